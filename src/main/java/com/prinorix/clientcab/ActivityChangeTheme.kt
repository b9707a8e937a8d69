/*
 * Lets the user choose a light or dark theme, save it through HelperThemeChange and recreate the
 * activity so the theme is applied at the top of onCreate. The theme in force when the screen
 * first opened is kept as a string extra on the activity's intent. recreate() reuses that intent,
 * so the starting theme survives each switch. On back, if the current theme differs from that
 * starting one, a dialog offers to restart the whole app; otherwise the screen closes normally.
 */
package com.prinorix.clientcab

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils

class ActivityChangeTheme: AppCompatActivity() {
    /**
     * Holds "true" or "false" after onCreate, unless the caller passed some other string in the
     * extra.
     */
    var originalIsDark: String? = ""
    var isDark = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate and setContentView so the layout inflates with the saved
        // theme.
        HelperThemeChange.updateTheme(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_theme)

        // After a recreate() the extra written below is already present, so this no longer returns
        // null.
        originalIsDark = intent.getStringExtra("originalIsDark")
        isDark = HelperThemeChange.isDarkTheme(this)

        // Keep the theme the screen was first opened with, so it survives recreate()
        if (originalIsDark == null) {
            if (isDark) {
                originalIsDark = "true"
                intent.putExtra("originalIsDark", "true")
            } else {
                originalIsDark = "false"
                intent.putExtra("originalIsDark", "false")
            }
        }

        // Shows the "selected" label only under the theme now in force.
        if (isDark) {
            findViewById<LinearLayout>(R.id.label_selected_white).visibility = View.GONE
            findViewById<LinearLayout>(R.id.label_selected_dark).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.label_selected_white).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.label_selected_dark).visibility = View.GONE
        }

        updateLanguage()

        findViewById<LinearLayout>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        // Acts only when light is tapped while dark is active. recreate() reruns onCreate, which
        // reads the newly saved theme and redraws both labels.
        UIGlobalUtils.setOnSingleClickListener(findViewById<RelativeLayout>(R.id.layout_light_theme)) {
            if (isDark) {
                findViewById<LinearLayout>(R.id.label_selected_white).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.label_selected_dark).visibility = View.GONE
                HelperThemeChange.turnLightTheme(this)
                recreate()
            }
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<RelativeLayout>(R.id.layout_dark_theme)) {
            if (!isDark) {
                findViewById<LinearLayout>(R.id.label_selected_white).visibility = View.GONE
                findViewById<LinearLayout>(R.id.label_selected_dark).visibility = View.VISIBLE
                HelperThemeChange.turnDarkTheme(this)
                recreate()
            }
        }
    }

    fun updateLanguage() {
        findViewById<TextView>(R.id.change_theme).setText(InstaText.strChangeTheme)
        findViewById<TextView>(R.id.text_change_theme_top).setText(InstaText.strChangeThemeTop)
        findViewById<TextView>(R.id.text_change_theme_bottom).setText(InstaText.strChangeThemeBottom)
        findViewById<TextView>(R.id.title_selected_white).setText(InstaText.strSelected)
        findViewById<TextView>(R.id.title_selected_dark).setText(InstaText.strSelected)
    }

    /**
     * Reuses the dialog_pin_logout layout with theme texts. Back passes turnDark equal to the
     * current theme, so Yes saves the already chosen theme again and then restarts.
     */
    fun showDialog(turnDark: Boolean) {
        class HTDialog( context: Context): Dialog(context, R.style.CustomDialogTheme) {
            init {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(true)
                setContentView(R.layout.dialog_pin_logout)
            }
        }

        val dialog = HTDialog(this)
        dialog.setCancelable(true)

        dialog.findViewById<RelativeLayout>(R.id.lay_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
            }
        })

        dialog.findViewById<TextView>(R.id.dialog_text1).setText(InstaText.strChangeThemeChanged)
        dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
        dialog.findViewById<TextView>(R.id.textviewYes).setText(InstaText.strChangeThemeRestart)
        dialog.findViewById<TextView>(R.id.textviewNo).setText(InstaText.strCancel)
        UIGlobalUtils.setOnSingleClickListener(dialog.findViewById<TextView>(R.id.textviewNo)) {
            dialog.dismiss()
        }

        UIGlobalUtils.setOnSingleClickListener(dialog.findViewById<TextView>(R.id.textviewYes)) {
            if (turnDark) {
                HelperThemeChange.turnDarkTheme(this)
            } else {
                HelperThemeChange.turnLightTheme(this)
            }
            // Restart the whole app so the new theme is applied everywhere
            try {
                // The !! throws if the package has no launch intent. The empty catch then leaves
                // the dialog open and nothing restarts.
                val intent = Intent.makeRestartActivityTask(
                    packageManager.getLaunchIntentForPackage(
                        packageName
                    )!!.component
                )
                startActivity(intent)
                // Ending the process after startActivity means the launcher activity and every
                // later screen are rebuilt with the new theme.
                Runtime.getRuntime().exit(0)
            } catch (ignored: Exception) {
            }
        }

        dialog.show()
    }

    /**
     * Example: the screen opened dark ("true") and the user switched to light, so isDark is false
     * and showDialog(false) runs instead of closing. If the extra holds any value other than
     * "true" or "false", back does nothing.
     */
    override fun onBackPressed() {
        if (originalIsDark == "true") {
            if (isDark) {
                super.onBackPressed()
            } else {
                showDialog(false)
            }
        }

        if (originalIsDark == "false") {
            if (!isDark) {
                super.onBackPressed()
            } else {
                showDialog(true)
            }
        }
    }
}
