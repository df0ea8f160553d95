/*
 * Clears isBookingRunning in the shared login model and writes the model to Room on the worker
 * thread. The database helper is created first if it is still null.
 */
package com.zenberel.driver.Fragment

import android.os.AsyncTask

import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.MainDatabaseClass

class CancelOnGoingBookingResetTask(
    private val fragment: RestBookingFragment
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg voids: Void?): Void? {
        if (Constant.dbHelper == null) {
            Constant.dbHelper = MainDatabaseClass.getInstance(fragment.activity)
        }
        Constant.modelLoginSignUp.apply {
            isBookingRunning = 0
        }
        // Room rejects database access on the main thread by default, which is why this write
        // stays in doInBackground.
        Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp)
        return null
    }

}
