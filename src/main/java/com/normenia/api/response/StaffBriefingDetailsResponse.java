/*
 * Holds the parsed day-brief reply. Here parameters is a single object holding two lists,
 * attendance_details and homework_details. Each entry in either list names a standard, section and
 * subject and gives a status string. success and message give the call's outcome.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * A teacher's day brief from v4/getStaffBriefingDetails.php; parameters is one object.
 */
public class StaffBriefingDetailsResponse {

    private boolean success;
    private String message;
    /**
     * The reply nests its two lists in this one object, so a caller reads getParameters() once and
     * then each list.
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

        private List<AttendanceDetailsBean> attendance_details;
        private List<HomeworkDetailsBean> homework_details;

        public List<AttendanceDetailsBean> getAttendance_details() {
            return attendance_details;
        }

        public List<HomeworkDetailsBean> getHomework_details() {
            return homework_details;
        }

        /**
         * Has the same fields as HomeworkDetailsBean but is its own type, so the two lists parse
         * apart and a change to one does not touch the other.
         */
        public static class AttendanceDetailsBean {

            private String standard_description;
            private String section_description;
            private String subject_name;
            /**
             * status is free text; this code fixes no set of values for it.
             */
            private String status;

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getStatus() {
                return status;
            }
        }

        public static class HomeworkDetailsBean {

            private String standard_description;
            private String section_description;
            private String subject_name;
            /**
             * Like the attendance status, this is plain text with no values fixed by this code.
             */
            private String status;

            public String getStandard_description() {
                return standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
