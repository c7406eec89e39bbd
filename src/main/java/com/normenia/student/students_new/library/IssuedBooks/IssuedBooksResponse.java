package com.normenia.student.students_new.library.IssuedBooks;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model of a page of the librarian's loan lists (issued, returned, late, expected): a
 * success flag and the loans, each with the book, the borrower, the dates, the status ("Taken" or
 * "Available") and the fine.
 */
public class IssuedBooksResponse {

    private boolean success;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * Serializable because the tapped loan is posted as a sticky event to the book details screen.
     */
    public static class ParametersBean implements Serializable {

        private int issue_book_id;
        private int book_id;
        private String language_name;
        private String title;
        private String author;
        private String image_path;
        private String book_image;
        private String auto_index_no;
        private String name;
        private String standard_description;
        private String section_description;
        private String user_type;
        private String status;
        private String issue_date;
        private String return_date;
        private String fine;

        public int getIssue_book_id() {
            return issue_book_id;
        }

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

        public String getImage_path() {
            return image_path;
        }

        public String getBook_image() {
            return book_image;
        }

        public String getAuto_index_no() {
            return auto_index_no;
        }

        public String getName() {
            return name;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getStatus() {
            return status;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getReturn_date() {
            return return_date;
        }

        public String getFine() {
            return fine;
        }
    }
}
