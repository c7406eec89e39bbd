/*
 * Drives the library desk, which is opened with a type extra of issue or return. A test types an
 * accession number, taps Go and waits for the copy's details. It then issues the copy to a
 * student, staff member, other borrower or manager, or accepts a return. Each outcome is confirmed
 * first by a toast and then by the newest loan row on the server, whose user type, user id and
 * dates are asserted. Because `lastLoan` reads the end of `library_issues`, it is only called
 * after the toast.
 */
package com.normenia.student.students_new.library;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.normenia.management.DayDashboardTest.pickDate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The desk screen: find a copy by its typed accession number, issue it to a borrower, accept a return. */
public class IssueDeskTest extends SchoolAppTest {

    /** The desk as the librarian's menu opens it (type issue or return), for the principal (login 1001). */
    private static IssueBookActivity desk(String type) {
        signedInAs("2", "1001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        // The type extra decides whether the desk issues copies or takes them back.
        return open(IssueBookActivity.class, new Intent().putExtra("type", type));
    }

    private static void find(IssueBookActivity desk, String accessionNo) {
        ((EditText) desk.findViewById(R.id.dateTxt_tv)).setText(accessionNo);
        tap(desk, "Go");
    }

    /** Issues the found copy to a staff-list member, chosen under the radio button and category. */
    private static void issueFromStaffList(IssueBookActivity desk, String radio, String category, String name) {
        // The radio button picks the borrower group. The category is chosen before the name, so
        // the name spinner holds that category's people.
        tap(desk, radio);
        choose(desk.findViewById(R.id.spinner_staff_category), category);
        choose(desk.findViewById(R.id.spinner_staff), name);
        tap(desk, "ISSUE BOOK");
        // Waiting for the toast that names the borrower makes sure the loan row exists before
        // `lastLoan` reads it.
        waitFor("the school's answer", () -> ShadowToast.showedToast("Book issued to " + name));
    }

    private static JsonObject lastLoan() {
        // Loans are appended, so the last element is the newest. On an empty list, `get(-1)`
        // throws.
        JsonArray rows = server.rows("library_issues");
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void issueACopyToAStudentChosenByClassAndSection() {
        IssueBookActivity desk = desk("issue");
        find(desk, "ACC-1006");
        waitForTexts(desk, "Godan", "Munshi Premchand", "Available");
        desk.findViewById(R.id.selectUser_FL).performClick();
        // Idling the main looper lets the click's dialog appear before `getLatestDialog` is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Spinner users = picker.findViewById(R.id.username_sp);
        // The picker first loads a default section's three students. Waiting for them stops the
        // choice of section B from racing that first request.
        waitFor("the first section's students", () -> users.getAdapter() != null && users.getAdapter().getCount() == 3);
        choose(picker.findViewById(R.id.section_sp), "B");
        waitFor("section B's students", () -> users.getAdapter().getCount() == 1 && "Isha Verma".equals(users.getAdapter().getItem(0)));
        picker.findViewById(R.id.submit_btn).performClick();
        // The desk shows the chosen student as class - section - name.
        waitForTexts(desk, "VI - B - Isha Verma");
        tap(desk, "ISSUE BOOK");
        waitFor("the school's answer", () -> ShadowToast.showedToast("Book issued to Isha Verma"));
        JsonObject loan = lastLoan();
        // Expected for ACC-1006: group 6, user type 4 and user 104 for Isha Verma, due 14 days
        // after today.
        assertEquals(6, loan.get("book_group_id").getAsInt());
        assertEquals(4, loan.get("user_type_id").getAsInt());
        assertEquals(104, loan.get("user_id").getAsInt());
        assertEquals(LocalDate.now().plusDays(14).toString(), loan.get("due_date").getAsString());
    }

    @Test
    public void issueACopyToAStaffMemberOfACategory() {
        IssueBookActivity desk = desk("issue");
        find(desk, "ACC-1002");
        waitForTexts(desk, "Treasure Island", "Available");
        issueFromStaffList(desk, "Staff", "Teaching", "Meera Iyer");
        JsonObject loan = lastLoan();
        assertEquals(3, loan.get("user_type_id").getAsInt());
        assertEquals(3, loan.get("user_id").getAsInt());
        // Issued to staff, the same copy type is due 30 days on, against 14 for the student above.
        assertEquals(LocalDate.now().plusDays(30).toString(), loan.get("due_date").getAsString());
    }

    @Test
    public void issueACopyToOthersOnAnEarlierDay() {
        IssueBookActivity desk = desk("issue");
        find(desk, "ACC-1002");
        waitForTexts(desk, "Treasure Island", "Available");
        LocalDate day = LocalDate.now().minusDays(3);
        // The issue date is set three days back through the `lay_issue` picker, so the stored
        // `issue_date` must be that day, not today.
        pickDate(desk.findViewById(R.id.lay_issue), day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        // Under Others with category All, Meera Iyer keeps user id 3 but is stored with user type
        // 1.
        issueFromStaffList(desk, "Others", "All", "Meera Iyer");
        JsonObject loan = lastLoan();
        assertEquals(1, loan.get("user_type_id").getAsInt());
        assertEquals(3, loan.get("user_id").getAsInt());
        assertEquals(day.toString(), loan.get("issue_date").getAsString());
    }

    @Test
    public void issueACopyToAManager() {
        IssueBookActivity desk = desk("issue");
        find(desk, "ACC-1002");
        waitForTexts(desk, "Treasure Island", "Robert Louis Stevenson", "9780141321004", "Available");
        // Management uses one spinner that lists people directly, with no category step.
        tap(desk, "Management");
        choose(desk.findViewById(R.id.spinner_management_category), "Sunita Rao");
        tap(desk, "ISSUE BOOK");
        waitFor("the school's answer", () -> ShadowToast.showedToast("Book issued to Sunita Rao"));
        // The seed holds four loans, as the refusal test asserts, so a count of 5 means exactly
        // one row was added.
        assertEquals(5, server.rows("library_issues").size());
        JsonObject loan = lastLoan();
        assertEquals(2, loan.get("book_group_id").getAsInt());
        assertEquals(2, loan.get("user_type_id").getAsInt());
        assertEquals(2, loan.get("user_id").getAsInt());
        assertEquals(LocalDate.now().toString(), loan.get("issue_date").getAsString());
        assertEquals(LocalDate.now().plusDays(30).toString(), loan.get("due_date").getAsString());
    }

    @Test
    public void acceptTheReturnOfATakenCopy() {
        IssueBookActivity desk = desk("return");
        find(desk, "ACC-1003");
        waitForTexts(desk, "RETURN BOOK", "The Jungle Book", "Book taken", "Diya Kapoor - VI - A");
        String fine = ((EditText) desk.findViewById(R.id.edt_fine_amount)).getText().toString();
        // The fine is 2 per day past the seeded due date; for example, 5 days late gives "10".
        // Recomputing it from today keeps the check right on any run day.
        long daysLate = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse("2026-11-30"), LocalDate.now());
        assertEquals(String.valueOf(daysLate * 2), fine);
        tap(desk, "ACCEPT RETURN");
        waitFor("the school's answer", () -> ShadowToast.showedToast("Book returned"));
        // The return updates the second seeded loan instead of adding a row, so index 1 is read.
        JsonObject loan = server.rows("library_issues").get(1).getAsJsonObject();
        assertEquals(LocalDate.now().toString(), loan.get("return_date").getAsString());
        assertEquals(fine, loan.get("fine").getAsString());
    }

    @Test
    public void aTakenCopyCannotBeIssuedAndAnUnknownNumberIsRefused() {
        IssueBookActivity desk = desk("issue");
        find(desk, "ACC-1004");
        waitForTexts(desk, "Wings of Fire", "Not Available", "Vikram Singh - Staff - TGT Mathematics");
        // A taken copy shows its borrower, hides the issue button and raises a toast.
        assertEquals(View.GONE, desk.findViewById(R.id.btn_issue).getVisibility());
        assertEquals("Book already taken", ShadowToast.getTextOfLatestToast());

        // A second search on the same desk with an unknown number hides the details panel left by
        // the first search, and no loan is added.
        find(desk, "ACC-9999");
        waitFor("the refusal", () -> ShadowToast.showedToast("No book with accession number ACC-9999"));
        assertEquals(View.GONE, desk.findViewById(R.id.lay_book_detail).getVisibility());
        assertEquals(4, server.rows("library_issues").size());
    }
}
