/*
 * Holds a token, user_id and assignment_id for fetching an answer and reply, and carries no
 * user_type_id.
 */
package com.normenia.api.request;

public class getAnsweerAndReplyRequest {
    String auth_token, user_id, assignment_id;

    public getAnsweerAndReplyRequest(String auth_token, String user_id, String assignment_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.assignment_id = assignment_id;
    }
}
