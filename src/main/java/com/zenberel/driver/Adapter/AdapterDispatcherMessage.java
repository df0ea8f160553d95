/*
 * Lists preset message strings as tappable rows, one per string in the supplied list, and passes
 * the tapped text to the caller's callback.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterDispatcherMessage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<String> arrayList;

    /**
     * Receives the tapped view and the row's text; unlike the car-list callbacks, it is not given
     * the position.
     */
    public interface OnClicked {
        void OnItemViewClickListener(View view, String text);
    }

    OnClicked onClicked;
    public AdapterDispatcherMessage(ArrayList<String> arrayList, OnClicked onClicked) {
        this.arrayList = arrayList;
        this.onClicked = onClicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout attributes declared on the row's root are not
        // applied and RecyclerView supplies default layout parameters.
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_dispatcher_message, null);
        return new Item(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item mHolder = (Item) holder;
        final String modelSpinner = arrayList.get(position);
        mHolder.text_item_add_car_list.setText(modelSpinner);
        // The lambda captures the string read at bind time, so a tap reports the text this holder
        // was last bound to.
        mHolder.text_item_add_car_list.setOnClickListener(view -> onClicked.OnItemViewClickListener(view, modelSpinner));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Item extends RecyclerView.ViewHolder {
        TextView text_item_add_car_list;
        LinearLayout Linear_item_carBrand;
        public Item(View itemView) {
            super(itemView);
            text_item_add_car_list = itemView.findViewById(R.id.text_item_add_car_list);
            Linear_item_carBrand = itemView.findViewById(R.id.Linear_item_carBrand);

        }
    }
}
