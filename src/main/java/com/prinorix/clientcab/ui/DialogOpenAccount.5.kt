package com.prinorix.clientcab.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.prinorix.clientcab.ActivityChangeTradingAccount
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APILogin
import com.prinorix.clientcab.api.APITerminalAccount
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener
import io.sentry.Sentry

class DialogOpenAccount {
    /**
     * Passing a null Context fails at once, because the Dialog constructor unwraps it with !!.
     */
    class HTDialog(private var Context: ActivityChangeTradingAccount?, themeResId: Int)  : Dialog(Context!!, themeResId) {

        lateinit var accountInformation: APIUserData.AccountInformation

        private var pageId = 0

        private var isTitleCorrect           = false
        private var isEmailCorrect           = false
        private var isFullNameCorrect        = false
        private var isDateOfBirthCorrect     = false


        private var isCountryCorrect         = false
        private var isCityCorrect            = false
        private var isAddressCorrect         = false
        private var isRegionCorrect          = false
        private var isPostalCodeCorrect      = false
        private var isPhoneNumberCorrect     = false

        private var isAccountTypeCorrect     = false
        private var isLeverageCorrect        = false
        private var isCurrencyCorrect        = false


        /**
         * Hands afterTextChanged on together with the view it was built for, so one subclass can
         * check a given field. The Editable passed on is never null here.
         */
        abstract class TextChangedListener<T>(private val target: T, inputContext: Context) : TextWatcher {

            var context =  inputContext
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
            abstract fun onTextChanged(target: T, s: Editable?)

            override fun afterTextChanged(s: Editable) { onTextChanged(target, s) }
        }

