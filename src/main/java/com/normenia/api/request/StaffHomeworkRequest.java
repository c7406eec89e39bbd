package com.normenia.api.request;

import com.normenia.global.MyFunctions;

/**
 * type is "1" for homeworks by date, "2" for homeworks by class.
 */
public class StaffHomeworkRequest {
    String staff_id, type, auth_token;

    public StaffHomeworkRequest(String staff_id, String type) {
        this.staff_id = staff_id;
        this.type = type;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + staff_id);
    }
}
