/*
 * Activity where a driver searches for street-pickup and drop addresses: typed text is sent to a
 * server search endpoint, and the results are shown in a vertical list. onCreate uses the
 * "Location" extra to choose one of three starts: fill the pickup from GPS reverse geocoding,
 * restore saved pickup and drop text, or move focus to the drop field. Text watchers on both
 * fields call getDropUpAPI. Tapping a result either opens ActivityStreetPickupAddPlace directly
 * when the result has coordinates, or first asks SetStreetPickupAPI to resolve them. The methods
 * share currentLocation, clickString, flag, SessionID and StreetPickupList, plus the preferences
 * "Addresss", "AddresssDropUp", "SearchSessionID", "latPickup" and "lngPickup".
 */
package com.zenberel.driver.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberel.driver.Model.GetStreetPickupModel;
import com.zenberel.driver.Model.SetStreetPickupModel;
import com.zenberel.driver.Networking.Api;
import com.zenberel.driver.R;
import com.zenberel.driver.Service.LiveGPSTracker;
import com.zenberel.driver.Utility.ProgressBarLikeUber;
import com.zenberel.driver.Utility.Utility;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts both search fields, the result list and its adapter. It implements the ActivityBase hooks
 * onClick and SetActivity.
 */
public class ActivityStreetPickupPlaceSearch extends ActivityBase {
    RecyclerView Recycler_Place_Picker;
    EditText EditPickup, EditDrop;
    /**
     * currentLocation starts at "1" and becomes "2" once the pickup is filled from GPS or picked
     * from the list; while it is "2", typing in the drop field sends no search. flag starts empty,
     * is replaced by the first result's flag after each non-empty search, and is sent back with
     * the next request.
     */
    String currentLocation = "1", SessionID,flag;
    ImageView ProgressBarPlacePicker, img_back;
    /**
     * Holds the latest non-empty result list from the search endpoint. The adapter reads it
     * directly, so each new successful response changes what the list shows.
     */
    List<GetStreetPickupModel.Datum> StreetPickupList;
    ProgressBarLikeUber progressBarLikeUber;
    LiveGPSTracker mGPS;

