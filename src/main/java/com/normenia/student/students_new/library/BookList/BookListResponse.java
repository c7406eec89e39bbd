package com.normenia.student.students_new.library.BookList;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a page of the library's books: a success flag and the books, each with its id,
 * language, title, author, rating, availability ("1" = available) and comments.
 */
public class BookListResponse {

    private boolean success;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * Serializable because the tapped book is posted as a sticky event to the details and
     * comments screens.
     */
    public static class ParametersBean implements Serializable {

        private int book_id;
        private String language_name;
        private String title;
        private String author;
        private float rating;
        private String available;
        private List<CommentsBean> comments;

        public int getBook_id() {
            return book_id;
        }

        public String getLanguage_name() {
            return language_name;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public float getRating() {
            return rating;
        }

        public String getAvailable() {
            return available;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public static class CommentsBean implements Serializable {

            private String comments;

            public String getComments() {
                return comments;
            }
        }
    }
}
