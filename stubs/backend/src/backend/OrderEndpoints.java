// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the endpoints of the
// ongoing-orders screen (Fragment.RestBookingFragment) that no other screen calls: the late-arrival
// reasons and the return of a restaurant order.
package backend;

import com.google.gson.JsonObject;

import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * The ApiInterface methods getArrivedReason and ReturnOrderAPI (token-routed: the token names the
 * driver), over the shared store State.bookings.
 */
final class OrderEndpoints {

    /** Not a running booking of this driver; the step does not fit the booking's status; no reason given. */
    static final int NOT_YOURS = 1, WRONG_STEP = 2, NO_REASON = 3;

    private OrderEndpoints() { }

    static void register(Backend b) {
        State s = b.state();
        b.route("driver/add/arrived/reason", r -> arrivedReason(s, r));
        b.route("order/return/reason", r -> returnOrder(s, r));
    }

    /**
     * driver/add/arrived/reason {bookingId, and one of driverArrivedRestaurantReason (late at the
     * restaurant, status 3), waitingAtRestaurant (waited long at the restaurant, 7),
     * driverArrivedCustomerReason (late at the customer, 8)}: keeps the driver's reason on the
     * booking, which the upcoming list then gives back.
     */
    static JsonObject arrivedReason(State s, Backend.Request r) {
        synchronized (s) {
            Bookings.Booking b = runningBooking(s, r);
            if (b == null) return fail(NOT_YOURS, "This booking is not running for you");
            String[] fields = {"driverArrivedRestaurantReason", "waitingAtRestaurant", "driverArrivedCustomerReason"};
            int[] steps = {Bookings.ACCEPTED, Bookings.ARRIVED, Bookings.ON_TRIP};
            for (int i = 0; i < fields.length; i++) {
                if (!r.has(fields[i])) continue;
                String reason = r.str(fields[i]);
                if (reason.isEmpty()) return fail(NO_REASON, "Give a reason");
                if (b.status != steps[i]) return fail(WRONG_STEP, "This booking is past that step");
                if (i == 0) b.driverArrivedRestaurantReason = reason;
                else if (i == 1) b.waitingAtRestaurant = reason;
                else b.driverArrivedCustomerReason = reason;
                return ok("The reason is saved");
            }
            return fail(NO_REASON, "Give a reason");
        }
    }

    /**
     * order/return/reason {bookingId, reason}: a restaurant order on its way
     * to the customer (status 8) goes back: it ends cancelled by the driver as a returned order
     * (isReturnOrder 1) with the reason, and the driver is free again.
     */
    static JsonObject returnOrder(State s, Backend.Request r) {
        long now = System.currentTimeMillis();
        synchronized (s) {
            Bookings.Booking b = runningBooking(s, r);
            if (b == null) return fail(NOT_YOURS, "This booking is not running for you");
            if (b.kind != Bookings.Kind.RESTAURANT || b.status != Bookings.ON_TRIP)
                return fail(WRONG_STEP, "Only an order on its way to the customer can be returned");
            String reason = r.str("reason");
            if (reason.isEmpty()) return fail(NO_REASON, "Give a reason");
            b.isReturnOrder = 1;
            b.reason = reason;
            s.bookings.finish(b, Bookings.CANCELLED_BY_DRIVER);
            s.updateZone(r.driver(), now);
            return ok("The order is returned");
        }
    }

    private static Bookings.Booking runningBooking(State s, Backend.Request r) {
        Bookings.Booking b = s.bookings.get(r.str("bookingId"));
        return b != null && b.running() && r.driver().driverId.equals(b.driverId) ? b : null;
    }
}
