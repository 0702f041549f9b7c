// Stand-in for the app's backend API (EnvironmentEnum.PRO), which cannot be reached from here: an
// in-memory HTTP server on 127.0.0.1 answering every endpoint of LoginApi, BookingApi, DeliveryApi and
// UploadApi in the JSON shapes the app's models read. Tests and the start command seed it in Java.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class ApiServer {

    public static final int PAGE_SIZE = 10;
    /** Riel per dollar, used only to add riel into total_earn (which is in dollars). */
    public static final double RIEL_PER_DOLLAR = 4000;
    public static final List<String> STATUSES =
            Arrays.asList("pending", "accepted", "packaging", "success", "return", "completed", "cancel");
    private static final List<String> FINAL = Arrays.asList("success", "return", "completed", "cancel");
    private static final Map<String, List<String>> STAGES = new HashMap<>();
    static {
        STAGES.put("new", Arrays.asList("pending"));
        STAGES.put("delivery", Arrays.asList("accepted", "packaging"));
        STAGES.put("completed", Arrays.asList("success", "return", "completed"));
        STAGES.put("all", STATUSES);
        for (String s : STATUSES) STAGES.putIfAbsent(s, Arrays.asList(s));
    }

    /** A driver (role "driver") or a customer (role "user"); one id space for both. status 0 = disabled. */
    public static final class Person {
        public int id, status = 1;
        public String name, phone, email, password, role, image;
    }

    public static final class Address {
        public int id, userId;
        public String name, locationName, latitude, longitude;
    }

    public static final class CartItem {
        public int id, qty;
        public String name, image;
        public double price;
    }

    /** What the driver reported on delivery (create-report). */
    public static final class Report {
        public double moneyUs, moneyKh, taxFee, azdaFee;
        public String des;
    }

    /** deliveryTime is "yyyy-MM-dd HH:mm:ss"; the date filters compare its date part. */
    public static final class Booking {
        public int id, userId;
        public Integer driverId;
        public String code, status = "pending", deliveryTime, des, pickUp, pickUpPhone, pickUpLat, pickUpLon,
                dropOff, dropOffPhone, dropOffLat, dropOffLon;
        public double price;
        public final List<Integer> cart = new ArrayList<>();
        public final List<String> images = new ArrayList<>();
        public Report report;
    }

    /** A failed check: answered as an HTTP error with a JSON message. */
    public static final class Fail extends RuntimeException {
        public final int code;
        private static final long serialVersionUID = 1L;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    private interface Route { Object answer(Req r, Matcher m) throws IOException; }

    private static final class Req {
        String method, contentType;
        byte[] body;
        Map<String, String> query = new HashMap<>();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final PusherServer pusher;
    private final Map<Pattern, Route> routes = new LinkedHashMap<>();
    private final Map<Pattern, String> methods = new HashMap<>();
    private final Map<Integer, Person> people = new LinkedHashMap<>();
    private final Map<Integer, Address> addresses = new LinkedHashMap<>();
    private final Map<Integer, CartItem> carts = new LinkedHashMap<>();
    private final Map<Integer, Booking> bookings = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private int nextId = 1;
    private HttpServer http;
    private String root;

    /** pusher may be null: then nothing is announced. */
    public ApiServer(PusherServer pusher) {
        this.pusher = pusher;
        route("GET", "users", (r, m) -> people.values().stream().filter(p -> "user".equals(p.role))
                .map(p -> obj("name", p.name)).collect(Collectors.toList()));
        route("POST", "login", (r, m) -> {
            JsonObject b = json(r);
            Person p = people.values().stream().filter(x -> x.email != null && x.email.equalsIgnoreCase(str(b, "email"))
                    && x.password.equals(str(b, "password")) && x.status == 1).findFirst()
                    .orElseThrow(() -> new Fail(401, "Invalid email or password"));
            return obj("token", UUID.randomUUID().toString(), "role", p.role, "user_id", p.id, "message", "Login successful");
        });
        route("POST", "user-login", (r, m) -> {
            JsonObject b = json(r);
            String phone = phone(str(b, "phone")), password = str(b, "password");
            Person d = people.values().stream().filter(x -> "driver".equals(x.role) && phone.equals(phone(x.phone))
                    && x.password.equals(password)).findFirst()
                    .orElseThrow(() -> new Fail(401, "Invalid phone number or password"));
            if (d.status != 1) throw new Fail(401, "This account is disabled");
            return obj("data", profile(d, "Login successful"));
        });
        route("POST", "v1/change-profile", (r, m) -> {
            Person d = driverOr404(q(r, "user_id"));
            String phone = q(r, "phone"), name = q(r, "username");
            if (phone.trim().isEmpty() || name.trim().isEmpty()) throw new Fail(422, "Name and phone are required");
            if (people.values().stream().anyMatch(x -> x != d && "driver".equals(x.role) && phone(phone).equals(phone(x.phone))))
                throw new Fail(422, "The phone number is already taken");
            d.phone = phone;
            d.name = name;
            d.image = q(r, "image");
            return obj("message", "Profile updated", "data", profile(d, null));
        });
        route("POST", "v1/change-password", (r, m) -> {
            Person d = driverOr404(q(r, "user_id"));
            String password = field(form(r.body), "password");
            if (password.length() < 6) throw new Fail(422, "The password must be at least 6 characters");
            d.password = password;
            return obj("message", "Password changed");
        });
        route("GET", "v1/is_available", (r, m) -> {
            Person d = people.get(toInt(q(r, "user_id")));
            boolean ok = d != null && "driver".equals(d.role) && d.status == 1;
            return obj("isAvailable", ok, "data", ok ? profile(d, "Available") : null);
        });
        route("GET", "v1/user-location/([^/]+)", (r, m) -> {
            int user = personOr404(m.group(1)).id;
            return obj("data", addresses.values().stream().filter(a -> a.userId == user).map(this::addressJson)
                    .collect(Collectors.toList()));
        });
        route("POST", "v1/store-location", (r, m) -> {
            JsonObject b = json(r);
            int user = personOr404(str(b, "user_id")).id;
            Address a;
            if (b.has("id") && !b.get("id").isJsonNull()) {
                a = addresses.get(b.get("id").getAsInt());
                if (a == null || a.userId != user) throw new Fail(404, "Location not found");
            } else a = new Address();
            a.userId = user;
            a.name = str(b, "name");
            a.locationName = str(b, "location_name");
            a.latitude = str(b, "latitude");
            a.longitude = str(b, "longitude");
            if (a.id == 0) { a.id = nextId++; addresses.put(a.id, a); }
            return obj("message", "Location saved", "data", addressJson(a));
        });
        route("POST", "v1/booking", (r, m) -> {
            JsonObject b = json(r);
            Booking k = new Booking();
            k.userId = personOr404(str(b, "user_id")).id;
            for (String c : str(b, "cart_id").split(",")) {
                if (c.trim().isEmpty()) continue;
                if (!carts.containsKey(toInt(c.trim()))) throw new Fail(422, "Unknown cart item " + c.trim());
                k.cart.add(toInt(c.trim()));
            }
            k.pickUp = str(b, "pick_up"); k.dropOff = str(b, "drop_off"); k.des = str(b, "des");
            k.pickUpPhone = str(b, "pick_up_phone"); k.dropOffPhone = str(b, "drop_off_phone");
            k.deliveryTime = date(str(b, "delivery_time"), "yyyy-MM-dd HH:mm:ss");
            k.dropOffLat = str(b, "drop_of_lat"); k.dropOffLon = str(b, "drop_of_lon");
            k.pickUpLat = str(b, "pick_up_lat"); k.pickUpLon = str(b, "pick_up_lon");
            k.price = toDouble(str(b, "price"), "price");
            for (String i : str(b, "image").split(",")) if (!i.trim().isEmpty()) k.images.add(i.trim());
            return obj("message", "Booking created", "data", bookingJson(addBooking(k)));
        });
        route("POST", "v1/cancel-booking", (r, m) -> {
            Booking k = bookingOr404(q(r, "booking_id"));
            if (FINAL.contains(k.status)) throw new Fail(422, "The booking is already " + k.status);
            setStatus(k, "cancel");
            return obj("message", "Booking cancelled", "data", bookingJson(k));
        });
        route("GET", "v1/user_booking/([^/]+)", (r, m) -> {
            int user = personOr404(m.group(1)).id;
            List<String> stage = STAGES.get(q(r, "stage"));
            if (stage == null) throw new Fail(422, "Unknown stage " + q(r, "stage"));
            return obj("data", page(r, "v1/user_booking/" + m.group(1), list(k -> k.userId == user
                    && stage.contains(k.status)), this::bookingJson));
        });
        route("GET", "v1/history/([^/]+)", (r, m) -> {
            int id = personOr404(m.group(1)).id;
            return obj("data", page(r, "v1/history/" + m.group(1), list(k -> (k.userId == id
                    || Integer.valueOf(id).equals(k.driverId)) && inRange(r, k)), this::historyJson));
        });
        route("GET", "v1/driver-report/([^/]+)", (r, m) -> {
            int id = driverOr404(m.group(1)).id;
            List<Booking> all = list(k -> Integer.valueOf(id).equals(k.driverId) && k.report != null && inRange(r, k));
            double us = 0, kh = 0, tax = 0, fee = 0;
            for (Booking k : all) { us += k.report.moneyUs; kh += k.report.moneyKh; tax += k.report.taxFee; fee += k.report.azdaFee; }
            return obj("data", page(r, "v1/driver-report/" + m.group(1), all, this::historyJson),
                    "money_us", us, "money_kh", kh, "tax_fee", tax, "azda_fee", fee,
                    "total_success", all.stream().filter(k -> "success".equals(k.status)).count(),
                    "total_return", all.stream().filter(k -> "return".equals(k.status)).count(),
                    "total_earn", us + kh / RIEL_PER_DOLLAR);
        });
        route("GET", "v1/history-detail/([^/]+)", (r, m) -> obj("data", detailJson(bookingOr404(m.group(1)))));
        route("GET", "v1/driver_task", (r, m) -> obj("data", page(r, "v1/driver_task",
                list(k -> k.driverId == null && "pending".equals(k.status)), this::bookingJson)));
        route("GET", "v1/delivery_task/([^/]+)", (r, m) -> driverTasks(r, m, STAGES.get("delivery"), "v1/delivery_task/"));
        route("GET", "v1/completed_task/([^/]+)", (r, m) -> driverTasks(r, m, STAGES.get("completed"), "v1/completed_task/"));
        route("POST", "v1/update-status", (r, m) -> obj("message", "Status updated",
                "data", bookingJson(updateStatus(driverOr404(q(r, "driver_id")).id, toInt(q(r, "booking_id")), q(r, "status")))));
        route("POST", "v1/create-report", (r, m) -> {
            Map<String, String> f = form(r.body);
            Report p = new Report();
            p.moneyUs = toDouble(field(f, "money_us"), "money_us"); p.moneyKh = toDouble(field(f, "money_kh"), "money_kh");
            p.taxFee = toDouble(field(f, "tax_fee"), "tax_fee"); p.azdaFee = toDouble(field(f, "azda_fee"), "azda_fee");
            p.des = field(f, "des");
            Booking k = bookingOr404(field(f, "booking_id"));
            if (k.userId != toInt(field(f, "user_id"))) throw new Fail(422, "The booking belongs to another customer");
            report(driverOr404(field(f, "driver_id")).id, k.id, field(f, "status"), p, field(f, "images"));
            return obj("message", "Report created", "data", bookingJson(k));
        });
        route("POST", "v1/upload-image", (r, m) -> upload(r));
        route("GET", "storage/[^/]+", (r, m) -> {
            if (!files.containsKey(m.group())) throw new Fail(404, "Not found");
            return files.get(m.group());
        });
    }

    // ---- seeding and the work the endpoints share (also callable from tests) ----

    public synchronized Person addDriver(String name, String phone, String password) {
        return addPerson("driver", name, phone, null, password);
    }

    public synchronized Person addUser(String name, String email, String password) {
        return addPerson("user", name, null, email, password);
    }

    public synchronized CartItem addCartItem(String name, int qty, double price, String image) {
        CartItem c = new CartItem();
        c.id = nextId++; c.name = name; c.qty = qty; c.price = price; c.image = image;
        carts.put(c.id, c);
        return c;
    }

    public synchronized Address addAddress(int userId, String name, String locationName, String latitude, String longitude) {
        Address a = new Address();
        a.id = nextId++; a.userId = personOr404(String.valueOf(userId)).id; a.name = name;
        a.locationName = locationName; a.latitude = latitude; a.longitude = longitude;
        addresses.put(a.id, a);
        return a;
    }

    /** A new pending booking of customer userId; set more fields on the answer (before the app reads it). */
    public synchronized Booking addBooking(int userId, String pickUp, String dropOff, double price, String deliveryTime) {
        Booking k = new Booking();
        k.userId = personOr404(String.valueOf(userId)).id;
        k.pickUp = pickUp; k.dropOff = dropOff; k.price = price;
        k.deliveryTime = date(deliveryTime, "yyyy-MM-dd HH:mm:ss");
        return addBooking(k);
    }

    private Booking addBooking(Booking k) {
        k.id = nextId++;
        k.code = String.format(Locale.ROOT, "BK%06d", k.id);
        bookings.put(k.id, k);
        announce("booking-created", k);
        return k;
    }

    public synchronized Booking booking(int id) { return bookings.get(id); }

    public synchronized Person person(int id) { return people.get(id); }

    /** The driver takes (if nobody has) and moves a booking that is not finished yet to a new status. */
    public synchronized Booking updateStatus(int driverId, int bookingId, String status) {
        Booking k = ownBooking(driverId, bookingId);
        if (!STATUSES.contains(status)) throw new Fail(422, "Unknown status " + status);
        k.driverId = driverId;
        setStatus(k, status);
        return k;
    }

    /** The driver's delivery report: status success or return; images are comma-separated stored paths. */
    public synchronized Booking report(int driverId, int bookingId, String status, Report report, String images) {
        Booking k = ownBooking(driverId, bookingId);
        if (!status.equals("success") && !status.equals("return")) throw new Fail(422, "The status must be success or return");
        for (String i : images.split(",")) if (!i.trim().isEmpty()) k.images.add(i.trim());
        k.driverId = driverId;
        k.report = report;
        setStatus(k, status);
        return k;
    }

    // ---- start / stop ----

    /** Starts on a free port of 127.0.0.1; answers the base URL the app takes (ends in "/api/"). */
    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(run -> { Thread t = new Thread(run, "api-stand-in"); t.setDaemon(true); return t; }));
        http.createContext("/", this::handle);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return root + "api/";
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The start command: both servers, one driver from the arguments (name phone password), until killed. */
    public static void main(String[] args) throws Exception {
        PusherServer pusher = new PusherServer();
        int port = pusher.start();
        ApiServer api = new ApiServer(pusher);
        String url = api.start();
        if (args.length >= 3) api.addDriver(args[0], args[1], args[2]);
        System.out.println("-Dazda.api.url=" + url + " -Dazda.pusher.host=127.0.0.1 -Dazda.pusher.port=" + port
                + " -Dazda.pusher.tls=false");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void route(String method, String path, Route r) {
        Pattern p = Pattern.compile(path);
        routes.put(p, r);
        methods.put(p, method);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        String type = "application/json; charset=utf-8";
        try (InputStream in = ex.getRequestBody()) {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.body = in.readAllBytes();
            r.query = form(ex.getRequestURI().getRawQuery() == null ? new byte[0]
                    : ex.getRequestURI().getRawQuery().getBytes(StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath().substring(1);   // API under /api/, stored images under /storage/
            path = path.startsWith("api/") ? path.substring(4) : path.startsWith("storage/") ? path : "";
            synchronized (this) {
                Route route = null;
                Matcher m = null;
                boolean known = false;
                for (Map.Entry<Pattern, Route> e : routes.entrySet()) {
                    Matcher mm = e.getKey().matcher(path);
                    if (!mm.matches()) continue;
                    known = true;
                    if (methods.get(e.getKey()).equals(r.method)) { route = e.getValue(); m = mm; break; }
                }
                if (route == null) throw new Fail(known ? 405 : 404, known ? "Method not allowed" : "Not found");
                answer = route.answer(r, m);
                if (answer instanceof byte[]) type = fileTypes.get(path);
            }
        } catch (Fail f) {
            code = f.code;
            answer = obj("message", f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            answer = obj("message", String.valueOf(e));
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object upload(Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType == null ? "" : r.contentType);
        if (!b.find()) throw new Fail(422, "A multipart body is required");
        byte[] sep = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<String> paths = new ArrayList<>();
        int at = indexOf(r.body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            int next = indexOf(r.body, sep, start);
            if (next < 0) break;
            int head = indexOf(r.body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (head > 0 && head < next) {
                String headers = new String(r.body, start, head - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(r.body, head + 4, next - 2);   // the CRLF before the boundary
                if (headers.contains("name=\"image[]\"")) {
                    Matcher fn = Pattern.compile("filename=\"[^\"]*?\\.([A-Za-z0-9]{1,5})\"").matcher(headers);
                    String path = "storage/img" + (nextId++) + "." + (fn.find() ? fn.group(1).toLowerCase(Locale.ROOT) : "bin");
                    files.put(path, data);
                    String t = null;
                    try { t = URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(data)); } catch (IOException ignored) { }
                    fileTypes.put(path, t != null ? t : "application/octet-stream");
                    paths.add(root + path);
                }
            }
            at = next;
        }
        if (paths.isEmpty()) throw new Fail(422, "No image[] part was sent");
        return paths;
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = from; i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static Map<String, String> form(byte[] raw) {
        Map<String, String> m = new HashMap<>();
        for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            try {
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        }
        return m;
    }

    private static String q(Req r, String name) { return field(r.query, name); }

    private static String field(Map<String, String> m, String name) {
        String v = m.get(name);
        if (v == null) throw new Fail(422, "The " + name + " field is required");
        return v;
    }

    private JsonObject json(Req r) {
        try {
            JsonElement e = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) { }
        throw new Fail(422, "A JSON object body is required");
    }

    private static String str(JsonObject b, String name) {
        if (!b.has(name) || b.get(name).isJsonNull()) throw new Fail(422, "The " + name + " field is required");
        return b.get(name).getAsString();
    }

    private static int toInt(String s) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { throw new Fail(422, "Not a number: " + s); }
    }

    private static double toDouble(String s, String name) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { throw new Fail(422, "The " + name + " must be a number"); }
    }

    private static String date(String s, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.ROOT);
        f.setLenient(false);
        try { f.parse(s); return s; } catch (java.text.ParseException e) { throw new Fail(422, "Expected a date as " + format + ": " + s); }
    }

    /** Digits only, with Cambodia's +855 written as the national 0. */
    private static String phone(String s) {
        String d = s == null ? "" : s.replaceAll("\\D", "");
        return d.startsWith("855") ? "0" + d.substring(3) : d;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- model lookups and shapes ----

    private Person addPerson(String role, String name, String phone, String email, String password) {
        Person p = new Person();
        p.id = nextId++; p.role = role; p.name = name; p.phone = phone; p.email = email; p.password = password;
        people.put(p.id, p);
        return p;
    }

    private Person personOr404(String id) {
        Person p = people.get(toInt(id));
        if (p == null) throw new Fail(404, "User not found");
        return p;
    }

    private Person driverOr404(String id) {
        Person p = personOr404(id);
        if (!"driver".equals(p.role)) throw new Fail(404, "Driver not found");
        return p;
    }

    private Booking bookingOr404(String id) {
        Booking k = bookings.get(toInt(id));
        if (k == null) throw new Fail(404, "Booking not found");
        return k;
    }

    private Booking ownBooking(int driverId, int bookingId) {
        driverOr404(String.valueOf(driverId));
        Booking k = bookingOr404(String.valueOf(bookingId));
        if (k.driverId != null && k.driverId != driverId) throw new Fail(422, "The booking belongs to another driver");
        if (FINAL.contains(k.status)) throw new Fail(422, "The booking is already " + k.status);
        return k;
    }

    private void setStatus(Booking k, String status) {
        k.status = status;
        announce("updated-booking", k);
    }

    private void announce(String event, Booking k) {
        if (pusher != null) pusher.publish(event, event, gson.toJson(obj("id", k.id, "status", k.status)));
    }

    private List<Booking> list(Predicate<Booking> p) {
        return bookings.values().stream().filter(p).collect(Collectors.toList());
    }

    private Object driverTasks(Req r, Matcher m, List<String> statuses, String path) {
        int id = driverOr404(m.group(1)).id;
        return obj("data", page(r, path + m.group(1), list(k -> Integer.valueOf(id).equals(k.driverId)
                && statuses.contains(k.status) && inRange(r, k)), this::bookingJson));
    }

    /** from_date / to_date (yyyy-MM-dd, each optional) against the date of delivery_time, inclusive. */
    private static boolean inRange(Req r, Booking k) {
        String day = k.deliveryTime.substring(0, 10), from = r.query.get("from_date"), to = r.query.get("to_date");
        return (from == null || day.compareTo(date(from, "yyyy-MM-dd")) >= 0) && (to == null || day.compareTo(date(to, "yyyy-MM-dd")) <= 0);
    }

    /** One page of PAGE_SIZE rows with Laravel-style paging fields; the page links keep the other query values. */
    private <T> Map<String, Object> page(Req r, String path, List<T> all, java.util.function.Function<T, Object> shape) {
        int page = Math.max(1, r.query.containsKey("page") ? toInt(r.query.get("page")) : 1);
        int last = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> rows = all.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).map(shape).collect(Collectors.toList());
        StringBuilder rest = new StringBuilder();
        r.query.forEach((k, v) -> { if (!k.equals("page")) rest.append('&').append(k).append('=').append(v); });
        String url = root + "api/" + path + "?page=";
        return obj("current_page", page, "data", rows, "per_page", PAGE_SIZE, "total", all.size(), "last_page", last,
                "next_page_url", page < last ? url + (page + 1) + rest : null,
                "prev_page_url", page > 1 ? url + (page - 1) + rest : null);
    }

    private Map<String, Object> profile(Person d, String message) {
        return obj("id", d.id, "name", d.name, "phone", d.phone, "status", d.status, "role", d.role,
                "code", 200, "message", message, "image_path", d.image);
    }

    private Map<String, Object> addressJson(Address a) {
        return obj("id", a.id, "user_id", a.userId, "name", a.name, "location_name", a.locationName,
                "latitude", a.latitude, "longitude", a.longitude);
    }

    private List<Object> gallery(Booking k) {
        List<Object> g = new ArrayList<>();
        for (int i = 0; i < k.images.size(); i++) g.add(obj("id", i + 1, "path", k.images.get(i)));
        return g;
    }

    private String name(Integer id) {
        Person p = id == null ? null : people.get(id);
        return p == null ? null : p.name;
    }

    private Object bookingJson(Booking k) {
        return obj("id", k.id, "booking_code", k.code, "status", k.status, "price", k.price, "des", k.des,
                "delivery_time", k.deliveryTime, "pick_up", k.pickUp, "pick_up_phone", k.pickUpPhone,
                "pick_up_lat", k.pickUpLat, "pick_up_lon", k.pickUpLon, "drop_off", k.dropOff,
                "drop_off_phone", k.dropOffPhone, "drop_of_lat", k.dropOffLat, "drop_of_lon", k.dropOffLon,
                "user_id", k.userId, "driver_id", k.driverId, "dirver_name", name(k.driverId),
                "user_name", name(k.userId), "gallery", gallery(k));
    }

    private Object historyJson(Booking k) {
        return obj("id", k.id, "booking_code", k.code, "status", k.status, "pick_up", k.pickUp, "drop_off", k.dropOff,
                "price", k.price, "pick_up_phone", k.pickUpPhone, "drop_off_phone", k.dropOffPhone);
    }

    private Object detailJson(Booking k) {
        Report p = k.report;
        return obj("id", k.id, "status", k.status, "booking_code", k.code, "delivery_time", k.deliveryTime,
                "driver_id", k.driverId, "driver", name(k.driverId), "user", name(k.userId),
                "pick_up", k.pickUp, "pick_up_phone", k.pickUpPhone, "drop_off", k.dropOff, "drop_off_phone", k.dropOffPhone,
                "price", k.price, "des", k.des, "driver_des", p == null ? null : p.des,
                "money_us", p == null ? null : p.moneyUs, "money_kh", p == null ? null : p.moneyKh,
                "tax_fee", p == null ? null : p.taxFee, "azda_fee", p == null ? null : p.azdaFee,
                "cart", k.cart.stream().map(carts::get).map(c -> obj("id", c.id, "name", c.name, "qty", c.qty,
                        "price", c.price, "image", c.image)).collect(Collectors.toList()),
                "gallery", gallery(k));
    }
}
