/*
 * Stores the loaded withdrawal and deposit link lists in InstaService on the UI thread. Each list
 * is replaced only when its own status is "ok", so a failed load keeps the earlier list, and one
 * list can update while the other does not.
 */
package com.prinorix.clientcab

import com.prinorix.clientcab.api.APILoadPayments

class LoadPaymentsUpdate(
        private val paymentItemsWithdrawal: Pair<Array<APILoadPayments.LinkListItem>?, String>,
        private val paymentItemsDeposit: Pair<Array<APILoadPayments.LinkListItem>?, String>
):Runnable {
    override fun run() {
        if (paymentItemsWithdrawal.second == "ok") InstaService.withdrawalPaymentItems = paymentItemsWithdrawal.first
        if (paymentItemsDeposit.second == "ok") InstaService.depositPaymentItems = paymentItemsDeposit.first
    }
}
