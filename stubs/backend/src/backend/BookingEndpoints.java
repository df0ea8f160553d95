// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the booking endpoints of the
// driver's side (offers, accept, decline, the bookings tabs) and the rider's call that makes a booking.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * The ApiInterface methods getUpcomingBooking, acceptBooking, rejectBooking and
 * getHistoryBookings (token-routed: the token names the driver), and the rider's side
 * rider/booking/create (open), over the shared store State.bookings (Bookings).
 */
public final class BookingEndpoints {

    /** acceptBooking's statusCodes (ActivityBookingList): 2 another driver's, 3 cancelled, 4 gone, 5 no current car. */
    static final int TAKEN = 2, CANCELLED = 3, GONE = 4, NO_CURRENT_CAR = 5;
    /** No bookings (upcoming, history), or nothing to decline. */
    static final int NONE = 1;
    /** Rows of a history page (FragmentHistory asks for the next page at offset = rows it has). */
    public static final int HISTORY_PAGE = 10;

    private BookingEndpoints() {
    }

    static void register(Backend b) {
        State s = b.state();
        s.bookings.attach(b);
        b.route("driver/upcoming/booking/get", r -> upcoming(s, r));
        b.route("driver/booking/accept", r -> accept(s, r));
        b.route("driver/booking/reject", r -> reject(s, r));
        b.route("bookings/history/get", r -> history(s, r));
        b.open("rider/booking/create", r -> riderCreate(b, r));
    }

