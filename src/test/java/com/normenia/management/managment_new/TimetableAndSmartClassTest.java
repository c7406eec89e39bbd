/*
 * Checks where the management timetable, smart class and online classroom screens lead.
 * Student-wise paths go through a class list, where ClassTestReportTest.pickSection chooses a
 * standard and section and returns the started intent. Teacher-wise paths go through the staff
 * list. Each test checks the target activity and the ids it is handed.
 */
package com.normenia.management.managment_new;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;
import com.normenia.student.TimeTable;
import com.normenia.student.students_new.IStudyActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Timetables, and smart class / online classroom by class and section. */
public class TimetableAndSmartClassTest extends SchoolAppTest {

    @Test
    public void studentWiseTimetableOpensTheSectionsTimetable() {
        signedInAs("2", "1001", "1");
        ManagementTimeTable hub = open(ManagementTimeTable.class, new Intent());
        hub.findViewById(R.id.studentwise_FL).performClick();
        // The student-wise tile opens ManagementClassProgressReportActivity as the class picker;
        // its intent is taken from the hub.
        ManagementClassProgressReportActivity classes = open(ManagementClassProgressReportActivity.class, nextStarted(hub));
        Intent timetable = ClassTestReportTest.pickSection(classes, "VI", "B");
        assertEquals(TimeTable.class.getName(), timetable.getComponent().getClassName());
        // Section VI B goes out as sec_id "2", a string.
        assertEquals("2", timetable.getStringExtra("sec_id"));
    }

    @Test
    public void teacherWiseTimetableOpensTheTeachersTimetable() {
        signedInAs("2", "1001", "1");
        ManagementTimeTable hub = open(ManagementTimeTable.class, new Intent());
        hub.findViewById(R.id.teacherwise_FL).performClick();
        ManagementStaffListActivity staff = open(ManagementStaffListActivity.class, nextStarted(hub));
        tap(staff, "Meera Iyer");
        Intent timetable = nextStarted(staff);
        assertEquals(StaffTimeTableActtivity.class.getName(), timetable.getComponent().getClassName());
        // Meera Iyer's staff id goes out as an int extra, 3.
        assertEquals(3, timetable.getIntExtra("adminStaff_id", 0));
    }

    @Test
    public void smartClassOpensAStudentsIStudy() {
        signedInAs("2", "1001", "1");
        // The "smart_class" extra makes this class list lead to the student list.
        ManagementAndStaffSmartClass_ClassList classes = open(ManagementAndStaffSmartClass_ClassList.class, new Intent().putExtra("smart_class", "smart_class"));
        Intent studentsIntent = ClassTestReportTest.pickSection(classes, "VI", "A");
        ManagementStudentListActivity students = open(ManagementStudentListActivity.class, studentsIntent);
        tap(students, "Aarav Gupta");
        Intent istudy = nextStarted(students);
        assertEquals(IStudyActivity.class.getName(), istudy.getComponent().getClassName());
        assertEquals("Aarav Gupta", istudy.getStringExtra("name"));
        assertEquals("VI", istudy.getStringExtra("standard"));
        assertEquals("A", istudy.getStringExtra("section"));
        // Opening iStudy also stores the student's smart-class id, 5101 for Aarav Gupta, in shared
        // preferences.
        assertEquals("5101", MyFunctions.getSharedPrefs(students, "smart_class_user_id", ""));
    }

    @Test
    public void onlineClassroomOpensForTheSection() {
        signedInAs("2", "1001", "1");
        OnlineAdminWiseSelectionActivity selection = open(OnlineAdminWiseSelectionActivity.class, new Intent());
        // The tile with id todaysCollection_FL opens the class list for the online classroom.
        selection.findViewById(R.id.todaysCollection_FL).performClick();
        ManagementAndStaffSmartClass_ClassList classes = open(ManagementAndStaffSmartClass_ClassList.class, nextStarted(selection));
        Intent online = ClassTestReportTest.pickSection(classes, "VII", "A");
        assertEquals(OnlineClassActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("3", online.getStringExtra("sectionID"));
        assertEquals("7", online.getStringExtra("standardID"));
        // VII A goes out as string ids "3" and "7", with type "mgm".
        assertEquals("mgm", online.getStringExtra("type"));
    }

    @Test
    public void onlineClassroomTeacherWiseOpensTheTeachersClasses() {
        signedInAs("2", "1001", "1");
        OnlineAdminWiseSelectionActivity selection = open(OnlineAdminWiseSelectionActivity.class, new Intent());
        // The tile with id feeStatus_FL opens the staff list for the teacher-wise online
        // classroom.
        selection.findViewById(R.id.feeStatus_FL).performClick();
        ManagementStaffListActivity staff = open(ManagementStaffListActivity.class, nextStarted(selection));
        tap(staff, "Anita Sharma");
        Intent online = nextStarted(staff);
        assertEquals(HomeworkCreateActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("online_staff_admin", online.getStringExtra("type"));
        // Anita Sharma's id goes out as the string "1", with type online_staff_admin.
        assertEquals("1", online.getStringExtra("staff_id"));
    }
}
