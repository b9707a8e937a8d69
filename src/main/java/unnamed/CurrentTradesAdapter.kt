/*
 * Shows open trades and pending orders as expandable cards in a RecyclerView and owns one shared
 * dialog that asks the user to confirm closing a deal or deleting an order. New data comes in
 * through updateList and updateListByTick, which act only when the activity's stringPage is
 * "deals_with_timeout" and then notify the rows they touched; onBindViewHolder then redraws each
 * card's texts, colours, arrows and type badges. Whether a card is expanded is stored per ticket
 * in expandState, and the collapsed container height is measured once into containerHeight and
 * scaled by 1.52 for expanded cards. HTDialog holds the same list object as the adapter, so
 * AttemptChangeDataIfNecessary can refresh or dismiss it after the list changes. The context is
 * cast to Activity and ActivityAction throughout, so the adapter must be built with an activity of
 * that kind.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APISocket
import com.prinorix.clientcab.api.APITrades
import com.prinorix.clientcab.helpers.TimeUtils
import com.prinorix.clientcab.helpers.UIFlagUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.FragmentAction_Deals

import java.text.DecimalFormat
import kotlin.math.pow

/**
 * parentView is cast to RecyclerView when a card is toggled, so it must be the list this adapter
 * is attached to. repos is mutated in place by updateList and by the close-button flow, and the
 * same list object is handed to HTDialog.
 */
