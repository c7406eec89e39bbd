package com.normenia.api.response;

import java.util.List;

/**
 * A college student's attendance on one day, one entry per subject period.
 */
public class CollegeAttendanceResponse {

    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    /**
     * Shown in a list dialog through toString.
     */
    public static class ParametersEntity {

        private String subject_name;
        private String attendance_status;

        @Override
        public String toString() {
            return subject_name + " - " + attendance_status;
        }
    }
}
