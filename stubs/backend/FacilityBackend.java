package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend, facility area: centers, facilities (products of item type 1), open status,
 * favourites, equipment availability and pre-reservations (the equipment types are the register
 * area's product categories). State is the "facility"
 * key of stubs/backend/seed.json, changed in memory by favourites and pre-reservations.
 * Callers synchronize on the {@link BackendState}.
 */
final class FacilityBackend {
    static final String UNAVAILABLE = "310001";

    private final BackendState state;
    private final JsonObject seed;
    private long nextFavoriteId = 9000;

    FacilityBackend(BackendState state, JsonObject seed) {
        this.state = state;
        this.seed = seed == null ? new JsonObject() : seed;
        for (JsonObject f : list("favorites")) nextFavoriteId = Math.max(nextFavoriteId, f.get("id").getAsLong() + 1);
    }

    private List<JsonObject> list(String key) {
        if (!seed.has(key)) seed.add(key, new JsonArray());
        return StubBackend.list(seed.getAsJsonArray(key));
    }

    /** The centers of an organisation; with no organisation (no session), every center. */
    private List<JsonObject> centersOf(JsonObject org) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("centers")) {
            if (org == null || c.get("orgId").getAsLong() == org.get("id").getAsLong()) out.add(c);
        }
        return out;
    }

    /**
     * A page of centers: the name filter is a case-insensitive substring; with a location each
     * center gets its distance in km and the list is sorted nearest first.
     */
    JsonObject centers(JsonObject org, String name, Double lat, Double lng, int current, int size) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : centersOf(org)) {
            if (name != null && !name.isEmpty()
                    && !BackendState.str(c, "name").toLowerCase().contains(name.toLowerCase())) continue;
            JsonObject out = c.deepCopy();
            out.remove("orgId");
            if (lat != null && lng != null && has(c, "latitude") && has(c, "longitude")) {
                out.addProperty("distance", distanceKm(lat, lng,
                        c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble()));
            } else {
                out.add("distance", JsonNull.INSTANCE);
            }
            found.add(out);
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(c -> c.get("distance").isJsonNull()
                    ? Double.MAX_VALUE : c.get("distance").getAsDouble()));
        }
        return page(found, current, size);
    }

    private static boolean has(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull();
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    /** Page "current" (from 1) of the list, with the page count RecordsEntity reads. */
    static JsonObject page(List<JsonObject> all, int current, int size) {
        int from = Math.min(all.size(), Math.max(0, (current - 1) * size));
        int to = Math.min(all.size(), from + size);
        JsonObject p = StubBackend.records(all.subList(from, to));
        p.addProperty("total", all.size());
        p.addProperty("size", size);
        p.addProperty("current", current);
        p.addProperty("pages", (all.size() + size - 1) / size);
        return p;
    }

    /** The coordinates of the first known city the address names. */
    JsonObject city(String address) {
        String q = address == null ? "" : address.toLowerCase();
        for (JsonObject c : list("cities")) {
            if (!q.isEmpty() && q.contains(BackendState.str(c, "name").toLowerCase())) {
                JsonObject out = new JsonObject();
                out.add("latitude", c.get("latitude"));
                out.add("longitude", c.get("longitude"));
                return out;
            }
        }
        throw new StubBackend.Failure(200, StubBackend.NOT_FOUND, "No city matches " + address);
    }

    private JsonObject product(long id) {
        for (JsonObject p : list("products")) {
            if (p.get("id").getAsLong() == id) return p;
        }
        throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No product with id " + id);
    }

    private JsonObject favoriteOf(JsonObject user, long productId) {
        if (user == null) return null;
        for (JsonObject f : list("favorites")) {
            if (f.get("userId").getAsLong() == user.get("id").getAsLong()
                    && f.get("businessId").getAsLong() == productId) return f;
        }
        return null;
    }

    /** A page of a center's facilities (item type 1), each with the user's favourite id. */
    JsonObject products(JsonObject user, long centerId, int itemType, String name, int current, int size) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : list("products")) {
            if (p.get("centerId").getAsLong() != centerId || p.get("itemType").getAsInt() != itemType) continue;
            if (name != null && !name.isEmpty()
                    && !BackendState.str(p, "name").toLowerCase().contains(name.toLowerCase())) continue;
            JsonObject out = new JsonObject();
            for (String k : new String[]{"id", "name", "imageUrl", "description", "itemType", "status"}) {
                out.add(k, p.get(k));
            }
            JsonObject fav = favoriteOf(user, p.get("id").getAsLong());
            out.add("favId", fav == null ? JsonNull.INSTANCE : fav.get("id"));
            found.add(out);
        }
        return page(found, current, size);
    }

    /** Open (1) when now, in the center's organisation's time zone, is within the facility's daily hours. */
    JsonObject openStatus(String facilityIds, long now) {
        List<JsonObject> out = new ArrayList<>();
        for (String s : facilityIds == null ? new String[0] : facilityIds.split(",")) {
            if (s.trim().isEmpty()) continue;
            JsonObject p = product(Long.parseLong(s.trim()));
            JsonObject status = new JsonObject();
            status.add("productId", p.get("id"));
            status.addProperty("openStatus", isOpen(p, now) ? 1 : 0);
            out.add(status);
        }
        return StubBackend.records(out);
    }

    private boolean isOpen(JsonObject product, long now) {
        if (!product.has("opens") || !product.has("closes")) return false;
        LocalTime time = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), zoneOfCenter(
                product.get("centerId").getAsLong())).toLocalTime();
        return !time.isBefore(LocalTime.parse(BackendState.str(product, "opens")))
                && time.isBefore(LocalTime.parse(BackendState.str(product, "closes")));
    }

    private ZoneId zoneOfCenter(long centerId) {
        for (JsonObject c : list("centers")) {
            if (c.get("id").getAsLong() != centerId) continue;
            JsonObject org = state.org(c.get("orgId").getAsLong(), BackendState.US);
            if (org != null) return ZoneId.of(BackendState.str(org, "timeZone"));
        }
        return ZoneId.of("UTC");
    }

    /** A facility's detail as FacilityDetail reads it, with the user's favourite id. */
    JsonObject detail(JsonObject user, long id) {
        JsonObject p = product(id);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "sourceId", "name", "description", "itemType", "lim_desc",
                "from_dt", "to_dt", "min_price", "max_price", "status", "imageUrl", "location",
                "shortcut", "isReservable"}) {
            out.add(k, p.has(k) ? p.get(k).deepCopy() : JsonNull.INSTANCE);
        }
        JsonObject fav = favoriteOf(user, id);
        out.add("favoriteId", fav == null ? JsonNull.INSTANCE : fav.get("id"));
        return out;
    }

    /**
     * Toggles a favourite: with the id of the user's favourite of that facility it is removed (0),
     * otherwise the facility is added last and the new favourite id returned.
     */
    JsonPrimitive changeFavorite(JsonObject user, JsonObject req) {
        long productId = req.get("id").getAsLong();
        product(productId);
        JsonObject existing = favoriteOf(user, productId);
        JsonElement favoriteId = req.get("favoriteId");
        if (existing != null && favoriteId != null && !favoriteId.isJsonNull()
                && favoriteId.getAsLong() == existing.get("id").getAsLong()) {
            seed.getAsJsonArray("favorites").remove(existing);
            return new JsonPrimitive(0L);
        }
        if (existing != null) return new JsonPrimitive(existing.get("id").getAsLong());
        long order = 0;
        for (JsonObject f : favorites(user)) order = Math.max(order, f.get("favoriteOrder").getAsLong());
        JsonObject f = new JsonObject();
        f.addProperty("id", nextFavoriteId++);
        f.add("userId", user.get("id"));
        f.addProperty("businessId", productId);
        f.addProperty("favoriteOrder", order + 1);
        seed.getAsJsonArray("favorites").add(f);
        return new JsonPrimitive(f.get("id").getAsLong());
    }

    private List<JsonObject> favorites(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : list("favorites")) {
            if (f.get("userId").getAsLong() == user.get("id").getAsLong()) out.add(f);
        }
        return out;
    }

    /** The user's favourite facilities as FavorFacilityEntity reads them; status: still reservable (status 1). */
    JsonObject favoriteList(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : favorites(user)) {
            JsonObject p = product(f.get("businessId").getAsLong());
            JsonObject e = new JsonObject();
            e.add("id", f.get("id"));
            e.add("businessId", f.get("businessId"));
            e.add("favoriteOrder", f.get("favoriteOrder"));
            e.add("name", p.get("name"));
            e.addProperty("status", p.get("status").getAsInt() == 1);
            out.add(e);
        }
        out.sort(Comparator.comparingLong(e -> e.get("favoriteOrder").getAsLong()));
        return StubBackend.records(out);
    }

    /** Saves the orders of the user's favourites given as [{id, favoriteOrder}]. */
    JsonPrimitive orderFavorites(JsonObject user, JsonArray orders) {
        List<JsonObject> mine = favorites(user);
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            for (JsonObject f : mine) {
                if (f.get("id").getAsLong() == o.get("id").getAsLong()) f.add("favoriteOrder", o.get("favoriteOrder"));
            }
        }
        return new JsonPrimitive(true);
    }

    /** How many of this equipment are free over [start, end): its quantity less the overlapping holds. */
    private int free(JsonObject equipment, long start, long end) {
        int held = 0;
        for (JsonObject r : list("equipmentReservations")) {
            if (r.get("equipmentId").getAsLong() != equipment.get("id").getAsLong()) continue;
            if (r.get("start").getAsLong() < end && start < r.get("end").getAsLong()) held += r.get("qty").getAsInt();
        }
        return equipment.get("quantity").getAsInt() - held;
    }

    private static JsonObject slot(JsonObject equipment, long start, long end) {
        JsonObject e = new JsonObject();
        e.add("id", equipment.get("id"));
        e.add("name", equipment.get("name"));
        e.addProperty("start", start);
        e.addProperty("end", end);
        return e;
    }

    /**
     * The center's equipment of the type with qty free over the slot; when none is, the nearest
     * slots of the same length, in 30-minute steps up to 3 hours either way, where some is.
     */
    JsonObject available(long centerId, long typeId, long start, long end, int qty) {
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonObject e : list("equipments")) {
            if (e.get("centerId").getAsLong() == centerId && e.get("typeId").getAsLong() == typeId) ofType.add(e);
        }
        JsonArray availables = new JsonArray();
        for (JsonObject e : ofType) {
            if (free(e, start, end) >= qty) availables.add(slot(e, start, end));
        }
        JsonArray recommendations = new JsonArray();
        long step = 30 * 60 * 1000L;
        for (int i = 1; availables.size() == 0 && recommendations.size() == 0 && i <= 6; i++) {
            for (long shift : new long[]{-i * step, i * step}) {
                for (JsonObject e : ofType) {
                    if (free(e, start + shift, end + shift) >= qty) recommendations.add(slot(e, start + shift, end + shift));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("availables", availables);
        out.add("recommendations", recommendations);
        return out;
    }

    /** Holds qty of the equipment over the slot, or fails when that many are no longer free. */
    JsonPrimitive validateAndPreReserve(JsonObject user, JsonObject req) {
        long id = req.get("productId").getAsLong();
        long start = req.get("startTime").getAsLong();
        long end = req.get("endTime").getAsLong();
        int qty = req.get("quantity").getAsInt();
        for (JsonObject e : list("equipments")) {
            if (e.get("id").getAsLong() != id) continue;
            if (free(e, start, end) < qty) {
                throw new StubBackend.Failure(200, UNAVAILABLE, "The equipment is no longer available for this time.");
            }
            JsonObject hold = new JsonObject();
            hold.addProperty("equipmentId", id);
            hold.addProperty("start", start);
            hold.addProperty("end", end);
            hold.addProperty("qty", qty);
            hold.add("userId", user.get("id"));
            seed.getAsJsonArray("equipmentReservations").add(hold);
            return new JsonPrimitive(true);
        }
        throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No equipment with id " + id);
    }
}
