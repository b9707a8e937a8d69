/*
 * A callback whose invoke() does nothing, for any place that needs a Function0<Unit>.
 */
package com.prinorix.clientcab.ui

object ReaddataNoOpCallbackTwo: Function0<Unit> {
    override fun invoke() {}
}
