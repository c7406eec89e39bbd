/*
 * Holds a student's attendance summary: a Boolean success flag, a message, and a list of
 * Parameters entries with day counts and percentages. The outer class has getters only, so its
 * package-private fields are set either by code in the same package or by field-level filling. All
 * the numbers are Float wrappers, so any of them may be null, and unboxing a null into a float
 * throws NullPointerException.
 */
package com.normenia.api.response;

import java.util.List;

public class StudentAttendanceDetailsResponse
{
    /**
     * A Boolean wrapper that may be null, so a test such as if (getSuccess()) unboxes it and
     * throws on null.
     */
    Boolean success;
    String message;
    /**
     * Null until filled; each element is one Parameters summary.
     */
    List<Parameters> parameters;


    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameters> getParameters() {
        return parameters;
    }

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * StudentAttendanceDetailsResponse, and creating one with new needs an outer instance.
     */
    public class Parameters
    {
        Float total_working_days;
        Float total_holidays;
        /**
         * Several Float fields share one declaration; each is null by default.
         */
        Float total_leave,total_absent,present_days;
        Float total_holidays_percentage,present_percentage,total_leave_percentage,total_absent_percentage;
        Float unpunched_attendance_days,unpunched_attendance_percentage;

        public Float getUnpunched_attendance_percentage() {
            return unpunched_attendance_percentage;
        }

        /**
         * The accessor name differs from the field: it returns unpunched_attendance_days.
         */
        public Float getAttendance_not_punched_days() {
            return unpunched_attendance_days;
        }

        /**
         * Assigns unpunched_attendance_days, despite the parameter name.
         */
        public void setAttendance_not_punched_days(Float attendance_not_punched_days) {
            this.unpunched_attendance_days = attendance_not_punched_days;
        }

        public void setUnpunched_attendance_percentage(Float unpunched_attendance_percentage) {
            this.unpunched_attendance_percentage = unpunched_attendance_percentage;
        }

        public Float getTotal_working_days() {
            return total_working_days;
        }

        public void setTotal_working_days(Float total_working_days) {
            this.total_working_days = total_working_days;
        }

        public Float getTotal_holidays() {
            return total_holidays;
        }

        public void setTotal_holidays(Float total_holidays) {
            this.total_holidays = total_holidays;
        }

        public Float getTotal_leave() {
            return total_leave;
        }

        public void setTotal_leave(Float total_leave) {
            this.total_leave = total_leave;
        }

        public Float getTotal_absent() {
            return total_absent;
        }

        public void setTotal_absent(Float total_absent) {
            this.total_absent = total_absent;
        }

        public Float getPresent_days() {
            return present_days;
        }

        public void setPresent_days(Float present_days) {
            this.present_days = present_days;
        }

        /**
         * Percentages are stored as given; nothing here derives them from the day counts.
         */
        public Float getTotal_holidays_percentage() {
            return total_holidays_percentage;
        }

        public void setTotal_holidays_percentage(Float total_holidays_percentage) {
            this.total_holidays_percentage = total_holidays_percentage;
        }

        public Float getPresent_percentage() {
            return present_percentage;
        }

        public void setPresent_percentage(Float present_percentage) {
            this.present_percentage = present_percentage;
        }

        public Float getTotal_leave_percentage() {
            return total_leave_percentage;
        }

        public void setTotal_leave_percentage(Float total_leave_percentage) {
            this.total_leave_percentage = total_leave_percentage;
        }

        public Float getTotal_absent_percentage() {
            return total_absent_percentage;
        }

        public void setTotal_absent_percentage(Float total_absent_percentage) {
            this.total_absent_percentage = total_absent_percentage;
        }
    }
}
