/*
 * Fetches account data for the signed-in client from three remote services: a device and geo
 * endpoint read with GET, a SOAP cabinet service for account details, and a JSON API for trading
 * statistics and the last phone digits. Each call returns a Pair of the parsed result, or null,
 * and a status string: "ok", "internet" or "server", plus "authorization" for the account calls.
 * The account calls share one recovery path. A body containing "Access denied" sends
 * InstaService.password to APILogin.soapIsAccountCredentialsCorrect, the returned token is stored
 * in InstaService.loginSOAPToken and saved through CryptoUtils, and the call repeats itself with
 * relogin set to false. The nested data classes are the shapes of the parsed results.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.helpers.CryptoUtils
import com.prinorix.clientcab.helpers.SentryHelper
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Locale
import org.w3c.dom.Element

/**
 * Keeps no state of its own; the values that must outlive a call (the refreshed token and the
 * account currency) are written into InstaService.
 */
object APIUserData {

    /**
     * Makes a single attempt with no retry loop: a GET whose JSON body is mapped by Gson onto
     * Api2DeviceResponse. Any exception, including an HTTP error status or a malformed body, leads
     * to the catch below.
     */
    fun requestApi2Data(): Pair<Api2DeviceResponse?, String> {
        try {
            val url = URL("https://api2-webtrader.ifxdb.com/api/auth/device")
            val con: HttpURLConnection = url.openConnection() as HttpURLConnection
            con.requestMethod = "GET"
            con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            con.setRequestProperty("Accept", "application/json")
            val inputStream: InputStream = con.inputStream
            val bufferReader: BufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            // use closes the reader, and with it the connection's input stream, once the whole
            // body has been read.
            val response: String = bufferReader.use { it.readText() }

            return Pair(Gson().fromJson(response, Api2DeviceResponse::class.java), "ok")
        } catch (e: Exception) {
            // The pause runs before the failure is classified, so every failed call takes at least
            // half a second. UnknownHostException maps to "internet"; all other exceptions fall
            // through to "server".
            Thread.sleep(500)
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
        }
        return Pair(null, "server")
    }

