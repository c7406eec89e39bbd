/*
 * Holds the five strings of a request carrying a video id and status, exactly as passed, with no
 * checks or derived values.
 */
package com.normenia.api.request;

public class ActiveStatusRequest {
    String auth_token, user_id, user_type_id, video_id, status;

    public ActiveStatusRequest(String auth_token, String user_id, String user_type_id, String video_id, String status) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.video_id = video_id;
        this.status = status;
    }
}
