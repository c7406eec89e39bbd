/*
 * Builds a class-test report payload for one date, using the stored user and type ids.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AdminClassTestReportRequest {
    String auth_token, user_id,user_type_id, date;
    public AdminClassTestReportRequest(Context context, String date){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.date = date;
        // The token covers only the user id and the date; the type id is sent but not hashed.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + date);
    }
}
