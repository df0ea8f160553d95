/*
 * Binds one item_wallet layout, whose root is a LinearLayout, and keeps nine view references.
 * layoutAllwallet is the root itself; the other eight are children found by id. Either inflate
 * overload inflates the tree and hands it to bind. bind walks the required ids in a fixed order
 * and returns an instance only when all are present, otherwise it throws naming the first absent
 * id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemWalletBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as layoutAllwallet.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionAddedAmount;

  /**
   * Assigned from the root in bind, not from a search, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout layoutAllwallet;

  @NonNull
  public final LinearLayout layoutInOut;

  @NonNull
  public final LinearLayout layoutLocationOrder;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtLocation;

  private ItemWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionAddedAmount, @NonNull LinearLayout layoutAllwallet,
      @NonNull LinearLayout layoutInOut, @NonNull LinearLayout layoutLocationOrder,
      @NonNull LinearLayout llAmount, @NonNull TextView tvTransDate, @NonNull TextView txtAmount,
      @NonNull TextView txtCurrency, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.captionAddedAmount = captionAddedAmount;
    this.layoutAllwallet = layoutAllwallet;
    this.layoutInOut = layoutInOut;
    this.layoutLocationOrder = layoutLocationOrder;
    this.llAmount = llAmount;
    this.tvTransDate = tvTransDate;
    this.txtAmount = txtAmount;
    this.txtCurrency = txtCurrency;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; attaching happens only through the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Storing each id before its search lets a failed lookup exit with id still naming the missing
    // view.
    missingId: {
      id = R.id.caption_added_amount;
      TextView captionAddedAmount = ViewBindings.findChildViewById(rootView, id);
      if (captionAddedAmount == null) {
        break missingId;
      }

      // The cast runs after caption_added_amount is found. If that child is missing, the
      // missing-id message is thrown first; otherwise a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout layoutAllwallet = (LinearLayout) rootView;

      id = R.id.layoutInOut;
      LinearLayout layoutInOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutInOut == null) {
        break missingId;
      }

      id = R.id.layout_location_order;
      LinearLayout layoutLocationOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationOrder == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_date;
      TextView tvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // Only reached when all eight children were found.
      return new ItemWalletBinding((LinearLayout) rootView, captionAddedAmount, layoutAllwallet,
          layoutInOut, layoutLocationOrder, llAmount, tvTransDate, txtAmount, txtCurrency,
          txtLocation);
    }
    // For example, a missing txtCurrency yields "com.zenberel.driver:id/txtCurrency" in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view makes bind fail at once, so no caller ever holds a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
