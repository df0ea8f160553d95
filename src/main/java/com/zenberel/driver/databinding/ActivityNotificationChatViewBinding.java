/*
 * Holds typed references to the eight views of the activity_notification_chat_view layout, whose
 * root is a CoordinatorLayout. inflate inflates the layout and passes its root to bind. bind finds
 * each view by id in a fixed order and either builds the binding or throws, naming the first
 * absent id. Fields are assigned once, so a binding always refers to the tree it was bound from.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityNotificationChatViewBinding implements ViewBinding {
  /**
   * The layout root is typed CoordinatorLayout because bind casts the root to that class, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageButton imgBackNotification;

  @NonNull
  public final ImageView ivProgressUber;

  @NonNull
  public final LinearLayout llinearNodataNotification;

  @NonNull
  public final LottieAnimationView lottieNodata;

  @NonNull
  public final RecyclerView recyclerNotificationChatView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind reaches this constructor, after every view has been found, so no field is ever null.
   * The argument order in bind's call must follow this parameter list.
   */
  private ActivityNotificationChatViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageButton imgBackNotification,
      @NonNull ImageView ivProgressUber, @NonNull LinearLayout llinearNodataNotification,
      @NonNull LottieAnimationView lottieNodata,
      @NonNull RecyclerView recyclerNotificationChatView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.imgBackNotification = imgBackNotification;
    this.ivProgressUber = ivProgressUber;
    this.llinearNodataNotification = llinearNodataNotification;
    this.lottieNodata = lottieNodata;
    this.recyclerNotificationChatView = recyclerNotificationChatView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. Attachment happens afterwards
   * through addView, so bind sees the inflated root rather than the parent. attachToParent true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityNotificationChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a CoordinatorLayout; any other class fails the
   * cast when the binding is built.
   */
  @NonNull
  public static ActivityNotificationChatViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Checks stop at the first absent id. If lottie_nodata were missing,
    // recycler_Notification_Chat_view, toolbar and toolbar_title would not be looked up, and the
    // error would name lottie_nodata.
    missingId: {
      id = R.id.appbarlayout;
      // The search covers only views under rootView. A matching id on a view of the wrong class
      // throws ClassCastException here rather than returning null.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.img_back_Notification;
      ImageButton imgBackNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNotification == null) {
        break missingId;
      }

      id = R.id.ivProgressUber;
      ImageView ivProgressUber = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressUber == null) {
        break missingId;
      }

      id = R.id.llinear_nodataNotification;
      LinearLayout llinearNodataNotification = ViewBindings.findChildViewById(rootView, id);
      if (llinearNodataNotification == null) {
        break missingId;
      }

      id = R.id.lottie_nodata;
      LottieAnimationView lottieNodata = ViewBindings.findChildViewById(rootView, id);
      if (lottieNodata == null) {
        break missingId;
      }

      id = R.id.recycler_Notification_Chat_view;
      RecyclerView recyclerNotificationChatView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotificationChatView == null) {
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

      // Reached only once all eight lookups are non-null.
      return new ActivityNotificationChatViewBinding((CoordinatorLayout) rootView, appbarlayout,
          imgBackNotification, ivProgressUber, llinearNodataNotification, lottieNodata,
          recyclerNotificationChatView, toolbar, toolbarTitle);
    }
    // The reported name comes from whichever id was last assigned before the break, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
