/*
 * Mutable row for one section's daily attendance. A caller fills it through setters and a list
 * reads it back through getters. The counts stay text, so they are shown exactly as received.
 */
package com.normenia.data;

/**
 * One section's attendance of a day: section id, class name, incharge, strength and the present,
 * absent and leave counts as text, and whether attendance was punched (1) or not.
 */
public class StudAttendanceReportData {

    /**
     * is_punched is an int flag, not a boolean. Nothing here restricts it, so values other than 0
     * and 1 are stored unchanged.
     */
    int id, is_punched;
    /**
     * The counts are strings, so any arithmetic on them, such as present plus absent, must parse
     * them first. A null or non-numeric value fails at that parse and not here.
     */
    String class_name, total_strength, present, absent, leave, staff_name, image_path;

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_punched() {
        return is_punched;
    }

    public void setIs_punched(int is_punched) {
        this.is_punched = is_punched;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getTotal_strength() {
        return total_strength;
    }

    public void setTotal_strength(String total_strength) {
        this.total_strength = total_strength;
    }

    public String getPresent() {
        return present;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public String getAbsent() {
        return absent;
    }

    public void setAbsent(String absent) {
        this.absent = absent;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
