/*
 * Binds the dialog_force_close_ride layout, whose root is a RelativeLayout, to typed fields. The
 * fields cover a close button, two text inputs, two radio groups with four payment radio buttons,
 * their containers and a heading. The inflate overloads create the view tree and pass it to bind.
 * bind resolves thirteen child views by id in a fixed order, then either builds the binding or
 * throws with the resource name of the first view not found. Fields are final and set once, so a
 * binding always refers to the views it was built from.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class DialogForceCloseRideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseRide;

  @NonNull
  public final EditText etPaidAmount;

  @NonNull
  public final EditText etReceiptNo;

  @NonNull
  public final LinearLayout layoutCashType;

  @NonNull
  public final RelativeLayout layoutEtAmount;

  @NonNull
  public final RelativeLayout layoutEtReceiptNo;

  @NonNull
  public final RadioButton rbPaymentFullCash;

  @NonNull
  public final RadioButton rbPaymentFullPending;

  @NonNull
  public final RadioButton rbPaymentPartialPending;

  @NonNull
  public final RadioButton rbPaymentSwipeMachine;

  @NonNull
  public final RadioGroup rgCashOptions;

  @NonNull
  public final RadioGroup rgPaymentOptions;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogForceCloseRideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCloseRide,
      @NonNull EditText etPaidAmount, @NonNull EditText etReceiptNo,
      @NonNull LinearLayout layoutCashType, @NonNull RelativeLayout layoutEtAmount,
      @NonNull RelativeLayout layoutEtReceiptNo, @NonNull RadioButton rbPaymentFullCash,
      @NonNull RadioButton rbPaymentFullPending, @NonNull RadioButton rbPaymentPartialPending,
      @NonNull RadioButton rbPaymentSwipeMachine, @NonNull RadioGroup rgCashOptions,
      @NonNull RadioGroup rgPaymentOptions, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnCloseRide = btnCloseRide;
    this.etPaidAmount = etPaidAmount;
    this.etReceiptNo = etReceiptNo;
    this.layoutCashType = layoutCashType;
    this.layoutEtAmount = layoutEtAmount;
    this.layoutEtReceiptNo = layoutEtReceiptNo;
    this.rbPaymentFullCash = rbPaymentFullCash;
    this.rbPaymentFullPending = rbPaymentFullPending;
    this.rbPaymentPartialPending = rbPaymentPartialPending;
    this.rbPaymentSwipeMachine = rbPaymentSwipeMachine;
    this.rgCashOptions = rgCashOptions;
    this.rgPaymentOptions = rgPaymentOptions;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForceCloseRideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForceCloseRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is never attached by the inflater, so the
    // returned root is always the dialog's own RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_force_close_ride, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForceCloseRideBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If etReceiptNo and tv_heading are both missing, the exception names etReceiptNo, because it
    // is checked third and tv_heading last.
    missingId: {
      id = R.id.btnCloseRide;
      Button btnCloseRide = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRide == null) {
        break missingId;
      }

      id = R.id.etPaidAmount;
      EditText etPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPaidAmount == null) {
        break missingId;
      }

      id = R.id.etReceiptNo;
      EditText etReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (etReceiptNo == null) {
        break missingId;
      }

      id = R.id.layoutCashType;
      LinearLayout layoutCashType = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashType == null) {
        break missingId;
      }

      id = R.id.layoutEtAmount;
      RelativeLayout layoutEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtAmount == null) {
        break missingId;
      }

      id = R.id.layoutEtReceiptNo;
      RelativeLayout layoutEtReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtReceiptNo == null) {
        break missingId;
      }

      id = R.id.rbPaymentFullCash;
      RadioButton rbPaymentFullCash = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentFullCash == null) {
        break missingId;
      }

      id = R.id.rbPaymentFullPending;
      RadioButton rbPaymentFullPending = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentFullPending == null) {
        break missingId;
      }

      id = R.id.rbPaymentPartialPending;
      RadioButton rbPaymentPartialPending = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentPartialPending == null) {
        break missingId;
      }

      id = R.id.rbPaymentSwipeMachine;
      RadioButton rbPaymentSwipeMachine = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentSwipeMachine == null) {
        break missingId;
      }

      id = R.id.rgCashOptions;
      RadioGroup rgCashOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgCashOptions == null) {
        break missingId;
      }

      id = R.id.rgPaymentOptions;
      RadioGroup rgPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // All thirteen views were found; the cast requires the layout root to be a RelativeLayout
      // and throws ClassCastException otherwise.
      return new DialogForceCloseRideBinding((RelativeLayout) rootView, btnCloseRide, etPaidAmount,
          etReceiptNo, layoutCashType, layoutEtAmount, layoutEtReceiptNo, rbPaymentFullCash,
          rbPaymentFullPending, rbPaymentPartialPending, rbPaymentSwipeMachine, rgCashOptions,
          rgPaymentOptions, tvHeading);
    }
    // The full resource name, of the form package:id/rbPaymentFullCash, is used in the message so
    // the missing layout entry can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
