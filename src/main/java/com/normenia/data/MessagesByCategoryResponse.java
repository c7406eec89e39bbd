package com.normenia.data;

import java.util.List;

/**
 * Gson model of a student's messages in one category: a success flag, a message and the messages,
 * each a text and a date.
 */
public class MessagesByCategoryResponse {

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

        private String message;
        private String date;

        public String getMessage() {
            return message;
        }

        public String getDate() {
            return date;
        }
    }
}
