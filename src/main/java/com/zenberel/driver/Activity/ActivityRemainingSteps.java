/*
 * Drives a driver's onboarding checklist: one check box per step, ticked from backend data, with a
 * fragment that opens in a frame container for each step. On create it starts and binds
 * EndlessService, then makes two parallel Retrofit calls: one for license and driver details, one
 * for the driver's cars. Each successful response ticks the boxes for fields that are non-empty
 * and then calls checkIsAllStepComplete, which changes the header once seven boxes are ticked.
 * Leaving a step fragment through onBackPressed reruns the fetch that covers that step, so its box
 * reflects what the fragment saved. A broadcast receiver, registered in onResume and removed in
 * onPause, also refreshes the car list.
 */
package com.zenberel.driver.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Fragment.FragmentAddLicenseImage;
import com.zenberel.driver.Fragment.FragmentInsurance;
import com.zenberel.driver.Fragment.FragmentOrCr;
import com.zenberel.driver.Fragment.FragmentPassport;
import com.zenberel.driver.Fragment.FragmentProfileImage;
import com.zenberel.driver.Fragment.FragmentSetVehicleUnit;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelFetchLicenseDetails;
import com.zenberel.driver.Model.ModelVehicleList;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.Actions;
import com.zenberel.driver.Service.EndlessService;
import com.zenberel.driver.Utility.Receivers;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.Validation.Validation;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Step completion is kept only in the check boxes. The API callbacks tick them, and
 * checkIsAllStepComplete reads them back. Clicks from rows, the back arrow and logout all arrive
 * in onClick through this listener.
 */
public class ActivityRemainingSteps extends ActivityBase implements Utility.setOnclickListener {

    /**
     * Created by BroadCastReceivers during onCreate, so it already exists when onResume first
     * registers it.
     */
    BroadcastReceiver ReceiverActiveInActive;

    public ImageView imgBack;
    public TextView txtTitle;
    /**
     * The insurance, VI and VR rows start disabled. They are enabled only in DriverCarListApiCall,
     * once at least one car comes back.
     */
    RelativeLayout ReleAddCar, ReleAddLicense, ReleAddCarInsurance, ReleVI, ReleProfile, ReleCityOfOperation, ReleVR, RelePassport;
    LinearLayout ll_logout;
    FrameLayout Frame_activity_add_car;
    FragmentTransaction transaction;
    TextView textVITitle, textRemainingSteps, textRemainingMessage, textProfileDescription,
            textAddCarDescription, textInsuranceDescription, textInsurance, textCityOfOperationDescription,
            textVIDescription, textVRDescription, textVR, textAddCar, textWelcomeText;
    /**
     * These boxes are the only record of which steps are done. No other field tracks completion.
     */
    CheckBox CBAddCar, CBCarInsurance, CBVI, CBProfile, CBLicense, CBCityOfOperation, CBVR, CBPassPort;

