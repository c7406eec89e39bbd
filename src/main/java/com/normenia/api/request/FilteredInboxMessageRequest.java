/*
 * Request holding student_id and type, with auth_token computed in the constructor rather than
 * passed in.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class FilteredInboxMessageRequest {
    String student_id, type, auth_token;

    public FilteredInboxMessageRequest(String student_id, String type) {
        this.student_id = student_id;
        this.type = type;
        // The md5 input is a fixed prefix plus the student_id parameter; a null id is concatenated
        // as the text "null".
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id);
    }
}
