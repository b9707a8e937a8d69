/*
 * After a one-second pause on a background thread, it switches to the UI thread to store the new
 * leverage in the cached account info, close the dialog and leave the leverage screen.
 */
package com.prinorix.clientcab

internal class SuccessDelayTask(private val resultTask: ApplyResultTask) : Runnable {
    override fun run() {
        Thread.sleep(1000)
        resultTask.task.listener.activity.runOnUiThread {
            // Stored as plain digits such as "100", which is why the activity adds the "1:" prefix
            // when reading it.
            InstaService.userAccountInformation!!.leverage = resultTask.task.value.element.toString()
            resultTask.task.dialog.dismiss()
            resultTask.task.listener.activity.onBackPressed()
        }
    }
}
