/*
 * Holder for one student's name, roll number, id, an int picture value and an image path, all
 * fixed at construction. It also has a selection flag that starts false and is the only field that
 * changes afterwards, through setIs_selected.
 */
package com.normenia.staff.staff_new;

/**
 * One student of the recipient grid, with its selection flag.
 */
public class StudentList {

    String studnetName, studentrollNo, student_id, image_path;
    int student_pic;
    boolean is_selected;

    public StudentList(String studnetName, String studentrollNo, String student_id, int student_pic, String image_path) {
        this.studnetName = studnetName;
        this.studentrollNo = studentrollNo;
        this.student_id = student_id;
        this.student_pic = student_pic;
        this.image_path = image_path;
    }

    public String getStudnetName() {
        return studnetName;
    }

    public String getStudentrollNo() {
        return studentrollNo;
    }

    public String getStudent_id() {
        return student_id;
    }

    public int getStudent_pic() {
        return student_pic;
    }

    public String getImage_path() {
        return image_path;
    }

    public boolean is_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
