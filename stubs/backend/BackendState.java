package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in backend: the servers' state, held in memory and seeded from stubs/backend/seed.json
 * (organisations of the US and CA servers with their branding, system settings and features, users
 * with passwords, families and memberships, version rules). Every reply of {@link StubBackend} is
 * computed from here. Callers synchronize on the instance.
 */
public final class BackendState {
    public static final String US = "US";
    public static final String CA = "CA";

    private final JsonObject seed;
    /** Access token -> session (user id, passport session id). */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** Push registration id -> {appName, appVersion, ausId}. */
    private final Map<String, JsonObject> pushRegistrations = new HashMap<>();
    /** Uploaded track logs, each with the id of the user who sent it. */
    private final List<JsonObject> trackLogs = new ArrayList<>();
    /** Notification events reported by the app: launches and link clicks. */
    private final List<JsonObject> notificationEvents = new ArrayList<>();

    BackendState(JsonObject seed) {
        this.seed = seed;
    }

    static BackendState load(Path file) throws IOException {
        return new BackendState(JsonParser.parseString(
                Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ----- organisations -----

    List<JsonObject> orgs(String region) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("orgs").getAsJsonArray(region)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The organisation with this id, looked up in the given region first, then in the other one. */
    JsonObject org(long id, String region) {
        for (String r : region.equals(CA) ? new String[]{CA, US} : new String[]{US, CA}) {
            for (JsonObject o : orgs(r)) {
                if (o.get("id").getAsLong() == id) return o;
            }
        }
        return null;
    }

    JsonObject orgByCode(String code, String region) {
        for (String r : region.equals(CA) ? new String[]{CA, US} : new String[]{US, CA}) {
            for (JsonObject o : orgs(r)) {
                if (code.equals(str(o, "code"))) return o;
            }
        }
        return null;
    }

    String regionOf(JsonObject org) {
        return orgs(CA).contains(org) ? CA : US;
    }

    /** An organisation as AgencyEntity reads it. */
    JsonObject agency(JsonObject org) {
        JsonObject a = new JsonObject();
        for (String k : new String[]{"id", "name", "customizedName", "code", "logoUrl", "country",
                "timeZone", "source", "virtual", "parentId"}) {
            if (org.has(k)) a.add(k, org.get(k));
        }
        a.addProperty("isCa", regionOf(org).equals(CA));
        a.addProperty("registered", false);
        return a;
    }

    /** The organisations under a virtual one, each marked registered when the customer has an account there. */
    List<JsonObject> childAgencies(JsonObject parent, String encryptedCustomerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orgs(regionOf(parent))) {
            if (o.get("parentId").getAsLong() != parent.get("id").getAsLong()) continue;
            JsonObject a = agency(o);
            boolean registered = false;
            for (JsonObject u : users()) {
                registered |= encryptedCustomerId.equals(str(u, "encryptedCustomerId"))
                        && u.get("orgId").getAsLong() == o.get("id").getAsLong();
            }
            a.addProperty("registered", registered);
            list.add(a);
        }
        return list;
    }

    /** The branding as BrandingEntity reads it; an organisation without one answers all-null (not valid). */
    JsonObject branding(JsonObject org) {
        JsonObject b = org.has("branding") ? org.getAsJsonObject("branding").deepCopy() : new JsonObject();
        for (String k : new String[]{"themeColor", "themeColor110", "themeColor90", "themeColor80",
                "splashImage", "appIcon", "updatedTime"}) {
            if (!b.has(k)) b.add(k, JsonNull.INSTANCE);
        }
        if (!b.has("includeAppIcon")) b.addProperty("includeAppIcon", false);
        return b;
    }

    JsonObject systemSettings(JsonObject org) {
        return org.getAsJsonObject("systemSettings").deepCopy();
    }

    /** The feature catalogue entries this organisation has turned on. */
    JsonArray features(JsonObject org) {
        JsonArray on = org.getAsJsonArray("features");
        JsonArray list = new JsonArray();
        for (JsonElement f : seed.getAsJsonArray("features")) {
            if (on.contains(f.getAsJsonObject().get("featureValue"))) list.add(f.deepCopy());
        }
        return list;
    }

    // ----- users and sessions -----

    List<JsonObject> users() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("users")) list.add(e.getAsJsonObject());
        return list;
    }

