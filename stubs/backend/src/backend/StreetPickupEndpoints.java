// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the street-pickup endpoints: a
// rider the driver meets on the street, priced, identified by phone and booked by the driver.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * The ApiInterface methods getStreetPickup, SetStreetPickup, StreetPickupTax, StreetPickupPrice,
 * PhoneNoAddStreetPickup, OTPVerifyStreetPickup, CheckRegisterStreetPickup,
 * UserRegisterStreetPickup and BookingStreetPickup, all token-routed: the token names the driver.
 * Its own state: the place list the search matches, the tariff of each car type and the company's
 * taxes. The riders and the bookings are the shared store's (State.bookings, Bookings); the
 * rider's OTPs go through State's OTPs.
 */
public final class StreetPickupEndpoints {

    /** Status codes the app branches on (ActivityStreetPickup). */
    static final int OTP_LIMIT = 1, OTP_MISSING_PHONE = 1, OTP_WRONG = 2, NOT_REGISTERED = 1;
    static final int RIDER_TAKEN = 1, PHONE_NOT_VERIFIED = 2, BOOKING_REFUSED = 2, NO_BOOKINGS = 1;
    /** Ride_error_msg_2 .. 6: no car type, pickup or drop off the map, too long, too short. */
    static final int NO_CAR_TYPE = 2, BAD_PICKUP = 3, BAD_DROP = 4, TOO_LONG = 5, TOO_SHORT = 6;
    /** Rides shorter or longer than these (km) are not priced. */
    public static final double MIN_KM = 0.2, MAX_KM = 150;
    /** Average city speed, for the trip time. */
    public static final double KMH = 24;

    /** A place the search knows: what getStreetPickup matches and SetStreetPickup resolves. */
    public record Place(String placeId, String title, String address, double lat, double lng) { }

    /** A car type's tariff: the first initialKm for initialRate, then per km and per minute; never below minimumFare. */
    public record Tariff(int initialKm, float initialRate, float perKmRate, double perMinuteRate, float minimumFare,
                         float waitPrice, float cancellationCharge) { }

    /** A company tax: type 0 a flat amount, 1 a percentage of the fare. */
    public record Tax(String name, int type, int amount) { }

    public final List<Place> places = new ArrayList<>(List.of(
            new Place("P1", "Kempegowda International Airport", "KIAL Road, Devanahalli, Bengaluru 560300", 13.1986, 77.7066),
            new Place("P2", "MG Road Metro Station", "Mahatma Gandhi Road, Bengaluru 560001", 12.9755, 77.6068),
            new Place("P3", "City Railway Station", "Gubbi Thotadappa Road, Majestic, Bengaluru 560023", 12.9781, 77.5697),
            new Place("P4", "Lalbagh Botanical Garden", "Mavalli, Bengaluru 560004", 12.9507, 77.5848),
            new Place("P5", "Cubbon Park", "Kasturba Road, Bengaluru 560001", 12.9763, 77.5929),
            new Place("P6", "Indiranagar 100 Feet Road", "HAL 2nd Stage, Indiranagar, Bengaluru 560038", 12.9719, 77.6412),
            new Place("P7", "Electronic City", "Hosur Road, Electronic City, Bengaluru 560100", 12.8452, 77.6602),
            new Place("P8", "Whitefield", "ITPL Main Road, Whitefield, Bengaluru 560066", 12.9698, 77.7500)));
    /** By State.CarType id. */
    public final Map<String, Tariff> tariffs = new HashMap<>(Map.of(
            "1", new Tariff(2, 50f, 12f, 1.0, 60f, 1f, 25f),
            "2", new Tariff(2, 60f, 14f, 1.5, 80f, 1.5f, 30f),
            "3", new Tariff(2, 80f, 18f, 2.0, 100f, 2f, 40f),
            "4", new Tariff(2, 100f, 22f, 2.5, 150f, 2.5f, 50f)));
    public final List<Tax> taxes = new ArrayList<>(List.of(new Tax("GST", 1, 5)));

    private final State state;

    private static final Map<State, StreetPickupEndpoints> INSTANCES = new WeakHashMap<>();

    private StreetPickupEndpoints(State state) {
        this.state = state;
    }

    /** The street-pickup state of a running backend. */
    public static synchronized StreetPickupEndpoints of(Backend b) {
        return INSTANCES.get(b.state());
    }

