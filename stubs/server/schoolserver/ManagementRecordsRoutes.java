/* Part of the stand-in school server: what the management screens (class tests, students, messages, timetables, buses, articles, profile, admissions) call. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

class ManagementRecordsRoutes {
    private final SchoolServer server;
    private final Data data;

    ManagementRecordsRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("v4/getSubjectAllocationBySectionId.php", this::subjectAllocation);
        server.on("v4/getAdmissionDetails.php", this::byAdmissionNumber);
        server.on("v4/getFilteredInboxMessages.php", this::messagesAboutStudent);
        server.on("v4/getProfileDetails.php", this::profile);
        server.on("v4/getMgmtBriefingDetails.php", this::briefing);
        server.on("v4/listAllBuses.php", this::buses);
    }

    /** Who teaches which subject in one section. */
    private JsonElement subjectAllocation(Req req) {
        JsonObject section = data.section(req.get("section_id"));
        if (section == null) {
            return Replies.fail("No such section");
        }
        String standardId = Data.str(section, "standard_id");
        JsonArray params = new JsonArray();
        for (JsonObject a : data.where("allocations", "section_id", Data.str(section, "section_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("first_name", Data.str(data.find("staff", "staff_id", Data.str(a, "staff_id")), "first_name"));
            o.addProperty("subject_name", Data.str(data.find("subjects", "subject_id", Data.str(a, "subject_id")), "subject_name"));
            o.addProperty("standard_description", Data.str(data.standard(standardId), "standard_description"));
            o.addProperty("section_description", Data.str(section, "section_description"));
            o.addProperty("standard_id", Integer.parseInt(standardId));
            o.addProperty("section_id", a.get("section_id").getAsInt());
            o.addProperty("subject_id", a.get("subject_id").getAsInt());
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** A student as the student lists show one. */
    private JsonObject studentRow(JsonObject student) {
        JsonObject section = data.section(Data.str(student, "section_id"));
        JsonObject o = new JsonObject();
        o.addProperty("student_id", student.get("student_id").getAsInt());
        o.addProperty("first_name", Data.str(student, "first_name"));
        o.addProperty("admission_number", Data.str(student, "admission_number"));
        o.addProperty("image_path", Data.str(student, "image_path"));
        o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
        o.addProperty("section_description", Data.str(section, "section_description"));
        o.addProperty("smart_class_user_id", Data.str(student, "smart_class_user_id"));
        return o;
    }

    /** The student with this admission number (the student directory's search). */
    private JsonElement byAdmissionNumber(Req req) {
        String number = req.get("admission_number");
        List<JsonObject> found = data.where("students", s -> Data.str(s, "admission_number").equalsIgnoreCase(number));
        if (found.isEmpty()) {
            return Replies.fail("No student with admission number " + number);
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : found) {
            params.add(studentRow(s));
        }
        return Replies.ok(params);
    }

    /** A message's kind: its own "type", or for a message written in the app, the kind its category belongs to. */
    private static String kindOf(JsonObject message) {
        String type = Data.str(message, "type");
        if (!type.isEmpty()) {
            return type;
        }
        switch (Data.str(message, "category")) {
            case "Discipline":
            case "Uniform":
            case "Homework":
                return "CONDUCT";
            case "Greetings":
            case "Intimation":
            case "Intimations":
            case "Others":
                return "COMMUNICATION";
            case "Achievement":
            case "Achievements":
                return "ACHIEVEMENTS";
            default:
                return "";
        }
    }

    /** The messages of one kind (CONDUCT, COMMUNICATION, ACHIEVEMENTS) sent about a student, newest first. */
    private JsonElement messagesAboutStudent(Req req) {
        String studentId = req.get("student_id");
        if (data.find("students", "student_id", studentId) == null) {
            return Replies.fail("No such student");
        }
        String type = req.get("type");
        JsonArray params = new JsonArray();
        List<JsonObject> rows = data.where("messages", m -> Data.str(m, "to_student_id").equals(studentId) && kindOf(m).equalsIgnoreCase(type));
        rows.sort((a, b) -> Data.str(b, "sent_at").compareTo(Data.str(a, "sent_at")));
        for (JsonObject m : rows) {
            String image = Data.str(m, "category_image");
            if (image.isEmpty()) {
                image = Data.str(data.find("message_categories", "category_name", Data.str(m, "category")), "category_image");
            }
            JsonObject o = new JsonObject();
            o.addProperty("message_category_name", Data.str(m, "category"));
            o.addProperty("category_image", image);
            o.addProperty("message", Data.str(m, "message"));
            o.addProperty("sent_at", Data.str(m, "sent_at"));
            o.addProperty("attachment_url", Data.str(m, "attachment"));
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No messages yet");
        }
        return Replies.ok(params);
    }

    /** The account of the request's user_id and user_type_id, or null. */
    private JsonObject account(Req req) {
        List<JsonObject> found = data.where("accounts", a -> Data.str(a, "user_details_id").equals(req.get("user_id"))
                && Data.str(a, "user_type_id").equals(req.get("user_type_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The signed-in manager's (or transport desk's) own profile. */
    private JsonElement profile(Req req) {
        JsonObject account = account(req);
        JsonObject person = account == null ? null : data.person(account);
        if (person == null) {
            return Replies.fail("No such user");
        }
        JsonObject o = new JsonObject();
        o.addProperty("first_name", Data.str(person, "first_name"));
        o.addProperty("date_of_birth", Data.str(person, "date_of_birth"));
        o.addProperty("date_of_joining", Data.str(person, "date_of_joining"));
        o.addProperty("designtion", Data.str(person, "designation"));
        o.addProperty("father_or_guardian_name", Data.str(person, "father_or_guardian_name"));
        o.addProperty("marital_status", Data.str(person, "marital_status"));
        o.addProperty("emergency_contact", Data.str(person, "mobile_number"));
        o.addProperty("address", Data.str(person, "address"));
        o.addProperty("email_id", Data.str(person, "email_id"));
        o.addProperty("image_path", Data.str(person, "image_path"));
        return Replies.ok(o);
    }

    /** The date as the app sends it (yyyy-MM-dd, or dd-MM-yyyy / dd.MM.yyyy), as yyyy-MM-dd. */
    private static String isoDate(String date) {
        String[] p = date.split("[-./]");
        return p.length == 3 && p[0].length() == 2 ? p[2] + "-" + p[1] + "-" + p[0] : date;
    }

    /** The rows of a list whose date field (a date or a date and time) falls on the day. */
    private List<JsonObject> on(String list, String field, String day) {
        return data.where(list, r -> Data.str(r, field).startsWith(day));
    }

    /** Share of sections that were given homework on the day, as "NN%". */
    private String homeworkPercent(String day) {
        int sections = data.list("sections").size();
        long given = on("homework", "date", day).stream().map(h -> Data.str(h, "section_id")).distinct().count();
        return (sections == 0 ? 0 : given * 100 / sections) + "%";
    }

    private JsonArray titles(String list, String field, String day, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject r : on(list, field, day)) {
            JsonObject o = new JsonObject();
            for (String k : keys) {
                o.addProperty(k, Data.str(r, k));
            }
            out.add(o);
        }
        return out;
    }

    /** The day's brief for management. */
    private JsonElement briefing(Req req) {
        if (account(req) == null) {
            return Replies.fail("No such user");
        }
        String day = req.get("date").isEmpty() ? data.today() : isoDate(req.get("date"));
        JsonObject p = new JsonObject();
        JsonObject students = new JsonObject();
        students.addProperty("tot_stu_present", data.where("attendance", a -> Data.str(a, "date").equals(day) && "P".equals(Data.str(a, "forenoon"))).size());
        p.add("student_attendance", students);
        JsonObject staff = new JsonObject();
        staff.addProperty("tot_staff_absent", data.where("staff_attendance", a -> Data.str(a, "date").equals(day)
                && ("A".equals(Data.str(a, "forenoon")) || "L".equals(Data.str(a, "forenoon")))).size());
        p.add("staff_attendance", staff);
        JsonObject homework = new JsonObject();
        JsonObject yesterday = new JsonObject();
        yesterday.addProperty("homework_percent", homeworkPercent(LocalDate.parse(day).minusDays(1).toString()));
        JsonObject today = new JsonObject();
        today.addProperty("homework_percent", homeworkPercent(day));
        homework.add("yesterday", yesterday);
        homework.add("today", today);
        p.add("homework", homework);
        JsonObject notices = new JsonObject();
        String[][] kinds = {{"public", "1"}, {"staff", "2"}, {"class", "3"}};
        for (String[] kind : kinds) {
            JsonArray ofKind = new JsonArray();
            for (JsonObject n : on("notices", "date", day)) {
                if (Data.str(n, "notice_type").equals(kind[1])) {
                    JsonObject o = new JsonObject();
                    o.addProperty("title", Data.str(n, "title"));
                    ofKind.add(o);
                }
            }
            notices.add(kind[0], ofKind);
        }
        p.add("notice_board_details", notices);
        JsonArray albums = new JsonArray();
        for (JsonObject a : on("albums", "created_date", day)) {
            JsonObject o = new JsonObject();
            o.addProperty("advertisement_tittle", Data.str(a, "title"));
            o.addProperty("created_date", Data.str(a, "created_date"));
            albums.add(o);
        }
        p.add("image_gallery_details", albums);
        p.add("video_gallery_details", titles("videos", "created_datetime", day, "title", "created_datetime"));
        p.add("project_work_details", titles("projects", "start_date", day, "project_id", "project_description"));
        p.add("competition_details", titles("competitions", "date_of_competition", day, "title"));
        int collected = 0;
        for (JsonObject f : data.where("fee_payments", "date", day)) {
            collected += f.get("amount").getAsInt();
        }
        JsonArray fees = new JsonArray();
        JsonObject fee = new JsonObject();
        fee.addProperty("today_collected", String.valueOf(collected));
        fees.add(fee);
        p.add("fee_details", fees);
        p.add("inbox_details", titles("messages", "sent_at", day, "message_id", "message"));
        return Replies.ok(p);
    }

    /** The school's buses with their crew, for management and the transport desk. */
    private JsonElement buses(Req req) {
        if (account(req) == null) {
            return Replies.fail("No such user");
        }
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("buses")) {
            JsonObject bus = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Data.str(bus, "bus_id"));
            o.addProperty("bus_no", Data.str(bus, "bus_no"));
            o.addProperty("bus_name", Data.str(bus, "bus_name"));
            o.addProperty("seating_capacity", bus.has("seating_capacity") ? bus.get("seating_capacity").getAsInt() : 0);
            o.addProperty("type", Data.str(bus, "type"));
            o.addProperty("driver_name", bus.has("driver") ? Data.str(bus.getAsJsonObject("driver"), "conductor_name") : "");
            JsonArray conductors = new JsonArray();
            if (bus.has("conductors")) {
                for (JsonElement c : bus.getAsJsonArray("conductors")) {
                    JsonObject n = new JsonObject();
                    n.addProperty("conductor_name", Data.str(c.getAsJsonObject(), "conductor_name"));
                    conductors.add(n);
                }
            }
            o.add("conductors", conductors);
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No buses added yet");
        }
        return Replies.ok(params);
    }
}
