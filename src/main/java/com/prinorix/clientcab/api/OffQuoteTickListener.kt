/*
 * Socket.IO listener object whose handler is empty, shared as one instance.
 */
package com.prinorix.clientcab.api

import io.socket.emitter.Emitter

/**
 * Accepts and ignores every argument, so this event has no effect.
 */
object OffQuoteTickListener : Emitter.Listener {

    override fun call(vararg args: Any) {
    }

}
