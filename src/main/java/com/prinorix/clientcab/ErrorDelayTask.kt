/*
 * Waits one second on a background thread, then dismisses the dialog on the UI thread, leaving the
 * user on the leverage screen.
 */
package com.prinorix.clientcab

internal class ErrorDelayTask(private val resultTask: ApplyResultTask) : Runnable {
    override fun run() {
        Thread.sleep(1000)
        resultTask.task.listener.activity.runOnUiThread { resultTask.task.dialog.dismiss() }
    }
}
