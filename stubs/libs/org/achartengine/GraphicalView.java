/* Stand-in for AChartEngine's GraphicalView (not served by any registry): a view that draws a dataset as a
 * plain line chart (grid, axes, labels, lines, point marks and values) in the renderer's style. */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.util.Locale;

/**
 * Draws the chart itself in onDraw from the dataset and renderer it is given. AChartEngine's
 * GraphicalView instead takes a chart object and hands the drawing to it. No touch handling is
 * overridden here, so the pan, zoom and zoom-button settings the renderer stores have no effect,
 * while the library's view pans and zooms on touch. No chart title or axis titles are drawn,
 * though the library's line chart draws both.
 */
public class GraphicalView extends View {

    private final XYMultipleSeriesDataset mDataset;
    private final XYMultipleSeriesRenderer mRenderer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        mDataset = dataset;
        mRenderer = renderer;
    }

    /** Redraws the chart; may be called from any thread. */
    public void repaint() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] m = mRenderer.getMargins();
        RectF plot = new RectF(m[1], m[0], getWidth() - m[3], getHeight() - m[2]);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mRenderer.getMarginsColor());
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        if (plot.width() <= 0 || plot.height() <= 0) return;
        if (mRenderer.isApplyBackgroundColor()) {
            mPaint.setColor(mRenderer.getBackgroundColor());
            canvas.drawRect(plot, mPaint);
        }

        // The axis ranges are the renderer's where set, else those of the data.
        double[] x = {mRenderer.getXAxisMin(), mRenderer.getXAxisMax()};
        double[] y = {mRenderer.getYAxisMin(), mRenderer.getYAxisMax()};
        double[] dataX = {Double.MAX_VALUE, -Double.MAX_VALUE};
        double[] dataY = {Double.MAX_VALUE, -Double.MAX_VALUE};
        for (int s = 0; s < mDataset.getSeriesCount(); s++) {
            XYSeries series = mDataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                dataX[0] = Math.min(dataX[0], series.getX(i));
                dataX[1] = Math.max(dataX[1], series.getX(i));
                dataY[0] = Math.min(dataY[0], series.getY(i));
                dataY[1] = Math.max(dataY[1], series.getY(i));
            }
        }
        fillRange(x, dataX);
        fillRange(y, dataY);

        mPaint.setTextSize(mRenderer.getLabelsTextSize());
        mPaint.setStrokeWidth(1f);
        double xStep = niceStep((x[1] - x[0]) / Math.max(1, mRenderer.getXLabels()));
        double yStep = niceStep((y[1] - y[0]) / Math.max(1, mRenderer.getYLabels()));
        // Labels go outside the plot where the margins hold them, else just inside it.
        float textSize = mPaint.getTextSize();
        float xLabelY = m[2] >= textSize + 2 ? plot.bottom + textSize + 2 : plot.bottom - 4;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (double v = Math.ceil(x[0] / xStep) * xStep; v <= x[1] + xStep / 1e6; v += xStep) {
            float px = toX(v, x, plot);
            if (mRenderer.isShowGrid()) {
                mPaint.setColor(mRenderer.getGridColor());
                canvas.drawLine(px, plot.top, px, plot.bottom, mPaint);
            }
            mPaint.setColor(mRenderer.getXLabelsColor());
            canvas.drawText(format(v), px, xLabelY, mPaint);
        }
        boolean yLabelsOutside = m[1] >= mPaint.measureText(format(y[1])) + 4;
        mPaint.setTextAlign(yLabelsOutside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (double v = Math.ceil(y[0] / yStep) * yStep; v <= y[1] + yStep / 1e6; v += yStep) {
            float py = toY(v, y, plot);
            if (mRenderer.isShowGrid()) {
                mPaint.setColor(mRenderer.getGridColor());
                canvas.drawLine(plot.left, py, plot.right, py, mPaint);
            }
            mPaint.setColor(mRenderer.getYLabelsColor());
            canvas.drawText(format(v), yLabelsOutside ? plot.left - 4 : plot.left + 4, py + textSize / 3, mPaint);
        }
        mPaint.setColor(mRenderer.getAxesColor());
        canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, mPaint);
        canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, mPaint);

        canvas.save();
        canvas.clipRect(plot);
        for (int s = 0; s < mDataset.getSeriesCount() && s < mRenderer.getSeriesRendererCount(); s++) {
            drawSeries(canvas, mDataset.getSeriesAt(s), mRenderer.getSeriesRendererAt(s), x, y, plot);
        }
        canvas.restore();

        mPaint.setTextAlign(Paint.Align.LEFT);
        float legendX = plot.left;
        for (int s = 0; s < mDataset.getSeriesCount() && s < mRenderer.getSeriesRendererCount(); s++) {
            XYSeriesRenderer r = mRenderer.getSeriesRendererAt(s);
            String title = mDataset.getSeriesAt(s).getTitle();
            if (!r.isShowLegendItem() || title == null || title.isEmpty()) continue;
            mPaint.setColor(r.getColor());
            canvas.drawText(title, legendX, getHeight() - 4, mPaint);
            legendX += mPaint.measureText(title) + 20;
        }
    }

    private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer r, double[] x, double[] y, RectF plot) {
        mPaint.setColor(r.getColor());
        mPaint.setStrokeWidth(2f);
        mPaint.setStyle(Paint.Style.STROKE);
        Path line = new Path();
        for (int i = 0; i < series.getItemCount(); i++) {
            float px = toX(series.getX(i), x, plot);
            float py = toY(series.getY(i), y, plot);
            if (i == 0) line.moveTo(px, py);
            else line.lineTo(px, py);
        }
        canvas.drawPath(line, mPaint);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < series.getItemCount(); i++) {
            float px = toX(series.getX(i), x, plot);
            float py = toY(series.getY(i), y, plot);
            if (r.getPointStyle() == PointStyle.CIRCLE) {
                mPaint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(px, py, mRenderer.getPointSize(), mPaint);
            }
            if (mRenderer.isDisplayValues()) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(format(series.getY(i)), px, py - mRenderer.getPointSize() - 4, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Fills an unset (NaN) end of a range from the data, and widens a range of zero width. */
    private static void fillRange(double[] range, double[] data) {
        boolean noData = data[0] > data[1];
        if (Double.isNaN(range[0])) range[0] = noData ? 0 : data[0];
        if (Double.isNaN(range[1])) range[1] = noData ? 1 : data[1];
        if (range[1] <= range[0]) range[1] = range[0] + 1;
    }

    /** Rounds a label step up to 1, 2 or 5 times a power of ten. */
    private static double niceStep(double raw) {
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / power;
        return (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * power;
    }

    private static float toX(double v, double[] range, RectF plot) {
        return plot.left + (float) ((v - range[0]) / (range[1] - range[0])) * plot.width();
    }

    private static float toY(double v, double[] range, RectF plot) {
        return plot.bottom - (float) ((v - range[0]) / (range[1] - range[0])) * plot.height();
    }

    private static String format(double v) {
        if (Math.abs(v - Math.rint(v)) < 1e-9) return String.valueOf((long) Math.rint(v));
        return String.format(Locale.US, "%.2f", v).replaceAll("0+$", "");
    }
}
