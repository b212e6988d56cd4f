/*
 * start() loads BackendState, binds the HttpServer and builds the route table once in the
 * constructor. handle() takes the first registered route whose regex matches the whole path and
 * whose method matches; it answers 405 when only the path matched and 404 otherwise. Each handler
 * runs inside synchronized(state), as do the /cui/ and /pci/ page handlers, so requests from the
 * cached thread pool change shared state one at a time. A handler's JsonElement is wrapped in the
 * envelope, a Raw body is sent as it is, and a Page is sent as HTML or a redirect. A Failure maps
 * to its own status and code, and any other RuntimeException becomes a 400 with BAD_REQUEST.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in backend: a small working replacement for the app's servers (the REST services behind
 * apiBaseUrl, mobileServiceBaseUrl, cuiBaseUrl and the passport server), which can't be had here.
 * It listens on 127.0.0.1, keeps its state in memory ({@link BackendState}, seeded from
 * stubs/backend/seed.json) and answers in the envelope the app reads:
 * {"code":"000000","message":"","time":ms,"data":...}. Only the endpoints the compiled code calls.
 *
 * One origin serves both regions: a request whose host is "localhost" is the Canadian server
 * ({@link #caOrigin()}), any other host the US one. Endpoints that need a user take the bearer
 * token of a session opened by {@link BackendState#signIn} and answer HTTP 401, code "031000",
 * without one.
 */
public final class StubBackend {
    static final String OK = "000000";
    static final String TOKEN_EXPIRED = "031000";
    static final String NOT_FOUND = "900404";
    static final String BAD_REQUEST = "900400";
    static final String NO_PHOTO_PERMISSION = "031301";
    static final String FORBIDDEN = "900403";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();
    private final RegistrationBackend registration;

    private StubBackend(HttpServer server, BackendState state) throws IOException {
        this.server = server;
        this.state = state;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        this.registration = new RegistrationBackend(state, Path.of("stubs", "backend", "seed.json"),
                this::origin);
        routes();
        loginRoutes();
        facilityRoutes();
        // Registrations: upcoming schedules, geo check-in, cancellation (RegistrationBackend).
        registration.routes(this::route);
        server.createContext("/", this::handle);
        server.createContext("/cui/", this::handleCuiPage);
        server.createContext("/pci/", registration::servePaymentPage);
        server.setExecutor(executor);
    }

    /** Starts the backend on 127.0.0.1 (port 0: a free port), seeded from stubs/backend/seed.json. */
    public static StubBackend start(int port) throws IOException {
        BackendState state = BackendState.load(Path.of("stubs", "backend", "seed.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubBackend backend = new StubBackend(server, state);
        server.start();
        return backend;
    }

    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The same server reached as the Canadian region. */
    public String caOrigin() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public BackendState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend on " + backend.origin() + " (Canadian region: " + backend.caOrigin() + ")");
    }

    // ----- endpoints -----

    private void routes() {
        // Organisations (agency): public, on the US or the CA server.
        route("GET", "/portal/orgs/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : state.orgs(r.region())) {
                if (o.get("parentId").getAsLong() == 0) list.add(state.agency(o));
            }
            return records(list);
        });
        route("GET", "/portal/orgs/list/([^/]+)", r -> {
            JsonObject parent = state.orgByCode(r.group(1), r.region());
            if (parent == null) throw new Failure(404, NOT_FOUND, "No organisation with code " + r.group(1));
            String epid = r.query("epid");
            if (epid == null) throw new Failure(400, BAD_REQUEST, "epid is required");
            return records(state.childAgencies(parent, epid));
        });
        route("GET", "/portal/orgs/brandingconfig/(\\d+)", r -> state.branding(r.org(1)));
        route("GET", "/portal/orgs/(\\d+)", r -> state.agency(r.org(1)));

