/*
 * Binds item_net_earning_bookings, whose root is a RelativeLayout, giving typed access to two
 * LinearLayouts, four TextViews and the root a second time as parentLayout. Inflating goes through
 * bind, which looks up six ids in order. It stops at the first absent one with a
 * NullPointerException naming it, and otherwise builds the binding. parentLayout is not looked up:
 * it is the root itself, so it and getRoot return one object.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemNetEarningBookingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ff;

  @NonNull
  public final LinearLayout llNames;

  /**
   * Same object as rootView, so changes made through either affect the one view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tvBokingStatus;

  @NonNull
  public final TextView tvBokingmony;

  @NonNull
  public final TextView tvBokingtime;

  @NonNull
  public final TextView tvBookingAdd;

  private ItemNetEarningBookingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ff,
      @NonNull LinearLayout llNames, @NonNull RelativeLayout parentLayout,
      @NonNull TextView tvBokingStatus, @NonNull TextView tvBokingmony,
      @NonNull TextView tvBokingtime, @NonNull TextView tvBookingAdd) {
    this.rootView = rootView;
    this.ff = ff;
    this.llNames = llNames;
    this.parentLayout = parentLayout;
    this.tvBokingStatus = tvBokingStatus;
    this.tvBokingmony = tvBokingmony;
    this.tvBokingtime = tvBokingtime;
    this.tvBookingAdd = tvBookingAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetEarningBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is created without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetEarningBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_net_earning_bookings, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, while
    // inflation itself always runs detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetEarningBookingsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ff;
      LinearLayout ff = ViewBindings.findChildViewById(rootView, id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.ll_names;
      LinearLayout llNames = ViewBindings.findChildViewById(rootView, id);
      if (llNames == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can't be missing and id is left unchanged. The
      // cast throws ClassCastException if the root isn't a RelativeLayout, before the remaining
      // four text views are checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.tv_bokingStatus;
      TextView tvBokingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBokingStatus == null) {
        break missingId;
      }

      id = R.id.tv_bokingmony;
      TextView tvBokingmony = ViewBindings.findChildViewById(rootView, id);
      if (tvBokingmony == null) {
        break missingId;
      }

      id = R.id.tv_bokingtime;
      TextView tvBokingtime = ViewBindings.findChildViewById(rootView, id);
      if (tvBokingtime == null) {
        break missingId;
      }

      // Last in the chain: if tv_bokingmony and this view are both absent, the error names
      // tv_bokingmony, since the block is left at the first miss.
      id = R.id.tv_bookingAdd;
      TextView tvBookingAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingAdd == null) {
        break missingId;
      }

      return new ItemNetEarningBookingsBinding((RelativeLayout) rootView, ff, llNames, parentLayout,
          tvBokingStatus, tvBokingmony, tvBokingtime, tvBookingAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
