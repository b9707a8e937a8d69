/*
 * A dialog that lets the user choose between an EU registration path and a non-EU path when
 * creating an account. DialogNecessaryRegistration.initialize builds an HTDialog and calls
 * StartInitialize, which labels and wires the three buttons and then decides whether to show the
 * choice. Before login, it shows a spinner while a background thread queries the server, then
 * updates or closes the dialog on the UI thread. After login, it reads InstaService.locationIsEu
 * and makes no request. Either way, choosing non-EU leads to ActivityCreateAccount before login
 * and to DialogOpenAccount after login.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityCreateAccount
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.SentryHelper
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener

class DialogNecessaryRegistration {

    /**
     * Set only by initialize, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog : HTDialog

    /**
     * isBeforeLogin picks the server check or the cached location flag, and also which Sentry
     * event and follow-up screen the buttons use.
     */
    fun initialize(context: Activity, isBeforeLogin: Boolean) {
        dialog = HTDialog(context)
        dialog.StartInitialize(isBeforeLogin)
    }

    /**
     * The context must be non-null because of the !!, and it is kept in activity so the click
     * listeners can start intents from it.
     */
    class HTDialog(context: Activity?) : Dialog(context!!, R.style.CustomDialogTheme) {

        var activity : Activity? = null

        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_necessary_registration)
            this.activity = context
        }

        fun StartInitialize(isBeforeLogin: Boolean) {

            // This runs after the init block, so back presses and outside touches no longer close
            // the dialog and only the buttons dismiss it.
            setCancelable(false)

            findViewById<View>(R.id.dialog_eu_registration_container).setOnSingleClickListener( { } )

            findViewById<TextView>(R.id.dialog_eu_registration_continue).text = InstaText.strContinue
            findViewById<TextView>(R.id.dialog_eu_registration_non_eu).text = InstaText.strIsEuDialogNonEu
            findViewById<TextView>(R.id.dialog_eu_registration_cancel).text = InstaText.strCancel

            // Continue logs the start event for the current phase, opens the registration web page
            // through an ACTION_VIEW intent, then closes the dialog.
            findViewById<TextView>(R.id.dialog_eu_registration_continue).setOnSingleClickListener({

                if(isBeforeLogin) {
                    SentryHelper.sentryEventBeforeLoginCreateEUAccountStarted()
                } else {
                    SentryHelper.sentryEventAfterLoginCreateEUAccountStarted()
                }

                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.broker-portal.example/account_registration?x=mobcab"))
                activity!!.startActivity(browserIntent)
                dismiss()
            })

            // The dialog is dismissed first. Before login, ActivityCreateAccount starts with
            // request code 0, so its result goes to the host activity's onActivityResult.
            findViewById<TextView>(R.id.dialog_eu_registration_non_eu).setOnSingleClickListener({
                dismiss()
                if(isBeforeLogin) {
                    val createAccountIntent = Intent(activity!!, ActivityCreateAccount::class.java)
                    activity!!.startActivityForResult(createAccountIntent, 0)
                } else {
                    val dlg = DialogOpenAccount()
                    dlg.initialize(activity!!)
                }
            })

            findViewById<TextView>(R.id.dialog_eu_registration_cancel).setOnSingleClickListener({
                dismiss()
            })

            // Until the server answers, the spinner and the checking text are shown and the button
            // labels stay hidden.
            if(isBeforeLogin) {
                show()
                findViewById<CamomileSpinner>(R.id.spinner1).start()
                findViewById<TextView>(R.id.dialog_text1).text = InstaText.strIsEuDialogChecking
                findViewById<LinearLayout>(R.id.dialog_eu_registration_labels).visibility = View.GONE

                // Ask the server whether the device belongs to an EU client, then update the dialog on the UI thread
                val t = Thread {
                    // This call runs off the UI thread, and its result pair carries a status
                    // string in second.
                    val resultApi = APIUserData.requestApi2Data()

                    // The UI update waits two seconds after the request returns.
                    Thread.sleep(2000)
                    activity!!.runOnUiThread({
                        try {
                            // The status is routed as follows: "server" opens account creation,
                            // "internet" shows a toast and closes, and "ok" branches on
                            // isEUClient. Any other status leaves the dialog open with the spinner
                            // running.
                            if(resultApi.second == "server") {
                                dismiss()
                                val createAccountIntent = Intent(context, ActivityCreateAccount::class.java)
                                activity!!.startActivityForResult(createAccountIntent, 0)
                            }

                            if (resultApi.second == "internet") {
                                dismiss()
                                InstaService.ShowToast(activity!!, InstaText.strCheckingPersonalDataNoInternet, true)
                            }
                            if (resultApi.second == "ok") {
                                // A null first throws here, and the catch below turns it into the
                                // same account-creation fallback.
                                val dataRes = resultApi.first!!
                                if (dataRes.device.isEUClient) {
                                    /* Show registration */

                                    findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.GONE
                                    findViewById<LinearLayout>(R.id.dialog_eu_registration_labels).visibility = View.VISIBLE
                                    findViewById<TextView>(R.id.dialog_text1).text = InstaText.strIsEuDialog
                                } else {
                                    dismiss()

                                    val createAccountIntent = Intent(activity!!, ActivityCreateAccount::class.java)
                                    activity!!.startActivityForResult(createAccountIntent, 0)
                                }
                            }
                        } catch(e: Exception) {
                            // Any exception raised while handling the result closes the dialog and
                            // opens ActivityCreateAccount, just as the "server" status does.
                            dismiss()

                            val createAccountIntent = Intent(activity!!, ActivityCreateAccount::class.java)
                            activity!!.startActivityForResult(createAccountIntent, 0)
                        }
                    })

                }

                t.start()
            } else {
                // After login, no request is made, and the stored location flag alone decides
                // whether the choice is shown.
                if (InstaService.locationIsEu) {
                    show()
                    findViewById<CamomileSpinner>(R.id.spinner1).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.dialog_eu_registration_labels).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.dialog_text1).text = InstaText.strIsEuDialog
                } else {
                    // A non-EU location skips the choice and goes straight to DialogOpenAccount.
                    dismiss()
                    val dlg = DialogOpenAccount()
                    dlg.initialize(activity!!)
                }
            }
        }
    }
 }
