/*
 * Holds a success flag, a message and a list of class tests, each with its subject, dates and
 * marks. Marks come in mixed forms: max_mark and marks_obtained are floats that read 0 when never
 * set, while highest_mark and avg_mark are strings that stay null. A 0 in marks_obtained therefore
 * cannot by itself tell a zero score from an unset one.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Class tests with their marks, for a section or for one student.
 */
public class ClassTestResponse {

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

        private int test_id;
        private String test_name;
        private int subject_id;
        private String subject_name;
        private String conducted_on;
        private String published_on;
        /**
         * Floats allow fractional marks, e.g. 7.5 out of 10.
         */
        private float max_mark;
        private float marks_obtained;
        /**
         * "1" when the student missed the test.
         */
        private String is_absent;
        /**
         * The class-wide figures are kept as text, unlike the student's own float marks, so
         * comparing the two needs a parse first.
         */
        private String highest_mark;
        private String avg_mark;
        private String topic_covered;

        public int getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getConducted_on() {
            return conducted_on;
        }

        public String getPublished_on() {
            return published_on;
        }

        public float getMax_mark() {
            return max_mark;
        }

        public float getMarks_obtained() {
            return marks_obtained;
        }

        public String getIs_absent() {
            return is_absent;
        }

        public String getHighest_mark() {
            return highest_mark;
        }

        public String getAvg_mark() {
            return avg_mark;
        }

        public String getTopic_covered() {
            return topic_covered;
        }
    }
}
