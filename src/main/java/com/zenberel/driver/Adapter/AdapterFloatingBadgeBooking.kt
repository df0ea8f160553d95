/*
 * Shows a compact list of bookings in which each row's labels, time and address depend on the
 * booking's status code. Status 3 or 7 selects the pickup side: pickup label, pickup time and
 * first location. Status 8 selects drop labels, and any other code falls to the payment state with
 * a blank status. BookingItemHolder resolves every view once, so a bind only sets text and
 * visibility.
 */
package com.zenberel.driver.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenberel.driver.Model.ModelUpcomingBooking
import com.zenberel.driver.R
import com.zenberel.driver.Utility.Utility

/**
 * bookingList is a public var, and assigning a new list needs a notify call for the rows to
 * change.
 */
class AdapterFloatingBadgeBooking(
    val context: Context,
    var bookingList: List<ModelUpcomingBooking.Data>
) :
    RecyclerView.Adapter<AdapterFloatingBadgeBooking.BookingItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingItemHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_float_booking_widget, parent, false)
        return BookingItemHolder(view)
    }

    override fun onBindViewHolder(holder: BookingItemHolder, position: Int) {
        val data = bookingList[position]

        holder.tvBookingId.text = bookingList[position].dBookId

        // For example, status 7 gives the pickup label, 8 the drop label, and 5 the payment label.
        holder.tvDriverState.text =
            if (data.status == 3 || data.status == 7) context.getString(R.string.FloatBookingDriverStatePickup)
            else if (data.status == 8) context.getString(R.string.FloatBookingDriverStateDrop)
            else context.getString(R.string.FloatBookingDriverStatePayment)

        // The pickup time is used only for status 3 or 7 when it is non-null. Otherwise dropTime
        // is used if present, so status 3 with no pickupTime but a dropTime shows the drop time,
        // and with neither the text is empty.
        holder.tvBookingTime.text = if (data.pickupTime != null && (data.status == 3 || data.status == 7))
            Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", data.pickupTime, "18")
        else if (data.dropTime != null)
            Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", data.dropTime, "18")
        else ""

        // Status 3 shows the accepted text, 7 the POB text, 8 the on-trip text, and any other code
        // shows nothing.
        holder.tvBookingStatus.text = if (data.status == 3) context.getString(R.string.FragmentUpcomingAccepted)
        else if (data.status == 7) context.getString(R.string.FloatBookingDriverStatusPOB)
        else if (data.status == 8) context.getString(R.string.FloatBookingDriverStatusOnTrip)
        else ""

        holder.tvDistance.text = "2 Km"

        // The divider is hidden only on the last row: with 3 items, positions 0 and 1 show it and
        // position 2 does not.
        holder.dividerView.visibility = if (itemCount - 1 != position) View.VISIBLE else View.GONE
        // locationJson must be non-empty, because first() and last() throw on an empty list. A
        // one-entry list shows the same address for every status.
        holder.tvAddress.text =
            if (data.status == 3 || data.status == 7) data.locationJson.first().address else data.locationJson.last().address
    }

    override fun getItemCount(): Int {
        return bookingList.size
    }

    class BookingItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBookingId = itemView.findViewById<TextView>(R.id.tvBookingId)
        val tvBookingTime = itemView.findViewById<TextView>(R.id.tvBookingTime)
        val tvDriverState = itemView.findViewById<TextView>(R.id.tvDriverState)
        val tvBookingStatus = itemView.findViewById<TextView>(R.id.tvBookingStatus)
        val tvAddress = itemView.findViewById<TextView>(R.id.tvAddress)
        val tvDistance = itemView.findViewById<TextView>(R.id.tvDistance)
        val dividerView = itemView.findViewById<View>(R.id.dividerView)

        fun getItemView(): View {
            return itemView
        }
    }


}
