/*
 * Declares the app's HTTP endpoints as a Retrofit interface that Api's factories turn into live
 * services. Every method is a POST whose relative path resolves against the base URL of the
 * Retrofit instance that created the service. Each sends a JsonObject that the Gson converter
 * serializes as the JSON request body, and every method except CrashApi sends the caller's token
 * in the Authorization header. Replies are decoded by Gson into the type named in Call, or kept as
 * a raw JsonObject where the method is typed that way. Nothing is sent until a caller executes or
 * enqueues the returned Call, and then Api's interceptor applies its progress, dialog and toast
 * handling.
 */
package com.zenberel.driver.Networking;

import com.google.gson.JsonObject;
import com.zenberel.driver.Model.BookingStreetPickupModel;
import com.zenberel.driver.Model.CheckRagisterStreetPickupModel;
import com.zenberel.driver.Model.GetStreetPickupModel;
import com.zenberel.driver.Model.HomeAddressResponse;
import com.zenberel.driver.Model.ModelBankDetails;
import com.zenberel.driver.Model.ModelChat;
import com.zenberel.driver.Model.ModelCheckMobileExist;
import com.zenberel.driver.Model.ModelCodWallet;
import com.zenberel.driver.Model.ModelCommon;
import com.zenberel.driver.Model.ModelCompleteBookingPrice;
import com.zenberel.driver.Model.ModelDashboard;
import com.zenberel.driver.Model.ModelDriverCarList;
import com.zenberel.driver.Model.ModelDriverSideCollect;
import com.zenberel.driver.Model.ModelDutySettings;
import com.zenberel.driver.Model.ModelEarningCarsList;
import com.zenberel.driver.Model.ModelFetchBookingEarnings;
import com.zenberel.driver.Model.ModelFetchLicenseDetails;
import com.zenberel.driver.Model.ModelGetNotifications;
import com.zenberel.driver.Model.ModelGetVehicleModel;
import com.zenberel.driver.Model.ModelHistoryBooking;
import com.zenberel.driver.Model.ModelLocationSet;
import com.zenberel.driver.Model.ModelNetEarningBoking;
import com.zenberel.driver.Model.ModelNetEarningBookingDetails;
import com.zenberel.driver.Model.ModelNotificationChatView;
import com.zenberel.driver.Model.ModelPayoutDetails;
import com.zenberel.driver.Model.ModelPlacePicker;
import com.zenberel.driver.Model.ModelRepair;
import com.zenberel.driver.Model.ModelSettlePayment;
import com.zenberel.driver.Model.ModelShift;
import com.zenberel.driver.Model.ModelStopArrived;
import com.zenberel.driver.Model.ModelSwitch;
import com.zenberel.driver.Model.ModelTripBooking;
import com.zenberel.driver.Model.ModelUpcomingBooking;
import com.zenberel.driver.Model.ModelUserTransaction;
import com.zenberel.driver.Model.ModelUserTransactionDetails;
import com.zenberel.driver.Model.ModelVehicleList;
import com.zenberel.driver.Model.ModelWallet;
import com.zenberel.driver.Model.ModelgetVehicleBrands;
import com.zenberel.driver.Model.PlacePickerDetail;
import com.zenberel.driver.Model.RoomDatabase.ModelLoginSignup;
import com.zenberel.driver.Model.SetStreetPickupModel;
import com.zenberel.driver.Model.StreetPickupPriceModel;
import com.zenberel.driver.Model.StreetPickupTaxModel;
import com.zenberel.driver.Model.SubscribeModel;
import com.zenberel.driver.Model.UserRegisterStreetPickupModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Methods carry no implementation; Retrofit builds a proxy for them in Api through
 * create(ApiInterface.class).
 */
public interface ApiInterface {

    String Authorization = "Authorization";

    /**
     * With no leading slash the path is appended to the base URL's path; a leading slash would
     * replace that path. This reply shares ModelCompleteBookingPrice with partialComplete and the
     * two estimate calls.
     */
    @POST("booking/complete")
    Call<ModelCompleteBookingPrice> completeBookingPrice(@Header(Authorization) String token, @Body JsonObject body);

