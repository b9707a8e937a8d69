/*
 * Closes the given leverage dialog when its view is tapped; used for the open-trades error.
 */
package com.prinorix.clientcab

import android.view.View

internal class DismissClickListener(private val dialog: LeverageDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
