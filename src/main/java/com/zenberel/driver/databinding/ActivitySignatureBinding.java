/*
 * Binds the activity_signature layout: a ConstraintLayout root with clear and save buttons, a
 * LinearLayout and the app's SignatureView. The inflate overloads inflate the layout and hand its
 * root to bind. bind null-checks each of the four views in turn before building the binding, and
 * throws naming the first missing id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;
import com.zenberel.driver.Utility.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * App-defined view class from the Utility package; bind finds it by id like the stock widgets,
   * checking only for null and the cast to this type.
   */
  @NonNull
  public final SignatureView signatureView;

  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnSave, @NonNull LinearLayout linearLayout,
      @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.linearLayout = linearLayout;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root and not the parent is what bind searches;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control leaves this block with id still holding that view's id.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, btnClear, btnSave,
          linearLayout, signatureView);
    }
    // For example, a layout without btnSave stops after btnClear, and the message names btnSave's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
