/*
 * Builds and shows a one-off dialog offering to open an app link, with an icon loaded from a URL,
 * two caption lines, and button labels taken from InstaText. HTDialog only sets window flags and
 * inflates the layout. Each initialize call creates a fresh dialog, looks up and fills its views,
 * wires the buttons, and shows it last. Yes launches a view intent for the link and then
 * dismisses; no just dismisses.
 */
package com.prinorix.clientcab.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bumptech.glide.Glide
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R

class DialogAppInstall {

    class HTDialog(context: Context)  : Dialog(context, R.style.CustomDialogTheme)  {

        init {
            // requestWindowFeature must run before setContentView, or Android throws when the
            // window feature is requested after content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_install_app)
        }


    }

    fun initialize (context: Context, imgLink: String, appLink: String, textOne: String, textTwo: String, enableShape: Boolean)  {
        val dialog = HTDialog(context)

        val cardView = dialog.findViewById<CardView>(R.id.dialog_install_app_logo_shape)
        // With enableShape false, the card loses its corner radius and background, so the logo is
        // not framed by the card shape.
        if (!enableShape) {
            cardView.setRadius(0F)
            cardView.setBackground(null)
        }


        val textFirst = dialog.findViewById<View>(R.id.dialog_install_app_text_first) as TextView
        val textSecond = dialog.findViewById<View>(R.id.dialog_install_app_text_second) as TextView
        val txvYes = dialog.findViewById<View>(R.id.dialog_install_app_yes) as TextView
        val txvNo = dialog.findViewById<View>(R.id.dialog_install_app_no) as TextView
        val imgIcon = dialog.findViewById<View>(R.id.dialog_install_app_logo) as ImageView
        val layBack = dialog.findViewById<RelativeLayout>(R.id.lay_back)
        val spinner = dialog.findViewById<View>(R.id.dialog_install_app_spinner) as CamomileSpinner

        spinner.start()

        // Glide loads imgLink asynchronously, so the icon may appear after the dialog is already
        // visible.
        Glide.with(context).load(imgLink).into(imgIcon)

        textFirst.text = textOne
        textSecond.text = textTwo

        txvYes.text = InstaText.strGetItOnGooglePlay
        txvNo.text = InstaText.strDontGetOnGooglePlay

        // Swallows clicks on the dialog background
        layBack.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v : View) {

            }
        })

        txvYes.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v : View) {
                // Any exception from the launch, such as no app able to open appLink, is
                // swallowed. Because dismiss comes last, the dialog then stays open.
                try {
                    // Uri.parse does no validation, so whatever app handles the link's scheme
                    // receives the intent.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
                    context.startActivity(intent)
                    dialog.dismiss()
                }catch (ex:Exception){

                }
            }
        })

        txvNo.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v : View) {
                dialog.dismiss()
            }
        })
        // Shown only after every view and listener is set, so the user never sees an unfilled
        // dialog.
        dialog.show()


    }
}
