/*
 * Holds the mobile_number to send a one-time password to, its user_type_id, and a token the caller
 * computes.
 */
package com.normenia.api.request;

public class SendOtpRequest {
    String auth_token, user_type_id, mobile_number;

    public SendOtpRequest(String auth_token, String user_type_id, String mobile_number) {
        this.auth_token = auth_token;
        this.user_type_id = user_type_id;
        this.mobile_number = mobile_number;
    }
}
