/*
 * Checks the management staff list as the principal. Each test starts once three staff names show.
 * One test searches by a name fragment and follows a tap into the profile screen; the other picks
 * a category with nobody in it. The header count is compared before and after filtering, and the
 * profile's name and post are handed to the base class's rotation-and-restart check.
 */
package com.normenia.management;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.management.managment_new.ManagementStaffListDetailsActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The staff directory (category filter, name search) and a staff member's profile. */
public class StaffDirectoryTest extends SchoolAppTest {

    private static ManagementStaffListActivity directory() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementStaffListActivity list = open(ManagementStaffListActivity.class, new Intent());
        waitForTexts(list, "Anita Sharma", "Vikram Singh", "Meera Iyer");
        return list;
    }

    @Test
    public void searchNarrowsTheListAndATapOpensTheProfile() {
        ManagementStaffListActivity list = directory();
        // Before any filter, the header count shows all three staff.
        assertEquals("3", ((TextView) list.findViewById(R.id.head_inboxNo_TV)).getText().toString());
        ((EditText) list.findViewById(R.id.search_ET)).setText("vik");
        // The fragment is lower case while the name is capitalised, so the search has to ignore
        // case to keep that entry.
        waitFor("the search to narrow the list", () -> !texts(list.getWindow().getDecorView()).contains("Anita Sharma"));
        assertTrue(texts(list.getWindow().getDecorView()).contains("Vikram Singh"));

        tap(list, "Vikram Singh");
        Intent next = nextStarted(list);
        assertEquals(ManagementStaffListDetailsActivity.class.getName(), next.getComponent().getClassName());
        ManagementStaffListDetailsActivity profile = open(ManagementStaffListDetailsActivity.class, next);
        List<String> shown = waitForTexts(profile, "Vikram Singh", "TGT Mathematics", "vikram@northwind.example", "9876522222");
        // The birth date is checked with contains on the full list, so the assertion message shows
        // every text on failure.
        assertTrue(shown.toString(), shown.contains("03 Feb 1982"));
        showsAgainAfterRotationAndClosesAfterRestart("Vikram Singh", "TGT Mathematics");
    }

    @Test
    public void categoryWithNoStaffShowsNone() {
        ManagementStaffListActivity list = directory();
        ((Spinner) list.findViewById(R.id.spinner_category)).setSelection(2);
        // Position 2 of the category spinner is a category with no staff in this data. The list is
        // awaited to drop a name before the header count is read.
        waitFor("the list to empty", () -> !texts(list.getWindow().getDecorView()).contains("Meera Iyer"));
        // An empty filter shows 0 in the header, not a blank.
        assertEquals("0", ((TextView) list.findViewById(R.id.head_inboxNo_TV)).getText().toString());
        assertFalse(texts(list.getWindow().getDecorView()).contains("Anita Sharma"));
    }
}
