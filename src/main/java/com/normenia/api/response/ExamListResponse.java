/*
 * Holds a success flag, a message and a list of exams, each a numeric id with a text description.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Exams of the student's standard.
 */
public class ExamListResponse {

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
         * An int, so it reads 0 when never set, and 0 cannot be told apart from a missing id.
         */
        private int exam_id;
        private String exam_details;

        public int getExam_id() {
            return exam_id;
        }

        public String getExam_details() {
            return exam_details;
        }
    }
}
