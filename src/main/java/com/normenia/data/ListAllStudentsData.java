package com.normenia.data;

import java.util.List;

/**
 * Gson model of the students-of-a-section reply: a success flag, a message and the students, each
 * an id and a first name.
 */
public class ListAllStudentsData {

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

        private String student_id;
        private String first_name;

        public String getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }
    }
}
