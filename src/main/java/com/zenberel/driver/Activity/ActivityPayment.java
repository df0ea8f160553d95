/*
 * Shows the fare breakdown for a finished booking and records how the driver collected payment.
 * The price model arrives in the intent. setData fills the labels and calls PriceCalculation,
 * which derives SubTotal, Discount, tax and TotalPay, and the toll and hours watchers run it again
 * on each edit. Box bookings with an item price first ask for the actual item price, which is then
 * added to the total. The proceed button goes through openConfirmDialog and the cash dialogs to
 * DriverSideCollectApiCall, sometimes after moving overpaid cash to the passenger's wallet; the
 * settle slider goes through AlertDialogForceClose to SettleWithMinusBal. Booking data is read
 * from the shared Constant.modelUpcomingBooking list at BookingPosition, and dialog widgets are
 * kept in fields that later callbacks read.
 */
package com.zenberel.driver.Activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.ncorti.slidetoact.SlideToActView;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Constant.PaymentConstant;
import com.zenberel.driver.DBHelper.DatabaseManager;
import com.zenberel.driver.Fragment.RestBookingFragment;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelCompleteBookingPrice;
import com.zenberel.driver.Model.ModelDriverSideCollect;
import com.zenberel.driver.Model.ModelSettlePayment;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityPayment extends ActivityBase implements Utility.setOnclickListener {
    /**
     * Static, so every instance of this activity shares one value. It is set from the price model
     * by PriceCalculation and by the hours watcher, and may hold a negative amount that
     * PriceCalculation turns positive before adding it.
     */
    static Float Arrears;
    /**
     * Results of the last PriceCalculation run. The toll and hours watchers pass Discount,
     * LatestTax and WalletBalance back in, so a field edit keeps the earlier values. They stay
     * null until setData has run PriceCalculation once, and BaseFare is set by setData just before
     * that call.
     */
    Float BaseFare, Discount, SubTotal, TotalPay, LatestTax,WalletBalance;
    EditText edit_payment_screen_toll, edit_payment_screen_hours;
    LinearLayout Linear_day_allowance, Linear_night_allowance, Linear_TripKm, Linear_deduct_wallet,Linear_deduct_apple_pay,Linear_excess_km;
    TextView tvApplePay,text_payment_screen_trip_fee_price, text_excess_km_value, text_payment_screen_trip_fee, text_payment_screen_day_allowance, text_payment_screen_night_allowance, text_deducted_wallet_amount, text_deducted_wallet_amount_currency,text_deducted_apple_pay_amount,text_deducted_apple_pay_amount_currency, text_excess_km;
    Button btn_payment_screen_proceed;
    TextView text_payment_screen_tour_fee_price, text_payment_screen_sub, text_payment_screen_total_payment, text_payment_screen_tour_fee, text_payment_screen_discount, text_bookingId, text_username, text_payment_screen_tax, text_payment_screen_arrears, text_wait_time, text_ride_time, text_wait_time_price, text_trip_time_price, text_payment_screen_paymentType;
    ModelCompleteBookingPrice modelCompleteBookingPrice;
    Boolean IsAcknowledgePayment;
    SlideToActView slide_button_to_settle;
    /**
     * ExcessHours holds the number in the hours field, seeded from the misc charge, and TollPrice
     * holds the number in the toll field; they go out as extraCharge and tollCharge.
     * remainingAmount is the overpaid cash that is moved to the passenger's wallet.
     */
    Float ServiceCharges = 0F, AirportParking = 0F, TollCharges = 0F, ExcessHours=0F, TollPrice=0F, remainingAmount, dueAmount;
    TextView text_payment_airport_parking, text_payment_toll_charge, text_payment_service_charge;
    AlertDialog alertDialog;
    LinearLayout layoutActualExtraCharges, linearTollCharge, linearServiceCharge, linearAirportParking;
    TextView tvActualExtraCharges;
    /**
     * Index into Constant.modelUpcomingBooking's data list, read from the intent extra
     * UpcomingSelectedPosition with 0 as the default. Almost every method reads the booking
     * through this index.
     */
    int BookingPosition;
    /**
     * Built in BroadCastReceivers from onCreate, registered in onResume and unregistered in
     * onPause, so it only gets broadcasts while the screen is in the foreground.
     */
    BroadcastReceiver ReceiverPayment = null;
    /**
     * True only while setData is in its box-item branch, i.e. before the actual item price has
     * been entered. The cash dialog uses it to decide whether its limit adds the item price to
     * TotalPay.
     */
    Boolean isActualItemPriceInclude = false;
    /**
     * -1f means "not set". actualItemPrice becomes the price typed in the item price dialog.
     * deductActualItemPrice becomes 1f when that price is to be covered by the passenger's wallet
     * or card, which changes how PriceCalculation shows the wallet deduction.
     */
    Float actualItemPrice=-1f, deductActualItemPrice = -1f;

    LinearLayout llItemEstPrice, llItemActPrice;
    ScrollView srcView;
    TextView textPaymentScreenActAmount, textPaymentScreenAct, textPaymentScreenEst;
    private LottieAnimationView progressBarZeroPayment;
    private View rlCarProgress;
    AlertDialog alertDialogPayment, alertDialogForceClose, alertDialogConformation, alertDialogPaymentCompleted;
    /**
     * AlertDialogConfirmation assigns etAmount, etReceiptNo, btnSubmit and rgCashOptions each time
     * it opens. openConfirmDialog's submit handler, AlertDialogConformation,
     * getUserTransactionPayment and enableDisableCashDialogBtn read them, so those only work once
     * that dialog has been built.
     */
    EditText etAmount, etReceiptNo;
    Button btnSubmit;
    RadioGroup rgCashOptions;
    LinearLayout ll_BookingType;
    TextView tv_BookingType;
    /**
     * Set by the cash dialog's submit handler. True means the typed cash exceeds TotalPay, and the
     * agree button of AlertDialogConformation then transfers the surplus before collecting.
     */
    boolean isRemainingAmount = false;

    /**
     * Callback of dialogConfirmActualItemPrice. It receives the typed actual item price as a
     * Double, and setData's handler stores it in actualItemPrice.
     */
    public interface OnClickListenerActualPrice {
        void onClick(Double actualItemPrice);
    }

    /**
     * Reports the trip's charges and collected cash to the server. On success it clears local
     * location tracking and shows the completion dialog. Wait and Toll are the extra and toll
     * charges, and Cash is the collected amount. receiptNo and cashOptionId come from the cash
     * dialog, with "" and -1 when no cash option applies.
     */
    public void DriverSideCollectApiCall(Float Wait, Float Toll, Float Cash, int BookingPosition, String receiptNo, int cashOptionId) {
        // Locks the proceed button and slider before the request so a second tap cannot send a
        // second collect call. Every response and failure path below calls disableButton(false)
        // again.
        disableButton(true);
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArrayLoc = new JsonArray();
        // The location array holds latitude first, then longitude.
        jsonArrayLoc.add(Constant.CurrentLat);
        jsonArrayLoc.add(Constant.CurrentLng);
        jsonObject.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingId());
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetPreferenceS("DriverId"));
        jsonObject.addProperty("extraCharge", Wait);
        jsonObject.addProperty("tollCharge", Toll);
        jsonObject.addProperty("notes", "");
        // The actual box item price goes out only after the driver has entered one. The wallet
        // amount goes with it only while the wallet deduction row is visible.
        if(actualItemPrice != -1f){
            jsonObject.addProperty("actualBoxItemPrice", actualItemPrice);
            // The wallet amount sent is parsed back from the
            // label that PriceCalculation filled, so it matches what the driver saw.
            if(Linear_deduct_wallet.getVisibility() == View.VISIBLE){
                jsonObject.addProperty("estimatedDeductedUserWalletBalance", Float.parseFloat(Utility.AmountFormatRoundOf(Float.parseFloat(text_deducted_wallet_amount.getText().toString()))));
            }
        }
        // A cashOptionId of -1 means no cash option applies. Otherwise the receipt code is sent
        // only for the swipe machine option with non-blank text. receivedPaymentType is 1 for full
        // cash and 2 for any other checked option.
        if (cashOptionId != -1){
            if (!receiptNo.trim().isEmpty() && cashOptionId == R.id.rbPaymentSwipeMachine){
                jsonObject.addProperty("receiptCode", receiptNo);
            }
            int receivedPaymentType = cashOptionId == R.id.rbPaymentFullCash ? 1 : 2;
            jsonObject.addProperty("receivedPaymentType", receivedPaymentType);
        }
        // Cash is reported only when the booking's payment type is not 2 (credit) and the login's
        // payment options value is not 1; otherwise cashAmount is 0.
        if ((Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() != 2) && (Constant.modelLoginSignUp.getPaymentOptions() != 1)){
            jsonObject.addProperty("cashAmount", Cash);
        }else {
            jsonObject.addProperty("cashAmount", 0d);
        }
        jsonObject.add("location", jsonArrayLoc);
        Call<ModelDriverSideCollect> call = Api.CreateApiMyNode(true).driverSideCollect(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<ModelDriverSideCollect>() {
            @Override
            public void onResponse(Call<ModelDriverSideCollect> call, Response<ModelDriverSideCollect> response) {
                // Only a successful response with a body and no error body is handled. Anything
                // else just unlocks the buttons.
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null){
                    if (response.body().getStatus()){
                        // Clears the in-memory location lists, then counts the stored location
                        // rows and deletes that many. A SQLException is only logged, so the
                        // completion dialog still shows.
                        Constant.locationlist.clear();
                        Constant.mqttlocationlist.clear();
                        DatabaseManager databaseManager = new DatabaseManager(activity != null ? activity : MyApplication.getAppContext());
                        try {
                            databaseManager.open();
                            int count = databaseManager.getLocationDataCount();
                            databaseManager.DeleteLocationLimit(count);
                            databaseManager.close();
                        } catch (SQLException throwables) {
                            throwables.printStackTrace();
                        }
                        // Subscribes to the zone's driver queue topic only when the response marks
                        // a queue zone and carries both a non-empty queue and a non-empty zone id.
                        if (response.body().getIsQueueZone() == 1 && response.body().getDriverQueue() != null && !response.body().getDriverQueue().isEmpty() && response.body().getZoneId() != null && !response.body().getZoneId().equalsIgnoreCase("")) {
                            Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_"+response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                        }
                        disableButton(false);
                        // The second argument is the driver-off flag (null counts as false). The
                        // third is the current balance, but only when the driver is off and a
                        // balance is present; otherwise it is 0.
                        Utility.AlertDialogCompletedCongratulation(false, response.body().isDriverOff() != null ? response.body().isDriverOff() : false, response.body().isDriverOff() != null && response.body().isDriverOff() ? response.body().getCurrentBal() != null ? response.body().getCurrentBal() : 0 : 0);
                    }
                    else{
                        String ErrorMsg = "";
                        String ErrorTitle = "";
                        // Status 1 shows the already-booked message. Status 2 shows the completion
                        // dialog like a success and sets no error text. Statuses 3 and 4 show a
                        // generic error. Status 5 with a failed auto charge hides the progress
                        // overlay and shows the card error with its own title.
                        if (response.body().getStatusCode() == 1){
                            ErrorMsg = Utility.activity.getResources().getString(R.string.AlreadyBookingError1);
                        }else if (response.body().getStatusCode() == 2){
                            Utility.AlertDialogCompletedCongratulation(false, response.body().isDriverOff() != null ? response.body().isDriverOff() : false, response.body().isDriverOff() != null && response.body().isDriverOff() ? response.body().getCurrentBal() != null ? response.body().getCurrentBal() : 0 : 0);
                        }else if (response.body().getStatusCode() == 3 || response.body().getStatusCode() == 4){
                            ErrorMsg = Utility.activity.getResources().getString(R.string.SomethingWentWrong);
                        }
                        else if(response.body().getStatusCode() == 5 && response.body().isAutoChargeFail()){
                            rlCarProgress.setVisibility(View.GONE);
                            ErrorTitle = Utility.activity.getResources().getString(R.string.ActivityPaymentAwSnap);
                            ErrorMsg = Utility.activity.getResources().getString(R.string.ActivityPaymentErrorPaymentWithUserCard);

                        }
                        disableButton(false);
                        // An error dialog appears only when a message was set. After dismissing
                        // it, the activity finishes, except for the card-charge error title, which
                        // leaves this screen open.
                        if (ErrorMsg != null && !ErrorMsg.equalsIgnoreCase("")){
                            String finalErrorTitle = ErrorTitle;
                            Utility.AlertDialogCommon(ErrorTitle, ErrorMsg, dialog -> {
                                dialog.dismiss();
                                if (!finalErrorTitle.equalsIgnoreCase(Utility.activity.getResources().getString(R.string.ActivityPaymentAwSnap))){
                                    Utility.activity.finish();
                                }
                            });
                        }
                    }
                }else{
                    disableButton(false);
                }
            }

            @Override
            public void onFailure(Call<ModelDriverSideCollect> call, Throwable t) {
                disableButton(false);
            }
        });
    }

    /**
     * Moves Amount from the driver to the booking's first passenger. On success it reports the
     * trip with TotalPay, not the typed cash, as cashAmount. For example, typed 20 with TotalPay
     * 18.1 transfers 1.9 and reports 18.1 as cash.
     */
    public void getUserTransactionPayment(Float Amount) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("userId", Constant.modelUpcomingBooking.getData().get(BookingPosition).getUserJson().get(0).getPassengerId());
        jsonObject.addProperty("amount", Amount);
        jsonObject.addProperty("role", Constant.Role);
        Call<ModelCommon> call = Api.CreateApiMyNode(true).driverTransactionToUser(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<ModelCommon>() {

            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    if (response.body().getStatus()) {
                        // The receipt and cash option are sent only when the multi cash option is
                        // enabled; otherwise "" and -1 are passed.
                        DriverSideCollectApiCall(edit_payment_screen_hours.getText().length() > 0 ? ExcessHours : 0, edit_payment_screen_toll.getText().length() > 0 ? TollPrice : 0, TotalPay, BookingPosition, PaymentConstant.isMultiCashCollectOptionEnabled && rgCashOptions.getCheckedRadioButtonId() == R.id.rbPaymentSwipeMachine ? etReceiptNo.getText().toString() : "", PaymentConstant.isMultiCashCollectOptionEnabled ? rgCashOptions.getCheckedRadioButtonId() : -1);
                    } else {
                        // Codes 2 to 4 show the threshold message, 5 the insufficient wallet
                        // message and 6 the maximum transfer message. Any other code shows
                        // nothing.
                        switch (response.body().getStatusCode()) {
                            case 2:
                            case 3:
                            case 4:
                                Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.reach_threshold_limit), dialog -> dialog.dismiss());
                                break;
                            case 5:
                                Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.wallet_balance_insufficient), dialog -> dialog.dismiss());
                                break;
                            case 6:
                                Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.transfer_amount_max), dialog -> dialog.dismiss());
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                // A network failure is only logged. The buttons were not locked for this call, so
                // the driver can submit again.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Removing the click listener, and not only disabling the view, stops taps. Passing this when
     * enabling reattaches onClick.
     */
    private void disableButton(boolean needToDisable) {
        btn_payment_screen_proceed.setOnClickListener(needToDisable ? null : this);
        btn_payment_screen_proceed.setClickable(needToDisable ? false : true);
        btn_payment_screen_proceed.setEnabled(needToDisable ? false : true);
        slide_button_to_settle.setClickable(needToDisable ? false : true);
        slide_button_to_settle.setEnabled(needToDisable ? false : true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for example when registration in onResume failed. The catch keeps
            // onPause going.
            unregisterReceiver(ReceiverPayment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            // Only the Receivers.UserPayment action is matched.
            registerReceiver(ReceiverPayment, new IntentFilter(Receivers.UserPayment), RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the price model is still null, the intent is read again and setData reruns.
        if (modelCompleteBookingPrice == null) {
            GetIntent();
            setData();
        }
    }

    @Override
    public void onClick(View v) {
        // The proceed button passes 0d as the item price, so the cash dialog's sums with that
        // argument equal TotalPay.
        if (v.getId() == R.id.btn_payment_screen_proceed) {
            openConfirmDialog(0d);
        }
    }

    /**
     * Matches one or more zeros, optionally followed by ".00". For example "0", "000" and "0.00"
     * match, but "0.0" and "0.000" do not, which is why the caller also compares those strings
     * directly.
     */
    private static boolean isValidPattern(String chkString) {
        Pattern pattern = Pattern.compile("^[0]+(\\.0{2})?$");
        Matcher matcher = pattern.matcher(chkString);
        return matcher.matches();
    }

    /**
     * Chooses how payment is collected. Card bookings (type 1) are reported at once with zero
     * cash. Non-credit bookings with a positive TotalPay, when the payment options value is not 1,
     * open the cash dialog. All other cases are reported at once with zero cash.
     */
    private void openConfirmDialog(Double actualItemPrices){
        if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 1) {
            //Pay by Card
            DriverSideCollectApiCall(edit_payment_screen_hours.getText().length() > 0 ? ExcessHours : 0, edit_payment_screen_toll.getText().length() > 0 ? TollPrice : 0, 0f, BookingPosition, "", -1);
        }else if((Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() != 2 && Constant.modelLoginSignUp.getPaymentOptions() != 1) && TotalPay > 0){
            // This lambda is the cash dialog's submit handler. It checks etAmount against the
            // booking rules and either opens the final agreement dialog or marks the field with an
            // error.
            AlertDialogConfirmation(view -> {
                        if (actualItemPrice != -1f) {
                            if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0) {
                                // Cash booking with an entered item price. When TotalPay covers
                                // the item price, the typed amount must match exactly; otherwise
                                // any non-empty amount is accepted, and the dialog has already
                                // prefilled and locked "0.000".
                                if (TotalPay >= actualItemPrice) {
                                    if (etAmount.getText().length() > 0) {
                                        // With a positive wallet balance, the typed cash must
                                        // equal the actual item price or be a zero form. For
                                        // example, with item price 5, "5" and "0.00" pass and "4"
                                        // shows the toast.
                                        if (WalletBalance > 0f) {
                                            if(Float.parseFloat(etAmount.getText().toString()) == actualItemPrice || isValidPattern(etAmount.getText().toString()) || etAmount.getText().toString().equalsIgnoreCase("0.0") || etAmount.getText().toString().equalsIgnoreCase("0.000") || etAmount.getText().toString().equalsIgnoreCase("0.0000")) {
                                                alertDialogConformation.dismiss();
                                                isRemainingAmount = false;
                                                AlertDialogConformation();
                                            }else{
                                                Utility.Toast(getString(R.string.enter_amount_actual_price));
                                            }
                                        }else{
                                            // Without wallet balance, the typed cash must equal
                                            // TotalPay or be a zero form such as "0", "0.0" or
                                            // "0.000".
                                            if(Float.parseFloat(etAmount.getText().toString()) == TotalPay || isValidPattern(etAmount.getText().toString()) || etAmount.getText().toString().equalsIgnoreCase("0.0") || etAmount.getText().toString().equalsIgnoreCase("0.000") || etAmount.getText().toString().equalsIgnoreCase("0.0000")) {
                                                alertDialogConformation.dismiss();
                                                isRemainingAmount = false;
                                                AlertDialogConformation();
                                            }else{
                                                Utility.Toast(getString(R.string.enter_amount_net_amount));
                                            }
                                        }
                                    } else {
                                        // The empty-field error text is drawn in black across its
                                        // whole length.
                                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.alertDialogConfirmEmptyError));
                                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.Black));
                                        ssbuilder.setSpan(foregroundColorSpan, 0, activity.getResources().getString(R.string.alertDialogConfirmEmptyError).length(), 0);
                                        etAmount.setError(ssbuilder);
                                    }
                                } else {
                                    if (etAmount.getText().length() > 0) {
                                        alertDialogConformation.dismiss();
                                        isRemainingAmount = false;
                                        AlertDialogConformation();
                                    } else {
                                        SpannableStringBuilder ssbuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.alertDialogConfirmEmptyError));
                                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.Black));
                                        ssbuilder.setSpan(foregroundColorSpan, 0, activity.getResources().getString(R.string.alertDialogConfirmEmptyError).length(), 0);
                                        etAmount.setError(ssbuilder);
                                    }
                                }
                            } else {
                                if (etAmount.getText().length() > 0) {
                                    alertDialogConformation.dismiss();
                                    isRemainingAmount = false;
                                    AlertDialogConformation();
                                } else {
                                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.alertDialogConfirmEmptyError));
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.Black));
                                    ssbuilder.setSpan(foregroundColorSpan, 0, activity.getResources().getString(R.string.alertDialogConfirmEmptyError).length(), 0);
                                    etAmount.setError(ssbuilder);
                                }
                            }
                        } else {
                            // For city rides and rentals (booking flag 0 or 1) that are not box
                            // bookings, cash above TotalPay is allowed. The surplus is rounded and
                            // must be acknowledged as a wallet transfer. For example, typed 20
                            // with TotalPay 18.1 gives remainingAmount 1.9.
                            if (((Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 0) || (Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 1)) && Constant.modelUpcomingBooking.getData().get(BookingPosition).getIsBox() == 0) {
                                if (etAmount.getText().length() > 0) {
                                    alertDialogConformation.dismiss();
                                    if (Float.parseFloat(etAmount.getText().toString()) > TotalPay) {
                                        remainingAmount = Float.parseFloat(etAmount.getText().toString()) - TotalPay;
                                        remainingAmount = Float.parseFloat(Utility.AmountFormatRoundOf(remainingAmount));
                                        isRemainingAmount = true;
                                        DriverWalletAcknowledge();
                                    } else {
                                        isRemainingAmount = false;
                                        AlertDialogConformation();
                                    }
                                } else {
                                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.alertDialogConfirmEmptyError));
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.Black));
                                    ssbuilder.setSpan(foregroundColorSpan, 0, activity.getResources().getString(R.string.alertDialogConfirmEmptyError).length(), 0);
                                    etAmount.setError(ssbuilder);
                                }
                            } else {
                                if (etAmount.getText().length() > 0) {
                                    alertDialogConformation.dismiss();
                                    isRemainingAmount = false;
                                    AlertDialogConformation();
                                } else {
                                    SpannableStringBuilder ssbuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.alertDialogConfirmEmptyError));
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.Black));
                                    ssbuilder.setSpan(foregroundColorSpan, 0, activity.getResources().getString(R.string.alertDialogConfirmEmptyError).length(), 0);
                                    etAmount.setError(ssbuilder);
                                }
                            }
                        }
                    }, actualItemPrices);
        }else{
            // Credit bookings, logins with payment options 1, and totals of zero or less are
            // reported with zero cash and no dialog.
            DriverSideCollectApiCall(edit_payment_screen_hours.getText().length() > 0 ? ExcessHours : 0, edit_payment_screen_toll.getText().length() > 0 ? TollPrice : 0, 0f, BookingPosition, "", -1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GetIntent must run before init, because init and setData read modelCompleteBookingPrice.
        // The receiver object is built here so onResume has one to register.
        setContentView(R.layout.activity_payment);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        GetIntent();
        init();
        SetClickOnControl();
        BroadCastReceivers();
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    /**
     * Binds every view, then fills them through setData, so this must run after GetIntent.
     */
    private void init() {
        btn_payment_screen_proceed = findViewById(R.id.btn_payment_screen_proceed);
        tvActualExtraCharges = findViewById(R.id.tvActualExtraCharges);
        layoutActualExtraCharges = findViewById(R.id.layoutActualExtraCharges);
        slide_button_to_settle = findViewById(R.id.slide_button_to_settle);
        text_payment_screen_tour_fee = findViewById(R.id.text_payment_screen_tour_fee);
        text_payment_screen_tour_fee_price = findViewById(R.id.text_payment_screen_tour_fee_price);
        text_payment_screen_trip_fee = findViewById(R.id.text_payment_screen_trip_fee);
        text_payment_screen_trip_fee_price = findViewById(R.id.text_payment_screen_trip_fee_price);
        edit_payment_screen_toll = findViewById(R.id.text_payment_screen_toll);
        edit_payment_screen_hours = findViewById(R.id.text_payment_screen_hours);
        text_payment_screen_sub = findViewById(R.id.text_payment_screen_sub);
        text_payment_screen_total_payment = findViewById(R.id.text_payment_screen_total_payment);
        text_payment_screen_discount = findViewById(R.id.text_payment_screen_discount);
        text_payment_screen_tax = findViewById(R.id.text_payment_screen_tax);
        text_payment_screen_arrears = findViewById(R.id.text_payment_screen_arrears);
        linearServiceCharge = findViewById(R.id.linearServiceCharge);
        linearAirportParking = findViewById(R.id.linearAirportParking);
        linearTollCharge = findViewById(R.id.linearTollCharge);
        text_payment_service_charge = findViewById(R.id.text_payment_service_charge);
        text_payment_airport_parking = findViewById(R.id.text_payment_airport_parking);
        text_payment_toll_charge = findViewById(R.id.text_payment_toll_charge);
        text_payment_screen_paymentType = findViewById(R.id.text_payment_screen_paymentType);
        text_wait_time = findViewById(R.id.text_wait_time);
        text_wait_time_price = findViewById(R.id.text_wait_time_price);
        text_ride_time = findViewById(R.id.text_ride_time);
        text_trip_time_price = findViewById(R.id.text_trip_time_price);
        text_bookingId = findViewById(R.id.text_bookingId);
        tv_BookingType = findViewById(R.id.tv_BookingType);
        ll_BookingType = findViewById(R.id.ll_BookingType);
        text_username = findViewById(R.id.text_username);
        text_payment_screen_day_allowance = findViewById(R.id.text_payment_screen_day_allowance);
        text_payment_screen_night_allowance = findViewById(R.id.text_payment_screen_night_allowance);
        text_excess_km_value = findViewById(R.id.text_excess_km_value);
        Linear_day_allowance = findViewById(R.id.Linear_day_allowance);
        Linear_night_allowance = findViewById(R.id.Linear_night_allowance);
        Linear_excess_km = findViewById(R.id.Linear_excess_km);
        Linear_deduct_wallet = findViewById(R.id.Linear_deduct_wallet);
        Linear_deduct_apple_pay = findViewById(R.id.Linear_deduct_apple_pay);
        Linear_TripKm = findViewById(R.id.Linear_TripKm);
        text_excess_km = findViewById(R.id.text_excess_km);
        text_deducted_wallet_amount = findViewById(R.id.text_deducted_wallet_amount);
        tvApplePay = findViewById(R.id.tvApplePay);
        text_deducted_wallet_amount_currency = findViewById(R.id.text_deducted_wallet_amount_currency);
        text_deducted_apple_pay_amount_currency = findViewById(R.id.text_deducted_apple_pay_amount_currency);
        text_deducted_apple_pay_amount = findViewById(R.id.text_deducted_apple_pay_amount);
        llItemEstPrice = findViewById(R.id.llItemEstPrice);
        srcView = findViewById(R.id.srcView);
        llItemActPrice = findViewById(R.id.llItemActPrice);
        textPaymentScreenActAmount = findViewById(R.id.textPaymentScreenActAmount);
        textPaymentScreenAct = findViewById(R.id.textPaymentScreenAct);
        textPaymentScreenEst = findViewById(R.id.textPaymentScreenEst);
        rlCarProgress = findViewById(R.id.rlCarProgress);
        // The Lottie view lives inside the rlCarProgress overlay, so it is looked up from that
        // view.
        progressBarZeroPayment = rlCarProgress.findViewById(R.id.progressBarZeroPayment);
        // Copies the wallet balance into the booking at
        // RestBookingFragment.Companion.getMyPosition(). That is the same entry whose balance
        // setData passes to PriceCalculation.
        if(modelCompleteBookingPrice.getWalletBalance() != null){
            Constant.modelUpcomingBooking.getData().get(RestBookingFragment.Companion.getMyPosition()).setWalletBalance(modelCompleteBookingPrice.getWalletBalance());
        }
        setData();
    }

    /**
     * Final agreement dialog quoting the typed cash. Agree either transfers the surplus (when
     * isRemainingAmount is set) or reports the collection directly.
     */
    public void AlertDialogConformation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Utility.activity);
        AlertDialog alertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(Utility.activity);
        View dialog_itemStatus = inflater.inflate(R.layout.dialog_conformation, null, false);
        TextView dialog_status, dialog_header;
        dialog_status = dialog_itemStatus.findViewById(R.id.tv_dialog_status);
        dialog_header = dialog_itemStatus.findViewById(R.id.tv_dialog_header);
        dialog_header.setText("");
        dialog_status.setText(getString(R.string.i_agree_cash) + " " + Constant.modelLoginSignUp.getCurrencySymbol() + " " + etAmount.getText().toString() + ".");
        Button btnCancel = dialog_itemStatus.findViewById(R.id.btn_cancel);
        Button btnYes = dialog_itemStatus.findViewById(R.id.btn_yes);
        btnCancel.setText(getString(R.string.cancel));
        btnYes.setText(getText(R.string.agree));
        btnCancel.setOnClickListener(button1 -> {
            alertDialog.dismiss();
        });
        btnYes.setOnClickListener(button -> {
            if (isRemainingAmount) {
                getUserTransactionPayment(remainingAmount);
            } else {
                // If the typed text equals AmountFormatRoundOf(TotalPay), TotalPay itself is sent;
                // otherwise the typed text is parsed. For example, "15" with a different TotalPay
                // sends 15.
                DriverSideCollectApiCall(edit_payment_screen_hours.getText().length() > 0 ? ExcessHours : 0, edit_payment_screen_toll.getText().length() > 0 ? TollPrice : 0, Utility.AmountFormatRoundOf(TotalPay).equalsIgnoreCase(etAmount.getText().toString()) ? TotalPay : Float.parseFloat(etAmount.getText().toString()), BookingPosition, PaymentConstant.isMultiCashCollectOptionEnabled && rgCashOptions.getCheckedRadioButtonId() == R.id.rbPaymentSwipeMachine ? etReceiptNo.getText().toString() : "", PaymentConstant.isMultiCashCollectOptionEnabled ? rgCashOptions.getCheckedRadioButtonId() : -1);
            }
            alertDialog.dismiss();
        });
        alertDialog.setCancelable(false);
        alertDialog.setView(dialog_itemStatus);
        alertDialog.show();
    }

    /**
     * Asks the driver to acknowledge moving remainingAmount to the passenger's wallet, as long as
     * the login's maximum transfer amount allows it.
     */
    public void DriverWalletAcknowledge() {

        AlertDialog.Builder builder = new AlertDialog.Builder(Utility.activity);
        AlertDialog alertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(Utility.activity);
        View dialog_itemStatus = inflater.inflate(R.layout.dialog_conformation, null, false);
        TextView dialog_status, dialog_header;
        dialog_status = dialog_itemStatus.findViewById(R.id.tv_dialog_status);
        dialog_header = dialog_itemStatus.findViewById(R.id.tv_dialog_header);
        Button btnCancel = dialog_itemStatus.findViewById(R.id.btn_cancel);
        Button btnYes = dialog_itemStatus.findViewById(R.id.btn_yes);

        if (String.valueOf(Constant.modelLoginSignUp.getDriverMaxTransferAmount()) != null) {
            // When the maximum is at least the surplus, agree opens AlertDialogConformation, where
            // isRemainingAmount is still true, so agreeing there calls getUserTransactionPayment.
            // Otherwise only an OK button is shown and nothing is transferred.
            if (Constant.modelLoginSignUp.getDriverMaxTransferAmount() >= remainingAmount) {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(getString(R.string.cancel));
                btnYes.setText(getText(R.string.agree));
                dialog_header.setText(getString(R.string.driver_acknowledge));
                dialog_status.setText(getString(R.string.driver_wallet_balance, Constant.modelLoginSignUp.getCurrencySymbol(), remainingAmount));
                btnCancel.setOnClickListener(view -> {
                    alertDialog.dismiss();
                });
                btnYes.setOnClickListener(button -> {
                    AlertDialogConformation();
                    alertDialog.dismiss();
                });
            } else {
                btnCancel.setVisibility(View.GONE);
                btnYes.setText(getText(R.string.DialogHomeAddressesConfirmBtnOk));
                dialog_header.setText(getString(R.string.driver_acknowledge));
                dialog_status.setText(getString(R.string.have_not_amount));
                btnYes.setOnClickListener(button -> {
                    alertDialog.dismiss();
                });
            }
        }
        alertDialog.setCancelable(false);
        alertDialog.setView(dialog_itemStatus);
        alertDialog.show();
    }

    /**
     * Two passes. While a box booking still lacks its actual item price, the breakdown is hidden
     * and the price dialog is shown. Once the price is set, or for any other booking, the
     * breakdown labels are filled and PriceCalculation runs.
     */
    private void setData() {
        // The prompt applies only when no item price has been entered yet and the booking is a box
        // of item type 1 with an estimated item price.
        if((actualItemPrice == -1f) && Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getData() != null && Constant.modelUpcomingBooking.getData().get(BookingPosition).getIsBox() == 1 &&
                Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem() != null && Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem().getBoxItemType() == 1 && Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem().getBoxItemPrice() != null){
            isActualItemPriceInclude = true;
            srcView.setVisibility(View.GONE);
            dialogConfirmActualItemPrice(d -> {
                // Closes the price input dialog, which dialogConfirmActualItemPrice keeps in
                // alertDialogConformation.
                alertDialogConformation.dismiss();
                // The Double from the dialog is turned into a Float through its string form.
                actualItemPrice = Float.valueOf(d.toString());
                // Information dialog repeating the confirmed price. Both of its buttons only
                // dismiss it.
                alertDialog = new AlertDialog.Builder(Utility.activity).create();
                LayoutInflater inflater = LayoutInflater.from(Utility.activity);
                View dialog_itemStatus = inflater.inflate(R.layout.dialog_conformation, null, false);
                TextView dialog_status, dialog_header;
                dialog_status = dialog_itemStatus.findViewById(R.id.tv_dialog_status);
                dialog_header = dialog_itemStatus.findViewById(R.id.tv_dialog_header);
                dialog_header.setText("");
                dialog_status.setText(getString(R.string.i_confirm_item_price) + " " + Constant.modelLoginSignUp.getCurrencySymbol() + " " + actualItemPrice + ".");
                Button btnCancel = dialog_itemStatus.findViewById(R.id.btn_cancel);
                Button btnYes = dialog_itemStatus.findViewById(R.id.btn_yes);
                btnCancel.setText(getString(R.string.cancel));
                btnYes.setText(getText(R.string.agree));
                btnCancel.setOnClickListener(button1 -> {
                    alertDialog.dismiss();
                });
                btnYes.setOnClickListener(button -> {
                    alertDialog.dismiss();
                });
                alertDialog.setCancelable(false);
                alertDialog.setView(dialog_itemStatus);
                alertDialog.show();
                // The item price is marked for deduction for cash bookings whose wallet balance is
                // positive, or for card bookings when the login allows automatic card charges.
                if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0 && (Constant.modelUpcomingBooking.getData().get(RestBookingFragment.Companion.getMyPosition()).getWalletBalance() > 0f)){
                    deductActualItemPrice = 1f;
                }else if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 1 && Constant.modelLoginSignUp.getAutoCardCharge()){
                    deductActualItemPrice = 1f;
                }
                // Runs setData again. actualItemPrice is no longer -1f, so this time the breakdown
                // branch runs.
                setData();
            });
        } else {
            isActualItemPriceInclude = false;
            srcView.setVisibility(View.VISIBLE);
            if (modelCompleteBookingPrice != null) {
                // Booking flag 1 (rental) shows excess km, hides trip km, and puts the extra
                // ending minutes price in the hours field, which is locked. If a misc charge is
                // present, the field text is replaced further down.
                if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 1) {
                    ll_BookingType.setVisibility(View.VISIBLE);
                    Linear_excess_km.setVisibility(View.VISIBLE);
                    Linear_TripKm.setVisibility(View.GONE);
                    tv_BookingType.setText(activity.getResources().getString(R.string.Rental));
                    edit_payment_screen_hours.setText("" + modelCompleteBookingPrice.getExtraEndingMinutesPrice());
                    edit_payment_screen_hours.setEnabled(false);
                    text_payment_screen_day_allowance.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getDriverAllowance()));
                    text_payment_screen_night_allowance.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getNightAllowance()));
                    text_excess_km.setText(getString(R.string.ActivityExecssKm) + ((Constant.modelLoginSignUp.getDistanceVariant() == 0) ? " " + getString(R.string.DistanceVariant0) : " " + getString(R.string.DistanceVariant1)) + " ( " + (modelCompleteBookingPrice.getExtraKm() != null ? modelCompleteBookingPrice.getExtraKm() : 0) + " )");
                    text_excess_km_value.setText(""+Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getExtraKmPrice()));
                } else if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 2) {
                    ll_BookingType.setVisibility(View.VISIBLE);
                    tv_BookingType.setText(activity.getResources().getString(R.string.OutStation));
                    Linear_day_allowance.setVisibility(View.VISIBLE);
                    Linear_night_allowance.setVisibility(View.VISIBLE);

                    text_payment_screen_day_allowance.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getDriverAllowance()));
                    text_payment_screen_night_allowance.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getNightAllowance()));

                    text_excess_km.setText(getString(R.string.ActivityExecssKm) + ((Constant.modelLoginSignUp.getDistanceVariant() == 0) ? " " + getString(R.string.DistanceVariant0) : " " + getString(R.string.DistanceVariant1)) + " ( " + (modelCompleteBookingPrice.getExtraKm() != null ? modelCompleteBookingPrice.getExtraKm() : 0) + " )");
                    text_excess_km_value.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getExtraKmPrice()));

                    text_payment_screen_tour_fee.setText(getString(R.string.ActivityPaymentBasefare));
                    text_payment_screen_trip_fee.setText(getString(R.string.ActivityPaymentTripFee) + " " + (Constant.modelLoginSignUp.getDistanceVariant() == 0 ? " Km" : " Miles") + " ( " + (modelCompleteBookingPrice.getTripKm() != null ? modelCompleteBookingPrice.getTripKm() : 0) + " )");
                    text_payment_screen_trip_fee_price.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getTripKmPrice()));
                    Linear_TripKm.setVisibility(View.VISIBLE);
                } else {
                    Linear_TripKm.setVisibility(View.GONE);
                    ll_BookingType.setVisibility(View.GONE);
                    Linear_excess_km.setVisibility(View.GONE);
                }

                // Payment type 0 is cash, 1 card, 2 credit and 3 Apple Pay, each with its own
                // label and tint. Credit also locks the hours and toll fields so the charges
                // cannot change.
                if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0) {//payment cash
                    text_payment_screen_paymentType.setText(getResources().getString(R.string.ActivityPaymentCash));
                    text_payment_screen_paymentType.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.Green)));
                } else if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 1) {//payment Card.
                    text_payment_screen_paymentType.setText(getResources().getString(R.string.ActivityPaymentCard));
                    text_payment_screen_paymentType.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.Blue)));
                } else if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 2) {
                    text_payment_screen_paymentType.setText(getResources().getString(R.string.ActivityPaymentCredit));
                    text_payment_screen_paymentType.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.Red)));
                    edit_payment_screen_hours.setEnabled(false);
                    edit_payment_screen_hours.setKeyListener(null);
                    edit_payment_screen_toll.setEnabled(false);
                    edit_payment_screen_toll.setKeyListener(null);
                }else if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 3){
                    text_payment_screen_paymentType.setText(getResources().getString(R.string.ActivityPaymentApplePay));
                    text_payment_screen_paymentType.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.apple_blue)));
                }
                text_bookingId.setText(getString(R.string.job) + Constant.modelUpcomingBooking.getData().get(BookingPosition).getDBookId());
                text_username.setText(Constant.modelUpcomingBooking.getData().get(BookingPosition).getUserJson().get(0).getPassengerName());

                // Seeds ExcessHours and TollPrice from the model. On the first pass the watchers
                // are added only after these setText calls, so setting the text does not start a
                // recalculation.
                if (modelCompleteBookingPrice.getMiscCharge() != null) {
                    ExcessHours = modelCompleteBookingPrice.getMiscCharge();
                    edit_payment_screen_hours.setText(Utility.AmountFormatRoundOf(modelCompleteBookingPrice.getMiscCharge()));
                }
                if(modelCompleteBookingPrice.getTollCharge() != null){
                    TollPrice = modelCompleteBookingPrice.getTollCharge();
                    edit_payment_screen_toll.setText(Utility.AmountFormatRoundOf(modelCompleteBookingPrice.getTollCharge()));
                }
                // Puts the cursor after the prefilled text in both fields.
                edit_payment_screen_toll.setSelection(edit_payment_screen_toll.getText().length());
                edit_payment_screen_hours.setSelection(edit_payment_screen_hours.getText().length());

                text_wait_time.setText("(" + modelCompleteBookingPrice.getExtraBeginMinutes() + ") " + getString(R.string.min));
                text_ride_time.setText("(" + modelCompleteBookingPrice.getExtraEndingMinutes() + ") " + getString(R.string.min));

                text_payment_screen_tour_fee_price.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getEstimatedAmount()));
                text_wait_time_price.setText("" + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getExtraBeginMinutesPrice()));
                text_trip_time_price.setText("" + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getExtraEndingMinutesPrice()));
                // Base fare is the estimated amount plus the begin and ending minute prices. For
                // example, 10 + 1 + 2 = 13.
                BaseFare = SumOf(modelCompleteBookingPrice.getEstimatedAmount(), SumOf(modelCompleteBookingPrice.getExtraBeginMinutesPrice(), modelCompleteBookingPrice.getExtraEndingMinutesPrice()));
                // Service, airport parking and toll extras are passed only when all three are
                // present; otherwise all three are passed as 0.
                if(modelCompleteBookingPrice.getServiceCharges() != null && modelCompleteBookingPrice.getAirportParking() != null && modelCompleteBookingPrice.getToll() != null){
                    PriceCalculation(true, BaseFare, TollPrice, ExcessHours, modelCompleteBookingPrice.getDiscountAmount(), modelCompleteBookingPrice.getTaxAmount(), modelCompleteBookingPrice.getArrears(),modelCompleteBookingPrice.getServiceCharges(), modelCompleteBookingPrice.getAirportParking(),modelCompleteBookingPrice.getToll(), Constant.modelUpcomingBooking.getData().get(RestBookingFragment.Companion.getMyPosition()).getWalletBalance());
                }
                else{
                    PriceCalculation(true, BaseFare, TollPrice, ExcessHours, modelCompleteBookingPrice.getDiscountAmount(), modelCompleteBookingPrice.getTaxAmount(), modelCompleteBookingPrice.getArrears(),0f, 0f,0f, Constant.modelUpcomingBooking.getData().get(RestBookingFragment.Companion.getMyPosition()).getWalletBalance());
                }
                SetTextWatchers();
            }
        }

        // When the launching intent asks for it, the screen is shown over the lock screen.
        if (activity.getIntent().getBooleanExtra("IsNeedToShowOnPhoneLock", false)) {
            Utility.OpenActivityWhileLock(activity);
        }

    }

    /**
     * Reads the serialized price model, the acknowledge flag and the booking index from the
     * launching intent.
     */
    private void GetIntent() {
        modelCompleteBookingPrice = (ModelCompleteBookingPrice) getIntent().getSerializableExtra("ModelCompleteBookingPrice");
        IsAcknowledgePayment = getIntent().getBooleanExtra("IsAcknowledgePayment", false);
        BookingPosition = getIntent().getIntExtra("UpcomingSelectedPosition", 0);
    }

    /**
     * A statusFlag of "54" shows the completion dialog with true as its first argument, and "9"
     * with false. Any other broadcast shows the payment completed dialog, but only when dueAmount
     * has a value, first closing an open payment dialog.
     */
    private void BroadCastReceivers() {
        ReceiverPayment = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getStringExtra("statusFlag") != null && intent.getStringExtra("statusFlag").equals("54")) {
                    Utility.AlertDialogCompletedCongratulation(true, false, 0);
                } else if (intent.getStringExtra("statusFlag") != null && intent.getStringExtra("statusFlag").equals("9")) {
                    Utility.AlertDialogCompletedCongratulation(false, false, 0);
                }
                else{
                    if (dueAmount != null) {
                        if (alertDialogPayment != null && alertDialogPayment.isShowing()){
                            alertDialogPayment.dismiss();
                        }
                        AlertDialogCompletePayment(getResources().getString(R.string.ActivitySplashDialogPaymentTitle), getResources().getString(R.string.ActivitySplashDialogPaymentDetails1) + " " + dueAmount + " " + getResources().getString(R.string.ActivitySplashDialogPaymentDetails2) + text_bookingId.getText().toString());
                    }
                }
            }
        };
    }

    private void SetClickOnControl() {
        btn_payment_screen_proceed.setOnClickListener(this);
    }

    /**
     * Settles the booking through the slider path. amount is the cash actually received, and
     * actualAmount sends SubTotal. On success the driver queue state is updated and the completion
     * dialog is shown; on any failure the slider is reset so it can be slid again.
     */
    private void SettleWithMinusBal(float amount, String receiptNo, int cashOptionId) {
        JsonObject object = new JsonObject();
        object.addProperty("driverId", Utility.GetDriverId());
        object.addProperty("role", Constant.Role);
        object.addProperty("companyId", 1);
        object.addProperty("actualAmount", SubTotal);
        object.addProperty("cashPayment", amount);
        // Same cash-option rules as DriverSideCollectApiCall: the receipt is sent only for the
        // swipe machine option with non-blank text, and the type is 1 for full cash, otherwise 2.
        if (cashOptionId != -1){
            if (!receiptNo.trim().isEmpty()  && cashOptionId == R.id.rbPaymentSwipeMachine){
                object.addProperty("receiptCode", receiptNo);
            }
            int receivedPaymentType = cashOptionId == R.id.rbPaymentFullCash ? 1 : 2;
            object.addProperty("receivedPaymentType", receivedPaymentType);
        }
        if(actualItemPrice != -1f){
            object.addProperty("actualBoxItemPrice", actualItemPrice);
        }
        object.addProperty("bookingId", Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingId());
        JsonObject jsonObjectLocation = new JsonObject();
        // The drop location carries the reverse-geocoded address, with "No Address" when none is
        // found, plus the current coordinates.
        jsonObjectLocation.addProperty("address", Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng) != null ? Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng) : "No Address");
        jsonObjectLocation.addProperty("lat", Constant.CurrentLat);
        jsonObjectLocation.addProperty("long", Constant.CurrentLng);
        object.add("dropLocation", jsonObjectLocation);

        JsonArray jsonArrayLoc=new JsonArray ();
        jsonArrayLoc.add(Constant.CurrentLat);
        jsonArrayLoc.add(Constant.CurrentLng);
        object.add("location",jsonArrayLoc);
        Call<ModelSettlePayment> call = Api.CreateApiMyNode(true).settleWithMinusBal(Utility.GetJwtToken(), object);
        call.enqueue(new Callback<ModelSettlePayment>() {

            @Override
            public void onResponse(Call<ModelSettlePayment> call, Response<ModelSettlePayment> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    if (response.body().getStatus()) {

                        // For a queue zone with a non-empty queue and a zone id, it subscribes
                        // when the id is non-empty and stores the response. In every other case
                        // the queue views on the main screen are hidden.
                        if (response.body().getIsQueueZone() == 1) {
                            if(response.body().getDriverQueue() != null && !response.body().getDriverQueue().isEmpty()) {
                                if (response.body().getZoneId() != null) {
                                    if(!response.body().getZoneId().equalsIgnoreCase("")) {
                                        Constant.hiveMqttClient.subscribe(Constant.mqttClient, "driver_queue_" + response.body().getZoneId(), MqttQos.EXACTLY_ONCE);
                                    }

                                    // The whole response is saved as JSON under key1 in
                                    // MySharedPreff before CarApiChange runs on the main activity.
                                    SharedPreferences pref = activity.getSharedPreferences("MySharedPreff", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = pref.edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(response.body());
                                    editor.putString("key1", json);
                                    editor.apply();
                                    ActivityMain.getInstance().CarApiChange();
                                }
                                else{
                                    ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                                    ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                                }
                            }

                            else {
                                ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                                ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                            }
                        }
                        else{
                            ActivityMain.layoutdriverqueue.setVisibility(View.GONE);
                            ActivityMain.frame_top_sheet.setVisibility(View.GONE);
                        }
                        Utility.AlertDialogCompletedCongratulation(false, response.body().isDriverOff() != null ? response.body().isDriverOff() : false, response.body().isDriverOff() != null && response.body().isDriverOff() ? response.body().getCurrentBal() != null ? response.body().getCurrentBal() : 0 : 0);

                    } else {
                        // Any status false resets the slider first. Codes 1 to 5 map to specific
                        // messages, and the dialogs report back through clicked.
                        slide_button_to_settle.resetSlider();
                        switch (response.body().getStatusCode()) {
                            case 1:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityPaymentBookingNotFound), ActivityPayment.this);
                                break;
                            case 2:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityPaymentErrorPendingBooking), ActivityPayment.this);
                                break;
                            case 3:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityPaymentErrorDeliverForcefully), ActivityPayment.this);
                                break;
                            case 4:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityPaymentErrorNoDriver), ActivityPayment.this);
                                break;
                            case 5:
                                Utility.AlertDialogCommon(getResources().getString(R.string.ActivityPaymentErrorDriverNotFound), ActivityPayment.this);
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelSettlePayment> call, Throwable t) {
                slide_button_to_settle.resetSlider();
            }
        });
    }

    /**
     * Recomputes the breakdown as the driver edits the hours or toll field. Each call adds new
     * watchers to the two fields.
     */
    private void SetTextWatchers() {

        edit_payment_screen_hours.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone space or dot is skipped, because Float.parseFloat throws
                // NumberFormatException for both.
                if (s.toString().equalsIgnoreCase(" ") || s.toString().equalsIgnoreCase(".")) {
                } else {
                    String tollText = edit_payment_screen_toll.getText().toString();
                    // Reads the toll field as it stands. A lone dot or space falls back to
                    // TollPrice, and an empty field counts as 0.
                    float Tollcharge = tollText.equals(".") || tollText.equals(" ") ? TollPrice : tollText.length() > 0 ? Float.parseFloat(tollText) : 0f;
                    ExcessHours = Float.parseFloat(s.length() > 0 ? s.toString() : "0");
                    Arrears = modelCompleteBookingPrice.getArrears();
                    if(modelCompleteBookingPrice.getServiceCharges() != null){
                        ServiceCharges = modelCompleteBookingPrice.getServiceCharges();
                    }
                    if(modelCompleteBookingPrice.getAirportParking() != null){
                        AirportParking = modelCompleteBookingPrice.getAirportParking();
                    }
                    if(modelCompleteBookingPrice.getToll() != null){
                        TollCharges = modelCompleteBookingPrice.getToll();
                    }
                    // Rentals (booking flag 1) are not recalculated here; their hours field is
                    // locked in setData.
                    if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() != 1){
                        PriceCalculation(true, BaseFare, Tollcharge, ExcessHours, Discount, LatestTax, Arrears,ServiceCharges, AirportParking,TollCharges, WalletBalance);
                    }

                }
            }
        });


        edit_payment_screen_toll.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equalsIgnoreCase(" ") || s.toString().equalsIgnoreCase(".")) {
                } else {
                    // The toll watcher passes false, so the tax is not recalculated and the
                    // previous LatestTax is kept. The hours watcher passes true instead.
                    TollPrice = Float.parseFloat(s.length() > 0 ? s.toString() : "0");
                    if(modelCompleteBookingPrice.getServiceCharges() != null && modelCompleteBookingPrice.getAirportParking() != null && modelCompleteBookingPrice.getToll() != null){
                        PriceCalculation(false, BaseFare, TollPrice, ExcessHours, Discount, LatestTax, Float.parseFloat(String.valueOf(modelCompleteBookingPrice.getArrears())), modelCompleteBookingPrice.getServiceCharges(),modelCompleteBookingPrice.getAirportParking(), modelCompleteBookingPrice.getToll(), WalletBalance);
                    }
                    else{
                        PriceCalculation(false, BaseFare, TollPrice, ExcessHours, Discount, LatestTax, Float.parseFloat(String.valueOf(modelCompleteBookingPrice.getArrears())), 0f, 0f,0f, WalletBalance);
                    }
                }
            }
        });
    }


    /**
     * Sums the tax lines. Type 0 adds a flat amount and type 1 adds a percentage of
     * baseTripAmount; other types are ignored. For example, with base 12, a flat 0.5 and a 5% line
     * give 0.5 + 0.6 = 1.1. An empty or null list gives 0.
     */
    private Float TaxCalculation(Float baseTripAmount) {
        Float totalTax = 0F;
        if (modelCompleteBookingPrice.getTaxJson() != null && modelCompleteBookingPrice.getTaxJson().size() > 0) {
            for (int i = 0; i < modelCompleteBookingPrice.getTaxJson().size(); i++) {
                if (modelCompleteBookingPrice.getTaxJson().get(i).getTaxType() == 0) {
                    // BigDecimal is built from the Float's string form so the decimal digits shown
                    // are what get added.
                    totalTax = new BigDecimal(totalTax.toString()).add(new BigDecimal(modelCompleteBookingPrice.getTaxJson().get(i).getTaxAmount().toString())).floatValue();
                } else if (modelCompleteBookingPrice.getTaxJson().get(i).getTaxType() == 1) {
                    Float taxAmount = 0F;
                    taxAmount = new BigDecimal(baseTripAmount.toString()).multiply(new BigDecimal(modelCompleteBookingPrice.getTaxJson().get(i).getTaxAmount().toString())).divide(new BigDecimal(100)).floatValue();
                    totalTax = totalTax + taxAmount;
                }
            }
        }
        return totalTax;
    }

    /**
     * The coupon decides the discount. Type 1 is a percentage capped at the coupon's maximum, and
     * any other type is a flat amount. Without a coupon, the model's discount amount is used. For
     * example, 10% of 13 is 1.3, which a maximum of 1 caps to 1.
     */
    private Float DiscountedAmountCalculation(Float baseTripAmount) {
        Float DiscountedAmount = 0.0f;
        if (modelCompleteBookingPrice.getCouponDetails() != null && modelCompleteBookingPrice.getCouponDetails().getCouponCodeType() != null) {
            if (modelCompleteBookingPrice.getCouponDetails().getCouponCodeType() == 1) {
                DiscountedAmount = new BigDecimal(baseTripAmount.toString()).multiply(new BigDecimal(modelCompleteBookingPrice.getCouponDetails().getCouponCodeAmount().toString())).divide(new BigDecimal(100)).floatValue();
                if (DiscountedAmount > modelCompleteBookingPrice.getCouponDetails().getCouponCodeMaxAmount()) {
                    DiscountedAmount = modelCompleteBookingPrice.getCouponDetails().getCouponCodeMaxAmount();
                }
            } else {
                DiscountedAmount = modelCompleteBookingPrice.getCouponDetails().getCouponCodeAmount();
            }
        } else {
            DiscountedAmount = modelCompleteBookingPrice.getDiscountAmount();
        }
        return DiscountedAmount;
    }

    /**
     * Derives SubTotal, Discount, tax and TotalPay, shows every line, and decides whether the
     * settle slider appears. Worked example: SubTotal 13, discount 1, tax 1.1, arrears -2 and toll
     * 3 give 12 + 1.1 + 2 + 3 = 18.1; a wallet of 5 then leaves 13.1 to pay.
     */
    private void PriceCalculation(Boolean IsNeedToReCalculateTax, Float BaseFare, Float TollCharge, Float ExcessHours, Float LatestDiscount, Float Tax, Float Arrear, Float serviceCharge, Float airportParkingCharge, Float tollChargess, Float walletBalance) {
        //Initializing globals for Toll/Wait/Tax/Arrear changes
        Discount = LatestDiscount;
        Arrears = Arrear;
        this.ServiceCharges = serviceCharge;
        this.AirportParking = airportParkingCharge;
        this.TollCharges = tollChargess;
        this.WalletBalance = walletBalance;
        // SubTotal is the hours amount plus the base fare plus the day and night allowances. For
        // example, 0 + 13 + 0 + 0 = 13.
        SubTotal = SumOf(SumOf(ExcessHours, BaseFare), SumOf(modelCompleteBookingPrice.getDriverAllowance(), modelCompleteBookingPrice.getNightAllowance()));
        //Base Fare + Km Price + Waiting Price
        if(Constant.modelUpcomingBooking != null){
            // Rentals and outstation bookings add the excess km price, and outstation also adds
            // the trip km price.
            if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 1 || Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 2){
                SubTotal = SubTotal + modelCompleteBookingPrice.getExtraKmPrice();
            if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 2){
                    SubTotal = SubTotal + modelCompleteBookingPrice.getTripKmPrice();
                }
            }
        }
        // The discount argument is replaced by DiscountedAmountCalculation on the new SubTotal. It
        // is then capped at SubTotal so subtracting it never goes below zero.
        Float TotalDiscountedAmount = DiscountedAmountCalculation(SubTotal);
        Discount = TotalDiscountedAmount;
        if (SubOf(SubTotal, Discount) < 0) {
            Discount = SubTotal;
        }
        Float TotalTaxAmount = Tax;
        // When asked, tax is recalculated on SubTotal minus Discount and rounded; otherwise the
        // Tax argument is used as is.
        if (IsNeedToReCalculateTax) {
            TotalTaxAmount = Float.parseFloat(Utility.AmountFormatRoundOf(TaxCalculation(SubOf(SubTotal, Discount))));
        }
        LatestTax = TotalTaxAmount;
        // Arrears are always added as a positive amount; for example, -2 adds 2.
        Float positiveArrears = Arrear < 0 ? Arrear * -1 : Arrear;
        if (SubOf(SubTotal, Discount) < 0 ) {
            TotalPay = SumOf(SumOf(LatestTax, positiveArrears), TollCharge);
        } else {
            // TotalPay is SubTotal minus Discount, plus tax, arrears and TollCharge, then rounded.
            TotalPay = SumOf(SumOf(SubOf(SubTotal, Discount), LatestTax), SumOf(positiveArrears, TollCharge));
        }

        TotalPay = Float.parseFloat(Utility.AmountFormatRoundOf(TotalPay));

        // An entered item price is added on top and the sum is rounded again.
        if(actualItemPrice != -1f){
            TotalPay = SumOf(TotalPay, actualItemPrice);
            TotalPay = Float.parseFloat(Utility.AmountFormatRoundOf(TotalPay));
        }

        // Actual extra charges above zero are shown and added. Service charge, airport parking and
        // toll extras below are each shown and added only when non-null and above zero.
        if (modelCompleteBookingPrice.getActualExtraCharges() != null && modelCompleteBookingPrice.getActualExtraCharges() > 0) {
            layoutActualExtraCharges.setVisibility(View.VISIBLE);
            tvActualExtraCharges.setText("+ " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), modelCompleteBookingPrice.getActualExtraCharges()));
            TotalPay = TotalPay + (modelCompleteBookingPrice.getActualExtraCharges());
            TotalPay = Float.parseFloat(Utility.AmountFormatRoundOf(TotalPay));
        } else {
            layoutActualExtraCharges.setVisibility(View.GONE);
        }

        if(serviceCharge != null){
            if(serviceCharge>0){
                linearServiceCharge.setVisibility(View.VISIBLE);
                text_payment_service_charge.setText("+ " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), serviceCharge));
                TotalPay = TotalPay + serviceCharge;
            } else {
                linearServiceCharge.setVisibility(View.GONE);
            }
        } else {
            linearServiceCharge.setVisibility(View.GONE);
        }
        if(airportParkingCharge != null){
            if(airportParkingCharge>0){
                linearAirportParking.setVisibility(View.VISIBLE);
                text_payment_airport_parking.setText("+ " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), airportParkingCharge));
                TotalPay = TotalPay + airportParkingCharge;
            } else {
                linearAirportParking.setVisibility(View.GONE);
            }
        } else {
            linearAirportParking.setVisibility(View.GONE);
        }

        if(tollChargess != null){
            if(tollChargess>0){
                linearTollCharge.setVisibility(View.VISIBLE);
                text_payment_toll_charge.setText("+ " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), tollChargess));
                TotalPay = TotalPay + tollChargess;
            } else {
                linearTollCharge.setVisibility(View.GONE);
            }
        } else {
            linearTollCharge.setVisibility(View.GONE);
        }



        // A positive wallet balance shows the smaller of TotalPay and the balance as the
        // deduction. Without deductActualItemPrice, or when the actual item price is below the
        // estimate, the whole balance is subtracted. For example, TotalPay 13.1 with wallet 20
        // shows 13.1 and leaves -6.9, which is displayed as 0.
        if(WalletBalance != null){
            if(WalletBalance > 0){
                Linear_deduct_wallet.setVisibility(View.VISIBLE);
                float finalAmountAfterDeduct = TotalPay < WalletBalance ? TotalPay : WalletBalance;
                if (deductActualItemPrice == -1f) {
                    text_deducted_wallet_amount.setText(Utility.AmountFormatRoundOf(finalAmountAfterDeduct));
                    text_deducted_wallet_amount_currency.setText("- " + modelCompleteBookingPrice.getCurrency() + " ");
                    TotalPay = SubOf(TotalPay, WalletBalance > 0 ? WalletBalance : 0f);
                } else {
                    if(actualItemPrice < Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem().getBoxItemPrice()){
                        text_deducted_wallet_amount.setText(Utility.AmountFormatRoundOf(finalAmountAfterDeduct));
                        text_deducted_wallet_amount_currency.setText("- " + modelCompleteBookingPrice.getCurrency() + " ");
                        TotalPay = SubOf(TotalPay, WalletBalance > 0 ? WalletBalance : 0f);
                    }else{
                        // When the item is to be deducted and costs at least the estimate, the
                        // deduction is the smaller of the trip amount and the balance, and only
                        // that much is subtracted.
                        float tripAmount = SumOf(SubOf(TotalPay, actualItemPrice), actualItemPrice);
                        float tripWithWallet = tripAmount < WalletBalance ? tripAmount : WalletBalance;
                        text_deducted_wallet_amount.setText(Utility.AmountFormatRoundOf(tripWithWallet));
                        text_deducted_wallet_amount_currency.setText("- " + modelCompleteBookingPrice.getCurrency() + " ");
                        TotalPay = SubOf(TotalPay, tripWithWallet);
                    }
                }
            } else {
                Linear_deduct_wallet.setVisibility(View.GONE);
            }
        } else {
            Linear_deduct_wallet.setVisibility(View.GONE);
        }

        // A positive Apple Pay or card authorization is always shown. It is subtracted only when
        // the actual final amount is above zero, and TotalPay then has a floor of 0.
        if(modelCompleteBookingPrice.getApplePayAuthAmount() != null){
            if(modelCompleteBookingPrice.getApplePayAuthAmount() > 0){
                Linear_deduct_apple_pay.setVisibility(View.VISIBLE);
                if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 1){
                    tvApplePay.setText(getString(R.string.card_authorize));
                } else {
                    tvApplePay.setText(getString(R.string.ActivityPaymentDeductedApplePay));
                }
                text_deducted_apple_pay_amount_currency.setText("- " + modelCompleteBookingPrice.getCurrency());
                text_deducted_apple_pay_amount.setText(" " + modelCompleteBookingPrice.getApplePayAuthAmount());
                if(modelCompleteBookingPrice.getActualFinalAmount() != null && modelCompleteBookingPrice.getActualFinalAmount() > 0){
                    float totalPayAmaount = TotalPay - modelCompleteBookingPrice.getApplePayAuthAmount();
                    if (totalPayAmaount > 0){
                        TotalPay = totalPayAmaount;
                    } else {
                        TotalPay = 0f;
                    }
                }
            } else {
                Linear_deduct_apple_pay.setVisibility(View.GONE);
            }
        } else {
            Linear_deduct_apple_pay.setVisibility(View.GONE);
        }

        // Labels show SubTotal, the original arrears with its sign, Discount and the tax used.
        text_payment_screen_sub.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), SubTotal));
        text_payment_screen_arrears.setText("+ " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Arrear));
        text_payment_screen_discount.setText("- " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Discount));
        text_payment_screen_tax.setText("+ " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), TotalTaxAmount));
        if(actualItemPrice != -1f){
            llItemActPrice.setVisibility(View.VISIBLE);
            llItemEstPrice.setVisibility(View.VISIBLE);
            textPaymentScreenAct.setText(getString(R.string.ActualItemPriceEntered));
            textPaymentScreenActAmount.setText("+ " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), actualItemPrice));

            textPaymentScreenEst.setText("("+getString(R.string.box_item_est_price)+" " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem().getBoxItemPrice()) + ")");
            // An actual item price above the estimate is coloured with the slide_to_offline
            // colour.
            if(actualItemPrice > Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem().getBoxItemPrice()){
                textPaymentScreenAct.setTextColor(getResources().getColor(R.color.slide_to_offline));
                textPaymentScreenActAmount.setTextColor(getResources().getColor(R.color.slide_to_offline));
            }
        } else {
            llItemActPrice.setVisibility(View.GONE);
            llItemEstPrice.setVisibility(View.GONE);
        }
        TotalPay = Float.parseFloat(Utility.AmountFormatRoundOf(TotalPay));
        //For Negative Value...
        if (Utility.IsPositive(TotalPay)) {
            text_payment_screen_total_payment.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), TotalPay));
        } else {
            text_payment_screen_total_payment.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), 0f));
        }
        // Credit bookings always display a total of 0, whatever TotalPay holds.
        if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 2){
            text_payment_screen_total_payment.setText(Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), 0f));
        }

        // The slider appears only when the feature flag is on, the booking is not credit, and the
        // total is non-zero. For a total that is not positive, the displayed total text with the
        // currency removed is parsed instead.
        if (PaymentConstant.isSettleSliderEnabled &&
                (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() != 2) &&
                (Utility.IsPositive(TotalPay) ? (TotalPay) != 0f : (Float.parseFloat(text_payment_screen_total_payment.getText().toString().startsWith(modelCompleteBookingPrice.getCurrency()) ? text_payment_screen_total_payment.getText().toString().replace(modelCompleteBookingPrice.getCurrency(), "").trim() : text_payment_screen_total_payment.getText().toString().trim())) != 0)) {
            if (PaymentConstant.isSettleSliderEnabled &&
                    (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() != 2) &&
                    (Utility.IsPositive(TotalPay) ? (TotalPay) != 0f : (Float.parseFloat((text_payment_screen_total_payment.getText().toString().startsWith(modelCompleteBookingPrice.getCurrency()) ? text_payment_screen_total_payment.getText().toString().replace(modelCompleteBookingPrice.getCurrency(), "") : text_payment_screen_total_payment.getText().toString()).trim())) != 0)) {
                slide_button_to_settle.setVisibility(View.VISIBLE);
                slide_button_to_settle.setOnSlideCompleteListener(v -> {
                    if (PaymentConstant.isSettleSliderEnabled) {
                        AlertDialogForceClose();
                    }
                });
            }
        } else {
            slide_button_to_settle.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the item price info dialog, locks the proceed button and plays the overlay animation.
     * When it ends, the trip is reported with zero cash.
     */
    private void ShowCarProgress() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        btn_payment_screen_proceed.setClickable(false);
        btn_payment_screen_proceed.setEnabled(false);
        rlCarProgress.setVisibility(View.VISIBLE);
        progressBarZeroPayment.playAnimation();
        progressBarZeroPayment.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                DriverSideCollectApiCall(edit_payment_screen_hours.getText().length() > 0 ? ExcessHours : 0, edit_payment_screen_toll.getText().length() > 0 ? TollPrice : 0, 0f, BookingPosition,"" , -1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Adds through BigDecimal built from the string forms, so the decimal digits as printed are
     * added. Neither argument may be null, because toString is called on both.
     */
    private Float SumOf(Float input1, Float input2) {
        return new BigDecimal(input1.toString()).add(new BigDecimal(input2.toString())).floatValue();
    }

    /**
     * Subtracts the same way as SumOf. A null argument throws NullPointerException.
     */
    private Float SubOf(Float input1, Float input2) {
        return new BigDecimal(input1.toString()).subtract(new BigDecimal(input2.toString())).floatValue();
    }



    /**
     * Non-cancelable notice. Its button closes it and opens the completion dialog with true as the
     * first argument; the close icon does nothing.
     */
    public void AlertDialogCompletePayment(String Title, String Details) {
        alertDialogPaymentCompleted = new AlertDialog.Builder(activity).create();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialog_itemStatus = inflater.inflate(R.layout.dialog_common, null, false);
        TextView dialog_status, dialog_header;
        dialog_status = dialog_itemStatus.findViewById(R.id.tv_dialog_status);
        dialog_header = dialog_itemStatus.findViewById(R.id.tv_dialog_header);
        ImageView dialog_image = dialog_itemStatus.findViewById(R.id.dialog_image);
        Button btn_next = dialog_itemStatus.findViewById(R.id.btn_next);
        ImageView img_close_payment = dialog_itemStatus.findViewById(R.id.img_close_payment);
        img_close_payment.setOnClickListener(v -> {
        });
        alertDialogPaymentCompleted.setCancelable(false);
        dialog_status.setText(Details);
        dialog_header.setText(Title);
        btn_next.setText(getResources().getString(R.string.GotIt));
        dialog_image.setVisibility(View.GONE);
        btn_next.setOnClickListener(view -> {
            alertDialogPaymentCompleted.dismiss();
            Utility.AlertDialogCompletedCongratulation(true, false, 0);
        });
        alertDialogPaymentCompleted.setCancelable(false);
        alertDialogPaymentCompleted.setView(dialog_itemStatus);
        alertDialogPaymentCompleted.show();
    }

    /**
     * Settle dialog opened from the slider. The driver picks full pending or partial pending and,
     * when enabled, a cash option. After a confirmation step SettleWithMinusBal runs, and
     * cancelling resets the slider.
     */
    private void AlertDialogForceClose() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_force_close_ride, null, false);
        // These locals hide the fields of the same names, so this dialog reads its own widgets and
        // never touches the cash dialog's fields.
        EditText etAmount = view.findViewById(R.id.etPaidAmount);
        EditText etReceiptNo = view.findViewById(R.id.etReceiptNo);
        RadioGroup rgPaymentOptions = view.findViewById(R.id.rgPaymentOptions);
        RadioGroup rgCashOptions = view.findViewById(R.id.rgCashOptions);
        RadioButton rbCashFull = view.findViewById(R.id.rbPaymentSwipeMachine);
        RadioButton rbPaymentPartial = view.findViewById(R.id.rbPaymentPartialPending);
        RelativeLayout layoutEtAmount = view.findViewById(R.id.layoutEtAmount);
        RelativeLayout layoutEtReceiptNo = view.findViewById(R.id.layoutEtReceiptNo);
        Button btnCloseRide = view.findViewById(R.id.btnCloseRide);
        LinearLayout layoutCashType = view.findViewById(R.id.layoutCashType);
        layoutCashType.setVisibility(PaymentConstant.isMultiCashCollectOptionEnabled ? View.VISIBLE : View.GONE);
        // Taxi bookings hide the swipe machine option (held in rbCashFull) and the receipt field.
        // The partial option is hidden once an item price is entered.
        if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getIs_taxi() == 1) {
            rbCashFull.setVisibility(View.GONE);
            layoutEtReceiptNo.setVisibility(View.GONE);
        } else {
            rbCashFull.setVisibility(View.VISIBLE);
            layoutEtReceiptNo.setVisibility(View.VISIBLE);
        }
        if(actualItemPrice != -1f){
            rbPaymentPartial.setVisibility(View.GONE);
        } else {
            rbPaymentPartial.setVisibility(View.VISIBLE);
        }

        // The amount can only range from 0 to TotalPay, or to the displayed total with the
        // currency removed when TotalPay is not positive.
        etAmount.setFilters(new InputFilter[]{new Validation.InputFilterMinMax(0f, Float.parseFloat(Utility.AmountFormatRoundOf(Utility.IsPositive(TotalPay) ? TotalPay : Float.parseFloat((text_payment_screen_total_payment.getText().toString().startsWith(modelCompleteBookingPrice.getCurrency()) ? text_payment_screen_total_payment.getText().toString().replace(modelCompleteBookingPrice.getCurrency(), "") : text_payment_screen_total_payment.getText().toString()).trim()))))});

        rgPaymentOptions.setOnCheckedChangeListener((group, checkedId) -> {
            if (rgPaymentOptions.getCheckedRadioButtonId() == R.id.rbPaymentFullPending) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAmount.getWindowToken(), 0);
                layoutEtAmount.setVisibility(View.GONE);
            } else {
                layoutEtAmount.setVisibility(View.VISIBLE);
                Utility.showSoftKeyboard(etAmount);
            }
        });

        // Full pending is checked by default, which hides the amount field through the listener
        // above.
        rgPaymentOptions.check(R.id.rbPaymentFullPending);

        rgCashOptions.setOnCheckedChangeListener((group, checkedId) -> {
            if (rgCashOptions.getCheckedRadioButtonId() == R.id.rbPaymentFullCash) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etReceiptNo.getWindowToken(), 0);
                layoutEtReceiptNo.setVisibility(View.GONE);
            } else {
                layoutEtReceiptNo.setVisibility(View.VISIBLE);
                Utility.showSoftKeyboard(etReceiptNo);
            }
        });
        // With the multi cash option enabled, full cash is checked by default, which hides the
        // receipt field.
        if (PaymentConstant.isMultiCashCollectOptionEnabled){
            rgCashOptions.check(R.id.rbPaymentFullCash);
        }
        btnCloseRide.setOnClickListener(button -> {
            // The input is valid when the cash option is full cash, or swipe machine with a
            // receipt (or the multi option is off), and a payment option is chosen that is either
            // full pending or partial with an amount from 0 to the total. For example, partial
            // with 25 against a total of 18.1 fails.
            if ((PaymentConstant.isMultiCashCollectOptionEnabled && (rgCashOptions.getCheckedRadioButtonId() == -1 || (rgCashOptions.getCheckedRadioButtonId() != R.id.rbPaymentFullCash && (rgCashOptions.getCheckedRadioButtonId() != R.id.rbPaymentSwipeMachine || etReceiptNo.getText().toString().trim().isEmpty())))) || rgPaymentOptions.getCheckedRadioButtonId() == -1 || (rgPaymentOptions.getCheckedRadioButtonId() != R.id.rbPaymentFullPending && (rgPaymentOptions.getCheckedRadioButtonId() != R.id.rbPaymentPartialPending || etAmount.getText().toString().trim().isEmpty() || etAmount.getText().toString().trim().equals(".") || !(Float.parseFloat(etAmount.getText().toString()) >= 0f) || !(Float.parseFloat(etAmount.getText().toString()) <= Float.parseFloat(Utility.IsPositive(TotalPay) ? TotalPay.toString() : (text_payment_screen_total_payment.getText().toString().startsWith(modelCompleteBookingPrice.getCurrency()) ? text_payment_screen_total_payment.getText().toString().replace(modelCompleteBookingPrice.getCurrency(), "") : text_payment_screen_total_payment.getText().toString()).trim()))))) {
                // Picks the toast. No payment option gives paymentOptionError. A chosen cash
                // option that is not a receipt-less swipe machine gives amountError, and anything
                // else gives cashOptionError.
                if (rgPaymentOptions.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(activity, getString(R.string.paymentOptionError), Toast.LENGTH_SHORT).show();
                } else if (rgCashOptions.getCheckedRadioButtonId() != -1 && (rgCashOptions.getCheckedRadioButtonId() != R.id.rbPaymentSwipeMachine || !etReceiptNo.getText().toString().trim().isEmpty())){
                    Toast.makeText(activity, getString(R.string.amountError), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, getString(R.string.cashOptionError), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Valid input closes the settle dialog and asks for agreement. An empty amount is
                // quoted as 0.000.
                if (this.alertDialogForceClose != null) {
                    this.alertDialogForceClose.dismiss();

                    AlertDialog.Builder builder = new AlertDialog.Builder(Utility.activity);
                    AlertDialog alertDialog = builder.create();
                    LayoutInflater inflater = LayoutInflater.from(Utility.activity);
                    View dialog_itemStatus = inflater.inflate(R.layout.dialog_conformation, null, false);
                    TextView dialog_status, dialog_header;
                    dialog_status = dialog_itemStatus.findViewById(R.id.tv_dialog_status);
                    dialog_header = dialog_itemStatus.findViewById(R.id.tv_dialog_header);
                    Button btnCancel = dialog_itemStatus.findViewById(R.id.btn_cancel);
                    Button btnYes = dialog_itemStatus.findViewById(R.id.btn_yes);
                    dialog_header.setText("");
                    if (!etAmount.getText().toString().trim().equalsIgnoreCase("")) {
                        dialog_status.setText(getString(R.string.i_agree_cash) + " " + Constant.modelLoginSignUp.getCurrencySymbol() + " " + etAmount.getText().toString() + ".");
                    } else {
                        dialog_status.setText(getString(R.string.i_agree_cash) + " " + Constant.modelLoginSignUp.getCurrencySymbol() + " " + "0.000" + ".");
                    }

                    btnCancel.setText(getString(R.string.cancel));
                    btnYes.setText(getText(R.string.agree));
                    btnCancel.setOnClickListener(button8 -> {
                        alertDialog.dismiss();
                        slide_button_to_settle.resetSlider();
                    });
                    btnYes.setOnClickListener(button4 -> {
                        // Full pending settles with 0 cash; partial settles with the typed amount.
                        SettleWithMinusBal(rgPaymentOptions.getCheckedRadioButtonId() == R.id.rbPaymentFullPending ? 0 : Float.parseFloat(etAmount.getText().toString()), PaymentConstant.isMultiCashCollectOptionEnabled && rgCashOptions.getCheckedRadioButtonId() == R.id.rbPaymentSwipeMachine ? etReceiptNo.getText().toString() : "", PaymentConstant.isMultiCashCollectOptionEnabled ? rgCashOptions.getCheckedRadioButtonId() : -1);
                        alertDialog.dismiss();
                    });
                    alertDialog.setCancelable(false);
                    alertDialog.setView(dialog_itemStatus);
                    alertDialog.show();
                }
            }
        });

        // The dialog is created after the button listener was set, but that listener only runs
        // after show, so alertDialogForceClose is assigned by then.
        alertDialogForceClose = new AlertDialog.Builder(activity).create();
        alertDialogForceClose.setCancelable(true);
        alertDialogForceClose.setCanceledOnTouchOutside(true);
        alertDialogForceClose.setView(view);
        alertDialogForceClose.show();

        alertDialogForceClose.setOnCancelListener(dialog -> {
            slide_button_to_settle.resetSlider();
        });
    }

    /**
     * Enables the cash dialog's submit button. An amount that is empty, only dashes, or above the
     * limit is allowed only for city rides and rentals with a non-empty amount. An amount within
     * the limit also needs a cash option, plus a receipt for the swipe machine, when that feature
     * is on.
     */
    private void enableDisableCashDialogBtn(boolean isActualItemPriceInclude, Double actualItemPrice) {
        String amount = etAmount.getText().toString().trim();
        // A lone dot is cleared from the field before checking.
        if (etAmount.getText().toString().trim().equals(".")) {
            etAmount.setText("");
            amount = "";
        }
        // The limit is rounded TotalPay, plus the item price while it is still pending. For
        // example, "20" against 18.1 is over the limit, and a leading dash is dropped before
        // comparing.
        if (amount.isEmpty() || amount.replace("-", "").isEmpty() || (Float.parseFloat(amount.contains("-") ? amount.replace("-", "") : amount) > Float.parseFloat(Utility.AmountFormatRoundOf(isActualItemPriceInclude ? SumOf(TotalPay, Float.parseFloat(actualItemPrice.toString())) : TotalPay)))) {
            if ((Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 0) || (Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() == 1)) {
                if (amount.isEmpty()) {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setClickable(false);
                } else {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setClickable(true);
                }
            }
            else {
                btnSubmit.setEnabled(false);
                btnSubmit.setClickable(false);
            }
        } else {
            if (PaymentConstant.isMultiCashCollectOptionEnabled) {
                int cashOptionId = rgCashOptions.getCheckedRadioButtonId();
                if (cashOptionId == -1 || (cashOptionId == R.id.rbPaymentSwipeMachine && etReceiptNo.getText().toString().trim().isEmpty())) {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setClickable(false);
                } else {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setClickable(true);
                }
            } else {
                btnSubmit.setEnabled(true);
                btnSubmit.setClickable(true);
            }
        }
    }

    /**
     * Asks for the actual item price in the collect-cash layout, with the receipt and cash type
     * parts hidden. The dialog cannot be cancelled and stays open until the callback closes it.
     */
    public void dialogConfirmActualItemPrice(OnClickListenerActualPrice onClickListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_collect_cash, null);
        TextView tvHeading = view.findViewById(R.id.tv_heading);
        TextView tvHeadingMsg = view.findViewById(R.id.tv_headingMsg);
        TextView tvItemEstPrice = view.findViewById(R.id.tvItemEstPrice);
        EditText etAmount = view.findViewById(R.id.etAmount);
        EditText etReceiptNo = view.findViewById(R.id.etReceiptNo);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        LinearLayout layoutCashType = view.findViewById(R.id.layoutCashType);
        RelativeLayout layoutEtReceiptNo = view.findViewById(R.id.layoutEtReceiptNo);
        btnSubmit.setEnabled(true);
        btnSubmit.setClickable(true);
        layoutEtReceiptNo.setVisibility(View.GONE);
        layoutCashType.setVisibility(View.GONE);
        etReceiptNo.setVisibility(View.GONE);
        tvHeadingMsg.setText(activity.getResources().getString(R.string.enterActualItemPrice));
        tvHeading.setText(activity.getResources().getString(R.string.enterActualItemPriceMsg));

        tvItemEstPrice.setText(getString(R.string.box_item_est_price) + " " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem().getBoxItemPrice()));
        tvItemEstPrice.setVisibility(View.VISIBLE);
        etAmount.setHint(activity.getResources().getString(R.string.enterActualItemPrice));
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Prefills the estimated box item price, which the driver can accept or change.
        etAmount.setText(Constant.modelUpcomingBooking.getData().get(BookingPosition).getBoxItem().getBoxItemPrice().toString());
        // With a buy limit present, the entry is limited to between 0 and that limit.
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.getBoxBuyLimit() != null) {
            etAmount.setFilters(new InputFilter[]{new Validation.InputFilterMinMax(0, Constant.modelUpcomingBooking.getBoxBuyLimit())});
        }
        // An empty field does nothing, so the callback always gets a parsed number.
        btnSubmit.setOnClickListener(view1 -> {
            if (!etAmount.getText().toString().isEmpty()) {
                onClickListener.onClick(Double.parseDouble(etAmount.getText().toString()));
            }
        });
        alertDialogConformation = new AlertDialog.Builder(activity).create();
        alertDialogConformation.setCancelable(false);
        alertDialogConformation.setView(view);
        alertDialogConformation.show();
    }

    /**
     * Builds the cash collection dialog and stores its widgets in fields for the submit handler.
     * It sets the heading, limits and prefill from TotalPay, and keeps the submit button state in
     * step with each edit. actualItemPrices is 0d when opened from the proceed button.
     */
    private void AlertDialogConfirmation(View.OnClickListener clickListenerYes, Double actualItemPrices) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_collect_cash, null);
        ImageView iv_clear_text = view.findViewById(R.id.iv_clear_text);
        TextView tv_heading = view.findViewById(R.id.tv_heading);
        TextView tv_headingMsg = view.findViewById(R.id.tv_headingMsg);
        etAmount = view.findViewById(R.id.etAmount);
        etReceiptNo = view.findViewById(R.id.etReceiptNo);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        LinearLayout layoutCashType = view.findViewById(R.id.layoutCashType);
        RelativeLayout layoutEtReceiptNo = view.findViewById(R.id.layoutEtReceiptNo);
        RadioButton rbPaymentFullCash = view.findViewById(R.id.rbPaymentSwipeMachine);
        btnSubmit.setEnabled(true);
        btnSubmit.setClickable(true);
        iv_clear_text.setVisibility(View.GONE);
        tv_headingMsg.setVisibility(View.VISIBLE);
        layoutCashType.setVisibility(PaymentConstant.isMultiCashCollectOptionEnabled ? View.VISIBLE : View.GONE);
        if (Constant.modelUpcomingBooking.getData().get(BookingPosition).getIs_taxi() == 1) {
            rbPaymentFullCash.setVisibility(View.GONE);
            layoutEtReceiptNo.setVisibility(View.GONE);
        } else {
            rbPaymentFullCash.setVisibility(View.VISIBLE);
            layoutEtReceiptNo.setVisibility(View.VISIBLE);
        }
        rgCashOptions = view.findViewById(R.id.rgCashOptions);
        etAmount.setClickable( true);
        etAmount.setEnabled( true);
        // When the login's payment options value is 0, the amount cannot be edited.
        if (Constant.modelLoginSignUp.getPaymentOptions() == 0){
            etAmount.setClickable( false);
            etAmount.setEnabled( false);
        }
        rgCashOptions.setOnCheckedChangeListener((group, checkedId) -> {
            if (rgCashOptions.getCheckedRadioButtonId() == R.id.rbPaymentFullCash) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etReceiptNo.getWindowToken(), 0);
                layoutEtReceiptNo.setVisibility(View.GONE);
            } else {
                layoutEtReceiptNo.setVisibility(View.VISIBLE);
                Utility.showSoftKeyboard(etReceiptNo);
            }
            enableDisableCashDialogBtn(isActualItemPriceInclude, actualItemPrices);
        });
        // Checking full cash here fires the listener above, which hides the receipt field and
        // refreshes the submit button.
        if (PaymentConstant.isMultiCashCollectOptionEnabled){
            rgCashOptions.check(R.id.rbPaymentFullCash);
        }
        etReceiptNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableDisableCashDialogBtn(isActualItemPriceInclude, actualItemPrices);
            }
        });
        iv_clear_text.setOnClickListener(view1 -> {
            Utility.hideSoftKeyboard();
            etAmount.setText("");
            enableDisableCashDialogBtn(isActualItemPriceInclude, actualItemPrices);
        });
        // The heading shows the amount due. For a cash booking whose TotalPay is below the entered
        // item price, it shows 0.000 and locks the field. While the item price is still pending,
        // it shows TotalPay plus that price.
        if(!isActualItemPriceInclude){
            tv_headingMsg.setText(activity.getResources().getString(R.string.alertDialogConfirmMsg));
            if(actualItemPrice != -1f){
                if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0){
                    if(TotalPay < actualItemPrice){
                        tv_heading.setText(activity.getResources().getString(R.string.alertDialogConfirmTitle) + " 0.000");
                        etAmount.setClickable( false);
                        etAmount.setEnabled( false);
                    }
                    else{
                        tv_heading.setText(activity.getResources().getString(R.string.alertDialogConfirmTitle) + " " +Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Utility.IsPositive(TotalPay) ? TotalPay : 0f));
                    }
                }else{
                    tv_heading.setText(activity.getResources().getString(R.string.alertDialogConfirmTitle) + " " +Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Utility.IsPositive(TotalPay) ? TotalPay : 0f));
                }
            }
            else{
                tv_heading.setText(activity.getResources().getString(R.string.alertDialogConfirmTitle) + " " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Utility.IsPositive(TotalPay) ? TotalPay : 0f));
            }
        }
        else{
            tv_headingMsg.setText(activity.getResources().getString(R.string.alertDialogConfirmMsg) + activity.getResources().getString(R.string.ActualItemPrice, actualItemPrices.toString(), TotalPay.toString()));
            tv_heading.setText(activity.getResources().getString(R.string.alertDialogConfirmTitle) + " " + Utility.AmountFormat(modelCompleteBookingPrice.getCurrency(), Utility.IsPositive(TotalPay) ? SumOf(TotalPay, Float.parseFloat(actualItemPrices.toString())) : Float.parseFloat(actualItemPrices.toString())));
        }
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        // Bookings other than city rides and rentals, and all box bookings, cannot type more than
        // TotalPay. The length is capped to the rounded total's text without commas; for example,
        // "18.1" allows at most four characters. City rides and rentals get no filter, so
        // overpaying is possible.
        if (((Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() != 0) && (Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() != 1)) || Constant.modelUpcomingBooking.getData().get(BookingPosition).getIsBox() != 0) {
            InputFilter[] filterArray = new InputFilter[2];
            String[] currency = {"0.0", Utility.AmountFormatRoundOf(TotalPay).replaceAll(",", "")};
            filterArray[0] = new InputFilter.LengthFilter(currency[1].length());
            filterArray[1] = new Validation.InputFilterMinMax(Float.parseFloat(currency[0]), Float.parseFloat(Utility.AmountFormatRoundOf(Utility.IsPositive(TotalPay) ? TotalPay : Float.parseFloat((text_payment_screen_total_payment.getText().toString().startsWith(modelCompleteBookingPrice.getCurrency()) ? text_payment_screen_total_payment.getText().toString().replace(modelCompleteBookingPrice.getCurrency(), "") : text_payment_screen_total_payment.getText().toString()).trim()))));
            etAmount.setFilters(filterArray);
        } else {
            Log.d("booking", "city Ride, Rental");
        }
        // The hint is empty for cash bookings and "125" otherwise.
        etAmount.setHint(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0 ? "" : "125");
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshes the submit state on every edit, then checks the new amount against the
                // limit.
                enableDisableCashDialogBtn(isActualItemPriceInclude, actualItemPrices);
                if (s.length() > 0) {
                    // A single "-" or "." is stripped. setText fires this watcher again, so the
                    // return stops work on the old text.
                    if (s.toString().length() == 1) {
                        if (s.toString().contains("-")) {
                            etAmount.setText(s.toString().replace("-", ""));
                            return;
                        } else if (s.toString().contains(".")) {
                            etAmount.setText(s.toString().replace(".", ""));
                            return;
                        }
                    }
                    // Text that does not parse, such as "1.2.3", is counted as 0 after the
                    // exception is logged.
                    Float amount = 0F;
                    try {
                        amount = Float.parseFloat(s.toString());
                    } catch (NumberFormatException exception) {
                        exception.printStackTrace();
                    }
                    if (((Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() != 0) && (Constant.modelUpcomingBooking.getData().get(BookingPosition).getBookingFlag() != 1)) || Constant.modelUpcomingBooking.getData().get(BookingPosition).getIsBox() != 0) {
                        // Above the limit, the field shows a black error and the button gets the
                        // WalletTabTextColor tint; otherwise it gets DarkThemeBackground.
                        if (amount > Float.parseFloat(Utility.AmountFormatRoundOf(isActualItemPriceInclude ? SumOf(TotalPay, Float.parseFloat(actualItemPrices.toString())) : TotalPay))) {
                            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.alertDialogConfirmLimitError));
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.Black));
                            ssbuilder.setSpan(foregroundColorSpan, 0, activity.getResources().getString(R.string.alertDialogConfirmLimitError).length(), 0);
                            etAmount.setError(ssbuilder);
                            btnSubmit.setBackgroundTintList(getResources().getColorStateList(R.color.WalletTabTextColor));
                        } else {
                            btnSubmit.setBackgroundTintList(getResources().getColorStateList(R.color.DarkThemeBackground));
                        }
                    } else {
                        btnSubmit.setBackgroundTintList(getResources().getColorStateList(R.color.DarkThemeBackground));
                    }
                    enableDisableCashDialogBtn(isActualItemPriceInclude, actualItemPrices);
                }
            }
        });
        btnSubmit.setText(activity.getResources().getString(R.string.Submit));
        btnSubmit.setOnClickListener(clickListenerYes);
        // Prefills the amount. For cash and Apple Pay bookings with a positive TotalPay, it is the
        // rounded total plus actualItemPrices (TotalPay alone while the item price is pending);
        // otherwise 0.0. A cash booking whose TotalPay is below the item price gets "0.000".
        if(actualItemPrice != -1f){
            if(Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0){
                if(TotalPay < actualItemPrice){
                    etAmount.setText("0.000");
                }
                else{
                    etAmount.setText((((Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0) || (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 3)) && Utility.IsPositive(TotalPay) ? Utility.AmountFormatRoundOf(isActualItemPriceInclude ? TotalPay : SumOf(TotalPay, Float.parseFloat(actualItemPrices.toString()))).replaceAll(",", "") : 0.0).toString());
                }
            }else{
                etAmount.setText((((Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0) || (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 3)) && Utility.IsPositive(TotalPay) ? Utility.AmountFormatRoundOf(isActualItemPriceInclude ? TotalPay : SumOf(TotalPay, Float.parseFloat(actualItemPrices.toString()))).replaceAll(",", "") : 0.0).toString());
            }
        }
        else{
        etAmount.setText((((Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 0) || (Constant.modelUpcomingBooking.getData().get(BookingPosition).getPaymentType() == 3)) && Utility.IsPositive(TotalPay) ? Utility.AmountFormatRoundOf(isActualItemPriceInclude ? TotalPay : SumOf(TotalPay, Float.parseFloat(actualItemPrices.toString()))).replaceAll(",", "") : 0.0).toString());
        }
        // Unlike the item price dialog, this one can be cancelled. The same field holds it, so the
        // submit handler can close it.
        alertDialogConformation = new AlertDialog.Builder(activity).create();
        alertDialogConformation.setCancelable(true);
        alertDialogConformation.setView(view);
        alertDialogConformation.show();
    }

    /**
     * Closes dialogs that are still showing, since a window left open after the activity is
     * destroyed leaks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialogConformation != null && alertDialogConformation.isShowing()) {
            alertDialogConformation.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        if (alertDialogPayment != null && alertDialogPayment.isShowing()){
            alertDialogPayment.isShowing();
        }
        if (alertDialogPaymentCompleted != null && alertDialogPaymentCompleted.isShowing()){
            alertDialogPaymentCompleted.dismiss();
        }
    }

    @Override
    Activity SetActivity() {
        return this;
    }
}
