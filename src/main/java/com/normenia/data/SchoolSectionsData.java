package com.normenia.data;

import java.util.List;

/**
 * Gson model of the sections-of-a-class reply: a success flag, a message and the sections, each an
 * id and a description.
 */
public class SchoolSectionsData {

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

        private String section_id;
        private String section_description;

        public String getSection_id() {
            return section_id;
        }

        public String getSection_description() {
            return section_description;
        }
    }
}
