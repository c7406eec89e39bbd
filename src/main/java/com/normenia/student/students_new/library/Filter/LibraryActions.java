package com.normenia.student.students_new.library.Filter;

/**
 * The name under which the filter sheet and LibraryBooksActivity know the library callbacks; it
 * is the library's LibraryActions, of which they use onLetterSelected.
 */
public interface LibraryActions extends com.normenia.student.students_new.library.LibraryActions {
}
