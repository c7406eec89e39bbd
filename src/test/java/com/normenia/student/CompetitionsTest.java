/*
 * Registers student 101 for the quiz through the competition list and details screens, then checks
 * the registration rows the server keeps. registerForTheQuiz does the shared steps: sign in, tap
 * the quiz, open its details from the started intent and confirm the Register dialog. The first
 * test expects the table to reach one row for that student and a confirmation dialog that survives
 * rotation. The second seeds a registration first, then expects a refusal toast, no new row and no
 * congratulations text.
 */
package com.normenia.student;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.CompetitionDetailsActivity;
import com.normenia.student.students_new.CompetitionsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Competitions and registering for one. */
public class CompetitionsTest extends SchoolAppTest {

    /** Opens the Inter-School Quiz as student 101 and confirms Register. */
    private static void registerForTheQuiz() {
        signedInAs("4", "3101", "101");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "actionbar_color", "#1565C0");
        CompetitionsActivity list = open(CompetitionsActivity.class, new Intent());
        // All four titles are waited for so the list has loaded before the tap; tapping earlier
        // could find no matching row.
        waitForTexts(list, "Inter-School Quiz", "Drawing Competition", "New Competition", "Result");
        tap(list, "Inter-School Quiz");
        // The details screen is built from the intent the list started, so it gets whatever the
        // tapped row put into it.
        CompetitionDetailsActivity details = open(CompetitionDetailsActivity.class, nextStarted(list));
        // isShown is true only when the button and all its parents are visible; clicking earlier
        // would act on a hidden button.
        waitFor("the Register button", () -> details.findViewById(R.id.btRegister).isShown());
        details.findViewById(R.id.btRegister).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void studentRegistersForAnOpenCompetition() {
        registerForTheQuiz();
        // The registration reaches the server asynchronously, so the row count is polled instead
        // of read once.
        waitFor("the registration", () -> server.rows("competition_registrations").size() == 1);
        assertEquals(101, server.rows("competition_registrations").get(0).getAsJsonObject().get("student_id").getAsInt());
        waitFor("the confirmation", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You are registered for Inter-School Quiz"));
        // The confirmation must still show after rotation, and the screen must close after a
        // process restart.
        showsAgainAfterRotationAndClosesAfterRestart("Inter-School Quiz");
    }

    @Test
    public void aSecondRegistrationIsRefusedWithoutCongratulations() {
        // Seeds a registration for competition 601 and student 101, so the helper's tap is a
        // duplicate only if the quiz has that id.
        server.rows("competition_registrations").add(row("competition_id", "601", "student_id", "101"));
        registerForTheQuiz();
        waitFor("the refusal", () -> org.robolectric.shadows.ShadowToast.showedToast("You are already registered for this competition"));
        // Still only the seeded row, so the refused attempt added nothing.
        assertEquals(1, server.rows("competition_registrations").size());
        // The latest dialog must not hold congratulations, so a refusal never also shows the
        // success message.
        assertEquals(false, texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Congratulations"));
    }
}
