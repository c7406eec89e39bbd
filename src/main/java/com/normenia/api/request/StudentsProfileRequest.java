/*
 * Profile request for one student_id; auth_token is MyFunctions.md5 of the prefix plus that id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class StudentsProfileRequest {
    String student_id, auth_token;

    public StudentsProfileRequest(String student_id) {
        this.student_id = student_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id);
    }
}
