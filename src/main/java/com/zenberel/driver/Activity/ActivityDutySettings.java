/*
 * Screen where the driver views and changes which service types (city ride, rental, outstation,
 * airport, restaurant, delivery) and car types they accept. On create it posts the driver id, car
 * grade and current location to getPreferences and hands the response model to a new
 * AdapterDutySettings on the recycler view. Tapping apply reads the static on/off flags and
 * id/car-type lists held by AdapterDutySettings to build the setPreferences request. On success it
 * shows a confirmation dialog and subscribes to or unsubscribes from the zone's queue MQTT topic;
 * the dialog button then reloads preferences. onDestroy empties the static lists, since they
 * outlive this activity.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.zenberel.driver.Adapter.AdapterDutySettings;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelDutySettings;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityDutySettings extends ActivityBase {
    ImageView img_back_duty_setting;
    RecyclerView rv_duty_settings;
    TextView txt_apply;
    AdapterDutySettings adapterDutySettings;
    /**
     * Last response from getPreferences; it is assigned before the status check, so it also holds
     * responses whose status is false.
     */
    ModelDutySettings modelDutySettings;

    @Override
    public void onClick(View view) {
        // Both views are registered with this listener in init, so the view id decides the action.
        int id = view.getId();
        if (id == R.id.img_back_duty_setting) {
            onBackPressed();
        } else if (id == R.id.txt_apply) {
            SetPreferencesCall();
        }
    }

    @Override
    protected void onDestroy() {
        // The lists are static on AdapterDutySettings and survive this activity, so they are
        // emptied here to stop a later visit from sending ids left over from this one. The int
        // flags such as cityRide are not reset here.
        super.onDestroy();
        AdapterDutySettings.arrayListOutStationIds.clear();
        AdapterDutySettings.arrayListCityRideIds.clear();
        AdapterDutySettings.arrayListRentalIds.clear();
        AdapterDutySettings.arrayListAirportIds.clear();
        AdapterDutySettings.arrayListRestaurantIds.clear();
        AdapterDutySettings.arrayListDeliveryIds.clear();

        AdapterDutySettings.arrayListOutStationCarType.clear();
        AdapterDutySettings.arrayListCityRideCarType.clear();
        AdapterDutySettings.arrayListRentalCarType.clear();
        AdapterDutySettings.arrayListAirportCarType.clear();
        AdapterDutySettings.arrayListRestaurantCarType.clear();
        AdapterDutySettings.arrayListDeliveryCarType.clear();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_settings);
        init();
        // init must run first because the callback of this request sets the adapter on
        // rv_duty_settings.
        GetPreferencesCall();

    }

    private void init() {
        txt_apply = findViewById(R.id.txt_apply);
        txt_apply.setOnClickListener(ActivityDutySettings.this);
        rv_duty_settings = Utility.SetRecyclerVertical(rv_duty_settings, R.id.rv_duty_settings);
        img_back_duty_setting = findViewById(R.id.img_back_duty_setting);
        img_back_duty_setting.setOnClickListener(ActivityDutySettings.this);
    }

    /**
     * Posts a body such as {"companyId":1,"driverId":…,"carGrade":…,"location":[lat,lng]}, with
     * latitude before longitude in the array. The screen shows the list only if the response is
     * successful and its status is true.
     */
    private void GetPreferencesCall() {
        JsonObject jsonObject = new JsonObject();
        JsonArray whereGeo = new JsonArray();
        whereGeo.add(Constant.CurrentLat);
        whereGeo.add(Constant.CurrentLng);
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("carGrade",Constant.modelLoginSignUp.getDriverCurrentCarGrade());
        jsonObject.add("location", whereGeo);
        Api.CreateApiMyNode(true).getPreferences(Utility.GetJwtToken(), jsonObject).enqueue(new Callback<ModelDutySettings>() {
            @Override
            public void onResponse(Call<ModelDutySettings> call, Response<ModelDutySettings> response) {
                // A status-true body builds a fresh adapter each time, so a reload after apply
                // replaces the previous adapter. A false status with statusCode 1 shows the
                // no-car-in-zone dialog and closes the screen once it is dismissed. Other false
                // statuses, and error responses, leave the screen unchanged.
                if (response.isSuccessful()) {
                    if (response.errorBody() == null) {
                        if (response.body() != null) {
                            modelDutySettings = response.body();
                            if (response.body().getStatus()) {
                                adapterDutySettings = new AdapterDutySettings(modelDutySettings, rv_duty_settings);
                                rv_duty_settings.setAdapter(adapterDutySettings);
                                adapterDutySettings.notifyDataSetChanged();
                            } else if (!response.body().getStatus() && response.body().getStatusCode() != null && response.body().getStatusCode() == 1) {
                                Utility.AlertDialogCommon(getString(R.string.activity_dutySettings_NoCarInZone), dialog -> {
                                    dialog.dismiss();
                                    finish();
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelDutySettings> call, Throwable t) {
                // Network failures are only logged, so the list stays empty with no message to the
                // driver.
                Log.d("Throwable  ------- > ", t.toString());

            }
        });

    }

    /**
     * Builds the save request from the adapter's static state and posts it. The same location
     * array and companyId 1 are sent as in GetPreferencesCall.
     */
    private void SetPreferencesCall() {
        JsonObject jsonObject = new JsonObject();
        JsonArray whereGeo = new JsonArray();
        whereGeo.add(Constant.CurrentLat);
        whereGeo.add(Constant.CurrentLng);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("companyId", 1);

        // Each flag is an int, and below only the value 1 counts as the service being on.
        jsonObject.addProperty("cityRide",AdapterDutySettings.cityRide);
        jsonObject.addProperty("rental",AdapterDutySettings.rental);
        jsonObject.addProperty("outStation",AdapterDutySettings.outStation);
        jsonObject.addProperty("airport",AdapterDutySettings.airport);
        jsonObject.addProperty("restaurant",AdapterDutySettings.restaurant);
        jsonObject.addProperty("delivery",AdapterDutySettings.delivery);

        jsonObject.add("location", whereGeo);

        Gson gson = new Gson();



        // For each service, its id list and car-type list are sent only when its flag is 1;
        // otherwise empty arrays are sent, so all twelve preference keys are always present.
        // Example: cityRide 1 with ids [3,5] gives "driverPreferences":[3,5]; with cityRide 0 it
        // gives [] even if the list still has items. City ride uses the unsuffixed keys.
        if (AdapterDutySettings.cityRide == 1){
            JsonArray cityRidePreferenceId = gson.toJsonTree(AdapterDutySettings.arrayListCityRideIds).getAsJsonArray();
            JsonArray cityRidePreferenceName = gson.toJsonTree(AdapterDutySettings.arrayListCityRideCarType).getAsJsonArray();
            jsonObject.add("driverPreferences", cityRidePreferenceId);
            jsonObject.add("driverPreferencesCarTypeName", cityRidePreferenceName);
        } else {
            jsonObject.add("driverPreferences", new JsonArray());
            jsonObject.add("driverPreferencesCarTypeName", new JsonArray());
        }


            // Same rule for outstation, using the keys with the OutStation suffix.
            if (AdapterDutySettings.outStation == 1){
                JsonArray outStationPreferenceId = gson.toJsonTree(AdapterDutySettings.arrayListOutStationIds).getAsJsonArray();
                JsonArray outStationPreferenceName = gson.toJsonTree(AdapterDutySettings.arrayListOutStationCarType).getAsJsonArray();
                jsonObject.add("driverPreferencesOutStation", outStationPreferenceId);
                jsonObject.add("driverPreferencesCarTypeNameOutStation", outStationPreferenceName);
            } else {
                jsonObject.add("driverPreferencesOutStation", new JsonArray());
                jsonObject.add("driverPreferencesCarTypeNameOutStation", new JsonArray());
            }

        // Same rule for rental.
        if (AdapterDutySettings.rental == 1){
            JsonArray rentalPreferenceId = gson.toJsonTree(AdapterDutySettings.arrayListRentalIds).getAsJsonArray();
            JsonArray rentalPreferenceName = gson.toJsonTree(AdapterDutySettings.arrayListRentalCarType).getAsJsonArray();
            jsonObject.add("driverPreferencesRental", rentalPreferenceId);
            jsonObject.add("driverPreferencesCarTypeNameRental", rentalPreferenceName);
        } else {
            jsonObject.add("driverPreferencesRental", new JsonArray());
            jsonObject.add("driverPreferencesCarTypeNameRental", new JsonArray());
        }


            // Same rule for airport.
            if (AdapterDutySettings.airport == 1){
                JsonArray airportPreferenceId = gson.toJsonTree(AdapterDutySettings.arrayListAirportIds).getAsJsonArray();
                JsonArray airportPreferenceName = gson.toJsonTree(AdapterDutySettings.arrayListAirportCarType).getAsJsonArray();
                jsonObject.add("driverPreferencesAirport", airportPreferenceId);
                jsonObject.add("driverPreferencesCarTypeNameAirport", airportPreferenceName);
            } else {
                jsonObject.add("driverPreferencesAirport", new JsonArray());
                jsonObject.add("driverPreferencesCarTypeNameAirport", new JsonArray());
            }


        // Same rule for restaurant.
        if (AdapterDutySettings.restaurant == 1){
            JsonArray restaurantPreferenceId = gson.toJsonTree(AdapterDutySettings.arrayListRestaurantIds).getAsJsonArray();
            JsonArray restaurantPreferenceName = gson.toJsonTree(AdapterDutySettings.arrayListRestaurantCarType).getAsJsonArray();
            jsonObject.add("driverPreferencesRestaurant", restaurantPreferenceId);
            jsonObject.add("driverPreferencesCarTypeNameRestaurant", restaurantPreferenceName);
        } else {
            jsonObject.add("driverPreferencesRestaurant", new JsonArray());
            jsonObject.add("driverPreferencesCarTypeNameRestaurant", new JsonArray());
        }


            // Same rule for delivery.
            if (AdapterDutySettings.delivery == 1){
                JsonArray deliveryPreferenceId = gson.toJsonTree(AdapterDutySettings.arrayListDeliveryIds).getAsJsonArray();
                JsonArray deliveryPreferenceName = gson.toJsonTree(AdapterDutySettings.arrayListDeliveryCarType).getAsJsonArray();
                jsonObject.add("driverPreferencesDelivery", deliveryPreferenceId);
                jsonObject.add("driverPreferencesCarTypeNameDelivery", deliveryPreferenceName);
            } else {
                jsonObject.add("driverPreferencesDelivery", new JsonArray());
                jsonObject.add("driverPreferencesCarTypeNameDelivery", new JsonArray());
            }


        Api.CreateApiMyNode(true).setPreferences(Utility.GetJwtToken(), jsonObject).enqueue(new Callback<ModelDutySettings>() {
            @Override
            public void onResponse(Call<ModelDutySettings> call, Response<ModelDutySettings> response) {
                // Unlike the get call, only a non-null body is checked. Unsuccessful responses
                // have no body here, so they fall through silently.
                if (response.body() != null) {
                    // This local shadows the field, so the field keeps the earlier getPreferences
                    // result.
                    ModelDutySettings modelDutySettings = response.body();
                    if (response.body().getStatus()) {
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_common, null);
                        TextView tv_dialog_header = inflate.findViewById(R.id.tv_dialog_header);
                        TextView tv_dialog_status = inflate.findViewById(R.id.tv_dialog_status);
                        ImageView dialog_image = inflate.findViewById(R.id.dialog_image);
                        tv_dialog_header.setText(getString(R.string.dialog_title_congratulation));
                        tv_dialog_status.setText(getString(R.string.activity_dutySettings_updateMsg));
                        dialog_image.setImageResource(R.drawable.ic_check_green);
                        Button btn_next = inflate.findViewById(R.id.btn_next);
                        // Not cancelable, so only btn_next can close this dialog; it is shown
                        // before the MQTT step below.
                        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
                        alertDialog.setView(inflate);
                        alertDialog.setCancelable(false);
                        alertDialog.show();

                        // When driverCarQueueZoneOrNot is 1 the client unsubscribes from the zone
                        // queue topic; any other value subscribes with QoS exactly once. Example:
                        // zone id "12" gives the topic "driver_queue_12". A null or empty zone id
                        // skips both actions.
                        if (modelDutySettings.getDriverCarQueueZoneOrNot() == 1) {
                            if (modelDutySettings.getZoneId() != null && !modelDutySettings.getZoneId().equalsIgnoreCase(""))
                            Constant.hiveMqttClient.unSubscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId());
                        } else {
                            if (modelDutySettings.getZoneId() != null && !modelDutySettings.getZoneId().equalsIgnoreCase(""))
                                Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                        }

                        // Re-fetches the preferences from the server so the list reflects what was
                        // saved, then closes the dialog.
                        btn_next.setOnClickListener(v -> {
                            GetPreferencesCall();
                            alertDialog.cancel();

                        });
                    } else if (!response.body().getStatus() && response.body().getStatusCode() != null && response.body().getStatusCode() == 1) {
                        // With statusCode 1 the save is refused and the driver sees the
                        // ongoing-booking message. Nothing is reloaded, so the list keeps the
                        // driver's unsaved choices.
                        Utility.AlertDialogCommon(getString(R.string.activity_dutySettings_OnGoingBooking), dialog -> dialog.dismiss());
                    }
                }

            }

            @Override
            public void onFailure(Call<ModelDutySettings> call, Throwable t) {
                // Save failures are only logged; the driver gets no dialog.
                Log.d("Throwable  ------- > ", t.toString());

            }
        });

    }

    @Override
    Activity SetActivity() {
        // Hands this instance to ActivityBase.
        return ActivityDutySettings.this;
    }
}
