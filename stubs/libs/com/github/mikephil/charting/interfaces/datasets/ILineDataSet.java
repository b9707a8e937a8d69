// Stand-in for ILineDataSet of the MPAndroidChart library (not served by Maven Central): the line data
// set as seen by a fill formatter.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();
}
