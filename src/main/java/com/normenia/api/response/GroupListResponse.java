/*
 * Holds a success flag, a message and a list of book groups, each a string id with a name.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Library book groups.
 */
public class GroupListResponse {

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

        /**
         * A string id, so unlike an int id it stays null, not 0, when never set.
         */
        private String book_group_id;
        private String group_name;

        public String getBook_group_id() {
            return book_group_id;
        }

        public String getGroup_name() {
            return group_name;
        }
    }
}
