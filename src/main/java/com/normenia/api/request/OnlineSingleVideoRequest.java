/*
 * Carries user_id, user_type_id, the video_id to fetch and a token computed by the caller; the
 * constructor only assigns them.
 */
package com.normenia.api.request;

public class OnlineSingleVideoRequest {
    String user_id, user_type_id, video_id, auth_token;

    public OnlineSingleVideoRequest(String user_id, String user_type_id, String video_id, String auth_token) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.video_id = video_id;
        this.auth_token = auth_token;
    }
}
