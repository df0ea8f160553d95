/*
 * Shows one customer's transfers from the driver and lets the driver pay that customer. onCreate
 * reads the customer from the extras, fills the header, and loads the list through
 * getUserTransactionDetail into a list the adapter shares. Pay builds a new bottom sheet on each
 * tap. Its amount goes through checkAmount and, if needed, a password check against the login
 * model, then payUser posts the transfer. A successful payment dismisses the sheet, sets
 * IsPaymentSuccess and reloads the list. setUserHeader fills both the page header and the sheet
 * header.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterUserTransactionDetail;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelUserTransactionDetails;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.databinding.ActivityUserTransactionDetailBinding;
import com.zenberel.driver.databinding.LayoutBottomSheetPayBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One customer's header and the list of the driver's top-ups to that customer. Pay opens a bottom
 * sheet that moves an amount from the driver's wallet to the customer. Extras (all String):
 * userTransactionId, userTransactionImage, userTransactionName, userTransactionMobileNo.
 */
public class ActivityUserTransactionDetail extends ActivityBase {

    /**
     * Set after a successful payment. ActivityUserTransaction reloads its list on resume when it
     * is set, then clears it.
     */
    public static boolean IsPaymentSuccess = false;

    ActivityUserTransactionDetailBinding binding;
    ProgressBarLikeUber progressBarLikeUber;
    AdapterUserTransactionDetail adapterUserTransactionDetail;
    /**
     * The adapter holds this same list, so the response handler clears and refills it in place and
     * never replaces it.
     */
    ArrayList<ModelUserTransactionDetails.Data> modelUserTransactionDetails = new ArrayList<>();

    /**
     * Any extra may be null; setUserHeader handles a null name or image.
     */
    String userId, userImage, userName, userMobileNo;

    /**
     * The sheet built most recently; payUser dismisses this one on success.
     */
    BottomSheetDialog bottomSheetPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserTransactionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        userId = getIntent().getStringExtra("userTransactionId");
        userImage = getIntent().getStringExtra("userTransactionImage");
        userName = getIntent().getStringExtra("userTransactionName");
        userMobileNo = getIntent().getStringExtra("userTransactionMobileNo");

        setUserHeader(binding.civUser, binding.tvUserName, binding.tvUserMobileNo, binding.tvUserNameChar);

        progressBarLikeUber = new ProgressBarLikeUber(binding.ivProgressUber);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapterUserTransactionDetail = new AdapterUserTransactionDetail(activity, modelUserTransactionDetails);
        binding.recyclerView.setAdapter(adapterUserTransactionDetail);

