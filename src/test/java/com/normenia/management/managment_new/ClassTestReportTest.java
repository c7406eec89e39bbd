/*
 * Follows the class-test report's teacher-wise, student-wise and class-wise tiles from the
 * management report screen, signed in with 2 as the first argument. Each path is checked through
 * the intents the screens start, by asserting the extras handed to the staff, student or
 * allocation screen. One test opens the allocation screen directly with a section id. A section id
 * missing from the data is expected to produce a toast.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.student.students_new.ProgressReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The class test report teacher-wise, student-wise and class-wise. */
public class ClassTestReportTest extends SchoolAppTest {

    /** Taps the class card, then the section in the dialog it opens, and returns the screen the section opens. */
    static Intent pickSection(Activity classes, String standard, String section) {
        // The class card must open a dialog. It is taken as the latest dialog, so no other dialog
        // may appear between the tap and the next line.
        tap(classes, standard);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] found = new View[1];
        // The section row is searched for until it shows, and the one-element array carries the
        // found view out of the lambda.
        waitFor("section " + section, () -> (found[0] = rowWithText(dialog.getWindow().getDecorView(), section)) != null);
        found[0].performClick();
        // Unlike the fees test's helper, this one does not wait for the dialog to close before
        // reading the started intent.
        return nextStarted(classes);
    }

    /** The report screen's teacher-, student- or class-wise tile and the screen it opens. */
    private static Intent fromReport(int tile) {
        // Uses signedInAs directly, so from_user_type_id and is_sub_admin are not set here.
        signedInAs("2", "1001", "1");
        ManagementClassTeacherWiseReportActivity report = open(ManagementClassTeacherWiseReportActivity.class, new Intent());
        // No data wait comes before the click, so the tile has to respond as soon as the screen
        // opens.
        report.findViewById(tile).performClick();
        return nextStarted(report);
    }

    @Test
    public void teacherWiseOpensTheTeachersClassTests() {
        Intent staffList = fromReport(R.id.teacherwise_FL);
        ManagementStaffListActivity staff = open(ManagementStaffListActivity.class, staffList);
        tap(staff, "Vikram Singh");
        Intent tests = nextStarted(staff);
        assertEquals(StaffClassProgressReportActivity.class.getName(), tests.getComponent().getClassName());
        // The staff list passes on type management, the staff id 2 as a string, and teacherWise
        // Teacher.
        assertEquals("management", tests.getStringExtra("type"));
        assertEquals("2", tests.getStringExtra("admin_staff_id"));
        assertEquals("Teacher", tests.getStringExtra("teacherWise"));
    }

    @Test
    public void studentWiseOpensAStudentsProgressReport() {
        Intent classesIntent = fromReport(R.id.studentwise_FL);
        ManagementClassProgressReportActivity classes = open(ManagementClassProgressReportActivity.class, classesIntent);
        Intent studentsIntent = pickSection(classes, "VI", "A");
        assertEquals(ManagementStudentListActivity.class.getName(), studentsIntent.getComponent().getClassName());
        ManagementStudentListActivity students = open(ManagementStudentListActivity.class, studentsIntent);
        waitForTexts(students, "Aarav Gupta", "Diya Kapoor", "Kabir Khan");
        tap(students, "Diya Kapoor");
        Intent progress = nextStarted(students);
        assertEquals(ProgressReportActivity.class.getName(), progress.getComponent().getClassName());
        // The student id goes as an int under student_Id, and the tapped student is 102.
        assertEquals(102, progress.getIntExtra("student_Id", 0));
    }

    @Test
    public void classWiseReachesTheSectionsTeachers() {
        Intent classesIntent = fromReport(R.id.classwise_FL);
        ManagementClassProgressReportActivity classes = open(ManagementClassProgressReportActivity.class, classesIntent);
        Intent allocation = pickSection(classes, "VI", "A");
        // Class-wise sends the section to the subject allocation screen, with section id 1 as a
        // string.
        assertEquals(SubjectStaffAllocatonActivity.class.getName(), allocation.getComponent().getClassName());
        assertEquals("Class", allocation.getStringExtra("from_classWise"));
        assertEquals("1", allocation.getStringExtra("section_ID"));
    }

    @Test
    public void classWiseListsTheSectionsTeachersAndOpensASubjectsReport() {
        signedInAs("2", "1001", "1");
        // Opened directly with the extras the class-wise path sends, so the list can be checked
        // without walking the report screens.
        SubjectStaffAllocatonActivity allocation = open(SubjectStaffAllocatonActivity.class,
                new Intent().putExtra("from_classWise", "Class").putExtra("section_ID", "1"));
        // A lone 3 is expected among the texts, alongside the three teacher and subject pairs.
        waitForTexts(allocation, "Anita Sharma", "English", "Vikram Singh", "Mathematics", "Meera Iyer", "Science", "3");
        tap(allocation, "Mathematics");
        Intent report = nextStarted(allocation);
        assertEquals(StaffClassDetailProgressReportActivity.class.getName(), report.getComponent().getClassName());
        // The subject report gets class and section as one VI-A text plus separate int ids:
        // subject 2, section 1 and class 6.
        assertEquals("VI-A", report.getStringExtra("class_section"));
        assertEquals("Mathematics", report.getStringExtra("subject"));
        assertEquals(2, report.getIntExtra("subject_id", 0));
        assertEquals(1, report.getIntExtra("section_id", 0));
        assertEquals(6, report.getIntExtra("class_id", 0));
        // teacherWise is Class here, where the teacher-wise path passes Teacher.
        assertEquals("Class", report.getStringExtra("teacherWise"));
    }

    @Test
    public void unknownSectionIsRefused() {
        signedInAs("2", "1001", "1");
        // Section 99 is passed as a string id for which the data has no section.
        open(SubjectStaffAllocatonActivity.class, new Intent().putExtra("from_classWise", "Class").putExtra("section_ID", "99"));
        // The refusal is observed only as a toast with exactly that text.
        waitFor("the refusal", () -> ShadowToast.showedToast("No such section"));
    }
}
