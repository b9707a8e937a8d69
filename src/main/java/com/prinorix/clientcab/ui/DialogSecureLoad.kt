/*
 * Shows a confirmation dialog before opening an account page, then fetches or builds that page's
 * address and opens it. initialize fills in and shows the confirmation. Its Yes handler dismisses
 * it and calls the loader that matches actionCode. Each loader shows a spinner dialog, runs an API
 * call on a worker thread, and then returns to the UI thread to build and open the address. The
 * loaders read browsingMode, extraLink, extraLinkOne and extraLinkTwo, which initialize stores, so
 * initialize must run first on the same instance.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.ActivitySecure
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.api.APILogin
import com.prinorix.clientcab.api.APISecureLinks
import com.prinorix.clientcab.helpers.UIGlobalUtils

/**
 * Holds per-use state between initialize and the loader it triggers, so the loaders depend on the
 * fields set by the most recent initialize call.
 */
class DialogSecureLoad {

    /**
     * Selects how the page opens. 0 opens it inside ActivitySecure. 1 and 2 send it to an external
     * viewer through ACTION_VIEW. In most loaders, 2 also finishes the calling Activity.
     */
    var browsingMode : Int = 0
    /**
     * Stored unchanged. It is passed to ActivitySecure as the "extraLink" extra, and for
     * actionCode 8 it is the address opened directly.
     */
    var extraLink = ""
    /**
     * The part of extraLink before the first '?'. The deposit and withdrawal loaders use it as the
     * replacement path segment.
     */
    var extraLinkOne = ""
    /**
     * The part of extraLink after the first '?'. The deposit and withdrawal loaders append it as
     * extra query text.
     */
    var extraLinkTwo = ""


