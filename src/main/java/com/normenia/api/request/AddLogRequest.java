/*
 * Carries six strings for a log entry request, stored in constructor order as passed; nothing is
 * validated, so null or empty values are kept unchanged.
 */
package com.normenia.api.request;

public class AddLogRequest {
    String auth_token, user_type_id, user_detail_id, login_id, unique_device_id, device_type;

    public AddLogRequest(String auth_token, String user_type_id, String user_detail_id, String login_id,
                         String unique_device_id, String device_type) {
        this.auth_token = auth_token;
        this.user_type_id = user_type_id;
        this.user_detail_id = user_detail_id;
        this.login_id = login_id;
        this.unique_device_id = unique_device_id;
        this.device_type = device_type;
    }
}
