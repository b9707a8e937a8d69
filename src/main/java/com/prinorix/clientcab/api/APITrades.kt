/*
 * Fetches a trading account's closed trades, deleted pending orders and open trades from the
 * peanut REST service, returning each as a list paired with a status string. Each of the three
 * functions posts a JSON body with the login and token, retries up to 10 times on connection, read
 * or parse failures, and returns "internet" when the host can't be resolved. When a reply contains
 * "Access denied" they ask APILogin for a new token, store it in InstaService.loginSOAPToken and
 * save it through CryptoUtils before one repeat call. Parsed items get Unix times from TimeUtils,
 * and closed items and deleted orders are also rescaled and sorted. All calls block the calling
 * thread with network I/O and sleeps.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.helpers.CryptoUtils
import com.prinorix.clientcab.helpers.TimeUtils
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

/**
 * Holds no state of its own; the only shared state it touches is InstaService's password and
 * token, which the relogin path reads and overwrites.
 */
object APITrades {
    /**
     * Returns (list, status): "ok" comes with a non-empty list and "empty" with an empty list,
     * while "internet", "authorization" and "server" come with a null list. count and offset page
     * the query and timeStart/timeEnd bound it. Passing relogin false turns off token renewal,
     * which keeps the nested call from recursing again.
     */
    fun peanutGetClosedTrades(login:String, token:String, timeStart:Long, timeEnd:Long, count:Int, offset:Int, relogin:Boolean = true):Pair<MutableList<ClosedTradeItem>?, String>{
        // Each pass opens a new connection and ends either with a return or with continue after a
        // failure, so after 10 failed passes the loop falls through to the "server" result.
        for (attemptNumber in 1..10) {
            var inputStream: InputStream
            try {
                val url = URL("https://peanut.ifxdb.com/api/ClientCabinetBasic/GetClosedTrades")
                val con : HttpURLConnection = url.openConnection() as HttpURLConnection
                con.requestMethod = "POST"
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con.setRequestProperty("Accept", "application/json")

                // The body is built with string templates: login goes in without quotes and token
                // inside quotes, both exactly as passed, so login "12345" gives "login": 12345.
                val data = "{ \"count\": $count, \"offset\": $offset, \"from\": $timeStart, \"to\": $timeEnd, \"login\": $login, \"token\": \"$token\" }"
                val outputStreamWriter = OutputStreamWriter(con.outputStream)
                outputStreamWriter.write(data)
                outputStreamWriter.flush()

                // A 500 reply's body is read from errorStream so it can still be checked for
                // "Access denied" or parsed. For other codes of 400 and above, HttpURLConnection's
                // inputStream throws, which lands in the catch below and counts as a failed
                // attempt.
                if (con.responseCode == 500){
                    inputStream = con.errorStream
                } else{
                    inputStream = con.inputStream
                }

            } catch (ex: Exception) {
                //Ошибка соединения. Нет интернета
                Thread.sleep(500)
                // The 500 ms pause runs before this check, so even an unresolvable host returns
                // only after it; every other connection error moves on to the next attempt.
                if (ex is UnknownHostException)
                    return Pair(null,"internet")
                continue
            }
            var answer: String
            try{
                // use closes the reader after the whole body is read; a failure here retries at
                // once with no pause.
                answer = inputStream.bufferedReader().use { it.readText() }
            } catch (ex: Exception) {
                //Ошибка соединения. Нет интернета
                continue
            }
            try{
                // An expired token is renewed by re-checking the stored password. "Incorrect
                // password" gives "authorization" and "CONNECTION ERROR" gives "server". Any other
                // reply is taken as the new token, saved, and the request is made again with it
                // once, starting a fresh set of up to 10 attempts that parse any body as it is.
                if (relogin && answer.contains("Access denied")) {
                    // The stored password is sent again with the login, and the returned string is
                    // either one of the status texts checked below or the new token.
                    val newToken = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                    if (newToken == "Incorrect password")
                        return Pair(null,"authorization")
                    if (newToken != "CONNECTION ERROR") {
                        InstaService.loginSOAPToken = newToken
                        CryptoUtils.SaveTokens(StaticValues.applicationContext)
                        return peanutGetClosedTrades(login, newToken, timeStart, timeEnd, count, offset, false)
                    } else
                        return Pair(null,"server")
                } else{
                    val parser = JsonParser()
                    // The reply must be a JSON array; any other shape makes asJsonArray throw, and
                    // the catch below treats that as a failed request and sends it again.
                    val closedTradeArray = parser.parse(answer)
                    val closedTradesList = mutableListOf<ClosedTradeItem>()

                    for (closedTradeItem in closedTradeArray.asJsonArray){

                        // Gson fills fields by matching JSON keys to property names;
                        // closedTimeUnix and openTimeUnix are then overwritten from the string
                        // times.
                        val closedTrade = Gson().fromJson(closedTradeItem.toString(), ClosedTradeItem::class.java)
                        // volume is divided by 100 in place, so 250 becomes 2.5.
                        closedTrade.volume = closedTrade.volume / 100
                        closedTrade.closedTimeUnix = TimeUtils.convertStringToUnixTime(closedTrade.closeTime)
                        closedTrade.openTimeUnix = TimeUtils.convertStringToUnixTime(closedTrade.openTime)
                        closedTradesList.add(closedTrade)
                    }

                    // Sorted by descending closedTimeUnix, so the item with the largest close time
                    // comes first; openTimeUnix plays no part in the order.
                    val sortedClosedTradesList = closedTradesList.sortedByDescending { it.closedTimeUnix }.toMutableList()

                    // An empty array is still a successful reply, reported as "empty" with an
                    // empty list rather than null, so callers can tell it apart from a failure.
                    return if (sortedClosedTradesList.size > 0) {
                        Pair(sortedClosedTradesList,"ok")
                    }
                    else{
                        Pair(sortedClosedTradesList,"empty")
                    }
                }
            } catch (e: Exception) {
                // Any parse, mapping or relogin exception starts a new attempt, which repeats the
                // whole request.
                continue
            }

        }

        // Reached only after all 10 attempts ended in continue.
        return Pair(null,"server")
    }

