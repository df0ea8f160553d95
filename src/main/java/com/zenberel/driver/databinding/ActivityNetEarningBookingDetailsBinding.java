/*
 * Holds typed references to the views of the activity_net_earning_booking_details layout, so
 * callers reach them as final fields instead of repeated findViewById calls. Control runs from
 * either inflate overload into inflate(inflater, parent, attachToParent), which inflates the
 * layout, adds it to the parent if asked, and passes its root to bind. bind looks up every
 * required id under that root in a fixed order. It stops at the first id that is absent and throws
 * a NullPointerException naming it; otherwise it hands all the found views to the private
 * constructor. An instance holds nothing but these final view references, so it stays tied to the
 * one hierarchy it was built from and never reads that hierarchy again.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zenberel.driver.R;

public final class ActivityNetEarningBookingDetailsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, cast from the view passed to bind; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is the view found under the R.id entry whose name it mirrors in camel
   * case, with underscores dropped and the next letter raised, e.g. R.id.Rel_baseFare gives
   * RelBaseFare and R.id.tv_Drop_location gives tvDropLocation. All are assigned once by the
   * constructor and are non-null in any instance that bind returns.
   */
  @NonNull
  public final RelativeLayout RelBaseFare;

  @NonNull
  public final RelativeLayout RelDriverAllowance;

  @NonNull
  public final RelativeLayout RelExcessMileage;

  @NonNull
  public final RelativeLayout RelExtraDistance;

  @NonNull
  public final RelativeLayout RelNightAllowance;

  @NonNull
  public final RelativeLayout RelStopPrice;

  @NonNull
  public final RelativeLayout RelTripDistance;

  @NonNull
  public final RelativeLayout RelTripTime;

  @NonNull
  public final RelativeLayout RelWaitTime;

  /**
   * Typed as the Material Components AppBarLayout, so callers can use its own methods without a
   * cast; bind only accepts a view of that class or a subclass under R.id.app_bar1.
   */
  @NonNull
  public final AppBarLayout appBar1;

  /**
   * Typed as the AndroidX ConstraintLayout, so the view carrying R.id.constraintLayoutItemPrice
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItemPrice;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBackBokingDl;

  @NonNull
  public final ImageView ivExcessMileageExclamation;

  @NonNull
  public final ImageView ivExtraDistanceExclamation;

  @NonNull
  public final ImageView ivTripDistanceExclamation;

  @NonNull
  public final ImageView ivWaitTimeExclamation;

  @NonNull
  public final RelativeLayout layoutActualExtraCharges;

  @NonNull
  public final RelativeLayout layoutNormalFare;

  @NonNull
  public final RelativeLayout layoutSurgeFare;

  @NonNull
  public final LinearLayout linearStop1;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlAirportParking;

  @NonNull
  public final RelativeLayout rlServiceCharge;

  @NonNull
  public final RelativeLayout rlTollCharge;

  @NonNull
  public final TextView textView2;

  /**
   * This is the AndroidX AppCompat Toolbar, not android.widget.Toolbar; the view under
   * R.id.toolbar must be the AppCompat class or a subclass for bind to succeed, and code expecting
   * the platform type needs this one instead.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActualExtraCharges;

  @NonNull
  public final TextView tvActualItemPrice;

  @NonNull
  public final TextView tvAirportParking;

  @NonNull
  public final TextView tvArrier;

  @NonNull
  public final TextView tvBaseFare;

  @NonNull
  public final TextView tvBaseFarePrice;

  @NonNull
  public final TextView tvBookingDateTime;

  @NonNull
  public final TextView tvBookingFlag;

  @NonNull
  public final TextView tvBookingReturnBy;

  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvCardCollected;

  @NonNull
  public final TextView tvCashCollected;

  @NonNull
  public final TextView tvDBookId;

  @NonNull
  public final TextView tvDriverAllowance;

  @NonNull
  public final TextView tvDriverAllowancePrice;

  @NonNull
  public final TextView tvDriverCar;

  @NonNull
  public final TextView tvDriverCommisionDl;

  @NonNull
  public final TextView tvDropLocation;

  @NonNull
  public final TextView tvExcessMileage;

  @NonNull
  public final TextView tvExcessMileagePrice;

  @NonNull
  public final TextView tvExtraDistance;

  @NonNull
  public final TextView tvExtraDistancePrice;

  @NonNull
  public final TextView tvFees;

  @NonNull
  public final TextView tvMiscCharge;

  @NonNull
  public final TextView tvNightAllowance;

  @NonNull
  public final TextView tvNightAllowancePrice;

  @NonNull
  public final TextView tvNormalFare;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView tvRideEarning;

  @NonNull
  public final TextView tvRideFair;

  @NonNull
  public final TextView tvServiceCharge;

  @NonNull
  public final TextView tvStopPrice;

  @NonNull
  public final TextView tvSurgeFare;

  @NonNull
  public final TextView tvSurgeFareTitle;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToll;

  @NonNull
  public final TextView tvTollCharge;

  @NonNull
  public final TextView tvTripDistance;

  @NonNull
  public final TextView tvTripDistancePrice;

  @NonNull
  public final TextView tvTripTime;

  @NonNull
  public final TextView tvTripTimePrice;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final TextView tvWaitTimePrice;

  @NonNull
  public final TextView txtTipEndTime;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.view, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is bind, which has already null-checked and
   * type-checked every argument. Parameters follow the field order; many neighbours share the type
   * TextView or RelativeLayout, so Java's type checks would not catch two swapped arguments.
   */
  private ActivityNetEarningBookingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelBaseFare, @NonNull RelativeLayout RelDriverAllowance,
      @NonNull RelativeLayout RelExcessMileage, @NonNull RelativeLayout RelExtraDistance,
      @NonNull RelativeLayout RelNightAllowance, @NonNull RelativeLayout RelStopPrice,
      @NonNull RelativeLayout RelTripDistance, @NonNull RelativeLayout RelTripTime,
      @NonNull RelativeLayout RelWaitTime, @NonNull AppBarLayout appBar1,
      @NonNull ConstraintLayout constraintLayoutItemPrice, @NonNull ImageView imageView,
      @NonNull ImageView imgBackBokingDl, @NonNull ImageView ivExcessMileageExclamation,
      @NonNull ImageView ivExtraDistanceExclamation, @NonNull ImageView ivTripDistanceExclamation,
      @NonNull ImageView ivWaitTimeExclamation, @NonNull RelativeLayout layoutActualExtraCharges,
      @NonNull RelativeLayout layoutNormalFare, @NonNull RelativeLayout layoutSurgeFare,
      @NonNull LinearLayout linearStop1, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout rlAirportParking, @NonNull RelativeLayout rlServiceCharge,
      @NonNull RelativeLayout rlTollCharge, @NonNull TextView textView2, @NonNull Toolbar toolbar,
      @NonNull TextView tvActualExtraCharges, @NonNull TextView tvActualItemPrice,
      @NonNull TextView tvAirportParking, @NonNull TextView tvArrier, @NonNull TextView tvBaseFare,
      @NonNull TextView tvBaseFarePrice, @NonNull TextView tvBookingDateTime,
      @NonNull TextView tvBookingFlag, @NonNull TextView tvBookingReturnBy,
      @NonNull TextView tvBookingType, @NonNull TextView tvCardCollected,
      @NonNull TextView tvCashCollected, @NonNull TextView tvDBookId,
      @NonNull TextView tvDriverAllowance, @NonNull TextView tvDriverAllowancePrice,
      @NonNull TextView tvDriverCar, @NonNull TextView tvDriverCommisionDl,
      @NonNull TextView tvDropLocation, @NonNull TextView tvExcessMileage,
      @NonNull TextView tvExcessMileagePrice, @NonNull TextView tvExtraDistance,
      @NonNull TextView tvExtraDistancePrice, @NonNull TextView tvFees,
      @NonNull TextView tvMiscCharge, @NonNull TextView tvNightAllowance,
      @NonNull TextView tvNightAllowancePrice, @NonNull TextView tvNormalFare,
      @NonNull TextView tvPickupLocation, @NonNull TextView tvPickupTime,
      @NonNull TextView tvRideEarning, @NonNull TextView tvRideFair,
      @NonNull TextView tvServiceCharge, @NonNull TextView tvStopPrice,
      @NonNull TextView tvSurgeFare, @NonNull TextView tvSurgeFareTitle, @NonNull TextView tvTaxes,
      @NonNull TextView tvTip, @NonNull TextView tvToll, @NonNull TextView tvTollCharge,
      @NonNull TextView tvTripDistance, @NonNull TextView tvTripDistancePrice,
      @NonNull TextView tvTripTime, @NonNull TextView tvTripTimePrice,
      @NonNull TextView tvWaitTime, @NonNull TextView tvWaitTimePrice,
      @NonNull TextView txtTipEndTime, @NonNull View view) {
    // Plain stores with no checks of their own; the @NonNull annotations document the contract but
    // do not enforce it at run time.
    this.rootView = rootView;
    this.RelBaseFare = RelBaseFare;
    this.RelDriverAllowance = RelDriverAllowance;
    this.RelExcessMileage = RelExcessMileage;
    this.RelExtraDistance = RelExtraDistance;
    this.RelNightAllowance = RelNightAllowance;
    this.RelStopPrice = RelStopPrice;
    this.RelTripDistance = RelTripDistance;
    this.RelTripTime = RelTripTime;
    this.RelWaitTime = RelWaitTime;
    this.appBar1 = appBar1;
    this.constraintLayoutItemPrice = constraintLayoutItemPrice;
    this.imageView = imageView;
    this.imgBackBokingDl = imgBackBokingDl;
    this.ivExcessMileageExclamation = ivExcessMileageExclamation;
    this.ivExtraDistanceExclamation = ivExtraDistanceExclamation;
    this.ivTripDistanceExclamation = ivTripDistanceExclamation;
    this.ivWaitTimeExclamation = ivWaitTimeExclamation;
    this.layoutActualExtraCharges = layoutActualExtraCharges;
    this.layoutNormalFare = layoutNormalFare;
    this.layoutSurgeFare = layoutSurgeFare;
    this.linearStop1 = linearStop1;
    this.mainLayout = mainLayout;
    this.rlAirportParking = rlAirportParking;
    this.rlServiceCharge = rlServiceCharge;
    this.rlTollCharge = rlTollCharge;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.tvActualExtraCharges = tvActualExtraCharges;
    this.tvActualItemPrice = tvActualItemPrice;
    this.tvAirportParking = tvAirportParking;
    this.tvArrier = tvArrier;
    this.tvBaseFare = tvBaseFare;
    this.tvBaseFarePrice = tvBaseFarePrice;
    this.tvBookingDateTime = tvBookingDateTime;
    this.tvBookingFlag = tvBookingFlag;
    this.tvBookingReturnBy = tvBookingReturnBy;
    this.tvBookingType = tvBookingType;
    this.tvCardCollected = tvCardCollected;
    this.tvCashCollected = tvCashCollected;
    this.tvDBookId = tvDBookId;
    this.tvDriverAllowance = tvDriverAllowance;
    this.tvDriverAllowancePrice = tvDriverAllowancePrice;
    this.tvDriverCar = tvDriverCar;
    this.tvDriverCommisionDl = tvDriverCommisionDl;
    this.tvDropLocation = tvDropLocation;
    this.tvExcessMileage = tvExcessMileage;
    this.tvExcessMileagePrice = tvExcessMileagePrice;
    this.tvExtraDistance = tvExtraDistance;
    this.tvExtraDistancePrice = tvExtraDistancePrice;
    this.tvFees = tvFees;
    this.tvMiscCharge = tvMiscCharge;
    this.tvNightAllowance = tvNightAllowance;
    this.tvNightAllowancePrice = tvNightAllowancePrice;
    this.tvNormalFare = tvNormalFare;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPickupTime = tvPickupTime;
    this.tvRideEarning = tvRideEarning;
    this.tvRideFair = tvRideFair;
    this.tvServiceCharge = tvServiceCharge;
    this.tvStopPrice = tvStopPrice;
    this.tvSurgeFare = tvSurgeFare;
    this.tvSurgeFareTitle = tvSurgeFareTitle;
    this.tvTaxes = tvTaxes;
    this.tvTip = tvTip;
    this.tvToll = tvToll;
    this.tvTollCharge = tvTollCharge;
    this.tvTripDistance = tvTripDistance;
    this.tvTripDistancePrice = tvTripDistancePrice;
    this.tvTripTime = tvTripTime;
    this.tvTripTimePrice = tvTripTimePrice;
    this.tvWaitTime = tvWaitTime;
    this.tvWaitTimePrice = tvWaitTimePrice;
    this.txtTipEndTime = txtTipEndTime;
    this.view = view;
  }

  /**
   * Fulfils ViewBinding.getRoot by returning the RelativeLayout stored by bind, which is the same
   * object the inflater produced, so it is the view to hand to setContentView or to add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for inflating without a container, for callers that attach the root themselves
   * afterwards, such as through setContentView.
   */
  @NonNull
  public static ActivityNetEarningBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new hierarchy starts detached and
    // LayoutInflater builds no LayoutParams for its root, leaving the root's layout_ attributes
    // unresolved until a container assigns params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because this method calls
   * parent.addView itself; true with a null parent ends in a NullPointerException at that call.
   */
  @NonNull
  public static ActivityNetEarningBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent rather
    // than the layout's root when asked to attach, and bind needs the root. The parent is still
    // given so the root gets LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.activity_net_earning_booking_details, parent, false);
    if (attachToParent) {
      // addView without an index appends, so the root becomes the parent's last child.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception comes after the
    // root is already in the parent, and a caller that catches it is left with that view attached.
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout root of this layout: a missing id throws
   * NullPointerException, and a root of another class throws ClassCastException at the constructor
   * call. It works on any already inflated hierarchy, not only on roots that came from inflate.
   */
  @NonNull
  public static ActivityNetEarningBookingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    // Each lookup that finds its view falls through to the next, and the return at the end leaves
    // the method, so code after the block runs only after a break. Example: if Rel_baseFare is
    // found but Rel_DriverAllowance is not, id still holds R.id.Rel_DriverAllowance when the break
    // jumps out, no later lookup runs, and only that first absent view is reported even if others
    // are missing too.
    missingId: {
      id = R.id.Rel_baseFare;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. Its generic result is checked against the local's declared type when stored, so a
      // view with this id but another class throws ClassCastException here rather than being
      // treated as missing.
      RelativeLayout RelBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (RelBaseFare == null) {
        break missingId;
      }

      // Every step repeats the same pattern: set id first, then look up, so id always names the
      // view being checked when a break occurs.
      id = R.id.Rel_DriverAllowance;
      RelativeLayout RelDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (RelDriverAllowance == null) {
        break missingId;
      }

      id = R.id.Rel_ExcessMileage;
      RelativeLayout RelExcessMileage = ViewBindings.findChildViewById(rootView, id);
      if (RelExcessMileage == null) {
        break missingId;
      }

      id = R.id.Rel_ExtraDistance;
      RelativeLayout RelExtraDistance = ViewBindings.findChildViewById(rootView, id);
      if (RelExtraDistance == null) {
        break missingId;
      }

      id = R.id.Rel_NightAllowance;
      RelativeLayout RelNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (RelNightAllowance == null) {
        break missingId;
      }

      id = R.id.Rel_stopPrice;
      RelativeLayout RelStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (RelStopPrice == null) {
        break missingId;
      }

      id = R.id.Rel_TripDistance;
      RelativeLayout RelTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (RelTripDistance == null) {
        break missingId;
      }

      id = R.id.Rel_TripTime;
      RelativeLayout RelTripTime = ViewBindings.findChildViewById(rootView, id);
      if (RelTripTime == null) {
        break missingId;
      }

      id = R.id.Rel_WaitTime;
      RelativeLayout RelWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (RelWaitTime == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields are declared, so the reported id is the
      // first missing one in that order, not in the layout's order.
      id = R.id.app_bar1;
      AppBarLayout appBar1 = ViewBindings.findChildViewById(rootView, id);
      if (appBar1 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutItemPrice;
      ConstraintLayout constraintLayoutItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutItemPrice == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_backBokingDl;
      ImageView imgBackBokingDl = ViewBindings.findChildViewById(rootView, id);
      if (imgBackBokingDl == null) {
        break missingId;
      }

      // A view that exists but is GONE or INVISIBLE still counts as found; only absence from the
      // hierarchy leads to a break.
      id = R.id.ivExcessMileageExclamation;
      ImageView ivExcessMileageExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExcessMileageExclamation == null) {
        break missingId;
      }

      id = R.id.ivExtraDistanceExclamation;
      ImageView ivExtraDistanceExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraDistanceExclamation == null) {
        break missingId;
      }

      id = R.id.ivTripDistanceExclamation;
      ImageView ivTripDistanceExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivTripDistanceExclamation == null) {
        break missingId;
      }

      id = R.id.ivWaitTimeExclamation;
      ImageView ivWaitTimeExclamation = ViewBindings.findChildViewById(rootView, id);
      if (ivWaitTimeExclamation == null) {
        break missingId;
      }

      id = R.id.layoutActualExtraCharges;
      RelativeLayout layoutActualExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualExtraCharges == null) {
        break missingId;
      }

      id = R.id.layoutNormalFare;
      RelativeLayout layoutNormalFare = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalFare == null) {
        break missingId;
      }

      id = R.id.layoutSurgeFare;
      RelativeLayout layoutSurgeFare = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurgeFare == null) {
        break missingId;
      }

      id = R.id.linearStop1;
      LinearLayout linearStop1 = ViewBindings.findChildViewById(rootView, id);
      if (linearStop1 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rlAirportParking;
      RelativeLayout rlAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (rlAirportParking == null) {
        break missingId;
      }

      id = R.id.rlServiceCharge;
      RelativeLayout rlServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceCharge == null) {
        break missingId;
      }

      id = R.id.rlTollCharge;
      RelativeLayout rlTollCharge = ViewBindings.findChildViewById(rootView, id);
      if (rlTollCharge == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActualExtraCharges;
      TextView tvActualExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvActualExtraCharges == null) {
        break missingId;
      }

      id = R.id.tvActualItemPrice;
      TextView tvActualItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActualItemPrice == null) {
        break missingId;
      }

      id = R.id.tvAirportParking;
      TextView tvAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportParking == null) {
        break missingId;
      }

      id = R.id.tv_arrier;
      TextView tvArrier = ViewBindings.findChildViewById(rootView, id);
      if (tvArrier == null) {
        break missingId;
      }

      id = R.id.tv_baseFare;
      TextView tvBaseFare = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFare == null) {
        break missingId;
      }

      id = R.id.tv_baseFarePrice;
      TextView tvBaseFarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseFarePrice == null) {
        break missingId;
      }

      id = R.id.tv_bookingDateTime;
      TextView tvBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDateTime == null) {
        break missingId;
      }

      // Ids mix styles, as in tv_arrier, tv_BookingFlag and tvNormalFare, and each R.id reference
      // must match the layout's id exactly, while the field names are normalized, so a search for
      // a field name will not find the layout id.
      id = R.id.tv_BookingFlag;
      TextView tvBookingFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingFlag == null) {
        break missingId;
      }

      id = R.id.tv_BookingReturnBy;
      TextView tvBookingReturnBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingReturnBy == null) {
        break missingId;
      }

      id = R.id.tv_BookingType;
      TextView tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tv_cardCollected;
      TextView tvCardCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCollected == null) {
        break missingId;
      }

      id = R.id.tv_cashCollected;
      TextView tvCashCollected = ViewBindings.findChildViewById(rootView, id);
      if (tvCashCollected == null) {
        break missingId;
      }

      id = R.id.tv_dBookId;
      TextView tvDBookId = ViewBindings.findChildViewById(rootView, id);
      if (tvDBookId == null) {
        break missingId;
      }

      id = R.id.tv_driverAllowance;
      TextView tvDriverAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAllowance == null) {
        break missingId;
      }

      id = R.id.tv_driverAllowancePrice;
      TextView tvDriverAllowancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverAllowancePrice == null) {
        break missingId;
      }

      id = R.id.tv_driverCar;
      TextView tvDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCar == null) {
        break missingId;
      }

      id = R.id.tv_driverCommisionDl;
      TextView tvDriverCommisionDl = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCommisionDl == null) {
        break missingId;
      }

      id = R.id.tv_Drop_location;
      TextView tvDropLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDropLocation == null) {
        break missingId;
      }

      id = R.id.tv_excessMileage;
      TextView tvExcessMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessMileage == null) {
        break missingId;
      }

      id = R.id.tv_excessMileagePrice;
      TextView tvExcessMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExcessMileagePrice == null) {
        break missingId;
      }

      id = R.id.tv_extraDistance;
      TextView tvExtraDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDistance == null) {
        break missingId;
      }

      id = R.id.tv_extraDistancePrice;
      TextView tvExtraDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraDistancePrice == null) {
        break missingId;
      }

      id = R.id.tv_fees;
      TextView tvFees = ViewBindings.findChildViewById(rootView, id);
      if (tvFees == null) {
        break missingId;
      }

      id = R.id.tv_miscCharge;
      TextView tvMiscCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMiscCharge == null) {
        break missingId;
      }

      id = R.id.tv_nightAllowance;
      TextView tvNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tvNightAllowance == null) {
        break missingId;
      }

      id = R.id.tv_nightAllowancePrice;
      TextView tvNightAllowancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNightAllowancePrice == null) {
        break missingId;
      }

      // Placed by its field name, between tvNightAllowancePrice and tvPickupLocation, which is why
      // ids with and without underscores interleave in this sequence.
      id = R.id.tvNormalFare;
      TextView tvNormalFare = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalFare == null) {
        break missingId;
      }

      id = R.id.tv_Pickup_location;
      TextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tv_Pickup_time;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tv_ride_earning;
      TextView tvRideEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvRideEarning == null) {
        break missingId;
      }

      id = R.id.tv_ride_fair;
      TextView tvRideFair = ViewBindings.findChildViewById(rootView, id);
      if (tvRideFair == null) {
        break missingId;
      }

      id = R.id.tvServiceCharge;
      TextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      id = R.id.tv_stopPrice;
      TextView tvStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStopPrice == null) {
        break missingId;
      }

      id = R.id.tvSurgeFare;
      TextView tvSurgeFare = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeFare == null) {
        break missingId;
      }

      id = R.id.tvSurgeFareTitle;
      TextView tvSurgeFareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurgeFareTitle == null) {
        break missingId;
      }

      id = R.id.tv_taxes;
      TextView tvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxes == null) {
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

      id = R.id.tv_tripDistance;
      TextView tvTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistance == null) {
        break missingId;
      }

      id = R.id.tv_tripDistancePrice;
      TextView tvTripDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDistancePrice == null) {
        break missingId;
      }

      id = R.id.tv_tripTime;
      TextView tvTripTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTime == null) {
        break missingId;
      }

      id = R.id.tv_tripTimePrice;
      TextView tvTripTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_waitTime;
      TextView tvWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTime == null) {
        break missingId;
      }

      // Each found view lives only in its local until the constructor call, so nothing is stored
      // anywhere if a later lookup fails.
      id = R.id.tv_waitTimePrice;
      TextView tvWaitTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTimePrice == null) {
        break missingId;
      }

      // The field keeps the txt prefix of its id, txt_tip_end_time, unlike the tv_ ids above, so
      // it sorts after every tv field.
      id = R.id.txt_tip_end_time;
      TextView txtTipEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTipEndTime == null) {
        break missingId;
      }

      // Because the local is typed as View, any view class with this id passes; only absence can
      // make bind fail at this step.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts rootView with no check of its own, so a root of another class throws
      // ClassCastException here, after every lookup has succeeded. Arguments must stay in
      // constructor parameter order, since same-typed neighbours such as tvTripTime and
      // tvTripTimePrice could be swapped without any error and would then be bound to each other's
      // fields.
      return new ActivityNetEarningBookingDetailsBinding((RelativeLayout) rootView, RelBaseFare,
          RelDriverAllowance, RelExcessMileage, RelExtraDistance, RelNightAllowance, RelStopPrice,
          RelTripDistance, RelTripTime, RelWaitTime, appBar1, constraintLayoutItemPrice, imageView,
          imgBackBokingDl, ivExcessMileageExclamation, ivExtraDistanceExclamation,
          ivTripDistanceExclamation, ivWaitTimeExclamation, layoutActualExtraCharges,
          layoutNormalFare, layoutSurgeFare, linearStop1, mainLayout, rlAirportParking,
          rlServiceCharge, rlTollCharge, textView2, toolbar, tvActualExtraCharges,
          tvActualItemPrice, tvAirportParking, tvArrier, tvBaseFare, tvBaseFarePrice,
          tvBookingDateTime, tvBookingFlag, tvBookingReturnBy, tvBookingType, tvCardCollected,
          tvCashCollected, tvDBookId, tvDriverAllowance, tvDriverAllowancePrice, tvDriverCar,
          tvDriverCommisionDl, tvDropLocation, tvExcessMileage, tvExcessMileagePrice,
          tvExtraDistance, tvExtraDistancePrice, tvFees, tvMiscCharge, tvNightAllowance,
          tvNightAllowancePrice, tvNormalFare, tvPickupLocation, tvPickupTime, tvRideEarning,
          tvRideFair, tvServiceCharge, tvStopPrice, tvSurgeFare, tvSurgeFareTitle, tvTaxes, tvTip,
          tvToll, tvTollCharge, tvTripDistance, tvTripDistancePrice, tvTripTime, tvTripTimePrice,
          tvWaitTime, tvWaitTimePrice, txtTipEndTime, view);
    }
    // Throwing here instead of returning null means callers never receive a partly bound object;
    // the views already found are dropped with their locals, and the exception message carries the
    // name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name, for example "com.zenberel.driver:id/tv_tip".
    // Because every id comes from R.id, the lookup has a name to return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
