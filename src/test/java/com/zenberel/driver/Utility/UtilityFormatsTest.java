package com.zenberel.driver.Utility;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The date and amount formats, in the patterns the callers pass and read back. */
@RunWith(RobolectricTestRunner.class)
public class UtilityFormatsTest {
    private TimeZone zone;
    private Locale locale;

    /** A phone in India with a German display locale: a decimal comma would show at once. */
    @Before
    public void phone() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Locale.setDefault(Locale.GERMANY);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void datesReadBackAsTheCallersParseThem() {
        // The earnings range (ActivityDriverEarning): the calendar's day as Date.toString() -> "16",
        // then the days between, each matched ("3") against a booking's server completeTime.
        Calendar first = Calendar.getInstance();
        first.set(2024, Calendar.MARCH, 4, 0, 0, 0);
        Calendar second = (Calendar) first.clone();
        second.set(Calendar.DAY_OF_MONTH, 6);
        String start = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", first.getTime().toString(), "16");
        String end = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", second.getTime().toString(), "16");
        assertEquals("2024-03-04 00:00:00", start);
        ArrayList<Date> days = Utility.getDates(start, end);
        assertEquals(3, days.size());
        assertEquals(Utility.ConvertDateFormat("yyyy-MM-dd hh:mm:ss", "2024-03-05 12:30:00", "3"),
                Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", String.valueOf(days.get(1)), "3"));
        assertEquals("04 Mar 2024", Utility.ConvertDateFormat("yyyy-MM-dd", start, "14"));
        // Callers that pass 'GMT'Z get the phone's Date.toString(), here as Android writes it.
        assertEquals("2024-03-05 23:30:00", Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", "Tue Mar 05 23:30:00 GMT+05:30 2024", "16"));
        assertEquals("2024-03-05", Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss 'GMT'Z yyyy", "Tue Mar 05 23:30:00 IST 2024", "3"));
        // The S3 key date ("23") and the licence expiry picked with yyyy-MM-DD (day of year).
        assertEquals("2024-03-05", Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", "2024-03-05 18:07:09", "23"));
        Calendar picked = Calendar.getInstance();
        picked.set(2024, Calendar.MARCH, 5);
        assertEquals("2024-03-05", Utility.ConvertDateFormat("yyyy-MM-DD", new SimpleDateFormat("yyyy-MM-DD", Locale.US).format(picked.getTime()), "3"));
        // The screens' display codes; a missing or unreadable time shows nothing.
        assertEquals("05 Mar 2024", Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", "2024-03-05 18:07:09", "1"));
        assertEquals("06:07 PM", Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", "2024-03-05 18:07:09", "2"));
        assertEquals("", Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", null, "18"));
        assertEquals("", Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", "soon", "1"));

        // Wait clocks: server time minus arrival, across midnight; 0 when a time is missing.
        assertEquals(20_000L, Utility.GetDifferenceDate("2024-03-05 00:00:10", "2024-03-04 23:59:50"));
        assertEquals(0L, Utility.GetDifferenceDate("2024-03-05 10:00:00", null));
        assertEquals("05 Jan 2024, 02:30 PM", Utility.Convert24hoursInto12("2024-01-05 14:30:00"));
        assertEquals("12:15 AM", Utility.Convert24hoursInto12("00:15"));
        assertEquals("02:05", Utility.CalculateTimeFromMinute(125));
        assertEquals("25:00", Utility.CalculateTimeFromMinute(1500));
    }

    @Test
    public void amountsParseBackAsNumbers() {
        // ActivityPayment Float.parseFloat's these back and compares them with the typed amount:
        // half up on the decimal value, a dot whatever the locale, no grouping, no exponent.
        assertEquals("2.68", Utility.AmountFormatRoundOf(2.675f));
        assertEquals("1234567.50", Utility.AmountFormat(1234567.5f));
        assertEquals("10000000.00", Utility.AmountFormatRoundOf(1.0E7f));
        assertEquals("0.00", Utility.AmountFormat((Float) null));
        assertEquals("₹ 12.50", Utility.AmountFormat("₹", 12.5f));
        // Add money sends the amount in paise: 10.01 * 100 is 1000.99994 as a float.
        assertEquals(1001, Utility.roundUP(10.01f * 100));
    }
}
