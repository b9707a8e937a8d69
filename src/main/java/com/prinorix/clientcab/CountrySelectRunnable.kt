/*
 * Runs on the UI thread and moves the country picker to the country matching a region code. When
 * the code maps to an index, the wheel and the activity's own selection are updated together.
 */
package com.prinorix.clientcab

import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.prinorix.clientcab.helpers.UICountryUtils

class CountrySelectRunnable(private val activity: ActivityCreateAccount, private val region: String) : Runnable {

    override fun run() {
        // Nothing happens if the region is empty, which is the case when the data fetch failed, or
        // if pageId is anything but 1.
        if (region != "" && this.activity.pageId == 1) {
            val index: Int = UICountryUtils.getIndexByCountryCode(region)
            // A result of -1 means the code has no entry in the country list, so the picker stays
            // where it is.
            if (index != -1) {
                val countryPicker: WheelDataPicker = this.activity.findViewById(R.id.country_picker)
                countryPicker.setSelectedItemPosition(index, false)
                // Keeps the activity's selection in step with the wheel, since moving the wheel
                // here may not notify the activity itself.
                this.activity.selectCountry(index)
            }
        }
    }
}
