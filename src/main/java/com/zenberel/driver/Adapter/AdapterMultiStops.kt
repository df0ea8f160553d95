/*
 * Renders each stop of one booking as a row in a vertical timeline. The stops come from the
 * history booking passed in or, when none is passed, from the entry in the shared
 * modelUpcomingBooking list that matches bookingId. The init block fixes the stop list, the status
 * fields and the index of the last arrived stop. onBindViewHolder combines these with live fields
 * of the upcoming booking to set each row's label, estimated time, return date, passenger chips,
 * completion note, connector line, ripple, direction arrow and icon. Passenger taps are merged
 * into one list for OnStopSelectedListener; map taps open directions and may start the floating
 * widget service.
 */
package com.zenberel.driver.Adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.skyfishjy.library.RippleBackground
import com.zenberel.driver.Activity.ActivityBookingDetail
import com.zenberel.driver.Constant.Constant.modelUpcomingBooking
import com.zenberel.driver.Model.LocationJson
import com.zenberel.driver.Model.ModelHistoryBooking
import com.zenberel.driver.Model.ModelUpcomingBooking
import com.zenberel.driver.R
import com.zenberel.driver.Service.FloatWidgetService
import com.zenberel.driver.Utility.MyApplication.getAppContext
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.math.roundToInt

/**
 * historyBooking picks the data source for every row. When it is null, all booking data comes from
 * modelUpcomingBooking, which must then be non-null with a non-empty data list, or the !! reads
 * throw.
 */
