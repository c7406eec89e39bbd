package com.normenia.api.response;

/**
 * Reply of v4/isValidUser.php: the success flag and the server message.
 */
public class ValidUserResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
