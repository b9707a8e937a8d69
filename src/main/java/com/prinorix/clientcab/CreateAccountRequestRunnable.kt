/*
 * Runs on a worker thread. It fetches device data through APIUserData, then sends the form fields
 * from the activity's views to APICreateAccount.soapCreateAccount. The returned result and status
 * pair goes into the shared request holder, and finally CreateAccountResultRunnable is posted to
 * the UI thread whatever the outcome.
 */
package com.prinorix.clientcab

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.prinorix.clientcab.api.APICreateAccount
import com.prinorix.clientcab.api.APIUserData

import kotlin.jvm.internal.Ref

class CreateAccountRequestRunnable(val owner: CreateAccountDialogLambda, var request: Ref.ObjectRef<Pair<APICreateAccount.AccountCreationResult?, String>?>, private var affiliateCode: Ref.ObjectRef<String>, var dialog: ActivityCreateAccount.HTDialog) : Runnable {
  override fun run() {
    try {
      val req = APIUserData.requestApi2Data()
      // api2Data is replaced only when the fetch reports "ok"; otherwise any value the activity
      // already holds is reused.
      if (req.second == "ok") {
        owner.activity.api2Data = req.first!!
      }
      if (owner.activity.api2Data != null) {
        val date = owner.activity.findViewById<TextView>(R.id.edittext_create_account_date).text.toString()
        // Prefix and number are joined and then stripped of spaces, so "+1" and "555 01" give
        // "+155501".
        val phone = (owner.activity.findViewById<TextView>(R.id.edittext_create_account_number_prefix).text.toString() + owner.activity.findViewById<EditText>(R.id.edittext_create_account_number).text.toString()).replace(" ", "")
        // Only the ratio part is sent, so "1:100" becomes "100".
        val leverage = owner.activity.findViewById<TextView>(R.id.edittext_create_account_leverage).text.toString().replace("1:", "")
        request.element = APICreateAccount.soapCreateAccount(owner.activity.findViewById<EditText>(R.id.edittext_create_account_email).text.toString(), owner.activity.findViewById<EditText>(R.id.edittext_create_account_fullname).text.toString(), date, owner.activity.countryEng, owner.activity.findViewById<EditText>(R.id.edittext_create_account_city).text.toString(), owner.activity.findViewById<EditText>(R.id.edittext_create_account_address).text.toString(), owner.activity.findViewById<EditText>(R.id.edittext_create_account_region).text.toString(), owner.activity.findViewById<EditText>(R.id.edittext_create_account_postalcode).text.toString(), phone, owner.activity.findViewById<TextView>(R.id.edittext_create_account_type).text.toString(), leverage, owner.activity.findViewById<TextView>(R.id.edittext_create_account_currency).text.toString(), affiliateCode.element, owner.activity.api2Data!!.device.geo.ip, owner.activity.findViewById<CheckBox>(R.id.checkbox_swap).isChecked, owner.activity.findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked, owner.activity.api2Data!!.device.isEUClient)
      } else {
        // With no device data, the "server" tag makes the result step show the server-error text.
        request.element = Pair(null, "server")
      }
    } catch (ex: Exception) {
    }
    // Posted even after a caught exception; request.element then keeps its earlier value, which is
    // null here.
    owner.activity.runOnUiThread(CreateAccountResultRunnable(this))
  }
}
