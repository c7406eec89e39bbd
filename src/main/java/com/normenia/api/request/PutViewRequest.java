/*
 * Records a view of one video_id, storing the token, user_id, video_id and user_type_id exactly as
 * passed, in that constructor order.
 */
package com.normenia.api.request;

public class PutViewRequest {
    String auth_token, user_id, video_id, user_type_id;

    public PutViewRequest(String auth_token, String user_id, String video_id, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.video_id = video_id;
        this.user_type_id = user_type_id;
    }
}