    /**
     * Sets up and shows the confirmation. actionCode chooses the title text (0 to 8) and which
     * loader Yes calls. extraTextOne and extraTextTwo add to the message. Any actionCode outside 0
     * to 8 gives a dialog whose Yes does nothing.
     */
    fun initialize(context: Context, actionCode: Int, extraLink: String, extraTextOne: String, extraTextTwo: String, browsingMode: Int)
    {
        this.browsingMode = browsingMode
        this.extraLink = extraLink


        val dialog = SecureLoadDialog(context)

        // The split happens at the first '?' only. For example, "abc?x=1&y=2" gives extraLinkOne
        // "abc" and extraLinkTwo "x=1&y=2".
        if(extraLink.contains("?")) {
            extraLinkOne = extraLink.substringBefore("?")
            extraLinkTwo = extraLink.substringAfter("?")
        }


        // If nothing has set extraLinkOne, the whole extraLink is used. With an empty extraLink it
        // stays empty, and the loaders then skip the path replacement.
        if(extraLinkOne == "")
            extraLinkOne = extraLink


        // These casts assume the dialog_secure_load layout defines each id with these view types.
        // Otherwise the cast throws.
        val imageDefault = dialog.findViewById(R.id.dialog_secure_load_image_default) as ImageView
        val imageBrowser = dialog.findViewById(R.id.dialog_secure_load_image_browser) as ImageView
        val textFirst = dialog.findViewById(R.id.dialog_secure_load_text_first) as TextView
        val textSecond = dialog.findViewById(R.id.dialog_secure_load_text_second) as TextView
        val yesButton = dialog.findViewById(R.id.dialog_secure_load_yes) as TextView
        val noButton = dialog.findViewById(R.id.dialog_secure_load_no) as TextView
        val layout = dialog.findViewById(R.id.lay_back) as RelativeLayout

        yesButton.text = InstaText.strContinue
        noButton.text = InstaText.strCancel

        // Mode 2 shows the external-browser title and subtitle whatever the actionCode is, so the
        // actionCode titles below apply only to modes 0 and 1.
        if(browsingMode == 2) {
            imageBrowser.visibility = ImageView.VISIBLE
            imageDefault.visibility = ImageView.GONE
            textFirst.text = InstaText.strRedirectWebBrowserTitle
            textSecond.text = InstaText.strRedirectWebBrowserSubTitle
        }
        else {
            // Mode 1 uses the browser icon but keeps the normal secure-load text. Any other mode
            // shows the default icon.
            if(browsingMode == 1) {
                imageBrowser.visibility = ImageView.VISIBLE
                imageDefault.visibility = ImageView.GONE
            }
            else
            {
                imageBrowser.visibility = ImageView.GONE
                imageDefault.visibility = ImageView.VISIBLE
            }

            textSecond.text = InstaText.strLoadSecure

            // The title is chosen to match the loader that Yes will call for the same code.
            when (actionCode) {
                0 -> {
                    textFirst.text = InstaText.strWithdrawMoney
                }
                1 -> {
                    textFirst.text = InstaText.strDepositMoney
                }
                2 -> {
                    textFirst.text = InstaText.strWebsiteMenu
                }
                3 -> {
                    textFirst.text = InstaText.strMobileTrader
                }
                4 -> {
                    textFirst.text = InstaText.strPerformedPaymentNotifyTitle
                }
                5 -> {
                    textFirst.text = InstaText.strPammSystemTitle
                }
                6 -> {
                    textFirst.text = InstaText.strForexCopySystemTitle
                }

                7 -> {
                    textFirst.text = InstaText.strQuotesArchiveTitle
                }

                // Code 8 takes its title from the caller's extraTextTwo instead of a fixed string.
                8 -> {
                    textFirst.text = extraTextTwo
                }
            }
        }

        // For codes other than 8, the extra texts are appended after the base message. For
        // example, base "L" with extraTextOne "A" and extraTextTwo "B" gives "L", a blank line,
        // then "A. B". If extraTextOne is empty, only "B" is appended, directly after "L".
        if(actionCode != 8) {
            if (extraTextOne != "")
                textSecond.text = textSecond.text.toString() + "\n\n" + extraTextOne + ". "

            if (extraTextTwo != "")
                textSecond.text = textSecond.text.toString() + extraTextTwo

        } else {
            // For code 8, extraTextOne goes before the base message, separated by a blank line,
            // and extraTextTwo is already used as the title.
            textSecond.text = extraTextOne + "\n\n" + textSecond.text.toString()
        }

        // A no-op handler, so taps on the background layout are handled here and do nothing.
        layout.setOnClickListener {}

        // Every branch dismisses the confirmation before starting its loader, so the spinner
        // dialog is never stacked over it. Every branch casts context to Activity, so initialize
        // needs an Activity context.
        yesButton.setOnClickListener {

            // Each code here calls the loader that matches the title set above. Codes 5 to 7 share
            // loadDialogFromSite and differ only in the tag appended to the address.
            when (actionCode) {
                0 -> {
                    dialog.dismiss()
                    loadDialogWidthdraw((context as Activity))
                }

                1 -> {

                    dialog.dismiss()
                    loadDialogDeposit((context as Activity))
                }

                2 -> {

                    dialog.dismiss()
                    loadDialogSite((context as Activity))
                }

                3 -> {

                    dialog.dismiss()
                    loadDialogMobileTrader((context as Activity))
                }

                4 -> {
                    dialog.dismiss()
                    loadDialogNotifyPaymentLink((context as Activity))
                }

                5 -> {

                    dialog.dismiss()
                    // The click on messages_item_profile runs at once, while the login is still
                    // running on its worker thread. Codes 5 to 7 also need context to be an
                    // ActivityAction whose layout has that view.
                    loadDialogFromSite((context as Activity), "pamm")
                    (context as ActivityAction).findViewById<ImageView>(R.id.messages_item_profile).performClick()
                }

                6 -> {

                    dialog.dismiss()
                    loadDialogFromSite((context as Activity), "forexcopy")
                    (context as ActivityAction).findViewById<ImageView>(R.id.messages_item_profile).performClick()
                }

                7 -> {

                    dialog.dismiss()
                    loadDialogFromSite((context as Activity), "quotes_archive")
                    (context as ActivityAction).findViewById<ImageView>(R.id.messages_item_profile).performClick()
                }


                // Code 8 makes no API call and ignores browsingMode. It opens extraLink through
                // ACTION_VIEW right away.
                8 -> {
                    dialog.dismiss()
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(extraLink))
                    context.startActivity(browserIntent)
                }
            }


        }

        noButton.setOnClickListener {
            dialog.dismiss()

        }