    /**
     * driver/upcoming/booking/get: the driver's running bookings and the offers out to the driver
     * (Bookings.upcoming) as Model.ModelUpcomingBooking reads them, with the restaurant orders'
     * bookingSequences, the break state and the company's time; statusCode 1 with an empty list
     * and the zone queue when there are none.
     */
    static JsonObject upcoming(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            JsonArray data = new JsonArray(), sequences = new JsonArray();
            for (Bookings.Booking b : s.bookings.upcoming(d)) {
                data.add(s.bookings.upcomingJson(b));
                if (b.kind == Bookings.Kind.RESTAURANT) sequences.add(b.bookingId);
            }
            JsonObject o = data.isEmpty() ? fail(NONE, "No bookings") : ok("Bookings");
            o.add("data", data);
            o.add("bookingSequences", sequences);
            o.addProperty("isDriverBreak", "2".equals(d.isOnline) ? 1 : 0);
            o.addProperty("driverBreakTime", String.valueOf(s.breakMinutes));
            o.addProperty("companyTime", State.dateTime(System.currentTimeMillis()));
            o.addProperty("isQueueZone", d.zoneId.isEmpty() ? 0 : 1);
            o.addProperty("zoneId", d.zoneId);
            o.add("driverQueue", DriverEndpoints.queueJson(s, d.zoneId));
            return o;
        }
    }

    /**
     * driver/booking/accept {bookingId, location [lat, lng], pickupMeter}: the offer out to the
     * driver becomes the driver's (status 3), the driver is online and off any break, runs a
     * booking and leaves the zone queue (zoneId = the zone left, isQueueZone 1 if one was left).
     * data = the driver's bookings as upcoming lists them. statusCode 2 = another driver's, 3 =
     * cancelled, 4 = not (or no longer) offered to this driver, 5 = no current car.
     */
    static JsonObject accept(State s, Backend.Request r) {
        long now = System.currentTimeMillis();
        synchronized (s) {
            State.Driver d = r.driver();
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null) return fail(GONE, "This booking is no longer available");
            if (b.status == Bookings.CANCELLED_BY_RIDER) return fail(CANCELLED, "This booking was cancelled");
            if (b.driverId != null && !b.driverId.equals(d.driverId)) return fail(TAKEN, "This booking was accepted by another driver");
            if (!b.running() && (b.status != Bookings.OFFERED || !d.driverId.equals(b.offeredTo)))
                return fail(GONE, "This booking is no longer available");
            State.Car car = s.currentCar(d);
            if (car == null || !car.active(State.today())) return fail(NO_CURRENT_CAR, "Set a current car to accept bookings");
            setLocation(d, r, now);
            if (!b.running()) s.bookings.assign(b, d);
            if (!"1".equals(d.isOnline)) s.setOnline(d, "1", now);
            String left = s.updateZone(d, now);
            JsonArray data = new JsonArray();
            for (Bookings.Booking x : s.bookings.upcoming(d)) data.add(s.bookings.upcomingJson(x));
            JsonObject o = ok("The booking is accepted");
            o.add("data", data);
            o.addProperty("isQueueZone", left.isEmpty() ? 0 : 1);
            o.addProperty("zoneId", left);
            o.addProperty("companyTime", State.dateTime(now));
            return o;
        }
    }

    /**
     * driver/booking/reject {bookingId, location}: the driver declines the offer (or its countdown
     * ran out on the phone): the backend offers it to the next driver, or leaves it unassigned.
     * statusCode 1 when it is not offered to this driver.
     */
    static JsonObject reject(State s, Backend.Request r) {
        State.Driver d = r.driver();
        Bookings.Booking b = s.bookings.get(r.str("bookingId"));
        synchronized (s) {
            setLocation(d, r, System.currentTimeMillis());
            if (b == null || b.status != Bookings.OFFERED || !d.driverId.equals(b.offeredTo))
                return fail(NONE, "This booking is not offered to you");
        }
        s.bookings.decline(b, d.driverId);
        return ok("The booking was declined");
    }

    /**
     * bookings/history/get {offset, role}: a page of HISTORY_PAGE of the driver's finished
     * bookings, newest first, from offset, as Model.ModelHistoryBooking reads them; statusCode 1
     * with an empty page past the end.
     */
    static JsonObject history(State s, Backend.Request r) {
        synchronized (s) {
            List<Bookings.Booking> all = s.bookings.history(r.driver());
            int from = Math.max(0, r.integer("offset", 0));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + HISTORY_PAGE); i++) page.add(s.bookings.historyJson(all.get(i)));
            JsonObject o = page.isEmpty() ? fail(NONE, "No bookings") : ok("Bookings");
            o.add("bookingData", page);
            return o;
        }
    }

    private static void setLocation(State.Driver d, Backend.Request r, long now) {
        JsonElement e = r.body().get("location");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() < 2) return;
        try {
            double lat = e.getAsJsonArray().get(0).getAsDouble(), lng = e.getAsJsonArray().get(1).getAsDouble();
            if (!DriverEndpoints.onGlobe(lat, lng)) return;
            d.lat = lat;
            d.lng = lng;
            d.locationAt = now;
        } catch (RuntimeException ignored) {
            // not a location: the last one stays
        }
    }

    // ---- the rider's side ----

    /**
     * rider/booking/create {riderName, riderPhone, riderEmail?, kind "ride" | "restaurant" |
     * "delivery" (default ride), carTypeId, places [{lat, long, address}, ...] (pickup, stops,
     * drop), paymentType?, bookingFlag?, bookingType?}: a rider's booking, priced by the car
     * type's tariff over the straight-line route, and dispatched (Bookings.dispatch). The rider is
     * registered on the first booking. Replies bookingId, dBookId, bookingStatus (1 offered, 0 no
     * driver can take it now), offeredTo (driverId or ""), estimatedAmount, otp. Bad input is SHOW_MESSAGE.
     */
    static JsonObject riderCreate(Backend backend, Backend.Request r) {
        State s = backend.state();
        String name = r.str("riderName"), phone = r.str("riderPhone");
        if (name.isEmpty()) return fail(SHOW_MESSAGE, "Enter the rider's name");
        if (State.phoneKey(phone).length() < 7) return fail(SHOW_MESSAGE, "Enter the rider's mobile number with its country code");
        Bookings.Kind kind;
        try {
            kind = Bookings.Kind.valueOf((r.str("kind").isEmpty() ? "ride" : r.str("kind")).toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return fail(SHOW_MESSAGE, "Unknown kind of booking");
        }
        if (kind == Bookings.Kind.STREET_PICKUP) return fail(SHOW_MESSAGE, "Unknown kind of booking");
        JsonElement placesJson = r.body().get("places");
        if (placesJson == null || !placesJson.isJsonArray() || placesJson.getAsJsonArray().size() < 2)
            return fail(SHOW_MESSAGE, "Give the pickup and the drop");
        Bookings.Stop[] places = new Bookings.Stop[placesJson.getAsJsonArray().size()];
        for (int i = 0; i < places.length; i++) {
            try {
                JsonObject p = placesJson.getAsJsonArray().get(i).getAsJsonObject();
                double lat = p.get("lat").getAsDouble(), lng = p.get("long").getAsDouble();
                if (!DriverEndpoints.onGlobe(lat, lng)) throw new IllegalArgumentException();
                places[i] = new Bookings.Stop(lat, lng, p.has("address") ? p.get("address").getAsString() : "");
            } catch (RuntimeException e) {
                return fail(SHOW_MESSAGE, "Place " + (i + 1) + " is not on the map");
            }
        }
        String carTypeId = r.str("carTypeId");
        StreetPickupEndpoints.Tariff tariff = StreetPickupEndpoints.of(backend).tariffs.get(carTypeId);
        if (s.carType(carTypeId) == null || tariff == null) return fail(SHOW_MESSAGE, "Unknown car type");
        Bookings.Rider rider = s.bookings.rider(phone);
        if (rider == null) rider = s.bookings.addRider(name, r.str("riderEmail"), phone);
        Bookings.Booking b = create(backend, kind, rider, carTypeId, places);
        synchronized (s) {
            b.paymentType = r.integer("paymentType", 0);
            b.bookingFlag = r.integer("bookingFlag", 0);
            b.bookingType = r.integer("bookingType", 0);
        }
        s.bookings.dispatch(b);
        synchronized (s) {
            JsonObject o = ok(b.status == Bookings.OFFERED ? "The booking is offered to a driver" : "No driver can take the booking now");
            o.addProperty("bookingId", b.bookingId);
            o.addProperty("dBookId", b.dBookId);
            o.addProperty("bookingStatus", b.status);
            o.addProperty("offeredTo", b.offeredTo == null ? "" : b.offeredTo);
            o.addProperty("estimatedAmount", b.total);
            o.addProperty("otp", b.otp);
            return o;
        }
    }

    /**
     * A rider's booking in the store, UNASSIGNED and priced (the car type's tariff over the
     * straight-line route, then the company's taxes); the caller dispatches it
     * (state.bookings.dispatch) or sets more fields first. Tests make bookings with it.
     */
    public static Bookings.Booking create(Backend backend, Bookings.Kind kind, Bookings.Rider rider, String carTypeId,
                                          Bookings.Stop... places) {
        State s = backend.state();
        StreetPickupEndpoints street = StreetPickupEndpoints.of(backend);
        synchronized (s) {
            Bookings.Booking b = s.bookings.add(kind, places);
            b.rider = rider;
            b.carTypeId = carTypeId;
            StreetPickupEndpoints.Tariff t = street.tariffs.get(carTypeId);
            float subTotal = StreetPickupEndpoints.money(t.initialRate() + Math.max(0, b.distance - t.initialKm()) * t.perKmRate()
                    + b.minutes * t.perMinuteRate());
            b.carRent = Math.max(subTotal, t.minimumFare());
            float tax = 0;
            for (StreetPickupEndpoints.Tax x : street.taxes) tax += x.type() == 0 ? x.amount() : b.carRent * x.amount() / 100f;
            b.tax = StreetPickupEndpoints.money(tax);
            b.total = StreetPickupEndpoints.money(b.carRent + b.tax);
            if (kind == Bookings.Kind.RESTAURANT) b.orderNo = "O" + b.dBookId.substring(1);
            return b;
        }
    }
}
