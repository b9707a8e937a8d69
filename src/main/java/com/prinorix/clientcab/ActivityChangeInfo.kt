/*
 * Shows the user's stored account details as read-only text, with every field captioned by a
 * localized string from InstaText. onCreate applies the theme, inflates the layout, fills the
 * captions through updateLanguage, and then copies the values from InstaService into the value
 * views. Date and state are always shown masked as "***". The phone field gets only the last four
 * digits.
 */
package com.prinorix.clientcab

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils

class ActivityChangeInfo : AppCompatActivity() {
    /**
     * Requires InstaService.userAccountInformation to be set before this screen opens. Each !!
     * below throws a NullPointerException if it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it is in effect when the views are
        // inflated.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_info)
        intent.getBooleanExtra("animate", false)

        // This must come after setContentView. Before that, findViewById returns null and the
        // non-null casts inside updateLanguage would throw.
        updateLanguage()

        // The back arrow is routed through the same onBackPressed path as the system back key.
        UIGlobalUtils.setOnSingleClickListener(findViewById<View>(R.id.back_button)) { onBackPressed() }

        (findViewById<View>(R.id.value_country) as TextView).text = InstaService.userAccountInformation!!.country
        (findViewById<View>(R.id.value_name) as TextView).text = InstaService.userAccountInformation!!.name
        (findViewById<View>(R.id.value_date) as TextView).text = "***"
        (findViewById<View>(R.id.value_phone) as TextView).text = InstaService.userTelephoneLastFourDigits
        (findViewById<View>(R.id.value_state) as TextView).text = "***"
        (findViewById<View>(R.id.value_city) as TextView).text = InstaService.userAccountInformation!!.city
        (findViewById<View>(R.id.value_street) as TextView).text = InstaService.userAccountInformation!!.address
        (findViewById<View>(R.id.value_zip) as TextView).text = InstaService.userAccountInformation!!.zipCode
    }

    /**
     * Scans every adapter item and calls setSelection for each one whose toString contains text.
     * Because the loop does not stop at a match, the last match wins. For example, with items
     * "Texas" and "West Texas" and text "Texas", index 1 ends up selected. If nothing matches, or
     * the adapter is empty, the selection is left unchanged. A null text throws at the !!.
     */
    fun setSpinText(spin: Spinner, text: String?) {
        val adapter: SpinnerAdapter = spin.getAdapter()
        val n = adapter.getCount()
        for (i in 0 until n) {
            val obj: Any = spin.getAdapter().getItem(i)
            if (obj.toString().contains(text!!)) spin.setSelection(i)
        }
    }

    /**
     * Assigns captions only and reads no account data. The same "change impossible" notice is
     * placed under all eight fields. The bottom text is parsed with Html.fromHtml, so markup in
     * InstaText.strChangeInfoBottom renders as styled text rather than raw tags.
     */
    fun updateLanguage() {
        (findViewById<View>(R.id.text_change_impossible_1) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.text_change_impossible_2) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.text_change_impossible_3) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.text_change_impossible_4) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.text_change_impossible_5) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.text_change_impossible_6) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.text_change_impossible_7) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.text_change_impossible_8) as TextView).text = InstaText.strChangeInfoImpossible
        (findViewById<View>(R.id.change_info) as TextView).text = InstaText.strChangePersonalInformationMenu
        (findViewById<View>(R.id.text_change_info_top) as TextView).text = InstaText.strChangeInfoTop
        (findViewById<View>(R.id.text_change_info_name) as TextView).text = InstaText.strChangeInfoName
        (findViewById<View>(R.id.text_change_info_date) as TextView).text = InstaText.strChangeInfoDate
        (findViewById<View>(R.id.text_change_info_phone) as TextView).text = InstaText.strChangeInfoPhone
        (findViewById<View>(R.id.text_change_info_country) as TextView).text = InstaText.strChangeInfoCountry
        (findViewById<View>(R.id.text_change_info_state) as TextView).text = InstaText.strChangeInfoState
        (findViewById<View>(R.id.text_change_info_city) as TextView).text = InstaText.strChangeInfoCity
        (findViewById<View>(R.id.text_change_info_street) as TextView).text = InstaText.strChangeInfoStreet
        (findViewById<View>(R.id.text_change_info_zip) as TextView).text = InstaText.strChangeInfoZip
        (findViewById<View>(R.id.text_change_info_bottom) as TextView).text = Html.fromHtml(InstaText.strChangeInfoBottom)
        (findViewById<View>(R.id.text_change_info_button) as Button).text = InstaText.strChangesApply
    }

    /**
     * Only delegates to the default back handling, which finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
