/* Stand-in for MPAndroidChart's ChartData (not served by any registry): x labels, data sets and how their
 * values are written (formatter, text size in dp, text colour). */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<String> mXVals;
    private final List<T> mDataSets = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = 9f;
    private int mValueTextColor = Color.BLACK;

    protected ChartData(List<String> xVals, T dataSet) {
        mXVals = xVals == null ? new ArrayList<String>() : xVals;
        if (dataSet != null) mDataSets.add(dataSet);
    }

    public List<String> getXVals() {
        return mXVals;
    }

    /** The x label at index i, or "" when there is none. */
    public String getXVal(int i) {
        return i >= 0 && i < mXVals.size() && mXVals.get(i) != null ? mXVals.get(i) : "";
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getEntryCount() {
        int n = 0;
        for (T set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setValueTextSize(float sizeDp) {
        mValueTextSize = sizeDp;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** Formats a drawn value with the set formatter; without one, whole numbers lose their ".0". */
    public String formatValue(float value) {
        if (mValueFormatter != null) return mValueFormatter.getFormattedValue(value);
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.format(Locale.US, "%.1f", value);
    }
}
