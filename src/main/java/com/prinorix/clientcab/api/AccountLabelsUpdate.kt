/*
 * Shows balance, equity and free margin from InstaService in three TextViews, each followed by
 * InstaService.currency.
 */
package com.prinorix.clientcab.api

import android.widget.TextView

import com.prinorix.clientcab.InstaService

import kotlin.jvm.internal.Ref

internal class AccountLabelsUpdate(
        private val balanceLabel: Ref.ObjectRef<*>,
        private val equityLabel: Ref.ObjectRef<*>,
        private val marginFreeLabel: Ref.ObjectRef<*>
) : Runnable {
    override fun run() {
        (balanceLabel.element as TextView).text = InstaService.userAccountInformation?.balance.toString() + " " + InstaService.currency
        (equityLabel.element as TextView).text = InstaService.userAccountInformation?.equity.toString() + " " + InstaService.currency
        (marginFreeLabel.element as TextView).text = InstaService.userAccountInformation?.freeMargin.toString() + " " + InstaService.currency
    }
}
