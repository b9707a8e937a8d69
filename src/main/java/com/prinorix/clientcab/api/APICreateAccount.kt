/*
 * Opens real trading accounts on a remote service in one of two wire formats, SOAP XML or JSON,
 * and asks the same host whether an email address is acceptable. Each public method builds its
 * request from the caller's strings, posts it over its own new connection and reads the reply on
 * the calling thread. The result is a pair whose second element is a status: "ok" with a parsed
 * value, "internet" when the host name cannot be resolved, or "server" with null for any other
 * failure. User text is escaped before it is spliced into a body, while flags and fixed fields are
 * written as they are.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection

/**
 * Holds no state between calls, so the methods can be called in any order. They block on network
 * I/O and on Thread.sleep, so they must not run on a UI thread.
 */
object APICreateAccount {


    /**
     * The capitalized property names are the JSON keys Gson matches in jsonCreateAccount, and
     * soapCreateAccount fills the same type by hand. Login is an Int, so a login that is not a
     * number, or is too large for an Int, fails the parse and the call reports "server".
     */
    data class AccountCreationResult(
            val Login: Int,
            val Password: String,
            val InvestorPassword: String,
            val Server: String
    )

    /**
     * Filled by Gson from the validation reply, matching the capitalized keys by name.
     */
    data class ValidateEmailAddressInfo(
            var IsValid: Boolean,
            var Message: String
    )

    // Escapes user input placed into the SOAP envelope
    private fun xmlEscape(value: String): String =
            value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    // Escapes user input placed into a JSON string literal
    private fun jsonEscape(value: String): String =
            value.replace("\\", "\\\\").replace("\"", "\\\"")
                    .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")

