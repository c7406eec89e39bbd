package com.normenia.common;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The field the sign-in OTP is typed into (dialog_verify_otp); a plain edit text.
 */
public class CustomOtpEditText extends AppCompatEditText {

    public CustomOtpEditText(Context context) {
        super(context);
    }

    public CustomOtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomOtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
