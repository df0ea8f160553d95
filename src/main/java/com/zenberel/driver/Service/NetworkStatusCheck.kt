/*
 * While the logged-in driver is marked online, checks connectivity in a fixed order (no network,
 * then no GPS, then a 2G connection) and reacts to the first problem found with a dialog and
 * audio. The dialog is shown only over an ActivityBase screen other than the splash screen. Audio
 * starts only when no booking is running and is stopped otherwise. When all checks pass,
 * Utility.returnIsDialogVisible is called and the player is stopped.
 */
package com.zenberel.driver.Service

import android.util.Log

import com.zenberel.driver.Activity.ActivityBase
import com.zenberel.driver.Activity.ActivitySplashScreen
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.R
import com.zenberel.driver.Utility.Utility

internal fun EndlessService.checkNetworkStatus() {

    // The network class is read before the online check, so it is computed even for offline
    // drivers.
    val network: String = mGetNetworkClass(this.applicationContext)

    // isDriverOnline is compared to "1" ignoring case, and a null value or any other value skips
    // every check.
    if (Constant.modelLoginSignUp != null &&
        Constant.modelLoginSignUp.isDriverOnline != null &&
        Constant.modelLoginSignUp.isDriverOnline.equals("1", true)
    ) {

        try {

            if (Constant.modelLoginSignUp.isBookingRunning == 0) {
                // Runs on every pass before the connectivity checks, chosen by whether a booking
                // is running.
                playAudioWhenAirplaneModeOn()
            } else {
                stopMediaPlayer()
            }


            if (!isNetworkConnected()) {
                Log.d("Endless>>>", "Network disconnected.")
                if (Utility.activity is ActivityBase && Utility.activity !is ActivitySplashScreen) {
                    Utility.AlertDialogCommonForDataOff(
                        Utility.activity.getString(
                            R.string.network_unavailable
                        ),
                        R.drawable.ic_no_internet
                    )
                }

                if (Constant.modelLoginSignUp.isBookingRunning == 0) {

                    startMediaPlayer()
                } else {

                    stopMediaPlayer()
                }

            } else if (!isGPSAvailable()) {
                Log.d("Endless>>>", "GPS unavailable.")
                Log.d(
                    "CurrentLat",
                    "${Constant.CurrentLat} ${Constant.CurrentLng}"
                )
                if (Utility.activity is ActivityBase && Utility.activity !is ActivitySplashScreen) {

                    Utility.AlertDialogCommonForDataOff(
                        Utility.activity.getString(R.string.gps_unavailable),
                        R.drawable.ic_no_gps
                    )


                }

                if (Constant.modelLoginSignUp.isBookingRunning == 0) {

                    startMediaPlayer()
                } else {

                    stopMediaPlayer()
                }

            } else if (network == "2G") {
                // Reached only when the network is connected and GPS is available, and a 2G class
                // still counts as a problem.
                Log.d("Endless>>>", "Network speed: 2G.")
                if (Utility.activity is ActivityBase && Utility.activity !is ActivitySplashScreen) {
                    Utility.AlertDialogCommonForDataOff(
                        Utility.activity.getString(R.string.slow_network),
                        R.drawable.slow_network
                    )

                }

                if (Constant.modelLoginSignUp.isBookingRunning == 0) {

                    startMediaPlayer()
                } else {

                    stopMediaPlayer()
                }
            } else {
                Utility.returnIsDialogVisible()
                stopMediaPlayer()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
