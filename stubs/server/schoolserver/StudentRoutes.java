/* Part of the stand-in school server: what the student screens (attendance, leave, homework, inbox, fees, competitions, tests, albums, videos, timetable, calendar, projects, bus) call. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class StudentRoutes {
    private final SchoolServer server;
    private final Data data;
    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    StudentRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("getStudAttenadnceByDate.php", this::attendanceByDate);
        server.on("v4/requestLeave.php", this::requestLeave);
        server.on("v4/getStudentHomeWorks.php", this::homeworks);
        server.on("paymentSchedule.php", this::paymentSchedule);
        server.on("paymentScheduleDetails.php", this::paymentScheduleDetails);
        server.on("initalize_transaction_details.php", this::initializeTransaction);
        server.on("v4/loadAllCompetitions.php", this::competitions);
        server.on("registerCompetition.php", this::registerCompetition);
        server.on("v4/GetClassTestsByStudent.php", this::classTestsByStudent);
        server.on("listSubjectsByStandardId.php", this::subjectsByStandard);
        server.on("ExamsListByStandard.php", this::examsByStandard);
        server.on("StudentMarks.php", this::studentMarks);
        server.on("v4/getAlbumTitles.php", this::albumTitles);
        server.on("v4/getAlbumImages.php", this::albumImages);
        server.on("v4/likeAPhoto.php", this::likePhoto);
        server.on("getVideos.php", this::videos);
        server.on("v4/getStudentTimeTable.php", this::timeTable);
        server.on("v4/holidays_range.php", this::holidaysRange);
        server.on("getProjectList.php", this::projects);
        server.on("v4/getBusInformation.php", this::busInformation);
    }

    private JsonObject student(String id) {
        return data.find("students", "student_id", id);
    }

    private String subjectName(String subjectId) {
        return Data.str(data.find("subjects", "subject_id", subjectId), "subject_name");
    }

    private String staffName(String staffId) {
        return Data.str(data.find("staff", "staff_id", staffId), "first_name");
    }

    private static String fmt(String isoDate, String pattern) {
        return LocalDate.parse(isoDate.substring(0, 10)).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /** A day's attendance from its forenoon and afternoon marks. */
    private static String dayStatus(String forenoon, String afternoon) {
        if (forenoon.equals(afternoon)) {
            switch (forenoon) {
                case "P":
                    return "PRESENT";
                case "A":
                    return "ABSENT";
                case "L":
                    return "LEAVE";
                default:
                    return "OTHERS";
            }
        }
        return "PARTIAL";
    }

    private JsonElement attendanceByDate(Req req) {
        String id = req.get("user_id");
        if (student(id) == null) {
            return Replies.fail("No student with id " + id);
        }
        String from = req.get("from_date");
        String to = req.get("to_date");
        JsonArray out = new JsonArray();
        for (JsonObject a : data.where("attendance", "student_id", id)) {
            String date = Data.str(a, "date");
            if ((from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                JsonObject o = new JsonObject();
                o.addProperty("attendance_date", date);
                o.addProperty("attendance", dayStatus(Data.str(a, "forenoon"), Data.str(a, "afternoon")));
                out.add(o);
            }
        }
        if (out.size() == 0) {
            return Replies.fail("No attendance found");
        }
        return Replies.ok(out);
    }

    private JsonElement requestLeave(Req req) {
        String id = req.get("student_id");
        String from = req.get("from_date");
        String to = req.get("to_date");
        if (student(id) == null) {
            return Replies.fail("No student with id " + id);
        }
        if (from.isEmpty() || to.isEmpty() || to.compareTo(from) < 0) {
            return Replies.fail("The leave must end on or after the day it starts");
        }
        for (JsonObject l : data.where("leaves", "student_id", id)) {
            if (Data.str(l, "from_date").compareTo(to) <= 0 && Data.str(l, "to_date").compareTo(from) >= 0) {
                return Replies.fail("A leave is already applied for these days");
            }
        }
        JsonObject leave = new JsonObject();
        leave.addProperty("leave_id", Math.max(600, data.nextId("leaves", "leave_id")));
        leave.addProperty("student_id", Integer.parseInt(id));
        leave.addProperty("from_date", from);
        leave.addProperty("to_date", to);
        leave.addProperty("reason", req.get("reason"));
        leave.addProperty("status", "Pending");
        leave.addProperty("date_of_application", data.today());
        data.list("leaves").add(leave);
        return Replies.ok("Leave applied successfully", null);
    }

    /** A student's (or, with is_student "0", a section's) homework, grouped both by date and by subject. */
    private JsonElement homeworks(Req req) {
        String id = req.get("student_id");
        String sectionId;
        if ("0".equals(req.get("is_student"))) {
            sectionId = id;
            if (data.section(sectionId) == null) {
                return Replies.fail("No section with id " + id);
            }
        } else {
            JsonObject s = student(id);
            if (s == null) {
                return Replies.fail("No student with id " + id);
            }
            sectionId = Data.str(s, "section_id");
        }
        List<JsonObject> hws = data.where("homework", "section_id", sectionId);
        hws.sort((a, b) -> Data.str(b, "date").compareTo(Data.str(a, "date")));
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        Map<String, JsonArray> bySubject = new LinkedHashMap<>();
        for (JsonObject h : hws) {
            String subject = subjectName(Data.str(h, "subject_id"));
            JsonObject o = new JsonObject();
            o.addProperty("homework_id", h.get("homework_id").getAsInt());
            o.addProperty("subject_id", h.get("subject_id").getAsInt());
            o.addProperty("subject_name", subject);
            o.addProperty("homework_description", Data.str(h, "description"));
            o.addProperty("attachment", Data.str(h, "attachment"));
            o.addProperty("image_path", Data.str(h, "image_path"));
            o.addProperty("homework_date", Data.str(h, "date"));
            byDate.computeIfAbsent(fmt(Data.str(h, "date"), "dd, MMM yyyy(EEEE)"), k -> new JsonArray()).add(o);
            bySubject.computeIfAbsent(subject, k -> new JsonArray()).add(o);
        }
        JsonObject p = new JsonObject();
        p.add("hw_by_date", groups(byDate, "date"));
        p.add("hw_by_subjects", groups(bySubject, "subject_name"));
        return Replies.ok(p);
    }

    private static JsonArray groups(Map<String, JsonArray> groups, String keyName) {
        JsonArray out = new JsonArray();
        groups.forEach((k, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty(keyName, k);
            g.addProperty("count", list.size());
            g.add("home_works", list);
            out.add(g);
        });
        return out;
    }

    private double paid(String studentId, String scheduleId) {
        double paid = 0;
        for (JsonObject p : data.where("fee_payments", "student_id", studentId)) {
            if (Data.str(p, "fees_payment_schedule_id").equals(scheduleId)) {
                paid += p.get("amount").getAsDouble();
            }
        }
        return paid;
    }

    private String feeStatus(JsonObject schedule, double paid) {
        double amount = schedule.get("amount").getAsDouble();
        if (paid > amount) {
            return "Overpaid";
        }
        if (paid == amount) {
            return "Paid";
        }
        return data.today().compareTo(Data.str(schedule, "to")) > 0 ? "Overdue" : "Unpaid";
    }

    private static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private JsonElement paymentSchedule(Req req) {
        String id = req.get("student_id");
        if (student(id) == null) {
            return Replies.fail("No student with id " + id);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("fee_schedules")) {
            JsonObject s = e.getAsJsonObject();
            String sid = Data.str(s, "fees_payment_schedule_id");
            JsonObject o = new JsonObject();
            o.addProperty("feesPaymentScheduleId", s.get("fees_payment_schedule_id").getAsInt());
            o.addProperty("paymentScheduleTitle", Data.str(s, "title"));
            o.addProperty("status", feeStatus(s, paid(id, sid)));
            o.addProperty("amount", amount(s.get("amount").getAsDouble()));
            o.addProperty("date", fmt(Data.str(s, "from"), "dd MMM yyyy") + " - " + fmt(Data.str(s, "to"), "dd MMM yyyy"));
            o.addProperty("fine", "0");
            o.addProperty("unpaid_term_ids", "");
            o.addProperty("app_fee_view", "");
            o.addProperty("term_ids", "");
            out.add(o);
        }
        return Replies.ok(out);
    }

    private JsonElement paymentScheduleDetails(Req req) {
        String id = req.get("student_id");
        String sid = req.get("fees_payment_schedule_id");
        JsonObject schedule = data.find("fee_schedules", "fees_payment_schedule_id", sid);
        if (student(id) == null || schedule == null) {
            return Replies.fail("No fee schedule " + sid + " for student " + id);
        }
        JsonArray components = new JsonArray();
        for (JsonObject c : data.where("fee_components", "fees_payment_schedule_id", sid)) {
            JsonObject o = new JsonObject();
            o.addProperty("feesCategoryName", Data.str(c, "fees_category_name"));
            o.addProperty("amount", c.get("amount").getAsDouble());
            components.add(o);
        }
        JsonArray payments = new JsonArray();
        for (JsonObject p : data.where("fee_payments", "student_id", id)) {
            if (Data.str(p, "fees_payment_schedule_id").equals(sid)) {
                JsonObject o = new JsonObject();
                o.addProperty("amount", p.get("amount").getAsFloat());
                o.addProperty("type", Data.str(p, "type"));
                o.addProperty("date", Data.str(p, "date"));
                o.addProperty("bank_name", Data.str(p, "bank_name"));
                o.addProperty("fees_collection_id", Data.str(p, "fees_collection_id"));
                payments.add(o);
            }
        }
        double total = schedule.get("amount").getAsDouble();
        double paid = paid(id, sid);
        String remaining = amount(Math.max(0, total - paid));
        JsonObject o = new JsonObject();
        o.addProperty("status", feeStatus(schedule, paid));
        o.addProperty("fine", 0.0);
        o.addProperty("total_insta_charge", amount(total));
        o.addProperty("rem_conc_amnt", "0");
        o.addProperty("total_insta_waiver_amount", "0");
        o.addProperty("final_payable", amount(total));
        o.addProperty("rem_amnt_to_pay", remaining);
        o.addProperty("rem_amnt_to_pay_without_fine", remaining);
        o.addProperty("payu_env", "");
        o.addProperty("payu_mid", "");
        o.add("concessions", new JsonArray());
        o.add("components", components);
        o.add("payment", payments);
        return Replies.ok(o);
    }

    /** Opens a transaction for the payment gateway; only the gateway's answer could complete it. */
    private JsonElement initializeTransaction(Req req) {
        String id = req.get("student_id");
        String sid = req.get("fees_payment_schedule_id");
        JsonObject s = student(id);
        if (s == null || data.find("fee_schedules", "fees_payment_schedule_id", sid) == null) {
            return Replies.fail("No fee schedule " + sid + " for student " + id);
        }
        List<JsonObject> all = data.where("fee_transactions", t -> true);
        String txn = "TXN" + id + sid + (601 + all.size());
        JsonObject t = new JsonObject();
        t.addProperty("transaction_id", txn);
        t.addProperty("student_id", Integer.parseInt(id));
        t.addProperty("fees_payment_schedule_id", Integer.parseInt(sid));
        t.addProperty("amount", req.get("amount"));
        t.addProperty("status", "initiated");
        data.list("fee_transactions").add(t);
        JsonObject section = data.section(Data.str(s, "section_id"));
        JsonObject o = new JsonObject();
        o.addProperty("transactionId", txn);
        o.addProperty("firstName", Data.str(s, "first_name"));
        o.addProperty("admission_number", Data.str(s, "admission_number"));
        o.addProperty("date_of_birth", Data.str(s, "date_of_birth"));
        o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
        o.addProperty("section_description", Data.str(section, "section_description"));
        o.addProperty("father_name", Data.str(s, "father_name"));
        o.addProperty("fatherMailId", Data.str(s, "father_mail_id"));
        o.addProperty("fatherMobilePhone", Data.str(s, "father_mobile_phone"));
        return Replies.ok("Transaction initialised", o);
    }

    private JsonElement competitions(Req req) {
        List<JsonObject> all = data.where("competitions", c -> true);
        all.sort((a, b) -> Data.str(b, "date_of_competition").compareTo(Data.str(a, "date_of_competition")));
        int start = req.get("startCount").isEmpty() ? 0 : Integer.parseInt(req.get("startCount"));
        JsonArray out = new JsonArray();
        for (int i = start; i < all.size() && i < start + 10; i++) {
            JsonObject c = all.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("competition_id", Data.str(c, "competition_id"));
            o.addProperty("title", Data.str(c, "title"));
            o.addProperty("description", Data.str(c, "description"));
            o.addProperty("img_url", Data.str(c, "img_url"));
            o.addProperty("date_of_competition", Data.str(c, "date_of_competition"));
            o.addProperty("IsRegistrationBtnShow", Data.str(c, "registration_open"));
            out.add(o);
        }
        if (out.size() == 0) {
            return Replies.fail("No competitions found");
        }
        return Replies.ok(out);
    }

    private JsonElement registerCompetition(Req req) {
        String cid = req.get("competition_id");
        String id = req.get("student_id");
        JsonObject c = data.find("competitions", "competition_id", cid);
        if (c == null || student(id) == null) {
            return Replies.fail("No competition " + cid + " for student " + id);
        }
        if (!"1".equals(Data.str(c, "registration_open"))) {
            return Replies.fail("Registration for this competition is closed");
        }
        for (JsonObject r : data.where("competition_registrations", "competition_id", cid)) {
            if (Data.str(r, "student_id").equals(id)) {
                return Replies.fail("You are already registered for this competition");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("competition_id", Integer.parseInt(cid));
        r.addProperty("student_id", Integer.parseInt(id));
        r.addProperty("registered_on", data.today());
        data.list("competition_registrations").add(r);
        return Replies.ok("You are registered for " + Data.str(c, "title"), null);
    }

    private JsonElement classTestsByStudent(Req req) {
        String id = req.get("student_id");
        String subject = req.get("subject_id");
        JsonObject s = student(id);
        if (s == null) {
            return Replies.fail("No student with id " + id);
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : data.where("class_tests", "section_id", Data.str(s, "section_id"))) {
            String testId = Data.str(t, "test_id");
            if (!(subject.isEmpty() || subject.equals("-1") || subject.equals(Data.str(t, "subject_id")))) {
                continue;
            }
            JsonObject own = null;
            double highest = 0;
            double sum = 0;
            int counted = 0;
            for (JsonObject m : data.where("class_test_marks", "test_id", testId)) {
                if (Data.str(m, "student_id").equals(id)) {
                    own = m;
                }
                String marks = Data.str(m, "marks");
                if (!marks.equals("AB")) {
                    highest = Math.max(highest, Double.parseDouble(marks));
                    sum += Double.parseDouble(marks);
                    counted++;
                }
            }
            if (own == null) {
                continue;
            }
            boolean absent = Data.str(own, "marks").equals("AB");
            JsonObject o = new JsonObject();
            o.addProperty("test_id", t.get("test_id").getAsInt());
            o.addProperty("test_name", Data.str(t, "test_name"));
            o.addProperty("subject_id", t.get("subject_id").getAsInt());
            o.addProperty("subject_name", subjectName(Data.str(t, "subject_id")));
            o.addProperty("conducted_on", Data.str(t, "conducted_on"));
            o.addProperty("published_on", Data.str(t, "published_on"));
            o.addProperty("max_mark", t.get("max_mark").getAsFloat());
            o.addProperty("marks_obtained", absent ? 0f : Float.parseFloat(Data.str(own, "marks")));
            o.addProperty("is_absent", absent ? "1" : "0");
            o.addProperty("highest_mark", amount(highest));
            o.addProperty("avg_mark", counted == 0 ? "0" : amount(Math.round(sum / counted * 100) / 100.0));
            o.addProperty("topic_covered", Data.str(t, "topic_covered"));
            out.add(o);
        }
        if (out.size() == 0) {
            return Replies.fail("No class tests found");
        }
        return Replies.ok(out);
    }

    private JsonElement subjectsByStandard(Req req) {
        String std = req.get("standard_id");
        if (data.standard(std) == null) {
            return Replies.fail("No class with id " + std);
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject sec : data.where("sections", "standard_id", std)) {
            for (JsonObject a : data.where("allocations", "section_id", Data.str(sec, "section_id"))) {
                if (!ids.contains(Data.str(a, "subject_id"))) {
                    ids.add(Data.str(a, "subject_id"));
                }
            }
        }
        ids.sort(null);
        JsonArray out = new JsonArray();
        for (String sid : ids) {
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", Integer.parseInt(sid));
            o.addProperty("subject_name", subjectName(sid));
            out.add(o);
        }
        return Replies.ok(out);
    }

    private String standardOf(JsonObject student) {
        return Data.str(data.section(Data.str(student, "section_id")), "standard_id");
    }

    private JsonElement examsByStandard(Req req) {
        JsonObject s = student(req.get("student_id"));
        if (s == null) {
            return Replies.fail("No student with id " + req.get("student_id"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject e : data.where("exams", "standard_id", standardOf(s))) {
            JsonObject o = new JsonObject();
            o.addProperty("exam_id", e.get("exam_id").getAsInt());
            o.addProperty("exam_details", Data.str(e, "exam_name"));
            out.add(o);
        }
        if (out.size() == 0) {
            return Replies.fail("No exams found");
        }
        return Replies.ok(out);
    }

    private JsonElement studentMarks(Req req) {
        String id = req.get("stu_id");
        String exam = req.get("exam_type");
        if (student(id) == null || data.find("exams", "exam_id", exam) == null) {
            return Replies.fail("No exam " + exam + " for student " + id);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : data.where("exam_marks", "exam_id", exam)) {
            if (Data.str(m, "student_id").equals(id)) {
                JsonObject o = new JsonObject();
                o.addProperty("subject_name", subjectName(Data.str(m, "subject_id")));
                o.addProperty("grade", Data.str(m, "grade"));
                o.addProperty("mark", Data.str(m, "marks"));
                o.addProperty("max_mark", Data.str(m, "max_marks"));
                out.add(o);
            }
        }
        if (out.size() == 0) {
            return Replies.fail("No Mark Details Found");
        }
        return Replies.ok(out);
    }

    private JsonElement albumTitles(Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("albums")) {
            JsonObject a = e.getAsJsonObject();
            List<JsonObject> images = data.where("album_images", "advertisement_id", Data.str(a, "advertisement_id"));
            JsonObject o = new JsonObject();
            o.addProperty("advertisement_id", Data.str(a, "advertisement_id"));
            o.addProperty("title", Data.str(a, "title"));
            o.addProperty("description", Data.str(a, "description"));
            o.addProperty("img_cnt", String.valueOf(images.size()));
            o.addProperty("img_url", images.isEmpty() ? "" : Data.str(images.get(0), "img_url"));
            out.add(o);
        }
        if (out.size() == 0) {
            return Replies.fail("No albums found");
        }
        return Replies.ok(out);
    }

    private boolean liked(String imageId, String loginId) {
        for (JsonObject l : data.where("photo_likes", "attachment_id", imageId)) {
            if (Data.str(l, "login_id").equals(loginId)) {
                return true;
            }
        }
        return false;
    }

    private JsonElement albumImages(Req req) {
        String album = req.get("advertisement_id");
        if (data.find("albums", "advertisement_id", album) == null) {
            return Replies.fail("No album with id " + album);
        }
        JsonArray out = new JsonArray();
        for (JsonObject i : data.where("album_images", "advertisement_id", album)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i.get("id").getAsInt());
            o.addProperty("imgUrl", Data.str(i, "img_url"));
            o.addProperty("isUserLiked", liked(Data.str(i, "id"), req.get("login_id")) ? 1 : 0);
            out.add(o);
        }
        return Replies.ok(out);
    }

    private JsonElement likePhoto(Req req) {
        String image = req.get("attachment_id");
        String login = req.get("login_id");
        if (data.find("album_images", "id", image) == null || data.find("accounts", "login_id", login) == null) {
            return Replies.fail("No picture " + image + " for login " + login);
        }
        boolean like = "1".equals(req.get("is_like"));
        for (JsonObject l : data.where("photo_likes", l -> Data.str(l, "attachment_id").equals(image) && Data.str(l, "login_id").equals(login))) {
            data.list("photo_likes").remove(l);
        }
        if (like) {
            JsonObject l = new JsonObject();
            l.addProperty("attachment_id", Integer.parseInt(image));
            l.addProperty("login_id", Integer.parseInt(login));
            data.list("photo_likes").add(l);
        }
        JsonObject p = new JsonObject();
        p.addProperty("isLike", like ? 1 : 0);
        return Replies.ok(like ? "Liked" : "Unliked", p);
    }

    private JsonElement videos(Req req) {
        String stuId = req.get("stu_id");
        String sectionId = null;
        if (!stuId.isEmpty()) {
            JsonObject s = student(stuId);
            if (s == null) {
                return Replies.fail("No student with id " + stuId);
            }
            sectionId = Data.str(s, "section_id");
        }
        List<JsonObject> all = data.where("videos", v -> true);
        all.sort((a, b) -> Data.str(b, "created_datetime").compareTo(Data.str(a, "created_datetime")));
        JsonArray out = new JsonArray();
        for (JsonObject v : all) {
            boolean isClass = "class".equals(Data.str(v, "video_type_name"));
            if (sectionId != null && isClass && !sectionId.equals(Data.str(v, "section_id"))) {
                continue;
            }
            JsonObject section = isClass ? data.section(Data.str(v, "section_id")) : null;
            JsonObject o = new JsonObject();
            o.addProperty("video_id", Data.str(v, "video_id"));
            o.addProperty("title", Data.str(v, "title"));
            o.addProperty("description", Data.str(v, "description"));
            o.addProperty("video_url", Data.str(v, "video_url"));
            o.addProperty("video_type_name", Data.str(v, "video_type_name"));
            o.addProperty("Standard", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
            o.addProperty("Section", Data.str(section, "section_description"));
            o.addProperty("Subject", isClass ? subjectName(Data.str(v, "subject_id")) : "");
            o.addProperty("created_datetime", Data.str(v, "created_datetime"));
            out.add(o);
        }
        if (out.size() == 0) {
            return Replies.fail("No videos found");
        }
        return Replies.ok(out);
    }

    private JsonElement timeTable(Req req) {
        String sectionId = req.get("section_id");
        if (sectionId.isEmpty()) {
            JsonObject s = student(req.get("student_id"));
            if (s == null) {
                return Replies.fail("No student with id " + req.get("student_id"));
            }
            sectionId = Data.str(s, "section_id");
        } else if (data.section(sectionId) == null) {
            return Replies.fail("No section with id " + sectionId);
        }
        List<JsonObject> rows = data.where("timetable", "section_id", sectionId);
        JsonArray out = new JsonArray();
        for (String day : DAYS) {
            List<JsonObject> periods = new ArrayList<>();
            for (JsonObject r : rows) {
                if (day.equals(Data.str(r, "day"))) {
                    periods.add(r);
                }
            }
            if (periods.isEmpty()) {
                continue;
            }
            periods.sort((a, b) -> a.get("period").getAsInt() - b.get("period").getAsInt());
            JsonArray ps = new JsonArray();
            for (JsonObject r : periods) {
                JsonObject p = new JsonObject();
                p.addProperty("period_name", "Period " + Data.str(r, "period"));
                p.addProperty("subject_name", subjectName(Data.str(r, "subject_id")));
                p.addProperty("staff_name", staffName(Data.str(r, "staff_id")));
                p.addProperty("start_time", Data.str(r, "start_time"));
                p.addProperty("end_time", Data.str(r, "end_time"));
                ps.add(p);
            }
            JsonObject d = new JsonObject();
            d.addProperty("day_name", day);
            d.add("periods", ps);
            out.add(d);
        }
        if (out.size() == 0) {
            return Replies.fail("The timetable for this class is not made yet");
        }
        return Replies.ok(out);
    }

    private JsonElement holidaysRange(Req req) {
        if (data.find("accounts", "login_id", req.get("login_id")) == null) {
            return Replies.fail("No login with id " + req.get("login_id"));
        }
        List<JsonObject> all = data.where("holidays", h -> true);
        all.sort((a, b) -> Data.str(a, "date").compareTo(Data.str(b, "date")));
        Map<String, JsonArray> byMonth = new LinkedHashMap<>();
        Map<String, String> images = new LinkedHashMap<>();
        for (JsonObject h : all) {
            String month = fmt(Data.str(h, "date"), "MMMM yyyy");
            JsonObject o = new JsonObject();
            o.addProperty("title", Data.str(h, "title"));
            o.addProperty("date", Data.str(h, "date"));
            o.addProperty("endDate", Data.str(h, "endDate"));
            byMonth.computeIfAbsent(month, k -> new JsonArray()).add(o);
            images.put(month, "uploads/holidays/" + fmt(Data.str(h, "date"), "MMMM").toLowerCase(Locale.ENGLISH) + ".png");
        }
        JsonArray out = new JsonArray();
        byMonth.forEach((month, list) -> {
            JsonObject m = new JsonObject();
            m.addProperty("month", month);
            m.addProperty("image", images.get(month));
            m.add("holidays", list);
            out.add(m);
        });
        JsonObject reply = Replies.ok(out);
        reply.addProperty("count", String.valueOf(all.size()));
        return reply;
    }

    private JsonElement projects(Req req) {
        JsonObject s = student(req.get("student_id"));
        if (s == null) {
            return Replies.fail("No student with id " + req.get("student_id"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : data.where("projects", "section_id", Data.str(s, "section_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("project_id", Data.str(p, "project_id"));
            o.addProperty("subject_id", p.get("subject_id").getAsInt());
            o.addProperty("subject_name", subjectName(Data.str(p, "subject_id")));
            for (String f : new String[]{"image_url", "attachment_url", "project_description", "submission_date", "start_date", "team_members", "reference_link"}) {
                o.addProperty(f, Data.str(p, f));
            }
            out.add(o);
        }
        if (out.size() == 0) {
            return Replies.fail("No project work given yet");
        }
        return Replies.ok(out);
    }

    private JsonElement busInformation(Req req) {
        String id = req.get("student_id");
        if (student(id) == null) {
            return Replies.fail("No student with id " + id);
        }
        JsonObject assigned = data.find("bus_students", "student_id", id);
        if (assigned == null) {
            return Replies.fail("No bus is assigned to this student");
        }
        JsonObject bus = data.find("buses", "bus_id", Data.str(assigned, "bus_id"));
        JsonObject stop = data.find("bus_stops", "stop_id", Data.str(assigned, "stop_id"));
        JsonObject busDetails = new JsonObject();
        busDetails.addProperty("busName", Data.str(bus, "bus_name"));
        busDetails.addProperty("busNo", Data.str(bus, "bus_no"));
        JsonObject tracking = new JsonObject();
        tracking.addProperty("latitude", Data.str(bus, "latitude"));
        tracking.addProperty("longitude", Data.str(bus, "longitude"));
        JsonObject stopDetails = new JsonObject();
        stopDetails.addProperty("latitude", Data.str(stop, "latitude"));
        stopDetails.addProperty("longitude", Data.str(stop, "longitude"));
        stopDetails.addProperty("stopName", Data.str(stop, "stop_name"));
        JsonObject p = new JsonObject();
        p.add("busDetails", busDetails);
        p.add("trackingDetails", tracking);
        p.add("busStopDetails", stopDetails);
        return Replies.ok(p);
    }
}
