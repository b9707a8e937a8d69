/*
 * Handles the server's acknowledgement of a close request. An error reply is parsed with Gson into
 * APISocket.ErrorContent. Its sequentialCode decides whether remadeRequest is set, whether an
 * error text is stored on the adapter and its dialog dismissed, and finally whether
 * APISocket.NullCloseDeal runs.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import com.prinorix.clientcab.InstaText

import io.socket.client.Ack

import kotlin.jvm.internal.Ref

import unnamed.CurrentTradesAdapter

/**
 * Writes its decision into the shared flag, so any holder of the same BooleanRef sees the outcome.
 */
internal class InstantCloseAck(private val remadeRequest: Ref.BooleanRef, private val adapterOpened: CurrentTradesAdapter) : Ack {

    override fun call(vararg args: Any) {
        // Only the first argument is read, so an acknowledgement with no arguments throws
        // ArrayIndexOutOfBoundsException out of call.
        val s = args[0].toString()
        // Only replies whose text contains "error" are examined. All other replies are ignored.
        if (s.contains("error")) {
            try {
                val errorContent = Gson().fromJson(s, APISocket.ErrorContent::class.java)
                val code = errorContent.error.tradingError.sequentialCode
                // Only 3135 sets the flag. Every other code clears it, and every code except 3135
                // and 3142 shows an error and dismisses the dialog.
                when (code) {

                    3135 -> remadeRequest.element = true
                    1001, 3132 -> {
                        remadeRequest.element = false
                        // Codes 1001 and 3132 show the session-time text instead of the generic
                        // message.
                        adapterOpened.closeTradeErrorText = InstaText.strCloseDealErrorSessionTime
                        adapterOpened.DestroyDialogBecauseOfError()
                    }
                    3142 -> remadeRequest.element = false
                    else -> {
                        remadeRequest.element = false
                        // For code 3100 with message "Bad", the stored text ends with: Error Code
                        // 3100. "Bad".
                        adapterOpened.closeTradeErrorText = InstaText.strCloseDealErrorSome + " Error Code " + errorContent.error.tradingError.sequentialCode + ". \"" + errorContent.error.tradingError.message + "\""
                        adapterOpened.DestroyDialogBecauseOfError()
                    }
                }

            } catch (ignored: Exception) {
            }

            // This also runs when parsing fails. The flag then keeps its earlier value.
            if (!remadeRequest.element)
                // Code 3142 reaches this call without any error being shown.
                APISocket.NullCloseDeal()
        }

    }

}
