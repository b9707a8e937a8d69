/*
 * Shows the pre-login news list in the same way as the messages view. A background thread calls
 * loadNews, and on the UI thread the result becomes either a debug toast or a NewsAdapter.
 * newsStartedLoading blocks overlapping loads, is cleared on a connection error so a later
 * Initialize retries, and InitializeFromFalse clears it to force a reload.
 */
package com.prinorix.clientcab.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ListView
import com.prinorix.clientcab.ActivityBeforeLogin
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.ui.adapters.NewsAdapter
import com.prinorix.clientcab.ui.adapters.initializeNews

class FragmentBeforeLogin_News : FrameLayout {
    private var newsStartedLoading = false

    private fun initView() {
        inflate(context, R.layout.fragment_login_part_news, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        initView()     }

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        initView()     }

    constructor(context: Context)
            : super(context) {
        initView()     }

    fun InitializeFromFalse()
    {
        newsStartedLoading = false
        Initialize()
    }

    fun Initialize()
    {
        val newsListView = findViewById<ListView>(R.id.listview_news)
        if (!newsStartedLoading) {

            // Emptying the list first keeps old items from showing while the reload runs.
            newsListView.adapter = null
            newsStartedLoading = true

            Thread(Runnable {
                //call some async work and store the result in the variable
                val loadedValue =
                    InstaService.loadNews(StaticValues.languageCode, 1, 10)
                // The view must be hosted by an ActivityBeforeLogin, or this cast throws on the
                // worker thread.
                val activity = context as ActivityBeforeLogin
                activity.runOnUiThread {
                    if (loadedValue == "CONNECTION ERROR") {
                        InstaService.ShowDebugConnectionToast(
                            context as ActivityBeforeLogin,
                            "News Debug: Connection Error"
                        )
                        newsStartedLoading = false
                    } else {
                        // Inside these lambdas this is the enclosing view, so initializeNews
                        // receives the news view itself, not the Runnable.
                        val news = initializeNews(loadedValue, this)
                        @Suppress("DEPRECATION")
                        val newsAdapter = NewsAdapter(context as ActivityBeforeLogin, news, true)

                        newsListView.adapter = newsAdapter
                    }

                }
            }).start()

        }
    }
}
