/*
 * Shows a two-tab finance panel with deposits and withdrawals, plus buttons that open
 * ActivityPayments for a deposit or a withdrawal. initializeData fetches the time offset and both
 * record lists on a background thread and stores them in shared InstaService fields. On the UI
 * thread it then shows an error screen, the empty placeholder or the data; 300 ms later
 * initializeTransactionsList binds the adapters. ProcessSlideOne and ProcessSlideTwo switch tabs,
 * and initializeSlide moves the shadow highlight under the active header. The three flags record
 * load progress, and initializeData clears them so that a reload rebinds everything.
 */
package com.prinorix.clientcab.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gigamole.library.ShadowLayout
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.ActivityPayments
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIFinance
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener

import unnamed.DepositAdapter
import unnamed.WithdrawalAdapter

/**
 * Every constructor force-unwraps the context and initView casts it to ActivityAction, so a null
 * context or any other Context type throws during construction.
 */
class FragmentAction_Finance : FrameLayout {

    /**
     * The JvmName keeps this getter from clashing with View.getContext() on the JVM; lowercase
     * context in this class is still the View's own context.
     */
    @get:JvmName("getContext_2")
    lateinit var Context: ActivityAction
    /**
     * Set only after a load ends in the data screen; initializeData resets it to false before each
     * fetch.
     */
    var IsInitializedData = false
    var IsInitializedUI = false
    /**
     * Guards initializeTransactionsList so the adapters are bound once per data load.
     */
    var isFinanceInitialized = false

    /**
     * Assigned only inside initializeTransactionsList; reading them earlier throws
     * UninitializedPropertyAccessException, which the try blocks in the slide methods catch.
     */
    private lateinit var mSwipeRefreshLayoutDeposited: SwipeRefreshLayout
    private lateinit var mSwipeRefreshLayoutWithdrawal: SwipeRefreshLayout

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    /**
     * Inflates the layout into this view, fills the tab labels, starts the loading spinner and
     * wires both tab headers and both payment buttons.
     */
    private fun initView() {

        View.inflate(context, R.layout.fragment_action_part_finance, this)
        Context = context as ActivityAction

        findViewById<TextView>(R.id.str_current_finance_1_finance).text = InstaText.strDeposited
        findViewById<TextView>(R.id.str_current_finance_2_finance).text = InstaText.strDeposited
        findViewById<TextView>(R.id.str_closed_finance_1_finance).text = InstaText.strWithdrawal
        findViewById<TextView>(R.id.str_closed_finance_2_finance).text = InstaText.strWithdrawal

        findViewById<TextView>(R.id.spinner_finance_element_text).text = InstaText.strLoadingDialogSubtitle
        findViewById<CamomileSpinner>(R.id.spinner_finance_element).start()

        // On the first page, view_1_2 switches to withdrawals and view_1_1, the active header,
        // scrolls the deposit list back to the top.
        findViewById<LinearLayout>(R.id.view_1_2_finance).setOnClickListener { ProcessSlideTwo(0) }
        findViewById<LinearLayout>(R.id.view_1_1_finance).setOnClickListener {
            findViewById<RecyclerView>(R.id.listview_deposited_finance).scrollToPosition(0)
            try {
                findViewById<RecyclerView>(R.id.listview_deposited_finance).scrollToPosition(0)
            } catch (e: Exception) {
            }
        }
        // On the second page, view_2_1 switches back to deposits and view_2_2 is the active
        // header.
        findViewById<LinearLayout>(R.id.view_2_1_finance).setOnClickListener { ProcessSlideOne(0) }
        findViewById<LinearLayout>(R.id.view_2_2_finance).setOnClickListener {
            findViewById<RecyclerView>(R.id.listview_deposited_finance).scrollToPosition(0)
            try {
                findViewById<RecyclerView>(R.id.listview_withdrawal_finance).scrollToPosition(0)
            } catch (e: Exception) {
            }
        }

        // EU and demo accounts only get a toast. Otherwise a loaded, non-empty list of withdrawal
        // payment items opens ActivityPayments with type "withdraw", a loaded but empty list does
        // nothing, and a null list initializes DialogSecureLoad with 0 instead.
        findViewById<LinearLayout>(R.id.button_widthdraw_money).setOnSingleClickListener {
            if (InstaService.accountIsEU || InstaService.accountIsDemo) {
                if (InstaService.accountIsEU)
                    InstaService.ShowToast(context, InstaText.strNotAvailableForEU, true)
                else InstaService.ShowToast(context, InstaText.strNotAvailableWithdrawalDemo, true)
            } else {
                if (InstaService.withdrawalPaymentItems != null) {
                    if (InstaService.withdrawalPaymentItems?.size!! > 0) {
                        val intent = Intent(context, ActivityPayments::class.java)
                        intent.putExtra("type", "withdraw")
                        context.startActivity(intent)
                    }
                } else DialogSecureLoad().initialize(context, 0, "", "", "", 0)
            }
        }

        // Same branching as the withdraw button, with the demo message for deposits, type
        // "deposit" and 1 passed to DialogSecureLoad when the payment items are null.
        findViewById<LinearLayout>(R.id.button_deposit_money).setOnSingleClickListener {
            if (InstaService.accountIsEU || InstaService.accountIsDemo) {
                if (InstaService.accountIsEU)
                    InstaService.ShowToast(context, InstaText.strNotAvailableForEU, true)
                else InstaService.ShowToast(context, InstaText.strNotAvailableForDemo, true)
            } else {
                if (InstaService.depositPaymentItems != null) {
                    if (InstaService.depositPaymentItems?.size!! > 0) {
                        val intent = Intent(context, ActivityPayments::class.java)
                        intent.putExtra("type", "deposit")
                        context.startActivity(intent)
                    }
                } else DialogSecureLoad().initialize(context, 1, "", "", "", 0)
            }
        }

    }

