/*
 * Shows closed trades in a RecyclerView with an expandable detail section per row. Items arrive
 * three ways: the list given at construction, syncs pushed through updateList from the socket
 * thread, and the first page fetched again by attemptGetNewItems. The last two both go through
 * addNewItems on the UI thread, which drops known tickets, re-sorts and moves maxstep. Binding
 * near the end starts ClosedTradesLoader with this adapter for the next page. Expand flags live in
 * expandState by ticket, and toggling a row blocks touches until its transition ends.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APITrades
import com.prinorix.clientcab.helpers.TimeUtils
import com.prinorix.clientcab.helpers.UIFlagUtils

import java.text.DecimalFormat

/**
 * Adapter for closed deals, newest close first. inputContext must be both an Activity and an
 * ActivityAction, and parentView a RecyclerView, because those casts are unchecked.
 */
class ClosedTradesAdapter(
    var parentView: ViewGroup,
    inputRepos: List<APITrades.ClosedTradeItem>,
    inputContext: Context
) : RecyclerView.Adapter<ClosedTradesAdapter.ViewHolder>() {
    val context: Context = inputContext
    /**
     * A sorted mutable copy, so later additions and re-sorts never touch the caller's list.
     */
    var repos: MutableList<APITrades.ClosedTradeItem> = inputRepos.sortedWith(ClosedTradeTimeComparator()).toMutableList()

    /**
     * Server offset of the next page (ClosedTradesLoader adds 10 per page). The first load
     * fetched the items passed in.
     */
    var maxstep = inputRepos.size

    /**
     * Expanded flags are keyed by ticket, as in CurrentTradesAdapter, so they survive new trades
     * being inserted on top. Tickets missing from the array read as false.
     */
    @JvmField
    val expandState = SparseBooleanArray()

    /**
     * Holds only the three containers; every label inside them is looked up again on each bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var linearView: LinearLayout = view.findViewById<LinearLayout>(R.id.linearView)
        var hideableLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.hideableLayout)
        // Inside the holder this name refers to the row's CardView, not to the adapter's
        // parentView.
        var parentView: CardView = view.findViewById<CardView>(R.id.cardView)
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row to itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.listview_item_closed_trades, viewGroup, false)
        return ViewHolder(v)
    }

    /**
     * Called from the socket thread with the closed trades of a sync; the list is changed on the
     * UI thread only.
     */
    fun updateList(newList: MutableList<APITrades.ClosedTradeItem>) {
        (context as Activity).runOnUiThread { addNewItems(newList) }
    }

    /**
     * Fetches the first page again and adds the trades closed since the list was loaded.
     */
    fun attemptGetNewItems(mSwipeRefreshLayout: SwipeRefreshLayout) {
        Thread {
            // System.currentTimeMillis() / 1000 turns milliseconds into Unix seconds for the
            // request.
            val firstPage = APITrades.peanutGetClosedTrades(
                InstaService.login,
                InstaService.loginSOAPToken,
                0,
                System.currentTimeMillis() / 1000,
                10,
                0
            )
            (context as Activity).runOnUiThread {
                // Unlike InitializeDataRunnable, an "authorization" status here leads to the
                // server screens, because only "internet" maps to the connection screens.
                if (firstPage.first != null) {
                    addNewItems(firstPage.first!!)
                } else if (firstPage.second == "internet") {
                    (context as ActivityAction).makeAllScreensErrorInternetConnection()
                } else {
                    (context as ActivityAction).makeAllScreensErrorServer()
                }
                // The indicator stops whatever the outcome, after the list or the error screens
                // have been updated.
                mSwipeRefreshLayout.isRefreshing = false
            }
        }.start()
    }

    /**
     * Adds the trades whose tickets are not listed yet and keeps the list newest first. They are
     * newer than the loaded pages, so each one also moves the next page's offset by one.
     */
    private fun addNewItems(items: List<APITrades.ClosedTradeItem>) {
        // Example: repos holds tickets 5 and 6 and items has 6 and 7, so only 7 is added and
        // maxstep grows by 1; a repeated sync adds nothing.
        val added = items.filter { item -> repos.none { it.ticket == item.ticket } }
        if (added.isNotEmpty()) {
            repos.addAll(added)
            repos.sortWith(ClosedTradeTimeComparator())
            maxstep += added.size
            // The whole list is refreshed because sorting may have moved any row.
            notifyDataSetChanged()
        }
    }

    /**
     * Intercepts every touch event, so the list neither scrolls nor takes clicks while a row
     * animates.
     */
    inner class RecyclerViewDisabler : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Returning true takes every touch away from the rows; onTouchEvent then receives them
            // and drops them.
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Close to the end of the list: load the next page.
        if (position == repos.size - 3) {
            Thread(ClosedTradesLoader(this)).start()
        }
        val item = repos[position]
        // Rows are recycled, so visibility is set from expandState on every bind instead of being
        // left over from the previous item.
        viewHolder.hideableLayout.visibility = if (expandState[item.ticket]) View.VISIBLE else View.GONE
        // The listener captures this item's ticket, not the position, so the right flag is toggled
        // even after re-sorting.
        viewHolder.linearView.setOnClickListener { onClickButton(viewHolder.hideableLayout, item.ticket) }

        // Glide loads each Int in the pair as a drawable resource id for the symbol's two flag
        // images.
        val flags: Pair<Int, Int> = UIFlagUtils.flagPairByInputValueAdditional(item.symbol, context as Activity)
        Glide.with(context).load(flags.first).into(viewHolder.linearView.findViewById<ImageView>(R.id.money_sign_1))
        Glide.with(context).load(flags.second).into(viewHolder.linearView.findViewById<ImageView>(R.id.money_sign_2))
        viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_symbol_value).text = item.symbol
        // Types 0–5 map to buy, sell and the four pending kinds; any other type leaves the label
        // empty.
        viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_type).text = when (item.type) {
            0 -> InstaText.strOpenTradesBuy
            1 -> InstaText.strOpenTradesSell
            2 -> InstaText.strOpenTradesBuyLimit
            3 -> InstaText.strOpenTradesSellLimit
            4 -> InstaText.strOpenTradesBuyStop
            5 -> InstaText.strOpenTradesSellStop
            else -> ""
        }

        // Green with "+ " for a profit, red with "- " for a loss, the plain text colour at 0.
        val profitValue = viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_profit_value)
        when {
            item.profit > 0 -> {
                profitValue.text = "+ " + item.profit + " " + InstaService.currency
                profitValue.setTextColor(context.resources.getColor(R.color.theme_color_green))
            }
            item.profit < 0 -> {
                // The minus sign gets a space to match the profit format: -12.5 becomes "- 12.5"
                // before the currency.
                profitValue.text = item.profit.toString().replace("-", "- ") + " " + InstaService.currency
                profitValue.setTextColor(context.resources.getColor(R.color.theme_color_highlight_negative))
            }
            else -> {
                profitValue.text = item.profit.toString() + " " + InstaService.currency
                profitValue.setTextColor(context.resources.getColor(R.color.theme_color_text))
            }
        }
        viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_close_price_value).text = priceText(item.closePrice)

        viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_volume).text = InstaText.strOpenTradesVolume
        viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_volume_value).text = item.volume.toString()
        viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_open_price).text = InstaText.strOpenTradesPrice
        viewHolder.linearView.findViewById<TextView>(R.id.closed_trade_price_value).text = priceText(item.openPrice)

        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_open_time).text = InstaText.strOpenTime
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_open_time_value).text =
            timeText(item.openTime, item.openTimeUnix)
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_close_time).text = InstaText.strCloseTime
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_close_time_value).text =
            timeText(item.closeTime, item.closedTimeUnix)
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_ticket_number).text = InstaText.strOpenTradesTicket
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_ticket_number_value).text = item.ticket.toString()
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_swaps).text = InstaText.strOpenTradesSwaps
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_swaps_value).text = item.swaps.toString()
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_comment).text = InstaText.strComment
        viewHolder.hideableLayout.findViewById<TextView>(R.id.closed_trade_comment_value).text =
            if (item.comment == "") "-/--" else item.comment

        // Tapping the ticket row copies the number as plain text with an empty label and confirms
        // it with a toast.
        viewHolder.hideableLayout.findViewById<LinearLayout>(R.id.closed_trade_ticket_number_container).setOnClickListener {
            val clipboard = (context as Activity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("", item.ticket.toString()))
            InstaService.ShowToast(context, InstaText.strCopied + ": " + item.ticket.toString(), false)
        }
    }

    // A non-empty time string takes precedence over the Unix time, as in CurrentTradesAdapter.
    private fun timeText(time: String, timeUnix: Long): String {
        return if (time != "") TimeUtils.convertStringTimeToRealTime(time) else TimeUtils.convertUnixTimeToText(timeUnix)
    }

    // Float.toString switches to scientific notation for very small or large prices, e.g. "1.2E-4".
    private fun priceText(price: Float): String {
        val text = price.toString()
        // Example: 1.2E-4 formats as "0.0001"; the pattern keeps at most four decimals, so smaller
        // digits are rounded away.
        return if (text.contains("E")) DecimalFormat("0.####").format(price) else text
    }

    override fun getItemCount(): Int {
        return repos.size
    }

    /**
     * Flips the row's expand state and lets ChangeBounds animate the new size. The list takes no
     * touches until ExpandTransitionListener lifts the block after the transition.
     */
    private fun onClickButton(expandableLayout: LinearLayout, ticket: Int) {
        // Each click gets a new disabler, and ExpandTransitionListener receives this exact
        // instance so that it can remove it.
        val disabler = RecyclerViewDisabler()
        (parentView as RecyclerView).addOnItemTouchListener(disabler)
        val changeBounds = ChangeBounds()
        changeBounds.addListener(ExpandTransitionListener(this, disabler, ticket, expandableLayout))
        // The transition must begin before the visibility change so that ChangeBounds captures the
        // starting layout.
        TransitionManager.beginDelayedTransition(parentView, changeBounds)
        // expandState reads false for an unknown ticket, so the first click on a row expands it.
        expandState.put(ticket, !expandState[ticket])
        expandableLayout.visibility = if (expandState[ticket]) View.VISIBLE else View.GONE
    }
}
