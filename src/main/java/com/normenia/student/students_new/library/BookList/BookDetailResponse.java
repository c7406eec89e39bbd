package com.normenia.student.students_new.library.BookList;

/**
 * Gson model of one book's details: a success flag and the book's summary text.
 */
public class BookDetailResponse {

    private boolean success;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String description;

        public String getDescription() {
            return description;
        }
    }
}
