/*
 * Lists strings in a RecyclerView, numbering each row from 1, and reports a tap on a row's
 * container to the OnClicked callback with that row's text. Rows are inflated through
 * Utility.activity rather than the parent's context.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterAddCarColor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<String> arrayList;
    OnClicked onClicked;


    public AdapterAddCarColor(ArrayList<String> arrayList, OnClicked onClicked) {
        this.arrayList = arrayList;
        this.onClicked = onClicked;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(Utility.activity).inflate(R.layout.item_add_car_list_image, parent, false);
        return new Item(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Item itm = (Item) holder;
        // The text is captured at each bind, so the listener below reports the value of the row it
        // was last bound to.
        String data = arrayList.get(position);
        itm.text_item_add_car_list.setText(data);
        itm.Linear_item_carBrand.
                setOnClickListener(v -> onClicked.OnItemViewClickListener(v, data));
        // Numbers are 1-based: position 0 shows 1.
        itm.text_item_number.setText("" + (position + 1));
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public interface OnClicked {
        /**
         * Receives the tapped container view and the row's string.
         */
        void OnItemViewClickListener(View v, String data);
    }

    public class Item extends RecyclerView.ViewHolder {

        TextView text_item_add_car_list, text_item_number;
        LinearLayout Linear_item_carBrand;

        public Item(@NonNull View v) {
            super(v);
            text_item_add_car_list = v.findViewById(R.id.text_item_add_car_list);
            text_item_number = v.findViewById(R.id.text_item_number);
            Linear_item_carBrand = v.findViewById(R.id.Linear_item_carBrand);

        }
    }
}
