package com.normenia.api.response;

/**
 * Reply of the smart-class student-academic-details/student-qr-scanning call: the success flag and
 * the server message.
 */
public class ScannedQrCodeForSmartClassResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
