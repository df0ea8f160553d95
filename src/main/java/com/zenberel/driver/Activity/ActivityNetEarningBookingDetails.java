/*
 * Loads the earnings breakdown of one completed booking for the signed-in driver and fills this
 * screen with it. onCreate calls init first, which binds every view and reads the booking id from
 * the intent, and only then getBookingDetailsApiCall, because the request and its callback depend
 * on both. The callback reads only the first booking in the response. It picks a city, rental or
 * outstation layout from the booking flag and adds up a fare subtotal as it writes each fare row.
 * It then applies the surge multiplier to that subtotal. The alertDialog field is shared between
 * DetailsAlertDialog, which creates and shows the dialog, and onDestroy, which dismisses it.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.JsonObject;
import com.zenberel.driver.Model.LocationJson;
import com.zenberel.driver.Model.ModelNetEarningBookingDetails;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.math.BigDecimal;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNetEarningBookingDetails extends ActivityBase {
    /**
     * GETBookingId comes from the "GETBookingId" intent extra in init. DistanceSymbol is set only
     * inside the response callback, from the booking's distance variant, and every distance label
     * built afterwards uses it.
     */
    String GETBookingId, DistanceSymbol;
    TextView tv_dBookId, tv_driverAllowance, tv_nightAllowance, tv_tripDistance, tvSurgeFareTitle,
            tv_taxes,tv_BookingReturnBy,tv_BookingType,tv_Arrier,tv_BookingFlag,txt_tip_end_time, tvSurgeFare, tvNormalFare,
            tv_nightAllowancePrice, tv_extraDistance, tv_driverAllowancePrice, tv_extraDistancePrice;
    TextView tvServiceCharge,tvAirportParking,tvTollCharge,tv_driverCommisionDl, tv_baseFare, tv_cashCollected, tv_cardCollected,
            tv_baseFarePrice, tv_tripDistancePrice, tv_tripTime, tv_tripTimePrice, tv_waitTime, tv_waitTimePrice,
            tv_excessMileage, tv_excessMileagePrice, tv_driverCar, tv_bookingDateTime, tv_Pickup_time,tv_miscCharge,
            tv_Pickup_location, tv_tip, tv_Drop_location, tv_ride_fair, tv_fees, tv_ride_earning, tv_stopPrice,tv_toll;
    LinearLayout linearStop1;
    RelativeLayout Rel_baseFare,rlServiceCharge, rlAirportParking, rlTollCharge,Rel_TripDistance, Rel_stopPrice, Rel_TripTime, Rel_ExtraDistance, Rel_DriverAllowance, Rel_NightAllowance;
    ImageView img_backBokingDl, ivTripDistanceExclamation, ivWaitTimeExclamation, ivExcessMileageExclamation, ivExtraDistanceExclamation;
    /**
     * Holds the most recent dialog opened by DetailsAlertDialog, so onDestroy can dismiss it if it
     * is still showing.
     */
    AlertDialog alertDialog = null;

    /**
     * These rows are shown or hidden per booking: the normal-fare row depends on a surge
     * multiplier other than 1, the extra-charges row on a positive actual extra charge.
     */
    RelativeLayout layoutNormalFare, layoutSurgeFare, layoutActualExtraCharges;
    TextView tvActualExtraCharges;
    TextView tvActualItemPrice;
    ConstraintLayout constraintLayoutItemPrice;

    /**
     * Formats an amount with three decimals and comma grouping, for example ("X", 1234.5f) gives
     * "X 1,234.500". Locale.ENGLISH keeps the comma and dot fixed whatever the device locale is.
     */
    public static String NetAmountFormat(String currency, Float money) {
        // A null or zero amount skips String.format and returns the fixed zero text, so callers
        // can pass unboxed nullable Floats from the model.
        if (money == null || money == 0.0) {
            return currency + " 0.000";
        }
        return currency + " " + (String.format(Locale.ENGLISH,"%,.3f", money));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because every findViewById in init looks up views in
        // it.
        setContentView(R.layout.activity_net_earning_booking_details);

        //---------> Initialization
        init();

        //---------> Api for Booking Details
        getBookingDetailsApiCall();
    }

    //--------> Initialization
    private void init() {
        // Each lookup below stores a view in a field that the response callback fills later. A
        // view missing from the layout would leave its field null, and setting text on it would
        // throw.
        img_backBokingDl = findViewById(R.id.img_backBokingDl);
        tvSurgeFareTitle = findViewById(R.id.tvSurgeFareTitle);
        tv_driverCommisionDl = findViewById(R.id.tv_driverCommisionDl);
        tv_cashCollected = findViewById(R.id.tv_cashCollected);
        tv_cardCollected = findViewById(R.id.tv_cardCollected);
        tv_ride_fair = findViewById(R.id.tv_ride_fair);
        tv_taxes = findViewById(R.id.tv_taxes);
        tv_fees = findViewById(R.id.tv_fees);
        tv_ride_earning = findViewById(R.id.tv_ride_earning);
        tv_toll = findViewById(R.id.tv_toll);
        tv_miscCharge = findViewById(R.id.tv_miscCharge);
        tv_Arrier = findViewById(R.id.tv_arrier);
        tvServiceCharge = findViewById(R.id.tvServiceCharge);
        tvAirportParking = findViewById(R.id.tvAirportParking);
        tvTollCharge = findViewById(R.id.tvTollCharge);
        tv_dBookId = findViewById(R.id.tv_dBookId);
        tv_driverCar = findViewById(R.id.tv_driverCar);
        tv_bookingDateTime = findViewById(R.id.tv_bookingDateTime);
        tv_Pickup_time = findViewById(R.id.tv_Pickup_time);
        tv_Pickup_location = findViewById(R.id.tv_Pickup_location);
        tv_tip = findViewById(R.id.tv_tip);
        tv_Drop_location = findViewById(R.id.tv_Drop_location);
        tv_stopPrice = findViewById(R.id.tv_stopPrice);
        txt_tip_end_time = findViewById(R.id.txt_tip_end_time);
        // The booking id is read here, after the views are bound and before
        // getBookingDetailsApiCall puts it in the request body.
        GETBookingId = getIntent().getStringExtra("GETBookingId");
        linearStop1 = findViewById(R.id.linearStop1);
        tv_driverAllowance = findViewById(R.id.tv_driverAllowance);
        tv_driverAllowancePrice = findViewById(R.id.tv_driverAllowancePrice);
        tv_nightAllowance = findViewById(R.id.tv_nightAllowance);
        tv_nightAllowancePrice = findViewById(R.id.tv_nightAllowancePrice);
        layoutActualExtraCharges = findViewById(R.id.layoutActualExtraCharges);
        tvActualExtraCharges = findViewById(R.id.tvActualExtraCharges);

        Rel_baseFare = findViewById(R.id.Rel_baseFare);
        Rel_TripDistance = findViewById(R.id.Rel_TripDistance);
        Rel_TripTime = findViewById(R.id.Rel_TripTime);
        Rel_ExtraDistance = findViewById(R.id.Rel_ExtraDistance);
        Rel_DriverAllowance = findViewById(R.id.Rel_DriverAllowance);
        Rel_NightAllowance = findViewById(R.id.Rel_NightAllowance);
        Rel_stopPrice = findViewById(R.id.Rel_stopPrice);
        rlServiceCharge = findViewById(R.id.rlServiceCharge);
        rlAirportParking = findViewById(R.id.rlAirportParking);
        rlTollCharge = findViewById(R.id.rlTollCharge);
        tv_BookingFlag=findViewById(R.id.tv_BookingFlag);
        tv_BookingType=findViewById(R.id.tv_BookingType);
        tv_BookingReturnBy=findViewById(R.id.tv_BookingReturnBy);

        tvSurgeFare=findViewById(R.id.tvSurgeFare);
        tvNormalFare=findViewById(R.id.tvNormalFare);
        layoutSurgeFare=findViewById(R.id.layoutSurgeFare);

        tvActualItemPrice=findViewById(R.id.tvActualItemPrice);
        constraintLayoutItemPrice=findViewById(R.id.constraintLayoutItemPrice);
        layoutNormalFare=findViewById(R.id.layoutNormalFare);

        tv_baseFare = findViewById(R.id.tv_baseFare);
        tv_baseFarePrice = findViewById(R.id.tv_baseFarePrice);
        tv_tripDistance = findViewById(R.id.tv_tripDistance);
        tv_tripDistancePrice = findViewById(R.id.tv_tripDistancePrice);
        tv_tripTime = findViewById(R.id.tv_tripTime);
        tv_tripTimePrice = findViewById(R.id.tv_tripTimePrice);
        tv_waitTime = findViewById(R.id.tv_waitTime);
        tv_waitTimePrice = findViewById(R.id.tv_waitTimePrice);
        tv_excessMileage = findViewById(R.id.tv_excessMileage);
        tv_excessMileagePrice = findViewById(R.id.tv_excessMileagePrice);
        tv_extraDistance = findViewById(R.id.tv_extraDistance);
        tv_extraDistancePrice = findViewById(R.id.tv_extraDistancePrice);

        ivTripDistanceExclamation = findViewById(R.id.ivTripDistanceExclamation);
        ivWaitTimeExclamation = findViewById(R.id.ivWaitTimeExclamation);
        ivExcessMileageExclamation = findViewById(R.id.ivExcessMileageExclamation);
        ivExtraDistanceExclamation = findViewById(R.id.ivExtraDistanceExclamation);

        //----------> on Click back
        img_backBokingDl.setOnClickListener(view -> onBackPressed());
    }

    //---------> Api for Booking Details
    private void getBookingDetailsApiCall() {

        // The request body carries a fixed company id, the stored driver id and the booking id
        // taken from the intent.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 1);
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("bookingId", GETBookingId);

        // The call runs asynchronously with the stored JWT token. Retrofit on Android delivers
        // onResponse and onFailure on the main thread, which is why the callback can touch views
        // directly.
        Api.CreateApiMyNode(true).driverNetEarningsDetails(Utility.GetJwtToken(),jsonObject).enqueue(new Callback<ModelNetEarningBookingDetails>() {
            @Override
            public void onResponse(@NonNull Call<ModelNetEarningBookingDetails> call, @NonNull Response<ModelNetEarningBookingDetails> response) {
                // Only a successful HTTP response with no error body is processed. Any other
                // response leaves every view as the layout defines it.
                if (response.isSuccessful() && response.errorBody() == null) {

                    ModelNetEarningBookingDetails netEarningBookingDetails = response.body();
                    // Both a non-null body and a true status flag are required before any booking
                    // is read.
                    if (netEarningBookingDetails != null && netEarningBookingDetails.getStatus()) {
                        // Only index 0 of the bookings list is used. An empty or null list skips
                        // all filling.
                        if (netEarningBookingDetails.getBookings() != null && !netEarningBookingDetails.getBookings().isEmpty()) {

                            // A distance variant of 0 picks the first unit string, and any other
                            // value picks the second.
                            DistanceSymbol = netEarningBookingDetails.getBookings().get(0).getDistanceVariant()==0 ? getString(R.string.DistanceVariant0) : getString(R.string.DistanceVariant1);
                            String carCurrency = netEarningBookingDetails.getBookings().get(0).getCurrency();

                            // Flag 1 labels the booking as rental. Flag 2 labels it as outstation
                            // and also shows the trip type and return line. Any other flag leaves
                            // these three labels as the layout has them.
                            if(netEarningBookingDetails.getBookings().get(0).getBookingFlag()==1){
                                tv_BookingFlag.setVisibility(View.VISIBLE);
                                tv_BookingFlag.setText(getString(R.string.Rental));
                            }else if(netEarningBookingDetails.getBookings().get(0).getBookingFlag()==2){
                                tv_BookingFlag.setVisibility(View.VISIBLE);
                                tv_BookingType.setVisibility(View.VISIBLE);
                                tv_BookingFlag.setText(getString(R.string.OutStation));

                                // An is_one_way value of 0 means round trip, and any other value
                                // means one way.
                                tv_BookingType.setText(netEarningBookingDetails.getBookings().get(0).getIs_one_way()==0 ? getString(R.string.RoundTrip) : getString(R.string.OneWay));
                                tv_BookingReturnBy.setVisibility(View.VISIBLE);
                                // The total actual time is truncated to int before formatting. An
                                // empty result drops the first line, so the text starts directly
                                // with the total distance.
                                String ReturnBy=Utility.getTimeLongStr(netEarningBookingDetails.getBookings().get(0).getTotalActualTime().intValue());
                                tv_BookingReturnBy.setText((ReturnBy.isEmpty() ? "" : ReturnBy+"\n") + getString(R.string.total)+" "+DistanceSymbol+" "+netEarningBookingDetails.getBookings().get(0).getTotalActualKm());
                            }

                            // The null check comes first so that comparing the boxed value with 0
                            // cannot unbox null. The charge is shown with a leading minus and
                            // formatted by Utility.AmountFormat, not NetAmountFormat.
                            if (netEarningBookingDetails.getBookings().get(0).getActualExtraCharges()!=null && netEarningBookingDetails.getBookings().get(0).getActualExtraCharges()>0) {
                                layoutActualExtraCharges.setVisibility(View.VISIBLE);
                                tvActualExtraCharges.setText("- " + Utility.AmountFormat(netEarningBookingDetails.getBookings().get(0).getCurrency(), netEarningBookingDetails.getBookings().get(0).getActualExtraCharges()));
                            } else {
                                layoutActualExtraCharges.setVisibility(View.GONE);
                            }

                            // The item-price row appears only for a positive price. The value is
                            // converted to float for NetAmountFormat.
                            if (netEarningBookingDetails.getBookings().get(0).getActualBoxItemPrice()!=null && netEarningBookingDetails.getBookings().get(0).getActualBoxItemPrice()>0) {
                                constraintLayoutItemPrice.setVisibility(View.VISIBLE);
                                tvActualItemPrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getActualBoxItemPrice().floatValue()));
                            } else {
                                constraintLayoutItemPrice.setVisibility(View.GONE);
                            }

                            // Card and cash totals go through NetAmountFormat, so a null or zero
                            // value shows as the zero text.
                            tv_cardCollected.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getCardPayment()));
                            tv_cashCollected.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getCashPayment()));

                            // subTotal collects the fare parts this screen itemises: the stop
                            // price when positive, base fare, trip distance, wait and late wait
                            // prices, plus the parts specific to each booking type. Tolls, misc
                            // charges, arrears, service charges, tips, taxes and fees are not
                            // added to it. Example for a city booking: stop 2 + base 10 + distance
                            // 5 + wait 1 + late wait 0.5 + trip time 3 gives 21.5.
                            float subTotal = 0.0F;

                            tv_baseFarePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getBaseFare()));
                            tv_tripDistancePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getTripDistancePrice()));
                            tv_waitTimePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getTripWaitTimePrice()));
                            // The excess mileage row shows the late wait time price.
                            tv_excessMileagePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getTripLateWaitTimePrice()));
                            // A null stop price and a zero or negative stop price both hide the
                            // row. Only a positive value is displayed and added to subTotal.
                            if (netEarningBookingDetails.getBookings().get(0).getStopPrice() != null) {
                                if (netEarningBookingDetails.getBookings().get(0).getStopPrice() > 0.0) {
                                    Rel_stopPrice.setVisibility(View.VISIBLE);
                                    tv_stopPrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getStopPrice()));
                                    subTotal = subTotal + netEarningBookingDetails.getBookings().get(0).getStopPrice();
                                } else {
                                    Rel_stopPrice.setVisibility(View.GONE);
                                }
                            } else {
                                Rel_stopPrice.setVisibility(View.GONE);
                            }
                            // These four prices are unboxed and added for every booking type,
                            // including rows that a branch below may later hide.
                            subTotal =
                                    subTotal + netEarningBookingDetails.getBookings().get(0).getBaseFare() + netEarningBookingDetails.getBookings().get(0).getTripDistancePrice()
                                            + netEarningBookingDetails.getBookings().get(0).getTripWaitTimePrice() + netEarningBookingDetails.getBookings().get(0).getTripLateWaitTimePrice();

                            // Flag 0 is handled as a city booking, with no extra-distance row.
                            if (netEarningBookingDetails.getBookings().get(0).getBookingFlag() == 0) {
                                Rel_ExtraDistance.setVisibility(View.GONE);

                                // The base fare label shows the initial distance and the initial
                                // rate, for example "(5 km @ X 2.000/km)".
                                tv_baseFare.setText(getString(R.string.ActivityNetEarningBookingDetailBaseFare) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getCarInitialKm()+ " "+ DistanceSymbol + " @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getCarInitialRate().floatValue())+ "/"+DistanceSymbol + ")");

                                // SubOf turns the float strings into exact decimals before
                                // subtracting. Total 12.3 minus initial 5.0 gives 7.3, without the
                                // binary fraction tail that direct float subtraction can produce
                                // in the label.
                                float t=SubOf(netEarningBookingDetails.getBookings().get(0).getTotalActualKm().floatValue(),netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getCarInitialKm().floatValue());
                                // A positive distance beyond the initial distance shows the info
                                // icon and a label with that distance and the per-unit rate.
                                // Otherwise the whole distance row is hidden, though its price was
                                // already set and added to subTotal above.
                                if (t > 0) {
                                    ivTripDistanceExclamation.setVisibility(View.VISIBLE);
                                    tv_tripDistance.setText(getString(R.string.ActivityNetEarningBookingDetailTrip)+" "+ DistanceSymbol + " "+getString(R.string.ActivityNetEarningBookingDetailPrice) + "\n" + "(" + t + " "+DistanceSymbol + " @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPerKmRate())+ "/"+DistanceSymbol + ")");
                                } else {
                                    Rel_TripDistance.setVisibility(View.GONE);
                                }

                                // The trip time label shows the actual minutes and the per-minute
                                // rate. The price itself comes from the trip time price field.
                                tv_tripTime.setText(getString(R.string.ActivityNetEarningBookingDetailTripTimePrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getTotalActualTime() + " min @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPerMinuteRate().floatValue()) + "/min)");
                                tv_tripTimePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getTripTimePrice()));

                                tv_waitTime.setText(getString(R.string.ActivityNetEarningBookingDetailWaitTimePrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getWaitTime() + " min @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getCarWaitPrice().floatValue()) + "/min)");

                                tv_excessMileage.setText(getString(R.string.ActivityNetEarningBookingDetailExcessMileagePrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getTripLateWaitTime() + " min @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getMileageWaitingTimePrice().floatValue()) + "/min)");

                                // Trip time price counts toward subTotal only for city bookings.
                                subTotal = subTotal + netEarningBookingDetails.getBookings().get(0).getTripTimePrice();

                                // Builds one line per price variant for the info dialog. A null or
                                // empty list hides the info icon, so tapping it never opens an
                                // empty dialog.
                                if (netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant() != null && netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().size() > 0) {
                                    String PriceVariant ="";
                                    for (int i = 0; i < netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().size(); i++) {
                                        // A slab flag of 0 shows the range with a per-unit rate,
                                        // such as "0 - 10 km : X 1.500/km". A flag of 1 shows a
                                        // single amount for the range. Any other value adds no
                                        // line.
                                        if (netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getIsSlabRate()==0) {
                                            PriceVariant = PriceVariant + netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getStartKm() + " - " + netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getEntKm() + " " + DistanceSymbol + " : " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getPrice().floatValue()) + "/" + DistanceSymbol + "\n";
                                        } else if (netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getIsSlabRate()==1) {
                                            PriceVariant = PriceVariant + netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getStartKm() + " - " + netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getEntKm() + " " + DistanceSymbol + " : " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getCityRidecarDetails().getPriceVariant().get(i).getPrice().floatValue()) + "\n";
                                        }
                                    }
                                    // The copy is needed because the lambda below can capture only
                                    // an effectively final variable, and PriceVariant is
                                    // reassigned inside the loop.
                                    final String priceVariantDetails = PriceVariant;
                                    // The dialog title reuses the distance-price label and adds
                                    // the details word.
                                    ivTripDistanceExclamation.setOnClickListener(view -> DetailsAlertDialog(getString(R.string.ActivityNetEarningBookingDetailTrip)+" "+ DistanceSymbol + " "+getString(R.string.ActivityNetEarningBookingDetailPrice)+" "+getString(R.string.ActivityNetEarningBookingDetailDetails), priceVariantDetails));
                                } else {
                                    ivTripDistanceExclamation.setVisibility(View.GONE);
                                }
                            } else if (netEarningBookingDetails.getBookings().get(0).getBookingFlag() == 1 && netEarningBookingDetails.getBookings().get(0).getRentalCarDetails() != null) {
                                // Rental bookings hide the distance and trip time rows. Their
                                // prices were still added to subTotal above.
                                Rel_TripDistance.setVisibility(View.GONE);
                                Rel_TripTime.setVisibility(View.GONE);

                                // The package distance appears only when greater than 0. For
                                // example, 40 and 4 give "(40.0 km @ 4 <hours text>)", and 0 and 4
                                // give "(4 <hours text>)".
                                tv_baseFare.setText(getString(R.string.ActivityNetEarningBookingDetailBaseFare) + "\n" + "(" + (netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getPackagesInfo().getPackageKm().floatValue()>0 ? netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getPackagesInfo().getPackageKm().floatValue() + " " + DistanceSymbol + " @ " : "") + netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getPackagesInfo().getPackageHours() + " " + getString(R.string.hours_package) + ")");

                                // A time type of 0 picks the day wait rate, and any other value
                                // picks the night rate. The excess mileage and extra distance
                                // labels below follow the same rule.
                                tv_waitTime.setText(getString(R.string.ActivityNetEarningBookingDetailWaitTimePrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getWaitTime() + " "+ getString(R.string.min) +" @ " + NetAmountFormat(carCurrency,(netEarningBookingDetails.getBookings().get(0).getTimeType()==0 ? netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getCarDayWaitPrice() : netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getCarNightWaitPrice()).floatValue()) + "/"+ getString(R.string.min) + ")");

                                tv_excessMileage.setText(getString(R.string.ActivityNetEarningBookingDetailExcessMileagePrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getTripLateWaitTime() + " "+getString(R.string.min)+" @ " + NetAmountFormat(carCurrency,(netEarningBookingDetails.getBookings().get(0).getTimeType()==0 ? netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getRentalCarPerMinDayRate() : netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getRentalCarPerMinNightRate()).floatValue()) + "/"+ getString(R.string.min) + ")");

                                tv_extraDistance.setText(getString(R.string.ActivityNetEarningBookingDetailExtra)+ " "+DistanceSymbol+" "+getString(R.string.ActivityNetEarningBookingDetailPrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getExtraKm()+" "+DistanceSymbol+ " @ " + NetAmountFormat(carCurrency,(netEarningBookingDetails.getBookings().get(0).getTimeType()==0 ? netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getRentalCarPerKMDayRate() : netEarningBookingDetails.getBookings().get(0).getRentalCarDetails().getRentalCarPerKMNightRate()).floatValue()) + "/"+DistanceSymbol + ")");
                                tv_extraDistancePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getExtraKmPrice()));

                                // Extra distance price is the only part this branch adds to
                                // subTotal.
                                subTotal = subTotal + netEarningBookingDetails.getBookings().get(0).getExtraKmPrice();
                            } else if (netEarningBookingDetails.getBookings().get(0).getBookingFlag() == 2 && netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails() != null) {
                                Rel_TripTime.setVisibility(View.GONE);
                                Rel_DriverAllowance.setVisibility(View.VISIBLE);
                                Rel_NightAllowance.setVisibility(View.VISIBLE);

                                tv_baseFare.setText(getString(R.string.ActivityNetEarningBookingDetailBaseFare) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getOutStationCarInitialKm()+ " "+ DistanceSymbol + " @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getOutStationPerKMRate())+ "/"+DistanceSymbol + ")");
                                // The distance label uses the actual trip distance with the
                                // outstation per-unit rate, and the price row is overwritten with
                                // the actual trip distance price.
                                tv_tripDistance.setText(getString(R.string.ActivityNetEarningBookingDetailTrip)+" "+ DistanceSymbol + " "+getString(R.string.ActivityNetEarningBookingDetailPrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getActualTripKm() + " "+DistanceSymbol + " @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getOutStationPerKMRate())+ "/"+DistanceSymbol + ")");
                                tv_tripDistancePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getActualTripKmPrice()));

                                // The day count is the booking's total driver allowance divided by
                                // the per-day allowance, truncated to int. For example, 1500 / 500
                                // shows 3 days at 500 per day.
                                tv_driverAllowance.setText(getString(R.string.ActivityNetEarningBookingDriverAllowance) + "\n" + "(" + (int) (netEarningBookingDetails.getBookings().get(0).getDriverAllowance().floatValue() / netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getDriverAllowance().floatValue()) + getString(R.string.Days) + " @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getDriverAllowance()) + "/"+getString(R.string.Day)+")");
                                tv_driverAllowancePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getDriverAllowance()));
                                // Nights are counted the same way from the night allowance totals,
                                // and the label ends with the same per-day unit text.
                                tv_nightAllowance.setText(getString(R.string.ActivityNetEarningBookingNightAllowance) + "\n" + "(" + (int) (netEarningBookingDetails.getBookings().get(0).getNightAllowance().floatValue() / netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getNightAllowance().floatValue()) + getString(R.string.Nights) + " @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getNightAllowance()) + "/"+getString(R.string.Day)+")");
                                tv_nightAllowancePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getNightAllowance()));
                                tv_extraDistance.setText(getString(R.string.ActivityNetEarningBookingDetailExtra)+ " "+DistanceSymbol+" "+getString(R.string.ActivityNetEarningBookingDetailPrice) + "\n" + "(" + netEarningBookingDetails.getBookings().get(0).getExtraKm()+" "+DistanceSymbol+ " @ " + NetAmountFormat(carCurrency,netEarningBookingDetails.getBookings().get(0).getOutStationCarDetails().getOutStationPerKMRate()) + "/"+DistanceSymbol + ")");
                                tv_extraDistancePrice.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getExtraKmPrice()));

                                // Actual trip distance price and extra distance price are added on
                                // top of the trip distance price already added at the shared step
                                // above.
                                subTotal = subTotal + netEarningBookingDetails.getBookings().get(0).getActualTripKmPrice()+netEarningBookingDetails.getBookings().get(0).getExtraKmPrice();
                            }
                            // Toll, misc charge and arrears are displayed but not added to
                            // subTotal.
                            tv_toll.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getTollCharge()));
                            tv_miscCharge.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getMiscCharge()));
                            tv_Arrier.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getArrears()));
                            // The ride fare row shows the amount before discount.
                            tv_ride_fair.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getActualAmountBeforeDiscount()));
                            // A null service charge leaves the row's visibility unchanged. A zero
                            // or negative charge hides it, and a positive one shows it. Airport
                            // parking and toll below follow the same pattern.
                            if (netEarningBookingDetails.getBookings().get(0).getServiceCharges() != null) {
                                if (netEarningBookingDetails.getBookings().get(0).getServiceCharges() > 0.0) {
                                    rlServiceCharge.setVisibility(View.VISIBLE);
                                    tvServiceCharge.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getServiceCharges()));
                                } else {
                                    rlServiceCharge.setVisibility(View.GONE);
                                }
                            }
                            if (netEarningBookingDetails.getBookings().get(0).getAirportParking() != null) {
                                if (netEarningBookingDetails.getBookings().get(0).getAirportParking() > 0.0) {
                                    rlAirportParking.setVisibility(View.VISIBLE);
                                    tvAirportParking.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getAirportParking()));
                                } else {
                                    rlAirportParking.setVisibility(View.GONE);
                                }
                            }
                            if (netEarningBookingDetails.getBookings().get(0).getToll() != null) {
                                if (netEarningBookingDetails.getBookings().get(0).getToll() > 0.0) {
                                    rlTollCharge.setVisibility(View.VISIBLE);
                                    tvTollCharge.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getToll()));
                                } else {
                                    rlTollCharge.setVisibility(View.GONE);
                                }
                            }


                            // A null tip is shown as zero. Both paths prefix a plus sign, because
                            // the tip adds to the driver's earning.
                            if (netEarningBookingDetails.getBookings().get(0).getDriverTipEarned() != null) {
                                tv_tip.setText("+"+NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getDriverTipEarned()));
                            } else {
                                tv_tip.setText("+"+NetAmountFormat(carCurrency, 0.0F));
                            }

                            // The commission row and the ride earning row at the bottom both show
                            // the driver commission value.
                            tv_driverCommisionDl.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getDriverCommision()));
                            // Taxes and website commission are shown with a leading minus, as
                            // deductions.
                            tv_taxes.setText("- " + NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getActualTaxAmount()));
                            tv_fees.setText("- " + NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getWebsiteCommision()));
                            tv_ride_earning.setText(NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getDriverCommision()));

                            tv_dBookId.setText(String.valueOf(netEarningBookingDetails.getBookings().get(0).getdBookId()));
                            tv_driverCar.setText(String.valueOf(netEarningBookingDetails.getBookings().get(0).getDriverCar()));
                            // The completion time feeds both the booking date row and the trip end
                            // row. The pickup row uses the display time instead.
                            tv_bookingDateTime.setText(Utility.Convert24hoursInto12(String.valueOf(netEarningBookingDetails.getBookings().get(0).getCompleteTime())));
                            tv_Pickup_time.setText(Utility.Convert24hoursInto12(netEarningBookingDetails.getBookings().get(0).getDisplayTime()));
                            txt_tip_end_time.setText(Utility.Convert24hoursInto12(netEarningBookingDetails.getBookings().get(0).getCompleteTime()));

                            // These lines run for every booking type. For outstation bookings they
                            // replace the per-day allowance set above with the booking's total
                            // allowances.
                            tv_driverAllowancePrice.setText("" + NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getDriverAllowance()));
                            tv_nightAllowancePrice.setText("" + NetAmountFormat(carCurrency, netEarningBookingDetails.getBookings().get(0).getNightAllowance()));
                            // size is the index of the last location. The first entry is the
                            // pickup and the last is the drop, so a single-entry list shows the
                            // same address for both.
                            int size = netEarningBookingDetails.getBookings().get(0).getLocationJson().size() - 1;

                            tv_Pickup_location.setText(String.valueOf(netEarningBookingDetails.getBookings().get(0).getLocationJson().get(0).getAddress()));
                            tv_Drop_location.setText(String.valueOf(netEarningBookingDetails.getBookings().get(0).getLocationJson().get(size).getAddress()));

                            // With more than two locations, each entry between the first and the
                            // last is added as a stop view, together with its index and the total
                            // count. Four locations add stops 1 and 2.
                            if (netEarningBookingDetails.getBookings().get(0).getLocationJson().size() > 2) {
                                linearStop1.setVisibility(View.VISIBLE);
                                for (int i = 1; i < netEarningBookingDetails.getBookings().get(0).getLocationJson().size() - 1; i++) {
                                    linearStop1.addView(Utility.getMultipleStopLayout(netEarningBookingDetails.getBookings().get(0).getLocationJson().get(i).getAddress(), i, netEarningBookingDetails.getBookings().get(0).getLocationJson().size()));
                                }
                            }

                            // A multiplier other than 1 shows the unsurged subtotal and a title
                            // with the multiplier. A null multiplier or a value of exactly 1 hides
                            // that row.
                            if(netEarningBookingDetails.getBookings().get(0).getSurgeMultiplier()!=null && netEarningBookingDetails.getBookings().get(0).getSurgeMultiplier().floatValue()!=1.0F){
                                layoutNormalFare.setVisibility(View.VISIBLE);

                                tvNormalFare.setText(Utility.AmountFormat(subTotal));
                                tvSurgeFareTitle.setText(getString(R.string.ActivityNetEarningBookingDetailSubtotal) + " (" + getString(R.string.ActivityNetEarningBookingDetailSurgeFare) + " X " + netEarningBookingDetails.getBookings().get(0).getSurgeMultiplier() + ")");
                            }else{
                                layoutNormalFare.setVisibility(View.GONE);
                            }
                            if(netEarningBookingDetails.getBookings().get(0).getSurgeMultiplier()!=null) {
                                // The surged fare is the multiplier times subTotal. For example,
                                // 1.5 × 21.5 gives 32.25. Without a multiplier the plain subtotal
                                // is shown.
                                tvSurgeFare.setText(Utility.AmountFormat(netEarningBookingDetails.getBookings().get(0).getSurgeMultiplier().floatValue() * subTotal));
                            }else{
                                tvSurgeFare.setText(Utility.AmountFormat(subTotal));
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelNetEarningBookingDetails> call, @NonNull Throwable t) {
                // A network or parsing failure is only logged, so the screen keeps its layout
                // defaults with no retry.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Builds each BigDecimal from the Float's decimal string, not its binary value, so the result
     * matches the digits as displayed before it is converted back to float.
     */
    private Float SubOf(Float t1, Float t2){
        BigDecimal b1=new BigDecimal(t1.toString());
        BigDecimal b2=new BigDecimal(t2.toString());
        return b1.subtract(b2).floatValue();
    }

    //--------> Details Alert Dialog
    private void DetailsAlertDialog(String Title, String msg) {
        // Each call builds a fresh dialog and overwrites the field, so onDestroy only sees the
        // latest one.
        alertDialog = new AlertDialog.Builder(activity).create();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Reuses the review dialog layout and hides its user details section, leaving only a
        // title, a centred message and an OK button.
        View dialog_layout = inflater.inflate(R.layout.dialog_review, null, false);
        alertDialog.setView(dialog_layout);
        //----------------->Initialization
        View Linear_user_details = dialog_layout.findViewById(R.id.Linear_user_details);
        Linear_user_details.setVisibility(View.GONE);
        TextView txt_Top_Title = dialog_layout.findViewById(R.id.txt_title);
        TextView Dialog_Review_Msg = dialog_layout.findViewById(R.id.Dialog_Review_Msg);
        Dialog_Review_Msg.setGravity(Gravity.CENTER);
        Button Dialog_Review_Btn_Ok = dialog_layout.findViewById(R.id.Dialog_Review_Btn_Ok);
        txt_Top_Title.setText(Title);
        Dialog_Review_Msg.setText(msg);
        // OK dismisses the dialog stored in the field at click time.
        Dialog_Review_Btn_Ok.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();

        // Makes the dialog window background transparent, so only the inflated layout draws its
        // own background.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onDestroy() {
        // Dismissing a still-showing dialog here avoids Android's leaked-window error when the
        // activity is destroyed. Clearing the field drops the reference.
        super.onDestroy();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    @Override
    Activity SetActivity() {
        return ActivityNetEarningBookingDetails.this;
    }

    @Override
    public void onClick(View view) {

    }
}
