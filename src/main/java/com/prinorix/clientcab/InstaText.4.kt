package com.prinorix.clientcab

/**
 * Holds display strings as mutable companion properties with English defaults; any code may
 * reassign them, and later reads see the new text.
 */
class InstaText {

    companion object {

        var strOpenTradesBuyStop = "Buy Stop"
        var strOpenTradesSellStop = "Sell Stop"
        var strOpenTradesBuyLimit = "Buy Limit"
        var strOpenTradesSellLimit = "Sell Limit"
        var strOpenTradesPending = "Pending"
        var strCurrentTrades = "Current deals"
        var strClosedTrades = "Closed deals"
        var strOpenTime = "Open time:"
        var strCloseTime = "Close time:"
        var strComment = "Comment:"
        var strCopied = "Copied"

        var strStrThereAreOpenedOrders = "There are opened trades on your account, please close all your trades and cancel all pending orders."
        var strSuccess = "Success"
        var strError = "Some error occurred"
        var strLostConnectionOne = "Lost connection to the server..."
        var strLostConntectionTwo = "Check your internet connection and try again..."
        var strRefresh = "Refresh"
        var strServerErrorOne = "Something went wrong..."
        var strServerErrorTwo = "We already know about the problem and are trying to solve it..."
        var strTryAgain = "Try again"

        var strMonthJanuarySingleSmall = "January"
        var strMonthFebruarySingleSmall = "February"
        var strMonthMarchSingleSmall = "March"
        var strMonthAprilSingleSmall = "April"
        var strMonthMaySingleSmall = "May"
        var strMonthJuneSingleSmall = "June"
        var strMonthJulySingleSmall = "July"
        var strMonthAugustSingleSmall = "August"
        var strMonthSeptemberSingleSmall = "September"
        /**
         * The October entry is named strMontOctoberSingleSmall, so code that refers to all twelve
         * months must use this spelling.
         */
        var strMontOctoberSingleSmall = "October"
        var strMonthNovemberSingleSmall = "November"
        var strMonthDecemberSingleSmall = "December"

        var strCreateAccount = "Create account"
        var strOpeningAccount = "Opening an account"
        var strFollowSteps = "follow a few steps"
        var strEmail = "E-mail"
        var strContinue = "Continue"
        var strFullName = "Full Name"
        var strDateOfBirth = "Date of birth"
        var strCountry = "Country"
        var strCity = "City"
        var strResidentalAddress = "Residental address"
        var strRegion = "Region"
        var strPostalCode = "Postal code"
        var strPhoneNumber = "Phone number"
        var strPhoneNumberCode = "Code"
        var strPressAgainCreateAccount = "Press 'Back' again to cancel opening an account"
        var strAccountType = "Account Type"
        var strLeverage = "Leverage"
        var strCurrency = "Currency"
        var strSwap = "Islamic Account (swap-free)"
        var strAgreementWord = "agreement"
        /**
         * The template is filled in once, when the companion is initialized, so reassigning
         * strAgreementWord afterwards leaves this text unchanged; strAgreementWord must stay
         * declared above this line, since initializers run in declaration order.
         */
        var strSwapAdvanced = "By choosing this option you automatically accept the $strAgreementWord"
        var strSubscribeAnalytics = "Subscribe for analytics newsletter"
        var strAffiliateCode = "Affiliate code"
        var strAgreeOne = "I agree with the"
        var strAgreeTwoWord = "Public offer agreements"
        /**
         * This holds the same text as strAgreeTwoWord but is not linked to it; toString() on a
         * String yields the same text, so reassigning either property leaves the other as it was.
         */
        var strAgreeTwo = "Public offer agreements".toString()
        var strCreationAccountProcess = "Creation of the account..."
        var strCreationAccountProcessTwo = "Please wait..."
        var strCreationAccountSuccess = "Your account is successfully created!"
        var strCreationAccountSentToEmail = "Your login data was sent to your email."
        var strCreateAccountAutoLogin = "Auto login to your account"
        var strCreateAccountBack = "Back to login screen"
        var strCreateAccountTryAgain = "Please, try again."
        var strCreateAccountBackToSteps = "Back to login steps"
    }
}
