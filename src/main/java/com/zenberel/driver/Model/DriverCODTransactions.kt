/*
 * Gson model of one cash-on-delivery transaction record, each field read from the JSON key named
 * in its SerializedName annotation. Every field is nullable and defaults to null; the type,
 * outstanding balance and amount are whole-number Ints, and the create date stays an unparsed
 * String.
 */
package com.zenberel.driver.Model

import com.google.gson.annotations.SerializedName

data class DriverCODTransactions (

  @SerializedName("booking_id"                                   ) var bookingId                                   : String? = null,
  @SerializedName("dBookId"                                   ) var dBookId                                   : String? = null,
  @SerializedName("cod_transaction_type"                                   ) var codTransactionType                                   : Int?    = null,
  @SerializedName("cod_transaction_outstanding_balance"                                   ) var codTransactionOutstandingBalance                                   : Int?    = null,
  @SerializedName("cod_transaction_amount"                                   ) var codTransactionAmount                                   : Int?    = null,
  @SerializedName("cod_transaction_create_date"                                   ) var codTransactionCreateDate                                   : String?    = null
)
