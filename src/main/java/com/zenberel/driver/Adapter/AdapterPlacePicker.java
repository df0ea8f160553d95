/*
 * Shows place search results. Every row comes from the data list of the first ModelPlacePicker in
 * the given list, and later elements are never read. Each row displays a title and an address, and
 * tapping the row hands that result to the OnClickListener supplied by the caller.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.Model.ModelPlacePicker;
import com.zenberel.driver.R;

import java.util.ArrayList;

public class AdapterPlacePicker extends RecyclerView.Adapter<AdapterPlacePicker.PlacePickerViewHolder> {

    OnClickListener onClickListener;
    ArrayList<ModelPlacePicker> arrayList=new ArrayList<>();

    public AdapterPlacePicker(ArrayList<ModelPlacePicker> arrayList, OnClickListener onClickListener) {
        this.onClickListener=onClickListener;
        this.arrayList=arrayList;

    }

    @NonNull
    @Override
    public PlacePickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters on the XML root are not applied
        // from a parent.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place_picker1,null);
        return new PlacePickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlacePickerViewHolder holder, final int position) {
        // Element 0 holds all the results, and position indexes into its getData() list.
        final ModelPlacePicker modelPlacePicker=arrayList.get(0);
        holder.Text_Place_picker_Name.setText(modelPlacePicker.getData().get(position).getTitle());
        holder.Text_Place_picker_Detail.setText(modelPlacePicker.getData().get(position).getAddress());
        holder.rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the listener must be non-null or the
                // tap throws.
                onClickListener.Clicked(modelPlacePicker.getData().get(position));
            }
        });

    }
    @Override
    public int getItemCount() {
        // An empty outer list gives 0 rows; otherwise the row count is the size of the first
        // element's data.
        return  arrayList.size()>0?arrayList.get(0).getData().size():0;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return i;
    }

    static class PlacePickerViewHolder extends RecyclerView.ViewHolder{


        TextView Text_Place_picker_Name,Text_Place_picker_Detail;
        LinearLayout rl_search;

        PlacePickerViewHolder(@NonNull View itemView) {
            super(itemView);
            rl_search = itemView.findViewById(R.id.rl_search);
            Text_Place_picker_Name = itemView.findViewById(R.id.Text_Place_picker_Name);
            Text_Place_picker_Detail = itemView.findViewById(R.id.Text_Place_picker_Detail);
        }
    }

    public interface OnClickListener{
        void Clicked(ModelPlacePicker.Data data);
    }
}
