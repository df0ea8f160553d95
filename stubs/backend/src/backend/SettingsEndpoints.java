// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the endpoints of the settings
// screens: back-to-back rides, the duty settings, the home addresses with the address search, and
// the FAQ and privacy policy pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * The ApiInterface methods backToBackRide, getPreferences, setPreferences, getHomeAddress,
 * setHomeAddress, deleteHomeAddress, saveHomeAddress, autoCompleteApi and setAddressApiCall (all
 * token-routed), and the pages "driver-faq" and "privacy-policy". Answers are computed from the
 * State and the request; the token names the driver.
 */
final class SettingsEndpoints {

    /** statusCodes the app's callers branch on (ActivityDutySettings, ActivityHomeAddress, ActivityAddHomePlace). */
    static final int NO_CAR = 1, BOOKING_RUNNING = 1, NO_SUCH_ADDRESS = 2, NO_SUCH_PLACE = 1;

    /** setPreferences' keys per service, in the order of State.services: the on/off flag, the car type ids. */
    static final String[][] DUTY_KEYS = {
            {"cityRide", "driverPreferences"}, {"outStation", "driverPreferencesOutStation"},
            {"rental", "driverPreferencesRental"}, {"airport", "driverPreferencesAirport"},
            {"restaurant", "driverPreferencesRestaurant"}, {"delivery", "driverPreferencesDelivery"}};

    private SettingsEndpoints() { }

    static void register(Backend b) {
        State s = b.state();
        b.route("driver/back/to/back/set", r -> backToBack(s, r));
        b.route("driver/preferences/get", r -> preferences(s, r));
        b.route("driver/preferences/set", r -> setPreferences(s, r));
        b.route("driver/go/home/addresses/get", r -> homeAddresses(s, r));
        b.route("driver/go/home/addresses/set", r -> chooseHomeAddress(s, r));
        b.route("driver/go/home/addresses/remove", r -> removeHomeAddress(s, r));
        b.route("driver/go/home/addresses/save", r -> saveHomeAddress(s, r));
        b.route("address/get", r -> searchPlaces(s, r));
        b.route("address/set", r -> place(s, r));
        b.page("driver-faq", SettingsEndpoints::faqPage);
        b.page("privacy-policy", SettingsEndpoints::privacyPage);
    }

    /**
     * isOnBackToBack and homeLocation, the current home address: an object in the dashboard, its
     * JSON text in the sign-in reply (as ModelLoginSignup keeps it).
     */
    static void driverSettingsInto(JsonObject o, State s, State.Driver d, boolean homeAsText) {
        synchronized (s) {
            o.addProperty("isOnBackToBack", d.backToBack);
            State.HomeAddress home = s.homeAddress(d, d.homeAddressId);
            if (home == null) return;
            if (homeAsText) o.addProperty("homeLocation", homeAddressJson(d, home).toString());
            else o.add("homeLocation", homeAddressJson(d, home));
        }
    }

    // ---- back-to-back rides ----

    /** driver/back/to/back/set {status 1 on | 0 off}: refused (SHOW_MESSAGE) while a booking runs. */
    static JsonObject backToBack(State s, Backend.Request r) {
        int status = r.integer("status", -1);
        if (status != 0 && status != 1) return fail(SHOW_MESSAGE, "Unknown back-to-back status");
        synchronized (s) {
            State.Driver d = r.driver();
            if (d.bookingRunning != 0)
                return fail(SHOW_MESSAGE, "You cannot change back-to-back rides while a booking is running");
            d.backToBack = status;
            return ok(status == 1 ? "Back-to-back rides are on" : "Back-to-back rides are off");
        }
    }

    // ---- duty settings ----

