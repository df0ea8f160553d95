/*
 * Binds item_refer_coupon, a LinearLayout row with four TextViews for a date, an earned amount, a
 * user mobile number and a username. inflate produces the view tree, and bind resolves each
 * TextView by ID, building the binding only when all four exist.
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

public final class ItemReferCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEarnedAmount;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUsername;

  private ItemReferCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvEarnedAmount, @NonNull TextView tvUserMobile,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEarnedAmount = tvEarnedAmount;
    this.tvUserMobile = tvUserMobile;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params; the optional
    // attachment follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_refer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order tv_date, tv_earned_amount, tv_user_mobile, tv_username. Only the first
    // missing view is reported, because the break skips the remaining lookups; for example, with
    // both tv_date and tv_username absent, the message names tv_date.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_earned_amount;
      TextView tvEarnedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedAmount == null) {
        break missingId;
      }

      id = R.id.tv_user_mobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so the layout's top view must be one or a
      // ClassCastException is thrown.
      return new ItemReferCouponBinding((LinearLayout) rootView, tvDate, tvEarnedAmount,
          tvUserMobile, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
