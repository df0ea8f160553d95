// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the endpoints of the driver's
// documents and vehicles: the licences, the car list, the vehicle catalogue, saving a car and its
// papers, the current car and deleting a car.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;
import static backend.DriverEndpoints.date;

/**
 * The ApiInterface methods fetchDriverLicense, editDriverLicense, getDriverCars,
 * getVehicleBrands, getVehicleModel, saveVehicle, setCurrentCar and deleteDriverCar, all
 * token-routed. Photo names are those the app uploads under "Driver/" and "Cars/" in the storage.
 */
final class VehicleEndpoints {

    /** editDriverLicense: the number belongs to another driver (LicenceNumberAlreadyExist). */
    static final int LICENCE_TAKEN = 1;
    /** saveVehicle: the plate belongs to another car (addCarError1). */
    static final int PLATE_TAKEN = 1;
    /** setCurrentCar, as FragmentActiveCars reads them: no such car, can't change now, already current. */
    static final int NO_CAR = 1, CANT_CHANGE = 2, ALREADY_CURRENT = 3;
    /** getDriverCars pages hold this many cars (the app stops paging on a shorter page). */
    static final int PAGE = 10;

    private VehicleEndpoints() { }

    static void register(Backend b) {
        State s = b.state();
        b.route("driver/license/get", r -> fetchLicence(s, r));
        b.route("driver/license/edit", r -> editLicence(s, r));
        b.route("driver/vehicle/get", r -> cars(s, r));
        b.route("driver/vehicle/brand/get", r -> brands(s, r));
        b.route("driver/vehicle/model/get", r -> models(s, r));
        b.route("driver/vehicle/save", r -> saveVehicle(s, r));
        b.route("driver/vehicle/set", r -> setCurrentCar(s, r));
        b.route("driver/vehicle/delete", r -> deleteCar(s, r));
    }

    // ---- licences ----