    /**
     * Returns account data with "ok", or null with "server", "internet" or "authorization". When
     * the token is rejected, it refreshes the token and calls itself again, once.
     */
    fun soapAccountInformation(login: String, token: String, relogin: Boolean = true): Pair<AccountInformation?, String> {

        try {
            val url = URL("https://client-api.contentdatapro.com/soapservices/cabinet/client.svc/secure")

            val con: HttpURLConnection = url.openConnection() as HttpURLConnection
            con.requestMethod = "POST"
            con.setRequestProperty(
                "Content-Type",
                "text/xml; charset=utf-8"
            )
            con.setRequestProperty(
                "SOAPAction",
                "http://client-api.prinorix.com/ClientCabinet/IClientCabinetService/GetAccountInformation"
            )
            // Values are escaped so they cannot alter the XML structure
            val safeLogin = login.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            // The ampersand is replaced first so the entities added next are not escaped twice:
            // "a<b" becomes "a&lt;b" rather than "a&amp;lt;b".
            val safeToken = token.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            var request =
                "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:cli=\"http://client-api.prinorix.com/ClientCabinet/\">\n"
            request += "    <soapenv:Header/>\n"
            request += "    <soapenv:Body>\n"
            request += "        <cli:GetAccountInformation>\n"
            request += "            <cli:request>\n"
            request += "                <cli:Login>$safeLogin</cli:Login>\n"
            request += "                <cli:Token>$safeToken</cli:Token>\n"
            request += "            </cli:request>\n"
            request += "        </cli:GetAccountInformation>\n"
            request += "    </soapenv:Body>\n"
            request += "</soapenv:Envelope>"

            // The envelope is written and flushed here; reading responseCode below is what
            // completes the exchange and yields the reply.
            val wr = OutputStreamWriter(con.outputStream)
            wr.write(request)
            wr.flush()

            // A 500 reply, which is how the service returns SOAP faults, is read from errorStream
            // so its body can still be checked for "Access denied". Other error codes make
            // inputStream throw and end as "server".
            val inputStream: InputStream = if (con.responseCode == 500) {
                con.errorStream
            } else {
                con.inputStream
            }
            val bufferReader: BufferedReader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
            val body = bufferReader.use { it.readText() }
            // A body containing "Access denied" means the token was rejected. The stored password
            // is checked again to get a new token. "CONNECTION ERROR" maps to "server" and
            // "Incorrect password" maps to "authorization". Any other result is taken as the new
            // token and the request is repeated once with it; the repeat parses any body as it is.
            if (relogin && body.contains("Access denied")) {
                val res =
                    APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                if (res == "CONNECTION ERROR") {
                    return Pair(null, "server")
                } else if (res == "Incorrect password") {
                    return Pair(null, "authorization")
                }
                InstaService.loginSOAPToken = res
                CryptoUtils.SaveTokens(StaticValues.applicationContext)
                // Passing relogin = false limits the refresh to one round, so a token that is
                // rejected again cannot cause endless recursion.
                return soapAccountInformation(login, res, false)
            }

            // Envelope -> Body -> response -> result element
            val node =
                InstaService.loadXMLString(body)?.getElementsByTagName("s:Envelope")?.item(0)?.childNodes?.item(0)
                    ?.childNodes?.item(0)?.childNodes?.item(0)
            // The path above yields null if the body is not XML or has too few levels. The cast
            // then throws, and the outer catch returns "server".
            var el = node as Element

            // Address, City and ZipCode are optional: a missing element or empty text gives "".
            // Every other field is required, and a missing one throws, so the whole call returns
            // "server".
            val address = try {
                (el.getElementsByTagName("Address").item(0) as Element).childNodes.item(0).nodeValue
            } catch (e: Exception) {
                ""
            }
            val balance_str =
                (el.getElementsByTagName("Balance").item(0) as Element).childNodes.item(0).nodeValue
            // Locale.US forces a dot as the decimal separator, so "1234.5" becomes "1234.50" on
            // any device locale. The toFloat calls on equity further down depend on that dot.
            val balance = String.format(Locale.US, "%.2f", balance_str.toDouble())
            val city = try {
                (el.getElementsByTagName("City").item(0) as Element).childNodes.item(0).nodeValue
            } catch (e: Exception) {
                ""
            }
            val country =
                (el.getElementsByTagName("Country").item(0) as Element).childNodes.item(0).nodeValue
            val currency =
                (el.getElementsByTagName("Currency").item(0) as Element).childNodes.item(0).nodeValue
            val currentTradesCount =
                (el.getElementsByTagName("CurrentTradesCount").item(0) as Element).childNodes.item(0).nodeValue
            val currentTradesVolume =
                (el.getElementsByTagName("CurrentTradesVolume").item(0) as Element).childNodes.item(0).nodeValue
            val equity_str =
                (el.getElementsByTagName("Equity").item(0) as Element).childNodes.item(0).nodeValue
            val equity = String.format(Locale.US, "%.2f", equity_str.toDouble())
            val freeMargin_str =
                (el.getElementsByTagName("FreeMargin").item(0) as Element).childNodes.item(0).nodeValue
            val freeMargin = String.format(Locale.US, "%.2f", freeMargin_str.toDouble())
            val isAnyOpenTrades =
                (el.getElementsByTagName("IsAnyOpenTrades").item(0) as Element).childNodes.item(0).nodeValue
            // This is the only field converted to Boolean, and any text other than exactly "true"
            // counts as false. IsAnyOpenTrades above is kept as the raw string.
            val isSwapFree =
                (el.getElementsByTagName("IsSwapFree").item(0) as Element).childNodes.item(0).nodeValue == "true"
            val leverage =
                (el.getElementsByTagName("Leverage").item(0) as Element).childNodes.item(0).nodeValue
            val name =
                (el.getElementsByTagName("Name").item(0) as Element).childNodes.item(0).nodeValue
            val phone =
                (el.getElementsByTagName("Phone").item(0) as Element).childNodes.item(0).nodeValue
            val totalTradesCount =
                (el.getElementsByTagName("TotalTradesCount").item(0) as Element).childNodes.item(0).nodeValue
            val totalTradesVolume =
                (el.getElementsByTagName("TotalTradesVolume").item(0) as Element).childNodes.item(0).nodeValue
            val type =
                (el.getElementsByTagName("Type").item(0) as Element).childNodes.item(0).nodeValue
            val verificationLevel =
                (el.getElementsByTagName("VerificationLevel").item(0) as Element).childNodes.item(0).nodeValue
            val zipCode = try {
                (el.getElementsByTagName("ZipCode").item(0) as Element).childNodes.item(0).nodeValue
            } catch (e: Exception) {
                ""
            }

            val result: AccountInformation =
                AccountInformation(
                    address,
                    balance,
                    city,
                    country,
                    currency,
                    currentTradesCount,
                    currentTradesVolume,
                    equity,
                    freeMargin,
                    isAnyOpenTrades,
                    isSwapFree,
                    leverage,
                    name,
                    phone,
                    totalTradesCount,
                    totalTradesVolume,
                    type,
                    verificationLevel,
                    zipCode
                )
            // Set before the analytics events, so InstaService.currency is updated every time an
            // account result is returned.
            InstaService.currency = currency
            // Sends one session event per currency, then at most one equity tier, tested from the
            // highest threshold down. For example, USD equity "2500.00" fails >= 10000, passes >=
            // 1000 and reports Level2 only. Equity below the lowest threshold sends no tier, and
            // currencies not listed send nothing. The thresholds are 100/1000/10000 for USD and
            // EUR, 10000/100000/1000000 for USC and EUC, and 1000/10000/100000 for RUR.
            when (result.currency) {
                "USD" -> {
                    SentryHelper.sentryEventUSDUserSession()
                    if (result.equity.toFloat() >= 10000)
                        SentryHelper.sentryUSDUserEquityLevel3()
                    else if (result.equity.toFloat() >= 1000)
                        SentryHelper.sentryUSDUserEquityLevel2()
                    else if (result.equity.toFloat() >= 100)
                        SentryHelper.sentryUSDUserEquityLevel1()
                }
                "USC" -> {
                    SentryHelper.sentryEventUSCUserSession()
                    if (result.equity.toFloat() >= 1000000)
                        SentryHelper.sentryUSCUserEquityLevel3()
                    else if (result.equity.toFloat() >= 100000)
                        SentryHelper.sentryUSCUserEquityLevel2()
                    else if (result.equity.toFloat() >= 10000)
                        SentryHelper.sentryUSCUserEquityLevel1()
                }
                "EUC" -> {
                    SentryHelper.sentryEventEUCUserSession()
                    if (result.equity.toFloat() >= 1000000)
                        SentryHelper.sentryEUCUserEquityLevel3()
                    else if (result.equity.toFloat() >= 100000)
                        SentryHelper.sentryEUCUserEquityLevel2()
                    else if (result.equity.toFloat() >= 10000)
                        SentryHelper.sentryEUCUserEquityLevel1()
                }
                "EUR" -> {
                    SentryHelper.sentryEventEURUserSession()
                    if (result.equity.toFloat() >= 10000)
                        SentryHelper.sentryEURUserEquityLevel3()
                    else if (result.equity.toFloat() >= 1000)
                        SentryHelper.sentryEURUserEquityLevel2()
                    else if (result.equity.toFloat() >= 100)
                        SentryHelper.sentryEURUserEquityLevel1()
                }
                "RUR" -> {
                    SentryHelper.sentryEventRURUserSession()
                    if (result.equity.toFloat() >= 100000)
                        SentryHelper.sentryRURUserEquityLevel3()
                    else if (result.equity.toFloat() >= 10000)
                        SentryHelper.sentryRURUserEquityLevel2()
                    else if (result.equity.toFloat() >= 1000)
                        SentryHelper.sentryRURUserEquityLevel1()
                }
            }
            return Pair(result, "ok")
        } catch (e: Exception) {
            Thread.sleep(500)
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
        }
        return Pair(null, "server")
    }

