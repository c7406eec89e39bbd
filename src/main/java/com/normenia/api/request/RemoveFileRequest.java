/*
 * Identifies one attachment by attach_id for removal, along with the requesting user and a
 * ready-made token; the values are stored unchanged.
 */
package com.normenia.api.request;

public class RemoveFileRequest {
    String attach_id, user_id, user_type_id, auth_token;

    public RemoveFileRequest(String attach_id, String user_id, String user_type_id, String auth_token) {
        this.attach_id = attach_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
