/*
 * Checks the day view of the driver's earnings. From the earnings screen seeded with
 * ActivityDriverEarningTest's three trips, today's row opens a screen with the day's totals and
 * bookings. openToday and text are package helpers that the booking-details test also uses.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ActivityNetEarningTest {

    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The earnings screen's row of today opens today's bookings. */
    static Activity openToday() throws Exception {
        ActivityDriverEarning earnings = ActivityDriverEarningTest.openEarnings();
        RecyclerView days = earnings.findViewById(R.id.recycle_earning);
        // Waiting for the 203.20 total as well as the row makes sure the earnings have loaded
        // before the row is tapped.
        assertTrue(TestHost.waitFor(() -> SignedIn.row(days, 0) != null && ActivityDriverEarningTest.total(earnings).equals("203.20")));
        SignedIn.row(days, 0).findViewById(R.id.parent_layout1).performClick();
        return TestHost.open(TestHost.nextScreen());
    }

    @Test
    public void showsADaysTotalsAndBookings() throws Exception {
        backend = TestHost.startBackend();
        ActivityDriverEarningTest.threeTrips(backend, SignedIn.driver(backend));
        Activity day = openToday();
        assertTrue(TestHost.waitFor(() -> text(day, R.id.tv_total_booking).equals("2")));
        // The totals check out: 148.05 cash + 118.65 card = 266.70, less 12.70 taxes and 50.80
        // commission, leaves the 203.20 net.
        assertEquals("203.20", text(day, R.id.tv_net_earnings));
        assertEquals("148.05", text(day, R.id.tv_cash_collected));
        assertEquals("118.65", text(day, R.id.tv_card_collected));
        assertEquals("- 12.70", text(day, R.id.tv_taxet));
        assertEquals("- 50.80", text(day, R.id.tv_web_commision));
        RecyclerView bookings = day.findViewById(R.id.recycleNetEaring);
        assertTrue(TestHost.waitFor(() -> SignedIn.row(bookings, 1) != null));
        assertEquals("Koramangala", ((TextView) SignedIn.row(bookings, 1).findViewById(R.id.tv_bookingAdd)).getText().toString());
    }
}