    /**
     * Clears all three flags so the next initializeTransactionsList and InitializeUI calls run
     * again. It also shows the spinner and hides every placeholder before the fetch starts; the
     * finance_update link on the empty screen calls it again.
     */
    fun initializeData() {
        this.IsInitializedData = false
        this.IsInitializedUI = false
        this.isFinanceInitialized = false

        findViewById<TextView>(R.id.spinner_finance_element_text).visibility = VISIBLE
        findViewById<CamomileSpinner>(R.id.spinner_finance_element).visibility = VISIBLE
        findViewById<View>(R.id.finance_placeholder_lost_connection).visibility = GONE
        findViewById<View>(R.id.finance_placeholder_server_error).visibility = GONE
        findViewById<View>(R.id.finance_placeholder_no_finance).visibility = GONE

        // The API calls run on a plain Thread, and every view change after them goes through
        // runOnUiThread or a post.
        Thread(Runnable {

            val responseAPI2 = APIUserData.requestApi2Data()

            // If the first element is null, MTTZOffset keeps whatever value it held before this
            // load.
            if (responseAPI2.first != null)
                InstaService.MTTZOffset = responseAPI2.first!!.MTTZOffset.toString()

            // The range runs from 0 to the current Unix time in seconds; for example, 12345678 ms
            // becomes 12345 after the integer division.
            val depositsResponse = APIFinance.soapGetBalanceRecordsDeposit(
                InstaService.login,
                InstaService.loginSOAPToken,
                0,
                System.currentTimeMillis() / 1000,
                25,
                0
            )

            // first holds the list and second holds a status string that is compared with
            // "internet" below.
            InstaService.userFinanceDeposits = depositsResponse.first

            val withdrawalsResponse = APIFinance.soapGetBalanceRecordsWithdrawal(
                InstaService.login,
                InstaService.loginSOAPToken,
                0,
                System.currentTimeMillis() / 1000,
                25,
                0
            )

            InstaService.userFinanceWithdrawals = withdrawalsResponse.first

            // A null result becomes an empty list, so the non-null assertions in
            // initializeTransactionsList cannot throw. The error check below reads the responses.
            if (InstaService.userFinanceDeposits == null)
                InstaService.userFinanceDeposits = ArrayList()

            if (InstaService.userFinanceWithdrawals == null)
                InstaService.userFinanceWithdrawals = ArrayList()

            (context as ActivityAction).runOnUiThread {

                // The error screens are chosen by the offset string and the two records
                // responses, not by the lists, which were already replaced with empty ones above.
                // Either response reporting "internet" picks the connection screen.
                if (InstaService.MTTZOffset == "CONNECTION ERROR" || depositsResponse.first == null || withdrawalsResponse.first == null) {

                    if (depositsResponse.second == "internet" || withdrawalsResponse.second == "internet")
                        (context as ActivityAction).makeAllScreensErrorInternetConnection()
                    else (context as ActivityAction).makeAllScreensErrorServer()

                } else if (InstaService.userFinanceDeposits!!.size == 0 && InstaService.userFinanceWithdrawals!!.size == 0) makeFinanceScreenEmpty()
                else {

                    findViewById<FrameLayout>(R.id.finance_data).visibility = VISIBLE
                    findViewById<RelativeLayout>(R.id.finance_placeholder).visibility = GONE

                    // Selects the deposit tab before the adapters exist, so the swipe layouts are
                    // still unset at this point and the try in ProcessSlideOne absorbs the access.
                    ProcessSlideOne(300)
                    IsInitializedData = true

                    // The 300 ms delay matches the slide delay above; postDelayed also runs the
                    // binding on the UI thread.
                    findViewById<RecyclerView>(R.id.listview_deposited_finance).postDelayed({
                        initializeTransactionsList()
                    }, 300)
                }
            }

        }).start()
    }

