/*
 * MPAndroidChart fill formatter that reads the chart's left-axis minimum on every call, so the
 * fill follows axis changes. The data set and provider arguments are ignored.
 */
package com.prinorix.clientcab.ui

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Fills the area under the green stats chart down to the bottom of its left axis.
 */
class GreenFillFormatter(private val chart: LineChart) : IFillFormatter {
    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
        return chart.axisLeft.axisMinimum
    }
}
