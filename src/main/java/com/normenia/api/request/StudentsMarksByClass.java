/*
 * Builds the payload that fetches students' marks for one test from the stored user and type ids
 * and the given test id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StudentsMarksByClass {
    String auth_token, user_id,user_type_id,test_id;
    public StudentsMarksByClass(Context context, String testId){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.test_id = testId;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + testId);
    }
}
