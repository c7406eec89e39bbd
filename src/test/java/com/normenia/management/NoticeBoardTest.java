/*
 * Checks the management notice board list, its type filter, and the add-notice screen, all as the
 * principal. The add tests fill in the title and description, tap a board type and submit. Saves
 * are checked against the notices rows the server records, and a refused save is checked by its
 * toast and an unchanged row count. A View form of waitForTexts is defined here for checking the
 * confirmation dialog after a save.
 */
package com.normenia.management;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.management.managment_new.ManagementNewNoticeBoardActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The notice board list and adding a notice. */
public class NoticeBoardTest extends SchoolAppTest {

    /** The add-notice screen with the title, description and board type filled in. */
    private static ManagementNewNoticeBoardActivity newNotice(String title, String board) {
        DayDashboardTest.signedInAsPrincipal();
        ManagementNewNoticeBoardActivity screen = open(ManagementNewNoticeBoardActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.title_ET)).setText(title);
        ((EditText) screen.findViewById(R.id.description_ET)).setText("Buses leave the school at 8 am sharp.");
        // The board type is picked by tapping its visible label, as a user would.
        tap(screen, board);
        return screen;
    }

    @Test
    public void boardListsEveryNoticeAndFiltersByType() {
        DayDashboardTest.signedInAsPrincipal();
        ManagementNoticeBoardActvity board = open(ManagementNoticeBoardActvity.class, new Intent());
        waitForTexts(board, "Winter uniform from Monday", "Staff meeting on Saturday", "VI A: science project due", "Diwali holidays");
        tap(board, "Staff");
        // Filtering is first detected by a general notice vanishing, then checked by the staff
        // notice staying and the class notice being gone.
        waitFor("the staff notices only", () -> !texts(board.getWindow().getDecorView()).contains("Winter uniform from Monday"));
        assertTrue(texts(board.getWindow().getDecorView()).contains("Staff meeting on Saturday"));
        assertFalse(texts(board.getWindow().getDecorView()).contains("VI A: science project due"));
    }

    @Test
    public void classNoticeIsSavedForTheChosenStandardAndListed() {
        ManagementNewNoticeBoardActivity screen = newNotice("Annual day rehearsal", "Class");
        Spinner standards = screen.findViewById(R.id.spStandard);
        // The standards arrive after the screen opens, so their count is awaited before selecting.
        // With two entries, position 1 is the second.
        waitFor("the standards", () -> standards.getCount() == 2);
        standards.setSelection(1);
        screen.findViewById(R.id.submit_btn).performClick();
        // The saved row is matched by title because the rows may already hold seeded notices.
        // Checking the size first keeps last from reading an empty array.
        waitFor("the saved notice", () -> server.rows("notices").size() > 0
                && "Annual day rehearsal".equals(last(server.rows("notices")).get("title").getAsString()));
        JsonObject saved = last(server.rows("notices"));
        // A Class notice is saved with notice_type 3 and the chosen standard's id, 7, stored as a
        // string.
        assertEquals(3, saved.get("notice_type").getAsInt());
        assertEquals("7", saved.get("standard_id").getAsString());
        // The confirmation is looked for in the latest dialog's view through the View helper
        // below.
        waitForTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Notice added");

        // Opening the board afresh shows the new notice beside a seeded one, so the list is read
        // from the saved rows.
        ManagementNoticeBoardActvity board = open(ManagementNoticeBoardActvity.class, new Intent());
        waitForTexts(board, "Annual day rehearsal", "Winter uniform from Monday");
    }

    /**
     * Takes the newest row. Callers must ensure rows is not empty, or get throws
     * IndexOutOfBoundsException.
     */
    private static JsonObject last(JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Waits until the view shows every one of the texts. */
    private static void waitForTexts(View root, String... wanted) {
        // containsAll ignores order and repeats, so one shown text satisfies a wanted text given
        // twice.
        waitFor(java.util.Arrays.toString(wanted), () -> texts(root).containsAll(java.util.Arrays.asList(wanted)));
    }

    @Test
    public void noticeThatExpiresBeforeItIsPublishedIsNotSent() {
        // The row count is read before the screen opens, so the final check compares against the
        // rows before any save.
        int before = server.rows("notices").size();
        ManagementNewNoticeBoardActivity screen = newNotice("Excursion to the science museum", "Public");
        // The red calendar's date is set earlier than the from-date, as the expected toast text
        // shows.
        DayDashboardTest.pickDate(screen.findViewById(R.id.calendars_red_IMG), 2026, 1, 1);
        screen.findViewById(R.id.submit_btn).performClick();
        // The toast and the row count are checked immediately after the click, so this expects the
        // validation to refuse the save without any wait.
        assertEquals("To Date should be greater than From Date", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.rows("notices").size());
    }
}
