/*
 * Builds one object holding typed, non-null references to the root LinearLayout and 52 views of
 * the activity_street_pickup layout, so screen code can reach them without its own id lookups or
 * casts. Callers either inflate the layout with one of the two inflate methods or pass an already
 * inflated tree to bind. Both routes end in bind, which looks up each id in a fixed order below
 * the root and hands every result to the private constructor. If any id has no matching view, bind
 * stops there and throws a NullPointerException naming that resource, so no binding object is ever
 * built with a missing field. All fields are final and set once, so a binding describes only the
 * tree it was built from, and a new inflation needs a new binding.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenberel.driver.R;
import com.zenberel.driver.loadingbutton.customViews.CircularProgressButton;

/**
 * ViewBinding binding class for layout {@code activity_street_pickup}.
 */
@SuppressWarnings("all")
public final class ActivityStreetPickupBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so the layout's outermost element must be a LinearLayout (or a subclass), or
   * bind ends in a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Img_Fare_Distance_Price
   */
  @NonNull
  public final ImageView ImgFareDistancePrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Linear_BreakDown_Tax
   */
  @NonNull
  public final LinearLayout LinearBreakDownTax;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Linear_Fare_Distance_Fare
   */
  @NonNull
  public final LinearLayout LinearFareDistanceFare;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Linear_Fare_Normal_Price
   */
  @NonNull
  public final LinearLayout LinearFareNormalPrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Linear_Fare_StopPrice
   */
  @NonNull
  public final LinearLayout LinearFareStopPrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Linear_Fare_Trip_Time
   */
  @NonNull
  public final LinearLayout LinearFareTripTime;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Linear_SubTotal
   */
  @NonNull
  public final RelativeLayout LinearSubTotal;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Liner_Main_View_Edit_Image_Stop
   */
  @NonNull
  public final View LinerMainViewEditImageStop;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Liner_Main_View_Edit_Line
   */
  @NonNull
  public final View LinerMainViewEditLine;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Liner_Main_View_Edit_Line1
   */
  @NonNull
  public final View LinerMainViewEditLine1;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Liner_Main_View_Edit_Line2
   */
  @NonNull
  public final View LinerMainViewEditLine2;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Liner_Simple_Distance_Price
   */
  @NonNull
  public final LinearLayout LinerSimpleDistancePrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Rc_Fare_Distance_Price
   */
  @NonNull
  public final RecyclerView RcFareDistancePrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Rc_Fare_Tax
   */
  @NonNull
  public final RecyclerView RcFareTax;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Rl_Airport_Parking
   */
  @NonNull
  public final RelativeLayout RlAirportParking;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Rl_Service_Charge
   */
  @NonNull
  public final RelativeLayout RlServiceCharge;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Rl_Toll
   */
  @NonNull
  public final RelativeLayout RlToll;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_Airport_Parking
   */
  @NonNull
  public final TextView TextFareBreakdownAirportParking;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_Discount
   */
  @NonNull
  public final TextView TextFareBreakdownDiscount;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_Discount_Text
   */
  @NonNull
  public final TextView TextFareBreakdownDiscountText;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_RideFare
   */
  @NonNull
  public final TextView TextFareBreakdownRideFare;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_RideFare_Name
   */
  @NonNull
  public final TextView TextFareBreakdownRideFareName;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_Service_Charge
   */
  @NonNull
  public final TextView TextFareBreakdownServiceCharge;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_Toll_Charge
   */
  @NonNull
  public final TextView TextFareBreakdownTollCharge;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Breakdown_TotalFar
   */
  @NonNull
  public final TextView TextFareBreakdownTotalFar;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Distance
   */
  @NonNull
  public final TextView TextFareDistance;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_NormalFare
   */
  @NonNull
  public final TextView TextFareNormalFare;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_StopPrice
   */
  @NonNull
  public final TextView TextFareStopPrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_StopPrice_Text
   */
  @NonNull
  public final TextView TextFareStopPriceText;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_SubTotel
   */
  @NonNull
  public final TextView TextFareSubTotel;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_SubTotel_Price
   */
  @NonNull
  public final TextView TextFareSubTotelPrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Time_Cal
   */
  @NonNull
  public final TextView TextFareTimeCal;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Total_Distance_Price
   */
  @NonNull
  public final TextView TextFareTotalDistancePrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Fare_Total_Rare_Name
   */
  @NonNull
  public final TextView TextFareTotalRareName;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Simple_Distance_Price
   */
  @NonNull
  public final TextView TextSimpleDistancePrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Simple_Distance_Text
   */
  @NonNull
  public final TextView TextSimpleDistanceText;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: Text_Trip_Time_Price
   */
  @NonNull
  public final TextView TextTripTimePrice;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: btn_booking
   */
  @NonNull
  public final CircularProgressButton btnBooking;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: edt_linear_
   */
  @NonNull
  public final RelativeLayout edtLinear;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: edt_subtotal_
   */
  @NonNull
  public final EditText edtSubtotal;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: img_back
   */
  @NonNull
  public final ImageView imgBack;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: layoutExtraCharges
   */
  @NonNull
  public final RelativeLayout layoutExtraCharges;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: main_linear
   */
  @NonNull
  public final CardView mainLinear;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: main_linearr
   */
  @NonNull
  public final LinearLayout mainLinearr;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: toolbar
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: tvCurrentLocationHome
   */
  @NonNull
  public final TextView tvCurrentLocationHome;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: tvExtraCharges
   */
  @NonNull
  public final TextView tvExtraCharges;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: tvHomeWhereTo
   */
  @NonNull
  public final TextView tvHomeWhereTo;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: txt_edit_
   */
  @NonNull
  public final LinearLayout txtEdit;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: txt_top_toolbar_title
   */
  @NonNull
  public final TextView txtTopToolbarTitle;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: view_fare_bottom_normal
   */
  @NonNull
  public final View viewFareBottomNormal;

  /**
   * Layout file: activity_street_pickup.xml
   * ID: view_fare_top_normal
   */
  @NonNull
  public final View viewFareTopNormal;

  private ActivityStreetPickupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgFareDistancePrice, @NonNull LinearLayout LinearBreakDownTax,
      @NonNull LinearLayout LinearFareDistanceFare, @NonNull LinearLayout LinearFareNormalPrice,
      @NonNull LinearLayout LinearFareStopPrice, @NonNull LinearLayout LinearFareTripTime,
      @NonNull RelativeLayout LinearSubTotal, @NonNull View LinerMainViewEditImageStop,
      @NonNull View LinerMainViewEditLine, @NonNull View LinerMainViewEditLine1,
      @NonNull View LinerMainViewEditLine2, @NonNull LinearLayout LinerSimpleDistancePrice,
      @NonNull RecyclerView RcFareDistancePrice, @NonNull RecyclerView RcFareTax,
      @NonNull RelativeLayout RlAirportParking, @NonNull RelativeLayout RlServiceCharge,
      @NonNull RelativeLayout RlToll, @NonNull TextView TextFareBreakdownAirportParking,
      @NonNull TextView TextFareBreakdownDiscount, @NonNull TextView TextFareBreakdownDiscountText,
      @NonNull TextView TextFareBreakdownRideFare,
      @NonNull TextView TextFareBreakdownRideFareName,
      @NonNull TextView TextFareBreakdownServiceCharge, @NonNull TextView TextFareBreakdownTollCharge,
      @NonNull TextView TextFareBreakdownTotalFar, @NonNull TextView TextFareDistance,
      @NonNull TextView TextFareNormalFare, @NonNull TextView TextFareStopPrice,
      @NonNull TextView TextFareStopPriceText, @NonNull TextView TextFareSubTotel,
      @NonNull TextView TextFareSubTotelPrice, @NonNull TextView TextFareTimeCal,
      @NonNull TextView TextFareTotalDistancePrice, @NonNull TextView TextFareTotalRareName,
      @NonNull TextView TextSimpleDistancePrice, @NonNull TextView TextSimpleDistanceText,
      @NonNull TextView TextTripTimePrice, @NonNull CircularProgressButton btnBooking,
      @NonNull RelativeLayout edtLinear, @NonNull EditText edtSubtotal, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutExtraCharges, @NonNull CardView mainLinear,
      @NonNull LinearLayout mainLinearr, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentLocationHome, @NonNull TextView tvExtraCharges,
      @NonNull TextView tvHomeWhereTo, @NonNull LinearLayout txtEdit,
      @NonNull TextView txtTopToolbarTitle, @NonNull View viewFareBottomNormal,
      @NonNull View viewFareTopNormal) {
    // Plain field stores with no checks or side effects. The views still belong to their tree, and
    // the binding only keeps references to them for as long as it is itself reachable.
    this.rootView = rootView;
    this.ImgFareDistancePrice = ImgFareDistancePrice;
    this.LinearBreakDownTax = LinearBreakDownTax;
    this.LinearFareDistanceFare = LinearFareDistanceFare;
    this.LinearFareNormalPrice = LinearFareNormalPrice;
    this.LinearFareStopPrice = LinearFareStopPrice;
    this.LinearFareTripTime = LinearFareTripTime;
    this.LinearSubTotal = LinearSubTotal;
    this.LinerMainViewEditImageStop = LinerMainViewEditImageStop;
    this.LinerMainViewEditLine = LinerMainViewEditLine;
    this.LinerMainViewEditLine1 = LinerMainViewEditLine1;
    this.LinerMainViewEditLine2 = LinerMainViewEditLine2;
    this.LinerSimpleDistancePrice = LinerSimpleDistancePrice;
    this.RcFareDistancePrice = RcFareDistancePrice;
    this.RcFareTax = RcFareTax;
    this.RlAirportParking = RlAirportParking;
    this.RlServiceCharge = RlServiceCharge;
    this.RlToll = RlToll;
    this.TextFareBreakdownAirportParking = TextFareBreakdownAirportParking;
    this.TextFareBreakdownDiscount = TextFareBreakdownDiscount;
    this.TextFareBreakdownDiscountText = TextFareBreakdownDiscountText;
    this.TextFareBreakdownRideFare = TextFareBreakdownRideFare;
    this.TextFareBreakdownRideFareName = TextFareBreakdownRideFareName;
    this.TextFareBreakdownServiceCharge = TextFareBreakdownServiceCharge;
    this.TextFareBreakdownTollCharge = TextFareBreakdownTollCharge;
    this.TextFareBreakdownTotalFar = TextFareBreakdownTotalFar;
    this.TextFareDistance = TextFareDistance;
    this.TextFareNormalFare = TextFareNormalFare;
    this.TextFareStopPrice = TextFareStopPrice;
    this.TextFareStopPriceText = TextFareStopPriceText;
    this.TextFareSubTotel = TextFareSubTotel;
    this.TextFareSubTotelPrice = TextFareSubTotelPrice;
    this.TextFareTimeCal = TextFareTimeCal;
    this.TextFareTotalDistancePrice = TextFareTotalDistancePrice;
    this.TextFareTotalRareName = TextFareTotalRareName;
    this.TextSimpleDistancePrice = TextSimpleDistancePrice;
    this.TextSimpleDistanceText = TextSimpleDistanceText;
    this.TextTripTimePrice = TextTripTimePrice;
    this.btnBooking = btnBooking;
    this.edtLinear = edtLinear;
    this.edtSubtotal = edtSubtotal;
    this.imgBack = imgBack;
    this.layoutExtraCharges = layoutExtraCharges;
    this.mainLinear = mainLinear;
    this.mainLinearr = mainLinearr;
    this.toolbar = toolbar;
    this.tvCurrentLocationHome = tvCurrentLocationHome;
    this.tvExtraCharges = tvExtraCharges;
    this.tvHomeWhereTo = tvHomeWhereTo;
    this.txtEdit = txtEdit;
    this.txtTopToolbarTitle = txtTopToolbarTitle;
    this.viewFareBottomNormal = viewFareBottomNormal;
    this.viewFareTopNormal = viewFareTopNormal;
  }

  /**
   * Meets the ViewBinding contract but declares the narrower LinearLayout return type, so callers
   * get the root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The result is a detached tree whose root
   * the caller still has to place, for example through setContentView or by adding it to a
   * container.
   */
  @NonNull
  public static ActivityStreetPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build layout parameters for the root from its
    // layout_ attributes, because there is no container type to build them for.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws before bind ever runs.
   */
  @NonNull
  public static ActivityStreetPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked to attach, so inflate returns the
    // layout's own top view rather than the parent, which is what bind needs. Passing the parent
    // still lets LayoutInflater build the root's layout parameters for that parent's type.
    View root = inflater.inflate(R.layout.activity_street_pickup, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view. addView with
    // a single argument places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when attachToParent was true and an id is missing,
    // the exception comes out of inflate after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided the view passed in is a LinearLayout and
   * every required id appears somewhere below it. The lookups run in the order of the blocks
   * below, and the last id tried decides what the error message names.
   */
  @NonNull
  public static ActivityStreetPickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block is the single exit for failure. Each null check breaks out of it, skips
    // the return, and lands on the error lines after the block. Only a run in which all 52 lookups
    // succeed reaches the return inside it.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id set
      // on the root element would not be found. If rootView is not a ViewGroup, this first lookup
      // already yields null, and the message names Img_Fare_Distance_Price.
      id = R.id.Img_Fare_Distance_Price;
      // The generic result is checked against the local's declared type at this assignment. If the
      // element with this id is not an ImageView, the result is a ClassCastException rather than
      // the missing-id exception. When two views share an id, the first one found in child order
      // is the one bound.
      ImageView ImgFareDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (ImgFareDistancePrice == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. Adding a view
      // therefore means adding a block here, a field, a constructor parameter and a matching
      // argument in the return, all in the same relative order.
      id = R.id.Linear_BreakDown_Tax;
      LinearLayout LinearBreakDownTax = ViewBindings.findChildViewById(rootView, id);
      if (LinearBreakDownTax == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_Distance_Fare;
      LinearLayout LinearFareDistanceFare = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareDistanceFare == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_Normal_Price;
      LinearLayout LinearFareNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareNormalPrice == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_StopPrice;
      LinearLayout LinearFareStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareStopPrice == null) {
        break missingId;
      }

      id = R.id.Linear_Fare_Trip_Time;
      LinearLayout LinearFareTripTime = ViewBindings.findChildViewById(rootView, id);
      if (LinearFareTripTime == null) {
        break missingId;
      }

      // The local is a RelativeLayout, so the element with this id must be a RelativeLayout or a
      // subclass.
      id = R.id.Linear_SubTotal;
      RelativeLayout LinearSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (LinearSubTotal == null) {
        break missingId;
      }

      // Declared as plain View, so any element type satisfies this lookup and only its presence is
      // checked. The same holds for the other View-typed locals.
      id = R.id.Liner_Main_View_Edit_Image_Stop;
      View LinerMainViewEditImageStop = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditImageStop == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line;
      View LinerMainViewEditLine = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line1;
      View LinerMainViewEditLine1 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine1 == null) {
        break missingId;
      }

      id = R.id.Liner_Main_View_Edit_Line2;
      View LinerMainViewEditLine2 = ViewBindings.findChildViewById(rootView, id);
      if (LinerMainViewEditLine2 == null) {
        break missingId;
      }

      id = R.id.Liner_Simple_Distance_Price;
      LinearLayout LinerSimpleDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (LinerSimpleDistancePrice == null) {
        break missingId;
      }

      // The RecyclerView is only located here. bind sets neither an adapter nor a layout manager,
      // so the caller has to supply both before any rows appear.
      id = R.id.Rc_Fare_Distance_Price;
      RecyclerView RcFareDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (RcFareDistancePrice == null) {
        break missingId;
      }

      id = R.id.Rc_Fare_Tax;
      RecyclerView RcFareTax = ViewBindings.findChildViewById(rootView, id);
      if (RcFareTax == null) {
        break missingId;
      }

      // Like every block, this fails only when the id is absent from the tree. A view that is
      // present but hidden or gone still binds normally.
      id = R.id.Rl_Airport_Parking;
      RelativeLayout RlAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (RlAirportParking == null) {
        break missingId;
      }

      id = R.id.Rl_Service_Charge;
      RelativeLayout RlServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (RlServiceCharge == null) {
        break missingId;
      }

      id = R.id.Rl_Toll;
      RelativeLayout RlToll = ViewBindings.findChildViewById(rootView, id);
      if (RlToll == null) {
        break missingId;
      }

      // Text views are bound as found. bind neither reads nor changes their text, so anything
      // shown comes from the layout or from later code.
      id = R.id.Text_Fare_Breakdown_Airport_Parking;
      TextView TextFareBreakdownAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownAirportParking == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Discount;
      TextView TextFareBreakdownDiscount = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownDiscount == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Discount_Text;
      TextView TextFareBreakdownDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownDiscountText == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_RideFare;
      TextView TextFareBreakdownRideFare = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownRideFare == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_RideFare_Name;
      TextView TextFareBreakdownRideFareName = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownRideFareName == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Service_Charge;
      TextView TextFareBreakdownServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownServiceCharge == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_Toll_Charge;
      TextView TextFareBreakdownTollCharge = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownTollCharge == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Breakdown_TotalFar;
      TextView TextFareBreakdownTotalFar = ViewBindings.findChildViewById(rootView, id);
      if (TextFareBreakdownTotalFar == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Distance;
      TextView TextFareDistance = ViewBindings.findChildViewById(rootView, id);
      if (TextFareDistance == null) {
        break missingId;
      }

      id = R.id.Text_Fare_NormalFare;
      TextView TextFareNormalFare = ViewBindings.findChildViewById(rootView, id);
      if (TextFareNormalFare == null) {
        break missingId;
      }

      id = R.id.Text_Fare_StopPrice;
      TextView TextFareStopPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextFareStopPrice == null) {
        break missingId;
      }

      id = R.id.Text_Fare_StopPrice_Text;
      TextView TextFareStopPriceText = ViewBindings.findChildViewById(rootView, id);
      if (TextFareStopPriceText == null) {
        break missingId;
      }

      id = R.id.Text_Fare_SubTotel;
      TextView TextFareSubTotel = ViewBindings.findChildViewById(rootView, id);
      if (TextFareSubTotel == null) {
        break missingId;
      }

      // A missing Text_Fare_SubTotel_Price stops bind here even when Text_Fare_SubTotel, checked
      // just before, was found. Each id is required on its own.
      id = R.id.Text_Fare_SubTotel_Price;
      TextView TextFareSubTotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (TextFareSubTotelPrice == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Time_Cal;
      TextView TextFareTimeCal = ViewBindings.findChildViewById(rootView, id);
      if (TextFareTimeCal == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Total_Distance_Price;
      TextView TextFareTotalDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextFareTotalDistancePrice == null) {
        break missingId;
      }

      id = R.id.Text_Fare_Total_Rare_Name;
      TextView TextFareTotalRareName = ViewBindings.findChildViewById(rootView, id);
      if (TextFareTotalRareName == null) {
        break missingId;
      }

      id = R.id.Text_Simple_Distance_Price;
      TextView TextSimpleDistancePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextSimpleDistancePrice == null) {
        break missingId;
      }

      id = R.id.Text_Simple_Distance_Text;
      TextView TextSimpleDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (TextSimpleDistanceText == null) {
        break missingId;
      }

      id = R.id.Text_Trip_Time_Price;
      TextView TextTripTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (TextTripTimePrice == null) {
        break missingId;
      }

      // The declared type is the app's own CircularProgressButton, so the layout must use that
      // class or a subclass for btn_booking. A plain Button with this id would fail the cast on
      // assignment.
      id = R.id.btn_booking;
      CircularProgressButton btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      // The resource id keeps its trailing underscore while the field name does not, so searching
      // the XML for this view means using edt_linear_.
      id = R.id.edt_linear_;
      RelativeLayout edtLinear = ViewBindings.findChildViewById(rootView, id);
      if (edtLinear == null) {
        break missingId;
      }

      // The only editable field in the binding. bind leaves its text, input type and listeners
      // exactly as the layout defines them.
      id = R.id.edt_subtotal_;
      EditText edtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (edtSubtotal == null) {
        break missingId;
      }

      // A missing img_back is reported only after every earlier id has been found. With
      // btn_booking and img_back both absent, the message names btn_booking.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutExtraCharges;
      RelativeLayout layoutExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraCharges == null) {
        break missingId;
      }

      // main_linear and main_linearr differ by one trailing letter and bind to different types,
      // CardView here and LinearLayout next. A mix-up between the two in the XML shows up as a
      // cast failure or a missing-id exception.
      id = R.id.main_linear;
      CardView mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.main_linearr;
      LinearLayout mainLinearr = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearr == null) {
        break missingId;
      }

      // The type is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout
      // element must be the appcompat class or the assignment fails.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocationHome;
      TextView tvCurrentLocationHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocationHome == null) {
        break missingId;
      }

      id = R.id.tvExtraCharges;
      TextView tvExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraCharges == null) {
        break missingId;
      }

      id = R.id.tvHomeWhereTo;
      TextView tvHomeWhereTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWhereTo == null) {
        break missingId;
      }

      // Although its id starts with txt, this lookup requires a LinearLayout, so the element's
      // class in the layout must match that type rather than a text view.
      id = R.id.txt_edit_;
      LinearLayout txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_top_toolbar_title;
      TextView txtTopToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_fare_bottom_normal;
      View viewFareBottomNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewFareBottomNormal == null) {
        break missingId;
      }

      // The last lookup. If several ids are missing, only the first one in this sequence is ever
      // reported; the rest surface one at a time on later runs once the earlier ones are restored.
      id = R.id.view_fare_top_normal;
      View viewFareTopNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewFareTopNormal == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all child lookups succeed. A tree whose children
      // all match but whose root is another ViewGroup gets through every check above and fails
      // here with a ClassCastException instead of the message below.
      return new ActivityStreetPickupBinding((LinearLayout) rootView, ImgFareDistancePrice,
          LinearBreakDownTax, LinearFareDistanceFare, LinearFareNormalPrice, LinearFareStopPrice,
          LinearFareTripTime, LinearSubTotal, LinerMainViewEditImageStop, LinerMainViewEditLine,
          LinerMainViewEditLine1, LinerMainViewEditLine2, LinerSimpleDistancePrice,
          RcFareDistancePrice, RcFareTax, RlAirportParking, RlServiceCharge, RlToll,
          TextFareBreakdownAirportParking, TextFareBreakdownDiscount, TextFareBreakdownDiscountText,
          TextFareBreakdownRideFare, TextFareBreakdownRideFareName, TextFareBreakdownServiceCharge,
          TextFareBreakdownTollCharge, TextFareBreakdownTotalFar, TextFareDistance,
          TextFareNormalFare, TextFareStopPrice, TextFareStopPriceText, TextFareSubTotel,
          TextFareSubTotelPrice, TextFareTimeCal, TextFareTotalDistancePrice,
          TextFareTotalRareName, TextSimpleDistancePrice, TextSimpleDistanceText, TextTripTimePrice,
          btnBooking, edtLinear, edtSubtotal, imgBack, layoutExtraCharges, mainLinear, mainLinearr,
          toolbar, tvCurrentLocationHome, tvExtraCharges, tvHomeWhereTo, txtEdit,
          txtTopToolbarTitle, viewFareBottomNormal, viewFareTopNormal);
    }
    // Reached only through a break, when id still holds the resource id of the lookup that
    // returned null. getResourceName turns it into the full package:type/entry form that also
    // appears in the layout's resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need a null check on the binding. The
    // message carries the full resource name, so the failing id can be found directly in the
    // layout XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
