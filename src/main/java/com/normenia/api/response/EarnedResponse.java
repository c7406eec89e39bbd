/*
 * Holds a success flag, a message and a list of point entries, each naming a subject and chapter
 * with the time the points were added and the total marks.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Smart-class points a student earned, one entry per chapter test.
 */
public class EarnedResponse {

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

        private String subject_name;
        private String chapter_name;
        private String added_at;
        /**
         * Kept as text, so summing several entries needs each one parsed first; a null or empty
         * value fails that parse.
         */
        private String total_marks;

        public String getSubject_name() {
            return subject_name;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getAdded_at() {
            return added_at;
        }

        public String getTotal_marks() {
            return total_marks;
        }
    }
}
