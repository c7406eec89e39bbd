package com.normenia.common;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.davinder.bdpszirkapur.R;

/**
 * TextView whose text is painted with a left-to-right gradient, from royalblue to brightviolet,
 * across the view's width. The gradient is rebuilt whenever the view is laid out anew.
 */
public class CustomGradientTextView extends TextView {

    public CustomGradientTextView(Context context) {
        super(context);
    }

    public CustomGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0,
                    ContextCompat.getColor(getContext(), R.color.royalblue),
                    ContextCompat.getColor(getContext(), R.color.brightviolet),
                    Shader.TileMode.CLAMP));
        }
    }
}
