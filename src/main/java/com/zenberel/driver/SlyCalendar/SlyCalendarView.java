/*
 * Holds the picked days in firstDate and secondDate, both at midnight, plus an hour and minute,
 * and draws them across a pager of month grids. A cell tap goes to dateSelect or dateLongSelect,
 * which change the days and call gridChanged; that finds each month grid the pager holds through
 * the tag on its page root, redraws it, then redraws the header. setup must run before the view is
 * shown, or the Save and Cancel buttons have no callback or completeListener to call. Every page's
 * month is worked out from centerMonth, so changing centerMonth also needs a new MonthAdapter.
 */
package com.zenberel.driver.SlyCalendar;

import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenberel.driver.SlyCalendar.listeners.DateSelectListener;
import com.zenberel.driver.SlyCalendar.listeners.DialogCompleteListener;
import com.zenberel.driver.SlyCalendar.listeners.GridChangeListener;
import com.zenberel.driver.databinding.SlycalendarCalendarBinding;
import com.zenberel.driver.databinding.SlycalendarFrameBinding;
import com.zenberel.driver.databinding.SlycalendarSingleCellBinding;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The calendar of SlyCalendarDialog (layout slycalendar_frame): a header with the year, the picked
 * period and the time, a pager of months (slycalendar_calendar, a 6-week grid of
 * slycalendar_single_cell), and Cancel and Save.
 * <p>
 * Picking in range mode: the first tap sets the start; a later tap on the same day or after it
 * sets the end; a tap before the start moves the start; a tap once both are set starts a new range.
 * A long tap picks that day alone as the whole range. In single mode every tap picks that date.
 */
public class SlyCalendarView extends FrameLayout implements DateSelectListener, GridChangeListener {
    /**
     * Pages 0 to 1199 with the start month on page 600, so the pager reaches 600 months back and
     * 599 months forward before it stops.
     */
    private static final int MONTH_PAGES = 1200;
    private static final int CENTER_PAGE = MONTH_PAGES / 2;
    /**
     * Six weeks of seven days, enough for any month: a 31-day month whose 1st falls on the last
     * weekday needs 6 leading days plus 31, that is 37 cells.
     */
    private static final int CELLS = 42;
    private static final int DEFAULT_SELECTED_COLOR = Color.parseColor("#3F51B5");

    private final SlycalendarFrameBinding frame;
    private boolean single = false;
    /**
     * Both days are kept at 00:00:00.000 so isPicked can match grid days by their millisecond
     * value; secondDate is never before firstDate, and it is null in single mode or until a range
     * end is picked.
     */
    private Calendar firstDate;
    private Calendar secondDate;
    /**
     * The time is separate from the days: it only changes the header and what Save hands on.
     */
    private int hours;
    private int minutes;
    private int selectedColor = DEFAULT_SELECTED_COLOR;
    /**
     * The first of the month shown on CENTER_PAGE.
     */
    private Calendar centerMonth;
    private SlyCalendarDialog.Callback callback;
    private DialogCompleteListener completeListener;

    public SlyCalendarView(Context context) {
        this(context, null);
    }

