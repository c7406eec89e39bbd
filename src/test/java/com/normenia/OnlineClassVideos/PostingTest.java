/*
 * Robolectric tests that drive the online-class posting screens the way a signed-in student or
 * staff member would: typing into fields, clicking buttons, and answering date, time and list
 * dialogs. Each test then checks the rows the shared test server stored, or the download and
 * page-load requests that Robolectric's shadows recorded. Each test signs in through the base
 * class and opens a screen with an Intent whose extras describe the post it acts on. It then waits
 * on the main looper until the screen finishes or shows a toast. The helpers last, post, pickDate,
 * pickTime and choice wrap the steps that repeat.
 */
package com.normenia.OnlineClassVideos;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.view.View;
import android.widget.RadioButton;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Asking and answering; a class task; image download;
 * the web page. */
@Config(qualifiers = "w411dp-h3000dp")
public class PostingTest extends SchoolAppTest {

    /**
     * Returns the final row of the named server list, which is read after an action as the newest
     * row; on an empty list, get(-1) throws instead of returning null.
     */
    private static JsonObject last(String list) {
        com.google.gson.JsonArray rows = server.rows(list);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Besides setting a shared preference through MyFunctions, this builds the extras for one
     * post: chapter, part, class, posted date, subject and topic. The question, answer and
     * class-task screens all receive these, and callers add the mode-specific extras on top.
     */
    private static Intent post() {
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "1", "201");
        return new Intent().putExtra("ChapterName", "The Gift of the Magi").putExtra("part", "1").putExtra("class", "VI - A")
                .putExtra("postedDate", "2026-12-15 09:00:00").putExtra("subject", "English").putExtra("topic", "Reading the story");
    }

    @Test
    public void studentAsksAQuestionAndTheTeacherAnswersIt() {
        // Signed in with user id 101, which the stored question row must carry as student_id.
        signedInAs("4", "3101", "101");
        // Type "question" with an empty question and question_id opens the screen for asking
        // rather than answering.
        AskQuestionAndAnswerActvity ask = open(AskQuestionAndAnswerActvity.class, post().putExtra("type", "question").putExtra("question", "").putExtra("question_id", ""));
        ((EditText) ask.findViewById(R.id.edt_Question_pro)).setText("Where does the story take place?");
        ask.findViewById(R.id.SubmitBtn).performClick();
        // The screen finishing marks the request as done, so the row is only read after this.
        waitFor("the question to be sent", ask::isFinishing);
        JsonObject q = last("online_questions");
        assertEquals("Where does the story take place?", q.get("question").getAsString());
        assertEquals("101", q.get("student_id").getAsString());

        // Switching the preferences to a staff user; passing the stored question_id is what links
        // the answer to the question.
        signedInAs("3", "2001", "1");
        AskQuestionAndAnswerActvity answer = open(AskQuestionAndAnswerActvity.class, post().putExtra("type", "answer")
                .putExtra("question", "Where does the story take place?").putExtra("question_id", q.get("question_id").getAsString()));
        // The heading and the question text showing confirm that answer mode took the question
        // from the extras.
        waitForTexts(answer, "Answer Question", "Where does the story take place?");
        ((EditText) answer.findViewById(R.id.edt_Question_pro)).setText("In a small flat in New York.");
        answer.findViewById(R.id.SubmitBtn).performClick();
        waitFor("the answer to be sent", answer::isFinishing);
        JsonObject a = last("online_answers");
        // The answer row must carry the id the server gave the question, which is how the two rows
        // are joined.
        assertEquals(q.get("question_id").getAsString(), a.get("question_id").getAsString());
        assertEquals("In a small flat in New York.", a.get("answer").getAsString());
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        signedInAs("4", "3101", "101");
        AskQuestionAndAnswerActvity ask = open(AskQuestionAndAnswerActvity.class, post().putExtra("type", "question").putExtra("question", "").putExtra("question_id", ""));
        ask.findViewById(R.id.SubmitBtn).performClick();
        // With nothing typed, the screen refuses with a toast before any request goes out.
        assertEquals("Please Enter the Question", ShadowToast.getTextOfLatestToast());
        // The count stays at 2, the number of question rows present after the server's reset.
        assertEquals(2, server.rows("online_questions").size());
    }

