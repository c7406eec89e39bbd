/*
 * Stores the smart-class ids and the chapter name in shared preferences, then opens
 * SwipeCardTipsActivity with a position extra. It waits for the RecyclerView of cards and collects
 * the HTML each bound card loaded into its WebView. The adapter's item count is checked against
 * the two tips, while the content check covers only the cards that were actually laid out.
 */
package com.normenia.common;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The smart class "points to remember" cards of a chapter. */
public class TipCardsTest extends SchoolAppTest {

    @Test
    public void chapterTipsShowAsCards() {
        signedInAs("4", "3101", "101");
        android.content.Context c = RuntimeEnvironment.getApplication();
        MyFunctions.setSharedPrefs(c, "smart_class_user_id", "5101");
        MyFunctions.setSharedPrefs(c, "smart_chapter_id", "7101");
        MyFunctions.setSharedPrefs(c, "chapter_name", "Fractions");
        SwipeCardTipsActivity tips = open(SwipeCardTipsActivity.class, new Intent().putExtra("position", 4));
        waitForTexts(tips, "Fractions");
        RecyclerView cards = tips.findViewById(R.id.swipe_card_view);
        // The adapter null check comes first, so the short-circuit avoids a NullPointerException
        // while no adapter is set yet. Children appear only after layout.
        waitFor("the cards", () -> cards.getAdapter() != null && cards.getChildCount() > 0);
        assertEquals(2, cards.getAdapter().getItemCount());
        java.util.List<String> shown = new java.util.ArrayList<>();
        // Only laid-out children are read, and there may be fewer of them than getItemCount, so
        // the assertion asks only that one of them holds the expected tip.
        for (int i = 0; i < cards.getChildCount(); i++) {
            shown.add(shadowOf((WebView) cards.getChildAt(i).findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
        }
        assertTrue(shown.toString(), shown.contains("<p>To add fractions, first make the denominators equal.</p>"));
    }
}
