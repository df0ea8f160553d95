/*
 * Sends the server messages whose status flags NotificationReceiver handles on its own and checks
 * what the driver sees and what is stored: the status dialog's text, the driver row in Room, the
 * next screen started, and backend booking state. Setup starts a backend and broker, adds one
 * driver, and wraps the backend in MessageEndpoints, whose calls make the server send each
 * message. Most tests bring the driver online through EndlessService so messages arrive over MQTT;
 * one delivers the push by hand to MyFirebaseMessagingService. Steps within a test run in order,
 * and each dialog is closed before the next message so that the latest dialog is always the one
 * just raised.
 */
package com.zenberel.driver.FirebaseNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.MessageEndpoints;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowKeyguardDismiss;
import host.ShadowMapsRenderer;

/** The server's messages of the status flags NotificationReceiver handles on its own, each as its branch says. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class, ShadowKeyguardDismiss.class})
public class ServerMessagesTest {

    // driver and server are created in setup and shared by every step of a test; service is set
    // only by tests that bring the driver online.
    Backend backend;
    Broker broker;
    ServiceController<EndlessService> service;
    State.Driver driver;
    MessageEndpoints server;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        broker = Broker.start();
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        server = MessageEndpoints.of(backend);
    }

    @After
    public void stop() throws Exception {
        if (service != null) service.destroy();
        backend.stop();
        broker.stop();
    }

    /** The title and message of the status dialog (dialog_activity_inactivity) once it shows. */
    private static String statusDialog() throws InterruptedException {
        // Waits until the latest dialog is showing and has txt_message, which marks the status
        // dialog layout rather than any other dialog.
        assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null));
        // Title and message are joined with one space, so for the deactivated account "Oops!" and
        // "Your account is inactive." read "Oops! Your account is inactive.".
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText() + " "
                + ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText();
    }

    private static void tapOk() {
        // Clicks OK on whatever dialog is latest, so it must follow a statusDialog call.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void walletCarAndAccountMessages() throws Exception {
        service = TestHost.startOnline(backend, driver);

        // An admin credits the wallet (52): the balance and the dialog say so.
        server.adminWallet(driver, 150);
        // The credit and the new balance are both 150, so the wallet was empty before; the next
        // line checks that the in-memory model holds the same balance.
        assertEquals("Congratulations! Credited " + Utility.AmountFormat(150f) + " by admin.. New balance: " + Utility.AmountFormat(150f) + ".", statusDialog());
        assertEquals(150f, Constant.modelLoginSignUp.getWalletBalance(), 0.001);
        // Closing the dialog makes the next statusDialog wait for a new one instead of reading
        // this one again.
        tapOk();

        // The current car is rejected (61): the driver is offline with no current car, in Room too.
        server.reviewCar(driver, backend.state().currentCar(driver), false);
        assertEquals("Oops! Your car KA01AB1 is rejected", statusDialog());
        // The Room row is written asynchronously, so it is polled; checked exceptions from
        // storedDriver are rethrown as AssertionError because the lambda cannot throw them, and
        // isDriverOnline is compared as the string "0".
        assertTrue(TestHost.waitFor(() -> {
            try {
                ModelLoginSignup stored = AuthSteps.storedDriver();
                return stored.getHasNoCurrentCar() == 1 && "0".equals(stored.getIsDriverOnline());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        tapOk();

        // The account is activated (22): the app starts over, and OK goes to the remaining steps.
        server.setAccountActive(driver, true);
        assertEquals("Congratulations! Your account is active.", statusDialog());
        // Activation first restarts the app at the splash screen while the dialog is up; OK then
        // starts the remaining-steps screen.
        assertEquals(ActivitySplashScreen.class.getName(), TestHost.nextScreen().getComponent().getClassName());
        tapOk();
        assertEquals(ActivityRemainingSteps.class.getName(), TestHost.nextScreen().getComponent().getClassName());

        // The account is deactivated (11): OK signs the driver out.
        server.setAccountActive(driver, false);
        assertEquals("Oops! Your account is inactive.", statusDialog());
        tapOk();
        // Signing out removes the stored driver row, so storedDriver returning null marks it done.
        assertTrue(TestHost.waitFor(() -> {
            try {
                return AuthSteps.storedDriver() == null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    /** The car review as a push, to the app open at home with the driver offline (no MQTT copy): the row keeps the message's hasNoCurrentCar. */
    @Test
    public void aCarRejectedByPushLeavesTheDriverWithoutACurrentCar() throws Exception {
        // The driver is signed in but never brought online, so the rejection reaches the app only
        // as the push delivered below.
        TestHost.signIn(backend, driver.phone);
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        assertEquals(ActivityMain.class, TestHost.open(TestHost.nextScreen()).getClass());
        server.reviewCar(driver, backend.state().currentCar(driver), false);
        MyFirebaseMessagingService firebase = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The push body is the one the car review produced on the backend, taken from
        // backend.nextPush.
        firebase.handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("body", backend.nextPush().toString()).putExtra("gcm.notification.body", "Your car KA01AB1 is rejected"));
        assertTrue(TestHost.waitFor(() -> {
            try {
                return AuthSteps.storedDriver().getHasNoCurrentCar() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
    }

    @Test
    public void bookingCancelledByTheRiderOrTheDispatcher() throws Exception {
        // Only the first booking is assigned before the driver goes online; the second is assigned
        // after the first is cancelled.
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi@example.com", "91 9812345678");
        Bookings.Booking first = ride(rider), second = ride(rider);
        backend.state().bookings.assign(first, driver);
        service = TestHost.startOnline(backend, driver);

        // The rider cancels (8): the home screen opens again and says so.
        server.riderCancels(first);
        // The restarted home screen carries IsBookingCancel, and opening it shows the CancelByUser
        // dialog.
        Intent home = TestHost.nextScreen();
        assertTrue(home.getBooleanExtra("IsBookingCancel", false));
        TestHost.open(home);
        assertEquals(AuthSteps.text(R.string.CancelByUser), AuthSteps.awaitDialog());
        // Dismissed so the next awaitDialog sees the dispatcher's dialog and not this one.
        ShadowDialog.getLatestDialog().dismiss();

        // The dispatcher takes the next booking back (17): the home screen opens again, and the
        // dispatcher's cancel shows.
        backend.state().bookings.assign(second, driver);
        server.dispatcherCancels(second);
        assertEquals(ActivityMain.class.getName(), TestHost.nextScreen().getComponent().getClassName());
        assertEquals(AuthSteps.text(R.string.CancelBydispatcher), AuthSteps.awaitDialog());
        // The dispatcher's cancel also clears the backend's state: no booking running for the
        // driver and no driver on the booking.
        assertEquals(0, driver.bookingRunning);
        assertNull(second.driverId);
    }

    private Bookings.Booking ride(Bookings.Rider rider) {
        // Both bookings use the same two stops and the same arguments, so they differ only in the
        // ids the backend gives them.
        return BookingEndpoints.create(backend, Bookings.Kind.RIDE, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, "MG Road"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
    }
}
