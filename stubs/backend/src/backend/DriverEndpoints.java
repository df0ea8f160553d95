// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the endpoints of the home screen:
// the dashboard and its figures, going online and offline, location updates and the profile.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * The ApiInterface methods dashBoard, fetchDriverBookingsEarnings, switchs, setLocation,
 * repairDriver and DriverEditProfile, all token-routed. Every answer is computed from the State
 * and the request; the body's driverId is not trusted, the token names the driver.
 */
final class DriverEndpoints {

    /** location/set answers this with status false for a place that is not on the globe (no toast). */
    static final int BAD_LOCATION = 1;

    private DriverEndpoints() { }

    static void register(Backend b) {
        State s = b.state();
        b.route("driver/dashboard", r -> dashboard(s, r));
        b.route("driver/statistics/get", r -> statistics(s, r));
        b.route("driver/switchs", r -> switchStatus(s, r));
        b.route("driver/location/set", r -> setLocation(s, r));
        b.route("driver/repair", r -> repair(s, r));
        b.route("driver/profile/edit", r -> editProfile(s, r));
    }

    // ---- dashboard and figures ----

    /**
     * driver/dashboard (any body): the driver, the online state and breaks, the current car, the
     * zone queue, the company settings, back-to-back rides and the home address, as
     * Model.ModelDashboard reads them.
     */
    static JsonObject dashboard(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            JsonObject o = ok("Dashboard");
            o.addProperty("driverName", d.name);
            o.addProperty("driverEmail", d.email);
            o.addProperty("driverPhone", d.phone);
            o.addProperty("driverImage", d.image);
            o.addProperty("driverGender", d.gender);
            o.addProperty("driverBirthDate", d.birthDate);
            o.addProperty("employeeId", d.employeeId == null ? "" : d.employeeId);
            o.addProperty("driverIsActive", d.isActive);
            o.addProperty("isDriverOnline", d.isOnline);
            State.Car car = s.currentCar(d);
            o.addProperty("hasNoCurrentCar", car == null ? 1 : 0);
            o.addProperty("isDriverSetCurrentCar", 1);
            o.addProperty("isDriverManageCar", 1);
            State.CarType type = car == null ? null : s.carType(car.typeId);
            o.addProperty("carGrade", type == null ? 0 : type.grade());
            o.addProperty("zoneId", d.zoneId);
            o.add("driverQueue", queueJson(s, d.zoneId));
            breaksInto(o, s, d);
            settingsInto(o, s);
            SettingsEndpoints.driverSettingsInto(o, s, d, false);
            o.add("payment", MoneyEndpoints.paymentCred());
            o.addProperty("timeZone", State.zone().getId());
            return o;
        }
    }

    /**
     * driver/statistics/get (any body): today's earnings, the jobs, the rating, the minutes online
     * today, the wallet and the current car, as Model.ModelFetchBookingEarnings reads them (the
     * Earned / TotalJob / Rating / HRSOnline figures of FragmentHome).
     */
    static JsonObject statistics(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            JsonObject o = ok("Statistics");
            o.addProperty("driverName", d.name);
            o.addProperty("driverTodayEarning", s.todayEarnings(d));
            o.addProperty("driverTotalJobs", s.totalJobs(d));
            o.addProperty("driverAvgRate", s.averageRating(d));
            o.addProperty("onlineTime", s.onlineMinutesToday(d, System.currentTimeMillis()));
            o.addProperty("driverWalletBalance", d.walletBalance);
            State.Car car = s.currentCar(d);
            State.CarType type = car == null ? null : s.carType(car.typeId);
            if (type != null) {
                o.addProperty("driverCurrentCar", type.name());
                o.addProperty("carTypeId", type.id());
            }
            return o;
        }
    }

    /**
     * The figures and settings of Model.RoomDatabase.ModelLoginSignup that the home screen and
     * others read; AuthEndpoints.driverJson adds them to the sign-in reply.
     */
    static void loginFiguresInto(JsonObject o, State s, State.Driver d) {
        synchronized (s) {
            o.addProperty("TodayEarnings", s.todayEarnings(d));
            o.addProperty("totalJobs", s.totalJobs(d));
            o.addProperty("driverAvgRate", s.averageRating(d));
            o.addProperty("hoursOnline", s.onlineMinutesToday(d, System.currentTimeMillis()));
            o.addProperty("driverGender", d.gender);
            o.addProperty("driverDob", d.birthDate);
            o.addProperty("isBookingRunning", d.bookingRunning);
            State.Car car = s.currentCar(d);
            State.CarType type = car == null ? null : s.carType(car.typeId);
            if (type != null) {
                o.addProperty("driverCurrentCar", type.name());
                o.addProperty("driverCurrentCarGrade", type.grade());
            }
            breaksInto(o, s, d);
            settingsInto(o, s);
            SettingsEndpoints.driverSettingsInto(o, s, d, true);
        }
    }

    /** isDriverBreak, driverBreakTime (minutes a break lasts), onTimeBreak (its start), driverBreakLimitDay (breaks left today). */
    static void breaksInto(JsonObject o, State s, State.Driver d) {
        boolean onBreak = "2".equals(d.isOnline);
        o.addProperty("isDriverBreak", onBreak ? 1 : 0);
        o.addProperty("driverBreakTime", String.valueOf(s.breakMinutes));
        o.addProperty("onTimeBreak", onBreak && d.breakSince > 0 ? State.dateTime(d.breakSince) : "");
        o.addProperty("driverBreakLimitDay", s.breaksLeft(d));
    }

    static void settingsInto(JsonObject o, State s) {
        o.addProperty("currencySymbol", s.currencySymbol);
        o.addProperty("distanceVariant", s.distanceVariant);
        o.addProperty("waitTime", s.waitTimeMinutes);
        o.addProperty("isOtp", s.tripOtp);
        o.addProperty("driverMaxTransferAmount", s.maxTransferAmount);
        o.addProperty("paymentOptions", s.paymentOptions);
        o.addProperty("driverCancelOnTrip", s.driverCancelOnTrip);
        o.addProperty("isAcceptMultipleOrders", s.acceptMultipleOrders);
        o.addProperty("enableStreetPickup", s.streetPickup);
        o.addProperty("packageSubscription", s.packageSubscription);
    }

    /** The zone queue as the app's List&lt;DriverQueue&gt; (the app only counts it). */
    static JsonArray queueJson(State s, String zoneId) {
        JsonArray a = new JsonArray();
        int position = 1;
        for (State.Driver q : s.queue(zoneId)) {
            JsonObject e = new JsonObject();
            e.addProperty("driverId", q.driverId);
            e.addProperty("position", position++);
            a.add(e);
        }
        return a;
    }

    // ---- online / offline / break ----

    /**
     * driver/switchs {driverStatus 0 offline | 1 online | 2 break, lat, long}: records the state.
     * Going online needs an active account, finished onboarding, an active current car and a
     * location; going offline or on a break is refused while a booking runs; a break needs the
     * driver online and a break left today. Refusals are SHOW_MESSAGE, which the app toasts.
     * Online: zoneId = the zone queue joined, oldZoneId = the one left ("" if none or the same);
     * offline: zoneId = the zone left, as ActivityDialogDriverAvailable unsubscribes it.
     */
    static JsonObject switchStatus(State s, Backend.Request r) {
        int status = r.integer("driverStatus", -1);
        if (status < 0 || status > 2) return fail(SHOW_MESSAGE, "Unknown driver status");
        double lat = r.number("lat", 0), lng = r.number("long", r.number("lng", 0));
        long now = System.currentTimeMillis();
        synchronized (s) {
            State.Driver d = r.driver();
            if (onGlobe(lat, lng)) {
                d.lat = lat;
                d.lng = lng;
                d.locationAt = now;
            }
            String message;
            if (status == 1) {
                if (d.isActive != 1) return fail(SHOW_MESSAGE, "Your account is not active");
                if (!d.onboarded) return fail(SHOW_MESSAGE, "Your documents are not verified yet");
                State.Car car = s.currentCar(d);
                if (car == null) return fail(SHOW_MESSAGE, "Set a current car before going online");
                if (!car.active(State.today()))
                    return fail(SHOW_MESSAGE, "Your current car is not active. Choose another car");
                if (d.locationAt == 0) return fail(SHOW_MESSAGE, "Turn on location to go online");
                message = "2".equals(d.isOnline) ? "Your break has ended" : "You are online";
            } else if (status == 2) {
                if ("0".equals(d.isOnline)) return fail(SHOW_MESSAGE, "Go online before taking a break");
                if ("2".equals(d.isOnline)) return fail(SHOW_MESSAGE, "You are already on a break");
                if (d.bookingRunning != 0)
                    return fail(SHOW_MESSAGE, "You cannot take a break while a booking is running");
                if (s.breaksLeft(d) == 0) return fail(SHOW_MESSAGE, "You have used all your breaks for today");
                message = "Your break has started";
            } else {
                if (d.bookingRunning != 0)
                    return fail(SHOW_MESSAGE, "You cannot go offline while a booking is running");
                message = "You are offline";
            }
            s.setOnline(d, String.valueOf(status), now);
            String old = s.updateZone(d, now);
            JsonObject o = ok(message);
            if (status == 0) {
                o.addProperty("zoneId", old);
                o.addProperty("oldZoneId", "");
            } else {
                o.addProperty("zoneId", d.zoneId);
                o.addProperty("oldZoneId", old.equals(d.zoneId) ? "" : old);
            }
            o.addProperty("isQueueZone", d.zoneId.isEmpty() ? 0 : 1);
            o.add("driverQueue", queueJson(s, d.zoneId));
            o.addProperty("currentBal", d.walletBalance);
            o.addProperty("driverBreakTime", String.valueOf(s.breakMinutes));
            return o;
        }
    }

    // ---- location ----

    /**
     * driver/location/set {lat, lng, course, speed}: records the last location and moves the
     * driver's zone queue: data {zoneId = the zone now ("" when offline or the current car's type
     * has no queue), oldZoneId = the zone before, deviceToken = the device the backend pairs with
     * (left out while it knows none), isQueueZone, driverQueue}, as ZoneData and
     * LastLocationUpdateCallback read them.
     */
    static JsonObject setLocation(State s, Backend.Request r) {
        double lat = r.number("lat", Double.NaN), lng = r.number("lng", Double.NaN);
        if (!onGlobe(lat, lng)) return fail(BAD_LOCATION, "The location is not valid");
        long now = System.currentTimeMillis();
        synchronized (s) {
            State.Driver d = r.driver();
            d.lat = lat;
            d.lng = lng;
            d.locationAt = now;
            String old = s.updateZone(d, now);
            JsonObject data = new JsonObject();
            data.addProperty("oldZoneId", old);
            data.addProperty("zoneId", d.zoneId);
            if (d.fcmToken != null && !d.fcmToken.isEmpty()) data.addProperty("deviceToken", d.fcmToken);
            data.addProperty("isQueueZone", d.zoneId.isEmpty() ? 0 : 1);
            data.add("driverQueue", queueJson(s, d.zoneId));
            JsonObject o = ok("Location saved");
            o.add("data", data);
            return o;
        }
    }

    /**
     * driver/repair {lat, lng, token, type}: pairs the backend with this device (its push token)
     * and the location; answers the zone like switchs going online (Model.ModelRepair).
     */
    static JsonObject repair(State s, Backend.Request r) {
        double lat = r.number("lat", 0), lng = r.number("lng", 0);
        if (!onGlobe(lat, lng)) return fail(SHOW_MESSAGE, "Turn on location to confirm you are available");
        long now = System.currentTimeMillis();
        synchronized (s) {
            State.Driver d = r.driver();
            String token = r.str("token");
            if (!token.isEmpty()) d.fcmToken = token;
            d.lat = lat;
            d.lng = lng;
            d.locationAt = now;
            String old = s.updateZone(d, now);
            JsonObject o = ok("Paired");
            o.addProperty("zoneId", d.zoneId);
            o.addProperty("oldZoneId", old.equals(d.zoneId) ? "" : old);
            o.add("driverQueue", queueJson(s, d.zoneId));
            return o;
        }
    }

    static boolean onGlobe(double lat, double lng) {
        return !Double.isNaN(lat) && !Double.isNaN(lng) && lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180
                && !(lat == 0 && lng == 0);
    }

    // ---- profile ----

    /**
     * driver/profile/edit {driverName, driverEmail, mobileNumber, driverImage?, driverDob?,
     * driverGender?, driver_extra_details {City_Of_Operation}?, driver_extra_images
     * {ID_Or_Passport_Image}?}: changes the fields given, after checking them all. The mobile
     * number can't change here. Refusals are SHOW_MESSAGE (toasted).
     */
    static JsonObject editProfile(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            String name = r.str("driverName"), email = r.str("driverEmail"), phone = r.str("mobileNumber");
            if (r.has("driverName") && name.isEmpty()) return fail(SHOW_MESSAGE, "Enter the full name");
            if (r.has("driverEmail")) {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(SHOW_MESSAGE, "Enter a valid email");
                State.Driver other = s.driverWithEmail(email);
                if (other != null && other != d) return fail(SHOW_MESSAGE, "This email is already registered");
            }
            if (!State.phoneKey(phone).isEmpty() && !State.phoneKey(phone).equals(State.phoneKey(d.phone)))
                return fail(SHOW_MESSAGE, "The mobile number can't be changed here");
            String image = r.str("driverImage");
            if (r.has("driverImage") && image.isEmpty()) return fail(SHOW_MESSAGE, "Upload a photo");
            String dob = r.str("driverDob");
            if (r.has("driverDob") && !dob.isEmpty()) {
                LocalDate date = date(dob);
                if (date == null || !date.isBefore(State.today())) return fail(SHOW_MESSAGE, "Enter a valid birth date");
                dob = date.toString();
            }
            int gender = r.integer("driverGender", d.gender);
            if (gender < 0 || gender > 3) return fail(SHOW_MESSAGE, "Choose a gender");
            JsonObject details = r.object("driver_extra_details"), images = r.object("driver_extra_images");
            String city = text(details, "City_Of_Operation"), idImage = text(images, "ID_Or_Passport_Image");
            if (city != null && city.isEmpty()) return fail(SHOW_MESSAGE, "Enter the city of operation");
            if (idImage != null && idImage.isEmpty()) return fail(SHOW_MESSAGE, "Upload the ID or passport photo");

            if (r.has("driverName")) d.name = name;
            if (r.has("driverEmail")) d.email = email;
            if (r.has("driverImage")) d.image = image;
            if (r.has("driverDob")) d.birthDate = dob;
            d.gender = gender;
            if (city != null) d.city = city;
            if (idImage != null) d.idImage = idImage;
            s.refreshOnboarded(d);
            return ok("Profile updated");
        }
    }

    /** The trimmed text under key, or null when the key is absent. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    /** A date written yyyy-MM-dd, possibly followed by a time; null if it is not one. */
    static LocalDate date(String text) {
        if (text == null || text.trim().length() < 10) return null;
        try {
            return LocalDate.parse(text.trim().substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
