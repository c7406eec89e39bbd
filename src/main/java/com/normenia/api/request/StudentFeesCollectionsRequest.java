/*
 * Builds a fee-collection payload for one date from the stored user and type ids, optionally tied
 * to a counter login.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StudentFeesCollectionsRequest {
    String auth_token, user_id,user_type_id,date;
    int counter_login_id;
    public StudentFeesCollectionsRequest(Context context, String date, int counter_login_id){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.date = date;
        this.counter_login_id = counter_login_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + date);
    }
    /**
     * Without a counter argument, counter_login_id keeps the int default of 0; the token is built
     * the same way in both constructors because the counter id is never hashed.
     */
    public StudentFeesCollectionsRequest(Context context, String date){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.date = date;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + date);
    }
}
