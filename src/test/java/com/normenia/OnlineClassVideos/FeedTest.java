/*
 * Robolectric tests of the online class feed as each role sees it, built on SchoolAppTest. A test
 * may first edit or add rows of the test server's online_videos list, then signs in and opens
 * OnlineClassActivity with an intent whose "type" extra picks the view (none for a student,
 * online_staff, mgm, online_staff_admin or datewise), waits for chapter texts and checks what is
 * shown or hidden. Other tests like a post, watch a video, open an image post, switch a post off
 * and filter through FilterActivity, then read the rows the server recorded. Filter results are
 * passed back by hand, since the test opens the started FilterActivity itself.
 */
package com.normenia.OnlineClassVideos;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonElement;
import com.normenia.SchoolAppTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The feed of student, staff and management; liking and viewing a post. */
@Config(qualifiers = "w411dp-h3000dp")
public class FeedTest extends SchoolAppTest {

    /** The feed row that shows the text. */
    static View feedRow(Activity screen, String text) {
        // Rows are searched in the feed's RecyclerView; the tall screen qualifier keeps them all
        // laid out.
        RecyclerView list = screen.findViewById(R.id.VideoListRecyclerView);
        // A one-element array carries the found row out of the lambda, as in DetailTest.rowOf.
        View[] found = new View[1];
        waitFor("a row with " + text, () -> (found[0] = childShowing(list, text)) != null);
        return found[0];
    }

