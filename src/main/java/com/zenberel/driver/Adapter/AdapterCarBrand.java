/*
 * Lists vehicle brands, each with a 1-based number, and passes the tapped brand's name and id to
 * the listener. Every row reads from the nested brand list of the first ModelgetVehicleBrands
 * element; row i shows entry i of that list.
 */
package com.zenberel.driver.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.ModelgetVehicleBrands;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterCarBrand extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ModelgetVehicleBrands> arrayList;
    OnClicked onClicked;

    public AdapterCarBrand(ArrayList<ModelgetVehicleBrands> arrayList,OnClicked onClicked) {
        this.arrayList = arrayList;
        this.onClicked = onClicked;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates through the static Utility.activity instead of the parent's context;
        // attachToRoot is false because the RecyclerView adds the row itself.
        final View view=LayoutInflater.from(Utility.activity).inflate(R.layout.item_add_car_list_image,viewGroup,false);
        return new Item(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int i) {
        final Item item = (Item) holder1;
        final ModelgetVehicleBrands modelSpinner =arrayList.get(0);
        item.text_item_add_car_list.setText(modelSpinner.getVehicleBrand().get(i).getVehicleBrandName());
        item.text_item_add_car_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is captured at bind time, so the click reports the brand that was bound to
                // this row.
                onClicked.OnItemViewClickListener(v,modelSpinner.getVehicleBrand().get(i).getVehicleBrandName(), modelSpinner.getVehicleBrand().get(i).getVehicleBrandId());
            }
        });
        // Numbering is position plus one: row 0 shows "1".
        item.text_item_number.setText(""+(i+1));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Receives the clicked view along with the brand's name and id.
     */
    public interface OnClicked {
        void OnItemViewClickListener(View v, String vehicleBrandName, String vehicleBrandId);
    }

    public class Item extends RecyclerView.ViewHolder {
        TextView text_item_add_car_list;
        LinearLayout Linear_item_carBrand;
        TextView text_item_number;

        public Item(View v) {
            super(v);
            text_item_add_car_list = v.findViewById(R.id.text_item_add_car_list);
            Linear_item_carBrand = v.findViewById(R.id.Linear_item_carBrand);
            text_item_number = v.findViewById(R.id.text_item_number);
        }
    }
}
