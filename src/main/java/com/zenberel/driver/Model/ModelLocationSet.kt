/*
 * Gson maps a location response carrying a status flag, a numeric status code and ZoneData; data
 * has no default, so direct construction must pass it.
 */
package com.zenberel.driver.Model

import com.google.gson.annotations.SerializedName

data class ModelLocationSet(
    @SerializedName("status")
    val status: Boolean? = false,

    @SerializedName("data")
    val data: ZoneData?,

    @SerializedName("statusCode")
    val statusCode: Int? = 0
)
