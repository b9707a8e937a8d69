/*
 * Keeps process-wide app state and small helpers in one companion object: toasts drawn from a
 * custom layout, three blocking HTTP calls, and an XML parser with DOCTYPE and entity handling
 * restricted. The network helpers catch failures from their requests and report them by returning
 * the literal "CONNECTION ERROR". loadNews and loadMessages also use that literal as their retry
 * condition, making up to ten attempts with a half-second sleep after each failure. loadMessages
 * passes its SOAP reply to loadXMLString before walking the tree. The fields are plain shared vars
 * with no synchronization, and isDebug decides whether the debug toast helpers show anything.
 */
package com.prinorix.clientcab

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIFinance
import com.prinorix.clientcab.api.APILoadPayments
import com.prinorix.clientcab.api.APIServices
import com.prinorix.clientcab.api.APITrades
import com.prinorix.clientcab.api.APIUserData
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource
import org.xml.sax.SAXException

/**
 * Has no instance members, so every member is reached through the class name.
 */
class InstaService {

    companion object {

        /**
         * Gson maps the JSON-RPC reply onto SiteResponse by field name, and loadDomain reads only
         * result from it.
         */
        class SiteResponseEntity{
            data class SiteResponse(val jsonrpc:String, val result:String, val id: Int)
        }

        /**
         * Does nothing unless isDebug is true, so a release run with the default false shows no
         * toast.
         */
        fun ShowDebugToast(context: Context, text: String) {
            if (isDebug) {
                val toast: Toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
                toast.show()
            }
        }

        /**
         * Its body is identical to ShowDebugToast and is gated by the same isDebug flag.
         */
        fun ShowDebugConnectionToast(context: Context, text: String) {
            if (isDebug) {
                val toast: Toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
                toast.show()
            }
        }

        /**
         * The context must be an Activity, or the cast throws ClassCastException. When the
         * container is found, inflate attaches the layout to it and returns that container, so the
         * text lookup searches from there. When the container is null, the newly inflated layout
         * itself is returned.
         */
        fun ShowToast(context: Context, text: String, isLong: Boolean) {
            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            val root: ViewGroup? = (context as Activity).findViewById(R.id.custom_toast_container)
            val view = layoutInflater.inflate(R.layout.toast, root)
            val textView = view.findViewById<TextView>(R.id.text)
            textView.text = text;
            val toast = Toast(context)
            // FILL gravity with zero offsets stretches the toast across the whole window instead
            // of using the default small bubble.
            toast.setGravity(Gravity.FILL, 0, 0)
            if (isLong) {
                toast.duration = Toast.LENGTH_LONG
            } else {
                toast.duration = Toast.LENGTH_SHORT
            }
            toast.view = view
            toast.show()
        }

        /**
         * Same steps as ShowToast, but the context must be an ActivityAction for the cast to
         * succeed, and the duration is always long.
         */
        fun ShowToastActivityAction(context: Context, text: String) {
            val layoutInflater: LayoutInflater = LayoutInflater.from(context)
            val root: ViewGroup? =
                (context as ActivityAction).findViewById(R.id.custom_toast_container)
            val view = layoutInflater.inflate(R.layout.toast, root)
            val textView = view.findViewById<TextView>(R.id.text)
            textView.text = text;
            val toast = Toast(context)
            toast.setGravity(Gravity.FILL, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = view
            toast.show()
        }

        /**
         * Sends one JSON-RPC 2.0 call for mainSiteUrl and returns the result string from the
         * reply. For location "DE" the body is
         * {"jsonrpc":"2.0","id":"100","method":"mainSiteUrl","params":{"location":"de"}}. There is
         * no retry here: one failure ends the call.
         */
        fun loadDomain(location: String): String {
            try {
                val url = URL("https://check.example/ver2/verification_service.php")
                val con = url.openConnection() as HttpURLConnection
                con.requestMethod = "POST"

                con.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                con.setRequestProperty("Accept", "application/json")

                val requestJson = JSONObject()
                requestJson.put("jsonrpc","2.0")
                requestJson.put("id","100")
                requestJson.put("method","mainSiteUrl")

                val paramsObject = JSONObject()
                paramsObject.put("location", location.lowercase(Locale.getDefault()))

                requestJson.put("params", paramsObject)

                val wr = OutputStreamWriter(con.outputStream)
                wr.write(requestJson.toString())
                wr.flush()

                // Joins the body line by line without newlines, so a reply split over several
                // lines still reaches Gson as one JSON string.
                val result = BufferedReader(InputStreamReader(con.inputStream)).use { br ->
                    val response = StringBuffer()
                    var responseLine = br.readLine()
                    while (responseLine != null) {
                        response.append(responseLine)
                        responseLine = br.readLine()
                    }
                    val gson = Gson()
                    gson.fromJson(response.toString(), SiteResponseEntity.SiteResponse::class.java).result
                }
                return result
            }
            catch (e: Exception) {
                // Any failure collapses to this literal, including connection errors, an error
                // status that makes inputStream throw, or unparsable JSON, so callers must compare
                // against it.
                return "CONNECTION ERROR"
            }
        }

        /**
         * Builds a DOM from a string while refusing DOCTYPE declarations where the parser supports
         * that feature. Malformed input throws SAXException to the caller.
         */
        @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
        fun loadXMLString(response: String): Document {
            val factory: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: ParserConfigurationException) {
                // Parser does not support this feature; entity expansion is still turned off below
            }
            factory.isExpandEntityReferences = false
            val builder: DocumentBuilder = factory.newDocumentBuilder()
            return builder.parse(InputSource(StringReader(response)))
        }

        /**
         * Returns the raw first line of the reply, or the failure literal if all ten attempts
         * fail. For lang "en", page 2 and perPage 10, the JSON is
         * {"method":"getCompanyNews","params":{"lang":"en","page":"2","itemsPerPage":"10"}}, with
         * the numbers sent as strings. It is then form-encoded as rpc=<percent-encoded JSON>.
         */
        fun loadNews(lang: String, page: Int, perPage: Int): String {
            var response = "CONNECTION ERROR"
            // Ten passes over 0..9. After a success, the next pass sees a changed response and
            // breaks, so at most one request succeeds.
            for(i in 0..9) {
                if ("CONNECTION ERROR" == response) {
                    try {
                        val newsUrl = URL("https://news.example/")
                        val connection = newsUrl.openConnection() as HttpURLConnection
                        connection.requestMethod = "POST"
                        connection.doOutput = true
                        val data =
                            "{\"method\":\"getCompanyNews\",\"params\":{\"lang\":\"" + lang + "\",\"page\":\"" + page + "\",\"itemsPerPage\":\"" + perPage + "\"}}"
                        val encodedData = URLEncoder.encode("rpc", "UTF-8") + "=" + URLEncoder.encode(
                            data,
                            "UTF-8"
                        )

                        connection.connect()

                        val osw = OutputStreamWriter(connection.outputStream)
                        osw.write(encodedData)
                        osw.flush()
                        // Only the first line is kept, so the server reply is expected on one
                        // line. The buffer size of 8 chars only affects reading speed.
                        response =
                            BufferedReader(InputStreamReader(connection.inputStream, "UTF-8"), 8).readLine();
                    } catch (e: Exception) {
                        // Waits before the next attempt. Ten straight failures add about five
                        // seconds of sleep on top of connection time.
                        Thread.sleep(500)
                        continue
                    }
                } else {
                    break
                }
            }
            return response
        }

        /**
         * Posts a SOAP GetCCPromo request for the given lang and returns the text of the promo
         * element. It returns as soon as one attempt succeeds, so the else branch below is not
         * reached in practice.
         */
        fun loadMessages(lang: String): String {
            var response = "CONNECTION ERROR"
            for(i in 0..9) {
                if ("CONNECTION ERROR" == response) {
                    try {
                        val messagesUrl = URL("https://cabinet.example/Services/CabinetMicroService.svc")
                        val connection = messagesUrl.openConnection() as HttpsURLConnection
                        connection.requestMethod = "POST"
                        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
                        connection.setRequestProperty("SOAPAction", "http://tempuri.org/CabinetMicroService/GetCCPromo")

                        var data = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:cli=\"http://tempuri.org/\">\n" +
                                "    <soapenv:Header/>\n" +
                                "    <soapenv:Body>\n" +
                                "        <cli:GetCCPromo>\n" +
                                "           <cli:lang>" + lang + "</cli:lang>\n" +
                                "        </cli:GetCCPromo>\n" +
                                "    </soapenv:Body>\n" +
                                "</soapenv:Envelope>"

                        val osw = OutputStreamWriter(connection.outputStream)
                        osw.write(data)
                        osw.flush()

                        val responseBuffer = StringBuffer()
                        BufferedReader(InputStreamReader(connection.inputStream)).use { br ->
                            var responseLine = br.readLine()
                            while (responseLine != null) {
                                responseBuffer.append(responseLine)
                                responseLine = br.readLine()
                            }
                        }
                        // The factory is not namespace-aware, so the lookup matches the literal
                        // qualified name "s:Envelope". A reply using another prefix finds no item
                        // and fails into the catch. Taking item(0) at each level also assumes no
                        // whitespace text nodes precede the elements. Joining lines removes
                        // newlines but not indentation inside a line.
                        val result = loadXMLString(responseBuffer.toString())
                        // Envelope > Body > GetCCPromoResponse > result element, whose text is returned
                        response =  (result.getElementsByTagName("s:Envelope").item(0).childNodes.item(0).childNodes.item(0).childNodes.item(0) as Element).childNodes.item(0).nodeValue
                        return response
                    } catch (e: Exception) {
                    }
                    // Runs only after a failed attempt, because success has already returned.
                    Thread.sleep(500)
                } else {
                    break
                }
            }
            return response
        }

        /**
         * Plain-text credentials held in memory for the running process, empty until assigned.
         */
        var login: String = "";
        var password: String = ""

        /**
         * The encrypted fields and their aliases stay null until assigned, so readers must handle
         * null.
         */
        var encryptedLoginAlias: ByteArray? = null
        var encryptedPasswordAlias: ByteArray? = null

        var encryptedLogin: ByteArray? = null
        var encryptedPassword: ByteArray? = null
        var loginDefaultToken: String = ""
        var loginSOAPToken: String = ""

        var encryptedSoapTokenAlias: ByteArray? = null
        var encryptedSoapToken: ByteArray? = null

        var webToken: String = ""

        var linkWithdrawal: String = ""
        var linkDeposit: String = ""
        var linkPerformedPaymentNotify: String = ""

        /**
         * Stored as a string, defaulting to "0".
         */
        var MTTZOffset: String = "0"

        var accountIsDemo: Boolean = false
        var accountIsEU: Boolean = false

        /**
         * Starts non-null with placeholder values (blank strings, "0", "false" and "Standard"), so
         * screens that read it before real data arrive see defaults rather than null.
         */
        var userAccountInformation: APIUserData.AccountInformation? = APIUserData.AccountInformation("", "0", "",
            "", "", "0", "0", "0", "", "false", false, "100", "", "","0",
            "0", "Standard", "0", "")


        var userAccountInformationAdvancedMonth: APIUserData.AccountInformationAdvanced? = null
        var userAccountInformationAdvancedHalfYear: APIUserData.AccountInformationAdvanced? = null
        var userAccountInformationAdvancedYear: APIUserData.AccountInformationAdvanced? = null

        /**
         * Null in this and the other list and array fields means not assigned yet, which differs
         * from an empty list.
         */
        var userServices: List<APIServices.ServicesResponseItem>? = null

        var currency: String = "USD"
        var userCurrentTrades: List<APITrades.OpenTradeItem>? = null
        var userClosedTrades: List<APITrades.ClosedTradeItem>? = null

        var userFinanceDeposits: List<APIFinance.BalanceItem>? = null
        var userFinanceWithdrawals: List<APIFinance.BalanceItem>? = null

        var depositPaymentItems: Array<APILoadPayments.LinkListItem>? = null
        var withdrawalPaymentItems: Array<APILoadPayments.LinkListItem>? = null

        var userTelephoneLastFourDigits: String? = null
        /**
         * Default false keeps ShowDebugToast and ShowDebugConnectionToast silent.
         */
        var isDebug: Boolean = false

        var wasLogin: Boolean = false

        var isSmallScreen: Boolean = false

        var locationIsEu: Boolean = false



    }
}
