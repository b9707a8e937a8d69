/*
 * Forwards the first argument of each quote-tick event, as text, to APISocket.EventQuoteTick with
 * the open-trades adapter and activity, swallowing any exception, including one thrown by
 * EventQuoteTick.
 */
package com.prinorix.clientcab.api

import android.app.Activity

import io.socket.emitter.Emitter

import unnamed.CurrentTradesAdapter

internal class QuoteTickListener(private val adapterOpened: CurrentTradesAdapter, private val context: Activity) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        try {
            // A missing or null first argument throws here and is caught, so that tick is dropped.
            val str = args[0]?.toString()
            APISocket.EventQuoteTick(str!!, adapterOpened, context)
        } catch (ignored: Exception) {
        }

    }

}