    /**
     * fileNumber holds the "Location" extra that chooses the onCreate branch. clickString stays
     * "0" until a result row is tapped and then becomes "1", which stops drop-field searches
     * unless currentLocation is empty.
     */
    String fileNumber, Address = " ", getIntentLat = " ", getIntentLng = " ", clickString = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_search);
        mGPS = new LiveGPSTracker(ActivityStreetPickupPlaceSearch.this);
        flag = "";

        // Session id is a random number from 0 to 9998, turned into a string. It is sent as
        // sessionId with every search and resolve request.
        Random rand = new Random();
        int sessionID = rand.nextInt(9999);
        SessionID = String.valueOf(sessionID);

        fileNumber = getIntent().getStringExtra("Location");
        Address = getIntent().getStringExtra("Address");
        getIntentLat = getIntent().getStringExtra("intentLat");
        getIntentLng = getIntent().getStringExtra("intentLng");

        Recycler_Place_Picker = findViewById(R.id.Recycler_Place_Picker);
        EditPickup = findViewById(R.id.EditPickup);
        EditDrop = findViewById(R.id.EditDrop);
        img_back = findViewById(R.id.img_back);

        img_back.setOnClickListener(v -> onBackPressed());

        EditPickup.setOnClickListener(view -> {
            EditPickup.setSelectAllOnFocus(true);
            EditPickup.selectAll();
        });
        // Branch "1" fills the pickup from the device position. Branch "3" restores both saved
        // addresses with the pickup focused. Any other value restores the pickup and focuses the
        // drop field, falling back to GPS when no pickup is saved.
        if (fileNumber.equals("1")) {
            LocationAddressGet();

        } else if (fileNumber.equals("3")) {
            EditPickup.setSelectAllOnFocus(true);
            EditPickup.selectAll();

            EditPickup.setShowSoftInputOnFocus(true);
            EditPickup.requestFocus();
            // This synthetic ACTION_DOWN/ACTION_UP pair at (0,0) acts as a tap on the focused
            // field, so the soft keyboard opens without the user touching it.
            EditPickup.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
            EditPickup.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

            // The text watchers are attached later in onCreate, so restoring saved text here does
            // not start a search request.
            EditPickup.setText(Utility.GetPreferenceS("Addresss"));

            // A stored drop value of "1" is a marker meaning no drop address is set, so the drop
            // field is left as it is.
            if (Utility.GetPreferenceS("AddresssDropUp").equals("1")) {
                Log.d("RippleView", "onCreate: ");
            } else {
                EditDrop.setText(Utility.GetPreferenceS("AddresssDropUp"));
            }

        } else {
            EditPickup.clearFocus();
            // When no pickup has been saved, the GPS lookup fills it. Otherwise the drop field
            // gets focus and the keyboard.
            if (Utility.GetPreferenceS("Addresss").isEmpty()) {
                LocationAddressGet();

            } else {
                EditDrop.setSelectAllOnFocus(true);
                EditDrop.selectAll();
                EditDrop.setShowSoftInputOnFocus(true);
                EditDrop.requestFocus();
                EditDrop.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                EditDrop.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));

                EditPickup.setText(Utility.GetPreferenceS("Addresss"));

                // "1" marks a finished search session; start a new one
                if (Utility.GetPreferenceS("SearchSessionID").equals("1")) {
                    Random rand2 = new Random();
                    int sessionID2 = rand2.nextInt(9999);
                    SessionID = String.valueOf(sessionID2);
                    Utility.SavePreference(new String[]{"SearchSessionID"}, new String[]{SessionID});

                } else {
                    // Reusing the stored session id keeps searches made after reopening this
                    // screen in the same server session.
                    SessionID = Utility.GetPreferenceS("SearchSessionID");
                }

                // The drop text is restored only when a real address is stored, meaning neither
                // empty nor the "1" marker.
                if (!Utility.GetPreferenceS("AddresssDropUp").isEmpty() && !Utility.GetPreferenceS("AddresssDropUp").equals("1")) {
                    EditDrop.setText(Utility.GetPreferenceS("AddresssDropUp"));
                }
            }
        }
        // Tapping the drop field moves focus away from the pickup and selects all drop text, so
        // typing replaces it.
        EditDrop.setOnClickListener(view -> {

            EditPickup.clearFocus();
            EditDrop.setCursorVisible(true);
            EditDrop.setShowSoftInputOnFocus(true);
            EditDrop.requestFocus();
            EditDrop.setSelectAllOnFocus(true);
            EditDrop.selectAll();
        });

        // Pickup searches start at two characters. For example, "a" sends nothing and "ab" sends a
        // request tagged "1". Every branch below for length two or more makes the same call.
        EditPickup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    if (editable.length() > 1) {
                        if (currentLocation.equals("1")) {
                            if (editable.length() > 1) {
                                getDropUpAPI(editable.toString(), SessionID, "1");
                            } else {
                                Recycler_Place_Picker.setVisibility(View.GONE);
                            }
                        } else {
                            if (currentLocation.isEmpty()) {
                                getDropUpAPI(editable.toString(), SessionID, "1");
                            } else {
                                getDropUpAPI(editable.toString(), SessionID, "1");
                            }
                        }
                    }
                }
            }
        });

        // Every stage of a drop edit clears pickup focus. A search tagged "2" runs only when the
        // text has at least two characters and currentLocation is not "2". It also needs
        // currentLocation to be empty or no result row to have been tapped yet (clickString "0").
        EditDrop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                EditPickup.clearFocus();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                EditPickup.clearFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                EditPickup.clearFocus();
                if (editable != null) {
                    if (editable.length() > 1) {
                        if (currentLocation.equals("2")) {
                            Log.d("RippleView", "afterTextChanged0: " + currentLocation);
                        } else {
                            if (currentLocation.isEmpty()) {
                                getDropUpAPI(editable.toString(), SessionID, "2");
                            } else {
                                if (clickString.equals("0")) {
                                    getDropUpAPI(editable.toString(), SessionID, "2");
                                }
                            }
                        }
                    }
                }
            }
        });
        // getDropUpAPI uses progressBarLikeUber. It is created here, after the watchers are
        // attached, which is still before any user edit can fire them.
        ProgressBarPlacePicker = findViewById(R.id.ProgressBarPlacePicker);
        progressBarLikeUber = new ProgressBarLikeUber(ProgressBarPlacePicker);
    }

    /**
     * Goes back to ActivityStreetPickup with Location "2" and the pickup address and coordinates
     * saved in preferences. Calling finish() removes this screen from the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent BackPressIntent = new Intent(ActivityStreetPickupPlaceSearch.this, ActivityStreetPickup.class);
        BackPressIntent.putExtra("Location", "2");
        BackPressIntent.putExtra("Address", Utility.GetPreferenceS("Addresss"));
        BackPressIntent.putExtra("intentLat", Utility.GetPreferenceS("latPickup"));
        BackPressIntent.putExtra("intentLng", Utility.GetPreferenceS("lngPickup"));
        startActivity(BackPressIntent);
        finish();
    }

    /**
     * Sends the typed text as a search request with companyId 1, the given session id, the current
     * flag and the driver id. The call is asynchronous, and Retrofit delivers the callbacks on the
     * Android main thread. Editnumber is passed to the new adapter so that a tapped row knows
     * whether it fills the pickup ("1") or the drop ("2").
     */
    public void getDropUpAPI(String edt_text_dropup, String randomnumber, String Editnumber) {
        progressBarLikeUber.startProgress();
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 1);
        object.addProperty("sessionId", randomnumber);
        object.addProperty("address", edt_text_dropup);
        if (flag.equals("")) {
            object.addProperty("flag", "");
        } else {
            object.addProperty("flag", flag);
        }
        object.addProperty("driverId", Utility.GetDriverId());

        Api.CreateApiMyNode(false).getStreetPickup(Utility.GetJwtToken(), object).enqueue(new Callback<GetStreetPickupModel>() {
            @Override
            public void onResponse(Call<GetStreetPickupModel> call, Response<GetStreetPickupModel> response) {
                // Both callbacks stop the progress indicator, so it does not keep running after a
                // failure.
                progressBarLikeUber.stopProgress();
                // Only a successful response with status true changes the list. Any other response
                // leaves the previous results and visibility in place. Each accepted response
                // replaces the list, so whichever response arrives last is the one shown.
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body().getStatus()) {
                        StreetPickupList = response.body().getData();
                        if (StreetPickupList == null) {
                            Recycler_Place_Picker.setVisibility(View.GONE);
                        } else {
                            if (StreetPickupList.isEmpty()) {
                                Recycler_Place_Picker.setVisibility(View.GONE);
                            } else {
                                Recycler_Place_Picker.setVisibility(View.VISIBLE);
                                // The first result's flag is kept and sent with the next search.
                                flag = response.body().getData().get(0).getFlag();
                                // Looks the list up again and sets a vertical LinearLayoutManager
                                // on it before the new adapter is attached.
                                Recycler_Place_Picker = RecyclerViewVertical(Recycler_Place_Picker, R.id.Recycler_Place_Picker);
                                AdapterStreetPickup adapterStreetPickup = new AdapterStreetPickup(Editnumber);
                                Recycler_Place_Picker.setAdapter(adapterStreetPickup);
                                Recycler_Place_Picker.startAnimation(AnimationUtils.loadAnimation(ActivityStreetPickupPlaceSearch.this, R.anim.slide_down_from_top));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetStreetPickupModel> call, Throwable t) {
                progressBarLikeUber.stopProgress();
                Log.d("RippleView", "onResponse3getDropUpAPI: ");

            }
        });
    }

    /**
     * Binds the outer StreetPickupList directly instead of a copy. editNumber selects which field
     * a tapped row fills and which Location value is passed on.
     */
    public class AdapterStreetPickup extends RecyclerView.Adapter<AdapterStreetPickup.HolderStreetPickup> {
        String editNumber;

        public AdapterStreetPickup(String editnumber) {
            this.editNumber = editnumber;
        }

        @NonNull
        @Override
        public AdapterStreetPickup.HolderStreetPickup onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AdapterStreetPickup.HolderStreetPickup(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_street_pickup_desgin, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HolderStreetPickup holder, int position) {
            GetStreetPickupModel.Datum getstreetlocationlist = StreetPickupList.get(position);

            holder.street_pickup_location.setText(getstreetlocationlist.getAddress());
            holder.Text_Place_picker_Name.setText(getstreetlocationlist.getTitle() + " ");

            // A tap sets clickString to "1" before any text change, so the drop text set below
            // does not start another drop search. It also toggles the soft keyboard.
            holder.itemView.setOnClickListener(view -> {
                clickString = "1";
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                if (editNumber.equals("1")) {
                    currentLocation = "2";
                    EditPickup.setText(getstreetlocationlist.getAddress());
                    // Places without coordinates are resolved through the server first
                    if (String.valueOf(getstreetlocationlist.getLat()).equals("0.0")) {
                        SetStreetPickupAPI(getstreetlocationlist, "1");
                    } else {
                        // The chosen pickup address and coordinates are saved before navigating,
                        // and onBackPressed and later screens read them back.
                        Utility.SavePreference(new String[]{"Addresss", "latPickup", "lngPickup"}, new String[]{getstreetlocationlist.getAddress(), String.valueOf(getstreetlocationlist.getLat()), String.valueOf(getstreetlocationlist.getLong())});

                        // DropOut is "2" when the stored drop is the "1" no-drop marker and "1"
                        // otherwise. For example, a stored drop of "1" gives "2", and any real
                        // address gives "1".
                        String dropOut = Utility.GetPreferenceS("AddresssDropUp").equals("1") ? "2" : "1";
                        Intent streetPickupAddPlace = new Intent(ActivityStreetPickupPlaceSearch.this, ActivityStreetPickupAddPlace.class);
                        streetPickupAddPlace.putExtra("Address", getstreetlocationlist.getAddress());
                        streetPickupAddPlace.putExtra("intentLat", String.valueOf(getstreetlocationlist.getLat()));
                        streetPickupAddPlace.putExtra("intentLng", String.valueOf(getstreetlocationlist.getLong()));
                        streetPickupAddPlace.putExtra("Location", "1");
                        streetPickupAddPlace.putExtra("DropOut", dropOut);
                        startActivity(streetPickupAddPlace);
                        finish();
                    }

                    // This runs on both paths. On the direct path it runs after finish(), which
                    // does not stop the current method, so the session and flag are still saved.
                    Utility.SavePreference(new String[]{"SearchSessionID","SearchFlag"}, new String[]{SessionID,flag});

                } else if (editNumber.equals("2")) {
                    // A drop result shows its title plus a trailing space, while the pickup branch
                    // shows the full address.
                    EditDrop.setText(getstreetlocationlist.getTitle() + " ");
                    // An unresolved drop result gets a new session id before the resolve request
                    // is sent. Unlike the pickup branch, nothing is saved to preferences at this
                    // point.
                    if (String.valueOf(getstreetlocationlist.getLat()).equals("0.0")) {
                        Random rand2 = new Random();
                        int sessionID2 = rand2.nextInt(9999);
                        SessionID = String.valueOf(sessionID2);
                        SetStreetPickupAPI(getstreetlocationlist, "2");
                    } else {
                        String dropOut2 = Utility.GetPreferenceS("AddresssDropUp").equals("1") ? "2" : "1";
                        Intent streetPickupAddPlace2 = new Intent(ActivityStreetPickupPlaceSearch.this, ActivityStreetPickupAddPlace.class);
                        streetPickupAddPlace2.putExtra("Address", getstreetlocationlist.getAddress());
                        streetPickupAddPlace2.putExtra("intentLat", String.valueOf(getstreetlocationlist.getLat()));
                        streetPickupAddPlace2.putExtra("intentLng", String.valueOf(getstreetlocationlist.getLong()));
                        streetPickupAddPlace2.putExtra("Location", "2");
                        streetPickupAddPlace2.putExtra("DropOut", dropOut2);
                        startActivity(streetPickupAddPlace2);
                        finish();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Once the adapter is attached, StreetPickupList cannot be null, because adapters are
            // only created in the non-empty branch of getDropUpAPI.
            return StreetPickupList.size();
        }

        /**
         * Caches the address and title views of one result row.
         */
        class HolderStreetPickup extends RecyclerView.ViewHolder {
            TextView street_pickup_location, Text_Place_picker_Name;

            public HolderStreetPickup(@NonNull View itemView) {
                super(itemView);

                street_pickup_location = itemView.findViewById(R.id.street_pickup_location);
                Text_Place_picker_Name = itemView.findViewById(R.id.Text_Place_picker_Name);

            }
        }
    }

    /**
     * Ignores the view that is passed in and looks the RecyclerView up again by id. It then gives
     * it a vertical linear layout, with fixed size set because adapter changes do not resize it.
     */
    public RecyclerView RecyclerViewVertical(RecyclerView RecycleVertical, int RecyclerId) {
        RecycleVertical = findViewById(RecyclerId);
        RecycleVertical.setLayoutManager(new LinearLayoutManager(ActivityStreetPickupPlaceSearch.this));
        RecycleVertical.setHasFixedSize(true);
        return RecycleVertical;
    }

    /**
     * Resolves a result that has no coordinates by sending its title, its placeId, and its title
     * joined directly to its address. On success it opens ActivityStreetPickupAddPlace with the
     * coordinates returned by the server.
     */
    private void SetStreetPickupAPI(GetStreetPickupModel.Datum getstreetlocationlist, String number) {
        JsonObject object = new JsonObject();
        object.addProperty("companyId", 1);
        object.addProperty("sessionId", SessionID);
        object.addProperty("address", getstreetlocationlist.getTitle() + getstreetlocationlist.getAddress());
        object.addProperty("title", getstreetlocationlist.getTitle());
        object.addProperty("placeId", getstreetlocationlist.getPlaceId());
        object.addProperty("driverId", Utility.GetDriverId());

        Api.CreateApiMyNode(false).SetStreetPickup(Utility.GetJwtToken(), object).enqueue(new Callback<SetStreetPickupModel>() {
            @Override
            public void onResponse(Call<SetStreetPickupModel> call, Response<SetStreetPickupModel> response) {
                if (response.isSuccessful() && response.errorBody() == null) {
                    if (response.body().getStatus()) {
                        // The "1" marker is saved and then replaced at once by a fresh random
                        // session id. The stored value therefore ends up as the new id, and the
                        // next search starts a new session.
                        Utility.SavePreference(new String[]{"SearchSessionID"}, new String[]{"1"});

                        Random rand2 = new Random();
                        int sessionID2 = rand2.nextInt(9999);
                        SessionID = String.valueOf(sessionID2);
                        Utility.SavePreference(new String[]{"SearchSessionID"}, new String[]{SessionID});

                        // A pickup ("1") also saves the returned address and coordinates as the
                        // pickup. A drop passes them on only through the intent, with Location
                        // "2".
                        if (number.equals("1")) {
                            // The negated test gives the same result as the other branch: "2" when
                            // the stored drop is the "1" marker, "1" otherwise.
                            String DropOut = !Utility.GetPreferenceS("AddresssDropUp").equals("1") ? "1" : "2";
                            Utility.SavePreference(new String[]{"Addresss", "latPickup", "lngPickup"}, new String[]{response.body().getAddress(), String.valueOf(response.body().getLat()), String.valueOf(response.body().getLong())});
                            Intent streetPickupAddPlace = new Intent(ActivityStreetPickupPlaceSearch.this, ActivityStreetPickupAddPlace.class);
                            streetPickupAddPlace.putExtra("Address", response.body().getAddress());
                            streetPickupAddPlace.putExtra("intentLat", String.valueOf(response.body().getLat()));
                            streetPickupAddPlace.putExtra("intentLng", String.valueOf(response.body().getLong()));
                            streetPickupAddPlace.putExtra("Location", "1");
                            streetPickupAddPlace.putExtra("DropOut", DropOut);
                            startActivity(streetPickupAddPlace);
                            finish();
                        } else {
                            String DropOut = Utility.GetPreferenceS("AddresssDropUp").equals("1") ? "2" : "1";

                            Intent streetPickupAddPlace2 = new Intent(ActivityStreetPickupPlaceSearch.this, ActivityStreetPickupAddPlace.class);
                            streetPickupAddPlace2.putExtra("Address", response.body().getAddress());
                            streetPickupAddPlace2.putExtra("intentLat", String.valueOf(response.body().getLat()));
                            streetPickupAddPlace2.putExtra("intentLng", String.valueOf(response.body().getLong()));
                            streetPickupAddPlace2.putExtra("Location", "2");
                            streetPickupAddPlace2.putExtra("DropOut", DropOut);
                            startActivity(streetPickupAddPlace2);
                            finish();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<SetStreetPickupModel> call, Throwable t) {
                // On failure only a log line is written. The user stays on this screen with the
                // tapped text already filled in.
                Log.d("RippleView", "onResponse3: " + t.getMessage());

            }
        });
    }

    /**
     * Fills the pickup from the current GPS position by reverse geocoding. Up to two results are
     * requested and only the first line of the first is used. If no address is found, the pickup
     * is set to a single space.
     */
    public void LocationAddressGet() {
        if (mGPS.canGetLocation()) {
            // The position is refreshed before the latitude and longitude are read for the
            // geocoder.
            mGPS.getLocation();
            List<Address> list = null;
            Geocoder geocoder = new Geocoder(ActivityStreetPickupPlaceSearch.this, Locale.getDefault());
            try {
                list = geocoder.getFromLocation(mGPS.getLatitude(), mGPS.getLongitude(), 2);
            } catch (IOException e) {
                Log.d("RippleView", "LocationAddressGet: " + e.getMessage());
            }
            if (list == null || list.isEmpty()) {
                EditPickup.setText(" ");
                return;
            }
            String addressApi =  list.get(0).getAddressLine(0);
            EditPickup.setText(addressApi);
            EditPickup.setSelectAllOnFocus(true);
            EditPickup.selectAll();
            // Marking the pickup as set means later typing in the drop field sends no search.
            currentLocation = "2";

            // After a successful lookup, focus moves to the drop field so the driver can enter the
            // destination next.
            EditDrop.setCursorVisible(true);
            EditDrop.setShowSoftInputOnFocus(true);
            EditDrop.requestFocus();
        } else {
            EditPickup.setText(" ");
        }
    }

    /**
     * The back image is handled here by id, and also by the lambda set in onCreate; both call
     * onBackPressed.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    Activity SetActivity() {
        return ActivityStreetPickupPlaceSearch.this;
    }
}
