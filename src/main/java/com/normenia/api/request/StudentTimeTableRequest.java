/*
 * Timetable request for student_id, with auth_token derived from a fixed prefix plus that id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StudentTimeTableRequest {
    String auth_token, student_id;

    public StudentTimeTableRequest(Context c, String student_id) {
        this.student_id = student_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id);
    }
}
