/*
 * Robolectric tests for the shift list, with a driver signed in on a local backend; each test
 * starts its own backend, and the @After method stops it. One test assigns two shifts through
 * MoneyEndpoints and checks their order, title, start time and which one carries today's marker;
 * the other assigns no shifts and waits for the empty view.
 */
package com.zenberel.driver.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenberel.driver.R;
import com.zenberel.driver.SignedIn;
import com.zenberel.driver.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.util.Set;

import backend.Backend;
import backend.MoneyEndpoints;
import backend.State;

@RunWith(RobolectricTestRunner.class)
public class ActivityShiftTest {

    Backend backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheDriversShiftsWithTodays() throws Exception {
        backend = TestHost.startBackend();
        State.Driver driver = SignedIn.driver(backend);
        MoneyEndpoints money = MoneyEndpoints.of(backend);
        // Morning runs 06:00 to 14:00 on today's weekday only, so its row is the one marked for
        // today.
        money.assignShift(driver, new MoneyEndpoints.Shift("Morning", LocalTime.of(6, 0), LocalTime.of(14, 0), Set.of(State.today().getDayOfWeek())));
        // Night runs 22:00 to 06:00 on the next weekday; DayOfWeek.plus wraps, so Sunday gives
        // Monday. Its days never include today, so its marker must stay hidden.
        money.assignShift(driver, new MoneyEndpoints.Shift("Night", LocalTime.of(22, 0), LocalTime.of(6, 0), Set.of(State.today().getDayOfWeek().plus(1))));

        Activity shifts = Robolectric.buildActivity(ActivityShift.class).setup().get();
        RecyclerView list = shifts.findViewById(R.id.shift_recycler);
        // Waiting for row 1 ensures that both rows are laid out before row 0 is read.
        assertTrue(TestHost.waitFor(() -> SignedIn.row(list, 1) != null));
        assertEquals("Morning", ActivitySubscribeTest.text(SignedIn.row(list, 0), R.id.shift_title));
        // The 06:00 start is shown in 12-hour form, with a two-digit hour and AM.
        assertEquals("06:00 AM", ActivitySubscribeTest.text(SignedIn.row(list, 0), R.id.start_time));
        assertEquals(View.VISIBLE, SignedIn.row(list, 0).findViewById(R.id.today_shift_layout).getVisibility());
        assertEquals(View.GONE, SignedIn.row(list, 1).findViewById(R.id.today_shift_layout).getVisibility());
    }

    @Test
    public void noShiftsShowTheEmptyView() throws Exception {
        backend = TestHost.startBackend();
        SignedIn.driver(backend);
        Activity shifts = Robolectric.buildActivity(ActivityShift.class).setup().get();
        assertTrue(TestHost.waitFor(() -> shifts.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE));
    }
}
