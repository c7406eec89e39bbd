/*
 * Robolectric tests of NewDashboard for several signed-in accounts, each set up through signedInAs
 * with three values whose first one the tests vary between "2", "3" and "4". They check what
 * happens when the dashboard opens: it stays signed in, or it returns to FirstActivity and clears
 * isLogin. They also check the drawer's entries, the logout confirmation, and which module an
 * incoming "type" extra routes to. The state under test is the shared preferences read through
 * MyFunctions.
 */
package com.normenia.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.main.FirstActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.student.AccountsNewActivity;
import com.normenia.student.students_new.ContactUs;
import com.normenia.student.students_new.HomeworksActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's background checks, the drawer, notification types. */
public class DashboardTest extends SchoolAppTest {

    /**
     * Waits until the decor view's texts include "Notice Board", so assertions run against a
     * filled home screen. Tests that expect a redirect call open directly instead, because those
     * tiles may never appear.
     */
    private NewDashboard dashboard(Intent intent) {
        NewDashboard d = open(NewDashboard.class, intent);
        waitFor("the home tiles", () -> texts(d.getWindow().getDecorView()).contains("Notice Board"));
        return d;
    }

    @Test
    public void validAccountStaysSignedInWithoutAnUpdatePrompt() {
        signedInAs("4", "3101", "101");
        NewDashboard d = dashboard(new Intent());
        // Both nulls mean that no activity was started and no dialog appeared while the dashboard
        // ran its checks.
        assertNull(shadowOf(d).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, MyFunctions.getSharedPrefs(d, "isLogin", 0));
    }

    @Test
    public void accountTheSchoolDeactivatedIsSignedOut() {
        // The values 3105 and 105 select an account whose check signs the user out, so no tile
        // wait is used: the dashboard starts FirstActivity and resets isLogin to 0.
        signedInAs("4", "3105", "105");
        NewDashboard d = open(NewDashboard.class, new Intent());
        assertEquals(FirstActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        assertEquals(0, MyFunctions.getSharedPrefs(d, "isLogin", 0));
    }

    /** Opens the drawer and finds the clickable row of the item with this title. */
    private static View drawerItem(NewDashboard d, String title) {
        // Each call clicks the nav image again, so the drawer is reopened before every lookup,
        // including after an item click has already navigated.
        d.findViewById(R.id.ivNavImage).performClick();
        // A one-element array lets the lambda hand back the row it found, because locals captured
        // by a lambda must be effectively final.
        View[] found = new View[1];
        waitFor("the drawer item " + title, () -> (found[0] = rowWithText(d.getWindow().getDecorView(), title)) != null);
        return found[0];
    }

    @Test
    public void drawerOpensContactAndAccountsAndLogsOut() {
        signedInAs("4", "3101", "101");
        NewDashboard d = dashboard(new Intent());
        drawerItem(d, "About School").performClick();
        assertEquals(ContactUs.class.getName(), nextStarted(d).getComponent().getClassName());
        drawerItem(d, "Accounts").performClick();
        assertEquals(AccountsNewActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        // A count of 0 means a student login (type "4") shows no Smart Class text anywhere, unlike
        // the staff login below.
        assertEquals(0, java.util.Collections.frequency(texts(d.getWindow().getDecorView()), "Smart Class"));
        drawerItem(d, "Logout").performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog leads to FirstActivity with isLogin 0. isTutorialHide reads as 1,
        // so the next launch skips the tutorial.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(FirstActivity.class.getName(), nextStarted(d).getComponent().getClassName());
        assertEquals(0, MyFunctions.getSharedPrefs(d, "isLogin", 0));
        assertEquals(1, MyFunctions.getSharedPrefs(d, "isTutorialHide", 0));
    }

    @Test
    public void staffDrawerOffersSmartClass() {
        signedInAs("3", "2001", "1");
        NewDashboard d = dashboard(new Intent());
        // Called for its wait: once Logout is found, the drawer's rows are on screen for the count
        // below.
        drawerItem(d, "Logout");
        java.util.List<String> shown = texts(d.getWindow().getDecorView());
        // Two occurrences are expected for a staff login, against none for the student above.
        assertEquals(2, java.util.Collections.frequency(shown, "Smart Class"));
    }

    @Test
    public void notificationTypeOpensItsModuleForTheLoginType() {
        signedInAs("4", "3101", "101");
        // The stored homework count of 3 must be reset to 0 once the notification is routed. The
        // default of 3 in the later read makes a missing key fail the assertion as well.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "homework", 3);
        NewDashboard student = open(NewDashboard.class, new Intent().putExtra("type", "homework"));
        assertEquals(HomeworksActivity.class.getName(), nextStarted(student).getComponent().getClassName());
        assertEquals(0, MyFunctions.getSharedPrefs(student, "homework", 3));

        // Each signedInAs replaces the stored account before the next open, so one test covers the
        // student, management and staff routes with three different type extras.
        signedInAs("2", "1001", "1");
        NewDashboard manager = open(NewDashboard.class, new Intent().putExtra("type", "noticeboard"));
        assertEquals(ManagementNoticeBoardActvity.class.getName(), nextStarted(manager).getComponent().getClassName());

        signedInAs("3", "2001", "1");
        NewDashboard staff = open(NewDashboard.class, new Intent().putExtra("type", "Inbox"));
        assertEquals(StaffInboxActivity.class.getName(), nextStarted(staff).getComponent().getClassName());
    }
}
