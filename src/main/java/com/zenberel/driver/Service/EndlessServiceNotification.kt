/*
 * Builds the ongoing notification used by the endless service. It registers a high-importance
 * channel first, then fills a Notification.Builder bound to that channel ID. The message text
 * becomes both the channel description and the notification body.
 */
package com.zenberel.driver.Service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication

fun log(msg: String) { Log.d("ENDLESS-SERVICE", msg)}


fun createNotification(message: String): Notification
{
    val notChannelID = "ENDLESS SERVICE CHANNEL"

    val notificationManager = MyApplication.getAppContext()
        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // This runs on every call. Re-registering an existing channel ID only updates its name and
    // description, so changes to importance, lights or vibration here apply only to a channel that
    // does not exist yet.
    val channel = NotificationChannel(
        notChannelID,
        MyApplication.getAppContext().getString(R.string.app_name),
        NotificationManager.IMPORTANCE_HIGH // importance must be LOW or higher
    ).apply {
        description = message
        enableLights(true)
        lightColor = Color.RED
        enableVibration(true)
        vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
    }
    notificationManager.createNotificationChannel(channel)

    val builder: Notification.Builder =
        Notification.Builder(
            MyApplication.getAppContext(),
            notChannelID
        )

    return builder
        .setContentTitle(MyApplication.getAppContext().getString(R.string.app_name))
        .setContentText(message)
        .setPriority(Notification.PRIORITY_DEFAULT)
        .setOngoing(true)
        .setShowWhen(true)
        .setAutoCancel(true)
        .apply {
            setSmallIcon(R.drawable.ic_notification)
            setColor(MyApplication.getAppContext().getResources().getColor(R.color.black).toInt())
        }
        .build()
}
