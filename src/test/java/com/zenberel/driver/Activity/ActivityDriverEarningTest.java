/*
 * Drives the driver-earnings screen through its UI against a test backend seeded with three
 * finished trips. It checks the net total, the bar count and the day rows for today, for a
 * seven-day preset, for a calendar range and under a car filter. trips() starts a fresh backend
 * and builds the cars and rides with car() and threeTrips(), which go through the backend's money
 * endpoints, and stop() shuts it down. openEarnings, total, bars, days and pickRange open, read
 * and drive the screen.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.SlyCalendar.SlyCalendarDialog;
import com.zenberel.driver.SlyCalendar.SlyCalendarView;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import backend.Backend;
import backend.MoneyEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ActivityDriverEarningTest {

    Backend backend;

    /**
     * Gives the epoch milliseconds of that hour on that day in State.zone(), so trips fall on the
     * calendar days the screen counts in; at(today, 8) is 08:00 today in that zone.
     */
    static long at(LocalDate day, int hour) {
        return day.atTime(hour, 0).atZone(State.zone()).toInstant().toEpochMilli();
    }

    /**
     * Adds a car to the driver in the backend state and fills the fields the screens read; brand
     * and model are both fixed to "1", so only the type and plate tell two cars apart.
     */
    static State.Car car(State s, State.Driver d, String type, String plate) {
        State.Car c = s.addCar(d);
        c.typeId = type;
        c.brandId = "1";
        c.modelId = "1";
        c.plate = plate;
        return c;
    }

    /**
     * Two cars; today a card ride in the Hatchback (earning 90.40) and a cash ride in the SUV
     * (112.80); two days ago a card ride in the Hatchback (40.00).
     */
    static void threeTrips(Backend backend, State.Driver driver) {
        State s = backend.state();
        State.Car hatchback = car(s, driver, "1", "KA01AB1234"), suv = car(s, driver, "3", "KA05CD5678");
        MoneyEndpoints money = MoneyEndpoints.of(backend);
        LocalDate today = State.today();
        // Each ride finishes an hour after it starts, so each trip lies within its own day;
        // today's two trips sum to 203.20 and all three to 243.20, the totals the tests expect.
        money.finishTrip(driver, new MoneyEndpoints.Ride("B1", hatchback.id, List.of("MG Road", "Indiranagar"), 6, 10, 0, 1, 0, 0, true, at(today, 8)), 5, at(today, 9));
        money.finishTrip(driver, new MoneyEndpoints.Ride("B2", suv.id, List.of("Koramangala", "HSR Layout"), 4, 10, 0, 1, 0, 0, false, at(today, 9)), 5, at(today, 10));
        money.finishTrip(driver, new MoneyEndpoints.Ride("B3", hatchback.id, List.of("Jayanagar", "BTM"), 2, 0, 0, 1, 0, 0, true, at(today.minusDays(2), 8)), 5, at(today.minusDays(2), 9));
    }

    @Before
    public void trips() throws Exception {
        backend = TestHost.startBackend();
        threeTrips(backend, SignedIn.driver(backend));
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The payments menu's Driver earnings row opens the earnings screen. */
    static ActivityDriverEarning openEarnings() throws Exception {
        Activity menu = Robolectric.buildActivity(ActivityMenuPayments.class).setup().get();
        menu.findViewById(R.id.ll_driverEarnings).performClick();
        // TestHost.nextScreen() yields the intent the click started, and TestHost.open turns it
        // into the running earnings screen.
        return (ActivityDriverEarning) TestHost.open(TestHost.nextScreen());
    }

    static String total(Activity a) {
        return ((TextView) a.findViewById(R.id.txtNetEarnings)).getText().toString();
    }

    /** The bars drawn: one a day of the range. */
    static int bars(ActivityDriverEarning a) {
        // Counts the activity's Entries list, the chart data behind the bars, rather than anything
        // in the drawn chart view.
        return a.Entries.size();
    }

    static int days(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycle_earning);
        // Returns zero while no adapter is set, so a read before the first load gives 0 instead of
        // throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Picks a row of the date-range dialog txt_date opens. */
    static void pickRange(Activity a, int row) throws Exception {
        a.findViewById(R.id.txt_date).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.RecyclerAddCarList_earning);
        // The dialog's list fills after the click, so this waits for the row to exist before
        // clicking its text.
        TestHost.waitFor(() -> SignedIn.row(options, row) != null);
        SignedIn.row(options, row).findViewById(R.id.text_item_net_earning).performClick();
    }

    @Test
    public void showsTheEarningsOfTodayAPresetAndACalendarRange() throws Exception {
        ActivityDriverEarning earnings = openEarnings();
        // Today only: 90.40 from the Hatchback card ride plus 112.80 from the SUV cash ride gives
        // 203.20, in one bar and one day row.
        assertTrue(TestHost.waitFor(() -> total(earnings).equals("203.20")));
        assertEquals(1, bars(earnings));
        assertEquals(1, days(earnings));

        pickRange(earnings, 2); // Last 7 days
        // The seven days take in the 40.00 trip from two days ago: 203.20 + 40.00 = 243.20, spread
        // over seven bars and seven day rows.
        assertTrue(TestHost.waitFor(() -> total(earnings).equals("243.20")));
        assertEquals(7, bars(earnings));
        assertEquals(7, days(earnings));

        pickRange(earnings, 4); // Custom range: the calendar, from two days ago to yesterday
        // Its result is not asserted; the call gives the screen time to settle on 203.20 before
        // the calendar fragment is looked up by its tag.
        TestHost.waitFor(() -> total(earnings).equals("203.20"));
        SlyCalendarDialog calendar = (SlyCalendarDialog) earnings.getSupportFragmentManager().findFragmentByTag("TAG_SLYCALENDAR");
        SlyCalendarView view = calendar.getView().findViewById(R.id.slyCalendar);
        // The two dateSelect calls mark the start and end of the range, which covers two days ago
        // and yesterday but not today, so only the 40.00 trip counts, over two day rows.
        view.dateSelect(Date.from(State.today().minusDays(2).atStartOfDay(State.zone()).toInstant()));
        view.dateSelect(Date.from(State.today().minusDays(1).atStartOfDay(State.zone()).toInstant()));
        view.findViewById(R.id.txtSave).performClick();
        assertTrue(TestHost.waitFor(() -> total(earnings).equals("40.00")));
        assertEquals(2, days(earnings));
    }

    @Test
    public void aCarFilterIsAppliedAndKeptInRoom() throws Exception {
        ActivityDriverEarning earnings = openEarnings();
        assertTrue(TestHost.waitFor(() -> total(earnings).equals("203.20")));
        earnings.findViewById(R.id.txt_cars).performClick();
        Intent request = TestHost.nextScreen();
        Activity cars = TestHost.open(request);
        RecyclerView list = cars.findViewById(R.id.recycle_cars_list);
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 1) != null));
        ((CheckBox) SignedIn.row(list, 1).findViewById(R.id.ckb_selection_indicator)).setChecked(false); // the SUV
        cars.findViewById(R.id.btn_add).performClick();
        assertTrue(TestHost.waitFor(cars::isFinishing));

        // The cars screen was built on its own, so its result code and intent are handed back to
        // the earnings screen by hand, as the system would do once it finishes.
        shadowOf(earnings).receiveResult(request, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        // With the SUV unchecked, only the Hatchback's trips count, and of today's trips only the
        // 90.40 ride.
        assertTrue(TestHost.waitFor(() -> total(earnings).equals("90.40")));
        // The label is the number of cars kept, one here, followed by the selected-cars string
        // resource.
        assertEquals("1" + RuntimeEnvironment.getApplication().getString(R.string.ActivityCarsListCarSelected),
                ((TextView) earnings.findViewById(R.id.tv_CarSeletion)).getText().toString());

        ActivityDriverEarning again = openEarnings();
        // A second earnings screen opened from the menu still shows 90.40, so the car filter
        // outlives the screen that set it.
        assertTrue(TestHost.waitFor(() -> total(again).equals("90.40")));
    }
}
