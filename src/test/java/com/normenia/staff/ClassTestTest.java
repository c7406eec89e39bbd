/*
 * Drives the teacher's class-test screens and checks them against the rows the test server holds.
 * The progress report lists the allotted sections, a section card opens that section's tests, a
 * test opens its marks entry, and the fab opens the create-test form. Each step captures the
 * intent the current screen starts with nextStarted and opens the next activity with it. The
 * testsOf and comprehensionMarksOfVIB helpers share that walk, so each test only adds its last
 * steps and checks either the texts shown or the rows the server recorded.
 */
package com.normenia.staff;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffCreateClassProgressTestActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** Class-test allocations and a class's tests; creating a test; entering marks. */
public class ClassTestTest extends SchoolAppTest {

    @Before
    public void teacher() {
        signedInAs("3", "2001", "1");
        // The user type 3 passed to signedInAs is also written to from_user_type_id, so every
        // screen that reads that preference sees the same teacher.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
    }

    /** The tests of one allotted class, opened from its card on the progress report screen. */
    private static StaffClassDetailProgressReportActivity testsOf(String classCard) {
        StaffClassProgressReportActivity classes = open(StaffClassProgressReportActivity.class, new Intent());
        // Waiting for all three section cards ensures the list has loaded before the tap, because
        // tap looks the card up by its text.
        waitForTexts(classes, "VI-A", "VI-B", "VII-A");
        tap(classes, classCard);
        // The card's started intent carries whatever extras identify the section, so the tests
        // screen opens for the card that was tapped.
        return open(StaffClassDetailProgressReportActivity.class, nextStarted(classes));
    }

    @Test
    public void classTestsShowTheirMarksSummaryAndStudents() {
        StaffClassDetailProgressReportActivity tests = testsOf("VI-A");
        waitForTexts(tests, "VI-A", "English", "Grammar Quiz", "Tenses", "25");
        tap(tests, "Grammar Quiz");
        StaffClassProgressMarksEntryActivity marks = open(StaffClassProgressMarksEntryActivity.class, nextStarted(tests));
        waitForTexts(marks, "Grammar Quiz", "21", "19.5", "Aarav Gupta", "Diya Kapoor", "Kabir Khan");
    }

    @Test
    public void createdTestIsKeptForTheClassAndSubject() {
        StaffClassDetailProgressReportActivity tests = testsOf("VII-A");
        // The fab is pressed on VII-A's tests screen, so the form opens for that section and the
        // test never enters a section itself.
        tests.findViewById(R.id.fab).performClick();
        StaffCreateClassProgressTestActivity form = open(StaffCreateClassProgressTestActivity.class, nextStarted(tests));
        ((EditText) form.findViewById(R.id.testname_tv)).setText("Poem Recitation");
        ((EditText) form.findViewById(R.id.maxmark_ET)).setText("10");
        ((EditText) form.findViewById(R.id.passmark_ET)).setText("4");
        ((EditText) form.findViewById(R.id.topics_tv)).setText("Winter poems");
        form.findViewById(R.id.createTest_BTN).performClick();
        // isFinishing turning true marks an accepted submission, and only after that is the new
        // row certain to be on the server.
        waitFor("the form to close", form::isFinishing);
        // The last class_tests row is taken as the one just created.
        JsonObject t = server.rows("class_tests").get(server.rows("class_tests").size() - 1).getAsJsonObject();
        assertEquals("Poem Recitation", t.get("test_name").getAsString());
        // Section 3 with subject 4 is the allotment behind the VII-A card in the server data, and
        // the homework tests see the same pair for VII Hindi.
        assertEquals(3, t.get("section_id").getAsInt());
        assertEquals(4, t.get("subject_id").getAsInt());
        assertEquals(10, t.get("max_mark").getAsInt());
    }

    @Test
    public void passMarkAboveTheMaxMarkIsRefusedBeforeSending() {
        StaffClassDetailProgressReportActivity tests = testsOf("VII-A");
        tests.findViewById(R.id.fab).performClick();
        StaffCreateClassProgressTestActivity form = open(StaffCreateClassProgressTestActivity.class, nextStarted(tests));
        // Counting the rows before submitting lets the test prove that nothing was added, whatever
        // rows already exist.
        int before = server.rows("class_tests").size();
        ((EditText) form.findViewById(R.id.testname_tv)).setText("Poem Recitation");
        ((EditText) form.findViewById(R.id.maxmark_ET)).setText("10");
        ((EditText) form.findViewById(R.id.passmark_ET)).setText("12");
        ((EditText) form.findViewById(R.id.topics_tv)).setText("Winter poems");
        form.findViewById(R.id.createTest_BTN).performClick();
        // With a pass mark of 12 against a maximum of 10, the form must set an error on the
        // pass-mark field, and waiting on that error avoids racing the check.
        waitFor("the pass mark to be flagged", () -> ((EditText) form.findViewById(R.id.passmark_ET)).getError() != null);
        // The form stays open and the row count is unchanged, so the refusal happened before any
        // request was sent.
        assertEquals(false, form.isFinishing());
        assertEquals(before, server.rows("class_tests").size());
    }

    /** The marks entry of VI-B's Comprehension test, once its students are listed. */
    private static StaffClassProgressMarksEntryActivity comprehensionMarksOfVIB() {
        StaffClassDetailProgressReportActivity tests = testsOf("VI-B");
        tap(tests, "Comprehension");
        StaffClassProgressMarksEntryActivity marks = open(StaffClassProgressMarksEntryActivity.class, nextStarted(tests));
        // Waiting for a student name ensures the list rows exist, because the callers read the
        // RecyclerView's first child.
        waitForTexts(marks, "Isha Verma");
        return marks;
    }

    @Test
    public void enteredMarksAreSaved() {
        StaffClassProgressMarksEntryActivity marks = comprehensionMarksOfVIB();
        RecyclerView list = marks.findViewById(R.id.recyclerview);
        ((EditText) list.getChildAt(0).findViewById(R.id.marks_ET)).setText("17");
        marks.findViewById(R.id.submit_BTN).performClick();
        // The first row typed into belongs to student 104 in test 302, and polling until marksOf
        // is non-null waits for the save to reach the server.
        waitFor("the marks to be saved", () -> marksOf("302", "104") != null);
        // marksOf reads the mark with getAsString, so the stored 17 is compared as the string
        // "17".
        assertEquals("17", marksOf("302", "104"));
    }

    @Test
    public void aDecimalPointTypedAloneIsFlaggedAsNoMark() {
        StaffClassProgressMarksEntryActivity marks = comprehensionMarksOfVIB();
        EditText mark = ((RecyclerView) marks.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.marks_ET);
        // The error is checked straight after setText with no wait, so the field must flag a lone
        // "." while its text changes.
        mark.setText(".");
        assertEquals("please enter valid marks", String.valueOf(mark.getError()));
    }

    /**
     * Walks every class_test_marks row and returns the mark of the first row matching both ids,
     * comparing them as strings. It returns null when no row matches, which enteredMarksAreSaved
     * polls on as "not saved yet".
     */
    private static String marksOf(String testId, String studentId) {
        for (JsonElement e : server.rows("class_test_marks")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("test_id").getAsString().equals(testId) && m.get("student_id").getAsString().equals(studentId)) {
                return m.get("marks").getAsString();
            }
        }
        return null;
    }
}
