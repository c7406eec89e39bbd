package com.normenia.api.response;

/**
 * Reply of v4/CreateNewTest.php; parameters is only checked for presence.
 */
public class StaffNewTestResponse {

    private boolean success;
    private String message;
    private Object parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Object getParameters() {
        return parameters;
    }
}
