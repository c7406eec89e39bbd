package com.normenia.student.students_new.library.History;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a page of the user's borrowing history: a success flag and the loans, each with
 * the book, issue and return dates, status ("Returned" once back), the user's rating and the
 * book's comments.
 */
public class LibraryHistoryResponse {

    private boolean success;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * Serializable because the tapped loan is posted as a sticky event to the comments screen.
     */
    public static class ParametersBean implements Serializable {

        private int book_id;
        private int issue_book_id;
        private String language_name;
        private String title;
        private String author;
        private String issue_date;
        private String return_date;
        private String status;
        private float rating;
        private List<CommentsBean> comments;

        public int getBook_id() {
            return book_id;
        }

        public int getIssue_book_id() {
            return issue_book_id;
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

        public String getIssue_date() {
            return issue_date;
        }

        public String getReturn_date() {
            return return_date;
        }

        public String getStatus() {
            return status;
        }

        public float getRating() {
            return rating;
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
