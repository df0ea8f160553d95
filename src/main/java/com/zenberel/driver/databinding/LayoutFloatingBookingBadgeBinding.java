package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

/**
 * Holds typed references to the views of layout_floating_booking_badge, resolved once in bind so
 * callers never search for them again.
 */
public final class LayoutFloatingBookingBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBookingCount;

  @NonNull
  public final TextView tvBookingCount;

  private LayoutFloatingBookingBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBookingCount, @NonNull TextView tvBookingCount) {
    this.rootView = rootView;
    this.layoutBookingCount = layoutBookingCount;
    this.tvBookingCount = tvBookingCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingBookingBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingBookingBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; parent only supplies its layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.layout_floating_booking_badge, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingBookingBadgeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id of the view that was not found.
    int id;
    missingId: {
      // layoutBookingCount is the root itself, so this cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout layoutBookingCount = (RelativeLayout) rootView;

      id = R.id.tvBookingCount;
      TextView tvBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCount == null) {
        break missingId;
      }

      return new LayoutFloatingBookingBadgeBinding((RelativeLayout) rootView, layoutBookingCount,
          tvBookingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
