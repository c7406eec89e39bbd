package com.normenia.api.response;

/**
 * Reply of calls that report only an outcome, such as the account-validity check and attendance
 * posting; only success and message are read.
 */
public class GenericResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
