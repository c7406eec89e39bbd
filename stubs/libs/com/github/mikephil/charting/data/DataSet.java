/* Stand-in for MPAndroidChart's DataSet (not served by any registry): a labelled list of entries and the
 * colours they are drawn in, repeated when the entries outnumber them. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    private final List<T> mEntries;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<T>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    public void setColors(int[] colors) {
        mColors.clear();
        for (int c : colors) mColors.add(c);
    }

    /** The colour of entry i; the list repeats from the start when it is shorter than the entries. */
    public int getColor(int i) {
        return mColors.isEmpty() ? Color.GRAY : mColors.get(i % mColors.size());
    }

    public String getLabel() {
        return mLabel;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntry(int i) {
        return mEntries.get(i);
    }

    public float getYValueSum() {
        float sum = 0;
        for (T e : mEntries) sum += e.getVal();
        return sum;
    }

    public float getYMax() {
        float max = 0;
        for (T e : mEntries) max = Math.max(max, e.getVal());
        return max;
    }
}
