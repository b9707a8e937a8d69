package com.prinorix.clientcab

// Empty runnable

object EmptyRunnable : Runnable {
    /**
     * Does nothing; for places that require a Runnable but need no work.
     */
    override fun run() { }
}
