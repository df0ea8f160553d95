/*
 * Counts down to a booking's pickup once per second and shows the remaining time, in green, in one
 * of two pickup-date views of a RestBookingFragment. Each tick writes the formatted time into
 * element 0 of the shared string array, then into the restaurant view when the selected booking's
 * isRestaurant is non-null and non-zero, hiding the other view. On finish the view instead shows
 * the booking's pickupTime in white, formatted by Utility.ConvertDateFormat.
 */
package com.zenberel.driver.Fragment

import android.os.CountDownTimer
import android.view.View
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Model.ModelUpcomingBooking
import com.zenberel.driver.R
import com.zenberel.driver.Utility.Utility
import java.util.concurrent.TimeUnit

/**
 * The tick interval is fixed at 1000 ms; selectedPosition indexes fragment.onGoingBookings, and
 * laterBookingTime needs at least one element.
 */
class PickupWaitTimer(
    millisInFuture: Long,
    private val fragment: RestBookingFragment,
    private val laterBookingTime: Array<String>,
    private val selectedPosition: Int
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
       // UI updates are skipped while the fragment is detached, since its resources and binding
       // need a host; the timer itself keeps running.
       if (fragment.activity!=null && fragment.isAdded)
        {
            // Each value is the whole remaining time in that unit, not a remainder, so the % 60
            // and % 24 steps below strip off the larger units.
            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)

            val newHour = hours.toInt() % 60
            val newMinute = minutes.toInt() % 60
            val newSecond = seconds.toInt() % 60

            // Example: 90,061,000 ms gives days 1 and hours 25, so the first branch yields "1 days
            // 1 : 1 : 1"; 3,725,000 ms gives hours 1 and "1 : 2 : 5"; 125,000 ms gives hours 0 and
            // "2 : 5". Exactly 24 hours falls to the middle branch as "24 : 0 : 0".
            laterBookingTime[0] = if (hours > 24) {
                // Hours left over after the whole days
                "$days days ${hours % 24} : $newMinute : $newSecond"
            } else if (hours > 0 || minutes > 60) {
                "$newHour : $newMinute : $newSecond"
            } else {
                "$newMinute : $newSecond"
            }

            if (fragment.onGoingBookings[selectedPosition].isRestaurant != null && (fragment.onGoingBookings[selectedPosition].isRestaurant
                    ?: 0) != 0) {
                fragment.binding.tvRestPickupDate.setTextColor(
                    fragment.resources.getColor(R.color.Green)
                )
                fragment.binding.tvRestPickupDate.text = laterBookingTime[0]
                fragment.binding.tvPickupDate.visibility = View.GONE
                fragment.binding.tvRestPickupDate.visibility = View.VISIBLE
            } else {
                fragment.binding.tvPickupDate.setTextColor(
                    fragment.resources.getColor(R.color.Green)
                )

                fragment.binding.tvPickupDate.setText(
                    laterBookingTime[0]
                )

                fragment.binding.tvPickupDate.visibility = View.VISIBLE
                fragment.binding.tvRestPickupDate.visibility = View.GONE
            }
        }
    }

    override fun onFinish() {
        try {
        // Views change only when the global upcoming-booking data is non-empty and
        // selectedPosition lies inside onGoingBookings; otherwise the last countdown text stays,
        // and exceptions are printed rather than rethrown.
        if(Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.data != null && Constant.modelUpcomingBooking.data.isNotEmpty())
        {
            if (fragment.onGoingBookings != null && fragment.onGoingBookings.isNotEmpty() && fragment.onGoingBookings.size > selectedPosition) {
                if (fragment.onGoingBookings[selectedPosition].isRestaurant != null &&
                    (fragment.onGoingBookings[selectedPosition].isRestaurant ?: 0) != 0
                ) {

                    fragment.binding.tvRestPickupDate.text = Utility.ConvertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        fragment.onGoingBookings[selectedPosition].pickupTime, "1"
                    )
                    fragment.binding.tvRestPickupDate.setTextColor(fragment.resources.getColor(R.color.White))
                    fragment.binding.tvPickupDate.visibility = View.GONE
                    fragment.binding.tvRestPickupDate.visibility = View.VISIBLE

                } else {
                    fragment.binding.tvPickupDate.text = Utility.ConvertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        fragment.onGoingBookings[selectedPosition].pickupTime, "1"
                    )

                    fragment.binding.tvPickupDate.setTextColor(fragment.resources.getColor(R.color.White))
                    fragment.binding.tvPickupDate.visibility = View.VISIBLE
                    fragment.binding.tvRestPickupDate.visibility = View.GONE
                }
            }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
