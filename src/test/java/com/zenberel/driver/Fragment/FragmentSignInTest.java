/*
 * Checks sign-in by SMS code against a local backend, with Google Play services' availability
 * check replaced by a shadow. A successful sign-in must end on ActivityMain and leave the
 * backend's token, the driver id and the driver's record in the app's stored state. An
 * unregistered phone must show the backend's own message with no token saved. An empty phone must
 * show the app's message without a code being requested.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import host.ShadowGooglePlayServicesUtilLight;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class FragmentSignInTest {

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
    public void signsInWithTheSmsOtp() throws Exception {
        // The driver is both added and approved before sign-in is tried.
        State.Driver driver = backend.state().addDriver("91 9876543210", "Asha Rao", "asha@example.com");
        backend.state().approve("91 9876543210");

        // The leading 0 of a local number is dropped before the country code goes in front.
        Intent next = AuthSteps.signIn(backend, AuthSteps.signInScreen(), "09876543210");
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());

        // The stored token must resolve back to this very driver object in the backend.
        assertSame(driver, backend.state().driverForToken(Utility.GetPreferenceS("jwtToken")));
        assertEquals(driver.driverId, Utility.GetPreferenceS("DriverId"));
        ModelLoginSignup stored = AuthSteps.storedDriver();
        assertEquals("91 9876543210", stored.getDriverPhone());
        assertEquals("Asha Rao", stored.getDriverName());
    }

    @Test
    public void anUnregisteredPhoneGetsTheBackendsMessage() throws Exception {
        Activity otp = TestHost.open(AuthSteps.requestOtp(AuthSteps.signInScreen(), "9876543210"));
        // lastOtp is keyed by country code and number with no space, and the code the backend sent
        // is typed back.
        AuthSteps.typeOtp(otp, backend.lastOtp("919876543210"));
        assertTrue(TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("No driver is registered with this mobile number. Sign up first", ShadowToast.getTextOfLatestToast());
        // An empty preference rather than a token means nothing was stored.
        assertEquals("", Utility.GetPreferenceS("jwtToken"));
    }

    @Test
    public void anEmptyPhoneShowsTheCodesMessage() throws Exception {
        AuthSteps.tapNext(AuthSteps.signInScreen(), "");
        assertEquals(AuthSteps.text(R.string.enter_mobile_number), AuthSteps.awaitDialog());
        // No code was requested for the bare country code of an empty number.
        assertNull(backend.lastOtp("91"));
    }
}
