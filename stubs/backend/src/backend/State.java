// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file is its in-memory state.
package backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Everything the replacement backend remembers, in memory only: drivers keyed by phone, the
 * tokens issued at sign-in, the OTPs sent by SMS, each driver's documents, cars, online state,
 * location and finished trips, the vehicle catalogue and the company settings. All methods are
 * synchronized, since the server answers on several threads; endpoints that change a driver's
 * fields hold the State's lock (synchronized (state)) while they do.
 */
public final class State {

    public static final long OTP_LIFETIME_MS = 10 * 60_000L;
    /** How long a verified OTP lets the phone sign in or register. */
    public static final long VERIFIED_LIFETIME_MS = 10 * 60_000L;
    /** At most this many OTPs are sent to one phone within OTP_WINDOW_MS. */
    public static final int OTP_MAX_SENDS = 5;
    public static final long OTP_WINDOW_MS = 15 * 60_000L;

    /** A driver account. Fields are read by the endpoints to build the app's ModelLoginSignup. */
    public static final class Driver {
        public final String driverId;
        public final String phone;          // as the app sent it at registration, e.g. "91 9876543210"
        public String name, email, employeeId, fcmToken, driverVersion, image = "";
        public int deviceType;
        /** The app's driverIsActive: 1 while the account is enabled. */
        public int isActive = 1;
        /** Onboarding finished and approved; until then sign-in is refused (ActivityOTP's statusCode 1). */
        public boolean onboarded;
        public String isOnline = "0";
        /** null while the driver has no current car (the app's hasNoCurrentCar = 1). */
        public String currentCarId;
        public float walletBalance;

        // ---- profile and documents (DriverEditProfile, editDriverLicense) ----
        /** driver_extra_details.City_Of_Operation; "" until set. */
        public String city = "";
        /** driver_extra_images.ID_Or_Passport_Image; null until set (the app ticks the step on non-null). */
        public String idImage;
        /** yyyy-MM-dd or ""; driverGender 0 = not given, 1 male, 2 female, 3 other. */
        public String birthDate = "";
        public int gender;
        /** The driving licence: number, expiry (yyyy-MM-dd), photo names under the storage's "Driver/". */
        public String licenceNumber = "", licenceExpiry = "", licenceFront = "", licenceBack = "";
        /** The DOT licence (ActivityEditDotLicense). */
        public String dotNumber = "", dotExpiry = "", dotImage = "";
        /** An operator checked the documents ({@link State#checkDocuments}). */
        public boolean documentsChecked;
        /** The driver's cars, in the order they were added. */
        public final List<Car> cars = new ArrayList<>();

        // ---- online state, breaks, location ----
        /** When the driver went online (1 or 2) last, ms; 0 while offline. */
        public long onlineSince;
        /** Finished online periods as {start, end} ms. */
        public final List<long[]> onlineSessions = new ArrayList<>();
        /** On a break (isOnline "2") since, ms; 0 otherwise. */
        public long breakSince;
        /** Breaks taken on breakDay (yyyy-MM-dd). */
        public int breaksTaken;
        public String breakDay = "";
        /** Last known location, and when it came (0 = never). */
        public double lat, lng;
        public long locationAt;
        /** The zone whose queue (MQTT topic driver_queue_&lt;zoneId&gt;) the driver is in; "" = none. */
        public String zoneId = "";
        public long zoneSince;
        /**
         * Non-zero while a booking runs (the app's isBookingRunning: 1, 2 or 3): going offline,
         * changing or deleting the current car are refused. The booking endpoints set it.
         */
        public int bookingRunning;
        /** Finished trips, for the figures of the home screen. */
        public final List<Trip> trips = new ArrayList<>();

