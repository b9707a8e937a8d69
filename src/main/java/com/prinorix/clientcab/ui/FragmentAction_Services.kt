/*
 * A services screen for ActivityAction that swaps between a services grid, a news list, a contacts
 * panel and an embedded web page by toggling view visibility. initializeData fetches user data and
 * the service list on a worker thread, then on the UI thread either fills the RecyclerView or asks
 * the activity to show its error screens. Each network call runs on a plain Thread and posts its
 * UI work back with runOnUiThread. The showNews and showContacts flags decide whether the services
 * grid may reappear once loading ends. The service list lives in InstaService.userServices, so
 * initializeServicesList only works after initializeData has stored it.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.api.APILogin
import com.prinorix.clientcab.api.APIServices
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.adapters.NewsAdapter
import com.prinorix.clientcab.ui.adapters.NewsItem
import com.prinorix.clientcab.ui.adapters.initializeNews
import unnamed.ServicesAdapter

// The "Services" tab of ActivityAction. It is a FrameLayout hosted by the activity, not a Fragment.
class FragmentAction_Services : FrameLayout {

    // shall we display some additional info
    var showContacts = false
    /**
     * Set by ShowNews and cleared by HideNews; while either flag is true, initializeData and its
     * delayed reveal leave services_data alone so the open panel stays on top.
     */
    var showNews = false

    /**
     * Holds the hosting activity; it is assigned in initView from the constructor context.
     */
    lateinit var Context: ActivityAction

    // Webview module, for web services (PAMM etc)
    lateinit var webViewModule: WebView

    /**
     * Keeps the last URL handed to LoadWebViewService.
     */
    var RedirectedUrl: String = ""

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // Inflating into this view attaches the layout, so every findViewById below searches it.
        inflate(context, R.layout.fragment_action_part_services, this)
        // Throws ClassCastException if the view is built with any context other than an
        // ActivityAction, including a plain layout inflater context.
        Context = context as ActivityAction
        findViewById<TextView>(R.id.spinner_services_element_text).text =
            InstaText.strLoadingDialogSubtitle
        // hide news initialize
        findViewById<View>(R.id.services_news).visibility = View.GONE
        // make the spinner animated
        findViewById<CamomileSpinner>(R.id.spinner_services_element).start()
        // initialize webview
        val webViewContainer = findViewById<View>(R.id.services_webview)
        // The WebView is looked up inside the services_webview container rather than across the
        // whole layout.
        webViewModule =
            webViewContainer.findViewById(R.id.webview)
        // make the spinner animated
        findViewById<CamomileSpinner>(R.id.spinner_services_webview).start()
    }

    /**
     * Makes initializeServicesList build the adapter at most once per initializeData cycle;
     * initializeData resets it so a repeat call rebuilds the list.
     */
    var areServicesInitialized: Boolean = false

    fun initializeData() {

        // Marks data as not ready until the delayed callback below sets IsInitializedData again.
        IsInitializedData = false
        IsInitializedUI = false
        areServicesInitialized = false

        // disable website
        findViewById<View>(R.id.services_webview).visibility = View.GONE

        findViewById<FrameLayout>(R.id.services_data).visibility = View.VISIBLE

        // when neither news nor contacts are displayed, show the spinner instead of the data
        if (!showNews && !showContacts) {
            // With no panel open, the grid is hidden behind the loading spinner, and any earlier
            // error placeholders are cleared.
            findViewById<FrameLayout>(R.id.services_data).visibility = View.GONE
            findViewById<TextView>(R.id.spinner_services_element_text).visibility = View.VISIBLE
            findViewById<CamomileSpinner>(R.id.spinner_services_element).visibility = View.VISIBLE
            findViewById<View>(R.id.services_placeholder_lost_connection).visibility = View.GONE
            findViewById<View>(R.id.services_placeholder_server_error).visibility = View.GONE
        }

        Thread {
            // Network calls run here, off the main thread; first may be null, in which case the
            // safe calls make isEuClient null instead of throwing.
            val RequestedDataCabinet = APIUserData.requestApi2Data()
            val isEuClient = RequestedDataCabinet.first?.device?.isEUClient

            // get services
            val PeanutServices =
                APIServices.peanutGetServices(StaticValues.languageCode, false)
            // Stored in shared InstaService state, which initializeServicesList later reads with a
            // non-null assertion.
            InstaService.userServices = PeanutServices.first

            (context as ActivityAction).runOnUiThread {
                // The error branch is taken when MTTZOffset holds the connection-error marker or
                // no service list arrived; a second value of "internet" selects the connection
                // screen, anything else the server screen.
                if (InstaService.MTTZOffset == "CONNECTION ERROR" || InstaService.userServices == null) {
                    // Failed due to internet connection or some data corrupted from server side
                    if (PeanutServices.second == "internet") {
                        (context as ActivityAction).makeAllScreensErrorInternetConnection()
                    } else {
                        (context as ActivityAction).makeAllScreensErrorServer()
                    }
                } else {
                    // success
                    initializeServicesList()
                    // show the data after a short delay
                    findViewById<RecyclerView>(R.id.listview_services).postDelayed(
                        {
                            // The grid is revealed after 1000 ms only if the user has not opened
                            // news or contacts in the meantime; IsInitializedData becomes true
                            // either way.
                            if (!showNews && !showContacts) {
                                findViewById<FrameLayout>(R.id.services_data).visibility =
                                    View.VISIBLE
                            }
                            IsInitializedData = true
                        },
                        1000L
                    )
                }
            }

        }.start()

        // load news
        LoadNews()

    } // initialize data

    /**
     * Clears the current adapter first, so ShowNews sees an empty list while a request is in
     * flight and would start another load.
     */
    fun LoadNews() {
        findViewById<TextView>(R.id.spinner_services_element_text).visibility = View.VISIBLE
        findViewById<CamomileSpinner>(R.id.spinner_services_element).visibility = View.VISIBLE
        // clear existing content if has
        findViewById<ListView>(R.id.newsListView).adapter = null
        //hide content text
        findViewById<TextView>(R.id.spinner_services_element_text).visibility = View.GONE
        // request news
        Thread {
            // Blocking call on the worker thread; the literal "CONNECTION ERROR" in the reply
            // marks failure.
            val dataString =
                InstaService.loadNews(StaticValues.languageCode, 1, 10)

            val activity = context as Activity
            activity.runOnUiThread {

                // On failure the list stays empty, so the next ShowNews retries the load instead
                // of showing a blank panel.
                if (dataString == "CONNECTION ERROR") {
                    InstaService.ShowDebugConnectionToast(activity, "News Debug: Connection Error")
                    // hide the spinner
                    findViewById<TextView>(R.id.spinner_services_element_text).visibility =
                        View.GONE
                    findViewById<CamomileSpinner>(R.id.spinner_services_element).visibility =
                        View.GONE
                } else {
                    // Parses the raw reply into items; this view is passed along to the parser.
                    val newsList: MutableList<NewsItem> =
                        initializeNews(dataString, this)

                    val newsAdapter =
                        NewsAdapter(
                            activity,
                            newsList,
                            false
                        )

                    // Once set, the adapter's count lets ShowNews switch straight to the news
                    // panel.
                    findViewById<ListView>(R.id.newsListView).adapter = newsAdapter
                    findViewById<TextView>(R.id.spinner_services_element_text).visibility =
                        View.GONE
                    findViewById<CamomileSpinner>(R.id.spinner_services_element).visibility =
                        View.GONE
                }
            }
        }.start()
    }

    /**
     * Sets showNews even when it only starts a load, which keeps initializeData from revealing the
     * grid while news is pending.
     */
    fun ShowNews() {
        showNews = true
        // A missing or empty adapter means no news has arrived yet, so a load is started and the
        // panel is not shown.
        if (findViewById<ListView>(R.id.newsListView).adapter == null || findViewById<ListView>(R.id.newsListView).adapter.count == 0)
            LoadNews()
        else {
            if (findViewById<ListView>(
                    R.id.newsListView
                ).adapter.count > 0
            ) {
                (context as ActivityAction).makeTopBarServiceNews()
                // The news panel replaces the grid; HideNews reverses both changes.
                findViewById<View>(R.id.services_news).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.services_data).visibility = View.GONE
            } else LoadNews()
        }
        (context as ActivityAction).makeServicesTopBarNecessaryTitle()
    }

    /**
     * Restores the grid and clears the flag so a later initializeData may reveal it again.
     */
    fun HideNews() {
        showNews = false
        findViewById<View>(R.id.services_news).visibility = View.GONE
        findViewById<FrameLayout>(R.id.services_data).visibility = View.VISIBLE
        (context as ActivityAction).makeServicesTopBarNecessaryTitle()
    }

    /**
     * Swaps the grid for the contacts panel without changing showContacts.
     */
    fun ShowContacts() {
        findViewById<View>(R.id.services_contacts).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.services_data).visibility = View.GONE
        (context as ActivityAction).makeServicesTopBarNecessaryTitle()
    }

    fun HideContacts() {
        findViewById<View>(R.id.services_contacts).visibility = View.GONE
        findViewById<FrameLayout>(R.id.services_data).visibility = View.VISIBLE
        (context as ActivityAction).makeServicesTopBarNecessaryTitle()
    }

    /**
     * Brings back the gradient shadows that LoadWebViewService hides in dark theme, then returns
     * to the grid.
     */
    fun HideWebViewService() {

        findViewById<RelativeLayout>(R.id.services_gradient_shadows).visibility = View.VISIBLE

        findViewById<View>(R.id.services_webview).visibility = View.GONE
        findViewById<FrameLayout>(R.id.services_data).visibility = View.VISIBLE

        (context as ActivityAction).makeServicesTopBarNecessaryTitle()
    }

    /**
     * Shows the web container at once, but the WebView itself is set GONE here and this method
     * does not make it visible again.
     */
    fun LoadWebViewService(redirectedUrl: String, title: String) {

        findViewById<View>(R.id.services_webview).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.services_data).visibility = View.GONE

        webViewModule.visibility = View.GONE
        RedirectedUrl = redirectedUrl

        // some webpages special contents
        var urlTag = ""
        // Later checks win: a URL containing both "pamm" and "quotes_archive" gets
        // "quotes_archive"; with no match the tag stays empty and the URL ends in a slash.
        if (redirectedUrl.contains("pamm"))
            urlTag = "pamm"
        if (redirectedUrl.contains("forexcopy"))
            urlTag = "forexcopy"
        if (redirectedUrl.contains("quotes_archive"))
            urlTag = "quotes_archive"

        // if dark theme, hide the gradient shadows
        if (HelperThemeChange.isDarkTheme((context as Activity))) {
            findViewById<RelativeLayout>(R.id.services_gradient_shadows).visibility = View.GONE
        } else {
            var mFrameLayout: FrameLayout

            mFrameLayout = findViewById<View>(R.id.services_webview)
                .findViewById(R.id.webview_container)

            UIGlobalUtils.marginMultiply(mFrameLayout, 0F, 0F)
        }
        // The title is stored as the container's tag rather than displayed here.
        findViewById<View>(R.id.services_webview).tag = title

        Thread {
            // log in first so the web token is valid
            val resultFirstLogin = APILogin.LoginSafeProcessAsync()

            (context as Activity).runOnUiThread {

                // Only "success" loads a page; "password error" and any other result do nothing,
                // leaving the container shown with the WebView hidden.
                when (resultFirstLogin) {
                    "success" -> {

                        // Built from the cabinet host for StaticValues.domain, the language
                        // segment, the web token from the login above and the tag chosen earlier.
                        val webViewUrl =
                            "https://cabinet." + StaticValues.domain + "/client" + StaticValues.languageInUrlToLoad + "/authtoken/token/" + InstaService.webToken + "/" + urlTag
                        // With no token there is nothing to authenticate with, so no page is
                        // loaded.
                        if (InstaService.webToken != "") {

                            webViewModule.webViewClient =
                                WebViewModuleClient(
                                    context as Activity,
                                    webViewModule
                                )

                            val webSettings: WebSettings = webViewModule.settings
                            // JavaScript must be on for page scripts to reach the interface
                            // registered below; DOM storage is enabled alongside it.
                            webSettings.javaScriptEnabled = true
                            webSettings.domStorageEnabled = true
                            // Together with useWideViewPort this lays the page out at its viewport
                            // width and zooms out to fit the screen.
                            webSettings.loadWithOverviewMode = true
                            webSettings.useWideViewPort = true
                            webSettings.displayZoomControls = false

                            webSettings.defaultTextEncodingName = "utf-8"

                            // Page scripts reach this object under the global name
                            // JSInterfaceWebViewRight.
                            webViewModule.addJavascriptInterface(
                                JSInterfaceWebViewRight(
                                    context as Activity
                                ), "JSInterfaceWebViewRight"
                            )

                            webViewModule.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                            webViewModule.loadUrl(webViewUrl)
                        }
                    }
                    "password error" -> {
                    }
                }
            }
        }.start()

        (context as ActivityAction).makeServicesTopBarNecessaryTitle()

    }

    // Initialization state flags
    var IsInitializedData: Boolean = false
    var IsInitializedUI: Boolean = false

    fun LoadMobileTrader() {
        val dialogSecureLoad = DialogSecureLoad()
        // The arguments are passed to DialogSecureLoad as they stand.
        dialogSecureLoad.initialize(context, 3, "", "", "", 1)
    }

    fun initializeServicesList() {
        if (!areServicesInitialized) {
            // chunked(2) groups services into rows of two, e.g. five services give rows of 2, 2
            // and 1; the assertion throws if userServices is still null.
            val serviceRows = InstaService.userServices!!.chunked(2)
            val servicesAdapter = ServicesAdapter(this, serviceRows, context)
            // Fixed size tells the RecyclerView that adapter changes will not resize it, so it can
            // skip re-measuring.
            findViewById<RecyclerView>(R.id.listview_services).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.listview_services).layoutManager =
                LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.listview_services).adapter = servicesAdapter
            areServicesInitialized = true
        }
    }

}
