/*
 * Checks the fee schedule list and its details screen for two students. Student 101's first-term
 * schedule shows its components, a cash payment and the Paid state, with no pay button. Student
 * 102's second-term schedule is unpaid, and its pay button ends in a gateway refusal toast.
 * openSchedule sets the user type pref, opens the list, taps the title and opens details from the
 * started intent, so each test signs in before calling it.
 */
package com.normenia.student;

import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesDetailsActivity;
import com.normenia.student.students_new.FeesListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Fee schedules and details; paying fees online (the gateway answers unpaid). */
public class FeesTest extends SchoolAppTest {

    private FeesDetailsActivity openSchedule(String title) {
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "4");
        FeesListActivity list = open(FeesListActivity.class, new Intent());
        waitForTexts(list, title);
        tap(list, title);
        return open(FeesDetailsActivity.class, nextStarted(list));
    }

    @Test
    public void scheduleListAndDetailsShowComponentsAndPayments() {
        signedInAs("4", "3101", "101");
        FeesDetailsActivity details = openSchedule("Term 1 (Apr-Sep)");
        waitForTexts(details, "Tuition Fee", "Transport Fee", "Payment made on 2026-04-10\n via CASH", "Paid");
        // GONE rather than INVISIBLE: a fully paid schedule keeps no pay button in the layout at
        // all.
        assertEquals(android.view.View.GONE, details.findViewById(R.id.tv_pay).getVisibility());
        showsAgainAfterRotationAndClosesAfterRestart("Tuition Fee", "Paid");
    }

    @Test
    public void payingAnUnpaidScheduleEndsAtTheGatewaysRefusal() {
        signedInAs("4", "3102", "102");
        FeesDetailsActivity details = openSchedule("Term 2 (Oct-Mar)");
        // Payments are counted before paying, so the last assert shows the refused payment added
        // none.
        int payments = server.rows("fee_payments").size();
        waitForTexts(details, "Unpaid", "Tuition Fee");
        waitFor("the Pay button", () -> details.findViewById(R.id.tv_pay).isShown());
        details.findViewById(R.id.tv_pay).performClick();
        waitFor("the gateway's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Payment not completed: the Razorpay gateway is not available.", ShadowToast.getTextOfLatestToast());
        // Exactly one transaction row exists after the refused attempt, while the payment count
        // stays the same.
        assertEquals(1, server.rows("fee_transactions").size());
        assertEquals(payments, server.rows("fee_payments").size());
    }
}
