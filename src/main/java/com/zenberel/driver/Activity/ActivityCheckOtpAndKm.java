/*
 * Runs the odometer-reading and code-check step for one booking. The driver types a start or end
 * reading, which is posted to the backend; then a four-digit code is checked before the screen
 * closes. The booking id, the booking status (0 for start, 1 for end) and whether to skip straight
 * to the code come from the launching Intent. A successful reading post reveals the code panel and
 * starts a 30-second countdown, after which the reading can be posted again. Both panels live in
 * one layout and are switched by visibility, which onBackPressed and restoreKilometerView read to
 * choose the next step.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.chaos.view.PinView;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityCheckOtpAndKm extends ActivityBase implements Utility.setOnclickListener {

    /**
     * Two panels, only one of which is meant to be visible at a time; the code panel's visibility
     * is the state that back handling and error recovery branch on.
     */
    LinearLayout Linear_enter_kilometer, Linear_check_otp;
    EditText ed_enterKm;
    PinView pinOtpView;
    Button btn_submit, btn_verify_now;
    String bookingId;
    /**
     * 0 means the reading is the trip start and 1 means the trip end; any other value sends
     * neither startKm nor endKm and sets no title.
     */
    int bookingStatus;
    FloatingActionButton fab_back;
    TextView tv_enterKmTitle, tv_resend_otp, tv_attempts_remaining, tvDistanceVariant;
    /**
     * isverified becomes true only when the server accepts the code, and is sent back to the
     * caller as the isVerified extra.
     */
    boolean isverified = false, isOtpFeature = false;
    Animation animationSlideInLeft, animationSlideOutLeft, animationSlideInRight, animationSlideOutRight;
    /**
     * Kept so onDestroy can cancel it; each successful reading post replaces it with a new timer.
     */
    CountDownTimer otpTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_otp_and_km);
        Utility.SHOULD_STOP_REFRESH = true;

        // The extras must be read before init, because init picks the starting panel from
        // isOtpFeature.
        GetIntent();
        init();
    }

    private void init() {
        animationSlideInLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_in_left);
        animationSlideOutLeft = AnimationUtils.loadAnimation(activity, R.anim.slide_out_left);
        animationSlideInRight = AnimationUtils.loadAnimation(activity, R.anim.slide_in_right);
        animationSlideOutRight = AnimationUtils.loadAnimation(activity, R.anim.slide_out_right);
        fab_back = findViewById(R.id.fab_back);
        Linear_enter_kilometer = findViewById(R.id.Linear_enter_kilometer);
        Linear_check_otp = findViewById(R.id.Linear_check_otp);
        ed_enterKm = findViewById(R.id.ed_enterKm);
        pinOtpView = findViewById(R.id.pinOtpView);
        tv_enterKmTitle = findViewById(R.id.tv_enterKmTitle);
        tvDistanceVariant = findViewById(R.id.tvDistanceVariant);
        // A distance variant of 0 selects the kilometre wording, and any other value selects the
        // other wording, matching the "Km" or "Miles" used in the alerts.
        tvDistanceVariant.setText(getString(Constant.modelLoginSignUp.getDistanceVariant() == 0 ? R.string.DistanceVariant0 : R.string.DistanceVariant1));
        btn_submit = findViewById(R.id.btn_submit);
        btn_verify_now = findViewById(R.id.btn_verify_now);
        tv_resend_otp = findViewById(R.id.tv_resend_otp);
        tv_attempts_remaining = findViewById(R.id.tv_attempts_remaining);
        String resend_otp = getResources().getString(R.string.DidntGetTheOtp) + " <b>" + getResources().getString(R.string.ResendOtp) + "</b>";
        tv_resend_otp.setText(Html.fromHtml(resend_otp));

        fab_back.setOnClickListener(this);
        // tv_attempts_remaining acts as the resend control: clicking it posts the same reading
        // again.
        tv_attempts_remaining.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        btn_verify_now.setOnClickListener(this);

        // In code-only mode the resend controls are hidden and the reading step is skipped
        // entirely.
        if (isOtpFeature) {
            tv_resend_otp.setVisibility(View.GONE);
            tv_attempts_remaining.setVisibility(View.GONE);

            showOtpView();
        } else {
            showKilometerView();
        }
    }

    /**
     * Counts down 30 seconds in one-second ticks. While counting, it shows the countdown text; at
     * the end, it swaps that text for the enabled resend control.
     */
    private void StartTimer() {
        otpTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv_attempts_remaining.setVisibility(View.INVISIBLE);
                tv_resend_otp.setVisibility(View.VISIBLE);
                // Integer division drops the fraction, so 12400 ms left displays as "in 12".
                String resend_otp = getResources().getString(R.string.DidntGetTheOtp) + " <b>" + getResources().getString(R.string.ResendOtp) + " in " + millisUntilFinished / 1000 + "</b>";
                tv_resend_otp.setText(Html.fromHtml(resend_otp));
            }

            public void onFinish() {
                tv_resend_otp.setVisibility(View.INVISIBLE);
                tv_attempts_remaining.setVisibility(View.VISIBLE);
                tv_attempts_remaining.setEnabled(true);
            }
        }.start();
    }

    /**
     * The extras default to false, null and 0, so a bare launch opens the reading panel for a trip
     * start.
     */
    private void GetIntent() {
        if (getIntent() != null) {
            isOtpFeature = getIntent().getBooleanExtra("isOtpFeature", false);
            bookingId = getIntent().getStringExtra("bookingId");
            bookingStatus = getIntent().getIntExtra("bookingStatus", 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (ed_enterKm.getText().length() > 0) {
                    // For an end reading saved as 1200, typing "1200" asks for a new value. Typing
                    // "01200" fails the text match but parses to 1200 <= 1200, so it hits the
                    // second alert. Typing "1300" passes and is posted.
                    if (bookingStatus == 1 && ed_enterKm.getText().toString().equalsIgnoreCase(String.valueOf(Utility.GetPreferenceI("StartKmReading")))) {
                        Utility.AlertDialogCommon("Please enter new " + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? "Km" : "Miles"), ActivityCheckOtpAndKm.this);
                    } else if (bookingStatus == 1 && Integer.parseInt(ed_enterKm.getText().toString()) <= Utility.GetPreferenceI("StartKmReading")) {
                        Utility.AlertDialogCommon("Please enter " + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? "Km" : "Miles") + " greater than start trip reading", ActivityCheckOtpAndKm.this);
                    } else {
                        setMeterReading();
                        // The reading panel is hidden before the reply arrives;
                        // restoreKilometerView brings it back if the post fails.
                        Linear_enter_kilometer.startAnimation(animationSlideOutLeft);
                        Linear_enter_kilometer.setVisibility(View.GONE);
                    }
                } else
                    ed_enterKm.setError("Please enter actual " + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? "Km" : "Miles"));
                break;
            case R.id.btn_verify_now:
                // Verification is only attempted with exactly four characters entered; otherwise
                // an error is shown on the pin field.
                if (!pinOtpView.getText().toString().equalsIgnoreCase("") && pinOtpView.getText().length() == 4)
                    verifyOtp();
                else
                    pinOtpView.setError(getResources().getString(R.string.ActivityCheckOtpAndKmEndTripEnterOtpError));
                break;

            case R.id.fab_back:
                onBackPressed();
                break;

            // The reading field is never cleared, so the same value is re-sent; a successful reply
            // restarts the countdown.
            case R.id.tv_attempts_remaining:
                setMeterReading();
                break;
        }
    }

    /**
     * Disables the verify button and enables submit, so only the visible panel's button responds.
     */
    private void showKilometerView() {
        Linear_check_otp.startAnimation(animationSlideInRight);
        btn_verify_now.setClickable(false);
        Linear_check_otp.setVisibility(View.GONE);

        Linear_enter_kilometer.startAnimation(animationSlideInLeft);
        Linear_enter_kilometer.setVisibility(View.VISIBLE);
        btn_submit.setClickable(true);
        Utility.hideSoftKeyboard();
        Utility.showSoftKeyboard(ed_enterKm);


        // The end-trip title embeds the start reading saved in preferences after a successful
        // start post.
        if (bookingStatus == 0) {
            tv_enterKmTitle.setText(getResources().getString(R.string.ActivityCheckOtpAndKmStartTripEnterKm));
        } else if (bookingStatus == 1) {
            tv_enterKmTitle.setText(getResources().getString(R.string.ActivityCheckOtpAndKmEndTripEnterKm) + " " + Utility.GetPreferenceI("StartKmReading") + "\n" + getResources().getString(R.string.ActivityCheckOtpAndKmEndTripEnterKm1));
        }
    }

    /**
     * Unlike showKilometerView, this leaves button clickability as it is.
     */
    private void showOtpView() {
        Utility.hideSoftKeyboard();
        Utility.showSoftKeyboard(pinOtpView);

        Linear_enter_kilometer.setVisibility(View.GONE);
        Linear_check_otp.startAnimation(animationSlideOutRight);
        Linear_check_otp.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        // The result is set on every back press, before any branch, so whichever way the screen
        // closes, the caller receives the current isVerified value.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isVerified", isverified);
        setResult(Activity.RESULT_OK, returnIntent);
        if (Linear_check_otp.getVisibility() == View.VISIBLE) {
            Linear_check_otp.startAnimation(animationSlideInRight);
            btn_verify_now.setClickable(false);
            Linear_check_otp.setVisibility(View.GONE);

            // In the reading-then-code flow, backing out of an unverified code returns to the
            // reading panel instead of closing. In code-only mode, or once verified, the screen
            // finishes.
            if (!isOtpFeature && !isverified) {
                Linear_enter_kilometer.startAnimation(animationSlideInLeft);
                Linear_enter_kilometer.setVisibility(View.VISIBLE);
                btn_submit.setClickable(true);
                Utility.hideSoftKeyboard();
                Utility.showSoftKeyboard(ed_enterKm);
            } else
                finish();
        } else
            finish();
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    /**
     * Posts the booking, driver and entered code with a fixed companyId of 1.
     */
    private void verifyOtp() {
        JsonObject V = new JsonObject();
        V.addProperty("companyId", 1);
        V.addProperty("driverId", Utility.GetDriverId());
        V.addProperty("bookingId", bookingId);
        V.addProperty("otp", pinOtpView.getText().toString());

        Call<ModelCommon> verifyBookingOtp = Api.CreateApiMyNode(true).verifyBookingOtp(Utility.GetJwtToken(), V);
        verifyBookingOtp.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body() != null) {
                        ModelCommon M = response.body();
                        // On acceptance it marks the booking verified and reuses onBackPressed.
                        // Since the code panel is visible and isverified is true, that stores the
                        // result and finishes.
                        if (M.getStatus()) {
                            isverified = true;
                            onBackPressed();
                        } else {
                            String msg = "";
                            // Status code 1 shows the invalid-code message and 2 shows the booking
                            // error; any other code leaves msg empty, so no dialog appears.
                            switch (M.getStatusCode()) {
                                case 1:
                                    msg = getResources().getString(R.string.invalidOTP);
                                    break;
                                case 2:
                                    msg = getResources().getString(R.string.AlreadyBookingError1);
                                    break;
                            }
                            if (!msg.isEmpty())
                                Utility.AlertDialogCommon(msg, ActivityCheckOtpAndKm.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable tt) {
                // Only timeouts produce a dialog; other failures leave the screen as it is.
                if (tt instanceof SocketTimeoutException) {
                    if (verifyBookingOtp != null) {
                        verifyBookingOtp.cancel();
                        Utility.AlertDialogCommon(getResources().getString(R.string.RetrofitTimeOut), ActivityCheckOtpAndKm.this);
                    }
                }
            }
        });
    }

    /**
     * Sends the typed value as startKm or endKm depending on bookingStatus; the server's reply
     * decides whether the code panel opens.
     */
    private void setMeterReading() {
        JsonObject V = new JsonObject();
        V.addProperty("companyId", 1);
        V.addProperty("driverId", Utility.GetDriverId());
        V.addProperty("bookingId", bookingId);
        if (bookingStatus == 0) {
            V.addProperty("startKm", Integer.parseInt(ed_enterKm.getText().toString()));
        } else if (bookingStatus == 1) {
            V.addProperty("endKm", Integer.parseInt(ed_enterKm.getText().toString()));
        }

        Call<ModelCommon> meterReadingSet = Api.CreateApiMyNode(true).meterReadingSet(Utility.GetJwtToken(), V);
        meterReadingSet.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body() != null) {
                        ModelCommon M = response.body();
                        if (M.getStatus()) {
                            // Starting the countdown here means the resend control becomes usable
                            // only 30 seconds after each accepted reading.
                            StartTimer();
                            // Only the start reading is saved locally; it becomes the lower bound
                            // checked at trip end.
                            if (bookingStatus == 0) {
                                Utility.SavePreference("StartKmReading", Integer.parseInt(ed_enterKm.getText().toString().trim()));
                            }
                            // Switches to the code panel: verify becomes clickable and submit does
                            // not, reversing showKilometerView.
                            Linear_check_otp.startAnimation(animationSlideOutRight);
                            Linear_check_otp.setVisibility(View.VISIBLE);
                            btn_verify_now.setClickable(true);
                            btn_submit.setClickable(false);
                            Utility.hideSoftKeyboard();
                            Utility.showSoftKeyboard(pinOtpView);
                        } else {
                            // A failed reading shows a dialog only for status code 1; other codes
                            // show no dialog.
                            String msg = M.getStatusCode() == 1 ? getResources().getString(R.string.AlreadyBookingError1) : "";
                            if (!msg.equalsIgnoreCase("") && !msg.isEmpty()) {
                                Utility.AlertDialogCommon(msg, ActivityCheckOtpAndKm.this);
                            }
                            // Every failure path, including an empty body, an unsuccessful
                            // response and a network failure, routes through restoreKilometerView
                            // so the driver can retry.
                            restoreKilometerView();
                        }
                    } else {
                        restoreKilometerView();
                    }
                } else {
                    restoreKilometerView();
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable tt) {
                // The panel is restored before the timeout dialog, and other failures restore it
                // silently.
                restoreKilometerView();
                if (tt instanceof SocketTimeoutException) {
                    Utility.AlertDialogCommon(getResources().getString(R.string.RetrofitTimeOut), ActivityCheckOtpAndKm.this);
                }
            }
        });
    }

    /**
     * Brings back the reading panel only when the code panel is not showing. A failed resend while
     * entering the code therefore keeps the code panel in place.
     */
    private void restoreKilometerView() {
        if (Linear_check_otp.getVisibility() != View.VISIBLE)
            showKilometerView();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from updating views after the activity is gone.
        if (otpTimer != null)
            otpTimer.cancel();
        super.onDestroy();
    }

    @Override
    Activity SetActivity() {
        return ActivityCheckOtpAndKm.this;
    }
}
