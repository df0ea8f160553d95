/*
 * Runs the driver sign-up screen: it collects a full name, email and mobile number, checks them
 * locally, then makes two chained network calls before opening the code-entry screen. A button tap
 * validates the fields and calls checkMobileExists, whose reply either sends the driver to
 * sign-in, shows an error, or calls requestVerificationApiCall, which starts ActivityOTP on
 * success. The formatted number is kept in strMobile between those two calls, so the second call
 * depends on the first having run. Mobile and country values pass to and from FragmentSignIn
 * through fragment arguments.
 */
package com.zenberel.driver.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.zenberel.driver.Activity.ActivityOTP;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelCheckMobileExist;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.MyApplication;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing Utility.setOnclickListener lets the dialogs from Utility.AlertDialogCommon(message,
 * this) report their button press back through clicked.
 */
public class FragmentSignUp extends Fragment implements Utility.setOnclickListener {

    View view;
    RelativeLayout rlMain, rlFirstName, rlLastName;
    ScrollView svCard;
    TextView tvSignUpText, tvAlreadyHaveAnAccount, tvFirstNameError, tvLastNameError, tvTermsAndConditions;
    CountryCodePicker countryCodePicker;
    ImageView ivCleartext, ivClearTextFirstName, ivClearTextLastName;
    /**
     * Holds the device's ANDROID_ID, which is sent as uniqueId in the verification request.
     */
    String unique_id;
    EditText edFullName, edEmail, edMobileNumber, etEmployeeId;
    Button btnSignUp;
    View.OnClickListener btnSignUpListener;
    LinearLayout layoutEmployeeId;
    AlertDialog alertDialog;
    CheckBox checkboxTerms;

    /**
     * Runs on every resume, after onCreateView, so the picker is reset to India and locked each
     * time; the delayed task from GetIntent can still change the country afterwards because it
     * fires one second later.
     */
    @Override
    public void onResume() {
        super.onResume();
        countryCodePicker.setCountryForNameCode("IN");
        countryCodePicker.setCcpClickable(false);
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // GetIntent may run before init because it only schedules delayed work, and by the time
        // that work runs init has assigned the views it touches.
        view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        GetIntent();
        init();
        return view;

    }

