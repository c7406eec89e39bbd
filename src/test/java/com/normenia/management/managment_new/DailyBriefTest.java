/*
 * Checks that the dashboard's daily brief tab reports counts for today after rows dated today are
 * added to the test server. The test then checks class tests not yet marked, working out the
 * expected number from the server's own rows so it holds whatever class tests the fixtures
 * contain.
 */
package com.normenia.management.managment_new;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;

import org.junit.Test;

import java.time.LocalDate;

/** The daily brief tab. */
public class DailyBriefTest extends SchoolAppTest {

    @Test
    public void briefCountsWhatHappenedToday() {
        // Signs in as the principal, with from_user_type_id also set to 1.
        OwnProfileTest.signedInAsPrincipal();
        // LocalDate prints ISO form, year-month-day, which matches the server's date strings and
        // lets compareTo order dates as plain text.
        String today = LocalDate.now().toString();
        // Three students for today: one present in both halves, one on leave, one absent, so
        // exactly one counts as present.
        server.rows("attendance").add(row("student_id", "101", "date", today, "forenoon", "P", "afternoon", "P"));
        server.rows("attendance").add(row("student_id", "102", "date", today, "forenoon", "L", "afternoon", "L"));
        server.rows("attendance").add(row("student_id", "103", "date", today, "forenoon", "A", "afternoon", "A"));
        // One staff member on leave in both halves gives "1 Teachers on Leave Today".
        server.rows("staff_attendance").add(row("staff_id", "2", "date", today, "forenoon", "L", "afternoon", "L"));
        server.rows("homework").add(row("homework_id", "501", "section_id", "1", "subject_id", "1", "staff_id", "1", "date", today, "description", "Learn the poem."));
        server.rows("notices").add(row("notice_id", "501", "title", "Sports day", "notice_type", "1", "date", today));
        server.rows("albums").add(row("advertisement_id", "501", "title", "Sports Day", "created_date", today));
        NewDashboard d = openDashboard();
        d.findViewById(R.id.tab_smart_class).performClick();
        waitForTexts(d, "1 Students Present Today", "1 Teachers on Leave Today", "Today Only 33% HomeWorks assigned",
                "PUBLIC - 1 Notices added \nCLASS - 0 Notices added \nSTAFF - 0 Notices added",
                "Sports Day Album added on " + MyFunctions.dateFormatConverter(today), "No Videos Added");
        // Counts class tests with no marks row whose conducted_on date is today or earlier; for
        // example, one unmarked test held yesterday and one held tomorrow give 1.
        long notPunched = 0;
        for (com.google.gson.JsonElement e : server.rows("class_tests")) {
            String id = e.getAsJsonObject().get("test_id").getAsString();
            boolean marked = false;
            for (com.google.gson.JsonElement m : server.rows("class_test_marks")) {
                // A single marks row for the test is enough to count it as marked.
                marked |= m.getAsJsonObject().get("test_id").getAsString().equals(id);
            }
            notPunched += !marked && e.getAsJsonObject().get("conducted_on").getAsString().compareTo(today) <= 0 ? 1 : 0;
        }
        waitForTexts(d, notPunched + " Class Test Not Punched Today");
    }
}