        // ---- settings (SettingsEndpoints) ----
        /** Takes a next booking while on a trip (the app's isOnBackToBack): 1 on, 0 off. */
        public int backToBack;
        /**
         * The duty settings: the services (as State.services names them) switched off, and the
         * car type ids taken per service; a service missing from dutyCarTypes takes the current
         * car's type.
         */
        public final Set<String> dutyOff = new HashSet<>();
        public final Map<String, List<String>> dutyCarTypes = new HashMap<>();
        /** The home addresses, and the id of the current one ("" = none). */
        public final List<HomeAddress> homeAddresses = new ArrayList<>();
        public String homeAddressId = "";

        Driver(String driverId, String phone) {
            this.driverId = driverId;
            this.phone = phone;
        }
    }

    /** A driver's car, as the app's Model.ModelVehicleList.Cars reads it (see VehicleEndpoints.carJson). */
    public static final class Car {
        public final String id;
        public String plate = "", typeId = "", brandId = "", modelId = "", year = "", colour = "";
        /** yyyy-MM-dd */
        public String registrationDate = "", registrationExpiry = "";
        public int seats;
        /** Photo names under the storage's "Cars/": the OR and CR papers, comma-separated lists of car and insurance photos. */
        public String orImage = "", crImage = "", vehicleImages = "", insuranceImages = "";
        /** Switched off by an operator. */
        public boolean disabled;

        Car(String id) {
            this.id = id;
        }

        /** Listed among the active cars: not switched off, and its registration has not expired. */
        public boolean active(LocalDate today) {
            if (disabled) return false;
            try {
                return registrationExpiry.isEmpty() || !LocalDate.parse(registrationExpiry).isBefore(today);
            } catch (RuntimeException e) {
                return true;
            }
        }
    }

    /** A driver's home address (the app's HomePlaceLocation). */
    public static final class HomeAddress {
        public final String id;
        public String address;
        public double lat, lng;

        HomeAddress(String id) {
            this.id = id;
        }
    }

    /** A finished trip of a driver: what the driver earned, the rider's rating (0 = none). */
    public record Trip(String bookingId, float earning, float rating, long completedAt) { }

    // ---- the vehicle catalogue (getVehicleBrands, getVehicleModel) ----

    /** A car type; queue = its drivers wait in the zone queue (driver_queue_&lt;zone&gt;) for bookings. */
    public record CarType(String id, String name, int grade, int seats, boolean queue, String icon) { }

    public record Brand(String id, String name) { }

    public record Model(String id, String brandId, String name) { }

    public final List<CarType> carTypes = List.of(
            new CarType("1", "Hatchback", 1, 4, true, "hatchback.png"),
            new CarType("2", "Sedan", 2, 4, true, "sedan.png"),
            new CarType("3", "SUV", 3, 6, true, "suv.png"),
            new CarType("4", "Premium", 4, 4, false, "premium.png"));
    public final List<Brand> brands = List.of(
            new Brand("1", "Maruti Suzuki"), new Brand("2", "Hyundai"), new Brand("3", "Toyota"), new Brand("4", "Honda"));
    public final List<Model> models = List.of(
            new Model("1", "1", "Swift"), new Model("2", "1", "Dzire"), new Model("3", "1", "Ertiga"),
            new Model("4", "2", "i20"), new Model("5", "2", "Aura"), new Model("6", "2", "Creta"),
            new Model("7", "3", "Etios"), new Model("8", "3", "Innova Crysta"), new Model("9", "3", "Camry"),
            new Model("10", "4", "Amaze"), new Model("11", "4", "City"));

    // ---- company settings the app reads from the sign-in reply and the dashboard ----

