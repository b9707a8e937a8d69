/*
 * Runs the signed-in screen: four tab containers (stats, deals, finance, services) switched by a
 * bottom navigation bar, two side drawers, and a list filled by a worker thread. onCreate inflates
 * the layout, calls Initialize to title the tabs and wire the header icons and profile items, then
 * sets up the drawer toggle. Initialize starts data loading on worker threads through
 * initializeAllScreens and LoadNewsInRightBar. The two makeAllScreensError methods swap every tab
 * to a placeholder whose button restarts that loading. The field stringPage is shared state read
 * by the header icons and the back key, and onActivityResult routes child results to logout,
 * relogin or reload.
 */
package com.prinorix.clientcab

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.prinorix.clientcab.api.APILoadPayments
import com.prinorix.clientcab.api.APISocket
import com.prinorix.clientcab.helpers.AccountStorageHelper
import com.prinorix.clientcab.helpers.DataUtils
import com.prinorix.clientcab.helpers.HelperTextChange
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.DialogLogout
import com.prinorix.clientcab.ui.DialogSecureLoad
import com.prinorix.clientcab.ui.FragmentAction_Deals
import com.prinorix.clientcab.ui.FragmentAction_Finance
import com.prinorix.clientcab.ui.FragmentAction_Services
import com.prinorix.clientcab.ui.FragmentAction_Stats

import io.sentry.Sentry

/**
 * Extends AppCompatActivity so it can use the support toolbar and ActionBarDrawerToggle. Views are
 * looked up by id each time rather than cached, so every method assumes
 * setContentView(R.layout.fragment_action) has already run in onCreate.
 */
class ActivityAction : AppCompatActivity() {

    var pageId = 1
    /**
     * Guards LoadNewsInRightBar. It is set to true just before the loading thread starts, so a
     * call made while it is true returns without clearing the list or starting another thread.
     * Nothing in this class sets it back to false.
     */
    var messagesStartedLoading = false
    lateinit var alertDialog: AlertDialog
    /**
     * Assigned in onCreate and registered there as the drawer listener; its callbacks switch the
     * drawer lock mode.
     */
    lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Set to true by both makeAllScreensError methods and back to false by disableConnectionError,
     * which every retry button calls before reloading.
     */
    internal var isInConnectionError = false

    /**
     * Assigned in onCreate after Initialize has run. The click handlers that Initialize registers
     * read it only when tapped, so this order works; reading it before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var drawer_layout: DrawerLayout
    /**
     * Bottom navigation items, filled from the navigation menu in Initialize and retitled from
     * InstaText on every run of it.
     */
    lateinit var statsMenuItem: MenuItem
    lateinit var dealsMenuItem: MenuItem
    lateinit var financeMenuItem: MenuItem
    lateinit var servicesMenuItem: MenuItem
    /**
     * Screen key read by the header icons and onBackPressed. This class writes "services" and
     * "inside_services"; "inside_services" marks that a news, contacts or web sub-view of the
     * services tab is open.
     */
    var stringPage = "stats"

    /**
     * Time in milliseconds of the last back press made outside the services sub-views. Starting at
     * 0 makes the first press always show the press-again toast.
     */
    var backPressedTime: Long = 0

    /**
     * True until the first Initialize finishes. It gates the one-time label resizing and is passed
     * to the first initializeAllScreens call, then set to false, so the Initialize run from
     * Relogin does neither.
     */
    var necessaryAnimation = true
    /**
     * Each flag is sent as the "animate" extra the first time its screen is launched and is set to
     * false right after, so only that first launch gets true. The theme item also reads and clears
     * makeAnimationChangeType, so the type and theme screens share one first-launch flag.
     */
    var makeAnimationChangeLeverage = true
    var makeAnimationChangeSwap = true
    var makeAnimationChangeType = true
    var makeAnimationChangeLanguage = true
    var makeAnimationChangeInfo = true


    /**
     * Puts the header into back mode for the services news view: the left icon becomes a back
     * arrow and the right logo is hidden. The left icon's click handler acts as back while
     * stringPage is "inside_services".
     */
    fun makeTopBarServiceNews() {
        val headerView = findViewById<ImageView>(R.id.messages_item_profile)
        headerView.setImageResource(R.drawable.ic_back_icon)
        val rightTopIcon = findViewById<ImageView>(R.id.messages_item_logo)
        rightTopIcon.visibility = View.GONE
        findViewById<TextView>(R.id.action_text_header).text = InstaText.strTabNews
    }

    /**
     * Same header change as makeTopBarServiceNews, with the contacts title.
     */
    fun makeTopBarServiceContacts() {
        val headerView = findViewById<ImageView>(R.id.messages_item_profile)
        headerView.setImageResource(R.drawable.ic_back_icon)
        val rightTopIcon = findViewById<ImageView>(R.id.messages_item_logo)
        rightTopIcon.visibility = View.GONE
        findViewById<TextView>(R.id.action_text_header).text = InstaText.strTabContacts
    }

