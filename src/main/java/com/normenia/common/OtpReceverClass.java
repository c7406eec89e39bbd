/*
 * Ignores any broadcast other than SMS_RETRIEVED_ACTION and does nothing until setOnOtpListeners
 * has supplied a listener. On a success status it takes the first run of four or more digits in
 * the SMS as the code. On a timeout status it reports the time-out, and it drops every other
 * status.
 */
package com.normenia.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast during OTP sign-in: hands the code found in the SMS, or the
 * retriever's time-out, to its OtpReceivedInterface.
 */
public class OtpReceverClass extends BroadcastReceiver {

    private OtpReceivedInterface otpReceiveInterface;

    public void setOnOtpListeners(OtpReceivedInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || otpReceiveInterface == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // Missing extras or a missing status end the call silently, so no listener method fires.
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            // The default keeps matcher() from receiving null when the message extra is absent;
            // text with no digits then produces no callback.
            String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
            // The pattern is greedy, so in "Your code is 123456" the whole "123456" is taken; a
            // message with only three-digit numbers triggers no call at all.
            Matcher matcher = Pattern.compile("\\d{4,}").matcher(message);
            if (matcher.find()) {
                otpReceiveInterface.onOtpReceived(matcher.group());
            }
        } else if (status.getStatusCode() == CommonStatusCodes.TIMEOUT) {
            otpReceiveInterface.onOtpTimeout();
        }
    }
}
