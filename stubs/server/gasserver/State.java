/* Stand-in for the app's own server (stubs/server, written for this app): everything the server knows, held in
 * memory. It starts from seed.json (customers, gas accounts with meters and readings, gas prices, companies
 * (domains) and cities, business types, notices, ads, dictionaries, menu trees, products, mall goods) and every
 * handler reads and writes it here, so what one request saves a later request reads back. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class State {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Seed arrays by name ("customers", "accounts", ...), plus tables handlers create ("bills"). */
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Seed values that are not arrays ("app", ...). */
    private final JsonObject settings = new JsonObject();
    /** Key exchange sessions by the secret the app sends back in the "secret" header. */
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Issued tokens (guest and logged in) by value; the app sends one in the "token" header. */
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    /** Busy tokens handed out by api/app/busyToken (the app sends the last one in the "busyToken" header). */
    public final Set<String> busyTokens = new HashSet<>();

    public static final class Session {
        public final String secret;
        public final PublicKey appKey;

        Session(String secret, PublicKey appKey) {
            this.secret = secret;
            this.appKey = appKey;
        }
    }

    public static final class Token {
        public final String value;
        public String userId;            // null for a guest token
        public String domainId;

        Token(String value, String userId, String domainId) {
            this.value = value;
            this.userId = userId;
            this.domainId = domainId;
        }
    }

    // ---- loading ----

    static State load(String seedPath) {
        try {
            JsonObject seed;
            try (InputStream in = openSeed(seedPath)) {
                seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            return new State(seed);
        } catch (Exception e) {
            throw new IllegalStateException("gasserver: cannot load seed " + (seedPath == null ? "seed.json" : seedPath), e);
        }
    }

    /** The given path; else stubs/server/seed.json from the working directory or a parent; else seed.json on the class path. */
    private static InputStream openSeed(String seedPath) throws Exception {
        if (seedPath != null) return Files.newInputStream(Paths.get(seedPath));
        String property = System.getProperty("gasserver.seed");
        if (property != null) return Files.newInputStream(Paths.get(property));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            for (Path p : new Path[]{dir.resolve("stubs/server/seed.json"), dir.resolve("seed.json")}) {
                if (Files.isRegularFile(p)) return Files.newInputStream(p);
            }
        }
        for (String resource : new String[]{"/seed.json", "/gasserver/seed.json", "/stubs/server/seed.json"}) {
            InputStream in = State.class.getResourceAsStream(resource);
            if (in != null) return in;
        }
        throw new java.io.FileNotFoundException("seed.json (give its path, or run from /work/main)");
    }

    State(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject().deepCopy());
                tables.put(e.getKey(), rows);
            } else {
                settings.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        computeBills();
    }

    // ---- tables ----

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    /** The first row whose field equals value (compared as text, so 2 and "2" match). */
    public JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject row : table(table)) if (value.equals(str(row, field))) return row;
        return null;
    }

    /** Adds a row, giving it the next numeric "id" when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(table));
        table(table).add(row);
        return row;
    }

    public long nextId(String table) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row, "id")));
            } catch (Exception ignored) {
            }
        }
        return max + 1;
    }

    public JsonObject setting(String name) {
        JsonElement e = settings.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- sessions and tokens ----

    Session newSession(PublicKey appKey) {
        Session s = new Session(randomId(), appKey);
        sessions.put(s.secret, s);
        return s;
    }

    public Token newToken(String userId, String domainId) {
        Token t = new Token(randomId(), userId, domainId);
        tokens.put(t.value, t);
        if (userId != null) { // a customer's token is a login; the table "logins" keeps them (footprints)
            JsonObject login = new JsonObject();
            login.addProperty("customerId", userId);
            login.addProperty("time", java.time.LocalDateTime.now().toString());
            insert("logins", login);
        }
        return t;
    }

    public static String randomId() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    // ---- people, accounts, companies ----

    public JsonObject customer(String id) {
        return find("customers", "id", id);
    }

    public JsonObject account(String consNo) {
        return find("accounts", "consNo", consNo);
    }

    public JsonObject domain(String domainId) {
        return find("domains", "domainId", domainId);
    }

    /** The accounts bound to a customer, in binding order. */
    public List<JsonObject> accountsOf(JsonObject customer) {
        List<JsonObject> out = new ArrayList<>();
        if (customer != null && customer.has("consNos")) {
            for (JsonElement c : customer.getAsJsonArray("consNos")) {
                JsonObject a = account(c.getAsString());
                if (a != null) out.add(a);
            }
        }
        return out;
    }

    /** The customer's current ("often") account, if it is still bound. */
    public JsonObject oftenAccount(JsonObject customer) {
        for (JsonObject a : accountsOf(customer)) if (str(a, "consNo").equals(str(customer, "oftenConsNo"))) return a;
        return null;
    }

    /** An account as ui/model/CardModel reads it. */
    public JsonObject cardModel(JsonObject account, JsonObject customer) {
        JsonObject c = new JsonObject();
        for (String f : new String[]{"consNo", "consName", "consAddr", "certType", "certNum", "gasTypeCode", "mobile"}) {
            c.addProperty(f, str(account, f));
        }
        c.addProperty("domainId", (int) num(account, "domainId"));
        c.addProperty("presBalance", num(account, "presBalance"));
        // 1 the current account, 2 another bound one (CardShowRvAdapter makes only a 2 current), 0 no customer
        c.addProperty("isOften", customer == null ? 0 : str(account, "consNo").equals(str(customer, "oftenConsNo")) ? 1 : 2);
        c.addProperty("levGqSum", String.valueOf(yearVolume(str(account, "consNo"), LocalDate.now().getYear())));
        c.addProperty("phoneSecret", mask(str(account, "mobile"), 3, 4));
        c.addProperty("addrSecret", mask(str(account, "consAddr"), 6, 0));
        c.addProperty("consNameSecret", mask(str(account, "consName"), 1, 0));
        return c;
    }

    /** A customer as ui/model/LoginModel.UserBean reads it (defaultCasCode = the current account). */
    public JsonObject userBean(JsonObject customer) {
        JsonObject u = new JsonObject();
        for (String f : new String[]{"id", "mobile", "userName", "nickName", "sex", "idCardNo", "headPortrait"}) {
            if (customer.has(f)) u.addProperty(f, str(customer, f));
        }
        u.addProperty("authentication", customer.has("authentication") && customer.get("authentication").getAsBoolean());
        u.addProperty("domainId", (int) num(customer, "domainId"));
        u.addProperty("phoneSecret", mask(str(customer, "mobile"), 3, 4));
        u.addProperty("dateOfBirth", (long) num(customer, "dateOfBirth")); // 0 = not given (PersonalCenterActivity)
        JsonObject often = oftenAccount(customer);
        if (often != null) u.add("defaultCasCode", cardModel(often, customer));
        return u;
    }

    // ---- bills: computed from the meter readings and the ladder prices ----

    /** The ladder of a company's price for a gas type: [{step, from, to (null = open), price}]. */
    public JsonArray ladders(String domainId, String gasTypeCode) {
        for (JsonObject p : table("gasPrices")) {
            if (str(p, "domainId").equals(domainId) && str(p, "gasTypeCode").equals(gasTypeCode)) return p.getAsJsonArray("ladders");
        }
        return new JsonArray();
    }

    /** One bill per reading period of every billed ("bill" meter mode) account; periods up to paidThrough are paid. */
    private void computeBills() {
        List<JsonObject> bills = table("bills");
        for (JsonObject account : table("accounts")) {
            if (!"bill".equals(str(account, "meterMode"))) continue;
            String consNo = str(account, "consNo");
            Map<Integer, Double> yearUse = new LinkedHashMap<>();
            List<JsonObject> periods = new ArrayList<>();
            for (JsonElement m : account.getAsJsonArray("meters")) {
                JsonArray readings = m.getAsJsonObject().getAsJsonArray("readings");
                for (int i = 1; i < readings.size(); i++) {
                    JsonObject from = readings.get(i - 1).getAsJsonObject(), to = readings.get(i).getAsJsonObject();
                    JsonObject period = new JsonObject();
                    period.addProperty("meterNo", str(m.getAsJsonObject(), "meterNo"));
                    period.addProperty("startDate", str(from, "date"));
                    period.addProperty("endDate", str(to, "date"));
                    period.addProperty("startRead", num(from, "value"));
                    period.addProperty("endRead", num(to, "value"));
                    periods.add(period);
                }
            }
            periods.sort((a, b) -> str(a, "endDate").compareTo(str(b, "endDate")));
            for (JsonObject p : periods) {
                LocalDate end = LocalDate.parse(str(p, "endDate"));
                double volume = round2(num(p, "endRead") - num(p, "startRead"));
                double before = yearUse.getOrDefault(end.getYear(), 0.0);
                JsonArray parts = ladderSplit(ladders(str(account, "domainId"), str(account, "gasTypeCode")), before, volume);
                double amount = 0;
                for (JsonElement part : parts) amount += num(part.getAsJsonObject(), "amount");
                yearUse.put(end.getYear(), before + volume);
                JsonObject bill = p;
                bill.addProperty("id", bills.size() + 1);
                bill.addProperty("consNo", consNo);
                bill.addProperty("ym", end.toString().substring(0, 7));
                bill.addProperty("gasVolume", volume);
                bill.addProperty("amount", round2(amount));
                bill.add("ladder", parts);
                bill.addProperty("paid", str(p, "ym").compareTo(str(account, "paidThrough")) <= 0);
                bills.add(bill);
            }
        }
    }

    /** Splits {@code volume} over the ladder steps, given {@code before} already used this year. */
    static JsonArray ladderSplit(JsonArray ladders, double before, double volume) {
        JsonArray parts = new JsonArray();
        double at = before, left = volume;
        for (JsonElement e : ladders) {
            JsonObject step = e.getAsJsonObject();
            double to = step.get("to") == null || step.get("to").isJsonNull() ? Double.MAX_VALUE : step.get("to").getAsDouble();
            if (left <= 0 || at >= to) continue;
            double used = Math.min(left, to - at);
            JsonObject part = new JsonObject();
            part.addProperty("step", step.get("step").getAsInt());
            part.addProperty("price", step.get("price").getAsDouble());
            part.addProperty("volume", round2(used));
            part.addProperty("amount", round2(used * step.get("price").getAsDouble()));
            parts.add(part);
            at += used;
            left -= used;
        }
        return parts;
    }

    public List<JsonObject> billsOf(String consNo) {
        List<JsonObject> out = where("bills", b -> consNo.equals(str(b, "consNo")));
        Collections.reverse(out); // newest first
        return out;
    }

    public double yearVolume(String consNo, int year) {
        double sum = 0;
        for (JsonObject b : where("bills", b -> consNo.equals(str(b, "consNo")) && str(b, "ym").startsWith(year + "-"))) sum += num(b, "gasVolume");
        return round2(sum);
    }

    // ---- small helpers ----

    public static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return "";
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String field) {
        try {
            return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Masks the middle of a text: keep {@code head} leading and {@code tail} trailing characters. */
    public static String mask(String s, int head, int tail) {
        if (s.length() <= head + tail) return s;
        StringBuilder b = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) b.append('*');
        return b.append(s.substring(s.length() - tail)).toString();
    }
}
