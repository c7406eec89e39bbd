package com.normenia.data;

import java.util.List;

/**
 * Gson model of the student's competitions reply: a success flag, a message and the competitions
 * with title, description and registration date.
 */
public class CompetitionsResponse {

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

        private String title;
        private String description;
        private String dateOfRegister;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDateOfRegister() {
            return dateOfRegister;
        }
    }
}
