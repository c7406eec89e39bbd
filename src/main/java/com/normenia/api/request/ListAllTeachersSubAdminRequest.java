/*
 * Builds a teacher-list payload keyed by the stored login id rather than a passed admin id, with
 * an MD5 token over it.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ListAllTeachersSubAdminRequest {
    String login_id, auth_token;

    public ListAllTeachersSubAdminRequest(Context c) {
        this.login_id = MyFunctions.getSharedPrefs(c, "login_id", "");
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+login_id);
    }
}
