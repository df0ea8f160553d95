package com.zenberel.driver.Fragment

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ncorti.slidetoact.SlideToActView
import com.zenberel.driver.Activity.ActivityBookingDetail
import com.zenberel.driver.Activity.ActivityBookingList
import com.zenberel.driver.Activity.ActivityChat
import com.zenberel.driver.Activity.ActivityMain
import com.zenberel.driver.Activity.ActivityCheckOtpAndKm
import com.zenberel.driver.Activity.ActivityPayment
import com.zenberel.driver.Activity.ViewBoxImageActivity
import com.zenberel.driver.Adapter.AdapterBoxScreenshots
import com.zenberel.driver.Adapter.AdapterMultiStops
import com.zenberel.driver.Adapter.RestOrderNumberAdapter
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.DatabaseManager
import com.zenberel.driver.Model.LocationJson
import com.zenberel.driver.Model.ModelBookingList
import com.zenberel.driver.Model.ModelCommon
import com.zenberel.driver.Model.ModelCompleteBookingPrice
import com.zenberel.driver.Model.ModelStopArrived
import com.zenberel.driver.Model.ModelSwitch
import com.zenberel.driver.Model.ModelTripBooking
import com.zenberel.driver.Model.ModelUpcomingBooking
import com.zenberel.driver.Networking.Api
import com.zenberel.driver.R
import com.zenberel.driver.Service.BookingBadgeService
import com.zenberel.driver.Service.FloatWidgetService
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility
import com.zenberel.driver.databinding.DialogDriverArriveCstBinding
import com.zenberel.driver.databinding.DialogDriverArriveRouteBinding
import com.zenberel.driver.databinding.DialogDriverArriveRstBinding
import com.zenberel.driver.databinding.DialogDriverOrderReturnBinding
import com.zenberel.driver.databinding.FragmentRestBookingBinding

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * First tab of FragmentBooking while the driver has bookings: the order numbers of
 * Constant.modelUpcomingBooking in a row (RestOrderNumberAdapter), the selected booking below it,
 * and its slide buttons. The text on slideButtonJobDetails is the step the next slide takes:
 * arrive (wait / restaurant), start (passenger on board / on route), stop, complete (end trip /
 * customer) or pay. onGoingBookings holds the same Data objects as Constant.modelUpcomingBooking,
 * in the same order, so a position in it is also a position in the shared list.
 */
class RestBookingFragment : Fragment() {

    companion object {
        /** Countdown to the estimated arrival at the restaurant (status 3), ArriveRstCountDownTimer. */
        var estimatedPickupArrivalWaitTime: CountDownTimer? = null

        /** Countdown of the wait at the restaurant (status 7), ArriveRouteCountDownTimer. */
        var estimatedArrivalWaitTime: CountDownTimer? = null

        /** Countdown to the estimated arrival at the customer (status 8), ArriveCstCountDownTimer. */
        var estimatedDropArrivalWaitTime: CountDownTimer? = null

        /**
         * Index in Constant.modelUpcomingBooking.getData() of the booking shown last. ActivityPayment
         * reads it, and this screen passes the same index as its "UpcomingSelectedPosition".
         */
        var myPosition: Int = 0

        /**
         * Reason dialogs for a late arrival: options[i] is the text of button i. Checking "Others"
         * opens editText for the driver's own words; any other button puts its option into the
         * hidden editText, so Done always reads the reason from editText.
         */
        fun handleRadioChange(
            options: Array<String>,
            button1: RadioButton,
            button2: RadioButton,
            button3: RadioButton,
            button4: RadioButton,
            button5: RadioButton,
            button6: RadioButton,
            button7: RadioButton,
            button8: RadioButton,
            editText: EditText,
            group: RadioGroup,
            checkedId: Int
        ) {
            val buttons = arrayOf(button1, button2, button3, button4, button5, button6, button7, button8)
            val index = buttons.indexOfFirst { it.id == checkedId }
            if (index == -1 || group.checkedRadioButtonId != checkedId) {
                editText.visibility = View.GONE
                editText.setText("")
            } else if (buttons[index].id == R.id.rb_Others) {
                editText.visibility = View.VISIBLE
                editText.setText("")
                editText.requestFocus()
            } else {
                editText.visibility = View.GONE
                editText.setText(if (index < options.size) options[index] else buttons[index].text.toString())
            }
        }
    }

    lateinit var binding: FragmentRestBookingBinding
    var onGoingBookings: ArrayList<ModelUpcomingBooking.Data> = ArrayList()
    var selectedPosition = 0
    var orderNumberAdapter: RestOrderNumberAdapter? = null

    /** True while a slider runs its complete or reset animation; swipes wait for it. */
    var isSliderAnimating = false

    /** True while a request for the selected booking is out; swipes and taps wait for it. */
    var isCallOnGoing = false

    /** The late-arrival reason dialogs, for the customer, the restaurant wait and the restaurant. */
    var alertDialogCustomer: AlertDialog? = null
    var alertDialogRoute: AlertDialog? = null
    var alertDialogPick: AlertDialog? = null

    private var mediaPlayer: MediaPlayer? = null
    private var pickupWaitTimer: CountDownTimer? = null
    private var paymentWaitTimer: CountDownTimer? = null

    /** Shared by the wait clock and the trip distance display; only one of them runs. */
    private var customWaitCountdownTimer: CountDownTimer? = null
    private var days = 0
    private var hours = 0
    private var mins = 0
    private var sec = 0
    var isCancelDialogShown = false

    /** The late-arrival countdowns this view started; the shared fields may belong to a newer page. */
    private val arrivalTimers = ArrayList<CountDownTimer>()

