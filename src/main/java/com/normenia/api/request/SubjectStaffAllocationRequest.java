/*
 * Subject-staff allocation request for section_id; the constructor passes a fixed prefix plus
 * section_id to MyFunctions.md5.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class SubjectStaffAllocationRequest {
    String section_id, auth_token;

    public SubjectStaffAllocationRequest(String section_id) {
        this.section_id = section_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + section_id);
    }
}
