/*
 * Shows each upcoming booking as a card labeled "#" plus its order or booking id, and highlights
 * the card at selectedPosition. The starting highlight is restored at construction from the saved
 * preference lastSelectedRestBooking. The highlighted card takes a color from the booking's status
 * and progress fields, while the other cards are white with black text. Taps go to
 * OrderSelectedListener, and the caller is left to move the highlight.
 */
package com.zenberel.driver.Adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.driver.Model.ModelUpcomingBooking
import com.zenberel.driver.R
import com.zenberel.driver.Utility.Utility

@SuppressLint("SetTextI18n")
class RestOrderNumberAdapter(val context: Context,
                             private val bookingList: List<ModelUpcomingBooking.Data>,
                             private val onOrderSelectedListener: OrderSelectedListener?) :
    RecyclerView.Adapter<RestOrderNumberAdapter.OrderNumHolder>() {

    /**
     * The default 0 highlights the first card when nothing was saved or the saved booking is
     * absent.
     */
    var selectedPosition: Int = 0

    init {
        // The lookup builds a Data from the stored string and relies on Data's equality; contains
        // and the -1 check both gate the same indexOf result.
        if (Utility.GetPreferenceS("lastSelectedRestBooking").trim().isNotBlank()) {
            if (bookingList.contains(ModelUpcomingBooking.Data(
                    Utility.GetPreferenceS("lastSelectedRestBooking")
                ))) {
                if (bookingList.indexOf(ModelUpcomingBooking.Data(
                        Utility.GetPreferenceS("lastSelectedRestBooking")
                    )) != -1) {
                    selectedPosition = bookingList.indexOf(ModelUpcomingBooking.Data(
                        Utility.GetPreferenceS("lastSelectedRestBooking")))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderNumHolder {
        return OrderNumHolder(LayoutInflater.from(context).inflate(R.layout.item_rest_order_no,
            parent,
            false))
    }

    override fun onBindViewHolder(holder: OrderNumHolder, position: Int) {
        val booking = bookingList[position]

        if (selectedPosition == position) {
            holder.cardOrderNumber.setCardBackgroundColor(when (booking.status) {
                7 -> context.resources.getColor(if (booking.isRestaurant == 1) R.color.slide_to_onRoute else R.color.slide_to_pob)
                3 -> context.resources.getColor(if (booking.isRestaurant == 1) R.color.slide_to_rst else R.color.slide_to_wait)
                // Status 8 is checked in order. A nonzero slidedToComplete wins. Next, for a fixed
                // destination with more than two stops, an unarrived second-to-last stop (index 2
                // of 4) gives the stop color. Next comes the restaurant color, and otherwise the
                // complete color.
                8 -> context.resources.getColor(when {
                    booking.slidedToComplete != 0 -> R.color.slide_to_pay

                    booking.is_destination_later != 1 &&
                            booking.locationJson.size > 2 &&
                            booking.locationJson[booking.locationJson.size - 2].isStopArrived != 1 -> R.color.slide_to_stop

                    booking.isRestaurant == 1 -> R.color.slide_to_cst

                    else -> R.color.slide_to_complete
                })

                else -> Color.rgb(0, 17, 99)
            })
            holder.tvBookingId.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.cardOrderNumber.setCardBackgroundColor(context.resources.getColor(R.color.white))
            holder.tvBookingId.setTextColor(context.resources.getColor(R.color.black))
        }

        holder.tvBookingId.text =
            "#" + (if (booking.isRestaurant == 1) booking.orderId else booking.dBookId)

        // position is captured at bind time, and the bounds check guards against a stale index.
        // Status 1 bookings are never reported, and the adapter does not change selectedPosition
        // here.
        holder.itemView.setOnClickListener {
            if (position < bookingList.size) {
                if (booking.status != 1)
                    onOrderSelectedListener?.onOrderSelected(position, booking)
            }
        }
    }

    override fun getItemCount(): Int {
        return bookingList.size
    }

    class OrderNumHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBookingId: TextView = itemView.findViewById(R.id.tvBookingId)
        val cardOrderNumber: CardView = itemView.findViewById(R.id.cardOrderNumber)
    }

    interface OrderSelectedListener {
        fun onOrderSelected(position: Int, selectedBooking: ModelUpcomingBooking.Data)
    }
}
