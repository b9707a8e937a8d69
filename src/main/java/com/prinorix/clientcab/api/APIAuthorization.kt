/*
 * Sends a login and password as a JSON-RPC "authorize" request over HTTP POST, reads the whole
 * reply, and turns the outcome into a pair of parsed result and status word: "ok", "password",
 * "server" or "internet". Gson fills the nested data classes below from the reply. A reply
 * containing "Access denied" counts as bad credentials before any parsing, and a reply missing the
 * user fields is reported through SentryHelper with a shortened copy of its body.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.prinorix.clientcab.helpers.SentryHelper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import org.json.JSONObject

object APIAuthorization {

    /**
     * The first element is non-null only when the status is "ok".
     */
    fun userAuthorizeData(login: String, password: String): Pair<AuthorizationResult?, String> {
        val env = "CONNECTION ERROR"

        if (env != "CONNECTION ERROR")
            return Pair(null, "server")

        val exception: Exception
        try {
            val url = URL("https://api-trading.example")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            conn.setRequestProperty("Accept", "application/json")

            val jsonData = JSONObject()
            jsonData.put("method", "authorize")

            val json = JSONObject()
            json.put("account", login)
            json.put("password", password)

            // The request JSON ends up as
            // {"method":"authorize","params":{"account":login,"password":password}}.
            jsonData.put("params", json)
            // The body is sent as a single form field, rpc=<URL-encoded JSON text>.
            val data = URLEncoder.encode("rpc", "UTF-8") + "=" + URLEncoder.encode(jsonData.toString(), "UTF-8")
            val wr = OutputStreamWriter(conn.outputStream)
            wr.write(data)
            wr.flush()

            // Lines are joined without separators, so any newlines in the reply are dropped.
            val sb = StringBuffer()
            BufferedReader(InputStreamReader(conn.inputStream)).use { bf ->
                var line = bf.readLine()
                while (line != null) {
                    sb.append(line)
                    line = bf.readLine()
                }
                bf.close()
            }

            // This check runs before Gson, so a denial reply that is not valid JSON still yields
            // "password".
            if (sb.contains("Access denied")) {
                return Pair(null, "password")
            }

            val gson = Gson()
            val response: AuthorizationResult? = gson.fromJson(sb.toString(), AuthorizationResult::class.java)

            // a malformed response fails here and is reported
            try {
                // This throws if response, result or user_info is missing; a missing name becomes
                // the text "null".
                val clearName = "${response!!.result.user_info.name}"
                response!!.result.user_info.name = clearName
            } catch (e: Exception) {
                var message = "$sb"
                // For example, a 200-character body is cut to its first 170 characters plus "...",
                // 173 in all.
                if (message.length > 170) {
                    message = "${message.take(170)}..."
                }
                SentryHelper.sentryEventDetectApiAuthorizeException(
                    "{ id: $login, metadata: $message }"
                )
                return Pair(null, "server")
            }

            return Pair(response, "ok")
        } catch (e: Exception) {
            // Any failure while connecting, writing, reading or parsing ends up here; the returns
            // inside the try skip it.
            exception = e
        }
        // Only the failure path waits half a second before returning.
        Thread.sleep(500)

        // Only an unresolvable host maps to "internet"; every other exception maps to "server".
        return when (exception) {
            is UnknownHostException -> { Pair(null, "internet") }
            else -> { Pair(null, "server") }
        }
    }

    data class AuthorizationResult(
        val jsonrpc: Double,
        val result: Result
    )

    data class Result(
        val account: Int,
        val user_info: User_info,
        val token_info: Token_info
    )

    /**
     * name is a var so the check above can write back its text form.
     */
    data class User_info(
        @SerializedName("Currency") val currency: String,
        val Enable: Boolean,
        val Group: String,
        val Is5Digit: Boolean,
        @SerializedName("IsDemo") val isDemo: Boolean,
        val Leverage: Int,
        @SerializedName("Name") var name: String,
        @SerializedName("ServerName") val serverName: String,
        val Type: String,
        val HasNdb: Boolean,
        val HasPsg: Boolean,
        val NdbStatus: NdbStatus,
        val ReadOnly: Boolean,
        @SerializedName("IsEu") val isEu: Boolean
    )
    data class NdbStatus(
        val Key: Int,
        val Value: String
    )

    data class Token_info(
        val token: String,
        val expires: Int,
        val token_refresh: String
    )

}
