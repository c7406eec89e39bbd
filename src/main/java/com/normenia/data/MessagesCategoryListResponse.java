package com.normenia.data;

import java.util.List;

/**
 * Gson model of the message category list: a success flag, a message and the categories, each a
 * name and an icon URL.
 */
public class MessagesCategoryListResponse {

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

        private String category_name;
        private String category_image;

        public String getCategory_name() {
            return category_name;
        }

        public String getCategory_image() {
            return category_image;
        }
    }
}
