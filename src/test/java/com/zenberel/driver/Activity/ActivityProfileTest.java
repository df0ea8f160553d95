package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class ActivityProfileTest {

    Backend backend;
    State.Driver driver;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        TestHost.signIn(backend, driver.phone);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The home's initials open the profile. */
    private static ActivityProfile openFromTheHome() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertTrue(TestHost.waitFor(() -> main.findViewById(R.id.txt_fragment_home_username) != null));
        main.findViewById(R.id.txt_fragment_home_username).performClick();
        return (ActivityProfile) TestHost.open(TestHost.nextScreen());
    }

    @Test
    public void theProfileShowsTheDriverAndSavesANewNameAndEmail() throws Exception {
        ActivityProfile profile = openFromTheHome();
        assertEquals("Asha Rao", profile.binding.tvUsername.getText().toString());
        assertEquals("asha@example.com", profile.binding.tvEmail.getText().toString());
        assertEquals("91 9876543210", profile.binding.tvPhoneNumber.getText().toString());

        profile.binding.tvUsername.setText("Asha Kumar");
        profile.binding.tvEmail.setText("asha.kumar@example.com");
        profile.binding.btnSaveProfile.performClick();
        assertTrue(TestHost.waitFor(() -> profile.binding.tvName.getText().toString().equals("Asha Kumar")));
        assertEquals("Asha Kumar", driver.name);
        assertEquals("asha.kumar@example.com", driver.email);
    }

    @Test
    public void aWrongOrTakenEmailIsRefusedWithItsMessage() throws Exception {
        backend.state().addDriver("91 9123456789", "Ravi Nair", "ravi@example.com");
        ActivityProfile profile = openFromTheHome();

        profile.binding.tvEmail.setText("asha@example");
        profile.binding.btnSaveProfile.performClick();
        assertEquals(profile.getString(R.string.EnterValidEmail), profile.binding.tvEmail.getError().toString());

        profile.binding.tvEmail.setText("ravi@example.com");
        profile.binding.btnSaveProfile.performClick();
        assertTrue(TestHost.waitFor(() -> "This email is already registered".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("asha@example.com", driver.email);
    }
}
