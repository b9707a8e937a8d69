/*
 * Posts the id and language to the agreements endpoint and returns the agreement text, or an empty
 * result if nothing was read. Up to 10 attempts are made, with a 500 ms pause after each one whose
 * request could not be built or sent; once a request goes out, the loop ends whether or not the
 * reply is read.
 */
package com.prinorix.clientcab.api

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

object APIElua {

    fun peanutGetAgreement(id: Int, lang: String): String {
        var fetchedAgreement = ""
        var count = 0
        while (count < 10 && fetchedAgreement == "") {
            count++
            val connection: HttpURLConnection
            try {
                val url = URL("https://api.cabinet.example/api/ClientCabinetFavourite/GetAgreements")
                connection = url.openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept", "application/json")
                val jsonInputString = "{ \"elua_id\": $id, \"lang\": \"$lang\" }"
                val outputStreamWriter = OutputStreamWriter(connection.outputStream)
                outputStreamWriter.write(jsonInputString)
                outputStreamWriter.flush()
            } catch (e: Exception) {
                Thread.sleep(500)
                continue
            }

            try {
                // The agreement text comes as an escaped string inside the JSON reply; unescape it and cut off the wrapper
                val response = connection.inputStream.bufferedReader().use { it.readText() }.replace("\\\\\\\"", "\"").substringAfter("\\\"data\\\": \\\"").replace("\\\"\\n }\\n}\"", "")
                fetchedAgreement = response
            } catch (e: java.lang.Exception) {
            }
            // Only failures while sending the request are retried
            break
        }
        return fetchedAgreement
    }
}
