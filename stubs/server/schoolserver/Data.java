/* Part of the stand-in school server: the school's data, read from school-data.json and changed
 * in memory by what the app sends, with the look-ups the routes share. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Data {
    JsonObject root;
    /** OTP codes sent, by mobile number. */
    final Map<String, String> otps = new HashMap<>();

    Data() {
        load();
    }

    /** (Re)reads the school's data from the file, forgetting every change and OTP. */
    void load() {
        otps.clear();
        try (InputStream in = Data.class.getResourceAsStream("/school-data.json")) {
            root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    JsonObject school() {
        return root.getAsJsonObject("school");
    }

    /** Every row of the list whose field equals the value, compared as text. */
    List<JsonObject> where(String list, String field, String value) {
        return where(list, o -> value.equals(str(o, field)));
    }

    List<JsonObject> where(String list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject find(String list, String field, String value) {
        List<JsonObject> rows = where(list, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The next id for a new row of the list: one more than the largest in the field. */
    int nextId(String list, String field) {
        int max = 0;
        for (JsonElement e : list(list)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsInt());
        }
        return max + 1;
    }

    String today() {
        return LocalDate.now().toString();
    }

    /** The person an account signs in as: a student, staff member, manager or transport desk. */
    JsonObject person(JsonObject account) {
        String id = str(account, "user_details_id");
        switch (str(account, "user_type_id")) {
            case "1":
            case "2":
                return find("management", "mgmt_id", id);
            case "3":
                return find("staff", "staff_id", id);
            case "4":
                return find("students", "student_id", id);
            default:
                return find("transport", "transport_id", id);
        }
    }

    JsonObject section(String sectionId) {
        return find("sections", "section_id", sectionId);
    }

    JsonObject standard(String standardId) {
        return find("standards", "standard_id", standardId);
    }

    /** A placeholder image for any image path: a round one for people, else a picture. */
    byte[] image(String path) {
        String name = path.matches("(?i).*(student|staff|profile|user|person|mgmt).*") ? "person" : "picture";
        try (InputStream in = Data.class.getResourceAsStream("/images/" + name + ".png")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
