/*
 * Holds a success flag, a message and a list of fee counters, each a first name paired with a
 * numeric counter login id; only getters exist.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The fee collection counters, one entry per counter login.
 */
public class CounterListResponse {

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

        private String first_name;
        /**
         * An int, so it reads 0 when never set.
         */
        private int counter_login_id;

        public String getFirst_name() {
            return first_name;
        }

        public int getCounter_login_id() {
            return counter_login_id;
        }
    }
}
