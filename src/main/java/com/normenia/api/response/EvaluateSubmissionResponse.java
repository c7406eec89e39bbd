package com.normenia.api.response;

/**
 * Reply to a staff evaluation of a submitted answer; only success and message are read.
 */
public class EvaluateSubmissionResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
