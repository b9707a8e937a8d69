/*
 * Backs a list of payment methods. Each row shows an item's title, its shortened description, a
 * logo picked by its token and a background colour from a fixed four-colour cycle. The colours are
 * worked out once in the constructor, one per item, so getView can index them by position. Rows
 * are reused through convertView. A single-click on a row opens DialogSecureLoad with the item's
 * link, title and description, passing mode 0 when isWithdrawal is set and 1 otherwise.
 */
package com.prinorix.clientcab.ui.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APILoadPayments
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.helpers.UIPaymentUtils
import com.prinorix.clientcab.ui.DialogSecureLoad

class PaymentsAdapter(private val context: Context, private val dataSource : List<APILoadPayments.LinkListItem>,var isWithdrawal:Boolean) : BaseAdapter() {
    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Holds one colour per dataSource item, in the same order. It is filled only in init, so it
     * matches the list's size at construction, and getView indexes it by the same position as
     * dataSource.
     */
    var colors: MutableList<Int> = mutableListOf()
    init {
        var color = Color.parseColor("#aa5555")
        var i=0
        dataSource.forEach{
            i++
            if(i==1)
                color = Color.parseColor("#a8548d")
            else if(i==2)
                color = Color.parseColor("#53a661")
            else if(i==3)
                color = Color.parseColor("#39b8e2")
            else
                color = Color.parseColor("#aa5555")

            // The counter runs 1 to 4 and then resets, so items 1, 2 and 3 get the first three
            // colours, item 4 gets #aa5555, and item 5 starts over with #a8548d.
            if(i==4)i=0
            colors.add(color)
        }
    }

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView_: View?, parent: ViewGroup
    ): View {

        var convertView = convertView_
        // A new row is inflated only when none is recycled. Each field below is set on every call,
        // so nothing from the row's previous position stays visible.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_payment_method, parent, false)
        }
        convertView?.findViewById<TextView>(R.id.payment_list_title)!!.text = dataSource[position].title
        convertView.findViewById<TextView>(R.id.payment_list_subtitle)!!.text = dataSource[position].descriptionCut
        val thumbnailColor= convertView.findViewById<LinearLayout>(R.id.recipe_list_thumbnail_gcolor)!!
        thumbnailColor.setBackgroundColor(colors[position])
        val imageRes = UIPaymentUtils.GetImageByToken(dataSource[position].token)
        val thumbnail = convertView.findViewById<ImageView>(R.id.recipe_list_thumbnail_gear)!!
        // A result of 0 means there is no drawable for this token, so no load is started and a
        // recycled row's logo is cleared.
        if(imageRes!=0)
            Glide.with(convertView.context).load(imageRes).into(thumbnail)
        else
            Glide.with(convertView.context).clear(thumbnail)
        val itemLayout= convertView.findViewById<RelativeLayout>(R.id.item_layout)!!
        UIGlobalUtils.setOnSingleClickListener(itemLayout) {
            // isWithdrawal is read when the click happens, not when the row is bound, so changing
            // it also affects rows already on screen.
            if(isWithdrawal)
                DialogSecureLoad().initialize(context,0,dataSource[position].link,dataSource[position].title,dataSource[position].description, 0)
            else
                DialogSecureLoad().initialize(context, 1,dataSource[position].link,dataSource[position].title,dataSource[position].description, 0)
        }
        return convertView
    }
}
