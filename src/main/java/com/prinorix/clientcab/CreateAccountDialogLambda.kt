/*
 * Starts account creation on the UI thread. It reads the affiliate code, opens a non-cancelable
 * progress dialog and starts a background thread running CreateAccountRequestRunnable. That
 * runnable writes its outcome into the shared request holder and then posts
 * CreateAccountResultRunnable back to the UI thread to update the same dialog.
 */
package com.prinorix.clientcab

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.api.APICreateAccount
import com.prinorix.clientcab.helpers.UIGlobalUtils

import io.sentry.Sentry

import kotlin.jvm.internal.Ref

class CreateAccountDialogLambda(val activity: ActivityCreateAccount) : (() -> Unit) {
  override fun invoke() {
    Sentry.captureMessage("event initialized: BeforeLoginCreateAccountFinished")
    // The Ref holders are shared, mutable boxes handed to the worker thread, which reads the code
    // and writes the request outcome through them.
    var affiliateCode = Ref.ObjectRef<String>()
    affiliateCode.element = "mobcab"
    // Spaces are stripped before the check, so "AB 12" is sent as "AB12", while a blank or
    // all-space field keeps the "mobcab" default.
    if (activity.findViewById<EditText>(R.id.edittext_create_account_code)
        .text.toString().replace(" ", "") != "") {
      affiliateCode.element = activity.findViewById<EditText>(R.id.edittext_create_account_code)
          .text.toString().replace(" ", "")
    }
    // Set before the dialog opens; CreateAccountResultRunnable clears it only when creation fails.
    activity.isActiveProcessCreation = true
    var dialog = ActivityCreateAccount.HTDialog(activity)
    // Not cancelable, so the user cannot dismiss the dialog while the request is still running.
    dialog.setCancelable(false)
    dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.VISIBLE
    dialog.findViewById<CamomileSpinner>(R.id.spinner1).start()
    UIGlobalUtils.setOnSingleClickListener(dialog.findViewById(R.id.lay_back), LayBackClickAction)
    dialog.findViewById<ImageView>(R.id.dialog_image_cross).visibility = View.GONE
    dialog.findViewById<ImageView>(R.id.dialog_image_ok).visibility = View.GONE
    dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strCreationAccountProcess
    dialog.findViewById<TextView>(R.id.dialog_text2).text = InstaText.strCreationAccountProcessTwo
    dialog.findViewById<LinearLayout>(R.id.groupYesNo).visibility = View.GONE
    dialog.show()
    var request = Ref.ObjectRef<Pair<APICreateAccount.AccountCreationResult?, String>?>()
    // Starts null and stays null if the worker throws before assigning it, which the result step
    // treats as a failure.
    request.element = null
    Thread(CreateAccountRequestRunnable(this, request, affiliateCode, dialog)).start()
  }
}
