/*
 * Exercises the borrower side of the library against the test school server. Student Aarav opens
 * the library dashboard, browses the paged book list, filters by an author's letter, and searches
 * by genre, language, title or author. He also reads book details and comments, and comments on
 * and rates a book from his history. Helpers find views by the text they show, including in sheets
 * outside the activity window, and `rowOf` is shared with LibrarianTest. One test stops and
 * restarts the server on the same port to check that a failed page is requested again on the next
 * scroll.
 */
package com.normenia.student.students_new.library;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.Comments.CommentsActivity;
import com.normenia.student.students_new.library.History.LibraryMyHostoryActivity;
import com.normenia.student.students_new.library.SearchBook.SearchBookActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library of a student (or staff member): browse A-Z, search, book details, comments, my history with comment and rating. */
public class LibraryTest extends SchoolAppTest {

    /** Aarav (student 101, login 3101), as Login leaves the prefs for a student. */
    private static void aarav() {
        signedInAs("4", "3101", "101");
        // The type is written again after sign-in, matching the student type passed to
        // `signedInAs`.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "4");
    }

    /** Clicks the view under the root that shows the text (for dialogs and sheets outside the activity's window). */
    private static void tapIn(View root, String text) {
        // A one-element array lets the lambda keep the view it found, since a lambda cannot assign
        // a local variable. The wait ends as soon as the text appears under root.
        View[] found = new View[1];
        waitFor("\"" + text + "\" to show", () -> (found[0] = rowWithText(root, text)) != null);
        found[0].performClick();
        // Idling runs the work the click posted, such as opening or closing a sheet, before the
        // caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text. */
    static View rowOf(RecyclerView list, String text) {
        // `childShowing` yields null when no row shows the text. This turns that into a failure
        // that names the missing text.
        View row = childShowing(list, text);
        if (row != null) {
            return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Ten more books, whose titles sort after the library's own, so the list has a second page. */
    private static void tenMoreBooks() {
        // Ids 901 to 910, titled Zoology 1 to Zoology 10, sort after the seeded titles. With a
        // first page of 10, the list then needs a second page.
        for (int i = 1; i <= 10; i++) {
            server.rows("library_books").add(row("book_id", String.valueOf(900 + i), "title", "Zoology " + i,
                    "author", "Ann Writer", "language_id", "1", "genre_id", "1"));
        }
    }

    @Test
    public void aPageThatCouldNotLoadIsAskedForAgainOnTheNextScroll() {
        aarav();
        tenMoreBooks();
        LibraryDashboard dashboard = open(LibraryDashboard.class, new Intent());
        tap(dashboard, "Browse");
        LibraryBooksActivity books = open(LibraryBooksActivity.class, nextStarted(dashboard));
        RecyclerView list = books.findViewById(R.id.books_rv);
        // The extra wait on `server.quietFor(150)` keeps the stop below from cutting off a request
        // still in progress.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10 && server.quietFor(150));
        // The port is taken from the app's `base_url`, so the restarted server answers at the
        // address the app already uses.
        int port = android.net.Uri.parse(books.getString(R.string.base_url)).getPort();
        server.stop();
        list.scrollBy(0, 10000);
        // The page request fails against the stopped server, and the latest dialog no longer
        // showing marks that the attempt has ended.
        waitFor("the page request to fail", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        server = schoolserver.SchoolServer.start(port);
        // The ten extra books are added again on the new server instance.
        tenMoreBooks();
        // Scrolling up and then down again fires the scroll listener once more. A count of 15 is
        // the seeded books plus the ten added, so the retry loaded the second page.
        list.scrollBy(0, -100);
        list.scrollBy(0, 10000);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 15);
    }

    @Test
    public void browseByAuthorsLetterThenReadDetailsAndComments() {
        aarav();
        LibraryDashboard dashboard = open(LibraryDashboard.class, new Intent());
        tap(dashboard, "Browse");
        Intent browse = nextStarted(dashboard);
        assertEquals(LibraryBooksActivity.class.getName(), browse.getComponent().getClassName());
        LibraryBooksActivity books = open(LibraryBooksActivity.class, browse);
        waitForTexts(books, "A Brief History of Time", "Godan", "The Jungle Book", "Treasure Island", "2 Comments");

        books.findViewById(R.id.ivFutIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The filter sheet is a support fragment tagged "filter" and sits outside the list, so
        // `tapIn` searches its own view.
        View sheet = books.getSupportFragmentManager().findFragmentByTag("filter").getView();
        tapIn(sheet, "Author");
        tapIn(sheet, "R");
        tapIn(sheet, "Apply");
        // With letter R, authors starting with R stay and others such as Stephen Hawking drop out.
        // Godan must be gone too.
        waitFor("the authors under R", () -> {
            List<String> shown = texts(books.getWindow().getDecorView());
            return shown.contains("Robert Louis Stevenson") && shown.contains("Rudyard Kipling") && !shown.contains("Stephen Hawking");
        });
        assertFalse(texts(books.getWindow().getDecorView()).contains("Godan"));

        // The comment-count link starts CommentsActivity, which must list the two seeded comments.
        tap(books, "2 Comments");
        CommentsActivity comments = open(CommentsActivity.class, nextStarted(books));
        waitForTexts(comments, "Loved the pirates and the map!", "A classic every child should read.");

        tap(books, "Treasure Island");
        Intent detail = nextStarted(books);
        assertEquals(LibraryBookDetailsActivity.class.getName(), detail.getComponent().getClassName());
        LibraryBookDetailsActivity details = open(LibraryBookDetailsActivity.class, detail);
        waitForTexts(details, "Treasure Island", "Robert Louis Stevenson",
                "Young Jim Hawkins finds a treasure map and sails with Long John Silver in search of buried gold.");
    }

    @Test
    public void searchByTitleInAGenre() {
        aarav();
        LibraryDashboard dashboard = open(LibraryDashboard.class, new Intent());
        tap(dashboard, "Search");
        SearchBookActivity search = open(SearchBookActivity.class, nextStarted(dashboard));
        // Genre and language are chosen before the title. The lowercase "wings" still finds Wings
        // of Fire.
        choose(search.findViewById(R.id.spinner_genre), "Biography");
        choose(search.findViewById(R.id.spinner_language), "English");
        ((EditText) search.findViewById(R.id.edt_book_title)).setText("wings");
        tap(search, "Search");
        LibraryBooksActivity found = open(LibraryBooksActivity.class, nextStarted(search));
        waitForTexts(found, "Wings of Fire", "A. P. J. Abdul Kalam");
        assertFalse(texts(found.getWindow().getDecorView()).contains("Treasure Island"));
    }

    @Test
    public void searchThatMatchesNothingSaysSo() {
        aarav();
        SearchBookActivity search = open(SearchBookActivity.class, new Intent());
        // Hawking's book is not in Adventure, so the combined search matches nothing and the list
        // shows its empty note.
        choose(search.findViewById(R.id.spinner_genre), "Adventure");
        ((EditText) search.findViewById(R.id.edt_book_author)).setText("Hawking");
        tap(search, "Search");
        LibraryBooksActivity found = open(LibraryBooksActivity.class, nextStarted(search));
        waitForTexts(found, "No books found");
    }

    @Test
    public void myHistoryThenCommentOnAndRateABook() {
        aarav();
        LibraryDashboard dashboard = open(LibraryDashboard.class, new Intent());
        tap(dashboard, "My History");
        LibraryMyHostoryActivity history = open(LibraryMyHostoryActivity.class, nextStarted(dashboard));
        // Returned loans show their return date and open loans their due date, and both offer Add
        // Comment.
        waitForTexts(history, "Treasure Island", "Returned on : 20-Nov-2026", "A Brief History of Time", "To be Returned on : 15-Dec-2026", "Add Comment");
        RecyclerView list = history.findViewById(R.id.books_rv);
        // Both the comment and rating links are taken from this row, so they act on A Brief
        // History of Time, whose book id is checked as 4.
        View row = rowOf(list, "A Brief History of Time");

        row.findViewById(R.id.txt_comments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment box is found by tag through `getFragmentManager`, not the support manager
        // used for the filter sheet.
        View commentBox = history.getFragmentManager().findFragmentByTag("comment").getView();
        ((EditText) commentBox.findViewById(R.id.edt_comment)).setText("Hard in places but worth it.");
        tapIn(commentBox, "Submit comment");
        waitFor("the school's answer", () -> ShadowToast.showedToast("Comment added"));
        // The saved comment carries the book id and login id 3101, not student id 101.
        assertEquals("Hard in places but worth it.", lastRow("library_comments").get("comments").getAsString());
        assertEquals(4, lastRow("library_comments").get("book_id").getAsInt());
        assertEquals(3101, lastRow("library_comments").get("login_id").getAsInt());

        row.findViewById(R.id.lay_rating).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View ratingBox = history.getFragmentManager().findFragmentByTag("rating").getView();
        ((RatingBar) ratingBox.findViewById(R.id.ratingbar)).setRating(4);
        tapIn(ratingBox, "Submit rating");
        waitFor("the school's answer", () -> ShadowToast.showedToast("Rating added"));
        assertEquals(4, lastRow("library_ratings").get("book_id").getAsInt());
        assertEquals(3101, lastRow("library_ratings").get("login_id").getAsInt());
        assertEquals(4, lastRow("library_ratings").get("rating").getAsInt());
        // After rating, the box must be gone, either removed or no longer added.
        assertTrue(history.getFragmentManager().findFragmentByTag("rating") == null || !history.getFragmentManager().findFragmentByTag("rating").isAdded());
    }

    /**
     * Returns the newest row of a server list. Call it only after a toast confirms the save, since
     * an empty list makes `get(-1)` throw.
     */
    private static JsonObject lastRow(String list) {
        com.google.gson.JsonArray rows = server.rows(list);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }
}
