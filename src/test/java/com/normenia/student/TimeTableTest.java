package com.normenia.student;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.TimeTableView.TimeTableViewActivity;

import org.junit.Test;

/** student13 (timetable, day list and the full grid). */
public class TimeTableTest extends SchoolAppTest {

    @Test
    public void dayWiseTimetableAndItsGrid() {
        signedInAs("4", "3101", "101");
        TimeTable tt = open(TimeTable.class, new Intent());
        expandGroup(tt, "Monday");
        waitForTexts(tt, "Tuesday", "Wednesday", "Period 1", "English", "Anita Sharma");
        tt.findViewById(R.id.txt_view).performClick();
        TimeTableViewActivity grid = open(TimeTableViewActivity.class, nextStarted(tt));
        waitForTexts(grid, "TIMINGS", "08:00:00 - 08:40:00", "09:20:00 - 10:00:00", "MONDAY", "WEDNESDAY", "SCIENCE");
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
