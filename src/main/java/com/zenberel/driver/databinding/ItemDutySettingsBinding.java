/*
 * Binds item_duty_settings, a LinearLayout row with a checkbox, an icon, a notifications container
 * and two labels. llItemcars is not looked up; it is the root cast to LinearLayout, so it and
 * getRoot return the same view. bind checks chkCarType, img_carIcan, ll_notifications, txtCarType
 * and txt_your_car in that order and throws, naming the first one that is absent. The root cast
 * sits between the second and third lookups, so a wrong root type shows up as ClassCastException
 * only after the first two views are found.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemDutySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkCarType;

  @NonNull
  public final ImageView imgCarIcan;

  @NonNull
  public final LinearLayout llItemcars;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final TextView txtCarType;

  @NonNull
  public final TextView txtYourCar;

  private ItemDutySettingsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkCarType,
      @NonNull ImageView imgCarIcan, @NonNull LinearLayout llItemcars,
      @NonNull LinearLayout llNotifications, @NonNull TextView txtCarType,
      @NonNull TextView txtYourCar) {
    this.rootView = rootView;
    this.chkCarType = chkCarType;
    this.imgCarIcan = imgCarIcan;
    this.llItemcars = llItemcars;
    this.llNotifications = llNotifications;
    this.txtCarType = txtCarType;
    this.txtYourCar = txtYourCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDutySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDutySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_duty_settings, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflating with false, so parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDutySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chkCarType;
      CheckBox chkCarType = ViewBindings.findChildViewById(rootView, id);
      if (chkCarType == null) {
        break missingId;
      }

      id = R.id.img_carIcan;
      ImageView imgCarIcan = ViewBindings.findChildViewById(rootView, id);
      if (imgCarIcan == null) {
        break missingId;
      }

      // Assigned without a null check because rootView is annotated @NonNull; the same reference
      // is cast again when the binding is constructed.
      LinearLayout llItemcars = (LinearLayout) rootView;

      id = R.id.ll_notifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.txtCarType;
      TextView txtCarType = ViewBindings.findChildViewById(rootView, id);
      if (txtCarType == null) {
        break missingId;
      }

      id = R.id.txt_your_car;
      TextView txtYourCar = ViewBindings.findChildViewById(rootView, id);
      if (txtYourCar == null) {
        break missingId;
      }

      // All five looked-up views are non-null here; the root appears twice in the argument list,
      // once as rootView and once as llItemcars.
      return new ItemDutySettingsBinding((LinearLayout) rootView, chkCarType, imgCarIcan,
          llItemcars, llNotifications, txtCarType, txtYourCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
