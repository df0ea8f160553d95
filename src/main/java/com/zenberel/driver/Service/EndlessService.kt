package com.zenberel.driver.Service

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.zenberel.driver.Constant.Constant
import com.zenberel.driver.DBHelper.MainDatabaseClass
import com.zenberel.driver.Model.RoomDatabase.ModelCalculateTripDistance
import com.zenberel.driver.Networking.Api
import com.zenberel.driver.R
import com.zenberel.driver.Utility.MyApplication
import com.zenberel.driver.Utility.Receivers
import com.zenberel.driver.Utility.Utility
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * The foreground service that runs while the driver is online, started and stopped with the
 * Actions.START / Actions.STOP intent actions. It holds a partial wake lock, follows the phone's
 * GPS and network location providers and sends each fix to the backend (driver/location/set),
 * keeps the MQTT client connected, and runs the periodic checks of its extension files
 * (mqttCheck, checkNetworkStatus, checkLocationAndTokens).
 */
class EndlessService : Service() {

    private var wakeLock: PowerManager.WakeLock? = null
    private var isServiceStarted = false
    private var timer: Timer? = null
    private var locationManager: LocationManager? = null
    private var mediaPlayer: MediaPlayer? = null

    // Callers bind only to keep the service alive; nothing calls into the binder.
    private val binder = Binder()

    /** The app's preferences: the same file as Constant.sPref and Utility's preferences. */
    val sPref: SharedPreferences
        get() {
            if (Constant.sPref == null) {
                Constant.sPref = MyApplication.getAppContext()
                    .getSharedPreferences(Constant.SharedPreferenceName, Context.MODE_PRIVATE)
                Constant.sPrefEdit = Constant.sPref.edit()
            }
            return Constant.sPref
        }

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            onNewLocation(location)
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 1

        // Each provider is asked for a fix every 10 seconds, moving or not, so the backend also
        // hears from a driver who waits in a queue.
        private const val LOCATION_INTERVAL = 10_000L
        private const val NETWORK_CHECK_PERIOD = 10_000L
        private const val MQTT_CHECK_PERIOD = 15_000L
        private const val LOCATION_TOKEN_CHECK_PERIOD = 30_000L
        private const val GPS_TRACKER_ALARM_PERIOD = 60_000L

        /** Set by getLocationDetails(false) when a trip ends; the trip distance then stops growing. */
        @Volatile
        private var isTripDistanceStopped = false
        private var lastTripLocation: Location? = null
        private var lastGpsFixTime = 0L

        /** The MQTT broker's host, a setting; the port is the client's default, 1883. */
        private fun mqttHost(): String = System.getProperty("mqtt.host", "mqtt.backend.example")!!

        private fun onNewLocation(location: Location) {
            // A network fix is less precise: it is used only while no GPS fix came lately.
            val now = SystemClock.elapsedRealtime()
            if (LocationManager.GPS_PROVIDER == location.provider) {
                lastGpsFixTime = now
            } else if (lastGpsFixTime != 0L && now - lastGpsFixTime < 2 * LOCATION_INTERVAL) {
                return
            }
            Constant.CurrentLat = location.latitude
            Constant.CurrentLng = location.longitude
            Utility.SavePreference(
                arrayOf("ServiceLatitude", "ServiceLongitude"),
                arrayOf(location.latitude.toString(), location.longitude.toString())
            )
            updateTripDistance(location)
            sendLocation(location)
        }

        /** Speed in km/h, or in mph for an account with distance variant 1. */
        private fun speedOf(location: Location): Int {
            if (!location.hasSpeed()) return 0
            val mph = Constant.modelLoginSignUp != null && Constant.modelLoginSignUp.distanceVariant == 1
            return Math.round(location.speed * if (mph) 2.23694f else 3.6f)
        }

