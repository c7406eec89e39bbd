package com.normenia.student.students_new.library;

import com.normenia.api.response.GroupListResponse;
import com.normenia.student.students_new.library.BookList.BookDetailResponse;
import com.normenia.student.students_new.library.SearchBook.SearchISBNResponse;

/**
 * Callbacks of the library screens: LibraryManager hands each reply it fetched to the screen that
 * asked, and the browse filter sheet hands the chosen search type and letter to the book list. A
 * screen overrides the callbacks it waits for; the others do nothing.
 */
public interface LibraryActions {

    default void onBookGroupIdFetched(GetBookGroupResponse getBookGroupResponse) {
    }

    default void onBookDetailFetched(BookDetailResponse bookDetailResponse) {
    }

    default void onIsbnDetailFetched(SearchISBNResponse searchISBNResponse) {
    }

    default void onGenerListFetched(GenerListResponse generListResponse) {
    }

    default void onLanguageListFetched(LanguageListResponse languageListResponse) {
    }

    default void onRackListFetched(RackListResponse rackListResponse) {
    }

    default void onshelfListFetched(ShelfListResponse shelfListResponse) {
    }

    default void onGroupListFetched(GroupListResponse groupListResponse) {
    }

    default void onAgeListFetched(AgeListResponse ageListResponse) {
    }

    /**
     * searchType is "title" or "author"; an empty letter asks for every book.
     */
    default void onLetterSelected(String searchType, String selectedLetter) {
    }
}