class CurrentTradesAdapter(
    var parentView: ViewGroup,
    var repos: MutableList<APITrades.OpenTradeItem>,
    inputContext: Context
) : RecyclerView.Adapter<CurrentTradesAdapter.ViewHolder>() {
    /**
     * Holds the row view most recently inflated by onCreateViewHolder. It is lateinit, so reading
     * it before the first row is created throws.
     */
    lateinit var view: View
    /**
     * Collapsed height in pixels of a card's container, shared by all rows. It stays 0 until a
     * posted callback in onBindViewHolder measures a laid-out container, and the first nonzero
     * value is then kept. An expanded card gets containerHeight * 1.52, truncated: 250 becomes
     * 380.
     */
    var containerHeight = 0

    /**
     * Maps a ticket, not a position, to whether that trade's hidden section is shown, so the state
     * follows the trade when rows move. A ticket that was never stored reads as false.
     */
    @JvmField
    val expandState = SparseBooleanArray()
    /**
     * Maps an adapter position to 1 once the arrow pulse loops have been started for it. The
     * default of -1 means not started, which keeps a re-bind from starting another loop that
     * reschedules itself.
     */
    private val animationsState = SparseIntArray()

    val workContext: Context = inputContext
    /**
     * Text of the toast shown by DestroyDialogBecauseOfError. Within this class it is only given
     * its empty initial value.
     */
    var closeTradeErrorText: String = ""

    /**
     * One dialog reused for every row. It is created with id 0 and the adapter's own list object,
     * and the close-button handler rewrites its id and texts before each show.
     */
    var workDialog: HTDialog =
        HTDialog(workContext, this@CurrentTradesAdapter, 0, repos)

    init {
        // Seeds every initial ticket as collapsed. Tickets added later get no entry and read as
        // collapsed anyway.
        for (i in repos.indices) {
            expandState.append(repos[i].ticket, false)
        }
        // Stable ids must be switched on before any observer is registered, which is why this
        // happens during construction.
        setHasStableIds(true)
    }

    /**
     * Keeps only the three container views. Every other widget is found again with findViewById on
     * each bind. Its parentView is the card and hides the adapter's field of the same name inside
     * this class.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var linearView: LinearLayout = view.findViewById<LinearLayout>(R.id.linearView)
        var hideableLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.hideableLayout)
        var parentView: CardView = view.findViewById<CardView>(R.id.cardView)
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself. The inflated view is also
     * kept in the view field.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.listview_item_open_trades, viewGroup, false)
        view = v
        return ViewHolder(v)
    }

    /**
     * Applies one quote to every trade with a matching symbol. Buy-side types 0, 2 and 4 take the
     * bid and sell-side types 1, 3 and 5 take the ask. Profit is recomputed only for types 0 and 1
     * with a positive additional_pipPrice, so pending orders get a new price but keep their
     * profit. Every matching row is notified, even when nothing changed.
     */
    fun updateListByTick(
        symbol: String,
        bid: Float,
        ask: Float,
        digits: Int
    ) {
        // The cast throws ClassCastException if the context is not an ActivityAction. On any other
        // page the tick is ignored.
        if ((workContext as ActivityAction).stringPage == "deals_with_timeout") {
            for (i in repos.indices) {
                val itemSymbol = repos[i].symbol
                if (itemSymbol == symbol) {
                    val flagTypeBUY = repos[i].type == 0 || repos[i].type == 2 || repos[i].type == 4
                    val flagTypeSELL = repos[i].type == 1 || repos[i].type == 3 || repos[i].type == 5
                    if (flagTypeBUY) {
                        repos[i].currentPrice = bid
                    }
                    if (flagTypeSELL) {
                        repos[i].currentPrice = ask
                    }
                    // Turns a price difference into points. With digits 4, expUSD is 10000; for
                    // USC or EUC accounts it is divided by 100, giving 100.
                    var expUSD = 10.0.pow(digits.toDouble())
                    if (InstaService.currency == "USC" || InstaService.currency == "EUC") {
                        expUSD /= 100.0
                    }
                    // A sell gains when the price falls, so the difference is open minus current.
                    // Example: open 1.1050, ask 1.1030, volume 0.1, pip price 1, digits 4 gives
                    // 0.0020 * 0.1 * 1 * 10000 = 2.0, rounded to 2 places.
                    if (repos[i].type == 1) {
                        val diff = repos[i].openPrice - repos[i].currentPrice
                        if (repos[i].additional_pipPrice > 0) {
                            repos[i].profit =
                                UIGlobalUtils.roundTo((diff * repos[i].volume * repos[i].additional_pipPrice * expUSD).toFloat(), 2)
                        }
                    }
                    // A buy gains when the price rises. Open 1.1000 and bid 1.1020 with the same
                    // other values also give 2.0, or 0.02 on a USC account.
                    if (repos[i].type == 0) {
                        val diff = repos[i].currentPrice - repos[i].openPrice
                        if (repos[i].additional_pipPrice > 0) {
                            repos[i].profit =
                                UIGlobalUtils.roundTo((diff * repos[i].volume * repos[i].additional_pipPrice * expUSD).toFloat(), 2)
                        }
                    }
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Takes one of two paths. When the count of trades changes, the whole list is replaced on the
     * UI thread and redrawn. When the count is the same, trades are matched by ticket and patched
     * in place, and only then is a row notified.
     */
    fun updateList(newList: MutableList<APITrades.OpenTradeItem>) {
        if ((workContext as ActivityAction).stringPage == "deals_with_timeout") {
            val oldSize = repos.size
            val newSize = newList.size
            if (newSize != oldSize) {
                // The list is mutated in place, on the UI thread as the RecyclerView needs, so
                // HTDialog, which holds the same list object, sees the new trades in
                // AttemptChangeDataIfNecessary.
                (workContext as Activity).runOnUiThread {
                    // clear plus addAll keeps the same list object, and HTDialog depends on
                    // sharing it.
                    repos.clear()
                    repos.addAll(newList)
                    // Only while the slide with SlideId 1 is showing, this calls
                    // ProcessSlideOne(0) when the placeholder no longer matches the data: it is
                    // VISIBLE while trades exist, or GONE while the list is empty.
                    if ((workContext as Activity).findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).SlideId == 1) {
                        val placeholderNoDeals =
                            (workContext as ActivityAction).findViewById<View>(R.id.view_placeholder_no_deals)
                        if (repos.size > 0) {
                            if (placeholderNoDeals.visibility == View.VISIBLE) {
                                (workContext as Activity).findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions)
                                    .ProcessSlideOne(0)
                            }
                        } else {
                            if (placeholderNoDeals.visibility == View.GONE) {
                                (workContext as Activity).findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions)
                                    .ProcessSlideOne(0)
                            }
                        }
                    }
                    // A full refresh is used because the count changed and positions may have
                    // shifted.
                    notifyDataSetChanged()
                }
            } else {
                // For each new item, the row notified is index i of newList. That is the patched
                // trade's row only when both lists hold tickets in the same order. A ticket that
                // is not in repos is not added on this path; only its row i is notified.
                for (i in newList.indices) {
                    val oldItem: APITrades.OpenTradeItem? =
                        repos.firstOrNull { it.ticket == newList[i].ticket }
                    // A trade counts as changed only when its currentPrice or profit differs. A
                    // change to sl, tp or swaps alone leaves the stored item and the row as they
                    // were.
                    if (oldItem == null || oldItem.currentPrice != newList[i].currentPrice || oldItem.profit != newList[i].profit) {
                        // The safe call skips the copy when no trade with this ticket exists. When
                        // a trade matches, every field is copied, not just the two that were
                        // compared.
                        oldItem?.apply {
                            currentPrice = newList[i].currentPrice
                            extensionData = newList[i].extensionData
                            comment = newList[i].comment
                            digits = newList[i].digits
                            login = newList[i].login
                            openPrice = newList[i].openPrice
                            openTime = newList[i].openTime
                            openTimeUnix = newList[i].openTimeUnix
                            profit = newList[i].profit
                            sl = newList[i].sl
                            swaps = newList[i].swaps
                            symbol = newList[i].symbol
                            tp = newList[i].tp
                            ticket = newList[i].ticket
                            type = newList[i].type
                            volume = newList[i].volume
                            additional_pipPrice = newList[i].additional_pipPrice
                        }
                        notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Runs a staggered pulse over three views. The first view's set starts 100 ms after the call,
     * the second 250 ms later at 350 ms and the third at 600 ms. Callers pass the up arrows bottom
     * to top and the down arrows top to bottom, so the pulse climbs or falls. Each call plans its
     * own next cycle 2000 ms later.
     */
    fun LoadAllAnimations(
        first: View,
        second: View,
        third: View
    ) {
        val waitSet1 = AnimatorSet()
        val waitSet2 = AnimatorSet()
        val waitSet3 = AnimatorSet()
        val duration = 500L
        // Each nested postDelayed counts its delay from the moment its parent ran, so the delays
        // add up: 100, 350 and 600 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            val anim1start3 =
                ObjectAnimator.ofFloat(first, "alpha", 1f, 0.3f).setDuration(duration)
            val anim2start3 =
                ObjectAnimator.ofFloat(first, "alpha", 0.3f, 1f).setDuration(duration)
            val anim3start3 =
                ObjectAnimator.ofFloat(first, "alpha", 0.3f, 0.3f).setDuration(duration)
            // Through AnimatorSet.Builder, the hold animation, which keeps alpha at 0.3 for 500
            // ms, is ordered after both fade animations.
            waitSet1.play(anim3start3).after(anim1start3).after(anim2start3)
            waitSet1.start()

            Handler(Looper.getMainLooper()).postDelayed({

                val anim1start2 =
                    ObjectAnimator.ofFloat(second, "alpha", 1f, 0.3f).setDuration(duration)
                val anim2start2 =
                    ObjectAnimator.ofFloat(second, "alpha", 0.3f, 1f).setDuration(duration)
                val anim3start2 =
                    ObjectAnimator.ofFloat(second, "alpha", 0.3f, 0.3f).setDuration(duration)
                waitSet2.play(anim3start2).after(anim1start2).after(anim2start2)
                waitSet2.start()

                Handler(Looper.getMainLooper()).postDelayed({
                    val anim1start1 =
                        ObjectAnimator.ofFloat(third, "alpha", 1f, 0.3f).setDuration(duration)
                    val anim2start1 =
                        ObjectAnimator.ofFloat(third, "alpha", 0.3f, 1f).setDuration(duration)
                    val anim3start1 =
                        ObjectAnimator.ofFloat(third, "alpha", 0.3f, 0.3f).setDuration(
                            duration)
                    waitSet3.play(anim3start1).after(anim1start1).after(anim2start1)
                    waitSet3.start()
                }, 250)
            }, 250)
        }, 100)

        // Every 2000 ms the three sets are ended and the method calls itself again, so the pulse
        // repeats until the activity is destroyed.
        Handler(Looper.getMainLooper()).postDelayed({
            // end() jumps each set to its final values before a new cycle creates fresh sets. It
            // still works if a set has not started yet.
            waitSet1.end()
            waitSet2.end()
            waitSet3.end()

            // The activity is checked only here, so a loop already running stops at its next 2000
            // ms boundary once the activity is destroyed. The cast requires an Activity context.
            if (!(workContext as Activity).isDestroyed) LoadAllAnimations(first, second, third)
        }, 1000 * 2.toLong())
    }

    /**
     * Only stops the refresh spinner. Nothing is fetched here.
     */
    fun attemptGetNewItems(mSwipeRefreshLayout: SwipeRefreshLayout) {
        mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * The toast is posted to the main looper so it can be requested from any thread. The dialog is
     * then dismissed without waiting for the toast.
     */
    fun DestroyDialogBecauseOfError() {
        Handler(Looper.getMainLooper()).post {
            InstaService.ShowToast(
                workContext as Activity,
                closeTradeErrorText,
                true
            )
        }
        workDialog.dismiss()
    }

    /**
     * Claims every touch in onInterceptTouchEvent and ignores it in onTouchEvent, so the list
     * neither scrolls nor takes taps while a card is animating. onClickButton adds an instance and
     * removes it after the transition.
     */
    inner class RecyclerViewDisabler : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    /**
     * Rebuilds a whole card from repos[position] on each bind. It sizes the container after
     * layout, wires the toggle, close and ticket-copy clicks, fills the texts, picks profit
     * colours and arrows, starts the arrow pulse once per position, and shows the badge for the
     * trade type.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Expansion is read by ticket, so a row keeps its state when its trade moves to another
        // position.
        val isExpanded = expandState.get(repos[position].ticket)
        viewHolder.hideableLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
        val container = viewHolder.parentView.findViewById<FrameLayout>(R.id.current_trades_container)
        // The post runs after layout, when real sizes are known, and does nothing while width or
        // height is 0. New FrameLayout.LayoutParams replace those from the layout file and fix the
        // width at its current pixel value. With containerHeight 200, an expanded card gets 304.
        container.post {
            container.let {
                if(it.width > 0) {
                    if (it.height > 0) {
                        if (containerHeight == 0) {
                            containerHeight = container.height
                        }

                        if (isExpanded) {
                            container.layoutParams = FrameLayout.LayoutParams(container.width, (containerHeight*(1.52)).toInt())
                        } else {
                            container.layoutParams = FrameLayout.LayoutParams(container.width, containerHeight)
                        }
                    }
                }
            }
        }


        // The position is captured at bind time. Because the listener is set again on every bind,
        // a rebind updates it.
        viewHolder.linearView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onClickButton(
                    viewHolder.hideableLayout,
                    viewHolder.parentView.findViewById(R.id.current_trades_container),
                    position
                )
            }
        })

        // This second measurement stores the height even when it is 0, which leaves
        // containerHeight at 0 until a later measurement gives a nonzero value.
        val btnContainer = viewHolder.parentView.findViewById<FrameLayout>(R.id.current_trades_container)
        btnContainer.post {
            btnContainer.let {
                if (containerHeight == 0) {
                    containerHeight = it.height
                }
            }
        }

        val openTradeBuyButton =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_buy_button)
        val openTradeSellButton =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_sell_button)
        val openTradeBuyStopButton =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_buystop_button)
        val openTradeSellStopButton =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_sellstop_button)
        val openTradeBuyLimitButton =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_buylimit_button)
        val openTradeSellLimitButton =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_selllimit_button)
        val openTradePendingButton =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_pending_button)
        val openTradeVolume = viewHolder.linearView.findViewById<TextView>(R.id.open_trade_volume)
        val openTradeOpenPrice =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_open_price)
        val openTradeTicket =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_ticket_number)
        val openTradeSwaps = viewHolder.linearView.findViewById<TextView>(R.id.open_trade_swaps)
        val closeDealButton = viewHolder.linearView.findViewById<TextView>(R.id.close_deal_button)

        // Labels come from InstaText on every bind, so a change of language shows up on the next
        // redraw.
        openTradeBuyButton.text = InstaText.strOpenTradesBuy
        openTradeSellButton.text = InstaText.strOpenTradesSell
        openTradeBuyLimitButton.text = InstaText.strOpenTradesBuyLimit
        openTradeSellLimitButton.text = InstaText.strOpenTradesSellLimit
        openTradeBuyStopButton.text = InstaText.strOpenTradesBuyStop
        openTradeSellStopButton.text = InstaText.strOpenTradesSellStop
        openTradePendingButton.text = InstaText.strOpenTradesPending
        openTradeVolume.text = InstaText.strOpenTradesVolume
        openTradeOpenPrice.text = InstaText.strOpenTradesPrice
        openTradeTicket.text = InstaText.strOpenTradesTicket
        openTradeSwaps.text = InstaText.strOpenTradesSwaps
        // Only market types 0 and 1 get the close-deal label. Pending types get delete-order.
        if (repos[position].type == 0 || repos[position].type == 1) {
            closeDealButton.text = InstaText.strOpenTradesCloseDeal
        } else {
            closeDealButton.text = InstaText.strDeleteOrder
        }

        // Fills the shared dialog for this row and shows it. repos[position] is read when the
        // button is clicked, using the position captured at bind time.
        UIGlobalUtils.setOnSingleClickListener(closeDealButton, fun () {

                // The dialog's id becomes the ticket, and AttemptChangeDataIfNecessary later looks
                // the trade up by it.
                workDialog.id = repos[position].ticket
                val symbol = repos[position].symbol
                val flags: Pair<Int, Int> = UIFlagUtils.flagPairByInputValueAdditional(
                    symbol,
                    workContext as Activity
                )
                Glide.with(workContext).load(flags.first)
                    .into(workDialog.findViewById<ImageView>(R.id.money_sign_1))
                Glide.with(workContext).load(flags.second)
                    .into(workDialog.findViewById<ImageView>(R.id.money_sign_2))

                (workDialog.findViewById(R.id.open_trade_symbol_value) as TextView).text =
                    repos[position].symbol
                // For pending orders the profit field shows the open price and currency in grey.
                // initializeData keeps this unless the stored profit is not zero.
                if (repos[position].type == 0 || repos[position].type == 1) {
                    (workDialog.findViewById(R.id.dialog_text1) as TextView).text =
                        InstaText.strWouldYouLikeCloseDeal
                    (workDialog.findViewById(R.id.textviewYes) as TextView).text =
                        InstaText.strConfirm
                } else {
                    (workDialog.findViewById(R.id.dialog_text1) as TextView).text =
                        InstaText.strWouldYouLikeDeleteOrder
                    (workDialog.findViewById(R.id.textviewYes) as TextView).text =
                        InstaText.strConfirm
                    (workDialog.findViewById(R.id.dialog_open_trade_profit_value) as TextView).text =
                        repos[position].openPrice.toString() + " " + InstaService.currency
                    (workDialog.findViewById(R.id.dialog_open_trade_profit_value) as TextView).setTextColor(
                        Color.parseColor("#c3c3c3")
                    )
                }
                (workDialog.findViewById(R.id.textviewNo) as TextView).text = InstaText.strCancel

                // These views are reset on each show because the one dialog is reused for every
                // row. The spinner runs while it is invisible.
                workDialog.findViewById<CamomileSpinner>(R.id.spinner_deal).visibility =
                    View.INVISIBLE
                workDialog.findViewById<CamomileSpinner>(R.id.spinner_deal).start()
                workDialog.findViewById<TextView>(R.id.dialog_text1).visibility =
                    View.VISIBLE
                workDialog.findViewById<TextView>(R.id.dialog_text2).visibility =
                    View.VISIBLE


                // Yes hands the adapter and the dialog to CloseDealConfirm. No calls
                // APISocket.NullCloseDeal and then closes the dialog.
                UIGlobalUtils.setOnSingleClickListener(
                    workDialog.findViewById<View>(R.id.textviewYes),
                    CloseDealConfirm(
                        this@CurrentTradesAdapter,
                        workDialog
                    )
                )
                UIGlobalUtils.setOnSingleClickListener(
                    workDialog.findViewById<View>(R.id.textviewNo),
                    fun () {
                        APISocket.NullCloseDeal()
                        workDialog.dismiss()
                    })

                // initializeData runs after the texts above, so for market deals its profit text
                // and colours win. The dialog is shown only after it is filled.
                workDialog.initializeData(repos[position])
                workDialog.show()
        })
        val openTradeSymbolValue =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_symbol_value)
        openTradeSymbolValue.text = repos[position].symbol
        val openTradeProfitValue =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_profit_value)
        val openTradeCurrentPriceValue =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_current_price_value)
        val openTopArrowUp =
            viewHolder.linearView.findViewById<ImageView>(R.id.open_trade_top_arrow_up)
        val openMiddleArrowUp =
            viewHolder.linearView.findViewById<ImageView>(R.id.open_trade_middle_arrow_up)
        val openBottomArrowUp =
            viewHolder.linearView.findViewById<ImageView>(R.id.open_trade_bottom_arrow_up)
        val openTopArrowDown =
            viewHolder.linearView.findViewById<ImageView>(R.id.open_trade_top_arrow_down)
        val openMiddleArrowDown =
            viewHolder.linearView.findViewById<ImageView>(R.id.open_trade_middle_arrow_down)
        val openBottomArrowDown =
            viewHolder.linearView.findViewById<ImageView>(R.id.open_trade_bottom_arrow_down)
        val initProfitValue = repos[position].profit
        openTradeProfitValue.text = initProfitValue.toString()
        val flagBUY = repos[position].type == 0 || repos[position].type == 2 || repos[position].type == 4
        val flagSELL = repos[position].type == 1 || repos[position].type == 3 || repos[position].type == 5
        // Only the sign of profitCheck is used, and only to set typePositive. Example: current
        // 1.1020, open 1.1000, volume 0.1 gives about 0.0002, which is not negative.
        val profitCheck = (repos[position].currentPrice - repos[position].openPrice) *
                repos[position].volume
        openTradeProfitValue.text = initProfitValue.toString()
        val isPending = repos[position].type == 2 || repos[position].type == 3 || repos[position].type == 4 || repos[position].type == 5
        // typePositive ends true when the price has moved in the position's favour: a buy with
        // current ≥ open, or a sell with current < open. Example: a sell opened at 1.1050 with
        // current 1.1000 gives a negative profitCheck, so true. A type outside 0–5 always gives
        // true. It is only consulted for pending types 2–5, through isPending.
        var typePositive = !(profitCheck >= 0 && flagSELL)
        if (profitCheck < 0 && flagBUY) {
            typePositive = false
        }
        if (profitCheck < 0 && flagSELL) {
            typePositive = true
        }

        val openTradeVolumeValue =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_volume_value)
        openTradeVolumeValue.text = repos[position].volume.toString()
        // Starts two loops, one for the up arrows and one for the down arrows. Every position is
        // its own view type, so the views kept for a position's holder are the ones whose loops
        // were started.
        if (animationsState[position, -1] == -1) {
            animationsState.put(position, 1)
            LoadAllAnimations(
                openBottomArrowUp, openMiddleArrowUp,
                openTopArrowUp
            )
            LoadAllAnimations(
                openTopArrowDown,
                openMiddleArrowDown,
                openBottomArrowDown
            )
        }
        // Example: a profit of 12.5 turns green, gets "+ " and shows the up arrows; the currency
        // is added below. When the profit is exactly 0 and the trade is not pending, neither
        // branch runs, so colours and arrow visibility stay as this view last had them.
        if (initProfitValue > 0 || (isPending && typePositive)) {
            openTradeProfitValue.setTextColor(workContext.resources.getColor(R.color.theme_color_green))
            openTradeCurrentPriceValue.setTextColor(workContext.resources.getColor(R.color.theme_color_green))
            openTradeProfitValue.text = "+ " + openTradeProfitValue.text
            val openTradeDownArrowsContainer =
                viewHolder.linearView.findViewById<LinearLayout>(R.id.open_trade_down_arrows_container)
            openTradeDownArrowsContainer.visibility = View.GONE
            val openTradeUpArrowsContainer =
                viewHolder.linearView.findViewById<LinearLayout>(R.id.open_trade_up_arrows_container)
            openTradeUpArrowsContainer.visibility = View.VISIBLE
        }
        // Example: -3.2 becomes "- 3.2" in the negative colour, with the down arrows shown.
        if (initProfitValue < 0 || (isPending && !typePositive)) {
            openTradeProfitValue.setTextColor(workContext.resources.getColor(R.color.theme_color_highlight_negative))
            openTradeCurrentPriceValue.setTextColor(workContext.resources.getColor(R.color.theme_color_highlight_negative))
            openTradeProfitValue.text = openTradeProfitValue.text.toString().replace("-", "- ")
            val openTradeUpArrowsContainer =
                viewHolder.linearView.findViewById<LinearLayout>(R.id.open_trade_up_arrows_container)
            openTradeUpArrowsContainer.visibility = View.GONE
            val openTradeDownArrowsContainer =
                viewHolder.linearView.findViewById<LinearLayout>(R.id.open_trade_down_arrows_container)
            openTradeDownArrowsContainer.visibility = View.VISIBLE
        }
        // The currency is added for every type, but for pending types 2 to 5 the when below
        // replaces the whole text with "-/----".
        openTradeProfitValue.text = openTradeProfitValue.text.toString() + " " + InstaService.currency
        val openTradePriceValue =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_price_value)
        openTradePriceValue.text = repos[position].openPrice.toString()
        val openTradeTPValue = viewHolder.linearView.findViewById<TextView>(R.id.open_trade_TP_value)
        openTradeTPValue.text = repos[position].tp.toString()
        val openTradeSLValue = viewHolder.linearView.findViewById<TextView>(R.id.open_trade_SL_value)
        openTradeSLValue.text = repos[position].sl.toString()
        val openTradeTicketNumberValue =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_ticket_number_value)
        openTradeTicketNumberValue.text = repos[position].ticket.toString()
        val openTradeSwapsValue =
            viewHolder.linearView.findViewById<TextView>(R.id.open_trade_swaps_value)
        openTradeSwapsValue.text = repos[position].swaps.toString()
        // The openTime string takes priority. If parsing it throws, the error is ignored and the
        // field keeps its previous text. An empty string falls back to openTimeUnix.
        if (repos[position].openTime != "") {
            try {
                val openTradeTimeValue =
                    viewHolder.linearView.findViewById<TextView>(R.id.open_trade_time_value)
                openTradeTimeValue.text =
                    TimeUtils.convertStringTimeToRealTime(repos[position].openTime)
            } catch (ignored: Exception) {
            }
        } else {
            val openTradeTimeValue =
                viewHolder.linearView.findViewById<TextView>(R.id.open_trade_time_value)
            openTradeTimeValue.text =
                TimeUtils.convertUnixTimeToText(repos[position].openTimeUnix)
        }
        // Float.toString uses E notation for values below 10^-3, for example 1.2E-4. The
        // DecimalFormat pattern then prints at most four decimals, so 0.00012 shows as 0.0001.
        try {
            val currentPriceStr = repos[position].currentPrice.toString()
            if (currentPriceStr.contains("E")) {
                val df = DecimalFormat("0.####")
                openTradeCurrentPriceValue.text = df.format(repos[position].currentPrice)
            } else openTradeCurrentPriceValue.text = currentPriceStr
        } catch (ignored: Exception) {
        }
        val symbol = repos[position].symbol
        val flags: Pair<Int, Int> = UIFlagUtils.flagPairByInputValueAdditional(
            symbol,
            workContext as Activity
        )
        val moneySign1 = viewHolder.linearView.findViewById<ImageView>(R.id.money_sign_1)
        val moneySign2 = viewHolder.linearView.findViewById<ImageView>(R.id.money_sign_2)
        Glide.with(workContext).load(flags.first).into(
            moneySign1
        )
        Glide.with(workContext).load(flags.second).into(
            moneySign2
        )
        // Exactly one of the six direction badges is shown. Pending types 2 to 5 also show the
        // pending badge and a grey "-/----" profit. Types outside 0 to 5 leave the badges as they
        // were.
        when (repos[position].type) {
            0 -> {
                openTradeBuyButton.visibility = View.VISIBLE
                openTradeSellButton.visibility = View.GONE
                openTradeBuyLimitButton.visibility = View.GONE
                openTradeSellLimitButton.visibility = View.GONE
                openTradeBuyStopButton.visibility = View.GONE
                openTradeSellStopButton.visibility = View.GONE
                openTradePendingButton.visibility = View.GONE
            }

            1 -> {
                openTradeBuyButton.visibility = View.GONE
                openTradeSellButton.visibility = View.VISIBLE
                openTradeBuyLimitButton.visibility = View.GONE
                openTradeSellLimitButton.visibility = View.GONE
                openTradeBuyStopButton.visibility = View.GONE
                openTradeSellStopButton.visibility = View.GONE
                openTradePendingButton.visibility = View.GONE
            }

            2 -> {
                openTradeBuyButton.visibility = View.GONE
                openTradeSellButton.visibility = View.GONE
                openTradeBuyLimitButton.visibility = View.VISIBLE
                openTradeSellLimitButton.visibility = View.GONE
                openTradeBuyStopButton.visibility = View.GONE
                openTradeSellStopButton.visibility = View.GONE
                openTradePendingButton.visibility = View.VISIBLE

                openTradeProfitValue.text = "-/----"
                openTradeProfitValue.setTextColor(Color.parseColor("#c3c3c3"))
            }

            3 -> {
                openTradeBuyButton.visibility = View.GONE
                openTradeSellButton.visibility = View.GONE
                openTradeBuyLimitButton.visibility = View.GONE
                openTradeSellLimitButton.visibility = View.VISIBLE
                openTradeBuyStopButton.visibility = View.GONE
                openTradeSellStopButton.visibility = View.GONE
                openTradePendingButton.visibility = View.VISIBLE

                openTradeProfitValue.text = "-/----"
                openTradeProfitValue.setTextColor(Color.parseColor("#c3c3c3"))
            }

            4 -> {
                openTradeBuyButton.visibility = View.GONE
                openTradeSellButton.visibility = View.GONE
                openTradeBuyLimitButton.visibility = View.GONE
                openTradeSellLimitButton.visibility = View.GONE
                openTradeBuyStopButton.visibility = View.VISIBLE
                openTradeSellStopButton.visibility = View.GONE
                openTradePendingButton.visibility = View.VISIBLE

                openTradeProfitValue.text = "-/----"
                openTradeProfitValue.setTextColor(Color.parseColor("#c3c3c3"))
            }

            5 -> {
                openTradeBuyButton.visibility = View.GONE
                openTradeSellButton.visibility = View.GONE
                openTradeBuyLimitButton.visibility = View.GONE
                openTradeSellLimitButton.visibility = View.GONE
                openTradeBuyStopButton.visibility = View.GONE
                openTradeSellStopButton.visibility = View.VISIBLE
                openTradePendingButton.visibility = View.VISIBLE

                openTradeProfitValue.text = "-/----"
                openTradeProfitValue.setTextColor(Color.parseColor("#c3c3c3"))
            }
        }

        // Tapping the ticket row copies the ticket number as plain text with an empty label, then
        // shows a short confirmation toast.
        run {
            val container =
                viewHolder.hideableLayout.findViewById<LinearLayout>(R.id.open_trade_ticket_number_container)
            container.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val clipboard =
                        (workContext as Activity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("", repos[position].ticket.toString())
                    clipboard.setPrimaryClip(clip)
                    InstaService.ShowToast(
                        workContext as Activity,
                        InstaText.strCopied + ": " + repos[position].ticket.toString(),
                        false
                    )
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return repos.size
    }

    /**
     * Blocks list touches, lets ChangeBounds record the current bounds under parentView, then
     * changes the container height so the change animates. Collapsing shrinks the container but
     * hides the section only when the transition ends. Expanding shows the section at once and
     * grows the container to 1.52 times containerHeight. The touch blocker is removed 50 ms after
     * the transition ends or is cancelled.
     */
    private fun onClickButton(
        expandableLayout: LinearLayout,
        container: FrameLayout,
        position: Int
    ) {
        val onItemTouchListener: RecyclerView.OnItemTouchListener =
            RecyclerViewDisabler()
        (parentView as RecyclerView).addOnItemTouchListener(onItemTouchListener)

        val changeBounds = ChangeBounds()
        changeBounds.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {}

            override fun onTransitionEnd(transition: Transition) {
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable {
                        (parentView as RecyclerView).removeOnItemTouchListener(
                            onItemTouchListener
                        )
                    },
                    50
                )
                // Visibility follows the already-flipped expandState, so a collapsing card keeps
                // its content visible until the shrink has finished.
                if (expandState[repos[position].ticket]) expandableLayout.setVisibility(
                    View.VISIBLE
                ) else expandableLayout.setVisibility(
                    View.GONE
                )
            }

            override fun onTransitionCancel(transition: Transition) {
                Handler(Looper.getMainLooper()).postDelayed(
                    Runnable {
                        (parentView as RecyclerView).removeOnItemTouchListener(
                            onItemTouchListener
                        )
                    },
                    50
                )
            }

            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        // go is called before the layout params change so that ChangeBounds sees the old bounds as
        // its start values.
        TransitionManager.go(Scene(parentView), changeBounds)

        // Any exception while toggling is swallowed. In that case the state and the container
        // height may stay as they were.
        try {
            if (expandState[repos[position].ticket]) {
                container.layoutParams = FrameLayout.LayoutParams(container.width, containerHeight)
                expandState.put(repos[position].ticket, false)
            } else {
                expandableLayout.visibility = View.VISIBLE
                container.layoutParams = FrameLayout.LayoutParams(container.width, (containerHeight*(1.52)).toInt())
                expandState.put(repos[position].ticket, true)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * The id equals the position, so with stable ids RecyclerView treats whatever sits at a
     * position as the same item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Confirmation dialog for closing or deleting one trade. A null context fails at context!!. id
     * is the ticket being shown, and repos is the adapter's own list object, which lets the dialog
     * see updates.
     */
    class HTDialog(
        context: Context?,
        var adapter: CurrentTradesAdapter,
        var id: Int,
        var repos: MutableList<APITrades.OpenTradeItem>
    ) :
        Dialog(
            context!!, R.style.CustomDialogTheme
        ) {
        /**
         * Root of the inflated dialog layout. It is set in init and is non-null from then on.
         */
        var v: View?

        init {
            // The title feature must be requested before setContentView. The dialog can be closed
            // by tapping outside it.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setCanceledOnTouchOutside(true)
            val inflater = LayoutInflater.from(context)
            v = inflater.inflate(R.layout.dialog_deal_close, null)
            setContentView(v!!)
        }

        /**
         * Redraws the dialog for one trade: profit text and colour, arrow containers, the
         * dialog_text2 label, current price and type badge. Example: a buy with profit 5.0 shows
         * "+ 5.0" plus the currency in green, with the "your profit" label and up arrows.
         */
        @SuppressLint("SetTextI18n")
        fun initializeData(item: APITrades.OpenTradeItem) {
            val initProfitValue = item.profit
            val openTradeProfitValue =
                findViewById<TextView>(R.id.dialog_open_trade_profit_value)
            val openTradeCurrentPriceValue =
                findViewById<TextView>(R.id.dialog_open_trade_current_price_value)
            val flagBUY = item.type == 0 || item.type == 2 || item.type == 4
            val flagSELL = item.type == 1 || item.type == 3 || item.type == 5
            val profitCheck = (item.currentPrice - item.openPrice) * item.volume
            val isPending = item.type == 2 || item.type == 3 || item.type == 4 || item.type == 5
            // The dialog is shared, so a deal's profit text and colour are set afresh; a profit of
            // exactly 0 keeps this plain form.
            if (item.type == 0 || item.type == 1) {
                openTradeProfitValue.text = initProfitValue.toString() + " " + InstaService.currency
                openTradeProfitValue.setTextColor(context.resources.getColor(R.color.theme_color_text))
            }
            // Uses the same rule as onBindViewHolder: true when the price has moved in the trade's
            // favour, used only for pending types.
            var typePositive = !(profitCheck >= 0 && flagSELL)
            if (profitCheck < 0 && flagBUY) {
                typePositive = false
            }
            if (profitCheck < 0 && flagSELL) {
                typePositive = true
            }
            // For pending orders the label becomes the price label and the profit colour is left
            // unchanged. Only the current price turns green.
            if (initProfitValue > 0 || (isPending && typePositive)) {
                val openTradeUpArrowsContainer =
                    findViewById<LinearLayout>(R.id.open_trade_up_arrows_container)
                openTradeUpArrowsContainer.visibility = View.VISIBLE
                val openTradeDownArrowsContainer =
                    findViewById<LinearLayout>(R.id.open_trade_down_arrows_container)
                openTradeDownArrowsContainer.visibility = View.GONE

                if (item.type == 0 || item.type == 1) {
                    openTradeProfitValue.setTextColor(context.resources.getColor(R.color.theme_color_green))
                    (findViewById<View>(R.id.dialog_text2) as TextView).text =
                        InstaText.strYourProfit
                } else (findViewById<View>(R.id.dialog_text2) as TextView).text =
                    InstaText.strOpenTradesPrice
                openTradeCurrentPriceValue.setTextColor(context.resources.getColor(R.color.theme_color_green))

                // Profit text is set here only for a positive profit; a pending order at 0 keeps the
                // open price its caller put there.
                if (initProfitValue > 0) openTradeProfitValue.text =
                    "+ " + initProfitValue + " " + InstaService.currency
            }

            // A loss always rewrites the profit text, for example -3.2 as "- 3.2" plus the
            // currency. This also happens for a pending order with a negative stored profit.
            if (initProfitValue < 0 || (isPending && !typePositive)) {
                val openTradeDownArrowsContainer =
                    findViewById<LinearLayout>(R.id.open_trade_down_arrows_container)
                openTradeDownArrowsContainer.visibility = View.VISIBLE
                val openTradeUpArrowsContainer =
                    findViewById<LinearLayout>(R.id.open_trade_up_arrows_container)
                openTradeUpArrowsContainer.visibility = View.GONE
                if (item.type == 0 || item.type == 1) {
                    openTradeProfitValue.setTextColor(context.resources.getColor(R.color.theme_color_highlight_negative))
                    (findViewById<View>(R.id.dialog_text2) as TextView).text =
                        InstaText.strYourLoss
                } else (findViewById<View>(R.id.dialog_text2) as TextView).text =
                    InstaText.strOpenTradesPrice
                openTradeCurrentPriceValue.setTextColor(context.resources.getColor(R.color.theme_color_highlight_negative))
                openTradeProfitValue.text =
                    initProfitValue.toString().replace("-", "- ") + " " + InstaService.currency
            }

            // Very small prices are printed without E notation, as on the cards.
            try {
                val currentPriceStr = item.currentPrice.toString()
                if (currentPriceStr.contains("E")) {
                    val df = DecimalFormat("0.####")
                    openTradeCurrentPriceValue.text = df.format(item.currentPrice)
                } else openTradeCurrentPriceValue.text = currentPriceStr
            } catch (ignored: Exception) {
            }

            val openTradeBuyButton =
                findViewById<TextView>(R.id.open_trade_buy_button)
            val openTradeSellButton =
                findViewById<TextView>(R.id.open_trade_sell_button)
            val openTradeBuyLimitButton =
                findViewById<TextView>(R.id.open_trade_buylimit_button)
            val openTradeSellLimitButton =
                findViewById<TextView>(R.id.open_trade_selllimit_button)
            val openTradeBuyStopButton =
                findViewById<TextView>(R.id.open_trade_buystop_button)
            val openTradeSellStopButton =
                findViewById<TextView>(R.id.open_trade_sellstop_button)
            // Same badges as on the cards, without a pending badge.
            when (item.type) {
                0 -> {
                    openTradeBuyButton.visibility = View.VISIBLE
                    openTradeSellButton.visibility = View.GONE
                    openTradeBuyLimitButton.visibility = View.GONE
                    openTradeSellLimitButton.visibility = View.GONE
                    openTradeBuyStopButton.visibility = View.GONE
                    openTradeSellStopButton.visibility = View.GONE
                }

                1 -> {
                    openTradeBuyButton.visibility = View.GONE
                    openTradeSellButton.visibility = View.VISIBLE
                    openTradeBuyLimitButton.visibility = View.GONE
                    openTradeSellLimitButton.visibility = View.GONE
                    openTradeBuyStopButton.visibility = View.GONE
                    openTradeSellStopButton.visibility = View.GONE
                }

                2 -> {
                    openTradeBuyButton.visibility = View.GONE
                    openTradeSellButton.visibility = View.GONE
                    openTradeBuyLimitButton.visibility = View.VISIBLE
                    openTradeSellLimitButton.visibility = View.GONE
                    openTradeBuyStopButton.visibility = View.GONE
                    openTradeSellStopButton.visibility = View.GONE
                }

                3 -> {
                    openTradeBuyButton.visibility = View.GONE
                    openTradeSellButton.visibility = View.GONE
                    openTradeBuyLimitButton.visibility = View.GONE
                    openTradeSellLimitButton.visibility = View.VISIBLE
                    openTradeBuyStopButton.visibility = View.GONE
                    openTradeSellStopButton.visibility = View.GONE
                }

                4 -> {
                    openTradeBuyButton.visibility = View.GONE
                    openTradeSellButton.visibility = View.GONE
                    openTradeBuyLimitButton.visibility = View.GONE
                    openTradeSellLimitButton.visibility = View.GONE
                    openTradeBuyStopButton.visibility = View.VISIBLE
                    openTradeSellStopButton.visibility = View.GONE
                }

                5 -> {
                    openTradeBuyButton.visibility = View.GONE
                    openTradeSellButton.visibility = View.GONE
                    openTradeBuyLimitButton.visibility = View.GONE
                    openTradeSellLimitButton.visibility = View.GONE
                    openTradeBuyStopButton.visibility = View.GONE
                    openTradeSellStopButton.visibility = View.VISIBLE
                }
            }
            // Asks for a redraw after the widgets have changed.
            v!!.invalidate()
        }

        /**
         * Does nothing while the dialog is hidden. While it is showing, it finds the trade with
         * the dialog's id in the shared list and redraws for it, or dismisses the dialog if the
         * ticket is no longer there.
         */
        fun AttemptChangeDataIfNecessary() {
            if (this.isShowing) {
                var foundByData = false
                for (item in repos) {
                    if (item.ticket == id) {
                        foundByData = true
                        initializeData(item)
                        v!!.invalidate()
                        break
                    }
                }
                if (!foundByData) {
                    dismiss()
                }
            }
        }
    }
}
