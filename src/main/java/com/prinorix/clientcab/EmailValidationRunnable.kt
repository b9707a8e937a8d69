/*
 * Validates an email on a background thread, then handles the outcome on the UI thread. The status
 * in result.second picks the branch. "server" advances anyway, "internet" shows a toast, and "ok"
 * advances only if the parsed result is valid. Any other status just closes the dialog.
 */
package com.prinorix.clientcab

import com.prinorix.clientcab.api.APICreateAccount

class EmailValidationRunnable(private val activity: ActivityCreateAccount, private val email: String, private val dialog: HTDialog) : Runnable {

    override fun run() {
        // Validate email address
        val result = APICreateAccount.peanutValidateEmailAddress(this.email)
        // Sleeps 2000 ms after the response arrives, so the loading dialog stays visible for at
        // least that long.
        Thread.sleep(2000)

        // Show result
        this.activity.runOnUiThread {
            // Dismissing first means every branch ends with the dialog closed.
            this.dialog.dismiss()
            try {
                if (result.second == "server") {
                    // Just continue
                    this.activity.InitializeSlideTwo( true )
                }
                if (result.second == "internet") {
                    InstaService.ShowToast(activity, InstaText.strCheckingPersonalDataNoInternet, true)
                }
                if (result.second == "ok") {
                    // This throws if first is null, and the catch below then advances the user.
                    val parsed = result.first!!
                    if (parsed.IsValid) {
                        this.activity.InitializeSlideTwo(true)
                        // Recording the address lets EmailCheckAction skip revalidation if the
                        // user returns with the same email.
                        this.activity.recordedEmail = email
                    } else {
                        // Messages are matched as exact text, so any other invalid message leaves
                        // the user on the slide with no toast.
                        if (parsed.Message == "The specified string is not in the form required for an e-mail address.") {
                            InstaService.ShowToast(activity, InstaText.strCheckingPersonalDataEmailTotallyWrong, true)
                        }
                        if (parsed.Message == "The specified e-mail address has an invalid domain part.") {
                            InstaService.ShowToast(activity, InstaText.strCheckingPersonalDataEmailWrongDomain, true)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in handling the result, including a missing parsed body, advances
                // the user as if the address were valid.
                this.activity.InitializeSlideTwo( true )
            }
        }
    }
}
