/*
 * No-op action for callers that need a () -> Unit.
 */
package com.prinorix.clientcab

object EmptyAction : () -> Unit {
    override fun invoke() { }
}
