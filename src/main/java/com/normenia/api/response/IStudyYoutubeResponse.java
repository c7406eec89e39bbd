/*
 * Holds the parsed list of a chapter's tutorial videos. parameters has one ParametersBean per
 * video with its image URL, title, description and posting time, all kept as strings. Nothing is
 * computed here: the getters return the bound values, and any key the reply leaves out reads as
 * null.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Tutorial videos the school posted for a smart-class chapter.
 */
public class IStudyYoutubeResponse {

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

        private String image_url;
        private String title;
        private String description;
        private String added_at;

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAdded_at() {
            return added_at;
        }
    }
}
