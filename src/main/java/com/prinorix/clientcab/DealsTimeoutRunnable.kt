package com.prinorix.clientcab

// Switches the page state to "deals_with_timeout" one second after the deals tab is opened.
internal class DealsTimeoutRunnable(private val listener: ActivityActionNavigationListener) : Runnable {

  override fun run() {
    Thread.sleep(1000)
    // The sleep runs on the background thread. The assignment is posted back so stringPage is only
    // written on the UI thread.
    listener.activity.runOnUiThread { listener.activity.stringPage = "deals_with_timeout" }
  }

}
