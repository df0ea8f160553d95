/*
 * Lists saved home addresses, marks the one stored as home in the cached login record, and
 * forwards select, edit and delete taps to an optional listener. Construction makes sure the
 * shared database helper exists and starts a background load of the login data into
 * Constant.modelLoginSignUp; when that finishes, the whole list is rebound. Each bind parses the
 * stored homeLocation JSON and compares ids to decide whether the tick shows. Rows bound before
 * the load ends therefore lack the tick until that refresh.
 */
package com.zenberel.driver.Adapter

import android.content.Context
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.MainDatabaseClass
import com.zenberel.driver.Model.HomePlaceLocation
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.databinding.ItemHomeAddressBinding

class AdapterHomeAddress : RecyclerView.Adapter<AdapterHomeAddress.HomeAddressHolder> {

    /**
     * Each callback receives the HomePlaceLocation of the row that was tapped.
     */
    interface OnHomeAddressSelectedListener {
        fun onSelect(homeAddress: HomePlaceLocation)
        fun onEdit(homeAddress: HomePlaceLocation)
        fun onDelete(homeAddress: HomePlaceLocation)
    }

    private val context: Context
    private val homeAddressList: List<HomePlaceLocation>
    private val onHomeAddressSelectedListener: OnHomeAddressSelectedListener?


    class HomeAddressHolder(val binding: ItemHomeAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    constructor(
        context: Context,
        homeAddressList: List<HomePlaceLocation>,
        onHomeAddressSelectedListener: OnHomeAddressSelectedListener?
    ) {
        this.context = context
        this.homeAddressList = homeAddressList
        this.onHomeAddressSelectedListener = onHomeAddressSelectedListener
        // The helper is a shared static created on first use from the application context, and the
        // background load below calls it, so it must be set before execute().
        if (Constant.dbHelper == null) {
            Constant.dbHelper = MainDatabaseClass.getInstance(MyApplication.getAppContext())
        }
        // Load the stored login data in the background to know the selected home address
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg voids: Void?): Void? {
                // This assignment happens on a background thread, and onPostExecute refreshes the
                // rows once it finishes so that rows already bound show the tick.
                Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData()
                return null
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                this@AdapterHomeAddress.notifyDataSetChanged()
            }
        }.execute()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAddressHolder {
        val binding = ItemHomeAddressBinding.inflate(LayoutInflater.from(context), parent, false)
        return HomeAddressHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeAddressHolder, position: Int) {
        val homePlaceLocation = homeAddressList[position]
        // The login data is read on every bind rather than kept, so a later change to
        // Constant.modelLoginSignUp shows on the next bind.
        val selectedAddress = Constant.modelLoginSignUp?.homeLocation
        var defaultHomeAddress: HomePlaceLocation? = null
        // A null or blank homeLocation skips parsing and leaves defaultHomeAddress null, so no row
        // gets the tick.
        if (Constant.modelLoginSignUp != null &&
            selectedAddress?.isNotBlank() == true
        ) {
            val gson = Gson()
            defaultHomeAddress =
                gson.fromJson(Constant.modelLoginSignUp.homeLocation, HomePlaceLocation::class.java)
        }
        // The tick shows only when the stored id is non-blank and equals the row id. A stored "12"
        // marks the row with id "12" and hides it on "13", and a blank stored id matches no row.
        holder.binding.ivSelectedAddress.visibility =
            if (defaultHomeAddress != null && defaultHomeAddress.id?.isNotBlank() == true && defaultHomeAddress.id == homePlaceLocation.id)
                View.VISIBLE
            else View.GONE
        holder.binding.tvHomeAddress.text = homePlaceLocation.address
        // The edit and delete buttons are hidden only when enableAccess is exactly 0; null or any
        // other value, such as 1, shows them.
        holder.binding.layoutAddressButtons.visibility =
            if (homePlaceLocation.enableAccess == null || homePlaceLocation.enableAccess != 0) View.VISIBLE
            else View.GONE

        // All three handlers use a null-safe call, so without a listener every tap is ignored.
        holder.itemView.setOnClickListener {
            onHomeAddressSelectedListener?.onSelect(homePlaceLocation)
        }

        holder.binding.tvEditHomeAddress.setOnClickListener {
            onHomeAddressSelectedListener?.onEdit(homePlaceLocation)
        }

        holder.binding.tvDeleteHomeAddress.setOnClickListener {
            onHomeAddressSelectedListener?.onDelete(homePlaceLocation)
        }
    }

    override fun getItemCount(): Int {
        return homeAddressList.size
    }
}
