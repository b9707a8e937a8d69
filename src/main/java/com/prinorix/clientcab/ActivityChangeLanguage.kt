/*
 * Lets the user pick one of seven interface languages and reports the choice back to the screen
 * that opened it. Each row click switches the shared InstaText strings at once and records a short
 * code in languageCode. updateLanguage then redraws the headers, an HTML footer tinted with theme
 * colours and holding a tappable support link, and the single visible "selected" marker.
 * StaticValues.languageCode is written only on leaving: back stores it and returns result 4 when
 * it changed, while the support link stores it and returns result 5.
 */
package com.prinorix.clientcab

import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener
import com.prinorix.clientcab.helpers.UIHyperlinkUtils

class ActivityChangeLanguage : AppCompatActivity() {

    /**
     * Pending choice, compared with StaticValues.languageCode on exit. Being lateinit, it must be
     * assigned before updateLanguage reads it, which onCreate does first.
     */
    lateinit var languageCode: String

    override fun onCreate(savedInstanceState: Bundle?) {

        // Called ahead of super.onCreate and setContentView, so its theme change is in place
        // before the layout is inflated.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_language)

        // Starting from the stored code makes the marker show the current language on open, before
        // any click.
        languageCode = StaticValues.languageCode
        updateLanguage()

        val layout_english = findViewById<RelativeLayout>(R.id.layout_english)
        // Every row handler follows the same order: swap the InstaText strings, record the code,
        // then redraw. Redrawing before the swap would repaint the old texts.
        layout_english.setOnSingleClickListener {
            InstaText.AssignLanguageEn()
            languageCode = "en"
            updateLanguage()
        }

        val layout_russian = findViewById<RelativeLayout>(R.id.layout_russian)
        layout_russian.setOnSingleClickListener {
            InstaText.AssignLanguageRu()
            languageCode = "ru"
            updateLanguage()
        }

        val layout_malaysian = findViewById<RelativeLayout>(R.id.layout_malaysian)
        layout_malaysian.setOnSingleClickListener {
            InstaText.AssignLanguageMs()
            languageCode = "ms"
            updateLanguage()
        }

        val layout_indonesian = findViewById<RelativeLayout>(R.id.layout_indonesian)
        layout_indonesian.setOnSingleClickListener {
            InstaText.AssignLanguageId()
            languageCode = "id"
            updateLanguage()
        }

        val layout_spanish = findViewById<RelativeLayout>(R.id.layout_spanish)
        layout_spanish.setOnSingleClickListener {
            InstaText.AssignLanguageSp()
            languageCode = "sp"
            updateLanguage()
        }

        val layout_portuguese = findViewById<RelativeLayout>(R.id.layout_portuguese)
        layout_portuguese.setOnSingleClickListener {
            InstaText.AssignLanguagePt()
            languageCode = "pt"
            updateLanguage()
        }

        val layout_bengali = findViewById<RelativeLayout>(R.id.layout_bengali)
        layout_bengali.setOnSingleClickListener {
            InstaText.AssignLanguageBn()
            // Bengali is stored as "bd" and Spanish as "sp". updateLanguage's when branches must
            // use the same strings, or no branch matches and the markers keep their previous
            // state.
            languageCode = "bd"
            updateLanguage()
        }

        val back_button = findViewById<LinearLayout>(R.id.back_button)

        back_button.setOnSingleClickListener {
            // Goes through the overridden onBackPressed below, so the back row and the system back
            // key report changes the same way.
            onBackPressed()
        }
    }

