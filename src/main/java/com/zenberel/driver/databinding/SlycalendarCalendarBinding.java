/*
 * Binds the slycalendar_calendar layout, a LinearLayout root with a GridView, seven day TextViews
 * and a selected-month label, to final fields. inflate builds the tree and bind resolves
 * calendarGrid, then day1 through day7, then txtSelectedMonth. bind either throws with the name of
 * the first missing id or returns a binding whose fields are all non-null.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class SlycalendarCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference; no adapter or cell content is set here.
   */
  @NonNull
  public final GridView calendarGrid;

  /**
   * day1 to day7 are separate fields, not an array, so code that fills all seven must name each
   * one.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  /**
   * Resolved last in bind, so it is reported only when the grid and all seven day views were
   * found.
   */
  @NonNull
  public final TextView txtSelectedMonth;

  private SlycalendarCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull GridView calendarGrid, @NonNull TextView day1, @NonNull TextView day2,
      @NonNull TextView day3, @NonNull TextView day4, @NonNull TextView day5, @NonNull TextView day6,
      @NonNull TextView day7, @NonNull TextView txtSelectedMonth) {
    this.rootView = rootView;
    this.calendarGrid = calendarGrid;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.txtSelectedMonth = txtSelectedMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlycalendarCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlycalendarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below is the single attachment and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slycalendar_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlycalendarCalendarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If day3 and day5 are both missing, the break after day3 leaves id at R.id.day3, and only
    // that name appears in the error.
    missingId: {
      id = R.id.calendarGrid;
      GridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.day1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.txtSelectedMonth;
      TextView txtSelectedMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedMonth == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException after all the lookups have succeeded.
      return new SlycalendarCalendarBinding((LinearLayout) rootView, calendarGrid, day1, day2, day3,
          day4, day5, day6, day7, txtSelectedMonth);
    }
    // getResourceName maps the failed id to its package:id/name string, so the message reads, for
    // example, com.zenberel.driver:id/day3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
