/*
 * Builds the body for marking attendance. The constructor takes the user id and type from shared
 * preferences, stores the date, section, subject and absentees, and derives auth_token from them.
 * AbsentRequest is a non-static inner class, so each entry needs an enclosing instance, as in
 * request.new AbsentRequest().
 */
package com.normenia.api.response;

import android.content.Context;

import com.normenia.global.MyFunctions;

import java.util.List;

/**
 * Body of mark_attendance.php: the absent students of one section and subject on one date.
 */
public class MarkAttendenceRequest {
    String auth_token, user_id, user_type_id, date, section_id, subject_id;
    List<AbsentRequest> absentees;

    public MarkAttendenceRequest() {
    }

    public MarkAttendenceRequest(Context c, String date, String section_id, String subject_id, List<AbsentRequest> absentees) {
        this.user_id = MyFunctions.getSharedPrefs(c, "from_user_id", "");
        this.user_type_id = MyFunctions.getSharedPrefs(c, "from_user_type_id", "");
        this.date = date;
        this.section_id = section_id;
        this.subject_id = subject_id;
        this.absentees = absentees;
        // The token is built last because it reads the user_id and user_type_id fields set above;
        // moved earlier, both would be hashed as "null". The token does not cover subject_id or
        // absentees.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + section_id + date);
    }

    public class AbsentRequest {
        String student_id, absent_type, comments;

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setAbsent_type(String absent_type) {
            this.absent_type = absent_type;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }
    }
}
