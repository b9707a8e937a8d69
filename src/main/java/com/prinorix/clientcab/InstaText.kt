/*
 * Keeps the app's user-visible text as mutable properties of InstaText's companion object, each
 * starting with an English value, and provides one function per language that reassigns those
 * properties in place. Nothing is returned: callers read InstaText.strX, and the most recent
 * AssignLanguage call decides what they see, because every call overwrites the same shared values.
 * Some properties are built from others, such as the support-team name or an agreement name, by
 * concatenation or string templates that are evaluated at the moment of assignment. Each function
 * therefore assigns the embedded part before the sentence that uses it. Several texts carry inline
 * HTML tags or %NAME% tokens, which the class stores as written and never replaces.
 */
package com.prinorix.clientcab

/**
 * InstaText has no instance state. All of its declared members live in the companion object, so
 * code reaches the text as InstaText.strLogin and so on without constructing an instance. From
 * Java the same properties are reached through the Companion accessor methods.
 */
class InstaText {
    /**
     * The companion object holds a single copy of each text for the whole process. Its properties
     * are initialized once, top to bottom in declaration order, when the class is first
     * initialized. After that, only assignments change them, such as those in the AssignLanguage
     * functions below. There is no per-screen or per-locale copy to fall back on.
     */
    companion object {
        /**
         * The default values are English. They are what every reader sees until one of the
         * AssignLanguage functions runs; after that, each field holds the text from the latest
         * call that wrote it. A field that a function did not assign would keep whatever the
         * previous call left there. Adding a property here therefore means adding a line for it in
         * each of the seven functions below.
         */
        var strLanguage = "Language"
        /**
         * This default differs from the value AssignLanguageEn writes, "Log in Cabinet". The
         * English wording shown before any Assign call is therefore not identical to the wording
         * shown after AssignLanguageEn. strTitle and strRegisterText just below have the same kind
         * of gap, so compare both sources when checking English screens.
         */
        var strLogin = "Log in Client Cabinet"
        /**
         * Before any call this reads "Client Cabinet". AssignLanguageEn, AssignLanguageMs and
         * AssignLanguageId replace it with the brand name. The Russian, Spanish, Portuguese and
         * Bengali functions write a phrase that means client cabinet instead.
         */
        var strTitle = "Client Cabinet"
        var strSignInContinue = "Sign in to continue"
        var strLoginFail = "Wrong Login. Please, check your data."
        /**
         * These are the labels for the two login inputs. The add-account dialog has its own pair,
         * strAddAccountNumber and strAddAccountPassword, which end with a colon. Changing the
         * login labels never alters the dialog, and the reverse is also true.
         */
        var strLoginInput = "Account number"
        var strPasswordInput = "Password"
        var strHelloText = "Welcome!"
        var strRegisterText = "Create Account"
        /**
         * This value is an HTML fragment, not plain text: a centered <p> element with a <br> line
         * break inside it. The double quotes around the style value are escaped with backslashes
         * so they stay inside the Kotlin literal; the stored string contains plain quote
         * characters there. Every language function rewrites the whole fragment, tags included, so
         * a translation must keep the markup balanced.
         */
        var strLoadingWait = "<p style=\"text-align: center\">Loading PrinoRix Cabinet... <br>It can take some time.</p>"
        /**
         * This is a caption shared by many dialogs. Most functions keep "OK" unchanged, but the
         * Spanish one writes "Aceptar". Because other confirm buttons have their own fields,
         * changing this value affects only the places that read strOk.
         */
        var strOk = "OK"
        var strCancel = "Cancel"
        /**
         * The prompt says a new login is needed after a language change. This class only swaps
         * text and keeps no login or session state, so nothing here enforces that consequence. The
         * sentence is just the wording shown to the user.
         */
        var strChangeLanguage = "Would you like to change language? You will need to relogin."
        /**
         * The PIN texts describe one sequence in their own words. strPinCreate asks for a new
         * code, strPinRepeat asks for it a second time, and strPinWrong or strPinSuccessful report
         * whether the two matched. Only the wording lives here; no comparison logic is in this
         * class.
         */
        var strPinCheckBox = "Set PIN-code for quick access"
        var strEnterPinCode = "Enter PIN-code"
        var strPinCantRemember = "Can't remember"
        var strPinCreate = "Create your own PIN-code"
        var strPinWrong = "PIN-code doesn't match"
        var strPinSuccessful = "PIN-code Successful"
        var strPinRepeat = "Repeat previously entered PIN Code"
        /**
         * strLogOut and strLogOutMenu hold the same English text but are separate fields. A
         * language can therefore word the button and the menu item differently, and editing one
         * never changes the other. The Indonesian function, for example, writes "Keluar" into
         * both, while others could diverge.
         */
        var strLogOut = "Log Out"
        var strTabLogIn = "Log In"
        var strTabNews = "News"
        var strTabContacts = "Contact Us"
        var strTabNotifications = "Notifications"
        /**
         * These are month names used inside dates. In English they equal the strMonth…SingleSmall
         * set further down, but several languages give the two sets different forms. The Russian
         * function writes "января" here and "январь" there, and the Malay one capitalizes only
         * this set. Keep the two sets separate rather than pointing one at the other.
         */
        var strMonthJanuary = "January"
        var strMonthFebruary = "February"
        var strMonthMarch = "March"
        var strMonthApril = "April"
        var strMonthMay = "May"
        var strMonthJune = "June"
        var strMonthJuly = "July"
        var strMonthAugust = "August"
        var strMonthSeptember = "September"
        var strMonthOctober = "October"
        var strMonthNovember = "November"
        var strMonthDecember = "December"
        /**
         * This is a bare connecting word, "in" by default, stored with no surrounding spaces.
         * Whatever joins it to neighbouring text has to supply the spacing itself. Each language
         * function writes its own word here.
         */
        var strIn = "in"
        /**
         * This confirmation dialog uses two message lines and a pair of captions. The default
         * strDialogPinNo is "No, don't", while AssignLanguageEn writes "No, don't!" with an
         * exclamation mark, so the caption changes slightly once the English function has run.
         */
        var strDialogPinFirst = "Are you sure you want to go to the login window?"
        var strDialogPinSecond = "The PIN-code will be reset and you will be signed out."
        var strDialogPinYes = "I am sure"
        var strDialogPinNo = "No, don't"
        /**
         * The department headings are upper case in the text itself rather than through styling.
         * Each translation therefore supplies its own capitalized form. Bengali script has no
         * letter case, so that function's headings look the same as ordinary text.
         */
        var strTechnicalSupport = "TECHNICAL SUPPORT"
        var strClientRelationsDepartment = "CLIENT RELATIONS DEPARTMENT"
        var strFinanceDepartment = "FINANCE DEPARTMENT"
        var strDealerDepartment = "DEALER DEPARTMENT"
        var strPartnerRelationsDepartment = "PARTNER RELATIONS DEPARTMENT"
        /**
         * strWorkingTime ends with a space so that a value can be appended directly. For example,
         * "Working time: " + "08:00-17:00 (UTC+0)" gives "Working time: 08:00-17:00 (UTC+0)". The
         * hours and UTC offset in strWorkingTimeValue2 are fixed text and identical in every
         * language function.
         */
        var strWorkingTime = "Working time: "
        var strWorkingTimeValue1 = "24 HOURS"
        var strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"
        /**
         * These are the title and subtitle of the loading dialog, kept as two fields so they can
         * be styled or placed separately. Both end with an ellipsis written as three dots, not as
         * a single ellipsis character.
         */
        var strLoadingDialogTitle = "Loading, please wait..."
        var strLoadingDialogSubtitle = "Receiving data on a trading account..."
        var strTabStats = "My Stats"
        var strTabDeals = "Deals"
        var strTabServices = "Services"
        /**
         * The menu captions are independent of the tab captions above. strTabFinance and the
         * menu's change items each have their own field, so renaming a menu entry does not rename
         * a tab.
         */
        var strVerificationLevelMenu = "Verification Level"
        var strUpThisMenu = "Up This"
        var strChangePersonalInformationMenu = "Personal Information"
        var strChangeLeverageMenu = "Change Leverage"
        var strChangePasswordMenu = "Change Password"
        var strChangeSwapMenu = "Change Swap"
        var strChangeLanguageMenu = "Change Language"
        var strLogOutMenu = "Log Out"
        /**
         * This hint describes pressing Back twice to leave the app. strPressAgainCreateAccount is
         * the parallel hint for leaving the account-opening steps, and the two are worded
         * separately in each language.
         */
        var strPressAgain = "Press 'Back' again to exit the Client Cabinet"
        var strTabFinance = "Finance"
        var strDialogSecure = "Loading Secure Connection..."
        var strTextChangeLanguageTop = "Select your preferred application language from the list below."
        /**
         * This value is embedded into strEditPersonalDataContactSupport just below and into
         * strTextChangeLanguageBottom, in both cases at the moment those fields are assigned.
         * Changing strSupportTeam later does not change either sentence; each keeps the text it
         * was built with until it is assigned again. Each language function must therefore set
         * strSupportTeam before both sentences, and its word form has to read correctly in both.
         */
        var strSupportTeam = "Support Team"
        /**
         * The string template $strSupportTeam is read once, while the companion initializes.
         * Declaration order matters here because companion properties initialize top to bottom,
         * and strSupportTeam is declared on the line above. The result is "Contact our <span
         * style='color: #blue;'>Support Team</span> to proceed necessary changes."
         */
        var strEditPersonalDataContactSupport = "Contact our <span style='color: #blue;'>$strSupportTeam</span> to proceed necessary changes."
        var strEditPersonalDataSuccess = "Your personal data has been successfully updated."
        var strEditPersonalDataSave = "You have updated some fields in your personal data. Would you like to save changes?"
        var strEditPersonalDataValue = "This data can be updated only by request to our Support Team."

        /**
         * These are the heading shown above the trading server address and the message shown after
         * the address has been copied. Only the wording is stored here; the address itself and the
         * clipboard handling are not part of this class.
         */
        var strEditPersonalTradingServerTitle = "Your trading server is:"
        var strEditPersonalTradingServerCopy = "Trading server address has been successfully copied to a clipboard."

        /**
         * These are a question plus its own Yes and No captions. They are separate from strOk,
         * strDialogPinYes and strDialogPinNo, so the answers to this question can be worded
         * differently from other dialogs in the same language.
         */
        var strEditPersonalPEP = "Are you a politically exposed person?"
        var strEditPersonalPEPYes = "Yes"
        var strEditPersonalPEPNo = "No"

        var strVerificationNotDefined = "Verification level not defined"
        /**
         * This value is built with + rather than a template, but the effect is the same: the value
         * strSupportTeam holds during initialization is copied in. The result is HTML with two
         * styled spans, the first around the question and the second around the support-team name.
         */
        var strTextChangeLanguageBottom = "<span style='color: #red;'>Didn't find your language in the list?</span> Do not rush to leave negative feedback! We are already working on supporting additional languages. Contact our <span style='color: #blue;'>" + strSupportTeam + "</span> for more details."
        var strDepositMoney = "Deposit Money"
        var strWithdrawMoney = "Withdraw Money"
        var strBalance = "Balance"
        var strEquity = "Equity"
        var strTotalProfit = "Total Profit"
        var strMarginFree = "Margin free"
        /**
         * The default here is "Trades", but AssignLanguageEn writes "Deals". An English screen can
         * show either word depending on whether any Assign function has run yet.
         */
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
         * This is one long literal. The quotation marks around the secondary account name are
         * written as \" so they become ordinary quote characters in the value. The text contains
         * no HTML and no line breaks.
         */
        var strSwapHeader = "The Swap-free account services are intended for traders who use trading systems that do not take into account the impact of swaps or those customers who can not use swaps owing to their religious beliefs. This determines the secondary name of this type of accounts: \"Islamic accounts.\" In transition to the swap-free system, all the remaining trading terms and conditions of Standard or Eurica-type accounts remain intact. When performing deals using the swap-free account for any currency pair, in transiting the position over midnight the trader does not gain or lose any amount, regardless of the position volume. Even holding on the deal for a long time, the trader can be sure that only the conduct of the exchange rate for the set time interval will affect the result of the deal."
        /**
         * This is the agreement name on its own. strSwapBottom on the next line copies it in
         * during initialization, so the two texts must be changed together. Editing
         * strSwapBottomAgreement alone later leaves strSwapBottom with the old name.
         */
        var strSwapBottomAgreement = "Agreement on the Granting of Accounts without Swaps"
        /**
         * Concatenation copies strSwapBottomAgreement, which must be declared above, and wraps it
         * in quotes written as \". With the defaults the sentence ends: you must accept the
         * "Agreement on the Granting of Accounts without Swaps".
         */
        var strSwapBottom = "Swap-free option can be chosen while trading account registration. For addition this option to already opened trading account it is necessary to contact support department. To convert your trading account to a swap-free account you must accept the \"" + strSwapBottomAgreement + "\"."

        var strSwapEnabled = "Activated Swap Free"
        var strSwapDisabled = "Deactivated Swap Free"
        var strSelected = "Selected"
        var strApplyingSettings = "Applying settings..."
        var strChangeTypeMenu = "Change Account Type"
        var strChangeTypeTop = "In order to help traders to create a successful trading strategy two account types were developed by the PrinoRix Dealer Department specialists. Trading accounts’ types differ by the method of accounting spreads and commissions, which are picked by the trader opening an account."
        /**
         * strChangeTypeBottom_1 and _3 are headings, and _2 and _4 are the matching bodies, one
         * pair per account type. The bodies split paragraphs with "\n\n", a real blank line in the
         * string, while the leverage texts use HTML <br>. Text rendered as HTML ignores a plain
         * newline, and text rendered as plain text shows <br> literally, so keep each field's
         * existing style when translating.
         */
        var strChangeTypeBottom_1 = "Insta.Standard Trading Accounts"
        var strChangeTypeBottom_2 = "These types of accounts are relevant for standard trading terms on Forex market and function without fees. Once a trader gets access to all trading instruments he/she pays a fixed spread setting a trade.\n\nInsta.Standard accounts work for all types of traders and allow a trade to be settled with classical spread and with no fees. The main advantage of this type of account is its universality, as often a trader can change the trading leverage and work with a deposit size convenient for him/her."
        var strChangeTypeBottom_3 = "Insta.Eurica Trading Accounts"
        var strChangeTypeBottom_4 = "The account of this type does not require any spread to be paid at opening a trade. For most currency instruments of Insta.Eurica account type zero spreads are applied, due to this the BID price is always equal to the ASK price. It should be noted that the offered price runs higher than the BID price (on the basis of which a chart in the trading terminal is plotted) by half of the standard spread for a given trading instrument which is rounded up to its integral value.\n\nThis account type is recommended for newbies because it is not necessary to take into consideration the spread in case of pending orders usage: a pending order is executed right when the price reaches its value if the spread equals to 0."
        /**
         * These are period labels. The English forms name a past span ("Last month"), while the
         * Russian function writes single nouns ("Месяц", "Полугодие", "Год"). Any width or layout
         * chosen for these labels has to fit both styles.
         */
        var strLastMonth = "Last month"
        var strLastHalfYear = "Last half year"
        var strLastYear = "Last year"
        /**
         * This value is HTML with a styled span around the first word. The default uses a single
         * <br> between the two paragraphs, while AssignLanguageEn writes <br><br>, so the spacing
         * changes once the English function has run.
         */
        var strChangeLeverageTop_1 = "<span style='color: #blue;'>Leverage</span> is money that a trader borrows from a broker against a certain security or margin. By contrast with a bank credit, a size of a margin credit can exceed a security's amount by ten or even thousand times. So, a leverage size can be, for example, 1:50, 1:100 or 1:500.<br>Obviously, leverage is a helpful forex tool that enables a trader to open deals at a greater amount beyond his/her means. In case of a winning trade, a profit gained would be much higher than a trader could have generated, investing his/her own capital."
        /**
         * The suffixes do not follow the ratios: _3 holds 1:100 and _2 holds 1:500, here and in
         * every language function. Pick the field by its text rather than by the number in its
         * name.
         */
        var strChangeLeverageTop_3 = "Leverage 1:100"
        var strChangeLeverageTop_2 = "Leverage 1:500"
        /**
         * All three texts below are shown around the leverage choice. _1 and _2 contain HTML
         * spans, and _3 is plain text ending in a colon, so a value can follow it. The warning in
         * _1 ties a lower leverage to a higher margin for positions already open.
         */
        var strChangeLeverageBottom_1 = "<span style='color: #red;'>Attention!</span> At reducing the leverage, you will have your margin increased for currently opened positions; if the leverage is increased however, your margin will be lowered."
        var strChangeLeverageBottom_2 = "<span style='color: #blue;'>Your current leverage:</span>"
        var strChangeLeverageBottom_3 = "Choose new leverage:"
        var strChangesApply = "Apply changes"

        /**
         * These labels overlap with the account-opening form: strChangeInfoDate and strDateOfBirth
         * both label a birth date, and strChangeInfoCountry and strCountry both say Country. They
         * are separate fields for separate screens, and some translations word them differently.
         */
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
         * This is HTML with a red "Attention!" span. Its message matches
         * strEditPersonalDataImpossible further down: changing personal data removes verification.
         */
        var strChangeInfoBottom = "<span style='color: #red;'>Attention!</span> Changes in the personal data would make your account unverified. Verification should be required again."

        /**
         * These labels end in a colon so a value can follow them. strOpenTradesCloseDeal is a
         * button caption and has no colon. strFinanceTicketNumber repeats the ticket label for the
         * finance screen as its own field.
         */
        var strOpenTradesVolume = "Volume:"
        var strOpenTradesPrice = "Open price:"
        var strOpenTradesTicket = "Ticket number:"
        var strOpenTradesSwaps = "Swaps:"
        var strOpenTradesCloseDeal = "Close deal"
        /**
         * The Russian, Malay and Bengali functions keep Buy Stop, Sell Stop, Buy Limit and Sell
         * Limit in English. The Spanish, Portuguese and Indonesian functions translate them. Buy
         * and Sell themselves are translated everywhere except in the defaults.
         */
        var strOpenTradesBuy = "Buy"
        var strOpenTradesSell = "Sell"
        var strOpenTradesBuyStop = "Buy Stop"
        var strOpenTradesSellStop = "Sell Stop"
        var strOpenTradesBuyLimit = "Buy Limit"
        var strOpenTradesSellLimit = "Sell Limit"
        var strOpenTradesPending = "Pending"
        /**
         * The defaults say "Current deals" and "Closed deals", but AssignLanguageEn writes
         * "Current trades" and "Closed trades". The word for a trade is not uniform across the
         * English fields.
         */
        var strCurrentTrades = "Current deals"
        var strClosedTrades = "Closed deals"
        var strOpenTime = "Open time:"
        var strCloseTime = "Close time:"
        var strComment = "Comment:"
        var strCopied = "Copied"
        var strThereAreOpenedOrders = "There are opened trades on your account, please close all your trades and cancel all pending orders."
        /**
         * These error texts come in pairs: strLostConnectionOne and Two, and strServerErrorOne and
         * Two, each a headline plus a follow-up line. Each pair has its own action caption,
         * strRefresh or strTryAgain.
         */
        var strSuccess = "Success"
        var strError = "Some error occurred"
        var strLostConnectionOne = "Lost connection to the server..."
        var strLostConnectionTwo = "Check your internet connection and try again..."
        var strRefresh = "Refresh"
        var strServerErrorOne = "Something went wrong..."
        var strServerErrorTwo = "We already know about the problem and are trying to solve it..."
        var strTryAgain = "Try again"
        /**
         * Despite the name, the English default here is capitalized exactly like strMonthJanuary.
         * The Russian and Malay functions write lower-case forms here, and the Russian forms are
         * also in a different grammatical case.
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
        var strMonthOctoberSingleSmall = "October"
        var strMonthNovemberSingleSmall = "November"
        var strMonthDecemberSingleSmall = "December"
        /**
         * strFollowSteps starts with a lower-case letter in the default and in the Russian,
         * Spanish, Portuguese and Malay values, unlike most other labels. The Indonesian and
         * Bengali values start the phrase differently.
         */
        var strCreateAccount = "Create account"
        var strOpeningAccount = "Opening an account"
        var strFollowSteps = "follow a few steps"
        /**
         * These are form labels for the account-opening steps. strPhoneNumberCode is the short
         * label for the dialling-code part that sits next to strPhoneNumber.
         * strResidentialAddress, strRegion and strPostalCode are separate from the strChangeInfo…
         * labels used on the personal-data screen.
         */
        var strEmail = "E-mail"
        var strContinue = "Continue"
        var strFullName = "Full Name"
        var strDateOfBirth = "Date of birth"
        var strCountry = "Country"
        var strCity = "City"
        var strResidentialAddress = "Residental address"
        var strRegion = "Region"
        var strPostalCode = "Postal code"
        var strPhoneNumber = "Phone number"
        var strPhoneNumberCode = "Code"
        /**
         * This is the Back-twice hint for leaving account opening, the counterpart of
         * strPressAgain. Both sentences name the same Back key, and each language function writes
         * its own version of each.
         */
        var strPressAgainCreateAccount = "Press 'Back' again to cancel opening an account"
        var strAccountType = "Account Type"
        var strLeverage = "Leverage"
        var strCurrency = "Currency"
        var strSwap = "Islamic Account (swap-free)"
        /**
         * This word is embedded at the end of strSwapAdvanced on the next line, during
         * initialization. strSwapAdvanced copies it then, so changing strAgreementWord later
         * changes neither the sentence nor any other field.
         */
        var strAgreementWord = "agreement"
        /**
         * The template gives "By choosing this option you automatically accept the agreement".
         * Because the word is copied and not referenced, each language function sets
         * strAgreementWord first and then rebuilds strSwapAdvanced from it.
         */
        var strSwapAdvanced = "By choosing this option you automatically accept the $strAgreementWord"
        var strSubscribeAnalytics = "Subscribe for analytics newsletter"
        var strAffiliateCode = "Affiliate code"
        var strAgreeOne = "I agree with the"
        var strAgreeTwoWord = "Public offer agreements"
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
        /**
         * These are empty-state texts for the deals list and the finance list. Each has a title, a
         * longer line and a button caption, and the two sets are kept separate so each list can
         * have its own call to action.
         */
        var strNoDealsTitle = "No deals yet"
        var strNoDealsAdvanced = "You can open a deal through the Trading Terminal."
        var strNoDealsButton = "Go to Terminal"
        var strNoFinanceTitle = "No financial transactions"
        var strNoFinanceAdvanced = "To start trading, you need to fund your trading account."
        var strNoFinanceButton = "Make a deposit"
        /**
         * These are two install prompts, each with a title field and a description field. They
         * share the pair of answer captions strGetItOnGooglePlay and strDontGetOnGooglePlay, since
         * neither prompt has its own buttons.
         */
        var strInstaTerminal = "PrinoRix Terminal"
        var strInstaTerminalDescription = "To process deals you need to install PrinoRix Terminal. Would you like to do so now?"
        var strGetItOnGooglePlay = "Get it on Google Play"
        var strDontGetOnGooglePlay = "No, I don't want to install"
        var strInstaVerify = "InstaVerify"
        var strInstaVerifyDescription = "You can verify your account in our InstaVerify app. Would you like to install it no?"
        /**
         * These are short labels for the two directions of a balance change. They are distinct
         * from strWithdrawMoney and strDepositMoney, which are the action captions on the
         * statistics screen.
         */
        var strWithdrawal = "Withdrawal"
        var strDeposited = "Deposited"
        var strFinanceBalanceChange = "Account balance change"
        var strFinanceOperationDetails = "Operation details"
        var strFinanceComment = "Comment:"
        var strFinanceTicketNumber = "Ticket number:"
        var strFinanceStatus = "Status:"
        var strFinanceCompleted = "Transaction completed"
        /**
         * %ACCOUNT%, %MONEY% and %DATE% are plain text inside the string, and nothing in this
         * class replaces them. A caller filling them in, for example ACCOUNT 12345, MONEY 100.00
         * and a formatted date, depends on each translation keeping all three tokens spelled
         * exactly. The order of the tokens in the sentence may change from language to language.
         */
        var strFinanceTextUp = "Account balance %ACCOUNT% was replenished in the amount of %MONEY% on %DATE%."
        var strFinanceTextDown = "Account balance %ACCOUNT% was reduced by %MONEY% on %DATE%."
        var strPersonalOffer = "Personal Offer"
        var strWebsiteMenu = "Client Cabinet Web Version"
        /**
         * These are the update-needed dialog, split into five fields: heading, two explanatory
         * lines, a request and a button caption. strUpdateNeededTwo and Three both contain
         * %APP_VERSION%. By their wording, the token names the outdated version in one line and
         * the available version in the other, so the same token stands for two different values.
         */
        var strUpdateNeededOne = "Update needed"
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
        /**
         * These are bare step labels with no total. The account-opening flow uses
         * strOpenAccountStepOne to Four, which include "of 4", so the two sets are not
         * interchangeable.
         */
        var strStep1 = "Step 1"
        var strStep2 = "Step 2"
        var strStep3 = "Step 3"
        /**
         * These are the theme screen's intro, footnote, post-change question and restart caption.
         * The texts say a restart is needed for a new color scheme, but nothing in this class
         * restarts anything.
         */
        var strChangeTheme = "Change Interface Color"
        var strChangeThemeTop = "You can change the color scheme of the application interface. Choose the theme you like from the ones below."
        var strChangeThemeBottom = "After changing the color scheme, it will be necessary to restart the application."
        var strChangeThemeChanged = "You have changed the application color scheme. It is necessary to restart the application. Would you like to proceed?"
        var strChangeThemeRestart = "Restart"
        var strNoDataYet = "No data yet..."
        /**
         * This is a confirmation question shown before an action that opens a secure connection.
         * strDialogSecure is the short loading line for the same kind of wait.
         */
        var strLoadSecure = "The following action needs additional secure connection initialization. It may take some time, would you like to proceed?"
        var strMobileTrader = "Mobile Trader"
        var strChoosePayment = "Please choose one of the money transfer methods below. Secure connection will be established."
        /**
         * This is the title and body of the browser-redirect question. The body warns that steps
         * already done must be repeated in the browser; the wording only informs the user and has
         * no behaviour attached here.
         */
        var strRedirectWebBrowserTitle = "Web Browser Redirect"
        var strRedirectWebBrowserSubTitle = "Would you like to proceed in the Web Browser? If you have already completed some steps, you will need to repeat them in your browser. Secure connection will be initialized, it may take come time."
        var strPerformedPaymentNotifyTitle = "Performed Payment Notify"
        var strPammSystemTitle = "PAMM System"
        var strForexCopySystemTitle = "ForexCopy System"
        var strQuotesArchiveTitle = "Quotes Archive"
//prinoRix Multi Account Manager
        var strChangeTradingAccount = "Change Trading Account"
        /**
         * These are captions for the account list: switch, add an existing account, or open a new
         * one. Each language writes its own version, and the Russian function uses longer forms
         * such as "Добавить новый счет".
         */
        var strAddNewAccount = "Add account"
        var strOpenNewAccount = "Open account"
        /**
         * %FIRST_ACCOUNT% and %SECOND_ACCOUNT% are literal tokens. By the wording, the first names
         * the account being left and the second the account being switched to, so swapping the
         * tokens in a translation would reverse the question.
         */
        var strChangeAccountAsk = "Would you like to change trading account %FIRST_ACCOUNT% to %SECOND_ACCOUNT%?"
        /**
         * strChangeAccountLast covers removing the only remaining account, and
         * strChangeAccountUnlink covers an ordinary unlink. The texts differ in their stated
         * outcome: a return to the login screen versus losing the session.
         */
        var strChangeAccountLast = "Would you like to unlink the last account? You will be redirected to the login screen."
        var strChangeAccountUnlink = "Would you like to unlink your account? Your login session will be lost."
        var strChangeAccountSetName = "You can set the name for your trading account."
        var strRenameAccount = "Rename account"
        var strUnlinkAccount = "Unlink account"
        var strUnlink = "Unlink"
        /**
         * These are the add-account dialog texts. strAddAccountEmptyTitle and
         * strAddAccountAlreadyAddedTitle are its two error messages, the next four are its heading
         * and field labels, and strAddAccountCheck is shown while the credentials are being
         * checked.
         */
        var strAddAccountEmptyTitle = "You should add the name for your account."
        var strAddAccountAlreadyAddedTitle = "This account is already added."
        var strAddAccountEnterDataTitle = "Please provide data of your existing trading account."
        var strAddAccountNumber = "Account number:"
        var strAddAccountPassword = "Account password:"
        var strAddAccountTitle = "Title (think up yourself)"
        var strAddAccountCheck = "Checking account credentials... Please, wait."
        /**
         * These are the account-opening intro and its two choice captions: start fresh or copy
         * data from an account already accessible. strOpenAccountCopyDataProcess labels the copy
         * path once it has been chosen.
         */
        var strOpenAccountInfo = "You may copy existing personal data from an account you already have access to, or create completely new one."
        var strOpenAccountFromScratch = "Completely new"
        var strOpenAccountCopyData = "Copy existing"
        var strNext = "Next"
        var strBack = "Back"
        var strOpenAccountAreYouSure = "Are you sure want to cancel? All filled data in steps will be lost."
        var strOpenAccountCopyDataProcess = "Copy data from the existing account"
        var strOpenAccountStepOne = "Step 1 of 4"
        var strOpenAccountStepTwo = "Step 2 of 4"
        var strOpenAccountStepThree = "Step 3 of 4"
        var strOpenAccountStepFour = "Step 4 of 4"
        var strOpenAccountCancel = "Terminate account open process"
        /**
         * This is the logout choice when more than one session is active. strLogoutCurrent and
         * strLogoutAll are the two options. Each option leads to its own follow-up text:
         * strLogoutAllAreYouSure for all accounts, and strLogoutCurrentChooseNew for picking a
         * replacement account.
         */
        var strLogoutText = "You are going to log out, but you have multiple active login sessions. Would you like to log out only the current one, or log out all of them?"
        var strLogoutCurrent = "Log out current account"
        var strLogoutAll = "Log out all accounts"
        var strLogoutAllAreYouSure = "Are you sure want to log out? All authorization data will be lost, you will be redirected to the login screen."
        var strLogoutCurrentChooseNew = "You are going to log out of the current account. What account would you like to log in instead?"
        var strProceed = "Proceed"
        /**
         * These are three messages for data checking: a waiting line, a no-internet message, and
         * two distinct e-mail failures. strCheckingPersonalDataEmailWrongDomain is for a bad
         * domain part, and strCheckingPersonalDataEmailTotallyWrong is for an address in the wrong
         * format.
         */
        var strCheckingPersonalData = "We need to verify your data. It may take some time..."
        var strCheckingPersonalDataNoInternet = "Please, check your internet connection. We need you to be online."
        var strCheckingPersonalDataEmailWrongDomain = "Sorry, but the specified e-mail address has an unsupported or invalid domain part. Please, choose another."
        var strCheckingPersonalDataEmailTotallyWrong = "Sorry, but the specified email is not in the format required for an e-mail address. Please, correct the mistake."
        /**
         * This is the residency check. strIsEuDialogChecking is shown while waiting, strIsEuDialog
         * asks the question, and strIsEuDialogNonEu is the caption for the non-resident answer.
         */
        var strIsEuDialogChecking = "Before opening a trading account, we need to check out that our services are available to you. It may take some time..."
        var strIsEuDialog = "Are you a European Union resident? To open a trading account, follow the link."
        var strIsEuDialogNonEu = "I am a non-EU resident"
        /**
         * These are two close-deal failure texts: a general one and one specific to
         * trading-session hours. They are separate from strError so the close-deal screen can say
         * what went wrong.
         */
        var strCloseDealErrorSome = "Some error occurred while closing the deal."
        var strCloseDealErrorSessionTime = "Violation of trading session time. You cannot close this deal right now. Please, continue when the market is open."
        /**
         * These are fallbacks for an account with no known server or class. The server text is
         * lower case and the class text is upper case in the default and in most language
         * functions.
         */
        var strUnknownServer = "unknown server"
        var strUnknownAccountClass = "UNKNOWN CLASS"
        /**
         * These messages say a feature is unavailable for demo or EU accounts, plus a
         * withdrawal-specific message for demo accounts. Only the wording is here; which account
         * type applies is decided outside this class.
         */
        var strNotAvailableForDemo = "Sorry, but this feature is not currently available for demo accounts."
        var strNotAvailableForEU = "Sorry, but this feature is not currently available for EU accounts."
        var strNotAvailableWithdrawalDemo = "You cannot withdraw any funds from  a demo account because it has a virtual balance."
        /**
         * These are three reasons personal data can't be edited: a verification level above 0, EU
         * residency, or a demo account. strEditPersonalDataImpossibleDemo is longer because it
         * also explains what live accounts require.
         */
        var strEditPersonalDataImpossible = "You cannot edit your personal data manually with verification levels above 0 because it will need new verification."
        var strEditPersonalDataImpossibleEU = "You cannot edit your personal data manually on an EU resident account."
        var strEditPersonalDataImpossibleDemo = "Here is your Personal data section. On demo accounts, only few fields are available and it is not necessary to change them. However, on live accounts you need to introduce yourself and go through verification."
        /**
         * The trailing space is part of the value, so a level number can be appended directly:
         * "Your current verification level is: " + "2" gives "...is: 2".
         */
        var strEditPersonalDataVerificationLevel = "Your current verification level is: "

        // Fills the interface strings with their Russian texts.
                fun AssignLanguageRu() {
            // Writes Russian text into the same shared fields that the defaults filled, one
            // assignment per line. Nothing is returned and nothing is cleared first. Calling it
            // twice gives the same result, because each line sets either a fixed value or one
            // derived from a field already set earlier in this same call.
            strLanguage             = "Язык"
            strLogin                = "Войти в кабинет"
            strTitle                = "Кабинет клиента"
            strSignInContinue       = "Войдите, чтобы продолжить"
            strLoginFail            = "Ошибка логина. Пожалуйста, проверьте Ваши данные."
            strLoginInput           = "Счет"
            strPasswordInput        = "Пароль"
            strHelloText            = "Добро пожаловать!"
            strRegisterText         = "Открыть счет"
            strLoadingWait          = "<p style=\"text-align: center\">Идет загрузка личного кабинета ИнстаФорекс... <br>Это может занять некоторое время.</p>"
            strOk                   = "OK"
            strCancel               = "Отмена"
            // The Russian prompt also says a new login will be needed. As with the default, the
            // text only informs the user; no state in this class changes with it.
            strChangeLanguage       = "Вы уверены, что хотите сменить язык? Вам будет необходимо войти в личный кабинет заново."
            strPinCheckBox          = "Установить PIN-код для быстрого доступа"
            strEnterPinCode         = "Введите PIN-код"
            strPinCantRemember      = "Не могу вспомнить"
            strPinCreate            = "Установите PIN-код"
            strPinWrong             = "Неправильный PIN-код"
            strPinSuccessful        = "PIN-код установлен успешно"
            strPinRepeat            = "Повторите PIN-код"
            strLogOut               = "Выйти"
            strTabLogIn             = "Войти"
            strTabNews              = "Новости"
            strTabContacts          = "Контакты"
            strTabNotifications     = "Сообщения"
            // These are genitive forms, which Russian uses after a day number, as in "5 января".
            // The nominative lower-case forms go into strMonth…SingleSmall further down, so the
            // two Russian sets are not copies of each other.
            strMonthJanuary			= "января"
            strMonthFebruary		= "февраля"
            strMonthMarch			= "марта"
            strMonthApril			= "апреля"
            strMonthMay				= "мая"
            strMonthJune			= "июня"
            strMonthJuly			= "июля"
            strMonthAugust			= "августа"
            strMonthSeptember   	= "сентября"
            strMonthOctober			= "октября"
            strMonthNovember    	= "ноября"
            strMonthDecember   		= "декабря"

            // This is a one-letter preposition with no surrounding spaces, so any spacing around
            // it must come from the code that joins it to other text.
            strIn                   = "в"

            strDialogPinFirst       = "Вы уверены, что хотите перейти к экрану логина?"
            strDialogPinSecond      = "PIN-код будет сброшен и Вы выйдете из аккаунта."
            strDialogPinYes         = "Я уверен"
            strDialogPinNo          = "Нет"

            // The upper-case headings are typed in capitals, matching the default style.
            // strWorkingTime keeps its trailing space so a time value can follow directly.
            strTechnicalSupport             = "ТЕХНИЧЕСКАЯ ПОДДЕРЖКА"
            strClientRelationsDepartment    = "ОТДЕЛ ПО РАБОТЕ С КЛИЕНТАМИ"
            strFinanceDepartment            = "ФИНАНСОВЫЙ ОТДЕЛ"
            strDealerDepartment             = "ДИЛЕРСКИЙ ОТДЕЛ"
            strPartnerRelationsDepartment   = "ОТДЕЛ ПО РАБОТЕ С ПАРТНЕРАМИ"
            strWorkingTime                  = "Рабочее время: "
            strWorkingTimeValue1            = "24 ЧАСА"
            strWorkingTimeValue2            = "08:00-17:00 (UTC+0)"

            strLoadingDialogTitle			= "Идет загрузка, пожалуйста, подождите..."
            strLoadingDialogSubtitle		= "Получение данных об аккаунте трейдера..."

            strTabStats         = "Статистика"
            strTabDeals         = "Сделки"
            strTabServices      = "Сервисы"

            strVerificationLevelMenu            = "Уровень верификации"
            strUpThisMenu                       = "Повысить"

            strChangePersonalInformationMenu    = "Персональные данные"
            strChangeLeverageMenu               = "Изменить плечо"
            strChangePasswordMenu               = "Изменить пароль"
            strChangeSwapMenu                   = "Изменить Swap настройки"
            strChangeLanguageMenu               = "Изменить язык"
            strLogOutMenu                       = "Выйти"
            // The Russian hint speaks of leaving the application, while the default speaks of
            // leaving the Client Cabinet. Only the wording differs; both fields are read the same
            // way.
            strPressAgain                       = "Нажмите 'Назад' еще раз, чтобы выйти из приложения"
            strTabFinance                       = "Финансы"

            strDialogSecure                     = "Загрузка защищенного соединения..."

            strTextChangeLanguageTop    = "Выберите предпочитаемый язык приложения из списка ниже."
            // This value is in the instrumental case, "Службой поддержки", because both sentences
            // that embed it, the one below and strEditPersonalDataContactSupport near the end of
            // this function, place it after "с нашей". A nominative form would read wrongly in
            // both places.
            strSupportTeam              = "Службой поддержки"
            // This assignment reads strSupportTeam, which was assigned just above in this same
            // call, so the Russian name is the one inserted. If this assignment were moved above
            // the strSupportTeam assignment, it would embed whatever language the previous call
            // had left in strSupportTeam.
            strTextChangeLanguageBottom = "<span style='color: #red;'>Не нашли свой язык в списке?</span> Не спешите оставлять отрицательный отзыв! Мы уже работаем над поддержкой дополнительных языков. Свяжитесь с нашей <span style='color:#blue;'>" +
                    strSupportTeam +
                    "</span>, если хотите узнать подробности."

            strDepositMoney         = "Пополнить счет"
            strWithdrawMoney       = "Вывести средства"
            strBalance		        = "Баланс"
            strEquity				= "Средства"
            strTotalProfit	        = "Общая прибыль"
            strMarginFree	        = "Свободно"
            // The Russian labels spell out what is counted, "Количество сделок" (number of deals)
            // and "Объем сделок" (deal volume). They are therefore longer than the English
            // "Trades" and "Volume".
            strDeals				= "Количество сделок"
            strVolume   		    = "Объем сделок"
            strCurrent		        = "Текущих"
            strExecuted		        = "Завершенных"
            strPreferredTradingInstruments = "Предпочитаемые торговые инструменты"
            strBuyPositions			= "Покупка"
            strSellPositions		= "Продажа"
            strOther				= "Другие"
            strBonuses              = "Бонусы"
            strNoBonusesFound       = "Активных бонусов не найдено"
            strGetBonusNow          = "ПОЛУЧИТЬ СЕЙЧАС"
            strProfitableDeals	    = "Прибыльных"
            strLossDeals			= "Проигрышных"

            // This is one long literal, with the secondary account name inside quotes written as
            // \". No HTML is used, so the text is plain.
            strSwapHeader = "Услуга Swap Free счетов предназначена для трейдеров, которые используют торговые системы, не учитывающие влияние свопа, либо тех клиентов, которые не могут использовать свопы по своим религиозным убеждениям. Это определяет второе название данного типа счетов - \"исламские счета\". При переходе на систему Swap Free сохраняются все остальные торговые условия счетов типа Standard и Eurica. Совершая сделки на Swap Free счете по любой валютной паре, при переносе позиции через полночь трейдер не получает и не теряет какой-либо суммы вне зависимости от объема позиций. Даже удерживая сделки в течение длительного времени, трейдер может быть уверен, что на результат его сделки будет влиять только поведение курса на заданном интервале времени."
            // The agreement name is in the genitive case so that it fits after "принять условия"
            // in strSwapBottom below. That sentence copies this value, so this assignment must
            // come first.
            strSwapBottomAgreement          = "Соглашения о предоставлении счетов без свопов"
            strSwapBottom           = "Опция Swap Free может быть выбрана при открытии счета в компании ИнстаФорекс. Для подключения опции к уже существующему счету необходимо обратиться в службу поддержки. Кроме того, для того, чтобы перевести свой торговый счет на Swap Free аккаунт, необходимо принять условия \"" + strSwapBottomAgreement + "\"."
            strSwapEnabled          = "Активный Swap Free"
            strSwapDisabled         = "Неактивный Swap Free"
            strSelected             = "Выбрано"

            strApplyingSettings     = "Применение настроек..."

            strChangeTypeMenu       = "Изменить тип аккаунта"
            strChangeTypeTop        = "Для наиболее удачной реализации торговой стратегии каждого трейдера специалистами дилерского отдела ИнстаФорекс были разработаны два типа счета, которые призваны удовлетворить потребности трейдеров в зависимости от их индивидуальных предпочтений в работе. Различия в типах этих торговых счетов заключаются только в способе учета спредов и комиссий, который выбирает сам трейдер при открытии счёта."
            strChangeTypeBottom_1   = "Торговые счета Insta.Standard"
            strChangeTypeBottom_2   = "Для счетов данного типа актуальны стандартные торговые условия без комиссий для работы на Forex. Получая доступ ко всем торговым инструментам, трейдер уплачивает при совершении каждой сделки фиксированный спред.\n\nСчета Insta.Standard предназначены для всех категорий трейдеров и позволяют совершать сделки с классическим спредом без комиссии. Главным преимуществом данного типа счета является его универсальность, так как трейдер в любой момент может изменить свое торговое плечо и работать с тем размером депозита, который ему удобен."
            strChangeTypeBottom_3   = "Торговые счета Insta.Eurica"
            strChangeTypeBottom_4   = "Условия работы на счетах данного типа полностью исключают необходимость уплаты спреда при открытия сделки. Для подавляющего большинства валютных инструментов счетов Insta.Eurica действуют нулевые спреды, благодаря чему цена BID всегда равна цене ASK. Следует обратить внимание, что предлагаемая цена отличается от цены BID (по которой строится график в клиентском терминале) в большую сторону на величину половины стандартного спрэда по данному торговому инструменту, округленную до целого значения.\n\nДанный тип счетов рекомендуется использовать начинающим трейдерам, так как при работе с ним не является необходимым учет спреда в случае использования отложенных ордеров: при полном отсутствии спредов все отложенные ордера срабатывают точно в момент достижения ценой их значений."

            strLastMonth        = "Месяц"
            strLastHalfYear     = "Полугодие"
            strLastYear         = "Год"

            // This value uses <br><br> between its two paragraphs, the same as AssignLanguageEn,
            // rather than the default's single <br>. The span around the leading term must stay
            // intact.
            strChangeLeverageTop_1      = "<span style='color: #blue;'>Кредитное плечо</span> – это деньги, которые получает трейдер взаймы у брокера под определенный залог или маржу. Объем маржинального кредита, в отличие от обычного, превышает размер залога в десятки и сотни тысяч раз. Размер плеча может быть, скажем, 1:50, 1:100 или 1:500.<br><br>Как мы видим, кредитное плечо – полезный Форекс-инструмент, позволяющий открывать ордера на более крупные суммы, чем может позволить себе трейдер исходя из реальных финансовых возможностей. Если сделка выгорит, то и полученная прибыль будет гораздо выше той, что трейдер мог получить, торгуя только своими деньгами."
            strChangeLeverageTop_3      = "Кредитное плечо 1:100"
            strChangeLeverageTop_2      = "Кредитное плечо 1:500"

            strChangeLeverageBottom_1   = "<span style='color: #red;'>Внимание!</span> При уменьшении кредитного плеча будет увеличен залог по текущим открытым сделкам, а при увеличении - снижен."
            strChangeLeverageBottom_2   = "<span style='color: #blue;'>Ваше текущее плечо:</span>"
            strChangeLeverageBottom_3   = "Выберите новое плечо:"

            strChangesApply         = "Применить изменения"

            strChangeInfoTop        = "Вы можете изменить свою личную информацию только обратившись в службу поддержки."
            strChangeInfoImpossible = "Изменение недоступно"
            strChangeInfoName       = "Ваше имя"
            strChangeInfoDate       = "Дата рождения"
            strChangeInfoPhone      = "Телефон"
            strChangeInfoCountry    = "Страна"
            strChangeInfoState      = "Область"
            strChangeInfoCity       = "Город"
            strChangeInfoStreet     = "Улица"
            strChangeInfoZip        = "Индекс"

            strChangeInfoBottom     = "<span style='color: #red;'>Внимание!</span> После изменения персональных данных счет потеряет статус верифицированного, и Вам будет необходимо пройти процедуру верификации повторно."

            strOpenTradesVolume     = "Объем:"
            strOpenTradesPrice      = "Открытие:"
            strOpenTradesTicket     = "Номер тикета:"
            strOpenTradesSwaps      = "Свопы:"
            strOpenTradesCloseDeal  = "Закрыть сделку"
            strOpenTradesBuy        = "Покупка"
            strOpenTradesSell       = "Продажа"
            // These four order-type names stay in English, as they are in the default. The Russian
            // function translates only Buy, Sell and Pending.
            strOpenTradesBuyStop    = "Buy Stop"
            strOpenTradesSellStop   = "Sell Stop"
            strOpenTradesBuyLimit   = "Buy Limit"
            strOpenTradesSellLimit  = "Sell Limit"
            strOpenTradesPending    = "Отложенный ордер"

            strCurrentTrades        = "Текущие сделки"
            strClosedTrades         = "Закрытые сделки"
            strOpenTime             = "Время открытия:"
            strCloseTime            = "Время закрытия:"
            strComment              = "Комментарий:"
            strCopied               = "Скопировано"
            strThereAreOpenedOrders  = "На вашем аккаунте есть открытые сделки, пожалуйста, закройте все ваши сделки и отложенные ордера."
            strSuccess              = "Операция успешно выполнена"
            strError                = "Ошибка операции"
            strLostConnectionOne    = "Потеряна связь с сервером..."
            strLostConnectionTwo   = "Проверьте ваше интернет-соединение и попробуйте еще раз..."
            strRefresh              = "Обновить"
            strServerErrorOne       = "Что-то пошло не так..."
            strServerErrorTwo       = "Мы уже знаем о проблеме и пытаемся решить ее..."
            strTryAgain             = "Повторить попытку"

            // These are lower-case nominative month names, as opposed to the genitive forms above.
            // Together the two sets give Russian both a stand-alone month and a month after a day
            // number.
            strMonthJanuarySingleSmall      = "январь"
            strMonthFebruarySingleSmall     = "февраль"
            strMonthMarchSingleSmall        = "март"
            strMonthAprilSingleSmall        = "апрель"
            strMonthMaySingleSmall          = "май"
            strMonthJuneSingleSmall         = "июнь"
            strMonthJulySingleSmall         = "июль"
            strMonthAugustSingleSmall       = "август"
            strMonthSeptemberSingleSmall    = "сентябрь"
            strMonthOctoberSingleSmall       = "октябрь"
            strMonthNovemberSingleSmall     = "ноябрь"
            strMonthDecemberSingleSmall     = "декабрь"

            strCreateAccount        = "Создать торговый счет"
            strOpeningAccount       = "Открытие торгового счета"
            strFollowSteps          = "следуйте шагам"
            strEmail                = "E-mail"
            strContinue             = "Продолжить"
            strFullName             = "Полное имя"
            strDateOfBirth          = "Дата рождения"
            strCountry              = "Страна"
            strCity                 = "Город"
            strResidentialAddress    = "Адрес"
            strRegion               = "Регион"
            strPostalCode           = "Почтовый индекс"
            strPhoneNumber          = "Номер телефона"
            strPhoneNumberCode      = "Код"
            strPressAgainCreateAccount  = "Нажмите кнопку 'Назад' еще раз, чтобы отменить открытие аккаунта"
            strAccountType          = "Тип аккаунта"
            strLeverage             = "Плечо"
            strCurrency             = "Валюта"
            strSwap                 = "Исламский аккаунт (swap-free)"

            // This word is appended to strSwapAdvanced on the next line. It therefore has to be
            // set first; otherwise strSwapAdvanced would end with the previous language's word.
            strAgreementWord        = "соглашение"

            // Joining with + gives "Выбирая этот пункт, вы автоматически принимаете соглашение".
            // The space before the word comes from the end of the literal.
            strSwapAdvanced         = "Выбирая этот пункт, вы автоматически принимаете " + strAgreementWord

            strSubscribeAnalytics   = "Подписаться на рассылку"
            strAffiliateCode        = "Партнерский код"
            strAgreeOne             = "Я согласен с"
            strAgreeTwoWord         = "Публичной офертой"
            // String.toString() returns the same string, so strAgreeTwo simply takes
            // strAgreeTwoWord's current value. A later change to strAgreeTwoWord alone does not
            // update it.
            strAgreeTwo             = strAgreeTwoWord.toString()
            strCreationAccountProcess   = "Идет открытие счета..."
            strCreationAccountProcessTwo= "Пожалуйста, подождите..."
            strCreationAccountSuccess   = "Аккаунт успешно создан!"
            strCreationAccountSentToEmail   = "Авторизационные данные отправлены вам на email."
            strCreateAccountAutoLogin   = "Войти в аккаунт"
            strCreateAccountBack        = "Вернуться на экран логина"
            strCreateAccountTryAgain    = "Пожалуйста, повторите попытку."
            strCreateAccountBackToSteps = "Вернуться к созданию счета"

            strUpdateData                   = "Обновить данные"
            strNoDealsTitle                 = "Сделки пока отсутствуют"
            strNoDealsAdvanced              = "Вы можете открыть сделку через Торговый терминал."
            strNoDealsButton                = "Перейти в терминал"
            strNoFinanceTitle               = "Нет финансовых операций"
            strNoFinanceAdvanced            = " Для начала торговли Вам нужно пополнить торговый счёт."
            strNoFinanceButton              = "Пополнить счёт"
            strInstaTerminal                = "PrinoRix Terminal"
            strInstaTerminalDescription     = "Для осуществления сделок вы можете установить PrinoRix Terminal. Хотели бы вы сделать это сейчас?"
            strGetItOnGooglePlay            = "Установить с Google Play"
            strDontGetOnGooglePlay          = "Нет, я не хочу устанавливать"
            strInstaVerify                  = "InstaVerify"
            strInstaVerifyDescription       = "Вы можете верифицировать свой аккаунт в нашем приложении InstaVerify. Хотели бы вы сделать это сейчас?"
            strWithdrawal                   = "Снятия"
            strDeposited                    = "Пополнения"

            strFinanceBalanceChange         = "Изменение баланса аккаунта"
            strFinanceOperationDetails      = "Детали операции"
            strFinanceComment               = "Комментарий:"
            strFinanceTicketNumber          = "Номер тикета:"
            strFinanceStatus                = "Статус:"
            strFinanceCompleted             = "Транзакция выполнена"
            // The Russian sentences have no preposition before %DATE%, unlike the English "on
            // %DATE%". All three tokens keep their exact spelling.
            strFinanceTextUp                = "Баланс счета %ACCOUNT% был пополнен на сумму %MONEY% %DATE%."
            strFinanceTextDown              = "Баланс счета %ACCOUNT% был уменьшен на сумму %MONEY% %DATE%."

            strPersonalOffer        = "Персональное предложение"

            strWebsiteMenu          = "Веб-версия кабинета"

            strUpdateNeededOne      = "Требуется обновление"
            // %APP_VERSION% appears once here and once in strUpdateNeededThree. By the wording,
            // the first refers to the installed version and the second to the available one.
            strUpdateNeededTwo      = "Сейчас вы используете устаревшую %APP_VERSION% версию приложения, которая больше не поддерживается."
            strUpdateNeededThree    = "Версия %APP_VERSION% доступна для загрузки."
            strUpdateNeededFour     = "Пожалуйста, обновите приложение"
            strUpdateNeededFive     = "Обновить"

            strWouldYouLikeCloseDeal    = "Желаете ли вы закрыть сделку?"
            strWouldYouLikeDeleteOrder  = "Желаете ли вы удалить отложенный ордер?"

            strConfirm              = "Подтвердить"

            strYourProfit           = "Ваша прибыль:"
            strYourLoss             = "Ваши потери:"
            strDeleteOrder          = "Удалить ордер"
            strStep1                = "Шаг 1"
            strStep2                = "Шаг 2"
            strStep3                = "Шаг 3"

            strChangeTheme          = "Изменить цвет интерфейса"
            strChangeThemeTop       = "Вы можете изменить цветовую схему интерфейса приложения. Выберите понравившуюся тему из представленных ниже."
            strChangeThemeBottom    = "После смены цветовой схемы будет необходимо перезагрузить приложение."
            strChangeThemeChanged   = "Вы изменили цветовую схему приложения. В настоящий момент необходимо перезагрузить приложение. Хотели бы вы продолжить?"
            strChangeThemeRestart   = "Перезапустить"

            strNoDataYet            = "Данных пока нет..."

            strLoadSecure           = "Для осуществления данного действия необходимо установить дополнительное защищенное соединение. Это может занять некоторое время. Желаете ли вы продолжить?"

            strMobileTrader                         = "Mobile Trader"
            strChoosePayment                        = "Пожалуйста, выберите один из предложенных ниже способов проведения финансовых операций. При выборе будет инициализировано защищенное соединение."
            strRedirectWebBrowserTitle              = "Переход в веб-браузер"
            strRedirectWebBrowserSubTitle           = "Хотите ли вы продолжить совершать данную операцию в веб-браузере? Если вы уже осуществили ряд шагов, при переход в веб-браузер вам понадобится повторить их. Будет установлено защищенное соединение, это может занять некоторое время."
            strPerformedPaymentNotifyTitle          = "Performed Payment Notify"
            strPammSystemTitle                      = "Система PAMM"
            strForexCopySystemTitle   = "Система ForexCopy"
            strQuotesArchiveTitle                     = "Архив котировок"

            strChangeTradingAccount     = "Сменить торговый счет"
            strAddNewAccount            = "Добавить новый счет"
            strOpenNewAccount           = "Открыть новый счет"
            // Both account tokens are kept in their English order, first the current account and
            // then the new one.
            strChangeAccountAsk         = "Желаете ли вы сменить %FIRST_ACCOUNT% на %SECOND_ACCOUNT%?"
            strChangeAccountLast        = "Желаете ли вы удалить последний счет? Вы будете перемещены на экран логина."
            strChangeAccountUnlink      = "Желаете ли вы удалить данный счет? Ваша сессия логина будет потеряна."
            strChangeAccountSetName     = "Вы можете установить имя для вашего торгового счета."
            strRenameAccount            = "Переименовать счет"
            strUnlinkAccount            = "Удалить счет"
            strUnlink                   = "Удалить"
            strAddAccountEmptyTitle     = "Вы должны добавить название для вашего счета."
            strAddAccountAlreadyAddedTitle  = "Счет с таким номером уже добавлен."
            strAddAccountEnterDataTitle  = "Пожалуйста, предоставьте данные существующего торгового счета."
            strAddAccountNumber         = "Номер счета:"
            strAddAccountPassword       = "Пароль:"
            strAddAccountTitle          = "Название счета (придумайте самостоятельно)"
            strAddAccountCheck          = "Проверка данных счета... Пожалуйста, подождите."

            strOpenAccountInfo          = "Вы можете скопировать имеющиеся данные из счета, которым вы уже владеете, либо создать полностью новый счет."
            strOpenAccountFromScratch   = "Новый счет"
            strOpenAccountCopyData      = "Скопировать"
            strNext                     = "Далее"
            strBack                     = "Назад"
            strOpenAccountAreYouSure    = "Вы уверены, что хотите отменить действие? Все данные шагов будут утеряны."
            strOpenAccountCopyDataProcess   = "Копирование данных из имеющегося торгового счета"
            // This step label uses the "Шаг 1 из 4" form. The total of 4 is typed into each of the
            // four labels.
            strOpenAccountStepOne           = "Шаг 1 из 4"
            strOpenAccountStepTwo           = "Шаг 2 из 4"
            strOpenAccountStepThree         = "Шаг 3 из 4"
            strOpenAccountStepFour          = "Шаг 4 из 4"
            strOpenAccountCancel            = "Отменить процесс создания аккаунта"

            strLogoutText           = "Вы собираетесь выйти из торгового счета, но у вас есть несколько активных сессий логина. Хотите ли вы выйти только из текущего торгового счета, или же сразу из всех?"
            strLogoutCurrent        = "Выйти из текущего"
            strLogoutAll            = "Выйти из всех"
            strLogoutAllAreYouSure  = "Вы уверены, что хотите выйти? Все авторизационные данные будут утеряны, вы будете перемещены на экран логина."
            strLogoutCurrentChooseNew  = "Вы собираетесь выйти из текущего торгового счета. Какой торговый счет вы хотели бы использовать вместо него?"
            strProceed              = "Продолжить"

            strCheckingPersonalData             = "Нам нужно проверить ваши данные. Это может занять некоторое время ..."
            strCheckingPersonalDataNoInternet   = "Пожалуйста, проверьте ваше интернет-соединение. Нам нужно, чтобы вы были в сети."
            strCheckingPersonalDataEmailWrongDomain = "Извините, но указанный адрес электронной почты имеет неподдерживаемую или недопустимую часть домена. Пожалуйста, выберите другой."
            strCheckingPersonalDataEmailTotallyWrong    = "Извините, но указанный адрес электронной почты не в формате, необходимом для адреса электронной почты. Пожалуйста, исправьте ошибку."

            strIsEuDialogChecking   = "Перед открытием торгового счета нам необходимо убедиться, что наши услуги доступны для вас. Это может занять некоторое время ..."
            strIsEuDialog       = "Вы являетесь резидентом Европейского Союза? Чтобы открыть торговый счет, перейдите по ссылке."
            strIsEuDialogNonEu  = "Я не являюсь резидентом ЕС"

            strCloseDealErrorSome   = "При закрытии сделки произошла ошибка."
            strCloseDealErrorSessionTime    = "Нарушение времени торговой сессии. Вы не можете закрыть эту сделку прямо сейчас. Продолжайте, когда рынок открыт."

            strUnknownServer        = "неизвестный сервер"
            strUnknownAccountClass  = "НЕИЗВЕСТНЫЙ КЛАСС"

            strNotAvailableForDemo  = "Извините, но эта функция в настоящее время недоступна для демо-счетов."
            strNotAvailableForEU    = "К сожалению, эта функция в настоящее время недоступна для учетных записей ЕС."
            strNotAvailableWithdrawalDemo   = "Вы не можете снимать средства с демо-счета, потому что его баланс является виртуальным балансом."

            strEditPersonalDataImpossible   = "Вы не можете редактировать свои личные данные вручную с уровнями верификации выше 0, потому что для этого потребуется новая проверка."
            strEditPersonalDataImpossibleEU = "Вы не можете редактировать свои личные данные вручную в учетной записи резидента ЕС."
            strEditPersonalDataImpossibleDemo   = "Это раздел ваших персональных данных. На демо-счетах доступно только несколько полей, и нет необходимости их изменять. Однако, на реальных счетах вам необходимо представиться и пройти верификацию."

            strEditPersonalDataVerificationLevel    = "Ваш текущий уровень верификации:"
            // This is built with + from strSupportTeam, which was set earlier in this call to the
            // instrumental form, so the result reads "Свяжитесь с нашей <span ...>Службой
            // поддержки</span>, чтобы внести необходимые изменения." HTML allows the spaces around
            // the = in the style attribute.
            strEditPersonalDataContactSupport       = "Свяжитесь с нашей <span style = 'color: #blue;'>" + strSupportTeam + "</span>, чтобы внести необходимые изменения."

            strEditPersonalDataSuccess  = "Ваши личные данные успешно обновлены."

            strEditPersonalDataSave = "Вы обновили некоторые поля в своих личных данных. Хотите сохранить изменения?"
            strEditPersonalDataValue= "Эти данные могут быть обновлены только по запросу в нашу службу поддержки."

            strEditPersonalTradingServerTitle   = "Ваш торговый сервер:"
            strEditPersonalTradingServerCopy    = "Адрес торгового сервера успешно скопирован в буфер обмена."

            strEditPersonalPEP          = "Являетесь ли вы политически значимой личностью?"
            strEditPersonalPEPYes       = "Да"
            strEditPersonalPEPNo        = "Нет"

            // This is the last assignment in the Russian function. No fields are derived after it,
            // so new plain fields can be added here without any ordering concern.
            strVerificationNotDefined = "Уровень проверки не определен"
        }

        // Fills the interface strings with their English texts
        fun AssignLanguageEn() {
            // Puts English text back after another language has been applied. It mostly mirrors
            // the defaults above but not exactly: strLogin, strTitle, strRegisterText,
            // strDialogPinNo, strDeals and strCurrentTrades, for example, come out differently.
            // The default set and this function are two separate sources that each need updating
            // when an English text changes.
            strLanguage = "Language"
            strLogin = "Log in Cabinet"
            // Here the title becomes the brand name instead of the default "Client Cabinet". The
            // Malay and Indonesian functions do the same.
            strTitle = "PrinoRix"
            strSignInContinue = "Sign in to continue"
            strLoginFail = "Wrong Login. Please, check your data."
            strLoginInput = "Account number"
            strPasswordInput = "Password"
            strHelloText = "Welcome!"
            strRegisterText = "Open Account"
            strLoadingWait = "<p style=\"text-align: center\">Loading PrinoRix Cabinet... <br>It can take some time.</p>"
            strOk = "OK"
            strCancel = "Cancel"
            strChangeLanguage = "Would you like to change language? You will need to relogin."
            strPinCheckBox = "Set PIN-code for quick access"
            strEnterPinCode = "Enter PIN-code"
            strPinCantRemember = "Can't remember"
            strPinCreate = "Create your own PIN-code"
            strPinWrong = "PIN-code doesn't match"
            strPinSuccessful = "PIN-code Successful"
            strPinRepeat = "Repeat previously entered PIN Code"
            strLogOut = "Log Out"
            strTabLogIn = "Log In"
            strTabNews = "News"
            strTabContacts = "Contact Us"
            strTabNotifications = "Notifications"
            strMonthJanuary = "January"
            strMonthFebruary = "February"
            strMonthMarch = "March"
            strMonthApril = "April"
            strMonthMay = "May"
            strMonthJune = "June"
            strMonthJuly = "July"
            strMonthAugust = "August"
            strMonthSeptember = "September"
            strMonthOctober = "October"
            strMonthNovember = "November"
            strMonthDecember = "December"
            strIn = "in"
            strDialogPinFirst = "Are you sure you want to go to the login window?"
            strDialogPinSecond = "The PIN-code will be reset and you will be signed out."
            strDialogPinYes = "I am sure"
            strDialogPinNo = "No, don't!"

            strTechnicalSupport = "TECHNICAL SUPPORT"
            strClientRelationsDepartment = "CLIENT RELATIONS DEPARTMENT"
            strFinanceDepartment = "FINANCE DEPARTMENT"
            strDealerDepartment = "DEALER DEPARTMENT"
            strPartnerRelationsDepartment = "PARTNER RELATIONS DEPARTMENT"
            strWorkingTime = "Working time: "
            strWorkingTimeValue1 = "24 HOURS"
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"

            strLoadingDialogTitle = "Loading, please wait..."
            strLoadingDialogSubtitle = "Receiving data on a trading account..."
            strTabStats = "My Stats"
            strTabDeals = "Deals"
            strTabServices = "Services"
            strVerificationLevelMenu = "Verification Level"
            strUpThisMenu = "Up This"
            strChangePersonalInformationMenu = "Personal Information"
            strChangeLeverageMenu = "Change Leverage"
            strChangePasswordMenu = "Change Password"
            strChangeSwapMenu = "Change Swap"
            strChangeLanguageMenu = "Change Language"
            strLogOutMenu = "Log Out"

            strPressAgain = "Press 'Back' again to exit the Client Cabinet"
            strTabFinance = "Finance"
            strDialogSecure = "Loading Secure Connection..."
            strTextChangeLanguageTop = "Select your preferred application language from the list below."
            strSupportTeam = "Support Team"
            // This mixes + with a template: the first literal ends with "Contact our ", and the
            // second literal embeds $strSupportTeam. That field was assigned just above in this
            // call, so the result is the English support-team name inside the blue span.
            strTextChangeLanguageBottom = "<span style='color: #red;'>Didn't find your language in the list?</span> Do not rush to leave negative feedback! We are already working on supporting additional languages. Contact our " +
                    "<span style='color: #blue;'>$strSupportTeam</span> for more details."
            strDepositMoney = "Deposit Money"
            strWithdrawMoney = "Withdraw Money"
            strBalance = "Balance"
            strEquity = "Equity"
            strTotalProfit = "Total Profit"
            strMarginFree = "Margin free"
            strDeals = "Deals"
            strVolume = "Volume"
            strCurrent = "Current"
            strExecuted = "Executed"
            strPreferredTradingInstruments = "Preferred trading instruments"
            strBuyPositions = "Buy positions"
            strSellPositions = "Sell positions"
            strOther = "Other"
            strBonuses = "Bonuses"
            strNoBonusesFound = "No active bonuses found"
            strGetBonusNow = "GET BONUS NOW"
            strProfitableDeals = "Profitable deals"
            strLossDeals = "Loss deals"
            strSwapHeader = "The Swap-free account services are intended for traders who use trading systems that do not take into account the impact of swaps or those customers who can not use swaps owing to their religious beliefs. This determines the secondary name of this type of accounts: \"Islamic accounts.\" In transition to the swap-free system, all the remaining trading terms and conditions of Standard or Eurica-type accounts remain intact. When performing deals using the swap-free account for any currency pair, in transiting the position over midnight the trader does not gain or lose any amount, regardless of the position volume. Even holding on the deal for a long time, the trader can be sure that only the conduct of the exchange rate for the set time interval will affect the result of the deal."
            strSwapBottomAgreement = "Agreement on the Granting of Accounts without Swaps"
            // The template sits between escaped quotes, \"$strSupportTeam\" style, so the stored
            // sentence ends with the agreement name in plain double quotes. strSwapBottomAgreement
            // is assigned on the previous line.
            strSwapBottom = "Swap-free option can be chosen while trading account registration. For addition this option to already opened trading account it is necessary to contact support department. To convert your trading account to a swap-free account you must accept the \"$strSwapBottomAgreement\"."
            strSwapEnabled = "Activated Swap Free"
            strSwapDisabled = "Deactivated Swap Free"
            strSelected = "Selected"
            strApplyingSettings = "Applying settings..."
            strChangeTypeMenu = "Change Account Type"
            strChangeTypeTop = "In order to help traders to create a successful trading strategy two account types were developed by the PrinoRix Dealer Department specialists. Trading accounts’ types differ by the method of accounting spreads and commissions, which are picked by the trader opening an account."
            strChangeTypeBottom_1 = "Insta.Standard Trading Accounts"
            strChangeTypeBottom_2 = "These types of accounts are relevant for standard trading terms on Forex market and function without fees. Once a trader gets access to all trading instruments he/she pays a fixed spread setting a trade.\n\nInsta.Standard accounts work for all types of traders and allow a trade to be settled with classical spread and with no fees. The main advantage of this type of account is its universality, as often a trader can change the trading leverage and work with a deposit size convenient for him/her."
            strChangeTypeBottom_3 = "Insta.Eurica Trading Accounts"
            strChangeTypeBottom_4 = "The account of this type does not require any spread to be paid at opening a trade. For most currency instruments of Insta.Eurica account type zero spreads are applied, due to this the BID price is always equal to the ASK price. It should be noted that the offered price runs higher than the BID price (on the basis of which a chart in the trading terminal is plotted) by half of the standard spread for a given trading instrument which is rounded up to its integral value.\n\nThis account type is recommended for newbies because it is not necessary to take into consideration the spread in case of pending orders usage: a pending order is executed right when the price reaches its value if the spread equals to 0."
            strLastMonth = "Last month"
            strLastHalfYear = "Last half year"
            strLastYear = "Last year"
            // This value uses <br><br> between its paragraphs, where the default of the same field
            // uses a single <br>. Calling this function therefore adds a blank line compared with
            // the state before any call.
            strChangeLeverageTop_1 = "<span style='color: #blue;'>Leverage</span> is money that a trader borrows from a broker against a certain security or margin. By contrast with a bank credit, a size of a margin credit can exceed a security's amount by ten or even thousand times. So, a leverage size can be, for example, 1:50, 1:100 or 1:500.<br><br>Obviously, leverage is a helpful forex tool that enables a trader to open deals at a greater amount beyond his/her means. In case of a winning trade, a profit gained would be much higher than a trader could have generated, investing his/her own capital."
            strChangeLeverageTop_3 = "Leverage 1:100"
            strChangeLeverageTop_2 = "Leverage 1:500"
            strChangeLeverageBottom_1 = "<span style='color: #red;'>Attention!</span> At reducing the leverage, you will have your margin increased for currently opened positions; if the leverage is increased however, your margin will be lowered."
            strChangeLeverageBottom_2 = "<span style='color: #blue;'>Your current leverage:</span>"
            strChangeLeverageBottom_3 = "Choose new leverage:"
            strChangesApply = "Apply changes"
            strChangeInfoTop = "You can change your personal information only by contacting support."
            strChangeInfoImpossible = "Can't be changed now"
            strChangeInfoName = "Your name"
            strChangeInfoDate = "Date of Birth"
            strChangeInfoPhone = "Phone"
            strChangeInfoCountry = "Country"
            strChangeInfoState = "State"
            strChangeInfoCity = "City"
            strChangeInfoStreet = "Street"
            strChangeInfoZip = "ZIP code"
            strChangeInfoBottom = "<span style='color: #red;'>Attention!</span> Changes in the personal data would make your account unverified. Verification should be required again."
            strOpenTradesVolume = "Volume:"
            strOpenTradesPrice = "Open price:"
            strOpenTradesTicket = "Ticket number:"
            strOpenTradesSwaps = "Swaps:"
            strOpenTradesCloseDeal = "Close deal"
            strOpenTradesBuy = "Buy"
            strOpenTradesSell = "Sell"
            strOpenTradesBuyStop = "Buy Stop"
            strOpenTradesSellStop = "Sell Stop"
            strOpenTradesBuyLimit = "Buy Limit"
            strOpenTradesSellLimit = "Sell Limit"
            strOpenTradesPending = "Pending"
            strCurrentTrades = "Current trades"
            strClosedTrades = "Closed trades"
            strOpenTime = "Open time:"
            strCloseTime = "Close time:"
            strComment = "Comment:"
            strCopied = "Copied"
            strThereAreOpenedOrders = "There are opened trades on your account, please close all your trades and cancel all pending orders."
            strSuccess = "Success"
            strError = "Some error occurred"
            // This value has no trailing ellipsis, while the default and the Russian and Spanish
            // values keep one. The follow-up line strLostConnectionTwo ends with an ellipsis in
            // English.
            strLostConnectionOne = "Lost connection to the server"
            strLostConnectionTwo = "Check your internet connection and try again..."
            strRefresh = "Refresh"
            strServerErrorOne = "Something went wrong..."
            strServerErrorTwo = "We already know about the problem and are trying to solve it..."
            strTryAgain = "Try again"

            strMonthJanuarySingleSmall = "January"
            strMonthFebruarySingleSmall = "February"
            strMonthMarchSingleSmall = "March"
            strMonthAprilSingleSmall = "April"
            strMonthMaySingleSmall = "May"
            strMonthJuneSingleSmall = "June"
            strMonthJulySingleSmall = "July"
            strMonthAugustSingleSmall = "August"
            strMonthSeptemberSingleSmall = "September"
            strMonthOctoberSingleSmall = "October"
            strMonthNovemberSingleSmall = "November"
            strMonthDecemberSingleSmall = "December"
            strCreateAccount = "Create account"
            strOpeningAccount = "Opening an account"
            strFollowSteps = "follow a few steps"
            strEmail = "E-mail"
            strContinue = "Continue"
            strFullName = "Full Name"
            strDateOfBirth = "Date of birth"
            strCountry = "Country"
            strCity = "City"
            strResidentialAddress = "Residental address"
            strRegion = "Region"
            strPostalCode = "Postal code"
            strPhoneNumber = "Phone number"
            strPhoneNumberCode = "Code"
            strPressAgainCreateAccount = "Press 'Back' again to cancel opening an account"
            strAccountType = "Account Type"
            strLeverage = "Leverage"
            strCurrency = "Currency"
            strSwap = "Islamic Account (swap-free)"
            strAgreementWord = "agreement"
            // The template reads strAgreementWord from the line above and gives "By choosing this
            // option you automatically accept the agreement".
            strSwapAdvanced = "By choosing this option you automatically accept the $strAgreementWord"
            strSubscribeAnalytics = "Subscribe for analytics newsletter"
            strAffiliateCode = "Affiliate code"
            strAgreeOne = "I agree with the"
            strAgreeTwoWord = "Public offer agreements"
            // The template "$strAgreeTwoWord" builds a string with exactly the text of
            // strAgreeTwoWord. It has the same effect as the toString() form used in the Russian
            // function.
            strAgreeTwo = "$strAgreeTwoWord"
            strCreationAccountProcess = "Creation of the account..."
            strCreationAccountProcessTwo = "Please wait..."
            strCreationAccountSuccess = "Your account is successfully created!"
            strCreationAccountSentToEmail = "Your login data was sent to your email."
            strCreateAccountAutoLogin = "Auto login to your account"
            strCreateAccountBack = "Back to login screen"
            strCreateAccountTryAgain = "Please, try again."
            strCreateAccountBackToSteps = "Back to login steps"
            strUpdateData = "Update data"
            strNoDealsTitle = "No deals yet"
            strNoDealsAdvanced = "You can open a deal through the Trading Terminal."
            strNoDealsButton = "Go to Terminal"
            strNoFinanceTitle = "No financial transactions"
            strNoFinanceAdvanced = "To start trading, you need to fund your trading account."
            strNoFinanceButton = "Make a deposit"
            strInstaTerminal = "PrinoRix Terminal"
            strInstaTerminalDescription = "To process deals you need to install PrinoRix Terminal. Would you like to do so now?"
            strGetItOnGooglePlay = "Get it on Google Play"
            strDontGetOnGooglePlay = "No, I don't want to install"
            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription = "You can verify your account in our InstaVerify app. Would you like to install it now?"
            strWithdrawal = "Withdrawal"
            strDeposited = "Deposited"
            strFinanceBalanceChange = "Account balance change"
            strFinanceOperationDetails = "Operation details"
            strFinanceComment = "Comment:"
            strFinanceTicketNumber = "Ticket number:"
            strFinanceStatus = "Status:"
            strFinanceCompleted = "Transaction completed"
            strFinanceTextUp = "Account balance %ACCOUNT% was replenished in the amount of %MONEY% on %DATE%."
            strFinanceTextDown = "Account balance %ACCOUNT% was reduced by %MONEY% on %DATE%."
            strPersonalOffer = "Personal Offer"
            strWebsiteMenu = "Client Cabinet Web Version"
            strUpdateNeededOne = "Update needed"
            strUpdateNeededTwo = "You are currently using obsolete version %APP_VERSION% of app which is no longer supported."
            strUpdateNeededThree = "Version %APP_VERSION% is available."
            strUpdateNeededFour = "Please, install update."
            strUpdateNeededFive = "Update"
            strWouldYouLikeCloseDeal = "Would you like to close the deal?"
            strWouldYouLikeDeleteOrder = "Would you like to delete the order?"
            strConfirm = "Confirm"
            strYourProfit = "Your profit is:"
            strYourLoss = "Your loss is:"
            strDeleteOrder = "Delete order"
            strStep1 = "Step 1"
            strStep2 = "Step 2"
            strStep3 = "Step 3"
            strChangeTheme = "Change Interface Color"
            strChangeThemeTop = "You can change the color scheme of the application interface. Choose the theme you like from the ones below."
            strChangeThemeBottom = "After changing the color scheme, it will be necessary to restart the application."
            strChangeThemeChanged = "You have changed the application color scheme. It is necessary to restart the application. Would you like to proceed?"
            strChangeThemeRestart = "Restart"
            strNoDataYet = "No data yet..."
            strLoadSecure = "The following action needs additional secure connection initialization. It may take some time, would you like to proceed?"
            strMobileTrader = "Mobile Trader"
            strChoosePayment = "Please choose one of the money transfer methods below. Secure connection will be established."
            strRedirectWebBrowserTitle = "Web Browser Redirect"
            strRedirectWebBrowserSubTitle = "Would you like to proceed in the Web Browser? If you have already completed some steps, you will need to repeat them in your browser. Secure connection will be initialized, it may take come time."
            strPerformedPaymentNotifyTitle = "Performed Payment Notify"
            strPammSystemTitle = "PAMM System"
            strForexCopySystemTitle = "ForexCopy System"
            strQuotesArchiveTitle = "Quotes Archive"
            strChangeTradingAccount = "Change Trading Account"
            strAddNewAccount = "Add account"
            strOpenNewAccount = "Open account"
            strChangeAccountAsk = "Would you like to change trading account %FIRST_ACCOUNT% to %SECOND_ACCOUNT%?"
            strChangeAccountLast = "Would you like to unlink the last account? You will be redirected to the login screen."
            strChangeAccountUnlink = "Would you like to unlink your account? Your login session will be lost."
            strChangeAccountSetName = "You can set the name for your trading account."
            strRenameAccount = "Rename account"
            strUnlinkAccount = "Unlink account"
            strUnlink = "Unlink"
            strAddAccountEmptyTitle = "You should add the name for your account."
            strAddAccountAlreadyAddedTitle = "This account is already added."
            strAddAccountEnterDataTitle = "Please provide data of your existing trading account."
            strAddAccountNumber = "Account number:"
            strAddAccountPassword = "Account password:"
            strAddAccountTitle = "Title (think up yourself)"
            strAddAccountCheck = "Checking account credentials... Please, wait."
            strOpenAccountInfo = "You may copy existing personal data from an account you already have access to, or create completely new one."
            strOpenAccountFromScratch = "Completely new"
            strOpenAccountCopyData = "Copy existing"
            strNext = "Next"
            strBack = "Back"
            strOpenAccountAreYouSure = "Are you sure want to cancel? All filled data in steps will be lost."
            strOpenAccountCopyDataProcess = "Copy data from the existing account"
            strOpenAccountStepOne = "Step 1 of 4"
            strOpenAccountStepTwo = "Step 2 of 4"
            strOpenAccountStepThree = "Step 3 of 4"
            strOpenAccountStepFour = "Step 4 of 4"
            strOpenAccountCancel = "Terminate account open process"
            strLogoutText = "You are going to log out, but you have multiple active login sessions. Would you like to log out only the current one, or log out all of them?"
            strLogoutCurrent = "Log out current account"
            strLogoutAll = "Log out all accounts"
            strLogoutAllAreYouSure = "Are you sure want to log out? All authorization data will be lost, you will be redirected to the login screen."
            strLogoutCurrentChooseNew = "You are going to log out of the current account. What account would you like to log in instead?"
            strProceed = "Proceed"
            strCheckingPersonalData = "We need to verify your data. It may take some time..."
            strCheckingPersonalDataNoInternet = "Please, check your internet connection. We need you to be online."
            strCheckingPersonalDataEmailWrongDomain = "Sorry, but the specified e-mail address has an unsupported or invalid domain part. Please, choose another."
            strCheckingPersonalDataEmailTotallyWrong = "Sorry, but the specified email is not in the format required for an e-mail address. Please, correct the mistake."
            strIsEuDialogChecking = "Before opening a trading account, we need to check out that our services are available to you. It may take some time..."
            strIsEuDialog = "Are you a European Union resident? To open a trading account, follow the link."
            strIsEuDialogNonEu = "I am a non-EU resident"
            strCloseDealErrorSome = "Some error occurred while closing the deal."
            strCloseDealErrorSessionTime = "Violation of trading session time. You cannot close this deal right now. Please, continue when the market is open."
            strUnknownServer = "unknown server"
            strUnknownAccountClass = "UNKNOWN CLASS"
            strNotAvailableForDemo = "Sorry, but this feature is not currently available for demo accounts."
            strNotAvailableForEU = "Sorry, but this feature is not currently available for EU accounts."
            strNotAvailableWithdrawalDemo = "You cannot withdraw any funds from  a demo account because it has a virtual balance."
            strEditPersonalDataImpossible = "You cannot edit your personal data manually with verification levels above 0 because it will need new verification."
            strEditPersonalDataImpossibleEU = "You cannot edit your personal data manually on an EU resident account."
            strEditPersonalDataImpossibleDemo = "Here is your Personal data section. On demo accounts, only few fields are available and it is not necessary to change them. However, on live accounts you need to introduce yourself and go through verification."
            strEditPersonalDataVerificationLevel = "Your current verification level is: "
            // This template depends on strSupportTeam having been reassigned earlier in this call.
            // With the English value the span reads "Support Team".
            strEditPersonalDataContactSupport = "Contact our <span style='color: #blue;'>$strSupportTeam</span> to proceed necessary changes."
            strEditPersonalDataSuccess = "Your personal data has been successfully updated."
            strEditPersonalDataSave = "You have updated some fields in your personal data. Would you like to save changes?"
            strEditPersonalDataValue = "This data can be updated only by request to our Support Team."
            strEditPersonalTradingServerTitle = "Your trading server is:"
            strEditPersonalTradingServerCopy = "Trading server address has been successfully copied to a clipboard."
            strEditPersonalPEP = "Are you a politically exposed person?"
            strEditPersonalPEPYes = "Yes"
            strEditPersonalPEPNo = "No"
            // This is the last English assignment. Nothing after it depends on an earlier field,
            // so its position is free.
            strVerificationNotDefined = "Verification level not defined"
        }

        // Sets the Spanish interface strings
        fun AssignLanguageSp() {
            // Applies Spanish text. This function carries short section comments such as pin code,
            // swap and periods that group the assignments. The grouping has no effect on the
            // result; only the order of the derived fields matters.
            strLanguage = "Idioma"
            strLogin = "Iniciar sesión"
            strTitle = "Gabinete del cliente"
            strSignInContinue = "Regístrese para continuar"
            strLoginFail = "Ingreso al sistema incorrecto. Por favor, revise sus datos."
            strLoginInput = "Número de cuenta"
            strPasswordInput = "Contraseña"
            strHelloText = "¡Bienvenidos!"
            strRegisterText = "Crear una cuenta"
            // The two literals joined with + form one HTML fragment. The spaces around <br> and
            // inside the <p> tag are part of the value.
            strLoadingWait = "<p style =\"text-align: center\"> Cargando PrinoRix Cabinet ... <br> " +
                    "Puede llevar algo de tiempo. </p>"

            // Some common util strings
            strOk = "Aceptar"
            // "Aceptar" replaces the default "OK", so in Spanish the generic confirm caption is a
            // translated word.
            strCancel = "Cancelar"

            strChangeLanguage = "¿Le gustaría cambiar de idioma? Deberá volver a iniciar sesión."

            // pin code
            strPinCheckBox = "Establecer el código PIN para un acceso rápido"
            strEnterPinCode = "Ingrese el código PIN"
            strPinCantRemember = "No puede recordar"
            strPinCreate = "Cree su propio código PIN"
            strPinWrong = "El código PIN no coincide"
            strPinSuccessful = "Código PIN correcto"
            strPinRepeat = "Repita el código PIN introducido anteriormente"

            strLogOut = "Cerrar sesión"
            strTabLogIn = "Iniciar sesión"
            strTabNews = "Noticias"
            strTabContacts = "Contáctenos"
            strTabNotifications = "Notificaciones"
            strMonthJanuary = "Enero"
            strMonthFebruary = "Febrero";
            strMonthMarch = "Marzo"
            strMonthApril = "Abril"
            strMonthMay = "Mayo"
            strMonthJune = "Junio"
            strMonthJuly = "Julio"
            strMonthAugust = "Agosto"
            strMonthSeptember = "Septiembre"
            strMonthOctober = "Octubre"
            strMonthNovember = "Noviembre"
            strMonthDecember = "Diciembre"

            // This is a two-letter preposition stored without spaces, the same as in the other
            // languages.
            strIn = "en"

            // Dialog for leaving Pin code area

            strDialogPinFirst = "¿Está seguro de que desea ir a la ventana de inicio de sesión?"
            strDialogPinSecond = "El código PIN se restablecerá y se cerrará la sesión."
            strDialogPinYes = "Estoy seguro"
            strDialogPinNo = "No"

            // The headings are typed in capitals, following the default. The fixed hours in
            // strWorkingTimeValue2 stay identical to those of every other language.
            strTechnicalSupport = "APOYO TÉCNICO"
            strClientRelationsDepartment = "DEPARTAMENTO DE RELACIONES CON EL CLIENTE"
            strFinanceDepartment = "DEPARTAMENTO DE FINANZAS"
            strDealerDepartment = "DEPARTAMENTO DE AGENTES"
            strPartnerRelationsDepartment = "DEPARTAMENTO DE RELACIONES CON SOCIOS"
            strWorkingTime = "Tiempo de trabajo:"
            strWorkingTimeValue1 = "24 HORAS"
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"

            strLoadingDialogTitle = "Cargando, por favor espere..."
            strLoadingDialogSubtitle = "Recibiendo los datos en una cuenta comercial..."

            strTabStats = "Mis estadísticas"
            strTabDeals = "Operaciones"
            strTabServices = "Servicios"

            strVerificationLevelMenu = "Nivel de verificación"
            strUpThisMenu = "Esto arriba"
            strChangePersonalInformationMenu = "Información personal"
            strChangeLeverageMenu = "Cambiar apalancamiento"
            strChangePasswordMenu = "Cambiar la contraseña"
            strChangeSwapMenu = "Cambiar Swap"
            strChangeLanguageMenu = "Cambiar idioma"
            strLogOutMenu = "Cerrar sesión"

            strPressAgain = "Presione 'Atrás' nuevamente para salir del gabinete del cliente"
            strTabFinance = "Finanzas"

            strDialogSecure = "Cargando conexión segura..."

            // ChangeLanguageScreen
            strTextChangeLanguageTop = "Seleccione su idioma de aplicación preferido de la lista a continuación."

            // The support-team name is written to follow "nuestro" in both sentences that embed
            // it, strTextChangeLanguageBottom just below and strEditPersonalDataContactSupport
            // near the end of this function.
            strSupportTeam = "Equipo de soporte"
            // The template inserts $strSupportTeam with a space on each side inside the span, so
            // the rendered name sits between two spaces. The value was assigned on the line above.
            strTextChangeLanguageBottom = "<span style='color:#red;'> ¿No encontró su idioma en la lista? </span> ¡No se apresure a dejar comentarios negativos! Ya estamos trabajando para agregar idiomas adicionales. Comuníquese con nuestro <span style='color: #blue;'> $strSupportTeam </span> para obtener más detalles."

            strDepositMoney = "Depositar dinero"
            strWithdrawMoney = "Retirar dinero"
            strBalance = "Saldo"
            strEquity = "Capital"
            strTotalProfit = "Beneficio total"
            strMarginFree = "Margen libre"
            strDeals = "Operaciones"
            strVolume = "Volumen"
            strCurrent = "Actual"
            strExecuted = "Ejecutado"
            strPreferredTradingInstruments = "Instrumentos comerciales preferidos"
            strBuyPositions = "Comprar"
            strSellPositions = "Vender"
            strOther = "Otro"
            strBonuses = "Bonificaciones"
            strNoBonusesFound = "No se encontraron bonificaciones activas"
            strGetBonusNow = "OBTENGA BONIFICACIÓN AHORA"
            strProfitableDeals = "Rentables"
            strLossDeals = "Pérdidas"

            // Swap
            strSwapHeader =
                "Los servicios de cuentas libre de Swap están dirigidos a traders que utilizan sistemas de trading que no tienen en cuenta el impacto de los swaps o aquellos clientes que no pueden utilizar los swaps debido a sus creencias religiosas. Esto determina el nombre secundario de este tipo de cuentas: \"Cuentas islámicas.\" En la transición al sistema libre de swap, todos los términos y condiciones comerciales restantes de las cuentas estándar o tipo Eurica permanecen intactos. Al realizar transacciones utilizando la cuenta libre de swap para cualquier par de divisas, en el tránsito de posición durante la medianoche, el operador no gana ni pierde ninguna cantidad, independientemente del volumen de la posición. Incluso si mantiene la operación durante mucho tiempo, el operador puede estar seguro de que solo la conducta del tipo de cambio durante el intervalo de tiempo establecido afectará al resultado de la operación."
            strSwapBottomAgreement = "Acuerdo de otorgamiento de cuentas libres de Swap"
            // The template embeds strSupportTeam from the previous assignment between escaped
            // quotes, so the sentence ends with the Spanish agreement name in plain quotes.
            strSwapBottom =
                "Se puede elegir la opción libre de Swap mientras se registra la cuenta de negociación. Para agregar esta opción a la cuenta  de negociación ya abierta, es necesario ponerse en contacto con el departamento de soporte. Para convertir su cuenta  de negociación en una cuenta libre de Swap, debe aceptar el \"$strSwapBottomAgreement\"."
            strSwapEnabled = "Libre de Swap activado"
            strSwapDisabled = "Libre de Swap desactivado"
            strSelected = "Seleccionado"
            strApplyingSettings = "Aplicando configuración..."

            strChangeTypeMenu = "Cambiar el tipo de cuenta"
            strChangeTypeTop =
                "Con el fin de ayudar a los operadores a crear una estrategia de negociación exitosa, los especialistas del Departamento de agentes de PrinoRix desarrollaron dos tipos de cuentas. Los tipos de cuentas de negociación difieren según el método de diferenciales contables y comisiones, que son elegidos por el operador que abre una cuenta."
            strChangeTypeBottom_1 = "Cuentas de negociación estándar de Insta"
            // "\n\n" inside the literal makes a blank line between the two paragraphs, the same
            // separator used by the default and the English body texts.
            strChangeTypeBottom_2 =
                "Estos tipos de cuentas son relevantes para las condiciones de negociación estándar en el mercado Forex y funcionan sin comisiones. Una vez que un operador obtiene acceso a todos los instrumentos comerciales, paga un margen fijo estableciendo una operación.\n\nLas cuentas estándar funcionan para todos los tipos de operadores y permiten liquidar una operación con margen clásico y sin comisiones La principal ventaja de este tipo de cuenta es su universalidad, ya que a menudo un operador puede cambiar el apalancamiento de la negociación y trabajar con un tamaño de depósito conveniente para él/ella."
            strChangeTypeBottom_3 = "Cuentas de negociación de Insta.Eurica"
            strChangeTypeBottom_4 =
                "La cuenta de este tipo no requiere que se pague ningún margen al abrir una operación. Para la mayoría de los instrumentos monetarios del tipo de cuenta Insta.Eurica se aplican margen cero, por lo que el precio BID siempre es igual al precio ASK. Tenga en cuenta que el precio ASK es más alto que el precio BID (sobre la base del cual se traza un gráfico en la terminal comercial) en la mitad del margen estándar para un instrumento comercial dado, que se redondea a su valor integral.\n\nEste tipo de cuenta se recomienda para principiantes, porque no es necesario tener en cuenta el margen en caso de uso de órdenes pendientes: una orden pendiente se ejecuta justo cuando el precio alcanza su valor si el margen es igual a 0."

            // Periods
            strLastMonth = "El mes pasado"
            // The Spanish period labels keep the "last" sense of the English ones ("El mes pasado"
            // and so on), unlike the single nouns used in Russian.
            strLastHalfYear = "El semestre pasado"
            strLastYear = "El año pasado"

            // Leverage change string

            strChangeLeverageTop_1 =
                "<span style ='color: #blue;'> Apalancamiento </span> es el dinero que un comerciante pide prestado a un corredor contra un determinado valor o margen. En contraste con un crédito bancario, el tamaño de un crédito de margen puede exceder un valor por diez o incluso mil veces. Por lo tanto, un tamaño de apalancamiento puede ser, por ejemplo, 1:50, 1: 100 o 1: 500. <br> Obviamente, el apalancamiento es una herramienta útil de forex  que permite a un operador abrir operaciones en una cantidad mayor que sus posibilidades. En caso de una operación ganadora, una ganancia obtenida sería mucho mayor que la que podría haber generado un operador, invirtiendo su propio capital."
            // As in every language, _3 is 1:100 and _2 is 1:500.
            strChangeLeverageTop_3 = "Apalancamiento 1:100"
            strChangeLeverageTop_2 = "Apalancamiento 1:500"
            // This is HTML with a red span around "¡Atención!". The spaces inside the span are
            // part of the value.
            strChangeLeverageBottom_1 =
                "<span style='color: #red;'> ¡Atención! </span> Al reducir el apalancamiento, aumentará su margen para las posiciones actualmente abiertas; sin embargo, si aumenta el apalancamiento, su margen se reducirá."
            strChangeLeverageBottom_2 = "<span style='color: #blue;'> Su apalancamiento actual: </span>"
            strChangeLeverageBottom_3 = "Elija un nuevo apalancamiento:"

            strChangesApply = "Aplicar los cambios"

            // Change personal info
            strChangeInfoTop = "Puede cambiar su información personal sólo poniéndose en contacto con el servicio de soporte."
            strChangeInfoImpossible = "No se puede cambiar ahora"
            strChangeInfoName = "Su nombre"
            strChangeInfoDate = "Fecha de nacimiento"
            strChangeInfoPhone = "Teléfono"
            strChangeInfoCountry = "País"
            strChangeInfoState = "Estado"
            strChangeInfoCity = "Ciudad"
            strChangeInfoStreet = "Calle"
            strChangeInfoZip = "Código postal"
            strChangeInfoBottom =
                "<span style='color: #red;'> ¡Atención! </span> Los cambios en los datos personales harían que su cuenta no estuviera verificada. Se debe volver a solicitar la verificación."

            // OPEN TRADES
            strOpenTradesVolume = "Volumen:"
            strOpenTradesPrice = "Precio de apertura:"
            strOpenTradesTicket = "Numero de ticket:"
            strOpenTradesSwaps = "Swaps:"
            strOpenTradesCloseDeal = "Cerrar la operación"

            // types
            strOpenTradesBuy = "Comprar"
            strOpenTradesSell = "Vender"
            // Unlike the Russian and Malay functions, the Spanish one translates all four
            // pending-order names.
            strOpenTradesBuyStop = "Detener compra"
            strOpenTradesSellStop = "Detener venta"
            strOpenTradesBuyLimit = "Límitede  compra"
            strOpenTradesSellLimit = "Límite de venta"

            strOpenTradesPending = "Pendiente"

            strCurrentTrades = "Operaciones actuales"
            strClosedTrades = "Operaciones cerradas"

            strOpenTime = "Hora de apertura:"
            strCloseTime = "Hora de cierre:"
            strComment = "Comentario:"

            strCopied = "Copiado"

            strThereAreOpenedOrders =
                "Taquí están las operaciones abiertas en su cuenta, cierre todas sus operaciones y cancele todas las órdenes pendientes."

            strSuccess = "Éxito"
            strError = "Ocurrió un error"
            strLostConnectionOne = "Conexión perdida con el servidor..."
            strLostConnectionTwo = "Compruebe su conexión a Internet y vuelva a intentarlo..."
            strRefresh = "Actualizar"

            strServerErrorOne = "Algo salió mal..."
            strServerErrorTwo = "Ya conocemos el problema y estamos intentando solucionarlo..."
            strTryAgain = "Intentar otra vez"

            // Single names for months
            strMonthJanuarySingleSmall = "Enero"
            // The Spanish single-month names are capitalized and identical to strMonthJanuary and
            // the others above.
            strMonthFebruarySingleSmall = "Febrero"
            strMonthMarchSingleSmall = "Marzo"
            strMonthAprilSingleSmall = "Abril"
            strMonthMaySingleSmall = "Mayo"
            strMonthJuneSingleSmall = "Junio"
            strMonthJulySingleSmall = "Julio"
            strMonthAugustSingleSmall = "Agosto"
            strMonthSeptemberSingleSmall = "Septiembre"
            strMonthOctoberSingleSmall = "Octubre"
            strMonthNovemberSingleSmall = "Noviembre"
            strMonthDecemberSingleSmall = "Diciembre"

            strCreateAccount = "Crear una cuenta"
            strOpeningAccount = "Abrir una cuenta"
            // This value begins lower case, like the English and Russian ones, so it reads as a
            // continuation of a preceding heading.
            strFollowSteps = "siga unos pasos"

            strEmail = "Correo electrónico"
            strContinue = "Continuar"
            strFullName = "Nombre completo"
            strDateOfBirth = "Fecha de nacimiento"
            strCountry = "País"
            strCity = "Ciudad"
            strResidentialAddress = "Dirección de residencia"
            strRegion = "Región"
            strPostalCode = "Código Postal"
            strPhoneNumber = "Número de teléfono"
            strPhoneNumberCode = "Código"

            strPressAgainCreateAccount = "Presione 'Atrás' nuevamente para cancelar la apertura de una cuenta"

            strAccountType = "Tipo de cuenta"
            strLeverage = "Apalancamiento"
            strCurrency = "Divisa"

            strSwap = "Cuenta islámica (sin swap)"
            strAgreementWord = "acuerdo"
            // The template reads strAgreementWord, set on the line above, and gives "Al elegir
            // esta opción, acepta automáticamente el acuerdo".
            strSwapAdvanced = "Al elegir esta opción, acepta automáticamente el $strAgreementWord"

            strSubscribeAnalytics = "Suscríbase al boletín de análisis"
            strAffiliateCode = "Código de afiliación"

            // This is the opening half of the agreement phrase; the agreement name is added by
            // strAgreeTwo below.
            strAgreeOne = "Estoy de acuerdo con los"
            strAgreeTwoWord = "Acuerdos de oferta pública"
            // This copies strAgreeTwoWord from the line above, giving "Acuerdos de oferta
            // pública".
            strAgreeTwo = "$strAgreeTwoWord"

            strCreationAccountProcess = "Creación de la cuenta ..."
            strCreationAccountProcessTwo = "Espere por favor..."

            strCreationAccountSuccess = "¡Su cuenta se creó correctamente!"
            strCreationAccountSentToEmail = "Sus datos de inicio de sesión se enviaron a su correo electrónico."
            strCreateAccountAutoLogin = "Inicio de sesión automático en su cuenta"
            strCreateAccountBack = "Volver a la pantalla de inicio de sesión"

            strCreateAccountTryAgain = "Inténtelo de nuevo."
            strCreateAccountBackToSteps = "Volver a los pasos de inicio de sesión"

            strUpdateData = "Actualizar datos"

            strNoDealsTitle = "Aún no hay operaciones"
            strNoDealsAdvanced = "Puede abrir una operación a través de la Terminal de operaciones."
            strNoDealsButton = "Ir a la terminal"

            strNoFinanceTitle = "Sin transacciones financieras"
            strNoFinanceAdvanced = "Para comenzar a operar, debe depositar fondos en su cuenta de negociación."
            strNoFinanceButton = "Hacer un depósito"

            strInstaTerminal = "Terminal PrinoRix"
            strInstaTerminalDescription = "TPara procesar ofertas, necesita instalar PrinoRix Terminal. ¿Le gustaría hacerlo ahora?"
            strGetItOnGooglePlay = "Consigalo en google play"
            strDontGetOnGooglePlay = "No, no quiero instalarlo"

            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription = "Puede verificar su cuenta en nuestra aplicación InstaVerify. ¿Quiere instalarlo no?"

            strWithdrawal = "Retiro"
            strDeposited = "Depositado"
            strFinanceBalanceChange = "Cambio de saldo de cuenta"
            strFinanceOperationDetails = "Detalles de la operación"
            strFinanceComment = "Comentario:"
            strFinanceTicketNumber = "Numero de ticket:"
            strFinanceStatus = "Estado:"
            strFinanceCompleted = "Transacción completada"

            strFinanceTextUp =
                "AEl saldo de la cuenta % ACCOUNT% se ha recargado en la cantidad de %MONEY% el %DATE%."
            strFinanceTextDown =
                "El saldo de la cuenta %ACCOUNT% se redujo en %MONEY% el %DATE%."

            strPersonalOffer = "Oferta personal"

            strWebsiteMenu = "Versión web del gabinete del cliente"


            // Update needed
            strUpdateNeededOne = "Actualización necesaria"
            // %APP_VERSION% appears here and again in strUpdateNeededThree, as in the other
            // languages.
            strUpdateNeededTwo =
                "Actualmente estás usando la versión obsoleta %APP_VERSION% de la aplicación que ya no es compatible."
            strUpdateNeededThree = "La versión %APP_VERSION% está disponible."
            strUpdateNeededFour = "Por favor instale la actualización."
            strUpdateNeededFive = "Actualizar"

            strWouldYouLikeCloseDeal = "¿Le gustaría cerrar la operación?"
            strWouldYouLikeDeleteOrder = "¿Quiere eliminar la orden?"
            strConfirm = "Confirmar"
            strYourProfit = "Su beneficio es:"
            strYourLoss = "Su pérdida es:"
            strDeleteOrder = "Eliminar orden"

            // Steps terminal proceeder
            strStep1 = "Paso 1"
            strStep2 = "Paso 2"
            strStep3 = "Paso 3"

            // Theme changer
            strChangeTheme = "Cambiar el color de la interfaz"
            strChangeThemeTop =
                "Puede cambiar el esquema de color de la interfaz de la aplicación. Elija el tema que le guste de los siguientes."
            strChangeThemeBottom =
                "Después de cambiar el esquema de color, será necesario reiniciar la aplicación."
            strChangeThemeChanged =
                "Ha cambiado el esquema de colores de la aplicación. Es necesario reiniciar la aplicación. ¿Le gustaría continuar?"
            strChangeThemeRestart = "Reiniciar"

            strNoDataYet = "Aún no hay datos ..."
            strLoadSecure = "La siguiente acción necesita una inicialización de conexión segura adicional. Puede llevar algún tiempo, ¿le gustaría continuar?"

            strMobileTrader = "Operador móvil"
            strChoosePayment =
                "Elija uno de los siguientes métodos de transferencia de dinero. Se establecerá una conexión segura."

            strRedirectWebBrowserTitle = "Redireccionamiento del navegador web"
            strRedirectWebBrowserSubTitle =
                "¿Le gustaría continuar en el navegador web? Si ya ha completado algunos pasos, deberá repetirlos en su navegador. Se inicializará la conexión segura, puede que tarde algún tiempo."

            // PAMM system
            strPerformedPaymentNotifyTitle = "Notificación de pago realizado"
            strPammSystemTitle = "Sistema PAMM"
            strForexCopySystemTitle = "Sistema ForexCopy"
            strQuotesArchiveTitle = "Archivo de cotizaciones"

            // This assignment comes ahead of the account-switching group that follows. Its
            // position does not matter, because it sets a fixed value and is not built from
            // another field.
            strChangeAccountAsk = "¿Le gustaría cambiar la cuenta de negociación %FIRST_ACCOUNT% a %SECOND_ACCOUNT%?"

            // переключение аккаунтов
            strChangeTradingAccount = "Cambiar cuenta de negociación"
            strAddNewAccount = "Agregar nueva cuenta"
            strOpenNewAccount = "Abrir nueva cuenta"
            strChangeAccountLast =
                "¿Le gustaría desvincular la última cuenta? Será redirigido a la pantalla de inicio de sesión."
            strChangeAccountSetName = "Puede establecer el nombre de su cuenta comercial."
            strRenameAccount = "Vuelva a nombrar la cuenta"
            strUnlinkAccount = "Desvincular cuenta"
            strChangeAccountUnlink = "¿Le gustaría desvincular su cuenta? Se perderá su inicio de sesión."
            strUnlink = "Desvincular"

            // Add account dialog
            strAddAccountEmptyTitle = "Debe agregar el nombre de su cuenta."
            strAddAccountAlreadyAddedTitle = "Esta cuenta ya está agregada."
            strAddAccountEnterDataTitle = "Proporcione datos de su cuenta de negociación existente."
            strAddAccountNumber = "Número de cuenta:"
            strAddAccountPassword = "Contraseña de la cuenta:"
            strAddAccountTitle = "Título (piense usted mismo)"
            strAddAccountCheck = "Comprobando las credenciales de la cuenta... Espere."

            strOpenAccountInfo =
                "Puede copiar datos personales existentes de una cuenta a la que ya tiene acceso o crear una completamente nueva."
            strOpenAccountFromScratch = "Completamente nueva"
            strOpenAccountCopyData = "Copiar existente"

            strNext = "Siguiente"
            strBack = "Anterior"

            strOpenAccountAreYouSure =
                "¿Seguro que quiere cancelar? Se perderán todos los datos completados en los pasos."
            strOpenAccountCopyDataProcess = "Copiar datos de la cuenta existente"
            // This label uses the "Paso 1 de 4" form, with the total written into each step label.
            strOpenAccountStepOne = "Paso 1 de 4"
            strOpenAccountStepTwo = "Paso 2 de 4"
            strOpenAccountStepThree = "Paso 3 de 4"
            strOpenAccountStepFour = "Paso 4 de 4"
            strOpenAccountCancel = "Terminar el proceso de apertura de cuenta"

            strLogoutText =
                "Va a cerrar la sesión, pero tiene varias sesiones de inicio de sesión activas. ¿Le gustaría cerrar solo la sesión actual o cerrar todas las sesiones?"
            strLogoutCurrent = "Cerrar sesión en la cuenta actual"
            strLogoutAll = "Cerrar sesión en todas las cuentas"
            strLogoutAllAreYouSure =
                "¿Está seguro de que desea cerrar la sesión? Se perderán todos los datos de autorización, será redirigido a la pantalla de inicio de sesión."
            strLogoutCurrentChooseNew =
                "Va a cerrar la sesión de la cuenta actual. ¿En qué cuenta le gustaría iniciar sesión ahora?"

            strProceed = "Continuar"
            strCheckingPersonalData = "Necesitamos verificar sus datos. Este proceso puede tomar cierto tiempo..."
            strCheckingPersonalDataNoInternet =
                "Por favor, verifique su conexión a Internet. Necesitamos que esté en línea."
            strCheckingPersonalDataEmailWrongDomain =
                "Lo sentimos, la dirección de correo electrónico especificada tiene una parte de dominio inválida o no admitida. Por favor, seleccione otra."
            strCheckingPersonalDataEmailTotallyWrong =
                "Lo sentimos, el correo electrónico especificado no tiene el formato requerido para la dirección de correo electrónico. Por favor, corrija el error."

            strIsEuDialogChecking = "Antes de abrir una cuenta de operaciones, debemos asegurarnos de que nuestros servicios estén disponibles para usted. Este proceso puede tomar cierto tiempo..."
            strIsEuDialog =
                "¿Es usted residente de la Unión Europea? Para abrir una cuenta de operaciones, siga el enlace."
            strIsEuDialogNonEu = "No soy residente de la UE"

            strCloseDealErrorSome = "Se produjo un error al cerrar la transacción."
            strCloseDealErrorSessionTime =
                "El tiempo de la sesión de negociación ha expirado. No puede cerrar esta transacción en estos momentos. Continúe cuando se abra el mercado."

            strUnknownServer = "servidor desconocido"
            strUnknownAccountClass = "CLASE DESCONOCIDA"

            // Not ready yet strings
            strNotAvailableForDemo =
                "Lo sentimos, esta función no está disponible por el momento para cuentas demo."
            strNotAvailableForEU =
                "Lo sentimos, esta función no está disponible por el momento para cuentas de la UE."
            strNotAvailableWithdrawalDemo = "No puede retirar ningún fondo de una cuenta demo porque tiene saldo virtual."
            strEditPersonalDataImpossible = "No puede editar sus datos personales manualmente con un nivel de verificación por encima de 0 porque requerirá una nueva verificación."
            strEditPersonalDataImpossibleEU = "No puede editar sus datos personales manualmente en una cuenta de residentes de la UE."
            strEditPersonalDataImpossibleDemo = "Aquí está la sección de sus datos personales. En las cuentas demo, solo unos campos están disponibles y no es necesario cambiarlos. Sin embargo, en las cuentas reales, debe presentarse y pasar la verificación."

            strEditPersonalDataVerificationLevel = "Su nivel de verificación actual es: "
            // The template uses strSupportTeam from earlier in this call, so the span holds
            // "Equipo de soporte".
            strEditPersonalDataContactSupport = "Comuníquese con nuestro <span style='color: #blue;'>$strSupportTeam</span> para proceder con los cambios necesarios."
            strEditPersonalDataSuccess = "Sus datos personales han sido actualizados con éxito."
            strEditPersonalDataSave = "Ha actualizado algunos campos en sus datos personales. ¿Desea guardarlos?"
            strEditPersonalDataValue = "Estos datos se pueden actualizar solo mediante una solicitud a nuestro Equipo de Soporte."

            strEditPersonalTradingServerTitle = "Su servidor de negociación es:"
            strEditPersonalTradingServerCopy = " La dirección del servidor de negociación se copió exitosamente en el portapapeles."
            strEditPersonalPEP = "¿Es usted una persona expuesta políticamente?"
            strEditPersonalPEPYes = "Sí"
            strEditPersonalPEPNo = "No"

            // This is the last Spanish assignment. No later line depends on it.
            strVerificationNotDefined = "Nivel de verificación no definido"
        }

        // Assigns the Portuguese text of the app's strings.
        fun AssignLanguagePt() {
            // Applies Portuguese text. Many longer values sit on a continuation line after the =,
            // which Kotlin parses as a single expression, so the stored value is the same as if
            // written on one line.
            strLanguage = "Idioma"
            strLogin = "Entrar na Área do Cliente"
            strTitle = "Àrea do Cliente"
            strSignInContinue = "Faça login para continuar"
            strLoginFail = "Login incorreto. Por favor, verifique seus dados."
            strLoginInput = "Número da conta"
            strPasswordInput = "Senha"
            strHelloText = "Bem-vindo!"
            strRegisterText = "Criar conta"
            strLoadingWait =
                    "<p style=\"text-align: center\">Carregando a Área da PrinoRix... <br>Pode levar algum tempo.</p>"
            strOk = "OK"
            strCancel = "Cancelar"
            strChangeLanguage = "Você gostaria de mudar o idioma? Você precisará reiniciar."
            strPinCheckBox = "Defina o código PIN para acesso rápido"
            strEnterPinCode = "Digite o código PIN"
            strPinCantRemember = "Não consigo lembrar"
            strPinCreate = "Crie seu próprio código PIN"
            strPinWrong = "O código PIN não corresponde"
            strPinSuccessful = "Código PIN bem sucedido"
            strPinRepeat = "Repita o código PIN inserido anteriormente"
            strLogOut = "Sair"
            strTabLogIn = "Entrar"
            strTabNews = "Notícias"
            strTabContacts = "Contatos"
            strTabNotifications = "Notificações"
            strMonthJanuary = "Janeiro"
            strMonthFebruary = "Fevereiro"
            strMonthMarch = "Março"
            strMonthApril = "Abril"
            strMonthMay = "Maio"
            strMonthJune = "Junho"
            strMonthJuly = "Julho"
            strMonthAugust = "Agosto"
            strMonthSeptember = "Setembro"
            strMonthOctober = "Outubro"
            strMonthNovember = "Novembro"
            strMonthDecember = "Dezenbro"
            strIn = "in"
            strDialogPinFirst = "Tem certeza que deseja ir para a janela de acesso?"
            strDialogPinSecond =
                    "O código PIN será redefinido e você será desconectado."
            strDialogPinYes = "Tenho certeza"
            strDialogPinNo = "Não tenho"
            strTechnicalSupport = "SUPORTE TÉCNICO"
            strClientRelationsDepartment = "DEPARTAMENTO DE RELACIONAMENTO COM CLIENTE"
            strFinanceDepartment = "DEPARTAMENTO FINANCEIRO"
            strDealerDepartment = "DEPARTAMENTO DE NEGOCIAÇÃO"
            strPartnerRelationsDepartment = "DEPARTAMENTO DE RELAÇÕES COM PARCEIROS"
            strWorkingTime = "Horário de funcionamento: "
            strWorkingTimeValue1 = "24 Horas"
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"
            strLoadingDialogTitle = "Carregando, por favor, esperar..."
            strLoadingDialogSubtitle = "Receber dados em uma conta de negociação..."
            strTabStats = "Estatisticas"
            strTabDeals = "Operações"
            strTabServices = "Serviços"
            strVerificationLevelMenu = "Nível de Verificação"
            strUpThisMenu = "Este Acima"
            strChangePersonalInformationMenu = "Informação Pessoal"
            strChangeLeverageMenu = "Alterar Alavancagem"
            strChangePasswordMenu = "Alterar Senha"
            strChangeSwapMenu = "Alterar Swap"
            strChangeLanguageMenu = "Alterar idioma"
            strLogOutMenu = "Sair"
            strPressAgain = "Pressione 'Voltar' novamente para sair da Área do Cliente"
            strTabFinance = "Finanças"
            strDialogSecure = "Carregando conexão segura..."
            strTextChangeLanguageTop =
                    "Selecione o idioma de seu aplicativo preferido na lista abaixo."
            strSupportTeam = "Equipe de Suporte"
            // The three pieces are joined with +. strSupportTeam was assigned on the line above,
            // so the Portuguese name ends up inside the blue span.
            strTextChangeLanguageBottom =
                    "<span style='color: #red;'>Não encontrou seu idioma na lista? </span> Não se precipite em deixar comentários negativos! Já estamos trabalhando para oferecer suporte a outros idiomas. Entre em contato com nossa <span style='color: #blue;'>" +
                            strSupportTeam + "</span> para mais detalhes."
            strDepositMoney = "Depositar Dinheiro"
            strWithdrawMoney = "Retirar Dinheiro"
            strBalance = "Saldo"
            strEquity = "Capital"
            strTotalProfit = "Lucro total"
            strMarginFree = "Margem Livre"
            strDeals = "Operações"
            strVolume = "Volume"
            strCurrent = "Atual"
            strExecuted = "Executado"
            strPreferredTradingInstruments = "Instrumentos de negociação preferidos"
            strBuyPositions = "De compra"
            strSellPositions = "De venda"
            strOther = "Outro"
            strBonuses = "Bônus"
            strNoBonusesFound = "Nenhum bônus ativo encontrado"
            strGetBonusNow = "RECEBA O BÔNUS AGORA"
            strProfitableDeals = "Lucrativas"
            strLossDeals = "Perdedoras"
            strSwapHeader =
                    "Os serviços de conta swap-free é direcionado para traders que usam sistemas de negociação que não levam em consideração o impacto de swaps ou a clientes que não podem usar swaps devido às suas crenças religiosas. Isso determina o nome secundário desse tipo de conta: \"Contas islâmicas.\" Na transição para o sistema swap-free, todos os termos e condições de negociação remanescentes das contas do tipo Standard ou Eurica permanecem intactos. Ao realizar operações usando a conta swap-free para qualquer par de moedas, ao transitar a posição durante a meia-noite o trader não ganha ou perde qualquer valor, independentemente do volume da posição. Mesmo mantendo a operação por um longo tempo, o trader pode ter certeza de que apenas a condução da taxa de câmbio pelo intervalo de tempo definido afetará o resultado da operação."
            strSwapBottomAgreement = "Acordo sobre a Concessão de Contas sem Swaps"
            // This joins the agreement name, assigned just above, between escaped quotes at the
            // end of the sentence.
            strSwapBottom =
                    "A opção swap-free pode ser escolhida durante o registro da conta de negociação. Para adicionar esta opção à conta de negociação já aberta, é necessário enrtrar em contato com o departamento de suporte. Para converter sua conta de negociação em uma conta swap-free, você deve aceitar a opção \"" +
                            strSwapBottomAgreement + "\"."
            strSwapEnabled = "Swap-Free ativado"
            strSwapDisabled = "Swap-Free desativado"
            strSelected = "Selecionado"
            strApplyingSettings = "Aplicando configurações..."
            strChangeTypeMenu = "Mudar tipo de Conta"
            strChangeTypeTop =
                    "Para ajudar os traders a criar uma estratégia de negociação bem-sucedida, dois tipos de contas foram desenvolvidos pelos especialistas do Departamento de Negociação da PrinoRix. Os tipos de contas de negociação diferem pelo método de spreads e comissões, que são escolhidos pelo trader que abre uma conta."
            strChangeTypeBottom_1 = "Contas de Negociação Insta.Standard"
            strChangeTypeBottom_2 =
                    "Esses tipos de contas são relevantes para os termos de negociação padrão no mercado Forex e funcionam sem taxas. Assim que um trader tem acesso a todos os instrumentos de negociação, ele / ela paga um spread fixo definindo em uma negociação.\n\nAs contas Insta.Standard funcionam para todos os tipos de traders e permitem que uma negociação seja liquidada com o spread clássico e sem taxas. A principal vantagem deste tipo de conta é a sua universalidade, pois muitas vezes um trader pode alterar a alavancagem de negociação e trabalhar com um tamanho de depósito conveniente para ele / ela."
            strChangeTypeBottom_3 = "Contas de Negociação Insta.Eurica"
            strChangeTypeBottom_4 =
                    "A conta desse tipo não exige que nenhum spread seja pago na abertura de uma operação. Para a maioria dos instrumentos do tipo de conta Insta.Eurica, spreads zero são aplicados, devido a isso o preço de COMPRA é sempre igual ao preço de VENDA. Deve-se observar que o preço oferecido é superior ao preço de VENDA (com base no qual um gráfico no terminal de negociação é traçado) pela metade do spread padrão para um determinado instrumento de negociação, que é arredondado para seu valor integral.\n\nEste tipo de conta é recomendado para iniciantes porque não é necessário levar em consideração o spread no caso de uso de ordens pendentes: uma ordem pendente é executada logo quando o preço atinge seu valor se o spread for igual a 0."
            strLastMonth = "Mês Passado"
            strLastHalfYear = "Semestre Passado"
            strLastYear = "Ano passado"
            // This value has a single <br> between paragraphs, like the default, unlike the
            // <br><br> used by the English and Russian functions.
            strChangeLeverageTop_1 =
                    "<span style='color: #blue;'>Alavanacagem</span>é o dinheiro que um trader toma emprestado de uma corretora contra um determinado título ou margem. Em contraste com um crédito bancário, o tamanho de um crédito de margem pode exceder o valor de um título em dez ou até mil vezes. Portanto, o tamanho da alavancagem pode ser, por exemplo, 1:50, 1: 100 ou 1: 500. <br> Obviamente, a alavancagem é uma ferramenta forex útil que permite ao trader abrir ordens em um valor maior além de suas possibilidades. No caso de uma negociação rentável, o lucro obtido seria muito maior do que um trader poderia ter gerado, investindo seu próprio capital."
            strChangeLeverageTop_3 = "Alavancagem 1:100"
            strChangeLeverageTop_2 = "Alavancagem 1:500"
            strChangeLeverageBottom_1 =
                    "<span style='color: #red;'>Atenção!</span> Ao reduzir a alavancagem, você terá sua margem aumentada para as posições atualmente abertas; entretanto, se a alavancagem for aumentada, sua margem será reduzida."
            strChangeLeverageBottom_2 = "<span style='color: #blue;'>Sua Alavancagem Atual:</span>"
            strChangeLeverageBottom_3 = "Escolha uma nova alavancagem:"
            strChangesApply = "Aplicar alterações"
            strChangeInfoTop =
                    "Você pode alterar suas informações pessoais apenas entrando em contato com o suporte."
            strChangeInfoImpossible = "Não pode ser alterado agora"
            strChangeInfoName = "Seu nome"
            strChangeInfoDate = "Data de nascimento"
            strChangeInfoPhone = "Telefone"
            strChangeInfoCountry = "País"
            strChangeInfoState = "Estado"
            strChangeInfoCity = "Cidade"
            strChangeInfoStreet = "Rua"
            strChangeInfoZip = "Código postal"
            strChangeInfoBottom =
                    "<span style='color: #red;'>Atenção!</span> Alterações nos dados pessoais tornariam sua conta não verificada. A verificação deve ser exigida novamente."
            strOpenTradesVolume = "Volume:"
            strOpenTradesPrice = "Preço de abertura:"
            strOpenTradesTicket = "Número do ticket:"
            strOpenTradesSwaps = "Swaps:"
            strOpenTradesCloseDeal = "Fechar Ordem"
            strOpenTradesBuy = "Comprar"
            strOpenTradesSell = "Vender"
            // The Portuguese function translates the pending-order names ("Stop de Compra" and so
            // on) instead of keeping the English ones.
            strOpenTradesBuyStop = "Stop de Compra"
            strOpenTradesSellStop = "Stop de Venda"
            strOpenTradesBuyLimit = "Limit de Compra"
            strOpenTradesSellLimit = "Limit de Venda"
            strOpenTradesPending = "Pendente"
            strCurrentTrades = "Ordens atuais"
            strClosedTrades = "Ordens fechadas"
            strOpenTime = "Horário de abertura:"
            strCloseTime = "Horário de fechamento"
            strComment = "Comentário"
            strCopied = "Copiado"
            strThereAreOpenedOrders =
                    "Existem negociações abertas em sua conta, feche todas as suas negociações e cancele todos as ordens pendentes."
            strSuccess = "Êxito"
            strError = "Algum erro ocorreu"
            strLostConnectionOne = "Conexão perdida com o servidor..."
            strLostConnectionTwo = "Verifique sua conexão com a Internet e tente novamente..."
            strRefresh = "Atualizar"
            strServerErrorOne = "Algo saiu errado..."
            strServerErrorTwo = "Nós já sabemos do problema e estamos tentando resolvê-lo..."
            strTryAgain = "Tentar novamente"
            strMonthJanuarySingleSmall = "Janeiro"
            strMonthFebruarySingleSmall = "Fevereiro"
            strMonthMarchSingleSmall = "Março"
            strMonthAprilSingleSmall = "Abril"
            strMonthMaySingleSmall = "Maio"
            strMonthJuneSingleSmall = "Junho"
            strMonthJulySingleSmall = "Julho"
            strMonthAugustSingleSmall = "Agosto"
            strMonthSeptemberSingleSmall = "Setembro"
            strMonthOctoberSingleSmall = "Outubro"
            strMonthNovemberSingleSmall = "Novembro"
            strMonthDecemberSingleSmall = "Dezembro"
            strCreateAccount = "Criar conta"
            strOpeningAccount = "Abrir uma conta"
            strFollowSteps = "siga algumas etapas"
            strEmail = "E-mail"
            strContinue = "Continuar"
            strFullName = "Nome Completo"
            strDateOfBirth = "Data de nascimento"
            strCountry = "País"
            strCity = "Cidade"
            strResidentialAddress = "Endereço residencial"
            strRegion = "Região"
            strPostalCode = "Código postal"
            strPhoneNumber = "Número de telefone"
            strPhoneNumberCode = "Código"
            strPressAgainCreateAccount =
                    "Pressione 'Voltar' novamente para cancelar a abertura de uma conta"
            strAccountType = "Tipo de conta"
            strLeverage = "Alavancagem"
            strCurrency = "Moeda"
            strSwap = "Conta Islâmica" + "(swap-free)"
            strAgreementWord = "acordo"
            // Joining with + appends strAgreementWord, set on the line above, after "o ", giving
            // "...aceita automaticamente o acordo".
            strSwapAdvanced =
                    "Ao escolher esta opção, você aceita automaticamente o " + strAgreementWord
            strSubscribeAnalytics = "Inscreva-se para receber o boletim informativo de análise"
            strAffiliateCode = "Código de afiliado"
            // This is the opening half of the agreement phrase; strAgreeTwo below copies the name
            // from strAgreeTwoWord.
            strAgreeOne = "Eu concordo com o"
            strAgreeTwoWord = "Acordo de oferta pública"
            // This template copies strAgreeTwoWord from the line above, so both fields hold
            // "Acordo de oferta pública".
            strAgreeTwo = "$strAgreeTwoWord"
            strCreationAccountProcess = "Criação da conta..."
            strCreationAccountProcessTwo = "Por favor, espere..."
            strCreationAccountSuccess = "Sua conta foi criada com sucesso!"
            strCreationAccountSentToEmail = "Seus dados de acesso foram enviados para seu e-mail."
            strCreateAccountAutoLogin = "Acesso automático em sua conta"
            strCreateAccountBack = "Voltar para a tela de acesso"
            strCreateAccountTryAgain = "Por favor, tente novamente."
            strCreateAccountBackToSteps = "Voltar para as etapas de acesso"
            strUpdateData = "Atualizar dados"
            strNoDealsTitle = "Ainda não há ordens"
            strNoDealsAdvanced = "Você pode abrir uma ordem através do Terminal de Negociação."
            strNoDealsButton = "Ir para o Terminal"
            strNoFinanceTitle = "Sem transações financeiras"
            strNoFinanceAdvanced =
                    "Para começar a operar, você precisa fazer um depósito em sua conta de negociação."
            strNoFinanceButton = "Faça um depósito"
            strInstaTerminal = "Terminal da PrinoRix"
            strInstaTerminalDescription =
                    "Para processar ordens, você precisa instalar o Terminal da PrinoRix. Você gostaria de fazer isso agora?"
            strGetItOnGooglePlay = "Instalar através do Google Play"
            strDontGetOnGooglePlay = "Não, eu não quero instalar"
            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription =
                    "Você pode verificar sua conta em nosso aplicativo InstaVerify. Você gostaria de instalá-lo?"
            strWithdrawal = "Retirada"
            strDeposited = "Depósito"
            strFinanceBalanceChange = "Alteração do saldo da conta"
            strFinanceOperationDetails = "Detalhes da operação"
            strFinanceComment = "Commentário:"
            strFinanceTicketNumber = "Número do ticket:"
            strFinanceStatus = "Status:"
            strFinanceCompleted = "Transação concluída"
            strFinanceTextUp =
                    "O saldo da conta %ACCOUNT% foi reposto no valor de%MONEY% on %DATE%."
            strFinanceTextDown =
                    "Saldo da conta% foi reduzido por %MONEY% on %DATE%."
            strPersonalOffer = "Oferta Pessoal"
            strWebsiteMenu = "Versão Web da Área do Cliente"
            strUpdateNeededOne = "Atualização necessária"
            strUpdateNeededTwo =
                    "Você está usando a versão desatualizada% APP_VERSION% do aplicativo que não é mais compatível."
            strUpdateNeededThree = "Versão %APP_VERSION% está disponível."
            strUpdateNeededFour = "Por favor, instalar atualização."
            strUpdateNeededFive = "Atualizar"
            strWouldYouLikeCloseDeal = "Você gostaria de fechar a ordem?"
            strWouldYouLikeDeleteOrder = "Você gostaria de deletar a ordem?"
            strConfirm = "Confirmar"
            strYourProfit = "Seu lucro é:"
            strYourLoss = "Sua perda é:"
            strDeleteOrder = "Deletar ordem"
            strStep1 = "Etapa 1"
            strStep2 = "Etapa 2"
            strStep3 = "Etapa 3"
            strChangeTheme = "Mudar a cor da interface"
            strChangeThemeTop =
                    "Você pode mudar o esquema de cores da interface da aplicação. Escolha o tema que você gosta entre as opções abaixo."
            strChangeThemeBottom =
                    "Após mudar o esquema de cores, será necessário reiniciar o aplicativo."
            strChangeThemeChanged =
                    "Você mudou o esquema de cor do aplicativo. É necessário reiniciar o aplicativo. Você gostaria de continuar?"
            strChangeThemeRestart = "Reiniciar"
            strNoDataYet = "Sem dados ainda..."
            strLoadSecure =
                    "A ação a seguir requer inicialização adicional de conexão segura. Pode levar algum tempo, você gostaria de continuar?"
            strMobileTrader = "Mobile Trader"
            strChoosePayment =
                    "Por favor, escolha um dos métodos de transferência de dinheiro abaixo. A conexão segura será estabelecida."
            strRedirectWebBrowserTitle = "Redirecionar navegador da web"
            strRedirectWebBrowserSubTitle =
                    "Você gostaria de continuar no navegador da Web? Se você já tiver concluído algumas etapas, precisará repeti-las em seu navegador. A conexão segura será inicializada, pode levar algum tempo."
            strPerformedPaymentNotifyTitle = "Performed Payment Notify"
            strPammSystemTitle = "Sistema PAMM "
            strForexCopySystemTitle = "Sistema ForexCopy"
            strQuotesArchiveTitle = "Arquivo de Cotações"
            strChangeTradingAccount = "Alterar Conta de Negociação"
            strAddNewAccount = "Adicionar nova conta"
            strOpenNewAccount = "Abrir nova conta"
            strChangeAccountAsk =
                    "Você gostaria de mudar a conta de negociação %FIRST_ACCOUNT% para %SECOND_ACCOUNT%?"
            strChangeAccountLast =
                    "Você gostaria de desvincular a última conta? Você será redirecionado para a tela de acesso."
            strChangeAccountUnlink =
                    "Você gostaria de desvincular sua conta? Sua sessão de acesso será perdida."
            strChangeAccountSetName =
                    "Você pode definir o nome da sua conta de negociação."
            strRenameAccount = "Renomear conta"
            strUnlinkAccount = "Desvincular conta"
            strUnlink = "Desvincular"
            strAddAccountEmptyTitle = "Você deve adicionar o nome da sua conta."
            strAddAccountAlreadyAddedTitle = "Esta conta já foi adicionada."
            strAddAccountEnterDataTitle = "Forneça dados de sua conta de negociação existente."
            strAddAccountNumber = "Número da conta:"
            strAddAccountPassword = "Senha da conta:"
            strAddAccountTitle = "Título (pense você mesmo)"
            strAddAccountCheck = "Verificando credenciais da conta ... Por favor, aguarde."
            strOpenAccountInfo =
                    "Você pode copiar dados pessoais existentes de uma conta à qual já tem acesso ou criar uma completamente nova."
            strOpenAccountFromScratch = "Completamente nova"
            strOpenAccountCopyData = "Copiar existente"
            strNext = "Próximo"
            strBack = "Voltar"
            strOpenAccountAreYouSure =
                    "Tem certeza que deseja cancelar? Todos os dados preenchidos nas etapas serão perdidos."
            strOpenAccountCopyDataProcess = "Copie os dados da conta existente"
            // This label uses the "Etapa 1 de 4" form, with the total written into each of the
            // four labels.
            strOpenAccountStepOne = "Etapa 1 de 4"
            strOpenAccountStepTwo = "Etapa 2 de 4"
            strOpenAccountStepThree = "Etapa 3 de 4"
            strOpenAccountStepFour = "Etapa 4 de 4"
            strOpenAccountCancel = "Encerrar processo de abertura de conta"
            strLogoutText =
                    "Você vai sair, mas tem várias sessões ativas. Você gostaria de sair apenas do atual ou de todos eles?"
            strLogoutCurrent = "Sair da conta atual"
            strLogoutAll = "Sair de todas as contas"
            strLogoutAllAreYouSure =
                    "Tem certeza que deseja sair? Todos os dados de autorização serão perdidos, você será redirecionado para a tela de acesso."
            strLogoutCurrentChooseNew =
                    "Você vai sair da conta atual. Qual conta você gostaria de acessar?"
            strProceed = "Continuar"
            strCheckingPersonalData =
                    "Precisamos verificar seus dados. Pode levar algum tempo ..."
            strCheckingPersonalDataNoInternet =
                    "Por favor, verifique sua conexão de internet. Precisamos que você esteja online."
            strCheckingPersonalDataEmailWrongDomain =
                    "Desculpe, mas o endereço de e-mail especificado possui uma parte do domínio não suportada ou inválida. Por favor, escolha outra."
            strCheckingPersonalDataEmailTotallyWrong =
                    "Desculpe, mas o e-mail especificado não está no formato exigido para um endereço de e-mail. Por favor, corrija o erro."
            strIsEuDialogChecking =
                    "Antes de abrir uma conta de negociação, precisamos verificar se nossos serviços estão disponíveis para você. Pode levar algum tempo ..."
            strIsEuDialog =
                    "Você é residente na União Europeia? Para abrir uma conta de negociação, siga o link."
            strIsEuDialogNonEu = "Não sou residente na UE"
            strCloseDealErrorSome = "Ocorreu um erro ao fechar a operação."
            strCloseDealErrorSessionTime =
                    "Violação do horário da sessão de negociação. Você não pode fechar esta operação agora. Por favor, continue quando o mercado estiver aberto."
            strUnknownServer = "servidor desconhecido"
            strUnknownAccountClass = "CLASSE DESCONHECIDA"
            strNotAvailableForDemo =
                    "Desculpe, mas este recurso não está disponível para contas demo."
            strNotAvailableForEU =
                    "Desculpe, mas este recurso não está disponível para contas da UE."
            strNotAvailableWithdrawalDemo =
                    "Você não pode retirar os fundos de uma conta demo porque ela possui um saldo virtual."
            strEditPersonalDataImpossible =
                    "Você não pode editar seus dados pessoais manualmente com níveis de verificação acima de 0 porque será necessária uma nova verificação."
            strEditPersonalDataImpossibleEU =
                    "Você não pode editar seus dados pessoais manualmente em uma conta residente na UE."
            strEditPersonalDataImpossibleDemo =
                    "Aqui está sua seção de dados pessoais. Em contas de demonstração, apenas alguns campos estão disponíveis e não é necessário alterá-los. No entanto, em contas reais você precisa se apresentar e passar pela verificação."
            strEditPersonalDataVerificationLevel = "Seu nível de verificação atual é:"
            // The support-team name is concatenated across two source lines. It reads
            // strSupportTeam as set earlier in this call.
            strEditPersonalDataContactSupport =
                    "Contate nosso <span style = 'color: #blue;'>" + strSupportTeam +
                            "</span> para continuar com as alterações necessárias."
            strEditPersonalDataSuccess =
                    "Seus dados pessoais foram atualizados com sucesso."
            strEditPersonalDataSave =
                    "Você atualizou alguns campos em seus dados pessoais. Gostaria de salvar as alterações?"
            strEditPersonalDataValue =
                    "Estes dados podem ser atualizados somente mediante solicitação à nossa Equipe de Suporte."
            strEditPersonalTradingServerTitle = "Seu servidor de negociação é:"
            strEditPersonalTradingServerCopy =
                    "O endereço do servidor de negociação foi copiado com sucesso para a área de transferência."
            strEditPersonalPEP = "Você é uma pessoa politicamente exposta?"
            strEditPersonalPEPYes = "Sim"
            strEditPersonalPEPNo = "Não"
            // This is the last Portuguese assignment.
            strVerificationNotDefined = "Nível de verificação não definido"
        }

        /**
         * Malay
         */
        fun AssignLanguageMs() {
            //Help label
            strLanguage = "Bahasa"

            //Login page
            strLogin = "Log Masuk Kabinet"
            // As in the English and Indonesian functions, the title becomes the brand name rather
            // than a translated phrase.
            strTitle = "PrinoRix"
            strSignInContinue = "Daftar masuk untuk meneruskan"
            strLoginFail = "Log Masuk Tidak Sah. Sila semak data anda."
            strLoginInput = "Nombor akaun"
            strPasswordInput = "Kata laluan"
            strHelloText = "Selamat Datang!"
            strRegisterText = "Buka Akaun"
            // This is the Malay HTML loading fragment, a centered paragraph with a <br>, with the
            // quotes in the style attribute escaped.
            strLoadingWait = "<p style=\"text-align: center\">Sedang memuat Kabinet PrinoRix... <br>Proses ini mengambil sedikit masa.</p>"

            //Dialogs
            strOk = "OK"
            strCancel = "Batal"
            strChangeLanguage = "Adakah anda ingin menukar bahasa? Anda perlu Log Masuk semula."

            //Pin code
            strPinCheckBox = "Tetapkan kod-PIN untuk akses segera"
            strEnterPinCode = "Masukkan kod-PIN"
            strPinCantRemember = "Mudah lupa"
            strPinCreate = "Cipta Kod-PIN anda sendiri "
            strPinWrong = "Kod-PIN tidak sepadan"
            strPinSuccessful = "Kod-PIN berjaya"
            strPinRepeat = "Ulangi Kod PIN yang telah dimasukkan"

            //Logout
            strLogOut = "Log Keluar"

            //Tabs
            strTabLogIn = "Log Masuk"
            strTabNews = "Berita"
            strTabContacts = "Hubungi Kami"
            strTabNotifications = "Pemberitahuan"

            //Months
            strMonthJanuary = "Januari"
            strMonthFebruary = "Febuari"
            strMonthMarch = "Mac"
            strMonthApril = "April"
            strMonthMay = "Mei"
            strMonthJune = "Jun"
            strMonthJuly = "Julai"
            strMonthAugust = "Ogos"
            strMonthSeptember = "September"
            strMonthOctober = "Oktober"
            strMonthNovember = "November"
            strMonthDecember = "Disember"
            strIn = "in"

            //Dialogs
            strDialogPinFirst = "Adakah anda ingin pergi ke tetingkap log masuk?"
            strDialogPinSecond = "Kod PIN akan ditetapkan semula dan anda secara automtatik mendaftar keluar."
            strDialogPinYes = "Saya pasti"
            strDialogPinNo = "Tidak, jangan!"

            //Contacts
            strTechnicalSupport = "SOKONGAN TEKNIKAL"
            strClientRelationsDepartment = "JABATAN PERHUBUNGAN PELANGGAN"
            strFinanceDepartment = "JABATAN KEWANGAN"
            strDealerDepartment = "JABATAN URUSNIAGA"
            strPartnerRelationsDepartment = "JABATAN PERHUBUNGAN RAKAN NIAGA"
            strWorkingTime = "Waktu bekerja: "
            strWorkingTimeValue1 = "24 JAM"
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"

            //Loading dialog box
            strLoadingDialogTitle = "Sedang memuat, sila tunggu..."
            strLoadingDialogSubtitle = "Menerima data pada akaun perdagangan..."

            //Inner tabs
            strTabStats = "Statistik Saya"
            strTabDeals = "Perdagangan"
            strTabServices = "Perkhidmatan"

            //Menu
            strVerificationLevelMenu = "Peringkat Pengesahan"
            strUpThisMenu = "Lengkapkan ini"
            strChangePersonalInformationMenu = "Maklumat Peribadi"
            strChangeLeverageMenu = "Tukar Leverage"
            strChangePasswordMenu = "Tukar Kata Laluan"
            strChangeSwapMenu = "Tukar Swap"
            strChangeLanguageMenu = "Tukar Bahasa"
            strLogOutMenu = "Log Keluar"
            strPressAgain = "Tekan 'Kembali' sekali lagi untuk keluar dari Kabinet Pelanggan"

            //Finance Tab
            strTabFinance = "Kewangan"

            //Secure connection
            strDialogSecure = "Sedang Memuat Sambungan Selamat..."

            //Change language menu
            strTextChangeLanguageTop = "Sila pilih bahasa pilihan dari senarai di bawah."
            strSupportTeam = "Pasukan Sokongan"
            // The template embeds strSupportTeam from the line above inside the blue span.
            strTextChangeLanguageBottom = "<span style='color: #red;'>Bahasa pilihan anda tidak ada di dalam senarai?</span> Jangan terburu-buru untuk meninggalkan maklum balas negatif! Kami kini sedang dalam proses untuk menambah bahasa lain. Hubungi <span style='color: #blue;'>$strSupportTeam</span> untuk maklumat lebih lanjut."

            //Statistics Tab
            strDepositMoney = "PENDEPOSITAN WANG"
            strWithdrawMoney = "PENGELUARAN WANG"
            strBalance = "Baki"
            strEquity = "Ekuiti"
            strTotalProfit = "Jumlah Keuntungan"
            strMarginFree = "Margin bebas"
            strDeals = "Tawaran"
            strVolume = "Volume"
            strCurrent = "Semasa"
            strExecuted = "Dilaksanakan"
            strPreferredTradingInstruments = "Instrumen perdagangan pilihan"
            strBuyPositions = "Membeli"
            strSellPositions = "Menjual"
            strOther = "Lain-lain"
            strBonuses = "Bonus"
            strNoBonusesFound = "Tiada bonus aktif dijumpai"
            strGetBonusNow = "DAPATKAN BONUS SEKARANG"
            strProfitableDeals = "Tawaran untung"
            strLossDeals = "Tawaran rugi"

            //Swap screen
            strSwapHeader = "Perkhidmatan akaun bebas-swap (swap-free) ditawarkan untuk para pedagang yang ingin menggunakan sistem perdagangan tanpa mengambil kira kesan swap atau kepentingan peralihan pada kedudukan semalaman, juga untuk para pelanggan yang tidak dapat menggunakan swap kerana tertakluk kepada ajaran agama mereka. Perkhidmatan akaun jenis ini dikenali sebagai: \"Akaun Islamik.\" Dalam bertukar kepada sistem bebas-swap (swap-free), kesemua terma dan syarat perdagangan yang tertakluk pada akaun Standard atau Eurica akan tetap digunapakai. Semasa melakukan transaksi menggunakan akaun bebas swap untuk sebarang bentuk pasangan mata wang, dan membuka kedudukan semalaman, pedagang tidak memperoleh atau kehilangan sebarang jumlah, tanpa mengira volume kedudukan. Walaupun membuka kedudukan untuk jangka tempoh yang panjang, pedagang dapat memastikan bahawa hanya pengendalian nilai pertukaran untuk selang waktu yang ditentukan akan mempengaruhi keputusan tawaran perdagangan tersebut."
            strSwapBottomAgreement = "Perjanjian Perakuan Akaun Bebas-Swap"
            // The template embeds the agreement name from the line above between escaped quotes.
            strSwapBottom = "Pilihan bebas-swaps boleh dipilih semasa pendaftaran akaun perdagangan. Sekiranya pelanggan telah membuka akaun perdagangan dan ingin memilih perkhidmatan akaun jenis ini, anda perlu menghubungi bahagian sokongan. Untuk menukar akaun dagangan anda ke akaun bebas-swaps, anda perlu menerima \"$strSwapBottomAgreement\"."
            strSwapEnabled = "Bebas-Swap Diaktifkan"
            strSwapDisabled = "Bebas-Swap Dinyahaktif"
            strSelected = "Pilih"
            strApplyingSettings = "Menggunakan Tetapan..."

            //Change type screen
            strChangeTypeMenu = "Menukar Jenis Akaun"
            strChangeTypeTop = "Untuk membantu pedagang membuat strategi perdagangan yang berjaya, dua jenis akaun telah dibangunkan oleh pakar di Jabatan Urusniaga PrinoRix. Jenis akaun perdagangan berbeza mengikut jumlah spread dan komisen, yang dipilih oleh pedagang semasa membuka akaun."
            strChangeTypeBottom_1 = "Akaun Dagangan Insta.Standard"
            // "\n" + "\n" joins two newline characters, the same blank-line separator that other
            // languages write as "\n\n" inside one literal. The space before the first newline
            // stays in the value.
            strChangeTypeBottom_2 = "Akaun perdagangan jenis ini bersesuaian untuk syarat perdagangan standard di pasaran Forex dan berfungsi tanpa bayaran tambahan. Sebaik sahaja pedagang memperoleh akses ke semua instrumen perdagangan, mereka membayar spread tetap untuk perdagangan. \n" +
                    "\n" +
                    "Akaun Insta.Standard berfungsi untuk semua jenis pedagang dan membolehkan perdagangan diselesaikan dengan spread klasik dan tanpa bayaran tambahan. Kelebihan utama untuk akaun jenis ini ialah sifatnya yang universal, kerana kebiasaannya pedagang dapat mengubah leverage dan melaksanakan perdagangan dengan saiz deposit yang bersesuaian dengan mereka."
            strChangeTypeBottom_3 = "Akaun Dagangan Insta.Eurica"
            strChangeTypeBottom_4 = "Akaun perdagangan jenis ini tidak memerlukan spread yang perlu dibayar semasa membuka perdagangan. Bagi kebanyakan instrumen mata wang jenis akaun Insta.Eurica, sifar spread digunakan, oleh kerana itu harga BELI selalu sama dengan harga JUAL. Perlu diingatkan bahawa harga yang ditawarkan dilaksanakan lebih tinggi berbanding harga BELI (berdasarkan carta di terminal perdagangan diplot) separuh daripada spread standard untuk instrumen perdagangan tertentu yang dibundarkan hingga kepada nilai pentingnya. \n" +
                    "\n" +
                    "Akaun jenis ini disarankan untuk pedagang baru kerana mereka tidak perlu mempertimbangkan spread sekiranya membuat pesanan tertunda (pending ordeer): pesanan tertunda dilaksanakan tepat apabila harga mencapai nilainya jika spread sama dengan 0."

            //Deals
            strLastMonth = "Sebulan"
            strLastHalfYear = "Setengah tahun"
            strLastYear = "Tahun"

            //Change Leverage Screen
            strChangeLeverageTop_1 = "<span style='color: #blue;'>Leverage</span> adalah wang yang dipinjamkan kepada pedagang dari broker terhadap sekuriti atau margin tertentu. Berbeza dengan kredit bank, saiz kredit margin boleh melebihi jumlah sekuriti sebanyak sepuluh mahupun ribuan kali ganda. Oleh yang demikian, saiz leverage, sebagai contoh, 1:50, 1:100 atau 1:500. <br><br> Jelas sekali, leverage adalah instrumen forex yang sangat bermanfaat di mana membolehkan pedagang membuka transaksi dengan jumlah yang lebih besar melebihi kemampuan mereka. Sekiranya perdagangan berjaya, keuntungan yang diperoleh akan menjadi jauh lebih besar berbanding yang boleh dihasilkan oleh pedagang dengan melaburkan modal mereka sendiri."
            // As everywhere, _3 holds 1:100 and _2 holds 1:500.
            strChangeLeverageTop_3 = "Leverage 1:100"
            strChangeLeverageTop_2 = "Leverage 1:500"
            strChangeLeverageBottom_1 = "<span style='color: #red;'>Perhatian!</span> Dengan mengurangkan leverage, anda akan meningkatkan margin anda untuk kedudukan yang dibuka sekarang; sekiranya leverage meningkat, margin anda akan diturunkan."
            strChangeLeverageBottom_2 = "<span style='color: #blue;'>Leverage semasa anda:</span>"
            strChangeLeverageBottom_3 = "Pilih leverage baru:"
            strChangesApply = "Gunakan perubahan"

            //ChangeInfo Screen
            strChangeInfoTop = "Anda boleh menukar maklumat peribadi anda hanya dengan menghubungi jabatan sokongan."
            strChangeInfoImpossible = "Tidak boleh ditukar buat masa ini"
            strChangeInfoName = "Nama anda"
            strChangeInfoDate = "Tarikh Lahir"
            strChangeInfoPhone = "Telefon"
            strChangeInfoCountry = "Negara"
            strChangeInfoState = "Negeri"
            strChangeInfoCity = "Daerah"
            strChangeInfoStreet = "Bandar"
            strChangeInfoZip = "Kod ZIP"
            strChangeInfoBottom = "<span style='color: #red;'>Perhatian!</span> Perubahan pada maklumat peribadi akan menyebabkan akaun anda tidak disahkan. Pengesahan akaun perlu dilakukan sekali lagi."

            //OpenTrades
            strOpenTradesVolume = "Volume:"
            strOpenTradesPrice = "Harga buka:"
            strOpenTradesTicket = "Nombor tiket:"
            strOpenTradesSwaps = "Swap:"
            strOpenTradesCloseDeal = "Tutup tawaran"
            strOpenTradesBuy = "Beli"
            strOpenTradesSell = "Jual"
            // The Malay function keeps the four pending-order names in English, like the Russian
            // and Bengali functions.
            strOpenTradesBuyStop = "Buy Stop"
            strOpenTradesSellStop = "Sell Stop"
            strOpenTradesBuyLimit = "Buy Limit"
            strOpenTradesSellLimit = "Sell Limit"
            strOpenTradesPending = "Tertunda"

            //Trades
            strCurrentTrades = "Dagangan semasa"
            strClosedTrades = "Dagangan ditutup"
            strOpenTime = "Waktu buka:"
            strCloseTime = "Waktu tutup:"
            strComment = "Komen:"
            strCopied = "Disalin"
            strThereAreOpenedOrders = "Terdapat perdagangan terbuka di akaun anda, tutup semua perdagangan anda dan batalkan semua pesanan tertunda."

            //Trade Result
            strSuccess = "Berjaya"

            //Errors
            strError = "Ralat berlaku"
            strLostConnectionOne = "Sambungan terputus ke pelayan"
            strLostConnectionTwo = "Semak sambungan internet anda dan sila cuba sekali lagi..."
            strRefresh = "Segar semula"
            strServerErrorOne = "Ralat berlaku..."
            strServerErrorTwo = "Kami sudah mengenal pasti masalah yang berlaku dan berusaha untuk menyelesaikannya..."
            strTryAgain = "Cuba lagi"

            //Month
            strMonthJanuarySingleSmall = "januari"
            // Lower-case month names are written here, while the strMonth… set above is
            // capitalized. The two Malay sets therefore differ only in case.
            strMonthFebruarySingleSmall = "februari"
            strMonthMarchSingleSmall = "mac"
            strMonthAprilSingleSmall = "april"
            strMonthMaySingleSmall = "mei"
            strMonthJuneSingleSmall = "jun"
            strMonthJulySingleSmall = "julai"
            strMonthAugustSingleSmall = "ogos"
            strMonthSeptemberSingleSmall = "september"
            strMonthOctoberSingleSmall = "oktober"
            strMonthNovemberSingleSmall = "november"
            strMonthDecemberSingleSmall = "disember"

            //Create account
            strCreateAccount = "Buka akaun"
            strOpeningAccount = "Membuka akaun"
            strFollowSteps = "ikuti beberapa langkah"
            strEmail = "E-mel"
            strContinue = "Teruskan"
            strFullName = "Nama Penuh"
            strDateOfBirth = "Tarikh Lahir"
            strCountry = "Negara"
            strCity = "Bandar"
            strResidentialAddress = "Alamat tempat tinggal"
            strRegion = "Wilayah"
            strPostalCode = "Poskod"
            strPhoneNumber = "Nombor telefon"
            strPhoneNumberCode = "Kod"
            strPressAgainCreateAccount = "Tekan 'Kembali' sekali lagi untuk membatalkan pembukaan akaun"
            strAccountType = "Jenis Akaun"
            strLeverage = "Leverage"
            strCurrency = "Mata wang"
            strSwap = "Akaun Islamik (bebas-swap)"
            strAgreementWord = "perjanjian"
            // The template reads strAgreementWord from the line above.
            strSwapAdvanced = "Dengan memilih pilihan ini, anda secara automatik menerima $strAgreementWord"
            strSubscribeAnalytics = "Langgan buletin analisis"
            strAffiliateCode = "Kod Afiliasi"
            strAgreeOne = "Saya bersetuju dengan"
            strAgreeTwoWord = "Perjanjian Tawaran Awam"
            // This copies strAgreeTwoWord, giving "Perjanjian Tawaran Awam".
            strAgreeTwo = "$strAgreeTwoWord"
            strCreationAccountProcess = "Akaun sedang dibuka..."
            strCreationAccountProcessTwo = "Sila tunggu..."
            strCreationAccountSuccess = "Akaun anda berjaya dibuka!"
            strCreationAccountSentToEmail = "Data log masuk anda telah dihantar ke e-mel anda."
            strCreateAccountAutoLogin = "Log masuk automatik ke akaun anda"
            strCreateAccountBack = "Kembali ke skrin log masuk"
            strCreateAccountTryAgain = "Sila cuba lagi."
            strCreateAccountBackToSteps = "Kembali ke langkah log masuk"
            strUpdateData = "Kemaskini data"

            //No Deals
            strNoDealsTitle = "Masih tiada tawaran"
            strNoDealsAdvanced = "Anda boleh membuka tawaran melalui Terminal Dagangan."
            strNoDealsButton = "Pergi ke Terminal"

            //No Finance
            strNoFinanceTitle = "Tiada transaksi kewangan"
            strNoFinanceAdvanced = "Untuk memulakan perdagangan, anda perlu membuat pendepositan ke akaun dagangan anda."
            strNoFinanceButton = "Membuat pendepositan"

            //Dialog Insta Terminal
            strInstaTerminal = "Terminal PrinoRix"
            strInstaTerminalDescription = "Untuk memproses tawaran, anda perlu memasang Terminal PrinoRix. Adakah anda ingin memasangnya sekarang?"
            strGetItOnGooglePlay = "Dapatkannya di Google Play"
            strDontGetOnGooglePlay = "Saya tidak mahu memasangnya"

            //Dialog Insta Verify
            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription = "Anda boleh mengesahkan akaun anda di aplikasi InstaVerify kami. Adakah anda ingin memasangnya sekarang?"

            //TextFinance
            strWithdrawal = "Pengeluaran"
            strDeposited = "Pendepositan"
            strFinanceBalanceChange = "Perubahan baki akaun"
            strFinanceOperationDetails = "Butiran operasi"
            strFinanceComment = "Ulasan:"
            strFinanceTicketNumber = "Nombor tiket:"
            strFinanceStatus = "Status:"
            strFinanceCompleted = "Transaksi selesai"
            strFinanceTextUp = "Baki akaun %ACCOUNT% telah ditambah sebanyak %MONEY% pada %DATE%."
            strFinanceTextDown = "Baki akaun %ACCOUNT% telah ditolak sebanyak %MONEY% pada %DATE%."

            //Personal Offer
            strPersonalOffer = "Tawaran Peribadi"

            //Website Menu
            strWebsiteMenu = "Kabinet Pelanggan Versi Web"

            //Update Needed
            strUpdateNeededOne = "Kemas kini diperlukan"
            strUpdateNeededTwo = "Pada masa ini anda menggunakan versi aplikasi %APP_VERSION% lama yang tidak lagi disokong."
            strUpdateNeededThree = "Versi %APP_VERSION% kini tersedia."
            strUpdateNeededFour = "Sila pasang kemas kini."
            strUpdateNeededFive = "Kemas kini"

            //Trade Info
            strWouldYouLikeCloseDeal = "Adakah anda ingin menutup persanan?"
            strWouldYouLikeDeleteOrder = "Adakah anda ingin memadam pesanan?"
            strConfirm = "Sahkan"
            strYourProfit = "Keuntungan anda ialah:"
            strYourLoss = "Kerugian anda ialah:"
            strDeleteOrder = "Padam pesanan"

            //Instruction steps
            strStep1 = "Langkah 1"
            strStep2 = "Langkah 2"
            strStep3 = "Langkah 3"

            //ChangeTheme
            strChangeTheme = "Tukar Warna Antara muka"
            strChangeThemeTop = "Anda boleh menukar skema warna pada antara muka aplikasi. Pilih tema yang anda suka dari pilihan di bawah."
            strChangeThemeBottom = "Setelah menukar skema warna, anda perlu memulakan semula aplikasi."
            strChangeThemeChanged = "Anda telah mengubah skema warna aplikasi. Anda dikehendaki untuk memulakan semula aplikasi. Adakah anda mahu meneruskan?"
            strChangeThemeRestart = "Memulakan semula"

            //Native pages
            strNoDataYet = "Belum ada data..."

            //Secure web pages
            strLoadSecure = "Tindakan berikutnya memerlukan sambungan selamat tambahan. Ia mungkin mengambil sedikit masa, adakah anda ingin meneruskannya?"
            strMobileTrader = "Mobile Trader"

            //Replenishment Methods Screen
            strChoosePayment = "Sila pilih salah satu kaedah pindahan wang di bawah. Sambungan selamat akan dijalinkan."

            //Redirect Dialogs
            strRedirectWebBrowserTitle = "Arah Semula Penyemak Imbas Web"
            strRedirectWebBrowserSubTitle = "Adakah anda ingin meneruskan dalam Penyemak Imbas Web? Sekiranya anda sudah menyelesaikan beberapa langkah, anda perlu mengulanginya di penyemak imbas anda. Sambungan selamat akan dimulakan, mungkin mengambil sedikit masa."

            //Performed payments
            strPerformedPaymentNotifyTitle = "Pemberitahuan Pembayaran Yang Dilaksanakan"

            //PAMM
            strPammSystemTitle = "Sistem PAMM"

            //ForexCopy
            strForexCopySystemTitle = "Sistem ForexCopy"

            //Quotes Archive
            strQuotesArchiveTitle = "Arkib Sebut Harga"

            //Multiple accounts
            strChangeTradingAccount = "Tukar Akaun Dagangan"
            strAddNewAccount = "Tambah akaun baru"
            strOpenNewAccount = "Buka akaun baru"
            strChangeAccountAsk = "Adakah anda ingin menukar akaun dagangan %FIRST_ACCOUNT% menjadi %SECOND_ACCOUNT%?"
            strChangeAccountLast = "Adakah anda ingin nyahpaut akaun terakhir? Anda akan diarahkan ke skrin log masuk."
            strChangeAccountUnlink = "Adakah anda ingin nyahpaut akaun anda? Sesi log masuk anda akan hilang."
            strChangeAccountSetName = "Anda boleh menetapkan nama untuk akaun dagangan anda."
            strRenameAccount = "Namakan semula akaun"
            strUnlinkAccount = "Nyahpaut akaun"
            strUnlink = "Nyahpaut"
            strAddAccountEmptyTitle = "Anda harus menambahkan nama untuk akaun anda."
            strAddAccountAlreadyAddedTitle = "Akaun ini telah ditambahkan."
            strAddAccountEnterDataTitle = "Sila kemukakan data akaun dagangan anda yang sedia ada."
            strAddAccountNumber = "Nombor akaun:"
            strAddAccountPassword = "Kata laluan akaun:"
            strAddAccountTitle = "Tajuk (idea sendiri)"
            strAddAccountCheck = "Kelayakan akaun sedang disemak... Sila tunggu sebentar."

            //Open new account
            strOpenAccountInfo = "Anda boleh menyalin data peribadi sedia ada dari akaun yang sudah anda akses, atau membuat yang baru."
            strOpenAccountFromScratch = "Sepenuhnya baru"
            strOpenAccountCopyData = "Salin yang sedia ada"
            strNext = "Seterusnya"
            strBack = "Kembali"
            strOpenAccountAreYouSure = "Adakah anda pasti ingin membatalkan? Semua data yang diisi secara berperingkat akan hilang."
            strOpenAccountCopyDataProcess = "Salin data dari akaun yang sedia ada"
            // This label uses the "Langkah 1 dari 4" form, with the total written in each label.
            strOpenAccountStepOne = "Langkah 1 dari 4"
            strOpenAccountStepTwo = "Langkah 2 dari 4"
            strOpenAccountStepThree = "Langkah 3 dari 4"
            strOpenAccountStepFour = "Langkah 4 dari 4"
            strOpenAccountCancel = "Tamatkan proses pembukaan akaun"

            //Logout
            strLogoutText = "Anda akan log keluar, tetapi anda mempunyai banyak sesi log masuk aktif. Adakah anda ingin log keluar sesi semasa, atau log keluar semuanya?"
            strLogoutCurrent = "Log keluar akaun semasa"
            strLogoutAll = "Log keluar semua akaun"
            // This confirms logging out of all accounts, which discards all stored login data.
            // strLogoutCurrentChooseNew covers leaving only the current account.
            strLogoutAllAreYouSure = "Adakah anda pasti ingin log keluar? Semua data pengesahan akan hilang, anda akan diarahkan ke skrin log masuk."
            strLogoutCurrentChooseNew = "Anda akan log keluar dari akaun semasa. Apakah akaun yang anda ingin log masuk sebagai ganti?"
            strProceed = "Teruskan"

            //Personal data checks
            strCheckingPersonalData = " Kami perlu mengesahkan data anda. Proses mungkin mengambil sedikit masa..."
            strCheckingPersonalDataNoInternet = " Sila semak sambungan internet anda. Kami memerlukan anda untuk berada dalam talian."
            strCheckingPersonalDataEmailWrongDomain = " Harap maaf, alamat e-mel yang dinyatakan mempunyai bahagian domain yang tidak disokong atau tidak sah. Sila, buat pilihan yang lain."
            strCheckingPersonalDataEmailTotallyWrong = " Harap maaf, e-mel yang dinyatakan bukan dalam format yang diperlukan untuk alamat e-mel. Sila perbetulkan kesilapan."

            //EU dialog
            strIsEuDialogChecking = " Sebelum membuka akaun dagangan, kami perlu memastikan bahawa perkhidmatan kami tersedia untuk anda. Ia mungkin mengambil sedikit masa..."
            strIsEuDialog = " Adakah anda pemastautin Kesatuan Eropah? Untuk membuka akaun dagangan, sila ikuti pautan di."
            strIsEuDialogNonEu = "Saya bukan pemastautin EU"

            //Trades misc
            strCloseDealErrorSome = " Beberapa ralat berlaku semasa menutup tawaran dagangan itu."
            strCloseDealErrorSessionTime = " Pelanggaran waktu sesi dagangan. Anda tidak boleh menutup tawaran dagangan ini buat masa ini. Sila, teruskan apabila pasaran dibuka."

            //New account utilities
            strUnknownServer = " pelayan tidak diketahui "
            strUnknownAccountClass = "KATEGORI TIDAK DIKETAHUI"

            //Personal data
            strNotAvailableForDemo = "Harap maaf, ciri ini tidak tersedia buat masa ini untuk akaun demo."
            strNotAvailableForEU = " Harap maaf, ciri ini tidak tersedia untuk akaun EU pada masa ini."
            strNotAvailableWithdrawalDemo = " Anda tidak boleh mengeluarkan dana dari akaun demo kerana mempunyai baki maya."
            strEditPersonalDataImpossible = " Anda tidak boleh menyunting data peribadi anda secara manual dengan peringkat pengesahan di atas 0 kerana ia memerlukan pengesahan baru."
            strEditPersonalDataImpossibleEU = " Anda tidak boleh menyunting data peribadi anda secara manual pada akaun pemastautin EU."
            strEditPersonalDataImpossibleDemo = "Berikut adalah bahagian Data Peribadi anda. Pada akaun demo, hanya terdapat beberapa ruangan yang tersedia dan tidak perlu mengubahnya. Walau bagaimanapun, pada akaun nyata anda perlu memperkenalkan diri dan menjalani pengesahan."
            strEditPersonalDataVerificationLevel = " Peringkat pengesahan semasa anda adalah: "
            // The template uses strSupportTeam from earlier in this call, "Pasukan Sokongan".
            strEditPersonalDataContactSupport = "Hubungi kami <span style='color: #blue;'>$strSupportTeam</span> untuk meneruskan perubahan yang diperlukan."
            strEditPersonalDataSuccess = " Data peribadi anda telah berjaya dikemas kini."
            strEditPersonalDataSave = " Anda telah mengemas kini beberapa ruangan dalam data peribadi anda. Adakah anda ingin menyimpan perubahan?"
            strEditPersonalDataValue = " Data ini boleh dikemaskini hanya dengan permintaan kepada Kumpulan Sokongan kami."
            strEditPersonalTradingServerTitle = " Pelayan dagangan anda adalah:"
            strEditPersonalTradingServerCopy = " Alamat pelayan dagangan berjaya disalin ke clipboard."
            strEditPersonalPEP = " Adakah anda seorang yang terdedah secara politik?"
            strEditPersonalPEPYes = "Ya"
            strEditPersonalPEPNo = "Tidak"
            // This is the last Malay assignment.
            strVerificationNotDefined = "Tahap pengesahan tidak ditentukan"
        }

        /**
         * Holds interface text at companion level. One call to AssignLanguageId changes the text seen by
         * every reader of these fields, and no instance of the class is needed.
         */
        // Sets every interface string to its Indonesian text.
        fun AssignLanguageId() {
                    // Applies Indonesian text. The assignments are indented more deeply than in
                    // the other functions, which has no effect on the result. The fields built
                    // from others, such as strTextChangeLanguageBottom, strSwapBottom,
                    // strSwapAdvanced, strAgreeTwo and strEditPersonalDataContactSupport, each
                    // come after the field they copy.
                    strLanguage = "Bahasa"

                    strLogin = "Login Kabinet"
                    strTitle = "PrinoRix"
                    strSignInContinue = "Masuk untuk melanjutkan"
                    strLoginFail = "Login salah. Harap periksa data Anda."
                    strLoginInput = "Nomor Akun"
                    strPasswordInput = "Password"
                    strHelloText = "Selamat Datang!"
                    strRegisterText = "Buka Account"
                    strLoadingWait ="<p style=\"text-align: center\">Memuat Kabinet PrinoRix... <br>Dapat memakan waktu lama.</p>"
                    strOk = "OK"
                    strCancel = "Batal"
                    strChangeLanguage =
                        "Apakah Anda ingin mengubah bahasa? Anda harus login kembali."

                    strPinCheckBox = "Atur kode PIN untuk akses cepat"
                    strEnterPinCode = "Masukkan kode PIN"
                    strPinCantRemember = "Lupa"
                    strPinCreate = "Buat kode PIN Anda"
                    strPinWrong = "Kode PIN tidak sesuai"
                    strPinSuccessful = "Kode PIN berhasil"
                    strPinRepeat = "Ulangi Kode PIN yang dimasukkan sebelumnya"
                    strLogOut = "Keluar"

                    strTabLogIn = "Login"
                    strTabNews = "Berita"
                    strTabContacts = "Hubungi Kami"
                    strTabNotifications = "Notifikasi"
                    strMonthJanuary = "Januari"
                    strMonthFebruary = "Februari"
                    strMonthMarch = "Maret"
                    strMonthApril = "April"
                    strMonthMay = "Mei"
                    strMonthJune = "Juni"
                    strMonthJuly = "Juli"
                    strMonthAugust = "Agustus"
                    strMonthSeptember = "September"
                    strMonthOctober = "Oktober"
                    strMonthNovember = "November"
                    strMonthDecember = "Desember"
                    strIn = "Masuk"
                    strDialogPinFirst = "Apakah Anda yakin ingin masuk ke jendela login?"
                    strDialogPinSecond = "Kode PIN akan disetel ulang dan Anda akan keluar."
                    strDialogPinYes = "Saya yakin"
                    strDialogPinNo = "Jangan!"
                    strTechnicalSupport = "DUKUNGAN TEKNIS"
                    strClientRelationsDepartment = "DEPARTEMEN HUBUNGAN KLIEN"
                    strFinanceDepartment = "DEPARTEMEN KEUANGAN"
                    strDealerDepartment = "DEPARTEMEN DEALER"
                    strPartnerRelationsDepartment = "DEPARTEMEN HUBUNGAN MITRA"
                    strWorkingTime = "Waktu kerja: "
                    strWorkingTimeValue1 = "24 JAM"
                    strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"
                    strLoadingDialogTitle = "Memuat, harap tunggu..."
                    strLoadingDialogSubtitle = "Menerima data di akun trading..."

                    strTabStats = "Statistik saya"
                    strTabDeals = "Transaksi"
                    strTabServices = "Layanan"
                    strVerificationLevelMenu = "Level Verifikasi"
                    strUpThisMenu = "Naikkan"
                    strChangePersonalInformationMenu = "Informasi Pribadi"
                    strChangeLeverageMenu = "Ubah Leverage"
                    strChangePasswordMenu = "Ubah Password"
                    strChangeSwapMenu = "Ubah Swap"
                    strChangeLanguageMenu = "Ubah Bahasa"
                    strLogOutMenu = "Keluar"
                    strPressAgain = "Tekan 'Kembali' lagi untuk keluar dari Kabinet Klien"
                    strTabFinance = "Keuangan"
                    strDialogSecure = "Memuat Koneksi Aman..."
                    strTextChangeLanguageTop =
                        "Pilih bahasa aplikasi yang Anda sukai dari daftar di bawah."
                    strSupportTeam = "Tim Support"
                    // This is concatenation with strSupportTeam from the line above. The name is
                    // copied now, so a later change to strSupportTeam does not reach this
                    // sentence.
                    strTextChangeLanguageBottom =
                        "<span style='color: #red;'>Tidak menemukan bahasa Anda dalam daftar?</span> Jangan terburu-buru meninggalkan umpan balik negatif! Kami sedang berusaha untuk bahasa tambahan. Hubungi<span style='color: #blue;'>" + strSupportTeam + "</span> kami untuk untuk lebih jelasnya."

                    strDepositMoney = "Uang Deposit"
                    strWithdrawMoney = "Uang Withdraw"
                    strBalance = "Saldo"
                    strEquity = "Ekuitas"
                    strTotalProfit = "Total Keuntungan"
                    strMarginFree = "Bebas Margin"
                    strDeals = "Transaksi"
                    strVolume = "Volume"
                    strCurrent = "Saat ini"
                    strExecuted = "Dieksekusi"
                    strPreferredTradingInstruments = "Instrumen trading pilihan"
                    strBuyPositions = "Posisi beli"
                    strSellPositions = "Posisi jual"
                    strOther = "Lainnya"
                    strBonuses = "Bonus"
                    strNoBonusesFound = "Tidak ada bonus aktif"
                    strGetBonusNow = "DAPATKAN BONUS SEKARANG"
                    strProfitableDeals = "Menguntungkan"
                    strLossDeals = "Loss"

                    // The literals joined with + across lines form one paragraph. The space at the
                    // end of each piece keeps the words apart, and the source line breaks do not
                    // appear in the value.
                    strSwapHeader =
                        "Layanan akun bebas Swap ditujukan untuk trader yang menggunakan sistem trading yang tidak memperhitungkan dampak swap atau klien yang tidak dapat menggunakan " +
                                "swap karena keyakinan agama mereka. Ini menentukan nama sekunder dari jenis akun ini: \"Akun Islami. \" " +
                                "Dalam transisi ke sistem bebas swap, semua syarat dan ketentuan trading yang dari akun tipe Standar atau Eurica tetap utuh. " +
                                "Saat melakukan transaksi menggunakan akun bebas swap untuk pasangan mata uang apa pun, dalam melakukan transisi posisi selama tengah malam, " +
                                "trader tidak mendapatkan atau kehilangan jumlah berapa pun, terlepas dari volume posisi. Bahkan memegang transaksi untuk waktu yang lama, " +
                                "trader dapat yakin bahwa hanya pelaksanaan nilai tukar untuk interval waktu yang ditentukan yang akan mempengaruhi hasil transaksi."


                    strSwapBottomAgreement = "Perjanjian tentang Pemberian Akun tanpa Swap"
                    // The agreement name from the line above is concatenated between escaped
                    // quotes in the second piece.
                    strSwapBottom =
                        "Opsi bebas swap dapat dipilih saat registrasi akun trading. Untuk tambahan opsi ini ke akun trading yang sudah dibuka, perlu untuk menghubungi departemen dukungan. " +
                                "Untuk mengubah akun trading Anda menjadi akun bebas swap, Anda harus menerima \"" + strSwapBottomAgreement + "\"."

                    strSwapEnabled = "Bebas Swap yang diaktifkan"
                    strSwapDisabled = "Bebas Swap yang dinonaktifkan"
                    strSelected = "Terpilih"
                    strApplyingSettings = "Menerapkan pengaturan..."

                    strChangeTypeMenu = "Ubah Jenis Akun"
                    strChangeTypeTop =
                        "Untuk membantu para trader membuat strategi trading yang sukses, dua jenis akun dikembangkan oleh spesialis Departemen Dealer PrinoRix. " +
                                "Jenis akun trading dibedakan berdasarkan metode accounting spread dan komisi, yang dipilih oleh trader yang membuka akun."
                    strChangeTypeBottom_1 = "Akun Trading Insta.Standard"
                    // The first paragraph ends in "\n\n" inside a piece, so the blank line sits
                    // between the joined pieces just as it would in one literal.
                    strChangeTypeBottom_2 =
                        "Jenis akun ini relevan untuk persyaratan trading standar di pasar Forex dan berfungsi tanpa biaya. " +
                                "Setelah trader mendapatkan akses ke semua instrumen trading, ia membayar spread tetap (fixed spread) yang mengatur trading.\n\n" +
                                "Insta.Standard Akun berfungsi untuk semua jenis trader dan memungkinkan trading diselesaikan dengan spread klasik dan tanpa biaya. " +
                                "Keuntungan utama dari jenis akun ini adalah universal, karena seorang trader dapat sering mengubah leverage trading dan bekerja dengan ukuran deposit yang nyaman baginya."
                    strChangeTypeBottom_3 = "Akun Trading Insta.Eurica"
                    strChangeTypeBottom_4 =
                        "Akun jenis ini tidak memerlukan pembayaran spread apa pun saat membuka trading. Untuk sebagian besar instrumen mata uang dari akun Insta.Eurica, spread " +
                                "nol diterapkan, karena itu harga BID selalu sama dengan harga ASK. Perlu dicatat bahwa harga yang ditawarkan berjalan lebih tinggi dari harga " +
                                "BID (berdasarkan hal tersebut grafik di terminal trading direncanakan) setengah dari spread standar untuk instrumen trading tertentu yang dibulatkan " +
                                "ke nilai integralnya.\n\n" +
                                "Jenis akun ini direkomendasikan untuk pemula karena tidak perlu mempertimbangkan spread dalam kasus penggunaan pending order: pending order dijalankan " +
                                "tepat ketika harga mencapai nilainya jika spread sama dengan 0."

                    strLastMonth = "Bulan lalu"
                    strLastHalfYear = "Enam bulan lalu"
                    strLastYear = "Tahun lalu"


                    // This is HTML split across several + pieces. The first piece opens and closes
                    // the span, and a later piece contains <br> <br> with a space between the two
                    // tags.
                    strChangeLeverageTop_1 = "<span style='color: #blue;'>Leverage</span> adalah uang yang dipinjam trader dari broker dengan keamanan atau " +
                            "margin tertentu. Berbeda dengan kredit bank, ukuran kredit margin bisa melebihi jumlah sekuritas sebesar sepuluh atau bahkan ribuan kali lipat. " +
                            "Jadi, ukuran leverage bisa, misalnya, 1:50, 1:100 atau 1:500.<br> <br> " +
                            "Jelas, leverage adalah alat forex berguna yang memungkinkan seorang trader untuk membuka transaksi dengan jumlah yang sangat besar. " +
                            "Dalam kasus trading yang menang, profit yang diperoleh akan jauh lebih tinggi daripada yang bisa dihasilkan oleh trader, menginvestasikan modalnya sendiri."

                    strChangeLeverageTop_3 = "Leverage 1:100"
                    strChangeLeverageTop_2 = "Leverage 1:500"

                    strChangeLeverageBottom_1 =
                        "<span style='color: #red;'>Perhatian!</span> Saat mengurangi leverage, margin Anda akan meningkat untuk posisi terbuka saat ini; jika leverage dinaikkan, margin Anda akan diturunkan. "
                    strChangeLeverageBottom_2 =
                        "<span style='color: #blue;'>Leverage Anda saat ini:</span>"
                    strChangeLeverageBottom_3 = "Pilih leverage baru:"

                    strChangesApply = "Terapkan perubahan"

                    strChangeInfoTop =
                        "Anda dapat mengubah informasi pribadi Anda hanya dengan menghubungi dukungan."
                    strChangeInfoImpossible = "Tidak dapat diubah sekarang"
                    strChangeInfoName = "Nama Anda"
                    strChangeInfoDate = "Tanggal Lahir"
                    strChangeInfoPhone = "Nomor telepon"
                    strChangeInfoCountry = "Negara"
                    strChangeInfoState = "Provinsi"
                    strChangeInfoCity = "Kota"
                    strChangeInfoStreet = "Jalan"
                    strChangeInfoZip = "Kode Pos"
                    strChangeInfoBottom =
                        "<span style='color: #red;'>Perhatian!</span> Perubahan dalam data pribadi akan membuat akun Anda tidak diverifikasi. Verifikasi harus dilakukan lagi."

                    strOpenTradesVolume = "Volume:"
                    strOpenTradesPrice = "Harga terbuka:"
                    strOpenTradesTicket = "Nomor Tiket:"
                    strOpenTradesSwaps = "Swap:"
                    strOpenTradesCloseDeal = "Tutup transaksi"

                    strOpenTradesBuy = "Beli"
                    strOpenTradesSell = "Jual"
                    // Indonesian translates the verb but keeps "Stop" and "Limit" from the English
                    // names.
                    strOpenTradesBuyStop = "Beli Stop"
                    strOpenTradesSellStop = "Jual Stop"
                    strOpenTradesBuyLimit = "Beli Limit"
                    strOpenTradesSellLimit = "Jual Limit"
                    strOpenTradesPending = "Tertunda"

                    strCurrentTrades = "Trading saat ini"
                    strClosedTrades = "Trading penutupan"

                    strOpenTime = "Waktu buka:"
                    strCloseTime = "Waktu tutup:"
                    strComment = "Komentar:"

                    strCopied = "Disalin"
                    strThereAreOpenedOrders =
                        "Ada trading terbuka di akun Anda, harap tutup semua trading Anda dan batalkan semua pending order."
                    strSuccess = "Berhasil"
                    strError = "Terjadi kesalahan"
                    strLostConnectionOne = "Kehilangan koneksi ke server"
                    strLostConnectionTwo = "Periksa koneksi internet Anda dan coba lagi..."
                    strRefresh = "Refresh"
                    strServerErrorOne = "Terjadi kesalahan..."
                    strServerErrorTwo =
                        "Kami telah mengetahui masalah tersebut dan sedang berusaha menyelesaikannya..."
                    strTryAgain = "Coba lagi"

                    strMonthJanuarySingleSmall = "Januari"
                    strMonthFebruarySingleSmall = "Februari"
                    strMonthMarchSingleSmall = "Maret"
                    strMonthAprilSingleSmall = "April"
                    strMonthMaySingleSmall = "Mei"
                    strMonthJuneSingleSmall = "Juni"
                    strMonthJulySingleSmall = "Juli"
                    strMonthAugustSingleSmall = "Agustus"
                    strMonthSeptemberSingleSmall = "September"
                    strMonthOctoberSingleSmall = "Oktober"
                    strMonthNovemberSingleSmall = "November"
                    strMonthDecemberSingleSmall = "Desember"

                    strCreateAccount = "Buat akun"
                    strOpeningAccount = "Membuka akun"
                    strFollowSteps = "Ikuti beberapa langkah"
                    strEmail = "E-mail"
                    strContinue = "Lanjutkan"
                    strFullName = "Nama Lengkap"
                    strDateOfBirth = "Tanggal Lahir"
                    strCountry = "Negara"
                    strCity = "Kota"
                    strResidentialAddress = "Alamat tempat tinggal"
                    strRegion = "Wilayah"
                    strPostalCode = "Kode Pos"
                    strPhoneNumber = "Nomor Telepon"
                    strPhoneNumberCode = "Kode"
                    strPressAgainCreateAccount = "Tekan 'Kembali' lagi untuk membatalkan pembukaan akun"
                    strAccountType = "Jenis Akun"
                    strLeverage = "Leverage"
                    strCurrency = "Mata Uang"
                    strSwap = "Akun Islami (bebas swap)"
                    strAgreementWord = "Perjanjian"
                    // Concatenation appends strAgreementWord, set on the line above.
                    strSwapAdvanced =
                        "Dengan memilih opsi ini, Anda secara otomatis menerima " + strAgreementWord
                    strSubscribeAnalytics = "Berlangganan buletin analitik"
                    strAffiliateCode = "Kode Afiliasi"
                    strAgreeOne = "Saya menyetujui"
                    strAgreeTwoWord = "Perjanjian penawaran umum"
                    // Like the Russian function, this uses toString(), which returns the same text
                    // as strAgreeTwoWord.
                    strAgreeTwo = strAgreeTwoWord.toString()
                    strCreationAccountProcess = "Akun sedang dibuat..."
                    strCreationAccountProcessTwo = "Mohon tunggu..."
                    strCreationAccountSuccess = "Akun Anda berhasil dibuat!"
                    strCreationAccountSentToEmail = "Data login Anda telah dikirim ke email Anda."
                    strCreateAccountAutoLogin = "Login otomatis ke akun Anda"
                    strCreateAccountBack = "Kembali ke layar login"
                    strCreateAccountTryAgain = "Silakan coba lagi."
                    strCreateAccountBackToSteps = "Kembali ke langkah login"
                    strUpdateData = "Perbarui data"
                    strNoDealsTitle = "Belum ada transaksi"
                    strNoDealsAdvanced = "Anda dapat membuka transaksi melalui Terminal Trading."
                    strNoDealsButton = "Ke Terminal"
                    strNoFinanceTitle = "Tidak ada transaksi keuangan"
                    strNoFinanceAdvanced =
                        "Untuk memulai trading, Anda perlu mendanai akun trading Anda."
                    strNoFinanceButton = "Buat deposit"
                    strInstaTerminal = "Terminal PrinoRix"
                    strInstaTerminalDescription =
                        "Untuk memproses transaksi, Anda perlu menginstal Terminal PrinoRix. Apakah Anda ingin melakukannya sekarang?"
                    strGetItOnGooglePlay = "Dapatkan di Google Play"
                    strDontGetOnGooglePlay = "Tidak, saya tidak ingin menginstal"
                    strInstaVerify = "InstaVerify"
                    strInstaVerifyDescription =
                        "Anda dapat memverifikasi akun Anda di aplikasi InstaVerify kami. Apakah Anda ingin menginstalnya sekarang?"
                    strWithdrawal = "Withdrawal"
                    strDeposited = "Didepositkan"
                    strFinanceBalanceChange = "Perubahan saldo akun"
                    strFinanceOperationDetails = "Rincian operasi"
                    strFinanceComment = "Komentar:"
                    strFinanceTicketNumber = "Nomor tiket:"
                    strFinanceStatus = "Status:"
                    strFinanceCompleted = "Transaksi selesai"
                    // All three tokens appear, with %MONEY% placed before "ulang".
                    strFinanceTextUp =
                        "Saldo akun %ACCOUNT% telah diisi %MONEY% ulang pada tanggal %DATE%."
                    strFinanceTextDown =
                        "Saldo akun %ACCOUNT% dikurangi sebesar %MONEY% pada tanggal %DATE%."
                    strPersonalOffer = "Penawaran Pribadi"
                    strWebsiteMenu = "Versi Web Kabinet Klien"
                    strUpdateNeededOne = "Pembaruan diperlukan"
                    strUpdateNeededTwo =
                        "Anda saat ini menggunakan versi usang %APP_VERSION% dari aplikasi yang tidak lagi didukung."
                    strUpdateNeededThree = "Versi %APP_VERSION% tersedia."
                    strUpdateNeededFour = "Silakan, instal pembaruan."
                    strUpdateNeededFive = "Perbarui"
                    strWouldYouLikeCloseDeal = "Apakah anda ingin menutup transaksi?"
                    strWouldYouLikeDeleteOrder = "Apakah anda ingin menghapus pesanan?"
                    strConfirm = "Konfirmasi"
                    strYourProfit = "Keuntungan anda adalah:"
                    strYourLoss = "Kerugian anda adalah:"
                    strDeleteOrder = "Hapus pesanan"
                    strStep1 = "Langkah 1"
                    strStep2 = "Langkah 2"
                    strStep3 = "Langkah 3"
                    strChangeTheme = "Ubah Warna Antarmuka"
                    strChangeThemeTop =
                        "Anda dapat mengubah skema warna antarmuka aplikasi. Pilih tema di bawah ini yang Anda suka."
                    strChangeThemeBottom =
                        "Setelah mengubah skema warna, Anda harus memulai ulang aplikasi."
                    strChangeThemeChanged =
                        "Anda telah mengubah skema warna aplikasi. Anda perlu memulai ulang aplikasi. Apakah Anda ingin melanjutkan?"
                    strChangeThemeRestart = "Mulai ulang"
                    strNoDataYet = "Data belum ditemukan..."
                    strLoadSecure =
                        "Tindakan berikut membutuhkan keamanan koneksi tambahan. Mungkin diperlukan waktu beberapa saat, apakah Anda ingin melanjutkan?"
                    strMobileTrader = "Mobile Trader"
                    strChoosePayment =
                        "Pilih salah satu metode transfer uang di bawah ini. Koneksi aman akan dibentuk."
                    strRedirectWebBrowserTitle = "Pengalihan Browser Web"
                    strRedirectWebBrowserSubTitle =
                        "Apakah Anda ingin melanjutkan di Browser Web? Jika Anda telah menyelesaikan beberapa langkah, maka Anda perlu mengulanginya di browser Anda. Sambungan aman akan dimulai, mungkin membutuhkan beberapa lama."
                    strPerformedPaymentNotifyTitle = "Menampilkan Pemberitahuan Pembayaran"
                    strPammSystemTitle = "Sistem PAMM"
                    strForexCopySystemTitle = "Sistem ForexCopy"
                    strQuotesArchiveTitle = "Arsip Kuotasi"
                    strChangeTradingAccount = "Mengubah Akun Trading"
                    strAddNewAccount = "Menambahkan akun baru"
                    strOpenNewAccount = "Membuka akun baru"
                    strChangeAccountAsk =
                        "Apakah Anda ingin mengubah akun trading %FIRST_ACCOUNT% menjadi %SECOND_ACCOUNT%?"
                    strChangeAccountLast =
                        "Apakah Anda ingin membatalkan tautan akun terakhir? Anda akan diarahkan ke tampilan login."
                    strChangeAccountUnlink =
                        "Apakah Anda ingin membatalkan tautan akun Anda? Sesi login Anda akan hilang."
                    strChangeAccountSetName = "Anda dapat mengatur nama untuk akun trading Anda."
                    strRenameAccount = "Ganti nama akun"
                    strUnlinkAccount = "Batalkan tautan akun"
                    strUnlink = "Batalkan tautan"
                    strAddAccountEmptyTitle = "Anda harus menambahkan nama untuk akun Anda."
                    strAddAccountAlreadyAddedTitle = "Akun ini sudah ditambahkan."
                    strAddAccountEnterDataTitle = "Tuliskan data akun trading Anda yang sudah ada."
                    strAddAccountNumber = "Nomor akun:"
                    strAddAccountPassword = "Password akun:"
                    strAddAccountTitle = "Judul (tentukan sendiri)"
                    strAddAccountCheck = "Memeriksa kredensial akun... Harap tunggu."
                    strOpenAccountInfo =
                        "Anda dapat menyalin data pribadi yang ada dari akun yang aksesnya sudah Anda miliki, atau membuat yang benar-benar baru."
                    strOpenAccountFromScratch = "Benar-benar baru"
                    strOpenAccountCopyData = "Salin yang sudah ada"
                    strNext = "Berikutnya"
                    strBack = "Kembali"
                    strOpenAccountAreYouSure =
                        "Apakah Anda yakin ingin membatalkan? Semua data yang telah diisi akan hilang."
                    strOpenAccountCopyDataProcess = "Salin data dari akun yang sudah ada"
                    // This label uses the "Langkah 1 dari 4" form.
                    strOpenAccountStepOne = "Langkah 1 dari 4"
                    strOpenAccountStepTwo = "Langkah 2 dari 4"
                    strOpenAccountStepThree = "Langkah 3 dari 4"
                    strOpenAccountStepFour = "Langkah 4 dari 4"
                    strOpenAccountCancel = "Hentikan proses pembukaan akun"
                    strLogoutText =
                        "Anda akan keluar, tetapi Anda memiliki beberapa sesi login yang aktif. Apakah Anda ingin keluar hanya di sesi ini, atau semuanya?"
                    strLogoutCurrent = "Keluar dari akun ini"
                    strLogoutAll = "Keluar dari semua akun"
                    strLogoutAllAreYouSure =
                        "Apakah Anda yakin ingin keluar? Semua data otorisasi akan hilang, Anda akan diarahkan ke layar login."
                    strLogoutCurrentChooseNew =
                        "Anda akan keluar dari akun ini. Akun mana yang ingin Anda masuki?"
                    strProceed = "Memproses"
                    strCheckingPersonalData =
                        "Kami perlu memverifikasi data anda. Mohon tunggu sebentar..."
                    strCheckingPersonalDataNoInternet =
                        "Periksa koneksi internet anda. Kami perlu anda online."
                    strCheckingPersonalDataEmailWrongDomain =
                        "Maaf, tapi alamat e-mail yang disertakan memiliki bagian domain yang tidak didukung atau tidak valid. Silakan, pilih yang lain."
                    strCheckingPersonalDataEmailTotallyWrong =
                        "Maaf, tapi e-mail yang disertakan tidak dalam format yang diperlukan untuk alamat e-mail. Silakan, koreksi kesalahannya."
                    strIsEuDialogChecking =
                        "Sebelum membuka akun trading, kami perlu memeriksa apakah layanan kami tersedia untuk anda. Mohon tunggu sebentar..."
                    strIsEuDialog =
                        "Apakah anda warga Uni Eropa? Untuk membuka akun trading, ikuti tautan."
                    strIsEuDialogNonEu = "Saya bukan warga UE"
                    strCloseDealErrorSome = "Terjadi error saat menutup transaksi."
                    strCloseDealErrorSessionTime =
                        "Waktu sesi trading telah habis. Anda tidak dapat menutup transaksi ini sekarang juga. Silakan, lanjutkan ketika pasar terbuka."
                    strUnknownServer = "server tidak diketahui"
                    strUnknownAccountClass = "KELAS TIDAK DIKETAHUI"
                    strNotAvailableForDemo =
                        "Maaf, fitur saat ini tidak tersedia untuk akun demo."
                    strNotAvailableForEU = "Maaf, fitur saat ini tidak tersedia untuk akun UE."
                    strNotAvailableWithdrawalDemo =
                        "Anda dapat menarik dana dari akun demo karena akun memiliki saldo virtual."
                    strEditPersonalDataImpossible =
                        "Anda tidak dapat mengubah data pribadi anda secara manual dengan level verifikasi di atas 0 karena itu akan membutuhkan verifikasi baru."
                    strEditPersonalDataImpossibleEU =
                        "Anda tidak dapat mengubah data pribadi anda secara manual pada akun warga UE."
                    strEditPersonalDataImpossibleDemo =
                        "Berikut adalah bagian Data Pribadi anda. Pada akun demo, hanya beberapa kolom yang tersedia dan tidak wajib diubah. Namun, pada akun live anda perlu memperkenalkan diri anda dan melalui proses verifikasi."
                    strEditPersonalDataVerificationLevel = "Level verifikasi anda saat ini: "
                    // strSupportTeam was set much earlier in this call, so the concatenation picks
                    // up "Tim Support".
                    strEditPersonalDataContactSupport =
                        "Hubungi <span style='color: #blue;'>" + strSupportTeam + "</span> kami untuk memproses perubahan."
                    strEditPersonalDataSuccess = "Data pribadi anda berhasil diperbarui."
                    strEditPersonalDataSave =
                        "Anda telah memperbarui beberapa kolom dalam data pribadi anda. Simpan perubahan?"
                    strEditPersonalDataValue =
                        "data ini dapat diperbarui hanya melalui permintaan ke Tim Bantuan kami."
                    strEditPersonalTradingServerTitle = "Server trading anda:"
                    strEditPersonalTradingServerCopy =
                        "Alamat server trading berhasil disalin ke clipboard."
                    strEditPersonalPEP = "Apakah anda terlibat dalam dunia politik?"
                    strEditPersonalPEPYes = "Ya"
                    strEditPersonalPEPNo = "Tidak"
                    // This is the last Indonesian assignment.
                    strVerificationNotDefined = "Tingkat verifikasi tidak ditentukan"
            }

        // Fills the interface strings with their Bengali texts.
        fun AssignLanguageBn() {
            // Like the other languages, every one of the 312 fields is overwritten here, so no text
            // of the previous language is left behind. Fields built from other fields come after them.
            strLanguage = "ভাষা"
            // The Bengali title and login caption both use a phrase for client cabinet, like the
            // Russian function, rather than the brand name.
            strLogin = "ক্লায়েন্ট ক্যাবিনেটে লগ ইন করুন"
            strTitle = "ক্লায়েন্ট ক্যাবিনেট"
            strSignInContinue = "চালিয়ে যেতে সাইন ইন করুন"
            strLoginFail = "ভুল লগইন। অনুগ্রহ করে আপনার তথ্য যাচাই করুন।"
            strLoginInput = "অ্যাকাউন্ট নম্বর"
            strPasswordInput = "পাসওয়ার্ড"
            strHelloText = "স্বাগতম!"
            strRegisterText = "অ্যাকাউন্ট খুলুন"
            // This is the centered HTML loading fragment. The brand name stays in Latin script
            // inside the Bengali text.
            strLoadingWait = "<p style=\"text-align: center\">PrinoRix ক্যাবিনেট লোড হচ্ছে... <br>এতে কিছুটা সময় লাগতে পারে।</p>"
            strOk = "OK"
            strCancel = "বাতিল"
            strChangeLanguage = "আপনি কি ভাষা পরিবর্তন করতে চান? আপনাকে আবার লগ ইন করতে হবে।"
            strPinCheckBox = "দ্রুত প্রবেশের জন্য PIN-কোড সেট করুন"
            strEnterPinCode = "PIN-কোড লিখুন"
            strPinCantRemember = "মনে করতে পারছি না"
            strPinCreate = "আপনার নিজস্ব PIN-কোড তৈরি করুন"
            strPinWrong = "PIN-কোড মিলছে না"
            strPinSuccessful = "PIN-কোড সফলভাবে সেট হয়েছে"
            strPinRepeat = "আগে লেখা PIN-কোডটি আবার লিখুন"
            strLogOut = "লগ আউট"
            strTabLogIn = "লগ ইন"
            strTabNews = "সংবাদ"
            strTabContacts = "যোগাযোগ"
            strTabNotifications = "বিজ্ঞপ্তি"
            // The Bengali month names are the same in this set and in the strMonth…SingleSmall set
            // further down.
            strMonthJanuary = "জানুয়ারি"
            strMonthFebruary = "ফেব্রুয়ারি"
            strMonthMarch = "মার্চ"
            strMonthApril = "এপ্রিল"
            strMonthMay = "মে"
            strMonthJune = "জুন"
            strMonthJuly = "জুলাই"
            strMonthAugust = "আগস্ট"
            strMonthSeptember = "সেপ্টেম্বর"
            strMonthOctober = "অক্টোবর"
            strMonthNovember = "নভেম্বর"
            strMonthDecember = "ডিসেম্বর"

            // Placed between the date and the time, as in "5 জানুয়ারি সময় 12:00".
            strIn = "সময়"

            strDialogPinFirst = "আপনি কি নিশ্চিত যে লগইন উইন্ডোতে যেতে চান?"
            strDialogPinSecond = "PIN-কোড রিসেট হবে এবং আপনি সাইন আউট হয়ে যাবেন।"
            strDialogPinYes = "আমি নিশ্চিত"
            strDialogPinNo = "না, থাক"

            strTechnicalSupport = "কারিগরি সহায়তা"
            strClientRelationsDepartment = "ক্লায়েন্ট সম্পর্ক বিভাগ"
            strFinanceDepartment = "আর্থিক বিভাগ"
            strDealerDepartment = "ডিলার বিভাগ"
            strPartnerRelationsDepartment = "অংশীদার সম্পর্ক বিভাগ"
            // The trailing space is part of the value, so a working-time value can follow directly.
            strWorkingTime = "কাজের সময়: "
            // This value uses Latin digits, matching strWorkingTimeValue2, which is identical
            // across all seven functions.
            strWorkingTimeValue1 = "24 ঘণ্টা"
            strWorkingTimeValue2 = "08:00-17:00 (UTC+0)"

            strLoadingDialogTitle = "লোড হচ্ছে, অনুগ্রহ করে অপেক্ষা করুন..."
            strLoadingDialogSubtitle = "ট্রেডিং অ্যাকাউন্টের তথ্য গ্রহণ করা হচ্ছে..."

            strTabStats = "আমার পরিসংখ্যান"
            strTabDeals = "ডিল"
            strTabServices = "সেবাসমূহ"

            strVerificationLevelMenu = "যাচাইকরণের স্তর"
            strUpThisMenu = "বাড়ান"

            strChangePersonalInformationMenu = "ব্যক্তিগত তথ্য"
            strChangeLeverageMenu = "লিভারেজ পরিবর্তন"
            strChangePasswordMenu = "পাসওয়ার্ড পরিবর্তন"
            // "Swap" is kept in Latin script inside the Bengali menu caption, as it is in the swap
            // texts below.
            strChangeSwapMenu = "Swap সেটিংস পরিবর্তন"
            strChangeLanguageMenu = "ভাষা পরিবর্তন"
            strLogOutMenu = "লগ আউট"
            strPressAgain = "ক্লায়েন্ট ক্যাবিনেট থেকে বের হতে আবার 'Back' চাপুন"
            strTabFinance = "অর্থ"

            strDialogSecure = "সুরক্ষিত সংযোগ লোড হচ্ছে..."

            strTextChangeLanguageTop = "নিচের তালিকা থেকে অ্যাপ্লিকেশনের পছন্দের ভাষা বেছে নিন।"
            // The genitive form "সাপোর্ট টিমের" fits before "সাথে" in both sentences that embed
            // it, strTextChangeLanguageBottom next and strEditPersonalDataContactSupport near the
            // end.
            strSupportTeam = "সাপোর্ট টিমের"
            // strSupportTeam must be set on the line above; its value is read once, here.
            strTextChangeLanguageBottom = "<span style='color: #red;'>তালিকায় আপনার ভাষা খুঁজে পাননি?</span> নেতিবাচক মতামত দিতে তাড়াহুড়ো করবেন না! আমরা ইতিমধ্যে আরও ভাষা যোগ করার কাজ করছি। বিস্তারিত জানতে আমাদের <span style='color: #blue;'>" +
                    strSupportTeam +
                    "</span> সাথে যোগাযোগ করুন।"

            strDepositMoney = "টাকা জমা দিন"
            strWithdrawMoney = "টাকা উত্তোলন করুন"
            strBalance = "ব্যালেন্স"
            strEquity = "ইকুইটি"
            strTotalProfit = "মোট মুনাফা"
            strMarginFree = "ফ্রি মার্জিন"
            strDeals = "ট্রেড"
            strVolume = "ভলিউম"
            strCurrent = "চলমান"
            strExecuted = "সম্পন্ন"
            strPreferredTradingInstruments = "পছন্দের ট্রেডিং ইনস্ট্রুমেন্ট"
            strBuyPositions = "ক্রয় পজিশন"
            strSellPositions = "বিক্রয় পজিশন"
            strOther = "অন্যান্য"
            strBonuses = "বোনাস"
            strNoBonusesFound = "কোনো সক্রিয় বোনাস পাওয়া যায়নি"
            strGetBonusNow = "এখনই বোনাস নিন"
            strProfitableDeals = "লাভজনক ডিল"
            strLossDeals = "লোকসানের ডিল"

            // This is a long literal with escaped quotes around the secondary account name.
            strSwapHeader = "Swap-free অ্যাকাউন্ট সেবা সেই ট্রেডারদের জন্য, যারা এমন ট্রেডিং সিস্টেম ব্যবহার করেন যা swap-এর প্রভাব বিবেচনা করে না, অথবা সেই গ্রাহকদের জন্য যারা ধর্মীয় বিশ্বাসের কারণে swap ব্যবহার করতে পারেন না। এ কারণেই এই ধরনের অ্যাকাউন্টের দ্বিতীয় নাম: \"ইসলামিক অ্যাকাউন্ট।\" Swap-free ব্যবস্থায় যাওয়ার পরও Standard বা Eurica ধরনের অ্যাকাউন্টের বাকি সব ট্রেডিং শর্তাবলি অপরিবর্তিত থাকে। Swap-free অ্যাকাউন্টে যেকোনো কারেন্সি পেয়ারে ডিল করার সময় মধ্যরাত পেরিয়ে পজিশন রাখলে পজিশনের ভলিউম যা-ই হোক, ট্রেডার কোনো অর্থ লাভ বা ক্ষতি করেন না। দীর্ঘ সময় ডিল ধরে রাখলেও ট্রেডার নিশ্চিত থাকতে পারেন যে নির্ধারিত সময়ের মধ্যে বিনিময় হারের গতিবিধিই কেবল ডিলের ফলাফলকে প্রভাবিত করবে।"
            strSwapBottomAgreement = "Swap ছাড়া অ্যাকাউন্ট প্রদান সংক্রান্ত চুক্তি"
            // strSwapBottomAgreement must be assigned first, on the line above; its value is copied
            // into the sentence inside escaped double quotes.
            strSwapBottom = "ট্রেডিং অ্যাকাউন্ট নিবন্ধনের সময় swap-free বিকল্পটি বেছে নেওয়া যায়। ইতিমধ্যে খোলা ট্রেডিং অ্যাকাউন্টে এই বিকল্প যোগ করতে সাপোর্ট বিভাগের সাথে যোগাযোগ করা প্রয়োজন। আপনার ট্রেডিং অ্যাকাউন্টকে swap-free অ্যাকাউন্টে রূপান্তর করতে আপনাকে \"" + strSwapBottomAgreement + "\" গ্রহণ করতে হবে।"
            strSwapEnabled = "Swap Free সক্রিয়"
            strSwapDisabled = "Swap Free নিষ্ক্রিয়"
            strSelected = "নির্বাচিত"

            strApplyingSettings = "সেটিংস প্রয়োগ করা হচ্ছে..."

            strChangeTypeMenu = "অ্যাকাউন্টের ধরন পরিবর্তন"
            strChangeTypeTop = "ট্রেডারদের একটি সফল ট্রেডিং কৌশল তৈরিতে সাহায্য করতে PrinoRix ডিলার বিভাগের বিশেষজ্ঞরা দুই ধরনের অ্যাকাউন্ট তৈরি করেছেন। ট্রেডিং অ্যাকাউন্টের ধরনগুলো কেবল স্প্রেড ও কমিশন হিসাবের পদ্ধতিতে আলাদা, যা ট্রেডার অ্যাকাউন্ট খোলার সময় নিজেই বেছে নেন।"
            strChangeTypeBottom_1 = "Insta.Standard ট্রেডিং অ্যাকাউন্ট"
            // The blank line between the paragraphs is "\n\n" inside the literal.
            strChangeTypeBottom_2 = "এই ধরনের অ্যাকাউন্ট Forex বাজারে আদর্শ ট্রেডিং শর্তাবলির জন্য প্রযোজ্য এবং কোনো ফি ছাড়াই চলে। সব ট্রেডিং ইনস্ট্রুমেন্টে প্রবেশাধিকার পেয়ে ট্রেডার প্রতিটি ট্রেডে একটি নির্দিষ্ট স্প্রেড পরিশোধ করেন।\n\nInsta.Standard অ্যাকাউন্ট সব ধরনের ট্রেডারের জন্য উপযোগী এবং ক্লাসিক স্প্রেডে কোনো ফি ছাড়াই ট্রেড করার সুযোগ দেয়। এই অ্যাকাউন্টের প্রধান সুবিধা হলো এর সর্বজনীনতা, কারণ ট্রেডার যেকোনো সময় ট্রেডিং লিভারেজ পরিবর্তন করতে এবং নিজের সুবিধামতো ডিপোজিটের আকার নিয়ে কাজ করতে পারেন।"
            strChangeTypeBottom_3 = "Insta.Eurica ট্রেডিং অ্যাকাউন্ট"
            strChangeTypeBottom_4 = "এই ধরনের অ্যাকাউন্টে ট্রেড খোলার সময় কোনো স্প্রেড পরিশোধ করতে হয় না। Insta.Eurica অ্যাকাউন্টের বেশিরভাগ কারেন্সি ইনস্ট্রুমেন্টে শূন্য স্প্রেড প্রযোজ্য, ফলে BID মূল্য সবসময় ASK মূল্যের সমান থাকে। লক্ষ্য রাখা উচিত যে প্রস্তাবিত মূল্য BID মূল্যের (যার ভিত্তিতে ট্রেডিং টার্মিনালে চার্ট আঁকা হয়) চেয়ে সংশ্লিষ্ট ট্রেডিং ইনস্ট্রুমেন্টের আদর্শ স্প্রেডের অর্ধেক পরিমাণ বেশি হয়, যা পূর্ণসংখ্যায় রাউন্ড করা হয়।\n\nনতুন ট্রেডারদের জন্য এই অ্যাকাউন্ট সুপারিশ করা হয়, কারণ পেন্ডিং অর্ডার ব্যবহারের ক্ষেত্রে স্প্রেড বিবেচনা করার প্রয়োজন নেই: স্প্রেড 0 হলে মূল্য নির্ধারিত মানে পৌঁছানোর সাথে সাথেই পেন্ডিং অর্ডার কার্যকর হয়।"

            strLastMonth = "গত মাস"
            strLastHalfYear = "গত অর্ধবছর"
            strLastYear = "গত বছর"

            // Inline HTML: a translation must keep the tags balanced.
            strChangeLeverageTop_1 = "<span style='color: #blue;'>লিভারেজ</span> হলো সেই অর্থ যা একজন ট্রেডার নির্দিষ্ট জামানত বা মার্জিনের বিপরীতে ব্রোকারের কাছ থেকে ধার নেন। ব্যাংক ঋণের বিপরীতে, মার্জিন ঋণের পরিমাণ জামানতের চেয়ে দশ বা এমনকি হাজার গুণ বেশি হতে পারে। তাই লিভারেজের আকার হতে পারে, উদাহরণস্বরূপ, 1:50, 1:100 বা 1:500।<br>স্পষ্টতই, লিভারেজ একটি সহায়ক ফরেক্স টুল, যা ট্রেডারকে নিজের সামর্থ্যের চেয়ে বড় অঙ্কের ডিল খোলার সুযোগ দেয়। ট্রেড লাভজনক হলে অর্জিত মুনাফা শুধু নিজের মূলধন বিনিয়োগ করে পাওয়া মুনাফার চেয়ে অনেক বেশি হবে।"
            // As in every language, _3 is 1:100 and _2 is 1:500.
            strChangeLeverageTop_3 = "লিভারেজ 1:100"
            strChangeLeverageTop_2 = "লিভারেজ 1:500"

            // This is HTML with a red span; the Bengali warning sits inside it.
            strChangeLeverageBottom_1 = "<span style='color: #red;'>মনোযোগ দিন!</span> লিভারেজ কমালে বর্তমানে খোলা পজিশনগুলোর মার্জিন বাড়বে; আর লিভারেজ বাড়ালে আপনার মার্জিন কমবে।"
            strChangeLeverageBottom_2 = "<span style='color: #blue;'>আপনার বর্তমান লিভারেজ:</span>"
            strChangeLeverageBottom_3 = "নতুন লিভারেজ বেছে নিন:"

            strChangesApply = "পরিবর্তন প্রয়োগ করুন"

            strChangeInfoTop = "আপনি কেবল সাপোর্টের সাথে যোগাযোগ করে আপনার ব্যক্তিগত তথ্য পরিবর্তন করতে পারেন।"
            strChangeInfoImpossible = "এখন পরিবর্তন করা যাবে না"
            strChangeInfoName = "আপনার নাম"
            strChangeInfoDate = "জন্ম তারিখ"
            strChangeInfoPhone = "ফোন"
            strChangeInfoCountry = "দেশ"
            strChangeInfoState = "রাজ্য"
            strChangeInfoCity = "শহর"
            strChangeInfoStreet = "রাস্তা"
            strChangeInfoZip = "পোস্ট কোড"

            strChangeInfoBottom = "<span style='color: #red;'>মনোযোগ দিন!</span> ব্যক্তিগত তথ্য পরিবর্তন করলে আপনার অ্যাকাউন্ট অযাচাইকৃত হয়ে যাবে। আবার যাচাইকরণ প্রয়োজন হবে।"

            strOpenTradesVolume = "ভলিউম:"
            strOpenTradesPrice = "খোলার মূল্য:"
            strOpenTradesTicket = "টিকিট নম্বর:"
            strOpenTradesSwaps = "Swap:"
            strOpenTradesCloseDeal = "ডিল বন্ধ করুন"
            strOpenTradesBuy = "ক্রয়"
            strOpenTradesSell = "বিক্রয়"
            // The pending-order type names stay in English, as in the other languages.
            strOpenTradesBuyStop = "Buy Stop"
            strOpenTradesSellStop = "Sell Stop"
            strOpenTradesBuyLimit = "Buy Limit"
            strOpenTradesSellLimit = "Sell Limit"
            // Only Pending is translated here; the four names above it stay in English.
            strOpenTradesPending = "পেন্ডিং অর্ডার"

            strCurrentTrades = "চলমান ডিল"
            strClosedTrades = "বন্ধ ডিল"
            strOpenTime = "খোলার সময়:"
            strCloseTime = "বন্ধের সময়:"
            strComment = "মন্তব্য:"
            strCopied = "কপি করা হয়েছে"
            strThereAreOpenedOrders = "আপনার অ্যাকাউন্টে খোলা ট্রেড রয়েছে, অনুগ্রহ করে আপনার সব ট্রেড বন্ধ করুন এবং সব পেন্ডিং অর্ডার বাতিল করুন।"
            strSuccess = "সফল"
            strError = "একটি ত্রুটি ঘটেছে"
            strLostConnectionOne = "সার্ভারের সাথে সংযোগ বিচ্ছিন্ন হয়েছে..."
            strLostConnectionTwo = "আপনার ইন্টারনেট সংযোগ পরীক্ষা করে আবার চেষ্টা করুন..."
            strRefresh = "রিফ্রেশ"
            strServerErrorOne = "কিছু একটা ভুল হয়েছে..."
            strServerErrorTwo = "আমরা সমস্যাটি সম্পর্কে ইতিমধ্যে জানি এবং সমাধানের চেষ্টা করছি..."
            strTryAgain = "আবার চেষ্টা করুন"

            strMonthJanuarySingleSmall = "জানুয়ারি"
            strMonthFebruarySingleSmall = "ফেব্রুয়ারি"
            strMonthMarchSingleSmall = "মার্চ"
            strMonthAprilSingleSmall = "এপ্রিল"
            strMonthMaySingleSmall = "মে"
            strMonthJuneSingleSmall = "জুন"
            strMonthJulySingleSmall = "জুলাই"
            strMonthAugustSingleSmall = "আগস্ট"
            strMonthSeptemberSingleSmall = "সেপ্টেম্বর"
            strMonthOctoberSingleSmall = "অক্টোবর"
            strMonthNovemberSingleSmall = "নভেম্বর"
            strMonthDecemberSingleSmall = "ডিসেম্বর"

            strCreateAccount = "অ্যাকাউন্ট তৈরি করুন"
            strOpeningAccount = "অ্যাকাউন্ট খোলা"
            strFollowSteps = "কয়েকটি ধাপ অনুসরণ করুন"
            strEmail = "ই-মেইল"
            strContinue = "চালিয়ে যান"
            strFullName = "পূর্ণ নাম"
            strDateOfBirth = "জন্ম তারিখ"
            strCountry = "দেশ"
            strCity = "শহর"
            strResidentialAddress = "আবাসিক ঠিকানা"
            strRegion = "অঞ্চল"
            strPostalCode = "পোস্ট কোড"
            strPhoneNumber = "ফোন নম্বর"
            strPhoneNumberCode = "কোড"
            strPressAgainCreateAccount = "অ্যাকাউন্ট খোলা বাতিল করতে আবার 'Back' চাপুন"
            strAccountType = "অ্যাকাউন্টের ধরন"
            strLeverage = "লিভারেজ"
            strCurrency = "মুদ্রা"
            strSwap = "ইসলামিক অ্যাকাউন্ট (swap-free)"

            // This word is appended to the end of strSwapAdvanced.
            strAgreementWord = "চুক্তি"

            // strAgreementWord has to be set before this line; the sentence ends with that word.
            strSwapAdvanced = "এই বিকল্পটি বেছে নিলে আপনি স্বয়ংক্রিয়ভাবে গ্রহণ করছেন " + strAgreementWord

            strSubscribeAnalytics = "অ্যানালিটিক্স নিউজলেটারে সাবস্ক্রাইব করুন"
            strAffiliateCode = "অ্যাফিলিয়েট কোড"
            strAgreeOne = "আমি সম্মত"
            strAgreeTwoWord = "পাবলিক অফার চুক্তির সাথে"
            // strAgreeTwo takes the value strAgreeTwoWord has right now.
            strAgreeTwo = strAgreeTwoWord.toString()
            strCreationAccountProcess = "অ্যাকাউন্ট তৈরি হচ্ছে..."
            strCreationAccountProcessTwo = "অনুগ্রহ করে অপেক্ষা করুন..."
            strCreationAccountSuccess = "আপনার অ্যাকাউন্ট সফলভাবে তৈরি হয়েছে!"
            strCreationAccountSentToEmail = "আপনার লগইন তথ্য আপনার ইমেইলে পাঠানো হয়েছে।"
            strCreateAccountAutoLogin = "আপনার অ্যাকাউন্টে স্বয়ংক্রিয় লগইন"
            strCreateAccountBack = "লগইন স্ক্রিনে ফিরে যান"
            strCreateAccountTryAgain = "অনুগ্রহ করে আবার চেষ্টা করুন।"
            strCreateAccountBackToSteps = "লগইন ধাপে ফিরে যান"

            strUpdateData = "তথ্য হালনাগাদ করুন"
            strNoDealsTitle = "এখনও কোনো ডিল নেই"
            strNoDealsAdvanced = "আপনি ট্রেডিং টার্মিনালের মাধ্যমে ডিল খুলতে পারেন।"
            strNoDealsButton = "টার্মিনালে যান"
            strNoFinanceTitle = "কোনো আর্থিক লেনদেন নেই"
            strNoFinanceAdvanced = "ট্রেডিং শুরু করতে আপনার ট্রেডিং অ্যাকাউন্টে অর্থ জমা দিতে হবে।"
            strNoFinanceButton = "ডিপোজিট করুন"
            strInstaTerminal = "PrinoRix Terminal"
            strInstaTerminalDescription = "ডিল সম্পাদন করতে আপনাকে PrinoRix Terminal ইনস্টল করতে হবে। আপনি কি এখনই তা করতে চান?"
            strGetItOnGooglePlay = "Google Play থেকে নিন"
            strDontGetOnGooglePlay = "না, আমি ইনস্টল করতে চাই না"
            strInstaVerify = "InstaVerify"
            strInstaVerifyDescription = "আপনি আমাদের InstaVerify অ্যাপে আপনার অ্যাকাউন্ট যাচাই করতে পারেন। আপনি কি এখনই এটি ইনস্টল করতে চান?"
            strWithdrawal = "উত্তোলন"
            strDeposited = "জমা"

            strFinanceBalanceChange = "অ্যাকাউন্ট ব্যালেন্সের পরিবর্তন"
            strFinanceOperationDetails = "লেনদেনের বিবরণ"
            strFinanceComment = "মন্তব্য:"
            strFinanceTicketNumber = "টিকিট নম্বর:"
            strFinanceStatus = "অবস্থা:"
            strFinanceCompleted = "লেনদেন সম্পন্ন"
            // %ACCOUNT%, %MONEY% and %DATE% are literal tokens and must stay spelled exactly so.
            strFinanceTextUp = "%ACCOUNT% অ্যাকাউন্টের ব্যালেন্সে %DATE% তারিখে %MONEY% জমা করা হয়েছে।"
            // Here %DATE% comes before %MONEY%, the reverse of the English order. The tokens can
            // therefore move around in a translation as long as each one is kept.
            strFinanceTextDown = "%ACCOUNT% অ্যাকাউন্টের ব্যালেন্স %DATE% তারিখে %MONEY% কমানো হয়েছে।"

            strPersonalOffer = "ব্যক্তিগত অফার"

            strWebsiteMenu = "ক্লায়েন্ট ক্যাবিনেটের ওয়েব সংস্করণ"

            strUpdateNeededOne = "হালনাগাদ প্রয়োজন"
            // %APP_VERSION% appears here and on the next line; both must keep the token unchanged.
            strUpdateNeededTwo = "আপনি বর্তমানে অ্যাপের পুরনো সংস্করণ %APP_VERSION% ব্যবহার করছেন, যা আর সমর্থিত নয়।"
            strUpdateNeededThree = "সংস্করণ %APP_VERSION% পাওয়া যাচ্ছে।"
            strUpdateNeededFour = "অনুগ্রহ করে হালনাগাদ ইনস্টল করুন।"
            strUpdateNeededFive = "হালনাগাদ"

            strWouldYouLikeCloseDeal = "আপনি কি ডিলটি বন্ধ করতে চান?"
            strWouldYouLikeDeleteOrder = "আপনি কি অর্ডারটি মুছে ফেলতে চান?"

            strConfirm = "নিশ্চিত করুন"

            strYourProfit = "আপনার মুনাফা:"
            strYourLoss = "আপনার লোকসান:"
            strDeleteOrder = "অর্ডার মুছুন"
            // The step numbers use Latin digits, the same as the four-step labels below.
            strStep1 = "ধাপ 1"
            strStep2 = "ধাপ 2"
            strStep3 = "ধাপ 3"

            strChangeTheme = "ইন্টারফেসের রং পরিবর্তন"
            strChangeThemeTop = "আপনি অ্যাপ্লিকেশন ইন্টারফেসের রঙের স্কিম পরিবর্তন করতে পারেন। নিচের থিমগুলো থেকে আপনার পছন্দেরটি বেছে নিন।"
            strChangeThemeBottom = "রঙের স্কিম পরিবর্তনের পর অ্যাপ্লিকেশনটি পুনরায় চালু করতে হবে।"
            strChangeThemeChanged = "আপনি অ্যাপ্লিকেশনের রঙের স্কিম পরিবর্তন করেছেন। অ্যাপ্লিকেশনটি পুনরায় চালু করা প্রয়োজন। আপনি কি এগিয়ে যেতে চান?"
            strChangeThemeRestart = "পুনরায় চালু করুন"

            strNoDataYet = "এখনও কোনো তথ্য নেই..."

            strLoadSecure = "এই কাজের জন্য অতিরিক্ত সুরক্ষিত সংযোগ চালু করতে হবে। এতে কিছুটা সময় লাগতে পারে, আপনি কি এগিয়ে যেতে চান?"

            strMobileTrader = "Mobile Trader"
            strChoosePayment = "অনুগ্রহ করে নিচের অর্থ স্থানান্তর পদ্ধতিগুলোর একটি বেছে নিন। সুরক্ষিত সংযোগ স্থাপন করা হবে।"
            strRedirectWebBrowserTitle = "ওয়েব ব্রাউজারে স্থানান্তর"
            strRedirectWebBrowserSubTitle = "আপনি কি ওয়েব ব্রাউজারে এগিয়ে যেতে চান? যদি আপনি ইতিমধ্যে কিছু ধাপ সম্পন্ন করে থাকেন, তবে ব্রাউজারে সেগুলো আবার করতে হবে। সুরক্ষিত সংযোগ চালু করা হবে, এতে কিছুটা সময় লাগতে পারে।"
            strPerformedPaymentNotifyTitle = "সম্পন্ন পেমেন্টের বিজ্ঞপ্তি"
            strPammSystemTitle = "PAMM সিস্টেম"
            strForexCopySystemTitle = "ForexCopy সিস্টেম"
            strQuotesArchiveTitle = "কোটের আর্কাইভ"

            strChangeTradingAccount = "ট্রেডিং অ্যাকাউন্ট পরিবর্তন"
            strAddNewAccount = "অ্যাকাউন্ট যোগ করুন"
            strOpenNewAccount = "অ্যাকাউন্ট খুলুন"
            // Two tokens, %FIRST_ACCOUNT% and %SECOND_ACCOUNT%; swapping them swaps the meaning.
            strChangeAccountAsk = "আপনি কি ট্রেডিং অ্যাকাউন্ট %FIRST_ACCOUNT% থেকে %SECOND_ACCOUNT%-এ পরিবর্তন করতে চান?"
            strChangeAccountLast = "আপনি কি শেষ অ্যাকাউন্টটি আনলিঙ্ক করতে চান? আপনাকে লগইন স্ক্রিনে নিয়ে যাওয়া হবে।"
            strChangeAccountUnlink = "আপনি কি আপনার অ্যাকাউন্ট আনলিঙ্ক করতে চান? আপনার লগইন সেশন হারিয়ে যাবে।"
            strChangeAccountSetName = "আপনি আপনার ট্রেডিং অ্যাকাউন্টের জন্য একটি নাম দিতে পারেন।"
            strRenameAccount = "অ্যাকাউন্টের নাম পরিবর্তন"
            strUnlinkAccount = "অ্যাকাউন্ট আনলিঙ্ক করুন"
            strUnlink = "আনলিঙ্ক"
            strAddAccountEmptyTitle = "আপনার অ্যাকাউন্টের জন্য একটি নাম যোগ করতে হবে।"
            strAddAccountAlreadyAddedTitle = "এই অ্যাকাউন্টটি ইতিমধ্যে যোগ করা হয়েছে।"
            strAddAccountEnterDataTitle = "অনুগ্রহ করে আপনার বিদ্যমান ট্রেডিং অ্যাকাউন্টের তথ্য দিন।"
            strAddAccountNumber = "অ্যাকাউন্ট নম্বর:"
            strAddAccountPassword = "অ্যাকাউন্টের পাসওয়ার্ড:"
            strAddAccountTitle = "শিরোনাম (নিজে ঠিক করুন)"
            strAddAccountCheck = "অ্যাকাউন্টের তথ্য যাচাই করা হচ্ছে... অনুগ্রহ করে অপেক্ষা করুন।"

            strOpenAccountInfo = "আপনি ইতিমধ্যে প্রবেশাধিকার আছে এমন অ্যাকাউন্ট থেকে বিদ্যমান ব্যক্তিগত তথ্য কপি করতে পারেন, অথবা সম্পূর্ণ নতুন অ্যাকাউন্ট তৈরি করতে পারেন।"
            strOpenAccountFromScratch = "সম্পূর্ণ নতুন"
            strOpenAccountCopyData = "বিদ্যমান থেকে কপি"
            strNext = "পরবর্তী"
            strBack = "পেছনে"
            strOpenAccountAreYouSure = "আপনি কি নিশ্চিত যে বাতিল করতে চান? ধাপগুলোতে পূরণ করা সব তথ্য হারিয়ে যাবে।"
            strOpenAccountCopyDataProcess = "বিদ্যমান অ্যাকাউন্ট থেকে তথ্য কপি করা"
            // The total of 4 is written into each of the four step labels.
            strOpenAccountStepOne = "ধাপ 1 / 4"
            // The Bengali step labels use a slash form, "ধাপ 2 / 4", rather than a word for "of".
            strOpenAccountStepTwo = "ধাপ 2 / 4"
            strOpenAccountStepThree = "ধাপ 3 / 4"
            strOpenAccountStepFour = "ধাপ 4 / 4"
            strOpenAccountCancel = "অ্যাকাউন্ট খোলার প্রক্রিয়া বন্ধ করুন"

            strLogoutText = "আপনি লগ আউট করতে যাচ্ছেন, কিন্তু আপনার একাধিক সক্রিয় লগইন সেশন রয়েছে। আপনি কি কেবল বর্তমানটি থেকে লগ আউট করতে চান, নাকি সবগুলো থেকে?"
            strLogoutCurrent = "বর্তমান অ্যাকাউন্ট থেকে লগ আউট"
            strLogoutAll = "সব অ্যাকাউন্ট থেকে লগ আউট"
            strLogoutAllAreYouSure = "আপনি কি নিশ্চিত যে লগ আউট করতে চান? সব অনুমোদন তথ্য হারিয়ে যাবে, আপনাকে লগইন স্ক্রিনে নিয়ে যাওয়া হবে।"
            strLogoutCurrentChooseNew = "আপনি বর্তমান অ্যাকাউন্ট থেকে লগ আউট করতে যাচ্ছেন। এর পরিবর্তে কোন অ্যাকাউন্টে লগ ইন করতে চান?"
            strProceed = "এগিয়ে যান"

            strCheckingPersonalData = "আমাদের আপনার তথ্য যাচাই করতে হবে। এতে কিছুটা সময় লাগতে পারে..."
            strCheckingPersonalDataNoInternet = "অনুগ্রহ করে আপনার ইন্টারনেট সংযোগ পরীক্ষা করুন। আপনাকে অনলাইনে থাকতে হবে।"
            strCheckingPersonalDataEmailWrongDomain = "দুঃখিত, উল্লেখিত ই-মেইল ঠিকানার ডোমেইন অংশটি অসমর্থিত বা অবৈধ। অনুগ্রহ করে অন্য একটি বেছে নিন।"
            strCheckingPersonalDataEmailTotallyWrong = "দুঃখিত, উল্লেখিত ইমেইলটি ই-মেইল ঠিকানার প্রয়োজনীয় ফরম্যাটে নেই। অনুগ্রহ করে ভুলটি সংশোধন করুন।"

            strIsEuDialogChecking = "ট্রেডিং অ্যাকাউন্ট খোলার আগে আমাদের সেবাগুলো আপনার জন্য উপলব্ধ কিনা তা যাচাই করতে হবে। এতে কিছুটা সময় লাগতে পারে..."
            strIsEuDialog = "আপনি কি ইউরোপীয় ইউনিয়নের বাসিন্দা? ট্রেডিং অ্যাকাউন্ট খুলতে লিংকটি অনুসরণ করুন।"
            strIsEuDialogNonEu = "আমি ইইউ-এর বাসিন্দা নই"

            strCloseDealErrorSome = "ডিল বন্ধ করার সময় একটি ত্রুটি ঘটেছে।"
            strCloseDealErrorSessionTime = "ট্রেডিং সেশনের সময় লঙ্ঘন। আপনি এই মুহূর্তে এই ডিলটি বন্ধ করতে পারবেন না। বাজার খোলা থাকলে অনুগ্রহ করে আবার চেষ্টা করুন।"

            strUnknownServer = "অজানা সার্ভার"
            strUnknownAccountClass = "অজানা শ্রেণি"

            strNotAvailableForDemo = "দুঃখিত, এই সুবিধাটি বর্তমানে ডেমো অ্যাকাউন্টের জন্য উপলব্ধ নয়।"
            strNotAvailableForEU = "দুঃখিত, এই সুবিধাটি বর্তমানে ইইউ অ্যাকাউন্টের জন্য উপলব্ধ নয়।"
            strNotAvailableWithdrawalDemo = "ডেমো অ্যাকাউন্ট থেকে কোনো অর্থ উত্তোলন করা যায় না, কারণ এর ব্যালেন্স ভার্চুয়াল।"

            strEditPersonalDataImpossible = "যাচাইকরণের স্তর 0-এর বেশি হলে আপনি নিজে ব্যক্তিগত তথ্য সম্পাদনা করতে পারবেন না, কারণ এতে নতুন যাচাইকরণ প্রয়োজন হবে।"
            strEditPersonalDataImpossibleEU = "ইইউ বাসিন্দার অ্যাকাউন্টে আপনি নিজে ব্যক্তিগত তথ্য সম্পাদনা করতে পারবেন না।"
            strEditPersonalDataImpossibleDemo = "এটি আপনার ব্যক্তিগত তথ্যের বিভাগ। ডেমো অ্যাকাউন্টে কেবল কয়েকটি ঘর উপলব্ধ এবং সেগুলো পরিবর্তনের প্রয়োজন নেই। তবে রিয়েল অ্যাকাউন্টে আপনাকে নিজের পরিচয় দিতে এবং যাচাইকরণ সম্পন্ন করতে হবে।"

            strEditPersonalDataVerificationLevel = "আপনার বর্তমান যাচাইকরণের স্তর: "
            // strSupportTeam is read at this point and must already hold its Bengali value.
            strEditPersonalDataContactSupport = "প্রয়োজনীয় পরিবর্তনের জন্য আমাদের <span style='color: #blue;'>" + strSupportTeam + "</span> সাথে যোগাযোগ করুন।"

            // strEditPersonalDataContactSupport is the last derived field in this function; the
            // rest are fixed values.
            strEditPersonalDataSuccess = "আপনার ব্যক্তিগত তথ্য সফলভাবে হালনাগাদ করা হয়েছে।"

            strEditPersonalDataSave = "আপনি আপনার ব্যক্তিগত তথ্যের কিছু ঘর হালনাগাদ করেছেন। আপনি কি পরিবর্তনগুলো সংরক্ষণ করতে চান?"
            strEditPersonalDataValue = "এই তথ্য কেবল আমাদের সাপোর্ট টিমের কাছে অনুরোধের মাধ্যমে হালনাগাদ করা যায়।"

            strEditPersonalTradingServerTitle = "আপনার ট্রেডিং সার্ভার:"
            strEditPersonalTradingServerCopy = "ট্রেডিং সার্ভারের ঠিকানা সফলভাবে ক্লিপবোর্ডে কপি করা হয়েছে।"

            strEditPersonalPEP = "আপনি কি রাজনৈতিকভাবে প্রভাবশালী ব্যক্তি?"
            strEditPersonalPEPYes = "হ্যাঁ"
            strEditPersonalPEPNo = "না"

            // This is the last Bengali assignment, and the last line of the class to change a
            // shared field.
            strVerificationNotDefined = "যাচাইকরণের স্তর নির্ধারিত নয়"
        }
    }
}
