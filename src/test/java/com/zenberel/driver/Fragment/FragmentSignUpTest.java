/*
 * Covers the sign-up screen against a local backend. A new driver goes from the form to
 * ActivityOTP and, with the backend's code, to ActivityRemainingSteps, ending up created with the
 * typed name and email and with a token stored. Refusals are checked for a blank name, for a
 * registered phone, which switches to sign-in with the number kept, and for an email that differs
 * only in case. The last test checks that a refusal arriving after the driver has already moved to
 * sign-in shows no dialog.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zenberel.driver.Activity.ActivityOTP;
import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;
import backend.State;
import host.ShadowGooglePlayServicesUtilLight;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class FragmentSignUpTest {

    Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void signsUpWithTheSmsOtp() throws Exception {
        AuthSteps.signUp(AuthSteps.signUpScreen(), "Ravi Kumar", "ravi@example.com", "9123456789");
        // Sign-up only starts the next screen. nextScreen hands back that intent, and open starts
        // it here.
        Intent toOtp = TestHost.nextScreen();
        assertEquals(ActivityOTP.class.getName(), toOtp.getComponent().getClassName());

        Intent next = AuthSteps.enterOtp(TestHost.open(toOtp), backend.lastOtp("919123456789"));
        assertEquals(ActivityRemainingSteps.class.getName(), next.getComponent().getClassName());

        // The backend keys drivers by the number without its space.
        State.Driver driver = backend.state().driver("919123456789");
        assertEquals("Ravi Kumar", driver.name);
        assertEquals("ravi@example.com", driver.email);
        assertSame(driver, backend.state().driverForToken(Utility.GetPreferenceS("jwtToken")));
        // The driver id in the app's stored record matches the backend's.
        assertEquals(driver.driverId, AuthSteps.storedDriver().getDriverId());
    }

    @Test
    public void anEmptyNameShowsTheCodesMessage() throws Exception {
        // A name of one blank is refused like an empty one.
        AuthSteps.signUp(AuthSteps.signUpScreen(), " ", "ravi@example.com", "9123456789");
        assertEquals(AuthSteps.text(R.string.please_enter_full_name), AuthSteps.awaitDialog());
        // No code was requested for this number.
        assertNull(backend.lastOtp("919123456789"));
    }

    @Test
    public void aRegisteredPhoneOrEmailIsRefused() throws Exception {
        backend.state().addDriver("91 9876543210", "Asha Rao", "asha@example.com");

        Activity auth = AuthSteps.signUpScreen();
        AuthSteps.signUp(auth, "Ravi Kumar", "ravi@example.com", "9876543210");
        assertEquals(AuthSteps.text(R.string.ActivitySplashError6), AuthSteps.awaitDialog());
        // After the phone refusal the screen has switched to FragmentSignIn, with the typed number
        // already in its field.
        assertTrue(((FragmentActivity) auth).getSupportFragmentManager().findFragmentByTag("FragmentSignIn") instanceof FragmentSignIn);
        assertEquals("9876543210", ((EditText) auth.findViewById(R.id.ed_mobile_number)).getText().toString());
        // Closing the dialog leaves the way clear for the second attempt on a fresh sign-up
        // screen.
        AuthSteps.tapInDialog(R.id.btn_next);

        auth = AuthSteps.signUpScreen();
        AuthSteps.signUp(auth, "Ravi Kumar", "Asha@example.com", "9123456789");
        assertEquals(AuthSteps.text(R.string.ActivityProfileError1), AuthSteps.awaitDialog());
        assertNull(backend.lastOtp("919123456789"));
    }

    @Test
    public void aRefusalAfterTheDriverWentBackToSignInIsLetBe() throws Exception {
        backend.state().addDriver("91 9876543210", "Asha Rao", "asha@example.com");
        Activity auth = AuthSteps.signUpScreen();
        AuthSteps.signUp(auth, "Ravi Kumar", "ravi@example.com", "9876543210");
        // The switch to sign-in is tapped right after sign-up, and pending transactions run so
        // that it is done before any dialog is awaited.
        auth.findViewById(R.id.tv_already_have_account).performClick();
        ((FragmentActivity) auth).getSupportFragmentManager().executePendingTransactions();
        // No dialog appears: the refusal is not shown, and the sign-in fragment stays.
        assertNull(AuthSteps.awaitDialog());
        assertTrue(((FragmentActivity) auth).getSupportFragmentManager().findFragmentByTag("FragmentSignIn") instanceof FragmentSignIn);
    }
}
