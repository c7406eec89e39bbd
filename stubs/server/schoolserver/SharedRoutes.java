/* Part of the stand-in school server: what paths that screens of several areas call (standards, sections, subjects, students, teachers, academic year, holidays, calendar, news and articles) call. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class SharedRoutes {
    /** Rows per page for the lists the app pages with startCount. */
    private static final int PAGE = 10;

    private final SchoolServer server;
    private final Data data;

    SharedRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("CurrentAcademicYear.php", this::academicYear);
        server.on("getAllStandardsInSchool.php", this::allStandards);
        server.on("StaffGetHandlingStandards.php", this::staffStandards);
        server.on("getAllSectionByStandardId.php", this::allSections);
        server.on("StaffGetHandlingSectionByStd.php", this::staffSections);
        server.on("listStudents.php", this::students);
        server.on("v4/listStudents.php", this::students);
        server.on("v4/listAllTeachers.php", this::teachers);
        server.on("listSubjectsByStudentId.php", this::studentSubjects);
        server.on("holidays.php", this::holidays);
        server.on("CalendarDetails.php", this::calendar);
        server.on("ArticlesList_v4.php", this::articles);
        server.on("NewsFeedsList_v4.php", this::notices);
        server.on("getInboxMessages.php", req -> inbox(req, false));
        server.on("getBusInbox.php", req -> inbox(req, true));
        server.on("v4/getBusDetails.php", this::busDetails);
        server.on("v4/getStudentAttendanceDetails.php", this::attendanceDetails);
        server.on("StudentAttendance.php", this::monthlyAttendance);
        server.on("v4/getClassTestReportByAdmin.php", this::classTestReport);
        server.on("getSchoolDetails.php", this::schoolDetails);
    }

    /** The school's one academic year: from_year and to_year as yyyy-MM-dd. */
    private JsonElement academicYear(Req req) {
        JsonObject school = data.school();
        JsonObject o = new JsonObject();
        o.addProperty("academic_id", Data.str(school, "academic_id"));
        o.addProperty("academic_description", Data.str(school, "academic_description"));
        o.addProperty("from_year", Data.str(school, "academic_from"));
        o.addProperty("to_year", Data.str(school, "academic_to"));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    private JsonObject standardRow(JsonObject std) {
        JsonObject o = new JsonObject();
        o.addProperty("standard_id", Data.str(std, "standard_id"));
        o.addProperty("standard_description", Data.str(std, "standard_description"));
        return o;
    }

    private JsonObject sectionRow(JsonObject sec) {
        JsonObject o = new JsonObject();
        o.addProperty("section_id", Data.str(sec, "section_id"));
        o.addProperty("section_description", Data.str(sec, "section_description"));
        o.addProperty("standard_id", Data.str(sec, "standard_id"));
        o.addProperty("standard_description", Data.str(data.standard(Data.str(sec, "standard_id")), "standard_description"));
        return o;
    }

    private JsonElement allStandards(Req req) {
        if (!req.get("login_id").isEmpty() && data.find("accounts", "login_id", req.get("login_id")) == null) {
            return Replies.fail("No such login");
        }
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("standards")) {
            params.add(standardRow(e.getAsJsonObject()));
        }
        return Replies.ok(params);
    }

    /** The section ids a staff member teaches in (allocations) or is class teacher of. */
    private Set<String> staffSectionIds(String staffId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject a : data.where("allocations", "staff_id", staffId)) {
            ids.add(Data.str(a, "section_id"));
        }
        for (JsonObject s : data.where("sections", "incharge_staff_id", staffId)) {
            ids.add(Data.str(s, "section_id"));
        }
        return ids;
    }

    private JsonElement staffStandards(Req req) {
        String staffId = req.get("staff_id");
        if (data.find("staff", "staff_id", staffId) == null) {
            return Replies.fail("No such staff member");
        }
        Set<String> sections = staffSectionIds(staffId);
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("standards")) {
            JsonObject std = e.getAsJsonObject();
            boolean handled = !data.where("sections", s -> Data.str(s, "standard_id").equals(Data.str(std, "standard_id"))
                    && sections.contains(Data.str(s, "section_id"))).isEmpty();
            if (handled) {
                params.add(standardRow(std));
            }
        }
        return Replies.ok(params);
    }

    private JsonElement allSections(Req req) {
        String std = req.get("standard_id");
        if (data.standard(std) == null) {
            return Replies.fail("No such standard");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("sections", "standard_id", std)) {
            params.add(sectionRow(s));
        }
        return Replies.ok(params);
    }

    private JsonElement staffSections(Req req) {
        String std = req.get("standard_id");
        String staffId = req.get("staff_id");
        if (data.standard(std) == null) {
            return Replies.fail("No such standard");
        }
        if (data.find("staff", "staff_id", staffId) == null) {
            return Replies.fail("No such staff member");
        }
        Set<String> sections = staffSectionIds(staffId);
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("sections", "standard_id", std)) {
            if (sections.contains(Data.str(s, "section_id"))) {
                params.add(sectionRow(s));
            }
        }
        return Replies.ok(params);
    }

    /** The students of a section by roll number (listStudents.php and v4/listStudents.php). */
    private JsonElement students(Req req) {
        JsonObject section = data.section(req.get("section_id"));
        if (section == null) {
            return Replies.fail("No such section");
        }
        List<JsonObject> rows = data.where("students", "section_id", req.get("section_id"));
        rows.sort(Comparator.comparingInt(s -> s.get("roll_number").getAsInt()));
        String std = Data.str(data.standard(Data.str(section, "standard_id")), "standard_description");
        JsonArray params = new JsonArray();
        for (JsonObject s : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("student_id", s.get("student_id").getAsInt());
            for (String k : new String[]{"first_name", "admission_number", "image_path", "smart_class_user_id", "gender", "father_name", "father_mobile_phone"}) {
                o.addProperty(k, Data.str(s, k));
            }
            o.addProperty("roll_number", Data.str(s, "roll_number"));
            o.addProperty("section_id", Data.str(s, "section_id"));
            o.addProperty("standard_description", std);
            o.addProperty("section_description", Data.str(section, "section_description"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** Every teacher (admin_id or login_id sent), or one teacher's profile (staff_id sent). */
    private JsonElement teachers(Req req) {
        List<JsonObject> rows;
        if (!req.get("staff_id").isEmpty()) {
            rows = data.where("staff", "staff_id", req.get("staff_id"));
            if (rows.isEmpty()) {
                return Replies.fail("No such staff member");
            }
        } else {
            String login = req.get("login_id");
            if (!login.isEmpty() && data.find("accounts", "login_id", login) == null) {
                return Replies.fail("No such login");
            }
            rows = data.where("staff", s -> true);
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : rows) {
            String staffId = Data.str(s, "staff_id");
            JsonObject o = new JsonObject();
            o.addProperty("staff_id", s.get("staff_id").getAsInt());
            for (String k : new String[]{"first_name", "image_path", "designation", "phone_number", "emergency_mobile_number", "emailId", "date_of_birth", "dateOfJoining", "marital_status", "fatherName", "permanentAddress", "gender"}) {
                o.addProperty(k, Data.str(s, k));
            }
            o.addProperty("staff_catogories", Data.str(s, "staff_category").isEmpty() ? "Teaching" : Data.str(s, "staff_category"));
            Set<String> subjects = new LinkedHashSet<>();
            for (JsonObject a : data.where("allocations", "staff_id", staffId)) {
                subjects.add(Data.str(data.find("subjects", "subject_id", Data.str(a, "subject_id")), "subject_name"));
            }
            o.addProperty("subject_name", String.join(", ", subjects));
            JsonObject section = data.find("sections", "incharge_staff_id", staffId);
            String std = Data.str(data.standard(Data.str(section, "standard_id")), "standard_description");
            o.addProperty("standard_description", std);
            o.addProperty("section_description", Data.str(section, "section_description"));
            o.addProperty("is_incharge", section == null ? "0" : "1");
            o.addProperty("incharge_class", section == null ? "" : std + " " + Data.str(section, "section_description"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** The subjects taught in the student's section. */
    private JsonElement studentSubjects(Req req) {
        JsonObject student = data.find("students", "student_id", req.get("student_id"));
        if (student == null) {
            return Replies.fail("No such student");
        }
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject a : data.where("allocations", "section_id", Data.str(student, "section_id"))) {
            ids.add(Data.str(a, "subject_id"));
        }
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("subjects")) {
            JsonObject sub = e.getAsJsonObject();
            if (ids.contains(Data.str(sub, "subject_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("subject_id", sub.get("subject_id").getAsInt());
                o.addProperty("subject_name", Data.str(sub, "subject_name"));
                params.add(o);
            }
        }
        return Replies.ok(params);
    }

    private boolean inAcademicYear(String date) {
        return date.compareTo(Data.str(data.school(), "academic_from")) >= 0 && date.compareTo(Data.str(data.school(), "academic_to")) <= 0;
    }

    /** The holidays of the academic year (academic_id, when sent, must be the school's). */
    private JsonElement holidays(Req req) {
        String academic = req.get("academic_id");
        if (!academic.isEmpty() && !academic.equals(Data.str(data.school(), "academic_id"))) {
            return Replies.fail("No such academic year");
        }
        JsonArray params = new JsonArray();
        for (JsonObject h : data.where("holidays", h -> inAcademicYear(Data.str(h, "date")))) {
            JsonObject o = new JsonObject();
            o.addProperty("title", Data.str(h, "title"));
            o.addProperty("date", Data.str(h, "date"));
            o.addProperty("endDate", Data.str(h, "endDate"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** The school's events of the academic year, each with its calendar colour. */
    private JsonElement calendar(Req req) {
        JsonArray params = new JsonArray();
        for (JsonObject ev : data.where("events", ev -> inAcademicYear(Data.str(ev, "date")))) {
            JsonObject o = new JsonObject();
            o.addProperty("title", Data.str(ev, "title"));
            o.addProperty("date", Data.str(ev, "date"));
            o.addProperty("color", Data.str(ev, "color"));
            o.addProperty("description", Data.str(ev, "description"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    private String url(String path) {
        return server.url(path);
    }

    private static int startCount(Req req) {
        try {
            return Math.max(0, Integer.parseInt(req.get("startCount")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Newest first, a page of PAGE rows after the row whose id is startCount (from the top when 0). */
    private static List<JsonObject> page(List<JsonObject> rows, String dateField, String idField, int after) {
        rows.sort(Comparator.comparing((JsonObject r) -> Data.str(r, dateField)).reversed());
        int start = 0;
        if (after != 0) {
            start = rows.size();
            for (int i = 0; i < rows.size(); i++) {
                if (Data.str(rows.get(i), idField).equals(String.valueOf(after))) {
                    start = i + 1;
                }
            }
        }
        return rows.subList(start, Math.min(rows.size(), start + PAGE));
    }

    private JsonElement articles(Req req) {
        String login = req.get("login_id");
        if (!login.isEmpty() && data.find("accounts", "login_id", login) == null) {
            return Replies.fail("No such login");
        }
        JsonArray params = new JsonArray();
        for (JsonObject a : page(data.where("articles", a -> true), "date", "article_id", startCount(req))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", a.get("article_id").getAsInt());
            o.addProperty("article_tittle", Data.str(a, "title"));
            o.addProperty("article_description", Data.str(a, "description"));
            o.addProperty("article_image", url(Data.str(a, "image")));
            o.addProperty("category_name", Data.str(a, "category_name"));
            o.addProperty("category_image", url(Data.str(a, "category_image")));
            o.addProperty("updated_date", Data.str(a, "date"));
            o.addProperty("attachment_url", url(Data.str(a, "attachment_url")));
            params.add(o);
        }
        return Replies.ok(params);
    }

    private static final String[] NOTICE_TYPES = {"", "Public", "Staff", "Class"};

    /**
     * The notice board for the user type sent (loginType: "2" management sees every notice,
     * expired ones too; "3" staff public and staff notices; "4" public notices and those of the
     * section of stu_id or of its whole class; others public ones), newest first, a page from startCount.
     */
    private JsonElement notices(Req req) {
        String type = req.get("user_type_id");
        String sectionId = "";
        String standardId = "";
        if (type.equals("4") && !req.get("stu_id").isEmpty()) {
            JsonObject student = data.find("students", "student_id", req.get("stu_id"));
            if (student == null) {
                return Replies.fail("No such student");
            }
            sectionId = Data.str(student, "section_id");
            standardId = Data.str(data.section(sectionId), "standard_id");
        }
        String today = data.today();
        String section = sectionId;
        String standard = standardId;
        List<JsonObject> rows = data.where("notices", n -> {
            String kind = Data.str(n, "notice_type");
            if (type.equals("1") || type.equals("2")) {
                return true;
            }
            String expiry = Data.str(n, "expiry_date");
            if (!expiry.isEmpty() && expiry.compareTo(today) < 0) {
                return false;
            }
            return kind.equals("1") || (kind.equals("2") && type.equals("3"))
                    || (kind.equals("3") && type.equals("4") && (Data.str(n, "section_id").equals(section)
                    || Data.str(n, "section_id").isEmpty() && Data.str(n, "standard_id").equals(standard)));
        });
        JsonArray params = new JsonArray();
        for (JsonObject n : page(rows, "date", "notice_id", startCount(req))) {
            JsonObject o = new JsonObject();
            int kind = n.get("notice_type").getAsInt();
            o.addProperty("id", Data.str(n, "notice_id"));
            o.addProperty("vboard_title", Data.str(n, "title"));
            o.addProperty("vboard_description", Data.str(n, "description"));
            o.addProperty("updated_date", Data.str(n, "date"));
            o.addProperty("notice_type", String.valueOf(kind));
            o.addProperty("notice_type_name", kind > 0 && kind < NOTICE_TYPES.length ? NOTICE_TYPES[kind] : "");
            o.addProperty("attachment_url", url(Data.str(n, "attachment_url")));
            o.addProperty("image", url(Data.str(n, "image")));
            o.addProperty("is_important", Data.str(n, "is_important"));
            o.addProperty("expiry_date", Data.str(n, "expiry_date"));
            o.addProperty("section_id", Data.str(n, "section_id"));
            params.add(o);
        }
        return Replies.ok(params.size() == 0 ? "No notices to show" : "Success", params);
    }

    /** The message field that addresses a user of the type (from_user_type_id). */
    private static String recipientField(String userType) {
        switch (userType) {
            case "1":
            case "2":
                return "to_mgmt_id";
            case "3":
                return "to_staff_id";
            case "4":
                return "to_student_id";
            default:
                return "to_transport_id";
        }
    }

    /**
     * The messages sent to the user, newest first; startCount, when not 0, is the id of the last
     * message already shown, and only older ones come. The bus inbox holds the "Bus" category.
     */
    private JsonElement inbox(Req req, boolean bus) {
        String userType = req.get("user_type_id");
        if (data.where("accounts", a -> Data.str(a, "user_details_id").equals(req.get("user_id"))
                && Data.str(a, "user_type_id").equals(userType)).isEmpty()) {
            return Replies.fail("No such user");
        }
        String field = recipientField(userType);
        int after = startCount(req);
        List<JsonObject> rows = data.where("messages", m -> Data.str(m, field).equals(req.get("user_id"))
                && bus == "Bus".equalsIgnoreCase(Data.str(m, "category"))
                && (after == 0 || m.get("message_id").getAsInt() < after));
        rows.sort(Comparator.comparingInt((JsonObject m) -> m.get("message_id").getAsInt()).reversed());
        JsonArray params = new JsonArray();
        for (JsonObject m : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("msg_id", m.get("message_id").getAsInt());
            o.addProperty("message", Data.str(m, "message"));
            o.addProperty("sent_at", Data.str(m, "sent_at"));
            o.addProperty("message_category_name", Data.str(m, "category"));
            o.addProperty("category_image", Data.str(m, "category_image"));
            o.addProperty("attachment_url", url(Data.str(m, "attachment")));
            o.addProperty("image_path", Data.str(m, "image"));
            JsonObject from = data.find("accounts", "login_id", Data.str(m, "from_login_id"));
            o.addProperty("from_name", Data.str(data.person(from), "first_name"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    private JsonElement busDetails(Req req) {
        JsonObject bus = data.find("buses", "bus_id", req.get("bus_id"));
        if (bus == null) {
            return Replies.fail("No such bus");
        }
        JsonObject o = new JsonObject();
        for (String k : new String[]{"bus_name", "bus_no", "model", "make", "type"}) {
            o.addProperty(k, Data.str(bus, k));
        }
        o.addProperty("seating_capacity", bus.has("seating_capacity") ? bus.get("seating_capacity").getAsInt() : 0);
        JsonArray stops = bus.has("stops") ? bus.getAsJsonArray("stops") : new JsonArray();
        o.addProperty("bus_stops_count", stops.size());
        JsonObject location = new JsonObject();
        location.addProperty("latitude", Data.str(bus, "latitude"));
        location.addProperty("longitude", Data.str(bus, "longitude"));
        o.add("location_details", location);
        if (stops.size() > 0) {
            o.add("source_bus_stop_details", stops.get(0));
            o.add("destination_bus_stop_details", stops.get(stops.size() - 1));
        }
        if (bus.has("driver")) {
            o.add("driver_details", bus.get("driver"));
        }
        o.add("conductors", bus.has("conductors") ? bus.get("conductors") : new JsonArray());
        o.add("document_details", bus.has("documents") ? bus.get("documents") : new JsonArray());
        return Replies.ok(o);
    }

    /** The yyyy-MM prefix of a month of the academic year, from its Calendar.MONTH index (0 = January). */
    private String academicMonth(String monthIndex) {
        int m = Integer.parseInt(monthIndex) + 1;
        LocalDate from = LocalDate.parse(Data.str(data.school(), "academic_from"));
        int year = m >= from.getMonthValue() ? from.getYear() : from.getYear() + 1;
        return String.format("%04d-%02d", year, m);
    }

    /** Half-day counts of a student's marks in a month: [present, absent, leave, punched days]. */
    private double[] monthCounts(String studentId, String month) {
        double[] c = new double[4];
        for (JsonObject a : data.where("attendance", a -> Data.str(a, "student_id").equals(studentId) && Data.str(a, "date").startsWith(month))) {
            c[3]++;
            for (String half : new String[]{"forenoon", "afternoon"}) {
                String mark = Data.str(a, half);
                c[mark.equals("P") ? 0 : mark.equals("A") ? 1 : 2] += 0.5;
            }
        }
        return c;
    }

    private static double percent(double part, double whole) {
        return whole == 0 ? 0 : Math.round(part * 1000 / whole) / 10.0;
    }

    private JsonElement attendanceDetails(Req req) {
        if (data.find("students", "student_id", req.get("student_id")) == null) {
            return Replies.fail("No such student");
        }
        String month;
        try {
            month = academicMonth(req.get("month"));
        } catch (RuntimeException e) {
            return Replies.fail("No such month");
        }
        double[] c = monthCounts(req.get("student_id"), month);
        int holidays = data.where("holidays", h -> Data.str(h, "date").startsWith(month)).size();
        int days = LocalDate.parse(month + "-01").lengthOfMonth();
        double unpunched = Math.max(0, days - holidays - c[3]);
        JsonObject o = new JsonObject();
        o.addProperty("total_working_days", c[3]);
        o.addProperty("total_holidays", holidays);
        o.addProperty("total_leave", c[2]);
        o.addProperty("total_absent", c[1]);
        o.addProperty("present_days", c[0]);
        o.addProperty("total_holidays_percentage", percent(holidays, days));
        o.addProperty("present_percentage", percent(c[0], c[3]));
        o.addProperty("total_leave_percentage", percent(c[2], c[3]));
        o.addProperty("total_absent_percentage", percent(c[1], c[3]));
        o.addProperty("unpunched_attendance_days", unpunched);
        o.addProperty("unpunched_attendance_percentage", percent(unpunched, days));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    private JsonElement monthlyAttendance(Req req) {
        if (data.find("students", "student_id", req.get("student_id")) == null) {
            return Replies.fail("No such student");
        }
        String month;
        try {
            month = academicMonth(req.get("month"));
        } catch (RuntimeException e) {
            return Replies.fail("No such month");
        }
        double[] c = monthCounts(req.get("student_id"), month);
        JsonObject o = new JsonObject();
        o.addProperty("total_days", String.valueOf(c[3]));
        o.addProperty("present_days", String.valueOf(c[0]));
        o.addProperty("percentage", String.valueOf(percent(c[0], c[3])));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    /** One class test as the report lists it, with the highest and average marks entered so far. */
    private JsonObject testRow(JsonObject t) {
        JsonObject section = data.section(Data.str(t, "section_id"));
        JsonObject o = new JsonObject();
        o.addProperty("test_id", t.get("test_id").getAsInt());
        o.addProperty("test_name", Data.str(t, "test_name"));
        o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
        o.addProperty("section_description", Data.str(section, "section_description"));
        o.addProperty("subject_id", t.get("subject_id").getAsInt());
        o.addProperty("subject_name", Data.str(data.find("subjects", "subject_id", Data.str(t, "subject_id")), "subject_name"));
        o.addProperty("max_mark", t.get("max_mark").getAsFloat());
        o.addProperty("pass_mark", t.get("pass_mark").getAsFloat());
        double high = -1;
        double sum = 0;
        int n = 0;
        for (JsonObject m : data.where("class_test_marks", "test_id", Data.str(t, "test_id"))) {
            try {
                double v = Double.parseDouble(Data.str(m, "marks"));
                high = Math.max(high, v);
                sum += v;
                n++;
            } catch (NumberFormatException absent) {
                // "AB": absent, not counted
            }
        }
        o.addProperty("highest_mark", n == 0 ? "" : String.valueOf(high));
        o.addProperty("avg_mark", n == 0 ? "" : String.valueOf(Math.round(sum * 10 / n) / 10.0));
        return o;
    }

    /**
     * Class tests on the date sent: conducted that day, added (published) that day, marks entered
     * that day, and conducted by then with no marks. Staff see only their own tests.
     */
    private JsonElement classTestReport(Req req) {
        String userType = req.get("user_type_id");
        if (data.where("accounts", a -> Data.str(a, "user_details_id").equals(req.get("user_id"))
                && Data.str(a, "user_type_id").equals(userType)).isEmpty()) {
            return Replies.fail("No such user");
        }
        String date = req.get("date").isEmpty() ? data.today() : req.get("date");
        List<JsonObject> tests = data.where("class_tests", t -> !userType.equals("3") || Data.str(t, "staff_id").equals(req.get("user_id")));
        JsonArray scheduled = new JsonArray();
        JsonArray added = new JsonArray();
        JsonArray punched = new JsonArray();
        JsonArray notPunched = new JsonArray();
        for (JsonObject t : tests) {
            String id = Data.str(t, "test_id");
            List<JsonObject> marks = data.where("class_test_marks", "test_id", id);
            if (Data.str(t, "conducted_on").equals(date)) {
                scheduled.add(testRow(t));
            }
            if (Data.str(t, "published_on").startsWith(date)) {
                added.add(testRow(t));
            }
            if (marks.stream().anyMatch(m -> Data.str(m, "entered_on").startsWith(date))) {
                punched.add(testRow(t));
            }
            if (marks.isEmpty() && Data.str(t, "conducted_on").compareTo(date) <= 0) {
                notPunched.add(testRow(t));
            }
        }
        JsonObject o = new JsonObject();
        o.add("tests_scheduled", scheduled);
        o.addProperty("tests_scheduled_count", scheduled.size());
        o.add("tests_newly_added", added);
        o.addProperty("tests_newly_added_count", added.size());
        o.add("tests_mark_punched_today", punched);
        o.addProperty("tests_mark_punched_today_count", punched.size());
        o.add("tests_mark_not_punched", notPunched);
        o.addProperty("tests_mark_not_punched_count", notPunched.size());
        return Replies.ok(o);
    }

    private JsonElement schoolDetails(Req req) {
        JsonObject school = data.school();
        JsonObject o = new JsonObject();
        o.addProperty("school_name", Data.str(school, "school_name"));
        o.addProperty("address", Data.str(school, "address"));
        o.addProperty("emailId", Data.str(school, "email_id"));
        o.addProperty("phoneNumber", Data.str(school, "phone_number"));
        o.addProperty("websiteAddress", Data.str(school, "website_address"));
        o.addProperty("latitude", Data.str(school, "latitude"));
        o.addProperty("longitude", Data.str(school, "longitude"));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }
}
