/*
 * Opens one booking's breakdown from today's earnings list and checks each money figure and both
 * places against the backend. It reuses the three-trip data from ActivityDriverEarningTest and the
 * navigation from ActivityNetEarningTest. The backend is started inside the test and stopped after
 * it.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
public class ActivityNetEarningBookingDetailsTest {

    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsOneBookingsBreakdown() throws Exception {
        backend = TestHost.startBackend();
        ActivityDriverEarningTest.threeTrips(backend, SignedIn.driver(backend));
        Activity day = ActivityNetEarningTest.openToday();
        RecyclerView bookings = day.findViewById(R.id.recycleNetEaring);
        assertTrue(TestHost.waitFor(() -> SignedIn.row(bookings, 0) != null));
        SignedIn.row(bookings, 0).findViewById(R.id.parentLayout).performClick();
        Activity booking = TestHost.open(TestHost.nextScreen());

        // The figures agree: 50 + 48 + 15 = 113 fare, plus 5.65 taxes gives the 118.65 collected
        // by card, and 118.65 - 5.65 - 22.60 leaves the 90.40 commission; the wait holds until
        // that value arrives.
        assertTrue(TestHost.waitFor(() -> ActivityNetEarningTest.text(booking, R.id.tv_driverCommisionDl).equals("\u20b9 90.400")));
        assertEquals("\u20b9 50.000", ActivityNetEarningTest.text(booking, R.id.tv_baseFarePrice));
        assertEquals("\u20b9 48.000", ActivityNetEarningTest.text(booking, R.id.tv_tripDistancePrice));
        assertEquals("\u20b9 15.000", ActivityNetEarningTest.text(booking, R.id.tv_tripTimePrice));
        assertEquals("- \u20b9 5.650", ActivityNetEarningTest.text(booking, R.id.tv_taxes));
        assertEquals("- \u20b9 22.600", ActivityNetEarningTest.text(booking, R.id.tv_fees));
        assertEquals("\u20b9 118.650", ActivityNetEarningTest.text(booking, R.id.tv_cardCollected));
        assertEquals("MG Road", ActivityNetEarningTest.text(booking, R.id.tv_Pickup_location));
        assertEquals("Indiranagar", ActivityNetEarningTest.text(booking, R.id.tv_Drop_location));
    }
}
