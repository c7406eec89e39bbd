package com.normenia.api.response;

import java.util.List;

/**
 * Presentation of a chapter from presentation/get-presentation; image_url holds the slide image
 * URLs in order.
 */
public class PresentationResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private List<String> image_url;

        public List<String> getImage_url() {
            return image_url;
        }
    }
}
