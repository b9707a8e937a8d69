/*
 * Shows a site page in a WebView loaded from the "url" extra, with JavaScript and DOM storage
 * turned on. SecureWebViewClient hides the WebView while a page loads. Once the page finishes, it
 * runs scripts that hide parts of the site's layout and then shows the view again. Back first
 * walks the WebView's history and leaves the activity only when there is none. Any toolbar menu
 * item other than home opens a DialogSecureLoad whose arguments depend on words in the url, with
 * "extraLink" passed along.
 */
package com.prinorix.clientcab

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.ui.DialogSecureLoad

class ActivitySecure : AppCompatActivity() {
    lateinit var secureWebView: WebView
    /**
     * Both fields default to empty when their extras are missing; the menu handler reads url again
     * to choose which dialog to open.
     */
    var url: String = ""
    var extraLink : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secure)

        val spinner = findViewById<CamomileSpinner>(R.id.secure_spinner)
        spinner.visibility = View.VISIBLE
        spinner.start()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_action_back)
        toolbar.title = InstaText.strTitle


        url = intent.getStringExtra("url") ?: ""
        extraLink = intent.getStringExtra("extraLink") ?: ""


        secureWebView = findViewById<WebView>(R.id.secure_view)
        // The client gets this activity and this same WebView so it can switch that view's
        // visibility during each load.
        secureWebView.webViewClient = SecureWebViewClient(this, secureWebView)

        val secureWebSetting = secureWebView.settings
        secureWebSetting.javaScriptEnabled = true
        secureWebSetting.domStorageEnabled = true
        secureWebSetting.loadWithOverviewMode = true
        secureWebSetting.useWideViewPort = true
        secureWebSetting.displayZoomControls = false
        secureWebSetting.defaultTextEncodingName = "utf-8"
        secureWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        secureWebView.loadUrl(url)
        setTitle(intent.getStringExtra("title"))
    }

    class SecureWebViewClient(inputContext: ActivitySecure, primaryWebView: WebView): WebViewClient() {
        var context: ActivitySecure = inputContext
        var webView: WebView = primaryWebView
        var startedUrl: String = ""
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // The view stays hidden from each page start until onPageFinished has run the hiding
            // scripts and made it visible again.
            webView.visibility = View.GONE
            super.onPageStarted(view, url, favicon)
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            // Hide the site's logout control, footer and header inside the embedded page
            webView.evaluateJavascript("document.getElementsByClassName('logOutControl')[0].style.display='none'; document.getElementsByClassName('footer-wrap')[0].style.display='none'; ") {

            }
            // This runs as its own script, so the header is still hidden if the first script fails
            // because a class is missing and [0] is undefined.
            webView.evaluateJavascript("document.getElementsByClassName('container-fluid header')[0].style.display='none'; ") {

            }
            webView.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.secure_menu, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> {}
        }
        // The checks are independent, so a url containing more than one of these words opens one
        // dialog per match, and a url with none opens nothing.
        if(url.contains("deposit")) DialogSecureLoad().initialize(this, 1, extraLink,"", "", 2)
        if(url.contains("withdrawal")) DialogSecureLoad().initialize(this, 0, extraLink,"","", 2)
        if(url.contains("payment-notify")) DialogSecureLoad().initialize(this, 4, extraLink,"","", 2)
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if(secureWebView.canGoBack()){
            secureWebView.goBack()
        }
        else {
            super.onBackPressed()
        }
    }
}
