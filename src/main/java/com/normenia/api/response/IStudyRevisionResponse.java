package com.normenia.api.response;

/**
 * Reply to the smart-class revision-notes request; only success and message are read.
 */
public class IStudyRevisionResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
