/* Stand-in for the app's own server (stubs/server, written for this app): one answer of the server.
 * The app reads answers as base/BaseModel {code, success, msg, obj, data} (BaseSubscriber: "200"/"0" success,
 * "110"/"120" login expired, "401" key exchange needed again) and pages as base/BasePageModel. */
package gasserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

public final class Reply {
    static final Gson GSON = new Gson();

    final int status;
    final JsonElement json;     // null for a byte answer
    final byte[] bytes;
    final String contentType;

    private Reply(int status, JsonElement json, byte[] bytes, String contentType) {
        this.status = status;
        this.json = json;
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** BaseModel with code 200 and the payload in obj. */
    public static Reply ok(Object obj) {
        return envelope(200, true, "操作成功", "obj", obj);
    }

    /** BaseModel whose payload the app reads with getData() (e.g. the version answer); obj carries it too. */
    public static Reply okData(Object data) {
        Reply reply = envelope(200, true, "操作成功", "data", data);
        JsonObject o = reply.json.getAsJsonObject();
        if (o.has("data")) o.add("obj", o.get("data"));
        return reply;
    }

    /** BaseModel with a code other than success; BaseSubscriber sends it to onError (or to its 110/120/401 branches). */
    public static Reply fail(int code, String msg) {
        return envelope(code, false, msg, "obj", null);
    }

    /** A body without the envelope (calls typed Observable<List<X>> rather than BaseModel). */
    public static Reply raw(Object json) {
        return new Reply(200, tree(json), null, "application/json; charset=UTF-8");
    }

    public static Reply bytes(byte[] bytes, String contentType) {
        return new Reply(200, null, bytes, contentType);
    }

    public static Reply status(int status, String text) {
        return new Reply(status, null, text.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/plain; charset=UTF-8");
    }

    /** A BasePageModel page of {@code all}; pageNo counts from 1. Every name the app's page readers use is filled. */
    public static JsonObject page(List<? extends JsonElement> all, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        JsonArray rows = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) rows.add(all.get(i));
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject page = new JsonObject();
        page.add("result", rows);
        page.add("results", rows);
        page.add("rows", rows);
        page.add("content", rows);
        page.addProperty("total", all.size());
        page.addProperty("totalCount", all.size());
        page.addProperty("pageCount", pages);
        page.addProperty("totalPage", pages);
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        return page;
    }

    private static Reply envelope(int code, boolean success, String msg, String field, Object payload) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.addProperty("msg", msg);
        JsonElement p = tree(payload);
        if (!p.isJsonNull()) o.add(field, p);
        return new Reply(200, o, null, "application/json; charset=UTF-8");
    }

    static JsonElement tree(Object payload) {
        if (payload == null) return JsonNull.INSTANCE;
        if (payload instanceof JsonElement) return (JsonElement) payload;
        return GSON.toJsonTree(payload);
    }

    /** Thrown by a handler to answer with a failure envelope. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
