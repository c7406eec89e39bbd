package com.normenia.api.response;

/**
 * Reply to switching an online-class post active or inactive; only success and message are read.
 */
public class ActiveStatusResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
