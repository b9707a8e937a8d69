// Stand-in for WheelDataPicker of the aigestudio WheelPicker library (not served by Maven Central):
// a WheelPicker over any data list set by the app.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import com.aigestudio.wheelpicker.WheelPicker;

public class WheelDataPicker extends WheelPicker {
    public WheelDataPicker(Context context) { super(context); }

    public WheelDataPicker(Context context, AttributeSet attrs) { super(context, attrs); }
}