    /**
     * One closed trade or deleted order as Gson maps it from the reply. closedTimeUnix and
     * openTimeUnix are computed after parsing, and volume holds the reply value divided by 100.
     */
    data class ClosedTradeItem(var closePrice:Float,
                               var closeTime:String,
                               var closedTimeUnix:Long,
                               var extensionData:ExtensionData,
                               var comment:String,
                               var digits:Int,
                               var login:Int,
                               var openPrice:Float,
                               var openTime:String,
                               var openTimeUnix:Long,
                               var profit:Float,
                               var sl:Float,
                               var swaps:Float,
                               var symbol:String,
                               var tp:Float,
                               var ticket:Int,
                               var type:Int,
                               var volume:Float)

    /**
     * Nested object that Gson maps into its single field s.
     */
    data class ExtensionData(val s:String)

    /**
     * Uses the same request, retry, relogin and parsing as peanutGetClosedTrades against a
     * different endpoint. Each returned order is read as a ClosedTradeItem, then rescaled and
     * sorted the same way.
     */
    fun peanutGetDeletedPendingOrders(login:String, token:String, timeStart:Long, timeEnd:Long, count:Int, offset:Int, relogin:Boolean = true):Pair<MutableList<ClosedTradeItem>?, String>{
        for (attemptNumber in 1..10) {
            var inputStream: InputStream
            try {
                val url = URL("https://peanut.ifxdb.com/api/ClientCabinetBasic/GetDeletedPendingOrders")
                val con : HttpURLConnection = url.openConnection() as HttpURLConnection
                con.requestMethod = "POST"
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con.setRequestProperty("Accept", "application/json")

                // Same body layout as for closed trades, so the two calls page and filter alike.
                val data = "{ \"count\": $count, \"offset\": $offset, \"from\": $timeStart, \"to\": $timeEnd, \"login\": $login, \"token\": \"$token\" }"
                val outputStreamWriter = OutputStreamWriter(con.outputStream)
                outputStreamWriter.write(data)
                outputStreamWriter.flush()

                if (con.responseCode == 500){
                    inputStream = con.errorStream
                } else{
                    inputStream = con.inputStream
                }

            } catch (ex: Exception) {
                //Ошибка соединения. Нет интернета
                Thread.sleep(500)
                if (ex is UnknownHostException)
                    return Pair(null,"internet")
                continue
            }
            var answer: String
            try{
                answer = inputStream.bufferedReader().use { it.readText() }
            } catch (ex: Exception) {
                //Ошибка соединения. Нет интернета
                continue
            }
            try{
                // A renewed token leads to one nested call with relogin false, whose result is
                // returned unchanged.
                if (relogin && answer.contains("Access denied")) {
                    val newToken = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                    if (newToken == "Incorrect password")
                        return Pair(null,"authorization")
                    if (newToken != "CONNECTION ERROR") {
                        InstaService.loginSOAPToken = newToken
                        CryptoUtils.SaveTokens(StaticValues.applicationContext)
                        return peanutGetDeletedPendingOrders(login, newToken, timeStart, timeEnd, count, offset, false)
                    } else
                        return Pair(null,"server")
                } else{
                    val parser = JsonParser()
                    val closedTradeArray = parser.parse(answer)
                    val closedTradesList = mutableListOf<ClosedTradeItem>()

                    for (closedTradeItem in closedTradeArray.asJsonArray){

                        val closedTrade = Gson().fromJson(closedTradeItem.toString(), ClosedTradeItem::class.java)
                        // Deleted orders get the same divide-by-100 scaling, so 100 becomes 1.0.
                        closedTrade.volume = closedTrade.volume / 100
                        closedTrade.closedTimeUnix = TimeUtils.convertStringToUnixTime(closedTrade.closeTime)
                        closedTrade.openTimeUnix = TimeUtils.convertStringToUnixTime(closedTrade.openTime)
                        closedTradesList.add(closedTrade)
                    }

                    val sortedClosedTradesList = closedTradesList.sortedByDescending { it.closedTimeUnix }.toMutableList()

                    return if (sortedClosedTradesList.size > 0) {
                        Pair(sortedClosedTradesList,"ok")
                    }
                    else{
                        Pair(sortedClosedTradesList,"empty")
                    }
                }
            } catch (e: Exception) {
                continue
            }

        }

        return Pair(null,"server")
    }

