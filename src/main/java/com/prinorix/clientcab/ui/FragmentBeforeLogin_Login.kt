/*
 * Builds the login panel of the pre-login screen as a custom FrameLayout. Each constructor
 * inflates the layout and wires its controls through initView. Pressing sign-in strips spaces from
 * both fields and shows a modal spinner dialog. CheckLoginData then runs on a background thread,
 * and the result returns to the UI thread to store the account and credentials or show a failure
 * toast, after which the dialog is dismissed. The host context must be an ActivityBeforeLogin: its
 * signInButtonEnabled flag gates repeat sign-ins, and its processPinState or ActivityPinSet
 * carries the flow on. The language flag opens a popup menu whose icons are drawn inline by
 * VerticalImageSpan.
 */
package com.prinorix.clientcab.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.prinorix.clientcab.ActivityBeforeLogin
import com.prinorix.clientcab.ActivityPinSet
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIAuthorization
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.UIGlobalUtils.marginMultiply
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener

class FragmentBeforeLogin_Login : FrameLayout
{
    // The context!! makes a null context fail at once with a NullPointerException; each
    // constructor ends in initView, so the view is ready whichever one the inflater calls.
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
    {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    {
        initView()
    }

    constructor(context: Context?) : super(context!!)
    {
        initView()
    }

    // Inflates fragment_login_part_login into this FrameLayout and then attaches every listener,
    // looking views up by id each time instead of caching them.
    private fun initView()
    {
        inflate(context, R.layout.fragment_login_part_login, this)

        // On small screens smaller top multipliers are handed to marginMultiply for the logo,
        // texts, inputs, checkbox and button, and the logo is shrunk.
        if (InstaService.isSmallScreen)
        {
            findViewById<ImageView>(R.id.instaLogo).marginMultiply(multiplierTop = 0f)
            findViewById<TextView>(R.id.textViewInfoLarge).marginMultiply(multiplierTop = 0.15f)
            findViewById<TextView>(R.id.textViewWelcomeLarge).marginMultiply(multiplierTop = 0.1f)
            findViewById<TextInputLayout>(R.id.textInputUsername).marginMultiply(multiplierTop = 0f)
            findViewById<TextInputLayout>(R.id.textInputPassword).marginMultiply(multiplierTop = 0f)
            findViewById<CheckBox>(R.id.checkbox_pin).marginMultiply(multiplierTop = 0.08f)
            findViewById<Button>(R.id.loginButton).marginMultiply(multiplierTop = 0.08f)

            // Both sizes are taken from the original height before it is changed
            val logoHeight = findViewById<ImageView>(R.id.instaLogo).layoutParams.height * 0.7
            val logoWidth = findViewById<ImageView>(R.id.instaLogo).layoutParams.height * 0.7
            // Worked example: a logo 100 px high becomes 70 by 70 px, since both values are 0.7 of
            // the height read before either assignment.
            findViewById<ImageView>(R.id.instaLogo).layoutParams.height = logoHeight.toInt()
            findViewById<ImageView>(R.id.instaLogo).layoutParams.width = logoWidth.toInt()
        }

        // The cast throws ClassCastException if this view is hosted by any other context.
        val parentActivity = context as ActivityBeforeLogin
        val textRegister = findViewById<TextView>(R.id.textRegister)
        textRegister.setOnSingleClickListener { DialogNecessaryRegistration().initialize(parentActivity, true) }

        // Dialog used only for the loading spinner; FEATURE_NO_TITLE has to be requested before
        // setContentView, because Android rejects window features requested after content is set.
        class HTDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme)
        {
            init
            {
                this.requestWindowFeature(Window.FEATURE_NO_TITLE)
                this.setCanceledOnTouchOutside(true)
                this.setContentView(R.layout.dialog_login)
            }
        }

        val loadingDialog = HTDialog(parentActivity)
        // This call comes after the init block's setCanceledOnTouchOutside(true), so it stops both
        // the back button and outside touches from cancelling the dialog while the request runs.
        loadingDialog.setCancelable(false)

        (loadingDialog.findViewById<View>(R.id.spinner1) as CamomileSpinner).start()

        // Чтобы ничто не нажималось (кнопка Назад стоит)
        val lay_back = loadingDialog.findViewById<RelativeLayout>(R.id.lay_back)
        lay_back.setOnSingleClickListener { }

        var instaLogoClickCounter = 0
        val instaLogo = findViewById<ImageView>(R.id.instaLogo)
        instaLogo.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View)
            {
                ++instaLogoClickCounter
            }
        })

        val signInButton = findViewById<Button>(R.id.loginButton)
        signInButton.setOnSingleClickListener {
            // signInButtonEnabled is a re-entry guard: it is cleared below and set back to true on
            // empty input and on every result branch, so taps while a request is pending do
            // nothing.
            if (parentActivity.signInButtonEnabled)
            {
                // The same dialog is reused for every attempt, so its texts are set anew each
                // time.
                val text1 = loadingDialog.findViewById<TextView>(R.id.dialog_text1)
                text1.text = InstaText.strLoadingDialogTitle
                val text2 = loadingDialog.findViewById<TextView>(R.id.dialog_text2)
                text2.text = InstaText.strLoadingDialogSubtitle

                // Cleared before the pin checkbox is read and the fields are edited; the checkbox
                // state is captured here on the UI thread. The stripped texts are written back
                // into the fields, so the user sees them and the worker thread sends them.
                parentActivity.signInButtonEnabled = false

                // Выбрана ли установка пин-кода
                val necessarySetPin = parentActivity.findViewById<CheckBox>(R.id.checkbox_pin).isChecked

                // Уберём пробелы в логине
                findViewById<TextInputEditText>(R.id.inputLogin).setText(findViewById<TextInputEditText>(R.id.inputLogin).text.toString().replace(" ", ""))
                // Уберём пробелы в пароле
                findViewById<TextInputEditText>(R.id.inputPassword).setText(findViewById<TextInputEditText>(R.id.inputPassword).text.toString().replace(" ", ""))

                // Есть ли данные
                if (findViewById<TextInputEditText>(R.id.inputLogin).text.toString() == "" || findViewById<TextInputEditText>(R.id.inputPassword).text.toString() == "") {
                    // Reached when either field is empty after spaces are removed, e.g. a login
                    // made only of spaces; no request is made and the guard is restored.
                    parentActivity.signInButtonEnabled = true
                    InstaService.ShowToast(parentActivity, InstaText.strLoginFail, true)
                } else {
                    // Поставим анимацию
                    loadingDialog.show()

                    // CheckLoginData runs off the main thread so the blocking authorization call
                    // does not freeze the UI; results go through runOnUiThread because views and
                    // toasts may only be touched on the UI thread.
                    Thread {
                        // Сделаем проверку логина и пароля
                        val responseLogic = CheckLoginData(
                            findViewById<TextInputEditText>(R.id.inputLogin).text.toString(),
                            findViewById<TextInputEditText>(R.id.inputPassword).text.toString()
                        )

                        // Делаем проверки
                        parentActivity.runOnUiThread {
                            // Branches on the status string from CheckLoginData; anything other
                            // than ok or password error is handled as a connection error.
                            when (responseLogic.second) {
                                "password error" -> {

                                    parentActivity.signInButtonEnabled = true
                                    InstaService.wasLogin = false

                                    InstaService.ShowToast(parentActivity, InstaText.strLoginFail, true)
                                }
                                "ok" -> {

                                    // Пишем в меню аккаунтов
                                    AccountStorageHelper.AddToAccountStack(
                                        parentActivity,
                                        "My PrinoRix Account",
                                        findViewById<TextInputEditText>(R.id.inputLogin).text.toString(),
                                        findViewById<TextInputEditText>(R.id.inputPassword).text.toString(),
                                        responseLogic.first!!.result.user_info.currency,
                                        responseLogic.first!!.result.user_info.serverName,
                                        responseLogic.first!!.result.user_info.isDemo,
                                        responseLogic.first!!.result.user_info.isEu
                                    )

                                    // В это выносим для использования
                                    InstaService.login = findViewById<TextInputEditText>(R.id.inputLogin).text.toString()
                                    // These are the same space-stripped values sent to the server
                                    // and saved in the account stack; the !! calls above rely on
                                    // CheckLoginData pairing ok only with the authorization
                                    // result.
                                    InstaService.password = findViewById<TextInputEditText>(R.id.inputPassword).text.toString()

                                    parentActivity.signInButtonEnabled = true

                                    // Если надо установить пин-код
                                    if (necessarySetPin) {
                                        val intent = Intent(parentActivity, ActivityPinSet::class.java)
                                        // Request code 1 routes ActivityPinSet's result to
                                        // parentActivity's onActivityResult; without the pin
                                        // choice, initialized is posted to processPinState
                                        // straight away.
                                        parentActivity.startActivityForResult(intent, 1)
                                    } else {
                                        parentActivity.processPinState.postValue("initialized")
                                    }
                                }
                                else -> {

                                    parentActivity.signInButtonEnabled = true
                                    InstaService.wasLogin = false

                                    // Unlike the other toasts, this message is a fixed English
                                    // string rather than one from InstaText.
                                    InstaService.ShowToast(parentActivity, "Login: connection error", true)
                                }
                            }

                            // Runs after whichever branch ran, so the spinner is removed once the
                            // result is handled.
                            loadingDialog.dismiss()
                        }
                    }.start()
                }
            }
        }

        // Each menu pick whose title contains a known language name calls AssignAppLanguage with
        // that code and swaps the flag icon.
        val languageFlag = findViewById<ImageView>(R.id.languageFlag)
        languageFlag.setOnClickListener(object : View.OnClickListener
        {
            override fun onClick(v: View)
            {
                val menuContext: Context? = context
                val popup = PopupMenu(menuContext, v)
                popup.inflate(R.menu.top_navigation_menu)
                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener
                {
                    override fun onMenuItemClick(item: MenuItem?): Boolean
                    {
                        // item!! throws if the menu passes a null item; titles are matched with
                        // contains, so extra text around a language name still matches.
                        val titleText = item!!.title.toString()

                        if (titleText.contains("English"))
                        {
                            (menuContext as ActivityBeforeLogin).AssignAppLanguage("en")
                            findViewById<ImageView>(R.id.languageFlag)
                                .setImageDrawable(resources.getDrawable(R.drawable.ic_flag_english))
                        }
                        if (titleText.contains("Русский"))
                        {
                            (menuContext as ActivityBeforeLogin).AssignAppLanguage("ru")
                            findViewById<ImageView>(R.id.languageFlag)
                                .setImageDrawable(resources.getDrawable(R.drawable.ic_flag_russian))
                        }
                        if (titleText.contains("Bahasa Malay"))
                        {
                            (menuContext as ActivityBeforeLogin).AssignAppLanguage("ms")
                            findViewById<ImageView>(R.id.languageFlag)
                                .setImageDrawable(resources.getDrawable(R.drawable.ic_flag_malaysian))
                        }
                        if (titleText.contains("Bahasa Indonesia"))
                        {
                            (menuContext as ActivityBeforeLogin).AssignAppLanguage("id")
                            findViewById<ImageView>(R.id.languageFlag)
                                .setImageDrawable(resources.getDrawable(R.drawable.ic_flag_indonesian))
                        }
                        if (titleText.contains("বাংলাদেশী"))
                        {
                            (menuContext as ActivityBeforeLogin).AssignAppLanguage("bd")
                            findViewById<ImageView>(R.id.languageFlag)
                                .setImageDrawable(resources.getDrawable(R.drawable.ic_flag_bangladesh))
                        }
                        if (titleText.contains("Española"))
                        {
                            (menuContext as ActivityBeforeLogin).AssignAppLanguage("sp")
                            findViewById<ImageView>(R.id.languageFlag)
                                .setImageDrawable(resources.getDrawable(R.drawable.spain))
                        }
                        if (titleText.contains("Português"))
                        {
                            (menuContext as ActivityBeforeLogin).AssignAppLanguage("pt")
                            findViewById<ImageView>(R.id.languageFlag)
                                .setImageDrawable(resources.getDrawable(R.drawable.portugal))
                        }

                        // After any pick, including one that matches no language, the host
                        // activity's news and messages panels are re-initialized through
                        // InitializeFromFalse.
                        val news = (menuContext as ActivityBeforeLogin).findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news)
                        val messages = menuContext.findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages)
                        news.InitializeFromFalse()
                        messages.InitializeFromFalse()

                        // Returning true marks the click as handled.
                        return true
                    }
                })
                // Icons are inserted after the listener is set and before show, so the popup opens
                // with the spanned titles.
                insertMenuItemIcons(menuContext!!, popup)
                popup.show()
            }
        })
    }

    // Maps the second element of APIAuthorization.userAuthorizeData to this view's status strings:
    // password becomes password error with no result, ok passes the result through, and any other
    // value becomes connection error. The call blocks, so it is made from a worker thread.
    fun CheckLoginData(login: String, password: String): Pair<APIAuthorization.AuthorizationResult?, String>
    {
        // Проверка данных

        val authorizationResult = APIAuthorization.userAuthorizeData(login, password)

        if (authorizationResult.second == "password")
            return Pair(null, "password error")
        if (authorizationResult.second == "ok")
            return Pair(authorizationResult.first, "ok")

        return Pair(null, "connection error")
    }

    // Эти функции нужны для того, чтоб добавить иконки в PopupMenu
    internal fun insertMenuItemIcons(context: Context, popupMenu: PopupMenu)
    {
        val menu = popupMenu.menu

        // Items are processed only if at least one of them has an icon, and then every item is
        // processed.
        if (hasIcon(menu))
        {
            for (i in 0 until menu.size())
                insertMenuItemIcon(context, menu.getItem(i))
        }
    }

    // Stops at the first item with an icon; an empty menu returns false.
    private fun hasIcon(menu: Menu): Boolean
    {
        for (i in 0 until menu.size())
            if (menu.getItem(i).icon != null)
                return true

        return false
    }

    // Replaces the item's icon with an inline image span. The title gets leading spaces and the
    // span covers index 1 to 2, so for English the text becomes spaces plus English with the icon
    // drawn over the second space and the rest padding it from the words; the icon is then cleared
    // from the item.
    private fun insertMenuItemIcon(context: Context, menuItem: MenuItem)
    {
        try
        {
            val icon : Drawable? = menuItem.icon
            // Bounds must be set because VerticalImageSpan sizes and centres the icon from
            // drawable.bounds; a drawable whose bounds were never set has empty ones and would get
            // zero width.
            val defaultSize = context.resources.getDimensionPixelSize(R.dimen.menu_item_icon_size)

            if (icon != null)
                icon.setBounds(0, 0, defaultSize, defaultSize)
            val  imageSpan = VerticalImageSpan(icon)

            val title = menuItem.title
            val builder = SpannableStringBuilder("       $title")
            builder.setSpan(imageSpan, 1, 2, 0)
            menuItem.title = builder
            menuItem.icon = null
        }
        catch (e: Exception)
        {
            // Any exception, for example from the !! in VerticalImageSpan when the item has no
            // icon, leaves the item with a null title.
            menuItem.title = null
        }
    }

    // ImageSpan that centres its drawable on the text's vertical middle instead of its baseline;
    // the drawable must be non-null and already have bounds.
    class VerticalImageSpan(drawable: Drawable?) : ImageSpan(drawable!!)
    {

        /**
         * Returns the drawable width as the span's advance and, when metrics are passed in, sets
         * ascent and descent so the line is tall enough for the icon centred on the font's middle,
         * plus one pixel above and below.
         */
        override fun getSize(
            paint: Paint, text: CharSequence?,
            start: Int, end: Int,
            fontMetricsInt: Paint.FontMetricsInt?
        ): Int
        {
            val drawable = drawable
            val rect = drawable.bounds
            if (fontMetricsInt != null)
            {
                val fmPaint = paint.fontMetricsInt
                val fontHeight = fmPaint.descent - fmPaint.ascent
                val drHeight = rect.bottom - rect.top
                // Example: ascent -20 and descent 5 give fontHeight 25 and centerY -20 + 12 = -8;
                // a 24 px icon then sets ascent to -8 - 12 - 1 = -21 and bottom to -8 + 12 + 1 =
                // 5.
                val centerY = fmPaint.ascent + fontHeight / 2

                fontMetricsInt.ascent = centerY - drHeight / 2 - 1
                // top and bottom are set equal to ascent and descent, so the line uses exactly
                // this height.
                fontMetricsInt.top = fontMetricsInt.ascent
                fontMetricsInt.bottom = centerY + drHeight / 2 + 1
                fontMetricsInt.descent = fontMetricsInt.bottom
            }
            // rect.right equals the icon width because insertMenuItemIcon sets bounds that start
            // at 0.
            return rect.right
        }

        override fun draw(
            canvas: Canvas, text: CharSequence?,
            start: Int, end: Int, x: Float, top: Int, y: Int,
            bottom: Int, paint: Paint
        )
        {
            val drawable = drawable
            // save and restore keep the translate local to this drawable, so later drawing on the
            // canvas is not shifted.
            canvas.save()
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.descent - fmPaint.ascent
            // y is the baseline, so this is the text's vertical middle: y 100, ascent -20 and
            // descent 5 give 100 + 5 - 12 = 93, and a 24 px icon is then translated to 93 - 12 =
            // 81.
            val centerY = y + fmPaint.descent - fontHeight / 2
            val transY = centerY - (drawable.bounds.bottom - drawable.bounds.top) / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