    private void init() {
        unique_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rlMain = view.findViewById(R.id.rl_main);
        svCard = view.findViewById(R.id.sv_card);
        checkboxTerms = view.findViewById(R.id.checkboxTerms);
        tvTermsAndConditions = view.findViewById(R.id.tvTermsAndConditions);
        tvSignUpText = view.findViewById(R.id.tv_text_sign_up);
        tvAlreadyHaveAnAccount = view.findViewById(R.id.tv_already_have_account);
        ivCleartext = view.findViewById(R.id.iv_clear_text);
        tvFirstNameError = view.findViewById(R.id.tv_first_name_error);
        tvLastNameError = view.findViewById(R.id.tv_last_name_error);
        edFullName = view.findViewById(R.id.edFullName);
        countryCodePicker = (CountryCodePicker) view.findViewById(R.id.countryCodePicker);
        edEmail = view.findViewById(R.id.ed_email);
        edMobileNumber = view.findViewById(R.id.ed_mobile_number);
        etEmployeeId = view.findViewById(R.id.etEmployeeId);
        ivClearTextFirstName = view.findViewById(R.id.iv_first_name_clear_text);
        ivClearTextLastName = view.findViewById(R.id.iv_last_name_clear_text);
        rlFirstName = view.findViewById(R.id.rl_firstname);
        layoutEmployeeId = view.findViewById(R.id.layoutEmployeeId);
        rlLastName = view.findViewById(R.id.rl_lastName);
        btnSignUp = view.findViewById(R.id.btn_sign_up);
        // The lambda set further down replaces this listener, so that lambda is the one the button
        // uses.
        btnSignUp.setOnClickListener(btnSignUpListener);
        String themeText = "<b>" + getResources().getString(R.string.SignUp) + "</b>" + " " + getResources().getString(R.string.SignUpText);
        tvSignUpText.setText(Html.fromHtml(themeText));
        String AlreadyHaveAccount = getResources().getString(R.string.AlreadyHaveAnAccount) + "<b>" + " " + getResources().getString(R.string.SignIn) + "</b>";
        tvAlreadyHaveAnAccount.setText(Html.fromHtml(AlreadyHaveAccount));
        layoutEmployeeId.setVisibility(View.GONE);
        checkboxTerms.setText("");
        // The link target is a URL whose scheme is the app_name string and whose remainder is the
        // openPrivacyPolicy string; the movement method set below is what makes the link respond
        // to taps.
        tvTermsAndConditions.setText(Html.fromHtml("I agree to the <a href='" + getString(R.string.app_name)
                + "://" + getString(R.string.openPrivacyPolicy) + "'>terms of service.</a>"));
        tvTermsAndConditions.setClickable(true);
        tvTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

        // Creates the shared database helper only once, falling back to the application context
        // when the fragment has no activity.
        if (Constant.dbHelper == null) {
            Constant.dbHelper = MainDatabaseClass.getInstance(getActivity() != null ? getActivity() : MyApplication.getAppContext());
        }
        // Switching to sign-in passes the typed number and chosen country under "Mobile" and
        // "CountryNameCode", the same keys GetIntent reads, so the values can travel in both
        // directions.
        tvAlreadyHaveAnAccount.setOnClickListener(view -> {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            FragmentSignIn fragmentSignIn = new FragmentSignIn();
            Bundle bundle = new Bundle();
            bundle.putString("Mobile", edMobileNumber.getText().toString());
            bundle.putString("CountryNameCode", countryCodePicker.getSelectedCountryNameCode());
            fragmentSignIn.setArguments(bundle);
            fragmentTransaction.replace(R.id.fl_authentication_fragments, fragmentSignIn, "FragmentSignIn");
            fragmentTransaction.commit();
        });

        btnSignUp.setOnClickListener(view -> {
            Utility.hideSoftKeyboard();
            if (CheckValidation()) {
                checkMobileExists();

            } else {
                // The checks below run in a fixed order and only the first failing one sets the
                // message. For example, with a name entered, an empty email and an unchecked box,
                // the email message is the one shown.
                final View layout = LayoutInflater.from(Utility.activity).inflate(R.layout.dialog_common, null);
                TextView tvDialogStatus = layout.findViewById(R.id.tv_dialog_status);
                if (edFullName.getText().toString().trim().isEmpty()) {
                    tvDialogStatus.setText(getString(R.string.please_enter_full_name));
                } else if (edEmail.getText().toString().trim().isEmpty()) {
                    tvDialogStatus.setText(getString(R.string.please_enter_full_address));
                } else if (edMobileNumber.getText().toString().length() < 7) {
                    tvDialogStatus.setText(getString(R.string.enter_mobile_number));
                } else if (!Validation.ValidEmail(edEmail.getText().toString())) {
                    tvDialogStatus.setText(getString(R.string.EnterValidEmail));
                } else if (!checkboxTerms.isChecked()) {
                    tvDialogStatus.setText(getString(R.string.terms_condition_warning));
                }

                Button btnNext = layout.findViewById(R.id.btn_next);
                AlertDialog alertDialog = new AlertDialog.Builder(Utility.activity
                ).create();
                alertDialog.setView(layout);
                alertDialog.setCancelable(false);
                alertDialog.show();
                btnNext.setOnClickListener(view3 -> alertDialog.cancel());
            }
        });

        alertDialog = new AlertDialog.Builder(Utility.activity).create();
        // Clears the terms box 700 ms after view creation, so it ends up unchecked even if
        // inflation or state restore had ticked it; the driver must tick it again.
        new Handler().postDelayed(()->{

            checkboxTerms.setChecked(false);
        },700);


    }

    /**
     * Pre-fills the number and country one second later through Constant.handler, but only when a
     * "Mobile" argument is present.
     */
    private void GetIntent() {
        if (getArguments() != null) {
            if (getArguments().getString("Mobile") != null) {
                Constant.handler.postDelayed(() -> {
                    edMobileNumber.setText(getArguments().getString("Mobile"));
                    String countryNameCode = getArguments().getString("CountryNameCode");
                    countryCodePicker.setCountryForNameCode(countryNameCode);
                }, 1000);
            }
        }
    }

    /**
     * Shared result of checkMobileExists, in the form "countryCode number", which
     * requestVerificationApiCall sends unchanged.
     */
    String strMobile = null;


    /**
     * Every condition must hold. Emptiness is tested on trimmed text, but the minimum of 7 counts
     * the raw characters, spaces included.
     */
    private boolean CheckValidation() {
        return !edFullName.getText().toString().trim().isEmpty() &&
                !edEmail.getText().toString().trim().isEmpty() && Validation.ValidEmail(edEmail.getText().toString()) &&
                !edMobileNumber.getText().toString().trim().isEmpty() && edMobileNumber.getText().toString().length() >= 7 &&
                checkboxTerms.isChecked();
    }

