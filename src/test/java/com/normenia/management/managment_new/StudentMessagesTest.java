/*
 * Covers the three message screens opened for one student, each picked by a type extra and
 * studentId: conduct, communication and achievements. Each list shows only its own kind and
 * filters further when a category is tapped. Tapping a message opens InboxDetailActivity, and the
 * conduct screen's button starts a new message to the student.
 */
package com.normenia.management.managment_new;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.normenia.student.students_new.InboxDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The conduct, communication and achievement messages about one student. */
public class StudentMessagesTest extends SchoolAppTest {

    @Test
    public void conductListsTheStudentsMessagesAndFiltersByCategory() {
        // The added row below has no conduct type, only a category; the test checks it still lists
        // under conduct.
        signedInAs("2", "1001", "1");
        // A message a teacher writes in the app carries only its category.
        server.rows("messages").add(row("message_id", "599", "from_login_id", "2001", "to_student_id", "101", "category", "Discipline",
                "message", "Aarav helped a classmate who fell.", "sent_at", "2026-12-17 10:00:00"));
        ManagementConductActivity conduct = open(ManagementConductActivity.class,
                new Intent().putExtra("conductType", "CONDUCT").putExtra("studentId", "101"));
        // The birthday greeting belongs to communication, so it must not show among conduct
        // messages.
        List<String> shown = waitForTexts(conduct, "Aarav helped a classmate who fell.",
                "Aarav did not bring the Mathematics homework.", "Aarav came to school without the school tie.");
        assertFalse(shown.contains("Wishing Aarav a very happy birthday!"));

        tap(conduct, "Uniform");
        // Tapping "Uniform" filters the list; the test waits for a non-uniform message to go
        // before checking what remains.
        waitFor("only the uniform message", () -> !texts(conduct.getWindow().getDecorView()).contains("Aarav did not bring the Mathematics homework."));
        shown = waitForTexts(conduct, "Aarav came to school without the school tie.");
        assertFalse(shown.contains("Aarav helped a classmate who fell."));

        tap(conduct, "Aarav came to school without the school tie.");
        assertEquals(InboxDetailActivity.class.getName(), nextStarted(conduct).getComponent().getClassName());
        // The floating button starts the staff new-message screen with the same student id.
        conduct.findViewById(com.davinder.bdpszirkapur.R.id.fab).performClick();
        Intent write = nextStarted(conduct);
        assertEquals(StaffInboxNewMessage.class.getName(), write.getComponent().getClassName());
        assertEquals("101", write.getStringExtra("studentId"));
    }

    @Test
    public void communicationAndAchievementsShowTheirOwnKind() {
        signedInAs("2", "1001", "1");
        ManagementCommunicationActivity communication = open(ManagementCommunicationActivity.class,
                new Intent().putExtra("communicationType", "COMMUNICATION").putExtra("studentId", "101"));
        waitForTexts(communication, "Wishing Aarav a very happy birthday!", "Parent Teacher Meeting on 19 December at 10 am.");
        // Tapping "Greetings" should leave only the birthday message.
        tap(communication, "Greetings");
        waitFor("only the greeting", () -> !texts(communication.getWindow().getDecorView()).contains("Parent Teacher Meeting on 19 December at 10 am."));

        ManagementAchievementActivity achievements = open(ManagementAchievementActivity.class,
                new Intent().putExtra("achievementType", "ACHIEVEMENTS").putExtra("studentId", "101"));
        // Achievements show their category ("Sports") with the text and exclude the greeting.
        List<String> shown = waitForTexts(achievements, "Aarav won the gold medal in the 100 m race at the inter-school meet.", "Sports");
        assertFalse(shown.contains("Wishing Aarav a very happy birthday!"));
        // The home screen keeps the school's colours from its dashboard reply.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "actionbar_color", "#1565C0");
        tap(achievements, "Aarav won the gold medal in the 100 m race at the inter-school meet.");
        InboxDetailActivity detail = open(InboxDetailActivity.class, nextStarted(achievements));
        // The detail screen opened from an achievement is titled "Achievement" and shows its
        // category.
        waitForTexts(detail, "Achievement", "Sports");
        showsAgainAfterRotationAndClosesAfterRestart("Achievement", "Sports");
    }

    @Test
    public void aStudentWithoutMessagesGetsTheServersWord() {
        signedInAs("2", "1001", "1");
        ManagementAchievementActivity achievements = open(ManagementAchievementActivity.class,
                new Intent().putExtra("achievementType", "ACHIEVEMENTS").putExtra("studentId", "102"));
        // Student 102 has no achievements, so the screen shows the server's message in a toast.
        waitFor("the server's answer", () -> "No messages yet".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
