/*
 * Pairs a student id with a caller-supplied auth token; neither value is checked or derived.
 */
package com.normenia.api.request;

public class CheckQrCodeValidity_smart_class_Request {
    String student_id, auth_token;

    public CheckQrCodeValidity_smart_class_Request(String student_id, String auth_token) {
        this.student_id = student_id;
        this.auth_token = auth_token;
    }
}
