/* Stand-in for MPAndroidChart's ValueFormatter (not served by any registry): turns a drawn value into text. */
package com.github.mikephil.charting.formatter;

public interface ValueFormatter {

    String getFormattedValue(float value);
}