    public volatile String currencySymbol = "\u20b9";
    /** 0 = km, 1 = miles. */
    public volatile int distanceVariant;
    /** Free waiting at pickup, minutes. */
    public volatile int waitTimeMinutes = 5;
    /** A break lasts breakMinutes; at most breaksPerDay a day. */
    public volatile int breakMinutes = 15, breaksPerDay = 3;
    /** Trips start with the rider's OTP (isOtp). */
    public volatile int tripOtp = 1;
    public volatile float maxTransferAmount = 5000f;
    /**
     * The payment screen's cash (paymentOptions: 0 cash at the fare, 1 no cash, 2 cash of any
     * amount, an overpayment going to the rider's wallet), and whether a driver may end a running
     * trip early (driverCancelOnTrip 1).
     */
    public volatile int paymentOptions = 2, driverCancelOnTrip = 1;
    /** Drivers may take several restaurant orders at once (isAcceptMultipleOrders). */
    public volatile int acceptMultipleOrders;
    /** The company offers street pickups and package subscriptions (the drawer's menu rows for them). */
    public volatile boolean streetPickup, packageSubscription;
    /** Zones are cells of this many degrees of latitude and longitude. */
    public static final double ZONE_CELL_DEGREES = 0.01;
    /**
     * When true, sign-in also waits for an operator's {@link #checkDocuments}; when false (the
     * default) a driver is onboarded as soon as the documents ActivityRemainingSteps asks for are in.
     */
    public volatile boolean documentCheckRequired;

    // ---- settings: duty services, the address search, the help pages (SettingsEndpoints) ----

    /**
     * The services drivers take, named as the app's duty settings screen names them. Bookings of
     * the first (city rides) come through the zone queues.
     */
    public final List<String> services = List.of("City ride", "Outstation", "Rental", "Airport", "Restaurant", "Delivery");

    /** A place the address search (address/get, address/set) finds. */
    public record Place(String title, String address, double lat, double lng) { }

    public final List<Place> places = List.of(
            new Place("Indiranagar", "12th Main Rd, Indiranagar, Bengaluru 560038", 12.9719, 77.6412),
            new Place("Koramangala", "80 Feet Rd, Koramangala 4th Block, Bengaluru 560034", 12.9352, 77.6245),
            new Place("Whitefield", "ITPL Main Rd, Whitefield, Bengaluru 560066", 12.9698, 77.7500),
            new Place("Jayanagar", "11th Main Rd, Jayanagar 4th Block, Bengaluru 560011", 12.9250, 77.5838));

    /** The drivers' FAQ page (SettingsEndpoints serves it); tests may add entries. */
    public record Faq(String question, String answer) { }

    public final List<Faq> faq = new CopyOnWriteArrayList<>(List.of(
            new Faq("How do I go online?", "Set a current car, then turn on the switch at the top of the home screen."),
            new Faq("What are back-to-back rides?", "With them on, you get your next booking before the trip you are on ends.")));
    /** The paragraphs of the privacy policy page. */
    public final List<String> privacyPolicy = new CopyOnWriteArrayList<>(List.of(
            "We keep your name, phone, email, documents and cars to run your account.",
            "While you are online we keep your location to offer you bookings."));

    /** Every booking, the riders and the dispatch (Bookings). */
    public final Bookings bookings = new Bookings(this);

    private int nextHomeAddressId = 1;

    /** Adds an empty home address to the driver; the endpoint fills it in. */
    public synchronized HomeAddress addHomeAddress(Driver d) {
        HomeAddress a = new HomeAddress(String.valueOf(nextHomeAddressId++));
        d.homeAddresses.add(a);
        return a;
    }

    public synchronized HomeAddress homeAddress(Driver d, String id) {
        for (HomeAddress a : d.homeAddresses)
            if (a.id.equals(id)) return a;
        return null;
    }

    private record Otp(String code, long expiresAt) { }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Driver> driversByPhone = new HashMap<>();
    private final Map<String, Driver> driversByToken = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Otp> lastSent = new HashMap<>();
    private final Map<String, Deque<Long>> otpSends = new HashMap<>();
    private final Map<String, Long> verifiedUntil = new HashMap<>();
    private int nextDriverId = 1;
    private int nextCarId = 1;

    /**
     * The key of a phone: its digits, country code included. So "91 98765 43210", "+919876543210"
     * and "919876543210" are the same phone.
     */
    public static String phoneKey(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    // ---- drivers ----

    public synchronized Driver driver(String phone) {
        return driversByPhone.get(phoneKey(phone));
    }

    /** All drivers, in no particular order (a copy). */
    public synchronized List<Driver> drivers() {
        return new ArrayList<>(driversByPhone.values());
    }

    public synchronized Driver driverWithEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (Driver d : driversByPhone.values())
            if (email.trim().equalsIgnoreCase(d.email)) return d;
        return null;
    }

