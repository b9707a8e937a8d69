/*
 * Screen where the user picks a new leverage ratio from a wheel and submits it. The current
 * leverage is read from InstaService.userAccountInformation when the activity object is built. The
 * picker listener compares each selection with that value to enable or disable the apply button.
 * The apply button hands the activity to ChangeLeverageClickListener, which reads newValue.
 * updateLanguage fills every label from InstaText.
 */
package com.prinorix.clientcab

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.prinorix.clientcab.helpers.HelperThemeChange

class ActivityChangeLeverage : AppCompatActivity() {
    /**
     * Captured when the activity object is built, so it keeps the leverage the screen opened with
     * even after SuccessDelayTask updates the cached account value.
     */
    var originalValue = "1:" + InstaService.userAccountInformation!!.leverage
    /**
     * Starts equal to originalValue and is overwritten by the picker listener;
     * ChangeLeverageClickListener parses it when the apply button is clicked.
     */
    var newValue = "1:" + InstaService.userAccountInformation!!.leverage

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_leverage)

        intent.getBooleanExtra("animate", false)
        updateLanguage()


        findViewById<LinearLayout>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        // The listener indexes this array by wheel position, so the wheel's data must stay this
        // same list. Each entry must keep the "1:" prefix that the click listener strips before
        // parsing.
        val vals = arrayOf(
            "1:1",
            "1:2",
            "1:3",
            "1:5",
            "1:10",
            "1:15",
            "1:20",
            "1:33",
            "1:50",
            "1:66",
            "1:75",
            "1:100",
            "1:125",
            "1:175",
            "1:200",
            "1:300",
            "1:400",
            "1:500",
            "1:600",
            "1:1000"
        )
        findViewById<WheelDataPicker>(R.id.leverage_picker).setData(vals.toList())
        findViewById<WheelDataPicker>(R.id.leverage_picker).setSelectedItemTextColor(resources.getColor(R.color.theme_color_text_gray_bright))
        findViewById<WheelDataPicker>(R.id.leverage_picker).setItemTextColor(resources.getColor(R.color.theme_color_text_gray_semi_bright))
        val tv = findViewById<TextView>(R.id.text_change_leverage_top_1)
        // Item size is 1.1 times the header label's pixel size, truncated, so a 40 px label gives
        // 44 px.
        findViewById<WheelDataPicker>(R.id.leverage_picker).setItemTextSize((tv.textSize * 1.1).toInt())
        findViewById<WheelDataPicker>(R.id.leverage_picker).setOnItemSelectedListener(WheelPicker.OnItemSelectedListener { picker, data, position ->
            newValue = vals[position]
            // The apply button is only active when the selection differs from the current leverage
            if (newValue == originalValue) {
                findViewById<Button>(R.id.text_change_leverage_button).background = ContextCompat.getDrawable(this, R.drawable.button_gray_disabled)
                findViewById<Button>(R.id.text_change_leverage_button).setTextColor(resources.getColor(R.color.theme_color_text_button_inactive))
                findViewById<Button>(R.id.text_change_leverage_button).isEnabled = false
            } else {
                findViewById<Button>(R.id.text_change_leverage_button).background = ContextCompat.getDrawable(this, R.drawable.background_button_teal)
                findViewById<Button>(R.id.text_change_leverage_button).setTextColor(Color.parseColor("#ffffff"))
                findViewById<Button>(R.id.text_change_leverage_button).isEnabled = true
            }
        })

        findViewById<Button>(R.id.text_change_leverage_button).setOnClickListener(ChangeLeverageClickListener(this))

    }

    /**
     * Called from onCreate. Several InstaText strings are HTML that contain colour tokens, which
     * are replaced with theme colours before parsing.
     */
    fun updateLanguage() {
        findViewById<TextView>(R.id.change_leverage).text = InstaText.strChangeLeverageMenu
        findViewById<TextView>(R.id.text_change_leverage_top_1).text = Html.fromHtml(InstaText.strChangeLeverageTop_1)
        findViewById<TextView>(R.id.text_change_leverage_top_2).text = Html.fromHtml(InstaText.strChangeLeverageTop_2)
        findViewById<TextView>(R.id.text_change_leverage_top_3).text = Html.fromHtml(InstaText.strChangeLeverageTop_3)

        val bottom1 = InstaText.strChangeLeverageBottom_1
        // Masks off the alpha byte and formats the rest as six hex digits, so a colour int of
        // 0xFFE53935 becomes "#E53935", which then replaces the #red token.
        val redColor = "#" + String.format("%06X", 0xFFFFFF and resources.getColor(R.color.theme_color_highlight_negative))
        val html_1 = "<html>" + bottom1.replace("#red", redColor) + "</html>"
        findViewById<TextView>(R.id.text_change_leverage_bottom_1).text = Html.fromHtml(html_1)

        // Read from the cache at call time and appended after the blue-coloured text, for example
        // " 1:100".
        val oldLeverageString = "1:" + InstaService.userAccountInformation!!.leverage
        val bottom2 = InstaText.strChangeLeverageBottom_2
        val blueColor = "#" + String.format("%06X", 0xFFFFFF and resources.getColor(R.color.theme_color_blue))
        val html_2 = "<html>" + bottom2.replace("#blue", blueColor) + " " + oldLeverageString + "</html>"
        findViewById<TextView>(R.id.text_change_leverage_bottom_2).text = Html.fromHtml(html_2)
        findViewById<TextView>(R.id.text_change_leverage_bottom_3).text = Html.fromHtml(InstaText.strChangeLeverageBottom_3)
        findViewById<Button>(R.id.text_change_leverage_button).text = InstaText.strChangesApply
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }
}
