/*
 * Runs the pre-sign-in screen: it applies the theme, clears the session if started with a true
 * "Logout" extra, and builds four panels switched by a bottom navigation bar. Meanwhile two worker
 * threads fetch geo data and a regional domain, then call processLogin on the UI thread to observe
 * processPinState. Results from another screen arrive in onActivityResult, which posts
 * "initialized" or "correct" to processPinState, logs out, or refills the login form and clicks
 * the login button. The observer then saves or loads tokens, starts ActivityAction and finishes
 * this activity. Session state lives in shared static holders such as InstaService, StaticValues
 * and CryptoUtils.
 */
package com.prinorix.clientcab

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.android.material.textfield.TextInputEditText
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.CryptoUtils
import com.prinorix.clientcab.helpers.HelperTextChange
import com.prinorix.clientcab.helpers.HelperThemeChange
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.FragmentBeforeLogin_Contacts
import com.prinorix.clientcab.ui.FragmentBeforeLogin_Login
import com.prinorix.clientcab.ui.FragmentBeforeLogin_Messages
import com.prinorix.clientcab.ui.FragmentBeforeLogin_News
import io.sentry.Sentry

class ActivityBeforeLogin : AppCompatActivity() {

    lateinit var webViewLeft: WebView
    lateinit var webViewRight: WebView

    /**
     * Set back to true by the pin state observer when the value becomes "correct".
     */
    var signInButtonEnabled = true

    /**
     * Milliseconds of the last back press; the starting 0 makes the first press always fall
     * outside the 2000 ms window.
     */
    var backPressedTime:Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView, so any theme it applies is in place
        // before the layout is inflated.
        HelperThemeChange.updateTheme(this)
        super.onCreate(savedInstanceState)

        Sentry.captureMessage("event initialized: BeforeLogin")

        // Hands HelperTextChange a reference to this activity instance.
        HelperTextChange.loginContext = this

        // The extra defaults to false; when true the session fields and stored pin are wiped
        // before any UI is built.
        val logoutRequested = intent.getBooleanExtra("Logout", false)
        if (logoutRequested) {
            LogoutProcess()
        }

        val metrics = resources.displayMetrics
        val heightDp = metrics.heightPixels / metrics.density
        val widthDp = metrics.widthPixels / metrics.density
        // Integer ratio, truncated: 1080x1920 gives 108000/1920 = 56, so the flag is set;
        // 1080x2340 gives 46, so it is not. The flag is only ever set to true here, never reset.
        val widthToHeightPercent = metrics.widthPixels * 100 / metrics.heightPixels
        if (widthToHeightPercent > 55)
        {
            InstaService.isSmallScreen = true
        }

        setContentView(R.layout.activity_primary)

        // Written later from the UI-thread callback, not during onCreate.
        var detectedCountryCode = ""

        // Detect the country from the device geo data, then resolve the regional domain for it
        Thread {
            var domainAnswer = ""
            // Blocking request kept off the main thread; only a second component equal to "ok"
            // means the first holds a usable response.
            val result = APIUserData.requestApi2Data()
            this.runOnUiThread {
                if (result.second == "ok") {
                    try {
                        // A null response or a missing field throws here, and the catch below
                        // falls back to a fixed domain. The catch covers only reading the response
                        // and starting the inner thread, not work done inside that thread.
                        val response = result.first!!
                        detectedCountryCode = response.device.geo.countryCode
                        // The domain lookup is a second blocking call, so it gets its own worker
                        // thread and returns to the UI thread afterwards.
                        Thread {
                            domainAnswer = InstaService.loadDomain(detectedCountryCode)
                            this.runOnUiThread {
                                if (domainAnswer != "CONNECTION ERROR") {
                                    StaticValues.domain = domainAnswer.replace("https:", "").replace("www.", "").replace("/","")
                                }
                                else
                                {
                                    // On a connection error StaticValues.domain keeps whatever
                                    // value it already had.
                                    InstaService.ShowDebugConnectionToast(this@ActivityBeforeLogin, "Domain Detect Debug: connection error")
                                }
                                // Runs after the domain step whether or not it succeeded, so the
                                // PIN observer is attached once a domain answer, or a failed
                                // country lookup, has come back.
                                processLogin()
                            }
                        }.start()

                    }
                    catch (e: Exception)
                    {
                        // Fallback domain used when the geo response cannot be read.
                        StaticValues.domain = "broker.example"
                        processLogin()
                    }
                } else {
                    // A non-"ok" status skips the domain lookup but still attaches the pin
                    // observer.
                    processLogin()
                }
            }
        }.start()


