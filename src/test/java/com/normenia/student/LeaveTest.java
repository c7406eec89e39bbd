/*
 * Fills in the leave form as a user would: it picks both dates through date pickers and taps a
 * reason, then checks the leave rows the server keeps. pick clicks a calendar icon, sets the day
 * on the picker it opens and confirms it. The two icon ids differ only in case; here the
 * lower-case one sets the start date and the capitalised one sets the end date. Dates are counted
 * from today, so they are always in the future.
 */
package com.normenia.student;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** Apply for leave. */
public class LeaveTest extends SchoolAppTest {

    private static void pick(ApplyLeave screen, int calendarId, LocalDate day) {
        screen.findViewById(calendarId).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog takes a zero-based month, but LocalDate's is one-based, so March (3) is
        // passed as 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void leaveForComingDaysIsSent() {
        signedInAs("4", "3101", "101");
        // The leaves extra is passed as a string, not an int.
        ApplyLeave leave = open(ApplyLeave.class, new Intent().putExtra("leaves", "2"));
        LocalDate from = LocalDate.now().plusDays(3);
        pick(leave, R.id.calendar_img, from);
        pick(leave, R.id.Calendar_img, from.plusDays(1));
        tap(leave, "Not Well");
        int before = server.rows("leaves").size();
        leave.findViewById(R.id.btApply).performClick();
        waitFor("the leave", () -> server.rows("leaves").size() == before + 1);
        // The new row is read at index before, just past the old rows, which relies on new leaves
        // being appended.
        JsonObject row = server.rows("leaves").get(before).getAsJsonObject();
        assertEquals(101, row.get("student_id").getAsInt());
        assertEquals(from.toString(), row.get("from_date").getAsString());
        assertEquals(from.plusDays(1).toString(), row.get("to_date").getAsString());
        // The reason is stored upper-cased, although the tapped text is mixed case.
        assertEquals("NOT WELL", row.get("reason").getAsString());
        waitFor("the confirmation", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Leave applied successfully"));
    }

    @Test
    public void leaveOverlappingOneAlreadyAppliedIsRefused() {
        signedInAs("4", "3101", "101");
        LocalDate day = LocalDate.now().plusDays(3);
        ApplyLeave first = open(ApplyLeave.class, new Intent().putExtra("leaves", "0"));
        pick(first, R.id.calendar_img, day);
        // The first leave covers day to day+2, and the second asks only for day+1, which lies
        // inside it.
        pick(first, R.id.Calendar_img, day.plusDays(2));
        tap(first, "Not Well");
        int before = server.rows("leaves").size();
        first.findViewById(R.id.btApply).performClick();
        waitFor("the first leave", () -> server.rows("leaves").size() == before + 1);
        ApplyLeave again = open(ApplyLeave.class, new Intent().putExtra("leaves", "0"));
        pick(again, R.id.calendar_img, day.plusDays(1));
        pick(again, R.id.Calendar_img, day.plusDays(1));
        tap(again, "Family Function");
        again.findViewById(R.id.btApply).performClick();
        waitFor("the refusal", () -> ShadowToast.showedToast("A leave is already applied for these days"));
        // Only the first leave was added.
        assertEquals(before + 1, server.rows("leaves").size());
    }
}
