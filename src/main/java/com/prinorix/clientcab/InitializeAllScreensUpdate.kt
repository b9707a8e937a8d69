/*
 * Applies an authorization response to the screens on the UI thread, branching on the status text
 * in the pair's second element. On "ok" it sets the account name and styles the finance menu item,
 * with a gray text color and disabled icon for demo accounts. It then initializes the deals,
 * finance, services and stats fragments, passing the task's enableAnimations only to stats.
 */
package com.prinorix.clientcab

import android.text.Html
import com.prinorix.clientcab.api.APIAuthorization
import com.prinorix.clientcab.ui.FragmentAction_Deals
import com.prinorix.clientcab.ui.FragmentAction_Finance
import com.prinorix.clientcab.ui.FragmentAction_Services
import com.prinorix.clientcab.ui.FragmentAction_Stats
import kotlin.jvm.internal.Ref

class InitializeAllScreensUpdate(
    private val task: InitializeAllScreensTask,
    private val requestAuthorizeData: Ref.ObjectRef<Pair<Any?, String>>
): Runnable {
    override fun run() {
        // The statuses "internet", "password" and "error" all lead to the same connection-error
        // screens, and any other status except "ok" changes nothing.
        if (requestAuthorizeData.element!!.second == "internet") task.owner.makeAllScreensErrorInternetConnection()
        if (requestAuthorizeData.element!!.second == "password") task.owner.makeAllScreensErrorInternetConnection()
        if (requestAuthorizeData.element!!.second == "error") task.owner.makeAllScreensErrorInternetConnection()
        if (requestAuthorizeData.element!!.second == "ok") {
            // If the result is null, has another type or lacks user info, the name falls back to
            // "Name Error". If userAccountInformation itself is null, the inner catch swallows
            // that failure as well.
            try { InstaService.userAccountInformation!!.name = (requestAuthorizeData.element!!.first as APIAuthorization.AuthorizationResult).result.user_info.name } catch (e: Exception) { try { InstaService.userAccountInformation!!.name = "Name Error" } catch (e: Exception) { } }

            if (InstaService.accountIsDemo) {
                // getColor returns an ARGB int, so masking with 0xffffff drops the alpha and %06X
                // gives six hex digits. For example, 0xFF8A8A8A becomes "#8A8A8A" for the font
                // tag.
                val color = String.format("#%06X", task.owner.resources.getColor(R.color.theme_color_text_gray_bright) and 0xffffff)
                task.owner.financeMenuItem.setIcon(task.owner.getDrawable(R.drawable.ic_finance_icon_disabled))
                task.owner.financeMenuItem.setTitle(Html.fromHtml("<font color='" + color + "'>" + InstaText.strTabFinance + "</font>"))
            } else {
                task.owner.financeMenuItem.setIcon(task.owner.getDrawable(R.drawable.ic_finance_icon))
                task.owner.financeMenuItem.setTitle(Html.fromHtml("<font color='#e7e7e7'>" + InstaText.strTabFinance + "</font>"))
            }

            (task.owner.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions)).initializeData()
            (task.owner.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance)).initializeData()

            (task.owner.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services)).initializeData()
            (task.owner.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats)).initializeData(task.enableAnimations)
        }
    }
}
