/*
 * Checks that student 101's holiday list shows month groups with a total, and that expanding a
 * month lists its holidays with their date range. It then checks that tapping a project opens its
 * details, listing its members, and that they are still shown after rotation.
 */
package com.normenia.student;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.ProjectWorkDetails;

import org.junit.Test;


/** Holiday list, project work. */
public class SchoolInfoTest extends SchoolAppTest {

    @Test
    public void holidaysAreGroupedByMonthWithTheirTotal() {
        signedInAs("4", "3101", "101");
        HolidaysListActivity holidays = open(HolidaysListActivity.class, new Intent());
        // The 4 is matched as a text of its own, the expected holiday total.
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
        showsAgainAfterRotationAndClosesAfterRestart("Aarav Gupta, Diya Kapoor");
    }
}
