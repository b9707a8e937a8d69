/*
 * Requests device data from the API, stores it on the dialog and preselects the country that
 * matches the device's country code. The request runs on whatever thread calls run, and the picker
 * update is posted to the UI thread.
 */
package com.prinorix.clientcab.ui

import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.UICountryUtils

class StartInitializeRegionTask(private val dialog: DialogOpenAccount.HTDialog) : Runnable {
    override fun run() {
        var regionName = ""
        try {
            // Look up the device country code from the API
            val pair = APIUserData.requestApi2Data()
            if ((pair.second == "ok")) {
                // api2Data is set only when the status is "ok"; otherwise it keeps its previous
                // value.
                dialog.api2Data = pair.first!!
                regionName = (pair.first!!.device.geo.countryCode)
            }
        } catch (exception: Exception) {
            // On failure the region stays empty and no country is preselected
        }
        dialog.activity!!.runOnUiThread {
            // An empty region, whether from a failed request or an unknown code, skips the
            // preselection and leaves the picker as it was.
            if (regionName != "") {
                val indexCountry = UICountryUtils.getIndexByCountryCode(regionName)
                if (indexCountry != -1) {
                    val countryPicker: WheelDataPicker = dialog.findViewById(R.id.country_picker) as WheelDataPicker
                    countryPicker.setSelectedItemPosition(indexCountry, false)
                    dialog.selectCountry(indexCountry)
                }
            }
        }
    }
}
