/*
 * Fetches one page of a client's balance operations from a SOAP service and turns each one into a
 * BalanceItem, in a deposit variant that sends OperationType Positive and a withdrawal variant
 * that sends Negative. Each call posts an envelope, reads the reply, and tries again on failure up
 * to ten times. If the reply mentions "Access denied", the call logs in again through APILogin,
 * stores the new token in InstaService and saves it through CryptoUtils, then calls itself once
 * with relogin off. The caller gets the list paired with a status string: "ok", "empty",
 * "internet", "authorization" or "server".
 */
package com.prinorix.clientcab.api

import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.helpers.CryptoUtils
import com.prinorix.clientcab.helpers.TimeUtils
import java.io.OutputStreamWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * Keeps no state of its own; it reads InstaService.password and writes
 * InstaService.loginSOAPToken, which other callers share.
 */
object APIFinance {

    /**
     * One operation row from the reply; each time is kept both as the server's text and as the
     * value from TimeUtils.convertStringToUnixTime, and profit holds the figure already rounded to
     * two decimals.
     */
    data class BalanceItem(
        val closeTime: String,
        var closedTimeUnix: Long,
        val comment: String,
        val login: Int,
        val openTime: String,
        var openTimeUnix: Long,
        var profit: Double,
        val ticket: Int,
        val type: Int
    )

    // Escapes a value before it is placed into the SOAP envelope
    private fun escapeXml(value: String): String =
        value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;")