        // The signed-in user's organisation (common, agency).
        route("GET", "/portal/v2/systemsettings", r -> state.systemSettings(r.userOrg()));
        route("GET", "/portal/features", r -> records(list(state.features(r.userOrg()))));
        route("GET", "/portal/customers/passportv4cookies", r -> {
            JsonObject data = new JsonObject();
            data.add("v4cookies", state.passportV4Cookies(r.session(), r.user()));
            return data;
        });
        route("GET", "/portal/customers/anetcuicookies", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("anet_cui_cookies", state.anetCuiCookies(r.session(), r.user(), r.host()));
            return data;
        });

        // The signed-in user (user).
        route("GET", "/portal/customers/profile", r -> state.profile(r.user()));
        route("GET", "/portal/customers/family/members", r -> records(state.familyMembers(r.user())));
        route("GET", "/portal/customers/family/memberships",
                r -> records(list(state.familyMemberships(r.user(), System.currentTimeMillis()))));

        // Track logs and notification reports (track).
        route("POST", "/portal/tracklogs", r -> new JsonPrimitive(
                state.addTrackLogs(r.user(), r.json().getAsJsonArray())));
        route("PUT", "/portal/notifications/app/launch", r -> {
            String id = r.form().get("notification_id");
            if (id == null || !id.matches("\\d+")) throw new Failure(400, BAD_REQUEST, "notification_id is required");
            JsonObject event = new JsonObject();
            event.addProperty("notificationId", Long.parseLong(id));
            state.addNotificationEvent(r.user(), "launch", event);
            return new JsonPrimitive(true);
        });
        route("POST", "/portal/notifications/report/links", r -> {
            JsonObject event = r.json().getAsJsonObject().deepCopy();
            state.addNotificationEvent(r.user(), "link", event);
            return new JsonPrimitive(true);
        });

        registerRoutes();

        // Mobile service (common): version check and push registration.
        route("POST", "/rest/common/checkVersionUpgrade", r -> {
            JsonObject info = r.json().getAsJsonObject();
            JsonObject params = info.has("params") ? info.getAsJsonObject("params") : new JsonObject();
            JsonObject data = new JsonObject();
            data.add("rule", nullable(state.versionRule(BackendState.str(info, "appName"),
                    BackendState.str(info, "platform"), BackendState.str(params, "appVersion"))));
            return data;
        });
        route("POST", "/rest/notification/registerAndroid", r -> {
            JsonObject body = r.json().getAsJsonObject();
            String id = BackendState.str(body, "registrationId");
            boolean ok = !id.isEmpty() && !BackendState.str(body, "appName").isEmpty()
                    && !BackendState.str(body, "ausId").isEmpty();
            if (ok) state.registerPush(id, body.deepCopy());
            return new Raw(mobileResult(ok));
        });
        route("POST", "/rest/notification/unregisterAndroid", r -> {
            JsonObject body = r.json().getAsJsonObject();
            return new Raw(mobileResult(state.unregisterPush(BackendState.str(body, "registrationId"),
                    BackendState.str(body, "appName"))));
        });

        notificationAndPhotoRoutes();
        chatRoutes();
    }

    /** Notifications (list, detail, read, banners) and photos (albums, likes, reports) of the signed-in user. */
    private void notificationAndPhotoRoutes() {
        route("GET", "/portal/notifications/(\\d+)/list", r -> state.notificationPage(r.ownUser(1),
                r.intQuery("current", 1), r.intQuery("size", 20)));
        route("GET", "/portal/notifications/(\\d+)/unreadcount", r -> new JsonPrimitive(state.unreadCount(r.ownUser(1))));
        route("GET", "/portal/notifications/list/banners", r -> records(state.banners(r.user())));
        route("PUT", "/portal/notifications/read", r -> {
            JsonObject user = r.user();
            String customer = r.query("customer_id");
            if (customer == null || !customer.equals(user.get("id").getAsString())) {
                throw new Failure(403, BAD_REQUEST, "customer_id is not the signed-in user");
            }
            String id = r.query("notification_id");
            return new JsonPrimitive(state.readNotifications(user, "true".equals(r.query("all_read")),
                    "true".equals(r.query("dismiss")), id == null ? 0 : Long.parseLong(id)));
        });
        route("GET", "/portal/notifications/(\\d+)", r -> {
            JsonObject detail = state.notificationDetail(r.user(), Long.parseLong(r.group(1)));
            if (detail == null) throw new Failure(404, NOT_FOUND, "No notification " + r.group(1));
            return detail;
        });

        route("GET", "/portal/medias/images/registeredproduct", r -> state.photoGroupPage(r.photoUser(),
                BackendState.str(r.userOrg(), "timeZone"), r.intQuery("current", 1), r.intQuery("size", 10),
                r.intQuery("numShowedPerDate", 9)));
        route("GET", "/portal/medias/images/registeredproduct/date/(\\d+)", r -> state.photoDatePage(r.photoUser(),
                BackendState.str(r.userOrg(), "timeZone"), Long.parseLong(r.group(1)), r.intQuery("current", 1),
                r.intQuery("size", 50)));
        route("GET", "/portal/medias/(\\d+)/type/0/aggregate", r -> {
            JsonObject detail = state.mediaDetail(r.photoUser(), Long.parseLong(r.group(1)));
            if (detail == null) throw new Failure(404, NOT_FOUND, "No photo " + r.group(1));
            return detail;
        });
        route("PUT", "/portal/favorites/v2/medias", r -> records(state.favoriteMedias(r.photoUser(), r.json().getAsJsonArray())));
        route("PUT", "/portal/medias/images/status", r -> {
            JsonObject body = r.json().getAsJsonObject();
            return new JsonPrimitive(state.reportPhotos(r.photoUser(), body.getAsJsonArray("ids"),
                    body.get("status").getAsInt(), BackendState.str(body, "comment")));
        });
        challengeRoutes();
    }

    /** The challenge endpoints (portal/challengecustomers/...), answered for the signed-in user. */
    private void challengeRoutes() {
        route("GET", "/portal/challengecustomers/challenges", r -> records(
                state.challenges(r.user(), statuses(r.query("status")), System.currentTimeMillis())));
        route("GET", "/portal/challengecustomers/challenges/family", r -> records(
                state.familyChallenges(r.user(), statuses(r.query("status")), System.currentTimeMillis())));
        route("PUT", "/portal/challengecustomers/read/(\\d+)", r ->
                new JsonPrimitive(state.readChallenge(r.user(), Long.parseLong(r.group(1)))));
        route("POST", "/portal/challengecustomers/notinterested", r ->
                new JsonPrimitive(state.markNotInterested(r.user(), r.json().getAsJsonObject().get("id").getAsLong())));
        route("GET", "/portal/challengecustomers/(\\d+)/family", r ->
                records(state.challengeFamily(r.user(), Long.parseLong(r.group(1)))));
        route("PUT", "/portal/challengecustomers/accept/(\\d+)", r -> new JsonPrimitive(state.acceptChallenge(
                r.user(), Long.parseLong(r.group(1)), r.json().getAsJsonObject(), System.currentTimeMillis())));
        route("PUT", "/portal/challengecustomers/(\\d+)/progress", r -> {
            Map<String, String> form = r.form();
            String completed = form.get("completed_time");
            return new JsonPrimitive(state.updateChallengeProgress(r.user(), Long.parseLong(r.group(1)),
                    Double.parseDouble(form.get("progress")), completed == null ? null : Long.parseLong(completed),
                    System.currentTimeMillis()));
        });
    }

    static List<Integer> statuses(String query) {
        List<Integer> list = new ArrayList<>();
        if (query != null) for (String s : query.split(",")) if (!s.isBlank()) list.add(Integer.parseInt(s.trim()));
        return list;
    }

    // ----- facility area: centers, facilities, favourites, equipment -----

    private void facilityRoutes() {
        FacilityBackend facility = new FacilityBackend(state, state.section("facility"));
        route("GET", "/portal/centers/list", r -> facility.centers(optionalUserOrg(r), r.query("name"),
                optionalDouble(r.query("latitude")), optionalDouble(r.query("longitude")),
                intOr(r.query("current"), 1), intOr(r.query("size"), 20)));
        route("GET", "/rest/v4/mmo/searchCityByKeywords", r -> facility.city(r.query("q")));
        route("GET", "/portal/products", r -> facility.products(optionalUser(r),
                Long.parseLong(r.query("categories")), intOr(r.query("item_type"), 1), r.query("name"),
                intOr(r.query("current"), 1), intOr(r.query("size"), 10)));
        route("GET", "/portal/products/facilities/open_status",
                r -> facility.openStatus(r.query("facility_ids"), System.currentTimeMillis()));
        route("GET", "/portal/products/equipments/available", r -> facility.available(
                Long.parseLong(r.query("center_id")), Long.parseLong(r.query("equipment_type_id")),
                Long.parseLong(r.query("start_date_time")), Long.parseLong(r.query("end_date_time")),
                Integer.parseInt(r.query("qty"))));
        route("POST", "/portal/products/validateandprereservation",
                r -> facility.validateAndPreReserve(r.user(), r.json().getAsJsonObject()));
        route("GET", "/portal/products/(\\d+)", r -> facility.detail(optionalUser(r), Long.parseLong(r.group(1))));
        route("PUT", "/portal/favorites/change", r -> facility.changeFavorite(r.user(), r.json().getAsJsonObject()));
        route("GET", "/portal/favorites/list/2", r -> facility.favoriteList(r.user()));
        route("POST", "/portal/favorites/facilities/order",
                r -> facility.orderFavorites(r.user(), r.json().getAsJsonArray()));
    }

    /** The signed-in user, or null for a request without a known session. */
    private static JsonObject optionalUser(Request r) {
        try {
            return r.user();
        } catch (Failure f) {
            return null;
        }
    }

    private static JsonObject optionalUserOrg(Request r) {
        return optionalUser(r) == null ? null : r.userOrg();
    }

    private static Double optionalDouble(String s) {
        return s == null || s.isEmpty() ? null : Double.valueOf(s);
    }

    private static int intOr(String s, int fallback) {
        return s == null || s.isEmpty() ? fallback : Integer.parseInt(s);
    }

    // ----- register tab, web shop, schedules and locations -----

    private void registerRoutes() {
        // Categories of the user's organisation: seasons and other types (CCM), or its centers.
        route("GET", "/portal/v2/categories", r -> records(state.categories(r.userOrg(), r.query("types"))));
        route("GET", "/portal/centers", r -> records(state.centers(r.userOrg(), "true".equals(r.query("need_open_hours")))));
        route("GET", "/portal/products/categories", r -> records(state.productCategories(r.userOrg(),
                longOrNull(r.query("categories")), intOrNull(r.query("category_type")),
                intOrNull(r.query("product_type")), longOrNull(r.query("center_id")), r.query("name"))));
        // The embedded web shop: its URL templates, the cart and the finished reservation.
        route("GET", "/portal/products/embedCuiUrl", r -> {
            JsonObject org = r.userOrg();
            String shop = r.origin() + "/cui/" + BackendState.str(org, "code");
            String product = r.query("productId");
            JsonObject data = new JsonObject();
            data.addProperty("embedCuiUrl", product == null ? shop + "/home?locale={0}"
                    : shop + ("true".equals(r.query("toForm")) ? "/equipment/" : "/activities/") + product
                    + "/enroll?locale={0}");
            data.addProperty("embedCuiWishlistUrl", shop + "/wishlist?locale={0}");
            return data;
        });
        route("DELETE", "/portal/customers/anetcuishoppingcart", r -> new JsonPrimitive(state.cancelCart(r.user())));
        route("GET", "/portal/products/completereserve", r -> {
            JsonObject done = state.reservation(r.user());
            if (done == null) throw new Failure(404, NOT_FOUND, "No finished reservation");
            return done;
        });
        // The schedule page of one category, on the CUI server.
        route("GET", "/portal/resource/url/cui", r -> {
            JsonObject org = r.userOrg();
            String id = r.query("categoryId");
            if (id == null || !id.matches("\\d+") || state.category(org, Long.parseLong(id)) == null) {
                throw new Failure(404, NOT_FOUND, "No category with id " + id);
            }
            return new JsonPrimitive(r.origin() + "/cui/" + BackendState.str(org, "code")
                    + "/schedule?categoryId=" + id + "#/selectSessions");
        });
        route("GET", "/portal/locations/(\\d+)", r -> {
            JsonObject location = state.location(r.userOrg(), Long.parseLong(r.group(1)));
            if (location == null) throw new Failure(404, NOT_FOUND, "No location with id " + r.group(1));
            return location;
        });
    }

    private static Long longOrNull(String s) {
        return s == null || !s.matches("\\d+") ? null : Long.valueOf(s);
    }

    private static Integer intOrNull(String s) {
        return s == null || !s.matches("\\d+") ? null : Integer.valueOf(s);
    }

    /**
     * The CUI web pages the shop and schedule URLs lead to: plain HTML, reached with the session
     * cookies the app sets; without them a page sends the browser to the sign-in page.
     */
    private void handleCuiPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> cookies = new HashMap<>();
        String header = exchange.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String c : header.split(";")) {
                int eq = c.indexOf('=');
                if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
            }
        }
        int status = 200;
        String html;
        synchronized (state) {
            Matcher m = Pattern.compile("/cui/([^/]+)(/.*)").matcher(path);
            JsonObject org = m.matches() ? state.orgByCode(m.group(1), BackendState.US) : null;
            JsonObject user = state.cuiUser(cookies);
            if (org == null) {
                status = 404;
                html = BackendState.page("Not found", "<p>No such page.</p>", null);
            } else if (m.group(2).startsWith("/signin")) {
                html = BackendState.page("Sign in", "<p>Sign in to " + BackendState.str(org, "name") + ".</p>", null);
            } else if (user == null || user.get("orgId").getAsLong() != org.get("id").getAsLong()) {
                exchange.getResponseHeaders().set("Location", "/cui/" + m.group(1) + "/signin?redirect=" + path);
                status = 302;
                html = "";
            } else {
                html = state.cuiPage(org, user, m.group(2), decodeForm(exchange.getRequestURI().getRawQuery()));
                if (html == null) {
                    status = 404;
                    html = BackendState.page("Not found", "<p>No such page.</p>", null);
                }
            }
        }
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Chat (com.quarolor.chat): the user's rooms with their members, the chat login on this
     * machine's XMPP server, and the room settings (block, mute, alias, member sync); the
     * organisation's privacy policy and its acceptance log. The XMPP server is brought in step with
     * the chat state on the first chat request.
     */
    private void chatRoutes() {
        route("GET", "/portal/chat/rooms", r -> {
            state.syncChatServer();
            return records(state.chatRooms(r.user()));
        });
        route("GET", "/portal/chat/openfire/info", r -> {
            state.syncChatServer();
            return state.openfireInfo(r.user());
        });
        route("POST", "/portal/chat/rooms/([^/]+)/block/([^/]+)", r -> new JsonPrimitive(
                state.blockRoomMember(r.user(), r.group(1), r.group(2), flag(r, "block"))));
        route("POST", "/portal/chat/rooms/([^/]+)/mute", r -> new JsonPrimitive(
                state.muteRoom(r.user(), r.group(1), flag(r, "mute"))));
        route("POST", "/portal/chat/rooms/userinfo", r -> new JsonPrimitive(
                state.changeNickName(r.user(), r.json().getAsJsonObject())));
        route("GET", "/portal/chat/rooms/([^/]+)/tree-model-member", r -> state.chatRoom(r.user(), r.group(1)));
        route("POST", "/portal/chat/rooms/([^/]+)/sync", r -> state.syncRoom(r.user(), r.group(1)));
        route("GET", "/portal/orgcustomizations/privacypolicyurl", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("privacyPolicyUrl", state.privacyPolicyUrl(r.userOrg()));
            return data;
        });
        route("POST", "/portal/privacypolicyacceptancelogs", r -> new JsonPrimitive(
                state.logPrivacyPolicyAcceptance(r.user())));
    }

    /** A true/false query parameter; anything else is a bad request. */
    private static boolean flag(Request r, String name) {
        String v = r.query(name);
        if (!"true".equals(v) && !"false".equals(v)) throw new Failure(400, BAD_REQUEST, name + " must be true or false");
        return Boolean.parseBoolean(v);
    }

    // ----- login: OAuth token, logout, forgotten password and login name, passport sign-in page -----

    private void loginRoutes() {
        // One token endpoint; the grant type chooses how the user is identified.
        route("POST", "/authorization-server/oauth/token", r -> {
            Map<String, String> f = r.form();
            String grant = f.getOrDefault("grant_type", "");
            switch (grant) {
                case "mobile":
                    return state.mobileGrant(f.getOrDefault("username", ""), f.getOrDefault("password", ""),
                            f.getOrDefault("code", ""), "1".equals(f.get("is_guest")), r.region());
                case "passport":
                    return state.passportGrant(f.getOrDefault("source", ""), f.getOrDefault("code", ""),
                            f.getOrDefault("passport_code", ""), r.region());
                case "passport_sso":
                    return state.switchGrant(f.getOrDefault("token", ""), f.getOrDefault("code", ""), r.region());
                case "mobile_refresh_token":
                    return state.refreshGrant(f.getOrDefault("refresh_token", ""));
                default:
                    throw new Failure(400, BAD_REQUEST, "Unsupported grant type: " + grant);
            }
        });
        // Ends the session of the bearer token; like token revocation, an unknown or missing token is no error.
        route("POST", "/authorization-server/oauth/logout", r -> {
            state.signOut(bearer(r));
            return new JsonPrimitive(true);
        });
        route("POST", "/portal/customers/signin/forgotpassword",
                r -> state.sendForgotten("password", r.json().getAsJsonObject(), r.region()));
        route("POST", "/portal/customers/signin/forgotloginname",
                r -> state.sendForgotten("loginName", r.json().getAsJsonObject(), r.region()));

        // The passport server's sign-in page; its form redirects to the app's callback with a one-time code.
        route("GET", "/v5/auth/realms/active/protocol/openid-connect/auth",
                r -> new Page(200, signInPage(r.query("client_id"), r.query("redirect_uri"), null), null));
        route("POST", "/v5/auth/realms/active/login-actions/authenticate", r -> {
            Map<String, String> f = r.form();
            String code = state.passportSignIn(f.getOrDefault("username", ""), f.getOrDefault("password", ""));
            if (code == null) {
                return new Page(200, signInPage(f.get("client_id"), f.get("redirect_uri"),
                        "Invalid username or password."), null);
            }
            return new Page(302, "", f.getOrDefault("redirect_uri", "") + "#session_state="
                    + UUID.randomUUID() + "&code=" + code);
        });
    }

    private static String bearer(Request r) {
        String auth = r.exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
    }

    private static String signInPage(String clientId, String redirectUri, String error) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>"
                + "<h1>Sign in</h1>"
                + (error == null ? "" : "<p class=\"error\">" + html(error) + "</p>")
                + "<form id=\"kc-form-login\" method=\"post\" action=\"/v5/auth/realms/active/login-actions/authenticate\">"
                + "<input type=\"hidden\" name=\"client_id\" value=\"" + html(clientId) + "\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + html(redirectUri) + "\">"
                + "<label>Email <input type=\"email\" name=\"username\"></label>"
                + "<label>Password <input type=\"password\" name=\"password\"></label>"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A reply that is not JSON: an HTML page, or a redirect to location. */
    static final class Page {
        final int status;
        final String html;
        final String location;

        Page(int status, String html, String location) {
            this.status = status;
            this.html = html;
            this.location = location;
        }
    }

    private static void sendPage(HttpExchange exchange, Page page) throws IOException {
        byte[] bytes = page.html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        if (page.location != null) exchange.getResponseHeaders().set("Location", page.location);
        exchange.sendResponseHeaders(page.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ----- routing and replies -----

    /** Answers a request with the envelope's data (a JsonElement) or a {@link Raw} reply. */
    interface Handler {
        Object handle(Request r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.handler = handler;
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** An answer that is not wrapped in the envelope (the mobile service's own result shape). */
    static final class Raw {
        final JsonObject body;

        Raw(JsonObject body) {
            this.body = body;
        }
    }

    /** An error answer: HTTP status, envelope code and message. */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonElement body;
        try {
            String path = exchange.getRequestURI().getPath();
            Route found = null;
            Matcher matcher = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    found = route;
                    matcher = m;
                    break;
                }
            }
            if (found == null) {
                throw pathKnown ? new Failure(405, BAD_REQUEST, "Method not allowed")
                        : new Failure(404, NOT_FOUND, "No such endpoint: " + path);
            }
            Object data;
            synchronized (state) {
                data = found.handler.handle(new Request(exchange, matcher));
            }
            status = 200;
            if (data instanceof Page) {
                sendPage(exchange, (Page) data);
                return;
            }
            body = data instanceof Raw ? ((Raw) data).body : envelope(OK, "", (JsonElement) data);
        } catch (Failure f) {
            status = f.status;
            JsonElement data = JsonNull.INSTANCE;
            if (f.code.equals(TOKEN_EXPIRED)) {
                JsonObject error = new JsonObject();
                error.addProperty("error", "invalid_token");
                error.addProperty("error_description", f.getMessage());
                data = error;
            }
            body = envelope(f.code, f.getMessage(), data);
        } catch (RuntimeException e) {
            status = 400;
            body = envelope(BAD_REQUEST, "Bad request: " + e, JsonNull.INSTANCE);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("time", System.currentTimeMillis());
        o.add("data", data);
        return o;
    }

    /** A page holding the whole list, as RecordsEntity reads it. */
    static JsonObject records(List<JsonObject> list) {
        JsonArray records = new JsonArray();
        list.forEach(records::add);
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", list.size());
        page.addProperty("size", list.size());
        page.addProperty("current", 1);
        page.addProperty("searchCount", true);
        page.addProperty("pages", 1);
        return page;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    static JsonElement nullable(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    static JsonObject mobileResult(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("code", ok ? 1 : 0);
        o.addProperty("result", ok ? "success" : "failure");
        o.addProperty("errorString", 0);
        return o;
    }

    /** One request: its path groups, query, body and the user its bearer token names. */
    final class Request {
        private final HttpExchange exchange;
        private final Matcher matcher;
        private String body;

        Request(HttpExchange exchange, Matcher matcher) {
            this.exchange = exchange;
            this.matcher = matcher;
        }

        String group(int i) {
            return URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8);
        }

        /** The host name the request was sent to, without the port. */
        String host() {
            String host = exchange.getRequestHeaders().getFirst("Host");
            return host == null ? "127.0.0.1" : host.replaceAll(":\\d+$", "");
        }

        /** The origin the request was sent to, as the app reaches this server. */
        String origin() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }

        /** US or CA, from the host the request was sent to. */
        String region() {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String name = host == null ? "" : host.replaceAll(":\\d+$", "");
            return name.equalsIgnoreCase("localhost") ? BackendState.CA : BackendState.US;
        }

        String query(String name) {
            return decodeForm(exchange.getRequestURI().getRawQuery()).get(name);
        }

        String body() throws IOException {
            if (body == null) {
                body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            }
            return body;
        }

        JsonElement json() throws IOException {
            return JsonParser.parseString(body());
        }

        Map<String, String> form() throws IOException {
            return decodeForm(body());
        }

        /** The organisation whose id is path group i. */
        JsonObject org(int i) {
            JsonObject org = state.org(Long.parseLong(group(i)), region());
            if (org == null) throw new Failure(404, NOT_FOUND, "No organisation with id " + group(i));
            return org;
        }

        JsonObject session() {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            JsonObject session = state.session(token);
            if (session == null) throw new Failure(401, TOKEN_EXPIRED, "Access token is missing or unknown");
            return session;
        }

        JsonObject user() {
            return state.user(session().get("userId").getAsLong());
        }

        JsonObject userOrg() {
            return state.org(user().get("orgId").getAsLong(), region());
        }

        int intQuery(String name, int fallback) {
            String v = query(name);
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        }

        /** The signed-in user, who must be the customer of path group i. */
        JsonObject ownUser(int i) {
            JsonObject user = user();
            if (!group(i).equals(user.get("id").getAsString())) {
                throw new Failure(403, BAD_REQUEST, "Customer " + group(i) + " is not the signed-in user");
            }
            return user;
        }

        /** The signed-in user, whose organisation must have photos (else business error 031301). */
        JsonObject photoUser() {
            JsonObject user = user();
            if (!state.photosAllowed(userOrg())) throw new Failure(200, NO_PHOTO_PERMISSION, "Photos are not enabled for this organisation");
            return user;
        }
    }

    static Map<String, String> decodeForm(String s) {
        Map<String, String> map = new HashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
