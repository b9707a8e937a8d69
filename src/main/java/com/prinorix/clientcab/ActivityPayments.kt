/*
 * Lists payment operators for either a withdrawal or a deposit, chosen by the "type" intent extra.
 * The matching list from InstaService is copied into a PaymentsAdapter and shown in a ListView. If
 * building the list fails, the failure is reported through SentryHelper with the user's login and
 * the screen is left via back. A back button leaves the screen, and a notify button opens
 * DialogSecureLoad.
 */
package com.prinorix.clientcab

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.SentryHelper
import com.prinorix.clientcab.ui.DialogSecureLoad
import com.prinorix.clientcab.ui.adapters.PaymentsAdapter

class ActivityPayments : AppCompatActivity() {
    lateinit var languageCode : String
    override fun onCreate(savedInstanceState: Bundle?) {
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payments)

        val paymentType = intent.getStringExtra("type")

        val paymentHeader = findViewById<TextView>(R.id.payment_operators_title)
        paymentHeader.text = InstaText.strChoosePayment

        // Only "withdraw" and "deposit" fill the list; any other or missing type leaves the
        // subheader and the list unset.
        if (paymentType == "withdraw") {
            try {
                val paymentSubhead = findViewById<TextView>(R.id.payment_operators_header)
                paymentSubhead.text = InstaText.strWithdrawMoney
                // The !! throws when the withdrawal items are null, and the catch below handles
                // that case; the items are copied with toMutableList before they go to the
                // adapter.
                val adapterPaymentOperatorWithdraw = PaymentsAdapter(this, InstaService.withdrawalPaymentItems!!.toMutableList(), true)
                val paymentOperatorsView = findViewById<ListView>(R.id.payment_operators_view)
                paymentOperatorsView.adapter = adapterPaymentOperatorWithdraw
            } catch (e: Exception) {
                SentryHelper.sentryEventDetectPaymentsActivityException("{ id: ${InstaService.login}, metadata: withdraw}")
                // Going back closes a screen that would otherwise have no operators, but the rest
                // of onCreate after both branches still runs.
                onBackPressed()
            }
        }
        if (paymentType == "deposit") {
            try {
                val paymentSubhead = findViewById<TextView>(R.id.payment_operators_header)
                paymentSubhead.text = InstaText.strDepositMoney
                val adapterPaymentOperatorDeposit = PaymentsAdapter(this, InstaService.depositPaymentItems!!.toMutableList(), false)
                val paymentOperatorsView = findViewById<ListView>(R.id.payment_operators_view)
                paymentOperatorsView.adapter = adapterPaymentOperatorDeposit
            }catch (e:Exception){
                SentryHelper.sentryEventDetectPaymentsActivityException("{ id: ${InstaService.login}, metadata: deposit}")
                onBackPressed()
            }
        }

        val backBtn = findViewById<LinearLayout>(R.id.payments_back_button)
        backBtn.setOnClickListener { onBackPressed() }


        val notifyBtn = findViewById<LinearLayout>(R.id.payments_notify_button)
        notifyBtn.setOnClickListener {  DialogSecureLoad().initialize(this, 4,"", "","",0) }

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
