/*
 * Verifies a driver's mobile number with a one-time code, then continues to whichever step the
 * launching intent asks for. The code can be typed into the pin view, read from an SMS delivered
 * through the SMS Retriever, or taken as the last four digits of a ringing caller's number from a
 * phone-state broadcast. Each of these paths writes the shared otp field and then calls
 * VerifyApiCall. On success, the flow returns a result to the profile screen, logs in, or
 * registers. A login or sign-up stores the returned driver in the Room database and preferences
 * before starting the next screen. Every request carries a random salt and an MD5 signature of
 * that salt joined with a key string. A 15-second countdown hides the resend link, and onDestroy
 * cancels the countdown and unregisters both receivers.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.SMSReceiver;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.chaos.view.PinView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityOTP extends ActivityBase implements Utility.setOnclickListener {

    FloatingActionButton fabBack;
    Button btnVerifyNow;
    TextView tvAttemptsRemaining, tvResend;
    PinView pinView;
    /**
     * Grows by 1000 each time the resend countdown finishes.
     */
    int sec = 5000;
    String unique_id;
    /**
     * Kept in a field so onDestroy can unregister the phone-state receiver.
     */
    BroadcastReceiver receivers = null;
    /**
     * These flags decide what happens after a successful check: fromProfile is tested first, then
     * fromSignIn, and sign-up runs otherwise.
     */
    boolean fromSignIn = false, fromProfile = false;
    String strMobile = "",
            strFullName = "",
            strEmail = "",
            otp = null;
    private SMSReceiver smsReceiver = null;
    private CountDownTimer countDownTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        GetIntent();
        init();
    }

    private void GetIntent() {
        fromSignIn = getIntent().getBooleanExtra("fromSignIn", false);
        fromProfile = getIntent().getBooleanExtra("fromProfile", false);
        strMobile = getIntent().getStringExtra("mobile_no");
        // Name and email are read only for the sign-up path; on sign-in they stay as empty
        // strings.
        if (!fromSignIn) {
            strFullName = getIntent().getStringExtra("full_name");
            strEmail = getIntent().getStringExtra("email");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fab_otp) {
            onBackPressed();

        } else if (id == R.id.tv_attempts_remaining) {
            // The resend link is the attempts view, which becomes clickable only after the
            // countdown finishes.
            ResendOtpApiCall();

        } else if (id == R.id.btn_verify_now) {
            // The typed pin text is sent exactly as entered.
            otp = pinView.getText().toString();
            VerifyApiCall();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each receiver is unregistered only if it was created, so an early exit from onCreate
        // doesn't cause an unregister call for a receiver that was never set.
        if (receivers != null)
            unregisterReceiver(receivers);

        if (smsReceiver != null)
            unregisterReceiver(smsReceiver);

        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    Activity SetActivity() {
        return ActivityOTP.this;
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    private void init() {

        tvResend = findViewById(R.id.tv_resend_otp);
        btnVerifyNow = findViewById(R.id.btn_verify_now);
        tvAttemptsRemaining = findViewById(R.id.tv_attempts_remaining);
        pinView = findViewById(R.id.pinOtpView);
        fabBack = findViewById(R.id.fab_otp);

        fabBack.setOnClickListener(this);
        btnVerifyNow.setOnClickListener(this);
        tvAttemptsRemaining.setOnClickListener(this);

        // The device's ANDROID_ID is sent as uniqueId when the code is resent.
        unique_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // The countdown starts before the listeners, so the resend link stays hidden for the first
        // 15 seconds.
        StartTimer();
        String resendText = getResources().getString(R.string.DidntGetTheOtp) + " <b>" +
                getResources().getString(R.string.ResendOtp) + "</b>";

        // This fixed text is shown only until the first tick replaces it with the seconds left.
        tvResend.setText(Html.fromHtml(resendText));
        startOTPListener();
    }

    private void startOTPListener() {

        // A one-element array lets the anonymous callbacks below change the message from inside
        // them.
        final String[] otpMsg = {""};

        receivers = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                otpMsg[0] = getString(R.string.LastFourDigitMsg);
                // On Android 9 and later, a broadcast with extras but no incoming number only
                // shows the message and stops.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (intent != null && intent.getExtras() != null) {
                        String incomingNumber = intent.getExtras().getString("incoming_number");
                        if (TextUtils.isEmpty(incomingNumber)) {
                            Utility.Toast(otpMsg[0]);
                            return;
                        }
                    }
                }
                PhoneStateListener pls = new PhoneStateListener();

                TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                telephony.listen(pls, PhoneStateListener.LISTEN_CALL_STATE);

                // the last four digits of the ringing caller's number are used as the OTP
                if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
                    String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                    if (number != null && number.length() >= 4) {
                        otp = number.substring(number.length() - 4);
                        pinView.setText(otp);
                        VerifyApiCall();
                    }
                }

            }
        };

        // Android 13 and later need an export flag; NOT_EXPORTED limits this receiver to
        // broadcasts sent from inside the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(receivers, new IntentFilter(Receivers.IntentPhoneState), Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(receivers, new IntentFilter(Receivers.IntentPhoneState));

        try {
            smsReceiver = new SMSReceiver();
            smsReceiver.setOTPListener(new SMSReceiver.OTPReceiveListener() {
                @Override
                public void onOTPReceived(String otpA) {
                    otpMsg[0] = getString(R.string.LastFourDigitMsg1);
                    Utility.Toast(otpMsg[0]);
                    // For a message such as "code: 4821 ...", words[1] trims to "4821 ..." and the
                    // first four characters give "4821". A message with no ':' or fewer than four
                    // characters after it throws here.
                    String[] words = otpA.split(":");//splits the message at ':'
                    otp = words[1].trim().substring(0, 4);
                    pinView.setText(otp);
                    VerifyApiCall();

                }

                @Override
                public void onOTPTimeOut() {

                }

                @Override
                public void onOTPReceivedError(String error) {

                }
            });
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            // Android 14 targets must declare the flag. The receiver is exported, but
            // SEND_PERMISSION limits which senders can deliver SMS_RETRIEVED_ACTION to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && activity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED);
            else
                activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);

            // Now let's start listener
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            // The start listeners do nothing; the code arrives only through smsReceiver's
            // callback.
            task.addOnSuccessListener(v -> {

            });
            task.addOnFailureListener(e -> {

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void StartTimer() {

        // Runs for 15000 ms and ticks each second, so the label counts down as 14, 13 and so on
        // (integer division of the milliseconds left).
        countDownTimer = new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {

                tvAttemptsRemaining.setVisibility(View.INVISIBLE);
                tvResend.setVisibility(View.VISIBLE);

                String resend = getResources().getString(R.string.DidntGetTheOtp) + " <b>" +
                        getResources().getString(R.string.ResendOtp) + " in " + millisUntilFinished / 1000 + "</b>";
                tvResend.setText(Html.fromHtml(resend));

            }

            // When the countdown ends, the resend link takes the place of the countdown text.
            public void onFinish() {
                sec = sec + 1000;
                tvResend.setVisibility(View.INVISIBLE);
                tvAttemptsRemaining.setVisibility(View.VISIBLE);
                tvAttemptsRemaining.setEnabled(true);
            }
        }.start();
    }

    private void ResendOtpApiCall() {

        // A fresh salt is used for each request; it goes in the body, and its signed MD5 is passed
        // as the first argument.
        final String randomNumberString = Utility.getRandomNumber();
        String sig = randomNumberString + "YOUR_ACCESS_KEY";
        String signature = Utility.createMD5(sig);

        JsonObject postParam = new JsonObject();
        postParam.addProperty("companyId", 1);
        postParam.addProperty("mobileNumber", strMobile);
        postParam.addProperty("uniqueId", unique_id);
        postParam.addProperty("salt", randomNumberString);
        postParam.addProperty("hasKey", Utility.hashForSmsVerification());
        postParam.addProperty("userType", Constant.Role);

        Api.CreateApiMyNode(true).sendRequestOtp(signature, postParam).enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                ModelCommon response1 = response.body();
                // A missing body is ignored without any message.
                if (response1 == null) return;
                if (response1.getStatus()) {
                    // A successful resend restarts the countdown, which hides the resend link
                    // again.
                    StartTimer();
                } else {
                    // Status code 1 means the retry limit was reached; other failure codes get no
                    // message.
                    if (response1.getStatusCode() == 1) {
                        Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.dialog_maximum_tryOfOtp), dialog -> {
                            dialog.dismiss();
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                Utility.AlertDialogCommon(getResources().getString(R.string.ActivitySplashErrorBadGateway), ActivityOTP.this);
            }
        });
    }

    /**
     * Called from manual entry, the SMS callback and the call-state receiver, so one code may be
     * checked more than once.
     */
    private void VerifyApiCall() {

        final String randomNumberString = Utility.getRandomNumber();
        String sig = randomNumberString + "YOUR_ACCESS_KEY";
        String signature = Utility.createMD5(sig);

        JsonObject postParam = new JsonObject();
        postParam.addProperty("companyId", 1);
        postParam.addProperty("mobileNumber", strMobile);
        postParam.addProperty("otp", otp);
        postParam.addProperty("salt", randomNumberString);

        Api.CreateApiMyNode(true).verifyOtp(signature, postParam).enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                if (response.isSuccessful()) {
                    ModelCommon numberVerificationResponse = response.body();
                    if (numberVerificationResponse != null) {
                        if (numberVerificationResponse.getStatus()) {
                            if (fromProfile) {
                                Intent intent = new Intent();
                                intent.putExtra("isNumberVerified", true);
                                // The caller gets RESULT_OK with isNumberVerified set to true, and
                                // no login or registration runs.
                                setResult(RESULT_OK, intent);
                                finish();
                            } else if (fromSignIn) {
                                LoginApiCall();
                            } else {
                                SignUpApiCall();
                            }
                        } else {
                            // A wrong code only shows a dialog, and the user stays on this screen
                            // to try again.
                            Utility.AlertDialogCommon(getResources().getString(R.string.invalidOTP), ActivityOTP.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                Utility.AlertDialogCommon(getResources().getString(R.string.ActivitySplashErrorBadGateway), ActivityOTP.this);
            }
        });
    }

    private void LoginApiCall() {

        final String randomNumberString = Utility.getRandomNumber();
        String sig = randomNumberString + "YOUR_ACCESS_KEY";
        String signature = Utility.createMD5(sig);

        JsonObject postParam = new JsonObject();
        postParam.addProperty("companyId", 1);
        postParam.addProperty("driverVersion", "17.11.23");
        postParam.addProperty("deviceType", 1);
        postParam.addProperty("mobileNumber", strMobile);
        postParam.addProperty("salt", randomNumberString);

        Api.CreateApiMyNode(true).driverLogin(signature, postParam).enqueue(new Callback<ModelLoginSignup>() {
            @Override
            public void onResponse(Call<ModelLoginSignup> call, Response<ModelLoginSignup> response) {

                final ModelLoginSignup modelLoginSignUp = response.body();
                // A 403, an error body or a missing body all get the same bad-gateway dialog.
                if (response.isSuccessful() && response.errorBody() == null && response.code() != 403 && modelLoginSignUp != null) {
                    if (modelLoginSignUp.isStatus()) {
                        // The phone clean-up and the database write run in doInBackground; the
                        // next screen starts in onPostExecute, after they finish.
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {

                                // A leading or embedded "+" is removed, for example "+911234"
                                // becomes "911234"; the else branch writes the same value back.
                                if (modelLoginSignUp.getDriverPhone().contains("+")) {
                                    modelLoginSignUp.setDriverPhone(modelLoginSignUp.getDriverPhone().replace("+", ""));
                                } else modelLoginSignUp.setDriverPhone(modelLoginSignUp.getDriverPhone());

                                // The database instance is created only if one isn't already
                                // cached in Constant.
                                Constant.dbHelper = Constant.dbHelper != null ?
                                        Constant.dbHelper : MainDatabaseClass.getInstance(activity);

                                Constant.dbHelper.databaseInterface().InsertLoginInRoom(modelLoginSignUp);

                                Utility.SavePreference(
                                        new String[]{"jwtToken", "DriverId"},
                                        new String[]{modelLoginSignUp.getJwtToken(), modelLoginSignUp.getDriverId()}
                                );
                                // Reloads the stored login into Constant.modelLoginSignUp so other
                                // screens can read it without querying again.
                                Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);
                                Utility.SavePreference("isFirstTimeLogin", true);
                                Utility.StartActivityWithClearAll(ActivityMain.class);
                            }
                        }.execute();
                    } else {
                        // Status code 1 shows a dialog and then clears the stack back to
                        // authentication; other codes do nothing.
                        if (modelLoginSignUp.getStatusCode() == 1) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.ActivitySplashError76), dialog -> {
                                dialog.dismiss();
                                Utility.StartActivityWithClearAll(ActivityAuthentication.class);
                            });
                        }
                    }
                } else {
                    Utility.AlertDialogCommon(getResources().getString(R.string.ActivitySplashErrorBadGateway), ActivityOTP.this);
                }
            }

            @Override
            public void onFailure(Call<ModelLoginSignup> call, Throwable t) {
                // A network failure is only logged, and no message is shown.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    private void SignUpApiCall() {

        final String randomNumberString = Utility.getRandomNumber();
        String sig = randomNumberString + "YOUR_ACCESS_KEY";
        String signature = Utility.createMD5(sig);

        JsonObject postParam = new JsonObject();
        postParam.addProperty("driverName", strFullName);
        postParam.addProperty("mobileNumber", strMobile);
        postParam.addProperty("driverEmail", strEmail);
        postParam.addProperty("companyId", 1);
        postParam.addProperty("deviceType", 1);
        postParam.addProperty("employeeId", "");
        postParam.addProperty("driverVersion", "17.11.23");
        postParam.addProperty("salt", randomNumberString);
        // Uses the cached Firebase token if there is one, and otherwise asks Utility for a new
        // one.
        postParam.addProperty("fcm", Constant.FirebaseToken == null ? Utility.newFireBaseTokenGenerate() : Constant.FirebaseToken);

        Api.CreateApiMyNode(true).driverRegister(signature, postParam).enqueue(new Callback<ModelLoginSignup>() {
            @Override
            public void onResponse(Call<ModelLoginSignup> call, Response<ModelLoginSignup> response) {

                final ModelLoginSignup modelLoginSignup = response.body();
                if (modelLoginSignup != null && modelLoginSignup.isStatus()) {
                    // A value of 0 sends the driver back to the splash screen, 1 stores the login,
                    // and any other value does nothing.
                    if (modelLoginSignup.getDriverIsActive() == 0) {
                        Utility.AlertDialogCommon(
                                getResources().getString(R.string.ActivitySplashError2),
                                dialog -> {
                                    dialog.dismiss();
                                    Utility.StartActivityWithClearAll(ActivitySplashScreen.class);
                                }
                        );

                    } else if (modelLoginSignup.getDriverIsActive() == 1) {
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            protected Void doInBackground(Void... voids) {

                                if (modelLoginSignup.getDriverPhone().contains("+")) {
                                    modelLoginSignup.setDriverPhone(modelLoginSignup.getDriverPhone().replace("+", ""));
                                } else modelLoginSignup.setDriverPhone(modelLoginSignup.getDriverPhone());

                                // Defaults for a new driver are set on the model before it is
                                // stored.
                                modelLoginSignup.setIsDriverSetCurrentCar(1);
                                modelLoginSignup.setIsDriverManageCar(1);
                                modelLoginSignup.setEmployeeId("");

                                Constant.dbHelper = Constant.dbHelper != null ?
                                        Constant.dbHelper : MainDatabaseClass.getInstance(activity);

                                Constant.dbHelper.databaseInterface().InsertLoginInRoom(modelLoginSignup);

                                Utility.SavePreference(
                                        new String[]{"jwtToken", "DriverId"},
                                        new String[]{modelLoginSignup.getJwtToken(), modelLoginSignup.getDriverId()}
                                );

                                Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData();
                                Utility.SavePreference("isFirstTimeLogin", true);
                                // The next screen starts only after the row and preferences are
                                // saved.
                                Utility.StartActivityWithClearAll(ActivityRemainingSteps.class);
                                return null;
                            }
                        }.execute();
                    }
                }


            }

            @Override
            public void onFailure(Call<ModelLoginSignup> call, Throwable t) {
                // A network failure is only logged, and the user stays on this screen.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

}
