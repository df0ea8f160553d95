/*
 * Wraps the dialog_driver_arrive_route layout, a LinearLayout with a RadioGroup, eight
 * RadioButtons, a free-text EditText, a booking TextView and two Buttons, in one object with a
 * typed field per view. An instance comes from inflate, which builds the view tree and passes its
 * root to bind, or from bind on a tree that already exists. bind finds every required child before
 * the private constructor runs, so a returned instance never holds a null view.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogDriverArriveRouteBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type; Java resolves the name as a type or a variable by
   * context, so later RadioGroup declarations still compile.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final TextView bookingId;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final RadioButton rbAccident;

  @NonNull
  public final RadioButton rbCustomerUnavailable;

  @NonNull
  public final RadioButton rbLocationIssue;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbTrafficCongestion;

  @NonNull
  public final RadioButton rbVehicleBreakdown;

  @NonNull
  public final RadioButton rbVendorPreparationDelay;

  @NonNull
  public final RadioButton rbWrongAddress;

  /**
   * Private, so bind is the only caller and each argument has already been checked non-null.
   */
  private DialogDriverArriveRouteBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup RadioGroup, @NonNull TextView bookingId, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull EditText edtOtherReason, @NonNull RadioButton rbAccident,
      @NonNull RadioButton rbCustomerUnavailable, @NonNull RadioButton rbLocationIssue,
      @NonNull RadioButton rbOthers, @NonNull RadioButton rbTrafficCongestion,
      @NonNull RadioButton rbVehicleBreakdown, @NonNull RadioButton rbVendorPreparationDelay,
      @NonNull RadioButton rbWrongAddress) {
    this.rootView = rootView;
    this.RadioGroup = RadioGroup;
    this.bookingId = bookingId;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtOtherReason = edtOtherReason;
    this.rbAccident = rbAccident;
    this.rbCustomerUnavailable = rbCustomerUnavailable;
    this.rbLocationIssue = rbLocationIssue;
    this.rbOthers = rbOthers;
    this.rbTrafficCongestion = rbTrafficCongestion;
    this.rbVehicleBreakdown = rbVehicleBreakdown;
    this.rbVendorPreparationDelay = rbVendorPreparationDelay;
    this.rbWrongAddress = rbWrongAddress;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverArriveRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes do not become layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverArriveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because passing true would make inflate return the
    // parent rather than the new root, and bind would then search the wrong view; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_driver_arrive_route, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverArriveRouteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Each lookup sets id before it searches, so a failed search leaves id naming the view not
    // found; for example, if RadioGroup and bookingId exist but btn_cancel does not, the block
    // exits with id equal to R.id.btn_cancel and no later view is checked.
    missingId: {
      id = R.id.RadioGroup;
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
        break missingId;
      }

      id = R.id.bookingId;
      TextView bookingId = ViewBindings.findChildViewById(rootView, id);
      if (bookingId == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      EditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.rb_accident;
      RadioButton rbAccident = ViewBindings.findChildViewById(rootView, id);
      if (rbAccident == null) {
        break missingId;
      }

      id = R.id.rb_customer_unavailable;
      RadioButton rbCustomerUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerUnavailable == null) {
        break missingId;
      }

      id = R.id.rb_location_issue;
      RadioButton rbLocationIssue = ViewBindings.findChildViewById(rootView, id);
      if (rbLocationIssue == null) {
        break missingId;
      }

      id = R.id.rb_Others;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rb_traffic_congestion;
      RadioButton rbTrafficCongestion = ViewBindings.findChildViewById(rootView, id);
      if (rbTrafficCongestion == null) {
        break missingId;
      }

      id = R.id.rb_vehicle_breakdown;
      RadioButton rbVehicleBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (rbVehicleBreakdown == null) {
        break missingId;
      }

      id = R.id.rb_vendor_preparation_delay;
      RadioButton rbVendorPreparationDelay = ViewBindings.findChildViewById(rootView, id);
      if (rbVendorPreparationDelay == null) {
        break missingId;
      }

      id = R.id.rb_wrong_address;
      RadioButton rbWrongAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbWrongAddress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DialogDriverArriveRouteBinding((LinearLayout) rootView, RadioGroup, bookingId,
          btnCancel, btnDone, edtOtherReason, rbAccident, rbCustomerUnavailable, rbLocationIssue,
          rbOthers, rbTrafficCongestion, rbVehicleBreakdown, rbVendorPreparationDelay,
          rbWrongAddress);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // btn_cancel gives a message ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
