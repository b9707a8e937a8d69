/*
 * Runs a three-step account-opening form in one Activity. Step one takes an email, step two takes
 * personal and address details, and step three takes account settings and the agreement checkbox.
 * Each text field has a listener that validates the text, sets a per-field boolean flag, and
 * recolours the field's underline and icon. It then calls updateButtonIfFieldsAreCorrect, which
 * enables the Next button of the step named by pageId only when all of that step's flags hold. The
 * InitializeSlide methods swap the visible step panel and set pageId, and onBackPressed uses
 * pageId to step back. Wheel pickers fill the date, country, phone-code, type, leverage and
 * currency fields, and background threads load agreement texts and device data.
 */
package com.prinorix.clientcab

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.prinorix.clientcab.api.APIElua
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UICountryUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener
import com.prinorix.clientcab.helpers.UIHyperlinkUtils

import io.sentry.Sentry

import java.util.Calendar

/**
 * Holds all form state as mutable fields on the Activity. The listeners registered in onCreate are
 * the only writers of the validation flags, and updateButtonIfFieldsAreCorrect is their only
 * reader.
 */
class ActivityCreateAccount : AppCompatActivity() {
    /**
     * Starts as null, and nothing in this class assigns it. The FetchApi2DataRunnable started in
     * onCreate receives this Activity.
     */
    var api2Data: APIUserData.Api2DeviceResponse? = null
    /**
     * Wall-clock milliseconds of the most recent back press on step one. onBackPressed compares it
     * with the next press to apply its two-second exit window.
     */
    var backPressedTime: Long = 0

    /**
     * Set to true when a step swipe starts and reset 500 ms later by a posted Runnable. While it
     * is true, onBackPressed ignores presses, so a second navigation cannot start mid-swipe.
     */
    var isAnimationPlaying = false
    /**
     * Only onBackPressed reads it, and when it is true every back press is ignored. This class
     * never sets it to true.
     */
    var isActiveProcessCreation = false

    /**
     * Agreement text loaded on a background thread and passed as the "text" extra to
     * ActivityEluaView. It keeps its initial value if the load throws.
     */
    var eluaSwaps = ""
    /**
     * Second agreement text, loaded by the same thread straight after eluaSwaps. If the first load
     * fails, this one is never tried.
     */
    var eluaAccounts = ""

    // Activity state
    var isEmailCorrect = false
    var recordedEmail = ""

    /**
     * Step-two flags. Each is written only by its own field's listener or picker callback, and all
     * eight must be true before the step-two button is enabled.
     */
    var isFullNameCorrect = false
    var isDateOfBirthCorrect = false
    var isCityCorrect = false
    /**
     * Address, region and postal-code flags come from length checks on the normalised text in
     * their listeners.
     */
    var isAddressCorrect = false
    var isRegionCorrect = false
    var isPostalCodeCorrect = false
    /**
     * Set by updateIfTelephoneNumberCorrect, which runs whenever the number text or the selected
     * country code changes.
     */
    var isPhoneNumberCorrect = false
    /**
     * Set by selectCountry together with countryEng. Once set, nothing in this class resets it.
     */
    var isCountryCorrect = false
    /**
     * Column 0 of the selected UICountryUtils.getCountriesObject row, captured in selectCountry at
     * the same index as the visible country name.
     */
    var countryEng = ""

    /**
     * Step-three flags. The defaults picked at the end of onCreate set currency, leverage and type
     * to true, so in practice only the agreement checkbox gates step three.
     */
    var isCurrencyCorrect = false
    var isLeverageCorrect = false
    var isAccountTypeCorrect = false
    /**
     * Recolours the affiliate field only. updateButtonIfFieldsAreCorrect never reads it, so the
     * code stays optional in every step.
     */
    var isAffiliateCodeCorrect = false

    /**
     * Current step, 1 to 3. It picks which button updateButtonIfFieldsAreCorrect re-evaluates and
     * which branch onBackPressed takes.
     */
    var pageId = 1

