package com.normenia.api.response;

/**
 * Reply to logging a smart-class QR scan; only success and message are read.
 */
public class IstudyQrcodeLogResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
