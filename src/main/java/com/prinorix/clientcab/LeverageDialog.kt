/*
 * Untitled dialog using the dialog_login layout; the leverage flow reconfigures its spinner, cross
 * icon and text views after construction.
 */
package com.prinorix.clientcab

import android.app.Dialog
import android.content.Context
import android.view.Window

class LeverageDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_login)
    }
}
