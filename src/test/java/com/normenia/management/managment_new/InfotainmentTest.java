/*
 * Opens the infotainment list, taps an article and checks that the reader starts. It then opens
 * the reader with that same intent and pages forward with the next button. Last, it checks the
 * reader survives a rotation and closes after a process restart.
 */
package com.normenia.management.managment_new;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The infotainment articles and their paged reader. */
public class InfotainmentTest extends SchoolAppTest {

    @Test
    public void listsTheArticlesAndPagesThroughThem() {
        // Same three sign-in values the principal helper in OwnProfileTest uses.
        signedInAs("2", "1001", "1");
        // The home screen keeps the school's colours from its dashboard reply.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "actionbar_color", "#1565C0");
        ManagementInfotainmentActivity list = open(ManagementInfotainmentActivity.class, new Intent());
        waitForTexts(list, "The Story of Zero", "Knowledge");
        tap(list, "The Story of Zero");
        // The list tap should start the reader; the captured intent is reused below so the reader
        // gets exactly what the list sent.
        Intent reader = nextStarted(list);
        assertEquals(ManagementInfotainmentDetailsActivity.class.getName(), reader.getComponent().getClassName());

        ManagementInfotainmentDetailsActivity details = open(ManagementInfotainmentDetailsActivity.class, reader);
        ViewPager pager = details.findViewById(R.id.view_pager);
        waitForTexts(details, "Infotainment", "The Story of Zero");
        // The reader opens on the tapped article at page 0; the next button should move the pager
        // to 1.
        assertEquals(0, pager.getCurrentItem());
        details.findViewById(R.id.bt_next).performClick();
        waitFor("the next article", () -> pager.getCurrentItem() == 1);
        showsAgainAfterRotationAndClosesAfterRestart("Infotainment", "The Story of Zero");
    }
}
