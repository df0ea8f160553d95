/*
 * Maps a driver dashboard JSON response onto fields through Gson annotations and exposes them
 * through getters and setters, most of which just return or store the field. Status flags arrive
 * mostly as int or boolean codes, and profile details arrive as strings. The nested PaymentCred
 * holds a payment type and a Cred, whose getters pass non-blank stored strings through
 * EncryptUtils.decrypt on each call. getCredential never returns null, so in a chain like
 * getPaymentCred().getCredential().getApiKey() only getPaymentCred() needs a null check. Unlike
 * ModelCompleteBookingPrice, this class does not implement Serializable.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenberel.driver.Utility.EncryptUtils;

import java.util.List;

public class ModelDashboard {

  @Expose
  @SerializedName("hasNoCurrentCar")
  private int hasNoCurrentCar;
  @Expose
  @SerializedName("isDriverSetCurrentCar")
  private int isDriverSetCurrentCar;
  @Expose
  @SerializedName("isDriverManageCar")
  private int isDriverManageCar;
  /**
   * Kept as a String rather than a number or boolean, so callers compare text, and a missing key
   * gives null.
   */
  @Expose
  @SerializedName("isDriverOnline")
  private String isDriverOnline;
  @Expose
  @SerializedName("isDriverBreak")
  private int isDriverBreak;
  @Expose
  @SerializedName("locationLimit")
  private int locationLimit;
  @Expose
  @SerializedName("driverImage")
  private String driverImage;
  /**
   * Gson builds this class through its implicit no-argument constructor, so this initializer runs
   * and a missing key leaves the flag false.
   */
  @Expose
  @SerializedName("isAutoCardCharge")
  private boolean isAutoCardCharge = false;
  @Expose
  @SerializedName("carGrade")
  private int carGrade;
  @Expose
  @SerializedName("homeLocation")
  private HomePlaceLocation homeLocation;
  @Expose
  @SerializedName("paymentOptions")
  private int paymentOptions;
  @Expose
  @SerializedName("packageSubscription")
  private boolean packageSubscription;
  @Expose
  @SerializedName("goHome")
  private int goHome;
  @Expose
  @SerializedName("enableStreetPickup")
  private boolean enableStreetPickup;
  @Expose
  @SerializedName("isAcceptMultipleOrders")
  private Integer isAcceptMultipleOrders;
  @Expose
  @SerializedName("isOnBackToBack")
  private int isOnBackToBack;
  @Expose
  @SerializedName("driverCancelOnTrip")
  private int driverCancelOnTrip;
  @Expose
  @SerializedName("distanceVariant")
  private int distanceVariant;
  @Expose
  @SerializedName("waitTime")
  private Integer waitTime;
  @Expose
  @SerializedName("needsToRepair")
  private Boolean needsToRepair;
  @Expose
  @SerializedName("startMultipleTrip")
  private int startMultipleTrip;
  @Expose
  @SerializedName("driverIsActive")
  private int driverIsActive;
  @Expose
  @SerializedName("locationMeter")
  private int locationMeter;
  /**
   * This field and timeZone are kept as the raw strings from the JSON; nothing in this class
   * parses or checks them.
   */
  @Expose
  @SerializedName("dateFormate")
  private String dateFormate;
  @Expose
  @SerializedName("statusCode")
  private int statusCode;
  @Expose
  @SerializedName("status")
  private Boolean status;
  @Expose
  @SerializedName("driverGender")
  private int driverGender;
  @Expose
  @SerializedName("driverName")
  private String driverName;
  /**
   * A primitive float, so an absent key reads as 0.0f rather than null.
   */
  @Expose
  @SerializedName("driverMaxTransferAmount")
  private float driverMaxTransferAmount;
  @Expose
  @SerializedName("driverBreakLimitDay")
  private int driverBreakLimitDay;
  @Expose
  @SerializedName("driverBreakTime")
  private String driverBreakTime;
  /**
   * Gson fills this with DriverQueue elements from the JSON array; it is null, not empty, when the
   * key is absent.
   */
  @Expose
  @SerializedName("driverQueue")
  private List<DriverQueue> driverQueue;
  @Expose
  @SerializedName("onTimeBreak")
  private String onTimeBreak;
  @Expose
  @SerializedName("driverEmail")
  private String driverEmail;
  @Expose
  @SerializedName("driverPhone")
  private String driverPhone;
  @Expose
  @SerializedName("driverBirthDate")
  private String driverBirthDate;
  @Expose
  @SerializedName("currencySymbol")
  private String currencySymbol;
  @Expose
  @SerializedName("zoneId")
  private String zoneId;
  @Expose
  @SerializedName("timeZone")
  private String timeZone;
  @Expose
  @SerializedName("employeeId")
  private String employeeId;
  @Expose
  @SerializedName("isOtp")
  private int isOtp;
  /**
   * The JSON key is payment while the field is named paymentCred. Gson matches on the annotation,
   * so renaming the field keeps the mapping, but changing the key string breaks it.
   */
  @Expose
  @SerializedName("payment")
  private PaymentCred paymentCred;


  public String getZoneId() {
    return zoneId;
  }

  public void setZoneId(String zoneId) {
    this.zoneId = zoneId;
  }

  /**
   * Returns the stored list itself, so changes a caller makes to it show up in this object.
   */
  public List<DriverQueue> getDriverQueue() {
    return driverQueue;
  }

  public void setDriverQueue(List<DriverQueue> driverQueue) {
    this.driverQueue = driverQueue;
  }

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

  public int getIsDriverBreak() {
    return isDriverBreak;
  }

  public void setIsDriverBreak(int isDriverBreak) {
    this.isDriverBreak = isDriverBreak;
  }

  public String getDriverBreakTime() {
    return driverBreakTime;
  }

  public void setDriverBreakTime(String driverBreakTime) {
    this.driverBreakTime = driverBreakTime;
  }

  public boolean isAutoCardCharge() {
    return isAutoCardCharge;
  }

  public void setAutoCardCharge(boolean autoCardCharge) {
    isAutoCardCharge = autoCardCharge;
  }

  public HomePlaceLocation getHomeLocation() {
    return homeLocation;
  }

  public boolean isPackageSubscription() {
    return packageSubscription;
  }

  public void setPackageSubscription(boolean packageSubscription) {
    this.packageSubscription = packageSubscription;
  }

  /**
   * Returns the boxed Integer under an is-prefixed name. It is null when the key is absent, and
   * assigning the result to an int then throws NullPointerException.
   */
  public Integer isAcceptMultipleOrders() {
    return isAcceptMultipleOrders;
  }

  public int getGoHome() {
    return goHome;
  }


  public PaymentCred getPaymentCred() {
    return paymentCred;
  }

  /**
   * A missing status key gives null here, unlike getStatusCode, which gives 0.
   */
  public Boolean getStatus() {
    return status;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public String getIsDriverOnline() {
    return isDriverOnline;
  }

  public void setIsDriverOnline(String isDriverOnline) {
    this.isDriverOnline = isDriverOnline;
  }

  public int getLocationLimit() {
    return locationLimit;
  }

  public void setLocationLimit(int locationLimit) {
    this.locationLimit = locationLimit;
  }

  public String getEmployeeId() {

    return "";
  }

  public int getLocationMeter() {
    return locationMeter;
  }

  public void setLocationMeter(int locationMeter) {
    this.locationMeter = locationMeter;
  }

  public int getCarGrade() {
    return carGrade;
  }

  public String getCurrencySymbol() {
    return currencySymbol;
  }

  public void setCurrencySymbol(String currencySymbol) {
    this.currencySymbol = currencySymbol;
  }

  public int getIsOtp() {
    return isOtp;
  }

  public void setIsOtp(int isOtp) {
    this.isOtp = isOtp;
  }

  public String getDateFormate() {
    return dateFormate;
  }

  public void setDateFormate(String dateFormate) {
    this.dateFormate = dateFormate;
  }

  public int getIsDriverManageCar() {
    return isDriverManageCar;
  }

  public void setIsDriverManageCar(int isDriverManageCar) {
    this.isDriverManageCar = isDriverManageCar;
  }

  public int getIsDriverSetCurrentCar() {
    return isDriverSetCurrentCar;
  }

  public void setIsDriverSetCurrentCar(int isDriverSetCurrentCar) {
    this.isDriverSetCurrentCar = isDriverSetCurrentCar;
  }

  public int getDriverCancelOnTrip() {
    return driverCancelOnTrip;
  }

  public void setDriverCancelOnTrip(int driverCancelOnTrip) {
    this.driverCancelOnTrip = driverCancelOnTrip;
  }

  public int getIsOnBackToBack() {
    return isOnBackToBack;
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

  public int getDriverIsActive() {
    return driverIsActive;
  }

  public void setDriverIsActive(int driverIsActive) {
    this.driverIsActive = driverIsActive;
  }

  public String getDriverName() {
    return driverName;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public String getDriverBirthDate() {
    return driverBirthDate;
  }

  public void setDriverBirthDate(String driverBirthDate) {
    this.driverBirthDate = driverBirthDate;
  }

  public String getDriverPhone() {
    return driverPhone;
  }

  public void setDriverPhone(String driverPhone) {
    this.driverPhone = driverPhone;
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

  public int getDriverGender() {
    return driverGender;
  }

  public void setDriverGender(int driverGender) {
    this.driverGender = driverGender;
  }

  public int getDistanceVariant() {
    return distanceVariant;
  }

  public void setDistanceVariant(int distanceVariant) {
    this.distanceVariant = distanceVariant;
  }

  public Integer getWaitTime() {
    return waitTime;
  }

  public void setWaitTime(Integer waitTime) {
    this.waitTime = waitTime;
  }

  public Boolean getNeedsToRepair() {
    return needsToRepair;
  }

  public void setNeedsToRepair(Boolean needsToRepair) {
    this.needsToRepair = needsToRepair;
  }

  public int getStartMultipleTrip() {
    return startMultipleTrip;
  }

  public void setStartMultipleTrip(int startMultipleTrip) {
    this.startMultipleTrip = startMultipleTrip;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * A static nested class, so instances carry no hidden reference to a ModelDashboard, unlike the
   * inner classes of ModelCompleteBookingPrice.
   */
  public static class PaymentCred {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("cred")
    private Cred credential;

    /**
     * When no cred object was parsed, this builds a new empty Cred on each call without storing
     * it. That Cred's fields are all null, so each of its getters returns an empty string; for
     * example, a payment object with only a type yields an empty getApiKey().
     */
    public Cred getCredential() {
      return null == this.credential ? new Cred() : this.credential;
    }

    /**
     * Stores the three strings exactly as they arrive, and none of them has a setter. Decryption
     * happens in each getter on every call rather than at parse time, so repeated calls repeat the
     * work.
     */
    public static class Cred {
      @Expose
      @SerializedName("apiKey")
      private String apiKey;
      @Expose
      @SerializedName("password")
      private String password;
      @Expose
      @SerializedName("bearerKey")
      private String bearerKey;

      /**
       * A null value, or one that is blank after trim such as three spaces, returns an empty
       * string without calling EncryptUtils. Otherwise the untrimmed stored value goes to
       * EncryptUtils.decrypt and its result is returned.
       */
      public String getApiKey() {
        return this.apiKey != null && !this.apiKey.trim().isEmpty() ?
          EncryptUtils.decrypt(this.apiKey) : "";
      }

      /**
       * Uses the same blank check as getApiKey. Any exception thrown inside EncryptUtils.decrypt
       * reaches the caller, because nothing here catches it.
       */
      public String getPassword() {
        return this.password != null && !this.password.trim().isEmpty() ?
          EncryptUtils.decrypt(this.password) : "";
      }

      /**
       * Checks only bearerKey, so it can return a decrypted value while the other two getters
       * return empty strings, or the reverse.
       */
      public String getBearerKey() {
        return this.bearerKey != null && !this.bearerKey.trim().isEmpty() ?
          EncryptUtils.decrypt(this.bearerKey) : "";
      }
    }
  }

}
