/*
 * Wraps the inflated street pickup register dialog layout, whose root RelativeLayout is exposed
 * both through getRoot and as the public DialogRelativee field. The inflate methods inflate the
 * layout and pass the result to bind, and bind alone wraps a view the caller already has, so every
 * instance comes from bind.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenberel.driver.R;

public final class StreetPickupRegisterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root view to both instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout DialogRelativee;

  private StreetPickupRegisterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout DialogRelativee) {
    this.rootView = rootView;
    this.DialogRelativee = DialogRelativee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreetPickupRegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreetPickupRegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters while the call still returns the layout root rather than the parent;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.street_pickup_register_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreetPickupRegisterDialogBinding bind(@NonNull View rootView) {
    // Gives a named exception for a null root before the cast; a root that is not a RelativeLayout
    // throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout DialogRelativee = (RelativeLayout) rootView;

    return new StreetPickupRegisterDialogBinding((RelativeLayout) rootView, DialogRelativee);
  }
}
