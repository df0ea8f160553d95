/*
 * Binds the shimmer_item_cars_list layout, a LinearLayout root with llNamesVehicleManagement and
 * tvCarNumberVehicleManagement, to final fields. inflate creates the views and bind looks up both
 * children. A binding is returned only when both exist; otherwise an exception names the missing
 * id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ShimmerItemCarsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNamesVehicleManagement;

  @NonNull
  public final TextView tvCarNumberVehicleManagement;

  private ShimmerItemCarsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNamesVehicleManagement,
      @NonNull TextView tvCarNumberVehicleManagement) {
    this.rootView = rootView;
    this.llNamesVehicleManagement = llNamesVehicleManagement;
    this.tvCarNumberVehicleManagement = tvCarNumberVehicleManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only; the addView below is the one attachment, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_item_cars_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemCarsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run in declaration order; if llNamesVehicleManagement is absent, the second lookup
    // never runs and the error names the first.
    missingId: {
      id = R.id.llNamesVehicleManagement;
      LinearLayout llNamesVehicleManagement = ViewBindings.findChildViewById(rootView, id);
      if (llNamesVehicleManagement == null) {
        break missingId;
      }

      id = R.id.tvCarNumberVehicleManagement;
      TextView tvCarNumberVehicleManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberVehicleManagement == null) {
        break missingId;
      }

      // The cast requires the root of whatever view is bound to be a LinearLayout, or
      // ClassCastException is thrown here.
      return new ShimmerItemCarsListBinding((LinearLayout) rootView, llNamesVehicleManagement,
          tvCarNumberVehicleManagement);
    }
    // Resolves the last attempted id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
