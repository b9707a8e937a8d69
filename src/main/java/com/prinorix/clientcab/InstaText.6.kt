package com.prinorix.clientcab

class InstaText {
    /**
     * Every text here is a mutable var on the companion, so the literals are only defaults;
     * assigning a new value changes it for every later reader in the process.
     */
    companion object {
        var strRenameAccount: String = "Rename account"
        var strUnlinkAccount: String = "Unlink account"
        var strUnlink: String = "Unlink"

        // add account
        var strAddAccountEmptyTitle: String = "You should add the name for your account."
        var strAddAccountAlreadyAddedTitle: String = "This account is already added."
        var strAddAccountEnterDataTile: String = "Please provide data of your existing trading account."
        var strAddAccountNumber: String = "Account number:"
        var strAddAccountPassword: String = "Account password:"
        var strAddAccountTitle: String = "Title (think up yourself)"
        var strAddAccountCheck: String = "Checking account credentials... Please, wait."

        // open account
        var strOpenAccountInfo: String = "You may copy existing personal data from an account you already have access to, or create completely new one."
        var strOpenAccountFromScratch: String = "Completely new"
        var strOpenAccountCopyData: String = "Copy existing"
        var strNext: String = "Next"
        var strBack: String = "Back"
        var strOpenAccountAreYouSure: String = "Are you sure want to cancel? All filled data in steps will be lost."
        var strOpenAccountCopyDataProcess: String = "Copy data from the existing account"
        /**
         * The total of 4 is written into each of the four step labels, so adding or removing a
         * step means editing all of them.
         */
        var strOpenAccountStepOne: String = "Step 1 of 4"
        var strOpenAccountStepTwo: String = "Step 2 of 4"
        var strOpenAccountStepThree: String = "Step 3 of 4"
        var strOpenAccountStepFour: String = "Step 4 of 4"
        var strOpenAccountCancel: String = "Terminate account open process"

        // logout
        var strLogoutText: String = "You are going to log out, but you have multiple active login sessions. Would you like to log out only the current one, or log out all of them?"
        var strLogoutCurrent: String = "Log out current account"
        var strLogoutAll: String = "Log out all accounts"
        var strLogoutAllAreYouSure: String = "Are you sure want to log out? All authorization data will be lost, you will be redirected to the login screen."
        var strLogountCurrentChooseNew: String = "You are going to log out of the current account. What account would you like to log in instead?"
        var strProceed: String = "Proceed"

        // p. data
        var strCheckingPersonalData = "We need to verify your data. It may take some time..."
        var strCheckingPersonalDataNoInternet = "Please, check your internet connection. We need you to be online."
        var strCheckingPersonalDataEmailWrongDomain: String = "Sorry, but the specified e-mail address has an unsupported or invalid domain part. Please, choose another."
        var strCheckingPersonalDataEmailTotallyWrong: String = "Sorry, but the specified email is not in the format required for an e-mail address. Please, correct the mistake."

        var strIsEuDialogChecking: String = "Before opening a trading account, we need to check out that our services are available to you. It may take some time..."
        var strIsEuDialog: String = "Are you a European Union resident? To open a trading account, follow the link."
        var strIsEuDialogNonEu: String = "I am a non-EU resident"

        // deal
        var strCloseDealErrorSome: String = "Some error occurred while closing the deal."
        var strCloseDealErrorSessionTime: String = "Violation of trading session time. You cannot close this deal right now. Please, continue when the market is open."

        /**
         * Lowercase, unlike strUnknownAccountClass, so it reads as part of a sentence or field
         * value rather than a label.
         */
        var strUnknownServer: String = "unknown server"

        //accounts
        var strUnknownAccountClass: String = "UNKNOWN CLASS"

        // feature availability
        var strNotAvailableForDemo: String = "Sorry, but this feature is not currently available for demo accounts."
        var strNotAvailableForEU: String = "Sorry, but this feature is not currently available for EU accounts."
        var strNotAvailableWithdrawalDemo: String = "You cannot withdraw any funds from  a demo account because it has a virtual balance."

        // edit personal data
        var strEditPersonalDataImpossible: String = "You cannot edit your personal data manually with verification levels above 0 because it will need new verification."
        var strEditPersonalDataImpossibleEU: String = "You cannot edit your personal data manually on an EU resident account."
        var strEditPersonalDataImpossibleDemo: String = "Here is your Personal data section. On demo accounts, only few fields are available and it is not necessary to change them. However, on live accounts you need to introduce yourself and go through verification."
        /**
         * Ends with a space because the caller appends the level value directly after it.
         */
        var strEditPersonalDataVerificationLevel: String = "Your current verification level is: "
        /**
         * Built once, when the companion object initializes, from whatever strSupportTeam holds
         * then; reassigning strSupportTeam later does not change this text. It also carries an
         * HTML span, so it must be shown through an HTML-aware text view or the tags appear
         * literally.
         */
        var strEditPersonalDataContactSupport: String = "Contact our <span style='color: #blue;'>" + strSupportTeam + "</span> to proceed necessary changes."
        var strEditPersonalDataSuccess: String = "Your personal data has been successfully updated."
        var strEditPersonalDataSave: String = "You have updated some fields in your personal data. Would you like to save changes?"
        var strEditPersonalDataValue: String = "This data can be updated only by request to our Support Team."
        var strEditPersonalTradingServerTitle: String = "Your trading server is:"
        var strEditPersonalTradingServerCopy: String = "Trading server address has been successfully copied to a clipboard."
        var strEditPersonalPEP: String = "Are you a politically exposed person?"
        var strEditPersonalPEPYes: String = "Yes"
        var strEditPersonalPEPNo: String = "No"

        var strVerificationNotDefined: String = "Verification level not defined"
    }
}
