/*
 * Tests a booking's trip on ActivityBookingDetail through ActivityCheckOtpAndKm, ActivityAddProof
 * and ActivityPayment, with the backend's Bookings state read back after each step. Each test
 * makes a booking with booking(), which assigns it to the driver and sets a status with arrival
 * and start times in the past. It then calls openApp, which signs in and loads the bookings tab,
 * and detail, which builds the booking's screen. The test drives that screen through its sliders
 * and dialogs. openApp must run before detail because detail reads Constant.modelUpcomingBooking
 * and main. The helpers share the backend, driver, main and detailScreen fields.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import android.Manifest;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.zenberel.driver.DocumentsHost;
import com.zenberel.driver.Service.FloatTimerService;
import com.zenberel.driver.Service.FloatWidgetService;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import s3.S3Stub;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.AuthSteps;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Constant.PaymentConstant;
import com.zenberel.driver.Model.ModelUpcomingBooking;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.BookingEndpoints;
import backend.Bookings;
import backend.State;
import backend.TripEndpoints;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowCognitoCachingCredentialsProvider;
import host.ShadowKeyguardDismiss;
import host.ShadowMapsRenderer;

/**
 * The trip of an accepted booking on ActivityBookingDetail, from arriving at the pickup to the
 * payment on ActivityPayment, with the backend replacement doing each move.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class, ShadowKeyguardDismiss.class, ShadowCognitoCachingCredentialsProvider.class})
public class TripTest {

    Backend backend;
    State.Driver driver;
    // The ActivityMain that openApp opened. detail uses it as the context of its intent.
    ActivityMain main;

    // Runs before each test, so every test gets a fresh backend and driver.
    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        driver = TestHost.addDriver(backend, "91 9876543210", "Asha Rao", "asha@example.com");
        // The phone lets the app draw its floating timer and bubble.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stop() {
        // A static flag that one test turns on. It is reset here so that later tests see the
        // slider off.
        PaymentConstant.isSettleSliderEnabled = false;
        backend.stop();
    }

    /** A rider's booking from MG Road (via the stops) to Koramangala, the driver's, moved on to status. */
    private Bookings.Booking booking(Bookings.Kind kind, int status, String... stops) {
        // Adds a new rider on each call, so a test that makes two bookings gets two riders.
        Bookings.Rider rider = backend.state().bookings.addRider("Ravi Kumar", "ravi@example.com", "91 9812345678");
        // The pickup comes first, the named stops follow, and the drop is last. With one stop the
        // array holds 3 places.
        Bookings.Stop[] places = new Bookings.Stop[stops.length + 2];
        places[0] = new Bookings.Stop(12.9755, 77.6068, "MG Road");
        for (int i = 0; i < stops.length; i++) places[i + 1] = new Bookings.Stop(12.9763, 77.5929, stops[i]);
        places[places.length - 1] = new Bookings.Stop(12.9352, 77.6245, "Koramangala");
        Bookings.Booking b = BookingEndpoints.create(backend, kind, rider, "2", places);
        backend.state().bookings.assign(b, driver);
        long now = System.currentTimeMillis();
        // The fields change while the state object's monitor is held, so any code locking the same
        // object sees them together.
        synchronized (backend.state()) {
            // Past ACCEPTED, the pickup is marked as arrived ten minutes ago, that is now − 600000
            // ms. ON_TRIP also gets a start time six minutes ago.
            if (status != Bookings.ACCEPTED) {
                b.pickup().isStopArrived = 1;
                b.pickup().stopArrivedTime = State.dateTime(now - 10 * 60_000L);
                b.arrivedAt = now - 10 * 60_000L;
            }
            if (status == Bookings.ON_TRIP) b.startedAt = now - 6 * 60_000L;
            b.status = status;
        }
        return b;
    }

    /** The driver opens the app, signed in, and the bookings tab, which loads the driver's bookings. */
    private void openApp(Bookings.Booking b) throws Exception {
        // Cleared so that the wait below passes only once the bookings tab has loaded the list
        // again.
        Constant.modelUpcomingBooking = null;
        TestHost.signIn(backend, driver.phone);
        // Built with a signed-in driver, the splash screen starts ActivityMain as its next screen.
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        main = (ActivityMain) TestHost.open(TestHost.nextScreen());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        // The booking is looked up with a Data built from its id alone, so the match rests on
        // Data's equals.
        assertTrue(TestHost.waitFor(() -> Constant.modelUpcomingBooking != null
                && Constant.modelUpcomingBooking.getData().contains(new ModelUpcomingBooking.Data(b.bookingId))));
    }

    /** The booking's screen, as a tap on its row in the bookings list opens it (FragmentUpComing). */
    private ActivityBookingDetail detail(Bookings.Booking b) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above drains activities started earlier, so a later TestHost.nextScreen returns
        // one that this screen starts. The extras hold the loaded list and this booking's index in
        // it.
        Intent intent = new Intent(main, ActivityBookingDetail.class)
                .putExtra("modelUpcomingBooking", Constant.modelUpcomingBooking)
                .putExtra("IsNeedToShowOnPhoneLock", false)
                .putExtra("position", Constant.modelUpcomingBooking.getData().indexOf(new ModelUpcomingBooking.Data(b.bookingId)));
        // The controller is kept in detailScreen so a test can recreate the screen.
        detailScreen = Robolectric.buildActivity(ActivityBookingDetail.class, intent).setup();
        return detailScreen.get();
    }

    private ActivityController<ActivityBookingDetail> detailScreen;

    // Signs in, loads the bookings and opens this booking's screen, in the order detail needs.
    private ActivityBookingDetail open(Bookings.Booking b) throws Exception {
        openApp(b);
        return detail(b);
    }

    /** The view a floating service put over the other apps. */
    private static View overlay(Object service) throws ReflectiveOperationException {
        // Reads the private mFloatingWidget field by reflection. Renaming that field in either
        // service breaks this helper.
        java.lang.reflect.Field view = service.getClass().getDeclaredField("mFloatingWidget");
        view.setAccessible(true);
        return (View) view.get(service);
    }

    /** Lays the list out on a phone-sized area, as the screen would show it. */
    private static void layOut(RecyclerView list) {
        // Without a measure and a layout pass, a RecyclerView builds no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog exists or the latest one is closed, so waits can poll this
        // safely.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Waits for a dialog with a header: its header, or null when none comes. */
    private static String awaitHeader() throws InterruptedException {
        // The wait's result is ignored. If no header shows in time, the read below returns null or
        // empty, and the caller's assertEquals fails with that value.
        TestHost.waitFor(() -> dialogText(R.id.tv_dialog_header) != null && !dialogText(R.id.tv_dialog_header).isEmpty());
        return dialogText(R.id.tv_dialog_header);
    }

    private static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    // The text the trip slider shows, which names the next step.
    private static String label(Activity screen) {
        return ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).getText().toString();
    }

    /** The driver slides the trip slider; true when it then offers the step with this label. */
    private static boolean slideTo(Activity screen, int next) throws InterruptedException {
        ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).completeSlider();
        // True only if the slider's label changes to the given string within the wait.
        return TestHost.waitFor(() -> screen.getString(next).equals(label(screen)));
    }

    /** Types the rider's code into ActivityCheckOtpAndKm and gives its answer back to the booking's screen. */
    private static void verifyOtp(Activity screen, Intent check, ActivityCheckOtpAndKm otp, String code) throws InterruptedException {
        // Waits for the OTP panel to be visible before typing.
        assertTrue(TestHost.waitFor(() -> otp.findViewById(R.id.Linear_check_otp).getVisibility() == View.VISIBLE));
        ((EditText) otp.findViewById(R.id.pinOtpView)).setText(code);
        otp.findViewById(R.id.btn_verify_now).performClick();
        assertTrue(TestHost.waitFor(otp::isFinishing));
        // The check screen's result is passed to the booking screen through receiveResult, matched
        // by the intent that opened it. Only then does the booking screen act on the verified
        // code.
        shadowOf(screen).receiveResult(check, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
    }

    /** Slides to end the trip: the payment screen the app opens. */
    private ActivityPayment endTrip(ActivityBookingDetail screen) throws Exception {
        ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).completeSlider();
        // The payment screen must be the next activity started.
        Intent payment = TestHost.nextScreen();
        assertEquals(ActivityPayment.class.getName(), payment.getComponent().getClassName());
        return (ActivityPayment) TestHost.open(payment);
    }

    @Test
    public void theLiveBookingShowsItsRiderPlacesAndFareAndTheItemsPicture() throws Exception {
        // Storage stub. media.url points at it, with a trailing slash, so that image names can be
        // appended.
        S3Stub storage = S3Stub.start(0);
        System.setProperty("media.url", storage.endpoint() + "/");
        try {
            // The rider's 40 x 30 photo of the parcel, in the company's storage.
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A blank 40 x 30 PNG, stored under the key that the booking's image name refers to.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
            storage.put("zenberel-media", "box-item-images/parcel-1.png", png.toByteArray(), "image/png");
            Bookings.Booking b = booking(Bookings.Kind.DELIVERY, Bookings.ACCEPTED);
            b.isBox = 1;
            // A single-quoted JSON text that the Gson parser reads leniently, and that names one
            // image, parcel-1.png.
            b.boxItem = JsonParser.parseString("{'boxItemType':2,'boxItemName':'Documents','boxItemImages':['parcel-1.png']}").getAsJsonObject();
            ActivityBookingDetail screen = open(b);
            assertEquals("Ravi Kumar", text(screen, R.id.tvUserName));
            assertEquals(screen.getString(R.string.job) + b.dBookId, text(screen, R.id.text_job_details_bookingId));
            assertEquals("MG Road", text(screen, R.id.tvPickupAddress));
            assertEquals("Koramangala", text(screen, R.id.tvDropAddress));
            assertEquals(screen.getString(R.string.ActivityBookingPaymentCash), text(screen, R.id.tvPaymentType));
            assertEquals(Utility.AmountFormat(backend.state().currencySymbol, b.total), text(screen, R.id.tvAmount));
            // The item name is shown with a leading space.
            assertEquals(" Documents", text(screen, R.id.tvBoxItemName));
            // The slider of an ACCEPTED booking first offers slide_to_wait.
            assertEquals(screen.getString(R.string.slide_to_wait), label(screen));

            RecyclerView pictures = screen.findViewById(R.id.rvBoxImages);
            layOut(pictures);
            // Tapping the first picture opens the viewer with the file name as its boxImage extra.
            pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent opened = TestHost.nextScreen();
            assertEquals("parcel-1.png", opened.getStringExtra("boxImage"));
            ViewBoxImageActivity picture = (ViewBoxImageActivity) TestHost.open(opened);
            ImageView image = picture.findViewById(R.id.ivBoxImage);
            assertTrue(TestHost.waitFor(() -> {
                if (!(image.getDrawable() instanceof BitmapDrawable)) return false;
                Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
                // The bitmap may be scaled, so only the 4:3 ratio is checked, with a tolerance of
                // 4. At 40 x 30, 40·3 − 30·4 = 0. At 41 x 30, 123 − 120 = 3 is still accepted.
                return Math.abs(shown.getWidth() * 3 - shown.getHeight() * 4) <= 4;
            }));
            picture.findViewById(R.id.ivBack).performClick();
            assertTrue(picture.isFinishing());
        } finally {
            // Cleared in finally so that the property and the stub never outlive this test.
            System.clearProperty("media.url");
            storage.stop();
        }
    }

    @Test
    public void arrivingThenTheRidersOtpStartsTheTrip() throws Exception {
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ACCEPTED);
        ActivityBookingDetail screen = open(b);
        // The first slide marks arrival, after which the slider offers slide_to_pob.
        assertTrue(slideTo(screen, R.string.slide_to_pob));
        assertEquals(Bookings.ARRIVED, b.status);
        assertEquals(1, b.pickup().isStopArrived);

        ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).completeSlider();
        Intent check = TestHost.nextScreen();
        assertTrue(check.getBooleanExtra("isOtpFeature", false));
        ActivityCheckOtpAndKm otp = (ActivityCheckOtpAndKm) TestHost.open(check);
        EditText pin = otp.findViewById(R.id.pinOtpView);
        // A two-digit code only sets the field error, and no request is made.
        pin.setText("12");
        otp.findViewById(R.id.btn_verify_now).performClick();
        assertEquals(otp.getString(R.string.ActivityCheckOtpAndKmEndTripEnterOtpError), String.valueOf(pin.getError()));
        // Picks a wrong code that always differs from the real one: "1111" if the real code is
        // "0000", otherwise "0000".
        pin.setText(b.otp.equals("0000") ? "1111" : "0000");
        otp.findViewById(R.id.btn_verify_now).performClick();
        // The server refuses the wrong code with the invalidOTP dialog. btn_next closes it before
        // the real code is typed.
        assertEquals(otp.getString(R.string.invalidOTP), AuthSteps.awaitDialog());
        tapInDialog(R.id.btn_next);

        verifyOtp(screen, check, otp, b.otp);
        assertTrue(TestHost.waitFor(() -> screen.getString(R.string.slide_to_end_trip).equals(label(screen))));
        assertEquals(Bookings.ON_TRIP, b.status);
        // The driver is now marked as having a trip running.
        assertEquals(1, driver.bookingRunning);
    }

    /** Once the server takes the arrival, the wait clock shows and counts. */
    @Test
    public void arrivingAtThePickupRunsTheWaitClock() throws Exception {
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ACCEPTED);
        ActivityBookingDetail screen = open(b);
        assertTrue(slideTo(screen, R.string.slide_to_pob));
        assertEquals(Bookings.ARRIVED, b.status);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Rel_wait_time).getVisibility());
        String shown = text(screen, R.id.txt_job_details_wait_time);
        // The text must change within the wait, which shows that the clock ticks. The first value
        // is used as the failure message.
        assertTrue(shown, TestHost.waitFor(() -> !shown.equals(text(screen, R.id.txt_job_details_wait_time))));
        // The text has the form "mm : ss", with the minutes reading 04 or 05.
        assertTrue(text(screen, R.id.txt_job_details_wait_time).matches("0[45] : \\d\\d"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.Rel_wait_time).getVisibility());
    }

    @Test
    public void aRentalTakesTheOdometerAtTheStartAndTheEnd() throws Exception {
        // An ARRIVED booking with bookingFlag 1 and a 10 km package, so sliding asks for the
        // odometer at both ends.
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ARRIVED);
        b.bookingFlag = 1;
        b.packageKm = 10;
        ActivityBookingDetail screen = open(b);
        ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).completeSlider();
        Intent start = TestHost.nextScreen();
        ActivityCheckOtpAndKm odometer = (ActivityCheckOtpAndKm) TestHost.open(start);
        ((EditText) odometer.findViewById(R.id.ed_enterKm)).setText("100");
        odometer.findViewById(R.id.btn_submit).performClick();
        verifyOtp(screen, start, odometer, b.otp);
        assertTrue(TestHost.waitFor(() -> screen.getString(R.string.slide_to_end_trip).equals(label(screen))));

        ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).completeSlider();
        Intent end = TestHost.nextScreen();
        // The bookingStatus extra of 1 marks this as the end-of-trip reading.
        assertEquals(1, end.getIntExtra("bookingStatus", -1));
        ActivityCheckOtpAndKm odometerAtEnd = (ActivityCheckOtpAndKm) TestHost.open(end);
        EditText km = odometerAtEnd.findViewById(R.id.ed_enterKm);
        // An empty reading only sets the field error.
        odometerAtEnd.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter actual Km", String.valueOf(km.getError()));
        // A reading equal to the start, 100, is refused. So is one below it, 90. 130 is accepted
        // and leads to the OTP check.
        km.setText("100");
        odometerAtEnd.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter new Km", AuthSteps.awaitDialog());
        tapInDialog(R.id.btn_next);
        km.setText("90");
        odometerAtEnd.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter Km greater than start trip reading", AuthSteps.awaitDialog());
        tapInDialog(R.id.btn_next);
        km.setText("130");
        odometerAtEnd.findViewById(R.id.btn_submit).performClick();
        verifyOtp(screen, end, odometerAtEnd, b.otp);

        // After the final OTP check the payment screen opens. extraKm is (130 − 100) − 10 = 20.
        Intent payment = TestHost.nextScreen();
        assertEquals(ActivityPayment.class.getName(), payment.getComponent().getClassName());
        // 30 km driven on a 10 km package.
        assertEquals(20f, b.calculateBookingData.get("extraKm").getAsFloat(), 0.001);
    }

    @Test
    public void aStopIsArrivedAtWithItsPassengers() throws Exception {
        // An ON_TRIP booking with one stop, Cubbon Park, between pickup and drop.
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ON_TRIP, "Cubbon Park");
        ActivityBookingDetail screen = open(b);
        RecyclerView stops = screen.findViewById(R.id.recyclerStop);
        assertEquals(View.VISIBLE, stops.getVisibility());
        // With a stop still ahead, the slider offers slide_to_stop before the end of the trip.
        assertEquals(screen.getString(R.string.slide_to_stop), label(screen));

        layOut(stops);
        // Each stop row holds its own list of passengers to drop, which also needs a layout before
        // its first child can be tapped.
        RecyclerView drops = stops.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvDropPassenger);
        layOut(drops);
        drops.getChildAt(0).performClick();
        // The passenger sheet is found by its PASSENGERLISTSHEET tag.
        assertTrue(TestHost.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("PASSENGERLISTSHEET") != null));

        // Turning the phone builds the screen again, with the sheet and its passengers.
        ActivityBookingDetail turned = detailScreen.recreate().get();
        // After recreation the sheet is found again by its tag and still lists the one passenger.
        RecyclerView passengers = turned.getSupportFragmentManager().findFragmentByTag("PASSENGERLISTSHEET").getView().findViewById(R.id.rvPassengerList);
        assertEquals(1, passengers.getAdapter().getItemCount());

        // Sliding on the recreated screen arrives at the stop, marks it arrived, and moves the
        // slider on to ending the trip.
        assertTrue(slideTo(turned, R.string.slide_to_end_trip));
        assertEquals(1, b.stops.get(1).isStopArrived);
    }

    @Test
    public void theEndOfTheTripShowsTheFareTheAppAddsUp() throws Exception {
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ON_TRIP);
        // The rider has 20 in the wallet and owes 15 in arrears, and both show on the payment
        // screen.
        TripEndpoints.of(backend).creditRider(b.rider.userId(), 20f);
        TripEndpoints.of(backend).chargeRider(b.rider.userId(), 15f);
        ActivityPayment payment = endTrip(open(b));
        JsonObject fare = b.calculateBookingData;
        String currency = fare.get("currency").getAsString();
        // sub is the estimate plus the extra minutes at the beginning and at the end. Tax is 5% of
        // sub, rounded. For sub 200, tax is 10, and the total is 200 + 10 + 15 arrears − 20 wallet
        // = 205.
        float sub = fare.get("estimatedAmount").getAsFloat() + fare.get("extraBeginMinutesPrice").getAsFloat() + fare.get("extraEndingMinutesPrice").getAsFloat();
        float tax = Float.parseFloat(Utility.AmountFormatRoundOf(sub * 5 / 100f));
        assertEquals(fare.get("taxAmount").getAsFloat(), tax, 0.01);
        assertEquals(Utility.AmountFormat(currency, sub), text(payment, R.id.text_payment_screen_sub));
        assertEquals("+ " + Utility.AmountFormat(currency, tax), text(payment, R.id.text_payment_screen_tax));
        assertEquals("+ " + Utility.AmountFormat(currency, 15f), text(payment, R.id.text_payment_screen_arrears));
        // The wallet deduction is shown without a currency symbol.
        assertEquals(Utility.AmountFormatRoundOf(20f), text(payment, R.id.text_deducted_wallet_amount));
        assertEquals(Utility.AmountFormat(currency, Float.parseFloat(Utility.AmountFormatRoundOf(sub + tax + 15f - 20f))),
                text(payment, R.id.text_payment_screen_total_payment));
    }

    @Test
    public void cashAboveTheFareGoesToTheRidersWallet() throws Exception {
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ON_TRIP);
        // The driver is given a wallet balance of 100 before the trip ends.
        driver.walletBalance = 100f;
        ActivityPayment payment = endTrip(open(b));
        payment.findViewById(R.id.btn_payment_screen_proceed).performClick();
        Dialog cash = ShadowDialog.getLatestDialog();
        EditText amount = cash.findViewById(R.id.etAmount);
        // The cash dialog is prefilled with the amount due, which must equal the booking's
        // finalAmount.
        float due = Float.parseFloat(amount.getText().toString());
        assertEquals(b.finalAmount, due, 0.01);
        amount.setText("");
        // An empty amount disables submit.
        assertFalse(cash.findViewById(R.id.btnSubmit).isEnabled());
        // The driver takes 10 more than is due. Commas that the formatting may add are removed so
        // that the text still parses.
        amount.setText(Utility.AmountFormatRoundOf(due + 10f).replace(",", ""));
        cash.findViewById(R.id.btnSubmit).performClick();
        // The dialog states the 10 over the fare, with the currency symbol.
        assertEquals(payment.getString(R.string.driver_wallet_balance, backend.state().currencySymbol, 10f), dialogText(R.id.tv_dialog_status));
        // Two confirmations follow, one after the other, before the congratulation dialog.
        tapInDialog(R.id.btn_yes);
        tapInDialog(R.id.btn_yes);
        assertEquals(payment.getString(R.string.dialog_title_congratulation), awaitHeader());
        assertEquals(Bookings.COMPLETED, b.status);
        // The 10 over the fare ends up in the rider's wallet.
        assertEquals(10f, TripEndpoints.of(backend).riderWallet(b.rider.userId()), 0.001);
        // With the trip completed, the driver is no longer marked as running one.
        assertEquals(0, driver.bookingRunning);
    }

    @Test
    public void settlingLeavesWhatWasNotPaidToTheRider() throws Exception {
        // Turns on the settle slider on the payment screen. stop() turns it off again.
        PaymentConstant.isSettleSliderEnabled = true;
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ON_TRIP);
        ActivityPayment payment = endTrip(open(b));
        ((SlideToActView) payment.findViewById(R.id.slide_button_to_settle)).completeSlider();
        assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnCloseRide) != null));
        Dialog settle = ShadowDialog.getLatestDialog();
        ((RadioButton) settle.findViewById(R.id.rbPaymentPartialPending)).setChecked(true);
        settle.findViewById(R.id.btnCloseRide).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, b.isForcefullyDelivered);
        ((EditText) settle.findViewById(R.id.etPaidAmount)).setText("50");
        settle.findViewById(R.id.btnCloseRide).performClick();
        tapInDialog(R.id.btn_yes);
        assertEquals(payment.getString(R.string.dialog_title_congratulation), awaitHeader());
        assertEquals(Bookings.PARTIALLY_COMPLETED, b.status);
        assertEquals(1, b.isForcefullyDelivered);
        // What the rider still owes is the final amount less the 50 paid.
        assertEquals(b.finalAmount - 50f, TripEndpoints.of(backend).riderArrears(b.rider.userId()), 0.01);
    }

    @Test
    public void cancellingBeforeTheTripTakesAReasonAndARunningTripCanEndEarly() throws Exception {
        // Two bookings for the same driver. Both are in the list that openApp loads, so detail can
        // open either one.
        Bookings.Booking waiting = booking(Bookings.Kind.RIDE, Bookings.ARRIVED);
        Bookings.Booking running = booking(Bookings.Kind.RIDE, Bookings.ON_TRIP);
        openApp(running);
        ActivityBookingDetail screen = detail(waiting);
        screen.findViewById(R.id.btn_cancel_booking).performClick();
        assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_done) != null));
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.btn_done).performClick();
        // Tapping done with no reason chosen only raises a toast.
        assertEquals(screen.getString(R.string.please_enter_valid_details), ShadowToast.getTextOfLatestToast());
        ((RadioButton) reasons.findViewById(R.id.rb_NoShow)).setChecked(true);
        reasons.findViewById(R.id.btn_done).performClick();
        assertTrue(TestHost.waitFor(screen::isFinishing));
        assertEquals(Bookings.CANCELLED_BY_DRIVER, waiting.status);
        assertEquals(screen.getString(R.string.DialogDriverCancelReason2), waiting.reason);
        // The no-show cancellation leaves 30 in arrears on the rider.
        assertEquals(30f, TripEndpoints.of(backend).riderArrears(waiting.rider.userId()), 0.001);

        ActivityBookingDetail trip = detail(running);
        // For a running trip, the end-early slider is visible. Completing it opens the payment
        // screen and sets both partial-cancel flags on the booking.
        SlideToActView endEarly = trip.findViewById(R.id.slide_button_job_cancel);
        assertEquals(View.VISIBLE, endEarly.getVisibility());
        endEarly.completeSlider();
        Intent payment = TestHost.nextScreen();
        assertEquals(ActivityPayment.class.getName(), payment.getComponent().getClassName());
        assertEquals(1, running.isPartialCancel);
        assertEquals(1, running.slidedToComplete);
    }

    // Native graphics mode, so that the photo and signature bitmaps are really drawn and encoded.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anOrderIsDeliveredWithPhotosAndTheSignatureAsProof() throws Exception {
        S3Stub s3 = DocumentsHost.startS3();
        DocumentsHost.preparePictures();
        try {
            Bookings.Booking b = booking(Bookings.Kind.RESTAURANT, Bookings.ON_TRIP);
            // A cash-on-delivery amount of 250.
            b.codAmount = 250f;
            ActivityBookingDetail screen = open(b);
            ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).completeSlider();
            Intent proofIntent = TestHost.nextScreen();
            assertEquals(ActivityAddProof.class.getName(), proofIntent.getComponent().getClassName());
            ActivityController<ActivityAddProof> controller = Robolectric.buildActivity(ActivityAddProof.class, proofIntent).setup();
            ActivityAddProof proof = controller.get();
            // Permissions are granted after setup and before the add taps that need them.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Two photos, each returned with a different colour.
            for (int photo = 0; photo < 2; photo++) {
                proof.findViewById(R.id.ivAdd).performClick();
                DocumentsHost.returnPhoto(proof, 0xFF00FF00 + photo);
            }
            // A third add is refused with the toast.
            proof.findViewById(R.id.ivAdd).performClick();
            assertEquals("only 2 photos allowed to upload.", ShadowToast.getTextOfLatestToast());
            // The keys sit under deliveryProof, then the formatted completion time, then the
            // booking id. The photos are numbered _1 and _2.
            String folder = "deliveryProof/" + Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", ActivityAddProof.completeBookingTime, "23") + "/" + b.bookingId + "/";
            assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).contains(folder + "photo_" + b.bookingId + "_2.jpg")));
            assertTrue(s3.keys(DocumentsHost.BUCKET).contains(folder + "photo_" + b.bookingId + "_1.jpg"));

            DocumentsHost.sign(proof);
            assertTrue(TestHost.waitFor(() -> s3.keys(DocumentsHost.BUCKET).contains(folder + "signature_" + b.bookingId + ".jpg")));
            // After a pause and a resume, the signature view's tag "img" shows that the signature
            // is still set.
            controller.pause().resume();
            assertEquals("img", proof.findViewById(R.id.imgSignature).getTag());

            ((SlideToActView) proof.findViewById(R.id.slideOrderComplete)).completeSlider();
            // The confirmation dialog names the booking by "#" and its dBookId.
            assertTrue(TestHost.waitFor(() -> dialogText(R.id.tv_dialog_status) != null && dialogText(R.id.tv_dialog_status).contains("#" + b.dBookId)));
            tapInDialog(R.id.btn_yes);
            assertEquals(proof.getString(R.string.dialog_title_congratulation), awaitHeader());
            assertEquals(Bookings.COMPLETED, b.status);
        } finally {
            s3.stop();
        }
    }

    @Test
    public void aDeliveryTheServerFailsToTakeSaysSo() throws Exception {
        Bookings.Booking b = booking(Bookings.Kind.RESTAURANT, Bookings.ON_TRIP);
        ActivityBookingDetail screen = open(b);
        ((SlideToActView) screen.findViewById(R.id.slide_button_job_details)).completeSlider();
        ActivityAddProof proof = (ActivityAddProof) TestHost.open(TestHost.nextScreen());
        // Every call to the payment-collect route now throws, so completing the delivery fails.
        backend.route("driver/payment/collect", r -> {
            throw new IllegalStateException("down");
        });
        ((SlideToActView) proof.findViewById(R.id.slideOrderComplete)).completeSlider();
        assertTrue(TestHost.waitFor(() -> dialogText(R.id.tv_dialog_status) != null));
        tapInDialog(R.id.btn_yes);
        // The failure shows the SomethingWentWrong dialog, and the booking stays ON_TRIP.
        assertTrue(TestHost.waitFor(() -> proof.getString(R.string.SomethingWentWrong).equals(dialogText(R.id.tv_dialog_status))));
        assertEquals(Bookings.ON_TRIP, b.status);
    }

    @Test
    public void theBubbleAndTheTimerFloatWhileTheDriverNavigates() throws Exception {
        Bookings.Booking b = booking(Bookings.Kind.RIDE, Bookings.ACCEPTED);
        ActivityBookingDetail screen = open(b);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        // The pickup's map tap opens an ACTION_VIEW intent that carries the pickup coordinates set
        // in booking().
        screen.findViewById(R.id.Linear_job_details_map_pickup).performClick();
        Intent map = TestHost.nextScreen();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(map.getDataString().contains("12.9755,77.6068"));
        // The floating bubble service starts together with the map.
        Intent bubbleIntent = TestHost.nextService();
        assertEquals(FloatWidgetService.class.getName(), bubbleIntent.getComponent().getClassName());
        // Started services are only recorded under Robolectric, so the service is built and
        // started here to get its overlay.
        FloatWidgetService bubble = Robolectric.buildService(FloatWidgetService.class, bubbleIntent).create().startCommand(0, 1).get();
        View icon = overlay(bubble);
        long now = SystemClock.uptimeMillis();
        // A down event followed by an up event 50 ms later, at the same point, counts as a tap. It
        // brings the booking screen back to the front with REORDER_TO_FRONT.
        icon.findViewById(R.id.root_container).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        icon.findViewById(R.id.root_container).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent back = TestHost.nextScreen();
        assertEquals(ActivityBookingDetail.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // Destroyed before the timer part so that only one overlay is live.
        bubble.onDestroy();

        // Arriving at the pickup starts FloatTimerService.
        assertTrue(slideTo(screen, R.string.slide_to_pob));
        Intent timerIntent = TestHost.nextService();
        assertEquals(FloatTimerService.class.getName(), timerIntent.getComponent().getClassName());
        FloatTimerService timer = Robolectric.buildService(FloatTimerService.class, timerIntent).create().startCommand(0, 1).get();
        assertFalse(shadowOf(timer).isStoppedBySelf());
        // Used only for its wait, so that the timer has ticked before its text is read.
        TestHost.waitFor(() -> false);
        TextView clock = overlay(timer).findViewById(R.id.txt_timer);
        // The floating clock reads in the form "mm : ss".
        assertTrue(clock.getText().toString().matches("\\d\\d : \\d\\d"));
    }
}
