/*
 * Holds a success flag, a message and a list of album images, each with an id, a link and a like
 * flag.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Images of one photo album with the signed-in user's like state.
 */
public class GetAlbumImagesResponse {

    private boolean success;
    private String message;
    private List<ParametersEntity> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public static class ParametersEntity {

        private int id;
        private String imgUrl;
        /**
         * 1 when liked by the signed-in user.
         */
        private int isUserLiked;

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsUserLiked() {
            return isUserLiked;
        }

        /**
         * The only setter in this reply, so the like flag can be changed in place, e.g. from 0 to
         * 1, while id and imgUrl stay as received.
         */
        public void setIsUserLiked(int isUserLiked) {
            this.isUserLiked = isUserLiked;
        }
    }
}
