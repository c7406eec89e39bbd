/* Part of the stand-in school server: the reply envelope the app parses,
 * {"success":…, "message":…, "parameters":…}. */
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Replies {
    private Replies() {
    }

    static JsonObject ok(String message, JsonElement parameters) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (parameters != null) {
            o.add("parameters", parameters);
        }
        return o;
    }

    static JsonObject ok(JsonElement parameters) {
        return ok("Success", parameters);
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }
}
