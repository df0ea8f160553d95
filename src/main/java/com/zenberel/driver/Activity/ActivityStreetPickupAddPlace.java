/*
 * Lets the driver pin a pickup point or a destination on a Google map, then hands the chosen
 * address and coordinates to the next screen. init reads the address, the coordinates and the mode
 * from the launching intent and wires up the views. onMapReady then centres and styles the map and
 * registers camera listeners that look up the address under the fixed pin each time the camera
 * comes to rest. Chosen values are stored in shared preferences, the pickup under
 * "Addresss"/"latPickup"/"lngPickup" and the destination under the "DropUp" keys, so that other
 * screens and the same-place check can read them.
 */
package com.zenberel.driver.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;

import java.util.Calendar;
import java.util.Random;

public class ActivityStreetPickupAddPlace extends ActivityBase implements OnMapReadyCallback {

    GoogleMap googleMap;
    BottomSheetBehavior BottomSheetPlacePicker;
    Button btn_Place_Picker_Done;
    ImageView ProgressBarPlacePicker;
    ImageView Image_back_place_picker;
    ImageView Img_Place_Picker_Pin;
    TextView Text_Vehicle_confirm_title;
    TextView Text_confirm_pickup;
    ImageView Img_confirm_pickup_my_location;

    /**
     * Coordinates of the point being chosen; they are seeded from the intent strings and replaced
     * by the camera target whenever the idle listener runs while the confirm button is shown.
     */
    Double addPlaceLat;
    Double addPlaceLng;
    /**
     * Address text shown in the bottom sheet; moverCamera's delayed task puts it back after the
     * move-start listener has swapped in the loading text.
     */
    String dropAdd = "";

    String Address;
    String getIntentLocation;
    String getIntentLat;
    String getIntentLng;
    String DropOutCheck;
    LinearLayout Linear_Place_Picker_bottom;
    SupportMapFragment mapFragment;

    /**
     * Raised by moverCamera so that the next camera-idle callback is swallowed instead of
     * reverse-geocoding a programmatic move; that callback resets it to false.
     */
    private boolean isAddressDefault = false;

