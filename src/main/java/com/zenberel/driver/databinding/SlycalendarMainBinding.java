/*
 * Wraps a layout whose root is itself the SlyCalendarView. bind does no child lookups and only
 * casts that root, so slyCalendar and getRoot() are the same view.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberel.driver.R;
import com.zenberel.driver.SlyCalendar.SlyCalendarView;

public final class SlycalendarMainBinding implements ViewBinding {
  @NonNull
  private final SlyCalendarView rootView;

  @NonNull
  public final SlyCalendarView slyCalendar;

  private SlycalendarMainBinding(@NonNull SlyCalendarView rootView,
      @NonNull SlyCalendarView slyCalendar) {
    this.rootView = rootView;
    this.slyCalendar = slyCalendar;
  }

  @Override
  @NonNull
  public SlyCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static SlycalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlycalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slycalendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlycalendarMainBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null would succeed. Without
    // this check, a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SlyCalendarView slyCalendar = (SlyCalendarView) rootView;

    return new SlycalendarMainBinding((SlyCalendarView) rootView, slyCalendar);
  }
}
