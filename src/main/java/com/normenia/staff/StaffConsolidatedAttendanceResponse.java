/*
 * Data holder for a summary reply: a success flag, a message and one row per student. Each row has
 * the id, name and image path as text, total and present as ints, and the percentage as text.
 */
package com.normenia.staff;

import java.util.List;

/**
 * Attendance summary per student over a date range, from
 * v4/StaffViewStudentAttendanceSummaryDetails.php; percentage is numeric text.
 */
public class StaffConsolidatedAttendanceResponse {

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

        private String student_id;
        private String first_name;
        private String image_path;
        /**
         * Defaults to 0 when not filled, so a caller that divides present by total must check it
         * first.
         */
        private int total;
        private int present;
        /**
         * Text, so parse it before comparing numerically.
         */
        private String percentage;

        public String getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public int getTotal() {
            return total;
        }

        public int getPresent() {
            return present;
        }

        public String getPercentage() {
            return percentage;
        }
    }
}
