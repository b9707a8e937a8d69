/*
 * Keeps one Socket.IO connection to a trading gateway and turns its events into updates of the
 * open and closed trade adapters and the account stats views. LoadTokenAndConnectSocket hands the
 * work to a runnable on a new thread, and ConnectSocket replaces the shared socket, attaches the
 * listeners and connects. ProcessSync parses sync JSON with Gson into the data classes below:
 * "trades" rebuilds both trade lists and the trade counters, and "balance" refreshes balance,
 * equity and free margin. A close request is stored by CloseDeal in two shared fields and is sent
 * only when a later "trades" sync lists that ticket. View changes are posted to the main looper so
 * they run on the UI thread.
 */
package com.prinorix.clientcab.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APITrades.ClosedTradeItem
import com.prinorix.clientcab.api.APITrades.ExtensionData
import com.prinorix.clientcab.api.APITrades.OpenTradeItem
import com.prinorix.clientcab.helpers.UIGlobalUtils
import io.socket.client.IO
import io.socket.client.Socket
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.ClosedTradesAdapter
import unnamed.CurrentTradesAdapter

object APISocket {

    /**
     * Assigned only by ConnectSocket. Reading it before the first assignment throws
     * UninitializedPropertyAccessException, which the catch in CloseSocketConnection absorbs.
     */
    lateinit var socket: Socket

    /**
     * -1 means no close is pending. CloseDeal sets this field and NullCloseDeal resets it.
     * ProcessSync only reads it, so it stays set across sync events until NullCloseDeal runs.
     */
    var ToBeClosedTicket = -1
    /**
     * Uses the same numeric codes as the trade types. In ProcessSync, 0 or 1 leads to an instant
     * close and any other value leads to a pending delete.
     */
    var ToBeClosedType = -1

    fun LoadTokenAndConnectSocket(
        context: Activity,
        adapterOpened: CurrentTradesAdapter,
        adapterClosed: ClosedTradesAdapter,
    )
    {
        // Returns at once. The runnable gets the activity and both adapters, and it runs on its
        // own thread.
        Thread(LoadTokenAndConnectSocketRunnable(context, adapterOpened, adapterClosed)).start()
    }

    fun CloseSocketConnection()
    {
        // On the first call no socket has been assigned yet, so the access throws. The empty catch
        // absorbs this and any other error, which lets ConnectSocket call this without checking
        // first.
        try {
            this.socket.disconnect()
            this.socket
                .off(Socket.EVENT_CONNECT, OffConnectListener)
                .off(Socket.EVENT_DISCONNECT, OffDisconnectListener)
                .off("event:trading:sync", OffTradingSyncListener)
                .off(Socket.EVENT_ERROR, OffErrorListener)
                .off(Socket.EVENT_CONNECT_ERROR, OffConnectErrorListener)
                .off("event:quote:tick", OffQuoteTickListener)
                .off("event:trading:trade:added", OffTradeAddedListener)
                .off("event:trading:trade:closed", OffTradeClosedListener)

            this.socket.close()
        }
        catch (exc: Exception)
        {
        }
    }

    fun CloseDeal(ticket: Int, type: Int)
    {
        // Only records the request, and no message is sent here. The emit happens in ProcessSync
        // when the next "trades" sync contains this ticket.
        ToBeClosedTicket = ticket
        ToBeClosedType = type
    }

    fun NullCloseDeal()
    {
        ToBeClosedType = -1
        ToBeClosedTicket = -1
    }

    fun ConnectSocket(token: String, adapterOpened: CurrentTradesAdapter, adapterClosed: ClosedTradesAdapter, context: Activity) {

        // Sets websocket as the only transport and /ws as the path. The token is put into the
        // query string unescaped, next to the two flags.
        val opts = IO.Options()
        opts.path = "/ws"
        opts.transports = Array(1){ "websocket" }
        opts.query = "token=${token}&ticks=true&trading=true"

        // An earlier socket is closed first, so its events stop reaching this account's screen; it
        // is then replaced in the field, and the listeners below are attached to the new one.
        CloseSocketConnection()
        socket = IO.socket("https://socket-gateway.example", opts)

        // The listeners built here capture the adapters and the activity passed in, while the
        // others are shared objects. EVENT_ERROR is registered twice, so both of its listeners run
        // for each error.
        socket.on(Socket.EVENT_CONNECT, SocketConnectedListener)
            .on(Socket.EVENT_DISCONNECT, SocketDisconnectedListener)
            .on("event:trading:sync", TradingSyncListener(adapterOpened, adapterClosed, context))
            .on(Socket.EVENT_MESSAGE, SocketMessageLogListener)
            .on(Socket.EVENT_ERROR, SocketErrorLogListener)
            .on(Socket.EVENT_ERROR, SecondSocketErrorLogListener)
            .on(Socket.EVENT_CONNECT_ERROR, ConnectErrorListener(adapterOpened))
            .on("event:quote:tick", QuoteTickListener(adapterOpened, context))
            .on("event:trading:trade:added", TradeAddedListener)
            .on("event:trading:trade:closed", TradeClosedListener)
            .on("trading:trade:pending:deleted", PendingDeletedListener)

        // Called last, so every listener is attached before any event can arrive.
        socket.connect()
    }

