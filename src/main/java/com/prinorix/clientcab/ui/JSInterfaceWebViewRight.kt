/*
 * Gives page JavaScript an onLoaded callback that runs showViewStarted 1.5 seconds later, on the
 * thread whose Looper the Handler bound when this object was created.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.os.Handler
import android.webkit.JavascriptInterface

class JSInterfaceWebViewRight(inputContext: Activity) {


    val handler: Handler = Handler()



    var context: Activity = inputContext

    val showView: Runnable = object : Runnable {
        override fun run() {
            showViewStarted()
        }
    }

    @JavascriptInterface
    fun onLoaded() {
        handler.postDelayed(showView, 1500)
    }

    protected fun showViewStarted() {

    }

}
