/*
 * Shows a dialog for one stored trading account that switches between two states in place. The
 * rename state has a title field with rename and unlink actions. The unlink state asks for
 * confirmation with yes and no. Renaming edits the shared AccountStorageHelper.accountStack, saves
 * the whole stack as JSON through CryptoUtils, and refreshes the host activity's account list.
 * Confirming unlink removes the account, repoints the activity's toBeActiveLogin when it no longer
 * names a stored account, and logs out when no accounts remain. The no button reverses exactly the
 * visibility changes that the unlink button makes.
 */
package com.prinorix.clientcab.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ListView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.prinorix.clientcab.ActivityChangeTradingAccount
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.CryptoUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.adapters.TradingAccountsAdapter

class DialogChangeAccountTitle {

    class HTDialog(context: Context)  : Dialog(context, R.style.CustomDialogTheme) {

        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_change_account_title)
        }

    }

    /**
     * The context must be the ActivityChangeTradingAccount that hosts listview_trading_accounts,
     * because the handlers look up that list on it and cast its adapter to TradingAccountsAdapter.
     */
    fun initialize(context: ActivityChangeTradingAccount, account: String, currentTitle: String) {
        val dialog = HTDialog(context)
        val loginView = dialog.findViewById<View>(R.id.dialog_change_account_login) as TextView
        val helpText = dialog.findViewById<View>(R.id.dialog_change_account_help_text) as TextView
        val title = dialog.findViewById<View>(R.id.dialog_change_account_title) as TextInputEditText
        val renameView = dialog.findViewById<View>(R.id.dialog_rename_account) as TextView
        val unlinkView = dialog.findViewById<View>(R.id.dialog_unlink_account) as TextView
        val line = dialog.findViewById<View>(R.id.dialog_change_account_line)
        val blockDeep = dialog.findViewById<View>(R.id.dialog_change_account_block_deep) as LinearLayout
        val blockStandard = dialog.findViewById<View>(R.id.dialog_change_account_block_standard) as LinearLayout
        val yesView = dialog.findViewById<View>(R.id.textviewYes) as TextView
        val noView = dialog.findViewById<View>(R.id.textviewNo) as TextView
        val layBack = dialog.findViewById<RelativeLayout>(R.id.lay_back)

        renameView.text = InstaText.strRenameAccount
        unlinkView.text = InstaText.strUnlinkAccount
        helpText.text = InstaText.strChangeAccountSetName

        yesView.text = InstaText.strUnlink
        noView.text = InstaText.strCancel

        loginView.text = account
        title.setText(currentTitle)

        // Unlike the install dialog, tapping the background here closes the dialog.
        layBack.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v : View) {
               dialog.dismiss()
            }
        })



        UIGlobalUtils.setOnSingleClickListener(renameView) {
            // If no stored account has this login, nothing is renamed, but the stack is still
            // saved and the list still refreshed. The title is stored as typed, even when empty.
            AccountStorageHelper.accountStack.firstOrNull { it.login == account }?.title = title.text.toString()
            // The entire stack is serialized and saved, not just the renamed entry.
            CryptoUtils.SaveAccountStack(context, Gson().toJson(AccountStorageHelper.accountStack))
            context.findViewById<ListView>(R.id.listview_trading_accounts).adapter.run {
                (this as TradingAccountsAdapter).notifyDataSetChanged()
            }
            dialog.dismiss()
        }


        // Switches the dialog into the unlink confirmation state
        UIGlobalUtils.setOnSingleClickListener(unlinkView) {
            // A separate warning is shown for the last account, because confirming removal leaves
            // the stack empty and takes the Logout branch.
            if (AccountStorageHelper.accountStack.size == 1)
                helpText.text = InstaText.strChangeAccountLast
            else
                helpText.text = InstaText.strChangeAccountUnlink
            blockDeep.visibility = View.VISIBLE
            blockStandard.visibility = View.GONE
            line.visibility = View.GONE
            title.visibility = View.GONE
        }

        UIGlobalUtils.setOnSingleClickListener(yesView) {
            AccountStorageHelper.RemoveFromAccountStack(context, account)
            // The size is checked after removal, so unlinking the only account gives 0 and leads
            // to Logout.
            if (AccountStorageHelper.accountStack.size != 0) {
                // If toBeActiveLogin matches no remaining account, active is null and
                // contains(null) is false, so the first remaining account becomes active. For
                // example, with stack [A, B] and A active, unlinking A leaves [B] and sets
                // toBeActiveLogin to B.
                val active = AccountStorageHelper.accountStack.firstOrNull{it.login == context.toBeActiveLogin}
                if (!AccountStorageHelper.accountStack.contains(active)) context.toBeActiveLogin = AccountStorageHelper.accountStack[0].login
                context.findViewById<ListView>(R.id.listview_trading_accounts).adapter.run {
                    (this as TradingAccountsAdapter).notifyDataSetChanged()
                }
            } else {
                context.Logout()
            }
            // The dialog is dismissed after Logout as well as after a refresh.
            dialog.dismiss()
        }

        // Returns the dialog to the rename state
        UIGlobalUtils.setOnSingleClickListener(noView) {
            // Text typed into the title field survives the round trip, because hiding the field
            // does not clear it.
            helpText.text = InstaText.strChangeAccountSetName
            blockDeep.visibility = View.GONE
            blockStandard.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
        }

        dialog.show()
    }
}
