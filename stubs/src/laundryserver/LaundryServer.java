// Stand-in for the laundry server (outside code, not part of the app). The real server's REST API
// cannot be had here, so this small replacement answers the calls of api/Api.java with the JSON
// names the app's model classes read. It works on its own data (stubs/seed.json), which the calls
// change. JDK HttpServer + Gson; binds 127.0.0.1 only.
package laundryserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LaundryServer {
    public static final String CONTEXT = "/LMSMW/api/v1/";
    static final String LOGIN_KEY = "aesEncryptionKey", CHANGE_KEY = "AES_KEY_HERE_16B", IV = "encryptionIntVec";
    static final long TOKEN_SECONDS = 24 * 3600;
    // results keys of count-linen-by-type and the linen status ids they count
    static final String[] STATUS_KEYS = {"clean", "soil", "stain", "torn", "reject"};
    static final long[] STATUS_IDS = {1, 2, 3, 4, 5};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject db;
    private final Map<String, JsonObject> sessions = new HashMap<>();   // access token -> {userId, expireIn}
    private final Map<String, JsonObject> pins = new HashMap<>();       // email -> {pin, confirmed}
    private final Map<String, byte[]> uploads = new HashMap<>();        // image name -> bytes
    private final Map<String, byte[]> madeImages = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    public LaundryServer(int port) throws IOException {
        this(port, Paths.get(System.getProperty("laundryserver.seed", "stubs/seed.json")));
    }

    public LaundryServer(int port, Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "laundry-server"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    public void start() { server.start(); }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + CONTEXT; }

    /** Port from args[0], else the system property laundryserver.port, else 8080. */
    public static void main(String[] args) throws IOException {
        LaundryServer s = new LaundryServer(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("laundryserver.port", 8080));
        s.start();
        System.out.println("Laundry server stand-in at " + s.baseUrl());
    }

    // ---- for tests: the data the calls change (copies) ----
    public synchronized String pinFor(String email) { JsonObject p = pins.get(email); return p == null ? null : str(p, "pin"); }
    public synchronized JsonObject user(String username) { return copy(find("users", u -> username.equals(str(u, "username")))); }
    public synchronized JsonObject discard(long id) { return copy(byId("discards", id)); }
    public synchronized JsonObject notification(long id) { return copy(byId("notifications", id)); }
    public synchronized byte[] uploadedImage(String name) { return uploads.get(name); }
    /** A valid access token for the user, as login would give (for tests that start logged in). */
    public synchronized String tokenFor(String username) { return newSession(find("users", u -> username.equals(str(u, "username")))).get("accessToken").getAsString(); }

    // ---- HTTP ----
    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(CONTEXT)) throw new HttpError(404, "Not found: " + path);
            String rel = path.substring(CONTEXT.length()).replaceAll("/+$", "");
            byte[] body = readAll(ex.getRequestBody());
            Matcher img = Pattern.compile(".*/images/([^/]+)").matcher(rel);
            if (ex.getRequestMethod().equals("GET") && img.matches()) {
                out = image(img.group(1));
                type = out.length > 3 && out[1] == 'P' && out[2] == 'N' ? "image/png" : "image/jpeg";
            } else {
                JsonObject reply;
                synchronized (this) { reply = route(ex, rel, query(ex.getRequestURI().getRawQuery()), body); }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            out = gson.toJson(resp(e.status, e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(resp(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private JsonObject route(HttpExchange ex, String p, Map<String, String> q, byte[] body) {
        String m = ex.getRequestMethod();
        // no token needed for login and the three password-reset calls
        if (m.equals("POST") && p.equals("laundry/auth/mobile/app-lp-login")) return login(q);
        if (m.equals("POST") && p.equals("laundry/auth/mobile/send-pinCode")) return sendPin(json(body));
        if (m.equals("GET") && p.equals("laundry/auth/mobile/compare-pinCode")) return comparePin(q);
        if (m.equals("POST") && p.equals("laundry/auth/mobile/reset-password")) return resetPassword(q, json(body));
        JsonObject me = authorize(ex);
        String[] s = p.split("/");
        String last = s[s.length - 1];
        if (m.equals("GET") && p.equals("laundry/users/get-user")) { JsonObject r = ok("Success"); r.add("user", userJson(me)); return r; }
        if (m.equals("POST") && p.equals("laundry/auth/refresh-token")) return refreshToken(json(body));
        if (m.equals("PUT") && p.startsWith("laundry/users/mobile/edit-profile/")) return editProfile(num(last), json(body));
        if (m.equals("POST") && p.equals("laundry/users/mobile/upload")) return upload(num(q.get("user_id")), ex, body);
        if (m.equals("PUT") && p.startsWith("laundry/users/mobile/change-password/")) return changePassword(num(last), json(body));
        if (m.equals("POST") && (p.equals("laundry/users/mobile/logout") || p.equals("laundry/users/mobile/update-token")))
            return deviceToken(p.endsWith("logout"), json(body));
        if (m.equals("GET") && p.equals("laundry/notification/mobile/list")) return notifications(q);
        if (m.equals("POST") && p.startsWith("hotel/notification/mobile-update-read-notification/")) {
            JsonObject n = byId("notifications", num(last));
            if (n == null) return resp(404, "Notification not found");
            n.addProperty("isRead", true);
            return ok("Notification marked as read");
        }
        if (m.equals("GET") && p.equals("laundry/transaction/mobile-tran-out-going-lp/list")) return transactions(q);
        if (m.equals("GET") && p.equals("laundry/transaction/internal-tran-lp/list")) return internalList(q);
        if (m.equals("GET") && p.startsWith("laundry/transaction/mobile/internal-tran-detail/")) return internalDetail(num(last));
        if (m.equals("GET") && p.equals("laundry/transaction/mobile/transaction-detail")) return transactionDetail(q.get("trancode"));
        if (m.equals("GET") && p.equals("laundry/linen/mobile/discard-lp/list")) return discards(q);
        if (m.equals("GET") && p.startsWith("laundry/linen/mobile/discard-detail/")) return discardDetail(num(last));
        if (m.equals("PUT") && p.startsWith("laundry/linen/linen-center/mobile-discard/request/")) return decideDiscard(num(last), json(body));
        if (m.equals("GET") && p.startsWith("laundry/linen/mobile/count-linen-by-type/")) return countByType(num(last));
        if (m.equals("GET") && p.equals("laundry/linen/mobile/count-linen-status-lp/list")) return countByCategory(q);
        if (m.equals("GET") && p.equals("laundry/linen/mobile/count-linen-lp-detail/list")) return linenDetails(q);
        if (m.equals("GET") && p.equals("laundry/linen/mobile/linen-status-lp/list")) return linensByStatus(q);
        throw new HttpError(404, "No such endpoint: " + m + " " + p);
    }

    private JsonObject authorize(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
        JsonObject s = token == null ? null : sessions.get(token);
        if (s == null || s.get("expireIn").getAsLong() < System.currentTimeMillis() / 1000) throw new HttpError(401, "Unauthorized");
        return byId("users", s.get("userId").getAsLong());
    }

    // ---- auth, PIN, profile ----
    private JsonObject login(Map<String, String> q) {
        JsonObject u = find("users", x -> str(x, "username").equals(q.get("username")));
        String pw = decrypt(LOGIN_KEY, q.get("password"));
        if (u == null || pw == null || !pw.equals(str(u, "password"))) {
            JsonObject r = resp(401, "Username or password is incorrect");
            r.add("data", new JsonObject());
            return r;
        }
        u.addProperty("loggedOut", false);
        JsonObject r = ok("Login success");
        r.add("data", newSession(u));
        return r;
    }

    private JsonObject newSession(JsonObject u) {
        String token = UUID.randomUUID().toString();
        long expire = System.currentTimeMillis() / 1000 + TOKEN_SECONDS;   // epoch seconds
        JsonObject s = new JsonObject();
        s.addProperty("userId", u.get("id").getAsLong());
        s.addProperty("expireIn", expire);
        sessions.put(token, s);
        JsonObject d = new JsonObject();
        d.addProperty("expireIn", expire);
        d.addProperty("accessToken", token);
        d.addProperty("tokenType", "Bearer");
        return d;
    }

    private JsonObject refreshToken(JsonObject b) {
        JsonObject s = sessions.get(str(b, "token"));
        if (s == null) return resp(401, "Invalid token");
        JsonObject r = ok("Token refreshed");
        r.add("data", newSession(byId("users", s.get("userId").getAsLong())));
        return r;
    }

    private JsonObject sendPin(JsonObject b) {
        String email = str(b, "email");
        if (find("users", u -> str(u, "email").equalsIgnoreCase(email)) == null) return resp(404, "Email not found");
        String pin = String.format("%06d", random.nextInt(1_000_000));
        JsonObject p = new JsonObject();
        p.addProperty("pin", pin);
        p.addProperty("confirmed", false);
        pins.put(email, p);
        System.out.println("[laundry server] PIN for " + email + ": " + pin);
        return ok("PIN code has been sent to " + email);
    }

    private JsonObject comparePin(Map<String, String> q) {
        JsonObject p = pins.get(q.get("email"));
        if (p == null || !str(p, "pin").equals(q.get("pincode"))) return resp(400, "Wrong PIN code");
        p.addProperty("confirmed", true);
        return ok("PIN code confirmed");
    }

    private JsonObject resetPassword(Map<String, String> q, JsonObject b) {
        String email = q.get("email");
        JsonObject p = pins.get(email);
        JsonObject u = find("users", x -> str(x, "email").equalsIgnoreCase(email));
        if (u == null || p == null || !p.get("confirmed").getAsBoolean()) return resp(403, "PIN code not confirmed");
        String pw = decrypt(LOGIN_KEY, str(b, "password")), confirm = decrypt(LOGIN_KEY, str(b, "confirmPassword"));
        if (pw == null || pw.isEmpty() || !pw.equals(confirm)) return resp(400, "Password and confirm password do not match");
        u.addProperty("password", pw);
        pins.remove(email);
        return ok("Password has been reset");
    }

    private JsonObject editProfile(long id, JsonObject b) {
        JsonObject u = byId("users", id);
        if (u == null) return resp(404, "User not found");
        for (String f : new String[]{"firstName", "lastName", "email", "phone", "gender"})
            if (!str(b, f).isEmpty()) u.addProperty(f, str(b, f));
        JsonObject r = ok("Profile updated");
        r.add("results", userJson(u));
        return r;
    }

    private JsonObject upload(long id, HttpExchange ex, byte[] body) {
        JsonObject u = byId("users", id);
        if (u == null) return resp(404, "User not found");
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        String text = new String(body, StandardCharsets.ISO_8859_1);   // byte-preserving
        String boundary = bm.find() ? bm.group(1) : text.startsWith("--") ? text.substring(2, text.indexOf("\r\n")) : null;
        if (boundary == null) return resp(400, "Multipart body expected");
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"imageFile\"")) continue;
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headEnd));
            String ext = fn.find() && fn.group(1).contains(".") ? fn.group(1).substring(fn.group(1).lastIndexOf('.')) : ".jpg";
            String data = part.substring(headEnd + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = "user-" + id + "-" + System.currentTimeMillis() + ext.toLowerCase(Locale.ROOT);
            uploads.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
            u.addProperty("image", name);
            JsonObject r = ok("Image uploaded");
            r.add("results", userJson(u));
            return r;
        }
        return resp(400, "Part imageFile missing");
    }

    private JsonObject changePassword(long id, JsonObject b) {
        JsonObject u = byId("users", id);
        if (u == null) return resp(404, "User not found");
        if (!str(u, "password").equals(decrypt(CHANGE_KEY, str(b, "currentInputPassword")))) return resp(400, "Current password is incorrect");
        String pw = str(b, "newInputPassword");
        if (pw.isEmpty() || !pw.equals(str(b, "confirmPassword"))) return resp(400, "New password and confirm password do not match");
        u.addProperty("password", pw);
        return ok("Password has been changed");
    }

    private JsonObject deviceToken(boolean logout, JsonObject b) {
        JsonObject u = byId("users", num(str(b, "userId")));
        if (u == null) return resp(404, "User not found");
        if (logout) {   // the app sends its access token here: the session ends
            u.addProperty("loggedOut", true);
            u.addProperty("logoutToken", str(b, "firebaseToken"));
            sessions.remove(str(b, "firebaseToken"));
            return ok("Logout success");
        }
        u.addProperty("deviceToken", str(b, "firebaseToken"));
        return ok("Token updated");
    }

    // ---- lists ----
    private JsonObject notifications(Map<String, String> q) {
        long userId = num(q.get("userid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : all("notifications")) {
            if (n.get("userId").getAsLong() != userId) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "title", "message", "isRead", "type", "createdDate"}) o.add(f, n.get(f));
            o.addProperty("image", "");
            o.addProperty("view", 0);
            o.addProperty("status", true);
            o.addProperty("createById", 1);
            o.addProperty("updatedById", 1);
            if (n.has("transactionId")) o.add("transactions", transactionJson(byId("transactions", num(str(n, "transactionId")))));
            if (n.has("discardId")) {
                JsonObject d = byId("discards", num(str(n, "discardId")));
                JsonObject ds = new JsonObject();
                for (String f : new String[]{"id", "requestDate", "note", "reason"}) ds.add(f, d.get(f));
                ds.addProperty("numDiscard", d.getAsJsonArray("linens").size());
                ds.add("requestBy", userJson(byId("users", num(str(d, "requestById")))));
                o.add("discards", ds);
            }
            rows.add(o);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("createdDate").getAsLong()).reversed());
        return page(rows, q, o -> str(o, "title") + " " + str(o, "message") + " " + (o.has("transactions") ? str(o.getAsJsonObject("transactions").getAsJsonObject("hotel"), "name")
                : str(o.getAsJsonObject("discards"), "reason")));
    }

    private JsonObject transactions(Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all("transactions")) rows.add(transactionJson(t));
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("transDate").getAsLong()).reversed());
        return page(rows, q, o -> str(o, "code") + " " + str(o, "transStatus") + " " + str(o, "deliveryStatus") + " " + o.getAsJsonObject("hotel").toString());
    }

    private JsonObject transactionJson(JsonObject t) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "code", "transDate", "type", "transStatus", "deliveryStatus"}) o.add(f, t.get(f));
        JsonObject first = t.getAsJsonArray("userScans").get(0).getAsJsonObject();   // counts of the first scan
        o.add("numSoil", first.get("totalSoil"));
        o.add("numStain", first.get("totalStain"));
        o.add("numTorn", first.get("totalTorn"));
        o.add("numClean", first.get("totalClean"));
        o.add("numDiscard", first.get("totalDiscard"));
        o.addProperty("status", true);
        o.addProperty("createById", 1);
        o.addProperty("updatedById", 1);
        JsonObject h = copy(byId("hotels", num(str(t, "hotelId"))));
        h.addProperty("lat", 0);
        h.addProperty("lng", 0);
        h.addProperty("status", true);
        h.addProperty("version", 1);
        h.addProperty("createByID", 1);
        h.addProperty("updatedByID", 1);
        o.add("hotel", h);
        return o;
    }

    private JsonObject transactionDetail(String code) {
        JsonObject t = find("transactions", x -> str(x, "code").equals(code));
        if (t == null) return resp(404, "Transaction not found: " + code);
        JsonObject res = new JsonObject();
        for (String f : new String[]{"code", "transStatus", "transDate"}) res.add(f, t.get(f));
        JsonArray scans = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("userScans")) {
            JsonObject s = copy(e.getAsJsonObject());
            s.add("scanBy", userJson(byId("users", num(str(s, "userId")))));
            s.remove("userId");
            scans.add(s);
        }
        res.add("userScan", scans);
        JsonObject d = copy(t.getAsJsonObject("driverScan"));
        d.add("scanBy", driverJson(byId("drivers", num(str(d, "driverId")))));
        d.remove("driverId");
        res.add("driverScan", d);
        JsonObject r = ok("Success");
        r.add("results", res);
        return r;
    }

    private JsonObject internalList(Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all("internalTransactions")) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "code", "transDate", "type", "deliveryStatus", "outId"}) o.add(f, t.get(f));
            int clean = 0;
            for (JsonElement c : t.getAsJsonArray("categories")) clean += c.getAsJsonObject().get("qty").getAsInt();
            o.addProperty("numClean", clean);
            o.add("driver", driverJson(byId("drivers", num(str(t, "driverId")))));
            JsonObject plant = new JsonObject();
            plant.add("id", t.get("lpId"));
            o.add("laundryPlant", plant);
            rows.add(o);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("transDate").getAsLong()).reversed());
        return page(rows, q, o -> str(o, "code"));
    }

    private JsonObject internalDetail(long id) {
        JsonObject t = byId("internalTransactions", id);
        if (t == null) return resp(404, "Internal transaction not found");
        JsonObject o = new JsonObject();
        o.add("id", t.get("id"));
        o.add("trans_date", t.get("transDate"));
        o.add("code", t.get("code"));
        o.add("driver", driverJson(byId("drivers", num(str(t, "driverId")))).get("fullName"));
        o.add("type", t.get("type"));
        o.add("delivery_status", t.get("deliveryStatus"));
        o.add("lc_id", t.get("lcId"));
        o.add("lp_id", t.get("lpId"));
        JsonArray cats = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject(), row = new JsonObject();
            row.add("category_id", c.get("categoryId"));
            row.add("qty", c.get("qty"));
            row.add("category_name", byId("categories", num(str(c, "categoryId"))).get("name"));
            cats.add(row);
        }
        o.add("linen_categoty", cats);
        JsonObject r = ok("Success");
        r.add("results", o);
        return r;
    }

    private JsonObject discards(Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : all("discards")) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "note", "requestDate", "reason", "discardStatus"}) o.add(f, d.get(f));
            o.add("requestBy", userJson(byId("users", num(str(d, "requestById")))));
            if (d.has("approveById")) {
                o.add("approveBy", userJson(byId("users", num(str(d, "approveById")))));
                o.add("approveDate", d.get("approveDate"));
            }
            o.addProperty("numDiscard", d.getAsJsonArray("linens").size());
            rows.add(o);
        }
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("requestDate").getAsLong()).reversed());
        return page(rows, q, o -> str(o, "note") + " " + str(o, "reason") + " " + str(o.getAsJsonObject("requestBy"), "firstName") + " " + str(o.getAsJsonObject("requestBy"), "lastName"));
    }

    private JsonObject discardDetail(long id) {
        JsonObject d = byId("discards", id);
        if (d == null) return resp(404, "Discard request not found");
        JsonObject by = byId("users", num(str(d, "requestById")));
        JsonArray rows = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("linens")) {
            JsonObject l = e.getAsJsonObject(), linen = byId("linens", num(str(l, "linenId"))), o = new JsonObject();
            o.add("id", l.get("linenId"));
            o.add("linen", linenJson(linen));
            o.add("cycleNum", linen.get("cycleNum"));
            o.addProperty("requestBy", str(by, "firstName") + " " + str(by, "lastName"));
            o.add("reason", l.get("reason"));
            o.add("note", l.get("note"));
            o.addProperty("imagePath", abs(str(l, "imagePath")));
            rows.add(o);
        }
        JsonObject r = ok("Success");
        r.addProperty("length", rows.size());
        r.add("results", rows);
        return r;
    }

    private JsonObject decideDiscard(long id, JsonObject b) {
        JsonObject d = byId("discards", id);
        if (d == null) return resp(404, "Discard request not found");
        long status = num(str(b, "discardStatus"));
        if (status != 2 && status != 3) return resp(400, "discardStatus must be 2 (approve) or 3 (reject)");
        if (d.get("discardStatus").getAsInt() != 1) return resp(400, "Request was already decided");
        if (byId("users", num(str(b, "approveBy"))) == null) return resp(400, "Unknown approver");
        d.addProperty("discardStatus", status);
        d.addProperty("approveById", num(str(b, "approveBy")));
        d.addProperty("approveDate", System.currentTimeMillis());
        d.addProperty("reason", str(b, "reason"));
        return ok(status == 2 ? "Discard request approved" : "Discard request rejected");
    }

    // ---- stock, counted from the linens ----
    private JsonObject countByType(long placeId) {
        JsonObject res = new JsonObject();
        for (int i = 0; i < STATUS_KEYS.length; i++) {
            long sid = STATUS_IDS[i], total = 0;
            for (JsonObject l : all("linens")) if (num(str(l, "place")) == placeId && num(str(l, "statusId")) == sid) total++;
            JsonObject c = new JsonObject();
            c.addProperty("total", total);
            c.addProperty("linenStatusId", sid);
            res.add(STATUS_KEYS[i], c);
        }
        JsonObject r = ok("Success");
        r.add("results", res);
        return r;
    }

    private JsonObject countByCategory(Map<String, String> q) {
        long place = num(q.get("placeid")), status = num(q.get("linenstatus"));
        JsonArray rows = new JsonArray();
        for (JsonObject c : all("categories")) {
            long qty = 0;
            for (JsonObject l : all("linens"))
                if (num(str(l, "place")) == place && num(str(l, "statusId")) == status && l.get("categoryId").equals(c.get("id"))) qty++;
            if (qty == 0) continue;
            JsonObject o = new JsonObject();
            o.add("category_id", c.get("id"));
            o.add("category_name", c.get("name"));
            o.addProperty("qty", qty);
            rows.add(o);
        }
        JsonObject r = ok("Success");
        r.add("results", rows);
        return r;
    }

    private JsonObject linenDetails(Map<String, String> q) {
        long place = num(q.get("placeid")), status = num(q.get("linenstatus")), cat = num(q.get("categoryid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : all("linens")) {
            if (num(str(l, "place")) != place || num(str(l, "statusId")) != status || num(str(l, "categoryId")) != cat) continue;
            JsonObject o = new JsonObject();
            o.add("tagId", l.get("tagId"));
            o.addProperty("imageUrl", abs(str(l, "imageUrl")));
            rows.add(o);
        }
        JsonObject paged = page(rows, q, null), res = new JsonObject();
        res.add("length", paged.get("length"));
        res.add("stockDetail", paged.get("results"));
        JsonObject r = ok("Success");
        r.add("results", res);
        return r;
    }

    private JsonObject linensByStatus(Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : all("linens")) if (num(str(l, "statusId")) == num(q.get("linenstatusid"))) rows.add(linenJson(l));
        return page(rows, q, null);
    }

    // ---- JSON shapes of the app's models ----
    private JsonObject userJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "firstName", "lastName", "gender", "username", "email", "phone", "isAdmin", "type", "types", "image"}) o.add(f, u.get(f));
        o.addProperty("imagePath", abs("laundry/users/images/" + str(u, "image")));
        o.addProperty("status", true);
        o.addProperty("createById", 1);
        o.addProperty("updatedById", 1);
        return o;
    }

    private JsonObject driverJson(JsonObject d) {
        JsonObject o = copy(d);
        o.addProperty("fullName", str(d, "firstName") + " " + str(d, "lastName"));
        o.addProperty("status", true);
        o.addProperty("isConfirmCodeExpired", false);
        return o;
    }

    private JsonObject linenJson(JsonObject l) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "tagId", "description", "size", "name", "price", "place", "cycleNum"}) o.add(f, l.get(f));
        JsonObject st = copy(byId("linenStatuses", num(str(l, "statusId"))));
        st.addProperty("status", true);
        o.add("linenStatus", st);
        o.add("color", copy(byId("colors", num(str(l, "colorId")))));
        JsonObject c = copy(byId("categories", num(str(l, "categoryId"))));
        c.add("color", copy(byId("colors", num(str(c, "colorId")))));
        c.add("room", copy(byId("rooms", num(str(c, "roomId")))));
        c.remove("colorId");
        c.remove("roomId");
        o.add("category", c);
        o.add("manufacture", copy(byId("manufactures", num(str(l, "manufactureId")))));
        JsonObject h = new JsonObject();
        h.add("id", l.get("id"));
        h.add("registerDate", l.get("registerDate"));
        h.addProperty("numLinen", 1);
        h.add("template", copy(byId("templates", num(str(l, "templateId")))));
        o.add("registerHistory", h);
        return o;
    }

    /** One page (page from 0, size) of the rows that contain the query text; length = all matching rows. */
    private JsonObject page(List<JsonObject> rows, Map<String, String> q, java.util.function.Function<JsonObject, String> text) {
        String query = q.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : rows) if (query.isEmpty() || text == null || text.apply(o).toLowerCase(Locale.ROOT).contains(query)) hit.add(o);
        int size = (int) (q.containsKey("size") ? num(q.get("size")) : 10), pg = (int) num(q.get("page"));
        JsonArray results = new JsonArray();
        for (int i = pg * size; i < Math.min(hit.size(), (pg + 1) * size); i++) results.add(hit.get(i));
        JsonObject r = ok("Success");
        r.addProperty("length", hit.size());
        r.add("results", results);
        return r;
    }

    // ---- images: uploads as stored, any other name a small PNG made here ----
    private synchronized byte[] image(String name) throws IOException {
        if (uploads.containsKey(name)) return uploads.get(name);
        byte[] made = madeImages.get(name);
        if (made != null) return made;
        System.setProperty("java.awt.headless", "true");
        int h = name.hashCode(), rgb = 0x404040 | (h & 0xBFBFBF);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++)
            for (int x = 0; x < 64; x++) img.setRGB(x, y, ((x + y) / 8) % 2 == 0 ? rgb : 0xFFFFFF);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        madeImages.put(name, bos.toByteArray());
        return bos.toByteArray();
    }

    // ---- helpers ----
    static class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    private String abs(String rel) { return rel.isEmpty() || rel.startsWith("http") ? rel : baseUrl() + rel; }

    private static JsonObject resp(int code, String message) {
        JsonObject r = new JsonObject(), o = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        o.add("response", r);
        return o;
    }

    private static JsonObject ok(String message) { return resp(200, message); }

    /** AES/CBC/PKCS5 of Base64 text, as AesEncrypter makes it; null when it does not decrypt. */
    static String decrypt(String key, String base64) {
        if (base64 == null) return null;
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(base64.trim().replace(' ', '+'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Query parameters by lower-case name. A name holding '?' (the literal "LinenStatus?placeId=2" in Api.java's path) counts by its last part. */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = dec(eq < 0 ? pair : pair.substring(0, eq)), value = eq < 0 ? "" : dec(pair.substring(eq + 1));
            name = name.substring(name.lastIndexOf('?') + 1).toLowerCase(Locale.ROOT);
            q.putIfAbsent(name, value);
        }
        return q;
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static long num(String s) {
        try { return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s); } catch (NumberFormatException e) { throw new HttpError(400, "Not a number: " + s); }
    }

    private static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private JsonObject json(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : new JsonParser().parse(s).getAsJsonObject();
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject find(String table, Predicate<JsonObject> p) {
        for (JsonObject o : all(table)) if (p.test(o)) return o;
        return null;
    }

    private JsonObject byId(String table, long id) { return find(table, o -> o.get("id").getAsLong() == id); }

    private static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    private static byte[] readAll(InputStream in) throws IOException { return in.readAllBytes(); }
}
