/*
 * Walks the management fee screens as the principal, and each test starts from the fee overview
 * once both schedule cards and the student count are shown. Taps are made on visible text. Each
 * change of screen is checked through the intent the previous screen started, and that intent then
 * opens the next screen, so the extras passed along are the ones under test. A class and section
 * are chosen through the dialog that a class card opens. One test adds a payment row to the
 * server's fee_payments rows before reopening a section, so the second list is built from data the
 * first did not have.
 */
package com.normenia.management;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.management.managment_new.ManagementClassProgressReportActivity;
import com.normenia.management.managment_new.ManagementClassWiseFeeActivity;
import com.normenia.management.managment_new.ManagementProgressReportStudentList;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.normenia.management.managment_new.ManagementTodaysCollectionActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Fees overview; a schedule by counter, then class and section; a class's fee list; a day's collection; fee status student-wise. */
public class FeesReportTest extends SchoolAppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The fees overview with its schedule cards shown. */
    private static ManagementFeesActivity overview() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementFeesActivity fees = open(ManagementFeesActivity.class, new Intent());
        // Waiting on both term names and the student count ensures the cards are shown before any
        // test taps one.
        waitForTexts(fees, "Term 1 (Apr-Sep)", "Term 2 (Oct-Mar)", "4 Students");
        return fees;
    }

    @Test
    public void overviewListsTheSchedulesAndOpensOne() {
        ManagementFeesActivity fees = overview();
        tap(fees, "Term 2 (Oct-Mar)");
        Intent next = nextStarted(fees);
        assertEquals(ManagementFeeDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The schedule id travels as a string extra, and the second card gives 2.
        assertEquals("2", next.getStringExtra("schedule_id"));

        ManagementFeeDetailsActivity details = open(ManagementFeeDetailsActivity.class, next);
        // endsWith allows any prefix, such as a currency sign, before the figure.
        waitFor("the schedule's totals", () -> text(details, R.id.total_collected_tv).endsWith("36,000"));
        assertEquals("Term 2 (Oct-Mar)", text(details, R.id.monthName_tv));
        assertEquals("40.0%", text(details, R.id.percentageCollected_tv));
        assertEquals("3", text(details, R.id.TotalCollectedStudents_Tv));
        assertEquals(true, text(details, R.id.fine_collected_tv).endsWith("150"));

        Spinner counters = details.findViewById(R.id.spinner_counter);
        // Position 2 is checked before it is selected, so the selection is known to be that
        // counter.
        assertEquals("Principal's Desk", counters.getItemAtPosition(2));
        counters.setSelection(2);
        // Selecting the counter narrows the totals to that counter's payments, which in this data
        // is half of the schedule's 36,000.
        waitFor("the counter's totals", () -> text(details, R.id.total_collected_tv).endsWith("18,000"));
    }

    @Test
    public void classFeeListShowsEachStudentsPayment() {
        ManagementFeesActivity fees = overview();
        tap(fees, "Term 2 (Oct-Mar)");
        ManagementFeeDetailsActivity details = open(ManagementFeeDetailsActivity.class, nextStarted(fees));
        tap(details, "VI");
        // tapInDialog waits for the section row, clicks it and waits for the dialog to close, so
        // the next started intent is the section's.
        tapInDialog("A");
        Intent next = nextStarted(details);
        assertEquals(ManagementClassWiseFeeActivity.class.getName(), next.getComponent().getClassName());
        ManagementClassWiseFeeActivity list = open(ManagementClassWiseFeeActivity.class, next);
        waitForTexts(list, "Aarav Gupta", "Diya Kapoor", "Kabir Khan", "VI - A", "Term 2 (Oct-Mar)");
        List<String> diya = texts(rowWithText(list.getWindow().getDecorView(), "Diya Kapoor"));
        // The row holding the student's name must also show the admission number and a zero amount
        // prefixed by the Rs string resource. The message lists that row's texts.
        assertEquals(diya.toString(), true, diya.contains("A1002") && diya.contains(list.getString(R.string.Rs) + "0"));
        // On this screen the percentage has a space before the sign, unlike the 40.0% on the
        // details screen.
        assertEquals("66.7 %", text(list, R.id.percentageCollected_tv));

        // a student who has paid part of the schedule still owes it
        server.rows("fee_payments").add(row("fees_collection_id", "401", "student_id", "104", "fees_payment_schedule_id", "2",
                "amount", "9500", "date", "2026-12-17", "counter_login_id", "1002", "fine_amt", "0"));
        // Reopens section B from the same details screen. The added row is for student 104 and
        // schedule 2, the schedule opened above.
        tap(details, "VI");
        tapInDialog("B");
        ManagementClassWiseFeeActivity sectionB = open(ManagementClassWiseFeeActivity.class, nextStarted(details));
        waitForTexts(sectionB, "Isha Verma", "VI - B");
        // Despite its id, TotalStudents_Tv holds an amount on this screen: the Rs string followed
        // by 8,500.
        assertEquals(list.getString(R.string.Rs) + "8,500", text(sectionB, R.id.TotalStudents_Tv));
        assertEquals("1", text(sectionB, R.id.TotalCollectedStudents_Tv));
    }

    @Test
    public void studentWiseFeeStatusOpensAStudentsFees() {
        ManagementFeesActivity fees = overview();
        // The fee-status tile leads to the same class-picker activity that the class-test report
        // uses.
        fees.findViewById(R.id.feeStatus_FL).performClick();
        ManagementClassProgressReportActivity classes = open(ManagementClassProgressReportActivity.class, nextStarted(fees));
        tap(classes, "VI");
        tapInDialog("B");
        Intent next = nextStarted(classes);
        assertEquals(ManagementProgressReportStudentList.class.getName(), next.getComponent().getClassName());
        ManagementProgressReportStudentList students = open(ManagementProgressReportStudentList.class, next);
        waitForTexts(students, "Isha Verma", "A1004");
        // Only section B's students are expected, so a student listed in section A above must be
        // absent.
        assertFalse(texts(students.getWindow().getDecorView()).contains("Aarav Gupta"));
        tap(students, "Isha Verma");
        Intent feesList = nextStarted(students);
        assertEquals(FeesListActivity.class.getName(), feesList.getComponent().getClassName());
        // The student id is an int extra. getIntExtra would return the default 0 if the extra were
        // missing or of another type.
        assertEquals(104, feesList.getIntExtra("studentID", 0));
    }

    /** Waits until the latest dialog shows the text, then clicks it. */
    private static void tapInDialog(String text) {
        // The dialog is whichever was shown last when this is called, so the tap that opens it
        // must come first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] found = new View[1];
        // The one-element array lets the lambda hand the found row out, since a lambda can only
        // read effectively final locals. Assigning inside the condition makes the row found the
        // one that is clicked.
        waitFor("\"" + text + "\" in the dialog", () -> (found[0] = rowWithText(dialog.getWindow().getDecorView(), text)) != null);
        found[0].performClick();
        // Waiting for the dialog to close means the click has been handled before the caller goes
        // on.
        waitFor("the dialog to close", () -> !dialog.isShowing());
    }

    @Test
    public void daysCollectionListsThePaymentsAndFiltersByCounter() {
        DayDashboardTest.signedInAsPrincipal();
        // The day is passed straight in as the admin_date_pick extra, in the same day-month-year
        // form the dashboard sends.
        ManagementTodaysCollectionActivity day = open(ManagementTodaysCollectionActivity.class,
                new Intent().putExtra("admin_date_pick", "17-12-2026"));
        waitForTexts(day, "Aarav Gupta", "Kabir Khan", "VI A", "Term 2 (Oct-Mar)");
        // On this screen the total field counts payments (2 for the day), not an amount.
        assertEquals("2", text(day, R.id.total_collected_tv));

        ((Spinner) day.findViewById(R.id.spinner_counter)).setSelection(1);
        // Position 1 of the counter spinner is expected to be the office counter, whose payments
        // leave out one of the day's students.
        waitFor("the office counter's payments", () -> !texts(day.getWindow().getDecorView()).contains("Kabir Khan"));
        assertEquals("1", text(day, R.id.total_collected_tv));
        assertFalse(texts(day.getWindow().getDecorView()).contains("Kabir Khan"));
    }
}
