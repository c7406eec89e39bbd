/*
 * Holds a success flag, a message and a list of students, each with an int id, a name, an
 * admission number, a photo and three per-student state flags held as strings.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Students of a class with their submission or view state for an online-class task or post.
 */
public class GetSubmitttedStudentListResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        /**
         * An int that reads 0 when never set, while assignment_id is a string, so the two ids are
         * of different types.
         */
        private int student_id;
        private String first_name;
        private String admission_number;
        private String image_path;
        private String assignment_id;
        /**
         * is_answered, is_evaluated and is_viewed are strings, not booleans, so each can also be
         * null when never set.
         */
        private String is_answered;
        private String is_evaluated;
        private String is_viewed;

        public int getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getAssignment_id() {
            return assignment_id;
        }

        public String getIs_answered() {
            return is_answered;
        }

        public String getIs_evaluated() {
            return is_evaluated;
        }

        public String getIs_viewed() {
            return is_viewed;
        }
    }
}
