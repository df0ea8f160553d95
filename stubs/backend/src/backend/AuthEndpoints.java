// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds its sign-in and sign-up endpoints.
package backend;

import com.google.gson.JsonObject;

import java.time.ZoneId;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * Signing in, signing up and out: the ApiInterface methods sendRequestOtp, verifyOtp,
 * checkMobileExists, driverLogin, driverRegister (all open) and driverLogout (token needed). Every
 * body is the JSON object the app's callers build (ActivityOTP, FragmentSignUp).
 */
final class AuthEndpoints {

    /** statusCode the app's callers branch on (FragmentSignUp, ActivityOTP). */
    static final int OTP_LIMIT = 1, NOT_ACTIVE = 1, WRONG_OTP = 1;
    static final int EMAIL_TAKEN = 1, MOBILE_FREE = 2, EMPLOYEE_ID_TAKEN = 3;

    private AuthEndpoints() { }

    static void register(Backend b) {
        State s = b.state();
        b.open("sms/send", r -> sendOtp(b, s, r));
        b.open("sms/verify", r -> verifyOtp(s, r));
        b.open("driver/check/auth/exist", r -> checkMobileExists(s, r));
        b.open("driver/login", r -> login(s, r));
        b.open("driver/registration", r -> registerDriver(s, r));
        b.route("driver/logout", r -> logout(s, r));
    }

    /** sms/send {mobileNumber, uniqueId, salt, hasKey, userType}: a new OTP by SMS. */
    static JsonObject sendOtp(Backend b, State s, Backend.Request r) {
        String phone = r.str("mobileNumber");
        if (State.phoneKey(phone).length() < 7)
            return fail(SHOW_MESSAGE, "Enter the mobile number with its country code");
        String sms = s.sendOtp(phone, r.str("hasKey"));
        if (sms == null)
            return fail(OTP_LIMIT, "Too many OTPs were sent to this number. Try again later");
        b.log("SMS to " + phone + ": " + sms);
        return ok("The OTP was sent to " + phone);
    }

    /** sms/verify {mobileNumber, otp}: checks the phone's last OTP; it can be used once. */
    static JsonObject verifyOtp(State s, Backend.Request r) {
        String phone = r.str("mobileNumber");
        if (State.phoneKey(phone).isEmpty()) return fail(SHOW_MESSAGE, "The mobile number is missing");
        if (r.str("otp").isEmpty()) return fail(WRONG_OTP, "Enter the OTP");
        if (!s.verifyOtp(phone, r.str("otp"))) return fail(WRONG_OTP, "The OTP is wrong or has expired");
        return ok("The mobile number is verified");
    }

    /**
     * driver/check/auth/exist {driverPhone, driverEmail, employeeId}: status true when the phone
     * is registered; otherwise statusCode 1 = email taken, 3 = employee id taken, 2 = all free.
     */
    static JsonObject checkMobileExists(State s, Backend.Request r) {
        String phone = r.str("driverPhone");
        if (State.phoneKey(phone).length() < 7)
            return fail(SHOW_MESSAGE, "Enter the mobile number with its country code");
        if (s.driver(phone) != null) return ok("This mobile number is already registered");
        if (s.driverWithEmail(r.str("driverEmail")) != null)
            return fail(EMAIL_TAKEN, "This email is already registered");
        if (s.driverWithEmployeeId(r.str("employeeId")) != null)
            return fail(EMPLOYEE_ID_TAKEN, "This employee id is already registered");
        return fail(MOBILE_FREE, "This mobile number is not registered");
    }

