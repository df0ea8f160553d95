/*
 * Keeps the action strings that broadcasts and their receivers share, and a few shared Intent
 * slots, as public static fields read across the app.
 */
package com.zenberel.driver.Utility;

import android.content.Intent;

public class Receivers {
    /**
     * Application package name
     */
    public static String PackageName = MyApplication.getAppContext().getPackageName();
    /**
     * Unlike the others, this is the platform's phone-state action and has no package prefix.
     */
    public static String IntentPhoneState = "android.intent.action.PHONE_STATE";
    /**
     * Actions are joined by plain concatenation with no separator, so a package "x.y" gives
     * "x.ycom.tis.ucabdriver.payment"; a sender and receiver match only when both use the same
     * field.
     */
    public static String UserPayment = PackageName + "com.tis.ucabdriver.payment";
    public static String DriverChat = PackageName + "com.tis.ucabdriver.UserChat";
    public static String DriverSwitchStatus = PackageName + "com.tis.ucabdriver.switch";
    public static String BookingListing = PackageName + "com.tis.ucabdriver.BookingListing";
    public static String BookingCountBadgeReceiver = PackageName + "com.tis.ucabdriver.BookingCountForBadge";
    public static String ActiveInActive = PackageName + "com.tis.ucabdriver.Active.BookingListingInactive";
    public static String B2BSwitchBroadcast = PackageName + "com.tis.ucabdriver.Active.B2BSwitchBroadcast";
    public static String HomeAddressChangeReceiver = PackageName + "com.tis.ucabdriver.Active.HomeAddressChangeReceiver";
    public static String DriverChangeLocation = PackageName + "com.tis.ucabdriver.updateLocation";
    public static String DispatcherMessage = PackageName + "com.tis.ucabdriver.Dispatcher.Message";
    public static String DriverUpdateData = PackageName + "com.tis.ucabdriver.updateDataHomeFragment";
    public static String UserCancelIntentFilter = PackageName + "com.tis.CabDriver.UserCancelIntentFilter";
    public static String DriverCars = PackageName + "com.tis.CabDriver.DriverCars";
    public static String Notification = PackageName + "com.tis.CabDriver.Notification";
    public static String MqttStatus = PackageName + "com.tis.CabDriver.MqttStatus";
    public static String LocationUpdateTime = PackageName + "com.tis.CabDriver.LocationUpdateTime";
    public static String LocationUpdated = PackageName + "com.tis.CabDriver.LocationUpdated";
    public static String IS_AVAILABILITY_VERIFIED = PackageName + "com.tis.CabDriver.IsDriverAvailabilityVerified";
    public static String BOOKING_SHUFFLE =PackageName+"com.tis.CabDriver.bookingSequenceChanged";
    public static String REST_COD_SETTLEMENT = PackageName+"com.tis.CabDriver.REST_COD_SETTLEMENT";
    public static String CLOSE_FLOATING_BOOKING = PackageName+"com.tis.CabDriver.CLOSE_FLOATING_BOOKINGS";

    /**
     * These static, mutable fields start as null and are not assigned in this class.
     */
    public static Intent startFloatingTimer,startFloatingBooking,startFloatingMapButton,startFloatingBookingCountService;
}
