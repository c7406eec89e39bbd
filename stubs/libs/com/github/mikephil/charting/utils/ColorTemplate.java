/* Stand-in for MPAndroidChart's ColorTemplate (not served by any registry): a ready set of distinct colours. */
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /** Red, orange, yellow, green and blue, in that order. */
    public static final int[] COLORFUL_COLORS = {
            0xFFD0453C, 0xFFF08C2E, 0xFFF2C230, 0xFF5BAF5F, 0xFF3A86C8
    };
}
