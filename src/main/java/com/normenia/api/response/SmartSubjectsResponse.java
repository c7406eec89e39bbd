/*
 * Holds the parsed smart-class subject list. success and message give the outcome, and each entry
 * in parameters pairs a subject name with its numeric id.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Smart-class subjects from subject-details/get-subjects-only.
 */
public class SmartSubjectsResponse {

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
        /**
         * As a primitive int, a reply with no subject_id key leaves this at 0.
         */
        private int subject_id;

        public String getSubject_name() {
            return subject_name;
        }

        /**
         * This is the only setter here: a caller can change the shown name after parsing while
         * subject_id keeps the value the reply sent.
         */
        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public int getSubject_id() {
            return subject_id;
        }
    }
}
