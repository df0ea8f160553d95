// Stands in for the company's backend (the REST server behind Networking/Api's base URL
// "https://api.backend.example/service/"): a small working replacement for this machine.
// It answers the app's POST endpoints from its own in-memory State and the request, and serves the
// web pages the app shows (the FAQ, the privacy policy) made from that State.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt5.Mqtt5BlockingClient;
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The HTTP server. Requests come to /service/&lt;path&gt;, with the paths of ApiInterface. Each path has
 * one Endpoint in a map: {@link #open} ones answer anyone, {@link #route} ones need a token issued
 * at sign-in in the Authorization header (optionally "Bearer "-prefixed), and answer HTTP 403
 * without one, as does any other path; GET /pages/&lt;name&gt; gives the web pages added with
 * {@link #page}. Endpoints of later jobs are added in one more
 * XxxEndpoints.register(backend) call in {@link #start}.
 */
public final class Backend {

    public static final String PREFIX = "/service/";
    /** Web pages the app shows in a WebView (FAQ, privacy policy): GET /pages/&lt;name&gt;. */
    public static final String PAGES = "/pages/";
    /** ApiInterface.Authorization */
    public static final String AUTH_HEADER = "Authorization";
    /** A failure whose message the app's Api interceptor toasts as it is. */
    public static final int SHOW_MESSAGE = -10;

    /** One request to an endpoint: the path, its JSON body, and (on routed endpoints) the signed-in driver. */
    public record Request(String path, JsonObject body, String token, State.Driver driver) {
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) return "";
            return (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        }

        public int integer(String key, int otherwise) {
            try {
                String s = str(key);
                return s.isEmpty() ? otherwise : Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        public double number(String key, double otherwise) {
            try {
                String s = str(key);
                return s.isEmpty() ? otherwise : Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** Whether the body has the key with a non-null value. */
        public boolean has(String key) {
            JsonElement e = body.get(key);
            return e != null && !e.isJsonNull();
        }

        /** The nested object under key, or an empty one. */
        public JsonObject object(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
    }

    @FunctionalInterface
    public interface Endpoint {
        JsonObject handle(Request request);
    }

    /** A web page: its HTML, made from the State when it is asked for. */
    @FunctionalInterface
    public interface Page {
        String html(State state);
    }

    private final State state = new State();
    private final Map<String, Endpoint> openEndpoints = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stub");
        t.setDaemon(true);
        return t;
    });
    volatile boolean verbose;
    /** The server's messages to drivers, as pushes not yet delivered (the host hands them to the app). */
    private final BlockingQueue<JsonObject> pushes = new LinkedBlockingQueue<>();
    private Mqtt5BlockingClient mqtt;
    private long nextMessage = 1;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts a backend on 127.0.0.1:port (0 = any free port). */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        AuthEndpoints.register(b);
        DriverEndpoints.register(b);
        VehicleEndpoints.register(b);
        SettingsEndpoints.register(b);
        StreetPickupEndpoints.register(b);
        BookingEndpoints.register(b);
        OrderEndpoints.register(b);
        MoneyEndpoints.register(b);
        TripEndpoints.register(b);
        MessageEndpoints.register(b);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app's Retrofit, e.g. http://127.0.0.1:8089/service/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The URL of a page, e.g. http://127.0.0.1:8089/pages/driver-faq */
    public String pageUrl(String name) {
        return "http://127.0.0.1:" + port() + PAGES + name;
    }

    public void stop() {
        synchronized (this) {
            try {
                if (mqtt != null) mqtt.disconnect();
            } catch (RuntimeException brokerGone) {
                // the broker stopped first: the connection is closed already
            }
            mqtt = null;
        }
        server.stop(0);
        executor.shutdownNow();
        state.bookings.stop();
    }

    public State state() {
        return state;
    }

    /** The last OTP sent to the phone, as its SMS brings it; null if none was sent. */
    public String lastOtp(String phone) {
        return state.lastOtp(phone);
    }

    /** Adds an endpoint that needs no token. */
    public void open(String path, Endpoint endpoint) {
        openEndpoints.put(path, endpoint);
    }

    /** Adds a web page, served to anyone. */
    public void page(String name, Page page) {
        pages.put(name, page);
    }

    /** Adds an endpoint that needs a valid token. */
    public void route(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    // ---- replies in the app's status / statusCode / message convention ----

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("statusCode", 0);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject fail(int statusCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        return o;
    }

    /**
     * Sends the server's message (the app's ModelFirebaseMqttNotification: statusFlag, message,
     * bookingId, ...) to the driver, as the company server does: over MQTT on the topic of the
     * driver's push token, at the broker the setting mqtt.host names (default 127.0.0.1), and as a
     * push with the same uniqueId, which {@link #nextPush} hands to the host. Returns the uniqueId.
     */
    public String notify(State.Driver driver, JsonObject message) {
        String uniqueId;
        synchronized (this) {
            uniqueId = "srv-" + nextMessage++;
        }
        message.addProperty("uniqueId", uniqueId);
        message.addProperty("driverId", driver.driverId);
        log("message to " + driver.driverId + ": " + message);
        pushes.add(message);
        String topic = driver.fcmToken;
        if (topic == null || topic.isEmpty()) return uniqueId;
        try {
            synchronized (this) {
                if (mqtt == null) {
                    mqtt = Mqtt5Client.builder().identifier("backend-stub-" + port())
                            .serverHost(System.getProperty("mqtt.host", "127.0.0.1")).buildBlocking();
                    mqtt.connect();
                }
                mqtt.publishWith().topic(topic).qos(MqttQos.EXACTLY_ONCE)
                        .payload(message.toString().getBytes(StandardCharsets.UTF_8)).send();
            }
        } catch (RuntimeException noBroker) {
            log("no MQTT broker: " + noBroker);
            mqtt = null;
        }
        return uniqueId;
    }

    /**
     * An operator's action: checks the driver's documents ({@link State#checkDocuments}), which
     * makes the account active, and tells the driver so (statusFlag 22, the app's "account is
     * active" message). False, and no message, when the driver is unknown or the documents are
     * not all in.
     */
    public boolean checkDocuments(String phone) {
        if (!state.checkDocuments(phone)) return false;
        JsonObject message = new JsonObject();
        message.addProperty("statusFlag", "22");
        message.addProperty("message", "Your documents are checked and your account is active.");
        notify(state.driver(phone), message);
        return true;
    }

    /** The next push sent by {@link #notify} that the host has not delivered yet, or null. */
    public JsonObject nextPush() {
        return pushes.poll();
    }

    void log(String line) {
        if (verbose) System.out.println("[backend] " + line);
    }

    // ---- HTTP ----

    private record Reply(int code, JsonObject body) { }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Page page = path.startsWith(PAGES) ? pages.get(path.substring(PAGES.length())) : null;
            if (page != null) {
                byte[] html = page.html(state).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, html.length);
                ex.getResponseBody().write(html);
                return;
            }
            Reply reply;
            try {
                reply = dispatch(ex, path);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = new Reply(500, fail(500, "Server error: " + e));
            }
            log(path + " -> " + reply.code + " " + reply.body);
            send(ex, reply.code, reply.body);
        }
    }

    private Reply dispatch(HttpExchange ex, String uriPath) throws IOException {
        if (!uriPath.startsWith(PREFIX)) return new Reply(404, fail(404, "Not found"));
        String path = uriPath.substring(PREFIX.length());
        if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) return new Reply(405, fail(405, "Only POST"));
        JsonObject body;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            if (!parsed.isJsonObject()) return new Reply(400, fail(400, "The body is not a JSON object"));
            body = parsed.getAsJsonObject();
            log(path + " <- " + body);
        } catch (JsonParseException e) {
            return new Reply(400, fail(400, "The body is not JSON"));
        }
        String token = ex.getRequestHeaders().getFirst(AUTH_HEADER);
        if (token != null) {
            token = token.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        }
        Endpoint open = openEndpoints.get(path);
        if (open != null) return new Reply(200, open.handle(new Request(path, body, token, null)));
        State.Driver driver = state.driverForToken(token);
        if (driver == null) return new Reply(403, fail(403, "Authentication failed"));
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) return new Reply(404, fail(404, "No such endpoint: " + path));
        return new Reply(200, endpoint.handle(new Request(path, body, token, driver)));
    }

    private static void send(HttpExchange ex, int code, JsonObject reply) throws IOException {
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs standalone: java backend.Backend [port], default 8089. Prints each request and SMS. */
    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        b.verbose = true;
        System.out.println("Backend stub at " + b.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }
}
