/*
 * Drives the app's sign-in flows from the launcher under Robolectric, moving from screen to screen
 * through Driver and checking screens, toasts, dialogs and the static state in InstaService and
 * AccountStorageHelper. setUp clears that static state before every test, because it would
 * otherwise carry the previous test's login, token and account list forward. The helpers build on
 * one another. loginScreen waits until sign-in has an observer. signIn then enters credentials and
 * can set a PIN on the way. pinScreen signs in with a PIN and starts the launcher again so it
 * reaches the PIN check. Results of child screens only reach their parent when a test calls
 * Driver.returnResult.
 */
package com.prinorix.clientcab

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.aigestudio.wheelpicker.widgets.WheelDataPicker
import com.google.android.material.textfield.TextInputEditText
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.CryptoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubhost.Driver
import stubhost.Host

/** Issue 6: start, sign-in, PIN, log out and linked accounts, from the launcher against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Issue6JobsTest {
    @Before
    fun setUp() {
        // Host is set up first, and then the static sign-in fields are emptied, so no login,
        // password, token or wasLogin flag from an earlier test decides which screen the launcher
        // opens.
        Host.setUp()
        InstaService.login = ""
        InstaService.password = ""
        InstaService.loginSOAPToken = ""
        InstaService.wasLogin = false
        // Replaced with a new empty list, so checks such as single() and isEmpty() only see
        // accounts the current test added.
        AccountStorageHelper.accountStack = ArrayList()
    }

    /**
     * The list is indexed by digit value, so digits[c - '0'] turns a character into its button.
     * For example, '7' (code 55) minus '0' (code 48) is 7, which gives R.id.button_7.
     */
    private val digits = listOf(R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
        R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9)

    /**
     * setup() takes the launcher through create, start and resume, so it has already acted on the
     * saved state by the time it is returned.
     */
    private fun splash(): ActivityLoadscreen = Robolectric.buildActivity(ActivityLoadscreen::class.java).setup().get()

    /**
     * Reads the R.id.text view inside the latest toast's layout. It is null when no toast has been
     * shown or the view is missing.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    /**
     * Always the most recently shown dialog. After one dialog's button opens another, as in the
     * logout tests, later calls return the new one.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps [v] after the 700 ms the app's single-click listeners ignore. */
    private fun click(v: View) { Driver.idle(800); v.performClick() }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Serves both failing and successful attempts. Because it taps through click, each call first
     * idles 800 ms, so repeated attempts on the same screen are not dropped by the listener's
     * guard.
     */
    private fun enter(screen: ActivityBeforeLogin, login: String, password: String) {
        screen.findViewById<TextInputEditText>(R.id.inputLogin).setText(login)
        screen.findViewById<TextInputEditText>(R.id.inputPassword).setText(password)
        click(screen.findViewById(R.id.loginButton))
    }

    /** From the launcher to the login screen, ready once the sign-in result has an observer. */
    private fun loginScreen(): ActivityBeforeLogin {
        val login = Driver.next(splash()) as ActivityBeforeLogin
        // Credentials are only typed once processPinState has an observer (waiting up to 10 s), so
        // the sign-in result reaches the screen.
        Driver.idle(10_000) { login.processPinState.hasObservers() }
        return login
    }

    /**
     * Fails the test unless the main screen's name header shows the expected name within 20 s,
     * which shows the account's data has been loaded.
     */
    private fun waitName(main: Activity, name: String) =
        assertTrue(Driver.idle(20_000) { text(main, R.id.menu_title_name) == name })

    /** Signs in from the launcher; with [pin] it sets that PIN on the way. Returns the main screen. */
    private fun signIn(login: String, password: String, pin: String? = null): ActivityAction {
        val screen = loginScreen()
        // The checkbox decides whether sign-in passes through ActivityPinSet. It is set both ways
        // so that no earlier state picks the path.
        screen.findViewById<CheckBox>(R.id.checkbox_pin).isChecked = pin != null
        enter(screen, login, password)
        if (pin != null) {
            val set = Driver.next(screen) as ActivityPinSet
            // The PIN is typed twice, once to create it and once to confirm it. For example,
            // "2468" gives eight taps: 2, 4, 6, 8, 2, 4, 6, 8.
            pin.forEach { set.findViewById<View>(digits[it - '0']).performClick() }
            pin.forEach { set.findViewById<View>(digits[it - '0']).performClick() }
            // The PIN screen finishes itself once both entries match. The main screen only opens
            // after returnResult hands its result back to the login screen.
            Driver.idle(5_000) { set.isFinishing }
            Driver.returnResult(screen, set)
        }
        return Driver.next(screen) as ActivityAction
    }

    /** Signs in with a PIN, lets the main screen store its token, then starts again: the PIN screen. */
    private fun pinScreen(): Pair<ActivityLoadscreen, ActivityPinCheck> {
        signIn("6001", "Pass6001", "2468")
        // Waits until the main screen has stored a token, because a restarted launcher only takes
        // the PIN path when tokens and a PIN are saved, as job1 shows.
        assertTrue(Driver.idle(20_000) { InstaService.loginSOAPToken != "" })
        Driver.idle(500)
        // A new launcher now opens ActivityPinCheck. The launcher is returned too, so tests can
        // hand the check's result back to it.
        val start = splash()
        return Pair(start, Driver.next(start) as ActivityPinCheck)
    }

    private fun row(list: ListView, login: String): View {
        // Rows only exist once the list has laid them out, so this waits until every adapter item
        // has a child view. That only holds for lists short enough to show every row. first()
        // throws when no row shows the login.
        Driver.idle(300)
        Driver.idle(2_000) { list.childCount == list.adapter.count }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { text(it, R.id.account_number) == login }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun accounts(main: ActivityAction): ActivityChangeTradingAccount {
        // Tapping the profile block opens the account switcher. Tests later return the switcher's
        // result to main with Driver.returnResult.
        main.findViewById<View>(R.id.profile_changer_block).performClick()
        return Driver.next(main) as ActivityChangeTradingAccount
    }

    @Test
    fun job1_startShowsTheLoginScreenOrWithPinAndTokensThePinScreen() {
        // With nothing saved, the launcher opens the login screen.
        val first = Driver.next(splash())
        assertTrue(first is ActivityBeforeLogin)
        // The static fields are filled only so SaveTokens has something to store.
        InstaService.login = "6001"; InstaService.password = "Pass6001"; InstaService.loginSOAPToken = "token"
        CryptoUtils.SaveTokens(first!!)
        CryptoUtils.SavePin(first, "1357")
        // Login and token are emptied again, so the second launcher can only find them in storage.
        InstaService.login = ""; InstaService.loginSOAPToken = ""
        val pin = Driver.next(splash())
        assertTrue(pin is ActivityPinCheck)
        // The check screen's pin field holds the saved "1357", which shows the PIN was loaded.
        assertEquals("1357", (pin as ActivityPinCheck).pin)
    }

    @Test
    fun job2_seededAccountSignsInAndIsSavedWithItsCurrencyServerAndFlags() {
        val main = signIn("6002", "Pass6002")
        waitName(main, "Maria Keller")
        // single() fails if sign-in stored the account twice or not at all.
        val saved = AccountStorageHelper.accountStack.single()
        // The fields are compared in this order: login, currency, server, isDemo, isEu. Account
        // 6002 is real (isDemo false) and EU (isEu true).
        assertEquals(listOf("6002", "EUR", "Broker-Real", false, true), listOf(saved.login, saved.currency, saved.server, saved.isDemo, saved.isEu))
        // The in-memory list is emptied and then rebuilt by InitializeAccountStack, which proves
        // the account was persisted and not just held in memory.
        AccountStorageHelper.accountStack = ArrayList()
        AccountStorageHelper.InitializeAccountStack(main)
        assertEquals("6002", AccountStorageHelper.accountStack.single().login)
    }

    @Test
    fun job2_wrongPasswordServerDownAndEmptyFieldShowTheirToastsAndSignInStillWorks() {
        val screen = loginScreen()
        enter(screen, "6001", "Wrong")
        assertTrue(Driver.idle(10_000) { toast() == InstaText.strLoginFail })
        // Login 6099 gets the connection-error toast instead of the wrong-password one.
        enter(screen, "6099", "Down6099")
        assertTrue(Driver.idle(10_000) { toast() == "Login: connection error" })
        // A blank password is refused before anything is sent, so the toast is checked at once
        // without waiting.
        enter(screen, "6001", " ")
        assertEquals(InstaText.strLoginFail, toast())
        // The space inside the login is removed, so "6 001" signs in and InstaService.login
        // becomes "6001".
        enter(screen, "6 001", "Pass6001")
        assertTrue(Driver.next(screen) is ActivityAction)
        assertEquals("6001", InstaService.login)
    }

    @Test
    fun job3_pinIsSetAfterAMismatchIsShownAndReset() {
        val screen = loginScreen()
        screen.findViewById<CheckBox>(R.id.checkbox_pin).isChecked = true
        enter(screen, "6001", "Pass6001")
        val set = Driver.next(screen) as ActivityPinSet
        "12344321".forEach { set.findViewById<View>(digits[it - '0']).performClick() }
        // "12344321" is 1234 followed by a non-matching 4321, so the mismatch text appears.
        assertEquals(InstaText.strPinWrong, text(set, R.id.pinDoesntMatch))
        // Within 3 s the message hides and the title goes back to the create prompt, so entry
        // starts over from the first PIN.
        assertTrue(Driver.idle(3_000) { set.findViewById<View>(R.id.pinDoesntMatch).visibility == View.INVISIBLE })
        assertEquals(InstaText.strPinCreate, text(set, R.id.title_text_view))
        "05790579".forEach { set.findViewById<View>(digits[it - '0']).performClick() }
        assertTrue(Driver.idle(5_000) { set.isFinishing })
        Driver.returnResult(screen, set)
        assertTrue(Driver.next(screen) is ActivityAction)
        // LoadPin returns "0579", yet no value in the "preferences" file contains it as plain
        // text.
        assertEquals("0579", CryptoUtils.LoadPin(screen))
        assertFalse(screen.getSharedPreferences("preferences", 0).all.values.any { "0579" in it.toString() })
    }

    @Test
    fun savedSecretsComeBackWholeAndOnesThatNoLongerDecryptAreDropped() {
        val app = RuntimeEnvironment.getApplication()
        // Cyrillic letters and the euro sign check that a non-ASCII password comes back unchanged
        // after saving and loading.
        InstaService.login = "6001"; InstaService.password = "Пароль€1"; InstaService.loginSOAPToken = "token"
        CryptoUtils.SaveTokens(app)
        CryptoUtils.LoadTokens(app)
        assertEquals("Пароль€1", InstaService.password)
        // After passwordAlias is overwritten, the saved password no longer decrypts. LoadTokens
        // then sets the password to an empty string instead of failing.
        app.getSharedPreferences("preferences", 0).edit().putString("passwordAlias", "AAAAAAAAAAAAAAAA").commit()
        CryptoUtils.LoadTokens(app)
        assertEquals("", InstaService.password)
        // A fresh activity sees no tokens afterwards, so the unreadable entry was dropped rather
        // than kept.
        assertFalse(CryptoUtils.TokensExists(Robolectric.buildActivity(Activity::class.java).get()))
    }

    @Test
    fun withTheGeoLookupOfflineTheAppStillStartsAndSignsInWithAPin() {
        // The stubhost.offline property makes the host named here unreachable. It is cleared in
        // finally so later tests are unaffected.
        System.setProperty("stubhost.offline", "api2-webtrader.ifxdb.com")
        try {
            val main = signIn("6001", "Pass6001", "2468")
            waitName(main, "Oleg Sidorov")
        } finally { System.clearProperty("stubhost.offline") }
    }

    @Test
    fun job4_pinUnlocksAfterAWrongOneIsRefused() {
        val (start, check) = pinScreen()
        "1111".forEach { check.findViewById<View>(digits[it - '0']).performClick() }
        // A wrong "1111" shows the mismatch text.
        assertEquals(InstaText.strPinWrong, text(check, R.id.pinDoesntMatch))
        Driver.idle(1_000)
        // A second later the check is still open, so a wrong PIN neither closes the screen nor
        // lets the user through.
        assertFalse(check.isFinishing)
        "2468".forEach { check.findViewById<View>(digits[it - '0']).performClick() }
        // The right PIN finishes the check, and its result opens the main screen for the saved
        // account.
        assertTrue(Driver.idle(3_000) { check.isFinishing })
        Driver.returnResult(start, check)
        val main = Driver.next(start) as ActivityAction
        waitName(main, "Oleg Sidorov")
    }

    @Test
    fun job5_cantRememberDropsThePinAndTokensAndShowsTheLoginScreen() {
        val (start, check) = pinScreen()
        // button_login is the can't-remember action here, and confirming its dialog finishes the
        // check at once.
        check.findViewById<View>(R.id.button_login).performClick()
        dialog().findViewById<View>(R.id.textviewYes).performClick()
        assertTrue(check.isFinishing)
        Driver.returnResult(start, check)
        assertTrue(Driver.next(start) is ActivityBeforeLogin)
        // The PIN is gone (LoadPin returns empty), and even after LoadTokens no tokens exist, so
        // the next start goes to the login screen.
        assertEquals("", CryptoUtils.LoadPin(start))
        CryptoUtils.LoadTokens(start)
        assertFalse(CryptoUtils.TokensExists(start))
    }

    @Test
    fun job6_logOutOfTheOnlyAccountEmptiesTheSavedList() {
        val main = signIn("6001", "Pass6001")
        main.findViewById<View>(R.id.profile_item_logout).performClick()
        dialog().findViewById<View>(R.id.dialog_logout_all_yes).performClick()
        assertTrue(Driver.next(main) is ActivityBeforeLogin)
        // With its only account logged out, the stored list reads "[]" and the static login is
        // empty.
        assertEquals("[]", CryptoUtils.LoadAccountStack(main))
        assertEquals("", InstaService.login)
    }

    @Test
    fun job6_logOutOfTheCurrentAccountContinuesWithAnotherPickedWhenMoreThanTwo() {
        val main = signIn("6001", "Pass6001")
        // Two more accounts make three in all, which is what makes the logout dialog offer a
        // picker for the account to continue with.
        AccountStorageHelper.AddToAccountStack(main, "Euro", "6002", "Pass6002", "EUR", "Broker-Real", false, true)
        AccountStorageHelper.AddToAccountStack(main, "Demo", "6003", "Pass6003", "USD", "Broker-Demo", true, false)
        main.findViewById<View>(R.id.profile_item_logout).performClick()
        // Tapped through click so the 700 ms single-click guard has passed since the previous tap.
        click(dialog().findViewById(R.id.dialog_logout_current))
        // Once 6001 is removed, position 1 of the picker is 6003, the second of the two remaining
        // accounts.
        dialog().findViewById<WheelDataPicker>(R.id.dialog_logout_account_picker).setSelectedItemPosition(1, false)
        dialog().findViewById<View>(R.id.dialog_logout_single_yes).performClick()
        waitName(main, "Demo Six")
        // 6001 is gone from both memory and storage, and the other two keep their order.
        assertEquals(listOf("6002", "6003"), AccountStorageHelper.accountStack.map { it.login })
        assertFalse(CryptoUtils.LoadAccountStack(main).contains("6001"))
        click(main.findViewById(R.id.profile_item_logout))
        // With only two accounts left, the single-choice dialog appears instead. Its help text
        // names the one account it will continue with.
        click(dialog().findViewById(R.id.dialog_logout_current))
        assertTrue(dialog().findViewById<TextView>(R.id.dialog_logout_block_single_one_help_text).text.contains("6002"))
        dialog().findViewById<View>(R.id.dialog_logout_block_single_one_yes).performClick()
        waitName(main, "Maria Keller")
        assertEquals("6002", InstaService.login)
    }

    @Test
    fun job7_choosingAnotherLinkedAccountReloadsTheMainScreenAsIt() {
        val main = signIn("6001", "Pass6001")
        AccountStorageHelper.AddToAccountStack(main, "Euro", "6002", "Pass6002", "EUR", "Broker-Real", false, true)
        val change = accounts(main)
        val list = change.findViewById<ListView>(R.id.listview_trading_accounts)
        // Two rows: the signed-in account and the one just added.
        assertEquals(2, list.adapter.count)
        // Picking a row does not switch accounts yet. Leaving with back asks for confirmation, and
        // yes finishes the switcher.
        row(list, "6002").findViewById<View>(R.id.item_layout).performClick()
        change.onBackPressed()
        dialog().findViewById<View>(R.id.textviewYes).performClick()
        assertTrue(change.isFinishing)
        // Main only reloads as 6002, shown in menu_title_id, once it receives the switcher's
        // result.
        Driver.returnResult(main, change)
        waitName(main, "Maria Keller")
        assertEquals("6002", text(main, R.id.menu_title_id))
    }

    @Test
    fun job7_declinedSwitchLeavesWithTheCurrentAccount() {
        val main = signIn("6001", "Pass6001")
        AccountStorageHelper.AddToAccountStack(main, "Euro", "6002", "Pass6002", "EUR", "Broker-Real", false, true)
        val change = accounts(main)
        row(change.findViewById(R.id.listview_trading_accounts), "6002").findViewById<View>(R.id.item_layout).performClick()
        change.onBackPressed()
        // Choosing no still finishes the switcher, but with RESULT_CANCELED, and InstaService
        // keeps 6001 and its password.
        dialog().findViewById<View>(R.id.textviewNo).performClick()
        assertTrue(change.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(change).resultCode)
        assertEquals(listOf("6001", "Pass6001"), listOf(InstaService.login, InstaService.password))
    }

    @Test
    fun job8_linkAnAccountAfterAlreadyLinkedEmptyTitleAndWrongPasswordAreRefused() {
        val main = signIn("6001", "Pass6001")
        val change = accounts(main)
        change.findViewById<View>(R.id.activity_change_account_button_add_new_account).performClick()
        // Kept in a local so every attempt and the final isShowing check use this same dialog.
        val add = dialog()
        fun attempt(login: String, password: String, title: String) {
            add.findViewById<TextInputEditText>(R.id.dialog_add_account_number).setText(login)
            add.findViewById<TextInputEditText>(R.id.dialog_add_account_password).setText(password)
            add.findViewById<TextInputEditText>(R.id.dialog_add_account_title).setText(title)
            click(add.findViewById(R.id.dialog_add_account_login))
        }
        // 6001 is already linked, so the attempt is refused with that toast.
        attempt("6001", "Pass6001", "Main")
        assertEquals(InstaText.strAddAccountAlreadyAddedTitle, toast())
        // A title made only of spaces counts as empty.
        attempt("6003", "Pass6003", "  ")
        assertEquals(InstaText.strAddAccountEmptyTitle, toast())
        // A wrong password is only found out by the server, so this toast is awaited.
        attempt("6003", "Wrong", "Demo")
        assertTrue(Driver.idle(10_000) { toast() == InstaText.strLoginFail })
        attempt("6003", "Pass6003", " My   demo ")
        // On success the dialog closes by itself.
        assertTrue(Driver.idle(10_000) { !add.isShowing })
        val linked = AccountStorageHelper.accountStack.last()
        // The title is trimmed and its inner spaces collapsed, so " My   demo " becomes "My demo".
        // isDemo is true even though nothing here sets it.
        assertEquals(listOf("6003", "My demo", true), listOf(linked.login, linked.title, linked.isDemo))
        assertEquals("My demo", text(row(change.findViewById(R.id.listview_trading_accounts), "6003"), R.id.title_trading_account))
    }

    @Test
    fun job9_renameThenUnlinkingTheLastAccountLogsOut() {
        val main = signIn("6001", "Pass6001")
        AccountStorageHelper.AddToAccountStack(main, "Euro", "6002", "Pass6002", "EUR", "Broker-Real", false, true)
        val change = accounts(main)
        val list = change.findViewById<ListView>(R.id.listview_trading_accounts)
        // Renaming through the settings icon updates the row's title in place.
        click(row(list, "6001").findViewById(R.id.settings_icon))
        dialog().findViewById<TextInputEditText>(R.id.dialog_change_account_title).setText("Savings")
        dialog().findViewById<View>(R.id.dialog_rename_account).performClick()
        assertEquals("Savings", text(row(list, "6001"), R.id.title_trading_account))
        // 6002 goes first and 6001 second. Only the last remaining account gets the
        // strChangeAccountLast help text, and the assert checks this in each round.
        for (login in listOf("6002", "6001")) {
            click(row(list, login).findViewById(R.id.settings_icon))
            click(dialog().findViewById(R.id.dialog_unlink_account))
            val last = dialog().findViewById<TextView>(R.id.dialog_change_account_help_text).text == InstaText.strChangeAccountLast
            assertEquals(login == "6001", last)
            dialog().findViewById<View>(R.id.textviewYes).performClick()
        }
        // Unlinking the last account finishes the switcher. Its result sends main back to the
        // login screen, with the list empty.
        assertTrue(change.isFinishing)
        Driver.returnResult(main, change)
        assertTrue(Driver.next(main) is ActivityBeforeLogin)
        assertTrue(AccountStorageHelper.accountStack.isEmpty())
    }

    @Test
    fun job10_backTwiceWithinTwoSecondsExitsOnceShowsPressAgain() {
        val login = loginScreen()
        login.onBackPressed()
        // The first back press only shows the press-again toast.
        assertEquals(InstaText.strPressAgain, toast())
        assertFalse(login.isFinishing)
        // Moving backPressedTime back 2.5 s puts the earlier press outside the 2 s window, so the
        // next press counts as a first press again.
        login.backPressedTime -= 2_500
        login.onBackPressed()
        assertFalse(login.isFinishing)
        // This press comes right after the previous one, inside the window, so the screen
        // finishes.
        login.onBackPressed()
        assertTrue(login.isFinishing)
        val main = signIn("6001", "Pass6001")
        main.onBackPressed()
        // The main screen follows the same rule: one press keeps it open and a second press closes
        // it.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