    @Test
    public void staffAddAnMcqTestToAPost() {
        signedInAs("3", "2001", "1");
        AddClassTaskActivity add = open(AddClassTaskActivity.class, post());
        ((RadioButton) add.findViewById(R.id.OnlineTestRB)).setChecked(true);
        ((RadioButton) add.findViewById(R.id.McQRB)).setChecked(true);
        ((EditText) add.findViewById(R.id.edt_question_pro)).setText("In which city do Della and Jim live?");
        // Both options go through the same field and the Add button, so the list ends with New
        // York and then Boston.
        for (String option : new String[]{"New York", "Boston"}) {
            ((EditText) add.findViewById(R.id.OPTIONname_txt)).setText(option);
            add.findViewById(R.id.AddTv).performClick();
        }
        add.findViewById(R.id.CorrectOptionTv).performClick();
        // The correct-option chooser is the latest dialog; its rows can appear after a delay, so
        // the wait polls for the row showing New York.
        Dialog choose = ShadowDialog.getLatestDialog();
        View[] row = new View[1];
        waitFor("the options to choose from", () -> (row[0] = rowWithText(choose.getWindow().getDecorView(), "New York")) != null);
        row[0].performClick();
        add.findViewById(R.id.datePicker_Card).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January; together with 17:30 below, this
        // gives the due date 2027-01-20 17:30:00 asserted later.
        date.updateDate(2027, 0, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets work posted by the dialog's listener run before the next picker opens.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        add.findViewById(R.id.TimePicker_Card).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(17, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Same step for the time picker, so the chosen time is applied before submitting.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        add.findViewById(R.id.SubmitBtn).performClick();
        // Stops on either finishing or any toast, and the toast text goes into the timeout
        // message, so a refusal reads clearly.
        waitFor("the task to be added: " + ShadowToast.getTextOfLatestToast(), () -> add.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Class task added", ShadowToast.getTextOfLatestToast());
        JsonObject t = last("online_tasks");
        assertEquals("Online Test", t.get("type").getAsString());
        assertEquals("mcq", t.get("test_type").getAsString());
        assertEquals("New York", t.get("correct_answer").getAsString());
        assertEquals("2027-01-20 17:30:00", t.get("due_date").getAsString());
        // Boston was added last, so it is the final option row; it must share the task's
        // assignment_id.
        assertEquals("Boston", last("online_options").get("option").getAsString());
        assertEquals(t.get("assignment_id").getAsString(), last("online_options").get("assignment_id").getAsString());
    }

    @Test
    public void studentDownloadsAnImagePost() {
        signedInAs("4", "3101", "101");
        OnlineClassActivity feed = open(OnlineClassActivity.class, new Intent());
        // Clicking the download icon on the fractions row must queue exactly one DownloadManager
        // request.
        FeedTest.feedRow(feed, "Chapter Name : Fractions").findViewById(R.id.DownloadImg).performClick();
        DownloadManager dm = (DownloadManager) feed.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        // The request URI is the server's base URL (port 8089) followed by the upload path of the
        // post's image.
        assertEquals("http://localhost:8089/uploads/online/fractions.png", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void anAdmissionPageOpensInTheWebView() {
        signedInAs("2", "1002", "2");
        // The url extra is expected to load unchanged into the screen's WebView.
        OnlineAttachmentWebviewActivity page = open(OnlineAttachmentWebviewActivity.class, new Intent().putExtra("url", "http://localhost:8089/admission/form.html"));
        WebView web = page.findViewById(R.id.webView);
        assertNotNull(web);
        assertEquals("http://localhost:8089/admission/form.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Opens the date dialog behind the view, sets the zero-based month, confirms, and idles so the
     * listener updates the screen.
     */
    private static void pickDate(android.app.Activity screen, int id, int year, int month, int day) {
        screen.findViewById(id).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Same sequence for a time dialog, with the hour given on the 24-hour clock.
     */
    private static void pickTime(android.app.Activity screen, int id, int hour, int minute) {
        screen.findViewById(id).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Opens the chooser behind the view and returns the row of the list with the text. */
    private static View choice(android.app.Activity screen, int id, String text) {
        // The dialog that was latest before the click is remembered so the wait only accepts a
        // new, showing dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(id).performClick();
        View[] found = new View[1];
        waitFor("the choice " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d == null || d == before || !d.isShowing()) {
                return false;
            }
            // Searches that dialog's recyclerView for a child showing the text; the wait returns
            // false until that row is bound.
            return (found[0] = childShowing(d.findViewById(R.id.recyclerView), text)) != null;
        });
        return found[0];
    }

    @Test
    public void staffPostAVideoToTwoSections() {
        signedInAs("3", "2001", "1");
        AddOnlineVideosActivity add = open(AddOnlineVideosActivity.class, new Intent().putExtra("user_id", "1"));
        ((EditText) add.findViewById(R.id.EdtVideoUrl)).setText("https://www.youtube.com/watch?v=nEwP0em0001");
        ((EditText) add.findViewById(R.id.EdtTitle)).setText("The Road Not Taken");
        ((EditText) add.findViewById(R.id.EdtChapter)).setText("Poems");
        ((EditText) add.findViewById(R.id.EdtTopic)).setText("Choices");
        // Month 11 is December, so the start is 2026-12-18 08:00:00; month 2 gives an end of 31
        // March 2027.
        pickDate(add, R.id.StartDateTv, 2026, 11, 18);
        pickTime(add, R.id.StartTimeTv, 8, 0);
        pickDate(add, R.id.EndDateTv, 2027, 2, 31);
        pickTime(add, R.id.EndTimeTv, 17, 0);
        // The standard is chosen first; the section chooser then lists that standard's sections A
        // and B.
        choice(add, R.id.StandardTv, "VI").performClick();
        View a = choice(add, R.id.SectionTv, "A");
        ((android.widget.CheckBox) a.findViewById(R.id.SelectSectionCheckbox)).setChecked(true);
        // The section dialog stays open after A is checked, so B is found in the same latest
        // dialog's list.
        android.support.v7.widget.RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        ((android.widget.CheckBox) childShowing(sections, "B").findViewById(R.id.SelectSectionCheckbox)).setChecked(true);
        // Done confirms both checked sections.
        ShadowDialog.getLatestDialog().findViewById(R.id.DoneBtn).performClick();
        choice(add, R.id.SubjectTv, "English").performClick();
        add.findViewById(R.id.CreateBtn).performClick();
        waitFor("the post: " + ShadowToast.getTextOfLatestToast(), add::isFinishing);
        int posted = 0;
        // Counts rows with the new title; two sections should yield two rows, each with the same
        // start time and subject id 1.
        for (JsonElement e : server.rows("online_videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("title").getAsString().equals("The Road Not Taken")) {
                posted++;
                assertEquals("2026-12-18 08:00:00", v.get("start_date").getAsString());
                assertEquals("1", v.get("subject_id").getAsString());
            }
        }
        assertEquals(2, posted);
    }
}