        // Runs right away, without waiting for the lookups, so the panels are built while the
        // threads are still working.
        createViewContent()

    }

    /**
     * Two presses within 2000 ms exit. With a press at 10000, a press at 11500 exits because 12000
     * > 11500. A press at 12500 only shows the toast and restarts the window.
     */
    override fun onBackPressed() {
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
        } else {
            InstaService.ShowToast(this, InstaText.strPressAgain, true)
        }
        backPressedTime = System.currentTimeMillis()
    }
    /**
     * Each branch of the lookup in onCreate ends in one call here. LiveData gives a newly attached
     * active observer its latest value, so a state posted by onActivityResult before this call is
     * still handled. The initial "" matches neither branch.
     */
    fun processLogin()
    {

        // "initialized" follows a newly set pin and saves tokens; "correct" follows a verified pin
        // and loads the stored tokens instead. Both hide the login container and leave for
        // ActivityAction.
        val pinStateObserver = Observer<String> { newValue ->
            if (newValue == "initialized") {
                findViewById<RelativeLayout>(R.id.container_fragment_login_global).visibility = View.GONE
                InstaService.wasLogin = true
                CryptoUtils.SaveTokens(this)
                HideLoginForm()
            }
            if (newValue == "correct") {
                findViewById<RelativeLayout>(R.id.container_fragment_login_global).visibility = View.GONE

                CryptoUtils.LoadTokens(this)
                InstaService.wasLogin = true
                signInButtonEnabled = true

                HideLoginForm()
            }
        }

        // Bound to this activity's lifecycle, so values are delivered only while it is started and
        // the observer is removed on destroy.
        processPinState.observe(this, pinStateObserver)
    }

    /**
     * Multiplies each label's current pixel size by sizeSp: with 14 px and 1.1 the result is 15.4
     * px, while 1.0 leaves sizes unchanged. Repeated calls compound.
     */
    private fun setBottomNavigationLabelsTextSize(bottomNavigationView: BottomNavigationView, sizeSp: Float) {
        try {
            for (i: Int in 0 until bottomNavigationView.childCount) {
                val childView: View = bottomNavigationView.getChildAt(i)
                if (childView is BottomNavigationMenuView) {
                    for (j: Int in 0 until childView.childCount) {
                        val item: View = childView.getChildAt(j)
                        val smallLabelView: View = item.findViewById(R.id.smallLabel)
                        // Stays 0 when an item has no small label TextView, and in that case the
                        // large label is set to size 0.
                        var currentTextSize = 0f
                        if (smallLabelView is TextView) {
                            currentTextSize = smallLabelView.textSize
                            smallLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize * sizeSp)

                        }
                        // The large label is scaled from the small label's size
                        val largeLabelView: View = item.findViewById(R.id.largeLabel)
                        if (largeLabelView is TextView) {
                            largeLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize * sizeSp)
                        }
                    }
                }
                // Assumes child 0 is the menu view. This block sits inside the outer loop, so it
                // repeats once for each child of the navigation view.
                val bottomNavigationMenuView: BottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
                for (j: Int in 0 until bottomNavigationMenuView.childCount) {
                    val v = bottomNavigationMenuView.getChildAt(j) as BottomNavigationItemView

                    // Turns off shifting and forces labels on, so every item shows its title, not
                    // just the selected one.
                    v.setShifting(false)
                    v.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED)
                    val db = v.itemData
                    // Reapplies each item's checked state from its menu data; a null itemData
                    // throws and is swallowed below.
                    v.setChecked(db!!.isChecked)
                }
            }
        }
        catch (ex:Exception) {}
    }
    /**
     * Starts as "" and is written only through postValue in onActivityResult; processLogin
     * observes it.
     */
    var processPinState: MutableLiveData<String> = MutableLiveData<String>("")
    fun createViewContent() {

        findViewById<CamomileSpinner>(R.id.spinner_login_element).start()

        val metrics = resources.displayMetrics
        val heightDp = metrics.heightPixels / metrics.density
        val widthDp = metrics.widthPixels / metrics.density
        // Width in dp decides the label factor: 1080 px at density 3 is 360 dp, giving 1.0, while
        // 1440 px at 3.5 is about 411 dp, giving 1.1.
        if (widthDp < 400) {
            setBottomNavigationLabelsTextSize(findViewById<BottomNavigationView>(R.id.bottom_navigation), 1.0f)
        }
        else {
            setBottomNavigationLabelsTextSize(findViewById<BottomNavigationView>(R.id.bottom_navigation), 1.1f)
        }

        HelperTextChange.GetLanguage(1)

        val etPassword: TextInputEditText = findViewById(R.id.inputPassword)
        etPassword.transformationMethod = PasswordTransformationMethod()

        // The no-argument Handler uses the current thread's looper, here the main thread, so the
        // delayed call runs on the UI thread about one second later.
        Handler().postDelayed({
            findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news).InitializeFromFalse()
            findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages).InitializeFromFalse()
        }, 1000)

        // Only the login panel starts visible, matching the login item being the only one at full
        // alpha below.
        findViewById<FragmentBeforeLogin_Login>(R.id.container_fragment_login_part_login).visibility = View.VISIBLE
        findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news).visibility = View.GONE
        findViewById<FragmentBeforeLogin_Contacts>(R.id.container_fragment_login_part_contacts).visibility = View.GONE
        findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages).visibility = View.GONE

        val navigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)

        var menu = navigation!!.menu

        var menuItemLogin = menu.findItem(R.id.menu_action_login)
        var menuItemNews = menu.findItem(R.id.menu_action_news)
        var menuItemContacts = menu.findItem(R.id.menu_action_contacts)
        var menuItemNotifications = menu.findItem(R.id.menu_action_notifications)

        menuItemLogin.setTitle(InstaText.strTabLogIn)
        menuItemNews.setTitle(InstaText.strTabNews)
        menuItemContacts.setTitle(InstaText.strTabContacts)
        menuItemNotifications.setTitle(InstaText.strTabNotifications)


        // Looks up the item views by their menu ids; a missing one throws at the !!.
        var pointLogin = navigation.findViewById<View>(R.id.menu_action_login) !!
        var pointNews = navigation.findViewById<View>(R.id.menu_action_news) !!
        var pointContacts = navigation.findViewById<View>(R.id.menu_action_contacts) !!
        var pointNotifications = navigation.findViewById<View>(R.id.menu_action_notifications) !!


        // Alpha doubles as the selection marker. Exactly one item sits at 1f, and the listener
        // reads it to find which panel is shown now.
        pointLogin.alpha = 1f

        pointNews.alpha = 0.5f
        pointContacts.alpha = 0.5f
        pointNotifications.alpha = 0.5f



        // A null tint list keeps the icons' own colors instead of tinting them.
        navigation?.itemIconTintList = null
        // Each branch swipes from the panel whose item is at alpha 1 to the chosen one, then moves
        // the 1f marker. toRight is true when the target lies further right in the order Login,
        // News, Contacts, Notifications: News to Contacts is true, and Notifications to Login is
        // false. Reselecting the current item matches no swipe and only resets the alphas.
        navigation?.setOnNavigationItemSelectedListener { item ->
            val tId = item.itemId
            if (tId == pointLogin.id) {
                if (pointNotifications.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages),
                            findViewById<FragmentBeforeLogin_Login>(R.id.container_fragment_login_part_login),
                            navigation),
                        duration = 250,
                        toRight = false,
                        withBottomNavigation = true)
                }
                if (pointContacts.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Contacts>(R.id.container_fragment_login_part_contacts),
                            findViewById<FragmentBeforeLogin_Login>(R.id.container_fragment_login_part_login),
                            navigation),
                        duration = 250,
                        toRight = false,
                        withBottomNavigation = true)
                }
                if (pointNews.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news),
                            findViewById<FragmentBeforeLogin_Login>(R.id.container_fragment_login_part_login),
                            navigation),
                        duration = 250,
                        toRight = false,
                        withBottomNavigation = true)
                }

                pointLogin.alpha = 1f
                pointNews.alpha = 0.5f
                pointContacts.alpha = 0.5f
                pointNotifications.alpha = 0.5f
            } else if (tId == pointNews.id) {
                if (pointLogin.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Login>(R.id.container_fragment_login_part_login),
                            findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news),
                            navigation),
                        duration = 250,
                        toRight = true,
                        withBottomNavigation = true)
                }
                if (pointContacts.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Contacts>(R.id.container_fragment_login_part_contacts),
                            findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news),
                            navigation),
                        duration = 250,
                        toRight = false,
                        withBottomNavigation = true)
                }
                if (pointNotifications.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages),
                            findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news),
                            navigation),
                        duration = 250,
                        toRight = false,
                        withBottomNavigation = true)
                }

                pointLogin.alpha = 0.5f
                pointNews.alpha = 1f
                pointContacts.alpha = 0.5f
                pointNotifications.alpha = 0.5f

                // The news panel is initialized again on every selection of its tab.
                findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news).Initialize()
            } else if (tId == pointContacts.id) {
                if (pointLogin.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Login>(R.id.container_fragment_login_part_login),
                            findViewById<FragmentBeforeLogin_Contacts>(R.id.container_fragment_login_part_contacts),
                            navigation),
                        duration = 250,
                        toRight = true,
                        withBottomNavigation = true)
                }
                if (pointNews.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news),
                            findViewById<FragmentBeforeLogin_Contacts>(R.id.container_fragment_login_part_contacts),
                            navigation),
                        duration = 250,
                        toRight = true,
                        withBottomNavigation = true)
                }
                if (pointNotifications.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages),
                            findViewById<FragmentBeforeLogin_Contacts>(R.id.container_fragment_login_part_contacts),
                            navigation),
                        duration = 250,
                        toRight = false,
                        withBottomNavigation = true
                    )
                }

                pointLogin.alpha = 0.5f
                pointNews.alpha = 0.5f
                pointContacts.alpha = 1f
                pointNotifications.alpha = 0.5f
            } else if (tId == pointNotifications.id) {
                if (pointLogin.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Login>(R.id.container_fragment_login_part_login),
                            findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages),
                            navigation),
                        duration = 250,
                        toRight = true,
                        withBottomNavigation = true)
                }
                if (pointNews.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news),
                            findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages),
                            navigation),
                        duration = 250,
                        toRight = true,
                        withBottomNavigation = true)
                }
                if (pointContacts.alpha == 1f) {
                    UIGlobalUtils.replaceBySwipe(
                        mutableSetOf(
                            findViewById<FragmentBeforeLogin_Contacts>(R.id.container_fragment_login_part_contacts),
                            findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages),
                            navigation),
                        duration = 250,
                        toRight = true,
                        withBottomNavigation = true)
                }

                pointLogin.alpha = 0.5f
                pointNews.alpha = 0.5f
                pointContacts.alpha = 0.5f
                pointNotifications.alpha = 1f

                // The messages panel is likewise initialized again on every selection of its tab.
                findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages).Initialize()
            }
            // Returning true lets the bar mark the tapped item as selected.
            true
        }



        // Both panels are initialized here right away, and InitializeFromFalse is called on them
        // again by the delayed task above.
        findViewById<FragmentBeforeLogin_News>(R.id.container_fragment_login_part_news).Initialize()
        findViewById<FragmentBeforeLogin_Messages>(R.id.container_fragment_login_part_messages).Initialize()
    }
    /**
     * Handles result codes 1 to 4 from another screen and ignores all others. Codes 1 and 4 throw
     * if no data intent was returned.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            // A missing "pin" extra is stored as an empty string.
            var loginPin = data!!.getStringExtra("pin")
            if (loginPin == null) {
                loginPin = ""
            }

            // postValue hands the value to the main thread after this method returns, so SavePin
            // below has already run when the observer sees "initialized".
            processPinState.postValue("initialized")

            CryptoUtils.SavePin(this, loginPin)
        }
        if (resultCode == 2) {
            processPinState.postValue("correct")
        }
        if (resultCode == 3) {
            LogoutProcess()
        }
        if (resultCode == 4) {
            var loginFromChangePassword = data!!.getStringExtra("login")
            var passwordFromChangePassword = data!!.getStringExtra("password")

            // Fills the form with the login and password extras; a missing extra passes null to
            // setText.
            findViewById<TextInputEditText>(R.id.inputLogin).setText(loginFromChangePassword)
            findViewById<TextInputEditText>(R.id.inputPassword).setText(passwordFromChangePassword)
            // Runs whatever click listener the login button has, just as a user tap would.
            findViewById<Button>(R.id.loginButton).performClick()
        }
    }
    /**
     * Resets the static session fields and stores an empty pin. SaveTokens is called only after
     * the token fields have been blanked.
     */
    fun LogoutProcess() {
        StaticValues.leftMenuFirstLoad = false
        InstaService.wasLogin = false
        InstaService.login = ""
        InstaService.loginDefaultToken = ""
        InstaService.loginSOAPToken = ""
        CryptoUtils.SavePin(this, "")
        CryptoUtils.SaveTokens(this)
    }

    fun AssignAppLanguage(countryCode: String) {
        // When nothing is stored the language defaults to "en", and settings change only when the
        // code differs.
        val sp: SharedPreferences = getSharedPreferences("com.prinorix.clientcab", MODE_PRIVATE)
        // Reads the "countryCode" key from the app's private preferences file.
        val languageSp = sp.getString("countryCode", "en")

        if (countryCode != languageSp) {
            HelperTextChange.ChangeInterfaceAndLanguageSettings(countryCode, 1)
        }
    }

    fun HideLoginForm() {
        val mainIntent = Intent(this, ActivityAction::class.java)
        // Starts ActivityAction in a new task placed above the home screen, with no transition
        // animation.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        startActivity(mainIntent)
        // Finishing removes this screen, so Back from ActivityAction does not return to it.
        finish()
    }


}
