package com.normenia.data;

import java.util.List;

/**
 * Gson model of the management members list offered as library borrowers: a success flag, a
 * message and each member's id and name.
 */
public class library_management_response {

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

        private int mgmt_id;
        private String first_name;

        public int getMgmt_id() {
            return mgmt_id;
        }

        public String getFirst_name() {
            return first_name;
        }
    }
}
