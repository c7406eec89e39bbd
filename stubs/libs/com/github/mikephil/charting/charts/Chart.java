/* Stand-in for MPAndroidChart's Chart base view (not served by any registry): keeps the data, description,
 * legend and animation phase, and draws the legend and description around what a subclass draws. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected String mDescription = "";
    protected final Legend mLegend = new Legend();
    /** Share of each value drawn, 0..1; animateY runs it up to 1. */
    protected float mPhaseY = 1f;
    protected int[] mHighlighted;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Text drawn at the bottom right; an empty text draws none. */
    public void setDescription(String description) {
        mDescription = description == null ? "" : description;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Marks the entries at these x indices as highlighted; null clears every highlight. */
    public void highlightValues(int[] xIndices) {
        mHighlighted = xIndices;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, null);
    }

    /** Grows the values from nothing to their full size over the given time. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(durationMillis);
        mAnimator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mPhaseY = 0f;
        mAnimator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The labels the legend lists, one per colour from legendColors. Empty labels are skipped. */
    protected abstract List<String> legendLabels();

    protected abstract List<Integer> legendColors();

    /** Draws the data inside the given area. */
    protected abstract void drawData(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (!mDescription.isEmpty()) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(9f));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, area.right - dp(4f), area.bottom - dp(4f), mTextPaint);
            area.bottom -= dp(16f);
        }
        if (mData != null && mLegend.isEnabled()) drawLegend(canvas, area);
        if (mData != null && mData.getEntryCount() > 0 && area.width() > 0 && area.height() > 0) {
            drawData(canvas, area);
        }
    }

    /** Lists the labelled colours in a column at the right, centred vertically; shrinks the area by it. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = legendLabels();
        List<Integer> colors = legendColors();
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(mLegend.getTextSize());
        float lineHeight = box + dp(mLegend.getYEntrySpace()) + dp(2f);
        float width = 0;
        int count = 0;
        for (String label : labels) {
            if (label == null || label.isEmpty()) continue;
            width = Math.max(width, mTextPaint.measureText(label));
            count++;
        }
        if (count == 0) return;
        width += box + dp(mLegend.getXEntrySpace()) + dp(4f);
        float left = area.right - width;
        float y = area.centerY() - count * lineHeight / 2 + dp(mLegend.getYOffset());
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            if (label == null || label.isEmpty()) continue;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i));
            canvas.drawRect(left, y, left + box, y + box, mPaint);
            canvas.drawText(label, left + box + dp(4f), y + box, mTextPaint);
            y += lineHeight;
        }
        area.right = left - dp(mLegend.getXEntrySpace());
    }

    protected boolean isHighlighted(int xIndex) {
        if (mHighlighted == null) return false;
        for (int h : mHighlighted) if (h == xIndex) return true;
        return false;
    }
}
