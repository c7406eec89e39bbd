/*
 * Checks the library dashboard seen by login 1001: its issued, returned, late and due-today
 * counters, the late list it opens, and accepting a return from the all-issued list through a
 * dialog and a date picker. Each started screen is opened from the intent the dashboard recorded.
 * Server rows are read afterwards to confirm what the dialog saved.
 */
package com.normenia.student.students_new.library;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.IssuedBooks.IssuedBooksActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The librarian's dashboard counters, the loan lists and accepting a return from a list. */
public class LibrarianTest extends SchoolAppTest {

    /** The principal (management 1, login 1001), who gets the librarian's dashboard. */
    private static LibraryDashboard librarianDashboard() {
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        return open(LibraryDashboard.class, new Intent());
    }

    @Test
    public void countersAndTheLateBooks() {
        LibraryDashboard dashboard = librarianDashboard();
        waitForTexts(dashboard, "ISSUED", "RETURNED", "LATE", "EXPECTED TODAY", "ISSUE BOOK", "ALL RETURNED BOOKS");
        // `rowWithText` finds the view holding the LATE label, so the count is read from that
        // tile. The wait lasts until the counts arrive and show 3.
        waitFor("the late count", () -> texts(rowWithText(dashboard.getWindow().getDecorView(), "LATE")).contains("3"));
        // The first text in the ISSUED tile is expected to read 0.
        assertEquals("0", texts(rowWithText(dashboard.getWindow().getDecorView(), "ISSUED")).get(0));

        tap(dashboard, "LATE");
        IssuedBooksActivity late = open(IssuedBooksActivity.class, nextStarted(dashboard));
        // The due-date text carries a line break between its label and the dd-MMM-yyyy date.
        waitForTexts(late, "LATE BOOKS", "A Brief History of Time", "Aarav Gupta", "The Jungle Book", "Diya Kapoor", "VI - A",
                "Wings of Fire", "Vikram Singh", "Staff", "To be Returned on\n30-Nov-2026");
    }

    @Test
    public void acceptAReturnFromAllIssuedBooks() {
        LibraryDashboard dashboard = librarianDashboard();
        tap(dashboard, "ALL ISSUED BOOKS");
        IssuedBooksActivity all = open(IssuedBooksActivity.class, nextStarted(dashboard));
        waitForTexts(all, "ISSUED BOOKS", "The Jungle Book", "Diya Kapoor", "Returned on\n20-Nov-2026");

        // `rowOf` locates The Jungle Book's row, so that row's own accept button is clicked rather
        // than the first one in the list.
        LibraryTest.rowOf(all.findViewById(R.id.books_rv), "The Jungle Book").findViewById(R.id.txt_accept_return).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog accept = ShadowDialog.getLatestDialog();
        String fine = ((TextView) accept.findViewById(R.id.edt_fine_amount)).getText().toString();
        // The dialog prefills the fine at 2 per day past due, and the test recomputes it from
        // today.
        long daysLate = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse("2026-11-30"), LocalDate.now());
        assertEquals(String.valueOf(daysLate * 2), fine);
        accept.findViewById(R.id.txt_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Confirming the picker unchanged keeps today's date, which the list and the stored
        // `return_date` must then show.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        accept.findViewById(R.id.btn_submit).performClick();

        // Locale.US keeps the month abbreviation in English whatever the machine's locale,
        // matching the list's text.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US));
        waitForTexts(all, "The Jungle Book", "Returned on\n" + today);
        // Index 1 holds the loan with `issue_book_id` 2. Its return date and fine must be the ones
        // the dialog submitted.
        JsonObject loan = server.rows("library_issues").get(1).getAsJsonObject();
        assertEquals(2, loan.get("issue_book_id").getAsInt());
        assertEquals(LocalDate.now().toString(), loan.get("return_date").getAsString());
        assertEquals(fine, loan.get("fine").getAsString());
    }
}
