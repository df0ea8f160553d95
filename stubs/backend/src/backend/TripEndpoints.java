// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file is the trip: from arriving at the
// pickup to the payment.
package backend;

import static backend.Backend.fail;
import static backend.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The moves of a booking the driver has accepted (Bookings: 3 ACCEPTED, 7 ARRIVED, 8 ON_TRIP, then
 * finished), as ActivityBookingDetail, ActivityCheckOtpAndKm, ActivityPayment and the ongoing-orders
 * screen call them, each answering in the app's status/statusCode/message convention with the
 * statusCode meanings of the screen that reads it:
 * <ul>
 * <li>driver/booking/arrived {bookingId, location [lat, lng], arrivedLocationJson, isArrivedStop} and
 *     stoparrived: at the pickup (3 → 7) or at the next stop (stays 8); the locationJson back.
 *     1 already past that step, 2 not the driver's, 4 cancelled, 5 farther than arriveRadiusMetres
 *     from the place (when the phone has a fix).</li>
 * <li>driver/booking/otp/verify {bookingId, otp}: the rider's OTP; 1 wrong, 2 not running.</li>
 * <li>driver/meter/reading/set {bookingId, startKm | endKm}: the odometer at the start (at 7) or
 *     the end (at 8, above the start); 1 the step is past, 2 not the driver's or a wrong reading.</li>
 * <li>driver/booking/ontrip {bookingId, location, meterReading}: rider on board (7 → 8); codes as arrived.</li>
 * <li>booking/complete {bookingId, location {address, lat, long}, actualTravelledDistance, minSpeed,
 *     topSpeed} and booking/driver/partial/complete (the same, plus reason): the fare of the
 *     booking's car type's tariff over the distance the app reports (or the odometer's, or the
 *     route's) and the minutes driven and waited, as Model.ModelCompleteBookingPrice; the booking
 *     stays 8 with slidedToComplete 1 until paid. 1 not on trip, 3 not found, 4 already completed,
 *     5 cancelled.</li>
 * <li>driver/payment/collect {bookingId, extraCharge, tollCharge, cashAmount, notes, ...}: the
 *     payment of a completed booking; it finishes (6, or 9 when partly completed) and settles the
 *     driver's wallet. 2 already paid, 3 not the driver's, 4 not completed yet.</li>
 * <li>booking/force/delivered {bookingId, actualAmount, cashPayment, ...}: settles a completed
 *     booking with what was paid; the rest becomes the rider's arrears (9, forcefully delivered).
 *     1 not found, 2 not completed yet, 3 already settled, 4 no driver, 5 another driver's.</li>
 * <li>booking/cancel {bookingId, reason, cancelBy, cancelType, ...}: the driver cancels before the
 *     trip (3 or 7 → 5); cancelType 1 (the rider did not come) charges the rider the car type's
 *     cancellation charge, which the driver earns. 2 not found, 3 already cancelled, 4 completed,
 *     5 another driver's, 6 the trip has started.</li>
 * </ul>
 * The driver's bookingRunning follows the status (Bookings.refreshRunning). The riders' wallet
 * balances and arrears (what a settled booking left unpaid) are kept here.
 */
public final class TripEndpoints {

    private static final Map<State, TripEndpoints> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    /** How near the place the driver must be to arrive there, metres. */
    public volatile double arriveRadiusMetres = 500;

    private final Backend backend;
    private final State s;
    /** The odometer readings of the bookings, by bookingId: {start, end}, -1 = not given. */
    private final Map<String, int[]> meter = new HashMap<>();
    private final Map<String, Float> riderWallets = new HashMap<>(), riderArrears = new HashMap<>();

    private TripEndpoints(Backend backend) {
        this.backend = backend;
        this.s = backend.state();
    }

    static void register(Backend b) {
        TripEndpoints t = new TripEndpoints(b);
        INSTANCES.put(b.state(), t);
        b.route("driver/booking/arrived", r -> t.arrived(r, Boolean.parseBoolean(r.str("isArrivedStop"))));
        b.route("stoparrived", r -> t.arrived(r, true));
        b.route("driver/booking/otp/verify", t::verifyOtp);
        b.route("driver/meter/reading/set", t::meterReading);
        b.route("driver/booking/ontrip", t::onTrip);
        b.route("booking/complete", r -> t.complete(r, false));
        b.route("booking/driver/partial/complete", r -> t.complete(r, true));
        b.route("driver/payment/collect", t::collect);
        b.route("booking/force/delivered", t::forceDelivered);
        b.route("booking/cancel", t::cancel);
    }

    /** The trip side of a running backend. */
    public static TripEndpoints of(Backend b) {
        return INSTANCES.get(b.state());
    }

    static TripEndpoints of(State s) {
        return INSTANCES.get(s);
    }

    // ---- the riders' money ----

    public float riderWallet(String userId) {
        synchronized (s) {
            return riderWallets.getOrDefault(userId, 0f);
        }
    }

    public float riderArrears(String userId) {
        synchronized (s) {
            return riderArrears.getOrDefault(userId, 0f);
        }
    }

    /** Adds to the rider's wallet (a driver's transfer of an overpayment, or a top-up). */
    public void creditRider(String userId, float amount) {
        synchronized (s) {
            riderWallets.put(userId, money(riderWallet(userId) + amount));
        }
    }

    /** Charges the rider (an operator's action): arrears the rider's next fare adds. */
    public void chargeRider(String userId, float amount) {
        synchronized (s) {
            riderArrears.put(userId, money(riderArrears(userId) + amount));
        }
    }

    // ---- arriving, the OTP, the odometer, on board ----

    JsonObject arrived(Backend.Request r, boolean stop) {
        State.Driver d = r.driver();
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null || !d.driverId.equals(b.driverId)) return fail(2, "The booking is not yours");
            if (b.status == Bookings.CANCELLED_BY_RIDER || b.status == Bookings.CANCELLED_BY_DRIVER) return fail(4, "The booking was cancelled");
            if (b.status != (stop ? Bookings.ON_TRIP : Bookings.ACCEPTED)) return fail(1, "The booking is past that step");
            Bookings.Stop place = null;
            if (!stop) place = b.pickup();
            else for (int i = 1; i < b.stops.size() - 1 && place == null; i++)
                if (b.stops.get(i).isStopArrived == 0) place = b.stops.get(i);
            if (place == null) return fail(2, "No stop is left before the drop");
            double[] at = point(r.body().get("location"));
            if (at != null && StreetPickupEndpoints.kilometres(at[0], at[1], place.lat, place.lng) * 1000 > arriveRadiusMetres)
                return fail(5, "Too far from " + place.address);
            long now = System.currentTimeMillis();
            place.isStopArrived = 1;
            place.stopArrivedTime = State.dateTime(now);
            if (!stop) {
                b.status = Bookings.ARRIVED;
                b.arrivedAt = now;
            }
            JsonObject o = ok(stop ? "Arrived at the stop" : "Arrived at the pickup");
            o.add("locationJson", s.bookings.locationJson(b));
            o.addProperty("packageKm", b.packageKm);
            o.addProperty("waitingAtRestaurantTime", b.waitingAtRestaurantTime);
            return o;
        }
    }

    JsonObject verifyOtp(Backend.Request r) {
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null || !r.driver().driverId.equals(b.driverId) || !b.running()) return fail(2, "The booking is not running");
            if (!b.otp.equals(r.str("otp"))) return fail(1, "Invalid OTP");
            return ok("OTP verified");
        }
    }

    JsonObject meterReading(Backend.Request r) {
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null || !r.driver().driverId.equals(b.driverId)) return fail(2, "The booking is not yours");
            int[] km = meter.computeIfAbsent(b.bookingId, k -> new int[]{-1, -1});
            if (r.has("startKm")) {
                if (b.status != Bookings.ARRIVED) return fail(1, "The trip has already started");
                km[0] = r.integer("startKm", -1);
                if (km[0] < 0) return fail(2, "Enter the reading");
                return ok("Start reading " + km[0]);
            }
            if (b.status != Bookings.ON_TRIP) return fail(2, "The trip is not running");
            int end = r.integer("endKm", -1);
            if (end <= km[0]) return fail(2, "The end reading must be above the start reading " + km[0]);
            km[1] = end;
            return ok("End reading " + end);
        }
    }

    JsonObject onTrip(Backend.Request r) {
        State.Driver d = r.driver();
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null || !d.driverId.equals(b.driverId)) return fail(2, "The booking is not yours");
            if (b.status == Bookings.CANCELLED_BY_RIDER || b.status == Bookings.CANCELLED_BY_DRIVER) return fail(4, "The booking was cancelled");
            if (b.status == Bookings.ACCEPTED) return fail(3, "Arrive at the pickup first");
            if (b.status != Bookings.ARRIVED) return fail(1, "The trip has already started");
            long now = System.currentTimeMillis();
            b.status = Bookings.ON_TRIP;
            b.startedAt = now;
            JsonObject o = ok("On trip");
            o.addProperty("estimatedDropArrivalTime", State.dateTime(now + b.minutes * 60_000L));
            return o;
        }
    }

    // ---- the end and the fare ----

    JsonObject complete(Backend.Request r, boolean partly) {
        State.Driver d = r.driver();
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null || !d.driverId.equals(b.driverId)) return fail(3, "The booking was not found");
            if (b.status == Bookings.CANCELLED_BY_RIDER || b.status == Bookings.CANCELLED_BY_DRIVER) return fail(5, "The booking was cancelled");
            if (b.finished() || b.slidedToComplete == 1) return fail(4, "The booking is already completed");
            if (b.status != Bookings.ON_TRIP) return fail(1, "The trip is not running");
            long now = System.currentTimeMillis();
            JsonObject at = r.object("location");
            double[] end = point(at.has("lat") && at.has("long") ? pair(at.get("lat"), at.get("long")) : null);
            JsonObject fare = fare(b, distance(r, b, end, partly), now);
            b.slidedToComplete = 1;
            b.isPartialCancel = partly ? 1 : 0;
            if (partly) b.reason = r.str("reason");
            b.finalAmount = fare.get("actualFinalAmount").getAsFloat();
            b.calculateBookingData = fare.deepCopy();
            JsonObject o = ok(partly ? "The trip ended early" : "The trip is complete");
            for (Map.Entry<String, JsonElement> e : fare.entrySet()) o.add(e.getKey(), e.getValue());
            return o;
        }
    }

    /**
     * The distance driven, in the company's unit: the odometer's when the driver gave both
     * readings, else what the phone measured (actualTravelledDistance, -1 when it measured
     * nothing), else the route's (for an early end, from the pickup to where the trip ended).
     */
    private double distance(Backend.Request r, Bookings.Booking b, double[] end, boolean partly) {
        int[] km = meter.get(b.bookingId);
        if (km != null && km[0] >= 0 && km[1] > km[0]) return km[1] - km[0];
        double measured = r.number("actualTravelledDistance", -1);
        if (measured >= 0) return measured;
        if (partly && end != null) {
            double k = StreetPickupEndpoints.kilometres(b.pickup().lat, b.pickup().lng, end[0], end[1]);
            return s.distanceVariant == 1 ? k / 1.609344 : k;
        }
        return b.distance;
    }

    /**
     * The booking's fare as ActivityPayment adds it up: estimatedAmount (the tariff's base and
     * distance, raised to the minimum fare with the minutes), the minutes waited beyond the free
     * wait (extraBeginMinutes) and driven (extraEndingMinutes) with their prices, for a rental
     * the km beyond the package and for an outstation trip the trip km, the company's taxes on it
     * (taxJson, taxAmount), the rider's arrears and wallet, and the total.
     */
    private JsonObject fare(Bookings.Booking b, double distance, long now) {
        StreetPickupEndpoints.Tariff t = StreetPickupEndpoints.of(backend).tariffs.getOrDefault(b.carTypeId,
                StreetPickupEndpoints.of(backend).tariffs.get("1"));
        long started = b.startedAt == 0 ? now : b.startedAt;
        int rideMinutes = (int) Math.ceil((now - started) / 60_000.0);
        long waited = b.arrivedAt == 0 ? 0 : started - b.arrivedAt;
        int waitMinutes = (int) Math.max(0, Math.ceil(waited / 60_000.0) - s.waitTimeMinutes);
        float waitPrice = money(waitMinutes * t.waitPrice()), timePrice = money(rideMinutes * t.perMinuteRate());
        float extraKm = 0, extraKmPrice = 0, tripKmPrice = 0, base;
        if (b.bookingFlag == 1) {
            base = t.initialRate();
            extraKm = (float) Math.max(0, distance - b.packageKm);
            extraKmPrice = money(extraKm * t.perKmRate());
        } else if (b.bookingFlag == 2) {
            base = t.initialRate();
            tripKmPrice = money(distance * t.perKmRate());
        } else {
            base = money(t.initialRate() + Math.max(0, distance - t.initialKm()) * t.perKmRate());
        }
        float subTotal = money(base + waitPrice + timePrice + extraKmPrice + tripKmPrice);
        if (subTotal < t.minimumFare()) {
            base = money(base + t.minimumFare() - subTotal);
            subTotal = t.minimumFare();
        }
        JsonArray taxJson = new JsonArray();
        float tax = 0;
        for (StreetPickupEndpoints.Tax x : StreetPickupEndpoints.of(backend).taxes) {
            JsonObject o = new JsonObject();
            o.addProperty("taxName", x.name());
            o.addProperty("taxType", x.type());
            o.addProperty("taxAmount", x.amount());
            taxJson.add(o);
            tax += x.type() == 0 ? x.amount() : subTotal * x.amount() / 100f;
        }
        tax = money(tax);
        String rider = b.rider == null ? "" : b.rider.userId();
        float arrears = riderArrears(rider), wallet = riderWallet(rider);
        float total = money(subTotal + tax + arrears);
        JsonObject o = new JsonObject();
        o.addProperty("currency", s.currencySymbol);
        o.addProperty("estimatedAmount", base);
        o.addProperty("extraBeginMinutes", waitMinutes);
        o.addProperty("extraBeginMinutesPrice", waitPrice);
        o.addProperty("extraEndingMinutes", rideMinutes);
        o.addProperty("extraEndingMinutesPrice", timePrice);
        o.addProperty("extraKm", extraKm);
        o.addProperty("extraKmPrice", extraKmPrice);
        o.addProperty("tripKm", (float) StreetPickupEndpoints.round(distance, 2));
        o.addProperty("tripKmPrice", tripKmPrice);
        o.addProperty("driverAllowance", 0f);
        o.addProperty("nightAllowance", 0f);
        o.addProperty("discountAmount", 0f);
        o.addProperty("taxAmount", tax);
        o.add("taxJson", taxJson);
        o.addProperty("arrears", arrears);
        o.addProperty("walletBalance", wallet);
        o.addProperty("userCurrentBalance", wallet);
        o.addProperty("actual_amount", subTotal);
        o.addProperty("actualFinalAmount", total);
        o.addProperty("totalToPay", money(Math.max(0, total - wallet)));
        o.addProperty("dropTime", State.dateTime(now));
        return o;
    }

    // ---- the payment ----

    JsonObject collect(Backend.Request r) {
        State.Driver d = r.driver();
        JsonObject o;
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null || !d.driverId.equals(b.driverId)) return fail(3, "The booking is not yours");
            if (b.status == Bookings.COMPLETED || b.status == Bookings.PARTIALLY_COMPLETED) return fail(2, "The booking is already paid");
            if (b.status != Bookings.ON_TRIP || b.slidedToComplete != 1) return fail(4, "The booking is not completed yet");
            float due = money(b.finalAmount + (float) r.number("extraCharge", 0) + (float) r.number("tollCharge", 0));
            String rider = b.rider == null ? "" : b.rider.userId();
            // The wallet pays first what the payment screen deducted; a restaurant order's
            // customer pays the cash on delivery.
            JsonObject fare = b.calculateBookingData;
            float shown = fare != null && fare.has("walletBalance") ? fare.get("walletBalance").getAsFloat() : 0;
            float fromWallet = Math.min(Math.min(shown, riderWallet(rider)), due);
            riderWallets.put(rider, money(riderWallet(rider) - fromWallet));
            riderArrears.remove(rider);
            float cash = b.kind == Bookings.Kind.RESTAURANT ? (b.paymentType == 0 ? b.codAmount : 0)
                    : b.paymentType == 1 || b.paymentType == 2 ? 0 : money(Math.min((float) r.number("cashAmount", 0), due - fromWallet));
            float card = money(Math.max(0, due - fromWallet - cash));
            b.reason = r.str("notes").isEmpty() ? b.reason : r.str("notes");
            settle(d, b, cash);
            s.bookings.finish(b, b.isPartialCancel == 1 ? Bookings.PARTIALLY_COMPLETED : Bookings.COMPLETED);
            o = paid(d, "Payment collected");
            o.addProperty("cashPayment", cash);
            o.addProperty("cardPayment", card);
        }
        return o;
    }

    JsonObject forceDelivered(Backend.Request r) {
        State.Driver d = r.driver();
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null) return fail(1, "The booking was not found");
            if (b.driverId == null) return fail(4, "No driver is assigned");
            if (!d.driverId.equals(b.driverId)) return fail(5, "Another driver's booking");
            if (b.isForcefullyDelivered == 1) return fail(3, "Already delivered by force");
            if (b.status != Bookings.ON_TRIP || b.slidedToComplete != 1) return fail(2, "The booking is not completed yet");
            float cash = money(Math.max(0, Math.min((float) r.number("cashPayment", 0), b.finalAmount)));
            String rider = b.rider == null ? "" : b.rider.userId();
            riderArrears.put(rider, money(b.finalAmount - cash));
            b.isForcefullyDelivered = 1;
            settle(d, b, cash);
            s.bookings.finish(b, Bookings.PARTIALLY_COMPLETED);
            return paid(d, "Settled; " + money(b.finalAmount - cash) + " is left to the rider");
        }
    }

    /**
     * The driver's side of a paid booking: the trip counts for the home screen's figures with the
     * driver's share (the fare less the company's commission and the tax), and the wallet gets
     * that share less the cash the driver took, which belongs to the company.
     */
    private void settle(State.Driver d, Bookings.Booking b, float cash) {
        MoneyEndpoints money = MoneyEndpoints.of(backend);
        JsonObject fare = b.calculateBookingData;
        float rideFare = fare != null && fare.has("actual_amount") ? fare.get("actual_amount").getAsFloat() : b.finalAmount;
        float earning = money(rideFare * (100 - money.commissionPercent) / 100);
        money.credit(d, earning >= cash ? MoneyEndpoints.TRIP_EARNING : MoneyEndpoints.COMMISSION, money(earning - cash), b.bookingId);
        s.addTrip(d, b.bookingId, earning, 0, System.currentTimeMillis());
    }

    /** A paid or settled booking's reply: the driver back in a zone queue, and the wallet. */
    private JsonObject paid(State.Driver d, String message) {
        s.updateZone(d, System.currentTimeMillis());
        JsonObject o = ok(message);
        o.addProperty("isQueueZone", d.zoneId.isEmpty() ? 0 : 1);
        o.addProperty("zoneId", d.zoneId);
        o.add("driverQueue", DriverEndpoints.queueJson(s, d.zoneId));
        o.addProperty("currentBal", d.walletBalance);
        o.addProperty("isDriverOff", false);
        return o;
    }

    // ---- cancelling ----

    JsonObject cancel(Backend.Request r) {
        State.Driver d = r.driver();
        synchronized (s) {
            Bookings.Booking b = s.bookings.get(r.str("bookingId"));
            if (b == null) return fail(2, "The booking was not found");
            if (!d.driverId.equals(b.driverId)) return fail(5, "Another driver's booking");
            if (b.status == Bookings.CANCELLED_BY_RIDER || b.status == Bookings.CANCELLED_BY_DRIVER) return fail(3, "Already cancelled");
            if (b.finished() || b.slidedToComplete == 1) return fail(4, "Already completed");
            if (b.status == Bookings.ON_TRIP) return fail(6, "The trip has started");
            if (b.status != Bookings.ACCEPTED && b.status != Bookings.ARRIVED) return fail(1, "The booking cannot be cancelled");
            b.reason = r.str("reason");
            if (b.status == Bookings.ARRIVED && r.integer("cancelType", 0) == 1 && b.rider != null) {
                float charge = StreetPickupEndpoints.of(backend).tariffs.getOrDefault(b.carTypeId,
                        StreetPickupEndpoints.of(backend).tariffs.get("1")).cancellationCharge();
                riderArrears.put(b.rider.userId(), money(riderArrears(b.rider.userId()) + charge));
                MoneyEndpoints.of(backend).credit(d, MoneyEndpoints.TRIP_EARNING, charge, b.bookingId);
            }
            s.bookings.finish(b, Bookings.CANCELLED_BY_DRIVER);
            return paid(d, "The booking is cancelled");
        }
    }

    // ---- helpers ----

    private static JsonArray pair(JsonElement lat, JsonElement lng) {
        JsonArray a = new JsonArray();
        a.add(lat);
        a.add(lng);
        return a;
    }

    /** [lat, lng] from the app's location array, or null when there is none or it is no fix (0, 0). */
    private static double[] point(JsonElement location) {
        try {
            JsonArray a = location.getAsJsonArray();
            double lat = a.get(0).getAsDouble(), lng = a.get(1).getAsDouble();
            return (lat == 0 && lng == 0) || !DriverEndpoints.onGlobe(lat, lng) ? null : new double[]{lat, lng};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static float money(double v) {
        return StreetPickupEndpoints.money(v);
    }
}
