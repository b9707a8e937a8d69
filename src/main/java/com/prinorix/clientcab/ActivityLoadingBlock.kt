/*
 * Shows a blocking screen that asks the user to update the app, filling its texts from InstaText
 * and its version numbers and store link from the launching Intent's "current", "new" and "link"
 * extras. A flag image opens a popup language menu; picking a language swaps the flag, switches
 * InstaText to that language and reruns ChangeData so every text is redrawn. ChangeInterface sets
 * the starting flag from StaticValues.languageCode, and insertMenuItemIcons moves each menu icon
 * into its title as a VerticalImageSpan so it sits centred beside the text. Back presses are
 * ignored.
 */
package com.prinorix.clientcab

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils

class ActivityLoadingBlock : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // take it; setContentView must come before ChangeInterface and ChangeData, which both look
        // views up by id.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loading_block)
        ChangeInterface()
        ChangeData()

        findViewById<ImageView>(R.id.languageFlag).setOnClickListener { view: View ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.inflate(R.menu.top_navigation_menu)
            // Items are matched by a substring of their title, so the checks depend on the menu
            // titles staying in these languages; each check is a separate if, and a title matching
            // none changes nothing but still reaches ChangeData.
            popupMenu.setOnMenuItemClickListener { item ->
                if (item.title.toString().contains("English")) {
                    findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_flag_english
                        )
                    )
                    InstaText.AssignLanguageEn()
                }

                if (item.title.toString().contains("Русский")) {
                    findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_flag_russian
                        )
                    )
                    InstaText.AssignLanguageRu()
                }

                if (item.title.toString().contains("Bahasa Malay")) {
                    findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_flag_malaysian
                        )
                    )
                    InstaText.AssignLanguageMs()
                }
                if (item.title.toString().contains("Bahasa Indonesia")) {
                    findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_flag_indonesian
                        )
                    )
                    InstaText.AssignLanguageId()

                }
                if (item.title.toString().contains("বাংলাদেশী")) {
                    findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_flag_bangladesh
                        )
                    )
                    InstaText.AssignLanguageBn()
                }
                if (item.title.toString().contains("Española")) {
                    findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.spain
                        )
                    )
                    InstaText.AssignLanguageSp()
                }
                if (item.title.toString().contains("Português")) {
                    findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                        resources.getDrawable(
                            R.drawable.portugal
                        )
                    )
                    InstaText.AssignLanguagePt()
                }
                // Reloads every text from InstaText after the language switch; returning true
                // marks the click as handled.
                ChangeData()
                true
            }

            // Called on every tap, on a freshly inflated menu, so each popup gets its icons moved
            // into its titles once.
            insertMenuItemIcons(this, popupMenu)
            popupMenu.show()
        }

        val button =  findViewById<Button>(R.id.update_process_button)
        // Opens the "link" extra as a URL in whatever app handles ACTION_VIEW, through the
        // project's single-click wrapper.
        UIGlobalUtils.setOnSingleClickListener(button) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("link")))
            startActivity(intent)
        }


    }

    /**
     * Needs setContentView to have run; safe to call again, since it only overwrites the texts.
     */
    fun ChangeData()
    {
        val text1  : TextView = findViewById<TextView>(R.id.update_text_one)
        text1.setText(InstaText.strUpdateNeededOne)

        val text2 = findViewById<TextView>(R.id.update_text_two)
        // The %APP_VERSION% placeholder takes the "current" extra, or an empty string when the
        // extra is absent; the next line does the same with "new".
        text2.setText(InstaText.strUpdateNeededTwo.replace("%APP_VERSION%",  getIntent().getStringExtra("current") ?: ""))

        val text3 = findViewById<TextView>(R.id.update_text_three)
        text3.setText(InstaText.strUpdateNeededThree.replace("%APP_VERSION%",  getIntent().getStringExtra("new") ?: ""))

        val text4 = findViewById<TextView>(R.id.update_text_four)
        text4.setText(InstaText.strUpdateNeededFour)

        val textbtn = findViewById<Button>(R.id.update_process_button)
        textbtn.setText(InstaText.strUpdateNeededFive)
    }

    /**
     * A languageCode matching none of these seven codes leaves whatever image the layout declares.
     */
    fun ChangeInterface()
    {

        if(StaticValues.languageCode == "en") {
            findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flag_english
                )
            )

        }

        if(StaticValues.languageCode == "ru") {
            findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flag_russian
                )
            )

        }

        if(StaticValues.languageCode == "id") {
            findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flag_indonesian
                )
            )

        }


        if(StaticValues.languageCode == "ms") {
            findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flag_malaysian
                )
            )

        }


        if(StaticValues.languageCode == "bd") {
            findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_flag_bangladesh
                )
            )

        }


        if(StaticValues.languageCode == "sp") {
            findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                resources.getDrawable(
                    R.drawable.spain
                )
            )

        }

        if(StaticValues.languageCode == "pt") {
            findViewById<ImageView>(R.id.languageFlag).setImageDrawable(
                resources.getDrawable(
                    R.drawable.portugal
                )
            )

        }



    }


    /**
     * Does nothing when no item has an icon, including for an empty menu.
     */
    fun insertMenuItemIcons(context: Context, popupMenu: PopupMenu) {
        val menu: Menu = popupMenu.menu
        if (hasIcon(menu)) {
            for (i in 0 until menu.size()) {
                insertMenuItemIcon(
                    context,
                    menu.getItem(i)
                )
            }
        }
    }

    /**
     * Stops at the first item with a non-null icon.
     */
    private fun hasIcon(menu: Menu): Boolean {
        for (i in 0 until menu.size()) {
            if (menu.getItem(i).icon != null) {
                return true
            }
        }
        return false
    }

    /**
     * Any exception in here, including an item with no icon reaching the !! in VerticalImageSpan,
     * falls into the catch and leaves that item with a null title.
     */
    private fun insertMenuItemIcon(context: Context, menuItem: MenuItem) {
        try {
            val icon = menuItem.icon
            val iconSize: Int = context.resources
                .getDimensionPixelSize(R.dimen.menu_item_icon_size)
            icon?.setBounds(0, 0, iconSize, iconSize)
            val imageSpan =
                VerticalImageSpan(
                    icon
                )
            // Add a space placeholder for the icon, before the title.
            val title = SpannableStringBuilder("       " + menuItem.title)
            // Replace the space placeholder with the icon.
            title.setSpan(imageSpan, 1, 2, 0)
            // The icon is cleared once it lives inside the title, so it is not drawn a second
            // time.
            menuItem.title = title
            menuItem.icon = null
        } catch (e: Exception) {
            menuItem.title = null
        }
    }

    /**
     * Left empty, so the back button does not leave this screen.
     */
    override fun onBackPressed() {

    }

    /**
     * Image span that centres its drawable on the vertical middle of the text line instead of
     * sitting it on the baseline.
     */
    class VerticalImageSpan(drawable: Drawable?) :
        ImageSpan(drawable!!) {
        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fontMetricsInt: Paint.FontMetricsInt?
        ): Int {
            val drawable: Drawable = drawable
            val rect: Rect = drawable.bounds
            // Widens the line's metrics so the icon fits, centred on the font's middle; with
            // ascent -20, descent 5 and a 24 px icon, fontHeight is 25, drHeight 26, centerY -8,
            // giving ascent and top -21, and bottom and descent 5.
            if (fontMetricsInt != null) {
                val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
                val fontHeight: Int = fmPaint.descent - fmPaint.ascent
                val drHeight: Int = rect.bottom - rect.top + 2
                val centerY: Int = fmPaint.ascent + fontHeight / 2
                fontMetricsInt.ascent = centerY - drHeight / 2
                fontMetricsInt.top = fontMetricsInt.ascent
                fontMetricsInt.bottom = centerY + drHeight / 2
                fontMetricsInt.descent = fontMetricsInt.bottom
            }
            // The span's width is the drawable's right edge, i.e. the icon size set in
            // insertMenuItemIcon.
            return rect.right
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val b: Drawable = drawable
            canvas.save()
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            val fontHeight: Int = fmPaint.descent - fmPaint.ascent
            // Baseline y plus descent is the text's bottom, and half the font height up from there
            // is its middle; with y 100, descent 5 and fontHeight 25, centerY is 93.
            val centerY: Int = y + fmPaint.descent - fontHeight / 2
            // Shifts the canvas so the drawable's middle lands on centerY; a 24 px icon at centerY
            // 93 is drawn from 81.
            canvas.translate(
                x,
                (centerY - (b.bounds.bottom - b.bounds.top) / 2).toFloat()
            )
            b.draw(canvas)
            canvas.restore()
        }
    }

}