    /**
     * The !! assertions rely on initializeData having stored non-null lists; if it has not, a null
     * field throws here.
     */
    fun initializeTransactionsList() {
        if (!isFinanceInitialized) {

            val recyclerViewDeposited: RecyclerView =
                findViewById(R.id.listview_deposited_finance)
            val depositAdapter = DepositAdapter(
                recyclerViewDeposited,
                InstaService.userFinanceDeposits!!, context
            )
            recyclerViewDeposited.setHasFixedSize(true)
            recyclerViewDeposited.layoutManager = LinearLayoutManager(context)
            recyclerViewDeposited.adapter = depositAdapter

            val recyclerViewWithdrawal: RecyclerView =
                findViewById(R.id.listview_withdrawal_finance)
            val withdrawAdapter = WithdrawalAdapter(
                recyclerViewWithdrawal,
                InstaService.userFinanceWithdrawals!!,
                context
            )
            recyclerViewWithdrawal.setHasFixedSize(true)
            recyclerViewWithdrawal.layoutManager = LinearLayoutManager(context)
            recyclerViewWithdrawal.adapter = withdrawAdapter

            isFinanceInitialized = true
            // The swipe layouts are taken only after both adapters exist, because each refresh
            // listener needs its adapter.
            mSwipeRefreshLayoutDeposited = findViewById(R.id.swipe_deposited_finance)
            mSwipeRefreshLayoutWithdrawal = findViewById(R.id.swipe_withdrawal_finance)

            // A pull-to-refresh hands the layout to the adapter's attemptGetNewItems; the posted
            // isRefreshing = false makes the indicator start hidden.
            mSwipeRefreshLayoutWithdrawal.setOnRefreshListener { withdrawAdapter.attemptGetNewItems(mSwipeRefreshLayoutWithdrawal) }
            mSwipeRefreshLayoutWithdrawal.setColorSchemeResources(R.color.hint_color)
            mSwipeRefreshLayoutWithdrawal.post { mSwipeRefreshLayoutWithdrawal.isRefreshing = false }

            mSwipeRefreshLayoutDeposited.setOnRefreshListener { depositAdapter.attemptGetNewItems(mSwipeRefreshLayoutDeposited) }
            mSwipeRefreshLayoutDeposited.setColorSchemeResources(R.color.hint_color)
            mSwipeRefreshLayoutDeposited.post { mSwipeRefreshLayoutDeposited.isRefreshing = false }

        }
    }

