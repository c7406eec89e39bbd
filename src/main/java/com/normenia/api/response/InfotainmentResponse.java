/*
 * Holds the parsed infotainment list, with success and message for the outcome and one
 * ParametersBean per article. Only the nested bean is Serializable, not the outer response, so
 * only single articles, not the whole reply, can be put into a Bundle.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * Infotainment articles.
 */
public class InfotainmentResponse {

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
     * Serializable because the article reader receives it in a Bundle.
     */
    public static class ParametersBean implements Serializable {

        /**
         * Every field is a String, which keeps the bean serializable with no extra handling. A
         * field of a non-serializable type added here would make writing the article into a Bundle
         * throw.
         */
        private String article_tittle;
        private String article_description;
        private String article_image;
        private String category_name;
        private String category_image;
        private String updated_date;
        private String attachment_url;

        public String getArticle_tittle() {
            return article_tittle;
        }

        public String getArticle_description() {
            return article_description;
        }

        public String getArticle_image() {
            return article_image;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getUpdated_date() {
            return updated_date;
        }

        public String getAttachment_url() {
            return attachment_url;
        }
    }
}
