/* Stand-in for the app's own server (stubs/server, written for this app): the file/image service under /file/
 * (preference image_service_address + App.IMAGE_UPLOAD_VALUE, and Constant.REQUEST_IMG_MALL). An upload
 * (multipart, form field "images", one part per file) keeps each file in the table "files"
 * {path, name, contentType, size, fcode, data (Base64)} and answers BaseFileModel {data: [path...], msg}; the paths
 * are relative ("hallsite/image/N.jpg"), as TransUtils.transUrlByShow and CommonApi.buildImageUrl put the base in
 * front, and a GET of such a path gives the file back. */
package gasserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static gasserver.State.str;

final class FileCalls {
    static final String UPLOAD = "upload/hallsite/image";

    private final State state;

    private FileCalls(GasServer server) {
        this.state = server.state;
    }

    static void register(GasServer s) {
        FileCalls h = new FileCalls(s);
        s.on("file", UPLOAD, h::upload);                      // CommonApi.uploadMedia / uploadMallImage, RetorfitUtils
        s.on("file", "hallsite/image/{name}", h::download);    // images shown from uploaded paths
    }

    /** multipart "images" parts -> {data: [path of each kept file], msg}; no file gives data null and a msg. */
    Reply upload(Call c) {
        JsonArray paths = new JsonArray();
        for (Part p : parts(c)) {
            if (p.filename == null || p.body.length == 0) continue;
            long id = state.nextId("files");
            String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".jpg";
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("path", "hallsite/image/" + id + ext);
            row.addProperty("name", p.filename);
            row.addProperty("contentType", p.contentType);
            row.addProperty("size", p.body.length);
            row.addProperty("fcode", c.param("fcode"));
            row.addProperty("data", Base64.getEncoder().encodeToString(p.body));
            state.insert("files", row);
            paths.add(str(row, "path"));
        }
        JsonObject answer = new JsonObject();
        if (paths.size() > 0) answer.add("data", paths);
        answer.addProperty("msg", paths.size() > 0 ? "上传成功" : "未收到文件");
        return Reply.raw(answer);
    }

    /** GET hallsite/image/{name} -> the kept file. */
    Reply download(Call c) {
        JsonObject row = state.find("files", "path", "hallsite/image/" + c.pathParams.get("name"));
        if (row == null) return Reply.status(404, "no such file");
        String type = str(row, "contentType");
        return Reply.bytes(Base64.getDecoder().decode(str(row, "data")), type.isEmpty() || type.endsWith("*") ? "image/jpeg" : type);
    }

    // ---- multipart/form-data ----

    static final class Part {
        String name, filename, contentType = "";
        byte[] body;
    }

    static List<Part> parts(Call c) {
        List<Part> out = new ArrayList<>();
        int at = c.contentType.indexOf("boundary=");
        if (at < 0) return out;
        String boundary = c.contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
        byte[] raw = c.raw, delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            Part p = new Part();
            for (String line : new String(raw, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attribute(line, "name");
                    p.filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int bodyEnd = next - 2; // CRLF before the next delimiter
            p.body = java.util.Arrays.copyOfRange(raw, headerEnd + 4, Math.max(headerEnd + 4, bodyEnd));
            out.add(p);
            pos = next;
        }
        return out;
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
