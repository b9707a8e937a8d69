/*
 * Robolectric tests that sign in against the stub host and check the main screen's overview,
 * statistics, payments, finance lists and trade lists. Each test runs after Host.setUp and signs
 * in from the launcher with an account whose stub data sets up its case. It switches tabs through
 * the bottom navigation and waits with Driver.idle until the views show the expected values. The
 * shared helpers cover the common routes: sign-in waits for the header name, deposit waits for the
 * payment items, and eachFinanceList runs one check on deposits and then on withdrawals. A few
 * tests build CurrentTradesAdapter on a bare Activity to check its animations, its close dialog
 * and its close acknowledgements in isolation. The tests share state through the InstaService and
 * APISocket statics, so a test that breaks the session changes the password and token itself.
 */
package com.prinorix.clientcab

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinorix.clientcab.api.APISecureLinks
import com.prinorix.clientcab.api.APISocket
import com.prinorix.clientcab.api.APITrades
import com.prinorix.clientcab.api.InstantCloseAck
import com.prinorix.clientcab.helpers.UIFlagUtils
import java.net.URL
import java.time.Duration
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubhost.Driver
import stubhost.Host
import unnamed.ClosedTradesAdapter
import unnamed.CurrentTradesAdapter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Issue8JobsTest {
    /**
     * Runs before every test, so each sign-in below starts against a host set up afresh for that
     * test.
     */
    @Before
    fun host() = Host.setUp()

    /**
     * Signs in through the launcher, then waits up to 30 s until the header name equals the name
     * InstaService holds. A second sign-in in the same test therefore returns only once the header
     * shows the new account.
     */
    private fun signIn(login: String, password: String): ActivityAction {
        val main = signInFromLauncher(login, password)
        assertTrue(Driver.idle(30_000) { text(main, R.id.menu_title_name) == InstaService.userAccountInformation?.name })
        return main
    }

    /**
     * Text of a TextView found by id.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Setting selectedItemId runs the navigation listener just as a tap on that tab would.
     */
    private fun tab(a: ActivityAction, id: Int) { a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id }
    /**
     * The 800 ms idle before the click lets pending layout and posts settle. The 300 ms after it
     * runs the work the click posts.
     */
    private fun click(v: View) { Driver.idle(800); v.performClick(); Driver.idle(300) }
    /**
     * Returns the text of the latest toast's message view. When no toast exists, the safe calls
     * give null and toString turns it into the string "null", not a Kotlin null.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text.toString()
    /**
     * Waits until the deposit payment items are loaded, because the deposit button needs them. It
     * then returns the activity the click started.
     */
    private fun deposit(main: ActivityAction): ActivityPayments {
        assertTrue(Driver.idle(20_000) { InstaService.depositPaymentItems != null })
        click(main.findViewById(R.id.button_deposit_money))
        return Driver.next(main) as ActivityPayments
    }
    /**
     * Only holders that are bound are found, so the !! throws unless the caller has scrolled or
     * waited the row into view.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
    /** Signs in, opens the finance tab and hands on the deposits list, then the withdrawals list, each once its first row shows. */
    private fun eachFinanceList(login: String, password: String, check: (ActivityAction, RecyclerView, Boolean) -> Unit) {
        val main = signIn(login, password)
        tab(main, R.id.menu_action_finance)
        // Deposits come first, on the tab's default list. Withdrawals need the second sub-tab
        // clicked before their list is read.
        for (deposits in listOf(true, false)) {
            if (!deposits) click(main.findViewById(R.id.view_1_2_finance))
            val rv = main.findViewById<RecyclerView>(if (deposits) R.id.listview_deposited_finance else R.id.listview_withdrawal_finance)
            // A bound first row is taken as the sign that the list's first page has arrived.
            assertTrue(Driver.idle(20_000) { rv.findViewHolderForAdapterPosition(0) != null })
            check(main, rv, deposits)
        }
    }
    /** One text of every row, scrolled into view in turn. */
    private fun column(rv: RecyclerView, id: Int) = (0 until rv.adapter!!.itemCount).map {
        // Each position is scrolled in and idled before reading, since row only finds holders that
        // are currently bound.
        rv.scrollToPosition(it); Driver.idle(100); row(rv, it).findViewById<TextView>(id).text.toString() }
    /**
     * Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly, as
     * a completed pull would. If the library renames the field, getDeclaredField throws.
     */
    private fun refresh(v: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(v) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    /**
     * Opens the deals tab and waits for both the adapter and a bound first open-trade row before
     * handing the list on.
     */
    private fun deals(main: ActivityAction): RecyclerView {
        tab(main, R.id.menu_action_deals)
        val rv = main.findViewById<RecyclerView>(R.id.recyclerViewOpened)
        assertTrue(Driver.idle(20_000) { rv.adapter != null && rv.findViewHolderForAdapterPosition(0) != null })
        return rv
    }

    @Test
    fun job18_overviewShowsTheAccountAndPullToRefreshReloadsIt() {
        val main = signIn("1001", "Secret1001")
        // A non-empty volume is the sign that the statistics block has been filled.
        assertTrue(Driver.idle(20_000) { text(main, R.id.stats_volumes_current) != "" })
        // Accepts the balance with one or two decimals, so both "5230.4 USD" and "5230.40 USD"
        // pass.
        assertTrue(text(main, R.id.stats_balance).matches(Regex("5230\\.40? USD")))
        assertTrue(text(main, R.id.stats_margin_free).endsWith(" USD"))
        assertEquals("2", text(main, R.id.stats_deals_current))
        assertEquals("0.6", text(main, R.id.stats_volumes_current))
        assertEquals("IP", text(main, R.id.menu_title_letters))
        // The count is blanked so that the wait below can only pass once the refresh has written
        // it again.
        main.findViewById<TextView>(R.id.stats_deals_current).text = ""
        refresh(main.findViewById(R.id.swipe_refresh_layout_menu))
        assertTrue(Driver.idle(20_000) { text(main, R.id.stats_deals_current) == "2" })
    }

    @Test
    fun job18_aBalanceAboveAMillionKeepsItsCentsFromTheServerAndTheSocket() {
        // Account 1001 signs in first, so its socket is running when the second account takes
        // over.
        assertTrue(Driver.idle(20_000) { text(signIn("1001", "Secret1001"), R.id.stats_balance).endsWith("USD") })
        val main = signIn("8004", "Large8004")
        assertTrue(Driver.idle(20_000) { text(main, R.id.stats_balance).endsWith("USD") })
        // The balance must appear as plain digits with its cents, not rounded or in exponent form.
        assertEquals("1234567.89 USD", text(main, R.id.stats_balance))
        assertEquals("1234567.89 USD", text(main, R.id.stats_equity))
        // every balance the sockets write from now on: the earlier account's socket must write none
        val shown = mutableListOf<String>()
        // Records every text the balance view takes from now on, whoever writes it.
        main.findViewById<TextView>(R.id.stats_balance).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { shown += s.toString() }
        })
        // Gives the sockets 12 s of events to write.
        Driver.idle(12_000)
        // At least one write is required, so the set check below cannot pass on an empty list.
        assertTrue(shown.isNotEmpty())
        // Every write was the new account's value, so none came from the earlier account.
        assertEquals(setOf("1234567.89 USD"), shown.toSet())
    }

    @Test
    fun job19_periodsSwitchTheStatisticsAndTheChartsDraw() {
        val main = signIn("8001", "Stats8001")
        // The default period's figures: a profit of 100.0 USD from one profitable deal.
        assertTrue(Driver.idle(20_000) { text(main, R.id.stats_total_profit_value) == "100.0 USD" })
        assertEquals("1", text(main, R.id.stats_profitable_deals_value))
        assertEquals("0", text(main, R.id.stats_loss_deals_value))
        assertEquals("EURUSD", text(main, R.id.stats_instrument_1_label))
        // The flag helper's pair carries the drawable id as its second value.
        assertEquals(R.drawable.switzerland, UIFlagUtils.flagPairByInputValueAdditional("USDCHF", main).second)
        // The second period switch. The totals must move to 50.0 USD with one loss and one sell
        // position.
        click(main.findViewById(R.id.view_1_2))
        assertTrue(Driver.idle(5_000) { text(main, R.id.stats_total_profit_value) == "50.0 USD" })
        assertEquals("1", text(main, R.id.stats_loss_deals_value))
        assertEquals("1", text(main, R.id.stats_sell_positions_value))
        // The third period switch, which also shows the third layout and fills both charts.
        click(main.findViewById(R.id.view_2_3))
        assertTrue(Driver.idle(5_000) { text(main, R.id.stats_total_profit_value) == "70.0 USD" })
        assertEquals("3", text(main, R.id.stats_deals_executed))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_3).visibility)
        // Each chart's first data set must hold 30 points.
        assertEquals(30, (main.findViewById<LineChart>(R.id.chart1).data.getDataSetByIndex(0) as com.github.mikephil.charting.data.LineDataSet).values.size)
        assertEquals(30, (main.findViewById<LineChart>(R.id.chart2).data.getDataSetByIndex(0) as com.github.mikephil.charting.data.LineDataSet).values.size)
    }

    @Test
    fun job20_levelOneOffersTheVerificationAppThenOpensIt() {
        val main = signIn("8001", "Stats8001")
        // The verification item is shown for this account once its data has loaded.
        assertTrue(Driver.idle(20_000) { main.findViewById<View>(R.id.verification_item).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.label_upthis).visibility)
        // With no verification app installed, the click only shows a dialog.
        click(main.findViewById(R.id.verification_item))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        val pm = shadowOf(main.packageManager)
        // Registers the package and a launcher activity with the shadow package manager, so the
        // app's launch intent resolves.
        pm.installPackage(PackageInfo().apply {
            packageName = "com.prinorix.verify"
            applicationInfo = ApplicationInfo().apply { packageName = "com.prinorix.verify"; enabled = true }
        })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.prinorix.verify"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.prinorix.verify"; name = "Main" } })
        // The same click now starts the installed app instead of showing the dialog.
        click(main.findViewById(R.id.verification_item))
        assertEquals("com.prinorix.verify", shadowOf(main).nextStartedActivity.component?.packageName)
    }

    @Test
    fun job21_rejectedSessionShowsLostConnectionAndReloadFillsTheTabs() {
        val main = signIn("8001", "Stats8001")
        assertTrue(Driver.idle(20_000) { text(main, R.id.stats_balance).endsWith("USD") })
        // With a changed password and an expired token, the next request is rejected, as for a
        // session ended on another device.
        InstaService.password = "changed elsewhere"
        InstaService.loginSOAPToken = "expired"
        refresh(main.findViewById(R.id.swipe_refresh_layout_menu))
        val stats = main.findViewById<View>(R.id.stats_placeholder_lost_connection)
        assertTrue(Driver.idle(20_000) { stats.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.transactions_placeholder_lost_connection).visibility)
        // The real password is restored so the reload can sign in again. The token stays expired.
        InstaService.password = "Stats8001"
        // The balance is blanked so that the wait only passes once the reload has refilled it.
        main.findViewById<TextView>(R.id.stats_balance).text = ""
        click(stats.findViewById(R.id.lost_connection_button))
        assertTrue(Driver.idle(20_000) { text(main, R.id.stats_balance).endsWith("USD") })
        // The lost-connection placeholder is hidden again after the reload.
        assertEquals(View.GONE, stats.visibility)
        assertTrue(Driver.idle(20_000) { main.findViewById<View>(R.id.transactions_data).visibility == View.VISIBLE })
    }

    @Test
    fun job22_23_depositAndWithdrawOpenTheSecureLinkOfTheChosenSystem() {
        val main = signIn("1001", "Secret1001")
        // Both payment lists must be loaded before the payment screens are opened.
        assertTrue(Driver.idle(20_000) { InstaService.depositPaymentItems != null && InstaService.withdrawalPaymentItems != null })
        val pay = deposit(main)
        val list = pay.findViewById<ListView>(R.id.payment_operators_view)
        Driver.idle(500)
        // Two payment systems are listed for this account.
        assertEquals(2, list.adapter.count)
        // the bank transfer's row reused for the card, which has no logo: it shows none
        val logo = list.getChildAt(1).findViewById<ImageView>(R.id.recipe_list_thumbnail_gear)
        // Waits for row 1's logo to load, so the later null check proves the logo was cleared
        // rather than never set.
        assertTrue(Driver.idle(5_000) { logo.drawable != null })
        // Binds row 0's data into row 1's view, as ListView recycling would.
        list.adapter.getView(0, list.getChildAt(1), list)
        Driver.idle(300)
        assertNull(logo.drawable)
        // Choosing a system opens a confirm dialog. Its yes button starts ActivitySecure with the
        // link in the "url" extra.
        click(list.getChildAt(0).findViewById(R.id.item_layout))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_secure_load_yes))
        val secure = Driver.next(pay) as ActivitySecure
        assertTrue(secure.intent.getStringExtra("url")!!.contains("card"))
        // The withdrawal button opens a second ActivityPayments, which must also list two systems.
        click(main.findViewById(R.id.button_widthdraw_money))
        val out = Driver.next(main) as ActivityPayments
        Driver.idle(500)
        assertEquals(2, out.findViewById<ListView>(R.id.payment_operators_view).adapter.count)
    }

    @Test
    fun job22_23_demoAndEuAccountsGetTheirMessages() {
        // The variable is reassigned by the second sign-in below.
        var main = signIn("2001", "Demo2001")
        // the demo block, not the "###" placeholders, which the socket's first balance event may already have replaced
        assertTrue(Driver.idle(20_000) { main.findViewById<View>(R.id.stats_block_only_demo).visibility == View.VISIBLE })
        // Demo accounts get the disabled buttons, and each one answers with its own toast.
        click(main.findViewById(R.id.button_deposit_money_disabled))
        assertEquals(InstaText.strNotAvailableForDemo, toast())
        click(main.findViewById(R.id.button_widthdraw_money_disabled))
        assertEquals(InstaText.strNotAvailableWithdrawalDemo, toast())
        main = signIn("1002", "Euro1002")
        // Waiting for EUR makes sure the second account's data has replaced the demo account's.
        assertTrue(Driver.idle(20_000) { text(main, R.id.stats_balance).endsWith("EUR") })
        // For an EU account, the disabled deposit button shows the EU message instead.
        click(main.findViewById(R.id.button_deposit_money_disabled))
        assertEquals(InstaText.strNotAvailableForEU, toast())
    }

    @Test
    fun job22_aLinkStillDeniedAfterTheNewTokenEndsTheWaitWithoutAPage() {
        val main = signIn("8004", "Large8004")
        val pay = deposit(main)
        Driver.idle(500)
        // Picks the first system and confirms the secure load.
        click(pay.findViewById<ListView>(R.id.payment_operators_view).getChildAt(0).findViewById(R.id.item_layout))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_secure_load_yes))
        // The latest dialog after confirming is the wait shown while the link is fetched.
        val wait = ShadowDialog.getLatestDialog()
        // The wait must close on its own, even though no link was granted.
        assertTrue(Driver.idle(20_000) { !wait.isShowing })
        // No activity was started from the payments screen.
        assertEquals(null, shadowOf(pay).peekNextStartedActivityForResult())
    }

    @Test
    fun job24_reportingAPaymentOpensTheNotifyLink() {
        val main = signIn("1001", "Secret1001")
        val pay = deposit(main)
        click(pay.findViewById(R.id.payments_notify_button))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_secure_load_yes))
        val secure = Driver.next(pay) as ActivitySecure
        assertTrue(secure.intent.getStringExtra("url")!!.contains("notify"))
    }

    @Test
    fun job25_26_financeListsTheOperationsAndARowOpensItsDetails() {
        val main = signIn("1001", "Secret1001")
        tab(main, R.id.menu_action_finance)
        val dep = main.findViewById<RecyclerView>(R.id.listview_deposited_finance)
        assertTrue(Driver.idle(20_000) { dep.findViewHolderForAdapterPosition(0) != null })
        // This account has two deposits.
        assertEquals(2, dep.adapter!!.itemCount)
        // The withdrawals sub-tab, which lists one operation.
        click(main.findViewById(R.id.view_1_2_finance))
        val wd = main.findViewById<RecyclerView>(R.id.listview_withdrawal_finance)
        assertTrue(Driver.idle(5_000) { wd.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, wd.adapter!!.itemCount)
        // Tapping a row opens ActivityFinanceItemInfo for that operation.
        click(row(wd, 0).findViewById(R.id.linearView))
        val info = Driver.next(main) as ActivityFinanceItemInfo
        assertEquals("40003", text(info, R.id.finance_item_ticket))
        assertEquals("Withdrawal Visa", text(info, R.id.finance_item_comment))
        // The amount is only checked for its digits, so the formatting is left free.
        assertTrue(text(info, R.id.finance_item_money).contains("451"))
        // The copy button puts the ticket number on the clipboard as the first clip item.
        click(info.findViewById(R.id.ticket_copy_item))
        assertEquals("40003", (info.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun job25_29_recordsWhoseCommentHoldsTheDenialTextAreStillListed() {
        val main = signIn("8004", "Large8004")
        tab(main, R.id.menu_action_finance)
        val dep = main.findViewById<RecyclerView>(R.id.listview_deposited_finance)
        assertTrue(Driver.idle(20_000) { dep.findViewHolderForAdapterPosition(0) != null })
        // Ticket 88002 must head the deposits, so its comment text does not filter it out.
        assertEquals("88002", row(dep, 0).findViewById<TextView>(R.id.deposit_ticket_number_value).text.toString())
        click(main.findViewById(R.id.view_1_2_finance))
        val wd = main.findViewById<RecyclerView>(R.id.listview_withdrawal_finance)
        assertTrue(Driver.idle(5_000) { wd.findViewHolderForAdapterPosition(0) != null })
        // Likewise, 88003 heads the withdrawals.
        assertEquals("88003", row(wd, 0).findViewById<TextView>(R.id.deposit_ticket_number_value).text.toString())
        tab(main, R.id.menu_action_deals)
        val closed = main.findViewById<RecyclerView>(R.id.recyclerViewClosed)
        assertTrue(Driver.idle(20_000) { closed.adapter != null })
        // The closed trades hold exactly ticket 88001.
        assertEquals(listOf(88001), (closed.adapter as ClosedTradesAdapter).repos.map { it.ticket })
    }

    @Test
    fun financePagesAfterTheFirst25AddEachRecordOnceNewestFirst() {
        eachFinanceList("8002", "Pages8002") { _, rv, deposits ->
            val first = if (deposits) 84001 else 85001
            // The first page holds 25 rows.
            assertEquals(25, rv.adapter!!.itemCount)
            // Four scrolls to the end, each followed by 1.5 s, give every further page time to be
            // asked for and to arrive.
            repeat(4) { rv.scrollToPosition(rv.adapter!!.itemCount - 1); Driver.idle(1_500) }
            // Expects the 28 tickets from first + 27 down to first, for deposits 84028 to 84001,
            // each once and newest first.
            assertEquals((first + 27 downTo first).map { it.toString() }, column(rv, R.id.deposit_ticket_number_value))
        }
    }

    @Test
    fun financeAndDemoTradesThatFailToLoadShowTheServerError() {
        var main = signIn("9002", "Nine9002")
        tab(main, R.id.menu_action_finance)
        val noFinance = main.findViewById<View>(R.id.finance_placeholder_no_finance)
        assertTrue(Driver.idle(20_000) { noFinance.isShown })
        InstaService.password = "changed elsewhere"
        InstaService.loginSOAPToken = "expired"
        click(main.findViewById(R.id.finance_update))
        assertTrue(Driver.idle(20_000) { main.findViewById<View>(R.id.spinner_finance_element).visibility == View.GONE })
        assertEquals(View.GONE, noFinance.visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.finance_placeholder_server_error).visibility)
        // a demo account without trades, whose trade lists then fail to load
        main = signIn("6003", "Pass6003")
        tab(main, R.id.menu_action_deals)
        val noDeals = main.findViewById<View>(R.id.internal_placeholder_no_deals)
        assertTrue(Driver.idle(20_000) { noDeals.isShown })
        InstaService.password = "changed elsewhere"
        InstaService.loginSOAPToken = "expired"
        click(main.findViewById<View>(R.id.no_deals_internal).findViewById(R.id.deals_update))
        assertTrue(Driver.idle(20_000) { main.findViewById<View>(R.id.transactions_placeholder_server_error).isShown })
    }

    @Test
    fun financeScrollAfterANewPaymentListsItFirstAndPagesOnWithoutAnErrorScreen() {
        eachFinanceList("8021", "Fresh8021") { main, rv, deposits ->
            val kind = if (deposits) "Deposit" else "Withdrawal"
            // Twelve operations are listed before the payment.
            assertEquals(12, rv.adapter!!.itemCount)
            // The account pays on the secure page while the list is loaded, then scrolls to its end.
            val link = if (deposits) APISecureLinks.soapGetDepositLink(InstaService.login, InstaService.loginSOAPToken)
                else APISecureLinks.soapGetWithdrawalLink(InstaService.login, InstaService.loginSOAPToken)
            // Reads the link with an amount of 150 appended, which stands for the payment. The
            // page text itself is not used.
            URL(link.first + "&amount=150").readText()
            repeat(4) { rv.scrollToPosition(rv.adapter!!.itemCount - 1); Driver.idle(1_500) }
            assertEquals(View.GONE, main.findViewById<View>(R.id.finance_placeholder_server_error).visibility)
            // Thirteen rows: the new payment first, then the twelve earlier ones from 12 down to
            // 1, with none repeated when the pages shift.
            assertEquals(listOf("Paid on the secure page") + (12 downTo 1).map { "$kind $it" }, column(rv, R.id.deposit_comment_value))
        }
    }

    @Test
    fun financePagingRowBoundAgainBeforeItsPageArrivesAddsThePageOnce() {
        eachFinanceList("8002", "Pages8002") { _, rv, _ ->
            // Laid out at once, and the main looper turns only after both requests are answered, so
            // the page has not arrived when the paging row (22 of 25) scrolls out and back in.
            for (p in listOf(24, 0, 24)) {
                rv.scrollToPosition(p)
                rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
                rv.layout(rv.left, rv.top, rv.right, rv.bottom)
            }
            // The paging row 22 is bound again before any page has been delivered.
            assertTrue(rv.findViewHolderForAdapterPosition(22) != null)
            // A real-time sleep lets the stub answer both page requests. The idle after it then
            // delivers both answers.
            Thread.sleep(2_000)
            Driver.idle(3_000)
            // 28 rows is 25 plus the one page of 3, which was added only once.
            assertEquals(28, rv.adapter!!.itemCount)
        }
    }

    @Test
    fun job27_openTradesFollowTicksAndSyncs() {
        val main = signIn("1001", "Secret1001")
        val rv = deals(main)
        val adapter = rv.adapter as CurrentTradesAdapter
        // The open trades in ticket order.
        assertEquals(listOf(50001, 50002, 50003), adapter.repos.map { it.ticket })
        // Snapshots row 0's texts, so that a tick can be detected as any change.
        val first = Driver.texts(row(rv, 0))
        assertTrue(Driver.idle(40_000) { Driver.texts(row(rv, 0)) != first })
        // The balance is blanked so that the wait only passes once a sync writes it again.
        main.findViewById<TextView>(R.id.stats_balance).text = ""
        assertTrue(Driver.idle(40_000) { text(main, R.id.stats_balance) == "5230.4 USD" })
        // The count view must show 2 after the sync.
        assertEquals("2", text(main, R.id.count))
    }

    @Test
    fun job28_closeATradeAndDeleteAnOrder() {
        val main = signIn("8003", "Close8003")
        val rv = deals(main)
        val adapter = rv.adapter as CurrentTradesAdapter
        // One trade and one order are open at first.
        assertEquals(2, adapter.itemCount)
        // Row 1 is closed first, then the remaining row 0.
        click(row(rv, 1).findViewById(R.id.close_deal_button))
        click(adapter.workDialog.findViewById(R.id.textviewYes))
        // The work dialog must close and the row must leave the list before the next close starts.
        assertTrue(Driver.idle(20_000) { adapter.itemCount == 1 && !adapter.workDialog.isShowing })
        click(row(rv, 0).findViewById(R.id.close_deal_button))
        click(adapter.workDialog.findViewById(R.id.textviewYes))
        assertTrue(Driver.idle(20_000) { adapter.itemCount == 0 && !adapter.workDialog.isShowing })
        val closed = main.findViewById<RecyclerView>(R.id.recyclerViewClosed).adapter as ClosedTradesAdapter
        // The closed trade appears in the closed list.
        assertTrue(Driver.idle(5_000) { closed.repos.any { it.ticket == 83001 } })
        // Once both closes finish, no ticket is left pending.
        assertEquals(-1, APISocket.ToBeClosedTicket)
    }

    @Test
    fun job29_closedTradesNewestFirstPageOnScrollAndExpand() {
        val main = signIn("8002", "Pages8002")
        tab(main, R.id.menu_action_deals)
        val rv = main.findViewById<RecyclerView>(R.id.recyclerViewClosed)
        assertTrue(Driver.idle(20_000) { rv.adapter != null })
        // On the deals tab, this switch shows the closed trades.
        click(main.findViewById(R.id.view_1_2))
        val adapter = rv.adapter as ClosedTradesAdapter
        assertEquals(82001, adapter.repos[0].ticket)
        // Waits until all 42 closed trades are loaded.
        assertTrue(Driver.idle(20_000) { adapter.itemCount == 42 })
        // maxstep is recorded so that the growth after the scroll can be measured.
        val step = adapter.maxstep
        // Scrolling to the last row asks for the next step.
        rv.scrollToPosition(41)
        // The step grows by exactly 10.
        assertTrue(Driver.idle(20_000) { adapter.maxstep == step + 10 })
        // The list still holds 82001 to 82042 in order, so no row was added twice or moved.
        assertEquals((82001..82042).toList(), adapter.repos.map { it.ticket })
        rv.scrollToPosition(0)
        Driver.idle(500)
        // A row's details start collapsed, and tapping the row expands them with its ticket filled
        // in.
        val hideable = row(rv, 0).findViewById<View>(R.id.hideableLayout)
        assertEquals(View.GONE, hideable.visibility)
        click(row(rv, 0).findViewById(R.id.linearView))
        assertEquals(View.VISIBLE, hideable.visibility)
        assertEquals("82001", text(main, R.id.closed_trade_ticket_number_value))
    }

    @Test
    fun openTradeArrowPulsesStopOnceTheActivityIsDestroyed() {
        // English texts are loaded before the adapter builds its views.
        InstaText.AssignLanguageEn()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        val adapter = CurrentTradesAdapter(RecyclerView(screen.get()), mutableListOf(), screen.get())
        // Starts the arrow pulse animations on three detached views.
        adapter.LoadAllAnimations(View(screen.get()), View(screen.get()), View(screen.get()))
        val looper = shadowOf(Looper.getMainLooper())
        // Runs 3 s of the animations while the activity is alive.
        looper.idleFor(Duration.ofSeconds(3))
        screen.pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(5))
        // ZERO means no task remains scheduled on the main looper after the activity is destroyed.
        assertEquals(Duration.ZERO, looper.lastScheduledTaskTime)
    }

    @Test
    fun closeDialogShowsAZeroProfitAfterALoss() {
        InstaText.AssignLanguageEn()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = CurrentTradesAdapter(RecyclerView(activity), mutableListOf(), activity).workDialog
        // Only the ticket and the profit change between the deals below.
        fun deal(ticket: Int, profit: Float) = APITrades.OpenTradeItem(1.1f, APITrades.ExtensionData(""), "", 5, 1001, 1.1f, "", 0L,
            profit, 0f, 0f, "EURUSD", 0f, ticket, 0, 0.1f, 1f)
        val value = dialog.findViewById<TextView>(R.id.dialog_open_trade_profit_value)
        dialog.initializeData(deal(1, -12.5f))
        // A loss is written with a separated minus sign and the account currency.
        assertEquals("- 12.5 " + InstaService.currency, value.text.toString())
        dialog.initializeData(deal(2, 0f))
        // A zero profit after the loss shows "0.0" in the neutral text colour, so nothing carries
        // over from the loss.
        assertEquals("0.0 " + InstaService.currency, value.text.toString())
        assertEquals(activity.getColor(R.color.theme_color_text), value.currentTextColor)
    }

    @Test
    fun closeAckCodesRetryWarnOrStaySilent() {
        InstaText.AssignLanguageEn()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = CurrentTradesAdapter(RecyclerView(activity), mutableListOf(), activity)
        // Resets the toasts, starts a close of ticket 7, shows the dialog and feeds a 400 error
        // with the given sequential code. It returns the toast text, or null when no toast was
        // shown.
        fun ack(code: Int): String? {
            ShadowToast.reset()
            APISocket.CloseDeal(7, 0)
            adapter.workDialog.show()
            InstantCloseAck(Ref.BooleanRef().apply { element = true }, adapter).call(JSONObject(
                """{"error":{"statusCode":400,"error":"Bad Request","tradingError":{"sequentialCode":$code,"message":"Market closed"}}}"""))
            Driver.idle(300)
            return ShadowToast.getLatestToast()?.let { toast() }
        }
        // Code 3135 is silent, keeps ticket 7 pending and leaves the dialog open.
        assertEquals(null, ack(3135))
        assertEquals(7, APISocket.ToBeClosedTicket)
        assertTrue(adapter.workDialog.isShowing)
        // Code 3142 is silent too, but clears the pending ticket.
        assertEquals(null, ack(3142))
        assertEquals(-1, APISocket.ToBeClosedTicket)
        // Code 1001 shows the session-time message, closes the dialog and clears the ticket.
        assertEquals(InstaText.strCloseDealErrorSessionTime, ack(1001))
        assertFalse(adapter.workDialog.isShowing)
        assertEquals(-1, APISocket.ToBeClosedTicket)
        // Any other code shows a message ending with the code and the server's own text.
        assertTrue(ack(4001)!!.endsWith("Error Code 4001. \"Market closed\""))
    }
}
