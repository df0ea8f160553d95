// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file is its in-memory state.
package backend;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Everything the replacement backend remembers, in memory only: drivers keyed by phone, the
 * tokens issued at sign-in, and the OTPs sent by SMS. All methods are synchronized, since the
 * server answers on several threads.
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

        Driver(String driverId, String phone) {
            this.driverId = driverId;
            this.phone = phone;
        }
    }

    private record Otp(String code, String sms, long expiresAt) { }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Driver> driversByPhone = new HashMap<>();
    private final Map<String, Driver> driversByToken = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Otp> lastSent = new HashMap<>();
    private final Map<String, Deque<Long>> otpSends = new HashMap<>();
    private final Map<String, Long> verifiedUntil = new HashMap<>();
    private int nextDriverId = 1;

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
        String code = String.format("%04d", random.nextInt(10_000));
        // The app reads the 4 characters after the ':' (ActivityOTP's SMS listener); the app's hash
        // on the last line is what the SMS Retriever needs to route the SMS to the app.
        String sms = "<#> Your verification code is: " + code
                + (appHash == null || appHash.isBlank() ? "" : "\n" + appHash.trim());
        Otp otp = new Otp(code, sms, now + OTP_LIFETIME_MS);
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

    /** The whole text of the last SMS sent to the phone, or null. */
    public synchronized String lastSms(String phone) {
        Otp otp = lastSent.get(phoneKey(phone));
        return otp == null ? null : otp.sms;
    }
}
