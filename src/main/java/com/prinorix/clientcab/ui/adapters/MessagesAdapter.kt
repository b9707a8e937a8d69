/*
 * Renders each MessagesItem as a recycled row of an adapter-backed list. getView inflates or
 * reuses the row layout and fills in the texts and the accent color. It then decides, from the row
 * position, the sidebar flag and whether the item has an image, which promo and footer blocks are
 * shown, and wires the button. The button opens an install dialog for store links and a load
 * dialog for any other link. Glide loads the logo and hides its background once the image arrives.
 * Every row reads dataSource by position, so the list must be refreshed whenever its contents
 * change.
 */
package com.prinorix.clientcab.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.DialogAppInstall
import com.prinorix.clientcab.ui.DialogSecureLoad

/**
 * The sidebar flag stays fixed for the adapter's lifetime: it zeroes the mask margin and lets only
 * the first row show the promo blocks.
 */
class MessagesAdapter(context: Context, dataSource: List<MessagesItem>, IsInRightSidebar: Boolean) : BaseAdapter() {

    private var inflater: LayoutInflater
    private var dataSource: List<MessagesItem>
    private var context: Context
    private var IsInRightSidebar: Boolean

    init {
        this.context = context
        this.dataSource = dataSource
        // The inflater is fetched once from the context's system service and reused for every
        // newly created row.
        this.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.IsInRightSidebar = IsInRightSidebar
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids follow the row slots rather than the items.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var rowView = convertView
        if(rowView == null)
            // Rows are recycled, which is why the visibilities below are set on both branches;
            // otherwise a row would keep state left over from an earlier item.
            rowView = inflater.inflate(R.layout.listview_item_messages_action, parent, false)

        (rowView.findViewById<View>(R.id.personal_offer_text) as TextView).text = InstaText.strPersonalOffer

        if (IsInRightSidebar){
            val frmMask = rowView.findViewById<View>(R.id.frm_mask1)
            UIGlobalUtils.marginMultiply(frmMask, 0f)
        }

        val promoItemTop = rowView.findViewById<View>(R.id.promo_item_top)
        val promoItemBottom = rowView.findViewById<View>(R.id.promo_item_bottom)

        // Promo blocks show only on row 0 in sidebar mode; for example, position 2 or a
        // non-sidebar list hides both.
        if ((position != 0) || (!IsInRightSidebar)){
            promoItemTop.visibility = TextView.GONE
            promoItemBottom.visibility = TextView.GONE
        }else{
            promoItemTop.visibility = TextView.VISIBLE
            promoItemBottom.visibility = TextView.VISIBLE
        }

        // This runs after the block above, so an empty image overrides it on every row: the top
        // block is hidden and the bottom block is shown.
        if (dataSource[position].image == ""){
            promoItemTop.visibility = TextView.GONE
            promoItemBottom.visibility = TextView.VISIBLE
        }

        val last_item_layout = rowView.findViewById<View>(R.id.last_item_layout) as LinearLayout
        // The footer appears only on the final row; with 5 items, only position 4 shows it.
        if (position != dataSource.size - 1){
            last_item_layout.visibility = TextView.GONE
        }else{
            last_item_layout.visibility = TextView.VISIBLE
        }

        val titleTV = rowView.findViewById<TextView>(R.id.messages_list_title)
        titleTV.text = dataSource[position].text
        val subtitleBTN = rowView.findViewById<Button>(R.id.messages_button)
        subtitleBTN.text = dataSource[position].buttonText

        val messages_colored_view = rowView.findViewById<View>(R.id.messages_colored_view)
        // Color.parseColor throws IllegalArgumentException if buttonColor is not a valid color
        // string such as "#c53636".
        messages_colored_view.setBackgroundColor(Color.parseColor(dataSource[position].buttonColor))

        UIGlobalUtils.setOnSingleClickListener(subtitleBTN) {
            // Links containing the Play store host go to the install dialog, which also receives
            // the image; every other link goes to DialogSecureLoad with fixed extra arguments.
            if (dataSource[position].link.contains("play.google.com")){
                DialogAppInstall().initialize(context, dataSource[position].image, dataSource[position].link, dataSource[position].buttonText, dataSource[position].text, false)
            }else{
                DialogSecureLoad().initialize(context, 8, dataSource[position].link, dataSource[position].text, dataSource[position].buttonText, 1)
            }
        }


        val itemLogo = rowView.findViewById<ImageView>(R.id.messages_item_logo)

        // With no image, the bundled icon is shown and the background is hidden at once; otherwise
        // Glide shows the placeholder until the URL loads.
        if (dataSource[position].image == ""){
            itemLogo.setImageResource(R.drawable.update_icon_small)

            val logoBackground = rowView.findViewById<ImageView>(R.id.messages_item_logo_background)
            logoBackground.visibility = TextView.GONE
        }else{
            Glide.with(rowView.context)
                    .load(dataSource[position].image)
                    .placeholder(R.drawable.pattern)
                    .listener(object : RequestListener<Drawable> {
                        // Returning false leaves failure handling to Glide, and the logo
                        // background stays visible.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // The background is hidden only after a successful load; returning false
                        // lets Glide still set the drawable into itemLogo.
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            val logoBackground = rowView.findViewById<ImageView>(R.id.messages_item_logo_background)
                            logoBackground.visibility = TextView.GONE
                            return false
                        }

                    })
                    .into(itemLogo)

        }

        return rowView
    }
}
