/*
 * Robolectric tests of a post's detail page, built on SchoolAppTest: each test signs in as a role,
 * stores the post id in shared preferences, opens OnlineDetailedVideoActivity, waits for texts
 * from the test server's replies, then checks the screen, started intents, dialogs, toasts or the
 * rows the server recorded. Students see the class tasks, answer an MCQ, are refused past a due
 * date, join a running session and read questions; staff may remove a question. The Talk to
 * Teacher tab is exercised by searching users and opening ChatActivity with the intent the tap
 * started. The very tall screen qualifier lets every row of the long lists be laid out and found
 * by its text.
 */
package com.normenia.OnlineClassVideos;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A post's page; class tasks and MCQs; joining a live session;
 * questions; talking to the teacher. */
@Config(qualifiers = "w411dp-h4000dp")
public class DetailTest extends SchoolAppTest {

    /**
     * The page reads the post id it shows from shared-preferences key "1"; FeedTest checks that
     * the feed writes the id under the same key.
     */
    static OnlineDetailedVideoActivity post(String loginType, String loginId, String userId, String videoId) {
        signedInAs(loginType, loginId, userId);
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "1", videoId);
        return open(OnlineDetailedVideoActivity.class, new Intent());
    }

    /** The row of the list with this id that shows the text. */
    static View rowOf(Activity screen, int listId, String text) {
        // A one-element array lets the lambda hand back the row it found, since a lambda may
        // capture only effectively final locals.
        View[] found = new View[1];
        // waitFor keeps retrying the search, because rows appear only after the server's reply has
        // been bound.
        waitFor("a row with " + text, () -> (found[0] = childShowing(screen.findViewById(listId), text)) != null);
        return found[0];
    }

    @Test
    public void studentOpensAPostWithItsClassTasks() {
        // Login type "4" is the student role in these tests, with login id 3101 and user id 101,
        // here opening post 201.
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        List<String> shown = waitForTexts(page, "Chapter Name : The Gift of the Magi", "Write a summary", "Summarise the story in about 150 words.",
                "Who wrote The Gift of the Magi?", "O. Henry", "Mark Twain", "Why did Della sell her hair?", "Answer in five lines.",
                "Words from the story with their meanings.", "Read the story aloud at home before Monday.");
        // Checked only after the waited-for texts are up; a student must also not get the add-task
        // button.
        assertTrue(shown.containsAll(List.of("English", "VI - A", "Anita Sharma VI - A", "Part : 1", "5", "1/2")));
        assertEquals(View.GONE, page.findViewById(R.id.AddClassTaskFab).getVisibility());
    }

    @Test
    public void studentAnswersTheMcqAndSeesTheResult() {
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        // The option is chosen first, because the row's submit button sends whichever option is
        // selected.
        tap(page, "O. Henry");
        rowOf(page, R.id.ClassTasksRv, "Who wrote The Gift of the Magi?").findViewById(R.id.QuestionSubmitBtn).performClick();
        waitForTexts(page, "Your Answer Is Correct, Your Selected Option was O. Henry");
        // |= accumulates over every stored submission, so the check passes if any row matches both
        // this student and this question.
        boolean stored = false;
        for (JsonElement e : server.rows("online_submissions")) {
            JsonObject s = e.getAsJsonObject();
            stored |= s.get("student_id").getAsString().equals("101") && s.get("mcq_id").getAsString().equals("201");
        }
        assertTrue(stored);
    }

    @Test
    public void aTaskPastItsDueDateCannotBeAnswered() {
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        rowOf(page, R.id.ClassTasksRv, "Why did Della sell her hair?").findViewById(R.id.SubmitBtnLL).performClick();
        // Submitting an overdue task shows a dialog instead of opening an answer screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.ContentTv)).getText().toString();
        // The expected text is built with the app's own date formatter, so it matches however that
        // formatter renders the due date.
        assertEquals("Due date of Submission " + MyFunctions.dateFormatterConvert("2026-12-16 18:00:00") + " is Over.", text);
        // No started activity confirms the refusal blocked the submission.
        assertTrue(shadowNoStart(page));
    }

    private static boolean shadowNoStart(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity() == null;
    }

    @Test
    public void studentJoinsALiveSessionAtItsMeetingAddress() {
        // Post 202 is rewritten to run today from ten minutes ago to fifty minutes ahead, with
        // seconds set to 00, so it counts as live whenever the test runs.
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : server.rows("online_videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("video_id").getAsString().equals("202")) {
                v.addProperty("interaction_date", now.toLocalDate().toString());
                v.addProperty("start_time", now.minusMinutes(10).format(DateTimeFormatter.ofPattern("HH:mm:00")));
                v.addProperty("end_time", now.plusMinutes(50).format(DateTimeFormatter.ofPattern("HH:mm:00")));
            }
        }
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "202");
        // The join button becomes visible only while the session is running, so the test waits for
        // it.
        waitFor("the join button", () -> page.findViewById(R.id.JoinMeeting).isShown());
        page.findViewById(R.id.JoinMeeting).performClick();
        // Joining hands the meeting address to a VIEW intent rather than opening an in-app screen.
        Intent join = nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://meet.school-portal.example/fractions", join.getDataString());
    }

    @Test
    public void studentReadsTheQuestionsAskedOnAPost() {
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        waitForTexts(page, "Write a summary");
        // The tab is tapped only after the tasks have loaded, so the page has finished its first
        // fetch.
        tap(page, "Ask Questions");
        List<String> shown = waitForTexts(page, "What does the word magi mean?", "The three wise men who brought gifts to the infant Jesus.",
                "Is the ending happy or sad?", "Not yet Answered", "Diya Kapoor");
        // A student sees no Remove control on questions but does get the floating ask button.
        assertFalse(shown.contains("Remove"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.AskQuestionFab).getVisibility());
    }

    @Test
    public void staffRemoveAQuestion() {
        // Login type "3" with user id 1 is the staff account used across these tests.
        OnlineDetailedVideoActivity page = post("3", "2001", "1", "201");
        waitForTexts(page, "Write a summary");
        tap(page, "Ask Questions");
        rowOf(page, R.id.AskQuestionRv, "Is the ending happy or sad?").findViewById(R.id.RemoveQuestionLL).performClick();
        // Waits on the whole window's texts because the removed row leaves the list; afterwards
        // the server holds one question.
        waitFor("the question to go", () -> !texts(page.getWindow().getDecorView()).contains("Is the ending happy or sad?"));
        assertEquals(1, server.rows("online_questions").size());
    }

    /** The Talk to Teacher tab of a post's page. */
    private static OnlineDetailedVideoActivity talkToTeacher(OnlineDetailedVideoActivity page) {
        // Waiting for a task text ensures the page has loaded before the tab is switched.
        waitForTexts(page, "Write a summary");
        tap(page, "Talk to Teacher");
        return page;
    }

    /** Searches the Talk to Teacher tab for the text. */
    private static OnlineDetailedVideoActivity search(OnlineDetailedVideoActivity page, String text) {
        ((EditText) page.findViewById(R.id.AdmissionNo_Edt)).setText(text);
        page.findViewById(R.id.Btn_txt_go).performClick();
        return page;
    }

    /** Taps the named user among those found and opens the conversation it starts. */
    private static ChatActivity talkTo(OnlineDetailedVideoActivity page, String name) {
        tap(page, name);
        // Robolectric only records started intents, so the test checks the target class and then
        // opens ChatActivity itself with that same intent.
        Intent chat = nextStarted(page);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        return open(ChatActivity.class, chat);
    }

    /** Each message of the conversation with its side, once the given number have come. */
    private static List<String> bubbles(ChatActivity chat, int count) {
        ListView list = chat.findViewById(R.id.ChatLv);
        // Messages arrive after the chat opens, so the test waits until the list holds exactly
        // count rows.
        waitFor(count + " messages", () -> list.getChildCount() == count);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View row = list.getChildAt(i);
            // A row is labelled "right" when its right-hand bubble is shown and "left" otherwise,
            // followed by all its texts joined with " | ", e.g. "right: <message> | <formatted
            // time>".
            out.add((row.findViewById(R.id.rightItem).isShown() ? "right: " : "left: ") + String.join(" | ", texts(row)));
        }
        return out;
    }

    @Test
    public void studentTalksToATeacher() {
        ChatActivity chat = talkTo(search(talkToTeacher(post("4", "3101", "101", "201")), "vik"), "Vikram Singh");
        // The chosen user's login id is passed to the chat as to_login_id.
        assertEquals("2002", chat.getIntent().getStringExtra("to_login_id"));
        assertEquals(List.of("right: Sir, I could not solve question 4 of the fractions worksheet. | " + MyFunctions.dateFormatterConvert("2026-12-14 17:05:00"),
                "left: Make the denominators equal first, as in this worked example. | " + MyFunctions.dateFormatterConvert("2026-12-14 18:20:00"),
                "right: Thank you sir, I got it now. | " + MyFunctions.dateFormatterConvert("2026-12-14 19:30:00")), bubbles(chat, 3));
        // The second message, an incoming one, also shows the sender's image on the left.
        assertTrue(((ListView) chat.findViewById(R.id.ChatLv)).getChildAt(1).findViewById(R.id.left_img).isShown());
    }

    @Test
    public void teacherTalksToThePrincipalAfterASearchThatFindsNobody() {
        // A search with no match only shows a toast, so a second search on the same tab still
        // works.
        OnlineDetailedVideoActivity page = search(talkToTeacher(post("3", "2001", "1", "201")), "zzz");
        waitFor("the refusal", () -> ShadowToast.showedToast("No user found"));
        ChatActivity chat = talkTo(search(page, "raj"), "Rajiv Mehta");
        assertEquals(List.of("right: The VI A reading assembly is ready for Friday. | " + MyFunctions.dateFormatterConvert("2026-12-15 09:10:00"),
                "left: Good. Please send me the list of readers. | " + MyFunctions.dateFormatterConvert("2026-12-15 10:00:00")), bubbles(chat, 2));
    }
}
