/*
 * Lists plain strings as numbered, tappable rows, using the same row layout as the car-model list,
 * and hands the tapped string and its position to the caller's callback. Each row binds the string
 * at its own position, so the row count and the content both come from the one list.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterCarType extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    ArrayList<String> arrayList;
    OnClicked onClicked;

    /**
     * Receives the tapped view, the string bound to that row and the row position.
     */
    public interface OnClicked {
        void OnItemViewClickListener(View view, String text, int position);
    }

    public AdapterCarType(ArrayList<String> arrayList, OnClicked onClicked) {
        this.arrayList = arrayList;
        this.onClicked = onClicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_add_car_list_image, parent, false);
        return new Item(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Item mHolder = (Item) holder;
        // Captured by the click lambda, so the callback gets the value bound here rather than
        // reading the list again when the row is tapped.
        final String modelSpinner = arrayList.get(position);
        mHolder.text_item_add_car_list.setText(modelSpinner);
        mHolder.text_item_add_car_list.setOnClickListener(view -> onClicked.OnItemViewClickListener(view, modelSpinner, position));
        // One-based row number: position 2 shows "3".
        mHolder.text_item_number.setText(""+(position+1));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Item extends RecyclerView.ViewHolder {
        TextView text_item_add_car_list, text_item_number;

        public Item(View itemView) {
            super(itemView);
            text_item_add_car_list = itemView.findViewById(R.id.text_item_add_car_list);
            text_item_number = itemView.findViewById(R.id.text_item_number);

        }
    }
}