    /**
     * Reads the InstaText fields, so it reflects whichever Assign call ran last. Views are looked
     * up again on each call.
     */
    fun updateLanguage() {

        findViewById<TextView>(R.id.change_language_header).text = InstaText.strChangeLanguageMenu
        findViewById<TextView>(R.id.text_change_language_top).text = InstaText.strTextChangeLanguageTop

        // Resource colour ints carry alpha in the top byte. Masking with 0xFFFFFF keeps only RGB,
        // so %06X yields six digits: 0xFF3366CC becomes "#3366CC", a form HTML colour attributes
        // accept.
        var textHTML = InstaText.strTextChangeLanguageBottom

        // The text uses "#red" and "#blue" as placeholders for theme colours
        var colorStringRed = String.format("#%06X", 0xFFFFFF and resources.getColor(R.color.theme_color_highlight_negative))
        // A plain text replace, so every occurrence of the placeholder in the string is swapped.
        textHTML = textHTML.replace("#red", colorStringRed)

        var colorStringBlue = String.format("#%06X", 0xFFFFFF and resources.getColor(R.color.theme_color_blue))
        textHTML = textHTML.replace("#blue", colorStringBlue)

        val first = "<html>"
        val last = "</html>"
        val htmlText = "$first$textHTML$last"
        val sequence = Html.fromHtml(htmlText)
        val strBuilder = sequence as Spannable

        // Without LinkMovementMethod, taps on clickable spans in this TextView would not reach
        // their listeners.
        findViewById<TextView>(R.id.text_change_language_bottom).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.text_change_language_bottom).text = Html.fromHtml(htmlText)

        val textView = findViewById<TextView>(R.id.text_change_language_bottom)
        // Turns the support-team phrase inside the footer into a clickable span whose listener is
        // given below.
        UIHyperlinkUtils.MakeClickify(
            textView,
            InstaText.strSupportTeam,
            object : UIHyperlinkUtils.ClickSpan.OnClickListener {
                override fun onClick() {
                    // Syncing the stored code first matters. The onBackPressed call that follows
                    // then takes its "unchanged" branch and does not overwrite result 5 with 4.
                    StaticValues.languageCode = languageCode
                    this@ActivityChangeLanguage.setResult(5, intent)
                    this@ActivityChangeLanguage.onBackPressed()
                }
            }
        )

        // Exactly one marker ends up VISIBLE and the other six GONE. For example, "pt" shows
        // label_selected_portuguese and hides the rest. A code outside these seven strings changes
        // nothing.
        when (languageCode) {
            "en" -> {
                findViewById<LinearLayout>(R.id.label_selected_english).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_russian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_malaysian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_indonesian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_bengali).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_spanish).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_portuguese).visibility = View.GONE
            }
            "ru" -> {
                findViewById<LinearLayout>(R.id.label_selected_russian).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_english).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_malaysian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_indonesian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_bengali).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_spanish).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_portuguese).visibility = View.GONE
            }
            "ms" -> {
                findViewById<LinearLayout>(R.id.label_selected_malaysian).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_english).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_russian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_indonesian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_bengali).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_spanish).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_portuguese).visibility = View.GONE
            }
            "id" -> {
                findViewById<LinearLayout>(R.id.label_selected_indonesian).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_malaysian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_english).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_russian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_bengali).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_spanish).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_portuguese).visibility = View.GONE
            }
            "sp" -> {
                findViewById<LinearLayout>(R.id.label_selected_spanish).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_english).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_russian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_indonesian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_malaysian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_bengali).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_portuguese).visibility = View.GONE
            }
            "pt" -> {
                findViewById<LinearLayout>(R.id.label_selected_portuguese).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_english).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_russian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_indonesian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_malaysian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_bengali).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_spanish).visibility = View.GONE
            }
            "bd" -> {
                findViewById<LinearLayout>(R.id.label_selected_bengali).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_english).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_russian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_indonesian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_malaysian).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_spanish).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_portuguese).visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {

        // Unchanged choice: no setResult here, so the caller gets whatever result was set earlier,
        // or the default. The language strings may still have been swapped in between, for example
        // English then back to the original.
        if (StaticValues.languageCode == languageCode) {
            super.onBackPressed()
        } else {
            // Stores the new code before finishing, so later readers of StaticValues see it.
            // setResult(4) hands back the activity's own launching intent.
            StaticValues.languageCode = languageCode
            setResult(4, intent)
            super.onBackPressed()
        }
    }
}
