/*
 * Click listener that does nothing, used to swallow taps on the progress dialog's background.
 */
package com.prinorix.clientcab

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