    /**
     * Shared listener for the back arrow and the my-location button, both registered at the end of
     * init; the confirm button has its own lambda.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // In pickup mode with DropOut "1", the back arrow returns to ActivityStreetPickup with the
        // stored destination and does not save the pickup. In pickup mode otherwise, it saves the
        // current point as the pickup and opens the place search. In destination mode, it saves
        // the point as the destination. All three paths pass Location "3".
        if (id == R.id.Image_back_place_picker) {
            if (getIntentLocation.equals("1")) {
                if (DropOutCheck.equals("1")) {

                    Intent intent = new Intent(ActivityStreetPickupAddPlace.this, ActivityStreetPickup.class);
                    intent.putExtra("Location", "3");
                    intent.putExtra("Address", Utility.GetPreferenceS("AddresssDropUp"));
                    intent.putExtra("intentLat", Utility.GetPreferenceS("latDropUp"));
                    intent.putExtra("intentLng", Utility.GetPreferenceS("lngDropUp"));
                    startActivity(intent);
                    finish();
                } else {

                    String latPickup = String.valueOf(addPlaceLat);   //Pickup
                    String lngPickup = String.valueOf(addPlaceLng);
                    Utility.SavePreference(new String[]{"Addresss", "latPickup", "lngPickup"}, new String[]{Address, latPickup, lngPickup});

                    Intent intent = new Intent(ActivityStreetPickupAddPlace.this, ActivityStreetPickupPlaceSearch.class);
                    intent.putExtra("Location", "3");
                    intent.putExtra("Address", Address);
                    intent.putExtra("intentLat", latPickup);
                    intent.putExtra("intentLng", lngPickup);
                    startActivity(intent);
                    finish();
                }
            } else {
                String latDropout = String.valueOf(addPlaceLat);
                String lngDropout = String.valueOf(addPlaceLng);
                Utility.SavePreference(new String[]{"AddresssDropUp", "latDropUp", "lngDropUp"}, new String[]{Address, latDropout, lngDropout});

                Intent intent = new Intent(ActivityStreetPickupAddPlace.this, ActivityStreetPickup.class);
                intent.putExtra("Location", "3");
                intent.putExtra("Address", Address);
                intent.putExtra("intentLat", latDropout);
                intent.putExtra("intentLng", lngDropout);
                startActivity(intent);
                finish();
            }
        } else if (id == R.id.Img_confirm_pickup_my_location) {
            zoomToCurrentLocation(18, 400);
        }
    }

    /**
     * Collapsing the sheet with a zero peek height fires the STATE_COLLAPSED callback set in init,
     * which shows the pin and the confirm button; the idle listener only geocodes while that
     * button is visible.
     */
    private void handleUI() {
        BottomSheetPlacePicker.setPeekHeight(0);
        BottomSheetPlacePicker.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Does nothing until a current fix exists, because a latitude or longitude of exactly 0 is
     * treated as unknown; speed is the animation duration in milliseconds, 400 from the location
     * button.
     */
    private void zoomToCurrentLocation(int zoomLevel, int speed) {
        if (Constant.CurrentLat != 0 && Constant.CurrentLng != 0) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constant.CurrentLat, Constant.CurrentLng), zoomLevel), speed, null);
        }
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMap = gMap;
        dropAdd = Address;
        // The intent strings are parsed again here, so any point the idle listener set before the
        // map became ready is replaced by the passed-in point.
        addPlaceLat = Double.valueOf(getIntentLat);
        addPlaceLng = Double.valueOf(getIntentLng);
        handleUI();
        Text_confirm_pickup.setText(dropAdd);

        // moverCamera raises isAddressDefault before it animates, so the idle that ends this
        // animation keeps the passed address instead of geocoding it.
        moverCamera();

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // The NIGHT_MODE preference takes precedence; otherwise the style follows the clock. Hours
        // 6 through 18 inclusive get map_new_ with a black pin, so 14 gives the day style, while
        // 19 or 5 fall through to the night style with a white pin.
        if (Utility.GetPreferenceB("NIGHT_MODE")) {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_night_mode));
            Img_Place_Picker_Pin.setColorFilter(getResources().getColor(R.color.street_pickup_mode_white));
        } else {
            if (hour >= 6 && hour <= 18) {
                if (hour <= 6 && hour >= 18) {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_new_));
                    Img_Place_Picker_Pin.setColorFilter(getResources().getColor(R.color.street_pickup_mode_black));
                } else {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_new_));
                    Img_Place_Picker_Pin.setColorFilter(getResources().getColor(R.color.street_pickup_mode_black));
                }
            } else {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style_night_mode));
                Img_Place_Picker_Pin.setColorFilter(getResources().getColor(R.color.street_pickup_mode_white));
            }
        }

        // setMyLocationEnabled needs one of these permissions. The camera listeners below are
        // registered either way.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The location dot is drawn but the built-in button is hidden;
            // Img_confirm_pickup_my_location serves in its place.
            googleMap.setMyLocationEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        }


            // Runs when the camera stops. After the one skipped callback, it takes the camera
            // target as the chosen point only while the confirm button is shown. It looks up a new
            // address only while the pin is shown, so Address follows the pin and is the value the
            // confirm button saves.
            googleMap.setOnCameraIdleListener(() -> {
                if (isAddressDefault) {
                    isAddressDefault = false;
                    return;
                }
                if (btn_Place_Picker_Done.getVisibility() == View.VISIBLE && !isAddressDefault) {
                    addPlaceLat = googleMap.getCameraPosition().target.latitude;
                    addPlaceLng = googleMap.getCameraPosition().target.longitude;
                    if (Img_Place_Picker_Pin.getVisibility() == View.VISIBLE) {
                        dropAdd = Utility.GetAddressFromLatLng(addPlaceLat, addPlaceLng);
                        Text_confirm_pickup.setText(dropAdd);
                        Address = dropAdd;
                    }
                }
            });


            // Replaces the address with the loading string as soon as any camera move starts,
            // whatever its reason, so outdated text is not shown while the pin travels.
            googleMap.setOnCameraMoveStartedListener(reason -> {
                if (Img_Place_Picker_Pin.getVisibility() == View.VISIBLE) {
                    Text_confirm_pickup.setText(activity.getResources().getString(R.string.ActivityAddHomeLoading));
                }
            });
            // The snap to the passed point happens only when a current-location fix is known.
            if (Constant.CurrentLat != 0 && Constant.CurrentLng != 0) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(addPlaceLat, addPlaceLng), 18));
            }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_street_place);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady relies on the intent fields that init fills in.
        mapFragment.getMapAsync(this);
        init();
    }

    private void init() {
        // A new four-digit session id is made on each visit: nextInt(10000) gives 0 to 9999 and
        // %04d pads it, so 42 becomes "0042".
        MyApplication.sessionId = String.format("%04d", new Random().nextInt(10000));
        Text_Vehicle_confirm_title = findViewById(R.id.Text_Vehicle_confirm_title);
        btn_Place_Picker_Done = (Button) findViewById(R.id.btn_Place_Picker_Done);
        ProgressBarPlacePicker = findViewById(R.id.ProgressBarPlacePicker);
        Image_back_place_picker = findViewById(R.id.Image_back_place_picker);
        Img_Place_Picker_Pin = findViewById(R.id.Img_Place_Picker_Pin);
        Text_confirm_pickup = findViewById(R.id.Text_confirm_pickup);
        Img_confirm_pickup_my_location = findViewById(R.id.Img_confirm_pickup_my_location);
        Linear_Place_Picker_bottom = (LinearLayout) findViewById(R.id.Linear_Place_Picker_bottom);
        BottomSheetPlacePicker = BottomSheetBehavior.from(Linear_Place_Picker_bottom);
        // Starts expanded; handleUI later collapses it once the map is ready.
        BottomSheetPlacePicker.setState(BottomSheetBehavior.STATE_EXPANDED);

        Address = getIntent().getStringExtra("Address");
        getIntentLat = getIntent().getStringExtra("intentLat");
        getIntentLng = getIntent().getStringExtra("intentLng");
        getIntentLocation = getIntent().getStringExtra("Location");
        DropOutCheck = getIntent().getStringExtra("DropOut");

        // Double.valueOf throws if intentLat or intentLng is missing or not numeric, so the caller
        // must pass both as number strings.
        addPlaceLat = Double.valueOf(getIntentLat);
        addPlaceLng = Double.valueOf(getIntentLng);

        Text_confirm_pickup.setText(Address);

        // Location "1" selects pickup mode and any other value selects destination mode; the extra
        // must be present, because equals is called on it here and in both click handlers.
        if (getIntentLocation.equals("1")) {
            Text_Vehicle_confirm_title.setText(getString(R.string.set_pickup_location));
            btn_Place_Picker_Done.setText(getString(R.string.confirm_pickup));

        } else {
            Text_Vehicle_confirm_title.setText(getString(R.string.set_destination_location));
            btn_Place_Picker_Done.setText(getString(R.string.confirm_destination));
        }

        // The confirm button shows a toast and stops when the chosen address exactly equals the
        // one stored for the other end of the trip. Otherwise it saves the point under its own
        // keys and moves on with Location "2". A pickup goes to ActivityStreetPickup when DropOut
        // is "1" and to the place search otherwise; a destination always goes to
        // ActivityStreetPickup.
        btn_Place_Picker_Done.setOnClickListener(v -> {
            if (getIntentLocation.equals("1")) {
                if (Utility.GetPreferenceS("AddresssDropUp").equals(Address)) {
                    Utility.Toast(getString(R.string.pickup_drop_same));
                } else {
                    // DropOut is read only in pickup mode, so it must be present whenever Location
                    // is "1".
                    if (DropOutCheck.equals("1")) {

                        String latPickup = String.valueOf(addPlaceLat);   //Pickup
                        String lngPickup = String.valueOf(addPlaceLng);
                        Utility.SavePreference(new String[]{"Addresss", "latPickup", "lngPickup"}, new String[]{Address, latPickup, lngPickup});

                        Intent intent = new Intent(ActivityStreetPickupAddPlace.this, ActivityStreetPickup.class);
                        intent.putExtra("Location", "2");
                        intent.putExtra("Address", Utility.GetPreferenceS("AddresssDropUp"));
                        intent.putExtra("intentLat", Utility.GetPreferenceS("latDropUp"));
                        intent.putExtra("intentLng", Utility.GetPreferenceS("lngDropUp"));
                        startActivity(intent);
                        finish();
                    } else {

                        String latPickup = String.valueOf(addPlaceLat);   //Pickup
                        String lngPickup = String.valueOf(addPlaceLng);
                        Utility.SavePreference(new String[]{"Addresss", "latPickup", "lngPickup"}, new String[]{Address, latPickup, lngPickup});

                        Intent intent = new Intent(ActivityStreetPickupAddPlace.this, ActivityStreetPickupPlaceSearch.class);
                        intent.putExtra("Location", "2");
                        intent.putExtra("Address", Address);
                        intent.putExtra("intentLat", latPickup);
                        intent.putExtra("intentLng", lngPickup);
                        startActivity(intent);
                        finish();
                    }
                }
            } else {
                if (Utility.GetPreferenceS("Addresss").equals(Address)) {
                    Utility.Toast(getString(R.string.pickup_drop_same));
                } else {
                    String latDropout = String.valueOf(addPlaceLat);
                    String lngDropout = String.valueOf(addPlaceLng);
                    Utility.SavePreference(new String[]{"AddresssDropUp", "latDropUp", "lngDropUp"}, new String[]{Address, latDropout, lngDropout});

                    Intent intent = new Intent(ActivityStreetPickupAddPlace.this, ActivityStreetPickup.class);
                    intent.putExtra("Location", "2");
                    intent.putExtra("Address", Address);
                    intent.putExtra("intentLat", latDropout);
                    intent.putExtra("intentLng", lngDropout);
                    startActivity(intent);
                    finish();
                }
            }
        });

        Image_back_place_picker.setOnClickListener(this);
        Img_confirm_pickup_my_location.setOnClickListener(this);

        BottomSheetPlacePicker.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // While the sheet is being dragged or is settling, the pin and the confirm button
                // are hidden, which also stops the idle listener from updating the point.
                // Collapsing or half-expanding shows them again and closes the keyboard.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    BottomSheetPlacePicker.setPeekHeight(0);
                    Img_Place_Picker_Pin.setVisibility(View.GONE);
                    btn_Place_Picker_Done.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    Img_Place_Picker_Pin.setVisibility(View.GONE);
                    btn_Place_Picker_Done.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    Utility.hideSoftKeyboard();
                    Img_Place_Picker_Pin.setVisibility(View.VISIBLE);
                    btn_Place_Picker_Done.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No result is handled here beyond what the base class does.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Animates to the point over 500 ms at zoom 18.
     */
    private void moverCamera() {
        isAddressDefault = true;
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(addPlaceLat, addPlaceLng), 18),
                500, null);
        // The flag is cleared by the first camera-idle callback. 300 ms after the animation starts,
        // the passed-in address is shown again in case the move-start listener replaced it with
        // the loading text.
        new Handler().postDelayed(() -> {
            // handleUI collapses the sheet again, which makes the pin and the confirm button
            // visible if dragging had hidden them.
            handleUI();
            Text_confirm_pickup.setText(dropAdd);
        }, 300);
    }

    /**
     * System back does not depend on the mode or the pinned point: it returns to
     * ActivityStreetPickup with Location "2" and the stored destination, and it saves nothing.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ActivityStreetPickupAddPlace.this, ActivityStreetPickup.class);
        intent.putExtra("Location", "2");
        intent.putExtra("Address", Utility.GetPreferenceS("AddresssDropUp"));
        intent.putExtra("intentLat", Utility.GetPreferenceS("latDropUp"));
        intent.putExtra("intentLng", Utility.GetPreferenceS("lngDropUp"));
        startActivity(intent);
        finish();
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }
}
