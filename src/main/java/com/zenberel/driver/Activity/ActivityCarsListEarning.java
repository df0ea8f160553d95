/*
 * Shows the driver's cars as a checkable list for earnings, lets the driver pick some or all of
 * them, and saves that pick to the local Room database before handing it back to the caller. The
 * car list, the starting selection and a roomStatus value arrive through the launching intent, and
 * init passes them to the adapter after a short shimmer. The adapter reports each tick through
 * onChecked, which edits the selection list ArrCarIDsRoom and enables or greys out the Add button.
 * Tapping Add runs DeleteCarListChecked, which clears the stored rows and then chains to
 * insertCarListChecked, which stores the selection, sets the result and closes the screen.
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenberel.driver.Adapter.AdapterCarsListEarning;
import com.zenberel.driver.Constant.Constant;
import com.zenberel.driver.DBHelper.MainDatabaseClass;
import com.zenberel.driver.Model.ModelEarningCarsList;
import com.zenberel.driver.Model.RoomDatabase.ModelCarListChecked;
import com.zenberel.driver.R;
import com.zenberel.driver.Utility.Utility;

import java.util.ArrayList;

/**
 * Clicks from the back image, the select toggle and the Add button all arrive in onClick, because
 * each is registered with setOnClickListener(this).
 */
public class ActivityCarsListEarning extends ActivityBase implements AdapterCarsListEarning.onChecked {

