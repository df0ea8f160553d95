// Stands in for Razorpay, the billing service the app pays wallet top-ups and subscriptions through
// (Networking/Api.RazorPay, base URL setting razorpay.url; the Checkout SDK's payment page). A plain
// stand-in: it creates orders and answers for them, and no order is ever paid by itself. Only test
// code can pay one, through pay(orderId); nothing in the app, the backend or the start calls it.
package razorpay;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The orders API as the app and a merchant's server call it:
 * <ul>
 * <li>POST /v1/orders {amount (subunits), currency, receipt, notes}, with Basic authorization:
 * a new order, status "created", amount_paid 0. No authorization: 401; a bad amount: 400.</li>
 * <li>GET /v1/orders/{id}: the order; GET /v1/orders/{id}/payments: its payments.</li>
 * <li>GET /v1/payments/{id}: a payment (status "captured"), 404 when unknown.</li>
 * </ul>
 * Errors are {"error": {"code", "description"}}, as Razorpay writes them.
 */
public final class RazorpayStub {

    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private int nextId = 1;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "razorpay-stub");
        t.setDaemon(true);
        return t;
    });

    private RazorpayStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
    public static RazorpayStub start(int port) throws IOException {
        RazorpayStub r = new RazorpayStub(port);
        r.server.start();
        return r;
    }

    /** The base URL for the razorpay.url setting, e.g. http://127.0.0.1:8090/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The orders created so far, oldest first (copies). */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) list.add(o.deepCopy());
        return list;
    }

    /**
     * Test code only: the rider of the payment page pays the order in full. Returns the new
     * payment's id, or null when the order is unknown or already paid.
     */
    public synchronized String pay(String orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null || "paid".equals(order.get("status").getAsString())) return null;
        String id = "pay_" + nextId++;
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("entity", "payment");
        p.addProperty("amount", order.get("amount").getAsLong());
        p.addProperty("currency", order.get("currency").getAsString());
        p.addProperty("status", "captured");
        p.addProperty("order_id", orderId);
        p.add("notes", order.get("notes").deepCopy());
        p.addProperty("created_at", System.currentTimeMillis() / 1000);
        payments.put(id, p);
        order.addProperty("status", "paid");
        order.addProperty("amount_paid", order.get("amount").getAsLong());
        order.addProperty("amount_due", 0);
        return id;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase();
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            int code;
            JsonObject reply;
            if (auth == null || !auth.startsWith("Basic ")) {
                code = 401;
                reply = error("BAD_REQUEST_ERROR", "The api key provided is invalid");
            } else {
                synchronized (this) {
                    Object[] r = answer(method, path, new String(body, StandardCharsets.UTF_8));
                    code = (int) r[0];
                    reply = (JsonObject) r[1];
                }
            }
            byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Object[] answer(String method, String path, String body) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        if (parts.length >= 2 && parts[0].equals("v1") && parts[1].equals("orders")) {
            if (parts.length == 2 && method.equals("POST")) return createOrder(body);
            JsonObject order = parts.length > 2 ? orders.get(parts[2]) : null;
            if (order != null && method.equals("GET") && parts.length == 3) return new Object[]{200, order.deepCopy()};
            if (order != null && method.equals("GET") && parts.length == 4 && parts[3].equals("payments")) {
                JsonArray items = new JsonArray();
                for (JsonObject p : payments.values())
                    if (p.get("order_id").getAsString().equals(parts[2])) items.add(p.deepCopy());
                JsonObject c = new JsonObject();
                c.addProperty("entity", "collection");
                c.addProperty("count", items.size());
                c.add("items", items);
                return new Object[]{200, c};
            }
        }
        if (parts.length == 3 && parts[0].equals("v1") && parts[1].equals("payments") && method.equals("GET")) {
            JsonObject p = payments.get(parts[2]);
            if (p != null) return new Object[]{200, p.deepCopy()};
        }
        return new Object[]{404, error("BAD_REQUEST_ERROR", "The id provided does not exist")};
    }

    private Object[] createOrder(String body) {
        JsonObject in;
        try {
            JsonElement e = JsonParser.parseString(body);
            in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            in = new JsonObject();
        }
        long amount;
        try {
            amount = in.get("amount").getAsBigDecimal().longValueExact();
        } catch (RuntimeException e) {
            amount = -1;
        }
        if (amount < 100) return new Object[]{400, error("BAD_REQUEST_ERROR", "Order amount less than minimum amount allowed")};
        JsonObject o = new JsonObject();
        String id = "order_" + nextId++;
        o.addProperty("id", id);
        o.addProperty("entity", "order");
        o.addProperty("amount", amount);
        o.addProperty("amount_paid", 0);
        o.addProperty("amount_due", amount);
        o.addProperty("currency", in.has("currency") ? in.get("currency").getAsString() : "INR");
        o.addProperty("receipt", in.has("receipt") ? in.get("receipt").getAsString() : "");
        o.addProperty("status", "created");
        o.addProperty("attempts", 0);
        o.add("notes", in.has("notes") && in.get("notes").isJsonObject() ? in.get("notes").deepCopy() : new JsonObject());
        o.addProperty("created_at", System.currentTimeMillis() / 1000);
        orders.put(id, o);
        return new Object[]{200, o.deepCopy()};
    }

    private static JsonObject error(String code, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("code", code);
        e.addProperty("description", description);
        JsonObject o = new JsonObject();
        o.add("error", e);
        return o;
    }
}
