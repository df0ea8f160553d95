/*
 * Wraps the inflated vehicle unit form with typed references to its ten child views: nine text
 * fields and an add button. inflate creates the view tree from the layout resource and passes it
 * to bind. bind looks up each child in a fixed order and builds the binding around the FrameLayout
 * root. If any lookup fails, bind stops at that view and throws an exception naming it, so a
 * binding it returns has no null field.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class FragmentSetVehicleUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText TextCarColor;

  @NonNull
  public final EditText TextCarMake;

  @NonNull
  public final EditText TextCarModel;

  @NonNull
  public final EditText TextCarType;

  @NonNull
  public final EditText TextCarYear;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText edDateOfExpire;

  @NonNull
  public final EditText edDateOfRegistration;

  @NonNull
  public final EditText edLicencePlate;

  @NonNull
  public final EditText edSeatingCapacity;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has found.
   */
  private FragmentSetVehicleUnitBinding(@NonNull FrameLayout rootView,
      @NonNull EditText TextCarColor, @NonNull EditText TextCarMake, @NonNull EditText TextCarModel,
      @NonNull EditText TextCarType, @NonNull EditText TextCarYear, @NonNull Button btnAdd,
      @NonNull EditText edDateOfExpire, @NonNull EditText edDateOfRegistration,
      @NonNull EditText edLicencePlate, @NonNull EditText edSeatingCapacity) {
    this.rootView = rootView;
    this.TextCarColor = TextCarColor;
    this.TextCarMake = TextCarMake;
    this.TextCarModel = TextCarModel;
    this.TextCarType = TextCarType;
    this.TextCarYear = TextCarYear;
    this.btnAdd = btnAdd;
    this.edDateOfExpire = edDateOfExpire;
    this.edDateOfRegistration = edDateOfRegistration;
    this.edLicencePlate = edLicencePlate;
    this.edSeatingCapacity = edSeatingCapacity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetVehicleUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetVehicleUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, and
    // passing parent still lets it create matching layout params. Attaching is then done by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_vehicle_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetVehicleUnitBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the view that was not found.
    // For example, if the five car text fields are found but btn_add is not, the message names
    // btn_add and the later views are never searched.
    missingId: {
      id = R.id.TextCarColor;
      EditText TextCarColor = ViewBindings.findChildViewById(rootView, id);
      if (TextCarColor == null) {
        break missingId;
      }

      id = R.id.TextCarMake;
      EditText TextCarMake = ViewBindings.findChildViewById(rootView, id);
      if (TextCarMake == null) {
        break missingId;
      }

      id = R.id.TextCarModel;
      EditText TextCarModel = ViewBindings.findChildViewById(rootView, id);
      if (TextCarModel == null) {
        break missingId;
      }

      id = R.id.TextCarType;
      EditText TextCarType = ViewBindings.findChildViewById(rootView, id);
      if (TextCarType == null) {
        break missingId;
      }

      id = R.id.TextCarYear;
      EditText TextCarYear = ViewBindings.findChildViewById(rootView, id);
      if (TextCarYear == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ed_date_of_expire;
      EditText edDateOfExpire = ViewBindings.findChildViewById(rootView, id);
      if (edDateOfExpire == null) {
        break missingId;
      }

      id = R.id.ed_date_of_registration;
      EditText edDateOfRegistration = ViewBindings.findChildViewById(rootView, id);
      if (edDateOfRegistration == null) {
        break missingId;
      }

      id = R.id.ed_licence_plate;
      EditText edLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (edLicencePlate == null) {
        break missingId;
      }

      id = R.id.ed_seating_capacity;
      EditText edSeatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (edSeatingCapacity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, even
      // when every child was found.
      return new FragmentSetVehicleUnitBinding((FrameLayout) rootView, TextCarColor, TextCarMake,
          TextCarModel, TextCarType, TextCarYear, btnAdd, edDateOfExpire, edDateOfRegistration,
          edLicencePlate, edSeatingCapacity);
    }
    // getResourceName gives the full package:id/entry form, so the message identifies the exact
    // layout ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
