/*
 * Stand-in for the app's PHP backend and its two payment services (bKash tokenized checkout and
 * UddoktaPay), for tests and local runs; not the real service. One HTTPS server answers for every
 * host the app names (service, api, backend, drivepack, offers, app-server .example); the Host
 * header is not used for routing. Answers are computed from what the app sent before (kept in
 * memory) and from catalogue.txt beside this module; images come from images/.
 *
 * Paths (any host; repeated slashes and a trailing slash are ignored):
 *   /app/<name>.php (the last path segment names the script; GET query and POST form both read)
 *     login.php                POST mobile, password
 *     register.php             POST full_name, mobile, password, gender, workplace
 *     drive_order_api.php      POST mobile (the user's), drive_number (number to recharge), drive_name,
 *                              drive_recharge_amount, drive_cashback, image_url, operator
 *                              (operator, division, price and cashback come from the catalogue by
 *                              drive_name; the posted values are used only for unknown names)
 *     slider_banner_get_two.php?category=   notice_read.php?id=   show_balance_api.php?mobile=
 *     {robi,airtel,blink,gp}_drive_today_api.php, {robi,airtel,blink,gp}_regular_drive_today_api.php
 *     pending_drive_api.php?dbmobile=        success_drive_api.php?dbmobile=  (drive_number stored as a
 *                              number, without its leading zeros)
 *     balance_varify_api.php?mobile&transaction_id&amount&payment_method
 *     balance_history_insert.php POST mobile, lastrechargeamount, previousbalance, rechargedate
 *     balance_history_db.php?mobile=
 *     balance_history_all.php  POST mobile, full_name, lastrechargeamount, transaction_id,
 *                              payment_method, sender_number, rechargedate
 *     update_user_tk.php       POST mobile, password, new_balance, recently_add_balance, previous_balance
 *     update_user_ac.php       POST mobile, password, new_balance (balance_actwo ignored)
 *     fetch_constants.php      (also as .../fetch_constants.php/fetch_constants.php) -> JSON of the
 *                              catalogue settings: app_key, app_secret, username, password, base_url,
 *                              callback_url, success_callback_url, intent, organization_short_code
 *   /pay/get_completed_payments.php?email=
 *   bKash, base .../tokenized/checkout/ (JSON bodies; headers username/password on grant,
 *   Authorization "Bearer <id_token>" or the bare token and X-APP-Key on the others):
 *     token/grant {app_key, app_secret}; create {mode, payerReference, callbackURL, amount, currency,
 *     intent, merchantInvoiceNumber}; execute {paymentID}; payment/status {paymentID};
 *     general/searchTransaction {trxID}
 *   /bkash/checkout?paymentID=  and  /bkash/callback...?paymentID=  small HTML pages
 *   UddoktaPay (form or JSON): /uddoktapay/checkout full_name, email, amount [, metadata, ...]
 *     -> {status, message, payment_url, invoice_id};  /uddoktapay/verify invoice_id;
 *     /uddoktapay/pay?invoice_id= small HTML page
 *   Operator calls for tests (POST form, JSON answers with "ok"; HTTP 404/400 when refused):
 *     /operator/transaction_received  transaction_id, amount, payment_method
 *     /operator/drive_success          order_id or drive_number (oldest pending), remark
 *     /operator/bkash_paid             paymentID (default: newest unpaid), customerMsisdn -> trxID
 *     /operator/uddoktapay_completed   invoice_id (default: newest pending), payment_method,
 *                                      sender_number, transaction_id
 *
 * Start: java -cp stubs/server/target/classes standin.StandInServer  (port 443, as root).
 * System properties: standin.port, standin.keystore (PKCS12, password changeit; default
 * stubs/server/target/standin.p12), standin.catalogue, standin.images.
 * A client JVM needs -Djdk.net.hosts.file=stubs/server/hosts
 * -Djavax.net.ssl.trustStore=stubs/server/target/standin.p12 -Djavax.net.ssl.trustStorePassword=changeit
 */
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Every request goes through exchange, which merges the query string and the body (a JSON object
 * or a form) into one parameter map, later keys winning, and calls route while holding this
 * instance's lock, so the in-memory maps need no other synchronization; any exception becomes a
 * 500 text reply. The catalogue maps are filled once in the constructor, before the server starts,
 * and the state maps only grow, apart from status fields changing in place. The flows depend on
 * call order. A user must register, then get a COMPLETED UddoktaPay invoice whose email equals
 * their mobile, claim it with amount 99 through balance_history_all.php, and call
 * update_user_ac.php before drive_order_api.php accepts orders. A bKash payment needs token/grant,
 * create, the operator bkash_paid call and then execute, in that order.
 */