    public synchronized Driver driverWithEmployeeId(String employeeId) {
        if (employeeId == null || employeeId.isBlank()) return null;
        for (Driver d : driversByPhone.values())
            if (employeeId.trim().equals(d.employeeId)) return d;
        return null;
    }

    /** Creates a driver; null if the phone is taken. */
    public synchronized Driver addDriver(String phone, String name, String email) {
        String key = phoneKey(phone);
        if (key.isEmpty() || driversByPhone.containsKey(key)) return null;
        Driver d = new Driver(String.valueOf(nextDriverId++), phone.trim());
        d.name = name;
        d.email = email;
        driversByPhone.put(key, d);
        return d;
    }

    /** Marks the driver's onboarding as finished and approved, so that sign-in is allowed. */
    public synchronized boolean approve(String phone) {
        Driver d = driver(phone);
        if (d == null) return false;
        d.onboarded = true;
        return true;
    }

    // ---- tokens ----

    /** Issues a new random token for the driver; the driver's earlier tokens stop working. */
    public synchronized String issueToken(Driver d) {
        driversByToken.values().removeIf(x -> x == d);
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        driversByToken.put(token.toString(), d);
        return token.toString();
    }

    public synchronized Driver driverForToken(String token) {
        return token == null ? null : driversByToken.get(token);
    }

    public synchronized void revokeToken(String token) {
        driversByToken.remove(token);
    }

    // ---- OTPs ----

    /**
     * Makes a new random 4-digit OTP for the phone, replacing any earlier one, and "sends" the SMS.
     * Returns the SMS text, or null when the phone has had OTP_MAX_SENDS within OTP_WINDOW_MS.
     */
    public synchronized String sendOtp(String phone, String appHash) {
        String key = phoneKey(phone);
        long now = System.currentTimeMillis();
        Deque<Long> sends = otpSends.computeIfAbsent(key, k -> new ArrayDeque<>());
        while (!sends.isEmpty() && sends.peekFirst() < now - OTP_WINDOW_MS) sends.pollFirst();
        if (sends.size() >= OTP_MAX_SENDS) return null;
        sends.addLast(now);
        String code;
        do {
            code = String.format("%04d", random.nextInt(10_000));
        } while (lastSent.containsKey(key) && lastSent.get(key).code().equals(code)); // a resend brings a new code
        // The app reads the 4 characters after the ':' (ActivityOTP's SMS listener); the app's hash
        // on the last line is what the SMS Retriever needs to route the SMS to the app.
        String sms = "<#> Your verification code is: " + code
                + (appHash == null || appHash.isBlank() ? "" : "\n" + appHash.trim());
        Otp otp = new Otp(code, now + OTP_LIFETIME_MS);
        otps.put(key, otp);
        lastSent.put(key, otp);
        return sms;
    }

    /** Checks and uses up the phone's OTP; on success the phone may sign in or register for a while. */
    public synchronized boolean verifyOtp(String phone, String code) {
        String key = phoneKey(phone);
        Otp otp = otps.get(key);
        long now = System.currentTimeMillis();
        if (otp == null || otp.expiresAt < now || code == null || !otp.code.equals(code.trim())) return false;
        otps.remove(key);
        otpSends.remove(key);
        verifiedUntil.put(key, now + VERIFIED_LIFETIME_MS);
        return true;
    }

    /** Whether the phone verified an OTP recently; consume=true uses the verification up. */
    public synchronized boolean phoneVerified(String phone, boolean consume) {
        String key = phoneKey(phone);
        Long until = verifiedUntil.get(key);
        boolean ok = until != null && until >= System.currentTimeMillis();
        if (consume || !ok) verifiedUntil.remove(key);
        return ok;
    }

