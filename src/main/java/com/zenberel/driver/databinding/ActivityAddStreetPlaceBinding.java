/*
 * Binds the views of the activity_add_street_place layout, whose root is a FrameLayout, into final
 * fields so callers get typed references. Callers either use inflate, which builds the view tree
 * and hands its root to bind, or call bind directly on a view inflated elsewhere. bind looks up
 * thirteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The first missing id ends the lookups and is reported in a NullPointerException.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityAddStreetPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ImageBackPlacePicker;

  @NonNull
  public final ImageView ImgConfirmPickupMyLocation;

  @NonNull
  public final ImageView ImgPlacePickerPin;

  @NonNull
  public final LinearLayout LinearConfirmPickupBottom;

  @NonNull
  public final LinearLayout LinearPlacePickerBottom;

  @NonNull
  public final LinearLayout LinearVehicleConfirm;

  @NonNull
  public final ImageView ProgressBarPlacePicker;

  @NonNull
  public final RecyclerView RecyclerPlacePicker;

  @NonNull
  public final TextView TextConfirmPickup;

  @NonNull
  public final TextView TextVehicleConfirmTitle;

  @NonNull
  public final Button btnPlacePickerDone;

  @NonNull
  public final CoordinatorLayout coordinatorBottomSheet;

  @NonNull
  public final TextView txtTopToolbarTitle;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; it
   * only stores the references.
   */
  private ActivityAddStreetPlaceBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ImageBackPlacePicker, @NonNull ImageView ImgConfirmPickupMyLocation,
      @NonNull ImageView ImgPlacePickerPin, @NonNull LinearLayout LinearConfirmPickupBottom,
      @NonNull LinearLayout LinearPlacePickerBottom, @NonNull LinearLayout LinearVehicleConfirm,
      @NonNull ImageView ProgressBarPlacePicker, @NonNull RecyclerView RecyclerPlacePicker,
      @NonNull TextView TextConfirmPickup, @NonNull TextView TextVehicleConfirmTitle,
      @NonNull Button btnPlacePickerDone, @NonNull CoordinatorLayout coordinatorBottomSheet,
      @NonNull TextView txtTopToolbarTitle) {
    this.rootView = rootView;
    this.ImageBackPlacePicker = ImageBackPlacePicker;
    this.ImgConfirmPickupMyLocation = ImgConfirmPickupMyLocation;
    this.ImgPlacePickerPin = ImgPlacePickerPin;
    this.LinearConfirmPickupBottom = LinearConfirmPickupBottom;
    this.LinearPlacePickerBottom = LinearPlacePickerBottom;
    this.LinearVehicleConfirm = LinearVehicleConfirm;
    this.ProgressBarPlacePicker = ProgressBarPlacePicker;
    this.RecyclerPlacePicker = RecyclerPlacePicker;
    this.TextConfirmPickup = TextConfirmPickup;
    this.TextVehicleConfirmTitle = TextVehicleConfirmTitle;
    this.btnPlacePickerDone = btnPlacePickerDone;
    this.coordinatorBottomSheet = coordinatorBottomSheet;
    this.txtTopToolbarTitle = txtTopToolbarTitle;
  }

  /**
   * Returns the same root view that bind received, typed as FrameLayout, which narrows the View
   * return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityAddStreetPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStreetPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind always receives the
    // layout root rather than parent; a non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_street_place, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStreetPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // after the block, with id still holding the id that was being searched for.
    missingId: {
      // Lookups stop at the first miss, so only one missing view is ever reported even when
      // several are absent.
      id = R.id.Image_back_place_picker;
      ImageView ImageBackPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ImageBackPlacePicker == null) {
        break missingId;
      }

      id = R.id.Img_confirm_pickup_my_location;
      ImageView ImgConfirmPickupMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ImgConfirmPickupMyLocation == null) {
        break missingId;
      }

      id = R.id.Img_Place_Picker_Pin;
      ImageView ImgPlacePickerPin = ViewBindings.findChildViewById(rootView, id);
      // For example, if the first two views are found but Img_Place_Picker_Pin is not, the break
      // leaves id equal to R.id.Img_Place_Picker_Pin and the ten later views are never searched.
      if (ImgPlacePickerPin == null) {
        break missingId;
      }

      id = R.id.Linear_confirm_pickup_bottom;
      LinearLayout LinearConfirmPickupBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearConfirmPickupBottom == null) {
        break missingId;
      }

      id = R.id.Linear_Place_Picker_bottom;
      LinearLayout LinearPlacePickerBottom = ViewBindings.findChildViewById(rootView, id);
      if (LinearPlacePickerBottom == null) {
        break missingId;
      }

      id = R.id.Linear_Vehicle_confirm;
      LinearLayout LinearVehicleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (LinearVehicleConfirm == null) {
        break missingId;
      }

      id = R.id.ProgressBarPlacePicker;
      ImageView ProgressBarPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBarPlacePicker == null) {
        break missingId;
      }

      id = R.id.Recycler_Place_Picker;
      RecyclerView RecyclerPlacePicker = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerPlacePicker == null) {
        break missingId;
      }

      id = R.id.Text_confirm_pickup;
      TextView TextConfirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (TextConfirmPickup == null) {
        break missingId;
      }

      id = R.id.Text_Vehicle_confirm_title;
      TextView TextVehicleConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextVehicleConfirmTitle == null) {
        break missingId;
      }

      id = R.id.btn_Place_Picker_Done;
      Button btnPlacePickerDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPlacePickerDone == null) {
        break missingId;
      }

      id = R.id.coordinatorBottomSheet;
      CoordinatorLayout coordinatorBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorBottomSheet == null) {
        break missingId;
      }

      id = R.id.txt_top_toolbar_title;
      TextView txtTopToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a FrameLayout.
      return new ActivityAddStreetPlaceBinding((FrameLayout) rootView, ImageBackPlacePicker,
          ImgConfirmPickupMyLocation, ImgPlacePickerPin, LinearConfirmPickupBottom,
          LinearPlacePickerBottom, LinearVehicleConfirm, ProgressBarPlacePicker,
          RecyclerPlacePicker, TextConfirmPickup, TextVehicleConfirmTitle, btnPlacePickerDone,
          coordinatorBottomSheet, txtTopToolbarTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
