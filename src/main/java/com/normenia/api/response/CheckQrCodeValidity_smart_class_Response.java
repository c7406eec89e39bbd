package com.normenia.api.response;

/**
 * Reply to the smart-class QR validity check; success means the premium content is activated; only
 * success and message are read.
 */
public class CheckQrCodeValidity_smart_class_Response {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
