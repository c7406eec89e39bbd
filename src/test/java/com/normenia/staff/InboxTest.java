/*
 * Covers the staff inbox, where a category spinner filters the received list and a second pager
 * page lists sent messages. A new message goes from the inbox fab through a student picker to a
 * compose screen, which takes a category, a text and a date from a dialog, then confirms in a
 * dialog. The message tests compare what the screens show or send with the server's messages rows,
 * and a last test walks the settings screen rows and logout. The principal case signs in again
 * inside the test, replacing the teacher set up before each test.
 */
package com.normenia.staff;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.staff.staff_new.StaffInboxNewMessage;
import com.normenia.staff.staff_new.StaffInboxStudentListActivity;
import com.normenia.student.students_new.InboxDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Inbox with a category filter, sent messages, sending a message to chosen students, and the settings rows. */
public class InboxTest extends SchoolAppTest {

    @Before
    public void teacher() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
    }

    @Test
    public void sentMessagesShowTheirStudentsAndOpenInFull() {
        StaffInboxActivity a = open(StaffInboxActivity.class, new Intent());
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the pager holds sent messages, each showing its text, category, date,
        // recipient and section.
        waitForTexts(a, "Please complete the pending English worksheet.", "Homework", "2026-12-17", "Aarav Gupta", "VI-A", "1");
        tap(a, "Aarav Gupta");
        InboxDetailActivity detail = open(InboxDetailActivity.class, nextStarted(a));
        waitForTexts(detail, "Homework", "Aarav Gupta");
        showsAgainAfterRotationAndClosesAfterRestart("Homework", "Aarav Gupta");
    }

    @Test
    public void inboxListsMessagesAndFiltersThemByCategory() {
        StaffInboxActivity a = open(StaffInboxActivity.class, new Intent());
        // The expected count comes from the data, not a constant: each messages row with
        // to_staff_id 1 adds one, so two such rows must show "2". Rows without to_staff_id, such
        // as those sent to students, are skipped by the has check.
        int toAnita = 0;
        for (com.google.gson.JsonElement e : server.rows("messages")) {
            com.google.gson.JsonObject m = e.getAsJsonObject();
            toAnita += m.has("to_staff_id") && m.get("to_staff_id").getAsInt() == 1 ? 1 : 0;
        }
        waitForTexts(a, "Staff meeting on Saturday at 11 am in the library.", "Circular", "16 Dec 2026, 03:00 PM", String.valueOf(toAnita));
        android.widget.Spinner categories = a.findViewById(R.id.spinner);
        // The spinner has no adapter until its categories arrive, so selecting before then would
        // fail.
        waitFor("the categories", () -> categories.getAdapter() != null);
        // Selecting the last category must drop the staff-meeting circular from the list, after
        // which a 0 must show.
        categories.setSelection(categories.getAdapter().getCount() - 1);
        // texts gathers the strings under the decor view, and the wait ends once the circular's
        // text is no longer among them.
        waitFor("the circular to be filtered out", () -> !texts(a.getWindow().getDecorView()).contains("Staff meeting on Saturday at 11 am in the library."));
        waitForTexts(a, "0");
    }

    @Test
    public void principalsMessagesToStaffAreAmongTheSentOnes() {
        // Signing in again inside the test overrides the teacher set up in teacher(), here with
        // user type 1.
        signedInAs("1", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        StaffInboxActivity a = open(StaffInboxActivity.class, new Intent());
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The principal's sent page must include the staff-meeting circular that the teacher
        // received.
        waitForTexts(a, "Submit the term question papers by 20 December.", "Staff meeting on Saturday at 11 am in the library.");
    }

    /** The compose screen for Aarav Gupta and Kabir Khan, picked one by one, as a circular. */
    private static StaffInboxNewMessage circularToAaravAndKabir() {
        StaffInboxActivity inbox = open(StaffInboxActivity.class, new Intent());
        inbox.findViewById(R.id.fab_new_message).performClick();
        StaffInboxStudentListActivity picker = open(StaffInboxStudentListActivity.class, nextStarted(inbox));
        waitForTexts(picker, "Aarav Gupta", "Diya Kapoor", "Kabir Khan");
        // Each name is tapped on its own to select it, and submit then hands both picks to the
        // compose screen.
        tap(picker, "Aarav Gupta");
        tap(picker, "Kabir Khan");
        picker.findViewById(R.id.submit_btn).performClick();
        StaffInboxNewMessage compose = open(StaffInboxNewMessage.class, nextStarted(picker));
        // Tapping Circular sets the category that the send test later finds on every saved row.
        tap(compose, "Circular");
        return compose;
    }

    @Test
    public void anEmptyMessageIsRefusedAndNotReportedAsSent() {
        StaffInboxNewMessage compose = circularToAaravAndKabir();
        int before = server.rows("messages").size();
        compose.findViewById(R.id.sendBTN_LL).performClick();
        // showedToast is true only if a toast with exactly this text was shown.
        waitFor("the refusal", () -> org.robolectric.shadows.ShadowToast.showedToast("Please type a message"));
        assertEquals(before, server.rows("messages").size());
        assertEquals(false, compose.isFinishing());
        // The check passes with no dialog at all or with one lacking the confirmation subhead,
        // since the latest dialog may be from an earlier step.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals(true, shown == null || shown.findViewById(R.id.subhead_text_dialog) == null);
    }

    @Test
    public void messageToChosenStudentsReachesEachOfThem() {
        StaffInboxNewMessage compose = circularToAaravAndKabir();
        ((android.widget.EditText) compose.findViewById(R.id.etMessage)).setText("The class picnic is on Monday.");
        compose.findViewById(R.id.date_RL).performClick();
        // The date row opens a DatePickerDialog, taken as the latest dialog; months count from 0,
        // so DECEMBER and 21 give the stored date 2026-12-21.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, java.util.Calendar.DECEMBER, 21);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the date callback before sending, so the chosen date is in
        // place.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        compose.findViewById(R.id.sendBTN_LL).performClick();
        // All three conditions are checked because the latest dialog may still be the date picker,
        // which has no subhead; the confirmation must read "Message sent to 2 students".
        waitFor("the sent confirmation", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.subhead_text_dialog) != null
                && "Message sent to 2 students".contentEquals(((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subhead_text_dialog)).getText()));
        // Each picked student must get a row of their own with the same text, category, sender and
        // date.
        List<String> to = new ArrayList<>();
        for (com.google.gson.JsonElement e : server.rows("messages")) {
            com.google.gson.JsonObject m = e.getAsJsonObject();
            if (m.get("message").getAsString().equals("The class picnic is on Monday.")) {
                assertEquals("Circular", m.get("category").getAsString());
                assertEquals(2001, m.get("from_login_id").getAsInt());
                assertEquals("2026-12-21", m.get("date").getAsString());
                to.add(m.get("to_student_id").getAsString());
            }
        }
        // Comparing lists also checks the order and that no third copy exists: 101 and 103 are the
        // two picked students, in server row order.
        assertEquals(java.util.Arrays.asList("101", "103"), to);
    }

    @Test
    public void settingsRowsOpenTheirScreensAndLogoutAsksFirst() {
        com.normenia.student.StudentSettings settings = open(com.normenia.student.StudentSettings.class, new Intent());
        tap(settings, "Security & Password");
        assertEquals(com.normenia.student.SecurityPassword.class.getName(), nextStarted(settings).getComponent().getClassName());
        tap(settings, "Notification Center");
        assertEquals(com.normenia.student.NotificationCenter.class.getName(), nextStarted(settings).getComponent().getClassName());
        // Logout first shows a confirmation dialog, and only its positive button goes on.
        tap(settings, "Logout");
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(com.normenia.main.FirstActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        // isLogin must read 0, the default passed here, so the check holds whether the key was
        // cleared or set to 0.
        assertEquals(0, MyFunctions.getSharedPrefs(settings, "isLogin", 0));
    }
}
