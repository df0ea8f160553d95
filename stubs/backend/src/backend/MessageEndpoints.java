// Stands in for the company's backend (the REST server behind Networking/Api's base URL):
// a small working replacement for this machine. This file holds the chats with riders, restaurants
// and the dispatcher, the driver's notifications, the crash reports, and the server's messages to a
// driver that the other side (a rider, a restaurant, the dispatcher, an operator) brings about.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static backend.Backend.SHOW_MESSAGE;
import static backend.Backend.fail;
import static backend.Backend.ok;

/**
 * The ApiInterface methods getUserChatDriver, getDriverChat, getRestaurantDriverChat,
 * sendUserMessage, sendRestaurantChat, sendDispatcherChat, getNotifications and
 * getNotificationUserChat (token-routed), and CrashApi (open: it carries no token). The chats are
 * kept here, per backend ({@link #of}); a message of the other side is recorded and sent to the
 * driver as a server message with the status flag NotificationReceiver handles (30 dispatcher,
 * 31 rider, 47 restaurant).
 */
public final class MessageEndpoints {

    /** Messages in one page of a chat or of the notifications. */
    public static final int PAGE = 10;
    /** The chats: with a rider about a booking, with a restaurant branch about an order, with the dispatcher. */
    public static final String USER = "user", RESTAURANT = "restaurant", DISPATCHER = "dispatcher";

    /**
     * One chat message. peerId is the rider's userId, the branch's restBranchId or "" for the
     * dispatcher; bookingId the booking (rider) or dBookId (restaurant); peerName the rider's
     * name, the restaurant's admin or the dispatcher who wrote.
     */
    public record Message(String driverId, String chat, String peerId, String peerName, String bookingId,
                          boolean fromDriver, String text, long at) { }

    /** A crash report the app sent: driverId, type (the app's role), the report's text. */
    public record CrashReport(String driverId, String type, String text, long at) { }

    private static final Map<State, MessageEndpoints> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private final Backend b;
    private final List<Message> messages = new ArrayList<>();
    private final List<CrashReport> crashes = new ArrayList<>();

    private MessageEndpoints(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        MessageEndpoints m = new MessageEndpoints(b);
        INSTANCES.put(b.state(), m);
        b.route("driver/getUserChatDriver", m::userChat);
        b.route("driver/getDriverChat", m::dispatcherChat);
        b.route("driver/getRestaurantChatDriver", m::restaurantChat);
        b.route("driver/sendUserMessage", m::sendToUser);
        b.route("driver/sendRestaurantMessage", m::sendToRestaurant);
        b.route("driver/send/dispatcher/message", m::sendToDispatcher);
        b.route("get/notification", m::notifications);
        b.route("driver/notification/user", m::userMessages);
        b.open("microservices/analytics/crash", m::crash);
    }

    /** The messages side of a running backend. */
    public static MessageEndpoints of(Backend b) {
        return INSTANCES.get(b.state());
    }

