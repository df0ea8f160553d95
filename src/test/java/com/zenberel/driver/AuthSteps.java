package com.zenberel.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Executors;

/** The driver's steps of signing in and up, as the screens take them (tests need ShadowGooglePlayServicesUtilLight). */
public final class AuthSteps {

    /** The sign-in screen, as the splash shows it to a phone with no driver stored. */
    public static Activity signInScreen() throws Exception {
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        return TestHost.open(TestHost.nextScreen());
    }

    /** Picks India on the sign-in screen, types the number and taps Next. */
    public static void tapNext(Activity auth, String number) {
        ((CountryCodePicker) auth.findViewById(R.id.countryCodePicker)).setCountryForNameCode("IN");
        ((EditText) auth.findViewById(R.id.ed_mobile_number)).setText(number);
        auth.findViewById(R.id.btn_next).performClick();
    }

    /** tapNext, then the screen that follows (ActivityOTP), or null. */
    public static Intent requestOtp(Activity auth, String number) throws Exception {
        tapNext(auth, number);
        return TestHost.nextScreen();
    }

    /** Types the code into the OTP screen's pin view and taps Verify. */
    public static void typeOtp(Activity otp, String code) {
        ((EditText) otp.findViewById(R.id.pinOtpView)).setText(code);
        otp.findViewById(R.id.btn_verify_now).performClick();
    }

    /** typeOtp, then the screen that follows, or null. */
    public static Intent enterOtp(Activity otp, String code) throws Exception {
        typeOtp(otp, code);
        return TestHost.nextScreen();
    }

    /** Signs the driver with this Indian number in from the sign-in screen, the SMS's OTP typed: the screen that follows. */
    public static Intent signIn(backend.Backend backend, Activity auth, String number) throws Exception {
        Activity otp = TestHost.open(requestOtp(auth, number));
        return enterOtp(otp, backend.lastOtp("91" + number.replaceFirst("^0", "")));
    }

    /** The sign-up form, opened from the sign-in screen's link, once its delayed resets have run. */
    public static Activity signUpScreen() throws Exception {
        Activity auth = signInScreen();
        auth.findViewById(R.id.tv_dont_have_account).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return auth;
    }

    /** Fills the sign-up form (India is preset), ticks the terms and taps Sign up. */
    public static void signUp(Activity auth, String name, String email, String number) {
        ((EditText) auth.findViewById(R.id.edFullName)).setText(name);
        ((EditText) auth.findViewById(R.id.ed_email)).setText(email);
        ((EditText) auth.findViewById(R.id.ed_mobile_number)).setText(number);
        auth.findViewById(R.id.checkboxTerms).performClick();
        auth.findViewById(R.id.btn_sign_up).performClick();
    }

    /** The driver row in Room (read off the main thread, as Room wants), or null. */
    public static ModelLoginSignup storedDriver() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() ->
                MainDatabaseClass.getInstance(RuntimeEnvironment.getApplication()).databaseInterface().GetAllLoginData()).get();
    }

    /** The message of the dialog in front (the app's dialog_common and dialog_two_button layouts), or null. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.tv_dialog_status);
        return message == null ? null : message.getText().toString();
    }

    /** Waits for a message dialog: its message, or null when none comes. */
    public static String awaitDialog() throws InterruptedException {
        TestHost.waitFor(() -> dialogMessage() != null);
        return dialogMessage();
    }

    /** Taps the dialog's button with this id. */
    public static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    public static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }
}
