/*
 * Builds the payload that lists every payment schedule: the stored user and type ids, hashed
 * together after a fixed prefix into the token.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AllPaymentScheduleRequest {
    String user_id, user_type_id, auth_token;
    public AllPaymentScheduleRequest(Context c){
        this.user_id = MyFunctions.getSharedPrefs(c,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(c,"from_user_type_id","");
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+user_id+user_type_id);
    }
}