    /**
     * Takes no time range or paging, since the body carries only login and token. Statuses and
     * retry rules match peanutGetClosedTrades.
     */
    fun peanutGetOpenTrades(login:String, token:String, relogin:Boolean = true):Pair<MutableList<OpenTradeItem>?, String>{
        for (attemptNumber in 1..10) {
            var inputStream: InputStream
            try {
                val url = URL("https://peanut.ifxdb.com/api/ClientCabinetBasic/GetOpenTrades")
                val con : HttpURLConnection = url.openConnection() as HttpURLConnection
                con.requestMethod = "POST"
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con.setRequestProperty("Accept", "application/json")

                val data = "{ \"login\": $login, \"token\": \"$token\" }"
                val outputStreamWriter = OutputStreamWriter(con.outputStream)
                outputStreamWriter.write(data)
                outputStreamWriter.flush()

                if (con.responseCode == 500){
                    inputStream = con.errorStream
                } else{
                    inputStream = con.inputStream
                }

            } catch (ex: Exception) {
                //Ошибка соединения. Нет интернета
                Thread.sleep(500)
                if (ex is UnknownHostException)
                    return Pair(null,"internet")
                continue
            }
            var answer: String
            try{
                answer = inputStream.bufferedReader().use { it.readText() }
            } catch (ex: Exception) {
                //Ошибка соединения. Нет интернета
                continue
            }
            try{
                if (relogin && answer.contains("Access denied")) {
                    val newToken = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                    if (newToken == "Incorrect password")
                        return Pair(null,"authorization")
                    if (newToken != "CONNECTION ERROR") {
                        InstaService.loginSOAPToken = newToken
                        CryptoUtils.SaveTokens(StaticValues.applicationContext)
                        // relogin false here means a second "Access denied" reply is not renewed
                        // again but goes on to JSON parsing.
                        return peanutGetOpenTrades(login, newToken, false)
                    } else
                        return Pair(null,"server")
                } else{
                    val parser = JsonParser()
                    val openTradeArray = parser.parse(answer)
                    val openTradesList = mutableListOf<OpenTradeItem>()

                    for (openTradeItem in openTradeArray.asJsonArray){
                        // Unlike closed trades, volume is kept as received and only openTimeUnix
                        // is derived.
                        val openTrade = Gson().fromJson(openTradeItem.toString(), OpenTradeItem::class.java)
                        openTrade.openTimeUnix = TimeUtils.convertStringToUnixTime(openTrade.openTime)
                        openTradesList.add(openTrade)
                    }

                    // The list keeps the reply's order and is not sorted.
                    return if (openTradesList.size > 0) {
                        Pair(openTradesList,"ok")
                    }
                    else{
                        Pair(openTradesList,"empty")
                    }
                }
            } catch (e: Exception) {
                continue
            }

        }

        return Pair(null,"server")
    }

    /**
     * One open position as Gson maps it; openTimeUnix is filled after parsing and volume is not
     * rescaled. additional_pipPrice is filled only when the reply has a key with that exact name.
     */
    data class OpenTradeItem(var currentPrice:Float,
                             var extensionData:ExtensionData,
                             var comment:String,
                             var digits:Int,
                             var login:Int,
                             var openPrice:Float,
                             var openTime:String,
                             var openTimeUnix:Long,
                             var profit:Float,
                             var sl:Float,
                             var swaps:Float,
                             var symbol:String,
                             var tp:Float,
                             var ticket:Int,
                             var type:Int,
                             var volume:Float,
                             var additional_pipPrice:Float)
}
