/*
 * Exercises the smart-class screens for a student set up with login 3101, student 101 and smart id
 * 5101; the smart id is the one stored on test results. inChapter writes the chapter id and name
 * prefs before screens opened with an empty intent, while the chapter menu receives the chapter
 * through extras. The tests walk from subjects to a chapter menu to its notes, then cover the
 * notes read aloud, a three-question chapter test, a refused brochure code, the slides, and the
 * smart-class tab hosted in a bare FragmentActivity.
 */
package com.normenia.student.students_new;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.davinder.bdpszirkapur.R;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.TestStartActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The iStudy content and the student smart-class tab; the chapter test; the premium unlock, refused; the presentation. */
public class SmartClassTest extends SchoolAppTest {

    /** A student in a chapter, as the chapter lists leave the prefs. */
    private static void inChapter(String chapterId, String chapterName) {
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "smart_chapter_id", chapterId);
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "chapter_name", chapterName);
    }

    @Test
    public void iStudyListsSubjectsAndChaptersAndOpensTheRevisionNotes() {
        SmartProfileTest.student("3101", "101", "5101");
        IStudyActivity home = open(IStudyActivity.class, new Intent());
        // Subject headings carry their chapter counts in brackets: two Mathematics chapters and
        // one Science chapter.
        waitForTexts(home, "Mathematics(2)", "Science(1)", "Fractions", "Decimals");
        tap(home, "View All");
        Intent next = nextStarted(home);
        IStudyIndividualSubjectListActivity chapters = open(IStudyIndividualSubjectListActivity.class, next);
        waitForTexts(chapters, "Mathematics", "Fractions", "Decimals");
        tap(chapters, "Fractions");
        next = nextStarted(chapters);
        // The chapter list passes the chapter id as an extra and also saves the chapter name pref,
        // so both are checked.
        assertEquals("7101", next.getStringExtra("chapter_id"));
        assertEquals("Fractions", MyFunctions.getSharedPrefs(chapters, "chapter_name", ""));
        IStudySubjectChaptersActivity menu = open(IStudySubjectChaptersActivity.class, next);
        waitForTexts(menu, "Fractions", "Revision Notes", "Presentation", "Chapter Test");
        tap(menu, "Revision Notes");
        IStudyWebviewActivity notes = open(IStudyWebviewActivity.class, nextStarted(menu));
        WebView page = notes.findViewById(R.id.myWebView);
        // The notes are loaded into the web view as data, so the shadow's last loaded data holds
        // the page text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("A fraction names a part of a whole"));
        // A student's Tips tile asks for premium; staff reach the chapter's points through the same screen at position 4.
        IStudyWebviewActivity points = open(IStudyWebviewActivity.class, new Intent().putExtra("position", 4));
        // Position 4 is opened with no chapter extras, so it depends on the chapter pref the list
        // saved earlier.
        String shown = shadowOf((WebView) points.findViewById(R.id.myWebView)).getLastLoadDataWithBaseURL().data;
        // The shown text is the assert message, so a failure prints the page.
        assertTrue(shown, shown.contains("first make the denominators equal") && shown.contains("Equivalent fractions name the same part"));
        tap(menu, "School Tutorials");
        // The tutorials screen is opened from the menu's started intent and must show its heading.
        waitForTexts(open(IStudyYoutbeActivity.class, nextStarted(menu)), "School Tutorials");
        // After a process restart, which loses the chapter's tutorials, the video list closes.
        assertTrue(recreateShownAfterRestart().isFinishing());
    }

    @Test
    public void notesReadToTheEndAreReadFromTheStartOnTheNextPlay() {
        SmartProfileTest.student("3101", "101", "5101");
        // Replaces the first content row's speech text with exactly two sentences, so a full read
        // ends after the second one.
        server.rows("smart_content").get(0).getAsJsonObject().addProperty("text_speech", "A fraction names a part. Its denominator counts the equal parts.");
        inChapter("7101", "Fractions");
        IStudySubjectChaptersActivity menu = open(IStudySubjectChaptersActivity.class, new Intent().putExtra("chapter_id", "7101").putExtra("chapter_name", "Fractions"));
        waitForTexts(menu, "Revision Notes");
        tap(menu, "Revision Notes");
        IStudyWebviewActivity notes = open(IStudyWebviewActivity.class, nextStarted(menu));
        notes.findViewById(R.id.img_speaker).performClick();
        notes.findViewById(R.id.img_play).performClick();
        // The reader moves to the second sentence, then stops after it.
        waitFor("the second sentence", () -> notes.playingCount == 1);
        waitFor("the end of the notes", () -> !notes.isPlaying);
        notes.findViewById(R.id.img_play).performClick();
        // The latest engine's init listener is fired by hand here; its first spoken text must be
        // the first sentence, which shows the position went back to the start.
        android.speech.tts.TextToSpeech engine = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
        assertEquals("A fraction names a part", shadowOf(engine).getLastSpokenText());
    }

    @Test
    public void chapterTestIsTakenAndItsResultSeparatesWrongFromUnanswered() {
        SmartProfileTest.student("3101", "101", "5101");
        inChapter("7101", "Fractions");
        TestStartActivity start = open(TestStartActivity.class, new Intent());
        waitForTexts(start, "Fractions", "Fractions Quiz 1", "Fractions Quiz 2");
        // One of the two quizzes has been played, so the counter shows 1 / 2.
        assertEquals("Bouts Played : 1 / 2", ((android.widget.TextView) start.findViewById(R.id.bouts_tv)).getText().toString());
        tap(start, "Fractions Quiz 2");
        // Tapping the played quiz shows its earlier result: 50 % of 2 questions and 1 coin.
        waitForTexts(start, "50 %", "2 questions", "Total Coins Earned : 1");
        tap(start, "Fractions Quiz 1");
        tap(start, "Start Test");
        // The start view in the dialog launches the quiz, and its intent must carry test 7201.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_start).performClick();
        Intent next = nextStarted(start);
        assertEquals("7201", next.getStringExtra("test_id"));

        QuizActivity quiz = open(QuizActivity.class, next);
        waitForTexts(quiz, "Fractions", "marks : 3", "3/4", "1/2");
        // The timer must show its first tick before answers are tapped.
        waitFor("the clock to run", () -> ((android.widget.TextView) quiz.findViewById(R.id.txt_time)).getText().length() > 0);
        tap(quiz, "3/4");   // question 1: right
        tap(quiz, "1/2");   // question 2: wrong; question 3 left unanswered
        tap(quiz, "End Test");
        next = nextStarted(quiz);
        // The last results row is the one just written; its student_id is the smart id 5101, not
        // 101.
        JsonObject taken = server.rows("test_results").get(server.rows("test_results").size() - 1).getAsJsonObject();
        assertEquals("5101", taken.get("student_id").getAsString());
        assertEquals("7201", taken.get("test_id").getAsString());

        SmartScoreActivity score = open(SmartScoreActivity.class, next);
        waitForTexts(score, "CORRECT", "INCORRECT", "UNANSWERED");
        android.support.design.widget.TabLayout tabs = score.findViewById(R.id.tabs);
        // Each tab (correct, incorrect, unanswered) counts one question, matching the answers
        // above: 3 questions = 1 + 1 + 1.
        for (int i = 0; i < 3; i++) {
            assertEquals("1", ((android.widget.TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.txt_count)).getText().toString());
        }
    }

    @Test
    public void premiumContentStaysLockedAndABrochureCodeIsRefused() {
        SmartProfileTest.student("3101", "101", "5101");
        inChapter("7101", "Fractions");
        // position is passed as a string here, unlike the int used for the notes screen.
        ManagementPremiumQrActivity premium = open(ManagementPremiumQrActivity.class, new Intent().putExtra("position", "5"));
        waitForTexts(premium, "Scan QR Brochure");
        // The loading view must be hidden before scanning, meaning the validity check has
        // answered.
        waitFor("the validity answer", () -> premium.findViewById(R.id.loading).getVisibility() != android.view.View.VISIBLE);
        tap(premium, "Scan QR Brochure");
        Intent scan = nextStarted(premium);
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The QR screen is never run; its result is delivered to the activity by hand with a
        // brochure code.
        shadowOf(premium).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_data", "BROCHURE-2026-0042"));
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not activated"));
        // The label is unchanged and no further activity is started, so nothing was unlocked.
        assertEquals("Scan QR Brochure", ((android.widget.TextView) premium.findViewById(R.id.ScanQrBroucherTv)).getText().toString());
        assertFalse(shadowOf(premium).getNextStartedActivity() != null);
    }

    @Test
    public void presentationPagesThroughTheChapterSlides() {
        SmartProfileTest.student("3101", "101", "5101");
        inChapter("7101", "Fractions");
        PresentationNewActivity show = open(PresentationNewActivity.class, new Intent());
        ViewPager pager = show.findViewById(R.id.viewPager);
        // The adapter exists only once the slides have loaded; this chapter has three.
        waitFor("the slides", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void smartClassTabOpensIStudyAndLogsAScannedCode() {
        SmartProfileTest.student("3101", "101", "5101");
        // A bare FragmentActivity hosts the tab, and commitNow attaches the fragment at once, so
        // its views can be tapped straight after.
        android.support.v4.app.FragmentActivity host = open(android.support.v4.app.FragmentActivity.class, new Intent());
        com.normenia.student.students_new.fragments.StudentIstudyQrcodeFragment tab = new com.normenia.student.students_new.fragments.StudentIstudyQrcodeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tap(host, "iStudy");
        assertEquals(IStudyActivity.class.getName(), nextStarted(host).getComponent().getClassName());
        tap(host, "Scan QR Code");
        Intent scan = nextStarted(host);
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result goes to the host activity, and the test expects the code to reach the
        // qr_scans rows.
        shadowOf(host).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qr_data", "CLASSROOM-6A-FRACTIONS"));
        waitFor("the scan to be recorded", () -> ShadowToast.showedToast("QR code scan recorded"));
        // get(0) relies on qr_scans starting empty, so the first row is this scan.
        assertEquals("CLASSROOM-6A-FRACTIONS", server.rows("qr_scans").get(0).getAsJsonObject().get("qr_code_data").getAsString());
    }
}
