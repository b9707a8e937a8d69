/*
 * A Runnable whose run does nothing, for callers that require some task.
 */
package com.prinorix.clientcab.ui

object NoOpRunnable : Runnable {
    override fun run() {}
}
