/*
 * Builds and shows a logout dialog whose layout holds four panels: a primary choice, a
 * log-out-of-all confirmation, a wheel picker for choosing another stored account, and a
 * confirmation for the single other account. initialize inflates the layout through HTDialog,
 * fills labels from InstaText, hides every panel and then reveals one based on how many entries
 * AccountStorageHelper.accountStack holds. Click handlers either swap panels or end the dialog
 * with dismiss, LogoutProcess or Relogin. The logins and titles lists are built once when the
 * dialog opens and are shared by the picker and both switch handlers.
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
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener

class DialogLogout {
    /**
     * The switch handlers cast context to Activity, so the ActivityAction passed in must also be
     * an Activity.
     */
    fun initialize(context: ActivityAction) {
        val dialog = HTDialog(context);

        val layBack = dialog.findViewById<RelativeLayout>(R.id.lay_back);
        val helpText = dialog.findViewById<TextView>(R.id.dialog_logout_help_text);
        val logoutCurrent = dialog.findViewById<TextView>(R.id.dialog_logout_current);
        val logoutCancel = dialog.findViewById<TextView>(R.id.dialog_logout_cancel);
        val logoutAll = dialog.findViewById<TextView>(R.id.dialog_logout_all);
        val logoutAllHelp = dialog.findViewById<TextView>(R.id.dialog_logout_all_help_text);
        val logoutAllYes = dialog.findViewById<TextView>(R.id.dialog_logout_all_yes);
        val logoutAllNo = dialog.findViewById<TextView>(R.id.dialog_logout_all_no);
        val blockAll = dialog.findViewById<LinearLayout>(R.id.dialog_logout_block_all);
        val blockPrimary = dialog.findViewById<LinearLayout>(R.id.dialog_logout_block_primary);
        val blockSingle = dialog.findViewById<LinearLayout>(R.id.dialog_logout_block_single);
        val blockSingleOne = dialog.findViewById<LinearLayout>(R.id.dialog_logout_block_single_one);
        val logoutSingleHelp = dialog.findViewById<TextView>(R.id.dialog_logout_single_help_text);
        val logoutSingleYes = dialog.findViewById<TextView>(R.id.dialog_logout_single_yes);
        val logoutSingleNo = dialog.findViewById<TextView>(R.id.dialog_logout_single_no);
        val blockSingleOneYes = dialog.findViewById<TextView>(R.id.dialog_logout_block_single_one_yes);
        val blockSingleOneNo = dialog.findViewById<TextView>(R.id.dialog_logout_block_single_one_no);
        val accountPicker = dialog.findViewById<WheelDataPicker>(R.id.dialog_logout_account_picker);
        val chooseAccount = dialog.findViewById<TextView>(R.id.dialog_logout_account_choose_account);
        val logoutSingleOneHelp = dialog.findViewById<TextView>(R.id.dialog_logout_block_single_one_help_text);

        helpText.text = InstaText.strLogoutText;
        logoutCurrent.text = InstaText.strLogoutCurrent;
        logoutCancel.text = InstaText.strCancel;
        logoutAll.text = InstaText.strLogoutAll;
        logoutAllHelp.text = InstaText.strLogoutAllAreYouSure;
        logoutAllYes.text = InstaText.strDialogPinYes;
        logoutAllNo.text = InstaText.strDialogPinNo;
        blockSingleOneYes.text = InstaText.strProceed;
        blockSingleOneNo.text = InstaText.strCancel;
        logoutSingleHelp.text = InstaText.strLogoutCurrentChooseNew;
        logoutSingleYes.text = InstaText.strProceed;
        logoutSingleNo.text = InstaText.strCancel;

        // Tapping the background area closes the dialog without acting, the same as tapping
        // outside it.
        layBack.setOnClickListener { view -> dialog.dismiss() }

        // Every panel starts hidden so that exactly one is revealed, by the size check below.
        blockAll.visibility = View.GONE;
        blockPrimary.visibility = View.GONE;
        blockSingle.visibility = View.GONE;
        blockSingleOne.visibility = View.GONE;

        // Logins and titles of all stored accounts except the current one
        val logins = mutableListOf<String>()
        val titles = mutableListOf<String>()
        for (item in AccountStorageHelper.accountStack){
            if(item.login != InstaService.login){
                logins.add(item.login)
                titles.add(item.title)
            }
        }

        // The picker shows logins, while chooseAccount shows the matching title for the selected
        // login.
        accountPicker.setData(logins)
        accountPicker.setSelectedItemTextColor(context.resources.getColor(R.color.theme_color_text_gray_bright))
        accountPicker.setItemTextColor(context.getColor(R.color.theme_color_text_gray_semi_bright))
        accountPicker.setItemTextSize(((logoutSingleHelp.textSize) * 1.1).toInt())

        // With more than one stored account the user chooses between current and all. With one or
        // zero accounts the dialog goes straight to the log-out-all confirmation; a stack of 1
        // shows blockAll at once.
        if(AccountStorageHelper.accountStack.size > 1){
            blockPrimary.visibility = View.VISIBLE;
        } else {
            blockAll.visibility = View.VISIBLE;
        }

        // With no other stored account the picker is empty, and reading titles[0] would
        // throw, so the listener and first selection are set only here.
        if(logins.size > 0) {
            // logins and titles are filled in the same loop, so one picker position indexes
            // both lists.
            accountPicker.setOnItemSelectedListener { picker, data, position ->
                chooseAccount.text = titles[position]
            }

            // Selects the first login without animation, so that currentItemPosition is 0 until
            // the user scrolls.
            accountPicker.setSelectedItemPosition(0, false);
            chooseAccount.text = titles[0]
        }

        // Example: a stack of 3 (the current account plus two others) opens the picker panel,
        // while a stack of 2 opens the one-account confirmation.
        logoutCurrent.setOnSingleClickListener {
            // With exactly one other account there is nothing to choose, so ask for confirmation directly
            if(AccountStorageHelper.accountStack.size == 2){
                // Both placeholders are replaced case-sensitively, first with the current login
                // and then with the other login.
                val askWithFirst = InstaText.strChangeAccountAsk.replace("%FIRST_ACCOUNT%", InstaService.login, false);
                // With two accounts, logins holds only the other login, so the picker position is 0.
                val askText = askWithFirst.replace("%SECOND_ACCOUNT%", logins[accountPicker.currentItemPosition], false);

                logoutSingleOneHelp.text = askText;
                blockPrimary.visibility = View.GONE;
                blockSingleOne.visibility = View.VISIBLE;
            } else {
                blockPrimary.visibility = View.GONE;
                blockSingle.visibility = View.VISIBLE;
            }
        }

        logoutAll.setOnSingleClickListener {
            blockPrimary.visibility = View.GONE;
            blockAll.visibility = View.VISIBLE;
        }

        logoutCancel.setOnSingleClickListener {
            dialog.dismiss();
        }

        // The dialog is dismissed before LogoutProcess runs.
        logoutAllYes.setOnSingleClickListener {
            dialog.dismiss();
            context.LogoutProcess();
        }

        logoutAllNo.setOnSingleClickListener {
            dialog.dismiss();
        }

        logoutSingleYes.setOnSingleClickListener {
            // Removal must come before InstaService.login is reassigned, because it is keyed on
            // the current login.
            AccountStorageHelper.RemoveFromAccountStack(context as Activity, InstaService.login)

            // The picker position indexes the logins snapshot taken when the dialog opened, not
            // the stack as it is now.
            InstaService.login = logins[accountPicker.currentItemPosition];

            var accounts = AccountStorageHelper.accountStack;
            // The lookup runs on the stack after removal, and it matches the chosen login to get
            // that account's stored password.
            var newAccount = accounts.firstOrNull { it.login == InstaService.login };
            InstaService.password = newAccount?.password.toString();

            // Relogin runs with the new login and password already set on InstaService, and the
            // dialog is closed afterwards.
            context.Relogin();
            dialog.dismiss();
        }

        logoutSingleNo.setOnSingleClickListener {
            dialog.dismiss();
        }

        blockSingleOneYes.setOnSingleClickListener {
            // Removes the current login's entry from storage. No matching entry means nothing is
            // removed.
            AccountStorageHelper.RemoveFromAccountStack(context as Activity, InstaService.login)

            // This follows the same login, password and relogin sequence as the picker panel,
            // using the picker position, which is 0 in this two-account case.
            InstaService.login = logins[accountPicker.currentItemPosition];
            var accounts = AccountStorageHelper.accountStack;
            var newAccount =  accounts.firstOrNull { it.login == InstaService.login };
            InstaService.password = newAccount?.password.toString();

            context.Relogin();
            dialog.dismiss();
        }

        blockSingleOneNo.setOnSingleClickListener {
            dialog.dismiss();
        }

        dialog.show();
    }

    /**
     * A null context fails at !! before any dialog is built. The custom theme styles the window.
     */
    private class HTDialog(context: Context?) : Dialog(context!!, R.style.CustomDialogTheme) {
        override fun onBackPressed() {
            super.onBackPressed()
        }

        init {
            // The title feature must be requested before setContentView, or Android throws when
            // the window is configured.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Tapping outside the dialog cancels it, matching the layBack handler.
            setCanceledOnTouchOutside(true)

            // Supplies every view id that initialize looks up with findViewById.
            setContentView(R.layout.dialog_logout);
        }
    }
}
