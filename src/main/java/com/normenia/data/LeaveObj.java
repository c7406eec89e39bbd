/*
 * A holder for one student's leave application: id, name, reason, application date, image path and
 * roll number. All of them are Strings that stay null until their setters run. Only the implicit
 * no-argument constructor exists, so every value is filled through setters.
 */
package com.normenia.data;

public class LeaveObj {

    String student_id,student_name,reason,date_of_application,image_path;

    public String getStudent_roll_no() {
        return student_roll_no;
    }

    public void setStudent_roll_no(String student_roll_no) {
        this.student_roll_no = student_roll_no;
    }

    /**
     * Declared after its own accessors, which Java permits. Like the other fields, it is
     * package-private.
     */
    String student_roll_no;
    public String getStudent_id()
    {
        return student_id;
    }

    public String getImage_path() { return image_path; }

    public void setImage_path(String image_path) { this.image_path = image_path; }

    public void setStudent_id(String student_id)
    {
        this.student_id = student_id;
    }

    public String getStudent_name()
    {
        return student_name;
    }

    public void setStudent_name(String student_name)
    {
        this.student_name = student_name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returned as the stored String, without any date parsing.
     */
    public String getDate_of_application() {
        return date_of_application;
    }

    public void setDate_of_application(String date_of_application) {
        this.date_of_application = date_of_application;
    }

}
