/*
 * Checks the management homework screens as the principal. The hub shows a picked day's counts and
 * passes that day on through its more button. The staff-count screen, opened directly with the day
 * in the studentHomeworkReport extra, lists one row per teacher and narrows to those matching the
 * search box. Row figures are read from the flat list of shown texts by taking the numbers that
 * follow a name.
 */
package com.normenia.management;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.management.managment_new.ManagementHomeWorkActivity;
import com.normenia.management.managment_new.ManagementHomeWorkReportActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The homework report hub and homework counts per staff member. */
public class HomeworkReportTest extends SchoolAppTest {

    @Test
    public void hubShowsTheDaysHomeworkAndOpensTheStaffCounts() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementHomeWorkActivity hub = open(ManagementHomeWorkActivity.class, new Intent());
        waitFor("the first load", () -> hub.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        DayDashboardTest.pickDate(hub.findViewById(R.id.calendar_img), 2026, 12, 17);
        // Waits on one of the day's counts before the other fields are read.
        waitFor("the day's homework", () -> "4".contentEquals(((TextView) hub.findViewById(R.id.tv_unpunched_days)).getText()));
        assertEquals("2", ((TextView) hub.findViewById(R.id.tv_assigned_days)).getText().toString());
        assertEquals("1", ((TextView) hub.findViewById(R.id.tv_homework_days)).getText().toString());
        // The head figure is shown as a percentage with two decimals.
        assertEquals("28.57%", ((TextView) hub.findViewById(R.id.head_inboxNo_TV)).getText().toString());

        hub.findViewById(R.id.more_BTN).performClick();
        Intent more = nextStarted(hub);
        assertEquals(ManagementHomeWorkReportActivity.class.getName(), more.getComponent().getClassName());
        // The more button hands on the picked day as a day-month-year string.
        assertEquals("17-12-2026", more.getStringExtra("studentHomeworkReport"));
    }

    @Test
    public void staffCountsListEachTeacherAndTheSearchNarrowsThem() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementHomeWorkReportActivity report = open(ManagementHomeWorkReportActivity.class,
                new Intent().putExtra("studentHomeworkReport", "17-12-2026"));
        // The returned list is searched by index, so this relies on it keeping the screen's text
        // order.
        List<String> shown = waitForTexts(report, "Anita Sharma", "Vikram Singh", "Meera Iyer");
        int meera = shown.indexOf("Meera Iyer");
        assertEquals(java.util.Arrays.asList("2", "0", "1", "1"), rowCounts(shown, meera));

        ((EditText) report.findViewById(R.id.search_ET)).setText("Meera");
        // The filter runs from the text change alone, and no search button is pressed.
        waitFor("the search to narrow the list", () -> !texts(report.getWindow().getDecorView()).contains("Anita Sharma"));
        assertTrue(texts(report.getWindow().getDecorView()).contains("Meera Iyer"));
        assertFalse(texts(report.getWindow().getDecorView()).contains("Vikram Singh"));
    }

    /** The four numbers shown after the name at the index (total, punched, not given, not punched). */
    private static List<String> rowCounts(List<String> shown, int at) {
        List<String> out = new java.util.ArrayList<>();
        // Scans forward from just after the name and stops after four matches or at the end of the
        // list, so fewer than four can come back. If this row shows fewer than four numbers,
        // numbers from later rows are taken.
        for (int i = at + 1; i < shown.size() && out.size() < 4; i++) {
            // Only whole strings of digits count, so names, subjects, 20.0 or 28.57% are skipped.
            // For example, the texts Science, 2, 0, 1, 1 after the name give 2, 0, 1, 1.
            if (shown.get(i).matches("\\d+")) {
                out.add(shown.get(i));
            }
        }
        return out;
    }
}
