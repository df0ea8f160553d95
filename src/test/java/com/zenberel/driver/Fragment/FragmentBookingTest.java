/*
 * Exercises the bookings screen of a signed-in driver, reached from the drawer of ActivityMain,
 * against a test backend. Before each test, start puts an online driver at a fixed position and a
 * rider into the backend state. assigned makes bookings for that pair, and bookingsTab signs in,
 * grants location, opens the tab and waits for its pages. The tests cover the first page's type,
 * the paged history with its scroll-to-load, a history page that fails once, and the break
 * button's dialogs, checked both in the UI and in the driver's backend record.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.zenberel.driver.Activity.ActivityBookingDetail;
import com.zenberel.driver.Activity.ActivityMain;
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.State;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

/** The bookings tabs of a signed-in driver: the bookings, the history, and the break button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class FragmentBookingTest {

    Backend backend;
    State.Driver driver;
    Bookings.Rider rider;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        // Online status "1"; the break test expects "2" during a break and "1" again after it, and
        // the offline check sets "0".
        backend.state().setOnline(driver, "1", System.currentTimeMillis());
        // The same coordinates that bookingsTab feeds to the device, with a current locationAt
        // time.
        driver.lat = 12.9716;
        driver.lng = 77.5946;
        driver.locationAt = System.currentTimeMillis();
        rider = backend.state().bookings.addRider("Ravi Kumar", "ravi@example.com", "91 9812345678");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A booking of the rider from the pickup to Koramangala, the driver's (status 3). */
    private Bookings.Booking assigned(String pickup) {
        Bookings.Booking b = BookingEndpoints.create(backend, Bookings.Kind.RIDE, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, pickup), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        // The booking stays running until a test calls finish on it, which is how the history
        // tests fill the history.
        backend.state().bookings.assign(b, driver);
        return b;
    }

    /** The signed-in driver's home, then the bookings tab from the drawer, once its pages are made. */
    private FragmentBooking bookingsTab() throws Exception {
        TestHost.signIn(backend, driver.phone);
        // Permissions are granted and a position is fed before ActivityMain is built, so its setup
        // runs with location available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        TestHost.feedLocation(12.9716, 77.5946);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        // A one-element array lets the waitFor lambda store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        FragmentBooking[] tab = new FragmentBooking[1];
        // The wait holds until the fragment sits in the drawer frame, its pager has an adapter and
        // its isCallOnGoing flag is false, so tests start after the first load.
        assertTrue(TestHost.waitFor(() -> (tab[0] = (FragmentBooking) main.getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer)) != null
                && tab[0].viewPager.getAdapter() != null && !tab[0].isCallOnGoing));
        return tab[0];
    }

    private static Fragment page(FragmentBooking tab, int position) {
        // Position 0 is the upcoming page and position 1 the history page.
        return tab.fragments.get(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstTabIsTheUpcomingListAndTheSecondThePagedHistoryOpeningAFinishedBooking() throws Exception {
        // Base time one day ago; booking i completes at start plus i minutes, so booking 12 at
        // start + 720000 ms is the newest.
        long start = System.currentTimeMillis() - 24 * 3_600_000L;
        for (int i = 1; i <= 12; i++) {
            Bookings.Booking b = assigned("Pickup " + i);
            backend.state().bookings.finish(b, Bookings.COMPLETED);
            b.completedAt = start + i * 60_000L;
        }
        FragmentBooking tab = bookingsTab();
        assertTrue(page(tab, 0) instanceof FragmentUpComing);

        tab.tabLayout.getTabAt(1).select();
        RecyclerView history = page(tab, 1).getView().findViewById(R.id.recyclerView);
        // Twelve bookings are finished but only 10 rows arrive first, so history loads in pages of
        // 10.
        assertTrue(TestHost.waitFor(() -> history.getAdapter().getItemCount() == 10));
        // The driver scrolls to the end of the list. The layouts here give the list no height, so the
        // scroll comes as the event RecyclerView sends its listeners, and the rows are laid out on a phone-sized list.
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        // dispatchOnScrolled is not public, hence the reflection; a downward dy of 500 reaches the
        // list's scroll listeners as a driver's scroll would.
        scrolled.invoke(history, 0, 500);
        // The next page brings the remaining 2 rows: 10 + 2 = 12.
        assertTrue(TestHost.waitFor(() -> history.getAdapter().getItemCount() == 12));
        // Measuring and laying out at 480 by 800 gives the list a size, so view holders exist for
        // its first rows.
        history.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        history.layout(0, 0, 480, 800);
        View newest = history.findViewHolderForAdapterPosition(0).itemView;
        // The newest completion, Pickup 12, is at adapter position 0.
        assertEquals("Pickup 12", text(newest, R.id.txt_item_upcoming_Pickup_location));

        newest.findViewById(R.id.Linear_item_Upcoming).performClick();
        Intent detail = TestHost.nextScreen();
        assertEquals(ActivityBookingDetail.class.getName(), detail.getComponent().getClassName());
        ActivityBookingDetail screen = (ActivityBookingDetail) TestHost.open(detail);
        // A completed booking opens with the BookingStatusFlag6 title and without the slide
        // button.
        assertEquals(screen.getString(R.string.BookingStatusFlag6), text(screen.getWindow().getDecorView(), R.id.text_toolbar_activityBookingDetail));
        assertEquals("Ravi Kumar", text(screen.getWindow().getDecorView(), R.id.tvUserName));
        assertEquals(View.GONE, screen.findViewById(R.id.slide_button_job_details).getVisibility());
    }

    /** The next history page answers with a server error: the loading row goes, and a later scroll loads the page. */
    @Test
    public void aFailedHistoryPageLeavesTheRowsAndALaterScrollLoadsIt() throws Exception {
        // Finished without setting completedAt, as only the paging is checked here.
        for (int i = 1; i <= 12; i++) backend.state().bookings.finish(assigned("Pickup " + i), Bookings.COMPLETED);
        // The backend's route table is private, so reflection fetches the current history handler
        // for the wrapper below to delegate to.
        Field routes = Backend.class.getDeclaredField("endpoints");
        routes.setAccessible(true);
        Backend.Endpoint pages = ((Map<String, Backend.Endpoint>) routes.get(backend)).get("bookings/history/get");
        AtomicInteger refused = new AtomicInteger();
        backend.route("bookings/history/get", r -> {
            // Thanks to the &&, refused only counts requests with an offset above 0, and only the
            // first of them throws; the first page and every later request go to the stored
            // handler.
            if (r.integer("offset", 0) > 0 && refused.getAndIncrement() == 0) throw new IllegalStateException("down");
            return pages.handle(r);
        });
        FragmentBooking tab = bookingsTab();
        tab.tabLayout.getTabAt(1).select();
        FragmentHistory page = (FragmentHistory) page(tab, 1);
        RecyclerView history = page.getView().findViewById(R.id.recyclerView);
        // Also waits for IsCallOnGoing to be false, so the first page's request has finished
        // before the scroll.
        assertTrue(TestHost.waitFor(() -> history.getAdapter().getItemCount() == 10 && !page.IsCallOnGoing));
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);

        scrolled.invoke(history, 0, 500);
        // Straight after the scroll the adapter holds 11 items: the 10 rows plus the loading row.
        assertEquals(11, history.getAdapter().getItemCount());
        // After the refused request the loading row is removed, leaving 10 items.
        assertTrue(TestHost.waitFor(() -> refused.get() == 1 && history.getAdapter().getItemCount() == 10));
        assertEquals(View.GONE, page.getView().findViewById(R.id.ivProgressUber).getVisibility());

        // The second request with an offset finds refused already at 1, so it goes through and the
        // two remaining rows arrive.
        scrolled.invoke(history, 0, 500);
        assertTrue(TestHost.waitFor(() -> history.getAdapter().getItemCount() == 12));
    }

    @Test
    public void aBreakIsTakenAndEndedWithTheTabsButton() throws Exception {
        FragmentBooking tab = bookingsTab();
        // fabBreakTime is a static field of FragmentBooking, as tvBreakTime is of ActivityMain.
        FragmentBooking.fabBreakTime.performClick();
        assertEquals(AuthSteps.text(R.string.take_break), AuthSteps.dialogMessage());
        AuthSteps.tapInDialog(R.id.btn_yes);
        // Taking a break sets the backend status to "2" and shows the break timer.
        assertTrue(TestHost.waitFor(() -> "2".equals(driver.isOnline) && ActivityMain.tvBreakTime.getVisibility() == View.VISIBLE));

        FragmentBooking.fabBreakTime.performClick();
        assertEquals(AuthSteps.text(R.string.take_break_off), AuthSteps.dialogMessage());
        AuthSteps.tapInDialog(R.id.btn_yes);
        assertTrue(TestHost.waitFor(() -> "1".equals(driver.isOnline) && ActivityMain.tvBreakTime.getVisibility() == View.GONE));
        // A take-and-end pair counts as exactly one break.
        assertEquals(1, driver.breaksTaken);
    }

    @Test
    public void noBreakWhileABookingRunsOrOffline() throws Exception {
        // Assigned but not finished, so the driver has a running booking.
        Bookings.Booking running = assigned("MG Road");
        FragmentBooking tab = bookingsTab();
        FragmentBooking.fabBreakTime.performClick();
        // A running booking refuses the break with ActivityMainError9.
        assertEquals(AuthSteps.text(R.string.ActivityMainError9), AuthSteps.dialogMessage());
        AuthSteps.tapInDialog(R.id.btn_next);

        backend.state().bookings.finish(running, Bookings.COMPLETED);
        backend.state().setOnline(driver, "0", System.currentTimeMillis());
        // Signs in again and builds a new ActivityMain, so the tab reads the changed backend
        // state.
        tab = bookingsTab();
        FragmentBooking.fabBreakTime.performClick();
        assertEquals(AuthSteps.text(R.string.ActivityMainError10), AuthSteps.dialogMessage());
        // The offline refusal leaves the backend status at "0".
        assertEquals("0", driver.isOnline);
    }
}
