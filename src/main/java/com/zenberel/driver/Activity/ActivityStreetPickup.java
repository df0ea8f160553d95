/*
 * Lets a driver price and book a street-pickup ride for a passenger. The screen takes the pickup
 * and drop-off from saved preferences, or the pickup from the live GPS address. It then fetches
 * the company tax list, then the fare for the driver's current car, and draws a fare breakdown
 * whose subtotal the driver may override. The book button opens a full-screen dialog with three
 * panels: phone entry sends an OTP, verification asks the server whether the passenger is
 * registered, and an unregistered passenger fills a short form. Both routes end in
 * StreetPickupBookingAPI, which reuses the stored price model, the shared strMobile and the
 * EdtSubTotal flag. Every network step starts inside the previous step's Retrofit callback, so the
 * order is fixed by the chain.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.zenberel.driver.Adapter.AdapterPriceVariant;
import com.zenberel.driver.Adapter.AdapterTax;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.BookingStreetPickupModel;
import com.zenberel.driver.Model.CheckRagisterStreetPickupModel;
import com.zenberel.driver.Model.StreetPickupPriceModel;
import com.zenberel.driver.Model.StreetPickupTaxModel;
import com.zenberel.driver.Model.UserRegisterStreetPickupModel;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.LiveGPSTracker;
import com.zenberel.driver.Utility.Utility;
import com.zenberel.driver.chaos.view.PinView;
import com.zenberel.driver.loadingbutton.customViews.CircularProgressButton;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityStreetPickup extends ActivityBase implements Utility.setOnclickListener {
    public static final boolean IS_VOICE_OTP_ENABLED = false;
    /**
     * Set to true only after a booking succeeds; being static it outlives this activity instance,
     * so other screens can read it after this one finishes.
     */
    public static boolean isStreetPickup = false;
    TextView Text_Otp_sec, Text_Otp_No, tvResendViaText;
    CircularProgressButton btn_booking;
    CircularProgressButton btn_next, btn_verify, btn_user_register;
    /**
     * Assigned true when a price response arrives, before isSurgeNotShowAmount reads it; it is
     * null until then, so unboxing it earlier would throw.
     */
    private Boolean isSurgeShow;
    RelativeLayout bottomSheetRL, bottomSheetRL1, Linear_SubTotal, Rl_Airport_Parking, Rl_Service_Charge, Rl_Toll;
    RelativeLayout phone_number_linear, otp_linear, register_linear,et_linear,layoutExtraCharges;
    CountryCodePicker countryCodePicker;
    EditText edMobileNumber, ed_email, ed_number, edFullName ,  edt_subtotal_;
    ImageView dialog_close, imgBack, Img_Fare_Distance_Price;
    PinView pinView;
    Dialog PhoneNoAddStreetPickupDialog;
    LinearLayout txt_edit_;
    AdapterPriceVariant adapterPriceVariant;
    /**
     * EdtSubTotal is "0" at start, "1" while the driver's own subtotal editor is open and "2"
     * after it is closed; StreetPickupBookingAPI sends the typed amount and the "Custom" tariff
     * only when it is "1". strMobile holds "<country code> <number>" once the phone step runs and
     * is reused by OTP verification, the registration check and user registration.
     */
    String  distanceUnit = "", strMobile,EdtSubTotal = "0";
    private RecyclerView Rc_Fare_Distance_Price;
    private LinearLayout Linear_Fare_Distance_Fare, Linear_Fare_Normal_Price, Liner_Simple_Distance_Price, Linear_Fare_StopPrice, Linear_Fare_Trip_Time;
    private LinearLayout Linear_BreakDown_Tax, main_linear;
    private RecyclerView Rc_Fare_Tax;
    private TextView txt_top_toolbar_title, Text_Fare_SubTotel, Text_Simple_Distance_Price,
            Text_Fare_Breakdown_Airport_Parking, Text_Fare_Breakdown_Service_Charge, Text_Fare_Breakdown_Toll_Charge, Text_Fare_Breakdown_TotalFar,
            Text_Fare_Breakdown_RideFare_Name, Text_Simple_Distance_Text, Text_Fare_SubTotel_Price,
            Text_Fare_Breakdown_RideFare, Text_Fare_NormalFare, Text_Trip_Time_Price, Text_Fare_Time_Cal, Text_Fare_Total_Distance_Price, Text_Fare_Distance, Text_Fare_StopPrice, tvExtraCharges;
    private View view_fare_top_normal;
    private TextView tvCurrentLocationHome, tvHomeWhereTo;
    String Tax,PickupName,FileName,SessionID,RideFare,address,currentLat,
            currentLng,PhoneNumber;
    /**
     * Total is the displayed grand total, rebuilt in the price callback; surgeMultiplier comes
     * from the price response; editTotal is the last valid subtotal the driver typed.
     */
    Float Total,surgeMultiplier,editTotal;
    List<StreetPickupPriceModel.Car> StreetPickupCarModel;
    List<StreetPickupPriceModel.LocationJson> locationJsonList;
    /**
     * Kept so the booking dialog and the booking request can be built from the last successful
     * price response.
     */
    StreetPickupPriceModel streetPickupPriceModel;
    /**
     * Only one OTP countdown runs at a time; StartTimer cancels this one before replacing it.
     */
    CountDownTimer customCountdownTimer;
    /**
     * Grows by 1000 on each StartTimer call, so it is 6000 after the first OTP send and 7000 after
     * a resend.
     */
    int Sec = 5000;
    LiveGPSTracker mGPS;
    /**
     * While the first flag is true, the trip-time label leaves out the "duration X per-minute
     * rate" detail. isFromRental set to true makes isSurgeNotShowAmount skip its surge
     * multiplication.
     */
    private Boolean IS_RENTAL_FARE_SCREEN_OTHER_INFO_NOT_SHOW = true, isFromRental = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street_pickup);

        // The tracker must exist before LocationAddressGet runs further down in this method.
        mGPS = new LiveGPSTracker(this);
        edt_subtotal_ = findViewById(R.id.edt_subtotal_);
        txt_edit_ = findViewById(R.id.txt_edit_);
        et_linear = findViewById(R.id.edt_linear_);
        Text_Fare_SubTotel_Price = findViewById(R.id.Text_Fare_SubTotel_Price);
        main_linear = findViewById(R.id.main_linearr);
        btn_booking = findViewById(R.id.btn_booking);
        bottomSheetRL1 = findViewById(R.id.DialogRelativee);


        tvCurrentLocationHome = findViewById(R.id.tvCurrentLocationHome);
        tvHomeWhereTo = findViewById(R.id.tvHomeWhereTo);
        // The drop-off field opens place search in mode "2" with empty address and coordinates,
        // then finishes this screen instead of waiting for a result.
        tvHomeWhereTo.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityStreetPickup.this, ActivityStreetPickupPlaceSearch.class);
            intent.putExtra("Address", "");
            intent.putExtra("intentLat", "");
            intent.putExtra("intentLng", "");
            intent.putExtra("Location", "2");
            startActivity(intent);
            finish();
        });
        // Set before any amount is formatted, so isSurgeNotShowAmount leaves fares unmultiplied.
        isFromRental = true;
        // The launch mode; equals is called on it below when a drop-off is saved, so the starting
        // intent has to carry this extra in that case.
        FileName = getIntent().getStringExtra("Location");

        imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(this);

        // The pickup field opens place search in mode "1" while the saved pickup is still the "1"
        // marker, and in mode "3" once a real address has been saved; in both cases this screen
        // finishes.
        tvCurrentLocationHome.setOnClickListener(v -> {
            if (Utility.GetPreferenceS("Addresss").equals("1")) {
                Intent intent = new Intent(ActivityStreetPickup.this, ActivityStreetPickupPlaceSearch.class);
                intent.putExtra("Address", "");
                intent.putExtra("intentLat", "");
                intent.putExtra("intentLng", "");
                intent.putExtra("Location", "1");
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(ActivityStreetPickup.this, ActivityStreetPickupPlaceSearch.class);
                intent.putExtra("Address", "");
                intent.putExtra("intentLat", "");
                intent.putExtra("intentLng", "");
                intent.putExtra("Location", "3");
                startActivity(intent);
                finish();
            }
        });
        txt_top_toolbar_title = findViewById(R.id.txt_top_toolbar_title);
        txt_top_toolbar_title.setText(getResources().getString(R.string.menu_street_pickup));

        // A pickup preference equal to "1" is treated as having no saved address, so the current
        // GPS position is reverse-geocoded; any other value is shown as the pickup text.
        if (Utility.GetPreferenceS("Addresss").equals("1")) {
            LocationAddressGet();
        } else {
            tvCurrentLocationHome.setText(Utility.GetPreferenceS("Addresss"));
        }

        // With the drop-off still at the "1" marker nothing is priced. Only launch mode "2" starts
        // the tax-then-price chain from the saved coordinates; other modes just show the saved
        // drop-off text.
        if (Utility.GetPreferenceS("AddresssDropUp").equals("1")) {
            Log.d("RippleView", "onCreate: " + Utility.GetPreferenceS("AddresssDropUp"));
        } else {
            if (FileName.equals("2")) {
                StreetPickupTaxAPI(Utility.GetPreferenceS("latPickup"), Utility.GetPreferenceS("lngPickup"), Utility.GetPreferenceS("Addresss"), Utility.GetPreferenceS("latDropUp"), Utility.GetPreferenceS("lngDropUp"), Utility.GetPreferenceS("AddresssDropUp"));
                tvHomeWhereTo.setText(Utility.GetPreferenceS("AddresssDropUp"));
            } else {
                tvHomeWhereTo.setText(Utility.GetPreferenceS("AddresssDropUp"));
            }

        }
        // nextInt(9999) gives 0 to 9998, so the session id is a number string of up to four
        // digits.
        Random random = new Random();
        int m = random.nextInt(9999);
        SessionID = String.valueOf(m);

    }

    /**
     * Fills the pickup from the device position. It refreshes the fix, reverse-geocodes up to two
     * results and takes the first line of the first one. It then stores that address and the
     * coordinates under "Addresss", "latPickup" and "lngPickup", the keys onCreate and the
     * tax/price chain read. If there is no location access, or no address is found, it leaves only
     * a hint, and the stored preferences keep whatever they held before.
     */
    public void LocationAddressGet() {
        if (mGPS.canGetLocation()) {
            // Refreshes the fix so the latitude and longitude read next are current.
            mGPS.getLocation();

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses;
            try {
                // Geocoder.getFromLocation is a blocking call and runs here on the calling thread.
                addresses = geocoder.getFromLocation(mGPS.getLatitude(), mGPS.getLongitude(), 2);
            } catch (IOException e) {
                // A geocoder I/O failure is treated as no address found.
                addresses = null;
            }
            // Returning early here skips the preference save, so a failed lookup never overwrites
            // a previously saved pickup.
            if (addresses == null || addresses.isEmpty()) {
                tvCurrentLocationHome.setHint(getString(R.string.box_item_type_pickup));
                return;
            }
            address = addresses.get(0).getAddressLine(0);
            tvCurrentLocationHome.setText(address);
            currentLat = String.valueOf(mGPS.getLatitude());
            currentLng = String.valueOf(mGPS.getLongitude());
            PickupName = address;

            // Replaces the "1" marker with a real address, so later taps on the pickup field
            // launch place search in mode "3".
            Utility.SavePreference(new String[]{"Addresss", "latPickup", "lngPickup"}, new String[]{PickupName, currentLat, currentLng});
        } else {
            Utility.Toast(getString(R.string.allow_location_permission));
            tvCurrentLocationHome.setHint(getString(R.string.box_item_type_pickup));
        }
    }

    /**
     * Callback from Utility's dialog helper; it only closes the dialog it is handed.
     */
    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();

    }

    /**
     * First link of the pricing chain. It asks for the company's taxes for this driver and, on a
     * successful response whose status is true, hands all six location arguments unchanged to
     * StreetPickupPriceAPI together with the tax list. A failed call is only logged, and a false
     * status does nothing, so in either case no price is requested.
     */
    public void StreetPickupTaxAPI(String Lat, String Lng, String Addresss, String latDropUp, String lngDropUp, String AddresssDropUp) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        // The boolean passed to CreateApiMyNode differs between calls in this class; this one uses
        // false, as does the registration check.
        Call<StreetPickupTaxModel> Auth = Api.CreateApiMyNode(false).StreetPickupTax(Utility.GetJwtToken(), jsonObject);
        Auth.enqueue(new Callback<StreetPickupTaxModel>() {
            @Override
            public void onResponse(Call<StreetPickupTaxModel> call, Response<StreetPickupTaxModel> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body().getStatus()) {
                        List<StreetPickupTaxModel.Datum> Taxlist = response.body().getData();
                        // The first tax entry's amount (null when there is none) is passed
                        // separately as TaxAmount, alongside the full list.
                        StreetPickupPriceAPI(Lat, Lng, Addresss, latDropUp, lngDropUp, AddresssDropUp, Taxlist.isEmpty() ? null : Taxlist.get(0).getTaxAmount(), Taxlist);
                    }
                }
            }

            @Override
            public void onFailure(Call<StreetPickupTaxModel> call, Throwable t) {
                Log.d("RippleView", "onResponse3StreetPickupTaxAPI: " + t.getMessage());
            }
        });
    }

    /**
     * Second link of the chain. It sends the pickup and drop-off as a two-entry "location" array,
     * plus the driver's current car type, and then builds the whole fare breakdown in the
     * callback. Double.parseDouble throws NumberFormatException on blank or non-numeric
     * coordinates, so the saved lat/lng preferences must hold numbers. TaxAmount is the first
     * tax's amount or null, and TaxAmountList is the full list used for the per-tax rows.
     */
    public void StreetPickupPriceAPI(String Lat, String Lng, String Addresss, String latDropUp, String lngDropUp, String AddresssDropUp, Integer TaxAmount, List<StreetPickupTaxModel.Datum> TaxAmountList) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bookingType", "cityRide");
        jsonObject.addProperty("bookingFlag", 0);
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject1 = new JsonObject();
        Double FsLat = Double.parseDouble(Lat);
        Double FsLng = Double.parseDouble(Lng);
        jsonObject1.addProperty("lat", FsLat);
        jsonObject1.addProperty("long", FsLng);
        jsonObject1.addProperty("address", Addresss);
        jsonArray.add(jsonObject1);

        JsonObject jsonObject2 = new JsonObject();
        Double SlLat = Double.parseDouble(latDropUp);
        Double SlLng = Double.parseDouble(lngDropUp);
        jsonObject2.addProperty("lat", SlLat);
        jsonObject2.addProperty("long", SlLng);
        jsonObject2.addProperty("address", AddresssDropUp);
        jsonArray.add(jsonObject2);
        jsonObject.add("location", jsonArray);

        jsonObject.addProperty("timeType", 0);
        jsonObject.addProperty("companyId", 1);
        // Prices only the car type the logged-in driver is currently using, so the response is
        // read from its first car type and first car.
        jsonObject.addProperty("carTypeId", Constant.modelLoginSignUp.getDriverCurrentCarId());
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        Call<StreetPickupPriceModel> Auth = Api.CreateApiMyNode(true).StreetPickupPrice(Utility.GetJwtToken(), jsonObject);
        Auth.enqueue(new Callback<StreetPickupPriceModel>() {
            @Override
            public void onResponse(Call<StreetPickupPriceModel> call, Response<StreetPickupPriceModel> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body().getStatus()) {
                        // Both search flags are saved as "1" once a price is accepted.
                        Utility.SavePreference(new String[]{"SearchSessionID", "SearchFlag"}, new String[]{"1", "1"});
                        main_linear.setVisibility(View.VISIBLE);
                        btn_booking.setVisibility(View.VISIBLE);
                        // Stored for the booking dialog; every fare figure below is read from
                        // getCarTypeRent().get(0).getCars().get(0), so an empty list in the
                        // response would throw here.
                        streetPickupPriceModel = response.body();
                        StreetPickupCarModel = response.body().getCarTypeRent().get(0).getCars();
                        locationJsonList = response.body().getLocationJson();
                        Text_Fare_Breakdown_RideFare = findViewById(R.id.Text_Fare_Breakdown_RideFare);
                        Text_Fare_Breakdown_RideFare_Name = findViewById(R.id.Text_Fare_Breakdown_RideFare_Name);
                        Text_Fare_Breakdown_TotalFar = findViewById(R.id.Text_Fare_Breakdown_TotalFar);
                        Text_Trip_Time_Price = findViewById(R.id.Text_Trip_Time_Price);
                        Text_Fare_Time_Cal = findViewById(R.id.Text_Fare_Time_Cal);
                        Linear_Fare_Trip_Time = findViewById(R.id.Linear_Fare_Trip_Time);
                        Text_Fare_Total_Distance_Price = findViewById(R.id.Text_Fare_Total_Distance_Price);
                        Text_Fare_Distance = findViewById(R.id.Text_Fare_Distance);
                        Img_Fare_Distance_Price = findViewById(R.id.Img_Fare_Distance_Price);
                        Rc_Fare_Distance_Price = findViewById(R.id.Rc_Fare_Distance_Price);
                        Rc_Fare_Tax = findViewById(R.id.Rc_Fare_Tax);
                        Rl_Airport_Parking = findViewById(R.id.Rl_Airport_Parking);
                        Linear_Fare_Distance_Fare = findViewById(R.id.Linear_Fare_Distance_Fare);
                        Linear_Fare_Distance_Fare = findViewById(R.id.Linear_Fare_Distance_Fare);
                        view_fare_top_normal = findViewById(R.id.view_fare_top_normal);
                        Text_Fare_NormalFare = findViewById(R.id.Text_Fare_NormalFare);
                        Linear_Fare_Normal_Price = findViewById(R.id.Linear_Fare_Normal_Price);
                        Text_Fare_StopPrice = findViewById(R.id.Text_Fare_StopPrice);
                        Linear_Fare_StopPrice = findViewById(R.id.Linear_Fare_StopPrice);
                        Liner_Simple_Distance_Price = findViewById(R.id.Liner_Simple_Distance_Price);
                        Linear_SubTotal = findViewById(R.id.Linear_SubTotal);
                        Linear_BreakDown_Tax = findViewById(R.id.Linear_BreakDown_Tax);
                        Rl_Service_Charge = findViewById(R.id.Rl_Service_Charge);
                        Rl_Toll = findViewById(R.id.Rl_Toll);
                        Text_Simple_Distance_Text = findViewById(R.id.Text_Simple_Distance_Text);
                        Text_Simple_Distance_Price = findViewById(R.id.Text_Simple_Distance_Price);
                        Text_Fare_SubTotel = findViewById(R.id.Text_Fare_SubTotel);
                        layoutExtraCharges = findViewById(R.id.layoutExtraCharges);
                        tvExtraCharges = findViewById(R.id.tvExtraCharges);

                        Text_Fare_Breakdown_Airport_Parking = findViewById(R.id.Text_Fare_Breakdown_Airport_Parking);
                        Text_Fare_Breakdown_Service_Charge = findViewById(R.id.Text_Fare_Breakdown_Service_Charge);
                        Text_Fare_Breakdown_Toll_Charge = findViewById(R.id.Text_Fare_Breakdown_Toll_Charge);
                        // Tapping the distance-fare header toggles the per-variant list when a
                        // variant adapter exists, and the simple per-km row otherwise.
                        Linear_Fare_Distance_Fare.setOnClickListener(v -> {
                            if (adapterPriceVariant != null) {
                                if (Rc_Fare_Distance_Price.getVisibility() == View.VISIBLE) {
                                    Rc_Fare_Distance_Price.setVisibility(View.GONE);
                                    Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
                                } else {
                                    Rc_Fare_Distance_Price.setVisibility(View.VISIBLE);
                                    Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
                                }
                            } else {
                                if (Liner_Simple_Distance_Price.getVisibility() == View.VISIBLE) {
                                    Liner_Simple_Distance_Price.setVisibility(View.GONE);
                                    Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
                                } else {
                                    Liner_Simple_Distance_Price.setVisibility(View.VISIBLE);
                                    Img_Fare_Distance_Price.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_down));
                                }
                            }
                        });

                        // carRent kept as text; it is parsed back into a float as the tax base
                        // when the tax rows are built.
                        RideFare = String.valueOf(response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent());
                        isFromRental = true;
                        surgeMultiplier = Float.valueOf(response.body().getSurgeMultiplier());
                        // Total starts as carRent and is rebuilt twice below, first with extra
                        // charges, then with tax.
                        Total = response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent();
                        String rideSubTotal;
                        // Tax part of the fare, filled in by the tax breakdown below
                        float taxPrice = 0.0F;

                        // An extra charge applies only for booking type 0 or 2 with data, type and
                        // booking type all present. Charge type 0 is a percentage of Total, which
                        // still equals carRent here, and any other type is a flat amount. Example:
                        // data 10 on a carRent of 200 gives 20 for type 0 and 10 otherwise.
                        if (response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges() != null &&
                                response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getBookingType() != null &&
                                response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getChargeData() != null &&
                                response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getChargeType() != null &&
                                (response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getBookingType() == 0 ||
                                        response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getBookingType() == 2)) {

                            response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().setExtraChargeFinalAmountToDisplay(
                                    response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getChargeType() == 0 ?
                                            ((response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getChargeData() * Total) / 100) :
                                            (response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getChargeData()));

                        } else {
                            // A present but non-applicable extra charge is zeroed, so its display
                            // amount is never null further down.
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges() != null) {
                                response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().setExtraChargeFinalAmountToDisplay(0.0F);
                            }
                        }

                        // With a positive extra charge, Total becomes carRent plus parking, toll
                        // and service (each 0 when null) plus the extra. Example: 200 + 5 + 0 + 3
                        // + 20 = 228. The figure shown at this point is replaced once tax is
                        // worked out below.
                        if (response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges() != null &&
                                response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getExtraChargeFinalAmountToDisplay() != null &&
                                response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getExtraChargeFinalAmountToDisplay() > 0) {
                            layoutExtraCharges.setVisibility(View.VISIBLE);
                            Total = Total +
                                    (response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() != null ? response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() : 0) +
                                    (response.body().getCarTypeRent().get(0).getCars().get(0).getToll() != null ? response.body().getCarTypeRent().get(0).getCars().get(0).getToll() : 0) +
                                    (response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges() != null ? response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges() : 0) +
                                    response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getExtraChargeFinalAmountToDisplay();
                            tvExtraCharges.setText(Utility.AmountFormat(response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getExtraChargeFinalAmountToDisplay()));
                        } else {
                            layoutExtraCharges.setVisibility(View.GONE);
                        }


                        Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(Total));
                        // Distance variant 0 picks the first unit string and any other value the
                        // second; the leading space lets the unit be appended directly.
                        if (response.body().getDistanceVariant() == 0) {
                            distanceUnit = " " + getString(R.string.distanceVariant0).toLowerCase();
                        } else {
                            distanceUnit = " " + getString(R.string.distanceVariant1).toLowerCase();
                        }

                        // Each of the parking, service and toll rows is shown only for a positive
                        // amount and hidden for zero or less; a null amount leaves the row as the
                        // layout defines it.
                        if ((response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() != null)) {
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() > 0) {
                                Rl_Airport_Parking.setVisibility(View.VISIBLE);
                                Text_Fare_Breakdown_Airport_Parking.setText("" + Utility.AmountFormat(response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking()));
                            } else {
                                Rl_Airport_Parking.setVisibility(View.GONE);
                            }
                        }

                        if ((response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges() != null)) {
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges() > 0) {
                                Rl_Service_Charge.setVisibility(View.VISIBLE);
                                Text_Fare_Breakdown_Service_Charge.setText("" + Utility.AmountFormat(response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges()));
                            } else {
                                Rl_Service_Charge.setVisibility(View.GONE);
                            }
                        }

                        if ((response.body().getCarTypeRent().get(0).getCars().get(0).getToll() != null)) {
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getToll() > 0) {
                                Rl_Toll.setVisibility(View.VISIBLE);
                                Text_Fare_Breakdown_Toll_Charge.setText("" + Utility.AmountFormat(response.body().getCarTypeRent().get(0).getCars().get(0).getToll()));
                            } else {
                                Rl_Toll.setVisibility(View.GONE);
                            }
                        }
                        isSurgeShow = true;
                        // && binds tighter than ||, so this reads (distance price is 0 and
                        // duration price is 0) or (subtotal without surge is at or below the
                        // minimum fare). In that case a single ride-fare line is shown: the
                        // minimum fare when the subtotal is at or below it, otherwise the base
                        // fare. Example: subtotal 8 against a minimum of 10 shows 10. The
                        // distance, time and normal-fare rows are hidden.
                        if ((response.body().getCarTypeRent().get(0).getCars().get(0).getDistancePrice()).equals(0.0f) &&
                                ((response.body().getCarTypeRent().get(0).getCars().get(0).getDurationPrice().equals(0.0f))) ||
                                response.body().getCarTypeRent().get(0).getCars().get(0).getSubTotalWithoutSurges() <=
                                        response.body().getCarTypeRent().get(0).getCars().get(0).getCarMinimumFare()
                        ) {
                            Text_Fare_Breakdown_RideFare_Name.setText(getResources().getString(R.string.ActivityRideFare));
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getSubTotalWithoutSurges() <=
                                    response.body().getCarTypeRent().get(0).getCars().get(0).getCarMinimumFare()) {

                                Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getCarMinimumFare()));
                            } else {
                                Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getBaseFare()));

                            }
                            Linear_Fare_Distance_Fare.setVisibility(View.GONE);
                            Linear_Fare_Trip_Time.setVisibility(View.GONE);
                            Linear_Fare_Normal_Price.setVisibility(View.GONE);
                            view_fare_top_normal.setVisibility(View.GONE);

                        } else {
                            // Metered layout. The ride-fare label carries the distance covered by
                            // the initial rate, for example "(Initial 2 km)".
                            Text_Fare_Breakdown_RideFare_Name.setText(getResources().getString(R.string.ActivityRideFare) + " (" + getResources().getString(R.string.ActivityFareInitial) + " " + response.body().getCarTypeRent().get(0).getCars().get(0).getCarInitialKm() + " " + distanceUnit + ")");
                            // When the initial distance covers the whole trip there is no extra
                            // distance to list. Otherwise the remaining distance is shown to three
                            // decimals, e.g. a 12.5 trip with 2 initial gives "10.500".
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getCarInitialKm() >= response.body().getDistance()) {
                                Linear_Fare_Distance_Fare.setVisibility(View.GONE);

                                Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getBaseFare()));
                            } else {
                                Linear_Fare_Distance_Fare.setVisibility(View.VISIBLE);
                                Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getBaseFare()));
                                Text_Fare_Distance.setText(getResources().getString(R.string.ActivityFareDistanceFare) + " (" + stringFormat("%,.3f", response.body().getDistance().floatValue() - response.body().getCarTypeRent().get(0).getCars().get(0).getCarInitialKm()) + " " + distanceUnit + ")");
                            }


                            // With a positive distance price, the ride fare shown is the initial
                            // rate whenever the base fare does not exceed it, overriding the text
                            // set just above. With no distance price the distance row is hidden.
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getDistancePrice() > 0) {
                                if (response.body().getCarTypeRent().get(0).getCars().get(0).getBaseFare() <= response.body().getCarTypeRent().get(0).getCars().get(0).getCarInitialRate()) {

                                    Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getCarInitialRate()));

                                } else {
                                    Text_Fare_Breakdown_RideFare.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getBaseFare()));

                                }

                                Text_Fare_Total_Distance_Price.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getDistancePrice()));

                            } else {
                                Linear_Fare_Distance_Fare.setVisibility(View.GONE);
                            }
                            // A non-empty price-variant list fills the recycler and hides the
                            // simple row. Otherwise both are hidden, but the simple per-km text is
                            // still filled so the header toggle can reveal it when no variant
                            // adapter has been created.
                            if (((response.body().getCarTypeRent().get(0).getCars().get(0).getPriceVariant()) != null) && ((response.body().getCarTypeRent().get(0).getCars().get(0).getPriceVariant()).size() > 0)) {
                                Rc_Fare_Distance_Price.setVisibility(View.VISIBLE);
                                adapterPriceVariant = new AdapterPriceVariant(response.body().getCarTypeRent().get(0).getCars().get(0).getPriceVariant(), distanceUnit, surgeMultiplier, isSurgeShow);
                                Rc_Fare_Distance_Price.setAdapter(adapterPriceVariant);
                                Liner_Simple_Distance_Price.setVisibility(View.GONE);
                                Rc_Fare_Distance_Price.setVisibility(View.VISIBLE);
                            } else {
                                Liner_Simple_Distance_Price.setVisibility(View.GONE);
                                Rc_Fare_Distance_Price.setVisibility(View.GONE);
                                Text_Simple_Distance_Text.setText(getResources().getString(R.string.ActivityFarePricePerKm) + " " + distanceUnit);
                                Text_Simple_Distance_Price.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getPerKmRate()));
                            }
                            if (IS_RENTAL_FARE_SCREEN_OTHER_INFO_NOT_SHOW) {
                                Text_Fare_Time_Cal.setText(getResources().getString(R.string.ActivityFareTripTimePrice));
                            } else {
                                Text_Fare_Time_Cal.setText(getResources().getString(R.string.ActivityFareTripTimePrice) + "\n(" + response.body().getDuration() + " " + getString(R.string.min) + " X " + response.body().getCarTypeRent().get(0).getCars().get(0).getPerMinuteRate() + "/min)");
                            }
                            Text_Trip_Time_Price.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getDurationPrice()));
                        }

                        // The non-short-circuit & evaluates both sides. A multiplier other than 1
                        // adds a surge note to the label. The un-surged "normal" subtotal row
                        // appears only when that subtotal is above the minimum fare. The subtotal
                        // value shown is carRent in both branches.
                        rideSubTotal = getResources().getString(R.string.ActivityTripDetailsSubTotal) + " ";
                        if (isSurgeShow & !((surgeMultiplier == 1.0f))) {
                            rideSubTotal = rideSubTotal + " " + getString(R.string.ActivityMainVehicleDetailSurgeMultiPlayer) + " " + surgeMultiplier + ")";
                            if (response.body().getCarTypeRent().get(0).getCars().get(0).getSubTotalWithoutSurges() <=
                                    response.body().getCarTypeRent().get(0).getCars().get(0).getCarMinimumFare()) {
                                Linear_Fare_Normal_Price.setVisibility(View.GONE);
                                view_fare_top_normal.setVisibility(View.GONE);
                            } else {
                                Text_Fare_NormalFare.setText(Utility.AmountFormat(response.body().getCarTypeRent().get(0).getCars().get(0).getSubTotalWithoutSurges()));
                                view_fare_top_normal.setVisibility(View.VISIBLE);
                                Linear_Fare_Normal_Price.setVisibility(View.VISIBLE);
                            }
                            Text_Fare_SubTotel_Price.setText(Utility.AmountFormat(response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent()));
                        } else {
                            Linear_Fare_Normal_Price.setVisibility(View.GONE);
                            view_fare_top_normal.setVisibility(View.GONE);
                            Text_Fare_SubTotel_Price.setText(Utility.AmountFormat(response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent()));
                        }
                        Text_Fare_SubTotel.setText(rideSubTotal);
                        // The stop-price row is shown for any value other than exactly 0.
                        if (!(response.body().getCarTypeRent().get(0).getCars().get(0).getStopPrice().equals(0f))) {
                            Linear_Fare_StopPrice.setVisibility(View.VISIBLE);
                            Text_Fare_StopPrice.setText(isSurgeNotShowAmount(response.body().getCarTypeRent().get(0).getCars().get(0).getStopPrice()));

                        } else {
                            Linear_Fare_StopPrice.setVisibility(View.GONE);
                        }

                        // String.valueOf turns a null TaxAmount into the text "null", so this
                        // check passes whether or not taxes exist. With an empty list, nums is
                        // empty and only the tax heading becomes visible.
                        Tax = String.valueOf(TaxAmount);
                        if (Tax != null && !Tax.isEmpty()) {
                            Linear_BreakDown_Tax.setVisibility(View.VISIBLE);

                            // Per-tax rows are worked out on carRent. Example: a 5 percent tax on
                            // 200 gives a row of 10.
                            ArrayList<Pair<String, Float>> nums = TaxCalculationGetJson(SubOf(Float.parseFloat(RideFare)), TaxAmountList);
                            if (!nums.isEmpty() && nums.size() > 0) {
                                Rc_Fare_Tax.setVisibility(View.VISIBLE);
                                AdapterTax adapterTax = new AdapterTax(nums, ActivityStreetPickup.this);
                                Rc_Fare_Tax.setAdapter(adapterTax);

                                // Only the first tax entry feeds taxPrice: its flat amount for
                                // type 0, or its percentage of carRent otherwise (5 percent of 200
                                // gives 10). The totals set in this block are overwritten a few
                                // lines down.
                                if (TaxAmountList.get(0).getTaxType() == 0) {
                                    taxPrice = TaxAmountList.get(0).getTaxAmount();
                                    Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(taxPrice));
                                } else {
                                    taxPrice = (response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent() * TaxAmountList.get(0).getTaxAmount()) / 100.0F;
                                    float totalWithTax = Total + (response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent() * TaxAmountList.get(0).getTaxAmount()) / 100.0F;
                                    Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(totalWithTax));
                                }
                            }
                        } else {
                            Linear_BreakDown_Tax.setVisibility(View.GONE);
                            Rc_Fare_Tax.setVisibility(View.GONE);
                        }


                        // Final total. When parking, toll and service are all non-null it is tax +
                        // parking + toll + service + carRent + extra, e.g. 10 + 5 + 0 + 3 + 200 +
                        // 20 = 238. If any of the three is null it is only tax + carRent. The
                        // extra amount was set above whenever ExtraCharges exists, so unboxing it
                        // here does not meet null.
                        if (response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() != null
                                && response.body().getCarTypeRent().get(0).getCars().get(0).getToll() != null
                                && response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges() != null) {
                            Total = taxPrice + response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() + response.body().getCarTypeRent().get(0).getCars().get(0).getToll() + response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges()+response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent() + (response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges() != null ? response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getExtraChargeFinalAmountToDisplay() : 0);
                        }else{
                            Total = taxPrice + response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent();
                        }
                        Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(Total));


                        // The button animates for one second before the phone dialog opens with
                        // the stored price model.
                        btn_booking.setOnClickListener(v -> {
                            btn_booking.startAnimation();
                            new Handler().postDelayed(() -> {
                                btn_booking.revertAnimation();
                                displayBottomSheetDialog(streetPickupPriceModel);
                            }, 1000 );
                        });

                         // Opening the editor sets EdtSubTotal to "1", shows the input with the
                         // keyboard and hides the computed subtotal. Closing it hides the
                         // keyboard, clears the input, sets EdtSubTotal to "2", rebuilds the tax
                         // rows from the original carRent and shows the stored Total again.
                         // Clearing the text fires the watcher below with an empty value, which it
                         // ignores.
                         txt_edit_.setOnClickListener(v -> {
                            if (et_linear.getVisibility() == View.GONE){
                                EdtSubTotal = "1";
                                edt_subtotal_.setCursorVisible(true);
                                Utility.showSoftKeyboard(edt_subtotal_);
                                et_linear.setVisibility(View.VISIBLE);
                                Text_Fare_SubTotel_Price.setVisibility(View.GONE);
                            }else {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                                edt_subtotal_.setText("");
                                EdtSubTotal = "2";
                                Tax = String.valueOf(TaxAmount);
                                if (Tax != null && !Tax.isEmpty()) {
                                    Linear_BreakDown_Tax.setVisibility(View.VISIBLE);

                                    ArrayList<Pair<String, Float>> nums = TaxCalculationGetJson(SubOf(Float.parseFloat(RideFare)), TaxAmountList);
                                    if (!nums.isEmpty() && nums.size() > 0) {
                                        Rc_Fare_Tax.setVisibility(View.VISIBLE);
                                        AdapterTax adapterTax = new AdapterTax(nums, ActivityStreetPickup.this);
                                        Rc_Fare_Tax.setAdapter(adapterTax);

                                        if (TaxAmountList.get(0).getTaxType() == 0) {
                                            float totalWithTax = Total;
                                            Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(totalWithTax));
                                        } else {
                                            float totalWithTax = Total;
                                            Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(totalWithTax));
                                        }
                                    }
                                } else {
                                    Linear_BreakDown_Tax.setVisibility(View.GONE);
                                    Rc_Fare_Tax.setVisibility(View.GONE);
                                }
                                et_linear.setVisibility(View.GONE);
                                Text_Fare_SubTotel_Price.setVisibility(View.VISIBLE);
                            }
                        });


                        // Each price response adds this watcher, which recomputes the total as the
                        // driver types a custom subtotal. It reads response from the enclosing
                        // callback for carRent and the charges.
                        edt_subtotal_.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Empty text is ignored. Seven or more characters (e.g. "1234567")
                                // and unparsable text only raise a toast, and the displayed total
                                // keeps its last value.
                                if (s != null && s.length() > 0) {
                                    if (s.length() >= 7) {
                                        Utility.Toast(getString(R.string.valid_subTotal));
                                    } else {
                                        try {
                                            editTotal = Float.parseFloat(edt_subtotal_.getText().toString());
                                        } catch (NumberFormatException e) {
                                            Utility.Toast(getString(R.string.valid_subTotal));
                                            return;
                                        }
                                        if (Tax != null && !Tax.isEmpty()) {
                                            Linear_BreakDown_Tax.setVisibility(View.VISIBLE);

                                            // Tax rows are rebuilt on the typed amount rather than
                                            // on carRent.
                                            ArrayList<Pair<String, Float>> nums = TaxCalculationGetJson(SubOf(Float.parseFloat(String.valueOf(editTotal))), TaxAmountList);
                                            if (!nums.isEmpty() && nums.size() > 0) {
                                                Rc_Fare_Tax.setVisibility(View.VISIBLE);
                                                AdapterTax adapterTax = new AdapterTax(nums, ActivityStreetPickup.this);
                                                Rc_Fare_Tax.setAdapter(adapterTax);

                                                // With a flat first tax, the total is the typed
                                                // amount plus the first row's tax, e.g. 150 + 4 =
                                                // 154.
                                                if (TaxAmountList.get(0).getTaxType() == 0) {
                                                    float totalWithTax = editTotal + nums.get(0).second;
                                                    Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(totalWithTax));
                                                } else {
                                                    // Percentage case. The taxed subtotal is typed × (1
                                                    // + rate/100), e.g. 150 at 5 percent gives 157.5.
                                                    // When parking, toll and service are all non-null,
                                                    // those charges and the extra are added, e.g. 157.5
                                                    // + 5 + 0 + 3 + 20 = 185.5. Otherwise the total is
                                                    // the percentage of the original carRent plus the
                                                    // typed amount, e.g. 10 + 150 = 160.
                                                    Float Taxable = (response.body().getCarTypeRent().get(0).getCars().get(0).getCarRent() * TaxAmountList.get(0).getTaxAmount()) / 100.0F;
                                                    float totalWithTax = editTotal + (editTotal * TaxAmountList.get(0).getTaxAmount()) / 100.0F;
                                                    float finalTotal;
                                                    if ((response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() != null)
                                                            && response.body().getCarTypeRent().get(0).getCars().get(0).getToll() != null
                                                            && response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges() != null) {
                                                        finalTotal = totalWithTax + response.body().getCarTypeRent().get(0).getCars().get(0).getAirportParking() + response.body().getCarTypeRent().get(0).getCars().get(0).getToll() + response.body().getCarTypeRent().get(0).getCars().get(0).getServiceCharges() + (response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges() != null ? response.body().getCarTypeRent().get(0).getCars().get(0).getExtraCharges().getExtraChargeFinalAmountToDisplay() : 0);
                                                    }
                                                    else{
                                                        finalTotal = Taxable + editTotal;
                                                    }
                                                    Text_Fare_Breakdown_TotalFar.setText(Utility.AmountFormat(finalTotal));
                                                }
                                            }
                                        } else {
                                            Linear_BreakDown_Tax.setVisibility(View.GONE);
                                            Rc_Fare_Tax.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });
                    } else {
                        // A false status hides the fare and the book button. Status codes 1 to 6
                        // each show their own string resource in a dialog; any other code shows
                        // nothing.
                        main_linear.setVisibility(View.GONE);
                        btn_booking.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 2) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.Ride_error_msg_2), ActivityStreetPickup.this);

                        } else if (response.body().getStatusCode() == 3) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.Ride_error_msg_3), ActivityStreetPickup.this);

                        } else if (response.body().getStatusCode() == 4) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.Ride_error_msg_4), ActivityStreetPickup.this);

                        } else if (response.body().getStatusCode() == 5) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.Ride_error_msg_5), ActivityStreetPickup.this);

                        } else if (response.body().getStatusCode() == 6) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.Ride_error_msg_6), ActivityStreetPickup.this);

                        } else if (response.body().getStatusCode() == 1) {
                            Utility.AlertDialogCommon(getResources().getString(R.string.Ride_error_msg_1), ActivityStreetPickup.this);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<StreetPickupPriceModel> call, Throwable t) {
                Log.d("RippleView", "onResponse3StreetPickupPriceAPI: " + t.getMessage());
            }
        });
    }

    /**
     * Shows or hides the resend link and resets its text to the resend label.
     */
    private void enableResendButton(boolean enable) {
        tvResendViaText.setVisibility(enable ? View.VISIBLE : View.GONE);
        tvResendViaText.setText(getString(R.string.ActivityOTPResent));
    }

    /**
     * Runs a 15-second OTP countdown that ticks once per second, showing the seconds left (14, 13,
     * ...). The resend link stays hidden while it runs. When it finishes, the countdown text is
     * hidden and the resend link appears. Cancelling the old timer first keeps two countdowns from
     * writing to the same views.
     */
    private void StartTimer() {
        Sec = Sec + 1000;
        long millis = 15000L;
        if (customCountdownTimer != null) {
            customCountdownTimer.cancel();
        }
        customCountdownTimer = new CountDownTimer(millis, 1000) {
            public void onTick(long millisUntilFinished) {
                Text_Otp_sec.setText(getResources().getString(R.string.ActivityOTPResentCode) + " " + millisUntilFinished / 1000);
                if (tvResendViaText.getVisibility() == View.VISIBLE) {
                    enableResendButton(false);
                }
            }

            public void onFinish() {
                Text_Otp_sec.setVisibility(View.GONE);
                enableResendButton(true);
            }
        }.start();
        Constant.handler.postDelayed(() -> {
        }, Sec);
    }

    /**
     * Disables the view for two seconds through the shared Constant.handler so a quick second tap
     * is ignored; it must be called on the thread that owns that handler's looper.
     */
    public static void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.setClickable(false);
        Constant.handler.postDelayed(() -> {
            view.setClickable(true);
            view.setEnabled(true);
        }, 2000);
    }

    /**
     * Builds the full-screen, non-cancelable phone dialog. Its phone, OTP and register panels sit
     * in one layout and are switched only by visibility, so every listener for all three is wired
     * here in one pass. The panel fields are assigned on every call, and later callbacks act on
     * whichever dialog was built last.
     */
    private void displayBottomSheetDialog(StreetPickupPriceModel streetPickupPriceModel) {
        PhoneNoAddStreetPickupDialog = new Dialog(this, R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.street_pickup_mobile_add_dialog, bottomSheetRL);
        PhoneNoAddStreetPickupDialog.setContentView(view);
        PhoneNoAddStreetPickupDialog.setCancelable(false);
        PhoneNoAddStreetPickupDialog.setCanceledOnTouchOutside(false);
        // The soft-input mode is set again below to ALWAYS_VISIBLE, and that later mode is the one
        // that stays in effect.
        PhoneNoAddStreetPickupDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        final Window window = PhoneNoAddStreetPickupDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag so the screen behind the dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        PhoneNoAddStreetPickupDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        PhoneNoAddStreetPickupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        if (PhoneNoAddStreetPickupDialog != null) {
            if (!PhoneNoAddStreetPickupDialog.isShowing()) {
                PhoneNoAddStreetPickupDialog.show();
            }

        }

        phone_number_linear = view.findViewById(R.id.phon_number_linear);
        otp_linear = view.findViewById(R.id.otp_linear);
        register_linear = view.findViewById(R.id.register_linear);

        countryCodePicker = view.findViewById(R.id.countryCodePicker);
        edMobileNumber = view.findViewById(R.id.ed_mobile_number);
        dialog_close = view.findViewById(R.id.dialog_close);
        btn_next = view.findViewById(R.id.btn_next);
        edMobileNumber.setFocusableInTouchMode(true);
        edMobileNumber.setFocusable(true);

        // Disables the button for the three-second animation and re-enables it before checking
        // input. An empty number only raises a toast; otherwise the OTP is requested with flag
        // "1", which moves on to the OTP panel on success.
        btn_next.setOnClickListener(v -> {
            btn_next.setEnabled(false);
            btn_next.setClickable(false);
            btn_next.startAnimation();
            Utility.hideSoftKeyboard();
            new Handler().postDelayed(() -> {
                btn_next.setEnabled(true);
                btn_next.setClickable(true);
                if (edMobileNumber.length() == 0) {
                    btn_next.revertAnimation();
                    Utility.Toast(getString(R.string.valid_mobile_number));
                } else {
                    StreetPickupPhonNoAddAPI("1");
                }
            }, 3000);
        });

        dialog_close.setOnClickListener(view1 -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
            PhoneNoAddStreetPickupDialog.cancel();
        });

        // The back key cancels the dialog, and returning true consumes the event so the activity
        // itself does not go back.
        PhoneNoAddStreetPickupDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.cancel();
                return true;
            }
            return false;
        });

        tvResendViaText = view.findViewById(R.id.tvResendViaText);
        Text_Otp_sec = view.findViewById(R.id.Text_Otp_sec);
        Text_Otp_No = view.findViewById(R.id.Text_Otp_No);
        pinView = view.findViewById(R.id.pinOtpView);
        btn_verify = view.findViewById(R.id.btn_verify);
        ImageView DialogOTPClose = view.findViewById(R.id.dialog_close_otp);
        // Clears the underline bit on the resend link, leaving its other paint flags untouched.
        tvResendViaText.setPaintFlags(tvResendViaText.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        tvResendViaText.setText(getString(R.string.ActivityOTPResent));
        // Resend shows the countdown again, hides the link and requests a new OTP with flag "2",
        // which restarts the timer but leaves the panels as they are.
        tvResendViaText.setOnClickListener(v -> {
            Text_Otp_sec.setVisibility(View.VISIBLE);
            enableResendButton(false);
            StreetPickupPhonNoAddAPI("2");
        });

        // After the three-second animation, a PIN of three characters or fewer is rejected.
        // Otherwise the button is locked for two seconds and the code is sent for verification.
        btn_verify.setOnClickListener(v -> {
            btn_verify.startAnimation();
            new Handler().postDelayed(() -> {
                if (pinView.getText().length() <= 3) {
                    btn_verify.revertAnimation();
                    Utility.Toast(getResources().getString(R.string.ActivityOTPPleaseEnterOTP));
                } else {
                    preventTwoClick(btn_verify);
                    StreetPickupVerifyOTP(streetPickupPriceModel);
                }
            }, 3000);
        });

        // Closing the OTP panel returns to phone entry without cancelling the running countdown.
        DialogOTPClose.setOnClickListener(v -> {
            phone_number_linear.setVisibility(View.VISIBLE);
            otp_linear.setVisibility(View.GONE);
        });

        ImageView DialogRegisterClose = view.findViewById(R.id.dialog_close_register);
        edFullName = view.findViewById(R.id.edFullName);
        ed_email = view.findViewById(R.id.ed_email);
        ed_number = view.findViewById(R.id.ed_number);
        btn_user_register = view.findViewById(R.id.btn_user_register);
        // After the animation, email and full name must both be non-empty, and email is checked
        // first; the number field is prefilled by the registration check and is not validated
        // here.
        btn_user_register.setOnClickListener(v -> {
            btn_user_register.startAnimation();
            new Handler().postDelayed(() -> {
                if (ed_email.getText().toString().isEmpty() || ed_email.length() == 0) {
                    btn_user_register.revertAnimation();
                    Utility.Toast(getString(R.string.EnterEmail));
                } else if (edFullName.getText().toString().isEmpty() || edFullName.length() == 0) {
                    btn_user_register.revertAnimation();
                    Utility.Toast(getString(R.string.EnterFullname));
                } else {
                    StreetPickupUserRegister(streetPickupPriceModel);
                }
            }, 3000);
        });

        // Closing the register panel goes back to phone entry and hides both other panels.
        DialogRegisterClose.setOnClickListener(v -> {
            phone_number_linear.setVisibility(View.VISIBLE);
            otp_linear.setVisibility(View.GONE);
            register_linear.setVisibility(View.GONE);
        });

    }

    /**
     * The keyboard is requested only when the view actually takes focus.
     */
    public void ShowKeyboard(View Edt) {
        if (Edt.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(Edt, InputMethodManager.SHOW_IMPLICIT);
        }

    }

    /**
     * Sends the number for an OTP. substring(0, 1) needs a non-empty field, which the next
     * button's length check ensures. One leading 0 is dropped and the selected country code plus a
     * space is prefixed, so code 44 and input "0555" become "44 555". That string goes into
     * strMobile and is reused by every later step. Flag "1" moves the dialog to the OTP panel;
     * flag "2" is the resend path.
     */
    private void StreetPickupPhonNoAddAPI(String flag) {
        // The device's ANDROID_ID is sent as uniqueId with the request.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String first1Digit = edMobileNumber.getText().toString().substring(0, 1);
        strMobile = edMobileNumber.getText().toString();
        if (first1Digit.equalsIgnoreCase("0")) {
            strMobile = edMobileNumber.getText().toString().substring(1);
        }
        PhoneNumber = strMobile = countryCodePicker.getSelectedCountryCode() + " " + strMobile;
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("mobileNumber", strMobile);
        jsonObject.addProperty("uniqueId", deviceId);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        Call<JsonObject> login = Api.CreateApiMyNode(true).PhoneNoAddStreetPickup(Utility.GetJwtToken(), jsonObject);
        login.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The button is re-enabled in both callbacks so it can be tapped again after any
                // outcome.
                btn_next.setEnabled(true);
                btn_next.setClickable(true);
                if (response.isSuccessful() && response.errorBody() == null) {
                    // The countdown starts on any successful HTTP response, before the status
                    // field is checked.
                    StartTimer();
                    btn_next.revertAnimation();
                    JsonObject loginModel = response.body();
                    if (loginModel != null && loginModel.has("status") && loginModel.get("status").getAsBoolean()) {
                        if (flag.equals("1")) {
                            phone_number_linear.setVisibility(View.GONE);
                            otp_linear.setVisibility(View.VISIBLE);
                            pinView.setFocusableInTouchMode(true);
                            pinView.setFocusable(true);
                            ShowKeyboard(pinView);
                            // Shows the number the OTP was sent to, e.g. "+44 555".
                            Text_Otp_No.setText("+" + PhoneNumber);
                        }
                    } else {
                        btn_next.revertAnimation();
                        // A false or missing status shows the maximum-OTP-tries dialog.
                        Utility.AlertDialogCommon(getString(R.string.dialog_active_title_oops), getString(R.string.dialog_maximum_tryOfOtp), dialog -> dialog.dismiss());
                    }
                } else {
                    btn_next.revertAnimation();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                btn_next.setEnabled(true);
                btn_next.setClickable(true);
                btn_next.revertAnimation();
            }
        });
    }

    /**
     * Sends strMobile and the typed PIN. A true status moves on to the registration check;
     * statusCode 1 shows a generic error and 2 an invalid-OTP toast. Every path stops the button
     * animation.
     */
    private void StreetPickupVerifyOTP(StreetPickupPriceModel streetPickupPriceModel) {
        String OTP = pinView.getText().toString();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("mobileNumber", strMobile);
        jsonObject.addProperty("otp", OTP);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        Call<JsonObject> call = Api.CreateApiMyNode(true).OTPVerifyStreetPickup(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.errorBody() == null && response.body().has("status") && response.body().get("status").getAsBoolean()) {
                    btn_verify.revertAnimation();
                    StreetPickupCheckregister(streetPickupPriceModel);
                } else if ((response.body() != null && response.body().has("status") && !response.body().get("status").getAsBoolean() && response.body().get("statusCode").getAsInt() == 1)) {
                    Utility.Toast(getString(R.string.SomethingWentWrong));
                    btn_verify.revertAnimation();

                } else if ((response.body() != null && response.body().has("status") && !response.body().get("status").getAsBoolean() && response.body().get("statusCode").getAsInt() == 2)) {
                    Utility.Toast(getString(R.string.invalidOTP));
                    btn_verify.revertAnimation();

                } else {
                    btn_verify.revertAnimation();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                btn_verify.revertAnimation();
            }
        });
    }

    /**
     * Asks whether strMobile belongs to a registered passenger. A true status closes the dialog
     * and books at once with the returned user details. A false status prefills the number and
     * shows the register panel. A non-successful HTTP response does nothing, and a failed call
     * shows a generic toast.
     */
    private void StreetPickupCheckregister(StreetPickupPriceModel streetPickupPriceModel) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("mobileNumber", strMobile);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        Call<CheckRagisterStreetPickupModel> call = Api.CreateApiMyNode(false).CheckRegisterStreetPickup
                (Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<CheckRagisterStreetPickupModel>() {
            @Override
            public void onResponse(Call<CheckRagisterStreetPickupModel> call, Response<CheckRagisterStreetPickupModel> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if ((response.body().getStatus())) {
                        PhoneNoAddStreetPickupDialog.dismiss();
                        StreetPickupBookingAPI(streetPickupPriceModel, response.body().getUserInfo().getUserId() , response.body().getUserInfo().getUserEmail(), response.body().getUserInfo().getUserMobile(), response.body().getUserInfo().getUserName());
                    }
                    else {
                        // Strip the "<country code> " prefix to show only the local number
                        String phoneNumber = strMobile.isEmpty() ? "0" : strMobile.substring(strMobile.indexOf(" ") + 1);
                        ed_number.setText(phoneNumber);
                        phone_number_linear.setVisibility(View.GONE);
                        otp_linear.setVisibility(View.GONE);
                        register_linear.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckRagisterStreetPickupModel> call, Throwable t) {
                Log.d("RippleView", "onResponse3Checkregister: " + t.getMessage());
                Utility.Toast(getString(R.string.SomethingWentWrong));
            }
        });
    }

    /**
     * Registers a new passenger from the form and strMobile, then books with the user details
     * returned by the server. Integer.parseInt requires Utility.getRandomNumber to return digits
     * only. A missing stored Firebase token is replaced by a newly generated one. statusCode 1 and
     * 2 each show their own toast, and the dialog stays open so the driver can correct the form.
     */
    private void StreetPickupUserRegister(StreetPickupPriceModel streetPickupPriceModel) {
        String Otp = Utility.getRandomNumber();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("salt", Integer.parseInt(Otp));
        jsonObject.addProperty("userName", edFullName.getText().toString());
        jsonObject.addProperty("mobilenumber", strMobile);
        jsonObject.addProperty("userEmail", ed_email.getText().toString().trim());
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("deviceType", 1);
        jsonObject.addProperty("version", "17.11.23");
        jsonObject.addProperty("fcm", Constant.FirebaseToken == null ? Utility.newFireBaseTokenGenerate() : Constant.FirebaseToken);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        Call<UserRegisterStreetPickupModel> call = Api.CreateApiMyNode(true).UserRegisterStreetPickup(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<UserRegisterStreetPickupModel>() {
            @Override
            public void onResponse(Call<UserRegisterStreetPickupModel> call, Response<UserRegisterStreetPickupModel> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if ((response.body().getStatus())) {
                        btn_user_register.revertAnimation();
                        StreetPickupBookingAPI(streetPickupPriceModel, response.body().getUserInfo().getUserId() , response.body().getUserInfo().getUserEmail(), response.body().getUserInfo().getUserMobile(), response.body().getUserInfo().getUserName());
                   } else {
                        btn_user_register.revertAnimation();
                        if (response.body().getStatusCode() == 1) {
                            Utility.Toast(getString(R.string.user_is_exists));
                        }
                        else if (response.body().getStatusCode() == 2) {
                            Utility.Toast(getString(R.string.ActivityProfileError1));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserRegisterStreetPickupModel> call, Throwable t) {
                btn_user_register.revertAnimation();
                Log.d("RippleView", "onResponse3StreetPickupUserRegister: " + t.getMessage());
                Utility.Toast(getString(R.string.SomethingWentWrong));
            }
        });
    }

    /**
     * Builds the booking from the stored price model. It copies every location leg, the first
     * car's pricing into carDetails, one passenger entry and fixed flags. While EdtSubTotal is
     * "1", carRent is the editor's text, sent as a string (empty if nothing was typed), and the
     * tariff is "Custom". On success the dialog closes, isStreetPickup is set and the activity
     * finishes two seconds later; statusCode 2 shows a booking-time toast.
     */
    private void StreetPickupBookingAPI(StreetPickupPriceModel streetPickupPriceModel, String userId, String userEmail, String userMobile, String userName) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        // Each location leg from the price response is copied field by field; stopArrivedTime is
        // sent empty.
        for (int i = 0; i < streetPickupPriceModel.getLocationJson().size(); i++) {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("lat", streetPickupPriceModel.getLocationJson().get(i).getLat());
            jsonObject1.addProperty("long", streetPickupPriceModel.getLocationJson().get(i).getLong());
            jsonObject1.addProperty("address", streetPickupPriceModel.getLocationJson().get(i).getAddress());
            jsonObject1.addProperty("distance", streetPickupPriceModel.getLocationJson().get(i).getDistance());
            jsonObject1.addProperty("duration", streetPickupPriceModel.getLocationJson().get(i).getDuration());
            jsonObject1.addProperty("isStopArrived", streetPickupPriceModel.getLocationJson().get(i).getIsStopArrived());
            jsonObject1.addProperty("stopArrivedTime", "");
            jsonObject1.addProperty("stopId", streetPickupPriceModel.getLocationJson().get(i).getStopId());
            jsonArray.add(jsonObject1);
        }
        jsonObject.add("location", jsonArray);

        JsonObject carDetails = new JsonObject();
        carDetails.addProperty("carSeatCapacity", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarSeatCapacity());
        carDetails.addProperty("carTypeName", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarTypeName());
        carDetails.addProperty("carInitialKm", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarInitialKm());
        carDetails.addProperty("carInitialRate", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarInitialRate());
        carDetails.addProperty("perKmRate", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getPerKmRate());
        carDetails.addProperty("perMinuteRate", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getPerMinuteRate());
        carDetails.addProperty("carMinimumFare", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarMinimumFare());
        carDetails.addProperty("carCancellationCharge", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarCancellationCharge());
        carDetails.addProperty("carMultiplier", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarMultiplier());
        carDetails.addProperty("carWaitPrice", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarWaitPrice());
        carDetails.addProperty("mileage_waiting_time_price", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getMileageWaitingTimePrice());
        carDetails.addProperty("destination_later_price", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getDestinationLaterPrice());
        carDetails.addProperty("partial_cancel_price", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getPartialCancelPrice());

        JsonObject boxItem = new JsonObject();

        JsonArray userJson = new JsonArray();
        // The booked passenger is marked with passengerOut 1 and passengerIn 0, and accountId is
        // sent empty.
        JsonObject userIn = new JsonObject();
        userIn.addProperty("passengerEmail", userEmail);
        userIn.addProperty("passengerPhone", userMobile);
        userIn.addProperty("passengerOut", 1);
        userIn.addProperty("passengerName", userName);
        userIn.addProperty("passengerId", userId);
        userIn.addProperty("passengerIn", 0);
        userIn.addProperty("accountId", "");
        userJson.add(userIn);
        jsonObject.add("userJson", userJson);

        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("bookingType", 0);
        jsonObject.addProperty("isDevice", 1);
        jsonObject.addProperty("paymentType", 0);
        jsonObject.addProperty("isDeductFromWallet", 1);
        jsonObject.addProperty("baseFare", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getBaseFare());
        if (EdtSubTotal.equals("1")){
            jsonObject.addProperty("carRent", edt_subtotal_.getText().toString());
        }else{
            jsonObject.addProperty("carRent", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarRent());
        }

        jsonObject.addProperty("stopPrice", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getStopPrice());

        if (EdtSubTotal.equals("1")){
            jsonObject.addProperty("tarrif", "Custom");
        }else{
            jsonObject.addProperty("tarrif", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getTarrif());
        }

        jsonObject.addProperty("currency", streetPickupPriceModel.getCurrency());
        jsonObject.addProperty("carTypeId", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarTypeId());
        jsonObject.addProperty("carTypeName", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getCarTypeName());
        jsonObject.addProperty("distanceVariant", streetPickupPriceModel.getDistanceVariant());
        jsonObject.addProperty("distance", streetPickupPriceModel.getDistance());
        jsonObject.addProperty("duration", streetPickupPriceModel.getDuration());
        jsonObject.addProperty("surgeMultiplier", streetPickupPriceModel.getSurgeMultiplier());
        jsonObject.addProperty("zoneSurgePopup", streetPickupPriceModel.getZoneSurgePopup());
        jsonObject.addProperty("distancePrice", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getDistancePrice());
        jsonObject.addProperty("durationPrice", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getDurationPrice());
        jsonObject.addProperty("zoneId", streetPickupPriceModel.getZoneId());
        jsonObject.addProperty("isBox", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getIsBox());
        jsonObject.addProperty("serviceCharges", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getServiceCharges());
        jsonObject.addProperty("airportParking", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getAirportParking());
        jsonObject.addProperty("toll", streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getToll());
        jsonObject.addProperty("priceFromAirportZone", streetPickupPriceModel.getPriceFromAirportZone());
        jsonObject.add("boxItem", boxItem);

        jsonObject.addProperty("bookingFlag", 0);
        jsonObject.addProperty("isTaxi", 0);
        jsonObject.addProperty("isTow", streetPickupPriceModel.getIsTow());
        jsonObject.addProperty("couponCode", "");
        jsonObject.addProperty("totalPerson", 1);
        jsonObject.addProperty("BookingUserId", userId);
        jsonObject.addProperty("role", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());

        // Gson turns the price-variant list into a JSON tree, so carDetails carries the same
        // variant data that was shown in the fare list.
        carDetails.add("priceVariant", new GsonBuilder().create().toJsonTree(streetPickupPriceModel.getCarTypeRent().get(0).getCars().get(0).getPriceVariant()));
        jsonObject.add("carDetails", carDetails);

        jsonObject.addProperty("isStreetPickup", true);

        Call<BookingStreetPickupModel> call = Api.CreateApiMyNode(true).BookingStreetPickup(Utility.GetJwtToken(), jsonObject);
        call.enqueue(new Callback<BookingStreetPickupModel>() {
            @Override
            public void onResponse(Call<BookingStreetPickupModel> call, Response<BookingStreetPickupModel> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if ((response.body().getStatus())) {
                        PhoneNoAddStreetPickupDialog.dismiss();
                        ActivityStreetPickup.isStreetPickup = true;
                        new Handler().postDelayed(() -> {
                            ActivityStreetPickup.this.finish();

                        }, 2000);
                    } else if (response.body().getStatusCode() == 2) {
                        Utility.Toast(getString(R.string.create_booking_time_error));
                    }
                }
            }

            @Override
            public void onFailure(Call<BookingStreetPickupModel> call, Throwable t) {
                Log.d("RippleView", "onResponse3bookingStreetPickupModelCall: " + t.getMessage());
                Utility.Toast(getString(R.string.SomethingWentWrong));
            }
        });
    }

    /**
     * Goes through the float's shortest decimal text and back, so the result equals the input,
     * e.g. 12.5f returns 12.5f. A null argument throws NullPointerException, and NaN or infinity
     * makes BigDecimal throw NumberFormatException.
     */
    public static Float SubOf(Float sub) {
        BigDecimal num1 = new BigDecimal(sub.toString());
        return num1.floatValue();
    }

    /**
     * Returns one (tax name, amount) pair per tax entry, in list order, for AdapterTax. Type 0
     * adds its flat amount, type 1 takes that percentage of mPrice (5 percent of 200 gives 10.0),
     * and any other type gives 0. An empty list gives an empty result. Being static synchronized,
     * calls lock on the class.
     */
    public static synchronized ArrayList<Pair<String, Float>> TaxCalculationGetJson(float mPrice, final List<StreetPickupTaxModel.Datum> companyTaxModelList) {
        ArrayList<Pair<String, Float>> nums = new ArrayList<>();
        JsonObject paramObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();

        for (int i = 0; i < companyTaxModelList.size(); i++) {
            float TaxPrice = 0;
            StreetPickupTaxModel.Datum tax = companyTaxModelList.get(i);
            // Tax type 0 is a flat amount, type 1 a percentage of the price
            if (tax.getTaxType() == 0) {
                TaxPrice = TaxPrice + tax.getTaxAmount();
                paramObject.addProperty("taxAmount", tax.getTaxAmount());
            } else if (tax.getTaxType() == 1) {
                TaxPrice = (float) ((tax.getTaxAmount() * mPrice) / 100);
                paramObject.addProperty("taxAmount", TaxPrice);
            }
            paramObject.addProperty("companyTaxAmount", tax.getTaxAmount());
            paramObject.addProperty("companyTaxName", tax.getTaxName());
            paramObject.addProperty("companyTaxType", tax.getTaxType());
            // The pair carries the computed amount, so a percentage tax shows its share of mPrice
            // rather than the rate.
            nums.add(new Pair<>(tax.getTaxName(), TaxPrice));
            jsonArray.add(paramObject);
        }
        return nums;
    }

    /**
     * Uses the English locale when the UI language's ISO3 code is "eng" and the default locale
     * otherwise, so separators follow the device. For example "%,.3f" of 10.5 gives "10.500" in
     * English.
     */
    public String stringFormat(String format, Object... args) {
        if (getResources().getConfiguration().locale.getISO3Language().equalsIgnoreCase("eng"))
            return String.format(Locale.ENGLISH, format, args);
        else
            return String.format(format, args);

    }

    /**
     * Multiplies by the surge only when isFromRental and isSurgeShow are both false and the
     * multiplier is not 1; for example 10 with a multiplier of 1.5 would then show 15. The amount
     * is then formatted by Utility.AmountFormat.
     */
    private String isSurgeNotShowAmount(float amount) {
        if (!isFromRental && !isSurgeShow && surgeMultiplier != 1.0f)
            amount = amount * surgeMultiplier;

        return Utility.AmountFormat(amount);
    }

    /**
     * The back arrow runs the normal back handling and then finishes the activity.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
            finish();
        }
    }

    @Override
    Activity SetActivity() {
        return ActivityStreetPickup.this;
    }
}
