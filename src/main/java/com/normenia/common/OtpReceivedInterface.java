package com.normenia.common;

/**
 * Told by OtpReceverClass when the sign-in OTP is read from an SMS, or when waiting for it timed out.
 */
public interface OtpReceivedInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}
