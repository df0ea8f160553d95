/*
 * Shows the driver's saved home addresses in a list and lets the driver add, edit, delete or pick
 * one as the current home, keeping the cached login record's homeLocation in step with the server.
 * Each server call builds a JSON body with companyId and driverId and sends it with the JWT token.
 * On a true status, the changed login model is written to Room on a background task, and the
 * adapter is then refreshed on the main thread. homeAddressList is the one list shared with
 * AdapterHomeAddress, so it is changed in place and redrawn with notifyDataSetChanged. The MODE
 * extra in the starting intent decides whether a successful select or add closes the screen with
 * RESULT_OK.
 */
package com.zenberel.driver.Activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenberel.driver.Adapter.AdapterHomeAddress
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.MainDatabaseClass
import com.zenberel.driver.Model.HomeAddressResponse
import com.zenberel.driver.Model.HomePlaceLocation
import com.zenberel.driver.Model.ModelCommon
import com.zenberel.driver.Networking.Api
import com.zenberel.driver.R
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility

import java.io.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActivityHomeAddress : ActivityBase() {
    /**
     * MODE is the intent extra key the caller sets. With MODE_SELECT, the screen returns RESULT_OK
     * after a successful select, or when the already current home is tapped. With MODE_ADD, it
     * returns RESULT_OK after a successful select, or when a load reports a current home.
     */
    companion object {
        const val REQUEST_CODE_SELECT_HOME_ADDRESS = 2064
        const val MODE = "selectedMode"
        const val MODE_ADD = 2067
        const val MODE_SELECT = 2054
    }

    private lateinit var btnAddHomeAddress: FloatingActionButton
    private lateinit var imgBack: ImageView

    lateinit var layoutNoAddress: LinearLayout
    lateinit var layoutAddresses: LinearLayout
    lateinit var rvHomeAddresses: RecyclerView
    /**
     * The adapter gets this exact list at construction, so it must be cleared and refilled in
     * place, never reassigned, or the adapter would keep drawing the old list.
     */
    var homeAddressList: MutableList<HomePlaceLocation> = ArrayList()
    internal var addressAdapter: AdapterHomeAddress? = null
    private lateinit var swipeToRefreshLayout: SwipeRefreshLayout
    /**
     * Registered in initViews during onCreate, which the Activity Result API requires before the
     * activity is started. The FAB and edit callbacks use ?. so a click can never launch through a
     * null launcher.
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Built in onCreate but only registered in onResume, so broadcasts reach this screen once it
     * has resumed.
     */
    private var addressChangeBroadcastReceiver: BroadcastReceiver? = null
    private lateinit var tvTitle: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_addresses)
        initViews()
        // The receiver only has to exist before onResume runs, which the activity lifecycle
        // guarantees after onCreate.
        setUpBroadcastReceiver()
    }

    /**
     * On a home-address change broadcast, the receiver only redraws the current list; it does not
     * fetch again. Handler() binds to the looper of the thread receiving the broadcast, so the
     * redraw is queued there rather than run inside onReceive.
     */
    private fun setUpBroadcastReceiver() {
        addressChangeBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val handler = Handler()
                handler.post {
                    if (addressAdapter != null) addressAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    private fun initViews() {
        rvHomeAddresses = findViewById(R.id.rvHomeAddresses)
        btnAddHomeAddress = findViewById(R.id.btnAddHomeAddress)
        tvTitle = findViewById(R.id.txt_top_toolbar_title)
        imgBack = findViewById(R.id.img_back)
        layoutNoAddress = findViewById(R.id.layoutNoAddress)
        layoutAddresses = findViewById(R.id.layoutAddresses)
        swipeToRefreshLayout = findViewById(R.id.swipeToRefreshLayout)
        // getHomeAddresses is asynchronous, so the spinner is turned off as soon as the request is
        // queued, not when the answer arrives.
        swipeToRefreshLayout.setOnRefreshListener {
            getHomeAddresses()
            swipeToRefreshLayout.isRefreshing = false
        }
        btnAddHomeAddress.setOnClickListener {
            activityResultLauncher?.launch(
                Intent(
                    applicationContext, ActivityAddHomePlace::class.java
                )
            )
        }
        tvTitle.text = getString(R.string.ActivityHomeAddressesTitle)
        imgBack.setOnClickListener {
            // RESULT_CANCELED is set before leaving, so a caller waiting on this screen sees a
            // cancel, not a stale result.
            setResult(RESULT_CANCELED)
            onBackPressed()
        }

        // Both add and edit come back here. RESULT_OK with a homeLocationModel extra reloads the
        // list and shows a success dialog. RESULT_CANCELED with an error extra reloads the list
        // and shows that error text. Any other result, or one without data, is ignored here.
        activityResultLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                if (result.data!!.hasExtra("homeLocationModel")) {
                    getHomeAddresses()
                    Utility.AlertDialogCommon(
                        getString(R.string.dialog_title_congratulation),
                        getString(R.string.HomeAddressSaved)
                    ) { alertDialog ->
                        alertDialog.dismiss()
                    }
                }
            } else if (result.resultCode == RESULT_CANCELED && result.data != null) {
                if (result.data!!.hasExtra("error")) {
                    getHomeAddresses()
                    Utility.AlertDialogCommon(result.data!!.getStringExtra("error")) { alertDialog ->
                        alertDialog.dismiss()
                    }
                }
            }
        }

        // Bridges row actions from AdapterHomeAddress to the server calls below; each callback
        // receives the tapped row's HomePlaceLocation.
        val adapterListener: AdapterHomeAddress.OnHomeAddressSelectedListener =
            object : AdapterHomeAddress.OnHomeAddressSelectedListener {
                override fun onDelete(homeAddress: HomePlaceLocation) {
                    // Deleting needs an explicit Yes; clickedNo only closes the dialog and leaves
                    // the list untouched.
                    Utility.AlertDialogTwoButton(
                        resources.getString(R.string.DialogHomeDeleteConfirm),
                        resources.getString(R.string.DialogHomeDeleteConfirmYes),
                        resources.getString(R.string.DialogHomeDeleteConfirmNo),
                        true,
                        true,
                        "",
                        object : Utility.setOnclickListeners {
                            override fun clickedYes(alertDialog: AlertDialog?) {
                                alertDialog?.dismiss()
                                deleteAddress(homeAddress)
                            }

                            override fun clickedNo(alertDialog: AlertDialog?) {
                                alertDialog?.dismiss()
                            }
                        })
                }

                override fun onEdit(homeAddress: HomePlaceLocation) {
                    // Passes the row as a Serializable extra under "homeAddress". The result comes
                    // back through the same launcher handler as an add.
                    activityResultLauncher?.launch(
                        Intent(
                            getApplicationContext(), ActivityAddHomePlace::class.java
                        ).putExtra("homeAddress", homeAddress as Serializable)
                    )
                }

                // The current home is read from the login model's homeLocation JSON; a null or
                // blank string means none is set. For example, stored id "a1" and tapped id "b2"
                // goes to selectAddress. Tapped "a1" under MODE_SELECT returns RESULT_OK with no
                // server call. Tapped "a1" in any other mode does nothing.
                override fun onSelect(homeAddress: HomePlaceLocation) {
                    var selectHomeAddress: HomePlaceLocation? = null
                    if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp!!.homeLocation != null && !Constant.modelLoginSignUp!!.homeLocation!!.isBlank()) {
                        selectHomeAddress = Gson().fromJson<HomePlaceLocation>(
                            Constant.modelLoginSignUp!!.homeLocation,
                            HomePlaceLocation::class.java
                        )
                    }

                    //if current selected address is not same as the one clicked
                    if (selectHomeAddress == null || selectHomeAddress.id == null || selectHomeAddress.id!!.isBlank() || selectHomeAddress.id != homeAddress.id) {
                        selectAddress(homeAddress)
                    } else if (intent.hasExtra(MODE) && intent.getIntExtra(
                            MODE,
                            0
                        ) == MODE_SELECT && Constant.modelLoginSignUp!!.homeLocation != null
                    ) {
                        // The starting intent itself is handed back as the result data, so the
                        // caller receives its own extras.
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }

            }

        // Built once with the shared list and listener; later code reassigns this same instance to
        // the RecyclerView rather than creating a new one.
        addressAdapter = AdapterHomeAddress(
            applicationContext, homeAddressList, adapterListener
        )
        // Rows are the only thing that change; the RecyclerView's own size does not depend on its
        // content.
        rvHomeAddresses.setHasFixedSize(true)
        rvHomeAddresses.layoutManager = LinearLayoutManager(
            applicationContext, LinearLayoutManager.VERTICAL, false
        )
        rvHomeAddresses.adapter = addressAdapter
    }

    override fun onResume() {
        super.onResume()
        if (addressChangeBroadcastReceiver != null) {
            try {
                // On API 34 and up, with the app also targeting 34 or higher, registerReceiver for
                // non-system broadcasts must state an export flag or it throws. Older cases use
                // the two-argument form. Any exception from either call is caught and printed, so
                // resume goes on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    registerReceiver(
                        addressChangeBroadcastReceiver,
                        IntentFilter(Receivers.HomeAddressChangeReceiver),
                        RECEIVER_EXPORTED
                    )
                } else {
                    registerReceiver(
                        addressChangeBroadcastReceiver,
                        IntentFilter(Receivers.HomeAddressChangeReceiver)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The list is refetched on every resume, including when returning from
        // ActivityAddHomePlace.
        getHomeAddresses()
    }

    /**
     * Makes the tapped address the driver's current home on the server. A true status stores it
     * locally and may close the screen. statusCode 1 shows the booking-running message. statusCode
     * 2 shows the wrong-id message and reloads the list after the dialog is dismissed.
     */
    private fun selectAddress(homePlaceLocation: HomePlaceLocation) {
        val body = JsonObject()
        body.addProperty("companyId", 1)
        body.addProperty("id", homePlaceLocation.id)
        body.addProperty("driverId", Utility.GetDriverId())

        val main = Api.CreateApiMyNode(true)
        main.setHomeAddress(Utility.GetJwtToken(), body).enqueue(object : Callback<ModelCommon?> {

            override fun onResponse(call: Call<ModelCommon?>, response: Response<ModelCommon?>) {

                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.status!!) {

                        object : AsyncTask<Void?, Void?, Void?>() {
                            override fun doInBackground(vararg voids: Void?): Void? {
                                // The database helper is created on first use if no earlier code
                                // has set it.
                                if (Constant.dbHelper == null) {
                                    Constant.dbHelper =
                                        MainDatabaseClass.getInstance(Utility.activity as Context)
                                }
                                // The chosen address is written as JSON, the login row is updated
                                // in Room, and then it is read back. That way
                                // Constant.modelLoginSignUp holds what was actually stored, which
                                // the adapter and onSelect later read.
                                Constant.modelLoginSignUp!!.homeLocation = Gson().toJson(
                                    homePlaceLocation
                                )
                                //Room
                                Constant.dbHelper.databaseInterface()
                                    .UpdateLoginInRoom(Constant.modelLoginSignUp)
                                //Room
                                Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface()
                                    .GetAllLoginData()

                                return null
                            }

                            override fun onPostExecute(aVoid: Void?) {
                                super.onPostExecute(aVoid)
                                // Runs on the main thread after the Room write, so the redraw sees
                                // the new homeLocation.
                                rvHomeAddresses.adapter = addressAdapter
                                addressAdapter?.notifyDataSetChanged()
                                // Under MODE_SELECT or MODE_ADD, a stored homeLocation means the
                                // pick succeeded, so the screen closes with RESULT_OK. Without
                                // MODE it stays open.
                                if (intent.hasExtra(MODE) && (intent.getIntExtra(
                                        MODE,
                                        0
                                    ) == MODE_SELECT || intent.getIntExtra(
                                        MODE, 0
                                    ) == MODE_ADD) && Constant.modelLoginSignUp!!.homeLocation != null
                                ) {
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            }
                        }.execute()

                    } else if (!response.body()!!.status!! && response.body()!!
                            .statusCode != null && response.body()!!.statusCode != null && response.body()!!
                            .statusCode == 1
                    ) {
                        // statusCode 1 with a false status means the change was refused; only the
                        // message is shown and nothing local changes.
                        Utility.AlertDialogCommon(
                            resources.getString(R.string.dialoghome_message_booking_running)
                        ) { alertDialog: AlertDialog ->
                            alertDialog.dismiss()
                        }
                    } else if (response.body()!!.statusCode == 2) {
                        val message = resources.getString(R.string.WrongAddressId)
                        Utility.AlertDialogCommon(message) { alertDialog: AlertDialog ->
                            alertDialog.dismiss()
                            // The reload runs only after the driver dismisses the dialog,
                            // replacing the list with the server's current addresses.
                            getHomeAddresses()
                        }

                    }
                }
            }

            override fun onFailure(call: Call<ModelCommon?>, t: Throwable) {}
        })
    }


    /**
     * Deletes the address on the server. On success, it clears the stored current home if it was
     * this one and drops the row locally. statusCode 1 shows the booking-running message.
     * statusCode 2 shows the missing-address message and then reloads the list.
     */
    fun deleteAddress(homePlaceLocation: HomePlaceLocation) {
        val body = JsonObject()
        body.addProperty("companyId", 1)
        body.addProperty("id", homePlaceLocation.id)
        body.addProperty("driverId", Utility.GetDriverId())

        val main = Api.CreateApiMyNode(true)
        main.deleteHomeAddress(Utility.GetJwtToken(), body).enqueue(object : Callback<ModelCommon?> {

            override fun onResponse(call: Call<ModelCommon?>, response: Response<ModelCommon?>) {

                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.status!!) {

                        object : AsyncTask<Void?, Void?, Void?>() {
                            override fun doInBackground(vararg voids: Void?): Void? {
                                if (Constant.dbHelper == null) {
                                    Constant.dbHelper =
                                        MainDatabaseClass.getInstance(Utility.activity as Context)
                                }
                                // The stored home is cleared to "" only if its parsed value equals
                                // the deleted one under HomePlaceLocation's equals. A blank string
                                // then means no current home, as onSelect expects.
                                if (Constant.modelLoginSignUp!!.homeLocation != null && !Constant.modelLoginSignUp!!.homeLocation!!.isBlank()) {
                                    val homeAddress = Gson().fromJson<HomePlaceLocation>(
                                        Constant.modelLoginSignUp!!.homeLocation,
                                        HomePlaceLocation::class.java
                                    )
                                    if (homeAddress == homePlaceLocation) Constant.modelLoginSignUp!!.homeLocation =
                                        ""
                                }
                                //Room
                                Constant.dbHelper.databaseInterface()
                                    .UpdateLoginInRoom(Constant.modelLoginSignUp)
                                //Room
                                Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface()
                                    .GetAllLoginData()
                                return null
                            }

                            override fun onPostExecute(aVoid: Void?) {
                                super.onPostExecute(aVoid)
                                // remove uses equals and takes out the first matching entry only,
                                // after the Room write has finished.
                                homeAddressList.remove(homePlaceLocation)
                                rvHomeAddresses.adapter = addressAdapter
                                addressAdapter?.notifyDataSetChanged()

                                // The empty layout is swapped in only when the last row is
                                // deleted; otherwise both layouts keep their current visibility.
                                if (homeAddressList.isEmpty()) {
                                    layoutAddresses.visibility = LinearLayout.GONE
                                    layoutNoAddress.visibility = LinearLayout.VISIBLE
                                }
                            }
                        }.execute()

                    } else if (!response.body()!!.status!! && response.body()!!
                            .statusCode != null && response.body()!!.statusCode != null && response.body()!!
                            .statusCode == 1
                    ) {
                        Utility.AlertDialogCommon(
                            resources.getString(R.string.dialoghome_message_booking_running)
                        ) { alertDialog: AlertDialog ->
                            alertDialog.dismiss()
                        }
                    } else if (response.body()!!.statusCode == 2) {
                        val message = resources.getString(R.string.HomeAddressDoesnotExist)
                        Utility.AlertDialogCommon(message) { alertDialog: AlertDialog ->
                            alertDialog.dismiss()
                            getHomeAddresses()
                        }

                    }
                }
            }

            override fun onFailure(call: Call<ModelCommon?>, t: Throwable) {}
        })
    }

    /**
     * Loads all addresses and the server's current home for this driver. The list and layouts are
     * updated on the main thread right away. The current home is saved to Room in the background,
     * and the adapter is redrawn once that finishes.
     */
    private fun getHomeAddresses() {
        val body = JsonObject()
        body.addProperty("companyId", 1)
        body.addProperty("driverId", Utility.GetDriverId())

        val main = Api.CreateApiMyNode(true)
        main.getHomeAddress(Utility.GetJwtToken(), body)
            .enqueue(object : Callback<HomeAddressResponse?> {

                override fun onResponse(
                    call: Call<HomeAddressResponse?>,
                    response: Response<HomeAddressResponse?>
                ) {

                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.status!!) {
                            object : AsyncTask<Void?, Void?, Void?>() {
                                override fun doInBackground(vararg voids: Void?): Void? {
                                    if (Constant.dbHelper == null) {
                                        Constant.dbHelper =
                                            MainDatabaseClass.getInstance(Utility.activity as Context)
                                    }
                                    // The current home is kept only if both its address and id are
                                    // non-blank. For example, id "a1" with a blank address stores
                                    // "". So the tick and onSelect treat it as no home set.
                                    Constant.modelLoginSignUp!!.homeLocation = if(response.body()!!
                                            .currentHomeAddress != null && !response.body()!!
                                        .currentHomeAddress!!.address.isNullOrBlank() && !response.body()!!
                                        .currentHomeAddress!!.id.isNullOrBlank()) Gson().toJson(response.body()!!
                                        .currentHomeAddress)  else ""
                                    //Room
                                    Constant.dbHelper.databaseInterface()
                                        .UpdateLoginInRoom(Constant.modelLoginSignUp)
                                    //Room
                                    Constant.modelLoginSignUp =
                                        Constant.dbHelper.databaseInterface().GetAllLoginData()
                                    return null
                                }

                                // The tick follows the current home once it is stored.
                                override fun onPostExecute(aVoid: Void?) {
                                    addressAdapter?.notifyDataSetChanged()
                                }
                            }.execute()

                            // The list is replaced only when data is non-empty. With empty or null
                            // data, the old rows stay in homeAddressList, but the empty layout
                            // hides them.
                            if (response.body() != null && response.body()!!.data != null && !response.body()!!
                                    .data!!.isEmpty()
                            ) {
                                homeAddressList.clear()
                                homeAddressList.addAll(response.body()!!.data!!)
                                layoutAddresses.visibility = LinearLayout.VISIBLE
                                layoutNoAddress.visibility = LinearLayout.GONE
                            } else {
                                layoutAddresses.visibility = LinearLayout.GONE
                                layoutNoAddress.visibility = LinearLayout.VISIBLE
                            }
                            // Rebinding the same adapter and notifying redraws the refilled rows;
                            // it is skipped when the list is empty.
                            if (homeAddressList.isNotEmpty()) {
                                rvHomeAddresses.adapter = addressAdapter
                                addressAdapter?.notifyDataSetChanged()
                            }
                            // Under MODE_ADD, any current home reported by the server closes the
                            // screen with RESULT_OK. This check runs right after the background
                            // save is started, without waiting for it to finish.
                            if (intent.hasExtra(MODE) && intent.getIntExtra(
                                    MODE, 0
                                ) == MODE_ADD && response.body()!!.currentHomeAddress != null
                            ) {
                                setResult(RESULT_OK, intent)
                                finish()
                            }

                        } else {
                            // A false status shows the empty layout but leaves homeAddressList and
                            // the stored home unchanged.
                            layoutAddresses.visibility = LinearLayout.GONE
                            layoutNoAddress.visibility = LinearLayout.VISIBLE
                        }
                    } else {
                        layoutAddresses.visibility = LinearLayout.GONE
                        layoutNoAddress.visibility = LinearLayout.VISIBLE
                    }
                }

                // On a network failure, a generic error dialog is shown and the empty layout
                // replaces the list. The list contents stay as they were.
                override fun onFailure(call: Call<HomeAddressResponse?>, t: Throwable) {
                    Utility.AlertDialogCommon(resources.getString(R.string.SomethingWentWrong)) { alertDialog: AlertDialog ->
                        alertDialog.dismiss()
                    }
                    layoutAddresses.visibility = LinearLayout.GONE
                    layoutNoAddress.visibility = LinearLayout.VISIBLE
                }
            })
    }

    /**
     * Every view here sets its own listener in initViews, so nothing routes clicks through this
     * override.
     */
    override fun onClick(v: View?) {

    }

    /**
     * Returns this screen itself as the Activity that ActivityBase asks for.
     */
    override fun SetActivity(): Activity {
        return this
    }



}