    /**
     * The status contract is described above. inputDate must hold only the date part, because a
     * time is appended: "1990-05-01" is sent as "1990-05-01T12:00:00.000Z". The Boolean parameters
     * become "true" or "false" through string concatenation.
     */
    fun soapCreateAccount(inputEmail: String,
                          inputFullName: String,
                          inputDate: String,
                          inputCountry: String,
                          inputCity: String,
                          inputAddress: String,
                          inputState: String,
                          inputZipCode: String,
                          inputPhoneNumber: String,
                          inputType: String,
                          inputLeverage: String,
                          inputCurrency: String,
                          inputAffiliateCode: String,
                          inputIpAddress: String,
                          inputIsSwapFree: Boolean,
                          inputIsSendNewsLetter: Boolean,
                          inputIsEuropean: Boolean): Pair<AccountCreationResult?, String> {
        /**
         * These are declared outside the first try so the second try can use urlConnection. Every
         * catch returns, so the connection is always assigned once the second block runs.
         */
        var url: URL
        var urlConnection: HttpURLConnection
        var outputStreamWriter: OutputStreamWriter
        try {
            url = URL("https://client-api.accounts.example/SoapServices/OpenAccount.svc")
            // The cast to HttpURLConnection holds for an https URL, since the HTTPS connection
            // class extends it.
            urlConnection = url.openConnection() as HttpURLConnection

            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "text/xml; charset=utf-8")
            // The SOAPAction header names the operation the service runs. The envelope body alone
            // does not pick it.
            urlConnection.setRequestProperty("SOAPAction", "http://client-api.broker.example/OpenAccount/IOpenAccountService/OpenRealAccount")
            // Quotes are not escaped because every user value lands in element text, never in an
            // attribute.
            val xmlInputString = """<soapenv:Envelope xmlns:soapenv="http://schemas.xmlsoap.org/soap/envelope/" xmlns:open="http://client-api.broker.example/OpenAccount/">
   <soapenv:Header/>
   <soapenv:Body>
      <open:OpenRealAccount>
         <!--Optional:-->
         <open:realAccount>
            <open:AccountType>""" + xmlEscape(inputType) + """</open:AccountType>
            <open:Address>""" + xmlEscape(inputAddress) + """</open:Address>
            <open:City>""" + xmlEscape(inputCity) + """</open:City>
            <open:Country>""" + xmlEscape(inputCountry) + """</open:Country>
            <open:Domain>com</open:Domain>
            <open:Email>""" + xmlEscape(inputEmail) + """</open:Email>
            <open:Ip>""" + xmlEscape(inputIpAddress) + """</open:Ip>
            <open:IsForMassMarketing>false</open:IsForMassMarketing>
            <open:Leverage>""" + xmlEscape(inputLeverage) + """</open:Leverage>
            <open:Name>""" + xmlEscape(inputFullName) + """</open:Name>
            <open:NotificationLanguage>En</open:NotificationLanguage>
            <open:Phone>""" + xmlEscape(inputPhoneNumber) + """</open:Phone>
            <open:SendEducationalLetter>""" + inputIsSendNewsLetter + """</open:SendEducationalLetter>
            <open:State>""" + xmlEscape(inputState) + """</open:State>
            <open:UniqueSourceId>49</open:UniqueSourceId>
            <open:ZipCode>""" + xmlEscape(inputZipCode) + """</open:ZipCode>
            <open:AffiliateCode>""" + xmlEscape(inputAffiliateCode) + """</open:AffiliateCode>
            <open:Currency>""" + xmlEscape(inputCurrency) + """</open:Currency>
            <open:DateOfBirth>""" + xmlEscape(inputDate) + """T12:00:00.000Z</open:DateOfBirth>
            <open:IFXBITClientType>None</open:IFXBITClientType>
            <open:Is5Digit>false</open:Is5Digit>
            <open:IsBinaryTrader>false</open:IsBinaryTrader>
            <open:IsDesktop>false</open:IsDesktop>
            <open:IsEuropean>""" + inputIsEuropean + """</open:IsEuropean>
            <open:IsIFXBITClient>false</open:IsIFXBITClient>
            <open:IsTestAccount>false</open:IsTestAccount>
            <open:MarketingMark></open:MarketingMark>
            <open:MobilePhoneOs>Android</open:MobilePhoneOs>
            <open:Os>Android</open:Os>
            <open:ReferingDomain></open:ReferingDomain>
            <open:Resolution>0</open:Resolution>
            <open:SecurePartnerCookie></open:SecurePartnerCookie>
            <open:SecurePartnerCookie1></open:SecurePartnerCookie1>
            <open:SwapFree>""" + inputIsSwapFree + """</open:SwapFree>
         </open:realAccount>
      </open:OpenRealAccount>
   </soapenv:Body>
</soapenv:Envelope>"""
            // Asking for the output stream is what opens the connection. DNS and connect errors
            // therefore surface here and reach the first catch. flush pushes the whole envelope
            // out before the response code is requested.
            outputStreamWriter = OutputStreamWriter(urlConnection.outputStream)
            outputStreamWriter.write(xmlInputString)
            outputStreamWriter.flush()

        } catch (e: Exception) {
            Thread.sleep(500)
            // Only a failed host lookup counts as "internet". Timeouts, refused connections and
            // other I/O errors are all reported as "server".
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }
        var response: String
        try {
            // Reading responseCode waits for the reply. Only 500 switches to the error stream,
            // since SOAP faults arrive with that code. Any other non-2xx code makes inputStream
            // throw, and the catch below turns that into "server".
            val stream: InputStream = if (urlConnection.responseCode == 500) { // if error happen read the error stream
                urlConnection.errorStream
            } else {
                urlConnection.inputStream // otherwise read the normal response stream
            }
            val bufferedReader = stream.bufferedReader()
            // use closes the reader even when readText throws.
            bufferedReader.use {
                response = it.readText()
            }

            // The reply is searched as plain text, not parsed as XML, so the tags must appear
            // exactly as "<Login>" and "<Password>", with no prefix or attributes. For example,
            // "<Login>12345</Login>" gives 12345.
            if (response.contains("<Password>") && response.contains("<Login>")) {
                // If "</Login>" is missing, substringBefore keeps the whole rest of the body.
                // toInt then throws NumberFormatException, which the catch reports as "server".
                val resLogin = response.substringAfter("<Login>").substringBefore("</Login>").toInt()
                val resPassword = response.substringAfter("<Password>").substringBefore("</Password>")
                // The one returned password fills both Password and InvestorPassword, and Server
                // is empty when the reply has no <Server>.
                val resServer = response.substringAfter("<Server>", "").substringBefore("</Server>")
                return Pair(AccountCreationResult(resLogin, resPassword, resPassword, resServer), "ok")
            } else {
                // Unlike the catch paths, this failure returns at once without the 500 ms pause.
                return Pair(null, "server")
            }

        } catch (e: Exception) {
            Thread.sleep(500)
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }


    }

    /**
     * It keeps the same status contract as soapCreateAccount but sends JSON, with the account type
     * and currency mapped to integer codes. The date gets "T00:00:00" with no zone, so
     * "1990-05-01" becomes "1990-05-01T00:00:00".
     */
    fun jsonCreateAccount(inputEmail: String,
                          inputFullName: String,
                          inputDate: String,
                          inputCountry: String,
                          inputCity: String,
                          inputAddress: String,
                          inputState: String,
                          inputZipCode: String,
                          inputPhoneNumber: String,
                          inputType: String,
                          inputLeverage: String,
                          inputCurrency: String,
                          inputAffiliateCode: String,
                          inputIpAddress: String,
                          inputIsSwapFree: Boolean,
                          inputIsSendNewsLetter: Boolean,
                          inputIsEuropean: Boolean): Pair<AccountCreationResult?, String> {
        var url: URL
        var urlConnection: HttpsURLConnection
        var outputStreamWriter: OutputStreamWriter
        try {
            url = URL("https://client-api.accounts.example/api/openaccount/anonymous")
            // The URL is https, so the cast to HttpsURLConnection holds.
            urlConnection = url.openConnection() as HttpsURLConnection

            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            urlConnection.setRequestProperty("Accept", "application/json")
            // "Standard" is checked last and wins. "Eurica Standard" goes to 2 and then back to 1,
            // "Eurica Pro" gives 2, and any other text gives 1.
            var iType = if (inputType.contains("Eurica")) 2 else 1
            iType = if (inputType.contains("Standard")) 1 else iType
            // The code starts at 0 whatever the input, and each later match overwrites it. So
            // "EUC" gives 4, "USC" gives 3, text holding both "EUR" and "EUC" gives 4, and
            // unrecognized text stays 0.
            var cType = if (inputCurrency.contains("USD")) 0 else 0
            cType = if (inputCurrency.contains("EUR")) 1 else cType
            cType = if (inputCurrency.contains("RUR")) 2 else cType
            cType = if (inputCurrency.contains("USC")) 3 else cType
            cType = if (inputCurrency.contains("EUC")) 4 else cType
            // The type and currency codes and the flags are written unquoted, as JSON numbers and
            // booleans. Every string value goes through jsonEscape so quotes or newlines in user
            // input cannot break the document.
            val jsonInputString = """{
    "AffiliateCode": "${jsonEscape(inputAffiliateCode)}",
    "Country": "${jsonEscape(inputCountry)}",
    "Email": "${jsonEscape(inputEmail)}",
    "Name": "${jsonEscape(inputFullName)}",
    "NotificationLanguage": "En",
    "City": "${jsonEscape(inputCity)}",
    "Phone": "${jsonEscape(inputPhoneNumber)}",
    "Birthday": "${jsonEscape(inputDate)}T00:00:00",
    "Domain": "com",
    "Address": "${jsonEscape(inputAddress)}",
    "State": "${jsonEscape(inputState)}",
    "ZipCode": "${jsonEscape(inputZipCode)}",
    "SendEmail": true,
    "SendSms": false,
    "UniqueSourceId": 49,
    "Ip": "${jsonEscape(inputIpAddress)}",
    "AccountType": $iType,
    "Leverage": "${jsonEscape(inputLeverage)}",
    "Currency": $cType,
    "IsSwapFree": $inputIsSwapFree,
    "SendEducationalLetter": $inputIsSendNewsLetter
}"""
            outputStreamWriter = OutputStreamWriter(urlConnection.outputStream)
            outputStreamWriter.write(jsonInputString)
            outputStreamWriter.flush()

        } catch (e: Exception) {
            Thread.sleep(500)
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }
        var response: String
        try {
            // The same rule applies as in the SOAP path. A 500 is read from the error stream, and
            // other error codes throw and become "server".
            val stream: InputStream = if (urlConnection.responseCode == 500) { // if error happen read the error stream
                urlConnection.errorStream
            } else {
                urlConnection.inputStream // otherwise read the normal response stream
            }
            val bufferedReader = stream.bufferedReader()
            bufferedReader.use {
                response = it.readText()
            }

            // This checks that both keys appear in the body with the exact names Gson fills
            // AccountCreationResult by, so an error message that only mentions the words is
            // "server". Malformed JSON throws and is reported as "server".
            if (response.contains("\"Login\"") && response.contains("\"Password\"")) {
                // InvestorPassword and Server come from the reply itself here. A field whose JSON
                // type does not match, such as a non-numeric Login, throws JsonSyntaxException and
                // becomes "server".
                return Pair(Gson().fromJson(response, AccountCreationResult::class.java), "ok")
            } else {
                return Pair(null, "server")
            }

        } catch (e: Exception) {
            Thread.sleep(500)
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }


    }

    fun peanutValidateEmailAddress(email: String): Pair<ValidateEmailAddressInfo?, String> {
        var data: String

        try {
            val url = URL("https://client-api.accounts.example/api/openaccount/ValidateEmailAddress?email=" + URLEncoder.encode(email, "UTF-8"))
            val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "POST"
            urlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            urlConnection.setRequestProperty("Accept", "application/json")

            // The response code is not checked. Any non-2xx reply makes inputStream throw, and the
            // catch reports that as "server".
            val bufferedReader = urlConnection.inputStream.bufferedReader()
            bufferedReader.use {
                data = it.readText()
            }
        } catch (e: Exception) {

            Thread.sleep(500)
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }
        try {
            // Gson returns null for an empty body, so this can return a null info paired with
            // "ok". JSON that does not parse throws and is reported as "server".
            return Pair(Gson().fromJson(data, ValidateEmailAddressInfo::class.java), "ok")
        } catch (e: Exception) {

            Thread.sleep(500)
            if (e is UnknownHostException) {
                return Pair(null, "internet")
            }
            return Pair(null, "server")
        }
    }
}