    static void register(Backend b) {
        StreetPickupEndpoints e = new StreetPickupEndpoints(b.state());
        synchronized (StreetPickupEndpoints.class) {
            INSTANCES.put(b.state(), e);
        }
        b.route("Street/pickUp/address/get/driver", e::suggest);
        b.route("Street/pickUp/address/set/driver", e::resolve);
        b.route("Street/pickUp/get/all/tax/calculate/driver", e::taxList);
        b.route("Street/pickUp/fix/price/get/driver", e::price);
        b.route("Street/pickUp/sms/send/driver", r -> e.sendOtp(b, r));
        b.route("Street/pickUp/sms/verify/driver", e::verifyOtp);
        b.route("Street/pickUp/check/user/registered/driver", e::checkRegistered);
        b.route("driver/user/registration", e::registerRider);
        b.route("Street/pickUp/booking/create/driver", e::book);
    }

    public Bookings.Rider rider(String phone) {
        return state.bookings.rider(phone);
    }

    /** A new rider, as driver/user/registration makes one. */
    public Bookings.Rider addRider(String name, String email, String phone) {
        return state.bookings.addRider(name, email, phone);
    }

    /** The driver's street-pickup bookings, oldest first. */
    public List<Bookings.Booking> bookings(State.Driver d) {
        List<Bookings.Booking> list = new ArrayList<>();
        for (Bookings.Booking b : state.bookings.all())
            if (b.kind == Bookings.Kind.STREET_PICKUP && d.driverId.equals(b.driverId)) list.add(b);
        return list;
    }

    // ---- places ----

