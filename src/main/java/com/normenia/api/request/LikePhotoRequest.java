/*
 * Builds a like or unlike payload for one attachment, taking the login id from preferences.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class LikePhotoRequest {
    String login_id, attachment_id;
    String auth_token;
    String is_like;

    public LikePhotoRequest(Context c, String attachment_id, String is_like) {
        this.attachment_id = attachment_id;
        this.login_id = MyFunctions.getSharedPrefs(c, "login_id", "");
        this.is_like = is_like;
        // The attachment id comes before the login id in the hash; is_like is not hashed.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+attachment_id+login_id);
    }
}
