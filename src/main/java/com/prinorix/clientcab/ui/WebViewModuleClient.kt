/*
 * Routes web view navigation either into the app's web view or out to external apps. It hides the
 * page while it loads and shows it once injected JavaScript has stripped the site chrome. It also
 * opens quote archive downloads seen in resource requests. Every navigation ends in the string
 * shouldOverrideUrlLoading, which returns true and calls loadUrl itself for links that stay
 * inside. PrimaryWebView is the view whose visibility is toggled.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.prinorix.clientcab.StaticValues

class WebViewModuleClient(context: Activity, primaryWebView: WebView) : WebViewClient() {
    var context: Activity

    var PrimaryWebView: WebView = primaryWebView


    init {
        this.context = context

    }
    /**
     * The default WebViewClient implementation forwards the request's URL to the string overload
     * below, so that routing also covers this entry point.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(webview: WebView?, url: String): Boolean {
        // These are plain substring tests, so a match anywhere counts, query text included. For
        // example, a URL with security in a parameter goes to the browser, and /withdrawals trips
        // both withdrawal checks.
        var isContainsSpecialCase = false
        if (url.contains("/withdrawals")) {
            isContainsSpecialCase = true
        }
        if (url.contains("/withdrawal")) {
            isContainsSpecialCase = true
        }
        if (url.contains("broker-real.example")) {
            isContainsSpecialCase = true
        }
        if (url.contains("notify")) {
            isContainsSpecialCase = true
        }
        if (url.contains("security")) {
            isContainsSpecialCase = true
        }
        if (url.contains("webterminal")) {
            isContainsSpecialCase = true
        }

        if (url.contains("cabinet." + StaticValues.domain + "/partner")) {
            isContainsSpecialCase = true
        }
        // URLs with no marker stay in the web view unless they contain one of the addresses below,
        // which open in an external app instead.
        if (!isContainsSpecialCase) {
            var isOpenedExternally = false
            if (url.contains("https://secure." + StaticValues.domain + "/open-account.aspx")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                isOpenedExternally = true
            }
            if (url.contains("https://" + StaticValues.domain + StaticValues.languageInUrlToCheck + "/contest_chancy_deposit")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                isOpenedExternally = true
            }
            if (url.contains("https://cabinet." + StaticValues.domain + "/client" + StaticValues.languageInUrlToCheck + "/restore")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                isOpenedExternally = true
            }
            if (url.contains("https://" + StaticValues.domain + StaticValues.languageInUrlToCheck + "/company_numbers.php")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                isOpenedExternally = true
            }
            if (url.contains("https://cabinet." + StaticValues.domain + "/client" + StaticValues.languageInUrlToCheck + "/news/")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
                isOpenedExternally = true
            }
            if (url.contains("https://cabinet." + StaticValues.domain + "/client" + StaticValues.languageInUrlToCheck + "/login")) {
                // the login page stays inside the web view
            }
            // Because the method returns true, the WebView never navigates on its own, so this
            // loadUrl is the only way an in-app link opens.
            if (!isOpenedExternally) {
                webview?.loadUrl(url)
            }
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }

        return true
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        try {
            // The view stays hidden until onPageFinished shows it again, so half-rendered pages
            // with the site's headers are not seen.
            PrimaryWebView.visibility = View.GONE
            super.onPageStarted(view, url, favicon)
        } catch (e: Exception) {

        }
    }

    override fun onLoadResource(view: WebView?, url: String) {

        // Only requests to this host are inspected, and super still runs for every resource.
        if (url.contains("https://mc.yandex.ru/")) {
            // Only a request whose page-url parameter is followed by ".zip" names an archive.
            if (url.contains("quotes_archives") && url.substringAfter("page-url=", "").contains(".zip")) {
                // the archive address is passed url-encoded in the page-url parameter
                var pageUrl = url.substring(url.indexOf("page-url=") + 9)
                var encodedArchive = pageUrl.substring(0, pageUrl.indexOf(".zip"))
                var archiveUrl = encodedArchive.replace("%2F", "/");
                archiveUrl = archiveUrl.replace("%3A", ":");
                archiveUrl = archiveUrl + ".zip";
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(archiveUrl))
                this.context.startActivity(intent);
            }

        }

        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {

        try {
            if (url != null) {
                // Pages whose URL contains /authtoken/token/ get no script, and PrimaryWebView
                // stays hidden after onPageStarted.
                if (!url.contains("/authtoken/token/")) {
                    // The script hides the first element of each class in order. If a class is
                    // absent, [0] is undefined and the script throws inside the page, so the later
                    // elements stay visible and no Kotlin exception is raised.
                    view?.loadUrl(
                        "javascript:" +
                                "(function() { " +
                                "document.getElementsByClassName('navbar navbar-static-top')[0].style.display='none'; " +
                                "document.getElementsByClassName('left_bar')[0].style.display='none'; " +
                                "document.getElementsByClassName('navbar navbar-static-bottom footer')[0].style.display='none'; " +
                                "document.getElementsByClassName('ci-footerlink')[0].style.display='none'; " +
                                "document.getElementsByClassName('honda')[0].style.display='none'; " +
                                "document.getElementsByClassName('mazda')[0].style.display='none'; " +
                                "})()")
                    PrimaryWebView.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            return
        }

    }


}
