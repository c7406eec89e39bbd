/*
 * Opens fragments and screens directly, seeding shared prefs first the way a calling screen would,
 * and waits for the test school server's data to show. Fragments are placed into a bare
 * FragmentActivity by `hosting`. The chart tests read the plotted values out of the achartengine
 * view through `charted`, which uses reflection and returns null while the chart holder is still
 * empty, so polling on it waits for the drawing.
 */
package com.normenia.student.students_new;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.events.NewsDetailsActivity;
import com.normenia.student.Competititons;
import com.normenia.student.GraphReportClassTest;
import com.normenia.student.MarkParamsBySubject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Screens nothing in the app starts yet (knowledge bank, quotes, the
 * competitions fragment, class-test graph, exam split marks), opened with the
 * prefs their callers would set.
 */
public class StudentExtrasTest extends SchoolAppTest {

    /**
     * Writes one string pref on the test application. Keys must match the ones the screens read.
     */
    private static void pref(String key, String value) {
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), key, value);
    }

    /** A screen holding just the fragment, as a host activity would show it. */
    private static FragmentActivity hosting(Fragment f) {
        FragmentActivity host = open(FragmentActivity.class, new Intent());
        // `commitNow` attaches the fragment synchronously to the content view, so its views exist
        // as soon as this returns and the caller can start waiting on them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    @Test
    public void todaysQuotesAreListedNewestFirst() {
        signedInAs("4", "3101", "101");
        ThoughtsOfTheDayActivity q = open(ThoughtsOfTheDayActivity.class, new Intent());
        // The returned list is used to check order: Keep learning must come before Kindness.
        List<String> shown = waitForTexts(q, "Keep learning", "Small steps", "Kindness", "3");
        assertTrue(shown.indexOf("Keep learning") < shown.indexOf("Kindness"));
    }

    @Test
    public void competitionsOfTheSelectedStudentAndYearAreListed() {
        // The fragment reads the student and the year from `selected_student_id` and `AcademicId`.
        // The Poster Making check shows that entries outside that pair are left out.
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
        // Student 103 has no competitions in the seeded data, so the fragment must show its empty
        // note instead of a list.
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
        // Written 73/80 plus Oral 18/20 gives the total of 91.0/100.0. Each part keeps its own
        // text, while the total is shown with decimals.
        waitForTexts(host, "Marks for Mathematics", "Written", "73/80", "Oral", "18/20", "Total Marks", "91.0/100.0", "Grade", "A1");
    }

    @Test
    public void aPartWithAFractionalMaximumShowsItsMarks() {
        signedInAs("4", "3101", "101");
        // A split with a maximum of 12.5 is added to the server before the fragment loads. The
        // part must read 10/12.5 and the total 10.0/12.5, so a fractional maximum has to survive
        // parsing.
        server.rows("exam_splitups").add(row("exam_splitup_title_id", "703", "exam_id", "601", "student_id", "101", "subject_id", "1",
                "title", "Written", "mark", "10", "max_mark", "12.5"));
        pref("from_user_type_id", "4");
        pref("selected_exam_id", "601");
        pref("selectedSubjectId", "1");
        pref("selectedSubjectname", "English");
        waitForTexts(hosting(new MarkParamsBySubject()), "Marks for English", "Written", "10/12.5", "10.0/12.5");
    }

    @Test
    public void knowledgeBankListsArticlesAndOpensOne() {
        signedInAs("4", "3101", "101");
        KnowledgeBankActivity k = open(KnowledgeBankActivity.class, new Intent());
        // The expected count is taken from the server's article rows, so the check follows
        // whatever the seed holds.
        waitForTexts(k, "Ten tips for better sleep", String.valueOf(server.rows("articles").size()));
        tap(k, "Ten tips for better sleep");
        assertEquals(NewsDetailsActivity.class.getName(), nextStarted(k).getComponent().getClassName());
    }

    /** The marks the chart of the screen draws, in test order. */
    private static List<Double> charted(FragmentActivity host) {
        // An empty chart holder makes this return null, which callers treat as "not drawn yet" or
        // "no chart".
        android.view.ViewGroup chart = host.findViewById(com.davinder.bdpszirkapur.R.id.chart);
        if (chart.getChildCount() == 0) {
            return null;
        }
        try {
            // `mDataset` is a private field of GraphicalView, so it is read by reflection. Only
            // series 0 is taken, and its y values are listed in point order.
            java.lang.reflect.Field f = org.achartengine.GraphicalView.class.getDeclaredField("mDataset");
            f.setAccessible(true);
            org.achartengine.model.XYSeries s = ((org.achartengine.model.XYMultipleSeriesDataset) f.get(chart.getChildAt(0))).getSeriesAt(0);
            List<Double> out = new java.util.ArrayList<>();
            for (int i = 0; i < s.getItemCount(); i++) {
                out.add(s.getY(i));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access is rethrown unchecked, so the test fails instead
            // of seeing partial data.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void classTestGraphDrawsTheMarksOfTheChosenSubject() {
        signedInAs("4", "3101", "101");
        FragmentActivity host = hosting(new GraphReportClassTest("701"));
        waitForTexts(host, "English");
        // English is drawn first. Waiting for its chart before changing the spinner makes the
        // later check read the new subject's data.
        waitFor("the English marks", () -> charted(host) != null);
        android.widget.Spinner subjects = host.findViewById(com.davinder.bdpszirkapur.R.id.spSubjects);
        // Position 1 is the second subject, which the wait below expects to be Mathematics.
        subjects.setSelection(1);
        // Decimals (14) and Integers (17) come first, oldest first; later tests follow.
        waitFor("the Mathematics marks", () -> charted(host) != null && charted(host).size() >= 2
                && java.util.Arrays.asList(14.0, 17.0).equals(charted(host).subList(0, 2)));
    }

    @Test
    public void classTestGraphOfASubjectWithoutTestsSaysSo() {
        signedInAs("4", "3105", "105");
        // Student 105 has no class tests in this subject, so the note shows, the holder stays
        // empty and `charted` returns null.
        FragmentActivity host = hosting(new GraphReportClassTest("701"));
        waitForTexts(host, "Science", "No class test marks in this subject");
        assertEquals(null, charted(host));
    }
}
