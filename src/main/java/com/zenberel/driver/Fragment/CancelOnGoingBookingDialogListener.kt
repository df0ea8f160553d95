/*
 * Handles the two buttons of a dialog for an ongoing booking. Yes calls
 * Utility.DriverSideCollectApiCall with zero amounts, empty strings and -1. No closes the dialog
 * and also finishes the current activity if it is an ActivityBookingDetail.
 */
package com.zenberel.driver.Fragment

import androidx.appcompat.app.AlertDialog

import com.zenberel.driver.Activity.ActivityBookingDetail
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Utility.Utility

class CancelOnGoingBookingDialogListener(
    private val fragment: RestBookingFragment,
    private val selectedPosition: Int
) : Utility.setOnclickListeners {

    override fun clickedYes(alertDialog: AlertDialog) {
        Utility.DriverSideCollectApiCall(
            0.0F,
            0.0F,
            0.0F,
            Constant.modelUpcomingBooking.data.indexOf(fragment.onGoingBookings[selectedPosition]),
            "",
            -1,
            ""
        )
        alertDialog.dismiss()
    }

    override fun clickedNo(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        if (Utility.activity != null && Utility.activity is ActivityBookingDetail) {
            Utility.activity.finish()
        }
    }

}