    /** The last OTP sent to the phone (still valid or not), or null. */
    public synchronized String lastOtp(String phone) {
        Otp otp = lastSent.get(phoneKey(phone));
        return otp == null ? null : otp.code;
    }


    // ---- time ----

    public static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    public static LocalDate today() {
        return LocalDate.now(zone());
    }

    /** Start of today in the server's time zone, ms. */
    static long startOfToday() {
        return today().atStartOfDay(zone()).toInstant().toEpochMilli();
    }

    // ---- cars ----

    /** Adds an empty car to the driver; the endpoint fills it in. */
    public synchronized Car addCar(Driver d) {
        Car c = new Car(String.valueOf(nextCarId++));
        d.cars.add(c);
        return c;
    }

    public synchronized Car car(Driver d, String carId) {
        if (carId == null) return null;
        for (Car c : d.cars)
            if (c.id.equals(carId.trim())) return c;
        return null;
    }

    public synchronized Car currentCar(Driver d) {
        return car(d, d.currentCarId);
    }

    /** The car with this plate (letters and digits compared, case ignored), of any driver; null if none. */
    public synchronized Car carWithPlate(String plate) {
        String key = plateKey(plate);
        if (key.isEmpty()) return null;
        for (Driver d : driversByPhone.values())
            for (Car c : d.cars)
                if (plateKey(c.plate).equals(key)) return c;
        return null;
    }

    static String plateKey(String plate) {
        return plate == null ? "" : plate.replaceAll("[^A-Za-z0-9]", "").toUpperCase();
    }

    public synchronized CarType carType(String id) {
        for (CarType t : carTypes)
            if (t.id.equals(id)) return t;
        return null;
    }

    public synchronized Brand brand(String id) {
        for (Brand b : brands)
            if (b.id.equals(id)) return b;
        return null;
    }

    public synchronized Model model(String id) {
        for (Model m : models)
            if (m.id.equals(id)) return m;
        return null;
    }

    // ---- onboarding ----

    /**
     * What ActivityRemainingSteps ticks, all in: the licence's front photo, a car (the first active
     * one, as the app reads index 0 of the active list) with its insurance, OR and CR photos, the
     * driver's photo and the city of operation. The passport is not among them, as in the app.
     */
    public synchronized boolean documentsComplete(Driver d) {
        if (d.licenceFront.isEmpty() || d.image == null || d.image.isEmpty() || d.city.isEmpty()) return false;
        LocalDate today = today();
        for (Car c : d.cars)
            if (c.active(today))
                return !c.insuranceImages.isEmpty() && !c.orImage.isEmpty() && !c.crImage.isEmpty();
        return false;
    }

    /** Called after each document change: the driver is onboarded once the documents are in (and checked, if required). */
    public synchronized void refreshOnboarded(Driver d) {
        if (!d.onboarded && documentsComplete(d) && (!documentCheckRequired || d.documentsChecked))
            d.onboarded = true;
    }

    /**
     * An operator's action: marks the driver's documents as checked, which onboards the driver.
     * False when the driver is unknown or the documents are not all in.
     */
    public synchronized boolean checkDocuments(String phone) {
        Driver d = driver(phone);
        if (d == null || !documentsComplete(d)) return false;
        d.documentsChecked = true;
        d.onboarded = true;
        d.isActive = 1;
        return true;
    }

    // ---- online state and zones ----

    /**
     * Records the driver's new online state, "0" offline, "1" online, "2" on a break, keeping the
     * online periods (a break counts as online time) and the break count of the day.
     */
    public synchronized void setOnline(Driver d, String status, long now) {
        boolean wasOnline = !"0".equals(d.isOnline);
        boolean online = !"0".equals(status);
        if (!wasOnline && online) d.onlineSince = now;
        if (wasOnline && !online && d.onlineSince > 0) {
            d.onlineSessions.add(new long[]{d.onlineSince, now});
            d.onlineSince = 0;
        }
        if ("2".equals(status) && !"2".equals(d.isOnline)) {
            String day = today().toString();
            if (!day.equals(d.breakDay)) {
                d.breakDay = day;
                d.breaksTaken = 0;
            }
            d.breaksTaken++;
            d.breakSince = now;
        }
        if (!"2".equals(status)) d.breakSince = 0;
        d.isOnline = status;
    }

