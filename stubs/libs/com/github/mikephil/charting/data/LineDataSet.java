// Stand-in for LineDataSet of the MPAndroidChart library (not served by Maven Central): the points of
// one line plus how LineChart draws it (straight or cubic, line, circles, fill).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private List<Entry> values;
    private final String label;
    private Mode mode = Mode.LINEAR;
    private float cubicIntensity = 0.2f, lineWidth = 1f, circleRadius = 4f;
    private boolean drawFilled, drawCircles = true, drawHorizontalHighlightIndicator = true;
    private int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF, highLightColor = 0xFFBB7370, fillColor = 0xFF8CEAFF, fillAlpha = 85;
    private IFillFormatter fillFormatter;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> values, String label) { this.values = values; this.label = label; }

    @Override
    public List<Entry> getValues() { return values; }

    public void setValues(List<Entry> values) { this.values = values; }
    public void setMode(Mode mode) { this.mode = mode; }
    public void setCubicIntensity(float intensity) { cubicIntensity = intensity; }
    public void setDrawFilled(boolean filled) { drawFilled = filled; }
    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }
    public void setLineWidth(float width) { lineWidth = width; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public void setCircleColor(int color) { circleColor = color; }
    /**
     * The highlight settings are only stored, because this stub's chart never highlights anything,
     * unlike the library's chart.
     */
    public void setHighLightColor(int color) { highLightColor = color; }
    public void setColor(int color) { this.color = color; }
    public void setFillColor(int color) { fillColor = color; }
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { drawHorizontalHighlightIndicator = enabled; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }

    // Read by LineChart when drawing.
    public Mode getMode() { return mode; }
    public float getCubicIntensity() { return cubicIntensity; }
    public boolean isDrawFilledEnabled() { return drawFilled; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public float getLineWidth() { return lineWidth; }
    public float getCircleRadius() { return circleRadius; }
    public int getCircleColor() { return circleColor; }
    public int getColor() { return color; }
    public int getFillColor() { return fillColor; }
    public int getFillAlpha() { return fillAlpha; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public Drawable getFillDrawable() { return fillDrawable; }
}
