/*
 * Shows a modal dialog that takes an account login, password and title, checks them locally,
 * verifies the credentials through APIAuthorization on a background thread, and on success stores
 * the account and refreshes the calling activity's list. initialize builds an HTDialog, fills its
 * labels from InstaText and wires the listeners. The login click cleans up the input, rejects
 * duplicates and empty fields, then swaps to the wait block and calls CheckLoginData off the main
 * thread. The outcome is handled back on the UI thread. HTDialog's loginProcessIsGoingOn flag is
 * set for the whole request, and while it is set, backdrop taps and the back button do not close
 * the dialog.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.google.android.material.textfield.TextInputEditText
import com.prinorix.clientcab.ActivityChangeTradingAccount
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIAuthorization
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.UIGlobalUtils

/**
 * Holds no state of its own; each initialize call builds and shows a new dialog.
 */
class DialogAddAccount {

    /**
     * Takes ActivityChangeTradingAccount rather than any Context because the success path calls
     * UpdateListAndMakeFirstItemSelected on it.
     */
    fun initialize(context: ActivityChangeTradingAccount) {
        val dialog_ = HTDialog(context)

        val lay_nonfix = dialog_.findViewById<RelativeLayout>(R.id.lay_back)
        val btn_login = dialog_.findViewById<TextView>(R.id.dialog_add_account_login)
        val btn_cancel = dialog_.findViewById<TextView>(R.id.dialog_add_account_cancel)
        val spinner = dialog_.findViewById<CamomileSpinner>(R.id.dialog_add_account_spinner)

        val txt_help_text = dialog_.findViewById<TextView>(R.id.dialog_add_account_help_text)
        val txt_help_login = dialog_.findViewById<TextView>(R.id.dialog_add_account_help_login)
        val txt_help_password = dialog_.findViewById<TextView>(R.id.dialog_add_account_help_password)
        val txt_help_title = dialog_.findViewById<TextView>(R.id.dialog_add_account_help_title)
        val txt_login_process = dialog_.findViewById<TextView>(R.id.dialog_add_account_text_login_process)
        // The spinner is started once here; later steps only toggle the visibility of the login
        // and wait blocks.
        spinner.start()

        txt_help_text.text = InstaText.strAddAccountEnterDataTitle
        txt_help_login.text = InstaText.strAddAccountNumber
        txt_help_password.text = InstaText.strAddAccountPassword
        txt_help_title.text = InstaText.strAddAccountTitle + ":"
        btn_login.text = InstaText.strTabLogIn
        btn_cancel.text = InstaText.strCancel
        txt_login_process.text = InstaText.strAddAccountCheck

        // A tap on the backdrop layout closes the dialog only while no credential check is
        // running, matching HTDialog.onBackPressed.
        lay_nonfix.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (!dialog_.loginProcessIsGoingOn)
                    dialog_.dismiss()
            }
        })

        UIGlobalUtils.setOnSingleClickListener(btn_login) {
            val txt_login = dialog_.findViewById<TextInputEditText>(R.id.dialog_add_account_number)
            val txt_password = dialog_.findViewById<TextInputEditText>(R.id.dialog_add_account_password)
            val txt_title = dialog_.findViewById<TextInputEditText>(R.id.dialog_add_account_title)
            val block_login = dialog_.findViewById<LinearLayout>(R.id.dialog_add_account_block_login)
            val block_wait = dialog_.findViewById<LinearLayout>(R.id.dialog_add_account_block_wait)
            var foundDoubleAdding = false

            // trim spaces in account login
            txt_login.setText(txt_login.text.toString().replace(" ", ""))

            // trim spaces in account password
            txt_password.setText(txt_password.text.toString().replace(" ", ""))

            // collapse and trim spaces in account title
            txt_title.setText(txt_title.text.toString().replace("\\s+".toRegex(), " "))
            // Example: a title of "  My   acc " becomes " My acc " after collapsing and "My acc"
            // after trimming, so a title made only of spaces ends up empty and is rejected below.
            txt_title.setText(txt_title.text.toString().trim().trimStart())

            // check for the fact that account has been already added
            for (item in AccountStorageHelper.accountStack) {
                // Only the cleaned login is compared with stored accounts. The same login under a
                // different title or password still counts as already added.
                if (item.login == txt_login.text.toString()) {
                    foundDoubleAdding = true
                    break
                }
            }

            // The checks run in order: duplicate login, then empty title, then empty login or
            // password. Only the first one that fails shows a toast.
            if (foundDoubleAdding) {
                InstaService.ShowToast(context, InstaText.strAddAccountAlreadyAddedTitle, true)
            } else if (txt_title.text.toString() == "") {
                InstaService.ShowToast(context, InstaText.strAddAccountEmptyTitle, true)
            } else {
                if (txt_login.text.toString() == "" ||
                        txt_password.text.toString() == "") {
                    InstaService.ShowToast(context, InstaText.strLoginFail, true)
                } else {
                    // The wait block and the flag are set before the thread starts, so the dialog
                    // cannot be dismissed by backdrop tap or back press during the request.
                    block_login.visibility = View.GONE
                    block_wait.visibility = View.VISIBLE
                    dialog_.loginProcessIsGoingOn = true

                    // test login
                    Thread(Runnable {
                        // CheckLoginData makes a blocking API call, which is why it runs on this
                        // worker thread.
                        val result = CheckLoginData(txt_login.text.toString(), txt_password.text.toString())

                        // and back in main ui
                        context.runOnUiThread(object : Runnable {
                            override fun run() {
                                // These status strings come from the mapping in CheckLoginData.
                                if (result.second == "password error") {
                                    block_login.visibility = View.VISIBLE
                                    block_wait.visibility = View.GONE
                                    InstaService.ShowToast(context, InstaText.strLoginFail, true)
                                    dialog_.loginProcessIsGoingOn = false
                                } else if (result.second == "ok") {
                                    // result.first is non-null here because CheckLoginData returns
                                    // the authorization result only on the "ok" path.
                                    AccountStorageHelper.AddToAccountStack(
                                            context as Activity,
                                            txt_title.text.toString(),
                                            txt_login.text.toString(),
                                            txt_password.text.toString(),
                                            result.first!!.result.user_info.currency,
                                            result.first!!.result.user_info.serverName,
                                            result.first!!.result.user_info.isDemo,
                                            result.first!!.result.user_info.isEu)
                                    // The list is refreshed before the dialog closes, so the new
                                    // account is shown selected first.
                                    context.UpdateListAndMakeFirstItemSelected()
                                    dialog_.loginProcessIsGoingOn = false
                                    dialog_.dismiss()
                                } else {
                                    block_login.visibility = View.VISIBLE
                                    block_wait.visibility = View.GONE
                                    // Any other status is treated as a connection failure. The
                                    // form is restored and the flag cleared so the user can retry.
                                    InstaService.ShowToast(context, "Login: connection error", true)
                                    dialog_.loginProcessIsGoingOn = false
                                }
                            }
                        })
                    }).start()
                }
            }
        }

        UIGlobalUtils.setOnSingleClickListener(btn_cancel) {
            dialog_.dismiss()
        }

        dialog_.show()
    }

    /**
     * Maps the second value from userAuthorizeData to one of three statuses: "password" becomes
     * "password error", "ok" stays "ok" and keeps the authorization result, and anything else
     * becomes "connection error" with a null result. It runs synchronously on the calling thread.
     */
    fun CheckLoginData(login: String, password: String): Pair<APIAuthorization.AuthorizationResult?, String> {

        var result = ""
        val auth_result = APIAuthorization.userAuthorizeData(login, password)

        if (auth_result.second == "password") {
            result = "password error"
        } else if (auth_result.second == "ok") {
            result = "ok"
            return Pair(auth_result.first, result)
        } else {
            result = "connection error"
        }

        return Pair(null, result)
    }

    /**
     * context!! throws if a null context is passed.
     */
    internal class HTDialog(context: Context?) : Dialog(context!!, R.style.CustomDialogTheme) {

        /**
         * Stays true from submitting the login until its result is handled on the UI thread.
         */
        var loginProcessIsGoingOn = false
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Outside-touch cancellation does not depend on loginProcessIsGoingOn, which is
            // checked only in onBackPressed and the backdrop listener.
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_add_account)
        }

        /**
         * Back presses are ignored while a credential check is running.
         */
        override fun onBackPressed() {
            if (!loginProcessIsGoingOn) {
                super.onBackPressed()
            }
        }
    }
}