        dialog.show()

    }

    /**
     * Logs in again through APILogin, then opens a cabinet address that ends with the web token
     * and tag. If the result is not "success", or the token is empty, it only closes the spinner.
     * Unlike the other loaders, mode 2 does not finish the Activity here.
     */
    fun loadDialogFromSite(context: Activity, tag: String)
    {

        // The same spinner setup is repeated in every loader. The dialog cannot be cancelled, so
        // it stays until the result arrives, and the unused texts and Yes/No buttons are hidden.
        val dialog = HTDialog(context)
        dialog.setCancelable(false)
        val dialogTextView = dialog.findViewById(R.id.dialog_text1) as TextView
        val dialogTextViewGreen = dialog.findViewById(R.id.dialog_text2) as TextView
        val dialogYes = dialog.findViewById(R.id.textviewYes) as TextView
        val dialogNo = dialog.findViewById(R.id.textviewNo) as TextView
        val spinner = dialog.findViewById(R.id.dialog_spinner) as CamomileSpinner
        spinner.visibility = CamomileSpinner.VISIBLE
        spinner.start()
        dialogTextView.text = InstaText.strDialogSecure
        dialogTextViewGreen.visibility = TextView.GONE

        val layout = dialog.findViewById(R.id.lay_back) as RelativeLayout

        // A no-op single-click handler on the background, so taps there do nothing while the
        // spinner is showing.
        UIGlobalUtils.setOnSingleClickListener(layout) {


        }

        dialogYes.visibility = TextView.GONE
        dialogNo.visibility = TextView.GONE
        dialog.show()

        // The API call runs on a worker thread so the UI thread stays free. All view changes and
        // activity starts are posted back through runOnUiThread.
        Thread(Runnable {


            val loginResult = APILogin.LoginSafeProcessAsync()

            (context).runOnUiThread {

                // Only "success" leads anywhere. "password error" and every other result just
                // close the spinner.
                when (loginResult) {

                    "success" -> {

                        // The address is the cabinet host on StaticValues.domain, then the client
                        // path with the language part, the auth-token path, the web token, and
                        // finally the tag given by the Yes handler.
                        val approvedLoginUrl =
                                "https://cabinet." +

                                        StaticValues.domain +
                                        "/client" +
                                        StaticValues.languageInUrlToLoad +
                                        "/authtoken/token/" +
                                        InstaService.webToken +
                                        "/" +
                                        tag

                        // This is checked after the address is built, so an empty token skips the
                        // navigation and only dismisses the spinner.
                        if (InstaService.webToken != "") {

                            if (browsingMode == 0) {
                                val intent = Intent(context, ActivitySecure::class.java)
                                intent.putExtra("url", approvedLoginUrl)
                                intent.putExtra("title", InstaText.strPammSystemTitle)
                                intent.putExtra("extraLink", extraLink)
                                context.startActivity(intent)
                            }

                            // Modes 1 and 2 both open the address in an external viewer. Other
                            // values of browsingMode open nothing.
                            if (browsingMode == 1 || browsingMode == 2) {
                                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(approvedLoginUrl))
                                context.startActivity(browserIntent)
                            }

                            dialog.dismiss()

                        }
                        else {

                            dialog.dismiss()

                        }


                    }

                    "password error" -> {
                        dialog.dismiss()
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }

            }

        }).start()

    }

    /**
     * Fetches the payment-notification address for the stored login and SOAP token, swaps its host
     * for the current domain, and opens it according to browsingMode. extraLinkOne and
     * extraLinkTwo are not used here.
     */
    fun loadDialogNotifyPaymentLink(context: Activity)
    {

        val dialog = HTDialog(context)
        dialog.setCancelable(false)
        val dialogTextView = dialog.findViewById(R.id.dialog_text1) as TextView
        val dialogTextViewGreen = dialog.findViewById(R.id.dialog_text2) as TextView
        val dialogYes = dialog.findViewById(R.id.textviewYes) as TextView
        val dialogNo = dialog.findViewById(R.id.textviewNo) as TextView
        val spinner = dialog.findViewById(R.id.dialog_spinner) as CamomileSpinner
        spinner.visibility = CamomileSpinner.VISIBLE
        spinner.start()
        dialogTextView.text = InstaText.strDialogSecure
        dialogTextViewGreen.visibility = TextView.GONE

        val layout = dialog.findViewById(R.id.lay_back) as RelativeLayout

        UIGlobalUtils.setOnSingleClickListener(layout) {


        }

        dialogYes.visibility = TextView.GONE
        dialogNo.visibility = TextView.GONE
        dialog.show()

        Thread(Runnable {


            // The result pair holds the address in first and a status in second. Only the status
            // "ok" counts as success.
            val resultLink = APISecureLinks.soapGetPerformedPaymentNotifyLink(InstaService.login, InstaService.loginSOAPToken)

            (context).runOnUiThread {

                if (resultLink.second == "ok") {
                    // Stores the fetched address on InstaService before the local copy is changed,
                    // so InstaService keeps the unmodified address.
                    InstaService.linkPerformedPaymentNotify = resultLink.first!!
                    var notifyLink = InstaService.linkPerformedPaymentNotify
                    val lang = StaticValues.languageCode


                    val securePrefix = "https://secure."

                    // Replace the link's host with the current domain
                    val linkHost = (notifyLink.substringAfter(securePrefix)).substringBefore('/')

                    // replace swaps every occurrence, not only the host. For example, a link that
                    // is the secure prefix followed by "H/p" gives linkHost "H", and each "H" in
                    // the link becomes StaticValues.domain.
                    notifyLink = notifyLink.replace(linkHost, StaticValues.domain)

                    if (browsingMode == 0) {
                        val intent = Intent(context, ActivitySecure::class.java)
                        intent.putExtra("url", notifyLink)
                        intent.putExtra("title", InstaText.strPerformedPaymentNotifyTitle)
                        intent.putExtra("extraLink", extraLink)
                        context.startActivity(intent)
                    }

                    if (browsingMode == 1 || browsingMode == 2) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(notifyLink))
                        context.startActivity(browserIntent)
                    }

                    // Mode 2 finishes the calling Activity after the external viewer is started,
                    // so the user does not come back to it. The spinner is dismissed either way.
                    if (browsingMode == 2)
                        context.finish()
                    dialog.dismiss()


                } else {
                    dialog.dismiss()

                }

            }

        }).start()

    }

    /**
     * Fetches the withdrawal address, then changes its path segment, query and host before opening
     * it. It follows the same spinner, thread and browsingMode steps as the deposit loader.
     */
    fun loadDialogWidthdraw(context: Activity) {

        val dialog = HTDialog(context)
        dialog.setCancelable(false)
        val dialogTextView = dialog.findViewById(R.id.dialog_text1) as TextView
        val dialogTextViewGreen = dialog.findViewById(R.id.dialog_text2) as TextView
        val dialogYes = dialog.findViewById(R.id.textviewYes) as TextView
        val dialogNo = dialog.findViewById(R.id.textviewNo) as TextView
        val spinner = dialog.findViewById(R.id.dialog_spinner) as CamomileSpinner
        spinner.visibility = CamomileSpinner.VISIBLE
        spinner.start()
        dialogTextView.text = InstaText.strDialogSecure
        dialogTextViewGreen.visibility = TextView.GONE

        val layout = dialog.findViewById(R.id.lay_back) as RelativeLayout

        UIGlobalUtils.setOnSingleClickListener(layout) {


        }

        dialogYes.visibility = TextView.GONE
        dialogNo.visibility = TextView.GONE
        dialog.show()

        Thread(Runnable {


            val resultLink = APISecureLinks.soapGetWithdrawalLink(InstaService.login, InstaService.loginSOAPToken)

            (context).runOnUiThread {

                if (resultLink.second == "ok") {
                    InstaService.linkWithdrawal = resultLink.first!!
                    var withdrawLink = InstaService.linkWithdrawal
                    val lang = StaticValues.languageCode

                    // Every "withdrawals" in the fetched address is replaced with extraLinkOne,
                    // which lets the caller target another page on the same host.
                    if (extraLinkOne != "")
                        withdrawLink = withdrawLink.replace("withdrawals", extraLinkOne)

                    // Always appends "&", then extraLinkTwo, then the language code. For example,
                    // extraLinkTwo "x=1" with code "en" adds "&x=1&lang=en". This assumes the
                    // fetched address already has a query string.
                    withdrawLink = withdrawLink + "&" + extraLinkTwo + "&lang=" + lang

                    val securePrefix = "https://secure."

                    // Replace the link's host with the current domain
                    val linkHost = (withdrawLink.substringAfter(securePrefix)).substringBefore('/')

                    // The host swap runs after the path and query edits, so text added from
                    // extraLink is also changed if it contains the old host.
                    withdrawLink = withdrawLink.replace(linkHost, StaticValues.domain)

                    if (browsingMode == 0) {
                        val intent = Intent(context, ActivitySecure::class.java)
                        intent.putExtra("url", withdrawLink)
                        intent.putExtra("title", InstaText.strWithdrawMoney)
                        intent.putExtra("extraLink", extraLink)
                        context.startActivity(intent)
                    }

                    if (browsingMode == 1 || browsingMode == 2) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(withdrawLink))
                        context.startActivity(browserIntent)
                    }

                    if (browsingMode == 2)
                        context.finish()
                    dialog.dismiss()


                } else {
                    dialog.dismiss()

                }

            }

        }).start()

    }


    /**
     * Same flow as loadDialogWidthdraw, but for the deposit address. Here "deposits" is the
     * segment that extraLinkOne replaces.
     */
    fun loadDialogDeposit(context: Activity) {

        val dialog = HTDialog(context)
        dialog.setCancelable(false)
        val dialogTextView = dialog.findViewById(R.id.dialog_text1) as TextView
        val dialogTextViewGreen = dialog.findViewById(R.id.dialog_text2) as TextView
        val dialogYes = dialog.findViewById(R.id.textviewYes) as TextView
        val dialogNo = dialog.findViewById(R.id.textviewNo) as TextView
        val spinner = dialog.findViewById(R.id.dialog_spinner) as CamomileSpinner
        spinner.visibility = CamomileSpinner.VISIBLE
        spinner.start()
        dialogTextView.text = InstaText.strDialogSecure
        dialogTextViewGreen.visibility = TextView.GONE

        val layout = dialog.findViewById(R.id.lay_back) as RelativeLayout

        UIGlobalUtils.setOnSingleClickListener(layout) {


        }

        dialogYes.visibility = TextView.GONE
        dialogNo.visibility = TextView.GONE
        dialog.show()

        Thread(Runnable {


            // Uses the same login and SOAP token that the other SOAP loaders read from
            // InstaService, so these must be set before Yes is tapped.
            val resultLink = APISecureLinks.soapGetDepositLink(InstaService.login, InstaService.loginSOAPToken)

            (context).runOnUiThread {

                if (resultLink.second == "ok") {
                    InstaService.linkDeposit = resultLink.first!!
                    var depositLink = InstaService.linkDeposit
                    val lang = StaticValues.languageCode

                    if (extraLinkOne != "")
                        depositLink = depositLink.replace("deposits", extraLinkOne)

                    // As with withdrawals, for example, extraLinkTwo "a=b" with code "de" adds
                    // "&a=b&lang=de" to the end.
                    depositLink = depositLink + "&" + extraLinkTwo + "&lang=" + lang

                    val securePrefix = "https://secure."

                    // Replace the link's host with the current domain
                    val linkHost = (depositLink.substringAfter(securePrefix)).substringBefore('/')

                    depositLink = depositLink.replace(linkHost, StaticValues.domain)

                    if (browsingMode == 0) {
                        val intent = Intent(context, ActivitySecure::class.java)
                        intent.putExtra("url", depositLink)
                        intent.putExtra("title", InstaText.strDepositMoney)
                        intent.putExtra("extraLink", extraLink)
                        context.startActivity(intent)
                    }

                    if (browsingMode == 1 || browsingMode == 2) {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(depositLink))
                        context.startActivity(browserIntent)
                    }

                    if (browsingMode == 2)
                        context.finish()
                    dialog.dismiss()

                } else {
                    dialog.dismiss()

                }

            }

        }).start()

    }

    /**
     * Logs in again and opens the cabinet root with the fresh web token. Unlike
     * loadDialogFromSite, there is no tag and no empty-token check.
     */
    fun loadDialogSite(context: Activity) {

        val dialog = HTDialog(context)
        dialog.setCancelable(false)
        val dialogTextView = dialog.findViewById(R.id.dialog_text1) as TextView
        val dialogTextViewGreen = dialog.findViewById(R.id.dialog_text2) as TextView
        val dialogYes = dialog.findViewById(R.id.textviewYes) as TextView
        val dialogNo = dialog.findViewById(R.id.textviewNo) as TextView
        val spinner = dialog.findViewById(R.id.dialog_spinner) as CamomileSpinner
        spinner.visibility = CamomileSpinner.VISIBLE
        spinner.start()
        dialogTextView.text = InstaText.strDialogSecure
        dialogTextViewGreen.visibility = TextView.GONE

        val layout = dialog.findViewById(R.id.lay_back) as RelativeLayout

        UIGlobalUtils.setOnSingleClickListener(layout) {


        }

        dialogYes.visibility = TextView.GONE
        dialogNo.visibility = TextView.GONE
        dialog.show()

        Thread(Runnable {


            val loginResult = APILogin.LoginSafeProcessAsync()

            (context).runOnUiThread {

                when (loginResult) {

                    "success" -> {

                        // Built only after "success", so the web token read here is the one that
                        // login just produced.
                        val approvedLoginUrl =
                                "https://cabinet." +
                                        StaticValues.domain +
                                        "/client" +
                                        StaticValues.languageInUrlToLoad +
                                        "/authtoken/token/" +
                                        InstaService.webToken

                        if (browsingMode == 0) {
                            val intent = Intent(context, ActivitySecure::class.java)
                            intent.putExtra("url", approvedLoginUrl)
                            intent.putExtra("title", InstaText.strWebsiteMenu)
                            intent.putExtra("extraLink", extraLink)
                            context.startActivity(intent)
                        }

                        if (browsingMode == 1 || browsingMode == 2) {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(approvedLoginUrl))
                            context.startActivity(browserIntent)
                        }

                        // Finishes after the viewer starts and before dismissal, matching the
                        // deposit and withdrawal loaders.
                        if (browsingMode == 2)
                            context.finish()


                        dialog.dismiss()
                    }

                    "password error" -> {
                        dialog.dismiss()
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }

            }

        }).start()

    }

    /**
     * Logs in again and opens the web trader's token sign-in, passing the token as a query
     * parameter instead of a path segment.
     */
    fun loadDialogMobileTrader(context: Activity) {

        val dialog = HTDialog(context)
        dialog.setCancelable(false)
        val dialogTextView = dialog.findViewById(R.id.dialog_text1) as TextView
        val dialogTextViewGreen = dialog.findViewById(R.id.dialog_text2) as TextView
        val dialogYes = dialog.findViewById(R.id.textviewYes) as TextView
        val dialogNo = dialog.findViewById(R.id.textviewNo) as TextView
        val spinner = dialog.findViewById(R.id.dialog_spinner) as CamomileSpinner
        spinner.visibility = CamomileSpinner.VISIBLE
        spinner.start()
        dialogTextView.text = InstaText.strDialogSecure
        dialogTextViewGreen.visibility = TextView.GONE

        val layout = dialog.findViewById(R.id.lay_back) as RelativeLayout

        UIGlobalUtils.setOnSingleClickListener(layout) {


        }

        dialogYes.visibility = TextView.GONE
        dialogNo.visibility = TextView.GONE
        dialog.show()

        Thread(Runnable {


            val loginResult = APILogin.LoginSafeProcessAsync()

            (context).runOnUiThread {

                when (loginResult) {

                    "success" -> {

                        // The host is webtrader on StaticValues.domain. Note that
                        // StaticValues.languageInUrlToLoad is not used here, unlike in the cabinet
                        // addresses.
                        val approvedLoginUrl =
                                "https://webtrader." +
                                        StaticValues.domain +
                                        "/authtoken/signin?token=" +
                                        InstaService.webToken

                        if (browsingMode == 0) {
                            val intent = Intent(context, ActivitySecure::class.java)
                            intent.putExtra("url", approvedLoginUrl)
                            intent.putExtra("title", InstaText.strMobileTrader)
                            intent.putExtra("extraLink", extraLink)
                            context.startActivity(intent)
                        }

                        if (browsingMode == 1 || browsingMode == 2) {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(approvedLoginUrl))
                            context.startActivity(browserIntent)
                        }

                        if (browsingMode == 2)
                            context.finish()


                        dialog.dismiss()
                    }

                    "password error" -> {
                        dialog.dismiss()
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }

            }

        }).start()

    }


    /**
     * The confirmation dialog. It has no title bar, and a touch outside it closes it.
     */
    private class SecureLoadDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {

        init {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setCanceledOnTouchOutside(true)
            this.setContentView(R.layout.dialog_secure_load)
        }

    }


    /**
     * The spinner dialog used by every loader. The loaders call setCancelable(false) after init,
     * which stops the user from cancelling it while a request runs.
     */
    class HTDialog(context: Context) : Dialog(context, R.style.CustomDialogTheme) {

        init {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
            this.setCanceledOnTouchOutside(true)
            // It reuses the dialog_pin_logout layout, so the loaders depend on that layout's
            // dialog_text1, dialog_text2, textviewYes, textviewNo, dialog_spinner and lay_back
            // ids.
            this.setContentView(R.layout.dialog_pin_logout)
        }
    }


}
