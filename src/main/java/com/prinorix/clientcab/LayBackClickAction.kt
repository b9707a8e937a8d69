package com.prinorix.clientcab

// Lay back click action

object LayBackClickAction : () -> Unit {
    /**
     * Does nothing, so taps on the dialog background have no effect.
     */
    override fun invoke() { }
}
