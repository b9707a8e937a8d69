/*
 * Runs on the UI thread with the string returned by the leverage update and switches the shared
 * progress dialog to a success or an error state. Any value other than the failure marker takes
 * the success path. Either way it starts a background delay task that closes the dialog about one
 * second later. Only the success path goes on to update the cached leverage and leave the screen.
 */
package com.prinorix.clientcab

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import kotlin.jvm.internal.Ref

internal class ApplyResultTask(val task: ApplyLeverageTask, private val result: Ref.ObjectRef<String>) : Runnable {
    override fun run() {
        // "CONNECTION ERROR" is the failure marker returned by the API call
        if (result.element != "CONNECTION ERROR") {
            task.dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strSuccess
            Thread(SuccessDelayTask(this)).start()
        } else {
            task.dialog.findViewById<CamomileSpinner>(R.id.spinner1).setVisibility(View.INVISIBLE)
            task.dialog.findViewById<ImageView>(R.id.dialog_image_cross).setVisibility(View.VISIBLE)
            task.dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strError
            Thread(ErrorDelayTask(this)).start()
        }
    }

}
