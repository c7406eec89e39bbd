/*
 * Opens a student's assessment marks through the tile screen and checks the marks listed per
 * subject for the first exam and the empty state of the next.
 */
package com.normenia.student;

import android.content.Intent;
import android.widget.Spinner;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.AssessmentActivity;
import com.normenia.student.students_new.NewAssesmentScreen.NewAssesmentActivity;

import org.junit.Test;

/** Assessment marks per exam. */
public class AssessmentTest extends SchoolAppTest {

    private AssessmentActivity marksScreen() {
        signedInAs("4", "3101", "101");
        // The tile screen's started intent is followed to the marks screen.
        NewAssesmentActivity tiles = open(NewAssesmentActivity.class, new Intent());
        tiles.findViewById(R.id.todaysCollection_FL).performClick();
        return open(AssessmentActivity.class, nextStarted(tiles));
    }

    @Test
    public void examMarksAreListedPerSubject() {
        AssessmentActivity marks = marksScreen();
        waitForTexts(marks, "Half Yearly Examination", "English", "B1", "78", "Mathematics", "91", "A1");
    }

    @Test
    public void anExamWithoutMarksShowsNoDetails() {
        AssessmentActivity marks = marksScreen();
        // Waiting for English ensures the first exam's marks have loaded before the spinner
        // changes.
        waitForTexts(marks, "English");
        ((Spinner) marks.findViewById(R.id.spTerms)).setSelection(1);
        // Term index 1 has no marks, so the screen must show No Details Found with a 0.
        waitForTexts(marks, "No Details Found", "0");
    }
}