    /** A tap on the map bubble (FloatWidgetService) brings the app back to this screen. */
    private val floatingMapClick = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startActivity(Intent(context, ActivityMain::class.java).setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestBookingBinding.inflate(inflater, container, false)
        initViews()
        // Registered while the view lives, so the bubble works while the driver is in the map app.
        requireContext().registerReceiver(floatingMapClick, IntentFilter(FloatWidgetService.BROADCAST_ACTION_MAP), Context.RECEIVER_NOT_EXPORTED)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The bubble started for directions stops once this screen is in front again.
        if (Receivers.startFloatingMapButton != null) requireContext().stopService(Receivers.startFloatingMapButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(floatingMapClick)
        // The timers write into this view, so they stop with it.
        for (timer in arrivalTimers) {
            timer.cancel()
            if (estimatedPickupArrivalWaitTime === timer) estimatedPickupArrivalWaitTime = null
            if (estimatedArrivalWaitTime === timer) estimatedArrivalWaitTime = null
            if (estimatedDropArrivalWaitTime === timer) estimatedDropArrivalWaitTime = null
        }
        arrivalTimers.clear()
        pickupWaitTimer?.cancel()
        pickupWaitTimer = null
        paymentWaitTimer?.cancel()
        paymentWaitTimer = null
        customWaitCountdownTimer?.cancel()
        customWaitCountdownTimer = null
        alertDialogCustomer?.dismiss()
        alertDialogRoute?.dismiss()
        alertDialogPick?.dismiss()
        alertDialogCustomer = null
        alertDialogRoute = null
        alertDialogPick = null
        stopSound()
    }

    private fun initViews() {
        onGoingBookings = ArrayList(Constant.modelUpcomingBooking?.data ?: emptyList())
        if (onGoingBookings.isEmpty()) {
            binding.layoutNoData.visibility = View.VISIBLE
            binding.layoutMain.visibility = View.GONE
            return
        }
        binding.layoutNoData.visibility = View.GONE
        binding.layoutMain.visibility = View.VISIBLE
        binding.recyclerStop.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBoxImages.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.rvOrderNumber.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        orderNumberAdapter = RestOrderNumberAdapter(requireContext(), onGoingBookings,
            object : RestOrderNumberAdapter.OrderSelectedListener {
                override fun onOrderSelected(position: Int, selectedBooking: ModelUpcomingBooking.Data) {
                    if (!isSliderAnimating && !isCallOnGoing && !binding.slideButtonJobDetails.isCompleted()) {
                        selectBooking(position, selectedBooking)
                    }
                }
            })
        binding.rvOrderNumber.adapter = orderNumberAdapter
        // A swipe across the booking moves to the previous or next order number.
        binding.layoutMain.setOnTouchListener(InitViewsSwipeListener(this, activity))

        val animationListener = object : SlideToActView.OnSlideToActAnimationEventListener {
            override fun onSlideCompleteAnimationStarted(view: SlideToActView, threshold: Float) {
                isSliderAnimating = true
            }

            override fun onSlideCompleteAnimationEnded(view: SlideToActView) {
                isSliderAnimating = false
            }

            override fun onSlideResetAnimationStarted(view: SlideToActView) {
                isSliderAnimating = true
            }

            override fun onSlideResetAnimationEnded(view: SlideToActView) {
                isSliderAnimating = false
            }
        }
        binding.slideButtonJobDetails.onSlideToActAnimationEventListener = animationListener
        binding.slideButtonJobCancel.onSlideToActAnimationEventListener = animationListener
        binding.slideToReturn.onSlideToActAnimationEventListener = animationListener

        binding.slideButtonJobDetails.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    onJobSlideComplete()
                }
            }
        // Cancelling a trip that is running partly completes it, with a reason; a rental or
        // outstation trip takes the odometer first (onActivityResult).
        binding.slideButtonJobCancel.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    if (checkOtpAndKm(onGoingBookings[selectedPosition], 1)) return
                    Utility.AlertDialogDriverCancel(OnCreateCancelListener(this@RestBookingFragment), false, selectedPosition)
                }
            }
        binding.slideToReturn.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    AlertDialogDriverReturnOrder(SlideCompleteReturnListener(this@RestBookingFragment))
                }
            }
        // Cancelling before the trip starts; the flag keeps a second tap from opening a second
        // dialog.
        binding.btnCancelBooking.setOnClickListener {
            if (!isCancelDialogShown && selectedPosition < onGoingBookings.size) {
                isCancelDialogShown = true
                Utility.AlertDialogDriverCancel(
                    SelectBookingCancelListener(this, selectedPosition),
                    onGoingBookings[selectedPosition].status == 7,
                    selectedPosition
                )
            }
        }

        // The selected booking's chat (an order's is with the restaurant) and calls to its rider and
        // restaurant.
        binding.LinearJobDetailsChat.setOnClickListener {
            Utility.StartActivity(ActivityChat::class.java, arrayOf("IsNeedToShowOnPhoneLock", "Position", "IsFromRestaurant"),
                arrayOf<Any>(true, myPosition, onGoingBookings[selectedPosition].isRestaurant == 1))
        }
        binding.LinearJobDetailsCall.setOnClickListener { createCall(onGoingBookings[selectedPosition].userJson?.firstOrNull()?.passengerPhone) }
        binding.linearRestaurantCall.setOnClickListener { createCall(onGoingBookings[selectedPosition].restaurant_branch_phone) }
        // Directions to the pickup (an order's restaurant), the drop, or (llMap) the next place not
        // yet reached.
        binding.layoutPickupMap.setOnClickListener { openMap(places().first()) }
        binding.layoutRestPickupMap.setOnClickListener { openMap(places().first()) }
        binding.layoutDropMap.setOnClickListener { openMap(places().last()) }
        binding.llMap.setOnClickListener { openMap(places().firstOrNull { it.isStopArrived != 1 } ?: places().last()) }
        // The order details fold; the card below them opens and closes them.
        showOrderDetails(false)
        binding.cardShowMore.setOnClickListener { showOrderDetails(binding.layoutOrderDetails.visibility != View.VISIBLE) }

        // An offer waiting for the driver's answer first opens the list of offers, as
        // FragmentUpComing does when the first booking is one.
        if (onGoingBookings[0].status == 1 && !Constant.IsActivityBookingListRequest) openBookingReceiverScreen()

        // The adapter restored the order saved under lastSelectedRestBooking, or chose the first.
        // A booking still waiting for acceptance (status 1) cannot be chosen, so the first other
        // one is shown instead when there is one.
        var position = orderNumberAdapter!!.selectedPosition
        if (position >= onGoingBookings.size) position = 0
        if (onGoingBookings[position].status == 1) {
            val other = onGoingBookings.indexOfFirst { it.status != 1 }
            if (other != -1) position = other
        }
        selectBooking(position, onGoingBookings[position])
    }

    /** Opens ActivityBookingList with every booking waiting for the driver's answer (status 1). */
    private fun openBookingReceiverScreen() {
        val offers = ArrayList<ModelBookingList>()
        for (booking in onGoingBookings.filter { it.status == 1 }) {
            val locations = booking.locationJson
            val offer = ModelBookingList()
            offer.setdBookId(booking.dBookId)
            offer.setBookingType(booking.bookingType ?: 0)
            offer.setBookingFlag(booking.bookingFlag ?: 0)
            offer.setIsRestaurant(booking.isRestaurant ?: 0)
            offer.setIsOneWay(booking.isOneWay ?: 0)
            offer.setFindDriverType(booking.findDriverType)
            offer.setReturnTime(booking.returnTime)
            offer.setBookingId(booking.bookingId)
            offer.setEstimatedKm(booking.totalApproxKm)
            offer.setPickupTime(booking.pickupTime)
            offer.setGroupOrder(booking.isGroupOrder)
            offer.setPickupLat(locations[0].locationLat)
            offer.setPickupLng(locations[0].locationLng)
            offer.setAmount("" + booking.displayAmount)
            offer.setPickupAdd("" + locations[0].address)
            offer.setDropAdd(if (booking.is_destination_later != 1 && locations.size > 1) locations[locations.size - 1].address else "")
            offer.setRemainingTime("" + booking.remainingSeconds)
            offers.add(offer)
        }
        Utility.StartActivity(ActivityBookingList::class.java, arrayOf("ArrayListBooking"), arrayOf<Any>(offers))
    }

    /**
     * Shows the booking at position: its order number is marked in the row and saved as
     * lastSelectedRestBooking (the floating timers read it), its details are filled in, the slide
     * buttons are set for its status and the timers of that status start.
     */
    fun selectBooking(position: Int, booking: ModelUpcomingBooking.Data) {
        if (!isAdded || position < 0 || position >= onGoingBookings.size) return
        selectedPosition = position
        val index = Constant.modelUpcomingBooking?.data?.indexOf(booking) ?: -1
        myPosition = if (index != -1) index else position
        Utility.SavePreference("lastSelectedRestBooking", booking.bookingId)
        orderNumberAdapter?.let {
            if (it.selectedPosition != position) {
                it.selectedPosition = position
            }
            it.notifyDataSetChanged()
        }
        binding.rvOrderNumber.scrollToPosition(position)

        stopArrivalTimers()
        showWaitTimer(false, -1)
        showTripDistanceTimer(false, -1)
        startPaymentWaitTimer(position, false)

        showBookingDetails(booking)
        setSliders(booking)
        startStatusTimers(booking)
    }

    private fun showBookingDetails(booking: ModelUpcomingBooking.Data) {
        val isRestaurant = booking.isRestaurant == 1
        binding.tvDBookId.text = if (isRestaurant) "#" + booking.orderId else getString(R.string.job) + booking.dBookId
        binding.tvUserName.text = booking.userJson?.firstOrNull()?.passengerName ?: ""

        binding.layoutRestInfo.visibility = if (isRestaurant) View.VISIBLE else View.GONE
        binding.tvRestaurantName.text = booking.restaurantName ?: ""
        binding.tvRestaurantBranch.text = booking.restaurantBranchName ?: ""
        binding.tvRestaurantPhone.text = booking.restaurant_branch_phone ?: ""

        val locations = booking.locationJson ?: emptyList()
        binding.tvPickupAddress.text = locations.firstOrNull()?.address ?: ""
        if (locations.size > 1) {
            binding.layoutDrop.visibility = View.VISIBLE
            binding.tvDropAddress.text = locations[locations.size - 1].address
        } else {
            binding.layoutDrop.visibility = View.GONE
        }
        showStops(booking)
        showAddressDetails(if (isRestaurant && locations.size > 1) locations[locations.size - 1] else null)
        showBox(booking)
        binding.tvPickupTime.text = Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", booking.pickupTime, "18")
        binding.tvDropTime.text = if (booking.dropTime != null) Utility.ConvertDateFormat("yyyy-MM-dd HH:mm:ss", booking.dropTime, "18") else ""

        // Payment types: 0 cash, 1 card, 2 credit, 3 Apple Pay.
        when (booking.paymentType) {
            0 -> setPaymentType(R.string.ActivityBookingPaymentCash, R.color.Green)
            1 -> setPaymentType(R.string.ActivityBookingPaymentCard, R.color.Blue)
            2 -> setPaymentType(R.string.ActivityBookingPaymentCredit, R.color.Red)
            3 -> setPaymentType(R.string.ActivityBookingPaymentApplePay, R.color.apple_blue)
        }
        // Restaurant bookings show what to collect (cash) or what was paid (card) instead of the
        // fare.
        if (isRestaurant) {
            binding.tvAmount.visibility = View.GONE
        } else {
            binding.tvAmount.visibility = View.VISIBLE
            binding.tvAmount.text = Utility.AmountFormat(booking.currency, booking.displayAmount)
        }
        if (isRestaurant && booking.paymentType == 0) {
            binding.tvCodAmount.visibility = View.VISIBLE
            binding.tvCodAmount.text = getString(R.string.cod) + " " + Utility.AmountFormat(booking.currency, booking.cod_amount)
        } else if (isRestaurant && booking.paymentType == 1 && (booking.paid_amount ?: 0f) > 0f) {
            binding.tvCodAmount.visibility = View.VISIBLE
            binding.tvCodAmount.text = getString(R.string.paid) + " " + Utility.AmountFormat(booking.currency, booking.paid_amount)
        } else {
            binding.tvCodAmount.visibility = View.GONE
        }

        // Optional rows are hidden when empty; a null or 0 count counts as empty.
        binding.tvDriverComment.text = booking.driverComment ?: ""
        binding.tvFlightNo.text = booking.flightNo ?: ""
        binding.tvRoomNo.text = booking.roomNo ?: ""
        binding.tvTotalBags.text = (booking.totalBags ?: 0).toString()
        binding.tvPassengers.text = (booking.totalPerson ?: 0).toString()
        binding.tvHandicapped.text = (booking.handicappedTotal ?: 0).toString()
        binding.layoutDriverComment.visibility = if (booking.driverComment.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.layoutFlightNo.visibility = if (booking.flightNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.layoutRoomNo.visibility = if (booking.roomNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.layoutBags.visibility = if ((booking.totalBags ?: 0) == 0) View.GONE else View.VISIBLE
        binding.layoutPassengers.visibility = if ((booking.totalPerson ?: 0) == 0) View.GONE else View.VISIBLE
        binding.layoutHandicapped.visibility = if ((booking.handicappedTotal ?: 0) == 0) View.GONE else View.VISIBLE
        binding.LinearDriverInfo.visibility =
            if (isRestaurant || (booking.driverComment.isNullOrEmpty() && booking.flightNo.isNullOrEmpty() && booking.roomNo.isNullOrEmpty()
                        && (booking.totalBags ?: 0) == 0 && (booking.totalPerson ?: 0) == 0 && (booking.handicappedTotal ?: 0) == 0)
            ) View.GONE else View.VISIBLE

        startPickupWaitTimer(booking)
    }

    /**
     * Three places or more show as the list of stops (AdapterMultiStops) instead of the pickup and
     * drop rows; a stop's passengers open their sheet.
     */
    private fun showStops(booking: ModelUpcomingBooking.Data) {
        if ((booking.locationJson?.size ?: 0) <= 2) {
            binding.layoutPickup.visibility = View.VISIBLE
            binding.recyclerStop.adapter = null
            binding.recyclerStop.visibility = View.GONE
            return
        }
        binding.recyclerStop.visibility = View.VISIBLE
        binding.layoutPickup.visibility = View.GONE
        binding.layoutDrop.visibility = View.GONE
        binding.recyclerStop.adapter = AdapterMultiStops(booking.bookingId, null, object : AdapterMultiStops.OnStopSelectedListener {
            override fun onPassengerSelect(
                passengerList: MutableList<AdapterMultiStops.ModelPassenger>,
                selectedPassenger: AdapterMultiStops.ModelPassenger?,
                stopLocation: LocationJson
            ) {
                if (childFragmentManager.findFragmentByTag("PASSENGERLISTSHEET") == null) {
                    FragmentPassengerSheet(stopLocation, selectedPassenger, passengerList).show(childFragmentManager, "PASSENGERLISTSHEET")
                }
            }
        })
    }

    /**
     * The parts of an order's drop address (place), each row hidden when blank; with none the drop
     * address is cut to two lines.
     */
    private fun showAddressDetails(place: LocationJson?) {
        val rows = if (place == null) emptyList() else listOf(
            Triple(binding.layoutAddressArea, binding.tvAddressArea, place.area),
            Triple(binding.layoutAddressBlock, binding.tvAddressBlock, place.block),
            Triple(binding.layoutAddressStreet, binding.tvAddressStreet, place.street),
            Triple(binding.layoutAddressBuilding, binding.tvAddressBuilding, place.building),
            Triple(binding.layoutAddressOffice, binding.tvAddressOffice, place.office),
            Triple(binding.layoutAddressFloor, binding.tvAddressFloor, place.floor),
            Triple(binding.layoutAddressAvenue, binding.tvAddressAvenue, place.avenue),
            Triple(binding.layoutAddressAdditionalInfo, binding.tvAddressAdditionalInfo, place.additionalInfo),
            Triple(binding.layoutAddressHouse, binding.tvAddressHouse, place.house),
            Triple(binding.layoutAddressApartment, binding.tvAddressApartment, place.apartment)
        )
        if (rows.all { it.third.isNullOrBlank() }) {
            binding.layoutAddressInfo.visibility = View.GONE
            binding.tvDropAddress.ellipsize = TextUtils.TruncateAt.END
            binding.tvDropAddress.maxLines = 2
            return
        }
        binding.layoutAddressInfo.visibility = View.VISIBLE
        binding.tvDropAddress.ellipsize = null
        binding.tvDropAddress.maxLines = Integer.MAX_VALUE
        for ((row, text, value) in rows) showRow(row, text, value, value)
    }

    /**
     * The box item, shown only with isBox 1 and a type; a row without a value hides. A tap on a
     * picture opens it in ViewBoxImageActivity.
     */
    private fun showBox(booking: ModelUpcomingBooking.Data) {
        val box = booking.boxItem
        if (booking.isBox != 1 || box == null || box.boxItemType == 0) {
            binding.layoutBox.visibility = View.GONE
            return
        }
        binding.layoutBox.visibility = View.VISIBLE
        binding.layoutBoxItemType.visibility = View.VISIBLE
        binding.tvBoxItemType.text = getString(if (box.boxItemType == 1) R.string.box_item_type_buy else R.string.box_item_type_pickup)
        showRow(binding.layoutBoxItemName, binding.tvBoxItemName, box.boxItemName, " " + box.boxItemName)
        showRow(binding.layoutBoxItemEstPrice, binding.tvBoxItemEstPrice, box.boxItemPrice?.toString(),
            booking.currency + " " + String.format("%,.3f", box.boxItemPrice))
        showRow(binding.layoutBoxItemPickupAddress, binding.tvBoxItemPickupAddress, box.boxItemPickupAddress, " " + box.boxItemPickupAddress)
        showRow(binding.layoutBoxItemDropAddress, binding.tvBoxItemDropAddress, box.boxItemDropAddress, " " + box.boxItemDropAddress)
        showRow(binding.layoutBoxItemDescription, binding.tvBoxItemDescription, box.boxItemDescription, box.boxItemDescription)
        val images = box.boxItemImages
        if (images.isNullOrEmpty()) {
            binding.layoutBoxItemImages.visibility = View.GONE
            return
        }
        binding.layoutBoxItemImages.visibility = View.VISIBLE
        binding.rvBoxImages.adapter = AdapterBoxScreenshots(requireContext(), images, object : AdapterBoxScreenshots.OnBoxScreenshotClickListener {
            override fun onSelect(boxImage: String) {
                startActivity(Intent(requireContext(), ViewBoxImageActivity::class.java).putExtra("boxImage", boxImage))
            }
        })
    }

    /** The row shows text when value is not blank, and hides otherwise. */
    private fun showRow(row: View, view: TextView, value: String?, text: String?) {
        row.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!value.isNullOrBlank()) view.text = text
    }

    private fun showOrderDetails(show: Boolean) {
        binding.layoutOrderDetails.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvShowMore.text = getString(if (show) R.string.show_less else R.string.show_more)
        binding.ivShowMore.setImageResource(if (show) R.drawable.ic_show_less else R.drawable.ic_show_more)
    }

    private fun places(): List<LocationJson> = onGoingBookings[selectedPosition].locationJson

    /**
     * Directions to the place in the navigation app chosen in the settings, and the bubble that
     * brings the driver back; without the overlay permission its settings page opens instead.
     */
    private fun openMap(place: LocationJson) {
        Utility.OpenGoogleMapDirection(place.locationLat, place.locationLng)
        try {
            if (!Settings.canDrawOverlays(requireContext())) {
                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().packageName)),
                    ActivityBookingDetail.REQUEST_CODE_FOR_OVERLAY_SCREEN)
            } else {
                Receivers.startFloatingMapButton = Intent(requireContext(), FloatWidgetService::class.java)
                requireContext().startService(Receivers.startFloatingMapButton)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The dialer with the number (a "+" added unless it starts with 0 or has one), as the booking
     * screen's call; without a number, a message.
     */
    private fun createCall(number: String?) {
        if (number.isNullOrEmpty()) {
            Utility.AlertDialogCommon(getString(R.string.ActivityBookingReceiverPhoneNot)) { dialog -> dialog?.dismiss() }
        } else {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + if (number.startsWith("0") || number.contains("+")) number else "+$number")))
        }
    }

    private fun setPaymentType(text: Int, color: Int) {
        binding.tvPaymentType.text = getString(text)
        binding.tvPaymentType.backgroundTintList = ColorStateList.valueOf(resources.getColor(color))
    }

    /**
     * Until the pickup time (the assign time for dispatcher bookings) the date field counts down
     * in green (PickupWaitTimer); after it, the field shows the pickup time.
     */
    private fun startPickupWaitTimer(booking: ModelUpcomingBooking.Data) {
        pickupWaitTimer?.cancel()
        pickupWaitTimer = null
        val millisInFuture = Utility.GetDifferenceDate(
            if (booking.isDispatcher == 1) booking.assignTime else booking.pickupTime,
            currentDriverTime()
        )
        if (millisInFuture > 0) {
            pickupWaitTimer = PickupWaitTimer(millisInFuture, this, arrayOf(""), selectedPosition).start()
        } else {
            PickupWaitTimer(0, this, arrayOf(""), selectedPosition).onFinish()
        }
    }

    /** The slide buttons for the booking's status. */
    private fun setSliders(booking: ModelUpcomingBooking.Data) {
        val isRestaurant = booking.isRestaurant == 1
        val isSlidedToComplete = (booking.slidedToComplete ?: 0) != 0
        when (booking.status) {
            3 -> if (isRestaurant) setJobSlider(R.string.slide_to_rst, R.color.slide_to_rst)
            else setJobSlider(R.string.slide_to_wait, R.color.slide_to_wait)

            7 -> if (isRestaurant) setJobSlider(R.string.slide_to_onRoute, R.color.slide_to_onRoute)
            else setJobSlider(R.string.slide_to_pob, R.color.slide_to_pob)

            8 -> when {
                isSlidedToComplete -> setJobSlider(R.string.slide_to_pay, R.color.slide_to_pay)
                !isRestaurant && hasStopToArrive(booking) -> setJobSlider(R.string.slide_to_stop, R.color.slide_to_stop)
                isRestaurant -> setJobSlider(R.string.slide_to_cst, R.color.slide_to_cst)
                else -> setJobSlider(R.string.slide_to_end_trip, R.color.slide_to_complete)
            }

            // A booking waiting for acceptance, or in any other state, has no step here.
            else -> binding.slideButtonJobDetails.visibility = View.GONE
        }
        binding.btnCancelBooking.visibility =
            if ((booking.status == 3 || booking.status == 7) && !isSlidedToComplete) View.VISIBLE else View.GONE
        // A running trip may be cancelled when the company allows it, not for restaurant orders;
        // a restaurant order on its way to the customer may be returned instead.
        binding.slideButtonJobCancel.visibility =
            if (booking.status == 8 && !isSlidedToComplete && !isRestaurant && Constant.modelLoginSignUp != null
                && Constant.modelLoginSignUp.driverCancelOnTrip == 1) View.VISIBLE else View.GONE
        binding.slideToReturn.visibility =
            if (booking.status == 8 && !isSlidedToComplete && isRestaurant) View.VISIBLE else View.GONE
        if (binding.slideButtonJobCancel.isCompleted()) binding.slideButtonJobCancel.resetSlider()
        if (binding.slideToReturn.isCompleted()) binding.slideToReturn.resetSlider()
    }

    private fun setJobSlider(text: Int, color: Int) {
        binding.slideButtonJobDetails.visibility = View.VISIBLE
        binding.slideButtonJobDetails.outerColor = resources.getColor(color)
        binding.slideButtonJobDetails.iconColor = resources.getColor(color)
        binding.slideButtonJobDetails.text = getString(text)
        if (binding.slideButtonJobDetails.isCompleted()) binding.slideButtonJobDetails.resetSlider()
    }

    /** With stops between pickup and drop, the one before the drop not yet reached. */
    private fun hasStopToArrive(booking: ModelUpcomingBooking.Data): Boolean {
        val locations = booking.locationJson ?: return false
        return booking.is_destination_later != 1 && locations.size > 2 && locations[locations.size - 2].isStopArrived != 1
    }

    /** The slider's text says which step the slide takes. */
    private fun onJobSlideComplete() {
        if (selectedPosition >= onGoingBookings.size) return
        val booking = onGoingBookings[selectedPosition]
        when (binding.slideButtonJobDetails.text.toString()) {
            getString(R.string.slide_to_rst) -> ArrivedTripApiCall(false)
            getString(R.string.slide_to_wait) -> {
                // A driver who may not run several trips at once cannot arrive while another
                // booking is already past arrival.
                if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.startMultipleTrip == 0
                    && onGoingBookings.any { it != booking && (it.status ?: 0) >= 7 }
                ) {
                    Utility.AlertDialogCommon(getString(R.string.ActivityBookingDetailsCanNotStartBooking)) { dialog -> dialog?.dismiss() }
                    binding.slideButtonJobDetails.resetSlider()
                } else {
                    ArrivedTripApiCall(false)
                }
            }

            getString(R.string.slide_to_pob), getString(R.string.slide_to_onRoute) ->
                if (!checkOtpAndKm(booking, 0)) OnTripApiCall()

            getString(R.string.slide_to_stop) -> ArrivedTripApiCall(true)
            getString(R.string.slide_to_end_trip), getString(R.string.slide_to_cst) ->
                if (!checkOtpAndKm(booking, 1)) CompleteBookingTask(JsonObject(), this, selectedPosition).execute()

            getString(R.string.slide_to_pay) -> {
                if (booking.isRestaurant == 1) {
                    showRestaurantPaymentDialog(selectedPosition)
                } else {
                    // The price computed at completion travels with the booking.
                    openPayment(
                        Gson().fromJson(
                            GsonBuilder().create().toJson(booking.calculateBookingData),
                            ModelCompleteBookingPrice::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens ActivityCheckOtpAndKm (request 10) when the step needs it, as the booking screen does:
     * a rental with package km or an outstation booking gives the odometer and the rider's OTP at
     * the start (bookingStatus 0) and at the end (1); another booking gives the rider's OTP at the
     * start when the driver's isOtp is 1. False when the step goes on without it.
     */
    private fun checkOtpAndKm(booking: ModelUpcomingBooking.Data, bookingStatus: Int): Boolean {
        val intent = Intent(requireContext(), ActivityCheckOtpAndKm::class.java)
        intent.putExtra("bookingId", booking.bookingId)
        if ((booking.bookingFlag == 1 && (booking.packageKm ?: 0) > 0) || booking.bookingFlag == 2) {
            intent.putExtra("bookingStatus", bookingStatus)
        } else if (bookingStatus == 0 && Constant.modelLoginSignUp?.isOtp == 1) {
            intent.putExtra("isOtpFeature", true)
        } else {
            return false
        }
        startActivityForResult(intent, 10)
        return true
    }

    /**
     * Request 10 is the return from ActivityCheckOtpAndKm. Verified, the step of the slider goes
     * on: the trip starts, or at the end the slid cancel slider asks for the reason of the early
     * end, else the booking completes. Not verified, both sliders reset. The screen stopped the
     * reloads (SHOULD_STOP_REFRESH) so that the resume after it keeps this tab; they go on here,
     * or once the verified step has its answer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && (resultCode != Activity.RESULT_OK || data?.getBooleanExtra("isVerified", false) != true)) {
            Utility.SHOULD_STOP_REFRESH = false
        }
        if (requestCode != 10 || resultCode != Activity.RESULT_OK || data == null) return
        if (!data.getBooleanExtra("isVerified", false)) {
            resetJobSlider()
            resetCancelSlider()
            return
        }
        when (binding.slideButtonJobDetails.text.toString()) {
            getString(R.string.slide_to_pob), getString(R.string.slide_to_onRoute) -> OnTripApiCall()
            // With a stop ahead only the cancel slider opens the check (the job slider arrives at the stop).
            getString(R.string.slide_to_stop) -> Utility.AlertDialogDriverCancel(OnCreateCancelListener(this), false, selectedPosition)
            getString(R.string.slide_to_end_trip), getString(R.string.slide_to_cst) ->
                if (binding.slideButtonJobCancel.isCompleted()) {
                    Utility.AlertDialogDriverCancel(OnCreateCancelListener(this), false, selectedPosition)
                } else {
                    CompleteBookingTask(JsonObject(), this, selectedPosition).execute()
                }
        }
    }

    /**
     * The timers of the booking's status: the late-arrival countdowns of a restaurant order
     * (estimatedPickupArrivalTime at status 3, waitingAtRestaurantTime at 7,
     * estimatedDropArrivalTime at 8, all "yyyy-MM-dd HH:mm:ss"), the wait clock after arriving
     * (status 7) or the driven distance (status 8) of other bookings, and the time since
     * completion of a booking waiting for its payment.
     */
    private fun startStatusTimers(booking: ModelUpcomingBooking.Data) {
        val isRestaurant = booking.isRestaurant == 1
        if ((booking.slidedToComplete ?: 0) != 0) {
            startPaymentWaitTimer(selectedPosition, true)
            return
        }
        if (isRestaurant) {
            // The countdowns' ends compare the booking with the first of bookingSequences.
            if (Constant.modelUpcomingBooking?.bookingSequences.isNullOrEmpty()) return
            when (booking.status) {
                3 -> millisUntil(booking.estimatedPickupArrivalTime)?.let {
                    startArrivalProgress(binding.RelArriveTimeProgres, it)
                    binding.RelArriveTime.visibility = View.VISIBLE
                    val timer = ArriveRstCountDownTimer(it, IntArray(1), this, binding.RelArriveTimeProgres)
                    arrivalTimers.add(timer)
                    estimatedPickupArrivalWaitTime = timer
                    timer.start()
                }

                7 -> millisUntil(booking.waitingAtRestaurantTime)?.let {
                    startArrivalProgress(binding.RelArriveRouteTimeProgress, it)
                    binding.RelArriveRouteTime.visibility = View.VISIBLE
                    val timer = ArriveRouteCountDownTimer(it, IntArray(1), this, binding.RelArriveRouteTimeProgress)
                    arrivalTimers.add(timer)
                    estimatedArrivalWaitTime = timer
                    timer.start()
                }

                8 -> millisUntil(booking.estimatedDropArrivalTime)?.let {
                    startArrivalProgress(binding.RelArriveCstTimeProgress, it)
                    binding.RelArriveCstTime.visibility = View.VISIBLE
                    val timer = ArriveCstCountDownTimer(it, IntArray(1), this, binding.RelArriveCstTimeProgress)
                    arrivalTimers.add(timer)
                    estimatedDropArrivalWaitTime = timer
                    timer.start()
                }
            }
        } else if (booking.status == 7) {
            // The wait resumes from the arrival at the pickup.
            showWaitTimer(true, Utility.GetDifferenceDate(currentDriverTime(), booking.locationJson?.firstOrNull()?.stopArrivedTime))
        } else if (booking.status == 8) {
            showTripDistanceTimer(true, 1L)
        }
    }

    /** The ring spans the minutes left; a time already past starts at 0 and ends at once. */
    private fun startArrivalProgress(progress: CircularProgressIndicator, millis: Long) {
        progress.setShouldDrawDot(false)
        progress.maxProgress = maxOf(1L, TimeUnit.MILLISECONDS.toMinutes(millis)).toDouble()
        progress.currentProgress = progress.maxProgress
    }

    private fun stopArrivalTimers() {
        for (timer in arrivalTimers) {
            timer.cancel()
            if (estimatedPickupArrivalWaitTime === timer) estimatedPickupArrivalWaitTime = null
            if (estimatedArrivalWaitTime === timer) estimatedArrivalWaitTime = null
            if (estimatedDropArrivalWaitTime === timer) estimatedDropArrivalWaitTime = null
        }
        arrivalTimers.clear()
        binding.RelArriveTime.visibility = View.GONE
        binding.RelArriveRouteTime.visibility = View.GONE
        binding.RelArriveCstTime.visibility = View.GONE
    }

    /** "Now" as wall time in the driver's zone, or the company time when that zone is unknown. */
    private fun currentDriverTime(): String {
        val zone = Constant.modelLoginSignUp?.timeZone
        if (!zone.isNullOrBlank() && TimeZone.getTimeZone(zone).id.equals(zone, ignoreCase = true)) {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            format.timeZone = TimeZone.getTimeZone(zone)
            return format.format(Date())
        }
        return Constant.modelUpcomingBooking?.companyTime ?: ""
    }

    /** Milliseconds from now to time (0 when it is past), or null when time is not a date. */
    private fun millisUntil(time: String?): Long? {
        if (time.isNullOrBlank()) return null
        try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(time.trim())
        } catch (e: ParseException) {
            return null
        }
        return maxOf(0L, Utility.GetDifferenceDate(time, currentDriverTime()))
    }

    // ---------------------------------------------------------------- late-arrival reasons

    fun AlertDialogDriverArriveRst() {
        if (!isAdded) return
        val dialogBinding = DialogDriverArriveRstBinding.inflate(layoutInflater)
        alertDialogPick = showArriveReasonDialog(
            dialogBinding.root, dialogBinding.RadioGroup, dialogBinding.bookingId, dialogBinding.edtOtherReason,
            dialogBinding.btnCancel, dialogBinding.btnDone,
            arrayOf(
                dialogBinding.rbAccident, dialogBinding.rbCustomerUnavailable, dialogBinding.rbLocationIssue, dialogBinding.rbOthers,
                dialogBinding.rbTrafficCongestion, dialogBinding.rbVehicleBreakdown, dialogBinding.rbVendorPreparationDelay, dialogBinding.rbWrongAddress
            ),
            "driverArrivedRestaurantReason", "ArrivedRestaurantReason"
        ) { alertDialogPick = null }
    }

    fun AlertDialogDriverArriveRoute() {
        if (!isAdded) return
        val dialogBinding = DialogDriverArriveRouteBinding.inflate(layoutInflater)
        alertDialogRoute = showArriveReasonDialog(
            dialogBinding.root, dialogBinding.RadioGroup, dialogBinding.bookingId, dialogBinding.edtOtherReason,
            dialogBinding.btnCancel, dialogBinding.btnDone,
            arrayOf(
                dialogBinding.rbAccident, dialogBinding.rbCustomerUnavailable, dialogBinding.rbLocationIssue, dialogBinding.rbOthers,
                dialogBinding.rbTrafficCongestion, dialogBinding.rbVehicleBreakdown, dialogBinding.rbVendorPreparationDelay, dialogBinding.rbWrongAddress
            ),
            "waitingAtRestaurant", "ArrivedRouteReason"
        ) { alertDialogRoute = null }
    }

    fun AlertDialogDriverArriveCustomer() {
        if (!isAdded) return
        val dialogBinding = DialogDriverArriveCstBinding.inflate(layoutInflater)
        alertDialogCustomer = showArriveReasonDialog(
            dialogBinding.root, dialogBinding.RadioGroup, dialogBinding.bookingId, dialogBinding.edtOtherReason,
            dialogBinding.btnCancel, dialogBinding.btnDone,
            arrayOf(
                dialogBinding.rbAccident, dialogBinding.rbCustomerUnavailable, dialogBinding.rbLocationIssue, dialogBinding.rbOthers,
                dialogBinding.rbTrafficCongestion, dialogBinding.rbVehicleBreakdown, dialogBinding.rbVendorPreparationDelay, dialogBinding.rbWrongAddress
            ),
            "driverArrivedCustomerReason", "ArrivedCustomerReason"
        ) { alertDialogCustomer = null }
    }

    /**
     * Asks why the arrival is late, with an alert sound until the driver answers. Done sends the
     * reason under the booking's field of that name; the preference marks it as given.
     */
    private fun showArriveReasonDialog(
        root: View, group: RadioGroup, bookingId: TextView, editText: EditText, btnCancel: Button, btnDone: Button,
        buttons: Array<RadioButton>, reasonField: String, reasonPreference: String, onClosed: () -> Unit
    ): AlertDialog {
        val booking = onGoingBookings[selectedPosition]
        bookingId.text = "#" + (if (booking.isRestaurant == 1) booking.orderId else booking.dBookId)
        editText.visibility = View.GONE
        group.setOnCheckedChangeListener(
            RestBookingRadioListener(
                Array(buttons.size) { buttons[it].text.toString() },
                buttons[0], buttons[1], buttons[2], buttons[3], buttons[4], buttons[5], buttons[6], buttons[7], editText
            )
        )
        val dialog = AlertDialog.Builder(requireActivity()).setView(root).setCancelable(false).create()
        btnCancel.setOnClickListener {
            dialog.dismiss()
            stopSound()
            onClosed()
        }
        btnDone.setOnClickListener {
            val reason = editText.text.toString().trim()
            if (group.checkedRadioButtonId == -1 || reason.isEmpty()) {
                editText.error = getString(R.string.please_enter_valid_details)
                Utility.Toast(getString(R.string.please_enter_valid_details))
                return@setOnClickListener
            }
            dialog.dismiss()
            stopSound()
            onClosed()
            ArrivedReasonApiCall(booking, reasonField, reasonPreference, reason)
        }
        startSound()
        dialog.show()
        return dialog
    }

    private fun ArrivedReasonApiCall(booking: ModelUpcomingBooking.Data, reasonField: String, reasonPreference: String, reason: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("companyId", 1)
        jsonObject.addProperty("driverId", Utility.GetDriverId())
        jsonObject.addProperty("bookingId", booking.bookingId)
        jsonObject.addProperty(reasonField, reason)
        Api.CreateApiMyNode(true).getArrivedReason(Utility.GetJwtToken(), jsonObject).enqueue(object : Callback<ModelCommon> {
            override fun onResponse(call: Call<ModelCommon>, response: Response<ModelCommon>) {
                val model = response.body()
                if (response.isSuccessful && model != null && model.status == true) {
                    when (reasonField) {
                        "driverArrivedRestaurantReason" -> booking.driverArrivedRestaurantReason = reason
                        "waitingAtRestaurant" -> booking.waitingAtRestaurant = reason
                        else -> booking.driverArrivedCustomerReason = reason
                    }
                    Utility.SavePreference(reasonPreference, "1")
                } else if (response.isSuccessful && model != null) {
                    Utility.AlertDialogCommon(text(R.string.SomethingWentWrong)) { dialog -> dialog?.dismiss() }
                }
            }

            override fun onFailure(call: Call<ModelCommon>, t: Throwable) {
                Log.d("Throwable  ------- > ", t.toString())
            }
        })
    }

    private fun startSound() {
        stopSound()
        mediaPlayer = MediaPlayer.create(requireContext(), R.raw.message_alert)
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()
    }

    fun stopSound() {
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            it.release()
        }
        mediaPlayer = null
    }

    // ---------------------------------------------------------------- order return

    /**
     * Why the order goes back (dialog_driver_order_return). Done gives OnClickedItem(reason, index
     * of the reason); Cancel gives OnClickedItem("", Utility.BACKED_OUT).
     */
    private fun AlertDialogDriverReturnOrder(onClick: Utility.OnClick) {
        if (!isAdded) return
        val dialogBinding = DialogDriverOrderReturnBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).setCancelable(false).create()
        dialogBinding.edtOtherReason.visibility = View.GONE
        dialogBinding.RadioGroup.setOnCheckedChangeListener { _, checkedId ->
            dialogBinding.edtOtherReason.visibility = if (checkedId == R.id.rb_Others) View.VISIBLE else View.GONE
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            onClick.OnClickedItem("", Utility.BACKED_OUT)
        }
        dialogBinding.btnDone.setOnClickListener {
            val checkedId = dialogBinding.RadioGroup.checkedRadioButtonId
            val reason = when (checkedId) {
                -1 -> ""
                R.id.rb_Others -> dialogBinding.edtOtherReason.text.toString().trim()
                else -> dialogBinding.root.findViewById<RadioButton>(checkedId).text.toString()
            }
            if (reason.isEmpty()) {
                dialogBinding.edtOtherReason.error = getString(R.string.please_enter_valid_details)
                Utility.Toast(getString(R.string.please_enter_valid_details))
                return@setOnClickListener
            }
            dialog.dismiss()
            onClick.OnClickedItem(reason, dialogBinding.RadioGroup.indexOfChild(dialogBinding.root.findViewById(checkedId)))
        }
        dialog.show()
    }

    /** Sends a restaurant order back with the reason; the booking list then reloads. */
    fun ReturnOrderAPI(reason: String) {
        if (selectedPosition >= onGoingBookings.size) return
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        jsonArray.add(Constant.CurrentLat)
        jsonArray.add(Constant.CurrentLng)
        jsonObject.addProperty("companyId", 1)
        jsonObject.addProperty("driverId", Utility.GetDriverId())
        jsonObject.addProperty("bookingId", onGoingBookings[selectedPosition].bookingId)
        jsonObject.addProperty("reason", reason)
        jsonObject.add("location", jsonArray)
        isCallOnGoing = true
        Api.CreateApiMyNode(true).ReturnOrderAPI(Utility.GetJwtToken(), jsonObject).enqueue(object : Callback<ModelCommon> {
            override fun onResponse(call: Call<ModelCommon>, response: Response<ModelCommon>) {
                isCallOnGoing = false
                val model = response.body()
                if (response.isSuccessful && model != null && model.status == true) {
                    BookingBadgeService.notifyBookingStateChanged()
                    activity?.sendBroadcast(Intent(Receivers.BOOKING_SHUFFLE))
                } else if (response.isSuccessful && model != null) {
                    Utility.AlertDialogCommon(text(R.string.SomethingWentWrong)) { dialog -> dialog?.dismiss() }
                }
            }

            override fun onFailure(call: Call<ModelCommon>, t: Throwable) {
                isCallOnGoing = false
                Log.d("Throwable  ------- > ", t.toString())
            }
        })
    }

    // ---------------------------------------------------------------- trip steps

    /**
     * Arrival at the pickup or restaurant (isArrivedStop false, status 3 to 7) or at the next stop
     * (true, status stays 8).
     */
    private fun ArrivedTripApiCall(isArrivedStop: Boolean) {
        val position = selectedPosition
        val booking = onGoingBookings[position]
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        jsonArray.add(Constant.CurrentLat)
        jsonArray.add(Constant.CurrentLng)
        jsonObject.addProperty("companyId", 1)
        jsonObject.addProperty("driverId", Utility.GetDriverId())
        jsonObject.addProperty("bookingId", booking.bookingId)
        jsonObject.add("location", jsonArray)
        // The pickup is location 0; a stop is the first later location not yet reached.
        val locations = booking.locationJson ?: emptyList()
        val arrived = if (isArrivedStop) locations.drop(1).firstOrNull { it.isStopArrived == 0 } else locations.firstOrNull()
        jsonObject.add("arrivedLocationJson", if (arrived != null) Gson().toJsonTree(arrived).asJsonObject else JsonObject())
        jsonObject.addProperty("isArrivedStop", isArrivedStop)
        isCallOnGoing = true
        Api.CreateApiMyNode(true).arrivedBooking(Utility.GetJwtToken(), jsonObject).enqueue(object : Callback<ModelStopArrived> {
            override fun onResponse(call: Call<ModelStopArrived>, response: Response<ModelStopArrived>) {
                isCallOnGoing = false
                val model = response.body()
                if (!response.isSuccessful || response.errorBody() != null || model == null) {
                    resetJobSlider()
                    return
                }
                if (model.packageKm != null) booking.packageKm = model.packageKm
                if (model.status == true) {
                    clearStoredLocations()
                    if (model.locationJson != null) booking.locationJson = model.locationJson
                    if (isArrivedStop) {
                        booking.status = 8
                    } else {
                        booking.status = 7
                        booking.waitingAtRestaurantTime = model.waitingAtRestaurantTime
                    }
                    BookingBadgeService.notifyBookingStateChanged()
                    selectBooking(position, booking)
                } else {
                    showStepError(model.statusCode)
                    resetJobSlider()
                }
            }

            override fun onFailure(call: Call<ModelStopArrived>, t: Throwable) {
                isCallOnGoing = false
                Log.d("Throwable  ------- > ", t.toString())
                resetJobSlider()
            }
        })
    }

    /** The passenger is on board, or the order is on its way: status 7 to 8. */
    private fun OnTripApiCall() {
        val position = selectedPosition
        val booking = onGoingBookings[position]
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        jsonArray.add(Constant.CurrentLat)
        jsonArray.add(Constant.CurrentLng)
        jsonObject.addProperty("companyId", 1)
        jsonObject.addProperty("driverId", Utility.GetDriverId())
        jsonObject.addProperty("bookingId", booking.bookingId)
        jsonObject.add("location", jsonArray)
        jsonObject.addProperty("meterReading", 0)
        isCallOnGoing = true
        Api.CreateApiMyNode(true).onTripBooking(Utility.GetJwtToken(), jsonObject).enqueue(object : Callback<ModelTripBooking> {
            override fun onResponse(call: Call<ModelTripBooking>, response: Response<ModelTripBooking>) {
                isCallOnGoing = false
                Utility.SHOULD_STOP_REFRESH = false
                val model = response.body()
                if (!response.isSuccessful || response.errorBody() != null || model == null) {
                    resetJobSlider()
                    return
                }
                if (model.status == true) {
                    clearStoredLocations()
                    // The trip being driven, read by the location code outside this screen.
                    Utility.SavePreference("runningBookingId", booking.bookingId)
                    Utility.resetTripDistanceData()
                    booking.status = 8
                    booking.estimatedDropArrivalTime = model.estimatedDropArrivalTime
                    BookingBadgeService.notifyBookingStateChanged()
                    selectBooking(position, booking)
                } else {
                    showStepError(model.statusCode ?: 0)
                    resetJobSlider()
                }
            }

            override fun onFailure(call: Call<ModelTripBooking>, t: Throwable) {
                isCallOnGoing = false
                Utility.SHOULD_STOP_REFRESH = false
                Log.d("Throwable  ------- > ", t.toString())
                resetJobSlider()
            }
        })
    }

    private fun showStepError(statusCode: Int) {
        val msg = when (statusCode) {
            1 -> text(R.string.AlreadyBookingError1)
            5 -> text(R.string.ActivityBookingDetailsArriveError5)
            4 -> text(R.string.ActivityBookingReceiverDecline1)
            else -> text(R.string.SomethingWentWrong)
        }
        Utility.AlertDialogCommon(msg) { dialog -> dialog?.dismiss() }
    }

    /** A text that can still be read after this fragment has left its activity. */
    private fun text(id: Int): String = MyApplication.getAppContext().getString(id)

    private fun resetJobSlider() {
        if (isAdded && binding.slideButtonJobDetails.isCompleted()) binding.slideButtonJobDetails.resetSlider()
    }

    /** A new stage starts with no stored route points. */
    private fun clearStoredLocations() {
        Constant.locationlist.clear()
        Constant.mqttlocationlist.clear()
        val databaseManager = DatabaseManager(activity ?: MyApplication.getAppContext())
        try {
            databaseManager.open()
            databaseManager.DeleteLocationLimit(databaseManager.getLocationDataCount())
            databaseManager.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Completes the booking at position; CompleteBookingTask has put the driven distance into
     * jsonObject and calls this from its background thread. A restaurant order then goes on to its
     * delivery proof; another booking goes on to the payment screen.
     */
    fun CompleteBookingApiCall(position: Int, jsonObject: JsonObject) {
        val booking = onGoingBookings[position]
        jsonObject.addProperty("driverId", Utility.GetDriverId())
        jsonObject.addProperty("companyId", 1)
        jsonObject.addProperty("bookingId", booking.bookingId)
        val address = Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng)
        val location = JsonObject()
        location.addProperty("address", address ?: "No Address")
        location.addProperty("lat", Constant.CurrentLat)
        location.addProperty("long", Constant.CurrentLng)
        jsonObject.add("location", location)
        isCallOnGoing = true
        Api.CreateApiMyNode(true).completeBookingPrice(Utility.GetJwtToken(), jsonObject).enqueue(object : Callback<ModelCompleteBookingPrice> {
            override fun onResponse(call: Call<ModelCompleteBookingPrice>, response: Response<ModelCompleteBookingPrice>) {
                isCallOnGoing = false
                Utility.SHOULD_STOP_REFRESH = false
                val model = response.body()
                if (!response.isSuccessful || response.errorBody() != null || model == null) {
                    resetJobSlider()
                    return
                }
                if (model.status == true) {
                    CompleteBookingResetTask(this@RestBookingFragment).execute()
                    clearStoredLocations()
                    Utility.resetTripDistanceData()
                    booking.slidedToComplete = 1
                    BookingBadgeService.notifyBookingStateChanged()
                    if (booking.isRestaurant == 1) {
                        selectBooking(position, booking)
                        showRestaurantPaymentDialog(position)
                    } else {
                        openPayment(model)
                    }
                } else {
                    when (model.statusCode) {
                        1, 2 -> Utility.AlertDialogCommon(text(R.string.ActivityBookingCompleteBooking1)) { dialog -> dialog?.dismiss() }
                        3 -> Utility.AlertDialogCommon(text(R.string.ActivityBookingCompleteBooking3)) { dialog -> dialog?.dismiss() }
                        4 -> Utility.AlertDialogCommon(text(R.string.ActivityBookingCompleteBooking4)) { dialog -> dialog?.dismiss() }
                        5 -> Utility.AlertDialogCommon(text(R.string.ActivityBookingCompleteBooking5)) { dialog -> dialog?.dismiss() }
                    }
                    resetJobSlider()
                }
            }

            override fun onFailure(call: Call<ModelCompleteBookingPrice>, t: Throwable) {
                isCallOnGoing = false
                Utility.SHOULD_STOP_REFRESH = false
                Log.d("Throwable  ------- > ", t.toString())
                resetJobSlider()
            }
        })
    }

    /**
     * Completing the restaurant order at position: the delivery proof screen (ActivityAddProof),
     * with the cash to collect, or for a card the paid amount when above 0. Its slider reports the
     * collection.
     */
    private fun showRestaurantPaymentDialog(position: Int) {
        val booking = onGoingBookings[position]
        val amount = if (booking.paymentType == 1 && (booking.paid_amount ?: 0f) > 0f) booking.paid_amount else booking.cod_amount
        Utility.ShowPaymentConfirmationDialogForRestaurant(booking.paymentType, Constant.modelUpcomingBooking.data.indexOf(booking), amount)
    }

    private fun openPayment(model: ModelCompleteBookingPrice?) {
        Utility.StartActivityWithClearAll(
            ActivityPayment::class.java,
            arrayOf("ModelCompleteBookingPrice", "UpcomingSelectedPosition", "IsNeedToShowOnPhoneLock"),
            arrayOf(model, myPosition, true)
        )
    }

    // ---------------------------------------------------------------- cancelling

    /** Cancels the trip running at position, with the reason; the distance is added first. */
    fun CancelOnGoingBooking(selectedPosition: Int, reason: String) {
        CancelOnGoingBookingTask(JsonObject(), this, selectedPosition, reason).execute()
    }

    /**
     * Partly completes the trip at position (CancelOnGoingBookingTask calls this from its
     * background thread). The booking then waits for its payment like a completed one.
     */
    fun CancelOnGoingBooking(selectedPosition: Int, reason: String, jsonObject: JsonObject) {
        val booking = onGoingBookings[selectedPosition]
        jsonObject.addProperty("companyId", 1)
        jsonObject.addProperty("bookingId", booking.bookingId)
        jsonObject.addProperty("driverId", Utility.GetDriverId())
        jsonObject.addProperty("Role", Constant.Role)
        val address = Utility.GetAddressFromLatLng(Constant.CurrentLat, Constant.CurrentLng)
        val location = JsonObject()
        location.addProperty("address", address ?: "No Address")
        location.addProperty("lat", Constant.CurrentLat)
        location.addProperty("long", Constant.CurrentLng)
        jsonObject.add("location", location)
        if (reason.trim().isNotEmpty()) jsonObject.addProperty("reason", reason)
        isCallOnGoing = true
        Api.CreateApiMyNode(true).partialComplete(Utility.GetJwtToken(), jsonObject).enqueue(object : Callback<ModelCompleteBookingPrice> {
            override fun onResponse(call: Call<ModelCompleteBookingPrice>, response: Response<ModelCompleteBookingPrice>) {
                isCallOnGoing = false
                val model = response.body()
                if (!response.isSuccessful || response.errorBody() != null || model == null) {
                    resetCancelSlider()
                    return
                }
                if (model.status == true) {
                    CancelOnGoingBookingResetTask(this@RestBookingFragment).execute()
                    clearStoredLocations()
                    booking.slidedToComplete = 1
                    BookingBadgeService.notifyBookingStateChanged()
                    if (booking.isRestaurant == 1) {
                        selectBooking(selectedPosition, booking)
                        showRestaurantPaymentDialog(selectedPosition)
                    } else {
                        openPayment(model)
                    }
                } else {
                    resetCancelSlider()
                    when (model.statusCode) {
                        1, 2 -> Utility.AlertDialogCommon(text(R.string.ActivityBookingCompleteBooking1)) { dialog -> dialog?.dismiss() }
                        3 -> Utility.AlertDialogCommon(text(R.string.ActivityBookingCompleteBooking3)) { dialog -> dialog?.dismiss() }
                        4 -> Utility.AlertDialogCommon(text(R.string.ActivityBookingCompleteBooking4)) { dialog -> dialog?.dismiss() }
                    }
                }
            }

            override fun onFailure(call: Call<ModelCompleteBookingPrice>, t: Throwable) {
                isCallOnGoing = false
                Log.d("Throwable  ------- > ", t.toString())
                resetCancelSlider()
            }
        })
    }

    private fun resetCancelSlider() {
        if (isAdded && binding.slideButtonJobCancel.isCompleted()) binding.slideButtonJobCancel.resetSlider()
    }

    /**
     * Cancels the booking at position before its trip starts. cancelType is 0 before arrival;
     * after it, 1 when the customer did not show up or does not respond. CancelBookingTask takes
     * the answer: it drops the booking and the list reloads.
     */
    fun CancelBookingApiCall(selectedPosition: Int, reason: String) {
        if (selectedPosition >= onGoingBookings.size) return
        val booking = onGoingBookings[selectedPosition]
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        jsonArray.add(Constant.CurrentLat)
        jsonArray.add(Constant.CurrentLng)
        jsonObject.addProperty("companyId", 1)
        jsonObject.addProperty("driverId", Utility.GetDriverId())
        jsonObject.addProperty("bookingId", booking.bookingId)
        jsonObject.add("location", jsonArray)
        jsonObject.addProperty("reason", reason)
        jsonObject.addProperty("cancelBy", "driver")
        if (booking.status == 3) {
            jsonObject.addProperty("cancelType", 0)
        } else {
            jsonObject.addProperty(
                "cancelType",
                if (reason.equals(text(R.string.DialogDriverCancelReason2), ignoreCase = true)
                    || reason.equals(text(R.string.DialogDriverCancelReason3), ignoreCase = true)
                ) 1 else 0
            )
        }
        jsonObject.addProperty("bookingCancelFlag", Utility.GetPreferenceI("cancelBooking"))
        isCallOnGoing = true
        Api.CreateApiMyNode(true).driverCancel(Utility.GetJwtToken(), jsonObject).enqueue(object : Callback<ModelSwitch> {
            override fun onResponse(call: Call<ModelSwitch>, response: Response<ModelSwitch>) {
                isCallOnGoing = false
                val model = response.body()
                if (response.isSuccessful && response.errorBody() == null && model != null) {
                    if (model.status == true) clearStoredLocations()
                    CancelBookingTask(model, this@RestBookingFragment, selectedPosition).execute()
                }
            }

            override fun onFailure(call: Call<ModelSwitch>, t: Throwable) {
                isCallOnGoing = false
                Log.d("Throwable  ------- > ", t.toString())
            }
        })
    }

    // ---------------------------------------------------------------- clocks

    /**
     * The wait clock after arriving at the pickup: startWaitTime is the time already waited (ms);
     * it counts down the company's free minutes, then up in red. false (with -1) stops it.
     */
    fun showWaitTimer(isShowTimer: Boolean, startWaitTime: Long) {
        Constant.WAIT_TIME_MILLISECOND = startWaitTime
        binding.RelWaitTime.visibility = if (isShowTimer) View.VISIBLE else View.GONE
        if (!isShowTimer) {
            stopWaitCountdown()
            return
        }
        val freeMillis = TimeUnit.MINUTES.toMillis((Constant.modelLoginSignUp?.waitTime ?: 0).toLong())
        val isOvertime = intArrayOf(0)
        val left = if (startWaitTime >= freeMillis) startWaitTime - freeMillis else freeMillis - startWaitTime
        days = TimeUnit.MILLISECONDS.toDays(left).toInt()
        hours = (TimeUnit.MILLISECONDS.toHours(left) % 60).toInt()
        mins = (TimeUnit.MILLISECONDS.toMinutes(left) % 60).toInt()
        sec = (TimeUnit.MILLISECONDS.toSeconds(left) % 60).toInt()
        isOvertime[0] = if (startWaitTime >= freeMillis) -1 else mins
        binding.progressBarCircle.visibility = View.VISIBLE
        binding.progressBarCircle.maxProgress = maxOf(1, Constant.modelLoginSignUp?.waitTime ?: 0).toDouble()
        stopWaitCountdown()
        customWaitCountdownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isOvertime[0] < 0) {
                    if (++sec >= 60) {
                        sec = 0
                        mins++
                    }
                    if (mins >= 60) {
                        sec = 0
                        mins = 0
                        hours++
                    }
                    if (hours > 24) {
                        sec = 0
                        mins = 0
                        hours = 0
                        days++
                    }
                } else {
                    if (--sec < 0) {
                        sec = 59
                        mins--
                    }
                    isOvertime[0] = if (mins - 1 == -1 && sec == 0) -1 else 0
                }
                val time = formatClock(days, hours, mins, sec)
                val color: Int
                if (isOvertime[0] < 0) {
                    binding.progressBarCircle.maxProgress = 60.0
                    binding.progressBarCircle.currentProgress = binding.progressBarCircle.maxProgress - sec
                    color = resources.getColor(R.color.red)
                } else {
                    binding.progressBarCircle.currentProgress = binding.progressBarCircle.maxProgress - mins
                    color = resources.getColor(R.color.colorFloatTimerDot)
                }
                binding.txtJobDetailsWaitTime.text =
                    if (sec >= 0) Html.fromHtml("<center><font color=$color>$time</font></center>") else ""
            }

            override fun onFinish() {
                binding.RelWaitTime.visibility = View.GONE
            }
        }.start()
    }

    /**
     * During a trip the wait panel shows the distance driven and the speed, from
     * Constant.actualTripDistance and actualTripSpeed. false (with -1) stops it.
     */
    fun showTripDistanceTimer(isShowTimer: Boolean, startWaitTime: Long) {
        Constant.WAIT_TIME_MILLISECOND = startWaitTime
        binding.RelWaitTime.visibility = if (isShowTimer) View.VISIBLE else View.GONE
        if (!isShowTimer) {
            stopWaitCountdown()
            return
        }
        binding.progressBarCircle.visibility = View.VISIBLE
        binding.progressBarCircle.maxProgress = 60.0
        binding.progressBarCircle.setShouldDrawDot(false)
        binding.progressBarCircle.currentProgress = 60.0
        var distanceUnit = " " + getString(R.string.DistanceVariant0).lowercase()
        var speedUnit = " " + getString(R.string.DistanceVariant0).lowercase() + "/hr"
        if (Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.distanceVariant == 1) {
            distanceUnit = " mile"
            speedUnit = " mph"
        }
        stopWaitCountdown()
        customWaitCountdownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.txtJobDetailsWaitTime.text = Html.fromHtml(
                    "<center><font color=" + resources.getColor(R.color.colorFloatTimerDot) + ">" +
                            Utility.AmountFormatRoundOf((Constant.actualTripDistance / 1000.0).toFloat()) + distanceUnit +
                            "<br>" + Constant.actualTripSpeed + speedUnit + "</font></center>"
                )
            }

            override fun onFinish() {
                binding.RelWaitTime.visibility = View.GONE
            }
        }.start()
    }

    private fun stopWaitCountdown() {
        customWaitCountdownTimer?.cancel()
        customWaitCountdownTimer = null
    }

    /**
     * The time since the booking at position was completed (its completeTime), while its payment
     * is awaited. false stops it.
     */
    fun startPaymentWaitTimer(position: Int, isShowTimer: Boolean) {
        paymentWaitTimer?.cancel()
        paymentWaitTimer = null
        if (!isShowTimer || position < 0 || position >= onGoingBookings.size) {
            binding.layoutPaymentTime.visibility = View.GONE
            return
        }
        val completed = Utility.GetDifferenceDate(currentDriverTime(), onGoingBookings[position].completeTime)
        val elapsed = longArrayOf(maxOf(0L, completed))
        binding.layoutPaymentTime.visibility = View.VISIBLE
        binding.paymentProgressBar.setShouldDrawDot(false)
        binding.paymentProgressBar.maxProgress = 60.0
        paymentWaitTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsed[0])
                binding.tvPaymentWaitTime.text = formatClock(
                    (seconds / 86400).toInt(), (seconds / 3600 % 24).toInt(), (seconds / 60 % 60).toInt(), (seconds % 60).toInt()
                )
                binding.paymentProgressBar.currentProgress = (seconds % 60).toDouble()
                elapsed[0] += 1000
            }

            override fun onFinish() {
                binding.layoutPaymentTime.visibility = View.GONE
            }
        }.start()
    }

    /** "mm : ss", "hh : mm : ss" once there is an hour, with days in front after a day. */
    private fun formatClock(days: Int, hours: Int, mins: Int, sec: Int): String {
        val time = if (hours <= 0 && days <= 0) String.format(Locale.ENGLISH, "%02d : %02d", mins, sec)
        else String.format(Locale.ENGLISH, "%02d : %02d : %02d", hours, mins, sec)
        return if (days > 0) days.toString() + " " + getString(R.string.days) + " " + time else time
    }
}
