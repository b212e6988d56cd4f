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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** The seed's section of one area (created empty when absent); that area's backend keeps its state there. */
    JsonObject section(String key) {
        if (!seed.has(key)) seed.add(key, new JsonObject());
        return seed.getAsJsonObject(key);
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

    /**
     * The CUI cookies as the CUI server sets them, with their attributes, for the host the app
     * reaches it on: the session (whose name starts as the org's logged-in session cookie) and the org.
     */
    String anetCuiCookies(JsonObject session, JsonObject user, String host) {
        JsonObject org = org(user.get("orgId").getAsLong(), US);
        String attributes = "; Path=/; Domain=" + host + "; HttpOnly";
        return str(org, "code") + "LOGGED_JSESSIONID=" + str(session, "passportSession") + attributes
                + "; ANET_CUI_ORG=" + user.get("orgId").getAsString() + attributes;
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

    // ----- notifications and photos -----

    /** "userId:notificationId" of the notifications each user has read since the seed. */
    private final Set<String> notificationsRead = new HashSet<>();
    /** "userId:notificationId" of the banners each user has closed. */
    private final Set<String> bannersDismissed = new HashSet<>();
    /** "userId:mediaId" -> whether the user likes the photo now (overrides the seed's likedBy). */
    private final Map<String, Boolean> photoLikes = new HashMap<>();
    /** Photo id -> the report that hid it from every user ({userId, status, comment}). */
    private final Map<Long, JsonObject> photoReports = new HashMap<>();

    private List<JsonObject> seededNotifications(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("userId").getAsLong() == user.get("id").getAsLong()) list.add(n);
        }
        list.sort((a, b) -> Long.compare(b.get("sendDate").getAsLong(), a.get("sendDate").getAsLong()));
        return list;
    }

    private String key(JsonObject user, long id) {
        return user.get("id").getAsLong() + ":" + id;
    }

    private boolean isRead(JsonObject user, JsonObject n) {
        return n.get("read").getAsBoolean() || notificationsRead.contains(key(user, n.get("notificationId").getAsLong()));
    }

    /** One page (1-based) of the user's notifications, newest first, as NotificationEntity reads them. */
    JsonObject notificationPage(JsonObject user, int current, int size) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject n : seededNotifications(user)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "notificationId", "activityDateId", "subject", "content", "sendDate"}) {
                o.add(k, n.get(k));
            }
            o.addProperty("isRead", isRead(user, n));
            all.add(o);
        }
        return page(all, current, size);
    }

    /** The detail of one of the user's notifications (NotificationMessageEntity), or null. */
    JsonObject notificationDetail(JsonObject user, long notificationId) {
        for (JsonObject n : seededNotifications(user)) {
            if (n.get("notificationId").getAsLong() != notificationId) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "subject", "content", "htmlContent", "sendDate"}) o.add(k, n.get(k));
            return o;
        }
        return null;
    }

    /**
     * Marks one notification read (and its banner closed when dismiss), or all of the user's
     * when allRead; returns how many notifications changed.
     */
    synchronized int readNotifications(JsonObject user, boolean allRead, boolean dismiss, long notificationId) {
        int changed = 0;
        for (JsonObject n : seededNotifications(user)) {
            long id = n.get("notificationId").getAsLong();
            if (!allRead && id != notificationId) continue;
            boolean wasRead = isRead(user, n);
            notificationsRead.add(key(user, id));
            boolean closed = dismiss && n.has("banner") && bannersDismissed.add(key(user, id));
            if (!wasRead || closed) changed++;
        }
        return changed;
    }

    int unreadCount(JsonObject user) {
        int count = 0;
        for (JsonObject n : seededNotifications(user)) if (!isRead(user, n)) count++;
        return count;
    }

    /** The user's banners not closed yet, as BannerNotificationEntity reads them. */
    List<JsonObject> banners(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : seededNotifications(user)) {
            if (!n.has("banner") || bannersDismissed.contains(key(user, n.get("notificationId").getAsLong()))) continue;
            JsonObject banner = n.getAsJsonObject("banner");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"notificationId", "subject", "content", "sendDate"}) o.add(k, n.get(k));
            for (String k : new String[]{"dismissible", "bannerColor", "takeDownTime"}) o.add(k, banner.get(k));
            list.add(o);
        }
        return list;
    }

    /** Whether the user's organisation has the photo feature (feature value 2). */
    boolean photosAllowed(JsonObject org) {
        for (JsonElement f : org.getAsJsonArray("features")) if (f.getAsInt() == 2) return true;
        return false;
    }

    /** The user's photos of one seeded date entry that nobody has reported, as Photo reads them. */
    private List<JsonObject> datePhotos(JsonObject user, JsonObject date) {
        List<JsonObject> list = new ArrayList<>();
        long first = date.get("firstId").getAsLong();
        for (int i = 0; i < date.get("count").getAsInt(); i++) {
            long id = first + i;
            if (photoReports.containsKey(id)) continue;
            list.add(photo(user, date, id));
        }
        return list;
    }

    private JsonObject photo(JsonObject user, JsonObject date, long id) {
        boolean seededLike = false;
        int others = date.get("likeCount").getAsInt() + (int) (id - date.get("firstId").getAsLong());
        for (JsonElement e : date.getAsJsonArray("likedBy")) {
            if (e.getAsLong() == user.get("id").getAsLong()) {
                seededLike = true;
                others--;
            }
        }
        Boolean now = photoLikes.get(key(user, id));
        boolean liked = now != null ? now : seededLike;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("thumbnailUrl", str(seed, "photoImage"));
        o.addProperty("url", str(seed, "photoImage"));
        o.addProperty("likeStatus", liked);
        o.addProperty("likeCount", others + (liked ? 1 : 0));
        return o;
    }

    private long occurrenceDate(JsonObject date, String timeZone) {
        return LocalDate.parse(str(date, "date")).atStartOfDay(ZoneId.of(timeZone)).toInstant().toEpochMilli();
    }

    private List<JsonObject> photoDates(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("photoDates")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("userId").getAsLong() == user.get("id").getAsLong()) list.add(d);
        }
        list.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return list;
    }

    /** One page of the user's photo dates, newest first, each with its first numShowed photos (DatePhotoGroup). */
    JsonObject photoGroupPage(JsonObject user, String timeZone, int current, int size, int numShowed) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject d : photoDates(user)) {
            List<JsonObject> photos = datePhotos(user, d);
            if (photos.isEmpty()) continue;
            JsonObject g = new JsonObject();
            g.addProperty("totalNum", photos.size());
            g.addProperty("occurrenceDate", occurrenceDate(d, timeZone));
            JsonArray medias = new JsonArray();
            photos.stream().limit(numShowed).forEach(medias::add);
            g.add("medias", medias);
            groups.add(g);
        }
        return page(groups, current, size);
    }

    /** One page of the user's photos taken on the date starting at occurrenceDate (ms). */
    JsonObject photoDatePage(JsonObject user, String timeZone, long occurrenceDate, int current, int size) {
        List<JsonObject> photos = new ArrayList<>();
        for (JsonObject d : photoDates(user)) {
            if (occurrenceDate(d, timeZone) == occurrenceDate) photos.addAll(datePhotos(user, d));
        }
        return page(photos, current, size);
    }

    private JsonObject seededPhoto(JsonObject user, long id) {
        if (photoReports.containsKey(id)) return null;
        for (JsonObject d : photoDates(user)) {
            long first = d.get("firstId").getAsLong();
            if (id >= first && id < first + d.get("count").getAsInt()) return photo(user, d, id);
        }
        return null;
    }

    /** Like count and the user's like of one photo (MediaDetail), or null. */
    JsonObject mediaDetail(JsonObject user, long id) {
        JsonObject p = seededPhoto(user, id);
        if (p == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("mediaId", id);
        o.add("likeStatus", p.get("likeStatus"));
        o.add("likeCount", p.get("likeCount"));
        return o;
    }

    /** Applies a batch of likes and unlikes in order; returns each known photo's new state (RespFavoriteMedia). */
    synchronized List<JsonObject> favoriteMedias(JsonObject user, JsonArray batch) {
        Map<Long, JsonObject> changed = new java.util.LinkedHashMap<>();
        for (JsonElement e : batch) {
            JsonObject req = e.getAsJsonObject();
            long id = req.get("mediaId").getAsLong();
            if (seededPhoto(user, id) == null) continue;
            photoLikes.put(key(user, id), req.get("status").getAsBoolean());
            JsonObject p = seededPhoto(user, id);
            JsonObject o = new JsonObject();
            o.addProperty("mediaId", id);
            o.add("likeCount", p.get("likeCount"));
            o.add("likeStatus", p.get("likeStatus"));
            changed.put(id, o);
        }
        return new ArrayList<>(changed.values());
    }

    /** Reports the user's photos (status 3: inappropriate, with a reason): they are hidden from everyone. */
    synchronized boolean reportPhotos(JsonObject user, JsonArray ids, int status, String comment) {
        if (status != 3 || comment.trim().isEmpty() || ids.size() == 0) return false;
        for (JsonElement e : ids) if (seededPhoto(user, e.getAsLong()) == null) return false;
        for (JsonElement e : ids) {
            JsonObject report = new JsonObject();
            report.add("userId", user.get("id"));
            report.addProperty("status", status);
            report.addProperty("comment", comment);
            photoReports.put(e.getAsLong(), report);
        }
        return true;
    }

    public synchronized JsonObject photoReport(long photoId) {
        return photoReports.get(photoId);
    }

    public synchronized List<JsonObject> trackLogs() {
        return new ArrayList<>(trackLogs);
    }

    public synchronized JsonObject pushRegistration(String registrationId) {
        return pushRegistrations.get(registrationId);
    }

    /** A page (1-based) of a list, as RecordsEntity reads it. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        JsonArray records = new JsonArray();
        int from = Math.max(0, (current - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) records.add(all.get(i));
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", all.size());
        page.addProperty("size", size);
        page.addProperty("current", current);
        page.addProperty("searchCount", true);
        page.addProperty("pages", size <= 0 ? 0 : (all.size() + size - 1) / size);
        return page;
    }

    // ----- register tab, web shop, schedules and locations -----

    /** Per user id: the CUI shopping cart (product ids) and the last finished reservation. */
    private final Map<Long, List<JsonObject>> carts = new HashMap<>();
    private final Map<Long, JsonObject> reservations = new HashMap<>();
    private int receiptCounter = 1000;

    private List<JsonObject> registerList(String key, JsonObject org) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonObject("register").getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orgId").getAsLong() == org.get("id").getAsLong()) list.add(o);
        }
        return list;
    }

    /** A category as CategoryEntity reads it. */
    private static JsonObject categoryEntity(JsonObject c) {
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "itemType", "name", "description", "fromDate", "toDate"}) {
            out.add(k, c.has(k) ? c.get(k) : JsonNull.INSTANCE);
        }
        return out;
    }

    /** The organisation's categories whose type is one of the comma-separated types (all without types). */
    List<JsonObject> categories(JsonObject org, String types) {
        List<String> wanted = types == null ? null : List.of(types.split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : registerList("categories", org)) {
            if (wanted == null || wanted.contains(str(c, "type"))) list.add(categoryEntity(c));
        }
        return list;
    }

    JsonObject category(JsonObject org, long id) {
        for (JsonObject c : registerList("categories", org)) {
            if (c.get("id").getAsLong() == id) return c;
        }
        return null;
    }

    /** The organisation's centers as categories, with their open hours when asked. */
    List<JsonObject> centers(JsonObject org, boolean openHours) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : registerList("centers", org)) {
            JsonObject out = categoryEntity(c);
            if (openHours) out.add("openHours", c.get("openHours").deepCopy());
            list.add(out);
        }
        return list;
    }

    /** Product categories (equipment types...) filtered by each criterion given. */
    List<JsonObject> productCategories(JsonObject org, Long categoryId, Integer categoryType,
                                       Integer productType, Long centerId, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : registerList("productCategories", org)) {
            if (categoryId != null && c.get("id").getAsLong() != categoryId) continue;
            if (categoryType != null && c.get("categoryType").getAsInt() != categoryType) continue;
            if (productType != null && c.get("productType").getAsInt() != productType) continue;
            if (centerId != null && c.get("centerId").getAsLong() != centerId) continue;
            if (name != null && !str(c, "name").toLowerCase().contains(name.toLowerCase())) continue;
            list.add(categoryEntity(c));
        }
        return list;
    }

    /** The location with this id in the organisation, as LocationDetailEntity reads it. */
    JsonObject location(JsonObject org, long id) {
        for (JsonObject l : registerList("locations", org)) {
            if (l.get("id").getAsLong() == id) {
                JsonObject out = l.deepCopy();
                out.remove("orgId");
                return out;
            }
        }
        return null;
    }

    /** Empties the user's CUI cart; true when there was something to cancel. */
    synchronized boolean cancelCart(JsonObject user) {
        List<JsonObject> cart = carts.remove(user.get("id").getAsLong());
        return cart != null && !cart.isEmpty();
    }

    JsonObject reservation(JsonObject user) {
        JsonObject r = reservations.get(user.get("id").getAsLong());
        return r == null ? null : r.deepCopy();
    }

    /** The user whose CUI session (logged-in session cookie) or passport v4 session the cookies carry. */
    JsonObject cuiUser(Map<String, String> cookies) {
        for (JsonObject session : sessions.values()) {
            String id = str(session, "passportSession");
            for (Map.Entry<String, String> c : cookies.entrySet()) {
                boolean named = c.getKey().endsWith("LOGGED_JSESSIONID") || c.getKey().equals("PASSPORT_V4_SESSION");
                if (named && c.getValue().equals(id)) return user(session.get("userId").getAsLong());
            }
        }
        return null;
    }

    static String page(String title, String body, String script) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body
                + (script == null ? "" : "<script>if (window.__acap__) { " + script + " }</script>")
                + "</body></html>";
    }

    /**
     * A CUI page for a signed-in user: the shop's home (its products), an enrolment form (which
     * puts the product in the cart), the cart's checkout confirmation (which turns the cart into a
     * reservation), the wish list, and a category's schedule. Null for any other path.
     */
    synchronized String cuiPage(JsonObject org, JsonObject user, String path, Map<String, String> query) {
        long userId = user.get("id").getAsLong();
        String shop = "/cui/" + str(org, "code");
        String who = "<p>Signed in as " + str(user, "firstName") + " " + str(user, "lastName") + ".</p>";
        if (path.equals("/home")) {
            StringBuilder b = new StringBuilder(who + "<ul>");
            for (JsonObject p : registerList("products", org)) {
                b.append("<li><a href=\"").append(shop).append("/activities/").append(p.get("id"))
                        .append("/enroll\">").append(str(p, "name")).append("</a></li>");
            }
            return page("Activities", b.append("</ul>").toString(), null);
        }
        Matcher m = Pattern.compile("/(activities|equipment)/(\\d+)/enroll").matcher(path);
        if (m.matches()) {
            for (JsonObject p : registerList("products", org)) {
                if (p.get("id").getAsLong() != Long.parseLong(m.group(2))) continue;
                carts.computeIfAbsent(userId, k -> new ArrayList<>()).add(p);
                String form = m.group(1).equals("equipment") ? "equipment_enroll_form" : "activity_enroll_form";
                return page(str(p, "name"), who + "<p>Fee: " + p.get("fee").getAsDouble() + "</p><a href=\""
                        + shop + "/newcart/checkout/confirmation\">Check out</a>", "__acap__.onEnterPage('" + form + "');");
            }
            return null;
        }
        if (path.equals("/newcart/checkout/confirmation")) {
            List<JsonObject> cart = carts.remove(userId);
            if (cart == null || cart.isEmpty()) return page("Your cart is empty", who, null);
            JsonArray transactions = new JsonArray();
            double total = 0;
            for (JsonObject p : cart) {
                JsonObject t = new JsonObject();
                t.add("description", p.get("name"));
                t.addProperty("entityType", "ACTIVITY");
                t.add("resourceName", p.get("name"));
                t.add("price", p.get("fee"));
                t.addProperty("resourceCount", 1);
                t.addProperty("bookingCount", 1);
                t.addProperty("has_paymentPlan", false);
                t.addProperty("donation", false);
                transactions.add(t);
                total += p.get("fee").getAsDouble();
            }
            JsonObject participant = new JsonObject();
            participant.add("firstName", user.get("firstName"));
            participant.add("lastName", user.get("lastName"));
            participant.add("transactions", transactions);
            JsonArray participants = new JsonArray();
            participants.add(participant);
            JsonObject fee = new JsonObject();
            fee.addProperty("title", "Subtotal");
            fee.addProperty("value", total);
            JsonArray fees = new JsonArray();
            fees.add(fee);
            JsonObject done = new JsonObject();
            done.addProperty("receiptNumber", "R" + (++receiptCounter));
            done.add("participants", participants);
            done.add("feeDetails", fees);
            done.addProperty("subTotal", total);
            done.addProperty("totalCharges", total);
            reservations.put(userId, done);
            return page("Confirmation", who + "<p>Receipt " + str(done, "receiptNumber") + "</p>",
                    "__acap__.onRegistrationConfirmationPage();");
        }
        if (path.equals("/wishlist")) return page("Wish list", who, null);
        if (path.equals("/schedule")) {
            String id = query.get("categoryId");
            JsonObject c = id == null || !id.matches("\\d+") ? null : category(org, Long.parseLong(id));
            return c == null ? null : page(str(c, "name"), who + "<p>" + str(c, "description") + "</p>", null);
        }
        return null;
    }

    // ----- chat (rooms, members, chat accounts on the XMPP server) -----

    /** The seed's "chat" section, copied on first use; blocks, mutes, nicknames and syncs change it. */
    private JsonObject chat;
    private boolean chatServerSynced;
    /** Privacy-policy acceptances logged by the chat: user id and time. */
    private final List<JsonObject> privacyPolicyAcceptances = new ArrayList<>();

    private JsonObject chat() {
        if (chat == null) chat = seed.getAsJsonObject("chat").deepCopy();
        return chat;
    }

    /**
     * The XMPP server's settings: seed chat.xmpp, each overridable by a system property
     * (backend.xmpp.host, backend.xmpp.port, backend.xmpp.domain).
     */
    private String xmpp(String key) {
        return System.getProperty("backend.xmpp." + key, str(chat().getAsJsonObject("xmpp"), key));
    }

    private String conference() {
        return System.getProperty("backend.xmpp.conference", "conference." + xmpp("domain"));
    }

    /** Puts the chat accounts and rooms on the XMPP server once, as the seed has them. */
    synchronized void syncChatServer() {
        if (chatServerSynced) return;
        chatServerSynced = true;
        for (JsonElement e : chat().getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            ChatServer.account(jid(str(a, "account")), str(a, "password"));
        }
        for (JsonElement e : chat().getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            ChatServer.room(roomJid(room));
            for (JsonElement m : room.getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                ChatServer.affiliation(roomJid(room), jid(str(member, "account")), isBlocked(member) ? "outcast" : "member");
            }
            for (String list : new String[]{"pendingMembers", "inactiveMembers"}) {
                for (JsonElement m : room.getAsJsonArray(list)) {
                    ChatServer.affiliation(roomJid(room), jid(str(m.getAsJsonObject(), "account")), "none");
                }
            }
        }
    }

    private String jid(String account) {
        return account + "@" + xmpp("domain");
    }

    private String roomJid(JsonObject room) {
        return str(room, "room") + "@" + conference();
    }

    private JsonObject chatAccountByName(String account) {
        for (JsonElement e : chat().getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "account").equals(account)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in user's chat account; a user without one can't use chat. */
    private JsonObject chatAccount(JsonObject user) {
        for (JsonElement e : chat().getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == user.get("id").getAsLong()) return e.getAsJsonObject();
        }
        throw new StubBackend.Failure(403, StubBackend.FORBIDDEN, "No chat account for this user");
    }

    private static boolean isBlocked(JsonObject member) {
        return member.has("block") && member.get("block").getAsBoolean();
    }

    private static JsonObject memberOf(JsonObject room, String account) {
        for (JsonElement e : room.getAsJsonArray("members")) {
            if (str(e.getAsJsonObject(), "account").equals(account)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A room of the user's by its JID; one the user is not in is not found. */
    private JsonObject userRoom(JsonObject user, String roomJid) {
        String account = str(chatAccount(user), "account");
        for (JsonElement e : chat().getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (roomJid(room).equals(roomJid) && memberOf(room, account) != null) return room;
        }
        throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No chat room " + roomJid);
    }

    /** Instructors (1) and admins (2) manage a room; customers (0) don't. */
    private JsonObject requireStaff(JsonObject user, JsonObject room) {
        JsonObject me = memberOf(room, str(chatAccount(user), "account"));
        if (me.get("role").getAsInt() == 0) {
            throw new StubBackend.Failure(403, StubBackend.FORBIDDEN, "Only instructors and admins can do this");
        }
        return me;
    }

    /** A member as RoomMember reads it. */
    private JsonObject roomMember(JsonObject member, String type) {
        JsonObject a = chatAccountByName(str(member, "account"));
        JsonObject m = new JsonObject();
        m.addProperty("userJid", jid(str(member, "account")));
        m.add("userId", a.get("userId"));
        m.add("roomMemberRole", member.get("role"));
        m.add("firstName", a.get("firstName"));
        m.add("lastName", a.get("lastName"));
        m.addProperty("nickName", str(member, "nickName"));
        m.addProperty("roomMemberType", type);
        m.addProperty("block", isBlocked(member));
        return m;
    }

    /** A room as ChatRoom reads it, seen by the given account (its own mute and block flags). */
    private JsonObject chatRoomView(JsonObject room, String account) {
        JsonObject r = new JsonObject();
        r.add("id", room.get("id"));
        r.addProperty("openfireRoomJid", roomJid(room));
        for (String k : new String[]{"type", "subject", "prodId", "prodName", "locations", "categories", "createdTime"}) {
            r.add(k, room.get(k).deepCopy());
        }
        JsonArray members = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("members")) members.add(roomMember(e.getAsJsonObject(), "ACTIVE"));
        r.add("members", members);
        r.add("recentMessageDate", JsonNull.INSTANCE);
        r.add("recentMessage", JsonNull.INSTANCE);
        r.addProperty("unreadCount", 0);
        JsonObject me = memberOf(room, account);
        r.addProperty("mute", me.has("mute") && me.get("mute").getAsBoolean());
        r.addProperty("block", isBlocked(me));
        return r;
    }

    List<JsonObject> chatRooms(JsonObject user) {
        String account = str(chatAccount(user), "account");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : chat().getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (memberOf(room, account) != null) list.add(chatRoomView(room, account));
        }
        return list;
    }

    JsonObject chatRoom(JsonObject user, String roomJid) {
        return chatRoomView(userRoom(user, roomJid), str(chatAccount(user), "account"));
    }

    /** The user's chat login: account and password on this machine's XMPP server. */
    JsonObject openfireInfo(JsonObject user) {
        JsonObject a = chatAccount(user);
        JsonObject info = new JsonObject();
        info.addProperty("openfireUserName", str(a, "account"));
        info.addProperty("passportAccessToken", str(a, "password"));
        info.addProperty("openfireServiceName", conference());
        info.addProperty("openfireXmppDomain", xmpp("domain"));
        info.addProperty("openfireHostName", xmpp("host"));
        info.addProperty("openfireHostPort", Integer.parseInt(xmpp("port")));
        return info;
    }

    /** Staff block or unblock a member: a blocked member is banned from the room on the XMPP server. */
    synchronized boolean blockRoomMember(JsonObject user, String roomJid, String memberJid, boolean block) {
        JsonObject room = userRoom(user, roomJid);
        requireStaff(user, room);
        JsonObject member = memberOf(room, memberJid.split("@")[0]);
        if (member == null || !jid(str(member, "account")).equals(memberJid)) {
            throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No member " + memberJid);
        }
        member.addProperty("block", block);
        ChatServer.affiliation(roomJid, memberJid, block ? "outcast" : "member");
        return true;
    }

    synchronized boolean muteRoom(JsonObject user, String roomJid, boolean mute) {
        JsonObject room = userRoom(user, roomJid);
        memberOf(room, str(chatAccount(user), "account")).addProperty("mute", mute);
        return true;
    }

    /** The user's own alias in a room. */
    synchronized boolean changeNickName(JsonObject user, JsonObject req) {
        JsonObject room = userRoom(user, str(req, "roomJid"));
        String account = str(chatAccount(user), "account");
        if (!jid(account).equals(str(req, "userJid"))) {
            throw new StubBackend.Failure(403, StubBackend.FORBIDDEN, "Only your own alias can be changed");
        }
        memberOf(room, account).addProperty("nickName", str(req, "nickName"));
        return true;
    }

    /**
     * Staff sync a room with its registrations: those registered since join the room (and the
     * XMPP room); those no longer registered are reported inactive.
     */
    synchronized JsonObject syncRoom(JsonObject user, String roomJid) {
        JsonObject room = userRoom(user, roomJid);
        requireStaff(user, room);
        JsonArray newUsers = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("pendingMembers")) {
            JsonObject member = e.getAsJsonObject().deepCopy();
            room.getAsJsonArray("members").add(member);
            ChatServer.affiliation(roomJid, jid(str(member, "account")), "member");
            newUsers.add(roomMember(member, "NEW"));
        }
        room.add("pendingMembers", new JsonArray());
        JsonArray inactiveUsers = new JsonArray();
        for (JsonElement e : room.getAsJsonArray("inactiveMembers")) {
            JsonObject m = roomMember(e.getAsJsonObject(), "INACTIVE");
            JsonObject inactive = new JsonObject();
            for (String k : new String[]{"firstName", "lastName", "nickName", "roomMemberRole"}) inactive.add(k, m.get(k));
            inactiveUsers.add(inactive);
        }
        JsonObject resp = new JsonObject();
        resp.add("newUsers", newUsers);
        resp.add("inactiveUsers", inactiveUsers);
        return resp;
    }

    /** The organisation's privacy-policy URL ("" when it has none). */
    String privacyPolicyUrl(JsonObject org) {
        JsonObject urls = chat().getAsJsonObject("privacyPolicyUrls");
        return str(urls, org.get("id").getAsString());
    }

    synchronized boolean logPrivacyPolicyAcceptance(JsonObject user) {
        JsonObject log = new JsonObject();
        log.add("userId", user.get("id"));
        log.addProperty("time", System.currentTimeMillis());
        privacyPolicyAcceptances.add(log);
        return true;
    }

    /** How many privacy-policy acceptances this user has logged. */
    public synchronized int privacyPolicyAcceptances(long userId) {
        int n = 0;
        for (JsonObject log : privacyPolicyAcceptances) n += log.get("userId").getAsLong() == userId ? 1 : 0;
        return n;
    }

    /** A member's current flags in a room (block, mute, nickName), as the backend holds them. */
    public synchronized JsonObject chatMember(String roomJid, String account) {
        for (JsonElement e : chat().getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            if (roomJid(room).equals(roomJid)) {
                JsonObject m = memberOf(room, account);
                return m == null ? null : m.deepCopy();
            }
        }
        return null;
    }

    // ----- challenges -----

    static final int UNREAD = 1, READ = 2, ACCEPTED = 3, ONGOING = 4, COMPLETED = 5, INCOMPLETE = 6, NOT_INTERESTED = 99;
    /** "challengeId/sourceId" -> that person's state in the challenge (status, progress, acceptTime, ...). */
    private final Map<String, JsonObject> challengeStates = new HashMap<>();

    private List<JsonObject> challengeDefs(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        if (!seed.has("challenges")) return list;
        for (JsonElement e : seed.getAsJsonArray("challenges")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("orgId").getAsLong() == user.get("orgId").getAsLong()) list.add(c);
        }
        return list;
    }

    JsonObject challengeDef(JsonObject user, long id) {
        for (JsonObject c : challengeDefs(user)) {
            if (c.get("id").getAsLong() == id) return c;
        }
        throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No challenge with id " + id);
    }

    /** A person's state in a challenge: the stored one, or the seed's, or unread. */
    private JsonObject challengeState(JsonObject def, String sourceId) {
        String key = def.get("id").getAsString() + "/" + sourceId;
        JsonObject st = challengeStates.get(key);
        if (st == null) {
            JsonObject seeded = def.has("participants") ? def.getAsJsonObject("participants").getAsJsonObject(sourceId) : null;
            st = seeded != null ? seeded.deepCopy() : new JsonObject();
            if (!st.has("status")) st.addProperty("status", UNREAD);
            if (!st.has("progress")) st.addProperty("progress", 0);
            challengeStates.put(key, st);
        }
        return st;
    }

    /** Accepted challenges are not started before their start, on going until their end, then incomplete. */
    static int challengeStatus(JsonObject def, JsonObject st, long now) {
        int status = st.get("status").getAsInt();
        if (status != ACCEPTED && status != ONGOING) return status;
        long end = def.get("endTime").getAsLong();
        if (now < def.get("startTime").getAsLong()) return ACCEPTED;
        return end != 0 && now > end ? INCOMPLETE : ONGOING;
    }

    /** The challenge as the app's Challenge reads it, for this person. */
    private JsonObject challengeView(JsonObject def, String sourceId, long now) {
        JsonObject st = challengeState(def, sourceId);
        JsonObject c = def.deepCopy();
        c.remove("orgId");
        c.remove("participants");
        c.addProperty("status", challengeStatus(def, st, now));
        c.add("progress", st.get("progress"));
        c.addProperty("acceptTime", st.has("acceptTime") ? st.get("acceptTime").getAsLong() : 0L);
        if (st.has("custFirstName")) c.add("custFirstName", st.get("custFirstName"));
        if (st.has("custLastName")) c.add("custLastName", st.get("custLastName"));
        return c;
    }

    /** The user's challenges whose status is in the list, in the seed's order. */
    List<JsonObject> challenges(JsonObject user, List<Integer> statuses, long now) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject def : challengeDefs(user)) {
            JsonObject c = challengeView(def, str(user, "sourceId"), now);
            if (statuses.contains(c.get("status").getAsInt())) list.add(c);
        }
        return list;
    }

    /** Marks an unread challenge read; true when it was unread. */
    boolean readChallenge(JsonObject user, long id) {
        JsonObject st = challengeState(challengeDef(user, id), str(user, "sourceId"));
        if (st.get("status").getAsInt() != UNREAD) return false;
        st.addProperty("status", READ);
        return true;
    }

    boolean markNotInterested(JsonObject user, long id) {
        JsonObject st = challengeState(challengeDef(user, id), str(user, "sourceId"));
        int status = st.get("status").getAsInt();
        if (status != UNREAD && status != READ) {
            throw new StubBackend.Failure(400, StubBackend.BAD_REQUEST, "The challenge was already answered");
        }
        st.addProperty("status", NOT_INTERESTED);
        return true;
    }

    /** Who can join a family challenge: the user and the family; nobody for other challenges. */
    List<JsonObject> challengeFamily(JsonObject user, long id) {
        List<JsonObject> list = new ArrayList<>();
        if (challengeDef(user, id).get("type").getAsInt() != 1) return list;
        for (JsonObject p : familyMembers(user)) {
            JsonObject m = new JsonObject();
            m.add("firstName", p.get("firstName"));
            m.add("lastName", p.get("lastName"));
            m.addProperty("middleName", "");
            m.add("sourceId", p.get("sourceId"));
            list.add(m);
        }
        return list;
    }

    /**
     * Joins a challenge: an invitation-only one (scope 2) needs its code; a family one (type 1)
     * needs members of the family, each of whom joins. Returns the user's new status.
     */
    int acceptChallenge(JsonObject user, long id, JsonObject req, long now) {
        JsonObject def = challengeDef(user, id);
        if (def.get("invitationScope").getAsInt() == 2 && !str(def, "invitationCode").equals(str(req, "invitationCode"))) {
            throw new StubBackend.Failure(400, StubBackend.BAD_REQUEST, "Invalid invitation code");
        }
        List<JsonObject> joining = new ArrayList<>();
        if (def.get("type").getAsInt() == 1) {
            JsonArray ids = req.has("custSrcIds") && !req.get("custSrcIds").isJsonNull() ? req.getAsJsonArray("custSrcIds") : new JsonArray();
            for (JsonObject p : familyMembers(user)) {
                if (ids.contains(p.get("sourceId"))) joining.add(p);
            }
            if (joining.isEmpty()) throw new StubBackend.Failure(400, StubBackend.BAD_REQUEST, "No family member picked");
        } else {
            joining.add(user);
        }
        List<JsonObject> states = new ArrayList<>();
        states.add(challengeState(def, str(user, "sourceId")));
        for (JsonObject p : joining) {
            JsonObject st = challengeState(def, str(p, "sourceId"));
            if (!states.contains(st)) states.add(st);
        }
        for (JsonObject st : states) {
            st.addProperty("status", ACCEPTED);
            st.addProperty("acceptTime", now);
            st.add("custFirstName", joining.get(0).get("firstName"));
            st.add("custLastName", joining.get(0).get("lastName"));
        }
        return challengeStatus(def, states.get(0), now);
    }

    /** Saves the user's progress; reaching the goal completes the challenge. Returns the new status. */
    int updateChallengeProgress(JsonObject user, long id, double progress, Long completedTime, long now) {
        JsonObject def = challengeDef(user, id);
        JsonObject st = challengeState(def, str(user, "sourceId"));
        if (challengeStatus(def, st, now) != ONGOING) {
            throw new StubBackend.Failure(400, StubBackend.BAD_REQUEST, "The challenge is not on going");
        }
        st.addProperty("progress", progress);
        if (progress >= def.get("goal").getAsDouble()) {
            st.addProperty("status", COMPLETED);
            st.addProperty("completedTime", completedTime != null ? completedTime : now);
        }
        return challengeStatus(def, st, now);
    }

    /** Per person of the family, the challenges whose status is in the list, as MemberChallenges reads them. */
    List<JsonObject> familyChallenges(JsonObject user, List<Integer> statuses, long now) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : familyMembers(user)) {
            JsonArray vos = new JsonArray();
            for (JsonObject def : challengeDefs(user)) {
                JsonObject c = challengeView(def, str(p, "sourceId"), now);
                if (statuses.contains(c.get("status").getAsInt())) vos.add(c);
            }
            JsonObject m = new JsonObject();
            m.add("cust_src_id", p.get("sourceId"));
            m.add("firstName", p.get("firstName"));
            m.add("lastName", p.get("lastName"));
            m.add("vos", vos);
            list.add(m);
        }
        return list;
    }

    // ----- login: tokens, guests, passport codes, organisation switch, forgotten details -----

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
