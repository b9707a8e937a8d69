package com.prinorix.clientcab.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.prinorix.clientcab.ActivityChangeTradingAccount
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.SentryHelper
import com.prinorix.clientcab.helpers.UIGlobalUtils
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Holds the dialog's step-by-step open-account flow; each Initialize method shows exactly one
 * content block and rebinds both footer buttons.
 */
public class DialogOpenAccount {

    /**
     * The Initialize methods and SelectAccountNumber look up views in the dialog, so they only
     * work once a layout with these ids has been set.
     */
    class HTDialog(context: Context) : Dialog(context) {
        /**
         * Must be assigned before InitializeAreYouSure or InitializeSlideZero runs, because both
         * dereference it with !! to read colours.
         */
        private var Context: ActivityChangeTradingAccount? = null

        /**
         * Current page: -2 is the copy-data progress page, -1 the cancel confirmation, 0 the first
         * step.
         */
        private var pageId: Int = 0

        /**
         * The position must index an existing entry in accountStack.
         */
        fun SelectAccountNumber(position: Int) {
            (findViewById<View>(R.id.dialog_open_account_title_trading_account) as TextView).text =
                AccountStorageHelper.accountStack[position].title
            (findViewById<View>(R.id.dialog_open_account_currency_text) as TextView).text =
                AccountStorageHelper.accountStack[position].currency
            // The three currency checks are exclusive; each one shows a single sign and hides the
            // other two. A currency matching none of them leaves the signs as the previous call
            // set them.
            if (AccountStorageHelper.accountStack[position].currency == "RUR") {
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_ru).visibility =
                    View.VISIBLE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_us).visibility =
                    View.GONE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_eu).visibility =
                    View.GONE
            }
            // USC accounts share the dollar sign with USD.
            if (AccountStorageHelper.accountStack[position].currency == "USD" || AccountStorageHelper.accountStack[position].currency == "USC") {
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_us).visibility =
                    View.VISIBLE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_ru).visibility =
                    View.GONE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_eu).visibility =
                    View.GONE
            }
            // EUC accounts share the euro sign with EUR.
            if (AccountStorageHelper.accountStack[position].currency == "EUR" || AccountStorageHelper.accountStack[position].currency == "EUC") {
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_eu).visibility =
                    View.VISIBLE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_us).visibility =
                    View.GONE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_ru).visibility =
                    View.GONE
            }
        }

        fun InitializeReaddata() {
            // Logged here, so the "started" event fires on every entry to this page, after the
            // "clicked" event sent from step zero.
            SentryHelper.sentryEventAfterLoginCreateAccountCopyExistingStarted()
            // This page, unlike the others, skips updateButtonIfFieldsAreCorrect.
            pageId = -2

            (findViewById<View>(R.id.dialog_open_account_title) as TextView).text =
                InstaText.strOpenAccountCopyDataProcess
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.dialog_open_account_are_you_sure_cancel).visibility =
                View.GONE
            (findViewById<View>(R.id.dialog_open_account_first_button) as TextView).text = ""
            (findViewById<View>(R.id.dialog_open_account_second_button) as TextView).text = ""
            // Both buttons are inactive while the data is being copied
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_first_button) as TextView
            ) { }
            // Both listeners are replaced with no-ops so that actions bound on earlier pages
            // cannot fire during the copy.
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_second_button) as TextView
            ) { }
        }

        fun InitializeAreYouSure() {
            // The cancel confirmation uses page -1.
            pageId = -1
            updateButtonIfFieldsAreCorrect()
            (findViewById<View>(R.id.dialog_open_account_title) as TextView).text =
                InstaText.strOpenAccountCancel
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_are_you_sure_cancel).visibility =
                View.VISIBLE
            (findViewById<View>(R.id.dialog_open_account_first_button) as TextView).text =
                InstaText.strDialogPinYes
            (findViewById<View>(R.id.dialog_open_account_second_button) as TextView).text =
                InstaText.strDialogPinNo
            (findViewById<View>(R.id.dialog_open_account_first_button) as TextView).setTextColor(
                Context!!.resources.getColor(R.color.theme_color_highlight_negative)
            )
            // "Yes" closes the whole dialog and discards the flow.
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_first_button) as TextView
            ) { dismiss() }
            // "No" goes back to step one rather than step zero.
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_second_button) as TextView
            ) { InitializeSlideOne() }
        }

        fun InitializeSlideZero() {
            pageId = 0
            updateButtonIfFieldsAreCorrect()
            (findViewById<View>(R.id.dialog_open_account_title) as TextView).text =
                InstaText.strOpenNewAccount
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility =
                View.VISIBLE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility =
                View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility =
                View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_are_you_sure_cancel).visibility =
                View.GONE
            (findViewById<View>(R.id.dialog_open_account_first_button) as TextView).text =
                InstaText.strOpenAccountFromScratch
            (findViewById<View>(R.id.dialog_open_account_second_button) as TextView).text =
                InstaText.strOpenAccountCopyData
            (findViewById<View>(R.id.dialog_open_account_first_button) as TextView).setTextColor(
                Context!!.resources.getColor(R.color.theme_color_highlight_positive)
            )
            // The first button starts a new account from scratch at step one.
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_first_button) as TextView
            ) { InitializeSlideOne() }
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_second_button) as TextView
            ) {
                // The click is logged before switching pages, so the "clicked" event always
                // precedes the "started" event.
                SentryHelper.sentryEventAfterLoginCreateAccountCopyExistingClicked(this)
                InitializeReaddata()
            }
        }
    }
}
