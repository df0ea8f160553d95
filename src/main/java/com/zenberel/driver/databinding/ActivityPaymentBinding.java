/*
 * Looks up the views of the activity_payment layout once and keeps each one as a public final
 * field, so callers read them without repeated id searches. An instance is made through inflate,
 * which builds the view tree from R.layout.activity_payment and hands its root to bind, or through
 * bind directly for a tree that already exists. bind checks every required id in a fixed order. It
 * either passes all the found views to the private constructor or throws, naming the first id it
 * could not find. An instance only holds references to the views; it does not change them.
 */
package com.zenberel.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * final and is set once in the constructor, and every view is found under the single rootView
 * given to bind, so one binding never mixes views from two trees.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. bind casts the supplied root to RelativeLayout, so the
   * top element of the layout must be a RelativeLayout, or bind fails with a ClassCastException
   * before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills each field from the R.id it names. For this field that is
   * R.id.Linear_day_allowance, and the view found there is cast to the declared field type on
   * assignment, so the element in the layout must be that type or a subclass of it.
   */
  @NonNull
  public final LinearLayout LinearDayAllowance;

  @NonNull
  public final LinearLayout LinearDeductApplePay;

  @NonNull
  public final LinearLayout LinearDeductWallet;

  @NonNull
  public final LinearLayout LinearExcessKm;

  @NonNull
  public final LinearLayout LinearNightAllowance;

  @NonNull
  public final LinearLayout LinearRideMin;

  @NonNull
  public final LinearLayout LinearTripKm;

  @NonNull
  public final LinearLayout LinearWaitTime;

  /**
   * The only Button field. The view at R.id.btn_payment_screen_proceed must be a Button or a
   * subclass; any other widget there makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final Button btnPaymentScreenProceed;

  @NonNull
  public final LinearLayout layoutActualExtraCharges;

  @NonNull
  public final LinearLayout linearAirportParking;

  @NonNull
  public final LinearLayout linearServiceCharge;

  @NonNull
  public final LinearLayout linearTollCharge;

  @NonNull
  public final LinearLayout llBookingType;

  @NonNull
  public final LinearLayout llItemActPrice;

  @NonNull
  public final LinearLayout llItemEstPrice;

  /**
   * A view type from the Lottie library, held like any other view. bind only checks that it exists
   * and does not start or stop its animation.
   */
  @NonNull
  public final LottieAnimationView progressBarZeroPayment;

  /**
   * A RelativeLayout nested under the root, separate from rootView. getRoot returns rootView,
   * never this one.
   */
  @NonNull
  public final RelativeLayout rlCarProgress;

  /**
   * A view type from the slidetoact library. As with every other field, the binding stores only
   * the reference and attaches no listener.
   */
  @NonNull
  public final SlideToActView slideButtonToSettle;

  /**
   * Views placed inside this ScrollView are still found by bind, because each lookup searches
   * every level below the root, not only its direct children.
   */
  @NonNull
  public final ScrollView srcView;

  @NonNull
  public final TextView textBookingId;

  @NonNull
  public final TextView textDeductedApplePayAmount;

  @NonNull
  public final TextView textDeductedApplePayAmountCurrency;

  @NonNull
  public final TextView textDeductedWalletAmount;

  @NonNull
  public final TextView textDeductedWalletAmountCurrency;

  @NonNull
  public final TextView textExcessKm;

  @NonNull
  public final TextView textExcessKmValue;

  @NonNull
  public final TextView textPaymentAirportParking;

  @NonNull
  public final TextView textPaymentScreenAct;

  @NonNull
  public final TextView textPaymentScreenActAmount;

  @NonNull
  public final TextView textPaymentScreenArrears;

  @NonNull
  public final TextView textPaymentScreenDayAllowance;

  @NonNull
  public final TextView textPaymentScreenDiscount;

  @NonNull
  public final TextView textPaymentScreenEst;

  /**
   * One of two EditText fields; the other is textPaymentScreenToll. Unlike the TextView fields,
   * these accept typed input, and R.id.text_payment_screen_hours must point at an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText textPaymentScreenHours;

  @NonNull
  public final TextView textPaymentScreenNightAllowance;

  @NonNull
  public final TextView textPaymentScreenPaymentType;

  @NonNull
  public final TextView textPaymentScreenSub;

  @NonNull
  public final TextView textPaymentScreenTax;

  /**
   * The second EditText, read from R.id.text_payment_screen_toll. It is a different view, with a
   * different id and type, from textPaymentTollCharge, which is a plain TextView.
   */
  @NonNull
  public final EditText textPaymentScreenToll;

  @NonNull
  public final TextView textPaymentScreenTotalPayment;

  @NonNull
  public final TextView textPaymentScreenTourFee;

  @NonNull
  public final TextView textPaymentScreenTourFeePrice;

  @NonNull
  public final TextView textPaymentScreenTripFee;

  @NonNull
  public final TextView textPaymentScreenTripFeePrice;

  @NonNull
  public final TextView textPaymentServiceCharge;

  @NonNull
  public final TextView textPaymentTollCharge;

  @NonNull
  public final TextView textRideTime;

  @NonNull
  public final TextView textTripTimePrice;

  @NonNull
  public final TextView textUsername;

  /**
   * Its name matches its id, R.id.textView, exactly. bind resolves it like every other field, so
   * changing the id in the layout also means changing the lookup that uses it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textWaitTime;

  @NonNull
  public final TextView textWaitTimePrice;

  /**
   * tvActualExtraCharges and layoutActualExtraCharges are separate views with separate ids, and
   * bind requires both.
   */
  @NonNull
  public final TextView tvActualExtraCharges;

  @NonNull
  public final TextView tvApplePay;

  /**
   * Adding a view takes a field, a constructor parameter with its assignment, and a lookup in
   * bind. The constructor call in bind passes its arguments by position, so two views of the same
   * type listed in swapped order would still compile and would store each view in the other's
   * field.
   */
  @NonNull
  public final TextView tvBookingType;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there. The constructor itself checks nothing.
   */
  private ActivityPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearDayAllowance, @NonNull LinearLayout LinearDeductApplePay,
      @NonNull LinearLayout LinearDeductWallet, @NonNull LinearLayout LinearExcessKm,
      @NonNull LinearLayout LinearNightAllowance, @NonNull LinearLayout LinearRideMin,
      @NonNull LinearLayout LinearTripKm, @NonNull LinearLayout LinearWaitTime,
      @NonNull Button btnPaymentScreenProceed, @NonNull LinearLayout layoutActualExtraCharges,
      @NonNull LinearLayout linearAirportParking, @NonNull LinearLayout linearServiceCharge,
      @NonNull LinearLayout linearTollCharge, @NonNull LinearLayout llBookingType,
      @NonNull LinearLayout llItemActPrice, @NonNull LinearLayout llItemEstPrice,
      @NonNull LottieAnimationView progressBarZeroPayment, @NonNull RelativeLayout rlCarProgress,
      @NonNull SlideToActView slideButtonToSettle, @NonNull ScrollView srcView,
      @NonNull TextView textBookingId, @NonNull TextView textDeductedApplePayAmount,
      @NonNull TextView textDeductedApplePayAmountCurrency,
      @NonNull TextView textDeductedWalletAmount,
      @NonNull TextView textDeductedWalletAmountCurrency, @NonNull TextView textExcessKm,
      @NonNull TextView textExcessKmValue, @NonNull TextView textPaymentAirportParking,
      @NonNull TextView textPaymentScreenAct, @NonNull TextView textPaymentScreenActAmount,
      @NonNull TextView textPaymentScreenArrears, @NonNull TextView textPaymentScreenDayAllowance,
      @NonNull TextView textPaymentScreenDiscount, @NonNull TextView textPaymentScreenEst,
      @NonNull EditText textPaymentScreenHours, @NonNull TextView textPaymentScreenNightAllowance,
      @NonNull TextView textPaymentScreenPaymentType, @NonNull TextView textPaymentScreenSub,
      @NonNull TextView textPaymentScreenTax, @NonNull EditText textPaymentScreenToll,
      @NonNull TextView textPaymentScreenTotalPayment, @NonNull TextView textPaymentScreenTourFee,
      @NonNull TextView textPaymentScreenTourFeePrice, @NonNull TextView textPaymentScreenTripFee,
      @NonNull TextView textPaymentScreenTripFeePrice, @NonNull TextView textPaymentServiceCharge,
      @NonNull TextView textPaymentTollCharge, @NonNull TextView textRideTime,
      @NonNull TextView textTripTimePrice, @NonNull TextView textUsername,
      @NonNull TextView textView, @NonNull TextView textWaitTime,
      @NonNull TextView textWaitTimePrice, @NonNull TextView tvActualExtraCharges,
      @NonNull TextView tvApplePay, @NonNull TextView tvBookingType) {
    // Plain reference assignments in the same order as the parameters. The views are stored as
    // they are, not altered.
    this.rootView = rootView;
    this.LinearDayAllowance = LinearDayAllowance;
    this.LinearDeductApplePay = LinearDeductApplePay;
    this.LinearDeductWallet = LinearDeductWallet;
    this.LinearExcessKm = LinearExcessKm;
    this.LinearNightAllowance = LinearNightAllowance;
    this.LinearRideMin = LinearRideMin;
    this.LinearTripKm = LinearTripKm;
    this.LinearWaitTime = LinearWaitTime;
    this.btnPaymentScreenProceed = btnPaymentScreenProceed;
    this.layoutActualExtraCharges = layoutActualExtraCharges;
    this.linearAirportParking = linearAirportParking;
    this.linearServiceCharge = linearServiceCharge;
    this.linearTollCharge = linearTollCharge;
    this.llBookingType = llBookingType;
    this.llItemActPrice = llItemActPrice;
    this.llItemEstPrice = llItemEstPrice;
    this.progressBarZeroPayment = progressBarZeroPayment;
    this.rlCarProgress = rlCarProgress;
    this.slideButtonToSettle = slideButtonToSettle;
    this.srcView = srcView;
    this.textBookingId = textBookingId;
    this.textDeductedApplePayAmount = textDeductedApplePayAmount;
    this.textDeductedApplePayAmountCurrency = textDeductedApplePayAmountCurrency;
    this.textDeductedWalletAmount = textDeductedWalletAmount;
    this.textDeductedWalletAmountCurrency = textDeductedWalletAmountCurrency;
    this.textExcessKm = textExcessKm;
    this.textExcessKmValue = textExcessKmValue;
    this.textPaymentAirportParking = textPaymentAirportParking;
    this.textPaymentScreenAct = textPaymentScreenAct;
    this.textPaymentScreenActAmount = textPaymentScreenActAmount;
    this.textPaymentScreenArrears = textPaymentScreenArrears;
    this.textPaymentScreenDayAllowance = textPaymentScreenDayAllowance;
    this.textPaymentScreenDiscount = textPaymentScreenDiscount;
    this.textPaymentScreenEst = textPaymentScreenEst;
    this.textPaymentScreenHours = textPaymentScreenHours;
    this.textPaymentScreenNightAllowance = textPaymentScreenNightAllowance;
    this.textPaymentScreenPaymentType = textPaymentScreenPaymentType;
    this.textPaymentScreenSub = textPaymentScreenSub;
    this.textPaymentScreenTax = textPaymentScreenTax;
    this.textPaymentScreenToll = textPaymentScreenToll;
    this.textPaymentScreenTotalPayment = textPaymentScreenTotalPayment;
    this.textPaymentScreenTourFee = textPaymentScreenTourFee;
    this.textPaymentScreenTourFeePrice = textPaymentScreenTourFeePrice;
    this.textPaymentScreenTripFee = textPaymentScreenTripFee;
    this.textPaymentScreenTripFeePrice = textPaymentScreenTripFeePrice;
    this.textPaymentServiceCharge = textPaymentServiceCharge;
    this.textPaymentTollCharge = textPaymentTollCharge;
    this.textRideTime = textRideTime;
    this.textTripTimePrice = textTripTimePrice;
    this.textUsername = textUsername;
    this.textView = textView;
    this.textWaitTime = textWaitTime;
    this.textWaitTimePrice = textWaitTimePrice;
    this.tvActualExtraCharges = tvActualExtraCharges;
    this.tvApplePay = tvApplePay;
    this.tvBookingType = tvBookingType;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, using a covariant return type
   * narrower than View, so callers get the top view of the tree without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach step. With a null parent, LayoutInflater builds no
   * layout params for the root, so the layout_ attributes on the top element of activity_payment
   * are ignored, and the root gets params only when it is later added to a parent.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form; its attach step is skipped because attachToParent is
    // false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent if asked, then binds it. The result always wraps
   * the inflated root, never parent.
   */
  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when the caller wants to attach, because LayoutInflater
    // would then return parent instead of the new root, and bind needs the layout's own top view.
    // parent is still passed so that the root's XML layout params are built against it.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // Attaching is done by hand after inflation, so the view joins parent only when the caller
    // asks, and addView places it after any children parent already has.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from activity_payment, including one inflated somewhere else.
   * rootView must be a RelativeLayout with every listed id below it; otherwise the call throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    // Each step writes its R.id into id before searching, so whichever check breaks out leaves its
    // own id for the error message. Moving a search ahead of its id assignment would report the
    // name of the previous view instead.
    missingId: {
      id = R.id.Linear_day_allowance;
      // findChildViewById searches the children of rootView and all their descendants, not
      // rootView itself, and returns null when nothing matches.
      LinearLayout LinearDayAllowance = ViewBindings.findChildViewById(rootView, id);
      // The lookups stop at the first miss, so the views after it are never searched. For example,
      // if Linear_day_allowance is absent, none of the remaining ids is checked, even if some of
      // them are also missing.
      if (LinearDayAllowance == null) {
        break missingId;
      }

      id = R.id.Linear_deduct_apple_pay;
      LinearLayout LinearDeductApplePay = ViewBindings.findChildViewById(rootView, id);
      if (LinearDeductApplePay == null) {
        break missingId;
      }

      id = R.id.Linear_deduct_wallet;
      LinearLayout LinearDeductWallet = ViewBindings.findChildViewById(rootView, id);
      if (LinearDeductWallet == null) {
        break missingId;
      }

      id = R.id.Linear_excess_km;
      LinearLayout LinearExcessKm = ViewBindings.findChildViewById(rootView, id);
      if (LinearExcessKm == null) {
        break missingId;
      }

      id = R.id.Linear_night_allowance;
      LinearLayout LinearNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (LinearNightAllowance == null) {
        break missingId;
      }

      id = R.id.Linear_ride_min;
      LinearLayout LinearRideMin = ViewBindings.findChildViewById(rootView, id);
      if (LinearRideMin == null) {
        break missingId;
      }

      // The id is read exactly as R.id.Linear_TripKm, with its mixed case, while the field is
      // named LinearTripKm.
      id = R.id.Linear_TripKm;
      LinearLayout LinearTripKm = ViewBindings.findChildViewById(rootView, id);
      if (LinearTripKm == null) {
        break missingId;
      }

      id = R.id.Linear_wait_time;
      LinearLayout LinearWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (LinearWaitTime == null) {
        break missingId;
      }

      id = R.id.btn_payment_screen_proceed;
      Button btnPaymentScreenProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentScreenProceed == null) {
        break missingId;
      }

      id = R.id.layoutActualExtraCharges;
      LinearLayout layoutActualExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (layoutActualExtraCharges == null) {
        break missingId;
      }

      id = R.id.linearAirportParking;
      LinearLayout linearAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (linearAirportParking == null) {
        break missingId;
      }

      id = R.id.linearServiceCharge;
      LinearLayout linearServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearServiceCharge == null) {
        break missingId;
      }

      id = R.id.linearTollCharge;
      LinearLayout linearTollCharge = ViewBindings.findChildViewById(rootView, id);
      if (linearTollCharge == null) {
        break missingId;
      }

      id = R.id.ll_BookingType;
      LinearLayout llBookingType = ViewBindings.findChildViewById(rootView, id);
      if (llBookingType == null) {
        break missingId;
      }

      id = R.id.llItemActPrice;
      LinearLayout llItemActPrice = ViewBindings.findChildViewById(rootView, id);
      if (llItemActPrice == null) {
        break missingId;
      }

      id = R.id.llItemEstPrice;
      LinearLayout llItemEstPrice = ViewBindings.findChildViewById(rootView, id);
      if (llItemEstPrice == null) {
        break missingId;
      }

      id = R.id.progressBarZeroPayment;
      // The match is by id alone, so the element at this id must be a LottieAnimationView for the
      // assignment to succeed.
      LottieAnimationView progressBarZeroPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarZeroPayment == null) {
        break missingId;
      }

      id = R.id.rlCarProgress;
      RelativeLayout rlCarProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlCarProgress == null) {
        break missingId;
      }

      id = R.id.slide_button_to_settle;
      SlideToActView slideButtonToSettle = ViewBindings.findChildViewById(rootView, id);
      if (slideButtonToSettle == null) {
        break missingId;
      }

      id = R.id.srcView;
      ScrollView srcView = ViewBindings.findChildViewById(rootView, id);
      if (srcView == null) {
        break missingId;
      }

      id = R.id.text_bookingId;
      TextView textBookingId = ViewBindings.findChildViewById(rootView, id);
      if (textBookingId == null) {
        break missingId;
      }

      id = R.id.text_deducted_apple_pay_amount;
      TextView textDeductedApplePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDeductedApplePayAmount == null) {
        break missingId;
      }

      id = R.id.text_deducted_apple_pay_amount_currency;
      TextView textDeductedApplePayAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textDeductedApplePayAmountCurrency == null) {
        break missingId;
      }

      id = R.id.text_deducted_wallet_amount;
      TextView textDeductedWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (textDeductedWalletAmount == null) {
        break missingId;
      }

      id = R.id.text_deducted_wallet_amount_currency;
      TextView textDeductedWalletAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textDeductedWalletAmountCurrency == null) {
        break missingId;
      }

      id = R.id.text_excess_km;
      TextView textExcessKm = ViewBindings.findChildViewById(rootView, id);
      if (textExcessKm == null) {
        break missingId;
      }

      id = R.id.text_excess_km_value;
      TextView textExcessKmValue = ViewBindings.findChildViewById(rootView, id);
      if (textExcessKmValue == null) {
        break missingId;
      }

      id = R.id.text_payment_airport_parking;
      TextView textPaymentAirportParking = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentAirportParking == null) {
        break missingId;
      }

      id = R.id.textPaymentScreenAct;
      TextView textPaymentScreenAct = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenAct == null) {
        break missingId;
      }

      id = R.id.textPaymentScreenActAmount;
      TextView textPaymentScreenActAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenActAmount == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_arrears;
      TextView textPaymentScreenArrears = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenArrears == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_day_allowance;
      TextView textPaymentScreenDayAllowance = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenDayAllowance == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_discount;
      TextView textPaymentScreenDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenDiscount == null) {
        break missingId;
      }

      id = R.id.textPaymentScreenEst;
      TextView textPaymentScreenEst = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenEst == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_hours;
      // Declared as EditText, so a plain TextView at this id throws a ClassCastException at this
      // assignment instead of taking the missing-id path.
      EditText textPaymentScreenHours = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenHours == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_night_allowance;
      TextView textPaymentScreenNightAllowance = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenNightAllowance == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_paymentType;
      TextView textPaymentScreenPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenPaymentType == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_sub;
      TextView textPaymentScreenSub = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenSub == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_tax;
      TextView textPaymentScreenTax = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenTax == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_toll;
      EditText textPaymentScreenToll = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenToll == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_total_payment;
      TextView textPaymentScreenTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenTotalPayment == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_tour_fee;
      TextView textPaymentScreenTourFee = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenTourFee == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_tour_fee_price;
      TextView textPaymentScreenTourFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenTourFeePrice == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_trip_fee;
      TextView textPaymentScreenTripFee = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenTripFee == null) {
        break missingId;
      }

      id = R.id.text_payment_screen_trip_fee_price;
      TextView textPaymentScreenTripFeePrice = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentScreenTripFeePrice == null) {
        break missingId;
      }

      id = R.id.text_payment_service_charge;
      TextView textPaymentServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentServiceCharge == null) {
        break missingId;
      }

      id = R.id.text_payment_toll_charge;
      TextView textPaymentTollCharge = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentTollCharge == null) {
        break missingId;
      }

      id = R.id.text_ride_time;
      TextView textRideTime = ViewBindings.findChildViewById(rootView, id);
      if (textRideTime == null) {
        break missingId;
      }

      id = R.id.text_trip_time_price;
      TextView textTripTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (textTripTimePrice == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_wait_time;
      TextView textWaitTime = ViewBindings.findChildViewById(rootView, id);
      if (textWaitTime == null) {
        break missingId;
      }

      id = R.id.text_wait_time_price;
      TextView textWaitTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (textWaitTimePrice == null) {
        break missingId;
      }

      id = R.id.tvActualExtraCharges;
      TextView tvActualExtraCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvActualExtraCharges == null) {
        break missingId;
      }

      id = R.id.tvApplePay;
      TextView tvApplePay = ViewBindings.findChildViewById(rootView, id);
      if (tvApplePay == null) {
        break missingId;
      }

      // The last check; getting past it means every required view was found.
      id = R.id.tv_BookingType;
      TextView tvBookingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingType == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all the lookups succeed, so a root of the
      // wrong type surfaces here as a ClassCastException. The arguments reach the constructor
      // strictly by position.
      return new ActivityPaymentBinding((RelativeLayout) rootView, LinearDayAllowance,
          LinearDeductApplePay, LinearDeductWallet, LinearExcessKm, LinearNightAllowance,
          LinearRideMin, LinearTripKm, LinearWaitTime, btnPaymentScreenProceed,
          layoutActualExtraCharges, linearAirportParking, linearServiceCharge, linearTollCharge,
          llBookingType, llItemActPrice, llItemEstPrice, progressBarZeroPayment, rlCarProgress,
          slideButtonToSettle, srcView, textBookingId, textDeductedApplePayAmount,
          textDeductedApplePayAmountCurrency, textDeductedWalletAmount,
          textDeductedWalletAmountCurrency, textExcessKm, textExcessKmValue,
          textPaymentAirportParking, textPaymentScreenAct, textPaymentScreenActAmount,
          textPaymentScreenArrears, textPaymentScreenDayAllowance, textPaymentScreenDiscount,
          textPaymentScreenEst, textPaymentScreenHours, textPaymentScreenNightAllowance,
          textPaymentScreenPaymentType, textPaymentScreenSub, textPaymentScreenTax,
          textPaymentScreenToll, textPaymentScreenTotalPayment, textPaymentScreenTourFee,
          textPaymentScreenTourFeePrice, textPaymentScreenTripFee, textPaymentScreenTripFeePrice,
          textPaymentServiceCharge, textPaymentTollCharge, textRideTime, textTripTimePrice,
          textUsername, textView, textWaitTime, textWaitTimePrice, tvActualExtraCharges,
          tvApplePay, tvBookingType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing tvApplePay appears in the message as a name ending in
    // id/tvApplePay.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view leads to a NullPointerException, so callers that want to handle a missing
    // layout element must catch that type. The message names only the first missing id, even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
