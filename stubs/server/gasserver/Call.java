/* Stand-in for the app's own server (stubs/server, written for this app): one request as a handler sees it —
 * base and path, headers, query, the body after the interceptor's encryption has been opened, and the caller's
 * key-exchange session ("secret" header) and token ("token" header). */
package gasserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class Call {
    public final String base;      // "api", "file", "mall", "sys", "park", ...
    public final String path;      // below the base, as the Retrofit interfaces write it, e.g. "api/sec/serverKey"
    public final String method;
    public final State state;
    final Map<String, List<String>> headers; // lower-case names
    public final Map<String, String> query;
    public final Map<String, String> pathParams;
    public final byte[] raw;       // the body as received
    public final String contentType;
    public JsonElement body = JsonNull.INSTANCE;   // the JSON body, opened when it came encrypted
    public State.Session session;
    /** True when the body came sealed by DataEncryptInterceptor. */
    public boolean sealed;

    Call(String base, String path, String method, State state, Map<String, List<String>> headers,
         Map<String, String> query, Map<String, String> pathParams, byte[] raw, String contentType) {
        this.base = base;
        this.path = path;
        this.method = method;
        this.state = state;
        this.headers = headers;
        this.query = query;
        this.pathParams = pathParams;
        this.raw = raw;
        this.contentType = contentType;
    }

    /** The first non-empty value of a header (OkHttp's addHeader may send a name twice). */
    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase());
        if (values != null) for (String v : values) if (v != null && !v.isEmpty()) return v;
        return "";
    }

    /** The body as an object (an empty one when the body is not an object). */
    public JsonObject obj() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A named value from the body object, else from the query; "" when absent. */
    public String param(String name) {
        String v = State.str(obj(), name);
        if (v.isEmpty() && query.containsKey(name)) v = query.get(name);
        return v;
    }

    public int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (Exception e) {
            return fallback;
        }
    }

    /** The token the request carries, when this server issued it. */
    public State.Token token() {
        return state.tokens.get(header("token"));
    }

    /** The logged-in customer; answers 110 for a guest token or none, 120 for a token this server does not know. */
    public JsonObject user() {
        String sent = header("token");
        State.Token t = state.tokens.get(sent);
        if (t == null && !sent.isEmpty()) throw new Reply.Fail(120, "登录已过期，请重新登录");
        if (t == null || t.userId == null) throw new Reply.Fail(110, "请先登录");
        JsonObject c = state.customer(t.userId);
        if (c == null) throw new Reply.Fail(120, "登录已过期，请重新登录");
        return c;
    }

    /** The company the caller works in: its token's domain, else the "domainId" header, else the seed's default. */
    public String domain() {
        State.Token t = token();
        if (t != null && t.domainId != null && !t.domainId.isEmpty()) return t.domainId;
        String h = header("domainId");
        if (!h.isEmpty()) return h;
        String d = State.str(state.setting("app"), "defaultDomainId");
        return d.isEmpty() ? "2" : d;
    }

    /** An account of the logged-in customer by consNo (from the body/query "consNo", else the current one). */
    public JsonObject ownAccount() {
        JsonObject customer = user();
        String consNo = param("consNo");
        for (JsonObject a : state.accountsOf(customer)) if (consNo.isEmpty() ? State.str(a, "consNo").equals(State.str(customer, "oftenConsNo")) : State.str(a, "consNo").equals(consNo)) return a;
        throw new Reply.Fail(500, consNo.isEmpty() ? "请先绑定户号" : "户号" + consNo + "未绑定到当前用户");
    }

    @Override
    public String toString() {
        return method + " /" + base + "/" + path;
    }
}
