/*
 * Wraps one inflated item_vehicle_management layout, whose root is a SwipeRevealLayout, and holds
 * references to fourteen views. Thirteen of them are children found by id; swipeLayout is the root
 * itself. The inflate overloads create the tree and delegate to bind. bind searches the children
 * in a fixed order and returns an instance only when every required view exists, otherwise it
 * throws and names the first id it could not find. Fields are final and set once, so the binding
 * always points at the tree passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;
import com.zenberel.driver.Utility.SwipeRevealLayout;

public final class ItemVehicleManagementBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object as swipeLayout, held here so getRoot can return
   * it.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout LinearSelectCar;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageButton buttonEdit;

  @NonNull
  public final LinearLayout cvItemVehicleManagement;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final ImageView ivSelectionIndicator;

  @NonNull
  public final LinearLayout llNames;

  /**
   * Not looked up by id. bind assigns the cast root, so swipeLayout == getRoot() always holds.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCrOr;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvPictures;

  /**
   * Only bind calls this, after confirming every view argument exists.
   */
  private ItemVehicleManagementBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayout LinearSelectCar, @NonNull ImageButton buttonDelete,
      @NonNull ImageButton buttonEdit, @NonNull LinearLayout cvItemVehicleManagement,
      @NonNull ImageView ivCarImage, @NonNull ImageView ivSelectionIndicator,
      @NonNull LinearLayout llNames, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvCarModel, @NonNull TextView tvCarNumber, @NonNull TextView tvCarType,
      @NonNull TextView tvCrOr, @NonNull TextView tvInsurance, @NonNull TextView tvPictures) {
    this.rootView = rootView;
    this.LinearSelectCar = LinearSelectCar;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.cvItemVehicleManagement = cvItemVehicleManagement;
    this.ivCarImage = ivCarImage;
    this.ivSelectionIndicator = ivSelectionIndicator;
    this.llNames = llNames;
    this.swipeLayout = swipeLayout;
    this.tvCarModel = tvCarModel;
    this.tvCarNumber = tvCarNumber;
    this.tvCarType = tvCarType;
    this.tvCrOr = tvCrOr;
    this.tvInsurance = tvInsurance;
    this.tvPictures = tvPictures;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    // Typed as SwipeRevealLayout so callers can use that class's own methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view can be returned unattached; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search so that, when a search yields null, the break leaves id
    // holding that view's id for the message below.
    missingId: {
      id = R.id.Linear_Select_car;
      LinearLayout LinearSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (LinearSelectCar == null) {
        break missingId;
      }

      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.cv_item_vehicle_management;
      LinearLayout cvItemVehicleManagement = ViewBindings.findChildViewById(rootView, id);
      if (cvItemVehicleManagement == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.iv_selection_indicator;
      ImageView ivSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.ll_names;
      LinearLayout llNames = ViewBindings.findChildViewById(rootView, id);
      if (llNames == null) {
        break missingId;
      }

      // The root is reused instead of searched, because the lookups only examine its descendants.
      // The cast runs after seven lookups: if, say, iv_car_image is missing, the missing-id
      // message is thrown before a wrong root type can raise ClassCastException here.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_cr_or;
      TextView tvCrOr = ViewBindings.findChildViewById(rootView, id);
      if (tvCrOr == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_pictures;
      TextView tvPictures = ViewBindings.findChildViewById(rootView, id);
      if (tvPictures == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. rootView is passed twice, once as the root and
      // once as swipeLayout.
      return new ItemVehicleManagementBinding((SwipeRevealLayout) rootView, LinearSelectCar,
          buttonDelete, buttonEdit, cvItemVehicleManagement, ivCarImage, ivSelectionIndicator,
          llNames, swipeLayout, tvCarModel, tvCarNumber, tvCarType, tvCrOr, tvInsurance,
          tvPictures);
    }
    // Converts the numeric id into the "package:type/entry" form, e.g.
    // "com.zenberel.driver:id/tv_insurance" when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException so a layout lacking a required view fails at bind time, not
    // at first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
