// Stand-in for the app's backend HTTP API: one small server on 127.0.0.1 answering what BillingApiClient's callers send (registration, signed and enveloped heartbeats, update checks, feedback uploads kept in a folder); answers are plain and unpaid, and nothing is signed with a key of ours.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Paths are read after the base path of {@link #baseUrl()} ("/api"), as the client joins them. Routes sit in one
 * table keyed "METHOD /path", so later endpoints (orders, products, sign-in, update, feedback) are added with
 * {@link #route} or {@link #signedRoute}. Runs point the app here through the system property {@link #BASE_URLS_PROPERTY}.
 */
public final class LocalBackend implements AutoCloseable {
    /** The setting that points the app's membership client at a backend: comma-separated base URLs. */
    public static final String BASE_URLS_PROPERTY = "airplay.backend.baseUrls";
    /** Where feedback uploads are kept (a folder); without it, a new temporary folder. */
    public static final String FEEDBACK_DIR_PROPERTY = "airplay.backend.feedbackDir";
    /** The client signs and the server accepts timestamps this many seconds either side of the server's clock. */
    public static final long SIGNING_WINDOW_SECONDS = 300L;
    /** Label that binds the body-envelope key and the AES-GCM associated data on both ends. */
    private static final String ENVELOPE_LABEL = "contoso-body-enc-v1";
    private static final String BASE_PATH = "/api";
    /** Free-period calendar: calendar months in this zone. */
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    /** One route's work: the request in, the answer out. */
    public interface Route {
        Answer handle(Request request) throws JSONException;
    }

    /** A request as read: for signed routes the body is the plaintext the client signed, and device is the caller. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final byte[] body;
        public final Device device;

        Request(String method, String path, String query, byte[] body, Device device) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.device = device;
        }

        public JSONObject json() throws JSONException {
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** An HTTP status and a JSON body. */
    public static final class Answer {
        public final int status;
        public final String json;

        public Answer(int status, String json) {
            this.status = status;
            this.json = json;
        }

        static Answer error(int status, String error, String reason) throws JSONException {
            return new Answer(status, new JSONObject().put("error", error).put("reason", reason).toString());
        }

        /** Sent as the Retry-After header (seconds) when set. */
        public Long retryAfterSeconds;
    }

    /** A registered device: its id and shared secret, and the usage it reported in the current period. */
    public static final class Device {
        public final long id;
        public final String secret;
        public long periodStart;
        public long usedSeconds;
        public long lastIssuedAt;
        public int heartbeats;
        /** The account a confirmed sign-in bound to this device (null: none). */
        public volatile Long accountId;
        /** When an account-deletion request was taken for this device's account (epoch seconds; 0: none). */
        public volatile long deletionScheduledAt;
        /** The device model the app sent with its last QR sign-in (null: none), shown in the account's device list. */
        public volatile String model;

        Device(long id, String secret) {
            this.id = id;
            this.secret = secret;
        }
    }

    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<Long, Device> devices = new ConcurrentHashMap<>();
    private final Set<String> seenNonces = ConcurrentHashMap.newKeySet();
    private final AtomicLong nextDeviceId = new AtomicLong(1000L);
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextFeedbackId = new AtomicLong();
    /** Free seconds of casting a device gets each period. */
    public final long freeQuotaSeconds;
    /** Each feedback upload that arrives is kept here as one JSON file, for a user to read. */
    public final File feedbackDir;
    /** The update manifest offered at GET /v1/update (null: none); it goes out unsigned. */
    public volatile JSONObject offeredUpdate;
    /** The plans on sale at GET /v1/product: {"id","name","priceFen","durationDays" (null: lifetime),"status"}. */
    public final List<JSONObject> products = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Orders by id: {"orderId","deviceId","productId","amountFen","status","paidAt"}; they stay NOTPAY until {@link #markPaid}. */
    private final Map<Long, JSONObject> orders = new ConcurrentHashMap<>();
    private final AtomicLong nextOrderId = new AtomicLong(5000L);
    /** Redeem codes this backend issued ({@link #issueRedeemCode}), by code: the days each grants and whether it was used. */
    private final Map<String, JSONObject> redeemCodes = new ConcurrentHashMap<>();
    private final AtomicLong nextRefundId = new AtomicLong(7000L);
    /** Seconds an order waits for payment before it is closed. */
    public static final long ORDER_LIFETIME_SECONDS = 900L;

    private LocalBackend(HttpServer server, long freeQuotaSeconds, File feedbackDir) {
        this.server = server;
        this.freeQuotaSeconds = freeQuotaSeconds;
        this.feedbackDir = feedbackDir;
        route("POST", "/v1/device/register", this::register);
        signedRoute("POST", "/v1/session/heartbeat", this::heartbeat);
        route("GET", "/v1/update", this::update);
        signedRoute("POST", "/v1/feedback", this::feedback);
        signedRoute("POST", "/v1/auth/qr", this::createQr);
        signedRoute("GET", "/v1/auth/qr/*", this::pollQr);
        signedRoute("POST", "/v1/auth/sdk/code", this::sdkCode);
        signedRoute("POST", "/v1/auth/logout", this::logout);
        signedRoute("POST", "/v1/account/deletion", this::accountDeletion);
        signedRoute("GET", "/v1/account/devices", this::listDevices);
        signedRoute("DELETE", "/v1/account/devices/*", this::removeDevice);
        signedRoute("GET", "/v1/product", this::listProducts);
        // the admin product list (FetchProductsCoroutine): the same plans
        signedRoute("GET", "/v1/admin/products", this::listProducts);
        signedRoute("POST", "/v1/order", this::createOrder);
        signedRoute("GET", "/v1/order/*", this::pollOrder);
        // the refund path answers RefundRepository (the refund screen); the redeem path answers RedeemCallContinuation (the redeem coroutine's call)
        signedRoute("POST", "/v1/admin/refund", this::refund);
        signedRoute("POST", "/v1/redeem", this::redeem);
        try {
            products.add(new JSONObject().put("id", 1L).put("name", "30 days").put("priceFen", 1500).put("durationDays", 30).put("status", 1));
            products.add(new JSONObject().put("id", 2L).put("name", "Lifetime").put("priceFen", 9900).put("durationDays", JSONObject.NULL).put("status", 1));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
    }

    /** Starts a backend on 127.0.0.1 at port (0 picks a free one). */
    public static LocalBackend start(int port, long freeQuotaSeconds) throws IOException {
        String dir = System.getProperty(FEEDBACK_DIR_PROPERTY);
        File feedbackDir = dir != null ? new File(dir) : Files.createTempDirectory("airplay-feedback").toFile();
        if (!feedbackDir.isDirectory() && !feedbackDir.mkdirs()) {
            throw new IOException("cannot make the feedback folder " + feedbackDir);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        LocalBackend backend = new LocalBackend(server, freeQuotaSeconds, feedbackDir);
        server.start();
        return backend;
    }

    /** Start command: {@code LocalBackend [port] [freeQuotaSeconds]}; prints the base URL to hand to the app. */
    public static void main(String[] args) throws IOException {
        LocalBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Long.parseLong(args[1]) : 600L);
        System.out.println("-D" + BASE_URLS_PROPERTY + "=" + backend.baseUrl());
        System.out.println("feedback uploads are kept in " + backend.feedbackDir.getAbsolutePath());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public Device device(long id) {
        return devices.get(id);
    }

    /** Another device registered and signed in to accountId elsewhere, with its model: only a test's own call adds one; its id. */
    public long addSignedInDevice(long accountId, String model) {
        Device device = newDevice();
        device.accountId = accountId;
        device.model = model;
        return device.id;
    }

    /** How many devices have registered. */
    public int deviceCount() {
        return devices.size();
    }

    /** Adds an unsigned route. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Adds a route that only a registered device's signed request reaches. */
    public void signedRoute(String method, String path, Route route) {
        routes.put(method + " " + path, new SignedRoute(route));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getRawPath();
            path = path.startsWith(BASE_PATH + "/") ? path.substring(BASE_PATH.length()) : path;
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                // a route ending "/*" takes any last path segment (an id)
                route = routes.get(exchange.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (route == null) {
                answer = Answer.error(404, "not_found", path);
            } else if (route instanceof SignedRoute) {
                answer = ((SignedRoute) route).check(exchange, path, body);
            } else {
                answer = route.handle(new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(), body, null));
            }
        } catch (JSONException | RuntimeException e) {
            answer = new Answer(400, "{\"error\":\"bad_request\",\"reason\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        }
        byte[] bytes = answer.json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        if (answer.retryAfterSeconds != null) {
            exchange.getResponseHeaders().set("Retry-After", String.valueOf(answer.retryAfterSeconds));
        }
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A new device row with its own random secret, kept. */
    private Device newDevice() {
        byte[] secretBytes = new byte[32];
        random.nextBytes(secretBytes);
        Device device = new Device(nextDeviceId.incrementAndGet(), Base64.getUrlEncoder().withoutPadding().encodeToString(secretBytes));
        devices.put(device.id, device);
        return device;
    }

    /** POST /v1/device/register {"fingerprint"}: a new device row with its own secret. */
    private Answer register(Request request) throws JSONException {
        String fingerprint = request.json().optString("fingerprint", "");
        if (fingerprint.isEmpty()) {
            return Answer.error(400, "bad_request", "fingerprint missing");
        }
        Device device = newDevice();
        return new Answer(200, new JSONObject().put("deviceId", device.id).put("secret", device.secret).toString());
    }

    /**
     * POST /v1/session/heartbeat: books the usage reported for the current period and answers the entitlement
     * certificate of a free device, unsigned (its signature is empty), so the app treats it as it treats any
     * certificate that does not verify.
     */
    private Answer heartbeat(Request request) throws JSONException {
        JSONObject report = request.json();
        Device device = request.device;
        long now = Instant.now().getEpochSecond();
        YearMonth month = YearMonth.from(Instant.ofEpochSecond(now).atZone(ZONE));
        long periodStart = month.atDay(1).atStartOfDay(ZONE).toEpochSecond();
        long periodEnd = month.plusMonths(1).atDay(1).atStartOfDay(ZONE).toEpochSecond();
        synchronized (device) {
            if (device.periodStart != periodStart) {
                device.periodStart = periodStart;
                device.usedSeconds = 0L;
            }
            // Usage only ever rises within a period, and a report for another period books nothing here.
            if (report.optLong("periodStartOfReport", -1L) == periodStart) {
                device.usedSeconds = Math.max(device.usedSeconds, Math.max(0L, report.optLong("usedSecondsThisPeriod", 0L)));
            }
            device.heartbeats++;
            device.lastIssuedAt = Math.max(now, device.lastIssuedAt);
            JSONObject certificate = new JSONObject()
                    .put("typ", "entitlement").put("v", 1)
                    .put("deviceId", device.id).put("accountId", JSONObject.NULL)
                    .put("tier", "FREE").put("expiresAt", JSONObject.NULL)
                    .put("quotaUsedSeconds", device.usedSeconds).put("quotaLimitSeconds", freeQuotaSeconds)
                    .put("period", month.toString()).put("issuedAt", device.lastIssuedAt).put("ttlSeconds", 86400L)
                    .put("periodStartsAt", periodStart).put("periodEndsAt", periodEnd);
            JSONObject entitlement = new JSONObject()
                    .put("payloadB64", Base64.getEncoder().encodeToString(certificate.toString().getBytes(StandardCharsets.UTF_8)))
                    .put("signatureB64", "");
            return new Answer(200, new JSONObject()
                    .put("entitlement", entitlement)
                    .put("loggedOut", false)
                    .put("isAdmin", false)
                    .put("membership", new JSONObject().put("mode", "purchase"))
                    .toString());
        }
    }

    /**
     * GET /v1/update: the offered manifest as a payload with an empty signature (nothing here holds the maker's
     * config-signing key), so the app refuses it as it refuses any manifest that does not verify; {"update":null}
     * when none is offered.
     */
    private Answer update(Request request) throws JSONException {
        JSONObject manifest = offeredUpdate;
        Object update = manifest == null ? JSONObject.NULL : new JSONObject()
                .put("payloadB64", Base64.getEncoder().encodeToString(manifest.toString().getBytes(StandardCharsets.UTF_8)))
                .put("signatureB64", "");
        return new Answer(200, new JSONObject().put("update", update).toString());
    }

    /**
     * POST /v1/feedback {"app","device","lines"}: the upload is kept in {@link #feedbackDir} as feedback-ID.json
     * (id, device, time received, the upload as sent); the answer gives the id and the number of lines kept.
     */
    private Answer feedback(Request request) throws JSONException {
        JSONObject upload = request.json();
        JSONArray lines = upload.optJSONArray("lines");
        if (lines == null) {
            return Answer.error(400, "bad_request", "lines missing");
        }
        String id = "fb-" + request.device.id + "-" + nextFeedbackId.incrementAndGet();
        JSONObject kept = new JSONObject().put("feedbackId", id).put("deviceId", request.device.id)
                .put("receivedAt", Instant.now().toString()).put("upload", upload);
        try {
            Files.write(new File(feedbackDir, "feedback-" + id + ".json").toPath(), kept.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return Answer.error(500, "storage", String.valueOf(e.getMessage()));
        }
        return new Answer(200, new JSONObject().put("feedbackId", id).put("lines", lines.length()).toString());
    }

    /** Days between an account-deletion request and the deletion. */
    public static final long DELETION_GRACE_DAYS = 7L;
    private final AtomicLong nextScene = new AtomicLong();
    /** QR scenes handed out: scene id to the device that asked. */
    private final Map<String, Long> scenes = new ConcurrentHashMap<>();
    /** When each QR scene handed out stops being valid (epoch seconds). */
    private final Map<String, Long> sceneExpiresAt = new ConcurrentHashMap<>();
    /** The device each QR scene was handed to, kept after it is confirmed. */
    private final Map<String, Long> sceneOwners = new ConcurrentHashMap<>();
    /** Scenes confirmed on the phone: scene id to the account it signed in. */
    private final Map<String, Long> confirmedScenes = new ConcurrentHashMap<>();

    /** POST /v1/auth/qr: a web-mode QR scene for the device, valid 120 s; its content is the scene's own URL here. */
    private Answer createQr(Request request) throws JSONException {
        String sceneId = "scene-" + request.device.id + "-" + nextScene.incrementAndGet();
        if (request.body.length > 0) {
            request.device.model = request.json().optString("deviceModel", null);
        }
        scenes.put(sceneId, request.device.id);
        sceneExpiresAt.put(sceneId, Instant.now().getEpochSecond() + 120L);
        sceneOwners.put(sceneId, request.device.id);
        return new Answer(200, new JSONObject().put("sceneId", sceneId).put("mode", "web")
                .put("qrContent", baseUrl() + "/qr/" + sceneId).put("expiresInSeconds", 120L).toString());
    }

    /** A sign-in confirmed on the phone: only a test's own call does this; it binds the account to the scene's device. */
    public void confirmQr(String sceneId, long accountId) {
        Long expiresAt = sceneExpiresAt.get(sceneId);
        if (expiresAt != null && Instant.now().getEpochSecond() >= expiresAt) {
            throw new IllegalStateException("QR scene " + sceneId + " has expired");
        }
        Long deviceId = scenes.remove(sceneId);
        if (deviceId == null) {
            throw new IllegalArgumentException("no such QR scene " + sceneId);
        }
        devices.get(deviceId).accountId = accountId;
        confirmedScenes.put(sceneId, accountId);
    }

    /** A QR that runs out on the phone before anyone confirms it: only a test's own call does this. */
    public void expireQr(String sceneId) {
        if (sceneExpiresAt.replace(sceneId, Instant.now().getEpochSecond()) == null) {
            throw new IllegalArgumentException("no such QR scene " + sceneId);
        }
    }

    /** GET /v1/auth/qr/{sceneId}: pending, confirmed with the account, or expired once its time ran out; only the asking device's scenes. */
    private Answer pollQr(Request request) throws JSONException {
        String sceneId = request.path.substring(request.path.lastIndexOf('/') + 1);
        Long accountId = confirmedScenes.get(sceneId);
        Long expiresAt = sceneExpiresAt.get(sceneId);
        Long owner = sceneOwners.get(sceneId);
        if (expiresAt == null || owner == null || owner != request.device.id) {
            return Answer.error(404, "not_found", "scene_not_found");
        }
        if (accountId != null) {
            return new Answer(200, new JSONObject().put("status", "confirmed").put("accountId", accountId).toString());
        }
        String status = Instant.now().getEpochSecond() >= expiresAt ? "expired" : "pending";
        return new Answer(200, new JSONObject().put("status", status).toString());
    }

    /** WeChat SDK auth codes handed out on the phone, to the account each signs in: only a test's own call adds one. */
    private final Map<String, Long> sdkCodes = new ConcurrentHashMap<>();

    /** A WeChat SDK sign-in finished on the phone with authCode for accountId: only a test's own call does this. */
    public void authorizeSdkCode(String authCode, long accountId) {
        sdkCodes.put(authCode, accountId);
    }

    /** POST /v1/auth/sdk/code {"authCode"}: a code handed out signs the device in to its account, once; any other is not found. */
    private Answer sdkCode(Request request) throws JSONException {
        Long accountId = sdkCodes.remove(request.json().optString("authCode", ""));
        if (accountId == null) {
            return Answer.error(404, "not_found", "auth_code_not_found");
        }
        request.device.accountId = accountId;
        return new Answer(200, new JSONObject().put("accountId", accountId).toString());
    }

    /** POST /v1/auth/logout: the device's account binding is cleared. */
    private Answer logout(Request request) throws JSONException {
        request.device.accountId = null;
        return new Answer(200, "{}");
    }

    /** GET /v1/account/devices: the devices signed in to the asking device's account, in id order, the asking one marked current. */
    private Answer listDevices(Request request) throws JSONException {
        Long accountId = request.device.accountId;
        if (accountId == null) {
            return Answer.error(403, "not_logged_in", "no account on this device");
        }
        JSONArray list = new JSONArray();
        devices.values().stream().filter(d -> accountId.equals(d.accountId)).sorted((a, b) -> Long.compare(a.id, b.id)).forEach(d -> {
            try {
                list.put(new JSONObject().put("deviceId", d.id).put("name", d.model == null ? "Device " + d.id : d.model)
                        .put("current", d.id == request.device.id));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return new Answer(200, new JSONObject().put("accountId", accountId).put("devices", list).toString());
    }

    /** DELETE /v1/account/devices/{deviceId}: signs that device out of the asking device's account; one not (or no longer) in it is not found. */
    private Answer removeDevice(Request request) throws JSONException {
        Long accountId = request.device.accountId;
        if (accountId == null) {
            return Answer.error(403, "not_logged_in", "no account on this device");
        }
        Device target = devices.get(Long.parseLong(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (target == null || !accountId.equals(target.accountId)) {
            return Answer.error(404, "not_found", "device_not_found");
        }
        target.accountId = null;
        return new Answer(200, new JSONObject().put("removed", true).toString());
    }

    /** POST /v1/account/deletion: needs a signed-in device; the deletion is scheduled after the grace days. */
    private Answer accountDeletion(Request request) throws JSONException {
        if (request.device.accountId == null) {
            return Answer.error(403, "not_logged_in", "no account on this device");
        }
        long scheduledAt = Instant.now().getEpochSecond() + DELETION_GRACE_DAYS * 86400L;
        request.device.deletionScheduledAt = scheduledAt;
        return new Answer(200, new JSONObject().put("scheduledAt", scheduledAt).toString());
    }

    /** GET /v1/product: the plans on sale. */
    private Answer listProducts(Request request) throws JSONException {
        return new Answer(200, new JSONObject().put("products", new JSONArray(products)).toString());
    }

    /** POST /v1/order {"productId"[,"channel"]}: a new unpaid order for a plan on sale, with the code a payer would scan. */
    private Answer createOrder(Request request) throws JSONException {
        JSONObject body = request.json();
        long productId = body.optLong("productId", 0L);
        JSONObject product = null;
        for (JSONObject p : products) {
            if (p.getLong("id") == productId) {
                product = p;
            }
        }
        if (product == null) {
            return Answer.error(400, "bad_request", "product_unavailable");
        }
        long id = nextOrderId.incrementAndGet();
        long now = Instant.now().getEpochSecond();
        JSONObject order = new JSONObject().put("orderId", id).put("deviceId", request.device.id).put("productId", productId)
                .put("amountFen", product.getInt("priceFen")).put("status", "NOTPAY").put("paidAt", JSONObject.NULL)
                .put("expiresAt", now + ORDER_LIFETIME_SECONDS);
        orders.put(id, order);
        return new Answer(200, new JSONObject().put("orderId", id).put("codeUrl", baseUrl() + "/pay/" + id)
                .put("amountFen", order.getInt("amountFen")).put("expiresInSeconds", ORDER_LIFETIME_SECONDS)
                .put("provider", body.optString("channel", "local")).toString());
    }

    /** GET /v1/order/{id}: the order's status (NOTPAY, PAID, CLOSED once its time ran out unpaid) and when it was paid. */
    private Answer pollOrder(Request request) throws JSONException {
        JSONObject order = orders.get(Long.parseLong(request.path.substring(request.path.lastIndexOf('/') + 1)));
        if (order == null || order.getLong("deviceId") != request.device.id) {
            return Answer.error(404, "not_found", "order_not_found");
        }
        synchronized (order) {
            if ("NOTPAY".equals(order.getString("status")) && Instant.now().getEpochSecond() >= order.getLong("expiresAt")) {
                order.put("status", "CLOSED");
            }
            return new Answer(200, new JSONObject().put("status", order.getString("status")).put("paidAt", order.get("paidAt")).toString());
        }
    }

    /** A test's own call: the order is paid now (nothing else here ever marks one paid). */
    public void markPaid(long orderId) throws JSONException {
        JSONObject order = orders.get(orderId);
        synchronized (order) {
            order.put("status", "PAID").put("paidAt", Instant.now().getEpochSecond());
        }
    }

    /** A redeem code granting days of membership, usable once; only codes issued here are accepted. */
    public String issueRedeemCode(int days) throws JSONException {
        // eight cells, as the redeem screen takes them
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        redeemCodes.put(code.toString(), new JSONObject().put("days", days).put("redeemedBy", JSONObject.NULL));
        return code.toString();
    }

    /** Refused redeem codes a device may send before it must wait. */
    public static final int REDEEM_ATTEMPTS = 5;
    /** The wait after too many refused codes. */
    public static final long REDEEM_COOLDOWN_SECONDS = 600L;
    /** Per device: refused codes in a row, and the end of its wait (epoch seconds). */
    private final Map<Long, long[]> redeemRefusals = new ConcurrentHashMap<>();

    /**
     * POST /v1/redeem {"code"}: code_not_found for a code never issued, code_already_redeemed for a used one; after
     * REDEEM_ATTEMPTS refused codes the device gets too_many_attempts (429, Retry-After) until its wait is over.
     */
    private Answer redeem(Request request) throws JSONException {
        long[] refusals = redeemRefusals.computeIfAbsent(request.device.id, id -> new long[2]);
        long now = Instant.now().getEpochSecond();
        synchronized (refusals) {
            if (refusals[1] > now) {
                Answer wait = Answer.error(429, "rate_limited", "too_many_attempts");
                wait.retryAfterSeconds = refusals[1] - now;
                return wait;
            }
        }
        JSONObject entry = redeemCodes.get(request.json().optString("code", "").trim().toUpperCase(java.util.Locale.ROOT));
        if (entry == null) {
            synchronized (refusals) {
                if (++refusals[0] < REDEEM_ATTEMPTS) {
                    return Answer.error(404, "not_found", "code_not_found");
                }
                refusals[0] = 0;
                refusals[1] = now + REDEEM_COOLDOWN_SECONDS;
            }
            Answer wait = Answer.error(429, "rate_limited", "too_many_attempts");
            wait.retryAfterSeconds = REDEEM_COOLDOWN_SECONDS;
            return wait;
        }
        synchronized (entry) {
            if (!entry.isNull("redeemedBy")) {
                return Answer.error(409, "conflict", "code_already_redeemed");
            }
            entry.put("redeemedBy", request.device.id);
            redeemRefusals.remove(request.device.id);
            return new Answer(200, new JSONObject().put("result", "redeem_success").put("durationDays", entry.getInt("days"))
                    .put("isMembership", true).toString());
        }
    }

    /**
     * POST /v1/admin/refund {"orderId","amountCents"}: a refund of a paid order is REQUESTED (nothing here moves money);
     * the whole amount refunded marks the order REFUNDED. Unknown orders and unpaid ones are refused.
     */
    private Answer refund(Request request) throws JSONException {
        JSONObject body = request.json();
        JSONObject order = orders.get(body.optLong("orderId", 0L));
        if (order == null) {
            return Answer.error(404, "not_found", "order_not_found");
        }
        synchronized (order) {
            if (!"PAID".equals(order.getString("status")) && !"REFUNDED".equals(order.getString("status"))) {
                return Answer.error(409, "conflict", "order_not_paid");
            }
            long total = order.getInt("amountFen");
            long refunded = order.optLong("refundedCents", 0L);
            long amount = body.optLong("amountCents", total - refunded);
            if (amount <= 0L || refunded + amount > total) {
                return Answer.error(400, "bad_request", "refund_exceeds_paid");
            }
            boolean resubmitted = refunded > 0L;
            order.put("refundedCents", refunded + amount);
            if (refunded + amount == total) {
                order.put("status", "REFUNDED");
            }
            return new Answer(200, new JSONObject().put("refundId", nextRefundId.incrementAndGet()).put("status", "REQUESTED")
                    .put("resubmitted", resubmitted).put("amountCents", amount).put("totalCents", total)
                    .put("orderStatus", order.getString("status")).toString());
        }
    }

    /** Reads a signed request: device, timestamp window, fresh nonce, envelope, then the HMAC over the canonical lines. */
    private final class SignedRoute implements Route {
        private final Route inner;

        SignedRoute(Route inner) {
            this.inner = inner;
        }

        @Override
        public Answer handle(Request request) throws JSONException {
            return inner.handle(request);
        }

        Answer check(HttpExchange exchange, String path, byte[] body) throws JSONException {
            Device device;
            long timestamp;
            try {
                device = devices.get(Long.parseLong(String.valueOf(exchange.getRequestHeaders().getFirst("X-Device-Id"))));
                timestamp = Long.parseLong(String.valueOf(exchange.getRequestHeaders().getFirst("X-Timestamp")));
            } catch (NumberFormatException e) {
                return Answer.error(401, "unauthorized", "missing device or timestamp");
            }
            String nonce = exchange.getRequestHeaders().getFirst("X-Nonce");
            String signature = exchange.getRequestHeaders().getFirst("X-Signature");
            if (device == null || nonce == null || signature == null) {
                return Answer.error(401, "unauthorized", "unknown device or unsigned request");
            }
            if (Math.abs(Instant.now().getEpochSecond() - timestamp) > SIGNING_WINDOW_SECONDS) {
                return Answer.error(401, "clock_skew", "timestamp outside the signing window");
            }
            byte[] plain;
            try {
                plain = openEnvelope(body, device.secret);
            } catch (GeneralSecurityException e) {
                return Answer.error(400, "bad_envelope", String.valueOf(e.getMessage()));
            }
            String query = exchange.getRequestURI().getRawQuery();
            String expected = sign(exchange.getRequestMethod(), path, sortedQuery(query), timestamp, nonce, plain, device.secret);
            if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8))) {
                return Answer.error(401, "bad_signature", "signature does not match");
            }
            if (!seenNonces.add(device.id + ":" + nonce)) {
                return Answer.error(401, "replayed", "nonce already used");
            }
            return inner.handle(new Request(exchange.getRequestMethod(), path, query, plain, device));
        }
    }

    /** The query's '&'-separated pairs sorted, as the client signs them; empty when there is none. */
    static String sortedQuery(String query) {
        if (query == null || query.isEmpty()) {
            return "";
        }
        String[] pairs = query.split("&");
        java.util.Arrays.sort(pairs);
        return String.join("&", pairs);
    }

    /** Base64 HMAC-SHA256, keyed by the device secret, over method, path, query, timestamp, nonce, body SHA-256 hex and an empty line. */
    static String sign(String method, String path, String query, long timestamp, String nonce, byte[] body, String secret) {
        try {
            StringBuilder bodyHex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(body)) {
                bodyHex.append(Character.forDigit(b >> 4 & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            String canonical = String.join("\n", method, path, query, String.valueOf(timestamp), nonce, bodyHex, "");
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(canonical.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A body sent as an envelope {"v":1,"n","c"[,"epk"]} is AES-256-GCM under HKDF-SHA256(secret, info label) with the
     * label as associated data; any other body is the plaintext itself.
     */
    static byte[] openEnvelope(byte[] body, String secret) throws GeneralSecurityException {
        JSONObject envelope;
        try {
            envelope = new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException notJson) {
            return body;
        }
        Set<String> keys = new TreeSet<>(envelope.keySet());
        keys.remove("epk");
        if (envelope.optInt("v", -1) != 1 || !keys.equals(new TreeSet<>(java.util.Arrays.asList("v", "n", "c")))) {
            return body;
        }
        byte[] nonce;
        byte[] sealed;
        try {
            nonce = Base64.getDecoder().decode(envelope.optString("n", ""));
            sealed = Base64.getDecoder().decode(envelope.optString("c", ""));
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("envelope is not base64");
        }
        byte[] label = ENVELOPE_LABEL.getBytes(StandardCharsets.UTF_8);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] prk = mac.doFinal(secret.getBytes(StandardCharsets.UTF_8));
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        mac.update(label);
        mac.update((byte) 1);
        byte[] key = mac.doFinal();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(label);
        return cipher.doFinal(sealed);
    }
}
