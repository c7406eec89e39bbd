/* Part of the stand-in school server: what the online classroom call. Posts (videos or images)
 * with their likes, views, class tasks (assignments, MCQ and subjective tests), students'
 * answers and their evaluation, attachments, questions and answers, the subject lists, and the
 * talk-to-teacher search and conversations. */
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class OnlineRoutes {
    private final SchoolServer server;
    private final Data data;

    OnlineRoutes(SchoolServer server) {
        this.server = server;
        this.data = server.data;
    }

    void register() {
        server.on("v4/getSubjectListStudent.php", this::subjects);
        server.on("v4/getOnlineVideos.php", this::videos);
        server.on("v4/getSingleVideo.php", this::singleVideo);
        server.on("v4/addLikeDislike.php", this::likeDislike);
        server.on("v4/addViews.php", this::addView);
        server.on("v4/updateVideoStatus.php", this::updateStatus);
        server.on("v4/studentViewList.php", this::viewList);
        server.on("v4/assignmentList.php", this::tasks);
        server.on("v4/addAssignmentSubmit.php", this::submit);
        server.on("v4/studentSubmitList.php", this::submitList);
        server.on("v4/getMcqSubmitList.php", this::mcqSubmitList);
        server.on("v4/getStudentAnswer.php", this::studentAnswer);
        server.on("v4/evaluateAssignment.php", this::evaluate);
        server.on("v4/attachmentList.php", req -> attachments("assignment", req.get("assignment_id")));
        server.on("v4/studentAttachmentList.php", req -> attachments("answer", req.get("ans_id")));
        server.on("v4/getStaffAnswerAttachment.php", req -> attachments("staff_answer", req.get("ans_id")));
        server.on("v4/getQuestionList.php", this::questions);
        server.on("v4/removeQuestion.php", this::removeQuestion);
        server.on("v4/addQuestion.php", this::addQuestion);
        server.on("v4/addAnswer.php", this::addAnswer);
        server.on("v4/searchUserMessage.php", this::searchUsers);
        server.on("v4/listMessage.php", this::conversation);
        server.on("v4/addOnlineVideos.php", this::addVideo);
        server.on("v4/addAssignment.php", this::addTask);
    }

    private String url(String path) {
        return server.url(path);
    }

    private String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private JsonObject video(String videoId) {
        return data.find("online_videos", "video_id", videoId);
    }

    private JsonObject task(String assignmentId) {
        return data.find("online_tasks", "assignment_id", assignmentId);
    }

    /** The name and photo of a user of the given type (1/2 management, 3 staff, 4 student), or null. */
    private JsonObject person(String type, String id) {
        switch (type) {
            case "1":
            case "2":
                return data.find("management", "mgmt_id", id);
            case "3":
                return data.find("staff", "staff_id", id);
            case "4":
                return data.find("students", "student_id", id);
            default:
                return null;
        }
    }

    /** Subjects taught in the student's section, or (user_id, user_type_id, standard_id) those a
     * teacher takes in the standard, or for management every subject taught in it. */
    private JsonElement subjects(Req req) {
        Set<String> ids = new LinkedHashSet<>();
        if (!req.get("student_id").isEmpty()) {
            JsonObject student = data.find("students", "student_id", req.get("student_id"));
            if (student == null) {
                return Replies.fail("No such student");
            }
            for (JsonObject a : data.where("allocations", "section_id", Data.str(student, "section_id"))) {
                ids.add(Data.str(a, "subject_id"));
            }
        } else {
            String type = req.get("user_type_id");
            String standard = req.get("standard_id");
            if (person(type, req.get("user_id")) == null || data.standard(standard) == null) {
                return Replies.fail("No such user or standard");
            }
            for (JsonObject a : data.where("allocations", a -> Data.str(data.section(Data.str(a, "section_id")), "standard_id").equals(standard)
                    && (!type.equals("3") || Data.str(a, "staff_id").equals(req.get("user_id"))))) {
                ids.add(Data.str(a, "subject_id"));
            }
        }
        JsonArray params = new JsonArray();
        for (String id : ids) {
            JsonObject o = new JsonObject();
            o.addProperty("subject_id", id);
            o.addProperty("subject_name", Data.str(data.find("subjects", "subject_id", id), "subject_name"));
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No subjects found");
        }
        return Replies.ok(params);
    }

    /** A post as the feed and the detail page read it, with the counts and the user's like. */
    private JsonObject post(JsonObject v, String userId, String userType) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"video_id", "title", "description", "is_video", "video_url", "image_url", "is_live_interaction", "meeting_url",
                "interaction_date", "start_time", "end_time", "created_date", "chapter", "part", "topic", "status", "standard_id", "section_id"}) {
            o.addProperty(k, Data.str(v, k));
        }
        o.addProperty("image_url", url(Data.str(v, "image_url")));
        String videoId = Data.str(v, "video_id");
        JsonObject section = data.section(Data.str(v, "section_id"));
        o.addProperty("standard", Data.str(data.standard(Data.str(v, "standard_id")), "standard_description"));
        o.addProperty("section", Data.str(section, "section_description"));
        o.addProperty("subject", Data.str(data.find("subjects", "subject_id", Data.str(v, "subject_id")), "subject_name"));
        String staffId = Data.str(v, "staff_id");
        JsonObject staff = data.find("staff", "staff_id", staffId);
        JsonObject incharge = data.find("sections", "incharge_staff_id", staffId);
        o.addProperty("posted_staff_name", Data.str(staff, "first_name"));
        o.addProperty("posted_image_path", url(Data.str(staff, "image_path")));
        o.addProperty("incharge_standard", Data.str(data.standard(Data.str(incharge, "standard_id")), "standard_description"));
        o.addProperty("incharge_section", Data.str(incharge, "section_description"));
        o.addProperty("views_count", String.valueOf(data.where("online_views", "video_id", videoId).size()));
        o.addProperty("assingment_count", String.valueOf(data.where("online_tasks", "video_id", videoId).size()));
        o.addProperty("like_count", String.valueOf(data.where("online_likes", "video_id", videoId).size()));
        List<JsonObject> questions = data.where("online_questions", "video_id", videoId);
        int answered = 0;
        for (JsonObject q : questions) {
            if (data.find("online_answers", "question_id", Data.str(q, "question_id")) != null) {
                answered++;
            }
        }
        o.addProperty("question_count", String.valueOf(questions.size()));
        o.addProperty("answer_count", String.valueOf(answered));
        o.addProperty("is_like", like(videoId, userId, userType) == null ? "0" : "1");
        return o;
    }

    private JsonObject like(String videoId, String userId, String userType) {
        List<JsonObject> rows = data.where("online_likes", l -> Data.str(l, "video_id").equals(videoId)
                && Data.str(l, "user_id").equals(userId) && Data.str(l, "user_type_id").equals(userType));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static boolean given(String s) {
        return !s.isEmpty() && !s.equals("null");
    }

    private static boolean contains(String text, String part) {
        return !given(part) || text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** The feed: a student sees the active posts of their section that have started; staff their
     * own posts; management every post; each narrowed by the filters sent. */
    private JsonElement videos(Req req) {
        String userId = req.get("user_id");
        String type = req.get("user_type_id");
        // management's teacher-wise view sends the chosen teacher's id under its own user type
        JsonObject user = person(type, userId);
        if (user == null && !type.equals("1") && !type.equals("2")) {
            return Replies.fail("No such user");
        }
        String now = now();
        List<JsonObject> rows = data.where("online_videos", v -> {
            if (type.equals("4")) {
                if (!Data.str(v, "section_id").equals(Data.str(user, "section_id")) || !Data.str(v, "status").equals("1")
                        || Data.str(v, "start_date").compareTo(now) > 0) {
                    return false;
                }
            } else {
                if (type.equals("3") && !Data.str(v, "staff_id").equals(userId)) {
                    return false;
                }
                if (given(req.get("section_id")) && !Data.str(v, "section_id").equals(req.get("section_id"))) {
                    return false;
                }
                if (given(req.get("standard_id")) && !Data.str(v, "standard_id").equals(req.get("standard_id"))) {
                    return false;
                }
            }
            return (!given(req.get("subject_id")) || Data.str(v, "subject_id").equals(req.get("subject_id")))
                    && (!given(req.get("start_date")) || Data.str(v, "created_date").startsWith(req.get("start_date")))
                    && contains(Data.str(v, "chapter"), req.get("chapter")) && contains(Data.str(v, "topic"), req.get("topic"));
        });
        rows.sort((a, b) -> Data.str(b, "created_date").compareTo(Data.str(a, "created_date")));
        if (rows.isEmpty()) {
            return Replies.fail("No online classes found");
        }
        JsonArray params = new JsonArray();
        for (JsonObject v : rows) {
            params.add(post(v, userId, type));
        }
        return Replies.ok(params);
    }

    private JsonElement singleVideo(Req req) {
        JsonObject v = video(req.get("video_id"));
        if (v == null) {
            return Replies.fail("No such online class");
        }
        return Replies.ok(post(v, req.get("user_id"), req.get("user_type_id")));
    }

    private JsonElement likeDislike(Req req) {
        String videoId = req.get("video_id");
        if (video(videoId) == null) {
            return Replies.fail("No such online class");
        }
        String userId = req.get("user_id");
        String type = req.get("user_type_id");
        JsonObject mine = like(videoId, userId, type);
        boolean likes = req.get("is_like").equals("1");
        if (likes && mine == null) {
            JsonObject l = new JsonObject();
            l.addProperty("like_id", data.nextId("online_likes", "like_id"));
            l.addProperty("video_id", Integer.parseInt(videoId));
            l.addProperty("user_id", userId);
            l.addProperty("user_type_id", type);
            data.list("online_likes").add(l);
        } else if (!likes && mine != null) {
            data.list("online_likes").remove(mine);
        }
        JsonObject p = new JsonObject();
        p.addProperty("is_like", likes ? 1 : 0);
        p.addProperty("like_count", data.where("online_likes", "video_id", videoId).size());
        return Replies.ok(likes ? "Liked" : "Unliked", p);
    }

    private JsonElement addView(Req req) {
        String videoId = req.get("video_id");
        if (video(videoId) == null) {
            return Replies.fail("No such online class");
        }
        String userId = req.get("user_id");
        String type = req.get("user_type_id");
        if (data.where("online_views", w -> Data.str(w, "video_id").equals(videoId) && Data.str(w, "user_id").equals(userId)
                && Data.str(w, "user_type_id").equals(type)).isEmpty()) {
            JsonObject w = new JsonObject();
            w.addProperty("view_id", data.nextId("online_views", "view_id"));
            w.addProperty("video_id", Integer.parseInt(videoId));
            w.addProperty("user_id", userId);
            w.addProperty("user_type_id", type);
            data.list("online_views").add(w);
        }
        return Replies.ok("View counted", null);
    }

    private JsonElement updateStatus(Req req) {
        JsonObject v = video(req.get("video_id"));
        if (v == null) {
            return Replies.fail("No such online class");
        }
        String status = req.get("status").equals("1") ? "1" : "0";
        v.addProperty("status", status);
        return Replies.ok(status.equals("1") ? "Online class activated" : "Online class deactivated", null);
    }

    /** A student as the submitted and viewed lists show them. */
    private JsonObject studentRow(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("student_id", s.get("student_id").getAsInt());
        o.addProperty("first_name", Data.str(s, "first_name"));
        o.addProperty("admission_number", Data.str(s, "admission_number"));
        o.addProperty("image_path", url(Data.str(s, "image_path")));
        return o;
    }

    private JsonElement viewList(Req req) {
        JsonObject v = video(req.get("video_id"));
        if (v == null) {
            return Replies.fail("No such online class");
        }
        JsonArray params = new JsonArray();
        for (JsonObject s : data.where("students", "section_id", Data.str(v, "section_id"))) {
            JsonObject o = studentRow(s);
            boolean viewed = !data.where("online_views", w -> Data.str(w, "video_id").equals(Data.str(v, "video_id"))
                    && Data.str(w, "user_type_id").equals("4") && Data.str(w, "user_id").equals(Data.str(s, "student_id"))).isEmpty();
            o.addProperty("is_viewed", viewed ? "1" : "0");
            params.add(o);
        }
        return Replies.ok(params);
    }

    private JsonObject submission(String assignmentId, String studentId) {
        List<JsonObject> rows = data.where("online_submissions", s -> Data.str(s, "assignment_id").equals(assignmentId)
                && Data.str(s, "student_id").equals(studentId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private String option(String mcqId) {
        return Data.str(data.find("online_options", "mcq_id", mcqId), "option");
    }

    private boolean hasAttachments(String owner, String ownerId) {
        return !data.where("online_attachments", a -> Data.str(a, "owner").equals(owner) && Data.str(a, "owner_id").equals(ownerId)).isEmpty();
    }

    /** The class tasks of a post; for a student with their submission, marks and remarks. */
    private JsonElement tasks(Req req) {
        if (video(req.get("video_id")) == null) {
            return Replies.fail("No such online class");
        }
        boolean student = req.get("user_type_id").equals("4");
        JsonArray params = new JsonArray();
        for (JsonObject t : data.where("online_tasks", "video_id", req.get("video_id"))) {
            String id = Data.str(t, "assignment_id");
            JsonObject o = new JsonObject();
            o.addProperty("assignment_id", t.get("assignment_id").getAsInt());
            for (String k : new String[]{"type", "test_type", "title", "description", "question", "instruction", "due_date", "created_date", "marks", "max_marks", "correct_answer"}) {
                o.addProperty(k, Data.str(t, k));
            }
            JsonObject staff = data.find("staff", "staff_id", Data.str(t, "staff_id"));
            o.addProperty("first_name", Data.str(staff, "first_name"));
            o.addProperty("image_path", url(Data.str(staff, "image_path")));
            o.addProperty("is_attachment_available", hasAttachments("assignment", id) ? "1" : "0");
            JsonObject mine = student ? submission(id, req.get("user_id")) : null;
            o.addProperty("is_submitted", mine == null ? "0" : "1");
            o.addProperty("checked", Data.str(mine, "checked").equals("1") ? "1" : "0");
            o.addProperty("obtained_mark", Data.str(mine, "mark"));
            o.addProperty("remarks", Data.str(mine, "remarks"));
            o.addProperty("submitted_mcq", mine == null ? "" : option(Data.str(mine, "mcq_id")));
            JsonArray options = new JsonArray();
            JsonArray optionsName = new JsonArray();
            for (JsonObject op : data.where("online_options", "assignment_id", id)) {
                JsonObject a = new JsonObject();
                a.addProperty("mcq_id", Data.str(op, "mcq_id"));
                a.addProperty("assignment_id", id);
                a.addProperty("option", Data.str(op, "option"));
                options.add(a);
                JsonObject n = new JsonObject();
                n.addProperty("mcq_id", Data.str(op, "mcq_id"));
                n.addProperty("option", Data.str(op, "option"));
                n.addProperty("answered_count", String.valueOf(data.where("online_submissions", "mcq_id", Data.str(op, "mcq_id")).size()));
                optionsName.add(n);
            }
            o.add("options", options);
            o.add("optionsName", optionsName);
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No class tasks yet");
        }
        return Replies.ok(params);
    }

    /** Adds one attachment row per file of the comma-separated lists; returns how many. */
    private int addFiles(String owner, int ownerId, Req req) {
        if (!given(req.get("files"))) {
            return 0;
        }
        String[] names = req.get("file_names").split(",");
        String[] exts = req.get("file_extensions").split(",");
        int n = req.get("files").split(",").length;
        for (int i = 0; i < n; i++) {
            String name = (i < names.length ? names[i] : "file" + (i + 1)) + (i < exts.length && !exts[i].isEmpty() ? "." + exts[i] : "");
            JsonObject a = new JsonObject();
            a.addProperty("attach_id", data.nextId("online_attachments", "attach_id"));
            a.addProperty("owner", owner);
            a.addProperty("owner_id", ownerId);
            a.addProperty("file_name", name);
            a.addProperty("attachment_url", "uploads/online/" + owner + "/" + ownerId + "/" + name);
            data.list("online_attachments").add(a);
        }
        return n;
    }

    /** A student's reply, subjective answer or chosen MCQ option, once per task. */
    private JsonElement submit(Req req) {
        JsonObject t = task(req.get("assignment_id"));
        String studentId = req.get("user_id");
        if (t == null || data.find("students", "student_id", studentId) == null) {
            return Replies.fail("No such task or student");
        }
        if (submission(req.get("assignment_id"), studentId) != null) {
            return Replies.fail("You have already submitted this task");
        }
        boolean mcq = Data.str(t, "test_type").equals("mcq");
        JsonObject op = data.find("online_options", "mcq_id", req.get("mcq_id"));
        if (mcq && (op == null || !Data.str(op, "assignment_id").equals(req.get("assignment_id")))) {
            return Replies.fail("Select Any One Option");
        }
        if (!mcq && !given(req.get("answer")) && !given(req.get("reply")) && !given(req.get("files"))) {
            return Replies.fail("Write your answer or attach a file");
        }
        JsonObject s = new JsonObject();
        int ansId = data.nextId("online_submissions", "ans_id");
        s.addProperty("ans_id", ansId);
        s.addProperty("assignment_id", t.get("assignment_id").getAsInt());
        s.addProperty("video_id", t.get("video_id").getAsInt());
        s.addProperty("student_id", Integer.parseInt(studentId));
        s.addProperty("answer", req.get("answer"));
        s.addProperty("reply", req.get("reply"));
        s.addProperty("mcq_id", mcq ? req.get("mcq_id") : "");
        s.addProperty("checked", mcq ? "1" : "0");
        s.addProperty("mark", "");
        s.addProperty("remarks", "");
        s.addProperty("submitted_at", now());
        data.list("online_submissions").add(s);
        addFiles("answer", ansId, req);
        return Replies.ok("Submitted successfully", null);
    }

    /** The students of the task's class, each with whether they answered and were evaluated. */
    private JsonElement submitList(Req req) {
        JsonObject t = task(req.get("assignment_id"));
        if (t == null) {
            return Replies.fail("No such task");
        }
        String section = given(req.get("section_id")) ? req.get("section_id") : Data.str(video(Data.str(t, "video_id")), "section_id");
        JsonArray params = new JsonArray();
        for (JsonObject st : data.where("students", "section_id", section)) {
            JsonObject sub = submission(Data.str(t, "assignment_id"), Data.str(st, "student_id"));
            JsonObject o = studentRow(st);
            o.addProperty("assignment_id", Data.str(t, "assignment_id"));
            o.addProperty("is_answered", sub == null ? "0" : "1");
            o.addProperty("is_evaluated", Data.str(sub, "checked").equals("1") ? "1" : "0");
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No students in this class");
        }
        return Replies.ok(params);
    }

    /** The students who chose one option of an MCQ. */
    private JsonElement mcqSubmitList(Req req) {
        JsonObject op = data.find("online_options", "mcq_id", req.get("mcq_id"));
        if (op == null) {
            return Replies.fail("No such option");
        }
        JsonArray params = new JsonArray();
        for (JsonObject sub : data.where("online_submissions", "mcq_id", req.get("mcq_id"))) {
            JsonObject o = studentRow(data.find("students", "student_id", Data.str(sub, "student_id")));
            o.addProperty("assignment_id", Data.str(op, "assignment_id"));
            o.addProperty("is_answered", "1");
            o.addProperty("is_evaluated", "1");
            params.add(o);
        }
        return Replies.ok(params.size() == 0 ? "No student chose this option" : "Success", params);
    }

    private JsonElement studentAnswer(Req req) {
        JsonObject t = task(req.get("assignment_id"));
        JsonObject sub = submission(req.get("assignment_id"), req.get("user_id"));
        if (t == null || sub == null) {
            return Replies.fail("No answer submitted");
        }
        JsonObject o = new JsonObject();
        o.addProperty("ans_id", sub.get("ans_id").getAsInt());
        o.addProperty("answer", Data.str(sub, "answer"));
        o.addProperty("reply", Data.str(sub, "reply"));
        o.addProperty("checked", Data.str(sub, "checked"));
        o.addProperty("is_attachment_available", hasAttachments("answer", Data.str(sub, "ans_id")) ? "1" : "0");
        o.addProperty("is_marks", Data.str(t, "marks"));
        o.addProperty("max_marks", Data.str(t, "max_marks").isEmpty() ? 0 : Integer.parseInt(Data.str(t, "max_marks")));
        o.addProperty("is_mark_evaluated", Data.str(sub, "checked").equals("1") ? "1" : "0");
        o.addProperty("mark", Data.str(sub, "mark"));
        o.addProperty("remarks", Data.str(sub, "remarks"));
        JsonArray params = new JsonArray();
        params.add(o);
        return Replies.ok(params);
    }

    private JsonElement evaluate(Req req) {
        JsonObject sub = data.find("online_submissions", "ans_id", req.get("ans_id"));
        if (sub == null) {
            return Replies.fail("No such answer");
        }
        JsonObject t = task(Data.str(sub, "assignment_id"));
        String mark = req.get("mark");
        if (Data.str(t, "marks").equals("1")) {
            int m;
            try {
                m = Integer.parseInt(mark);
            } catch (NumberFormatException e) {
                return Replies.fail("Enter the marks");
            }
            if (m < 0 || m > Integer.parseInt(Data.str(t, "max_marks"))) {
                return Replies.fail("Evaluating mark should not be greater than Maximum Marks");
            }
        }
        sub.addProperty("checked", "1");
        sub.addProperty("mark", mark);
        sub.addProperty("remarks", req.get("remarks"));
        return Replies.ok("Evaluated successfully", null);
    }

    private JsonElement attachments(String owner, String ownerId) {
        JsonArray params = new JsonArray();
        for (JsonObject a : data.where("online_attachments", a -> Data.str(a, "owner").equals(owner) && Data.str(a, "owner_id").equals(ownerId))) {
            JsonObject o = new JsonObject();
            o.addProperty("file_name", Data.str(a, "file_name"));
            o.addProperty("attach_id", Data.str(a, "attach_id"));
            o.addProperty("attachment_url", url(Data.str(a, "attachment_url")));
            params.add(o);
        }
        if (params.size() == 0) {
            return Replies.fail("No attachments");
        }
        return Replies.ok(params);
    }

    private JsonElement questions(Req req) {
        if (video(req.get("video_id")) == null) {
            return Replies.fail("No such online class");
        }
        JsonArray params = new JsonArray();
        for (JsonObject q : data.where("online_questions", "video_id", req.get("video_id"))) {
            JsonObject s = data.find("students", "student_id", Data.str(q, "student_id"));
            JsonObject section = data.section(Data.str(s, "section_id"));
            JsonObject a = data.find("online_answers", "question_id", Data.str(q, "question_id"));
            JsonObject o = new JsonObject();
            o.addProperty("question_id", q.get("question_id").getAsInt());
            o.addProperty("ans_id", a == null ? 0 : a.get("ans_id").getAsInt());
            o.addProperty("question", Data.str(q, "question"));
            if (a != null) {
                o.addProperty("answer", Data.str(a, "answer"));
            }
            o.addProperty("created_date", Data.str(q, "created_date"));
            o.addProperty("standard_description", Data.str(data.standard(Data.str(section, "standard_id")), "standard_description"));
            o.addProperty("section_description", Data.str(section, "section_description"));
            o.addProperty("first_name", Data.str(s, "first_name"));
            o.addProperty("image_path", url(Data.str(s, "image_path")));
            o.addProperty("is_attchment_available", a != null && hasAttachments("staff_answer", Data.str(a, "ans_id")) ? "1" : "0");
            params.add(o);
        }
        return Replies.ok(params);
    }

    private JsonElement removeQuestion(Req req) {
        JsonObject q = data.find("online_questions", "question_id", req.get("question_id"));
        if (q == null) {
            return Replies.fail("No such question");
        }
        data.list("online_questions").remove(q);
        JsonObject a = data.find("online_answers", "question_id", req.get("question_id"));
        if (a != null) {
            data.list("online_answers").remove(a);
        }
        return Replies.ok("Question removed", null);
    }

    private JsonElement addQuestion(Req req) {
        if (video(req.get("video_id")) == null || data.find("students", "student_id", req.get("user_id")) == null) {
            return Replies.fail("No such online class or student");
        }
        if (!given(req.get("question"))) {
            return Replies.fail("Write your question");
        }
        JsonObject q = new JsonObject();
        int id = data.nextId("online_questions", "question_id");
        q.addProperty("question_id", id);
        q.addProperty("video_id", Integer.parseInt(req.get("video_id")));
        q.addProperty("student_id", Integer.parseInt(req.get("user_id")));
        q.addProperty("question", req.get("question"));
        q.addProperty("created_date", now());
        data.list("online_questions").add(q);
        addFiles("question", id, req);
        return Replies.ok("Question sent", null);
    }

    private JsonElement addAnswer(Req req) {
        if (data.find("online_questions", "question_id", req.get("question_id")) == null) {
            return Replies.fail("No such question");
        }
        if (!given(req.get("answer"))) {
            return Replies.fail("Write your answer");
        }
        JsonObject a = data.find("online_answers", "question_id", req.get("question_id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("ans_id", data.nextId("online_answers", "ans_id"));
            a.addProperty("question_id", Integer.parseInt(req.get("question_id")));
            data.list("online_answers").add(a);
        }
        a.addProperty("staff_id", req.get("user_id"));
        a.addProperty("answer", req.get("answer"));
        a.addProperty("created_date", now());
        addFiles("staff_answer", a.get("ans_id").getAsInt(), req);
        return Replies.ok("Answer sent", null);
    }

    /** Users to talk to whose name holds the search text: teachers for a student, else everyone. */
    private JsonElement searchUsers(Req req) {
        JsonObject me = data.find("accounts", "login_id", req.get("user_id"));
        if (me == null) {
            return Replies.fail("No such login");
        }
        boolean student = Data.str(me, "user_type_id").equals("4");
        JsonArray params = new JsonArray();
        for (JsonElement e : data.list("accounts")) {
            JsonObject acc = e.getAsJsonObject();
            String type = Data.str(acc, "user_type_id");
            if (acc == me || (student && !type.equals("3")) || !acc.get("active").getAsBoolean()) {
                continue;
            }
            String name = Data.str(data.person(acc), "first_name");
            if (!name.isEmpty() && contains(name, req.get("search"))) {
                JsonObject o = new JsonObject();
                o.addProperty("to_user_name", name);
                o.addProperty("to_login_id", Data.str(acc, "login_id"));
                params.add(o);
            }
        }
        return params.size() == 0 ? Replies.ok("No user found", null) : Replies.ok(params);
    }

    /** The messages between user_id and to_login_id, oldest first; a Chat_id other than 0 asks for those after it. */
    private JsonElement conversation(Req req) {
        String me = req.get("user_id");
        String other = req.get("to_login_id");
        if (data.find("accounts", "login_id", me) == null || data.find("accounts", "login_id", other) == null) {
            return Replies.fail("No such login");
        }
        long after = req.get("Chat_id").isEmpty() ? 0 : Long.parseLong(req.get("Chat_id"));
        List<JsonObject> chats = data.where("chat_messages", c -> c.get("chat_id").getAsLong() > after
                && (Data.str(c, "from_login_id").equals(me) && Data.str(c, "to_login_id").equals(other)
                || Data.str(c, "from_login_id").equals(other) && Data.str(c, "to_login_id").equals(me)));
        chats.sort(Comparator.comparing(c -> Data.str(c, "created_date")));
        JsonArray params = new JsonArray();
        for (JsonObject c : chats) {
            JsonObject o = c.deepCopy();
            o.addProperty("image", url(Data.str(c, "image")));
            params.add(o);
        }
        return params.size() == 0 ? Replies.fail("No messages yet") : Replies.ok(params);
    }

    /** A teacher's new post, one per section chosen. */
    private JsonElement addVideo(Req req) {
        String staffId = req.get("user_id");
        if (data.find("staff", "staff_id", staffId) == null) {
            return Replies.fail("No such staff");
        }
        if (!given(req.get("title"))) {
            return Replies.fail("Enter the title");
        }
        boolean isVideo = req.get("is_video").equals("1");
        if (isVideo ? !given(req.get("video_url")) : !given(req.get("image"))) {
            return Replies.fail(isVideo ? "Enter the video URL" : "Choose an image");
        }
        String standard = req.get("standard_id");
        String subject = req.get("subject_id");
        List<String> sections = new ArrayList<>();
        for (String s : req.get("section_id").split(",")) {
            JsonObject section = data.section(s.trim());
            if (section == null || !Data.str(section, "standard_id").equals(standard)) {
                return Replies.fail("Select the standard and sections");
            }
            sections.add(s.trim());
        }
        if (data.find("subjects", "subject_id", subject) == null) {
            return Replies.fail("Select the subject");
        }
        String created = now();
        for (String section : sections) {
            int id = data.nextId("online_videos", "video_id");
            JsonObject v = new JsonObject();
            v.addProperty("video_id", id);
            v.addProperty("staff_id", Integer.parseInt(staffId));
            v.addProperty("standard_id", Integer.parseInt(standard));
            v.addProperty("section_id", Integer.parseInt(section));
            v.addProperty("subject_id", Integer.parseInt(subject));
            for (String k : new String[]{"title", "description", "chapter", "part", "topic", "is_video", "video_url", "start_date", "end_date",
                    "is_live_interaction", "interaction_date", "start_time", "end_time", "meeting_url", "is_marks"}) {
                v.addProperty(k, req.get(k));
            }
            v.addProperty("image_url", isVideo ? "" : "uploads/online/" + id + ".png");
            v.addProperty("status", "1");
            v.addProperty("created_date", created);
            data.list("online_videos").add(v);
        }
        return Replies.ok("Online class posted", null);
    }

    /** A teacher's new class task on a post, with its MCQ options. */
    private JsonElement addTask(Req req) {
        JsonObject v = video(req.get("video_id"));
        if (v == null || data.find("staff", "staff_id", req.get("user_id")) == null) {
            return Replies.fail("No such online class or staff");
        }
        String type = req.get("type");
        if (!java.util.Arrays.asList("Assignment", "Instruction", "Study Material", "Online Test").contains(type)) {
            return Replies.fail("Choose the kind of task");
        }
        int id = data.nextId("online_tasks", "assignment_id");
        JsonObject t = new JsonObject();
        t.addProperty("assignment_id", id);
        t.addProperty("video_id", v.get("video_id").getAsInt());
        t.addProperty("staff_id", Integer.parseInt(req.get("user_id")));
        for (String k : new String[]{"type", "test_type", "title", "description", "question", "instruction", "marks", "max_marks", "correct_answer", "due_date"}) {
            t.addProperty(k, req.get(k));
        }
        t.addProperty("created_date", now());
        data.list("online_tasks").add(t);
        JsonElement options = req.json("options");
        if (options != null && options.isJsonArray()) {
            for (JsonElement e : options.getAsJsonArray()) {
                JsonObject op = new JsonObject();
                op.addProperty("mcq_id", data.nextId("online_options", "mcq_id"));
                op.addProperty("assignment_id", id);
                op.addProperty("option", Data.str(e.getAsJsonObject(), "option"));
                data.list("online_options").add(op);
            }
        }
        addFiles("assignment", id, req);
        return Replies.ok("Class task added", null);
    }
}
