/*
 * Reports a completed payment with the app's transaction_id and Razorpay's rzp_transaction_id; all
 * three ids feed the derived token.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class RazorpaySuccessRequest {
    String student_id, transaction_id, rzp_transaction_id, auth_token;

    public RazorpaySuccessRequest(String student_id, String transaction_id, String rzp_transaction_id) {
        this.student_id = student_id;
        this.transaction_id = transaction_id;
        this.rzp_transaction_id = rzp_transaction_id;
        // The input is prefix, student_id, transaction_id and rzp_transaction_id, concatenated
        // without separators.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id + transaction_id + rzp_transaction_id);
    }
}
