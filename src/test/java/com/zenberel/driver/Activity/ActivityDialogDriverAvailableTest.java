/*
 * A Robolectric test of the availability check. The backend asks the driver through the message
 * broker, and the app opens ActivityDialogDriverAvailable. ask() triggers the question and checks
 * which screen opened and what its title says. Answering Yes sends the push token again and marks
 * the check as passed. Sliding the bar takes the driver offline. Both answers restart the app at
 * the splash screen.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.MessageEndpoints;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class ActivityDialogDriverAvailableTest {

    Backend backend;
    Broker broker;
    ServiceController<EndlessService> service;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        broker = Broker.start();
    }

    @After
    public void stop() throws Exception {
        if (service != null) service.destroy();
        backend.stop();
        broker.stop();
    }

    /** The server asks; the prompt the app opens, with its question on screen. */
    private ActivityDialogDriverAvailable ask(State.Driver driver) throws Exception {
        MessageEndpoints.of(backend).askAvailability(driver);
        Intent prompt = TestHost.nextScreen();
        // The server's question must open exactly this screen.
        assertEquals(ActivityDialogDriverAvailable.class.getName(), prompt.getComponent().getClassName());
        ActivityDialogDriverAvailable screen = (ActivityDialogDriverAvailable) TestHost.open(prompt);
        assertEquals(screen.getString(R.string.driverAvailableDialogTitle), com.zenberel.driver.SignedIn.dialogText(R.id.tvDialogTitle));
        return screen;
    }

    @Test
    public void confirmRepairsTheDeviceAndSlidingGoesOffline() throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);
        TestHost.feedLocation(12.9716, 77.5946);
        // This waits until the app has taken the fed location fix before the question is asked.
        assertTrue(TestHost.waitFor(() -> Constant.CurrentLat != 0));

        // Yes: the backend pairs this device again (its push token), and the app starts over.
        ask(driver);
        // Clearing the stored token first means the match below proves that the Yes answer sent it
        // again.
        driver.fcmToken = null;
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYesAvailable).performClick();
        assertTrue(TestHost.waitFor(() -> Constant.FirebaseToken.equals(driver.fcmToken)));
        assertEquals(ActivitySplashScreen.class.getName(), TestHost.nextScreen().getComponent().getClassName());
        // The preference set to "1" records that the check was passed.
        assertEquals("1", Utility.GetPreferenceS(Receivers.IS_AVAILABILITY_VERIFIED));

        // Sliding the bar: the driver goes offline.
        ask(driver);
        ((SlideToActView) ShadowDialog.getLatestDialog().findViewById(R.id.btnSlideToOff)).completeSlider();
        // Sliding the bar makes the backend mark the driver offline, and the app restarts at the
        // splash screen.
        assertTrue(TestHost.waitFor(() -> "0".equals(driver.isOnline)));
        assertEquals(ActivitySplashScreen.class.getName(), TestHost.nextScreen().getComponent().getClassName());
    }
}
