package com.normenia.api.response;

/**
 * Reply to adding a class task to an online-class post; only success and message are read.
 */
public class AddClassTaskResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
