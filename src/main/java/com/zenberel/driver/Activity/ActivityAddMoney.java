/*
 * Lets a driver top up the wallet balance through Razorpay checkout and then records the payment
 * on the app's own wallet API. onCreate finds the views and reads the passed balance and
 * subscription id. A tap on the top-up button runs generateOderId, which checks the amount and
 * opens a confirmation dialog; on yes the dialog asks Razorpay for an order id and startPayment
 * opens checkout with it. onPaymentSuccess posts the payment id to the wallet API, whose success
 * closes the screen. totalPayAmount is set in generateOderId and read in every later step, so that
 * step must come first.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Constant.PaymentConstant;
import com.zenberel.driver.Model.ModelWallet;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PaymentResultListener so the Razorpay checkout opened in startPayment reports back to
 * this activity through onPaymentSuccess and onPaymentError.
 */
public class ActivityAddMoney extends ActivityBase implements PaymentResultListener {
    private EditText edtAmount;
    private TextView tvAmount1, tvAmount2, tvAmount3, tvAmount4, tvAmount5, tvAmount6, tvAmount7,
            tvAmount8;
    private Button txtTopUpAddMoney;
    private TextView txt_currency;
    private TextView txtWallet_Amount;
    private LinearLayout layoutButtons;
    private ImageView imgBack;
    /**
     * Parsed from the amount field in generateOderId; the Razorpay order, the checkout and the
     * wallet call each round it up with Math.ceil, so all three send the same whole amount.
     */
    private Float totalPayAmount;
    /**
     * Read from the intent; an empty string marks a plain wallet top-up, and any other value is
     * sent as subPackageId with isCarSubscribePackages true.
     */
    private String SubscribeId;

    private boolean isFromPackage = false;

    ModelWallet modelWallet;

