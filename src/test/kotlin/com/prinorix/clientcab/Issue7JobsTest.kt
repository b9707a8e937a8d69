/*
 * Exercises the screens reached before and after sign-in, driving them from the launcher through
 * Driver and inspecting them with Robolectric shadows. It covers news paging, promo messages and
 * their buttons, contact actions, the version block and update item, agreements, language and
 * theme. A test can set the http.agent property, which decides whether the launcher blocks the app
 * or the messages gain an update item. plainAgent clears it after every test. Content arrives
 * asynchronously, so most checks wait with Driver.idle before reading adapters or laid-out rows.
 */
package com.prinorix.clientcab

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinorix.clientcab.helpers.UIHyperlinkUtils
import com.prinorix.clientcab.ui.adapters.MessagesItem
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubhost.Driver
import stubhost.Host

/** Issue 7: news, promo messages, contacts, app update, agreements, language and theme, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Issue7JobsTest {
    /**
     * Runs before every test so each one starts from Host's initial setup.
     */
    @Before
    fun host() = Host.setUp()

    @After
    fun plainAgent() { System.clearProperty("http.agent") }

    /** The launcher to the login screen; then a second passes, as for a person (taps within 0.7 s of boot are ignored). */
    private fun launch(): ActivityBeforeLogin =
        (Driver.next(Robolectric.buildActivity(ActivityLoadscreen::class.java).setup().get()) as ActivityBeforeLogin).also { Driver.idle(1500) }

    /**
     * Setting selectedItemId fires the same item-selected listener a tap on the tab would.
     */
    private fun tab(a: ActivityBeforeLogin, id: Int) { a.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id }

    /**
     * Only rows that have been laid out. Items not on screen are not included.
     */
    private fun rows(list: ListView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Items read straight from the adapter, whether or not they are laid out. The list is empty
     * while no adapter is set.
     */
    private fun messages(list: ListView) = (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it) as MessagesItem }

    /**
     * True once the adapter holds at least n items and at least one row is laid out, using
     * Driver.idle's default wait.
     */
    private fun loaded(list: ListView, n: Int) = Driver.idle { (list.adapter?.count ?: 0) >= n && list.childCount > 0 }

    private fun signIn(): ActivityAction = signInFromLauncher("1001", "Secret1001")

    /**
     * Opens the language popup from the flag, then calls its menu listener directly with the first
     * item whose title contains the given text.
     */
    private fun pickLanguage(flag: View, title: String) {
        flag.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title.toString().contains(title) }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.text)?.text?.toString()

    @Test
    fun newsTabPagesOnAndOpensAnItem() {
        val login = launch()
        tab(login, R.id.menu_action_news)
        val list = login.findViewById<ListView>(R.id.listview_news)
        // logo row + 10 of page 1 + the last 2 (page 2, fetched when the first row shows)
        assertTrue(Driver.idle { list.adapter?.count == 13 && list.childCount > 1 })
        // Row 0 is the logo row, so the first news item sits at index 1. Its texts are the header
        // and then the date.
        assertEquals(listOf("Markets open higher", "6 May 2024 in 7:00 AM"), Driver.texts(rows(list)[1]))
        val holiday = rows(list)[3]
        holiday.findViewById<View>(R.id.item_layout).performClick()
        val item = Driver.next(login) as ActivityNewsItem
        // The detail screen repeats the row's header and date and adds the item's content below
        // them.
        assertEquals(Driver.texts(holiday) + "Trading hours change on May 1.",
            listOf(R.id.text_header, R.id.text_date, R.id.text_content).map { item.findViewById<TextView>(it).text.toString().trim() })
    }

    @Test
    fun notificationsTabActsOnPromos() {
        val login = launch()
        tab(login, R.id.menu_action_notifications)
        val list = login.findViewById<ListView>(R.id.listview_messages)
        assertTrue(loaded(list, 2))
        assertEquals(2, list.adapter.count) // the expired contest is left out, no update item
        val (bonus, install) = rows(list)
        assertEquals(listOf("Bonus 30% on your deposit", "Get bonus"), Driver.texts(bonus))
        // The stripe colour comes from the message: 0xffc53636 is the ARGB int for #c53636 at full
        // alpha, the buttonColor the drawer test reads.
        assertEquals(0xffc53636.toInt(), (bonus.findViewById<View>(R.id.messages_colored_view).background as ColorDrawable).color)
        install.findViewById<Button>(R.id.messages_button).performClick()
        val installDialog = ShadowDialog.getLatestDialog()
        // Cleared so that the next started activity read below is the one started by yes, not an
        // earlier one.
        shadowOf(login).clearNextStartedActivities()
        installDialog.findViewById<View>(R.id.dialog_install_app_yes).performClick()
        val store = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=com.example.trader", store.action to store.dataString)
        // A second read returns null, which shows yes started exactly one activity.
        assertNull(shadowOf(login).nextStartedActivity) // opened once
        bonus.findViewById<Button>(R.id.messages_button).performClick()
        val ask = ShadowDialog.getLatestDialog() // it asks first
        // The bonus button asks through its own dialog. The link only opens after that dialog's
        // yes.
        assertTrue(ask != installDialog)
        ask.findViewById<View>(R.id.dialog_secure_load_yes).performClick()
        val browser = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.brokerhost.example/bonus", browser.action to browser.dataString)
    }

    @Test
    fun contactsTabStartsTheChannelOrTheBrowserFallback() {
        val login = launch()
        tab(login, R.id.menu_action_contacts)
        // Waits for the contacts tab to finish showing before anything is tapped.
        Driver.idle(1500)
        val support = login.findViewById<View>(R.id.hideableLayout_technicalSupport)
        // The support block starts hidden, and linearView1 opens it.
        assertFalse(support.isShown)
        login.findViewById<View>(R.id.linearView1).performClick()
        assertTrue(support.isShown)
        login.findViewById<View>(R.id.layout_technicalsupport_email).performClick()
        // The email intent is wrapped in a chooser, so the actual intent is read from
        // EXTRA_INTENT.
        val mail = shadowOf(login).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:helpdesk@company.example", mail.action to mail.dataString)
        login.findViewById<View>(R.id.layout_technicalsupport_telegram).performClick()
        assertEquals("tg://resolve?domain=HelpdeskBot", shadowOf(login).nextStartedActivity.dataString)
        // no Twitter app: the browser opens the page
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities(true), starting an intent that nothing resolves throws. Only a
        // browser and the chooser are registered, so the channel's own app is absent and the page
        // opens through the fallback.
        shadowOf(app).checkActivities(true)
        val page = Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/company_helpdesk"))
        shadowOf(app.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
        shadowOf(login).clearNextStartedActivities()
        login.findViewById<View>(R.id.layout_technicalsupport_twitter).performClick()
        // The started intent carries the page address itself.
        assertEquals(page.dataString, shadowOf(login).nextStartedActivity.dataString)
        assertNull(shadowOf(login).nextStartedActivity) // opened once
        login.findViewById<View>(R.id.linearView5).performClick()
        // In the partner block, this row copies the address and confirms it with a toast instead
        // of starting anything.
        login.findViewById<View>(R.id.layout_partner_hangouts).performClick()
        assertEquals("Copied: partners.consultant@company.example", toast())
    }

    @Test
    fun unusableVersionBlocksTheAppUntilUpdated() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 5.1; Phone)") // the server no longer serves this release
        // With this agent the launcher goes to ActivityLoadingBlock instead of the login screen.
        val block = Driver.next(launch()) as ActivityLoadingBlock
        val texts = Driver.texts(block)
        // The screen must mention both version numbers. texts.toString() is the failure message,
        // so a failure shows everything the screen displays.
        assertTrue(texts.toString(), texts.any { "1.5.5" in it } && texts.any { "1.6.2" in it })
        val english = block.findViewById<Button>(R.id.update_process_button).text.toString()
        block.findViewById<Button>(R.id.update_process_button).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.prinorix.clientcab", shadowOf(block).nextStartedActivity.dataString)
        // Choosing another language redraws the button text in place.
        pickLanguage(block.findViewById(R.id.languageFlag), "Русский")
        assertFalse(english == block.findViewById<Button>(R.id.update_process_button).text.toString())
        block.onBackPressed()
        // Back does not close the block, so the app stays unusable until it is updated.
        assertFalse(block.isFinishing)
    }

    @Test
    fun newerCurrentVersionHeadsTheMessagesWithAnUpdateItem() {
        // With this agent, the messages list gains an update item at the top, so three items are
        // awaited instead of the two seen otherwise.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 14; Phone)")
        val login = launch()
        tab(login, R.id.menu_action_notifications)
        val list = login.findViewById<ListView>(R.id.listview_messages)
        assertTrue(loaded(list, 3))
        val update = rows(list)[0]
        assertTrue(Driver.texts(update)[0].contains("1.6.2"))
        update.findViewById<Button>(R.id.messages_button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_install_app_yes).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.prinorix.clientcab", shadowOf(login).nextStartedActivity.dataString)
    }

    @Test
    fun agreementWordsOpenTheServersAgreement() {
        val login = launch()
        login.findViewById<View>(R.id.textRegister).performClick()
        val create = Driver.next(login) as ActivityCreateAccount
        // Waits until eluaAccounts is no longer empty, after which the agreement link is tapped.
        Driver.idle(3000) { create.eluaAccounts != "" }
        val words = create.findViewById<TextView>(R.id.edittext_create_account_agreements_advanced)
        (words.text as Spanned).getSpans(0, words.text.length, UIHyperlinkUtils.ClickSpan::class.java).single().onClick(words)
        // Tapping the single ClickSpan in the words opens this screen. Its texts are split into
        // lines and blank ones dropped, leaving the title and the agreement sentence.
        val elua = Driver.next(create) as ActivityEluaView
        assertEquals(listOf("Client agreement", "By opening an account you accept the \"General terms\"."),
            Driver.texts(elua).flatMap { it.split("\n") }.filter { it.isNotBlank() })
    }

    @Test
    fun languageFromTheFlagChangesTextsIsSavedAndReloadsNews() {
        val login = launch()
        val button = login.findViewById<Button>(R.id.loginButton)
        val seen = mutableSetOf(button.text.toString())
        for (title in listOf("Español", "Português", "Bahasa Malaysia", "Bahasa Indonesia", "বাংলাদেশী", "Русский")) {
            pickLanguage(login.findViewById(R.id.languageFlag), title)
            // seen.add returns false on a repeat, so each language must give the button a text not
            // seen before.
            assertTrue("$title: ${button.text}", seen.add(button.text.toString()))
        }
        // The last choice is saved as countryCode in the app's preferences file.
        assertEquals("ru", login.getSharedPreferences("com.prinorix.clientcab", 0).getString("countryCode", null))
        tab(login, R.id.menu_action_news)
        val list = login.findViewById<ListView>(R.id.listview_news)
        // News reloads in the chosen language, so its first item shows the translated header.
        assertTrue(Driver.idle { list.childCount > 1 && Driver.texts(rows(list)[1]).firstOrNull() == "Рынки открылись ростом" })
        // A fresh launch reads the saved language, so its button shows the same text.
        assertEquals(button.text.toString(), launch().findViewById<Button>(R.id.loginButton).text.toString())
    }

    @Test
    fun aBengaliSystemStartsInBengali() {
        val system = Locale.getDefault()
        // The default locale is set before launch. finally restores both the locale and
        // InstaText's English strings, because InstaText is static and shared by later tests.
        Locale.setDefault(Locale("bn", "BD"))
        try {
            val button = launch().findViewById<Button>(R.id.loginButton)
            // Filling InstaText with Bengali gives strLogin the text the button should already
            // show.
            InstaText.AssignLanguageBn()
            assertEquals(InstaText.strLogin, button.text.toString())
        } finally { Locale.setDefault(system); InstaText.AssignLanguageEn() }
    }

    @Test
    fun languageScreenAfterLoginRedrawsAndReloadsMessages() {
        val main = signIn()
        Driver.idle(3000)
        main.findViewById<View>(R.id.profile_item_change_language).performClick()
        val screen = Driver.next(main) as ActivityChangeLanguage
        // Choosing Russian and going back returns a result to main. Only through that result does
        // main save countryCode and reload the drawer's messages.
        screen.findViewById<View>(R.id.layout_russian).performClick()
        screen.findViewById<View>(R.id.back_button).performClick()
        Driver.returnResult(main, screen)
        assertEquals("ru", main.getSharedPreferences("com.prinorix.clientcab", 0).getString("countryCode", null))
        val list = main.findViewById<ListView>(R.id.right_menu_listview_messages)
        assertTrue(Driver.idle { messages(list).firstOrNull()?.text == "Бонус 30% на депозит" })
    }

    @Test
    fun themeSwitchIsSavedAndLeavingRestartsTheApp() {
        val main = signIn()
        main.findViewById<View>(R.id.profile_item_change_theme).performClick()
        // The theme screen is built from the intent main started, so its controller can be
        // recreated the way a theme change does.
        val controller = Robolectric.buildActivity(ActivityChangeTheme::class.java, shadowOf(main).nextStartedActivity).setup()
        controller.get().findViewById<View>(R.id.layout_light_theme).performClick()
        val theme = controller.recreate().get()
        // The getBoolean default is true, so a missing NightMode key would fail this check just as
        // a kept dark mode would.
        assertFalse(theme.getSharedPreferences("SharedPrefs", 0).getBoolean("NightMode", true))
        theme.onBackPressed()
        val exits = mutableListOf<Int>()
        // Confirming the dialog ends the process with System.exit. This SecurityManager records
        // the status and throws instead, so the test JVM keeps running. checkPermission is
        // overridden to allow every other check.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit") }
        })
        try {
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.textviewYes).performClick()
        } finally { System.setSecurityManager(null) }
        // Exactly one exit is attempted, with status 0.
        assertEquals(listOf(0), exits)
        val restart = shadowOf(theme).nextStartedActivity
        assertEquals(ActivityLoadscreen::class.java.name, restart.component!!.className)
        // Before exiting, it starts the launcher with FLAG_ACTIVITY_CLEAR_TASK, so the app starts
        // again from a fresh task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun servicesOpenNewsAndContactsAndTheDrawerListsMessages() {
        val main = signIn()
        val drawer = main.findViewById<ListView>(R.id.right_menu_listview_messages)
        assertTrue(Driver.idle { messages(drawer).size == 2 })
        // The first promo's item carries the text, button text and colour that the notifications
        // tab shows.
        assertEquals(listOf("Bonus 30% on your deposit", "Get bonus", "#c53636"), messages(drawer)[0].run { listOf(text, buttonText, buttonColor) })
        // a row the list reuses for another position shows that position's footer and promo
        val reused = drawer.adapter.getView(1, drawer.adapter.getView(0, null, drawer), drawer)
        // Position 1 is the last item, so the reused view shows the footer. Binding position 0
        // back into it must show the promo top again, so nothing sticks from the other position.
        assertEquals(View.VISIBLE, reused.findViewById<View>(R.id.last_item_layout).visibility)
        drawer.adapter.getView(0, reused, drawer)
        assertEquals(View.VISIBLE, reused.findViewById<View>(R.id.promo_item_top).visibility)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menu_action_services
        val services = main.findViewById<RecyclerView>(R.id.listview_services)
        // Each services row holds two services. tap waits until the title is laid out, then
        // presses the button on that title's side.
        fun tap(title: String) {
            Driver.idle { (0 until services.childCount).any { title in Driver.texts(services.getChildAt(it)) } }
            val row = (0 until services.childCount).map { services.getChildAt(it) }.first { title in Driver.texts(it) }
            row.findViewById<View>(if (row.findViewById<TextView>(R.id.service_one_title).text == title) R.id.service_button_one else R.id.service_button_two).performClick()
        }
        val news = main.findViewById<ListView>(R.id.newsListView)
        // The news list's adapter is set before the news service is opened.
        assertTrue(Driver.idle { news.adapter != null })
        tap("Company news")
        // the first news row bound twice before page 2 arrives, as a list may bind it: page 2 is added once
        repeat(2) { news.adapter.getView(1, null, news) }
        assertTrue(Driver.idle { news.isShown && (news.adapter?.count ?: 0) >= 11 })
        Driver.idle(2_000)
        // After an extra wait the count is still 13 (the logo, page 1 and page 2's two items) and
        // not 15, so binding the first row twice fetched page 2 only once.
        assertEquals(13, news.adapter.count)
        main.onBackPressed()
        // Back returns from news to the services list, where Contacts opens the contacts section.
        tap("Contacts")
        assertTrue(main.findViewById<View>(R.id.services_contacts).isShown)
    }
}
