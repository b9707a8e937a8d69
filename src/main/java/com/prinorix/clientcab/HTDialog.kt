/*
 * Dialog with the custom theme, no title bar and the dialog_login layout.
 */
package com.prinorix.clientcab

import android.app.Dialog
import android.content.Context
import android.view.Window

class HTDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_login)
    }
}
