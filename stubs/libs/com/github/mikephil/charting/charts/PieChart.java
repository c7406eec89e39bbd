/* Stand-in for MPAndroidChart's PieChart (not served by any registry): only the members this app calls;
 * draws its values as plain slices with their formatted values, optionally around a hole. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws slices with their values and labels, but tapping a slice does not highlight it, unlike
 * MPAndroidChart's PieChart, which selects slices on touch.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mDrawSliceText = true;
    private float mDragDecelerationFrictionCoef = 0.9f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** When set, each slice's value is written as its share of the total, times 100. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
        invalidate();
    }

    /** Radius, in percent of the pie radius, of the see-through ring drawn around the hole. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
        invalidate();
    }

    /** Stored only: the stand-in has no centre text to draw. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Angle in degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    /** Stored only: the stand-in does not turn with touch. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Stored only: the stand-in does not fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** When set, each slice also shows its x label under its value. */
    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
        invalidate();
    }

    @Override
    protected List<String> legendLabels() {
        List<String> labels = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            labels.add(mData.getXVal(set.getEntry(i).getXIndex()));
        }
        return labels;
    }

    @Override
    protected List<Integer> legendColors() {
        List<Integer> colors = new ArrayList<>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; set != null && i < set.getEntryCount(); i++) colors.add(set.getColor(i));
        return colors;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSet();
        float total = set.getYValueSum();
        if (total <= 0) return;
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2f - dp(4f);
        if (radius <= 0) return;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0f;

        mPaint.setStyle(Paint.Style.FILL);
        float angle = mRotationAngle;
        float[] mids = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntry(i).getVal() / total * 360f * mPhaseY;
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, mPaint);
            if (isHighlighted(set.getEntry(i).getXIndex())) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(2f));
                mPaint.setColor(Color.WHITE);
                canvas.drawArc(oval, angle, sweep, true, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
            }
            mids[i] = sweep > 0 ? angle + sweep / 2f : Float.NaN;
            angle += sweep;
        }

        if (mDrawHole) {
            float ringRadius = radius * mTransparentCircleRadius / 100f;
            if (ringRadius > holeRadius) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(100);
                canvas.drawCircle(cx, cy, ringRadius, mPaint);
            }
            if (holeRadius > 0) {
                mPaint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, holeRadius, mPaint);
            }
        }

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        mTextPaint.setColor(mData.getValueTextColor());
        float textRadius = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.65f;
        for (int i = 0; i < mids.length; i++) {
            if (Float.isNaN(mids[i])) continue;
            Entry e = set.getEntry(i);
            double rad = Math.toRadians(mids[i]);
            float x = cx + (float) Math.cos(rad) * textRadius;
            float y = cy + (float) Math.sin(rad) * textRadius;
            float value = mUsePercentValues ? e.getVal() / total * 100f : e.getVal();
            canvas.drawText(mData.formatValue(value), x, y, mTextPaint);
            String label = mData.getXVal(e.getXIndex());
            if (mDrawSliceText && !label.isEmpty()) {
                canvas.drawText(label, x, y + mTextPaint.getTextSize() * 1.2f, mTextPaint);
            }
        }
    }
}