    AdapterCarsListEarning adapterCarsListEarning;
    ArrayList<ModelEarningCarsList.DriverCar> ArrayListModelVehicle = new ArrayList<>();
    ImageView img_back_cras_list;
    TextView txt_toolbar_select;
    LinearLayout shimmerViewItemCarsList, layout_vehicle_no_data;
    AlertDialog alertDialog;
    Button BtnAdd;
    int roomStatus;
    /**
     * Current selection of car IDs. It is replaced by the caller's list in init and by the
     * adapter's list in onChecked, and it is the list saved when Add is tapped.
     */
    ArrayList<ModelCarListChecked> ArrCarIDsRoom = new ArrayList<>();
    /**
     * Number of cars shown, used by insertCarListChecked to tell a partial pick from a full one.
     * It stays 0 if no list was shown.
     */
    int carCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cars_list_earning);

        init();
        getData();
    }

    private void init() {
        alertDialog = new AlertDialog.Builder(this).create();
        img_back_cras_list = findViewById(R.id.img_back_cras_list);
        txt_toolbar_select = findViewById(R.id.txttoolbar_select);
        shimmerViewItemCarsList = findViewById(R.id.shimmerViewItemCarsList);
        layout_vehicle_no_data = findViewById(R.id.layout_vehicle_no_data);
        shimmerViewItemCarsList.setVisibility(View.VISIBLE);
        BtnAdd = findViewById(R.id.btn_add);

        if (getIntent() != null) {
            ArrCarIDsRoom.clear();

            // The caller passes in its earlier selection, so reopening the screen starts with the
            // same cars ticked.
            ArrCarIDsRoom = (ArrayList<ModelCarListChecked>) getIntent().getSerializableExtra("keyArrCarIDsRoom");
            roomStatus = getIntent().getIntExtra("roomStatus", roomStatus);
            ArrayListModelVehicle = (ArrayList<ModelEarningCarsList.DriverCar>) getIntent().getSerializableExtra("ListDriverCars");
            roomStatus = getIntent().getIntExtra("roomStatus", roomStatus);

            txt_toolbar_select.setOnClickListener(this);
            BtnAdd.setOnClickListener(this);
            recyclerView = Utility.SetRecyclerVertical(recyclerView, R.id.recycle_cars_list);

            // The shimmer shows for one second before the list or the empty view replaces it. The
            // adapter and carCount are set only here, and only for a non-empty list, so both stay
            // unset until then or when there are no cars.
            Constant.handler.postDelayed(() -> {
                shimmerViewItemCarsList.setVisibility(View.GONE);
                // A null list, as when the "ListDriverCars" extra is absent, shows the empty view
                // just as an empty list does.
                if (ArrayListModelVehicle != null) {
                    if (ArrayListModelVehicle.size() < 1) {
                        layout_vehicle_no_data.setVisibility(View.VISIBLE);
                    } else {
                        carCount = ArrayListModelVehicle.size();
                        adapterCarsListEarning = new AdapterCarsListEarning(ArrayListModelVehicle, ActivityCarsListEarning.this, ArrCarIDsRoom, roomStatus);
                        recyclerView.setAdapter(adapterCarsListEarning);
                    }
                } else {
                    layout_vehicle_no_data.setVisibility(View.VISIBLE);

                }
            }, 1000);
        }

        BtnAdd.setOnClickListener(this);
        txt_toolbar_select.setOnClickListener(this);
        img_back_cras_list.setOnClickListener(this);
    }

    @Override
    Activity SetActivity() {
        return ActivityCarsListEarning.this;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back_cras_list) {
            onBackPressed();
        } else if (id == R.id.btn_add) {
            // Add saves the selection. The delete runs first, so the stored rows are cleared
            // before this pick is written.
            DeleteCarListChecked();
        } else if (id == R.id.txttoolbar_select) {
            // Constant.selectAllCarsOnNextTap is a static flag: true means the next tap selects every
            // car, false means it clears the selection.
            if (Constant.selectAllCarsOnNextTap) {
                // With no cars, select-all does nothing, and the flag and label stay unchanged.
                if (ArrayListModelVehicle != null && ArrayListModelVehicle.size() > 0) {
                    ArrCarIDsRoom.clear();
                    for (int i = 0; i < ArrayListModelVehicle.size(); i++) {
                        ModelCarListChecked modalCarListChecked = new ModelCarListChecked();
                        // Each car's getCarTypeId value becomes its checked ID.
                        modalCarListChecked.setCarId(ArrayListModelVehicle.get(i).getCarTypeId());
                        ArrCarIDsRoom.add(modalCarListChecked);
                    }
                    // The adapter exists only after the one-second delay and only when there are
                    // cars, so the refresh is skipped before then.
                    if (adapterCarsListEarning != null) {
                        adapterCarsListEarning.notifyDataSetChanged();
                    }
                    txt_toolbar_select.setText(getResources().getString(R.string.ActivityCarsListDeselected));
                    Constant.selectAllCarsOnNextTap = false;
                }
            } else {
                ArrCarIDsRoom.clear();
                if (adapterCarsListEarning != null) {
                    adapterCarsListEarning.notifyDataSetChanged();
                }
                txt_toolbar_select.setText(getResources().getString(R.string.ActivityCarsListSelect));
                Constant.selectAllCarsOnNextTap = true;
            }
        }
    }

    private void getData() {
        if (Constant.sPref.contains("EDate")) {
            Constant.sPref.getString("EDate", "");
        }
    }

    public void insertCarListChecked(final ArrayList<ModelCarListChecked> ArrayListModalCarListChecked) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // Room rejects database access on the main thread by default, so the insert runs
                // in doInBackground.
                MainDatabaseClass.getInstance(activity).databaseInterface().Insert(ArrayListModalCarListChecked);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // The count is reported only for a partial selection, otherwise "0"
                String selectCarSize = "0";
                // With carCount at 5, picking 3 cars reports "3", while picking all 5 (or none)
                // reports "0".
                if (ArrayListModalCarListChecked.size() > 0 && ArrayListModalCarListChecked.size() < carCount) {
                    selectCarSize = String.valueOf(ArrayListModalCarListChecked.size());
                }

                // RESULT_CANCELED carries the inserted list under "carid" and the count string under
                // "selectCarSize".
                setResult(RESULT_CANCELED, new Intent()
                        .putExtra("carid", ArrayListModalCarListChecked)
                        .putExtra("selectCarSize", selectCarSize));
                // The screen closes right after setting the result, so the caller receives the
                // extras at once.
                finish();
            }
        }.execute();
    }

    public void DeleteCarListChecked() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                // This runs off the main thread like the insert. The insert starts only from
                // onPostExecute, so the two never overlap.
                MainDatabaseClass.getInstance(activity).databaseInterface().Delete();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // With an empty selection nothing is inserted and the screen stays open.
                if (ArrCarIDsRoom.size() != 0) {
                    insertCarListChecked(ArrCarIDsRoom);
                }
            }
        }.execute();
    }

    @Override
    public void onChecked(boolean isCheck, String id, ArrayList<ModelCarListChecked> Arraylist) {
        // The entry is built up front but is added only on the checked paths.
        ModelCarListChecked modalCarListChecked = new ModelCarListChecked();
        modalCarListChecked.setCarId(id);
        if (!isCheck) {
            // Unticking removes the first entry whose car ID matches and then stops, so an ID
            // present twice would leave one copy.
            for (int i = 0; i < Arraylist.size(); i++) {

                if (Arraylist.get(i).getCarId().equals(id)) {
                    Arraylist.remove(i);
                    break;
                }
            }
        } else if (Arraylist.size() > 0) {
            // When the list already has entries, this loop appends the new entry at most once and
            // then breaks.
            for (int i = 0; i < Arraylist.size(); i++) {
                if (!Arraylist.get(i).equals(id)) {
                    Arraylist.add(modalCarListChecked);
                    break;
                }
            }

        } else {
            Arraylist.add(modalCarListChecked);

        }

        // From here on, the activity works on the list object the adapter passed in, so select-all
        // and Add act on that same list.
        ArrCarIDsRoom = Arraylist;
        // After any tick change, Add is greyed and disabled while the selection is empty, and
        // green and enabled otherwise.
        if (Arraylist.size() == 0) {
            BtnAdd.setBackgroundColor(getResources().getColor(R.color.gray));
            BtnAdd.setEnabled(false);
        } else {
            BtnAdd.setBackgroundColor(getResources().getColor(R.color.Green));
            BtnAdd.setEnabled(true);
        }
    }
}
