/*
 * Lets a driver view and submit their payout bank details. onCreateView inflates the layout, and
 * init binds the input fields and the add button. BankDetailsApiCall then fetches any stored
 * details for the current driver: when all six required values come back non-empty they fill the
 * fields and the add button is hidden, otherwise the button stays visible. Tapping the button runs
 * CheckValidation, which stops at the first empty field or a rejected email and otherwise calls
 * SubmitApiCall to post the form with the driver id and JWT from Utility. Both requests share one
 * progress indicator, started before sending and stopped in every callback.
 */
package com.zenberel.driver.Fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zenberel.driver.Model.ModelBankDetails;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the add button and as the Utility.setOnclickListener callback,
 * whose clicked method closes the dialog it is given.
 */
public class FragmentBankDetails extends Fragment implements Utility.setOnclickListener, View.OnClickListener {

    EditText UserBankLocation_bank, Username_bank, UserEmail_bank, UserAccNo_bank, UserBankName, UserIFSCBank, UserCivilNumber;
    /**
     * Holds the body of the last details fetch; it is assigned before the success check, so it can
     * be null after an error response.
     */
    ModelBankDetails modelBankDetails;
    Button addBankDetails;
    /**
     * Root of the inflated layout; init looks up every widget from it, so it must be set before
     * init runs.
     */
    View view;
    LinearLayout linear_civilCode;
    ProgressBarLikeUber progressBarLikeUber;
    Validation validation;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            CheckValidation();
        }
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run before BankDetailsApiCall, because the fetch starts progressBarLikeUber
        // and its callback writes into the fields and button that init binds.
        view = inflater.inflate(R.layout.fragment_bank_details, container, false);
        init();
        BankDetailsApiCall();
        return view;
    }

    private void init() {
        linear_civilCode = view.findViewById(R.id.linear_civilCode);
        UserEmail_bank = view.findViewById(R.id.et_gmail);
        Username_bank = view.findViewById(R.id.et_bankusername);
        UserAccNo_bank = view.findViewById(R.id.et_accountnumber);
        UserBankName = view.findViewById(R.id.et_bankname);
        UserBankLocation_bank = view.findViewById(R.id.et_banklocation);
        UserIFSCBank = view.findViewById(R.id.et_ifsccode);
        // The AllCaps filter uppercases whatever enters the field, typed or pasted, so "abcd0123"
        // is stored as "ABCD0123"; the input-type flag alone only asks the keyboard for capitals.
        UserIFSCBank.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        UserIFSCBank.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        UserCivilNumber = view.findViewById(R.id.et_civilCode);
        addBankDetails = view.findViewById(R.id.btn_add);
        ImageView progressImageView = view.findViewById(R.id.ivProgressUber);
        progressBarLikeUber = new ProgressBarLikeUber(progressImageView);

        // The civil number row is hidden here and the fetch never fills its field, yet its text is
        // still sent as civilNumber on submit.
        linear_civilCode.setVisibility(View.GONE);
        addBankDetails.setOnClickListener(this);
    }

    private void CheckValidation() {
        // Fields are checked in screen order and the chain stops at the first blank one, so with
        // email and account name both empty only the email field shows an error; whitespace-only
        // input counts as blank because of trim.
        if (UserEmail_bank.getText().toString().trim().equals("")) {
            UserEmail_bank.setError(Utility.activity.getString(R.string.FragmentBankDetailsUserEmail_bankError));
        } else if (Username_bank.getText().toString().trim().equals("")) {
            Username_bank.setError(Utility.activity.getString(R.string.FragmentBankDetailsUsername_bankError));
        } else if (UserAccNo_bank.getText().toString().trim().equals("")) {
            UserAccNo_bank.setError(Utility.activity.getString(R.string.FragmentBankDetailsUserUserAccNo_bankError));
        } else if (UserBankName.getText().toString().trim().equals("")) {
            UserBankName.setError(Utility.activity.getString(R.string.FragmentBankDetailsUserbankname_bankError));
        } else if (UserBankLocation_bank.getText().toString().trim().equals("")) {
            UserBankLocation_bank.setError(Utility.activity.getString(R.string.FragmentBankDetailsUserBankLocation_bankError));
        } else if (UserIFSCBank.getText().toString().trim().equals("")) {
            UserIFSCBank.setError(Utility.activity.getString(R.string.FragmentBankDetailsUserIfsc_bankError));
        } else {
            // Email format is checked only after all six fields are non-empty, and a rejected
            // address gets a different error message than a blank one.
            if (Validation.ValidEmail(UserEmail_bank.getText().toString().trim())) {
                SubmitApiCall();
            } else {
                UserEmail_bank.setError(Utility.activity.getString(R.string.FragmentBankDetailUserEmail_validationError));
            }
        }

    }

    private void SubmitApiCall() {
        // The indicator is stopped in both onResponse and onFailure, so it does not stay on after
        // the request ends.
        progressBarLikeUber.startProgress();

        JsonObject baseModel = new JsonObject();
        baseModel.addProperty("driverId", Utility.GetDriverId());
        // Values are sent as typed, not trimmed as they are in CheckValidation, so " Main St " is
        // posted with its spaces.
        baseModel.addProperty("emailId", UserEmail_bank.getText().toString());
        // companyId is the fixed number 1 in both requests in this class.
        baseModel.addProperty("companyId", 1);
        baseModel.addProperty("bankActName", Username_bank.getText().toString());
        baseModel.addProperty("bankActNumber", UserAccNo_bank.getText().toString());
        baseModel.addProperty("bankName", UserBankName.getText().toString());
        baseModel.addProperty("bankLocation", UserBankLocation_bank.getText().toString());
        baseModel.addProperty("bankCode", UserIFSCBank.getText().toString());
        baseModel.addProperty("civilNumber", UserCivilNumber.getText().toString());

        // Retrofit's enqueue runs the request off the main thread and on Android delivers the
        // callback on the main thread, so the views can be touched directly inside it.
        Api.CreateApiMyNode(false).AddBankDetails(Utility.GetJwtToken(),baseModel).enqueue(new Callback<ModelCommon>() {

            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                progressBarLikeUber.stopProgress();
                // A success dialog appears only when the body reports a true status and the screen
                // is still shown. Any other response just stops the progress indicator and shows
                // nothing to the driver.
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null && isAdded()) {
                    if (response.body().getStatus()) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                        final AlertDialog alertDialog = dialogBuilder.create();
                        final LayoutInflater inflater = LayoutInflater.from(getActivity());
                        View dialogView = inflater.inflate(R.layout.dialog_common, null, false);
                        TextView dialog_status = dialogView.findViewById(R.id.tv_dialog_status);
                        TextView dialog_header = dialogView.findViewById(R.id.tv_dialog_header);
                        ImageView dialog_image = dialogView.findViewById(R.id.dialog_image);

                        dialog_status.setText(R.string.FragmentUpdateBankDetails);
                        dialog_header.setText(getString(R.string.dialog_title_congratulation));
                        dialog_image.setImageResource(R.drawable.ic_check_green);

                        Button btn_next = dialogView.findViewById(R.id.btn_next);

                        // The Next button only closes the dialog; the form keeps its values and
                        // the add button stays visible, so the driver can submit again.
                        btn_next.setOnClickListener(v -> {
                            alertDialog.dismiss();
                        });


                        alertDialog.setView(dialogView);
                        alertDialog.show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                progressBarLikeUber.stopProgress();
                // A network or parsing failure is only logged, and the driver is shown no message.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    private void BankDetailsApiCall() {
        // Runs each time the view is created, so returning to this screen fetches the stored
        // details again.
        progressBarLikeUber.startProgress();

        JsonObject baseModel = new JsonObject();
        baseModel.addProperty("driverId", Utility.GetDriverId());
        baseModel.addProperty("companyId", 1);

        Api.CreateApiMyNode(false).BankDetails(Utility.GetJwtToken(),baseModel).enqueue(new Callback<ModelBankDetails>() {
            @Override
            public void onResponse(Call<ModelBankDetails> call, Response<ModelBankDetails> response) {
                progressBarLikeUber.stopProgress();
                modelBankDetails = response.body();
                // An unsuccessful response leaves the fields as they are and shows the add button
                // so the driver can enter details.
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null) {

                    // Existing bank details are shown read-only; the add button appears only when any field is missing
                    if (modelBankDetails.getDriverBankInfo().getDEmailId() != null && !modelBankDetails.getDriverBankInfo().getDEmailId().isEmpty() &&
                            modelBankDetails.getDriverBankInfo().getDBankActName() != null && !modelBankDetails.getDriverBankInfo().getDBankActName().isEmpty() &&
                            modelBankDetails.getDriverBankInfo().getDBankActNumber() != null && !modelBankDetails.getDriverBankInfo().getDBankActNumber().isEmpty() &&
                            modelBankDetails.getDriverBankInfo().getDBankName() != null && !modelBankDetails.getDriverBankInfo().getDBankName().isEmpty() &&
                            modelBankDetails.getDriverBankInfo().getDBankLocation() != null && !modelBankDetails.getDriverBankInfo().getDBankLocation().isEmpty() &&
                            modelBankDetails.getDriverBankInfo().getDBankCode() != null && !modelBankDetails.getDriverBankInfo().getDBankCode().isEmpty()) {

                        // Only the six checked values are copied in; the civil number field is not
                        // filled from the response.
                        UserEmail_bank.setText(modelBankDetails.getDriverBankInfo().getDEmailId());
                        Username_bank.setText(modelBankDetails.getDriverBankInfo().getDBankActName());
                        UserAccNo_bank.setText(modelBankDetails.getDriverBankInfo().getDBankActNumber());
                        UserBankName.setText(modelBankDetails.getDriverBankInfo().getDBankName());
                        UserBankLocation_bank.setText(modelBankDetails.getDriverBankInfo().getDBankLocation());
                        UserIFSCBank.setText(modelBankDetails.getDriverBankInfo().getDBankCode());
                        addBankDetails.setVisibility(View.GONE);

                    } else {
                        addBankDetails.setVisibility(View.VISIBLE);
                    }
                } else {
                    addBankDetails.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<ModelBankDetails> call, Throwable t) {
                // After a failure the add button keeps whatever visibility it already has, since
                // neither branch of onResponse runs.
                progressBarLikeUber.stopProgress();
                Log.d("Throwable  ------- > ", t.toString());
            }
        });

    }
}
