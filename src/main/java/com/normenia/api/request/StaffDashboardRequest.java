/*
 * Builds a staff dashboard payload for one date, with a token hashed from a fixed prefix, the
 * stored login id and the date.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffDashboardRequest {
    String auth_token, login_id, date;

    public StaffDashboardRequest(Context c, String date) {
        this.login_id = MyFunctions.getSharedPrefs(c,"login_id","");
        this.date = date;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+login_id+date);
    }
}
