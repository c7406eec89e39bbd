/*
 * Same four fields as the class-task request (video_id, user_id, user_type_id, auth_token), stored
 * as given for fetching a video's questions.
 */
package com.normenia.api.request;

public class GetQuestionsRequest {
    String video_id, user_id, user_type_id, auth_token;

    public GetQuestionsRequest(String video_id, String user_id, String user_type_id, String auth_token) {
        this.video_id = video_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
