/*
 * Seeds locations and enrolments from the "registration" section of the seed file and registers
 * handlers that StubBackend runs under the shared BackendState lock; servePaymentPage takes that
 * lock itself. Most handlers start from upcoming(), the signed-in user's dates that are not
 * cancelled and not yet ended, sorted by start. A cancellation runs in order: DELETE stores a
 * pending receipt under a fresh context id and returns the quote; when totalDue is above zero, the
 * /pci/ card form records a payment under a new payment session id; commit checks the receipt, the
 * deadline and that payment, then marks the date cancelled and issues the next receipt number.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Stand-in backend, registration area: the signed-in member's upcoming sessions (paged by date),
 * geo check-in, and cancelling an enrolment (quote, transaction, commit with or without a payment,
 * pending-receipt delete) with a plain payment page at the iframe URL it hands out. Seeded from
 * seed.json under "registration"; seeded session times are minutes from the moment the backend
 * starts, so "upcoming" and "check-in open" hold whenever the tests run.
 */
final class RegistrationBackend {
    static final String PAYMENT_REQUIRED = "900402";
    static final String CONFLICT = "900409";
    /** The payment type the app sends for a card paid on the payment page. */
    static final int CARD_PAYMENT_TYPE = 3;

    private static final Gson GSON = new Gson();

    private final BackendState state;
    private final Supplier<String> origin;
    private final long start = System.currentTimeMillis();
    private final List<JsonObject> locations = new ArrayList<>();
    /** Enrolments; each date holds absolute fromDate/toDate and, once cancelled, "cancelled". */
    private final List<JsonObject> enrolments = new ArrayList<>();
    /** "registrationId:fromDate" of the dates checked in. */
    private final List<String> checkedIn = new ArrayList<>();
    /** contextSessionId -> pending receipt of a cancellation in progress. */
    private final Map<String, JsonObject> pendingReceipts = new HashMap<>();
    /** paymentSessionId -> the payment made on the payment page. */
    private final Map<String, JsonObject> payments = new HashMap<>();
    private int receiptSeq = 1;

    RegistrationBackend(BackendState state, Path seedFile, Supplier<String> origin) throws IOException {
        this.state = state;
        this.origin = origin;
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("registration");
        seed.getAsJsonArray("locations").forEach(e -> locations.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("enrolments")) {
            JsonObject enrolment = e.getAsJsonObject().deepCopy();
            for (JsonElement d : enrolment.getAsJsonArray("dates")) {
                JsonObject date = d.getAsJsonObject();
                long from = start + date.get("startMinutes").getAsLong() * 60_000L;
                date.addProperty("fromDate", from);
                date.addProperty("toDate", from + date.get("durationMinutes").getAsLong() * 60_000L);
            }
            enrolments.add(enrolment);
        }
    }

    interface Router {
        void route(String method, String path, StubBackend.Handler handler);
    }

