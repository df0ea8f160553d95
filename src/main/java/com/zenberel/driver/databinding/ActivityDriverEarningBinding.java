/*
 * Binds the views of the activity_driver_earning layout to typed final fields; the views include a
 * BarChart from the MPAndroidChart library and a RecyclerView. inflate builds the tree and passes
 * the root to bind. bind checks twelve descendant ids in a fixed order and throws on the first one
 * that is absent; otherwise it builds the instance through the private constructor. getRoot
 * returns the RelativeLayout root.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityDriverEarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * The chart class is com.github.mikephil.charting.charts.BarChart, so the XML element must use
   * that class for the assignment in bind to hold.
   */
  @NonNull
  public final BarChart bargraph;

  @NonNull
  public final ImageButton imgBackEarning;

  /**
   * Only the view reference is stored; this class attaches no adapter or data, so the caller sets
   * those on this field.
   */
  @NonNull
  public final RecyclerView recycleEarning;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The field keeps the id's spelling, tv_CarSeletion, because names follow the ids; renaming the
   * id in XML renames this field and every use of it.
   */
  @NonNull
  public final TextView tvCarSeletion;

  @NonNull
  public final TextView txtCars;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNetEarnings;

  @NonNull
  public final TextView txtViewdate;

  @NonNull
  public final TextView txtnet;

  /**
   * The constructor is private, so every instance is built by bind after all twelve views were
   * found, and each field is non-null.
   */
  private ActivityDriverEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull BarChart bargraph,
      @NonNull ImageButton imgBackEarning, @NonNull RecyclerView recycleEarning,
      @NonNull Toolbar toolbar1, @NonNull TextView toolbarTitle, @NonNull TextView tvCarSeletion,
      @NonNull TextView txtCars, @NonNull TextView txtDate, @NonNull TextView txtNetEarnings,
      @NonNull TextView txtViewdate, @NonNull TextView txtnet) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bargraph = bargraph;
    this.imgBackEarning = imgBackEarning;
    this.recycleEarning = recycleEarning;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
    this.tvCarSeletion = tvCarSeletion;
    this.txtCars = txtCars;
    this.txtDate = txtDate;
    this.txtNetEarnings = txtNetEarnings;
    this.txtViewdate = txtViewdate;
    this.txtnet = txtnet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityDriverEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root layout params matching that container without adding it
    // yet. Attachment is done separately, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_driver_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDriverEarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still set to its value. If recycle_earning
    // is missing, id ends as R.id.recycle_earning, the eight later lookups are skipped, and the
    // message reports that id.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bargraph;
      BarChart bargraph = ViewBindings.findChildViewById(rootView, id);
      if (bargraph == null) {
        break missingId;
      }

      id = R.id.img_back_earning;
      ImageButton imgBackEarning = ViewBindings.findChildViewById(rootView, id);
      if (imgBackEarning == null) {
        break missingId;
      }

      id = R.id.recycle_earning;
      RecyclerView recycleEarning = ViewBindings.findChildViewById(rootView, id);
      if (recycleEarning == null) {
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

      id = R.id.tv_CarSeletion;
      TextView tvCarSeletion = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeletion == null) {
        break missingId;
      }

      id = R.id.txt_cars;
      TextView txtCars = ViewBindings.findChildViewById(rootView, id);
      if (txtCars == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNetEarnings;
      TextView txtNetEarnings = ViewBindings.findChildViewById(rootView, id);
      if (txtNetEarnings == null) {
        break missingId;
      }

      id = R.id.txt_viewdate;
      TextView txtViewdate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewdate == null) {
        break missingId;
      }

      // txtnet and txtNetEarnings are separate ids; both must exist, so a layout that has only one
      // of them makes bind throw.
      id = R.id.txtnet;
      TextView txtnet = ViewBindings.findChildViewById(rootView, id);
      if (txtnet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root to be a
      // RelativeLayout.
      return new ActivityDriverEarningBinding((RelativeLayout) rootView, appbarlayout, bargraph,
          imgBackEarning, recycleEarning, toolbar1, toolbarTitle, tvCarSeletion, txtCars, txtDate,
          txtNetEarnings, txtViewdate, txtnet);
    }
    // Turns the int id into its package:type/entry name so the error shows the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
