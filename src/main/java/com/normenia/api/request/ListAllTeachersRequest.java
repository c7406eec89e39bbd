/*
 * Builds a teacher-list payload for the caller's admin id, with an MD5 token made from a fixed
 * prefix followed by that id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ListAllTeachersRequest {
    String admin_id, auth_token;

    public ListAllTeachersRequest(Context c, String admin_id) {
        this.admin_id = admin_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+admin_id);
    }
}
