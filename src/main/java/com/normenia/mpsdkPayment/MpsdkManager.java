package com.normenia.mpsdkPayment;

import android.app.Activity;

import com.normenia.api.response.InitializePaymentResponse;
import com.normenia.global.MyFunctions;

/**
 * Stand-in for the MPSDK payment gateway. A billing service can't be had here, so a payment is never
 * made: the fee stays unpaid and the user is told so.
 */
public class MpsdkManager {
    private final Activity activity;

    public MpsdkManager(Activity activity) {
        this.activity = activity;
    }

    public void payment(InitializePaymentResponse.ParametersEntity payment_details) {
        MyFunctions.toastShort(activity, "Payment not completed");
    }
}
