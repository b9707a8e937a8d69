// Stand-in for XAxis of the MPAndroidChart library (not served by Maven Central): only switched on/off here.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
