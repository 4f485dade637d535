// Stand-in for the app's backend (Digiposte API, static contents, sign-in gateway, LPC, Weborama): in-memory, seeded from seed.json.
package com.mivaro.bnum.digiposteplus.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the endpoints of the app's Retrofit interfaces. Start it with {@link #start()} (free port)
 * or {@code main [port]}; point ApiFactory.serverUrl at {@code http://127.0.0.1:<port>/}.
 */
public final class BackendServer {

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Req {
        String method, path; Map<String, String> query = new HashMap<>(); String[] params;
        byte[] body; Map<String, List<String>> headers;
        JsonObject json() { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }
        String p(int i) { return params[i]; }
        String header(String n) { List<String> v = headers.get(n); return v == null ? null : v.get(0); }
    }

    /** An answer other than 200 with JSON. */
    static final class Resp {
        final int code; final String type; final byte[] body; final Map<String, String> headers = new HashMap<>();
        Resp(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
        Resp header(String k, String v) { headers.put(k, v); return this; }
    }

    private static final Gson GSON = new Gson();
    private static final Resp NO_CONTENT = new Resp(204, null, new byte[0]);
    private static final List<Object[]> ROUTES = new ArrayList<>();

    // State
    private static JsonObject seed;
    private static final Map<String, Map<String, JsonObject>> DB = new HashMap<>();
    private static final Map<String, byte[]> CONTENTS = new HashMap<>();
    private static final Map<String, List<String>> SHARE_DOCS = new HashMap<>();
    private static final Map<String, JsonObject> UNDO = new HashMap<>();
    private static final Map<String, Boolean> ACCESS_TOKENS = new HashMap<>();
    private static final Map<String, String> REFRESH_TOKENS = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, Map<String, String>> CONSENTS = new HashMap<>();
    private static volatile boolean maintenance;
    private static String smsCode;
    private static HttpServer server;
    private static int counter;

    private BackendServer() { }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in on http://127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080) + "/");
    }

    /** Starts on a free port, with fresh seeded state; returns the port. */
    public static int start() throws IOException { return start(0); }

    public static synchronized int start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() { if (server != null) { server.stop(0); server = null; } }

    /** Makes every access token issued so far expired (the refresh token stays valid). */
    public static synchronized void expireTokens() { ACCESS_TOKENS.replaceAll((k, v) -> false); }

    /** While on, the API answers 503 with the Maintenance header. */
    public static void setMaintenance(boolean on) { maintenance = on; }

    /** The served state (reset at each start), for a test to shape an answer such as the configuration. */
    public static JsonObject seed() { return seed; }

    public static String login() { return user().get("login").getAsString(); }

    public static String password() { return user().get("password").getAsString(); }

    /** What the sign-in page does: a one-time code for the right login and password, else null. */
    public static synchronized String authorize(String login, String password) {
        if (!login().equals(login) || !password().equals(password)) return null;
        String code = "code-" + UUID.randomUUID();
        CODES.put(code, login);
        return code;
    }

    /**
     * What a sender's consent page does when the user agrees: a one-time code for the sender
     * (partner_id) that the app's authorization address names, bound to its state and PKCE challenge.
     */
    public static synchronized String consent(String authorizationUrl) {
        Map<String, String> q = new HashMap<>();
        for (String kv : java.net.URI.create(authorizationUrl).getRawQuery().split("&")) {
            String[] p = kv.split("=", 2);
            q.put(decode(p[0]), p.length > 1 ? decode(p[1]) : "");
        }
        String code = "consent-" + UUID.randomUUID();
        CONSENTS.put(code, q);
        return code;
    }

    /**
     * What a contact does from their own account: shares one of their files with the user (it stays
     * theirs: owner false); returns its id.
     */
    public static synchronized String shareFromContact(String contactId, String filename, String content) {
        JsonObject d = newDocument(filename, null, content.getBytes(StandardCharsets.UTF_8), "application/pdf");
        d.addProperty("owner", false);
        SHARE_DOCS.computeIfAbsent(contactId, k -> new ArrayList<>()).add(str(d, "id"));
        return str(d, "id");
    }

    /** The last second-factor code sent by SMS to the user's phone (what the phone shows), or null. */
    public static synchronized String sentSms() { return smsCode; }

    private static JsonObject user() { return seed.getAsJsonObject("user"); }

    /** The six-digit TOTP code (RFC 6238, HMAC-SHA1, 30 s steps) of a base32 secret at step time/30 s. */
    private static String totp(String secret, long millis) throws Exception {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
        java.io.ByteArrayOutputStream key = new java.io.ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : secret.toUpperCase().replace("=", "").replace(" ", "").toCharArray()) {
            buffer = (buffer << 5) | alphabet.indexOf(c);
            bits += 5;
            if (bits >= 8) { key.write((buffer >> (bits - 8)) & 0xff); bits -= 8; }
        }
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
        mac.init(new javax.crypto.spec.SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        byte[] h = mac.doFinal(java.nio.ByteBuffer.allocate(8).putLong(millis / 30_000L).array());
        int o = h[h.length - 1] & 0x0f;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        return String.format("%06d", bin % 1_000_000);
    }

    private static synchronized void reset() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        DB.clear(); CONTENTS.clear(); SHARE_DOCS.clear(); UNDO.clear();
        ACCESS_TOKENS.clear(); REFRESH_TOKENS.clear(); CODES.clear(); CONSENTS.clear(); maintenance = false; smsCode = null;
        for (String name : new String[]{"documents", "folders", "senders", "memberships", "shares", "reminders",
                "procedures", "contacts", "timeline", "signatures", "universe", "phones", "housings", "natureDocuments"}) {
            Map<String, JsonObject> table = new LinkedHashMap<>();
            JsonArray rows = seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
            for (JsonElement e : rows) {
                JsonObject o = e.getAsJsonObject();
                String id = o.has("id") ? o.get("id").getAsString() : o.get("pid").getAsString();
                if (name.equals("documents") || name.equals("folders")) o.addProperty(name.equals("documents") ? "folder_id" : "parentFolderId", root(str(o, name.equals("documents") ? "folder_id" : "parentFolderId")));
                if (o.has("content")) CONTENTS.put(id, o.remove("content").getAsString().getBytes(StandardCharsets.UTF_8));
                table.put(id, o);
            }
            DB.put(name, table);
        }
        // A membership carries its sender, as the real service answers it (seeded ones name it only).
        for (JsonObject m : DB.get("memberships").values())
            for (JsonObject s : DB.get("senders").values())
                if (!m.has("sender") && str(s, "name").equals(str(m, "senderName"))) m.add("sender", s);
    }

    // ---- HTTP plumbing

    private static void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        if (override != null) r.method = override;
        r.path = ex.getRequestURI().getRawPath();
        r.headers = ex.getRequestHeaders();
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) for (String kv : rawQuery.split("&")) {
            String[] p = kv.split("=", 2);
            r.query.put(decode(p[0]), p.length > 1 ? decode(p[1]) : "");
        }
        try (InputStream in = ex.getRequestBody()) { r.body = in.readAllBytes(); }
        Resp resp;
        try {
            resp = dispatch(r);
        } catch (NotFound e) {
            resp = error(404, "not_found", r.method + " " + r.path);
        } catch (Exception e) {
            resp = error(500, "server_error", String.valueOf(e));
        }
        if (resp.code >= 400) System.err.println("[backend] " + r.method + " " + r.path + " -> " + resp.code + " " + new String(resp.body, StandardCharsets.UTF_8));
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        if (resp.type != null) ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.code, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(resp.body); }
    }

    private static synchronized Resp dispatch(Req r) throws Exception {
        boolean api = r.path.startsWith("/api/");
        if (maintenance && (api || r.path.equals("/")))
            return new Resp(503, "text/html", "<html>Maintenance</html>".getBytes(StandardCharsets.UTF_8)).header("Maintenance", "true");
        boolean open = r.path.equals("/api/v3/cgu") || r.path.startsWith("/api/v4/actuator");
        if (api && !open) {
            String auth = r.header("Authorization");
            String token = auth == null ? null : auth.replaceFirst("(?i)^bearer ", "");
            if (token == null || !ACCESS_TOKENS.getOrDefault(token, false))
                return error(401, token != null && ACCESS_TOKENS.containsKey(token) ? "expired_token" : "invalid_token", "Unauthorized");
        }
        for (Object[] route : ROUTES) {
            if (!route[0].equals(r.method)) continue;
            Matcher m = ((Pattern) route[1]).matcher(r.path);
            if (!m.matches()) continue;
            r.params = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) r.params[i] = decode(m.group(i + 1));
            Object out = ((Handler) route[2]).handle(r);
            if (out instanceof Resp) return (Resp) out;
            if (out == null) return NO_CONTENT;
            if (out instanceof byte[]) return new Resp(200, "application/octet-stream", (byte[]) out);
            String text = out instanceof String ? (String) out : GSON.toJson(out);
            return new Resp(200, out instanceof String ? "text/plain" : "application/json", text.getBytes(StandardCharsets.UTF_8));
        }
        return error(404, "not_found", r.method + " " + r.path);
    }

    private static void on(String method, String path, Handler h) {
        ROUTES.add(new Object[]{method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), h});
    }

    static Resp error(int code, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return new Resp(code, "application/json", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---- state helpers

    private static Map<String, JsonObject> t(String name) { return DB.get(name); }

    /** The profile's phones have their own table; its housings are the universe's housing items (GET /api/v3/housings). */
    private static String profileTable(String kind) { return kind.equals("housing") ? "universe" : kind + "s"; }

    private static JsonObject get(String table, String id) throws NotFound {
        JsonObject o = t(table).get(id);
        if (o == null) throw new NotFound();
        return o;
    }

    static final class NotFound extends Exception { }

    private static String newId(String prefix) { return prefix + (++counter) + "-" + UUID.randomUUID().toString().substring(0, 8); }

    private static String now() { return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC)); }

    private static JsonObject list(String key, Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        JsonObject o = new JsonObject();
        o.add(key, a);
        return o;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static boolean flag(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean(); }

    private static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null; }

    /** The vault root's id, as the app names and stores it: "". */
    private static String root(String folderId) { return folderId == null ? "" : folderId; }

    private static boolean trashed(JsonObject o) { String l = str(o, "location"); return l != null && l.startsWith("TRASH"); }

    /** Folders with their sub-folders nested, from the given parent (null for the root). */
    private static JsonArray folderTree(String parentId, boolean trash) {
        JsonArray out = new JsonArray();
        for (JsonObject f : t("folders").values()) {
            boolean here = trash ? trashed(f) : !trashed(f) && root(str(f, "parentFolderId")).equals(root(parentId));
            if (!here) continue;
            JsonObject copy = f.deepCopy();
            if (!trash) copy.add("folders", folderTree(str(f, "id"), false));
            out.add(copy);
        }
        return out;
    }

    private static List<JsonObject> search(JsonObject q) {
        List<String> locations = strings(array(q, "locations"));
        String text = str(q, "text");
        List<String> senders = strings(array(q, "sender_names"));
        Map<String, String> flags = Map.of("document_certified", "certified", "favorite", "favorite", "health", "health_document",
                "document_shared", "shared", "document_read", "read");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : t("documents").values()) {
            String location = str(d, "location");
            if (flag(q, "user_removal") ? !trashed(d) : !locations.isEmpty() && !locations.contains(location)) continue;
            if (q.has("folder_id") && !java.util.Objects.equals(root(str(q, "folder_id")), root(str(d, "folder_id")))) continue;
            if (text != null && !(str(d, "title") + " " + str(d, "filename") + " " + str(d, "sender_name")).toLowerCase().contains(text.toLowerCase())) continue;
            if (!senders.isEmpty() && !senders.contains(str(d, "sender_name"))) continue;
            boolean ok = true;
            for (Map.Entry<String, String> f : flags.entrySet())
                if (q.has(f.getKey()) && (f.getKey().equals("health") ? flag(q, "health") && !flag(d, f.getValue())
                        : flag(q, f.getKey()) != flag(d, f.getValue()))) ok = false;
            if (ok) out.add(d);
        }
        return out;
    }

    private static JsonObject documents(Iterable<JsonObject> docs) { return list("documents", docs); }

    /** Moves documents and folders of a MultiFile to (or back from) the trash; returns the undo id. */
    private static String trash(JsonObject multiFile, boolean toTrash) {
        JsonObject undo = new JsonObject();
        undo.add("multi", multiFile);
        undo.addProperty("trash", toTrash);
        for (String table : new String[]{"documents", "folders"})
            for (String id : strings(array(multiFile, table.equals("documents") ? "document_ids" : "folder_ids"))) {
                JsonObject o = t(table).get(id);
                if (o == null) continue;
                String location = str(o, "location") == null ? "SAFE" : str(o, "location");
                o.addProperty("location", toTrash ? (trashed(o) ? location : "TRASH_" + location) : location.replaceFirst("^TRASH_?", ""));
                if (str(o, "location").isEmpty()) o.addProperty("location", "SAFE");
            }
        String id = newId("undo");
        UNDO.put(id, undo);
        return id;
    }

    private static JsonObject multiFileCounts(JsonObject multiFile) {
        JsonObject o = new JsonObject();
        int involved = 0;
        JsonArray shared = new JsonArray(), unread = new JsonArray(), certified = new JsonArray();
        for (String id : strings(array(multiFile, "document_ids"))) {
            JsonObject d = t("documents").get(id);
            if (d == null) continue;
            involved++;
            if (flag(d, "shared")) shared.add(involved);
            if (!flag(d, "read")) unread.add(involved);
            if (flag(d, "certified")) certified.add(involved);
        }
        o.addProperty("involved_documents", involved + array(multiFile, "folder_ids").size());
        o.add("shared_documents", shared);
        o.add("unread_documents", unread);
        o.add("certified_documents", certified);
        o.add("procedureDocuments", new JsonArray());
        return o;
    }

    private static JsonObject newDocument(String title, String folderId, byte[] content, String mimetype) {
        JsonObject d = new JsonObject();
        String id = newId("doc");
        d.addProperty("id", id);
        d.addProperty("title", title);
        d.addProperty("filename", title);
        d.addProperty("mimetype", mimetype);
        d.addProperty("location", "SAFE");
        d.addProperty("folder_id", root(folderId));
        d.addProperty("creation_date", now());
        d.addProperty("read", true);
        d.addProperty("owner", true);
        d.addProperty("size", content.length);
        t("documents").put(id, d);
        CONTENTS.put(id, content);
        return d;
    }

    /** Text fields and the first file of a multipart body; a body of another type is the file. */
    private static Map<String, Object> parts(Req r) {
        Map<String, Object> out = new HashMap<>();
        String type = r.header("Content-Type");
        if (!multipart(r)) {
            out.put("file", r.body);
            return out;
        }
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String raw = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                out.putIfAbsent("file", value.getBytes(StandardCharsets.ISO_8859_1));
                out.putIfAbsent("filename", file.group(1));
            } else if (name.find()) {
                out.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    private static boolean multipart(Req r) {
        String type = r.header("Content-Type");
        return type != null && type.startsWith("multipart/");
    }

    private static JsonObject tokens(String login) {
        String access = jwt(login, "access"), refresh = jwt(login, "refresh");
        ACCESS_TOKENS.put(access, true);
        REFRESH_TOKENS.put(refresh, login);
        JsonObject dgp = new JsonObject();
        dgp.addProperty("access_token", access);
        dgp.addProperty("scope", "dgp");
        dgp.addProperty("token_type", "bearer");
        // A fixed lifetime that nothing here enforces. Tokens carry no issue time, and the bearer
        // check in dispatch only looks a token up in the map. So, unlike tokens from an OAuth 2.0
        // server, which lapse after expires_in seconds, these stay valid past the hour until
        // expireTokens, profile logout or account deletion.
        dgp.addProperty("expires_in", 3600);
        JsonObject lpc = dgp.deepCopy();
        lpc.addProperty("refresh_token", refresh);
        JsonObject o = new JsonObject();
        o.add("digiposte", dgp);
        o.add("monCompte", lpc);
        o.addProperty("is2Fa", false);
        return o;
    }

    private static String jwt(String login, String kind) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"sub\":\"" + login + "\",\"typ\":\"" + kind + "\",\"jti\":\"" + UUID.randomUUID() + "\"}";
        // An unsecured token whose third segment is the encoded kind, where an unsecured JWT has
        // an empty signature part. The app can decode a payload with sub, typ and jti, but this
        // server never reads the token's contents and accepts it only by map lookup.
        return b.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + b.encodeToString(kind.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) target.add(e.getKey(), e.getValue());
        return target;
    }

    private static JsonObject shareWithDocuments(String id) throws NotFound {
        JsonObject o = new JsonObject();
        o.add("share_data", get("shares", id));
        List<JsonObject> docs = new ArrayList<>();
        for (String d : SHARE_DOCS.getOrDefault(id, List.of())) if (t("documents").containsKey(d)) docs.add(t("documents").get(d));
        o.add("documents", documents(docs).get("documents"));
        return o;
    }

    private static void setShared(String docId) {
        JsonObject d = t("documents").get(docId);
        if (d != null) d.addProperty("shared", true);
    }

    private static Object route(String table, String id) throws NotFound { return get(table, id); }

    /** The documents filed under a reference nature. */
    private static List<JsonObject> natureDocuments(String naturePid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : t("natureDocuments").values()) if (naturePid.equals(str(a, "nature_pid"))) out.add(a);
        return out;
    }

    /** The reference categories with how many documents each nature and category holds. */
    private static JsonObject assetCategories() {
        JsonObject out = seed.getAsJsonObject("assetCategories").deepCopy();
        for (JsonElement c : array(out, "assets")) {
            int total = 0;
            for (JsonElement n : array(c.getAsJsonObject(), "natures")) {
                int count = natureDocuments(str(n.getAsJsonObject(), "pid")).size();
                n.getAsJsonObject().addProperty("nb_documents", count);
                total += count;
            }
            c.getAsJsonObject().addProperty("nbDocuments", total);
        }
        return out;
    }

    /** A universe item or contact by id. */
    private static JsonObject item(String id) throws NotFound {
        return t("universe").containsKey(id) ? t("universe").get(id) : get("contacts", id);
    }

    static {
        // Sign-in gateway (agw) and its web page stand-in
        on("POST", "/agw/v3/authorize", r -> {
            Map<String, String> form = new HashMap<>(r.query);
            for (String kv : new String(r.body, StandardCharsets.UTF_8).split("&")) {
                String[] p = kv.split("=", 2);
                if (p.length == 2) form.put(decode(p[0]), decode(p[1]));
            }
            String code = authorize(form.get("login"), form.get("password"));
            if (code == null) return error(401, "bad_credentials", "Identifiant ou mot de passe incorrect");
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("state", form.get("state"));
            return o;
        });
        on("POST", "/agw/v3/token", r -> {
            JsonObject q = r.json();
            String grant = str(q, "grant_type");
            // The code is consumed by its first exchange, as OAuth 2.0 requires, but here it has
            // no lifetime and is bound to no client or redirect address. A code that is never
            // exchanged stays usable until the next start.
            if ("authorization_code".equals(grant) && CODES.containsKey(str(q, "code"))) return tokens(CODES.remove(str(q, "code")));
            JsonObject security = seed.getAsJsonObject("security");
            if ("refresh_token".equals(grant) && REFRESH_TOKENS.containsKey(str(q, "refresh_token")) && flag(security, "sms_enabled")) {
                // SMS second factor: without a code, one is sent to the phone; with one, it must be the code sent
                if (str(q, "2fa_sms_token") == null) {
                    // No SMS goes out: the code is only kept for sentSms, and each request without
                    // a code replaces it, so only the latest one is accepted.
                    smsCode = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
                    JsonObject o = new JsonObject();
                    o.addProperty("error", "second_factor_required");
                    o.addProperty("2fa_sms_token", "not_provided");
                    return new Resp(401, "application/json", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
                }
                if (!str(q, "2fa_sms_token").equals(smsCode)) return error(400, "invalid_code", "Code incorrect");
                smsCode = null;
            }
            if ("refresh_token".equals(grant) && REFRESH_TOKENS.containsKey(str(q, "refresh_token")))
                return tokens(REFRESH_TOKENS.remove(str(q, "refresh_token")));
            if ("totp".equals(grant)) {
                // TOTP second factor: the code of the secret paired with the user, this 30 s step or the one before
                String secret = str(security, "totp_secret");
                long now = System.currentTimeMillis();
                if (!flag(security, "totp_enabled") || secret == null
                        || !(totp(secret, now).equals(str(q, "code")) || totp(secret, now - 30_000L).equals(str(q, "code"))))
                    return error(400, "invalid_code", "Code incorrect");
                return tokens(login());
            }
            return error(401, "bad_credentials", "invalid grant");
        });
        on("POST", "/agw/v3/password-check", r -> password().equals(str(r.json(), "password")) ? null
                : error(401, "bad_credentials", "Mot de passe incorrect"));
        on("POST", "/consent-token", r -> {
            // The code and verifier of a consent, for the signed-in user: the sender's API-collected membership, active.
            JsonObject q = r.json();
            if (!ACCESS_TOKENS.getOrDefault(str(q, "token_dgp"), false)) return error(401, "invalid_token", "Unauthorized");
            Map<String, String> c = CONSENTS.remove(str(q, "code"));
            String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(java.security.MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(str(q, "code_verifier")).getBytes(StandardCharsets.US_ASCII)));
            if (c == null || !c.get("state").equals(str(q, "state")) || !challenge.equals(c.get("code_challenge")))
                return error(400, "invalid_grant", "invalid consent code");
            JsonObject sender = get("senders", c.get("partner_id"));
            JsonObject consent = new JsonObject();
            consent.addProperty("id", newId("consent"));
            consent.addProperty("expiration_date", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
                    .format(java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).plusDays(180)));
            JsonObject m = new JsonObject();
            m.addProperty("id", newId("membership"));
            m.addProperty("status", "ACTIVE");
            m.addProperty("request_date", now());
            m.add("consent_meta_data", consent);
            m.add("sender", sender);
            m.addProperty("senderName", str(sender, "name"));
            t("memberships").put(str(m, "id"), m);
            return null;
        });
        on("PUT", "/consent-token/([^/]+)", r -> null);

        // LPC account service
        on("GET", "/api/v2/users/me", r -> seed.getAsJsonObject("lpcProfile"));
        on("PUT", "/api/v2/users/{id}", r -> { merge(seed.getAsJsonObject("lpcProfile"), r.json()); return null; });
        on("POST", "/v2/signout", r -> null);
        on("PUT", "/api/v2/accounts/{login}/passwords", r -> {
            JsonObject q = r.json();
            String value = q.has("password") ? str(q, "password") : str(q, "new_password");
            user().addProperty("password", value);
            return null;
        });

        // Static contents and Weborama
        on("GET", "/static/{lang}/(.+)", r -> {
            JsonElement e = seed.getAsJsonObject("static").get(r.p(1));
            return e == null ? error(404, "not_found", r.p(1)) : e;
        });
        // Public shares: the app's configuration file
        on("GET", "/share/public/{token}/v3.0/{lang}/(.+)", r -> {
            JsonElement e = seed.getAsJsonObject("share").get(r.p(2));
            return e == null ? error(404, "not_found", r.p(2)) : e;
        });
        // Pictures of the tips and their pages, and of the advices, by the path the tip or advice names
        on("GET", "/(tips|advices)/(.+)", r -> {
            try (InputStream in = BackendServer.class.getResourceAsStream("/" + r.p(0) + "/" + r.p(1))) {
                return in == null ? error(404, "not_found", r.p(1)) : in.readAllBytes();
            }
        });
        on("GET", "/weborama/inappstream/", r -> null);
        on("GET", "/", r -> new JsonPrimitive("OK"));
        on("GET", "/api/v4/actuator/health", r -> new JsonPrimitive("UP"));
        on("GET", "/api/v3/cgu", r -> seed.get("cgu"));

        // Documents
        on("GET", "/api/v3/document/{id}", r -> route("documents", r.p(0)));
        on("GET", "/api/v3/document/{id}/content", r -> {
            byte[] c = CONTENTS.get(r.p(0));
            return c == null ? error(404, "not_found", "no content") : c;
        });
        // A short text stands in for the certificate: the UTF-8 bytes of "Certificat " and the
        // title, served as application/octet-stream, not a certificate file.
        on("GET", "/api/v3/document/{id}/certificate", r -> ("Certificat " + str(get("documents", r.p(0)), "title")).getBytes(StandardCharsets.UTF_8));
        on("PUT", "/api/v3/document/{id}/read_status/{v}", r -> { get("documents", r.p(0)).addProperty("read", Boolean.parseBoolean(r.p(1))); return get("documents", r.p(0)); });
        on("PUT", "/api/v3/document/{id}/favorite_status/{v}", r -> { get("documents", r.p(0)).addProperty("favorite", Boolean.parseBoolean(r.p(1))); return get("documents", r.p(0)); });
        on("PUT", "/api/v3/document/{id}/rename/{name}", r -> { get("documents", r.p(0)).addProperty("title", r.p(1)); return get("documents", r.p(0)); });
        on("PUT", "/api/v3/document/{id}/tags/{tags}", r -> {
            JsonArray tags = new JsonArray();
            for (String tag : r.p(1).split(",")) if (!tag.isEmpty()) tags.add(tag);
            get("documents", r.p(0)).add("user_tags", tags);
            return null;
        });
        on("POST", "/api/v3/documents/multiTag", r -> {
            for (Map.Entry<String, JsonElement> e : r.json().getAsJsonObject("tags").entrySet()) get("documents", e.getKey()).add("user_tags", e.getValue());
            return null;
        });
        on("POST", "/api/v3/documents/search", r -> {
            List<JsonObject> found = search(r.json());
            if ("CREATION_DATE".equals(r.query.get("sort"))) found.sort((a, b) -> String.valueOf(str(b, "creation_date")).compareTo(String.valueOf(str(a, "creation_date"))));
            if ("TITLE".equals(r.query.get("sort"))) found.sort((a, b) -> String.valueOf(str(a, "title")).compareTo(String.valueOf(str(b, "title"))));
            int max = Integer.parseInt(r.query.getOrDefault("max_results", "10000"));
            return documents(found.subList(0, Math.min(max, found.size())));
        });
        on("GET", "/api/v3/documents/trash", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : t("documents").values()) if (trashed(d)) out.add(d);
            return documents(out);
        });
        on("POST", "/api/v3/document", r -> {
            Map<String, Object> p = parts(r);
            String title = (String) p.getOrDefault("title", p.getOrDefault("filename", r.query.getOrDefault("title", "Document")));
            JsonObject d = newDocument(title, (String) p.getOrDefault("folder_id", r.query.get("folder_id")), (byte[]) p.get("file"),
                    (String) p.getOrDefault("mimetype", "application/pdf"));
            d.addProperty("health_document", Boolean.parseBoolean((String) p.get("health_document")));
            return d;
        });
        // The result is the stored contents joined byte after byte, plus any uploaded file. No PDF
        // merge takes place, so two PDFs joined this way do not form one document holding all
        // their pages, although the mimetype says application/pdf. The merge/geo and geo paths
        // take the same steps, and nothing here reads a location.
        on("POST", "/api/v3/document/(merge|merge/geo|geo)", r -> {
            Map<String, Object> p = parts(r);
            String ids = (String) p.get("document_ids");
            if (ids == null && !multipart(r))
                ids = String.join(",", strings(array(JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject(), "document_ids")));
            ByteArrayOutputStream merged = new ByteArrayOutputStream();
            String folder = null;
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (CONTENTS.containsKey(id.trim())) merged.write(CONTENTS.get(id.trim()));
                folder = str(get("documents", id.trim()), "folder_id");
            }
            if (p.get("file") instanceof byte[] && multipart(r)) merged.write((byte[]) p.get("file"));
            return newDocument((String) p.getOrDefault("title", "Fusion"), folder, merged.toByteArray(), "application/pdf");
        });

        // Folders
        on("POST", "/api/v3/folder", r -> {
            JsonObject q = r.json();
            String parent = root(str(q, "parent_id"));
            if ("true".equals(r.query.get("useExistingFolder")))
                for (JsonObject f : t("folders").values())
                    if (!trashed(f) && str(q, "name").equals(str(f, "name")) && parent.equals(str(f, "parentFolderId"))) return f;
            JsonObject f = new JsonObject();
            f.addProperty("id", newId("folder"));
            f.addProperty("name", str(q, "name"));
            f.addProperty("parentFolderId", parent);
            f.addProperty("location", "SAFE");
            f.addProperty("created_at", now());
            t("folders").put(str(f, "id"), f);
            return f;
        });
        on("GET", "/api/v3/folders/safe", r -> { JsonObject o = new JsonObject(); o.add("folders", folderTree(null, false)); return o; });
        on("GET", "/api/v3/folders/trash", r -> { JsonObject o = new JsonObject(); o.add("folders", folderTree(null, true)); return o; });
        on("GET", "/api/v3/folders/favorite", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : t("folders").values()) if (flag(f, "favorite") && !trashed(f)) out.add(f);
            return list("folders", out);
        });
        on("PUT", "/api/v3/folder/{id}/favorite_status/{v}", r -> { get("folders", r.p(0)).addProperty("favorite", Boolean.parseBoolean(r.p(1))); return get("folders", r.p(0)); });
        on("PUT", "/api/v3/folder/{id}/rename/{name}", r -> { get("folders", r.p(0)).addProperty("name", r.p(1)); return get("folders", r.p(0)); });

        // Multi-file moves, trash, restore, delete, undo
        on("PUT", "/api/v3/file/tree/move", r -> {
            JsonObject q = r.json();
            String to = root(r.query.get("to"));
            if (!to.isEmpty()) get("folders", to);
            for (String id : strings(array(q, "document_ids"))) get("documents", id).addProperty("folder_id", to);
            for (String id : strings(array(q, "folder_ids"))) get("folders", id).addProperty("parentFolderId", to);
            return new Resp(200, "application/json", multiFileCounts(q).toString().getBytes(StandardCharsets.UTF_8));
        });
        on("POST", "/api/v3/file/tree/trash", r -> {
            JsonObject q = r.json();
            Resp resp = new Resp(200, "application/json", multiFileCounts(q).toString().getBytes(StandardCharsets.UTF_8));
            return "true".equals(r.query.get("check")) ? resp : resp.header("X-DGP-Undo-Action-Id", trash(q, true));
        });
        on("POST", "/api/v3/file/tree/restore", r -> { trash(r.json(), false); return null; });
        on("POST", "/api/v3/file/tree/undo/{id}", r -> {
            JsonObject undo = UNDO.remove(r.p(0));
            if (undo == null) return error(404, "not_found", "no such action");
            trash(undo.getAsJsonObject("multi"), !undo.get("trash").getAsBoolean());
            return null;
        });
        on("POST", "/api/v3/file/tree/delete", r -> {
            JsonObject q = r.json();
            for (String id : strings(array(q, "document_ids"))) { t("documents").remove(id); CONTENTS.remove(id); }
            for (String id : strings(array(q, "folder_ids"))) t("folders").remove(id);
            return null;
        });

        // Senders and memberships
        on("POST", "/api/v3/senders", r -> {
            JsonObject q = r.json();
            String category = str(q, "category_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : t("senders").values())
                if (category != null ? category.equals(str(s, "category_id")) : flag(s, "hr") == flag(q, "hr")) out.add(s);
            return list("senders", out);
        });
        on("GET", "/api/v3/senders/categories", r -> { JsonObject o = new JsonObject(); o.add("categories", seed.get("categories")); return o; });
        on("GET", "/api/v3/sender/pid/{pid}", r -> route("senders", r.p(0)));
        on("GET", "/api/v3/sender/pid/{pid}/search", r -> route("senders", r.p(0)));
        // As with the certificate, a short text built from the sender's name stands in for the
        // agreement document.
        on("GET", "/api/v3/sender/pid/{pid}/agreement/content", r -> ("Convention " + str(get("senders", r.p(0)), "name")).getBytes(StandardCharsets.UTF_8));
        on("GET", "/api/v3/sender/collected/pid/{pid}/login_form", r -> {
            JsonObject s = get("senders", r.p(0));
            JsonObject o = new JsonObject();
            o.add("inputs", s.has("login_forms") ? s.get("login_forms") : new JsonArray());
            return o;
        });
        on("GET", "/api/v3/memberships", r -> list("memberships", t("memberships").values()));
        on("POST", "/api/v3/(membership|collected_membership)", r -> {
            JsonObject q = r.json();
            String pid = str(q, "sender_pid");
            JsonObject sender = pid == null ? null : get("senders", pid);
            JsonObject m = new JsonObject();
            m.addProperty("id", newId("membership"));
            m.addProperty("status", "WAITING_SENDER");
            m.addProperty("transaction_id", newId("tx"));
            m.addProperty("inbox_folder_id", str(q, "folder_id"));
            m.addProperty("field1_value", str(q, "field1_value"));
            m.addProperty("request_date", now());
            if (sender != null) { m.add("sender", sender); m.addProperty("senderName", str(sender, "name")); }
            t("memberships").put(str(m, "id"), m);
            return m;
        });
        on("GET", "/api/v3/membership/{id}", r -> route("memberships", r.p(0)));
        on("DELETE", "/api/v3/membership/{id}", r -> { get("memberships", r.p(0)); t("memberships").remove(r.p(0)); return null; });
        on("DELETE", "/api/v3/memberships", r -> { t("memberships").clear(); return null; });
        on("POST", "/api/v3/membership/{id}/collect", r -> { get("memberships", r.p(0)).addProperty("status", "VALIDATED_BY_USER"); return get("memberships", r.p(0)); });
        on("GET", "/api/v3/membership/{id}/state", r -> {
            JsonObject m = get("memberships", r.p(0));
            JsonObject o = new JsonObject();
            boolean active = "ACTIVE".equals(str(m, "status"));
            boolean failed = "IN_ERROR".equals(str(m, "status")); // a membership in error: its collect failed
            o.addProperty("state", active ? "VALID" : failed ? "ERROR" : "PENDING");
            if (!active && !failed) o.addProperty("sub_state", "OTP");
            return o;
        });
        on("POST", "/api/v3/collect/{tx}/2fa", r -> {
            // The code must equal the fixed validationCode of seed.json, not a code sent to the
            // user for this transaction, so every transaction accepts the same code.
            if (!seed.get("validationCode").getAsString().equals(str(r.json(), "code"))) return error(400, "invalid_code", "Code incorrect");
            for (JsonObject m : t("memberships").values()) if (r.p(0).equals(str(m, "transaction_id"))) { m.addProperty("status", "ACTIVE"); return null; }
            return error(404, "not_found", "no such transaction");
        });
        on("PUT", "/api/v3/membership/{id}/login/data", r -> {
            JsonObject m = get("memberships", r.p(0));
            m.add("login_form_values", r.json());
            m.addProperty("status", "WAITING_SENDER");
            return m;
        });
        on("PUT", "/api/v3/membership/{id}/note", r -> { get("memberships", r.p(0)).add("note", r.json().get("note")); return null; });
        on("PUT", "/api/v3/membership/{id}/alias", r -> { get("memberships", r.p(0)).add("alias", r.json().get("alias")); return get("memberships", r.p(0)); });
        on("PUT", "/api/v3/membership/{id}/inbox_folder", r -> {
            get("memberships", r.p(0)).addProperty("inbox_folder_id", r.query.get("value"));
            return get("memberships", r.p(0));
        });

        // Shares and contacts
        on("GET", "/api/v3/shares/with_documents", r -> {
            JsonArray a = new JsonArray();
            for (String id : t("shares").keySet()) a.add(shareWithDocuments(id));
            JsonObject o = new JsonObject();
            o.add("share_data_and_documents", a);
            return o;
        });
        on("POST", "/api/v3/share", r -> {
            JsonObject s = r.json();
            String id = newId("share");
            s.addProperty("id", id);
            // The short address names this machine with no port, and no /s/ route is registered
            // here, so it only has the shape of a share link and does not open the share.
            s.addProperty("short_url", "http://127.0.0.1/s/" + id);
            s.addProperty("created_at", now());
            t("shares").put(id, s);
            return s;
        });
        on("POST", "/api/v3/procedure/user/{id}/share", r -> {
            get("procedures", r.p(0));
            JsonObject s = r.json();
            String id = newId("share");
            s.addProperty("id", id);
            s.addProperty("user_procedure_id", r.p(0));
            s.addProperty("short_url", "http://127.0.0.1/s/" + id);
            s.addProperty("created_at", now());
            t("shares").put(id, s);
            return s;
        });
        on("GET", "/api/v3/share/{id}", r -> route("shares", r.p(0)));
        on("PUT", "/api/v3/share/{id}", r -> merge(get("shares", r.p(0)), r.json()));
        on("DELETE", "/api/v3/share/{id}", r -> { get("shares", r.p(0)); t("shares").remove(r.p(0)); SHARE_DOCS.remove(r.p(0)); return null; });
        on("DELETE", "/api/v3/shares", r -> { t("shares").clear(); SHARE_DOCS.clear(); return null; });
        on("GET", "/api/v3/share/{id}/documents", r -> shareWithDocuments(r.p(0)));
        on("PUT", "/api/v3/share/{id}/documents", r -> {
            get("shares", r.p(0));
            List<String> ids = strings(array(r.json(), "document_ids"));
            for (String d : ids) { get("documents", d); setShared(d); }
            SHARE_DOCS.put(r.p(0), ids);
            return null;
        });
        on("GET", "/api/v3/contacts", r -> new ArrayList<>(t("contacts").values()));
        on("POST", "/api/v3/contact", r -> {
            JsonObject c = r.json();
            String id = newId("contact");
            c.addProperty("id", id);
            c.addProperty("status", "WAITING_VALIDATION");
            c.addProperty("share_id", id);
            t("contacts").put(id, c);
            SHARE_DOCS.put(id, new ArrayList<>());
            return c;
        });
        on("POST", "/api/v3/contact/{id}/answer_invitation", r -> { get("contacts", r.p(0)).addProperty("status", flag(r.json(), "accepted") ? "VALID" : "UNINVITED"); return get("contacts", r.p(0)); });
        on("GET", "/api/v3/contact/{id}/share/documents", r -> {
            get("contacts", r.p(0));
            List<JsonObject> docs = new ArrayList<>();
            for (String d : SHARE_DOCS.getOrDefault(r.p(0), List.of())) if (t("documents").containsKey(d)) docs.add(t("documents").get(d));
            return documents(docs);
        });
        on("GET", "/api/v3/contact/{id}/share/content", r -> {
            String doc = r.query.get("document_id");
            if (!SHARE_DOCS.getOrDefault(r.p(0), List.of()).contains(doc)) return error(404, "not_found", "not shared");
            return CONTENTS.get(doc);
        });
        on("POST", "/api/v3/contact/{id}/share/documents", r -> {
            get("contacts", r.p(0));
            List<String> shared = SHARE_DOCS.computeIfAbsent(r.p(0), k -> new ArrayList<>());
            for (String d : strings(array(r.json(), "ids"))) if (!shared.contains(get("documents", d).get("id").getAsString())) { shared.add(d); setShared(d); }
            return null;
        });
        on("DELETE", "/api/v3/contact/{id}/share/documents", r -> { SHARE_DOCS.getOrDefault(r.p(0), new ArrayList<>()).removeAll(strings(array(r.json(), "ids"))); return null; });
        on("POST", "/api/v3/contact/{id}/share/documents/copy", r -> {
            JsonObject q = r.json();
            List<JsonObject> copies = new ArrayList<>();
            List<String> shared = SHARE_DOCS.getOrDefault(r.p(0), List.of());
            for (String d : q.has("documents") ? strings(array(q, "documents")) : shared) {
                if (!shared.contains(d)) continue;
                JsonObject src = get("documents", d);
                copies.add(newDocument(str(src, "title"), str(q, "folder_id"), CONTENTS.getOrDefault(d, new byte[0]), str(src, "mimetype")));
            }
            return documents(copies);
        });

        // Reminders
        on("GET", "/api/v3/reminders", r -> list("reminders", t("reminders").values()));
        on("GET", "/api/v3/reminder/{id}", r -> route("reminders", r.p(0)));
        on("GET", "/api/v3/document/{id}/reminders", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : t("reminders").values()) if (r.p(0).equals(str(m, "document_id"))) out.add(m);
            return list("reminders", out);
        });
        on("POST", "/api/v3/(document|procedure)/{id}/reminder", r -> {
            get(r.p(0).equals("document") ? "documents" : "procedures", r.p(1));
            JsonObject m = r.json();
            m.addProperty("id", newId("reminder"));
            m.addProperty(r.p(0).equals("document") ? "document_id" : "procedure_id", r.p(1));
            t("reminders").put(str(m, "id"), m);
            if (r.p(0).equals("procedure")) get("procedures", r.p(1)).add("deadline", m); // a task carries its reminder, as the app reads it
            return m;
        });
        on("PUT", "/api/v3/reminder/{id}", r -> { JsonObject q = r.json(); q.remove("id"); return merge(get("reminders", r.p(0)), q); });
        on("DELETE", "/api/v3/reminder/{id}", r -> {
            JsonObject m = get("reminders", r.p(0)), p = t("procedures").get(str(m, "procedure_id"));
            t("reminders").remove(r.p(0));
            if (p != null && p.get("deadline") == m) p.remove("deadline");
            return null;
        });

        // Procedures
        on("GET", "/api/v3/procedures", r -> {
            JsonObject o = new JsonObject();
            o.add("available_procedures", seed.get("availableProcedures"));
            o.add("started_procedures", GSON.toJsonTree(t("procedures").values()));
            return o;
        });
        on("POST", "/api/v3/procedures/init", r -> startProcedure(str(r.json(), "name"), null, 0));
        on("POST", "/api/v3/procedures/{pid}/init", r -> {
            for (JsonElement e : seed.getAsJsonArray("availableProcedures"))
                if (r.p(0).equals(str(e.getAsJsonObject(), "procedure_pid"))) return startProcedure(str(e.getAsJsonObject(), "title"), r.p(0), e.getAsJsonObject().get("nb_assets_required").getAsInt());
            return error(404, "not_found", "no such procedure");
        });
        on("GET", "/api/v3/procedure/user/{id}", r -> route("procedures", r.p(0)));
        on("PUT", "/api/v3/procedure/user/{id}", r -> { String status = str(r.json(), "status"); get("procedures", r.p(0)).addProperty("status", status); get("procedures", r.p(0)).addProperty("completed", "COMPLETED".equals(status)); return get("procedures", r.p(0)); });
        on("DELETE", "/api/v3/procedure/user/{id}", r -> { get("procedures", r.p(0)); t("procedures").remove(r.p(0)); return null; });
        on("POST", "/api/v3/procedure/user/{id}/rename", r -> { get("procedures", r.p(0)).addProperty("title", str(r.json(), "name")); return get("procedures", r.p(0)); });
        on("POST", "/api/v3/procedure/user/{id}/(add|delete)-document", r -> {
            JsonObject p = get("procedures", r.p(0));
            JsonArray docs = array(p, "documents");
            for (String d : strings(array(r.json(), "document_ids"))) {
                JsonObject doc = get("documents", d);
                if (r.p(1).equals("add")) docs.add(doc);
                else for (int i = docs.size() - 1; i >= 0; i--) if (d.equals(str(docs.get(i).getAsJsonObject(), "id"))) docs.remove(i);
            }
            p.add("documents", docs);
            JsonArray assets = new JsonArray(); // the documents as the procedure's assets, as the app reads them
            for (JsonElement d : docs) { JsonObject a = new JsonObject(), doc = d.getAsJsonObject(); a.addProperty("id", str(doc, "id")); a.addProperty("document_id", str(doc, "id"));
                a.addProperty("title", str(doc, "title")); a.addProperty("filename", str(doc, "filename")); a.addProperty("document_size", CONTENTS.getOrDefault(str(doc, "id"), new byte[0]).length); assets.add(a); }
            p.add("document_assets", assets);
            p.addProperty("nb_assets_provided", flag(p, "personal") ? docs.size() : Math.min(docs.size(), p.get("nb_assets_required").getAsInt()));
            return p;
        });
        on("PUT", "/api/v3/procedure/{id}/membership_association/{mid}", r -> {
            get("memberships", r.p(1));
            get("procedures", r.p(0)).addProperty("membership_id", r.p(1));
            return get("procedures", r.p(0));
        });

        // Profile, user and device
        on("GET", "/api/v4/profile", r -> seed.get("profile"));
        on("GET", "/api/v4/profile/pro", r -> seed.has("proProfile") ? seed.get("proProfile") : new JsonObject());
        on("PUT", "/api/v4/profile/pro", r -> { seed.add("proProfile", r.json()); return null; });
        on("GET", "/api/v3/profile/safe/size", r -> {
            long size = 0;
            for (Map.Entry<String, byte[]> c : CONTENTS.entrySet()) if (t("documents").containsKey(c.getKey())) size += c.getValue().length;
            JsonObject o = new JsonObject();
            o.addProperty("size", size);
            return o;
        });
        on("GET", "/api/v3/profile/connections", r -> seed.get("connections"));
        on("GET", "/api/v3/profile/notifications", r -> seed.get("notifications"));
        on("PUT", "/api/v3/profile/notifications/{type}", r -> {
            for (JsonElement e : seed.getAsJsonObject("notifications").getAsJsonArray("preferences"))
                if (r.p(0).equals(str(e.getAsJsonObject(), "type"))) e.getAsJsonObject().add("enable", r.json().get("enable"));
            return null;
        });
        on("PUT", "/api/v3/profile/last_tos", r -> { seed.getAsJsonObject("profile").add("tos_version", seed.getAsJsonObject("cgu").get("version")); return null; });
        on("POST", "/api/v3/profile/avatar", r -> {
            byte[] file = (byte[]) parts(r).get("file");
            if (file == null) return error(400, "bad_request", "no file");
            CONTENTS.put("avatar", file);
            seed.getAsJsonObject("profile").addProperty("avatar", true);
            return null;
        });
        on("GET", "/api/v3/profile/avatar", r -> CONTENTS.containsKey("avatar") ? CONTENTS.get("avatar") : error(404, "not_found", "no avatar"));
        on("DELETE", "/api/v3/profile/avatar", r -> { CONTENTS.remove("avatar"); seed.getAsJsonObject("profile").addProperty("avatar", false); return null; });
        on("POST", "/api/v3/profile/logout", r -> { ACCESS_TOKENS.remove(r.header("Authorization").replaceFirst("(?i)^bearer ", "")); return null; });
        on("DELETE", "/api/v3/user", r -> { ACCESS_TOKENS.clear(); REFRESH_TOKENS.clear(); return null; });
        on("POST", "/api/v3/device", r -> { if (!seed.has("devices")) seed.add("devices", new JsonArray()); seed.getAsJsonArray("devices").add(r.json().get("token")); return null; });
        on("DELETE", "/api/v3/device", r -> { array(seed, "devices").remove(r.json().get("token")); return null; });
        // The onboardings still to show the user; a check takes one out.
        on("GET", "/api/v3/onboardings", r -> seed.get("onboardings"));
        on("POST", "/api/v3/onboardings/check", r -> {
            seed.getAsJsonArray("onboardings").remove(r.json().get("onboarding_pid"));
            return null;
        });
        on("GET", "/api/v3/profile/documents", r -> assetCategories());
        on("GET", "/api/v3/profile/nature/{pid}/documents", r -> list("documents", natureDocuments(r.p(0))));
        on("POST", "/api/v3/profile/documents/add-document", r -> {
            JsonObject body = r.json();
            for (String id : strings(array(body, "document_ids"))) {
                JsonObject d = get("documents", id), a = new JsonObject();
                a.addProperty("identifier", newId("asset"));
                a.addProperty("documentId", id);
                a.addProperty("filename", str(d, "filename"));
                a.addProperty("addedToNature", now());
                a.addProperty("nature_pid", str(body, "document_nature_pid"));
                t("natureDocuments").put(str(a, "identifier"), a);
            }
            return null;
        });
        on("DELETE", "/api/v3/profile/documents/delete/{id}", r -> { t("natureDocuments").remove(r.p(0)); return assetCategories(); });

        // Universe items: jobs (employers), housings, goods, healths; contacts share the contacts table
        on("GET", "/api/v3/(employer|housing|good|health)s", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : t("universe").values()) if (r.p(0).equals(str(o, "kind"))) out.add(o);
            return list(r.p(0) + "s", out);
        });
        on("POST", "/api/v3/(employer|housing|good|health)", r -> {
            JsonObject o = r.json();
            String id = newId(r.p(0));
            o.addProperty("id", id);
            o.addProperty("identifier", id);
            o.addProperty("kind", r.p(0));
            t("universe").put(id, o);
            return o;
        });
        on("GET", "/api/v3/(employer|housing|good|health)/{id}", r -> route("universe", r.p(1)));
        on("PUT", "/api/v3/(employer|housing|good|health)/{id}", r -> merge(get("universe", r.p(1)), r.json()));
        on("GET", "/api/v3/contact/{id}", r -> route("contacts", r.p(0)));
        on("PUT", "/api/v3/contact/{id}", r -> merge(get("contacts", r.p(0)), r.json()));
        on("GET", "/api/v3/{type}/{id}/documents", r -> { JsonObject o = new JsonObject(); o.add("documents", array(item(r.p(1)), "documents")); return o; });
        on("GET", "/api/v3/{type}/{id}/procedures", r -> {
            JsonObject o = new JsonObject();
            o.add("user_procedures", array(item(r.p(1)), "user_procedures"));
            return o;
        });
        on("POST", "/api/v3/{type}/{id}/procedure", r -> {
            JsonObject item = item(r.p(1));
            JsonArray procedures = array(item, "user_procedures");
            procedures.add(get("procedures", str(r.json(), "user_procedure_id")));
            item.add("user_procedures", procedures);
            return null;
        });
        on("POST", "/api/v3/{type}/{id}/document", r -> {
            JsonObject item = item(r.p(1));
            JsonArray docs = array(item, "documents");
            docs.add(get("documents", str(r.json(), "document_id")));
            item.add("documents", docs);
            return null;
        });
        on("DELETE", "/api/v3/{type}/{id}/document/{documentId}", r -> {
            JsonArray docs = array(item(r.p(1)), "documents");
            for (int i = docs.size() - 1; i >= 0; i--) if (r.p(2).equals(str(docs.get(i).getAsJsonObject(), "id"))) docs.remove(i);
            return null;
        });
        on("POST", "/api/v3/{type}/{id}/picture", r -> {
            JsonObject item = item(r.p(1));
            byte[] file = (byte[]) parts(r).get("file");
            if (file == null) return error(400, "bad_request", "no file");
            item.addProperty("picture", true);
            CONTENTS.put("picture-" + r.p(1), file);
            return null;
        });
        on("GET", "/api/v3/{type}/{id}/picture", r -> { item(r.p(1)); byte[] c = CONTENTS.get("picture-" + r.p(1)); return c == null ? error(404, "not_found", "no picture") : c; });
        on("DELETE", "/api/v3/{type}/{id}/picture", r -> { item(r.p(1)).addProperty("picture", false); CONTENTS.remove("picture-" + r.p(1)); return null; });

        // Timeline, and items deleted by type
        on("GET", "/api/v3/timeline", r -> list("events", t("timeline").values()));
        on("PUT", "/api/v3/timeline/{id}", r -> { merge(get("timeline", r.p(0)), r.json()); return null; });
        on("POST", "/api/v3/timeline/all", r -> { for (JsonObject e : t("timeline").values()) merge(e, r.json()); return null; });
        on("DELETE", "/api/v3/{type}/{id}", r -> {
            for (Map<String, JsonObject> table : DB.values()) if (table.remove(r.p(1)) != null) return null;
            return error(404, "not_found", r.p(0) + " " + r.p(1));
        });

        // Account (phones, housings, opt-ins) and security (secret question, two-factor pairing)
        on("GET", "/api/v4/profile/phones", r -> list("phones", t("phones").values()));
        on("POST", "/api/v4/profile/(phone|housing)", r -> {
            JsonObject o = r.json();
            String id = newId(r.p(0));
            o.addProperty("id", id);
            o.addProperty("identifier", id);
            if (r.p(0).equals("housing")) o.addProperty("kind", "housing");
            t(profileTable(r.p(0))).put(id, o);
            return o;
        });
        on("PUT", "/api/v4/profile/phone", r -> merge(get("phones", str(r.json(), "id")), r.json()));
        on("PUT", "/api/v4/profile/housing/{id}", r -> merge(get(profileTable("housing"), r.p(0)), r.json()));
        on("DELETE", "/api/v4/profile/(phone|housing)/{id}", r -> { get(profileTable(r.p(0)), r.p(1)); t(profileTable(r.p(0))).remove(r.p(1)); return null; });
        on("GET", "/api/v4/profile/optins", r -> seed.get("optins"));
        on("PUT", "/api/v4/profile/optins", r -> { seed.add("optins", r.json()); return r.json(); });
        on("GET", "/api/v4/security/secret-questions", r -> seed.get("secretQuestions"));
        on("GET", "/api/v4/security/secret-question", r -> seed.has("secretAnswer") ? seed.get("secretAnswer") : new JsonObject());
        on("PUT", "/api/v4/security/secret-question", r -> { seed.add("secretAnswer", r.json()); return null; });
        on("GET", "/api/v4/security", r -> seed.get("security"));
        on("GET", "/api/v4/security/pairing", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", flag(seed.getAsJsonObject("security"), "totp_enabled"));
            return o;
        });
        on("POST", "/api/v4/security/pairing", r -> {
            // As in the collect check, the expected code is the fixed validationCode of the seed
            // rather than one delivered to the user.
            if (!seed.get("validationCode").getAsString().equals(str(r.json(), "code"))) return error(400, "invalid_code", "Code incorrect");
            seed.getAsJsonObject("security").addProperty("totp_enabled", true);
            JsonObject o = new JsonObject();
            // The secret is the 32 uppercase hex digits of a random UUID with 0, 1, 8 and 9 turned
            // into Q. Every character is then in the base32 alphabet that totp() decodes, and 32
            // characters of 5 bits give a 20-byte key. The characters come from 13 of the 32
            // base32 symbols: 2 to 7, A to F, and Q.
            o.addProperty("secret", UUID.randomUUID().toString().replace("-", "").toUpperCase().replaceAll("[0189]", "Q")); // base32, as TOTP keys are
            seed.getAsJsonObject("security").add("totp_secret", o.get("secret"));
            return o;
        });

        // Mail to Digiposte, signatures, offers and the rest of v4
        on("GET", "/api/v4/userEmail", r -> str(seed.getAsJsonObject("userEmail"), "email") == null ? error(404, "not_found", "no mail to Digiposte") : seed.get("userEmail"));
        on("POST", "/api/v4/email", r -> {
            JsonObject q = r.json();
            String email = (str(q, "firstName") + "." + str(q, "lastName")).toLowerCase().replaceAll("[^a-z.]", "") + "@digiposte.example";
            seed.getAsJsonObject("userEmail").addProperty("email", email);
            JsonObject o = new JsonObject();
            o.addProperty("email", email);
            return o;
        });
        on("PUT", "/api/v4/email", r -> {
            JsonObject userEmail = seed.getAsJsonObject("userEmail");
            String current = str(userEmail, "email");
            JsonObject names = seed.getAsJsonObject("profile");
            if (current == null) current = (str(names, "first_name") + "." + str(names, "last_name")).toLowerCase().replaceAll("[^a-z.]", "") + "@digiposte.example";
            String email = current.replaceFirst("(\\.\\d+)?@", "." + newId("mail").replaceAll("\\D", "") + "@");
            userEmail.addProperty("email", email);
            JsonObject o = new JsonObject();
            o.addProperty("email", email);
            return o;
        });
        on("GET", "/api/v3/offers/catalog", r -> seed.get("catalogOffers"));
        on("DELETE", "/api/v4/email", r -> { seed.getAsJsonObject("userEmail").add("email", JsonNull.INSTANCE); return null; });
        on("POST", "/api/v4/sender", r -> { seed.getAsJsonObject("userEmail").getAsJsonArray("authorizedSenders").add(r.json().get("senderEmail")); return null; });
        on("PUT", "/api/v4/sender", r -> { seed.getAsJsonObject("userEmail").getAsJsonArray("authorizedSenders").remove(r.json().get("senderEmail")); return null; });
        on("GET", "/api/v4/sign", r -> new ArrayList<>(t("signatures").values()));
        on("GET", "/api/v4/sign/{id}/url", r -> {
            get("signatures", r.p(0));
            JsonObject o = new JsonObject();
            // A placeholder signing address on this machine with no port. No route here serves it,
            // so it only carries the signature id and the doneUrl query value as given.
            o.addProperty("url", "http://127.0.0.1/sign/" + r.p(0) + "?done=" + r.query.get("doneUrl"));
            return o;
        });
        on("POST", "/api/v4/sign/{id}/act", r -> { get("signatures", r.p(0)).addProperty("status", r.query.get("userAction")); return null; });
        on("GET", "/api/v4/segmented-content", r -> seed.get("segmentedContent"));
        on("POST", "/api/v4/call-me-back", r -> { seed.add("lastCallback", r.json()); return null; });
        on("GET", "/api/v4/finder/userConsent", r -> seed.has("finderConsent") ? seed.get("finderConsent") : null);
        on("PUT", "/api/v4/finder/userConsent", r -> { seed.add("finderConsent", r.json()); return null; });
        on("POST", "/api/v4/subscription/android", r -> {
            // Only a purchase the test made itself counts; it is recorded, not granted here.
            seed.add("lastPurchase", r.json());
            return null;
        });
        on("GET", "/api/v4/subscriptions", r -> seed.get("subscriptions"));
        on("GET", "/api/v4/products", r -> seed.get("products"));
    }

    private static JsonObject startProcedure(String title, String pid, int required) {
        JsonObject p = new JsonObject();
        String id = newId("procedure");
        p.addProperty("id", id);
        p.addProperty("user_procedure_id", id);
        p.addProperty("title", title);
        p.addProperty("procedure_pid", pid);
        p.addProperty("status", "STARTED");
        p.addProperty("completed", false);
        p.addProperty("personal", pid == null);
        p.addProperty("type", pid == null ? "PERSONAL" : "GENERIC");
        p.addProperty("nb_assets_required", required);
        p.addProperty("nb_assets_provided", 0);
        p.add("documents", new JsonArray());
        t("procedures").put(id, p);
        return p;
    }
}
