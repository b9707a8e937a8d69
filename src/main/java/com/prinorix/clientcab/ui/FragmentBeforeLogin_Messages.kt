/*
 * Shows the pre-login message list. A background thread fetches the messages JSON and the version
 * info. The UI thread then decides whether to redirect to a blocking screen and binds a
 * MessagesAdapter to the list. The messagesStartedLoading flag stops Initialize from starting a
 * second load while one is pending. It is cleared on a connection error so a later Initialize
 * retries, and InitializeFromFalse clears it to force a reload.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ListView
import com.prinorix.clientcab.ActivityBeforeLogin
import com.prinorix.clientcab.ActivityLoadingBlock
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.api.APILoadVersionInfo
import com.prinorix.clientcab.helpers.VersionHelper
import com.prinorix.clientcab.ui.adapters.MessagesAdapter
import com.prinorix.clientcab.ui.adapters.initializeMessages

class FragmentBeforeLogin_Messages : FrameLayout {
    /**
     * Set when a load starts and reset only on a connection error or by InitializeFromFalse, so
     * after a successful load further Initialize calls do nothing.
     */
    private var messagesStartedLoading = false

    private fun initView() {
        inflate(context, R.layout.fragment_login_part_messages, this)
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

    /**
     * Forces a fresh load even if one already ran or is still pending, by clearing the guard
     * before calling Initialize.
     */
    fun InitializeFromFalse()
    {
        messagesStartedLoading = false
        Initialize()
    }

    fun Initialize()
    {
        val messagesListView = findViewById<ListView>(R.id.listview_messages)
        if (!messagesStartedLoading) {

            // Emptying the list first keeps stale messages from showing while the new request
            // runs.
            messagesListView.adapter = null
            messagesStartedLoading = true

            // Both network calls run on this worker thread, and all view and activity work is
            // posted back through runOnUiThread.
            Thread {
                //call some async work and store the result in the variable
                val loadedValueJson = InstaService.loadMessages(StaticValues.languageCode)
                val requestVersionInfo = APILoadVersionInfo.peanutGetVersionInfo()
                // The view must be hosted by an ActivityBeforeLogin, or this cast throws
                // ClassCastException on the worker thread.
                val activity = context as ActivityBeforeLogin
                activity.runOnUiThread {
                    var newVersion: String
                    var link: String
                    // If the latest usable version fails the VersionHelper check, the user is sent
                    // to ActivityLoadingBlock with the fixed current string and the server's
                    // version and link, and this activity finishes. A missing field or any
                    // exception skips the redirect silently.
                    try {
                        val latestUseableVersion = requestVersionInfo.first?.latestUseableVersion
                            ?: throw NullPointerException()
                        val checkIfVersionLargerThanCurrent =
                            VersionHelper.CheckIfVersionLargerThanCurrent(latestUseableVersion)
                        if (!checkIfVersionLargerThanCurrent)
                        {
                            val intent = Intent(context, ActivityLoadingBlock::class.java)
                            // The new task is placed over the home task, so leaving
                            // ActivityLoadingBlock returns to the home screen rather than to this
                            // activity.
                            intent.flags = Intent.FLAG_ACTIVITY_TASK_ON_HOME or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.putExtra("current", "1.5.5")
                            intent.putExtra("new", requestVersionInfo.first?.currentVersion
                                ?: throw NullPointerException())
                            intent.putExtra("link", requestVersionInfo.first?.link)
                            context.startActivity(intent)
                            (context as Activity).finish()
                        }
                    } catch (e: Exception) {
                    }

                    // Works out the update notice for initializeMessages. When the server's
                    // current version passes the check, both strings are empty. Otherwise
                    // newVersion is that version and link is the server link, or empty if the link
                    // is absent. A missing version or any exception leaves both empty.
                    try {
                        val currentVersion = requestVersionInfo.first?.currentVersion
                            ?: throw NullPointerException()

                        val checkIfVersionLargerThanCurrent =
                            VersionHelper.CheckIfVersionLargerThanCurrent(currentVersion)
                        if (checkIfVersionLargerThanCurrent) {
                            newVersion = ""
                            link = ""
                        } else {
                            newVersion =
                                requestVersionInfo.first?.currentVersion
                                    ?: throw NullPointerException()

                            try {

                                link = requestVersionInfo.first?.link ?: throw NullPointerException()

                            } catch (e: Exception) {
                                link = ""
                            }
                        }

                    } catch (e: Exception) {
                        newVersion = ""
                        link = ""
                    }

                    // loadMessages reports failure with this exact string, and the guard is reset
                    // so the next Initialize retries.
                    if (loadedValueJson == "CONNECTION ERROR") {
                        InstaService.ShowDebugConnectionToast(
                            context as ActivityBeforeLogin,
                            "Messages Debug: Connection Error"
                        )
                        messagesStartedLoading = false
                    } else {
                        val messages = initializeMessages(loadedValueJson, newVersion, link)
                        @Suppress("DEPRECATION")
                        val messageAdapter =
                            MessagesAdapter(context as ActivityBeforeLogin, messages, false)

                        messagesListView.adapter = messageAdapter
                    }

                }
            }.start()

        }
    }
}
