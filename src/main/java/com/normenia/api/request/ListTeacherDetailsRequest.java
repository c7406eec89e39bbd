/*
 * Builds a detail payload for one staff member from the given staff id, with a token hashed from a
 * fixed prefix and that id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ListTeacherDetailsRequest {
    String staff_id, auth_token;

    public ListTeacherDetailsRequest(Context c, String staff_id) {
        this.staff_id = staff_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+staff_id);
    }
}
