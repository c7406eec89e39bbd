package com.normenia.student;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.ProjectWorkDetails;

import org.junit.Test;

/** student15 (holiday list), student16 (project work). */
public class SchoolInfoTest extends SchoolAppTest {

    @Test
    public void holidaysAreGroupedByMonthWithTheirTotal() {
        signedInAs("4", "3101", "101");
        HolidaysListActivity holidays = open(HolidaysListActivity.class, new Intent());
        waitForTexts(holidays, "December 2026", "January 2027", "March 2027", "4");
        expandGroup(holidays, "January 2027");
        waitForTexts(holidays, "Winter Break", "From 01-01-2027 to 07-01-2027", "Republic Day");
    }

    @Test
    public void projectListOpensItsDetails() {
        signedInAs("4", "3101", "101");
        ProjectWorkActivity projects = open(ProjectWorkActivity.class, new Intent());
        tap(projects, "Make a working model of the water cycle.");
        ProjectWorkDetails details = open(ProjectWorkDetails.class, nextStarted(projects));
        waitForTexts(details, "Aarav Gupta, Diya Kapoor");
    }

    /** Taps the group row of the expandable list that shows the text, as a user opens a group. */
    private static void expandGroup(android.app.Activity screen, String text) {
        android.view.View[] row = new android.view.View[1];
        waitFor("\"" + text + "\" to show", () -> (row[0] = groupRow(screen.getWindow().getDecorView(), text)) != null);
        android.widget.ExpandableListView list = (android.widget.ExpandableListView) row[0].getParent();
        int pos = list.getPositionForView(row[0]);
        list.performItemClick(row[0], pos, list.getItemIdAtPosition(pos));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static android.view.View groupRow(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) {
            android.view.View r = v;
            while (r.getParent() instanceof android.view.View && !(r.getParent() instanceof android.widget.ExpandableListView)) {
                r = (android.view.View) r.getParent();
            }
            return r.getParent() instanceof android.widget.ExpandableListView ? r : null;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View r = groupRow(((android.view.ViewGroup) v).getChildAt(i), text);
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
