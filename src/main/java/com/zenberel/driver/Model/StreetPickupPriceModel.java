/*
 * Maps the JSON body of a street-pickup price response onto plain Java objects through Gson's
 * @SerializedName and @Expose annotations. The outer class holds trip-level values such as status,
 * currency, distance, zone and surge data, plus a list of LocationJson points and a list of
 * CarTypeRent groups. Each group holds Car entries that carry one vehicle type's rates and fare
 * breakdown, and a Car may also hold ExtraCharges. No method computes anything: every accessor
 * reads or writes exactly one field, so any fare arithmetic happens in callers. Every numeric and
 * flag field is a wrapper type, so a key missing from the JSON leaves null rather than zero or
 * false.
 */
package com.zenberel.driver.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root object of the price response; the nested types below are declared inside it as non-static
 * inner classes, so outside code refers to them as StreetPickupPriceModel.Car and so on.
 */
public class StreetPickupPriceModel {
/**
 * Boolean rather than boolean, so an absent "status" key yields null; unboxing it in an if
 * statement throws NullPointerException, so callers must compare against Boolean.TRUE or
 * null-check first.
 */
@SerializedName("status")
@Expose
private Boolean status;
@SerializedName("statusCode")
@Expose
private Integer statusCode;
@SerializedName("currency")
@Expose
private String currency;
@SerializedName("distanceVariant")
@Expose
private Integer distanceVariant;
@SerializedName("distance")
@Expose
private Float distance;
@SerializedName("duration")
@Expose
private Float duration;
@SerializedName("zoneId")
@Expose
private String zoneId;
/**
 * Declared Integer here, while Car.surgeMultiplier is Float. A fractional JSON number under this
 * key cannot be read into an Integer, and Gson reports that as a parse error for the whole
 * response.
 */
@SerializedName("surgeMultiplier")
@Expose
private Integer surgeMultiplier;
@SerializedName("zoneSurgePopup")
@Expose
private Integer zoneSurgePopup;
/**
 * Initialised to null, and Gson leaves it null when the key is absent. Callers iterating the stops
 * therefore need a null check as well as an empty-list check.
 */
@SerializedName("locationJson")
@Expose
private List<LocationJson> locationJson = null;
@SerializedName("userOutStandingAmount")
@Expose
private Integer userOutStandingAmount;
/**
 * Gson binds by field, not by getter, so the "isDestinationLater" key fills this field even though
 * its accessors drop the "is" prefix.
 */
@SerializedName("isDestinationLater")
@Expose
private Boolean isDestinationLater;
@SerializedName("geometryKey")
@Expose
private String geometryKey;
@SerializedName("airportPolygon")
@Expose
private AirportPolygon airportPolygon;
@SerializedName("priceFromAirportZone")
@Expose
private Integer priceFromAirportZone;
@SerializedName("isTow")
@Expose
private Integer isTow;
/**
 * Top-level list of vehicle groups. Like locationJson, it stays null when the response omits the
 * key.
 */
@SerializedName("carTypeRent")
@Expose
private List<CarTypeRent> carTypeRent = null;

public Boolean getStatus() {
return status;
}

public void setStatus(Boolean status) {
this.status = status;
}

public Integer getStatusCode() {
return statusCode;
}

public void setStatusCode(Integer statusCode) {
this.statusCode = statusCode;
}

public String getCurrency() {
return currency;
}

public void setCurrency(String currency) {
this.currency = currency;
}

public Integer getDistanceVariant() {
return distanceVariant;
}

public void setDistanceVariant(Integer distanceVariant) {
this.distanceVariant = distanceVariant;
}

public Float getDistance() {
return distance;
}

public void setDistance(Float distance) {
this.distance = distance;
}

public Float getDuration() {
return duration;
}

public void setDuration(Float duration) {
this.duration = duration;
}

public String getZoneId() {
return zoneId;
}

public void setZoneId(String zoneId) {
this.zoneId = zoneId;
}

public Integer getSurgeMultiplier() {
return surgeMultiplier;
}

public void setSurgeMultiplier(Integer surgeMultiplier) {
this.surgeMultiplier = surgeMultiplier;
}

public Integer getZoneSurgePopup() {
return zoneSurgePopup;
}

public void setZoneSurgePopup(Integer zoneSurgePopup) {
this.zoneSurgePopup = zoneSurgePopup;
}

public List<LocationJson> getLocationJson() {
return locationJson;
}

public void setLocationJson(List<LocationJson> locationJson) {
this.locationJson = locationJson;
}

public Integer getUserOutStandingAmount() {
return userOutStandingAmount;
}

public void setUserOutStandingAmount(Integer userOutStandingAmount) {
this.userOutStandingAmount = userOutStandingAmount;
}

public Boolean getDestinationLater() {
return isDestinationLater;
}

public void setDestinationLater(Boolean destinationLater) {
isDestinationLater = destinationLater;
}

public String getGeometryKey() {
return geometryKey;
}

public void setGeometryKey(String geometryKey) {
this.geometryKey = geometryKey;
}

public AirportPolygon getAirportPolygon() {
return airportPolygon;
}

public void setAirportPolygon(AirportPolygon airportPolygon) {
this.airportPolygon = airportPolygon;
}


public Integer getPriceFromAirportZone() {
return priceFromAirportZone;
}

public void setPriceFromAirportZone(Integer priceFromAirportZone) {
this.priceFromAirportZone = priceFromAirportZone;
}


public Integer getIsTow() {
return isTow;
}

public void setIsTow(Integer isTow) {
this.isTow = isTow;
}

public List<CarTypeRent> getCarTypeRent() {
return carTypeRent;
}

public void setCarTypeRent(List<CarTypeRent> carTypeRent) {
this.carTypeRent = carTypeRent;
}

/**
 * One titled group of cars, identified by the id string. The group holds no pricing itself;
 * per-vehicle prices sit in its Car entries.
 */
public class CarTypeRent {

