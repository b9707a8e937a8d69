/*
 * A dialog with no title that uses the custom theme and the dialog_login layout. It closes on an
 * outside touch unless it is made non-cancelable.
 */
package com.prinorix.clientcab.ui

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.prinorix.clientcab.R

class WaitDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {
    init {
        // This must come before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setCanceledOnTouchOutside(true)
        this.setContentView(R.layout.dialog_login)
    }
}
