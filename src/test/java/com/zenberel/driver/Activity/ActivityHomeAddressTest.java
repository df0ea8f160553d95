/*
 * Drives the home-address list screen against a test backend. Each test seeds addresses for a
 * signed-in driver, opens the screen and taps rows and buttons. It then checks both the rows on
 * screen and the backend's driver record. The rows, shows and address helpers read the screen.
 * placeChosen runs the add screen that the list opens and hands its result back by hand. The
 * Before method fills the shared backend and driver fields and the After method stops the backend,
 * so every test starts from a fresh backend.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeAddressTest {

    /**
     * The Robolectric application, used here only to look up the string resources for expected
     * titles and messages.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private State.Driver driver;

    @Before
    public void signIn() throws Exception {
        // The backend must be running first, because SignedIn.driver takes it to give the driver
        // record that the screen reads and writes.
        backend = TestHost.startBackend();
        driver = SignedIn.driver(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Adds an address to the driver's record on the backend and fills it in; it does not make the
     * address current, so the tests set driver.homeAddressId themselves.
     */
    private State.HomeAddress home(String address, double lat, double lng) {
        State.HomeAddress a = backend.state().addHomeAddress(driver);
        a.address = address;
        a.lat = lat;
        a.lng = lng;
        return a;
    }

    /** The list's rows once it shows count of them, the current address ticked. */
    private static RecyclerView rows(ActivityHomeAddress screen, int count, int ticked) throws Exception {
        RecyclerView rows = screen.findViewById(R.id.rvHomeAddresses);
        // Count and tick are checked in one wait, because rows can show before the tick lands;
        // ticked must be below count, or getChildAt returns null.
        assertTrue(TestHost.waitFor(() -> rows.getChildCount() == count
                && rows.getChildAt(ticked).findViewById(R.id.ivSelectedAddress).getVisibility() == View.VISIBLE));
        return rows;
    }

    /** Whether a message dialog with this text shows. */
    private static boolean shows(String message) {
        // Looks through every dialog shown so far, not only the latest, and counts one only while
        // it still shows; dialogs without the status text view are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.tv_dialog_status);
            if (dialog.isShowing() && text != null && message.contentEquals(text.getText())) return true;
        }
        return false;
    }

    /**
     * Reads the address text of the row at a child position among the rows laid out.
     */
    private static String address(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tvHomeAddress)).getText().toString();
    }

    @Test
    public void listChooseAndDelete() throws Exception {
        State.HomeAddress first = home("12th Main Rd, Indiranagar", 12.9719, 77.6412);
        State.HomeAddress second = home("80 Feet Rd, Koramangala", 12.9352, 77.6245);
        // The first address is made current, so the list opens with row 0 ticked; rows follow the
        // order of adding, as the second address at row 1 shows.
        driver.homeAddressId = first.id;
        ActivityHomeAddress screen = Robolectric.buildActivity(ActivityHomeAddress.class).setup().get();
        RecyclerView rows = rows(screen, 2, 0);
        assertEquals(second.address, address(rows, 1));

        // Tapping a row makes it current: the tick moves to row 1, the backend's current id
        // follows, and the driver stored on the device gets the new address in its home location.
        rows.getChildAt(1).performClick();
        rows(screen, 2, 1);
        assertEquals(second.id, driver.homeAddressId);
        assertTrue(SignedIn.stored().getHomeLocation().contains(second.address));

        // The first address, no longer current, is deleted through the confirm dialog; one row is
        // left, ticked, and the backend keeps one address.
        rows.getChildAt(0).findViewById(R.id.tvDeleteHomeAddress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        rows(screen, 1, 0);
        assertEquals(second.address, address(rows, 0));
        assertEquals(1, driver.homeAddresses.size());
    }

    @Test
    public void theProfilesHomeLocationOpensTheListToChooseTheHome() throws Exception {
        State.HomeAddress first = home("12th Main Rd, Indiranagar", 12.9719, 77.6412);
        State.HomeAddress second = home("80 Feet Rd, Koramangala", 12.9352, 77.6245);
        driver.homeAddressId = first.id;
        ActivityProfile profile = Robolectric.buildActivity(ActivityProfile.class).setup().get();
        // The profile's home row starts with the add-home title text, even though the driver
        // already has a current address on the backend.
        assertEquals(app.getString(R.string.ActivityAddHomeTitle), profile.binding.tvHomeLocation.getText().toString());

        profile.binding.layoutHomeLocation.performClick();
        Intent request = TestHost.nextScreen();
        // Robolectric does not pass results between activities itself. So the test opens the
        // requested list, waits for it to finish and hands its result code and intent to the
        // profile with receiveResult.
        ActivityHomeAddress list = (ActivityHomeAddress) TestHost.open(request);
        rows(list, 2, 0).getChildAt(1).performClick();
        assertTrue(TestHost.waitFor(list::isFinishing));
        shadowOf(profile).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals(second.address, profile.binding.tvHomeLocation.getText().toString());
        assertEquals(second.id, driver.homeAddressId);
    }

    @Test
    public void addFromTheSearchThenEdit() throws Exception {
        ActivityHomeAddress screen = Robolectric.buildActivity(ActivityHomeAddress.class).setup().get();
        // With no addresses the screen shows its empty layout, whose add button starts the add
        // screen.
        assertTrue(TestHost.waitFor(() -> screen.findViewById(R.id.layoutNoAddress).getVisibility() == View.VISIBLE));

        screen.findViewById(R.id.btnAddHomeAddress).performClick();
        placeChosen(screen, "Kora");
        RecyclerView rows = rows(screen, 1, 0);
        // Searching "Kora" and saving the first place makes this full address the only row,
        // ticked, and shows the saved message.
        assertEquals("80 Feet Rd, Koramangala 4th Block, Bengaluru 560034", address(rows, 0));
        assertTrue(shows(app.getString(R.string.HomeAddressSaved)));
        // The new address is now the current one; its id is kept to prove that the edit below
        // changes the same record.
        String id = driver.homeAddressId;

        // Editing the row reopens the add screen. After a Whitefield place is chosen, the same
        // single record with the same id takes the new address and latitude 12.9698, and no second
        // record is added.
        rows.getChildAt(0).findViewById(R.id.tvEditHomeAddress).performClick();
        placeChosen(screen, "white");
        assertTrue(TestHost.waitFor(() -> address(rows, 0).startsWith("ITPL Main Rd, Whitefield")));
        assertEquals(1, driver.homeAddresses.size());
        assertEquals(id, driver.homeAddresses.get(0).id);
        assertEquals(12.9698, driver.homeAddresses.get(0).lat, 1e-9);
    }

    /** In the add screen the list opened: searches, takes the first place found and saves it; its result goes back. */
    private static void placeChosen(ActivityHomeAddress list, String search) throws Exception {
        // The add screen was requested by the tap just before this call, so the next started
        // screen is the one opened here.
        Intent request = TestHost.nextScreen();
        Activity add = TestHost.open(request);
        ((TextView) add.findViewById(R.id.Edit_Add_Save_Place)).setText(search);
        RecyclerView places = add.findViewById(R.id.Recycler_Place_Picker);
        assertTrue(TestHost.waitFor(() -> places.getChildCount() > 0));
        // Tapping the first place found starts its lookup; Save is pressed only once the confirm
        // text has left the loading text and the button is visible and enabled.
        places.getChildAt(0).findViewById(R.id.rl_search).performClick();
        View save = add.findViewById(R.id.btn_Place_Picker_Done);
        TextView place = add.findViewById(R.id.Text_confirm_pickup);
        String loading = add.getString(R.string.ActivityAddHomeLoading);
        // In an edit, Save shows the old place until the tapped one's answer comes.
        assertTrue(TestHost.waitFor(() -> !loading.contentEquals(place.getText()) && save.getVisibility() == View.VISIBLE && save.isEnabled()));
        save.performClick();
        assertTrue(TestHost.waitFor(add::isFinishing));
        // The add screen's result is handed to the list by hand, as Robolectric does not deliver
        // it.
        shadowOf(list).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    // ---- refusals ----

    @Test
    public void deleteRefusedOnceABookingRuns() throws Exception {
        driver.homeAddressId = home("12th Main Rd, Indiranagar", 12.9719, 77.6412).id;
        ActivityHomeAddress screen = Robolectric.buildActivity(ActivityHomeAddress.class).setup().get();
        RecyclerView rows = rows(screen, 1, 0);
        // The booking flag is set only after the row shows, so the list loads normally and the
        // refusal comes when the delete is confirmed.
        driver.bookingRunning = 1;
        rows.getChildAt(0).findViewById(R.id.tvDeleteHomeAddress).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        String refused = app.getString(R.string.dialoghome_message_booking_running);
        assertTrue(TestHost.waitFor(() -> shows(refused)));
        // After the refusal dialog the row stays on screen and the backend still holds the
        // address.
        assertEquals(1, rows.getChildCount());
        assertEquals(1, driver.homeAddresses.size());
    }
}