    /**
     * Requests up to 1000 statistics records from offset 0 for the last `time` days (sent as
     * countDays). It follows the same token refresh rules as soapAccountInformation.
     */
    fun peanutGetAccountInformationAdvanced(
        login: String,
        token: String,
        time: Int,
        relogin: Boolean = true
    ): Pair<AccountInformationAdvanced?, String> {
        // Up to ten attempts. Only exceptions raised before the body is read lead to another
        // attempt, each after a 500 ms pause. Once the body is read, the inner block always
        // returns.
        for (i in 0..9) {
            try {
                val url = URL("https://peanut.ifxdb.com/api/ClientCabinetFavourite/GetMyStatsCharts")
                val con: HttpURLConnection = url.openConnection() as HttpURLConnection
                con.requestMethod = "POST"
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con.setRequestProperty("Accept", "application/json")
                // The backslash is escaped before the quote, so a"b becomes a\"b and not a\\"b.
                // The login is inserted without quotes, so it is sent as a bare JSON value.
                val safeToken = token.replace("\\", "\\\\").replace("\"", "\\\"")
                val jsonInputString =
                    "{ \"count\": 1000, \"offset\": 0, \"countDays\": $time, \"login\": $login, \"token\": \"$safeToken\" }"

                val wr = OutputStreamWriter(con.outputStream)
                wr.write(jsonInputString)
                wr.flush()

                // As in the SOAP call, a 500 body is still read so a denial can be detected; other
                // error codes make inputStream throw and count as a failed attempt.
                val inputStream: InputStream = if (con.responseCode == 500) {
                    con.errorStream
                } else {
                    con.inputStream
                }
                try {
                    val bufferReader: BufferedReader =
                        BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                    val response = bufferReader.use { it.readText() }

                    if (response.contains("Access denied")) {
                        // A denial of the new token too is a failure, not a reply to parse.
                        if (!relogin) return Pair(null, "server")
                        val res =
                            APILogin.soapIsAccountCredentialsCorrect(
                                login,
                                InstaService.password
                            )
                        if (res == "CONNECTION ERROR") {
                            return Pair(null, "server")
                        } else if (res == "Incorrect password") {
                            return Pair(null, "authorization")
                        }
                        InstaService.loginSOAPToken = res
                        CryptoUtils.SaveTokens(StaticValues.applicationContext)
                        // The repeated call runs its own loop of up to ten attempts with the new
                        // token.
                        return peanutGetAccountInformationAdvanced(login, res, time, false)
                    }
                    // The status is "ok" both here and in the fallback below, so callers cannot
                    // tell real statistics from the zeroed placeholder.
                    return Pair(Gson().fromJson(response, AccountInformationAdvanced::class.java), "ok")
                } catch (e: Exception) {
                    // Unreadable response: report empty statistics
                    val accountInformationAdvanced =
                        AccountInformationAdvanced(
                            0.0F,
                            0,
                            0,
                            0,
                            0,
                            0,
                            0.0F,
                            0.0F,
                            listOf<PreferredTradingInstrumentses>(
                                PreferredTradingInstrumentses("", 0.0),
                                PreferredTradingInstrumentses("", 0.0)
                            )
                        )
                    // The placeholder always holds two instrument entries with an empty symbol and
                    // 0.0 percent, so a list of two is what callers receive.
                    return Pair(accountInformationAdvanced, "ok")
                }
            } catch (e: Exception) {
                Thread.sleep(500)
                if (e is UnknownHostException) {
                    return Pair(null, "internet")
                }
            }
        }
        return Pair(null, "server")
    }

