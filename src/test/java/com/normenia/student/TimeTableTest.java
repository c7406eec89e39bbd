/*
 * Opens the timetable for student 101, expands Monday and checks the day list shows periods, a
 * subject and a teacher. It then taps the view button and checks that the grid screen shows timing
 * rows and upper-case day and subject headings.
 */
package com.normenia.student;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.TimeTableView.TimeTableViewActivity;

import org.junit.Test;

/** Timetable, day list and the full grid. */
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
}
