/*
 * Shows the driver's cars with their total commission, plate, brand and model, and side image,
 * each with a checkbox that reports toggles to a callback. The initial checkbox state comes from
 * two inputs: roomStatus sets a default, and the list of stored car ids then decides the final
 * state. The callback receives the new checked state, the row's car type id and the stored id
 * list, so the caller is the one that updates that list. The car list sits in a static field
 * shared by every instance.
 */
package com.zenberel.driver.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenberel.driver.Model.ModelEarningCarsList;
import com.zenberel.driver.Model.RoomDatabase.ModelCarListChecked;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

public class AdapterCarsListEarning extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Static, so each new adapter replaces the list seen by any earlier instance.
     */
    public static ArrayList<ModelEarningCarsList.DriverCar> ArrayModelCarListEaringList;
    onChecked onchecked;
    ArrayList<ModelCarListChecked> ArrCarIDsRoom;
    /**
     * Zero makes every checkbox start checked before the stored ids are applied; any other value
     * starts it unchecked.
     */
    int roomStatus = 0;

    public AdapterCarsListEarning(ArrayList <ModelEarningCarsList.DriverCar> ArrayModelCarListEaringList, onChecked oncheck, ArrayList<ModelCarListChecked> ArrCarIDsRoom, int roomStatus) {
        this.ArrayModelCarListEaringList = ArrayModelCarListEaringList;
        this.onchecked = oncheck;
        this.ArrCarIDsRoom = ArrCarIDsRoom;
        this.roomStatus = roomStatus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_car_list, parent, false);
        return new CarsListItem(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CarsListItem mViewHolder = (CarsListItem) holder;
        final ModelEarningCarsList.DriverCar modelEarningCars = ArrayModelCarListEaringList.get(position);
        mViewHolder.tv_totDriv_commision.setText(Utility.AmountFormat(modelEarningCars.getDriverTotalCommision()));
        mViewHolder.tv_CarNumberPlat.setText(modelEarningCars.getDriverCarLicense());
        mViewHolder.tv_CarBrandModel.setText(modelEarningCars.getDriverCarBrand() + "(" + modelEarningCars.getDriverCarModel() + ")");

        if (modelEarningCars.getCarSideIcon() != null && !modelEarningCars.getCarSideIcon().equalsIgnoreCase("")) {
            // The base media address comes from the media.url system property, with a built-in
            // fallback, followed by the car folder path and the icon file name. No load is started
            // when the icon name is null or empty.
            Glide.with(Utility.activity).load(System.getProperty("media.url", "https://media.example/") + "media/img/fetch/Cars/" + modelEarningCars.getCarSideIcon()).into( mViewHolder.iv_car_image);
        }
        mViewHolder.ckb_selection_indicator.setTag( position);
        // The listener is detached before setChecked so that the state changes made below in code
        // don't fire the callback, including the one left on a recycled holder for its previous
        // car.
        mViewHolder.ckb_selection_indicator.setOnCheckedChangeListener(null);

        if (roomStatus == 0){
            mViewHolder.ckb_selection_indicator.setChecked(true);
        } else {
            mViewHolder.ckb_selection_indicator.setChecked(false);
        }

        // When the stored list is non-empty, a match checks the box and no match keeps the
        // roomStatus default. An empty stored list leaves the box unchecked whatever roomStatus
        // was.
        if(ArrCarIDsRoom.size() > 0){
            for (int i = 0; i < ArrCarIDsRoom.size(); i++) {
                // Compares the car type id with each stored car id and stops at the first match.
                if(modelEarningCars.getCarTypeId().equals(ArrCarIDsRoom.get(i).getCarId())){
                    mViewHolder.ckb_selection_indicator.setChecked(true);
                    break;
                }
            }
        }else {
            mViewHolder.ckb_selection_indicator.setChecked(false);
        }

        // Attached after every setChecked call above, so only later changes, such as user taps,
        // reach the callback.
        mViewHolder.ckb_selection_indicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                String cartypeId = modelEarningCars.getCarTypeId();
                onchecked.onChecked( b , cartypeId, ArrCarIDsRoom);
            }
        });
    }

    private class CarsListItem extends RecyclerView.ViewHolder{
        ImageView iv_car_image;
        TextView tv_CarNumberPlat, tv_CarBrandModel, tv_totDriv_commision;
        CheckBox ckb_selection_indicator;
        public CarsListItem(View inflate) {
            super(inflate);
            iv_car_image  = inflate.findViewById(R.id.iv_car_image);
            tv_CarNumberPlat = inflate.findViewById(R.id.tv_CarNumberPlat);
            tv_CarBrandModel = inflate.findViewById(R.id.tv_CarBrandModel);
            tv_totDriv_commision = inflate.findViewById(R.id.tv_totDriv_commision);

            ckb_selection_indicator = inflate.findViewById(R.id.ckb_selection_indicator);

        }
    }


    @Override
    public int getItemCount() {
        return ArrayModelCarListEaringList.size();
    }

    /**
     * Receives the new checked state, the toggled row's car type id and the stored id list held by
     * this adapter.
     */
    public interface onChecked {
        void onChecked(boolean b, String carid, ArrayList<ModelCarListChecked> ArrCheckedListDatabase);
    }

}
