/*
 * Gives typed access to the vehicle management layout: a FrameLayout root holding a floating
 * action button, a TabLayout and a NonSwipeViewPager. Either inflate method builds the view tree
 * from the layout resource and passes its root to bind. bind finds the three children by id in a
 * fixed order. It builds the binding only once all three are found, and otherwise throws naming
 * the first one that is missing.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.NonSwipeViewPager;

public final class FragmentVehicleManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddTransition;

  @NonNull
  public final TabLayout tablayoutManageCars;

  @NonNull
  public final NonSwipeViewPager viewPagerManageCars;

  private FragmentVehicleManagementBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnAddTransition, @NonNull TabLayout tablayoutManageCars,
      @NonNull NonSwipeViewPager viewPagerManageCars) {
    this.rootView = rootView;
    this.btnAddTransition = btnAddTransition;
    this.tablayoutManageCars = tablayoutManageCars;
    this.viewPagerManageCars = viewPagerManageCars;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and the
    // call returns the layout root that bind needs; attaching is done by hand below, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleManagementBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // id is set before each search, so a break leaves it on the view that failed: if the tab
    // layout is absent, the message carries the resource name of tablayout_manage_cars and the
    // pager is never searched.
    missingId: {
      id = R.id.btn_add_transition;
      FloatingActionButton btnAddTransition = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTransition == null) {
        break missingId;
      }

      id = R.id.tablayout_manage_cars;
      TabLayout tablayoutManageCars = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutManageCars == null) {
        break missingId;
      }

      id = R.id.view_pager_manage_cars;
      NonSwipeViewPager viewPagerManageCars = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerManageCars == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, and only after all three
      // lookups have succeeded.
      return new FragmentVehicleManagementBinding((FrameLayout) rootView, btnAddTransition,
          tablayoutManageCars, viewPagerManageCars);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
