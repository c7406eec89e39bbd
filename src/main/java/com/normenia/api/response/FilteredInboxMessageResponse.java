/*
 * Holds a success flag, a message and a list of inbox messages, each with its category name and
 * image, text, send time and attachment link. Only the entries are Serializable and the outer
 * reply is not, so an entry travels on its own.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * A student's inbox messages of one kind (achievements, conduct, communication).
 */
public class FilteredInboxMessageResponse {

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
     * Serializable because the message reader receives it in a Bundle.
     */
    public static class ParametersBean implements Serializable {

        private String message_category_name;
        private String category_image;
        private String message;
        private String sent_at;
        /**
         * Part of the serialized state; any field added to this bean must itself be serializable,
         * or writing the bean throws.
         */
        private String attachment_url;

        public String getMessage_category_name() {
            return message_category_name;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getMessage() {
            return message;
        }

        public String getSent_at() {
            return sent_at;
        }

        public String getAttachment_url() {
            return attachment_url;
        }
    }
}
