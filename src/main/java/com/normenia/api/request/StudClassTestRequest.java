/*
 * Student class-test request; student_id and subject_id are stored and also fed into auth_token.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

/**
 * subject_id "-1" asks for the tests of all subjects.
 */
public class StudClassTestRequest {
    String student_id, subject_id, auth_token;

    public StudClassTestRequest(String student_id, String subject_id) {
        this.student_id = student_id;
        this.subject_id = subject_id;
        // With student_id "12" and subject_id "-1", the input is the prefix followed by "12-1".
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id + subject_id);
    }
}
