package com.normenia.news;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The notice board and its reader. */
public class NoticeBoardTest extends SchoolAppTest {

    @Test
    public void studentSeesPublicAndClassNoticesAndReadsOne() {
        signedInAs("4", "3101", "101");
        // The dashboard stores the school's bar colour, which the reader's button bar takes.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "actionbar_color", "#1565C0");
        NoticeBoardActivity board = open(NoticeBoardActivity.class, new Intent());
        List<String> shown = waitForTexts(board, "Winter uniform from Monday", "VI A: science project due");
        assertFalse(shown.contains("Staff meeting on Saturday"));
        assertFalse(shown.contains("Diwali holidays"));

        tap(board, "VI A: science project due");
        Intent reader = nextStarted(board);
        assertEquals(NoticeBoardDetailsActivity.class.getName(), reader.getComponent().getClassName());
        NoticeBoardDetailsActivity details = open(NoticeBoardDetailsActivity.class, reader);
        waitForTexts(details, "Notice Board", "VI A: science project due");
        // Made again after a rotation, the reader still pages through the notices; after a process
        // restart, which loses the list it was handed, it closes.
        android.support.v4.view.ViewPager pager = recreateShown().findViewById(com.davinder.bdpszirkapur.R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(recreateShownAfterRestart().isFinishing());
    }

    @Test
    public void emptyBoardTellsTheServersMessage() {
        signedInAs("7", "4001", "1");
        // A school with no notices on its board.
        while (server.rows("notices").size() > 0) {
            server.rows("notices").remove(0);
        }
        NoticeBoardActivity board = open(NoticeBoardActivity.class, new Intent());
        waitFor("the notice dialog", () -> ShadowDialog.getLatestDialog() != null);
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor("the message", () -> texts(dialog).containsAll(Arrays.asList("Notice", "No notices to show")));
    }
}
