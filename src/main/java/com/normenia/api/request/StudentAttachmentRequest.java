/*
 * Asks for the attachments of one answer, ans_id, with the user's id, type and a caller-built
 * token, all stored unchanged.
 */
package com.normenia.api.request;

public class StudentAttachmentRequest {
    String user_id, user_type_id, auth_token, ans_id;

    public StudentAttachmentRequest(String user_id, String user_type_id, String auth_token, String ans_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.ans_id = ans_id;
    }
}
