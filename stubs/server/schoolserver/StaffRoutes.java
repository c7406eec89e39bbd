/* Part of the stand-in school server: what the staff screens call. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class StaffRoutes {
    private final SchoolServer server;
    private final Data data;

    StaffRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("StaffGetInchargeStandards.php", this::inchargeStandards);
        server.on("StaffGetInchargeSectionByStd.php", this::inchargeSections);
        server.on("StaffGetHandlingSubjects.php", this::handlingSubjects);
        server.on("StaffViewStudentAttendanceDetails.php", this::viewAttendance);
        server.on("StaffGetStudentAttendanceDetails.php", this::attendanceRoster);
        server.on("mark_attendance.php", this::markAttendance);
        server.on("getLeaveStudentsList.php", this::leaveStudents);
        server.on("v4/getStudentHomeWorksByStaff.php", this::homeworksByStaff);
        server.on("v4/getStaffAllocation.php", this::staffAllocation);
        server.on("add_new_homework.php", this::addHomework);
        server.on("v4/getClassTestsByStaffAndSubject.php", this::classTests);
        server.on("v4/CreateNewTest.php", this::createTest);
        server.on("v4/getAllStudentsMarkByClassTest.php", this::testMarks);
        server.on("v4/SaveClassTestMarks.php", this::saveTestMarks);
        server.on("v4/getActiveTimeTable.php", this::activeTimeTables);
        server.on("v4/getStaffTimeTable.php", this::staffTimeTable);
        server.on("v4/getStaffBriefingDetails.php", this::staffBriefing);
        server.on("listAllMessageCategories.php", this::messageCategories);
        server.on("sendInboxMessage.php", this::sendMessage);
        server.on("v4/getSentMessagesByUser.php", this::sentMessages);
        server.on("v4/StaffViewStudentAttendanceSummaryDetails.php", this::attendanceSummary);
    }

    private JsonObject first(String list, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = data.where(list, test);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Attendance marks as the app codes them: "1" present, "0" absent, "2" leave. */
    private static String code(String mark) {
        return "P".equals(mark) ? "1" : "A".equals(mark) ? "0" : "L".equals(mark) ? "2" : "";
    }

    private static String mark(String code, String leaveType) {
        return "1".equals(code) ? "P" : "2".equals(leaveType) ? "L" : "A";
    }

    private JsonObject standardRow(String standardId) {
        JsonObject o = new JsonObject();
        o.addProperty("standard_id", standardId);
        o.addProperty("standard_description", Data.str(data.standard(standardId), "standard_description"));
        return o;
    }

    private JsonObject sectionRow(JsonObject section) {
        JsonObject o = new JsonObject();
        o.addProperty("section_id", Data.str(section, "section_id"));
        o.addProperty("section_description", Data.str(section, "section_description"));
        return o;
    }

    /** The standards of the sections the staff member is class teacher of. */
    private JsonElement inchargeStandards(Req req) {
        List<JsonObject> sections = data.where("sections", "incharge_staff_id", req.get("staff_id"));
        if (sections.isEmpty()) {
            return Replies.fail("You are not class teacher of any class");
        }
        JsonArray params = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject s : sections) {
            if (seen.add(Data.str(s, "standard_id"))) {
                params.add(standardRow(Data.str(s, "standard_id")));
            }
        }
        return Replies.ok(params);
    }

    private JsonElement inchargeSections(Req req) {
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("sections", s -> Data.str(s, "incharge_staff_id").equals(req.get("staff_id"))
                && Data.str(s, "standard_id").equals(req.get("standard_id")))) {
            params.add(sectionRow(s));
        }
        return params.size() == 0 ? Replies.fail("No sections of this standard are in your charge") : Replies.ok(params);
    }

    /** The subjects the staff member teaches in the section (every subject taught there for staff_id -1). */
    private JsonElement handlingSubjects(Req req) {
        String staffId = req.get("staff_id");
        if (data.section(req.get("section_id")) == null) {
            return Replies.fail("No such section");
        }
        JsonArray params = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject a : data.where("allocations", a -> Data.str(a, "section_id").equals(req.get("section_id"))
                && (staffId.equals("-1") || Data.str(a, "staff_id").equals(staffId)))) {
            String subjectId = Data.str(a, "subject_id");
            if (seen.add(subjectId)) {
                JsonObject o = new JsonObject();
                o.addProperty("subject_id", subjectId);
                o.addProperty("subject_name", Data.str(data.find("subjects", "subject_id", subjectId), "subject_name"));
                params.add(o);
            }
        }
        return params.size() == 0 ? Replies.fail("No subjects allotted in this section") : Replies.ok(params);
    }

    private JsonObject attendanceOf(String studentId, String date) {
        return first("attendance", a -> Data.str(a, "student_id").equals(studentId) && Data.str(a, "date").equals(date));
    }

    private boolean isHoliday(String date) {
        for (JsonElement e : data.list("holidays")) {
            JsonObject h = e.getAsJsonObject();
            String from = Data.str(h, "date");
            String to = Data.str(h, "endDate").isEmpty() ? from : Data.str(h, "endDate");
            if (date.compareTo(from) >= 0 && date.compareTo(to) <= 0) {
                return true;
            }
        }
        return false;
    }

    private JsonObject studentRow(JsonObject student) {
        JsonObject o = new JsonObject();
        o.addProperty("student_id", Data.str(student, "student_id"));
        o.addProperty("first_name", Data.str(student, "first_name"));
        o.addProperty("image_path", Data.str(student, "image_path"));
        o.addProperty("roll_number", Data.str(student, "roll_number"));
        return o;
    }

    /** A section's attendance as marked on a date. */
    private JsonElement viewAttendance(Req req) {
        String date = req.get("date");
        if (data.section(req.get("section_id")) == null) {
            return Replies.fail("No such section");
        }
        List<JsonObject> students = data.where("students", "section_id", req.get("section_id"));
        if (students.isEmpty()) {
            return Replies.fail("No students in this section");
        }
        if (isHoliday(date)) {
            return Replies.fail("The selected date is a holiday");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : students) {
            JsonObject a = attendanceOf(Data.str(s, "student_id"), date);
            if (a != null) {
                JsonObject o = studentRow(s);
                o.addProperty("forenoon", code(Data.str(a, "forenoon")));
                o.addProperty("afternoon", code(Data.str(a, "afternoon")));
                params.add(o);
            }
        }
        return params.size() == 0 ? Replies.fail("Attendance not Marked for this date") : Replies.ok(params);
    }

    /** The roster to mark: every student of the section with the marks so far (present where none). */
    private JsonElement attendanceRoster(Req req) {
        if (data.section(req.get("section_id")) == null) {
            return Replies.fail("No such section");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("students", "section_id", req.get("section_id"))) {
            JsonObject a = attendanceOf(Data.str(s, "student_id"), req.get("date"));
            JsonObject o = studentRow(s);
            o.addProperty("forenoon", a == null ? "1" : code(Data.str(a, "forenoon")));
            o.addProperty("afternoon", a == null ? "1" : code(Data.str(a, "afternoon")));
            params.add(o);
        }
        return params.size() == 0 ? Replies.fail("No students in this section") : Replies.ok(params);
    }

    private static String[] ids(String csv) {
        return csv.isEmpty() ? new String[0] : csv.split(",");
    }

    /** Sets one half-day's mark of each listed student (present ids, then absent ids with their leave types). */
    private void markHalf(String field, String date, String present, String absent, String leaveTypes) {
        String[] absentIds = ids(absent);
        String[] types = ids(leaveTypes);
        for (String id : ids(present)) {
            rowFor(id, date).addProperty(field, "P");
        }
        for (int i = 0; i < absentIds.length; i++) {
            rowFor(absentIds[i], date).addProperty(field, mark("0", i < types.length ? types[i] : "1"));
        }
    }

    private JsonObject rowFor(String studentId, String date) {
        JsonObject a = attendanceOf(studentId, date);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("student_id", Integer.parseInt(studentId));
            a.addProperty("date", date);
            data.list("attendance").add(a);
        }
        return a;
    }

    private JsonElement markAttendance(Req req) {
        String sectionId = req.get("section_id");
        String date = req.get("date");
        if (data.section(sectionId) == null) {
            return Replies.fail("No such section");
        }
        if (isHoliday(date)) {
            return Replies.fail("Selected Date is a Holiday");
        }
        for (String k : new String[]{"fn_present", "fn_absent", "an_present", "an_absent"}) {
            for (String id : ids(req.get(k))) {
                if (first("students", s -> Data.str(s, "student_id").equals(id) && Data.str(s, "section_id").equals(sectionId)) == null) {
                    return Replies.fail("Student " + id + " is not in this section");
                }
            }
        }
        markHalf("forenoon", date, req.get("fn_present"), req.get("fn_absent"), req.get("forenoon_leave_type"));
        markHalf("afternoon", date, req.get("an_present"), req.get("an_absent"), req.get("afternoon_leave_type"));
        return Replies.ok("Attendance marked successfully", null);
    }

    /** The section's students whose leave covers the date. */
    private JsonElement leaveStudents(Req req) {
        String date = req.get("date");
        if (data.section(req.get("section_id")) == null) {
            return Replies.fail("No such section");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("students", "section_id", req.get("section_id"))) {
            for (JsonObject l : data.where("leaves", l -> Data.str(l, "student_id").equals(Data.str(s, "student_id"))
                    && date.compareTo(Data.str(l, "from_date")) >= 0 && date.compareTo(Data.str(l, "to_date")) <= 0)) {
                JsonObject o = studentRow(s);
                o.addProperty("reason", Data.str(l, "reason"));
                o.addProperty("date_of_application", Data.str(l, "date_of_application"));
                params.add(o);
            }
        }
        return params.size() == 0 ? Replies.fail("No students on leave on this date") : Replies.ok(params);
    }

    private JsonObject staffOrNull(String staffId) {
        return data.find("staff", "staff_id", staffId);
    }

    private String subjectName(String subjectId) {
        return Data.str(data.find("subjects", "subject_id", subjectId), "subject_name");
    }

    /** The staff member's homework, newest first. */
    private List<JsonObject> homeworkOf(String staffId) {
        List<JsonObject> rows = data.where("homework", "staff_id", staffId);
        rows.sort((a, b) -> Data.str(b, "date").compareTo(Data.str(a, "date")));
        return rows;
    }

    /**
     * Type "1": by date; type "2": by class and subject. As the lists read them (entry n's list at
     * index n), entry n of hw_by_date / hw_by_class carries the groups 0..n.
     */
    private JsonElement homeworksByStaff(Req req) {
        String staffId = req.get("staff_id");
        if (staffOrNull(staffId) == null) {
            return Replies.fail("No such staff member");
        }
        boolean byDate = !req.get("type").equals("2");
        java.util.LinkedHashMap<String, JsonArray> groups = new java.util.LinkedHashMap<>();
        java.util.Map<String, JsonObject> heads = new java.util.HashMap<>();
        for (JsonObject h : homeworkOf(staffId)) {
            JsonObject section = data.section(Data.str(h, "section_id"));
            String std = Data.str(data.standard(Data.str(section, "standard_id")), "standard_description");
            String key = byDate ? Data.str(h, "date") : Data.str(h, "section_id") + "/" + Data.str(h, "subject_id");
            JsonObject item = new JsonObject();
            item.addProperty("homework_description", Data.str(h, "description"));
            item.addProperty("attachment", Data.str(h, "attachment"));
            item.addProperty("image_path", Data.str(h, "image"));
            if (byDate) {
                item.addProperty("standard_description", std);
                item.addProperty("section_description", Data.str(section, "section_description"));
                item.addProperty("subject_name", subjectName(Data.str(h, "subject_id")));
            } else {
                item.addProperty("homework_date", Data.str(h, "date"));
            }
            if (!groups.containsKey(key)) {
                JsonObject head = new JsonObject();
                if (byDate) {
                    head.addProperty("date", key);
                } else {
                    head.addProperty("subject_name", subjectName(Data.str(h, "subject_id")));
                    head.addProperty("standard", std);
                    head.addProperty("section", Data.str(section, "section_description"));
                }
                groups.put(key, new JsonArray());
                heads.put(key, head);
            }
            groups.get(key).add(item);
        }
        JsonArray outer = new JsonArray();
        JsonArray sofar = new JsonArray();
        for (String key : groups.keySet()) {
            JsonObject g = heads.get(key);
            g.addProperty("count", groups.get(key).size());
            g.add("home_works", groups.get(key));
            sofar.add(g);
            JsonObject entry = new JsonObject();
            entry.add(byDate ? "dates" : "class", sofar.deepCopy());
            outer.add(entry);
        }
        JsonObject p = new JsonObject();
        p.add(byDate ? "hw_by_date" : "hw_by_class", outer);
        return Replies.ok(p);
    }

    /** The classes and subjects allotted to the staff member. */
    private JsonElement staffAllocation(Req req) {
        if (staffOrNull(req.get("staff_id")) == null) {
            return Replies.fail("No such staff member");
        }
        JsonArray params = new JsonArray();
        for (JsonObject a : data.where("allocations", "staff_id", req.get("staff_id"))) {
            JsonObject section = data.section(Data.str(a, "section_id"));
            JsonObject o = new JsonObject();
            o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
            o.addProperty("section_description", Data.str(section, "section_description"));
            o.addProperty("subject_name", subjectName(Data.str(a, "subject_id")));
            o.addProperty("standard_id", section.get("standard_id").getAsInt());
            o.addProperty("section_id", section.get("section_id").getAsInt());
            o.addProperty("subject_id", a.get("subject_id").getAsInt());
            params.add(o);
        }
        return params.size() == 0 ? Replies.fail("No classes are allotted to you") : Replies.ok(params);
    }

    private JsonElement addHomework(Req req) {
        JsonObject section = data.section(req.get("section_id"));
        if (section == null || !Data.str(section, "standard_id").equals(req.get("standard_id"))) {
            return Replies.fail("No such class");
        }
        if (data.find("subjects", "subject_id", req.get("subject_id")) == null) {
            return Replies.fail("No such subject");
        }
        if (staffOrNull(req.get("user_detail_id")) == null) {
            return Replies.fail("No such staff member");
        }
        if (req.get("homework").trim().isEmpty()) {
            return Replies.fail("Homework is empty");
        }
        JsonObject h = new JsonObject();
        h.addProperty("homework_id", data.nextId("homework", "homework_id"));
        h.addProperty("section_id", section.get("section_id").getAsInt());
        h.addProperty("subject_id", Integer.parseInt(req.get("subject_id")));
        h.addProperty("staff_id", Integer.parseInt(req.get("user_detail_id")));
        h.addProperty("date", req.get("date"));
        h.addProperty("description", req.get("homework"));
        h.addProperty("attachment", req.get("attachment"));
        h.addProperty("image", req.get("image"));
        data.list("homework").add(h);
        return Replies.ok("Homework assigned successfully", null);
    }

    private List<JsonObject> marksOf(String testId) {
        return data.where("class_test_marks", "test_id", testId);
    }

    /** A class test as the progress screens read it, with its status, highest and average mark. */
    private JsonObject testRow(JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("test_id", t.get("test_id").getAsInt());
        o.addProperty("test_name", Data.str(t, "test_name"));
        o.addProperty("topic_covered", Data.str(t, "topic_covered"));
        o.addProperty("max_mark", t.get("max_mark").getAsInt());
        o.addProperty("conducted_on", Data.str(t, "conducted_on"));
        o.addProperty("published_on", Data.str(t, "published_on"));
        List<JsonObject> marks = marksOf(Data.str(t, "test_id"));
        double highest = 0;
        double total = 0;
        int present = 0;
        for (JsonObject m : marks) {
            if (!"AB".equals(Data.str(m, "marks"))) {
                double v = Double.parseDouble(Data.str(m, "marks"));
                highest = Math.max(highest, v);
                total += v;
                present++;
            }
        }
        String status = !marks.isEmpty() ? "Marks Available"
                : Data.str(t, "conducted_on").compareTo(data.today()) > 0 ? "Test Not Conducted" : "Marks Unpunched";
        o.addProperty("status", status);
        o.addProperty("highest_mark", marks.isEmpty() ? "-" : new java.text.DecimalFormat("0.##").format(highest));
        o.addProperty("avg_mark", present == 0 ? "-" : new java.text.DecimalFormat("0.##").format(total / present));
        return o;
    }

    private JsonElement classTests(Req req) {
        if (data.section(req.get("section_id")) == null) {
            return Replies.fail("No such section");
        }
        JsonArray params = new JsonArray();
        for (JsonObject t : data.where("class_tests", t -> Data.str(t, "section_id").equals(req.get("section_id"))
                && Data.str(t, "subject_id").equals(req.get("subject_id")))) {
            params.add(testRow(t));
        }
        return params.size() == 0 ? Replies.fail("No class tests yet for this subject") : Replies.ok(params);
    }

    private JsonElement createTest(Req req) {
        String sectionId = req.get("section_id");
        String subjectId = req.get("subject_id");
        if (data.where("allocations", a -> Data.str(a, "staff_id").equals(req.get("user_id"))
                && Data.str(a, "section_id").equals(sectionId) && Data.str(a, "subject_id").equals(subjectId)).isEmpty()) {
            return Replies.fail("This subject of this class is not allotted to you");
        }
        int max;
        int pass;
        try {
            max = Integer.parseInt(req.get("max_mark"));
            pass = Integer.parseInt(req.get("pass_mark"));
        } catch (NumberFormatException e) {
            return Replies.fail("Marks must be numbers");
        }
        if (req.get("test_name").trim().isEmpty() || pass > max) {
            return Replies.fail("Give a test name and a pass mark not above the max mark");
        }
        JsonObject t = new JsonObject();
        t.addProperty("test_id", data.nextId("class_tests", "test_id"));
        t.addProperty("section_id", Integer.parseInt(sectionId));
        t.addProperty("subject_id", Integer.parseInt(subjectId));
        t.addProperty("staff_id", Integer.parseInt(req.get("user_id")));
        t.addProperty("test_name", req.get("test_name"));
        t.addProperty("max_mark", max);
        t.addProperty("pass_mark", pass);
        t.addProperty("conducted_on", req.get("conducted_on"));
        t.addProperty("published_on", req.get("published_on") + " 00:00:00");
        t.addProperty("topic_covered", req.get("topic_covered"));
        t.addProperty("is_send_notification", req.get("is_send_notification"));
        data.list("class_tests").add(t);
        JsonObject p = new JsonObject();
        p.addProperty("test_id", t.get("test_id").getAsInt());
        return Replies.ok("New Test Added Successfully", p);
    }

    /** Every student of the test's section with the marks entered so far. */
    private JsonElement testMarks(Req req) {
        JsonObject t = data.find("class_tests", "test_id", req.get("test_id"));
        if (t == null) {
            return Replies.fail("No such class test");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject s : data.where("students", "section_id", Data.str(t, "section_id"))) {
            JsonObject m = first("class_test_marks", x -> Data.str(x, "test_id").equals(req.get("test_id"))
                    && Data.str(x, "student_id").equals(Data.str(s, "student_id")));
            boolean absent = "AB".equals(Data.str(m, "marks"));
            JsonObject o = new JsonObject();
            o.addProperty("studentId", Data.str(s, "student_id"));
            o.addProperty("firstName", Data.str(s, "first_name"));
            o.addProperty("rollNumber", s.get("roll_number").getAsInt());
            o.addProperty("marksObtained", absent ? "" : Data.str(m, "marks"));
            o.addProperty("isAbsent", absent ? "1" : "0");
            rows.add(o);
        }
        JsonObject p = new JsonObject();
        p.add("studensDatas", rows);
        return Replies.ok(p);
    }

    private JsonElement saveTestMarks(Req req) {
        String testId = req.get("test_id");
        JsonObject t = data.find("class_tests", "test_id", testId);
        JsonElement details = req.json("student_details");
        if (t == null || details == null || !details.isJsonArray()) {
            return Replies.fail("No such class test");
        }
        int max = t.get("max_mark").getAsInt();
        java.util.Map<String, String> marks = new java.util.LinkedHashMap<>();
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            String studentId = Data.str(d, "student_id");
            if (data.where("students", s -> Data.str(s, "student_id").equals(studentId) && Data.str(s, "section_id").equals(Data.str(t, "section_id"))).isEmpty()) {
                return Replies.fail("Student " + studentId + " did not sit this test");
            }
            if ("1".equals(Data.str(d, "is_absent"))) {
                marks.put(studentId, "AB");
                continue;
            }
            String mark = Data.str(d, "obtained_marks").trim();
            if (mark.isEmpty()) {
                continue;
            }
            try {
                double v = Double.parseDouble(mark);
                if (v < 0 || v > max) {
                    return Replies.fail("Marks must be between 0 and " + max);
                }
            } catch (NumberFormatException ex) {
                return Replies.fail("Marks must be numbers");
            }
            marks.put(studentId, mark);
        }
        java.util.Iterator<JsonElement> it = data.list("class_test_marks").iterator();
        while (it.hasNext()) {
            JsonObject m = it.next().getAsJsonObject();
            if (Data.str(m, "test_id").equals(testId) && marks.containsKey(Data.str(m, "student_id"))) {
                it.remove();
            }
        }
        for (java.util.Map.Entry<String, String> e : marks.entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("test_id", Integer.parseInt(testId));
            m.addProperty("student_id", Integer.parseInt(e.getKey()));
            m.addProperty("marks", e.getValue());
            data.list("class_test_marks").add(m);
        }
        return Replies.ok("Marks saved successfully", null);
    }

    private JsonElement activeTimeTables(Req req) {
        JsonArray params = new JsonArray();
        for (JsonObject t : data.where("time_tables", "is_active", "1")) {
            JsonObject o = new JsonObject();
            o.addProperty("time_table_id", t.get("time_table_id").getAsInt());
            o.addProperty("time_table_name", Data.str(t, "time_table_name"));
            params.add(o);
        }
        return params.size() == 0 ? Replies.fail("No time table is active") : Replies.ok(params);
    }

    private static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    /**
     * The staff member's week in one time table: for each school day, every period of the day
     * (the school's periods, so the days line up in a grid), with the class and subject taught or
     * empty when free.
     */
    private JsonElement staffTimeTable(Req req) {
        String staffId = req.get("staff_id");
        String tableId = req.get("time_table_id");
        if (staffOrNull(staffId) == null) {
            return Replies.fail("No such staff member");
        }
        if (data.find("time_tables", "time_table_id", tableId) == null) {
            return Replies.fail("No such time table");
        }
        List<JsonObject> rows = data.where("timetable", r -> Data.str(r, "time_table_id").isEmpty() || Data.str(r, "time_table_id").equals(tableId));
        java.util.TreeMap<Integer, JsonObject> periods = new java.util.TreeMap<>();
        for (JsonObject r : rows) {
            periods.putIfAbsent(r.get("period").getAsInt(), r);
        }
        JsonArray params = new JsonArray();
        for (String day : DAYS) {
            if (rows.stream().noneMatch(r -> Data.str(r, "day").equals(day))) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (java.util.Map.Entry<Integer, JsonObject> p : periods.entrySet()) {
                JsonObject mine = first("timetable", r -> rows.contains(r) && Data.str(r, "day").equals(day)
                        && r.get("period").getAsInt() == p.getKey() && Data.str(r, "staff_id").equals(staffId));
                JsonObject o = new JsonObject();
                o.addProperty("period_name", "Period " + p.getKey());
                o.addProperty("start_time", Data.str(p.getValue(), "start_time"));
                o.addProperty("end_time", Data.str(p.getValue(), "end_time"));
                JsonObject section = mine == null ? null : data.section(Data.str(mine, "section_id"));
                o.addProperty("subject_name", mine == null ? "" : subjectName(Data.str(mine, "subject_id")));
                o.addProperty("class", section == null ? "" : Data.str(data.standard(Data.str(section, "standard_id")), "standard_description")
                        + " - " + Data.str(section, "section_description"));
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("day_name", day);
            d.add("periods", list);
            params.add(d);
        }
        if (rows.stream().noneMatch(r -> Data.str(r, "staff_id").equals(staffId))) {
            return Replies.fail("No periods are allotted to you in this time table");
        }
        return Replies.ok(params);
    }

    /** For each class and subject allotted to the staff member: whether attendance and homework were entered on the date. */
    private JsonElement staffBriefing(Req req) {
        String staffId = req.get("staff_id");
        String date = req.get("date");
        if (staffOrNull(staffId) == null) {
            return Replies.fail("No such staff member");
        }
        JsonArray attendance = new JsonArray();
        JsonArray homework = new JsonArray();
        for (JsonObject a : data.where("allocations", "staff_id", staffId)) {
            String sectionId = Data.str(a, "section_id");
            String subjectId = Data.str(a, "subject_id");
            boolean marked = data.where("students", "section_id", sectionId).stream()
                    .anyMatch(st -> attendanceOf(Data.str(st, "student_id"), date) != null);
            boolean set = !data.where("homework", h -> Data.str(h, "section_id").equals(sectionId) && Data.str(h, "subject_id").equals(subjectId)
                    && Data.str(h, "staff_id").equals(staffId) && Data.str(h, "date").equals(date)).isEmpty();
            attendance.add(briefRow(sectionId, subjectId, marked));
            homework.add(briefRow(sectionId, subjectId, set));
        }
        JsonObject p = new JsonObject();
        p.add("attendance_details", attendance);
        p.add("homework_details", homework);
        return Replies.ok(p);
    }

    private JsonObject briefRow(String sectionId, String subjectId, boolean punched) {
        JsonObject section = data.section(sectionId);
        JsonObject o = new JsonObject();
        o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
        o.addProperty("section_description", Data.str(section, "section_description"));
        o.addProperty("subject_name", subjectName(subjectId));
        o.addProperty("status", punched ? "Punched" : "Not Punched");
        return o;
    }

    private JsonElement messageCategories(Req req) {
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("message_categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"category_id", "category_name", "category_image"}) {
                o.addProperty(k, Data.str(c, k));
            }
            params.add(o);
        }
        return params.size() == 0 ? Replies.fail("No message categories") : Replies.ok(params);
    }

    /** One message row per student the sender chose. */
    private JsonElement sendMessage(Req req) {
        if (data.find("accounts", "login_id", req.get("login_id")) == null) {
            return Replies.fail("No such login");
        }
        if (req.get("message").trim().isEmpty()) {
            return Replies.fail("Please type a message");
        }
        if (data.find("message_categories", "category_name", req.get("message_category_name")) == null) {
            return Replies.fail("Please choose a category");
        }
        String[] ids = ids(req.get("student_ids"));
        if (ids.length == 0) {
            return Replies.fail("Please select a student");
        }
        for (String id : ids) {
            if (data.find("students", "student_id", id) == null) {
                return Replies.fail("No student with id " + id);
            }
        }
        String sentAt = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        for (String id : ids) {
            JsonObject m = new JsonObject();
            m.addProperty("message_id", data.nextId("messages", "message_id"));
            m.addProperty("from_login_id", Integer.parseInt(req.get("login_id")));
            m.addProperty("to_student_id", Integer.parseInt(id));
            m.addProperty("category", req.get("message_category_name"));
            m.addProperty("message", req.get("message"));
            m.addProperty("sent_at", sentAt);
            m.addProperty("date", req.get("date"));
            m.addProperty("image", req.get("image"));
            m.addProperty("attachment", req.get("attachment"));
            data.list("messages").add(m);
        }
        return Replies.ok("Message sent to " + ids.length + (ids.length == 1 ? " student" : " students"), null);
    }

    /** The messages the login sent, newest first, one entry per message with every student it went to. */
    private JsonElement sentMessages(Req req) {
        if (data.find("accounts", "login_id", req.get("user_id")) == null) {
            return Replies.fail("No such login");
        }
        java.util.LinkedHashMap<String, JsonObject> sent = new java.util.LinkedHashMap<>();
        List<JsonObject> rows = data.where("messages", "from_login_id", req.get("user_id"));
        rows.sort((a, b) -> Data.str(b, "sent_at").compareTo(Data.str(a, "sent_at")));
        for (JsonObject m : rows) {
            String key = Data.str(m, "sent_at") + "|" + Data.str(m, "category") + "|" + Data.str(m, "message");
            JsonObject o = sent.get(key);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("message", Data.str(m, "message"));
                o.addProperty("message_category_name", Data.str(m, "category"));
                o.addProperty("date", Data.str(m, "sent_at").length() >= 10 ? Data.str(m, "sent_at").substring(0, 10) : "");
                o.addProperty("image_path", Data.str(m, "image"));
                o.addProperty("category_image", Data.str(data.find("message_categories", "category_name", Data.str(m, "category")), "category_image"));
                o.addProperty("attachment_url", Data.str(m, "attachment"));
                o.add("user_details", new JsonArray());
                sent.put(key, o);
            }
            JsonObject student = data.find("students", "student_id", Data.str(m, "to_student_id"));
            if (student != null) {
                JsonObject section = data.section(Data.str(student, "section_id"));
                JsonObject u = new JsonObject();
                u.addProperty("name", Data.str(student, "first_name"));
                u.addProperty("imagePath", Data.str(student, "image_path"));
                u.addProperty("standard", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
                u.addProperty("section", Data.str(section, "section_description"));
                o.getAsJsonArray("user_details").add(u);
            }
        }
        JsonArray params = new JsonArray();
        sent.values().forEach(params::add);
        return params.size() == 0 ? Replies.fail("You have not sent any messages") : Replies.ok(params);
    }

    /** yyyy-MM-dd from a date the app sends padded or not (2026-12-7). */
    private static String isoDate(String date) {
        try {
            return java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
    }

    /** Per student of the section: days marked in the range, days present (forenoon) and the percentage. */
    private JsonElement attendanceSummary(Req req) {
        String from = isoDate(req.get("from_date"));
        String to = isoDate(req.get("to_date"));
        if (data.section(req.get("section_id")) == null) {
            return Replies.fail("No such section");
        }
        if (from == null || to == null || from.compareTo(to) > 0) {
            return Replies.fail("Choose a from date on or before the to date");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("students", "section_id", req.get("section_id"))) {
            List<JsonObject> days = data.where("attendance", a -> Data.str(a, "student_id").equals(Data.str(s, "student_id"))
                    && Data.str(a, "date").compareTo(from) >= 0 && Data.str(a, "date").compareTo(to) <= 0);
            if (days.isEmpty()) {
                continue;
            }
            long present = days.stream().filter(a -> "P".equals(Data.str(a, "forenoon"))).count();
            JsonObject o = new JsonObject();
            o.addProperty("student_id", Data.str(s, "student_id"));
            o.addProperty("first_name", Data.str(s, "first_name"));
            o.addProperty("image_path", Data.str(s, "image_path"));
            o.addProperty("total", days.size());
            o.addProperty("present", present);
            o.addProperty("percentage", String.format(java.util.Locale.US, "%.2f", present * 100.0 / days.size()));
            params.add(o);
        }
        return params.size() == 0 ? Replies.fail("No attendance was marked in these dates") : Replies.ok(params);
    }
}
