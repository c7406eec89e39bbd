/*
 * Holds the parsed weekly timetable of a class, one day per entry with its periods. The fields use
 * camelCase Java names, and SerializedName ties each one to its snake_case JSON key. Period sits
 * beside Parameter as a sibling nested class rather than inside it.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A class's weekly timetable from v4/getStudentTimeTable.php, one entry per day; keys as in the
 * staff timetable.
 */
public class StudentTimeTableResponse {

    /**
     * success is a Boolean object, not a primitive: it stays null when the key is absent, and
     * testing it directly in an if then throws NullPointerException on unboxing.
     */
    private Boolean success;
    private String message;
    private List<Parameter> parameters;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        @SerializedName("day_name")
        private String dayName;
        /**
         * This field has no SerializedName because its Java name already matches the key
         * "periods".
         */
        private List<Period> periods;

        public String getDayName() {
            return dayName;
        }

        public List<Period> getPeriods() {
            return periods;
        }
    }

    public static class Period {

        @SerializedName("period_name")
        private String periodName;
        @SerializedName("subject_name")
        private String subjectName;
        /**
         * Each period here names the teacher (staff_name) where the staff timetable names the
         * class.
         */
        @SerializedName("staff_name")
        private String staffName;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;

        public String getPeriodName() {
            return periodName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
