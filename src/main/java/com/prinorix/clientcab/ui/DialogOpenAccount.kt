/*
 * Runs a multi-page dialog, opened over ActivityChangeTradingAccount, that either collects
 * personal, address, phone and trading-account details to open a new account or starts copying
 * data from an account already stored in AccountStorageHelper. DialogOpenAccount.initialize builds
 * an HTDialog, shows it, shows page zero and then wires every input through StartInitialize. Each
 * page method hides all panels but one, records pageId and rebinds the two bottom buttons, and
 * both onBackPressed and updateButtonIfFieldsAreCorrect switch on that pageId. Text watchers,
 * wheel-picker listeners and select methods set the is...Correct flags and recolor each field's
 * underline and icon. The gate enables the Next button only when the current page's flags all
 * hold, while API calls for agreement texts, login checks and account creation run on plain
 * threads.
 */
package com.prinorix.clientcab.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityChangeTradingAccount
import com.prinorix.clientcab.ActivityCreateAccount
import com.prinorix.clientcab.ActivityEluaView
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.api.APICreateAccount
import com.prinorix.clientcab.api.APIElua
import com.prinorix.clientcab.api.APILogin
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.SentryHelper
import com.prinorix.clientcab.helpers.UICountryUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener
import com.prinorix.clientcab.helpers.UIHyperlinkUtils
import de.hdodenhof.circleimageview.CircleImageView
import io.sentry.Sentry
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Keeps the HTDialog it builds in a public lateinit field, so reading dialog before initialize has
 * run throws UninitializedPropertyAccessException.
 */
class DialogOpenAccount {
    lateinit var dialog: HTDialog

    /**
     * Precondition: the argument must really be an ActivityChangeTradingAccount, or the cast
     * throws ClassCastException. The order is show, then page zero, then StartInitialize. Page
     * zero's button state is therefore set before any watcher exists. Later watcher calls recheck
     * the gate while pageId is 0, and that branch always enables the second button, so wiring the
     * fields afterwards cannot disable it.
     */
    fun initialize(context: Activity) {
        dialog = HTDialog(context as ActivityChangeTradingAccount)

        dialog.show()

        dialog.InitializeSlideZero()
        dialog.StartInitialize()
    }

    /**
     * Context2 must be non-null: the super call applies !! before init runs, so a null argument
     * throws NullPointerException during construction. The dialog is themed with
     * R.style.CustomDialogTheme and keeps all flow state in the fields below, and every page
     * method, watcher and background step reads and writes that state.
     */
    class HTDialog(Context2: ActivityChangeTradingAccount?) :
        Dialog(Context2!!, R.style.CustomDialogTheme) {
        /**
         * Holds the owning activity. Its name shadows android.content.Context inside this class,
         * which is why constants are reached through Activity.INPUT_METHOD_SERVICE or the fully
         * qualified android.content.Context. The activity property below is a read-only alias of
         * the same value.
         */
        var Context: ActivityChangeTradingAccount? = null
        val activity: ActivityChangeTradingAccount? get() = Context
        /**
         * Current page. The values are -2 for copying existing data, -1 for the cancel
         * confirmation, 0 to 4 for the step pages and 5 for account creation. onBackPressed and
         * updateButtonIfFieldsAreCorrect both branch on it, and each InitializeX method sets it
         * before it calls the gate.
         */
        var pageId: Int = 0
        /**
         * These are validity flags, one per input. In this class only
         * updateButtonIfFieldsAreCorrect reads them, grouped by page. Page 1 needs the title, full
         * name, email and birth date. Page 2 needs country, city, address, region, postal code and
         * phone. Page 3 needs account type, leverage and currency. isAffiliateCodeCorrect is in
         * none of these groups. The flags set by pickers and select methods (date, country,
         * currency, leverage, type) are only ever set to true.
         */
        var isTitleCorrect: Boolean = false
        var isFullNameCorrect: Boolean = false
        var isEmailCorrect: Boolean = false
        var isAddressCorrect: Boolean = false
        var isPostalCodeCorrect: Boolean = false
        var isCityCorrect: Boolean = false
        var isRegionCorrect: Boolean = false
        var isDateOfBirthCorrect: Boolean = false
        var isCountryCorrect: Boolean = false
        var isCurrencyCorrect: Boolean = false
        var isLeverageCorrect: Boolean = false
        var isAccountTypeCorrect: Boolean = false
        var isAffiliateCodeCorrect: Boolean = false
        var isPhoneNumberCorrect: Boolean = false

        /**
         * Filled only by a successful CheckLoginDataAndGetFullInfo. Any read before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var accountInformation: APIUserData.AccountInformation
        var api2Data: APIUserData.Api2DeviceResponse? = null

        /**
         * These are the agreement texts that the two hyperlinks in StartInitialize pass to
         * ActivityEluaView as the "text" extra. The loader thread at the end of StartInitialize
         * assigns them, and the UI thread reads them when a link is tapped. A tap before the load
         * finishes, or after it fails, sends the initial value.
         */
        var eluaSwaps: String = ""
        var eluaAccounts: String = ""
        /**
         * Holds column 0 of the UICountryUtils.countriesObject row chosen in selectCountry. It is
         * overwritten on every country selection, including selections that come from wheel
         * scrolling.
         */
        var countryEng: String = ""

        var recordedEmail: String = ""

        /**
         * requestWindowFeature must come before setContentView, because Android rejects window
         * feature requests once content has been added. setCanceledOnTouchOutside(true) lets a tap
         * outside close the dialog on any page, without going through the page logic in
         * onBackPressed. isTitleCorrect starts true, and StartInitialize later prefills the title
         * so that its watcher confirms it.
         */
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)

            setContentView(R.layout.dialog_open_account)

            Context = Context2

