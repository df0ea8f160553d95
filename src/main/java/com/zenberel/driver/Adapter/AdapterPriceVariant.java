package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.PriceVariant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.List;

/**
 * Shows a fare table of distance slabs, with each row giving a distance range and a price. The
 * distance unit, the surge multiplier and whether surge is shown separately all come from the
 * caller. isSurgeNotShowAmount folds the multiplier into each price when surge is not shown on its
 * own, and Utility.AmountFormat produces the final text.
 */
public class AdapterPriceVariant extends RecyclerView.Adapter<AdapterPriceVariant.Item> {

    List<PriceVariant> arrayList;
    String distanceUnit;
    /**
     * Both defaults are overwritten by the constructor; a null isSurgeShow passed in throws when
     * it is unboxed in isSurgeNotShowAmount.
     */
    Boolean isSurgeShow=true;
    float surgeMultiplier=1.0f;



    public AdapterPriceVariant(List<PriceVariant> arrayList, String distanceUnit,float surgeMultiplier,Boolean isSurgeShow) {
        this.arrayList = arrayList;
        this.distanceUnit=distanceUnit;
        this.surgeMultiplier=surgeMultiplier;
        this.isSurgeShow=isSurgeShow;
    }

    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated from Utility.activity rather than the parent's context, so that activity must
        // be set first.
        View view=LayoutInflater.from(Utility.activity).inflate(R.layout.item_distance_price,parent,false);
        return new Item(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Item holder, int position) {


        // Only the last slab appends the ActivityFareOnWards string. Every row truncates start and
        // end with intValue, so 2.7 to 5.0 with unit km shows "2 - 5 km".
        if(position==arrayList.size()-1) {
            holder.Text_item_distance_text.setText(arrayList.get(position).getStartKm().intValue()+" - "+
                    arrayList.get(position).getEntKm().intValue()+" "+distanceUnit+" "+Utility.activity.getResources().getString(R.string.ActivityFareOnWards) );
        }else {

            holder.Text_item_distance_text.setText(arrayList.get(position).getStartKm().intValue()+" - "+
                    arrayList.get(position).getEntKm().intValue() +" "+distanceUnit);
        }


        // Slab flag 0 shows the price followed by "/" and the unit, and 1 shows the price alone.
        // Any other value leaves the amount text untouched.
        if (arrayList.get(position).getIsSlabRate() == 0)
            holder.Text_item_distance_amount.setText(isSurgeNotShowAmount((arrayList.get(position).getPrice().floatValue() ))+"/"+distanceUnit);
        else if (arrayList.get(position).getIsSlabRate() == 1)
            holder.Text_item_distance_amount.setText(isSurgeNotShowAmount(arrayList.get(position).getPrice().floatValue()));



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

    // When the surge is not shown separately, it is folded into the displayed price.
    private String isSurgeNotShowAmount(float estimateFare) {
        // Example: a price of 2.5 with multiplier 1.4 and isSurgeShow false formats 3.5. With
        // isSurgeShow true, or a multiplier of exactly 1, the price is formatted unchanged.
        float fare=estimateFare;

        if(!isSurgeShow) {
            if (surgeMultiplier != 1.00f){
                fare = fare * surgeMultiplier;

            }

        }

        return Utility.AmountFormat(fare);
    }

}
