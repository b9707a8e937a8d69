package com.prinorix.clientcab

// Default UI texts for the trading, account, leverage, personal info and open trades screens.
// Each one is a mutable property of the companion object, so it can be replaced at runtime.
class InstaText
{
    // Every text is a shared, unsynchronized var. An assignment is seen by all later reads from
    // any screen, and nothing restores the default.
    companion object
    {
        var strDialogSecure: String = "Loading Secure Connection..."

        var strTextChangeLanguageTop: String = "Select your preferred application language from the list below."

        var strSupportTeam: String = "Support Team"


        // Built once when the companion object initializes, by joining strSupportTeam's value at
        // that moment. Later assigning strSupportTeam does not change this text, so replace both
        // together. strSupportTeam must stay declared above this line because initializers run in
        // declaration order.
        var strTextChangeLanguageBottom: String = "<span style='color: #red;'>Didn't find your language in the list?</span> Do not rush to leave negative feedback! We are already working on supporting additional languages. Contact our <span style='color: #blue;'>" +
                strSupportTeam + "</span> for more details."

        var strDepositMoney: String = "Deposit Money"

        var strWidthdrawMoney: String = "Withdraw Money"

        var strBalance: String = "Balance"

        var strEquity: String = "Equity"

        var strTitalProfit: String = "Total Profit"

        var strMarginFree: String = "Margin free"

        var strDeals: String = "Trades"

        var strVolume: String = "Volume"

        var strCurrent: String = "Current"

        var strExecuted: String = "Executed"

        var strPreferredTradingInstruments: String = "Preferred trading instruments"

        var strBuyPositions: String = "Buy positions"

        var strSellPositions: String = "Sell positions"

        var strOther: String = "Other"

        var strBonuses: String = "Bonuses"


        var strNoBonusesFound: String = "No active bonuses found"

        var strGetBonusNow: String = "GET BONUS NOW"

        var strProfitableDeals: String = "Profitable deals"

        var strLossDeals: String = "Loss deals"

        var strSwapBottomAgreement: String = "Agreement on the Granting of Accounts without Swaps"

        // Built once at initialization with strSwapBottomAgreement's value at that moment. Later
        // assigning strSwapBottomAgreement leaves this text unchanged, so reassign both. The
        // agreement title must stay declared above this line, since initializers run in
        // declaration order.
        var strSwapBottom: String = "Swap-free option can be chosen while trading account registration. For addition this option to already opened trading account it is necessary to contact support department. To convert your trading account to a swap-free account you must accept the \"" +
                strSwapBottomAgreement + "\"."


        var strSwapEnabled: String = "Activated Swap Free"

        var strSwapDisabled: String = "Deactivated Swap Free"

        var strSelected: String = "Selected"

        var strApplyingSettings: String = "Applying settings..."

        var strChangeTypeMenu: String = "Change Account Type"

        var strChangeTypeTop: String = "In order to help traders to create a successful trading strategy two account types were developed by the NovaBroker Dealer Department specialists. Trading accounts\u2019 types differ by the method of accounting spreads and commissions, which are picked by the trader opening an account."

        var strChangeTypeBottom_1: String = "Nova.Standard Trading Accounts"

        var strChangeTypeBottom_3: String = "Nova.Eurica Trading Accounts"

        var strLastMonth: String = "Last month"

        var strLastHalfYear: String = "Last half year"

        var strLastYear: String = "Last year"

        // The ratio is part of the literal text, so changing the offered leverage means editing
        // this string.
        var strChangeLeverageTop_2: String = "Leverage 1:500"

        var strChangeLeverageTop_3: String = "Leverage 1:100"

        // This text carries inline span markup rather than plain text, like the other texts with
        // spans. A replacement without the same tags will show differently wherever the markup is
        // interpreted.
        var strChangeLeverageBottom_1: String = "<span style='color: #red;'>Attention!</span> At reducing the leverage, you will have your margin increased for currently opened positions; if the leverage is increased however, your margin will be lowered."

        var strChangeLeverageBottom_2: String = "<span style='color: #blue;'>Your current leverage:</span>"

        var strChangeLeverageBottom_3: String = "Choose new leverage:"

        var strChangesApply: String = "Apply changes"

        var strChangeInfoTop: String = "You can change your personal information only by contacting support."

        var strChangeInfoImpossible: String = "Can't be changed now"

        var strChangeInfoName: String = "Your name"

        var strChangeInfoDate: String = "Date of Birth"

        var strChangeInfoPhone: String = "Phone"

        var strChangeInfoCountry: String = "Country"

        var strChangeInfoState: String = "State"

        var strChangeInfoCity: String = "City"

        var strChangeInfoStreet: String = "Street"

        var strChangeInfoZip: String = "ZIP code"

        var strChangeInfoBottom: String = "<span style='color: #red;'>Attention!</span> Changes in the personal data would make your account unverified. Verification should be required again."

        var strOpenTradesVolume: String = "Volume:"

        var strOpenTradesPrice: String = "Open price:"

        var strOpenTradesTicket: String = "Ticket number:"

        var strOpenTradesSwaps: String = "Swaps:"

        var strOpenTradesCloseDeal: String = "Close deal"

        var strOpenTradesBuy: String = "Buy"

        var strOpenTradesSell: String = "Sell"

    }
}
