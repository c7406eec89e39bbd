package com.normenia.api.response;

/**
 * Reply of rzp_complete_payment.php: the success flag and the server message.
 */
public class RazorpaySuccessResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
