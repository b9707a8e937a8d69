/*
 * Robolectric tests of the services tab, the profile and settings screens and account creation,
 * all against the stub host. The helpers carry the common routes: signIn first clears
 * userAccountInformation so that its wait sees the new account, services waits for service rows,
 * browsed polls the started intents until a view intent appears, and continueInBrowser confirms
 * the secure-load dialog. Each settings test reads the current value and asks for the other one,
 * so it changes something whatever the host holds, then checks both InstaService and a fresh
 * server read. Account creation runs through the splash, the login form and the wizard, or through
 * the open-account dialog, whose slides finish walks to the end.
 */
package com.prinorix.clientcab

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.aigestudio.wheelpicker.widgets.WheelDatePicker
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.prinorix.clientcab.api.APILogin
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.ui.DialogOpenAccount
import android.webkit.WebView
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubhost.Driver
import stubhost.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Issue9JobsTest {
    /**
     * Runs before every test, so each test below signs in against a host set up for it alone.
     */
    @Before
    fun host() = Host.setUp()

    /**
     * The earlier account's data is cleared so that the wait below cannot pass on it.
     */
    private fun signIn(login: String, password: String): ActivityAction {
        InstaService.userAccountInformation = null
        val main = signInFromLauncher(login, password)
        // Waits up to 15 s for a non-null, non-empty account name.
        Driver.idle(15_000) { InstaService.userAccountInformation?.name.let { it != null && it != "" } }
        return main
    }

    /**
     * Opens the services tab and waits for more than two rows to be laid out.
     */
    private fun services(main: ActivityAction): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_action_services
        val rv = main.findViewById<RecyclerView>(R.id.listview_services)
        Driver.idle(15_000) { rv.childCount > 2 }
        return rv
    }

    /**
     * The row is a child index, so only rows currently laid out can be used. second picks the
     * row's second button.
     */
    private fun service(rv: RecyclerView, row: Int, second: Boolean) =
        rv.getChildAt(row).findViewById<View>(if (second) R.id.service_button_two else R.id.service_button_one).performClick()

    /**
     * Each call to nextStartedActivityForResult takes one intent off the queue and gives null when
     * none are left, so the last one seen is kept. Polling stops at the first ACTION_VIEW, and its
     * data string is returned, or null if none came.
     */
    private fun browsed(activity: Activity): String? {
        var seen: Intent? = null
        Driver.idle(15_000) { seen = shadowOf(activity).nextStartedActivityForResult?.intent ?: seen; seen?.action == Intent.ACTION_VIEW }
        return seen?.dataString
    }

    /**
     * The 1 s idle lets the secure-load dialog show before its yes button is clicked.
     */
    private fun continueInBrowser(main: ActivityAction): String? {
        Driver.idle(1_000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_secure_load_yes).performClick()
        return browsed(main)
    }

    /**
     * The !! throws when no toast has been shown.
     */
    private fun toast(): String = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString()

    /**
     * Every text in the latest dialog's window, searched for the expected messages.
     */
    private fun dialogTexts(): List<String> = Driver.texts(ShadowDialog.getLatestDialog().window!!.decorView)

    @Test
    fun servicesTabListsTheServersServicesAndEachKindOpensItsTarget() {
        val main = signIn("1001", "Secret1001")
        val rv = services(main)
        // All five services sent by the server are listed.
        assertTrue(Driver.texts(main).containsAll(listOf("PAMM accounts", "Web terminal", "Company news", "Contacts", "Mobile trader")))
        // Row 0's first button loads the PAMM page in the services web view, with the web token in
        // its URL.
        service(rv, 0, false)
        val web = main.findViewById<View>(R.id.services_webview).findViewById<WebView>(R.id.webview)
        Driver.idle(15_000) { shadowOf(web).lastLoadedUrl != null }
        assertEquals("https://cabinet.brokerhost.example/client/en/authtoken/token/${InstaService.webToken}/pamm", shadowOf(web).lastLoadedUrl)
        // The token must be non-empty, or the URL check above would pass with an empty path part.
        assertTrue(InstaService.webToken.isNotEmpty())
        // the page's tracker requests: the one for the archives page itself is passed over, an archive opens outside
        val tracker = "https://mc.yandex.ru/watch/1?page-url=https%3A%2F%2Fwww.brokerhost.example%2Fquotes_archives%2F"
        // The tracker request for the archives page itself opens nothing.
        shadowOf(web).webViewClient.onLoadResource(web, tracker)
        shadowOf(web).webViewClient.onLoadResource(web, tracker + "EURUSD.zip&rn=1")
        // The one that names an archive starts an outside view of the archive's address.
        assertEquals("https://www.brokerhost.example/quotes_archives/EURUSD.zip", shadowOf(main).nextStartedActivity.dataString)
        // Clicked after each service before the next is opened. The 1.5 s idle lets that settle.
        main.findViewById<View>(R.id.messages_item_profile).performClick()
        Driver.idle(1_500)
        service(rv, 1, false)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.services_news).visibility)
        main.findViewById<View>(R.id.messages_item_profile).performClick()
        Driver.idle(1_500)
        service(rv, 1, true)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.services_contacts).visibility)
        main.findViewById<View>(R.id.messages_item_profile).performClick()
        Driver.idle(1_500)
        val pkg = "com.prinorix.mobiletrader"
        // Installs the trader app and its launcher activity, so the third row's button can start
        // it.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg; enabled = true } })
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } })
        service(rv, 2, false)
        assertEquals(pkg, shadowOf(main).nextStartedActivity?.component?.packageName)
    }

    @Test
    fun dealsPlaceholderOffersTheTraderAppAndWebTraderOpensTheBrowserWithAToken() {
        val main = signIn("9001", "Nine9001")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_action_deals
        // This account has no deals, so the empty placeholder is shown.
        val empty = main.findViewById<View>(R.id.transactions_placeholder_no_deals)
        Driver.idle(20_000) { empty.isShown }
        // The placeholder's button offers the terminal app in a dialog.
        main.findViewById<View>(R.id.transactions_placeholder).findViewById<Button>(R.id.deals_process_button).performClick()
        Driver.idle(1_000)
        assertTrue(dialogTexts().contains(InstaText.strInstaTerminal))
        ShadowDialog.getLatestDialog().dismiss()
        // Row 0's second button is the web trader, reached through the secure-load dialog.
        service(services(main), 0, true)
        val url = continueInBrowser(main)
        assertEquals("https://webtrader.brokerhost.example/authtoken/signin?token=${InstaService.webToken}", url)
        assertTrue(InstaService.webToken.isNotEmpty())
    }

    @Test
    fun drawerWebsiteOpensTheCabinetWithAFreshWebToken() {
        val main = signIn("9001", "Nine9001")
        // The token is cleared so that the URL can only carry one fetched after the click.
        InstaService.webToken = ""
        main.findViewById<View>(R.id.profile_item_website).performClick()
        val url = continueInBrowser(main)
        assertEquals("https://cabinet.brokerhost.example/client/en/authtoken/token/${InstaService.webToken}", url)
        assertTrue(InstaService.webToken.isNotEmpty())
    }

    @Test
    fun personalInformationShowsTheServersData() {
        val main = signIn("9001", "Nine9001")
        // The last four phone digits arriving is the sign that the profile data has loaded.
        Driver.idle(15_000) { InstaService.userTelephoneLastFourDigits == "7654" }
        main.findViewById<View>(R.id.profile_item_change_personal).performClick()
        val info = Driver.next(main) as ActivityChangeInfo
        assertTrue(Driver.texts(info).containsAll(listOf("Indonesia", "Budi Santoso", "7654", "Surabaya", "Jl. Pemuda 7", "60271")))
    }

    /**
     * A fresh server read with the current token. The !! throws when the server returns no data.
     */
    private fun server(login: String) = APIUserData.soapAccountInformation(login, InstaService.loginSOAPToken).first!!

    @Test
    fun leverageChangeIsSentKeptAndConfirmed() {
        val main = signIn("9002", "Nine9002")
        // Picks position 14 unless the leverage is already "200", in which case it picks 13, so
        // the value always changes.
        val target = if (InstaService.userAccountInformation!!.leverage == "200") 14 - 1 else 14
        main.findViewById<View>(R.id.profile_item_change_leverage).performClick()
        val screen = Driver.next(main) as ActivityChangeLeverage
        screen.findViewById<WheelDataPicker>(R.id.leverage_picker).setSelectedItemPosition(target, false)
        screen.findViewById<Button>(R.id.text_change_leverage_button).performClick()
        // The short wait is for the success dialog, before the screen finishes.
        Driver.idle(800) { dialogTexts().contains(InstaText.strSuccess) }
        assertTrue(dialogTexts().contains(InstaText.strSuccess))
        Driver.idle(5_000) { screen.isFinishing }
        // Position 14 maps to "200", and 13 maps to "175".
        val value = if (target == 14) "200" else "175"
        assertEquals(value, InstaService.userAccountInformation!!.leverage)
        assertEquals(value, server("9002").leverage)
    }

    @Test
    fun swapModeChangeIsSentKeptAndConfirmed() {
        val main = signIn("9002", "Nine9002")
        // Asks for the opposite of the current swap mode.
        val wanted = !InstaService.userAccountInformation!!.isSwapFree
        main.findViewById<View>(R.id.profile_item_change_swap).performClick()
        val screen = Driver.next(main) as ActivityChangeSwap
        screen.findViewById<View>(if (wanted) R.id.layout_activated else R.id.layout_deactivated).performClick()
        // Leaving the screen is what sends the change.
        screen.onBackPressed()
        Driver.idle(5_000) { dialogTexts().contains(InstaText.strSuccess) }
        Driver.idle(5_000) { screen.isFinishing }
        assertEquals(wanted, InstaService.userAccountInformation!!.isSwapFree)
        assertEquals(wanted, server("9002").isSwapFree)
    }

    @Test
    fun accountTypeChangeIsSentKeptAndConfirmed() {
        val main = signIn("9002", "Nine9002")
        // Switches between Standard and Eurica, whichever is not current.
        val wanted = if (InstaService.userAccountInformation!!.type == "Standard") "Eurica" else "Standard"
        main.findViewById<View>(R.id.profile_item_change_type).performClick()
        val screen = Driver.next(main) as ActivityChangeType
        screen.findViewById<View>(if (wanted == "Eurica") R.id.layout_eurica else R.id.layout_standard).performClick()
        screen.onBackPressed()
        Driver.idle(8_000) { dialogTexts().contains(InstaText.strSuccess) }
        Driver.idle(5_000) { screen.isFinishing }
        assertEquals(wanted, InstaService.userAccountInformation!!.type)
        assertEquals(wanted, server("9002").type)
    }

    @Test
    fun settingsRefuseWithOpenTradesAndForDemoAndEuAccounts() {
        val main = signIn("1001", "Secret1001")
        main.findViewById<View>(R.id.profile_item_change_leverage).performClick()
        val leverage = Driver.next(main) as ActivityChangeLeverage
        // Account 1001 has open trades, so each change is refused with the opened-orders dialog.
        leverage.findViewById<WheelDataPicker>(R.id.leverage_picker).setSelectedItemPosition(3, false)
        leverage.findViewById<Button>(R.id.text_change_leverage_button).performClick()
        assertTrue(dialogTexts().contains(InstaText.strThereAreOpenedOrders))
        main.findViewById<View>(R.id.profile_item_change_swap).performClick()
        val swap = Driver.next(main) as ActivityChangeSwap
        swap.findViewById<View>(R.id.layout_activated).performClick()
        swap.onBackPressed()
        assertTrue(dialogTexts().contains(InstaText.strThereAreOpenedOrders))
        main.findViewById<View>(R.id.profile_item_change_type).performClick()
        val type = Driver.next(main) as ActivityChangeType
        type.findViewById<View>(R.id.layout_eurica).performClick()
        type.onBackPressed()
        Driver.idle(3_000) { dialogTexts().contains(InstaText.strThereAreOpenedOrders) }
        assertTrue(dialogTexts().contains(InstaText.strThereAreOpenedOrders))
        // The server still holds the old leverage after the refusal.
        assertEquals("100", server("1001").leverage)
        val demo = signIn("2001", "Demo2001")
        // A demo account cannot change its swap mode, and gets a toast instead.
        demo.findViewById<View>(R.id.profile_item_change_swap).performClick()
        assertEquals(InstaText.strNotAvailableForDemo, toast())
        val eu = signIn("1002", "Euro1002")
        eu.findViewById<View>(R.id.profile_item_change_type).performClick()
        assertEquals(InstaText.strNotAvailableForEU, toast())
        // An EU account is refused a type change but may still open the leverage screen.
        eu.findViewById<View>(R.id.profile_item_change_leverage).performClick()
        assertTrue(Driver.next(eu) is ActivityChangeLeverage)
    }

    /**
     * Goes from the splash to the login form, then to the wizard. The form is handed back too, so
     * that the wizard's result can be returned to it.
     */
    private fun createAccountScreen(): Pair<ActivityBeforeLogin, ActivityCreateAccount> {
        val splash = Robolectric.buildActivity(ActivityLoadscreen::class.java).setup().get()
        val form = Driver.next(splash) as ActivityBeforeLogin
        Driver.idle(2_000)
        form.findViewById<View>(R.id.textRegister).performClick()
        return form to Driver.next(form) as ActivityCreateAccount
    }

    /**
     * Types text into the wizard field with the given id.
     */
    private fun ActivityCreateAccount.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun newClientRegistersThroughTheWizardAndIsSignedInWithTheNewAccount() {
        val (form, wizard) = createAccountScreen()
        wizard.type(R.id.edittext_create_account_email, "rina9@mail.example")
        wizard.findViewById<Button>(R.id.nextButtonStepOne).performClick()
        // A valid email moves the wizard to page 2.
        Driver.idle(6_000) { wizard.pageId == 2 }
        assertEquals(2, wizard.pageId)
        val step2 = wizard.findViewById<Button>(R.id.nextButtonStepTwo)
        // The country is prefilled.
        assertTrue(wizard.findViewById<TextView>(R.id.edittext_create_account_country).text.isNotEmpty())
        wizard.type(R.id.edittext_create_account_fullname, "Rina Kartika")
        wizard.findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.setSelectedItemPosition(30, false)
        wizard.type(R.id.edittext_create_account_city, "Jogja")
        wizard.type(R.id.edittext_create_account_address, "Jl. Malioboro 9")
        wizard.type(R.id.edittext_create_account_region, "DIY")
        wizard.type(R.id.edittext_create_account_postalcode, "55271")
        // The second step stays disabled until the phone number is typed.
        assertTrue(!step2.isEnabled)
        wizard.type(R.id.edittext_create_account_number, "81299887766")
        assertTrue(step2.isEnabled)
        step2.performClick()
        Driver.idle(1_500)
        val finish = wizard.findViewById<Button>(R.id.nextButtonStepThree)
        // Finishing stays disabled until the agreements are accepted.
        assertTrue(!finish.isEnabled)
        wizard.findViewById<View>(R.id.container_create_account_agreements).performClick()
        assertTrue(finish.isEnabled)
        finish.performClick()
        Driver.idle(10_000) { dialogTexts().contains(InstaText.strCreationAccountSuccess) }
        // Confirming the success dialog finishes the wizard.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textviewYes).performClick()
        assertTrue(wizard.isFinishing)
        // The new login, read from the wizard's intent.
        val login = wizard.intent.getStringExtra("login")!!
        // The data is cleared so that the wait below only sees the new account.
        InstaService.userAccountInformation = null
        // Returning the wizard's result makes the form start ActivityAction signed in with the new
        // login.
        Driver.returnResult(form, wizard)
        val main = Driver.next(form)
        assertTrue(main is ActivityAction)
        assertEquals(login, InstaService.login)
        Driver.idle(15_000) { InstaService.userAccountInformation?.name == "Rina Kartika" }
        assertEquals("Jogja", InstaService.userAccountInformation?.city)
    }

    @Test
    fun anEmailWithABadDomainIsRefusedWithItsMessage() {
        val (_, wizard) = createAccountScreen()
        // An address whose domain is refused keeps the wizard on page 1 and shows the wrong-domain
        // toast.
        wizard.type(R.id.edittext_create_account_email, "rina@mail.c0m")
        wizard.findViewById<Button>(R.id.nextButtonStepOne).performClick()
        Driver.idle(4_000)
        assertEquals(1, wizard.pageId)
        assertEquals(InstaText.strCheckingPersonalDataEmailWrongDomain, toast())
    }

    @Test
    fun anEuDeviceIsOfferedTheWebRegistrationBeforeAndAfterLogin() {
        // A German user agent makes the device count as EU. The finally block clears it so later
        // tests see the default.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; de-DE)")
        try {
            val splash = Robolectric.buildActivity(ActivityLoadscreen::class.java).setup().get()
            val form = Driver.next(splash) as ActivityBeforeLogin
            Driver.idle(2_000)
            form.findViewById<View>(R.id.textRegister).performClick()
            Driver.idle(8_000) { dialogTexts().contains(InstaText.strIsEuDialog) }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_eu_registration_continue).performClick()
            // Before login, continuing opens the web registration page in the browser.
            assertEquals("https://www.broker-portal.example/account_registration?x=mobcab", browsed(form))
            val main = signIn("9001", "Nine9001")
            // After sign-in, the EU flag is set from the account's location.
            Driver.idle(15_000) { InstaService.locationIsEu }
            main.findViewById<View>(R.id.profile_changer_block).performClick()
            val accounts = Driver.next(main) as ActivityChangeTradingAccount
            // Opening a new account from the account list shows the same EU dialog.
            accounts.findViewById<View>(R.id.activity_change_account_button_open_new_account).performClick()
            assertTrue(dialogTexts().contains(InstaText.strIsEuDialog))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_eu_registration_continue).performClick()
            assertEquals("https://www.broker-portal.example/account_registration?x=mobcab", browsed(accounts))
        } finally {
            System.clearProperty("http.agent")
        }
    }

    /**
     * Signs in, opens the trading account list and taps "open new account". The dialog that
     * appears is returned together with the list's activity.
     */
    private fun openAccountDialog(): Pair<ActivityChangeTradingAccount, DialogOpenAccount.HTDialog> {
        val main = signIn("9001", "Nine9001")
        main.findViewById<View>(R.id.profile_changer_block).performClick()
        val accounts = Driver.next(main) as ActivityChangeTradingAccount
        accounts.findViewById<View>(R.id.activity_change_account_button_open_new_account).performClick()
        Driver.idle(1_000)
        return accounts to ShadowDialog.getLatestDialog() as DialogOpenAccount.HTDialog
    }

    /**
     * The button must be enabled, so an incomplete slide fails here instead of silently not
     * advancing.
     */
    private fun DialogOpenAccount.HTDialog.next() {
        assertTrue(findViewById<TextView>(R.id.dialog_open_account_second_button).isEnabled)
        findViewById<TextView>(R.id.dialog_open_account_second_button).performClick()
        Driver.idle(1_200)
    }

    /** Fills what slide one to four still need, goes through them and waits for the new account. */
    private fun DialogOpenAccount.HTDialog.finish(accounts: ActivityChangeTradingAccount, email: String): String {
        // The logins already stored, so that the new one can be found by difference.
        val before = AccountStorageHelper.accountStack.map { it.login }
        findViewById<EditText>(R.id.edittext_create_account_email).setText(email)
        findViewById<WheelDatePicker>(R.id.single_day_picker).wheelYearPicker.setSelectedItemPosition(20, false)
        next()
        // Waits for the slide with region and phone.
        Driver.idle(5_000) { pageId == 2 }
        findViewById<EditText>(R.id.edittext_create_account_region).setText("Jawa Timur")
        findViewById<EditText>(R.id.edittext_create_account_number).setText("81377766655")
        next()
        // Slide three needs no input, so it is passed straight through.
        next()
        findViewById<View>(R.id.container_create_account_agreements).performClick()
        next()
        // The web-version link text appears once the account has been created.
        Driver.idle(10_000) { findViewById<TextView>(R.id.dialog_open_account_link_to_web_version).text.isNotEmpty() }
        // Exactly one login must have been added.
        val added = AccountStorageHelper.accountStack.map { it.login } - before.toSet()
        assertEquals(1, added.size)
        assertTrue(isShowing && Driver.texts(window!!.decorView).contains(InstaText.strWebsiteMenu))
        Driver.idle(1_000)
        // The copy button puts the login with its server name, and the password, on the clipboard.
        findViewById<View>(R.id.dialog_open_account_take_login_and_password).performClick()
        Driver.idle(500)
        val password = AccountStorageHelper.accountStack.first { it.login == added[0] }.password
        val clipboard = accounts.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // The clip is in the form "login: <login>@Broker-Real" and then "password: <password>" on
        // a new line.
        assertEquals("login: ${added[0]}@Broker-Real\npassword: $password", clipboard)
        assertTrue(Driver.texts(window!!.decorView).contains(InstaText.strCopied))
        val list = accounts.findViewById<ListView>(R.id.listview_trading_accounts)
        // A fresh row, built with no view to reuse, for the new account's index must show its
        // login.
        val row = list.adapter.getView(AccountStorageHelper.accountStack.indexOfFirst { it.login == added[0] }, null, list)
        assertEquals(added[0], row.findViewById<TextView>(R.id.account_number).text.toString())
        return added[0]
    }

    /**
     * Gets a token with the stored password and reads the account from the server.
     */
    private fun stored(login: String): APIUserData.AccountInformation {
        val password = AccountStorageHelper.accountStack.first { it.login == login }.password
        return APIUserData.soapAccountInformation(login, APILogin.soapIsAccountCredentialsCorrect(login, password)).first!!
    }

    @Test
    fun anAdditionalAccountOpenedFromScratchJoinsTheList() {
        val (accounts, dialog) = openAccountDialog()
        // The first button starts from an empty form on page 1.
        dialog.findViewById<TextView>(R.id.dialog_open_account_first_button).performClick()
        assertEquals(1, dialog.pageId)
        dialog.findViewById<EditText>(R.id.edittext_create_account_fullname).setText("Budi Santoso")
        dialog.findViewById<EditText>(R.id.edittext_create_account_city).setText("Malang")
        dialog.findViewById<EditText>(R.id.edittext_create_account_address).setText("Jl. Ijen 12")
        dialog.findViewById<EditText>(R.id.edittext_create_account_postalcode).setText("65119")
        // Each wheel is moved to its second entry.
        for (wheel in listOf(R.id.country_picker, R.id.type_picker, R.id.leverage_picker, R.id.currency_picker))
            dialog.findViewById<WheelDataPicker>(wheel).setSelectedItemPosition(1, false)
        val login = dialog.finish(accounts, "budi.second@mail.example")
        // The typed city reached the server.
        assertEquals("Malang", stored(login).city)
    }

    @Test
    fun anAdditionalAccountCopiesTheDataOfAnExistingOne() {
        val (accounts, dialog) = openAccountDialog()
        // The second button loads an existing account's data into the form.
        dialog.findViewById<TextView>(R.id.dialog_open_account_second_button).performClick()
        Driver.idle(10_000) { dialog.pageId == 1 }
        assertEquals("Budi Santoso", dialog.findViewById<EditText>(R.id.edittext_create_account_fullname).text.toString())
        val login = dialog.finish(accounts, "budi.copy@mail.example")
        // The city was copied from the existing account rather than typed.
        assertEquals("Surabaya", stored(login).city)
    }
}
