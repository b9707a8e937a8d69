/*
 * An Android screen that lets the user choose between the account types "Standard" and "Eurica"
 * and applies the choice when they leave. onCreate marks the type held in
 * InstaService.userAccountInformation, and taps change only the checkmarks and typeUpdated, so
 * nothing is sent while the user is choosing. onBackPressed compares the choice with the type
 * captured at construction. If it differs, it first checks for active trades. It then sends the
 * new type from a background thread and shows progress in a modal dialog. Finally it either writes
 * the type into the shared account object and closes, or reverts the selection and stays open.
 */
package com.prinorix.clientcab

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.api.APIAccount
import com.prinorix.clientcab.helpers.DataUtils
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.SentryHelper

class ActivityChangeType : AppCompatActivity() {

    /**
     * Both fields are read with !! when the activity is constructed, so userAccountInformation
     * must be non-null by then. typeOriginal stays fixed and is the baseline that decides whether
     * back sends a request. typeUpdated follows the user's taps.
     */
    var typeOriginal = InstaService.userAccountInformation!!.type
    var typeUpdated = InstaService.userAccountInformation!!.type

    override fun onCreate(savedInstanceState: Bundle?) {

        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_type)

        intent.getBooleanExtra("animate", false)

        updateLanguage()

        findViewById<LinearLayout>(R.id.back_button).setOnClickListener {
            onBackPressed()
        }

        // Any value other than exactly "Standard" shows the Eurica mark.
        if (InstaService.userAccountInformation!!.type == "Standard") {
            findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.GONE
            findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.GONE
        }
        // Tapping the original option again makes typeUpdated equal typeOriginal, so back then
        // exits without sending anything.
        findViewById<RelativeLayout>(R.id.layout_eurica).setOnClickListener {
            findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.GONE
            typeUpdated = "Eurica"
        }
        findViewById<RelativeLayout>(R.id.layout_standard).setOnClickListener {
            findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.GONE
            findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.VISIBLE
            typeUpdated = "Standard"
        }
    }

    /**
     * Both "selected" labels share strSelected; all texts come from InstaText rather than string
     * resources.
     */
    fun updateLanguage() {
        findViewById<TextView>(R.id.change_type).text = InstaText.strChangeTypeMenu
        findViewById<TextView>(R.id.text_change_type_top).text = InstaText.strChangeTypeTop
        findViewById<TextView>(R.id.text_change_type_bottom_1).text = InstaText.strChangeTypeBottom_1
        findViewById<TextView>(R.id.text_change_type_bottom_2).text = InstaText.strChangeTypeBottom_2
        findViewById<TextView>(R.id.text_change_type_bottom_3).text = InstaText.strChangeTypeBottom_3
        findViewById<TextView>(R.id.text_change_type_bottom_4).text = InstaText.strChangeTypeBottom_4
        findViewById<TextView>(R.id.title_selected_standard).text=InstaText.strSelected
        findViewById<TextView>(R.id.title_selected_eurica).text=InstaText.strSelected
    }

    override fun onBackPressed() {

        // Every dialog here reuses the login dialog layout, and each branch sets the spinner,
        // icons and texts for its own state.
        class HTDialog(context: Context?) : Dialog(context!!, R.style.CustomDialogTheme){
            init {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(true)
                setContentView(R.layout.dialog_login)
            }
        }

        if (typeOriginal != typeUpdated) {
            // The change is refused when DataUtils.safeCheckIsActiveTradesExist returns true; the
            // else branch explains why and reverts.
            if (!DataUtils.safeCheckIsActiveTradesExist()) {
                val dialog = HTDialog(this)
                // Being non-cancelable, with an empty click listener on lay_back, keeps the user
                // from dismissing the dialog while the request runs.
                dialog.setCancelable(false)
                dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.VISIBLE
                dialog.findViewById<CamomileSpinner>(R.id.spinner1).start()
                dialog.findViewById<RelativeLayout>(R.id.lay_back).setOnClickListener { }
                dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strApplyingSettings
                dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
                dialog.show()

                SentryHelper.sentryEventUserChangesType()

                Thread {
                    // result starts as "CONNECTION ERROR", so it stays an error if typeUpdated
                    // matches neither option. The API receives 2 for Eurica and 1 for Standard.
                    var result = "CONNECTION ERROR"
                    if (typeUpdated == "Eurica") result = APIAccount.peanutUpdateTypeSetting(InstaService.login, InstaService.loginSOAPToken, 2)
                    if (typeUpdated == "Standard") result = APIAccount.peanutUpdateTypeSetting(InstaService.login, InstaService.loginSOAPToken, 1)
                    // With this pause the spinner shows for at least 1.5 s, and a successful
                    // change takes at least 2.5 s before the screen closes.
                    Thread.sleep(1500)
                    runOnUiThread {
                        // Any returned string other than exactly "CONNECTION ERROR" is treated as
                        // success.
                        if (result != "CONNECTION ERROR") {
                            dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.INVISIBLE
                            dialog.findViewById<ImageView>(R.id.dialog_image_ok).visibility = View.VISIBLE
                            dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strSuccess

                            Thread {
                                Thread.sleep(1000)
                                runOnUiThread {
                                    // The shared type is updated only on this success path.
                                    // super.onBackPressed bypasses this override; calling the
                                    // override again would compare against the unchanged
                                    // typeOriginal and send the request a second time.
                                    InstaService.userAccountInformation!!.type = typeUpdated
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
                                    // On failure, the checkmark is restored from the shared type,
                                    // which still holds the old value. typeUpdated is reset so the
                                    // next back press leaves directly, while the activity stays
                                    // open this time.
                                    if (InstaService.userAccountInformation!!.type == "Standard") {
                                        findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.GONE
                                        findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.VISIBLE
                                    } else {
                                        findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.VISIBLE
                                        findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.GONE
                                    }
                                    typeUpdated = typeOriginal
                                    dialog.dismiss()
                                }
                            }.start()
                        }
                    }
                }.start()
            } else {
                val dialog = HTDialog(this)
                dialog.setCancelable(false)
                // Unlike the progress dialog, this error dialog can be closed by tapping lay_back.
                dialog.findViewById<RelativeLayout>(R.id.lay_back).setOnClickListener { dialog.dismiss() }
                dialog.findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.INVISIBLE
                dialog.findViewById<ImageView>(R.id.dialog_image_cross).visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
                dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strThereAreOpenedOrders

                if (InstaService.userAccountInformation!!.type == "Standard") {
                    findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.label_selected_eurica).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.label_selected_standard).visibility = View.GONE
                }
                // The reset makes a second back press skip the trade check and exit normally.
                typeUpdated = typeOriginal

                dialog.show()
            }
        } else {
            // With no change selected, back behaves as usual and no request is made.
            super.onBackPressed()
        }
    }
}
