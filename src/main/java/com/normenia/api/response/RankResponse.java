/*
 * Holds the parsed leader-board reply. success and message give the call's outcome, and parameters
 * lists one name-and-total pair per student in the order the reply sends them.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Leader board from rank/get-rank, one entry per student.
 */
public class RankResponse {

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

        private String student_name;
        /**
         * grand_total is kept as text, so comparing two totals as Strings puts "9" after "10";
         * parse them before ranking.
         */
        private String grand_total;

        public String getStudent_name() {
            return student_name;
        }

        public String getGrand_total() {
            return grand_total;
        }
    }
}