    /**
     * Returns the reply text with quotes removed, with the same ten-attempt loop and token
     * refresh. Unlike the statistics call, a failure while reading the body is swallowed and moves
     * straight to the next attempt without the 500 ms pause. After ten failures the result is
     * "server".
     */
    fun peanutGetLastFourNumbersPhone(login: String, token: String, relogin: Boolean = true): Pair<String?, String> {
        for (i in 0..9) {
            try {
                val url = URL("https://peanut.ifxdb.com/api/ClientCabinetBasic/GetLastFourNumbersPhone")
                val con: HttpURLConnection = url.openConnection() as HttpURLConnection
                con.requestMethod = "POST"
                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con.setRequestProperty("Accept", "application/json")
                val safeToken = token.replace("\\", "\\\\").replace("\"", "\\\"")
                val jsonInputString =
                    "{\n  \"login\": $login,\n  \"token\": \"$safeToken\"\n}"

                val wr = OutputStreamWriter(con.outputStream)
                wr.write(jsonInputString)
                wr.flush()

                val inputStream: InputStream = if (con.responseCode == 500) {
                    con.errorStream
                } else {
                    con.inputStream
                }
                try {
                    val bufferReader: BufferedReader =
                        BufferedReader(InputStreamReader(inputStream, "UTF-8"))
                    val response = bufferReader.use { it.readText() }
                    if (response.contains("Access denied")) {
                        // A denial of the new token too is a failure, not a reply to parse.
                        if (!relogin) return Pair(null, "server")
                        val res =
                            APILogin.soapIsAccountCredentialsCorrect(
                                login, InstaService.password
                            )
                        if (res == "CONNECTION ERROR") {
                            return Pair(null, "server")
                        } else if (res == "Incorrect password") {
                            return Pair(null, "authorization")
                        }
                        InstaService.loginSOAPToken = res
                        CryptoUtils.SaveTokens(StaticValues.applicationContext)
                        return peanutGetLastFourNumbersPhone(login, res, false)
                    }
                    // Strips every double quote, so a JSON string reply "1234" (with quotes)
                    // becomes 1234. A 500 body that does not contain "Access denied" is also
                    // returned here with status "ok".
                    return Pair(response.replace("\"", ""), "ok")
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                Thread.sleep(500)
                if (e is UnknownHostException) {
                    return Pair(null, "internet")
                }
            }
        }
        return Pair(null, "server")
    }

    /**
     * Gson matches JSON keys to property names exactly, so MTTZOffset must keep the key's exact
     * casing.
     */
    data class Api2DeviceResponse(
        val device: Api2Device,
        val MTTZOffset: Int
    )

    data class Api2Device(
        val isEUClient: Boolean,
        val geo: Api2Geo,
        val eu: Api2Eu
    )

    data class Api2Geo(
        val ip: String,
        val countryCode: String
    )

    data class Api2Eu(
        val riskWarning: Float
    )

    /**
     * Gson target for the statistics reply. Only the list needs SerializedName, because its JSON
     * key starts with a capital letter and differs from the property name.
     */
    data class AccountInformationAdvanced(
        var totalProfit: Float,
        var profitCount: Int,
        var lossCount: Int,
        var buyTotalCount: Int,
        var sellTotalCount: Int,
        var totalClosedTradesCount: Int,
        var currentTradesVolume: Float,
        var closedTradesVolume: Float,
        @SerializedName("PreferredTradingInstruments") var preferredTradingInstruments: List<PreferredTradingInstrumentses>
    )

    /**
     * One entry of the preferred instruments list. percent is mutable while symbol is fixed.
     */
    data class PreferredTradingInstrumentses(
        val symbol: String,
        var percent: Double
    )

    /**
     * Built by hand from the SOAP elements, not by Gson. balance, equity and freeMargin are
     * strings already formatted with two decimals; the other text fields hold the element text
     * unchanged.
     */
    data class AccountInformation(
        var address: String,
        var balance: String,
        var city: String,
        var country: String,
        var currency: String,
        var currentTradesCount: String,
        var currentTradesVolume: String,
        var equity: String,
        var freeMargin: String,
        var isAnyOpenTrades: String,
        var isSwapFree: Boolean,
        var leverage: String,
        var name: String,
        var phone: String,
        var totalTradesCount: String,
        var totalTradesVolume: String,
        var type: String,
        var verificationLevel: String,
        var zipCode: String,
    )
}
