package com.normenia.OnlineClassVideos;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** online10 (a post's page), online11-12 (class tasks, MCQ), online7 (join a live session),
 * online17 (questions), online18 (talk to teacher). */
@Config(qualifiers = "w411dp-h4000dp")
public class DetailTest extends SchoolAppTest {

    static OnlineDetailedVideoActivity post(String loginType, String loginId, String userId, String videoId) {
        signedInAs(loginType, loginId, userId);
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "1", videoId);
        return open(OnlineDetailedVideoActivity.class, new Intent());
    }

    /** The row of the list with this id that shows the text. */
    static View rowOf(Activity screen, int listId, String text) {
        View[] found = new View[1];
        waitFor("a row with " + text, () -> (found[0] = childShowing(screen.findViewById(listId), text)) != null);
        return found[0];
    }

    @Test
    public void studentOpensAPostWithItsClassTasks() {
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        List<String> shown = waitForTexts(page, "Chapter Name : The Gift of the Magi", "Write a summary", "Summarise the story in about 150 words.",
                "Who wrote The Gift of the Magi?", "O. Henry", "Mark Twain", "Why did Della sell her hair?", "Answer in five lines.",
                "Words from the story with their meanings.", "Read the story aloud at home before Monday.");
        assertTrue(shown.containsAll(List.of("English", "VI - A", "Anita Sharma VI - A", "Part : 1", "5", "1/2")));
        assertEquals(View.GONE, page.findViewById(R.id.AddClassTaskFab).getVisibility());
    }

    @Test
    public void studentAnswersTheMcqAndSeesTheResult() {
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        tap(page, "O. Henry");
        rowOf(page, R.id.ClassTasksRv, "Who wrote The Gift of the Magi?").findViewById(R.id.QuestionSubmitBtn).performClick();
        waitForTexts(page, "Your Answer Is Correct, Your Selected Option was O. Henry");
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.ContentTv)).getText().toString();
        assertEquals("Due date of Submission " + MyFunctions.dateFormatterConvert("2026-12-16 18:00:00") + " is Over.", text);
        assertTrue(shadowNoStart(page));
    }

    private static boolean shadowNoStart(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getNextStartedActivity() == null;
    }

    @Test
    public void studentJoinsALiveSessionAtItsMeetingAddress() {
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
        waitFor("the join button", () -> page.findViewById(R.id.JoinMeeting).isShown());
        page.findViewById(R.id.JoinMeeting).performClick();
        Intent join = nextStarted(page);
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://meet.school-portal.example/fractions", join.getDataString());
    }

    @Test
    public void studentReadsTheQuestionsAskedOnAPost() {
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        waitForTexts(page, "Write a summary");
        tap(page, "Ask Questions");
        List<String> shown = waitForTexts(page, "What does the word magi mean?", "The three wise men who brought gifts to the infant Jesus.",
                "Is the ending happy or sad?", "Not yet Answered", "Diya Kapoor");
        assertFalse(shown.contains("Remove"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.AskQuestionFab).getVisibility());
    }

    @Test
    public void staffRemoveAQuestion() {
        OnlineDetailedVideoActivity page = post("3", "2001", "1", "201");
        waitForTexts(page, "Write a summary");
        tap(page, "Ask Questions");
        rowOf(page, R.id.AskQuestionRv, "Is the ending happy or sad?").findViewById(R.id.RemoveQuestionLL).performClick();
        waitFor("the question to go", () -> !texts(page.getWindow().getDecorView()).contains("Is the ending happy or sad?"));
        assertEquals(1, server.rows("online_questions").size());
    }

    @Test
    public void studentFindsATeacherToTalkTo() {
        OnlineDetailedVideoActivity page = post("4", "3101", "101", "201");
        waitForTexts(page, "Write a summary");
        tap(page, "Talk to Teacher");
        ((EditText) page.findViewById(R.id.AdmissionNo_Edt)).setText("an");
        page.findViewById(R.id.Btn_txt_go).performClick();
        List<String> shown = waitForTexts(page, "Anita Sharma");
        assertFalse(shown.contains("Aarav Gupta"));
        tap(page, "Anita Sharma");
        Intent chat = nextStarted(page);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2001", chat.getStringExtra("to_login_id"));
    }
}
