/*
 * Builds a fee-detail payload for one schedule and one counter login, with the stored user and
 * type ids.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class FeesDetailScheduleRequest {
    String auth_token, user_id,user_type_id,schedule_id;
    int counter_login_id;
    public FeesDetailScheduleRequest(Context context, String scheduleId, int counter_login_id){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.schedule_id = scheduleId;
        this.counter_login_id = counter_login_id;
        // The counter login id is sent but left out of the hash, which covers only the user, type
        // and schedule ids.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + scheduleId);
    }
}
