/*
 * Mutable bag of driver account and session values: identity and contact details, online and break
 * state, wallet and earnings figures, current car selection, feature switches held as ints, and
 * formatting settings such as currency, date format and time zone. Nearly every member is a plain
 * getter/setter pair, so the class applies no validation and no setter touches any other field.
 * The exceptions are defaults set at declaration, a null-to-"0" fallback for the online flag, and
 * a public Boolean that can be read or written without its accessors. Gson annotations are
 * imported, so instances may be mapped to and from JSON by field name.
 */
package com.zenberel.driver.Model.RoomDatabase;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelLoginSignup {
    /**
     * Starts as "1" for every new instance; a Gson read that omits this key keeps that value,
     * because Gson uses the implicit no-arg constructor, which runs the field initializers.
     */
    private String Id = "1";
    /**
     * Held as a string rather than a boolean and left null until set, in which case
     * getIsDriverOnline reports "0".
     */
    private String isDriverOnline;
    /**
     * Capitalised field name; under Gson's default identity naming the JSON key must be
     * "TodayEarnings" exactly, and likewise "Id" for the id field.
     */
    private float TodayEarnings;
    private boolean status;
    private int statusCode;
    private String driverId;
    private String driverName;
    private String driverImage;
    private String driverEmail;
    private String driverDob;
    private String driverPassword;
    private int driverGender;
    private int driverIsActive;
    private float driverAvgRate;
    private float walletBalance;
    private int locationMeter;
    private int locationLimit;
    /**
     * Kept separately from dateFormat below; the two are never synchronised, so code must read
     * whichever one its data source filled.
     */
    private String dateFormate;
    private String driverPhone;
    private int totalJobs;
    private int hoursOnline;
    private float driverMaxTransferAmount;
    /**
     * These switches are ints, not booleans; nothing here limits them to 0 and 1, so any integer
     * is stored and returned as given.
     */
    private int isDriverManageCar;
    private int isAcceptMultipleOrders;
    private int driverCancelOnTrip;
    private int isDriverSetCurrentCar;
    private int hasNoCurrentCar;
    private int driverAddMoney;
    private int showWalletsDriver;
    private int paymentOptions;
    private int driverBreakLimitDay;
    private boolean packageSubscription;
    private int goHome;
    private String driverCurrentCarId;
    private int driverCurrentCarGrade;
    /**
     * Explicit zero default, like isOtp and startMultipleTrip; a JSON body that omits the key
     * leaves it at 0.
     */
    private int isOnBackToBack = 0;
    private int minutes;
    private int minuteFlag;
    private int distanceVariant;
    private int creditLimit;
    /**
     * Independent of driverCurrentCarId and driverCurrentCarGrade; setting one does not update the
     * others, so callers must keep them consistent.
     */
    private String driverCurrentCar;
    private String dateFormat;
    private String currencySymbol;
    /**
     * Break values are raw strings with no parsing here, so their format is whatever the setter or
     * JSON supplied.
     */
    private String onTimeBreak;
    private String driverBreakTime;
    private int isDriverBreak;
    private String homeLocation;
    private String jwtToken;
    private int isBookingRunning;
    private int isOtp = 0;

    private int startMultipleTrip = 0;

    /**
     * Public and boxed, so it can change without setAutoCardCharge and can become null;
     * getAutoCardCharge then returns null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    public Boolean isAutoCardCharge = false;
    @Expose
    @SerializedName("driverReturnOrder")
    private int driverReturnOrder;
    /**
     * Boxed with no initializer, so getWaitTime returns null until a value is set; callers that
     * unbox it must check first.
     */
    private Integer waitTime;
    private String timeZone;


    public int getDriverReturnOrder() {
        return driverReturnOrder;
    }

    public void setDriverReturnOrder(int driverReturnOrder) {
        this.driverReturnOrder = driverReturnOrder;
    }

    private String countryCode;
    private boolean enableStreetPickup;

    public boolean getEnableStreetPickup() {
        return enableStreetPickup;
    }

    public void setEnableStreetPickup(boolean enableStreetPickup) {
        this.enableStreetPickup = enableStreetPickup;
    }

    public int getDriverBreakLimitDay() {
        return driverBreakLimitDay;
    }

    public void setDriverBreakLimitDay(int driverBreakLimitDay) {
        this.driverBreakLimitDay = driverBreakLimitDay;
    }

    public float getDriverMaxTransferAmount() {
        return driverMaxTransferAmount;
    }

    public void setDriverMaxTransferAmount(float driverMaxTransferAmount) {
        this.driverMaxTransferAmount = driverMaxTransferAmount;
    }

    public String getOnTimeBreak() {
        return onTimeBreak;
    }

    public void setOnTimeBreak(String onTimeBreak) {
        this.onTimeBreak = onTimeBreak;
    }

    public String getDriverBreakTime() {
        return driverBreakTime;
    }

    public void setDriverBreakTime(String driverBreakTime) {
        this.driverBreakTime = driverBreakTime;
    }

    public int getIsDriverBreak() {
        return isDriverBreak;
    }

    public void setIsDriverBreak(int isDriverBreak) {
        this.isDriverBreak = isDriverBreak;
    }

    public String getHomeLocation() {
        return homeLocation;
    }

    public void setHomeLocation(String homeLocation) {
        this.homeLocation = homeLocation;
    }


    public Boolean getAutoCardCharge() {
        return isAutoCardCharge;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Substitutes "0" when the field is null, so callers get a non-null string; any non-null
     * value, including an empty one, is returned unchanged.
     */
    public String getIsDriverOnline() {
        return isDriverOnline == null ? "0" : isDriverOnline;
    }

    public void setIsDriverOnline(String isDriverOnline) {
        this.isDriverOnline = isDriverOnline;
    }

    public void setIsOnBackToBack(int isOnBackToBack) {
        this.isOnBackToBack = isOnBackToBack;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = "";
    }

    public String getEmployeeId() {
        return "";
    }

    public int getIsOnBackToBack() {
        return isOnBackToBack;
    }

    /**
     * Returns the int flag despite its is-prefix; callers must compare the number, since Java does
     * not accept an int as a condition.
     */
    public int isAcceptMultipleOrders() {
        return isAcceptMultipleOrders;
    }

    public void setIsAcceptMultipleOrders(int isAcceptMultipleOrders) {
        this.isAcceptMultipleOrders = isAcceptMultipleOrders;
    }

    public int getIsOtp() {
        return isOtp;
    }

    public void setIsOtp(int isOtp) {
        this.isOtp = isOtp;
    }

    public float getTodayEarnings() {
        return TodayEarnings;
    }

    /**
     * Writes the capitalised field directly; no this qualifier is needed because the parameter
     * name differs in case.
     */
    public void setTodayEarnings(float todayEarnings) {
        TodayEarnings = todayEarnings;
    }

    private String employeeId;

    public int getDriverCurrentCarGrade() {
        return driverCurrentCarGrade;
    }

    public void setDriverCurrentCarGrade(int driverCurrentCarGrade) {
        this.driverCurrentCarGrade = driverCurrentCarGrade;
    }


    public void setDriverCurrentCarId(String driverCurrentCarId) {
        this.driverCurrentCarId = driverCurrentCarId;
    }


    public String getDriverCurrentCarId() {
        return driverCurrentCarId;
    }

    public int getIsBookingRunning() {
        return isBookingRunning;
    }

    public void setIsBookingRunning(int isBookingRunning) {
        this.isBookingRunning = isBookingRunning;
    }

    public boolean isPackageSubscription() {
        return packageSubscription;
    }

    public void setPackageSubscription(boolean packageSubscription) {
        this.packageSubscription = packageSubscription;
    }

    public int getGoHome() {
        return goHome;
    }

    public void setGoHome(int goHome) {
        this.goHome = goHome;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * Reports the flag from the last setStatus call or JSON read; false if neither has happened.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public String getDriverEmail() {
        return driverEmail;
    }

    public void setDriverEmail(String driverEmail) {
        this.driverEmail = driverEmail;
    }

    public String getDriverDob() {
        return driverDob;
    }

    public void setDriverDob(String driverDob) {
        this.driverDob = driverDob;
    }

    public String getDriverPassword() {
        return driverPassword;
    }

    public void setDriverPassword(String driverPassword) {
        this.driverPassword = driverPassword;
    }

    public int getDriverGender() {
        return driverGender;
    }

    public void setDriverGender(int driverGender) {
        this.driverGender = driverGender;
    }

    public int getDriverIsActive() {
        return driverIsActive;
    }

    public void setDriverIsActive(int driverIsActive) {
        this.driverIsActive = driverIsActive;
    }

    public float getDriverAvgRate() {
        return driverAvgRate;
    }

    public void setDriverAvgRate(float driverAvgRate) {
        this.driverAvgRate = driverAvgRate;
    }

    public int getTotalJobs() {
        return totalJobs;
    }

    public void setTotalJobs(int totalJobs) {
        this.totalJobs = totalJobs;
    }

    public int getHoursOnline() {
        return hoursOnline;
    }

    public void setHoursOnline(int hoursOnline) {
        this.hoursOnline = hoursOnline;
    }

    public float getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(float walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * Returned exactly as stored, with no prefix or formatting added; null until set.
     */
    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public int getIsDriverManageCar() {
        return isDriverManageCar;
    }

    public void setIsDriverManageCar(int isDriverManageCar) {
        this.isDriverManageCar = isDriverManageCar;
    }

    public int getDriverCancelOnTrip() {
        return driverCancelOnTrip;
    }

    public void setDriverCancelOnTrip(int driverCancelOnTrip) {
        this.driverCancelOnTrip = driverCancelOnTrip;
    }

    public int getIsDriverSetCurrentCar() {
        return isDriverSetCurrentCar;
    }

    public void setIsDriverSetCurrentCar(int isDriverSetCurrentCar) {
        this.isDriverSetCurrentCar = isDriverSetCurrentCar;
    }

    public int getHasNoCurrentCar() {
        return hasNoCurrentCar;
    }

    public void setHasNoCurrentCar(int hasNoCurrentCar) {
        this.hasNoCurrentCar = hasNoCurrentCar;
    }

    public int getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(int paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public int getShowWalletsDriver() {
        return showWalletsDriver;
    }

    public void setShowWalletsDriver(int showWalletsDriver) {
        this.showWalletsDriver = showWalletsDriver;
    }

    public int getDriverAddMoney() {
        return driverAddMoney;
    }

    public void setDriverAddMoney(int driverAddMoney) {
        this.driverAddMoney = driverAddMoney;
    }

    public int getMinuteFlag() {
        return minuteFlag;
    }

    public void setMinuteFlag(int minuteFlag) {
        this.minuteFlag = minuteFlag;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getDistanceVariant() {
        return distanceVariant;
    }

    public void setDistanceVariant(int distanceVariant) {
        this.distanceVariant = distanceVariant;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Reads only the dateFormate field; getDateFormat returns the separately stored dateFormat.
     */
    public String getDateFormate() {
        return dateFormate;
    }

    public void setDateFormate(String dateFormate) {
        this.dateFormate = dateFormate;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public int getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(int creditLimit) {
        this.creditLimit = creditLimit;
    }

    public int getLocationMeter() {
        return locationMeter;
    }

    public void setLocationMeter(int locationMeter) {
        this.locationMeter = locationMeter;
    }

    public int getLocationLimit() {
        return locationLimit;
    }

    public void setLocationLimit(int locationLimit) {
        this.locationLimit = locationLimit;
    }

    public String getDriverCurrentCar() {
        return driverCurrentCar;
    }

    public void setDriverCurrentCar(String driverCurrentCar) {
        this.driverCurrentCar = driverCurrentCar;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public Integer getWaitTime() {
        return waitTime;
    }

    /**
     * Accepts null, which puts the field back in its unset state.
     */
    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * Accepts null, which is then what getAutoCardCharge returns.
     */
    public void setAutoCardCharge(Boolean autoCardCharge) {
        isAutoCardCharge = autoCardCharge;
    }

    public int getStartMultipleTrip() {
        return startMultipleTrip;
    }

    public void setStartMultipleTrip(int startMultipleTrip) {
        this.startMultipleTrip = startMultipleTrip;
    }

    /**
     * Returns the raw string with no parsing and no check that it names a valid zone.
     */
    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
