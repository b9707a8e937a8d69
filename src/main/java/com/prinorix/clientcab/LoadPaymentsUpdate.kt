package com.prinorix.clientcab

import com.prinorix.clientcab.api.APILoadPayments
import kotlin.jvm.internal.Ref

class LoadPaymentsUpdate(
        private val paymentItemsWithdrawal: Ref.ObjectRef<Pair<Array<APILoadPayments.LinkListItem>?, String>>,
        private val paymentItemsDeposit: Ref.ObjectRef<Pair<Array<APILoadPayments.LinkListItem>?, String>>
):Runnable {
    override fun run() {
        // Each list is stored only when its status is "ok". On any other status the setter is not
        // called.
        if (paymentItemsWithdrawal.element!!.second == "ok") InstaService.setWithdrawalPaymentItems(paymentItemsWithdrawal.element!!.first)
        if (paymentItemsDeposit.element!!.second == "ok") InstaService.setDepositPaymentItems(paymentItemsDeposit.element!!.first)
    }
}