    private void checkMobileExists() {
        // Taking the first character is safe here because CheckValidation has already required at
        // least 7 characters.
        String FirstChar = edMobileNumber.getText().toString().substring(0, 1);
        strMobile = edMobileNumber.getText().toString();
        {
            // Only one leading zero is removed. With picker code 91, the field 09876543210 becomes
            // "91 9876543210", while 009876543210 keeps one zero.
            if (FirstChar.equalsIgnoreCase("0")) {
                strMobile = edMobileNumber.getText().toString().substring(1);
            }
        }
        strMobile = countryCodePicker.getSelectedCountryCode() + " " + strMobile;
        // A fresh random salt goes into the body, and the MD5 of the salt joined to a fixed string
        // is passed to the call as apiHash.
        String salt = Utility.getRandomNumber();
        String hash = salt + "YOUR_API_SECRET_KEY";
        String apiHash = Utility.createMD5(hash);
        JsonObject jsonObject = new JsonObject();
        // The company is fixed at 1, and employeeId is always sent empty.
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverPhone", strMobile);
        jsonObject.addProperty("driverEmail", edEmail.getText().toString());
        jsonObject.addProperty("employeeId", "");
        jsonObject.addProperty("salt", salt);

        Call<ModelCheckMobileExist> modelCheckMobileExistCall = Api.CreateApiMyNode(true).checkMobileExists(apiHash, jsonObject);
        // enqueue runs the request in the background, and Retrofit delivers the callbacks on the
        // Android main thread, which allows the UI work inside them.
        modelCheckMobileExistCall.enqueue(new Callback<ModelCheckMobileExist>() {
            @Override
            public void onResponse(Call<ModelCheckMobileExist> call, Response<ModelCheckMobileExist> response) {
                ModelCheckMobileExist modelCheckMobileExist = response.body();
                // Nothing is shown, and no code is asked for, once the driver has left the screen.
                if (modelCheckMobileExist != null && isAdded()) {
                    // The chosen country is saved for every non-null reply while the fragment is
                    // attached, before the reply is examined.
                    Utility.SavePreference("SelectedCountryNameCode", countryCodePicker.getSelectedCountryNameCode());

                    // A true status means the number is already registered. The driver sees a
                    // message and is moved to sign-in, which receives the raw field text, without
                    // country code or zero stripping, under "TempNO".
                    if (modelCheckMobileExist.getStatus()) {
                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivitySplashError6), FragmentSignUp.this);
                        Bundle bundle = new Bundle();
                        bundle.putString("TempNO", edMobileNumber.getText().toString());
                        FragmentSignIn fragmentSignIn = new FragmentSignIn();
                        fragmentSignIn.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.fl_authentication_fragments, fragmentSignIn, "FragmentSignIn");
                        fragmentTransaction.commit();
                    } else if (modelCheckMobileExist.getStatusCode() == 1) {
                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityProfileError1), FragmentSignUp.this);
                    } else if (modelCheckMobileExist.getStatusCode() == 3) {
                        Utility.AlertDialogCommon(getResources().getString(R.string.ActivityProfileError6), FragmentSignUp.this);
                    } else if (modelCheckMobileExist.getStatusCode() == 2) {
                        requestVerificationApiCall();
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCheckMobileExist> call, Throwable t) {
                // A network failure is only logged; the driver sees nothing and can tap sign-up
                // again.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });

    }

    /**
     * Builds a request with its own new salt and hash and sends the number saved in strMobile. It
     * must only run after checkMobileExists has set that field.
     */
    private void requestVerificationApiCall() {
        String salt = Utility.getRandomNumber();
        String hash = salt + "YOUR_API_SECRET_KEY";
        String apiHash = Utility.createMD5(hash);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("mobileNumber", strMobile);
        jsonObject.addProperty("uniqueId", unique_id);
        jsonObject.addProperty("salt", salt);
        // hasKey carries the value from Utility.hashForSmsVerification, alongside the role from
        // Constant.Role.
        jsonObject.addProperty("hasKey", Utility.hashForSmsVerification());
        jsonObject.addProperty("userType", Constant.Role);

        Call<ModelCommon> modelCommonCall = Api.CreateApiMyNode(true).sendRequestOtp(apiHash, jsonObject);
        modelCommonCall.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                // The code screen opens, and refusals show, only while the driver is on this one.
                if (!isAdded()) {
                    return;
                }
                ModelCommon modelCommon = response.body();
                // On success the code screen receives the formatted number, the name and the
                // email, with fromSignIn false to mark that it was opened from sign-up.
                if (response.isSuccessful() && response.body() != null && modelCommon.getStatus()) {
                    Intent intent = new Intent(getActivity(), ActivityOTP.class);
                    intent.putExtra("mobile_no", strMobile);
                    intent.putExtra("full_name", edFullName.getText().toString());
                    intent.putExtra("email", edEmail.getText().toString());
                    intent.putExtra("fromSignIn", false);
                    startActivity(intent);

                } else if (modelCommon != null) {
                    switch (modelCommon.getStatusCode()) {
                        case 0:
                        case -1:
                        case -2:
                        case -3:
                        case -4:
                            // no dialog for these codes
                            break;

                        // Code 1 shows the maximum-tries message in a dialog whose button only
                        // dismisses it.
                        case 1:
                            Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops),getString(R.string.dialog_maximum_tryOfOtp),dialog ->{
                                dialog.dismiss();
                            });
                            break;

                        // Any code not listed above shows the generic sign-up error through this
                        // fragment's clicked callback.
                        default:
                            Utility.AlertDialogCommon(getResources().getString(R.string.FragmentSignupError1), FragmentSignUp.this);
                            break;
                    }

                }

            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                // As with the first call, a failure is only logged and the driver stays on this
                // screen.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }


}
