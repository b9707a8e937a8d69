package com.prinorix.clientcab.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.prinorix.clientcab.ActivityChangeTradingAccount
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.UICountryUtils

class DialogOpenAccount {
    lateinit var dialog: HTDialog

    fun initialize(context: Activity) {
        // Throws ClassCastException unless the caller is an ActivityChangeTradingAccount, because
        // HTDialog needs that type.
        dialog = HTDialog(context as ActivityChangeTradingAccount)

        dialog.show()

        dialog.InitializeSlideZero()
        dialog.StartInitialize()
    }

    class HTDialog(Context2: ActivityChangeTradingAccount?) :
        Dialog(Context2!!, R.style.CustomDialogTheme) {
        var Context: ActivityChangeTradingAccount? = null
        var pageId: Int = 0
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

        lateinit var accountInformation: APIUserData.AccountInformation
        var api2Data: APIUserData.Api2DeviceResponse? = null

        var eluaSwaps: String = ""
        var eluaAccounts: String = ""
        var countryEng: String = ""

        private var recordedEmail: String = ""

        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // A tap outside cancels the whole dialog directly, without the page-by-page back
            // handling in onBackPressed.
            setCanceledOnTouchOutside(true)

            setContentView(R.layout.dialog_open_account)

            // The constructor already fails on a null Context2, so every later Context!! holds
            // after init.
            Context = Context2

            // The title starts out valid, so it never blocks the submit button.
            isTitleCorrect = true
        }

        override fun onBackPressed() {
            // Only page 0 closes the dialog, and page 1 asks for confirmation first. Pages 2 to 4
            // step back one slide, and -1 returns to slide one. Any other pageId leaves back
            // presses with no effect.
            when (pageId) {
                -1 -> InitializeSlideOne()
                0 -> super.onBackPressed()
                1 -> InitializeAreYouSure()
                2 -> InitializeSlideOne()
                3 -> InitializeSlideTwo()
                4 -> InitializeSlideThree()
            }
        }

        private fun hideKeyboard(view: View) {
            val imm = Context!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun selectCountry(i: Int) {
            // Any exception here, such as an index outside the picker data or countriesObject,
            // silently stops the remaining updates. Earlier views may already have changed by
            // then.
            try {
                findViewById<TextView>(R.id.edittext_create_account_country).text =
                (findViewById<View>(R.id.country_picker) as WheelDataPicker).data[i].toString()
                (findViewById<View>(R.id.line_country)).setBackgroundColor(
                    Context!!.resources.getColor(R.color.theme_color_account_select_title)
                )

                isCountryCorrect = true
                // Index i must line up across country_picker, code_picker and countriesObject.
                // Each countriesObject row must hold Strings at 0 and 2 and a drawable resource
                // Int at 3.
                countryEng = (UICountryUtils.countriesObject[i])[0] as String

                val icon = (UICountryUtils.countriesObject[i])[3] as Int
                // For example, a dialing code "44" gives the prefix "+ 44".
                val prefix = "+ " + (UICountryUtils.countriesObject[i])[2] as String

                (findViewById<View>(R.id.code_picker) as WheelDataPicker).setSelectedItemPosition(
                i,
                    false
            )

                findViewById<TextView>(R.id.edittext_create_account_number_prefix).text =  prefix

                (findViewById<View>(R.id.imageview_create_account_country) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(Context!!, icon)
                )

                // Phone validity counts the prefix length, so it has to be rechecked whenever the
                // country changes.
                updateIfTelephoneNumberCorrect()
                updateButtonIfFieldsAreCorrect()
            } catch (ex: Exception) {
            }
        }

        fun selectCurrency(i: Int) {
            findViewById<TextView>(R.id.edittext_create_account_currency).text =
            (findViewById<View>(R.id.currency_picker) as WheelDataPicker).data[i].toString()
            (findViewById<View>(R.id.line_currency)).setBackgroundColor(Context!!.resources.getColor(R.color.theme_color_account_select_title))
            (findViewById<View>(R.id.imageview_create_account_currency) as ImageView).setImageResource(
                R.drawable.ic_create_account_currency_blue
            )

            // Any picked currency counts as valid, and nothing ever resets this flag to false.
            isCurrencyCorrect = true

            updateButtonIfFieldsAreCorrect()
        }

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
            // For example, the prefix "+ 44" counts as 2 characters. A 4-digit number then reaches
            // the minimum total of 6.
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

                // Refreshing in this branch too lets a number that becomes too short disable the
                // button again.
                updateButtonIfFieldsAreCorrect()
            }
        }

    }
}