    public SlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the frame layout becomes this view's child.
        frame = SlycalendarFrameBinding.inflate(LayoutInflater.from(context), this, true);
        Calendar now = Calendar.getInstance();
        // The time shown starts at now, until a start date in setup or the time picker replaces
        // it.
        hours = now.get(Calendar.HOUR_OF_DAY);
        minutes = now.get(Calendar.MINUTE);
        centerMonth = startOfMonth(now);
        frame.content.setAdapter(new MonthAdapter());
        // No animation, so the pager jumps straight to the middle page instead of scrolling to it.
        frame.content.setCurrentItem(CENTER_PAGE, false);
        frame.btnMonthPrev.setOnClickListener(v -> frame.content.setCurrentItem(frame.content.getCurrentItem() - 1, true));
        frame.btnMonthNext.setOnClickListener(v -> frame.content.setCurrentItem(frame.content.getCurrentItem() + 1, true));
        // The picker opens at the current time and uses the device's 12- or 24-hour setting; its
        // result only changes the header, as no grid cell shows the time.
        frame.txtTime.setOnClickListener(v -> new TimePickerDialog(getContext(), (picker, hourOfDay, minute) -> {
            hours = hourOfDay;
            minutes = minute;
            showHeader();
        }, hours, minutes, DateFormat.is24HourFormat(getContext())).show());
        // Cancel reports to the callback itself, because dismissing through completeListener does
        // not go through the dialog's onCancel.
        frame.txtCancel.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelled();
            }
            complete();
        });
        frame.txtSave.setOnClickListener(v -> {
            if (callback != null) {
                // Copies are passed so the caller can change the Calendars without changing the
                // days drawn here; an unset secondDate goes out as null.
                callback.onDataSelected(copy(firstDate), copy(secondDate), hours, minutes);
            }
            complete();
        });
        showHeader();
    }

    /**
     * Called by SlyCalendarDialog once, before the view is shown. A null colour keeps the default;
     * a start date is picked and its month and time shown.
     */
    void setup(boolean single, Date startDate, Integer headerColor, Integer selectedColor,
               SlyCalendarDialog.Callback callback, DialogCompleteListener completeListener) {
        this.single = single;
        this.callback = callback;
        this.completeListener = completeListener;
        // A null colour leaves the header background as the layout sets it.
        if (headerColor != null) {
            frame.headerView.setBackgroundColor(headerColor);
        }
        if (selectedColor != null) {
            this.selectedColor = selectedColor;
        }
        if (startDate != null) {
            // The start date gives the time shown, while firstDate keeps only its day.
            Calendar start = Calendar.getInstance();
            start.setTime(startDate);
            hours = start.get(Calendar.HOUR_OF_DAY);
            minutes = start.get(Calendar.MINUTE);
            firstDate = startOfDay(startDate);
            secondDate = null;
            centerMonth = startOfMonth(start);
            // A new adapter rebuilds the pages around the start month.
            frame.content.setAdapter(new MonthAdapter());
            frame.content.setCurrentItem(CENTER_PAGE, false);
        }
        // Also runs with no start date, so pages built before setup pick up the new single flag
        // and colour, and the header is refreshed.
        gridChanged();
    }

    private void complete() {
        if (completeListener != null) {
            completeListener.complete();
        }
    }

    @Override
    public void dateSelect(Date date) {
        Calendar day = startOfDay(date);
        // A new start in single mode, with nothing picked yet, or once a full range exists: for a
        // range from 5 to 9, a tap on 3 gives start 3 and no end.
        if (single || firstDate == null || secondDate != null) {
            firstDate = day;
            secondDate = null;
        } else if (day.before(firstDate)) {
            firstDate = day;
        } else {
            secondDate = day;
        }
        gridChanged();
    }

    @Override
    public void dateLongSelect(Date date) {
        firstDate = startOfDay(date);
        // In single mode only firstDate is set.
        secondDate = single ? null : startOfDay(date);
        gridChanged();
    }

    /**
     * Redraws every month page that exists and the header after the picked dates changed.
     */
    @Override
    public void gridChanged() {
        // The pager only holds the current page and its neighbours; pages built later read the
        // fields when their cells are drawn.
        for (int i = 0; i < frame.content.getChildCount(); i++) {
            Object grid = frame.content.getChildAt(i).getTag();
            if (grid instanceof DayGridAdapter) {
                ((DayGridAdapter) grid).notifyDataSetChanged();
            }
        }
        showHeader();
    }

    private void showHeader() {
        // The year is taken from the first picked day, or from today when nothing is picked.
        Calendar shown = firstDate != null ? firstDate : Calendar.getInstance();
        frame.txtYear.setText(String.valueOf(shown.get(Calendar.YEAR)));
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
        if (firstDate == null) {
            frame.txtSelectedPeriod.setText("");
        } else if (secondDate == null) {
            frame.txtSelectedPeriod.setText(dayFormat.format(firstDate.getTime()));
        } else {
            SimpleDateFormat rangeFormat = new SimpleDateFormat("d MMM", Locale.getDefault());
            frame.txtSelectedPeriod.setText(rangeFormat.format(firstDate.getTime()) + " - " + rangeFormat.format(secondDate.getTime()));
        }
        // Always two-digit 24-hour form, whatever the picker used: 9 and 5 show as "09:05".
        frame.txtTime.setText(String.format(Locale.getDefault(), "%02d:%02d", hours, minutes));
    }

    private boolean isPicked(Calendar day) {
        return (firstDate != null && day.getTimeInMillis() == firstDate.getTimeInMillis())
                || (secondDate != null && day.getTimeInMillis() == secondDate.getTimeInMillis());
    }

    private boolean isBetween(Calendar day) {
        // Strictly between the two ends; the end days themselves take the full colour through
        // isPicked.
        return firstDate != null && secondDate != null && day.after(firstDate) && day.before(secondDate);
    }

    private static Calendar startOfDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Midnight on the 1st of the given calendar's month.
     */
    private static Calendar startOfMonth(Calendar calendar) {
        Calendar month = startOfDay(calendar.getTime());
        month.set(Calendar.DAY_OF_MONTH, 1);
        return month;
    }

    private static Calendar copy(Calendar calendar) {
        return calendar == null ? null : (Calendar) calendar.clone();
    }

    /**
     * Page CENTER_PAGE is the start month; each page before or after it is a month earlier or
     * later.
     */
    private final class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_PAGES;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Page p shows centerMonth moved by p - 600 months, so page 601 shows the month after
            // it.
            Calendar month = (Calendar) centerMonth.clone();
            month.add(Calendar.MONTH, position - CENTER_PAGE);
            SlycalendarCalendarBinding page = SlycalendarCalendarBinding.inflate(LayoutInflater.from(getContext()), container, false);
            page.txtSelectedMonth.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(month.getTime()));
            // getShortWeekdays is indexed from 1 (Sunday) to 7. The formula rotates from the
            // locale's first weekday: with Monday (2) first, i=0 gives 2 and i=6 gives (1+6)%7+1 =
            // 1, Sunday.
            String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
            int firstDayOfWeek = month.getFirstDayOfWeek();
            TextView[] headers = {page.day1, page.day2, page.day3, page.day4, page.day5, page.day6, page.day7};
            for (int i = 0; i < headers.length; i++) {
                headers[i].setText(weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]);
            }
            DayGridAdapter grid = new DayGridAdapter(month);
            page.calendarGrid.setNumColumns(7);
            page.calendarGrid.setAdapter(grid);
            // gridChanged finds this page's adapter through the tag.
            page.getRoot().setTag(grid);
            container.addView(page.getRoot());
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page root itself, so the object is the view.
            return view == object;
        }
    }

    /**
     * Six weeks from the week that holds the 1st of the month. Days of other months are faded.
     */
    private final class DayGridAdapter extends BaseAdapter {
        private final Calendar month;
        private final Calendar firstCell;

        DayGridAdapter(Calendar month) {
            this.month = month;
            firstCell = (Calendar) month.clone();
            // Days from the week's first day back to the 1st: a 1st on Wednesday (4) in a Monday
            // (2) week gives (4-2+7)%7 = 2, so the first cell is the Monday two days before.
            // Adding 7 keeps the result from going negative.
            int offset = (firstCell.get(Calendar.DAY_OF_WEEK) - firstCell.getFirstDayOfWeek() + 7) % 7;
            firstCell.add(Calendar.DAY_OF_MONTH, -offset);
        }

        @Override
        public int getCount() {
            return CELLS;
        }

        @Override
        public Calendar getItem(int position) {
            // A new Calendar for each call, so each cell's listeners keep their own day.
            Calendar day = (Calendar) firstCell.clone();
            day.add(Calendar.DAY_OF_MONTH, position);
            return day;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SlycalendarSingleCellBinding cell = convertView == null
                    ? SlycalendarSingleCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : (SlycalendarSingleCellBinding) convertView.getTag();
            cell.getRoot().setTag(cell);
            Calendar day = getItem(position);
            // Only months are compared: the 42 days cover at most three neighbouring months, and
            // those never share a month number.
            boolean inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            cell.txtDate.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cell.txtDate.setAlpha(inMonth ? 1f : 0.35f);
            if (isPicked(day)) {
                cell.frameSelected.setBackgroundColor(selectedColor);
                cell.txtDate.setTextColor(Color.WHITE);
            } else if (isBetween(day)) {
                // The selected colour at alpha 64 of 255, about a quarter opacity.
                cell.frameSelected.setBackgroundColor(Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor)));
                cell.txtDate.setTextColor(Color.BLACK);
            } else {
                cell.frameSelected.setBackgroundColor(Color.TRANSPARENT);
                cell.txtDate.setTextColor(Color.BLACK);
            }
            // Listeners are set on every bind, since a recycled cell still holds the listeners for
            // the day it showed before.
            cell.cellView.setOnClickListener(v -> dateSelect(day.getTime()));
            cell.cellView.setOnLongClickListener(v -> {
                dateLongSelect(day.getTime());
                return true;
            });
            return cell.getRoot();
        }
    }
}
