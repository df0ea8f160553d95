/*
 * Inflates or binds the payout-details fragment layout, whose root is a CoordinatorLayout. It
 * holds four required child views: an image, a LinearLayout, a Lottie animation and a
 * RecyclerView. Inflating always goes through bind, which checks the ids in order and throws on
 * the first one it cannot find. A returned binding therefore has every field set.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenberel.driver.R;

public final class FragmentPayoutdetailsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, and getRoot returns that narrower type so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivProgressUber;

  @NonNull
  public final LinearLayout llinearNodata;

  @NonNull
  public final LottieAnimationView lottieNodata;

  @NonNull
  public final RecyclerView rvPayoutDetails;

  private FragmentPayoutdetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivProgressUber, @NonNull LinearLayout llinearNodata,
      @NonNull LottieAnimationView lottieNodata, @NonNull RecyclerView rvPayoutDetails) {
    this.rootView = rootView;
    this.ivProgressUber = ivProgressUber;
    this.llinearNodata = llinearNodata;
    this.lottieNodata = lottieNodata;
    this.rvPayoutDetails = rvPayoutDetails;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayoutdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and callers must add it to a
    // hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayoutdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets layout params be generated for the root
    // and still returns the root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payoutdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayoutdetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // ivProgressUber is checked first. If it and rvPayoutDetails are both absent, only
      // ivProgressUber is named in the exception.
      id = R.id.ivProgressUber;
      ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressUber == null) {
        break missingId;
      }

      id = R.id.llinear_nodata;
      LinearLayout llinearNodata = ViewBindings.findChildViewById(rootView, id);
      if (llinearNodata == null) {
        break missingId;
      }

      id = R.id.lottie_nodata;
      LottieAnimationView lottieNodata = ViewBindings.findChildViewById(rootView, id);
      if (lottieNodata == null) {
        break missingId;
      }

      id = R.id.rvPayoutDetails;
      RecyclerView rvPayoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPayoutDetails == null) {
        break missingId;
      }

      // Casts to CoordinatorLayout, so a layout with any other root element throws
      // ClassCastException here even though all four children were found.
      return new FragmentPayoutdetailsBinding((CoordinatorLayout) rootView, ivProgressUber,
          llinearNodata, lottieNodata, rvPayoutDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
