/*
 * Gives typed, null-checked access to the views of the activity_setting layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up
 * twenty-one required child views by id and hands them, with the root, to the private constructor.
 * It throws instead of returning a partial binding, so a binding exists only when every view was
 * found. getRoot returns that root, which must be a FrameLayout for the cast in bind to succeed.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the same view that was passed to bind, returned unchanged
   * by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind builds an instance only
   * after all lookups succeed, so no field of a returned binding is null.
   */
  @NonNull
  public final Switch b2bSwitch;

  @NonNull
  public final ImageView ivB2bWarningIcon;

  @NonNull
  public final LinearLayout layoutB2b;

  @NonNull
  public final LinearLayout layoutB2bWarning;

  @NonNull
  public final LinearLayout llDutySettings;

  @NonNull
  public final LinearLayout llGoogleMap;

  @NonNull
  public final LinearLayout llKuwaitMap;

  @NonNull
  public final LinearLayout llLanguages;

  @NonNull
  public final LinearLayout llLiscences;

  @NonNull
  public final LinearLayout llManageCars;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final LinearLayout llTermsandconditions;

  @NonNull
  public final LinearLayout llWazeMap;

  @NonNull
  public final RadioButton rbGoogleMap;

  @NonNull
  public final RadioButton rbKuwaitMap;

  @NonNull
  public final RadioButton rbWazeMap;

  @NonNull
  public final Switch switchLightMode;

  @NonNull
  public final TextView tvB2bWarning;

  @NonNull
  public final TextView tvVehicleUnit;

  @NonNull
  public final TextView txtVersion;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * it just stores the references and does no lookup of its own.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull Switch b2bSwitch,
      @NonNull ImageView ivB2bWarningIcon, @NonNull LinearLayout layoutB2b,
      @NonNull LinearLayout layoutB2bWarning, @NonNull LinearLayout llDutySettings,
      @NonNull LinearLayout llGoogleMap, @NonNull LinearLayout llKuwaitMap,
      @NonNull LinearLayout llLanguages, @NonNull LinearLayout llLiscences,
      @NonNull LinearLayout llManageCars, @NonNull LinearLayout llNotifications,
      @NonNull LinearLayout llReviews, @NonNull LinearLayout llTermsandconditions,
      @NonNull LinearLayout llWazeMap, @NonNull RadioButton rbGoogleMap,
      @NonNull RadioButton rbKuwaitMap, @NonNull RadioButton rbWazeMap,
      @NonNull Switch switchLightMode, @NonNull TextView tvB2bWarning,
      @NonNull TextView tvVehicleUnit, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.b2bSwitch = b2bSwitch;
    this.ivB2bWarningIcon = ivB2bWarningIcon;
    this.layoutB2b = layoutB2b;
    this.layoutB2bWarning = layoutB2bWarning;
    this.llDutySettings = llDutySettings;
    this.llGoogleMap = llGoogleMap;
    this.llKuwaitMap = llKuwaitMap;
    this.llLanguages = llLanguages;
    this.llLiscences = llLiscences;
    this.llManageCars = llManageCars;
    this.llNotifications = llNotifications;
    this.llReviews = llReviews;
    this.llTermsandconditions = llTermsandconditions;
    this.llWazeMap = llWazeMap;
    this.rbGoogleMap = rbGoogleMap;
    this.rbKuwaitMap = rbKuwaitMap;
    this.rbWazeMap = rbWazeMap;
    this.switchLightMode = switchLightMode;
    this.tvB2bWarning = tvB2bWarning;
    this.tvVehicleUnit = tvVehicleUnit;
    this.txtVersion = txtVersion;
  }

  /**
   * Returns the FrameLayout that bind received, typed to that class through a covariant return
   * rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false still lets the parent supply layout params and makes the
    // call return the layout root itself. With true, LayoutInflater would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it still names the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; the block
    // can't simply end, because its last statement returns.
    missingId: {
      id = R.id.b2bSwitch;
      // findChildViewById gives null when no view under rootView has this id. The result is cast
      // to the variable's type, so a view of another class under this id fails with
      // ClassCastException here.
      Switch b2bSwitch = ViewBindings.findChildViewById(rootView, id);
      if (b2bSwitch == null) {
        break missingId;
      }

      id = R.id.ivB2bWarningIcon;
      ImageView ivB2bWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivB2bWarningIcon == null) {
        break missingId;
      }

      id = R.id.layoutB2b;
      LinearLayout layoutB2b = ViewBindings.findChildViewById(rootView, id);
      if (layoutB2b == null) {
        break missingId;
      }

      id = R.id.layoutB2bWarning;
      LinearLayout layoutB2bWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutB2bWarning == null) {
        break missingId;
      }

      // The field names follow the layout ids, so the ll_dutySettings id fills the llDutySettings
      // field.
      id = R.id.ll_dutySettings;
      LinearLayout llDutySettings = ViewBindings.findChildViewById(rootView, id);
      if (llDutySettings == null) {
        break missingId;
      }

      id = R.id.llGoogleMap;
      LinearLayout llGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleMap == null) {
        break missingId;
      }

      id = R.id.llKuwaitMap;
      LinearLayout llKuwaitMap = ViewBindings.findChildViewById(rootView, id);
      if (llKuwaitMap == null) {
        break missingId;
      }

      id = R.id.ll_languages;
      LinearLayout llLanguages = ViewBindings.findChildViewById(rootView, id);
      if (llLanguages == null) {
        break missingId;
      }

      id = R.id.ll_liscences;
      LinearLayout llLiscences = ViewBindings.findChildViewById(rootView, id);
      if (llLiscences == null) {
        break missingId;
      }

      id = R.id.ll_manage_cars;
      LinearLayout llManageCars = ViewBindings.findChildViewById(rootView, id);
      if (llManageCars == null) {
        break missingId;
      }

      id = R.id.ll_notifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.ll_reviews;
      LinearLayout llReviews = ViewBindings.findChildViewById(rootView, id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.ll_termsandconditions;
      LinearLayout llTermsandconditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsandconditions == null) {
        break missingId;
      }

      id = R.id.llWazeMap;
      LinearLayout llWazeMap = ViewBindings.findChildViewById(rootView, id);
      if (llWazeMap == null) {
        break missingId;
      }

      id = R.id.rbGoogleMap;
      RadioButton rbGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (rbGoogleMap == null) {
        break missingId;
      }

      id = R.id.rbKuwaitMap;
      RadioButton rbKuwaitMap = ViewBindings.findChildViewById(rootView, id);
      if (rbKuwaitMap == null) {
        break missingId;
      }

      id = R.id.rbWazeMap;
      RadioButton rbWazeMap = ViewBindings.findChildViewById(rootView, id);
      if (rbWazeMap == null) {
        break missingId;
      }

      id = R.id.switch_light_mode;
      Switch switchLightMode = ViewBindings.findChildViewById(rootView, id);
      if (switchLightMode == null) {
        break missingId;
      }

      id = R.id.tvB2bWarning;
      TextView tvB2bWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvB2bWarning == null) {
        break missingId;
      }

      id = R.id.tv_VehicleUnit;
      TextView tvVehicleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleUnit == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root class throws
      // ClassCastException even when all twenty-one children were found.
      return new ActivitySettingBinding((FrameLayout) rootView, b2bSwitch, ivB2bWarningIcon,
          layoutB2b, layoutB2bWarning, llDutySettings, llGoogleMap, llKuwaitMap, llLanguages,
          llLiscences, llManageCars, llNotifications, llReviews, llTermsandconditions, llWazeMap,
          rbGoogleMap, rbKuwaitMap, rbWazeMap, switchLightMode, tvB2bWarning, tvVehicleUnit,
          txtVersion);
    }
    // Reached only through a break. For example, if layoutB2b is missing, b2bSwitch and
    // ivB2bWarningIcon were already found, id still equals R.id.layoutB2b, and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message ends in :id/ followed by
    // the missing view's id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
