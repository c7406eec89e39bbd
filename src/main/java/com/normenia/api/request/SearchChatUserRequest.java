/*
 * Carries a free-text search string with the searcher's user_id, user_type_id and a prebuilt
 * token; the text is stored untrimmed.
 */
package com.normenia.api.request;

public class SearchChatUserRequest {
    String auth_token, user_id, search, user_type_id;

    public SearchChatUserRequest(String auth_token, String user_id, String search, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.search = search;
        this.user_type_id = user_type_id;
    }
}
