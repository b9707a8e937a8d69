/*
 * Submits the account-opening form and reports the outcome. run() fetches device data and reads
 * every form field from the dialog. It then writes the creation result, a pair of data and status
 * string, into the passed-in Ref. The UI step is then posted through runOnUiThread. On "ok" it
 * stores the credentials and shows them. On "server" or "internet" it returns to slide four with a
 * toast.
 */
package com.prinorix.clientcab.ui

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APICreateAccount
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.AccountStorageHelper
import kotlin.jvm.internal.Ref

class OpenAccountRunnable(
    private val dialog: DialogOpenAccount.HTDialog,
    private val request: Ref.ObjectRef<Pair<APICreateAccount.AccountCreationResult?, String>?>
) : Runnable {
    override fun run() {
        try {
            val apiData = APIUserData.requestApi2Data()
            // Only an "ok" fetch replaces api2Data. Otherwise any earlier value on the dialog is
            // reused.
            if (apiData.second == "ok")
                dialog.api2Data = apiData.first!!
            // With no device data at all, nothing is sent and the result is reported as "server".
            if (dialog.api2Data != null) {
                val email = dialog.findViewById<EditText>(R.id.edittext_create_account_email).text.toString()
                val fullname = dialog.findViewById<EditText>(R.id.edittext_create_account_fullname).text.toString()
                val date = dialog.findViewById<TextView>(R.id.edittext_create_account_date).text.toString()
                val country = dialog.countryEng
                val city = dialog.findViewById<EditText>(R.id.edittext_create_account_city).text.toString()
                val address = dialog.findViewById<EditText>(R.id.edittext_create_account_address).text.toString()
                val region = dialog.findViewById<EditText>(R.id.edittext_create_account_region).text.toString()
                val postalcode = dialog.findViewById<EditText>(R.id.edittext_create_account_postalcode).text.toString()
                val numberprepended = dialog.findViewById<TextView>(R.id.edittext_create_account_number_prefix).text.toString() + dialog.findViewById<EditText>(R.id.edittext_create_account_number).text.toString()
                // The prefix and number are joined and all spaces are removed, e.g. "+1" and "555
                // 0100" become "+15550100".
                val numberjoined = numberprepended.replace(" ", "")
                val type = dialog.findViewById<TextView>(R.id.edittext_create_account_type).text.toString()
                // A leverage label such as "1:100" is sent as "100".
                val leverage = dialog.findViewById<TextView>(R.id.edittext_create_account_leverage).text.toString().replace("1:", "")
                val currency = dialog.findViewById<TextView>(R.id.edittext_create_account_currency).text.toString()
                val refcode = dialog.findViewById<EditText>(R.id.edittext_create_account_code).text.toString()
                // The IP and the isEUClient flag come from the device data, not from the form.
                val ip = dialog.api2Data!!.device.geo.ip
                val swap = dialog.findViewById<CheckBox>(R.id.checkbox_swap).isChecked
                val newsletter = dialog.findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked
                request.element = APICreateAccount.soapCreateAccount(email, fullname, date, country, city, address, region, postalcode, numberjoined, type, leverage, currency, refcode, ip, swap, newsletter, dialog.api2Data!!.device.isEUClient)
            }
            else {
                request.element = Pair(null, "server")
            }
        }
        catch (e: Exception) {}
        // If an exception was caught, request.element keeps what it held before. A null element or
        // an unknown status matches no branch below, so the screen stays as it is.
        dialog.activity!!.runOnUiThread(Runnable {
            lateinit var login: String
            lateinit var password: String

            // Only on success is the account stored under the title and currency fields, the list
            // refreshed with its first item selected, and its login and password offered on step five.
            if (request.element?.second == "ok") {
                // If Login or Password is null, toString() gives the text "null" instead of
                // throwing.
                login = request.element?.first?.Login.toString()
                password = request.element?.first?.Password.toString()
                AccountStorageHelper.AddToAccountStack(dialog.activity!!, dialog.findViewById<EditText>(R.id.edittext_create_account_title).text.toString(), login, password, dialog.findViewById<TextView>(R.id.edittext_create_account_currency).text.toString(), "", false, false)
                dialog.activity!!.UpdateListAndMakeFirstItemSelected()
                dialog.InitializeTakeLoginAndPassword(request.element!!.first!!)
            }
            else {
                if (request.element?.second == "server") {
                    // Both error statuses send the user back to slide four and differ only in the
                    // toast.
                    dialog.InitializeSlideFour()
                    InstaService.ShowToast(dialog.activity!!, InstaText.strServerErrorOne, true)
                }
                if (request.element?.second == "internet") {
                    dialog.InitializeSlideFour()
                    InstaService.ShowToast(dialog.activity!!, InstaText.strLostConnectionOne, true)
                }
            }
        })
    }
}
