/*
 * Binds the activity_voucher_redeem layout, a LinearLayout root with an apply button, a code entry
 * field and a clear icon. inflate creates the tree and hands its root to bind. bind looks up the
 * three children in order and builds the binding only when all of them exist.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ActivityVoucherRedeemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout rather than checking it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyCode;

  @NonNull
  public final EditText etVoucherCode;

  @NonNull
  public final ImageView ivClear;

  private ActivityVoucherRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyCode, @NonNull EditText etVoucherCode, @NonNull ImageView ivClear) {
    this.rootView = rootView;
    this.btnApplyCode = btnApplyCode;
    this.etVoucherCode = etVoucherCode;
    this.ivClear = ivClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so that the returned view is the new root; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_voucher_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherRedeemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if etVoucherCode is missing, the break leaves id at
    // R.id.etVoucherCode and the exception names that view; ivClear is then never searched.
    missingId: {
      id = R.id.btnApplyCode;
      Button btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.etVoucherCode;
      EditText etVoucherCode = ViewBindings.findChildViewById(rootView, id);
      if (etVoucherCode == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      return new ActivityVoucherRedeemBinding((LinearLayout) rootView, btnApplyCode, etVoucherCode,
          ivClear);
    }
    // Reached only through a break; putting the resource name in the message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
