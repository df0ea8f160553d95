/*
 * Binds the dialog_is_driver_available layout to typed fields: a slide-to-act control, a button,
 * two text views and the root LinearLayout. bind treats the root itself as LinearDialogCommon
 * instead of searching for it. It then looks up the other four views by id and throws, naming the
 * first one absent. As a result, getRoot and LinearDialogCommon return the same object.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.R;

public final class DialogIsDriverAvailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView; bind fills both from the one view it is given.
   */
  @NonNull
  public final LinearLayout LinearDialogCommon;

  @NonNull
  public final SlideToActView btnSlideToOff;

  @NonNull
  public final Button btnYesAvailable;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogIsDriverAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearDialogCommon, @NonNull SlideToActView btnSlideToOff,
      @NonNull Button btnYesAvailable, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.LinearDialogCommon = LinearDialogCommon;
    this.btnSlideToOff = btnSlideToOff;
    this.btnYesAvailable = btnYesAvailable;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsDriverAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no parent-derived LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsDriverAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_is_driver_available, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsDriverAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root carries this id itself, so it is cast rather than searched for; a root that is
      // not a LinearLayout throws ClassCastException here, before any id is checked.
      LinearLayout LinearDialogCommon = (LinearLayout) rootView;

      id = R.id.btnSlideToOff;
      SlideToActView btnSlideToOff = ViewBindings.findChildViewById(rootView, id);
      if (btnSlideToOff == null) {
        break missingId;
      }

      id = R.id.btnYesAvailable;
      Button btnYesAvailable = ViewBindings.findChildViewById(rootView, id);
      if (btnYesAvailable == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is passed twice, once to become rootView and once to become LinearDialogCommon.
      return new DialogIsDriverAvailableBinding(LinearDialogCommon, LinearDialogCommon,
          btnSlideToOff, btnYesAvailable, tvDialogDescription, tvDialogTitle);
    }
    // The resource name, such as package:id/btnYesAvailable, identifies which of the four
    // looked-up views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
