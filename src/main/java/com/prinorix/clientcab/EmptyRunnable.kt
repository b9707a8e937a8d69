/*
 * No-op Runnable for callers that need one.
 */
package com.prinorix.clientcab

object EmptyRunnable : Runnable {
    override fun run() { }
}