    /**
     * Signs a user in by login name (case-insensitive) and password; returns a new access token,
     * or null when they don't match.
     */
    public synchronized String signIn(String loginName, String password) {
        for (JsonObject u : users()) {
            if (str(u, "loginName").equalsIgnoreCase(loginName) && str(u, "password").equals(password)) {
                JsonObject s = new JsonObject();
                s.add("userId", u.get("id"));
                s.addProperty("passportSession", UUID.randomUUID().toString());
                String token = UUID.randomUUID().toString();
                sessions.put(token, s);
                return token;
            }
        }
        return null;
    }

    synchronized void signOut(String token) {
        sessions.remove(token);
    }

    JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    JsonObject user(long id) {
        if (guests.containsKey(id)) return guests.get(id);
        for (JsonObject u : users()) {
            if (u.get("id").getAsLong() == id) return u;
        }
        return null;
    }

    /** The profile as UserEntity reads it. */
    JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"id", "orgId", "firstName", "lastName", "avatar", "sourceId",
                "encryptedCustomerId"}) {
            p.add(k, user.get(k));
        }
        p.add("email", user.get("loginName"));
        p.addProperty("isGuest", false);
        return p;
    }

    /** The user and the family members, as FamilyMemberEntity reads them (the user first). */
    List<JsonObject> familyMembers(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject self = new JsonObject();
        for (String k : new String[]{"sourceId", "encryptedCustomerId", "firstName", "lastName", "code"}) {
            self.add(k, user.get(k));
        }
        list.add(self);
        for (JsonElement e : user.getAsJsonArray("family")) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    /**
     * Per person of the family, the memberships they hold, as MembershipContainerEntity reads them.
     * The status comes from the suspension flag and the expiry date (end of that day in the
     * organisation's time zone) against now.
     */
    JsonArray familyMemberships(JsonObject user, long now) {
        JsonObject org = org(user.get("orgId").getAsLong(), US);
        ZoneId zone = ZoneId.of(org == null ? "UTC" : str(org, "timeZone"));
        List<JsonObject> people = familyMembers(user);
        JsonArray containers = new JsonArray();
        for (JsonObject person : people) {
            String epid = str(person, "encryptedCustomerId");
            JsonArray memberships = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("memberships")) {
                JsonObject m = e.getAsJsonObject();
                JsonArray holders = m.getAsJsonArray("holders");
                int index = indexOf(holders, epid);
                if (index < 0) continue;
                long expires = LocalDate.parse(str(m, "expires")).plusDays(1)
                        .atStartOfDay(zone).toInstant().toEpochMilli() - 1;
                JsonObject out = new JsonObject();
                out.add("membershipId", m.get("membershipId"));
                out.add("name", m.get("name"));
                out.add("passNo", m.get("passNo"));
                out.addProperty("encryptedCustomerId", epid);
                out.addProperty("status", m.get("suspended").getAsBoolean() ? "Suspended"
                        : expires < now ? "Expired" : "Valid");
                out.add("remainingNumberOfUsesLeft", m.get("remainingNumberOfUsesLeft"));
                out.add("totalNumberOfUses", m.get("totalNumberOfUses"));
                out.addProperty("expirationDate", expires);
                out.addProperty("memberPassNumber", str(m, "passNo") + "-" + (index + 1));
                out.addProperty("primaryPassNo", str(m, "passNo") + "-1");
                out.add("renewUrl", m.get("renewUrl"));
                JsonArray passHolders = new JsonArray();
                for (JsonElement h : holders) {
                    for (JsonObject p : people) {
                        if (p.get("encryptedCustomerId").equals(h)) {
                            JsonObject holder = new JsonObject();
                            holder.add("encryptedCustomerId", h);
                            holder.add("firstName", p.get("firstName"));
                            holder.add("lastName", p.get("lastName"));
                            passHolders.add(holder);
                        }
                    }
                }
                out.add("passHolders", passHolders);
                memberships.add(out);
            }
            JsonObject c = new JsonObject();
            c.addProperty("encryptedCustomerId", epid);
            c.add("memberships", memberships);
            containers.add(c);
        }
        return containers;
    }

    /** Cookies of the user's passport v4 session, as the app joins them into a Cookie header. */
    JsonArray passportV4Cookies(JsonObject session, JsonObject user) {
        JsonArray list = new JsonArray();
        list.add("PASSPORT_V4_SESSION=" + str(session, "passportSession"));
        list.add("PASSPORT_V4_CUSTOMER=" + str(user, "encryptedCustomerId"));
        return list;
    }

    String anetCuiCookies(JsonObject session, JsonObject user) {
        return "ANET_CUI_SESSION=" + str(session, "passportSession") + "; ANET_CUI_ORG=" + user.get("orgId").getAsString();
    }

    // ----- mobile service -----

    /**
     * The version rule for this app, platform and version: of the rules whose belowVersion is
     * above the app's version, the one with the lowest belowVersion; null when none applies.
     */
    JsonObject versionRule(String appName, String platform, String appVersion) {
        JsonObject best = null;
        for (JsonElement e : seed.getAsJsonArray("versionRules")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "appName").equals(appName) || !str(r, "platform").equals(platform)) continue;
            if (compareVersions(appVersion, str(r, "belowVersion")) >= 0) continue;
            if (best == null || compareVersions(str(r, "belowVersion"), str(best, "belowVersion")) < 0) best = r;
        }
        if (best == null) return null;
        JsonObject rule = new JsonObject();
        for (String k : new String[]{"id", "title", "message", "displayOnce", "needUpgrade"}) {
            rule.add(k, best.get(k));
        }
        return rule;
    }

    synchronized void registerPush(String registrationId, JsonObject registration) {
        pushRegistrations.put(registrationId, registration);
    }

    synchronized boolean unregisterPush(String registrationId, String appName) {
        JsonObject r = pushRegistrations.get(registrationId);
        if (r == null || !str(r, "appName").equals(appName)) return false;
        pushRegistrations.remove(registrationId);
        return true;
    }

    synchronized int addTrackLogs(JsonObject user, JsonArray logs) {
        for (JsonElement e : logs) {
            JsonObject log = e.getAsJsonObject().deepCopy();
            log.add("userId", user.get("id"));
            trackLogs.add(log);
        }
        return logs.size();
    }

    synchronized void addNotificationEvent(JsonObject user, String type, JsonObject event) {
        event.add("userId", user.get("id"));
        event.addProperty("type", type);
        notificationEvents.add(event);
    }

    // ----- login (step 4): tokens, guests, passport codes, organisation switch, forgotten details -----

    static final String BAD_CREDENTIALS = "900401";
    static final String NOT_REGISTERED = "900403";
    static final String NEED_CONNECT_EMAIL = "040004";
    static final String SWITCH_NOT_READY = "040005";

    /** Refresh token -> {userId, guest, accessToken (the latest one issued with it)}. */
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    /** One-time codes handed out by the passport sign-in page -> the login name that signed in. */
    private final Map<String, String> passportCodes = new HashMap<>();
    /** The guest of each organisation, by its user id (minus the organisation's id). */
    private final Map<Long, JsonObject> guests = new HashMap<>();
    /** Customer@organisation pairs whose account a switch has already prepared. */
    private final Set<String> preparedSwitches = new HashSet<>();
    /** The mails sent for forgotten passwords and login names: {to, kind, orgCode}. */
    private final List<JsonObject> sentMails = new ArrayList<>();

    private JsonObject loginSeed() {
        return seed.getAsJsonObject("login");
    }

    /** Opens a session for the user and answers its tokens as LoginUserEntity reads them. */
    private JsonObject issueTokens(JsonObject user, boolean guest, String refreshToken) {
        JsonObject s = new JsonObject();
        s.add("userId", user.get("id"));
        s.addProperty("passportSession", UUID.randomUUID().toString());
        String token = UUID.randomUUID().toString();
        sessions.put(token, s);
        JsonObject r = new JsonObject();
        r.add("userId", user.get("id"));
        r.addProperty("guest", guest);
        r.addProperty("accessToken", token);
        refreshTokens.put(refreshToken, r);
        JsonObject t = new JsonObject();
        t.addProperty("accessToken", token);
        t.addProperty("refreshToken", refreshToken);
        t.add("expiresIn", loginSeed().get("expiresIn"));
        t.add("customerId", user.get("id"));
        t.addProperty("customer", str(user, "encryptedCustomerId"));
        t.addProperty("isGuest", guest);
        return t;
    }

    /** grant_type=mobile: login name and password at the organisation, or its guest. */
    synchronized JsonObject mobileGrant(String loginName, String password, String orgCode, boolean guest, String region) {
        JsonObject org = orgByCode(orgCode, region);
        if (org == null) throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No organisation with code " + orgCode);
        long orgId = org.get("id").getAsLong();
        if (guest) {
            JsonObject g = guests.computeIfAbsent(-orgId, id -> {
                JsonObject u = new JsonObject();
                u.addProperty("id", id);
                u.addProperty("orgId", orgId);
                for (String k : new String[]{"loginName", "lastName", "avatar", "sourceId", "encryptedCustomerId", "code"}) {
                    u.addProperty(k, "");
                }
                u.addProperty("firstName", "Guest");
                u.add("family", new JsonArray());
                u.add("memberships", new JsonArray());
                return u;
            });
            return issueTokens(g, true, UUID.randomUUID().toString());
        }
        for (JsonElement e : loginSeed().getAsJsonArray("accountsWithoutEmail")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "loginName").equalsIgnoreCase(loginName) && str(a, "password").equals(password)
                    && a.get("orgId").getAsLong() == orgId) {
                throw new StubBackend.Failure(400, NEED_CONNECT_EMAIL, "Connect an email address to this account to sign in");
            }
        }
        for (JsonObject u : users()) {
            if (str(u, "loginName").equalsIgnoreCase(loginName) && str(u, "password").equals(password)
                    && u.get("orgId").getAsLong() == orgId) {
                return issueTokens(u, false, UUID.randomUUID().toString());
            }
        }
        throw new StubBackend.Failure(400, BAD_CREDENTIALS, "The login name or password is incorrect.");
    }

    /** The passport sign-in page's check: a one-time code for the account, or null. */
    synchronized String passportSignIn(String loginName, String password) {
        for (JsonObject u : users()) {
            if (str(u, "loginName").equalsIgnoreCase(loginName) && str(u, "password").equals(password)) {
                String code = UUID.randomUUID().toString();
                passportCodes.put(code, str(u, "loginName"));
                return code;
            }
        }
        return null;
    }

    /** grant_type=passport: a code of the sign-in page (accepted once) for the account at a CCM organisation or under it. */
    synchronized JsonObject passportGrant(String source, String orgCode, String passportCode, String region) {
        String loginName = passportCodes.remove(passportCode);
        if (loginName == null) throw new StubBackend.Failure(400, StubBackend.BAD_REQUEST, "The passport code is unknown or was used");
        JsonObject org = orgByCode(orgCode, region);
        if (org == null) throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No organisation with code " + orgCode);
        if (!"CCM".equals(source) || !"CCM".equals(str(org, "source"))) {
            throw new StubBackend.Failure(400, StubBackend.BAD_REQUEST, "Passport sign-in is for CCM organisations");
        }
        long orgId = org.get("id").getAsLong();
        for (JsonObject u : users()) {
            JsonObject at = org(u.get("orgId").getAsLong(), region);
            if (str(u, "loginName").equals(loginName) && at != null
                    && (at.get("id").getAsLong() == orgId || at.get("parentId").getAsLong() == orgId)) {
                return issueTokens(u, false, UUID.randomUUID().toString());
            }
        }
        throw new StubBackend.Failure(403, NOT_REGISTERED, "This account has no membership at " + orgCode);
    }

    /**
     * grant_type=passport_sso: the signed-in customer's account at another organisation. An
     * organisation listed in login.switchPreparedOnFirstRequest first prepares the account and asks
     * for the request again (040005).
     */
    synchronized JsonObject switchGrant(String token, String orgCode, String region) {
        JsonObject s = session(token);
        if (s == null) throw new StubBackend.Failure(401, StubBackend.TOKEN_EXPIRED, "Access token is missing or unknown");
        String customer = str(user(s.get("userId").getAsLong()), "encryptedCustomerId");
        JsonObject org = orgByCode(orgCode, region);
        if (org == null) throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No organisation with code " + orgCode);
        for (JsonObject u : users()) {
            if (!customer.isEmpty() && str(u, "encryptedCustomerId").equals(customer)
                    && u.get("orgId").getAsLong() == org.get("id").getAsLong()) {
                if (loginSeed().getAsJsonArray("switchPreparedOnFirstRequest").contains(new JsonPrimitive(orgCode))
                        && preparedSwitches.add(customer + "@" + orgCode)) {
                    throw new StubBackend.Failure(400, SWITCH_NOT_READY, "The account is being prepared; send the request again");
                }
                return issueTokens(u, false, UUID.randomUUID().toString());
            }
        }
        throw new StubBackend.Failure(403, NOT_REGISTERED, "This account has no membership at " + orgCode);
    }

    /** grant_type=mobile_refresh_token: a new access token (the old one ends); the refresh token stays. */
    synchronized JsonObject refreshGrant(String refreshToken) {
        JsonObject r = refreshTokens.get(refreshToken);
        if (r == null) throw new StubBackend.Failure(401, StubBackend.TOKEN_EXPIRED, "Invalid refresh token");
        sessions.remove(str(r, "accessToken"));
        return issueTokens(user(r.get("userId").getAsLong()), r.get("guest").getAsBoolean(), refreshToken);
    }

    /** Ends an access token's session early, as its expiry would (the refresh token still works). */
    public synchronized void expireAccessToken(String token) {
        sessions.remove(token);
    }

    /** Ends the refresh token too: the next refresh fails and the session is over. */
    public synchronized void revokeRefreshToken(String refreshToken) {
        refreshTokens.remove(refreshToken);
    }

    /** Sends the forgotten password link or login name to the address, if an account of the organisation has it. */
    synchronized JsonElement sendForgotten(String kind, JsonObject body, String region) {
        String email = str(body, "email");
        String orgCode = str(body, "orgCode");
        JsonObject org = orgByCode(orgCode, region);
        if (org == null) throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No organisation with code " + orgCode);
        for (JsonObject u : users()) {
            if (str(u, "loginName").equalsIgnoreCase(email) && u.get("orgId").getAsLong() == org.get("id").getAsLong()) {
                JsonObject mail = new JsonObject();
                mail.addProperty("to", email);
                mail.addProperty("kind", kind);
                mail.addProperty("orgCode", orgCode);
                sentMails.add(mail);
                return JsonNull.INSTANCE;
            }
        }
        throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No account of this organisation has that email address");
    }

    public synchronized List<JsonObject> sentMails() {
        return new ArrayList<>(sentMails);
    }

    // ----- helpers -----

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int indexOf(JsonArray array, String value) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).getAsString().equals(value)) return i;
        }
        return -1;
    }

    /** Compares dotted versions number by number ("3.9.1" < "3.15.0"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseIntOr0(x[i]) : 0, q = i < y.length ? parseIntOr0(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parseIntOr0(String s) {
        String digits = s.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
