/* Part of the stand-in school server: what the student screens (profile, smart class, knowledge bank, settings, accounts, quotes) call. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class StudentMoreRoutes {
    private final SchoolServer server;
    private final Data data;

    StudentMoreRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("v4/getStudentProfile.php", this::profile);
        server.on("v4/changePassword.php", this::changePassword);
        server.on("unregister_device.php", this::unregisterDevice);
        server.on("TodayThoughtList_v4.php", this::thoughts);
        server.on("getStudentSportsAndCompetitions.php", this::sportsAndCompetitions);
        server.on("getClassTestHistoryByStudentID.php", this::classTestHistory);
        server.on("getExamSplitMarkDetails.php", this::examSplitMarks);
        // The smart-class service: its own base URL setting, answered by this same server.
        server.on("rank/get-score-details", this::scoreDetails);
        server.on("rank/get-rank", this::rank);
        server.on("rank/get-earned", this::earned);
        server.on("rank/get-badges", this::badges);
        server.on("subject-details/get-subjects-only", this::smartSubjects);
        server.on("subject-details/get-all-subjects", this::allSubjects);
        server.on("subject-details/get-all-chapter-tutorials", this::chapterTutorials);
        server.on("presentation/get-presentation", this::presentation);
        server.on("chapter-test/get-chapter-test", this::chapterTests);
        server.on("chapter-test/get-test-questions", this::testQuestions);
        server.on("chapter-test/submit-quiz", this::submitQuiz);
        server.on("chapter-test/get-test-result", this::testResult);
        server.on("student-academic-details/qr-scanning-validity", this::premiumValidity);
        server.on("student-academic-details/student-qr-scanning", this::premiumQrScan);
        server.on("student-academic-details/qr-scan", this::qrScanLog);
    }

    // ---- profile, password, accounts ----

    private JsonElement profile(Req req) {
        JsonObject s = data.find("students", "student_id", req.get("student_id"));
        if (s == null) {
            return Replies.fail("No such student");
        }
        JsonObject section = data.section(Data.str(s, "section_id"));
        JsonObject o = new JsonObject();
        for (String k : new String[]{"admission_number", "first_name", "father_name", "father_mobile_phone", "father_mail_id", "mother_name",
                "mother_mobile_number", "date_of_birth", "gender", "aadhar_card_no", "permanent_address", "communication_address", "image_path"}) {
            o.addProperty(k, Data.str(s, k));
        }
        o.addProperty("roll_number", s.get("roll_number").getAsInt());
        o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
        o.addProperty("section_description", Data.str(section, "section_description"));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    private JsonElement changePassword(Req req) {
        JsonObject account = null;
        for (JsonObject a : data.where("accounts", "user_details_id", req.get("user_detail_id"))) {
            if (Data.str(a, "user_type_id").equals(req.get("user_type_id"))) {
                account = a;
            }
        }
        if (account == null) {
            return Replies.fail("No such user");
        }
        if (!Data.str(account, "password").equals(req.get("old_password"))) {
            return Replies.fail("The current password is not correct");
        }
        if ("1".equals(req.get("is_validate"))) {
            return Replies.ok("Password verified", null);
        }
        if (req.get("new_password").isEmpty()) {
            return Replies.fail("Enter a new password");
        }
        account.addProperty("password", req.get("new_password"));
        return Replies.ok("Password changed successfully", null);
    }

    private JsonElement unregisterDevice(Req req) {
        String userId = req.get("userId");
        String type = req.get("userTypeId");
        if (data.where("accounts", a -> Data.str(a, "user_details_id").equals(userId) && Data.str(a, "user_type_id").equals(type)).isEmpty()) {
            return Replies.fail("No such user");
        }
        JsonArray keep = new JsonArray();
        for (JsonElement e : data.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (!(Data.str(d, "userId").equals(userId) && Data.str(d, "userTypeId").equals(type)
                    && Data.str(d, "unique_device_id").equals(req.get("unique_device_id")))) {
                keep.add(d);
            }
        }
        data.root.add("devices", keep);
        return Replies.ok("Device unregistered", null);
    }

    // ---- quotes, competitions, class-test graph, exam split-up ----

    private JsonElement thoughts(Req req) {
        int start = req.get("startCount").isEmpty() ? 0 : Integer.parseInt(req.get("startCount"));
        List<JsonObject> rows = data.where("thoughts", t -> true);
        rows.sort(Comparator.comparing((JsonObject t) -> Data.str(t, "updated_date")).reversed());
        JsonArray params = new JsonArray();
        for (int i = start; i < Math.min(rows.size(), start + 10); i++) {
            params.add(rows.get(i));
        }
        if (params.size() == 0) {
            return Replies.fail("No more quotes");
        }
        return Replies.ok(params);
    }

    private JsonElement sportsAndCompetitions(Req req) {
        if (data.find("students", "student_id", req.get("student_id")) == null) {
            return Replies.fail("No such student");
        }
        JsonArray params = new JsonArray();
        for (JsonObject c : data.where("student_competitions", c -> Data.str(c, "student_id").equals(req.get("student_id"))
                && Data.str(c, "academic_id").equals(req.get("academic_id")))) {
            JsonObject o = new JsonObject();
            o.addProperty("title", Data.str(c, "title"));
            o.addProperty("description", Data.str(c, "description"));
            o.addProperty("dateOfRegister", Data.str(c, "dateOfRegister"));
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No competitions this year");
        }
        return Replies.ok(params);
    }

    private JsonElement classTestHistory(Req req) {
        JsonObject s = data.find("students", "student_id", req.get("StudentId"));
        if (s == null) {
            return Replies.fail("No such student");
        }
        List<JsonObject> tests = data.where("class_tests", t -> Data.str(t, "section_id").equals(Data.str(s, "section_id"))
                && Data.str(t, "subject_id").equals(req.get("SubjectId")));
        tests.sort(Comparator.comparing(t -> Data.str(t, "conducted_on")));
        JsonArray params = new JsonArray();
        for (JsonObject t : tests) {
            for (JsonObject m : data.where("class_test_marks", m -> Data.str(m, "test_id").equals(Data.str(t, "test_id"))
                    && Data.str(m, "student_id").equals(Data.str(s, "student_id")))) {
                JsonObject o = new JsonObject();
                o.addProperty("test_name", Data.str(t, "test_name"));
                o.addProperty("conducted_on", Data.str(t, "conducted_on"));
                o.addProperty("mark", Data.str(m, "marks"));
                params.add(o);
            }
        }
        if (params.size() == 0) {
            return Replies.fail("No class test marks in this subject");
        }
        return Replies.ok(params);
    }

    private JsonElement examSplitMarks(Req req) {
        List<JsonObject> parts = data.where("exam_splitups", p -> Data.str(p, "exam_id").equals(req.get("exam_id"))
                && Data.str(p, "student_id").equals(req.get("student_id")) && Data.str(p, "subject_id").equals(req.get("subject_id")));
        if (parts.isEmpty()) {
            return Replies.fail("No marks for this subject in this exam");
        }
        List<String> ids = new ArrayList<>(), titles = new ArrayList<>(), marks = new ArrayList<>(), max = new ArrayList<>();
        for (JsonObject p : parts) {
            ids.add(Data.str(p, "exam_splitup_title_id"));
            titles.add(Data.str(p, "title"));
            marks.add(Data.str(p, "mark"));
            max.add(Data.str(p, "max_mark"));
        }
        String grade = "";
        for (JsonObject m : data.where("exam_marks", m -> Data.str(m, "exam_id").equals(req.get("exam_id"))
                && Data.str(m, "student_id").equals(req.get("student_id")) && Data.str(m, "subject_id").equals(req.get("subject_id")))) {
            grade = Data.str(m, "grade");
        }
        JsonObject o = new JsonObject();
        o.addProperty("exam_splitup_title_id", String.join(",", ids));
        o.addProperty("title", String.join(",", titles));
        o.addProperty("mark", String.join(",", marks));
        o.addProperty("max_mark", String.join(",", max));
        o.addProperty("grade", grade);
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    // ---- smart class ----

    /** The student whose smart-class id this is, or null. */
    private JsonObject smartStudent(String smartId) {
        return smartId.isEmpty() ? null : data.find("students", "smart_class_user_id", smartId);
    }

    private String standardOf(JsonObject student) {
        return Data.str(data.section(Data.str(student, "section_id")), "standard_id");
    }

    private JsonObject chapterOfTest(JsonObject test) {
        return data.find("smart_chapters", "chapter_id", Data.str(test, "chapter_id"));
    }

    private JsonObject subjectOfChapter(JsonObject chapter) {
        return data.find("smart_subjects", "subject_id", Data.str(chapter, "subject_id"));
    }

    /** A taken test's figures, computed from the answers given: counts, marks, time bonus, accuracy. */
    private static final class Score {
        int total, correct, answered, marks, bonus;
        int percent() {
            return total == 0 ? 0 : correct * 100 / total;
        }
        int totalMarks() {
            return marks + bonus;
        }
        String medal() {
            int p = percent();
            return p >= 90 ? "gold" : p >= 75 ? "silver" : p >= 50 ? "bronze" : "";
        }
    }

    private Score score(JsonObject result) {
        Score s = new Score();
        JsonObject test = data.find("chapter_tests", "test_id", Data.str(result, "test_id"));
        Map<String, String> given = given(result);
        for (JsonObject q : data.where("test_questions", "test_id", Data.str(result, "test_id"))) {
            s.total++;
            String a = given.getOrDefault(Data.str(q, "ques_id"), "");
            if (!a.isEmpty()) {
                s.answered++;
            }
            if (a.equals(Data.str(q, "correct_answer_id"))) {
                s.correct++;
                s.marks += Integer.parseInt(Data.str(q, "marks"));
            }
        }
        // A full score in half the allowed time earns one bonus mark.
        if (s.total > 0 && s.correct == s.total
                && 2 * Integer.parseInt(Data.str(result, "time_taken_in_sec")) <= Integer.parseInt(Data.str(test, "time_allowed"))) {
            s.bonus = 1;
        }
        return s;
    }

    private static Map<String, String> given(JsonObject result) {
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonElement e : result.getAsJsonArray("answers")) {
            m.put(Data.str(e.getAsJsonObject(), "question_id"), Data.str(e.getAsJsonObject(), "answer_id"));
        }
        return m;
    }

    /** Whether this result is the best of its test within the student's section (earliest wins a tie). */
    private boolean champion(JsonObject result, JsonObject student) {
        int mine = score(result).totalMarks();
        for (JsonObject other : data.where("test_results", "test_id", Data.str(result, "test_id"))) {
            JsonObject o = smartStudent(Data.str(other, "student_id"));
            if (other == result || o == null || !Data.str(o, "section_id").equals(Data.str(student, "section_id"))) {
                continue;
            }
            int theirs = score(other).totalMarks();
            if (theirs > mine || (theirs == mine && Data.str(other, "added_at").compareTo(Data.str(result, "added_at")) < 0)) {
                return false;
            }
        }
        return mine > 0;
    }

    private List<JsonObject> resultsOf(JsonObject student) {
        return data.where("test_results", "student_id", Data.str(student, "smart_class_user_id"));
    }

    private JsonElement scoreDetails(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        int gold = 0, silver = 0, bronze = 0, champ = 0, total = 0;
        for (JsonObject r : resultsOf(st)) {
            Score s = score(r);
            total += s.totalMarks();
            switch (s.medal()) {
                case "gold": gold++; break;
                case "silver": silver++; break;
                case "bronze": bronze++; break;
                default:
            }
            if (champion(r, st)) {
                champ++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("no_of_gold", String.valueOf(gold));
        o.addProperty("no_of_silver", String.valueOf(silver));
        o.addProperty("no_of_bronze", String.valueOf(bronze));
        o.addProperty("no_of_champion", String.valueOf(champ));
        o.addProperty("total_marks", String.valueOf(total));
        return Replies.ok(o);
    }

    private JsonElement rank(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        String subject = req.get("subject_id");
        boolean allSubjects = subject.isEmpty() || subject.equals("0");
        boolean school = "2".equals(req.get("ranking_type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject other : data.where("students", o -> school ? standardOf(o).equals(standardOf(st))
                : Data.str(o, "section_id").equals(Data.str(st, "section_id")))) {
            int total = 0;
            boolean took = false;
            for (JsonObject r : resultsOf(other)) {
                JsonObject chapter = chapterOfTest(data.find("chapter_tests", "test_id", Data.str(r, "test_id")));
                if (allSubjects || Data.str(chapter, "subject_id").equals(subject)) {
                    total += score(r).totalMarks();
                    took = true;
                }
            }
            if (took) {
                JsonObject o = new JsonObject();
                o.addProperty("student_name", Data.str(other, "first_name"));
                o.addProperty("grand_total", String.valueOf(total));
                rows.add(o);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> -Integer.parseInt(Data.str(o, "grand_total"))));
        if (rows.isEmpty()) {
            return Replies.fail("No tests taken yet");
        }
        JsonArray params = new JsonArray();
        rows.forEach(params::add);
        return Replies.ok(params);
    }

    private JsonElement earned(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        List<JsonObject> results = resultsOf(st);
        results.sort(Comparator.comparing((JsonObject r) -> Data.str(r, "added_at")).reversed());
        JsonArray params = new JsonArray();
        for (JsonObject r : results) {
            JsonObject chapter = chapterOfTest(data.find("chapter_tests", "test_id", Data.str(r, "test_id")));
            JsonObject o = new JsonObject();
            o.addProperty("subject_name", Data.str(subjectOfChapter(chapter), "subject_name"));
            o.addProperty("chapter_name", Data.str(chapter, "chapter_name"));
            o.addProperty("added_at", Data.str(r, "added_at"));
            o.addProperty("total_marks", String.valueOf(score(r).totalMarks()));
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No points earned yet");
        }
        return Replies.ok(params);
    }

    private JsonElement badges(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        JsonObject o = new JsonObject();
        for (String tier : new String[]{"gold", "silver", "bronze", "champion"}) {
            o.add(tier, new JsonArray());
        }
        for (JsonObject r : resultsOf(st)) {
            JsonObject chapter = chapterOfTest(data.find("chapter_tests", "test_id", Data.str(r, "test_id")));
            JsonObject b = new JsonObject();
            b.addProperty("chapter_name", Data.str(chapter, "chapter_name"));
            b.addProperty("subject_name", Data.str(subjectOfChapter(chapter), "subject_name"));
            String medal = score(r).medal();
            if (!medal.isEmpty()) {
                o.getAsJsonArray(medal).add(b);
            }
            if (champion(r, st)) {
                o.getAsJsonArray("champion").add(b);
            }
        }
        return Replies.ok(o);
    }

    private JsonElement smartSubjects(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("smart_subjects", "standard_id", standardOf(st))) {
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", s.get("subject_id").getAsInt());
            o.addProperty("subject_name", Data.str(s, "subject_name"));
            params.add(o);
        }
        return Replies.ok(params);
    }

    private JsonElement allSubjects(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("smart_subjects", "standard_id", standardOf(st))) {
            JsonArray chapters = new JsonArray();
            for (JsonObject c : data.where("smart_chapters", "subject_id", Data.str(s, "subject_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("chapter_id", Data.str(c, "chapter_id"));
                o.addProperty("chapter_name", Data.str(c, "chapter_name"));
                o.addProperty("icon", Data.str(c, "icon"));
                chapters.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("sub_subject_name", Data.str(s, "sub_subject_name"));
            o.add("chapters", chapters);
            params.add(o);
        }
        return Replies.ok(params);
    }

    private JsonElement chapterTutorials(Req req) {
        if (smartStudent(req.get("student_id")) == null) {
            return Replies.fail("No such smart-class student");
        }
        if (data.find("smart_chapters", "chapter_id", req.get("chapter_id")) == null) {
            return Replies.fail("No such chapter");
        }
        JsonObject o = new JsonObject();
        for (String kind : new String[]{"revision_notes", "points_to_remember", "school", "youtube_tutorials", "presentation"}) {
            o.add(kind, new JsonArray());
        }
        for (JsonObject c : data.where("smart_content", "chapter_id", req.get("chapter_id"))) {
            JsonObject item = c.deepCopy();
            for (String k : new String[]{"content_id", "chapter_id", "kind", "slides"}) {
                item.remove(k);
            }
            o.getAsJsonArray(Data.str(c, "kind")).add(item);
        }
        return Replies.ok(o);
    }

    private JsonElement presentation(Req req) {
        if (smartStudent(req.get("student_id")) == null) {
            return Replies.fail("No such smart-class student");
        }
        JsonArray params = new JsonArray();
        for (JsonObject c : data.where("smart_content", c -> Data.str(c, "chapter_id").equals(req.get("chapter_id"))
                && Data.str(c, "kind").equals("presentation"))) {
            JsonObject o = new JsonObject();
            o.add("image_url", c.getAsJsonArray("slides").deepCopy());
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No presentation for this chapter");
        }
        return Replies.ok(params);
    }

    private JsonObject resultOf(String smartId, String testId) {
        for (JsonObject r : data.where("test_results", "test_id", testId)) {
            if (Data.str(r, "student_id").equals(smartId)) {
                return r;
            }
        }
        return null;
    }

    private JsonElement chapterTests(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        if (data.find("smart_chapters", "chapter_id", req.get("chapter_id")) == null) {
            return Replies.fail("No such chapter");
        }
        JsonArray params = new JsonArray();
        for (JsonObject t : data.where("chapter_tests", "chapter_id", req.get("chapter_id"))) {
            JsonObject r = resultOf(req.get("student_id"), Data.str(t, "test_id"));
            Score s = r == null ? new Score() : score(r);
            int taken = r == null ? 0 : Integer.parseInt(Data.str(r, "time_taken_in_sec"));
            JsonObject o = new JsonObject();
            o.addProperty("test_id", Data.str(t, "test_id"));
            o.addProperty("test_name", Data.str(t, "test_name"));
            o.addProperty("time_allowed", Data.str(t, "time_allowed"));
            o.addProperty("is_test_taken", r == null ? "0" : "1");
            o.addProperty("correct_answers_percentage", String.valueOf(s.percent()));
            o.addProperty("questions_attempted", String.valueOf(s.answered));
            o.addProperty("average_time", String.valueOf(s.total == 0 ? 0.0 : (double) taken / s.total));
            o.addProperty("total_marks", String.valueOf(s.totalMarks()));
            o.addProperty("time_taken_in_sec", String.valueOf(taken));
            o.addProperty("time_bonus_marks", String.valueOf(s.bonus));
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No tests for this chapter");
        }
        return Replies.ok(params);
    }

    private JsonElement testQuestions(Req req) {
        JsonObject test = data.find("chapter_tests", "test_id", req.get("test_id"));
        if (test == null) {
            return Replies.fail("No such test");
        }
        JsonObject chapter = chapterOfTest(test);
        JsonArray params = new JsonArray();
        for (JsonObject q : data.where("test_questions", "test_id", req.get("test_id"))) {
            JsonArray answers = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("answers")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("answer_id", Data.str(a, "answer_id"));
                o.addProperty("question_id", Data.str(q, "ques_id"));
                o.addProperty("description", Data.str(a, "description"));
                o.addProperty("is_active", "1");
                answers.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ques_id", Data.str(q, "ques_id"));
            o.addProperty("test_id", Data.str(test, "test_id"));
            o.addProperty("test_name", Data.str(test, "test_name"));
            o.addProperty("chapter_id", Data.str(chapter, "chapter_id"));
            o.addProperty("subject_id", Data.str(chapter, "subject_id"));
            o.addProperty("statement", Data.str(q, "statement"));
            o.addProperty("marks", Data.str(q, "marks"));
            o.addProperty("time_allowed", Data.str(test, "time_allowed"));
            o.addProperty("is_active", "1");
            o.add("answer", answers);
            o.add("attachment", q.getAsJsonArray("attachment").deepCopy());
            params.add(o);
        }
        return Replies.ok(params);
    }

    private JsonElement submitQuiz(Req req) {
        String smartId = req.get("student_id");
        if (smartStudent(smartId) == null) {
            return Replies.fail("No such smart-class student");
        }
        if (data.find("chapter_tests", "test_id", req.get("test_id")) == null) {
            return Replies.fail("No such test");
        }
        if (resultOf(smartId, req.get("test_id")) != null) {
            return Replies.fail("You have already taken this test");
        }
        JsonArray answers = new JsonArray();
        JsonElement sent = req.json("answers");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("question_id", Data.str(a, "question_id"));
                o.addProperty("answer_id", "1".equals(Data.str(a, "is_answered")) ? Data.str(a, "answer_id") : "");
                answers.add(o);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("result_id", String.valueOf(data.nextId("test_results", "result_id")));
        r.addProperty("student_id", smartId);
        r.addProperty("test_id", req.get("test_id"));
        r.addProperty("time_taken_in_sec", req.get("time_taken_in_sec").isEmpty() ? "0" : req.get("time_taken_in_sec"));
        r.add("answers", answers);
        r.addProperty("added_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        data.list("test_results").add(r);
        return Replies.ok("Test submitted", null);
    }

    private JsonElement testResult(Req req) {
        JsonObject st = smartStudent(req.get("student_id"));
        if (st == null) {
            return Replies.fail("No such smart-class student");
        }
        JsonObject r = resultOf(req.get("student_id"), req.get("test_id"));
        if (r == null) {
            return Replies.fail("This test has not been taken yet");
        }
        Score s = score(r);
        Map<String, String> given = given(r);
        JsonArray details = new JsonArray();
        for (JsonObject q : data.where("test_questions", "test_id", req.get("test_id"))) {
            String sel = given.getOrDefault(Data.str(q, "ques_id"), "");
            JsonObject o = new JsonObject();
            o.addProperty("ques_id", Data.str(q, "ques_id"));
            o.addProperty("statement", Data.str(q, "statement"));
            o.add("selected_answer_id", sel.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(sel));
            o.add("selected_answer_description", sel.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(answerText(q, sel)));
            o.addProperty("correct_answer_id", Data.str(q, "correct_answer_id"));
            o.addProperty("correct_answer_description", answerText(q, Data.str(q, "correct_answer_id")));
            details.add(o);
        }
        JsonObject section = data.section(Data.str(st, "section_id"));
        int taken = Integer.parseInt(Data.str(r, "time_taken_in_sec"));
        JsonObject o = new JsonObject();
        o.addProperty("result_id", Data.str(r, "result_id"));
        o.addProperty("student_id", Data.str(r, "student_id"));
        o.addProperty("standard_id", Data.str(section, "standard_id"));
        o.addProperty("section_desc", Data.str(section, "section_description"));
        o.addProperty("test_id", Data.str(r, "test_id"));
        o.addProperty("time_taken_in_sec", String.valueOf(taken));
        o.addProperty("average_time", String.valueOf(s.total == 0 ? 0.0 : (double) taken / s.total));
        o.addProperty("total_marks", String.valueOf(s.totalMarks()));
        o.addProperty("time_bonus_marks", String.valueOf(s.bonus));
        o.addProperty("added_at", Data.str(r, "added_at"));
        o.addProperty("total_questions", s.total);
        o.addProperty("correct_answers", s.correct);
        o.addProperty("un_answered", s.total - s.answered);
        o.addProperty("incorrect_answers", s.answered - s.correct);
        o.add("answer_details", details);
        return Replies.ok(o);
    }

    private static String answerText(JsonObject question, String answerId) {
        for (JsonElement e : question.getAsJsonArray("answers")) {
            if (Data.str(e.getAsJsonObject(), "answer_id").equals(answerId)) {
                return Data.str(e.getAsJsonObject(), "description");
            }
        }
        return "";
    }

    /** The premium smart-class check: it stays in force, so no student is ever activated. */
    private JsonElement premiumValidity(Req req) {
        if (smartStudent(req.get("student_id")) == null) {
            return Replies.fail("No such smart-class student");
        }
        return Replies.fail("Premium smart-class features are not activated");
    }

    /** Unlocking by a brochure coupon stays refused: the stand-in activates nothing. */
    private JsonElement premiumQrScan(Req req) {
        if (smartStudent(req.get("student_id")) == null) {
            return Replies.fail("No such smart-class student");
        }
        return Replies.fail("This QR code cannot activate premium features: premium smart-class features are not activated");
    }

    /** The smart-class tab's scan log: it records what was scanned, and unlocks nothing. */
    private JsonElement qrScanLog(Req req) {
        if (smartStudent(req.get("student_id")) == null) {
            return Replies.fail("No such smart-class student");
        }
        if (req.get("qr_code_data").isEmpty()) {
            return Replies.fail("No QR code data");
        }
        JsonObject scan = new JsonObject();
        scan.addProperty("student_id", req.get("student_id"));
        scan.addProperty("qr_code_data", req.get("qr_code_data"));
        scan.addProperty("scanned_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        data.list("qr_scans").add(scan);
        return Replies.ok("QR code scan recorded", null);
    }
}
