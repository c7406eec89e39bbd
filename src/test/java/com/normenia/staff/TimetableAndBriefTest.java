/*
 * Checks the teacher's weekly timetable, both its list expanded by day and the grid screen it
 * opens, and the daily brief tab on the dashboard. The brief must mark a class Punched once
 * homework for it is dated today.
 */
package com.normenia.staff;

import android.content.Intent;
import android.widget.ExpandableListView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.TimeTableView.TimeTableViewActivity;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffTimeTableActtivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The daily brief, the weekly timetable and its grid. */
public class TimetableAndBriefTest extends SchoolAppTest {


    @Before
    public void teacher() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "3");
    }

    @Test
    public void weeklyTimetableListsTheDaysPeriodsAndShowsTheGrid() {
        StaffTimeTableActtivity a = open(StaffTimeTableActtivity.class, new Intent());
        waitForTexts(a, "Winter Time Table", "Monday", "Tuesday");
        ExpandableListView days = a.findViewById(R.id.expandable_list);
        // Expanding the first day lists its periods with subject, class and times.
        days.expandGroup(0);
        waitForTexts(a, "Period 1", "English", "VI - A", "08:00 AM - 08:40 AM", "Period 3", "Hindi", "VII - A");
        a.findViewById(R.id.txt_view).performClick();
        TimeTableViewActivity grid = open(TimeTableViewActivity.class, nextStarted(a));
        // The grid shows its times as HH:mm:ss and its day and subject names in capitals.
        waitForTexts(grid, "TIMINGS", "08:00:00 - 08:40:00", "MONDAY", "TUESDAY", "ENGLISH", "HINDI");
    }

    @Test
    public void dailyBriefTellsWhatWasEnteredToday() {
        // A homework row for section 3 with subject 4 is dated with LocalDate.now(), so it is
        // today whenever the test runs. VII A Hindi then reads Punched, while VI A English, which
        // has no such row, reads Not Punched.
        server.rows("homework").add(row("homework_id", "390", "section_id", "3", "subject_id", "4", "staff_id", "1",
                "date", java.time.LocalDate.now().toString(), "description", "Read the poem aloud."));
        NewDashboard d = openDashboard();
        d.findViewById(R.id.tab_smart_class).performClick();
        waitForTexts(d, "VI A - (English) Not Punched", "VII A - (Hindi) Punched");
    }
}
