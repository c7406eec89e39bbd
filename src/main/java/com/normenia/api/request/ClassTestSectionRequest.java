/*
 * auth_token hashes, through MyFunctions.md5, a fixed prefix with section_id and subject_id
 * appended unseparated: section 4, subject 12 ends in "412".
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class ClassTestSectionRequest {
    String section_id, subject_id, auth_token;

    public ClassTestSectionRequest(String section_id, String subject_id) {
        this.section_id = section_id;
        this.subject_id = subject_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + section_id + subject_id);
    }
}
