/*
 * Stores a like or unlike for one video_id with the user's identity and a prebuilt token; is_like
 * is a string stored without checking its value.
 */
package com.normenia.api.request;

public class OnlineLikeRequest {
    String user_id, user_type_id, auth_token, video_id, is_like;

    public OnlineLikeRequest(String user_id, String user_type_id, String auth_token, String video_id, String is_like) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.video_id = video_id;
        this.is_like = is_like;
    }
}
