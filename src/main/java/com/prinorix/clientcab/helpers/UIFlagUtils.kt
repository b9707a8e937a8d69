/*
 * Maps an instrument or currency-pair string to a pair of drawable resource ids, one for each side
 * of the pair. The lookups go through a fixed table of codes and icons. Inputs with "#" resolve
 * their icon by building a resource name at runtime. Any unmatched side, and any exception, falls
 * back to R.drawable.ic_cabinet_logo.
 */
package com.prinorix.clientcab.helpers

import android.app.Activity
import com.prinorix.clientcab.R
import java.util.Locale

object UIFlagUtils
{
    // Keys are matched exactly and are case-sensitive; "XAU" and "GOLD" share one icon.
    private val flags = listOf(Pair("#Ethereum", R.drawable.ic_ethereum), Pair("#Litecoin", R.drawable.ic_litecoin), Pair("#Ripple", R.drawable.ic_ripple), Pair("#Bitcoin", R.drawable.ic_bitcoin
        ), Pair("BCH", R.drawable.ic_bch), Pair("XAU", R.drawable.ic_gold), Pair("GOLD", R.drawable.ic_gold), Pair("SILVER", R.drawable.ic_silver), Pair("AUD", R.drawable.australia), Pair("CAD", R.drawable.canada), Pair("CHF", R.drawable.switzerland), Pair("CZK", R.drawable.czech_republic), Pair("DKK", R.drawable.denmark), Pair("EUR", R.drawable.european_union), Pair("GBP", R.drawable.united_kingdom), Pair("HKD", R.drawable.hong_kong), Pair("HUF", R.drawable.hungary), Pair("INR", R.drawable.india), Pair("JPY", R.drawable.japan), Pair("MXN", R.drawable.mexico), Pair("NOK", R.drawable.norway), Pair("NZD", R.drawable.new_zealand), Pair("PLN", R.drawable.republic_of_poland), Pair("RUR", R.drawable.russia), Pair("SEK", R.drawable.sweden), Pair("SGD", R.drawable.singapore), Pair("USD", R.drawable.united_states_of_america), Pair("ZAR", R.drawable.south_africa))

    fun getFlags(): List<Pair<String, Int>> {
        return flags
    }

    @SuppressWarnings("deprecation")
    fun flagPairByInputValueAdditional(input: String, context: Activity) : Pair<Int, Int>
    {

        try
        {
            if (input.contains("#"))
            {

                // For example, "#Bitcoin" looks up the drawable "ins_bitcoin". getIdentifier
                // returns 0 when no such drawable exists, which is why the next line checks for 0.
                val imageId = context.resources.getIdentifier("ins_" + input.replace("#", "").lowercase(Locale.getDefault()), "drawable", context.packageName)
                return Pair(R.drawable.united_states_of_america, if (imageId == 0) R.drawable.ic_cabinet_logo else imageId)
            }

            if (input.contains("GOLD") || input.contains("SILVER") || input.contains("#"))
            {
                // Matches the whole input against the table, so "GOLD" gives
                // (united_states_of_america, ic_gold), while "GOLDX" gets the logo as its second
                // icon.
                return Pair(R.drawable.united_states_of_america,flags.find { cur -> cur.first == input}?.second ?: R.drawable.ic_cabinet_logo)
            }

            // Splits a six-letter pair into base and quote, so "EURUSD" gives (european_union,
            // united_states_of_america). Input shorter than six characters throws here, and the
            // catch sends it to the fallback below.
            return Pair(flags.find { cur -> cur.first == input.substring(0, 3)}?.second ?: R.drawable.ic_cabinet_logo,
                flags.find { cur -> cur.first == input.substring(3, 6)}?.second ?: R.drawable.ic_cabinet_logo)
        }
        catch (err: Exception)
        {

        }
        // Reached only after an exception.
        return Pair(R.drawable.ic_cabinet_logo, R.drawable.ic_cabinet_logo)
    }
}
