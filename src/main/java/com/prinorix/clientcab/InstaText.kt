package com.prinorix.clientcab

/**
 * Every text is a mutable static field on the companion, read as InstaText.strX with no instance
 * needed. Any assignment replaces the value for every reader in the process. The literals here are
 * only the starting English values.
 */
class InstaText {
    companion object {
        var strLanguage = "Language"
        var strLogin = "Log in Client Cabinet"
        var strTitle = "Client Cabinet"
        var strSignInContinue = "Sign in to continue"
        var strLoginFail = "Wrong Login. Please, check your data."
        var strLoginInput = "Account number"
        var strPasswordInput = "Password"
        var strHelloText = "Welcome!"
        var strRegisterText = "Create Account"
        /**
         * Holds HTML markup: a centered paragraph with a <br> line break. It only renders as
         * intended where the text is interpreted as HTML; a plain text view would show the tags.
         */
        var strLoadingWait = "<p style=\"text-align: center\">Loading PrinoRix Cabinet... <br>It can take some time.</p>"
        var strOk = "OK"
        var strCancel = "Cancel"
        var strChangeLanguage = "Would you like to change language? You will need to relogin."
        var strPinCheckBox = "Set PIN-code for quick access"
        var strEnterPinCode = "Enter PIN-code"
        var strPinCantRemember = "Can't remember"
        var strPinCreate = "Create your own PIN-code"
        var strPinWrong = "PIN-code doesn't match"
        var strPinSuccessful = "PIN-code Successful"
        var strPinRepeat = "Repeat previously entered PIN Code"
        var strLogOut = "Log Out"
        var strTabLogIn = "Log In"
        var strTabNews = "News"
        var strTabContacts = "Contact Us"
        var strTabNotifications = "Notifications"
        var strMonthJanuary = "January"
        var strMonthFebruary = "February"
        var strMonthMarch = "March"
        var strMonthApril = "April"
        var strMonthMay = "May"
        var strMonthJune = "June"
        var strMonthJuly = "July"
        var strMonthAugust = "August"
        var strMonthSeptember = "September"
        var strMontOctober = "October"
        var strMonthNovember = "November"
        var strMonthDecember = "December"
        var strIn = "in"
        var strDialogPinFirst = "Are you sure you want to go to the login window?"
        var strDialogPinSecond = "The PIN-code will be reset and you will be signed out."
        var strDialogPinYes = "I am sure"
        var strDialogPinNo = "No, don't"
        var strTechnicalSupport = "TECHNICAL SUPPORT"
        var strClientRelationsDepartment = "CLIENT RELATIONS DEPARTMENT"
        var strFinanceDepartment = "FINANCE DEPARTMENT"
        var strDealerDepartment = "DEALER DEPARTMENT"
        var strPartnerRelationsDepartment = "PARTNER RELATIONS DEPARTMENT"
        /**
         * The trailing space lets a value such as strWorkingTimeValue1 or strWorkingTimeValue2 be
         * appended directly without extra spacing.
         */
        var strWorkingTime = "Working time: "
        var strWorkingTimeValue1 = "24 HOURS"
        var strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"
        var strLoadingDialogTitle = "Loading, please wait..."
        var strLoadingDialogSubtitle = "Receiving data on a trading account..."
        var strTabStats = "My Stats"
        var strTabDeals = "Deals"
        var strTabServices = "Services"
        var strVerificationLevelMenu = "Verification Level"
        var strUpThisMenu = "Up This"
        var strChangePersonalInformationMenu = "Personal Information"
        var strChangeLeverageMenu = "Change Leverage"
        var strChangePasswordMenu = "Change Password"
        var strChangeSwapMenu = "Change Swap"
        var strChangeLanguageMenu = "Change Language"
        /**
         * Holds the same English text as strLogOut while staying a distinct field, so menu and
         * button labels can differ.
         */
        var strLogOutMenu = "Log Out"
        var strPressAgain = "Press 'Back' again to exit the Client Cabinet"
        var strTabFinance = "Finance"
        var strDialogSecure = "Loading Secure Connection..."
        var strTextChangeLanguageTop = "Select your preferred application language from the list below."
        var strSupportTeam = "Support Team"
        /**
         * The link label is joined in once, when the companion initializes, and properties
         * initialize top to bottom. strSupportTeam must therefore stay declared above this line.
         * Assigning a new strSupportTeam later does not change this text; rebuild it if both need
         * to change together.
         */
        var strTextChangeLanguageBottom = "<span style='color: #red;'>Didn't find your language in the list?</span> Do not rush to leave negative feedback! We are already working on supporting additional languages. Contact our <span style='color: #blue;'>" + strSupportTeam + "</span> for more details."
        var strDepositMoney = "Deposit Money"
        var strWidthdrawMoney = "Withdraw Money"
        var strBalance = "Balance"
        var strEquity = "Equity"
        var strTitalProfit = "Total Profit"
        var strMarginFree = "Margin free"
        var strDeals = "Trades"
        var strVolume = "Volume"
        var strCurrent = "Current"
        var strExecuted = "Executed"
        var strPreferredTradingInstruments = "Preferred trading instruments"
        var strBuyPositions = "Buy positions"
        var strSellPositions = "Sell positions"
        var strOther = "Other"
        var strBonuses = "Bonuses"
        var strNoBonusesFound = "No active bonuses found"
        var strGetBonusNow = "GET BONUS NOW"
        var strProfitableDeals = "Profitable deals"
        var strLossDeals = "Loss deals"
        /**
         * The escaped quotes produce literal double quotes around the secondary account name
         * inside the text.
         */
        var strSwapHeader = "The Swap-free account services are intended for traders who use trading systems that do not take into account the impact of swaps or those customers who can not use swaps owing to their religious beliefs. This determines the secondary name of this type of accounts: \"Islamic accounts.\" In transition to the swap-free system, all the remaining trading terms and conditions of Standard or Eurica-type accounts remain intact. When performing deals using the swap-free account for any currency pair, in transiting the position over midnight the trader does not gain or lose any amount, regardless of the position volume. Even holding on the deal for a long time, the trader can be sure that only the conduct of the exchange rate for the set time interval will affect the result of the deal."
        var strSwapBottomAgreement = "Agreement on the Granting of Accounts without Swaps"
        /**
         * Built once from strSwapBottomAgreement when the companion initializes, so that property
         * must stay above this one. Later assignments to it are not reflected here.
         */
        var strSwapBottom = "Swap-free option can be chosen while trading account registration. For addition this option to already opened trading account it is necessary to contact support department. To convert your trading account to a swap-free account you must accept the \"" + strSwapBottomAgreement + "\"."

        var strSwapEnabled = "Activated Swap Free"
        var strSwapDisabled = "Deactivated Swap Free"
        var strSelected = "Selected"
        var strApplyingSettings = "Applying settings..."
        var strChangeTypeMenu = "Change Account Type"
        var strChangeTypeTop = "In order to help traders to create a successful trading strategy two account types were developed by the PrinoRix Dealer Department specialists. Trading accounts’ types differ by the method of accounting spreads and commissions, which are picked by the trader opening an account."
        var strChangeTypeBottom_1 = "Insta.Standard Trading Accounts"
        /**
         * Each \n\n splits the text into two paragraphs for multi-line display.
         */
        var strChangeTypeBottom_2 = "These types of accounts are relevant for standard trading terms on Forex market and function without fees. Once a trader gets access to all trading instruments he/she pays a fixed spread setting a trade.\n\nInsta.Standard accounts work for all types of traders and allow a trade to be settled with classical spread and with no fees. The main advantage of this type of account is its universality, as often a trader can change the trading leverage and work with a deposit size convenient for him/her."
        var strChangeTypeBottom_3 = "Insta.Eurica Trading Accounts"
        /**
         * Like strChangeTypeBottom_2, uses \n\n as the paragraph break.
         */
        var strChangeTypeBottom_4 = "The account of this type does not require any spread to be paid at opening a trade. For most currency instruments of Insta.Eurica account type zero spreads are applied, due to this the BID price is always equal to the ASK price. It should be noted that the offered price runs higher than the BID price (on the basis of which a chart in the trading terminal is plotted) by half of the standard spread for a given trading instrument which is rounded up to its integral value.\n\nThis account type is recommended for newbies because it is not necessary to take into consideration the spread in case of pending orders usage: a pending order is executed right when the price reaches its value if the spread equals to 0."
        var strLastMonth = "Last month"
        var strLastHalfYear = "Last half year"
        var strLastYear = "Last year"
        /**
         * Contains HTML span and <br> tags, so it must be shown through an HTML-aware renderer.
         */
        var strChangeLeverageTop_1 = "<span style='color: #blue;'>Leverage</span> is money that a trader borrows from a broker against a certain security or margin. By contrast with a bank credit, a size of a margin credit can exceed a security's amount by ten or even thousand times. So, a leverage size can be, for example, 1:50, 1:100 or 1:500.<br>Obviously, leverage is a helpful forex tool that enables a trader to open deals at a greater amount beyond his/her means. In case of a winning trade, a profit gained would be much higher than a trader could have generated, investing his/her own capital."
        /**
         * The numeric suffixes do not follow the ratio order. _3 holds 1:100 and _2 holds 1:500,
         * so match entries by value, not by suffix.
         */
        var strChangeLeverageTop_3 = "Leverage 1:100"
        var strChangeLeverageTop_2 = "Leverage 1:500"
        /**
         * Starts with an HTML span around the warning word, so it needs HTML rendering like the
         * other styled texts.
         */
        var strChangeLeverageBottom_1 = "<span style='color: #red;'>Attention!</span> At reducing the leverage, you will have your margin increased for currently opened positions; if the leverage is increased however, your margin will be lowered."
        var strChangeLeverageBottom_2 = "<span style='color: #blue;'>Your current leverage:</span>"
        var strChangeLeverageBottom_3 = "Choose new leverage:"
        var strChangesApply = "Apply changes"

        var strChangeInfoTop = "You can change your personal information only by contacting support."
        var strChangeInfoImpossible = "Can't be changed now"
        var strChangeInfoName = "Your name"
        var strChangeInfoDate = "Date of Birth"
        var strChangeInfoPhone = "Phone"
        var strChangeInfoCountry = "Country"
        var strChangeInfoState = "State"
        var strChangeInfoCity = "City"
        var strChangeInfoStreet = "Street"
        var strChangeInfoZip = "ZIP code"

        /**
         * Same HTML span prefix as strChangeLeverageBottom_1.
         */
        var strChangeInfoBottom = "<span style='color: #red;'>Attention!</span> Changes in the personal data would make your account unverified. Verification should be required again."

        var strOpenTradesVolume = "Volume:"
        var strOpenTradesPrice = "Open price:"
        var strOpenTradesTicket = "Ticket number:"
        var strOpenTradesSwaps = "Swaps:"
        var strOpenTradesCloseDeal = "Close deal"
        var strOpenTradesBuy = "Buy"
        var strOpenTradesSell = "Sell"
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
        /**
         * In English these repeat the month values above, but they are separate vars. Each set can
         * be assigned independently, and changing one set never changes the other.
         */
        var strMonthJanuarySingleSmall = "January"
        var strMonthFebruarySingleSmall = "February"
        var strMonthMarchSingleSmall = "March"
        var strMonthAprilSingleSmall = "April"
        var strMonthMaySingleSmall = "May"
        var strMonthJuneSingleSmall = "June"
        var strMonthJulySingleSmall = "July"
        var strMonthAugustSingleSmall = "August"
        var strMonthSeptemberSingleSmall = "September"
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
         * The $strAgreementWord template is evaluated once, at initialization, not on each read.
         * strAgreementWord must stay declared above this line, and changing it afterwards leaves
         * this sentence with the old word.
         */
        var strSwapAdvanced = "By choosing this option you automatically accept the $strAgreementWord"
        var strSubscribeAnalytics = "Subscribe for analytics newsletter"
        var strAffiliateCode = "Affiliate code"
        var strAgreeOne = "I agree with the"
        var strAgreeTwoWord = "Public offer agreements"
        /**
         * Has the same value as strAgreeTwoWord but is a separate field. Assigning one leaves the
         * other unchanged.
         */
        var strAgreeTwo = "Public offer agreements"
        var strCreationAccountProcess = "Creation of the account..."
        var strCreationAccountProcessTwo = "Please wait..."
        var strCreationAccountSuccess = "Your account is successfully created!"
        var strCreationAccountSentToEmail = "Your login data was sent to your email."
        var strCreateAccountAutoLogin = "Auto login to your account"
        var strCreateAccountBack = "Back to login screen"
        var strCreateAccountTryAgain = "Please, try again."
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
        /**
         * Same value as strComment, and strFinanceTicketNumber likewise repeats
         * strOpenTradesTicket. Each is still assigned separately.
         */
        var strFinanceComment = "Comment:"
        var strFinanceTicketNumber = "Ticket number:"
        var strFinanceStatus = "Status:"
        var strFinanceCompleted = "Transaction completed"
        /**
         * %ACCOUNT%, %MONEY% and %DATE% are plain characters to Kotlin, and nothing in this file
         * fills them in. Whatever formats this text has to look for these exact token names, so
         * keep their spelling identical in every language's version.
         */
        var strFinanceTextUp = "Account balance %ACCOUNT% was replenished in the amount of %MONEY% on %DATE%."
        /**
         * Uses the same %ACCOUNT%, %MONEY% and %DATE% tokens as strFinanceTextUp. Keep both sets
         * identical so one substitution routine can serve either text.
         */
        var strFinanceTextDown = "Account balance %ACCOUNT% was reduced by %MONEY% on %DATE%."
        var strPersonalOffer = "Personal Offer"
        var strWebsiteMenu = "Client Cabinet Web Version"
        var strUpdateNeededOne = "Update needed"
        /**
         * %APP_VERSION% is a literal token, not a Kotlin template. Whatever produces the shown
         * text must replace it.
         */
        var strUpdateNeededTwo = "You are currently using obsolete version %APP_VERSION% of app which is no longer supported."
        /**
         * Shares the %APP_VERSION% token name with strUpdateNeededTwo.
         */
        var strUpdateNeededThree = "Version %APP_VERSION% is available."
        var strUpdateNeededFour = "Please, install update."
        var strUpdateNeededFive = "Update"
        var strWouldYouLikeCloseDeal = "Would you like to close the deal?"
        var strWouldYouLikeDeleteOrder = "Would you like to delete the order?"
        var strConfirm = "Confirm"
        var strYourProfit = "Your profit is:"
        var strYourLoss = "Your loss is:"
        var strDeleteOrder = "Delete order"
        /**
         * Unlike strOpenAccountStepOne..Four, these texts carry no total count.
         */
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
//prinoRix Multi Account Manager
        var strChangeTradingAccount = "Change Trading Account"
        var strAddNewAccount = "Add account"
        var strOpenNewAccount = "Open account"
        /**
         * %FIRST_ACCOUNT% and %SECOND_ACCOUNT% are literal tokens left in the text for
         * substitution. Renaming either one breaks any code that searches for it.
         */
        var strChangeAccountAsk = "Would you like to change trading account %FIRST_ACCOUNT% to %SECOND_ACCOUNT%?"
        var strChangeAccountLast = "Would you like to unlink the last account? You will be redirected to the login screen."
        var strChangeAccountUnlink = "Would you like to unlink your account? Your login session will be lost."
        var strChangeAccountSetName = "You can set the name for your trading account."
        var strRenameAccount = "Rename account"
        var strUnlinkAccount = "Unlink account"
        var strUnlink = "Unlink"
        var strAddAccountEmptyTitle = "You should add the name for your account."
        var strAddAccountAlreadyAddedTitle = "This account is already added."
        var strAddAccountEnterDataTile = "Please provide data of your existing trading account."
        var strAddAccountNumber = "Account number:"
        var strAddAccountPassword = "Account password:"
        var strAddAccountTitle = "Title (think up yourself)"
        var strAddAccountCheck = "Checking account credentials... Please, wait."
        var strOpenAccountInfo = "You may copy existing personal data from an account you already have access to, or create completely new one."
        var strOpenAccountFromScratch = "Completely new"
        var strOpenAccountCopyData = "Copy existing"
        var strNext = "Next"
        var strBack = "Back"
        var strOpenAccountAreYouSure = "Are you sure want to cancel? All filled data in steps will be lost."
        var strOpenAccountCopyDataProcess = "Copy data from the existing account"
        /**
         * The total of 4 is written into each of these four step texts. Adding or removing a step
         * means editing all of them together.
         */
        var strOpenAccountStepOne = "Step 1 of 4"
        var strOpenAccountStepTwo = "Step 2 of 4"
        var strOpenAccountStepThree = "Step 3 of 4"
        var strOpenAccountStepFour = "Step 4 of 4"
        var strOpenAccountCancel = "Terminate account open process"
        var strLogoutText = "You are going to log out, but you have multiple active login sessions. Would you like to log out only the current one, or log out all of them?"
        var strLogoutCurrent = "Log out current account"
        var strLogoutAll = "Log out all accounts"
        var strLogoutAllAreYouSure = "Are you sure want to log out? All authorization data will be lost, you will be redirected to the login screen."
        var strLogountCurrentChooseNew = "You are going to log out of the current account. What account would you like to log in instead?"
        var strProceed = "Proceed"
        var strCheckingPersonalData = "We need to verify your data. It may take some time..."
        var strCheckingPersonalDataNoInternet = "Please, check your internet connection. We need you to be online."
        var strCheckingPersonalDataEmailWrongDomain = "Sorry, but the specified e-mail address has an unsupported or invalid domain part. Please, choose another."
        var strCheckingPersonalDataEmailTotallyWrong = "Sorry, but the specified email is not in the format required for an e-mail address. Please, correct the mistake."
        var strIsEuDialogChecking = "Before opening a trading account, we need to check out that our services are available to you. It may take some time..."
        var strIsEuDialog = "Are you a European Union resident? To open a trading account, follow the link."
        var strIsEuDialogNonEu = "I am a non-EU resident"
        var strCloseDealErrorSome = "Some error occurred while closing the deal."
        var strCloseDealErrorSessionTime = "Violation of trading session time. You cannot close this deal right now. Please, continue when the market is open."
        var strUnknownServer = "unknown server"
        var strUnknownAccountClass = "UNKNOWN CLASS"
        var strNotAvailableForDemo = "Sorry, but this feature is not currently available for demo accounts."
        var strNotAvailableForEU = "Sorry, but this feature is not currently available for EU accounts."
        var strNotAvailableWithdrawalDemo = "You cannot withdraw any funds from  a demo account because it has a virtual balance."
        var strEditPersonalDataImpossible = "You cannot edit your personal data manually with verification levels above 0 because it will need new verification."
        var strEditPersonalDataImpossibleEU = "You cannot edit your personal data manually on an EU resident account."
        var strEditPersonalDataImpossibleDemo = "Here is your Personal data section. On demo accounts, only few fields are available and it is not necessary to change them. However, on live accounts you need to introduce yourself and go through verification."
        /**
         * Ends with a space so the level number can be concatenated straight after it.
         */
        var strEditPersonalDataVerificationLevel = "Your current verification level is: "
    }
}