    /**
     * Count and offset go into the request as the page size and start position. On success the
     * list comes with "ok" or "empty"; on failure the list is null and the string says why. With
     * relogin true (the default) an "Access denied" reply may lead to one re-login and one
     * recursive retry.
     */
    fun soapGetBalanceRecordsDeposit(
        login: String,
        token: String,
        timeStart: Long,
        timeEnd: Long,
        count: Int,
        offset: Int,
        relogin: Boolean = true
    ): Pair<List<BalanceItem>?, String> {
        val url =
            URL("https://client-api.cabinet-host.example/soapservices/cabinet/client.svc/secure")
        val errorCode = "CONNECTION ERROR"

        /**
         * Up to ten attempts, i from 0 to 9; an attempt that throws anything but
         * UnknownHostException waits 500 ms and starts over with a new connection.
         */
        for (i in 0..9) {
            if (errorCode != "CONNECTION ERROR") {
                break
            }
            try {
                // A new connection for each attempt, so a retry never reuses a half-used stream.
                val httpConnection = url.openConnection() as HttpURLConnection

                httpConnection.requestMethod = "POST"
                httpConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
                httpConnection.setRequestProperty(
                    "SOAPAction",
                    "http://client-api.broker.example/ClientCabinet/IClientCabinetService/GetOperations"
                )

                // Login and token are escaped because they are free text; count and offset are
                // Ints and go in as they are. This request differs from the withdrawal one only in
                // OperationType.
                val soapRequest = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:cli=\"http://client-api.broker.example/ClientCabinet/\">\n" +
                        "   <soapenv:Header/>\n" +
                        "   <soapenv:Body>\n" +
                        "      <cli:GetOperations>\n" +
                        "         <!--Optional:-->\n" +
                        "         <cli:request>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Login>${escapeXml(login)}</cli:Login>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Token>${escapeXml(token)}</cli:Token>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Count>${count}</cli:Count>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Offset>${offset}</cli:Offset>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:OperationType>Positive</cli:OperationType>\n" +
                        "         </cli:request>\n" +
                        "      </cli:GetOperations>\n" +
                        "   </soapenv:Body>\n" +
                        "</soapenv:Envelope>"

                // The body must be flushed before responseCode is read, since reading the code
                // completes the request and waits for the reply.
                val wr = OutputStreamWriter(httpConnection.outputStream)
                wr.write(soapRequest)
                wr.flush()

                // SOAP faults arrive with status 500 and are read from the error stream
                val statusCode: Int = httpConnection.responseCode
                // For other error statuses inputStream throws an IOException; the catch below
                // treats that as a failed attempt.
                val inputStream =
                    if (statusCode == 500) httpConnection.errorStream else httpConnection.inputStream
                val result = inputStream.bufferedReader().use { it.readText() }
                // This matches the text anywhere in the body, not only inside a fault element. It
                // is checked only before the one retry; after it the body is parsed like any other.
                if (relogin && result.contains("Access denied")) {

                    // Token rejected: log in again and retry once with the new token
                    val checkData = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)

                    // checkData is either one of the two error markers or the new token text, so
                    // anything else is taken as the token.
                    if (checkData == "CONNECTION ERROR") {
                        return Pair(null, "server")
                    } else if (checkData == "Incorrect password") {
                        return Pair(null, "authorization")
                    } else {
                        // The new token is stored and persisted before the retry, so later calls
                        // pick it up too. The recursive call starts with a fresh budget of 10
                        // attempts and logs in no more.
                        InstaService.loginSOAPToken = checkData
                        CryptoUtils.SaveTokens(StaticValues.applicationContext)
                        return soapGetBalanceRecordsDeposit(login, checkData, timeStart, timeEnd, count, offset, false)
                    }
                }

                // Each step takes the first child node, so the walk expects Envelope, Body, the
                // response element and its result element to follow each other with no text nodes
                // between them. A missing node gives a null or a failed cast, which the catch
                // handles as a failed attempt and retries.
                val doc: Document = InstaService.loadXMLString(result.toString())
                val envelopeNode = doc.getElementsByTagName("s:Envelope").item(0)
                val bodyNode = envelopeNode.childNodes.item(0)
                val operationsResponseNode = bodyNode.childNodes.item(0)
                val resultNode = operationsResponseNode.childNodes.item(0)
                val element = resultNode as Element

                // The result element has one child per operation. Inside the loop,
                // getElementsByTagName searches all descendants, so the i-th Comment, Login and so
                // on are paired by position; with two operations, i = 1 takes the second of each.
                if (element.childNodes.length > 0) {
                    val resultArray = ArrayList<BalanceItem>()
                    for (i in 0 until element.childNodes.length) {
                        // The text of each field element is read as the nodeValue of its first
                        // child node.
                        val comment =
                            (element.getElementsByTagName("Comment").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toString()
                        // Login, Ticket and Type must parse as Int and Profit as Double; text that
                        // does not parse throws, which also counts as a failed attempt.
                        val login =
                            (element.getElementsByTagName("Login").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toInt()
                        val openTimeString =
                            (element.getElementsByTagName("OpenTime").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toString()
                        val profit =
                            (element.getElementsByTagName("Profit").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toDouble()
                        val ticket =
                            (element.getElementsByTagName("Ticket").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toInt()
                        val type =
                            (element.getElementsByTagName("Type").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toInt()
                        val closeTime =
                            (element.getElementsByTagName("CloseTime").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toString()

                        // The Double is turned into a string first, so BigDecimal starts from the
                        // printed decimal and not the binary value. RoundingMode.UP rounds away
                        // from zero, so 12.341 becomes 12.35 and -12.341 becomes -12.35.
                        val rnd = BigDecimal(profit.toString())
                            .setScale(2, RoundingMode.UP).toDouble()

                        // Both time strings are converted with TimeUtils and stored next to their
                        // original text.
                        resultArray.add(
                            BalanceItem(
                                closeTime,
                                TimeUtils.convertStringToUnixTime(closeTime),
                                comment, login, openTimeString,
                                TimeUtils.convertStringToUnixTime(openTimeString),
                                rnd, ticket, type
                            )
                        )
                    }
                    return if (resultArray.size > 0) {
                        Pair(resultArray, "ok")
                    } else {
                        Pair(resultArray, "empty")
                    }
                } else {
                    // A result element with no children means this page has no operations; it
                    // comes back as an empty list, not null, with "empty".
                    return Pair(ArrayList(), "empty")
                }
            } catch (ex: Exception) {
                // The pause happens before the exception is checked, so even a missing host waits
                // 500 ms, then returns "internet" at once without retrying.
                Thread.sleep(500)
                if (ex is UnknownHostException) {
                    return Pair(null, "internet")
                }
            }
        }
        /**
         * Reached only after ten attempts have each thrown an exception other than
         * UnknownHostException.
         */
        return Pair(null, "server")
    }

    /**
     * Works the same way as soapGetBalanceRecordsDeposit but asks for Negative operations; its one
     * re-login retry calls this function, not the deposit one.
     */
    fun soapGetBalanceRecordsWithdrawal(
        login: String,
        token: String,
        timeStart: Long,
        timeEnd: Long,
        count: Int,
        offset: Int,
        relogin: Boolean = true
    ): Pair<List<BalanceItem>?, String> {
        val url =
            URL("https://client-api.cabinet-host.example/soapservices/cabinet/client.svc/secure")
        val errorCode = "CONNECTION ERROR"

        // The same ten-attempt budget; each attempt builds its own connection and request.
        for (i in 0..9) {
            if (errorCode != "CONNECTION ERROR") {
                break
            }
            try {
                val httpConnection = url.openConnection() as HttpURLConnection

                httpConnection.requestMethod = "POST"
                httpConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
                httpConnection.setRequestProperty(
                    "SOAPAction",
                    "http://client-api.broker.example/ClientCabinet/IClientCabinetService/GetOperations"
                )

                // Same envelope as the deposit request except OperationType, which is Negative
                // here.
                val soapRequest = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:cli=\"http://client-api.broker.example/ClientCabinet/\">\n" +
                        "   <soapenv:Header/>\n" +
                        "   <soapenv:Body>\n" +
                        "      <cli:GetOperations>\n" +
                        "         <!--Optional:-->\n" +
                        "         <cli:request>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Login>${escapeXml(login)}</cli:Login>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Token>${escapeXml(token)}</cli:Token>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Count>${count}</cli:Count>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:Offset>${offset}</cli:Offset>\n" +
                        "            <!--Optional:-->\n" +
                        "            <cli:OperationType>Negative</cli:OperationType>\n" +
                        "         </cli:request>\n" +
                        "      </cli:GetOperations>\n" +
                        "   </soapenv:Body>\n" +
                        "</soapenv:Envelope>"

                // Flushed before responseCode is read, for the same reason as in the deposit call.
                val wr = OutputStreamWriter(httpConnection.outputStream)
                wr.write(soapRequest)
                wr.flush()

                // SOAP faults arrive with status 500 and are read from the error stream
                val statusCode: Int = httpConnection.responseCode
                // A 500 reply is read from errorStream; other error statuses make inputStream
                // throw and use up an attempt.
                val inputStream =
                    if (statusCode == 500) httpConnection.errorStream else httpConnection.inputStream
                val result = inputStream.bufferedReader().use { it.readText() }
                // This matches the text anywhere in the body, not only inside a fault element. It
                // is checked only before the one retry; after it the body is parsed like any other.
                if (relogin && result.contains("Access denied")) {

                    // Token rejected: log in again and retry once with the new token
                    val checkData = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)

                    // A connection failure during re-login is reported as "server", and a rejected
                    // password as "authorization", with no further attempts.
                    if (checkData == "CONNECTION ERROR") {
                        return Pair(null, "server")
                    } else if (checkData == "Incorrect password") {
                        return Pair(null, "authorization")
                    } else {
                        // The new token is stored and persisted before the retry, so later calls
                        // pick it up too. The recursive call starts with a fresh budget of 10
                        // attempts and logs in no more.
                        InstaService.loginSOAPToken = checkData
                        CryptoUtils.SaveTokens(StaticValues.applicationContext)
                        // relogin is false here, so a second "Access denied" is not caught by this
                        // check; the body goes on to the parser instead.
                        return soapGetBalanceRecordsWithdrawal(login, checkData, timeStart, timeEnd, count, offset, false)
                    }
                }

                // The same first-child walk as in the deposit call; any unexpected shape throws
                // and is retried.
                val doc: Document = InstaService.loadXMLString(result.toString())
                val envelopeNode = doc.getElementsByTagName("s:Envelope").item(0)
                val bodyNode = envelopeNode.childNodes.item(0)
                val operationsResponseNode = bodyNode.childNodes.item(0)
                val resultNode = operationsResponseNode.childNodes.item(0)
                val element = resultNode as Element

                // Fields are again matched to operations by position among all descendants with
                // each tag name.
                if (element.childNodes.length > 0) {
                    val resultArray = ArrayList<BalanceItem>()
                    for (i in 0 until element.childNodes.length) {
                        val comment =
                            (element.getElementsByTagName("Comment").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toString()
                        val login =
                            (element.getElementsByTagName("Login").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toInt()
                        val openTimeString =
                            (element.getElementsByTagName("OpenTime").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toString()
                        val profit =
                            (element.getElementsByTagName("Profit").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toDouble()
                        val ticket =
                            (element.getElementsByTagName("Ticket").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toInt()
                        val type =
                            (element.getElementsByTagName("Type").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toInt()
                        val closeTime =
                            (element.getElementsByTagName("CloseTime").item(i) as Element).childNodes.item(
                                0
                            ).nodeValue.toString()

                        // Rounding goes away from zero, so a withdrawal of -40.005 is stored as
                        // -40.01 and -40.001 as -40.01.
                        val rnd = BigDecimal(profit.toString())
                            .setScale(2, RoundingMode.UP).toDouble()

                        resultArray.add(
                            BalanceItem(
                                closeTime,
                                TimeUtils.convertStringToUnixTime(closeTime),
                                comment, login, openTimeString,
                                TimeUtils.convertStringToUnixTime(openTimeString), rnd, ticket, type
                            )
                        )
                    }
                    return if (resultArray.size > 0) {
                        Pair(resultArray, "ok")
                    } else {
                        Pair(resultArray, "empty")
                    }
                } else {
                    // No children under the result element gives an empty list with "empty", which
                    // the caller can tell apart from a null failure result.
                    return Pair(ArrayList(), "empty")
                }
            } catch (ex: Exception) {
                // Any other exception, including parse and cast failures, sleeps and moves on to
                // the next attempt.
                Thread.sleep(500)
                if (ex is UnknownHostException) {
                    return Pair(null, "internet")
                }
            }
        }
        // All ten attempts failed without a host lookup failure, so the failure is reported as
        // "server".
        return Pair(null, "server")
    }
}