    /**
     * driver/login {mobileNumber, driverVersion, deviceType}, after sms/verify for that phone: the
     * driver with a new token. A driver whose onboarding is not finished and approved gets
     * statusCode 1, which ActivityOTP answers with its dialog and ActivityAuthentication.
     */
    static JsonObject login(State s, Backend.Request r) {
        String phone = r.str("mobileNumber");
        if (State.phoneKey(phone).isEmpty()) return fail(SHOW_MESSAGE, "The mobile number is missing");
        if (!s.phoneVerified(phone, false))
            return fail(SHOW_MESSAGE, "Verify the mobile number with an OTP first");
        State.Driver d = s.driver(phone);
        if (d == null)
            return fail(SHOW_MESSAGE, "No driver is registered with this mobile number. Sign up first");
        if (d.isActive != 1 || !d.onboarded)
            return fail(NOT_ACTIVE, "Your account is not active yet");
        s.phoneVerified(phone, true);
        d.driverVersion = r.str("driverVersion");
        d.deviceType = r.integer("deviceType", d.deviceType);
        return driverJson(s, d, s.issueToken(d), "Signed in");
    }

    /**
     * driver/registration {driverName, mobileNumber, driverEmail, employeeId, deviceType,
     * driverVersion, fcm}, after sms/verify for that phone: creates the driver (active, onboarding
     * not finished) and signs it in.
     */
    static JsonObject registerDriver(State s, Backend.Request r) {
        String name = r.str("driverName"), phone = r.str("mobileNumber"), email = r.str("driverEmail");
        if (name.isEmpty()) return fail(SHOW_MESSAGE, "Enter the full name");
        if (State.phoneKey(phone).length() < 7)
            return fail(SHOW_MESSAGE, "Enter the mobile number with its country code");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(SHOW_MESSAGE, "Enter a valid email");
        if (!s.phoneVerified(phone, false))
            return fail(SHOW_MESSAGE, "Verify the mobile number with an OTP first");
        if (s.driverWithEmail(email) != null) return fail(SHOW_MESSAGE, "This email is already registered");
        String employeeId = r.str("employeeId");
        if (s.driverWithEmployeeId(employeeId) != null)
            return fail(SHOW_MESSAGE, "This employee id is already registered");
        State.Driver d = s.addDriver(phone, name, email);
        if (d == null) return fail(SHOW_MESSAGE, "This mobile number is already registered. Sign in");
        s.phoneVerified(phone, true);
        d.employeeId = employeeId;
        d.fcmToken = r.str("fcm");
        d.driverVersion = r.str("driverVersion");
        d.deviceType = r.integer("deviceType", 0);
        return driverJson(s, d, s.issueToken(d), "Registered");
    }

    /** driver/logout (token needed): the token stops working and the driver goes offline. */
    static JsonObject logout(State s, Backend.Request r) {
        s.revokeToken(r.token());
        synchronized (s) {
            long now = System.currentTimeMillis();
            s.setOnline(r.driver(), "0", now);
            s.updateZone(r.driver(), now);
        }
        return ok("Signed out");
    }

    /**
     * The driver as the app's Model.RoomDatabase.ModelLoginSignup reads it (Gson field names), with
     * the home screen's figures and the company settings (DriverEndpoints.loginFiguresInto).
     */
    static JsonObject driverJson(State s, State.Driver d, String token, String message) {
        JsonObject o = ok(message);
        o.addProperty("driverId", d.driverId);
        o.addProperty("driverName", d.name);
        o.addProperty("driverEmail", d.email);
        o.addProperty("driverPhone", d.phone);
        o.addProperty("driverImage", d.image);
        o.addProperty("employeeId", d.employeeId);
        o.addProperty("jwtToken", token);
        o.addProperty("driverIsActive", d.isActive);
        o.addProperty("isDriverOnline", d.isOnline);
        o.addProperty("walletBalance", d.walletBalance);
        o.addProperty("hasNoCurrentCar", d.currentCarId == null ? 1 : 0);
        if (d.currentCarId != null) o.addProperty("driverCurrentCarId", d.currentCarId);
        o.addProperty("isDriverManageCar", 1);
        o.addProperty("isDriverSetCurrentCar", 1);
        int space = d.phone.indexOf(' ');
        o.addProperty("countryCode", space > 0 ? State.phoneKey(d.phone.substring(0, space)) : "");
        o.addProperty("timeZone", ZoneId.systemDefault().getId());
        DriverEndpoints.loginFiguresInto(o, s, d);
        return o;
    }
}
