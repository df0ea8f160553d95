/*
 * Drives RestBookingFragment, the ongoing tab of the bookings screen in ActivityMain, against a
 * local backend whose bookings are built in-process by order and ride and then forced to a status.
 * openOrders signs the driver in, runs the splash screen, builds ActivityMain from the intent the
 * splash screen starts and opens the drawer's bookings entry. firstTab then finds whichever child
 * tab is resumed. Screens the app starts are read in order with TestHost.nextScreen and answered
 * with receiveResult, and forgetStarts drops earlier starts so the next read is the one under
 * test. main and mainScreen are set by openOrders, so it must run before firstTab or pullShows.
 */
package com.zenberel.driver.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonParser;
import com.zenberel.driver.Activity.ActivityChat;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.Activity.ActivityAddProof;
import com.zenberel.driver.Activity.ActivityCheckOtpAndKm;
import com.zenberel.driver.Activity.ActivityMain;
import com.zenberel.driver.Activity.ActivityPayment;
import com.zenberel.driver.Activity.ActivitySplashScreen;
import com.zenberel.driver.Activity.ViewBoxImageActivity;
import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.DBHelper.RoomDatabaseInterface;
import com.zenberel.driver.Model.RoomDatabase.ModelCalculateTripDistance;
import com.zenberel.driver.DocumentsHost;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.FloatWidgetService;
import com.zenberel.driver.TestHost;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.databinding.FragmentRestBookingBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.MessageEndpoints;
import backend.State;
import host.ShadowCognitoCachingCredentialsProvider;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowKeyguardDismiss;
import host.ShadowMapsRenderer;
import s3.S3Stub;

