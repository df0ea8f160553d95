/*
 * Hosts the add-car flow: it shows a title and a back arrow, and loads FragmentVehicleManagement
 * into a frame as the first screen. The back arrow goes back one step while any of four sub-step
 * fragments is visible, and otherwise closes the activity. A broadcast receiver for the
 * driver-cars action is registered in onResume and unregistered in onPause or onStop. A flag keeps
 * these register and unregister calls paired.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenberel.driver.Fragment.FragmentInsurance;
import com.zenberel.driver.Fragment.FragmentOrCr;
import com.zenberel.driver.Fragment.FragmentPictures;
import com.zenberel.driver.Fragment.FragmentSetVehicleUnit;
import com.zenberel.driver.Fragment.FragmentVehicleManagement;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

public class ActivityAddCar extends ActivityBase {

    FrameLayout Frame_activity_add_car;
    /**
     * Static, so it can be reached without an activity reference; it always holds the view of the
     * most recently created instance.
     */
    public static TextView txt_activity_add_car;
    ImageView imgBack;

    BroadcastReceiver ReceiverCar = null;
    /**
     * Cleared only after a successful unregister, so a later onStop skips the unregister once
     * onPause has already done it.
     */
    private boolean isReceiverRegistered = false;

    @Override
    public void onClick(View view) {
        // Any of these four fragments being visible means the user is inside a sub-step, so
        // onBackPressed returns to the previous fragment; otherwise, as on the first
        // vehicle-management screen, the activity finishes.
        if (view.getId() == R.id.img_back) {

            FragmentOrCr fragmentOrCr = (FragmentOrCr) getSupportFragmentManager().findFragmentByTag("fragmentOrCr");
            FragmentInsurance fragmentInsurance = (FragmentInsurance) getSupportFragmentManager().findFragmentByTag("fragmentInsurance");
            FragmentPictures fragmentPictures = (FragmentPictures) getSupportFragmentManager().findFragmentByTag("fragmentPictures");
            FragmentSetVehicleUnit fragmentSetVehicleUnit = (FragmentSetVehicleUnit) getSupportFragmentManager().findFragmentByTag("fragmentSetVehicleUnit");

            if (fragmentOrCr != null && fragmentOrCr.isVisible()) {
                onBackPressed();
            } else if (fragmentInsurance != null && fragmentInsurance.isVisible()) {
                onBackPressed();
            } else if (fragmentPictures != null && fragmentPictures.isVisible()) {
                onBackPressed();
            } else if (fragmentSetVehicleUnit != null && fragmentSetVehicleUnit.isVisible()) {
                onBackPressed();
            } else {
                finish();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Register receiver if not already registered
        if (!isReceiverRegistered) {
            try {

                // When the app targets Android 14 and runs on it, a runtime receiver for a
                // non-system broadcast needs an explicit export flag, or registration throws a
                // SecurityException.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    registerReceiver(ReceiverCar, new IntentFilter(Receivers.DriverCars),Context.RECEIVER_EXPORTED);
                }else {
                    registerReceiver(ReceiverCar, new IntentFilter(Receivers.DriverCars));
                }

            } catch (Exception e) {
                Log.e("ActivityMain", "Error during onResume", e);
            }
            // Set even when registration threw, so a failed registration is not retried on a later
            // resume.
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregister receiver if it's registered
        if (isReceiverRegistered && ReceiverCar != null) {
            try {
                unregisterReceiver(ReceiverCar);
                isReceiverRegistered = false;
            } catch (Exception e) {
                Log.e("ActivityMain", "Error during onPause", e);
            }
        }
    }

    /**
     * Repeats the onPause cleanup, so it only acts when the unregister in onPause failed and left
     * the flag set.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Unregister receiver if it's registered
        if (isReceiverRegistered && ReceiverCar != null) {
            try {
                unregisterReceiver(ReceiverCar);
                isReceiverRegistered = false;
            } catch (Exception e) {
                Log.e("ActivityMain", "Error during onPause", e);
            }
        }
    }

    @Override
    Activity SetActivity() {
        return ActivityAddCar.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        init();
        Utility.ChangeStatusBarColor(R.color.DarkThemeBackground);

    }

    private void init() {
        Frame_activity_add_car = findViewById(R.id.Frame_activity_add_car);
        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        txt_activity_add_car = findViewById(R.id.txt_activity_add_car);
        txt_activity_add_car.setText(getResources().getString(R.string.VehicleManagement));


        // Frame_activity_add_car is the container that every step fragment of this flow replaces
        // into.
        Utility.CallFragment(new FragmentVehicleManagement(),R.id.Frame_activity_add_car);
    }
}
