/*
 * Shows tax or charge lines as label and amount pairs, reusing the distance-price row layout from
 * the fare table. Rows are inflated with the street pickup activity passed in, and each amount is
 * formatted through Utility.AmountFormat.
 */
package com.zenberel.driver.Adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Activity.ActivityStreetPickup;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterTax extends RecyclerView.Adapter<AdapterTax.Item> {

    ArrayList<Pair<String,Float>> arrayList;
    ActivityStreetPickup callback;

    public AdapterTax(ArrayList<Pair<String,Float>> arrayList,ActivityStreetPickup callback) {
        this.arrayList = arrayList;
        this.callback=callback;
    }

    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The activity serves as the inflation context, so it must be non-null.
        View view= LayoutInflater.from(callback).inflate(R.layout.item_distance_price,parent,false);
        return new Item(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Item holder, int position) {
        holder.Text_item_distance_text.setText(arrayList.get(position).first);
        // A null Float in a pair throws when it is unboxed. For example, a pair of a label and
        // 12.5f shows the label and the formatted 12.5.
        holder.Text_item_distance_amount.setText(Utility.AmountFormat(arrayList.get(position).second.floatValue()));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public static class Item extends RecyclerView.ViewHolder {
        private TextView Text_item_distance_amount, Text_item_distance_text;

        public Item(View itemView) {
            super(itemView);
            this.Text_item_distance_amount = itemView.findViewById(R.id.Text_item_distance_amount);
            this.Text_item_distance_text = itemView.findViewById(R.id.Text_item_distance_text);

        }
    }
}
