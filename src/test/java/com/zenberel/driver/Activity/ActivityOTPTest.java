/*
 * Tests the OTP step of sign-in against a test backend holding one driver with a fixed phone. It
 * checks that a resent code replaces the old one, that resends are limited, and that an unapproved
 * driver is sent back to sign-in. AuthSteps carries the screens through sign-in and the OTP
 * request and reads the dialogs. backend.lastOtp gives the code the backend last issued for the
 * phone.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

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

import java.time.Duration;

import backend.Backend;
import host.ShadowGooglePlayServicesUtilLight;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class ActivityOTPTest {

    static final String PHONE = "91 9876543210";

    Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        // The driver is added but not approved; only the test that needs a successful login
        // approves it.
        backend.state().addDriver(PHONE, "Asha Rao", "asha@example.com");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static Activity otpScreen() throws Exception {
        // The number is typed without the "91 " prefix that the stored phone carries.
        return TestHost.open(AuthSteps.requestOtp(AuthSteps.signInScreen(), "9876543210"));
    }

    /** Waits out the 15 s countdown and taps "resend": true when the countdown starts again (sent), false on a dialog. */
    private static boolean resend(Activity otp) throws Exception {
        // Advances the main looper's clock by 15 s so that the countdown ends and the resend view
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        View resend = otp.findViewById(R.id.tv_attempts_remaining);
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        TestHost.waitFor(() -> resend.getVisibility() != View.VISIBLE || AuthSteps.dialogMessage() != null);
        // A hidden resend view means a new countdown began; a dialog leaves it visible, so false
        // is returned.
        return resend.getVisibility() != View.VISIBLE;
    }

    @Test
    public void aResentOtpReplacesTheOldOne() throws Exception {
        backend.state().approve(PHONE);
        Activity otp = otpScreen();
        String first = backend.lastOtp(PHONE);
        assertTrue(resend(otp));
        assertNotEquals(first, backend.lastOtp(PHONE));

        // The first code, now replaced, is refused as invalid; after the dialog closes, the latest
        // code leads to the main screen.
        AuthSteps.typeOtp(otp, first);
        assertEquals(AuthSteps.text(R.string.invalidOTP), AuthSteps.awaitDialog());
        AuthSteps.tapInDialog(R.id.btn_next);

        assertEquals(ActivityMain.class.getName(), AuthSteps.enterOtp(otp, backend.lastOtp(PHONE)).getComponent().getClassName());
    }

    @Test
    public void tooManyOtpsShowTheLimit() throws Exception {
        Activity otp = otpScreen();
        // The request sent the first code, so four resends make five codes; the fifth resend,
        // which would be the sixth code, is refused with the limit dialog.
        for (int sent = 1; sent < 5; sent++) assertTrue(resend(otp));
        assertFalse(resend(otp));
        assertEquals(AuthSteps.text(R.string.dialog_maximum_tryOfOtp), AuthSteps.dialogMessage());
    }

    @Test
    public void aDriverNotYetApprovedIsSentBackToSignIn() throws Exception {
        Activity otp = otpScreen();
        AuthSteps.typeOtp(otp, backend.lastOtp(PHONE));
        assertEquals(AuthSteps.text(R.string.ActivitySplashError76), AuthSteps.awaitDialog());
        AuthSteps.tapInDialog(R.id.btn_next);
        assertEquals(ActivityAuthentication.class.getName(), TestHost.nextScreen().getComponent().getClassName());
        // After the refusal, no JWT token is kept in preferences and no signed-in driver is
        // stored.
        assertEquals("", Utility.GetPreferenceS("jwtToken"));
        assertNull(AuthSteps.storedDriver());
    }
}
