package com.normenia.management;

import android.content.Intent;
import android.widget.EditText;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.management.managment_new.ManagementNewNoticeBoardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** management11 (the notice board list) and management12 (adding a notice). */
public class NoticeBoardTest extends SchoolAppTest {

    /** The add-notice screen with the title, description and board type filled in. */
    private static ManagementNewNoticeBoardActivity newNotice(String title, String board) {
        DayDashboardTest.signedInAsPrincipal();
        ManagementNewNoticeBoardActivity screen = open(ManagementNewNoticeBoardActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.title_ET)).setText(title);
        ((EditText) screen.findViewById(R.id.description_ET)).setText("Buses leave the school at 8 am sharp.");
        tap(screen, board);
        return screen;
    }

    @Test
    public void noticeThatExpiresBeforeItIsPublishedIsNotSent() {
        int before = server.rows("notices").size();
        ManagementNewNoticeBoardActivity screen = newNotice("Excursion to the science museum", "Public");
        DayDashboardTest.pickDate(screen.findViewById(R.id.calendars_red_IMG), 2026, 1, 1);
        screen.findViewById(R.id.submit_btn).performClick();
        assertEquals("To Date should be greater than From Date", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.rows("notices").size());
    }
}
