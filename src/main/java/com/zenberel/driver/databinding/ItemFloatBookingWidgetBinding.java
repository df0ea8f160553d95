/*
 * Binds item_float_booking_widget, a LinearLayout with a divider view and six TextViews. Each
 * inflate overload leads into bind, which searches the seven children in field order and builds
 * the binding only if all are found. A missing child raises a NullPointerException whose message
 * names that child's resource id. A root that is not a LinearLayout raises ClassCastException at
 * construction.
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

public final class ItemFloatBookingWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingStatus;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDriverState;

  private ItemFloatBookingWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull TextView tvAddress, @NonNull TextView tvBookingId,
      @NonNull TextView tvBookingStatus, @NonNull TextView tvBookingTime,
      @NonNull TextView tvDistance, @NonNull TextView tvDriverState) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.tvAddress = tvAddress;
    this.tvBookingId = tvBookingId;
    this.tvBookingStatus = tvBookingStatus;
    this.tvBookingTime = tvBookingTime;
    this.tvDistance = tvDistance;
    this.tvDriverState = tvDriverState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFloatBookingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFloatBookingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off in this call so that the returned view is this layout's root rather than
    // parent; otherwise bind would be handed parent to search.
    View root = inflater.inflate(R.layout.item_float_booking_widget, parent, false);
    if (attachToParent) {
      // The root is added after inflation only on request; with attachToParent true and a null
      // parent, this dereference throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFloatBookingWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerView;
      // Typed as plain View, so the check only needs some view with this id to exist; its class is
      // not verified.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBookingId;
      TextView tvBookingId = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingId == null) {
        break missingId;
      }

      id = R.id.tvBookingStatus;
      TextView tvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      id = R.id.tvBookingTime;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDriverState;
      TextView tvDriverState = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverState == null) {
        break missingId;
      }

      // Reached only after seven non-null lookups, so no field of a returned binding is null; the
      // root cast comes last, after every lookup.
      return new ItemFloatBookingWidgetBinding((LinearLayout) rootView, dividerView, tvAddress,
          tvBookingId, tvBookingStatus, tvBookingTime, tvDistance, tvDriverState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
