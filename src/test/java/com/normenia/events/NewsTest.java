/*
 * Two tests of the News screen. A staff login with an action bar colour set sees two headlines and
 * a "2", and tapping a headline opens NewsDetailsActivity showing it. A student login, after every
 * "news" row has been removed from the test server, sees the server's empty message instead of a
 * list.
 */
package com.normenia.events;

import android.content.Intent;

import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The news feed and the news reader. */
public class NewsTest extends SchoolAppTest {

    @Test
    public void newsFeedListsTheSchoolNewsAndOpensTheReader() {
        signedInAs("3", "2001", "1");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "actionbar_color", "#1565C0");
        News news = open(News.class, new Intent());
        waitForTexts(news, "Northwind wins the inter-school quiz", "Science exhibition a success", "2");

        tap(news, "Science exhibition a success");
        Intent reader = nextStarted(news);
        assertEquals(NewsDetailsActivity.class.getName(), reader.getComponent().getClassName());
        NewsDetailsActivity details = open(NewsDetailsActivity.class, reader);
        waitForTexts(details, "News", "Science exhibition a success");
    }

    @Test
    public void noNewsShowsTheServersMessageInsteadOfAList() {
        signedInAs("4", "3101", "101");
        // Rows are removed one at a time through server.rows until none remain, so the news
        // request gets the no-news reply.
        while (server.rows("news").size() > 0) {
            server.rows("news").remove(0);
        }
        News news = open(News.class, new Intent());
        waitForTexts(news, "News", "No news to show");
    }
}
