/*
 * Singleton socket listener that resets the shared APISocket ToBeClosedTicket and ToBeClosedType
 * fields whenever its event fires.
 */
package com.prinorix.clientcab.api

import io.socket.emitter.Emitter

object PendingDeletedListener : Emitter.Listener {

    /**
     * Clears the ticket and the type together, setting both to -1.
     */
    override fun call(vararg args: Any) {

        APISocket.ToBeClosedTicket = -1
        APISocket.ToBeClosedType = -1
    }

}
