/*
 * Click handler that deliberately does nothing when lay_back is tapped.
 */
package com.prinorix.clientcab

object LayBackClickAction : () -> Unit {
    override fun invoke() { }
}
