/*
 * Robolectric tests of booking offers for an online driver, run against a local backend and
 * message broker. Setup adds a driver, starts EndlessService online, keeps the running
 * ActivityMain and places the driver at fixed coordinates. riderBooks() posts a booking over HTTP
 * to the backend's rider side. offerList() opens the offer screen the app started and waits until
 * its first row can be tapped. The tests cover the offer's content and countdown, the overlay
 * offer while the app is in the background, accepting, an offer already taken by another driver,
 * and a decline followed by an offer left to run out.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.Fragment.RestBookingFragment;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.Service.FloatBookingService;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import backend.Backend;
import backend.Bookings;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

/** Booking offers: a rider's booking reaches the online driver, who takes it or lets it go. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class ActivityBookingListTest {

    Backend backend;
    Broker broker;
    ServiceController<EndlessService> service;
    State.Driver driver;
    ActivityMain main;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        broker = Broker.start();
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        service = TestHost.startOnline(backend, driver);
        // The app keeps its current activity in Utility.activity. Once the service is online, that
        // activity is the main screen.
        main = (ActivityMain) Utility.activity;
        placeAt(driver, 12.9716, 77.5946);
    }

    @After
    public void stop() throws Exception {
        service.destroy();
        backend.stop();
        broker.stop();
    }

    private static void placeAt(State.Driver d, double lat, double lng) {
        d.lat = lat;
        d.lng = lng;
        // The time of the fix is set to now, together with the coordinates.
        d.locationAt = System.currentTimeMillis();
    }

    /** A rider books a sedan from MG Road to Koramangala on the backend's rider side; the booking. */
    private Bookings.Booking riderBooks() throws Exception {
        String body = "{\"riderName\":\"Ravi Kumar\",\"riderPhone\":\"91 9812345678\",\"carTypeId\":\"2\",\"places\":["
                + "{\"lat\":12.9755,\"long\":77.6068,\"address\":\"MG Road\"},{\"lat\":12.9352,\"long\":77.6245,\"address\":\"Koramangala\"}]}";
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + "rider/booking/create"))
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        // The reply is read before the bookings are listed. It is passed as the assertion message,
        // so a failed booking shows what the backend answered.
        String reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        List<Bookings.Booking> all = backend.state().bookings.all();
        assertTrue(reply, reply.contains("\"bookingStatus\":1"));
        // The last entry in the backend's bookings is taken as the one just created.
        return all.get(all.size() - 1);
    }

    /** The offer list the app opens for the new booking, once its row is laid out. */
    private static ActivityController<ActivityBookingList> offerList() throws Exception {
        Intent next = TestHost.nextScreen();
        // A null intent here means the app opened no offer screen.
        assertNotNull(next);
        // The bookings tab's pager makes its first page twice, and each asks for the list: the screen comes once.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // setup() runs the screen through create, start and resume with the app's own intent.
        ActivityController<ActivityBookingList> list = Robolectric.buildActivity(ActivityBookingList.class, next).setup();
        assertTrue(TestHost.waitFor(() -> row(list.get().findViewById(R.id.RecyclerBookingList)) != null));
        Thread.sleep(1600); // the list takes no tap in its first 1.5 s
        return list;
    }

    private static View row(RecyclerView list) {
        // This returns null until the first row is bound, so the waits can poll it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void anOfferShowsWithItsCountdownOnTheAppAndOverOtherApps() throws Exception {
        riderBooks();
        View offer = row(offerList().get().findViewById(R.id.RecyclerBookingList));
        assertEquals("MG Road", text(offer, R.id.tvStopLocation));
        assertEquals("Koramangala", text(offer, R.id.tvDropLocation));
        assertEquals("\u20b9 125.73", text(offer, R.id.txt_item_booking_2_money));
        // The countdown starts above 20 and at most 30. The next wait proves it goes down.
        int seconds = Integer.parseInt(text(offer, R.id.txt_item_booking_2_sec));
        assertTrue(seconds > 20 && seconds <= 30);
        assertTrue(TestHost.waitFor(() -> Integer.parseInt(text(offer, R.id.txt_item_booking_2_sec)) < seconds));

        // In the background, with leave to draw over other apps, the next offer comes as the overlay.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), 1, null);
        // Setting the process importance to background and granting leave to draw over other apps
        // makes the app take the overlay route for the next booking.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
        ShadowSettings.setCanDrawOverlays(true);
        riderBooks();
        Intent overlay;
        // Services started for other reasons are skipped until FloatBookingService's intent comes
        // up. A null intent means none was started.
        do overlay = TestHost.nextService();
        while (overlay != null && !overlay.getComponent().getClassName().equals(FloatBookingService.class.getName()));
        assertNotNull(overlay);
        // startCommand is called with flags 0 and start id 1. The service builds the floating
        // widget that the next line reads through a static field.
        Robolectric.buildService(FloatBookingService.class, overlay).create().startCommand(0, 1);
        RecyclerView tray = FloatBookingService.mFloatingWidget.findViewById(R.id.RecyclerBookingList);
        assertTrue(TestHost.waitFor(() -> row(tray) != null));
        assertEquals("MG Road", text(row(tray), R.id.tvStopLocation));
        assertTrue(Integer.parseInt(text(row(tray), R.id.txt_item_booking_2_sec)) > 20);
    }

    @Test
    public void anAcceptedOfferIsTheDriversBookingInTheBookingsTab() throws Exception {
        Bookings.Booking booking = riderBooks();
        ActivityBookingList list = offerList().get();
        // Accepting finishes the screen. The booking is then accepted for this driver, and the
        // driver counts one running booking.
        row(list.findViewById(R.id.RecyclerBookingList)).findViewById(R.id.txt_item_booking_accept).performClick();
        assertTrue(TestHost.waitFor(list::isFinishing));
        assertEquals(Bookings.ACCEPTED, booking.status);
        assertEquals(driver.driverId, booking.driverId);
        assertEquals(1, driver.bookingRunning);

        // Opening the bookings tab shows the accepted booking's rider name. Its first child
        // fragment must be RestBookingFragment.
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        assertTrue(TestHost.waitFor(() -> main.findViewById(R.id.tvUserName) != null
                && ((TextView) main.findViewById(R.id.tvUserName)).getText().toString().equals("Ravi Kumar")));
        assertEquals(RestBookingFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer)
                .getChildFragmentManager().getFragments().get(0).getClass());
    }

    @Test
    public void anOfferAnotherDriverTookMeanwhileIsRefusedWithTheCodesMessage() throws Exception {
        Bookings.Booking booking = riderBooks();
        ActivityBookingList list = offerList().get();
        State.Driver other = TestHost.addDriver(backend, "91 9876500000", "Vikram Singh", "vikram@example.com");
        // The backend hands the booking to the other driver after the offer is on screen, so the
        // accept tap below loses the race.
        backend.state().bookings.assign(booking, other);
        row(list.findViewById(R.id.RecyclerBookingList)).findViewById(R.id.txt_item_booking_accept).performClick();
        assertEquals(list.getString(R.string.ActivityBookingReceiverAccept2), AuthSteps.awaitDialog());
        AuthSteps.tapInDialog(R.id.btn_next);
        // After the dialog's button the screen has finished, and the driver has no running
        // booking.
        assertTrue(list.isFinishing());
        assertEquals(0, driver.bookingRunning);
    }

    @Test
    public void aDeclinedOfferGoesToTheNextDriverAndOneLeftToRunOutIsFreed() throws Exception {
        State.Driver other = TestHost.addDriver(backend, "91 9876500000", "Vikram Singh", "vikram@example.com");
        // The second driver is online and placed a little north, so a declined offer can move on
        // to them.
        backend.state().setOnline(other, "1", System.currentTimeMillis());
        placeAt(other, 12.9900, 77.5946);
        Bookings.Booking first = riderBooks();
        ActivityController<ActivityBookingList> offer = offerList();
        ActivityBookingList list = offer.get();
        // Ignoring the offer finishes the screen and offers the booking to the other driver.
        row(list.findViewById(R.id.RecyclerBookingList)).findViewById(R.id.txt_item_booking_ignore).performClick();
        assertTrue(TestHost.waitFor(list::isFinishing));
        assertEquals(other.driverId, first.offeredTo);
        // The finished screen is taken through pause, stop and destroy before the next offer
        // opens.
        offer.pause().stop().destroy(); // Android ends the finished screen

        // With a 3 second offer window and the other driver offline, the second offer runs out
        // with no one left to take it.
        backend.state().bookings.offerSeconds = 3;
        other.isOnline = "0";
        Bookings.Booking second = riderBooks();
        ActivityBookingList next = offerList().get();
        // Running out finishes the screen and leaves the booking unassigned. The driver who let it
        // run out is recorded among those who declined.
        assertTrue(TestHost.waitFor(() -> next.isFinishing() && second.status == Bookings.UNASSIGNED));
        assertTrue(second.declinedBy.contains(driver.driverId));
    }
}
