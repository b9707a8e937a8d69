/*
 * Builds the message list from a JSON object in which each entry describes one message. When
 * version is non-empty, a red update-needed item is placed first. Every field is read as a string,
 * so a missing field or a non-object entry throws. The host text in each link is swapped for the
 * bare host of the configured domain.
 */
@file:JvmName("MessagesAdapterKt")

package com.prinorix.clientcab.ui.adapters

import com.google.gson.JsonParser
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.StaticValues

fun initializeMessages(jsonValue: String, version: String, link: String): MutableList<MessagesItem> {

    val parser = JsonParser()
    // Throws if the JSON is malformed or its root is not an object.
    val jsonObj = parser.parse(jsonValue).asJsonObject

    var messagesItems:MutableList<MessagesItem> = mutableListOf()


    // The update item has an empty image, so the adapter shows the bundled icon; its die_date is
    // 0.
    if (version != ""){

        val strUpdateNeededThree = InstaText.strUpdateNeededThree.replace("%APP_VERSION%", version)
        val strUpdateDescription = strUpdateNeededThree + " " + InstaText.strUpdateNeededFour

        messagesItems.add(MessagesItem("",
                strUpdateDescription,
                link,
                InstaText.strUpdateNeededFive,
                "#c53636",
                true, 0))

    }



    for ((_, value) in jsonObj.entrySet()) {

        var image:String = value.asJsonObject.get("image").asString
        var text = value.asJsonObject.get("text").asString
        val link = value.asJsonObject.get("link").asString
        val buttonText = value.asJsonObject.get("button_text").asString
        val buttonColor = value.asJsonObject.get("button_color").asString
        // Only the exact text true counts as true; any other value is false.
        val euroAvailable = (value.asJsonObject.get("euro_available").asString == "true")
        // Throws NumberFormatException if the value is not an integer.
        val die_date = value.asJsonObject.get("die_date").asString.toInt()

            image = image.replace("prinorix.com", "ifxdb.com")

        // Bare host of the configured domain, without scheme, "www." and slashes
        var url = StaticValues.domain.replace("https:", "")
        url = url.replace("www.", "")
        url = url.replace("/", "")

        messagesItems.add(MessagesItem(image, text, link.replace("prinorix.com",url), buttonText, buttonColor, euroAvailable, die_date))

    }

    return messagesItems

}
