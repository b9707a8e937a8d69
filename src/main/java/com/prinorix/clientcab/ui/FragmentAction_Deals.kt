/*
 * A custom FrameLayout that shows a user's open and closed trades as two slides, each with its own
 * list. initializeData resets the screen to a loading state, fetches account data and both trade
 * lists on a background thread, and stores them on InstaService. Back on the UI thread, it shows
 * the data view, an empty-trades placeholder or an activity-wide error screen. When data is shown,
 * ProcessSlideOne switches to the open-trades slide, and 300 ms later initializeTransactionsList
 * builds both adapters once and connects the socket. The slide methods share SlideId through
 * initializeSlide, which moves a shadow indicator to the chosen tab after layout has measured it.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gigamole.library.ShadowLayout
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APISocket
import com.prinorix.clientcab.api.APITrades
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener

import unnamed.ClosedTradesAdapter
import unnamed.CurrentTradesAdapter

/**
 * Every constructor inflates the layout at once, so all views can be found as soon as an instance
 * exists.
 */
class FragmentAction_Deals : FrameLayout
{
    // Each constructor forces the context non-null with !!, so a null context throws before
    // anything is inflated.
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) { initView() }
    constructor(context: Context?) : super(context!!) { initView() }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) { initView() }

    private lateinit var mSwipeRefreshLayoutClosedTrades: SwipeRefreshLayout
    // Holds the same context cast to ActivityAction in initView; it is used for package lookups
    // and the install dialog.
    lateinit var Context: ActivityAction
    // Guard for InitializeUI; initializeData sets it back to false, so the next InitializeUI call
    // moves the shadow again.
    var IsInitializedUI: Boolean = false

    // Set once the adapters are built, so initializeTransactionsList does its setup only once per
    // load; initializeData clears it so a reload rebuilds the adapters from fresh lists.
    var isTransactionsInitialized: Boolean = false
    // Last slide requested through initializeSlide, 1 for open trades and 2 for closed; nothing in
    // this class reads it back.
    var SlideId = 1

    fun InitializeUI()
    {
        // Moves the shadow to slide one after 300 ms, giving the tab views time to be laid out
        // before their positions are read.
        if (this.IsInitializedUI == false) {
            this.initializeSlide(1, 300)
            this.IsInitializedUI = true
        }
    }

    private fun initView()
    {
        FrameLayout.inflate(this.context, R.layout.fragment_action_part_transactions, this)

        // The cast requires the view to be created inside an ActivityAction; any other context
        // makes construction throw a ClassCastException.
        this.Context = context as ActivityAction

        findViewById<TextView>(R.id.spinner_transactions_element_text).text = InstaText.strLoadingDialogSubtitle
        findViewById<CamomileSpinner>(R.id.spinner_transactions_element).start()

        // view_1_2 and view_2_1 switch slides, while view_1_1 and view_2_2 only scroll the open or
        // closed list back to its first item.
        findViewById<LinearLayout>(R.id.view_1_2).setOnSingleClickListener {
            ProcessSlideTwo(0)
        }

        findViewById<LinearLayout>(R.id.view_1_1).setOnSingleClickListener {
            findViewById<RecyclerView>(R.id.recyclerViewOpened).scrollToPosition(0)
        }

        findViewById<LinearLayout>(R.id.view_2_1).setOnSingleClickListener {
            ProcessSlideOne(0)
        }

        findViewById<LinearLayout>(R.id.view_2_2).setOnSingleClickListener {
            findViewById<RecyclerView>(R.id.recyclerViewClosed).scrollToPosition(0)
        }
    }

    fun initializeData()
    {
        // Clearing both flags lets a reload rebuild the adapters and rerun the first shadow move.
        this.IsInitializedUI = false
        this.isTransactionsInitialized = false

        // Show loading our progress bar
        findViewById<TextView>(R.id.spinner_transactions_element_text).visibility = View.VISIBLE
        findViewById<CamomileSpinner>(R.id.spinner_transactions_element).visibility = View.VISIBLE

        // Hide placeholders and parent layouts
        findViewById<View>(R.id.transactions_placeholder_lost_connection).visibility = View.GONE
        findViewById<View>(R.id.transactions_placeholder_server_error).visibility = View.GONE
        findViewById<View>(R.id.transactions_placeholder_no_deals).visibility = View.GONE
        findViewById<FrameLayout>(R.id.transactions_data).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.transactions_placeholder).visibility = View.VISIBLE


        // The network calls run on a plain background thread; every view change after them is
        // posted back with runOnUiThread, because views may only be touched on the main thread.
        Thread (Runnable {
            // Get api2 data (to check if we are in Europe/EU)
            val apiUserData = APIUserData.requestApi2Data()

            // If the account request returns nothing, or the assignment throws, InstaService keeps
            // whatever offset and EU flag it held before.
            if (apiUserData.first != null)
            {
                try
                {
                    // Store the MT time zone offset and the EU flag
                    InstaService.MTTZOffset = apiUserData.first!!.MTTZOffset.toString()
                    InstaService.locationIsEu = apiUserData.first!!.device.isEUClient
                } catch (e: Exception)
                {
                }
            }

            // Get all closed trades (deals)
            val userClosedTrades = APITrades.peanutGetClosedTrades(InstaService.login, InstaService.loginSOAPToken, 0, System.currentTimeMillis() / 1000, 40, 0)
            // The closed-trades request covers Unix seconds from 0 to now. Only the list is
            // stored; the second element of each pair stays local and is used below to pick the
            // error screen.
            InstaService.userClosedTrades = userClosedTrades.first

            // Get all opened trades (deals)
            val userCurrentTrades = APITrades.peanutGetOpenTrades(InstaService.login, InstaService.loginSOAPToken)
            InstaService.userCurrentTrades = userCurrentTrades.first

            val activityAction = this.context as ActivityAction

            activityAction.runOnUiThread(Runnable
            {
                // Every account, demo included, needs both trade lists loaded.
                if (InstaService.MTTZOffset != "CONNECTION ERROR" && InstaService.userClosedTrades != null && InstaService.userCurrentTrades != null)
                {
                    // Demo accounts skip the empty check, so a demo account with no trades still
                    // gets the data view with empty lists instead of the no-deals placeholder.
                    if (InstaService.accountIsDemo == true) // IF ACCOUNT IS DEMO JUST SHOW THE DATA
                    {
                        run {
                            // Show data layout
                            findViewById<FrameLayout>(R.id.transactions_data).visibility = View.VISIBLE
                            findViewById<RelativeLayout>(R.id.transactions_placeholder).visibility = View.GONE
                            ProcessSlideOne(300)
                            // The list setup is posted 300 ms later, the same delay handed to
                            // ProcessSlideOne for the shadow move.
                            findViewById<RecyclerView>(R.id.recyclerViewOpened).postDelayed({ initializeTransactionsList() }, 300)
                            return@Runnable
                        }
                    }

                    // Both lists are non-null here because the check above required it. For
                    // example, 0 open and 0 closed trades leads to the placeholder, while 0 open
                    // and 5 closed goes on to show data.
                    if (InstaService.userCurrentTrades!!.size == 0 && InstaService.userClosedTrades!!.size == 0) // IF ACCOUNT IS EMPTY
                    {
                        run {
                            makeDealsScreenEmptyTrades()
                            return@Runnable
                        }
                    }

                    // Show data layout
                    findViewById<FrameLayout>(R.id.transactions_data).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.transactions_placeholder).visibility = View.GONE

                    ProcessSlideOne(300)
                    findViewById<RecyclerView>(R.id.recyclerViewOpened).postDelayed({ initializeTransactionsList() }, 300)
                    return@Runnable
                }
                else // IF REQUESTS FAILED
                {
                    // This branch is reached when either list is null or the offset holds the
                    // "CONNECTION ERROR" text. Only an "internet" marker from either trade request
                    // picks the connection screen; anything else, including a bad offset with no
                    // such marker, gives the server-error screen.
                    if (userClosedTrades.second == "internet" || userCurrentTrades.second == "internet")
                    {
                        run {
                            (this.context as ActivityAction).makeAllScreensErrorInternetConnection()
                            return@Runnable
                        }
                    }
                    else (this.context as ActivityAction).makeAllScreensErrorServer()

                    return@Runnable
                }
            })
        }).start()
    }

    // Shows only the no-deals placeholder, hides the spinner and wires both buttons. It is called
    // when a non-demo account has no open and no closed trades.
    internal fun makeDealsScreenEmptyTrades()
    {
        // Show placeholders and parent layouts
        findViewById<RelativeLayout>(R.id.transactions_placeholder).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.transactions_data).visibility = View.GONE
        findViewById<TextView>(R.id.spinner_transactions_element_text).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_transactions_element).visibility = View.GONE

        // Show placeholder we want only
        findViewById<View>(R.id.transactions_placeholder_lost_connection).visibility = View.GONE
        findViewById<View>(R.id.transactions_placeholder_server_error).visibility = View.GONE
        findViewById<View>(R.id.transactions_placeholder_no_deals).visibility = View.VISIBLE

        // Tapping update reruns the whole load, which starts again from the spinner state.
        findViewById<TextView>(R.id.deals_update).setOnSingleClickListener {
            initializeData()
        }

        findViewById<Button>(R.id.deals_process_button).setOnSingleClickListener {
            try
            {
                // getPackageInfo throws when the external app is not installed, so the catch shows
                // the install dialog instead. If the app is installed but disabled, nothing
                // happens.
                this.Context.packageManager.getPackageInfo("com.prinorix.mobiletrader", PackageManager.GET_ACTIVITIES)

                if (this.context.packageManager.getApplicationInfo("com.prinorix.mobiletrader", 0).enabled)
                    this.context.startActivity(this.context.packageManager.getLaunchIntentForPackage("com.prinorix.mobiletrader"))
            }
            catch (e: Exception)
            {
               DialogAppInstall().initialize(this.Context, "https://lh3.googleusercontent.com/NQ7mop9BxlW1pHO8hQXjW6kLnBb8Qn-yRvJ55wNlRWBsGIyx9_ce5T38BcvrFw91d91m=s180-rw", "https://play.google.com/store/apps/details?id=com.prinorix.mobiletrader", InstaText.strInstaTerminal, InstaText.strInstaTerminalDescription, true)
            }
        }
    }

    // Shows the open list and its tab layout, hides the closed list and starts the shadow move
    // after the given delay. It reads InstaService.userCurrentTrades with !!, so that list must
    // already be stored.
    fun ProcessSlideOne(delay: Long)
    {
        this.initializeSlide(1, delay)
        findViewById<LinearLayout>(R.id.layout_1).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layout_2).visibility = View.INVISIBLE
        findViewById<RecyclerView>(R.id.recyclerViewOpened).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerViewClosed).visibility = View.GONE
        // The swipe layout may not be initialized yet
        try {this.mSwipeRefreshLayoutClosedTrades.visibility = View.GONE } catch (e: Exception) {}

        // An empty open list shows the inner placeholder on this slide, even when closed trades
        // exist; the placeholder has its own update and launch buttons.
        if (InstaService.userCurrentTrades!!.size == 0)
        {
            findViewById<View>(R.id.internal_placeholder_no_deals).setVisibility(View.VISIBLE)

            // Scoping the lookup to no_deals_internal picks the buttons inside that view rather
            // than the first view with the same id elsewhere in the layout.
            val buttonUpdate = findViewById<View>(R.id.no_deals_internal).findViewById<View>(R.id.deals_update)

            buttonUpdate.setOnSingleClickListener {
                initializeData()
            }

            val buttonInstall = findViewById<View>(R.id.no_deals_internal).findViewById<View>(R.id.deals_process_button)

            // Same launch-or-install logic as the empty-screen button: a failed package lookup
            // falls through to the install dialog.
            buttonInstall.setOnSingleClickListener {
                try {
                    this.Context.packageManager.getPackageInfo("com.prinorix.mobiletrader", PackageManager.GET_ACTIVITIES)
                    if (this.context.packageManager.getApplicationInfo("com.prinorix.mobiletrader", 0).enabled) this.context.startActivity(this.context.packageManager.getLaunchIntentForPackage("com.prinorix.mobiletrader"))
                }
                catch (e: Exception) { DialogAppInstall().initialize(this.Context, "https://lh3.googleusercontent.com/NQ7mop9BxlW1pHO8hQXjW6kLnBb8Qn-yRvJ55wNlRWBsGIyx9_ce5T38BcvrFw91d91m=s180-rw", "https://play.google.com/store/apps/details?id=com.prinorix.mobiletrader", InstaText.strInstaTerminal, InstaText.strInstaTerminalDescription, true) }
            }
        }
        else findViewById<View>(R.id.internal_placeholder_no_deals).setVisibility(View.GONE)
    }

    // Mirrors ProcessSlideOne for the closed list, and always hides the inner no-deals placeholder
    // because it only applies to open trades.
    fun ProcessSlideTwo(delay: Long)
    {
        this.initializeSlide(2, delay)
        findViewById<LinearLayout>(R.id.layout_1).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.layout_2).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.recyclerViewOpened).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerViewClosed).visibility = View.VISIBLE
        findViewById<View>(R.id.internal_placeholder_no_deals).visibility = View.GONE

        // The swipe layout may not be initialized yet
        try {this.mSwipeRefreshLayoutClosedTrades.visibility = View.VISIBLE } catch (e: Exception) {}
    }

    // Sizes and screen positions are read inside postDelayed, which gives layout a chance to
    // measure the views first.
    fun initializeSlide(id: Int, delay: Long)
    {
        this.SlideId = id

        findViewById<RelativeLayout>(R.id.block_with_pages).postDelayed({

            findViewById<ShadowLayout>(R.id.shadow_layout).visibility = View.VISIBLE
            // The shadow's inner view takes half the tab block's width, one slot per slide; for
            // example, a 600 px block gives a 300 px indicator.
            findViewById<View>(R.id.inside_shadow_layout).layoutParams.width = findViewById<LinearLayout>(R.id.block_with_pages_inside).width / 2

            val locationLeft = IntArray(2)
            findViewById<LinearLayout>(R.id.layout_1).getLocationOnScreen(locationLeft)

            val locationEdge1 = IntArray(2)
            findViewById<LinearLayout>(R.id.view_1_1).getLocationOnScreen(locationEdge1)
            // Index 0 of getLocationOnScreen is the x coordinate. For
            // example, layout_1 at x=40 and view_1_1 at x=40 gives 0.
            val offsetSlideOne = (locationEdge1[0] - locationLeft[0])

            val locationEdge2 = IntArray(2)
            findViewById<LinearLayout>(R.id.view_1_2).getLocationOnScreen(locationEdge2)
            // Offsets are x distances from layout_1's left edge. With layout_1 at x=40 and
            // view_1_2 at x=340, slide two targets 300.
            val offsetSlideTwo = (locationEdge2[0] - locationLeft[0])


            // Move the shadow to the state of the selected slide
            val toState = when (id) {
                // Any id other than 1 or 2 sends the shadow to offset 0.
                1 -> offsetSlideOne
                2 -> offsetSlideTwo
                else -> 0
            }

            // The animation starts from the shadow's current left margin and ends at the chosen
            // offset, taking 200 ms.
            val shadowTranslateAnim = UIGlobalUtils.shadowMoveAnimation(this.findViewById<ShadowLayout>(R.id.shadow_layout), (this.findViewById<ShadowLayout>(R.id.shadow_layout).layoutParams as ViewGroup.MarginLayoutParams).leftMargin, toState)
            shadowTranslateAnim.duration = 200
            this.findViewById<ShadowLayout>(R.id.shadow_layout).startAnimation(shadowTranslateAnim)

        }, delay)
    }

    // Builds both lists once per load. It reads both InstaService lists with !!, so it must run
    // only after initializeData has stored them.
    fun initializeTransactionsList()
    {
        if (this.isTransactionsInitialized == false)
        {
            /* Trans 1 */
            val rv = findViewById<View>(R.id.recyclerViewOpened) as RecyclerView
            // The open adapter gets a mutable copy of the list, while the closed adapter below
            // receives the stored list itself.
            this.adapterOpened = CurrentTradesAdapter(rv, InstaService.userCurrentTrades!!.toMutableList(), this.context)
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // so it can skip a full relayout on item updates.
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(this.context)
            rv.adapter = this.adapterOpened

            /* Trans 2 */
            val rv2 = findViewById<View>(R.id.recyclerViewClosed) as RecyclerView
            this.adapterClosed = ClosedTradesAdapter(rv2, InstaService.userClosedTrades!!, this.context)
            // The socket is connected only after both adapters exist and is handed both, so this
            // call must stay after their construction.
            APISocket.LoadTokenAndConnectSocket(this.context as Activity, adapterOpened, adapterClosed)
            rv2.setHasFixedSize(true)
            rv2.layoutManager = LinearLayoutManager(this.context)
            rv2.adapter = this.adapterClosed

            this.isTransactionsInitialized = true

            // The closed swipe layout is assigned only here, which is why the slide methods wrap
            // their access to it in a try.
            mSwipeRefreshLayoutClosedTrades = findViewById(R.id.swipe_closed_trades)
            this.mSwipeRefreshLayoutOpenedTrades = findViewById(R.id.swipe_current_trades)

            this.mSwipeRefreshLayoutClosedTrades.setOnRefreshListener {
                this.adapterClosed.attemptGetNewItems(this.mSwipeRefreshLayoutClosedTrades)
            }

            // Configure the refreshing colors
            mSwipeRefreshLayoutClosedTrades.setColorSchemeResources(R.color.hint_color)
            mSwipeRefreshLayoutClosedTrades.post {mSwipeRefreshLayoutClosedTrades.isRefreshing = false }


            this.mSwipeRefreshLayoutOpenedTrades.setOnRefreshListener {
                this.adapterOpened.attemptGetNewItems(this.mSwipeRefreshLayoutOpenedTrades)
            }

            // Configure the refreshing colors
            this.mSwipeRefreshLayoutOpenedTrades.setColorSchemeResources(R.color.hint_color)
            this.mSwipeRefreshLayoutOpenedTrades.post {this.mSwipeRefreshLayoutOpenedTrades.isRefreshing = false }
        }
    }

    // The adapters and the open swipe layout are lateinit and set only in
    // initializeTransactionsList; reading them earlier throws.
    private lateinit var adapterOpened: CurrentTradesAdapter
    private lateinit var mSwipeRefreshLayoutOpenedTrades: SwipeRefreshLayout

    private lateinit var adapterClosed: ClosedTradesAdapter
}
