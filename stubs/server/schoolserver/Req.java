/* Part of the stand-in school server: one request's parameters, from the query string, form
 * fields or JSON body, looked up by name. */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Req {
    final String path;
    final Map<String, String> fields = new HashMap<>();
    final JsonObject body;

    private Req(String path, JsonObject body) {
        this.path = path;
        this.body = body;
    }

    static Req read(HttpExchange ex, String path) {
        String raw = readAll(ex);
        JsonObject json = null;
        String t = raw.trim();
        if (t.startsWith("{")) {
            json = new JsonParser().parse(t).getAsJsonObject();
        }
        Req r = new Req(path, json == null ? new JsonObject() : json);
        r.parseForm(ex.getRequestURI().getRawQuery());
        if (json == null) {
            r.parseForm(raw);
        }
        return r;
    }

    private static String readAll(HttpExchange ex) {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The named parameter as text (JSON body first, then form and query), or "" when absent. */
    String get(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        String v = fields.get(name);
        return v == null ? "" : v;
    }

    JsonElement json(String name) {
        return body.get(name);
    }
}
