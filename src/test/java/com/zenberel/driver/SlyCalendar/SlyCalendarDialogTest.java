package com.zenberel.driver.SlyCalendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zenberel.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The earnings screen's range calendar: taps on day cells, then Save, as a driver picks a period. */
@RunWith(RobolectricTestRunner.class)
public class SlyCalendarDialogTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Opens the dialog on 15 Mar 2024 10:00 as ActivityDriverEarning does, taps the days, saves; gives "first|second". */
    private String pick(int... days) {
        Calendar start = Calendar.getInstance();
        start.set(2024, Calendar.MARCH, 15, 10, 0, 0);
        String[] chosen = {"none"};
        SlyCalendarDialog dialog = new SlyCalendarDialog().setSingle(false).setCallback(new SlyCalendarDialog.Callback() {
            @Override
            public void onCancelled() {
            }

            @Override
            public void onDataSelected(Calendar firstDate, Calendar secondDate, int hours, int minutes) {
                chosen[0] = day(firstDate) + "|" + day(secondDate);
            }
        });
        dialog.setStartDate(start.getTime());
        dialog.show(activity.getSupportFragmentManager(), "TAG_SLYCALENDAR");
        shadowOf(Looper.getMainLooper()).idle();
        View calendar = dialog.getView();
        ViewPager months = calendar.findViewById(R.id.content);
        GridView march = null;
        for (int i = 0; i < months.getChildCount(); i++) {
            if (months.getChildAt(i).getLeft() == months.getScrollX()) {
                march = months.getChildAt(i).findViewById(R.id.calendarGrid);
            }
        }
        for (int day : days) {
            for (int i = 0; i < march.getChildCount(); i++) {
                TextView cell = march.getChildAt(i).findViewById(R.id.txtDate);
                if (cell.getText().toString().equals(String.valueOf(day)) && cell.getAlpha() == 1f) {
                    march.getChildAt(i).performClick();
                }
            }
        }
        calendar.findViewById(R.id.txtSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return chosen[0];
    }

    private static String day(Calendar date) {
        return date == null ? "null" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date.getTime());
    }

    @Test
    public void saveGivesThePickedDaysAtTheirStart() {
        // The opening day is picked; a tap before it moves the start, a later tap sets the end.
        assertEquals("2024-03-04 00:00|2024-03-06 00:00", pick(4, 6));
        // Reversed: each earlier tap moves the start again, and no end is set yet.
        assertEquals("2024-03-04 00:00|null", pick(10, 4));
        // One day: the same day twice is a range of that day.
        assertEquals("2024-03-04 00:00|2024-03-04 00:00", pick(4, 4));
        // A tap once both ends are set begins a new range.
        assertEquals("2024-03-20 00:00|null", pick(4, 6, 20));
    }
}
