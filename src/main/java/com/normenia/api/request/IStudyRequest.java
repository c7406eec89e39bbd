/*
 * Request whose student_id is read from preferences under smart_class_user_id and whose auth_token
 * is derived from it.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class IStudyRequest {
    String student_id, auth_token;

    public IStudyRequest(Context c) {
        this.student_id = MyFunctions.getSharedPrefs(c,"smart_class_user_id","");
        // This line reads the field, so it must stay below the preference read.
        this.auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER"+student_id);
    }
}
