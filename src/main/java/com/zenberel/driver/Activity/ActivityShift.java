/*
 * Fetches the driver's shifts from the server once on creation and lists them with today's shift
 * marked. The no-data layout is shown instead when the answer's status is false or the call fails.
 * GetShiftAPI replaces shiftDataList with the response data before creating ShiftAdapter, and the
 * adapter reads that field on every bind, so list and adapter are tied through the field. An
 * unsuccessful HTTP response leaves both views as the layout defines them.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberel.driver.Model.ModelShift;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityShift extends ActivityBase {

    ImageView img_back;
    RecyclerView shift_recycler;
    List<ModelShift.ShiftData> shiftDataList;
    LinearLayout layoutNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shift);
        layoutNoData = findViewById(R.id.layoutNoData);
        shift_recycler = findViewById(R.id.shift_recycler);
        img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(view -> {
            finish();
        });
        // The empty list is replaced, not filled, when data arrives.
        shiftDataList = new ArrayList<>();
        GetShiftAPI();
    }

    @Override
    Activity SetActivity() {
        return this;
    }

    /**
     * Back is handled by the lambda above, so this base-class click hook has nothing to do.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Posts the fixed companyId 1 and the driver id with the JWT. Retrofit delivers these
     * callbacks on the Android main thread, so views are changed directly inside them.
     */
    public void GetShiftAPI() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        Api.CreateApiMyNode(false).GetShiftAPI(Utility.GetJwtToken(), jsonObject).enqueue(new Callback<ModelShift>() {
            @Override
            public void onResponse(Call<ModelShift> call, Response<ModelShift> response) {
                // Only a successful answer with no error body is examined; any other response
                // changes nothing on screen.
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body().getStatus()) {
                        layoutNoData.setVisibility(View.GONE);
                        shift_recycler.setVisibility(View.VISIBLE);
                        shiftDataList = response.body().getData();
                        ShiftAdapter shiftAdapter = new ShiftAdapter();
                        shift_recycler.setAdapter(shiftAdapter);
                        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
                        shift_recycler.setLayoutManager(llm);
                    } else {
                        layoutNoData.setVisibility(View.VISIBLE);
                        shift_recycler.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelShift> call, Throwable t) {
                layoutNoData.setVisibility(View.VISIBLE);
                shift_recycler.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Reads the enclosing activity's shiftDataList by position at bind time rather than holding
     * its own copy, and uses that list's size as the item count.
     */
    class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.ShiftHolder> {

        @NonNull
        @Override
        public ShiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_shift_item, parent, false);
            return new ShiftHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ShiftHolder holder, int position) {

            ModelShift.ShiftData shiftData = shiftDataList.get(position);

            holder.shift_title.setText(shiftData.getShiftName());
            holder.start_time.setText(shiftData.getStartTime());
            holder.end_time.setText(shiftData.getEndTime());

            // The highlight card shows only for an entry whose today flag is true. The else branch
            // is needed because a recycled holder keeps the visibility from its previous row.
            if (shiftData.getTodayShift()) {
                holder.today_shift_layout.setVisibility(View.VISIBLE);
            } else {
                holder.today_shift_layout.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount() {
            return shiftDataList.size();
        }

        /**
         * Looks up the three text views and the today card once per inflated row, so binding only
         * sets values.
         */
        class ShiftHolder extends RecyclerView.ViewHolder {

            TextView shift_title, start_time, end_time;
            CardView today_shift_layout;

            public ShiftHolder(@NonNull View itemView) {
                super(itemView);
                shift_title = itemView.findViewById(R.id.shift_title);
                start_time = itemView.findViewById(R.id.start_time);
                end_time = itemView.findViewById(R.id.end_time);
                today_shift_layout = itemView.findViewById(R.id.today_shift_layout);
            }
        }

    }
}
