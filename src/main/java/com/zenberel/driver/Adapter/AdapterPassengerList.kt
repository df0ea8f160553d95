/*
 * Binds each passenger of one stop into a row with a colored state label, name, email and phone.
 * The stop's isStopArrived flag and each passenger's isPickup flag pick the label's color and
 * wording, and the stop address fills the string's format slot. Tapping the label starts
 * directions and may open the overlay-permission screen, and tapping the phone icon opens the
 * dialer. The optional selected passenger's row blinks when the list holds more than one row.
 */
package com.zenberel.driver.Adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.driver.Activity.ActivityBookingDetail
import com.zenberel.driver.Model.LocationJson
import com.zenberel.driver.R
import com.zenberel.driver.Utility.Utility
import com.zenberel.driver.databinding.ItemPassengerDetailsBinding

/**
 * stopLocation is shared by every row, so all rows show the same address and arrival state; when
 * selectedPassenger is null, no row blinks.
 */
class AdapterPassengerList(private val context: Context,
                           private val stopLocation: LocationJson,
                           private val passengerList: List<AdapterMultiStops.ModelPassenger>,
                           private val selectedPassenger: AdapterMultiStops.ModelPassenger? = null) :
    RecyclerView.Adapter<AdapterPassengerList.PassengerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerHolder {
        val binding = ItemPassengerDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return PassengerHolder(binding)
    }

    override fun onBindViewHolder(holder: PassengerHolder, position: Int) {
        val passengerModel = passengerList[position]

        //Animation
        if (selectedPassenger != null && itemCount > 1 &&
            passengerModel.passenger.passengerName == selectedPassenger.passenger.passengerName
        ) {
            // Rows are matched by passenger name, so every row whose name equals the selected
            // one's blinks. The fade plays once and then 3 reversed repeats at 310 ms each, about
            // 1240 ms in all.
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.repeatCount = 3
            anim.repeatMode = Animation.REVERSE
            anim.duration = 310

            // Start animating the layout
            holder.itemView.startAnimation(anim)
        }

        // With isStopArrived 0, a pickup row is dark green and a drop row is light red; any other
        // value, including 1, turns the label gray.
        holder.binding.tvPassengerState.setBackgroundColor(context.resources.getColor(when (stopLocation.isStopArrived) {
            0 -> if (passengerModel.isPickup) R.color.dialog_dark_green else R.color.dialog_light_red
            else -> R.color.gray
        }))

        // Only isStopArrived 1 picks the past-tense strings; every other value uses the pending
        // wording, so a value such as 2 gives a gray label with pending text.
        holder.binding.tvPassengerState.text = when (stopLocation.isStopArrived) {
            1 -> String.format(if (passengerModel.isPickup) context.getString(R.string.title_passenger_pickedup_from)
            else context.getString(R.string.title_passenger_dropped_at), stopLocation.address)

            else -> String.format(if (passengerModel.isPickup) context.getString(R.string.title_passenger_pickup_from)
            else context.getString(R.string.title_passenger_drop_at), stopLocation.address)
        }

        // Opens directions to the stop, which needs both coordinates to be non-null. If overlay
        // permission is missing, it also opens that settings screen (request code REQUEST_CODE_FOR_OVERLAY_SCREEN); only
        // ActivityNotFoundException is caught.
        holder.binding.tvPassengerState.setOnClickListener {
            // Directions open before the permission check, so they start even when the overlay
            // settings screen follows.
            Utility.OpenGoogleMapDirection(stopLocation.locationLat!!, stopLocation.locationLng!!)

            try {
                if (!Settings.canDrawOverlays(Utility.activity)) {
                    val intent2 = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + Utility.activity?.packageName))
                    Utility.activity.startActivityForResult(intent2, ActivityBookingDetail.REQUEST_CODE_FOR_OVERLAY_SCREEN)
                }
            } catch (ex: ActivityNotFoundException) {
                ex.printStackTrace()
            }
        }

        // Name and email count whitespace-only values as missing, but the phone check below counts
        // only null or empty as missing. Hiding each layout keeps a reused row from showing the
        // previous passenger's value.
        if (!passengerModel.passenger.passengerName.isNullOrBlank()) {
            holder.binding.tvPassengerName.text = passengerModel.passenger.passengerName
            holder.binding.layoutPassengerName.visibility = View.VISIBLE
        } else {
            holder.binding.layoutPassengerName.visibility = View.GONE
        }

        if (!passengerModel.passenger.passengerEmail.isNullOrBlank()) {
            holder.binding.tvPassengerEmail.text = passengerModel.passenger.passengerEmail
            holder.binding.layoutPassengerEmail.visibility = View.VISIBLE
        } else {
            holder.binding.layoutPassengerEmail.visibility = View.GONE
        }

        if (!passengerModel.passenger.passengerPhone.isNullOrEmpty()) {
            holder.binding.tvPassengerPhone.text = passengerModel.passenger.passengerPhone
            holder.binding.layoutPassengerPhone.visibility = View.VISIBLE
            holder.binding.ivPassengerPhone.setOnClickListener {
                // Opens the dialer with the number filled in.
                val phoneNumber = passengerModel.passenger.passengerPhone!!
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse(when {
                    // A number starting with 0 is dialed unchanged; a number without any '+' gets
                    // one prepended, so 12345 becomes tel:+12345; a number with a '+' elsewhere is
                    // dialed as is.
                    phoneNumber.startsWith("0") -> if (phoneNumber.startsWith("+")) {
                        "tel:" + phoneNumber.replace("+", "")
                    } else "tel:$phoneNumber"

                    !phoneNumber.contains("+") -> "tel:+$phoneNumber"

                    else -> "tel:$phoneNumber"
                })
                context.startActivity(callIntent)
            }
        } else {
            holder.binding.layoutPassengerPhone.visibility = View.GONE
            // Holders are recycled, so without this the icon could still dial the number of a
            // passenger bound earlier.
            holder.binding.ivPassengerPhone.setOnClickListener(null)
        }
    }

    override fun getItemCount(): Int {
        return passengerList.size
    }

    class PassengerHolder(val binding: ItemPassengerDetailsBinding) : RecyclerView.ViewHolder(binding.root)
}
