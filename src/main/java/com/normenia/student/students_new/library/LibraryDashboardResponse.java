package com.normenia.student.students_new.library;

/**
 * Gson model of the librarian's dashboard: a success flag and the counts of issued, returned, late
 * and expected books, sent as numeric text.
 */
public class LibraryDashboardResponse {

    private boolean success;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String issue_book_count;
        private String receipt_book_count;
        private String late_book_count;
        private String expected_book_count;

        public String getIssue_book_count() {
            return issue_book_count;
        }

        public String getReceipt_book_count() {
            return receipt_book_count;
        }

        public String getLate_book_count() {
            return late_book_count;
        }

        public String getExpected_book_count() {
            return expected_book_count;
        }
    }
}
