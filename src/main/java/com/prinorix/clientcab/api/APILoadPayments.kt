/*
 * Fetches the payment systems open to a login in the app language, filtered by the deposit flag,
 * and parses them into LinkListItem objects. The result pairs the array with a status: "ok" on
 * success; otherwise null with "internet" when the host name cannot be resolved, or "server" for
 * any other failure.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import com.prinorix.clientcab.StaticValues
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException

object APILoadPayments {

    /**
     * Gson fills every field from the reply; descriptionCut is a var so that it can be overwritten
     * with a shortened copy afterwards.
     */
    data class LinkListItem(val button: String, val description: String, var descriptionCut: String, val groups: List<Int>, val isLocal: Boolean, val link: String, val psDescriptionId: Int, val psId: Int, val title: String, val token: String)

    fun omsolutionGetLinks(login: String, isForDeposit: Boolean): Pair<Array<LinkListItem>?, String> {
        var exception: Exception? = null
        try {
            val url = URL("https://payments.gateway.example/BrokerApi/api/Payment/GetPaymentSystems?Login=${URLEncoder.encode(login, "UTF-8")}&Lang=${StaticValues.languageCode}&ForDeposit=$isForDeposit")

            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.setRequestProperty("Accept", "application/json")

            val response = connection.inputStream.bufferedReader().use { it.readText() }
            val data = Gson().fromJson(response, Array<LinkListItem>::class.java)
            for (link in data) {
                // A 100-character description becomes its first 70 characters plus "...", 73 in
                // all; a description of 70 characters or fewer is copied unchanged.
                if (link.description.length > 70) {
                    link.descriptionCut = link.description.take(70) + "..."
                } else {
                    link.descriptionCut = link.description
                }
            }

            return Pair(data, "ok")
        } catch (e: Exception) {
            exception = e
        }
        /**
         * Every failure waits 500 ms before returning.
         */
        Thread.sleep(500)
        if (exception is UnknownHostException) {
            return Pair(null, "internet")
        } else {
            return Pair(null, "server")
        }
    }

}
