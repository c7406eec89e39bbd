/*
 * Builds a fee-detail payload for one schedule and class, pairing the stored user and type ids
 * with the caller's two ids.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class FeeDetailsByScheduleAndClassRequest {
    String auth_token, user_id,user_type_id,schedule_id,class_id;
    public FeeDetailsByScheduleAndClassRequest(Context context, String scheduleId, String classId){
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.schedule_id = scheduleId;
        this.class_id = classId;
        // Hashed in the order user, type, schedule, class, so swapping the two arguments changes
        // the token.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id + user_type_id + scheduleId + classId);
    }
}
