/*
 * Handles the server's reply to a driver location update. On a successful reply whose status is
 * true, it moves the MQTT subscription from the old zone's driver_queue_ topic to the new one. It
 * then copies the returned driver queue into ActivityMain's static list, or hides the queue views
 * when the queue is empty. Next it stores and broadcasts the sync time, and asks ActivityMain to
 * re-pair the driver when the server's device token does not match. Every step reads shared state
 * in Constant, ActivityMain and Utility, so that state must be set up before a reply arrives.
 */
package com.zenberel.driver.Service

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.hivemq.client.mqtt.datatypes.MqttQos
import com.zenberel.driver.Activity.ActivityMain
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Model.ModelLocationSet
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LastLocationUpdateCallback : Callback<ModelLocationSet?> {
    override fun onResponse(
        call: Call<ModelLocationSet?>,
        response: Response<ModelLocationSet?>,
    ) {
        // Non-success replies and empty bodies are dropped without any change, as in onFailure.
        if (response.isSuccessful && response.body() != null) {
            val status = response.body()!!.status


            // A false status skips every step below, including the sync-time save.
            if (status!!) {

                // when both zone ids are set and differ, unsubscribe the old zone channel
                // and subscribe the new zone channel

                if (response.body()?.data?.zoneID != null && response.body()?.data?.oldZoneID != null) {
                    // Example: zoneID "12" with oldZoneID "7" leaves driver_queue_7 and joins
                    // driver_queue_12 with exactly-once QoS, while equal ids such as "7" and "7"
                    // match neither branch and change nothing.
                    if (
                        (!response.body()!!.data!!.zoneID.equals("", true)
                                &&
                                !response.body()!!.data!!.oldZoneID.equals("", true))
                        &&
                        (response.body()!!.data!!.zoneID != response.body()!!.data!!.oldZoneID)
                    ) {

                        if (Constant.mqttClient != null) {

                            Constant.hiveMqttClient.unSubscribe(
                                Constant.mqttClient,
                                "driver_queue_${response.body()!!.data!!.oldZoneID}"
                            )

                            Constant.hiveMqttClient.subscribe(
                                Constant.mqttClient,
                                "driver_queue_${response.body()!!.data!!.zoneID}",
                                MqttQos.EXACTLY_ONCE
                            )

                        }
                    } else if ((!response.body()!!.data!!.zoneID.equals("",true) && response.body()!!.data!!.oldZoneID.equals("",true))
                        || (response.body()!!.data!!.zoneID.equals("",true) && !response.body()!!.data!!.oldZoneID.equals("",true))
                    ) {
                        // Example: zoneID "12" with an empty oldZoneID only subscribes to
                        // driver_queue_12, and the reverse case below only unsubscribes from the
                        // old zone's topic.
                        if (!response.body()!!.data!!.zoneID.equals("", true) && response.body()!!.data!!.oldZoneID.equals(
                                "", true)
                        ) {
                            if (Constant.mqttClient != null) {
                                Constant.hiveMqttClient.subscribe(
                                    Constant.mqttClient,
                                    "driver_queue_${response.body()!!.data!!.zoneID}",
                                    MqttQos.EXACTLY_ONCE
                                )

                            }
                        } else if (!response.body()!!.data!!.oldZoneID.equals("",
                                true) && response.body()!!.data!!.zoneID.equals("", true)
                        ) {
                            if (Constant.mqttClient != null) {
                                Constant.hiveMqttClient.unSubscribe(
                                    Constant.mqttClient,
                                    "driver_queue_${response.body()!!.data!!.oldZoneID}"
                                )

                            }
                        }
                    }
                }

                // store the driver queue in the static list used across the app

                if (response.body()!!.data?.driverQueue != null
                    && !response.body()!!.data!!.driverQueue.isNullOrEmpty()
                ) {
                    // The old list is emptied before the reference is swapped to the server's
                    // list, so anything still holding the old list sees it empty.
                    ActivityMain.driverQueueList.clear()
                    ActivityMain.driverQueueList = response.body()!!.data!!.driverQueue
                    ActivityMain.isOfflineToOnline = false
                    ActivityMain.getInstance().carCountChange
                } else {
                    // A missing or empty queue resets the stored car count to "0".
                    Utility.SavePreference(arrayOf("CarCountNumber"), arrayOf("0"))

                    // Views are touched only while the app is in the foreground and an activity is
                    // current, and the id lookups confirm that activity holds the queue layout and
                    // top sheet before ActivityMain's references are hidden.
                    if (!Utility.isAppINBackground()) {
                        if (Utility.activity != null) {
                            val layoutDriverQueue =
                                Utility.activity.findViewById<RelativeLayout>(R.id.layoutdriverqueue)
                            val frameTopSheet = Utility.activity.findViewById<FrameLayout>(R.id.frame_top_sheet)
                            if (layoutDriverQueue != null) {
                                ActivityMain.layoutdriverqueue.visibility = View.GONE
                            }
                            if (frameTopSheet != null) {
                                ActivityMain.frame_top_sheet.visibility = View.GONE
                            }
                        }
                    }
                }

                // save the location sync time and broadcast it

                val currentTime = System.currentTimeMillis() //puting the current time in a variable
                // The same millisecond value goes to preferences and to the LocationUpdateTime
                // broadcast, so listeners and later reads agree.
                Utility.SavePreference(
                    "locationSyncTime",
                    currentTime.toString()
                ) //storing in shared preference
                MyApplication.getAppContext()
                    .sendBroadcast(Intent(Receivers.LocationUpdateTime).putExtra(
                        "locationSyncTime", currentTime))

                if (call.isExecuted) {
                    call.cancel()
                }

                // re-pair the driver when the server's device token is empty or differs from this device's
                if (response.body()!!.data?.deviceToken != null &&
                    response.body()!!.data?.deviceToken != Constant.FirebaseToken ||
                    response.body()!!.data?.deviceToken.equals("", false)
                ) {
                    // Since && binds tighter than ||, this runs when a non-null token differs from
                    // Constant.FirebaseToken or when the token is empty, and a null token alone
                    // does not trigger it.
                    ActivityMain.getInstance().RepairDriver()
                }
            }
        }
    }

    /**
     * Failures are ignored, so subscriptions and the queue stay as they were and locationSyncTime
     * keeps its last value.
     */
    override fun onFailure(
        call: Call<ModelLocationSet?>,
        t: Throwable,
    ) {
    }
}