    /** The driver's messages of one chat, oldest first (a copy). */
    public synchronized List<Message> messages(State.Driver d, String chat) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages)
            if (m.driverId.equals(d.driverId) && m.chat.equals(chat)) list.add(m);
        return list;
    }

    /** The crash reports received, oldest first (a copy). */
    public synchronized List<CrashReport> crashReports() {
        return new ArrayList<>(crashes);
    }

    private synchronized Message add(State.Driver d, String chat, String peerId, String peerName, String bookingId,
                                     boolean fromDriver, String text) {
        Message m = new Message(d.driverId, chat, peerId, peerName, bookingId, fromDriver, text, System.currentTimeMillis());
        messages.add(m);
        return m;
    }

    // ---- the other side writes (a rider's app, a restaurant's panel, the dispatcher's desk) ----

    /** The booking's rider writes to its driver: flag 31. */
    public void userSays(Bookings.Booking booking, String text) {
        State.Driver d = b.state().bookings.driverById(booking.driverId);
        Message m = add(d, USER, booking.rider.userId(), booking.rider.name(), booking.bookingId, false, text);
        JsonObject o = message("31", m);
        o.addProperty("bookingId", booking.bookingId);
        o.addProperty("userId", booking.rider.userId());
        o.addProperty("userName", booking.rider.name());
        b.notify(d, o);
    }

    /** The restaurant branch's admin writes to the driver of the order: flag 47. */
    public void restaurantSays(Bookings.Booking order, String adminName, String text) {
        State.Driver d = b.state().bookings.driverById(order.driverId);
        Message m = add(d, RESTAURANT, order.restaurantBranchId, adminName, order.dBookId, false, text);
        JsonObject o = message("47", m);
        o.addProperty("dBookId", order.dBookId);
        o.addProperty("restBranchId", order.restaurantBranchId);
        o.addProperty("restBranchName", order.restaurantBranchName);
        o.addProperty("restAdminUserName", adminName);
        b.notify(d, o);
    }

    /** The dispatcher writes to the driver: flag 30. */
    public void dispatcherSays(State.Driver d, String dispatcherName, String text) {
        Message m = add(d, DISPATCHER, "", dispatcherName, "", false, text);
        JsonObject o = message("30", m);
        o.addProperty("dispatcherName", dispatcherName);
        b.notify(d, o);
    }

    // ---- an operator's actions that the driver is told of ----

    /** Asks whether the driver is still there to take bookings: flag 46 (ActivityDialogDriverAvailable). */
    public void askAvailability(State.Driver d) {
        JsonObject o = new JsonObject();
        o.addProperty("statusFlag", "46");
        o.addProperty("message", "Are you available?");
        b.notify(d, o);
    }

    /** Activates (flag 22) or deactivates (flag 11, which also takes the driver offline) the account. */
    public void setAccountActive(State.Driver d, boolean active) {
        State s = b.state();
        synchronized (s) {
            d.isActive = active ? 1 : 0;
            if (!active) {
                s.setOnline(d, "0", System.currentTimeMillis());
                s.updateZone(d, System.currentTimeMillis());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("statusFlag", active ? "22" : "11");
        o.addProperty("message", active ? "Your account is active" : "Your account is inactive");
        b.notify(d, o);
    }

    /** An admin credits (amount &gt; 0, flag 52) or debits (flag 53) the driver's wallet. */
    public void adminWallet(State.Driver d, float amount) {
        float balance = MoneyEndpoints.of(b).credit(d, MoneyEndpoints.MONEY_ADDED, amount, null);
        JsonObject details = new JsonObject();
        details.addProperty("amount", Math.abs(amount));
        details.addProperty("currentBalance", balance);
        JsonObject o = new JsonObject();
        o.addProperty("statusFlag", amount > 0 ? "52" : "53");
        o.addProperty("message", amount > 0 ? "Your wallet was credited" : "Your wallet was debited");
        o.add("driverDetails", details);
        b.notify(d, o);
    }

    /**
     * An operator approves (flag 60) or rejects (flag 61) the driver's car. A rejected car is
     * switched off; when it was the current car the driver has none and goes offline.
     */
    public void reviewCar(State.Driver d, State.Car car, boolean approved) {
        State s = b.state();
        JsonObject o = new JsonObject();
        synchronized (s) {
            car.disabled = !approved;
            if (!approved && car.id.equals(d.currentCarId)) {
                d.currentCarId = null;
                s.setOnline(d, "0", System.currentTimeMillis());
                s.updateZone(d, System.currentTimeMillis());
            }
            State.Car current = s.currentCar(d);
            State.CarType type = current == null ? null : s.carType(current.typeId);
            o.addProperty("hasNoCurrentCar", current == null ? 1 : 0);
            o.addProperty("currentCarGrade", type == null ? 0 : type.grade());
            if (type != null) {
                o.addProperty("carTypeId", type.id());
                o.addProperty("carTypeName", type.name());
            }
        }
        o.addProperty("statusFlag", approved ? "60" : "61");
        o.addProperty("message", "Your car " + car.plate + (approved ? " is approved" : " is rejected"));
        b.notify(d, o);
    }

    /** The rider cancels the booking: it ends cancelled by the rider; its driver is told (flag 8) and back in a zone queue. */
    public void riderCancels(Bookings.Booking booking) {
        State s = b.state();
        JsonObject o = new JsonObject();
        State.Driver d;
        synchronized (s) {
            d = s.bookings.driverById(booking.driverId);
            s.bookings.finish(booking, Bookings.CANCELLED_BY_RIDER);
            queueInto(o, s, d);
        }
        o.addProperty("statusFlag", "8");
        o.addProperty("message", "The rider cancelled the booking");
        o.addProperty("bookingId", booking.bookingId);
        b.notify(d, o);
    }

    /**
     * The dispatcher takes the booking back from its driver: it is unassigned again (not to be
     * offered to that driver), who is told (flag 17) and back in a zone queue.
     */
    public void dispatcherCancels(Bookings.Booking booking) {
        State s = b.state();
        JsonObject o = new JsonObject();
        State.Driver d;
        synchronized (s) {
            d = s.bookings.driverById(booking.driverId);
            booking.status = Bookings.UNASSIGNED;
            booking.driverId = null;
            booking.declinedBy.add(d.driverId);
            s.bookings.refreshRunning(d);
            queueInto(o, s, d);
        }
        o.addProperty("statusFlag", "17");
        o.addProperty("message", "The dispatcher cancelled the booking");
        o.addProperty("bookingId", booking.bookingId);
        b.notify(d, o);
    }

    /** The driver's zone queue now, as the cancel messages carry it (isQueueZone, zoneId, driverQueue). */
    private static void queueInto(JsonObject o, State s, State.Driver d) {
        s.updateZone(d, System.currentTimeMillis());
        o.addProperty("isQueueZone", d.zoneId.isEmpty() ? 0 : 1);
        o.addProperty("zoneId", d.zoneId);
        o.add("driverQueue", DriverEndpoints.queueJson(s, d.zoneId));
    }

    private static JsonObject message(String flag, Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("statusFlag", flag);
        o.addProperty("message", m.text);
        o.addProperty("time", State.dateTime(m.at));
        return o;
    }

    // ---- the history of a chat ----

    /** driver/getUserChatDriver {bookingId, offset}: the chat about the driver's booking, newest first; sendBy 1 driver, 2 rider. */
    JsonObject userChat(Backend.Request r) {
        Bookings.Booking booking = booking(r, r.str("bookingId"));
        if (booking == null) return fail(SHOW_MESSAGE, "This booking is not yours");
        return page(r, USER, m -> m.bookingId.equals(booking.bookingId), (m, o) -> {
            o.addProperty("sendBy", m.fromDriver ? 1 : 2);
            o.addProperty("createdAt", State.dateTime(m.at));
        }, null);
    }

    /** driver/getDriverChat {offset}: the chat with the dispatcher, newest first; sendBy 2 driver, 3 dispatcher. */
    JsonObject dispatcherChat(Backend.Request r) {
        return page(r, DISPATCHER, m -> true, (m, o) -> {
            o.addProperty("sendBy", m.fromDriver ? 2 : 3);
            o.addProperty("created_at_server_time", State.dateTime(m.at));
            if (!m.fromDriver) o.addProperty("dispatcherName", m.peerName);
        }, null);
    }

    /**
     * driver/getRestaurantChatDriver {restBranchId, dBookId, limit, offset}: the chat about the
     * driver's order with its branch, newest first; sendBy 1 driver, 2 restaurant; restBranchName.
     */
    JsonObject restaurantChat(Backend.Request r) {
        Bookings.Booking order = booking(r, r.str("dBookId"));
        if (order == null || !order.restaurantBranchId.equals(r.str("restBranchId"))) return fail(SHOW_MESSAGE, "This order is not yours");
        return page(r, RESTAURANT, m -> m.bookingId.equals(order.dBookId), (m, o) -> {
            o.addProperty("sendBy", m.fromDriver ? 1 : 2);
            o.addProperty("created_at_server_time", State.dateTime(m.at));
            if (!m.fromDriver) o.addProperty("restAdminUserName", m.peerName);
        }, order.restaurantBranchName);
    }

    /** The booking (by bookingId or dBookId) when it is the driver's, else null. */
    private Bookings.Booking booking(Backend.Request r, String id) {
        synchronized (b.state()) {
            Bookings.Booking booking = id.isEmpty() ? null : b.state().bookings.get(id);
            return booking != null && r.driver().driverId.equals(booking.driverId) ? booking : null;
        }
    }

    private interface Filter { boolean test(Message m); }

    private interface Fields { void put(Message m, JsonObject o); }

    /** One page (offset = messages skipped, limit or PAGE of them) of the driver's chat, newest first. */
    private synchronized JsonObject page(Backend.Request r, String chat, Filter filter, Fields fields, String branchName) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages)
            if (m.driverId.equals(r.driver().driverId) && m.chat.equals(chat) && filter.test(m)) list.add(0, m);
        int offset = Math.max(0, r.integer("offset", 0)), limit = Math.max(1, r.integer("limit", PAGE));
        JsonArray data = new JsonArray();
        for (int i = offset; i < list.size() && i < offset + limit; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("message", list.get(i).text);
            fields.put(list.get(i), o);
            data.add(o);
        }
        JsonObject reply = ok("Chat");
        if (branchName != null) reply.addProperty("restBranchName", branchName);
        reply.add("data", data);
        return reply;
    }

    // ---- the driver writes ----

    /** driver/sendUserMessage {userId, userName, bookingId, message}: to the rider of the driver's booking. */
    JsonObject sendToUser(Backend.Request r) {
        String text = r.str("message");
        if (text.isEmpty()) return fail(SHOW_MESSAGE, "Type a message");
        Bookings.Booking booking = booking(r, r.str("bookingId"));
        if (booking == null || !booking.rider.userId().equals(r.str("userId"))) return fail(SHOW_MESSAGE, "This booking is not yours");
        add(r.driver(), USER, booking.rider.userId(), booking.rider.name(), booking.bookingId, true, text);
        return ok("Message sent");
    }

    /** driver/sendRestaurantMessage {dBookId, restBranchId, message, driverImage, driverMobileNumber}: to the branch of the driver's order. */
    JsonObject sendToRestaurant(Backend.Request r) {
        String text = r.str("message");
        if (text.isEmpty()) return fail(SHOW_MESSAGE, "Type a message");
        Bookings.Booking order = booking(r, r.str("dBookId"));
        if (order == null || !order.restaurantBranchId.equals(r.str("restBranchId"))) return fail(SHOW_MESSAGE, "This order is not yours");
        add(r.driver(), RESTAURANT, order.restaurantBranchId, "", order.dBookId, true, text);
        return ok("Message sent");
    }

    /** driver/send/dispatcher/message {message, driverImage, driverMobileNumber}. */
    JsonObject sendToDispatcher(Backend.Request r) {
        String text = r.str("message");
        if (text.isEmpty()) return fail(SHOW_MESSAGE, "Type a message");
        add(r.driver(), DISPATCHER, "", "", "", true, text);
        return ok("Message sent");
    }

    // ---- notifications: the riders who wrote, and what they wrote ----

    /**
     * get/notification {offset}: the riders who wrote to the driver, the latest writer first, a
     * page of PAGE from offset: userId, userName, userImage, date (their last message).
     */
    synchronized JsonObject notifications(Backend.Request r) {
        Map<String, Message> last = new LinkedHashMap<>();
        for (Message m : messages)
            if (m.driverId.equals(r.driver().driverId) && m.chat.equals(USER) && !m.fromDriver) {
                last.remove(m.peerId);
                last.put(m.peerId, m);
            }
        List<Message> writers = new ArrayList<>(last.values());
        Collections.reverse(writers);
        int offset = Math.max(0, r.integer("offset", 0));
        JsonArray data = new JsonArray();
        for (int i = offset; i < writers.size() && i < offset + PAGE; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("userId", writers.get(i).peerId);
            o.addProperty("userName", writers.get(i).peerName);
            o.addProperty("userImage", "");
            o.addProperty("date", State.dateTime(writers.get(i).at));
            data.add(o);
        }
        JsonObject reply = ok("Notifications");
        reply.add("data", data);
        return reply;
    }

    /** driver/notification/user {userId, offset}: the driver's messages with the rider, oldest first, a page of PAGE from offset. */
    synchronized JsonObject userMessages(Backend.Request r) {
        String userId = r.str("userId");
        if (userId.isEmpty()) return fail(SHOW_MESSAGE, "No rider given");
        List<Message> list = new ArrayList<>();
        for (Message m : messages)
            if (m.driverId.equals(r.driver().driverId) && m.chat.equals(USER) && m.peerId.equals(userId)) list.add(m);
        int offset = Math.max(0, r.integer("offset", 0));
        JsonArray data = new JsonArray();
        for (int i = offset; i < list.size() && i < offset + PAGE; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("message", list.get(i).text);
            o.addProperty("sendBy", list.get(i).fromDriver ? 1 : 2);
            o.addProperty("createdAt", State.dateTime(list.get(i).at));
            data.add(o);
        }
        JsonObject reply = ok("Chat");
        reply.add("data", data);
        return reply;
    }

    // ---- crash reports ----

    /** microservices/analytics/crash {companyId, type, msg, driverId} (no token): keeps the report. */
    synchronized JsonObject crash(Backend.Request r) {
        String text = r.str("msg");
        if (text.isEmpty()) return fail(SHOW_MESSAGE, "The report is empty");
        crashes.add(new CrashReport(r.str("driverId"), r.str("type"), text, System.currentTimeMillis()));
        return ok("Crash report saved");
    }
}
