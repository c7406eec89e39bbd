/*
 * Bus-list request carrying only a prebuilt auth_token and the caller's user_id and user_type_id;
 * it has no filter fields.
 */
package com.normenia.api.request;

public class TransportListAllBusesRequest {
    String auth_token, user_id, user_type_id;

    public TransportListAllBusesRequest(String auth_token, String user_id, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
    }
}
