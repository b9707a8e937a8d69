package com.prinorix.clientcab

class InstaText {
    /**
     * Every entry is a mutable var shared through the companion, so any code can reassign it at
     * runtime and every later reader sees the new text.
     */
    companion object {

        var strCreateAccountBackToSteps = "Back to login steps"
        var strUpdateData = "Update data"

        var strNoDealsTitle = "No deals yet"
        var strNoDealsAdvanced = "You can open a deal through the Trading Terminal."
        var strNoDealsButton = "Go to Terminal"

        var strNoFinanceTitle = "No financial transactions"
        var strNoFinanceAdvanced = "To start trading, you need to fund your trading account."
        var strNoFinanceButton = "Make a deposit"

        var strInstaTerminal = "PrinoRix Terminal"
        var strInstaTerminalDescription = "To process deals you need to install PrinoRix Terminal. Would you like to do so now?"
        var strGetItOnGooglePlay = "Get it on Google Play"
        var strDontGetOnGooglePlay = "No, I don't want to install"

        var strInstaVerify = "InstaVerify"
        var strInstaVerifyDescription = "You can verify your account in our InstaVerify app. Would you like to install it no?"

        var strWithdrawal = "Withdrawal"
        var strDeposited = "Deposited"
        var strFinanceBalanceChange = "Account balance change"
        var strFinanceOperationDetails = "Operation details"
        var strFinanceComment = "Comment:"
        var strFinanceTicketNumber = "Ticket number:"
        var strFinanceStatus = "Status:"
        var strFinanceCompleted = "Transaction completed"
        /**
         * %ACCOUNT%, %MONEY% and %DATE% are literal tokens inside the text; reword around them,
         * but keep each token spelled exactly, or code that substitutes them will leave it raw.
         */
        var strFinanceTextUp = "Account balance %ACCOUNT% was replenished in the amount of %MONEY% on %DATE%."
        /**
         * Uses the same three tokens as strFinanceTextUp, so both texts stay compatible with one
         * substitution step.
         */
        var strFinanceTextDown = "Account balance %ACCOUNT% was reduced by %MONEY% on %DATE%."

        var strPersonalOffer = "Personal Offer"

        var strWebsiteMenu = "Client Cabinet Web Version"

        /**
         * The suffixes One to Five only tell the parts of the update notice apart; they carry no
         * numeric value.
         */
        var strUpdateNeededOne = "Update needed"
        /**
         * %APP_VERSION% appears here and in strUpdateNeededThree; renaming it in only one of them
         * makes the two texts need different substitution.
         */
        var strUpdateNeededTwo = "You are currently using obsolete version %APP_VERSION% of app which is no longer supported."
        var strUpdateNeededThree = "Version %APP_VERSION% is available."
        var strUpdateNeededFour = "Please, install update."
        var strUpdateNeededFive = "Update"

        var strWouldYouLikeCloseDeal = "Would you like to close the deal?"
        var strWouldYouLikeDeleteOrder = "Would you like to delete the order?"
        var strConfirm = "Confirm"
        var strYourProfit = "Your profit is:"
        var strYourLoss = "Your loss is:"
        var strDeleteOrder = "Delete order"

        var strStep1 = "Step 1"
        var strStep2 = "Step 2"
        var strStep3 = "Step 3"

        var strChangeTheme = "Change Interface Color"
        var strChangeThemeTop = "You can change the color scheme of the application interface. Choose the theme you like from the ones below."
        var strChangeThemeBottom = "After changing the color scheme, it will be necessary to restart the application."
        var strChangeThemeChanged = "You have changed the application color scheme. It is necessary to restart the application. Would you like to proceed?"
        var strChangeThemeRestart = "Restart"

        var strNoDataYet = "No data yet..."
        var strLoadSecure = "The following action needs additional secure connection initialization. It may take some time, would you like to proceed?"
        var strMobileTrader = "Mobile Trader"

        var strChoosePayment = "Please choose one of the money transfer methods below. Secure connection will be established."
        var strRedirectWebBrowserTitle = "Web Browser Redirect"
        var strRedirectWebBrowserSubTitle = "Would you like to proceed in the Web Browser? If you have already completed some steps, you will need to repeat them in your browser. Secure connection will be initialized, it may take come time."

        var strPerformedPaymentNotifyTitle = "Performed Payment Notify"

        var strPammSystemTitle = "PAMM System"

        var strForexCopySystemTitle = "ForexCopy System"

        var strQuotesArchiveTitleTitle = "Quotes Archive"

        var strChangeTradingAccount = "Change Trading Account"
        var strAddNewAccount = "Add account"
        var strOpenNewAccount = "Open account"
        /**
         * Two distinct tokens, %FIRST_ACCOUNT% and %SECOND_ACCOUNT%, so the current and target
         * accounts can be filled separately; swapping them reverses the question's meaning.
         */
        var strChangeAccountAsk = "Would you like to change trading account %FIRST_ACCOUNT% to %SECOND_ACCOUNT%?"
        var strChangeAccountLast = "Would you like to unlink the last account? You will be redirected to the login screen."
        var strChangeAccountUnlink = "Would you like to unlink your account? Your login session will be lost."
        var strChangeAccountSetName = "You can set the name for your trading account."
    }
}
