/*
 * Shows one news item from the intent extras "header", "date" and "content", and treats a missing
 * extra as empty text. The HTML content loses its tabs and everything from the first image tag
 * onward before it is rendered. The screen sits in a hideable bottom sheet, and hiding the sheet
 * closes the activity.
 */
package com.prinorix.clientcab

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinorix.clientcab.helpers.HelperThemeChange

class ActivityNewsItem : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before the layout is inflated so the views below use it.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_item)

        var header = intent.getStringExtra("header")
        var date = intent.getStringExtra("date")
        var content = intent.getStringExtra("content")

        if(header == null) header = ""
        if(date == null) date = ""
        if(content == null) content = ""

        val textDate: TextView = findViewById(R.id.text_date)
        val textHeader: TextView = findViewById(R.id.text_header)
        val textContent: TextView = findViewById(R.id.text_content)

        textDate.text = date
        textHeader.text = header

        content = content.replace("\t", "")
        // Cut everything from the first image tag to the end
        try{
            // With no image tag, indexOf returns -1 and substring throws, which the empty catch
            // swallows, so content stays unchanged; for "<p>Hi</p><img src=a>", start is 9 and the
            // tail from 9 is removed, leaving "<p>Hi</p>".
            var start = content.indexOf("<img src=")
            val newsimg = content.substring(start,content.length)
            content = content.replace(newsimg,"")
        }catch(e:Exception){}
        textContent.text = Html.fromHtml(content)


        // Устанавливаем BottomSheet
        val bottomSheet = findViewById<LinearLayout>(R.id.bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The sheet must be hideable to reach STATE_HIDDEN, which is the state the callback below
        // uses to finish the activity.
        behavior.isHideable = true
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        finish()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }
}
