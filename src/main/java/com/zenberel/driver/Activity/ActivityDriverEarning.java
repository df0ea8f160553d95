/*
 * Shows a driver's net earnings for a chosen date range as a total, a day-by-day bar chart and a
 * list, optionally filtered to selected cars. Start-up runs in order: onCreate loads the checked
 * car ids from Room on a background thread, and only its onPostExecute builds CarTypes, calls init
 * and wires the clicks. init restores the saved range from Constant.sPref and sends the first
 * request. Picking a range in the dialog or calendar, or cars in ActivityCarsListEarning, updates
 * the shared fields StartDateNetEarningDialog, EndDateNetEarningDialog, ArrCarIDsRoom, CarTypes
 * and roomStatus, then sends the request again. Each successful response refills the total, the
 * date label, the chart entries and the list adapter.
 */
package com.zenberel.driver.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.gson.JsonObject;
import com.zenberel.driver.Adapter.AdapterAddNetErningDate;
import com.zenberel.driver.Adapter.AdapterEarningByDay;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelEarningCarsList;
import com.zenberel.driver.Model.RoomDatabase.ModelCarListChecked;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.SlyCalendar.SlyCalendarDialog;
import com.zenberel.driver.Utility.CustomMarkerView;
import com.zenberel.driver.Utility.Utility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets calendar picks through onDataSelected and onCancelled, and alert dismissals through
 * clicked.
 */
