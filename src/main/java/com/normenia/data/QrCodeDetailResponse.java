package com.normenia.data;

/**
 * Gson model of the user-by-QR reply read for a student: a success flag, a message and the
 * student's id, name and class.
 */
public class QrCodeDetailResponse {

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

        private int student_id;
        private String first_name;
        private String last_name;
        private String standard_description;
        private String section_description;

        public int getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }
    }
}