    /**
     * Counts rows of the named server list whose field, read as text, equals the value; e.g. one
     * seeded like of post 201 plus a new one gives 2.
     */
    static int count(String list, String field, String value) {
        int n = 0;
        for (JsonElement e : server.rows(list)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void studentSeesTheActivePostsOfTheirClass() {
        // Login type "4" with user id 101 is a student of VI A; the feed opens with no type extra.
        signedInAs("4", "3101", "101");
        OnlineClassActivity feed = open(OnlineClassActivity.class, new Intent());
        List<String> shown = waitForTexts(feed, "Chapter Name : The Gift of the Magi", "Chapter Name : Fractions");
        assertTrue(shown.containsAll(List.of("English", "Reading the story", "Part : 1", "VI - A", "Anita Sharma VI - A", "Mathematics", "Session has Ended")));
        // Daffodils belongs to another section and Plants is an inactive post of VII, so neither
        // may appear in this student's feed.
        assertFalse(shown.contains("Chapter Name : Daffodils"));
        assertFalse(shown.contains("Chapter Name : Plants"));
        assertEquals(View.GONE, feed.findViewById(R.id.fab).getVisibility());
    }

    @Test
    public void studentFilterWithNoMatchShowsTheServersMessage() {
        signedInAs("4", "3101", "101");
        OnlineClassActivity feed = open(OnlineClassActivity.class, new Intent());
        waitForTexts(feed, "Chapter Name : Fractions");
        ((android.widget.EditText) feed.findViewById(R.id.ChapterEdT)).setText("Decimals");
        feed.findViewById(R.id.SubmitBtn).performClick();
        waitFor("the empty feed", () -> feed.findViewById(R.id.VideoListRecyclerView).getVisibility() == View.GONE);
        assertEquals("No online classes found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void staffSeeOnlyTheirOwnPostsOfTheClassAndCanAddOne() {
        signedInAs("3", "2001", "1");
        // online_staff with standard 6, section 2 and subject 1 limits the feed to the signed-in
        // teacher's posts of that class and subject.
        Intent i = new Intent().putExtra("type", "online_staff").putExtra("standardID", "6").putExtra("sectionID", "2").putExtra("subjectId", "1");
        OnlineClassActivity feed = open(OnlineClassActivity.class, i);
        List<String> shown = waitForTexts(feed, "Chapter Name : Daffodils");
        assertFalse(shown.contains("Chapter Name : The Gift of the Magi"));
        assertEquals(View.VISIBLE, feed.findViewById(R.id.fab).getVisibility());
        feed.findViewById(R.id.fab).performClick();
        Intent add = nextStarted(feed);
        assertEquals(AddOnlineVideosActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives the signed-in user's id.
        assertEquals("1", add.getStringExtra("user_id"));
    }

    @Test
    public void managementSeeAClassIncludingInactivePostsAndDeactivateOne() {
        signedInAs("1", "1001", "1");
        // Login type "1" is management; mgm shows every post of standard 6 section 1, inactive
        // ones included with a status label.
        Intent i = new Intent().putExtra("type", "mgm").putExtra("standardID", "6").putExtra("sectionID", "1");
        OnlineClassActivity feed = open(OnlineClassActivity.class, i);
        waitForTexts(feed, "Chapter Name : The Gift of the Magi", "Chapter Name : Fractions", "Chapter Name : Plants");
        assertEquals("Currently NOt Active", ((android.widget.TextView) feedRow(feed, "Chapter Name : Plants").findViewById(R.id.SwitchStatusTv)).getText().toString());
        android.widget.Switch toggle = feedRow(feed, "Chapter Name : Fractions").findViewById(R.id.Switch);
        assertTrue(toggle.isChecked());
        // Switching Fractions off sends the change; afterwards post 202's stored status must read
        // "0".
        toggle.performClick();
        waitFor("the status change", () -> ShadowToast.showedToast("Online class deactivated"));
        assertEquals("0", statusOf("202"));
    }

    /**
     * Returns the stored status text of the post with this id, or "" when no row has it.
     */
    static String statusOf(String videoId) {
        for (JsonElement e : server.rows("online_videos")) {
            if (e.getAsJsonObject().get("video_id").getAsString().equals(videoId)) {
                return e.getAsJsonObject().get("status").getAsString();
            }
        }
        return "";
    }

    @Test
    public void managementSeeOneTeachersPostsForAClassSubject() {
        signedInAs("1", "1001", "1");
        // online_staff_admin narrows the feed to one staff member's posts for the given standard,
        // section and subject.
        Intent i = new Intent().putExtra("type", "online_staff_admin").putExtra("staff_id", "3").putExtra("standardID", "6")
                .putExtra("sectionID", "1").putExtra("subjectId", "3");
        OnlineClassActivity feed = open(OnlineClassActivity.class, i);
        List<String> shown = waitForTexts(feed, "Chapter Name : Plants", "Meera Iyer VII - A");
        assertFalse(shown.contains("Chapter Name : The Gift of the Magi"));
    }

    @Test
    public void managementDateWiseShowsTodaysPosts() {
        // Copies the third seeded post under a new id and chapter, dated today at 07:30, so the
        // date-wise feed has a post for today whenever the test runs.
        com.google.gson.JsonObject today = server.rows("online_videos").get(2).getAsJsonObject().deepCopy();
        today.addProperty("video_id", 299);
        today.addProperty("chapter", "Stopping by Woods");
        today.addProperty("created_date", java.time.LocalDate.now() + " 07:30:00");
        server.rows("online_videos").add(today);
        // Login type "2" opens the admin tile screen; its date tile starts the feed, which the
        // test opens from the recorded intent.
        signedInAs("2", "1002", "2");
        OnlineAdminWiseSelectionActivity tiles = open(OnlineAdminWiseSelectionActivity.class, new Intent());
        tiles.findViewById(R.id.Date_FL).performClick();
        OnlineClassActivity feed = open(OnlineClassActivity.class, nextStarted(tiles));
        List<String> shown = waitForTexts(feed, "Chapter Name : Stopping by Woods", "VI - B");
        // Posts created on other days are left out of today's list.
        assertFalse(shown.contains("Chapter Name : Daffodils"));
    }

    @Test
    public void studentLikesAPostAndTheCountGoesUp() {
        signedInAs("4", "3101", "101");
        OnlineClassActivity feed = open(OnlineClassActivity.class, new Intent());
        View row = feedRow(feed, "Chapter Name : The Gift of the Magi");
        android.widget.TextView likes = row.findViewById(R.id.LikeCountTv);
        // One like is seeded, so the tap must raise the count to 2 on screen and in the
        // online_likes rows.
        assertEquals("1", likes.getText().toString());
        row.findViewById(R.id.LikeLL).performClick();
        waitFor("the like count", () -> likes.getText().toString().equals("2"));
        assertEquals(2, count("online_likes", "video_id", "201"));
    }

    @Test
    public void watchingAVideoCountsTheViewAndOpensThePlayer() {
        signedInAs("4", "3101", "101");
        OnlineClassActivity feed = open(OnlineClassActivity.class, new Intent());
        // Tapping the video area records a view (one seeded plus this one makes 2) and starts the
        // player with the post's video id extra.
        feedRow(feed, "Chapter Name : The Gift of the Magi").findViewById(R.id.VideoFL).performClick();
        Intent player = nextStarted(feed);
        assertEquals(com.normenia.main.VideoView.class.getName(), player.getComponent().getClassName());
        assertEquals("mGm4gIft001", player.getStringExtra("video_id"));
        assertEquals(2, count("online_views", "video_id", "201"));
    }

    @Test
    public void staffFilterTheirPostsByChapter() {
        // A copy of the first post under chapter Grammar gives the chapter filter something to
        // keep and something to drop.
        com.google.gson.JsonObject grammar = server.rows("online_videos").get(0).getAsJsonObject().deepCopy();
        grammar.addProperty("video_id", 299);
        grammar.addProperty("chapter", "Grammar");
        grammar.addProperty("topic", "Tenses");
        server.rows("online_videos").add(grammar);
        signedInAs("3", "2001", "1");
        Intent i = new Intent().putExtra("type", "online_staff").putExtra("standardID", "6").putExtra("sectionID", "1").putExtra("subjectId", "1");
        OnlineClassActivity feed = open(OnlineClassActivity.class, i);
        waitForTexts(feed, "Chapter Name : The Gift of the Magi", "Chapter Name : Grammar");
        feed.findViewById(R.id.FilterLayout).performClick();
        Intent toFilter = nextStarted(feed);
        // The filter screen receives the feed's subject id.
        assertEquals("1", toFilter.getStringExtra("subjectId"));
        FilterActivity filter = open(FilterActivity.class, toFilter);
        ((android.widget.EditText) filter.findViewById(R.id.ChapterEdT)).setText("Grammar");
        filter.findViewById(R.id.SubmitBtn).performClick();
        // Activities opened this way don't pass results to each other, so the test reads
        // FilterActivity's result and delivers it to the feed with receiveResult.
        org.robolectric.shadows.ShadowActivity result = org.robolectric.Shadows.shadowOf(filter);
        org.robolectric.Shadows.shadowOf(feed).receiveResult(toFilter, result.getResultCode(), result.getResultIntent());
        waitFor("only the Grammar post", () -> !texts(feed.getWindow().getDecorView()).contains("Chapter Name : The Gift of the Magi"));
        assertTrue(texts(feed.getWindow().getDecorView()).contains("Chapter Name : Grammar"));
    }

    @Test
    public void managementFilterTodaysPostsByClassAndSection() {
        // Each array is video id, section, standard, subject and chapter: two posts dated today,
        // one in VI A and one in VII section 3, so the date-wise feed shows both before filtering.
        for (String[] p : new String[][]{{"298", "1", "6", "1", "Punctuation"}, {"299", "3", "7", "3", "Magnets"}}) {
            com.google.gson.JsonObject row = server.rows("online_videos").get(0).getAsJsonObject().deepCopy();
            row.addProperty("video_id", Integer.parseInt(p[0]));
            row.addProperty("section_id", Integer.parseInt(p[1]));
            row.addProperty("standard_id", Integer.parseInt(p[2]));
            row.addProperty("subject_id", Integer.parseInt(p[3]));
            row.addProperty("chapter", p[4]);
            row.addProperty("created_date", java.time.LocalDate.now() + " 07:30:00");
            server.rows("online_videos").add(row);
        }
        signedInAs("1", "1001", "1");
        OnlineClassActivity feed = open(OnlineClassActivity.class, new Intent().putExtra("type", "datewise"));
        waitForTexts(feed, "Chapter Name : Punctuation", "Chapter Name : Magnets");
        feed.findViewById(R.id.FilterLayout).performClick();
        Intent toFilter = nextStarted(feed);
        FilterActivity filter = open(FilterActivity.class, toFilter);
        android.widget.Spinner classes = filter.findViewById(R.id.ClassTv);
        android.widget.Spinner subjects = filter.findViewById(R.id.SuBJECTtV);
        android.widget.Spinner sections = filter.findViewById(R.id.SectionTv);
        // As a user would, let the first class's sections (VI: A and B) load before choosing another.
        waitFor("the standards and VI's sections", () -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2
                && sections.getAdapter() != null && sections.getAdapter().getCount() == 2);
        // Choosing the second standard makes the screen fetch that standard's sections and
        // subjects.
        classes.setSelection(1);
        // Laid out with VII's section, so the screen has taken that section as chosen.
        waitFor("the sections and subjects of VII", () -> sections.getAdapter() != null && sections.getAdapter().getCount() == 1
                && sections.getSelectedView() != null && subjects.getAdapter() != null && "Science".equals(subjects.getAdapter().getItem(0)));
        filter.findViewById(R.id.SubmitBtn).performClick();
        org.robolectric.shadows.ShadowActivity result = org.robolectric.Shadows.shadowOf(filter);
        // The chosen section of VII reaches the feed as sectionID "3".
        assertEquals("3", result.getResultIntent().getStringExtra("sectionID"));
        org.robolectric.Shadows.shadowOf(feed).receiveResult(toFilter, result.getResultCode(), result.getResultIntent());
        waitFor("only the VII A post", () -> !texts(feed.getWindow().getDecorView()).contains("Chapter Name : Punctuation"));
        assertTrue(texts(feed.getWindow().getDecorView()).contains("Chapter Name : Magnets"));
    }

    @Test
    public void openingAnImagePostCountsTheViewAndOpensItsPage() {
        signedInAs("4", "3102", "102");
        OnlineClassActivity feed = open(OnlineClassActivity.class, new Intent());
        // The more icon of an image post stores the post id under key "1", records a view and
        // starts the detail page.
        feedRow(feed, "Chapter Name : Fractions").findViewById(R.id.MoreIv).performClick();
        Intent page = nextStarted(feed);
        assertEquals(OnlineDetailedVideoActivity.class.getName(), page.getComponent().getClassName());
        // The same key DetailTest.post writes before opening the page; one seeded view plus this
        // one makes 2 for post 202.
        assertEquals("202", com.normenia.global.MyFunctions.getSharedPrefs(feed, "1", ""));
        assertEquals(2, count("online_views", "video_id", "202"));
    }
}
