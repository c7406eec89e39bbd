/*
 * A write-only holder: callers fill its three package-private fields through the setters and it is
 * serialized into the marks request.
 */
package com.normenia.api.response;

/**
 * One student's entry in SaveClassTestMarksRequest.student_details.
 */
public class StudentDetailsPojo {
    /**
     * All three values are text, obtained_marks included, so the marks go out exactly as the
     * caller set them.
     */
    String student_id, is_absent, obtained_marks;

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setIs_absent(String is_absent) {
        this.is_absent = is_absent;
    }

    public void setObtained_marks(String obtained_marks) {
        this.obtained_marks = obtained_marks;
    }
}
