/*
 * Gives typed access to the five required views of the active cars layout under a RelativeLayout
 * root: an image view, a no-data LinearLayout, a RecyclerView, a SearchView and a
 * SwipeRefreshLayout. Both inflate overloads route through bind, which looks each child up by id
 * in a fixed order and throws on the first one missing. Only when all five are found does bind
 * wrap them with the root. The fields are final, so each reference is fixed for the binding's
 * life.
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

public final class FragmentActiveCarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProgressUber;

  @NonNull
  public final LinearLayout layoutFragmentVehicleNoData;

  @NonNull
  public final RecyclerView rvVehicleManagementActive;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshActiveCars;

  private FragmentActiveCarsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProgressUber, @NonNull LinearLayout layoutFragmentVehicleNoData,
      @NonNull RecyclerView rvVehicleManagementActive, @NonNull SearchView searchBar,
      @NonNull SwipeRefreshLayout swipeToRefreshActiveCars) {
    this.rootView = rootView;
    this.ivProgressUber = ivProgressUber;
    this.layoutFragmentVehicleNoData = layoutFragmentVehicleNoData;
    this.rvVehicleManagementActive = rvVehicleManagementActive;
    this.searchBar = searchBar;
    this.swipeToRefreshActiveCars = swipeToRefreshActiveCars;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, which lets parent be null and otherwise only shapes the root's
   * layout parameters; attachToParent true calls addView on parent, so it needs a non-null parent.
   */
  @NonNull
  public static FragmentActiveCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_active_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveCarsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups follow declaration order, so a layout lacking both search_bar and
    // swipeToRefresh_activeCars reports only search_bar.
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

      id = R.id.rv_vehicle_management_Active;
      // The generic lookup casts to the local's type, so a view with this id but of some other
      // class throws ClassCastException, not the missing-view error.
      RecyclerView rvVehicleManagementActive = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleManagementActive == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh_activeCars;
      SwipeRefreshLayout swipeToRefreshActiveCars = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshActiveCars == null) {
        break missingId;
      }

      // The root is cast only after every child check passes; a root that is not a RelativeLayout
      // fails here.
      return new FragmentActiveCarsBinding((RelativeLayout) rootView, ivProgressUber,
          layoutFragmentVehicleNoData, rvVehicleManagementActive, searchBar,
          swipeToRefreshActiveCars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
