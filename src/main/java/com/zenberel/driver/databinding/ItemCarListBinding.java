/*
 * Binds the car-list item layout: a RelativeLayout root containing a checkbox, an image, a
 * LinearLayout, three text views and a second RelativeLayout, each exposed as a public final
 * field. inflate creates the view tree and calls bind. bind finds the seven children by id in
 * declaration order and builds the binding only when all of them exist. The first missing child
 * stops bind with a NullPointerException carrying its resource name.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;

public final class ItemCarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckbSelectionIndicator;

  @NonNull
  public final RelativeLayout ff;

  @NonNull
  public final ImageView ivCarImage;

  @NonNull
  public final LinearLayout llNames;

  @NonNull
  public final TextView tvCarBrandModel;

  @NonNull
  public final TextView tvCarNumberPlat;

  @NonNull
  public final TextView tvTotDrivCommision;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCarListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckbSelectionIndicator, @NonNull RelativeLayout ff,
      @NonNull ImageView ivCarImage, @NonNull LinearLayout llNames,
      @NonNull TextView tvCarBrandModel, @NonNull TextView tvCarNumberPlat,
      @NonNull TextView tvTotDrivCommision) {
    this.rootView = rootView;
    this.ckbSelectionIndicator = ckbSelectionIndicator;
    this.ff = ff;
    this.ivCarImage = ivCarImage;
    this.llNames = llNames;
    this.tvCarBrandModel = tvCarBrandModel;
    this.tvCarNumberPlat = tvCarNumberPlat;
    this.tvTotDrivCommision = tvTotDrivCommision;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies LayoutParams for the root, and attaching happens in the next
    // step. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so when several children are missing, the error always names
      // ckb_selection_indicator's id if it is among them.
      id = R.id.ckb_selection_indicator;
      CheckBox ckbSelectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ckbSelectionIndicator == null) {
        break missingId;
      }

      id = R.id.ff;
      RelativeLayout ff = ViewBindings.findChildViewById(rootView, id);
      if (ff == null) {
        break missingId;
      }

      id = R.id.iv_car_image;
      ImageView ivCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImage == null) {
        break missingId;
      }

      id = R.id.ll_names;
      LinearLayout llNames = ViewBindings.findChildViewById(rootView, id);
      if (llNames == null) {
        break missingId;
      }

      id = R.id.tv_CarBrandModel;
      TextView tvCarBrandModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarBrandModel == null) {
        break missingId;
      }

      id = R.id.tv_CarNumberPlat;
      TextView tvCarNumberPlat = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumberPlat == null) {
        break missingId;
      }

      id = R.id.tv_totDriv_commision;
      TextView tvTotDrivCommision = ViewBindings.findChildViewById(rootView, id);
      if (tvTotDrivCommision == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass. A root that is not a RelativeLayout,
      // with every child present, throws ClassCastException here instead of the missing-view
      // error.
      return new ItemCarListBinding((RelativeLayout) rootView, ckbSelectionIndicator, ff, ivCarImage,
          llNames, tvCarBrandModel, tvCarNumberPlat, tvTotDrivCommision);
    }
    // Converts the id still held from the failed lookup into its resource name, for example one
    // ending in id/tv_CarNumberPlat when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
