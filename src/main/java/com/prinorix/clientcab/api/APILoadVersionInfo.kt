/*
 * Fetches the app update info and parses it into a VersionInfo. It returns that with "ok", or null
 * with "internet" when the host cannot be resolved and "server" for any other failure, after a 500
 * ms pause.
 */
package com.prinorix.clientcab.api

import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException

object APILoadVersionInfo {

    data class VersionInfo(var latestUseableVersion: String, var currentVersion: String, var link: String)

    fun peanutGetVersionInfo(): Pair<VersionInfo?, String> {
        var exception: Exception? = null
        try {
            val url = URL("https://api.cabinet.example/api/ClientCabinetFavourite/getappupdateinfo")

            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8")
            connection.setRequestProperty("Accept", "application/json")

            val response = connection.inputStream.bufferedReader().use { it.readText() }
            // Gson maps the JSON fields to the three properties by name, so the reply must be one
            // object.
            val data = Gson().fromJson(response, VersionInfo::class.java)

            return Pair(data, "ok")
        } catch (e: Exception) {
            exception = e
        }
        Thread.sleep(500)
        if (exception is UnknownHostException) {
            return Pair(null, "internet")
        } else {
            return Pair(null, "server")
        }
    }

}
