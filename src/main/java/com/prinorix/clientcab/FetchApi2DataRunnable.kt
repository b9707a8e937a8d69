/*
 * Fetches user data in the background and stores it on the activity. It takes the device's country
 * code from that data and then hands the code to CountrySelectRunnable on the UI thread.
 */
package com.prinorix.clientcab

import com.prinorix.clientcab.api.APIUserData

class FetchApi2DataRunnable(private val activity: ActivityCreateAccount) : Runnable {

    override fun run() {
        // This stays empty on a failed status or an exception, which makes CountrySelectRunnable
        // do nothing.
        var region = ""
        try {
            val api2DataTask = APIUserData.requestApi2Data()
            if (api2DataTask.second == "ok") {
                this.activity.api2Data = api2DataTask.first!!
                region = api2DataTask.first!!.device.geo.countryCode
            }
        } catch (e: Exception) { }
        // This is posted in every case, even after a failure.
        this.activity.runOnUiThread(CountrySelectRunnable(this.activity, region))
    }
}
