// Stand-in for Utils of the MPAndroidChart library (not served by Maven Central): the device's API level.
package com.github.mikephil.charting.utils;

import android.os.Build;

public final class Utils {
    public static int getSDKInt() { return Build.VERSION.SDK_INT; }
}
