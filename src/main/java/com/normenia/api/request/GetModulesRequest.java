/*
 * Builds a module-list payload from the stored login id, with is_active fixed at "1" and an MD5
 * token over the login id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class GetModulesRequest {
    String login_id;
    String auth_token;
    String is_active = "1";

    public GetModulesRequest(Context c){
        this.login_id = MyFunctions.getSharedPrefs(c,"login_id","");
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+login_id);
    }
}
