package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Activity.ActivityPayment;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.databinding.FragmentRestBookingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.State;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;

/** The ongoing-orders screen: the first tab of the bookings while the driver has bookings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class})
public class RestBookingFragmentTest {

    Backend backend;
    State.Driver driver;
    ActivityMain main;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A rider's order from the restaurant, assigned to the driver and moved on to status. */
    private Bookings.Booking order(String restaurant, int status) {
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi@example.com", "91 9812345678");
        Bookings.Booking b = BookingEndpoints.create(backend, Bookings.Kind.RESTAURANT, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, restaurant + ", MG Road"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        b.restaurantName = restaurant;
        b.codAmount = 250f;
        backend.state().bookings.assign(b, driver);
        b.status = status;
        return b;
    }

    /** A rider's ride, assigned to the driver and moved on to status. */
    private Bookings.Booking ride(int status) {
        Bookings.Rider rider = backend.state().bookings.addRider("Meena Iyer", "meena@example.com", "91 9823456789");
        Bookings.Booking b = BookingEndpoints.create(backend, Bookings.Kind.RIDE, rider, "2",
                new Bookings.Stop(12.9716, 77.5946, "Cubbon Park"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        backend.state().bookings.assign(b, driver);
        b.status = status;
        return b;
    }

    /** Waits for the dialog that has a view with this id: the dialog, or null. */
    private static Dialog awaitDialogWith(int id) throws InterruptedException {
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The driver opens the app, signed in, and the bookings tab from the drawer: the ongoing-orders screen. */
    private RestBookingFragment openOrders() throws Exception {
        TestHost.signIn(backend, driver.phone);
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        main = (ActivityMain) TestHost.open(TestHost.nextScreen());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        assertTrue(TestHost.waitFor(() -> firstTab() instanceof RestBookingFragment));
        return (RestBookingFragment) firstTab();
    }

    /** The bookings' first tab on screen (resumed), or null. */
    private Fragment firstTab() {
        Fragment bookings = main.getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer);
        if (!(bookings instanceof FragmentBooking) || !bookings.isAdded()) return null;
        for (Fragment f : bookings.getChildFragmentManager().getFragments())
            if (f.isResumed() && !(f instanceof FragmentHistory)) return f;
        return null;
    }

    /** A fling across the booking, by dx pixels. */
    private static void swipe(RestBookingFragment orders, float dx) {
        View view = orders.getBinding().layoutMain;
        View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400 + dx / 2, 300, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400 + dx, 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void swipesMoveBetweenOrdersEachWithItsCountdownAndALateArrivalAsksForAReason() throws Exception {
        long now = System.currentTimeMillis();
        Bookings.Booking toRestaurant = order("Spice Garden", Bookings.ACCEPTED);
        toRestaurant.estimatedPickupArrivalTime = State.dateTime(now + 2 * 60_000L);
        Bookings.Booking atRestaurant = order("Tandoor House", Bookings.ARRIVED);
        atRestaurant.waitingAtRestaurantTime = State.dateTime(now + 10 * 60_000L);
        atRestaurant.pickupAt = now + 90 * 60_000L;
        Bookings.Booking toCustomer = order("Dosa Corner", Bookings.ON_TRIP);
        toCustomer.estimatedDropArrivalTime = State.dateTime(now + 20 * 60_000L);
        RestBookingFragment orders = openOrders();
        FragmentRestBookingBinding screen = orders.getBinding();

        assertEquals("#" + toRestaurant.orderNo, text(screen.tvDBookId));
        assertEquals(View.VISIBLE, screen.RelArriveTime.getVisibility());
        assertTrue(text(screen.txtDemo), text(screen.txtDemo).matches("0[12] : \\d\\d"));

        swipe(orders, -300);
        assertEquals("Tandoor House", text(screen.tvRestaurantName));
        assertEquals(View.VISIBLE, screen.RelArriveRouteTime.getVisibility());
        assertTrue(text(screen.txtArriveRoute), text(screen.txtArriveRoute).matches("(09|10) : \\d\\d"));
        assertTrue(text(screen.tvRestPickupDate), text(screen.tvRestPickupDate).matches("1 : (29|30) : \\d+"));
        swipe(orders, -300);
        assertEquals("#" + toCustomer.orderNo, text(screen.tvDBookId));
        assertEquals(View.VISIBLE, screen.RelArriveCstTime.getVisibility());
        assertTrue(text(screen.txtArriveCst), text(screen.txtArriveCst).matches("(19|20) : \\d\\d"));
        swipe(orders, 300);
        swipe(orders, 300);
        assertEquals("#" + toRestaurant.orderNo, text(screen.tvDBookId));

        // The time to reach the restaurant runs out: the driver is asked why, and must choose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(TestHost.waitFor(() -> orders.getAlertDialogPick() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_done).performClick();
        assertEquals(orders.getString(R.string.please_enter_valid_details), ShadowToast.getTextOfLatestToast());
        ((RadioButton) dialog.findViewById(R.id.rb_traffic_congestion)).setChecked(true);
        dialog.findViewById(R.id.btn_done).performClick();
        assertTrue(TestHost.waitFor(() -> "Traffic congestion".equals(toRestaurant.driverArrivedRestaurantReason)));
    }

    @Test
    public void anOrderOnItsWayIsReturnedWithAReason() throws Exception {
        Bookings.Booking order = order("Spice Garden", Bookings.ON_TRIP);
        RestBookingFragment orders = openOrders();

        orders.getBinding().slideToReturn.completeSlider();
        Dialog dialog = awaitDialogWith(R.id.damaged_item);
        ((RadioButton) dialog.findViewById(R.id.damaged_item)).setChecked(true);
        dialog.findViewById(R.id.btn_done).performClick();

        assertTrue(TestHost.waitFor(() -> order.status == Bookings.CANCELLED_BY_DRIVER));
        assertEquals(1, order.isReturnOrder);
        assertEquals("Damaged item", order.reason);
        assertEquals(0, driver.bookingRunning);
        // The list reloads: no order is left, so the first tab is the upcoming list.
        assertTrue(TestHost.waitFor(() -> firstTab() instanceof FragmentUpComing));
    }

    @Test
    public void aCancelNeedsAReasonAndARunningTripEndsEarly() throws Exception {
        Bookings.Booking order = order("Spice Garden", Bookings.ACCEPTED);
        Bookings.Booking trip = ride(Bookings.ON_TRIP);
        RestBookingFragment orders = openOrders();

        orders.getBinding().btnCancelBooking.performClick();
        Dialog reasons = awaitDialogWith(R.id.rb_Rider_ask_cancel);
        reasons.findViewById(R.id.btn_done).performClick();
        assertEquals(orders.getString(R.string.please_enter_valid_details), ShadowToast.getTextOfLatestToast());
        ((RadioButton) reasons.findViewById(R.id.rb_Rider_ask_cancel)).setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        assertTrue(TestHost.waitFor(() -> order.status == Bookings.CANCELLED_BY_DRIVER));
        assertEquals("Rider ask cancel", order.reason);

        // The list reloads with the ride alone; the driver ends it early and goes on to the payment.
        assertTrue(TestHost.waitFor(() -> firstTab() instanceof RestBookingFragment
                && ((RestBookingFragment) firstTab()).getOnGoingBookings().size() == 1));
        RestBookingFragment rides = (RestBookingFragment) firstTab();
        rides.getBinding().slideButtonJobCancel.completeSlider();
        reasons = awaitDialogWith(R.id.rb_much_luggage);
        ((RadioButton) reasons.findViewById(R.id.rb_much_luggage)).setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        Intent payment = TestHost.nextScreen();
        assertEquals(ActivityPayment.class.getName(), payment.getComponent().getClassName());
        assertEquals(1, trip.isPartialCancel);
        assertEquals("Much luggage", trip.reason);
    }

    @Test
    public void aCancelTheServerRefusesShowsTheCodesMessage() throws Exception {
        Bookings.Booking order = order("Spice Garden", Bookings.ACCEPTED);
        RestBookingFragment orders = openOrders();
        backend.state().bookings.finish(order, Bookings.CANCELLED_BY_RIDER);

        orders.getBinding().btnCancelBooking.performClick();
        Dialog reasons = awaitDialogWith(R.id.rb_Rider_ask_cancel);
        ((RadioButton) reasons.findViewById(R.id.rb_Rider_ask_cancel)).setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        assertEquals(orders.getString(R.string.ActivityBookingDetailsError3), AuthSteps.awaitDialog());
        assertEquals(Bookings.CANCELLED_BY_RIDER, order.status);
    }

    @Test
    public void aDeliveredOrderIsCompletedOnceItsCashIsCollected() throws Exception {
        Bookings.Booking order = order("Spice Garden", Bookings.ON_TRIP);
        RestBookingFragment orders = openOrders();
        assertEquals(orders.getString(R.string.slide_to_cst), orders.getBinding().slideButtonJobDetails.getText().toString());

        orders.getBinding().slideButtonJobDetails.completeSlider();
        String question = AuthSteps.awaitDialog();
        assertTrue(question, question.contains("250") && question.contains(order.dBookId));
        assertEquals(1, order.slidedToComplete);
        AuthSteps.tapInDialog(R.id.btn_yes);
        assertTrue(TestHost.waitFor(() -> order.status == Bookings.COMPLETED));
        assertEquals(orders.getString(R.string.ActivityBookingComplete), AuthSteps.awaitDialog());
    }
}
