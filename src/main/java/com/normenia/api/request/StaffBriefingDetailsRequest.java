/*
 * Builds a staff briefing payload for one date, sending the stored user id as staff_id and hashing
 * only that id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffBriefingDetailsRequest {
    String auth_token, staff_id, date;

    public StaffBriefingDetailsRequest(Context c, String date) {
        this.staff_id = MyFunctions.getSharedPrefs(c,"from_user_id","");
        this.date = date;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+staff_id);
    }
}