public final class StandInServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DRIVE_LIST = Pattern.compile("(robi|airtel|blink|gp)_(regular_)?drive_today_api\\.php");
    private static StandInServer running;

    private final HttpsServer server;
    // Catalogue (read once).
    private final Map<String, String> operators = new LinkedHashMap<>();
    private final List<Map<String, String>> offers = new ArrayList<>();
    private final List<Map<String, String>> posts = new ArrayList<>();
    private final Map<String, Map<String, String>> notices = new LinkedHashMap<>();
    private final Map<String, String> settings = new LinkedHashMap<>();
    private final Path images;
    // State: what the app and the operator calls sent.
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final List<Map<String, String>> orders = new ArrayList<>();
    private final Map<String, Map<String, String>> received = new LinkedHashMap<>();
    private final List<Map<String, String>> histories = new ArrayList<>();
    private final List<Map<String, String>> claims = new ArrayList<>();
    private final Map<String, Map<String, String>> invoices = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> payments = new LinkedHashMap<>();
    private final Set<String> tokens = new HashSet<>();

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer(port());
        System.out.println("Stand-in server listening on https port " + s.server.getAddress().getPort());
    }

    /** Starts the server in this JVM unless something already answers on the port (then null). */
    public static synchronized StandInServer startOnce() {
        if (running != null) return running;
        try (Socket probe = new Socket()) {
            probe.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 500);
            return null;
        } catch (IOException free) {
            // nothing listens: start one below
        }
        try {
            running = new StandInServer(port());
            return running;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    private static int port() {
        return Integer.parseInt(System.getProperty("standin.port", "443"));
    }

    private StandInServer(int port) throws Exception {
        readCatalogue(locate("standin.catalogue", "catalogue.txt"));
        images = locate("standin.images", "images");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(locate("standin.keystore", "target/standin.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::exchange);
        server.start();
    }

    /** The file named by the property, else rel under this module's folder, found from the code or the working dir. */
    private static Path locate(String property, String rel) {
        if (System.getProperty(property) != null) return Path.of(System.getProperty(property));
        List<Path> tries = new ArrayList<>();
        try {
            Path code = Path.of(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            tries.add(code.getParent().getParent().resolve(rel)); // target/classes or target/x.jar -> module
        } catch (Exception ignored) {
            // no code source: the working-dir guesses remain
        }
        tries.add(Path.of("stubs/server", rel));
        tries.add(Path.of("../../stubs/server", rel));
        for (Path p : tries) if (Files.exists(p)) return p;
        throw new IllegalStateException("stand-in server: " + rel + " not found (tried " + tries + ")");
    }

    private void readCatalogue(Path file) throws IOException {
        for (String line : Files.readAllLines(file)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|");
            for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
            switch (f[0]) {
                case "operator" -> operators.put(f[1], f[2]);
                case "offer" -> offers.add(rec("list", f[1], "operator", f[2], "drivestate", f[3], "drive_name", f[4],
                        "division", f[5], "drive_recharge_amount", f[6], "drive_cashback", f[7], "image", f[8]));
                case "slider" -> posts.add(rec("category", f[1], "id", f[2], "title", f[3], "details", f[4],
                        "image1", f[5], "image2", f[6], "image3", f[7]));
                case "notice" -> notices.put(f[1], rec("title", f[2], "details", f[3]));
                case "setting" -> settings.put(f[1], f[2]);
                default -> throw new IOException("catalogue: unknown line " + line);
            }
        }
    }

    // ---- HTTP plumbing ----

    private record Req(String path, Map<String, String> params, Headers headers, String host) {
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private record Reply(int status, String type, byte[] body) {}

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) params.putAll(new JsonReader(body).object());
            else parseForm(body, params);
            String host = ex.getRequestHeaders().getFirst("Host");
            Req req = new Req(path, params, ex.getRequestHeaders(), host == null ? "service.example" : host);
            synchronized (this) {
                reply = route(req);
            }
        } catch (Exception e) {
            reply = new Reply(500, "text/plain; charset=utf-8", ("stand-in error: " + e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private Reply route(Req r) throws IOException {
        String name = r.path().substring(r.path().lastIndexOf('/') + 1);
        int bkash = r.path().indexOf("/tokenized/checkout/");
        if (r.path().startsWith("/operator/")) return operator(name, r);
        if (bkash >= 0) return bkash(r.path().substring(bkash + "/tokenized/checkout/".length()), r);
        if (r.path().startsWith("/bkash/")) return bkashPage(r);
        if (r.path().startsWith("/uddoktapay/")) return uddoktapay(name, r);
        if (name.endsWith(".png")) {
            Path file = images.resolve(name);
            if (name.contains("..") || !Files.isRegularFile(file)) return new Reply(404, "text/plain", new byte[0]);
            return new Reply(200, "image/png", Files.readAllBytes(file));
        }
        if (name.endsWith(".php")) return php(name, r);
        return new Reply(404, "text/plain; charset=utf-8", ("no such path: " + r.path()).getBytes(StandardCharsets.UTF_8));
    }

    // ---- the PHP backend ----

    private Reply php(String name, Req r) {
        Matcher list = DRIVE_LIST.matcher(name);
        if (list.matches()) {
            String which = list.group(2) == null ? "today" : "regular";
            List<Object> out = new ArrayList<>();
            for (Map<String, String> o : offers) {
                if (!o.get("list").equals(which) || !o.get("operator").equals(list.group(1))) continue;
                Map<String, Object> item = pick(o, "drivestate", "drive_name", "division", "drive_recharge_amount", "drive_cashback");
                item.put("image_url", imageUrl(r, o.get("image")));
                out.add(item);
            }
            return json(out);
        }
        Map<String, String> user = users.get(r.get("mobile"));
        switch (name) {
            case "login.php": {
                if (user == null || !user.get("password").equals(r.get("password")))
                    return json(map("success", false, "message", user == null ? "No account for this mobile number" : "Wrong password"));
                Map<String, Object> out = map("success", true);
                out.putAll(pick(user, "id", "full_name", "gender", "new_balance", "previous_balance",
                        "recently_add_balance", "workplace", "customer_status"));
                return json(out);
            }
            case "register.php": {
                if (r.get("mobile").isEmpty() || r.get("password").isEmpty() || r.get("full_name").isEmpty())
                    return text("Full name, mobile number and password are required");
                if (user != null) return text("This mobile number is already registered");
                users.put(r.get("mobile"), rec("id", String.valueOf(users.size() + 1), "mobile", r.get("mobile"),
                        "password", r.get("password"), "full_name", r.get("full_name"), "gender", r.get("gender"),
                        "workplace", r.get("workplace"), "new_balance", "0", "previous_balance", "0",
                        "recently_add_balance", "0", "customer_status", "0"));
                return text("ORDER_DATA_STORE_SUCCESS: account created for " + r.get("mobile") + ", inactive until the activation payment");
            }
            case "slider_banner_get_two.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, String> p : posts)
                    if (p.get("category").equals(r.get("category"))) out.add(pick(p, "id", "title", "details", "image1", "image2", "image3"));
                return json(map("posts", out));
            }
            case "notice_read.php": {
                Map<String, String> n = notices.get(r.get("id"));
                return n == null ? json(map("message", "No notice with id " + r.get("id"))) : json(n);
            }
            case "show_balance_api.php":
                return text(user == null ? "No account for this mobile number" : user.get("new_balance"));
            case "drive_order_api.php":
                return driveOrder(r, user);
            case "pending_drive_api.php":
            case "success_drive_api.php": {
                String status = name.startsWith("pending") ? "pending" : "success";
                List<Object> out = new ArrayList<>();
                for (Map<String, String> o : orders)
                    if (o.get("mobile").equals(r.get("dbmobile")) && o.get("status").equals(status))
                        out.add(pick(o, "id", "drive_name", "drive_division", "drive_price", "drive_cashback",
                                "drive_number", "drive_operator", "image_url", "remark"));
                return json(out);
            }
            case "balance_varify_api.php": {
                if (user == null) return text("No account for this mobile number");
                Map<String, String> t = received.get(r.get("transaction_id"));
                if (t == null) return text("Transaction " + r.get("transaction_id") + " has not been received");
                if (!same(t.get("amount"), r.get("amount"))) return text("The amount does not match transaction " + r.get("transaction_id"));
                if (!t.get("payment_method").equalsIgnoreCase(r.get("payment_method")))
                    return text("Transaction " + r.get("transaction_id") + " was not made by " + r.get("payment_method"));
                if (t.containsKey("used_by")) return text("Transaction " + r.get("transaction_id") + " has already been used");
                t.put("used_by", user.get("mobile"));
                BigDecimal old = num(user.get("new_balance"));
                user.put("previous_balance", fmt(old));
                user.put("recently_add_balance", fmt(num(t.get("amount"))));
                user.put("new_balance", fmt(old.add(num(t.get("amount")))));
                return text("verified: " + fmt(num(t.get("amount"))) + " taka added, balance " + user.get("new_balance"));
            }
            case "balance_history_insert.php": {
                if (user == null) return text("No account for this mobile number");
                if (num(r.get("lastrechargeamount")) == null) return text("Invalid recharge amount");
                histories.add(rec("mobile", r.get("mobile"), "lastrechargeamount", r.get("lastrechargeamount"),
                        "previousbalance", r.get("previousbalance"), "rechargedate", r.get("rechargedate")));
                return text("Balance history inserted successfully");
            }
            case "balance_history_db.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, String> h : histories) if (h.get("mobile").equals(r.get("mobile"))) out.add(h);
                return json(out);
            }
            case "get_completed_payments.php": {
                List<Object> out = new ArrayList<>();
                for (Map<String, String> i : invoices.values()) {
                    if (!i.get("status").equals("COMPLETED") || !i.get("email").equals(r.get("email"))) continue;
                    Map<String, Object> item = pick(i, "full_name", "email", "amount", "charged_amount", "payment_method",
                            "sender_number", "transaction_id", "date");
                    item.put("amount", num(i.get("amount")));
                    item.put("charged_amount", num(i.get("charged_amount")));
                    out.add(item);
                }
                return json(out);
            }
            case "balance_history_all.php": {
                Map<String, String> paid = null;
                for (Map<String, String> i : invoices.values())
                    if (i.get("status").equals("COMPLETED") && i.get("transaction_id").equals(r.get("transaction_id"))) paid = i;
                if (paid == null) return text("No completed payment with transaction " + r.get("transaction_id"));
                if (!paid.get("email").equals(r.get("mobile"))) return text("That payment was made for another account");
                if (!same(paid.get("amount"), r.get("lastrechargeamount"))) return text("The amount does not match the payment");
                for (Map<String, String> c : claims)
                    if (c.get("transaction_id").equals(r.get("transaction_id"))) return text("This payment has already been added");
                claims.add(rec("mobile", r.get("mobile"), "full_name", r.get("full_name"), "amount", paid.get("amount"),
                        "transaction_id", r.get("transaction_id"), "payment_method", r.get("payment_method"),
                        "sender_number", r.get("sender_number"), "rechargedate", r.get("rechargedate")));
                return text("Payment history inserted successfully");
            }
            case "update_user_tk.php": {
                if (user == null || !user.get("password").equals(r.get("password"))) return text("Wrong mobile number or password");
                BigDecimal now = num(r.get("new_balance")), added = num(r.get("recently_add_balance")), before = num(r.get("previous_balance"));
                if (now == null || added == null || before == null) return text("Invalid balance values");
                user.put("new_balance", fmt(now));
                user.put("recently_add_balance", fmt(added));
                user.put("previous_balance", fmt(before));
                return text("Balance updated successfully");
            }
            case "update_user_ac.php": {
                if (user == null || !user.get("password").equals(r.get("password"))) return text("Wrong mobile number or password");
                if (user.get("customer_status").equals("1")) return text("Account is already active");
                for (Map<String, String> c : claims) {
                    if (c.get("mobile").equals(user.get("mobile")) && same(c.get("amount"), "99")) {
                        user.put("customer_status", "1");
                        BigDecimal now = num(r.get("new_balance"));
                        if (now != null) {
                            user.put("previous_balance", user.get("new_balance"));
                            user.put("new_balance", fmt(now));
                        }
                        return text("Account activated successfully");
                    }
                }
                return text("No 99 taka activation payment has been added for this account");
            }
            case "fetch_constants.php":
                return json(settings);
            default:
                return new Reply(404, "text/plain; charset=utf-8", ("no such script: " + name).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Reply driveOrder(Req r, Map<String, String> user) {
        if (user == null) return text("No account for this mobile number");
        if (!user.get("customer_status").equals("1")) return text("Your account is not active yet");
        if (r.get("drive_number").isEmpty()) return text("Enter the number to recharge");
        Map<String, String> offer = null;
        for (Map<String, String> o : offers)
            if (o.get("drive_name").equals(r.get("drive_name"))) offer = o;
        if (offer != null && !offer.get("drivestate").equals("on")) return text("This drive offer is not available now");
        String price = offer != null ? offer.get("drive_recharge_amount") : r.get("drive_recharge_amount");
        BigDecimal cost = num(price), balance = num(user.get("new_balance"));
        if (cost == null || cost.signum() <= 0) return text("Unknown drive price");
        if (balance.compareTo(cost) < 0)
            return text("Balance too low: " + fmt(balance) + " taka, this drive needs " + fmt(cost) + " taka");
        user.put("previous_balance", fmt(balance));
        user.put("new_balance", fmt(balance.subtract(cost)));
        String id = String.valueOf(orders.size() + 1);
        orders.add(rec("id", id, "mobile", user.get("mobile"), "status", "pending", "remark", "Pending",
                "drive_name", r.get("drive_name"), "drive_number", r.get("drive_number").replaceFirst("^0+", ""), "drive_price", fmt(cost),
                "drive_division", offer != null ? offer.get("division") : "",
                "drive_cashback", offer != null ? offer.get("drive_cashback") : r.get("drive_cashback"),
                "drive_operator", offer != null ? operators.get(offer.get("operator")) : r.get("operator"),
                "image_url", offer != null ? imageUrl(r, offer.get("image")) : r.get("image_url")));
        return text("ORDER_DATA_STORE_SUCCESS: order " + id + " is pending, balance " + user.get("new_balance"));
    }

    // ---- bKash tokenized checkout ----

    private Reply bkash(String call, Req r) {
        if (call.equals("token/grant")) {
            boolean ok = settings.get("username").equals(r.headers().getFirst("username"))
                    && settings.get("password").equals(r.headers().getFirst("password"))
                    && settings.get("app_key").equals(r.get("app_key")) && settings.get("app_secret").equals(r.get("app_secret"));
            if (!ok) return json(map("statusCode", "4001", "statusMessage", "Invalid app key, secret, username or password"));
            // The refresh token is returned but never stored, and no token/refresh call is routed,
            // so a refresh falls to the 404 Unknown call reply; the bKash tokenized API does offer
            // a token refresh. expires_in is reported but not enforced here: a granted token stays
            // in tokens until the process ends, whereas bKash tokens lapse.
            String token = random(32), refresh = random(32);
            tokens.add(token);
            return json(map("statusCode", "0000", "statusMessage", "Successful", "id_token", token,
                    "token_type", "Bearer", "expires_in", 3600, "refresh_token", refresh));
        }
        String auth = r.headers().getFirst("Authorization");
        // Only the Authorization token is checked here, and the X-APP-Key header is ignored on
        // every call after the grant, while bKash requires that header on these calls.
        if (auth == null || !tokens.contains(auth.replaceFirst("^Bearer\\s+", "").trim()))
            return json(map("statusCode", "4002", "statusMessage", "Invalid or missing token"));
        if (call.equals("create")) {
            BigDecimal amount = num(r.get("amount"));
            if (amount == null || amount.signum() <= 0) return json(map("statusCode", "4003", "statusMessage", "Invalid amount"));
            // A new payment stays Initiated until the operator bkash_paid call marks it Completed.
            // Nothing a customer does on the bkashURL page changes it, since that page only shows
            // the payment and links back. In bKash, the customer authorizes the payment on that
            // page instead.
            String id = "TR" + random(18);
            String callback = r.get("callbackURL");
            Map<String, String> p = rec("paymentID", id, "amount", fmt(amount), "currency", r.get("currency"),
                    "intent", r.get("intent"), "merchantInvoiceNumber", r.get("merchantInvoiceNumber"),
                    "payerReference", r.get("payerReference"), "mode", r.get("mode"), "callbackURL", callback,
                    "paymentCreateTime", LocalDateTime.now().format(TIME), "transactionStatus", "Initiated");
            payments.put(id, p);
            Map<String, Object> out = map("statusCode", "0000", "statusMessage", "Successful",
                    "bkashURL", "https://" + r.host() + "/bkash/checkout?paymentID=" + id,
                    "successCallbackURL", callback + "?paymentID=" + id + "&status=success",
                    "failureCallbackURL", callback + "?paymentID=" + id + "&status=failure",
                    "cancelledCallbackURL", callback + "?paymentID=" + id + "&status=cancel");
            out.putAll(pick(p, "paymentID", "callbackURL", "amount", "intent", "currency", "paymentCreateTime",
                    "transactionStatus", "merchantInvoiceNumber"));
            return json(out);
        }
        if (call.equals("general/searchTransaction")) {
            for (Map<String, String> p : payments.values()) {
                if (!r.get("trxID").equals(p.get("trxID"))) continue;
                Map<String, Object> out = pick(p, "trxID", "customerMsisdn", "transactionStatus", "amount", "currency");
                out.put("initiationTime", p.get("paymentCreateTime"));
                out.put("completedTime", p.get("completedTime"));
                out.put("transactionType", "bKash Tokenized Checkout via API");
                out.put("organizationShortCode", settings.get("organization_short_code"));
                out.put("statusCode", "0000");
                out.put("statusMessage", "Successful");
                return json(out);
            }
            return json(map("statusCode", "4004", "statusMessage", "No transaction with trxID " + r.get("trxID")));
        }
        Map<String, String> p = payments.get(r.get("paymentID"));
        if (p == null) return json(map("statusCode", "4004", "statusMessage", "No payment with paymentID " + r.get("paymentID")));
        boolean paid = p.get("transactionStatus").equals("Completed");
        if (call.equals("execute")) {
            if (!paid) return json(map("statusCode", "4020", "statusMessage", "The customer has not paid this payment",
                    "paymentID", p.get("paymentID")));
            if (p.containsKey("executed")) return json(map("statusCode", "4021", "statusMessage", "This payment was already executed",
                    "paymentID", p.get("paymentID")));
            p.put("executed", LocalDateTime.now().format(TIME));
            Map<String, Object> out = map("statusCode", "0000", "statusMessage", "Successful");
            out.putAll(pick(p, "paymentID", "payerReference", "customerMsisdn", "trxID", "amount", "transactionStatus",
                    "currency", "intent", "merchantInvoiceNumber"));
            out.put("paymentExecuteTime", p.get("executed"));
            return json(out);
        }
        if (call.equals("payment/status")) {
            Map<String, Object> out = pick(p, "paymentID", "mode", "paymentCreateTime", "amount", "currency", "intent",
                    "transactionStatus", "payerReference");
            out.put("merchantInvoice", p.get("merchantInvoiceNumber"));
            out.put("verificationStatus", paid ? "Complete" : "Incomplete");
            out.put("statusCode", "0000");
            out.put("statusMessage", "Successful");
            return json(out);
        }
        return new Reply(404, "application/json", json(map("statusCode", "4040", "statusMessage", "Unknown call " + call)).body());
    }

    private Reply bkashPage(Req r) {
        Map<String, String> p = payments.get(r.get("paymentID"));
        if (p == null) return html("No payment with paymentID " + esc(r.get("paymentID")));
        String page = "Payment " + esc(p.get("paymentID")) + ": " + esc(p.get("amount")) + " " + esc(p.get("currency"))
                + ", " + esc(p.get("transactionStatus"));
        if (r.path().startsWith("/bkash/checkout")) {
            String status = p.get("transactionStatus").equals("Completed") ? "success" : "cancel";
            page += "<p><a id=\"back\" href=\"" + esc(p.get("callbackURL") + "?paymentID=" + p.get("paymentID")
                    + "&status=" + status) + "\">Back to the merchant</a></p>";
        }
        return html(page);
    }

    // ---- UddoktaPay ----

    private Reply uddoktapay(String call, Req r) {
        // No API key header is read on checkout or verify, while the UddoktaPay API requires one.
        // Fields other than full_name, email and amount, such as metadata, are accepted but
        // dropped. An invoice only becomes COMPLETED through the operator uddoktapay_completed
        // call, because the pay page shows the invoice without any way to pay it.
        if (call.equals("checkout")) {
            BigDecimal amount = num(r.get("amount"));
            if (amount == null || amount.signum() <= 0 || r.get("email").isEmpty())
                return json(map("status", false, "message", "full_name, email and a positive amount are required"));
            String id = random(20);
            invoices.put(id, rec("invoice_id", id, "full_name", r.get("full_name"), "email", r.get("email"),
                    "amount", fmt(amount), "charged_amount", fmt(amount), "status", "PENDING", "payment_method", "",
                    "sender_number", "", "transaction_id", "", "date", LocalDateTime.now().format(TIME)));
            return json(map("status", true, "message", "Payment Url",
                    "payment_url", "https://" + r.host() + "/uddoktapay/pay?invoice_id=" + id, "invoice_id", id));
        }
        Map<String, String> i = invoices.get(r.get("invoice_id"));
        if (i == null) return json(map("status", "ERROR", "message", "No invoice " + r.get("invoice_id")));
        if (call.equals("verify")) {
            Map<String, Object> out = pick(i, "status", "invoice_id", "full_name", "email", "amount", "charged_amount",
                    "payment_method", "sender_number", "transaction_id", "date");
            out.put("amount", num(i.get("amount")));
            out.put("charged_amount", num(i.get("charged_amount")));
            return json(out);
        }
        return html("Invoice " + esc(i.get("invoice_id")) + " for " + esc(i.get("full_name")) + ": "
                + esc(i.get("amount")) + " taka, " + esc(i.get("status")));
    }

    // ---- operator calls (tests only) ----

    private Reply operator(String call, Req r) {
        switch (call) {
            case "transaction_received": {
                if (r.get("transaction_id").isEmpty() || num(r.get("amount")) == null || r.get("payment_method").isEmpty())
                    return refuse(400, "transaction_id, amount and payment_method are required");
                if (received.containsKey(r.get("transaction_id"))) return refuse(400, "already recorded");
                received.put(r.get("transaction_id"), rec("amount", r.get("amount"), "payment_method", r.get("payment_method")));
                return json(map("ok", true, "transaction_id", r.get("transaction_id")));
            }
            case "drive_success": {
                for (Map<String, String> o : orders) {
                    boolean match = r.get("order_id").isEmpty() ? o.get("drive_number").equals(r.get("drive_number").replaceFirst("^0+", ""))
                            : o.get("id").equals(r.get("order_id"));
                    if (!match || !o.get("status").equals("pending")) continue;
                    o.put("status", "success");
                    o.put("remark", r.get("remark").isEmpty() ? "Successful" : r.get("remark"));
                    return json(map("ok", true, "order_id", o.get("id"), "remark", o.get("remark")));
                }
                return refuse(404, "no pending order matches");
            }
            case "bkash_paid": {
                Map<String, String> p = payments.get(r.get("paymentID"));
                if (r.get("paymentID").isEmpty())
                    for (Map<String, String> q : payments.values()) if (q.get("transactionStatus").equals("Initiated")) p = q;
                if (p == null || !p.get("transactionStatus").equals("Initiated")) return refuse(404, "no unpaid payment matches");
                p.put("transactionStatus", "Completed");
                p.put("trxID", random(10));
                p.put("customerMsisdn", r.get("customerMsisdn"));
                p.put("completedTime", LocalDateTime.now().format(TIME));
                return json(map("ok", true, "paymentID", p.get("paymentID"), "trxID", p.get("trxID")));
            }
            case "uddoktapay_completed": {
                Map<String, String> i = invoices.get(r.get("invoice_id"));
                if (r.get("invoice_id").isEmpty())
                    for (Map<String, String> q : invoices.values()) if (q.get("status").equals("PENDING")) i = q;
                if (i == null || !i.get("status").equals("PENDING")) return refuse(404, "no pending invoice matches");
                i.put("status", "COMPLETED");
                i.put("payment_method", r.get("payment_method").isEmpty() ? "bkash" : r.get("payment_method"));
                i.put("sender_number", r.get("sender_number"));
                i.put("transaction_id", r.get("transaction_id").isEmpty() ? random(10) : r.get("transaction_id"));
                i.put("date", LocalDateTime.now().format(TIME));
                return json(map("ok", true, "invoice_id", i.get("invoice_id"), "transaction_id", i.get("transaction_id")));
            }
            default:
                return refuse(404, "unknown operator call " + call);
        }
    }

    // ---- small helpers ----

    private static Reply text(String s) {
        return new Reply(200, "text/plain; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Stand-in</title></head><body>" + body + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Reply json(Object o) {
        return new Reply(200, "application/json; charset=utf-8", write(o).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply refuse(int status, String message) {
        return new Reply(status, "application/json; charset=utf-8",
                write(map("ok", false, "message", message)).getBytes(StandardCharsets.UTF_8));
    }

    private String imageUrl(Req r, String file) {
        return "https://" + r.host() + "/app/images/" + file;
    }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> pick(Map<String, String> from, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, from.get(k));
        return m;
    }

    private static BigDecimal num(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean same(String a, String b) {
        BigDecimal x = num(a), y = num(b);
        return x != null && y != null && x.compareTo(y) == 0;
    }

    private static String fmt(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    private static String random(int length) {
        String s = (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "").toUpperCase();
        return s.substring(0, length);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    private static String write(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return o.toString();
        if (o instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(write(k.toString()) + ":" + write(v)));
            return j.toString();
        }
        if (o instanceof Collection<?> c) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            c.forEach(v -> j.add(write(v)));
            return j.toString();
        }
        StringBuilder b = new StringBuilder("\"");
        for (char ch : o.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    /** Reads one JSON object into strings; nested objects and arrays are kept as their JSON text. */
    private static final class JsonReader {
        private final String s;
        private int i;

        JsonReader(String s) {
            this.s = s;
        }

        Map<String, String> object() {
            Map<String, String> m = new LinkedHashMap<>();
            expect('{');
            if (peek() == '}') {
                i++;
                return m;
            }
            do {
                String key = string();
                expect(':');
                String value = value();
                if (value != null) m.put(key, value);
            } while (next() == ',');
            return m;
        }

        private String value() {
            char c = peek();
            if (c == '"') return string();
            int start = i;
            if (c == '{' || c == '[') {
                int depth = 0;
                do {
                    char ch = s.charAt(i);
                    if (ch == '"') string();
                    else {
                        if (ch == '{' || ch == '[') depth++;
                        if (ch == '}' || ch == ']') depth--;
                        i++;
                    }
                } while (depth > 0);
                return s.substring(start, i);
            }
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String literal = s.substring(start, i);
            return literal.equals("null") ? null : literal;
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> {
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                    }
                    default -> b.append(e);
                }
            }
            return b.toString();
        }

        private char peek() {
            while (Character.isWhitespace(s.charAt(i))) i++;
            return s.charAt(i);
        }

        private char next() {
            char c = peek();
            i++;
            return c;
        }

        private void expect(char c) {
            if (next() != c) throw new IllegalArgumentException("JSON: expected " + c + " at " + (i - 1));
        }
    }
}
