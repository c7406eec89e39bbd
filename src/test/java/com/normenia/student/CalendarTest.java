/*
 * Checks that the school calendar lists the events and holidays of the month shown, first stepping
 * from the current month to January 2027 and then back one month to December 2026.
 */
package com.normenia.student;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.CalendarActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** School calendar: events and holidays of the month shown. */
public class CalendarTest extends SchoolAppTest {

    @Test
    public void eachMonthListsItsEventsAndHolidays() {
        signedInAs("4", "3101", "101");
        CalendarActivity calendar = open(CalendarActivity.class, new Intent());
        waitForTexts(calendar, "Calendar");
        // The calendar opens on this month; step to January 2027, then back to December 2026.
        long months = ChronoUnit.MONTHS.between(LocalDate.now().withDayOfMonth(1), LocalDate.of(2027, 1, 1));
        for (long i = 0; i < Math.abs(months); i++) {
            calendar.findViewById(months > 0 ? R.id.calendar_right_arrow : R.id.calendar_left_arrow).performClick();
        }
        waitForTexts(calendar, "JANUARY 2027", "Winter Break", "Republic Day");
        calendar.findViewById(R.id.calendar_left_arrow).performClick();
        waitForTexts(calendar, "DECEMBER 2026", "Parent Teacher Meeting", "Christmas");
    }
}
