/*
 * Runs the arrival-at-restaurant countdown shown on RestBookingFragment. CountDownTimer calls
 * onTick once a second. Each tick stores the time left under BreakSecond, writes a mode into
 * elapsedMins[0] that the display and the progress ring both read, then shows a coloured HTML
 * string in txtDemo. onFinish stops the shared estimatedPickupArrivalWaitTime timer and any pickup
 * dialog, then uses the selected booking to decide whether to ask the driver for an arrival
 * reason.
 */
package com.zenberel.driver.Fragment

import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Utility

import java.util.concurrent.TimeUnit

/**
 * The first argument is passed to CountDownTimer as the total duration in milliseconds, with a
 * 1000 ms tick, and onTick later overwrites it with whole seconds left. elapsedMins is a one-slot
 * array, so the caller can see the mode written on each tick.
 */
class ArriveRstCountDownTimer(
    private var seconds: Long,
    private val elapsedMins: IntArray,
    private val fragment: RestBookingFragment,
    private val progressBarCircle: CircularProgressIndicator
) : CountDownTimer(seconds, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 125_400 ms left gives seconds 125, second 5, minute 2 and hour 0. Hour is taken
        // modulo 24.
        seconds = millisUntilFinished / 1000
        var second = (seconds % 60).toInt()
        var minute = (seconds / 60 % 60).toInt()
        var hour = (seconds / (60 * 60) % 24).toInt()
        // With an hour or more left, the full h:m:s is stored in milliseconds and the slot is set
        // to -1. That selects the counting-up branch and the red ring below.
        if (hour > 0) {
            val mSecond = TimeUnit.SECONDS.toMillis(second.toLong()) +
                    TimeUnit.MINUTES.toMillis(minute.toLong()) +
                    TimeUnit.HOURS.toMillis(hour.toLong())
            Utility.SavePreference("BreakSecond", mSecond.toString())
            elapsedMins[0] = -1
        } else {
            val mSecond = TimeUnit.SECONDS.toMillis(second.toLong()) +
                    TimeUnit.MINUTES.toMillis(minute.toLong())
            Utility.SavePreference("BreakSecond", mSecond.toString())
            // Under an hour, only m:s is stored and the slot holds the minute count, so it is
            // never negative here.
            elapsedMins[0] = minute
        }
        // A negative slot moves the shown value up one second, carrying into minutes and hours.
        // Otherwise the value steps down one second and borrows a minute when the seconds drop
        // below zero.
        if (elapsedMins[0] < 0) {
            second += 1
            if (second >= 60) {
                minute += 1
                second = 0
            }

            if (minute >= 60) {
                hour += 1
                minute = 0
                second = 0
            }

            if (hour > 24) {
                hour = 0
                minute = 0
                second = 0
            }
        } else {
            second -= 1
            if (second < 0) {
                minute -= 1
                second = 59
            }

            if (minute > 60) {
                hour -= 1
                minute = 0
                second = 60
            }

            if (hour > 24) {
                hour = 0
                minute = 0
                second = 60
            }

            // The slot becomes -1 only when the stepped value reaches 0 minutes and 0 seconds, for
            // example with 1 s left, which turns the ring red. Any other value sets it to 0.
            if (minute - 1 == -1 && second == 0) {
                elapsedMins[0] = -1
            } else {
                elapsedMins[0] = 0
            }
        }
        val elapsedTime: String
        elapsedTime = if (hour > 24) {
            val str = fragment.getString(R.string.days) + " " + hour + " : " + minute + " : " + second
            str
        } else {
            // Under an hour the text is mm : ss with zero padding, so minute 2 and second 4 give
            // 02 : 04. Otherwise it is hh : mm : ss.
            if (hour <= 0 && minute <= 60) {
                val str = "" + (if (minute.toString().length > 1) minute else "0$minute") + " : " + (if (second.toString().length > 1) second else "0$second")
                str
            } else {
                val str = "" + (if (hour.toString().length > 1) hour else "0" + hour) + " : " + (if (minute.toString().length > 1) minute else "0$minute") + " : " + (if (second.toString().length > 1) second else "0$second")
                str
            }
        }
        Log.d("GIUGFG", "1==> $second")
        val remainingTimeInCircle: String
        val timeColor: String
        // In red mode the ring's range is fixed at 60 and it fills as the seconds fall, so second
        // 15 shows 45 of 60. Otherwise the ring is made visible and kept full.
        if (elapsedMins[0] < 0) {
            progressBarCircle.maxProgress = 60.0
            progressBarCircle.currentProgress = progressBarCircle.maxProgress - second
            timeColor = Utility.activity.resources.getColor(R.color.red).toString()
            remainingTimeInCircle =
                "<center><font color=$timeColor>" + elapsedTime + "</font></center>"
        } else {
            progressBarCircle.visibility = View.VISIBLE
            progressBarCircle.currentProgress = progressBarCircle.maxProgress.toDouble()
            timeColor = Utility.activity.resources.getColor(R.color.colorFloatTimerDot).toString()
            remainingTimeInCircle =
                "<center><font color=$timeColor>" + elapsedTime + "</font></center>"
        }
        if (second >= 0) {
            fragment.binding.txtDemo.text = Html.fromHtml(remainingTimeInCircle)
            // The text gets a zoom-in animation that is replaced by zoom-out 100 ms later, so the
            // text pulses on each tick.
            fragment.binding.txtDemo.animation = AnimationUtils.loadAnimation(
                MyApplication.getAppContext(),
                R.anim.zoom_in
            )
            Handler().postDelayed({
                fragment.binding.txtDemo.animation = AnimationUtils.loadAnimation(
                    MyApplication.getAppContext(),
                    R.anim.zoom_out
                )
            }, 100)
        } else {
            fragment.binding.txtDemo.text = ""
        }

        // Each tick sets PickupArrivalRstTime to 2 and clears ArrivedRestaurantReason. onFinish
        // then sets the first to 1 and reads the second.
        Utility.SavePreference("PickupArrivalRstTime", "2")
        Utility.SavePreference("ArrivedRestaurantReason", "")
    }

    override fun onFinish() {
        // The shared static timer is cancelled and nulled, and the pickup dialog is dismissed with
        // its sound stopped.
        if (RestBookingFragment.estimatedPickupArrivalWaitTime != null) {
            RestBookingFragment.estimatedPickupArrivalWaitTime?.cancel()
            RestBookingFragment.estimatedPickupArrivalWaitTime = null
            fragment.binding.RelArriveTime.visibility = View.GONE
        }
        if (fragment.alertDialogPick != null) {
            if (fragment.alertDialogPick != null) {
                fragment.alertDialogPick!!.dismiss()
            }
            fragment.stopSound()
            fragment.alertDialogPick = null
        }
        Utility.SavePreference("PickupArrivalRstTime", "1")
        // The reason dialog appears only when all of these hold: the selected booking matches the
        // first bookingSequences entry, its status is 3, its driverArrivedRestaurantReason is
        // empty, and the preference is not 1. Every other path cancels the shared timer and hides
        // RelArriveTime.
        if (Constant.modelUpcomingBooking.bookingSequences != null) {
            if (fragment.onGoingBookings[fragment.selectedPosition]!!.bookingId == Constant.modelUpcomingBooking.bookingSequences[0].toString()
                    .toString()
            ) {
                if (fragment.onGoingBookings[fragment.selectedPosition]!!.status != null && fragment.onGoingBookings[fragment.selectedPosition]!!.status == 3) {
                    if (fragment.onGoingBookings[fragment.selectedPosition]!!.driverArrivedRestaurantReason == "") {
                        if (Utility.GetPreferenceS("ArrivedRestaurantReason") != "1") {
                            cancel()
                            fragment.binding.RelArriveTime.visibility = View.GONE
                            fragment.AlertDialogDriverArriveRst()
                        }
                    } else {
                        RestBookingFragment.estimatedPickupArrivalWaitTime?.cancel()
                        fragment.binding.RelArriveTime.visibility = View.GONE
                    }
                } else {
                    RestBookingFragment.estimatedPickupArrivalWaitTime?.cancel()
                    fragment.binding.RelArriveTime.visibility = View.GONE
                }
            } else {
                fragment.stopSound()
                RestBookingFragment.estimatedPickupArrivalWaitTime?.cancel()
                fragment.binding.RelArriveTime.visibility = View.GONE
            }
        } else {
            fragment.stopSound()
            RestBookingFragment.estimatedPickupArrivalWaitTime?.cancel()
            fragment.binding.RelArriveTime.visibility = View.GONE
        }
        cancel()
    }

}
