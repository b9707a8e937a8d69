/*
 * Lists the stored trading accounts and lets the user add or open an account, keeping the pending
 * choice in toBeActiveLogin until the screen is left. The overridden onBackPressed compares that
 * choice with InstaService.login. If the current login is still stored, it asks for confirmation
 * in a dialog; otherwise it switches at once. A switch copies the login and stored password into
 * InstaService and returns result code 6, while Logout returns code 7.
 */
package com.prinorix.clientcab

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.DialogAddAccount
import com.prinorix.clientcab.ui.DialogNecessaryRegistration
import com.prinorix.clientcab.ui.adapters.TradingAccountsAdapter

class ActivityChangeTradingAccount : AppCompatActivity() {
    // Store current (active) account login before any changes are made
    var toBeActiveLogin: String = InstaService.login

    lateinit var languageCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, since a theme must be set before the
        // layout is inflated to affect its views.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_account)

        // Show Accounts List & Set Adapter for the Listview
        val listView: ListView =
            findViewById<View>(R.id.listview_trading_accounts) as ListView
        // The adapter reads accountStack directly, so UpdateListAndMakeFirstItemSelected only
        // needs notifyDataSetChanged after the stack changes.
        val adapter = TradingAccountsAdapter(this, AccountStorageHelper.accountStack)
        listView.adapter = adapter

        findViewById<TextView>(R.id.change_trading_account_header).text = InstaText.strChangeTradingAccount

        findViewById<TextView>(R.id.add_new_account).text = InstaText.strAddNewAccount
        findViewById<TextView>(R.id.open_new_account).text = InstaText.strOpenNewAccount

        // Header Section
        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.back_button)) {
            // Goes through the overridden onBackPressed, so a pending switch is applied or
            // confirmed here too.
            onBackPressed()
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.activity_change_account_button_add_new_account)) {
            DialogAddAccount().initialize(this)
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.activity_change_account_button_open_new_account)) {
            DialogNecessaryRegistration().initialize(this, false)
        }
    }

    override fun onBackPressed() {
        // If there was a change to the account we are now logged with
        if (toBeActiveLogin != InstaService.login) {

            // Check if we already have the active account in the datastore
            AccountStorageHelper.accountStack.find { it.login == InstaService.login }?.apply {
                // Reached only when the current login is still among the stored accounts. The
                // return below keeps the activity open until a dialog button decides.
                val dialog = ActivityPinCheck.HTDialog(this@ActivityChangeTradingAccount)
                val dialogText1 = dialog.findViewById<View>(R.id.dialog_text1) as TextView
                val dialogText2 = dialog.findViewById<View>(R.id.dialog_text2) as TextView
                dialogText2.visibility = View.GONE
                val dialogTextYes = dialog.findViewById<View>(R.id.textviewYes) as TextView
                val dialogTextNo = dialog.findViewById<View>(R.id.textviewNo) as TextView
                // With logins A (current) and B (chosen), %FIRST_ACCOUNT% becomes A and
                // %SECOND_ACCOUNT% becomes B.
                dialogText1.text = InstaText.strChangeAccountAsk.replace("%FIRST_ACCOUNT%", InstaService.login).replace("%SECOND_ACCOUNT%", toBeActiveLogin)
                dialogTextYes.text = InstaText.strDialogPinYes
                dialogTextNo.text = InstaText.strDialogPinNo
                dialog.show()

                // Dismissing here neither switches nor leaves, so the user stays on the list.
                UIGlobalUtils.setOnSingleClickListener(dialog.findViewById<RelativeLayout>(R.id.lay_back)) {
                    dialog.dismiss()
                }

                UIGlobalUtils.setOnSingleClickListener(dialogTextYes) {
                    dialog.dismiss()
                    // The result is set before super.onBackPressed finishes the activity, so the
                    // caller receives code 6.
                    setResult(6, intent)
                    InstaService.login = toBeActiveLogin
                    // If no stored account has this login, the null from ?. turns into the text
                    // "null" through toString().
                    InstaService.password = (AccountStorageHelper.accountStack.find { it.login == toBeActiveLogin }?.password).toString()
                    super.onBackPressed()
                }

                UIGlobalUtils.setOnSingleClickListener(dialogTextNo) {
                    dialog.dismiss()
                    // Leaves without a result code and with InstaService unchanged, so the current
                    // account stays active.
                    super.onBackPressed()
                }

                return
            }

            // If we came here, then we are yet to store the non-active account login in the datastore
            this.setResult(6, intent)
            InstaService.login = toBeActiveLogin
            InstaService.password = (AccountStorageHelper.accountStack.find { it.login == toBeActiveLogin }?.password).toString()
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    fun UpdateListAndMakeFirstItemSelected() {
        // Needs a non-empty accountStack, since index 0 would throw otherwise. The new selection
        // takes effect only on back.
        toBeActiveLogin = AccountStorageHelper.accountStack[0].login

        val listView: ListView =
            findViewById<View>(R.id.listview_trading_accounts) as ListView
        (listView.adapter as TradingAccountsAdapter).notifyDataSetChanged()
    }

    fun Logout() {
        // Calls super.onBackPressed directly, skipping the override, so no pending switch is
        // applied before the caller handles code 7.
        this.setResult(7, intent)
        super.onBackPressed()
    }
}