    private Float addToWallet = (float) 0, currentWallet = (float) 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money);
        // init must run first, because getIntentData writes into the views that init looks up.
        init();
        getIntentData();
        // Prepares the Razorpay checkout SDK ahead of the later startPayment call.
        Checkout.preload(getApplicationContext());

    }

    private void getIntentData() {
        // Falls back to 0 when the launching intent carries no balance.
        currentWallet = getIntent().getFloatExtra("walletBal", 0);
        SubscribeId = getIntent().getStringExtra("SubscribeId");
        txtWallet_Amount.setText(Utility.AmountFormat(currentWallet));
        // A negative balance is prefilled as its absolute value so the top-up clears the debt,
        // e.g. -150.0 shows "150.0"; otherwise the first preset chip's text is used.
        edtAmount.setText(currentWallet < 0 ? String.valueOf(Math.abs(currentWallet)) : tvAmount1.getText().toString());

        // Only an empty id keeps the prefill from the line above; a null or non-empty id
        // overwrites it with the raw balance, e.g. -150.0 shows "-150.0".
        if(SubscribeId != null) {

            if (SubscribeId.equals("")) {
                edtAmount.setText(currentWallet < 0 ? String.valueOf(Math.abs(currentWallet)) : tvAmount1.getText().toString());
            }
            else {
                // With a package id the field starts at the balance, which is also the lowest
                // amount the top-up button accepts in onClick.
                edtAmount.setText(String.valueOf(currentWallet));
            }

        }
        else {
            edtAmount.setText(String.valueOf(currentWallet));
        }
    }

    private void init() {
        edtAmount = findViewById(R.id.edtAmount);
        txtWallet_Amount = findViewById(R.id.txtWallet_Amount);
        modelWallet = new ModelWallet();
        txt_currency = findViewById(R.id.txt_currency);
        txtTopUpAddMoney = findViewById(R.id.txtTopUpAddMoney);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(this);
        layoutButtons = findViewById(R.id.layoutButtons);
        tvAmount1 = findViewById(R.id.tvAmount1);
        tvAmount2 = findViewById(R.id.tvAmount2);
        tvAmount3 = findViewById(R.id.tvAmount3);
        tvAmount4 = findViewById(R.id.tvAmount4);
        tvAmount5 = findViewById(R.id.tvAmount5);
        tvAmount6 = findViewById(R.id.tvAmount6);
        tvAmount7 = findViewById(R.id.tvAmount7);
        tvAmount8 = findViewById(R.id.tvAmount8);
        tvAmount1.setOnClickListener(this);
        tvAmount2.setOnClickListener(this);
        tvAmount3.setOnClickListener(this);
        tvAmount4.setOnClickListener(this);
        tvAmount5.setOnClickListener(this);
        tvAmount6.setOnClickListener(this);
        tvAmount7.setOnClickListener(this);
        tvAmount8.setOnClickListener(this);
        txtTopUpAddMoney.setOnClickListener(this);
        // Needs Constant.modelLoginSignUp to be filled by an earlier login before this screen
        // opens.
        txt_currency.setText(Constant.modelLoginSignUp.getCurrencySymbol());
    }

    /**
     * Reports success to the launching activity with RESULT_OK and no extras.
     */
    private void finishScreen() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void AddMoneyToWalletApiCall(String transactionIds) {
        final JsonObject paramObject = new JsonObject();
        paramObject.addProperty("companyId", 1);
        paramObject.addProperty("driverId", Utility.GetDriverId());
        // Rounded up the same way as the charged amount, e.g. 99.2 is sent as 100.0.
        paramObject.addProperty("amount", Math.ceil(totalPayAmount));
        paramObject.addProperty("transactionId", transactionIds);
        paramObject.addProperty("subPackageId", SubscribeId);
        if(SubscribeId.equals("")){
          paramObject.addProperty("isCarSubscribePackages", false);
        }else {
            paramObject.addProperty("isCarSubscribePackages", true);
        }
        // Only a successful HTTP response whose body has status true closes the screen; a false
        // status, an HTTP error or a network failure leaves the activity open with no message to
        // the user.
        Api.CreateApiMyNode(true).
                driverAddToWallet(Utility.GetJwtToken(), paramObject)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject jsonObject = response.body();
                            if (jsonObject != null && jsonObject.has("status") && jsonObject.get("status").getAsBoolean()) {
                                finishScreen();
                            } else {
                                if (jsonObject != null && jsonObject.has("status")) {
                                    jsonObject.get("status").getAsBoolean();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every view given this listener in init routes here: the back arrow, the eight preset
        // chips that copy their text into the amount field, and the top-up button.
        switch (v.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.tvAmount1:
                edtAmount.setText(tvAmount1.getText().toString());
                break;
            case R.id.tvAmount2:
                edtAmount.setText(tvAmount2.getText().toString());
                break;
            case R.id.tvAmount3:
                edtAmount.setText(tvAmount3.getText().toString());
                break;
            case R.id.tvAmount4:
                edtAmount.setText(tvAmount4.getText().toString());
                break;
            case R.id.tvAmount5:
                edtAmount.setText(tvAmount5.getText().toString());
                break;
            case R.id.tvAmount6:
                edtAmount.setText(tvAmount6.getText().toString());
                break;
            case R.id.tvAmount7:
                edtAmount.setText(tvAmount7.getText().toString());
                break;
            case R.id.tvAmount8:
                edtAmount.setText(tvAmount8.getText().toString());
                break;
            case R.id.txtTopUpAddMoney:
                // An empty id sends any amount on to generateOderId; with a package id, an amount
                // below the current balance is refused, e.g. with a balance of 500 an entry of 300
                // shows the toast and 600 proceeds.
                if (SubscribeId.equals("")){
                    Log.d("eafsdafsadfasdfasdf", "onFailureasfs7: " );
                    generateOderId();
                }
                else if(!edtAmount.getText().toString().trim().isEmpty()
                        && Float.valueOf(edtAmount.getText().toString()) < currentWallet){
                    Log.d("TAG", "getIntentDefwata: " );
                    Toast.makeText(activity, "Please add valid amount", Toast.LENGTH_SHORT).show();
                }
                else {
                    Log.d("eafsdafsadfasdfasdf", "onFailureasfs7: " );
                    generateOderId();
                }
                break;
        }
    }

    private void openConfirmationDialog(String title, String message) {
        // The dialog shows the are-you-sure text; the order request below is built only after the
        // user confirms.
        Utility.AlertDialogTwoButton(getResources().getString(R.string.ActivityAddMoneyAreYouSure), new Utility.setOnclickListeners() {
            @Override
            public void clickedYes(AlertDialog dialog) {
                dialog.dismiss();


                try {
                    // A fresh random salt and its MD5-based sign travel in the order notes
                    // together with the driver id and JWT.
                    String salt = Utility.getRandomNumber();
                    String sign = Utility.createMD5(salt + "YOUR_SIGN_SECRET");
                    float amounts = (float) Math.ceil(totalPayAmount);
                    JsonObject jsonObject = new JsonObject();
                    // Razorpay order amounts are in currency subunits, so 100 rupees becomes 10000
                    // paise.
                    jsonObject.addProperty("amount", Utility.roundUP(amounts*100));
                    jsonObject.addProperty("currency", "INR");
                    // Each order gets a new random receipt value.
                    jsonObject.addProperty("receipt", Utility.getRandomNumber());
                    JsonObject paramObject = new JsonObject();
                    paramObject.addProperty("transactionFor", 2);
                    paramObject.addProperty("driverId", Utility.GetDriverId());
                    paramObject.addProperty("companyId", 1);
                    paramObject.addProperty("salt", salt);
                    paramObject.addProperty("sign", sign);
                    paramObject.addProperty("JwtToken", Utility.GetJwtToken());
                    paramObject.addProperty("subPackageId", SubscribeId);
                    if(SubscribeId.equals("")){
                        paramObject.addProperty("isCarSubscribePackages", false);

                    }
                    else {
                        paramObject.addProperty("isCarSubscribePackages", true);
                    }
                    // Notes are stored with the Razorpay order, so this metadata stays attached to
                    // the payment.
                    jsonObject.add("notes", paramObject);
                    // Razorpay's order API uses HTTP Basic auth with key:password; Base64.NO_WRAP
                    // keeps the encoded value free of line breaks that would corrupt the header.
                    Api.RazorPay(true).getToken("Basic " + Base64.encodeToString((PaymentConstant.paymentCredentials.getApiKey() + ":" + PaymentConstant.paymentCredentials.getPassword()).getBytes(), Base64.NO_WRAP), jsonObject).enqueue(new Callback<JsonObject>() {
                        @Override
                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                            if (response.isSuccessful() && response.errorBody() == null) {
                                // Checkout opens only when the response holds an order id; any
                                // other reply ends the flow silently.
                                if (response.body().has("id")) {
                                    String orderId = response.body().get("id").getAsString();
                                    startPayment(orderId);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonObject> call, Throwable t) {
                            Log.d("RAZOR PAY", "onFailure: " + t.getLocalizedMessage());
                        }
                    });
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }

            }

            @Override
            public void clickedNo(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    Activity SetActivity() {
        return ActivityAddMoney.this;
    }

    /**
     * An empty field does nothing; otherwise the parsed value is stored in totalPayAmount for the
     * dialog and checkout that follow.
     */
    private void generateOderId() {
        if (edtAmount.getText().toString().trim().isEmpty()) {
            return;
        }
        totalPayAmount = Float.parseFloat(edtAmount.getText().toString());
        // Amounts under PaymentConstant.minAmount show a toast naming the formatted minimum
        // instead of opening the dialog.
        if (totalPayAmount < PaymentConstant.minAmount) {
            Utility.Toast(String.format(getResources().getString(R.string.min_amount_error), Utility.AmountFormat(Float.valueOf(PaymentConstant.minAmount))));
        } else {
            openConfirmationDialog(getResources().getString(R.string.ActivityAddMoneyAreYouSure),
                    String.format(getResources().getString(R.string.ActivityAddMoneyProceedWith),
                            Utility.AmountFormat(Float.parseFloat(edtAmount.getText().toString()))));
        }
    }

    /**
     * Called from the order callback once Razorpay has returned an order id, which ties this
     * checkout to that order.
     */
    public void startPayment(String oderID) {
        final Checkout co = new Checkout();
        co.setKeyID(PaymentConstant.paymentCredentials.getApiKey());
        co.setImage(R.drawable.logo);

        // Rounded up exactly as in the order request, so the checkout amount matches the order
        // amount.
        float amounts = (float) Math.ceil(totalPayAmount);
        try {
            JSONObject options = new JSONObject();
            options.put("name", getString(R.string.app_name));
            options.put("description", "Proceed for your booking");
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("currency", "INR");
            options.put("theme.color", "#000000");
            options.put("amount", Utility.AmountFormatRoundOf(amounts*100));  //pass amount in currency subunits
            options.put("order_id", oderID);
            JSONObject preFill = new JSONObject();
            preFill.put("email", Constant.modelLoginSignUp.getDriverEmail());
            preFill.put("contact", Constant.modelLoginSignUp.getDriverPhone());
            options.put("prefill", preFill);
            /**
             * Open the checkout on the main thread: the SDK makes its handlers on the calling thread
             */
            final Activity activity = this;
            runOnUiThread(() -> {
                co.open(activity, options);
            });
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        try {
            // The Razorpay payment id becomes the transactionId sent to the wallet API.
            AddMoneyToWalletApiCall(razorpayPaymentId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Log.d("PaymentId", "onPaymentError: " + s);
            // The error code and message are only logged; the user sees a generic failure toast
            // and can try the top-up again.
            Toast.makeText(this, "Failed to complete", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("", "Exception in onPaymentError", e);
        }
    }
}
