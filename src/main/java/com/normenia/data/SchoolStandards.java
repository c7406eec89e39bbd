package com.normenia.data;

import java.util.List;

/**
 * Gson model of the school's class list reply: a success flag, a message and the classes, each an
 * id and a description.
 */
public class SchoolStandards {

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

        private String standard_id;
        private String standard_description;

        public String getStandard_id() {
            return standard_id;
        }

        public String getStandard_description() {
            return standard_description;
        }
    }
}
