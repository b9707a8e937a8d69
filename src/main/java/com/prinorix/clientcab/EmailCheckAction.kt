/*
 * Checks the typed email before moving to slide two. An address that has already passed validation
 * goes straight through. Otherwise a loading dialog is shown and EmailValidationRunnable is
 * started on a new thread. That runnable calls the API, closes the dialog and decides whether to
 * advance.
 */
package com.prinorix.clientcab

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.helpers.UIGlobalUtils

class EmailCheckAction(private val activity: ActivityCreateAccount) : () -> Unit {

    override fun invoke() {
        // 1. Read the email address field; skip the check if it was already validated
        val emailField: EditText = activity.findViewById(R.id.edittext_create_account_email)
        val email = emailField.text.toString()
        // recordedEmail is set only after the server reports the address valid, so an address that
        // already passed skips the network check.
        if (this.activity.recordedEmail == email) {
            this.activity.InitializeSlideTwo(true)
        } else {
            // 2. Show loading dialog
            val dialog = HTDialog(this.activity)
            // The dialog can't be cancelled, so it stays up until EmailValidationRunnable
            // dismisses it on the UI thread.
            dialog.setCancelable(false)
            val spinner: CamomileSpinner = dialog.findViewById(R.id.spinner1)
            spinner.start()
            val layBack: View = dialog.findViewById(R.id.lay_back)
            // LayBackClickAction does nothing, so taps on this area are absorbed.
            UIGlobalUtils.setOnSingleClickListener(layBack, LayBackClickAction)
            val dialogTextView1: TextView = dialog.findViewById(R.id.dialog_text1)
            dialogTextView1.text = InstaText.strCheckingPersonalData
            val dialogTextView2: TextView = dialog.findViewById(R.id.dialog_text2)
            dialogTextView2.visibility = View.GONE
            dialog.show()

            // Run validation request
            val thread = Thread(EmailValidationRunnable(this.activity, email, dialog))
            // The request runs off the main thread, and the dialog is passed along so the worker
            // can close it.
            thread.start()
        }
    }
}
