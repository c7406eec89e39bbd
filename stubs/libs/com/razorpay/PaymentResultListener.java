/* Stand-in for Razorpay's PaymentResultListener (not served by any registry): how Checkout reports the end
 * of a payment to the activity that opened it. */
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
