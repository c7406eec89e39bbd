/*
 * Request holding student_id, a caller-supplied auth_token and a type that is kept as an int
 * rather than a string.
 */
package com.normenia.api.request;

public class OnlineClassRequesDateWIse {
    String student_id;
    int type;
    String auth_token;

    public OnlineClassRequesDateWIse(String student_id, int type, String auth_token) {
        this.student_id = student_id;
        this.type = type;
        this.auth_token = auth_token;
    }
}