    /**
     * Wires every listener, then chooses the step-three defaults. Those default selections run
     * while pageId is 1, so their button updates only touch the step-one button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContentView, so whatever theme it applies is in place when the layout is
        // inflated.
        HelperThemeChange.updateTheme(this)
        setContentView(R.layout.activity_create_account)

        // Sends a Sentry message event each time this screen is created.
        Sentry.captureMessage("event initialized: BeforeLoginCreateAccountStarted")

        // Fetches device data off the main thread. The runnable holds a reference to this
        // Activity.
        Thread(FetchApi2DataRunnable(this)).start()

        // Load agreement texts
        Thread(Runnable {
            // Both calls use !!, so a null result throws inside the try. The empty catch then
            // leaves that field and any later one at their initial values.
            try {
                // The agreement ids 5 and 0 are passed as they are, with the app-wide
                // StaticValues.languageCode.
                eluaSwaps = APIElua.peanutGetAgreement(5, StaticValues.languageCode)!!
                eluaAccounts = APIElua.peanutGetAgreement(0, StaticValues.languageCode)!!
            } catch (ex: Exception) {
            }

            // Once both loads have finished or failed, posts EmptyRunnable to the main thread.
            runOnUiThread(EmptyRunnable)
        }).start()

        // Language
        initializeLanguage()

        // Routes the on-screen back control through onBackPressed, so the same step and animation
        // rules apply to it.
        findViewById<LinearLayout>(R.id.back_button_create_account).setOnSingleClickListener {
            onBackPressed()
        }

        // Revalidates the email after every change to the field. TextChangedListener forwards
        // afterTextChanged to the two-argument onTextChanged below.
        findViewById<EditText>(R.id.edittext_create_account_email).addTextChangedListener(object :
            TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_email), this) {
            override fun onTextChanged(target: EditText, s: Editable) {
                if (findViewById<EditText>(R.id.edittext_create_account_email).text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(
                        findViewById<EditText>(R.id.edittext_create_account_email).text.toString()
                    ).matches()
                ) {
                    // The flag is written before updateButtonIfFieldsAreCorrect runs, so the
                    // step-one button sees the new value in the same call.
                    isEmailCorrect = true
                    findViewById<View>(R.id.line_create_account_email).setBackgroundColor(
                        resources.getColor(
                            R.color.theme_color_button_primary_not_pressed_line
                        )
                    )
                    findViewById<ImageView>(R.id.imageview_create_account_email).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_create_account_email_red)
                    )
                    updateButtonIfFieldsAreCorrect()
                } else {
                    // Any edit that breaks the pattern clears the flag and restores the neutral
                    // underline and icon, so the button disables again straight away.
                    isEmailCorrect = false
                    findViewById<View>(R.id.line_create_account_email).setBackgroundColor(
                        Color.parseColor(
                            "#b6bfc8"
                        )
                    )
                    findViewById<ImageView>(R.id.imageview_create_account_email).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_create_account_email)
                    )
                    updateButtonIfFieldsAreCorrect()
                }
            }
        })
        // Closes the soft keyboard when the email field loses focus. The text itself is not
        // changed here.
        findViewById<EditText>(R.id.edittext_create_account_email).setOnFocusChangeListener { view, focused ->
            if (!focused) hideKeyboard(view)
        }

        // Full-name validation needs at least two non-empty words and a normalised length between
        // 7 and 126 characters.
        findViewById<EditText>(R.id.edittext_create_account_fullname).addTextChangedListener(object :
            TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_fullname), this) {
            override fun onTextChanged(target: EditText, s: Editable) {
                // The raw text is split on whitespace runs, and tokens found in EmptyTextMatcher
                // or SpaceTextMatcher are dropped. Only the remaining tokens count toward the
                // two-word minimum.
                val fromList = findViewById<EditText>(R.id.edittext_create_account_fullname).text.split("\\s+".toRegex()).toMutableList()
                fromList.removeAll(EmptyTextMatcher)
                fromList.removeAll(SpaceTextMatcher)

                // Trims the ends and collapses each run of whitespace to one space, so the length
                // check counts single separators.
                val sb = findViewById<EditText>(R.id.edittext_create_account_fullname).text.trim().replace("(\\s)+".toRegex(), " ")
                // Example: "Ann  Lee" normalises to "Ann Lee", which has 7 characters and two
                // tokens, so it passes. "Al Bo" has two tokens but only 5 characters, so it fails.
                if (sb.isNotEmpty() && fromList.size >= 2 && sb.length > 6 && sb.length < 127) {
                    findViewById<View>(R.id.line_create_account_fullname).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
                    isFullNameCorrect = true
                    findViewById<ImageView>(R.id.imageview_create_account_fullname).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_fullname_red))
                    updateButtonIfFieldsAreCorrect()
                } else {
                    isFullNameCorrect = false
                    findViewById<View>(R.id.line_create_account_fullname).setBackgroundColor(Color.parseColor("#b6bfc8"))
                    findViewById<ImageView>(R.id.imageview_create_account_fullname).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_fullname))
                    updateButtonIfFieldsAreCorrect()
                }
            }
        })
        // On blur, writes the normalised name back into the field. setText fires the text listener
        // again, so the flag is recomputed from the stored text.
        findViewById<EditText>(R.id.edittext_create_account_fullname).setOnFocusChangeListener { view, focused ->
            if (!focused) {
                val sb: String = StringBuilder().append(findViewById<EditText>(R.id.edittext_create_account_fullname).text.toString().trim()).toString().trim()
                    .replace("(\\s)+".toRegex(), " ")
                findViewById<EditText>(R.id.edittext_create_account_fullname).setText(sb, TextView.BufferType.EDITABLE)
                hideKeyboard(view)
            }
        }

        // Date Of Birth
        val autoTransitionDate = AutoTransition()
        // Tapping the date row toggles the wheel date picker. When opening, beginDelayedTransition
        // is called before the visibility change so the expansion is animated.
        findViewById<LinearLayout>(R.id.container_create_account_date).setOnSingleClickListener {
            if (findViewById<WheelDatePicker>(R.id.single_day_picker).visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionDate)
                findViewById<WheelDatePicker>(R.id.single_day_picker).visibility = View.VISIBLE
                // An arrow rotation of 180 marks the picker as open, and 0 marks it as closed.
                findViewById<ImageView>(R.id.imageview_create_account_date_arrow).rotation = 180f
            } else {
                findViewById<WheelDatePicker>(R.id.single_day_picker).visibility = View.GONE
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionDate)
                findViewById<ImageView>(R.id.imageview_create_account_date_arrow).rotation =  0f
            }
        }
        // Shows six wheel rows at once.
        findViewById<WheelDatePicker>(R.id.single_day_picker).visibleItemCount = 6
        // Years from 1950 up to 18 below the current calendar year. If the current year is Y, the
        // last year offered is Y − 18. The limit works on the year only, not the full date.
        findViewById<WheelDatePicker>(R.id.single_day_picker).yearStart = 1950
        findViewById<WheelDatePicker>(R.id.single_day_picker).yearEnd = Calendar.getInstance().get(Calendar.YEAR) - 18
        // Cyclic wheels wrap around at both ends, for example from December back to January.
        findViewById<WheelDatePicker>(R.id.single_day_picker).setCyclic(true)
        findViewById<WheelDatePicker>(R.id.single_day_picker).isCurved = true

        // Each wheel's item size is 1.1 times the date field's text size in pixels, truncated by
        // toInt. For example, 40 px gives 44.
        findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.itemTextSize = (findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt()
        findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.itemTextSize = (findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt()
        findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.itemTextSize = (findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt()

        // The selected row and the other rows use two different theme colours.
        findViewById<WheelDatePicker>(R.id.single_day_picker).setSelectedItemTextColor(resources.getColor(R.color.theme_color_text_gray_bright))
        findViewById<WheelDatePicker>(R.id.single_day_picker).setItemTextColor(resources.getColor(R.color.theme_color_text_gray_semi_bright))

        (findViewById<View>(R.id.wheel_date_picker_month) as WheelPicker).data =  mutableListOf(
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

        // A selection on any of the three wheels calls updateDateOfBirth. The month wheel's labels
        // are replaced just above with the twelve InstaText month names in calendar order, so
        // wheel position 0 means month 1.
        findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                updateDateOfBirth()
            }
        })

        findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                updateDateOfBirth()
            }
        })

        // Scrolling any single wheel is enough to mark the date as set, because updateDateOfBirth
        // reads all three wheels each time.
        findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                updateDateOfBirth()
            }
        })

        // Country
        findViewById<WheelDataPicker>(R.id.country_picker).data = UICountryUtils.getCountriesList()
        // The country wheel takes its data from UICountryUtils.getCountriesList. selectCountry
        // uses the same position to index getCountriesObject, so both lists must stay in the same
        // order.
        findViewById<WheelDataPicker>(R.id.country_picker).setSelectedItemTextColor(resources.getColor(R.color.theme_color_text_gray_bright))
        findViewById<WheelDataPicker>(R.id.country_picker).setItemTextColor(resources.getColor(R.color.theme_color_text_gray_semi_bright))
        // The country wheel takes its text size from the date field, not the country field.
        findViewById<WheelDataPicker>(R.id.country_picker).itemTextSize = (findViewById<TextView>(R.id.edittext_create_account_date).textSize * 1.1).toInt()

        // Every settled selection on the country wheel passes its position to selectCountry.
        findViewById<WheelDataPicker>(R.id.country_picker).setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                selectCountry(position)
            }
        })

        val autoTransitionCountry = AutoTransition()
        // Same open/close toggle as the date row, applied to the country wheel and its arrow.
        findViewById<LinearLayout>(R.id.container_create_account_country).setOnSingleClickListener {
            if (findViewById<WheelDataPicker>(R.id.country_picker).visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionCountry)
                findViewById<WheelDataPicker>(R.id.country_picker).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageview_create_account_country_arrow).rotation = 180f
            } else {
                findViewById<WheelDataPicker>(R.id.country_picker).visibility = View.GONE
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionCountry)
                findViewById<ImageView>(R.id.imageview_create_account_country_arrow).rotation =  0f
            }
        }

        // City
        findViewById<EditText>(R.id.edittext_create_account_city).addTextChangedListener(object : TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_city), this) {
            // City must be 3 to 31 characters after trimming and collapsing whitespace. For
            // example, "  New   York " becomes "New York", which has 8 characters and passes.
            override fun onTextChanged(target: EditText, s: Editable) {
                val length = findViewById<EditText>(R.id.edittext_create_account_city).text.toString().trim().replace("(\\s)+".toRegex(), " ").length
                // The checks are inclusive, so lengths 3 and 31 pass while 2 and 32 fail.
                if (3 > length || 31 < length) {
                    isCityCorrect = false
                    findViewById<View>(R.id.line_create_account_city).setBackgroundColor(Color.parseColor("#b6bfc8"))
                    findViewById<ImageView>(R.id.imageview_create_account_city).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_city))
                    updateButtonIfFieldsAreCorrect()
                } else {
                    findViewById<View>(R.id.line_create_account_city).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
                    isCityCorrect = true
                    findViewById<ImageView>(R.id.imageview_create_account_city).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_city_red))
                    updateButtonIfFieldsAreCorrect()
                }
            }
        })
        // On blur, replaces the city text with its normalised form, which re-runs the length check
        // above, and then hides the keyboard.
        findViewById<EditText>(R.id.edittext_create_account_city).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                findViewById<EditText>(R.id.edittext_create_account_city).setText(
                    StringBuilder().append(
                        findViewById<EditText>(R.id.edittext_create_account_city).text.toString().trim()
                    ).toString().trim().replace("(\\s)+".toRegex(), " "), TextView.BufferType.EDITABLE
                )
                hideKeyboard(view)
            }
        }

        // Address
        findViewById<EditText>(R.id.edittext_create_account_address).addTextChangedListener(object : TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_address), this) {
            // Address must be 6 to 127 characters after the same trim-and-collapse normalisation.
            override fun onTextChanged(target: EditText, s: Editable) {
                val length = findViewById<EditText>(R.id.edittext_create_account_address).text.toString().trim().replace("(\\s)+".toRegex(), " ").length
                if (6 > length || 127 < length) {
                    isAddressCorrect = false
                    findViewById<View>(R.id.line_create_account_address).setBackgroundColor(Color.parseColor("#b6bfc8"))
                    findViewById<ImageView>(R.id.imageview_create_account_address).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_address))
                    updateButtonIfFieldsAreCorrect()
                } else {
                    findViewById<View>(R.id.line_create_account_address).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
                    isAddressCorrect = true
                    findViewById<ImageView>(R.id.imageview_create_account_address).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_address_red))
                    updateButtonIfFieldsAreCorrect()
                }
            }
        })
        // Blur normalisation for the address, following the same pattern as the city field.
        findViewById<EditText>(R.id.edittext_create_account_address).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                findViewById<EditText>(R.id.edittext_create_account_address).setText(StringBuilder().append(
                    findViewById<EditText>(R.id.edittext_create_account_address).text.toString().trim()
                ).toString().trim().replace("(\\s)+".toRegex(), " "), TextView.BufferType.EDITABLE)
                hideKeyboard(view)
            }
        }

        // Region
        findViewById<EditText>(R.id.edittext_create_account_region).addTextChangedListener(object : TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_region), this) {
            // Region must be 2 to 31 characters once normalised. For example, "NY" passes and "N"
            // fails.
            override fun onTextChanged(target: EditText, s: Editable) {
                val length = findViewById<EditText>(R.id.edittext_create_account_region).text.toString().trim().replace("(\\s)+".toRegex(), " ").length
                if (2 > length || 31 < length) {
                    isRegionCorrect = false
                    findViewById<View>(R.id.line_create_account_region).setBackgroundColor(Color.parseColor("#b6bfc8"))
                    findViewById<ImageView>(R.id.imageview_create_account_region).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_region))
                    updateButtonIfFieldsAreCorrect()
                } else {
                    findViewById<View>(R.id.line_create_account_region).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
                    isRegionCorrect = true
                    findViewById<ImageView>(R.id.imageview_create_account_region).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_region_red))
                    updateButtonIfFieldsAreCorrect()
                }
            }
        })
        // Blur normalisation for the region field.
        findViewById<EditText>(R.id.edittext_create_account_region).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                findViewById<EditText>(R.id.edittext_create_account_region).setText(StringBuilder().append(
                    findViewById<EditText>(R.id.edittext_create_account_region).text.toString().trim()
                ).toString().trim().replace("(\\s)+".toRegex(), " "), TextView.BufferType.EDITABLE)
                hideKeyboard(view)
            }
        }

        // Postal code
        findViewById<EditText>(R.id.edittext_create_account_postalcode).addTextChangedListener(object : TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_postalcode), this) {
            // Postal code must be 5 to 15 characters once normalised. Letters and the inner space
            // count, so "SW1A 1AA" counts as 8.
            override fun onTextChanged(target: EditText, s: Editable) {
                val length = findViewById<EditText>(R.id.edittext_create_account_postalcode).text.toString().trim().replace("(\\s)+".toRegex(), " ").length
                if (5 > length || 15 < length) {
                    isPostalCodeCorrect = false
                    findViewById<View>(R.id.line_create_account_postalcode).setBackgroundColor(Color.parseColor("#b6bfc8"))
                    findViewById<ImageView>(R.id.imageview_create_account_postalcode).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_postalcode))
                    updateButtonIfFieldsAreCorrect()
                } else {
                    findViewById<View>(R.id.line_create_account_postalcode).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
                    isPostalCodeCorrect = true
                    findViewById<ImageView>(R.id.imageview_create_account_postalcode).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_postalcode_red))
                    updateButtonIfFieldsAreCorrect()
                }
            }
        })
        // Blur normalisation for the postal code.
        findViewById<EditText>(R.id.edittext_create_account_postalcode).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                findViewById<EditText>(R.id.edittext_create_account_postalcode).setText(StringBuilder().append(
                    findViewById<EditText>(R.id.edittext_create_account_postalcode).text.toString().trim()
                ).toString().trim().replace("(\\s)+".toRegex(), " "), TextView.BufferType.EDITABLE)
                hideKeyboard(view)
            }
        }

        // Phone code
        findViewById<WheelDataPicker>(R.id.code_picker).data = UICountryUtils.getCountriesListWithCode()
        // The phone-code wheel uses getCountriesListWithCode. Its positions are treated as
        // matching getCountriesObject rows, both here and in selectCountry.
        findViewById<WheelDataPicker>(R.id.code_picker).setSelectedItemTextColor(resources.getColor(R.color.theme_color_text_gray_bright))
        findViewById<WheelDataPicker>(R.id.code_picker).setItemTextColor(resources.getColor(R.color.theme_color_text_gray_semi_bright))
        // Item size here follows the phone-number field's text size.
        findViewById<WheelDataPicker>(R.id.code_picker).itemTextSize = (findViewById<EditText>(R.id.edittext_create_account_number).textSize * 1.1).toInt()

        // Rebuilds the prefix as "+ " plus column 2 of the chosen row, then rechecks the number,
        // because the prefix length is part of that check.
        findViewById<WheelDataPicker>(R.id.code_picker).setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                findViewById<TextView>(R.id.edittext_create_account_number_prefix).text = "+ " + UICountryUtils.getCountriesObject()[position][2]
                updateIfTelephoneNumberCorrect()
            }
        })

        val autoTransitionPhone = AutoTransition()
        // Both the prefix text and its arrow toggle the same code picker, and they share one
        // AutoTransition.
        findViewById<TextView>(R.id.edittext_create_account_number_prefix).setOnSingleClickListener {
            if (findViewById<WheelDataPicker>(R.id.code_picker).visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionPhone)
                findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).rotation = 180f
            } else {
                findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.GONE
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionPhone)
                findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).rotation =  0f
            }
        }
        // This duplicates the prefix handler so the arrow icon also responds to taps.
        findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).setOnSingleClickListener {
            if (findViewById<WheelDataPicker>(R.id.code_picker).visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionPhone)
                findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).rotation = 180f
            } else {
                findViewById<WheelDataPicker>(R.id.code_picker).visibility = View.GONE
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionPhone)
                findViewById<ImageView>(R.id.imageview_create_account_telephone_arrow).rotation =  0f
            }
        }

        // Phone number
        findViewById<EditText>(R.id.edittext_create_account_number).addTextChangedListener(object : TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_postalcode), this) {
            // This override ignores target. updateIfTelephoneNumberCorrect reads the number and
            // prefix fields itself.
            override fun onTextChanged(target: EditText, s: Editable) {
                updateIfTelephoneNumberCorrect()
            }
        })

        // Account type
        findViewById<WheelDataPicker>(R.id.type_picker).data = mutableListOf("Standard", "Eurica")
        // Two account types, and onCreate selects position 0 by default.
        findViewById<WheelDataPicker>(R.id.type_picker).setSelectedItemTextColor(resources.getColor(R.color.theme_color_text_gray_bright))
        findViewById<WheelDataPicker>(R.id.type_picker).setItemTextColor(resources.getColor(R.color.theme_color_text_gray_semi_bright))
        findViewById<WheelDataPicker>(R.id.type_picker).itemTextSize = (findViewById<TextView>(R.id.edittext_create_account_type).textSize * 1.1).toInt()

        // Each selection writes the chosen type into the field through selectType.
        findViewById<WheelDataPicker>(R.id.type_picker).setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                selectType(position)
            }
        })

        val autoTransitionType = AutoTransition()
        // Open/close toggle for the type wheel.
        findViewById<LinearLayout>(R.id.container_create_account_type).setOnSingleClickListener {
            if (findViewById<WheelDataPicker>(R.id.type_picker).visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionType)
                findViewById<WheelDataPicker>(R.id.type_picker).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageview_create_account_type_arrow).rotation = 180f
            } else {
                findViewById<WheelDataPicker>(R.id.type_picker).visibility = View.GONE
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionType)
                findViewById<ImageView>(R.id.imageview_create_account_type_arrow).rotation =  0f
            }
        }

        // Leverage
        findViewById<WheelDataPicker>(R.id.leverage_picker).data = mutableListOf("1:1", "1:10", "1:20", "1:30", "1:50", "1:100", "1:200", "1:300", "1:500", "1:600", "1:1000")
        // Eleven leverage ratios. onCreate preselects position 5, which is "1:100".
        findViewById<WheelDataPicker>(R.id.leverage_picker).setSelectedItemTextColor(resources.getColor(R.color.theme_color_text_gray_bright))
        findViewById<WheelDataPicker>(R.id.leverage_picker).setItemTextColor(resources.getColor(R.color.theme_color_text_gray_semi_bright))
        findViewById<WheelDataPicker>(R.id.leverage_picker).itemTextSize = (findViewById<TextView>(R.id.edittext_create_account_leverage).textSize * 1.1).toInt()

        // Each selection updates the leverage field through selectLeverage.
        findViewById<WheelDataPicker>(R.id.leverage_picker).setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                selectLeverage(position)
            }
        })

        val autoTransitionLeverage = AutoTransition()
        // Open/close toggle for the leverage wheel.
        findViewById<LinearLayout>(R.id.container_create_account_leverage).setOnSingleClickListener {
            if (findViewById<WheelDataPicker>(R.id.leverage_picker).visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionLeverage)
                findViewById<WheelDataPicker>(R.id.leverage_picker).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageview_create_account_leverage_arrow).rotation = 180f
            } else {
                findViewById<WheelDataPicker>(R.id.leverage_picker).visibility = View.GONE
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionLeverage)
                findViewById<ImageView>(R.id.imageview_create_account_leverage_arrow).rotation =  0f
            }
        }

        // Currency
        findViewById<WheelDataPicker>(R.id.currency_picker).data = mutableListOf("USD", "EUR", "RUR", "USC", "EUC")
        // Five currency codes. onCreate preselects position 0, which is "USD".
        findViewById<WheelDataPicker>(R.id.currency_picker).setSelectedItemTextColor(resources.getColor(R.color.theme_color_text_gray_bright))
        findViewById<WheelDataPicker>(R.id.currency_picker).setItemTextColor(resources.getColor(R.color.theme_color_text_gray_semi_bright))
        findViewById<WheelDataPicker>(R.id.currency_picker).itemTextSize = (findViewById<TextView>(R.id.edittext_create_account_currency).textSize * 1.1).toInt()

        // Each selection updates the currency field through selectCurrency.
        findViewById<WheelDataPicker>(R.id.currency_picker).setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
            override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
                selectCurrency(position)
            }
        })

        val autoTransitionCurrency = AutoTransition()
        // Open/close toggle for the currency wheel.
        findViewById<LinearLayout>(R.id.container_create_account_currency).setOnSingleClickListener {
            if (findViewById<WheelDataPicker>(R.id.currency_picker).visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionCurrency)
                findViewById<WheelDataPicker>(R.id.currency_picker).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imageview_create_account_currency_arrow).rotation = 180f
            } else {
                findViewById<WheelDataPicker>(R.id.currency_picker).visibility = View.GONE
                TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.layout_create_account_container), autoTransitionCurrency)
                findViewById<ImageView>(R.id.imageview_create_account_currency_arrow).rotation =  0f
            }
        }

        // Affiliate code
        findViewById<EditText>(R.id.edittext_create_account_code).addTextChangedListener(object : TextChangedListener<EditText>(findViewById<EditText>(R.id.edittext_create_account_code), this) {
            // Any non-blank affiliate code counts: after normalisation, a length of 1 or more sets
            // the flag.
            override fun onTextChanged(target: EditText, s: Editable) {
                // Despite its name, sb holds the normalised length, not a builder.
                val sb = StringBuilder().append(findViewById<EditText>(R.id.edittext_create_account_code).text.toString().trim()).toString().trim().replace("(\\s)+".toRegex(), " ").length
                if (sb > 0) {
                    findViewById<View>(R.id.line_create_account_code).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
                    isAffiliateCodeCorrect = true
                    findViewById<ImageView>(R.id.imageview_create_account_code).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_code_red))
                    updateButtonIfFieldsAreCorrect()
                } else {
                    isAffiliateCodeCorrect = false
                    findViewById<View>(R.id.line_create_account_code).setBackgroundColor(Color.parseColor("#b6bfc8"))
                    findViewById<ImageView>(R.id.imageview_create_account_code).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_create_account_code))
                    updateButtonIfFieldsAreCorrect()
                }
            }
        })
        // Blur normalisation for the affiliate code.
        findViewById<EditText>(R.id.edittext_create_account_code).setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                findViewById<EditText>(R.id.edittext_create_account_code).setText(StringBuilder().append(
                    findViewById<EditText>(R.id.edittext_create_account_code).text.toString().trim()
                ).toString().trim().replace("(\\s)+".toRegex(), " "), TextView.BufferType.EDITABLE)
                hideKeyboard(view)
            }
        }

        // Click on next button in step 1
        findViewById<Button>(R.id.nextButtonStepOne).setOnSingleClickListener(EmailCheckAction(this))

        // Click on next button in step 2
        findViewById<Button>(R.id.nextButtonStepTwo).setOnSingleClickListener { InitializeSlideThree(true) }

        // Step three
        findViewById<Button>(R.id.nextButtonStepThree).setOnSingleClickListener (CreateAccountDialogLambda(this))

        // Checkboxes
        findViewById<LinearLayout>(R.id.container_create_account_swap).setOnSingleClickListener { findViewById<CheckBox>(R.id.checkbox_swap).isChecked = !findViewById<CheckBox>(R.id.checkbox_swap).isChecked }
        // Tapping the swap or newsletter rows only flips their checkboxes. Neither box takes part
        // in any button gate.
        findViewById<LinearLayout>(R.id.container_create_account_newsletter).setOnSingleClickListener { findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked = !findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked }
        // The agreements row flips its checkbox and then re-evaluates the button, because step
        // three needs this box checked.
        findViewById<LinearLayout>(R.id.container_create_account_agreements).setOnSingleClickListener {
            findViewById<CheckBox>(R.id.checkbox_agreements).isChecked = !findViewById<CheckBox>(R.id.checkbox_agreements).isChecked
            updateButtonIfFieldsAreCorrect()
        }
        // A direct tap on the box is toggled by the CheckBox itself before its click listener
        // runs, so this handler only re-evaluates the gate.
        findViewById<CheckBox>(R.id.checkbox_agreements).setOnSingleClickListener { updateButtonIfFieldsAreCorrect() }

        // Standart values
        InitializeSlideOne(false)
        // Sets the default wheel positions without animation. The matching select call follows
        // each one so the field text and flag are filled even without a selection callback.
        findViewById<WheelDataPicker>(R.id.currency_picker).setSelectedItemPosition(0, false)
        selectCurrency(0)
        findViewById<WheelDataPicker>(R.id.type_picker).setSelectedItemPosition(0, false)
        selectType(0)
        findViewById<WheelDataPicker>(R.id.leverage_picker).setSelectedItemPosition(5, false)
        selectLeverage(5)

        super.onCreate(savedInstanceState)
    }

    /**
     * Formats the three wheel values as year-month-day with zero-padded month and day. For
     * example, month position 2, day 7 and year 1990 give "1990-03-07".
     */
    private fun updateDateOfBirth() {
        // Month wheel positions start at 0, so 1 is added to get the calendar month.
        var month = (findViewById<WheelDatePicker>(R.id.single_day_picker).wheelMonthPicker.currentItemPosition + 1).toString()
        if (month.length == 1) month = "0$month"

        var day = findViewById<WheelDatePicker>(R.id.single_day_picker).wheelDayPicker.currentDay.toString()
        if (day.length == 1) day = "0$day"

        val date = findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.currentYear.toString() + "-" + month + "-" + day
        // The date is marked valid on every call. The wheels' year range is the only limit on it.
        isDateOfBirthCorrect = true
        findViewById<TextView>(R.id.edittext_create_account_date).text = date
        findViewById<View>(R.id.line_date).setBackgroundColor(
            resources.getColor(
                R.color.theme_color_button_primary_not_pressed_line
            )
        )

        findViewById<ImageView>(R.id.imageview_create_account_date).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create_account_datebirth_red))
        updateButtonIfFieldsAreCorrect()
    }

    /**
     * Applies country row i to the form: name, flag icon, phone prefix and code-wheel position. It
     * then rechecks the phone number and the step button.
     */
    fun selectCountry(i: Int) {
        // Any exception from indexing or from the casts is swallowed, and the steps after the
        // failing line are skipped.
        try {
            findViewById<TextView>(R.id.edittext_create_account_country).text = findViewById<WheelDataPicker>(R.id.country_picker).data[i].toString()

            findViewById<View>(R.id.line_country).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))

            isCountryCorrect = true
            // Columns 0, 2 and 3 of a getCountriesObject row are cast to String, String and Int.
            countryEng = UICountryUtils.getCountriesObject()[i][0] as String

            val flag = UICountryUtils.getCountriesObject()[i][3] as Int
            val code = "+ " + UICountryUtils.getCountriesObject()[i][2] as String

            // Moves the code wheel to the same index without animation, so the prefix and the
            // chosen country stay in step.
            findViewById<WheelDataPicker>(R.id.code_picker).setSelectedItemPosition(i, false)
            findViewById<TextView>(R.id.edittext_create_account_number_prefix).text = code
            findViewById<ImageView>(R.id.imageview_create_account_country).setImageDrawable(ContextCompat.getDrawable(this, flag))

            // Runs before the button update, because changing the prefix can change
            // isPhoneNumberCorrect.
            updateIfTelephoneNumberCorrect()
            updateButtonIfFieldsAreCorrect()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Copies entry i of the currency wheel into the field and marks currency as chosen. There is
     * no try here, so an index outside the data throws.
     */
    fun selectCurrency(i: Int) {
        findViewById<TextView>(R.id.edittext_create_account_currency).text = findViewById<WheelDataPicker>(R.id.currency_picker).data[i].toString()
        findViewById<View>(R.id.line_currency).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
        findViewById<ImageView>(R.id.imageview_create_account_currency).setImageResource(R.drawable.ic_create_account_currency_red)
        isCurrencyCorrect = true
        updateButtonIfFieldsAreCorrect()
    }

    /**
     * Same pattern as selectCurrency, applied to the leverage wheel and its flag.
     */
    fun selectLeverage(i: Int) {
        findViewById<TextView>(R.id.edittext_create_account_leverage).text = findViewById<WheelDataPicker>(R.id.leverage_picker).data[i].toString()
        findViewById<View>(R.id.line_leverage).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
        findViewById<ImageView>(R.id.imageview_create_account_leverage).setImageResource(R.drawable.ic_create_account_leverage_red)
        isLeverageCorrect = true
        updateButtonIfFieldsAreCorrect()
    }

    /**
     * Same pattern, applied to the account-type wheel and its flag.
     */
    fun selectType(i: Int) {
        findViewById<TextView>(R.id.edittext_create_account_type).text = findViewById<WheelDataPicker>(R.id.type_picker).data[i].toString()
        findViewById<View>(R.id.line_type).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
        findViewById<ImageView>(R.id.imageview_create_account_type).setImageResource(R.drawable.ic_create_account_type_red)
        isAccountTypeCorrect = true
        updateButtonIfFieldsAreCorrect()
    }

    /**
     * The number is valid when the number length plus the prefix length, minus 2 for the leading
     * "+ ", is at least 6. For example, with prefix "+ 7" (length 3), a 5-digit number gives 5 + 3
     * − 2 = 6 and passes.
     */
    private fun updateIfTelephoneNumberCorrect() {
        if (findViewById<EditText>(R.id.edittext_create_account_number).length() + findViewById<TextView>(R.id.edittext_create_account_number_prefix).length() - 2 >= 6) {
            findViewById<View>(R.id.line_create_account_number).setBackgroundColor(resources.getColor(R.color.theme_color_button_primary_not_pressed_line))
            isPhoneNumberCorrect = true
            findViewById<ImageView>(R.id.imageview_create_account_number).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create_account_number_red))
            updateButtonIfFieldsAreCorrect()
        } else {
            findViewById<View>(R.id.line_create_account_number).setBackgroundColor(Color.parseColor("#b6bfc8"))
            isPhoneNumberCorrect = false
            findViewById<ImageView>(R.id.imageview_create_account_number).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_create_account_number))
            updateButtonIfFieldsAreCorrect()
        }
    }

    /**
     * Does nothing during a swipe or while isActiveProcessCreation is true. Otherwise, step one
     * needs a second press within two seconds to leave, and steps two and three animate back one
     * step.
     */
    override fun onBackPressed() {
        if (!isAnimationPlaying) if (!isActiveProcessCreation) {
            when (pageId) {
                1 -> {
                    val nowTime = System.currentTimeMillis()
                    // Example: presses at t and t+1500 ms close the screen, while a second press
                    // at t+2500 ms only shows the toast again.
                    if (backPressedTime + 2000 > nowTime) super.onBackPressed()
                    else InstaService.ShowToast(this, InstaText.strPressAgainCreateAccount, true)
                    // The timestamp is refreshed on every step-one press, so each press opens a
                    // new two-second window.
                    backPressedTime = System.currentTimeMillis()
                }

                2 -> InitializeSlideOne(true)
                3 -> InitializeSlideTwo(true)
            }
        }
    }

    /**
     * Hides the soft keyboard using the window token of the view that just lost focus.
     */
    private fun hideKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Fills every label, hint and step title from InstaText, and turns one word in each agreement
     * line into a link.
     */
    private fun initializeLanguage() {
        findViewById<TextView>(R.id.create_account).text = InstaText.strCreateAccount
        findViewById<TextView>(R.id.text_account_1).text = InstaText.strOpeningAccount
        findViewById<TextView>(R.id.text_account_2).text = InstaText.strFollowSteps

        findViewById<Button>(R.id.nextButtonStepOne).text = InstaText.strContinue
        findViewById<Button>(R.id.nextButtonStepTwo).text = InstaText.strContinue
        findViewById<Button>(R.id.nextButtonStepThree).text = InstaText.strContinue

        findViewById<EditText>(R.id.edittext_create_account_email).hint = InstaText.strEmail
        findViewById<EditText>(R.id.edittext_create_account_fullname).hint = InstaText.strFullName

        findViewById<TextView>(R.id.edittext_create_account_date).hint = InstaText.strDateOfBirth
        findViewById<TextView>(R.id.edittext_create_account_country).hint = InstaText.strCountry
        findViewById<EditText>(R.id.edittext_create_account_city).hint = InstaText.strCity
        findViewById<EditText>(R.id.edittext_create_account_address).hint = InstaText.strResidentialAddress
        findViewById<EditText>(R.id.edittext_create_account_region).hint = InstaText.strRegion
        findViewById<EditText>(R.id.edittext_create_account_postalcode).hint = InstaText.strPostalCode

        findViewById<EditText>(R.id.edittext_create_account_number).hint = InstaText.strPhoneNumber

        findViewById<TextView>(R.id.edittext_create_account_type).hint = InstaText.strAccountType
        findViewById<TextView>(R.id.edittext_create_account_leverage).hint = InstaText.strLeverage
        findViewById<TextView>(R.id.edittext_create_account_currency).hint = InstaText.strCurrency

        findViewById<TextView>(R.id.edittext_create_account_swap).text = InstaText.strSwap
        findViewById<TextView>(R.id.edittext_create_account_swap_advanced).text = InstaText.strSwapAdvanced

        findViewById<TextView>(R.id.edittext_create_account_newsletter).text = InstaText.strSubscribeAnalytics

        findViewById<TextView>(R.id.edittext_create_account_agreements).text = InstaText.strAgreeOne
        findViewById<TextView>(R.id.edittext_create_account_agreements_advanced).text = InstaText.strAgreeTwo

        findViewById<EditText>(R.id.edittext_create_account_code).hint = InstaText.strAffiliateCode

        findViewById<TextView>(R.id.title_step_1).text = InstaText.strStep1
        findViewById<TextView>(R.id.title_step_2).text = InstaText.strStep2
        findViewById<TextView>(R.id.title_step_3).text = InstaText.strStep3

        // Makes the InstaText.strAgreementWord part of the swap text clickable. A click opens
        // ActivityEluaView with whatever eluaSwaps holds at that moment, which is its initial
        // value if the background load has not finished.
        UIHyperlinkUtils.MakeClickify(findViewById<TextView>(R.id.edittext_create_account_swap_advanced), InstaText.strAgreementWord, object :
            UIHyperlinkUtils.ClickSpan.OnClickListener {
            // Each link listener keeps its own lastClickTime, so the two links are debounced
            // separately.
            private var lastClickTime: Long = 0

            override fun onClick() {
                // Ignores clicks within 1000 ms of the last accepted one. elapsedRealtime is used
                // because wall-clock changes do not affect it.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                lastClickTime = SystemClock.elapsedRealtime()

                val intent = Intent(baseContext, ActivityEluaView::class.java)
                intent.putExtra("text", eluaSwaps)
                startActivity(intent)
            }
        })

        // The second link opens ActivityEluaView with eluaAccounts under the same "text" extra.
        UIHyperlinkUtils.MakeClickify(findViewById<TextView>(R.id.edittext_create_account_agreements_advanced), InstaText.strAgreeTwoWord, object :
            UIHyperlinkUtils.ClickSpan.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick() {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                lastClickTime = SystemClock.elapsedRealtime()

                val intent = Intent(baseContext, ActivityEluaView::class.java)
                intent.putExtra("text", eluaAccounts)
                startActivity(intent)
            }
        })
    }

    /**
     * Shows step one. With animation it swipes from step two; without it, it sets visibility
     * directly, which onCreate uses for the first layout.
     */
    private fun InitializeSlideOne(withAnimation: Boolean) {
        if (withAnimation) {
            isAnimationPlaying = true
            UIGlobalUtils.replaceBySwipe(mutableSetOf<View>(findViewById<RelativeLayout>(R.id.step_two), findViewById<RelativeLayout>(R.id.step_one)), 0, 250, toRight = false, withBottomNavigation = false)
            // isAnimationPlaying is cleared 500 ms later on the main thread's Handler, and back
            // presses stay blocked until then.
            Handler().postDelayed(Runnable { isAnimationPlaying = false }, 500)
        } else {
            findViewById<RelativeLayout>(R.id.step_two).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.step_one).visibility = View.VISIBLE
        }

        // pageId changes only after the panel switch has been started. None of the three step
        // indicators re-evaluates a button here; only the next field or checkbox event does.
        pageId = 1
        // The active/disabled layout pair of each step indicator is toggled so exactly one of the
        // pair shows.
        findViewById<LinearLayout>(R.id.layout_step_1_active).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_step_1_disabled).visibility = View.GONE

        findViewById<LinearLayout>(R.id.layout_step_2_active).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_step_2_disabled).visibility = View.VISIBLE

        findViewById<LinearLayout>(R.id.layout_step_3_active).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_step_3_disabled).visibility = View.VISIBLE

        // The numbers of steps up to the current one use the theme colour, and later steps use a
        // fixed literal colour.
        findViewById<TextView>(R.id.layout_step_1_number).setTextColor(resources.getColor(R.color.theme_color_button_primary_not_pressed))
        findViewById<TextView>(R.id.layout_step_2_number).setTextColor(Color.parseColor("#b6bdcd"))
        findViewById<TextView>(R.id.layout_step_3_number).setTextColor(Color.parseColor("#b6bdcd"))
    }

    /**
     * Shows step two. The swipe direction is chosen from pageId before it is overwritten: from 1
     * it moves forward, from 3 it moves back. With animation and pageId already 2, nothing swipes.
     */
    fun InitializeSlideTwo(withAnimation: Boolean) {
        if (withAnimation) {
            // Action: forward
            if (pageId == 1) {
                isAnimationPlaying = true
                UIGlobalUtils.replaceBySwipe(mutableSetOf<View>(findViewById<RelativeLayout>(R.id.step_one), findViewById<RelativeLayout>(R.id.step_two)), 0, 250, toRight = true, withBottomNavigation = false)
                Handler().postDelayed(Runnable { isAnimationPlaying = false }, 500)
            }

            // Action: backward
            if (pageId == 3) {
                isAnimationPlaying = true
                UIGlobalUtils.replaceBySwipe(mutableSetOf<View>(findViewById<RelativeLayout>(R.id.step_three), findViewById<RelativeLayout>(R.id.step_two)), 0, 250, toRight = false, withBottomNavigation = false)
                Handler().postDelayed(Runnable { isAnimationPlaying = false }, 500)
            }
        } else {
            // The non-animated path hides both other panels, so it works whichever step was
            // showing.
            findViewById<RelativeLayout>(R.id.step_two).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.step_one).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.step_three).visibility = View.GONE
        }

        // Step one and two indicators are active, and step three's is disabled.
        pageId = 2
        findViewById<LinearLayout>(R.id.layout_step_1_active).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_step_1_disabled).visibility = View.GONE

        findViewById<LinearLayout>(R.id.layout_step_2_active).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_step_2_disabled).visibility = View.GONE

        findViewById<LinearLayout>(R.id.layout_step_3_active).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_step_3_disabled).visibility = View.VISIBLE

        findViewById<TextView>(R.id.layout_step_1_number).setTextColor(resources.getColor(R.color.theme_color_button_primary_not_pressed))
        findViewById<TextView>(R.id.layout_step_2_number).setTextColor(resources.getColor(R.color.theme_color_button_primary_not_pressed))
        findViewById<TextView>(R.id.layout_step_3_number).setTextColor(Color.parseColor("#b6bdcd"))
    }

    /**
     * Shows step three, always swiping forward from step two when animated. The step-two button's
     * listener is the caller.
     */
    fun InitializeSlideThree(withAnimation: Boolean) {
        if (withAnimation) {
            isAnimationPlaying = true
            UIGlobalUtils.replaceBySwipe(mutableSetOf<View>(findViewById<RelativeLayout>(R.id.step_two), findViewById<RelativeLayout>(R.id.step_three)), 0, 250, toRight = true, withBottomNavigation = false)
            Handler().postDelayed(Runnable { isAnimationPlaying = false }, 500)
        } else {
            findViewById<RelativeLayout>(R.id.step_two).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.step_one).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.step_three).visibility = View.VISIBLE
        }

        // All three indicators become active. The step-three button keeps whatever state it last
        // had until a step-three event re-evaluates it.
        pageId = 3
        findViewById<LinearLayout>(R.id.layout_step_1_active).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_step_1_disabled).visibility = View.GONE

        findViewById<LinearLayout>(R.id.layout_step_2_active).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_step_2_disabled).visibility = View.GONE

        findViewById<LinearLayout>(R.id.layout_step_3_active).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_step_3_disabled).visibility = View.GONE

        findViewById<TextView>(R.id.layout_step_1_number).setTextColor(resources.getColor(R.color.theme_color_button_primary_not_pressed))
        findViewById<TextView>(R.id.layout_step_2_number).setTextColor(resources.getColor(R.color.theme_color_button_primary_not_pressed))
        findViewById<TextView>(R.id.layout_step_3_number).setTextColor(resources.getColor(R.color.theme_color_button_primary_not_pressed))
    }

    /**
     * Re-evaluates only the button of the step given by pageId. A flag changed while a different
     * step is showing takes effect the next time that step's fields trigger this call.
     */
    fun updateButtonIfFieldsAreCorrect() {
        when (pageId) {
            // Step one depends on the email flag alone.
            1 -> if (isEmailCorrect) {
                findViewById<Button>(R.id.nextButtonStepOne).background = ContextCompat.getDrawable(this, R.drawable.button_red)
                findViewById<Button>(R.id.nextButtonStepOne).setTextColor(resources.getColor(R.color.theme_color_text_contrast))
                findViewById<Button>(R.id.nextButtonStepOne).isEnabled = true
            } else {
                findViewById<Button>(R.id.nextButtonStepOne).background = ContextCompat.getDrawable(this, R.drawable.button_gray_disabled)
                findViewById<Button>(R.id.nextButtonStepOne).setTextColor(resources.getColor(R.color.theme_color_text_button_inactive))
                findViewById<Button>(R.id.nextButtonStepOne).isEnabled = false
            }

            // All eight step-two flags are required. The affiliate, swap and newsletter inputs are
            // never checked.
            2 -> if (isFullNameCorrect && isDateOfBirthCorrect && isCountryCorrect && isCityCorrect && isAddressCorrect && isRegionCorrect && isPostalCodeCorrect && isPhoneNumberCorrect) {
                findViewById<Button>(R.id.nextButtonStepTwo).background = ContextCompat.getDrawable(this, R.drawable.button_red)
                findViewById<Button>(R.id.nextButtonStepTwo).setTextColor(resources.getColor(R.color.theme_color_text_contrast))
                findViewById<Button>(R.id.nextButtonStepTwo).isEnabled = true
            } else {
                findViewById<Button>(R.id.nextButtonStepTwo).background = ContextCompat.getDrawable(this, R.drawable.button_gray_disabled)
                findViewById<Button>(R.id.nextButtonStepTwo).setTextColor(resources.getColor(R.color.theme_color_text_button_inactive))
                findViewById<Button>(R.id.nextButtonStepTwo).isEnabled = false
            }

            // Step three needs the three picker flags and the agreements checkbox, which is read
            // live instead of through a flag.
            3 -> if (isAccountTypeCorrect && isLeverageCorrect && isCurrencyCorrect && findViewById<CheckBox>(R.id.checkbox_agreements).isChecked) {
                findViewById<Button>(R.id.nextButtonStepThree).background = ContextCompat.getDrawable(this, R.drawable.button_red)
                findViewById<Button>(R.id.nextButtonStepThree).setTextColor(resources.getColor(R.color.theme_color_text_contrast))
                findViewById<Button>(R.id.nextButtonStepThree).isEnabled = true
            } else {
                findViewById<Button>(R.id.nextButtonStepThree).background = ContextCompat.getDrawable(this, R.drawable.button_gray_disabled)
                findViewById<Button>(R.id.nextButtonStepThree).setTextColor(resources.getColor(R.color.theme_color_text_button_inactive))
                findViewById<Button>(R.id.nextButtonStepThree).isEnabled = false
            }
        }
    }

    /**
     * Dialog with no title bar that closes on an outside touch and shows the dialog_create_account
     * layout. context!! throws NullPointerException when given null.
     */
    class HTDialog(context: Context?) : Dialog(context!!, R.style.CustomDialogTheme) {
        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_create_account)
        }
    }

    /**
     * Adapts TextWatcher to a single callback that also receives the watched view. Inside the
     * anonymous subclasses in onCreate, the name context resolves to this property, which is the
     * Activity passed as this.
     */
    abstract class TextChangedListener<T> constructor(private val target: T, var context: Context) :
        TextWatcher {
        /**
         * The character-level callbacks are left empty, so subclasses react only once the edit has
         * been applied.
         */
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Fires after every change, including programmatic setText calls, which is why the blur
         * handlers trigger a fresh validation.
         */
        override fun afterTextChanged(s: Editable) {
            onTextChanged(target, s)
        }

        /**
         * Subclasses implement this overload. The call passes the target given at construction,
         * not the view whose text changed.
         */
        abstract fun onTextChanged(
            target: T, s: Editable,
        )
    }
}
