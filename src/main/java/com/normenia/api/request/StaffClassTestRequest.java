/*
 * Class-test request for a staff user: the identity comes from preferences, section and subject
 * come from the caller, and all four feed auth_token.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffClassTestRequest {
    String auth_token, user_id, user_type_id, section_id, subject_id;

    public StaffClassTestRequest(Context context, String section_id, String subject_id) {
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.section_id = section_id;
        this.subject_id = subject_id;
        // user_id and user_type_id here are the fields just read, so this line must stay last;
        // section_id and subject_id are the parameters.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + section_id + subject_id);
    }
}
