/*
 * Names the question_id to remove, plus the requesting user's id, type and a token computed
 * elsewhere; the constructor assigns them in order.
 */
package com.normenia.api.request;

public class RemoveQuestionRequest {
    String question_id, user_id, user_type_id, auth_token;

    public RemoveQuestionRequest(String question_id, String user_id, String user_type_id, String auth_token) {
        this.question_id = question_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
