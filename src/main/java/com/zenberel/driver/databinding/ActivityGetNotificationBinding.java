/*
 * Binds the activity_get_notification layout, rooted at a RelativeLayout, to typed fields. These
 * cover its app bar, back button, an empty-state container with a Lottie animation, the
 * notification list inside a swipe-refresh layout, the toolbar and the title. Callers either use
 * one of the two inflate overloads, which end in bind, or call bind on a tree they already have.
 * bind searches the root's descendants for eight IDs in a fixed order and builds the binding only
 * when all eight are found; otherwise it throws, naming the first missing ID.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityGetNotificationBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout, the class bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageButton imgBackNotification;

  /**
   * Filled from the view with ID llinear_nodataNotification. The field names follow the IDs with
   * underscores dropped and the next letter capitalized.
   */
  @NonNull
  public final LinearLayout llinearNodataNotification;

  @NonNull
  public final LottieAnimationView lottieNodata;

  @NonNull
  public final RecyclerView recycleNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutnot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityGetNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageButton imgBackNotification,
      @NonNull LinearLayout llinearNodataNotification, @NonNull LottieAnimationView lottieNodata,
      @NonNull RecyclerView recycleNotification, @NonNull SwipeRefreshLayout swipeRefreshLayoutnot,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.imgBackNotification = imgBackNotification;
    this.llinearNodataNotification = llinearNodataNotification;
    this.lottieNodata = lottieNodata;
    this.recycleNotification = recycleNotification;
    this.swipeRefreshLayoutnot = swipeRefreshLayoutnot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, so its layout_
    // attributes take no effect until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means inflate itself never attaches. attachToParent as true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_get_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Lookups run from appbarlayout to toolbar_title. A failure at the fifth, recycleNotification,
    // skips the last three and leaves id set to that fifth ID.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.img_back_Notification;
      ImageButton imgBackNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNotification == null) {
        break missingId;
      }

      id = R.id.llinear_nodataNotification;
      LinearLayout llinearNodataNotification = ViewBindings.findChildViewById(rootView, id);
      if (llinearNodataNotification == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the root, so the root itself can never
      // satisfy one of these IDs.
      id = R.id.lottie_nodata;
      LottieAnimationView lottieNodata = ViewBindings.findChildViewById(rootView, id);
      if (lottieNodata == null) {
        break missingId;
      }

      id = R.id.recycleNotification;
      RecyclerView recycleNotification = ViewBindings.findChildViewById(rootView, id);
      if (recycleNotification == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layoutnot;
      SwipeRefreshLayout swipeRefreshLayoutnot = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutnot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type shows up only when every child
      // lookup has succeeded.
      return new ActivityGetNotificationBinding((RelativeLayout) rootView, appbarlayout,
          imgBackNotification, llinearNodataNotification, lottieNodata, recycleNotification,
          swipeRefreshLayoutnot, toolbar, toolbarTitle);
    }
    // The message joins the fixed text with the full resource name, such as
    // com.zenberel.driver:id/recycleNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
