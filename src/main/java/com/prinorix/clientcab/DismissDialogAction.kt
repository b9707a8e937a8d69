/*
 * Action that closes the dialog it was built with.
 */
package com.prinorix.clientcab

import android.app.Dialog

class DismissDialogAction(private val dialog: Dialog) : () -> Unit {

    override fun invoke() {
        this.dialog.dismiss()
    }
}
