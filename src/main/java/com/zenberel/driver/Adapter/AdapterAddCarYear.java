/*
 * Lists strings in a numbered RecyclerView using the same row layout as the colour list. A tap on
 * a row's text is reported to OnClicked with the string and its position. Rows are inflated
 * through Utility.activity.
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

public class AdapterAddCarYear extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ArrayList<String> arrayList;
    OnClicked onClicked;


    public AdapterAddCarYear(ArrayList<String> arrayList, OnClicked onClicked) {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        final Item itm = (Item) holder;
        // Value and position are captured at bind time. The click passes both, so the callback
        // gets the position from the last bind.
        final String modelSpinner = arrayList.get(pos);

        itm.text_item_add_car_list.setText(modelSpinner);
        // Taps are taken on the text view; the row container is not given a listener.
        itm.text_item_add_car_list.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClicked.OnItemViewClickListener(v, modelSpinner, pos);
                    }
                });

        // The shown number is the position plus one, so row 0 reads 1.
        itm.text_item_number.setText("" + (pos + 1));
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public interface OnClicked {
        /**
         * Receives the tapped text view, the row's string and its bound position.
         */
        void OnItemViewClickListener(View v, String modelSpinner, int position);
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
