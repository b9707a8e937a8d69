/*
 * Passes the first argument of each sync event, as text, to APISocket.ProcessSync along with both
 * trade adapters and the activity. Any exception, whether from the argument or from ProcessSync
 * itself, is swallowed.
 */
package com.prinorix.clientcab.api

import android.app.Activity

import io.socket.emitter.Emitter

import unnamed.ClosedTradesAdapter
import unnamed.CurrentTradesAdapter

internal class TradingSyncListener(private val adapterOpened: CurrentTradesAdapter, private val adapterClosed: ClosedTradesAdapter, private val context: Activity) : Emitter.Listener {

    override fun call(vararg args: Any?) {

        try {
            // A missing or null first argument throws here and is caught, so that sync is skipped.
            val str = args[0]?.toString()
            APISocket.ProcessSync(str!!, adapterOpened, adapterClosed, context)
        } catch (ex: Exception) {
        }

    }

}
