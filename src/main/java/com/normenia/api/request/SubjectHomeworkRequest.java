/*
 * Homework request in which student_id may hold a section id depending on is_student; only
 * student_id feeds auth_token, and is_student is not hashed.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

/**
 * student_id holds the section id when is_student is "0".
 */
public class SubjectHomeworkRequest {
    String student_id, is_student, auth_token;

    public SubjectHomeworkRequest(String student_id, String is_student) {
        this.student_id = student_id;
        this.is_student = is_student;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id);
    }
}
