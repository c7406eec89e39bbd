/*
 * Checks the add-book screen against the test server. `addBook` signs in login 1001, sets
 * `from_user_type_id` to 1, opens the screen and picks the General group. A test then types an
 * ISBN and taps Go so the look-up fills the form. The full path picks genre, shelf and rack,
 * saves, and reads the new book and copy rows back from the server. The refusal path shows that an
 * unknown ISBN and a duplicate accession number leave the stock as seeded.
 */
package com.normenia.student.students_new.library;

import android.content.Intent;
import android.widget.EditText;

import com.davinder.bdpszirkapur.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.normenia.SchoolAppTest;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.library.AddBook.AddBookActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Adding a book to stock, its details filled from the ISBN look-up. */
public class AddBookTest extends SchoolAppTest {

    private static AddBookActivity addBook() {
        signedInAs("2", "1001", "1");
        // The sign-in's type is overwritten with 1 here. The group spinner is chosen in the helper
        // so that each test starts from the same group.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "from_user_type_id", "1");
        AddBookActivity screen = open(AddBookActivity.class, new Intent());
        choose(screen.findViewById(R.id.spinner_group_type), "General");
        return screen;
    }

    private static String text(AddBookActivity screen, int id) {
        // Called repeatedly inside `waitFor` polls until the look-up has filled the field.
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void isbnFillsTheFormAndTheBookJoinsTheStock() {
        AddBookActivity screen = addBook();
        ((EditText) screen.findViewById(R.id.edt_book_no)).setText("9780143333623");
        tap(screen, "Go");
        // The look-up answers asynchronously. Waiting on the title means author, publisher, pages
        // and year are checked only after the answer has filled the form.
        waitFor("the ISBN details", () -> text(screen, R.id.edt_book_name).equals("Malgudi Days"));
        assertEquals("R. K. Narayan", text(screen, R.id.edt_author));
        assertEquals("Penguin Classics", text(screen, R.id.edt_publisher));
        assertEquals("256", text(screen, R.id.edt_pages));
        assertEquals("2006", text(screen, R.id.edt_year));

        choose(screen.findViewById(R.id.spinner_genre), "Classics");
        choose(screen.findViewById(R.id.spinner_shelf), "Shelf A1");
        choose(screen.findViewById(R.id.spinner_rack), "Rack B - Non Fiction");
        // The shelf is picked both before and after the rack, and the saved ids checked below must
        // match the rack and the shelf chosen last.
        choose(screen.findViewById(R.id.spinner_shelf), "Shelf B1");
        ((EditText) screen.findViewById(R.id.edt_accession_no)).setText("ACC-2001");
        ((EditText) screen.findViewById(R.id.edt_price)).setText("300");
        tap(screen, "Add book");
        // Saving finishes the activity, so `isFinishing` marks the point after which the server
        // rows can be read.
        waitFor("the screen to close", screen::isFinishing);

        JsonArray books = server.rows("library_books");
        // Rows are read from the end of the server's list, the newest. The copy's `book_id` must
        // equal the book's, tying the copy to this book.
        JsonObject book = books.get(books.size() - 1).getAsJsonObject();
        assertEquals("Malgudi Days", book.get("title").getAsString());
        assertEquals("Penguin Classics", book.get("publisher").getAsString());
        assertEquals(4, book.get("genre_id").getAsInt());
        assertEquals(2, book.get("phy_location_id").getAsInt());
        assertEquals(21, book.get("location_id").getAsInt());
        assertEquals("9780143333623", book.get("isbn_no").getAsString());
        JsonArray copies = server.rows("library_copies");
        JsonObject copy = copies.get(copies.size() - 1).getAsJsonObject();
        assertEquals("ACC-2001", copy.get("accession_no").getAsString());
        assertEquals(book.get("book_id").getAsInt(), copy.get("book_id").getAsInt());
    }

    @Test
    public void unknownIsbnAndAnAccessionNumberInStockAreRefused() {
        AddBookActivity screen = addBook();
        ((EditText) screen.findViewById(R.id.edt_book_no)).setText("9780000000000");
        tap(screen, "Go");
        // The toast is the only sign that the look-up has answered, so the fields typed next are
        // not overwritten by a late reply.
        waitFor("the look-up's answer", () -> ShadowToast.showedToast("No books found"));

        ((EditText) screen.findViewById(R.id.edt_book_name)).setText("Treasure Island");
        ((EditText) screen.findViewById(R.id.edt_author)).setText("Robert Louis Stevenson");
        ((EditText) screen.findViewById(R.id.edt_accession_no)).setText("ACC-1001");
        ((EditText) screen.findViewById(R.id.edt_price)).setText("250");
        tap(screen, "Add book");
        // ACC-1001 is already in the seeded stock. Saving is refused with a toast, the screen
        // stays open and the book count stays at its seeded 5.
        waitFor("the refusal", () -> ShadowToast.showedToast("Accession number ACC-1001 is already in stock"));
        assertFalse(screen.isFinishing());
        assertEquals(5, server.rows("library_books").size());
    }
}
