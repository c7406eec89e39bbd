/*
 * Sent-messages request for user_id, with auth_token derived from a fixed prefix followed by that
 * id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class SentMessageRequest {
    String user_id, auth_token;

    public SentMessageRequest(String user_id) {
        this.user_id = user_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id);
    }
}
