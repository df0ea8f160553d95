/*
 * Shows the driver's active cars in a paged, searchable list and sends each row action either to a
 * detail screen or to a server call. DriverCarListApiCall fetches pages using the current list
 * size as the offset. Swipe-to-refresh, search text changes and a successful set-current or delete
 * call all restart from offset 0, and scrolling to the bottom asks for the next page. Two pieces
 * of state are shared across these paths: IsCallOnGoing, which must be set true before any
 * restart, and pendingCarListCall, which drops stale responses and keeps page requests from
 * overlapping. Detail screens receive the same list along with the tapped row's position.
 */
package com.zenberel.driver.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.jakewharton.rxbinding.widget.RxSearchView;
import com.zenberel.driver.Adapter.AdapterVehicleManage;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelDutySettings;
import com.zenberel.driver.Model.ModelVehicleList;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the single-button dialog listener so the fragment itself can be passed to
 * Utility.AlertDialogCommon for its notices.
 */
public class FragmentActiveCars extends Fragment implements Utility.setOnclickListener{

    private View view;
    RecyclerView rvVehicleManagementActive;
    AdapterVehicleManage adapterActiveCars;
    LinearLayout layout_fragment_vehicle_no_data;
    ProgressBarLikeUber progressBarLikeUber;
    /**
     * The adapter reads this exact instance. A restart clears it in place rather than replacing
     * it, so the adapter and later pages keep using the same list.
     */
    ArrayList<ModelVehicleList.Cars> activeCarsArrayList = new ArrayList<>();
    private SwipeRefreshLayout swipeToRefresh_activeCars;
    /**
     * Starts true so the first load runs. It turns false once paging ends: after a short page, a
     * false status or a network failure. Only a restart path sets it back to true.
     */
    private boolean IsCallOnGoing = true;
    /**
     * Holds the list request now in flight, or null when none is running. Callbacks compare
     * against it to tell whether they belong to the latest request.
     */
    private Call<ModelVehicleList> pendingCarListCall;
    SearchView search_bar;