    /**
     * Street/pickUp/address/get/driver {sessionId, address, flag}: the places whose title and
     * address hold every word typed, titles starting with the text first, at most 5. Like a place
     * autocomplete they come without coordinates (lat, long 0), which SetStreetPickup gives. The
     * flag is what the app sends back with its next query; the stub does not need it.
     */
    synchronized JsonObject suggest(Backend.Request r) {
        String text = r.str("address").toLowerCase(Locale.ROOT);
        String[] words = text.split("[^\\p{L}\\p{N}]+");
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            String hay = (p.title + " " + p.address).toLowerCase(Locale.ROOT);
            boolean all = !text.isBlank();
            for (String w : words) if (!w.isEmpty() && !hay.contains(w)) all = false;
            if (all) found.add(p);
        }
        found.sort((a, b) -> Boolean.compare(!a.title.toLowerCase(Locale.ROOT).startsWith(text),
                !b.title.toLowerCase(Locale.ROOT).startsWith(text)));
        JsonArray data = new JsonArray();
        for (Place p : found.subList(0, Math.min(5, found.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("flag", "1");
            o.addProperty("title", p.title);
            o.addProperty("address", p.address);
            o.addProperty("placeId", p.placeId);
            o.addProperty("lat", 0);
            o.addProperty("long", 0);
            data.add(o);
        }
        JsonObject o = ok(found.isEmpty() ? "No place matches" : "Places");
        o.add("data", data);
        return o;
    }

    /** Street/pickUp/address/set/driver {sessionId, placeId, title, address}: the place's full address and coordinates. */
    synchronized JsonObject resolve(Backend.Request r) {
        Place p = place(r.str("placeId"));
        if (p == null) return fail(SHOW_MESSAGE, "The place was not found. Search again");
        JsonObject o = ok("Place");
        o.addProperty("address", p.title + ", " + p.address);
        o.addProperty("lat", p.lat);
        o.addProperty("long", p.lng);
        return o;
    }

    private Place place(String placeId) {
        for (Place p : places)
            if (p.placeId.equals(placeId)) return p;
        return null;
    }

    // ---- the fare ----

    /** Street/pickUp/get/all/tax/calculate/driver: the company's taxes. */
    synchronized JsonObject taxList(Backend.Request r) {
        JsonArray data = new JsonArray();
        for (Tax t : taxes) {
            JsonObject o = new JsonObject();
            o.addProperty("taxName", t.name);
            o.addProperty("taxType", t.type);
            o.addProperty("taxAmount", t.amount);
            data.add(o);
        }
        JsonObject o = ok("Taxes");
        o.add("data", data);
        return o;
    }

    /** A quote for the driver's current car between the two places. */
    private record Quote(int statusCode, String message, State.CarType type, Tariff tariff, double distance, int minutes,
                         float baseFare, float distancePrice, float durationPrice, float subTotal, float carRent) { }

    private Quote quote(State.Driver d, double[] from, double[] to) {
        State.Car car;
        State.CarType type;
        synchronized (state) {
            car = state.currentCar(d);
            type = car == null ? null : state.carType(car.typeId);
        }
        Tariff t = type == null ? null : tariffs.get(type.id());
        if (t == null) return new Quote(NO_CAR_TYPE, "Set a current car to price the ride", null, null, 0, 0, 0, 0, 0, 0, 0);
        if (from == null) return new Quote(BAD_PICKUP, "The pickup is not on the map", type, t, 0, 0, 0, 0, 0, 0, 0);
        if (to == null) return new Quote(BAD_DROP, "The drop is not on the map", type, t, 0, 0, 0, 0, 0, 0, 0);
        double km = kilometres(from[0], from[1], to[0], to[1]);
        if (km < MIN_KM) return new Quote(TOO_SHORT, "The ride is too short", type, t, km, 0, 0, 0, 0, 0, 0);
        if (km > MAX_KM) return new Quote(TOO_LONG, "The ride is too long", type, t, km, 0, 0, 0, 0, 0, 0);
        int minutes = (int) Math.ceil(km / KMH * 60);
        double distance = round(state.distanceVariant == 1 ? km / 1.609344 : km, 3);
        float distancePrice = money(Math.max(0, distance - t.initialKm) * t.perKmRate);
        float durationPrice = money(minutes * t.perMinuteRate);
        float subTotal = money(t.initialRate + distancePrice + durationPrice);
        return new Quote(0, "Price", type, t, distance, minutes, t.initialRate, distancePrice, durationPrice, subTotal,
                Math.max(subTotal, t.minimumFare));
    }

    /**
     * Street/pickUp/fix/price/get/driver {location [pickup, drop] with lat, long, address}: the
     * fare of the driver's current car (its type's tariff) over the straight-line distance of the
     * two places, as Model.StreetPickupPriceModel reads it. The carTypeId the app sends is not
     * needed: the driver's own car takes the rider.
     */
    synchronized JsonObject price(Backend.Request r) {
        JsonArray locations = r.body().has("location") && r.body().get("location").isJsonArray()
                ? r.body().getAsJsonArray("location") : new JsonArray();
        double[] from = point(locations, 0), to = point(locations, 1);
        Quote q = quote(r.driver(), from, to);
        if (q.statusCode != 0) return fail(q.statusCode, q.message);
        Tariff t = q.tariff;
        JsonObject o = ok(q.message);
        o.addProperty("currency", state.currencySymbol);
        o.addProperty("distanceVariant", state.distanceVariant);
        o.addProperty("distance", q.distance);
        o.addProperty("duration", q.minutes);
        o.addProperty("zoneId", State.zoneOf(from[0], from[1]));
        o.addProperty("surgeMultiplier", 1);
        o.addProperty("zoneSurgePopup", 0);
        JsonArray json = new JsonArray();
        json.add(locationJson(locations.get(0).getAsJsonObject(), 0, 0));
        json.add(locationJson(locations.get(1).getAsJsonObject(), q.distance, q.minutes));
        o.add("locationJson", json);
        o.addProperty("userOutStandingAmount", 0);
        o.addProperty("isDestinationLater", false);
        o.addProperty("priceFromAirportZone", 0);
        o.addProperty("isTow", 0);
        JsonObject car = new JsonObject();
        car.addProperty("carTypeId", q.type.id());
        car.addProperty("carTypeName", q.type.name());
        car.addProperty("carDescription", q.type.name());
        car.addProperty("carSeatCapacity", q.type.seats());
        car.addProperty("carSideIcon", q.type.icon());
        car.addProperty("carInitialKm", t.initialKm);
        car.addProperty("carInitialRate", t.initialRate);
        car.addProperty("perKmRate", t.perKmRate);
        car.addProperty("perMinuteRate", t.perMinuteRate);
        car.addProperty("carMinimumFare", t.minimumFare);
        car.addProperty("carMultiplier", 1);
        car.addProperty("carWaitPrice", t.waitPrice);
        car.addProperty("mileage_waiting_time_price", 0);
        car.addProperty("destination_later_price", 0);
        car.addProperty("partial_cancel_price", 0);
        car.addProperty("carCancellationCharge", t.cancellationCharge);
        car.addProperty("carStopPrice", 0);
        car.add("priceVariant", new JsonArray());
        car.addProperty("tarrif", "Normal");
        car.addProperty("carRent", q.carRent);
        car.addProperty("surgeMultiplier", 1);
        car.addProperty("subTotalWithoutSurges", q.subTotal);
        car.addProperty("baseFare", q.baseFare);
        car.addProperty("stopPrice", 0);
        car.addProperty("distancePrice", q.distancePrice);
        car.addProperty("durationPrice", q.durationPrice);
        car.addProperty("isBox", 0);
        car.addProperty("serviceCharges", 0);
        car.addProperty("airportParking", 0);
        car.addProperty("toll", 0);
        JsonObject extra = new JsonObject();
        extra.addProperty("bookingType", 0);
        extra.addProperty("chargeType", 1);
        extra.addProperty("chargeData", 0);
        car.add("extraCharges", extra);
        JsonArray cars = new JsonArray();
        cars.add(car);
        JsonObject carType = new JsonObject();
        carType.addProperty("title", q.type.name());
        carType.addProperty("id", q.type.id());
        carType.add("cars", cars);
        JsonArray rent = new JsonArray();
        rent.add(carType);
        o.add("carTypeRent", rent);
        return o;
    }

    private static JsonObject locationJson(JsonObject in, double distance, int minutes) {
        JsonObject o = new JsonObject();
        o.addProperty("stopId", "");
        o.add("lat", in.get("lat"));
        o.add("long", in.get("long"));
        o.add("address", in.get("address"));
        o.addProperty("isStopArrived", 0);
        o.addProperty("distance", distance);
        o.addProperty("duration", minutes);
        return o;
    }

    /** The lat/long of location[i], or null when it is missing or not on the globe. */
    private static double[] point(JsonArray locations, int i) {
        if (locations.size() <= i || !locations.get(i).isJsonObject()) return null;
        JsonObject o = locations.get(i).getAsJsonObject();
        try {
            double lat = o.get("lat").getAsDouble(), lng = o.get("long").getAsDouble();
            return DriverEndpoints.onGlobe(lat, lng) ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double round(double v, int decimals) {
        double f = Math.pow(10, decimals);
        return Math.round(v * f) / f;
    }

    static float money(double v) {
        return (float) round(v, 2);
    }

    // ---- the rider's phone ----

    /** Street/pickUp/sms/send/driver {mobileNumber "cc number", uniqueId}: an OTP by SMS to the rider. */
    JsonObject sendOtp(Backend b, Backend.Request r) {
        String phone = r.str("mobileNumber");
        if (State.phoneKey(phone).length() < 7)
            return fail(SHOW_MESSAGE, "Enter the rider's mobile number with its country code");
        String sms = state.sendOtp(phone, "");
        if (sms == null) return fail(OTP_LIMIT, "Too many OTPs were sent to this number. Try again later");
        b.log("SMS to " + phone + ": " + sms);
        return ok("The OTP was sent to " + phone);
    }

    /** Street/pickUp/sms/verify/driver {mobileNumber, otp}: checks the rider's last OTP; it can be used once. */
    JsonObject verifyOtp(Backend.Request r) {
        String phone = r.str("mobileNumber");
        if (State.phoneKey(phone).isEmpty()) return fail(OTP_MISSING_PHONE, "The mobile number is missing");
        if (!state.verifyOtp(phone, r.str("otp"))) return fail(OTP_WRONG, "The OTP is wrong or has expired");
        return ok("The mobile number is verified");
    }

    /** Street/pickUp/check/user/registered/driver {mobileNumber}: the rider with this phone, if any. */
    synchronized JsonObject checkRegistered(Backend.Request r) {
        Bookings.Rider rider = rider(r.str("mobileNumber"));
        if (rider == null) return fail(NOT_REGISTERED, "The rider is not registered");
        JsonObject o = ok("The rider is registered");
        o.add("userInfo", userInfo(rider));
        return o;
    }

    /**
     * driver/user/registration {userName, mobilenumber, userEmail, salt, version, fcm}, after the
     * rider's phone passed its OTP: a new rider. statusCode 1 = the phone or email is a rider's
     * already, 2 = the phone is not verified; a bad name or email is SHOW_MESSAGE (toasted).
     */
    synchronized JsonObject registerRider(Backend.Request r) {
        String name = r.str("userName"), phone = r.str("mobilenumber"), email = r.str("userEmail");
        if (name.isEmpty()) return fail(SHOW_MESSAGE, "Enter the rider's full name");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(SHOW_MESSAGE, "Enter a valid email");
        if (rider(phone) != null) return fail(RIDER_TAKEN, "This rider is already registered");
        for (Bookings.Rider x : state.bookings.riders())
            if (x.email().equalsIgnoreCase(email)) return fail(RIDER_TAKEN, "This email is already registered");
        if (!state.phoneVerified(phone, true)) return fail(PHONE_NOT_VERIFIED, "Verify the rider's mobile number first");
        Bookings.Rider rider = addRider(name, email, phone);
        JsonObject o = ok("The rider is registered");
        o.addProperty("statusCode", 0);
        o.add("userInfo", userInfo(rider));
        return o;
    }

    private static JsonObject userInfo(Bookings.Rider rider) {
        JsonObject u = new JsonObject();
        u.addProperty("userId", rider.userId());
        u.addProperty("userName", rider.name());
        u.addProperty("userEmail", rider.email());
        u.addProperty("userMobile", rider.phone());
        return u;
    }

    // ---- the booking ----

    /**
     * Street/pickUp/booking/create/driver {location [pickup, drop], BookingUserId, carRent, tarrif,
     * ...}: the booking, in the shared store (Bookings), assigned to the driver and running at
     * once (status 3, the driver's bookingRunning 1). The fare is priced again here from the two
     * places; only a "Custom" tariff takes the driver's own carRent. The taxes are added to it. statusCode 2 = the driver already runs a
     * booking; an unknown rider or a bad place or amount is SHOW_MESSAGE (toasted).
     */
    synchronized JsonObject book(Backend.Request r) {
        State.Driver d = r.driver();
        Bookings.Rider rider = state.bookings.riderWithId(r.str("BookingUserId"));
        if (rider == null) return fail(SHOW_MESSAGE, "The rider is not registered");
        JsonArray locations = r.body().has("location") && r.body().get("location").isJsonArray()
                ? r.body().getAsJsonArray("location") : new JsonArray();
        double[] from = point(locations, 0), to = point(locations, 1);
        Quote q = quote(d, from, to);
        if (q.statusCode != 0) return fail(SHOW_MESSAGE, q.message);
        boolean custom = "Custom".equals(r.str("tarrif"));
        float carRent = q.carRent;
        if (custom) {
            try {
                carRent = money(Double.parseDouble(r.str("carRent")));
            } catch (NumberFormatException e) {
                carRent = -1;
            }
            if (carRent <= 0) return fail(SHOW_MESSAGE, "Enter a valid fare");
        }
        float tax = 0;
        for (Tax t : taxes) tax += t.type == 0 ? t.amount : carRent * t.amount / 100f;
        tax = money(tax);
        Bookings.Booking booking;
        synchronized (state) {
            if (d.bookingRunning != 0) return fail(BOOKING_REFUSED, "Finish the running booking first");
            booking = state.bookings.add(Bookings.Kind.STREET_PICKUP,
                    new Bookings.Stop(from[0], from[1], address(locations, 0)), new Bookings.Stop(to[0], to[1], address(locations, 1)));
            booking.rider = rider;
            booking.carTypeId = q.type.id();
            booking.tariff = custom ? "Custom" : "Normal";
            booking.carRent = carRent;
            booking.tax = tax;
            booking.total = money(carRent + tax);
            state.bookings.assign(booking, d);
        }
        JsonObject o = ok("The booking is created");
        o.addProperty("bookingId", booking.bookingId);
        o.addProperty("dBookId", booking.dBookId);
        o.addProperty("estimatedFinalAmount", booking.total);
        o.addProperty("pickupTime", State.dateTime(booking.createdAt));
        JsonArray json = new JsonArray();
        json.add(locationJson(locations.get(0).getAsJsonObject(), 0, 0));
        json.add(locationJson(locations.get(1).getAsJsonObject(), q.distance, q.minutes));
        o.add("locationJson", json);
        o.addProperty("bookingFlag", 0);
        o.addProperty("bookingType", 0);
        o.addProperty("otp", Integer.parseInt(booking.otp));
        o.addProperty("isDestinationLater", 0);
        o.addProperty("totalApproxKm", booking.distance);
        o.addProperty("estimatedRidesMin", booking.minutes);
        o.addProperty("isTaxi", 0);
        o.addProperty("isAirport", 0);
        return o;
    }

    private static String address(JsonArray locations, int i) {
        JsonElement e = locations.get(i).getAsJsonObject().get("address");
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
