/*
 * Chooses the drawable icon for a payment method from its token string. Eleven regional transfer
 * tokens and "TransferCards" must match exactly. All other tokens are tested with case-sensitive
 * substring checks in a fixed order, and the first check that matches wins. A token that matches
 * nothing yields 0 rather than a drawable id.
 */
package com.prinorix.clientcab.helpers

import com.prinorix.clientcab.R

object UIPaymentUtils {

    public fun GetImageByToken(token: String) : Int
    {
        // These tokens must equal the string exactly, so "TransferIndonesia2" skips this group and
        // falls through to the substring checks.
        if (token == "TransferIndonesia"
            || token == "TransferChina"
            || token == "TransferMalaysia"
            || token == "TransferIndia"
            || token == "TransferPakistan"
            || token == "TransferThailand"
            || token == "TransferSingapore"
            || token == "TransferBrunei"
            || token == "TransferBangladesh"
            || token == "TransferKorea"
            || token == "TransferAfrica") {
            return R.drawable.ic_payment_transfer
        }

        if (token == "TransferCards") {
            return R.drawable.ic_payment_card
        }

        // From here on, order matters: "TransferUsdSkrill" returns the wire icon, not the Skrill
        // icon, because this check runs first.
        if (token.contains("TransferUsd")) {
            return R.drawable.ic_payment_wire
        }
        if (token.contains("ZotaPay")) {
            return R.drawable.ic_payment_wallet
        }
        if (token.contains("Skrill")) {
            return R.drawable.ic_payment_skrill
        }
        if (token.contains("Neteller")) {
            return R.drawable.ic_payment_neteller
        }
        if (token.contains("Payco")) {
            return R.drawable.ic_payment_payco
        }
        if (token.contains("AstroPay")) {
            return R.drawable.ic_payment_astropay
        }
        if (token.contains("ZbankAfrica")) {
            return R.drawable.ic_payment_africa
        }
        // Substring tests are case-sensitive, so "BitcoinCash" does not match "BitCoin" and
        // reaches its own check below. Both checks return the same icon.
        if (token.contains("BitCoin")) {
            return R.drawable.ic_payment_btc
        }
        if (token.contains("LiteCoin")) {
            return R.drawable.ic_payment_litecoin
        }
        if (token.contains("B2BinPay")) {
            return R.drawable.ic_payment_tether
        }
        if (token.contains("BitcoinCash")) {
            return R.drawable.ic_payment_btc
        }
        if (token.contains("Etherium")) {
            return R.drawable.ic_payment_etherium
        }
        if (token.contains("Cardano")) {
            return R.drawable.ic_payment_cardano
        }
        if (token.contains("BinanceCoin")) {
            return R.drawable.ic_payment_binance
        }
        if (token.contains("Eos")) {
            return R.drawable.ic_payment_eos
        }
        if (token.contains("DogeCoin")) {
            return R.drawable.ic_payment_dogecoin
        }

        // Callers get 0 here, which is not a valid resource id.
        return 0;
    }
}