class AdapterMultiStops(
        bookingId: String?,
        private val historyBooking: ModelHistoryBooking.BookingData? = null,
        private val onStopSelectedListener: OnStopSelectedListener?
) : RecyclerView.Adapter<AdapterMultiStops.Item>() {
    /**
     * Stops in travel order, read once in init: index 0 is the pickup and the last index is the
     * destination.
     */
    private val locationList: List<LocationJson>
    /**
     * Index into modelUpcomingBooking.data. It is only read when historyBooking is null.
     */
    private val selectedPosition: Int
    /**
     * Despite its name, this holds the index of the last stop whose isStopArrived is 1, or -1 when
     * no stop has arrived.
     */
    private val firstUnArrivedStop: Int
    /**
     * Status code copied once in init. The bind logic compares it against 4, 5, 9 and 11 without
     * naming them.
     */
    private val bookingStatus: Int?
    private val completeTime: String?
    private val isPartialCancel: Int?

    init {
        // The index is found by equality between a Data built from bookingId alone and the list
        // entries, so the match depends on how Data defines equals. A null or empty upcoming list
        // gives 0.
        selectedPosition = if (modelUpcomingBooking != null && modelUpcomingBooking!!.data != null && !modelUpcomingBooking!!.data.isEmpty()) modelUpcomingBooking!!.data.indexOf(ModelUpcomingBooking.Data(bookingId)) else 0
        locationList = if (historyBooking == null) modelUpcomingBooking!!.data.get(selectedPosition).locationJson else historyBooking.locationJson
        // The iterator starts past the last element, so each previous() call walks one step toward
        // index 0.
        val li = locationList.listIterator(locationList.size)
        var phase = -1
        // Iterate backwards over the list to find the index of the last arrived stop (-1 if none)
        while (li.hasPrevious()) {
            val isStopArrived = li.previous().isStopArrived
            if (isStopArrived != null && isStopArrived == 1) {
                // After previous() returns the element at index i, nextIndex() is i. With flags
                // [1,1,0,0] the loop stops at index 1, so phase becomes 1.
                phase = li.nextIndex()
                break
            }
        }
        firstUnArrivedStop = phase
        // These three values are taken from whichever source locationList came from, so they
        // describe the same booking.
        bookingStatus = if (historyBooking != null) historyBooking.status else modelUpcomingBooking!!.data.get(selectedPosition).status
        completeTime = if (historyBooking != null) historyBooking.completeTime else modelUpcomingBooking!!.data.get(selectedPosition).completeTime
        isPartialCancel = if (historyBooking != null) historyBooking.isPartialCancel else modelUpcomingBooking!!.data.get(selectedPosition).calculateBookingData.isPartialCancel
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): Item {
        // The view is inflated with no parent, so the layout_width and layout_height of the root
        // are not turned into RecyclerView layout params.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_booking_stop, null, false)
        return Item(view, viewType)
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        //TIMELINE 1
        holder.tvStopAddress.text = locationList[position].address
        // Rows are labelled by position. With four stops they read Pickup, Stop 1, Stop 2 and
        // Destination, so the number is the position itself.
        holder.tvStopCount.text = if (position == 0) getAppContext().getString(R.string.ActivityBookingDetailspickup) else if (position == itemCount - 1) getAppContext().getString(R.string.ActivityBookingDetailsDESTINATION) else getAppContext().getString(R.string.stop) + " " + position

        //TIME ESTIMATE 1
        if ((historyBooking != null && historyBooking.pickupTime != null && !historyBooking.pickupTime.isBlank()) || (historyBooking == null && modelUpcomingBooking!!.data[selectedPosition].pickupTime != null && !modelUpcomingBooking!!.data[selectedPosition].pickupTime.isBlank())) {
            // The time is only shown when the booking's pickup time is non-blank, whichever source
            // is used.
            holder.tvDuration.visibility = View.VISIBLE
            val originalDate = Calendar.getInstance()
            originalDate.setTime( SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(if (historyBooking == null) modelUpcomingBooking!!.data[selectedPosition].pickupTime else historyBooking.pickupTime))
            // The estimate adds each stop's duration, rounded to whole minutes, for every stop up
            // to and including this row. Stops with a null duration are skipped. For example,
            // pickup 10:00 with durations [0, 12.4, 7.6] gives 0+12+8 = 20 minutes at row 2, so
            // the row shows 10:20.
            val totalDuration = locationList.filterIndexed { index, locationJson -> locationJson.duration != null && (index <= position) }.sumOf { it.duration.roundToInt() }
            originalDate.add(Calendar.MINUTE, totalDuration)
            // kk is SimpleDateFormat's 1–24 hour field, so a time just after midnight prints as
            // 24:mm instead of 00:mm.
            holder.tvDuration.text = SimpleDateFormat("kk:mm").format(originalDate.time)
        } else {
            holder.tvDuration.visibility = View.GONE
        }

        // OUTSTATION DATE 1
        if (historyBooking == null && modelUpcomingBooking!!.data[selectedPosition].bookingFlag == 2 && modelUpcomingBooking!!.data[selectedPosition].returnTime != null && !modelUpcomingBooking!!.data[selectedPosition].returnTime.isEmpty() || historyBooking != null && historyBooking.bookingFlag != null && historyBooking.bookingFlag == 2 && historyBooking.returnTime != null && !historyBooking.returnTime.isEmpty()) {
            // For return trips (bookingFlag 2 with a non-empty returnTime), the return note goes
            // on the middle row. The middle row is (itemCount-1)/2 with integer division: 5 stops
            // give row 2, and 4 stops give row 1.
            if (position == (itemCount - 1) / 2) {
                holder.tvOutstationDate.visibility = View.VISIBLE
                holder.tvOutstationDate.text = String.format(getAppContext().getString(R.string.return_by), Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", if (historyBooking == null) modelUpcomingBooking!!.data[selectedPosition].returnTime else historyBooking.returnTime, "22"))
            } else if (position == itemCount - 1) {
                // On the last row the time is recomputed from returnTime plus only that stop's own
                // duration, replacing the cumulative pickup estimate. The new text is only seen if
                // the pickup-time branch made tvDuration visible.
                val originalDate = Calendar.getInstance()
                originalDate.setTime( SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(if (historyBooking == null) modelUpcomingBooking!!.data[selectedPosition].returnTime else historyBooking.returnTime))
                val duration: Float = locationList[position].duration ?: 0f
                originalDate.add(Calendar.MINUTE, duration.roundToInt())
                holder.tvDuration.text = SimpleDateFormat("kk:mm").format(originalDate.time)
                holder.tvOutstationDate.visibility = View.GONE
            } else {
                holder.tvOutstationDate.visibility = View.GONE
            }
        } else {
            holder.tvOutstationDate.visibility = View.GONE
        }
        // This listener is attached on every bind, including rows whose layoutStopMap is later
        // hidden because the stop has arrived.
        holder.layoutStopMap.setOnClickListener { v ->
            Utility.OpenGoogleMapDirection(locationList[position].locationLat, locationList[position].locationLng)
            // start floating widget
            try {
                // canDrawOverlays chooses between asking for the overlay permission and starting
                // the floating widget. The permission result comes back to Utility.activity with
                // request code REQUEST_CODE_FOR_OVERLAY_SCREEN.
                if (!Settings.canDrawOverlays(getAppContext())) {
                    // Activar permiso para dibujar sobre otras ventanas
                    val `in` = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getAppContext().getPackageName()))
                    Utility.activity.startActivityForResult(`in`, ActivityBookingDetail.REQUEST_CODE_FOR_OVERLAY_SCREEN)
                } else {
                    // The service intent is kept on Receivers.startFloatingMapButton before the
                    // service starts, so the same Intent object can be reached outside this
                    // adapter.
                    Receivers.startFloatingMapButton = Intent(getAppContext(), FloatWidgetService::class.java)
                    getAppContext().startService(Receivers.startFloatingMapButton)
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
        //PASSENGER NAME AND ICON 1
        val passengerListIn: MutableList<ModelPassenger> = arrayListOf()
        val passengerListOut: MutableList<ModelPassenger> = arrayListOf()
        // A passenger belongs to this row when the passengerIn or passengerOut string equals the
        // row position written as text. For example, passengerIn "2" lists the passenger as a
        // pickup on Stop 2. Entries with a blank name or blank index are skipped. One passenger
        // can appear in both lists only if both values equal this position.
        if (historyBooking == null) {
            modelUpcomingBooking!!.data[selectedPosition].userJson.forEach { userJson ->
                if (userJson.passengerName != null && !userJson.passengerName.isBlank() && userJson.passengerIn != null && !userJson.passengerIn.isBlank() && userJson.passengerIn == position.toString()) {
                    passengerListIn.add(ModelPassenger(true, userJson))
                }
                if (userJson.passengerName != null && !userJson.passengerName.isBlank() && userJson.passengerOut != null && !userJson.passengerOut.isBlank() && userJson.passengerOut == position.toString()) {
                    passengerListOut.add(ModelPassenger(false, userJson))
                }
            }
        } else {
            // History bookings may carry no userJson at all, so the list is null-checked here. The
            // upcoming path iterates without that check.
            if (historyBooking.userJson != null && !historyBooking.userJson.isEmpty()) {
                historyBooking.userJson.forEach { userJson ->
                    if (userJson.passengerName != null && !userJson.passengerName.isBlank() && userJson.passengerIn != null && !userJson.passengerIn.isBlank() && userJson.passengerIn == position.toString()) {
                        passengerListIn.add(ModelPassenger(true, userJson))
                    }
                    if (userJson.passengerName != null && !userJson.passengerName.isBlank() && userJson.passengerOut != null && !userJson.passengerOut.isBlank() && userJson.passengerOut == position.toString()) {
                        passengerListOut.add(ModelPassenger(false, userJson))
                    }
                }
            }
        }
        if (passengerListIn.isNotEmpty()) {
            holder.layoutPickups.visibility = View.VISIBLE
            // The title switches between the past-tense and present-tense string depending on
            // whether this stop has arrived.
            holder.tvPickupsTitle.text = getAppContext().getString(if (locationList[position].isStopArrived != null && locationList[position].isStopArrived == 1) R.string.pickedUp_passenger else R.string.pickUp_passenger)
            // Each bind creates a new child adapter over this row's list. The click callback
            // captures both lists, so the sheet always receives the row's pickups and drops
            // together.
            holder.rvPickups?.adapter = AdapterStopPassenger(passengerListIn, locationList[position], object : AdapterStopPassenger.OnPassengerSelectListener {
                override fun onPassengerClick(passenger: ModelPassenger) {
                    // open the passenger detail sheet with the selected passenger
                    openPassengerDetailSheet(pickupNames = passengerListIn, dropNames = passengerListOut, selectedPassenger = passenger, stopLocation = locationList[position])
                }
            })
            // The more icon appears only when there are more than three passengers.
            if (passengerListIn.size > 3) {
                holder.ivMorePickups.visibility = View.VISIBLE
            } else {
                holder.ivMorePickups.visibility = View.GONE
            }
        } else {
            holder.ivMorePickups.visibility = View.GONE
            holder.layoutPickups.visibility = View.GONE
        }
        if (passengerListOut.isNotEmpty()) {
            holder.layoutDrops.visibility = View.VISIBLE
            holder.tvDropsTitle.text = getAppContext().getString(if (locationList[position].isStopArrived != null && locationList[position].isStopArrived == 1) R.string.dropped_passenger else R.string.drop_passenger)
            holder.rvDrops?.adapter = AdapterStopPassenger(passengerListOut, locationList[position], object : AdapterStopPassenger.OnPassengerSelectListener {
                override fun onPassengerClick(passenger: ModelPassenger) {
                    // open the passenger detail sheet with the selected passenger
                    openPassengerDetailSheet(pickupNames = passengerListIn, dropNames = passengerListOut, selectedPassenger = passenger, stopLocation = locationList[position])
                }
            })
            if (passengerListOut.size > 3) {
                holder.ivMoreDrops.visibility = View.VISIBLE
            } else {
                holder.ivMoreDrops.visibility = View.GONE
            }
        } else {
            holder.ivMoreDrops.visibility = View.GONE
            holder.layoutDrops.visibility = View.GONE
        }
        // The more icons and the section titles open the sheet with no selected passenger. A chip
        // tap passes the passenger that was tapped.
        holder.ivMorePickups.setOnClickListener {
            // here show bottom sheet with all passengers data
            openPassengerDetailSheet(pickupNames = passengerListIn, dropNames = passengerListOut, stopLocation = locationList[position])
        }
        holder.ivMoreDrops.setOnClickListener {
            openPassengerDetailSheet(pickupNames = passengerListIn, dropNames = passengerListOut, stopLocation = locationList[position])
        }
        holder.tvPickupsTitle.setOnClickListener {
            openPassengerDetailSheet(pickupNames = passengerListIn, dropNames = passengerListOut, stopLocation = locationList[position])
        }
        holder.tvDropsTitle.setOnClickListener {
            openPassengerDetailSheet(pickupNames = passengerListIn, dropNames = passengerListOut, stopLocation = locationList[position])
        }
        //BOOKING COMPLETED DATE 1
        if (((bookingStatus != null && bookingStatus == 4) || (bookingStatus != null && bookingStatus == 5) || (bookingStatus != null && bookingStatus == 11) || (isPartialCancel != null && isPartialCancel == 1) || (bookingStatus != null && bookingStatus == 9)) && (((firstUnArrivedStop != -1) && firstUnArrivedStop == position) || position == 0 && locationList[position].isStopArrived == 0)) {
            // The note appears for status 4, 5, 9 or 11, or for a partial cancel. It goes on the
            // row of the last arrived stop, or on row 0 when the pickup itself has not arrived.
            // The colour is red for 4, 5, 11 and for partial cancel, and green only for status 9
            // without a partial cancel.
            holder.tvCompletedDate.setTextColor(getAppContext().resources.getColor(if (bookingStatus != null && bookingStatus == 4) R.color.red else if (bookingStatus != null && bookingStatus == 5) R.color.red else if (bookingStatus != null && bookingStatus == 11) R.color.red else if (isPartialCancel != null && isPartialCancel == 1) R.color.red else R.color.DarkGreenText1))
            holder.tvCompletedDate.visibility = View.VISIBLE
            // A non-blank completeTime gives canceled_at for 4, 5 and 11 and completed_at for all
            // other cases, each formatted by Utility.ConvertDateFormat. Without a completeTime the
            // text falls back to partially_completed.
            holder.tvCompletedDate.text = if (completeTime != null && !completeTime.isBlank()) String.format(getAppContext().resources.getString(if (bookingStatus != null && bookingStatus == 4) R.string.canceled_at else if (bookingStatus != null && bookingStatus == 5) R.string.canceled_at else if (bookingStatus != null && bookingStatus == 11) R.string.canceled_at else R.string.completed_at), Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", completeTime, "22")) else getAppContext().resources.getString(R.string.partially_completed)
            if (completeTime == null || completeTime.isEmpty()) {
                if (isPartialCancel != null && isPartialCancel == 1) {
                    // The blink fades alpha from 0 to 1 over 100 ms and repeats 10 times in
                    // reverse, giving 11 fades of about 1.1 s in total. It only runs when there is
                    // no completeTime and the booking is partially cancelled.
                    val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                    anim.duration = 100 //You can manage the blinking time with this parameter
                    anim.startOffset = 20
                    anim.repeatMode = Animation.REVERSE
                    anim.repeatCount = 10
                    holder.tvCompletedDate.startAnimation(anim)
                }
            }
        } else {
            holder.tvCompletedDate.visibility = View.GONE
        }
        //PASSENGER SHOULD SHOW MAP 1
        if (historyBooking == null) {
            // Unlike layoutStopMap, this icon opens directions and asks for the overlay permission
            // when it is missing. It never starts the floating widget itself.
            holder.ivMap.visibility = View.VISIBLE
            holder.ivMap.setOnClickListener { v: View? ->
                Utility.OpenGoogleMapDirection(locationList[position].locationLat, locationList[position].locationLng)
                try {
                    // Here the permission check and the package name use Utility.activity instead
                    // of the application context.
                    if (!Settings.canDrawOverlays(Utility.activity)) {
                        // Activar permiso para dibujar sobre otras ventanas
                        val `in` = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + Utility.activity?.packageName))
                        Utility.activity.startActivityForResult(`in`, ActivityBookingDetail.REQUEST_CODE_FOR_OVERLAY_SCREEN)
                    }
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else {
            holder.ivMap.visibility = View.GONE
        }
        //SETTING TIMELINEVIEW 1
        if (position != itemCount - 1) {
            // The connector below a row is hidden on the last row. It is always shown for an
            // upcoming booking that is not partially cancelled.
            if (historyBooking == null && (isPartialCancel != null && isPartialCancel == 1)) {
                // When no stop has arrived, isStopArrived cannot be 1 and every position is at
                // least -1, so each connector in this branch is hidden.
                if (firstUnArrivedStop == -1) {
                    if (locationList[position].isStopArrived == 1) {
                        holder.dividerView.visibility = View.VISIBLE
                        holder.mTimelineView.visibility = View.VISIBLE
                    } else {
                        if (position >= firstUnArrivedStop) {
                            holder.dividerView.visibility = View.GONE
                            holder.mTimelineView.visibility = View.GONE
                        } else {
                            holder.dividerView.visibility = View.VISIBLE
                            holder.mTimelineView.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // With a last arrived stop at index k, rows 0 to k-1 keep their connector and
                    // rows from k onward lose it. For example, k = 2 keeps connectors on rows 0
                    // and 1 only.
                    if (position < firstUnArrivedStop) {
                        holder.dividerView.visibility = View.VISIBLE
                        holder.mTimelineView.visibility = View.VISIBLE
                    } else {
                        holder.dividerView.visibility = View.GONE
                        holder.mTimelineView.visibility = View.GONE
                    }
                }
            } else if (historyBooking == null && (isPartialCancel != null && isPartialCancel == 0 || isPartialCancel == null)) {
                holder.dividerView.visibility = View.VISIBLE
                holder.mTimelineView.visibility = View.VISIBLE
            } else {
                // History bookings use the same rule as a partially cancelled upcoming booking.
                // Connectors run only up to the last arrived stop.
                if (firstUnArrivedStop == -1) {
                    if (locationList[position].isStopArrived == 1) {
                        holder.dividerView.visibility = View.VISIBLE
                        holder.mTimelineView.visibility = View.VISIBLE
                    } else {
                        if (position >= firstUnArrivedStop) {
                            holder.dividerView.visibility = View.GONE
                            holder.mTimelineView.visibility = View.GONE
                        } else {
                            holder.dividerView.visibility = View.VISIBLE
                            holder.mTimelineView.visibility = View.VISIBLE
                        }
                    }
                } else {
                    if (position >= firstUnArrivedStop) {
                        holder.dividerView.visibility = View.GONE
                        holder.mTimelineView.visibility = View.GONE
                    } else {
                        holder.dividerView.visibility = View.VISIBLE
                        holder.mTimelineView.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            holder.dividerView.visibility = View.GONE
            holder.mTimelineView.visibility = View.GONE
        }
        /*AND ARRIVED REACHED 1*/
        if (itemCount > position + 1) {
            // The connector leading to an arrived next stop takes the same colour as the arrived
            // checkmark. This colour and the purple one below are never reset on a recycled
            // holder.
            if (locationList[position + 1].isStopArrived != null && locationList[position + 1].isStopArrived == 1) {
                holder.dividerView.setBackgroundColor(Color.parseColor("#03AC13"))
                holder.mTimelineView.setEndLineColor(Color.parseColor("#03AC13"), holder.itemViewType)
            }
        }
        /*SHOW RIPPLE WITH NEXT ITEM 1*/
        if (historyBooking == null && (isPartialCancel != null && isPartialCancel == 0 || isPartialCancel == null)) {
            // The ripple marks the first stop not yet reached, and only for upcoming bookings that
            // are not partially cancelled.
            if (locationList[position].isStopArrived != null && locationList[position].isStopArrived == 0) {
                // This row qualifies if the next stop is also unarrived, or if this is the last
                // row.
                if ((itemCount > position + 1 && locationList[position + 1].isStopArrived != null && locationList[position + 1].isStopArrived == 0) || (itemCount - 1 == position && locationList[position].isStopArrived != null && locationList[position].isStopArrived == 0)) {
                    // The row also needs an arrived previous stop, or it must be the pickup row.
                    // With flags [1,1,0,0] only row 2 ripples; with [0,0,0] only row 0 ripples;
                    // with [1,1,1,0] the last row ripples.
                    if (position > 0 && locationList[position - 1].isStopArrived == 1) {
                        holder.rippleBackground.visibility = View.VISIBLE
                        holder.rippleBackground.startRippleAnimation()
                    } else if (position == 0 && locationList[position].isStopArrived == 0) {
                        holder.rippleBackground.visibility = View.VISIBLE
                        holder.rippleBackground.startRippleAnimation()
                    } else {
                        holder.rippleBackground.visibility = View.GONE
                    }
                } else {
                    holder.rippleBackground.visibility = View.GONE
                }
            } else {
                holder.rippleBackground.visibility = View.GONE
            }
        } else {
            holder.rippleBackground.visibility = View.GONE
        }
        //DRIVER ONWAY
        if (itemCount > position + 1 && locationList[position + 1].isStopArrived != null && locationList[position + 1].isStopArrived == 0) {
            // The arrow is drawn on the last arrived stop when the next stop is still pending.
            // With flags [1,1,0,0] it appears on row 1, and its colour replaces the default on
            // both connector and timeline line.
            if (locationList[position].isStopArrived != null && locationList[position].isStopArrived == 1) {
                // The arrow only shows for upcoming bookings that are not partially cancelled.
                // History bookings and partial cancels hide it.
                if (historyBooking == null && (isPartialCancel == null || isPartialCancel != null && isPartialCancel == 0)) {
                    holder.ivDirection.visibility = View.VISIBLE
                    holder.mTimelineView.setEndLineColor(Color.parseColor("#7228C3"), holder.itemViewType)
                    holder.ivDirection.setColorFilter(Color.parseColor("#7228C3"))
                    holder.dividerView.setBackgroundColor(Color.parseColor("#7228C3"))
                    // The arrow layout slides from 200 px above its place down to its place,
                    // restarting every 700 ms. A repeat count of -1 means it loops until cleared.
                    val animation = TranslateAnimation(
                            0.0f, 0.0f,  // x
                            -200.0f, 0.0f // y
                    )
                    animation.duration = 700
                    animation.fillAfter = false
                    animation.repeatCount = -1
                    animation.repeatMode = TranslateAnimation.RESTART
                    holder.layoutDirectionArrow.startAnimation(animation)
                } else {
                    holder.ivDirection.visibility = View.GONE
                }
            } else {
                holder.ivDirection.visibility = View.GONE
            }
        } else {
            holder.ivDirection.visibility = View.GONE
        }
        //TIMELINEVIEW IMAGES 1
        if (locationList[position].isStopArrived != null && locationList[position].isStopArrived == 1) {
            // Arrived stops hide the ripple and the map button, even if an earlier step in this
            // bind turned the ripple on.
            holder.rippleBackground.visibility = View.GONE
            holder.layoutStopMap.visibility = View.GONE
            holder.ivTimeline.setImageResource(R.drawable.checkmark)
            holder.ivTimeline.setColorFilter(Color.parseColor("#03AC13"))
        } else {
            holder.layoutStopMap.visibility = View.VISIBLE
            holder.ivTimeline.setImageResource(R.drawable.stop_location)
            // Unarrived stops of a partially cancelled booking are greyed. Otherwise any filter
            // left on the recycled view is cleared.
            if (isPartialCancel != null && isPartialCancel == 1) {
                holder.ivTimeline.setColorFilter(getAppContext().resources.getColor(R.color.grey_new))
            } else {
                holder.ivTimeline.clearColorFilter()
            }
        }
    }

    /**
     * Nothing happens when no listener was given, or when the row has no pickups and no drops.
     * Otherwise pickups come first in the combined list, then drops, and selectedPassenger stays
     * null when no single chip was tapped.
     */
    private fun openPassengerDetailSheet(pickupNames: MutableList<ModelPassenger>, dropNames: MutableList<ModelPassenger>, selectedPassenger: ModelPassenger? = null, stopLocation: LocationJson) {
        if (onStopSelectedListener != null) {
            if (pickupNames.isEmpty() && dropNames.isEmpty()) return
            val passengers = arrayListOf<ModelPassenger>()
            passengers.addAll(pickupNames)
            passengers.addAll(dropNames)
            onStopSelectedListener.onPassengerSelect(passengerList = passengers, selectedPassenger, stopLocation)
        }
    }

    /**
     * The item count equals the number of stops, so itemCount - 1 in onBindViewHolder is always
     * the destination row.
     */
    override fun getItemCount(): Int {
        return locationList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the row's place in the list and the total count.
        // onCreateViewHolder passes it on to initLine, so the line is set up to match that place.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    /**
     * isPickup records which list the passenger was found in. Serializable lets instances be
     * stored in a Bundle or Intent extra.
     */
    data class ModelPassenger(var isPickup: Boolean, var passenger: ModelUpcomingBooking.Data.UserJson) : java.io.Serializable

    /**
     * Every view is looked up once per holder. onBindViewHolder then sets each one's visibility,
     * so values left from a recycled row are overwritten.
     */
    inner class Item(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var layoutStopMap: LinearLayout = itemView.findViewById(R.id.layoutStopMap)
        var tvOutstationDate: TextView = itemView.findViewById(R.id.tvOutstationDate)
        var tvCompletedDate: TextView = itemView.findViewById(R.id.tvCompletedDate)
        var tvStopAddress: TextView = itemView.findViewById(R.id.tvStopAddress)
        var tvDropsTitle: TextView = itemView.findViewById(R.id.tvDropsTitle)
        var tvPickupsTitle: TextView = itemView.findViewById(R.id.tvPickupsTitle)
        var ivDirection: ImageView = itemView.findViewById(R.id.ivDirection)
        var ivMap: ImageView = itemView.findViewById(R.id.ivMap)
        var ivTimeline: ImageView = itemView.findViewById(R.id.ivTimeline)
        var dividerView: View = itemView.findViewById(R.id.dividerView)
        var ivMorePickups: ImageView = itemView.findViewById(R.id.ivMorePickups)
        var ivMoreDrops: ImageView = itemView.findViewById(R.id.ivMoreDrops)
        var layoutPickups: LinearLayout = itemView.findViewById(R.id.layoutPickups)
        var tvDuration: TextView = itemView.findViewById(R.id.tvDuration)
        var layoutDrops: LinearLayout = itemView.findViewById(R.id.layoutDrops)
        /**
         * The timeline line is initialised once with the view type this holder was created for, so
         * a holder only serves rows of the same type.
         */
        var mTimelineView: TimelineView = itemView.findViewById<TimelineView>(R.id.timeline).also { it.initLine(viewType) }
        var tvStopCount: TextView = itemView.findViewById(R.id.tvStopCount)
        var rippleBackground: RippleBackground = itemView.findViewById(R.id.rippleBackground)
        var layoutDirectionArrow: RelativeLayout = itemView.findViewById(R.id.layoutDirectionArrow)
        /**
         * These two lists may be null, which is why the bind code assigns their adapters with safe
         * calls.
         */
        var rvPickups: RecyclerView? = Utility.SetRecyclerHorizontalChatFragment(itemView, null, R.id.rvPickupPassenger)
        var rvDrops: RecyclerView? = Utility.SetRecyclerHorizontalChatFragment(itemView, null, R.id.tvDropPassenger)
    }

    /**
     * Receives all passengers of one stop. selectedPassenger is set only after a chip tap and is
     * null when the sheet is opened from a title or more icon.
     */
    interface OnStopSelectedListener {
        fun onPassengerSelect(passengerList: MutableList<ModelPassenger>, selectedPassenger: ModelPassenger? = null, stopLocation: LocationJson)
    }
}
