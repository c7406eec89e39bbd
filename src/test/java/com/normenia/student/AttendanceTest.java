/*
 * Checks the student's attendance calendar for December 2026. Its present, absent and leave counts
 * are compared with the server's attendance rows, and the holiday count with 1. The test then
 * checks the intents the leave and report buttons start.
 */
package com.normenia.student;

import android.content.Intent;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.AttendanceViewActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import static org.junit.Assert.assertEquals;

/** Own attendance calendar with its month counts, and the ways to apply for leave and to the report. */
public class AttendanceTest extends SchoolAppTest {

    private static String shown(AttendanceViewActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void decemberCountsEachKindOfDayAndLeaveCanBeApplied() {
        signedInAs("4", "3101", "101");
        AttendanceViewActivity attendance = open(AttendanceViewActivity.class, new Intent());
        // The calendar opens on this month; step to December 2026, the month the data holds.
        long months = ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), LocalDate.of(2026, 12, 1));
        for (long i = 0; i < Math.abs(months); i++) {
            attendance.findViewById(months > 0 ? R.id.calendar_right_arrow : R.id.calendar_left_arrow).performClick();
        }
        String present = daysMarked("2026-12", "P"), absent = daysMarked("2026-12", "A"), leave = daysMarked("2026-12", "L");
        // The counts load after the month changes, so the test waits for present and holiday to
        // match before reading absent and leave.
        waitFor("December's counts", () -> shown(attendance, R.id.presentno_TV).equals(present) && shown(attendance, R.id.holidayno_TV).equals("1"));
        assertEquals(absent, shown(attendance, R.id.absentno_TV));
        assertEquals(leave, shown(attendance, R.id.leaveno_TV));
        attendance.findViewById(R.id.btApplyLeave).performClick();
        Intent next = nextStarted(attendance);
        assertEquals(ApplyLeave.class.getName(), next.getComponent().getClassName());
        // The prefix "20" matches every date in the rows, so the leaves extra counts all of the
        // student's full leave days, not only December's.
        assertEquals(daysMarked("20", "L"), next.getStringExtra("leaves"));
        attendance.findViewById(R.id.btAttendanceReport).performClick();
        assertEquals(com.normenia.student.AttendanceReport.class.getName(), nextStarted(attendance).getComponent().getClassName());
    }

    /** How many days (dates starting so) the server holds student 101 as marked so both halves of the day. */
    private static String daysMarked(String datePrefix, String mark) {
        // A day marked P in the forenoon and A in the afternoon counts under neither mark.
        int n = 0;
        for (JsonElement e : server.rows("attendance")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("student_id").getAsString().equals("101") && a.get("date").getAsString().startsWith(datePrefix)
                    && a.get("forenoon").getAsString().equals(mark) && a.get("afternoon").getAsString().equals(mark)) {
                n++;
            }
        }
        return String.valueOf(n);
    }
}
