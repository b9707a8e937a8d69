/*
 * Checks the email typed on the account-opening dialog before moving it to its second slide. An
 * address that matches the last accepted one advances at once. Any other address opens a wait
 * dialog that cannot be cancelled, is validated on a background thread, and is then acted on back
 * on the UI thread according to the returned status string.
 */
package com.prinorix.clientcab.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APICreateAccount
import com.prinorix.clientcab.helpers.UIGlobalUtils

class EmailCheckAction(private val dialog: DialogOpenAccount.HTDialog): Function0<Unit> {
    override fun invoke() {
        val email = dialog.findViewById<EditText>(R.id.edittext_create_account_email).text.toString()
        // recordedEmail is set only after an "ok" result that reports IsValid, so an unchanged,
        // already-accepted address skips the request.
        if (dialog.recordedEmail == email) {
            dialog.InitializeSlideTwo()
        }
        else {
            val waitDialog = WaitDialog(dialog.activity!!)
            waitDialog.setCancelable(false)
            val progressview1 = waitDialog.findViewById<CamomileSpinner>(R.id.spinner1)
            progressview1.start()
            // The back area gets a callback that does nothing, so taps there are ignored while the
            // check runs.
            UIGlobalUtils.setOnSingleClickListener(waitDialog.findViewById(R.id.lay_back), LayBackClickCallback)
            waitDialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strCheckingPersonalData
            waitDialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
            waitDialog.show()
            Thread(Runnable {
                val result = APICreateAccount.peanutValidateEmailAddress(email)
                // The UI waits for the request plus two more seconds before it updates.
                Thread.sleep(2000)
                dialog.activity!!.runOnUiThread(Runnable {
                    waitDialog.dismiss()
                    try {
                        // A "server" status still advances the dialog but does not record the
                        // email, so the next press sends the check again.
                        if (result.second == "server")
                            dialog.InitializeSlideTwo()
                        if (result.second == "internet")
                            InstaService.ShowToast(dialog.activity!!, InstaText.strCheckingPersonalDataNoInternet, true)
                        if (result.second == "ok") {
                            if (result.first!!.IsValid) {
                                dialog.InitializeSlideTwo()
                                dialog.recordedEmail = email
                            }
                            else {
                                // Only these two exact message texts produce a toast. Any other
                                // invalid message leaves the slide unchanged.
                                if (result.first!!.Message == "The specified string is not in the form required for an e-mail address.")
                                    InstaService.ShowToast(dialog.activity!!, InstaText.strCheckingPersonalDataEmailTotallyWrong, true)
                                if (result.first!!.Message == "The specified e-mail address has an invalid domain part.")
                                    InstaService.ShowToast(dialog.activity!!, InstaText.strCheckingPersonalDataEmailWrongDomain, true)
                            }
                        }
                    }
                    catch (e: Exception) {
                        // This also covers a null first value on "ok": the `!!` throws, and the
                        // dialog advances anyway.
                        dialog.InitializeSlideTwo()
                    }
                })
            }).start()
        }
    }
}
