/*
 * Checks the teacher's profile tab on the dashboard and the principal's consolidated attendance
 * report. The report takes start and end dates from two date pickers, lists each student's share
 * of days present, and opens a student's month from a row. The month view is driven through a
 * spinner while a listener on the app's Volley request queue counts the requests in flight. Checks
 * therefore wait until no reply is still pending.
 */
package com.normenia.staff;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.davinder.bdpszirkapur.R;
import com.android.volley.RequestQueue;
import com.normenia.SchoolAppTest;
import com.normenia.global.AppController;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.staff.ConsolidatedAttendanceActivity;

import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The staff member's profile, the consolidated attendance report, one student's month. */
public class ProfileAndReportTest extends SchoolAppTest {

    @Test
    public void staffProfileTabShowsTheTeachersDetails() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
        NewDashboard d = openDashboard();
        d.findViewById(R.id.tab_profile).performClick();
        waitForTexts(d, "Anita Sharma", "TGT English", "anita@northwind.example", "Married");
    }

    /**
     * Takes a 1-based month and subtracts one for the picker, which counts from 0, so 12 becomes
     * December. Idling the main looper after the click lets the dialog appear, and idling after OK
     * runs the date callback.
     */
    private static void pick(ConsolidatedAttendanceActivity a, int button, int year, int month, int day) {
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** VI-A's consolidated attendance from 15 to 17 December 2026, as the principal asks for it. */
    private static ConsolidatedAttendanceActivity reportOf15To17December() {
        signedInAs("1", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "is_college", false);
        ConsolidatedAttendanceActivity a = open(ConsolidatedAttendanceActivity.class, new Intent());
        // The header must show VI-A before any date is set, meaning the section has loaded.
        waitForTexts(a, "Attendance List for [VI-A]");
        pick(a, R.id.imbtDatePicker, 2026, 12, 15);
        pick(a, R.id.imbtEndDatePicker, 2026, 12, 17);
        a.findViewById(R.id.ivGo).performClick();
        return a;
    }

    @Test
    public void consolidatedReportCountsEachStudentsDaysOverTheRange() {
        ConsolidatedAttendanceActivity a = reportOf15To17December();
        // Over 15 to 17 December one student was present on every counted day (100.00%) and
        // another on half of them (50.00%).
        waitForTexts(a, "Aarav Gupta", "100.00%", "Diya Kapoor", "50.00%", "Kabir Khan");
    }

    @Test
    public void aTapBelowTheLastStudentOpensNoMonth() {
        ConsolidatedAttendanceActivity a = reportOf15To17December();
        waitForTexts(a, "Kabir Khan");
        ListView list = a.findViewById(R.id.lvAbsenteesList);
        // The last adapter position, passed with a null view, stands for a tap below the last
        // student and must push no fragment onto the back stack.
        list.performItemClick(null, list.getCount() - 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void reportRowTapShowsThatStudentsMonth() {
        ConsolidatedAttendanceActivity a = reportOf15To17December();
        waitForTexts(a, "Diya Kapoor");
        ListView list = a.findViewById(R.id.lvAbsenteesList);
        View diya = childShowing(list, "Diya Kapoor");
        // The position is the adapter position (first visible plus child index), while the id
        // argument reuses the child index.
        list.performItemClick(diya, list.getFirstVisiblePosition() + list.indexOfChild(diya), list.indexOfChild(diya));
        // The screen first loads its first month twice; December's reply must not be overwritten by those.
        AtomicInteger pending = new AtomicInteger();
        // Each queued request adds one and each finished one subtracts one, so pending is 0 only
        // when nothing is in flight.
        AppController.getInstance().getRequestQueue().addRequestEventListener((request, event) -> pending.addAndGet(
                event == RequestQueue.RequestEvent.REQUEST_QUEUED ? 1 : event == RequestQueue.RequestEvent.REQUEST_FINISHED ? -1 : 0));
        // Waiting for January with nothing pending lets both of the first month's loads finish
        // before December is chosen.
        waitFor("the first month", () -> a.findViewById(R.id.tvCategoryValue) != null && pending.get() == 0
                && "January".contentEquals(((TextView) a.findViewById(R.id.tvCategoryValue)).getText()));
        ((Spinner) a.findViewById(R.id.spMonths)).setSelection(11);
        // Spinner index 11 is December, counting January as 0, and the wait needs both no pending
        // request and the total of 2.0.
        waitFor("December's counts", () -> pending.get() == 0
                && "2.0".contentEquals(((TextView) a.findViewById(R.id.tvTotalHrs)).getText()));
        // December holds 2 counted days, 1 present and 1 absent, giving 50.0 percent.
        waitForTexts(a, "December", "Total", "2.0", "Present", "1.0", "Absent", "1.0", "Percentage", "50.0");
    }
}