	  @SerializedName("title")
	  @Expose
	  private String title;
	  @SerializedName("id")
	  @Expose
	  private String id;
	  /**
	   * Has no initialiser, so an absent "cars" key leaves it null, just as in the outer lists.
	   */
	  @SerializedName("cars")
	  @Expose
	  private List<Car> cars;

	  public String getId() {
	  return id;
	  }

	  public void setId(String id) {
	  this.id = id;
	  }

	public String getTitle() {
	return title;
	}

	public void setTitle(String title) {
	this.title = title;
	}

    public List<Car> getCars() {
    return cars;
    }

	public void setCars(List<Car> cars) {
	this.cars = cars;
	}
}


/**
 * One vehicle type's offer. The carInitial*, per*Rate and car*Price fields are the tariff inputs,
 * while baseFare, distancePrice, durationPrice, stopPrice, subTotalWithoutSurges and the charge
 * fields arrive as already-computed amounts. No method here combines the two groups, so the totals
 * are taken as sent.
 */
public class Car {

@SerializedName("carTypeId")
@Expose
private String carTypeId;
@SerializedName("carTypeName")
@Expose
private String carTypeName;
@SerializedName("carDescription")
@Expose
private String carDescription;
@SerializedName("carSeatCapacity")
@Expose
private Integer carSeatCapacity;
@SerializedName("carSideIcon")
@Expose
private String carSideIcon;
@SerializedName("carInitialKm")
@Expose
private Integer carInitialKm;
@SerializedName("carInitialRate")
@Expose
private Float carInitialRate;
@SerializedName("perKmRate")
@Expose
private Float perKmRate;
/**
 * The only Double among the rates. Multiplying it by a Float value promotes the result to double,
 * so callers summing it with the Float prices get double arithmetic unless they cast.
 */
@SerializedName("perMinuteRate")
@Expose
private Double perMinuteRate;
@SerializedName("carMinimumFare")
@Expose
private Float carMinimumFare;
@SerializedName("carMultiplier")
@Expose
private Float carMultiplier;
@SerializedName("carWaitPrice")
@Expose
private Float carWaitPrice;
@SerializedName("mileage_waiting_time_price")
@Expose
private Float mileageWaitingTimePrice;
@SerializedName("destination_later_price")
@Expose
private Float destinationLaterPrice;
@SerializedName("partial_cancel_price")
@Expose
private Float partialCancelPrice;
@SerializedName("carCancellationCharge")
@Expose
private Float carCancellationCharge;
@SerializedName("carStopPrice")
@Expose
private Float carStopPrice;
/**
 * PriceVariant is not declared in this class and no import names it, so it resolves from the
 * com.zenberel.driver.Model package. The list stays null when the key is absent.
 */
@SerializedName("priceVariant")
@Expose
private List<PriceVariant> priceVariant = null;

@SerializedName("tarrif")
@Expose
private String tarrif;
@SerializedName("carRent")
@Expose
private Float carRent;
/**
 * This per-car surge value is Float, unlike the Integer one on the outer class, so fractional
 * multipliers parse here.
 */
@SerializedName("surgeMultiplier")
@Expose
private Float surgeMultiplier;
@SerializedName("couponData")
@Expose
private CouponData couponData;
@SerializedName("subTotalWithoutSurges")
@Expose
private Float subTotalWithoutSurges;
@SerializedName("baseFare")
@Expose
private Float baseFare;
@SerializedName("stopPrice")
@Expose
private Float stopPrice;
@SerializedName("distancePrice")
@Expose
private Float distancePrice;
@SerializedName("durationPrice")
@Expose
private Float durationPrice;
@SerializedName("isBox")
@Expose
private Integer isBox;
@SerializedName("serviceCharges")
@Expose
private Float serviceCharges;
@SerializedName("airportParking")
@Expose
private Float airportParking;
@SerializedName("toll")
@Expose
private Float toll;
/**
 * Holds at most one ExtraCharges object per car, and it is null when the response sends none.
 */
@SerializedName("extraCharges")
@Expose
 private ExtraCharges extraCharges;

public String getCarTypeId() {
return carTypeId;
}

public void setCarTypeId(String carTypeId) {
this.carTypeId = carTypeId;
}

public Integer getCarSeatCapacity() {
return carSeatCapacity;
}

public void setCarSeatCapacity(Integer carSeatCapacity) {
this.carSeatCapacity = carSeatCapacity;
}

public String getCarSideIcon() {
return carSideIcon;
}

public void setCarSideIcon(String carSideIcon) {
this.carSideIcon = carSideIcon;
}

public String getCarTypeName() {
return carTypeName;
}

public void setCarTypeName(String carTypeName) {
this.carTypeName = carTypeName;
}

public String getCarDescription() {
return carDescription;
}

public void setCarDescription(String carDescription) {
this.carDescription = carDescription;
}

public Integer getCarInitialKm() {
return carInitialKm;
}

public void setCarInitialKm(Integer carInitialKm) {
this.carInitialKm = carInitialKm;
}

public Float getCarInitialRate() {
return carInitialRate;
}

public void setCarInitialRate(Float carInitialRate) {
this.carInitialRate = carInitialRate;
}

public Float getPerKmRate() {
return perKmRate;
}

public void setPerKmRate(Float perKmRate) {
this.perKmRate = perKmRate;
}

public Double getPerMinuteRate() {
return perMinuteRate;
}

public void setPerMinuteRate(Double perMinuteRate) {
this.perMinuteRate = perMinuteRate;
}

public Float getCarMinimumFare() {
return carMinimumFare;
}

public void setCarMinimumFare(Float carMinimumFare) {
this.carMinimumFare = carMinimumFare;
}

public Float getCarMultiplier() {
return carMultiplier;
}

public void setCarMultiplier(Float carMultiplier) {
this.carMultiplier = carMultiplier;
}

public Float getCarWaitPrice() {
return carWaitPrice;
}

public void setCarWaitPrice(Float carWaitPrice) {
this.carWaitPrice = carWaitPrice;
}


public Float getMileageWaitingTimePrice() {
return mileageWaitingTimePrice;
}

public void setMileageWaitingTimePrice(Float mileageWaitingTimePrice) {
this.mileageWaitingTimePrice = mileageWaitingTimePrice;
}

public Float getDestinationLaterPrice() {
return destinationLaterPrice;
}

public void setDestinationLaterPrice(Float destinationLaterPrice) {
this.destinationLaterPrice = destinationLaterPrice;
}

public Float getPartialCancelPrice() {
return partialCancelPrice;
}

public void setPartialCancelPrice(Float partialCancelPrice) {
this.partialCancelPrice = partialCancelPrice;
}

public Float getCarCancellationCharge() {
return carCancellationCharge;
}

public void setCarCancellationCharge(Float carCancellationCharge) {
this.carCancellationCharge = carCancellationCharge;
}

public Float getCarStopPrice() {
return carStopPrice;
}

public void setCarStopPrice(Float carStopPrice) {
this.carStopPrice = carStopPrice;
}

public List<PriceVariant> getPriceVariant() {
return priceVariant;
}

public void setPriceVariant(List<PriceVariant> priceVariant) {
this.priceVariant = priceVariant;
}

public String getTarrif() {
return tarrif;
}

public void setTarrif(String tarrif) {
this.tarrif = tarrif;
}

public Float getCarRent() {
return carRent;
}

public void setCarRent(Float carRent) {
this.carRent = carRent;
}

public Float getSurgeMultiplier() {
return surgeMultiplier;
}

public void setSurgeMultiplier(Float surgeMultiplier) {
this.surgeMultiplier = surgeMultiplier;
}

public CouponData getCouponData() {
return couponData;
}

public void setCouponData(CouponData couponData) {
this.couponData = couponData;
}

public Float getSubTotalWithoutSurges() {
return subTotalWithoutSurges;
}

public void setSubTotalWithoutSurges(Float subTotalWithoutSurges) {
this.subTotalWithoutSurges = subTotalWithoutSurges;
}

public Float getBaseFare() {
return baseFare;
}

public void setBaseFare(Float baseFare) {
this.baseFare = baseFare;
}

public Float getStopPrice() {
return stopPrice;
}

public void setStopPrice(Float stopPrice) {
this.stopPrice = stopPrice;
}

public Float getDistancePrice() {
return distancePrice;
}

public void setDistancePrice(Float distancePrice) {
this.distancePrice = distancePrice;
}

public Float getDurationPrice() {
return durationPrice;
}

public void setDurationPrice(Float durationPrice) {
this.durationPrice = durationPrice;
}

public Integer getIsBox() {
return isBox;
}

public void setIsBox(Integer isBox) {
this.isBox = isBox;
}

public Float getServiceCharges() {
return serviceCharges;
}

public void setServiceCharges(Float serviceCharges) {
this.serviceCharges = serviceCharges;
}

public Float getAirportParking() {
return airportParking;
}

public void setAirportParking(Float airportParking) {
this.airportParking = airportParking;
}

public Float getToll() {
return toll;
}

public void setToll(Float toll) {
this.toll = toll;
}

public ExtraCharges getExtraCharges() {
return extraCharges;
}

public void setExtraCharges(ExtraCharges extraCharges) {
this.extraCharges = extraCharges;
}
}

public class CouponData {

}

public class AirportPolygon {

}

/**
 * Describes an additional charge through two Integer codes and one Float amount. It also carries
 * one field that is never bound to JSON and is meant to hold a value worked out on the client.
 */
public class ExtraCharges {

@SerializedName("bookingType")
@Expose
private Integer bookingType;
@SerializedName("chargeType")
@Expose
private Integer chargeType;
/**
 * Despite its name, this is a Float, so a JSON object or string under "chargeData" fails to parse
 * rather than being kept as raw data.
 */
@SerializedName("chargeData")
@Expose
private Float chargeData;
private Float extraChargeFinalAmountToDisplay;

public Integer getBookingType() {
return bookingType;
}

public void setBookingType(Integer bookingType) {
this.bookingType = bookingType;
}

public Integer getChargeType() {
return chargeType;
}

public void setChargeType(Integer chargeType) {
this.chargeType = chargeType;
}

public Float getChargeData() {
return chargeData;
}

public void setChargeData(Float chargeData) {
this.chargeData = chargeData;
}

public Float getExtraChargeFinalAmountToDisplay() {
return extraChargeFinalAmountToDisplay;
}

public void setExtraChargeFinalAmountToDisplay(Float extraChargeFinalAmountToDisplay) {
this.extraChargeFinalAmountToDisplay = extraChargeFinalAmountToDisplay;
}

}


/**
 * One point of the trip with its coordinates, address and arrival flag. Its distance and duration
 * come per point, separately from the trip-level totals on the outer class.
 */
public class LocationJson {