            isTitleCorrect = true
        }

        /**
         * Back moves one page toward the start. From page 1 it opens the cancel confirmation
         * rather than page zero, and from the confirmation it returns to page 1. Pages -2 (copying
         * data) and 5 (creating the account) have no branch, so back does nothing there. Only page
         * 0 reaches Dialog.onBackPressed, which cancels the dialog.
         */
        override fun onBackPressed() {
            when (pageId) {
                -1 -> InitializeSlideOne()
                0 -> super.onBackPressed()
                1 -> InitializeAreYouSure()
                2 -> InitializeSlideOne()
                3 -> InitializeSlideTwo()
                4 -> InitializeSlideThree()
            }
        }

        /**
         * Uses the window token of the view that just lost focus, so the view passed in must be
         * attached to this dialog's window. Flags 0 sets no HIDE_IMPLICIT_ONLY or HIDE_NOT_ALWAYS
         * restriction on the hide.
         */
        private fun hideKeyboard(view: View) {
            val imm = Context!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * The index i is used for country_picker's data, for the UICountryUtils.countriesObject
         * row, and again for code_picker's selection. All three lists must therefore share one
         * order. Columns 0, 2 and 3 of the row supply countryEng, the dialing code and a drawable
         * id. Any exception is caught and dropped, so a failure partway leaves the earlier steps
         * applied and the later ones undone.
         */
        fun selectCountry(i: Int) {
            try {
                findViewById<TextView>(R.id.edittext_create_account_country).text =
                (findViewById<View>(R.id.country_picker) as WheelDataPicker).data[i].toString()
                (findViewById<View>(R.id.line_country)).setBackgroundColor(
                    Context!!.resources.getColor(R.color.theme_color_account_select_title)
                )

                isCountryCorrect = true
                countryEng = (UICountryUtils.countriesObject[i])[0] as String

                val icon = (UICountryUtils.countriesObject[i])[3] as Int
                // The prefix is "+ " plus the dialing code column; a code of 123 gives "+ 123",
                // which updateIfTelephoneNumberCorrect then counts as three digits.
                val prefix = "+ " + (UICountryUtils.countriesObject[i])[2] as String

                (findViewById<View>(R.id.code_picker) as WheelDataPicker).setSelectedItemPosition(
                i,
                    false
            )

                // The prefix text changes here, before the phone rule runs below, because that
                // rule measures this view's length.
                findViewById<TextView>(R.id.edittext_create_account_number_prefix).text =  prefix

                (findViewById<View>(R.id.imageview_create_account_country) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(Context!!, icon)
                )

                // The prefix length has just changed, so the phone rule is rerun. It sets
                // isPhoneNumberCorrect and the line color before the gate call that follows reads
                // them.
                updateIfTelephoneNumberCorrect()
                updateButtonIfFieldsAreCorrect()
            } catch (ex: Exception) {
            }
        }

        /**
         * Listener target for currency_picker. It copies the wheel's item text at position i into
         * the field and marks the currency as chosen. Because nothing resets isCurrencyCorrect,
         * page 3 treats the currency as valid for the rest of the dialog's life once any value has
         * been picked.
         */
        fun selectCurrency(i: Int) {
            findViewById<TextView>(R.id.edittext_create_account_currency).text =
            (findViewById<View>(R.id.currency_picker) as WheelDataPicker).data[i].toString()
            (findViewById<View>(R.id.line_currency)).setBackgroundColor(Context!!.resources.getColor(R.color.theme_color_account_select_title))
            (findViewById<View>(R.id.imageview_create_account_currency) as ImageView).setImageResource(
                R.drawable.ic_create_account_currency_blue
            )

            isCurrencyCorrect = true

            updateButtonIfFieldsAreCorrect()
        }

        /**
         * Same pattern as selectCurrency for leverage_picker. The field shows the ratio text
         * exactly as listed in the leverage data set in StartInitialize, and isLeverageCorrect
         * stays true from the first pick on.
         */
        fun selectLeverage(i: Int) {
            findViewById<TextView>(R.id.edittext_create_account_leverage).text =
            (findViewById<View>(R.id.leverage_picker) as WheelDataPicker).data[i].toString()
            (findViewById<View>(R.id.line_leverage)).setBackgroundColor(Context!!.resources.getColor(R.color.theme_color_account_select_title))
            (findViewById<View>(R.id.imageview_create_account_leverage) as ImageView).setImageResource(
                R.drawable.ic_create_account_leverage_blue
            )

            isLeverageCorrect = true

            updateButtonIfFieldsAreCorrect()
        }

        /**
         * Same pattern as selectCurrency for type_picker. The field receives one of the two type
         * names set in StartInitialize, and isAccountTypeCorrect stays true from the first pick
         * on.
         */
        fun selectType(i: Int) {
            findViewById<TextView>(R.id.edittext_create_account_type).text =
            (findViewById<View>(R.id.type_picker) as WheelDataPicker).data[i].toString()
            (findViewById<View>(R.id.line_type)).setBackgroundColor(Context!!.resources.getColor(R.color.theme_color_account_select_title))
            (findViewById<View>(R.id.imageview_create_account_type) as ImageView).setImageResource(
                R.drawable.ic_create_account_type_blue
            )

            isAccountTypeCorrect = true

            updateButtonIfFieldsAreCorrect()
        }

        // The prefix text is "+ " followed by the dialing code, so its two extra characters are not counted
        private fun updateIfTelephoneNumberCorrect() {
            // The minimum is 6 digits in total. With prefix "+ 123" (5 characters) the code adds
            // 3, so 3 typed digits are enough. With "+ 1", five typed digits are needed. Both
            // branches end with the gate, so the Next button follows every change to either view.
            if ((findViewById<EditText>(R.id.edittext_create_account_number)).length() + (findViewById<TextView>(
                    R.id.edittext_create_account_number_prefix
                )).length() - 2 >= 6
            ) {
                (findViewById<View>(R.id.line_create_account_number)).setBackgroundColor(
                    Context!!.resources.getColor(
                        R.color.theme_color_account_select_title
                    )
                )

                isPhoneNumberCorrect = true

                (findViewById<View>(R.id.imageview_create_account_number) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(Context!!, R.drawable.ic_create_account_number_blue)
                )

                updateButtonIfFieldsAreCorrect()
            } else {
                (findViewById<View>(R.id.line_create_account_number)).setBackgroundColor(
                    Color.parseColor(
                        "#b6bfc8"
                    )
                )

                isPhoneNumberCorrect = false

                (findViewById<View>(R.id.imageview_create_account_number) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(Context!!, R.drawable.ic_create_account_number)
                )

                updateButtonIfFieldsAreCorrect()
            }
        }

        /**
         * Wires every input once. Calling it again would add a second TextWatcher to each field,
         * because addTextChangedListener adds rather than replaces. It runs in this order:
         * localized hints and labels, the two agreement hyperlinks, the existing-account picker,
         * per-field watchers and focus handlers, the expandable wheel pickers, the row toggles,
         * and finally two background threads.
         */
        fun StartInitialize() {
            val _email = findViewById<EditText>(R.id.edittext_create_account_email)
            _email.hint = InstaText.strEmail
            
            val _fullname = findViewById<EditText>(R.id.edittext_create_account_fullname)
            _fullname.hint = InstaText.strFullName

            val _date = findViewById<TextView>(R.id.edittext_create_account_date)
            _date.hint = InstaText.strDateOfBirth

            val _country = findViewById<TextView>(R.id.edittext_create_account_country)
            _country.hint = InstaText.strCountry

            val _city = findViewById<EditText>(R.id.edittext_create_account_city)
            _city.hint = InstaText.strCity

            val _address = findViewById<EditText>(R.id.edittext_create_account_address)
            _address.hint = InstaText.strResidentialAddress

            val _region = findViewById<EditText>(R.id.edittext_create_account_region)
            _region.hint = InstaText.strRegion

            val _postal = findViewById<EditText>(R.id.edittext_create_account_postalcode)
            _postal.hint = InstaText.strPostalCode

            val _phone = findViewById<EditText>(R.id.edittext_create_account_number)
            _phone.hint = InstaText.strPhoneNumber

            val _type = findViewById<TextView>(R.id.edittext_create_account_type)
            _type.hint = InstaText.strAccountType

            val _leverage = findViewById<TextView>(R.id.edittext_create_account_leverage)
            _leverage.hint = InstaText.strLeverage

            val _currency = findViewById<TextView>(R.id.edittext_create_account_currency)
            _currency.hint = InstaText.strCurrency

            val _swap = findViewById<TextView>(R.id.edittext_create_account_swap)
            _swap.text = InstaText.strSwap

            val _swapAdv = findViewById<TextView>(R.id.edittext_create_account_swap_advanced)
            _swapAdv.text = InstaText.strSwapAdvanced

            val _newsletter = findViewById<TextView>(R.id.edittext_create_account_newsletter)
            _newsletter.text = InstaText.strSubscribeAnalytics

            val _agreements = findViewById<TextView>(R.id.edittext_create_account_agreements)
            _agreements.text = InstaText.strAgreeOne

            val _agreementsAdv = findViewById<TextView>(R.id.edittext_create_account_agreements_advanced)
            _agreementsAdv.text = InstaText.strAgreeTwo

            val _code = findViewById<EditText>(R.id.edittext_create_account_code)
            _code.hint = InstaText.strAffiliateCode

            val _title = findViewById<EditText>(R.id.edittext_create_account_title)
            _title.hint = InstaText.strAddAccountTitle

            // Both spinners are started once here, not when the panels that contain them are later
            // made visible by InitializeReaddata or InitializeOpenAccount.
            findViewById<CamomileSpinner>(R.id.dialog_open_account_text_readdata_spinner).start()
            findViewById<CamomileSpinner>(R.id.dialog_open_account_text_create_spinner).start()

            val _readdata = findViewById<TextView>(R.id.dialog_open_account_text_readdata_process)
            _readdata.text = InstaText.strAddAccountCheck

            val _create = findViewById<TextView>(R.id.dialog_open_account_text_create_process)
            _create.text = InstaText.strCreationAccountProcessTwo

            val _openaccountinfo = findViewById<TextView>(R.id.dialog_open_account_info_create)
            _openaccountinfo.text = InstaText.strOpenAccountInfo

            val _openaccountareyousure = findViewById<TextView>(R.id.dialog_open_account_are_you_sure_text)
            _openaccountareyousure.text = InstaText.strOpenAccountAreYouSure




            // Makes InstaText.strAgreementWord inside the advanced swap text clickable through
            // UIHyperlinkUtils.MakeClickify. The listener opens ActivityEluaView with eluaSwaps as
            // the "text" extra.
            val _agreebutton = findViewById<TextView>(R.id.edittext_create_account_swap_advanced)
            UIHyperlinkUtils.MakeClickify(_agreebutton, InstaText.strAgreementWord, object : UIHyperlinkUtils.ClickSpan.OnClickListener {
                // Per-link debounce state. With taps at 5000 ms and 5600 ms of elapsed time, the
                // second is dropped because the gap is under 1000; a tap at 6100 ms opens the view
                // again.
                private var lastClickTime: Long = 0

                override fun onClick() {
                    // elapsedRealtime counts from boot, so the first tap, compared against the
                    // initial 0, normally passes at once.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }

                    lastClickTime = SystemClock.elapsedRealtime()

                    // activity is read at tap time. It was set in init from the non-null
                    // constructor argument, so !! does not throw here while that field is
                    // unchanged.
                    val intent = Intent(activity!!, ActivityEluaView::class.java)
                    intent.putExtra("text", eluaSwaps)
                    activity!!.startActivity(intent)
                }
            })

            val _agreebuttonadv = findViewById<TextView>(R.id.edittext_create_account_agreements_advanced)
            // Second hyperlink, for InstaText.strAgreeTwoWord in the advanced agreements text. It
            // has its own lastClickTime and opens ActivityEluaView with eluaAccounts.
            UIHyperlinkUtils.MakeClickify(_agreebuttonadv, InstaText.strAgreeTwoWord, object : UIHyperlinkUtils.ClickSpan.OnClickListener {
                private var lastClickTime: Long = 0

                override fun onClick() {

                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }

                    lastClickTime = SystemClock.elapsedRealtime()

                    val intent = Intent(activity!!, ActivityEluaView::class.java)
                    intent.putExtra("text", eluaAccounts)
                    activity!!.startActivity(intent)
                }
            })

            // Trading account listing
            val tradingAccounts: MutableList<String> = mutableListOf()
            var defaultPosition: Int = 0
            // Preselects the stored account whose login equals the activity's toBeActiveLogin. If
            // several match, the last one wins; if none match, position 0 is used. accountStack
            // must hold at least one account, because SelectAccountNumber(defaultPosition) below
            // indexes it directly.
            for ((index, acc) in AccountStorageHelper.accountStack.withIndex()) {
                if (acc.login == activity!!.toBeActiveLogin)
                    defaultPosition = index
                tradingAccounts.add(acc.login)
            }

            val tradingAccountsPicker = findViewById<WheelDataPicker>(R.id.dialog_open_account_existing_picker)
            // The picker's index order is accountStack's order, which SelectAccountNumber relies
            // on when it maps a wheel position back to an account.
            tradingAccountsPicker.setData(tradingAccounts)

            // Here context is the dialog's own getContext(), not the activity field; the later
            // pickers use activity for the same colors.
            findViewById<WheelDataPicker>(R.id.dialog_open_account_existing_picker).setSelectedItemTextColor(context.resources.getColor(R.color.theme_color_text_gray_bright))
            findViewById<WheelDataPicker>(R.id.dialog_open_account_existing_picker).setItemTextColor(context.getColor(R.color.theme_color_text_gray_semi_bright))
            // Every wheel's item size is 1.1 times a reference text size in pixels, truncated to
            // an Int; a 40 px reference gives 44.
            findViewById<WheelDataPicker>(R.id.dialog_open_account_existing_picker).setItemTextSize((findViewById<TextView>(R.id.dialog_open_account_info_create).textSize * 1.1).toInt())

            findViewById<WheelDatePicker>(R.id.single_day_picker).setItemTextSize((findViewById<TextView>(R.id.dialog_open_account_info_create).textSize * 1.1).toInt())
            findViewById<WheelDataPicker>(R.id.country_picker).setItemTextSize((findViewById<TextView>(R.id.dialog_open_account_info_create).textSize * 1.1).toInt())
            findViewById<WheelDataPicker>(R.id.code_picker).setItemTextSize((findViewById<TextView>(R.id.dialog_open_account_info_create).textSize * 1.1).toInt())
            findViewById<WheelDataPicker>(R.id.type_picker).setItemTextSize((findViewById<TextView>(R.id.dialog_open_account_info_create).textSize * 1.1).toInt())
            findViewById<WheelDataPicker>(R.id.leverage_picker).setItemTextSize((findViewById<TextView>(R.id.dialog_open_account_info_create).textSize * 1.1).toInt())
            findViewById<WheelDataPicker>(R.id.currency_picker).setItemTextSize((findViewById<TextView>(R.id.dialog_open_account_info_create).textSize * 1.1).toInt())

            // The listener is attached before the programmatic selection, and SelectAccountNumber
            // is then called explicitly. The summary thus matches defaultPosition whether or not
            // setSelectedItemPosition notifies the listener.
            findViewById<WheelDataPicker>(R.id.dialog_open_account_existing_picker).setOnItemSelectedListener { _, _, position ->
                SelectAccountNumber(position)
            }

            findViewById<WheelDataPicker>(R.id.dialog_open_account_existing_picker).setSelectedItemPosition(defaultPosition, false)

            SelectAccountNumber(defaultPosition)

            // Uses the nested TextChangedListener, so context inside the body resolves to the
            // activity passed as inputContext. Any non-empty title is valid, including one made
            // only of spaces, since only the length is checked.
            findViewById<EditText>(R.id.edittext_create_account_title).addTextChangedListener(object : TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_title), activity!!) {

                public override fun onTextChanged(target: EditText, s: Editable) {
                    var text = findViewById<EditText>(R.id.edittext_create_account_title).text

                    if (text.length > 0) {
                        isTitleCorrect = true

                        findViewById<View>(R.id.line_create_account_title).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))
                        findViewById<ImageView>(R.id.imageview_create_account_title).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_title_blue))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        isTitleCorrect = false

                        findViewById<View>(R.id.line_create_account_title).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_title).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_title))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })

            // EMAIL STUFF
            findViewById<EditText>(R.id.edittext_create_account_email).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // Only hides the keyboard; the email text is never trimmed or rewritten on
                    // focus loss.
                    hideKeyboard(v)
                }
            }

            // This runs after the title watcher is attached, so the watcher fires and sets
            // isTitleCorrect to true with the highlighted style. If it is moved above the listener
            // registration, the prefilled title will not be marked valid until the user edits it.
            findViewById<EditText>(R.id.edittext_create_account_title).setText("Example Account")

            // The whole raw text must match Patterns.EMAIL_ADDRESS. Because the email is never
            // trimmed, a leading or trailing space makes matches() fail and keeps page 1 gated.
            findViewById<EditText>(R.id.edittext_create_account_email).addTextChangedListener(object : TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_email), activity!!) {

                public override fun onTextChanged(target: EditText, s: Editable) {
                    var text = findViewById<EditText>(R.id.edittext_create_account_email).text

                    var pattern = Patterns.EMAIL_ADDRESS

                    if (text.length > 0 && pattern.matcher(findViewById<EditText>(R.id.edittext_create_account_email).text).matches()) {
                        isEmailCorrect = true

                        findViewById<View>(R.id.line_create_account_email).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))
                        findViewById<ImageView>(R.id.imageview_create_account_email).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_email_blue))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        isEmailCorrect = false

                        findViewById<View>(R.id.line_create_account_email).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_email).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_email))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })


            // FULLNAME STUFF
            findViewById<EditText>(R.id.edittext_create_account_email).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard(v)
                }
            }

            findViewById<EditText>(R.id.edittext_create_account_fullname).addTextChangedListener(object : TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_fullname), activity!!) {

                public override fun onTextChanged(target: EditText, s: Editable) {
                    // Splits on whitespace runs to count words. Leading whitespace yields an empty
                    // first element, which the removals drop, so "  Abcd Efg" counts as two words.
                    val arrayName = findViewById<EditText>(R.id.edittext_create_account_fullname).text.split("\\s+".toRegex()).toMutableList()
                    
                    arrayName.removeAll { it.isEmpty() }
                    arrayName.removeAll { it.isBlank() }
                    
                    // Trims and collapses whitespace runs to single spaces, so the length limits
                    // count one space between words: "  Abcd   Efg " becomes "Abcd Efg", 8
                    // characters.
                    val trimmedName = findViewById<EditText>(R.id.edittext_create_account_fullname).text.trim().replace("(\\s)+".toRegex(), " ")

                    // Valid only with at least two words and 7 to 126 characters after
                    // normalizing. "Ab Cd" (5) fails despite having two words, "Abcdefgh" fails
                    // with one word, and "Abcd Efg" passes.
                    if (trimmedName.isNotEmpty() && arrayName.size >= 2 && trimmedName.length > 6 && trimmedName.length < 127) {
                        isFullNameCorrect = true

                        findViewById<View>(R.id.line_create_account_fullname).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))
                        findViewById<ImageView>(R.id.imageview_create_account_fullname).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_fullname_blue))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        isFullNameCorrect = false

                        findViewById<View>(R.id.line_create_account_fullname).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_fullname).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_fullname))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })

            // On focus loss the field is rewritten in normalized form. setText fires the watcher
            // again, and it reaches the same result because it normalizes the same way before
            // measuring.
            findViewById<EditText>(R.id.edittext_create_account_fullname).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {

                    findViewById<EditText>(R.id.edittext_create_account_fullname).setText(
                        findViewById<EditText>(R.id.edittext_create_account_fullname).text.toString().trim().trim().replace(
                            "(\\s)+".toRegex(), " "
                        ), TextView.BufferType.EDITABLE
                    )

                    hideKeyboard(v)
                }
            }
           

            // DATE CONTAINER STUFF
            val transitionDate = AutoTransition()

            // Tapping the row toggles the wheel between GONE and VISIBLE inside an AutoTransition
            // on the dialog container, and flips the arrow to 180 or 0 degrees to match. Country,
            // phone code, type, leverage and currency repeat this toggle, each with its own
            // AutoTransition.
            findViewById<LinearLayout>(R.id.container_create_account_date).setOnSingleClickListener {
                if (findViewById<WheelDatePicker>(R.id.single_day_picker).visibility == View.GONE) {

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionDate)

                    findViewById<WheelDatePicker>(R.id.single_day_picker).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.imageview_create_account_date_arrow).setRotation(180F)

                } else {
                    findViewById<WheelDatePicker>(R.id.single_day_picker).visibility = View.GONE

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionDate)
                    findViewById<ImageView>(R.id.imageview_create_account_date_arrow).setRotation(0F)
                }
            }

            // Six items are visible at a time. Years run from 1950 to the current year minus 18:
            // if the current year is N, the last year on the wheel is N - 18. setCyclic(true) lets
            // the wheels wrap from their end back to their start.
            findViewById<WheelDatePicker>(R.id.single_day_picker).setVisibleItemCount(6)
            findViewById<WheelDatePicker>(R.id.single_day_picker).setYearStart(1950)
            findViewById<WheelDatePicker>(R.id.single_day_picker).setYearEnd(Calendar.getInstance().get(Calendar.YEAR) - 18)
            findViewById<WheelDatePicker>(R.id.single_day_picker).setCyclic(true)
            findViewById<WheelDatePicker>(R.id.single_day_picker).setCurved(true)

            // The three inner wheels are sized at 1.1 times the date field's text size, the same
            // factor used for the other pickers.
            findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.setItemTextSize((findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt())
            findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.setItemTextSize((findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt())
            findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.setItemTextSize((findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt())

            findViewById<WheelDatePicker>(R.id.single_day_picker).setSelectedItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_bright))
            findViewById<WheelDatePicker>(R.id.single_day_picker).setItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_semi_bright))

            // Replaces the month labels with localized short names. Index i must be month i + 1,
            // because the date listeners build the month number from currentItemPosition + 1.
            findViewById<WheelPicker>(R.id.wheel_date_picker_month).setData(
                mutableListOf(
                    InstaText.strMonthJanuarySingleSmall,
                    InstaText.strMonthFebruarySingleSmall,
                    InstaText.strMonthMarchSingleSmall,
                    InstaText.strMonthAprilSingleSmall,
                    InstaText.strMonthMaySingleSmall,
                    InstaText.strMonthJuneSingleSmall,
                    InstaText.strMonthJulySingleSmall,
                    InstaText.strMonthAugustSingleSmall,
                    InstaText.strMonthSeptemberSingleSmall,
                    InstaText.strMonthOctoberSingleSmall,
                    InstaText.strMonthNovemberSingleSmall,
                    InstaText.strMonthDecemberSingleSmall
                )
            )

            // A change to year, day or month rebuilds the field as year-month-day with a two-digit
            // month and day. Month position 2 and day 7 give "-03-07" after the year. The three
            // listeners are identical, so any format change must be made in all three. Until a
            // wheel moves, the field keeps its hint and isDateOfBirthCorrect stays false.
            findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.setOnItemSelectedListener { picker, data, position ->

                var month = (findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.currentItemPosition + 1).toString()

                // Zero-pads single digits, so position 8 gives month "09" while position 9 gives
                // "10".
                if (month.length == 1)
                    month = "0" + month

                var day = findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.currentDay.toString()

                if (day.length == 1)
                    day = "0" + day

                var date = findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.currentYear.toString() + "-" + month + "-" + day

                isDateOfBirthCorrect = true

                findViewById<TextView>(R.id.edittext_create_account_date).text = date

                findViewById<View>(R.id.line_date).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))
                findViewById<ImageView>(R.id.imageview_create_account_date).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_create_account_datebirth_blue))
                updateButtonIfFieldsAreCorrect()
            }

            // Day wheel: same rebuild as the year listener. The day comes from currentDay, not
            // from the position argument.
            findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.setOnItemSelectedListener { picker, data, position
                ->

                var month = (findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.currentItemPosition + 1).toString()

                if (month.length == 1)
                    month = "0" + month

                var day = findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.currentDay.toString()

                if (day.length == 1)
                    day = "0" + day

                var date =
                    findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.currentYear.toString() + "-" + month + "-" + day

                isDateOfBirthCorrect = true

                findViewById<TextView>(R.id.edittext_create_account_date).text = date

                findViewById<View>(R.id.line_date).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))
                findViewById<ImageView>(R.id.imageview_create_account_date).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_create_account_datebirth_blue))

                updateButtonIfFieldsAreCorrect()
            }

            // Month wheel: same rebuild. Its own currentItemPosition supplies the month, so the
            // localized labels set above do not affect the stored number.
            findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.setOnItemSelectedListener { picker, data, position
                ->

                var month = (findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.currentItemPosition + 1).toString()

                if (month.length == 1)
                    month = "0" + month

                var day = findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.currentDay.toString()

                if (day.length == 1)
                    day = "0" + day

                var date =
                    findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.currentYear.toString() + "-" + month + "-" + day

                isDateOfBirthCorrect = true

                findViewById<TextView>(R.id.edittext_create_account_date).text = date

                findViewById<View>(R.id.line_date).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))
                findViewById<ImageView>(R.id.imageview_create_account_date).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_create_account_datebirth_blue))
                updateButtonIfFieldsAreCorrect()
            }

            // COUNTRY STUFF
            findViewById<WheelDataPicker>(R.id.country_picker).setData(UICountryUtils.getCountriesList())
            // Country list from UICountryUtils.getCountriesList(); its order must match
            // countriesObject and the code list, because selectCountry uses one index for all
            // three.
            findViewById<WheelDataPicker>(R.id.country_picker).setSelectedItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_bright))
            findViewById<WheelDataPicker>(R.id.country_picker).setItemTextColor(activity!!.getColor(R.color.theme_color_text_gray_semi_bright))
            findViewById<WheelDataPicker>(R.id.country_picker).setItemTextSize((findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt())

            // Each country wheel change goes through selectCountry, which also moves the
            // phone-code wheel to the same index and refreshes the prefix and flag.
            findViewById<WheelDataPicker>(R.id.country_picker).setOnItemSelectedListener { picker, data, position
                ->
                selectCountry(position)
            }

            val transitionCountry = AutoTransition()

            findViewById<LinearLayout>(R.id.container_create_account_country).setOnSingleClickListener {
                if (findViewById<WheelDataPicker>(R.id.country_picker).visibility == View.GONE) {

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionCountry)

                    findViewById<WheelDataPicker>(R.id.country_picker).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.imageview_create_account_country_arrow).setRotation(180F)

                } else {
                    findViewById<WheelDataPicker>(R.id.country_picker).visibility = View.GONE

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionCountry)
                    findViewById<ImageView>(R.id.imageview_create_account_country_arrow).setRotation(0F)
                }
            }

            // CITY STUFF
            findViewById<EditText>(R.id.edittext_create_account_city).addTextChangedListener(object : ActivityCreateAccount.TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_city), activity!!) {

                // After trimming and collapsing spaces, 3 to 31 characters pass: "  Ab   Cd "
                // becomes "Ab Cd" (5) and passes, "Ab" fails, and 32 characters fail. This watcher
                // and the next five extend ActivityCreateAccount.TextChangedListener rather than
                // the nested class.
                public override fun onTextChanged(target: EditText, s: Editable) {
                    var text = findViewById<EditText>(R.id.edittext_create_account_city).text.toString().trim().trim().replace("(\\s)+".toRegex(), " ").length

                    if (text < 3 || text > 31) {

                        isCityCorrect = false

                        findViewById<View>(R.id.line_create_account_city).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_city).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_city))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        findViewById<View>(R.id.line_create_account_city).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))

                        isCityCorrect = true

                        findViewById<ImageView>(R.id.imageview_create_account_city).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_city_blue))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })

            // Rewrites the city in normalized form when focus leaves. The watcher reruns on that
            // setText and gives the same verdict.
            findViewById<EditText>(R.id.edittext_create_account_city).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    findViewById<EditText>(R.id.edittext_create_account_city).setText(
                        findViewById<EditText>(R.id.edittext_create_account_city).text.toString().trim().trim().replace(
                            "(\\s)+".toRegex(), " "
                        ), TextView.BufferType.EDITABLE
                    )

                    hideKeyboard(v)
                }
            }

            // ADDRESS STUFF
            findViewById<EditText>(R.id.edittext_create_account_address).addTextChangedListener(object : ActivityCreateAccount.TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_address), activity!!) {

                // Address rule: 6 to 127 characters after normalizing, so "Ab Cd" (5) fails and
                // "Ab Cde" (6) passes.
                public override fun onTextChanged(target: EditText, s: Editable) {
                    var text = findViewById<EditText>(R.id.edittext_create_account_address).text.toString().trim().trim().replace("(\\s)+".toRegex(), " ").length

                    if (text < 6 || text > 127) {

                        isAddressCorrect = false

                        findViewById<View>(R.id.line_create_account_address).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_address).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_address))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        findViewById<View>(R.id.line_create_account_address).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))

                        isAddressCorrect = true

                        findViewById<ImageView>(R.id.imageview_create_account_address).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_address_blue))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })

            // Same focus-loss normalization as city, applied to the address.
            findViewById<EditText>(R.id.edittext_create_account_address).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    findViewById<EditText>(R.id.edittext_create_account_address).setText(
                        findViewById<EditText>(R.id.edittext_create_account_address).text.toString().trim().trim().replace(
                            "(\\s)+".toRegex(), " "
                        ), TextView.BufferType.EDITABLE
                    )

                    hideKeyboard(v)
                }
            }

            // REGION STUFF
            findViewById<EditText>(R.id.edittext_create_account_region).addTextChangedListener(object : ActivityCreateAccount.TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_region), activity!!) {

                // Region rule: 2 to 31 characters after normalizing, so a two-letter region such
                // as "Ab" is already valid.
                public override fun onTextChanged(target: EditText, s: Editable) {
                    var text = findViewById<EditText>(R.id.edittext_create_account_region).text.toString().trim().trim().replace("(\\s)+".toRegex(), " ").length

                    if (text < 2 || text > 31) {

                        isRegionCorrect = false

                        findViewById<View>(R.id.line_create_account_region).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_region).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_region))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        findViewById<View>(R.id.line_create_account_region).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))

                        isRegionCorrect = true

                        findViewById<ImageView>(R.id.imageview_create_account_region).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_region_blue))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })

            // Same focus-loss normalization as city, applied to the region.
            findViewById<EditText>(R.id.edittext_create_account_region).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    findViewById<EditText>(R.id.edittext_create_account_region).setText(
                        findViewById<EditText>(R.id.edittext_create_account_region).text.toString().trim().trim().replace(
                            "(\\s)+".toRegex(), " "
                        ), TextView.BufferType.EDITABLE
                    )

                    hideKeyboard(v)
                }
            }

            // POSTAL STUFF
            findViewById<EditText>(R.id.edittext_create_account_postalcode).addTextChangedListener(object : ActivityCreateAccount.TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_postalcode), activity!!) {

                // Postal rule: 5 to 15 characters after normalizing, and the inner single space
                // counts. "1234" fails, "12345" passes, and "12 345" is 6 characters and passes.
                public override fun onTextChanged(target: EditText, s: Editable) {
                    var text = findViewById<EditText>(R.id.edittext_create_account_postalcode).text.toString().trim().trim().replace("(\\s)+".toRegex(), " ").length

                    if (text < 5 || text > 15) {

                        isPostalCodeCorrect = false

                        findViewById<View>(R.id.line_create_account_postalcode).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_postalcode).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_postalcode))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        findViewById<View>(R.id.line_create_account_postalcode).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))

                        isPostalCodeCorrect = true

                        findViewById<ImageView>(R.id.imageview_create_account_postalcode).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_postalcode_blue))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })

            // Same focus-loss normalization as city, applied to the postal code.
            findViewById<EditText>(R.id.edittext_create_account_postalcode).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    findViewById<EditText>(R.id.edittext_create_account_postalcode).setText(
                        findViewById<EditText>(R.id.edittext_create_account_postalcode).text.toString().trim().trim().replace(
                            "(\\s)+".toRegex(), " "
                        ), TextView.BufferType.EDITABLE
                    )

                    hideKeyboard(v)
                }
            }


            // TELEPHONE STUFF
            findViewById<WheelDataPicker>(R.id.code_picker).setData(UICountryUtils.getCountriesListWithCode())
            // Code list from UICountryUtils.getCountriesListWithCode(); selectCountry drives this
            // wheel by the same index, so its order must match the country list.
            findViewById<WheelDataPicker>(R.id.code_picker).setSelectedItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_bright))
            findViewById<WheelDataPicker>(R.id.code_picker).setItemTextColor(activity!!.getColor(R.color.theme_color_text_gray_semi_bright))
            findViewById<WheelDataPicker>(R.id.code_picker).setItemTextSize((findViewById<EditText>(R.id.edittext_create_account_number).textSize * 1.1).toInt())

            // Changing the code wheel only rewrites the prefix from column 2 of the row at that
            // position and rechecks the phone. It leaves the country field, countryEng and the
            // flag icon as they were.
            findViewById<WheelDataPicker>(R.id.code_picker).setOnItemSelectedListener { picker, data, position
                ->
                findViewById<TextView>(R.id.edittext_create_account_number_prefix).text = "+ " + UICountryUtils.getCountriesObject()[position][2].toString()

                updateIfTelephoneNumberCorrect()
            }

            val transitionPhone = AutoTransition()

            // Tapping the prefix text and tapping the arrow run the same toggle body and share
            // transitionPhone.
            findViewById<TextView>(R.id.edittext_create_account_number_prefix).setOnSingleClickListener {
                if (findViewById<WheelDataPicker>(R.id.code_picker).visibility == View.GONE) {

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionPhone)

                    findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).setRotation(180F)

                } else {
                    findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.GONE

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionPhone)
                    findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).setRotation(0F)
                }
            }

            findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).setOnSingleClickListener {
                if (findViewById<WheelDataPicker>(R.id.code_picker).visibility == View.GONE) {

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionPhone)

                    findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).setRotation(180F)

                } else {
                    findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.GONE

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionPhone)
                    findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).setRotation(0F)
                }
            }

            // The override ignores target and calls updateIfTelephoneNumberCorrect, which reads
            // the number and prefix views by id, so the verdict depends only on those two views.
            findViewById<EditText>(R.id.edittext_create_account_number).addTextChangedListener(object : ActivityCreateAccount.TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_postalcode), activity!!) {

                public override fun onTextChanged(target: EditText, s: Editable) {
                    updateIfTelephoneNumberCorrect()
                }
            })

            // ACCOUNT TYPE STUFF
            findViewById<WheelDataPicker>(R.id.type_picker).setData(mutableListOf("Standard", "Eurica"))

            // The two type names are fixed in the setData call above; selectType copies whichever
            // item is chosen into the field by position.
            findViewById<WheelDataPicker>(R.id.type_picker).setSelectedItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_bright))
            findViewById<WheelDataPicker>(R.id.type_picker).setItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_semi_bright))
            findViewById<WheelDataPicker>(R.id.type_picker).setItemTextSize((findViewById<TextView>(R.id.edittext_create_account_type).textSize * 1.1).toInt())

            findViewById<WheelDataPicker>(R.id.type_picker).setOnItemSelectedListener { picker, data, position ->
                selectType(position)
            }

            val transitionType = AutoTransition()

            findViewById<LinearLayout>(R.id.container_create_account_type).setOnSingleClickListener {
                if (findViewById<WheelDataPicker>(R.id.type_picker).visibility == View.GONE) {

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionType)

                    findViewById<WheelDataPicker>(R.id.type_picker).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.imageview_create_account_type_arrow).setRotation(180F)

                } else {
                    findViewById<WheelDataPicker>(R.id.type_picker).visibility = View.GONE

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionType)
                    findViewById<ImageView>(R.id.imageview_create_account_type_arrow).setRotation(0F)
                }
            }




            // LEVERAGE STUFF
            findViewById<WheelDataPicker>(R.id.leverage_picker).setData(mutableListOf("1:1", "1:10", "1:20", "1:30", "1:50", "1:100", "1:200", "1:300", "1:500", "1:600", "1:1000"))

            // Eleven fixed leverage ratios, from 1:1 to 1:1000; selectLeverage stores the chosen
            // ratio's text, not its position.
            findViewById<WheelDataPicker>(R.id.leverage_picker).setSelectedItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_bright))
            findViewById<WheelDataPicker>(R.id.leverage_picker).setItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_semi_bright))
            findViewById<WheelDataPicker>(R.id.leverage_picker).setItemTextSize((findViewById<TextView>(R.id.edittext_create_account_leverage).textSize * 1.1).toInt())

            findViewById<WheelDataPicker>(R.id.leverage_picker).setOnItemSelectedListener { picker, data, position ->
                selectLeverage(position)
            }

            val transitionLeverage = AutoTransition()

            findViewById<LinearLayout>(R.id.container_create_account_leverage).setOnSingleClickListener {
                if (findViewById<WheelDataPicker>(R.id.leverage_picker).visibility == View.GONE) {

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionLeverage)

                    findViewById<WheelDataPicker>(R.id.leverage_picker).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.imageview_create_account_leverage_arrow).setRotation(180F)

                } else {
                    findViewById<WheelDataPicker>(R.id.leverage_picker).visibility = View.GONE

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionLeverage)
                    findViewById<ImageView>(R.id.imageview_create_account_leverage_arrow).setRotation(0F)
                }
            }

            // CURRENCY STUFF
            findViewById<WheelDataPicker>(R.id.currency_picker).setData(mutableListOf("USD", "EUR", "RUR", "USC", "EUC"))

            // Five fixed currency codes. SelectAccountNumber recognizes the same five when it
            // picks a sign icon for an existing account.
            findViewById<WheelDataPicker>(R.id.currency_picker).setSelectedItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_bright))
            findViewById<WheelDataPicker>(R.id.currency_picker).setItemTextColor(activity!!.resources.getColor(R.color.theme_color_text_gray_semi_bright))
            findViewById<WheelDataPicker>(R.id.currency_picker).setItemTextSize((findViewById<TextView>(R.id.edittext_create_account_currency).textSize * 1.1).toInt())

            findViewById<WheelDataPicker>(R.id.currency_picker).setOnItemSelectedListener { picker, data, position ->
                selectCurrency(position)
            }

            val transitionCurrency = AutoTransition()

            findViewById<LinearLayout>(R.id.container_create_account_currency).setOnSingleClickListener {
                if (findViewById<WheelDataPicker>(R.id.currency_picker).visibility == View.GONE) {

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionCurrency)

                    findViewById<WheelDataPicker>(R.id.currency_picker).visibility = View.VISIBLE

                    findViewById<ImageView>(R.id.imageview_create_account_currency_arrow).setRotation(180F)

                } else {
                    findViewById<WheelDataPicker>(R.id.currency_picker).visibility = View.GONE

                    TransitionManager.beginDelayedTransition(findViewById(R.id.dialog_open_account_container), transitionCurrency)
                    findViewById<ImageView>(R.id.imageview_create_account_currency_arrow).setRotation(0F)
                }
            }


            // AFFILIATE CODE
            findViewById<EditText>(R.id.edittext_create_account_code).addTextChangedListener(object : ActivityCreateAccount.TextChangedListener<EditText>(findViewById(R.id.edittext_create_account_code), activity!!) {

                // Any non-blank code is highlighted. The gate never reads isAffiliateCodeCorrect,
                // so an empty code does not block Next on any page.
                public override fun onTextChanged(target: EditText, s: Editable) {
                    val text = findViewById<EditText>(R.id.edittext_create_account_code).text.toString().trim().replace("(\\s)+".toRegex(), " ")

                    if (text.isNotEmpty()) {
                        findViewById<View>(R.id.line_create_account_code).setBackgroundColor(activity!!.resources.getColor(R.color.theme_color_account_select_title))

                        isAffiliateCodeCorrect = true

                        findViewById<ImageView>(R.id.imageview_create_account_code).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_code_blue))
                        updateButtonIfFieldsAreCorrect()
                    } else {
                        isAffiliateCodeCorrect = false

                        findViewById<View>(R.id.line_create_account_code).setBackgroundColor(Color.parseColor("#b6bfc8"))
                        findViewById<ImageView>(R.id.imageview_create_account_code).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_code))
                        updateButtonIfFieldsAreCorrect()
                    }
                }
            })

            // Same focus-loss normalization as city, applied to the affiliate code.
            findViewById<EditText>(R.id.edittext_create_account_code).setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    findViewById<EditText>(R.id.edittext_create_account_code).setText(
                        findViewById<EditText>(R.id.edittext_create_account_code).text.toString().trim().trim().replace(
                            "(\\s)+".toRegex(), " "
                        ), TextView.BufferType.EDITABLE
                    )

                    hideKeyboard(v)
                }
            }

            // CLICK ON ROWS
            findViewById<LinearLayout>(R.id.container_create_account_swap).setOnSingleClickListener {
                // Tapping the swap or newsletter row flips its checkbox. Page 4's gate does not
                // look at these two, so no recheck runs.
                findViewById<CheckBox>(R.id.checkbox_swap).isChecked = !findViewById<CheckBox>(R.id.checkbox_swap).isChecked
            }

            findViewById<LinearLayout>(R.id.container_create_account_newsletter).setOnSingleClickListener {
                findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked = !findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked
            }

            // The agreements row flips the box and then rechecks, because page 4 is enabled only
            // while this box is checked.
            findViewById<LinearLayout>(R.id.container_create_account_agreements).setOnSingleClickListener {
                findViewById<CheckBox>(R.id.checkbox_agreements).isChecked = !findViewById<CheckBox>(R.id.checkbox_agreements).isChecked
                updateButtonIfFieldsAreCorrect()
            }

            // CompoundButton toggles its checked state before click listeners run, so this recheck
            // sees the new state after a direct tap on the box.
            findViewById<CheckBox>(R.id.checkbox_agreements).setOnSingleClickListener {
                updateButtonIfFieldsAreCorrect()
            }

            // Runs StartInitializeRegionTask with this dialog on its own thread; StartInitialize
            // does not wait for it.
            Thread(StartInitializeRegionTask(this)).start()

            // Load the agreement texts in the background
            Thread(Runnable {
                // Both texts load in order on one background thread. The !! turns a null result
                // into an exception, and any exception ends the block. If the first load fails,
                // the second is not attempted and both fields keep their previous values.
                try {
                    eluaSwaps = APIElua.peanutGetAgreement(5,  StaticValues.languageCode)!!
                    eluaAccounts = APIElua.peanutGetAgreement(0, StaticValues.languageCode)!!
                } catch (e: Exception) {

                }

                activity!!.runOnUiThread { }
            }).start()
        }

        /**
         * Shows the title and currency of accountStack[position], which must be a valid index. RUR
         * shows the ru sign, USD or USC the us sign, and EUR or EUC the eu sign, each hiding the
         * other two. Any other currency matches none of the three ifs, so the icons keep the
         * visibility they already had.
         */
        fun SelectAccountNumber(position: Int) {
            (findViewById<View>(R.id.dialog_open_account_title_trading_account) as TextView).text =
                AccountStorageHelper.accountStack[position].title
            (findViewById<View>(R.id.dialog_open_account_currency_text) as TextView).text =
                AccountStorageHelper.accountStack[position].currency
            if (AccountStorageHelper.accountStack[position].currency == "RUR") {
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_ru).visibility =
                    View.VISIBLE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_us).visibility =
                    View.GONE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_eu).visibility =
                    View.GONE
            }
            if (AccountStorageHelper.accountStack[position].currency == "USD" || AccountStorageHelper.accountStack[position].currency == "USC") {
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_us).visibility =
                    View.VISIBLE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_ru).visibility =
                    View.GONE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_eu).visibility =
                    View.GONE
            }
            if (AccountStorageHelper.accountStack[position].currency == "EUR" || AccountStorageHelper.accountStack[position].currency == "EUC") {
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_eu).visibility =
                    View.VISIBLE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_us).visibility =
                    View.GONE
                findViewById<CircleImageView>(R.id.dialog_open_account_money_sign_ru).visibility =
                    View.GONE
            }
        }

        /**
         * Copy-data progress page. It sends the start event, sets pageId to -2 and shows only the
         * read-data block. Back has no branch for -2, and the gate has no branch either, so the
         * second button's enabled state stays as the previous page left it.
         */
        fun InitializeReaddata() {
            SentryHelper.sentryEventAfterLoginCreateAccountCopyExistingStarted()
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
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_second_button) as TextView
            ) { }
        }

        /**
         * Cancel confirmation, pageId -1. The gate enables the second button unconditionally here,
         * and the first button is painted in the negative highlight so Yes reads as the
         * destructive choice.
         */
        fun InitializeAreYouSure() {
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
            // Yes dismisses the dialog at once. No returns to page 1 with every entered value
            // intact, since no page method clears fields or flags.
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_first_button) as TextView
            ) { dismiss() }
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_second_button) as TextView
            ) { InitializeSlideOne() }
        }

        /**
         * First page. From Scratch leads to page 1, Copy Data leads to the copy flow, and the gate
         * enables the second button for pageId 0 without checking any field.
         */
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
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_first_button) as TextView
            ) { InitializeSlideOne() }
            UIGlobalUtils.setOnSingleClickListener(
                findViewById<View>(R.id.dialog_open_account_second_button) as TextView
            ) {
                // The copy event is sent first. InitializeSlideZeroAction is then built with this
                // dialog and run at once through its invoke operator, as the trailing () requires.
                SentryHelper.sentryEventAfterLoginCreateAccountCopyExistingClicked(this)
                InitializeSlideZeroAction(this)()
            }
        }

        /**
         * Entered from page zero, from page two's Back and from the cancel confirmation, and the
         * Sentry message is sent on each entry. The gate for page 1 needs title, email, full name
         * and birth date.
         */
        fun InitializeSlideOne () {
            Sentry.captureMessage("event initialized: AfterLoginCreateAccountFromScratchStarted")
            pageId = 1

            updateButtonIfFieldsAreCorrect()
            findViewById<TextView>(R.id.dialog_open_account_title).text = InstaText.strOpenAccountStepOne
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

            findViewById<TextView>(R.id.dialog_open_account_first_button).setTextColor(Context!!.resources.getColor(R.color.theme_color_highlight_negative))

            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_first_button)) {
                InitializeAreYouSure()
            }
            // Next hands over to EmailCheckAction through slideOneSecondClickListener; this method
            // does not call InitializeSlideTwo itself.
            UIGlobalUtils.setOnSingleClickListener(findViewById<TextView>(R.id.dialog_open_account_second_button)) {
                slideOneSecondClickListener(this)
            }
        }
        private fun slideOneSecondClickListener (dialog: HTDialog) {
            // Builds EmailCheckAction with this dialog and runs it at once through its invoke
            // operator.
            EmailCheckAction(this)()
        }
        /**
         * Address and phone page. Back returns to page 1, Next opens page 3, and the gate requires
         * all six page-2 flags.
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
         * Account-settings page. Back returns to page 2, Next opens page 4, and the gate requires
         * type, leverage and currency to have been picked.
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

        /**
         * Minimal TextWatcher that forwards only afterTextChanged, as onTextChanged(target, s), to
         * the subclass; the two other callbacks are empty. In an anonymous subclass, a bare
         * context resolves to the field below, which holds the activity, ahead of the dialog's own
         * getContext().
         */
        abstract class TextChangedListener<T>(private val target: T, inputContext: Context) : TextWatcher {

            var context =  inputContext
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
            abstract fun onTextChanged(target: T, s: Editable)

            /**
             * afterTextChanged also fires on programmatic setText, which is why the focus-loss
             * rewrites and the prefilled title rerun validation.
             */
            override fun afterTextChanged(s: Editable) { onTextChanged(target, s) }
        }

        /**
         * Enables and colors the second button for the current page. Pages -1 and 0 are always
         * enabled, pages 1 to 3 need their flag groups, and page 4 needs the agreements box
         * checked. A disabled view does not receive clicks, so this gate is what holds back Next.
         * pageId -2 and 5 have no branch and leave the button as it was.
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
                    // Page 4 reads the checkbox state directly instead of a flag, so the swap and
                    // newsletter boxes never affect it.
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

        /**
         * Maps the raw reply to one of three fixed strings. "CONNECTION ERROR" gives "connection
         * error" and "Incorrect password" gives "password error", both by exact match. Any other
         * reply is passed to soapAccountInformation as its second argument; a non-null first
         * element is stored and gives "success". Callers compare against these exact lowercase
         * strings.
         */
        fun CheckLoginDataAndGetFullInfo(login: String, password: String): String {
            // Also reported when the account information could not be loaded
            var responseText = "connection error"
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
                        // This sets the lateinit field that InitializeSlideZeroAction reads, so it
                        // must have returned "success" before that step runs.
                        accountInformation = information.first!!
                        responseText = "success"
                    }
                }
            }
            return responseText
        }




        /**
         * Agreements page. Back returns to page 3, Next starts creation, and the gate reads the
         * agreements checkbox. Both buttons use the imported setOnSingleClickListener extension
         * rather than the UIGlobalUtils call form used on other pages.
         */
        fun InitializeSlideFour(){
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


            findViewById<TextView>(R.id.dialog_open_account_first_button).setOnSingleClickListener   { InitializeSlideThree() }
            findViewById<TextView>(R.id.dialog_open_account_second_button).setOnSingleClickListener  { InitializeOpenAccount() }

        }

        /**
         * SetTextI18n suppresses the lint warning for the literal empty strings below. The method
         * sets pageId to 5, where back does nothing and the gate has no branch, shows only step
         * five, and blanks both button labels before the creation thread starts.
         */
        @SuppressLint("SetTextI18n")
        fun InitializeOpenAccount(){

            Sentry.captureMessage("event initialized: AfterLoginCreateAccountFinished")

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

            // Runs OpenAccountRunnable on a new thread with this dialog and a fresh, empty
            // Ref.ObjectRef; this method returns immediately.
            Thread(OpenAccountRunnable(this, Ref.ObjectRef())).start()


        }

        /** Called by OpenAccountRunnable on the UI thread once the account exists: offers its credentials for copying. */
        fun InitializeTakeLoginAndPassword(createRequest: APICreateAccount.AccountCreationResult) {
                val host    = createRequest.Server.replace("http", "").replace("://", "").replace("www.", "").replace("/", "")
                // Login number, then @, then the stripped host; login 12345 gives "12345@"
                // followed by the host name.
                val url     = createRequest.Login.toString() + "@" + host

                    // Only the label is set here; this method attaches no click handler to the
                    // web-version link.
                    findViewById<TextView>(R.id.dialog_open_account_link_to_web_version).text             = InstaText.strWebsiteMenu

                    // The copy handler captures createRequest, so the credentials stay in memory
                    // for as long as this listener is attached.
                    findViewById<TextView>(R.id.dialog_open_account_take_login_and_password).setOnSingleClickListener {
                        val clipboard: ClipboardManager?
                        when {
                            // Both branches fetch the same CLIPBOARD_SERVICE.
                            // android.content.Context is spelled out in full because a bare
                            // Context inside this class names the activity field.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB -> clipboard = Context!!.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                            else -> clipboard = Context!!.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                        }
                        val clip: ClipData
                        when {
                            // On API 11 and later the text goes into a plain-text ClipData
                            // labelled "COPIED TEXT", which becomes the primary clip; below that
                            // level the text property is set instead. The copied text is two
                            // lines, "login: " plus url and "password: " plus the created
                            // password.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB -> clip = ClipData.newPlainText("COPIED TEXT", "login: $url\npassword: ${createRequest.Password}").also { clipboard!!.setPrimaryClip(it) }
                            else -> clipboard!!.text = "login: $url\npassword: ${createRequest.Password}"
                        }
                        // The Snackbar is anchored on the step-five container, which
                        // InitializeOpenAccount made the only visible panel.
                        val parentView = findViewById<LinearLayout>(R.id.dialog_open_account_step_five)
                        val snack = Snackbar.make(parentView, InstaText.strCopied, Snackbar.LENGTH_LONG)
                        snack.show()
                    }
        }
    }
}
