/*
 * Holds the parsed class-test list for one section and subject. Each entry in parameters describes
 * one test: its id, name, topic, maximum mark, status, conducted and published dates, and the
 * highest and average marks.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Class tests of a section and subject from v4/getClassTestsByStaffAndSubject.php.
 */
public class StaffClassTestResponse {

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

    /**
     * status is one of "Marks Unpunched", "Test Not Conducted" or "Marks Available".
     */
    public static class ParametersBean {

        private int test_id;
        private String test_name;
        private String topic_covered;
        /**
         * max_mark is an int but highest_mark and avg_mark are Strings. To compare "45" against a
         * max of 50, parse the String first.
         */
        private int max_mark;
        private String status;
        /**
         * Both dates arrive as text and are not parsed here.
         */
        private String conducted_on;
        private String published_on;
        private String highest_mark;
        private String avg_mark;

        /**
         * Primitive int; a missing test_id key leaves 0.
         */
        public int getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getTopic_covered() {
            return topic_covered;
        }

        public int getMax_mark() {
            return max_mark;
        }

        public String getStatus() {
            return status;
        }

        public String getConducted_on() {
            return conducted_on;
        }

        public String getPublished_on() {
            return published_on;
        }

        public String getHighest_mark() {
            return highest_mark;
        }

        public String getAvg_mark() {
            return avg_mark;
        }
    }
}
