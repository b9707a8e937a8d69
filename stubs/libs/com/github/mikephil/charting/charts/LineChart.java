// Stand-in for LineChart of the MPAndroidChart library (not served by Maven Central): a View that
// draws each data set of its LineData as a straight or cubic line, optionally filled down to the
// fill formatter's level, with circles and values if asked, and animates in with animateXY.
// Touch, drag, scale, pinch zoom and highlight distance are only stored.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import java.util.List;

/**
 * Axes, legend and description are never drawn here, although their switches are kept; the
 * library's LineChart draws axis labels, grid lines, the legend and the description when they are
 * enabled.
 */
public class LineChart extends View implements LineDataProvider {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom, maxHighlightDistance, phaseX = 1, phaseY = 1;
    private boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawGridBackground;

    public LineChart(Context context) { super(context); }

    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public Description getDescription() { return description; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left; offsetTop = top; offsetRight = right; offsetBottom = bottom;
        invalidate();
    }

    /**
     * These gesture flags are only stored, because this stub handles no touch input; the library's
     * chart drags, zooms and highlights values by touch.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setMaxHighlightDistance(float distance) { maxHighlightDistance = distance; }

    public LineData getData() { return data; }

    @Override
    public LineData getLineData() { return data; }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Takes the y range from the data again and redraws. */
    public void notifyDataSetChanged() {
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator x = ValueAnimator.ofFloat(0, 1).setDuration(durationMillisX);
        x.addUpdateListener(a -> { phaseX = (float) a.getAnimatedValue(); invalidate(); });
        ValueAnimator y = ValueAnimator.ofFloat(0, 1).setDuration(durationMillisY);
        y.addUpdateListener(a -> { phaseY = (float) a.getAnimatedValue(); invalidate(); });
        x.start();
        y.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = offsetLeft, top = offsetTop, right = getWidth() - offsetRight, bottom = getHeight() - offsetBottom;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (data == null) return;
        float density = getResources().getDisplayMetrics().density;
        float yMin = axisLeft.getAxisMinimum(), ySpan = axisLeft.getAxisMaximum() - yMin;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = (LineDataSet) data.getDataSetByIndex(s);
            List<Entry> values = set.getValues();
            int n = (int) Math.ceil(values.size() * phaseX);
            if (n == 0) continue;
            float xMin = values.get(0).getX(), xSpan = Math.max(values.get(values.size() - 1).getX() - xMin, 1);
            float[] xs = new float[n], ys = new float[n];
            for (int i = 0; i < n; i++) {
                xs[i] = left + (values.get(i).getX() - xMin) / xSpan * (right - left);
                ys[i] = bottom - (values.get(i).getY() - yMin) / ySpan * (bottom - top) * phaseY;
            }
            Path line = new Path();
            line.moveTo(xs[0], ys[0]);
            float k = set.getCubicIntensity();
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int p = Math.max(i - 2, 0), q = Math.min(i + 1, n - 1);
                    line.cubicTo(xs[i - 1] + (xs[i] - xs[p]) * k, ys[i - 1] + (ys[i] - ys[p]) * k,
                            xs[i] - (xs[q] - xs[i - 1]) * k, ys[i] - (ys[q] - ys[i - 1]) * k, xs[i], ys[i]);
                } else line.lineTo(xs[i], ys[i]);
            }
            if (set.isDrawFilledEnabled()) {
                float level = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
                float fillY = bottom - (level - yMin) / ySpan * (bottom - top) * phaseY;
                Path fill = new Path(line);
                fill.lineTo(xs[n - 1], fillY);
                fill.lineTo(xs[0], fillY);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(data.getValueTextSize() * density);
            for (int i = 0; i < n; i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    // Circles are drawn as solid dots, whereas the library draws them with a hole
                    // by default.
                    canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * density, paint);
                }
                if (data.isDrawValuesEnabled()) {
                    paint.setColor(set.getColor());
                    // Values are printed with String.valueOf, whereas the library formats them
                    // with a value formatter to a fixed number of decimals.
                    canvas.drawText(String.valueOf(values.get(i).getY()), xs[i], ys[i] - 5 * density, paint);
                }
            }
        }
    }
}
