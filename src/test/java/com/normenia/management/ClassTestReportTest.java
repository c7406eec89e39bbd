/*
 * Drives the management class-test report as the principal. It waits for the first counts, picks a
 * date through the shared date-picker helper and checks the four count fields. It then picks the
 * next day, taps the newly-added tile and follows the started intent into the test list screen.
 */
package com.normenia.management;

import android.content.Intent;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.management.managment_new.ManagementClassTeacherWiseReportActivity;
import com.normenia.management.managment_new.ManagementProgressReportTestActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The class test report of a date, with the list behind a count. */
public class ClassTestReportTest extends SchoolAppTest {

    /**
     * Reads a view's current text. The cast throws ClassCastException if the id names a view that
     * is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countsTheDaysTestsAndListsTheNewlyAddedOnes() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementClassTeacherWiseReportActivity report = open(ManagementClassTeacherWiseReportActivity.class, new Intent());
        // Blocks until the initial load has put some text in the count, before any date is picked.
        waitFor("today's counts", () -> !text(report, R.id.scheduleTest_TV).isEmpty());
        DayDashboardTest.pickDate(report.findViewById(R.id.calendar_FL), 2026, 12, 15);
        waitFor("the day's counts", () -> text(report, R.id.scheduleTest_TV).equals("1") && text(report, R.id.head_inboxNo_TV).equals("1"));
        assertEquals("0", text(report, R.id.newlyAdded_TV));
        assertEquals("0", text(report, R.id.markPunched_TV));

        DayDashboardTest.pickDate(report.findViewById(R.id.calendar_FL), 2026, 12, 16);
        waitFor("the next day's counts", () -> text(report, R.id.newlyAdded_TV).equals("1"));
        report.findViewById(R.id.newlyAdded_RL).performClick();
        // The list screen is opened from the captured intent, so it receives exactly the extras
        // the report put on it.
        Intent next = nextStarted(report);
        assertEquals(ManagementProgressReportTestActivity.class.getName(), next.getComponent().getClassName());
        ManagementProgressReportTestActivity list = open(ManagementProgressReportTestActivity.class, next);
        waitForTexts(list, "English", "VI-B", "20.0");
        assertEquals("16-12-2026", text(list, R.id.date_tv));
    }
}
