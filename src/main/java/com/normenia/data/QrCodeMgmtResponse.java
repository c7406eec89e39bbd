package com.normenia.data;

/**
 * Gson model of the user-by-QR reply read for a management member: a success flag, a message and
 * the management id and name.
 */
public class QrCodeMgmtResponse {

    private boolean success;
    private String message;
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
