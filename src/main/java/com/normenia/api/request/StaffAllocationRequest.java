/*
 * Staff-allocation request for staff_id; the constructor derives auth_token from a fixed prefix
 * plus that id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class StaffAllocationRequest {
    String staff_id, auth_token;

    public StaffAllocationRequest(String staff_id) {
        this.staff_id = staff_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + staff_id);
    }
}
