/*
 * Holds the school news feed, with one ParametersBean per news item. Each bean is Serializable, so
 * a single item can be placed in a Bundle. Fields are bound from the reply, and the setters let an
 * item's id, title, text and date be changed after parsing.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * School news feed from SchoolNewsFeedsList_v4.php; entries are Serializable as the news pager
 * hands them on in Bundles.
 */
public class NewsResponse {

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

    /**
     * All fields are int or String, so Java serialization of an item needs no extra handling.
     * Adding a field of a non-serializable type would make writing the item to a Bundle throw.
     */
    public static class ParametersBean implements Serializable {

        private int news_id;
        private String news_title;
        private String news_description;
        private String updated_date;
        private String attachment_url;
        private String image_url;

        public void setNews_id(int news_id) {
            this.news_id = news_id;
        }

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_description() {
            return news_description;
        }

        public void setNews_description(String news_description) {
            this.news_description = news_description;
        }

        public String getUpdated_date() {
            return updated_date;
        }

        public void setUpdated_date(String updated_date) {
            this.updated_date = updated_date;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public String getImage_url() {
            return image_url;
        }
    }
}
