package com.normenia.data;

/**
 * One mark entry row of a class test: the mark id, the mark typed or loaded, and the subject it
 * belongs to; the student name and maximum mark are shown beside the mark.
 */
public class ClassTestData {

    String mark_id, marks, subject_id, subject_name, student_names, max_marks;

    public String getMark_id() {
        return mark_id;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getStudent_names() {
        return student_names;
    }

    public String getMax_marks() {
        return max_marks;
    }
}
