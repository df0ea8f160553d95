/*
 * Counts down the wait on the route to the restaurant in one-second ticks. Each tick saves the
 * remaining time under ArrivedRouteSecond, sets a display-mode flag in elapsedMins[0], and shows
 * the time as colored HTML with a zoom pulse in txtArriveRoute while moving the progress ring.
 * onFinish closes the route dialog, stops the static estimatedArrivalWaitTime timer, stores '1'
 * for PickupArrivalRouteTime and hides the timer layout. For the first booking of the upcoming
 * sequence in status 7 with an empty waitingAtRestaurant, it then either stops the sound or opens
 * the driver-arrive-route dialog.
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
import com.zenberel.driver.Utility.Utility.GetPreferenceS
import com.zenberel.driver.Utility.Utility.SavePreference

import java.util.concurrent.TimeUnit

/**
 * Index 0 of the caller's elapsedMins is written and read again within each tick, so the array
 * needs at least one element.
 */
class ArriveRouteCountDownTimer(
    millisInFuture: Long,
    private val elapsedMins: IntArray,
    private val fragment: RestBookingFragment,
    private val progressBarCircle: CircularProgressIndicator
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // With hours wrapping at 24, 3,725,000 ms splits into sec 5, min 2 and hrs 1.
        var sec = (millisUntilFinished / 1000).toInt() % 60
        var min = (millisUntilFinished / (60 * 1000) % 60).toInt()
        var hrs = (millisUntilFinished / (60 * 60 * 1000) % 24).toInt()
        // Once any hour remains, the flag is -1 (red mode); under an hour it holds the minutes
        // left.
        if (hrs > 0) {
            SavePreference(
                "ArrivedRouteSecond",
                (TimeUnit.HOURS.toMillis(hrs.toLong()) + TimeUnit.SECONDS.toMillis(
                    sec.toLong()
                ) + TimeUnit.MINUTES.toMillis(min.toLong())).toString()
            )
            elapsedMins[0] = -1
        } else {
            SavePreference(
                "ArrivedRouteSecond",
                (TimeUnit.SECONDS.toMillis(sec.toLong()) + TimeUnit.MINUTES.toMillis(min.toLong())).toString()
            )
            elapsedMins[0] = min
        }

        // In red mode the shown time is one second ahead, with carries, so 0 h 59 m 59 s becomes
        // 01 : 00 : 00.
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
            // In the other branch the shown time is one second behind: 60,500 ms is shown as 00 :
            // 59. The flag becomes -1 only at exactly 0 min 0 s.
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
            elapsedMins[0] = if (min - 1 == -1 && sec == 0) -1 else 0

        }

        val formattedTime = when {
            hrs > 24 -> fragment.getString(R.string.days) + " " + hrs + " : " + min + " : " + sec
            // Single-character parts are padded, so hrs 1, min 5 and sec 9 render as 01 : 05 : 09.
            hrs > 0 || min > 60 -> ((if (hrs.toString().length > 1) hrs else "0$hrs").toString() + " : " + (if (min.toString().length > 1) min else "0$min") + " : " + if (sec.toString().length > 1) sec else "0$sec")
            else -> ((if (min.toString().length > 1) min else "0$min").toString() + " : " + if (sec.toString().length > 1) sec else "0$sec")
        }

        Log.d("GIUGFG", "2==> $sec")
        val timer: String
        // Red mode spans the ring over 60 and fills it to 60 minus the seconds.
        if (elapsedMins[0] < 0) {
            progressBarCircle.setMaxProgress(60.0)
            progressBarCircle.setCurrentProgress((progressBarCircle.getMaxProgress() - sec))
            timer =
                "<center><font color=" + Utility.activity.resources.getColor(R.color.red) + ">" + formattedTime + "</font></center>"

        } else {
            // Otherwise the fill is the current maximum minus the minutes left, so a maximum of 60
            // with 12 minutes left shows 48.
            progressBarCircle.setCurrentProgress((progressBarCircle.getMaxProgress() - min))
            timer = "<center><font color=" + Utility.activity.resources.getColor(R.color.colorFloatTimerDot) + ">" + formattedTime + "</font></center>"

        }

        if (sec >= 0) {
            fragment.binding.txtArriveRoute.text =
                Html.fromHtml(timer)
            fragment.binding.txtArriveRoute.setAnimation(
                AnimationUtils.loadAnimation(
                    MyApplication.getAppContext(),
                    R.anim.zoom_in
                )
            )

            // The Handler uses the looper of the thread running onTick, and the zoom-out follows
            // the zoom-in by 100 ms.
            val handler = Handler()
            handler.postDelayed({
                fragment.binding.txtArriveRoute.setAnimation(
                    AnimationUtils.loadAnimation(
                        MyApplication.getAppContext(),
                        R.anim.zoom_out
                    )
                )
            }, 100)
        } else {
            fragment.binding.txtArriveRoute.text = ""
        }
        // The reason key is cleared on every tick, so onFinish reads '1' only if it was set after
        // the last tick, and '2' marks the route wait as running.
        SavePreference(
            "ArrivedRouteReason",
            ""
        )
        SavePreference(
            "PickupArrivalRouteTime",
            "2"
        )
    }

    override fun onFinish() {
        if (fragment.alertDialogRoute != null) {
            fragment.alertDialogRoute?.dismiss()
            fragment.stopSound()
            fragment.alertDialogRoute = null
        }
        if (RestBookingFragment.estimatedArrivalWaitTime != null) {
            RestBookingFragment.estimatedArrivalWaitTime?.cancel()
            RestBookingFragment.estimatedArrivalWaitTime = null
        }

        SavePreference(
            "PickupArrivalRouteTime",
            "1"
        )
        fragment.binding.RelArriveRouteTime.setVisibility(View.GONE)

        // This throws unless Constant.modelUpcomingBooking is non-null and selectedPosition is a
        // valid index into onGoingBookings.
        if ((fragment.onGoingBookings[fragment.selectedPosition]).bookingId ==
            Constant.modelUpcomingBooking!!.getBookingSequences()[0].toString()
        ) {
            if ((fragment.onGoingBookings[fragment.selectedPosition]).status != null && (fragment
                    .onGoingBookings[fragment.selectedPosition]).status!! == 7
            ) {
                if ((fragment.onGoingBookings[fragment.selectedPosition]).waitingAtRestaurant == "") {
                    // A saved reason of '1' only silences the sound; any other value cancels this
                    // timer and opens the route dialog.
                    if (GetPreferenceS("ArrivedRouteReason") == "1") {
                        fragment.stopSound()
                    } else {
                        cancel()
                        if (RestBookingFragment.estimatedArrivalWaitTime != null) {
                            RestBookingFragment.estimatedArrivalWaitTime?.cancel()
                            RestBookingFragment.estimatedArrivalWaitTime = null
                            fragment.binding.RelArriveRouteTime.setVisibility(View.GONE)
                        }

                        fragment.AlertDialogDriverArriveRoute()
                    }
                } else {
                    fragment.binding.RelArriveRouteTime.setVisibility(View.GONE)
                    if (RestBookingFragment.estimatedArrivalWaitTime != null) {
                        RestBookingFragment.estimatedArrivalWaitTime?.cancel()
                    }
                }
            } else {
                fragment.binding.RelArriveRouteTime.setVisibility(View.GONE)
                if (RestBookingFragment.estimatedArrivalWaitTime != null) {
                    RestBookingFragment.estimatedArrivalWaitTime?.cancel()
                }
            }
        } else {
            fragment.stopSound()
            fragment.binding.RelArriveRouteTime.setVisibility(View.GONE)
            if (RestBookingFragment.estimatedArrivalWaitTime != null) {
                RestBookingFragment.estimatedArrivalWaitTime?.cancel()
            }
        }
    }
}
