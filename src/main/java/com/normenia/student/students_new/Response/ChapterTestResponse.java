/*
 * Reply holding a success flag, a message and a list of chapter tests, each with the student's
 * figures for that test.
 */
package com.normenia.student.students_new.Response;

import java.util.List;

/**
 * Tests of a chapter with the student's result, from chapter-test/get-chapter-test; is_test_taken
 * is "1" once taken.
 */
public class ChapterTestResponse {

    private boolean success;
    private String message;
    /**
     * Fields not filled from the reply keep Java defaults: false for success, null for message and
     * for the list.
     */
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
         * Every figure, marks and times included, is kept as a string, so any arithmetic needs
         * parsing by the caller. TestStartInterface's parameters are strings too.
         */
        private String test_id;
        private String test_name;
        private String time_allowed;
        private String is_test_taken;
        private String correct_answers_percentage;
        private String questions_attempted;
        private String average_time;
        private String total_marks;
        private String time_taken_in_sec;
        private String time_bonus_marks;

        /**
         * The type has getters only, so callers cannot change it; its fields are set only by
         * whatever builds it from the reply.
         */
        public String getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getTime_allowed() {
            return time_allowed;
        }

        public String getIs_test_taken() {
            return is_test_taken;
        }

        public String getCorrect_answers_percentage() {
            return correct_answers_percentage;
        }

        public String getQuestions_attempted() {
            return questions_attempted;
        }

        public String getAverage_time() {
            return average_time;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public String getTime_taken_in_sec() {
            return time_taken_in_sec;
        }

        public String getTime_bonus_marks() {
            return time_bonus_marks;
        }
    }
}
