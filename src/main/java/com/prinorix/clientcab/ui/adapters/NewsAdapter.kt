/*
 * Backs a list view of news entries, with a placeholder entry at index 0 that shows a logo area
 * instead of an item. Each real row shows a title, a formatted date and a thumbnail loaded by
 * Glide; a colored block and gear icon stay visible until an image is ready. Binding the row at
 * position maxstep - 10 fetches the next page on a background thread, then parses and appends it
 * on the UI thread and calls notifyDataSetChanged. Tapping a row opens ActivityNewsItem with the
 * row's date, title and content.
 */
package com.prinorix.clientcab.ui.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prinorix.clientcab.ActivityNewsItem
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.helpers.TimeUtils
import com.prinorix.clientcab.helpers.UIGlobalUtils.setOnSingleClickListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The caller's list is changed in place by the placeholder insert, so its positions shift by one.
 * When a page load starts, context must be an Activity, because of the cast made for
 * runOnUiThread.
 */
class NewsAdapter(val context: Context, val dataSource: MutableList<NewsItem>,private val showLogo: Boolean) : BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The load trigger sits at position maxstep - 10. Starting at 11, the first trigger is
     * position 1, the first real item. After each page it moves ten rows down, to 11, then 21.
     */
    var maxstep = 11
    /**
     * This is the last page fetched; the next request asks for pageId + 1.
     */
    var pageId = 1
    // Set while the next page is being fetched, so binding the trigger row again starts no
    // second fetch.
    var isLoading = false

    /**
     * The placeholder's published value of -1 is how getView recognises it. Its empty image link
     * also advances the shared colorId counter in NewsItem.
     */
    init {
        // placeholder row at the top that shows the logo instead of a news item
        dataSource.add(0, NewsItem("", "", -1, "", ""))
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * Ids are plain positions, so they do not follow an item when it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Rows are recycled through convertView, so each branch sets the visibility of both layouts
     * instead of relying on the inflated defaults.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Get view for row item

        val rowView = convertView ?: inflater.inflate(R.layout.listview_item_messages_login, parent, false)
        val logoLayout: LinearLayout = rowView.findViewById<LinearLayout>(R.id.picture_logo_layout)
        val itemLayout: RelativeLayout = rowView.findViewById<RelativeLayout>(R.id.item_layout)
        // When showLogo is false, the placeholder renders as an empty row.
        if(dataSource[position].published==-1) {
            logoLayout.visibility = View.GONE
            if (showLogo) {
                logoLayout.visibility = View.VISIBLE
            }
            itemLayout.visibility = View.GONE
        } else {
            logoLayout.visibility = View.GONE
            itemLayout.visibility = View.VISIBLE
            val titleTextView = rowView.findViewById(R.id.recipe_list_title) as TextView
            titleTextView.text = dataSource[position].title
            val localTimeZone: TimeZone = Calendar.getInstance().getTimeZone()
            // The timestamp is formatted in the local zone to minute precision and then parsed
            // back. The Date passed to dateToText therefore has its seconds and milliseconds
            // dropped. published is in seconds, hence the multiplication by 1000.
            val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm a")
            sdf.timeZone = localTimeZone // give a timezone reference for formatting
            var gmt: Date = sdf.parse(sdf.format(Date(dataSource[position].published * 1000L)))
            val subtitleTextView = rowView.findViewById(R.id.recipe_list_subtitle) as TextView
            subtitleTextView.text = TimeUtils.dateToText(gmt)
            // The date extra is the already-rendered subtitle text, not the raw timestamp.
            itemLayout.setOnSingleClickListener {
                    val intent = Intent(context,ActivityNewsItem::class.java)
                    intent.putExtra("date",subtitleTextView.text)
                    intent.putExtra("header",dataSource[position].title)
                    intent.putExtra("content",dataSource[position].content)
                    context.startActivity(intent)
            }

            val imageView = rowView.findViewById(R.id.recipe_list_thumbnail) as ImageView
            val colorBlock = rowView.findViewById<LinearLayout>(R.id.recipe_list_thumbnail_gcolor)
            colorBlock.setBackgroundColor(dataSource[position].itemColor)
            // An empty link means there is no picture.
            if (dataSource[position].imageLink != "") {
                colorBlock.visibility = View.VISIBLE
                val gearIcon = rowView.findViewById<ImageView>(R.id.recipe_list_thumbnail_gear)
                gearIcon.visibility = View.VISIBLE
                Glide.with(rowView.context)
                    .load(dataSource[position].imageLink)
                    .placeholder(R.drawable.pattern)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide still put the drawable into imageView. The
                        // block and gear are hidden only after the image is ready.
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            val colorBlock =
                                rowView.findViewById<LinearLayout>(R.id.recipe_list_thumbnail_gcolor)
                            colorBlock.visibility = View.GONE
                            val gearIcon = rowView.findViewById<ImageView>(R.id.recipe_list_thumbnail_gear)
                            gearIcon.visibility = View.GONE
                            return false
                        }

                        // On failure the block and gear stay visible over the placeholder
                        // drawable.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    })
                    .into(imageView)
            } else {
                colorBlock.visibility = View.VISIBLE
                val gearIcon = rowView.findViewById<ImageView>(R.id.recipe_list_thumbnail_gear)
                gearIcon.visibility = View.VISIBLE
                // Clearing cancels any request left on a recycled view, so an earlier row's image
                // cannot land here.
                Glide.with(rowView.context).clear(imageView);
            }
            // isLoading keeps a second bind of the trigger row from starting a parallel fetch.
            if (position == maxstep - 10 && !isLoading) {
                // load more
                isLoading = true
                // The network call runs off the main thread. The list and adapter are changed only
                // inside runOnUiThread.
                val loadMoreThread = Thread(Runnable {
                    val loadedValue = InstaService.loadNews(StaticValues.languageCode, pageId+1, 10)
                    (context as Activity).runOnUiThread(Runnable {
                        // The flag is cleared before the result is checked. After a connection
                        // error, the next bind of the same trigger row retries, because maxstep
                        // and pageId are unchanged.
                        isLoading = false
                        if (loadedValue == "CONNECTION ERROR") {
                            InstaService.ShowDebugConnectionToast(
                                context,
                                "News Debug: Connection Error"
                            )
                            return@Runnable
                        } else {
                            val moreList = initializeNews(
                                loadedValue,
                                rowView
                            )
                            if (moreList.size > 0) {
                                for (i in moreList) {
                                    dataSource.add(i)
                                }
                            }
                            // maxstep and pageId advance even when the page came back empty.
                            maxstep += 10
                            pageId += 1
                            notifyDataSetChanged()
                        }
                    })
                })
                loadMoreThread.start()
            }
        }
        return rowView
    }

}
