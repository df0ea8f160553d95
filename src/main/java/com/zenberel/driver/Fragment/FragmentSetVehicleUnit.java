/*
 * Shows a form for adding a new vehicle or editing an existing one and sends the entered details
 * to the server. The steps in onCreateView run in a fixed order: read the arguments, bind the
 * views, prefill them when editing, request brands and vehicle types, then set the button state. A
 * brand picked in the brand dialog triggers a model request. Each picker writes both the visible
 * text and the matching id fields that the save request later reads. A text watcher on every input
 * keeps the submit button disabled until all nine fields hold text.
 */
package com.zenberel.driver.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenberel.driver.Activity.ActivityAddCar;
import com.zenberel.driver.Activity.ActivityRemainingSteps;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelGetVehicleModel;
import com.zenberel.driver.Model.ModelVehicleList;
import com.zenberel.driver.Model.ModelgetVehicleBrands;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the form views and as the dismiss callback for dialogs from
 * Utility.AlertDialogCommon. The form is in edit mode when the argument list of cars is present;
 * the button label then switches to Edit, and AddCarApiCall reads that label to decide between Add
 * and Edit.
 */
public class FragmentSetVehicleUnit extends Fragment implements Utility.setOnclickListener, View.OnClickListener {

    View view;
    /**
     * Colour names are loaded from the CarColors string array in init and passed to the colour
     * picker.
     */
    ArrayList<String> ArrayListColor = new ArrayList<>();
    Button btnAdd;
    TextView TextCarMake, TextCarModel, TextCarType, TextCarColor, TextCarYear;
    EditText ed_date_of_registration, ed_date_of_expire, edLicencePlate, edSeatingCapacity;
    /**
     * arrayListCarType, arrayListCarTypeGrade, arrayListCarTypeId and arrayListCarSeatCapacity are
     * parallel lists filled in a single loop, so one picker position selects the name, grade, id
     * and seat count of the same vehicle type.
     */
    ArrayList<String> arrayListCarType = new ArrayList<>();
    ArrayList<Integer> arrayListCarTypeGrade = new ArrayList<>();
    ArrayList<String> arrayListCarTypeId = new ArrayList<>();
    ArrayList<Integer> arrayListCarSeatCapacity = new ArrayList<>();
    /**
     * Year choices for the year picker, rebuilt in init.
     */
    final ArrayList<String> arrayListYear = new ArrayList<>();
    /**
     * Pattern used to format a picked calendar date before Utility.ConvertDateFormat converts it
     * for display.
     */
    String myFormat = "yyyy-MM-dd";
    /**
     * myCalendar holds the last date picked in either date picker, so each picker opens on that
     * date; CalendarEx holds the expiry date derived from the registration date.
     */
    Calendar myCalendar, CalendarEx;
    ModelGetVehicleModel modelGetCarModel;
    /**
     * Filled by GetVehicleModelApi with the same response object once per returned model; the
     * model picker reads only entry 0's model list.
     */
    ArrayList<ModelGetVehicleModel> arrayListCarModel = new ArrayList<>();
    ArrayList<ModelgetVehicleBrands> arrayListCarBrand = new ArrayList<>();
    /**
     * Cars passed in the arguments; null means add mode, and otherwise the entry at
     * ArrayListPosition is the car being edited.
     */
    ArrayList<ModelVehicleList.Cars> ArrayListSetVehicleUnit;
    /**
     * Taken when the fragment is constructed, not when the year list is built.
     */
    int year = Calendar.getInstance().get(Calendar.YEAR);
    Call<ModelgetVehicleBrands> CallgetVehicleBrands;
    ModelgetVehicleBrands modelgetVehicleBrands;
    int ArrayListPosition;
    Call<ModelCommon> CallAddCarApi;
    String DriverCarId;
    Call<ModelGetVehicleModel> CallGetCarModel;

