/* Stand-in for the app's own server (stubs/server, written for this app). One HTTP server on the loopback that
 * serves every base URL the app calls, each under its own path:
 *   /api/   main API            (preference request_address)       paths of http/ApiService, http/MixcodeApi
 *   /file/  image/file service  (preference image_service_address, Constant.REQUEST_IMG_MALL)
 *   /mall/  mall API            (Constant.REQUEST_ADDRESS_DEFAULT_MALL)  mall/api/MallApi, ui/mall/MallService
 *   /sys/   system/version API  (Constant.APP_SYSTEM_URL)           app/getCurrentAppVersionInfo
 *   /park/  parking API         (the fixed 9002 hosts of ui/cm and parklog)
 *   /card/  /valve/             card and valve vendors (Constant.XianFengReqUrl, Constant.ZLReqUrl)
 * It opens request bodies sealed by security/DataEncryptInterceptor and seals answers for it (see Crypto), and
 * routes each path to one handler method that reads and writes the State. Paths without a handler answer 404 and
 * are logged to stderr, so that what the app asked for can be seen; nothing is made up for them. */
package gasserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GasServer {

    /** One method per path: reads the call, reads and writes the state, answers. */
    public interface Handler {
        Reply handle(Call c) throws Exception;
    }

    public static final String[] BASES = {"api", "file", "mall", "sys", "park", "card", "valve"};

    private static GasServer current;

    final State state;
    final Crypto crypto = new Crypto();
    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<Object[]> templates = new ArrayList<>(); // {base, String[] segments, Handler}
    private HttpServer http;
    private ExecutorService pool;
    /** When false, answers go back unsealed even to DataEncryptInterceptor (see README). */
    volatile boolean sealAnswers = !Boolean.getBoolean("gasserver.plainAnswers");
    volatile boolean verbose = Boolean.getBoolean("gasserver.verbose");

    GasServer(State state) {
        this.state = state;
        StartCalls.register(this);
        MallCalls.register(this);
        AccountCalls.register(this);
        AuthCalls.register(this);
        FileCalls.register(this);
        ApplyCalls.register(this);
        NoticeCalls.register(this);
        FeedbackCalls.register(this);
        InfoCalls.register(this);
        CompanyCalls.register(this);
        InsuranceCalls.register(this);
        AlarmCalls.register(this);
        ParkCalls.register(this);
        PayCalls.register(this);
        ReadCalls.register(this);
        ServiceApplyCalls.register(this);
        CardCalls.register(this);
        // Later job issues add their module here, one line each, e.g. BillCalls.register(this);
    }

    // ---- in-process use (tests) ----

    /** Starts the server on the loopback port (0 = a free one) with the default seed; returns the bound port. */
    public static synchronized int start(int port) {
        return start(port, null);
    }

    public static synchronized int start(int port, String seedPath) {
        stop();
        GasServer s = new GasServer(State.load(seedPath));
        s.listen(port);
        current = s;
        return s.port();
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current.pool.shutdownNow();
            current = null;
        }
    }

    public static synchronized GasServer current() {
        return current;
    }

    /** The state of the running server, for tests that check what a screen saved. */
    public static State state() {
        return current == null ? null : current.state;
    }

    /** The URL a base setting must hold, e.g. baseUrl("api") = "http://127.0.0.1:PORT/api/". */
    public static String baseUrl(String base) {
        return "http://127.0.0.1:" + current.port() + "/" + base + "/";
    }

    /** Answers sealed for DataEncryptInterceptor (default) or plain. */
    public static void setSealAnswers(boolean seal) {
        current.sealAnswers = seal;
    }

    /**
     * Time each answer takes, as over a network; tests give the screens a moment to draw before answers come,
     * as on a phone.
     */
    public static void setLatency(long millis) {
        latency = millis;
    }

    private static volatile long latency;
    /** Requests being answered, and when the last one came or went (System.nanoTime). */
    private static final java.util.concurrent.atomic.AtomicInteger open = new java.util.concurrent.atomic.AtomicInteger();
    private static volatile long lastSeen;

    /** True when no request is being answered and none came or went for the given time. */
    public static boolean quietFor(long millis) {
        return open.get() == 0 && System.nanoTime() - lastSeen > millis * 1_000_000;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    // ---- handler table ----

    /** Registers the handler of one path under one base; "{name}" segments match any one segment (Call.pathParams). */
    public void on(String base, String path, Handler handler) {
        if (path.contains("{")) templates.add(new Object[]{base, path.split("/"), handler});
        else exact.put(base + " " + path, handler);
    }

    private Handler lookup(String base, String path, Map<String, String> params) {
        Handler h = exact.get(base + " " + path);
        if (h != null) return h;
        String[] segments = path.split("/");
        for (Object[] t : templates) {
            String[] pattern = (String[]) t[1];
            if (!t[0].equals(base) || pattern.length != segments.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < pattern.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) found.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
                else match = pattern[i].equals(segments[i]);
            }
            if (match) {
                params.putAll(found);
                return (Handler) t[2];
            }
        }
        return null;
    }

    // ---- HTTP ----

    private void listen(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        } catch (IOException e) {
            throw new IllegalStateException("gasserver: cannot listen on port " + port, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "gasserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } catch (Throwable t) {
                log("error serving " + ex.getRequestURI() + ": " + t);
                t.printStackTrace();
                send(ex, Reply.status(500, String.valueOf(t)));
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        lastSeen = System.nanoTime();
        try {
            answer(ex);
        } finally {
            lastSeen = System.nanoTime();
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String fullPath = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        byte[] raw = ex.getRequestBody().readAllBytes();
        if (latency > 0) {
            try {
                Thread.sleep(latency);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        String where = method + " " + fullPath + (rawQuery == null ? "" : "?" + rawQuery);

        String rest = fullPath.startsWith("/") ? fullPath.substring(1) : fullPath;
        int slash = rest.indexOf('/');
        String base = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : rest.substring(slash + 1);

        Map<String, String> pathParams = new HashMap<>();
        Handler handler = lookup(base, path, pathParams);
        if (handler == null) {
            log("404 no handler: " + where + (raw.length > 0 ? "  body " + preview(raw) : ""));
            send(ex, Reply.status(404, "gasserver: no handler for /" + base + "/" + path));
            return;
        }

        Map<String, List<String>> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) headers.put(h.getKey().toLowerCase(), h.getValue());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Call c = new Call(base, path, method, state, headers, query(rawQuery), pathParams, raw, contentType == null ? "" : contentType);

        Reply reply;
        synchronized (state) {
            reply = open(c);
            if (reply == null) reply = run(handler, c);
        }
        if (verbose) log(where + (c.sealed ? " [sealed]" : "") + " " + c.body + " -> " + (reply.json != null ? reply.json : reply.status));
        send(ex, seal(c, reply));
    }

    private Reply run(Handler handler, Call c) {
        try {
            Reply r = handler.handle(c);
            return r != null ? r : Reply.ok(null);
        } catch (Reply.Fail f) {
            return Reply.fail(f.code, f.getMessage());
        } catch (Exception e) {
            log("handler failed for " + c + ": " + e);
            e.printStackTrace();
            return Reply.fail(500, "服务器处理失败");
        }
    }

    // ---- the app's encryption (security/DataEncryptInterceptor) ----

    /** Opens the body; answers 401 (the app then drops its key) when a sealed body cannot be opened. */
    private Reply open(Call c) {
        c.session = state.sessions.get(c.header("secret"));
        if (c.contentType.startsWith("multipart/")) return null;
        JsonElement parsed = parse(new String(c.raw, StandardCharsets.UTF_8));
        boolean keyExchange = StartCalls.KEY_EXCHANGE.equals(c.path) && "api".equals(c.base);
        if (!looksSealed(parsed) || (keyExchange && c.session == null)) {
            c.body = parsed;
            return null;
        }
        JsonObject o = parsed.getAsJsonObject();
        try {
            if (c.session == null) throw new IllegalStateException("unknown secret");
            c.body = parse(crypto.open(o.get("key").getAsString(), o.get("data").getAsString()));
            c.sealed = true;
            return null;
        } catch (Exception e) {
            if (keyExchange) { // a fresh exchange in plain text that merely looks like a sealed body
                c.body = parsed;
                return null;
            }
            log("401 cannot open body of " + c + ": " + e.getMessage());
            return Reply.fail(401, "密钥已失效，请重新获取");
        }
    }

    /** DataEncryptInterceptor marks its requests with "mobileTerminal" (DataEncryptInterceptorNoJM, which never
     *  opens answers, does not); only those, from a known session, are answered sealed. */
    private Reply seal(Call c, Reply reply) {
        if (!sealAnswers || reply.json == null || c.session == null || c.header("mobileTerminal").isEmpty()) return reply;
        if (StartCalls.KEY_EXCHANGE.equals(c.path)) return reply;
        try {
            return Reply.raw(Crypto.seal(c.session.appKey, reply.json.toString()));
        } catch (Exception e) {
            log("cannot seal answer of " + c + ": " + e);
            return reply;
        }
    }

    private static boolean looksSealed(JsonElement e) {
        if (!e.isJsonObject()) return false;
        JsonObject o = e.getAsJsonObject();
        for (Map.Entry<String, JsonElement> m : o.entrySet()) {
            if (!m.getKey().equals("data") && !m.getKey().equals("key") && !m.getValue().isJsonNull()) return false;
        }
        return o.has("data") && o.has("key") && o.get("key").isJsonPrimitive()
                && o.get("data").isJsonPrimitive() && !o.get("key").getAsString().isEmpty();
    }

    // ---- plumbing ----

    /** JSON, else a form body (a=1&b=2) as an object, else JSON null. */
    static JsonElement parse(String text) {
        String t = text.trim();
        if (t.isEmpty()) return JsonNull.INSTANCE;
        try {
            return new JsonParser().parse(t);
        } catch (Exception ignored) {
        }
        if (t.contains("=")) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : query(t).entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        }
        return JsonNull.INSTANCE;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void send(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.json != null ? reply.json.toString().getBytes(StandardCharsets.UTF_8) : reply.bytes;
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String preview(byte[] raw) {
        String s = new String(raw, 0, Math.min(raw.length, 300), StandardCharsets.UTF_8);
        return s.replace('\n', ' ') + (raw.length > 300 ? "…" : "");
    }

    static void log(String line) {
        System.err.println("[gasserver] " + line);
    }
}
