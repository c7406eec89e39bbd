package com.normenia.student.students_new;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.Competititons;
import com.normenia.student.MarkParamsBySubject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Screens nothing in the app starts yet (student36 quotes, student37 competitions fragment,
 * student39 exam split marks), opened with the prefs their callers would set.
 */
public class StudentExtrasTest extends SchoolAppTest {

    private static void pref(String key, String value) {
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), key, value);
    }

    /** A screen holding just the fragment, as a host activity would show it. */
    private static FragmentActivity hosting(Fragment f) {
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    @Test
    public void todaysQuotesAreListedNewestFirst() {
        signedInAs("4", "3101", "101");
        ThoughtsOfTheDayActivity q = open(ThoughtsOfTheDayActivity.class, new Intent());
        List<String> shown = waitForTexts(q, "Keep learning", "Small steps", "Kindness", "3");
        assertTrue(shown.indexOf("Keep learning") < shown.indexOf("Kindness"));
    }

    @Test
    public void competitionsOfTheSelectedStudentAndYearAreListed() {
        signedInAs("2", "1001", "1");
        pref("selected_student_id", "101");
        pref("AcademicId", "1");
        FragmentActivity host = hosting(new Competititons());
        waitForTexts(host, "Inter-school Chess", "Science Quiz");
        assertFalse(texts(host.getWindow().getDecorView()).contains("Poster Making"));
    }

    @Test
    public void aStudentWithoutCompetitionsSeesTheEmptyNote() {
        signedInAs("2", "1001", "1");
        pref("selected_student_id", "103");
        pref("AcademicId", "1");
        FragmentActivity host = hosting(new Competititons());
        waitForTexts(host, "Competitions not available");
    }

    @Test
    public void examSplitMarksShowEachPartTheTotalAndTheGrade() {
        signedInAs("4", "3101", "101");
        pref("from_user_type_id", "4");
        pref("selected_exam_id", "601");
        pref("selectedSubjectId", "2");
        pref("selectedSubjectname", "Mathematics");
        FragmentActivity host = hosting(new MarkParamsBySubject());
        waitForTexts(host, "Marks for Mathematics", "Written", "73/80", "Oral", "18/20", "Total Marks", "91.0/100.0", "Grade", "A1");
    }
}
