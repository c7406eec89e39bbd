/* Part of the stand-in school server: sign-in (password and OTP), forgotten password, the
 * dashboard's background checks, what the home screens load on opening, the news feed, the report
 * card and the smart class tip cards. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

class CommonRoutes {
    private final SchoolServer server;
    private final Data data;
    private final SecureRandom random = new SecureRandom();

    CommonRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("Login.php", this::login);
        server.on("v4/ForgotPassword.php", this::forgotPassword);
        server.on("v4/isValidUser.php", this::isValidUser);
        server.on("v4/sendOtp.php", this::sendOtp);
        server.on("v4/validOtp.php", this::validOtp);
        server.on("v4/addLog.php", this::addLog);
        server.on("check_account_validity.php", this::accountValidity);
        server.on("v4/appVersion.php", this::appVersion);
        server.on("register_device.php", this::registerDevice);
        server.on("v4/dashboard.php", this::studentDashboard);
        server.on("v4/adminStaffDashboard.php", this::staffDashboard);
        server.on("v4/getModuleList.php", this::hiddenModules);
        server.on("getBannersList.php", req -> Replies.ok(data.list("banners")));
        server.on("v4/listBuses.php", this::buses);
        server.on("SchoolNewsFeedsList_v4.php", this::news);
        server.on("v4/getRCDetails.php", this::reportCard);
        server.on("points-to-remember/get-points-to-remember", this::pointsToRemember);
    }

    /** The sign-in entry the app stores for an account (Login.php and validOtp.php). */
    private JsonObject signIn(JsonObject account) {
        JsonObject person = data.person(account);
        JsonObject o = new JsonObject();
        o.addProperty("is_sub_admin", Data.str(account, "is_sub_admin"));
        o.addProperty("userDetailsId", Data.str(account, "user_details_id"));
        o.addProperty("userTypeId", Data.str(account, "user_type_id"));
        o.addProperty("apiKey", Data.str(account, "api_key"));
        o.addProperty("name", Data.str(person, "first_name"));
        o.addProperty("imagePath", Data.str(person, "image_path"));
        o.addProperty("loginId", Data.str(account, "login_id"));
        String smart = Data.str(person, "smart_class_user_id");
        o.addProperty("smartClassUserId", smart.isEmpty() ? "0" : smart);
        return o;
    }

    private JsonElement login(Req req) {
        JsonObject account = data.find("accounts", "username", req.get("username"));
        if (account == null || !Data.str(account, "password").equals(req.get("password"))) {
            return Replies.fail("Invalid username or password");
        }
        if (!account.get("active").getAsBoolean()) {
            return Replies.fail("This account has been deactivated by the school");
        }
        JsonArray params = new JsonArray();
        params.add(signIn(account));
        return Replies.ok("Login successful", params);
    }

    private JsonElement forgotPassword(Req req) {
        JsonObject student = data.find("students", "admission_number", req.get("admission_number"));
        String mobile = req.get("mobile_number");
        if (student == null || !(mobile.equals(Data.str(student, "father_mobile_phone")) || mobile.equals(Data.str(student, "mother_mobile_number")))) {
            return Replies.fail("No student with this admission number and mobile number");
        }
        JsonObject p = new JsonObject();
        p.addProperty("email", Data.str(student, "father_mail_id"));
        return Replies.ok("Email sent", p);
    }

    /** The active accounts of the user type registered under the mobile number. */
    private List<JsonObject> accountsFor(String userType, String mobile) {
        return data.where("accounts", a -> Data.str(a, "mobile_number").equals(mobile)
                && Data.str(a, "user_type_id").equals(userType) && a.get("active").getAsBoolean());
    }

    private JsonElement isValidUser(Req req) {
        if (accountsFor(req.get("user_type_id"), req.get("mobile_number")).isEmpty()) {
            return Replies.fail("This mobile number is not registered with the school");
        }
        return Replies.ok("Valid user", null);
    }

    private JsonElement sendOtp(Req req) {
        String mobile = req.get("mobile_number");
        if (accountsFor(req.get("user_type_id"), mobile).isEmpty()) {
            return Replies.fail("This mobile number is not registered with the school");
        }
        String otp = String.format("%04d", random.nextInt(10000));
        data.otps.put(mobile, otp);
        System.out.println("[school server] OTP for " + mobile + ": " + otp);
        return Replies.ok("OTP sent to " + mobile, null);
    }

    private JsonElement validOtp(Req req) {
        String mobile = req.get("mobile_number");
        String sent = data.otps.get(mobile);
        if (sent == null || !sent.equals(req.get("otp"))) {
            return Replies.fail("The OTP is not correct");
        }
        data.otps.remove(mobile);
        JsonArray params = new JsonArray();
        for (JsonObject account : accountsFor(req.get("user_type_id"), mobile)) {
            JsonObject o = signIn(account);
            JsonObject person = data.person(account);
            JsonObject section = data.section(Data.str(person, "section_id"));
            o.addProperty("gender", Data.str(person, "gender"));
            o.addProperty("father_name", Data.str(person, "father_name"));
            o.addProperty("standard", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
            o.addProperty("section", Data.str(section, "section_description"));
            o.addProperty("is_qr_code_activated", Data.str(data.school(), "is_qr_code_activated"));
            o.addProperty("is_smart_class_activated", Data.str(data.school(), "is_smart_class_activated"));
            params.add(o);
        }
        return Replies.ok("OTP verified", params);
    }

    private JsonElement addLog(Req req) {
        JsonObject log = new JsonObject();
        for (String k : new String[]{"login_id", "user_type_id", "user_detail_id", "unique_device_id", "device_type"}) {
            log.addProperty(k, req.get(k));
        }
        log.addProperty("at", java.time.LocalDateTime.now().toString());
        data.list("logs").add(log);
        return Replies.ok("Logged", null);
    }

    private JsonElement accountValidity(Req req) {
        JsonObject account = data.find("accounts", "login_id", req.get("login_id"));
        if (account == null || !account.get("active").getAsBoolean()) {
            return Replies.fail("This account is no longer valid");
        }
        return Replies.ok("Valid", null);
    }

    private JsonElement appVersion(Req req) {
        int current;
        try {
            current = Integer.parseInt(req.get("currentVersion"));
        } catch (NumberFormatException e) {
            return Replies.fail("currentVersion is missing");
        }
        JsonObject p = new JsonObject();
        p.addProperty("updateApp", current < data.school().get("latest_app_version").getAsInt());
        p.addProperty("forceUpdate", current < data.school().get("minimum_app_version").getAsInt() ? 1 : 0);
        return Replies.ok(p);
    }

    private JsonElement registerDevice(Req req) {
        JsonObject device = new JsonObject();
        device.addProperty("gcmId", req.get("gcmId"));
        device.addProperty("userId", req.get("userId"));
        device.addProperty("userTypeId", req.get("userTypeId"));
        device.addProperty("unique_device_id", req.get("unique_device_id"));
        data.list("devices").add(device);
        return Replies.ok("Device registered", null);
    }

    /** The school-wide fields every dashboard carries. */
    private JsonObject schoolFields() {
        JsonObject school = data.school();
        JsonObject o = new JsonObject();
        for (String k : new String[]{"status_bar_color", "action_bar_color", "academic_description", "email_id", "school_name", "facebook_url", "time_table_name", "is_qr_code_activated", "is_smart_class_activated"}) {
            o.addProperty(k, Data.str(school, k));
        }
        o.addProperty("school_id", school.get("school_id").getAsInt());
        o.addProperty("is_college", school.get("is_college").getAsInt());
        JsonObject holiday = firstFrom("holidays");
        o.addProperty("next_holiday", Data.str(holiday, "title"));
        o.addProperty("holiday_date", Data.str(holiday, "date"));
        JsonObject event = firstFrom("events");
        o.addProperty("next_event", Data.str(event, "title"));
        o.addProperty("event_date", Data.str(event, "date"));
        return o;
    }

    /** The first row of a dated list on or after today, or null. */
    private JsonObject firstFrom(String list) {
        JsonObject best = null;
        for (JsonObject row : data.where(list, r -> Data.str(r, "date").compareTo(data.today()) >= 0)) {
            if (best == null || Data.str(row, "date").compareTo(Data.str(best, "date")) < 0) {
                best = row;
            }
        }
        return best;
    }

    private JsonElement studentDashboard(Req req) {
        JsonObject student = data.find("students", "student_id", req.get("student_id"));
        if (student == null) {
            return Replies.fail("No such student");
        }
        String sectionId = Data.str(student, "section_id");
        JsonObject section = data.section(sectionId);
        JsonObject o = schoolFields();
        o.addProperty("standard_id", Data.str(section, "standard_id"));
        o.addProperty("section_id", sectionId);
        o.addProperty("std_name", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
        o.addProperty("sec_name", Data.str(section, "section_description"));
        o.addProperty("gender", Data.str(student, "gender"));
        o.addProperty("father_name", Data.str(student, "father_name"));
        o.addProperty("imagePath", Data.str(student, "image_path"));
        o.addProperty("smartClassUserId", Data.str(student, "smart_class_user_id"));
        String today = data.today();
        JsonObject mark = null;
        for (JsonObject a : data.where("attendance", "student_id", Data.str(student, "student_id"))) {
            if (Data.str(a, "date").equals(today)) {
                mark = a;
            }
        }
        o.addProperty("is_attendance_punched", mark == null ? "0" : "1");
        o.addProperty("forenoon_leave_type", Data.str(mark, "forenoon"));
        o.addProperty("afternoon_leave_type", Data.str(mark, "afternoon"));
        o.addProperty("is_fn_absent", "A".equals(Data.str(mark, "forenoon")) ? 1 : 0);
        o.addProperty("is_an_absent", "A".equals(Data.str(mark, "afternoon")) ? 1 : 0);
        o.addProperty("homeworks_punched", String.valueOf(data.where("homework", h -> Data.str(h, "section_id").equals(sectionId) && Data.str(h, "date").equals(today)).size()));
        o.addProperty("punched_class_test_count", String.valueOf(data.where("class_tests", "section_id", sectionId).size()));
        JsonObject due = null;
        for (JsonElement e : data.list("fee_schedules")) {
            JsonObject s = e.getAsJsonObject();
            boolean paid = !data.where("fee_payments", p -> Data.str(p, "student_id").equals(Data.str(student, "student_id"))
                    && Data.str(p, "fees_payment_schedule_id").equals(Data.str(s, "fees_payment_schedule_id"))).isEmpty();
            if (!paid && due == null) {
                due = s;
            }
        }
        o.addProperty("amount", due == null ? "0" : Data.str(due, "amount"));
        o.addProperty("payment_schedule_title", Data.str(due, "title"));
        o.addProperty("payment_date", Data.str(due, "to"));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    private JsonElement staffDashboard(Req req) {
        JsonObject account = data.find("accounts", "login_id", req.get("login_id"));
        if (account == null) {
            return Replies.fail("No such login");
        }
        String date = req.get("date").isEmpty() ? data.today() : req.get("date");
        JsonObject o = schoolFields();
        String type = Data.str(account, "user_type_id");
        String staffId = Data.str(account, "user_details_id");
        if (type.equals("3")) {
            JsonObject section = data.find("sections", "incharge_staff_id", staffId);
            String std = Data.str(data.standard(Data.str(section, "standard_id")), "standard_description");
            o.addProperty("incharge_class", section == null ? "" : std + " " + Data.str(section, "section_description"));
            o.addProperty("std_name", std);
            o.addProperty("sec_name", Data.str(section, "section_description"));
            o.addProperty("homeworks_punched", String.valueOf(data.where("homework", h -> Data.str(h, "staff_id").equals(staffId) && Data.str(h, "date").equals(date)).size()));
            o.addProperty("punched_class_test_count", String.valueOf(data.where("class_tests", "staff_id", staffId).size()));
        } else {
            o.addProperty("homeworks_punched", String.valueOf(data.where("homework", "date", date).size()));
            o.addProperty("punched_class_test_count", String.valueOf(data.list("class_tests").size()));
        }
        int students = data.list("students").size();
        int present = data.where("attendance", a -> Data.str(a, "date").equals(date) && !"A".equals(Data.str(a, "forenoon"))).size();
        o.addProperty("total_students_in_school", String.valueOf(students));
        o.addProperty("total_students_present", String.valueOf(present));
        o.addProperty("students_present_percentage", String.valueOf(students == 0 ? 0 : present * 100 / students));
        o.addProperty("total_staffs_in_school", String.valueOf(data.list("staff").size()));
        o.addProperty("total_inbox_messages_sent", String.valueOf(data.list("messages").size()));
        o.addProperty("no_of_sections", String.valueOf(data.list("sections").size()));
        o.addProperty("total_bus_in_school", String.valueOf(data.list("buses").size()));
        int collected = 0;
        for (JsonObject p : data.where("fee_payments", "date", date)) {
            collected += p.get("amount").getAsInt();
        }
        o.addProperty("total_fees_collection", String.valueOf(collected));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    private JsonElement hiddenModules(Req req) {
        JsonObject account = data.find("accounts", "login_id", req.get("login_id"));
        if (account == null) {
            return Replies.fail("No such login");
        }
        JsonArray params = new JsonArray();
        for (JsonObject m : data.where("hidden_modules", "user_type_id", Data.str(account, "user_type_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("module_name", Data.str(m, "module_name"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** The school's buses with their last known position ("" where none is known). */
    private JsonElement buses(Req req) {
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("buses")) {
            JsonObject bus = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"bus_name", "latitude", "longitude"}) {
                o.addProperty(k, Data.str(bus, k));
            }
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** Where the app fetches images and files it loads as they come (not prefixed with
     * image_base_url): whole URLs on the port base_url names. */
    private static final String FILES = "http://localhost:8089/";

    private static String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : FILES + path;
    }

    /** The school's news, newest first. */
    private JsonElement news(Req req) {
        List<JsonObject> rows = data.where("news", n -> true);
        rows.sort((a, b) -> Data.str(b, "date").compareTo(Data.str(a, "date")));
        JsonArray params = new JsonArray();
        for (JsonObject n : rows) {
            JsonObject o = new JsonObject();
            o.addProperty("news_id", n.get("news_id").getAsInt());
            o.addProperty("news_title", Data.str(n, "title"));
            o.addProperty("news_description", Data.str(n, "description"));
            o.addProperty("updated_date", Data.str(n, "date"));
            o.addProperty("attachment_url", url(Data.str(n, "attachment_url")));
            o.addProperty("image_url", url(Data.str(n, "image_url")));
            params.add(o);
        }
        return Replies.ok(params.size() == 0 ? "No news to show" : "Success", params);
    }

    /** The student's report card: one HTML table per exam of the student's class, Base64-encoded. */
    private JsonElement reportCard(Req req) {
        JsonObject student = data.find("students", "student_id", req.get("student_id"));
        if (student == null) {
            return Replies.fail("No such student");
        }
        String studentId = Data.str(student, "student_id");
        JsonObject section = data.section(Data.str(student, "section_id"));
        String standardId = Data.str(section, "standard_id");
        StringBuilder html = new StringBuilder("<!doctype html><html><body>");
        html.append("<h2>").append(Data.str(data.school(), "school_name")).append("</h2>");
        html.append("<h3>Report Card ").append(Data.str(data.school(), "academic_description")).append("</h3>");
        html.append("<p>").append(Data.str(student, "first_name")).append(", Class ")
                .append(Data.str(data.standard(standardId), "standard_description")).append(" ")
                .append(Data.str(section, "section_description")).append(", Roll No. ").append(Data.str(student, "roll_number")).append("</p>");
        int exams = 0;
        for (JsonObject exam : data.where("exams", "standard_id", standardId)) {
            List<JsonObject> marks = data.where("exam_marks", m -> Data.str(m, "exam_id").equals(Data.str(exam, "exam_id"))
                    && Data.str(m, "student_id").equals(studentId));
            if (marks.isEmpty()) {
                continue;
            }
            exams++;
            html.append("<h4>").append(Data.str(exam, "exam_name")).append("</h4><table border=\"1\"><tr><th>Subject</th><th>Marks</th><th>Max</th><th>Grade</th></tr>");
            for (JsonObject m : marks) {
                html.append("<tr><td>").append(Data.str(data.find("subjects", "subject_id", Data.str(m, "subject_id")), "subject_name"))
                        .append("</td><td>").append(Data.str(m, "marks")).append("</td><td>").append(Data.str(m, "max_marks"))
                        .append("</td><td>").append(Data.str(m, "grade")).append("</td></tr>");
            }
            html.append("</table>");
        }
        if (exams == 0) {
            return Replies.fail("The report card is not published yet");
        }
        html.append("</body></html>");
        JsonObject o = new JsonObject();
        o.addProperty("rc_html", java.util.Base64.getEncoder().encodeToString(html.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok("Report card", params);
    }

    /** Smart class: the "points to remember" cards of a chapter, for a smart-class student. */
    private JsonElement pointsToRemember(Req req) {
        if (data.find("students", "smart_class_user_id", req.get("student_id")) == null) {
            return Replies.fail("No such smart class user");
        }
        if (data.find("smart_chapters", "chapter_id", req.get("chapter_id")) == null) {
            return Replies.fail("No such chapter");
        }
        JsonArray contents = new JsonArray();
        for (JsonObject c : data.where("smart_content", c -> Data.str(c, "chapter_id").equals(req.get("chapter_id"))
                && Data.str(c, "kind").equals("points_to_remember"))) {
            JsonObject o = new JsonObject();
            o.addProperty("content", Data.str(c, "content"));
            o.addProperty("image", url(Data.str(c, "image")));
            contents.add(o);
        }
        if (contents.size() == 0) {
            return Replies.fail("No points to remember for this chapter yet");
        }
        JsonObject p = new JsonObject();
        p.add("contents", contents);
        JsonArray params = new JsonArray();
        params.add(p);
        return Replies.ok(params);
    }
}