    AlertDialog alertDialog;

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_active_cars, null);
        // Wires the views, refresh, paging and search before the view is returned, so every
        // listener exists by the time the list first loads.
        init(view);
        return view;
    }

    private void init(View view) {
        rvVehicleManagementActive = view.findViewById(R.id.rv_vehicle_management_Active);
        search_bar = view.findViewById(R.id.search_bar);
        rvVehicleManagementActive = Utility.SetRecyclerVerticalFragment(view, rvVehicleManagementActive, R.id.rv_vehicle_management_Active);
        layout_fragment_vehicle_no_data = view.findViewById(R.id.layout_fragment_vehicle_no_data);
        swipeToRefresh_activeCars = view.findViewById(R.id.swipeToRefresh_activeCars);
        ImageView imageView = view.findViewById(R.id.ivProgressUber);
        // Started at the beginning of each list request and stopped only by the callback of the
        // request that is still current.
        progressBarLikeUber = new ProgressBarLikeUber(imageView);

        // Refresh always reloads from offset 0 with no search filter, whatever text is in the
        // search box. The swipe spinner is cleared right away because the Uber-style progress view
        // shows loading instead.
        swipeToRefresh_activeCars.setOnRefreshListener(() -> {
            IsCallOnGoing = true;
            DriverCarListApiCall(0, null);
            swipeToRefresh_activeCars.setRefreshing(false);
        });

        rvVehicleManagementActive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the list is scrolled to the bottom
                if (!recyclerView.canScrollVertically(1) && dy != 0) {
                    // The next offset is the number of cars already held; with 20 loaded, the
                    // request asks for offset 20. The empty check stops a bottom scroll from
                    // loading a page before the first page exists. This path does not reset
                    // IsCallOnGoing, so paging stops once the last page has been seen.
                    if (activeCarsArrayList != null && !activeCarsArrayList.isEmpty()) {
                        String query = search_bar.getQuery().toString();
                        DriverCarListApiCall(activeCarsArrayList.size(), query.length() > 0 ? query : null);
                    }
                }
            }
        });

        // RxBinding emits the current query on subscription, so this chain also triggers the first
        // load. Typing emits only after 300 ms without change, and each emission restarts the list
        // from offset 0.
        RxSearchView.queryTextChanges(search_bar).throttleLast(100, TimeUnit.MILLISECONDS).debounce(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(text -> {
            String query = text.toString();
            IsCallOnGoing = true;
            // A blank query is sent as null so the request omits the isLike filter.
            if (query.length() > 0){
                DriverCarListApiCall(0, query);
            }else {
                DriverCarListApiCall(0, null);
            }
        });

    }

    /**
     * Builds the adapter over the shared list once and then refreshes it when a page arrives. The
     * view cache is sized to the current item count so every row stays bound.
     */
    private void setVehicleList() {
        // When this adapter is already attached, only a refresh is needed. The cache size is
        // raised to the new item count, so 10 cars followed by a 10-car page gives a cache of 20.
        if (adapterActiveCars != null && rvVehicleManagementActive.getAdapter() == adapterActiveCars) {
            adapterActiveCars.notifyDataSetChanged();
            rvVehicleManagementActive.setItemViewCacheSize(adapterActiveCars.getItemCount());
            rvVehicleManagementActive.setVisibility(View.VISIBLE);
            return;
        }
        // The adapter receives the shared list itself, not a copy. The callbacks below are the row
        // actions.
        adapterActiveCars = new AdapterVehicleManage(activeCarsArrayList, new AdapterVehicleManage.vehicleManagementCallback() {
            @Override
            public void picturesCallBack(ModelVehicleList.Cars model) {
                // Records that the next screen was opened from the active tab, not the inactive
                // one.
                Constant.IsFromInActiveTab = false;
                FragmentPictures fragmentPictures = new FragmentPictures();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("DriverCarId", model.getDcarsId());
                // The target screen gets the whole list plus the row's index in it; indexOf
                // depends on the model still being in the list.
                bundle.putSerializable("ArrayListPictures", activeCarsArrayList);
                bundle.putInt("position", activeCarsArrayList.indexOf(model));
                fragmentPictures.setArguments(bundle);
                // Replaces the host container and adds the change to the back stack, so pressing
                // back returns to this list.
                transaction.replace(R.id.Frame_activity_add_car, fragmentPictures, "fragmentPictures").addToBackStack("");
                transaction.commit();
            }

            @Override
            public void itemCallBack(ModelVehicleList.Cars model) {
                // While an upcoming-booking model is held, any booking whose status isn't 1 blocks
                // editing the car that is currently in use. The unit screen opens when nothing
                // blocks the car.
                if (Constant.modelUpcomingBooking != null){
                    // Every booking is checked. The edit is blocked only when some booking's
                    // status is not 1 and the tapped car is the current one (flag 1). For example,
                    // with statuses [1, 2] and a current car, the alert appears at the second
                    // booking and the method returns; a car with flag 0 always opens.
                    for (int i = 0; i < Constant.modelUpcomingBooking.getData().size(); i++){
                        if (Constant.modelUpcomingBooking.getData().get(i).getStatus() != 1){
                            if (model.getDcarsCurrentCarFlag() == 1){
                                Utility.AlertDialogCommon(Utility.activity.getString(R.string.dialog_active_title_oops), Utility.activity.getString(R.string.editCarError1), dialog -> dialog.dismiss());
                                return;
                            }
                        }
                    }
                }
                Constant.IsFromInActiveTab = false;
                FragmentSetVehicleUnit fragmentSetVehicleUnit = new FragmentSetVehicleUnit();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("DriverCarId", model.getDcarsId());
                bundle.putSerializable("ArrayListSetVehicleUnit", activeCarsArrayList);
                bundle.putInt("position", activeCarsArrayList.indexOf(model));
                fragmentSetVehicleUnit.setArguments(bundle);
                transaction.replace(R.id.Frame_activity_add_car, fragmentSetVehicleUnit, "fragmentSetVehicleUnit").addToBackStack("");
                transaction.commit();
            }

            @Override
            public void orCrCallback(ModelVehicleList.Cars model) {
                Constant.IsFromInActiveTab = false;
                FragmentOrCr fragmentOrCr = new FragmentOrCr();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("DriverCarId", model.getDcarsId());
                bundle.putSerializable("ArrayListOrCr", activeCarsArrayList);
                bundle.putInt("position", activeCarsArrayList.indexOf(model));
                fragmentOrCr.setArguments(bundle);
                transaction.replace(R.id.Frame_activity_add_car, fragmentOrCr, "fragmentOrCr").addToBackStack("");
                transaction.commit();
            }

            @Override
            public void insuranceCallback(ModelVehicleList.Cars model) {
                Constant.IsFromInActiveTab = false;
                FragmentInsurance fragmentInsurance = new FragmentInsurance();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("DriverCarId", model.getDcarsId());
                bundle.putSerializable("ArrayListInsurance", activeCarsArrayList);
                bundle.putInt("position", activeCarsArrayList.indexOf(model));
                fragmentInsurance.setArguments(bundle);
                transaction.replace(R.id.Frame_activity_add_car, fragmentInsurance, "fragmentInsurance").addToBackStack("");
                transaction.commit();
            }

            @Override
            public void carChanged(ModelVehicleList.Cars model, boolean IsAlreadySelected, boolean IsBookingRunning) {
                // Checks run in this order: permission to set a current car, then whether the car
                // is already selected, then whether a booking is running. The server is called
                // only if all three pass.
                if (Constant.modelLoginSignUp.getIsDriverSetCurrentCar() == 0){
                    Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.CantSetCurrentCar), FragmentActiveCars.this);
                }else {
                    if (IsAlreadySelected){
                        Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.AlreadySelected), FragmentActiveCars.this);
                    }else {
                        if (IsBookingRunning){
                            Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.AlertIsBookingRunning), FragmentActiveCars.this);
                        }else {
                            SetCurrentCarApiCall(model.getDcarsId(), model.getCarGrade(), model.getDcarsCarTypeName());
                        }
                    }
                }
            }

            @Override
            public void DeleteCar(ModelVehicleList.Cars model, boolean IsDelete) {
                alertDialog = new AlertDialog.Builder(Utility.activity).create();
                // A car that cannot be deleted gets the current-car notice. A deletable car first
                // needs a yes in the confirmation dialog.
                if (IsDelete){
                    Utility.AlertDialogTwoButton(Utility.activity.getResources().getString(R.string.ConfirmationDelete), new Utility.setOnclickListeners() {
                        @Override
                        public void clickedYes(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                            DeleteDriverCarApiCall(model);
                        }

                        @Override
                        public void clickedNo(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                }else {
                    Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.CurrentCar), FragmentActiveCars.this);
                }
            }


        });
        rvVehicleManagementActive.setItemViewCacheSize(adapterActiveCars.getItemCount());
        rvVehicleManagementActive.setAdapter(adapterActiveCars);
        adapterActiveCars.notifyDataSetChanged();
        rvVehicleManagementActive.setNestedScrollingEnabled(false);
        rvVehicleManagementActive.setVisibility(View.VISIBLE);

    }

    /**
     * size is the server offset. With 0, any pending request is cancelled and the list is cleared
     * before a new first page is asked for. With any other value, the call returns early while a
     * request is pending, so repeated bottom scrolls do not send duplicate pages. Nothing happens
     * at all while IsCallOnGoing is false.
     */
    private void DriverCarListApiCall(final int size , String query) {
        if (IsCallOnGoing){
            if (size == 0){
                if (pendingCarListCall != null){
                    pendingCarListCall.cancel();
                }
                activeCarsArrayList.clear();
            }else if (pendingCarListCall != null){
                return;
            }
            progressBarLikeUber.startProgress();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("driverId", Utility.GetDriverId());
            // companyId is fixed at 1, and isActive 1 selects the active cars. isLike is added
            // only when a search query is present.
            jsonObject.addProperty("companyId", 1);
            jsonObject.addProperty("isActive", 1);
            if (query != null){
                jsonObject.addProperty("isLike", query);
            }
            jsonObject.addProperty("offset", size);

            Call<ModelVehicleList> modelVehicleListCall = Api.CreateApiMyNode(false).getDriverCars(Utility.GetJwtToken(), jsonObject);
            // Stored before enqueue so that a restart made before the reply can cancel this call
            // and replace it.
            pendingCarListCall = modelVehicleListCall;
            modelVehicleListCall.enqueue(new Callback<ModelVehicleList>() {
                @Override
                public void onResponse(@NonNull Call<ModelVehicleList> call, @NonNull Response<ModelVehicleList> response) {
                    // A restart cancels the older call and replaces the reference. A late reply
                    // from that older call is therefore ignored instead of being appended to the
                    // freshly cleared list.
                    if (pendingCarListCall != modelVehicleListCall){
                        return;
                    }
                    pendingCarListCall = null;
                    progressBarLikeUber.stopProgress();
                    // For an unsuccessful HTTP response, only the pending call and the progress
                    // view are reset. IsCallOnGoing stays true, so a later bottom scroll can
                    // request the page again.
                    if (response.isSuccessful() && response.errorBody() == null){
                        ModelVehicleList modelVehicleList = response.body();
                        if (modelVehicleList.getStatus()){
                            activeCarsArrayList.addAll(modelVehicleList.getVehicle());
                            // A page with fewer than 10 cars is the last one
                            if (response.body().getVehicle().size() < 10){
                                IsCallOnGoing = false;
                            }
                            // With no cars at all, the list is hidden and the empty-state layout
                            // is shown. Otherwise the empty-state layout is hidden and the adapter
                            // is bound or refreshed.
                            if (activeCarsArrayList == null || activeCarsArrayList.isEmpty() || activeCarsArrayList.size() < 1){
                                rvVehicleManagementActive.setVisibility(View.GONE);
                                layout_fragment_vehicle_no_data.setVisibility(View.VISIBLE);
                            }else {
                                if (layout_fragment_vehicle_no_data.getVisibility() == View.VISIBLE){
                                    layout_fragment_vehicle_no_data.setVisibility(View.GONE);
                                }
                                setVehicleList();
                            }
                            // Only when the driver may manage cars and the add button exists: the
                            // button is hidden once 12 or more cars are loaded and shown below
                            // that. For example, 12 loaded cars hide it and 11 show it.
                            if (Constant.modelLoginSignUp.getIsDriverManageCar() != 0 && FragmentVehicleManagement.btn_add_transition != null){
                                if (activeCarsArrayList.size() >= 12){
                                    FragmentVehicleManagement.btn_add_transition.hide();
                                }else {
                                    FragmentVehicleManagement.btn_add_transition.show();
                                }
                            }
                        }else {
                            // A false status ends paging. The empty-state layout appears only if
                            // nothing has been loaded yet, and the list's visibility is left as it
                            // was.
                            IsCallOnGoing = false;
                            if (activeCarsArrayList == null || activeCarsArrayList.isEmpty()){
                                layout_fragment_vehicle_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelVehicleList> call, @NonNull Throwable t) {
                    Log.d("Throwable  ------- > ", t.toString());
                    // Retrofit also reports cancelled calls here, so failures from calls already
                    // replaced by a restart are ignored.
                    if (pendingCarListCall != modelVehicleListCall){
                        return;
                    }
                    pendingCarListCall = null;
                    // A failure ends paging until a refresh, search, set-current or delete
                    // restarts it. With no cars loaded, the empty state is shown.
                    IsCallOnGoing = false;
                    progressBarLikeUber.stopProgress();
                    if (activeCarsArrayList.isEmpty()){
                        rvVehicleManagementActive.setVisibility(View.GONE);
                        layout_fragment_vehicle_no_data.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Asks the server to make the given car current. The request carries the driver's last known
     * position as a [lat, lng] array and the car's grade. On success, the local login record, the
     * list and the driver's queue subscription are all updated.
     */
    private void SetCurrentCarApiCall(String CarId, int newCarGrade, String newcarType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("carId", CarId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Double.valueOf(Constant.CurrentLat));
        jsonArray.add(Double.valueOf(Constant.CurrentLng));
        jsonObject.add("location", jsonArray);
        jsonObject.addProperty("carGrade", newCarGrade);

        Call<ModelDutySettings> setCurrentCarCall = Api.CreateApiMyNode(true).setCurrentCar(Utility.GetJwtToken(), jsonObject);
        setCurrentCarCall.enqueue(new Callback<ModelDutySettings>() {
            @Override
            public void onResponse(@NonNull Call<ModelDutySettings> call, @NonNull Response<ModelDutySettings> response) {
                if (response.isSuccessful()) {
                    ModelDutySettings modelDutySettings = response.body();
                    if (modelDutySettings != null && modelDutySettings.getStatus()) {
                        // Store the new current car in the local login record
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                if (Constant.dbHelper == null) {
                                    Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity);
                                }
                                Constant.modelLoginSignUp.setDriverCurrentCar(newcarType);
                                Constant.modelLoginSignUp.setDriverCurrentCarId(CarId);
                                Constant.modelLoginSignUp.setDriverCurrentCarGrade(newCarGrade);
                                Constant.modelLoginSignUp.setHasNoCurrentCar(0);

                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                            }
                        }.execute();

                        // Restarts the list from offset 0 so the rows reflect which car is now
                        // current.
                        IsCallOnGoing = true;
                        DriverCarListApiCall(0, null);

                        // When the response carries a zone id, a queue flag of 1 unsubscribes from
                        // that zone's driver_queue topic, and any other value subscribes to it
                        // with exactly-once QoS. An empty zone id does neither.
                        if (modelDutySettings.getZoneId() != null){
                            if (response.body().getDriverCarQueueZoneOrNot() == 1){
                                if (!response.body().getZoneId().equalsIgnoreCase("")){
                                    Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId());
                                }
                            }else if (!response.body().getZoneId().equalsIgnoreCase("")){
                                Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                            }
                        }

                    } else if (modelDutySettings != null) {
                        String str = "";
                        // Status codes 1 to 3 map to user messages. Any other code leaves str
                        // empty, and no dialog is shown.
                        switch (modelDutySettings.getStatusCode()) {
                            case 1:
                                str = Utility.activity.getString(R.string.ActivityAddVehicleNoData);
                                break;
                            case 2:
                                str = Utility.activity.getString(R.string.FragmentVehicleManagementError1);
                                break;
                            case 3:
                                str = Utility.activity.getString(R.string.AlreadySelected);
                                break;
                            default:
                                break;
                        }
                        if (!str.equals("")) {
                            Utility.AlertDialogCommon(str, dialog -> dialog.dismiss());
                        }
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelDutySettings> call, @NonNull Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Deletes the car on the server. On success, it removes the model locally and then restarts
     * the list from offset 0, which clears the list and refills it from the server anyway.
     */
    private void DeleteDriverCarApiCall(ModelVehicleList.Cars model) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("carId", model.getDcarsId());
        Call<ModelCommon> modelCommonCall = Api.CreateApiMyNode(true).deleteDriverCar(Utility.GetJwtToken(), jsonObject);
        modelCommonCall.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                if (response.isSuccessful()) {
                    ModelCommon modelCommon = response.body();
                    if (modelCommon != null && modelCommon.getStatus()) {
                        activeCarsArrayList.remove(model);
                        IsCallOnGoing = true;
                        DriverCarListApiCall(0, null);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }



}
