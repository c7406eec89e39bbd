/*
 * Builds request credentials: the login id from shared preferences, an auth token hashed by
 * MyFunctions.md5 from a fixed prefix plus that id, and start count "0".
 */
package com.normenia.ApiRequest;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ArticleRequest {
    String login_id, auth_token;
    String startCount = "0";

    public ArticleRequest(Context c) {
        this.login_id = MyFunctions.getSharedPrefs(c,"login_id","");
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+login_id);
    }
}