        binding.ivBack.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);

        getUserTransactionDetail();
    }

    /**
     * Name and number, then the photo from the media host; without a photo the initials are shown
     * instead.
     */
    private void setUserHeader(ImageView civUser, TextView tvUserName, TextView tvUserMobileNo, TextView tvUserNameChar) {
        // TextUtils.isEmpty treats null and "" alike, so a missing name hides the name view.
        if (!TextUtils.isEmpty(userName)) {
            tvUserName.setVisibility(View.VISIBLE);
            tvUserName.setText(userName);
        } else {
            tvUserName.setVisibility(View.GONE);
        }
        tvUserMobileNo.setText(userMobileNo != null ? userMobileNo : "");

        if (!TextUtils.isEmpty(userImage)) {
            tvUserNameChar.setVisibility(View.GONE);
            civUser.setVisibility(View.VISIBLE);
            // The image URL is the media.url system property, or its default, plus this screen's
            // fetch path and the customer's image name. A failed load posts the default user
            // image.
            Glide.with(activity)
                    .load(System.getProperty("media.url", "https://media.example/") + "app/media/img/fetch/Driver/" + userImage)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            new Handler().post(() -> Glide.with(MyApplication.getAppContext()).load(R.drawable.user).placeholder(R.drawable.user).into(civUser));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(civUser);
        } else {
            tvUserNameChar.setVisibility(View.VISIBLE);
            civUser.setVisibility(View.GONE);
            tvUserNameChar.setText(Utility.GetFirstCharacters(userName));
        }
    }

    // get the driver's top-ups to this user
    public void getUserTransactionDetail() {
        // The progress indicator is stopped in both callbacks.
        progressBarLikeUber.startProgress();
        JsonObject param = new JsonObject();
        param.addProperty("driverId", Utility.GetDriverId());
        param.addProperty("companyId", 1);
        param.addProperty("userId", userId);
        Api.CreateApiMyNode(true).userTransactionDetail(Utility.GetJwtToken(), param).enqueue(new Callback<ModelUserTransactionDetails>() {
            @Override
            public void onResponse(@NotNull Call<ModelUserTransactionDetails> call, @NotNull Response<ModelUserTransactionDetails> response) {
                progressBarLikeUber.stopProgress();
                // The list is cleared before the response is checked, so a failed reload also
                // removes the old rows.
                modelUserTransactionDetails.clear();
                // Rows are added only for a successful HTTP response with a body, status true and
                // non-null data.
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null
                        && Boolean.TRUE.equals(response.body().getStatus()) && response.body().getData() != null) {
                    modelUserTransactionDetails.addAll(response.body().getData());
                }
                adapterUserTransactionDetail.notifyDataSetChanged();
                // A false status, an error or an empty list all show the empty text.
                if (modelUserTransactionDetails.isEmpty()) {
                    binding.tvNotTransaction.setText(getString(R.string.transaction_not_found));
                    binding.tvNotTransaction.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.tvNotTransaction.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NotNull Call<ModelUserTransactionDetails> call, @NotNull Throwable t) {
                // A network failure stops the progress but leaves the list and the empty text as
                // they were.
                progressBarLikeUber.stopProgress();
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Step one asks for the amount. Step two asks for the driver's password, only when the login
     * model holds one; otherwise the payment is sent after step one.
     */
    private void openPayBottomSheet() {
        // A new binding and dialog are made on each tap, so no earlier entry carries over.
        LayoutBottomSheetPayBinding sheet = LayoutBottomSheetPayBinding.inflate(getLayoutInflater());
        bottomSheetPay = new BottomSheetDialog(activity);
        bottomSheetPay.setContentView(sheet.getRoot());

        setUserHeader(sheet.civUser, sheet.tvUserName, sheet.tvUserMobileNo, sheet.tvUserNameChar);
        // Without a login model the currency label is empty.
        sheet.tvCurrency.setText(Constant.modelLoginSignUp != null ? Constant.modelLoginSignUp.getCurrencySymbol() : "");
        sheet.linearPayAmount.setVisibility(View.VISIBLE);
        sheet.linearConfirmPassword.setVisibility(View.GONE);

        sheet.ivBack.setOnClickListener(v -> {
            // Back from the password step returns to the amount; from the amount it closes.
            if (sheet.linearConfirmPassword.getVisibility() == View.VISIBLE) {
                sheet.linearConfirmPassword.setVisibility(View.GONE);
                sheet.linearPayAmount.setVisibility(View.VISIBLE);
            } else {
                bottomSheetPay.dismiss();
            }
        });

        sheet.floatingButton.setOnClickListener(v -> {
            Float amount = checkAmount(sheet.etPayAmount.getText().toString().trim());
            if (amount == null) return;
            // A null or empty stored password skips the password step and pays straight after the
            // amount.
            if (TextUtils.isEmpty(driverPassword())) {
                payUser(amount, sheet);
            } else {
                // The password field is cleared each time the password step opens.
                sheet.etPassword.setText("");
                sheet.linearPayAmount.setVisibility(View.GONE);
                sheet.linearConfirmPassword.setVisibility(View.VISIBLE);
            }
        });

        sheet.btnVerifyPassword.setOnClickListener(v -> {
            // The amount is read and checked again here, because the amount field still holds the
            // typed value while it is hidden.
            Float amount = checkAmount(sheet.etPayAmount.getText().toString().trim());
            if (amount == null) return;
            // The typed text is compared exactly with the stored password, without trimming.
            if (sheet.etPassword.getText().toString().equals(driverPassword())) {
                payUser(amount, sheet);
            } else {
                Utility.Toast(getString(R.string.invalid_password));
            }
        });

        bottomSheetPay.show();
    }

    private String driverPassword() {
        return Constant.modelLoginSignUp != null ? Constant.modelLoginSignUp.getDriverPassword() : null;
    }

    /**
     * The typed amount, or null after a toast when it is empty, not a positive number, or above
     * the driver's transfer limit (a limit of 0 means none is set).
     */
    private Float checkAmount(String text) {
        // Examples: "abc" and "0" both show amountError. With a limit of 500, "600" shows
        // transfer_amount_max. With a limit of 0, any positive amount passes.
        if (text.isEmpty()) {
            Utility.Toast(getString(R.string.alertDialogConfirmEmptyError));
            return null;
        }
        float amount;
        try {
            amount = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            Utility.Toast(getString(R.string.amountError));
            return null;
        }
        if (amount <= 0) {
            Utility.Toast(getString(R.string.amountError));
            return null;
        }
        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.getDriverMaxTransferAmount() > 0
                && amount > Constant.modelLoginSignUp.getDriverMaxTransferAmount()) {
            Utility.Toast(getString(R.string.transfer_amount_max));
            return null;
        }
        return amount;
    }

    /**
     * Moves the amount from the driver's wallet to this user (the same call and body as the excess
     * transfer on the payment screen). Success sets IsPaymentSuccess and reloads the list.
     */
    private void payUser(float amount, LayoutBottomSheetPayBinding sheet) {
        // Both buttons are disabled while the request runs, so the same payment is not sent twice;
        // each callback enables them again.
        sheet.floatingButton.setEnabled(false);
        sheet.btnVerifyPassword.setEnabled(false);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("role", Constant.Role);
        Api.CreateApiMyNode(true).driverTransactionToUser(Utility.GetJwtToken(), jsonObject).enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NotNull Call<ModelCommon> call, @NotNull Response<ModelCommon> response) {
                sheet.floatingButton.setEnabled(true);
                sheet.btnVerifyPassword.setEnabled(true);
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    if (Boolean.TRUE.equals(response.body().getStatus())) {
                        IsPaymentSuccess = true;
                        bottomSheetPay.dismiss();
                        Utility.Toast(getString(R.string.transaction_successful));
                        // Reloading here refreshes this screen's list, and IsPaymentSuccess lets
                        // the list screen refresh when it resumes.
                        getUserTransactionDetail();
                        return;
                    }
                    // The codes are those of the payment screen's transfer.
                    int statusCode = response.body().getStatusCode() != null ? response.body().getStatusCode() : 0;
                    String message;
                    // Codes 2 to 4 map to the threshold message, 5 to insufficient balance, 6 to
                    // the max amount, and any other code to the generic failure.
                    switch (statusCode) {
                        case 2:
                        case 3:
                        case 4:
                            message = getString(R.string.reach_threshold_limit);
                            break;
                        case 5:
                            message = getString(R.string.wallet_balance_insufficient);
                            break;
                        case 6:
                            message = getString(R.string.transfer_amount_max);
                            break;
                        default:
                            message = getString(R.string.transaction_fail);
                    }
                    Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), message, dialog -> dialog.dismiss());
                } else {
                    // A non-2xx response or an empty body gets the generic failure message.
                    Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.transaction_fail), dialog -> dialog.dismiss());
                }
            }

            @Override
            public void onFailure(@NotNull Call<ModelCommon> call, @NotNull Throwable t) {
                sheet.floatingButton.setEnabled(true);
                sheet.btnVerifyPassword.setEnabled(true);
                Log.d("Throwable  ------- > ", t.toString());
                // On a network failure the sheet stays open with the amount kept, so the driver
                // can try again.
                Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.transaction_fail), dialog -> dialog.dismiss());
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.btnPay) {
            openPayBottomSheet();
        }
    }

    @Override
    Activity SetActivity() {
        return this;
    }
}
