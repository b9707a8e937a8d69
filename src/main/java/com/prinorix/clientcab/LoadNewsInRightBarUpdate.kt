/*
 * Runs on the UI thread after the messages and version info are loaded. It may first replace the
 * app with a blocking screen, then works out an optional update notice, then fills the right-bar
 * list. Both version checks sit in try blocks, so a missing or malformed version response skips
 * them without any message.
 */
package com.prinorix.clientcab

import android.content.Intent
import com.prinorix.clientcab.api.APILoadVersionInfo
import com.prinorix.clientcab.helpers.VersionHelper
import com.prinorix.clientcab.ui.adapters.MessagesAdapter
import com.prinorix.clientcab.ui.adapters.initializeMessages
import kotlin.jvm.internal.Ref

class LoadNewsInRightBarUpdate(
    private val task: LoadNewsInRightBarTask,
    private val requestVersionInfo: Ref.ObjectRef<Pair<Any?, String>>,
    private val loadedValueJson: Ref.ObjectRef<String>
): Runnable {
    override fun run() {
        var versionCurrent = ""
        var linkInstallNew: String? = ""


        //Check as CRITICAL Version Update
        try {
            // The blocking screen opens only when the helper returns false for
            // latestUseableVersion.
            if (!VersionHelper.CheckIfVersionLargerThanCurrent((requestVersionInfo.element!!.first as APILoadVersionInfo.VersionInfo).latestUseableVersion!!)) {
                val intent = Intent(task.owner, ActivityLoadingBlock::class.java)
                // CLEAR_TASK combined with NEW_TASK removes the existing task's activities so the
                // blocking screen starts a fresh task, and finish closes this activity too.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("current", "1.5.5")
                intent.putExtra("new", (requestVersionInfo.element!!.first as APILoadVersionInfo.VersionInfo).currentVersion!!)
                intent.putExtra("link", (requestVersionInfo.element!!.first as APILoadVersionInfo.VersionInfo).link)
                task.owner.startActivity(intent)
                task.owner.finish()
            }
        } catch (e: Exception) { }


        //Check as Normal Version Update
        try {
            // When the helper returns true for currentVersion, both values stay empty. Otherwise
            // they carry the version and the link into the message list.
            if (VersionHelper.CheckIfVersionLargerThanCurrent((requestVersionInfo.element!!.first as APILoadVersionInfo.VersionInfo).currentVersion!!)) {
                linkInstallNew = ""
            } else {
                versionCurrent = (requestVersionInfo.element!!.first as APILoadVersionInfo.VersionInfo).currentVersion!!
                // A null link becomes "", so the version notice is kept without a link.
                linkInstallNew = try { (requestVersionInfo.element!!.first as APILoadVersionInfo.VersionInfo).link!! } catch (e: Exception) { "" }
            }
        } catch (e: Exception) { versionCurrent = ""; linkInstallNew = "" }


        // A result equal to "CONNECTION ERROR" only shows a debug toast, and the list keeps its
        // current adapter. messagesStartedLoading is cleared on both paths.
        if (loadedValueJson.element == "CONNECTION ERROR") {
            InstaService.ShowDebugConnectionToast(task.owner, "Messages Debug: Connection Error")
            task.owner.messagesStartedLoading = false
        } else {
            // linkInstallNew cannot be null here, because every path above assigns it a string.
            val initialMessages = initializeMessages(loadedValueJson.element!!, versionCurrent, linkInstallNew!!)
            val adapterMessages = MessagesAdapter(task.owner, initialMessages, true)
            task.messagesListView.element!!.adapter = adapterMessages
            task.owner.messagesStartedLoading = false
        }
    }
}
