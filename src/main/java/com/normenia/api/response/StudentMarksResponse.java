/*
 * Holds a student's parsed exam marks. success and message give the outcome, and each entry in
 * parameters gives one subject with its grade, mark and maximum mark.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A student's marks per subject in one exam, from StudentMarks.php.
 */
public class StudentMarksResponse {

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
        private String grade;
        /**
         * mark and max_mark are both Strings. A percentage such as "42" of "50" giving 84 needs
         * both parsed first, and the parse fails on empty or non-numeric text.
         */
        private String mark;
        private String max_mark;

        public String getSubject_name() {
            return subject_name;
        }

        public String getGrade() {
            return grade;
        }

        public String getMark() {
            return mark;
        }

        public String getMax_mark() {
            return max_mark;
        }
    }
}
