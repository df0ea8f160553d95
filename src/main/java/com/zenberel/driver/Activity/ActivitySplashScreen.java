/*
 * Decides the first screen after launch: it checks Google Play services, then after a 500 ms delay
 * routes to ActivityMain or ActivityAuthentication based on stored preferences and the saved login
 * record. init sets the shared database helper and starts a Firebase token refresh, then reads the
 * jwtToken and DriverId preferences. The delayed runnable uses both of those values. It is posted
 * on the shared Constant.handler, so onDestroy removes it to keep a closed splash from navigating.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

public class ActivitySplashScreen extends ActivityBase implements Utility.setOnclickListener{

    String Token;
    String DriverId;
    LinearLayout Linear_Splash_anim;
    LinearLayout layoutSmallSplashLogo;
    ImageView ivFullScreenSplash;
    private Runnable splashRunnable;


    @Override
    Activity SetActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Callback for dialogs raised through Utility.setOnclickListener; it closes the dialog and the
     * splash.
     */
    @Override
    public void clicked(AlertDialog customAlertDialog) {
        customAlertDialog.dismiss();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Linear_Splash_anim = findViewById(R.id.Linear_Splash_anim);
        layoutSmallSplashLogo = findViewById(R.id.layoutSmallSplashLogo);
        ivFullScreenSplash = findViewById(R.id.ivFullScreenSplash);
        layoutSmallSplashLogo.setVisibility(View.GONE);
        ivFullScreenSplash.setVisibility(View.VISIBLE);
        // Without Play services, checkGooglePlayServices shows its error dialog and init never
        // runs, so no navigation happens.
        if (checkGooglePlayServices()) {
            init();
        } else {
            Utility.Toast(getString(R.string.missing_google_play_service));
        }

    }

    @Override
    protected void onDestroy() {
        if (splashRunnable != null) {
            Constant.handler.removeCallbacks(splashRunnable);
        }
        super.onDestroy();
    }

    /**
     * Order matters: Constant.dbHelper must be set before the runnable's background query uses it.
     */
    private synchronized void init() {
        Constant.dbHelper = MainDatabaseClass.getInstance(activity);
        Utility.newFireBaseTokenGenerate();
        Token = Utility.GetPreferenceS("jwtToken");
        DriverId = Utility.GetPreferenceS("DriverId");
        splashRunnable = () -> {
            // Both the token and the driver id must be non-empty; if either is missing, the user
            // goes to authentication without a database read.
            if (Token != null && !Token.equalsIgnoreCase("") && DriverId != null && !DriverId.equalsIgnoreCase("")) {
                new AsyncTask<Void, Void, ModelLoginSignup>() {
                    @Override
                    protected synchronized  ModelLoginSignup doInBackground(Void... voids) {
                        // The loaded record is also kept in Constant.modelLoginSignUp.
                        Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                        return Constant.modelLoginSignUp;
                    }

                    @Override
                    protected void onPostExecute(ModelLoginSignup LoginSignUp) {
                        super.onPostExecute(LoginSignUp);
                        // A missing record or an empty driver phone counts as logged out.
                        if (LoginSignUp == null || LoginSignUp.getDriverPhone() == null || LoginSignUp.getDriverPhone().equalsIgnoreCase("")) {
                            Utility.StartActivityWithClearAll(ActivityAuthentication.class);
                            overridePendingTransition(0, 0);
                        } else {
                            Utility.StartActivityWithClearAll(ActivityMain.class);
                            overridePendingTransition(0, 0);
                            finish();
                        }
                    }
                }.execute();
            } else {
                Utility.StartActivityWithClearAll(ActivityAuthentication.class);
                overridePendingTransition(0, 0);
            }
        };
        Constant.handler.postDelayed(splashRunnable, 500);
    }

    private boolean checkGooglePlayServices() {
        // Any status other than SUCCESS shows the Play services error dialog with request code 1
        // and returns false.
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(status, this, 1).show();
            return false;
        } else
            return true;
    }

    @Override
    public void onClick(View v) { }

}
