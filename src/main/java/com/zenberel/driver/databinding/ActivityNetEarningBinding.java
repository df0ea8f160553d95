/*
 * Holds typed references to the views of the activity_net_earning layout so callers do not look
 * each one up by id. Every instance comes from bind. bind can run on a tree the caller already
 * inflated, or through inflate, which inflates the layout first and then calls bind. bind looks up
 * twenty-eight views in a fixed order. It either builds the binding with all of them or throws,
 * naming the first id it could not find. The views are stored once in final fields, and getRoot
 * hands back the tree's root.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityNetEarningBinding implements ViewBinding {
  /**
   * The layout root is reachable only through getRoot. Its type is RelativeLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ImageButton imgBackNetEarning;

  @NonNull
  public final LinearLayout layoutActualExtraCharges;

  @NonNull
  public final LinearLayout llAirportParking;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llTollCharge;

  @NonNull
  public final LinearLayout lll;

  @NonNull
  public final RecyclerView recycleNetEaring;

  @NonNull
  public final RelativeLayout retetiv;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvActualExtraCharges;

  @NonNull
  public final TextView tvAirportParking;

  @NonNull
  public final TextView tvCardCollected;

  @NonNull
  public final TextView tvCashCollected;

  @NonNull
  public final TextView tvDriverAllowance;

  /**
   * tvNetEarning and tvNetEarnings are bound from two distinct ids, tv_net_earning and
   * tv_net_earnings. Setting text on one leaves the other unchanged.
   */
  @NonNull
  public final TextView tvNetEarning;

  @NonNull
  public final TextView tvNetEarnings;

  @NonNull
  public final TextView tvNightAllowance;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvTaxet;

  @NonNull
  public final TextView tvTip;

  /**
   * tvToll (tv_toll) and tvTollCharge (tvTollCharge) are separate views. llTollCharge is a third
   * view, a LinearLayout, so each needs its own updates.
   */
  @NonNull
  public final TextView tvToll;

  @NonNull
  public final TextView tvTollCharge;

  @NonNull
  public final TextView tvToolbarDate;

  @NonNull
  public final TextView tvTotalBooking;

  @NonNull
  public final TextView tvWebCommision;

  @NonNull
  public final TextView txtbooking;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so all fields stay
   * non-null for the life of the binding. Most parameters share the TextView type, so swapping two
   * arguments in the call in bind would still compile but bind the wrong views. The call order
   * must match this list exactly.
   */
  private ActivityNetEarningBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull ImageButton imgBackNetEarning,
      @NonNull LinearLayout layoutActualExtraCharges, @NonNull LinearLayout llAirportParking,
      @NonNull LinearLayout llServiceCharge, @NonNull LinearLayout llTollCharge,
      @NonNull LinearLayout lll, @NonNull RecyclerView recycleNetEaring,
      @NonNull RelativeLayout retetiv, @NonNull Toolbar toolbar1, @NonNull TextView toolbarTitle,
      @NonNull TextView tvActualExtraCharges, @NonNull TextView tvAirportParking,
      @NonNull TextView tvCardCollected, @NonNull TextView tvCashCollected,
      @NonNull TextView tvDriverAllowance, @NonNull TextView tvNetEarning,
      @NonNull TextView tvNetEarnings, @NonNull TextView tvNightAllowance,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvTaxet, @NonNull TextView tvTip,
      @NonNull TextView tvToll, @NonNull TextView tvTollCharge, @NonNull TextView tvToolbarDate,
      @NonNull TextView tvTotalBooking, @NonNull TextView tvWebCommision,
      @NonNull TextView txtbooking) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.imgBackNetEarning = imgBackNetEarning;
    this.layoutActualExtraCharges = layoutActualExtraCharges;
    this.llAirportParking = llAirportParking;
    this.llServiceCharge = llServiceCharge;
    this.llTollCharge = llTollCharge;
    this.lll = lll;
    this.recycleNetEaring = recycleNetEaring;
    this.retetiv = retetiv;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
    this.tvActualExtraCharges = tvActualExtraCharges;
    this.tvAirportParking = tvAirportParking;
    this.tvCardCollected = tvCardCollected;
    this.tvCashCollected = tvCashCollected;
    this.tvDriverAllowance = tvDriverAllowance;
    this.tvNetEarning = tvNetEarning;
    this.tvNetEarnings = tvNetEarnings;
    this.tvNightAllowance = tvNightAllowance;
    this.tvServiceCharge = tvServiceCharge;
    this.tvTaxet = tvTaxet;
    this.tvTip = tvTip;
    this.tvToll = tvToll;
    this.tvTollCharge = tvTollCharge;
    this.tvToolbarDate = tvToolbarDate;
    this.tvTotalBooking = tvTotalBooking;
    this.tvWebCommision = tvWebCommision;
    this.txtbooking = txtbooking;
  }

  /**
   * Returns the same root view that bind received, narrowed from View to RelativeLayout. This is
   * the view the caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. The layout root's own layout_ attributes therefore
   * have no parent to build LayoutParams from until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNetEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so it can build matching LayoutParams for the root.
   * Attaching is always false at that call, because LayoutInflater returns the parent rather than
   * the inflated root when it attaches. bind must receive the layout's own root.
   */
  @NonNull
  public static ActivityNetEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_net_earning, parent, false);
    // Passing attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException. The root is added only after inflation, so a failing bind below can
    // still leave it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an inflated activity_net_earning tree and must be a
   * RelativeLayout. A missing id ends in the exception below, and a root of another class fails
   * the cast with ClassCastException.
   */
  @NonNull
  public static ActivityNetEarningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run top to bottom, and the first null stops the block, so later ids are never
    // checked. For example, if appbarlayout is found but img_backNetEarning is not, id still holds
    // R.id.img_backNetEarning when control leaves the block.
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none carries the id. A view with the id but a different class throws
      // ClassCastException at this assignment instead of reaching the null check.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.img_backNetEarning;
      ImageButton imgBackNetEarning = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNetEarning == null) {
        break missingId;
      }

      id = R.id.layoutActualExtraCharges;
      LinearLayout layoutActualExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualExtraCharges == null) {
        break missingId;
      }

      id = R.id.llAirportParking;
      LinearLayout llAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (llAirportParking == null) {
        break missingId;
      }

      id = R.id.llServiceCharge;
      LinearLayout llServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.llTollCharge;
      LinearLayout llTollCharge = ViewBindings.findChildViewById(rootView, id);
      if (llTollCharge == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      id = R.id.recycleNetEaring;
      RecyclerView recycleNetEaring = ViewBindings.findChildViewById(rootView, id);
      if (recycleNetEaring == null) {
        break missingId;
      }

      id = R.id.retetiv;
      RelativeLayout retetiv = ViewBindings.findChildViewById(rootView, id);
      if (retetiv == null) {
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

      id = R.id.tvActualExtraCharges;
      TextView tvActualExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvActualExtraCharges == null) {
        break missingId;
      }

      id = R.id.tvAirportParking;
      TextView tvAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportParking == null) {
        break missingId;
      }

      id = R.id.tv_card_collected;
      TextView tvCardCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCollected == null) {
        break missingId;
      }

      id = R.id.tv_cash_collected;
      TextView tvCashCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCollected == null) {
        break missingId;
      }

      id = R.id.tv_driver_allowance;
      TextView tvDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAllowance == null) {
        break missingId;
      }

      id = R.id.tv_net_earning;
      TextView tvNetEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNetEarning == null) {
        break missingId;
      }

      id = R.id.tv_net_earnings;
      TextView tvNetEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvNetEarnings == null) {
        break missingId;
      }

      id = R.id.tv_night_allowance;
      TextView tvNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvNightAllowance == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_taxet;
      TextView tvTaxet = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxet == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_toll;
      TextView tvToll = ViewBindings.findChildViewById(rootView, id);
      if (tvToll == null) {
        break missingId;
      }

      id = R.id.tvTollCharge;
      TextView tvTollCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTollCharge == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_date;
      TextView tvToolbarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarDate == null) {
        break missingId;
      }

      id = R.id.tv_total_booking;
      TextView tvTotalBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBooking == null) {
        break missingId;
      }

      id = R.id.tv_web_commision;
      TextView tvWebCommision = ViewBindings.findChildViewById(rootView, id);
      if (tvWebCommision == null) {
        break missingId;
      }

      id = R.id.txtbooking;
      TextView txtbooking = ViewBindings.findChildViewById(rootView, id);
      if (txtbooking == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast here is the only check made
      // on rootView's own class.
      return new ActivityNetEarningBinding((RelativeLayout) rootView, appbarlayout,
          imgBackNetEarning, layoutActualExtraCharges, llAirportParking, llServiceCharge,
          llTollCharge, lll, recycleNetEaring, retetiv, toolbar1, toolbarTitle,
          tvActualExtraCharges, tvAirportParking, tvCardCollected, tvCashCollected,
          tvDriverAllowance, tvNetEarning, tvNetEarnings, tvNightAllowance, tvServiceCharge,
          tvTaxet, tvTip, tvToll, tvTollCharge, tvToolbarDate, tvTotalBooking, tvWebCommision,
          txtbooking);
    }
    // getResourceName yields the id in package:type/entry form. For a missing img_backNetEarning,
    // the message ends in id/img_backNetEarning, so the failing view can be found in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
