/*
 * Gives typed access to the eight required views of the fragment_bookings layout. Its FrameLayout
 * root holds a TabLayout, a SafeViewPager, a SwipeRefreshLayout, main and no-data LinearLayouts,
 * the TextNoBooking text, a FloatingActionButton and an image view. Callers get an instance from
 * either inflate overload, or from bind on an existing root; bind resolves each id in declaration
 * order and throws on the first absent view. Its fields and lookups match FragmentBookingBinding,
 * which differs only in inflating fragment_booking, so the two must be updated separately when
 * their layouts change.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.SafeViewPager;

public final class FragmentBookingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a TextView or subclass; any other class under id TextNoBooking makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView TextNoBooking;

  /**
   * Material FloatingActionButton; it is required like the rest, so a layout without fabBreakTime
   * cannot be bound.
   */
  @NonNull
  public final FloatingActionButton fabBreakTime;

  @NonNull
  public final ImageView ivProgressUber;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SafeViewPager viewPager;

  private FragmentBookingsBinding(@NonNull FrameLayout rootView, @NonNull TextView TextNoBooking,
      @NonNull FloatingActionButton fabBreakTime, @NonNull ImageView ivProgressUber,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutNoData,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabLayout,
      @NonNull SafeViewPager viewPager) {
    this.rootView = rootView;
    this.TextNoBooking = TextNoBooking;
    this.fabBreakTime = fabBreakTime;
    this.ivProgressUber = ivProgressUber;
    this.layoutMain = layoutMain;
    this.layoutNoData = layoutNoData;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater, so a null parent is accepted and a given parent only shapes the
   * root's layout parameters; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: if layoutNoData is missing, the four earlier lookups succeed, id stays at
    // R.id.layoutNoData, and the last three lookups are skipped.
    missingId: {
      id = R.id.TextNoBooking;
      TextView TextNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (TextNoBooking == null) {
        break missingId;
      }

      id = R.id.fabBreakTime;
      FloatingActionButton fabBreakTime = ViewBindings.findChildViewById(rootView, id);
      if (fabBreakTime == null) {
        break missingId;
      }

      id = R.id.ivProgressUber;
      ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressUber == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      SafeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only a root that is a FrameLayout passes this cast, and only after all eight children are
      // found.
      return new FragmentBookingsBinding((FrameLayout) rootView, TextNoBooking, fabBreakTime,
          ivProgressUber, layoutMain, layoutNoData, swipeToRefresh, tabLayout, viewPager);
    }
    // getResourceName gives the full package, type and entry name of the last id tried, which is
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
