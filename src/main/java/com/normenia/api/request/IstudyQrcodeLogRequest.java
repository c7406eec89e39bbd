/*
 * Stores a student_id, a prebuilt auth_token and the raw qr_code_data string for logging a scan;
 * nothing is parsed here.
 */
package com.normenia.api.request;

public class IstudyQrcodeLogRequest {
    String student_id, auth_token, qr_code_data;

    public IstudyQrcodeLogRequest(String student_id, String auth_token, String qr_code_data) {
        this.student_id = student_id;
        this.auth_token = auth_token;
        this.qr_code_data = qr_code_data;
    }
}
