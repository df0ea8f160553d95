/*
 * Lists the driver's inactive cars (the request sends isActive 0) with live search, paging and
 * swipe-to-refresh, and opens detail screens for a chosen car. Every load goes through
 * DriverCarListApiCall. Here IsCallOnGoing means "more may be loaded": it is cleared when a page
 * comes back short, when the status is false or when the call fails, and it is set again by a
 * refresh, a search or a delete. pendingCall holds the latest request, so only its response is
 * used. setVehicleList then builds or refreshes the adapter and toggles the empty view. The
 * picture, unit, OR/CR and insurance actions each replace the Frame_activity_add_car container
 * with a fragment that receives the car id, the whole list and the car's index.
 */
package com.zenberel.driver.Fragment;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.widget.RxSearchView;
import com.zenberel.driver.Adapter.AdapterVehicleManage;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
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

public class FragmentInActiveCars extends Fragment implements Utility.setOnclickListener {

    View view;
    SearchView search_bar;
    RecyclerView rvVehicleManagementInActive;
    LinearLayout layout_fragment_vehicle_no_data;
    ArrayList<ModelVehicleList.Cars> inactiveCarsArrayList = new ArrayList<>();
    AdapterVehicleManage adapterInActiveCars;
    /**
     * Starts as true so that the first load, triggered by the search observable, is allowed to
     * run.
     */
    private boolean IsCallOnGoing = true;
    /**
     * Non-null while a list request is in flight. It both blocks scroll paging and identifies
     * which callback's result is current.
     */
    private Call<ModelVehicleList> pendingCall;
    BroadcastReceiver ReceiverCar = null;
    AlertDialog alertDialog;
    SwipeRefreshLayout swipeToRefresh_inactiveCars;
    ProgressBarLikeUber progressBarLikeUber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_inactive_cars, null);
        init(view);
        return view;
    }

    private void init(View view) {
        rvVehicleManagementInActive = view.findViewById(R.id.rv_vehicle_management_InActive);
        search_bar = view.findViewById(R.id.search_bar);

        rvVehicleManagementInActive = Utility.SetRecyclerVerticalFragment(view,
                rvVehicleManagementInActive, R.id.rv_vehicle_management_InActive);

        layout_fragment_vehicle_no_data = view.findViewById(R.id.layout_fragment_vehicle_no_data);

        swipeToRefresh_inactiveCars = view.findViewById(R.id.swipeToRefresh_inactiveCars);

        ImageView ivProgressUber = view.findViewById(R.id.ivProgressUber);
        progressBarLikeUber = new ProgressBarLikeUber(ivProgressUber);

        /**
         * swipe to refresh the car list
         */
        swipeToRefresh_inactiveCars.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag must be set first, because DriverCarListApiCall does nothing while it
                // is false, for example after the last page was reached.
                IsCallOnGoing = true;
                DriverCarListApiCall(0, null);
                swipeToRefresh_inactiveCars.setRefreshing(false);
            }
        });

        rvVehicleManagementInActive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)
                        && dy != 0 && pendingCall == null) {
                    if (inactiveCarsArrayList != null && !inactiveCarsArrayList.isEmpty()) {
                        String query = search_bar.getQuery().toString();
                        DriverCarListApiCall(inactiveCarsArrayList.size(), query.length() > 0 ? query : null);
                    }
                }
            }
        });

        /*
         *
         * usage of RxBinding to listen search event
         * */
        RxSearchView.queryTextChanges(search_bar)
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(300, TimeUnit.MILLISECONDS) // 0.3 sec
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    String key = charSequence.toString();
                    // Each new search restarts from offset 0 and re-enables paging. An empty query
                    // is sent as null, so no isLike filter is added.
                    IsCallOnGoing = true;
                    if (key.length() > 0) {
                        DriverCarListApiCall(0, key);
                    } else {
                        DriverCarListApiCall(0, null);
                    }
                });
    }

    /**
     * Called after every page. It builds the adapter once and then refreshes it over the whole list.
     */
    private void setVehicleList() {
        // A non-empty list hides the empty view and shows the RecyclerView. An empty list hides
        // the RecyclerView and shows the empty view instead.
        if (inactiveCarsArrayList != null && !inactiveCarsArrayList.isEmpty() && inactiveCarsArrayList.size() >= 1) {
            if (layout_fragment_vehicle_no_data.getVisibility() == View.VISIBLE) {
                layout_fragment_vehicle_no_data.setVisibility(View.GONE);
            }
            // The existing adapter is reused only while it is still attached to this RecyclerView.
            // Otherwise a new one is created over the same list.
            if (adapterInActiveCars != null && rvVehicleManagementInActive.getAdapter() == adapterInActiveCars) {
                adapterInActiveCars.notifyDataSetChanged();
                // The view cache is sized to the item count, so the RecyclerView keeps a view for
                // each loaded row.
                rvVehicleManagementInActive.setItemViewCacheSize(adapterInActiveCars.getItemCount());
                rvVehicleManagementInActive.setVisibility(View.VISIBLE);
                return;
            }
            adapterInActiveCars = new AdapterVehicleManage(inactiveCarsArrayList, new AdapterVehicleManage.vehicleManagementCallback() {
                @Override
                public void picturesCallBack(ModelVehicleList.Cars cars) {
                    // Records in shared static state that the next screen was opened from the
                    // inactive tab.
                    Constant.IsFromInActiveTab = true;
                    FragmentPictures fragmentPictures = new FragmentPictures();
                    FragmentTransaction ft2 = getActivity().getSupportFragmentManager().beginTransaction();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("DriverCarId", cars.getDcarsId());
                    bundle1.putSerializable("ArrayListPictures", inactiveCarsArrayList);
                    // indexOf compares with equals and returns -1 if the car is no longer in the
                    // list.
                    bundle1.putInt("position", inactiveCarsArrayList.indexOf(cars));
                    fragmentPictures.setArguments(bundle1);
                    // Adding to the back stack lets the back button return to this list.
                    ft2.replace(R.id.Frame_activity_add_car, fragmentPictures, "fragmentPictures").addToBackStack("");
                    ft2.commit();
                }

                @Override
                public void itemCallBack(ModelVehicleList.Cars cars) {
                    Constant.IsFromInActiveTab = true;
                    FragmentSetVehicleUnit fragmentSetVehicleUnit = new FragmentSetVehicleUnit();
                    FragmentTransaction ft2 = getActivity().getSupportFragmentManager().beginTransaction();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("DriverCarId", cars.getDcarsId());
                    bundle1.putSerializable("ArrayListSetVehicleUnit", inactiveCarsArrayList);
                    bundle1.putInt("position", inactiveCarsArrayList.indexOf(cars));
                    fragmentSetVehicleUnit.setArguments(bundle1);
                    ft2.replace(R.id.Frame_activity_add_car, fragmentSetVehicleUnit, "fragmentSetVehicleUnit").addToBackStack("");
                    ft2.commit();
                }

                @Override
                public void orCrCallback(ModelVehicleList.Cars cars) {
                    Constant.IsFromInActiveTab = true;
                    FragmentOrCr fragmentOrCr = new FragmentOrCr();
                    FragmentTransaction ft2 = getActivity().getSupportFragmentManager().beginTransaction();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("DriverCarId", cars.getDcarsId());
                    bundle1.putSerializable("ArrayListOrCr", inactiveCarsArrayList);
                    bundle1.putInt("position", inactiveCarsArrayList.indexOf(cars));
                    fragmentOrCr.setArguments(bundle1);
                    ft2.replace(R.id.Frame_activity_add_car, fragmentOrCr, "fragmentOrCr").addToBackStack("");
                    ft2.commit();
                }

                @Override
                public void insuranceCallback(ModelVehicleList.Cars cars) {
                    Constant.IsFromInActiveTab = true;
                    FragmentInsurance fragmentInsurance = new FragmentInsurance();
                    FragmentTransaction ft2 = getActivity().getSupportFragmentManager().beginTransaction();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("DriverCarId", cars.getDcarsId());
                    bundle1.putSerializable("ArrayListInsurance", inactiveCarsArrayList);
                    bundle1.putInt("position", inactiveCarsArrayList.indexOf(cars));
                    fragmentInsurance.setArguments(bundle1);
                    ft2.replace(R.id.Frame_activity_add_car, fragmentInsurance, "fragmentInsurance").addToBackStack("");
                    ft2.commit();
                }

                @Override
                public void carChanged(ModelVehicleList.Cars cars, boolean IsAlreadySelected, boolean IsBookingRunning) {
                    // In this tab a request to switch cars never switches anything. It only shows
                    // an error message whose click dismisses the dialog.
                    Utility.AlertDialogCommon(Utility.activity.getString(R.string.FragmentVehicleManagementError1), new Utility.setOnclickListener() {
                        @Override
                        public void clicked(AlertDialog alertDialog) {
                            alertDialog.dismiss();
                        }
                    });
                }

                @Override
                public void DeleteCar(final ModelVehicleList.Cars cars, boolean IsDelete) {
                    alertDialog = new AlertDialog.Builder(Utility.activity).create();
                    // When IsDelete is true, a yes/no confirmation is shown and only "yes" calls
                    // the delete API. Otherwise a message about the current car is shown and
                    // closed through this fragment's clicked method.
                    if (IsDelete) {
                        Utility.AlertDialogTwoButton(Utility.activity.getResources().getString(R.string.ConfirmationDelete), new Utility.setOnclickListeners() {
                            @Override
                            public void clickedYes(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                                DeleteDriverCarApiCall(cars);
                            }

                            @Override
                            public void clickedNo(AlertDialog alertDialog) {
                                alertDialog.dismiss();
                            }
                        });
                    } else
                        Utility.AlertDialogCommon(Utility.activity.getResources().getString(R.string.CurrentCar), FragmentInActiveCars.this);
                }
            });
            rvVehicleManagementInActive.setItemViewCacheSize(adapterInActiveCars.getItemCount());
            rvVehicleManagementInActive.setAdapter(adapterInActiveCars);
            rvVehicleManagementInActive.setNestedScrollingEnabled(false);
            rvVehicleManagementInActive.setVisibility(View.VISIBLE);
        } else {
            rvVehicleManagementInActive.setVisibility(View.GONE);
            layout_fragment_vehicle_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing unless IsCallOnGoing is true. An offset of 0 clears the list when the request
     * is sent, and each response appends its cars to the list.
     */
    private void DriverCarListApiCall(int offset, String key) {
        if (IsCallOnGoing) {
            if (offset == 0) {
                inactiveCarsArrayList.clear();
            }
            progressBarLikeUber.startProgress();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("driverId", Utility.GetDriverId());
            jsonObject.addProperty("companyId", 1);
            jsonObject.addProperty("isActive", 0);
            if (key != null) {
                jsonObject.addProperty("isLike", key);
            }
            jsonObject.addProperty("offset", offset);
            Call<ModelVehicleList> VehicleListCall = Api.CreateApiMyNode(false).getDriverCars(Utility.GetJwtToken(), jsonObject);
            // Registering the new call as pending makes any earlier call that is still in flight
            // stale. For example, typing "a" and then "ab" sends two calls, and the result for "a"
            // is dropped when it arrives.
            pendingCall = VehicleListCall;
            VehicleListCall.enqueue(new Callback<ModelVehicleList>() {
                @Override
                public void onResponse(@NonNull Call<ModelVehicleList> call, @NonNull Response<ModelVehicleList> response) {
                    if (call != pendingCall) {
                        return;
                    }
                    pendingCall = null;
                    progressBarLikeUber.stopProgress();
                    if (response.isSuccessful() && response.errorBody() == null) {
                        ModelVehicleList model = response.body();
                        if (model.getStatus()) {
                            inactiveCarsArrayList.addAll(model.getVehicle());
                            // Fewer than 10 cars marks the last page. With pages of 10 and then 4,
                            // paging stops after 14 cars.
                            if (response.body().getVehicle().size() < 10) {
                                IsCallOnGoing = false;
                            }
                            setVehicleList();
                        } else {
                            // A false status stops paging, and the empty view is shown only if
                            // nothing has been loaded.
                            IsCallOnGoing = false;
                            if (inactiveCarsArrayList.isEmpty() || inactiveCarsArrayList == null || inactiveCarsArrayList.size() <= 0) {
                                layout_fragment_vehicle_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelVehicleList> call, @NonNull Throwable t) {
                    if (call != pendingCall) {
                        return;
                    }
                    pendingCall = null;
                    Log.d("Throwable  ------- > ", t.toString());
                    IsCallOnGoing = false;
                    progressBarLikeUber.stopProgress();
                    // After a failure, setVehicleList keeps any rows already loaded, or shows the
                    // empty view if there are none.
                    setVehicleList();
                }
            });
        }
    }

    /**
     * Deletes one car on the server. When the response reports success, the car is removed locally
     * and the list is reloaded from offset 0 without a search filter. Other responses, and
     * failures, change nothing on screen.
     */
    private void DeleteDriverCarApiCall(ModelVehicleList.Cars cars) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("carId", cars.getDcarsId());
        Call<ModelCommon> deleteVehicleCall = Api.CreateApiMyNode(true).deleteDriverCar(Utility.GetJwtToken(), jsonObject);
        deleteVehicleCall.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                if (response.isSuccessful()) {
                    ModelCommon model = response.body();
                    if (model != null) {
                        if (model.getStatus()) {
                            inactiveCarsArrayList.remove(cars);
                            // Paging may have stopped earlier, so the flag is set again to let the
                            // reload run.
                            IsCallOnGoing = true;
                            DriverCarListApiCall(0, null);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Serves as the callback for the current-car message and only closes that dialog.
     */
    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }
}
