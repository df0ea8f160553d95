/*
 * Zone details from a location response: previous and current zone IDs, a device token, an Int
 * queue-zone flag defaulting to 0, and an optional driver queue list.
 */
package com.zenberel.driver.Model

import com.google.gson.annotations.SerializedName

data class ZoneData(
    @SerializedName("oldZoneId")
    val oldZoneID: String? = "",

    @SerializedName("zoneId")
    val zoneID: String? = "",

    @SerializedName("deviceToken")
    val deviceToken: String? = "",

    @SerializedName("isQueueZone")
    val isQueueZone: Int? = 0,

    @SerializedName("driverQueue")
    val driverQueue: List<DriverQueue>?
)
