/*
 * Holds the decoded list of timetables, each a numeric id and a display name, beside the usual
 * flag and message. Nothing in the class sets a field.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Active timetables of the school, from v4/getActiveTimeTable.php.
 */
public class listActiveTimeTableResponse {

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
         * This is a primitive int, so an unset id reads 0 and can't be told apart from a real id
         * of 0.
         */
        private int time_table_id;
        private String time_table_name;

        public int getTime_table_id() {
            return time_table_id;
        }

        public String getTime_table_name() {
            return time_table_name;
        }
    }
}
