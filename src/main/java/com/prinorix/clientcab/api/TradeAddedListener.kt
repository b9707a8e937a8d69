/*
 * Socket.IO emitter listener kept as a singleton object with an empty handler.
 */
package com.prinorix.clientcab.api

import io.socket.emitter.Emitter

object TradeAddedListener : Emitter.Listener {

    /**
     * Accepts and ignores every argument, so this event has no effect.
     */
    override fun call(vararg args: Any) {
    }

}
