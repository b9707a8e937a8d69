/*
 * A screen where the user picks swap-free or normal swap mode for the account, and the choice is
 * applied only when the user leaves the screen. onCreate marks the current setting from
 * InstaService.userAccountInformation. Taps on the two rows change only the pending isSwapUpdated
 * flag, while a worker thread loads the agreement text into elua for the link in the bottom text.
 * onBackPressed compares the pending choice with isSwapOriginal and sends a changed setting only
 * when no active trades exist. It then either closes the screen after success or reverts the marks
 * and stays.
 */
package com.prinorix.clientcab

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.api.APIAccount
import com.prinorix.clientcab.api.APIElua
import com.prinorix.clientcab.helpers.DataUtils
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.SentryHelper
import com.prinorix.clientcab.helpers.UIHyperlinkUtils

class ActivityChangeSwap : AppCompatActivity() {
    /**
     * Captured when the activity is constructed, so userAccountInformation must already be
     * non-null then, or the !! throws before onCreate runs.
     */
    var isSwapOriginal = InstaService.userAccountInformation!!.isSwapFree
    /**
     * Starts equal to isSwapOriginal, so pressing back without tapping a row just closes the
     * screen.
     */
    var isSwapUpdated = InstaService.userAccountInformation!!.isSwapFree
    /**
     * Filled by the thread started in onCreate; the agreement link passes whatever this holds at
     * the moment of the tap.
     */
    var elua = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the theme is in place before the layout is inflated.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_swap)
        // анимация
        val animate = intent.getBooleanExtra("animate", false)

        // текстовки
        updateLanguage()

        // назадище
        findViewById<LinearLayout>(R.id.back_button).setOnClickListener { onBackPressed() }
        // Exactly one of the two "selected" labels is visible, and it matches the stored account
        // setting.
        if (InstaService.userAccountInformation!!.isSwapFree) {
            findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.GONE
            findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.GONE
        }
        // Row taps change only the marks and the pending flag; nothing is sent until back is
        // pressed.
        findViewById<RelativeLayout>(R.id.layout_deactivated).setOnClickListener {
            findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.GONE
            isSwapUpdated = false
        }
        findViewById<RelativeLayout>(R.id.layout_activated).setOnClickListener {
            findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.GONE
            findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.VISIBLE
            isSwapUpdated = true
        }
        //ELUA для свопов
        Thread {
            // Runs off the main thread with agreement id 5 and the current language code.
            elua = APIElua.peanutGetAgreement(5, StaticValues.languageCode)
            runOnUiThread {}
        }.start()
    }

    fun updateLanguage() {
        findViewById<TextView>(R.id.change_swap).text = InstaText.strChangeSwapMenu
        findViewById<TextView>(R.id.text_change_swap_top).text = InstaText.strSwapHeader
        findViewById<TextView>(R.id.text_change_swap_bottom).text = InstaText.strSwapBottom
        findViewById<TextView>(R.id.swap_disabled).text = InstaText.strSwapDisabled
        findViewById<TextView>(R.id.swap_enabled).text = InstaText.strSwapEnabled
        findViewById<TextView>(R.id.title_selected_activated).text = InstaText.strSelected
        findViewById<TextView>(R.id.title_selected_deactivated).text = InstaText.strSelected

        // The click handler keeps its own lastClickTime, so the debounce applies per link
        // instance.
        UIHyperlinkUtils.MakeClickify(findViewById(R.id.text_change_swap_bottom), InstaText.strSwapBottomAgreement, object : UIHyperlinkUtils.ClickSpan.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick() {
                // Taps less than 1000 ms after the previous accepted one are ignored. For example,
                // a tap 600 ms later returns early, while one 1200 ms later opens the viewer.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                lastClickTime = SystemClock.elapsedRealtime()
                val i = Intent(baseContext, ActivityEluaView::class.java)
                i.putExtra("text", elua)
                startActivity(i)
            }
        })
    }

    override fun onBackPressed() {
        // A local dialog type without a title bar, reused for the progress view, the result view
        // and the open-trades message.
        class HTDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {

            init {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(true)
                setContentView(R.layout.dialog_login)
            }
        }

        // Only a changed selection leads to server work; otherwise the screen simply closes.
        if (isSwapUpdated != isSwapOriginal) {
            // The setting is sent only when the check finds no active trades; otherwise the else
            // branch reverts the choice.
            if (!DataUtils.safeCheckIsActiveTradesExist()) {
                val dialog = HTDialog(this)
                // Not cancelable, and lay_back gets an empty listener, so the user cannot close
                // the dialog while the request runs.
                dialog.setCancelable(false)
                dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.VISIBLE
                dialog.findViewById<CamomileSpinner>(R.id.spinner1).start()
                dialog.findViewById<RelativeLayout>(R.id.lay_back).setOnClickListener { }
                dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strApplyingSettings
                dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
                dialog.show()

                SentryHelper.sentryEventUserChangesSwap()

                Thread {
                    // Runs on a worker thread; the result is handled back on the UI thread.
                    val result = APIAccount.peanutUpdateSwapSetting(InstaService.login, InstaService.loginSOAPToken, isSwapUpdated)
                    runOnUiThread {
                        // Only the exact string "CONNECTION ERROR" counts as failure; any other
                        // reply is treated as success.
                        if (result != "CONNECTION ERROR") {
                            dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.INVISIBLE
                            dialog.findViewById<ImageView>(R.id.dialog_image_ok).visibility = View.VISIBLE
                            dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strSuccess
                            // A one-second pause leaves the tick visible before the shared account
                            // info is updated and the activity's own super.onBackPressed closes
                            // the screen.
                            Thread {
                                Thread.sleep(1000)
                                runOnUiThread {
                                    // The shared setting changes only after the server call
                                    // reports success, so other screens never see an unsent
                                    // choice.
                                    InstaService.userAccountInformation!!.isSwapFree = isSwapUpdated
                                    dialog.dismiss()
                                    super.onBackPressed()
                                }
                            }.start()
                        } else {
                            dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.INVISIBLE
                            dialog.findViewById<ImageView>(R.id.dialog_image_cross).visibility = View.VISIBLE
                            dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strError
                            Thread {
                                Thread.sleep(1000)
                                runOnUiThread {
                                    // The marks are restored from the unchanged shared setting.
                                    // Resetting isSwapUpdated means the next back press closes the
                                    // screen without another request.
                                    if (InstaService.userAccountInformation!!.isSwapFree) {
                                        findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.GONE
                                        findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.VISIBLE
                                    } else {
                                        findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.VISIBLE
                                        findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.GONE
                                    }
                                    isSwapUpdated = isSwapOriginal
                                    dialog.dismiss()
                                }
                            }.start()
                        }
                    }
                }.start()
            } else {
                // With open trades, this dialog can be closed by tapping lay_back, and the screen
                // stays open.
                val dialog = HTDialog(this)
                dialog.setCancelable(false)
                dialog.findViewById<RelativeLayout>(R.id.lay_back).setOnClickListener { dialog.dismiss() }
                dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.INVISIBLE
                dialog.findViewById<ImageView>(R.id.dialog_image_cross).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
                dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strThereAreOpenedOrders
                if (InstaService.userAccountInformation!!.isSwapFree) {
                    findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.label_selected_deactivated).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.label_selected_activated).visibility = View.GONE
                }
                // Resets the pending choice so a second back press leaves the screen without
                // retrying.
                isSwapUpdated = isSwapOriginal
                dialog.show()
            }
        } else {
            // No change was made, so the screen closes normally.
            super.onBackPressed()
        }
    }
}
