/*
 * Applies new open-trade numbers from InstaService.userAccountInformation to the count and volume
 * labels. For real accounts it also folds trades that left the open list into the month, half-year
 * and year statistics and into the year labels. The labels and deltas arrive as Ref holders, the
 * kind Kotlin creates for local variables captured by a lambda. Their elements are therefore read
 * when run executes, not when the runnable is built.
 */
package com.prinorix.clientcab.api

import android.app.Activity
import android.widget.TextView

import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.R
import com.prinorix.clientcab.helpers.UIGlobalUtils

import kotlin.jvm.internal.Ref

// должен запускаться в UI-потоке, поскольку изменяет View
internal class CurrentTradesLabelsUpdate(private val currentDealsCountLabel: Ref.ObjectRef<*>, private val deltaDeals: Ref.IntRef, private val context: Activity, private val currentVolumeLabel: Ref.ObjectRef<*>, private val deltaVolume: Ref.FloatRef) : Runnable {

    /**
     * Demo accounts only overwrite the two labels. Other accounts also adjust the closed-trade
     * statistics.
     */
    override fun run() {
        // Both branches read currentTradesVolume with !!, so a null volume throws out of run.
        if (!InstaService.accountIsDemo) {
            // Statistics are adjusted only when the shown count differs from the account count. A
            // repeat run with unchanged data therefore changes nothing.
            if ((currentDealsCountLabel.element as TextView).text != InstaService.userAccountInformation?.currentTradesCount.toString()) {
                // A negative delta means trades were closed. Subtracting it raises each closed
                // count: a delta of -2 turns 10 into 12.
                if (deltaDeals.element < 0) {
                    // All three statistics objects must be non-null here.
                    InstaService.userAccountInformationAdvancedHalfYear!!.totalClosedTradesCount -= deltaDeals.element
                    InstaService.userAccountInformationAdvancedMonth!!.totalClosedTradesCount -= deltaDeals.element
                    // The three periods always get the same adjustment, so they move together
                    // whichever period the closed trade fell in.
                    InstaService.userAccountInformationAdvancedYear!!.totalClosedTradesCount -= deltaDeals.element
                    // The year count label is looked up in the activity layout through context,
                    // not passed in like the two open-trade labels.
                    val closedTradesThisYearCountLabel = context.findViewById<TextView>(R.id.ru_iframe_text_closed_trades_count)
                    try {
                        // Non-numeric label text makes toInt throw, and the label is then left
                        // unchanged.
                        closedTradesThisYearCountLabel.text = (closedTradesThisYearCountLabel.text.toString().toInt() - deltaDeals.element).toString()
                    } catch (ignored: Exception) {
                    }

                }

                (currentDealsCountLabel.element as TextView).text = InstaService.userAccountInformation?.currentTradesCount.toString()
            }
            // Volumes are divided by 100 for display: "250" shows as 2.5.
            if ((currentVolumeLabel.element as TextView).text != (java.lang.Float.parseFloat(InstaService.userAccountInformation?.currentTradesVolume!!) / 100.0f).toString()) {
                // The volume block is checked separately from the count block, so either label can
                // change without the other.
                if (deltaVolume.element < 0) {
                    // This follows the same rule as the counts: a delta of -150 adds 1.5 to each
                    // closed volume.
                    InstaService.userAccountInformationAdvancedHalfYear!!.closedTradesVolume -= deltaVolume.element / 100.0f
                    InstaService.userAccountInformationAdvancedMonth!!.closedTradesVolume -= deltaVolume.element / 100.0f
                    InstaService.userAccountInformationAdvancedYear!!.closedTradesVolume -= deltaVolume.element / 100.0f
                    // Worked example: the label reads "3.1" and the delta is -150, so 3.1 + 1.5
                    // gives 4.6, which then passes through UIGlobalUtils.roundTo with 2 before
                    // display.
                    val closedTradesVolumeThisYearLabel = context.findViewById<TextView>(R.id.stats_volumes_executed)
                    try {
                        // As for the count label, non-numeric text is left unchanged.
                        closedTradesVolumeThisYearLabel.text = UIGlobalUtils.roundTo(closedTradesVolumeThisYearLabel.text.toString().toFloat() - deltaVolume.element / 100.0f, 2).toString()
                    } catch (ignored: Exception) {
                    }
                }
                (currentVolumeLabel.element as TextView).text = UIGlobalUtils.roundTo(InstaService.userAccountInformation?.currentTradesVolume!!.toFloat() / 100, 2).toString()
            }
        } else {
            (currentDealsCountLabel.element as TextView).text = InstaService.userAccountInformation?.currentTradesCount.toString()
            (currentVolumeLabel.element as TextView).text = UIGlobalUtils.roundTo(InstaService.userAccountInformation?.currentTradesVolume!!.toFloat() / 100, 2).toString()
        }
    }
}