/** The ongoing-orders screen: the first tab of the bookings while the driver has bookings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class, ShadowKeyguardDismiss.class})
public class RestBookingFragmentTest {

    Backend backend;
    State.Driver driver;
    // Null until openOrders runs.
    ActivityMain main;
    // Kept so a test can pause and resume ActivityMain around another screen.
    ActivityController<ActivityMain> mainScreen;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        // Every booking in these tests is assigned to this one driver.
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A rider's order from the restaurant, assigned to the driver and moved on to status. */
    private Bookings.Booking order(String restaurant, int status) {
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi@example.com", "91 9812345678");
        // The pickup's coordinates, 12.9755,77.6068, are what the map button is expected to open
        // before arrival, and the drop's are what the drop map opens.
        Bookings.Booking b = BookingEndpoints.create(backend, Bookings.Kind.RESTAURANT, rider, "2",
                new Bookings.Stop(12.9755, 77.6068, restaurant + ", MG Road"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        b.restaurantName = restaurant;
        // 250 is the cash amount expected later in the completion question.
        b.codAmount = 250f;
        backend.state().bookings.assign(b, driver);
        // The status is set after assign, so this is what the screen loads, whatever assign left.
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
        // The result of waitFor is not checked, so once its time runs out this returns the latest
        // dialog even if it lacks the view, or null if none was shown.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The driver opens the app, signed in, and the bookings tab from the drawer: the ongoing-orders screen. */
    private RestBookingFragment openOrders() throws Exception {
        // The splash screen is built only so that it starts ActivityMain with the signed-in
        // session. nextScreen returns that intent.
        TestHost.signIn(backend, driver.phone);
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        mainScreen = Robolectric.buildActivity(ActivityMain.class, TestHost.nextScreen()).setup();
        main = mainScreen.get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        // The drawer action loads the bookings fragment, and its tabs appear later, so they are
        // waited for.
        assertTrue(TestHost.waitFor(() -> firstTab() instanceof RestBookingFragment));
        return (RestBookingFragment) firstTab();
    }

    /** The bookings' first tab on screen (resumed), or null. */
    private Fragment firstTab() {
        Fragment bookings = main.getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer);
        // There is no tab before the bookings fragment is added, or while another fragment fills
        // the frame.
        if (!(bookings instanceof FragmentBooking) || !bookings.isAdded()) return null;
        for (Fragment f : bookings.getChildFragmentManager().getFragments())
            if (f.isResumed() && !(f instanceof FragmentHistory)) return f;
        return null;
    }

    /** A fling across the booking, by dx pixels. */
    private static void swipe(RestBookingFragment orders, float dx) {
        View view = orders.getBinding().layoutMain;
        // The listener registered on the booking's layout is called directly, so only the
        // fragment's own gesture handling decides.
        View.OnTouchListener listener = shadowOf(view).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        // The gesture is a down at x 400, a move half way and an up at 400 + dx, all within 40 ms.
        // With dx −300 the up lands at x 100.
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400 + dx / 2, 300, 0));
        listener.onTouch(view, MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400 + dx, 300, 0));
        // Idling runs whatever the swipe posted to the main thread before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void swipesMoveBetweenOrdersEachWithItsCountdownAndALateArrivalAsksForAReason() throws Exception {
        // Deadlines are set relative to this instant. The patterns allow for a minute boundary
        // passing before the screen draws them.
        long now = System.currentTimeMillis();
        Bookings.Booking toRestaurant = order("Spice Garden", Bookings.ACCEPTED);
        // Two minutes to the restaurant, so the countdown reads "01 : ss" or "02 : ss".
        toRestaurant.estimatedPickupArrivalTime = State.dateTime(now + 2 * 60_000L);
        Bookings.Booking atRestaurant = order("Tandoor House", Bookings.ARRIVED);
        atRestaurant.waitingAtRestaurantTime = State.dateTime(now + 10 * 60_000L);
        // The pickup is 90 minutes ahead and is shown as hours, minutes and seconds: "1 : 29 : ss"
        // or "1 : 30 : ss".
        atRestaurant.pickupAt = now + 90 * 60_000L;
        Bookings.Booking toCustomer = order("Dosa Corner", Bookings.ON_TRIP);
        toCustomer.estimatedDropArrivalTime = State.dateTime(now + 20 * 60_000L);
        RestBookingFragment orders = openOrders();
        FragmentRestBookingBinding screen = orders.getBinding();

        // The first order shown is the first one created.
        assertEquals("#" + toRestaurant.orderNo, text(screen.tvDBookId));
        assertEquals(View.VISIBLE, screen.RelArriveTime.getVisibility());
        assertTrue(text(screen.txtDemo), text(screen.txtDemo).matches("0[12] : \\d\\d"));

        // A leftward swipe (negative dx) moves to the next order, and a rightward one moves back.
        swipe(orders, -300);
        assertEquals("Tandoor House", text(screen.tvRestaurantName));
        assertEquals(View.VISIBLE, screen.RelArriveRouteTime.getVisibility());
        // Ten minutes of waiting count down from 10 : 00, so the display reads 09 or 10.
        assertTrue(text(screen.txtArriveRoute), text(screen.txtArriveRoute).matches("(09|10) : \\d\\d"));
        assertTrue(text(screen.tvRestPickupDate), text(screen.tvRestPickupDate).matches("1 : (29|30) : \\d+"));
        swipe(orders, -300);
        assertEquals("#" + toCustomer.orderNo, text(screen.tvDBookId));
        assertEquals(View.VISIBLE, screen.RelArriveCstTime.getVisibility());
        // Twenty minutes to the customer read 19 or 20.
        assertTrue(text(screen.txtArriveCst), text(screen.txtArriveCst).matches("(19|20) : \\d\\d"));
        swipe(orders, 300);
        swipe(orders, 300);
        // Two swipes back return to the first order.
        assertEquals("#" + toRestaurant.orderNo, text(screen.tvDBookId));

        // The time to reach the restaurant runs out: the driver is asked why, and must choose.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // Idling the looper for two minutes passed the two-minute deadline to the restaurant,
        // which brings up the late-reason dialog.
        assertTrue(TestHost.waitFor(() -> orders.getAlertDialogPick() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_done).performClick();
        // Done with no reason chosen is refused with a toast, and the dialog stays.
        assertEquals(orders.getString(R.string.please_enter_valid_details), ShadowToast.getTextOfLatestToast());
        ((RadioButton) dialog.findViewById(R.id.rb_traffic_congestion)).setChecked(true);
        dialog.findViewById(R.id.btn_done).performClick();
        // The checked option's label is stored on the booking as the reason.
        assertTrue(TestHost.waitFor(() -> "Traffic congestion".equals(toRestaurant.driverArrivedRestaurantReason)));
    }

    @Test
    public void anOrderOnItsWayIsReturnedWithAReason() throws Exception {
        Bookings.Booking order = order("Spice Garden", Bookings.ON_TRIP);
        RestBookingFragment orders = openOrders();

        // The slider is completed in code, in place of the driver's slide.
        orders.getBinding().slideToReturn.completeSlider();
        Dialog dialog = awaitDialogWith(R.id.damaged_item);
        ((RadioButton) dialog.findViewById(R.id.damaged_item)).setChecked(true);
        dialog.findViewById(R.id.btn_done).performClick();

        // A return cancels the order as the driver, marks it returned, stores the reason and
        // clears the driver's running booking.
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
        // The cancel dialog refuses a missing reason in the same way as the late-arrival dialog.
        assertEquals(orders.getString(R.string.please_enter_valid_details), ShadowToast.getTextOfLatestToast());
        ((RadioButton) reasons.findViewById(R.id.rb_Rider_ask_cancel)).setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        assertTrue(TestHost.waitFor(() -> order.status == Bookings.CANCELLED_BY_DRIVER));
        assertEquals("Rider ask cancel", order.reason);

        // The list reloads with the ride alone; the driver ends it early and goes on to the payment.
        assertTrue(TestHost.waitFor(() -> firstTab() instanceof RestBookingFragment
                && ((RestBookingFragment) firstTab()).getOnGoingBookings().size() == 1));
        // The ride's tab is fetched again, after the reload, from firstTab.
        RestBookingFragment rides = (RestBookingFragment) firstTab();
        // For a ride on its trip, this second slider ends the trip early.
        rides.getBinding().slideButtonJobCancel.completeSlider();
        reasons = awaitDialogWith(R.id.rb_much_luggage);
        ((RadioButton) reasons.findViewById(R.id.rb_much_luggage)).setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        // The early end leads straight to ActivityPayment and marks the trip as a partial cancel.
        Intent payment = TestHost.nextScreen();
        assertEquals(ActivityPayment.class.getName(), payment.getComponent().getClassName());
        assertEquals(1, trip.isPartialCancel);
        assertEquals("Much luggage", trip.reason);
    }

    @Test
    public void aCancelTheServerRefusesShowsTheCodesMessage() throws Exception {
        Bookings.Booking order = order("Spice Garden", Bookings.ACCEPTED);
        RestBookingFragment orders = openOrders();
        // The backend ends the order as cancelled by the rider after the screen has loaded, so the
        // screen still offers the cancel.
        backend.state().bookings.finish(order, Bookings.CANCELLED_BY_RIDER);

        orders.getBinding().btnCancelBooking.performClick();
        Dialog reasons = awaitDialogWith(R.id.rb_Rider_ask_cancel);
        ((RadioButton) reasons.findViewById(R.id.rb_Rider_ask_cancel)).setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        // The backend's refusal shows as the app's error dialog, and the rider's cancel stands.
        assertEquals(orders.getString(R.string.ActivityBookingDetailsError3), AuthSteps.awaitDialog());
        assertEquals(Bookings.CANCELLED_BY_RIDER, order.status);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowCognitoCachingCredentialsProvider.class)
    public void aDeliveredOrderIsCompletedWithAPhotoAndTheSignatureAsProof() throws Exception {
        // The stub is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        S3Stub s3 = DocumentsHost.startS3();
        DocumentsHost.preparePictures();
        try {
            Bookings.Booking order = order("Spice Garden", Bookings.ON_TRIP);
            RestBookingFragment orders = openOrders();
            // For an order on its way the slider reads slide_to_cst, and sliding it opens
            // ActivityAddProof for this booking.
            assertEquals(orders.getString(R.string.slide_to_cst), orders.getBinding().slideButtonJobDetails.getText().toString());
            orders.getBinding().slideButtonJobDetails.completeSlider();
            Intent proofIntent = TestHost.nextScreen();
            assertEquals(ActivityAddProof.class.getName(), proofIntent.getComponent().getClassName());
            assertEquals(order.bookingId, proofIntent.getStringExtra("restBookingId"));
            // The slide is also recorded on the backend's booking.
            assertEquals(1, order.slidedToComplete);

            ActivityController<ActivityAddProof> controller = Robolectric.buildActivity(ActivityAddProof.class, proofIntent).setup();
            ActivityAddProof proof = controller.get();
            // Permissions are granted once the proof screen is set up and before the add button is
            // tapped.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            proof.findViewById(R.id.ivAdd).performClick();
            DocumentsHost.returnPhoto(proof, 0xFF00FF00);
            // Uploads go under "deliveryProof/", then the completion time as reformatted by
            // ConvertDateFormat, then the booking id.
            String folder = "deliveryProof/" + Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", ActivityAddProof.completeBookingTime, "23") + "/" + order.bookingId + "/";
            // The first photo gets the suffix _1.
            assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).contains(folder + "photo_" + order.bookingId + "_1.jpg")));
            DocumentsHost.sign(proof);
            assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).contains(folder + "signature_" + order.bookingId + ".jpg")));
            controller.pause().resume();

            ((SlideToActView) proof.findViewById(R.id.slideOrderComplete)).completeSlider();
            String question = AuthSteps.awaitDialog();
            // The question must name the 250 cash amount set by order and the booking's display
            // number. The assertion message prints the whole question if it does not.
            assertTrue(question, question.contains("250") && question.contains("#" + order.dBookId));
            AuthSteps.tapInDialog(R.id.btn_yes);
            assertTrue(TestHost.waitFor(() -> order.status == Bookings.COMPLETED));
            // After the backend completes the order, the app shows its completion message.
            assertEquals(proof.getString(R.string.ActivityBookingComplete), AuthSteps.awaitDialog());
        } finally {
            s3.stop();
        }
    }

    /** A ride the driver has arrived at, moved on to status ARRIVED. */
    private Bookings.Booking arrivedRideForOtpAndKm() {
        Bookings.Booking b = ride(Bookings.ARRIVED);
        // The pickup is marked reached a minute ago; from this state the slider opens
        // ActivityCheckOtpAndKm.
        b.pickup().isStopArrived = 1;
        b.pickup().stopArrivedTime = State.dateTime(System.currentTimeMillis() - 60_000L);
        return b;
    }

    /** Types the rider's code into ActivityCheckOtpAndKm and gives its answer back to the bookings' screen. */
    private void verifyOtpAndKmWith(Intent check, ActivityCheckOtpAndKm screen, String code) throws InterruptedException {
        // The code section is waited for because it shows after the screen's own setup, and for a
        // rental after the odometer entry.
        assertTrue(TestHost.waitFor(() -> screen.findViewById(R.id.Linear_check_otp).getVisibility() == View.VISIBLE));
        ((EditText) screen.findViewById(R.id.pinOtpView)).setText(code);
        screen.findViewById(R.id.btn_verify_now).performClick();
        // Finishing means the screen has set its result.
        assertTrue(TestHost.waitFor(screen::isFinishing));
        // The result is delivered to ActivityMain with the intent that was started, so it reaches
        // the request that opened the screen.
        shadowOf(main).receiveResult(check, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    }

    @Test
    public void aRentalTakesTheOdometerAtTheStartAndTheEndOfItsTrip() throws Exception {
        Bookings.Booking rental = arrivedRideForOtpAndKm();
        // bookingFlag 1 with a 10 km package makes the slider ask for an odometer reading before
        // the rider's code.
        rental.bookingFlag = 1;
        rental.packageKm = 10;
        RestBookingFragment trips = openOrders();
        SlideToActView slider = trips.getBinding().slideButtonJobDetails;

        slider.completeSlider();
        Intent start = TestHost.nextScreen();
        // bookingStatus is 0 when the trip starts and 1 when it ends.
        assertEquals(0, start.getIntExtra("bookingStatus", -1));
        ActivityCheckOtpAndKm odometer = (ActivityCheckOtpAndKm) TestHost.open(start);
        ((EditText) odometer.findViewById(R.id.ed_enterKm)).setText("100");
        odometer.findViewById(R.id.btn_submit).performClick();
        verifyOtpAndKmWith(start, odometer, rental.otp);
        assertTrue(TestHost.waitFor(() -> trips.getString(R.string.slide_to_end_trip).equals(slider.getText().toString())));
        assertEquals(Bookings.ON_TRIP, rental.status);

        slider.completeSlider();
        Intent end = TestHost.nextScreen();
        assertEquals(1, end.getIntExtra("bookingStatus", -1));
        ActivityCheckOtpAndKm odometerAtEnd = (ActivityCheckOtpAndKm) TestHost.open(end);
        EditText km = odometerAtEnd.findViewById(R.id.ed_enterKm);
        km.setText("90");
        odometerAtEnd.findViewById(R.id.btn_submit).performClick();
        // 90 is below the start reading of 100, so it is refused with this message.
        assertEquals("Please enter Km greater than start trip reading", AuthSteps.awaitDialog());
        AuthSteps.tapInDialog(R.id.btn_next);
        km.setText("130");
        odometerAtEnd.findViewById(R.id.btn_submit).performClick();
        // The code is verified after the accepted end reading, so the extra distance is worked out
        // from 100 and 130.
        verifyOtpAndKmWith(end, odometerAtEnd, rental.otp);
        Intent payment = TestHost.nextScreen();
        assertEquals(ActivityPayment.class.getName(), payment.getComponent().getClassName());
        // 30 km driven on a 10 km package.
        assertEquals(20f, rental.calculateBookingData.get("extraKm").getAsFloat(), 0.001);
    }

    @Test
    public void aRideStartsOnlyWithTheRidersOtp() throws Exception {
        Bookings.Booking trip = arrivedRideForOtpAndKm();
        RestBookingFragment trips = openOrders();
        SlideToActView slider = trips.getBinding().slideButtonJobDetails;

        // Back without the code: the slider is there again.
        slider.completeSlider();
        Intent check = TestHost.nextScreen();
        // A plain ride opens the code screen with the OTP feature on.
        assertTrue(check.getBooleanExtra("isOtpFeature", false));
        ActivityCheckOtpAndKm otp = (ActivityCheckOtpAndKm) TestHost.open(check);
        // While the code screen is open, the slider stays completed.
        assertTrue(slider.isCompleted());
        // Leaving by the back button still delivers a result, which resets the slider and leaves
        // the booking at ARRIVED.
        otp.findViewById(R.id.fab_back).performClick();
        shadowOf(main).receiveResult(check, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        assertTrue(TestHost.waitFor(() -> !slider.isCompleted()));
        assertEquals(Bookings.ARRIVED, trip.status);

        slider.completeSlider();
        check = TestHost.nextScreen();
        otp = (ActivityCheckOtpAndKm) TestHost.open(check);
        EditText pin = otp.findViewById(R.id.pinOtpView);
        pin.setText("12");
        otp.findViewById(R.id.btn_verify_now).performClick();
        // A two-digit code is refused with an error on the field.
        assertEquals(otp.getString(R.string.ActivityCheckOtpAndKmEndTripEnterOtpError), String.valueOf(pin.getError()));
        verifyOtpAndKmWith(check, otp, trip.otp);
        assertTrue(TestHost.waitFor(() -> trips.getString(R.string.slide_to_end_trip).equals(slider.getText().toString())));
        assertEquals(Bookings.ON_TRIP, trip.status);
    }

    /** In a company counting miles, the end of a trip reports the metres the phone measured as miles. */
    @Test
    public void theEndOfATripInMilesReportsTheDrivenDistanceInMiles() throws Exception {
        // The backend's distance setting is changed before the ride and the screen are made, so
        // the app reads it when it loads.
        backend.state().distanceVariant = 1;
        Bookings.Booking trip = ride(Bookings.ON_TRIP);
        SlideToActView slider = openOrders().getBinding().slideButtonJobDetails;
        ModelCalculateTripDistance driven = new ModelCalculateTripDistance();
        driven.setActualTripDistance(5000.0);
        RoomDatabaseInterface rooms = MainDatabaseClass.getInstance(RuntimeEnvironment.getApplication()).databaseInterface();
        // Room refuses queries on the main thread by default, so the write runs on a background
        // thread and get waits for it.
        Executors.newSingleThreadExecutor().submit(() -> rooms.UpdateActualTripDistance(driven)).get();
        // On a trip already under way, the slider offers to end it.
        assertEquals(main.getString(R.string.slide_to_end_trip), slider.getText().toString());

        slider.completeSlider();
        // Ending this ride goes straight to ActivityPayment, with the distance from the stored
        // metres.
        Intent payment = TestHost.nextScreen();
        assertEquals(ActivityPayment.class.getName(), payment.getComponent().getClassName());
        // 5000 m is 3.107 miles.
        assertEquals(3.11f, trip.calculateBookingData.get("tripKm").getAsFloat(), 0.001);
    }

    /** Pulls the bookings tab down; true once its reload shows count bookings. */
    private boolean pullShows(int count) throws Exception {
        FragmentBooking bookings = (FragmentBooking) main.getSupportFragmentManager().findFragmentById(R.id.frame_content_drawer);
        // The pull starts only after the tab's current load has ended.
        TestHost.waitFor(() -> !bookings.isCallOnGoing);
        // SwipeRefreshLayout keeps its refresh listener private, so it is read by reflection and
        // called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipeToRefresh))).onRefresh();
        // True only if the reloaded tab shows count bookings before waitFor gives up.
        return TestHost.waitFor(() -> firstTab() instanceof RestBookingFragment && ((RestBookingFragment) firstTab()).getOnGoingBookings().size() == count);
    }

    @Test
    public void theTabReloadsAfterTheOtpScreenWhetherLeftOrVerifiedAndKeepsASlowTripStart() throws Exception {
        Bookings.Booking trip = arrivedRideForOtpAndKm();
        SlideToActView slider = openOrders().getBinding().slideButtonJobDetails;
        slider.completeSlider();
        Intent check = TestHost.nextScreen();
        ActivityCheckOtpAndKm otp = (ActivityCheckOtpAndKm) TestHost.open(check);
        otp.findViewById(R.id.fab_back).performClick();
        // The result is delivered even though the driver backed out, and the tab must still reload
        // after that.
        shadowOf(main).receiveResult(check, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        // The new booking exists only on the backend until a pull reloads the tab.
        order("Spice Hub", Bookings.ACCEPTED);
        assertTrue(pullShows(2));

        // The trip's start answers in 1.5 s; the screen's return, before the tab's resume, keeps the tab.
        Field routes = Backend.class.getDeclaredField("endpoints");
        // The current handler is taken from Backend's private endpoints map so that the wrapper
        // can delay and then call it.
        routes.setAccessible(true);
        Backend.Endpoint onTrip = ((Map<String, Backend.Endpoint>) routes.get(backend)).get("driver/booking/ontrip");
        backend.route("driver/booking/ontrip", r -> {
            // Parks for 1.5 s before the real handler answers.
            LockSupport.parkNanos(1_500_000_000L);
            return onTrip.handle(r);
        });
        RestBookingFragment trips = (RestBookingFragment) firstTab();
        trips.getBinding().slideButtonJobDetails.completeSlider();
        check = TestHost.nextScreen();
        // ActivityMain is paused while the code screen is in front, and the result reaches it
        // before it resumes, as when returning from that screen.
        mainScreen.pause();
        verifyOtpAndKmWith(check, (ActivityCheckOtpAndKm) TestHost.open(check), trip.otp);
        mainScreen.resume();
        assertTrue(TestHost.waitFor(() -> trip.status == Bookings.ON_TRIP));
        assertTrue(TestHost.waitFor(() -> main.getString(R.string.slide_to_end_trip).equals(trips.getBinding().slideButtonJobDetails.getText().toString())));
        // The tab must be the same instance after the resume and the slow start.
        assertTrue(trips == firstTab());
        order("Dosa Corner", Bookings.ACCEPTED);
        // A pull still reloads afterwards, now with three bookings.
        assertTrue(pullShows(3));
    }

    /** Forgets the screens and services the app started so far. */
    private static void forgetStarts() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
    }

    /** Lays the list out on a phone-sized area, as the screen would show it. */
    private static void layOutRows(RecyclerView list) {
        // A RecyclerView binds no rows until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null. Exact 1080 × 1920 pixels give room
        // for the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void chatOpensForTheSelectedOrderAndASentMessageReachesTheRestaurant() throws Exception {
        order("Spice Garden", Bookings.ACCEPTED);
        Bookings.Booking order = order("Tandoor House", Bookings.ACCEPTED);
        // Only the second order gets a branch id.
        order.restaurantBranchId = "R7";
        RestBookingFragment orders = openOrders();
        swipe(orders, -300);
        assertEquals("Tandoor House", text(orders.getBinding().tvRestaurantName));
        // Clears the starts made while opening, so the next read is the chat screen.
        forgetStarts();

        orders.getBinding().LinearJobDetailsChat.performClick();
        Intent opened = TestHost.nextScreen();
        // The chat is opened as a restaurant chat.
        assertTrue(opened.getBooleanExtra("IsFromRestaurant", false));
        ActivityChat chat = (ActivityChat) TestHost.open(opened);
        ((EditText) chat.findViewById(R.id.chatMsg)).setText("At the counter");
        chat.findViewById(R.id.btnSend).performClick();
        MessageEndpoints messages = MessageEndpoints.of(backend);
        assertTrue(TestHost.waitFor(() -> messages.messages(driver, MessageEndpoints.RESTAURANT).size() == 1));
        assertEquals("At the counter", messages.messages(driver, MessageEndpoints.RESTAURANT).get(0).text());
        // The message carries the second order's display number, so the chat follows the order on
        // screen rather than the first one.
        assertEquals(order.dBookId, messages.messages(driver, MessageEndpoints.RESTAURANT).get(0).bookingId());
    }

    @Test
    public void callsAndDirectionsGoToTheDialerAndTheMapAndTheBubbleBringsTheAppBack() throws Exception {
        Bookings.Booking order = order("Spice Garden", Bookings.ACCEPTED);
        order.restaurantBranchPhone = "080 4112 3456";
        // Overlays are allowed and calling is permitted so that the calls and the bubble service
        // go through.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        FragmentRestBookingBinding screen = openOrders().getBinding();
        forgetStarts();

        screen.LinearJobDetailsCall.performClick();
        // The rider's "91 9812345678" is dialled with a leading "+".
        assertEquals("tel:+91 9812345678", TestHost.nextScreen().getDataString());
        screen.linearRestaurantCall.performClick();
        // The restaurant's phone is dialled as it was stored.
        assertEquals("tel:080 4112 3456", TestHost.nextScreen().getDataString());
        screen.layoutDropMap.performClick();
        // The drop map opens at the drop's coordinates.
        assertTrue(TestHost.nextScreen().getDataString().contains("12.9352,77.6245"));
        // Before the arrival at the restaurant, the map button leads there.
        screen.llMap.performClick();
        assertTrue(TestHost.nextScreen().getDataString().contains("12.9755,77.6068"));

        // The map taps also started FloatWidgetService, which is read here from the recorded
        // service starts.
        Intent bubbleIntent = TestHost.nextService();
        assertEquals(FloatWidgetService.class.getName(), bubbleIntent.getComponent().getClassName());
        // The service is built and started by hand from the recorded intent.
        FloatWidgetService bubble = Robolectric.buildService(FloatWidgetService.class, bubbleIntent).create().startCommand(0, 1).get();
        // The floating view is a private field, read by reflection.
        java.lang.reflect.Field overlay = FloatWidgetService.class.getDeclaredField("mFloatingWidget");
        overlay.setAccessible(true);
        View icon = ((View) overlay.get(bubble)).findViewById(R.id.root_container);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap on the bubble.
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent back = TestHost.nextScreen();
        assertEquals(ActivityMain.class.getName(), back.getComponent().getClassName());
        // The tap brings the existing ActivityMain to the front rather than leaving a second copy
        // on top.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // Destroying the service lets it remove its overlay.
        bubble.onDestroy();
    }

    @Test
    public void aRideWithTwoStopsShowsThemAndArrivesAtThemOneByOne() throws Exception {
        Bookings.Rider rider = backend.state().bookings.addRider("Meena Iyer", "meena@example.com", "91 9823456789");
        // Four stops in all: the pickup, two stops on the way and the drop.
        Bookings.Booking b = BookingEndpoints.create(backend, Bookings.Kind.RIDE, rider, "2", new Bookings.Stop(12.9716, 77.5946, "Cubbon Park"),
                new Bookings.Stop(12.9507, 77.5848, "Lalbagh"), new Bookings.Stop(12.9250, 77.5938, "Jayanagar"), new Bookings.Stop(12.9352, 77.6245, "Koramangala"));
        backend.state().bookings.assign(b, driver);
        // The pickup is reached and the trip is on its way, so the next slide targets the stop at
        // index 1.
        b.pickup().isStopArrived = 1;
        b.status = Bookings.ON_TRIP;
        RestBookingFragment orders = openOrders();
        FragmentRestBookingBinding screen = orders.getBinding();
        assertEquals(View.VISIBLE, screen.recyclerStop.getVisibility());
        // When there are stops, their list replaces the pickup layout.
        assertEquals(View.GONE, screen.layoutPickup.getVisibility());
        assertEquals(4, screen.recyclerStop.getAdapter().getItemCount());
        layOutRows(screen.recyclerStop);
        // Position 3 is the drop, whose row holds its own passenger list; that list is laid out
        // before its first row is tapped.
        RecyclerView drops = screen.recyclerStop.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvDropPassenger);
        layOutRows(drops);
        drops.getChildAt(0).performClick();
        // Tapping a passenger opens the sheet tagged PASSENGERLISTSHEET.
        assertTrue(TestHost.waitFor(() -> orders.getChildFragmentManager().findFragmentByTag("PASSENGERLISTSHEET") != null));

        assertEquals(orders.getString(R.string.slide_to_stop), screen.slideButtonJobDetails.getText().toString());
        screen.slideButtonJobDetails.completeSlider();
        // One slide marks only the next stop reached and resets the slider, leaving index 2 at 0.
        assertTrue(TestHost.waitFor(() -> b.stops.get(1).isStopArrived == 1 && !screen.slideButtonJobDetails.isCompleted()));
        assertEquals(0, b.stops.get(2).isStopArrived);
        assertEquals(orders.getString(R.string.slide_to_stop), screen.slideButtonJobDetails.getText().toString());
        // The list shows the first stop reached and the second still ahead.
        layOutRows(screen.recyclerStop);
        // The reached stop hides its map button, while the stop still ahead shows it.
        assertEquals(View.GONE, screen.recyclerStop.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutStopMap).getVisibility());
        assertEquals(View.VISIBLE, screen.recyclerStop.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutStopMap).getVisibility());

        screen.slideButtonJobDetails.completeSlider();
        // After the last stop on the way, the slider turns to ending the trip.
        assertTrue(TestHost.waitFor(() -> orders.getString(R.string.slide_to_end_trip).equals(screen.slideButtonJobDetails.getText().toString())));
        assertEquals(1, b.stops.get(2).isStopArrived);
    }

    @Test
    public void anOrdersBoxItemShowsAndItsPictureOpens() throws Exception {
        // The pictures' host is the storage replacement; the picture itself is ViewBoxImageActivity's.
        S3Stub storage = S3Stub.start(0);
        // finally clears the property and stops the stub, so later tests do not see it.
        System.setProperty("media.url", storage.endpoint() + "/");
        try {
            Bookings.Booking order = order("Spice Garden", Bookings.ACCEPTED);
            order.isBox = 1;
            // boxItemType 1 shows as the buy label. The JSON gives no estimated price, and that
            // row stays hidden.
            order.boxItem = JsonParser.parseString("{'boxItemType':1,'boxItemName':'Birthday cake','boxItemImages':['cake-1.png']}").getAsJsonObject();
            FragmentRestBookingBinding screen = openOrders().getBinding();
            assertEquals(View.VISIBLE, screen.layoutBox.getVisibility());
            assertEquals(main.getString(R.string.box_item_type_buy), text(screen.tvBoxItemType));
            // The name is shown with a leading space.
            assertEquals(" Birthday cake", text(screen.tvBoxItemName));
            assertEquals(View.GONE, screen.layoutBoxItemEstPrice.getVisibility());
            // The order details open and close under the card.
            assertEquals(View.GONE, screen.layoutOrderDetails.getVisibility());
            // The card toggles the details and flips its label to show_less.
            screen.cardShowMore.performClick();
            assertEquals(View.VISIBLE, screen.layoutOrderDetails.getVisibility());
            assertEquals(main.getString(R.string.show_less), text(screen.tvShowMore));

            forgetStarts();
            layOutRows(screen.rvBoxImages);
            // Tapping the first picture opens ViewBoxImageActivity with the picture's bare name
            // from the JSON, not a full address.
            screen.rvBoxImages.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent opened = TestHost.nextScreen();
            assertEquals(ViewBoxImageActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("cake-1.png", opened.getStringExtra("boxImage"));
        } finally {
            System.clearProperty("media.url");
            storage.stop();
        }
    }
}
