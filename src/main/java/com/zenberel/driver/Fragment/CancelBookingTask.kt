/*
 * Applies the server's reply to a booking cancellation. doInBackground acts only on a successful
 * status: it clears the running-booking flag in the shared login model, saves it to Room, and
 * posts two blocks to Constant.handler. The first removes the booking from the shared upcoming
 * list, and the second stops the fragment's timers. onPostExecute then either broadcasts
 * BOOKING_SHUFFLE on success or shows the error dialog that matches statusCode.
 */
package com.zenberel.driver.Fragment

import android.content.Intent
import android.os.AsyncTask

import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.MainDatabaseClass
import com.zenberel.driver.Model.ModelSwitch
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility

class CancelBookingTask(
    private val response: ModelSwitch?,
    private val fragment: RestBookingFragment,
    private val selectedPosition: Int
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg voids: Void?): Void? {
        // Throws if response is null. All local cleanup runs only on a successful status;
        // failures are handled in onPostExecute.
        if (response!!.status) {
            if (Constant.dbHelper == null) {
                Constant.dbHelper = MainDatabaseClass.getInstance(fragment.activity)
            }
            // Zero marks no booking as running. The change reaches storage only through the Room
            // update below.
            Constant.modelLoginSignUp.isBookingRunning = 0

            Constant.handler.post {
                // The lookup uses selectedPosition in fragment.onGoingBookings, while the removal
                // is from the shared list. An out-of-range index or a missing model is only logged
                // here.
                try {
                    Constant.modelUpcomingBooking.data.remove(fragment.onGoingBookings[selectedPosition])
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Once the last booking is removed, the shared model and
                // MyApplication.ArrayBookingList are set to null, so later readers must handle
                // null.
                if (Constant.modelUpcomingBooking.data.isEmpty()) {
                    Constant.modelUpcomingBooking = null
                    MyApplication.ArrayBookingList = null
                }
            }

            Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp)

            Constant.handler.post {
                // For isRestaurant null, compareTo yields null, which is not 0, so the wait timer
                // is stopped for null as well as for any value other than 1.
                if (fragment.onGoingBookings[selectedPosition].isRestaurant?.compareTo(1) != 0) {
                    fragment.showWaitTimer(false, -1)
                }
                fragment.showTripDistanceTimer(false, -1)
                fragment.startPaymentWaitTimer(selectedPosition, false)
            }
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)

        if (!response!!.status) {
            // Status codes outside 1 to 7 show no dialog.
            when (response.statusCode) {
                1 -> Utility.AlertDialogCommon(
                    fragment.resources.getString(R.string.ActivityBookingDetailsError1)
                ) { dialog -> dialog?.dismiss() }
                2 -> Utility.AlertDialogCommon(
                    fragment.resources.getString(R.string.ActivityBookingDetailsError2)
                ) { dialog -> dialog?.dismiss() }
                3 -> Utility.AlertDialogCommon(
                    fragment.resources.getString(R.string.ActivityBookingDetailsError3)
                ) { dialog -> dialog?.dismiss() }
                4 -> Utility.AlertDialogCommon(
                    fragment.resources.getString(R.string.ActivityBookingDetailsError4)
                ) { dialog -> dialog?.dismiss() }
                5 -> Utility.AlertDialogCommon(
                    fragment.resources.getString(R.string.ActivityBookingDetailsError5)
                ) { dialog -> dialog?.dismiss() }
                6 -> Utility.AlertDialogCommon(
                    fragment.resources.getString(R.string.ActivityBookingDetailsError6)
                ) { dialog -> dialog?.dismiss() }
                7 -> Utility.AlertDialogCommon(
                    fragment.resources.getString(R.string.ActivityBookingDetailsError7)
                ) { dialog -> dialog?.dismiss() }
            }
        } else {

            // Sent only on success, from onPostExecute. The handler blocks posted above may not
            // have run yet.
            val intent = Intent(Receivers.BOOKING_SHUFFLE)
            fragment.activity?.sendBroadcast(intent)
        }
    }
}
