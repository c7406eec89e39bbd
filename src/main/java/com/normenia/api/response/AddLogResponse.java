package com.normenia.api.response;

/**
 * Reply to logging a sign-in on an account picked after the OTP check; only success and message are
 * read.
 */
public class AddLogResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
