/*
 * Holds typed references to the views of the activity_duty_settings layout: the app bar, back
 * image, settings list, toolbar, title and apply text. Either inflate overload builds the view
 * tree and hands it to bind, which looks up six required children by ID and passes them to the
 * private constructor. bind can also be called directly on a tree that is already inflated. Every
 * reference is final and set once in the constructor, so one instance stays tied to one view tree.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityDutySettingsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageView imgBackDutySetting;

  @NonNull
  public final RecyclerView rvDutySettings;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtApply;

  private ActivityDutySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageView imgBackDutySetting,
      @NonNull RecyclerView rvDutySettings, @NonNull Toolbar toolbar1,
      @NonNull TextView toolbarTitle, @NonNull TextView txtApply) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.imgBackDutySetting = imgBackDutySetting;
    this.rvDutySettings = rvDutySettings;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDutySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout_ attributes get no parent LayoutParams; use the
    // three-argument form when the view is meant for a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDutySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means the inflater never attaches, so parent only supplies LayoutParams
    // and attaching happens just below. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_duty_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDutySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the exception below, with id still holding
    // the ID that failed. The order of the checks decides which ID is named when several are
    // missing.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.img_back_duty_setting;
      ImageView imgBackDutySetting = ViewBindings.findChildViewById(rootView, id);
      if (imgBackDutySetting == null) {
        break missingId;
      }

      id = R.id.rv_duty_settings;
      RecyclerView rvDutySettings = ViewBindings.findChildViewById(rootView, id);
      if (rvDutySettings == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_apply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, and only after all six lookups have passed.
      return new ActivityDutySettingsBinding((LinearLayout) rootView, appbarlayout,
          imgBackDutySetting, rvDutySettings, toolbar1, toolbarTitle, txtApply);
    }
    // getResourceName gives the full name, for example com.zenberel.driver:id/txt_apply when only
    // the apply text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