    @POST("booking/force/delivered")
    Call<ModelSettlePayment> settleWithMinusBal(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/send/offline/request/operation")
    Call<ModelCommon> OffrequestAPI(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/meter/reading/set")
    Call<ModelCommon> meterReadingSet(@Header(Authorization) String token, @Body JsonObject body);

    @POST("order/return/reason")
    Call<ModelCommon> ReturnOrderAPI(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * userSearch and userTransaction both decode into ModelUserTransaction, so that model has to
     * cover both replies.
     */
    @POST("user/search/detail")
    Call<ModelUserTransaction> userSearch(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/to/customer/transaction/details")
    Call<ModelUserTransactionDetails> userTransactionDetail(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/to/customer/transaction")
    Call<ModelUserTransaction> userTransaction(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/topup/walletto/customer")
    Call<ModelCommon> driverTransactionToUser(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The home-address calls split into get, set, remove and save paths; only the get call has a
     * dedicated model, and the rest return ModelCommon.
     */
    @POST("driver/go/home/addresses/get")
    Call<HomeAddressResponse> getHomeAddress(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/go/home/addresses/set")
    Call<ModelCommon> setHomeAddress(@Header(ApiInterface.Authorization) String token, @Body JsonObject body);

    @POST("driver/go/home/addresses/remove")
    Call<ModelCommon> deleteHomeAddress(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/go/home/addresses/save")
    Call<ModelCommon> saveHomeAddress(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/add/arrived/reason")
    Call<ModelCommon> getArrivedReason(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/bank/details/save")
    Call<ModelCommon> AddBankDetails(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/bank/details/get")
    Call<ModelBankDetails> BankDetails(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Typed as a raw JsonObject, so the caller reads fields by name; Api's interceptor still
     * toasts a failed status before the caller sees it.
     */
    @POST("driver/wallet/add")
    Call<JsonObject> driverAddToWallet(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/check/user/pre/payment")
    Call<ModelCommon> checkUserPrePayment(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/booking/reject")
    Call<ModelCommon> rejectBooking(@Header(Authorization) String token, @Body JsonObject body);

    @POST("get/driver/assign/shift")
    Call<ModelShift> GetShiftAPI(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Plain wallet and COD wallet transactions are separate paths with separate models,
     * ModelWallet and ModelCodWallet.
     */
    @POST("driver/transactions")
    Call<ModelWallet> driverTransactions(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/get/cod/wallet")
    Call<ModelCodWallet> driverCodTransactions(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Go-home set and repair both decode into ModelRepair.
     */
    @POST("driver/go/home/set")
    Call<ModelRepair> driverHome(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/repair")
    Call<ModelRepair> repairDriver(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Login and registration both decode into ModelLoginSignup, a model kept in the RoomDatabase
     * package.
     */
    @POST("driver/login")
    Call<ModelLoginSignup> driverLogin(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The general OTP pair returns ModelCommon, while the street-pickup OTP pair further down
     * returns raw JsonObject.
     */
    @POST("sms/send")
    Call<ModelCommon> sendRequestOtp(@Header(Authorization) String token, @Body JsonObject body);

    @POST("sms/verify")
    Call<ModelCommon> verifyOtp(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/vehicle/get")
    Call<ModelVehicleList> getDriverCars(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Setting the current vehicle returns ModelDutySettings, the same model the preference set and
     * get calls return.
     */
    @POST("driver/vehicle/set")
    Call<ModelDutySettings> setCurrentCar(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/vehicle/delete")
    Call<ModelCommon> deleteDriverCar(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Brands and models are fetched by separate calls; the request body built by the caller
     * decides which brand's models come back.
     */
    @POST("driver/vehicle/brand/get")
    Call<ModelgetVehicleBrands> getVehicleBrands(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/vehicle/model/get")
    Call<ModelGetVehicleModel> getVehicleModel(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/vehicle/save")
    Call<ModelCommon> saveVehicle(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/license/edit")
    Call<ModelCommon> editDriverLicense(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/license/get")
    Call<ModelFetchLicenseDetails> fetchDriverLicense(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/statistics/get")
    Call<ModelFetchBookingEarnings> fetchDriverBookingsEarnings(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/logout")
    Call<ModelCommon> driverLogout(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/preferences/set")
    Call<ModelDutySettings> setPreferences(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/preferences/get")
    Call<ModelDutySettings> getPreferences(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Sends to restaurant, user and dispatcher go through separate paths but all reply with
     * ModelCommon.
     */
    @POST("driver/sendRestaurantMessage")
    Call<ModelCommon> sendRestaurantChat(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/getRestaurantChatDriver")
    Call<ModelChat> getRestaurantDriverChat(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/sendUserMessage")
    Call<ModelCommon> sendUserMessage(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/send/dispatcher/message")
    Call<ModelCommon> sendDispatcherChat(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * All three chat reads decode into ModelChat.
     */
    @POST("driver/getDriverChat")
    Call<ModelChat> getDriverChat(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/getUserChatDriver")
    Call<ModelChat> getUserChatDriver(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Sending and reading payout requests share a path prefix and differ only in set and get.
     */
    @POST("driver/payout/request/set")
    Call<ModelCommon> sendPayoutRequest(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/payout/request/get")
    Call<ModelPayoutDetails> getPayoutDetails(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Same path as DriverNetEarningsBoking, but decoded into a different model, so the same reply
     * body is read as two shapes.
     */
    @POST("driver/net/earning/details")
    Call<ModelNetEarningBookingDetails> driverNetEarningsDetails(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * switchs and driverCancel both return ModelSwitch.
     */
    @POST("driver/switchs")
    Call<ModelSwitch> switchs(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/booking/arrived")
    Call<ModelStopArrived> arrivedBooking(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Unlike most paths this one has no "driver/" prefix, yet it shares ModelStopArrived with
     * arrivedBooking.
     */
    @POST("stoparrived")
    Call<ModelStopArrived> stopArrived(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/booking/ontrip")
    Call<ModelTripBooking> onTripBooking(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Lives under "booking/driver/", not "driver/booking/" like the other trip steps.
     */
    @POST("booking/driver/partial/complete")
    Call<ModelCompleteBookingPrice> partialComplete(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/upcoming/booking/get")
    Call<ModelUpcomingBooking> getUpcomingBooking(@Header(Authorization) String token, @Body JsonObject body);

    @POST("bookings/history/get")
    Call<ModelHistoryBooking> getHistoryBookings(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Accepting a booking decodes into ModelUpcomingBooking, the same model used for the
     * upcoming-booking list.
     */
    @POST("driver/booking/accept")
    Call<ModelUpcomingBooking> acceptBooking(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/booking/otp/verify")
    Call<ModelCommon> verifyBookingOtp(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/check/auth/exist")
    Call<ModelCheckMobileExist> checkMobileExists(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/registration")
    Call<ModelLoginSignup> driverRegister(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/profile/edit")
    Call<ModelCommon> DriverEditProfile(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/net/earning")
    Call<ModelEarningCarsList> DriverNetEarnings(@Header(Authorization) String token, @Body JsonObject body);

    @POST("get/queue/driver/carlist")
    Call<ModelDriverCarList> DriverCarList(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The same path as driverNetEarningsDetails; which model is used depends only on which method
     * the caller invokes.
     */
    @POST("driver/net/earning/details")
    Call<ModelNetEarningBoking> DriverNetEarningsBoking(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/payment/collect")
    Call<ModelDriverSideCollect> driverSideCollect(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The notifications list and the user chat view from notifications use separate paths and
     * models.
     */
    @POST("get/notification")
    Call<ModelGetNotifications> getNotifications(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/dashboard")
    Call<ModelDashboard> dashBoard(@Header(Authorization) String token, @Body JsonObject body);

    @POST("booking/cancel")
    Call<ModelSwitch> driverCancel(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/notification/user")
    Call<ModelNotificationChatView> getNotificationUserChat(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Both the rental and outstation cancels return raw JsonObject, while the general booking
     * cancel returns ModelSwitch.
     */
    @POST("driver/rental/cancel")
    Call<JsonObject> RentalDriverCancel(@Header(Authorization) String token, @Body JsonObject body);

    @POST("outstation/driver/cancel")
    Call<JsonObject> OutStationDriverCancel(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/location/set")
    Call<ModelLocationSet> setLocation(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The parameter name differs, but the Authorization annotation value puts the token in the
     * same header as the other calls.
     */
    @POST("address/get")
    Call<ModelPlacePicker> autoCompleteApi(@Header(Authorization) String authorization, @Body JsonObject body);

    @POST("driver/voucher/apply")
    Call<ModelCommon> applyVoucher(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Address lookup and address set return different models, ModelPlacePicker and
     * PlacePickerDetail.
     */
    @POST("address/set")
    Call<PlacePickerDetail> setAddressApiCall(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/back/to/back/set")
    Call<ModelCommon> backToBackRide(@Header(Authorization) String token, @Body JsonObject body);

    @POST("driver/user/registration")
    Call<UserRegisterStreetPickupModel> UserRegisterStreetPickup(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * URL paths are case-sensitive, so the capital letters in these street-pickup paths are sent
     * exactly as written.
     */
    @POST("Street/pickUp/check/user/registered/driver")
    Call<CheckRagisterStreetPickupModel> CheckRegisterStreetPickup(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The OTP send and verify steps for street pickup reply as raw JsonObject, unlike the general
     * sms endpoints.
     */
    @POST("Street/pickUp/sms/send/driver")
    Call<JsonObject> PhoneNoAddStreetPickup(@Header(Authorization) String token, @Body JsonObject body);

    @POST("Street/pickUp/sms/verify/driver")
    Call<JsonObject> OTPVerifyStreetPickup(@Header(Authorization) String token, @Body JsonObject body);

    @POST("Street/pickUp/address/set/driver")
    Call<SetStreetPickupModel> SetStreetPickup(@Header(Authorization) String token, @Body JsonObject body);

    @POST("Street/pickUp/address/get/driver")
    Call<GetStreetPickupModel> getStreetPickup(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Street-pickup booking creation has its own model, apart from the regular booking models.
     */
    @POST("Street/pickUp/booking/create/driver")
    Call<BookingStreetPickupModel> BookingStreetPickup(@Header(Authorization) String token, @Body JsonObject body);

    @POST("Street/pickUp/fix/price/get/driver")
    Call<StreetPickupPriceModel> StreetPickupPrice(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Price and tax for street pickup are fetched by separate calls with separate models.
     */
    @POST("Street/pickUp/get/all/tax/calculate/driver")
    Call<StreetPickupTaxModel> StreetPickupTax(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * Both estimates reuse ModelCompleteBookingPrice, the model of a completed booking.
     */
    @POST("estimateOutStation")
    Call<ModelCompleteBookingPrice> EstimateOutStation(@Header(Authorization) String token, @Body JsonObject body);

    @POST("estimateRental")
    Call<ModelCompleteBookingPrice> EstimateRental(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The trailing slash stays part of the URL that is sent.
     */
    @POST("driver/get/car/subscription/package/")
    Call<SubscribeModel> SubscribeListAPI(@Header(Authorization) String token, @Body JsonObject body);

    /**
     * The only method without an Authorization header; Call<Boolean> expects a bare JSON true or
     * false, and any other body fails conversion.
     */
    @POST("microservices/analytics/crash")
    Call<Boolean> CrashApi(@Body JsonObject body);

    /**
     * The host depends on which factory made the service; through RazorPay() this relative path
     * lands under the payment host's base URL instead of the backend's.
     */
    @POST("v1/orders")
    Call<JsonObject> getToken(@Header(Authorization) String authToken, @Body JsonObject body);

    /**
     * Returns raw JsonObject, and the token is sent in the Authorization header like the other
     * calls.
     */
    @POST("acknowledgePayment")
    Call<JsonObject> acknowledgePayment(@Header(Authorization) String authToken, @Body JsonObject body);

}