	  @SerializedName("stopId")
	  @Expose
	  private String stopId;

@SerializedName("lat")
@Expose
private Double lat;
@SerializedName("long")
@Expose
private Double _long;
@SerializedName("address")
@Expose
private String address;
/**
 * An Integer flag rather than a Boolean, so a JSON true or false here fails to parse. Callers must
 * compare the number, not test it as a boolean.
 */
@SerializedName("isStopArrived")
@Expose
private Integer isStopArrived;
@SerializedName("distance")
@Expose
private Float distance;
@SerializedName("duration")
@Expose
private Float duration;

public Double getLat() {
return lat;
}

public void setLat(Double lat) {
this.lat = lat;
}

/**
 * Exposes _long as getLong and setLong so callers never see the underscore. These accessors play
 * no part in the JSON binding, which uses the field.
 */
public Double getLong() {
return _long;
}

public void setLong(Double _long) {
this._long = _long;
}

public String getAddress() {
return address;
}

public void setAddress(String address) {
this.address = address;
}

public Integer getIsStopArrived() {
return isStopArrived;
}

public void setIsStopArrived(Integer isStopArrived) {
this.isStopArrived = isStopArrived;
}

public Float getDistance() {
return distance;
}

public void setDistance(Float distance) {
this.distance = distance;
}

public Float getDuration() {
return duration;
}

public void setDuration(Float duration) {
this.duration = duration;
}

/**
 * The stopId field is declared first in this class but accessed last. The order of field
 * declarations does not matter to Gson, which matches keys by name.
 */
public String getStopId() {
return stopId;
}

public void setStopId(String stopId) {
this.stopId = stopId;
}
}

}
