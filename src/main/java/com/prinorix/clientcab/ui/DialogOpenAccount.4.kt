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
import com.prinorix.clientcab.helpers.UIGlobalUtils
import io.sentry.Sentry

object DialogOpenAccount {

    // Multi-step dialog for opening a trading account; each InitializeSlide* shows one step.
    class HTDialog (HTContextWrapper: Context) : Dialog(HTContextWrapper) {

        /**
         * The hard cast throws ClassCastException unless the dialog is built with an
         * ActivityChangeTradingAccount, so the later Context!! calls never see null.
         */
        private var Context: ActivityChangeTradingAccount? = HTContextWrapper as ActivityChangeTradingAccount
        /**
         * Zero until a slide is shown; each InitializeSlide* sets it to its own step (1, 2 or 3)
         * before calling updateButtonIfFieldsAreCorrect.
         */
        private var pageId = 0

        var recordedEmail: String = ""

        fun InitializeSlideOne () {
            // This also fires when Back returns here from slide two, so one session can log the
            // start event more than once.
            Sentry.captureMessage("event initialized: AfterLoginCreateAccountFromScratchStarted")
            pageId = 1

            updateButtonIfFieldsAreCorrect()
            findViewById<TextView>(R.id.dialog_open_account_title).text = InstaText.strOpenAccountStepOne
            // Every other panel, including the cancel prompt, is hidden so only one step shows at
            // a time; a new panel must be hidden in every slide too.
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_are_you_sure_cancel).visibility = View.GONE

            findViewById<TextView>(R.id.dialog_open_account_first_button).text = InstaText.strCancel
            findViewById<TextView>(R.id.dialog_open_account_second_button).text = InstaText.strNext

            // The first button keeps the negative colour on every slide, whether it reads Cancel
            // or Back.
            findViewById<TextView>(R.id.dialog_open_account_first_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_highlight_negative))

            // Both buttons are rebound on every slide so their actions follow the step now shown;
            // here Cancel opens the confirmation instead of closing.
            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_first_button)) {
                InitializeAreYouSure()
            }
            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_second_button)) {
                slideOneSecondClickListener(this)
            }
        }
        private fun slideOneSecondClickListener (HTDialog: HTDialog) {
            // Records the button text as shown on slide one, before InitializeSlideTwo relabels
            // the buttons.
            SentryEvents.captureEvent(targetName = "create_account_started_name_button",
                actionName = "click", targetText = findViewById<TextView>(R.id.dialog_open_account_second_button).text.toString())
            InitializeSlideTwo()
        }
        /**
         * Back returns to slide one and Next goes on to slide three.
         */
        fun InitializeSlideTwo () {
            pageId = 2

            updateButtonIfFieldsAreCorrect()
            findViewById<TextView>(R.id.dialog_open_account_title).text = InstaText.strOpenAccountStepTwo
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_are_you_sure_cancel).visibility = View.GONE

            findViewById<TextView>(R.id.dialog_open_account_first_button).text = InstaText.strBack
            findViewById<TextView>(R.id.dialog_open_account_second_button).text = InstaText.strNext

            findViewById<TextView>(R.id.dialog_open_account_first_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_highlight_negative))

            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_first_button)) {
                InitializeSlideOne()
            }
            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_second_button)) {
                InitializeSlideThree()
            }
        }
        /**
         * Back returns to slide two and Next goes on to slide four.
         */
        fun InitializeSlideThree () {
            pageId = 3
            updateButtonIfFieldsAreCorrect()
            findViewById<TextView>(R.id.dialog_open_account_title).text = InstaText.strOpenAccountStepThree
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_are_you_sure_cancel).visibility = View.GONE

            findViewById<TextView>(R.id.dialog_open_account_first_button).text = InstaText.strBack
            findViewById<TextView>(R.id.dialog_open_account_second_button).text = InstaText.strNext

            findViewById<TextView>(R.id.dialog_open_account_first_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_highlight_negative))

            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_first_button)) {
                InitializeSlideTwo()
            }
            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_second_button)) {
                InitializeSlideFour()
            }
        }
    }
}
