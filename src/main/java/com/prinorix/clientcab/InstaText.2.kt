package com.prinorix.clientcab

/**
 * All strings live in the companion object as vars, so any code can overwrite them at runtime and
 * every reader sees the change; the values here are the English defaults.
 */
class InstaText( ) {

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
         * This text contains HTML markup, so it needs an HTML-aware view; shown as plain text, the
         * tags appear literally.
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
         * The trailing space separates the label from the value placed after it, such as
         * strWorkingTimeValue1.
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
         * This is kept separate from strLogOut, so the menu label and the other label can be set
         * independently.
         */
        var strLogOutMenu = "Log Out"

        var strPressAgain = "Press 'Back' again to exit the Client Cabinet"

        var strTabFinance = "Finance"

        var strSupportTeam = "Support Team"
        /**
         * The template copies strSupportTeam once, when the companion object is initialized.
         * Reassigning strSupportTeam later does not update this string. Keep this line below
         * strSupportTeam, because initializers run top to bottom.
         */
        var strEditPersonalDataContactSupport = "Contact our <span style='color: #blue;'>$strSupportTeam</span> to proceed necessary changes."
        var strEditPersonalDataSuccess = "Your personal data has been successfully updated."
        var strEditPersonalDataSave = "You have updated some fields in your personal data. Would you like to save changes?"
        var strEditPersonalDataValue = "This data can be updated only by request to our Support Team."

        var strEditPersonalTradingServerTitle = "Your trading server is:"
        var strEditPersonalTradingServerCopy = "Trading server address has been successfully copied to a clipboard."

        var strEditPersonalPEP = "Are you a politically exposed person?"
        var strEditPersonalPEPYes = "Yes"
        var strEditPersonalPEPNo = "No"

        var strVerificationNotDefined = "Verification level not defined"

    }
}
