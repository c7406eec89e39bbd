/*
 * Holds the result of toggling a video like. parameters is one object with is_like and like_count
 * as ints, so the new state and total can be shown without parsing.
 */
package com.normenia.api.response;

/**
 * Reply of v4/addLikeDislike.php: the new like state and count of a video.
 */
public class OnlineLikeResponse {

    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private int is_like;
        private int like_count;

        public int getIs_like() {
            return is_like;
        }

        public int getLike_count() {
            return like_count;
        }
    }
}
