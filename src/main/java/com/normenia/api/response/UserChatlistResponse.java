/*
 * Holds one conversation's messages: a success flag, a message, and a list of ParametersBean
 * entries, each giving the sender's login id, the text, the creation time and an image value. Only
 * getters are declared, so this class offers no way to change a value once it is set.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * The conversation with one user, oldest message first, from v4/listMessage.php.
 */
public class UserChatlistResponse {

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

        private String from_login_id;
        private String message;
        private String created_date;
        private String image;

        public String getFrom_login_id() {
            return from_login_id;
        }

        public String getMessage() {
            return message;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getImage() {
            return image;
        }
    }
}
