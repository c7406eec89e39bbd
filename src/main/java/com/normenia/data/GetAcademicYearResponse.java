package com.normenia.data;

import java.util.List;

/**
 * Gson model of the academic years reply: a success flag, a message and the years, each with its
 * start and end date.
 */
public class GetAcademicYearResponse {

    private boolean success;
    private String message;
    private List<Parameter> parameters;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        private String from_year;
        private String to_year;

        public String getFrom_year() {
            return from_year;
        }

        public String getTo_year() {
            return to_year;
        }
    }
}
