package com.prinorix.clientcab.api

import io.socket.emitter.Emitter

object ConnectSocketListener11 : Emitter.Listener {

    /**
     * Clears the ticket and the type together, setting both to -1.
     */
    override fun call(vararg args: Any) {

        APISocket.toBeClosedTicket = -1
        APISocket.toBeClosedType = -1
    }

}
