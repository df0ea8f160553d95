/*
 * Gson model holding a driver's list of COD transaction records, defaulting to an empty list, and
 * a nullable Float current balance.
 */
package com.zenberel.driver.Model

import com.google.gson.annotations.SerializedName

data class Data (

  @SerializedName("driverCODTransactions"                                   ) var driverCODTransactions                                   : ArrayList<DriverCODTransactions>   = arrayListOf(),
  @SerializedName("currentBal"                                   ) var currentBal                                   : Float?                            = null

)
