package com.normenia.api.response;

/**
 * Reply of listAllMessageCategories.php: the success flag and the server message.
 */
public class listAllMessageCategoriesResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
