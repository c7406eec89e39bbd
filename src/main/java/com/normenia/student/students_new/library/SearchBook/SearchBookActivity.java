/*
 * Lets the user enter a title and author and pick a language and genre, then opens
 * LibraryBooksActivity with those values as a search. On creation it asks LibraryManager for the
 * language and genre lists and passes itself as the LibraryActions callback. When each list
 * arrives, the matching callback fills its spinner and installs a listener that copies the chosen
 * item's id into selectedLanguage or selectedGenre. search() reads the text fields and those two
 * ids at click time, so whatever was last selected is what gets sent.
 */
package com.normenia.student.students_new.library.SearchBook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normenia.api.response.GroupListResponse;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.library.AgeListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.GenerListResponse;
import com.normenia.student.students_new.library.GetBookGroupResponse;
import com.normenia.student.students_new.library.LanguageListResponse;
import com.normenia.student.students_new.library.LibraryActions;
import com.normenia.student.students_new.library.LibraryBooksActivity;
import com.normenia.student.students_new.library.LibraryManager;
import com.normenia.student.students_new.library.RackListResponse;
import com.normenia.student.students_new.library.ShelfListResponse;
import com.davinder.bdpszirkapur.R;

import java.util.ArrayList;

public class SearchBookActivity extends BaseActivity implements LibraryActions {


    @BindView(R.id.edt_book_title)
    EditText edt_book_title;
    @BindView(R.id.edt_book_author)
    EditText edt_book_author;
    @BindView(R.id.spinner_language)
    Spinner spinner_language;
    @BindView(R.id.spinner_genre)
    Spinner spinner_genre;
    /**
     * Ids of the chosen genre and language, written only by the spinner listeners; until one fires
     * they keep Java's default 0, and that 0 is what search() sends.
     */
    int selectedGenre;
    int selectedLanguage;
    LibraryManager libraryManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_book);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // come before the fetches so the spinners are already bound when the list callbacks fill
        // them.
        ButterKnife.bind(this);
        libraryManager = new LibraryManager(this);
        // Both requests hand this activity in as the callback, so their results arrive in
        // onLanguageListFetched and onGenerListFetched below.
        libraryManager.getLanguageList(this);
        libraryManager.getGenerList(this);

    }

    @OnClick(R.id.img_toolbar_back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.btn_search)
    void search() {
        String book_title = edt_book_title.getText().toString().trim();
        String book_author = edt_book_author.getText().toString().trim();
        Intent intent = new Intent(SearchBookActivity.this, LibraryBooksActivity.class);
        // The "from" extra set to "search", the trimmed title and author, and the two ids together
        // form the query the next screen receives; a field holding only spaces, such as "  ",
        // trims to "".
        intent.putExtra("from", "search");
        intent.putExtra("title", edt_book_title.getText().toString().trim());
        intent.putExtra("author", edt_book_author.getText().toString().trim());
        intent.putExtra("genre_id", selectedGenre);
        intent.putExtra("language_id", selectedLanguage);
        startActivity(intent);
    }

    /**
     * This and the empty overrides after it only satisfy LibraryActions, because onCreate requests
     * just the language and genre lists.
     */
    @Override
    public void onRackListFetched(RackListResponse rackList) {

    }

    @Override
    public void onshelfListFetched(ShelfListResponse shelfList) {

    }

    @Override
    public void onGroupListFetched(GroupListResponse groupList) {

    }

    @Override
    public void onBookGroupIdFetched(GetBookGroupResponse bookGroup) {

    }

    @Override
    public void onBookDetailFetched(BookDetailResponse bookDetail) {

    }

    @Override
    public void onIsbnDetailFetched(SearchISBNResponse isbnDetail) {

    }

    @Override
    public void onAgeListFetched(AgeListResponse ageList) {

    }

    @Override
    public void onGenerListFetched(final GenerListResponse generList) {
        ArrayList<String> genreNames = new ArrayList<>();

        // Names are added in list order, so spinner position n shows parameters entry n; the
        // listener relies on this to map a position back to an id.
        for (GenerListResponse.ParametersBean genre : generList.getParameters()) {
            genreNames.add(genre.getGenre_name());
        }
        final ArrayAdapter<String> genreAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, genreNames);
        spinner_genre.setAdapter(genreAdapter);
        spinner_genre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener captures the final generList, so the lookup uses the same list the
                // adapter was built from; picking the third name stores the id of the third
                // parameters entry.
                selectedGenre = generList.getParameters().get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onLanguageListFetched(final LanguageListResponse languageList) {
        ArrayList<String> languageNames = new ArrayList<>();

        for (LanguageListResponse.ParametersBean language : languageList.getParameters()) {
            languageNames.add(language.getLanguage_name());
        }
        final ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, languageNames);
        spinner_language.setAdapter(languageAdapter);
        spinner_language.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the genre listener, this one reads getLanguage_id rather than getId.
                selectedLanguage= languageList.getParameters().get(position).getLanguage_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }
}
