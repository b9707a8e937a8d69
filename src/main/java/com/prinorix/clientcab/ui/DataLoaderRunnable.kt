/*
 * Runs chart drawing and a phone-digits request for the stats fragment. The chart work is queued
 * on the activity first, so the network call on the calling thread neither waits for it nor delays
 * it.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.api.APIUserData

/**
 * Second stage of the stats load, run on its own thread after loadDataToView: draws the two
 * charts on the UI thread, then fetches the last four phone digits that ActivityChangeInfo shows.
 */
class DataLoaderRunnable(private val fragment: FragmentAction_Stats) : Runnable {

    override fun run() {
        // 30 points each, with values between 20 and 51.
        (fragment.context as Activity).runOnUiThread {
            fragment.initializeChartBlue()
            fragment.setDataChartBlue(30, 30f)
            fragment.initializeChartGreen()
            fragment.setDataChartGreen(30, 30f)
        }
        // On failure the digits keep their previous value.
        val phone = APIUserData.peanutGetLastFourNumbersPhone(InstaService.login, InstaService.loginSOAPToken)
        if (phone.first != null) {
            InstaService.userTelephoneLastFourDigits = phone.first
        }
    }
}
