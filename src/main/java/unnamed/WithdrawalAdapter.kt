/*
 * Shows withdrawal balance records in a RecyclerView and keeps them in step with the server
 * through SOAP requests made on background threads. Two paths fetch the first five records and
 * compare their tickets with repos: attemptGetNewItems, driven by swipe-to-refresh, and
 * onBindViewHolder, when the row three from the end is bound. Any unknown ticket makes that first
 * page the whole list again. Otherwise, binding goes on to fetch the next five records from offset
 * maxstep1 and appends them. Results are applied on the UI thread, so the context must be an
 * Activity, and also an ActivityAction for the error screens.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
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
import com.prinorix.clientcab.ActivityFinanceItemInfo
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.api.APIFinance
import com.prinorix.clientcab.helpers.TimeUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils

/**
 * Binds each BalanceItem in repos to one finance card. Tapping the card opens a detail screen;
 * tapping the ticket number copies it.
 */
class WithdrawalAdapter(
    parentView: ViewGroup,
    inputRepos: List<APIFinance.BalanceItem>,
    inputContext: Context
) :
    RecyclerView.Adapter<WithdrawalAdapter.ViewHolder>() {

    /**
     * Used for resources, Glide and intents. The casts below need it to be an Activity, and the
     * error paths need it to be an ActivityAction too.
     */
    private val context: Context = inputContext

    /**
     * The list shown on screen. It is replaced when a new ticket appears and grown by appended
     * pages, each time on the UI thread.
     */
    var repos: List<APIFinance.BalanceItem> = inputRepos
    /**
     * Height of finance_container once it has been laid out; it is set only while it is still 0.
     */
    var containerHeight = 0
    /**
     * Offset passed to the next page request. It starts at the size of the initial list and moves
     * by 5 for each appended page.
     */
    var maxstep1 = inputRepos.size
    /**
     * Changed in step with maxstep1 everywhere it is set.
     */
    var maxstep2 = inputRepos.size
    // True while a paging request is out, so binding the paging row again does not ask for the same page.
    var pageLoading = false

    var parentView: ViewGroup = parentView

    /**
     * Holds the row's inner layout and its card, both looked up once per inflated view.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var linearView: LinearLayout = view.findViewById<View>(R.id.linearView) as LinearLayout
        var parentView: CardView = view.findViewById<View>(R.id.cardView) as CardView
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(R.layout.listview_item_finance, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Called on swipe-to-refresh. It fetches records from time 0 up to now in seconds, 5 at offset
     * 0, and stops the refresh spinner on the UI thread whatever the outcome.
     */
    fun attemptGetNewItems(mSwipeRefreshLayout: SwipeRefreshLayout) {

        Thread {
            val requestFirstLoad = APIFinance.soapGetBalanceRecordsWithdrawal(
                InstaService.login,
                InstaService.loginSOAPToken,
                0L,
                System.currentTimeMillis() / 1000,
                5,
                0
            )
            val firstLoad = requestFirstLoad.first

            (this.context as Activity).runOnUiThread {
                // With no page, the pair's second value picks the error screen: "internet" shows
                // the connection screen, and anything else shows the server screen.
                if (firstLoad != null) {

                    var matches = true
                    firstLoad.forEach {
                        // matches stays true only if every ticket on the fresh first page is
                        // already in repos.
                        if (!repos.any { dt -> dt.ticket == it.ticket }) {
                            matches = false
                        }
                    }
                    // For example, repos holding tickets 10,9,8,7,6 and a fresh page of
                    // 11,10,9,8,7 leaves 11 unmatched, so the list becomes that page and both
                    // offsets become 5.
                    if (!matches) {
                        // Any new ticket replaces the whole list with the first page and resets
                        // both offsets to its end.
                        repos = firstLoad
                        maxstep1 = firstLoad.size
                        maxstep2 = firstLoad.size
                        this.notifyDataSetChanged()
                    }
                } else if (requestFirstLoad.second == "internet") {
                    (this.context as ActivityAction).makeAllScreensErrorInternetConnection()
                } else {
                    (this.context as ActivityAction).makeAllScreensErrorServer()

                }

                mSwipeRefreshLayout.setRefreshing(false);


            }
        }.start()


    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {


        // Binding the third row from the end starts the next load; with 10 rows, position 7 does
        // it. Lists shorter than 3 rows never match, and pageLoading stops re-binds of that row
        // from starting a second thread.
        if (position == repos.count() - 3 && !pageLoading) {
            pageLoading = true
            Thread {
                val request = APIFinance.soapGetBalanceRecordsWithdrawal(
                    InstaService.login,
                    InstaService.loginSOAPToken,
                    0L,
                    System.currentTimeMillis() / 1000,
                    5,
                    0
                )
                val first = request.first
                // Starts as an empty result carrying the first request's error text, so a failed
                // first request reaches the error branches below.
                var response = Pair<List<APIFinance.BalanceItem>?, String?>(null, request.second)
                // The fresh first page when a new ticket arrived; it replaces the list on the UI thread.
                var freshFirst: List<APIFinance.BalanceItem>? = null

                if (first != null) {

                    var matches = true
                    first.forEach {
                        if (!repos.any { dt -> dt.ticket == it.ticket }) {
                            matches = false
                        }
                    }

                    if (!matches) {
                        freshFirst = first
                    } else {
                        // The next page is requested only when every first-page ticket is already
                        // known. It is taken at offset maxstep1, for example 5 after a first page
                        // of 5.
                        response = APIFinance.soapGetBalanceRecordsWithdrawal(
                            InstaService.login,
                            InstaService.loginSOAPToken,
                            0L,
                            System.currentTimeMillis() / 1000,
                            5,
                            maxstep1
                        )
                    }
                }

                (this.context as Activity).runOnUiThread {
                    // Cleared before the result is applied, so the next bind of the
                    // third-from-last row can page again.
                    pageLoading = false
                    val fresh = freshFirst
                    if (fresh != null) {
                        // As on refresh: the first page replaces the list and both offsets move to its end.
                        repos = fresh
                        maxstep1 = fresh.size
                        maxstep2 = fresh.size
                        this.notifyDataSetChanged()
                    } else if (response.first != null) {
                        val page = response.first!!
                        repos += page
                        // Offsets move by the requested 5 whatever the page's size. With an empty
                        // page the list stays the same and no change is signalled.
                        maxstep1 += 5
                        maxstep2 += 5
                        if (page.count() > 0)
                            this.notifyDataSetChanged()
                    } else if (response.second == "internet") {
                        (this.context as ActivityAction).makeAllScreensErrorInternetConnection()
                    } else {
                        (this.context as ActivityAction).makeAllScreensErrorServer()
                    }
                }
            }.start()
        }



        viewHolder.setIsRecyclable(false);  // остановить переиспользование

        val parentContainer = viewHolder.parentView.findViewById<View>(R.id.finance_container)
        // The height is read in a posted runnable, after layout, because the view has no height
        // before it is measured.
        parentContainer.post {
            if (containerHeight == 0) {
                containerHeight = parentContainer.height
            }

        }

        // get element from your dataset at this position
        // replace the contents of the view with that element

        val profitValue = viewHolder.linearView
            .findViewById<TextView>(R.id.deposit_profit_value)

        val finAmount = repos[position].profit

        // Every row uses the negative colour. The sign gets a trailing space and the currency is
        // appended, so -25.5 becomes "- 25.5" followed by a space and InstaService.currency.
        profitValue.text = finAmount.toString()
        profitValue.setTextColor(
            context.resources.getColor(R.color.theme_color_highlight_negative)
        )
        profitValue.text = profitValue
            .text.toString().replace("-", "- ")
        profitValue.text = profitValue
            .text.toString() + " " + InstaService.currency


        viewHolder.linearView
            .findViewById<TextView>(R.id.deposit_ticket_number_value).text =
            repos[position].ticket.toString()

        viewHolder.linearView
            .findViewById<TextView>(R.id.deposit_time_value).text =
            TimeUtils.convertStringTimeToRealTime(repos[position].closeTime)


        // An empty comment is shown as "-/--", while the detail screen still receives the raw
        // comment.
        val finComment = if (repos[position].comment != "") {
            repos[position].comment
        } else "-/--"

        // settup dynamic values
        viewHolder.linearView.findViewById<TextView>(R.id.deposit_comment).text = InstaText.strComment
        viewHolder.linearView.findViewById<TextView>(R.id.deposit_comment_value).text = finComment

        viewHolder.parentView.findViewById<ImageView>(R.id.stamp_sign)
            .let {
                // The Russian stamp is chosen only for language code "ru"; every other code gets
                // the default stamp.
                if (StaticValues.languageCode == "ru") {
                    Glide.with(context).load(
                        this.context.getDrawable(R.drawable.ic_success_ru_minify)
                    ).into(it)
                } else {
                    Glide.with(context).load(
                        this.context.getDrawable(R.drawable.ic_success_minify)
                    ).into(it)
                }
            }

        // Tapping the ticket number copies it to the clipboard as plain text with an empty label,
        // then confirms with a toast naming the ticket.
        viewHolder.linearView
            .findViewById<LinearLayout>(R.id.deposit_ticket_number_container)
            .setOnClickListener {
                (context as Activity).getSystemService(Context.CLIPBOARD_SERVICE).also {
                    val clip = ClipData.newPlainText(
                        "",
                        repos[position].ticket.toString()
                    )
                    (it as ClipboardManager).setPrimaryClip(clip)
                }

                InstaService.ShowToast(
                    context as Activity,
                    InstaText.strCopied + ": " +
                            repos[position].ticket.toString(),
                    false
                )
            }

        // A tap elsewhere on the row opens ActivityFinanceItemInfo without animation and passes
        // text extras. "money" is the already formatted amount, with the spaced sign and the
        // currency.
        UIGlobalUtils.setOnSingleClickListener(
            viewHolder.linearView
        ) {

            val intent = Intent(context, ActivityFinanceItemInfo::class.java)
            intent.putExtra(
                "date",
                TimeUtils.convertStringTimeToRealTime(repos[position].closeTime)
            )
            intent.putExtra("comment", repos[position].comment)
            intent.putExtra("ticket", repos[position].ticket.toString())
            intent.putExtra("account", repos[position].login.toString())
            intent.putExtra("money", profitValue.text.toString())

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = repos.size
}
