// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the endpoints of the driver's
// money: earnings, the wallet and its payouts, bank details, adding money (checked with the billing
// service), subscriptions, vouchers, shifts, and the driver's transfers to riders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * The ApiInterface methods DriverNetEarnings, DriverNetEarningsBoking and driverNetEarningsDetails
 * (one path: a body with bookingId asks for one booking, one with date for a day), driverTransactions,
 * sendPayoutRequest, getPayoutDetails, BankDetails, AddBankDetails, driverAddToWallet,
 * SubscribeListAPI, applyVoucher, GetShiftAPI, userTransaction, userSearch, userTransactionDetail
 * and driverTransactionToUser, all token-routed. Earnings are computed from the State's trips (with
 * their fares when {@link #finishTrip} recorded them); the wallet balance is the driver's
 * walletBalance, and its history the ledger kept here. Everything else this file remembers is kept
 * here too, per backend; {@link #of} gives a backend's instance to the operator actions of tests.
 */
public final class MoneyEndpoints {

    /** Wallet transaction types, as AdapterWallet labels them. */
    public static final String TRIP_EARNING = "1", COMMISSION = "2", MONEY_ADDED = "3", PAYOUT = "4",
            VOUCHER = "10", TO_RIDER = "13", SUBSCRIPTION = "15";
    /** driver/net/earning: the range is not a range of dates (ActivityCarsListDateSelectError). */
    static final int BAD_RANGE = 1;
    /** sendPayoutRequest, as FragmentWallet reads them: refused, under the threshold, over the balance. */
    static final int PAYOUT_REFUSED = 1, UNDER_THRESHOLD = 2, OVER_BALANCE = 3;
    /** applyVoucher, as ActivityVoucherRedeem reads them. */
    static final int VOUCHER_UNKNOWN = 1, VOUCHER_EXPIRED = 2, VOUCHER_INACTIVE = 3, VOUCHER_USED = 4;
    /** userTransaction and userSearch: nothing to list (tvNotFound). */
    static final int NO_RIDERS = 1;
    /** driverTransactionToUser, as the payment screens read them. */
    static final int TRANSFER_FAILED = 1, BALANCE_LOW = 5, OVER_TRANSFER_LIMIT = 6;
    /** Page sizes: the wallet's history, the payout requests (FragmentPayoutDetails stops on a shorter page). */
    static final int WALLET_PAGE = 20, PAYOUT_PAGE = 10;

    /** A city tariff of a car type: the first initialKm at initialRate a km, then perKm, perMinute, waiting a minute. */
    public record Tariff(float initialKm, float initialRate, float perKm, float perMinute, float waitPerMinute) { }

    /**
     * What a finished city ride was: the car, the addresses (pickup, stops, drop), distance, time,
     * paid waiting minutes, surge, toll and tip, paid by card or in cash, and when the ride began.
     */
    public record Ride(String bookingId, String carId, List<String> addresses, float km, float minutes, float waitMinutes,
                       float surge, float toll, float tip, boolean card, long pickedUpAt) { }

    /** A ride's money, computed by {@link #fare}. */
    public record Fare(Ride ride, Tariff tariff, float base, float distance, float time, float waiting, float rideFare,
                       float tax, float commission, float collected, float earning) { }

    /** One line of a driver's wallet history: its type, the amount (negative = debit), the balance after. */
    public record Entry(String type, float amount, float balance, String bookingId, long at) { }

    /** A subscription package of the company. */
    public record Package(String id, String name, float amount, List<String> carTypeIds, int days, int maxHours,
                          String description, String discount) { }

    public record Purchase(Package pack, long start, long end) { }

    /** A voucher: its credit, its last day, whether it is switched on. */
    public record Voucher(String code, float amount, LocalDate lastDay, boolean active) { }

    /** A shift assigned to a driver, on the given days of the week. */
    public record Shift(String name, LocalTime start, LocalTime end, Set<DayOfWeek> days) { }

    /** A rider the driver can send money to; mobile as "91 9876543210". */
    public record Rider(String id, String name, String mobile, String image) { }

    public record Transfer(String riderId, float amount, long at) { }

    /** A payout request; an operator accepts it. */
    public static final class Payout {
        public final float amount;
        public final long at;
        public boolean accepted;

        Payout(float amount, long at) {
            this.amount = amount;
            this.at = at;
        }
    }

    /** What the backend keeps of one driver's money besides walletBalance. */
    static final class Account {
        final List<Entry> ledger = new ArrayList<>();
        final List<Payout> payouts = new ArrayList<>();
        final List<Purchase> purchases = new ArrayList<>();
        final Set<String> vouchersUsed = new HashSet<>();
        final List<Shift> shifts = new ArrayList<>();
        final List<Transfer> transfers = new ArrayList<>();
        /** emailId, bankActName, bankActNumber, bankName, bankLocation, bankCode, civilNumber; empty until saved. */
        final Map<String, String> bank = new LinkedHashMap<>();
    }

    /**
     * The billing service's key id the dashboard hands the app (its payment), for its Checkout: the
     * billing stand-in's, which is no key of the billing service.
     */
    public static final String BILLING_KEY_ID = "standin_key_id";

    private static final Map<State, MoneyEndpoints> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private final State s;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Ride> rides = new HashMap<>();
    private final Set<String> paymentsUsed = new HashSet<>();
    private final Map<String, Voucher> vouchers = new LinkedHashMap<>();
    private final Map<String, Rider> riders = new LinkedHashMap<>();
    private int nextRider = 1;

    // ---- company settings ----

    /** City tariffs by car type id; a type without one uses the Hatchback's. */
    public final Map<String, Tariff> tariffs = new HashMap<>(Map.of(
            "1", new Tariff(2, 25, 12, 1.5f, 2),
            "2", new Tariff(2, 30, 14, 2, 2),
            "3", new Tariff(2, 40, 18, 2.5f, 3),
            "4", new Tariff(2, 60, 25, 3, 4)));
    /** Tax on the ride fare, and the company's commission on it, in percent. */
    public volatile float taxPercent = 5, commissionPercent = 20;
    /** The least a payout request may ask for. */
    public volatile float payoutThreshold = 100;
    /** The days payouts can be asked for; empty = every day. */
    public final Set<DayOfWeek> payoutDays = Collections.synchronizedSet(new HashSet<>());
    /** A payout takes the whole balance (FragmentWallet's full-payout mode). */
    public volatile boolean fullPayoutOnly;
    /** The company's subscription packages. */
    public final List<Package> packages = Collections.synchronizedList(new ArrayList<>(List.of(
            new Package("1", "Day Pass", 99, List.of("1", "2"), 1, 12,
                    "<p>Keep <b>100%</b> of your ride fares for a day.</p>", "100% commission off"),
            new Package("2", "Week Pass", 499, List.of("1", "2", "3"), 7, 12,
                    "<p>Keep <b>100%</b> of your ride fares for a week.</p>", "100% commission off"))));

    private MoneyEndpoints(State s) {
        this.s = s;
    }

    static void register(Backend b) {
        MoneyEndpoints m = new MoneyEndpoints(b.state());
        INSTANCES.put(b.state(), m);
        b.route("driver/net/earning", m::earnings);
        b.route("driver/net/earning/details", r -> r.has("bookingId") ? m.bookingEarning(r) : m.dayEarnings(r));
        b.route("driver/transactions", m::transactions);
        b.route("driver/payout/request/set", m::requestPayout);
        b.route("driver/payout/request/get", m::payouts);
        b.route("driver/bank/details/get", m::bankDetails);
        b.route("driver/bank/details/save", m::saveBankDetails);
        b.route("driver/wallet/add", m::addToWallet);
        b.route("driver/get/car/subscription/package/", m::subscriptions);
        b.route("driver/voucher/apply", m::applyVoucher);
        b.route("get/driver/assign/shift", m::shifts);
        b.route("driver/to/customer/transaction", m::riderList);
        b.route("user/search/detail", m::searchRider);
        b.route("driver/to/customer/transaction/details", m::riderTransfers);
        b.route("driver/topup/walletto/customer", m::transferToRider);
    }

    /** The dashboard's payment (ModelDashboard.PaymentCred): the billing service and the key id its Checkout opens with. */
    public static JsonObject paymentCred() {
        JsonObject cred = new JsonObject();
        cred.addProperty("apiKey", BILLING_KEY_ID);
        JsonObject o = new JsonObject();
        o.addProperty("type", "razorpay");
        o.add("cred", cred);
        return o;
    }

    /** The money side of a running backend. */
    public static MoneyEndpoints of(Backend b) {
        return INSTANCES.get(b.state());
    }

    private Account account(State.Driver d) {
        return accounts.computeIfAbsent(d.driverId, k -> new Account());
    }

    static float round(double v) {
        return Math.round(v * 100) / 100f;
    }

    static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(State.zone()).toLocalDate();
    }

    // ---- actions of the company, its operators and the trips (tests call these) ----

    /** Adds an entry to the driver's wallet (amount < 0 debits) and returns the new balance. */
    public float credit(State.Driver d, String type, float amount, String bookingId) {
        synchronized (s) {
            d.walletBalance = round(d.walletBalance + amount);
            account(d).ledger.add(new Entry(type, round(amount), d.walletBalance, bookingId, System.currentTimeMillis()));
            return d.walletBalance;
        }
    }

    /**
     * Records a finished city ride of the driver as the State's trip (its earning is the driver's
     * share of the fare) and settles the wallet: a card ride credits the earning; a cash ride, whose
     * money the driver holds, debits the tax and the commission.
     */
    public Fare finishTrip(State.Driver d, Ride ride, float rating, long completedAt) {
        synchronized (s) {
            rides.put(ride.bookingId(), ride);
            Fare f = fare(ride);
            s.addTrip(d, ride.bookingId(), f.earning(), rating, completedAt);
            if (ride.card()) credit(d, TRIP_EARNING, f.earning(), ride.bookingId());
            else credit(d, COMMISSION, -round(f.tax() + f.commission()), ride.bookingId());
            return f;
        }
    }

    /**
     * A ride's money: the tariff's base for the first km, the km beyond it, the minutes and the
     * paid waiting make the subtotal; times the surge it is the ride fare. The rider pays the fare,
     * its tax, the toll and the tip; the driver keeps all of it but the tax and the commission.
     */
    public Fare fare(Ride ride) {
        synchronized (s) {
            Tariff t = tariffs.getOrDefault(carTypeOf(ride.carId()), tariffs.get("1"));
            float base = round(t.initialKm() * t.initialRate());
            float distance = round(Math.max(0, ride.km() - t.initialKm()) * t.perKm());
            float time = round(ride.minutes() * t.perMinute());
            float waiting = round(ride.waitMinutes() * t.waitPerMinute());
            float rideFare = round((base + distance + time + waiting) * ride.surge());
            float tax = round(rideFare * taxPercent / 100);
            float commission = round(rideFare * commissionPercent / 100);
            float collected = round(rideFare + tax + ride.toll() + ride.tip());
            return new Fare(ride, t, base, distance, time, waiting, rideFare, tax, commission, collected,
                    round(collected - tax - commission));
        }
    }

    /** The car type of one of the drivers' cars, or "" when unknown. */
    private String carTypeOf(String carId) {
        for (State.Driver d : s.drivers())
            for (State.Car c : d.cars)
                if (c.id.equals(carId)) return c.typeId;
        return "";
    }

    /** An operator accepts the driver's pending payout requests (they are paid to the bank). */
    public void acceptPayouts(State.Driver d) {
        synchronized (s) {
            for (Payout p : account(d).payouts) p.accepted = true;
        }
    }

    public void addVoucher(Voucher v) {
        synchronized (s) {
            vouchers.put(v.code().toUpperCase(Locale.ROOT), v);
        }
    }

    public void assignShift(State.Driver d, Shift shift) {
        synchronized (s) {
            account(d).shifts.add(shift);
        }
    }

    /** A rider's account; mobile with its country code, e.g. "91 9876543210". */
    public Rider addRider(String name, String mobile) {
        synchronized (s) {
            Rider r = new Rider(String.valueOf(nextRider++), name, mobile, "");
            riders.put(r.id(), r);
            return r;
        }
    }

    /** The driver's wallet history, oldest first (a copy). */
    public List<Entry> ledger(State.Driver d) {
        synchronized (s) {
            return new ArrayList<>(account(d).ledger);
        }
    }

    /** The driver's subscriptions, oldest first (a copy). */
    public List<Purchase> purchases(State.Driver d) {
        synchronized (s) {
            return new ArrayList<>(account(d).purchases);
        }
    }

    // ---- earnings ----

    /** The trip's car type, when finishTrip recorded its ride; "" otherwise. */
    private String tripCarType(State.Trip t) {
        Ride r = rides.get(t.bookingId());
        return r == null ? "" : carTypeOf(r.carId());
    }

    /** carType "'1','3'" as the set {1, 3}; null when absent (all cars). */
    static Set<String> carTypes(Backend.Request r) {
        if (r.str("carType").isEmpty()) return null;
        Set<String> set = new HashSet<>();
        for (String id : r.str("carType").split(",")) set.add(id.replace("'", "").trim());
        return set;
    }

    /**
     * driver/net/earning {startDate, endDate (yyyy-MM-dd, maybe with a time), carType?}: the
     * driver's earnings from the trips completed in the range, for the car types given: the total,
     * bookings = one entry a day with that day's earnings (completeTime = the day), and driverCars =
     * each of the driver's cars with its earnings in the range.
     */
    JsonObject earnings(Backend.Request r) {
        LocalDate from = DriverEndpoints.date(r.str("startDate")), to = DriverEndpoints.date(r.str("endDate"));
        if (from == null || to == null || to.isBefore(from)) return fail(BAD_RANGE, "Choose a valid date range");
        Set<String> types = carTypes(r);
        synchronized (s) {
            State.Driver d = r.driver();
            TreeMap<LocalDate, Float> byDay = new TreeMap<>();
            Map<String, Float> byCar = new HashMap<>();
            float total = 0;
            for (State.Trip t : d.trips) {
                LocalDate day = day(t.completedAt());
                if (day.isBefore(from) || day.isAfter(to)) continue;
                Ride ride = rides.get(t.bookingId());
                if (ride != null) byCar.merge(ride.carId(), t.earning(), Float::sum);
                if (types != null && !types.contains(tripCarType(t))) continue;
                byDay.merge(day, t.earning(), Float::sum);
                total += t.earning();
            }
            JsonArray bookings = new JsonArray();
            for (Map.Entry<LocalDate, Float> e : byDay.entrySet()) {
                JsonObject b = new JsonObject();
                b.addProperty("completeTime", e.getKey() + " 00:00:00");
                b.addProperty("compareTime", e.getKey().toString());
                b.addProperty("status", 6);
                b.addProperty("driverCommision", round(e.getValue()));
                bookings.add(b);
            }
            JsonArray cars = new JsonArray();
            for (State.Car c : d.cars) {
                State.CarType type = s.carType(c.typeId);
                State.Brand brand = s.brand(c.brandId);
                State.Model model = s.model(c.modelId);
                JsonObject o = new JsonObject();
                o.addProperty("carTypeId", c.typeId);
                o.addProperty("driverCarType", type == null ? "" : type.name());
                o.addProperty("carSideIcon", type == null ? "" : type.icon());
                o.addProperty("driverCarBrand", brand == null ? "" : brand.name());
                o.addProperty("driverCarModel", model == null ? "" : model.name());
                o.addProperty("driverCarLicense", c.plate);
                o.addProperty("driverTotalCommision", round(byCar.getOrDefault(c.id, 0f)));
                cars.add(o);
            }
            JsonObject o = ok("Earnings");
            o.addProperty("driverTotalCommision", round(total));
            o.add("bookings", bookings);
            o.add("driverCars", cars);
            return o;
        }
    }

    /** A trip's money: from its ride when finishTrip recorded one, else the earning alone (paid in cash). */
    private Fare fareOf(State.Trip t) {
        Ride ride = rides.get(t.bookingId());
        if (ride != null) return fare(ride);
        Ride bare = new Ride(t.bookingId(), "", List.of(), 0, 0, 0, 1, 0, 0, false, t.completedAt());
        return new Fare(bare, new Tariff(0, 0, 0, 0, 0), t.earning(), 0, 0, 0, t.earning(), 0, 0, t.earning(), t.earning());
    }

    /**
     * driver/net/earning/details {date, carType?}: the day's trips: calculation = [the day's
     * totals], bookings = each trip (bookingId, earnings, status 6 completed, pickup address,
     * displayTime = when the rider was picked up).
     */
    JsonObject dayEarnings(Backend.Request r) {
        LocalDate date = DriverEndpoints.date(r.str("date"));
        if (date == null) return fail(BAD_RANGE, "Choose a valid date");
        Set<String> types = carTypes(r);
        synchronized (s) {
            State.Driver d = r.driver();
            float earning = 0, tax = 0, commission = 0, toll = 0, cash = 0, card = 0, tip = 0;
            int count = 0;
            JsonArray bookings = new JsonArray();
            for (State.Trip t : d.trips) {
                if (!day(t.completedAt()).equals(date) || (types != null && !types.contains(tripCarType(t)))) continue;
                Fare f = fareOf(t);
                earning += t.earning();
                tax += f.tax();
                commission += f.commission();
                toll += f.ride().toll();
                tip += f.ride().tip();
                if (f.ride().card()) card += f.collected();
                else cash += f.collected();
                count++;
                JsonObject b = new JsonObject();
                b.addProperty("bookingId", t.bookingId());
                b.addProperty("driverCommision", round(t.earning()));
                b.addProperty("status", 6);
                b.addProperty("pickupAddress", f.ride().addresses().isEmpty() ? "" : f.ride().addresses().get(0));
                b.addProperty("displayTime", State.dateTime(f.ride().pickedUpAt()));
                bookings.add(b);
            }
            JsonObject c = new JsonObject();
            c.addProperty("driverCommision", round(earning));
            c.addProperty("totalTax", round(tax));
            c.addProperty("totalwebsiteCommision", round(commission));
            c.addProperty("tollCharge", round(toll));
            c.addProperty("totalTollCollected", round(toll));
            c.addProperty("totalCashCollected", round(cash));
            c.addProperty("totalCardCollected", round(card));
            c.addProperty("driverTipEarned", round(tip));
            c.addProperty("companyTipEarned", 0);
            c.addProperty("driverAllowance", 0);
            c.addProperty("nightAllowance", 0);
            c.addProperty("actualExtraCharges", 0);
            c.addProperty("totalServiceChargesCollected", 0);
            c.addProperty("totalAirportParkingCollected", 0);
            c.addProperty("countTotalBooking", count);
            JsonArray calculation = new JsonArray();
            calculation.add(c);
            JsonObject o = ok("Earnings of " + date);
            o.add("calculation", calculation);
            o.add("bookings", bookings);
            return o;
        }
    }

    /**
     * driver/net/earning/details {bookingId}: one trip's breakdown as a city ride (bookingFlag 0):
     * the tariff, the fare's parts, tax, commission, toll, tip, what was collected and how, the
     * addresses and times.
     */
    JsonObject bookingEarning(Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            State.Trip trip = null;
            for (State.Trip t : d.trips)
                if (t.bookingId().equals(r.str("bookingId"))) trip = t;
            if (trip == null) return fail(SHOW_MESSAGE, "No such booking");
            Fare f = fareOf(trip);
            Ride ride = f.ride();
            Tariff t = f.tariff();
            JsonObject b = new JsonObject();
            b.addProperty("bookingId", trip.bookingId());
            b.addProperty("dBookId", trip.bookingId());
            b.addProperty("currency", s.currencySymbol);
            b.addProperty("distanceVariant", s.distanceVariant);
            b.addProperty("bookingFlag", 0);
            b.addProperty("surgeMultiplier", ride.surge());
            b.addProperty("baseFare", f.base());
            b.addProperty("tripDistancePrice", f.distance());
            b.addProperty("tripTimePrice", f.time());
            b.addProperty("tripWaitTimePrice", f.waiting());
            b.addProperty("trip_late_wait_time_price", 0);
            b.addProperty("trip_late_wait_time", 0);
            b.addProperty("stopPrice", 0);
            b.addProperty("totalActualKm", ride.km());
            b.addProperty("totalActualTime", ride.minutes());
            b.addProperty("waitTime", ride.waitMinutes());
            b.addProperty("actual_amount_before_discount", f.rideFare());
            b.addProperty("actual_amount", f.collected());
            b.addProperty("actual_final_amount", f.collected());
            b.addProperty("actual_tax_amount", f.tax());
            b.addProperty("websiteCommision", f.commission());
            b.addProperty("driverCommision", trip.earning());
            b.addProperty("driverTipEarned", ride.tip());
            b.addProperty("tollCharge", ride.toll());
            b.addProperty("toll", ride.toll());
            b.addProperty("miscCharge", 0);
            b.addProperty("arrears", 0);
            b.addProperty("serviceCharges", 0);
            b.addProperty("airportParking", 0);
            b.addProperty("driverAllowance", 0);
            b.addProperty("nightAllowance", 0);
            b.addProperty("cashPayment", ride.card() ? 0 : f.collected());
            b.addProperty("cardPayment", ride.card() ? f.collected() : 0);
            State.Car car = null;
            for (State.Car c : d.cars)
                if (c.id.equals(ride.carId())) car = c;
            State.CarType type = car == null ? null : s.carType(car.typeId);
            b.addProperty("driverCar", car == null ? "" : (type == null ? "" : type.name() + " ") + car.plate);
            b.addProperty("displayTime", State.dateTime(ride.pickedUpAt()));
            b.addProperty("pickupTime", State.dateTime(ride.pickedUpAt()));
            b.addProperty("completeTime", State.dateTime(trip.completedAt()));
            b.addProperty("endTripTime", State.dateTime(trip.completedAt()));
            JsonArray places = new JsonArray();
            for (String a : ride.addresses().isEmpty() ? List.of("") : ride.addresses()) {
                JsonObject p = new JsonObject();
                p.addProperty("address", a);
                places.add(p);
            }
            b.add("locationJson", places);
            JsonObject city = new JsonObject();
            city.addProperty("carTypeName", type == null ? "" : type.name());
            city.addProperty("carInitialKm", t.initialKm());
            city.addProperty("carInitialRate", t.initialRate());
            city.addProperty("perKmRate", t.perKm());
            city.addProperty("perMinuteRate", t.perMinute());
            city.addProperty("carWaitPrice", t.waitPerMinute());
            city.addProperty("mileage_waiting_time_price", 0);
            city.add("priceVariant", new JsonArray());
            b.add("cityRideCarDetails", city);
            JsonArray list = new JsonArray();
            list.add(b);
            JsonObject o = ok("Booking earning");
            o.add("bookings", list);
            return o;
        }
    }

    // ---- wallet and payouts ----

    private boolean canPayoutToday() {
        return payoutDays.isEmpty() || payoutDays.contains(State.today().getDayOfWeek());
    }

    private float pendingPayouts(Account a) {
        float sum = 0;
        for (Payout p : a.payouts)
            if (!p.accepted) sum += p.amount;
        return round(sum);
    }

    /**
     * driver/transactions {offset}: the balance, the payout settings (threshold, today a payout
     * day, the payout days as "0" = Sunday to "6", full payout), the pending payouts' total and a
     * page of the wallet's history, newest first.
     */
    JsonObject transactions(Backend.Request r) {
        int offset = Math.max(0, r.integer("offset", 0));
        synchronized (s) {
            State.Driver d = r.driver();
            Account a = account(d);
            JsonArray list = new JsonArray();
            List<Entry> newest = new ArrayList<>(a.ledger);
            Collections.reverse(newest);
            for (Entry e : newest.subList(Math.min(offset, newest.size()), Math.min(offset + WALLET_PAGE, newest.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("dtransactionBookingId", e.bookingId() == null ? "" : e.bookingId());
                o.addProperty("dtransactionAmount", String.valueOf(Math.abs(e.amount())));
                o.addProperty("dtransactionCurrentBalance", String.valueOf(e.balance()));
                o.addProperty("dtransactionCreatedDate", State.dateTime(e.at()));
                o.addProperty("dtransactionTransactionType", e.type());
                list.add(o);
            }
            JsonArray days = new JsonArray();
            synchronized (payoutDays) {
                for (DayOfWeek day : payoutDays) days.add(String.valueOf(day.getValue() % 7));
            }
            JsonObject o = ok("Transactions");
            o.addProperty("currentBal", d.walletBalance);
            o.addProperty("payoutThresholdLimit", payoutThreshold);
            o.addProperty("totalPayoutRequest", pendingPayouts(a));
            o.addProperty("canPayoutToday", canPayoutToday());
            o.add("driverPayOutDays", days);
            o.addProperty("driverAllowFullPayout", fullPayoutOnly);
            o.add("transactionsArr", list);
            return o;
        }
    }

    /**
     * driver/payout/request/set {amount}: moves the amount from the wallet to a pending payout.
     * Refused over the balance (3), under the threshold (2), and (1) for no amount, not a payout
     * day, no bank details, or a part of the balance when payouts take it whole.
     */
    JsonObject requestPayout(Backend.Request r) {
        return payout(r.driver(), round(r.number("amount", 0)));
    }

    /** The driver asks for a payout of the amount (driver/payout/request/set). */
    public JsonObject payout(State.Driver d, float amount) {
        synchronized (s) {
            Account a = account(d);
            if (amount <= 0) return fail(PAYOUT_REFUSED, "Enter the amount");
            if (amount > d.walletBalance) return fail(OVER_BALANCE, "The amount is more than your balance");
            if (amount < payoutThreshold) return fail(UNDER_THRESHOLD, "The amount is under the payout threshold");
            if (!canPayoutToday()) return fail(PAYOUT_REFUSED, "Today is not a payout day");
            if (a.bank.isEmpty()) return fail(PAYOUT_REFUSED, "Add your bank details first");
            if (fullPayoutOnly && amount != d.walletBalance) return fail(PAYOUT_REFUSED, "A payout takes the whole balance");
            credit(d, PAYOUT, -amount, "");
            a.payouts.add(new Payout(amount, System.currentTimeMillis()));
            return ok("Payout requested");
        }
    }

    /** driver/payout/request/get {skip}: a page of the payout requests, newest first. */
    JsonObject payouts(Backend.Request r) {
        int skip = Math.max(0, r.integer("skip", 0));
        synchronized (s) {
            List<Payout> newest = new ArrayList<>(account(r.driver()).payouts);
            Collections.reverse(newest);
            JsonArray list = new JsonArray();
            for (Payout p : newest.subList(Math.min(skip, newest.size()), Math.min(skip + PAYOUT_PAGE, newest.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("pr_amount", p.amount);
                o.addProperty("pr_is_accept", p.accepted ? 1 : 0);
                list.add(o);
            }
            JsonObject o = ok("Payout requests");
            o.add("PaymentQueue", list);
            return o;
        }
    }

    private static final String[][] BANK_FIELDS = {
            {"emailId", "dEmailId", "Enter the email"}, {"bankActName", "dBankActName", "Enter the account holder's name"},
            {"bankActNumber", "dBankActNumber", "Enter the account number"}, {"bankName", "dBankName", "Enter the bank's name"},
            {"bankLocation", "dBankLocation", "Enter the bank's branch"}, {"bankCode", "dBankCode", "Enter the bank code"}};

    /** The driver's bank account, as driver/bank/details/save stores it. */
    public void bankDetails(State.Driver d, String email, String holder, String number, String bank, String branch, String code) {
        synchronized (s) {
            String[] values = {email, holder, number, bank, branch, code};
            for (int i = 0; i < values.length; i++) account(d).bank.put(BANK_FIELDS[i][0], values[i]);
        }
    }

    /** driver/bank/details/get: driverBankInfo, with empty fields until saved. */
    JsonObject bankDetails(Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            Map<String, String> bank = account(d).bank;
            JsonObject info = new JsonObject();
            for (String[] f : BANK_FIELDS) info.addProperty(f[1], bank.getOrDefault(f[0], ""));
            info.addProperty("civilNumber", bank.getOrDefault("civilNumber", ""));
            info.addProperty("dDriverId", d.driverId);
            info.addProperty("dCompanyId", "1");
            info.addProperty("dBankId", bank.isEmpty() ? "" : d.driverId);
            JsonObject o = ok("Bank details");
            o.add("driverBankInfo", info);
            return o;
        }
    }

    /** driver/bank/details/save {emailId, bankActName, bankActNumber, bankName, bankLocation, bankCode, civilNumber}. */
    JsonObject saveBankDetails(Backend.Request r) {
        for (String[] f : BANK_FIELDS)
            if (r.str(f[0]).isEmpty()) return fail(SHOW_MESSAGE, f[2]);
        if (!r.str("emailId").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(SHOW_MESSAGE, "Enter a valid email");
        synchronized (s) {
            Map<String, String> bank = account(r.driver()).bank;
            for (String[] f : BANK_FIELDS) bank.put(f[0], r.str(f[0]));
            bank.put("civilNumber", r.str("civilNumber"));
            return ok("Bank details saved");
        }
    }

    // ---- adding money, subscriptions ----

    /**
     * driver/wallet/add {amount, transactionId, subPackageId, isCarSubscribePackages}: credits the
     * amount once the billing service (razorpay.url) shows transactionId as a captured payment of
     * that amount, made for this driver and not used before; with isCarSubscribePackages the
     * package's price is then taken for the subscription. Refusals are SHOW_MESSAGE (toasted).
     */
    JsonObject addToWallet(Backend.Request r) {
        float amount = round(r.number("amount", 0));
        String paymentId = r.str("transactionId");
        boolean subscribe = "true".equals(r.str("isCarSubscribePackages"));
        JsonObject payment = payment(paymentId);
        synchronized (s) {
            State.Driver d = r.driver();
            if (payment == null || !"captured".equals(text(payment, "status"))
                    || !d.driverId.equals(text(payment.getAsJsonObject("notes"), "driverId"))
                    || Math.round(amount * 100) != payment.get("amount").getAsLong() || paymentsUsed.contains(paymentId))
                return fail(SHOW_MESSAGE, "The payment could not be verified");
            Package pack = null;
            if (subscribe) {
                for (Package p : packages)
                    if (p.id().equals(r.str("subPackageId"))) pack = p;
                if (pack == null) return fail(SHOW_MESSAGE, "No such package");
                if (d.walletBalance + amount < pack.amount()) return fail(SHOW_MESSAGE, "The amount does not cover the package");
            }
            paymentsUsed.add(paymentId);
            credit(d, MONEY_ADDED, amount, "");
            if (pack != null) {
                credit(d, SUBSCRIPTION, -pack.amount(), "");
                long now = System.currentTimeMillis();
                account(d).purchases.add(new Purchase(pack, now, now + pack.days() * 86_400_000L));
            }
            JsonObject o = ok(pack == null ? "Money added" : "Subscribed to " + pack.name());
            o.addProperty("currentBal", d.walletBalance);
            return o;
        }
    }

    /** The payment at the billing service, or null when it does not answer with one. */
    static JsonObject payment(String paymentId) {
        if (paymentId.isEmpty() || !paymentId.matches("[A-Za-z0-9_]+")) return null;
        try {
            String base = System.getProperty("razorpay.url", "https://api.razorpay.com/");
            HttpRequest request = HttpRequest.newBuilder(URI.create(base + "v1/payments/" + paymentId))
                    .header("Authorization", "Basic " + Base64.getEncoder().encodeToString("backend:".getBytes()))
                    .GET().build();
            HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
            if (response.statusCode() != 200) return null;
            JsonElement e = JsonParser.parseString(response.body());
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (Exception e) {
            return null;
        }
    }

    static String text(JsonObject o, String key) {
        String t = o == null ? null : DriverEndpoints.text(o, key);
        return t == null ? "" : t;
    }

    private String typeNames(List<String> ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            State.CarType t = s.carType(id);
            if (t != null) names.add(t.name());
        }
        return String.join(", ", names);
    }

    /**
     * driver/get/car/subscription/package/: data {packages = the company's, each marked purchased
     * while the driver holds it; purchasedPackages = the driver's running subscriptions}.
     */
    JsonObject subscriptions(Backend.Request r) {
        synchronized (s) {
            long now = System.currentTimeMillis();
            Set<String> held = new HashSet<>();
            JsonArray purchased = new JsonArray();
            for (Purchase p : account(r.driver()).purchases) {
                if (p.end() <= now) continue;
                held.add(p.pack().id());
                JsonObject o = packageJson(p.pack());
                o.remove("id");
                o.remove("amount");
                o.addProperty("packageId", p.pack().id());
                o.addProperty("price", amountText(p.pack().amount()));
                o.addProperty("startDate", State.dateTime(p.start()));
                o.addProperty("endDate", State.dateTime(p.end()));
                purchased.add(o);
            }
            JsonArray list = new JsonArray();
            synchronized (packages) {
                for (Package p : packages) {
                    JsonObject o = packageJson(p);
                    o.addProperty("purchased", held.contains(p.id()));
                    list.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("packages", list);
            data.add("purchasedPackages", purchased);
            JsonObject o = ok("Packages");
            o.add("data", data);
            return o;
        }
    }

    private JsonObject packageJson(Package p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id());
        o.addProperty("amount", amountText(p.amount()));
        o.addProperty("name", p.name());
        o.addProperty("carTypeNames", typeNames(p.carTypeIds()));
        o.addProperty("numOfDays", String.valueOf(p.days()));
        o.addProperty("maxHours", String.valueOf(p.maxHours()));
        o.addProperty("description", p.description());
        o.addProperty("discountValue", p.discount());
        return o;
    }

    /** 99 as "99", 99.5 as "99.5". */
    static String amountText(float amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    // ---- vouchers, shifts ----

    /** driver/voucher/apply {voucherCode}: credits the voucher once per driver. */
    JsonObject applyVoucher(Backend.Request r) {
        String code = r.str("voucherCode").toUpperCase(Locale.ROOT);
        synchronized (s) {
            State.Driver d = r.driver();
            Voucher v = vouchers.get(code);
            if (v == null) return fail(VOUCHER_UNKNOWN, "No such voucher");
            if (State.today().isAfter(v.lastDay())) return fail(VOUCHER_EXPIRED, "The voucher has expired");
            if (!v.active()) return fail(VOUCHER_INACTIVE, "The voucher is not active");
            if (!account(d).vouchersUsed.add(code)) return fail(VOUCHER_USED, "The voucher was already redeemed");
            credit(d, VOUCHER, v.amount(), "");
            return ok("Voucher redeemed");
        }
    }

    private static final DateTimeFormatter SHIFT_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    /** get/driver/assign/shift: the driver's shifts (todayShift when today is one of its days); status false with none. */
    JsonObject shifts(Backend.Request r) {
        synchronized (s) {
            List<Shift> shifts = account(r.driver()).shifts;
            if (shifts.isEmpty()) return fail(1, "No shifts assigned");
            DayOfWeek today = State.today().getDayOfWeek();
            JsonArray list = new JsonArray();
            for (Shift sh : shifts) {
                JsonObject o = new JsonObject();
                o.addProperty("shiftName", sh.name());
                o.addProperty("startTime", sh.start().format(SHIFT_TIME));
                o.addProperty("endTime", sh.end().format(SHIFT_TIME));
                o.addProperty("todayShift", sh.days().contains(today));
                list.add(o);
            }
            JsonObject o = ok("Shifts");
            o.add("data", list);
            return o;
        }
    }

    // ---- the driver's transfers to riders ----

    private static JsonObject riderJson(Rider rider) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", rider.id());
        o.addProperty("userName", rider.name());
        o.addProperty("userImage", rider.image());
        o.addProperty("userMobile", rider.mobile());
        return o;
    }

    /** driver/to/customer/transaction {limit, offset}: the riders the driver sent money to, latest first. */
    JsonObject riderList(Backend.Request r) {
        int limit = Math.max(1, r.integer("limit", 20)), offset = Math.max(0, r.integer("offset", 0));
        synchronized (s) {
            List<Transfer> transfers = new ArrayList<>(account(r.driver()).transfers);
            Collections.reverse(transfers);
            LinkedHashMap<String, Rider> seen = new LinkedHashMap<>();
            for (Transfer t : transfers) seen.putIfAbsent(t.riderId(), riders.get(t.riderId()));
            List<Rider> list = new ArrayList<>(seen.values());
            if (offset >= list.size()) return fail(NO_RIDERS, "No transactions yet");
            JsonArray data = new JsonArray();
            for (Rider rider : list.subList(offset, Math.min(offset + limit, list.size()))) data.add(riderJson(rider));
            JsonObject o = ok("Riders");
            o.add("data", data);
            return o;
        }
    }

    /** user/search/detail {mobileNo}: the riders whose number (with or without its country code) is mobileNo. */
    JsonObject searchRider(Backend.Request r) {
        String number = r.str("mobileNo").replaceAll("[^0-9]", "");
        synchronized (s) {
            JsonArray data = new JsonArray();
            for (Rider rider : riders.values()) {
                String mobile = rider.mobile();
                String national = mobile.substring(mobile.indexOf(' ') + 1).replaceAll("[^0-9]", "");
                if (!number.isEmpty() && (number.equals(national) || number.equals(State.phoneKey(mobile)))) data.add(riderJson(rider));
            }
            if (data.isEmpty()) return fail(NO_RIDERS, "No rider has this number");
            JsonObject o = ok("Riders");
            o.add("data", data);
            return o;
        }
    }

    /** driver/to/customer/transaction/details {userId}: the driver's transfers to that rider, newest first. */
    JsonObject riderTransfers(Backend.Request r) {
        synchronized (s) {
            JsonArray data = new JsonArray();
            List<Transfer> transfers = account(r.driver()).transfers;
            for (int i = transfers.size() - 1; i >= 0; i--) {
                Transfer t = transfers.get(i);
                if (!t.riderId().equals(r.str("userId"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("dtransactionAmount", String.valueOf(t.amount()));
                o.addProperty("dateTime", State.dateTime(t.at()));
                data.add(o);
            }
            JsonObject o = ok("Transactions");
            o.add("data", data);
            return o;
        }
    }

    /**
     * driver/topup/walletto/customer {userId, amount}: moves the amount from the driver's wallet to
     * the rider. Refused over the company's transfer limit (6), over the balance (5), and (1) for
     * an unknown rider or no amount.
     */
    JsonObject transferToRider(Backend.Request r) {
        synchronized (s) {
            // A rider of a booking (the payment screen's overpayment) is the bookings' rider.
            Rider rider = riders.get(r.str("userId"));
            Bookings.Rider booked = rider == null ? s.bookings.riderWithId(r.str("userId")) : null;
            if (booked != null) rider = new Rider(booked.userId(), booked.name(), booked.phone(), "");
            float amount = round(r.number("amount", 0));
            JsonObject o = transfer(r.driver(), rider, amount);
            if (o.get("status").getAsBoolean() && TripEndpoints.of(s) != null) TripEndpoints.of(s).creditRider(rider.id(), amount);
            return o;
        }
    }

    /** The driver sends the amount to the rider (driver/topup/walletto/customer). */
    public JsonObject transfer(State.Driver d, Rider rider, float amount) {
        synchronized (s) {
            if (rider == null || amount <= 0) return fail(TRANSFER_FAILED, "The transfer failed");
            if (s.maxTransferAmount > 0 && amount > s.maxTransferAmount) return fail(OVER_TRANSFER_LIMIT, "Over the transfer limit");
            if (amount > d.walletBalance) return fail(BALANCE_LOW, "The wallet balance is too low");
            credit(d, TO_RIDER, -amount, "");
            account(d).transfers.add(new Transfer(rider.id(), amount, System.currentTimeMillis()));
            return ok("Sent " + amount + " to " + rider.name());
        }
    }
}