    /**
     * Ids sent with the save request; they start empty and are set by SetData when editing or by
     * the brand, type and model pickers.
     */
    String BrandId = "", CarTypeId = "", ModelId = "";
    int CarGrade = 0;
    String SelectedCarBrandId;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment's container does not affect the layout
        // parameters here.
        view = inflater.inflate(R.layout.fragment_set_vehicle_unit, null);
        // GetIntent must run before SetData because SetData reads ArrayListSetVehicleUnit, and
        // init must run before it because SetData writes into the bound views.
        GetIntent();
        init();
        SetData();
        GetBrandApiCall();
        // Runs once after prefilling so an edit form with every field filled starts with the
        // button enabled, and an empty add form starts with it disabled.
        checkFieldsForEmptyValues();
        return view;
    }

    private void init() {

        // Pans the window rather than resizing it when the keyboard opens.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Utility.activity is a shared host reference, and the title view is reached differently
        // in each of the two host activity types; other hosts get no title change.
        if (Utility.activity instanceof ActivityAddCar) {
            ActivityAddCar.txt_activity_add_car.setText(getResources().getString(R.string.SetVehicleUnit));
        } else if (Utility.activity instanceof ActivityRemainingSteps) {
            ((ActivityRemainingSteps) Utility.activity).txtTitle.setText(getResources().getString(R.string.SetVehicleUnit));
        }
        btnAdd = view.findViewById(R.id.btn_add);
        TextCarMake = view.findViewById(R.id.TextCarMake);
        TextCarModel = view.findViewById(R.id.TextCarModel);
        TextCarType = view.findViewById(R.id.TextCarType);
        TextCarColor = view.findViewById(R.id.TextCarColor);
        TextCarYear = view.findViewById(R.id.TextCarYear);
        edSeatingCapacity = view.findViewById(R.id.ed_seating_capacity);
        edLicencePlate = view.findViewById(R.id.ed_licence_plate);
        edLicencePlate.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // AllCaps upper-cases typed text and LengthFilter caps the plate at 30 characters.
        edLicencePlate.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});
        ed_date_of_expire = view.findViewById(R.id.ed_date_of_expire);
        ed_date_of_registration = view.findViewById(R.id.ed_date_of_registration);
        myCalendar = Calendar.getInstance();
        CalendarEx = Calendar.getInstance();

        ArrayListColor.clear();
        for (int i = 0; i < getResources().getStringArray(R.array.CarColors).length; i++) {
            ArrayListColor.add(getResources().getStringArray(R.array.CarColors)[i]);
        }

        // Every input shares one watcher, so any text change, including one made in code by a
        // picker, rechecks the button state.
        TextCarMake.addTextChangedListener(mTextWatcher);
        TextCarModel.addTextChangedListener(mTextWatcher);
        TextCarType.addTextChangedListener(mTextWatcher);
        TextCarYear.addTextChangedListener(mTextWatcher);
        edSeatingCapacity.addTextChangedListener(mTextWatcher);
        edLicencePlate.addTextChangedListener(mTextWatcher);
        ed_date_of_registration.addTextChangedListener(mTextWatcher);
        ed_date_of_expire.addTextChangedListener(mTextWatcher);
        TextCarColor.addTextChangedListener(mTextWatcher);

        ed_date_of_expire.setOnClickListener(this);
        TextCarModel.setOnClickListener(this);
        TextCarType.setOnClickListener(this);
        TextCarColor.setOnClickListener(this);
        TextCarYear.setOnClickListener(this);
        TextCarMake.setOnClickListener(this);
        ed_date_of_registration.setOnClickListener(this);
        btnAdd.setOnClickListener(this);

        // Current year and the nine years before it, newest first
        arrayListYear.clear();
        // With add = year - 10, entry i + 1 + add runs from year itself (i = 9) down to year - 9
        // (i = 0).
        int add = year - 10;
        for (int i = 9; i >= 0; i--) {
            arrayListYear.add("" + (i + 1 + add));
        }
    }

    private void SetData() {
        // Only runs in edit mode, copying the car at ArrayListPosition into the views and the id
        // fields so the car can be saved again without reopening any picker.
        if (ArrayListSetVehicleUnit != null) {
            btnAdd.setText(getString(R.string.Edit));
            edSeatingCapacity.setText(ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsSeatingCapacity());
            edLicencePlate.setText(ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsLicensePlate());
            // Stored dates are read as yyyy-MM-dd and converted with Utility.ConvertDateFormat
            // mode "3", the same conversion the date pickers use for display.
            String RegistrationExpiryDate = Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsRegistrationExpiryDate(), "3");
            String RegistrationDate = Utility.ConvertDateFormat("yyyy-MM-dd", ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsRegistrationDate(), "3");
            ed_date_of_expire.setText(RegistrationExpiryDate);
            ed_date_of_registration.setText(RegistrationDate);
            TextCarColor.setText(ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsColor());
            TextCarMake.setText(ArrayListSetVehicleUnit.get(ArrayListPosition).getVehicleBrandName());
            TextCarModel.setText(ArrayListSetVehicleUnit.get(ArrayListPosition).getVehicleModelName());
            TextCarYear.setText(ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsCarYear());
            TextCarType.setText(ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsCarTypeName());
            BrandId = ArrayListSetVehicleUnit.get(ArrayListPosition).getVehicleBrandId();
            CarTypeId = ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsCarType();
            ModelId = ArrayListSetVehicleUnit.get(ArrayListPosition).getVehicleModelId();
            CarGrade = ArrayListSetVehicleUnit.get(ArrayListPosition).getCarGrade();
        }
    }

    private void GetIntent() {
        // A missing position and an explicit 0 both give 0.
        ArrayListPosition = (getArguments() != null && getArguments().getInt("position") != 0) ? getArguments().getInt("position") : 0;
        // An unchecked cast of the serialized list; a missing entry leaves edit mode off.
        ArrayListSetVehicleUnit = (getArguments() != null && getArguments().getSerializable("ArrayListSetVehicleUnit") != null) ? (ArrayList<ModelVehicleList.Cars>) getArguments().getSerializable("ArrayListSetVehicleUnit") : null;
        // Falls back to an empty string when no id is passed; the id is only sent in edit mode.
        DriverCarId = getArguments() != null && getArguments().getString("DriverCarId") != null ? getArguments().getString("DriverCarId") : "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ed_date_of_expire:

                // The listener writes into myCalendar, which the registration picker also uses, so
                // this dialog opens on whichever date was picked last.
                final DatePickerDialog Expire_datePickerDialog = new DatePickerDialog(Utility.activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        myCalendar.set(Calendar.YEAR, year);
                        myCalendar.set(Calendar.MONTH, monthOfYear);
                        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                        String ToReturn = Utility.ConvertDateFormat(myFormat, sdf.format(myCalendar.getTime()), "3");
                        ed_date_of_expire.setText(ToReturn);
                        ed_date_of_expire.setError(null);
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                Expire_datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                Expire_datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                // 3.1556952E11 ms is ten years of 365.2425 days (31,556,952,000 ms per year), so
                // the expiry can fall anywhere from now to ten years ahead.
                Expire_datePickerDialog.getDatePicker().setMaxDate((long) (System.currentTimeMillis() + 3.1556952E11));
                Expire_datePickerDialog.show();
                break;

            case R.id.TextCarModel:
                Utility.AlertDialogModel(arrayListCarModel, getResources().getString(R.string.DialogChoseCarModel), new Utility.OnClick() {
                    @Override
                    public void OnClickedBrandId(String TextValue, String BrandId) {

                    }

                    @Override
                    public void OnClickedColor(String TextValue) {

                    }

                    @Override
                    public void OnClickedItem(String TextValue, int position) {
                        // Indexes entry 0's model list by the picked position; every entry in
                        // arrayListCarModel is the same response, so entry 0 holds all the models.
                        ModelId = arrayListCarModel.get(0).getVehicleModel().get(position).getVehicleModelId();
                        TextCarModel.setText(TextValue);
                        TextCarModel.setError(null);

                    }
                });
                break;

            case R.id.TextCarType:
                Utility.AlertDialogType(arrayListCarType, getResources().getString(R.string.DialogChoseCarType), new Utility.OnClick() {
                    @Override
                    public void OnClickedBrandId(String TextValue, String BrandId) {

                    }

                    @Override
                    public void OnClickedColor(String TextValue) {

                    }

                    @Override
                    public void OnClickedItem(String TextValue, int position) {
                        // The same position reads all four parallel lists, so id, grade and seat
                        // count stay matched to the picked type name.
                        CarTypeId = arrayListCarTypeId.get(position);
                        CarGrade = arrayListCarTypeGrade.get(position);
                        TextCarType.setText(TextValue);
                        // Picking a type overwrites any seating capacity typed by hand with that
                        // type's value.
                        edSeatingCapacity.setText(String.valueOf(arrayListCarSeatCapacity.get(position)));
                        TextCarType.setError(null);

                    }
                });
                break;

            case R.id.TextCarColor:
                // The colour dialog reports its choice through OnClickedColor, so only that
                // callback does anything.
                Utility.AlertDialogAddCarColor(ArrayListColor, getResources().getString(R.string.DialogChoseColorCar), new Utility.OnClick() {
                    @Override
                    public void OnClickedBrandId(String TextValue, String BrandId) {

                    }

                    @Override
                    public void OnClickedItem(String TextValue, int position) {

                    }

                    @Override
                    public void OnClickedColor(String TextValue) {
                        TextCarColor.setText(TextValue);
                        TextCarColor.setError(null);

                    }
                });
                break;

            case R.id.TextCarYear:
                // Both OnClickedColor and OnClickedItem set the year, so the year is updated
                // whichever callback the dialog calls.
                Utility.AlertDialogAddCarYear(arrayListYear, getResources().getString(R.string.DialogChoseYearCar), new Utility.OnClick() {
                    @Override
                    public void OnClickedBrandId(String TextValue, String BrandId) {

                    }

                    @Override
                    public void OnClickedColor(String TextValue) {
                        TextCarYear.setText(TextValue);
                        TextCarYear.setError(null);

                    }

                    @Override
                    public void OnClickedItem(String TextValue, int position) {
                        TextCarYear.setText(TextValue);
                        TextCarYear.setError(null);

                    }
                });
                break;

            case R.id.TextCarMake:
                Utility.AlertDialogBrand(arrayListCarBrand, getResources().getString(R.string.DialogChoseCarBrand), new Utility.OnClick() {
                    @Override
                    public void OnClickedBrandId(String TextValue, String BrandId) {
                        // Selecting a brand starts a new model request and clears the model, so a
                        // model left from the previous brand cannot be submitted.
                        TextCarMake.setText(TextValue);
                        TextCarMake.setError(null);
                        GetVehicleModelApi(BrandId);
                        FragmentSetVehicleUnit.this.BrandId = BrandId;
                        // Clearing the model text fires the watcher, which disables the button
                        // until a model for the new brand is picked.
                        TextCarModel.setText("");
                        TextCarModel.setError(getString(R.string.PleaseSelectCar));
                    }

                    @Override
                    public void OnClickedColor(String TextValue) {

                    }

                    @Override
                    public void OnClickedItem(String TextValue, int position) {

                    }
                });
                break;

            case R.id.ed_date_of_registration:
                // Picking a registration date also moves myCalendar, so the expiry picker then
                // opens on that date as well.
                final DatePickerDialog date_datePickerDialog = new DatePickerDialog(Utility.activity, (view, year, monthOfYear, dayOfMonth) -> {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    String ToReturn = Utility.ConvertDateFormat(myFormat, sdf.format(myCalendar.getTime()), "3");
                    ed_date_of_registration.setText(ToReturn);
                    ed_date_of_registration.setError(null);
                    // Expiry defaults to three years after registration
                    CalendarEx.set(Calendar.YEAR, year + 3);
                    CalendarEx.set(Calendar.MONTH, monthOfYear);
                    CalendarEx.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // Setting the expiry text fires the watcher, so picking only a registration
                    // date can fill both date fields and enable the button.
                    ed_date_of_expire.setText(Utility.ConvertDateFormat(myFormat, sdf.format(CalendarEx.getTime()), "3"));

                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                // The registration date can fall anywhere from ten years before now up to now.
                date_datePickerDialog.getDatePicker().setMinDate((long) (System.currentTimeMillis() - 3.1556952E11));
                date_datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                date_datePickerDialog.show();
                break;

            case R.id.btn_add:
                // Fields are checked in a fixed order and only the first empty one gets an error.
                // Trimming here also catches text made only of spaces, which the watcher counts as
                // filled.
                if (TextCarMake.getText().toString().trim().equalsIgnoreCase("")) {
                    TextCarMake.setError(getString(R.string.please) + " " + getString(R.string.DialogChoseCarBrand));
                } else if (TextCarModel.getText().toString().trim().equalsIgnoreCase("")) {
                    TextCarModel.setError(getString(R.string.please) + " " + getString(R.string.DialogChoseCarModel));
                } else if (TextCarType.getText().toString().trim().equalsIgnoreCase("")) {
                    TextCarType.setError(getString(R.string.please) + " " + getString(R.string.DialogChoseCarType));
                } else if (TextCarYear.getText().toString().trim().equalsIgnoreCase("")) {
                    TextCarYear.setError(getString(R.string.please) + " " + getString(R.string.DialogChoseYearCar));
                } else if (edLicencePlate.getText().toString().trim().equalsIgnoreCase("")) {
                    edLicencePlate.setError(getResources().getString(R.string.FragmentVehicleUnitErrorLicence));
                } else if (TextCarColor.getText().toString().trim().equalsIgnoreCase("")) {
                    TextCarColor.setError(getString(R.string.please_select_color));
                } else {

                    Pattern.matches(getResources().getString(R.string.LicencePlateFormet1), edLicencePlate.getText().toString());
                    Pattern.matches(getResources().getString(R.string.LicencePlateFormet2), edLicencePlate.getText().toString());
                    Pattern.matches(getResources().getString(R.string.LicencePlateFormet3), edLicencePlate.getText().toString());
                    Pattern.matches(getResources().getString(R.string.LicencePlateFormet4), edLicencePlate.getText().toString());

                    // The request is sent only when the registration date is strictly before the
                    // expiry date; otherwise a dialog is shown with this fragment as its dismiss
                    // listener.
                    if (CheckValidDate()) {
                        AddCarApiCall();
                    } else {
                        Utility.AlertDialogCommon(getResources().getString(R.string.EnvalidExpiryDate), this);
                    }


                }
                break;

            default:
                break;
        }
    }

    /**
     * Called by dialogs created with this fragment as the listener; it only closes the dialog.
     */
    @Override
    public void clicked(AlertDialog dialog) {
        dialog.dismiss();
    }

    @SuppressLint("SimpleDateFormat")
    private boolean CheckValidDate() {

        // Despite the names, d1 comes from the expiry field and d2 from the registration field, so
        // the result is true only when registration is strictly earlier, and false when the dates
        // are equal.
        String dateStart = ed_date_of_expire.getText().toString();
        String dateStop = ed_date_of_registration.getText().toString();
        // Both texts are parsed with the yyyy-MM-dd pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d2.before(d1);
    }

    // add the input fields to listener
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit to any of the nine watched fields recomputes whether the submit button
            // may be used.
            checkFieldsForEmptyValues();
        }
    };

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private void checkFieldsForEmptyValues() {

        String edCarMake = TextCarMake.getText().toString();
        String edCarModel = TextCarModel.getText().toString();
        String edCarType = TextCarType.getText().toString();
        String edCarYear = TextCarYear.getText().toString();
        String ed_seating_capacity = edSeatingCapacity.getText().toString();
        String ed_licence_plate = edLicencePlate.getText().toString();
        String ed_date_of_registration = this.ed_date_of_registration.getText().toString();
        String ed_date_of_expire = this.ed_date_of_expire.getText().toString();
        String carColor = TextCarColor.getText().toString();

        // Compared without trimming, so a field holding only spaces counts as filled here and is
        // only rejected by the checks in onClick.
        if (edCarMake.equals("") ||
                edCarModel.equals("") ||
                edCarType.equals("") ||
                edCarYear.equals("") ||
                ed_seating_capacity.equals("") ||
                ed_licence_plate.equals("") ||
                ed_date_of_registration.equals("") ||
                ed_date_of_expire.equals("") ||
                carColor.equals("")) {
            btnAdd.setEnabled(false);
            // A fixed grey marks the disabled state; the enabled state uses the
            // drawer_menu_background colour resource.
            btnAdd.setBackgroundColor(Color.parseColor("#BEC2CE"));

        } else {
            btnAdd.setEnabled(true);
            btnAdd.setBackgroundColor(getResources().getColor(R.color.drawer_menu_background));
        }
    }

    //Add Car Api Call
    private void AddCarApiCall() {
        JsonObject params = new JsonObject();
        params.addProperty("driverId", Utility.GetDriverId());
        params.addProperty("companyId", 1);
        // Edit mode is detected from the button label, which SetData set to the Edit string.
        if (btnAdd.getText().toString().equalsIgnoreCase(getString(R.string.Edit))) {
            params.addProperty("vehicleId", DriverCarId);
            // This carGrade is replaced by the later carGrade property, because adding a property
            // with an existing name to a Gson JsonObject overwrites it; the value sent is the
            // CarGrade field, which SetData set from the same car unless a new type was picked.
            params.addProperty("carGrade", ArrayListSetVehicleUnit.get(ArrayListPosition).getCarGrade());
        }
        params.addProperty("status", btnAdd.getText().toString().equalsIgnoreCase(getString(R.string.Edit)) ? "Edit" : "Add");
        params.addProperty("licensePlate", edLicencePlate.getText().toString());
        params.addProperty("registrationDate", ed_date_of_registration.getText().toString());
        params.addProperty("registrationExpiryDate", ed_date_of_expire.getText().toString());
        params.addProperty("carType", CarTypeId);
        params.addProperty("carGrade", CarGrade);
        params.addProperty("carName", TextCarType.getText().toString());
        params.addProperty("seatingCapacity", edSeatingCapacity.getText().toString());
        params.addProperty("carBrandName", TextCarMake.getText().toString());
        params.addProperty("carBrand", BrandId);
        params.addProperty("carModelName", TextCarModel.getText().toString());
        params.addProperty("carModel", ModelId);
        params.addProperty("carYear", TextCarYear.getText().toString());
        params.addProperty("carColor", TextCarColor.getText().toString());
        if (ArrayListSetVehicleUnit != null) {
            // The car's current-car flag is sent back unchanged whenever an argument list is
            // present.
            params.addProperty("currentCarFlag", ArrayListSetVehicleUnit.get(ArrayListPosition).getDcarsCurrentCarFlag());
        }
        CallAddCarApi = Api.CreateApiMyNode(true).saveVehicle(Utility.GetJwtToken(), params);
        CallAddCarApi.enqueue(new Callback<ModelCommon>() {
            @Override
            public void onResponse(Call<ModelCommon> call, Response<ModelCommon> response) {
                ModelCommon modelCommon = response.body();
                // Nothing is shown when the HTTP status is not successful; only a successful
                // response is examined.
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (modelCommon != null) {
                        if (modelCommon.getStatus()) {
                            // After a successful save the host is left in a host-specific way: a
                            // back press for ActivityAddCar or a click on the back image for
                            // ActivityRemainingSteps.
                            if (Utility.activity instanceof ActivityAddCar) {
                                Utility.activity.onBackPressed();
                            } else if (Utility.activity instanceof ActivityRemainingSteps) {
                                ((ActivityRemainingSteps) Utility.activity).imgBack.performClick();
                            }
                        } else {
                            // A false status shows a message only for status code 1; other codes
                            // are ignored.
                            if (modelCommon.getStatusCode() == 1) {
                                Utility.Toast(getResources().getString(R.string.addCarError1));
                            }
                        }
                    } else {
                        Utility.Toast(getString(R.string.SomethingWentWrong));
                    }
                }
            }

            @Override
            public void onFailure(Call<ModelCommon> call, Throwable t) {
                // Network failures are logged only, so the form stays as it was with no message.
                Log.d("Throwable  ------- > ", t.toString());
            }

        });
    }

    //Get Brand Api Call
    private void GetBrandApiCall() {
        JsonObject params = new JsonObject();
        JsonArray array = new JsonArray();
        // Location is sent as a two-element array of latitude then longitude, taken from Constant.
        array.add(Constant.CurrentLat);
        array.add(Constant.CurrentLng);
        params.addProperty("companyId", 1);
        params.addProperty("driverId", Utility.GetDriverId());
        params.add("location", array);
        CallgetVehicleBrands = Api.CreateApiMyNode(true).getVehicleBrands(Utility.GetJwtToken(), params);
        CallgetVehicleBrands.enqueue(new Callback<ModelgetVehicleBrands>() {
            @Override
            public void onResponse(Call<ModelgetVehicleBrands> call, Response<ModelgetVehicleBrands> response) {
                modelgetVehicleBrands = response.body();
                // The body is read before any success check.
                if (modelgetVehicleBrands.getStatus()) {
                    //Car Brand
                    arrayListCarBrand.clear();
                    // Adds the same response object once per brand, so the list's size equals the
                    // brand count; the brand dialog receives this list.
                    for (int i = 0; i < modelgetVehicleBrands.getVehicleBrand().size(); i++) {
                        arrayListCarBrand.add(modelgetVehicleBrands);
                    }
                    for (int i = 0; i < modelgetVehicleBrands.getVehicleBrand().size(); i++) {
                        if (ArrayListSetVehicleUnit != null) {
                            // In edit mode the stored brand is found by case-insensitive name and
                            // its models are requested, so the model picker has data without the
                            // brand being picked again. The first match stops the search.
                            if (modelgetVehicleBrands.getVehicleBrand().get(i).getVehicleBrandName().equalsIgnoreCase(ArrayListSetVehicleUnit.get(ArrayListPosition).getVehicleBrandName())) {
                                SelectedCarBrandId = modelgetVehicleBrands.getVehicleBrand().get(i).getVehicleBrandId();
                                GetVehicleModelApi(SelectedCarBrandId);
                                break;
                            }
                        }
                    }
                    // Types are appended without clearing first, so all four parallel lists grow
                    // together and stay aligned by index.
                    for (int i = 0; i < modelgetVehicleBrands.getVehicleType().size(); i++) {
                        arrayListCarType.add(modelgetVehicleBrands.getVehicleType().get(i).getCarType());
                        arrayListCarTypeGrade.add(modelgetVehicleBrands.getVehicleType().get(i).getCarGrade());
                        arrayListCarTypeId.add(modelgetVehicleBrands.getVehicleType().get(i).getCarTypeId());
                        arrayListCarSeatCapacity.add(modelgetVehicleBrands.getVehicleType().get(i).getCarSeatCapacity());
                    }

                }
            }

            @Override
            public void onFailure(Call<ModelgetVehicleBrands> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    //Get Car Model Api Call
    private void GetVehicleModelApi(String SelectedBrandId) {
        JsonObject params = new JsonObject();
        params.addProperty("companyId", 1);
        params.addProperty("driverId", Utility.GetDriverId());
        params.addProperty("brandId", SelectedBrandId);
        CallGetCarModel = Api.CreateApiMyNode(true).getVehicleModel(Utility.GetJwtToken(), params);
        CallGetCarModel.enqueue(new Callback<ModelGetVehicleModel>() {
            @Override
            public void onResponse(Call<ModelGetVehicleModel> call, Response<ModelGetVehicleModel> response) {
                // The model list is only replaced after a successful response whose body reports
                // true status; any other response shows an error dialog instead.
                if (response.isSuccessful() && response.errorBody() == null && response.body().getStatus()) {
                    modelGetCarModel = response.body();
                    //Car Model
                    arrayListCarModel.clear();

                    // Each returned model adds the whole response again, giving a list whose size
                    // equals the model count, with entry 0 read by the model picker.
                    for (int i = 0; i < modelGetCarModel.getVehicleModel().size(); i++) {
                        arrayListCarModel.add(modelGetCarModel);
                    }

                } else {
                    Utility.AlertDialogCommon(getResources().getString(R.string.ActivitySplashErrorBadGateway), FragmentSetVehicleUnit.this);
                }
            }

            @Override
            public void onFailure(Call<ModelGetVehicleModel> call, Throwable t) {
                // Failures are logged only, so the previous model list, possibly for another
                // brand, stays in use.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }


}
