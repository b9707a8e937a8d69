/*
 * Four requests run one after another on the worker thread, and their value-and-status pairs are
 * applied together on the UI thread. InstaService is therefore updated only when every request
 * succeeded, and the screen never shows a partial set. The constructor takes every drawer view the
 * run touches, so the only lookups left are the stats panel views found through the fragment.
 */
package com.prinorix.clientcab.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIUserData

/**
 * Loads the account information and the month, half-year and year statistics (run on its own
 * thread), then on the UI thread either shows the error screens or replaces the drawer spinners
 * with their icons, shows the stats panel and binds it through loadDataToView.
 */
class InitializeDataRunnable(
    private val fragment: FragmentAction_Stats,
    private val verificationItem: LinearLayout,
    private val verificationItemNotDefined: LinearLayout,
    private val imagePersonalInfo: ImageView,
    private val imagePersonalInfoUnabled: ImageView,
    private val profileTextChangePersonal: TextView,
    private val spinnerPersonalInfo: CamomileSpinner,
    private val imageLeverage: ImageView,
    private val spinnerLeverage: CamomileSpinner,
    private val imagePassword: ImageView,
    private val spinnerPassword: CamomileSpinner,
    private val imageSwap: ImageView,
    private val imageSwapUnabled: ImageView,
    private val profileTextChangeSwap: TextView,
    private val spinnerSwap: CamomileSpinner,
    private val imageType: ImageView,
    private val imageTypeUnabled: ImageView,
    private val profileTextChangeType: TextView,
    private val spinnerType: CamomileSpinner,
    private val imageWebsite: ImageView,
    private val imageWebsiteUnabled: ImageView,
    private val profileTextWebsite: TextView,
    private val spinnerWebsite: CamomileSpinner,
    private val enableAnimations: Boolean
) : Runnable {

    /**
     * Precondition: fragment.context must be an ActivityAction, or the cast below throws on the
     * worker thread before anything is shown.
     */
    override fun run() {
        // Each request may renew loginSOAPToken, so the token is read again for every call.
        val info = APIUserData.soapAccountInformation(InstaService.login, InstaService.loginSOAPToken)
        // The third argument is the period in days: 30, 180 and 365 feed the month, half-year and
        // year statistics.
        val month = APIUserData.peanutGetAccountInformationAdvanced(InstaService.login, InstaService.loginSOAPToken, 30)
        val halfYear = APIUserData.peanutGetAccountInformationAdvanced(InstaService.login, InstaService.loginSOAPToken, 180)
        val year = APIUserData.peanutGetAccountInformationAdvanced(InstaService.login, InstaService.loginSOAPToken, 365)

        val activity = fragment.context as ActivityAction
        activity.runOnUiThread {
            // One failed request discards all four results, and the earlier values in InstaService
            // stay as they were.
            if (info.first == null || month.first == null || halfYear.first == null || year.first == null) {
                // "internet" and a rejected password show the connection screens, as
                // InitializeAllScreensUpdate does; anything else the server-error screens.
                val statuses = listOf(info.second, month.second, halfYear.second, year.second)
                // Example: if only the month request fails with "internet", the connection screens
                // show; a failure with any other status leads to the server screens.
                if (statuses.contains("internet") || statuses.contains("authorization")) {
                    activity.makeAllScreensErrorInternetConnection()
                } else {
                    activity.makeAllScreensErrorServer()
                }
                // This leaves only the UI block, so the drawer spinners stay visible and
                // loadDataToView is not called.
                return@runOnUiThread
            }
            // These are written on the UI thread, the thread where CurrentTradesLabelsUpdate later
            // reads them.
            InstaService.userAccountInformation = info.first
            InstaService.userAccountInformationAdvancedMonth = month.first
            InstaService.userAccountInformationAdvancedHalfYear = halfYear.first
            InstaService.userAccountInformationAdvancedYear = year.first

            // Undoes the loading state that makeAllScreensError* and Relogin set up.
            spinnerPersonalInfo.visibility = View.GONE
            spinnerLeverage.visibility = View.GONE
            spinnerPassword.visibility = View.GONE
            spinnerSwap.visibility = View.GONE
            spinnerType.visibility = View.GONE
            spinnerWebsite.visibility = View.GONE
            // Leverage and password have no disabled variant, so they become visible for every
            // account.
            imageLeverage.visibility = View.VISIBLE
            imagePassword.visibility = View.VISIBLE
            // The disabled look matches the refusals of ActivityAction's click handlers: personal
            // data for demo, swap and type for demo or EU, the website for EU.
            showItem(imagePersonalInfo, imagePersonalInfoUnabled, profileTextChangePersonal, InstaService.accountIsDemo)
            showItem(imageSwap, imageSwapUnabled, profileTextChangeSwap, InstaService.accountIsDemo || InstaService.accountIsEU)
            showItem(imageType, imageTypeUnabled, profileTextChangeType, InstaService.accountIsDemo || InstaService.accountIsEU)
            showItem(imageWebsite, imageWebsiteUnabled, profileTextWebsite, InstaService.accountIsEU)

            // Only real accounts with a level of 0–3 get the verification item (loadDataToView
            // sets its icon); the rest show the "not defined" row.
            if (!InstaService.accountIsDemo && info.first!!.verificationLevel in listOf("0", "1", "2", "3")) {
                verificationItem.visibility = View.VISIBLE
                verificationItemNotDefined.visibility = View.GONE
            } else {
                verificationItem.visibility = View.GONE
                verificationItemNotDefined.visibility = View.VISIBLE
            }

            // The loading placeholder and spinner of the stats panel are hidden before the panel
            // is shown and bound.
            fragment.findViewById<RelativeLayout>(R.id.stats_placeholder).visibility = View.GONE
            fragment.findViewById<TextView>(R.id.spinner_stats_element_text).visibility = View.GONE
            fragment.findViewById<CamomileSpinner>(R.id.spinner_stats_element).visibility = View.GONE
            fragment.findViewById<SwipeRefreshLayout>(R.id.swipe_stats).visibility = View.VISIBLE

            // Reached only on the success path, after the new statistics are stored and the panel
            // is visible.
            fragment.loadDataToView(enableAnimations)
        }
    }

    // Shows the usable icon, or the disabled one with grey text when the action is refused.
    private fun showItem(image: ImageView, imageUnabled: ImageView, text: TextView, refused: Boolean) {
        image.visibility = if (refused) View.GONE else View.VISIBLE
        imageUnabled.visibility = if (refused) View.VISIBLE else View.GONE
        // The colour is set in both cases, so a later load for an account without the refusal
        // restores the normal text colour.
        text.setTextColor(fragment.resources.getColor(if (refused) R.color.theme_color_text_button_inactive else R.color.theme_color_text))
    }
}
