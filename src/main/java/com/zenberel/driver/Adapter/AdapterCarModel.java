/*
 * Shows vehicle model names as a numbered, tappable list and reports the tapped name and row back
 * through a callback. Each row takes its name from the vehicle-model list of the first element in
 * the supplied list, using the row position as the index. The row count comes from the size of the
 * supplied list itself. Rows are inflated from the activity held in Utility rather than from the
 * parent's context.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.ModelGetVehicleModel;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterCarModel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<ModelGetVehicleModel> arrayList;
    OnClicked onClicked;
    /**
     * Callback for a tapped row; it receives the clicked view, the model name shown in it and its
     * adapter position.
     */
    public interface OnClicked {
        void OnItemViewClickListener(View view, String text, int position);
    }

    public AdapterCarModel(ArrayList<ModelGetVehicleModel> arrayList, OnClicked onClicked) {
        this.arrayList = arrayList;
        this.onClicked  =onClicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_add_car_list_image, parent, false);
        return new Item(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Item mHolder = (Item) holder;
        // Only the first element is read; the row position selects an entry inside its
        // vehicle-model list, so that inner list must have at least as many entries as rows
        // reported.
        final ModelGetVehicleModel modelSpinner = arrayList.get(0);
        mHolder.text_item_add_car_list.setText(arrayList.get(0).getVehicleModel().get(position).getVehicleModelName());
        mHolder.text_item_add_car_list.setOnClickListener(view -> onClicked.OnItemViewClickListener(view, modelSpinner.getVehicleModel().get(position).getVehicleModelName(), position));
        // Numbers rows from one, so position 0 shows "1".
        mHolder.text_item_number.setText(""+(position+1));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Item extends RecyclerView.ViewHolder {
        TextView text_item_add_car_list;
        TextView text_item_number;
        public Item(View itemView) {
            super(itemView);
            text_item_add_car_list = itemView.findViewById(R.id.text_item_add_car_list);
            text_item_number = itemView.findViewById(R.id.text_item_number);
        }
    }
}
