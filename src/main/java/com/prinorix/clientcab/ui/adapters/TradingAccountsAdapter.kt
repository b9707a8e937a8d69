/*
 * Backs the account-switching list of ActivityChangeTradingAccount. Each row shows an account's
 * title, login, currency sign, demo or real and EU badges, and a server-name chip. Two logins
 * drive the selection marks: InstaService.login picks which row shows the selected dot, and the
 * activity's toBeActiveLogin picks which row shows the selected block. Tapping a row writes its
 * login into toBeActiveLogin and calls notifyDataSetChanged, so the visible rows are rebound and
 * the block moves to the tapped row. The settings icon opens DialogChangeAccountTitle for that
 * row's login and title.
 */
package com.prinorix.clientcab.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prinorix.clientcab.ActivityChangeTradingAccount
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.DialogChangeAccountTitle

class TradingAccountsAdapter(private val context: ActivityChangeTradingAccount, private val dataSource : List<AccountStorageHelper.AccountStackItem>
) : BaseAdapter() {
    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getView(position: Int, convertView_: View?, parent: ViewGroup): View {

        var convertView = convertView_
        // Rows are recycled, so each view below that depends on the item is set in every branch
        // rather than only when it changes.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_trading_account, parent, false)
        }
        convertView.findViewById<TextView>(R.id.title_selected).text = InstaText.strSelected
        convertView.findViewById<TextView>(R.id.title_trading_account).text=dataSource[position].title
        convertView.findViewById<TextView>(R.id.currency_text).text=dataSource[position].currency

        with(UIGlobalUtils) {
            val settingsIcon = convertView?.findViewById<ImageView>(R.id.settings_icon)!!
            // The listener captures this position's login and title at bind time, so the dialog
            // gets the account the row showed when it was last bound.
            setOnSingleClickListener(settingsIcon) {
                DialogChangeAccountTitle().initialize(
                    context,
                    dataSource[position].login,
                    dataSource[position].title
                )
            }
        }
        // Only the row whose login equals InstaService.login shows the selected dot, and every
        // other row shows the unselected one. The login text is written identically in both
        // branches.
        if(InstaService.login.equals(dataSource[position].login))
        {
            convertView?.findViewById<ImageView>(R.id.dot_sign_unselected)!!.visibility=View.GONE
            convertView?.findViewById<ImageView>(R.id.dot_sign_selected)!!.visibility=View.VISIBLE
            convertView.findViewById<TextView>(R.id.account_number).text=dataSource[position].login
        }
        else
        {
            convertView?.findViewById<ImageView>(R.id.dot_sign_unselected)!!.visibility=View.VISIBLE
            convertView?.findViewById<ImageView>(R.id.dot_sign_selected)!!.visibility=View.GONE
            convertView.findViewById<TextView>(R.id.account_number).text=dataSource[position].login
        }
        // INVISIBLE, not GONE, is used here, so the block still takes up its space on rows that
        // are not the pending choice.
        if(context.toBeActiveLogin.equals(dataSource[position].login))
            convertView?.findViewById<LinearLayout>(R.id.block_selected)!!.visibility=LinearLayout.VISIBLE
        else
            convertView?.findViewById<LinearLayout>(R.id.block_selected)!!.visibility=LinearLayout.INVISIBLE

        val rur = convertView?.findViewById<View>(R.id.money_sign_ru)!!
        val eur = convertView.findViewById<View>(R.id.money_sign_eu)!!
        val usd = convertView.findViewById<View>(R.id.money_sign_us)!!
        // All three signs are hidden first because a recycled row may still show the previous
        // account's sign. A currency other than RUR, USD, USC, EUR or EUC then leaves all three
        // hidden.
        rur.visibility=View.INVISIBLE
        eur.visibility=View.INVISIBLE
        usd.visibility=View.INVISIBLE
        convertView.findViewById<TextView>(R.id.profile_icon_unknown).text=InstaText.strUnknownAccountClass

        if (dataSource[position].currency=="RUR") {
            rur.visibility=View.VISIBLE
        }

        if (dataSource[position].currency=="USD"||
            dataSource[position].currency=="USC"
        ) {
            usd.visibility=View.VISIBLE
        }
        if (dataSource[position].currency=="EUR"||
            dataSource[position].currency=="EUC"
        ) {
            eur.visibility=View.VISIBLE
        }

        with(UIGlobalUtils) {
            val itemLayout = convertView.findViewById<RelativeLayout>(R.id.item_layout)!!
            setOnSingleClickListener(itemLayout) {
                // The login is read back from the row's account_number text, which getView set to
                // this item's login. notifyDataSetChanged then rebinds the rows, so only the row
                // matching the new toBeActiveLogin shows the block.
                context.toBeActiveLogin = itemLayout.findViewById<TextView>(R.id.account_number)!!.text.toString()
                notifyDataSetChanged()
            }
        }


        val serverName = dataSource[position].server
        // An empty server name marks the account class as unknown. The chip shows strUnknownServer
        // and only the unknown icon stays, with the demo, real and EU badges all hidden.
        if (serverName == ""){
            convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.chip_text).text = InstaText.strUnknownServer
            convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_unknown).visibility = TextView.VISIBLE
            convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_real).visibility = TextView.GONE
            convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_demo).visibility = TextView.GONE
            convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_eu).visibility = TextView.GONE
        } else {
            // With a known server, exactly one of the demo and real badges is shown, chosen by
            // isDemo. The EU badge follows isEu on its own.
            convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_unknown).visibility = TextView.GONE

            //разбираем тип счета
            if (dataSource[position].isDemo){
                convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_demo).visibility = TextView.VISIBLE
                convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_real).visibility = TextView.GONE

            } else {
                convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_demo).visibility = TextView.GONE
                convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_real).visibility = TextView.VISIBLE
            }

            //разбираем признак EU
            if (dataSource[position].isEu){
                convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_eu).visibility = TextView.VISIBLE
            } else {
                convertView.findViewById<TextView>(com.prinorix.clientcab.R.id.profile_icon_eu).visibility = TextView.GONE
            }

            //разбираем название сервера
            var testServer = if (serverName == "Demo") "1Demo" else serverName
            // "Demo" and "Contest" gain a leading "1" and any other name passes unchanged. So
            // "Demo" becomes "PrinoRix-1Demo.com" and "ABC" becomes "PrinoRix-ABC.com".
            testServer = if (testServer == "Contest") "1Contest" else testServer

            // The wrapped name is used only as the chip's text. For example, "Real5" is shown as
            // "PrinoRix-Real5.com".
            testServer = "PrinoRix-" + testServer + ".com"

            convertView?.findViewById<TextView>(R.id.chip_text)!!.text = testServer
        }


        return convertView
    }


}
