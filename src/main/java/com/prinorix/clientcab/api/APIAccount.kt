/*
 * Sends account setting changes (swap-free mode, leverage and account type) to the remote
 * ClientCabinetBasic API as JSON PUT requests and reports the outcome as a status string. All
 * three methods share one pattern: build the body from login, token and value, send it, read the
 * reply, and retry up to ten times with a half-second pause after any exception. When the reply
 * contains "Access denied", the method gets a fresh token from APILogin using
 * InstaService.password, stores it in InstaService.loginSOAPToken, persists it through
 * CryptoUtils.SaveTokens, and then calls itself once with relogin set to false.
 */
package com.prinorix.clientcab.api

import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.helpers.CryptoUtils
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlin.io.readText
import kotlin.io.use

object APIAccount {
    //Returns "" on success, "CONNECTION ERROR" when all attempts fail, re-login is impossible or
    //the new token is denied too
    fun peanutUpdateSwapSetting(login: String, token: String, swap: Boolean, relogin: Boolean = true): String {
        // The sentinel is also the loop condition: setting "" or taking the recursive result ends
        // the loop, while an exception leaves it unchanged so the next attempt runs.
        var success = "CONNECTION ERROR"
        var attempts = 0
        // Ten failed attempts each sleep 500 ms in the catch, so a total failure waits at least 5
        // seconds plus network time before returning.
        loop@ while (success == "CONNECTION ERROR" && attempts < 10) {
            attempts++
            try {
                val url = URL("https://api.broker.example/api/ClientCabinetBasic/UpdateSwapSetting")
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "PUT"
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                conn.setRequestProperty("Accept", "application/json")
                // login is inserted without quotes, so it forms a JSON number only when it holds
                // digits; token is quoted but not escaped, and swap renders as true or false.
                val jsonInputString = "{ \"enableSwapFree\": ${swap}, \"login\": $login, \"token\": \"$token\" }"
                val osw = OutputStreamWriter(conn.outputStream)
                osw.write(jsonInputString)
                osw.flush()
                // A 500 reply is read from the error stream so its body can still be checked for
                // "Access denied"; other error codes of 400 and up make getInputStream throw,
                // which lands in the catch and counts as a failed attempt.
                val stream: InputStream = if(conn.responseCode == 500) conn.errorStream else conn.inputStream
                val response = stream.bufferedReader().use { it.readText() }
                // A rejected token triggers one re-login with the stored password. A rejected new
                // token ends the call with "CONNECTION ERROR".
                if(response.contains("Access denied")) {
                            if(!relogin) break@loop
                            val newToken = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                            if(newToken == "CONNECTION ERROR") break@loop
                            if(newToken == "Incorrect password") break@loop

                            InstaService.loginSOAPToken = newToken
                            CryptoUtils.SaveTokens(StaticValues.applicationContext)
                    // The nested call runs its own ten attempts with relogin false, so a second
                    // denial breaks out with "CONNECTION ERROR" instead of refreshing again, and
                    // its result becomes this call's result.
                    success = peanutUpdateSwapSetting(login, newToken, swap, false)
                    break@loop
                }
                // Any reply without "Access denied" counts as success, including a 500 body with a
                // different message.
                success = ""
            } catch (e: Exception) {
                // Failures while connecting, writing, reading the status or reading the body are
                // all absorbed here; the pause spaces out the retries.
                Thread.sleep(500)
            }
        }
        return success
    }

    //Returns "" on success, "CONNECTION ERROR" when all attempts fail, re-login is impossible or
    //the new token is denied too
    fun peanutUpdateLeverage(login: String, token: String, leverage: Int, relogin: Boolean = true): String {
        var success = "CONNECTION ERROR"
        var attempts = 0
        loop@ while (success == "CONNECTION ERROR" && attempts < 10) {
            attempts++
            try {
                val url = URL("https://api.broker.example/api/ClientCabinetBasic/UpdateLeverageSetting")
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "PUT"
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                conn.setRequestProperty("Accept", "application/json")
                // leverage is sent as a bare integer, so 100 gives "leverage": 100 in the body.
                val jsonInputString = "{ \"leverage\": ${leverage}, \"login\": $login, \"token\": \"$token\" }"
                val osw = OutputStreamWriter(conn.outputStream)
                osw.write(jsonInputString)
                osw.flush()
                val stream: InputStream = if(conn.responseCode == 500) conn.errorStream else conn.inputStream
                val response = stream.bufferedReader().use { it.readText() }
                // Same token refresh as the swap setting: at most one new login, then a single
                // retry that cannot log in again.
                if(response.contains("Access denied")) {
                    if(!relogin) break@loop
                    val newToken = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                    if(newToken == "CONNECTION ERROR") break@loop
                    if(newToken == "Incorrect password") break@loop

                    InstaService.loginSOAPToken = newToken
                    CryptoUtils.SaveTokens(StaticValues.applicationContext)
                    success = peanutUpdateLeverage(login, newToken, leverage, false)
                    break@loop
                }
                success = ""
            } catch (e: Exception) {
                Thread.sleep(500)
            }
        }
        return success
    }

//Returns "" on success, "CONNECTION ERROR" when all attempts fail, re-login is impossible or
//the new token is denied too
    fun peanutUpdateTypeSetting(login: String, token: String, type: Int, relogin: Boolean = true): String {
        var success = "CONNECTION ERROR"
        var attempts = 0
        loop@ while (success == "CONNECTION ERROR" && attempts < 10) {
            attempts++
            try {
                val url = URL("https://api.broker.example/api/ClientCabinetBasic/UpdateAccountTypeSetting")
                val conn = url.openConnection() as HttpURLConnection
                conn.requestMethod = "PUT"
                conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
                conn.setRequestProperty("Accept", "application/json")
                // type goes out unchecked as the newType integer, so the server alone decides
                // which values are accepted.
                val jsonInputString = "{ \"newType\": ${type}, \"login\": $login, \"token\": \"$token\" }"
                val osw = OutputStreamWriter(conn.outputStream)
                osw.write(jsonInputString)
                osw.flush()
                val stream: InputStream = if(conn.responseCode == 500) conn.errorStream else conn.inputStream
                val response = stream.bufferedReader().use { it.readText() }
                if(response.contains("Access denied")) {
                    if(!relogin) break@loop
                    val newToken = APILogin.soapIsAccountCredentialsCorrect(login, InstaService.password)
                    if(newToken == "CONNECTION ERROR") break@loop
                    if(newToken == "Incorrect password") break@loop

                    InstaService.loginSOAPToken = newToken
                    CryptoUtils.SaveTokens(StaticValues.applicationContext)
                    // A second denial inside this retry returns "CONNECTION ERROR" to the caller.
                    success = peanutUpdateTypeSetting(login, newToken, type, false)
                    break@loop
                }
                success = ""
            } catch (e: Exception) {
                Thread.sleep(500)
            }
        }
        return success
    }
}
