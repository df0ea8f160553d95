/*
 * Lets the driver change app settings: a dark/light theme switch, a back-to-back rides switch kept
 * in step with the server, a choice of navigation app, and rows that open the licence, car, duty,
 * notification and policy screens. onCreate builds the broadcast receiver, then init binds the
 * views. init also loads the cached login model from Room when it is not in memory and restores
 * saved values from the preferences file named after the app. The back-to-back switch,
 * Constant.modelLoginSignUp and its Room row are meant to agree. Toggling calls the server, and
 * only a true status updates the model and the database; otherwise the switch is flipped back.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySetting extends ActivityBase {
    TextView txt_top_toolbar_title, txt_version;
    ImageView imgBack;
    Switch b2bSwitch;
    LinearLayout layoutB2b, Linear_Licences, Linear_ManageCars, Linear_DutySettings, Linear_TermsConditions, Linear_Notifications;
    Switch switch_light_mode;
    /**
     * isDarkMode mirrors the "NIGHT_MODE" preference; init reads it and the theme switch listener
     * updates it.
     */
    boolean isDarkMode = false, isGoogleNavigationMode = false;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause or onStop, so it
     * only updates the switch while the screen is resumed.
     */
    private BroadcastReceiver b2BSwitchBroadcastReceiver;
    private LinearLayout layoutB2bWarning;
    LinearLayout llKuwaitMap;
    TextView tvB2bWarning;
    ImageView ivB2bWarningIcon;
    /**
     * Preferences file named after the app; it holds the "navigationMode" key written by
     * updateSelection.
     */
    private SharedPreferences sharedPreferences;
    private RadioButton rbKuwaitMap,rbGoogleMap,rbWazeMap;

    @Override
    Activity SetActivity() {
        return this;
    }

    /**
     * Shared handler for the back icon and the five setting rows, all registered in init; each row
     * opens its screen through Utility.StartActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_liscences:
                Utility.StartActivity(ActivityEditLicense.class);
                break;
            case R.id.ll_manage_cars:
                Utility.StartActivity(ActivityAddCar.class);
                break;
            case R.id.ll_dutySettings:
                // Duty settings open only when getHasNoCurrentCar() returns 0; any other value
                // shows the manage cars message instead.
                if (Constant.modelLoginSignUp.getHasNoCurrentCar() == 0) {
                    Utility.StartActivity(ActivityDutySettings.class);
                } else {
                    Utility.Toast(getString(R.string.activity_setting_manage_cars_msg));
                }
                break;

            case R.id.ll_termsandconditions:
                // The row does nothing when the policy URL is null or empty, so the web screen
                // never opens without a page to load.
                if (!(Constant.PrivacyPolicyUrl == null || Constant.PrivacyPolicyUrl.isEmpty())) {
                    Utility.StartActivity(ActivityPrivacyPolicy.class);
                }
                break;
            case R.id.ll_notifications:
                Utility.StartActivity(ActivityGetNotification.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setUpBroadcastReceiver();
        init();
    }


    /**
     * Builds the receiver but does not register it; onResume does that. It ignores the intent's
     * contents and reads the back-to-back flag from the cached model, so the switch shows whatever
     * the model holds when the broadcast arrives.
     */
    private void setUpBroadcastReceiver() {
        b2BSwitchBroadcastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                try {
                    if (b2bSwitch != null && Constant.modelLoginSignUp != null) {
                        // The update is posted through a Handler so setChecked runs as a separate
                        // message on the thread's queue. setChecked fires the switch listener, but
                        // the listener sends a request only when the new state differs from the
                        // model flag, and here the two match.
                        new Handler().post(() -> b2bSwitch.setChecked(Constant.modelLoginSignUp.getIsOnBackToBack() == 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (b2BSwitchBroadcastReceiver != null) {
            try {
                unregisterReceiver(b2BSwitchBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When onPause has already unregistered the receiver, this second call throws
        // IllegalArgumentException, which the catch absorbs.
        if (b2BSwitchBroadcastReceiver != null) {
            try {
                unregisterReceiver(b2BSwitchBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (b2BSwitchBroadcastReceiver != null) {
            try {
                // On Android 14 and later, for apps targeting it, registering for a non-system
                // broadcast needs an explicit export flag, so this branch passes
                // RECEIVER_EXPORTED. Older devices or targets use the two-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    registerReceiver(b2BSwitchBroadcastReceiver, new IntentFilter(Receivers.B2BSwitchBroadcast), RECEIVER_EXPORTED);
                } else {
                    registerReceiver(b2BSwitchBroadcastReceiver, new IntentFilter(Receivers.B2BSwitchBroadcast));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The theme listener is attached here, after init has set the switch from the saved
        // preference, so that first setChecked does not run the theme logic. Each resume attaches
        // a new listener, replacing the previous one.
        switch_light_mode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A theme change is marked only when the new state differs from the one last held;
            // Constant.isChangeTheme is a shared flag that checkDarkLightMode reads.
            if (isChecked != isDarkMode) {
                Constant.isChangeTheme = true;
            }
            isDarkMode = isChecked;
            checkDarkLightMode();
        });
    }


    /**
     * Applies isDarkMode to AppCompat's default night mode, the switch label and the "NIGHT_MODE"
     * preference. The setChecked calls repeat the current state, so they do not fire the listener
     * again. apply() updates memory at once and writes to disk in the background. When a change
     * was marked, ActivityMain is started through Utility.StartActivityWithClearAll.
     */
    private void checkDarkLightMode() {
        if (isDarkMode) {
            switch_light_mode.setText(getString(R.string.activity_setting_darkMode));
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            switch_light_mode.setChecked(true);
        } else {
            switch_light_mode.setText(getString(R.string.activity_setting_lightMode));
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            switch_light_mode.setChecked(false);
        }

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(getApplicationContext().getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("NIGHT_MODE", isDarkMode);
        editor.apply();
        if (Constant.isChangeTheme) {
            Utility.StartActivityWithClearAll(ActivityMain.class);
        }
    }


    /**
     * Sends the requested state (1 on, 0 off) with the driver id and JWT, and the fixed companyId
     * 1. The switch is disabled until the call ends, so a second toggle cannot start another
     * request while one is pending. The stored flag changes only when the body's status is true.
     * In every other outcome the switch is set back to the opposite of status. For example, a
     * failed request for 1 unchecks the switch, and because the model still holds 0, the listener
     * sends nothing further.
     */
    private void backToBackRides(int status) {
        if (b2bSwitch != null) {
            b2bSwitch.setEnabled(false);
            b2bSwitch.setClickable(false);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("status", status);

        Api.CreateApiMyNode(true).backToBackRide(Utility.GetJwtToken(), jsonObject).enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                if (b2bSwitch != null) {
                    b2bSwitch.setEnabled(true);
                    b2bSwitch.setClickable(true);
                }
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null) {
                    if (response.body().getStatus()) {
                        // The model field and its Room row are written on a background thread,
                        // since Room rejects database access on the main thread by default.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                Constant.modelLoginSignUp.setIsOnBackToBack(status);
                                Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp);
                                return null;
                            }
                        }.execute();
                    } else {
                        // With a false status the switch returns to its previous position. This
                        // fires the listener, but no request goes out because the model flag was
                        // left unchanged.
                        b2bSwitch.setChecked(status != 1);
                    }
                } else {
                    // An HTTP error or an empty answer changed nothing either.
                    b2bSwitch.setChecked(status != 1);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                if (b2bSwitch != null) {
                    b2bSwitch.setEnabled(true);
                    b2bSwitch.setClickable(true);
                    b2bSwitch.setChecked(status != 1);
                }
            }
        });
    }

    private void init() {
        sharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        // When the login model is not in memory, it is loaded from Room on a background thread.
        // onPostExecute runs on the main thread after init has returned, so the switch listener is
        // attached by then. Setting the switch to the stored flag there fires the listener only
        // for a flag of 1, which matches the model and sends nothing.
        if (Constant.modelLoginSignUp == null) {
            try {
                new AsyncTask<Void, Void, Void>() {
                    protected Void doInBackground(Void... params) {
                        Constant.dbHelper = MainDatabaseClass.getInstance(ActivitySetting.this);
                        Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                        return null;
                    }

                    protected void onPostExecute(Void result) {
                        super.onPostExecute(result);
                        // The switch shows the stored flag once it is loaded.
                        b2bSwitch.setChecked(Constant.modelLoginSignUp.getIsOnBackToBack() == 1);
                    }
                }.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Both flags come from the same preferences file as sharedPreferences; a missing key reads
        // as false, which means light mode.
        isDarkMode = (getApplicationContext().getSharedPreferences(getApplicationContext().getResources().getString(R.string.app_name), Context.MODE_PRIVATE)).getBoolean("NIGHT_MODE", false);
        isGoogleNavigationMode = (getApplicationContext().getSharedPreferences(getApplicationContext().getResources().getString(R.string.app_name), Context.MODE_PRIVATE)).getBoolean("isGoogleNavigationMode", false);
        imgBack = findViewById(R.id.img_back);
        layoutB2b = findViewById(R.id.layoutB2b);
        b2bSwitch = findViewById(R.id.b2bSwitch);
        tvB2bWarning = findViewById(R.id.tvB2bWarning);
        layoutB2bWarning = findViewById(R.id.layoutB2bWarning);
        ivB2bWarningIcon = findViewById(R.id.ivB2bWarningIcon);
        switch_light_mode = findViewById(R.id.switch_light_mode);
        llKuwaitMap = findViewById(R.id.llKuwaitMap);
        rbKuwaitMap = findViewById(R.id.rbKuwaitMap);
        rbGoogleMap = findViewById(R.id.rbGoogleMap);
        rbWazeMap = findViewById(R.id.rbWazeMap);

        imgBack.setOnClickListener(this);

        // Kuwait map option is hidden
        llKuwaitMap.setVisibility(View.GONE);

        // Check for Dark/Light Mode setting
        if (isDarkMode) {
            switch_light_mode.setChecked(true);
            switch_light_mode.setText(getString(R.string.activity_setting_darkMode));
        } else {
            switch_light_mode.setChecked(false);
            switch_light_mode.setText(getString(R.string.activity_setting_lightMode));
        }

        layoutB2b.setVisibility(View.VISIBLE);
        b2bSwitch.setText(getString(R.string.activity_setting_b2bSwitch_title));
        // The red thumb covers the starting state. When the stored flag is 0, the setChecked below
        // does not change the switch, so the listener never runs to tint it.
        if (!b2bSwitch.isChecked()) {
            b2bSwitch.setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
        }

        // B2B switch change listener
        b2bSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Any change shows the warning row, and the tint and text follow the new state. A
            // request goes out only when the new state differs from the model flag, so setChecked
            // calls that only mirror the model never reach the server.
            layoutB2bWarning.setVisibility(View.VISIBLE);
            if (!isChecked) {
                b2bSwitch.setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                ivB2bWarningIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.red)));
                tvB2bWarning.setText(getString(R.string.activity_setting_b2bSwitch_warning));
                if (Constant.modelLoginSignUp.getIsOnBackToBack() == 1) {
                    backToBackRides(0);
                }
            } else {
                b2bSwitch.setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.Green)));
                ivB2bWarningIcon.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.Green)));
                tvB2bWarning.setText(getString(R.string.activity_setting_b2bSwitch_message));
                if (Constant.modelLoginSignUp.getIsOnBackToBack() == 0) {
                    backToBackRides(1);
                }
            }
        });
        // The listener is already attached here, so a stored flag of 1 turns the switch green and
        // shows the message without a request. While the model is still loading this step is
        // skipped, and onPostExecute sets the switch instead.
        if (Constant.modelLoginSignUp != null) {
            b2bSwitch.setChecked(Constant.modelLoginSignUp.getIsOnBackToBack() == 1);
        }
        // Set title for the activity
        txt_top_toolbar_title = findViewById(R.id.txt_top_toolbar_title);
        txt_top_toolbar_title.setText(getString(R.string.activity_setting_title));
        txt_version = findViewById(R.id.txt_version);

        Linear_Licences = findViewById(R.id.ll_liscences);
        Linear_ManageCars = findViewById(R.id.ll_manage_cars);
        Linear_DutySettings = findViewById(R.id.ll_dutySettings);
        Linear_Notifications = findViewById(R.id.ll_notifications);
        Linear_TermsConditions = findViewById(R.id.ll_termsandconditions);
        Linear_TermsConditions.setOnClickListener(this);
        Linear_ManageCars.setOnClickListener(this);
        Linear_DutySettings.setOnClickListener(this);
        Linear_Licences.setOnClickListener(this);
        Linear_Notifications.setOnClickListener(this);
        txt_version.setText(Utility.GetVersionName());

        // Constant.EnableDutySetting decides whether the duty settings row is shown at all.
        if (Constant.EnableDutySetting) {
            Linear_DutySettings.setVisibility(View.VISIBLE);
        } else {
            Linear_DutySettings.setVisibility(View.GONE);
        }

        // Retrieve the saved navigation mode from SharedPreferences and update selection
        String savedNavigationMode = sharedPreferences.getString("navigationMode", "GoogleMap"); // Default to "GoogleMap"
        // updateSelection also writes the value back, so the default "GoogleMap" is saved on the
        // first visit.
        updateSelection(savedNavigationMode);

        // Add click listeners to each RadioButton
        rbKuwaitMap.setOnClickListener(view -> updateSelection("KuwaitMap"));
        rbGoogleMap.setOnClickListener(view -> updateSelection("GoogleMap"));
        rbWazeMap.setOnClickListener(view -> updateSelection("WazeMap"));
    }

    /**
     * Checks exactly the button whose name equals selectedMode and clears the others. An
     * unrecognised value leaves none checked but is still saved under "navigationMode".
     */
    private void updateSelection(String selectedMode) {
        // Update the RadioButton states based on the selected mode
        rbKuwaitMap.setChecked("KuwaitMap".equals(selectedMode));
        rbGoogleMap.setChecked("GoogleMap".equals(selectedMode));
        rbWazeMap.setChecked("WazeMap".equals(selectedMode));

        // Save the selected mode to SharedPreferences
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("navigationMode", selectedMode);
        editor.apply();
    }
}
