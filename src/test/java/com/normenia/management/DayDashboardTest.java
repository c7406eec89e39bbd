/*
 * Checks the management attendance dashboard for a picked day and supplies two helpers that other
 * tests reuse: a principal sign-in that writes the user type and sub-admin flag into shared
 * preferences, and a date-picker driver. Each test signs in, opens the screen, waits for the
 * loading view to leave VISIBLE, picks a day and then checks the shown figures. One test follows
 * the collection tile's intent. The other sets the sub-admin flag to 1 before opening and checks
 * that the collection heading is absent.
 */
package com.normenia.management;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementAttendanceChartActivity;
import com.normenia.management.managment_new.ManagementTodaysCollectionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The day dashboard (attendance, homework and the day's fee collection for a date). */
public class DayDashboardTest extends SchoolAppTest {

    /** Signs in as the principal (a manager who is not a sub-admin). */
    static void signedInAsPrincipal() {
        // The two preferences are written after signedInAs, so if it sets the same keys, these
        // values are the ones left.
        signedInAs("1", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "is_sub_admin", "0");
    }

    /** Opens the date picker with the view and picks the day (month 1-12) as a user would. */
    public static void pickDate(View opener, int year, int month, int day) {
        // The click must open a DatePickerDialog. getLatestDialog returns the last dialog shown,
        // and the cast fails if the view opened something else.
        opener.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month is taken as 1-12 and passed zero-based, as DatePickerDialog expects: 12 becomes
        // 11.
        dialog.updateDate(year, month - 1, day);
        // Clicking the positive button fires the screen's date listener just as a user's OK would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the listener posted, so callers see the screen's
        // reaction when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheChosenDaysAttendanceHomeworkAndCollection() {
        signedInAsPrincipal();
        ManagementAttendanceChartActivity screen = open(ManagementAttendanceChartActivity.class, new Intent());
        // The date is picked only once the loading view is no longer VISIBLE, whether hidden or
        // gone.
        waitFor("the first load", () -> screen.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        pickDate(screen.findViewById(R.id.calendar_img), 2026, 12, 17);
        waitForTexts(screen, "36,000", "2 Students");
        // The present count is looked up inside reportDetail_LL, which scopes the tv_present_days
        // lookup to that container.
        TextView students = screen.findViewById(R.id.reportDetail_LL).findViewById(R.id.tv_present_days);
        assertEquals("Present -2", students.getText().toString());
        assertEquals("Absent -1", ((TextView) screen.findViewById(R.id.tv_absent_days)).getText().toString());
        assertEquals("Total -3", ((TextView) screen.findViewById(R.id.tv_total_days_staff)).getText().toString());
        assertEquals("Leave -1", ((TextView) screen.findViewById(R.id.tv_leave_days_staff)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_assigned_days)).getText().toString());
        assertEquals("4", ((TextView) screen.findViewById(R.id.tv_unpunched_days)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_homework_days)).getText().toString());

        screen.findViewById(R.id.todaysCollection_FL).performClick();
        Intent next = nextStarted(screen);
        assertEquals(ManagementTodaysCollectionActivity.class.getName(), next.getComponent().getClassName());
        // The collection screen gets the picked day as a day-month-year string in the
        // admin_date_pick extra.
        assertEquals("17-12-2026", next.getStringExtra("admin_date_pick"));
    }

    @Test
    public void subAdminSeesNoCollection() {
        signedInAsPrincipal();
        // Set after signedInAsPrincipal, so this value replaces the 0 it wrote.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "is_sub_admin", "1");
        ManagementAttendanceChartActivity screen = open(ManagementAttendanceChartActivity.class, new Intent());
        waitFor("the first load", () -> screen.findViewById(R.id.loading).getVisibility() != View.VISIBLE);
        pickDate(screen.findViewById(R.id.calendar_img), 2026, 12, 17);
        // Waits on the day's present count rather than on the collection amount, since for a
        // sub-admin the amount is expected never to appear.
        waitFor("the day's figures", () -> "Present -2".contentEquals(((TextView) screen.findViewById(R.id.tv_present_days)).getText()));
        List<String> shown = texts(screen.getWindow().getDecorView());
        // The assertion message is the full list of shown texts, so a failure shows what was on
        // screen.
        assertTrue(shown.toString(), !shown.contains("Collection of the day"));
    }
}
