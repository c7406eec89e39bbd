/*
 * Derives auth_token as MyFunctions.md5 of the fixed prefix BadgesRequest uses, followed by
 * student_id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class EarnedRequest {
    String student_id, auth_token;

    public EarnedRequest(String student_id) {
        this.student_id = student_id;
        this.auth_token = MyFunctions.md5("SMART_CLASS_SALT_PLACEHOLDER" + student_id);
    }
}
