/*
 * Checks the credentials of the account chosen in the existing-account wheel and, if the check
 * succeeds, fills the create-account form with that account's details. The login and password are
 * read on the calling thread, and the check runs on a new thread. Every widget change is then
 * posted back through runOnUiThread. The dialog's accountInformation is read only after
 * CheckLoginDataAndGetFullInfo returns "success".
 */
package com.prinorix.clientcab.ui

import android.widget.CheckBox
import android.widget.EditText
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.UICountryUtils

/**
 * Implements () -> Unit, so an instance can be passed anywhere a no-argument callback is expected.
 */
class InitializeSlideZeroAction(private val dialog: DialogOpenAccount.HTDialog) : () -> Unit {
    override fun invoke() {
        dialog.InitializeReaddata()
        val accountPicker = dialog.findViewById(R.id.dialog_open_account_existing_picker) as WheelDataPicker
        // The wheel position is used directly as an index into accountStack, so it must be within
        // that list's bounds.
        val index = accountPicker.currentItemPosition
        val login = AccountStorageHelper.accountStack[index].login
        // The stack entry at index has this login, so the search always finds an entry and the !!
        // cannot fail.
        val password = AccountStorageHelper.accountStack.firstOrNull { it -> it.login == login }!!.password
        val thread = Thread {
            // Runs on the background thread, so the network check does not block the UI.
            val result = dialog.CheckLoginDataAndGetFullInfo(login, password)
            // Widgets may only be touched on the UI thread; activity must be set by now or this
            // throws.
            dialog.activity!!.runOnUiThread {
                if (result == "success") {
                    dialog.findViewById<EditText>(R.id.edittext_create_account_fullname).setText(dialog.accountInformation.name)
                    dialog.findViewById<EditText>(R.id.edittext_create_account_city).setText(dialog.accountInformation.city)
                    dialog.findViewById<EditText>(R.id.edittext_create_account_address).setText(dialog.accountInformation.address)
                    val country = dialog.accountInformation.country
                    val countryCode = UICountryUtils.getCountryCodeByCountryName(country)
                    val indexCountry = UICountryUtils.getIndexByCountryName(country)
                    // A result of -1 means the country name is not in the list, so the picker,
                    // country and postal code are left unchanged.
                    if (indexCountry != -1) {
                        val countryPicker: WheelDataPicker = dialog.findViewById(R.id.country_picker) as WheelDataPicker
                        countryPicker.setSelectedItemPosition(indexCountry, false)
                        dialog.selectCountry(indexCountry)
                        // Removes every occurrence of the country code, then of its lowercase
                        // form. For example, with code DE the zip de10115 becomes 10115.
                        dialog.findViewById<EditText>(R.id.edittext_create_account_postalcode).setText(dialog.accountInformation.zipCode.replace(countryCode, "").replace(countryCode.lowercase(), ""))
                    }
                    // Account type
                    if (dialog.accountInformation.type == "Standard") {
                        dialog.selectType(0)
                    } else {
                        // Any type other than exactly Standard, including an empty one, selects
                        // index 1.
                        dialog.selectType(1)
                    }
                    // Leverage
                    when ("1:" + dialog.accountInformation.leverage) {
                        "1:1" -> dialog.selectLeverage(0)
                        "1:10" -> dialog.selectLeverage(1)
                        "1:20" -> dialog.selectLeverage(2)
                        "1:30" -> dialog.selectLeverage(3)
                        "1:50" -> dialog.selectLeverage(4)
                        "1:100" -> dialog.selectLeverage(5)
                        "1:200" -> dialog.selectLeverage(6)
                        "1:300" -> dialog.selectLeverage(7)
                        "1:500" -> dialog.selectLeverage(8)
                        "1:600" -> dialog.selectLeverage(9)
                        "1:1000" -> dialog.selectLeverage(10)
                    }
                    // Currency
                    when (dialog.accountInformation.currency) {
                        "EUC" -> dialog.selectCurrency(4)
                        "EUR" -> dialog.selectCurrency(1)
                        "RUR" -> dialog.selectCurrency(2)
                        "USC" -> dialog.selectCurrency(3)
                        "USD" -> dialog.selectCurrency(0)
                    }
                    // Swap free
                    val checkboxSwap: CheckBox = dialog.findViewById(R.id.checkbox_swap) as CheckBox
                    // Leverage is prefixed with "1:" to match the labels, so a leverage of 100
                    // becomes 1:100 and selects index 5. Leverage or currency values that no case
                    // matches leave those selectors as they were.
                    checkboxSwap.isChecked = dialog.accountInformation.isSwapFree
                    // Advances only after every field above has been filled.
                    dialog.InitializeSlideOne()
                } else {
                    // Any result other than success or password error is reported as a connection
                    // error.
                    if (result == "password error") {
                        InstaService.ShowToast(dialog.activity!!, InstaText.strLoginFail, true)
                        // Both failure branches return to slide zero and differ only in the toast
                        // text.
                        dialog.InitializeSlideZero()
                    } else {
                        InstaService.ShowToast(dialog.activity!!, "Login: connection error", true)
                        dialog.InitializeSlideZero()
                    }
                }
            }
        }
        // invoke returns as soon as the thread starts, before the check has a result.
        thread.start()
    }
}