    /**
     * Runs after the given delay so the headers have screen positions. It sizes the highlight's
     * inner layout to half the pages container width, then animates the shadow from its current
     * leftMargin to the target header.
     */
    fun initializeSlide(slide: Int, delay: Long) {
        findViewById<RelativeLayout>(R.id.block_with_pages).postDelayed({
            findViewById<ShadowLayout>(R.id.shadow_layout).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.inside_shadow_layout_finance).layoutParams.width =
                findViewById<LinearLayout>(R.id.block_with_pages_inside_finance).width / 2

            var positionToMoveDeposit = 0
            var positionToMoveWithdrawal = 0

            // Horizontal offsets of both tab headers relative to the first page
            val locationLeft = IntArray(2)
            findViewById<LinearLayout>(R.id.layout_1_finance).getLocationOnScreen(locationLeft)
            val locationDepositLeft = IntArray(2)
            findViewById<LinearLayout>(R.id.view_1_1_finance).getLocationOnScreen(locationDepositLeft)
            // Example: if layout_1 starts at x=40 and view_1_1 at x=40, the deposit target is 0;
            // if view_1_2 sits at x=220, the withdrawal target is 180.
            positionToMoveDeposit = locationDepositLeft[0] - locationLeft[0]
            val locationWithdrawalLeft = IntArray(2)
            findViewById<LinearLayout>(R.id.view_1_2_finance).getLocationOnScreen(locationWithdrawalLeft)
            positionToMoveWithdrawal = locationWithdrawalLeft[0] - locationLeft[0]

            var moveToPosition = 0
            // Any slide other than 1 or 2 leaves the target at 0.
            if (slide == 1) moveToPosition = positionToMoveDeposit
            if (slide == 2) moveToPosition = positionToMoveWithdrawal

            val animateSlide = UIGlobalUtils.shadowMoveAnimation(
                findViewById<ShadowLayout>(
                    R.id.shadow_layout
                ),
                (findViewById<ShadowLayout>(R.id.shadow_layout).layoutParams as MarginLayoutParams).leftMargin,
                moveToPosition
            )

            animateSlide.duration = 200

            findViewById<ShadowLayout>(R.id.shadow_layout).startAnimation(animateSlide)
        }, delay)
    }

    /**
     * Shows page one and the deposit list, hides the withdrawal list and starts the highlight move
     * after the given delay.
     */
    fun ProcessSlideOne(delay: Long) {
        initializeSlide(1, delay)
        findViewById<LinearLayout>(R.id.layout_1_finance).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.layout_2_finance).visibility = INVISIBLE

        findViewById<LinearLayout>(R.id.icon_finance_withdrawal).visibility = GONE
        findViewById<LinearLayout>(R.id.icon_finance_deposit).visibility = VISIBLE

        findViewById<RecyclerView>(R.id.listview_deposited_finance).visibility = VISIBLE
        findViewById<RecyclerView>(R.id.listview_withdrawal_finance).visibility = GONE

        // Before initializeTransactionsList has run, the lateinit swipe layouts are unset, so the
        // exception is caught and only the RecyclerView visibility above applies.
        try {
            mSwipeRefreshLayoutWithdrawal.visibility = GONE
            mSwipeRefreshLayoutDeposited.visibility = VISIBLE
        } catch (e: Exception) {
        }
    }

    /**
     * Mirror of ProcessSlideOne for the withdrawal page, with the same caught access to the unset
     * swipe layouts.
     */
    fun ProcessSlideTwo(delay: Long) {
        initializeSlide(2, delay)
        findViewById<LinearLayout>(R.id.layout_1_finance).visibility = INVISIBLE
        findViewById<LinearLayout>(R.id.layout_2_finance).visibility = VISIBLE

        findViewById<LinearLayout>(R.id.icon_finance_withdrawal).visibility = VISIBLE
        findViewById<LinearLayout>(R.id.icon_finance_deposit).visibility = GONE

        findViewById<RecyclerView>(R.id.listview_deposited_finance).visibility = GONE
        findViewById<RecyclerView>(R.id.listview_withdrawal_finance).visibility = VISIBLE

        try {
            mSwipeRefreshLayoutWithdrawal.visibility = VISIBLE
            mSwipeRefreshLayoutDeposited.visibility = GONE
        } catch (e: Exception) {
        }
    }

    /**
     * Shows only the no-finance placeholder and hides the data and spinner. finance_update reloads
     * the data, and the process button initializes DialogSecureLoad with 1, as the deposit button
     * does.
     */
    fun makeFinanceScreenEmpty() {
        findViewById<RelativeLayout>(R.id.finance_placeholder).visibility = VISIBLE
        findViewById<FrameLayout>(R.id.finance_data).visibility = GONE

        findViewById<TextView>(R.id.spinner_finance_element_text).visibility = GONE
        findViewById<CamomileSpinner>(R.id.spinner_finance_element).visibility = GONE

        findViewById<View>(R.id.finance_placeholder_lost_connection).visibility = GONE
        findViewById<View>(R.id.finance_placeholder_server_error).visibility = GONE
        findViewById<View>(R.id.finance_placeholder_no_finance).visibility = VISIBLE

        findViewById<TextView>(R.id.finance_update).setOnSingleClickListener { initializeData() }
        findViewById<Button>(R.id.finance_process_button).setOnClickListener {
            DialogSecureLoad().initialize(context, 1, "", "", "", 0)
        }
    }

    /**
     * Places the highlight under the deposit header once, after 300 ms; initializeData clears
     * IsInitializedUI, so this runs again after a reload.
     */
    fun InitializeUI() {
        if (!IsInitializedUI) {
            initializeSlide(1, 300)
            IsInitializedUI = true
        }
    }

}
