/*
 * Gson maps a wallet response with a status flag, a Data payload and a number under JSON key
 * "long"; absent keys stay null.
 */
package com.zenberel.driver.Model

import com.google.gson.annotations.SerializedName

data class ModelCodWallet(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("data")
    var data: Data? = null,
    @SerializedName("long")
    var long: Double? = null,
)