        /**
         * Steps -1 and 0 always enable the next button. Steps 1 to 3 need every flag of that step,
         * and step 4 needs the agreements box. Any other pageId, such as 5, leaves the button as
         * it was.
         */
        fun updateButtonIfFieldsAreCorrect(){
            when (pageId){
                -1 -> {
                    findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = true
                    findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_green))
                }
                 0 -> {
                    findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = true
                    findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_green))
                }
                 1 -> {
                    if (isTitleCorrect && isEmailCorrect && isFullNameCorrect && isDateOfBirthCorrect) {
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = true
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_green))
                    } else  {
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = false
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_create_account_hint))
                    }
                }
                 2 -> {
                    if (isCountryCorrect && isCityCorrect && isAddressCorrect && isRegionCorrect && isPostalCodeCorrect && isPhoneNumberCorrect) {
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = true
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_green))
                    } else  {
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = false
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_create_account_hint))
                    }
                }
                3 -> {
                    if (isAccountTypeCorrect && isLeverageCorrect && isCurrencyCorrect) {
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = true
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_green))
                    } else  {
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = false
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_create_account_hint))
                    }
                }
                4 -> {
                    if (findViewById<CheckBox>(R.id.checkbox_agreements).isChecked){
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = true
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_green))
                    } else {
                        findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled    = false
                        findViewById<TextView>(R.id.dialog_open_account_second_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_create_account_hint))
                    }
                }
            }
        }

        fun CheckLoginDataAndGetFullInfo(login: String, password: String): String {
            // Also reported when the account information could not be loaded
            var responseText = "connection error"
            // Only the two exact replies below count as failures. Any other reply is passed to
            // soapAccountInformation as its second argument.
            val response = APILogin.soapIsAccountCredentialsCorrect(login, password)
            when {
                response == "CONNECTION ERROR" -> {
                    responseText = "connection error"
                }
                response == "Incorrect password" -> {
                    responseText = "password error"
                }
                else -> {
                    val information = APIUserData.soapAccountInformation(login, response)
                    if (information.first != null) {
                        // This sets the lateinit field that InitializeOpenAccount reads, so it
                        // must have returned "success" before that step runs.
                        accountInformation = information.first!!
                        responseText = "success"
                    }
                }
            }
            return responseText
        }




        fun InitializeSlideFour(){
            // This is set before the refresh so that the agreements check for step 4 is the one
            // applied.
            pageId = 4

            updateButtonIfFieldsAreCorrect()

            findViewById<TextView>(R.id.dialog_open_account_title).text                         = InstaText.strOpenAccountStepFour
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility         = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility          = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility          = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility        = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility      = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility         = View.VISIBLE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility           = View.GONE
            findViewById<TextView>(R.id.dialog_open_account_first_button).text                  = InstaText.strBack
            findViewById<TextView>(R.id.dialog_open_account_second_button).text                 = InstaText.strNext
            findViewById<TextView>(R.id.dialog_open_account_first_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_highlight_negative))


            // Back returns to step three, and Next starts account creation.
            findViewById<TextView>(R.id.dialog_open_account_first_button).setOnSingleClickListener   { InitializeSlideThree() }
            findViewById<TextView>(R.id.dialog_open_account_second_button).setOnSingleClickListener  { InitializeOpenAccount() }

        }

        @SuppressLint("SetTextI18n")
        fun InitializeOpenAccount(){

            // This is logged every time the final step is entered.
            Sentry.captureMessage("event initialized: AfterLoginCreateAccountFinished")

            // No case of updateButtonIfFieldsAreCorrect handles 5, so the button state set by step
            // four stays.
            pageId = 5

            findViewById<TextView>(R.id.dialog_open_account_title).text                         = InstaText.strCreationAccountProcess
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_zero).visibility         = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_one).visibility          = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_two).visibility          = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_three).visibility        = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_block_readdata).visibility      = View.GONE
            findViewById<RelativeLayout>(R.id.dialog_open_account_step_four).visibility         = View.GONE
            findViewById<LinearLayout>(R.id.dialog_open_account_step_five).visibility           = View.VISIBLE
            findViewById<TextView>(R.id.dialog_open_account_first_button).text                  = ""
            findViewById<TextView>(R.id.dialog_open_account_second_button).text                 = ""

            var createRequest : Pair<APIUserData.AccountInformation?, String> ? = null
            // Creates the account in the background, then offers the new credentials for copying
            Thread {
                // This is assigned on the worker thread before the post below, so the click
                // handler always finds it set.
                createRequest = APITerminalAccount.SetupMT4Account(
                        accountInformation.ClientId,
                        accountInformation.Password,
                        accountInformation.AgencyGroupId,
                        mutableListOf(findViewById<Spinner>(R.id.open_account_list_typeaccount).selectedView.findViewById<TextView>(R.id.spinner_create_account_currency_text).tag as Int  ),
                        mutableListOf(findViewById<Spinner>(R.id.open_account_list_typeaccount).selectedView.findViewById<TextView>(R.id.spinner_create_account_currency_text).tag.toString().toInt()  ),
                        mutableListOf(450.0),
                        mutableListOf(findViewById<Spinner>(R.id.open_account_list_leverage).selectedItem as Int),
                        "Virtual Private Server (VPS)").first
                val urls    = createRequest!!.second.replace("http", "").replace("://", "").replace("www.", "").replace("/", "")
                // If creation returned no account info, the !! throws here on the worker thread,
                // and the copy action is never set up.
                val url     = createRequest!!.first!!.MT4LoginId + "@" + urls

                // Views may only be touched on the main thread, so the results are handed to the
                // main looper.
                Handler(Looper.getMainLooper()).post {

                    findViewById<TextView>(R.id.dialog_open_account_link_to_web_version).text             = InstaText.strToWebVersion

                    findViewById<TextView>(R.id.dialog_open_account_take_login_and_password).setOnSingleClickListener {
                        val clipboard: ClipboardManager?
                        when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB -> clipboard = Context!!.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                            else -> clipboard = Context!!.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                        }
                        val clip: ClipData
                        when {
                            // The copied text has two lines, "login: <id>@<host>" and "password:
                            // <password>".
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB -> clip = ClipData.newPlainText("COPIED TEXT", "login: $url\npassword: ${createRequest!!.first!!.MT4Password}").also { clipboard!!.setPrimaryClip(it) }
                            else -> clipboard!!.text = "login: $url\npassword: ${createRequest!!.first!!.MT4Password}"
                        }
                        val parentView = findViewById<LinearLayout>(R.id.dialog_open_account_step_five)
                        val snack = Snackbar.make(parentView, InstaText.strTxtCopied, Snackbar.LENGTH_LONG)
                        snack.show()
                    }
                }
            }.start()


        }
    }
}
