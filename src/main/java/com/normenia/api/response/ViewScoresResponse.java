/*
 * Carries the flag, the message and a single ParametersBean, not a list, with the gold, silver,
 * bronze and champion counts and the total marks. Nothing here converts or validates these
 * strings, so callers parse them before any arithmetic.
 */
package com.normenia.api.response;

/**
 * A student's smart-class scores from rank/get-score-details; the medal counts are numeric strings.
 */
public class ViewScoresResponse {

    private boolean success;
    private String message;
    /**
     * This is one object rather than a list, and it is null until assigned because there is no
     * initializer.
     */
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String no_of_gold;
        private String no_of_silver;
        private String no_of_bronze;
        private String no_of_champion;
        /**
         * Total marks is text like the medal counts, so it must be parsed before it is compared or
         * summed.
         */
        private String total_marks;

        public String getNo_of_gold() {
            return no_of_gold;
        }

        public String getNo_of_silver() {
            return no_of_silver;
        }

        public String getNo_of_bronze() {
            return no_of_bronze;
        }

        public String getNo_of_champion() {
            return no_of_champion;
        }

        public String getTotal_marks() {
            return total_marks;
        }
    }
}
