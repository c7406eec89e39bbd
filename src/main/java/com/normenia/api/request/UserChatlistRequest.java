/*
 * Holds the fields of a chat-list query, all passed in by the caller, with a getter and setter for
 * each; no token is computed here.
 */
package com.normenia.api.request;

public class UserChatlistRequest {

    private String auth_token;
    private String user_id;
    private String to_login_id;
    /**
     * The field is named Chat_id while its parameter is chat_id, so the constructor and setter can
     * assign it without this.
     */
    private String Chat_id;


    public UserChatlistRequest(String auth_token, String user_id, String to_login_id, String chat_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.to_login_id = to_login_id;
        Chat_id = chat_id;
    }

    public String getAuth_token() {
        return auth_token;
    }


    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTo_login_id() {
        return to_login_id;
    }

    public void setTo_login_id(String to_login_id) {
        this.to_login_id = to_login_id;
    }

    public String getChat_id() {
        return Chat_id;
    }

    public void setChat_id(String chat_id) {
        Chat_id = chat_id;
    }


}
