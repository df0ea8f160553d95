/*
 * Handles the confirmation dialog for a completed slide. Yes triggers the driver-side collect
 * call, and No closes the dialog and resets the slider.
 */
package com.zenberel.driver.Fragment

import androidx.appcompat.app.AlertDialog

import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Utility.Utility

class SlideCompleteDialogListener(private val fragment: RestBookingFragment,private val selectedPosition:Int):Utility.setOnclickListeners {
  override fun clickedYes(alertDialog: AlertDialog) {
    // The booking's index in modelUpcomingBooking.data is passed on, and that index is -1 if the
    // booking is absent.
    Utility.DriverSideCollectApiCall(0.0f, 0.0f, 0.0f, Constant.modelUpcomingBooking.data.indexOf(fragment.onGoingBookings[selectedPosition]), "", -1, "")
    alertDialog.dismiss()
  }

  override fun clickedNo(alertDialog: AlertDialog) {
    alertDialog.dismiss()
    fragment.binding.slideButtonJobDetails.resetSlider()
  }
}
