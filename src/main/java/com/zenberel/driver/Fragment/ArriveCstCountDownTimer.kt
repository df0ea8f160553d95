/*
 * Counts down the wait after arriving at the customer in one-second ticks. Each tick saves the
 * remaining time to preferences, sets a display-mode flag in elapsedMins[0], and writes the time
 * as colored HTML with a zoom pulse into txtArriveCst while updating the progress ring. onFinish
 * closes the customer dialog, stops the static drop-arrival timer and marks the wait finished. It
 * then hides the timer layout and, for the first booking of the upcoming sequence in status 8 with
 * no recorded reason, opens the driver-arrived-customer dialog.
 */
package com.zenberel.driver.Fragment

import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Utility
import com.zenberel.driver.Utility.Utility.GetPreferenceS
import com.zenberel.driver.Utility.Utility.SavePreference

import java.util.concurrent.TimeUnit

/**
 * elapsedMins belongs to the caller and needs at least one element, because index 0 is rewritten
 * and read back within every tick.
 */
class ArriveCstCountDownTimer(
    millisInFuture: Long,
    private val elapsedMins: IntArray,
    private val fragment: RestBookingFragment,
    private val progressBarCircle: CircularProgressIndicator
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        SavePreference(
            "ArrivedCst",
            "2"
        )
        // The remaining time is split into clock parts, with hours wrapping at 24; for example
        // 3,725,000 ms gives sec 5, min 2 and hrs 1.
        var sec = (millisUntilFinished / 1000).toInt() % 60
        var min = (millisUntilFinished / (60 * 1000) % 60).toInt()
        var hrs = (millisUntilFinished / (60 * 60 * 1000) % 24).toInt()

        if (hrs > 0) {
            // The saved value is rebuilt from the wrapped parts, so any full days are dropped;
            // once hours remain, the flag becomes -1 and selects red mode.
            SavePreference(
                "ArrivedCstSecond",
                (TimeUnit.HOURS.toMillis(hrs.toLong()) + TimeUnit.SECONDS.toMillis(
                    sec.toLong()
                ) + TimeUnit.MINUTES.toMillis(min.toLong())).toString()
            )
            elapsedMins[0] = -1
        } else {
            SavePreference(
                "ArrivedCstSecond",
                (TimeUnit.SECONDS.toMillis(sec.toLong()) + TimeUnit.MINUTES.toMillis(min.toLong())).toString()
            )
            // Under an hour the flag holds the whole minutes left, which is never negative, so the
            // count-down branch is taken.
            elapsedMins[0] = min
        }
        // In red mode the shown time is one second ahead, carrying into minutes and hours: 1 h 59
        // m 59 s is shown as 02 : 00 : 00.
        if (elapsedMins[0] < 0) {
            sec += 1
            if (sec >= 60) {
                min += 1
                sec = 0
            }
            if (min >= 60) {
                hrs += 1
                min = 0
                sec = 0
            }
            if (hrs > 24) {
                hrs = 0
                min = 0
                sec = 0
            }
        } else {
            // One second less than the remainder is shown, borrowing a minute below zero, so
            // 60,500 ms (min 1, sec 0) is shown as 00 : 59.
            min = (millisUntilFinished / (60 * 1000) % 60).toInt()
            hrs = (millisUntilFinished / (60 * 60 * 1000) % 24).toInt()
            sec = sec - 1
            if (sec < 0) {
                min -= 1
                sec = 59
            }
            if (min > 60) {
                hrs -= 1
                min = 0
                sec = 60
            }
            if (hrs > 24) {
                hrs = 0
                min = 0
                sec = 60
            }
            // The flag turns red only for exactly 0 min 0 s, as happens at 1,000 ms left.
            elapsedMins[0] = if (min - 1 == -1 && sec == 0) -1 else 0
        }
        // Single-character parts get a leading zero, so hrs 1, min 5 and sec 9 render as 01 : 05 :
        // 09.
        val formattedTime = when {
            hrs > 24 -> fragment.getString(R.string.days) + " " + hrs + " : " + min + " : " + sec
            hrs > 0 || min > 60 -> ((if (hrs.toString().length > 1) hrs else "0$hrs").toString() + " : " + (if (min.toString().length > 1) min else "0$min") + " : " + if (sec.toString().length > 1) sec else "0$sec")
            else -> ((if (min.toString().length > 1) min else "0$min").toString() + " : " + if (sec.toString().length > 1) sec else "0$sec")
        }

        val timer: String
        // In red mode the ring spans 60 and fills to 60 minus the seconds; otherwise it is drawn
        // full at its current maximum.
        if (elapsedMins[0] < 0) {
            progressBarCircle.setMaxProgress(60.0)
            progressBarCircle.setCurrentProgress((progressBarCircle.getMaxProgress() - sec))
            timer =
                "<center><font color=" + Utility.activity.resources.getColor(R.color.red) + ">" + formattedTime + "</font></center>"

        } else {
            progressBarCircle.setCurrentProgress((progressBarCircle.getMaxProgress()))
            timer = "<center><font color=" + Utility.activity.resources.getColor(R.color.colorFloatTimerDot) + ">" + formattedTime + "</font></center>"

        }

        if (sec >= 0) {
            fragment.binding.txtArriveCst.text =
                Html.fromHtml(timer)
            fragment.binding.txtArriveCst.setAnimation(
                AnimationUtils.loadAnimation(
                    MyApplication.getAppContext(),
                    R.anim.zoom_in
                )
            )

            // Handler() binds to the looper of the thread running onTick, and the zoom-out posted
            // 100 ms after the zoom-in gives a pulse every second.
            val handler = Handler()
            handler.postDelayed(Runnable {
                fragment.binding.txtArriveCst.setAnimation(
                    AnimationUtils.loadAnimation(
                        MyApplication.getAppContext(),
                        R.anim.zoom_out
                    )
                )
            }, 100)
        } else {
            fragment.binding.txtArriveCst.text = ""
        }
        // Every tick stores '2' as the running mark ('1' is stored in onFinish) and clears the
        // reason key, so onFinish sees '1' only if it was written after the last tick.
        SavePreference(
            "PickupArrivalCstTime",
            "2"
        )
        SavePreference(
            "ArrivedCustomerReason",
            ""
        )
    }

    override fun onFinish() {

        if (fragment.alertDialogCustomer != null) {
            fragment.alertDialogCustomer?.dismiss()
            fragment.stopSound()
            fragment.alertDialogCustomer = null
        }

        if (RestBookingFragment.estimatedDropArrivalWaitTime != null) {
            RestBookingFragment.estimatedDropArrivalWaitTime?.cancel()
            RestBookingFragment.estimatedDropArrivalWaitTime = null
        }
        SavePreference(
            "PickupArrivalCstTime",
            "1"
        )

        fragment.binding.RelArriveCstTime.setVisibility(View.GONE)
        // This throws unless Constant.modelUpcomingBooking is non-null and selectedPosition is a
        // valid index into onGoingBookings.
        if ((fragment.onGoingBookings[fragment.selectedPosition]).bookingId ==
            Constant.modelUpcomingBooking!!.getBookingSequences()[0].toString()
        ) {
            if ((fragment.onGoingBookings[fragment.selectedPosition]).status != null && (fragment
                    .onGoingBookings[fragment.selectedPosition]).status!! == 8
            ) {
                if ((fragment.onGoingBookings[fragment.selectedPosition]).driverArrivedCustomerReason == "") {
                    // With no reason saved on the booking or in preferences, this timer is
                    // cancelled and the arrival dialog opens.
                    if (GetPreferenceS("ArrivedCustomerReason") != "1") {
                        cancel()
                        if (RestBookingFragment.estimatedDropArrivalWaitTime != null) {
                            RestBookingFragment.estimatedDropArrivalWaitTime?.cancel()
                            RestBookingFragment.estimatedDropArrivalWaitTime = null
                            fragment.binding.RelArriveCstTime.setVisibility(View.GONE)
                        }

                        fragment.AlertDialogDriverArriveCustomer()
                    }
                } else {
                    fragment.binding.RelArriveCstTime.setVisibility(View.GONE)
                    if (RestBookingFragment.estimatedDropArrivalWaitTime != null) {
                        RestBookingFragment.estimatedDropArrivalWaitTime?.cancel()
                    }
                }
            } else {
                fragment.binding.RelArriveCstTime.setVisibility(View.GONE)
                if (RestBookingFragment.estimatedDropArrivalWaitTime != null) {
                    RestBookingFragment.estimatedDropArrivalWaitTime?.onFinish()
                }
            }
        } else {
            fragment.stopSound()
            fragment.binding.RelArriveCstTime.setVisibility(View.GONE)
            if (RestBookingFragment.estimatedDropArrivalWaitTime != null) {
                RestBookingFragment.estimatedDropArrivalWaitTime?.onFinish()
            }
        }
    }
}
