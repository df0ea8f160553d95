/*
 * Robolectric tests of the street pickup flow: choosing the pickup and drop, pricing the ride,
 * editing the subtotal, verifying and registering a rider by OTP, and booking the ride for the
 * driver. Before each test a local backend with street pickup enabled and a signed-in driver is
 * started, location permissions are granted, a last known GPS fix at LAT, LNG is set, and the
 * geocoder shadow is given that point's address. Most tests go through quote, which writes the
 * pickup and drop preferences and opens the screen until the booking button shows; phoneDialog and
 * enterOtp then drive the rider dialog.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;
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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Bookings;
import backend.State;
import backend.StreetPickupEndpoints;
import host.ShadowGooglePlayServicesUtilLight;
import host.ShadowMapsRenderer;
import host.ShadowPhoneGeocoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGooglePlayServicesUtilLight.class, ShadowMapsRenderer.class, ShadowPhoneGeocoder.class})
public class ActivityStreetPickupTest {

    /** Where the driver stands, and the address the phone's geocoder gives for it. */
    static final double LAT = 12.9716, LNG = 77.5946;
    static final String HERE = "Vidhana Soudha, Ambedkar Veedhi, Bengaluru 560001";
    static final String AIRPORT = "Kempegowda International Airport, KIAL Road, Devanahalli, Bengaluru 560300";
    static final String RIDER = "91 9845012345";

    Backend backend;
    State.Driver driver;
    StreetPickupEndpoints street;

    @Before
    public void start() throws Exception {
        backend = TestHost.startBackend();
        driver = SignedIn.driver(backend);
        // Enabled on the backend before any screen opens.
        backend.state().streetPickup = true;
        street = StreetPickupEndpoints.of(backend);
        // The static flag is reset so that a value left by an earlier test does not carry over.
        ActivityStreetPickup.isStreetPickup = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The geocoder shadow maps this point to HERE, which the home screen must show as the
        // current location.
        ShadowPhoneGeocoder.know(LAT, LNG, HERE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // Fails if nothing was started, otherwise opens the started intent and casts the result to the
    // expected screen type.
    private static <T extends Activity> T next(Class<T> type) throws Exception {
        Intent intent = TestHost.nextScreen();
        assertNotNull(intent);
        return type.cast(TestHost.open(intent));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Types into a search field and taps the first suggestion once the field's suggestions show. */
    private static void pick(ActivityStreetPickupPlaceSearch search, int field, String typed) throws Exception {
        RecyclerView list = search.findViewById(R.id.Recycler_Place_Picker);
        // The adapter records the field it serves as 1 for pickup and 2 for drop; waiting for the
        // matching number and a first row avoids tapping a list left over from the other field.
        String number = field == R.id.EditPickup ? "1" : "2";
        ((EditText) search.findViewById(field)).setText(typed);
        assertTrue(TestHost.waitFor(() -> list.getAdapter() instanceof ActivityStreetPickupPlaceSearch.AdapterStreetPickup
                && ((ActivityStreetPickupPlaceSearch.AdapterStreetPickup) list.getAdapter()).editNumber.equals(number)
                && list.findViewHolderForAdapterPosition(0) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The pickup and drop saved as the pin screen saves them, and the street pickup opened to price them. */
    private ActivityStreetPickup quote(String pickup, double pickupLat, double pickupLng) throws Exception {
        // The keys are written as the pin screen writes them, spelling included; the drop is
        // always AIRPORT at 13.1986, 77.7066.
        Utility.SavePreference(new String[]{"Addresss", "latPickup", "lngPickup", "AddresssDropUp", "latDropUp", "lngDropUp"},
                new String[]{pickup, String.valueOf(pickupLat), String.valueOf(pickupLng), AIRPORT, "13.1986", "77.7066"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityStreetPickup.class).putExtra("Location", "2");
        ActivityStreetPickup screen = Robolectric.buildActivity(ActivityStreetPickup.class, intent).setup().get();
        // The booking button becoming visible is the sign that the quote is on screen.
        assertTrue(TestHost.waitFor(() -> screen.findViewById(R.id.btn_booking).getVisibility() == View.VISIBLE));
        return screen;
    }

    private ActivityStreetPickup quoteFromMgRoad() throws Exception {
        return quote("MG Road Metro Station, Mahatma Gandhi Road, Bengaluru 560001", 12.9755, 77.6068);
    }

    private static String firstTax(ActivityStreetPickup screen) throws Exception {
        RecyclerView taxes = screen.findViewById(R.id.Rc_Fare_Tax);
        assertTrue(TestHost.waitFor(() -> taxes.findViewHolderForAdapterPosition(0) != null));
        // Reads the first tax row as its name and amount joined by one space, for example GST
        // 25.64.
        return ((TextView) taxes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Text_item_distance_text)).getText()
                + " " + ((TextView) taxes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.Text_item_distance_amount)).getText();
    }

    /** Taps the booking button and returns the rider's phone dialog with the number typed. */
    private static Dialog phoneDialog(ActivityStreetPickup screen) throws Exception {
        screen.findViewById(R.id.btn_booking).performClick();
        assertTrue(TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CountryCodePicker) dialog.findViewById(R.id.countryCodePicker)).setCountryForPhoneCode(91);
        ((EditText) dialog.findViewById(R.id.ed_mobile_number)).setText("9845012345");
        // With code 91 and this number, the OTP panel shows +91 9845012345, which is RIDER with a
        // plus sign.
        dialog.findViewById(R.id.btn_next).performClick();
        // The OTP panel becoming visible is the sign that the number was accepted.
        assertTrue(TestHost.waitFor(() -> dialog.findViewById(R.id.otp_linear).getVisibility() == View.VISIBLE));
        return dialog;
    }

    private void enterOtp(Dialog dialog, String otp) throws Exception {
        ((EditText) dialog.findViewById(R.id.pinOtpView)).setText(otp);
        dialog.findViewById(R.id.btn_verify).performClick();
    }

    @Test
    public void pickupFromHereDropFromTheSearchAndPin() throws Exception {
        Robolectric.buildActivity(ActivitySplashScreen.class).setup();
        // The splash routes the signed-in driver to ActivityMain, whose menu has to show the
        // street pickup item before it is tapped.
        ActivityMain main = next(ActivityMain.class);
        Menu menu = main.binding.navView.getMenu();
        assertTrue(TestHost.waitFor(() -> menu.findItem(R.id.nav_street_pickup).isVisible()));
        menu.performIdentifierAction(R.id.nav_street_pickup, 0);
        ActivityStreetPickup home = next(ActivityStreetPickup.class);
        // The pickup starts as the geocoded current position.
        assertEquals(HERE, text(home, R.id.tvCurrentLocationHome));

        home.findViewById(R.id.tvHomeWhereTo).performClick();
        ActivityStreetPickupPlaceSearch search = next(ActivityStreetPickupPlaceSearch.class);
        // Typing in the drop field and tapping the first suggestion opens the pin screen at that
        // place.
        pick(search, R.id.EditDrop, "airport");
        ActivityStreetPickupAddPlace pin = next(ActivityStreetPickupAddPlace.class);
        assertEquals(AIRPORT, text(pin, R.id.Text_confirm_pickup));
        pin.findViewById(R.id.btn_Place_Picker_Done).performClick();
        ActivityStreetPickup priced = next(ActivityStreetPickup.class);
        assertEquals(HERE, text(priced, R.id.tvCurrentLocationHome));
        assertEquals(AIRPORT, text(priced, R.id.tvHomeWhereTo));

        // The same place as the pickup: the pin screen refuses it.
        priced.findViewById(R.id.tvCurrentLocationHome).performClick();
        // Picking the airport again, now as the pickup, makes the pickup and the drop the same
        // place.
        ActivityStreetPickupPlaceSearch again = next(ActivityStreetPickupPlaceSearch.class);
        pick(again, R.id.EditPickup, "airport");
        ActivityStreetPickupAddPlace samePin = next(ActivityStreetPickupAddPlace.class);
        samePin.findViewById(R.id.btn_Place_Picker_Done).performClick();
        assertEquals(string(R.string.pickup_drop_same), ShadowToast.getTextOfLatestToast());
        // The pin screen stays open after refusing the choice.
        assertFalse(samePin.isFinishing());
    }

    @Test
    public void theQuoteShowsTheTariffOverTheDistance() throws Exception {
        ActivityStreetPickup screen = quoteFromMgRoad();
        // Sedan: 60 for the first 2 km, 14 a km after, 1.5 a minute; MG Road to the airport is 27.06 km, 68 min at 24 km/h.
        assertEquals("Ride fare (Initial 2  km)", text(screen, R.id.Text_Fare_Breakdown_RideFare_Name));
        assertEquals("60.00", text(screen, R.id.Text_Fare_Breakdown_RideFare));
        // Worked figures: 27.06 - 2 = 25.06 km at 14 gives 350.84; 68 min at 1.5 gives 102.00; 60
        // + 350.84 + 102.00 = 512.84; 5% of that is 25.64 after rounding; 512.84 + 25.64 = 538.48.
        assertEquals("Distance fare (25.060  km)", text(screen, R.id.Text_Fare_Distance));
        assertEquals("350.84", text(screen, R.id.Text_Fare_Total_Distance_Price));
        assertEquals("102.00", text(screen, R.id.Text_Trip_Time_Price));
        assertEquals("512.84", text(screen, R.id.Text_Fare_SubTotel_Price));
        assertEquals("GST 25.64", firstTax(screen));
        assertEquals("538.48", text(screen, R.id.Text_Fare_Breakdown_TotalFar));
    }

    @Test
    public void aCustomSubtotalCarriesItsTaxAndTotal() throws Exception {
        ActivityStreetPickup screen = quoteFromMgRoad();
        screen.findViewById(R.id.txt_edit_).performClick();
        EditText subtotal = screen.findViewById(R.id.edt_subtotal_);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.edt_linear_).getVisibility());
        // A subtotal of 400 at the same 5% gives tax of 20.00 and a total of 420.00.
        subtotal.setText("400");
        assertEquals("GST 20.00", firstTax(screen));
        assertEquals("420.00", text(screen, R.id.Text_Fare_Breakdown_TotalFar));

        // This value is refused with a toast, and the total keeps the 420.00 from the last
        // accepted subtotal.
        subtotal.setText("1234567");
        assertEquals(string(R.string.valid_subTotal), ShadowToast.getTextOfLatestToast());
        assertEquals("420.00", text(screen, R.id.Text_Fare_Breakdown_TotalFar));
    }

    @Test
    public void aNewRiderIsVerifiedByOtpAndRegistered() throws Exception {
        ActivityStreetPickup screen = quoteFromMgRoad();
        Dialog dialog = phoneDialog(screen);
        assertEquals("+" + RIDER, ((TextView) dialog.findViewById(R.id.Text_Otp_No)).getText().toString());

        // Two digits are not accepted, so the screen asks for the OTP again instead of verifying.
        enterOtp(dialog, "12");
        assertTrue(TestHost.waitFor(() -> string(R.string.ActivityOTPPleaseEnterOTP).equals(ShadowToast.getTextOfLatestToast())));
        // lastOtp gives the code the backend sent to RIDER.
        enterOtp(dialog, backend.lastOtp(RIDER));
        assertTrue(TestHost.waitFor(() -> dialog.findViewById(R.id.register_linear).getVisibility() == View.VISIBLE));
        // The register panel comes prefilled with the number, without its country code.
        assertEquals("9845012345", ((EditText) dialog.findViewById(R.id.ed_number)).getText().toString());

        // Register is tapped three times: first with no email and then with no name, each refused
        // with its own toast, and finally with both filled in.
        dialog.findViewById(R.id.btn_user_register).performClick();
        assertTrue(TestHost.waitFor(() -> string(R.string.EnterEmail).equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) dialog.findViewById(R.id.ed_email)).setText("ravi@example.com");
        dialog.findViewById(R.id.btn_user_register).performClick();
        assertTrue(TestHost.waitFor(() -> string(R.string.EnterFullname).equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) dialog.findViewById(R.id.edFullName)).setText("Ravi Kumar");
        dialog.findViewById(R.id.btn_user_register).performClick();
        // The rider appears on the backend only after the last tap.
        assertTrue(TestHost.waitFor(() -> street.rider(RIDER) != null));
        assertEquals("Ravi Kumar", street.rider(RIDER).name());
        assertEquals("ravi@example.com", street.rider(RIDER).email());
    }

    @Test
    public void aRegisteredRiderIsBookedAsTheDriversOngoingBooking() throws Exception {
        street.addRider("Meera Nair", "meera@example.com", RIDER);
        // Built before the booking so that its bookings view can be opened afterwards.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ActivityStreetPickup screen = quoteFromMgRoad();
        Dialog dialog = phoneDialog(screen);
        // A rider who is already registered skips the register panel, so the correct OTP alone
        // books the ride.
        enterOtp(dialog, backend.lastOtp(RIDER));
        // The booking's arrival and the closing of the pickup screen are awaited together.
        assertTrue(TestHost.waitFor(() -> !street.bookings(driver).isEmpty() && screen.isFinishing()));
        assertFalse(dialog.isShowing());

        Bookings.Booking booking = street.bookings(driver).get(0);
        assertEquals(driver.driverId, booking.driverId);
        assertEquals("Meera Nair", booking.rider.name());
        // The booked total is the quoted 538.48.
        assertEquals(538.48f, booking.total, 0.001f);
        // The backend marks the driver as having a running booking.
        assertEquals(1, driver.bookingRunning);

        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_bookings, 0);
        assertTrue(TestHost.waitFor(() -> main.findViewById(R.id.tvUserName) != null && text(main, R.id.tvUserName).equals("Meera Nair")));
        assertEquals("MG Road Metro Station, Mahatma Gandhi Road, Bengaluru 560001", text(main, R.id.tvPickupAddress));
        assertEquals(AIRPORT, text(main, R.id.tvDropAddress));
        // The amount shows a currency sign and a space before the quoted total.
        assertEquals("\u20b9 538.48", text(main, R.id.tvAmount));
    }

    // ---- faults found on the way ----

    @Test
    public void aFlatTaxIsAddedOnceToTheFare() throws Exception {
        // The first tax is replaced by a flat 30 with no percentage part, so the total is 512.84 +
        // 30 = 542.84.
        street.taxes.set(0, new StreetPickupEndpoints.Tax("Airport levy", 0, 30));
        ActivityStreetPickup screen = quoteFromMgRoad();
        assertEquals("Airport levy 30.00", firstTax(screen));
        assertEquals("542.84", text(screen, R.id.Text_Fare_Breakdown_TotalFar));
    }

    /** A company without taxes: the quote shows the fare without any tax. */
    @Test
    public void withoutTaxesTheQuoteShowsTheFareAlone() throws Exception {
        // With no taxes, both the subtotal and the total are 512.84.
        street.taxes.clear();
        ActivityStreetPickup screen = quoteFromMgRoad();
        assertEquals("512.84", text(screen, R.id.Text_Fare_SubTotel_Price));
        assertEquals("512.84", text(screen, R.id.Text_Fare_Breakdown_TotalFar));
    }

    @Test
    public void closingTheSubtotalBoxShowsTheQuotedTotalAgain() throws Exception {
        ActivityStreetPickup screen = quoteFromMgRoad();
        screen.findViewById(R.id.txt_edit_).performClick();
        ((EditText) screen.findViewById(R.id.edt_subtotal_)).setText("400");
        // The second tap closes the box, and the tax and total go back to the quoted 25.64 and
        // 538.48, dropping the custom 400.
        screen.findViewById(R.id.txt_edit_).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.edt_linear_).getVisibility());
        assertEquals("GST 25.64", firstTax(screen));
        assertEquals("538.48", text(screen, R.id.Text_Fare_Breakdown_TotalFar));
    }
}
