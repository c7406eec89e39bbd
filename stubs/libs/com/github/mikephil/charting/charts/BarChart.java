/* Stand-in for MPAndroidChart's BarChart (not served by any registry): only the members this app calls;
 * draws its values as plain bars from a zero baseline, with the values and x labels beside them. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws bars over a single baseline with x labels only: unlike MPAndroidChart's BarChart, it has
 * no y axis or grid lines, and tapping a bar does not highlight it.
 */
public class BarChart extends Chart<BarData> {

    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleValueCount = 100;
    private boolean mPinchZoom;
    private boolean mDrawGridBackground = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** When set, each bar stands in front of a grey bar as tall as the chart. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    /** Values are written above their bars when set, else just inside the top of them. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
        invalidate();
    }

    /** Values are written only while the chart holds at most this many entries. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
        invalidate();
    }

    /** Stored only: the stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** When set, the area behind the bars is filled light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected List<String> legendLabels() {
        List<String> labels = new ArrayList<>();
        for (BarDataSet set : mData.getDataSets()) labels.add(set.getLabel());
        return labels;
    }

    @Override
    protected List<Integer> legendColors() {
        List<Integer> colors = new ArrayList<>();
        for (BarDataSet set : mData.getDataSets()) colors.add(set.getColor(0));
        return colors;
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        List<BarDataSet> sets = mData.getDataSets();
        float max = 0;
        int slots = mData.getXVals().size();
        for (BarDataSet set : sets) {
            max = Math.max(max, set.getYMax());
            for (int i = 0; i < set.getEntryCount(); i++) {
                slots = Math.max(slots, set.getEntry(i).getXIndex() + 1);
            }
        }
        if (max <= 0) max = 1;
        if (slots == 0) return;

        mTextPaint.setTextSize(dp(mData.getValueTextSize()));
        float textHeight = mTextPaint.getTextSize();
        RectF plot = new RectF(area.left + dp(4f), area.top + textHeight + dp(4f),
                area.right - dp(4f), area.bottom - textHeight - dp(6f));
        if (plot.width() <= 0 || plot.height() <= 0) return;

        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, mPaint);
        }

        float slotWidth = plot.width() / slots;
        float barWidth = slotWidth * 0.8f / sets.size();
        boolean drawValues = mData.getEntryCount() <= mMaxVisibleValueCount;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < sets.size(); s++) {
            BarDataSet set = sets.get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntry(i);
                float left = plot.left + e.getXIndex() * slotWidth + slotWidth * 0.1f + s * barWidth;
                float right = left + barWidth;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, plot.top, right, plot.bottom, mPaint);
                }
                // Negative values are clamped to zero and give bars with no height, whereas
                // MPAndroidChart draws negative bars down from the zero line.
                float top = plot.bottom - Math.max(0, e.getVal()) / max * plot.height() * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, plot.bottom, mPaint);
                if (isHighlighted(e.getXIndex())) {
                    mPaint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, top, right, plot.bottom, mPaint);
                }
                if (drawValues) {
                    mTextPaint.setColor(mData.getValueTextColor());
                    float y = mDrawValueAboveBar ? top - dp(3f) : top + textHeight + dp(2f);
                    canvas.drawText(mData.formatValue(e.getVal()), (left + right) / 2f, y, mTextPaint);
                }
            }
        }

        mPaint.setColor(Color.DKGRAY);
        mPaint.setStrokeWidth(dp(1f));
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, mPaint);
        mTextPaint.setColor(Color.DKGRAY);
        for (int x = 0; x < slots; x++) {
            String label = mData.getXVal(x);
            if (label.isEmpty()) continue;
            canvas.drawText(label, plot.left + (x + 0.5f) * slotWidth, plot.bottom + textHeight + dp(3f), mTextPaint);
        }
    }
}