    fun EventQuoteTick(s: String, adapter: CurrentTradesAdapter, context: Activity)
    {
        // A tick for a symbol with no open trade skips the list update. The dialog refresh below
        // still runs on every tick.
        val tick = Gson().fromJson(s, TickEvent::class.java)
        val symbolHasOpenTrade = adapter.repos.any{ it.symbol == tick.msg.symbol }
        if (symbolHasOpenTrade)
        {
            adapter.updateListByTick(tick.msg.symbol, tick.msg.bid, tick.msg.ask, tick.msg.digits)
        }
        adapter.workDialog.AttemptChangeDataIfNecessary()
    }

    fun ProcessSync(s: String, adapterOpened: CurrentTradesAdapter, adapterClosed: ClosedTradesAdapter, context: Activity)
    {
        // Parsed as TradingEvent first to read the type. A "balance" message has a different
        // payload shape, so it is parsed again further down.
        val event = Gson().fromJson(s, TradingEvent::class.java)
        // The two when blocks that follow each match one type, so a given event runs at most one
        // branch.
        when (event.type)
        {
            "trades" -> {
                var listClosed: MutableList<ClosedTradeItem> = mutableListOf<ClosedTradeItem>()
                // A Type string that matches none of the checks keeps code 0. For example,
                // "SellStop" maps to 5 and an unknown string maps to 0, which is Buy.
                for (trades in event.payload.ClosedTrades)
                {
                    // Numeric trade type codes: 0 Buy, 1 Sell, 2 BuyLimit, 3 SellLimit, 4 BuyStop, 5 SellStop
                    var type = 0

                    if (trades.Type == "Buy")
                        type = 0

                    if (trades.Type == "Sell")
                        type = 1

                    if (trades.Type == "BuyLimit")
                        type = 2

                    if (trades.Type == "SellLimit")
                        type = 3

                    if (trades.Type == "BuyStop")
                        type = 4

                    if (trades.Type == "SellStop")
                        type = 5

                    // The constructor takes positional arguments. The empty strings,
                    // ExtensionData("") and "-/--" are fixed values that are not taken from the
                    // event.
                    listClosed.add(
                        ClosedTradeItem(
                            trades.ClosePrice,
                            "",
                            trades.CloseTime,
                            ExtensionData(""),
                            "-/--",
                            trades.Digits,
                            trades.Login,
                            trades.OpenPrice,
                            "",
                            trades.OpenTime,
                            trades.Profit,
                            trades.SL,
                            trades.Swap,
                            trades.Symbol,
                            trades.TP,
                            trades.Ticket,
                            type,
                            trades.Volume
                        )
                    )
                }
                var list: MutableList<OpenTradeItem> = mutableListOf<OpenTradeItem>()
                var total = 0
                var totalLots = 0f
                for (trades in event.payload.OpenTrades)
                {
                    // The close request is sent before the trade is added, so the trade still
                    // shows in this update and leaves only when a later sync no longer lists it.
                    if (trades.Ticket == ToBeClosedTicket)
                    {
                        var obj = JSONObject()
                        obj.put("ticket", ToBeClosedTicket)
                        obj.put("symbol", trades.Symbol)
                        obj.put("volume", trades.Volume)
                        // Codes 0 and 1 get an instant close at the trade's current ClosePrice,
                        // with an ack callback. All other codes get a pending delete with no ack.
                        when (ToBeClosedType)
                        {
                            0, 1 -> {
                                obj.put("price", trades.ClosePrice)
                                // A mutable flag that starts as true. It is handed to
                                // InstantCloseAck together with the opened-trades adapter.
                                val ref = Ref.BooleanRef()
                                ref.element = true
                                socket.emit("trading:trade:instant:close", obj, InstantCloseAck(ref, adapterOpened))
                            }
                            else -> socket.emit("trading:trade:pending:delete", obj)
                        }
                    }

                    var type = 0

                    if (trades.Type == "Buy")
                        type = 0

                    if (trades.Type == "Sell")
                        type = 1

                    if (trades.Type == "BuyLimit")
                        type = 2

                    if (trades.Type == "SellLimit")
                        type = 3

                    if (trades.Type == "BuyStop")
                        type = 4

                    if (trades.Type == "SellStop")
                        type = 5

                    list.add(
                        OpenTradeItem(
                            trades.ClosePrice,
                            ExtensionData(""),
                            "",
                            trades.Digits,
                            trades.Login,
                            trades.OpenPrice,
                            "",
                            trades.OpenTime,
                            trades.Profit,
                            trades.SL,
                            trades.Swap,
                            trades.Symbol,
                            trades.TP,
                            trades.Ticket,
                            type,
                            trades.Volume,
                            trades.PipPrice
                        )
                    )
                    // Only Buy and Sell are counted. For example, two Buy trades of 0.1 and one
                    // BuyLimit of 1.0 give total 2 and totalLots 0.2.
                    if (type == 0 || type == 1)
                    {
                        total += 1
                        totalLots += trades.Volume
                    }
                }

                // Stored as strings. The volume is totalLots times 100, rounded to two decimals,
                // so 0.2 lots gives about 20.
                InstaService.userAccountInformation?.currentTradesCount = (total.toString())
                InstaService.userAccountInformation?.currentTradesVolume = (
                    UIGlobalUtils.roundTo(totalLots*100, 2).toString()
                )

                // These views are looked up and read on the thread that delivered the event, not
                // on the UI thread.
                val currentTrades = context.findViewById<TextView>(R.id.count)
                val currentVolume = context.findViewById<TextView>(R.id.volume)

                var difCurrentTrades: Int = 0
                var difCurrentVolume: Float = 0f

                // On demo accounts both differences stay 0, so the posted runnable changes
                // nothing. On other accounts, !! throws if the account info is null, and a view
                // text that does not parse as a number also throws.
                if (!InstaService.accountIsDemo) {
                    // Example: the stored count is "3" and the view shows "1", so the difference
                    // is 2, and the runnable later sets the view to 1 + 2 = "3".
                    difCurrentTrades = InstaService.userAccountInformation?.currentTradesCount!!.toInt() -
                            currentTrades.text.toString().toInt()

                    difCurrentVolume = InstaService.userAccountInformation?.currentTradesVolume!!.toFloat() -
                            currentVolume.text.toString().toFloat()
                }

                // Adds each difference to the text the view holds when the runnable runs, instead
                // of writing the stored value directly.
                val myRunnable = Runnable {
                    val mainHandler = Handler(Looper.getMainLooper())
                    if (difCurrentTrades != 0)
                    {
                        if (difCurrentTrades > 0)
                        {
                            currentTrades.text = currentTrades.text.toString().toInt().plus(difCurrentTrades).toString()
                            // The tag kept under R.string.statsFlashTag is used as the token for
                            // removeCallbacksAndMessages. The view then stores itself as that tag
                            // before FlashStats runs.
                            var lastFlashId = currentTrades.getTag(R.string.statsFlashTag)
                            if (lastFlashId != null)
                                mainHandler.removeCallbacksAndMessages(lastFlashId)
                            currentTrades.setTag(R.string.statsFlashTag, currentTrades)

                            FlashStats(currentTrades, context, mainHandler)
                        }
                        else
                        {
                            currentTrades.text = currentTrades.text.toString().toInt().plus(difCurrentTrades).toString()
                            var lastFlashId = currentTrades.getTag(R.string.statsFlashTag)
                            if (lastFlashId != null)
                                mainHandler.removeCallbacksAndMessages(lastFlashId)
                            currentTrades.setTag(R.string.statsFlashTag, currentTrades)

                            FlashStats(currentTrades, context, mainHandler)
                        }
                    }

                    if (difCurrentVolume != 0f)
                    {
                        if (difCurrentVolume > 0)
                        {
                            // The sum is a Float and is written with Float.toString, so 20 shows
                            // as "20.0".
                            currentVolume.text = currentVolume.text.toString().toFloat().plus(difCurrentVolume).toString()
                            var lastFlashId = currentVolume.getTag(R.string.statsFlashTag)
                            if (lastFlashId != null)
                                mainHandler.removeCallbacksAndMessages(lastFlashId)
                            currentVolume.setTag(R.string.statsFlashTag, currentVolume)

                            FlashStats(currentVolume, context, mainHandler)
                        }
                        else
                        {
                            currentVolume.text = currentVolume.text.toString().toFloat().plus(difCurrentVolume).toString()
                            var lastFlashId = currentVolume.getTag(R.string.statsFlashTag)
                            if (lastFlashId != null)
                                mainHandler.removeCallbacksAndMessages(lastFlashId)
                            currentVolume.setTag(R.string.statsFlashTag, currentVolume)

                            FlashStats(currentVolume, context, mainHandler)
                        }
                    }
                }
                // The count views change through this post. The opened list, the dialog refresh
                // and the closed list are updated in that order right after posting, without
                // waiting for the post to run.
                Handler(Looper.getMainLooper()).post(myRunnable)
                adapterOpened.updateList(list)
                adapterOpened.workDialog.AttemptChangeDataIfNecessary()
                adapterClosed.updateList(listClosed)
            }
        }
        when (event.type)
        {
            "balance" -> {
                // Parsed again from the same string, because the balance payload holds numbers and
                // not trade lists.
                val record = Gson().fromJson(s, BalanceRecord::class.java)

                // Each value is rounded to two decimals and stored as a string, so 1234.567
                // becomes about 1234.57.
                InstaService.userAccountInformation?.balance = (
                    UIGlobalUtils.roundTo(record.payload.Balance,2).toString())
                InstaService.userAccountInformation?.equity = (
                    UIGlobalUtils.roundTo(record.payload.Equity,2).toString())
                InstaService.userAccountInformation?.freeMargin = (
                    UIGlobalUtils.roundTo(record.payload.FreeMargin,2).toString())

                val statsBalance = context.findViewById<TextView>(R.id.stats_balance)
                val statsEquity = context.findViewById<TextView>(R.id.stats_equity)
                val statsMarginFree = context.findViewById<TextView>(R.id.stats_margin_free)

                val myRunnable = Runnable {
                    // Each line is the value, a space and the currency. If the account info is
                    // null, the template prints "null".
                    statsBalance.text = "${InstaService.userAccountInformation?.balance} ${InstaService.currency}"

                    statsEquity.text = "${InstaService.userAccountInformation?.equity} ${InstaService.currency}"

                    statsMarginFree.text = "${InstaService.userAccountInformation?.freeMargin} ${InstaService.currency}"
                }
                Handler(Looper.getMainLooper()).post(myRunnable)
            }
        }
    }

