/*
 * Names one chat to delete for a user, with the caller's auth token, all stored as passed.
 */
package com.normenia.api.request;

public class DeleteChatRequest {
    String auth_token, user_id, chat_id;

    public DeleteChatRequest(String auth_token, String user_id, String chat_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.chat_id = chat_id;
    }
}
