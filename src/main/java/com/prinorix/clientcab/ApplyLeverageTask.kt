/*
 * Runs on the worker thread started by ChangeLeverageClickListener. It sends the chosen leverage
 * through APIAccount.peanutUpdateLeverage with the session login and token, then posts the
 * returned string to ApplyResultTask on the UI thread.
 */
package com.prinorix.clientcab

import com.prinorix.clientcab.api.APIAccount
import kotlin.jvm.internal.Ref

internal class ApplyLeverageTask(val listener: ChangeLeverageClickListener, val value: Ref.IntRef, val dialog: LeverageDialog) : Runnable {
    override fun run() {
        val result: Ref.ObjectRef<String> = Ref.ObjectRef()
        result.element = APIAccount.peanutUpdateLeverage(InstaService.login, InstaService.loginSOAPToken, value.element)

        listener.activity.runOnUiThread(ApplyResultTask(this, result))
    }
}
