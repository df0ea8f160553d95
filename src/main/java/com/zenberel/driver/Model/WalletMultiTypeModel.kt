/*
 * Groups regular and COD wallet transactions in two lists, each empty by default.
 */
package com.zenberel.driver.Model

class WalletMultiTypeModel(
    val regularTransaction: List<ModelWallet.TransactionsArr> = ArrayList(),
    val codTransaction: List<DriverCODTransactions> = ArrayList(),
)
