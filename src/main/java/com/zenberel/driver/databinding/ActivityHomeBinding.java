/*
 * Binds the activity_home layout to typed fields. The layout is a LinearLayout holding an app bar
 * with a toolbar, back button and title text, plus a FrameLayout container. The two inflate
 * overloads produce the tree and call bind, which looks up five children by ID and builds the
 * binding, or throws naming the first one missing.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout actionBarAdd;

  @NonNull
  public final FrameLayout flFragments;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarHome;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout actionBarAdd,
      @NonNull FrameLayout flFragments, @NonNull ImageButton ivBack, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarHome) {
    this.rootView = rootView;
    this.actionBarAdd = actionBarAdd;
    this.flFragments = flFragments;
    this.ivBack = ivBack;
    this.toolbar1 = toolbar1;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout_ attributes are not
    // turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means inflation never attaches, and parent only informs LayoutParams.
    // parent must be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // The five checks follow field order. If both iv_back and toolbar_home are missing, only
    // iv_back is named, because the break at the first null skips the rest.
    missingId: {
      id = R.id.action_bar_add;
      AppBarLayout actionBarAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionBarAdd == null) {
        break missingId;
      }

      id = R.id.fl_fragments;
      FrameLayout flFragments = ViewBindings.findChildViewById(rootView, id);
      if (flFragments == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      TextView toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups. A wrong root type therefore
      // surfaces as a ClassCastException, not the missing-view exception.
      return new ActivityHomeBinding((LinearLayout) rootView, actionBarAdd, flFragments, ivBack,
          toolbar1, toolbarHome);
    }
    // Resolves the failed ID to its full name, for example com.zenberel.driver:id/fl_fragments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
