/*
 * Builds a request from section_id alone; auth_token is MyFunctions.md5 of a fixed prefix followed
 * by the section id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ClassSectionTimeTableRequest {
    String auth_token, section_id;

    public ClassSectionTimeTableRequest(Context c, String section_id) {
        this.section_id = section_id;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + section_id);
    }
}
