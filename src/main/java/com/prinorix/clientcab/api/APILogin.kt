/*
 * Logs a client in against remote services and keeps the resulting tokens in shared InstaService
 * state (login, password, loginDefaultToken, webToken). LoginSafeProcessAsync drives the main
 * path: RequestLoginToken trades the stored credentials for a login token, then
 * RequestWebBrowserToken exchanges that token for a web token. If the web-token call reports a
 * stale token, RequestWebBrowserToken gets a fresh one and calls itself again. Each request method
 * makes up to ten attempts, sleeping 500 ms after any exception. Results are reported as plain
 * strings, with "CONNECTION ERROR" and "Incorrect password" used as sentinels instead of
 * exceptions.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.api.APILogin.TokenResponseEntity.TokenResponse
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

object APILogin {

    /**
     * Only a namespace for TokenResponse.
     */
    class TokenResponseEntity {
        /**
         * Gson target for the JSON-RPC replies to both getToken and getJwtToken; only result, the
         * token string, is read.
         */
        data class TokenResponse(
            val jsonrpc: String,
            val result: String,
            val id: Int
        )
    }

    /**
     * Reply body of the api2 login endpoint; only token is used.
     */
    data class api2TokenResponse(
        val token: String
    )

    // Escapes text placed inside the SOAP request body
    private fun escapeXml(value: String): String =
        value.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")

    /**
     * Returns the text of the Token element from the SOAP reply. Returns "Incorrect password" when
     * the server answers with a null-reference fault, or "CONNECTION ERROR" after ten failed
     * attempts.
     */
    fun soapIsAccountCredentialsCorrect(
        login: String,
        password: String
    ): String {
        var url: URL
        var connection: HttpsURLConnection
        var write: OutputStreamWriter
        var SendXMLRequest: String
        /**
         * The sentinel is also the loop condition: the loop repeats while result still holds it,
         * so a successful parse ends it.
         */
        var result = "CONNECTION ERROR"

        var iLoginTries = 0

        while ( (result == "CONNECTION ERROR") && (iLoginTries < 10) ) {

            iLoginTries += 1

            try {

                url = URL("https://client-api.vendor-one.example/soapservices/cabinet/client.svc/secure")
                connection = url.openConnection() as HttpsURLConnection

                connection.requestMethod = "POST"
                connection.setRequestProperty(
                    "Content-Type",
                    "text/xml; charset=utf-8"
                )
                connection.setRequestProperty(
                    "SOAPAction",
                    "http://client-api.broker.example/ClientCabinet/IClientCabinetService/IsAccountCredentialsCorrect"
                )

                // The login and password are escaped, so a login such as a<b is sent as a&lt;b and
                // the envelope stays well-formed XML.
                SendXMLRequest =  "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:cli=\"http://client-api.broker.example/ClientCabinet/\">\n"
                SendXMLRequest += "    <soapenv:Header/>\n"
                SendXMLRequest += "    <soapenv:Body>\n"
                SendXMLRequest += "        <cli:IsAccountCredentialsCorrect>\n"
                SendXMLRequest += "            <cli:credentials>\n"
                SendXMLRequest += "                <cli:Login>${escapeXml(login)}</cli:Login>\n"
                SendXMLRequest += "                <cli:Password>${escapeXml(password)}</cli:Password>\n"
                SendXMLRequest += "            </cli:credentials>\n"
                SendXMLRequest += "        </cli:IsAccountCredentialsCorrect>\n"
                SendXMLRequest += "    </soapenv:Body>\n"
                SendXMLRequest += "</soapenv:Envelope>"

                // The writer is flushed but not closed; reading inputStream afterwards is what
                // completes the exchange.
                write = OutputStreamWriter(connection.outputStream)
                write.write(SendXMLRequest)
                write.flush()

                val response = StringBuffer()
                val reader = BufferedReader(InputStreamReader(connection.inputStream))
                // Lines are joined without separators, which is harmless for XML.
                reader.useLines { lines -> lines.forEach { response.append(it) } }

                // This fault text is taken to mean wrong credentials and returns at once without a
                // retry, so it must be checked before parsing.
                if (response.contains("Object reference not set to an instance of an object")) {
                    return "Incorrect password"
                }

                // Navigation goes by position, always taking the first child three levels down.
                // Any other layout makes item return null or the cast fail, and the catch turns
                // that into another attempt.
                var xmlDoc: Document = InstaService.loadXMLString(response.toString())
                var item: Node

                // Envelope > Body > IsAccountCredentialsCorrectResponse > Token
                item = ((xmlDoc.getElementsByTagName("s:Envelope").item(0)
                    .childNodes.item(0)
                    .childNodes.item(0)
                    .childNodes.item(0) as Element)
                    .getElementsByTagName("Token").item(0) as Element)
                    .childNodes.item(0)

                result = item.nodeValue

            } catch (ex: Exception) {

                // Any failure, whether network, XML or cast, waits 500 ms and retries, so ten
                // failures add about 5 s of sleep on top of request time.
                Thread.sleep(500)
                result = "CONNECTION ERROR"

            }
        }

        return result

    }

    /**
     * Exchanges a login token for a web token through getJwtToken and returns the result field. On
     * "Wrong token" it requests a new login token with InstaService.password and returns "Wrong
     * token" if that password is rejected. After ten failed attempts it returns "CONNECTION
     * ERROR".
     */
    fun RequestWebBrowserToken(
        login: String,
        token: String
    ): String {
        var connectionWebToken: HttpURLConnection
        var url: URL
        var write: OutputStreamWriter
        var result: TokenResponse?

        var iTokenTries = 0

        // Only the attempt counter bounds this loop; every successful pass returns from inside it.
        while ( ( "CONNECTION ERROR" == "CONNECTION ERROR") && (iTokenTries < 10) ) {

            iTokenTries += 1

            try {
                url = URL("https://api-verification.vendor-one.example/token_service_ast.php")
                connectionWebToken = url.openConnection() as HttpURLConnection
                connectionWebToken.requestMethod = "POST"
                connectionWebToken.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                connectionWebToken.setRequestProperty("Accept", "application/json")

                val json = JSONObject()
                json.put("jsonrpc", "2.0")
                json.put("id", "5")
                json.put("method", "getJwtToken")
                json.put("method", "getJwtToken")

                val params = JSONObject()
                params.put("account", login)
                params.put("token", token)

                json.put("params", params)

                write = OutputStreamWriter(connectionWebToken.outputStream)
                write.write(json.toString())
                write.flush()

                val response = StringBuffer()
                val reader = BufferedReader(InputStreamReader(connectionWebToken.inputStream))
                reader.useLines { lines -> lines.forEach { response.append(it) } }

                // Stale-token recovery: it fetches a fresh login token, stores it, and repeats the
                // whole exchange through a recursive call.
                if (response.contains("Wrong token")) {

                    val newToken = RequestLoginToken(
                        login,
                        InstaService.password
                    )

                    if (newToken == "CONNECTION ERROR") {
                        return "CONNECTION ERROR"
                    }

                    if (newToken == "Incorrect password") {
                        return "Wrong token"
                    }

                    // Stored before the recursive call, so later callers also use the refreshed
                    // token.
                    InstaService.loginDefaultToken = newToken

                    return RequestWebBrowserToken(
                        login,
                        newToken
                    )

                }

                val gSon = Gson()
                result = gSon.fromJson(
                    response.toString(),
                    TokenResponse::class.java
                )

                // Success returns straight out of the loop.
                return result.result

            } catch (ex: Exception) {

                Thread.sleep(500)

            }
        }

        // Reached only when all ten attempts threw.
        return "CONNECTION ERROR"
    }

    /**
     * Requests a login token through getToken. Returns the token, "Incorrect password" at once
     * without retry, or "CONNECTION ERROR" after ten failed attempts.
     */
    fun RequestLoginToken(
        login: String,
        password: String
    ): String {
        var url: URL
        var connectionLoginToken: HttpURLConnection
        var write: OutputStreamWriter
        var result = "CONNECTION ERROR"

        var iLoginTries = 0

        while ( (result == "CONNECTION ERROR") && (iLoginTries < 10) )  {

            iLoginTries += 1

            try {

                url = URL("https://api-verification.vendor-one.example/token_service_ast.php")
                connectionLoginToken = url.openConnection() as HttpURLConnection
                connectionLoginToken.requestMethod = "POST"
                connectionLoginToken.setRequestProperty(
                    "Content-Type",
                    "application/json; charset=UTF-8"
                )
                connectionLoginToken.setRequestProperty("Accept", "application/json")

                val json = JSONObject()
                json.put("jsonrpc", "2.0")
                json.put("id", "5")
                json.put("method", "getToken")

                val params = JSONObject()
                params.put("account", login)
                params.put("password", password)

                json.put("params", params)

                write = OutputStreamWriter(connectionLoginToken.outputStream)
                write.write(json.toString())
                write.flush()

                val response = StringBuffer()
                val reader = BufferedReader(InputStreamReader(connectionLoginToken.inputStream))
                reader.useLines { lines -> lines.forEach { response.append(it) } }

                // A substring test on the raw body, run before Gson parsing, because the rejection
                // reply is not read as a TokenResponse.
                if (response.contains("Incorrect password")) {
                    return "Incorrect password"
                }

                val gSon = Gson()
                val tokenResponse = gSon.fromJson(
                    response.toString(),
                    TokenResponse::class.java
                )

                // A non-sentinel token ends the loop. If the server ever returned the literal
                // "CONNECTION ERROR", the loop would keep going.
                result = tokenResponse.result

            } catch (ex: Exception) {

                Thread.sleep(500)

            }
        }

        return result
    }

    /**
     * Gets a token from the api2 login endpoint, using plain JSON rather than JSON-RPC. Returns
     * the same sentinels as RequestLoginToken.
     */
    fun requestApi2LoginToken(
        login: String,
        password: String
    ): String {
        var url: URL
        var connectionLoginToken: HttpURLConnection
        var write: OutputStreamWriter
        var result = "CONNECTION ERROR"

        var iLoginTries = 0

        while (
            (result == "CONNECTION ERROR") &&
            (iLoginTries < 10) ) {

            iLoginTries += 1

            try {

                url = URL("https://api2-webtrader.tradedb.example/api/auth/login")
                connectionLoginToken = url.openConnection() as HttpURLConnection
                connectionLoginToken.requestMethod = "POST"
                connectionLoginToken.setRequestProperty(
                    "Content-Type",
                    "application/json; charset=UTF-8"
                )
                connectionLoginToken.setRequestProperty("Accept", "application/json")

                val json = JSONObject()
                // toInt throws for a non-numeric login such as "abc"; the catch then repeats this
                // ten times and the method returns "CONNECTION ERROR".
                json.put("account", login.toInt())
                json.put("password", password)

                write = OutputStreamWriter(connectionLoginToken.outputStream)
                write.write(json.toString())
                write.flush()

                // Unlike the other methods, readText keeps line breaks, which does not matter for
                // the substring test or JSON parsing.
                val response = connectionLoginToken.inputStream.bufferedReader().use { it.readText() }

                // Mapped to the shared sentinel so callers can treat every login method alike.
                if (response.contains("Unauthorized")) {
                    return "Incorrect password"
                }

                val gSon = Gson()
                val tokenResponse = gSon.fromJson(
                    response.toString(),
                    api2TokenResponse::class.java
                )

                result = tokenResponse.token

            } catch (ex: Exception) {

                Thread.sleep(500)

            }
        }

        return result
    }

    /**
     * Runs the full login sequence on the calling thread and converts the sentinels into
     * "connection error", "password error" or "success".
     */
    fun LoginSafeProcessAsync(): String {

        val responseLoginToken = RequestLoginToken(
            InstaService.login,
            InstaService.password
        )

        if (responseLoginToken == "CONNECTION ERROR") return "connection error"

        if (responseLoginToken == "Incorrect password") return "password error"

        // Must be stored before the web-token call, which reads it back from InstaService.
        InstaService.loginDefaultToken = responseLoginToken

        val responseWebToken = RequestWebBrowserToken(
            InstaService.login,
            InstaService.loginDefaultToken
        )

        if (responseWebToken == "CONNECTION ERROR") return "connection error"

        // A contains test rather than equality, matching the "Wrong token" string that
        // RequestWebBrowserToken returns when the refresh password is rejected.
        if (responseWebToken.contains("Wrong token")) return "password error"

        // Set only when both steps succeeded, so a failed run leaves any earlier webToken in
        // place.
        InstaService.webToken = responseWebToken

        return "success"

    }

}
