/*
 * Adds the recorded trip distance and speeds from the local database to the completion request. It
 * then calls fragment.CompleteBookingApiCall with the position and the enriched jsonObject. Both
 * steps run on the worker thread.
 */
package com.zenberel.driver.Fragment

import android.os.AsyncTask

import com.google.gson.JsonObject
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.MainDatabaseClass
import com.zenberel.driver.Utility.Utility

class CompleteBookingTask(
    private val jsonObject: JsonObject,
    private val fragment: RestBookingFragment,
    private val selectedPosition: Int
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg voids: Void?): Void? {
        if (Constant.dbHelper == null) {
            Constant.dbHelper = MainDatabaseClass.getInstance(Utility.activity)
        }
        val actualTripDistance =
            Constant.dbHelper.databaseInterface().getActualTripDistance()
        // Converts metres to kilometres when distanceVariant is 0, otherwise to miles. For example, 3000
        // becomes 3.0 or about 1.864.
        if (actualTripDistance != null && actualTripDistance.actualTripDistance != null) {
            jsonObject.addProperty(
                "actualTravelledDistance",
                actualTripDistance.actualTripDistance / 1000.0 * if (Constant.modelLoginSignUp.distanceVariant == 0) 1.0 else 0.6213
            )
            // Speeds go into the request unchanged, while only the distance is converted.
            jsonObject.addProperty("minSpeed", actualTripDistance.actualMinimumSpeed)
            jsonObject.addProperty("topSpeed", actualTripDistance.actualMaximumSpeed)
        } else {
            // When no measurement exists, -1 stands as the distance and both speeds are 0.
            jsonObject.addProperty("actualTravelledDistance", -1f)
            jsonObject.addProperty("minSpeed", 0)
            jsonObject.addProperty("topSpeed", 0)
        }
        // jsonObject is changed in place before the call, so the same object reaches the fragment
        // with the new keys.
        fragment.CompleteBookingApiCall(selectedPosition, jsonObject)
        return null
    }
}
