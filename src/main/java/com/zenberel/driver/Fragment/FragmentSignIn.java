package com.zenberel.driver.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.zenberel.driver.Activity.ActivityOTP;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.databinding.FragmentSignInBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in: the driver's phone number gets an OTP, which ActivityOTP checks before driverLogin.
 */
public class FragmentSignIn extends Fragment implements Utility.setOnclickListener {

    FragmentSignInBinding binding;
    String unique_id;
    String strMobile = null;

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignInBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        unique_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        binding.tvLoginText.setText(Html.fromHtml("<b>" + getString(R.string.SignIn) + "</b>"));
        binding.tvDontHaveAccount.setText(Html.fromHtml(getString(R.string.DontHaveAnAccount) + "<b> " + getString(R.string.SignUp) + "</b>"));
        if (!Utility.GetPreferenceS("SelectedCountryNameCode").isEmpty()) {
            binding.countryCodePicker.setCountryForNameCode(Utility.GetPreferenceS("SelectedCountryNameCode"));
        }
        if (getArguments() != null) {
            String mobile = getArguments().getString("Mobile", getArguments().getString("TempNO"));
            if (mobile != null) binding.edMobileNumber.setText(mobile);
            if (getArguments().getString("CountryNameCode") != null) {
                binding.countryCodePicker.setCountryForNameCode(getArguments().getString("CountryNameCode"));
            }
        }
        binding.ivClearText.setOnClickListener(view -> binding.edMobileNumber.setText(""));
        binding.tvDontHaveAccount.setOnClickListener(view -> {
            FragmentSignUp fragmentSignUp = new FragmentSignUp();
            Bundle bundle = new Bundle();
            bundle.putString("Mobile", binding.edMobileNumber.getText().toString());
            bundle.putString("CountryNameCode", binding.countryCodePicker.getSelectedCountryNameCode());
            fragmentSignUp.setArguments(bundle);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_authentication_fragments, fragmentSignUp, "FragmentSignUp");
            fragmentTransaction.commit();
        });
        binding.btnNext.setOnClickListener(view -> {
            Utility.hideSoftKeyboard();
            if (binding.edMobileNumber.getText().toString().trim().length() < 7) {
                Utility.AlertDialogCommon(getString(R.string.enter_mobile_number), FragmentSignIn.this);
            } else {
                requestVerificationApiCall();
            }
        });
    }

    private void requestVerificationApiCall() {
        strMobile = binding.edMobileNumber.getText().toString().trim();
        if (strMobile.startsWith("0")) {
            strMobile = strMobile.substring(1);
        }
        strMobile = binding.countryCodePicker.getSelectedCountryCode() + " " + strMobile;
        Utility.SavePreference("SelectedCountryNameCode", binding.countryCodePicker.getSelectedCountryNameCode());
        String salt = Utility.getRandomNumber();
        String apiHash = Utility.createMD5(salt + "YOUR_API_SECRET_KEY");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("mobileNumber", strMobile);
        jsonObject.addProperty("uniqueId", unique_id);
        jsonObject.addProperty("salt", salt);
        jsonObject.addProperty("hasKey", Utility.hashForSmsVerification());
        jsonObject.addProperty("userType", Constant.Role);

        Api.CreateApiMyNode(true).sendRequestOtp(apiHash, jsonObject).enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                ModelCommon modelCommon = response.body();
                if (response.isSuccessful() && modelCommon != null && modelCommon.getStatus()) {
                    Intent intent = new Intent(getActivity(), ActivityOTP.class);
                    intent.putExtra("mobile_no", strMobile);
                    intent.putExtra("fromSignIn", true);
                    startActivity(intent);
                } else if (modelCommon != null && modelCommon.getStatusCode() == 1) {
                    Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.dialog_maximum_tryOfOtp), dialog -> dialog.dismiss());
                } else {
                    Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.SomethingWentWrong), FragmentSignIn.this);
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }
}
