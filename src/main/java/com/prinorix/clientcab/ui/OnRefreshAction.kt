/*
 * Swipe listener that clears the refreshing indicator, then finds the stats fragment through the
 * layout's activity, which must be an ActivityAction, and starts a new data load.
 */
package com.prinorix.clientcab.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.R

/**
 * Pull to refresh on the stats screen: reloads the account data the way the first load does,
 * without animations. The indicator stops at once; the panel updates when the data arrives.
 */
class OnRefreshAction(private val layout: SwipeRefreshLayout) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        layout.isRefreshing = false
        (layout.context as ActivityAction).findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats)
            .initializeData(false)
    }
}
