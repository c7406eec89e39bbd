/*
 * Attendance request for one student and month, where the viewing user's id and type come from
 * preferences.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

/**
 * month is the 0-based index of the month picked in the spinner.
 */
public class StudentAttendanceDetailsRequest {
    String auth_token, user_id, user_type_id, student_id, month;

    public StudentAttendanceDetailsRequest(Context context, String student_id, String month) {
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.student_id = student_id;
        this.month = month;
        // month is stored but left out of the md5 input. This line reads the user_id and
        // user_type_id fields, so it must follow their reads.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + student_id);
    }
}
