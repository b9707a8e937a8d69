/*
 * Callable used as the dialog's confirm action. It finds the dialog's trade by ticket in the
 * adapter, asks APISocket to close it, and swaps the dialog texts for the spinner. It then sends
 * one analytics event chosen by the trade type and profit.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APISocket
import com.prinorix.clientcab.helpers.SentryHelper

/**
 * "Yes" of the close-deal dialog. It only marks the trade: ProcessSync sends the close or delete
 * on the next sync, and the dialog closes once the ticket leaves the open list. Meanwhile the
 * spinner replaces the two texts, which the row's bind code shows again on the next open.
 */
class CloseDealConfirm(
    private val adapter: CurrentTradesAdapter,
    private val dialog: CurrentTradesAdapter.HTDialog
) : () -> Unit {
    override fun invoke() {
        // The ticket may have closed between the dialog opening and this click.
        val item = adapter.repos.firstOrNull { it.ticket == dialog.id } ?: return
        APISocket.CloseDeal(item.ticket, item.type)
        // INVISIBLE rather than GONE keeps the texts' space, so the dialog does not change size
        // while the spinner shows.
        dialog.findViewById<CamomileSpinner>(R.id.spinner_deal).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.dialog_text1).visibility = View.INVISIBLE
        dialog.findViewById<TextView>(R.id.dialog_text2).visibility = View.INVISIBLE
        // Types 0 and 1 are deals, closed at a profit or a loss; types 2–5 are pending orders.
        if (item.type == 0 || item.type == 1) {
            // A profit of exactly 0 is reported as a profitable close.
            if (item.profit >= 0) SentryHelper.sentryEventUserClosesDealProfit() else SentryHelper.sentryEventUserClosesDealLoss()
        } else {
            SentryHelper.sentryEventUserClosesPendingOrder()
        }
    }
}
