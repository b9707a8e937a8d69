/*
 * Runs on the UI thread and fills the progress dialog from the status tag in the shared request
 * holder. On "ok" it shows the success texts and a single button wired to SetResultAction with the
 * result pair. Any other outcome, including a null holder, shows an error with a button back to
 * the form and a back button. On failure it also resets the activity's creation flag.
 */
package com.prinorix.clientcab

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.helpers.UIGlobalUtils

class CreateAccountResultRunnable(private val requestRunnable: CreateAccountRequestRunnable) : Runnable {
  override fun run() {
    // A null pair or any tag other than "ok" goes to the failure branch.
    if (requestRunnable.request.element?.second == "ok") {
      requestRunnable.dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strCreationAccountSuccess
      requestRunnable.dialog.findViewById<TextView>(R.id.dialog_text2).text = InstaText.strCreationAccountSentToEmail
      requestRunnable.dialog.findViewById<TextView>(R.id.textviewYes).text = InstaText.strCreateAccountAutoLogin
      requestRunnable.dialog.findViewById<TextView>(R.id.textviewNo).text = InstaText.strCreateAccountBack
      // The back option is hidden on success, so only the auto-login button is shown.
      requestRunnable.dialog.findViewById<TextView>(R.id.textviewNo).visibility = View.GONE
      UIGlobalUtils.setOnSingleClickListener(requestRunnable.dialog.findViewById(R.id.textviewYes), SetResultAction(requestRunnable.owner.activity, requestRunnable.request.element))
      UIGlobalUtils.setOnSingleClickListener(requestRunnable.dialog.findViewById(R.id.textviewNo), BackPressedAction(requestRunnable.owner.activity))
      requestRunnable.dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.GONE
      requestRunnable.dialog.findViewById<ImageView>(R.id.dialog_image_cross).visibility = View.GONE
      requestRunnable.dialog.findViewById<ImageView>(R.id.dialog_image_ok).visibility = View.VISIBLE
      requestRunnable.dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.VISIBLE
      requestRunnable.dialog.findViewById<LinearLayout>(R.id.groupYesNo).visibility = View.VISIBLE
    } else {
      // Cleared only on failure, so the user can start creation again; after success the flag
      // stays set.
      requestRunnable.owner.activity.isActiveProcessCreation = false
      requestRunnable.dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.GONE
      requestRunnable.dialog.findViewById<ImageView>(R.id.dialog_image_ok).visibility = View.GONE
      requestRunnable.dialog.findViewById<ImageView>(R.id.dialog_image_cross).visibility = View.VISIBLE
      requestRunnable.dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.VISIBLE
      requestRunnable.dialog.findViewById<LinearLayout>(R.id.groupYesNo).visibility = View.VISIBLE
      requestRunnable.dialog.findViewById<TextView>(R.id.dialog_text2).text = InstaText.strCreateAccountTryAgain
      requestRunnable.dialog.findViewById<TextView>(R.id.textviewYes).text = InstaText.strCreateAccountBackToSteps
      requestRunnable.dialog.findViewById<TextView>(R.id.textviewNo).text = InstaText.strCreateAccountBack
      // Yes only dismisses the dialog, returning to the form steps, while No goes through
      // BackPressedFallbackAction.
      UIGlobalUtils.setOnSingleClickListener(requestRunnable.dialog.findViewById(R.id.textviewYes), DismissDialogAction(requestRunnable.dialog))
      UIGlobalUtils.setOnSingleClickListener(requestRunnable.dialog.findViewById(R.id.textviewNo), BackPressedFallbackAction(requestRunnable.owner.activity))
      // dialog_text1 changes only for "server" or "internet"; for a null pair or any other tag it
      // keeps the in-progress text set when the dialog opened.
      if (requestRunnable.request.element?.second == "server") {
        requestRunnable.dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strServerErrorOne
      }
      if (requestRunnable.request.element?.second == "internet") {
        requestRunnable.dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strLostConnectionOne
      }
    }
  }
}
