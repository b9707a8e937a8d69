/*
 * Returns the new account's login and password to the calling activity in the result intent, then
 * closes the screen.
 */
package com.prinorix.clientcab

import android.app.Activity
import com.prinorix.clientcab.api.APICreateAccount

class SetResultAction(private val activity: ActivityCreateAccount, private val request: Pair<APICreateAccount.AccountCreationResult?, String>?) : () -> Unit {

    override fun invoke() {
        // Pass the new account's credentials back to the caller
        this.activity.intent.putExtra("login", request?.first?.Login.toString())
        this.activity.intent.putExtra("password", request?.first?.Password)
        // The caller must check for RESULT_FIRST_USER + 3 to read these extras.
        this.activity.setResult(Activity.RESULT_FIRST_USER + 3, this.activity.intent)
        // Finishing after setResult is what delivers the result to the caller.
        this.activity.finish()
    }
}
