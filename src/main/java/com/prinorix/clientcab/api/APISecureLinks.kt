/*
 * Requests three kinds of link (withdrawal, deposit and performed-payment notify) from one SOAP
 * endpoint for a login and token, and reports each outcome as a pair: the link text or null, plus
 * a status word of "ok", "internet", "server" or "authorization". Each link method posts a
 * hand-built SOAP envelope and reads the whole reply. If the reply contains "Access denied" and
 * relogin is true, it logs in again through APILogin with InstaService.password, stores the new
 * token in InstaService.loginSOAPToken, saves it with CryptoUtils.SaveTokens and calls itself once
 * with relogin false. Otherwise the reply is walked from s:Envelope down to the first Url element.
 * The calls block on the network and sleep on failure, so they belong on a background thread.
 */
package com.prinorix.clientcab.api

import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.helpers.CryptoUtils
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import org.w3c.dom.Element

object APISecureLinks {

    // Escapes values placed into the SOAP request body
    private fun escapeXml(value: String): String = value
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")

    /**
     * Returns the withdrawal link with "ok", or null with a status word. relogin defaults to true,
     * which allows at most one re-login per outer call, because the recursive retry passes false.
     */
    fun soapGetWithdrawalLink(login: String, token: String, relogin: Boolean = true): Pair<String?, String> {
        try {
            val url = URL("https://soap-gateway.example/soapservices/cabinet/client.svc/secure")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            // The XML content type together with the SOAPAction header follows the SOAP 1.1
            // convention, and the action URI selects the service operation.
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
            conn.setRequestProperty("SOAPAction", "http://cabinet-ns.example/ClientCabinet/IClientCabinetService/GetWithdrawalLink")
            var xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                    "xmlns:cli=\"http://cabinet-ns.example/ClientCabinet/\">\n"
            xml += "    <soapenv:Header/>\n"
            xml += "    <soapenv:Body>\n"
            xml += "        <cli:GetWithdrawalLink>\n"
            xml += "            <cli:request>\n"
            // escapeXml replaces & before the other characters so their entities are not escaped
            // twice, so "a<b&c" becomes "a&lt;b&amp;c".
            xml += "                <cli:Login>${escapeXml(login)}</cli:Login>\n"
            xml += "                <cli:Token>${escapeXml(token)}</cli:Token>\n"
            xml += "            </cli:request>\n"
            xml += "        </cli:GetWithdrawalLink>\n"
            xml += "    </soapenv:Body>\n"
            xml += "</soapenv:Envelope>"
            // The writer is flushed but not closed. Requesting conn.inputStream afterwards
            // completes the request and waits for the response.
            val outStr = OutputStreamWriter(conn.outputStream)
            outStr.write(xml)
            outStr.flush()
            // HttpURLConnection throws from inputStream on an HTTP error status such as 500, so a
            // SOAP fault sent that way ends in the catch block as "server" rather than being
            // parsed.
            val soapStr = conn.inputStream.bufferedReader().use { it.readText() }
            // Token rejected: log in again, store the new token and retry once
            if (relogin && soapStr.contains("Access denied")) {
                // The login call yields either one of the two marker strings checked below or, in
                // every other case, the new token.
                val answerLogin = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                if(answerLogin == "CONNECTION ERROR") {
                    return Pair(null, "server")
                }
                if(answerLogin == "Incorrect password") {
                    return Pair(null, "authorization")
                }
                val newToken = answerLogin
                // The token is stored on InstaService before SaveTokens runs, since that call
                // receives only the application context.
                InstaService.loginSOAPToken = newToken
                CryptoUtils.SaveTokens(StaticValues.applicationContext)
                // The retry opens a fresh connection and sends a new request with the new token. A
                // reply it gets is parsed as it is, so a denial there ends as "server".
                return soapGetWithdrawalLink(login, newToken, false)
            }
            // Parsing goes by position: the first child of s:Envelope is taken as the Body, and
            // the Body's first child is taken as the result element. getElementsByTagName compares
            // the full prefixed name, so a reply that uses a prefix other than "s" finds no
            // envelope.
            val xmlDoc = InstaService.loadXMLString(soapStr)
            val envelope = xmlDoc.getElementsByTagName("s:Envelope")
            val envelopeNode = envelope.item(0)
            val envelopeChildNodes = envelopeNode.childNodes
            val bodyNode = envelopeChildNodes.item(0)
            val bodyChildNodes = bodyNode.childNodes
            val resultNode = bodyChildNodes.item(0)
            // A whitespace text node between tags would become item(0) and make this cast fail. A
            // missing node gives a null dereference. Both are caught and reported as "server".
            val resultElement = resultNode as Element
            val urlElement = resultElement.getElementsByTagName("Url").item(0) as Element
            // An empty Url element has no child, so item(0) is null and the next line throws,
            // which ends as "server".
            val urlText = urlElement.childNodes.item(0)
            return Pair(urlText.nodeValue, "ok")
        } catch (e: Exception) {
            // Every failure waits half a second on the calling thread before it returns.
            Thread.sleep(500L)
            // Only a failed host lookup counts as a connectivity problem. Timeouts, refused
            // connections, HTTP errors and parse errors all return "server".
            if(e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }
    }

    /**
     * Same request, re-login and parsing flow as the withdrawal call, using the GetDepositLink
     * operation.
     */
    fun soapGetDepositLink(login: String, token: String, relogin: Boolean = true): Pair<String?, String> {
        val answerLogin = "CONNECTION ERROR"
        if(answerLogin != "CONNECTION ERROR") {
            return Pair(null, "server")
        }
        try {
            val url = URL("https://soap-gateway.example/soapservices/cabinet/client.svc/secure")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
            conn.setRequestProperty("SOAPAction", "http://cabinet-ns.example/ClientCabinet/IClientCabinetService/GetDepositLink")
            var xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                    "xmlns:cli=\"http://cabinet-ns.example/ClientCabinet/\">\n"
            xml += "    <soapenv:Header/>\n"
            xml += "    <soapenv:Body>\n"
            xml += "        <cli:GetDepositLink>\n"
            xml += "            <cli:request>\n"
            xml += "                <cli:Login>${escapeXml(login)}</cli:Login>\n"
            xml += "                <cli:Token>${escapeXml(token)}</cli:Token>\n"
            xml += "            </cli:request>\n"
            xml += "        </cli:GetDepositLink>\n"
            xml += "    </soapenv:Body>\n"
            xml += "</soapenv:Envelope>"
            val outStr = OutputStreamWriter(conn.outputStream)
            outStr.write(xml)
            outStr.flush()
            val soapStr = conn.inputStream.bufferedReader().use { it.readText() }
            // Token rejected: log in again, store the new token and retry once
            if (relogin && soapStr.contains("Access denied")) {
                // As in the withdrawal call, "CONNECTION ERROR" maps to "server", "Incorrect
                // password" maps to "authorization", and any other answer is used as the token.
                val answerLogin = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                if(answerLogin == "CONNECTION ERROR") {
                    return Pair(null, "server")
                }
                if(answerLogin == "Incorrect password") {
                    return Pair(null, "authorization")
                }
                val newToken = answerLogin
                InstaService.loginSOAPToken = newToken
                CryptoUtils.SaveTokens(StaticValues.applicationContext)
                // The retry passes false, so a second "Access denied" is not retried and goes on
                // to the parse below.
                return soapGetDepositLink(login, newToken, false)
            }
            // This uses the same positional walk as the withdrawal call, so the same reply layout
            // is needed.
            val xmlDoc = InstaService.loadXMLString(soapStr)
            val envelope = xmlDoc.getElementsByTagName("s:Envelope")
            val envelopeNode = envelope.item(0)
            val envelopeChildNodes = envelopeNode.childNodes
            val bodyNode = envelopeChildNodes.item(0)
            val bodyChildNodes = bodyNode.childNodes
            val resultNode = bodyChildNodes.item(0)
            val resultElement = resultNode as Element
            val urlElement = resultElement.getElementsByTagName("Url").item(0) as Element
            val urlText = urlElement.childNodes.item(0)
            return Pair(urlText.nodeValue, "ok")
        } catch (e: Exception) {
            Thread.sleep(500L)
            if(e is UnknownHostException) {
                return Pair(null, "internet")
            }
            // Any non-DNS exception, including one from the recursive retry, is reported as
            // "server".
            return Pair(null, "server")
        }
    }

    /**
     * Same flow as the other two link calls, using the GetPerformedPaymentNotifyLink operation and
     * its own action URI.
     */
    fun soapGetPerformedPaymentNotifyLink(login: String, token: String, relogin: Boolean = true): Pair<String?, String> {
        val answerLogin = "CONNECTION ERROR"
        if(answerLogin != "CONNECTION ERROR") {
            return Pair(null, "server")
        }
        try {
            val url = URL("https://soap-gateway.example/soapservices/cabinet/client.svc/secure")
            val conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
            conn.setRequestProperty("SOAPAction", "http://cabinet-ns.example/ClientCabinet/IClientCabinetService/GetPerformedPaymentNotifyLink")
            var xml = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
                    "xmlns:cli=\"http://cabinet-ns.example/ClientCabinet/\">\n"
            xml += "    <soapenv:Header/>\n"
            xml += "    <soapenv:Body>\n"
            xml += "        <cli:GetPerformedPaymentNotifyLink>\n"
            xml += "            <cli:request>\n"
            xml += "                <cli:Login>${escapeXml(login)}</cli:Login>\n"
            xml += "                <cli:Token>${escapeXml(token)}</cli:Token>\n"
            xml += "            </cli:request>\n"
            xml += "        </cli:GetPerformedPaymentNotifyLink>\n"
            xml += "    </soapenv:Body>\n"
            xml += "</soapenv:Envelope>"
            val outStr = OutputStreamWriter(conn.outputStream)
            outStr.write(xml)
            outStr.flush()
            val soapStr = conn.inputStream.bufferedReader().use { it.readText() }
            // Token rejected: log in again, store the new token and retry once
            if (relogin && soapStr.contains("Access denied")) {
                val answerLogin = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                if(answerLogin == "CONNECTION ERROR") {
                    return Pair(null, "server")
                }
                if(answerLogin == "Incorrect password") {
                    return Pair(null, "authorization")
                }
                val newToken = answerLogin
                InstaService.loginSOAPToken = newToken
                CryptoUtils.SaveTokens(StaticValues.applicationContext)
                // A single retry with the new token; relogin false stops any further re-login.
                return soapGetPerformedPaymentNotifyLink(login, newToken, false)
            }
            val xmlDoc = InstaService.loadXMLString(soapStr)
            val envelope = xmlDoc.getElementsByTagName("s:Envelope")
            val envelopeNode = envelope.item(0)
            val envelopeChildNodes = envelopeNode.childNodes
            val bodyNode = envelopeChildNodes.item(0)
            val bodyChildNodes = bodyNode.childNodes
            val resultNode = bodyChildNodes.item(0)
            val resultElement = resultNode as Element
            val urlElement = resultElement.getElementsByTagName("Url").item(0) as Element
            val urlText = urlElement.childNodes.item(0)
            // "ok" is returned only when the full path from envelope to the Url text node resolved
            // without an exception.
            return Pair(urlText.nodeValue, "ok")
        } catch (e: Exception) {
            Thread.sleep(500L)
            // A DNS failure maps to "internet"; every other exception maps to "server" below.
            if(e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }
    }

}
