/*
 * Turns a news response into NewsItem objects, sorted newest first. It also holds the colorId
 * counter that NewsItem uses to color imageless entries.
 */
@file:JvmName("NewsAdapterKt")

package com.prinorix.clientcab.ui.adapters

import android.view.View

import java.util.regex.Pattern

import org.json.JSONObject

/**
 * The counter is global, so the color sequence continues across pages and adapter instances.
 */
var colorId = 0

fun initializeNews(loadedValue: String, view: View): MutableList<NewsItem> {
    val returnValue = mutableListOf<NewsItem>()
    // Text outside the first "{" and the last "}" is dropped before parsing. A response with no
    // "{" makes substring throw.
    val cont = loadedValue.substring(
        loadedValue.indexOf("{", startIndex = 0),
        loadedValue.lastIndexOf("}") + 1
    )
    val jObject = JSONObject(cont)
    val jsonArray = jObject.getJSONArray("result")
    for (i in 0 until jsonArray.length()) {
        val title = jsonArray.getJSONObject(i).getString("title")
        val content = jsonArray.getJSONObject(i).getString("content")
        val published = jsonArray.getJSONObject(i).getInt("published")
        val link = jsonArray.getJSONObject(i).getString("link")
        // The non-greedy group takes the first src attribute in the content: '<img src="a.jpg">'
        // gives a.jpg. With no match the link stays empty, which NewsItem treats as having no
        // image.
        val regex = "src=\"(.*?)\""
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(content)
        var imgLink: String = ""
        if (matcher.find()) {
            imgLink = matcher.group(1)
        }
        returnValue.add(
            NewsItem(
                title = title,
                content = content,
                published = published,
                link = link,
                imgLink = imgLink
            )
        )
    }
    // The sort is stable, so items with equal timestamps keep their response order.
    return returnValue.sortedByDescending { i: NewsItem -> i.published }.toMutableList()
}
