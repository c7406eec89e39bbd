/*
 * Password-reset request built from an admission number and a mobile number, both of which feed
 * the auth_token it computes.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class ForgotPasswordReq {
    String admission_number, mobile_number, auth_token;

    public ForgotPasswordReq(String admission_number, String mobile_number) {
        this.admission_number = admission_number;
        this.mobile_number = mobile_number;
        // The md5 input is prefix, admission_number, then mobile_number, with no separator. These
        // are the parameters, so assignment order above does not matter.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + admission_number + mobile_number);
    }
}
