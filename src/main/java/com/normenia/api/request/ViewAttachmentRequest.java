/*
 * Requests the attachments of one assignment_id for the given user, whose id, type and precomputed
 * token are stored unchanged.
 */
package com.normenia.api.request;

public class ViewAttachmentRequest {
    String assignment_id, user_id, user_type_id, auth_token;

    public ViewAttachmentRequest(String assignment_id, String user_id, String user_type_id, String auth_token) {
        this.assignment_id = assignment_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
