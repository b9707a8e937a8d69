/*
 * Fetches a services list over HTTP GET for a language code, parses the JSON array into
 * ServicesResponseItem objects with Gson, and returns them with a status string. Some entries are
 * dropped for EU or demo accounts. Up to ten attempts are made, and the loop ends early on any
 * parsed response or an unknown host.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.prinorix.clientcab.InstaService
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

object APIServices{

    /**
     * Gson fills each field from the JSON key named in its SerializedName annotation, one item per
     * array element.
     */
    data class ServicesResponseItem(
        @SerializedName("Desc")
        val desc: String,
        @SerializedName("DescColor")
        val descColor: String,
        @SerializedName("GradientColor")
        val gradientColor: String,
        @SerializedName("Link")
        val link: String,
        @SerializedName("Min_version")
        val minVersion: String,
        @SerializedName("Show_in_eu")
        val showInEu: Boolean,
        @SerializedName("Title")
        val title: String,
        @SerializedName("TitleColor")
        val titleColor: String,
        @SerializedName("Url")
        val url: String
    )

    /**
     * The second value is "ok", "empty", "internet" or "server", and the list is null only with
     * "internet" or "server".
     */
    fun peanutGetServices(localeCode: String, isEu: Boolean): Pair<List<ServicesResponseItem>?, String> {
        var apiURL = "https://services.example/api/ClientCabinetFavourite/getServicesList?lang=$localeCode"
        for (i in 0..9){
            try {
                val url = URL(apiURL)
                val con = url.openConnection() as HttpURLConnection
                con.requestMethod = "GET"
                // A 500 response is read from the error stream and parsed like a normal body.
                // Other error codes throw from inputStream and fall into the catch.
                val inputStream = if ((con.responseCode == 500)) con.errorStream else con.inputStream
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                val response = bufferedReader.use { it.readText() }

                // parse json
                val parser = JsonParser()
                val services = ArrayList<ServicesResponseItem>()
                val jArray = parser.parse(response).asJsonArray
                jArray.forEach {
                    val res = Gson().fromJson(it.toString(), ServicesResponseItem::class.java)
                    // For EU or demo accounts, entries whose link contains "pamm", "forexcopy" or
                    // "quotes_archive" are skipped. All other accounts keep every entry.
                    if (InstaService.accountIsEU || InstaService.accountIsDemo)
                    {
                        if ((!res.link.contains("pamm")) && (!res.link.contains("forexcopy") && (!res.link.contains("quotes_archive"))))
                            services.add(res)
                    }
                    else
                        services.add(res)
                }
                // An empty array, or one fully filtered out, returns "empty" without retrying.
                if (services.size > 0)
                    return Pair<List<ServicesResponseItem>?,String>(services, "ok")
                else
                    return Pair<List<ServicesResponseItem>?,String>(services, "empty")
            } catch (e: Exception) {
                // Each failed attempt waits 500 ms. An unknown host returns "internet" at once
                // instead of retrying.
                Thread.sleep(500)
                if (e is UnknownHostException) {
                    return Pair<List<ServicesResponseItem>?,String>(null, "internet")
                }
            }
        }
        /**
         * Reached only after all ten attempts throw something other than UnknownHostException.
         */
        return Pair<List<ServicesResponseItem>?,String>(null, "server") // server error
    }



}
