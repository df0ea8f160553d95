// Stands in for the S3 storage server (Amazon S3) that the app's AWS SDK for Android 2.16.13
// (AmazonS3Client, TransferUtility) uploads the driver's and the cars' photos to and deletes them
// from: a small working replacement for this machine, answering the S3 REST calls that SDK makes
// with path-style addresses (/<bucket>/<key>), keeping the objects in memory.
package s3;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The storage server. What it answers, path-style, as S3 does:
 * <ul>
 * <li>PUT /b/k: PutObject; 200 with ETag = "hex MD5 of the object", which AmazonS3Client compares
 * with the MD5 it computed. The body may be aws-chunked (the SDK's SigV4 streaming upload); it is
 * decoded. A Content-MD5 that does not match is 400 BadDigest.</li>
 * <li>POST /b/k?uploads, PUT /b/k?partNumber=n&amp;uploadId=u, POST /b/k?uploadId=u,
 * DELETE /b/k?uploadId=u: the multipart upload TransferUtility uses for files over 5 MB.</li>
 * <li>GET and HEAD /b/k: GetObject and its metadata; 404 NoSuchKey when missing.</li>
 * <li>DELETE /b/k: DeleteObject; 204, also for a missing key, as S3.</li>
 * <li>PUT /b: CreateBucket. Buckets are also made by the first upload into them.</li>
 * <li>GET .../img/fetch/&lt;Folder&gt;/&lt;name&gt; (or &lt;Folder&gt;@&lt;name&gt;): the image URLs the app shows photos from, served
 * from the object "&lt;Folder&gt;/&lt;name&gt;" of any bucket.</li>
 * </ul>
 * Signatures are not checked (the Cognito stand-in gives the SDK made-up credentials).
 */
public final class S3Stub {

    /** One stored object. */
    public record StoredObject(byte[] data, String contentType, String etag, Map<String, String> metadata, long lastModified) { }

    private record Upload(String bucket, String key, String contentType, Map<String, String> metadata,
                          Map<Integer, byte[]> parts) { }

    private static final String NS = "http://s3.amazonaws.com/doc/2006-03-01/";
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;

    private final Map<String, Map<String, StoredObject>> buckets = new ConcurrentHashMap<>();
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "s3-stub");
        t.setDaemon(true);
        return t;
    });
    volatile boolean verbose;

    private S3Stub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts a storage server on 127.0.0.1:port (0 = any free port). */
    public static S3Stub start(int port) throws IOException {
        S3Stub s = new S3Stub(port);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The endpoint to give AmazonS3Client.setEndpoint, e.g. http://127.0.0.1:9090 */
    public String endpoint() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The bytes of an object, or null when there is none. */
    public byte[] object(String bucket, String key) {
        StoredObject o = stored(bucket, key);
        return o == null ? null : o.data().clone();
    }

    /** An object with its content type, ETag and user metadata, or null. */
    public StoredObject stored(String bucket, String key) {
        Map<String, StoredObject> b = buckets.get(bucket);
        return b == null ? null : b.get(key);
    }

    /** The keys held in a bucket, sorted. */
    public Set<String> keys(String bucket) {
        Map<String, StoredObject> b = buckets.get(bucket);
        return b == null ? new TreeSet<>() : new TreeSet<>(b.keySet());
    }

    /** Stores an object as an upload would (for tests that need a photo in place). */
    public void put(String bucket, String key, byte[] data, String contentType) {
        buckets.computeIfAbsent(bucket, k -> new ConcurrentHashMap<>())
                .put(key, new StoredObject(data.clone(), contentType, md5Hex(data), Map.of(), System.currentTimeMillis()));
    }

    // ---- HTTP ----

    private record Reply(int code, Map<String, String> headers, byte[] body) {
        static Reply of(int code) {
            return new Reply(code, new LinkedHashMap<>(), null);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            Reply reply;
            try {
                reply = dispatch(ex);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = error(500, "InternalError", String.valueOf(e), "");
            }
            if (verbose)
                System.out.println("[s3] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.code);
            Headers h = ex.getResponseHeaders();
            h.set("x-amz-request-id", UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase());
            h.set("Server", "AmazonS3");
            reply.headers.forEach(h::set);
            boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
            byte[] body = reply.body == null ? new byte[0] : reply.body;
            if (head || reply.code == 204 || body.length == 0) {
                if (head && !reply.headers.containsKey("Content-Length")) h.set("Content-Length", String.valueOf(body.length));
                ex.sendResponseHeaders(reply.code, -1);
            } else {
                ex.sendResponseHeaders(reply.code, body.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (method.equals("GET") && path.contains("/img/fetch/")) {
            Reply r = fetchImage(path);
            if (r != null) return r;
        }
        String p = path.startsWith("/") ? path.substring(1) : path;
        int slash = p.indexOf('/');
        String bucket = decode(slash < 0 ? p : p.substring(0, slash));
        String key = slash < 0 ? "" : decode(p.substring(slash + 1));
        if (bucket.isEmpty()) return error(400, "InvalidRequest", "Use path-style addresses: /<bucket>/<key>", "");
        if (key.isEmpty()) {
            if (method.equals("PUT")) {
                buckets.computeIfAbsent(bucket, k -> new ConcurrentHashMap<>());
                Reply r = Reply.of(200);
                r.headers.put("Location", "/" + bucket);
                return r;
            }
            if (method.equals("HEAD"))
                return buckets.containsKey(bucket) ? Reply.of(200) : error(404, "NoSuchBucket", "The specified bucket does not exist", "");
            // A GET, DELETE or other request on a bucket itself gets 501 here, whereas S3 lists
            // the bucket's keys for a GET and deletes an empty bucket for a DELETE.
            return error(501, "NotImplemented", "Only object requests are answered here", "");
        }
        switch (method) {
            case "PUT":
                if (query.containsKey("uploadId")) return uploadPart(ex, body, query);
                return putObject(ex, bucket, key, body);
            case "POST":
                if (query.containsKey("uploads")) return initiateUpload(ex, bucket, key);
                if (query.containsKey("uploadId")) return completeUpload(bucket, key, body, query.get("uploadId"));
                return error(501, "NotImplemented", "POST " + key, key);
            case "GET":
            case "HEAD":
                return getObject(bucket, key, method.equals("HEAD"));
            case "DELETE":
                if (query.containsKey("uploadId")) {
                    return uploads.remove(query.get("uploadId")) == null
                            ? error(404, "NoSuchUpload", "The specified upload does not exist", key) : Reply.of(204);
                }
                Map<String, StoredObject> b = buckets.get(bucket);
                if (b != null) b.remove(key);
                // A missing bucket also gives 204 here, while S3 answers 404 NoSuchBucket when the
                // bucket does not exist.
                return Reply.of(204);
            default:
                return error(405, "MethodNotAllowed", method + " is not allowed", key);
        }
    }

    private Reply putObject(HttpExchange ex, String bucket, String key, byte[] raw) {
        byte[] data = payload(ex.getRequestHeaders(), raw);
        if (data == null) return error(400, "IncompleteBody", "The aws-chunked body could not be read", key);
        String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
        if (md5 != null && !md5.isBlank() && !Base64.getEncoder().encodeToString(md5(data)).equals(md5.trim()))
            return error(400, "BadDigest", "The Content-MD5 you specified did not match what we received.", key);
        String etag = md5Hex(data);
        buckets.computeIfAbsent(bucket, k -> new ConcurrentHashMap<>()).put(key,
                new StoredObject(data, contentType(ex.getRequestHeaders()), etag, userMetadata(ex.getRequestHeaders()),
                        System.currentTimeMillis()));
        Reply r = Reply.of(200);
        r.headers.put("ETag", "\"" + etag + "\"");
        return r;
    }

    private Reply getObject(String bucket, String key, boolean head) {
        StoredObject o = stored(bucket, key);
        if (o == null) {
            if (!buckets.containsKey(bucket)) return error(404, "NoSuchBucket", "The specified bucket does not exist", key);
            return error(404, "NoSuchKey", "The specified key does not exist.", key);
        }
        // Any Range header is ignored and the whole object is sent with 200, even though
        // Accept-Ranges is set below; S3 answers a range with 206 and only the asked bytes.
        // If-None-Match and other conditional headers are not checked either.
        Reply r = new Reply(200, new LinkedHashMap<>(), o.data());
        r.headers.put("ETag", "\"" + o.etag() + "\"");
        r.headers.put("Content-Type", o.contentType());
        r.headers.put("Last-Modified", HTTP_DATE.format(ZonedDateTime.ofInstant(
                java.time.Instant.ofEpochMilli(o.lastModified()), ZoneOffset.UTC)));
        r.headers.put("Accept-Ranges", "bytes");
        if (head) r.headers.put("Content-Length", String.valueOf(o.data().length));
        o.metadata().forEach((k, v) -> r.headers.put("x-amz-meta-" + k, v));
        return r;
    }

    /**
     * GET .../img/fetch/Folder/name, or .../img/fetch/Folder@name (the box item images): the object
     * "Folder/name" of any bucket; null when none holds it.
     */
    private Reply fetchImage(String rawPath) {
        String key = decode(rawPath.substring(rawPath.indexOf("/img/fetch/") + "/img/fetch/".length()));
        if (!key.contains("/")) key = key.replaceFirst("@", "/");
        for (String bucket : new TreeSet<>(buckets.keySet())) {
            if (stored(bucket, key) != null) return getObject(bucket, key, false);
        }
        return null;
    }

    // ---- multipart ----

    private Reply initiateUpload(HttpExchange ex, String bucket, String key) {
        String id = UUID.randomUUID().toString().replace("-", "");
        uploads.put(id, new Upload(bucket, key, contentType(ex.getRequestHeaders()), userMetadata(ex.getRequestHeaders()),
                new ConcurrentHashMap<>()));
        return xml(200, "<InitiateMultipartUploadResult xmlns=\"" + NS + "\"><Bucket>" + esc(bucket) + "</Bucket><Key>"
                + esc(key) + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
    }

    private Reply uploadPart(HttpExchange ex, byte[] raw, Map<String, String> query) {
        Upload u = uploads.get(query.get("uploadId"));
        if (u == null) return error(404, "NoSuchUpload", "The specified upload does not exist", "");
        int number;
        try {
            number = Integer.parseInt(query.getOrDefault("partNumber", ""));
        } catch (NumberFormatException e) {
            return error(400, "InvalidArgument", "partNumber", u.key());
        }
        // A Content-MD5 header on a part is not compared here, unlike putObject and unlike S3,
        // which answers BadDigest for a part whose digest does not match.
        byte[] data = payload(ex.getRequestHeaders(), raw);
        if (data == null) return error(400, "IncompleteBody", "The aws-chunked body could not be read", u.key());
        // Any integer part number is kept, zero and negatives included, where S3 accepts only 1 to
        // 10,000. A repeated number replaces the earlier part, as in S3.
        u.parts().put(number, data);
        Reply r = Reply.of(200);
        r.headers.put("ETag", "\"" + md5Hex(data) + "\"");
        return r;
    }

    private Reply completeUpload(String bucket, String key, byte[] body, String uploadId) {
        Upload u = uploads.get(uploadId);
        if (u == null || !u.bucket().equals(bucket) || !u.key().equals(key))
            return error(404, "NoSuchUpload", "The specified upload does not exist", key);
        String text = new String(body, StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>").matcher(text);
        List<Integer> numbers = new ArrayList<>();
        while (m.find()) numbers.add(Integer.parseInt(m.group(1)));
        // A completion body that names no parts takes every uploaded part in ascending number
        // order here, where S3 rejects such a body as MalformedXML.
        if (numbers.isEmpty()) numbers.addAll(new TreeMap<>(u.parts()).keySet());
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        ByteArrayOutputStream digests = new ByteArrayOutputStream();
        // Only the listed part numbers are checked. The ETags the client sends with them are
        // ignored, and no minimum size is enforced, unlike S3, which refuses with InvalidPart an
        // ETag that does not match and with EntityTooSmall any part but the last under 5 MB.
        for (int n : numbers) {
            byte[] part = u.parts().get(n);
            if (part == null) return error(400, "InvalidPart", "Part " + n + " was not uploaded", key);
            all.writeBytes(part);
            digests.writeBytes(md5(part));
        }
        String etag = md5Hex(digests.toByteArray()) + "-" + numbers.size();
        buckets.computeIfAbsent(bucket, k -> new ConcurrentHashMap<>()).put(key,
                new StoredObject(all.toByteArray(), u.contentType(), etag, u.metadata(), System.currentTimeMillis()));
        uploads.remove(uploadId);
        return xml(200, "<CompleteMultipartUploadResult xmlns=\"" + NS + "\"><Location>/" + esc(bucket) + "/" + esc(key)
                + "</Location><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key) + "</Key><ETag>&quot;" + etag
                + "&quot;</ETag></CompleteMultipartUploadResult>");
    }

    // ---- bodies and headers ----

    /**
     * The object's bytes: the body, or, for an aws-chunked body (x-amz-content-sha256
     * STREAMING-AWS4-HMAC-SHA256-PAYLOAD or Content-Encoding aws-chunked), its decoded chunks
     * "hex-size;chunk-signature=...\r\n data \r\n" up to the 0-size one. Null if it is cut short.
     */
    static byte[] payload(Headers headers, byte[] raw) {
        String sha = headers.getFirst("x-amz-content-sha256");
        String encoding = headers.getFirst("Content-Encoding");
        boolean chunked = sha != null && sha.startsWith("STREAMING-")
                || encoding != null && encoding.toLowerCase().contains("aws-chunked");
        if (!chunked) return raw;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(raw);
        while (true) {
            String line = readLine(in);
            if (line == null) return null;
            if (line.isEmpty()) continue;
            int semi = line.indexOf(';');
            int size;
            try {
                size = Integer.parseInt((semi < 0 ? line : line.substring(0, semi)).trim(), 16);
            } catch (NumberFormatException e) {
                return null;
            }
            if (size == 0) break;
            byte[] chunk = new byte[size];
            if (in.readNBytes(chunk, 0, size) != size) return null;
            out.writeBytes(chunk);
            String end = readLine(in);
            if (end == null || !end.isEmpty()) return null;
        }
        byte[] data = out.toByteArray();
        String decoded = headers.getFirst("x-amz-decoded-content-length");
        if (decoded != null && !decoded.isBlank() && Long.parseLong(decoded.trim()) != data.length) return null;
        return data;
    }

    private static String readLine(ByteArrayInputStream in) {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\r') {
                in.mark(1);
                if (in.read() != '\n') in.reset();
                return sb.toString();
            }
            if (c == '\n') return sb.toString();
            sb.append((char) c);
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private static String contentType(Headers h) {
        String t = h.getFirst("Content-Type");
        return t == null || t.isBlank() ? "binary/octet-stream" : t;
    }

    private static Map<String, String> userMetadata(Headers h) {
        Map<String, String> m = new HashMap<>();
        h.forEach((name, values) -> {
            if (name.toLowerCase().startsWith("x-amz-meta-") && !values.isEmpty())
                m.put(name.substring("x-amz-meta-".length()).toLowerCase(), values.get(0));
        });
        return Map.copyOf(m);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    /** Percent-decoding only ('+' stays '+', as S3 keys are sent). */
    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length()) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                out.writeBytes(String.valueOf(c).getBytes(StandardCharsets.UTF_8));
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Reply xml(int code, String xml) {
        Reply r = new Reply(code, new LinkedHashMap<>(),
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
        r.headers.put("Content-Type", "application/xml");
        return r;
    }

    private static Reply error(int code, String s3Code, String message, String key) {
        // RequestId is always the fixed text "stub", not the unique id S3 puts in each error, and
        // it differs from the random x-amz-request-id header set in serve.
        return xml(code, "<Error><Code>" + s3Code + "</Code><Message>" + esc(message) + "</Message>"
                + (key.isEmpty() ? "" : "<Key>" + esc(key) + "</Key>") + "<RequestId>stub</RequestId></Error>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5Hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md5(data)) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** Runs standalone: java s3.S3Stub [port], default 9090. Prints each request. */
    public static void main(String[] args) throws Exception {
        S3Stub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 9090);
        s.verbose = true;
        System.out.println("S3 stub at " + s.endpoint());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
