/*
 * Shows a floating booking-count badge over other apps and, on a short tap, swaps it for a card
 * that slides down from the top and lists upcoming bookings whose status is not 1. onCreate stops
 * the service if overlay permission is missing; otherwise it registers the receiver, builds both
 * overlay views and shows the badge. Other code calls notifyBookingStateChanged, whose broadcast
 * makes the receiver re-read Constant.modelUpcomingBooking and then refresh the open list, update
 * the badge count or close the card. The visibility of tvBookingCount and cardBookingList, plus
 * isCardAnimating, tracks which overlay is attached; visibility changes and removals are posted
 * 300 ms later to match the animations.
 */
package com.zenberel.driver.Service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenberel.driver.Adapter.AdapterFloatingBadgeBooking
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.Model.ModelUpcomingBooking
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility
import com.zenberel.driver.Utility.WrapContentLinearLayoutManager
import java.util.Calendar

class BookingBadgeService : Service() {

    /**
     * Set in initView and used for every addView and removeView of both overlays.
     */
    private var mWindowManager: WindowManager? = null

    private lateinit var tvBookingCount: TextView
    private var layoutFloatingBookingList: LinearLayout? = null
    private var cardBookingList: CardView? = null

    private lateinit var mFloatingWidget: View
    private lateinit var mFloatingBookingWidget: View

    /**
     * The badge is sized to its content at the left edge, and the list card spans the full width
     * at the top.
     */
    var widgetCountParams: WindowManager.LayoutParams? = null
    var widgetBookingParams: WindowManager.LayoutParams? = null

    private lateinit var animationSlideOutTvCount: Animation
    private lateinit var animationSlideInTvCount: Animation
    private lateinit var animationSlideInBookingWidget: Animation
    private lateinit var animationSlideOutBookingWidget: Animation

    private lateinit var ivBack: ImageView
    private var rvFloatBookingList: RecyclerView? = null
    private var bookingChangesReceiver: BroadcastReceiver? = null
    /**
     * Time of the last ACTION_DOWN on the badge, used to measure how long the press lasted.
     */
    private var startClickTime: Long = 0
    /**
     * Holds the filtered bookings; null or empty means there is nothing to list, and the badge
     * then reads 0.
     */
    private var bookingList: List<ModelUpcomingBooking.Data>? = null
    private var floatingBadgeBookingAdapter: AdapterFloatingBadgeBooking? = null
    private val handler = Handler()
    /**
     * Blocks a second show or hide while one is in progress; it is cleared by the delayed runnable
     * that ends the transition.
     */
    private var isCardAnimating = false