    /**
     * driver/license/get: driverLicenseData = [the driver's record] with the licence, the DOT
     * licence, the photo, the city (driver_extra_details) and, once given, the ID or passport
     * photo (driver_extra_images), as Model.ModelFetchLicenseDetails reads them. Expiry dates are
     * "yyyy-MM-dd 00:00:00", which both readers parse (FragmentAddLicenseImage with
     * "yyyy-MM-dd hh:mm:ss", ActivityEditLicense with "yyyy-MM-dd").
     */
    static JsonObject fetchLicence(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            JsonObject l = new JsonObject();
            l.addProperty("driverLicenseNumber", d.licenceNumber);
            l.addProperty("driverLicenceFront", d.licenceFront);
            l.addProperty("driverLicenceBack", d.licenceBack);
            l.addProperty("driverLicenseExpiryDate", d.licenceExpiry.isEmpty() ? "" : d.licenceExpiry + " 00:00:00");
            l.addProperty("driverLicenseDOTNumber", d.dotNumber);
            l.addProperty("driverLicenseDOTImage", d.dotImage);
            l.addProperty("driverLicenseDOTExpiryDate", d.dotExpiry);
            l.addProperty("driverImage", d.image);
            JsonObject details = new JsonObject();
            details.addProperty("City_Of_Operation", d.city);
            l.add("driver_extra_details", details);
            if (d.idImage != null) {
                JsonObject images = new JsonObject();
                images.addProperty("ID_Or_Passport_Image", d.idImage);
                l.add("driver_extra_images", images);
            }
            JsonArray list = new JsonArray();
            list.add(l);
            JsonObject o = ok("Licence");
            o.add("driverLicenseData", list);
            return o;
        }
    }

    /**
     * driver/license/edit: either the driving licence {driverLicenseNumber,
     * driverLicenseExpiryDate (yyyy-MM-dd), driverLicenceFront?, driverLicenceBack?} or the DOT
     * licence {driverLicenseDOTNumber, driverLicenseDOTExpiryDate (see shownDate), driverLicenseDOTImage?}. A photo
     * left out keeps the one held; both licence photos must be held after the change. A number of
     * another driver is LICENCE_TAKEN; other refusals are SHOW_MESSAGE.
     */
    static JsonObject editLicence(State s, Backend.Request r) {
        boolean regular = r.has("driverLicenseNumber") || r.has("driverLicenseExpiryDate")
                || r.has("driverLicenceFront") || r.has("driverLicenceBack");
        boolean dot = r.has("driverLicenseDOTNumber") || r.has("driverLicenseDOTExpiryDate") || r.has("driverLicenseDOTImage");
        if (!regular && !dot) return fail(SHOW_MESSAGE, "Nothing to save");
        synchronized (s) {
            State.Driver d = r.driver();
            String number = r.str("driverLicenseNumber"), front = d.licenceFront, back = d.licenceBack;
            LocalDate expiry = null;
            if (regular) {
                if (number.isEmpty()) return fail(SHOW_MESSAGE, "Enter the licence number");
                expiry = date(r.str("driverLicenseExpiryDate"));
                if (expiry == null) return fail(SHOW_MESSAGE, "Select the licence expiry date");
                if (expiry.isBefore(State.today())) return fail(SHOW_MESSAGE, "This licence has expired");
                if (r.has("driverLicenceFront")) front = r.str("driverLicenceFront");
                if (r.has("driverLicenceBack")) back = r.str("driverLicenceBack");
                if (front.isEmpty() || "null".equals(front)) return fail(SHOW_MESSAGE, "Upload the front photo of the licence");
                if (back.isEmpty() || "null".equals(back)) return fail(SHOW_MESSAGE, "Upload the back photo of the licence");
                State.Driver other = driverWithLicence(s, number);
                if (other != null && other != d) return fail(LICENCE_TAKEN, "This licence number already exists");
            }
            String dotNumber = r.str("driverLicenseDOTNumber"), dotImage = d.dotImage;
            LocalDate dotExpiry = null;
            if (dot) {
                if (dotNumber.isEmpty()) return fail(SHOW_MESSAGE, "Enter the DOT licence number");
                dotExpiry = shownDate(r.str("driverLicenseDOTExpiryDate"));
                if (dotExpiry == null) return fail(SHOW_MESSAGE, "Select the DOT licence expiry date");
                if (dotExpiry.isBefore(State.today())) return fail(SHOW_MESSAGE, "This DOT licence has expired");
                if (r.has("driverLicenseDOTImage")) dotImage = r.str("driverLicenseDOTImage");
                if ("null".equals(dotImage)) return fail(SHOW_MESSAGE, "Upload the photo of the DOT licence");
            }
            if (regular) {
                d.licenceNumber = number;
                d.licenceExpiry = expiry.toString();
                d.licenceFront = front;
                d.licenceBack = back;
            }
            if (dot) {
                d.dotNumber = dotNumber;
                d.dotExpiry = dotExpiry.toString();
                d.dotImage = dotImage;
            }
            s.refreshOnboarded(d);
            return ok("The licence was saved");
        }
    }

    /**
     * A date yyyy-MM-dd, or as ActivityEditDotLicense shows (and sends back) a date it was given,
     * "15 Mar 2027"; null if neither.
     */
    static LocalDate shownDate(String text) {
        LocalDate date = date(text);
        if (date != null) return date;
        try {
            return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static State.Driver driverWithLicence(State s, String number) {
        String key = State.plateKey(number);
        for (State.Driver d : s.drivers())
            if (!key.isEmpty() && State.plateKey(d.licenceNumber).equals(key)) return d;
        return null;
    }

    // ---- the car list ----

    /**
     * driver/vehicle/get {isActive 1|0 (absent: all), isLike? (searched in plate, brand, model,
     * type and colour), offset}: a page of PAGE cars, oldest first, as Model.ModelVehicleList reads it.
     */
    static JsonObject cars(State s, Backend.Request r) {
        int isActive = r.has("isActive") ? r.integer("isActive", -1) : -1;
        String like = r.str("isLike").toLowerCase(Locale.ROOT);
        int offset = Math.max(0, r.integer("offset", 0));
        synchronized (s) {
            State.Driver d = r.driver();
            LocalDate today = State.today();
            List<State.Car> found = new ArrayList<>();
            for (State.Car c : d.cars) {
                if (isActive == 1 && !c.active(today) || isActive == 0 && c.active(today)) continue;
                if (!like.isEmpty() && !searchText(s, c).contains(like)) continue;
                found.add(c);
            }
            JsonArray page = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + PAGE; i++) page.add(carJson(s, d, found.get(i)));
            JsonObject o = ok(found.isEmpty() ? "No vehicles found" : "Vehicles");
            o.add("cars", page);
            return o;
        }
    }

    private static String searchText(State s, State.Car c) {
        State.Brand brand = s.brand(c.brandId);
        State.Model model = s.model(c.modelId);
        State.CarType type = s.carType(c.typeId);
        return String.join(" ", c.plate, brand == null ? "" : brand.name(), model == null ? "" : model.name(),
                type == null ? "" : type.name(), c.colour, c.year).toLowerCase(Locale.ROOT);
    }

    /** A car as Model.ModelVehicleList.Cars reads it. */
    static JsonObject carJson(State s, State.Driver d, State.Car c) {
        State.Brand brand = s.brand(c.brandId);
        State.Model model = s.model(c.modelId);
        State.CarType type = s.carType(c.typeId);
        JsonObject o = new JsonObject();
        o.addProperty("dcarsId", c.id);
        o.addProperty("dcarsLicensePlate", c.plate);
        o.addProperty("dcarsCarType", c.typeId);
        o.addProperty("dcarsCarTypeName", type == null ? "" : type.name());
        o.addProperty("carGrade", type == null ? 0 : type.grade());
        o.addProperty("carSideIcon", type == null ? "" : type.icon());
        o.addProperty("dcarsSeatingCapacity", String.valueOf(c.seats));
        o.addProperty("dcarsCurrentCarFlag", c.id.equals(d.currentCarId) ? 1 : 0);
        o.addProperty("dcarsColor", c.colour);
        o.addProperty("dcarsCarYear", c.year);
        o.addProperty("dcarsRegistrationDate", c.registrationDate);
        o.addProperty("dcarsRegistrationExpiryDate", c.registrationExpiry);
        o.addProperty("dcarsVehicleImages", c.vehicleImages);
        o.addProperty("dcarsInsuranceImages", c.insuranceImages);
        o.addProperty("dcarsORImage", c.orImage);
        o.addProperty("dcarsCRImage", c.crImage);
        o.addProperty("vehicleBrandId", c.brandId);
        o.addProperty("vehicleBrandName", brand == null ? "" : brand.name());
        o.addProperty("vehicleModelId", c.modelId);
        o.addProperty("vehicleModelName", model == null ? "" : model.name());
        return o;
    }

    // ---- the catalogue ----

    /** driver/vehicle/brand/get: the brands and car types (Model.ModelgetVehicleBrands). */
    static JsonObject brands(State s, Backend.Request r) {
        JsonArray brands = new JsonArray(), types = new JsonArray();
        for (State.Brand b : s.brands) {
            JsonObject o = new JsonObject();
            o.addProperty("vehicleBrandId", b.id());
            o.addProperty("vehicleBrandName", b.name());
            brands.add(o);
        }
        for (State.CarType t : s.carTypes) {
            JsonObject o = new JsonObject();
            o.addProperty("carTypeId", t.id());
            o.addProperty("carType", t.name());
            o.addProperty("carGrade", t.grade());
            o.addProperty("carSeatCapacity", t.seats());
            types.add(o);
        }
        JsonObject o = ok("Brands");
        o.add("vehicleBrand", brands);
        o.add("vehicleType", types);
        return o;
    }

    /** driver/vehicle/model/get {brandId}: the brand's models (Model.ModelGetVehicleModel). */
    static JsonObject models(State s, Backend.Request r) {
        State.Brand brand = s.brand(r.str("brandId"));
        if (brand == null) return fail(SHOW_MESSAGE, "Choose a brand");
        JsonArray models = new JsonArray();
        for (State.Model m : s.models)
            if (m.brandId().equals(brand.id())) {
                JsonObject o = new JsonObject();
                o.addProperty("vehicleModelId", m.id());
                o.addProperty("vehicleModelName", m.name());
                models.add(o);
            }
        JsonObject o = ok("Models");
        o.add("vehicleModel", models);
        return o;
    }

    // ---- saving a car ----

    /**
     * driver/vehicle/save {status "Add"|"Edit", vehicleId (Edit), licensePlate, carType, carBrand,
     * carModel, carYear, carColor, seatingCapacity, registrationDate, registrationExpiryDate
     * (yyyy-MM-dd), and the papers carsORImage?, carsCRImage?, carsVehicleImages?,
     * carsInsuranceImages? (comma-separated)}. Add needs every field; Edit changes the fields that
     * are given and not empty. Names (carBrandName, carModelName, carName) and carGrade come from
     * the catalogue, not the body. The first car becomes the current car. A plate of another car
     * is PLATE_TAKEN; other refusals are SHOW_MESSAGE.
     */
    static JsonObject saveVehicle(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            String mode = r.str("status");
            boolean edit = "Edit".equalsIgnoreCase(mode) || mode.isEmpty() && !r.str("vehicleId").isEmpty();
            State.Car car = edit ? s.car(d, r.str("vehicleId")) : null;
            if (edit && car == null) return fail(SHOW_MESSAGE, "This car was not found");

            String plate = r.str("licensePlate"), typeId = r.str("carType"), brandId = r.str("carBrand"),
                    modelId = r.str("carModel"), year = r.str("carYear"), colour = r.str("carColor"),
                    seats = r.str("seatingCapacity"), registered = r.str("registrationDate"),
                    expires = r.str("registrationExpiryDate");
            if (!edit) {
                if (plate.isEmpty()) return fail(SHOW_MESSAGE, "Enter the licence plate");
                if (brandId.isEmpty()) return fail(SHOW_MESSAGE, "Choose the brand");
                if (modelId.isEmpty()) return fail(SHOW_MESSAGE, "Choose the model");
                if (typeId.isEmpty()) return fail(SHOW_MESSAGE, "Choose the car type");
                if (year.isEmpty()) return fail(SHOW_MESSAGE, "Choose the year");
                if (colour.isEmpty()) return fail(SHOW_MESSAGE, "Choose the colour");
                if (registered.isEmpty()) return fail(SHOW_MESSAGE, "Select the registration date");
                if (expires.isEmpty()) return fail(SHOW_MESSAGE, "Select the registration expiry date");
            }
            if (!typeId.isEmpty() && s.carType(typeId) == null) return fail(SHOW_MESSAGE, "Choose the car type");
            if (!brandId.isEmpty() && s.brand(brandId) == null) return fail(SHOW_MESSAGE, "Choose the brand");
            String brandOfModel = !brandId.isEmpty() ? brandId : car == null ? "" : car.brandId;
            if (!modelId.isEmpty()) {
                State.Model model = s.model(modelId);
                if (model == null || !model.brandId().equals(brandOfModel)) return fail(SHOW_MESSAGE, "Choose a model of this brand");
            } else if (!brandId.isEmpty() && car != null && !brandId.equals(car.brandId)) {
                return fail(SHOW_MESSAGE, "Choose the model");
            }
            int thisYear = State.today().getYear();
            if (!year.isEmpty() && (!year.matches("\\d{4}") || Integer.parseInt(year) < 1980 || Integer.parseInt(year) > thisYear + 1))
                return fail(SHOW_MESSAGE, "Choose the year");
            State.CarType type = s.carType(!typeId.isEmpty() ? typeId : car == null ? "" : car.typeId);
            int seatCount = car == null ? type.seats() : car.seats;
            if (!seats.isEmpty()) {
                try {
                    seatCount = Integer.parseInt(seats);
                } catch (NumberFormatException e) {
                    seatCount = -1;
                }
                if (seatCount < 1 || seatCount > type.seats())
                    return fail(SHOW_MESSAGE, "A " + type.name() + " seats 1 to " + type.seats());
            } else if (!typeId.isEmpty()) {
                seatCount = Math.min(seatCount, type.seats());
            }
            LocalDate regDate = registered.isEmpty() ? car == null ? null : date(car.registrationDate) : date(registered);
            LocalDate expDate = expires.isEmpty() ? car == null ? null : date(car.registrationExpiry) : date(expires);
            if (!registered.isEmpty() && (regDate == null || regDate.isAfter(State.today())))
                return fail(SHOW_MESSAGE, "Select the registration date");
            if (!expires.isEmpty() && expDate == null) return fail(SHOW_MESSAGE, "Select the registration expiry date");
            if (regDate != null && expDate != null && !expDate.isAfter(regDate))
                return fail(SHOW_MESSAGE, "The registration must expire after it was issued");
            String or = photo(r, "carsORImage"), cr = photo(r, "carsCRImage");
            String pictures = photos(r, "carsVehicleImages"), insurance = photos(r, "carsInsuranceImages");
            if ("".equals(or) || "".equals(cr) || "".equals(pictures) || "".equals(insurance))
                return fail(SHOW_MESSAGE, "Upload the photos first");
            if (!plate.isEmpty()) {
                State.Car other = s.carWithPlate(plate);
                if (other != null && other != car) return fail(PLATE_TAKEN, "This licence plate is already registered");
            }

            boolean added = car == null;
            if (added) car = s.addCar(d);
            if (!plate.isEmpty()) car.plate = plate.toUpperCase(Locale.ROOT);
            if (!typeId.isEmpty()) car.typeId = typeId;
            if (!brandId.isEmpty()) car.brandId = brandId;
            if (!modelId.isEmpty()) car.modelId = modelId;
            if (!year.isEmpty()) car.year = year;
            if (!colour.isEmpty()) car.colour = colour;
            car.seats = seatCount;
            if (regDate != null) car.registrationDate = regDate.toString();
            if (expDate != null) car.registrationExpiry = expDate.toString();
            if (or != null) car.orImage = or;
            if (cr != null) car.crImage = cr;
            if (pictures != null) car.vehicleImages = pictures;
            if (insurance != null) car.insuranceImages = insurance;
            if (d.currentCarId == null || s.currentCar(d) == null) d.currentCarId = car.id;
            s.refreshOnboarded(d);
            return ok(added ? "The car was added" : "The car was saved");
        }
    }

    /** A photo name under key: null when absent, "" when empty or "null" (a photo the app lost). */
    private static String photo(Backend.Request r, String key) {
        if (!r.has(key)) return null;
        String name = r.str(key);
        return "null".equals(name) ? "" : name;
    }

    /** A comma-separated list of photo names under key, trimmed: null when absent, "" when any is empty. */
    private static String photos(Backend.Request r, String key) {
        if (!r.has(key)) return null;
        List<String> names = new ArrayList<>();
        for (String name : r.str(key).split(",", -1)) {
            name = name.trim();
            if (name.isEmpty() || "null".equals(name)) return "";
            names.add(name);
        }
        return String.join(",", names);
    }

    // ---- the current car, deleting ----

    /**
     * driver/vehicle/set {carId, location [lat, lng], carGrade}: makes the car the current one.
     * NO_CAR: not the driver's car; CANT_CHANGE: a booking runs, or the car is not active;
     * ALREADY_CURRENT. The reply (Model.ModelDutySettings) tells FragmentActiveCars what to do with
     * the zone queue topic: driverCarQueueZoneOrNot 0 = subscribe zoneId (the car's type waits in
     * the queue of the driver's zone), 1 = unsubscribe zoneId (it does not); zoneId "" when the
     * driver is offline.
     */
    static JsonObject setCurrentCar(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            State.Car car = s.car(d, r.str("carId"));
            if (car == null) return fail(NO_CAR, "This car was not found");
            if (car.id.equals(d.currentCarId)) return fail(ALREADY_CURRENT, "This is already the current car");
            if (d.bookingRunning != 0) return fail(CANT_CHANGE, "The car can't be changed while a booking is running");
            if (!car.active(State.today())) return fail(CANT_CHANGE, "This car is not active");
            long now = System.currentTimeMillis();
            if (d.locationAt == 0 && r.body().has("location") && r.body().get("location").isJsonArray()
                    && r.body().getAsJsonArray("location").size() == 2) {
                try {
                    double lat = r.body().getAsJsonArray("location").get(0).getAsDouble();
                    double lng = r.body().getAsJsonArray("location").get(1).getAsDouble();
                    if (DriverEndpoints.onGlobe(lat, lng)) {
                        d.lat = lat;
                        d.lng = lng;
                        d.locationAt = now;
                    }
                } catch (RuntimeException ignored) {
                    // not numbers: the location is left as it was
                }
            }
            d.currentCarId = car.id;
            String old = s.updateZone(d, now);
            JsonObject o = ok("The current car was changed");
            if (!d.zoneId.isEmpty()) {
                o.addProperty("zoneId", d.zoneId);
                o.addProperty("driverCarQueueZoneOrNot", 0);
            } else {
                o.addProperty("zoneId", old);
                o.addProperty("driverCarQueueZoneOrNot", old.isEmpty() ? 0 : 1);
            }
            return o;
        }
    }

    /** driver/vehicle/delete {carId}: removes one of the driver's cars, not the current one. Refusals are SHOW_MESSAGE. */
    static JsonObject deleteCar(State s, Backend.Request r) {
        synchronized (s) {
            State.Driver d = r.driver();
            State.Car car = s.car(d, r.str("carId"));
            if (car == null) return fail(SHOW_MESSAGE, "This car was not found");
            if (car.id.equals(d.currentCarId))
                return fail(SHOW_MESSAGE, "The current car can't be deleted. Choose another current car first");
            d.cars.remove(car);
            return ok("The car was deleted");
        }
    }
}
