package com.normenia.data;

/**
 * One staff member's attendance of a day: id, name, photo path and the forenoon and afternoon
 * status texts ("Absent", "Leave", "On Duty", ...).
 */
public class StaffAttendanceData {

    int staff_id;
    String name, fn_status, an_status, image_path;

    public int getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFn_status() {
        return fn_status;
    }

    public void setFn_status(String fn_status) {
        this.fn_status = fn_status;
    }

    public String getAn_status() {
        return an_status;
    }

    public void setAn_status(String an_status) {
        this.an_status = an_status;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