public class ActivityDriverEarning extends ActivityBase implements com.zenberel.driver.SlyCalendar.SlyCalendarDialog.Callback , Utility.setOnclickListener{
    /**
     * Holds the most recent earnings request, replaced on every call to DriverNetEarningsCarsList.
     */
    Call<ModelEarningCarsList> CallDriverAllCarsList;
    TextView txtNetEarnings;
    BarChart barChart;
    /**
     * One bar per day of the current range, with x set to the day's index in ArrayDates.
     */
    ArrayList<BarEntry> Entries;
    /**
     * Holds at most one response, because it is cleared and refilled on each success; while empty,
     * the car picker will not open.
     */
    ArrayList<ModelEarningCarsList> ArrayListModelEarningCarsList;
    TextView txt_date, txt_cars, txt_viewdate, tv_CarSeletion;
    /**
     * Comma-separated, single-quoted car ids built by getCarTypesFormet; for ids 4 and 9 it is
     * '4','9', and with no ids it is empty.
     */
    String CarTypes = "";
    AdapterEarningByDay adapterEarningByDay;
    ArrayList<Date> ArrayDates;
    /**
     * Index of the last day that got a booking bar; reset to -1 for each response and used to
     * decide whether a day needs a zero bar.
     */
    int lastMatchIndex = -1;
    /**
     * Static, so the value returned by the car picker is shared by every instance of this
     * activity.
     */
    static String selectCarSize;
    ImageView ImgBackEarning;
    /**
     * The range bounds sent as startDate and endDate; they are restored from preferences and
     * overwritten by the dialog or the calendar.
     */
    public String StartDateNetEarningDialog, EndDateNetEarningDialog;
    /**
     * 1 means the request is filtered by CarTypes, 0 means all cars; carType is only sent when
     * this is nonzero.
     */
    int roomStatus = 1;
    /**
     * The range option labels from SelectDateArray, shown in the date dialog.
     */
    ArrayList<String> ArrayListDate = new ArrayList<>();
    /**
     * Car ids read from Room; when Room has none, filled from the driverCars of the first
     * successful response.
     */
    ArrayList<ModelCarListChecked> ArrCarIDsRoom = new ArrayList<>();
    /**
     * X-axis labels in "dd MMM" form, one per day, in the same order as Entries.
     */
    String[] Months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_earning);
        // Sets the process-wide default time zone back to the one ActivityMain saved, when it has
        // one, before any date is formatted here.
        if (ActivityMain.oldTimeZone != null) {
            TimeZone.setDefault(ActivityMain.oldTimeZone);
        }
        // The views are not set up here, because init and the click wiring run only after this
        // Room load finishes.
        getAllCarListChecked();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back_earning:
                onBackPressed();
                break;
            case R.id.txt_date:
                // Builds a dialog listing the range options. A chosen option returns its start and
                // end to the first lambda, and the second lambda opens a calendar.
                AlertDialog dialog_select_date = new AlertDialog.Builder(ActivityDriverEarning.this).create();
                View dialogLayout = LayoutInflater.from(ActivityDriverEarning.this).inflate(R.layout.dialog_net_earning_by_day, null, false);
                TextView Text_dialog_title_earnig = dialogLayout.findViewById(R.id.Text_dialog_title_earnig);
                Text_dialog_title_earnig.setText(getResources().getString(R.string.DialogNetEarningByDay));
                RecyclerView ListDate = (RecyclerView) Utility.SetRecyclerVerticalFragment(dialogLayout, null, R.id.RecyclerAddCarList_earning);
                // Dismisses the dialog and stores the chosen bounds. It then clears the saved car
                // selection, which also starts the request unless the option is the last label.
                ListDate.setAdapter(new AdapterAddNetErningDate(ArrayListDate, Constant.earningRangeIndex, (view, StartDate, EndDate, SelectedOption) -> {
                    dialog_select_date.dismiss();
                    StartDateNetEarningDialog = StartDate;
                    EndDateNetEarningDialog = EndDate;
                    DeleteCarListChecked(SelectedOption);
                }, () -> {
                    // Multi-date calendar starting today; both picked dates come back through
                    // onDataSelected.
                    SlyCalendarDialog CalenderDialog = new SlyCalendarDialog()
                            .setSingle(false)
                            .setCallback(ActivityDriverEarning.this);
                    CalenderDialog.setHeaderColor(getResources().getColor(R.color.Purple));
                    CalenderDialog.setSelectedColor(getResources().getColor(R.color.Purple));
                    CalenderDialog.setStartDate(Calendar.getInstance().getTime());
                    CalenderDialog.show(getSupportFragmentManager(), "TAG_SLYCALENDAR");
                }));
                dialog_select_date.setView(dialogLayout);
                dialog_select_date.show();
                break;
            case R.id.txt_cars:
                // The car picker opens only when at least one car id is known, either from Room or
                // from the driver's cars in the last response, and an earnings response has arrived.
                if (ArrCarIDsRoom != null && !ArrCarIDsRoom.isEmpty() && !ArrayListModelEarningCarsList.isEmpty()) {
                    Intent intent = new Intent(ActivityDriverEarning.this, ActivityCarsListEarning.class);
                    // Sends the current car ids, the driver's cars from the latest response and
                    // roomStatus. The picker's answer comes back to onActivityResult with request
                    // code 1.
                    intent.putExtra("keyArrCarIDsRoom", ArrCarIDsRoom);
                    intent.putExtra("ListDriverCars", (Serializable) ArrayListModelEarningCarsList.get(0).getDriverCars());
                    intent.putExtra("roomStatus", roomStatus);
                    startActivityForResult(intent, 1);
                }
                break;
            default:
                // Only the back image, txt_date and txt_cars register this listener; any other
                // view id throws.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }

    }

    /**
     * Deletes every checked-car row from Room off the UI thread. Then, on the UI thread, it resets
     * the label to all cars and sets roomStatus to 0, so the next request has no carType filter.
     */
    public void DeleteCarListChecked(final String Selected) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                MainDatabaseClass mainDatabaseClass = MainDatabaseClass.getInstance(activity);
                mainDatabaseClass.databaseInterface().Delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                tv_CarSeletion.setText(getString(R.string.ActivityCarsListAllCarSelected));
                roomStatus = 0;
                // Skips the request when Selected equals the last entry of SelectDateArray; with
                // five labels, only the label at index 4 skips it.
                if (!Selected.equals(getResources().getStringArray(R.array.SelectDateArray)[getResources().getStringArray(R.array.SelectDateArray).length - 1])) {
                    DriverNetEarningsCarsList(CarTypes);
                }
            }
        }.execute();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handled only for request code 1, as started in onClick, and only when the result code is
        // RESULT_CANCELED.
        if (resultCode == RESULT_CANCELED && requestCode == 1) {
            if (data != null) {
                // "0" means no car was picked, so all cars are shown and the filter is dropped.
                // Any other value is shown as a count followed by the selected-cars suffix.
                selectCarSize = data.getStringExtra("selectCarSize");
                if (selectCarSize.equals("0")) {
                    roomStatus = 0;
                    tv_CarSeletion.setText(getString(R.string.ActivityCarsListAllCarSelected));
                } else {
                    tv_CarSeletion.setText(selectCarSize + getString(R.string.ActivityCarsListCarSelected));
                    roomStatus = 1;
                }
                // After 500 ms on Constant.handler, takes the "carid" list from the result as the
                // new selection, rebuilds CarTypes from it, and requests again.
                Constant.handler.postDelayed(() -> {
                    if (getIntent() != null) {
                        ArrCarIDsRoom = (ArrayList<ModelCarListChecked>) data.getSerializableExtra("carid");
                        getCarTypesFormet();
                    }
                    DriverNetEarningsCarsList(CarTypes);
                }, 500);
            }
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onDataSelected(Calendar firstDate, Calendar secondDate, int hours, int minutes) {
        // Each non-null calendar bound is reformatted from its Date.toString text; a null bound
        // leaves the earlier value in place.
        if (firstDate != null) {
            StartDateNetEarningDialog = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", firstDate.getTime().toString(), "16");
        }
        if (secondDate != null) {
            EndDateNetEarningDialog = Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", secondDate.getTime().toString(), "16");
        }
        // Requests again with the current CarTypes and roomStatus, so the car filter in force is
        // kept.
        DriverNetEarningsCarsList(CarTypes);
    }

    @Override
    public void clicked(AlertDialog alertDialog) {
        alertDialog.dismiss();
    }

    /**
     * Tints every non-null compound drawable of the view with the given color resource, using
     * SRC_IN so the drawable's shape keeps the new color.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Needs ArrCarIDsRoom to be loaded already, since the car label and colors depend on its size;
     * it ends by sending the first request.
     */
    private void init() {
        Entries = new ArrayList<>();
        txtNetEarnings = findViewById(R.id.txtNetEarnings);
        txt_date = findViewById(R.id.txt_date);
        txt_cars = findViewById(R.id.txt_cars);
        recyclerView = Utility.SetRecyclerVertical(recyclerView, R.id.recycle_earning);
        txt_viewdate = findViewById(R.id.txt_viewdate);
        barChart = findViewById(R.id.bargraph);
        ImgBackEarning = findViewById(R.id.img_back_earning);
        tv_CarSeletion = findViewById(R.id.tv_CarSeletion);
        ArrayDates = new ArrayList<>();
        ArrayListModelEarningCarsList = new ArrayList<>();
        ArrayListDate.clear();
        // Copies the SelectDateArray labels into ArrayListDate.
        for (int i = 0; i < getResources().getStringArray(R.array.SelectDateArray).length; i++)
            ArrayListDate.add(getResources().getStringArray(R.array.SelectDateArray)[i]);
        ImgBackEarning.setOnClickListener(this);
        // Reset to the first option before reading preferences, so a missing "index" key selects
        // index 0.
        Constant.earningRangeIndex = 0;
        if (Constant.sPref.contains("index")) {
            // The saved index is stored as a string and parsed to an int here.
            Constant.earningRangeIndex = Integer.parseInt(Constant.sPref.getString("index", ""));
        }
        if (Constant.sPref.contains("SDate")) {
            StartDateNetEarningDialog = Constant.sPref.getString("SDate", "");
        }
        if (Constant.sPref.contains("EDate")) {
            EndDateNetEarningDialog = Constant.sPref.getString("EDate", "");
        }
        // With no saved start, both bounds become today's date, so the first request covers a
        // single day; if formatting throws, the trace is printed and the bounds stay as they were.
        if (StartDateNetEarningDialog == null || StartDateNetEarningDialog.trim().isEmpty()) {
            try {
                StartDateNetEarningDialog = com.zenberel.driver.Utility.Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", Calendar.getInstance().getTime().toString(), "3");
                EndDateNetEarningDialog = com.zenberel.driver.Utility.Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", Calendar.getInstance().getTime().toString(), "3");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // With no Room ids the car picker is grayed. Otherwise it keeps its normal color and the
        // label shows the count, so three ids show "3" followed by the selected-cars suffix.
        if (ArrCarIDsRoom.size() == 0) {
            tv_CarSeletion.setText(getString(R.string.ActivityCarsListAllCarSelected));
            txt_cars.setTextColor(getResources().getColor(R.color.gray));
            setTextViewDrawableColor(txt_cars, R.color.gray);
        } else {
            tv_CarSeletion.setText(ArrCarIDsRoom.size() + getString(R.string.ActivityCarsListCarSelected));
            txt_cars.setTextColor(getResources().getColor(R.color.bgrippelColor));
            setTextViewDrawableColor(txt_cars, R.color.bgrippelColor);
        }
        DriverNetEarningsCarsList(CarTypes);
    }

    private void SetClickOnControl() {
        txt_date.setOnClickListener(this);
        txt_cars.setOnClickListener(this);
    }

    /**
     * Must run after Entries and Months are filled for the same range, because
     * IndexAxisValueFormatter labels bar i with Months[i].
     */
    public void SetBarChartDateWise() {
        BarDataSet barDataSet = new BarDataSet(Entries, "");
        barDataSet.setColors(getResources().getColor(R.color.White));
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet.setDrawIcons(false);
        barDataSet.setDrawValues(false);
        BarData barData = new BarData(barDataSet);
        barData.setBarWidth(0.9f);
        XAxis xAxis = barChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter(Months);

        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        xAxis.setValueFormatter(formatter);
        xAxis.setDrawGridLines(false);
        // The x-axis is fixed to end at 30, whatever the number of days in the range.
        xAxis.setAxisMaximum(30);
        xAxis.setAxisLineColor(getResources().getColor(R.color.TextrippelColor));
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(getResources().getColor(R.color.White));
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setSpaceTop(72f);
        leftAxis.setSpaceBottom(1f);
        barChart.setData(barData);
        barChart.getXAxis().setDrawLabels(true);
        barChart.setFitBars(true);


        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        // Keeps the x-axis zoomed at least fivefold, so only part of the range is visible at once;
        // pinch, double-tap and other scaling are disabled.
        barChart.setScaleMinima(5f, 0f);
        barChart.setHorizontalScrollBarEnabled(true);
        barChart.getLegend().setEnabled(true);
        barChart.getDescription().setEnabled(false);
        barChart.setTouchEnabled(true);
        barData.setDrawValues(false);
        barChart.animateXY(1000, 1000);
        // Sets a marker that shows when a bar is touched.
        CustomMarkerView mv = new CustomMarkerView(activity, R.layout.item_custom_marker_view_layout);
        barChart.setMarker(mv);
        barChart.setDrawMarkers(true);
        barChart.invalidate();

    }

    @Override
    Activity SetActivity() {
        return this;
    }

    /**
     * Wraps each id in single quotes and puts commas between them, leaving the last one without a
     * comma: ids 4, 9 and 12 give '4','9','12'.
     */
    private void getCarTypesFormet() {
        CarTypes = "";
        for (int k = 0; k < ArrCarIDsRoom.size(); k++) {
            if ((k == ArrCarIDsRoom.size() - 1) || ArrCarIDsRoom.size() == 1)
                CarTypes = CarTypes + "'" + ArrCarIDsRoom.get(k).getCarId() + "'";
            else
                CarTypes = CarTypes + "'" + ArrCarIDsRoom.get(k).getCarId() + "',";
        }
    }

    /**
     * Reads all checked-car rows into ArrCarIDsRoom off the UI thread; an empty table leaves the
     * list empty.
     */
    public void getAllCarListChecked() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                MainDatabaseClass mainDatabaseClass = MainDatabaseClass.getInstance(activity);
                ModelCarListChecked modelCarListChecked = new ModelCarListChecked();
                ArrCarIDsRoom.clear();
                for (int i = 0; i < mainDatabaseClass.databaseInterface().getAllCarListChecked().size(); i++) {
                    modelCarListChecked = mainDatabaseClass.databaseInterface().getAllCarListChecked().get(i);
                    ArrCarIDsRoom.add(modelCarListChecked);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // roomStatus must be set and CarTypes built before init, because init's first
                // request reads both.
                if (ArrCarIDsRoom.size() > 0) {
                    roomStatus = 1;
                } else {
                    roomStatus = 0;
                }
                getCarTypesFormet();
                init();
                SetClickOnControl();
            }
        }.execute();

    }

    /**
     * Posts driverId, companyId 1, the optional carType and the two bounds with the JWT token. A
     * successful response with a true status redraws everything on screen.
     */
    @SuppressLint({"SetTextI18n", "SetTextI18n"})
    private void DriverNetEarningsCarsList(final String CarTypes) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("driverId", Utility.GetDriverId());
        jsonObject.addProperty("companyId", 1);
        // The parameter hides the CarTypes field. carType is added only when the parameter is
        // non-empty and roomStatus is nonzero; otherwise the request carries no car filter.
        if (CarTypes != null && CarTypes.length() > 0 && roomStatus != 0) {
            jsonObject.addProperty("carType", CarTypes);


        }
        jsonObject.addProperty("startDate", StartDateNetEarningDialog);
        jsonObject.addProperty("endDate", EndDateNetEarningDialog);

        CallDriverAllCarsList = Api.CreateApiMyNode(true).DriverNetEarnings(Utility.GetJwtToken(), jsonObject);
        CallDriverAllCarsList.enqueue(new Callback<ModelEarningCarsList>() {
            @Override
            public void onResponse(@NonNull Call<ModelEarningCarsList> call, @NonNull Response<ModelEarningCarsList> response) {
                // An unsuccessful HTTP response makes no change to the screen.
                if (response.isSuccessful() && response.errorBody() == null) {
                    ModelEarningCarsList modelEarningCarsList = response.body();
                    if (modelEarningCarsList.getStatus()) {
                        txtNetEarnings.setText(Utility.AmountFormat(modelEarningCarsList.getDriverTotalCommision()));
                        // Shows one date when both bounds fall on the same day, and otherwise
                        // shows "start - end".
                        if (Utility.ConvertDateFormat("yyyy-MM-dd", StartDateNetEarningDialog, "14").equals(Utility.ConvertDateFormat("yyyy-MM-dd", EndDateNetEarningDialog, "14"))) {
                            txt_viewdate.setText(Utility.ConvertDateFormat("yyyy-MM-dd", StartDateNetEarningDialog, "14"));
                        } else {
                            txt_viewdate.setText(Utility.ConvertDateFormat("yyyy-MM-dd", StartDateNetEarningDialog, "14") + " - " + Utility.ConvertDateFormat("yyyy-MM-dd", EndDateNetEarningDialog, "14"));
                        }
                        ArrayListModelEarningCarsList.clear();
                        ArrayListModelEarningCarsList.add(modelEarningCarsList);
                        ArrayDates.clear();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
                        // Gets every date from the start bound to the end bound; each date becomes
                        // one bar and one Months label.
                        ArrayDates = com.zenberel.driver.Utility.Utility.getDates(StartDateNetEarningDialog, EndDateNetEarningDialog);
                        Months = new String[ArrayDates.size()];
                        Entries.clear();
                        lastMatchIndex = -1;
                        // For each day, the first booking whose completeTime converts to the same
                        // string gives the bar height from driverCommision, and later bookings on
                        // that day are skipped. Days with no match get a zero bar, so a three-day
                        // range with one booking on day two gives bars (0,0), (1,x), (2,0).
                        for (int i = 0; i < ArrayDates.size(); i++) {
                            String dateFormateChange = com.zenberel.driver.Utility.Utility.ConvertDateFormat("EEE MMM dd hh:mm:ss z yyyy", String.valueOf(ArrayDates.get(i)), "3");
                            Months[i] = sdf.format(ArrayDates.get(i));
                            for (int j = 0; j < ArrayListModelEarningCarsList.get(0).getBookings().size(); j++) {
                                if (dateFormateChange.equals(com.zenberel.driver.Utility.Utility.ConvertDateFormat("yyyy-MM-dd hh:mm:ss", String.valueOf(ArrayListModelEarningCarsList.get(0).getBookings().get(j).getCompleteTime()), "3"))) {
                                    lastMatchIndex = i;
                                    Entries.add(new BarEntry(i, ArrayListModelEarningCarsList.get(0).getBookings().get(j).getDriverCommision().floatValue()));
                                    break;
                                }
                            }
                            if (lastMatchIndex != i) {
                                Entries.add(new BarEntry(i, 0));
                            }
                        }
                        // With no Room ids, fills ArrCarIDsRoom from the response's driverCars
                        // using each car's carTypeId, which lets the car picker open.
                        if (ArrCarIDsRoom.size() == 0) {
                            for (int i = 0; i < ArrayListModelEarningCarsList.get(0).getDriverCars().size(); i++) {
                                ModelCarListChecked checked = new ModelCarListChecked();
                                checked.setCarId(ArrayListModelEarningCarsList.get(0).getDriverCars().get(i).getCarTypeId());
                                ArrCarIDsRoom.add(checked);
                            }
                        }

                        // A new adapter is made for every response and gets the same dates and
                        // CarTypes as the chart.
                        adapterEarningByDay = new AdapterEarningByDay(ArrayListModelEarningCarsList, recyclerView, ArrayDates, CarTypes);
                        recyclerView.setAdapter(adapterEarningByDay);
                        adapterEarningByDay.notifyDataSetChanged();
                        SetBarChartDateWise();
                    } else {
                        // A false status shows the date-selection error only when statusCode is 1;
                        // any other code changes nothing.
                        if (modelEarningCarsList.getStatusCode() == 1)
                            Utility.AlertDialogCommon(getString(R.string.ActivityCarsListDateSelectError), ActivityDriverEarning.this);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelEarningCarsList> call, @NonNull Throwable t) {
                // A network failure is only logged, and the screen keeps its previous data.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

}
