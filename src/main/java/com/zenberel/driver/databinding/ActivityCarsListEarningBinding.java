/*
 * Binds the activity_cars_list_earning layout, rooted at a LinearLayout, to nine typed child
 * views, among them a Material AppBarLayout, two LinearLayouts, a RecyclerView and an androidx
 * Toolbar. inflate turns the layout resource into a view tree and delegates to bind. bind fetches
 * the children in a fixed order, stopping at the first absent id, and only a complete set reaches
 * the private constructor. A missing view surfaces as a NullPointerException whose message names
 * the id.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

/**
 * Each public field is final and assigned once in the constructor, so callers may hold the
 * references for the life of the binding but cannot replace them.
 */
public final class ActivityCarsListEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton imgBackCrasList;

  @NonNull
  public final LinearLayout layoutVehicleNoData;

  @NonNull
  public final RecyclerView recycleCarsList;

  @NonNull
  public final LinearLayout shimmerViewItemCarsList;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txttoolbarSelect;

  private ActivityCarsListEarningBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull Button btnAdd,
      @NonNull ImageButton imgBackCrasList, @NonNull LinearLayout layoutVehicleNoData,
      @NonNull RecyclerView recycleCarsList, @NonNull LinearLayout shimmerViewItemCarsList,
      @NonNull Toolbar toolbar1, @NonNull TextView toolbarTitle, @NonNull TextView txttoolbarSelect) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.btnAdd = btnAdd;
    this.imgBackCrasList = imgBackCrasList;
    this.layoutVehicleNoData = layoutVehicleNoData;
    this.recycleCarsList = recycleCarsList;
    this.shimmerViewItemCarsList = shimmerViewItemCarsList;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
    this.txttoolbarSelect = txttoolbarSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityCarsListEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarsListEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; when parent is non-null it still
    // lends its layout params to the root.
    View root = inflater.inflate(R.layout.activity_cars_list_earning, parent, false);
    // Attaching by hand here requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarsListEarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Every break in this block lands on the error code below, carrying the id of the lookup that
    // failed.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_back_cras_list;
      // The declared type decides the runtime cast; a view with this id that is not an ImageButton
      // makes the assignment throw ClassCastException rather than break.
      ImageButton imgBackCrasList = ViewBindings.findChildViewById(rootView, id);
      if (imgBackCrasList == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_no_data;
      LinearLayout layoutVehicleNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleNoData == null) {
        break missingId;
      }

      id = R.id.recycle_cars_list;
      RecyclerView recycleCarsList = ViewBindings.findChildViewById(rootView, id);
      if (recycleCarsList == null) {
        break missingId;
      }

      id = R.id.shimmerViewItemCarsList;
      LinearLayout shimmerViewItemCarsList = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewItemCarsList == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txttoolbar_select;
      TextView txttoolbarSelect = ViewBindings.findChildViewById(rootView, id);
      if (txttoolbarSelect == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point; had one failed, for example
      // layout_vehicle_no_data as the fourth, the five after it would not have been tried.
      return new ActivityCarsListEarningBinding((LinearLayout) rootView, appbarlayout, btnAdd,
          imgBackCrasList, layoutVehicleNoData, recycleCarsList, shimmerViewItemCarsList, toolbar1,
          toolbarTitle, txttoolbarSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
