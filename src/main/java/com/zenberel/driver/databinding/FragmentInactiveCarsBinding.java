/*
 * Inflates or binds the inactive-cars fragment layout and holds typed references to its
 * RelativeLayout root and five required child views. Both inflate overloads end in bind, which
 * looks up each child by id and fails fast on the first one it cannot find. Only when all five are
 * found does bind build the binding through the private constructor. Callers then read the public
 * final fields, none of which is null once bind has returned.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

/**
 * Instances come only from bind, so each field is set exactly once and points into the same view
 * tree that getRoot returns.
 */
public final class FragmentInactiveCarsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which declares the narrower RelativeLayout return
   * type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProgressUber;

  @NonNull
  public final LinearLayout layoutFragmentVehicleNoData;

  @NonNull
  public final RecyclerView rvVehicleManagementInActive;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshInactiveCars;

  private FragmentInactiveCarsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProgressUber, @NonNull LinearLayout layoutFragmentVehicleNoData,
      @NonNull RecyclerView rvVehicleManagementInActive, @NonNull SearchView searchBar,
      @NonNull SwipeRefreshLayout swipeToRefreshInactiveCars) {
    this.rootView = rootView;
    this.ivProgressUber = ivProgressUber;
    this.layoutFragmentVehicleNoData = layoutFragmentVehicleNoData;
    this.rvVehicleManagementInActive = rvVehicleManagementInActive;
    this.searchBar = searchBar;
    this.swipeToRefreshInactiveCars = swipeToRefreshInactiveCars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInactiveCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInactiveCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for the root. Attaching stays
    // false because LayoutInflater returns the parent, not the new root, when it attaches itself.
    // Adding the view by hand afterwards keeps root pointing at the layout's own top view, which
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_inactive_cars, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInactiveCarsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivProgressUber;
      ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressUber == null) {
        break missingId;
      }

      id = R.id.layout_fragment_vehicle_no_data;
      LinearLayout layoutFragmentVehicleNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentVehicleNoData == null) {
        break missingId;
      }

      id = R.id.rv_vehicle_management_InActive;
      RecyclerView rvVehicleManagementInActive = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleManagementInActive == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh_inactiveCars;
      SwipeRefreshLayout swipeToRefreshInactiveCars = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshInactiveCars == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, even when all five children were found.
      return new FragmentInactiveCarsBinding((RelativeLayout) rootView, ivProgressUber,
          layoutFragmentVehicleNoData, rvVehicleManagementInActive, searchBar,
          swipeToRefreshInactiveCars);
    }
    // Reached only through a break, so id holds the last id tried. For example, if search_bar is
    // absent, the first three lookups succeed and the message names search_bar in package:id/name
    // form. swipeToRefresh_inactiveCars is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
