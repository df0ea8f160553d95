// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file is its booking store: every booking of
// any kind, the riders, and the dispatch that offers a booking to a driver.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Every booking the backend holds, of any kind (a rider's ride, a restaurant order, a delivery, a
 * street pickup), with the riders, keyed by bookingId. One per State ({@link State#bookings}).
 * All reads and moves hold the State's lock (synchronized (state)), as the driver fields they keep
 * in step do.
 *
 * <p>Status codes, as the app reads Model.ModelUpcomingBooking.Data.status and
 * ModelHistoryBooking.BookingData.status:
 * <ul>
 * <li>{@link #UNASSIGNED} 0: the stub's own: waiting for a driver (no offer out; the app never sees it)</li>
 * <li>{@link #OFFERED} 1: offered to {@code offeredTo}, the countdown running (FragmentUpComing's
 *     "Pending", which reopens ActivityBookingList with the remainingSeconds left)</li>
 * <li>{@link #ACCEPTED} 3: the driver's, on the way to the pickup (restaurant: to the restaurant)</li>
 * <li>{@link #ARRIVED} 7: at the pickup, waiting for the rider (restaurant: at the restaurant)</li>
 * <li>{@link #ON_TRIP} 8: rider on board / order on its way to the customer</li>
 * <li>finished (history): {@link #CANCELLED_BY_RIDER} 4, {@link #CANCELLED_BY_DRIVER} 5,
 *     {@link #COMPLETED} 6, {@link #PARTIALLY_COMPLETED} 9 (with {@code reason} or
 *     {@code isForcefullyDelivered}); a returned order is 5 with isReturnOrder 1.</li>
 * </ul>
 * The driver's {@code bookingRunning} is 1 while any booking assigned to the driver is 3, 7 or 8,
 * else 0: every move calls {@link #refreshRunning}.
 */
public final class Bookings {

    public static final int UNASSIGNED = 0, OFFERED = 1, ACCEPTED = 3, ARRIVED = 7, ON_TRIP = 8;
    public static final int CANCELLED_BY_RIDER = 4, CANCELLED_BY_DRIVER = 5, COMPLETED = 6, PARTIALLY_COMPLETED = 9;
    /** The statusFlag of the server's new-booking message (NotificationReceiver: "2" opens the offer). */
    public static final String NEW_BOOKING_FLAG = "2";

    /** The kind, and the duty service (State.services) whose drivers take it. */
    public enum Kind {
        RIDE("City ride"), RESTAURANT("Restaurant"), DELIVERY("Delivery"), STREET_PICKUP("City ride");
        public final String service;

        Kind(String service) {
            this.service = service;
        }
    }

    /** A rider (the app's userJson passenger). */
    public record Rider(String userId, String name, String email, String phone) { }

    /** One place of locationJson: pickup first, drop last, stops between. */
    public static final class Stop {
        public final double lat, lng;
        public final String address;
        public String stopId = "";
        /** Set by the trip's moves: 1 once arrived, with the time (yyyy-MM-dd HH:mm:ss). */
        public int isStopArrived;
        public String stopArrivedTime = "";
        /** From the previous place: km (or miles, as distanceVariant) and minutes. */
        public double distance;
        public int duration;

        public Stop(double lat, double lng, String address) {
            this.lat = lat;
            this.lng = lng;
            this.address = address;
        }
    }

    /** A booking. The trip's and the orders' endpoints move status and fill their fields. */
    public static final class Booking {
        public final String bookingId, dBookId;
        public final Kind kind;
        public final long createdAt;
        public Rider rider;
        public final List<Stop> stops = new ArrayList<>();
        public String carTypeId = "";
        /** 0 city ride, 1 rental, 2 outstation (the app's bookingFlag). */
        public int bookingFlag;
        /** 0 now, 1 later (the app's bookingType). */
        public int bookingType;
        /** 0 cash, 1 card, 2 wallet (the app's paymentType). */
        public int paymentType;
        public int isBox, isGroupOrder, isOneWay = 1, isDestinationLater, totalPerson = 1, totalBags, handicappedTotal, packageKm;
        /** With isBox 1: the item (Model.BoxItem: boxItemType 1 buy / 2 pickup, boxItemName, boxItemImages, ...), or null. */
        public JsonObject boxItem;
        public String findDriverType = "nearest", returnTime = "", flightNo = "", roomNo = "", driverComment = "";
        /** "Normal", or "Custom" when the driver set the fare (street pickup). */
        public String tariff = "Normal";
        /** Straight-line length and time of the whole route. */
        public double distance;
        public int minutes;
        /** The fare: carRent before tax, tax, total = estimated amount; paid and cash-on-delivery. */
        public float carRent, tax, total, paidAmount, codAmount;
        public String otp = "";
        /** When the rider wants to be picked up, ms. */
        public long pickupAt;

        public int status = UNASSIGNED;
        /** The driver it is assigned to (after accept), or null. */
        public String driverId;
        /** The driver the offer is out to while OFFERED, or null; when the offer lapses, ms. */
        public String offeredTo;
        public long offerExpiresAt;
        /** Drivers who declined it or let the offer lapse; they are not offered it again. */
        public final Set<String> declinedBy = new HashSet<>();
        public long acceptedAt, arrivedAt, startedAt, completedAt;

        // restaurant orders
        public String orderNo = "", restaurantName = "", restaurantBranchName = "", restaurantBranchPhone = "", restaurantBranchId = "";
        /** Pickup, restaurant-wait and drop deadlines as "yyyy-MM-dd HH:mm:ss", "" when none. */
        public String estimatedPickupArrivalTime = "", estimatedDropArrivalTime = "", waitingAtRestaurantTime = "";
        /** The driver's reasons for a late arrival at the restaurant, a long wait there, a late arrival at the customer ("" none). */
        public String driverArrivedRestaurantReason = "", waitingAtRestaurant = "", driverArrivedCustomerReason = "";

        // the end
        public int slidedToComplete, isPartialCancel, isForcefullyDelivered, isReturnOrder;
        public String reason = "";
        /** The final amount, once completed. */
        public float finalAmount;
        /** The fare breakdown booking/complete gives (Model.ModelCompleteBookingPrice), or null. */
        public JsonObject calculateBookingData;

        Booking(String bookingId, String dBookId, Kind kind, long createdAt) {
            this.bookingId = bookingId;
            this.dBookId = dBookId;
            this.kind = kind;
            this.createdAt = createdAt;
            this.pickupAt = createdAt;
        }

        public Stop pickup() {
            return stops.get(0);
        }

        public Stop drop() {
            return stops.get(stops.size() - 1);
        }

        public boolean running() {
            return status == ACCEPTED || status == ARRIVED || status == ON_TRIP;
        }

        public boolean finished() {
            return status == CANCELLED_BY_RIDER || status == CANCELLED_BY_DRIVER || status == COMPLETED || status == PARTIALLY_COMPLETED;
        }
    }

    /** How long a driver has to take an offer, seconds (the countdown ActivityBookingList shows). */
    public volatile int offerSeconds = 30;
    /**
     * The server waits this much longer than the countdown before it counts the offer as declined,
     * so that the phone's own decline at 0 (driver/booking/reject) comes first.
     */
    public static final long OFFER_GRACE_MS = 5_000;

    private final State state;
    private final Map<String, Booking> bookings = new LinkedHashMap<>();
    private final Map<String, Rider> ridersByPhone = new HashMap<>();
    private int nextBooking = 1, nextRider = 1;
    private volatile Backend backend;
    private final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-offers");
        t.setDaemon(true);
        return t;
    });

    Bookings(State state) {
        this.state = state;
    }

    /** The server whose messages carry the offers (BookingEndpoints.register sets it). */
    void attach(Backend backend) {
        this.backend = backend;
    }

    /** The server stopped: the offers' countdowns end with it. */
    void stop() {
        timers.shutdownNow();
    }

    // ---- riders ----

    public Rider rider(String phone) {
        synchronized (state) {
            return ridersByPhone.get(State.phoneKey(phone));
        }
    }

    public Rider riderWithId(String userId) {
        synchronized (state) {
            for (Rider r : ridersByPhone.values())
                if (r.userId().equals(userId)) return r;
            return null;
        }
    }

    public List<Rider> riders() {
        synchronized (state) {
            return new ArrayList<>(ridersByPhone.values());
        }
    }

    /** A new rider; replaces a rider with the same phone. */
    public Rider addRider(String name, String email, String phone) {
        synchronized (state) {
            Rider rider = new Rider("U" + nextRider++, name, email, phone);
            ridersByPhone.put(State.phoneKey(phone), rider);
            return rider;
        }
    }

    // ---- the store ----

    /**
     * A new booking of the kind from pickup to drop (lat, lng, address each), UNASSIGNED, with
     * fresh ids ("B1", dBookId "D00001"; street pickups "SP1" / "S00001"), a 4-digit OTP, and the
     * straight-line distance and time. The caller fills the rest (rider, carTypeId, fare, flags)
     * and then dispatches it, or assigns it.
     */
    public Booking add(Kind kind, Stop... places) {
        synchronized (state) {
            int n = nextBooking++;
            boolean street = kind == Kind.STREET_PICKUP;
            long now = System.currentTimeMillis();
            Booking b = new Booking((street ? "SP" : "B") + n, String.format(street ? "S%05d" : "D%05d", n), kind, now);
            for (Stop s : places) b.stops.add(s);
            double km = 0;
            for (int i = 1; i < b.stops.size(); i++) {
                Stop from = b.stops.get(i - 1), to = b.stops.get(i);
                double leg = StreetPickupEndpoints.kilometres(from.lat, from.lng, to.lat, to.lng);
                to.distance = StreetPickupEndpoints.round(state.distanceVariant == 1 ? leg / 1.609344 : leg, 3);
                to.duration = (int) Math.ceil(leg / StreetPickupEndpoints.KMH * 60);
                km += leg;
            }
            b.distance = StreetPickupEndpoints.round(state.distanceVariant == 1 ? km / 1.609344 : km, 3);
            b.minutes = (int) Math.ceil(km / StreetPickupEndpoints.KMH * 60);
            b.otp = String.format("%04d", (int) (Math.random() * 10_000));
            bookings.put(b.bookingId, b);
            return b;
        }
    }

    /** By bookingId or dBookId; null if none. */
    public Booking get(String id) {
        synchronized (state) {
            Booking b = bookings.get(id);
            if (b != null) return b;
            for (Booking x : bookings.values())
                if (x.dBookId.equals(id)) return x;
            return null;
        }
    }

    /** Every booking, oldest first (a copy). */
    public List<Booking> all() {
        synchronized (state) {
            return new ArrayList<>(bookings.values());
        }
    }

    /**
     * What driver/upcoming/booking/get lists for the driver, oldest first: the bookings assigned
     * to the driver and running (3, 7, 8), and the offers out to the driver (1).
     */
    public List<Booking> upcoming(State.Driver d) {
        synchronized (state) {
            List<Booking> list = new ArrayList<>();
            for (Booking b : bookings.values())
                if (b.running() && d.driverId.equals(b.driverId) || b.status == OFFERED && d.driverId.equals(b.offeredTo))
                    list.add(b);
            return list;
        }
    }

    /** The driver's finished bookings, newest first. */
    public List<Booking> history(State.Driver d) {
        synchronized (state) {
            List<Booking> list = new ArrayList<>();
            for (Booking b : bookings.values())
                if (b.finished() && d.driverId.equals(b.driverId)) list.add(b);
            list.sort(Comparator.comparingLong((Booking b) -> b.completedAt).reversed());
            return list;
        }
    }

    /** Sets the driver's bookingRunning: 1 while a booking assigned to the driver runs (3, 7, 8), else 0. */
    public void refreshRunning(State.Driver d) {
        synchronized (state) {
            int running = 0;
            for (Booking b : bookings.values())
                if (b.running() && d.driverId.equals(b.driverId)) running = 1;
            d.bookingRunning = running;
        }
    }

    /** Gives the booking to the driver at once (no offer), ACCEPTED: a street pickup, or a test's set-up. */
    public void assign(Booking b, State.Driver d) {
        synchronized (state) {
            b.offeredTo = null;
            b.driverId = d.driverId;
            b.status = ACCEPTED;
            b.acceptedAt = System.currentTimeMillis();
            refreshRunning(d);
        }
    }

    /** Ends the booking with a finished status (4, 5, 6 or 9) and frees its driver. */
    public void finish(Booking b, int status) {
        synchronized (state) {
            b.status = status;
            b.offeredTo = null;
            b.completedAt = System.currentTimeMillis();
            State.Driver d = b.driverId == null ? null : driverById(b.driverId);
            if (d != null) refreshRunning(d);
        }
    }

    public State.Driver driverById(String driverId) {
        for (State.Driver d : state.drivers())
            if (d.driverId.equals(driverId)) return d;
        return null;
    }

    // ---- dispatch ----

    /**
     * Whether the driver can be offered the booking: online (not on a break), a current active car
     * of the booking's car type (or of the types the duty settings take for its service), the
     * service not switched off, a known location, not declined before, and no booking running
     * (unless back-to-back rides are on, or the company lets drivers take several restaurant
     * orders).
     */
    boolean canTake(State.Driver d, Booking b) {
        if (!"1".equals(d.isOnline) || d.isActive != 1 || d.locationAt == 0 || b.declinedBy.contains(d.driverId)) return false;
        if (d.dutyOff.contains(b.kind.service)) return false;
        State.Car car = state.currentCar(d);
        if (car == null || !car.active(State.today())) return false;
        List<String> types = d.dutyCarTypes.getOrDefault(b.kind.service, List.of(car.typeId));
        if (!types.contains(b.carTypeId)) return false;
        return d.bookingRunning == 0 || d.backToBack == 1 || b.kind == Kind.RESTAURANT && state.acceptMultipleOrders == 1;
    }

    /**
     * The stub's dispatch: offers the booking to the nearest driver who can take it (by last
     * location) with the new-booking message (statusFlag 2, over MQTT and as a push), and starts
     * the offer's countdown; when it runs out (and OFFER_GRACE_MS more) the driver counts as
     * declining and the next one is offered it. Returns the driver offered it, or null (the
     * booking stays UNASSIGNED).
     */
    public State.Driver dispatch(Booking b) {
        State.Driver best = null;
        JsonObject message;
        synchronized (state) {
            if (b.status != UNASSIGNED) return null;
            double bestKm = Double.MAX_VALUE;
            for (State.Driver d : state.drivers()) {
                if (!canTake(d, b)) continue;
                double km = StreetPickupEndpoints.kilometres(d.lat, d.lng, b.pickup().lat, b.pickup().lng);
                if (km < bestKm || km == bestKm && best != null && Integer.parseInt(d.driverId) < Integer.parseInt(best.driverId)) {
                    best = d;
                    bestKm = km;
                }
            }
            if (best == null) return null;
            b.status = OFFERED;
            b.offeredTo = best.driverId;
            b.offerExpiresAt = System.currentTimeMillis() + offerSeconds * 1000L;
            message = offerMessage(b, bestKm);
        }
        Backend server = backend;
        if (server != null) server.notify(best, message);
        String offeredTo = best.driverId;
        long expiresAt = b.offerExpiresAt;
        timers.schedule(() -> lapse(b, offeredTo, expiresAt), expiresAt - System.currentTimeMillis() + OFFER_GRACE_MS, TimeUnit.MILLISECONDS);
        return best;
    }

    /** The offer's countdown ran out: the driver counts as declining, unless it was answered since. */
    private void lapse(Booking b, String driverId, long expiresAt) {
        synchronized (state) {
            if (b.status != OFFERED || !driverId.equals(b.offeredTo) || b.offerExpiresAt != expiresAt) return;
        }
        decline(b, driverId);
    }

    /** The driver declines the offer (or lets it lapse): it goes to the next driver, or stays UNASSIGNED. */
    public void decline(Booking b, String driverId) {
        synchronized (state) {
            if (b.status != OFFERED || !driverId.equals(b.offeredTo)) return;
            b.declinedBy.add(driverId);
            b.offeredTo = null;
            b.status = UNASSIGNED;
        }
        dispatch(b);
    }

    /** Seconds left of the offer's countdown (0 when it is not offered). */
    public int remainingSeconds(Booking b) {
        if (b.status != OFFERED) return 0;
        return (int) Math.max(0, (b.offerExpiresAt - System.currentTimeMillis() + 999) / 1000);
    }

    // ---- JSON as the app reads it ----

    /** The new-booking message (Model.ModelFirebaseMqttNotification with its nParams). */
    JsonObject offerMessage(Booking b, double pickupKm) {
        JsonObject p = new JsonObject();
        p.addProperty("pickupAdd", b.pickup().address);
        p.addProperty("pickupLat", b.pickup().lat);
        p.addProperty("pickupLng", b.pickup().lng);
        p.addProperty("dropAdd", b.drop().address);
        p.addProperty("dBookId", b.dBookId);
        p.addProperty("pickupTime", State.dateTime(b.pickupAt));
        p.addProperty("bookingType", b.bookingType);
        p.addProperty("bookingFlag", b.bookingFlag);
        p.addProperty("isOneWay", b.isOneWay);
        p.addProperty("amount", b.total);
        p.addProperty("remainingTime", String.valueOf(remainingSeconds(b)));
        p.addProperty("findDriverType", b.findDriverType);
        p.addProperty("is_group_order", b.isGroupOrder);
        p.addProperty("returnTime", b.returnTime);
        p.addProperty("totalApproxKm", b.distance);
        p.add("locationJson", locationJson(b));
        p.addProperty("is_restaurant", b.kind == Kind.RESTAURANT ? 1 : 0);
        JsonObject o = new JsonObject();
        o.addProperty("statusFlag", NEW_BOOKING_FLAG);
        o.addProperty("message", "New booking: " + b.pickup().address);
        o.addProperty("bookingId", b.bookingId);
        o.addProperty("dBookId", b.dBookId);
        o.add("nParams", p);
        return o;
    }

    JsonArray locationJson(Booking b) {
        JsonArray places = new JsonArray();
        for (Stop s : b.stops) {
            JsonObject l = new JsonObject();
            l.addProperty("stopId", s.stopId);
            l.addProperty("lat", s.lat);
            l.addProperty("long", s.lng);
            l.addProperty("address", s.address);
            l.addProperty("isStopArrived", s.isStopArrived);
            l.addProperty("stopArrivedTime", s.stopArrivedTime);
            l.addProperty("distance", s.distance);
            l.addProperty("duration", s.duration);
            places.add(l);
        }
        return places;
    }

    JsonArray userJson(Booking b) {
        JsonArray riders = new JsonArray();
        if (b.rider == null) return riders;
        JsonObject rider = new JsonObject();
        rider.addProperty("passengerId", b.rider.userId());
        rider.addProperty("passengerName", b.rider.name());
        rider.addProperty("passengerEmail", b.rider.email());
        rider.addProperty("passengerPhone", b.rider.phone());
        rider.addProperty("passengerIn", "0");
        rider.addProperty("passengerOut", String.valueOf(b.stops.size() - 1));
        riders.add(rider);
        return riders;
    }

    /** A row of driver/upcoming/booking/get's data and driver/booking/accept's (Model.ModelUpcomingBooking.Data). */
    public JsonObject upcomingJson(Booking b) {
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("bookingId", b.bookingId);
            o.addProperty("dBookId", b.dBookId);
            o.addProperty("order_no", b.orderNo);
            o.addProperty("restaurant_name", b.restaurantName);
            o.addProperty("restaurant_branch_name", b.restaurantBranchName);
            o.addProperty("restaurant_branch_phone", b.restaurantBranchPhone);
            o.addProperty("restaurant_branch_id", b.restaurantBranchId);
            o.addProperty("currency", state.currencySymbol);
            o.addProperty("status", b.status);
            o.addProperty("bookingFlag", b.bookingFlag);
            o.addProperty("bookingType", b.bookingType);
            o.addProperty("paymentType", b.paymentType);
            o.addProperty("is_restaurant", b.kind == Kind.RESTAURANT ? 1 : 0);
            o.addProperty("is_taxi", 0);
            o.addProperty("isDispatcher", 0);
            o.addProperty("isBox", b.isBox);
            if (b.boxItem != null) o.add("boxItem", b.boxItem);
            o.addProperty("is_group_order", b.isGroupOrder);
            o.addProperty("isOneWay", b.isOneWay);
            o.addProperty("returnTime", b.returnTime);
            o.addProperty("is_destination_later", b.isDestinationLater);
            o.addProperty("findDriverType", b.findDriverType);
            o.addProperty("flightNo", b.flightNo);
            o.addProperty("roomNo", b.roomNo);
            o.addProperty("driverComment", b.driverComment);
            o.addProperty("totalPerson", b.totalPerson);
            o.addProperty("totalBags", b.totalBags);
            o.addProperty("handicappedTotal", b.handicappedTotal);
            o.addProperty("packageKm", b.packageKm);
            o.addProperty("carTypeId", b.carTypeId);
            o.addProperty("pickupTime", State.dateTime(b.pickupAt));
            o.addProperty("assignTime", State.dateTime(b.acceptedAt == 0 ? b.createdAt : b.acceptedAt));
            o.addProperty("estimatedPickupArrivalTime", b.estimatedPickupArrivalTime);
            o.addProperty("estimatedDropArrivalTime", b.estimatedDropArrivalTime);
            o.addProperty("waitingAtRestaurantTime", b.waitingAtRestaurantTime);
            o.addProperty("driverArrivedRestaurantReason", b.driverArrivedRestaurantReason);
            o.addProperty("waitingAtRestaurant", b.waitingAtRestaurant);
            o.addProperty("driverArrivedCustomerReason", b.driverArrivedCustomerReason);
            o.addProperty("remainingSeconds", remainingSeconds(b));
            o.addProperty("totalApproxKm", b.distance);
            o.addProperty("totalApproxTime", b.minutes);
            o.addProperty("estimatedAmount", b.total);
            o.addProperty("displayAmount", b.total);
            o.addProperty("estimatedAmountBeforeDiscount", b.total);
            o.addProperty("paid_amount", b.paidAmount);
            o.addProperty("cod_amount", b.codAmount);
            o.addProperty("slidedToComplete", b.slidedToComplete);
            o.addProperty("isPartialCancel", b.isPartialCancel);
            // The rider's wallet, which the payment screen deducts from the fare.
            float wallet = b.rider == null ? 0 : TripEndpoints.of(state).riderWallet(b.rider.userId());
            o.addProperty("walletBalance", wallet);
            o.addProperty("userWalletBalance", wallet);
            o.add("userJson", userJson(b));
            o.add("locationJson", locationJson(b));
            // The app reads calculateBookingData.isPartialCancel of every booking (AdapterMultiStops).
            JsonObject calculated = b.calculateBookingData != null ? b.calculateBookingData.deepCopy() : new JsonObject();
            calculated.addProperty("isPartialCancel", b.isPartialCancel);
            o.add("calculateBookingData", calculated);
            return o;
        }
    }

    /** A row of bookings/history/get's bookingData (Model.ModelHistoryBooking.BookingData). */
    public JsonObject historyJson(Booking b) {
        synchronized (state) {
            JsonObject o = new JsonObject();
            o.addProperty("bookingId", b.bookingId);
            o.addProperty("dBookId", b.dBookId);
            o.addProperty("bookingFlag", b.bookingFlag);
            o.addProperty("status", b.status);
            o.addProperty("userId", b.rider == null ? "" : b.rider.userId());
            o.addProperty("userName", b.rider == null ? "" : b.rider.name());
            o.addProperty("userImage", "");
            o.addProperty("userCreateDate", State.dateTime(b.createdAt));
            o.addProperty("currency", state.currencySymbol);
            float amount = b.finalAmount > 0 ? b.finalAmount : b.total;
            o.addProperty("cashPayment", b.paymentType == 0 ? amount : 0);
            o.addProperty("cardPayment", b.paymentType == 0 ? 0 : amount);
            o.addProperty("paid_amount", b.paidAmount);
            o.addProperty("cod_amount", b.codAmount);
            o.addProperty("is_restaurant", b.kind == Kind.RESTAURANT ? 1 : 0);
            o.addProperty("isForcefullyDelivered", b.isForcefullyDelivered);
            o.addProperty("isPartialCancel", b.isPartialCancel);
            o.addProperty("reason", b.reason);
            o.addProperty("paymentType", b.paymentType);
            o.addProperty("totalPerson", b.totalPerson);
            o.addProperty("handicappedTotal", b.handicappedTotal);
            o.addProperty("totalBags", b.totalBags);
            o.addProperty("flightNo", b.flightNo);
            o.addProperty("roomNo", b.roomNo);
            o.addProperty("driverComment", b.driverComment);
            o.addProperty("returnTime", b.returnTime);
            o.addProperty("isReturnOrder", b.isReturnOrder);
            o.addProperty("isBox", b.isBox);
            if (b.boxItem != null) o.add("boxItem", b.boxItem);
            o.addProperty("actualFinalAmount", amount);
            o.addProperty("pickupTime", State.dateTime(b.pickupAt));
            o.addProperty("completeTime", State.dateTime(b.completedAt));
            State.CarType type = state.carType(b.carTypeId);
            o.addProperty("carTypeName", type == null ? "" : type.name());
            State.Driver d = b.driverId == null ? null : driverById(b.driverId);
            o.addProperty("driverWalletBalance", d == null ? 0 : d.walletBalance);
            o.add("userJson", userJson(b));
            o.add("locationJson", locationJson(b));
            return o;
        }
    }
}
