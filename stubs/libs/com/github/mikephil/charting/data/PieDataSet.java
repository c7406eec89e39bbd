/* Stand-in for MPAndroidChart's PieDataSet (not served by any registry): the entries of one pie, one slice each. */
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {

    public PieDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
