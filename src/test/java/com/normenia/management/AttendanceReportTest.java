/*
 * These tests sign in as the principal through DayDashboardTest's helpers and open the management
 * attendance screens. The hub test waits for the first load, picks 17 December 2026 through the
 * calendar icon, and checks that day's student totals. It then follows the student "more" button
 * to the per-class report. The staff report takes its day as a dd-MM-yyyy string extra and shows
 * it in date_text. For a day without entries it shows tvEmpty instead of names.
 */
package com.normenia.management;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.management.managment_new.ManagementAttendanceActivity;
import com.normenia.management.managment_new.ManagementStaffAttendanceReportActivity;
import com.normenia.management.managment_new.ManagementStudentAttendanceReportActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Student attendance per class, the attendance hub, staff attendance. */
public class AttendanceReportTest extends SchoolAppTest {

    @Test
    public void hubShowsTheChosenDaysStudentAttendanceAndOpensTheClassReport() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementAttendanceActivity hub = open(ManagementAttendanceActivity.class, new Intent());
        // Waiting for the loading view to hide lets the first load finish before a date is picked,
        // so the counts asserted next belong to the picked day.
        waitFor("the first load", () -> hub.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        // The picked day is the same one the staff report test passes as "17-12-2026".
        DayDashboardTest.pickDate(hub.findViewById(R.id.calendar_img), 2026, 12, 17);
        waitForTexts(hub, "Total Days - 5", "Present -2", "Absent -1", "Leave -0");

        hub.findViewById(R.id.student_more_btn).performClick();
        Intent more = nextStarted(hub);
        assertEquals(ManagementStudentAttendanceReportActivity.class.getName(), more.getComponent().getClassName());
        ManagementStudentAttendanceReportActivity report = open(ManagementStudentAttendanceReportActivity.class, more);
        List<String> shown = waitForTexts(report, "VI A", "Anita Sharma", "VI B", "Vikram Singh", "VII A");
        // The texts from VI A up to VI B make up the VI A row, so the sublist checks that this row
        // holds 3, 2 and 1 without matching numbers from other classes.
        int row = shown.indexOf("VI A");
        assertTrue(shown.toString(), shown.subList(row, shown.indexOf("VI B")).containsAll(java.util.Arrays.asList("3", "2", "1")));
    }

    @Test
    public void staffAttendanceListsEachStaffMemberForTheDay() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementStaffAttendanceReportActivity screen = open(ManagementStaffAttendanceReportActivity.class,
                new Intent().putExtra("staffAttendanceReport", "17-12-2026"));
        waitForTexts(screen, "Anita Sharma", "Vikram Singh", "Meera Iyer");
        assertEquals("17-12-2026", ((TextView) screen.findViewById(R.id.date_text)).getText().toString());
    }

    @Test
    public void staffAttendanceOfADayNotPunchedShowsTheEmptyNotice() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementStaffAttendanceReportActivity screen = open(ManagementStaffAttendanceReportActivity.class,
                new Intent().putExtra("staffAttendanceReport", "16-12-2026"));
        waitFor("the empty notice", () -> screen.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // The staff name listed for 17-12-2026 must not appear for this day.
        assertTrue(!texts(screen.getWindow().getDecorView()).contains("Anita Sharma"));
    }
}
