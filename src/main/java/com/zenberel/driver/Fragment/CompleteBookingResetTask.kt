/*
 * Clears isBookingRunning in the shared login model and saves it to Room off the main thread. The
 * database helper is created first if it is still null.
 */
package com.zenberel.driver.Fragment

import android.os.AsyncTask

import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.MainDatabaseClass

class CompleteBookingResetTask(
    private val fragment: RestBookingFragment
) : AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg voids: Void?): Void? {
        if (Constant.dbHelper == null) {
            Constant.dbHelper = MainDatabaseClass.getInstance(fragment.activity)
        }
        Constant.modelLoginSignUp.apply {
            isBookingRunning = 0
        }
        // Persists the whole shared login model, not just the flag, so any other unsaved changes
        // on it are written too.
        Constant.dbHelper.databaseInterface().UpdateLoginInRoom(Constant.modelLoginSignUp)
        return null
    }
}
