/*
 * Persists the service's ServiceState in its own private preferences file so it can be read back
 * later. The state is stored as the enum constant's name, and reads default to STOPPED when
 * nothing has been saved.
 */
package com.zenberel.driver.Service

import android.content.Context
import android.content.SharedPreferences

private const val name = "SPYSERVICE_KEY"
private const val key = "SPYSERVICE_STATE"

fun setServiceState(context: Context, state: ServiceState)
{
    val sharedPrefs = getPreferences(context)
    sharedPrefs.edit().let {
        it.putString(key, state.name)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new state.
        it.apply()
    }
}

fun getServiceState(context: Context): ServiceState
{
    val sharedPrefs = getPreferences(context)
    val value = sharedPrefs.getString(key, ServiceState.STOPPED.name)
    // valueOf throws IllegalArgumentException for a stored name that matches no constant, so
    // renaming STARTED or STOPPED breaks reading values saved earlier.
    return ServiceState.valueOf(value!!)
}

private fun getPreferences(context: Context): SharedPreferences
{
  return context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
