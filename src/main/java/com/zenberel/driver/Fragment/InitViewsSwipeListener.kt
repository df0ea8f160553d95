/*
 * Lets the driver step through ongoing bookings by swiping. A right swipe selects the previous
 * booking and a left swipe selects the next one. Each swipe moves the order-number adapter's
 * selectedPosition, redraws the adapter and passes the new index and booking to selectBooking.
 * Swipes do nothing while the fragment is detached, the slider is animating, the job-details
 * slider is complete or a call is in progress.
 */
package com.zenberel.driver.Fragment

import androidx.fragment.app.FragmentActivity

import com.zenberel.driver.Utility.OnSwipeTouchListener

class InitViewsSwipeListener (private val fragment: RestBookingFragment,activity: FragmentActivity?):
    OnSwipeTouchListener(activity) {
  override fun onSwipeRight() {
    if (fragment.isAdded && !fragment.isSliderAnimating && !fragment.binding.slideButtonJobDetails.isCompleted() && !fragment.isCallOnGoing && fragment.orderNumberAdapter != null && !fragment.isCallOnGoing) {
      // The index must be above 0 and not -1. With 4 bookings, index 2 moves to 1, and index 0
      // stays put.
      if (fragment.orderNumberAdapter?.selectedPosition != null && fragment.onGoingBookings != null && fragment.onGoingBookings.isNotEmpty() && fragment.orderNumberAdapter?.selectedPosition != 0 && fragment.orderNumberAdapter?.selectedPosition != -1 && fragment.onGoingBookings[fragment.orderNumberAdapter?.selectedPosition!! - 1] != null) {
        fragment.orderNumberAdapter?.let {
          it.selectedPosition = fragment.orderNumberAdapter?.selectedPosition!! - 1
        }
        fragment.orderNumberAdapter?.notifyDataSetChanged()
        fragment.selectBooking(
          fragment.orderNumberAdapter!!.selectedPosition,
          fragment.onGoingBookings[fragment.orderNumberAdapter!!.selectedPosition]
        )
      }
    }
  }
  override fun onSwipeLeft() {
    if (fragment.isAdded && !fragment.isSliderAnimating && !fragment.binding.slideButtonJobDetails.isCompleted() && !fragment.isCallOnGoing && fragment.orderNumberAdapter != null) {
      if (!fragment.isSliderAnimating && !fragment.binding.slideButtonJobDetails.isCompleted() && !fragment.isCallOnGoing) {
        // The index must be below size - 1. With 4 bookings, index 2 moves to 3 and index 3 stays
        // put, while -1 moves to 0.
        if (fragment.orderNumberAdapter?.selectedPosition != null && fragment.onGoingBookings != null && fragment.onGoingBookings.isNotEmpty() && fragment.orderNumberAdapter?.selectedPosition!! < fragment.onGoingBookings.size - 1 && fragment.onGoingBookings[fragment.orderNumberAdapter?.selectedPosition!! + 1] != null) {
          fragment.orderNumberAdapter?.let {
            it.selectedPosition = fragment.orderNumberAdapter?.selectedPosition!! + 1
          }
          fragment.orderNumberAdapter?.notifyDataSetChanged()
          fragment.selectBooking(
            fragment.orderNumberAdapter!!.selectedPosition,
            fragment.onGoingBookings[fragment.orderNumberAdapter!!.selectedPosition]
          )
        }
      }
    }
  }
}
