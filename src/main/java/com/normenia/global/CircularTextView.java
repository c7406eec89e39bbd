/*
 * TextView forced to a square size. It paints a stroke-colour circle and a smaller fill circle
 * behind its centred text, and each setter updates a paint or width and calls invalidate to
 * redraw.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView drawn square, centred on a filled circle with an optional ring; colours are "#rrggbb"
 * strings and a bad one throws from Color.parseColor.
 */
public class CircularTextView extends TextView {

    private final Paint solidPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 0, which means no ring is drawn and the fill circle uses the full radius.
     */
    private int strokeWidth;

    public CircularTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }

    public void setStrokeColor(String color) {
        strokePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setSolidColor(String color) {
        solidPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measuring runs twice. The second pass uses the larger of the first measured sides for
        // both, so a 120x40 label becomes 120x120.
        int size = MeasureSpec.makeMeasureSpec(Math.max(getMeasuredWidth(), getMeasuredHeight()), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre and radius come from the width alone, which relies on onMeasure having made
        // the view square.
        float c = getWidth() / 2f;
        if (strokeWidth > 0) {
            // The ring is drawn as a full disc in the stroke colour. The fill disc over it has a
            // radius strokeWidth smaller, so only an outer band shows. Example: width 100 and
            // stroke 4 give a radius 50 ring under a radius 46 fill.
            canvas.drawCircle(c, c, c, strokePaint);
        }
        canvas.drawCircle(c, c, c - strokeWidth, solidPaint);
        // super.onDraw runs last so the text sits on top of both circles.
        super.onDraw(canvas);
    }
}
