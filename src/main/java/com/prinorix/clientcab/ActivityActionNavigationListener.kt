/*
 * Handles taps on the four-item bottom menu of ActivityAction. Each branch updates the activity's
 * state, either its stringPage, header text and pageId or, for services, its own title method plus
 * pageId, and then switches which fragment container is shown. The current tab is read from its
 * menu item view's alpha: 1f marks the current tab and 0.5f the others. The alpha writes at the
 * end of each branch must therefore stay in step with the visible container. Without a connection
 * error the switch is animated with UIGlobalUtils.replaceBySwipe; with one, visibilities are set
 * directly, and opening deals also starts DealsTimeoutRunnable.
 */
package com.prinorix.clientcab

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinorix.clientcab.helpers.HelperTextChange
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.FragmentAction_Deals
import com.prinorix.clientcab.ui.FragmentAction_Finance
import com.prinorix.clientcab.ui.FragmentAction_Services
import com.prinorix.clientcab.ui.FragmentAction_Stats

/**
 * The four item views' ids are matched against the tapped MenuItem's id. Their alpha serves both
 * as the highlight and as the only record of which tab is current. activity is public so that
 * DealsTimeoutRunnable can reach it through this listener.
 */
internal class ActivityActionNavigationListener(
  val activity: ActivityAction,
  private val statsItemView: View,
  private val servicesItemView: View,
  private val bottomMenu: BottomNavigationView,
  private val financeItemView: View,
  private val dealsItemView: View
) : BottomNavigationView.OnNavigationItemSelectedListener {

  /**
   * Returns true, so the menu marks the tapped item as selected, except when a demo account is
   * refused the finance tab.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {

    // These views are looked up on every tap. The stats, deals and finance branches reset them to
    // the same two drawables; the services branch leaves them untouched.
    val logoImg: ImageView = activity.findViewById(R.id.messages_item_logo)
    val profileImg: ImageView = activity.findViewById(R.id.messages_item_profile)

    // An item id that matches none of the four views changes nothing and still reaches the final
    // return true.
    when (item.itemId) {
      statsItemView.id -> {

        activity.stringPage = "stats"
        profileImg.setImageResource(R.drawable.ic_profile_icon)
        logoImg.setImageResource(R.drawable.ic_icon_bottom_menu_messages)

        HelperTextChange.actionContext.findViewById<TextView>(R.id.action_text_header).text =
          InstaText.strTabStats

        // The pageId values are stats 1, deals 2, finance 3 and services 4.
        activity.pageId = 1

        if (!activity.isInConnectionError) {

          // Only the view whose alpha is exactly 1f is used as the outgoing container. Each branch
          // leaves one alpha at 1f, so at most one of these three swipes runs, and none runs if
          // stats was already current.
          if (servicesItemView.alpha == 1f) {
            // The first view in the set is the outgoing container and the second is the incoming
            // one. Across all branches the fourth argument is true exactly when moving to a higher
            // pageId: stats→deals (1→2) passes true, while finance→deals (3→2) passes false.
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services),
                activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats),
                bottomMenu
              ),
              0,
              250,
              false,
              true
            )
          }

          if (financeItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance),
                activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats),
                bottomMenu
              ),
              0,
              250,
              false,
              true
            )
          }

          if (dealsItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions),
                activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats),
                bottomMenu
              ),
              0,
              250,
              false,
              true
            )
          }
        }
        else {
          // Without animation all four containers are set explicitly, so only stats ends up
          // visible whichever tab was shown before.
          activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).visibility = View.GONE
          activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).visibility = View.GONE
          activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).visibility = View.VISIBLE
          activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).visibility = View.GONE
        }

        // The alphas are written after the swipe checks because those checks read the old alphas.
        // Setting them first would make the target tab look current, and no swipe would run.
        statsItemView.alpha = 1f
        dealsItemView.alpha = 0.5f
        financeItemView.alpha = 0.5f
        servicesItemView.alpha = 0.5f

      }

      dealsItemView.id -> {

        // A value of "deals_with_timeout" already set by an earlier DealsTimeoutRunnable is kept,
        // so opening deals again does not reset it to "deals".
        if (activity.stringPage != "deals_with_timeout") {
          activity.stringPage = "deals"
        }
        profileImg.setImageResource(R.drawable.ic_profile_icon)
        logoImg.setImageResource(R.drawable.ic_icon_bottom_menu_messages)

        HelperTextChange.actionContext.findViewById<TextView>(R.id.action_text_header).text =
          InstaText.strTabDeals

        activity.pageId = 2

        if (!activity.isInConnectionError) {

          // Coming from stats (1→2), this is the only swipe into deals that passes true.
          if (statsItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats),
                activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions),
                bottomMenu
              ),
              0,
              250,
              true,
              true
            )
          }

          if (financeItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance),
                activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions),
                bottomMenu
              ),
              0,
              250,
              false,
              true
            )
          }

          if (servicesItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services),
                activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions),
                bottomMenu
              ),
              0,
              250,
              false,
              true
            )
          }

          // The runnable starts only on the animated path. Each deals tap starts its own thread,
          // which sleeps one second and then posts the stringPage change to the UI thread.
          Thread(DealsTimeoutRunnable(this)).start()

        }
        else {
          // Only the deals container is left visible; the other three are hidden.
          activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).visibility = View.GONE
          activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).visibility = View.VISIBLE
          activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).visibility = View.GONE
          activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).visibility = View.GONE
        }

        // Deals is now the only tab at alpha 1f, so the next tap will swipe out from the deals
        // container.
        statsItemView.alpha = 0.5f
        dealsItemView.alpha = 1f
        financeItemView.alpha = 0.5f
        servicesItemView.alpha = 0.5f

        // InitializeUI is called on both paths, after visibility and alphas are settled.
        activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).InitializeUI()

      }

      financeItemView.id -> {

        // For a demo account nothing changes: no page, header, pageId or alpha update. Only a
        // toast is shown, and the tab is not marked selected.
        if (!InstaService.accountIsDemo) {

          // This runs only for non-demo accounts; everything up to InitializeUI mirrors the deals
          // branch with pageId 3.
          activity.stringPage = "finance"
          profileImg.setImageResource(R.drawable.ic_profile_icon)
          logoImg.setImageResource(R.drawable.ic_icon_bottom_menu_messages)

          HelperTextChange.actionContext.findViewById<TextView>(R.id.action_text_header).text =
            InstaText.strTabFinance

          activity.pageId = 3

          if (!activity.isInConnectionError) {
            // From stats (1→3) and from deals (2→3) the flag is true; from services (4→3) it is
            // false.
            if (statsItemView.alpha == 1f) {
              UIGlobalUtils.replaceBySwipe(
                mutableSetOf<View>(
                  activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats),
                  activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance),
                  bottomMenu
                ),
                0,
                250,
                true,
                true
              )
            }

            if (dealsItemView.alpha == 1f) {
              UIGlobalUtils.replaceBySwipe(
                mutableSetOf<View>(
                  activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions),
                  activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance),
                  bottomMenu
                ),
                0,
                250,
                true,
                true
              )
            }

            if (servicesItemView.alpha == 1f) {
              UIGlobalUtils.replaceBySwipe(
                mutableSetOf<View>(
                  activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services),
                  activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance),
                  bottomMenu
                ),
                0,
                250,
                false,
                true
              )
            }
          }
          else {
            // Without animation only the finance container is left visible.
            activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).visibility = View.VISIBLE
            activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).visibility = View.GONE
            activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).visibility = View.GONE
            activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).visibility = View.GONE
          }

          // Finance is now the only tab at alpha 1f.
          statsItemView.alpha = 0.5f
          dealsItemView.alpha = 0.5f
          financeItemView.alpha = 1f
          servicesItemView.alpha = 0.5f

          // InitializeUI on the finance container runs only after a successful switch, never on
          // the demo path.
          activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).InitializeUI()

        }
        else {
          InstaService.ShowToast(activity, InstaText.strNotAvailableForDemo, false)
          // Returning false leaves the menu's previous selection in place. Since no alpha changed,
          // that earlier tab stays the swipe source on the next tap.
          return false
        }

      }

      servicesItemView.id -> {

        // Services sets its title through the activity rather than writing the header text here.
        // stringPage is not assigned, so it keeps the previous tab's value.
        activity.makeServicesTopBarNecessaryTitle()
        // pageId 4 is the highest, which is why every swipe below passes true.
        activity.pageId = 4

        if (!activity.isInConnectionError) {

          // Exactly one of the three checks below can match, which picks the outgoing container
          // from the tab that was current before.
          if (statsItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats),
                activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services),
                bottomMenu
              ),
              0,
              250,
              true,
              true
            )
          }

          if (dealsItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions),
                activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services),
                bottomMenu
              ),
              0,
              250,
              true,
              true
            )
          }

          if (financeItemView.alpha == 1f) {
            UIGlobalUtils.replaceBySwipe(
              mutableSetOf<View>(
                activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance),
                activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services),
                bottomMenu
              ),
              0,
              250,
              true,
              true
            )
          }
        }
        else {
          // Without animation only the services container is left visible.
          activity.findViewById<FragmentAction_Finance>(R.id.container_fragment_action_part_finance).visibility = View.GONE
          activity.findViewById<FragmentAction_Services>(R.id.container_fragment_action_part_services).visibility = View.VISIBLE
          activity.findViewById<FragmentAction_Deals>(R.id.container_fragment_action_part_transactions).visibility = View.GONE
          activity.findViewById<FragmentAction_Stats>(R.id.container_fragment_action_part_stats).visibility = View.GONE
        }

        // Services is now the only tab at alpha 1f, and no InitializeUI call follows for it.
        statsItemView.alpha = 0.5f
        dealsItemView.alpha = 0.5f
        financeItemView.alpha = 0.5f
        servicesItemView.alpha = 1f

      }
    }

    // Every branch reaches this line except the demo-account finance case, so the menu marks the
    // tapped item as selected.
    return true
  }

}