    /** Breaks the driver may still take today. */
    public synchronized int breaksLeft(Driver d) {
        int taken = today().toString().equals(d.breakDay) ? d.breaksTaken : 0;
        return Math.max(0, breaksPerDay - taken);
    }

    /** The zone of a place: the grid cell of ZONE_CELL_DEGREES holding it, as a number. */
    public static String zoneOf(double lat, double lng) {
        long row = (long) Math.floor((lat + 90) / ZONE_CELL_DEGREES);
        long col = (long) Math.floor((lng + 180) / ZONE_CELL_DEGREES);
        long cols = (long) Math.ceil(360 / ZONE_CELL_DEGREES);
        return String.valueOf(row * cols + col + 1);
    }

    /**
     * The zone queue the driver belongs in now: the zone of the last location while online (or on
     * a break) with a current car whose type waits in zone queues, taking city rides and running no
     * booking; "" otherwise.
     */
    public synchronized String zoneFor(Driver d) {
        if ("0".equals(d.isOnline) || d.locationAt == 0 || d.bookingRunning != 0) return "";
        Car car = currentCar(d);
        CarType type = car == null ? null : carType(car.typeId);
        if (type == null || !type.queue || d.dutyOff.contains(services.get(0))) return "";
        return zoneOf(d.lat, d.lng);
    }

    /** Moves the driver to the queue zoneFor gives; returns the zone left ("" = none). */
    public synchronized String updateZone(Driver d, long now) {
        String old = d.zoneId;
        String zone = zoneFor(d);
        if (!zone.equals(old)) {
            d.zoneId = zone;
            d.zoneSince = now;
        }
        return old;
    }

    /** The drivers in a zone's queue, longest waiting first. */
    public synchronized List<Driver> queue(String zoneId) {
        List<Driver> list = new ArrayList<>();
        if (zoneId == null || zoneId.isEmpty()) return list;
        for (Driver d : driversByPhone.values())
            if (zoneId.equals(d.zoneId)) list.add(d);
        list.sort(Comparator.comparingLong((Driver d) -> d.zoneSince).thenComparing(d -> d.driverId));
        return list;
    }

    // ---- the figures of the home screen ----

    /** Records a finished trip (the booking endpoints call this; tests may too). */
    public synchronized Trip addTrip(Driver d, String bookingId, float earning, float rating, long completedAt) {
        Trip t = new Trip(bookingId, earning, rating, completedAt);
        d.trips.add(t);
        return t;
    }

    public synchronized float todayEarnings(Driver d) {
        long from = startOfToday();
        float sum = 0;
        for (Trip t : d.trips)
            if (t.completedAt() >= from) sum += t.earning();
        return Math.round(sum * 100) / 100f;
    }

    public synchronized int totalJobs(Driver d) {
        return d.trips.size();
    }

    /** Average of the rated trips, one decimal; 0 when none is rated. */
    public synchronized float averageRating(Driver d) {
        float sum = 0;
        int n = 0;
        for (Trip t : d.trips)
            if (t.rating() > 0) {
                sum += t.rating();
                n++;
            }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10f;
    }

    /** Minutes online (breaks included) since the start of today. */
    public synchronized int onlineMinutesToday(Driver d, long now) {
        long from = startOfToday(), ms = 0;
        for (long[] s : d.onlineSessions) ms += Math.max(0, s[1] - Math.max(s[0], from));
        if (d.onlineSince > 0) ms += Math.max(0, now - Math.max(d.onlineSince, from));
        return (int) (ms / 60_000);
    }

    /** A time in the server's zone as the app's "yyyy-MM-dd HH:mm:ss". */
    public static String dateTime(long ms) {
        return Instant.ofEpochMilli(ms).atZone(zone()).toLocalDateTime()
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
