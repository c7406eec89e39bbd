/* Stand-in for AChartEngine's ChartFactory (not served by any registry): builds the chart views the app asks for. */
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory {

    /** A view drawing every series of the dataset as a line, each with the renderer at its index. */
    public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
                                                 XYMultipleSeriesRenderer renderer) {
        if (dataset == null || renderer == null || dataset.getSeriesCount() != renderer.getSeriesRendererCount()) {
            throw new IllegalArgumentException("Dataset and renderer should be not null and have the same number of series");
        }
        return new GraphicalView(context, dataset, renderer);
    }
}
