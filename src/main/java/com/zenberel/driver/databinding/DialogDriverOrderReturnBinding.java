/*
 * Binds the dialog_driver_order_return layout, a LinearLayout with a RadioGroup, ten RadioButtons,
 * an EditText and two Buttons, to one object with a typed field per view. inflate builds the tree
 * and passes its root to bind, and bind can also be called on a tree built elsewhere. bind finds
 * all fourteen required children in a fixed order before it calls the private constructor, so an
 * instance never holds a null view; the first child it cannot find stops the search with a
 * NullPointerException naming it. Unlike the other dialog bindings, most reason buttons here use
 * ids without an rb_ prefix, and only rbOthers uses rb_Others.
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

public final class DialogDriverOrderReturnBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind's cast means the root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has its type's name; Java resolves each use as a type or a variable by context, so
   * both uses compile.
   */
  @NonNull
  public final RadioGroup RadioGroup;

  @NonNull
  public final RadioButton addressIssue;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RadioButton customerChangeOfMind;

  @NonNull
  public final RadioButton damagedItem;

  @NonNull
  public final RadioButton delayedDelivery;

  @NonNull
  public final EditText edtOtherReason;

  @NonNull
  public final RadioButton orderReturn;

  @NonNull
  public final RadioButton paymentIssue;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton returnCustomerUnavailable;

  @NonNull
  public final RadioButton vendorDelay;

  @NonNull
  public final RadioButton wrongItem;

  /**
   * Private, so bind is the only caller, and every argument has already passed a null check.
   */
  private DialogDriverOrderReturnBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup RadioGroup, @NonNull RadioButton addressIssue, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull RadioButton customerChangeOfMind,
      @NonNull RadioButton damagedItem, @NonNull RadioButton delayedDelivery,
      @NonNull EditText edtOtherReason, @NonNull RadioButton orderReturn,
      @NonNull RadioButton paymentIssue, @NonNull RadioButton rbOthers,
      @NonNull RadioButton returnCustomerUnavailable, @NonNull RadioButton vendorDelay,
      @NonNull RadioButton wrongItem) {
    this.rootView = rootView;
    this.RadioGroup = RadioGroup;
    this.addressIssue = addressIssue;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.customerChangeOfMind = customerChangeOfMind;
    this.damagedItem = damagedItem;
    this.delayedDelivery = delayedDelivery;
    this.edtOtherReason = edtOtherReason;
    this.orderReturn = orderReturn;
    this.paymentIssue = paymentIssue;
    this.rbOthers = rbOthers;
    this.returnCustomerUnavailable = returnCustomerUnavailable;
    this.vendorDelay = vendorDelay;
    this.wrongItem = wrongItem;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout for direct use by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDriverOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // With neither parent nor attach, the root's layout attributes are not made into layout params
    // at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDriverOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because with true inflate returns the parent and bind would
    // search under it instead of under the new root.
    View root = inflater.inflate(R.layout.dialog_driver_order_return, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a layout lacking a child throws only after its root was already
    // added.
    return bind(root);
  }

  @NonNull
  public static DialogDriverOrderReturnBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    // Each lookup sets id before searching, so a failure leaves id naming the view not found; for
    // example, with RadioGroup, address_issue and both buttons present but customer_change_of_mind
    // absent, the block exits with id equal to R.id.customer_change_of_mind and the later nine
    // views go unchecked.
    missingId: {
      id = R.id.RadioGroup;
      RadioGroup RadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (RadioGroup == null) {
        break missingId;
      }

      id = R.id.address_issue;
      RadioButton addressIssue = ViewBindings.findChildViewById(rootView, id);
      if (addressIssue == null) {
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

      id = R.id.customer_change_of_mind;
      RadioButton customerChangeOfMind = ViewBindings.findChildViewById(rootView, id);
      if (customerChangeOfMind == null) {
        break missingId;
      }

      id = R.id.damaged_item;
      RadioButton damagedItem = ViewBindings.findChildViewById(rootView, id);
      if (damagedItem == null) {
        break missingId;
      }

      id = R.id.delayed_delivery;
      RadioButton delayedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (delayedDelivery == null) {
        break missingId;
      }

      id = R.id.edtOtherReason;
      EditText edtOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherReason == null) {
        break missingId;
      }

      id = R.id.order_return;
      RadioButton orderReturn = ViewBindings.findChildViewById(rootView, id);
      if (orderReturn == null) {
        break missingId;
      }

      id = R.id.payment_issue;
      RadioButton paymentIssue = ViewBindings.findChildViewById(rootView, id);
      if (paymentIssue == null) {
        break missingId;
      }

      id = R.id.rb_Others;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.return_customer_unavailable;
      RadioButton returnCustomerUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (returnCustomerUnavailable == null) {
        break missingId;
      }

      id = R.id.vendor_delay;
      RadioButton vendorDelay = ViewBindings.findChildViewById(rootView, id);
      if (vendorDelay == null) {
        break missingId;
      }

      id = R.id.wrong_item;
      RadioButton wrongItem = ViewBindings.findChildViewById(rootView, id);
      if (wrongItem == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return views; a root that is not a LinearLayout
      // fails the cast with ClassCastException.
      return new DialogDriverOrderReturnBinding((LinearLayout) rootView, RadioGroup, addressIssue,
          btnCancel, btnDone, customerChangeOfMind, damagedItem, delayedDelivery, edtOtherReason,
          orderReturn, paymentIssue, rbOthers, returnCustomerUnavailable, vendorDelay, wrongItem);
    }
    // Expands the last id tried into its package:id/entry resource name, so the message tells
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