    /**
     * Header for the services web view: back arrow on the left, and the logo shown with a login
     * icon, which the logo handler in Initialize uses to open a dialog chosen from the redirect
     * link. The title comes from the web view's tag, so that tag must hold a String before this
     * runs; a null or non-String tag makes the cast throw.
     */
    fun makeTopBarServiceWebview() {
        val headerView = findViewById<ImageView>(R.id.messages_item_profile)
        headerView.setImageResource(R.drawable.ic_back_icon)
        val rightTopIcon = findViewById<ImageView>(R.id.messages_item_logo)
        rightTopIcon.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.messages_item_logo).setImageResource(R.drawable.ic_icon_bottom_menu_login)
        val titleView = findViewById<TextView>(R.id.action_text_header)
        titleView.text = findViewById<View>(R.id.services_webview).tag as String
    }

    /**
     * Sets the default services header and stringPage, then lets a visible sub-view override both.
     * The three checks are independent and run in this order, so if more than one sub-view were
     * visible, the web view's header, applied last, would be the one shown.
     */
    fun makeServicesTopBarNecessaryTitle() {
        this.stringPage = "services"
        (findViewById<TextView>(R.id.action_text_header)).text = InstaText.strTabServices
        (findViewById<ImageView>(R.id.messages_item_profile)).setImageResource(R.drawable.ic_profile_icon)
        (findViewById<ImageView>(R.id.messages_item_logo)).setImageResource(R.drawable.ic_icon_bottom_menu_messages)

        if (findViewById<View>(R.id.services_news).visibility == View.VISIBLE) {
            this.stringPage = "inside_services"
            this.makeTopBarServiceNews()
        }
        if (findViewById<View>(R.id.services_contacts).visibility == View.VISIBLE) {
            this.stringPage = "inside_services"
            this.makeTopBarServiceContacts()
        }
        if (findViewById<View>(R.id.services_webview).visibility == View.VISIBLE) {
            this.stringPage = "inside_services"
            this.makeTopBarServiceWebview()
        }
    }

    /**
     * Builds the tab bar and header state and registers every click handler. It runs from onCreate
     * and again at the end of Relogin, so each step must tolerate a second run: the label resizing
     * is skipped once necessaryAnimation is false, and the listeners are set again on the same
     * views. It ends by starting data loading and the right-bar news load.
     */
    fun Initialize() {
        // Hides all three account-type badges at the start of every run, including the run from
        // Relogin.
        findViewById<TextView>(R.id.profile_icon_demo).visibility = View.GONE
        findViewById<TextView>(R.id.profile_icon_real).visibility = View.GONE
        findViewById<TextView>(R.id.profile_icon_eu).visibility = View.GONE

        // Screen width in density-independent units: pixels divided by density. For example, 1080
        // px at density 3.0 gives 360, under 400, so the labels keep their size (ratio 1). 1440 px
        // at 3.0 gives 480, so the labels grow by 1.1, and a 36 px label becomes 39.6 px.
        val dm = resources.displayMetrics
        val w = dm.widthPixels/dm.density

        val navigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Runs only on the first call because the resize multiplies the current label size; a
        // second pass at 1.1 would compound to 1.21 times the original.
        if (necessaryAnimation) {
            if (w < 400) {
                setBottomNavigationLabelsTextSize(navigation, 1f)
            } else {
                setBottomNavigationLabelsTextSize(
                    navigation,
                    1.1f
                )
            }
        }
        HelperTextChange.GetLanguage(2)

        // Stats is the starting tab: its container is the only one shown, and statsItemView is the one
        // drawn at full opacity below.
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).visibility = View.VISIBLE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).visibility = View.GONE

        // Each of the four items is looked up by id. findItem gives null for an id the menu lacks,
        // and assigning that to these non-null lateinit properties throws, so the menu resource
        // must define all four.
        val navMenu = navigation.menu
        statsMenuItem = navMenu.findItem(R.id.menu_action_stats)
        dealsMenuItem = navMenu.findItem(R.id.menu_action_deals)
        financeMenuItem = navMenu.findItem(R.id.menu_action_finance)
        servicesMenuItem = navMenu.findItem(R.id.menu_action_services)


        // Titles are reassigned from InstaText on every Initialize run, so a later run shows
        // whatever strings InstaText holds at that moment.
        statsMenuItem.title = InstaText.strTabStats
        dealsMenuItem.title = InstaText.strTabDeals
        financeMenuItem.title = InstaText.strTabFinance
        servicesMenuItem.title = InstaText.strTabServices
        // Bottom navigation item views carry their menu item ids, so navigation.findViewById
        // returns each tab's item view. The selected tab is drawn at alpha 1 and the rest at 0.5.
        val statsItemView = navigation.findViewById<View>(R.id.menu_action_stats)
        val dealsItemView = navigation.findViewById<View>(R.id.menu_action_deals)
        val financeItemView = navigation.findViewById<View>(R.id.menu_action_finance)
        val servicesItemView = navigation.findViewById<View>(R.id.menu_action_services)
        statsItemView.alpha = 1f
        dealsItemView.alpha = 0.5f
        financeItemView.alpha = 0.5f
        servicesItemView.alpha = 0.5f

        // The left header icon does double duty. While a services sub-view is open it acts as
        // back, hiding news, contacts and the web view with the same three calls onBackPressed
        // makes. Otherwise it opens the left drawer, which the lock mode set in onCreate keeps the
        // user from swiping open.
        UIGlobalUtils.setOnSingleClickListener(findViewById<ImageView>(R.id.messages_item_profile), {
            if (this@ActivityAction.stringPage == "inside_services") {
                findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).HideContacts()
                findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).HideNews()
                findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).HideWebViewService()
                return@setOnSingleClickListener
            }
            // openDrawer takes a gravity: Gravity.LEFT here and Gravity.RIGHT in the logo handler.
            // Each must match the layout_gravity of its drawer in the layout.
            this@ActivityAction.drawer_layout.openDrawer(Gravity.LEFT)
        })

        // The right logo also does double duty. Inside a services sub-view it reads the services
        // fragment's RedirectedUrl and opens a DialogSecureLoad whose mode follows the substring
        // found: "pamm" passes 5, "forexcopy" 6, "quotes" 7. A link with none of them opens
        // nothing, and the handler still returns without opening the drawer.
        UIGlobalUtils.setOnSingleClickListener(findViewById<ImageView>(R.id.messages_item_logo), {
            if (this@ActivityAction.stringPage == "inside_services") {
                val redirectLink = findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).RedirectedUrl
                if (redirectLink.contains("pamm")) {
                    DialogSecureLoad().initialize(this@ActivityAction, 5,"","","",1)
                }
                if (redirectLink.contains("forexcopy")) {
                    DialogSecureLoad().initialize(this@ActivityAction, 6,"","","",1)
                }
                if (redirectLink.contains("quotes")) {
                    DialogSecureLoad().initialize(this@ActivityAction, 7,"","","",1)
                }
                return@setOnSingleClickListener
            }
            this@ActivityAction.drawer_layout.openDrawer(Gravity.RIGHT)
        })

        // The action container is shown, then loading starts. necessaryAnimation is passed to
        // initializeAllScreens before it is cleared, so only the first load runs with animations.
        findViewById<LinearLayout>(R.id.container_action).visibility = View.VISIBLE
        initializeAllScreens(necessaryAnimation)
        necessaryAnimation = false

        // A null tint list keeps each icon's own drawable colours instead of the bar's tint. The
        // listener is handed this activity, the bar, and the four item views whose alpha is set
        // above.
        navigation.setItemIconTintList(null)
        navigation.setOnNavigationItemSelectedListener(ActivityActionNavigationListener(this, statsItemView, servicesItemView, navigation, financeItemView, dealsItemView))

        // Shows the current InstaService.login in the menu title.
        findViewById<TextView>(R.id.menu_title_id).setText(InstaService.login)

        val profileChangeTradingAccount = findViewById<LinearLayout>(R.id.profile_changer_block)
        val profileItemLogout = findViewById<LinearLayout>(R.id.profile_item_logout)
        val profileChangeLanguage = findViewById<LinearLayout>(R.id.profile_item_change_language)
        val profileItemChangeSwap = findViewById<LinearLayout>(R.id.profile_item_change_swap)
        val profileItemChangeType = findViewById<LinearLayout>(R.id.profile_item_change_type)
        val profileItemChangeLeverage = findViewById<LinearLayout>(R.id.profile_item_change_leverage)
        val profileItemChangePersonalData = findViewById<LinearLayout>(R.id.profile_item_change_personal)
        val profileItemWebsite = findViewById<LinearLayout>(R.id.profile_item_website)

        // Each profile item has an icon and a spinner in the same slot. The spinners are started
        // here, and the error and Relogin methods show the spinners and hide the icons again.
        val imagePersonalData = findViewById<ImageView>(R.id.image_personal_info)
        val spinnerPersonalData = findViewById<CamomileSpinner>(R.id.spinner_personal_info)
        val imageLeverage = findViewById<ImageView>(R.id.image_leverage)
        val spinnerLeverage = findViewById<CamomileSpinner>(R.id.spinner_leverage)
        val imagePassword = findViewById<ImageView>(R.id.image_password)
        val spinnerPassword = findViewById<CamomileSpinner>(R.id.spinner_password)
        val imageSwap = findViewById<ImageView>(R.id.image_swap)
        val spinnerSwap = findViewById<CamomileSpinner>(R.id.spinner_swap)
        val imageType = findViewById<ImageView>(R.id.image_type)
        val spinnerType = findViewById<CamomileSpinner>(R.id.spinner_type)
        val imageWebsite = findViewById<ImageView>(R.id.image_website)
        val spinnerWebsite = findViewById<CamomileSpinner>(R.id.spinner_website)
        spinnerPersonalData.start()
        spinnerLeverage.start()
        spinnerPassword.start()
        spinnerSwap.start()
        spinnerType.start()
        spinnerWebsite.start()

        // Logout opens DialogLogout instead of calling LogoutProcess here.
        UIGlobalUtils.setOnSingleClickListener(profileItemLogout, {
            DialogLogout().initialize(this)
        })

        // Started for a result with request code 6; onActivityResult acts on the child's result
        // code, not on this request code.
        UIGlobalUtils.setOnSingleClickListener(profileChangeTradingAccount, {
            val changeTradingAccountIntent = Intent(this, ActivityChangeTradingAccount::class.java)
            startActivityForResult(changeTradingAccountIntent,6)
        })
        // Started for a result, so whatever result code the language screen sets is handled by
        // onActivityResult.
        UIGlobalUtils.setOnSingleClickListener(profileChangeLanguage, {
            val changeLanguageIntent = Intent(this, ActivityChangeLanguage::class.java)
            changeLanguageIntent.putExtra("animate",makeAnimationChangeLanguage)
            startActivityForResult(changeLanguageIntent,4)
            makeAnimationChangeLanguage = false
        })
        // Swap rule: demo accounts get the demo toast first, even when they are also EU. EU-only
        // accounts get the EU toast. Any other account opens the screen only when
        // DataUtils.safeCheckIsUserInfoLoaded returns true; otherwise the tap does nothing.
        UIGlobalUtils.setOnSingleClickListener(profileItemChangeSwap, {
            if ((InstaService.accountIsEU)||(InstaService.accountIsDemo)) {
                if (InstaService.accountIsDemo) {
                    InstaService.ShowToast(this, InstaText.strNotAvailableForDemo, false)
                } else {
                    InstaService.ShowToast(this, InstaText.strNotAvailableForEU, false)
                }
            } else {
                if (DataUtils.safeCheckIsUserInfoLoaded()) {
                    val changeSwapIntent = Intent(this, ActivityChangeSwap::class.java)
                    changeSwapIntent.putExtra("animate",makeAnimationChangeSwap)
                    startActivity(changeSwapIntent)
                    makeAnimationChangeSwap = false
                }
            }
        })
        // Same gate as the swap item: the demo toast first, then the EU toast; otherwise the
        // screen opens only when user info is loaded.
        UIGlobalUtils.setOnSingleClickListener(profileItemChangeType, {
            if ((InstaService.accountIsEU)||(InstaService.accountIsDemo)) {
                if (InstaService.accountIsDemo) {
                    InstaService.ShowToast(this, InstaText.strNotAvailableForDemo, false)
                } else {
                    InstaService.ShowToast(this, InstaText.strNotAvailableForEU, false)
                }
            } else {
                if (DataUtils.safeCheckIsUserInfoLoaded()) {
                    val changeTypeIntent = Intent(this, ActivityChangeType::class.java)
                    changeTypeIntent.putExtra("animate",makeAnimationChangeType)
                    startActivity(changeTypeIntent)
                    makeAnimationChangeType = false
                }
            }
        })
        // The theme screen has no account gate and no user-info check.
        val profileItemChangeTheme = findViewById<LinearLayout>(R.id.profile_item_change_theme)
        UIGlobalUtils.setOnSingleClickListener(profileItemChangeTheme, {
            val changeThemeIntent = Intent(this, ActivityChangeTheme::class.java)
            changeThemeIntent.putExtra("animate",makeAnimationChangeType)
            startActivity(changeThemeIntent)
            makeAnimationChangeType = false
        })
        // The condition reduces to EU or demo. Tracing the cases: a demo account that is not EU
        // opens DialogSecureLoad mode 2 at once. An EU account, demo or not, gets the EU toast.
        // Any other account opens the same dialog only after user info is loaded.
        UIGlobalUtils.setOnSingleClickListener(profileItemWebsite, {
            if ((InstaService.accountIsEU)||(InstaService.accountIsDemo&&!InstaService.accountIsEU)) {
                if (InstaService.accountIsDemo&&!InstaService.accountIsEU) {
                    DialogSecureLoad().initialize(this, 2, "", "", "", 1)
                } else {
                    InstaService.ShowToast(this, InstaText.strNotAvailableForEU, false)
                }
            } else {
                if (DataUtils.safeCheckIsUserInfoLoaded()) {
                    DialogSecureLoad().initialize(this, 2, "", "", "", 1)
                }
            }
        })
        // Leverage works the other way round from the other items. EU and demo accounts open the
        // screen straight away with no user-info check, while other accounts need
        // DataUtils.safeCheckIsUserInfoLoaded to return true.
        UIGlobalUtils.setOnSingleClickListener(profileItemChangeLeverage, {
            if ((!InstaService.accountIsEU)&&(!InstaService.accountIsDemo)) {
                if (DataUtils.safeCheckIsUserInfoLoaded()) {
                    val changeLeverageIntent = Intent(this, ActivityChangeLeverage::class.java)
                    changeLeverageIntent.putExtra("animate",makeAnimationChangeLeverage)
                    startActivity(changeLeverageIntent)
                    makeAnimationChangeLeverage = false
                }
            } else {
                val changeLeverageIntent = Intent(this, ActivityChangeLeverage::class.java)
                changeLeverageIntent.putExtra("animate",makeAnimationChangeLeverage)
                startActivity(changeLeverageIntent)
                makeAnimationChangeLeverage = false
            }
        })
        // Personal data: demo accounts get the demo toast, even when EU. EU-only accounts open the
        // screen without a user-info check. Other accounts open it only once user info is loaded.
        UIGlobalUtils.setOnSingleClickListener(profileItemChangePersonalData, {
            if ((InstaService.accountIsEU)||(InstaService.accountIsDemo)) {
                if (InstaService.accountIsDemo) {
                    InstaService.ShowToast(this, InstaText.strNotAvailableForDemo, false)
                } else {
                    val changeInfoIntent = Intent(this, ActivityChangeInfo::class.java)
                    changeInfoIntent.putExtra("animate",makeAnimationChangeInfo)
                    startActivity(changeInfoIntent)
                    makeAnimationChangeInfo = false
                }
            } else {
                if (DataUtils.safeCheckIsUserInfoLoaded()) {
                    val changeInfoIntent = Intent(this, ActivityChangeInfo::class.java)
                    changeInfoIntent.putExtra("animate",makeAnimationChangeInfo)
                    startActivity(changeInfoIntent)
                    makeAnimationChangeInfo = false
                }
            }
        })

        // Starts the right-bar news load; LoadNewsInRightBar skips this when
        // messagesStartedLoading is already true.
        LoadNewsInRightBar()
    }
    /**
     * Runs InitializeAllScreensTask on a new plain thread for each call and returns at once.
     * Nothing here joins or cancels that thread, and any view work it does has to go back through
     * the main thread.
     */
    fun initializeAllScreens(enableAnimations:Boolean) {
        val userDataInitializationThread = Thread(InitializeAllScreensTask(this,enableAnimations))
        userDataInitializationThread.start()
    }
    /**
     * Puts the whole screen into the lost-connection state. Profile items go back to spinners with
     * their icons hidden and default text colour, and the shared account info is cleared. Each tab
     * hides its data and loading spinner and shows only its lost-connection placeholder. Because
     * it touches views, it must run on the main thread.
     */
    fun makeAllScreensErrorInternetConnection() {
        findViewById<ImageView>(R.id.image_personal_info).visibility = View.GONE
        findViewById<ImageView>(R.id.image_personal_info_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_personal_info).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_leverage).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_leverage).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_password).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_password).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_swap).visibility = View.GONE
        findViewById<ImageView>(R.id.image_swap_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_swap).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_type).visibility = View.GONE
        findViewById<ImageView>(R.id.image_type_unabled).visibility = View.GONE
        findViewById<TextView>(R.id.profile_text_change_type).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_change_swap).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_change_personal).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_website).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<CamomileSpinner>(R.id.spinner_type).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_website).visibility = View.GONE
        findViewById<ImageView>(R.id.image_website_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_website).visibility = View.VISIBLE

        // Clears the shared account info and raises the error flag, which disableConnectionError
        // lowers on retry.
        InstaService.userAccountInformation = null
        this@ActivityAction.isInConnectionError = true

        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<RelativeLayout>(R.id.stats_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<SwipeRefreshLayout>(R.id.swipe_stats).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<TextView>(R.id.spinner_stats_element_text).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<CamomileSpinner>(R.id.spinner_stats_element).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<View>(R.id.stats_placeholder_lost_connection).visibility = View.VISIBLE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<View>(R.id.stats_placeholder_server_error).visibility = View.GONE

        // Every tab's retry button runs the same three steps in order: clear the error flag,
        // restart screen loading without animations, then ask for the news again, which reloads
        // only if messagesStartedLoading is false.
        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<View>(R.id.stats_placeholder_lost_connection).findViewById<View>(R.id.lost_connection_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })

        // Deals also hides its no-deals placeholder so only the lost-connection one shows. Finance
        // does the same with no-finance below; the services tab has no such view.
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<RelativeLayout>(R.id.transactions_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<FrameLayout>(R.id.transactions_data).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<TextView>(R.id.spinner_transactions_element_text).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<CamomileSpinner>(R.id.spinner_transactions_element).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_lost_connection).visibility = View.VISIBLE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_server_error).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_no_deals).visibility = View.GONE

        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_lost_connection).findViewById<View>(R.id.lost_connection_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })

        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<RelativeLayout>(R.id.finance_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<FrameLayout>(R.id.finance_data).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<TextView>(R.id.spinner_finance_element_text).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<CamomileSpinner>(R.id.spinner_finance_element).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_lost_connection).visibility = View.VISIBLE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_server_error).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_no_finance).visibility = View.GONE

        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_lost_connection).findViewById<View>(R.id.lost_connection_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })

        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<RelativeLayout>(R.id.services_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<FrameLayout>(R.id.services_data).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<TextView>(R.id.spinner_services_element_text).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<CamomileSpinner>(R.id.spinner_services_element).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<View>(R.id.services_placeholder_lost_connection).visibility = View.VISIBLE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<View>(R.id.services_placeholder_server_error).visibility = View.GONE

        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<View>(R.id.services_placeholder_lost_connection).findViewById<View>(R.id.lost_connection_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })
    }
    /**
     * Mirror of makeAllScreensErrorInternetConnection: the same profile and account reset, but
     * each tab shows its server-error placeholder, and the retry handler goes on the
     * server_error_button inside it. Each method hides the other's placeholder, so switching
     * between the two errors leaves only the newer one visible.
     */
    fun makeAllScreensErrorServer() {
        findViewById<ImageView>(R.id.image_personal_info).visibility = View.GONE
        findViewById<ImageView>(R.id.image_personal_info_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_personal_info).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_leverage).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_leverage).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_password).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_password).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_swap).visibility = View.GONE
        findViewById<ImageView>(R.id.image_swap_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_swap).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_type).visibility = View.GONE
        findViewById<ImageView>(R.id.image_type_unabled).visibility = View.GONE
        findViewById<TextView>(R.id.profile_text_change_type).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_change_swap).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_change_personal).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_website).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<CamomileSpinner>(R.id.spinner_type).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_website).visibility = View.GONE
        findViewById<ImageView>(R.id.image_website_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_website).visibility = View.VISIBLE

        InstaService.userAccountInformation = null
        this@ActivityAction.isInConnectionError = true

        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<RelativeLayout>(R.id.stats_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<SwipeRefreshLayout>(R.id.swipe_stats).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<TextView>(R.id.spinner_stats_element_text).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<CamomileSpinner>(R.id.spinner_stats_element).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<View>(R.id.stats_placeholder_lost_connection).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<View>(R.id.stats_placeholder_server_error).visibility = View.VISIBLE

        // Retry from the server-error state runs the same three steps as retry from lost
        // connection.
        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<View>(R.id.stats_placeholder_server_error).findViewById<View>(R.id.server_error_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })

        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<RelativeLayout>(R.id.transactions_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<FrameLayout>(R.id.transactions_data).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<TextView>(R.id.spinner_transactions_element_text).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<CamomileSpinner>(R.id.spinner_transactions_element).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_lost_connection).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_server_error).visibility = View.VISIBLE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_no_deals).visibility = View.GONE

        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<View>(R.id.transactions_placeholder_server_error).findViewById<View>(R.id.server_error_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })

        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<RelativeLayout>(R.id.finance_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<FrameLayout>(R.id.finance_data).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<TextView>(R.id.spinner_finance_element_text).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<CamomileSpinner>(R.id.spinner_finance_element).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_lost_connection).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_server_error).visibility = View.VISIBLE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_no_finance).visibility = View.GONE

        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<View>(R.id.finance_placeholder_server_error).findViewById<View>(R.id.server_error_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })

        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<RelativeLayout>(R.id.services_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<FrameLayout>(R.id.services_data).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<TextView>(R.id.spinner_services_element_text).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<CamomileSpinner>(R.id.spinner_services_element).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<View>(R.id.services_placeholder_lost_connection).visibility = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<View>(R.id.services_placeholder_server_error).visibility = View.VISIBLE

        UIGlobalUtils.setOnSingleClickListener(findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<View>(R.id.services_placeholder_server_error).findViewById<View>(R.id.server_error_button), {
            disableConnectionError()
            initializeAllScreens(false)
            LoadNewsInRightBar()
        })
    }
    /**
     * Only lowers the flag; every caller restarts loading itself right after.
     */
    fun disableConnectionError() {
        isInConnectionError = false
    }

    /**
     * Resizes each tab's label. It walks the bar's children to its BottomNavigationMenuView and
     * scales the smallLabel and largeLabel text views of every item in pixel units, so the ratio
     * applies to the size that getTextSize reported. For example, a 36 px label with ratio 1.1
     * becomes 39.6 px. It also sets every item to non-shifting, always-labelled mode.
     */
    private fun setBottomNavigationLabelsTextSize(bottomNavigationView: BottomNavigationView, ratio: Float) {
        // Every exception inside is caught and ignored, so a layout without these views stops the
        // resizing wherever it had reached, with no error shown.
        try {
            for (childIndex in 0 until bottomNavigationView.childCount) {
                val bottomNavigationChildView = bottomNavigationView.getChildAt(childIndex)
                if (bottomNavigationChildView is BottomNavigationMenuView) {
                    val bottomNavigationMenuView = bottomNavigationChildView
                    val bottomItemCount = bottomNavigationMenuView.childCount
                    for (i in 0 until bottomItemCount) {
                        val itemTabChildView = bottomNavigationMenuView.getChildAt(i)
                        val itemTabChildTextView = itemTabChildView.findViewById<View>(R.id.smallLabel)
                        var itemTabChildTextViewSize = 0f
                        if (itemTabChildTextView is TextView) {
                            itemTabChildTextViewSize = itemTabChildTextView.getTextSize()
                            itemTabChildTextView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                itemTabChildTextViewSize * ratio
                            )
                        }
                        val itemTabChildTextViewUnchecked = itemTabChildView.findViewById<View>(R.id.largeLabel)

                        // the large label is sized from the small label's original size
                        if (itemTabChildTextViewUnchecked is TextView) {
                            itemTabChildTextViewUnchecked.getTextSize()
                            itemTabChildTextViewUnchecked.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                itemTabChildTextViewSize * ratio
                            )
                        }
                    }
                }
                // This block sits inside the outer loop, so it runs once for each child of the bar
                // and always casts child 0. Turning shifting off and forcing
                // LABEL_VISIBILITY_LABELED makes every label show; setChecked then re-applies each
                // item's checked state after the mode change.
                val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
                for (i in 0 until menuView.childCount) {
                    val item = menuView.getChildAt(i) as BottomNavigationItemView
                    item.setShifting(false)
                    item.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
                    // The item data is asserted non-null with !!; a null throws into the catch
                    // below.
                    item.setChecked(item.getItemData()!!.isChecked())
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Starts one background load of the right-bar list. The adapter is cleared first so the old
     * list disappears. The flag is raised before the thread starts, so a second call made in the
     * meantime returns without doing anything.
     */
    fun LoadNewsInRightBar() {
        val messagesListView = findViewById<ListView>(R.id.right_menu_listview_messages)
        if (!messagesStartedLoading) {
            messagesListView.adapter = null
            messagesStartedLoading = true
            // The list view reaches the task inside a kotlin.jvm.internal.Ref.ObjectRef holder,
            // whose element field carries the reference.
            val newsLoadingThread = Thread(LoadNewsInRightBarTask(this, kotlin.jvm.internal.Ref.ObjectRef<ListView>().also { it.element = messagesListView }))
            newsLoadingThread.start()
        }
    }

    /**
     * Back key. Inside a services sub-view it only closes the sub-views, like the left header
     * icon. Elsewhere it takes two presses within 2000 ms to leave, and the first press shows the
     * press-again toast.
     */
    override fun onBackPressed() {
        if (stringPage.contains("inside_services")) {
            findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).HideContacts()
            findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).HideNews()
            findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).HideWebViewService()
        } else {
            // Worked example: a press at t = 10000 stores 10000. A second press at 11500 passes
            // because 12000 > 11500, and the activity finishes. A second press at 12500 instead
            // fails, shows the toast again and stores 12500 as the new start. The time is stored
            // after every press, passing or not.
            val t = System.currentTimeMillis()
            if (this.backPressedTime + 2000 > t) {
                super.onBackPressed()
            } else {
                InstaService.ShowToastActivityAction(this, InstaText.strPressAgain)
            }
            this.backPressedTime = System.currentTimeMillis()
        }
    }

    /**
     * Routes on the child's result code alone; requestCode is not read. The checks are separate
     * ifs on one value, so at most one branch runs: 3 and 7 log out, 4 and 5 reload services data
     * and news, and 6 reconnects through Relogin. Other codes, including RESULT_OK (-1) and
     * RESULT_CANCELED (0), do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == 3) {
            LogoutProcess()
        }
        // Code 4 does the most: services data, news, payment links, then re-applies interface text
        // for the language in StaticValues.languageCode.
        if (resultCode == 4) {
            findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).initializeData()
            LoadNewsInRightBar()
            LoadPayments()
            HelperTextChange.ChangeInterfaceAndLanguageSettings(StaticValues.languageCode, 2)
        }
        // Code 5 reloads services and news, without payments or language, and closes both drawers.
        if (resultCode == 5) {
            findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).initializeData()
            LoadNewsInRightBar()
            this@ActivityAction.drawer_layout.closeDrawers()
        }
        if (resultCode == 6) {
            Relogin()
        }
        if (resultCode == 7) {
            LogoutProcess()
        }
    }

    /**
     * Fetches the withdrawal and deposit payment links again. The two shared lists are nulled
     * first, so anything reading them before the update runs sees no data. On the worker thread
     * the withdrawal call (false) runs before the deposit call (true). Both results are then
     * posted to the main thread together as one LoadPaymentsUpdate through runOnUiThread.
     */
    fun LoadPayments() {
        InstaService.withdrawalPaymentItems = null
        InstaService.depositPaymentItems = null
        val paymentsLoadingThread = Thread {
            var loadPaymentWithdrawal = APILoadPayments.omsolutionGetLinks(InstaService.login, false)
            var loadPaymentDeposit = APILoadPayments.omsolutionGetLinks(InstaService.login, true)
            runOnUiThread(LoadPaymentsUpdate(loadPaymentWithdrawal, loadPaymentDeposit))
        }
        paymentsLoadingThread.start()
    }

    fun AssignAppLanguage(countryCode: String) {
        countryCode.equals(getSharedPreferences("com.prinorix.clientcab", MODE_PRIVATE).getString("countryCode", "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so any theme it applies is in place when
        // the views inflate.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)
        // Sends a Sentry message every time the activity is created, including after recreation.
        Sentry.captureMessage("event initialized: AfterLogin")

        setContentView(R.layout.fragment_action)

        // Set before Initialize, which itself calls into HelperTextChange.
        HelperTextChange.actionContext = this
        // Initialize runs before the toolbar and drawer setup below. Its handlers read
        // drawer_layout only when tapped, so they do not need it yet.
        Initialize()

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        drawer_layout = findViewById(R.id.drawer_layout)

        // Colour of the scrim drawn over the content while a drawer is open.
        drawer_layout.setScrimColor(this.resources.getColor(R.color.theme_color_dialog_background))

        // The toggle locks the drawers closed whenever one closes and unlocks them when one opens.
        // The user can therefore swipe an open drawer shut but cannot swipe one open; opening
        // happens only from the header icons. Each callback sets the lock mode before calling its
        // super callback.
        drawerToggle = object : ActionBarDrawerToggle(this, drawer_layout, toolbar,R.string.drawer_open, R.string.drawer_close) {
            override fun onDrawerClosed(v: View) {
                this@ActivityAction.drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                super.onDrawerClosed(v)
            }

            override fun onDrawerOpened(v: View) {
                this@ActivityAction.drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                super.onDrawerOpened(v)
            }
        }
        // No drawer indicator on the toolbar; the header image views open the drawers instead.
        drawerToggle.setDrawerIndicatorEnabled(false)
        drawer_layout.addDrawerListener(drawerToggle)
        // syncState matches the toggle to the current drawer state. The initial lock then keeps
        // both drawers from being swiped open before any icon is tapped.
        drawerToggle.syncState()
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Inflates the logout menu; returning true lets it be shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.logout_menu, menu)
        return true
    }
    /**
     * The logout item is reported as handled with no further action here; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_logout) true else super.onOptionsItemSelected(item)
    }
    /**
     * Full sign-out. It clears the stored accounts, closes the socket, and opens the before-login
     * screen with the Logout extra set to true. It then finishes this activity so back does not
     * return to it. Reached from result codes 3 and 7.
     */
    fun LogoutProcess() {
        AccountStorageHelper.EmptyAccountStack(this)
        APISocket.CloseSocketConnection()
        val beforeLoginIntent = Intent(this, ActivityBeforeLogin::class.java)
        beforeLoginIntent.putExtra("Logout", true)
        startActivity(beforeLoginIntent)
        finish()
    }
    /**
     * Reconnects without leaving the activity. It closes the socket and puts every tab back into
     * its loading placeholder with data and spinner text hidden, then returns profile items to
     * spinners. It blanks the header name fields, hides the verification rows and runs Initialize
     * again. necessaryAnimation is false by then, so that run skips the label resize and starts
     * loading without animations.
     */
    fun Relogin() {
        APISocket.CloseSocketConnection()
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<RelativeLayout>(R.id.stats_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<SwipeRefreshLayout>(R.id.swipe_stats).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<TextView>(R.id.spinner_stats_element_text).visibility = View.GONE
        findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).findViewById<CamomileSpinner>(R.id.spinner_stats_element).visibility = View.GONE

        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<RelativeLayout>(R.id.transactions_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<FrameLayout>(R.id.transactions_data).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<TextView>(R.id.spinner_transactions_element_text).visibility = View.GONE
        findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).findViewById<CamomileSpinner>(R.id.spinner_transactions_element).visibility = View.GONE

        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<RelativeLayout>(R.id.finance_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<FrameLayout>(R.id.finance_data).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<TextView>(R.id.spinner_finance_element_text).visibility = View.GONE
        findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).findViewById<CamomileSpinner>(R.id.spinner_finance_element).visibility = View.GONE

        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<RelativeLayout>(R.id.services_placeholder).visibility = View.VISIBLE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<FrameLayout>(R.id.services_data).visibility  = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<TextView>(R.id.spinner_services_element_text).visibility  = View.GONE
        findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).findViewById<CamomileSpinner>(R.id.spinner_services_element).visibility = View.GONE

        findViewById<ImageView>(R.id.image_personal_info).visibility = View.GONE
        findViewById<ImageView>(R.id.image_personal_info_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_personal_info).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_leverage).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_leverage).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_password).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_password).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_swap).visibility = View.GONE
        findViewById<ImageView>(R.id.image_swap_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_swap).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_type).visibility = View.GONE
        findViewById<ImageView>(R.id.image_type_unabled).visibility = View.GONE
        findViewById<TextView>(R.id.profile_text_change_type).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_change_swap).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_change_personal).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<TextView>(R.id.profile_text_website).setTextColor(resources.getColor(R.color.theme_color_text))
        findViewById<CamomileSpinner>(R.id.spinner_type).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.image_website).visibility = View.GONE
        findViewById<ImageView>(R.id.image_website_unabled).visibility = View.GONE
        findViewById<CamomileSpinner>(R.id.spinner_website).visibility = View.VISIBLE

        // Dashes replace the previous account's text in the two title views.
        findViewById<TextView>(R.id.menu_title_letters).setText("-")
        findViewById<TextView>(R.id.menu_title_name).setText("-/---")

        // INVISIBLE hides the verification row but keeps its space in the layout, while the
        // not-defined row is removed with GONE.
        findViewById<LinearLayout>(R.id.verification_item).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.verification_item_not_defined).visibility = View.GONE

        // Initialize re-registers all handlers, shows only the stats container again and restarts
        // loading. Its LoadNewsInRightBar call does nothing while messagesStartedLoading is still
        // true.
        Initialize()
    }
}
