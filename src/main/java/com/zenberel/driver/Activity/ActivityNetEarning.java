/*
 * Shows the driver's earnings breakdown for one date, taken from the DATE_NETEARNING extra, which
 * is both formatted for the toolbar and sent in the request. The results can be narrowed to the
 * car types in the CarTypes extra. onCreate reads the extras, binds the views and sends one
 * request. A successful reply with status true and a non-empty calculation list fills the summary
 * from its first calculation entry, shows or hides four optional rows by their amounts, and hands
 * the whole reply model to the booking adapter as one list item. Any other outcome leaves the
 * views as laid out.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterNetEarningBooking;
import com.zenberel.driver.Model.ModelNetEarningBoking;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNetEarning extends ActivityBase {

    ImageView img_backNetEarning;
    /**
     * These summary fields are set unconditionally from the first calculation entry after a good
     * reply; tv_net_earnings and tv_net_earning both receive the driver commission.
     */
    TextView tv_net_earnings,tv_total_booking,tv_cash_collected,tv_card_collected,  tv_toolbar_date,
            tv_toll,tv_taxet,tv_tip,tv_web_commision,tv_net_earning,  tv_driver_allowance,tv_night_allowance;
    TextView tvTollCharge,tvAirportParking,tvServiceCharge,  tvActualExtraCharges;


    /**
     * Containers of the four optional rows; each is hidden unless its amount is present and above
     * zero.
     */
    LinearLayout llServiceCharge,llAirportParking, layoutActualExtraCharges,llTollCharge;



    AdapterNetEarningBooking adapterNetEarningBooking;
    ModelNetEarningBoking modelNetEarningBoking;
    /**
     * Holds whole reply models, not single bookings, and each successful reply appends one. It is
     * created with the field, so init can hand it to the adapter before any reply arrives.
     */
    ArrayList<ModelNetEarningBoking> ArrayListModelNetEarningBoking = new ArrayList<>();

    /**
     * here data from intent is store
     */
    String strCarTypes="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_earning);
        // Must run before the request, which reads strCarTypes.
        GetIntent();
        init();
        DriverNetEarningsDetailsBookingApiCall();
    }

    @Override
    Activity SetActivity() {
        return this;
    }

    /**
     * Nothing is handled here; the back button gets its own lambda listener in init.
     */
    @Override
    public void onClick(View v) {

    }

    private void GetIntent() {
        // getStringExtra returns null when the extra is absent, replacing the empty default, which
        // is why the request checks for null before checking the length.
        strCarTypes=getIntent().getStringExtra("CarTypes");
    }

    private void init() {


        img_backNetEarning = findViewById(R.id.img_backNetEarning);
        tv_toolbar_date=findViewById(R.id.tv_toolbar_date);
        tv_net_earnings = findViewById(R.id.tv_net_earnings);
        tv_total_booking = findViewById(R.id.tv_total_booking);
        tv_toll = findViewById(R.id.tv_toll);
        tv_taxet = findViewById(R.id.tv_taxet);
        tv_tip = findViewById(R.id.tv_tip);
        tv_web_commision = findViewById(R.id.tv_web_commision);
        tv_net_earning = findViewById(R.id.tv_net_earning);
        tv_cash_collected = findViewById(R.id.tv_cash_collected);
        tv_card_collected = findViewById(R.id.tv_card_collected);
        tv_driver_allowance = findViewById(R.id.tv_driver_allowance);
        tv_night_allowance = findViewById(R.id.tv_night_allowance);
        tvActualExtraCharges=findViewById(R.id.tvActualExtraCharges);
        tvServiceCharge=findViewById(R.id.tvServiceCharge);
        tvAirportParking=findViewById(R.id.tvAirportParking);
        tvTollCharge=findViewById(R.id.tvTollCharge);
        layoutActualExtraCharges=findViewById(R.id.layoutActualExtraCharges);
        llServiceCharge=findViewById(R.id.llServiceCharge);
        llAirportParking=findViewById(R.id.llAirportParking);
        llTollCharge=findViewById(R.id.llTollCharge);
        /* ********Set toolbar text to the corresponding selected date**************** */
        tv_toolbar_date.setText(Utility.ConvertDateFormat("yyyy-MM-dd",getIntent().getStringExtra("DATE_NETEARNING"),"15"));

        /***Back button press Listener */
        img_backNetEarning.setOnClickListener(view -> onBackPressed());

        recyclerView = Utility.SetRecyclerVertical(recyclerView,R.id.recycleNetEaring);
        // Besides the shared list, the adapter also receives the RecyclerView itself; the reply
        // callback appends to that list and then notifies.
        adapterNetEarningBooking = new AdapterNetEarningBooking(recyclerView,ArrayListModelNetEarningBoking);
        recyclerView.setAdapter(adapterNetEarningBooking);


    }

    private void DriverNetEarningsDetailsBookingApiCall() {

        JsonObject jsonObjectGetNetEarningsBoking = new JsonObject();
        jsonObjectGetNetEarningsBoking.addProperty("companyId", 1);
        jsonObjectGetNetEarningsBoking.addProperty("driverId", Utility.GetDriverId());
        // The date is sent exactly as received; if the extra is missing, Gson's addProperty stores
        // a JSON null under date.
        jsonObjectGetNetEarningsBoking.addProperty("date", getIntent().getStringExtra("DATE_NETEARNING")); // request data
        // The filter key is added only for a non-empty string, so a null or empty CarTypes sends
        // no carType at all.
        if(strCarTypes!=null && strCarTypes.length()>0){
            jsonObjectGetNetEarningsBoking.addProperty("carType", strCarTypes); // request data
        }
        Call<ModelNetEarningBoking> DriverNetEarningsBoking = Api.CreateApiMyNode(true).DriverNetEarningsBoking(Utility.GetJwtToken(),jsonObjectGetNetEarningsBoking);
        DriverNetEarningsBoking.enqueue(new Callback<ModelNetEarningBoking>() {
            @Override
            public void onResponse(Call<ModelNetEarningBoking> call, Response<ModelNetEarningBoking> response) {
                // An unsuccessful HTTP status or a missing body changes nothing, and the views
                // keep their layout values.
                if (response.isSuccessful() && response.errorBody() == null && response.body() != null) {
                    modelNetEarningBoking = response.body();
                    // A body with status false is ignored as well, with nothing shown to the user.
                    if (response.body().getStatus()) {
                        // This guard protects every get(0) below; only the first calculation entry
                        // is ever read, and any further entries are ignored.
                        if( modelNetEarningBoking.getCalculation()!=null && !modelNetEarningBoking.getCalculation().isEmpty()){

                            /* ********Check for actual extra charges if >0 then show layout else hide**************** */
                            if(response.body().getCalculation().get(0).getActualExtraCharges()!=null && response.body().getCalculation().get(0).getActualExtraCharges()>0){
                                // Each optional row follows one rule: a null, zero or negative
                                // amount hides it, and a positive one shows it with a sign. Actual
                                // extra charges are shown as a deduction with '- ', while service
                                // charges, airport parking and toll collected are additions with
                                // '+ '. For example, extra charges of 12.5 show the row with '- '
                                // before AmountFormat(12.5).
                                layoutActualExtraCharges.setVisibility(View.VISIBLE);
                                tvActualExtraCharges.setText("- " + Utility.AmountFormat(response.body().getCalculation().get(0).getActualExtraCharges()));
                            }else {
                                // Hiding the row explicitly means its layout default does not
                                // matter.
                                layoutActualExtraCharges.setVisibility(View.GONE);
                            }

                            /* ********Check for totalServiceChargesCollected charges if >0 then show layout else hide**************** */
                            if(response.body().getCalculation().get(0).getTotalServiceChargesCollected()!=null && response.body().getCalculation().get(0).getTotalServiceChargesCollected()>0){
                                llServiceCharge.setVisibility(View.VISIBLE);
                                tvServiceCharge.setText("+ " + Utility.AmountFormat(response.body().getCalculation().get(0).getTotalServiceChargesCollected()));
                            }else {
                                llServiceCharge.setVisibility(View.GONE);
                            }

                            /* ********Check for totalAirportParkingCollected charges if >0 then show layout else hide**************** */
                            if(response.body().getCalculation().get(0).getTotalAirportParkingCollected()!=null && response.body().getCalculation().get(0).getTotalAirportParkingCollected()>0){
                                llAirportParking.setVisibility(View.VISIBLE);
                                tvAirportParking.setText("+ " + Utility.AmountFormat(response.body().getCalculation().get(0).getTotalAirportParkingCollected()));
                            }else {
                                llAirportParking.setVisibility(View.GONE);
                            }

                            /* ********Check for getTotalTollCollected charges if >0 then show layout else hide**************** */
                            if(response.body().getCalculation().get(0).getTotalTollCollected()!=null && response.body().getCalculation().get(0).getTotalTollCollected()>0){
                                llTollCharge.setVisibility(View.VISIBLE);
                                tvTollCharge.setText("+ " + Utility.AmountFormat(response.body().getCalculation().get(0).getTotalTollCollected()));
                            }else {
                                llTollCharge.setVisibility(View.GONE);
                            }


                            /* *********Total toll charge set*********************** */
                            tv_toll.setText( Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getTollCharge()));
                            /* *********Total tax set*********************** */
                            tv_taxet.setText("- "+Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getTotalTax()));
                            /* **********Total Website commission**************** */
                            tv_web_commision.setText("- "+Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getTotalwebsiteCommision()));
                            /* **********Total DriverCommission**************** */
                            tv_net_earnings.setText(Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getDriverCommision()));
                            /* **********Net Earning**************** */
                            tv_net_earning.setText(Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getDriverCommision()));
                            /*******Cash collected amount********************/
                            tv_cash_collected.setText(Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getTotalCashCollected()));
                            /* **********Total Card collected**************** */
                            tv_card_collected.setText(Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getTotalCardCollected()));
                            /*******Total booking for selected date ********************/
                            tv_total_booking.setText(modelNetEarningBoking.getCalculation().get(0).getCountTotalBooking() + "");
                            /******* Driver Allowance**********************/
                            tv_driver_allowance.setText("- "+Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getDriverAllowance()));
                            /******* Night Allowance**********************/
                            tv_night_allowance.setText("- "+Utility.AmountFormat( modelNetEarningBoking.getCalculation().get(0).getNightAllowance()));
                            /******* Tip**********************/
                            tv_tip.setText("+ "+Utility.AmountFormat(modelNetEarningBoking.getCalculation().get(0).getDriverTipEarned()));

                            // The summary above uses fixed signs: tax, website commission and both
                            // allowances carry '- ', the tip carries '+ ', and toll, cash, card
                            // and the booking count carry none. The list is never cleared, so each
                            // successful reply adds one more item; onCreate sends the only
                            // request.
                            ArrayListModelNetEarningBoking.add(modelNetEarningBoking);
                            adapterNetEarningBooking.notifyDataSetChanged();
                        }

                    }
                }
            }
            @Override
            public void onFailure(Call<ModelNetEarningBoking> call, Throwable t) {
                // A failure is only logged, and nothing on screen changes.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

}
