package com.normenia.api.response;

/**
 * Reply of v4/sendOtp.php: the success flag and the server message.
 */
public class SendOtpResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
