/*
 * A callback that does nothing, given to the wait dialog's back area.
 */
package com.prinorix.clientcab.ui

object LayBackClickCallback: Function0<Unit> {
    override fun invoke() {}
}
