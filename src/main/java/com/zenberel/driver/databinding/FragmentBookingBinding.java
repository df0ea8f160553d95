/*
 * Gives typed access to the eight required views of the fragment_booking layout under a
 * FrameLayout root. They are a TabLayout, a SafeViewPager, a SwipeRefreshLayout, main and no-data
 * LinearLayouts, the TextNoBooking text, a FloatingActionButton and an image view. The inflate
 * overloads inflate that layout and pass its root to bind, which finds each child by id in order
 * and throws on the first one missing. FragmentBookingsBinding declares the same fields but
 * inflates fragment_bookings, so an id change in one layout breaks only its own binding.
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

public final class FragmentBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView TextNoBooking;

  @NonNull
  public final FloatingActionButton fabBreakTime;

  @NonNull
  public final ImageView ivProgressUber;

  /**
   * bind requires both layoutMain and layoutNoData to exist; which one is shown is left to
   * callers, since the lookups ignore visibility.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as SafeViewPager, so if the view with id viewPager is of any other class, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SafeViewPager viewPager;

  private FragmentBookingBinding(@NonNull FrameLayout rootView, @NonNull TextView TextNoBooking,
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
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent may be null and otherwise only supplies layout parameters;
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Example: with no tabLayout child, the six earlier lookups succeed, id stays at
    // R.id.tabLayout, and viewPager is never searched.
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

      // The FrameLayout cast runs only after all eight children are found; any other root type
      // throws ClassCastException here.
      return new FragmentBookingBinding((FrameLayout) rootView, TextNoBooking, fabBreakTime,
          ivProgressUber, layoutMain, layoutNoData, swipeToRefresh, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
