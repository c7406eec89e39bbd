/*
 * Tests the inbox list and the message detail screen for student 101, taking the expected message
 * from the server rows instead of a fixed string. newestMessageTo picks the non-bus message to
 * that student with the highest message_id. The first test taps that message's text, then checks
 * that the detail screen shows its category and loads the message into the web view. The second
 * test checks that the row's expand icon switches the description between two lines and no limit,
 * and back.
 */
package com.normenia.student;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.InboxDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Inbox list and a message in full. */
public class InboxTest extends SchoolAppTest {

    @Test
    public void messageIsListedAndOpensInFull() {
        signedInAs("4", "3101", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "4");
        InboxActivity inbox = open(InboxActivity.class, new Intent());
        JsonObject newest = newestMessageTo("101");
        tap(inbox, newest.get("message").getAsString());
        InboxDetailActivity detail = open(InboxDetailActivity.class, nextStarted(inbox));
        waitForTexts(detail, newest.get("category").getAsString());
        WebView text = detail.findViewById(R.id.web_vw);
        // The message is loaded into the web view as data, so the shadow's last loaded data must
        // equal the row's text.
        assertEquals(newest.get("message").getAsString(), shadowOf(text).getLastLoadDataWithBaseURL().data);
        showsAgainAfterRotationAndClosesAfterRestart(newest.get("category").getAsString());
    }

    @Test
    public void theExpandIconShowsAMessageWholeAndFoldsItAgain() {
        signedInAs("4", "3101", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "4");
        InboxActivity inbox = open(InboxActivity.class, new Intent());
        String message = newestMessageTo("101").get("message").getAsString();
        waitForTexts(inbox, message);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        View row = childShowing(list, message);
        // A collapsed row limits its description to two lines.
        assertEquals(2, ((TextView) row.findViewById(R.id.tvDescription)).getMaxLines());
        row.findViewById(R.id.ivExpand).performClick();
        // Idling the main looper runs the work the click posted before the row is checked again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row is looked up again because after the change the list may show the message in a
        // different child view.
        row = childShowing(list, message);
        // Integer.MAX_VALUE is the expanded state, meaning the description has no line limit.
        assertEquals(Integer.MAX_VALUE, ((TextView) row.findViewById(R.id.tvDescription)).getMaxLines());
        row.findViewById(R.id.ivExpand).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, ((TextView) childShowing(list, message).findViewById(R.id.tvDescription)).getMaxLines());
    }

    /** The text of the student's newest inbox message (bus messages have their own list). */
    private static JsonObject newestMessageTo(String studentId) {
        JsonObject newest = null;
        for (JsonElement e : server.rows("messages")) {
            JsonObject m = e.getAsJsonObject();
            // Rows without to_student_id are skipped before that field is read, and the Bus
            // category is excluded whatever its case. Example: messages 5 and 9 to student 101,
            // where 9 is Bus, gives 5.
            if (m.has("to_student_id") && m.get("to_student_id").getAsString().equals(studentId) && !m.get("category").getAsString().equalsIgnoreCase("Bus")
                    && (newest == null || m.get("message_id").getAsInt() > newest.get("message_id").getAsInt())) {
                newest = m;
            }
        }
        // Null when no row matches, so the callers' field reads would throw.
        return newest;
    }
}