    void routes(Router router) {
        router.route("GET", "/portal/registrations/upcomingschedules/dates", r -> {
            TreeMap<String, Integer> counts = new TreeMap<>();
            ZoneId zone = zone(r);
            for (JsonObject[] item : upcoming(r.user())) counts.merge(day(item[1], zone), 1, Integer::sum);
            List<JsonObject> list = new ArrayList<>();
            counts.forEach((date, count) -> {
                JsonObject o = new JsonObject();
                o.addProperty("date", date);
                o.addProperty("count", count);
                list.add(o);
            });
            return StubBackend.records(list);
        });
        router.route("GET", "/portal/v2/registrations/upcomingschedules", r -> {
            String from = r.query("start_date");
            String to = r.query("end_date");
            if (from == null || to == null) throw new StubBackend.Failure(400, StubBackend.BAD_REQUEST, "start_date and end_date are required");
            ZoneId zone = zone(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject[] item : upcoming(r.user())) {
                String day = day(item[1], zone);
                if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) list.add(registration(item[0], item[1]));
            }
            return StubBackend.records(list);
        });
        router.route("GET", "/portal/geocheckin/status", r -> {
            long now = System.currentTimeMillis();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject[] item : upcoming(r.user())) {
                int status = checkInStatus(item[0], item[1], now);
                if (status != 0) list.add(status(item[0], item[1], status));
            }
            return StubBackend.records(list);
        });
        router.route("POST", "/portal/geocheckin/checkin", r -> {
            long now = System.currentTimeMillis();
            JsonObject user = r.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray()) {
                JsonObject id = e.getAsJsonObject();
                long registrationId = id.get("registration_id").getAsLong();
                long fromDate = id.get("fromDate").getAsLong();
                JsonObject[] item = find(user, registrationId, fromDate);
                boolean ok = item != null && checkInStatus(item[0], item[1], now) == 1;
                if (ok) checkedIn.add(registrationId + ":" + fromDate);
                JsonObject o = new JsonObject();
                o.addProperty("registration_id", registrationId);
                o.addProperty("fromDate", fromDate);
                o.addProperty("status", ok ? 2 : 0);
                list.add(o);
            }
            return StubBackend.records(list);
        });
        router.route("GET", "/portal/registrations/(\\d+)", r -> quote(dateOf(r), null));
        router.route("DELETE", "/portal/registrations/(\\d+)", r -> {
            JsonObject[] item = dateOf(r);
            String context = UUID.randomUUID().toString();
            JsonObject quote = quote(item, context);
            JsonObject receipt = new JsonObject();
            receipt.add("registrationId", item[0].get("registration_id"));
            receipt.add("registrationDateId", item[1].get("registrationDateId"));
            receipt.add("totalDue", quote.get("totalDue"));
            pendingReceipts.put(context, receipt);
            return quote;
        });
        router.route("POST", "/portal/registrations/(\\d+)/commit", r -> {
            JsonObject[] item = dateOf(r);
            JsonObject body = r.json().getAsJsonObject();
            String context = BackendState.str(body, "contextSessionId");
            JsonObject receipt = pendingReceipts.get(context);
            if (receipt == null || receipt.get("registrationId").getAsLong() != item[0].get("registration_id").getAsLong()
                    || receipt.get("registrationDateId").getAsLong() != item[1].get("registrationDateId").getAsLong()) {
                throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No cancellation in progress for this enrolment");
            }
            if (item[1].has("cancelDeadlineMinutes") && System.currentTimeMillis()
                    > item[1].get("fromDate").getAsLong() - item[1].get("cancelDeadlineMinutes").getAsLong() * 60_000L) {
                throw new StubBackend.Failure(400, CONFLICT, "The cancellation deadline for this session has passed");
            }
            double due = receipt.get("totalDue").getAsDouble();
            if (due > 0) {
                JsonObject payment = payments.get(BackendState.str(body, "paymentSessionId"));
                boolean paid = payment != null && context.equals(BackendState.str(payment, "contextSessionId"))
                        && body.has("paymentTypeId") && !body.get("paymentTypeId").isJsonNull()
                        && body.get("paymentTypeId").getAsInt() == CARD_PAYMENT_TYPE
                        && Math.abs(payment.get("amount").getAsDouble() - due) < 0.005;
                if (!paid) throw new StubBackend.Failure(400, PAYMENT_REQUIRED, "A payment of the amount due is required");
            }
            pendingReceipts.remove(context);
            item[1].addProperty("cancelled", true);
            JsonObject data = new JsonObject();
            data.addProperty("receiptNumber", String.format("R%06d", receiptSeq++));
            return data;
        });
        router.route("DELETE", "/portal/registrations/(\\d+)/pendingreceipt", r -> {
            r.user();
            JsonObject receipt = pendingReceipts.get(r.query("context_session_id"));
            if (receipt == null || receipt.get("registrationId").getAsLong() != Long.parseLong(r.group(1))) {
                throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No pending receipt");
            }
            pendingReceipts.remove(r.query("context_session_id"));
            return new JsonPrimitive("deleted");
        });
    }

    // ----- enrolments -----

    private ZoneId zone(StubBackend.Request r) {
        return ZoneId.of(BackendState.str(r.userOrg(), "timeZone"));
    }

    private static String day(JsonObject date, ZoneId zone) {
        return Instant.ofEpochMilli(date.get("fromDate").getAsLong()).atZone(zone).toLocalDate().toString();
    }

    /** The user's dates not cancelled and not yet over, as {enrolment, date}, by start time. */
    private List<JsonObject[]> upcoming(JsonObject user) {
        long now = System.currentTimeMillis();
        List<JsonObject[]> list = new ArrayList<>();
        for (JsonObject enrolment : enrolments) {
            if (enrolment.get("userId").getAsLong() != user.get("id").getAsLong()) continue;
            for (JsonElement d : enrolment.getAsJsonArray("dates")) {
                JsonObject date = d.getAsJsonObject();
                if (!date.has("cancelled") && date.get("toDate").getAsLong() > now) list.add(new JsonObject[]{enrolment, date});
            }
        }
        list.sort(Comparator.comparingLong(a -> a[1].get("fromDate").getAsLong()));
        return list;
    }

    private JsonObject[] find(JsonObject user, long registrationId, long fromDate) {
        for (JsonObject[] item : upcoming(user)) {
            if (item[0].get("registration_id").getAsLong() == registrationId
                    && item[1].get("fromDate").getAsLong() == fromDate) return item;
        }
        return null;
    }

    /** The user's enrolment of path group 1 at the date the registration_date_id query names. */
    private JsonObject[] dateOf(StubBackend.Request r) {
        String dateId = r.query("registration_date_id");
        for (JsonObject[] item : upcoming(r.user())) {
            if (item[0].get("registration_id").getAsString().equals(r.group(1))
                    && item[1].get("registrationDateId").getAsString().equals(dateId)) return item;
        }
        throw new StubBackend.Failure(404, StubBackend.NOT_FOUND, "No such enrolment");
    }

    private JsonObject location(JsonObject enrolment) {
        if (!enrolment.has("locationId")) return null;
        for (JsonObject l : locations) {
            if (l.get("id").equals(enrolment.get("locationId"))) return l.deepCopy();
        }
        return null;
    }

    /** A date as RegistrationEntity reads it. */
    private JsonObject registration(JsonObject enrolment, JsonObject date) {
        JsonObject o = new JsonObject();
        o.add("registration_id", enrolment.get("registration_id"));
        o.add("registrationDateId", date.get("registrationDateId"));
        for (String k : new String[]{"productId", "itemName", "productName", "checkInPattern", "categories",
                "attendeeName", "productType"}) {
            if (enrolment.has(k)) o.add(k, enrolment.get(k));
        }
        o.add("fromDate", date.get("fromDate"));
        o.add("toDate", date.get("toDate"));
        JsonObject location = location(enrolment);
        if (location != null) o.add("location", location);
        return o;
    }

    private static JsonObject status(JsonObject enrolment, JsonObject date, int status) {
        JsonObject o = new JsonObject();
        o.add("registration_id", enrolment.get("registration_id"));
        o.add("fromDate", date.get("fromDate"));
        o.addProperty("status", status);
        return o;
    }

    /**
     * 2 when checked in, 1 when check-in is open (from checkInTime before the start until the end;
     * checkInTimeUnit 1 = minutes, 2 = hours), else 0. Only dates with a check-in pattern.
     */
    private int checkInStatus(JsonObject enrolment, JsonObject date, long now) {
        if (!enrolment.has("checkInPattern")) return 0;
        if (checkedIn.contains(enrolment.get("registration_id").getAsLong() + ":" + date.get("fromDate").getAsLong())) return 2;
        JsonObject pattern = enrolment.getAsJsonObject("checkInPattern");
        long unit = pattern.get("checkInTimeUnit").getAsInt() == 2 ? 3_600_000L : 60_000L;
        long opens = date.get("fromDate").getAsLong() - pattern.get("checkInTime").getAsLong() * unit;
        return now >= opens && now < date.get("toDate").getAsLong() ? 1 : 0;
    }

    // ----- cancellation -----

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /**
     * The cancellation quote as CancelReservation reads it, from the enrolment's seeded
     * "cancellation": the charges, tax on them at taxRate, the refund of what was paid (negative),
     * the convenience fee, discount and payment-plan amount; totalDue is their sum (negative: a
     * refund). With a context (a transaction) it carries contextSessionId and, when something is
     * due, the payment page's URL.
     */
    private JsonObject quote(JsonObject[] item, String context) {
        JsonObject c = item[0].getAsJsonObject("cancellation");
        JsonArray charges = c.has("charges") ? c.getAsJsonArray("charges").deepCopy() : new JsonArray();
        double chargeSum = 0;
        for (JsonElement e : charges) chargeSum += e.getAsJsonObject().get("chargeAmount").getAsDouble();
        double refund = -amount(c, "paid");
        double subTotal = cents(chargeSum + refund);
        double taxes = cents(chargeSum * amount(c, "taxRate"));
        double fee = amount(c, "convenienceFee");
        double discount = amount(c, "convenienceDiscount");
        double plan = amount(c, "paymentPlanAmount");
        double totalDue = cents(subTotal + taxes + fee + discount + plan);
        JsonObject q = new JsonObject();
        q.add("charges", charges);
        q.addProperty("subTotal", subTotal);
        q.addProperty("convenienceDiscount", discount);
        q.addProperty("convenienceFee", fee);
        q.addProperty("taxes", taxes);
        q.addProperty("paymentPlanAmount", plan);
        q.addProperty("refundAmount", cents(refund));
        q.addProperty("totalDue", totalDue);
        q.addProperty("iframeUrl", context != null && totalDue > 0 ? origin.get() + "/pci/" + context : null);
        q.add("receiptNumber", null);
        q.addProperty("contextSessionId", context);
        q.add("packageName", item[0].get("productName"));
        q.addProperty("undoPunch", false);
        return q;
    }

    private static double amount(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    // ----- payment page -----

    /**
     * GET /pci/{context}: a plain card form for the amount due of that pending receipt; the app's
     * Pay button runs submitPayment(), which posts the card to /pci/{context}/pay and hands the
     * payment info to the app's PaymentBridge. POST /pci/{context}/pay (form: cardNumber,
     * saveForFutureUse): a card passing the Luhn check is charged the amount due; answers the
     * payment info JSON (result, sessionId, saveForFutureUse, fraudCheckSessionId).
     */
    void servePaymentPage(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        synchronized (state) {
            JsonObject receipt = parts.length > 2 ? pendingReceipts.get(parts[2]) : null;
            if (receipt == null) {
                status = 404;
                type = "text/plain; charset=utf-8";
                body = "No payment is pending here";
            } else if (parts.length == 3 && exchange.getRequestMethod().equals("GET")) {
                type = "text/html; charset=utf-8";
                body = page(parts[2], receipt.get("totalDue").getAsDouble());
            } else if (parts.length == 4 && parts[3].equals("pay") && exchange.getRequestMethod().equals("POST")) {
                Map<String, String> form = StubBackend.decodeForm(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                body = GSON.toJson(pay(parts[2], receipt, form));
            } else {
                status = 405;
                type = "text/plain; charset=utf-8";
                body = "Method not allowed";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject pay(String context, JsonObject receipt, Map<String, String> form) {
        String card = form.getOrDefault("cardNumber", "").replaceAll("\\s", "");
        boolean save = Boolean.parseBoolean(form.getOrDefault("saveForFutureUse", "false"));
        JsonObject info = new JsonObject();
        if (!luhn(card)) {
            info.addProperty("result", "declined");
            return info;
        }
        String session = UUID.randomUUID().toString();
        JsonObject payment = new JsonObject();
        payment.addProperty("contextSessionId", context);
        payment.add("amount", receipt.get("totalDue"));
        payments.put(session, payment);
        info.addProperty("result", "success");
        info.addProperty("sessionId", session);
        info.addProperty("saveForFutureUse", save);
        info.addProperty("fraudCheckSessionId", UUID.randomUUID().toString());
        return info;
    }

    static boolean luhn(String digits) {
        if (!digits.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String page(String context, double due) {
        return "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Payment</title></head><body>"
                + "<p>Amount due: $" + String.format("%.2f", due) + "</p>"
                + "<form id=\"card\"><label>Card number <input name=\"cardNumber\" inputmode=\"numeric\"></label>"
                + "<label><input type=\"checkbox\" name=\"saveForFutureUse\" value=\"true\"> Save card</label></form>"
                + "<p id=\"error\"></p>"
                + "<script>function submitPayment(){"
                + "fetch('/pci/" + context + "/pay',{method:'POST',body:new URLSearchParams(new FormData(document.getElementById('card')))})"
                + ".then(function(r){return r.json();}).then(function(info){"
                + "if(info.result==='success'){PaymentBridge.postMessage(JSON.stringify(info));}"
                + "else{document.getElementById('error').textContent='The card was declined.';}});}"
                + "</script></body></html>";
    }
}