    /**
     * Builds the receiver that reacts to booking changes and registers it for the
     * Receivers.BookingCountBadgeReceiver action.
     */
    private fun broadcastReceiver() {
        bookingChangesReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (Constant.modelUpcomingBooking?.data != null && Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.data!!.isNotEmpty()) {
                    // Keeps bookings whose status is null or any value but 1; statuses [1, 2,
                    // null] leave two entries, so the badge shows 2.
                    bookingList = Constant.modelUpcomingBooking.data!!.filter { it.status == null || it.status != 1 }
                } else {
                    bookingList = null
                }
                // With no bookings, an open card is closed, which brings back the badge at 0; if
                // the card is closed and the badge is showing, its count is set to 0.
                if (bookingList.isNullOrEmpty()) {
                    if (cardBookingList?.visibility == View.VISIBLE) {
                        hideBookingListCard()
                    } else if (cardBookingList?.visibility == View.GONE) {
                        if (tvBookingCount.visibility == View.VISIBLE) {
                            showBookingCountBadge()
                        }
                    }
                }
                // This block and the one above never both run; here the open list is rebuilt, or
                // the badge is added if needed and its count updated.
                if (bookingList != null && bookingList!!.isNotEmpty()) {
                    if (cardBookingList?.visibility == View.VISIBLE) {
                        setUpRecyclerView()
                    } else if (cardBookingList?.visibility == View.GONE) {
                        showBookingCountBadge()
                    }
                }
            }
        }

        // From Android 14, apps targeting that level must pass an export flag when registering a
        // receiver at runtime; RECEIVER_EXPORTED also accepts this action from other apps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerReceiver(bookingChangesReceiver, IntentFilter(Receivers.BookingCountBadgeReceiver), RECEIVER_EXPORTED)
        } else {
            registerReceiver(bookingChangesReceiver, IntentFilter(Receivers.BookingCountBadgeReceiver))
        }
    }

    companion object {
        @JvmStatic
        fun notifyBookingStateChanged() {
            // Does nothing unless the service is running, so calling it is harmless when no
            // overlay exists.
            if (Utility.IsServiceRunning(BookingBadgeService::class.java)) {
                val intent = Intent(Receivers.BookingCountBadgeReceiver)
                MyApplication.getAppContext().sendBroadcast(intent)
            }
        }
    }

    private fun initView() {
        mWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // Starts as an empty list so the tap check works before any data arrives; the filter below
        // replaces it when bookings exist.
        bookingList = mutableListOf()
        if (Constant.modelUpcomingBooking != null && Constant.modelUpcomingBooking.data != null && Constant.modelUpcomingBooking.data!!.isNotEmpty()) {
            bookingList = Constant.modelUpcomingBooking.data!!.filter { it.status == null || it.status != 1 }
        }
        // Both views are inflated without a parent because they are attached straight to the
        // window manager.
        mFloatingWidget = LayoutInflater.from(this).inflate(R.layout.layout_floating_booking_badge, null)
        mFloatingBookingWidget = LayoutInflater.from(this).inflate(R.layout.floating_badge_booking_list, null)
        tvBookingCount = mFloatingWidget.findViewById(R.id.tvBookingCount)
        layoutFloatingBookingList = mFloatingBookingWidget.findViewById(R.id.layoutFloatingBookingList)
        cardBookingList = mFloatingBookingWidget.findViewById(R.id.cardBookingList)
        ivBack = mFloatingBookingWidget.findViewById(R.id.ivBack)
        rvFloatBookingList = mFloatingBookingWidget.findViewById(R.id.rvFloatBookingList)
        animationSlideOutTvCount = AnimationUtils.loadAnimation(this, R.anim.slide_out_left)
        animationSlideInTvCount = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
        animationSlideInBookingWidget = AnimationUtils.loadAnimation(this, R.anim.slide_down_from_top)
        animationSlideOutBookingWidget = AnimationUtils.loadAnimation(this, R.anim.slide_up_from_down)
        // These 300 ms durations match the 300 ms postDelayed calls in the show and hide methods;
        // changing one without the other makes visibility flip before or after the animation ends.
        animationSlideInTvCount.duration = 300
        animationSlideOutTvCount.duration = 300
        animationSlideInBookingWidget.duration = 300
        animationSlideOutBookingWidget.duration = 300

        // params for count widget
        widgetCountParams = WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)
        // params for booking list widget
        widgetBookingParams = WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT)

        // x and y are offsets measured from this gravity.
        widgetCountParams!!.gravity = Gravity.LEFT
        widgetCountParams!!.x = 0
        widgetCountParams!!.y = 50

        widgetBookingParams!!.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        widgetBookingParams!!.x = 0
        widgetBookingParams!!.y = 0
    }

    override fun onCreate() {
        super.onCreate()
        // An overlay window is refused without this permission, so the service stops before it
        // registers or inflates anything.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf()
            return
        }
        broadcastReceiver()
        initView()
        // Must run after initView, which sets the lateinit views and the window params this uses.
        showBookingCountBadge()
        // Returning true on ACTION_DOWN keeps the view receiving the rest of the gesture,
        // including ACTION_UP.
        mFloatingWidget.findViewById<View>(R.id.layoutBookingCount).setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startClickTime = Calendar.getInstance().timeInMillis
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    // Down at 1000 ms and up at 1150 ms gives 150, under 200, so the card opens; a
                    // 250 ms press does nothing.
                    val clickDuration: Long = Calendar.getInstance().timeInMillis - startClickTime
                    // a short press counts as a click
                    if (clickDuration < 200) {
                        if (bookingList != null && bookingList!!.isNotEmpty()) {
                            showBookingListCard()
                        }
                    }
                    return@setOnTouchListener false
                }
            }
            return@setOnTouchListener false
        }
        // The back icon closes the card and brings back the badge.
        ivBack.setOnClickListener {
            hideBookingListCard()
        }

    }

    private fun showBookingCountBadge() {
        // GONE here means the badge is not attached, so it is added and animated in, and it
        // becomes VISIBLE after 300 ms.
        if (tvBookingCount.visibility == View.GONE) {
            mWindowManager!!.addView(mFloatingWidget, widgetCountParams)
            tvBookingCount.startAnimation(animationSlideInTvCount)
            handler.postDelayed({
                tvBookingCount.visibility = View.VISIBLE
            }, 300)
        }
        // The count is updated on every call, even when the badge was already showing.
        if (bookingList != null) {
            tvBookingCount.text = "${bookingList!!.size}"
        } else {
            tvBookingCount.text = "0"
        }
    }

    private fun showBookingListCard() {
        // Acts only from the badge state and when no transition is running, so repeated taps
        // during the 300 ms are ignored.
        if (tvBookingCount.visibility == View.VISIBLE && !isCardAnimating) {
            isCardAnimating = true
            tvBookingCount.startAnimation(animationSlideOutTvCount)
            handler.postDelayed({
                isCardAnimating = false
                tvBookingCount.visibility = View.GONE
                mWindowManager!!.removeView(mFloatingWidget)
            }, 300)
            // The card is attached now but only made VISIBLE after the animation;
            // setUpRecyclerView must run after that because it checks for VISIBLE.
            if (cardBookingList!!.visibility == View.GONE) {
                if (bookingList != null && bookingList!!.isNotEmpty()) {
                    mWindowManager!!.addView(mFloatingBookingWidget, widgetBookingParams)
                    cardBookingList!!.startAnimation(animationSlideInBookingWidget)
                    handler.postDelayed({
                        cardBookingList!!.visibility = View.VISIBLE
                        setUpRecyclerView()
                    }, 300)
                }
            }
        }
    }

    /**
     * Each call creates a new layout manager and adapter over the current list, so a refresh
     * replaces the whole list view.
     */
    private fun setUpRecyclerView() {
        if (cardBookingList!!.visibility == View.VISIBLE) {
            if (bookingList != null && bookingList!!.isNotEmpty()) {
                rvFloatBookingList!!.layoutManager = WrapContentLinearLayoutManager(this)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                rvFloatBookingList!!.layoutParams = params
                floatingBadgeBookingAdapter = AdapterFloatingBadgeBooking(this, bookingList!!)
                rvFloatBookingList!!.adapter = floatingBadgeBookingAdapter
                floatingBadgeBookingAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun hideBookingListCard() {
        // Reverse of showBookingListCard: the card slides up and is removed after 300 ms.
        if (cardBookingList!!.visibility == View.VISIBLE && !isCardAnimating) {
            isCardAnimating = true
            cardBookingList!!.startAnimation(animationSlideOutBookingWidget)
            handler.postDelayed({
                isCardAnimating = false
                cardBookingList!!.visibility = View.GONE
                mWindowManager!!.removeView(mFloatingBookingWidget)
            }, 300)
            // Runs at once, so the badge slides back in while the card is still sliding out;
            // tvBookingCount is already GONE, so the badge is attached again.
            showBookingCountBadge()
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        // Drops pending runnables so none of them adds, removes or changes a view after teardown.
        handler.removeCallbacksAndMessages(null)
        try {
            // A non-null window token means the view is still attached; removing a view that is
            // not attached would throw.
            if (mFloatingWidget.windowToken != null) {
                tvBookingCount.visibility = View.GONE
                mWindowManager!!.removeView(mFloatingWidget)
            }
            if (mFloatingBookingWidget.windowToken != null) {
                cardBookingList!!.visibility = View.GONE
                mWindowManager!!.removeView(mFloatingBookingWidget)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Null when onCreate returned before registering, so nothing is unregistered in that case.
        if (bookingChangesReceiver != null) {
            try {
                unregisterReceiver(bookingChangesReceiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        super.onDestroy()
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; onCreate then runs
     * again and rebuilds the overlays.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

}
