/* Part of the stand-in school server: what the management screens (dashboard, fees, attendance, notices, homework, staff) call. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ManagementRoutes {
    private final SchoolServer server;
    private final Data data;

    ManagementRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("v4/adminDashboard.php", this::adminDashboard);
        // The homework report hub asks for the same figures without the v4/ prefix.
        server.on("adminDashboard.php", this::adminDashboard);
        server.on("v4/getAllPaymentSchedules.php", this::paymentSchedules);
        server.on("v4/listAllCounters.php", this::counters);
        server.on("v4/getStudentFeesCollections.php", this::feesCollections);
        server.on("v4/getFeesDetailsBySchedule.php", this::feesBySchedule);
        server.on("v4/getFeesDetailsByScheduleAndClass.php", this::feesByScheduleAndClass);
        server.on("AttendanceClassReport.php", this::attendanceClassReport);
        server.on("allStaffAttendanceReport.php", this::staffAttendanceReport);
        server.on("homeworkCountStaffwise.php", this::homeworkCountStaffwise);
        server.on("addNoticeBoard.php", this::addNotice);
    }

    /** The date sent as yyyy-MM-dd, or null when it is not one. */
    private static String date(Req req) {
        try {
            return LocalDate.parse(req.get("date")).toString();
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private boolean isLogin(String loginId) {
        return data.find("accounts", "login_id", loginId) != null;
    }

    /** Why a day's report is refused (a date that is not one, a login that is not known), or null. */
    private JsonElement refusedDay(Req req) {
        if (date(req) == null) {
            return Replies.fail("The date is not valid");
        }
        if (!isLogin(req.get("login_id"))) {
            return Replies.fail("No such login");
        }
        return null;
    }

    private static int num(JsonObject o, String field) {
        String v = Data.str(o, field);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    private static String percent(int part, int whole) {
        return whole == 0 ? "0" : String.valueOf(Math.round(part * 1000.0 / whole) / 10.0);
    }

    /** "VI A": the standard and section names of a section. */
    private String className(String sectionId) {
        JsonObject section = data.section(sectionId);
        return Data.str(data.standard(Data.str(section, "standard_id")), "standard_description") + " " + Data.str(section, "section_description");
    }

    /** Counts of the day's marks by forenoon status, P, A and L. */
    private static int[] marks(List<JsonObject> rows) {
        int[] c = new int[3];
        for (JsonObject r : rows) {
            int i = "PAL".indexOf(Data.str(r, "forenoon"));
            if (i >= 0 && !Data.str(r, "forenoon").isEmpty()) {
                c[i]++;
            }
        }
        return c;
    }

    /** The day's homework slots (one per allocation) of a staff member, or of all when staffId is null: total, punched, not given. */
    private int[] homeworkCounts(String staffId, String date) {
        int total = data.where("allocations", a -> staffId == null || Data.str(a, "staff_id").equals(staffId)).size();
        int punched = data.where("homework", h -> (staffId == null || Data.str(h, "staff_id").equals(staffId)) && Data.str(h, "date").equals(date)).size();
        int none = data.where("no_homework", h -> (staffId == null || Data.str(h, "staff_id").equals(staffId)) && Data.str(h, "date").equals(date)).size();
        return new int[]{total, punched, none};
    }

    private JsonElement adminDashboard(Req req) {
        JsonElement refused = refusedDay(req);
        if (refused != null) {
            return refused;
        }
        String date = date(req);
        JsonObject o = new JsonObject();
        int students = data.list("students").size();
        int[] stu = marks(data.where("attendance", "date", date));
        o.addProperty("total_students", String.valueOf(students));
        o.addProperty("tot_stu_present", String.valueOf(stu[0]));
        o.addProperty("tot_stu_absent", String.valueOf(stu[1]));
        o.addProperty("tot_stu_leave", String.valueOf(stu[2]));
        o.addProperty("stud_percent", percent(stu[0], students));
        int staff = data.list("staff").size();
        int[] st = marks(data.where("staff_attendance", "date", date));
        o.addProperty("total_staffs", String.valueOf(staff));
        o.addProperty("tot_staff_present", String.valueOf(st[0]));
        o.addProperty("tot_staff_absent", String.valueOf(st[1]));
        o.addProperty("tot_staff_leave", String.valueOf(st[2]));
        o.addProperty("staff_percent", percent(st[0], staff));
        List<JsonObject> today = data.where("fee_payments", "date", date);
        int daily = 0;
        for (JsonObject p : today) {
            daily += num(p, "amount");
        }
        o.addProperty("total_payments", String.valueOf(today.size()));
        o.addProperty("daily_collected", String.valueOf(daily));
        // Every student owes every schedule; what is unpaid is pending until the schedule's last day, then overdue.
        int assessed = 0, collected = 0, pending = 0, overdue = 0;
        for (JsonElement e : data.list("fee_schedules")) {
            JsonObject s = e.getAsJsonObject();
            int owed = num(s, "amount") * students;
            int paid = 0;
            for (JsonObject p : data.where("fee_payments", p -> Data.str(p, "fees_payment_schedule_id").equals(Data.str(s, "fees_payment_schedule_id")) && Data.str(p, "date").compareTo(date) <= 0)) {
                paid += num(p, "amount");
            }
            assessed += owed;
            collected += paid;
            if (Data.str(s, "to").compareTo(date) < 0) {
                overdue += owed - paid;
            } else {
                pending += owed - paid;
            }
        }
        o.addProperty("assessed", String.valueOf(assessed));
        o.addProperty("collected", String.valueOf(collected));
        o.addProperty("pending", String.valueOf(pending));
        o.addProperty("overdue", String.valueOf(overdue));
        o.addProperty("fees_percent", percent(collected, assessed));
        int[] hw = homeworkCounts(null, date);
        o.addProperty("total_homeworks", String.valueOf(hw[0]));
        o.addProperty("punched", String.valueOf(hw[1]));
        o.addProperty("no_given", String.valueOf(hw[2]));
        o.addProperty("no_punched", String.valueOf(Math.max(0, hw[0] - hw[1] - hw[2])));
        o.addProperty("homework_percent", percent(hw[1], hw[0]));
        return Replies.ok(o);
    }

    private JsonElement paymentSchedules(Req req) {
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("fee_schedules")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("fees_payment_schedule_master_id", s.get("fees_payment_schedule_id").getAsInt());
            o.addProperty("payment_schedule_title", Data.str(s, "title"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** The fee counters, after "All Counters" (counter 0, which the screens send for every counter). */
    private JsonElement counters(Req req) {
        if (!isLogin(req.get("login_id"))) {
            return Replies.fail("No such login");
        }
        JsonArray params = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("first_name", "All Counters");
        all.addProperty("counter_login_id", 0);
        params.add(all);
        for (JsonElement e : data.list("fee_counters")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("first_name", Data.str(c, "first_name"));
            o.addProperty("counter_login_id", c.get("counter_login_id").getAsInt());
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** The counter sent ("" or 0 for every counter), or null when no such counter exists. */
    private String counter(Req req) {
        String c = req.get("counter_login_id");
        if (c.isEmpty() || c.equals("0")) {
            return "";
        }
        return data.find("fee_counters", "counter_login_id", c) == null ? null : c;
    }

    private static boolean atCounter(JsonObject payment, String counter) {
        return counter.isEmpty() || Data.str(payment, "counter_login_id").equals(counter);
    }

    private JsonElement feesCollections(Req req) {
        String date = date(req);
        String counter = counter(req);
        if (date == null) {
            return Replies.fail("The date is not valid");
        }
        if (counter == null) {
            return Replies.fail("No such fee counter");
        }
        JsonObject o = new JsonObject();
        o.addProperty("tot_actv_studs_in_schl", data.where("accounts", a -> Data.str(a, "user_type_id").equals("4") && a.get("active").getAsBoolean()).size());
        JsonArray list = new JsonArray();
        Set<String> students = new HashSet<>();
        double received = 0, fine = 0;
        for (JsonObject p : data.where("fee_payments", p -> Data.str(p, "date").equals(date) && atCounter(p, counter))) {
            JsonObject student = data.find("students", "student_id", Data.str(p, "student_id"));
            JsonObject schedule = data.find("fee_schedules", "fees_payment_schedule_id", Data.str(p, "fees_payment_schedule_id"));
            JsonObject row = new JsonObject();
            row.addProperty("fees_collection_id", p.get("fees_collection_id").getAsInt());
            row.addProperty("student_id", p.get("student_id").getAsInt());
            row.addProperty("first_name", Data.str(student, "first_name"));
            row.addProperty("class_name", className(Data.str(student, "section_id")));
            row.addProperty("fees_payment_schedule_id", p.get("fees_payment_schedule_id").getAsInt());
            row.addProperty("amount", num(p, "amount"));
            row.addProperty("fine_amt", num(p, "fine_amt"));
            row.addProperty("payment_schedule_title", Data.str(schedule, "title"));
            list.add(row);
            students.add(Data.str(p, "student_id"));
            received += num(p, "amount");
            fine += num(p, "fine_amt");
        }
        o.addProperty("tot_student", students.size());
        o.addProperty("tot_received", received);
        o.addProperty("tot_fine", fine);
        o.add("students_list", list);
        return Replies.ok(o);
    }

    /** The totals of a schedule over the students, with what was paid at the counter ("" for all). */
    private JsonObject feeTotals(JsonObject schedule, List<JsonObject> students, String counter, JsonArray splitups) {
        String scheduleId = Data.str(schedule, "fees_payment_schedule_id");
        int amount = num(schedule, "amount");
        double collected = 0, fine = 0, paidAll = 0;
        int paidStudents = 0;
        for (JsonObject s : students) {
            double mine = 0, mineFine = 0, mineAll = 0;
            for (JsonObject p : data.where("fee_payments", p -> Data.str(p, "fees_payment_schedule_id").equals(scheduleId) && Data.str(p, "student_id").equals(Data.str(s, "student_id")))) {
                mineAll += num(p, "amount");
                if (atCounter(p, counter)) {
                    mine += num(p, "amount");
                    mineFine += num(p, "fine_amt");
                }
            }
            collected += mine;
            fine += mineFine;
            paidAll += mineAll;
            paidStudents += mineAll >= amount ? 1 : 0;
            if (splitups != null) {
                JsonObject row = new JsonObject();
                row.addProperty("student_id", s.get("student_id").getAsInt());
                row.addProperty("first_name", Data.str(s, "first_name"));
                row.addProperty("roll_number", num(s, "roll_number"));
                row.addProperty("admission_number", Data.str(s, "admission_number"));
                row.addProperty("allocated_amount", amount);
                row.addProperty("concession_amount", 0);
                row.addProperty("receivable_amount", amount);
                row.addProperty("collected_amount", mine);
                row.addProperty("fine_amt", mineFine);
                row.addProperty("insta_charge", 0);
                row.addProperty("insta_waiver_amount", 0);
                splitups.add(row);
            }
        }
        int allocated = amount * students.size();
        JsonObject o = new JsonObject();
        o.addProperty("tot_allocated", allocated);
        o.addProperty("tot_concession", 0);
        o.addProperty("tot_insta_charge", 0);
        o.addProperty("tot_insta_waiver", 0);
        o.addProperty("tot_receivable", allocated);
        o.addProperty("tot_collected", collected);
        o.addProperty("tot_fine_collected", fine);
        o.addProperty("tot_pending", (int) (allocated - paidAll));
        o.addProperty("tot_student", students.size());
        o.addProperty("tot_collected_student", paidStudents);
        o.addProperty("per_collected", allocated == 0 ? 0 : collected * 100 / allocated);
        return o;
    }

    private JsonElement feesBySchedule(Req req) {
        JsonObject schedule = data.find("fee_schedules", "fees_payment_schedule_id", req.get("schedule_id"));
        String counter = counter(req);
        if (schedule == null) {
            return Replies.fail("No such payment schedule");
        }
        if (counter == null) {
            return Replies.fail("No such fee counter");
        }
        return Replies.ok(feeTotals(schedule, data.where("students", s -> true), counter, null));
    }

    private JsonElement feesByScheduleAndClass(Req req) {
        JsonObject schedule = data.find("fee_schedules", "fees_payment_schedule_id", req.get("schedule_id"));
        if (schedule == null) {
            return Replies.fail("No such payment schedule");
        }
        if (data.section(req.get("class_id")) == null) {
            return Replies.fail("No such class");
        }
        JsonArray splitups = new JsonArray();
        JsonObject o = feeTotals(schedule, data.where("students", "section_id", req.get("class_id")), "", splitups);
        o.add("students_splitups", splitups);
        return Replies.ok(o);
    }

    private JsonElement attendanceClassReport(Req req) {
        JsonElement refused = refusedDay(req);
        if (refused != null) {
            return refused;
        }
        String date = date(req);
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("sections")) {
            JsonObject section = e.getAsJsonObject();
            String sectionId = Data.str(section, "section_id");
            Set<String> ids = new HashSet<>();
            for (JsonObject s : data.where("students", "section_id", sectionId)) {
                ids.add(Data.str(s, "student_id"));
            }
            List<JsonObject> rows = data.where("attendance", a -> Data.str(a, "date").equals(date) && ids.contains(Data.str(a, "student_id")));
            int[] c = marks(rows);
            JsonObject incharge = data.find("staff", "staff_id", Data.str(section, "incharge_staff_id"));
            JsonObject o = new JsonObject();
            o.addProperty("section_id", section.get("section_id").getAsInt());
            o.addProperty("class", className(sectionId));
            o.addProperty("total_strength", String.valueOf(ids.size()));
            o.addProperty("present", String.valueOf(c[0]));
            o.addProperty("absent", String.valueOf(c[1]));
            o.addProperty("leave", String.valueOf(c[2]));
            o.addProperty("image_path", Data.str(incharge, "image_path"));
            o.addProperty("staff_name", Data.str(incharge, "first_name"));
            o.addProperty("is_punched", rows.isEmpty() ? 0 : 1);
            params.add(o);
        }
        return Replies.ok(params);
    }

    private static String status(String mark) {
        switch (mark) {
            case "P":
                return "Present";
            case "A":
                return "Absent";
            case "L":
                return "Leave";
            case "OD":
                return "On Duty";
            default:
                return "Not Punched";
        }
    }

    private JsonElement staffAttendanceReport(Req req) {
        JsonElement refused = refusedDay(req);
        if (refused != null) {
            return refused;
        }
        String date = date(req);
        if (data.where("staff_attendance", "date", date).isEmpty()) {
            return Replies.fail("Staff attendance is not punched for " + date);
        }
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("staff")) {
            JsonObject staff = e.getAsJsonObject();
            JsonObject mark = null;
            for (JsonObject a : data.where("staff_attendance", a -> Data.str(a, "date").equals(date) && Data.str(a, "staff_id").equals(Data.str(staff, "staff_id")))) {
                mark = a;
            }
            JsonObject o = new JsonObject();
            o.addProperty("staff_id", staff.get("staff_id").getAsInt());
            o.addProperty("first_name", Data.str(staff, "first_name"));
            o.addProperty("image_path", Data.str(staff, "image_path"));
            o.addProperty("Forenoon", status(Data.str(mark, "forenoon")));
            o.addProperty("Afternoon", status(Data.str(mark, "afternoon")));
            params.add(o);
        }
        return Replies.ok(params);
    }

    private JsonElement homeworkCountStaffwise(Req req) {
        JsonElement refused = refusedDay(req);
        if (refused != null) {
            return refused;
        }
        String date = date(req);
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("staff")) {
            JsonObject staff = e.getAsJsonObject();
            int[] hw = homeworkCounts(Data.str(staff, "staff_id"), date);
            if (hw[0] == 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("staff_id", staff.get("staff_id").getAsInt());
            o.addProperty("image_path", Data.str(staff, "image_path"));
            o.addProperty("first_name", Data.str(staff, "first_name"));
            o.addProperty("total_hw_count", hw[0]);
            o.addProperty("punched_hw_count", hw[1]);
            o.addProperty("no_homework_count", hw[2]);
            o.addProperty("not_punched_hw_count", Math.max(0, hw[0] - hw[1] - hw[2]));
            params.add(o);
        }
        return Replies.ok(params);
    }

    /** A new notice: visible_to "0" is a class notice (vboard_to = its standard), "1" public, "2" for staff. */
    private JsonElement addNotice(Req req) {
        if (!isLogin(req.get("login_id"))) {
            return Replies.fail("No such login");
        }
        String type;
        switch (req.get("visible_to")) {
            case "0":
                type = "3";
                if (data.standard(req.get("vboard_to")) == null) {
                    return Replies.fail("No such class");
                }
                break;
            case "1":
                type = "1";
                break;
            case "2":
                type = "2";
                break;
            default:
                return Replies.fail("Choose who the notice is for");
        }
        if (req.get("title").trim().isEmpty()) {
            return Replies.fail("The notice has no title");
        }
        int id = Math.max(400, data.nextId("notices", "notice_id"));
        JsonObject n = new JsonObject();
        n.addProperty("notice_id", id);
        n.addProperty("title", req.get("title"));
        n.addProperty("description", req.get("description"));
        n.addProperty("notice_type", Integer.parseInt(type));
        n.addProperty("standard_id", type.equals("3") ? req.get("vboard_to") : "");
        n.addProperty("section_id", "");
        n.addProperty("is_important", req.get("is_important").equals("1") ? 1 : 0);
        n.addProperty("date", req.get("from_date"));
        n.addProperty("expiry_date", req.get("to_date"));
        n.addProperty("image", req.get("image").isEmpty() ? "" : "uploads/notices/" + id + ".png");
        n.addProperty("attachment_url", req.get("attachment").isEmpty() ? "" : "uploads/notices/" + id + "." + attachmentType(req.get("attachment")));
        n.addProperty("login_id", Integer.parseInt(req.get("login_id")));
        n.addProperty("is_sms_send", req.get("is_sms_send"));
        data.list("notices").add(n);
        return Replies.ok("Notice added", null);
    }

    /** The file type of a "data:doc/<ext>;base64,…" attachment. */
    private static String attachmentType(String dataUrl) {
        int slash = dataUrl.indexOf('/');
        int semi = dataUrl.indexOf(';');
        return slash >= 0 && semi > slash ? dataUrl.substring(slash + 1, semi) : "bin";
    }
}
