/* Stand-in for AChartEngine's XYSeriesRenderer (not served by any registry): how one series is drawn. */
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

public class XYSeriesRenderer {

    private int mColor = Color.BLUE;
    private PointStyle mPointStyle;
    private boolean mFillPoints;
    private boolean mShowLegendItem = true;

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /** The mark drawn at each point; none when not set. */
    public void setPointStyle(PointStyle style) {
        mPointStyle = style;
    }

    public PointStyle getPointStyle() {
        return mPointStyle;
    }

    /** Filled marks when set, outlined ones otherwise. */
    public void setFillPoints(boolean fill) {
        mFillPoints = fill;
    }

    public boolean isFillPoints() {
        return mFillPoints;
    }

    /** Whether the series title is listed under the chart. */
    public void setShowLegendItem(boolean show) {
        mShowLegendItem = show;
    }

    public boolean isShowLegendItem() {
        return mShowLegendItem;
    }
}
