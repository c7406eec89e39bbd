/*
 * Gson model for a dashboard reply: a success flag, a message and a list of Parameter entries.
 * Parameter gathers many values under their JSON keys, such as attendance, counts, school,
 * payment, holiday, event and profile values. Gson links each field to its key through
 * @SerializedName, not through its name or where it is declared. That is why fields declared after
 * their accessors, such as father_name or sec_name, still map correctly. Nearly every value
 * arrives as a String, including counts, flags, dates and amounts, so any arithmetic or comparison
 * is left to the caller.
 */
package com.normenia.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetDashboardResponse {

    /**
     * Boxed Boolean, so it stays null when the reply has no success key. Null is then distinct
     * from false.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty list, and a reply without a parameters key keeps it that way, since Gson
     * builds this class through its implicit no-argument constructor.
     */
    @SerializedName("parameters")
    @Expose
    private List<Parameter> parameters = new ArrayList<Parameter>();

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so changes made through it change this response.
     */
    public List<Parameter> getParameters() {
        return parameters;
    }

    public void setParameters(List<Parameter> parameters) {
        this.parameters = parameters;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing GetDashboardResponse.
     * Only the key names tie its fields to the JSON; declaration order plays no part.
     */
    public class Parameter {
        /**
         * Stored as a String, as the server sends it. No parsing or check happens here.
         */
        @SerializedName("is_qr_code_activated")
        @Expose
        private String is_qr_code_activated;
        @SerializedName("is_smart_class_activated")
        @Expose
        private String is_smart_class_activated;
        @SerializedName("status_bar_color")
        @Expose
        private String status_bar_color;
        @SerializedName("action_bar_color")
        @Expose
        private String action_bar_color;
        @SerializedName("incharge_class")
        @Expose
        private String incharge_class;
        @SerializedName("forenoon_leave_type")
        @Expose
        private String forenoon_leave_type;
        @SerializedName("afternoon_leave_type")
        @Expose
        private String afternoon_leave_type;
        /**
         * The only Parameter field with an initial value. An instance created with new reports "0"
         * here until a value is set.
         */
        @SerializedName("students_present_percentage")
        @Expose
        private String students_present_percentage="0";

        public String getIs_qr_code_activated() {
            return is_qr_code_activated;
        }

        public void setIs_qr_code_activated(String is_qr_code_activated) {
            this.is_qr_code_activated = is_qr_code_activated;
        }

        public String getIs_smart_class_activated() {
            return is_smart_class_activated;
        }

        public void setIs_smart_class_activated(String is_smart_class_activated) {
            this.is_smart_class_activated = is_smart_class_activated;
        }

        /**
         * The totals and counts in this group are Strings. Callers must parse them, and an absent
         * key leaves null.
         */
        @SerializedName("total_staffs_in_school")
        @Expose
        private String total_staffs_in_school;
        @SerializedName("total_inbox_messages_sent")
        @Expose
        private String total_inbox_messages_sent;
        @SerializedName("no_of_sections")
        @Expose
        private String no_of_sections;
        @SerializedName("total_bus_in_school")
        @Expose
        private String total_bus_in_school;
        @SerializedName("total_fees_collection")
        @Expose
        private String total_fees_collection;
        @SerializedName("total_students_present")
        @Expose
        private String total_students_present;
        @SerializedName("punched_class_test_count")
        @Expose
        private String punched_class_test_count;
        @SerializedName("homeworks_punched")
        @Expose
        private String homeworks_punched;
        @SerializedName("total_students_in_school")
        @Expose
        private String total_students_in_school;
        /**
         * standard_id and section_id are kept as Strings even though they serve as identifiers.
         */
        @SerializedName("standard_id")
        @Expose
        private String standard_id;
        @SerializedName("section_id")
        @Expose
        private String section_id;
        @SerializedName("smartClassUserId")
        @Expose
        private String smartClassUserId;
        /**
         * amount, payment_schedule_title and payment_date are three separate Strings. Nothing here
         * checks that they belong together.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("payment_schedule_title")
        @Expose
        private String payment_schedule_title;
        @SerializedName("payment_date")
        @Expose
        private String payment_date;
        @Expose
        @SerializedName("is_attendance_punched")
        String is_attendance_punched;
        @SerializedName("academic_description")
        private String academicDescription;
        /**
         * A primitive int, so a reply without this key leaves 0 rather than null.
         */
        @SerializedName("is_college")
        @Expose
        int is_college;
        @SerializedName("next_holiday")
        @Expose
        private String nextHoliday;
        @SerializedName("holiday_date")
        @Expose
        private String holidayDate;
        @SerializedName("next_event")
        @Expose
        private String nextEvent;
        @SerializedName("event_date")
        @Expose
        private String eventDate;
        @SerializedName("gender")
        @Expose
        private String gender;
        public String getStatus_bar_color() {
            return status_bar_color;
        }

        public void setStatus_bar_color(String status_bar_color) {
            this.status_bar_color = status_bar_color;
        }

        public String getAction_bar_color() {
            return action_bar_color;
        }

        public void setAction_bar_color(String action_bar_color) {
            this.action_bar_color = action_bar_color;
        }

        public String getIncharge_class() {
            return incharge_class;
        }

        public void setIncharge_class(String incharge_class) {
            this.incharge_class = incharge_class;
        }

        public String getForenoon_leave_type() {
            return forenoon_leave_type;
        }

        public void setForenoon_leave_type(String forenoon_leave_type) {
            this.forenoon_leave_type = forenoon_leave_type;
        }

        public String getAfternoon_leave_type() {
            return afternoon_leave_type;
        }

        public void setAfternoon_leave_type(String afternoon_leave_type) {
            this.afternoon_leave_type = afternoon_leave_type;
        }

        /**
         * Returns "0" for an instance built with new and not yet given another value.
         */
        public String getStudents_present_percentage() {
            return students_present_percentage;
        }

        public String getTotal_students_in_school() {
            return total_students_in_school;
        }

        public void setTotal_students_in_school(String total_students_in_school) {
            this.total_students_in_school = total_students_in_school;
        }

        public String getTotal_staffs_in_school() {
            return total_staffs_in_school;
        }

        public void setTotal_staffs_in_school(String total_staffs_in_school) {
            this.total_staffs_in_school = total_staffs_in_school;
        }

        public String getTotal_inbox_messages_sent() {
            return total_inbox_messages_sent;
        }

        public void setTotal_inbox_messages_sent(String total_inbox_messages_sent) {
            this.total_inbox_messages_sent = total_inbox_messages_sent;
        }

        public String getNo_of_sections() {
            return no_of_sections;
        }

        public void setNo_of_sections(String no_of_sections) {
            this.no_of_sections = no_of_sections;
        }

        public String getTotal_bus_in_school() {
            return total_bus_in_school;
        }

        public void setTotal_bus_in_school(String total_bus_in_school) {
            this.total_bus_in_school = total_bus_in_school;
        }

        public String getTotal_fees_collection() {
            return total_fees_collection;
        }

        public void setTotal_fees_collection(String total_fees_collection) {
            this.total_fees_collection = total_fees_collection;
        }

        public String getTotal_students_present() {
            return total_students_present;
        }

        public void setTotal_students_present(String total_students_present) {
            this.total_students_present = total_students_present;
        }

        public String getPunched_class_test_count() {
            return punched_class_test_count;
        }

        public void setPunched_class_test_count(String punched_class_test_count) {
            this.punched_class_test_count = punched_class_test_count;
        }

        /**
         * The setter for students_present_percentage sits apart from its getter. It replaces the
         * initial "0" with any String, including null.
         */
        public void setStudents_present_percentage(String students_present_percentage) {
            this.students_present_percentage = students_present_percentage;
        }
        public String getHomeworks_punched() {
            return homeworks_punched;
        }

        public void setHomeworks_punched(String homeworks_punched) {
            this.homeworks_punched = homeworks_punched;
        }

        public String getSmartClassUserId() {
            return smartClassUserId;
        }

        public void setSmartClassUserId(String smartClassUserId) {
            this.smartClassUserId = smartClassUserId;
        }

        /**
         * The only way besides Gson to change academicDescription. Its getter appears further
         * down.
         */
        public void setAcademicDescription(String academicDescription) {
            this.academicDescription = academicDescription;
        }
        public String getStandard_id() {
            return standard_id;
        }

        public void setStandard_id(String standard_id) {
            this.standard_id = standard_id;
        }

        public String getSection_id() {
            return section_id;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPayment_schedule_title() {
            return payment_schedule_title;
        }

        public void setPayment_schedule_title(String payment_schedule_title) {
            this.payment_schedule_title = payment_schedule_title;
        }

        public String getPayment_date() {
            return payment_date;
        }

        public void setPayment_date(String payment_date) {
            this.payment_date = payment_date;
        }

        public String getIs_attendance_punched() {
            return is_attendance_punched;
        }

        public void setIs_attendance_punched(String is_attendance_punched) {
            this.is_attendance_punched = is_attendance_punched;
        }

        public String getNextHoliday() {
            return nextHoliday;
        }

        public void setNextHoliday(String nextHoliday) {
            this.nextHoliday = nextHoliday;
        }

        public String getHolidayDate() {
            return holidayDate;
        }

        public void setHolidayDate(String holidayDate) {
            this.holidayDate = holidayDate;
        }

        public String getNextEvent() {
            return nextEvent;
        }

        public void setNextEvent(String nextEvent) {
            this.nextEvent = nextEvent;
        }

        public String getEventDate() {
            return eventDate;
        }

        public void setEventDate(String eventDate) {
            this.eventDate = eventDate;
        }

        /**
         * father_name is declared below its accessors, and Java allows this.
         */
        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * Like is_college, the two absence fields are ints and read 0 when their keys are missing.
         */
        public int getIs_fn_absent() {
            return is_fn_absent;
        }

        public void setIs_fn_absent(int is_fn_absent) {
            this.is_fn_absent = is_fn_absent;
        }

        public int getIs_an_absent() {
            return is_an_absent;
        }

        public void setIs_an_absent(int is_an_absent) {
            this.is_an_absent = is_an_absent;
        }

        @SerializedName("father_name")
        @Expose
        private String father_name;
        @SerializedName("is_fn_absent")
        @Expose
        private int is_fn_absent;
        @SerializedName("is_an_absent")
        @Expose
        private int is_an_absent;
        @SerializedName("time_table_name")
        @Expose
        private String time_table_name;
        @SerializedName("email_id")
        @Expose
        private String email_id;
        @SerializedName("std_name")
        @Expose
        private String std_name;

        public String getTime_table_name() {
            return time_table_name;
        }

        public void setTime_table_name(String time_table_name) {
            this.time_table_name = time_table_name;
        }

        public int getIs_college() {
            return is_college;
        }

        public void setIs_college(int is_college) {
            this.is_college = is_college;
        }

        public String getEmail_id() {
            return email_id;
        }

        public void setEmail_id(String email_id) {
            this.email_id = email_id;
        }

        public String getStd_name() {
            return std_name;
        }

        public void setStd_name(String std_name) {
            this.std_name = std_name;
        }

        public String getSec_name() {
            return sec_name;
        }

        public void setSec_name(String sec_name) {
            this.sec_name = sec_name;
        }

        @SerializedName("sec_name")
        @Expose
        private String sec_name;
        /**
         * schoolId is a boxed Integer, so unlike the int fields it stays null when the key is
         * absent.
         */
        @SerializedName("school_id")
        @Expose
        private Integer schoolId;
        @SerializedName("school_name")
        @Expose
        private String schoolName;
        @SerializedName("imagePath")
        private String imagePath;
        @SerializedName("facebook_url")
        @Expose
        private String facebookUrl;

        /**
         * Unboxing this to int throws when the value is null.
         */
        public Integer getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Integer schoolId) {
            this.schoolId = schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getFacebookUrl() {
            return facebookUrl;
        }

        public void setFacebookUrl(String facebookUrl) {
            this.facebookUrl = facebookUrl;
        }

        public String getAcademicDescription() {
            return academicDescription;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

    }
}
