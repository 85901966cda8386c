/*
 * Stand-in for the app's REST backend (not the real service), used by tests and the start command:
 * an HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers the paths of ObroDorApi
 * with the state of BackendState. This file holds the routing, the basic authentication, the
 * multipart uploads, the serving of uploaded files and the JSON helpers.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendState.Account;
import backend.BackendState.Failure;

public class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(\"([^\"]+)\"|[^;\\s]+)");

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        state = new BackendState(url());
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) {
        BackendServer server = start(Integer.parseInt(args[0]));
        System.out.println("Backend stand-in listening on " + server.url());
    }

    /** Starts on 127.0.0.1 at this port (0: any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last code sent by "SMS" to this phone number, or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.smsCode(phone);
        }
    }

    /** The rating given by the booking's author (of the driver) or by its driver: "mark comments". */
    public String rating(String bookingId, boolean byAuthor) {
        synchronized (state) {
            return state.rating(Long.parseLong(bookingId), byAuthor);
        }
    }

    /** The operator's action: this account's documents are out of date ("expired" until one is sent again). */
    public void expire(String email) {
        synchronized (state) {
            state.expire(email);
        }
    }

    /** The device tokens registered for the active account with this email (empty if none). */
    public java.util.List<String> devices(String email) {
        synchronized (state) {
            return state.devices(email);
        }
    }

    /** Whether this account is online, and its last reported [lat, lon] (null if none). */
    public Object[] presence(String email) {
        synchronized (state) {
            return state.presence(email);
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/") && "GET".equals(ex.getRequestMethod())) {
                BackendState.Media media;
                synchronized (state) {
                    media = state.media(path.substring("/media/".length()));
                }
                if (media == null) throw new Failure(404, "Not found.");
                ex.getResponseHeaders().set("Content-Type", media.contentType);
                ex.sendResponseHeaders(200, media.data.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(media.data);
                }
                return;
            }
            Object[] reply;
            synchronized (state) {
                reply = route(ex, body);
            }
            send(ex, (Integer) reply[0], (JsonElement) reply[1]);
        } catch (Failure f) {
            send(ex, f.status, f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, new Failure(500, "Server error: " + e).body);
        } finally {
            ex.close();
        }
    }

    /** Returns {status, body}; a null body is sent as no content. */
    private Object[] route(HttpExchange ex, byte[] raw) {
        String[] s = Arrays.stream(ex.getRequestURI().getPath().split("/")).filter(p -> !p.isEmpty()).toArray(String[]::new);
        if (s.length == 0 || !"api".equals(s[0])) throw new Failure(404, "Not found.");
        s = Arrays.copyOfRange(s, 1, s.length);
        long id = -1;
        if (s.length >= 2 && (s[0].equals("bookings") || s[0].equals("markers")) && s[1].matches("\\d{1,18}")) {
            id = Long.parseLong(s[1]);
            s[1] = "{id}";
        }
        String key = ex.getRequestMethod().toUpperCase(Locale.ROOT) + " " + String.join("/", s);
        String text = new String(raw, StandardCharsets.UTF_8);
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());

        switch (key) {
            case "GET about":
                return ok(state.about());
            case "POST registration/new":
                return reply(201, state.register(object(text)));
            case "PUT registration/activate":
                state.activate(object(text));
                return reply(204, null);
            case "PUT registration/resend_code":
                state.resendCode(text);
                return reply(204, null);
            case "POST account/reset_password":
                state.resetPassword(text);
                return reply(204, null);
            default:
                break;
        }

        Account me = authenticate(ex);
        if (me == null) throw new Failure(401, "Invalid email or password.");
        switch (key) {
            case "GET account/me":
                return ok(state.me(me));
            case "PUT account/me":
                return ok(state.updateMe(me, object(text)));
            case "PUT account/me/car":
                return ok(state.updateCar(me, object(text)));
            case "PUT account/me/online":
                state.setOnline(me, true);
                return reply(204, null);
            case "PUT account/me/offline":
                state.setOnline(me, false);
                return reply(204, null);
            case "POST account/me/location":
                state.setLocation(me, object(text));
                return reply(204, null);
            case "POST account/me/devices":
                return reply(201, state.addDevice(me, text));
            case "PUT account/me/avatar":
                return upload(ex, raw, me, "avatar");
            case "PUT account/me/documents/business_card":
            case "PUT account/me/documents/bank_details":
            case "PUT account/me/documents/parking_authorization":
            case "PUT account/me/documents/car_registration":
                return upload(ex, raw, me, s[3]);
            case "GET account/me/notifications/bookings":
                return ok(state.notifications(me, true));
            case "GET account/me/notifications/general":
                return ok(state.notifications(me, false));
            case "GET account/me/bookings/current":
            case "GET account/me/bookings/past":
            case "GET account/me/bookings/future":
            case "GET account/me/bookings/live_shared":
                return ok(state.bookings(me, s[3]));
            case "GET statistics/me":
                return ok(state.stat(me));
            case "GET statistics/ranking":
                return ok(state.ranking(me));
            case "POST bookings":
                return reply(201, state.makeBooking(me, object(text)));
            case "GET bookings/{id}":
                return ok(state.getBooking(me, id));
            case "PUT bookings/{id}/shared":
                state.share(me, id, false);
                return reply(204, null);
            case "PUT bookings/{id}/reshared":
                state.share(me, id, true);
                return reply(204, null);
            case "PUT bookings/{id}/accept":
                state.accept(me, id);
                return reply(204, null);
            case "PUT bookings/{id}/decline":
                state.decline(me, id);
                return reply(204, null);
            case "PUT bookings/{id}/wip":
                state.start(me, id);
                return reply(204, null);
            case "PUT bookings/{id}/finished":
                state.finish(me, id);
                return reply(204, null);
            case "DELETE bookings/{id}":
                state.cancel(me, id);
                return reply(204, null);
            case "POST bookings/{id}/rate":
                state.rate(me, id, object(text));
                return reply(204, null);
            case "GET markers":
                return ok(state.markersAround(me, query.get("west-north"), query.get("east-south"), query.get("position")));
            case "POST markers":
                return reply(201, state.createMarker(me, object(text)));
            case "PUT markers/{id}/close":
                state.closeMarker(me, id);
                return reply(204, null);
            case "POST markers/{id}/report":
                state.reportMarker(me, id);
                return reply(204, null);
            case "DELETE markers/{id}":
                state.deleteMarker(me, id, false);
                return reply(204, null);
            case "POST markers/distress":
                return reply(201, state.createSos(me, object(text)));
            case "DELETE markers/{id}/distress":
                state.deleteMarker(me, id, true);
                return reply(204, null);
            case "PUT markers/{id}/update_comments":
                return ok(state.updateSosComments(me, id, text));
            case "GET markers/get_distress":
                return ok(state.sosMarkers(me));
            default:
                throw new Failure(404, "Not found.");
        }
    }

    /** Basic authorization, scheme in any case, Base64 possibly wrapped: the account, or null. */
    private Account authenticate(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) return null;
        header = header.trim();
        int space = header.indexOf(' ');
        if (space < 0 || !header.substring(0, space).equalsIgnoreCase("basic")) return null;
        String login;
        try {
            login = new String(Base64.getDecoder().decode(header.substring(space + 1).replaceAll("\\s", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = login.indexOf(':');
        return colon < 0 ? null : state.authenticate(login.substring(0, colon), login.substring(colon + 1));
    }

    /** A multipart/form-data upload: the part named after the document is stored. */
    private Object[] upload(HttpExchange ex, byte[] body, Account me, String type) {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = BOUNDARY.matcher(contentType == null ? "" : contentType);
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || !boundary.find()) {
            throw new Failure(415, "multipart/form-data expected.");
        }
        String[] part = part(body, boundary.group(2) != null ? boundary.group(2) : boundary.group(1), type);
        byte[] data = part == null ? null : part[1].getBytes(StandardCharsets.ISO_8859_1);
        return ok(state.upload(me, type, part == null ? null : part[0], data));
    }

    /** {content type, bytes as ISO-8859-1 text} of the part with that name, or null. */
    private static String[] part(byte[] body, String boundary, String name) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0 && !text.startsWith("--", at + delimiter.length())) {
            int headersStart = text.indexOf("\r\n", at) + 2;
            int headersEnd = text.indexOf("\r\n\r\n", headersStart);
            int next = text.indexOf("\r\n" + delimiter, headersEnd);
            if (headersStart < 2 || headersEnd < 0 || next < 0) return null;
            String partType = null, partName = null;
            for (String header : text.substring(headersStart, headersEnd).split("\r\n")) {
                int colon = header.indexOf(':');
                if (colon < 0) continue;
                String field = header.substring(0, colon).trim(), value = header.substring(colon + 1).trim();
                if (field.equalsIgnoreCase("Content-Type")) partType = value;
                if (field.equalsIgnoreCase("Content-Disposition")) {
                    Matcher m = PART_NAME.matcher(value);
                    if (m.find()) partName = m.group(1);
                }
            }
            if (name.equals(partName)) return new String[]{partType, text.substring(headersEnd + 4, next)};
            at = next + 2;
        }
        return null;
    }

    private static Object[] ok(JsonElement body) {
        return reply(200, body);
    }

    private static Object[] reply(int status, JsonElement body) {
        return new Object[]{status, body};
    }

    private static void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                throw new Failure(400, "Malformed query string.");
            }
        }
        return query;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** Lenient JSON (the app sends hand-written bodies). */
    static JsonElement parse(String text) {
        try {
            return JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new Failure(400, "Malformed JSON: " + e.getMessage());
        }
    }

    /** The body as a JSON object; an empty body is an empty object. */
    static JsonObject object(String text) {
        if (text == null || text.trim().isEmpty()) return new JsonObject();
        JsonElement e = parse(text);
        if (!e.isJsonObject()) throw new Failure(400, "A JSON object is expected.");
        return e.getAsJsonObject();
    }

    /** The value of the first of these keys that holds a string, number or boolean, as text. */
    static String str(JsonObject o, String... keys) {
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e != null && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }
}
