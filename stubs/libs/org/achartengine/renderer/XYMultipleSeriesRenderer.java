/* Stand-in for AChartEngine's XYMultipleSeriesRenderer (not served by any registry): the look of an x/y chart
 * (axes, labels, grid, margins, ranges) and one XYSeriesRenderer per series. Touch settings (pan, zoom,
 * selection) are only stored: the stand-in chart does not react to touch. */
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer {

    private final List<XYSeriesRenderer> mRenderers = new ArrayList<>();
    private boolean mApplyBackgroundColor;
    private int mBackgroundColor = Color.BLACK;
    private int mMarginsColor = Color.TRANSPARENT;
    private int[] mMargins = {20, 30, 10, 20};
    private float mAxisTitleTextSize = 12;
    private float mChartTitleTextSize = 15;
    private float mLabelsTextSize = 10;
    private float mPointSize = 3;
    private int mAxesColor = Color.LTGRAY;
    private int mLabelsColor = Color.LTGRAY;
    private int mXLabelsColor = Color.LTGRAY;
    private int mYLabelsColor = Color.LTGRAY;
    private int mXLabels = 5;
    private int mYLabels = 5;
    private boolean mShowGrid;
    private int mGridColor = Color.argb(75, 200, 200, 200);
    private boolean mDisplayValues;
    private double mXAxisMin = Double.NaN;
    private double mXAxisMax = Double.NaN;
    private double mYAxisMin = Double.NaN;
    private double mYAxisMax = Double.NaN;
    private double[] mInitialRange;
    private boolean mPanXEnabled = true;
    private boolean mPanYEnabled = true;
    private boolean mZoomXEnabled = true;
    private boolean mZoomYEnabled = true;
    private boolean mZoomButtonsVisible;
    private int mSelectableBuffer = 15;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    /** The background colour fills the plot only when this is set. */
    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /** The colour of the band between the view's edge and the plot. */
    public void setMarginsColor(int color) {
        mMarginsColor = color;
    }

    public int getMarginsColor() {
        return mMarginsColor;
    }

    /** Margins in pixels: top, left, bottom, right. */
    public void setMargins(int[] margins) {
        mMargins = margins;
    }

    public int[] getMargins() {
        return mMargins;
    }

    public void setAxisTitleTextSize(float size) {
        mAxisTitleTextSize = size;
    }

    public void setChartTitleTextSize(float size) {
        mChartTitleTextSize = size;
    }

    /** Size in pixels of the axis labels and of the point values. */
    public void setLabelsTextSize(float size) {
        mLabelsTextSize = size;
    }

    public float getLabelsTextSize() {
        return mLabelsTextSize;
    }

    /** Radius in pixels of the point marks. */
    public void setPointSize(float size) {
        mPointSize = size;
    }

    public float getPointSize() {
        return mPointSize;
    }

    public void setAxesColor(int color) {
        mAxesColor = color;
    }

    public int getAxesColor() {
        return mAxesColor;
    }

    /** The colour of the axis titles; the stand-in draws none, so it is only stored. */
    public void setLabelsColor(int color) {
        mLabelsColor = color;
    }

    public void setXLabelsColor(int color) {
        mXLabelsColor = color;
    }

    public int getXLabelsColor() {
        return mXLabelsColor;
    }

    /** The y label colour; the stand-in has one y scale, so the scale index is not read. */
    public void setYLabelsColor(int scale, int color) {
        mYLabelsColor = color;
    }

    public int getYLabelsColor() {
        return mYLabelsColor;
    }

    /** About how many labels (and grid lines) the x axis gets. */
    public void setXLabels(int count) {
        mXLabels = count;
    }

    public int getXLabels() {
        return mXLabels;
    }

    public void setYLabels(int count) {
        mYLabels = count;
    }

    public int getYLabels() {
        return mYLabels;
    }

    public void setShowGrid(boolean show) {
        mShowGrid = show;
    }

    public boolean isShowGrid() {
        return mShowGrid;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    /** When set, each point's y value is written beside it. */
    public void setDisplayValues(boolean display) {
        mDisplayValues = display;
    }

    public boolean isDisplayValues() {
        return mDisplayValues;
    }

    public void setXAxisMin(double min) {
        mXAxisMin = min;
    }

    public double getXAxisMin() {
        return mXAxisMin;
    }

    public void setXAxisMax(double max) {
        mXAxisMax = max;
    }

    public double getXAxisMax() {
        return mXAxisMax;
    }

    public void setYAxisMin(double min) {
        mYAxisMin = min;
    }

    public double getYAxisMin() {
        return mYAxisMin;
    }

    public void setYAxisMax(double max) {
        mYAxisMax = max;
    }

    public double getYAxisMax() {
        return mYAxisMax;
    }

    /** The range a zoom or pan would return to; stored only. */
    public void setInitialRange(double[] range, int scale) {
        mInitialRange = range;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        mPanXEnabled = enabledX;
        mPanYEnabled = enabledY;
    }

    public void setZoomEnabled(boolean enabledX, boolean enabledY) {
        mZoomXEnabled = enabledX;
        mZoomYEnabled = enabledY;
    }

    public void setZoomButtonsVisible(boolean visible) {
        mZoomButtonsVisible = visible;
    }

    /** How near, in pixels, a touch must be to pick a point; stored only. */
    public void setSelectableBuffer(int buffer) {
        mSelectableBuffer = buffer;
    }
}
