package com.zenberel.driver.Activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject
import com.zenberel.driver.Adapter.AdapterPlacePicker
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Model.HomePlaceLocation
import com.zenberel.driver.Model.ModelCommon
import com.zenberel.driver.Model.ModelPlacePicker
import com.zenberel.driver.Model.PlacePickerDetail
import com.zenberel.driver.Networking.Api
import com.zenberel.driver.R
import com.zenberel.driver.Utility.ProgressBarLikeUber
import com.zenberel.driver.Utility.Utility
import com.zenberel.driver.databinding.ActivityAddHomePlaceBinding

import java.io.Serializable
import java.util.Random

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adds a home address, or edits the one passed as the "homeAddress" extra (HomePlaceLocation).
 * The place comes from a search (address/get, then address/set for its coordinates) or from the
 * current location, and Save stores it with driver/go/home/addresses/save.
 *
 * Result: RESULT_OK with "homeLocationModel" (the saved HomePlaceLocation), or RESULT_CANCELED
 * with "error" (the message to show) when the server refuses or the call fails. Back gives
 * RESULT_CANCELED with no data.
 */
class ActivityAddHomePlace : ActivityBase() {

    private lateinit var binding: ActivityAddHomePlaceBinding
    private lateinit var progressBarLikeUber: ProgressBarLikeUber

    /** The address being edited, or null when adding. Its id and enableAccess are kept. */
    private var editHomeAddress: HomePlaceLocation? = null

    private var placeAddress: String? = null
    private var placeLat: Double? = null
    private var placeLng: Double? = null

    /** Suggestions, in the shape AdapterPlacePicker reads: one element holding the data list. */
    private val placePickerList = ArrayList<ModelPlacePicker>()
    private var adapterPlacePicker: AdapterPlacePicker? = null

    /** Tags the address/get and address/set calls of one search, like the street-pickup search. */
    private var sessionId = newSessionId()

    /** Set while the field is filled by code, so that no search starts. */
    private var isTextSetByCode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddHomePlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        progressBarLikeUber = ProgressBarLikeUber(binding.ProgressBarPlacePicker)
        binding.TextVehicleConfirmTitle.text = getString(R.string.ActivityAddHomeTitle)
        binding.EditAddSavePlace.hint = getString(R.string.ActivityAddHomeHint)
        binding.btnPlacePickerDone.text = getString(R.string.save)

        adapterPlacePicker = AdapterPlacePicker(placePickerList) { data -> onPlaceClicked(data) }
        binding.RecyclerPlacePicker.layoutManager = LinearLayoutManager(this)
        binding.RecyclerPlacePicker.adapter = adapterPlacePicker
        binding.RecyclerPlacePicker.visibility = View.GONE

        editHomeAddress = intent.getSerializableExtra("homeAddress") as? HomePlaceLocation
        if (editHomeAddress != null) {
            // Editing starts from the stored place, so Save works even without a new search.
            setPlace(editHomeAddress!!.address, editHomeAddress!!.lat, editHomeAddress!!.lng)
        } else {
            setCurrentLocation(false)
        }

