package com.normenia.api.response;

/**
 * Reply of v4/addOnlineVideos.php: the success flag and the server message.
 */
public class PostOnlineVideosResponse {

    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
