package com.normenia.api.response;

/**
 * Reply of add_new_homework.php: the success flag and the server message.
 */
public class NewHomeworkResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
