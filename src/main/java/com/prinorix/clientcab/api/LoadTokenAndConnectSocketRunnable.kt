/*
 * Requests a login token with the stored credentials on whichever thread runs this Runnable, then
 * opens the socket on the activity's UI thread with both trade adapters.
 */
package com.prinorix.clientcab.api

import android.app.Activity

import com.prinorix.clientcab.InstaService

import unnamed.ClosedTradesAdapter
import unnamed.CurrentTradesAdapter

internal class LoadTokenAndConnectSocketRunnable(
        private val context: Activity,
        private val adapterOpened: CurrentTradesAdapter, private val adapterClosed: ClosedTradesAdapter) : Runnable {

    override fun run() {

        val token = APILogin.requestApi2LoginToken(InstaService.login, InstaService.password)
        // The connection is posted to the UI thread only after the token returns.
        context.runOnUiThread { APISocket.ConnectSocket(token, adapterOpened, adapterClosed, context) }

    }

}
