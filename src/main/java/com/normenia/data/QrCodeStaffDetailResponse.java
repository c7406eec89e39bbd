package com.normenia.data;

/**
 * Gson model of the user-by-QR reply read for a staff member: a success flag, a message and the
 * staff id and name.
 */
public class QrCodeStaffDetailResponse {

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

        private int staff_id;
        private String first_name;

        public int getStaff_id() {
            return staff_id;
        }

        public String getFirst_name() {
            return first_name;
        }
    }
}