        /**
         * While a booking is on its trip (status 8) the distance between fixes, in metres, is added
         * to the stored trip row that the completion calls send, with the top and lowest speed.
         */
        private fun updateTripDistance(location: Location) {
            val onTrip = !isTripDistanceStopped &&
                    Constant.modelUpcomingBooking?.data?.any { it.status == 8 } == true
            if (!onTrip) {
                lastTripLocation = null
                return
            }
            val previous = lastTripLocation
            lastTripLocation = Location(location)
            val distance = previous?.distanceTo(location)?.toDouble() ?: 0.0
            val speed = speedOf(location)
            Constant.actualTripSpeed = speed
            // The serial executor keeps this after Utility.resetTripDistanceData's own write.
            AsyncTask.execute {
                try {
                    if (Constant.dbHelper == null) {
                        Constant.dbHelper = MainDatabaseClass.getInstance(MyApplication.getAppContext())
                    }
                    val trip = Constant.dbHelper.databaseInterface().getActualTripDistance()
                        ?: ModelCalculateTripDistance()
                    trip.actualTripDistance = (trip.actualTripDistance ?: 0.0) + distance
                    trip.actualMaximumSpeed = Math.max(trip.actualMaximumSpeed ?: 0, speed)
                    trip.actualMinimumSpeed = Math.min(trip.actualMinimumSpeed ?: speed, speed)
                    Constant.dbHelper.databaseInterface().UpdateActualTripDistance(trip)
                    Constant.actualTripDistance = trip.actualTripDistance
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
        }

        private fun sendLocation(location: Location) {
            val driverId = Utility.GetDriverId()
            if (driverId.isEmpty()) {
                return
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("driverId", driverId)
            jsonObject.addProperty("companyId", 1)
            jsonObject.addProperty("lat", location.latitude)
            jsonObject.addProperty("lng", location.longitude)
            jsonObject.addProperty("course", location.bearing)
            jsonObject.addProperty("speed", speedOf(location))
            Api.CreateApiMyNode(false).setLocation(Utility.GetJwtToken(), jsonObject)
                .enqueue(LastLocationUpdateCallback())
        }

        /** The newest fix the GPS and network providers hold, or null. */
        private fun lastKnownLocation(manager: LocationManager): Location? {
            var best: Location? = null
            for (provider in arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                try {
                    val location = manager.getLastKnownLocation(provider)
                    if (location != null && (best == null || location.time > best.time)) {
                        best = location
                    }
                } catch (e: SecurityException) {
                    e.printStackTrace()
                } catch (e: IllegalArgumentException) {
                    // the provider does not exist on this phone
                }
            }
            return best
        }

        private fun hasLocationPermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onBind(intent: Intent): IBinder {
        log("A component binds to the service")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        log("The service has been created")
        // startForegroundService gives the service a few seconds to call startForeground.
        startForeground(NOTIFICATION_ID, createNotification(getString(R.string.endless_service_notification)))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            when (intent.action) {
                Actions.START.name -> startService()
                Actions.STOP.name -> stopService()
                else -> log("No action in the received intent")
            }
        } else {
            // START_STICKY: the system restarted the service with no intent after killing it.
            log("Restarted by the system with a null intent")
            if (getServiceState(this) == ServiceState.STARTED) {
                startService()
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        stopWork()
        stopMediaPlayer()
        log("The service has been destroyed")
        super.onDestroy()
    }

    private fun startService() {
        if (isServiceStarted) return
        log("Starting the foreground service task")
        isServiceStarted = true
        setServiceState(this, ServiceState.STARTED)
        // HiveMqttClient reads Constant.sPref, which the getter sets.
        sPref

        // The wake lock keeps the CPU on for the location updates and checks while the screen is off.
        wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
            newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "EndlessService::lock").apply {
                acquire()
            }
        }

        startUpdatingLocation()

        // One timer thread runs the checks one after another; an exception ends only its own pass.
        timer = Timer("EndlessService").apply {
            schedule(timerTask { runCheck { mqttCheck() } }, 0, MQTT_CHECK_PERIOD)
            schedule(timerTask { runCheck { checkNetworkStatus() } }, NETWORK_CHECK_PERIOD, NETWORK_CHECK_PERIOD)
            schedule(timerTask { runCheck { checkLocationAndTokens() } }, LOCATION_TOKEN_CHECK_PERIOD, LOCATION_TOKEN_CHECK_PERIOD)
        }
        // While the driver is online the alarm starts this service again should the system end it.
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + GPS_TRACKER_ALARM_PERIOD, GPS_TRACKER_ALARM_PERIOD, gpsTrackerAlarm())
    }

    private fun gpsTrackerAlarm(): PendingIntent = PendingIntent.getBroadcast(this, GpsTrackerAlarmReceiver.REQUEST_CODE,
        Intent(this, GpsTrackerAlarmReceiver::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    private fun runCheck(check: () -> Unit) {
        try {
            check()
        } catch (e: Exception) {
            Log.e("Endless>>>", "check failed", e)
        }
    }

    private fun stopService() {
        log("Stopping the foreground service")
        stopWork()
        stopMediaPlayer()
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(gpsTrackerAlarm())
        // Going offline leaves the driver's topics and closes the connection. Without a push
        // token HiveMqttClient.disconnect throws before it disconnects, so the client is closed
        // directly; its session, and with it the subscriptions, ends with the connection.
        Constant.mqttClient?.let { client ->
            try {
                Constant.hiveMqttClient.disconnect(client)
            } catch (e: Exception) {
                e.printStackTrace()
                client.disconnect()
            }
        }
        Constant.mqttClient = null
        stopFloatingWidgets()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        isServiceStarted = false
        setServiceState(this, ServiceState.STOPPED)
    }

    private fun stopWork() {
        timer?.cancel()
        timer = null
        try {
            locationManager?.removeUpdates(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        locationManager = null
        try {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        wakeLock = null
    }

    /**
     * Asks the GPS and network providers for a fix every LOCATION_INTERVAL and sends the newest
     * fix already known at once. Runs on the main thread, whose looper delivers the fixes.
     */
    fun startUpdatingLocation() {
        val context = MyApplication.getAppContext()
        if (!hasLocationPermission(context)) {
            Log.e("Location Listener", "startUpdatingLocation: no location permission")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager = manager
        for (provider in arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            try {
                if (manager.allProviders.contains(provider)) {
                    manager.requestLocationUpdates(provider, LOCATION_INTERVAL, 0f, locationListener, Looper.getMainLooper())
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
        lastKnownLocation(manager)?.let { onNewLocation(it) }
    }

    /**
     * Called by the booking screen on a bare instance: true on each slide, which sends the newest
     * fix now and lets the trip distance grow; false once the trip is completed, which freezes it.
     */
    fun getLocationDetails(isTripRunning: Boolean) {
        isTripDistanceStopped = !isTripRunning
        if (!isTripRunning) {
            lastTripLocation = null
            return
        }
        val context = MyApplication.getAppContext()
        if (!hasLocationPermission(context)) {
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        lastKnownLocation(manager)?.let { onNewLocation(it) }
    }

    /** Builds the MQTT client for the driver (client id = driver id) and connects it. */
    fun mqttClientInit() {
        try {
            // A missing login model is read back from Room (this runs on the timer thread).
            if (Constant.modelLoginSignUp == null) {
                if (Constant.dbHelper == null) {
                    Constant.dbHelper = MainDatabaseClass.getInstance(MyApplication.getAppContext())
                }
                Constant.modelLoginSignUp = Constant.dbHelper.databaseInterface().GetAllLoginData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val driverId = Utility.GetDriverId()
        if (driverId.isEmpty() || !Utility.NetworkAvailable()) {
            return
        }
        if (Constant.mqttClient == null) {
            Constant.mqttClient = Constant.hiveMqttClient.getMqttClient(MyApplication.getAppContext(), mqttHost(), driverId)
        }
        Constant.hiveMqttClient.connect(Constant.mqttClient!!)
    }

    /**
     * While the app is in the background, an overlay bubble stands for it: the pending-booking badge
     * when the driver holds bookings, the queue badge (CarCountNumber) otherwise. Both go when the
     * app comes to the front or the overlay permission is missing.
     */
    fun manageFloatingWidgets() {
        Constant.handler.post {
            try {
                val context = MyApplication.getAppContext()
                if (!isServiceStarted || !Settings.canDrawOverlays(context) || !Utility.isAppINBackground()) {
                    stopFloatingWidgets()
                    return@post
                }
                val floatBadge = Intent(context, FloatBadgeService::class.java)
                val bookingBadge = Intent(context, BookingBadgeService::class.java)
                val hasBookings = Constant.modelUpcomingBooking?.data?.any { it.status == null || it.status != 1 } == true
                // BookingBadgeService loads its animations through Utility.activity.
                if (hasBookings && Utility.activity != null) {
                    context.stopService(floatBadge)
                    Receivers.startFloatingBookingCountService = bookingBadge
                    context.startService(bookingBadge)
                    BookingBadgeService.notifyBookingStateChanged()
                } else {
                    context.stopService(bookingBadge)
                    context.startService(floatBadge)
                    FloatBadgeService.instance?.getReloadCarCount()
                }
                // The arrival countdown of the order the ongoing-orders screen shows floats too: its
                // timers keep what is left under the preference of the order's status. Once nothing
                // is left it floats no more, as its end would bring the app to the front at once.
                val arrivedTimer = Intent(context, FloatArrivedTimerService::class.java)
                val order = Constant.modelUpcomingBooking?.data?.firstOrNull { it.isRestaurant == 1 && it.bookingId == Utility.GetPreferenceS("lastSelectedRestBooking") }
                val left = when (order?.status) { 3 -> "BreakSecond"; 7 -> "ArrivedRouteSecond"; 8 -> "ArrivedCstSecond"; else -> null }
                if (left != null && (Utility.GetPreferenceS(left).toLongOrNull() ?: 0) > 0) context.startService(arrivedTimer) else context.stopService(arrivedTimer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun stopFloatingWidgets() {
        val context = MyApplication.getAppContext()
        context.stopService(Intent(context, FloatBadgeService::class.java))
        context.stopService(Intent(context, FloatArrivedTimerService::class.java))
        context.stopService(Intent(context, BookingBadgeService::class.java))
    }

    /** "WIFI", "2G", "3G", "4G", "5G", "-" with no network, or "?" when the class is unknown. */
    @Suppress("DEPRECATION")
    fun mGetNetworkClass(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info == null || !info.isConnected) return "-"
        if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        if (info.type != ConnectivityManager.TYPE_MOBILE) return "?"
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "?"
        }
    }

    fun isNetworkConnected(): Boolean = Utility.NetworkAvailable()

    fun isGPSAvailable(): Boolean {
        val manager = MyApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /** Airplane mode cuts the driver off, so it sounds the same alert as a lost network. */
    fun playAudioWhenAirplaneModeOn() {
        if (Settings.Global.getInt(MyApplication.getAppContext().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            startMediaPlayer()
        }
    }

    /** Loops the alert sound until stopMediaPlayer; a second call while it plays does nothing. */
    fun startMediaPlayer() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer.create(MyApplication.getAppContext(), R.raw.message_alert)
                mediaPlayer?.isLooping = true
            }
            mediaPlayer?.let {
                if (!it.isPlaying) {
                    it.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopMediaPlayer() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer = null
    }
}
