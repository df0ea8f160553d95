/*
 * Binds a driver's vehicles into swipeable RecyclerView rows and hands every tap to a
 * vehicleManagementCallback supplied by the caller. Each bind reads shared static state in
 * Constant, namely the logged-in driver record and any upcoming booking. It uses that state to
 * decide whether the row may be swiped and whether a selection counts as happening during a
 * booking. For the row flagged as the current car, it also copies that car into the driver record
 * and saves the record to the local database on a background thread. A ViewBinderHelper keeps
 * swipe state per car id, and the first row can trigger a one-time swipe tutorial.
 */
package com.zenberel.driver.Adapter;

import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelVehicleList;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.SwipeRevealLayout;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Utility.ViewBinderHelper;
import com.zenberel.driver.tutoshowcase.TutoShowcase;

import java.util.ArrayList;

public class AdapterVehicleManage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; getItemCount and every bind read it directly, so changes to it need a
     * matching notify call on the adapter.
     */
    ArrayList<ModelVehicleList.Cars> vehicleList;
    vehicleManagementCallback callback;
    /**
     * Remembers the open or closed swipe state keyed by car id, so a recycled row shows the state
     * of the car it now displays rather than the one it showed before.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

    public AdapterVehicleManage(ArrayList<ModelVehicleList.Cars> vehicleList, vehicleManagementCallback callback) {
        this.vehicleList = vehicleList;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the shared Utility.activity, so that static must hold a live activity
        // before the list is laid out.
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_vehicle_management, parent, false);
        return new MainListItem(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MainListItem item = (MainListItem) holder;
        ModelVehicleList.Cars model = vehicleList.get(holder.getAdapterPosition());
        // This runs on every bind of the current-car row, so scrolling that row back into view
        // repeats the save.
        if (model.getDcarsCurrentCarFlag() == 1) {
            // Store the current car in the locally saved login record
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // Creates the database singleton only if no earlier code has set
                    // Constant.dbHelper.
                    Constant.dbHelper = Constant.dbHelper == null ? MainDatabaseClass.getInstance(Utility.activity) : Constant.dbHelper;
                    Constant.modelLoginSignUp.setDriverCurrentCar(model.getDcarsCarTypeName());
                    Constant.modelLoginSignUp.setDriverCurrentCarId(model.getDcarsCarType());
                    Constant.modelLoginSignUp.setDriverCurrentCarGrade(model.getCarGrade());
                    // Writes the updated record back through Room so the stored login matches the
                    // in-memory copy in Constant.
                    Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                    return null;
                }
            }.execute();
        }
        // Binding by car id lets the helper restore this row's swipe state; with open-only-one
        // set, opening this row closes any other open row.
        binderHelper.bind(item.swipeRevealLayout, model.getDcarsId());
        binderHelper.setOpenOnlyOne(true);

        // Swiping is locked if the car is shared with all drivers or the driver record forbids
        // managing cars; it unlocks only for is_all_drivers 0 together with IsDriverManageCar
        // other than 0.
        if (model.getIs_all_drivers() == 1 || Constant.modelLoginSignUp.getIsDriverManageCar() == 0) {
            item.swipeRevealLayout.setLockDrag(true);
        } else {
            item.swipeRevealLayout.setLockDrag(false);
        }

        item.button_edit.setOnClickListener(view -> callback.itemCallBack(model));
        // Both branches set all three indicator properties, so a recycled row never keeps the
        // check mark of another car.
        if (model.getDcarsCurrentCarFlag() == 1) {
            item.ivIndicator.setBackgroundResource(R.drawable.round_bg);
            item.ivIndicator.setBackgroundTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.bgrippelColor)));
            item.ivIndicator.setImageResource(R.drawable.icon_right);
        } else {
            item.ivIndicator.setBackgroundResource(0);
            item.ivIndicator.setBackgroundTintList(null);
            item.ivIndicator.setImageDrawable(null);
        }
        item.tv_car_type.setText(model.getDcarsCarTypeName());
        // isOnGoingBooking is true when IsBookingRunning is 1, 2 or 3 or an upcoming booking
        // exists. For the current car any non-null upcoming booking object counts, while for other
        // cars its data list must also be non-empty. Example: with IsBookingRunning 0 and an
        // upcoming booking whose data is empty, the current car gives carChanged(model, true,
        // true) and another car gives (model, false, false).
        item.Linear_Select_car.setOnClickListener(view -> {
            if (model.getDcarsCurrentCarFlag() == 1) {
                if (Constant.modelUpcomingBooking != null || Constant.modelLoginSignUp.getIsBookingRunning() == 1 || Constant.modelLoginSignUp.getIsBookingRunning() == 2 || Constant.modelLoginSignUp.getIsBookingRunning() == 3) {
                    callback.carChanged(model, true, true);
                } else {
                    callback.carChanged(model, true, false);
                }

            } else {
                if ((Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0) || Constant.modelLoginSignUp.getIsBookingRunning() == 1 || Constant.modelLoginSignUp.getIsBookingRunning() == 2 || Constant.modelLoginSignUp.getIsBookingRunning() == 3) {
                    callback.carChanged(model, false, true);
                } else {
                    callback.carChanged(model, false, false);
                }
            }


        });

        // The whole card repeats the select row's decision, so both taps produce the same
        // carChanged call.
        item.cvMain.setOnClickListener(view -> {
            if (model.getDcarsCurrentCarFlag() == 1) {
                if (Constant.modelUpcomingBooking != null || Constant.modelLoginSignUp.getIsBookingRunning() == 1 || Constant.modelLoginSignUp.getIsBookingRunning() == 2 || Constant.modelLoginSignUp.getIsBookingRunning() == 3) {
                    callback.carChanged(model, true, true);
                } else {
                    callback.carChanged(model, true, false);
                }
            } else {
                if ((Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData().size() > 0) || Constant.modelLoginSignUp.getIsBookingRunning() == 1 || Constant.modelLoginSignUp.getIsBookingRunning() == 2 || Constant.modelLoginSignUp.getIsBookingRunning() == 3) {
                    callback.carChanged(model, false, true);
                } else {
                    callback.carChanged(model, false, false);
                }
            }
        });
        // isNotCurrent is passed as true only for a car whose current flag is not 1.
        item.button_delete.setOnClickListener(view -> {
            if (model.getDcarsCurrentCarFlag() == 1) {
                callback.DeleteCar(model, false);
            } else {
                callback.DeleteCar(model, true);
            }
        });
        item.tvInsurance.setOnClickListener(view -> callback.insuranceCallback(model));
        item.tvOrCr.setOnClickListener(view -> callback.orCrCallback(model));
        item.tvPictures.setOnClickListener(view -> callback.picturesCallBack(model));
        item.tvCarName.setText(model.getVehicleBrandName() + ", " + model.getVehicleModelName());
        item.tvCarNumber.setText(model.getDcarsLicensePlate());
        // The URL is the media.url system property, or its fixed default, plus the car image path
        // and icon name. A null or empty name clears the view so a recycled row does not show
        // another car's picture.
        if (model.getCarSideIcon() != null && !model.getCarSideIcon().equalsIgnoreCase("")) {
            Glide.with(Utility.activity)
                    .load(System.getProperty("media.url", "https://media.example/") + "media/img/fetch/Cars/" + model.getCarSideIcon())
                    .into(item.ivCarImage);
        } else {
            Glide.with(Utility.activity).clear(item.ivCarImage);
        }


        // The swipe-left hint appears on the first row only while the IsFirstTime preference is
        // false. It is posted 500 ms later on Constant.handler, and the preference is set to true
        // only when that delayed task runs.
        if (position == 0 && !Utility.GetPreferenceB("IsFirstTime")) {
            Constant.handler.postDelayed(() -> {
                TutoShowcase.from(Utility.activity)
                        .setContentView(R.layout.item_showcase)
                        .on(item.swipeRevealLayout)
                        .displaySwipableLeft()
                        .show();
                Utility.SavePreference("IsFirstTime", true);
            }, 500);
        }
    }

    @Override
    public int getItemCount() {
        return vehicleList.size();
    }

    /**
     * Receives each row action; on a tap the adapter only computes the boolean flags and forwards
     * the car model.
     */
    public interface vehicleManagementCallback {
        public void itemCallBack(ModelVehicleList.Cars car);

        /**
         * isCurrent mirrors the car's current flag, and isOnGoingBooking is the booking check made
         * at tap time in the row's click listeners.
         */
        public void carChanged(ModelVehicleList.Cars car, boolean isCurrent, boolean isOnGoingBooking);

        /**
         * isNotCurrent is true for every car whose current flag is not 1.
         */
        public void DeleteCar(ModelVehicleList.Cars car, boolean isNotCurrent);

        public void insuranceCallback(ModelVehicleList.Cars car);

        public void orCrCallback(ModelVehicleList.Cars car);

        public void picturesCallBack(ModelVehicleList.Cars car);

    }

    /**
     * Looks up the row's views once per inflated layout so binds reuse them instead of searching
     * the view tree again.
     */
    public static class MainListItem extends RecyclerView.ViewHolder {

        ImageButton button_delete, button_edit;
        LinearLayout Linear_Select_car;
        LinearLayout cvMain;
        SwipeRevealLayout swipeRevealLayout;
        LinearLayout llNames;
        TextView tvCarName;
        TextView tvCarNumber;
        TextView tvPictures;
        TextView tvOrCr;
        TextView tvInsurance;
        ImageView ivIndicator;
        ImageView ivCarImage;
        TextView tv_car_type;

        protected MainListItem(View itemView) {
            super(itemView);
            this.button_delete = (ImageButton) itemView.findViewById(R.id.button_delete);
            this.button_edit = (ImageButton) itemView.findViewById(R.id.button_edit);
            this.Linear_Select_car = (LinearLayout) itemView.findViewById(R.id.Linear_Select_car);
            this.cvMain = (LinearLayout) itemView.findViewById(R.id.cv_item_vehicle_management);
            this.swipeRevealLayout = (SwipeRevealLayout) itemView.findViewById(R.id.swipe_layout);
            llNames = itemView.findViewById(R.id.ll_names);
            tvCarName = itemView.findViewById(R.id.tv_car_model);
            tvCarNumber = itemView.findViewById(R.id.tv_car_number);
            tvPictures = itemView.findViewById(R.id.tv_pictures);
            tvOrCr = itemView.findViewById(R.id.tv_cr_or);
            tvInsurance = itemView.findViewById(R.id.tv_insurance);
            ivIndicator = itemView.findViewById(R.id.iv_selection_indicator);
            ivCarImage = itemView.findViewById(R.id.iv_car_image);
            tv_car_type = itemView.findViewById(R.id.tv_car_type);
        }
    }
}