    /**
     * driver/preferences/get: per service, whether the driver takes it and the car types offered,
     * those of the current car's grade or lower, each checked when taken (as
     * ModelDutySettings.PreferenceData reads them); statusCode 1 without a current car.
     */
    static JsonObject preferences(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            State.CarType own = currentType(s, d);
            if (own == null) return fail(NO_CAR, "You have no current car");
            JsonArray data = new JsonArray();
            for (String service : s.services) {
                List<String> taken = d.dutyCarTypes.getOrDefault(service, List.of(own.id()));
                JsonArray cars = new JsonArray();
                for (State.CarType t : s.carTypes) {
                    if (t.grade() > own.grade()) continue;
                    JsonObject car = new JsonObject();
                    car.addProperty("carType", t.name());
                    car.addProperty("carTypeId", t.id());
                    car.addProperty("carSideIcon", t.icon());
                    car.addProperty("carGrade", t.grade());
                    car.addProperty("checked", taken.contains(t.id()));
                    cars.add(car);
                }
                JsonObject e = new JsonObject();
                e.addProperty("service", service);
                e.addProperty("isOn", d.dutyOff.contains(service) ? 0 : 1);
                e.add("cars", cars);
                data.add(e);
            }
            JsonObject o = ok("Duty settings");
            o.addProperty("zoneId", d.zoneId);
            o.add("preferenceData", data);
            return o;
        }
    }

    /**
     * driver/preferences/set {cityRide, outStation, rental, airport, restaurant, delivery (1 on |
     * 0 off), driverPreferences..., the car type ids per service}: a service on needs a car type,
     * of the current car's grade or lower. Refused while a booking runs (statusCode 1). City rides
     * come through the zone queue, so the reply moves it: driverCarQueueZoneOrNot 1 = leave the
     * queue of zoneId, 0 = be in the queue of zoneId ("" = none).
     */
    static JsonObject setPreferences(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            if (d.bookingRunning != 0)
                return fail(BOOKING_RUNNING, "You cannot change duty settings while a booking is running");
            State.CarType own = currentType(s, d);
            if (own == null) return fail(SHOW_MESSAGE, "You have no current car");
            Set<String> off = new HashSet<>(d.dutyOff);
            Map<String, List<String>> types = new HashMap<>(d.dutyCarTypes);
            for (int i = 0; i < DUTY_KEYS.length; i++) {
                String service = s.services.get(i);
                if (!r.has(DUTY_KEYS[i][0])) continue;
                if (r.integer(DUTY_KEYS[i][0], 0) != 1) {
                    off.add(service);
                    continue;
                }
                List<String> ids = ids(r.body().get(DUTY_KEYS[i][1]));
                if (ids.isEmpty()) return fail(SHOW_MESSAGE, "Choose a car type for " + service);
                for (String id : ids) {
                    State.CarType t = s.carType(id);
                    if (t == null || t.grade() > own.grade())
                        return fail(SHOW_MESSAGE, "Your car cannot take " + (t == null ? "these" : t.name()) + " bookings");
                }
                off.remove(service);
                types.put(service, ids);
            }
            d.dutyOff.clear();
            d.dutyOff.addAll(off);
            d.dutyCarTypes.clear();
            d.dutyCarTypes.putAll(types);
            String old = s.updateZone(d, System.currentTimeMillis());
            boolean left = !old.isEmpty() && d.zoneId.isEmpty();
            JsonObject o = ok("Duty settings saved");
            o.addProperty("driverCarQueueZoneOrNot", left ? 1 : 0);
            o.addProperty("zoneId", left ? old : d.zoneId);
            return o;
        }
    }

    static State.CarType currentType(State s, State.Driver d) {
        State.Car car = s.currentCar(d);
        return car == null ? null : s.carType(car.typeId);
    }

    /** The strings of a JSON array, trimmed, each once. */
    static List<String> ids(JsonElement e) {
        Set<String> ids = new LinkedHashSet<>();
        if (e != null && e.isJsonArray())
            for (JsonElement x : e.getAsJsonArray())
                if (x.isJsonPrimitive() && !x.getAsString().isBlank()) ids.add(x.getAsString().trim());
        return new ArrayList<>(ids);
    }

    // ---- home addresses ----

    /** The app's HomePlaceLocation; while a booking runs addresses can't change (enableAccess 0). */
    static JsonObject homeAddressJson(State.Driver d, State.HomeAddress a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("address", a.address);
        o.addProperty("enableAccess", d.bookingRunning == 0 ? 1 : 0);
        o.addProperty("lat", a.lat);
        o.addProperty("long", a.lng);
        return o;
    }

    /** driver/go/home/addresses/get: data = the addresses, currentHomeAddress = the chosen one (absent if none). */
    static JsonObject homeAddresses(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            JsonArray data = new JsonArray();
            for (State.HomeAddress a : d.homeAddresses) data.add(homeAddressJson(d, a));
            JsonObject o = ok("Home addresses");
            o.add("data", data);
            State.HomeAddress current = s.homeAddress(d, d.homeAddressId);
            if (current != null) o.add("currentHomeAddress", homeAddressJson(d, current));
            return o;
        }
    }

    /**
     * Why a change to the driver's addresses is refused: a booking runs (statusCode 1), or id
     * (null = none) is none of them (2); null when it is allowed.
     */
    static JsonObject refusal(State s, State.Driver d, String id) {
        if (d.bookingRunning != 0)
            return fail(BOOKING_RUNNING, "You cannot change home addresses while a booking is running");
        if (id != null && s.homeAddress(d, id) == null) return fail(NO_SUCH_ADDRESS, "No such home address");
        return null;
    }

    /** driver/go/home/addresses/set {id}: makes it the current home address. */
    static JsonObject chooseHomeAddress(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            JsonObject refused = refusal(s, d, r.str("id"));
            if (refused != null) return refused;
            d.homeAddressId = r.str("id");
            return ok("Home address chosen");
        }
    }

    /** driver/go/home/addresses/remove {id}: removing the current one leaves none current. */
    static JsonObject removeHomeAddress(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            String id = r.str("id");
            JsonObject refused = refusal(s, d, id);
            if (refused != null) return refused;
            d.homeAddresses.remove(s.homeAddress(d, id));
            if (d.homeAddressId.equals(id)) d.homeAddressId = "";
            return ok("Home address removed");
        }
    }

    /**
     * driver/go/home/addresses/save {id (to edit), address, lat, long}: adds or edits; the first
     * address a driver adds becomes the current one.
     */
    static JsonObject saveHomeAddress(State s, Backend.Request r) {
        String id = r.str("id"), address = r.str("address");
        double lat = r.number("lat", Double.NaN), lng = r.number("long", Double.NaN);
        synchronized (s) {
            State.Driver d = r.driver();
            JsonObject refused = refusal(s, d, id.isEmpty() ? null : id);
            if (refused != null) return refused;
            if (address.isEmpty() || !DriverEndpoints.onGlobe(lat, lng))
                return fail(SHOW_MESSAGE, "Choose the place of the home address");
            State.HomeAddress a = id.isEmpty() ? s.addHomeAddress(d) : s.homeAddress(d, id);
            a.address = address;
            a.lat = lat;
            a.lng = lng;
            if (d.homeAddressId.isEmpty()) d.homeAddressId = a.id;
            return ok("Home address saved");
        }
    }

    // ---- the address search ----

    /** address/get {address}: the places whose title or address holds the text (case ignored). */
    static JsonObject searchPlaces(State s, Backend.Request r) {
        String text = r.str("address").toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (State.Place p : s.places) {
            if (text.isEmpty() || !(p.title() + " " + p.address()).toLowerCase(Locale.ROOT).contains(text)) continue;
            JsonObject e = new JsonObject();
            e.addProperty("title", p.title());
            e.addProperty("address", p.address());
            data.add(e);
        }
        JsonObject o = ok("Places");
        o.add("data", data);
        return o;
    }

    /** address/set {title, address}: the place's address and coordinates (PlacePickerDetail). */
    static JsonObject place(State s, Backend.Request r) {
        for (State.Place p : s.places) {
            if (!p.title().equals(r.str("title")) && !p.address().equals(r.str("address"))) continue;
            JsonObject o = ok("Place");
            o.addProperty("address", p.address());
            o.addProperty("lat", p.lat());
            o.addProperty("long", p.lng());
            return o;
        }
        return fail(NO_SUCH_PLACE, "No such place");
    }

    // ---- pages ----

    static String faqPage(State s) {
        StringBuilder body = new StringBuilder();
        for (State.Faq f : s.faq)
            body.append("<h2>").append(html(f.question())).append("</h2>\n<p>").append(html(f.answer())).append("</p>\n");
        return page("Driver FAQ", body);
    }

    static String privacyPage(State s) {
        StringBuilder body = new StringBuilder();
        for (String paragraph : s.privacyPolicy) body.append("<p>").append(html(paragraph)).append("</p>\n");
        return page("Privacy policy", body);
    }

    static String page(String title, CharSequence body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head>\n<body><h1>" + title + "</h1>\n" + body + "</body></html>\n";
    }

    static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
