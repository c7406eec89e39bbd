/*
 * Covers the staff attendance screen for a section and date: the day's marks and forenoon
 * percentage, a day not yet marked, the leave tab, and editing marks. Edited marks are checked
 * against the server's rows. The @Before method signs in as a class teacher for every test; the
 * management test signs in again to override that. The date is chosen through the real date
 * picker, so the screen loads the data the same way it does for a user.
 */
package com.normenia.staff;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.AttendanceChartActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.student.AttendanceReport;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.staff.staff_new.TakeAttendenceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A section's attendance for a date, students on leave, marking attendance, the attendance charts menu. */
public class AttendanceTest extends SchoolAppTest {

    /**
     * Runs before each test and signs in as a class teacher.
     */
    @Before
    public void classTeacher() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
    }

    /** Opens the date picker from the date row and picks the day, as a user would. */
    private static void pickDate(AttendenceActivity a, int year, int month, int day) {
        a.findViewById(R.id.date_LL).performClick();
        // The picker opened by the date row is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so December (12) goes in as 11.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the picker's callback and the reload it posts before the
        // caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AttendenceActivity attendanceOf17December() {
        AttendenceActivity a = open(AttendenceActivity.class, new Intent());
        // Waiting for the class "VI" and "-A" makes sure the section is loaded before a date is
        // picked.
        waitForTexts(a, "VI", "-A");
        pickDate(a, 2026, 12, 17);
        return a;
    }

    @Test
    public void classTeacherSeesTheDaysMarksAndForenoonPercentage() {
        AttendenceActivity a = attendanceOf17December();
        // With three students, 66.7% is two of three rounded to one decimal.
        waitForTexts(a, "Aarav Gupta", "Diya Kapoor", "Kabir Khan", "3", "66.7%");
    }

    @Test
    public void forenoonPercentageShowsOnADeviceThatWritesADecimalComma() {
        java.util.Locale before = java.util.Locale.getDefault();
        // A German locale writes decimals with a comma; the screen must still show "66.7%". The
        // finally block restores the locale so later tests are not affected.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            waitForTexts(attendanceOf17December(), "Diya Kapoor", "66.7%");
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void dayNotMarkedSaysNotPunched() {
        AttendenceActivity a = attendanceOf17December();
        waitForTexts(a, "Kabir Khan");
        // The day before has no marks, so the screen reports "not punched".
        pickDate(a, 2026, 12, 16);
        waitForTexts(a, "not punched");
    }

    @Test
    public void leaveTabListsStudentsOnLeaveWithTheirReason() {
        AttendenceActivity a = attendanceOf17December();
        waitForTexts(a, "Kabir Khan");
        a.findViewById(R.id.lay_abscents).performClick();
        java.util.List<String> shown = waitForTexts(a, "Kabir Khan", "NOT WELL");
        // Only students on leave that day are listed, with their reason.
        assertEquals(false, shown.contains("Isha Verma"));
    }

    @Test
    public void editMarksAStudentOnLeaveAndTheServerKeepsIt() {
        AttendenceActivity a = attendanceOf17December();
        waitForTexts(a, "Kabir Khan");
        a.findViewById(R.id.fab_attendence_edit).performClick();
        TakeAttendenceActivity t = open(TakeAttendenceActivity.class, nextStarted(a));
        waitForTexts(t, "Aarav Gupta", "Diya Kapoor");
        RecyclerView list = t.findViewById(R.id.recycle_take_attendance);
        // Row 0 is Aarav Gupta, student 101; its forenoon mark opens the choice dialog.
        View aaravRow = list.getChildAt(0);
        aaravRow.findViewById(R.id.img_fn).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.lay_leave).performClick();
        t.findViewById(R.id.save_LL).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the save to be confirmed", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).isShowing()
                && "Attendance marked successfully".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()));
        // Only Aarav's forenoon changes to leave; his afternoon and Diya's forenoon must stay as
        // the server had them.
        assertEquals("L", mark("101", "2026-12-17", "forenoon"));
        assertEquals("P", mark("101", "2026-12-17", "afternoon"));
        assertEquals("A", mark("102", "2026-12-17", "forenoon"));
    }

    @Test
    public void managementSeesAnyClassWithTheChartButtonInsteadOfEditing() {
        signedInAs("1", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        // The from_management_attendance extra gives the management view, which shows the chart
        // button and hides editing.
        AttendenceActivity a = open(AttendenceActivity.class, new Intent().putExtra("from_management_attendance", "1"));
        waitForTexts(a, "VI", "-A");
        pickDate(a, 2026, 12, 17);
        waitForTexts(a, "Aarav Gupta", "Kabir Khan", "66.7%");
        assertEquals(View.GONE, a.findViewById(R.id.fab_attendence_edit).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.fab_attendence_chart).getVisibility());
    }

    @Test
    public void chartMenuOpensTheMonthlyReportAndTheCalendar() {
        // No date is picked; the chart menu opens from the header image.
        AttendenceActivity a = open(AttendenceActivity.class, new Intent());
        a.findViewById(R.id.img_chart).performClick();
        AttendanceChartActivity charts = open(AttendanceChartActivity.class, nextStarted(a));
        charts.findViewById(R.id.lay_monthly_report).performClick();
        assertEquals(AttendanceReport.class.getName(), nextStarted(charts).getComponent().getClassName());
        charts.findViewById(R.id.lay_calender_view).performClick();
        assertEquals(AttendanceViewActivity.class.getName(), nextStarted(charts).getComponent().getClassName());
    }

    /**
     * Returns the chosen half's mark from the first server row matching the student and date, or
     * null if there is none.
     */
    private static String mark(String studentId, String date, String half) {
        for (JsonElement e : server.rows("attendance")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("student_id").getAsString().equals(studentId) && o.get("date").getAsString().equals(date)) {
                return o.get(half).getAsString();
            }
        }
        return null;
    }
}
