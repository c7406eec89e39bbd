package com.normenia.student;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.ProgressReportChart;
import com.normenia.student.students_new.ProgressReportSubjectsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;

/** Class-test progress report: all tests, one subject's chart, one subject's tests. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h3000dp")
public class ProgressReportTest extends SchoolAppTest {

    @Test
    public void allTestsThenOneSubjectsTests() {
        signedInAs("4", "3101", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "stud_std_id", "6");
        ProgressReportActivity report = open(ProgressReportActivity.class, new Intent());
        waitForTexts(report, "Fractions", "Grammar: Tenses", "Plants", "16.0", "AB");
        // The first card's chart button: the percentages of that subject's tests.
        report.findViewById(R.id.fab).performClick();
        ProgressReportChart chart = open(ProgressReportChart.class, nextStarted(report));
        waitFor("the chart's tests", () -> texts(chart.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("[Fractions")));
        assertFalse(texts(chart.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("[") && t.contains("Plants")));
        // The subject button shows before the subjects have come; until then a tap opens nothing.
        View subjectButton = pageButton(report.getWindow().getDecorView());
        waitFor("the subject picker", () -> subjectButton.performClick() && ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView subjects = picker.findViewById(R.id.subject_listview);
        waitFor("the subjects", () -> subjects.getCount() > 1);
        int row = 0;
        while (!subjects.getItemAtPosition(row).toString().equals("Mathematics")) {
            row++;
        }
        subjects.performItemClick(subjects, row, row);
        ProgressReportSubjectsActivity maths = open(ProgressReportSubjectsActivity.class, nextStarted(report));
        java.util.List<String> shown = waitForTexts(maths, "Fractions", "16.0");
        assertFalse(shown.contains("Plants"));
    }

    /** The page's own subject button: the view with id fab outside the test cards (each card has its chart button under that id too). */
    private static View pageButton(View v) {
        if (v instanceof RecyclerView) {
            return null;
        }
        if (v.getId() == R.id.fab) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = pageButton(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
