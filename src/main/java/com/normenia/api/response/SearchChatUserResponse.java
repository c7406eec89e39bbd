/*
 * Holds the parsed chat-user search reply. success and message give the outcome, and each entry in
 * parameters pairs a matched user's display name with that user's login id.
 */
package com.normenia.api.response;

import java.util.List;

/**
 * Chat users matching a search, from v4/searchUserMessage.php.
 */
public class SearchChatUserResponse {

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

        private String to_user_name;
        /**
         * The login id is text exactly as the reply sends it and belongs to the name in the same
         * entry.
         */
        private String to_login_id;

        public String getTo_user_name() {
            return to_user_name;
        }

        public String getTo_login_id() {
            return to_login_id;
        }
    }
}
