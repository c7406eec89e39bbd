/*
 * Gson fills the fields by their names from the reply, and the class only hands them out through
 * getters. A reply with no parameters object leaves getParameters() null.
 */
package com.normenia.student.students_new.library;

/**
 * Gson model of the book-copy lookup by QR code or accession number: a success flag, a message and
 * the copy's book, title, author and ISBN, whether it is taken and by whom, its fine and the issue
 * periods in days.
 */
public class GetBookGroupResponse {

    /**
     * If the key is missing, success stays false.
     */
    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        /**
         * The ids and is_taken are ints, so a missing key reads as 0 and cannot be told apart from
         * a real 0.
         */
        private int book_group_id;
        private int book_id;
        private int issue_book_id;
        private int is_taken;
        private String author;
        private String title;
        private String isbn_no;
        private String name;
        private String standard_description;
        private String section_description;
        /**
         * The fine, the user type and both issue periods come as text; callers must parse them,
         * and empty or non-numeric text would fail at that point.
         */
        private String fine;
        private String user_type_id;
        /**
         * There is a separate period for students and for staff, so the caller picks the one that
         * matches the borrower's kind.
         */
        private String student_issue_period;
        private String staff_issue_period;

        public int getBook_group_id() {
            return book_group_id;
        }

        public int getBook_id() {
            return book_id;
        }

        public int getIssue_book_id() {
            return issue_book_id;
        }

        public int getIs_taken() {
            return is_taken;
        }

        public String getAuthor() {
            return author;
        }

        public String getTitle() {
            return title;
        }

        public String getIsbn_no() {
            return isbn_no;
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

        public String getFine() {
            return fine;
        }

        public String getUser_type_id() {
            return user_type_id;
        }

        public String getStudent_issue_period() {
            return student_issue_period;
        }

        public String getStaff_issue_period() {
            return staff_issue_period;
        }
    }
}
