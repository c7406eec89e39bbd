/*
 * Holds the parsed weekly timetable of one teacher. Each entry in parameters is one day, with a
 * day_name and a list of periods. Each period gives a period name, a subject, the class taught and
 * start and end times.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A teacher's weekly timetable from v4/getStaffTimeTable.php, one entry per day.
 */
public class StaffTimeTableResponse {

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

        private String day_name;
        /**
         * The periods stay in the order the reply lists them; nothing here sorts them by
         * start_time.
         */
        private List<PeriodsBean> periods;

        public String getDay_name() {
            return day_name;
        }

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        /**
         * classX (JSON "class") names the class taught in the period.
         */
        public static class PeriodsBean {

            private String period_name;
            private String subject_name;
            /**
             * SerializedName is needed because class is a Java keyword and cannot be the field's
             * name.
             */
            @SerializedName("class")
            private String classX;
            /**
             * Times are kept as text, so comparing them as Strings orders them correctly only when
             * they share one zero-padded format.
             */
            private String start_time;
            private String end_time;

            public String getPeriod_name() {
                return period_name;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public String getClassX() {
                return classX;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }
        }
    }
}
