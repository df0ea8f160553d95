/*
 * Wraps an inflated item_cod_wallet layout and exposes its seven required child views as final
 * fields, so callers can use them without repeating lookups. Both inflate overloads end in bind,
 * or a caller can pass an already inflated view straight to bind. bind checks each child in field
 * order and builds the object only when all of them are present; otherwise it throws and names the
 * first absent id. The instance holds nothing but these view references, which are fixed at
 * construction.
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

public final class ItemCodWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionAddedAmount;

  @NonNull
  public final LinearLayout layoutLocationOrder;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtLocation;

  private ItemCodWalletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionAddedAmount, @NonNull LinearLayout layoutLocationOrder,
      @NonNull LinearLayout layoutType1, @NonNull LinearLayout llAmount,
      @NonNull TextView tvTransDate, @NonNull TextView txtAmount, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.captionAddedAmount = captionAddedAmount;
    this.layoutLocationOrder = layoutLocationOrder;
    this.layoutType1 = layoutType1;
    this.llAmount = llAmount;
    this.tvTransDate = tvTransDate;
    this.txtAmount = txtAmount;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // taken from a container; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so that the returned view is this layout's own
    // root rather than parent; layout params still come from parent when one is given, and
    // attaching is done separately below only when asked.
    View root = inflater.inflate(R.layout.item_cod_wallet, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.caption_added_amount;
      TextView captionAddedAmount = ViewBindings.findChildViewById(rootView, id);
      if (captionAddedAmount == null) {
        break missingId;
      }

      id = R.id.layout_location_order;
      LinearLayout layoutLocationOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationOrder == null) {
        break missingId;
      }

      id = R.id.layoutType1;
      LinearLayout layoutType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutType1 == null) {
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

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new ItemCodWalletBinding((LinearLayout) rootView, captionAddedAmount,
          layoutLocationOrder, layoutType1, llAmount, tvTransDate, txtAmount, txtLocation);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, e.g. a failure at txtAmount reports that name even if later views are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
