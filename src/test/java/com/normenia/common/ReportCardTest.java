/*
 * Opens ResultWebViewActivity for two student accounts and inspects, through Robolectric's WebView
 * shadow, what reaches the page. For one account the page gets HTML with the name, the exam and a
 * marks row, and a "Report card" toast appears. For the other only a toast saying the card is
 * unpublished appears, and no data is loaded.
 */
package com.normenia.common;

import android.content.Intent;
import android.webkit.WebView;

import com.davinder.bdpszirkapur.R;
import com.normenia.SchoolAppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report card view. */
public class ReportCardTest extends SchoolAppTest {

    @Test
    public void showsTheStudentsMarksAsTheSchoolPublishedThem() {
        signedInAs("4", "3101", "101");
        ResultWebViewActivity card = open(ResultWebViewActivity.class, new Intent());
        WebView page = card.findViewById(R.id.webView);
        // The shadow records every loadDataWithBaseURL call, so polling for the last call waits
        // until the server's reply has been rendered.
        waitFor("the report card", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Aarav Gupta") && html.contains("Half Yearly Examination") && html.contains("<td>Mathematics</td><td>91</td>"));
        assertEquals("Report card", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportCardNotPublishedIsToldAndNothingShown() {
        signedInAs("4", "3105", "105");
        ResultWebViewActivity card = open(ResultWebViewActivity.class, new Intent());
        waitFor("the server's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The report card is not published yet", ShadowToast.getTextOfLatestToast());
        // Null here means loadDataWithBaseURL was never called on the page.
        assertNull(shadowOf((WebView) card.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }
}
