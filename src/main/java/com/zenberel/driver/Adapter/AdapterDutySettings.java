/*
 * Shows one settings row per service entry, with an on/off switch and a checkbox for each car
 * type, and keeps a set of public static flags and lists in step with the driver's choices.
 * onBindViewHolder compares the entry's service text, ignoring case, against six resource strings,
 * and the matched index decides which int flag and which pair of id and name lists the row reads
 * and writes. Binding sets the switch from isOn and, when on, rebuilds that service's lists from
 * the model's checked cars. After that, the switch listener fills or empties those lists, and each
 * car checkbox adds or removes its single id and name. Listeners are attached only after the
 * initial checked states are set, so binding never fires them. Because every flag and list is
 * static, they are shared across adapter instances, and the latest bind or toggle for a service
 * wins.
 */
package com.zenberel.driver.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelDutySettings;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

/**
 * Binds one RecyclerView row per preference entry in ModelDutySettings. Every row uses the same
 * layout and the same Item holder, and the service name of the entry decides which static fields
 * the row drives.
 */
public class AdapterDutySettings extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source data for every row. getPreferenceData() is read again on each bind and inside every
     * listener callback, so a listener looks up its entry through the position it was bound with
     * instead of holding the entry itself.
     */
    ModelDutySettings model;

    /**
     * Six localized service names, read from string resources through the application context when
     * the adapter is built. A row is shown and wired only when its service text equals one of
     * these, ignoring case. The index into this array, from 0 for city ride to 5 for delivery,
     * selects which flag and list pair that row updates.
     */
    String[] services = {MyApplication.getAppContext().getString(R.string.activity_dutySettings_CityRide),
            MyApplication.getAppContext().getString(R.string.activity_dutySettings_OutStation),
            MyApplication.getAppContext().getString(R.string.activity_dutySettings_Rental),
            MyApplication.getAppContext().getString(R.string.activity_dutySettings_Airport),
            MyApplication.getAppContext().getString(R.string.Restaurant),
            MyApplication.getAppContext().getString(R.string.delivery)};

    RecyclerView recyclerView;
    /**
     * On/off flag for the city ride service: 1 when on, 0 when off. It is set from the entry's
     * isOn value at bind time and overwritten when the row's switch is toggled. Being static, it
     * is shared by every adapter instance and can be read without one.
     */
    public static int cityRide;
    /**
     * Same 1/0 flag for the out station service, set by the same rules as cityRide.
     */
    public static int outStation;
    /**
     * Car type ids currently selected, one list per service. A list is rebuilt from the model's
     * checked cars when its service binds in the on state. It then grows or shrinks as checkboxes
     * change, and it is emptied when the service's switch is turned off.
     */
    public static ArrayList<String> arrayListOutStationIds = new ArrayList<>();
    public static ArrayList<String> arrayListCityRideIds = new ArrayList<>();
    public static ArrayList<String> arrayListRentalIds = new ArrayList<>();
    public static ArrayList<String> arrayListAirportIds = new ArrayList<>();
    public static ArrayList<String> arrayListRestaurantIds = new ArrayList<>();
    public static ArrayList<String> arrayListDeliveryIds = new ArrayList<>();
    /**
     * Car type names kept beside the id lists, stored trimmed so that names taken from the model
     * and from the row's TextView compare equal. Each list is added to and removed from by value
     * on its own, so a position in a name list is not tied to the same position in the id list.
     */
    public static ArrayList<String> arrayListOutStationCarType = new ArrayList<>();
    public static ArrayList<String> arrayListCityRideCarType = new ArrayList<>();
    public static ArrayList<String> arrayListRentalCarType = new ArrayList<>();
    public static ArrayList<String> arrayListAirportCarType = new ArrayList<>();
    public static ArrayList<String> arrayListRestaurantCarType = new ArrayList<>();
    public static ArrayList<String> arrayListDeliveryCarType = new ArrayList<>();
    /**
     * Rental flag, using the same 1/0 convention as cityRide.
     */
    public static int rental;
    /**
     * Airport and restaurant flags, using the same 1/0 convention.
     */
    public static int airport,restaurant;
    /**
     * Delivery flag. Its explicit 0 is the same as the default value the other static ints start
     * with.
     */
    public static int delivery = 0;
    /**
     * Loop counter for building car rows in onBindViewHolder, kept as a field and reset to 0 on
     * each bind. The checkbox listeners do not read it, which matters: by the time any listener
     * runs, the counter has already advanced to the car count.
     */
    int carIndex;

    /**
     * Stores references to the model and the RecyclerView without copying, so later changes to the
     * model's list appear on the next bind or getItemCount call.
     */
    public AdapterDutySettings(ModelDutySettings model, RecyclerView recyclerView) {
        this.model = model;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates item_duty_settings_data without attaching it to a parent and wraps it in an Item,
     * so every row gets the same holder type whatever viewType is passed.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duty_settings_data, null);
        return new Item(view);
    }

    /**
     * Binds the service row at position in this order: reset the switch, run the matching service
     * block, set the switch and car area from isOn, rebuild that service's static lists when on,
     * attach the switch listener, then rebuild the car checkbox rows. Listeners come after the
     * states are set so the initial setChecked calls cannot touch the static lists.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever returns an Item.
        Item item = (Item) holder;

        // The holder may be recycled from another row. Removing its old listener first stops the
        // setChecked(false) below from firing that row's callback and clearing or refilling
        // another service's lists.
        item.switch_CityRide.setOnCheckedChangeListener(null);
        item.switch_CityRide.setChecked(false);
        // Hidden by default, so a row whose service text matches none of the six strings stays
        // invisible.
        item.ll_CityRide.setVisibility(View.GONE);

        // City ride block. The six blocks that follow are separate ifs rather than else-ifs, and
        // each tests the same entry, so as long as the six names differ, at most one block runs.
        if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[0])) {
            item.ll_CityRide.setVisibility(View.VISIBLE);
            // isOn is read as an int, and any value other than 1 counts as off, both for the
            // switch and for the car area. Example: isOn 2 leaves the switch unchecked, disables
            // ll_Ride and hides ll_item_cars.
            cityRide = model.getPreferenceData().get(position).getIsOn();
            item.tv_seting.setText(model.getPreferenceData().get(position).getService());
            item.switch_CityRide.setChecked(cityRide == 1);
            if (cityRide == 1) {
                item.ll_Ride.setEnabled(true);
                item.ll_item_cars.setVisibility(View.VISIBLE);

                // Rebuilt from scratch so that rebinding the same row leaves no stale entries.
                // Only cars whose model flag is checked are copied, ids as given and names
                // trimmed. Example: cars (id "3", "Mini ", checked) and (id "5", "Sedan",
                // unchecked) give ids ["3"] and names ["Mini"].
                arrayListCityRideIds.clear();
                arrayListCityRideCarType.clear();
                // A car list of size zero leaves both lists empty while the service flag still
                // reads 1.
                for (int i = 0; i < model.getPreferenceData().get(position).getCars().size(); i++) {
                    if (model.getPreferenceData().get(position).getCars().get(i).getChecked()) {
                        arrayListCityRideIds.add(model.getPreferenceData().get(position).getCars().get(i).getCarTypeId());
                        arrayListCityRideCarType.add(model.getPreferenceData().get(position).getCars().get(i).getCarType().trim());
                    }
                }
            } else {
                // When the service is off, its lists are left as they are at bind time; only the
                // switch listener empties them.
                item.ll_Ride.setEnabled(false);
                item.ll_item_cars.setVisibility(View.GONE);
            }
        }

        // Out station block: the same steps as city ride, writing outStation and the out station
        // lists.
        if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[1])) {
            item.ll_CityRide.setVisibility(View.VISIBLE);
            outStation = model.getPreferenceData().get(position).getIsOn();
            item.tv_seting.setText(model.getPreferenceData().get(position).getService());
            item.switch_CityRide.setChecked(outStation == 1);
            if (outStation == 1) {
                item.ll_Ride.setEnabled(true);
                item.ll_item_cars.setVisibility(View.VISIBLE);

                arrayListOutStationIds.clear();
                arrayListOutStationCarType.clear();
                for (int i = 0; i < model.getPreferenceData().get(position).getCars().size(); i++) {
                    if (model.getPreferenceData().get(position).getCars().get(i).getChecked()) {
                        arrayListOutStationIds.add(model.getPreferenceData().get(position).getCars().get(i).getCarTypeId());
                        arrayListOutStationCarType.add(model.getPreferenceData().get(position).getCars().get(i).getCarType().trim());
                    }
                }
            } else {
                item.ll_Ride.setEnabled(false);
                item.ll_item_cars.setVisibility(View.GONE);
            }
        }

        // Rental block: the same steps, writing rental and its lists.
        if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[2])) {
            item.ll_CityRide.setVisibility(View.VISIBLE);
            rental = model.getPreferenceData().get(position).getIsOn();
            item.tv_seting.setText(model.getPreferenceData().get(position).getService());
            item.switch_CityRide.setChecked(rental == 1);
            if (rental == 1) {
                item.ll_Ride.setEnabled(true);
                item.ll_item_cars.setVisibility(View.VISIBLE);

                arrayListRentalIds.clear();
                arrayListRentalCarType.clear();
                for (int i = 0; i < model.getPreferenceData().get(position).getCars().size(); i++) {
                    if (model.getPreferenceData().get(position).getCars().get(i).getChecked()) {
                        arrayListRentalIds.add(model.getPreferenceData().get(position).getCars().get(i).getCarTypeId());
                        arrayListRentalCarType.add(model.getPreferenceData().get(position).getCars().get(i).getCarType().trim());
                    }
                }
            } else {
                item.ll_Ride.setEnabled(false);
                item.ll_item_cars.setVisibility(View.GONE);
            }
        }

        // Airport block: the same steps, writing airport and its lists.
        if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[3])) {
            item.ll_CityRide.setVisibility(View.VISIBLE);
            airport = model.getPreferenceData().get(position).getIsOn();
            item.tv_seting.setText(model.getPreferenceData().get(position).getService());
            item.switch_CityRide.setChecked(airport == 1);
            if (airport == 1) {
                item.ll_Ride.setEnabled(true);
                item.ll_item_cars.setVisibility(View.VISIBLE);

                arrayListAirportIds.clear();
                arrayListAirportCarType.clear();
                for (int i = 0; i < model.getPreferenceData().get(position).getCars().size(); i++) {
                    if (model.getPreferenceData().get(position).getCars().get(i).getChecked()) {
                        arrayListAirportIds.add(model.getPreferenceData().get(position).getCars().get(i).getCarTypeId());
                        arrayListAirportCarType.add(model.getPreferenceData().get(position).getCars().get(i).getCarType().trim());
                    }
                }
            } else {
                item.ll_Ride.setEnabled(false);
                item.ll_item_cars.setVisibility(View.GONE);
            }
        }


        // Restaurant block: the same steps, writing restaurant and its lists.
        if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[4])) {
            item.ll_CityRide.setVisibility(View.VISIBLE);
            restaurant = model.getPreferenceData().get(position).getIsOn();
            item.tv_seting.setText(model.getPreferenceData().get(position).getService());
            item.switch_CityRide.setChecked(restaurant == 1);
            if (restaurant == 1) {
                item.ll_Ride.setEnabled(true);
                item.ll_item_cars.setVisibility(View.VISIBLE);

                arrayListRestaurantIds.clear();
                arrayListRestaurantCarType.clear();
                for (int i = 0; i < model.getPreferenceData().get(position).getCars().size(); i++) {
                    if (model.getPreferenceData().get(position).getCars().get(i).getChecked()) {
                        arrayListRestaurantIds.add(model.getPreferenceData().get(position).getCars().get(i).getCarTypeId());
                        arrayListRestaurantCarType.add(model.getPreferenceData().get(position).getCars().get(i).getCarType().trim());
                    }
                }
            } else {
                item.ll_Ride.setEnabled(false);
                item.ll_item_cars.setVisibility(View.GONE);
            }
        }

        // Delivery block: the same steps, writing delivery and its lists.
        if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[5])) {
            item.ll_CityRide.setVisibility(View.VISIBLE);
            delivery = model.getPreferenceData().get(position).getIsOn();
            item.tv_seting.setText(model.getPreferenceData().get(position).getService());
            item.switch_CityRide.setChecked(delivery == 1);
            if (delivery == 1) {
                item.ll_Ride.setEnabled(true);
                item.ll_item_cars.setVisibility(View.VISIBLE);

                arrayListDeliveryIds.clear();
                arrayListDeliveryCarType.clear();
                for (int i = 0; i < model.getPreferenceData().get(position).getCars().size(); i++) {
                    if (model.getPreferenceData().get(position).getCars().get(i).getChecked()) {
                        arrayListDeliveryIds.add(model.getPreferenceData().get(position).getCars().get(i).getCarTypeId());
                        arrayListDeliveryCarType.add(model.getPreferenceData().get(position).getCars().get(i).getCarType().trim());
                    }
                }
            } else {
                item.ll_Ride.setEnabled(false);
                item.ll_item_cars.setVisibility(View.GONE);
            }
        }

        // From here on, user toggles update the service flag and its lists. The callback re-reads
        // the entry through the captured position and tests the service with else-if, so exactly
        // one branch applies, or none if the text matches no service.
        item.switch_CityRide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {

                    // Turning on sets the flag and merges in the model's checked cars, skipping
                    // values already present, so repeated on/off/on cycles do not duplicate
                    // entries. The selection comes from the model's checked flags, which the
                    // checkbox listener below does not change, so boxes toggled since the last
                    // bind are not reflected in this merge.
                    if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[0])) {
                        cityRide = 1;
                        for (ModelDutySettings.Car car : model.getPreferenceData().get(position).getCars()) {
                            if (car.getChecked()) {
                                // Example: ids ["3"] with checked cars "3" and "7" end as
                                // ["3","7"]; the name list follows the same add-if-absent rule
                                // with trimmed text.
                                if (!arrayListCityRideIds.contains(car.getCarTypeId().toString())) {
                                    arrayListCityRideIds.add(car.getCarTypeId().toString());
                                }
                                if (!arrayListCityRideCarType.contains(car.getCarType().toString().trim())) {
                                    arrayListCityRideCarType.add(car.getCarType().toString().trim());
                                }
                            }
                        }
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[1])) {
                        // Out station: same merge of the model's checked cars into its own lists.
                        outStation = 1;
                        for (ModelDutySettings.Car car : model.getPreferenceData().get(position).getCars()) {
                            if (car.getChecked()) {
                                if (!arrayListOutStationIds.contains(car.getCarTypeId().toString())) {
                                    arrayListOutStationIds.add(car.getCarTypeId().toString());
                                }
                                if (!arrayListOutStationCarType.contains(car.getCarType().toString().trim())) {
                                    arrayListOutStationCarType.add(car.getCarType().toString().trim());
                                }
                            }
                        }
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[2])) {
                        // Rental: same merge into its own lists.
                        rental = 1;
                        for (ModelDutySettings.Car car : model.getPreferenceData().get(position).getCars()) {
                            if (car.getChecked()) {
                                if (!arrayListRentalIds.contains(car.getCarTypeId().toString())) {
                                    arrayListRentalIds.add(car.getCarTypeId().toString());
                                }
                                if (!arrayListRentalCarType.contains(car.getCarType().toString().trim())) {
                                    arrayListRentalCarType.add(car.getCarType().toString().trim());
                                }
                            }
                        }
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[3])) {
                        // Airport: same merge into its own lists.
                        airport = 1;
                        for (ModelDutySettings.Car car : model.getPreferenceData().get(position).getCars()) {
                            if (car.getChecked()) {
                                if (!arrayListAirportIds.contains(car.getCarTypeId().toString())) {
                                    arrayListAirportIds.add(car.getCarTypeId().toString());
                                }
                                if (!arrayListAirportCarType.contains(car.getCarType().toString().trim())) {
                                    arrayListAirportCarType.add(car.getCarType().toString().trim());
                                }
                            }
                        }
                    }else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[4])) {
                        // Restaurant: same merge into its own lists.
                        restaurant = 1;
                        for (ModelDutySettings.Car car : model.getPreferenceData().get(position).getCars()) {
                            if (car.getChecked()) {
                                if (!arrayListRestaurantIds.contains(car.getCarTypeId().toString())) {
                                    arrayListRestaurantIds.add(car.getCarTypeId().toString());
                                }
                                if (!arrayListRestaurantCarType.contains(car.getCarType().toString().trim())) {
                                    arrayListRestaurantCarType.add(car.getCarType().toString().trim());
                                }
                            }
                        }
                    }else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[5])) {
                        // Delivery: same merge into its own lists.
                        delivery = 1;
                        for (ModelDutySettings.Car car : model.getPreferenceData().get(position).getCars()) {
                            if (car.getChecked()) {
                                if (!arrayListDeliveryIds.contains(car.getCarTypeId().toString())) {
                                    arrayListDeliveryIds.add(car.getCarTypeId().toString());
                                }
                                if (!arrayListDeliveryCarType.contains(car.getCarType().toString().trim())) {
                                    arrayListDeliveryCarType.add(car.getCarType().toString().trim());
                                }
                            }
                        }
                    }

                    // The car area is shown for any service once it is turned on, even when no car
                    // is checked. ll_Ride's enabled state is not changed by the switch; it changes
                    // only on bind.
                    item.ll_item_cars.setVisibility(View.VISIBLE);
                } else {

                    // Turning off sets the matching flag to 0 and empties both of its lists, so
                    // that service carries no car selection until it is turned on again.
                    if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[0])) {
                        cityRide = 0;
                        arrayListCityRideIds.clear();
                        arrayListCityRideCarType.clear();
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[1])) {
                        outStation = 0;
                        arrayListOutStationIds.clear();
                        arrayListOutStationCarType.clear();
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[2])) {
                        rental = 0;
                        arrayListRentalIds.clear();
                        arrayListRentalCarType.clear();
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[3])) {
                        airport = 0;
                        arrayListAirportIds.clear();
                        arrayListAirportCarType.clear();
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[4])) {
                        restaurant = 0;
                        arrayListRestaurantIds.clear();
                        arrayListRestaurantCarType.clear();
                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[5])) {
                        delivery = 0;
                        arrayListDeliveryIds.clear();
                        arrayListDeliveryCarType.clear();
                    }
                    // Hiding the car rows does not uncheck the boxes inside, so their checked
                    // state survives while hidden.
                    item.ll_item_cars.setVisibility(View.GONE);
                }
            }
        });

        // One row per car type; each checkbox is tagged with its car type id
        item.ll_item_cars.removeAllViews();
        // Car rows are rebuilt on every bind. The removeAllViews call above clears the rows left
        // in a recycled holder so they do not pile up.
        carIndex = 0;
        // One pass per car of this entry; an entry with no cars leaves ll_item_cars empty.
        while (carIndex < model.getPreferenceData().get(position).getCars().size()) {
            // Inflated with the activity held in Utility, using ll_Ride only as the parent for
            // layout params and not attaching it there. The row is added to ll_item_cars at the
            // end of the pass.
            View view = Utility.activity.getLayoutInflater().inflate(R.layout.item_duty_settings, item.ll_Ride, false);
            ImageView img_carIcan = view.findViewById(R.id.img_carIcan);
            TextView txtCarType = view.findViewById(R.id.txtCarType);
            TextView txt_your_car = view.findViewById(R.id.txt_your_car);
            CheckBox checkBox = view.findViewById(R.id.chkCarType);
            // The tag carries this car's type id, which the checkbox listener reads back to know
            // which id to add or remove.
            checkBox.setTag(model.getPreferenceData().get(position).getCars().get(carIndex).getCarTypeId());

            // A car whose type id equals the driver's current car id shows the "your car" label.
            // The check made here is replaced on the next step by the model's flag, so only the
            // label visibility depends on this test.
            if (Constant.modelLoginSignUp.getDriverCurrentCarId().equals(model.getPreferenceData().get(position).getCars().get(carIndex).getCarTypeId())) {
                checkBox.setChecked(true);
                txt_your_car.setVisibility(View.VISIBLE);
            } else {
                txt_your_car.setVisibility(View.GONE);
            }
            txtCarType.setText(model.getPreferenceData().get(position).getCars().get(carIndex).getCarType());
            // Both setChecked calls run before the listener is attached, so building a row never
            // changes the static lists.
            checkBox.setChecked(model.getPreferenceData().get(position).getCars().get(carIndex).getChecked());
            // Adds or removes this one car for the row's service. It takes the id from the
            // checkbox tag and the name from txtCarType, both locals captured for this car, rather
            // than from carIndex.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                int i;
                // Checking adds the id and the name only when they are absent. The loop form gives
                // that result: on a non-empty list, the first pass adds and breaks if the value is
                // missing; otherwise the loop runs to the end and adds nothing. An empty list
                // takes the else path and adds directly.
                if (isChecked) {

                    if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[0])) {
                        if (arrayListCityRideIds.size() > 0) {
                            // Example: ids ["3"] and tag "7" give ["3","7"] after one pass, while
                            // tag "3" loops once and leaves the list unchanged.
                            for (i = 0; i < arrayListCityRideIds.size(); i++) {
                                if (!arrayListCityRideIds.contains(checkBox.getTag().toString())) {
                                    arrayListCityRideIds.add(checkBox.getTag().toString());
                                    break;
                                }
                            }
                        } else {
                            arrayListCityRideIds.add(checkBox.getTag().toString());
                        }

                        // Names go through the same add-if-absent steps, with the TextView text
                        // trimmed so it matches the trimmed names stored at bind time.
                        if (arrayListCityRideCarType.size() > 0) {
                            for (i = 0; i < arrayListCityRideCarType.size(); i++) {
                                if (!arrayListCityRideCarType.contains(txtCarType.getText().toString().trim())) {
                                    arrayListCityRideCarType.add(txtCarType.getText().toString().trim());
                                    break;
                                }
                            }
                        } else {
                            arrayListCityRideCarType.add(txtCarType.getText().toString().trim());
                        }

                        // Logs the city ride ids at error level after each check; no other service
                        // logs here.
                        Log.e("ttttttt::>>..", arrayListCityRideIds.toString());

                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[1])) {
                        // Out station: the same add-if-absent steps on its own id and name lists.
                        if (arrayListOutStationIds.size() > 0) {
                            for (i = 0; i < arrayListOutStationIds.size(); i++) {
                                if (!arrayListOutStationIds.contains(checkBox.getTag().toString())) {
                                    arrayListOutStationIds.add(checkBox.getTag().toString());
                                    break;
                                }
                            }
                        } else {
                            arrayListOutStationIds.add(checkBox.getTag().toString());
                        }

                        if (arrayListOutStationCarType.size() > 0) {
                            for (i = 0; i < arrayListOutStationCarType.size(); i++) {
                                if (!arrayListOutStationCarType.contains(txtCarType.getText().toString().trim())) {
                                    arrayListOutStationCarType.add(txtCarType.getText().toString().trim());
                                    break;
                                }
                            }
                        } else {
                            arrayListOutStationCarType.add(txtCarType.getText().toString().trim());
                        }

                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[2])) {

                        // Rental: the same add-if-absent steps on its own lists.
                        if (arrayListRentalIds.size() > 0) {
                            for (i = 0; i < arrayListRentalIds.size(); i++) {
                                if (!arrayListRentalIds.contains(checkBox.getTag().toString())) {
                                    arrayListRentalIds.add(checkBox.getTag().toString());
                                    break;
                                }
                            }
                        } else {
                            arrayListRentalIds.add(checkBox.getTag().toString());
                        }

                        if (arrayListRentalCarType.size() > 0) {
                            for (i = 0; i < arrayListRentalCarType.size(); i++) {
                                if (!arrayListRentalCarType.contains(txtCarType.getText().toString().trim())) {
                                    arrayListRentalCarType.add(txtCarType.getText().toString().trim());
                                    break;
                                }
                            }
                        } else {
                            arrayListRentalCarType.add(txtCarType.getText().toString().trim());
                        }

                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[3])) {
                        // Airport: the same add-if-absent steps on its own lists.
                        if (arrayListAirportIds.size() > 0) {
                            for (i = 0; i < arrayListAirportIds.size(); i++) {
                                if (!arrayListAirportIds.contains(checkBox.getTag().toString())) {
                                    arrayListAirportIds.add(checkBox.getTag().toString());
                                    break;
                                }
                            }
                        } else {
                            arrayListAirportIds.add(checkBox.getTag().toString());
                        }

                        if (arrayListAirportCarType.size() > 0) {
                            for (i = 0; i < arrayListAirportCarType.size(); i++) {
                                if (!arrayListAirportCarType.contains(txtCarType.getText().toString().trim())) {
                                    arrayListAirportCarType.add(txtCarType.getText().toString().trim());
                                    break;
                                }
                            }
                        } else {
                            arrayListAirportCarType.add(txtCarType.getText().toString().trim());
                        }

                    }else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[4])) {
                        // Restaurant: the same add-if-absent steps on its own lists.
                        if (arrayListRestaurantIds.size() > 0) {
                            for (i = 0; i < arrayListRestaurantIds.size(); i++) {
                                if (!arrayListRestaurantIds.contains(checkBox.getTag().toString())) {
                                    arrayListRestaurantIds.add(checkBox.getTag().toString());
                                    break;
                                }
                            }
                        } else {
                            arrayListRestaurantIds.add(checkBox.getTag().toString());
                        }

                        if (arrayListRestaurantCarType.size() > 0) {
                            for (i = 0; i < arrayListRestaurantCarType.size(); i++) {
                                if (!arrayListRestaurantCarType.contains(txtCarType.getText().toString().trim())) {
                                    arrayListRestaurantCarType.add(txtCarType.getText().toString().trim());
                                    break;
                                }
                            }
                        } else {
                            arrayListRestaurantCarType.add(txtCarType.getText().toString().trim());
                        }

                    }else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[5])) {
                        // Delivery: the same add-if-absent steps on its own lists.
                        if (arrayListDeliveryIds.size() > 0) {
                            for (i = 0; i < arrayListDeliveryIds.size(); i++) {
                                if (!arrayListDeliveryIds.contains(checkBox.getTag().toString())) {
                                    arrayListDeliveryIds.add(checkBox.getTag().toString());
                                    break;
                                }
                            }
                        } else {
                            arrayListDeliveryIds.add(checkBox.getTag().toString());
                        }

                        if (arrayListDeliveryCarType.size() > 0) {
                            for (i = 0; i < arrayListDeliveryCarType.size(); i++) {
                                if (!arrayListDeliveryCarType.contains(txtCarType.getText().toString().trim())) {
                                    arrayListDeliveryCarType.add(txtCarType.getText().toString().trim());
                                    break;
                                }
                            }
                        } else {
                            arrayListDeliveryCarType.add(txtCarType.getText().toString().trim());
                        }

                    }

                } else {

                    // Unchecking removes only the first matching id and the first matching name,
                    // then stops; nothing changes if the value is absent. Example: ids ["3","5"]
                    // and tag "5" remove index 1, leaving ["3"].
                    if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[0])) {
                        for (i = 0; i < arrayListCityRideIds.size(); i++) {
                            if (arrayListCityRideIds.get(i).equals(checkBox.getTag().toString())) {
                                arrayListCityRideIds.remove(i);
                                break;
                            }
                        }

                        // Names are matched by trimmed text, so a label that differs from the
                        // stored name only by surrounding spaces is still removed.
                        for (i = 0; i < arrayListCityRideCarType.size(); i++) {
                            if (arrayListCityRideCarType.get(i).equals(txtCarType.getText().toString().trim())) {
                                arrayListCityRideCarType.remove(i);
                                break;
                            }
                        }

                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[1])) {
                        // Out station: the same first-match removal on its own lists.
                        for (i = 0; i < arrayListOutStationIds.size(); i++) {
                            if (arrayListOutStationIds.get(i).equals(checkBox.getTag().toString())) {
                                arrayListOutStationIds.remove(i);
                                break;
                            }
                        }

                        for (i = 0; i < arrayListOutStationCarType.size(); i++) {
                            if (arrayListOutStationCarType.get(i).equals(txtCarType.getText().toString().trim())) {
                                arrayListOutStationCarType.remove(i);
                                break;
                            }
                        }

                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[2])) {
                        // Rental: the same first-match removal.
                        for (i = 0; i < arrayListRentalIds.size(); i++) {
                            if (arrayListRentalIds.get(i).equals(checkBox.getTag().toString())) {
                                arrayListRentalIds.remove(i);
                                break;
                            }
                        }

                        for (i = 0; i < arrayListRentalCarType.size(); i++) {
                            if (arrayListRentalCarType.get(i).equals(txtCarType.getText().toString().trim())) {
                                arrayListRentalCarType.remove(i);
                                break;
                            }
                        }

                    } else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[3])) {
                        // Airport: the same first-match removal.
                        for (i = 0; i < arrayListAirportIds.size(); i++) {
                            if (arrayListAirportIds.get(i).equals(checkBox.getTag().toString())) {
                                arrayListAirportIds.remove(i);
                                break;
                            }
                        }

                        for (i = 0; i < arrayListAirportCarType.size(); i++) {
                            if (arrayListAirportCarType.get(i).equals(txtCarType.getText().toString().trim())) {
                                arrayListAirportCarType.remove(i);
                                break;
                            }
                        }
                    }else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[4])) {
                        // Restaurant: the same first-match removal.
                        for (i = 0; i < arrayListRestaurantIds.size(); i++) {
                            if (arrayListRestaurantIds.get(i).equals(checkBox.getTag().toString())) {
                                arrayListRestaurantIds.remove(i);
                                break;
                            }
                        }

                        for (i = 0; i < arrayListRestaurantCarType.size(); i++) {
                            if (arrayListRestaurantCarType.get(i).equals(txtCarType.getText().toString().trim())) {
                                arrayListRestaurantCarType.remove(i);
                                break;
                            }
                        }
                    }else if (model.getPreferenceData().get(position).getService().equalsIgnoreCase(services[5])) {
                        // Delivery: the same first-match removal.
                        for (i = 0; i < arrayListDeliveryIds.size(); i++) {
                            if (arrayListDeliveryIds.get(i).equals(checkBox.getTag().toString())) {
                                arrayListDeliveryIds.remove(i);
                                break;
                            }
                        }

                        for (i = 0; i < arrayListDeliveryCarType.size(); i++) {
                            if (arrayListDeliveryCarType.get(i).equals(txtCarType.getText().toString().trim())) {
                                arrayListDeliveryCarType.remove(i);
                                break;
                            }
                        }
                    }
                }
            });

            // The side icon loads only when its name is non-null and non-empty; otherwise the
            // ImageView keeps what the layout gives it. The address is the media.url system
            // property (or its default when unset), then the fixed media/img/fetch/Cars/ path,
            // then the icon name. Example: icon "mini.png" gives that base plus
            // media/img/fetch/Cars/mini.png.
            if (model.getPreferenceData().get(position).getCars().get(carIndex).getCarSideIcon() != null && !model.getPreferenceData().get(position).getCars().get(carIndex).getCarSideIcon().equalsIgnoreCase(""))
            Glide.with(Utility.activity)
                    .load(System.getProperty("media.url", "https://images.example/") + "media/img/fetch/Cars/" + model.getPreferenceData().get(position).getCars().get(carIndex).getCarSideIcon())
                    .into(img_carIcan);
            // The row is added only after its tag, texts, checked state and listener are set.
            item.ll_item_cars.addView(view);
            // Advancing the shared counter ends the loop after the last car of this entry.
            carIndex++;
        }
    }

    /**
     * The row count equals the number of preference entries, including any whose service text
     * matches none of the six names and therefore renders hidden.
     */
    @Override
    public int getItemCount() {
        return model.getPreferenceData().size();
    }

    /**
     * Holder for one service row. Its views are looked up once here and reused on every bind of
     * this holder.
     */
    private class Item extends RecyclerView.ViewHolder {

        /**
         * ll_CityRide is the part bind hides for unmatched services. ll_Ride is enabled or
         * disabled to follow the bound on/off state and serves as the layout parent for inflated
         * car rows. ll_item_cars holds those car rows.
         */
        LinearLayout ll_item_cars, ll_Ride, ll_CityRide;

        /**
         * The one switch each row has, used for every service and not only city ride. tv_seting
         * shows the entry's service text.
         */
        Switch switch_CityRide;
        TextView tv_seting;

        /**
         * Looks up each view once from the inflated item_duty_settings_data layout.
         */
        public Item(View itemView) {
            super(itemView);
            ll_item_cars = itemView.findViewById(R.id.ll_item_cars);
            switch_CityRide = itemView.findViewById(R.id.switch_CityRide);
            tv_seting = itemView.findViewById(R.id.tv_seting);
            ll_Ride = itemView.findViewById(R.id.ll_Ride);
            ll_CityRide = itemView.findViewById(R.id.ll_CityRide);
        }
    }
}
