/*
 * Holds one news entry and picks its thumbnail background color when it is constructed.
 */
package com.prinorix.clientcab.ui.adapters

import android.graphics.Color

class NewsItem(title:String,content:String,published:Int,link:String,imgLink:String) {
    var title = title
    var content = content
    var published = published
    var link = link
    var itemColor = Color.parseColor("#aa5555")
    var imageLink = imgLink
    /**
     * Imageless items step the shared counter through 1, 2, 3 and 4. They get the three listed
     * colors, then the default, and the counter resets to 0 at 4. So four imageless items in a row
     * get three distinct colors and then the default one.
     */
    init {
        if(imgLink != ""){

            itemColor = Color.parseColor("#aa5555")
        } else {
            colorId++
            when(colorId) {
                1 -> {itemColor = Color.parseColor("#a8548d")}
                2 -> {itemColor = Color.parseColor("#53a661")}
                3 -> {itemColor = Color.parseColor("#39b8e2")}
                else -> {itemColor = Color.parseColor("#aa5555")}
            }
            if(colorId == 4){
                colorId = 0
            }
        }
    }
}
