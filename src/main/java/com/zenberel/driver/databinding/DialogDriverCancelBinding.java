/*
 * Binds the dialog_driver_cancel layout, a LinearLayout with a RadioGroup, nine RadioButtons, an
 * EditText and two Buttons, to typed fields in one object. inflate creates the views and calls
 * bind on the root; bind searches for the thirteen required children in a fixed order and builds
 * an instance only when all are found. A missing child ends the search early and raises a
 * NullPointerException that carries its resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogDriverCancelBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field reuses its type's name; Java resolves each use as a type or a variable by context.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final RadioButton rbDriverRelatedIssue;

  @NonNull
  public final RadioButton rbMuchLuggage;

  @NonNull
  public final RadioButton rbNoShow;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbRiderAskCancel;

  @NonNull
  public final RadioButton rbRiderNotRespond;

  @NonNull
  public final RadioButton rbRiderRelatedIssuer;

  @NonNull
  public final RadioButton rbUnaccompaniedMinor;

  @NonNull
  public final RadioButton rbWrongAddress;

  /**
   * Private, so every instance comes from bind with all thirteen views present.
   */
  private DialogDriverCancelBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup RadioGroup, @NonNull Button btnCancel, @NonNull Button btnDone,
      @NonNull EditText edtOtherReason, @NonNull RadioButton rbDriverRelatedIssue,
      @NonNull RadioButton rbMuchLuggage, @NonNull RadioButton rbNoShow,
      @NonNull RadioButton rbOthers, @NonNull RadioButton rbRiderAskCancel,
      @NonNull RadioButton rbRiderNotRespond, @NonNull RadioButton rbRiderRelatedIssuer,
      @NonNull RadioButton rbUnaccompaniedMinor, @NonNull RadioButton rbWrongAddress) {
    this.rootView = rootView;
    this.RadioGroup = RadioGroup;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtOtherReason = edtOtherReason;
    this.rbDriverRelatedIssue = rbDriverRelatedIssue;
    this.rbMuchLuggage = rbMuchLuggage;
    this.rbNoShow = rbNoShow;
    this.rbOthers = rbOthers;
    this.rbRiderAskCancel = rbRiderAskCancel;
    this.rbRiderNotRespond = rbRiderNotRespond;
    this.rbRiderRelatedIssuer = rbRiderRelatedIssuer;
    this.rbUnaccompaniedMinor = rbUnaccompaniedMinor;
    this.rbWrongAddress = rbWrongAddress;
  }

  /**
   * Covariant override that narrows View to LinearLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from its layout attributes until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because with true inflate returns the parent, not the new root, and
    // bind must receive the root; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.dialog_driver_cancel, parent, false);
    // Calling with true needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverCancelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Each step stores the id before searching, so the failing step leaves id pointing at the view
    // not found; for example, a layout lacking rb_NoShow but holding the five earlier views exits
    // with id equal to R.id.rb_NoShow.
    missingId: {
      id = R.id.RadioGroup;
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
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

      id = R.id.rb_Driver_related_issue;
      RadioButton rbDriverRelatedIssue = ViewBindings.findChildViewById(rootView, id);
      if (rbDriverRelatedIssue == null) {
        break missingId;
      }

      id = R.id.rb_much_luggage;
      RadioButton rbMuchLuggage = ViewBindings.findChildViewById(rootView, id);
      if (rbMuchLuggage == null) {
        break missingId;
      }

      id = R.id.rb_NoShow;
      RadioButton rbNoShow = ViewBindings.findChildViewById(rootView, id);
      if (rbNoShow == null) {
        break missingId;
      }

      id = R.id.rb_Others;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rb_Rider_ask_cancel;
      RadioButton rbRiderAskCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbRiderAskCancel == null) {
        break missingId;
      }

      id = R.id.rb_Rider_not_respond;
      RadioButton rbRiderNotRespond = ViewBindings.findChildViewById(rootView, id);
      if (rbRiderNotRespond == null) {
        break missingId;
      }

      id = R.id.rb_Rider_related_issuer;
      RadioButton rbRiderRelatedIssuer = ViewBindings.findChildViewById(rootView, id);
      if (rbRiderRelatedIssuer == null) {
        break missingId;
      }

      id = R.id.rb_Unaccompanied_Minor;
      RadioButton rbUnaccompaniedMinor = ViewBindings.findChildViewById(rootView, id);
      if (rbUnaccompaniedMinor == null) {
        break missingId;
      }

      // Uses rb_Wrong_address, an id distinct from the rb_wrong_address the arrive bindings look
      // up, though both fields are named rbWrongAddress.
      id = R.id.rb_Wrong_address;
      RadioButton rbWrongAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbWrongAddress == null) {
        break missingId;
      }

      // Reached only after the thirteen lookups all succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogDriverCancelBinding((LinearLayout) rootView, RadioGroup, btnCancel, btnDone,
          edtOtherReason, rbDriverRelatedIssue, rbMuchLuggage, rbNoShow, rbOthers, rbRiderAskCancel,
          rbRiderNotRespond, rbRiderRelatedIssuer, rbUnaccompaniedMinor, rbWrongAddress);
    }
    // getResourceName expands the last id tried to package:id/entry form, naming the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
