/*
 * Robolectric tests of replies to class tasks and their review. A student replies with text and a
 * picked file. Staff list who answered or viewed a post, follow an MCQ option to the students who
 * chose it, and mark an answer within its maximum. Attachments of a task, an answer and a staff
 * answer are listed and downloaded. The helper task builds the extras for one assignment, and
 * submission looks up what the server stored. The helper evaluation opens the marking screen for
 * one student's answer.
 */
package com.normenia.OnlineClassVideos;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A student submits a reply with a file; who viewed or answered;
 * evaluation; attachments. */
@Config(qualifiers = "w411dp-h3000dp")
public class SubmissionTest extends SchoolAppTest {

    /**
     * Scans online_submissions for the first row with both ids; returns null when none matches,
     * which lets tests prove nothing was stored.
     */
    private static JsonObject submission(String assignmentId, String studentId) {
        for (JsonElement e : server.rows("online_submissions")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("assignment_id").getAsString().equals(assignmentId) && s.get("student_id").getAsString().equals(studentId)) {
                return s;
            }
        }
        return null;
    }

    /**
     * The type extra picks the screen's mode, "assignment" or "absent" in these tests; the
     * remaining extras describe the post and the task shown.
     */
    private static Intent task(String type, String assignmentId) {
        return new Intent().putExtra("type", type).putExtra("ChapterName", "The Gift of the Magi").putExtra("part", "1").putExtra("class", "VI - A")
                .putExtra("postedDate", "2026-12-15 09:00:00").putExtra("subject", "English").putExtra("topic", "Reading the story")
                .putExtra("title", "Write a summary").putExtra("description", "Summarise the story in about 150 words.").putExtra("assignment_id", assignmentId);
    }

    @Test
    public void studentSubmitsAnAssignmentReplyWithAFile() throws Exception {
        signedInAs("4", "3101", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "1", "201");
        // Storage permissions are granted up front so the permission check before file picking can
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SubmitAssignmentAndSubjectiveActivity screen = open(SubmitAssignmentAndSubjectiveActivity.class, task("assignment", "201"));
        waitForTexts(screen, "Submit Assignment", "Chapter Name : The Gift of the Magi", "Write a summary");
        ((EditText) screen.findViewById(R.id.edt_address_pro)).setText("Della sells her hair and Jim sells his watch.");
        // The upload area is opened first, and the pick-file control inside it is then clicked.
        screen.findViewById(R.id.UploadFilesLL).performClick();
        screen.findViewById(R.id.PickFileLL).performClick();
        // Dexter asks through its own see-through screen, which the app context starts
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Building and setting up the Dexter activity by hand runs its permission check, after
        // which the screen starts its chooser.
        org.robolectric.Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, ask).setup();
        Intent chooser = nextStarted(screen);
        // createTempFile adds random characters between prefix and suffix, so the generated name
        // is what the screen must list and the attachment row must store.
        File file = File.createTempFile("my-summary", ".pdf");
        Files.write(file.toPath(), new byte[]{37, 80, 68, 70});
        // The file is handed back as the chooser's successful result, as a picker app would return
        // it.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitForTexts(screen, file.getName());
        screen.findViewById(R.id.SubmitBtn).performClick();
        waitFor("the screen to close", screen::isFinishing);
        JsonObject s = submission("201", "101");
        assertNotNull(s);
        assertEquals("Della sells her hair and Jim sells his watch.", s.get("reply").getAsString());
        boolean attached = false;
        for (JsonElement e : server.rows("online_attachments")) {
            // Using |= keeps the flag true once any attachment row has the file's name.
            attached |= e.getAsJsonObject().get("file_name").getAsString().equals(file.getName());
        }
        assertTrue(attached);
    }

    @Test
    public void aRefusedReplyKeepsTheScreenOpen() {
        signedInAs("4", "3101", "101");
        SubmitAssignmentAndSubjectiveActivity screen = open(SubmitAssignmentAndSubjectiveActivity.class, task("assignment", "201"));
        waitForTexts(screen, "Submit Assignment");
        // Submitting with neither text nor file must be refused with a toast while the screen
        // stays open.
        screen.findViewById(R.id.SubmitBtn).performClick();
        waitFor("the refusal", () -> "Write your answer or attach a file".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void staffSeeWhoAnsweredAndOpenAnAnswer() {
        signedInAs("3", "2001", "1");
        // standardID and sectionID pick the students listed; "1 / 3" shows that one of three has
        // answered.
        Intent i = task("assignment", "201").putExtra("standardID", "6").putExtra("sectionID", "1");
        AssignmentAndSubjectiveStudentListActivity list = open(AssignmentAndSubjectiveStudentListActivity.class, i);
        waitForTexts(list, "1 / 3", "Aarav Gupta", "Diya Kapoor", "Kabir Khan", "A1002");
        tap(list, "Aarav Gupta");
        // A student with no submission gets a toast instead of a new screen.
        assertEquals("Not yet Submitted", ShadowToast.getTextOfLatestToast());
        tap(list, "Diya Kapoor");
        // A student who answered opens the submission screen with that student's user_id and the
        // assignment_id.
        Intent answer = nextStarted(list);
        assertEquals(SubmitAssignmentAndSubjectiveActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("102", answer.getStringExtra("user_id"));
        assertEquals("201", answer.getStringExtra("assignment_id"));
    }

    @Test
    public void staffSeeHowManyChoseEachMcqOptionAndWho() {
        // DetailTest.post opens the detailed page of post 201 as staff.
        OnlineDetailedVideoActivity page = DetailTest.post("3", "2001", "1", "201");
        View mcq = DetailTest.rowOf(page, R.id.ClassTasksRv, "Who wrote The Gift of the Magi?");
        // The wait lasts until the option names and their counts, 1 and 0, have loaded.
        waitFor("the option results", () -> texts(mcq).containsAll(List.of("Mark Twain", "O. Henry", "1", "0")));
        rowWithText(mcq, "Mark Twain").performClick();
        Intent who = nextStarted(page);
        assertEquals("mcq_option", who.getStringExtra("type"));
        // The started Intent is opened directly, since Robolectric does not launch it.
        AssignmentAndSubjectiveStudentListActivity list = open(AssignmentAndSubjectiveStudentListActivity.class, who);
        List<String> shown = waitForTexts(list, "Diya Kapoor", "Option - 2 : Mark Twain");
        // A student who did not choose that option must not appear.
        assertTrue(!shown.contains("Aarav Gupta"));
    }

    @Test
    public void staffSeeWhichStudentsViewedAPost() {
        signedInAs("3", "2001", "1");
        // Type "absent" with a video_id lists the students who viewed the post, headed "Viewed
        // Student List".
        Intent i = task("absent", "").putExtra("video_id", "201").putExtra("sectionID", "1");
        AssignmentAndSubjectiveStudentListActivity list = open(AssignmentAndSubjectiveStudentListActivity.class, i);
        waitForTexts(list, "Viewed Student List", "1 / 3", "Aarav Gupta", "Diya Kapoor", "Kabir Khan");
    }

    /**
     * Opens the marking screen as staff for student 102's answer and waits until the answer text
     * and the maximum, shown as " / 10", appear.
     */
    private SubmitAssignmentAndSubjectiveActivity evaluation() {
        signedInAs("3", "2001", "1");
        SubmitAssignmentAndSubjectiveActivity screen = open(SubmitAssignmentAndSubjectiveActivity.class, task("assignment", "201").putExtra("user_id", "102"));
        waitForTexts(screen, "Evaluate Assignment", "Della and Jim each sell their dearest thing to buy the other a gift.", " / 10");
        return screen;
    }

    @Test
    public void staffEvaluateAnAnswerWithMarksAndRemarks() {
        SubmitAssignmentAndSubjectiveActivity screen = evaluation();
        ((EditText) screen.findViewById(R.id.AdmissionNo_Edt)).setText("8");
        ((EditText) screen.findViewById(R.id.edt_address_pro)).setText("Well written");
        screen.findViewById(R.id.SubmitBtn).performClick();
        waitFor("the screen to close", screen::isFinishing);
        JsonObject s = submission("201", "102");
        // checked becomes "1" once marked; mark and remarks hold what was typed.
        assertEquals("1", s.get("checked").getAsString());
        assertEquals("8", s.get("mark").getAsString());
        assertEquals("Well written", s.get("remarks").getAsString());
    }

    @Test
    public void submitWithNoAnswerToEvaluateSendsNothing() {
        signedInAs("3", "2001", "1");
        // Aarav has not answered, so no answer loads.
        SubmitAssignmentAndSubjectiveActivity screen = open(SubmitAssignmentAndSubjectiveActivity.class, task("assignment", "201").putExtra("user_id", "101"));
        waitForTexts(screen, "Evaluate Assignment");
        // Waiting for the server to go quiet ensures the answer request has come back empty before
        // Submit is pressed.
        waitFor("the answer request", () -> server.quietFor(150));
        screen.findViewById(R.id.SubmitBtn).performClick();
        // With no answer loaded, Submit neither closes the screen nor creates a submission.
        assertFalse(screen.isFinishing());
        assertNull(submission("201", "101"));
    }

    @Test
    public void marksAboveTheMaximumAreRefused() {
        SubmitAssignmentAndSubjectiveActivity screen = evaluation();
        ((EditText) screen.findViewById(R.id.AdmissionNo_Edt)).setText("12");
        // 12 exceeds the maximum of 10, so the screen refuses, and checked stays "0" on the
        // server.
        screen.findViewById(R.id.SubmitBtn).performClick();
        assertEquals("Evaluating mark should not be greater than Maximum Marks", ShadowToast.getTextOfLatestToast());
        assertEquals("0", submission("201", "102").get("checked").getAsString());
    }

    @Test
    public void attachmentsOfATaskAnAnswerAndAStaffAnswerListAndDownload() {
        signedInAs("4", "3101", "101");
        // Type "staffassignment" with assignment 204 lists the task's own files.
        ViewAttachmentActivity task = open(ViewAttachmentActivity.class, new Intent().putExtra("user_id", "101").putExtra("loginType", "4")
                .putExtra("assignment_id", "204").putExtra("ans_id", "").putExtra("type", "staffassignment"));
        tap(task, "vocabulary.pdf");
        DownloadManager dm = (DownloadManager) task.getSystemService(Context.DOWNLOAD_SERVICE);
        // The newest queued request, at index count minus one, must point at the clicked file's
        // upload path.
        assertEquals("http://localhost:8089/uploads/online/vocabulary.pdf", shadowOf(shadowOf(dm).getRequest(shadowOf(dm).getRequestCount() - 1)).getUri().toString());
        ViewAttachmentActivity staffAnswer = open(ViewAttachmentActivity.class, new Intent().putExtra("user_id", "101").putExtra("loginType", "4")
                .putExtra("assignment_id", "").putExtra("ans_id", "201").putExtra("type", "staffquestion"));
        waitForTexts(staffAnswer, "magi-notes.docx");
        // Signing in as staff to view a student's answer attachments.
        signedInAs("3", "2001", "1");
        ViewAttachmentActivity answer = open(ViewAttachmentActivity.class, new Intent().putExtra("user_id", "102").putExtra("loginType", "3")
                .putExtra("assignment_id", "201").putExtra("ans_id", "201").putExtra("type", "assignment"));
        waitForTexts(answer, "summary.jpg");
    }
}
