/*
 * Fetches a page of closed trades synchronously inside run(), passing the current time in Unix
 * seconds and the adapter's maxstep, then posts the result to the UI thread. There, a non-null
 * list is sorted newest first and appended to the adapter's repos. A null list leads to an
 * internet or server error screen, chosen by the pair's second value.
 */
package unnamed

import android.app.Activity
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.api.APITrades
import kotlin.comparisons.compareValues

class ClosedTradesLoader(private val adapter: ClosedTradesAdapter) : Runnable {

    override fun run() {
        val closed = APITrades.peanutGetClosedTrades(
            InstaService.login,
            InstaService.loginSOAPToken,
            0,
            System.currentTimeMillis() / 1000,
            10,
            adapter.maxstep
        )
        (adapter.context as Activity).runOnUiThread(object: Runnable{
            override fun run() {
                if(closed.first!=null) {
                    val listResult = closed.first!!.sortedWith(Comparator
                                {op1, op2 -> compareValues(op2.closedTimeUnix, op1.closedTimeUnix)
                    })
                    adapter.repos.addAll(listResult)
                    // This grows after every non-null result, even an empty one, so the next run
                    // sends a larger value.
                    adapter.maxstep+=10
                    // An empty page leaves the list unchanged, so the redraw is skipped.
                    if(listResult.size>0) {
                        adapter.notifyDataSetChanged()
                    }
                }
                else if(closed.second=="internet") {
                    (adapter.context as ActivityAction).makeAllScreensErrorInternetConnection()
                }
                else {
                    (adapter.context as ActivityAction).makeAllScreensErrorServer()
                }
            }
        })
    }
}
