/*
 * Lists the bookings behind a net-earnings view, reading every row from the bookings of the first
 * ModelNetEarningBoking in the list. Each row shows the display time, the commission formatted by
 * Utility.AmountFormat, the pickup address and, for a few statuses, a coloured status label.
 * Tapping a row starts ActivityNetEarningBookingDetails with that booking's id under the
 * "GETBookingId" key. getItemCount and onBindViewHolder both depend on element 0, and the other
 * elements of the list are never read.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Activity.ActivityNetEarningBookingDetails;
import com.zenberel.driver.Model.ModelNetEarningBoking;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterNetEarningBooking extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    RecyclerView recyclerView;
    /**
     * Only element 0 is read, and its getBookings() list supplies one row per booking.
     */
    ArrayList<ModelNetEarningBoking> BokingList;

    public AdapterNetEarningBooking(RecyclerView recycleNetEaring, ArrayList<ModelNetEarningBoking> arrayListModelNetEarningBoking) {

        recyclerView = recycleNetEaring;
        BokingList = arrayListModelNetEarningBoking;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout attributes are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_net_earning_bookings, null);
        RecyclerView.ViewHolder holder = new ListItemBoking(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemBoking holdernew = (ListItemBoking) holder;
        // Always element 0, with position indexing its bookings rather than the outer list.
        ModelNetEarningBoking data = BokingList.get(0);

        holdernew.tv_bokingtime.setText(data.getBookings().get(position).getDisplayTime());
        holdernew.tv_bokingmony.setText(Utility.AmountFormat(data.getBookings().get(position).getDriverCommision()));
        holdernew.tv_bookingAdd.setText(data.getBookings().get(position).getPickupAddress());
        holdernew.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is looked up at click time from element 0 and passed through
                // Utility.StartActivity, whose key and value arrays pair up by index.
                Utility.StartActivity(ActivityNetEarningBookingDetails.class, new String[]{"GETBookingId"}, new String[]{BokingList.get(0).getBookings().get(position).getBookingId()});
            }
        });


        int status = data.getBookings().get(position).getStatus();
        // Only statuses 4, 5 and 9 show a label. Every other status hides the view, so a recycled
        // row never keeps an old status.
        switch (status) {
            case 4:
                holdernew.tv_bokingStatus.setTextColor(Utility.activity.getResources().getColor(R.color.Textontrip));
                holdernew.tv_bokingStatus.setVisibility(View.VISIBLE);
                holdernew.tv_bokingStatus.setText(MyApplication.getAppContext().getString(R.string.BookingStatusFlag4));
                break;
            case 5:
                holdernew.tv_bokingStatus.setTextColor(Utility.activity.getResources().getColor(R.color.Textontrip));
                holdernew.tv_bokingStatus.setVisibility(View.VISIBLE);
                holdernew.tv_bokingStatus.setText(MyApplication.getAppContext().getString(R.string.BookingStatusFlag5));
                break;
            case 9:
                holdernew.tv_bokingStatus.setTextColor(Utility.activity.getResources().getColor(R.color.earnings_button_color));
                holdernew.tv_bokingStatus.setVisibility(View.VISIBLE);
                holdernew.tv_bokingStatus.setText(MyApplication.getAppContext().getString(R.string.BookingStatusFlag9));
                break;
              default:
                holdernew.tv_bokingStatus.setVisibility(View.GONE);
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null or empty outer list gives 0. Otherwise the count is the size of the first
        // element's bookings, so an element with no bookings also gives 0.
        if (BokingList !=null && BokingList.size() > 0){
            if (BokingList.get(0).getBookings().size() >= 1) {
                return BokingList.get(0).getBookings().size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }


    /**
     * Caches the four text views and the clickable parent layout of item_net_earning_bookings.
     */
    private class ListItemBoking extends RecyclerView.ViewHolder {
        TextView tv_bokingtime, tv_bokingmony, tv_bookingAdd, tv_bokingStatus;
        RelativeLayout parentLayout;

        public ListItemBoking(View itemView) {
            super(itemView);
            tv_bokingtime = itemView.findViewById(R.id.tv_bokingtime);
            tv_bokingmony = itemView.findViewById(R.id.tv_bokingmony);
            tv_bookingAdd = itemView.findViewById(R.id.tv_bookingAdd);
            tv_bokingStatus = itemView.findViewById(R.id.tv_bokingStatus);
            parentLayout = itemView.findViewById(R.id.parentLayout);
        }
    }


}