    /**
     * Gson shape for an error reply, with the fields nested under "error".
     */
    data class ErrorContent(
        val error: Error
    )

    data class Error(
        val statusCode: Int,
        val error: String,
        val tradingError: TradingError
    )

    /**
     * Declared with var, unlike the other models.
     */
    data class TradingError (
        var sequentialCode: Int,
        var message: String
    )

    /**
     * The tick fields sit under "msg" in the JSON.
     */
    data class TickEvent (
        val msg: Msg
    )

    /**
     * ask, bid and digits are forwarded to the adapter, and change and lasttime are parsed but not
     * read here.
     */
    data class Msg (
        val digits: Int,
        val ask: Float,
        val bid: Float,
        val change: Float,
        val symbol: String,
        val lasttime: Int
    )

    /**
     * Property names must match the JSON keys exactly, because Gson maps fields by name.
     */
    data class Payload (
        val OpenTrades: List<OpenTrades>,
        val ClosedTrades: List<ClosedTrades>
    )

    /**
     * Type arrives as a string and is mapped to a numeric code in ProcessSync. Commission and
     * StrType are parsed but not read here.
     */
    data class OpenTrades (
        val ClosePrice: Float,
        val CloseTime: Int,
        val Commission: Float,
        val Digits: Int,
        val Login: Int,
        val OpenPrice: Float,
        val OpenTime: Long,
        val PipPrice: Float,
        val Profit: Float,
        val SL: Float,
        val StrType: String,
        val Swap: Float,
        val Symbol: String,
        val TP: Float,
        val Ticket: Int,
        val Type: String,
        val Volume: Float
    )

    /**
     * Same shape as OpenTrades, except that CloseTime is a Long here and an Int there.
     */
    data class ClosedTrades (
        val ClosePrice: Float,
        val CloseTime: Long,
        val Commission: Float,
        val Digits: Int,
        val Login: Int,
        val OpenPrice: Float,
        val OpenTime: Long,
        val PipPrice: Float,
        val Profit: Float,
        val SL: Float,
        val StrType: String,
        val Swap: Float,
        val Symbol: String,
        val TP: Float,
        val Ticket: Int,
        val Type: String,
        val Volume: Float
    )

    /**
     * Only type is used to choose a branch. The payload lists are read only for "trades".
     */
    data class TradingEvent (
        val type: String,
        val payload: Payload
    )

    /**
     * Used for "balance" events instead of TradingEvent.
     */
    data class BalanceRecord(
        val type: String,
        val payload: TradingEventPayload
    )

    /**
     * Balance, Equity and FreeMargin are rounded and shown. Margin and MarginLevel are parsed but
     * not read in this object.
     */
    data class TradingEventPayload(
        val Balance: Double,
        val Equity: Double,
        val Margin: Float,
        val MarginLevel: Float,
        val FreeMargin: Double
    )


}
