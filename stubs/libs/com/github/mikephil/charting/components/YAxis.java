// Stand-in for YAxis of the MPAndroidChart library (not served by Maven Central): the y range the
// chart draws, taken from its data.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private float axisMinimum, axisMaximum;

    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }

    /** Set by the chart from its data's bounds. */
    public void calculate(float min, float max) {
        axisMinimum = min;
        // The range here is not padded; the library's YAxis adds space above and below the data.
        axisMaximum = max > min ? max : min + 1;
    }
}