        binding.EditAddSavePlace.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (isTextSetByCode || editable == null) return
                // Queries start at two characters, as in the street-pickup search.
                if (editable.toString().trim().length > 1) {
                    getPlaces(editable.toString().trim())
                } else {
                    showSuggestions(null)
                }
            }
        })

        binding.ImageBackPlacePicker.setOnClickListener(this)
        binding.ImgConfirmPickupMyLocation.setOnClickListener(this)
        binding.btnPlacePickerDone.setOnClickListener(this)
    }

    /** Shows the chosen place under the pin; Save is offered only once there is one. */
    private fun setPlace(address: String?, lat: Double?, lng: Double?) {
        placeAddress = address
        placeLat = lat
        placeLng = lng
        val hasPlace = !address.isNullOrBlank() && lat != null && lng != null
        binding.TextConfirmPickup.text = address ?: ""
        binding.LinearConfirmPickupBottom.visibility = if (hasPlace) View.VISIBLE else View.GONE
        binding.btnPlacePickerDone.visibility = if (hasPlace) View.VISIBLE else View.GONE
    }

    /**
     * Takes the tracked position (Constant.CurrentLat/Lng; 0 means unknown) and its street address
     * from the Geocoder. With showErrors, a missing position or address gives a toast.
     */
    private fun setCurrentLocation(showErrors: Boolean) {
        if (Constant.CurrentLat == 0.0 || Constant.CurrentLng == 0.0) {
            if (showErrors) Utility.Toast(getString(R.string.warn_unable_to_get_location))
            setPlace(null, null, null)
            return
        }
        binding.TextConfirmPickup.text = getString(R.string.ActivityAddHomeLoading)
        val address = Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng)
        if (address.isNullOrBlank()) {
            if (showErrors) Utility.Toast(getString(R.string.error_message_location))
            setPlace(null, null, null)
            return
        }
        setPlace(address, Constant.CurrentLat, Constant.CurrentLng)
    }

    private fun showSuggestions(data: List<ModelPlacePicker.Data>?) {
        placePickerList.clear()
        if (data.isNullOrEmpty()) {
            binding.RecyclerPlacePicker.visibility = View.GONE
        } else {
            val model = ModelPlacePicker()
            model.data = data
            placePickerList.add(model)
            binding.RecyclerPlacePicker.visibility = View.VISIBLE
        }
        adapterPlacePicker?.notifyDataSetChanged()
    }

    /** address/get {companyId, sessionId, address, driverId}: suggestions for the typed text. */
    private fun getPlaces(text: String) {
        progressBarLikeUber.startProgress()
        val body = JsonObject()
        body.addProperty("companyId", 1)
        body.addProperty("sessionId", sessionId)
        body.addProperty("address", text)
        body.addProperty("driverId", Utility.GetDriverId())

        Api.CreateApiMyNode(true).autoCompleteApi(Utility.GetJwtToken(), body)
            .enqueue(object : Callback<ModelPlacePicker?> {
                override fun onResponse(call: Call<ModelPlacePicker?>, response: Response<ModelPlacePicker?>) {
                    progressBarLikeUber.stopProgress()
                    // An answer for text that has since been cleared is dropped.
                    if (binding.EditAddSavePlace.text.toString().trim().length < 2) return
                    if (response.isSuccessful && response.body() != null) {
                        showSuggestions(response.body()!!.data)
                    } else {
                        showSuggestions(null)
                    }
                }

                override fun onFailure(call: Call<ModelPlacePicker?>, t: Throwable) {
                    progressBarLikeUber.stopProgress()
                    Log.d("Throwable  ------- > ", t.toString())
                }
            })
    }

    /**
     * address/set {companyId, sessionId, title, address, driverId}: the coordinates of a tapped
     * suggestion. A new session starts after it, as a search session ends with its pick.
     */
    private fun onPlaceClicked(data: ModelPlacePicker.Data) {
        Utility.hideSoftKeyboard()
        showSuggestions(null)
        isTextSetByCode = true
        binding.EditAddSavePlace.setText(data.title ?: data.address ?: "")
        isTextSetByCode = false
        binding.TextConfirmPickup.text = getString(R.string.ActivityAddHomeLoading)

        progressBarLikeUber.startProgress()
        val body = JsonObject()
        body.addProperty("companyId", 1)
        body.addProperty("sessionId", sessionId)
        body.addProperty("title", data.title)
        body.addProperty("address", data.address)
        body.addProperty("driverId", Utility.GetDriverId())
        sessionId = newSessionId()

        Api.CreateApiMyNode(true).setAddressApiCall(Utility.GetJwtToken(), body)
            .enqueue(object : Callback<PlacePickerDetail?> {
                override fun onResponse(call: Call<PlacePickerDetail?>, response: Response<PlacePickerDetail?>) {
                    progressBarLikeUber.stopProgress()
                    val place = response.body()
                    if (response.isSuccessful && place != null && place.status == true && place.lat != null && place.lng != null) {
                        setPlace(if (place.address.isNullOrBlank()) data.address else place.address, place.lat, place.lng)
                    } else {
                        // The previous place stays chosen.
                        binding.TextConfirmPickup.text = placeAddress ?: ""
                        Utility.Toast(getString(R.string.error_message_location))
                    }
                }

                override fun onFailure(call: Call<PlacePickerDetail?>, t: Throwable) {
                    progressBarLikeUber.stopProgress()
                    binding.TextConfirmPickup.text = placeAddress ?: ""
                    Utility.Toast(getString(R.string.error_message_location))
                }
            })
    }

    /**
     * driver/go/home/addresses/save {companyId, driverId, id (only when editing), address, lat,
     * long}. The home list screen reloads either way and shows the saved dialog or the error.
     */
    private fun saveHomeAddress() {
        if (placeAddress.isNullOrBlank() || placeLat == null || placeLng == null) {
            Utility.Toast(getString(R.string.please_enter_full_address))
            return
        }
        val homePlaceLocation = HomePlaceLocation(
            editHomeAddress?.id, placeAddress, editHomeAddress?.enableAccess, placeLat, placeLng
        )
        val body = JsonObject()
        body.addProperty("companyId", 1)
        body.addProperty("driverId", Utility.GetDriverId())
        if (!homePlaceLocation.id.isNullOrBlank()) body.addProperty("id", homePlaceLocation.id)
        body.addProperty("address", homePlaceLocation.address)
        body.addProperty("lat", homePlaceLocation.lat)
        body.addProperty("long", homePlaceLocation.lng)

        binding.btnPlacePickerDone.isEnabled = false
        progressBarLikeUber.startProgress()
        Api.CreateApiMyNode(true).saveHomeAddress(Utility.GetJwtToken(), body)
            .enqueue(object : Callback<ModelCommon?> {
                override fun onResponse(call: Call<ModelCommon?>, response: Response<ModelCommon?>) {
                    progressBarLikeUber.stopProgress()
                    binding.btnPlacePickerDone.isEnabled = true
                    val result = response.body()
                    if (response.isSuccessful && result != null && result.status == true) {
                        setResult(
                            RESULT_OK,
                            Intent().putExtra("homeLocationModel", homePlaceLocation as Serializable)
                        )
                        finish()
                        return
                    }
                    val message = when (result?.statusCode) {
                        1 -> getString(R.string.dialoghome_message_booking_running)
                        2 -> getString(R.string.HomeAddressDoesnotExist)
                        else -> getString(R.string.SomethingWentWrong)
                    }
                    finishWithError(message)
                }

                override fun onFailure(call: Call<ModelCommon?>, t: Throwable) {
                    progressBarLikeUber.stopProgress()
                    binding.btnPlacePickerDone.isEnabled = true
                    finishWithError(getString(R.string.SomethingWentWrong))
                }
            })
    }

    private fun finishWithError(message: String) {
        setResult(RESULT_CANCELED, Intent().putExtra("error", message))
        finish()
    }

    private fun newSessionId(): String = String.format("%04d", Random().nextInt(10000))

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.Image_back_place_picker -> {
                setResult(RESULT_CANCELED)
                finish()
            }
            R.id.Img_confirm_pickup_my_location -> setCurrentLocation(true)
            R.id.btn_Place_Picker_Done -> saveHomeAddress()
        }
    }

    override fun SetActivity(): Activity {
        return this
    }
}
