package com.normenia.student;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.ProjectWorkDetails;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** Holiday list, project work. */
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
        // Made again after a rotation, the screen still shows the project; after a process restart, which
        // loses the record it was handed, it closes.
        waitForTexts(recreateShown(), "Aarav Gupta, Diya Kapoor");
        assertTrue(recreateShownAfterRestart().isFinishing());
    }
}
