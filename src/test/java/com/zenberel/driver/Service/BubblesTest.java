package com.zenberel.driver.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.State;
import host.Broker;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

/** The overlay bubbles EndlessService shows while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class BubblesTest {

    private final Application app = RuntimeEnvironment.getApplication();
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

    /** The phone tells the app whether its process is in the foreground (Robolectric's says it always is). */
    private void inForeground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
    }

    /** Waits (the service checks every 15 s) until the app starts the service, and creates it as Android would. */
    private <T extends android.app.Service> T started(Class<T> type) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 25_000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedService();
            if (next != null && type.getName().equals(next.getComponent().getClassName()))
                return Robolectric.buildService(type, next).create().startCommand(0, 1).get();
            if (next == null) Thread.sleep(50);
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    /** The text of the view with this id in the bubble the service shows over other apps. */
    private String shown(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (View bubble : ((ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            TextView text = bubble.findViewById(id);
            if (text != null && text.getVisibility() == View.VISIBLE) return text.getText().toString();
        }
        return null;
    }

    @Test
    public void inTheBackgroundTheQueueBadgeThenTheBookingsBadgeShow() throws Exception {
        // Another driver waits in the zone the driver goes online in: a queue of two.
        State.Driver other = TestHost.addDriver(backend, "91 9811111111", "Ravi Das", "ravi@example.com");
        backend.state().setOnline(other, "1", System.currentTimeMillis());
        other.lat = 12.9716;
        other.lng = 77.5946;
        other.locationAt = System.currentTimeMillis();
        backend.state().updateZone(other, System.currentTimeMillis());
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        ShadowSettings.setCanDrawOverlays(true);
        service = TestHost.startOnline(backend, driver);
        TestHost.feedLocation(12.9716, 77.5946);
        assertTrue(TestHost.waitFor(() -> ActivityMain.driverQueueList.size() == 2));

        // The driver leaves the app: the queue badge shows the cars in the queue.
        inForeground(false);
        started(FloatBadgeService.class);
        assertEquals("2", shown(R.id.txt_count_car));

        // Back in the app with a booking taken; out again: the bookings badge shows it.
        inForeground(true);
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi.k@example.com", "91 9812345678");
        Bookings.Booking ride = BookingEndpoints.create(backend, Bookings.Kind.RIDE, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, "MG Road"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        backend.state().bookings.assign(ride, driver);
        ((NavigationView) ActivityMain.getInstance().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        assertTrue(TestHost.waitFor(() -> Constant.modelUpcomingBooking != null && !Constant.modelUpcomingBooking.getData().isEmpty()));
        inForeground(false);
        started(BookingBadgeService.class);
        assertEquals("1", shown(R.id.tvBookingCount));
    }

    /** The ongoing-orders screen shows an order, due at the restaurant in this many ms, with its countdown. */
    private void onlineWithAnOrderDueIn(long millis) throws Exception {
        State.Driver driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi.k@example.com", "91 9812345678");
        Bookings.Booking order = BookingEndpoints.create(backend, Bookings.Kind.RESTAURANT, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, "Spice Garden, MG Road"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        order.estimatedPickupArrivalTime = State.dateTime(System.currentTimeMillis() + millis);
        backend.state().bookings.assign(order, driver);
        ShadowSettings.setCanDrawOverlays(true);
        service = TestHost.startOnline(backend, driver);
        ((NavigationView) ActivityMain.getInstance().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        assertTrue(TestHost.waitFor(() -> !Utility.GetPreferenceS("BreakSecond").isEmpty()));
    }

    @Test
    public void anOrdersArrivalCountdownFloatsInTheBackground() throws Exception {
        onlineWithAnOrderDueIn(2 * 60_000L);
        inForeground(false);
        started(FloatArrivedTimerService.class);
        assertTrue(shown(R.id.txt_timer).matches("0[12] : \\d\\d"));
    }

    /** Once the countdown has run out, leaving the app shows the bookings badge and no countdown (whose end would bring the app back). */
    @Test
    public void aCountdownThatRanOutDoesNotFloat() throws Exception {
        onlineWithAnOrderDueIn(3_000L);
        assertTrue(TestHost.waitFor(() -> "1".equals(Utility.GetPreferenceS("PickupArrivalRstTime"))));
        inForeground(false);
        started(BookingBadgeService.class);
        Intent next = shadowOf(app).getNextStartedService();
        assertTrue(next == null || !FloatArrivedTimerService.class.getName().equals(next.getComponent().getClassName()));
    }
}