    /**
     * Cached from the license fetch and handed to the license and passport fragments as arguments.
     * They start as empty strings, so a fragment opened before the fetch returns receives ""
     * rather than null.
     */
    String licenceImageFront = "", licenceImageBack = "", ImagePassport = "", licenceNumber = "", licenceExpiryDate = "";
    /**
     * Refilled in place by clear plus addAll on each car-list response. Only element 0 is ever
     * read or used as the fragment position.
     */
    ArrayList<ModelVehicleList.Cars> ArrayListModelVehicle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remaining_steps);

        //-------------  call service -----------
        actionOnService(Actions.START);
        Utility.SavePreference("StartEndlessService", false);

        // Views must be looked up before the API calls below, because their callbacks write
        // straight into these fields.
        init();
        BroadCastReceivers();
        // Both requests run concurrently. Each one calls checkIsAllStepComplete when it succeeds,
        // so the response that arrives last sees every box the two set.
        fetchLicencesApiCall();
        DriverCarListApiCall();

        // ---------------- Request storage permission -------
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Validation.CheckPermissions(Constant.latestFourteenPermissionsStorage, 89);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            Validation.CheckPermissions(Constant.latestThirteenPermissionsStorage, 89);
        } else {
            Validation.CheckPermissions(Constant.permissionsStorage, 89);
        }

    }

    // ---------------- check storage permission -------
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked. An empty array, which Android delivers when the
        // request is interrupted, counts as a denial and sends the user to the permission page.
        if (requestCode == 89) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            } else {
                Utility.openPermissionPage();
            }
        }
    }

    private void init() {
        Frame_activity_add_car = findViewById(R.id.Frame_activity_add_car);

        txtTitle = findViewById(R.id.txt_title);
        ll_logout = findViewById(R.id.ll_logout);
        // The activity itself is the click listener for every row, the logout area and the back
        // arrow, so all clicks route through onClick by view id.
        ll_logout.setOnClickListener(this);


        textAddCarDescription = findViewById(R.id.textAddCarDescription);
        textAddCar = findViewById(R.id.textAddCar);
        textInsuranceDescription = findViewById(R.id.textInsuranceDescription);
        textInsurance = findViewById(R.id.textInsurance);
        textCityOfOperationDescription = findViewById(R.id.textCityOfOperationDescription);
        textVIDescription = findViewById(R.id.textVIDescription);
        textVRDescription = findViewById(R.id.textVRDescription);
        textVR = findViewById(R.id.textVR);
        textVITitle = findViewById(R.id.textVITitle);

        textRemainingSteps = findViewById(R.id.textRemainingSteps);
        textRemainingMessage = findViewById(R.id.textRemainingMessage);

        ReleAddLicense = findViewById(R.id.ReleAddLicense);
        ReleAddCar = findViewById(R.id.ReleAddCar);
        ReleAddCarInsurance = findViewById(R.id.ReleAddCarInsurance);
        ReleVI = findViewById(R.id.ReleVI);
        ReleProfile = findViewById(R.id.ReleProfile);
        ReleCityOfOperation = findViewById(R.id.ReleCityOfOperation);
        ReleVR = findViewById(R.id.ReleVR);
        RelePassport = findViewById(R.id.RelePassport);

        CBLicense = findViewById(R.id.CBLicense);
        CBAddCar = findViewById(R.id.CBAddCar);
        CBCarInsurance = findViewById(R.id.CBCarInsurance);
        CBVI = findViewById(R.id.CBVI);
        CBProfile = findViewById(R.id.CBProfile);
        CBCityOfOperation = findViewById(R.id.CBCityOfOperation);
        CBVR = findViewById(R.id.CBVR);
        CBPassPort = findViewById(R.id.CBPassPort);

        textWelcomeText = findViewById(R.id.textWelcomeText);
        textProfileDescription = findViewById(R.id.textProfileDescription);

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);
        // The back arrow stays hidden while the checklist shows. It becomes visible when a step
        // fragment is opened and is hidden again in onBackPressed.
        imgBack.setVisibility(View.INVISIBLE);


        ReleAddLicense.setOnClickListener(this);

        ReleAddCar.setOnClickListener(this);

        ReleAddCarInsurance.setOnClickListener(this);

        ReleVI.setOnClickListener(this);
        // These rows ignore taps until a car exists, because each of them needs the first car's
        // id.
        ReleAddCarInsurance.setEnabled(false);
        ReleVI.setEnabled(false);

        ReleProfile.setOnClickListener(this);

        ReleCityOfOperation.setOnClickListener(this);

        RelePassport.setOnClickListener(this);

        ReleVR.setOnClickListener(this);
        ReleVR.setEnabled(false);

        // The greeting is set only when the shared login model and its driver name are both
        // present. Otherwise the layout's default text stays.
        if (Constant.modelLoginSignUp != null) {
            if (Constant.modelLoginSignUp.getDriverName() != null) {
                textWelcomeText.setText(getString(R.string.WelcomeBack) + " " + Constant.modelLoginSignUp.getDriverName());
            }
        }

    }


    // ------------ fetch licence image of the driver --------------
    private void fetchLicencesApiCall() {

        JsonObject gsonObject = new JsonObject();
        // The body sends companyId as the fixed value 1 and the driver id read from the stored
        // "DriverId" preference.
        gsonObject.addProperty("companyId", 1);
        gsonObject.addProperty("driverId", Utility.GetPreferenceS("DriverId"));

        Call<ModelFetchLicenseDetails> fetchLicenseDetails = Api.CreateApiMyNode(true).fetchDriverLicense(Utility.GetJwtToken(), gsonObject);
        fetchLicenseDetails.enqueue(new Callback<ModelFetchLicenseDetails>() {
            @Override
            public void onResponse(@NonNull Call<ModelFetchLicenseDetails> call, @NonNull Response<ModelFetchLicenseDetails> response) {

                // Non-2xx responses and empty bodies are ignored with no message.
                if (response.isSuccessful() && response.body() != null && response.errorBody() == null) {

                    // Resets the flag so a later actionOnService call does not start the service
                    // again unless something sets it back to true.
                    Utility.SavePreference("StartEndlessService", false);

                    ModelFetchLicenseDetails modelFetchLicenseDetails = response.body();
                    if (modelFetchLicenseDetails.getStatus()) {
                        handleFetchingData(modelFetchLicenseDetails);
                    } else {
                        // A false status only shows a dialog when statusCode is 1. Any other code
                        // leaves the screen unchanged.
                        if (modelFetchLicenseDetails.getStatusCode() == 1) {
                            Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.LicenaseNotFound), Alert -> Alert.dismiss());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelFetchLicenseDetails> call, @NonNull Throwable t) {

                // Only a socket timeout gives user feedback: the call is cancelled and a timeout
                // dialog is shown. Every other failure is silent.
                if (t instanceof SocketTimeoutException) {
                    if (fetchLicenseDetails != null) {
                        fetchLicenseDetails.cancel();
                        Utility.AlertDialogCommon(getResources().getString(R.string.RetrofitTimeOut), Alert -> Alert.dismiss());
                    } else {
                        Log.d("Throwable  ------- > ", t.toString());
                    }
                }
            }
        });
    }

    /**
     * Reads only the first element of the license data list. Each field overwrites its cached
     * value or ticks its box only when non-null, and for most fields also non-empty. Boxes are
     * never unticked here, so a field the server later clears stays ticked until the activity is
     * recreated.
     */
    private void handleFetchingData(ModelFetchLicenseDetails modelFetchLicenseDetails) {
        if (modelFetchLicenseDetails.getStatus()) {

            // ---Check also city of operation ---

            if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverExtraDetails() != null) {
                if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverExtraDetails().getCityOfOperation() != null) {
                    if (!modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverExtraDetails().getCityOfOperation().isEmpty()) {
                        // The description row now holds the city itself. AlertCity compares this
                        // text with the default description to decide whether to prefill its
                        // input.
                        textCityOfOperationDescription.setText(modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverExtraDetails().getCityOfOperation());
                        CBCityOfOperation.setChecked(true);
                    }
                }

            }

            // ---Check also passport image---
            if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverExtraImages() != null) {
                // Here only null is checked, so an empty string still ticks the passport box. That
                // box is not part of checkIsAllStepComplete.
                if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverExtraImages().getIDOrPassportImage() != null) {
                    ImagePassport = modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverExtraImages().getIDOrPassportImage();
                    CBPassPort.setChecked(true);
                }


            }

            // ---Check also profile image---
            if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverImage() != null) {
                if (!modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverImage().isEmpty()) {
                    // Writes the image into the shared Constant.modelLoginSignUp, so other code
                    // reading that model sees the fetched profile image.
                    Constant.modelLoginSignUp.setDriverImage(modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverImage());
                    CBProfile.setChecked(true);
                    textProfileDescription.setText(getString(R.string.ProfileImageUpdated));

                }
            }

            //---Check Also lincense front image ---
            if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenceFront() != null) {
                if (!modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenceFront().isEmpty()) {
                    // The license box depends only on the front image. The back image, number and
                    // expiry date are cached just to prefill FragmentAddLicenseImage.
                    licenceImageFront = modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenceFront();
                    if (!licenceImageFront.isEmpty()) {
                        CBLicense.setChecked(true);
                    }
                }
            }

            //---Check Also lincense Back image ---
            if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenceBack() != null) {
                if (!modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenceBack().isEmpty()) {
                    licenceImageBack = modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenceBack();
                }
            }

            //---Check Also lincense number ---
            if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenseNumber() != null) {
                if (!modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenseNumber().isEmpty()) {
                    licenceNumber = modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenseNumber();
                }
            }

            //---Check Also lincense expiry date ---
            if (modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenseExpiryDate() != null) {
                if (!modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenseExpiryDate().isEmpty()) {
                    licenceExpiryDate = modelFetchLicenseDetails.getDriverLicenseData().get(0).getDriverLicenseExpiryDate();
                }
            }

            // ------- Check is all steps of process complete ---- and update message ----
            checkIsAllStepComplete();
        }

    }

    /**
     * Each step row replaces the content of Frame_activity_add_car with a new fragment. The
     * fragment is tagged so onBackPressed can find it and is added to the back stack, so a back
     * press returns to the checklist.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            // Routes through onBackPressed so that the refetch tied to the visible fragment runs.
            onBackPressed();
        } else if (id == R.id.ll_logout) {
            // Logout needs confirmation. "Yes" dismisses the dialog before calling Utility.Logout,
            // and "No" only dismisses it.
            Utility.AlertDialogTwoButton(getResources().getString(R.string.ActivityMainError), new Utility.setOnclickListeners() {
                @Override
                public void clickedYes(AlertDialog alert) {
                    alert.dismiss();
                    Utility.Logout();
                }

                @Override
                public void clickedNo(AlertDialog alert) {
                    alert.dismiss();
                }
            });
        } else if (id == R.id.ReleAddLicense) {
            FragmentAddLicenseImage fragmentAddLicenseImage = new FragmentAddLicenseImage();
            // A fresh transaction is started on every click because a FragmentTransaction can be
            // committed only once. The field only holds the latest one.
            transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // The front image goes in with putString and the rest with putSerializable. All are
            // Strings, which are Serializable, so the fragment can read each one with getString.
            bundle.putString("licenceImage", licenceImageFront);
            bundle.putSerializable("licenceImageBack", licenceImageBack);
            bundle.putSerializable("licenceNumber", licenceNumber);
            bundle.putSerializable("licenceExpiryDate", licenceExpiryDate);
            fragmentAddLicenseImage.setArguments(bundle);
            transaction.replace(R.id.Frame_activity_add_car, fragmentAddLicenseImage, "fragmentAddLicenseImage").addToBackStack("");
            transaction.commit();
            imgBack.setVisibility(View.VISIBLE);

        } else if (id == R.id.ReleAddCar) {
            FragmentSetVehicleUnit fragmentSetVehicleUnit = new FragmentSetVehicleUnit();
            transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // With cars, the fragment receives the first car's id, the whole list and position 0.
            // Without cars, it receives an empty DriverCarId and no list.
            if (ArrayListModelVehicle.size() > 0) {
                if (ArrayListModelVehicle != null) {
                    if (ArrayListModelVehicle.size() > 0) {
                        bundle.putString("DriverCarId", ArrayListModelVehicle.get(0).getDcarsId());
                        bundle.putSerializable("ArrayListSetVehicleUnit", ArrayListModelVehicle);
                        bundle.putInt("position", 0);
                    }
                }
            } else {
                bundle.putString("DriverCarId", "");
            }


            fragmentSetVehicleUnit.setArguments(bundle);
            transaction.replace(R.id.Frame_activity_add_car, fragmentSetVehicleUnit, "fragmentSetVehicleUnit").addToBackStack("");
            transaction.commit();
            imgBack.setVisibility(View.VISIBLE);

        } else if (id == R.id.ReleAddCarInsurance) {
            // Does nothing with an empty car list. The row is also disabled in that state until
            // the car list loads.
            if (ArrayListModelVehicle.size() > 0) {
                if (ArrayListModelVehicle != null) {
                    if (ArrayListModelVehicle.size() > 0) {
                        FragmentInsurance fragmentInsurance = new FragmentInsurance();
                        transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("DriverCarId", ArrayListModelVehicle.get(0).getDcarsId());
                        bundle.putSerializable("ArrayListInsurance", ArrayListModelVehicle);
                        bundle.putInt("position", 0);
                        fragmentInsurance.setArguments(bundle);
                        transaction.replace(R.id.Frame_activity_add_car, fragmentInsurance, "fragmentInsurance").addToBackStack("");
                        transaction.commit();
                        imgBack.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (id == R.id.ReleCityOfOperation) {
            AlertCity();

        } else if (id == R.id.ReleVI) {
            if (ArrayListModelVehicle.size() > 0) {
                if (ArrayListModelVehicle != null) {
                    if (ArrayListModelVehicle.size() > 0) {
                        FragmentOrCr fragmentOrCr = new FragmentOrCr();
                        transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("DriverCarId", ArrayListModelVehicle.get(0).getDcarsId());
                        bundle.putSerializable("ArrayListOrCr", ArrayListModelVehicle);
                        bundle.putInt("position", 0);
                        // VI and VR both open FragmentOrCr under the same tag. The only difference
                        // is which boolean key, "VI" or "VR", is set to true in the arguments.
                        bundle.putBoolean("VI", true);
                        fragmentOrCr.setArguments(bundle);
                        transaction.replace(R.id.Frame_activity_add_car, fragmentOrCr, "fragmentOrCr").addToBackStack("");
                        transaction.commit();
                        imgBack.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (id == R.id.ReleVR) {
            if (ArrayListModelVehicle.size() > 0) {
                if (ArrayListModelVehicle != null) {
                    if (ArrayListModelVehicle.size() > 0) {
                        FragmentOrCr fragmentOrCr = new FragmentOrCr();
                        transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
                        Bundle bundle = new Bundle();
                        bundle.putString("DriverCarId", ArrayListModelVehicle.get(0).getDcarsId());
                        bundle.putSerializable("ArrayListOrCr", ArrayListModelVehicle);
                        bundle.putInt("position", 0);
                        bundle.putBoolean("VR", true);
                        fragmentOrCr.setArguments(bundle);
                        transaction.replace(R.id.Frame_activity_add_car, fragmentOrCr, "fragmentOrCr").addToBackStack("");
                        transaction.commit();
                        imgBack.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (id == R.id.ReleProfile) {
            // The profile fragment gets an empty argument bundle, so nothing fetched here is
            // passed to it.
            FragmentProfileImage fragmentProfileImage = new FragmentProfileImage();
            transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            fragmentProfileImage.setArguments(bundle);
            transaction.replace(R.id.Frame_activity_add_car, fragmentProfileImage, "fragmentProfileImage").addToBackStack("");
            transaction.commit();
            imgBack.setVisibility(View.VISIBLE);

        } else if (id == R.id.RelePassport) {
            FragmentPassport fragmentPassport = new FragmentPassport();
            transaction = ((AppCompatActivity) activity).getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // Passes the cached passport image, which stays "" until the license fetch returns
            // one.
            bundle.putString("passportImage", ImagePassport);
            fragmentPassport.setArguments(bundle);
            transaction.replace(R.id.Frame_activity_add_car, fragmentPassport, "fragmentPassport").addToBackStack("");
            transaction.commit();
            imgBack.setVisibility(View.VISIBLE);
        }
    }



    private void DriverCarListApiCall() {
        JsonObject gsonObject = new JsonObject();
        // The body sends driverId, companyId 1, offset 0 and isActive 1. The response list
        // replaces ArrayListModelVehicle entirely.
        gsonObject.addProperty("driverId", Utility.GetDriverId());
        gsonObject.addProperty("companyId", 1);
        gsonObject.addProperty("offset", 0);
        gsonObject.addProperty("isActive", 1);
        Call<ModelVehicleList> call = Api.CreateApiMyNode(true).getDriverCars(Utility.GetJwtToken(), gsonObject);
        call.enqueue(new Callback<ModelVehicleList>() {
            @Override
            public void onResponse(@NonNull Call<ModelVehicleList> call, @NonNull Response<ModelVehicleList> response) {
                if (response.isSuccessful() && response.errorBody() == null) {

                    ModelVehicleList modelVehicle = response.body();

                    if (modelVehicle.getStatus()) {

                        Utility.SavePreference("StartEndlessService", false);

                        // Clearing first means a refresh after editing in a fragment never appends
                        // duplicates of the same cars.
                        ArrayListModelVehicle.clear();
                        ArrayListModelVehicle.addAll(modelVehicle.getVehicle());

                        if (ArrayListModelVehicle.size() > 0) {
                            CBAddCar.setChecked(true);

                            // Builds the row title from the first car as "brand model type (color)
                            // (plate) ". For example, brand B, model M, type T, color C and plate
                            // P give "B M T (C)  (P) ".
                            textAddCar.setText(ArrayListModelVehicle.get(0).getVehicleBrandName() + " " + ArrayListModelVehicle.get(0).getVehicleModelName() + " " + ArrayListModelVehicle.get(0).getDcarsCarTypeName() + " ("
                                    + ArrayListModelVehicle.get(0).getDcarsColor() + ")"+"  ("+ArrayListModelVehicle.get(0).getDcarsLicensePlate() +") ");

                            textAddCarDescription.setText(getString(R.string.AddCarDescriptionManage));

                            // ------ Update UI after add car ----------------
                            ReleAddCarInsurance.setBackgroundColor(getResources().getColor(R.color.Red_Light_More));
                            textInsurance.setTextColor(getResources().getColor(R.color.black));
                            textInsuranceDescription.setTextColor(getResources().getColor(R.color.black));
                            ReleAddCarInsurance.setClickable(true);
                            ReleAddCarInsurance.setEnabled(true);


                            ReleVI.setClickable(true);
                            ReleVI.setEnabled(true);
                            ReleVI.setBackgroundColor(getResources().getColor(R.color.Red_Light_More));
                            textVITitle.setTextColor(getResources().getColor(R.color.black));
                            textVIDescription.setTextColor(getResources().getColor(R.color.black));


                            ReleVR.setClickable(true);
                            ReleVR.setEnabled(true);
                            ReleVR.setBackgroundColor(getResources().getColor(R.color.Red_Light_More));
                            textVR.setTextColor(getResources().getColor(R.color.black));
                            textVRDescription.setTextColor(getResources().getColor(R.color.black));


                            // Insurance is ticked when the first car's insurance images value is
                            // non-null and non-empty.
                            if (ArrayListModelVehicle.get(0).getDcarsInsuranceImages() != null) {
                                if (!ArrayListModelVehicle.get(0).getDcarsInsuranceImages().isEmpty()) {
                                    CBCarInsurance.setChecked(true);
                                }
                            }

                            // The VI box follows the first car's OR image and the VR box below
                            // follows its CR image. equalsIgnoreCase("") acts as an empty check.
                            if (ArrayListModelVehicle.get(0).getDcarsORImage() != null) {
                                if (!ArrayListModelVehicle.get(0).getDcarsORImage().equalsIgnoreCase("")) {
                                    CBVI.setChecked(true);
                                }
                            }

                            if (ArrayListModelVehicle.get(0).getDcarsCRImage() != null) {
                                if (!ArrayListModelVehicle.get(0).getDcarsCRImage().equalsIgnoreCase("")) {
                                    CBVR.setChecked(true);
                                }
                            }

                            //----- Check is all step complete and update the message  ----

                            checkIsAllStepComplete();

                        } else {
                            // With no cars, the car, insurance and VI boxes are cleared. The VR
                            // box and the rows' enabled state are left as they were.
                            CBAddCar.setChecked(false);
                            CBCarInsurance.setChecked(false);
                            CBVI.setChecked(false);
                        }
                    }
                }
            }

            // Car-list failures are silent and leave the checklist unchanged.
            @Override
            public void onFailure(@NonNull Call<ModelVehicleList> call, @NonNull Throwable t) {

            }
        });
    }


    /**
     * Callback for Utility dialogs that use this listener. It only dismisses the dialog.
     */
    @Override
    public void clicked(AlertDialog alert) {
        alert.dismiss();
    }

    /**
     * Restores the checklist header and hides the back arrow, then finds whichever tagged step
     * fragment is visible. It reruns the fetch that covers that step before popping it: the car
     * list for the car, insurance and OR/CR fragments, and the license fetch for the license,
     * profile and passport fragments. With no step fragment visible, the activity finishes instead
     * of doing the default back action.
     */
    @Override
    public void onBackPressed() {

        Utility.hideSoftKeyboard();
        imgBack.setVisibility(View.INVISIBLE);
        txtTitle.setText(getString(R.string.app_name));
        FragmentInsurance fragmentInsurance = (FragmentInsurance) getSupportFragmentManager().findFragmentByTag("fragmentInsurance");
        FragmentSetVehicleUnit fragmentSetVehicleUnit = (FragmentSetVehicleUnit) getSupportFragmentManager().findFragmentByTag("fragmentSetVehicleUnit");
        FragmentOrCr fragmentOrCr = (FragmentOrCr) getSupportFragmentManager().findFragmentByTag("fragmentOrCr");
        FragmentAddLicenseImage fragmentAddLicenseImage = (FragmentAddLicenseImage) getSupportFragmentManager().findFragmentByTag("fragmentAddLicenseImage");
        FragmentProfileImage fragmentProfileImage = (FragmentProfileImage) getSupportFragmentManager().findFragmentByTag("fragmentProfileImage");
        FragmentPassport fragmentPassport = (FragmentPassport) getSupportFragmentManager().findFragmentByTag("fragmentPassport");


        // Only the first visible match in this order is handled. With one fragment in the
        // container at a time, exactly one branch runs.
        if (fragmentInsurance != null && fragmentInsurance.isVisible()) {
            DriverCarListApiCall();

            super.onBackPressed();
        } else if (fragmentProfileImage != null && fragmentProfileImage.isVisible()) {
            fetchLicencesApiCall();

            super.onBackPressed();
        } else if (fragmentPassport != null && fragmentPassport.isVisible()) {
            fetchLicencesApiCall();

            super.onBackPressed();
        } else if (fragmentSetVehicleUnit != null && fragmentSetVehicleUnit.isVisible()) {
            DriverCarListApiCall();

            super.onBackPressed();
        } else if (fragmentOrCr != null && fragmentOrCr.isVisible()) {
            DriverCarListApiCall();

            super.onBackPressed();
        } else if (fragmentAddLicenseImage != null && fragmentAddLicenseImage.isVisible()) {
            fetchLicencesApiCall();

            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Each broadcast with the Receivers.ActiveInActive action refetches the car list. The boxes
     * and unlocked rows then follow the server's current car data.
     */
    private void BroadCastReceivers() {
        ReceiverActiveInActive = new BroadcastReceiver() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onReceive(Context context, Intent intent) {
                DriverCarListApiCall();
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pairs with the registration in onResume. The catch absorbs the exception thrown when
            // the receiver is not registered, for example after a failed registration.
            unregisterReceiver(ReceiverActiveInActive);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // On Android 14, for apps targeting 14, a receiver registered at runtime must declare
            // an exported flag. RECEIVER_EXPORTED lets broadcasts from outside the app reach it.
            // Older paths use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                registerReceiver(ReceiverActiveInActive, new IntentFilter(Receivers.ActiveInActive), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(ReceiverActiveInActive, new IntentFilter(Receivers.ActiveInActive));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog prefills the input with the current city unless the row still shows its default
     * description. An empty submit only sets an error. The dialog stays open until editProfileCall
     * gets a successful status.
     */
    public void AlertCity() {
        final AlertDialog alertDialog = new AlertDialog.Builder(ActivityRemainingSteps.this).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.city_of_opertion, null, false);
        EditText etcity = view.findViewById(R.id.EditCityOfOperating);
        Utility.showSoftKeyboard(etcity);
        Button btnsubmitrequest = view.findViewById(R.id.btnSaveProfile);

        if (!textCityOfOperationDescription.getText().toString().equalsIgnoreCase(getString(R.string.CityOfOperationDescription))) {
            etcity.setText(textCityOfOperationDescription.getText().toString());
        }

        btnsubmitrequest.setOnClickListener(v -> {
            if (!etcity.getText().toString().isEmpty()) {

                editProfileCall(etcity.getText().toString(), alertDialog);

            } else {
                etcity.setError(getString(R.string.enter_city_of_operation));
            }

        });
        alertDialog.setCancelable(true);
        alertDialog.setView(view);
        alertDialog.show();

    }

    /**
     * Sends the profile edit with phone, name and email from the shared login model, plus the city
     * nested under driver_extra_details. For example, citi "X" yields {"driverId":…,
     * "companyId":1, "mobileNumber":…, "driverName":…, "driverEmail":…,
     * "driver_extra_details":{"City_Of_Operation":"X"}}.
     */
    private void editProfileCall(final String citi, final AlertDialog alertDialog) {
        JsonObject finalgsonObject = new JsonObject();
        finalgsonObject.addProperty("driverId", Utility.GetDriverId());
        finalgsonObject.addProperty("companyId", 1);

        finalgsonObject.addProperty("mobileNumber", Constant.modelLoginSignUp.getDriverPhone());
        finalgsonObject.addProperty("driverName", Constant.modelLoginSignUp.getDriverName());
        finalgsonObject.addProperty("driverEmail", Constant.modelLoginSignUp.getDriverEmail());

        JsonObject gsonObject = new JsonObject();
        gsonObject.addProperty("City_Of_Operation", citi);
        finalgsonObject.add("driver_extra_details", gsonObject);

        Call<ModelCommon> modelResponseCall = Api.CreateApiMyNode(true).DriverEditProfile(Utility.GetJwtToken(), finalgsonObject);
        modelResponseCall.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(@NonNull Call<ModelCommon> call, @NonNull Response<ModelCommon> response) {
                ModelCommon modelCommon = response.body();
                if (modelCommon != null) {
                    // On success the row text and box update locally without a refetch, and the
                    // dialog closes. statusCode 1 shows a toast and keeps the dialog open.
                    if (modelCommon.getStatus()) {
                        textCityOfOperationDescription.setText(citi);
                        CBCityOfOperation.setChecked(true);
                        alertDialog.dismiss();
                    } else if (modelCommon.getStatusCode() == 1) {
                        Toast.makeText(activity, getResources().getString(R.string.ActivityProfileError2), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelCommon> call, @NonNull Throwable t) {
                // Network failures are only logged, so the dialog stays open for another attempt.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Requires seven boxes; the passport box is not among them. Once all seven are ticked the
     * header switches to the pending-verification text. Nothing reverts it if a box is later
     * cleared.
     */
    public void checkIsAllStepComplete() {
        if (CBLicense.isChecked() && CBAddCar.isChecked() && CBCarInsurance.isChecked() && CBVI.isChecked() && CBProfile.isChecked() && CBCityOfOperation.isChecked() && CBVR.isChecked()) {
            textRemainingSteps.setText(getString(R.string.YourAccountPendingForVerification));
            textRemainingMessage.setText(getString(R.string.YourAccountPendingForVerificationMessage));
        }
    }

    /**
     * When the string form of the StartEndlessService preference is empty, the service is started
     * unconditionally. Otherwise it starts only when the boolean form is true. Binding with
     * BIND_AUTO_CREATE happens in every case and creates the service even when it was not started.
     */
    @SuppressLint("ObsoleteSdkInt")
    public void actionOnService(Actions action) {
        Intent intent = new Intent(this, EndlessService.class);
        intent.setAction(action.name());
        if (!Utility.GetPreferenceS("StartEndlessService").isEmpty()) {
            if (Utility.GetPreferenceB("StartEndlessService")) {
                startForegroundService(intent);
            }
        } else {
            startForegroundService(intent);
        }
        // ----------bindService -------
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * create a service connection
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        // Both connection callbacks only log. The IBinder is not stored, so the activity never
        // calls into the service through it.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("------------ Splash", "onServiceConnected");
        }

        // ---------- disconnect Service ---------
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("------------ Splash", "onServiceDisconnected");
        }
    };

    /**
     * Returns this instance to ActivityBase through its SetActivity hook.
     */
    @Override
    Activity SetActivity() {
        return this;
    }
}
