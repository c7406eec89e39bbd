package com.normenia.data;

import java.util.List;

/**
 * Gson model of the banner list reply: a success flag, a message and the slider banners, each a
 * title and an image URL.
 */
public class BannerImagesResponse {

    private boolean success;
    private String message;
    private List<Parameter> parameters;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {

        private String bannerTitle;
        private String bannerImage;

        public String getBannerTitle() {
            return bannerTitle;
        }

        public String getBannerImage() {
            return bannerImage;
        }
    }
}
