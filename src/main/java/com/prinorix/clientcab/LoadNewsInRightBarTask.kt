/*
 * On a background thread, loads the messages for the current language code and the version info,
 * then posts both holders to LoadNewsInRightBarUpdate on the UI thread.
 */
package com.prinorix.clientcab

import android.widget.ListView
import com.prinorix.clientcab.api.APILoadVersionInfo
import kotlin.jvm.internal.Ref

class LoadNewsInRightBarTask(val owner: ActivityAction, val messagesListView: Ref.ObjectRef<ListView>): Runnable {
    override fun run() {
        val loadedValueJson = Ref.ObjectRef<String>()
        loadedValueJson.element = InstaService.loadMessages(StaticValues.languageCode)
        val requestVersionInfo = Ref.ObjectRef<Pair<Any?, String>>()
        requestVersionInfo.element = APILoadVersionInfo.peanutGetVersionInfo()
        // The update reads owner and the list view back through this task.
        owner.runOnUiThread(LoadNewsInRightBarUpdate(this, requestVersionInfo, loadedValueJson))
    }
}
