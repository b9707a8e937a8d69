/*
 * Handles a socket connection error by closing the shared APISocket socket, then switching every
 * screen of the activity that owns the open-trades adapter to its no-connection state.
 */
package com.prinorix.clientcab.api

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.prinorix.clientcab.ActivityAction

import io.socket.emitter.Emitter

import unnamed.CurrentTradesAdapter

internal class ConnectErrorListener(private val adapterOpened: CurrentTradesAdapter) : Emitter.Listener {

    override fun call(vararg args: Any) {
        // The socket is closed before the error screens are shown.
        APISocket.socket.close()
        // Views may only change on the UI thread, so the call goes through a main-looper Handler.
        // workContext must implement ActivityAction.
        object : Handler(Looper.getMainLooper()) {
            // The message code 1 is never read; any message delivered here triggers the switch.
            override fun handleMessage(inputMessage: Message) {
                (adapterOpened.workContext as ActivityAction).makeAllScreensErrorInternetConnection()
            }
        }.sendEmptyMessage(1)
    }

}
