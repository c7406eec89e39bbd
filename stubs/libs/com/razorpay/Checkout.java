/* Stand-in for Razorpay's Checkout (not served by any registry; a billing service that cannot be had here).
 * It contacts no server and takes no payment: open() always ends in onPaymentError on the opening activity
 * (when it is a PaymentResultListener), posted to the main thread as a cancelled payment. */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    private static final int PAYMENT_CANCELED = 0;

    private int mImage;

    /** The drawable shown at the top of the checkout form. */
    public void setImage(int drawableRes) {
        mImage = drawableRes;
    }

    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) return;
        final PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed: the Razorpay gateway is not available.");
            }
        });
    }
}
