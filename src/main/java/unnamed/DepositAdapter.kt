/*
 * Shows a user's deposit balance records as cards in a RecyclerView and keeps the list current by
 * polling the finance API on background threads. Both the pull-to-refresh path and the
 * scroll-driven paging path first fetch the newest page and compare its tickets against the
 * records already held. If any ticket is new, the list is replaced and paging restarts; otherwise
 * paging appends the next page at the stored offset. All changes to the list and its offsets
 * happen on the UI thread through runOnUiThread, so the hosting context must be an Activity that
 * is also an ActivityAction.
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
 * Holds the current records in repos and the paging offset. Each bound card gets click handlers
 * that read repos by position when they fire.
 */
class DepositAdapter(
    var parentView: ViewGroup,
    inputRepos: List<APIFinance.BalanceItem>,
    inputContext: Context
) : RecyclerView.Adapter<DepositAdapter.ViewHolder>() {
    /**
     * Stays 0 until the first card has been laid out, and keeps the first measured height after
     * that.
     */
    var containerHeight = 0
    private val context: Context = inputContext
    private var repos: List<APIFinance.BalanceItem> = inputRepos
    /**
     * Starts after the records the list was built with, so the first paging request asks for the next ones.
     */
    private var maxstep1 = inputRepos.size
    private var maxstep2 = inputRepos.size
    /**
     * True while a paging request is out, so binding the paging row again does not ask for the same page.
     */
    private var pageLoading = false

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val view: View =
            layoutInflater.inflate(R.layout.listview_item_finance, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Fetches the newest page off the main thread. The list is replaced only when that page
     * contains a ticket not already held. If every ticket is known, or the page is empty, the list
     * and offsets stay as they are. The refresh spinner is cleared in every case, including
     * errors.
     */
    fun attemptGetNewItems(mSwipeRefreshLayout: SwipeRefreshLayout) {
        Thread(Runnable {
            val requestFirstLoad = APIFinance.soapGetBalanceRecordsDeposit(
                InstaService.login,
                InstaService.loginSOAPToken,
                0,
                System.currentTimeMillis() / 1000,
                5,
                0
            )
            // A null first value means the request failed. The second value then says why, and
            // "internet" marks a connection failure.
            val firstLoad: List<APIFinance.BalanceItem>? = requestFirstLoad.first
            (context as Activity).runOnUiThread(Runnable {
                if (firstLoad != null) {
                    var matches = true
                    for (item: APIFinance.BalanceItem in firstLoad) {
                        if (!repos.any{ e -> (e.ticket == item.ticket) }) {
                            matches = false
                            break
                        }
                    }
                    if (!matches) {
                        // Replaces the whole list and restarts paging after the fresh first page,
                        // so stale pages are not mixed with new ones.
                        repos = firstLoad
                        maxstep1 = firstLoad.size
                        maxstep2 = firstLoad.size
                        notifyDataSetChanged()
                    }
                } else {
                    // Any failure reason other than "internet" is shown as a server error screen.
                    if (requestFirstLoad.second == "internet") {
                        (context as ActivityAction).makeAllScreensErrorInternetConnection()
                    } else {
                        (context as ActivityAction).makeAllScreensErrorServer()
                    }
                }
                mSwipeRefreshLayout.isRefreshing = false
            })
        }).start()
    }

    /**
     * Besides filling the card, binding the third-from-last position starts a paging step. For
     * example, with 10 records, binding index 7 requests the page at offset 10. Lists with fewer
     * than 3 records never reach this, because size minus 3 is negative.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // Close to the end of the list: check the first page for changes, otherwise load the next page
        if (i == repos.size - 3 && !pageLoading) {
            pageLoading = true
            Thread {
                val request = APIFinance.soapGetBalanceRecordsDeposit(
                    InstaService.login,
                    InstaService.loginSOAPToken,
                    0,
                    System.currentTimeMillis() / 1000,
                    5,
                    0
                )
                // Starts as a failure carrying the first request's reason, so a failed first fetch
                // falls through to the error branch on the UI thread.
                var response = Pair<List<APIFinance.BalanceItem>?, String?>(null, request.second)
                // The fresh first page when new records arrived; it replaces the list on the UI thread.
                var freshList: List<APIFinance.BalanceItem>? = null
                val firstLoad: List<APIFinance.BalanceItem>? = request.first
                // An empty first page leaves matches true, so paging continues with the next page.
                if (firstLoad != null) {
                    var matches = true
                    for (item: APIFinance.BalanceItem in firstLoad) {
                        if (!repos.any{ e -> (e.ticket == item.ticket) }) {
                            matches = false
                            break
                        }
                    }
                    if (!matches) {
                        freshList = firstLoad
                    } else {
                        // Asks for 5 records at offset maxstep1, which matches the step of 5 added
                        // after appending.
                        response = APIFinance.soapGetBalanceRecordsDeposit(
                            InstaService.login,
                            InstaService.loginSOAPToken,
                            0,
                            System.currentTimeMillis() / 1000,
                            5,
                            maxstep1
                        )
                    }
                }
                (context as Activity).runOnUiThread(Runnable {
                    pageLoading = false
                    val newRepos = response.first
                    val fresh = freshList
                    if (fresh != null) {
                        // Replaces the whole list and restarts paging after the fresh first page,
                        // as a refresh does.
                        repos = fresh
                        maxstep1 = fresh.size
                        maxstep2 = fresh.size
                        notifyDataSetChanged()
                    } else if (newRepos != null) {
                        // Offsets advance by 5 even when fewer records come back. An empty page
                        // still moves the offset and triggers no redraw.
                        repos = repos + newRepos
                        maxstep1 += 5
                        maxstep2 += 5
                        if (newRepos.size > 0) {
                            notifyDataSetChanged()
                        }
                    } else {
                        if (response.second == "internet") {
                            (context as ActivityAction).makeAllScreensErrorInternetConnection()
                        } else {
                            (context as ActivityAction).makeAllScreensErrorServer()
                        }
                    }
                })
            }.start()
        }

        // Marks the holder as not recyclable, so RecyclerView does not put this card's views back
        // into its pool for reuse.
        viewHolder.setIsRecyclable(false)
        val financeContainer =
            viewHolder.parentView.findViewById<View>(R.id.finance_container)

        // Posted so the height is read after layout, when it is no longer 0.
        financeContainer.post {
            if (containerHeight == 0) {
                containerHeight = financeContainer.height
            }
        }
        val depositProfitValue: TextView =
            viewHolder.linearView.findViewById(R.id.deposit_profit_value)
        depositProfitValue.setText(repos[i].profit.toString())
        depositProfitValue.setTextColor(context.resources.getColor(R.color.theme_color_green))
        // The profit text is built in three steps. For example, a profit of 12.5 with currency USD
        // ends up as "+ 12.5 USD".
        depositProfitValue.setText(
            "+ " + depositProfitValue.getText().toString()
        )
        depositProfitValue.setText(
            depositProfitValue.getText().toString() + " " + InstaService.currency
        )
        val depositTicketNumberValue: TextView =
            viewHolder.linearView.findViewById(R.id.deposit_ticket_number_value)
        depositTicketNumberValue.setText(repos[i].ticket.toString())
        val depositTimeValue: TextView =
            viewHolder.linearView.findViewById(R.id.deposit_time_value)
        depositTimeValue.setText(TimeUtils.convertStringTimeToRealTime(repos[i].closeTime))
        // An empty comment shows this placeholder on the card. The detail screen still receives
        // the raw comment.
        var comment = "-/--"
        if (repos[i].comment.equals("") == false) {
            comment = repos[i].comment
        }
        val depositComment: TextView =
            viewHolder.linearView.findViewById(R.id.deposit_comment)
        depositComment.setText(InstaText.strComment)
        val depositCommentValue: TextView =
            viewHolder.linearView.findViewById(R.id.deposit_comment_value)
        depositCommentValue.setText(comment)
        val stampSign =
            viewHolder.parentView.findViewById<View>(R.id.stamp_sign) as ImageView

        // Russian language settings get the localized stamp image, and every other language uses
        // the default one.
        if(StaticValues.languageCode == "ru") {
            Glide
                .with(context)
                .load(context.getDrawable(R.drawable.ic_success_ru_minify))
                .into(stampSign)
        } else {
            Glide
                .with(context)
                .load(context.getDrawable(R.drawable.ic_success_minify))
                .into(stampSign)
        }

        val ticketRow: LinearLayout =
            viewHolder.linearView.findViewById(R.id.loose_ends)
        // Tapping the ticket row copies the ticket number as plain text to the clipboard and
        // confirms it with a toast.
        ticketRow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val clipboard: ClipboardManager? =
                    (context as Activity).getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager?
                val clip: ClipData? = ClipData.newPlainText("", repos[i].ticket.toString())
                clipboard!!.setPrimaryClip(clip!!)
                InstaService.ShowToast(
                    context as Activity,
                    InstaText.strCopied + ": " + repos[i].ticket.toString(),
                    false
                )
            }
        })
        // Opens the detail screen for this record. The index i is captured here and read from
        // repos when the click happens.
        UIGlobalUtils.setOnSingleClickListener(viewHolder.linearView) {
            val intent = Intent(context, ActivityFinanceItemInfo::class.java)
            intent.putExtra("date", TimeUtils.convertStringTimeToRealTime(repos[i].closeTime))
            intent.putExtra("comment", repos[i].comment)
            intent.putExtra("ticket", repos[i].ticket.toString())
            intent.putExtra("account", repos[i].login.toString())
            // Passes the already formatted profit text, so the detail screen receives the sign and
            // currency too.
            intent.putExtra("money", depositProfitValue.text.toString())
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            context.startActivity(intent)
        }
    }

    /**
     * Follows repos, so appended pages and replaced lists change the count once
     * notifyDataSetChanged runs.
     */
    override fun getItemCount(): Int {
        return repos.size
    }

    /**
     * Looks up the card's inner layout and its CardView once, when the holder is created. The
     * binding code then searches within these views for the individual fields.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var linearView: LinearLayout
        var parentView: CardView
        init {
            linearView = view.findViewById(R.id.linearView)
            parentView = view.findViewById(R.id.cardView)
        }
    }
}
