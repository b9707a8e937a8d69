/*
 * Singleton emitter listener that writes the fixed debug message "error" under an empty log tag.
 */
package com.prinorix.clientcab.api

import android.util.Log

import io.socket.emitter.Emitter

object SecondSocketErrorLogListener : Emitter.Listener {

    /**
     * Only writes a debug log line and never reads the event arguments.
     */
    override fun call(vararg args: Any) {
        Log.d("","error")
    }

}
