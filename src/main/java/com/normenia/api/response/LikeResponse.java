package com.normenia.api.response;

/**
 * Reply to liking or unliking an album photo; parameters is a single object with the stored state.
 */
public class LikeResponse {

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

        /**
         * 1 when the photo is now liked.
         */
        private int isLike;

        public int getIsLike() {
            return isLike;
        }
    }
}
