/* Stand-in for AChartEngine's PointStyle (not served by any registry): the mark drawn at each data point. */
package org.achartengine.chart;

public enum PointStyle {
    CIRCLE
}
