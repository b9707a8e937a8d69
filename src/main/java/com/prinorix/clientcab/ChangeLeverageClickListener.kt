/*
 * Handles the apply button by turning the selected "1:N" text into N. Unless DataUtils reports
 * open trades, it shows a non-cancellable progress dialog and starts ApplyLeverageTask on a new
 * thread. The same dialog and value objects pass through ApplyLeverageTask, ApplyResultTask and
 * the delay tasks, and the delay tasks close the dialog. With open trades it instead shows the
 * dialog as an error, which a tap on its background closes.
 */
package com.prinorix.clientcab

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.helpers.DataUtils
import com.prinorix.clientcab.helpers.SentryHelper
import kotlin.jvm.internal.Ref

internal class ChangeLeverageClickListener(val activity: ActivityChangeLeverage) : View.OnClickListener {
    override fun onClick(v: View) {
        val newValueRef: Ref.IntRef = Ref.IntRef()
        // Stripping the prefix leaves the number, so "1:100" becomes 100; the picker entries all
        // have this form.
        newValueRef.element = Integer.parseInt(activity.newValue.replace("1:", ""))
        if (!DataUtils.safeCheckIsActiveTradesExist()) {
            val dialog = LeverageDialog(activity)
            dialog.setCancelable(false)
            dialog.findViewById<CamomileSpinner>(R.id.spinner1).setVisibility(View.VISIBLE)
            dialog.findViewById<CamomileSpinner>(R.id.spinner1).start()
            // A listener that does nothing, so taps on the background have no effect while the
            // request runs and only the delay tasks close this dialog.
            dialog.findViewById<RelativeLayout>(R.id.lay_back).setOnClickListener(EmptyClickListener)
            dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strApplyingSettings
            dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
            dialog.show()
            SentryHelper.sentryEventUserChangesLeverage()

            Thread(ApplyLeverageTask(this, newValueRef, dialog)).start()

        } else {
            // Leverage cannot be changed while there are open trades
            val dialog = LeverageDialog(activity)
            // Called after the dialog's constructor, so neither the back key nor an outside touch
            // closes the dialog.
            dialog.setCancelable(false)
            dialog.findViewById<RelativeLayout>(R.id.lay_back).setOnClickListener(DismissClickListener(dialog))
            dialog.findViewById<CamomileSpinner>(R.id.spinner1).setVisibility(View.INVISIBLE)
            dialog.findViewById<ImageView>(R.id.dialog_image_cross).setVisibility(View.VISIBLE)
            dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.dialog_text1).text = InstaText.strThereAreOpenedOrders
            dialog.show()
        }
    }

}
