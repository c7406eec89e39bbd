package com.normenia.api.response;

/**
 * Reply to asking a question on an online-class post; only success and message are read.
 */
public class AskQuestionResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
