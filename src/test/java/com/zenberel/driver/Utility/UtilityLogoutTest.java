package com.zenberel.driver.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.zenberel.driver.Activity.ActivityAuthentication;
import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.Backend;
import host.ShadowGooglePlayServicesUtilLight;

/** Signing out, from each screen that offers it (ActivityMain's drawer, ActivityRemainingSteps). */
@RunWith(RobolectricTestRunner.class)
public class UtilityLogoutTest {

    Backend backend;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Confirms the log-out question; true once the sign-in screen has started. */
    private static boolean confirmAndReachSignIn() throws Exception {
        assertEquals(AuthSteps.text(R.string.ActivityMainError), AuthSteps.awaitDialog());
        AuthSteps.tapInDialog(R.id.btn_yes);
        return TestHost.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null && ActivityAuthentication.class.getName().equals(next.getComponent().getClassName());
        });
    }

    /** The driver is gone from Room and the prefs, and the backend no longer takes the token. */
    private void assertSignedOut(String token) throws Exception {
        assertNull(AuthSteps.storedDriver());
        assertEquals("", Utility.GetPreferenceS("jwtToken"));
        assertEquals("", Utility.GetPreferenceS("DriverId"));
        assertNull(backend.state().driverForToken(token));
    }

    @Test
    public void signsOutFromTheDrawer() throws Exception {
        backend.state().addDriver("91 9876543210", "Asha Rao", "asha@example.com");
        backend.state().approve("91 9876543210");
        // No Play services shadow here: once it says they are there, the home's map looks for their
        // code, which Robolectric lacks. So the sign-in screen opens directly, as the splash opens it.
        Activity auth = Robolectric.buildActivity(ActivityAuthentication.class).setup().get();
        Activity main = TestHost.open(AuthSteps.signIn(backend, auth, "9876543210"));
        String token = Utility.GetPreferenceS("jwtToken");
        assertNotNull(backend.state().driverForToken(token));

        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertTrue(confirmAndReachSignIn());
        assertSignedOut(token);
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtilLight.class)
    public void signsOutFromTheRemainingSteps() throws Exception {
        AuthSteps.signUp(AuthSteps.signUpScreen(), "Ravi Kumar", "ravi@example.com", "9123456789");
        Activity steps = TestHost.open(AuthSteps.enterOtp(TestHost.open(TestHost.nextScreen()), backend.lastOtp("919123456789")));
        String token = Utility.GetPreferenceS("jwtToken");

        steps.findViewById(R.id.ll_logout).performClick();
        assertTrue(confirmAndReachSignIn());
        assertSignedOut(token);
    }
}
