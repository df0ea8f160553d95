/*
 * Lists the passengers tied to one stop, showing each name with an icon that marks passengers
 * dropped there once the stop is reached. A tap on a row forwards that passenger to the optional
 * OnPassengerSelectListener. The stop is fixed at construction, so rows reflect its arrival flag
 * only when they are rebound.
 */
package com.zenberel.driver.Adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.LocationJson;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;

import java.util.List;

public class AdapterStopPassenger extends RecyclerView.Adapter<AdapterStopPassenger.Item> {

    List<AdapterMultiStops.ModelPassenger> names;
    OnPassengerSelectListener onPassengerSelectListener;
    LocationJson stopLocation;

    public AdapterStopPassenger(List<AdapterMultiStops.ModelPassenger> names, LocationJson stopLocation, OnPassengerSelectListener onPassengerSelectListener) {
        this.names = names;
        this.onPassengerSelectListener=onPassengerSelectListener;
        this.stopLocation=stopLocation;
    }

    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root layout parameters from the XML are not applied.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_stop_passenger,null);
        return new Item(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull Item item, int i) {
        item.tvPassengerName.setText(names.get(i).getPassenger().getPassengerName());

        // The dropped icon appears only when the stop's arrival flag is 1 and the passenger is not
        // a pickup. A pickup passenger, or a stop not yet reached, shows the person icon.
        item.ivPerson.setImageResource(stopLocation.getIsStopArrived()==1&&!names.get(i).isPickup()?R.drawable.passenger_droped :R.drawable.ic_person);
        // The green filter is added for a dropped passenger and cleared otherwise, so a recycled
        // holder does not keep it on a person icon.
        if(stopLocation.getIsStopArrived()==1&&!names.get(i).isPickup()) {
            item.ivPerson.setColorFilter(MyApplication.getAppContext().getResources().getColor(R.color.dialog_light1_green));
        } else {
            item.ivPerson.clearColorFilter();
        }

        // Clicks are ignored when no listener was given; the position i is the one captured at
        // bind time.
        item.itemView.setOnClickListener(view -> {
            if (onPassengerSelectListener!=null){
                onPassengerSelectListener.onPassengerClick(names.get(i));
            }
        });

    }

    @Override
    public int getItemCount() {
        // The names list is kept by reference and must be non-null.
        return names.size();
    }

    public class Item extends RecyclerView.ViewHolder{

        TextView tvPassengerName;
        ImageView ivPerson;

        public Item(@NonNull View itemView) {
            super(itemView);

            tvPassengerName=itemView.findViewById(R.id.tvPassengerName);
            ivPerson=itemView.findViewById(R.id.ivPerson);
        }
    }

    public interface OnPassengerSelectListener{
        void onPassengerClick(AdapterMultiStops.ModelPassenger modelPassenger);
    }
}
