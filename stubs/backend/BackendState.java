/*
 * Stand-in for the app's REST backend (not the real service), used by tests and the start command:
 * the domain state behind BackendServer, kept in memory. Accounts, documents, devices, bookings,
 * markers, notifications and the statistics computed from what happened. Every method runs under
 * the server's lock; a refused request throws Failure with its status code and JSON body.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.BackendServer.str;

final class BackendState {

    static final int MARKER_LIFE_SECONDS = 1800;
    static final int MARKER_MAX_DISTANCE_METERS = 500;
    static final int SOS_LIFE_SECONDS = 1800;
    /** Radius of "around" when the request gives a position but no map corners. */
    static final int AROUND_RADIUS_METERS = 5000;
    /** Distinct reports after which a marker is taken off the map. */
    static final int REPORTS_TO_REMOVE = 3;
    /** Bookings a departure this far in the past are refused. */
    static final long DEPARTURE_PAST_TOLERANCE_MS = 10 * 60 * 1000L;

    static final String[] SCORE_CARDS = {"Carton", "Ivoire", "Bronze", "Argent", "Or", "Platine"};
    static final int[] SCORE_CARD_POINTS = {0, 200, 1000, 5000, 20000, 100000};
    static final String[] DOCUMENTS = {"avatar", "business_card", "bank_details", "parking_authorization", "car_registration"};
    static final List<String> CAR_TYPES = Arrays.asList("standard", "business", "van");

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final Pattern ISO = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d+))?)?\\s*(Z|[+-]\\d{2}:?\\d{2})?");

    /** A refused request: the HTTP status and the JSON body sent back. */
    static final class Failure extends RuntimeException {
        final int status;
        final JsonObject body;

        Failure(int status, String detail) {
            this(status, new JsonObject());
            body.addProperty("detail", detail);
        }

        Failure(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    static final class Media {
        final String contentType;
        final byte[] data;

        Media(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Account {
        final long id;
        String email, phone, firstName, lastName, password, sponsorCode, registrationToken, code;
        Long sponsorId;
        boolean active, online, sponsorValidated;
        String status = "doc-required";
        Double latitude, longitude;
        final Map<String, String> documents = new HashMap<>();
        final Map<String, String> car = new LinkedHashMap<>();
        final Set<String> devices = new LinkedHashSet<>();

        Account(long id) {
            this.id = id;
        }

        String fullName() {
            return firstName + " " + lastName;
        }
    }

    static final class Ride {
        final long id, authorId, created;
        Long driverId;
        String status = "created";
        String clientName, phone, comments, carType, regulated, departureAddress, arrivalAddress;
        double[] departure, arrival;
        long departureTime;
        boolean ratedByAuthor, ratedByDriver;
        Integer authorMark, driverMark;
        String authorRatingComments, driverRatingComments;
        final Set<Long> sharedTo = new HashSet<>();
        final Set<Long> declinedBy = new HashSet<>();

        Ride(long id, long authorId, long created) {
            this.id = id;
            this.authorId = authorId;
            this.created = created;
        }

        boolean involves(long userId) {
            return authorId == userId || (driverId != null && driverId == userId);
        }

        boolean closed() {
            return "finished".equals(status) || "canceled".equals(status);
        }
    }

    static final class Marker {
        final long id, creatorId, created;
        final String type;
        final double latitude, longitude;
        long expiration;
        String comments = "";
        String state = "open";
        final Set<Long> reporters = new HashSet<>();

        Marker(long id, String type, long creatorId, double[] lonLat, long created, long life) {
            this.id = id;
            this.type = type;
            this.creatorId = creatorId;
            this.longitude = lonLat[0];
            this.latitude = lonLat[1];
            this.created = created;
            this.expiration = created + life;
        }

        boolean live(long now) {
            return "open".equals(state) && expiration > now;
        }
    }

    static final class Note {
        final long id, userId, time;
        final String type, title, body;
        final Long rideId;

        Note(long id, long userId, String type, String title, String body, Long rideId, long time) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.title = title;
            this.body = body;
            this.rideId = rideId;
            this.time = time;
        }
    }

    static final class Event {
        final long userId, time;
        final String kind;

        Event(long userId, String kind, long time) {
            this.userId = userId;
            this.kind = kind;
            this.time = time;
        }
    }

    private final String baseUrl;
    private final Random random = new SecureRandom();
    private long nextAccountId = 1, nextRideId = 1, nextMarkerId = 1, nextNoteId = 1;
    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, Ride> rides = new LinkedHashMap<>();
    private final Map<Long, Marker> markers = new LinkedHashMap<>();
    private final List<Note> notes = new ArrayList<>();
    private final List<Event> events = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> deviceIds = new HashMap<>();
    private final Map<String, Media> media = new HashMap<>();

    BackendState(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---------------------------------------------------------------- config

    JsonObject about() {
        JsonObject config = new JsonObject();
        config.addProperty("marker.life.duration.in.seconds", MARKER_LIFE_SECONDS);
        config.addProperty("marker.reporting.max.distance.in.meters", MARKER_MAX_DISTANCE_METERS);
        config.addProperty("sos.life.duration.in.seconds", SOS_LIFE_SECONDS);
        JsonObject about = new JsonObject();
        about.add("config", config);
        return about;
    }

    // ---------------------------------------------------------------- accounts

    Account authenticate(String email, String password) {
        Account a = activeByEmail(email);
        return a != null && a.password.equals(password) ? a : null;
    }

    JsonObject register(JsonObject body) {
        String email = lower(str(body, "email"));
        String phone = phone(str(body, "phone"));
        String sponsor = str(body, "sponsor_code", "sponsor");
        JsonObject errors = new JsonObject();
        checkEmail(errors, email, null);
        checkPhone(errors, phone, null);
        for (String field : new String[]{"password", "first_name", "last_name"}) {
            if (isEmpty(str(body, field))) error(errors, field, "This field is required.");
        }
        Account sponsorAccount = null;
        if (!isEmpty(sponsor)) {
            for (Account a : accounts.values()) {
                if (a.active && sponsor.trim().equalsIgnoreCase(a.sponsorCode)) sponsorAccount = a;
            }
            if (sponsorAccount == null) error(errors, "sponsor_code", "Unknown sponsor code.");
        }
        if (errors.size() > 0) throw invalid(errors);
        // An unfinished registration with the same email or phone gives way to the new one
        accounts.values().removeIf(a -> !a.active && (a.email.equals(email) || a.phone.equals(phone)));
        Account a = new Account(nextAccountId++);
        a.email = email;
        a.phone = phone;
        a.password = str(body, "password");
        a.firstName = str(body, "first_name").trim();
        a.lastName = str(body, "last_name").trim();
        a.sponsorId = sponsorAccount == null ? null : sponsorAccount.id;
        a.sponsorCode = newSponsorCode();
        a.registrationToken = hex(16);
        if (body.get("car") != null && body.get("car").isJsonObject()) setCar(a, body.getAsJsonObject("car"));
        accounts.put(a.id, a);
        sendCode(a);
        JsonObject user = user(a, true);
        user.addProperty("registration_token", a.registrationToken);
        return user;
    }

    void activate(JsonObject body) {
        String token = str(body, "token");
        String checksum = str(body, "checksum");
        Account a = pendingByToken(token);
        if (checksum == null || !md5(token + ":" + a.code).equalsIgnoreCase(checksum.trim())) {
            throw new Failure(400, "Invalid code.");
        }
        JsonObject errors = new JsonObject();
        checkEmail(errors, a.email, a);
        checkPhone(errors, a.phone, a);
        if (errors.size() > 0) throw invalid(errors);
        a.active = true;
        a.code = null;
        a.registrationToken = null;
        notify(a, "account_activated", "Welcome", "Your account is active. Send your documents to start driving.", null);
        Account sponsor = a.sponsorId == null ? null : accounts.get(a.sponsorId);
        if (sponsor != null) {
            record(sponsor.id, "sponsored_accounts");
            notify(sponsor, "sponsorship", "Sponsorship", a.fullName() + " joined with your sponsor code.", null);
        }
        updateStatus(a);
    }

    void resendCode(String body) {
        sendCode(pendingByToken(anyString(body, "token")));
    }

    void resetPassword(String body) {
        String login = anyString(body, "email");
        Account found = null;
        if (login != null) {
            for (Account a : accounts.values()) {
                if (a.active && (login.contains("@") ? a.email.equals(lower(login)) : a.phone.equals(phone(login)))) found = a;
            }
        }
        if (found == null) {
            JsonObject errors = new JsonObject();
            error(errors, "email", "No account with this email or phone number.");
            throw invalid(errors);
        }
        found.password = hex(4);
        System.out.println("Password reset for " + found.email + ": new password " + found.password);
        System.out.flush();
    }

    String smsCode(String phone) {
        return smsCodes.get(phone(phone));
    }

    /** The rating given by the booking's author (of the driver) or by its driver: "mark comments". */
    String rating(long id, boolean byAuthor) {
        Ride r = rides.get(id);
        return byAuthor ? r.driverMark + " " + r.driverRatingComments : r.authorMark + " " + r.authorRatingComments;
    }

    void expire(String email) {
        Account a = activeByEmail(email);
        a.status = "expired";
        notify(a, "account_expired", "Account expired", "Your documents are out of date: send them again.", null);
    }

    List<String> devices(String email) {
        Account a = activeByEmail(email);
        return a == null ? new ArrayList<>() : new ArrayList<>(a.devices);
    }

    Object[] presence(String email) {
        Account a = activeByEmail(email);
        return new Object[]{a.online, a.latitude == null ? null : new double[]{a.latitude, a.longitude}};
    }

    JsonObject me(Account a) {
        return user(a, true);
    }

    JsonObject updateMe(Account a, JsonObject body) {
        String email = body.has("email") ? lower(str(body, "email")) : null;
        String phone = body.has("phone") ? phone(str(body, "phone")) : null;
        JsonObject errors = new JsonObject();
        if (body.has("email")) checkEmail(errors, email, a);
        if (body.has("phone")) checkPhone(errors, phone, a);
        for (String field : new String[]{"first_name", "last_name", "password"}) {
            if (body.has(field) && isEmpty(str(body, field))) error(errors, field, "This field may not be blank.");
        }
        if (errors.size() > 0) throw invalid(errors);
        if (email != null) a.email = email;
        if (phone != null) a.phone = phone;
        if (body.has("first_name")) a.firstName = str(body, "first_name").trim();
        if (body.has("last_name")) a.lastName = str(body, "last_name").trim();
        if (body.has("password")) a.password = str(body, "password");
        if (body.get("car") != null && body.get("car").isJsonObject()) setCar(a, body.getAsJsonObject("car"));
        return user(a, true);
    }

    JsonObject updateCar(Account a, JsonObject body) {
        setCar(a, body);
        return car(a);
    }

    JsonObject addDevice(Account a, String body) {
        String token = anyString(body, "token", "registration_id", "device_id");
        if (isEmpty(token)) {
            JsonObject errors = new JsonObject();
            error(errors, "token", "This field is required.");
            throw invalid(errors);
        }
        for (Account other : accounts.values()) other.devices.remove(token);
        a.devices.add(token);
        Long id = deviceIds.get(token);
        if (id == null) deviceIds.put(token, id = (long) deviceIds.size() + 1);
        JsonObject device = new JsonObject();
        device.addProperty("id", id);
        device.addProperty("token", token);
        return device;
    }

    void setOnline(Account a, boolean online) {
        a.online = online;
    }

    void setLocation(Account a, JsonObject body) {
        double[] lonLat = location(body);
        if (lonLat == null) throw new Failure(400, "A location {\"type\":\"Point\",\"coordinates\":[lon,lat]} is required.");
        a.longitude = lonLat[0];
        a.latitude = lonLat[1];
    }

    JsonObject upload(Account a, String type, String contentType, byte[] data) {
        if (data == null || data.length == 0) {
            JsonObject errors = new JsonObject();
            error(errors, type, "No file was submitted.");
            throw invalid(errors);
        }
        String old = a.documents.get(type);
        if (old != null) media.remove(old);
        String name = a.id + "-" + type + "-" + hex(4) + ".jpg";
        media.put(name, new Media(isEmpty(contentType) ? "image/jpeg" : contentType, data));
        a.documents.put(type, name);
        updateStatus(a);
        JsonObject result = new JsonObject();
        result.add(type, document(a, type));
        return result;
    }

    Media media(String name) {
        return media.get(name);
    }

    // ---------------------------------------------------------------- statistics

    JsonObject stat(Account a) {
        Calendar now = Calendar.getInstance(UTC);
        int[] counts = monthCounts(a.id);
        JsonObject stat = new JsonObject();
        stat.addProperty("created_markers", counts[0]);
        stat.addProperty("closed_markers", counts[1]);
        stat.addProperty("reported_markers", counts[2]);
        stat.addProperty("sponsored_accounts", counts[3]);
        stat.addProperty("validated_sponsored_accounts", counts[4]);
        int score = score(counts);
        stat.addProperty("score", score);
        stat.addProperty("score_card", scoreCard(score));
        stat.addProperty("month", now.get(Calendar.MONTH) + 1);
        stat.addProperty("year", now.get(Calendar.YEAR));
        return stat;
    }

    /**
     * Active accounts by this month's score. The results run from rank 1 down to the caller's rank
     * (at least the first five), and count is their number, so the app's "hidden entries" label
     * (myRank - 6) matches the ranks left out of its rows.
     */
    JsonObject ranking(Account me) {
        List<Account> ranked = new ArrayList<>();
        final Map<Long, Integer> scores = new HashMap<>();
        for (Account a : accounts.values()) {
            if (a.active) {
                ranked.add(a);
                scores.put(a.id, score(monthCounts(a.id)));
            }
        }
        ranked.sort(Comparator.comparing((Account a) -> -scores.get(a.id)).thenComparing(a -> a.id));
        int myRank = ranked.indexOf(me) + 1;
        JsonArray results = new JsonArray();
        for (int i = 0; i < ranked.size() && i < Math.max(5, myRank); i++) {
            Account a = ranked.get(i);
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", i + 1);
            rank.addProperty("name", a.fullName());
            rank.addProperty("is_me", a.id == me.id);
            rank.addProperty("score", scores.get(a.id));
            rank.add("avatar", document(a, "avatar"));
            results.add(rank);
        }
        JsonObject ranking = new JsonObject();
        ranking.addProperty("count", results.size());
        ranking.add("results", results);
        return ranking;
    }

    // ---------------------------------------------------------------- notifications

    JsonObject notifications(Account a, boolean bookings) {
        List<JsonElement> list = new ArrayList<>();
        for (Note n : notes) {
            if (n.userId != a.id || (n.rideId != null) != bookings) continue;
            JsonObject payload = new JsonObject();
            payload.addProperty("title", n.title);
            payload.addProperty("body", n.body);
            payload.addProperty("notif_type", n.type);
            payload.addProperty("related_object_id", n.rideId == null ? null : String.valueOf(n.rideId));
            payload.addProperty("related_object_type", n.rideId == null ? null : "booking");
            JsonObject note = new JsonObject();
            note.addProperty("id", n.id);
            note.addProperty("sending_time", microTime(n.time));
            note.add("payload", payload);
            note.add("related_object", n.rideId == null ? JsonNull.INSTANCE : ride(rides.get(n.rideId)));
            list.add(0, note);
        }
        return page(list);
    }

    // ---------------------------------------------------------------- bookings

    JsonObject makeBooking(Account a, JsonObject body) {
        JsonObject errors = new JsonObject();
        double[] departure = location(body.get("departure_location"));
        double[] arrival = location(body.get("arrival_location"));
        Long time = parseTime(str(body, "departure_time"));
        String carType = lower(str(body, "car_type"));
        if (departure == null) error(errors, "departure_location", "A point [lon,lat] is required.");
        if (body.has("arrival_location") && !body.get("arrival_location").isJsonNull() && arrival == null) {
            error(errors, "arrival_location", "A point [lon,lat] is expected.");
        }
        if (time == null) error(errors, "departure_time", "A date yyyy-MM-ddTHH:mm:ss[.ffffff]Z is required.");
        else if (time < System.currentTimeMillis() - DEPARTURE_PAST_TOLERANCE_MS) error(errors, "departure_time", "The departure time has passed.");
        if (isEmpty(str(body, "client_name"))) error(errors, "client_name", "This field is required.");
        if (carType != null && !CAR_TYPES.contains(carType)) error(errors, "car_type", "Expected one of " + CAR_TYPES + ".");
        if (errors.size() > 0) throw invalid(errors);
        Ride r = new Ride(nextRideId++, a.id, System.currentTimeMillis());
        r.clientName = str(body, "client_name").trim();
        r.phone = isEmpty(str(body, "phone")) ? null : phone(str(body, "phone"));
        r.comments = str(body, "comments");
        r.carType = carType == null ? "standard" : carType;
        r.regulated = String.valueOf("true".equalsIgnoreCase(str(body, "regulated")));
        r.departure = departure;
        r.departureAddress = str(body, "departure_address");
        r.arrival = arrival;
        r.arrivalAddress = arrival == null ? null : str(body, "arrival_address");
        r.departureTime = time;
        rides.put(r.id, r);
        return ride(r);
    }

    JsonObject getBooking(Account a, long id) {
        return ride(visibleRide(a, id));
    }

    void share(Account a, long id, boolean again) {
        Ride r = ownRide(a, id);
        if (!"created".equals(r.status) && !(again && "shared".equals(r.status))) {
            throw new Failure(409, "A booking in status " + r.status + " cannot be shared.");
        }
        r.status = "shared";
        r.declinedBy.clear();
        r.sharedTo.clear();
        for (Account other : accounts.values()) {
            if (other.active && other.id != a.id) {
                r.sharedTo.add(other.id);
                notify(other, "booking_shared", "New shared booking",
                        a.fullName() + " shares a ride from " + r.departureAddress + " at " + shortTime(r.departureTime) + ".", r);
            }
        }
    }

    void accept(Account a, long id) {
        Ride r = visibleRide(a, id);
        boolean author = r.authorId == a.id;
        if (!"shared".equals(r.status) && !(author && "created".equals(r.status))) {
            throw new Failure(409, "This booking is no longer available.");
        }
        r.driverId = a.id;
        r.status = "accepted";
        if (!author) {
            Account owner = accounts.get(r.authorId);
            notify(owner, "booking_sharing_succes_author", "Booking accepted", a.fullName() + " accepted your booking for " + r.clientName + ".", r);
            notify(a, "booking_sharing_succes_driver", "Booking accepted", "You accepted the booking of " + owner.fullName() + ".", r);
        }
    }

    void decline(Account a, long id) {
        Ride r = visibleRide(a, id);
        if (r.authorId == a.id) throw new Failure(403, "The author cannot decline their own booking.");
        if (!"shared".equals(r.status)) throw new Failure(409, "This booking is no longer available.");
        r.declinedBy.add(a.id);
        if (!r.sharedTo.isEmpty() && r.declinedBy.containsAll(r.sharedTo)) {
            notify(accounts.get(r.authorId), "booking_sharing_failure", "Booking not taken",
                    "No driver accepted your booking for " + r.clientName + ".", r);
        }
    }

    void start(Account a, long id) {
        Ride r = driverRide(a, id);
        if (!"accepted".equals(r.status)) throw new Failure(409, "A booking in status " + r.status + " cannot start.");
        r.status = "wip";
        if (r.authorId != a.id) {
            notify(accounts.get(r.authorId), "booking_wip", "Ride started", a.fullName() + " has picked up " + r.clientName + ".", r);
        }
    }

    void finish(Account a, long id) {
        Ride r = driverRide(a, id);
        if (!"wip".equals(r.status)) throw new Failure(409, "A booking in status " + r.status + " cannot finish.");
        r.status = "finished";
        r.ratedByAuthor = false;
        r.ratedByDriver = false;
        if (r.authorId != a.id) {
            Account owner = accounts.get(r.authorId);
            notify(owner, "booking_finished", "Ride finished", "The ride of " + r.clientName + " is over: rate " + a.fullName() + ".", r);
            notify(a, "booking_mark_author", "Ride finished", "Rate " + owner.fullName() + " for the booking of " + r.clientName + ".", r);
        }
    }

    void cancel(Account a, long id) {
        Ride r = rides.get(id);
        if (r == null || !r.involves(a.id)) throw new Failure(404, "Not found.");
        if (r.closed()) throw new Failure(409, "A booking in status " + r.status + " cannot be canceled.");
        r.status = "canceled";
        if (r.authorId == a.id) {
            if (r.driverId != null && r.driverId != a.id) {
                notify(accounts.get(r.driverId), "booking_canceled_author", "Booking canceled",
                        a.fullName() + " canceled the booking of " + r.clientName + ".", r);
            }
        } else {
            notify(accounts.get(r.authorId), "booking_canceled_driver", "Booking canceled",
                    a.fullName() + " canceled the booking of " + r.clientName + ".", r);
        }
    }

    void rate(Account a, long id, JsonObject body) {
        Ride r = rides.get(id);
        if (r == null || !r.involves(a.id)) throw new Failure(404, "Not found.");
        if (!"finished".equals(r.status)) throw new Failure(409, "Only a finished booking can be rated.");
        Integer mark = null;
        try {
            mark = body.has("mark") ? body.get("mark").getAsInt() : null;
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        if (mark == null || mark < 0 || mark > 100) {
            JsonObject errors = new JsonObject();
            error(errors, "mark", "A whole number from 0 to 100 is required.");
            throw invalid(errors);
        }
        String comments = str(body, "comments");
        boolean asAuthor = r.authorId == a.id, asDriver = r.driverId != null && r.driverId == a.id;
        if ((!asAuthor || r.ratedByAuthor) && (!asDriver || r.ratedByDriver)) {
            throw new Failure(409, "This booking is already rated.");
        }
        if (asAuthor && !r.ratedByAuthor) {
            r.ratedByAuthor = true;
            r.driverMark = mark;
            r.driverRatingComments = comments;
        }
        if (asDriver && !r.ratedByDriver) {
            r.ratedByDriver = true;
            r.authorMark = mark;
            r.authorRatingComments = comments;
        }
    }

    JsonObject bookings(Account a, String list) {
        long now = System.currentTimeMillis();
        List<Ride> found = new ArrayList<>();
        for (Ride r : rides.values()) {
            boolean in;
            switch (list) {
                case "current":
                    in = "wip".equals(r.status) && r.driverId != null && r.driverId == a.id;
                    break;
                case "future":
                    in = r.involves(a.id) && !r.closed();
                    break;
                case "past":
                    in = r.involves(a.id) && r.closed();
                    break;
                default: // live_shared
                    in = "shared".equals(r.status) && r.sharedTo.contains(a.id) && !r.declinedBy.contains(a.id) && r.departureTime > now;
            }
            if (in) found.add(r);
        }
        if ("live_shared".equals(list)) {
            found.sort(Comparator.comparing((Ride r) -> -r.created).thenComparing(r -> -r.id));
        } else {
            Comparator<Ride> order = Comparator.comparing((Ride r) -> r.departureTime).thenComparing(r -> r.id);
            found.sort("past".equals(list) ? order.reversed() : order);
        }
        List<JsonElement> results = new ArrayList<>();
        for (Ride r : found) results.add(ride(r));
        return page(results);
    }

    // ---------------------------------------------------------------- markers

    /**
     * Live markers in the box of the two corners ("lon,lat" each), or, without corners, within
     * AROUND_RADIUS_METERS of the position; nearest first when a position is given.
     */
    JsonObject markersAround(Account a, String westNorth, String eastSouth, String position) {
        final double[] corner1 = lonLat(westNorth), corner2 = lonLat(eastSouth), at = lonLat(position);
        if ((corner1 == null || corner2 == null) && at == null) {
            throw new Failure(400, "west-north and east-south (\"lon,lat\"), or position, are required.");
        }
        long now = System.currentTimeMillis();
        List<Marker> found = new ArrayList<>();
        for (Marker m : markers.values()) {
            if (!m.live(now)) continue;
            boolean in;
            if (corner1 != null && corner2 != null) {
                in = m.longitude >= Math.min(corner1[0], corner2[0]) && m.longitude <= Math.max(corner1[0], corner2[0])
                        && m.latitude >= Math.min(corner1[1], corner2[1]) && m.latitude <= Math.max(corner1[1], corner2[1]);
            } else {
                in = distance(at[1], at[0], m.latitude, m.longitude) <= AROUND_RADIUS_METERS;
            }
            if (in) found.add(m);
        }
        if (at != null) found.sort(Comparator.comparing(m -> distance(at[1], at[0], m.latitude, m.longitude)));
        List<JsonElement> results = new ArrayList<>();
        for (Marker m : found) results.add(marker(m, a, true));
        return page(results);
    }

    JsonObject createMarker(Account a, JsonObject body) {
        double[] lonLat = location(body);
        if (lonLat == null) throw new Failure(400, "A location {\"type\":\"Point\",\"coordinates\":[lon,lat]} is required.");
        long now = System.currentTimeMillis();
        Marker m = new Marker(nextMarkerId++, "enduser", a.id, lonLat, now, MARKER_LIFE_SECONDS * 1000L);
        markers.put(m.id, m);
        record(a.id, "created_markers");
        return marker(m, a, true);
    }

    void closeMarker(Account a, long id) {
        Marker m = liveMarker(id);
        if ("taxi_distress".equals(m.type)) throw new Failure(409, "An SOS cannot be taken over.");
        if (m.creatorId == a.id) throw new Failure(409, "Your own marker is deleted, not taken over.");
        m.state = "closed";
        record(a.id, "closed_markers");
    }

    void reportMarker(Account a, long id) {
        Marker m = liveMarker(id);
        if (m.creatorId == a.id) throw new Failure(409, "Your own marker is deleted, not reported.");
        if (m.reporters.add(a.id)) record(a.id, "reported_markers");
        if (m.reporters.size() >= REPORTS_TO_REMOVE) m.state = "reported";
    }

    void deleteMarker(Account a, long id, boolean sos) {
        Marker m = liveMarker(id);
        if (sos != "taxi_distress".equals(m.type)) throw new Failure(404, "Not found.");
        if (m.creatorId != a.id) throw new Failure(403, "Only the creator can delete this marker.");
        m.state = "deleted";
    }

    /** A new SOS replaces the caller's live one (that is how the app extends an SOS). */
    JsonObject createSos(Account a, JsonObject body) {
        double[] lonLat = location(body);
        if (lonLat == null) throw new Failure(400, "A location {\"type\":\"Point\",\"coordinates\":[lon,lat]} is required.");
        long now = System.currentTimeMillis();
        for (Marker m : markers.values()) {
            if (m.creatorId == a.id && "taxi_distress".equals(m.type) && m.live(now)) m.state = "replaced";
        }
        Marker m = new Marker(nextMarkerId++, "taxi_distress", a.id, lonLat, now, SOS_LIFE_SECONDS * 1000L);
        m.comments = comments(str(body, "comments"));
        markers.put(m.id, m);
        return marker(m, a, true);
    }

    JsonObject updateSosComments(Account a, long id, String body) {
        Marker m = liveMarker(id);
        if (!"taxi_distress".equals(m.type)) throw new Failure(404, "Not found.");
        if (m.creatorId != a.id) throw new Failure(403, "Only the creator can change this SOS.");
        m.comments = comments(anyString(body, "comments"));
        return marker(m, a, false);
    }

    JsonObject sosMarkers(Account a) {
        long now = System.currentTimeMillis();
        List<JsonElement> results = new ArrayList<>();
        for (Marker m : markers.values()) {
            if ("taxi_distress".equals(m.type) && m.live(now)) results.add(marker(m, a, false));
        }
        return page(results);
    }

    // ---------------------------------------------------------------- JSON views

    /** The account as the app's User: full for its owner, public inside bookings and markers. */
    private JsonObject user(Account a, boolean full) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        if (full) o.addProperty("email", a.email);
        o.addProperty("phone", a.phone);
        o.addProperty("first_name", a.firstName);
        o.addProperty("last_name", a.lastName);
        o.add("avatar", document(a, "avatar"));
        o.add("car", car(a));
        if (full) {
            o.addProperty("sponsor_code", a.sponsorCode);
            o.addProperty("status", a.status);
            JsonObject documents = new JsonObject();
            for (String type : DOCUMENTS) documents.add(type, document(a, type));
            o.add("documents", documents);
        }
        return o;
    }

    private JsonElement document(Account a, String type) {
        String name = a.documents.get(type);
        if (name == null) return JsonNull.INSTANCE;
        String url = baseUrl + "/media/" + name;
        JsonObject status = new JsonObject();
        status.addProperty("name", "validated".equals(a.status) ? "validated" : "pending");
        JsonObject doc = new JsonObject();
        doc.addProperty("url", url);
        doc.addProperty("icon", url);
        doc.addProperty("thumbnail", url);
        doc.add("status", status);
        return doc;
    }

    private JsonObject car(Account a) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"brand", "model", "color", "type", "parking_number"}) o.addProperty(key, a.car.get(key));
        o.addProperty("parkingNumber", a.car.get("parking_number"));
        return o;
    }

    private JsonObject ride(Ride r) {
        JsonObject rating = new JsonObject();
        rating.addProperty("author_rated_by_driver", String.valueOf(r.ratedByDriver));
        rating.addProperty("driver_rated_by_author", String.valueOf(r.ratedByAuthor));
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.add("author", user(accounts.get(r.authorId), false));
        o.add("driver", r.driverId == null ? JsonNull.INSTANCE : user(accounts.get(r.driverId), false));
        o.addProperty("status", r.status);
        o.addProperty("origin", "taxi_sharing");
        o.addProperty("client_name", r.clientName);
        o.addProperty("phone", r.phone);
        o.addProperty("comments", r.comments);
        o.addProperty("car_type", r.carType);
        o.addProperty("regulated", r.regulated);
        o.addProperty("departure_address", r.departureAddress);
        o.add("departure_location", point(r.departure));
        o.addProperty("arrival_address", r.arrivalAddress);
        o.add("arrival_location", r.arrival == null ? JsonNull.INSTANCE : point(r.arrival));
        o.addProperty("departure_time", isoTime(r.departureTime));
        o.add("rating", rating);
        return o;
    }

    /**
     * A marker for the hand-parsed list (detail "" unless SOS, key created_by) or for the Gson
     * models (detail an object or null, key createdBy); both keys are sent either way.
     */
    private JsonObject marker(Marker m, Account viewer, boolean handParsed) {
        String createdBy = m.creatorId == viewer.id ? "me" : String.valueOf(m.creatorId);
        JsonObject o = new JsonObject();
        o.addProperty("id", m.id);
        o.add("location", point(new double[]{m.longitude, m.latitude}));
        o.addProperty("expiration", microTime(m.expiration));
        o.addProperty("created_by", createdBy);
        o.addProperty("createdBy", createdBy);
        o.addProperty("marker_type", m.type);
        o.addProperty("comments", m.comments);
        if ("taxi_distress".equals(m.type)) o.add("detail", user(accounts.get(m.creatorId), false));
        else o.add("detail", handParsed ? new JsonPrimitive("") : JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject point(double[] lonLat) {
        JsonArray coordinates = new JsonArray();
        coordinates.add(lonLat[0]);
        coordinates.add(lonLat[1]);
        JsonObject o = new JsonObject();
        o.addProperty("type", "Point");
        o.add("coordinates", coordinates);
        return o;
    }

    private static JsonObject page(List<JsonElement> results) {
        JsonArray array = new JsonArray();
        for (JsonElement e : results) array.add(e);
        JsonObject o = new JsonObject();
        o.addProperty("count", results.size());
        o.add("next", JsonNull.INSTANCE);
        o.add("previous", JsonNull.INSTANCE);
        o.add("results", array);
        return o;
    }

    // ---------------------------------------------------------------- rules

    /** doc-required until the business card is in; testing until bank details and parking authorization too; then validated. */
    private void updateStatus(Account a) {
        Map<String, String> d = a.documents;
        String status = !d.containsKey("business_card") ? "doc-required"
                : d.containsKey("bank_details") && d.containsKey("parking_authorization") ? "validated" : "testing";
        if (status.equals(a.status)) return;
        a.status = status;
        if ("testing".equals(status)) {
            notify(a, "account_testing", "Documents received", "Your business card is in: you can use the app. Send the remaining documents to be validated.", null);
        } else if ("validated".equals(status)) {
            notify(a, "account_validated", "Account validated", "Your documents are complete: your account is validated.", null);
            Account sponsor = a.sponsorId == null ? null : accounts.get(a.sponsorId);
            if (sponsor != null && !a.sponsorValidated) {
                a.sponsorValidated = true;
                record(sponsor.id, "validated_sponsored_accounts");
                notify(sponsor, "sponsorship", "Sponsorship", a.fullName() + ", whom you sponsored, is validated.", null);
            }
        } else {
            notify(a, "account_doc_required", "Documents required", "Send your business card to use the app.", null);
        }
    }

    private void notify(Account to, String type, String title, String body, Ride r) {
        notes.add(new Note(nextNoteId++, to.id, type, title, body, r == null ? null : r.id, System.currentTimeMillis()));
        System.out.println("Push to " + to.email + " (" + to.devices.size() + " device(s)): " + type
                + (r == null ? "" : " booking " + r.id) + ": " + body);
        System.out.flush();
    }

    private void record(long userId, String kind) {
        events.add(new Event(userId, kind, System.currentTimeMillis()));
    }

    /** This month's created, closed, reported markers, sponsored and validated sponsored accounts. */
    private int[] monthCounts(long userId) {
        Calendar start = Calendar.getInstance(UTC);
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1, 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        List<String> kinds = Arrays.asList("created_markers", "closed_markers", "reported_markers",
                "sponsored_accounts", "validated_sponsored_accounts");
        int[] counts = new int[kinds.size()];
        for (Event e : events) {
            if (e.userId == userId && e.time >= start.getTimeInMillis()) counts[kinds.indexOf(e.kind)]++;
        }
        return counts;
    }

    private static int score(int[] counts) {
        return counts[0] * 10 + counts[1] * 5 + counts[2] * 2 + counts[3] * 20 + counts[4] * 100;
    }

    private static String scoreCard(int score) {
        String card = SCORE_CARDS[0];
        for (int i = 0; i < SCORE_CARDS.length; i++) if (score >= SCORE_CARD_POINTS[i]) card = SCORE_CARDS[i];
        return card;
    }

    private void sendCode(Account a) {
        a.code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        smsCodes.put(a.phone, a.code);
        System.out.println("SMS code for " + a.phone + ": " + a.code);
        System.out.flush();
    }

    private void setCar(Account a, JsonObject c) {
        String type = lower(str(c, "type", "car_type"));
        if (type != null && !CAR_TYPES.contains(type)) {
            JsonObject errors = new JsonObject();
            error(errors, "type", "Expected one of " + CAR_TYPES + ".");
            throw invalid(errors);
        }
        putIfPresent(a.car, "brand", str(c, "brand", "manufacturer"));
        putIfPresent(a.car, "model", str(c, "model"));
        putIfPresent(a.car, "color", str(c, "color", "colour"));
        putIfPresent(a.car, "type", type);
        putIfPresent(a.car, "parking_number", str(c, "parking_number", "parkingNumber"));
    }

    private static void putIfPresent(Map<String, String> map, String key, String value) {
        if (value != null) map.put(key, value);
    }

    private void checkEmail(JsonObject errors, String email, Account self) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            error(errors, "email", "Enter a valid email address.");
        } else {
            Account other = activeByEmail(email);
            if (other != null && other != self) error(errors, "email", "An account with this email already exists.");
        }
    }

    private void checkPhone(JsonObject errors, String phone, Account self) {
        if (phone == null || !phone.matches("\\+[1-9]\\d{5,14}")) {
            error(errors, "phone", "Enter a valid phone number.");
        } else {
            for (Account a : accounts.values()) {
                if (a.active && a != self && a.phone.equals(phone)) error(errors, "phone", "An account with this phone number already exists.");
            }
        }
    }

    private Account activeByEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) if (a.active && a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    private Account pendingByToken(String token) {
        for (Account a : accounts.values()) {
            if (!a.active && a.registrationToken != null && a.registrationToken.equals(token)) return a;
        }
        throw new Failure(400, "Unknown or used registration token.");
    }

    private Ride visibleRide(Account a, long id) {
        Ride r = rides.get(id);
        if (r == null || !(r.involves(a.id) || r.sharedTo.contains(a.id) || ("shared".equals(r.status) && r.authorId != a.id))) {
            throw new Failure(404, "Not found.");
        }
        return r;
    }

    private Ride ownRide(Account a, long id) {
        Ride r = visibleRide(a, id);
        if (r.authorId != a.id) throw new Failure(403, "Only the author can do this.");
        return r;
    }

    private Ride driverRide(Account a, long id) {
        Ride r = visibleRide(a, id);
        if (r.driverId == null || r.driverId != a.id) throw new Failure(403, "Only the driver can do this.");
        return r;
    }

    private Marker liveMarker(long id) {
        Marker m = markers.get(id);
        if (m == null || !m.live(System.currentTimeMillis())) throw new Failure(404, "Not found.");
        return m;
    }

    // ---------------------------------------------------------------- parsing and formats

    /** [lon, lat] of {"location":{"coordinates":[lon,lat]}}, {"coordinates":[lon,lat]}, or null. */
    static double[] location(JsonElement e) {
        if (e == null || !e.isJsonObject()) return null;
        JsonObject o = e.getAsJsonObject();
        if (o.has("location")) return location(o.get("location"));
        try {
            JsonArray c = o.getAsJsonArray("coordinates");
            double lon = c.get(0).getAsDouble(), lat = c.get(1).getAsDouble();
            return Math.abs(lon) <= 180 && Math.abs(lat) <= 90 ? new double[]{lon, lat} : null;
        } catch (RuntimeException ex) {
            return null;
        }
    }

    private static double[] lonLat(String s) {
        if (s == null) return null;
        String[] parts = s.split(",");
        try {
            double lon = Double.parseDouble(parts[0].trim()), lat = Double.parseDouble(parts[1].trim());
            return Math.abs(lon) <= 180 && Math.abs(lat) <= 90 ? new double[]{lon, lat} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A string under one of the keys of a JSON object, a JSON string, or the plain text itself. */
    private static String anyString(String body, String... keys) {
        String text = body == null ? "" : body.trim();
        if (text.startsWith("{")) {
            JsonObject o;
            try {
                o = BackendServer.object(text);
            } catch (RuntimeException e) {
                return null;
            }
            String value = str(o, keys);
            if (value != null) return value;
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                if (entry.getValue().isJsonPrimitive()) return entry.getValue().getAsString();
            }
            return null;
        }
        if (text.startsWith("\"")) {
            try {
                return BackendServer.parse(text).getAsString();
            } catch (RuntimeException e) {
                return text;
            }
        }
        return text.isEmpty() ? null : text;
    }

    private static String comments(String comments) {
        return comments == null ? "" : comments;
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    static Long parseTime(String s) {
        if (s == null) return null;
        Matcher m = ISO.matcher(s.trim());
        if (!m.matches()) return null;
        Calendar c = Calendar.getInstance(UTC);
        c.setLenient(false);
        c.clear();
        c.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        String fraction = m.group(7) == null ? "0" : (m.group(7) + "00").substring(0, 3);
        c.set(Calendar.MILLISECOND, Integer.parseInt(fraction));
        long time;
        try {
            time = c.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return null;
        }
        String zone = m.group(8);
        if (zone != null && !"Z".equals(zone)) {
            String digits = zone.replace(":", "");
            int minutes = Integer.parseInt(digits.substring(1, 3)) * 60 + Integer.parseInt(digits.substring(3, 5));
            time -= (zone.startsWith("-") ? -minutes : minutes) * 60000L;
        }
        return time;
    }

    /** yyyy-MM-dd'T'HH:mm:ss'Z', the form the app parses booking times with. */
    static String isoTime(long time) {
        return format("yyyy-MM-dd'T'HH:mm:ss'Z'", time);
    }

    /** Six fraction digits, all zero: the app reads them as milliseconds. */
    static String microTime(long time) {
        return format("yyyy-MM-dd'T'HH:mm:ss'.000000Z'", time);
    }

    private static String shortTime(long time) {
        return format("yyyy-MM-dd HH:mm 'UTC'", time);
    }

    private static String format(String pattern, long time) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(UTC);
        return f.format(new Date(time));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    private String newSponsorCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) code.append(letters.charAt(random.nextInt(letters.length())));
            boolean taken = false;
            for (Account a : accounts.values()) taken |= code.toString().equals(a.sponsorCode);
            if (!taken) return code.toString();
        }
    }

    /** Digits with a leading +: spaces, dashes, dots and brackets dropped, 00 read as +. */
    static String phone(String s) {
        if (s == null) return null;
        String p = s.replaceAll("[\\s\\-.()]", "");
        if (p.startsWith("00")) p = "+" + p.substring(2);
        return p.isEmpty() || p.startsWith("+") ? p : "+" + p;
    }

    private static String lower(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static void error(JsonObject errors, String field, String message) {
        if (!errors.has(field)) errors.add(field, new JsonArray());
        errors.getAsJsonArray(field).add(message);
    }

    private static Failure invalid(JsonObject errors) {
        JsonObject body = new JsonObject();
        body.add("detail", errors);
        return new Failure(400, body);
    }
}
