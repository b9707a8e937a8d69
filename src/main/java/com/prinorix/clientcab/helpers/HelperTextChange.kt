/*
 * Sets the app's interface language. It picks a language code from a saved preference, or from the
 * system locale when none is saved, and loads that language's strings into InstaText and its URL
 * path fragments into StaticValues. It saves the choice and then rewrites the visible labels of
 * the login and action screens. A caller first assigns the activity reference for its mode (1
 * login, 2 action, 3 PIN) and then calls GetLanguage, which resolves the code and hands it to
 * ChangeInterfaceAndLanguageSettings. The activity references and the chosen language sit in
 * companion and StaticValues fields, so every caller shares them. The screen updates read
 * InstaText and StaticValues.languageCode, so they only show the right text after those values
 * have been set.
 */
package com.prinorix.clientcab.helpers

import android.content.Context
import android.text.Html
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.ActivityBeforeLogin
import com.prinorix.clientcab.ActivityPinCheck
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import java.util.Locale

/**
 * Has no instance state. Everything lives in the companion object, so the activity references and
 * the methods act as process-wide singletons that any screen can reach without passing references
 * around.
 */
class HelperTextChange {
    companion object {
        /**
         * Must be assigned before any call with mode 1 and before ChangeInterfaceFragmentLogin.
         * Reading it while unassigned throws UninitializedPropertyAccessException. The reference
         * is held statically, so it points at whichever login activity instance assigned it last.
         */
        lateinit var loginContext:ActivityBeforeLogin
        /**
         * Needed for mode 2 and by ChangeInterfaceFragmentAction, which also reads its pageId to
         * choose the header text. The same rule applies as for loginContext: reading it while
         * unassigned throws.
         */
        lateinit var actionContext:ActivityAction
        /**
         * Used only by GetLanguage in mode 3, to read the saved language. No screen refresh in
         * this helper targets the PIN activity.
         */
        lateinit var pinContext : ActivityPinCheck


        //РЕЖИМЫ
        //1 - активити Логин
        //2 - активити Действие
        //3 - активити ПИН

        /** 1) Узнаём настройку языка системы 2) Если язык не поддерживается, ставим дефолтовый язык **/
        fun GetLanguage(mode:Int){

            // The default locale is read on every call, so a change to the device language is
            // picked up the next time GetLanguage runs, as long as no code has been saved.
            val defaultLocale: Locale = Locale.getDefault()
            // Only the language part of the locale is checked (for example "pt" out of a
            // Portuguese-Brazil locale), so regional variants all map to the same app language.
            val lang:String = defaultLocale.language
            // "en" is the fallback whenever the system language is not among the seven supported
            // prefixes.
            var languageAssigned = "en"
            // The supported prefixes are ru, en, in, ms, bn, es and pt. Any other system language
            // leaves the value at "en".
            if (lang.startsWith("ru") || lang.startsWith("en") || lang.startsWith("in") || lang.startsWith("ms") || lang.startsWith("bn")
                || lang.startsWith("es") || lang.startsWith("pt")){
            }else{
                languageAssigned = "en"
            }
            // System language prefixes are turned into the codes the app stores and puts in URLs.
            // These are not always the system codes: "in" becomes "id", "bn" becomes "bd" and "es"
            // becomes "sp". The prefixes never overlap, so at most one of these lines applies.
            if (lang.startsWith("ru"))languageAssigned = "ru"
            if (lang.startsWith("en"))languageAssigned = "en"
            if (lang.startsWith("in"))languageAssigned = "id"
            if (lang.startsWith("ms"))languageAssigned = "ms"
            if (lang.startsWith("bn"))languageAssigned = "bd"
            if (lang.startsWith("es"))languageAssigned = "sp"
            // Example: a device set to Brazilian Portuguese reports "pt", matches only this line,
            // and ends with "pt". A device reporting "de" matches none of the lines and keeps
            // "en".
            if (lang.startsWith("pt")) languageAssigned = "pt"

            // This final guard limits the result to the seven codes that
            // ChangeInterfaceAndLanguageSettings has branches for. Anything else is sent there as
            // "en".
            if (languageAssigned.equals("ru") || languageAssigned.equals("en")|| languageAssigned.equals("id") || languageAssigned.equals("ms") ||
                languageAssigned.equals("bd") || languageAssigned.equals("sp") || languageAssigned.equals("pt")){
            }else{
                languageAssigned = "en"
            }


            // Each mode reads the same preferences file through a different activity. The mode
            // only decides which lateinit reference is used, so the reference for that mode must
            // already be assigned.
            if (mode == 1) {
                val getCountryPrefs = loginContext.getSharedPreferences("com.prinorix.clientcab",
                    Context.MODE_PRIVATE
                )
                // A saved countryCode wins over the system language. The system-derived code is
                // used only when the key is absent. Example: a saved "sp" on an English device
                // still yields Spanish.
                val getCountry =
                    getCountryPrefs.getString("countryCode", languageAssigned ) //String lang on default
                if (getCountry != null) {
                    // Whatever string is stored is passed on as it is. If it is not one of the
                    // seven codes, no branch in ChangeInterfaceAndLanguageSettings matches, and
                    // only the screen refresh runs.
                    ChangeInterfaceAndLanguageSettings(getCountry,mode)
                }
            }
            // In mode 2 the file is the same one opened through the action activity, so a language
            // chosen on one screen is seen by the others.
            if (mode == 2) {
                val getCountryPrefs = actionContext.getSharedPreferences("com.prinorix.clientcab",
                    Context.MODE_PRIVATE
                )
                val getCountry =
                    getCountryPrefs.getString("countryCode", languageAssigned) //String lang on default
                if (getCountry != null) {
                    ChangeInterfaceAndLanguageSettings(getCountry,mode)
                }
            }
            // In mode 3 the saved code is only read. ChangeInterfaceAndLanguageSettings has no
            // mode 3 branch, so nothing is written back for this mode.
            if (mode == 3) {
                val getCountryPrefs = pinContext.getSharedPreferences("com.prinorix.clientcab",
                    Context.MODE_PRIVATE
                )
                val getCountry =
                    getCountryPrefs.getString("countryCode", languageAssigned) //String lang on default
                if (getCountry != null) {
                    ChangeInterfaceAndLanguageSettings(getCountry,mode)
                }
            }



        }

        /**
         * Takes a stored language code ("ru", "en", "ms", "id", "bd", "sp" or "pt"). For a
         * matching code it loads the strings, sets the URL fragments and
         * StaticValues.languageCode, and saves the code when mode is 1 or 2. After that it always
         * tries to refresh both screens. An unknown code changes no state but still triggers the
         * refresh with the previous values.
         */
        fun ChangeInterfaceAndLanguageSettings(countryCode:String,mode:Int){

            // Each branch follows the same order: load the strings, set the URL fragments, set
            // languageCode, persist. The strings and the code have to be in place before the
            // refresh calls at the end, because those calls read them.
            if (countryCode == "ru") {
                InstaText.AssignLanguageRu()
                // languageInUrlToCheck and languageInUrlToLoad are separate values. Only the "en"
                // branch gives them different contents.
                StaticValues.languageInUrlToCheck = "/ru"
                StaticValues.languageInUrlToLoad  = "/ru"
                StaticValues.languageCode = "ru"
                if (mode == 1) {
                    // Mode 1 saves through the login activity. The file name is the same one
                    // GetLanguage reads, so the next call with any mode picks up this value.
                    val editor = loginContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "ru").apply()
                    editor.commit()
                }
                // Mode 2 saves through the action activity. For mode 3 and any other mode value,
                // the choice is applied in memory only.
                if (mode == 2) {
                    val editor = actionContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "ru").apply()
                    editor.commit()
                }

            }
            if (countryCode == "en") {
                InstaText.AssignLanguageEn()
                // English is the only language with an empty check fragment and a non-empty load
                // fragment ("/en"). The other languages use their own code in both places.
                StaticValues.languageInUrlToCheck = ""
                StaticValues.languageInUrlToLoad  = "/en"
                StaticValues.languageCode = "en"
                if (mode == 1) {
                    val editor = loginContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "en").apply()
                    editor.commit()
                }
                if (mode == 2) {
                    val editor = actionContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "en").apply()
                    editor.commit()
                }

            }
            // The Malay branch uses "ms" as its stored code, its URL fragment and its InstaText
            // set.
            if (countryCode == "ms") {
                InstaText.AssignLanguageMs()
                StaticValues.languageInUrlToCheck = "/ms"
                StaticValues.languageInUrlToLoad  = "/ms"
                StaticValues.languageCode = "ms"
                if (mode == 1) {
                    val editor = loginContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "ms").apply()
                    editor.commit()
                }
                if (mode == 2) {
                    val editor = actionContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "ms").apply()
                    editor.commit()
                }

            }
            // Indonesian is stored and sent as "id", which is the code GetLanguage produces from
            // the system prefix "in".
            if (countryCode == "id") {
                InstaText.AssignLanguageId()
                StaticValues.languageInUrlToCheck = "/id"
                StaticValues.languageInUrlToLoad  = "/id"
                StaticValues.languageCode = "id"
                if (mode == 1) {
                    val editor = loginContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "id").apply()
                    editor.commit()
                }
                if (mode == 2) {
                    val editor = actionContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "id").apply()
                    editor.commit()
                }
            }
            // Bengali is stored as "bd" but loaded through AssignLanguageBn. The stored code and
            // the InstaText method name differ, so both have to be kept in step when editing.
            if (countryCode == "bd") {
                InstaText.AssignLanguageBn()
                StaticValues.languageInUrlToCheck = "/bd"
                StaticValues.languageInUrlToLoad  = "/bd"
                StaticValues.languageCode = "bd"
                if (mode == 1) {
                    val editor = loginContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "bd").apply()
                    editor.commit()
                }
                if (mode == 2) {
                    val editor = actionContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "bd").apply()
                    editor.commit()
                }
            }
            // Spanish uses "sp" everywhere here: in the preference, in both URL fragments and in
            // languageCode, which the login flag check also compares against.
            if (countryCode == "sp") {
                InstaText.AssignLanguageSp()
                StaticValues.languageInUrlToCheck = "/sp"
                StaticValues.languageInUrlToLoad  = "/sp"
                StaticValues.languageCode = "sp"
                if (mode == 1) {
                    val editor = loginContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "sp").apply()
                    editor.commit()
                }
                if (mode == 2) {
                    val editor = actionContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "sp").apply()
                    editor.commit()
                }
            }
            // Portuguese follows the same pattern with "pt".
            if (countryCode == "pt") {
                InstaText.AssignLanguagePt()
                StaticValues.languageInUrlToCheck = "/pt"
                StaticValues.languageInUrlToLoad  = "/pt"
                StaticValues.languageCode = "pt"
                if (mode == 1) {
                    val editor = loginContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "pt").apply()
                    editor.commit()
                }
                if (mode == 2) {
                    val editor = actionContext.getSharedPreferences(
                        "com.prinorix.clientcab",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("countryCode", "pt").apply()
                    editor.commit()
                }
            }
            // Each refresh is wrapped on its own, so a failure in one does not stop the other. An
            // unassigned lateinit context, a view missing from the current layout or a null
            // adapter throws, and the exception is discarded. Example: when the action activity
            // has never been created, the second call throws and the language is still applied.
            try{ChangeInterfaceFragmentLogin()} catch(e:Exception){}
            try{ChangeInterfaceFragmentAction()}catch(e:Exception){}
        }


        /**
         * Rewrites the login activity's labels from the current InstaText strings and
         * StaticValues.languageCode. It must run after those are set, so it is normally reached
         * through ChangeInterfaceAndLanguageSettings. Any missing view makes a call on null throw
         * partway through, leaving the labels after it unchanged.
         */
        fun ChangeInterfaceFragmentLogin(){

            // The flag on the language button follows languageCode. If the code matches none of
            // the seven lines, the button keeps whatever image it already had.
            if (StaticValues.languageCode == "en")(loginContext.findViewById<ImageView>(R.id.lang_change)).setImageDrawable(loginContext.getDrawable(R.drawable.ic_flag_english))
            if (StaticValues.languageCode == "ru")(loginContext.findViewById<ImageView>(R.id.lang_change)).setImageDrawable(loginContext.getDrawable(R.drawable.ic_flag_russian))
            if (StaticValues.languageCode == "id")(loginContext.findViewById<ImageView>(R.id.lang_change)).setImageDrawable(loginContext.getDrawable(R.drawable.ic_flag_indonesian))
            if (StaticValues.languageCode == "ms")(loginContext.findViewById<ImageView>(R.id.lang_change)).setImageDrawable(loginContext.getDrawable(R.drawable.ic_flag_malaysian))
            if (StaticValues.languageCode == "bd")(loginContext.findViewById<ImageView>(R.id.lang_change)).setImageDrawable(loginContext.getDrawable(R.drawable.ic_flag_bangladesh))
            if (StaticValues.languageCode == "sp")(loginContext.findViewById<ImageView>(R.id.lang_change)).setImageDrawable(loginContext.getDrawable(R.drawable.spain))
            if (StaticValues.languageCode == "pt")(loginContext.findViewById<ImageView>(R.id.lang_change)).setImageDrawable(loginContext.getDrawable(R.drawable.portugal))

            // The login button and the username and password hints are set directly. For
            // TextInputLayout the hint is set on the layout, not on the inner field.
            loginContext.findViewById<Button>(R.id.loginButton).setText(InstaText.strLogin)
            loginContext.findViewById<TextInputLayout>(R.id.textInputUsername).hint = InstaText.strLoginInput
            loginContext.findViewById<TextInputLayout>(R.id.textInputPassword).hint = InstaText.strPasswordInput

            // The greeting lines above the login form.
            loginContext.findViewById<TextView>(R.id.textViewWelcomeSmall).setText(InstaText.strSignInContinue)
            loginContext.findViewById<TextView>(R.id.textViewWelcomeLarge).setText(InstaText.strHelloText)
            // The register link is built as HTML so it can be underlined and coloured. The colour
            // is looked up from resources on each call and put into the font tag as a number.
            loginContext.findViewById<TextView>(R.id.loginSecondaryButton).setText( Html.fromHtml("<font color=\"" + (loginContext.getResources().getColor(R.color.theme_color_highlight)) + "\"><u>"+ InstaText.strRegisterText+"</u></font>")   )
            // The checkbox caption that asks whether a PIN is needed.
            loginContext.findViewById<CheckBox>(R.id.isPinNeededCheckBox).setText(InstaText.strPinCheckBox)
            // These are the department titles on the login activity's contacts tab.
            // ChangeInterfaceFragmentAction sets the same ids on the action activity.
            loginContext.findViewById<TextView>(R.id.recipe_list_title_technicalSupport).setText(InstaText.strTechnicalSupport)
            loginContext.findViewById<TextView>(R.id.recipe_list_title_relationsDepartment).setText(InstaText.strClientRelationsDepartment)
            loginContext.findViewById<TextView>(R.id.recipe_list_title_financeDepartment).setText(InstaText.strFinanceDepartment)
            loginContext.findViewById<TextView>(R.id.recipe_list_title_dealerDepartment).setText(InstaText.strDealerDepartment)
            loginContext.findViewById<TextView>(R.id.recipe_list_title_partnerRelationsDepartment).setText(InstaText.strPartnerRelationsDepartment)

            // Each subtitle is "working time" followed by the hours in the green theme colour.
            // Technical support uses strWorkingTimeValue1, and the four other departments share
            // strWorkingTimeValue2.
            loginContext.findViewById<TextView>(R.id.recipe_list_subtitle_technicalSupport).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + (loginContext.getResources().getColor(R.color.theme_color_green)) + "\">"+ InstaText.strWorkingTimeValue1+"</font>")   )
            loginContext.findViewById<TextView>(R.id.recipe_list_subtitle_relationsDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + (loginContext.getResources().getColor(R.color.theme_color_green)) + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )
            loginContext.findViewById<TextView>(R.id.recipe_list_subtitle_financeDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + (loginContext.getResources().getColor(R.color.theme_color_green)) + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )
            loginContext.findViewById<TextView>(R.id.recipe_list_subtitle_dealerDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + (loginContext.getResources().getColor(R.color.theme_color_green)) + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )
            loginContext.findViewById<TextView>(R.id.recipe_list_subtitle_partnerRelationsDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + (loginContext.getResources().getColor(R.color.theme_color_green)) + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )


            // The bottom navigation titles come from menu items, not views, so they are set
            // through the menu found by item id.
            val bottomNav:BottomNavigationView = loginContext.findViewById(R.id.bottom_navigation)
            val menu: Menu = bottomNav.menu
            menu.findItem(R.id.menu_action_login).setTitle(InstaText.strTabLogIn)
            menu.findItem(R.id.menu_action_news).setTitle(InstaText.strTabNews)
            menu.findItem(R.id.menu_action_contacts).setTitle(InstaText.strTabContacts)
            menu.findItem(R.id.menu_action_notifications).setTitle(InstaText.strTabNotifications)





            // For Indonesian the messenger row shows the Line icon and label. Every other language
            // shows Viber. Both the general row and the partner-relations row are switched
            // together.
            if (StaticValues.languageCode=="id") {
                loginContext.findViewById<ImageView>(R.id.image_viber).setImageDrawable(loginContext.getResources().getDrawable(R.drawable.ic_line))
                loginContext.findViewById<ImageView>(R.id.image_viber_partnerRelationsDepartment).setImageDrawable(loginContext.getResources().getDrawable(R.drawable.ic_line))
                // These labels are fixed literals and do not come from InstaText, so they stay the
                // same in every language.
                loginContext.findViewById<TextView>(R.id.title_viber).setText("Line: ")
                loginContext.findViewById<TextView>(R.id.title_viber_partnerRelationsDepartment).setText("Line: ")
            }else{
                loginContext.findViewById<ImageView>(R.id.image_viber).setImageDrawable(loginContext.getResources().getDrawable(R.drawable.ic_viber))
                loginContext.findViewById<ImageView>(R.id.image_viber_partnerRelationsDepartment).setImageDrawable(loginContext.getResources().getDrawable(R.drawable.ic_viber))
                loginContext.findViewById<TextView>(R.id.title_viber).setText("Viber: ")
                loginContext.findViewById<TextView>(R.id.title_viber_partnerRelationsDepartment).setText("Viber: ")
            }
        }

        /**
         * Rewrites the action activity's labels in the same way as ChangeInterfaceFragmentLogin.
         * It depends on actionContext and on InstaText already holding the new strings. Any view
         * or adapter that is missing throws and stops the remaining updates.
         */
        fun ChangeInterfaceFragmentAction(){
            // The header shows the title of the current page, numbered 1 to 4 (stats, deals,
            // finance, services). For any other pageId the header text is left as it is.
            if (actionContext.pageId == 1) actionContext.findViewById<TextView>(R.id.action_text_header).setText(InstaText.strTabStats)
            if (actionContext.pageId == 2) actionContext.findViewById<TextView>(R.id.action_text_header).setText(InstaText.strTabDeals)
            if (actionContext.pageId == 3) actionContext.findViewById<TextView>(R.id.action_text_header).setText(InstaText.strTabFinance)
            if (actionContext.pageId == 4) actionContext.findViewById<TextView>(R.id.action_text_header).setText(InstaText.strTabServices)

            // The profile menu labels, from verification level through to log out.
            actionContext.findViewById<TextView>(R.id.label_verification_level).setText(InstaText.strVerificationLevelMenu)
            actionContext.findViewById<TextView>(R.id.verification_item_not_defined_text).setText(InstaText.strVerificationNotDefined)
            actionContext.findViewById<TextView>(R.id.label_upthis).setText(InstaText.strUpThisMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_change_personal).setText(InstaText.strChangePersonalInformationMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_change_leverage).setText(InstaText.strChangeLeverageMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_change_password).setText(InstaText.strChangePasswordMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_change_swap).setText(InstaText.strChangeSwapMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_change_type).setText(InstaText.strChangeTypeMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_website).setText(InstaText.strWebsiteMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_change_language).setText(InstaText.strChangeLanguageMenu)
            actionContext.findViewById<TextView>(R.id.profile_text_change_theme).setText(InstaText.strChangeTheme)
            actionContext.findViewById<TextView>(R.id.profile_text_logout).setText(InstaText.strLogOutMenu)

            // The action activity's own bottom navigation. The view is looked up again for each of
            // the four items.
            actionContext.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.menu_action_stats).setTitle(InstaText.strTabStats)
            actionContext.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.menu_action_deals).setTitle(InstaText.strTabDeals)
            actionContext.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.menu_action_finance).setTitle(InstaText.strTabFinance)
            actionContext.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.findItem(R.id.menu_action_services).setTitle(InstaText.strTabServices)

            // These are the statistics labels. The "current" and "executed" strings are each used
            // twice, once for deal counts and once for volumes.
            actionContext.findViewById<TextView>(R.id.stats_balance_label).setText(InstaText.strBalance)
            actionContext.findViewById<TextView>(R.id.stats_equity_label).setText(InstaText.strEquity)
            actionContext.findViewById<TextView>(R.id.stats_total_profit_label).setText(InstaText.strTotalProfit)
            actionContext.findViewById<TextView>(R.id.stats_margin_free_label).setText(InstaText.strMarginFree)
            actionContext.findViewById<TextView>(R.id.stats_deals_label).setText(InstaText.strDeals)
            actionContext.findViewById<TextView>(R.id.stats_volume_label).setText(InstaText.strVolume)
            actionContext.findViewById<TextView>(R.id.stats_current_deals_label).setText(InstaText.strCurrent)
            actionContext.findViewById<TextView>(R.id.stats_current_volume_label).setText(InstaText.strCurrent)
            actionContext.findViewById<TextView>(R.id.stats_executed_deals_label).setText(InstaText.strExecuted)
            actionContext.findViewById<TextView>(R.id.stats_executed_volume_label).setText(InstaText.strExecuted)
            actionContext.findViewById<TextView>(R.id.stats_buy_positions_label).setText(InstaText.strBuyPositions)
            actionContext.findViewById<TextView>(R.id.stats_sell_positions_label).setText(InstaText.strSellPositions)
            actionContext.findViewById<TextView>(R.id.stats_preferred_trading_instruments_label).setText(InstaText.strPreferredTradingInstruments)
            // This label is only relabelled while it already shows some text. A label left empty,
            // so hidden in effect, stays empty after a language change.
            if (actionContext.findViewById<TextView>(R.id.stats_other_label).getText() != "") actionContext.findViewById<TextView>(R.id.stats_other_label).setText(InstaText.strOther)
            actionContext.findViewById<TextView>(R.id.stats_bonuses_label).setText(InstaText.strBonuses)
            // The empty-bonus message is always reset here, even if bonus content had been shown
            // before.
            actionContext.findViewById<TextView>(R.id.stats_bonuses_content_label).setText(InstaText.strNoBonusesFound)
            // The button for getting a bonus now.
            actionContext.findViewById<Button>(R.id.stats_bonus_button   ).setText(InstaText.strGetBonusNow)
            actionContext.findViewById<TextView>(R.id.stats_profitable_deals_label).setText(InstaText.strProfitableDeals)
            actionContext.findViewById<TextView>(R.id.stats_loss_deals_label).setText(InstaText.strLossDeals)

            // Kotlin's uppercase() is locale-independent, so the deposit and withdraw captions are
            // upper-cased by invariant rules and not by the chosen language's rules.
            actionContext.findViewById<Button>(R.id.button_deposit_money).setText(InstaText.strDepositMoney.uppercase()       )
            actionContext.findViewById<Button>(R.id.button_widthdraw_money).setText(InstaText.strWithdrawMoney.uppercase())

            // The period selectors exist in three copies, suffixed _1 to _3. Each copy gets the
            // same three strings.
            actionContext.findViewById<TextView>(R.id.str_last_month_1).setText(InstaText.strLastMonth)
            actionContext.findViewById<TextView>(R.id.str_last_half_year_1).setText(InstaText.strLastHalfYear)
            actionContext.findViewById<TextView>(R.id.str_last_year_1).setText(InstaText.strLastYear)
            actionContext.findViewById<TextView>(R.id.str_last_month_2).setText(InstaText.strLastMonth)
            actionContext.findViewById<TextView>(R.id.str_last_half_year_2).setText(InstaText.strLastHalfYear)
            actionContext.findViewById<TextView>(R.id.str_last_year_2).setText(InstaText.strLastYear)
            actionContext.findViewById<TextView>(R.id.str_last_month_3).setText(InstaText.strLastMonth)
            actionContext.findViewById<TextView>(R.id.str_last_half_year_3).setText(InstaText.strLastHalfYear)
            actionContext.findViewById<TextView>(R.id.str_last_year_3).setText(InstaText.strLastYear)

            // The tabs for current and closed trades exist in two copies each.
            actionContext.findViewById<TextView>(R.id.str_current_trades_1).setText(InstaText.strCurrentTrades)
            actionContext.findViewById<TextView>(R.id.str_current_trades_2).setText(InstaText.strCurrentTrades)
            actionContext.findViewById<TextView>(R.id.str_closed_trades_1).setText(InstaText.strClosedTrades)
            actionContext.findViewById<TextView>(R.id.str_closed_trades_2).setText(InstaText.strClosedTrades)

            (actionContext.findViewById<View>(R.id.screen_stats_loading).findViewById(R.id.spinner_stats_element_text) as TextView).setText(InstaText.strLoadingDialogSubtitle)
            (actionContext.findViewById<View>(R.id.screen_transactions_loading).findViewById(R.id.spinner_transactions_element_text) as TextView).setText(InstaText.strLoadingDialogSubtitle)
            (actionContext.findViewById<View>(R.id.screen_finance_loading).findViewById(R.id.spinner_finance_element_text) as TextView).setText(InstaText.strLoadingDialogSubtitle)
            (actionContext.findViewById<View>(R.id.screen_services_loading).findViewById(R.id.spinner_services_element_text) as TextView).setText(InstaText.strLoadingDialogSubtitle)

            (actionContext.findViewById<View>(R.id.screen_stats_error_connection_to_server).findViewById(R.id.lost_connection_text_one) as TextView).setText(InstaText.strLostConnectionOne)
            (actionContext.findViewById<View>(R.id.screen_stats_error_connection_to_server).findViewById(R.id.lost_connection_text_two) as TextView).setText(InstaText.strLostConnectionTwo)
            (actionContext.findViewById<View>(R.id.screen_stats_error_connection_to_server).findViewById(R.id.lost_connection_button) as Button).setText(InstaText.strRefresh)

            (actionContext.findViewById<View>(R.id.screen_transactions_error_connection_to_server).findViewById(R.id.lost_connection_text_one) as TextView).setText(InstaText.strLostConnectionOne)
            (actionContext.findViewById<View>(R.id.screen_transactions_error_connection_to_server).findViewById(R.id.lost_connection_text_two) as TextView).setText(InstaText.strLostConnectionTwo)
            (actionContext.findViewById<View>(R.id.screen_transactions_error_connection_to_server).findViewById(R.id.lost_connection_button) as Button).setText(InstaText.strRefresh)

            (actionContext.findViewById<View>(R.id.screen_finance_error_connection_to_server).findViewById(R.id.lost_connection_text_one) as TextView).setText(InstaText.strLostConnectionOne)
            (actionContext.findViewById<View>(R.id.screen_finance_error_connection_to_server).findViewById(R.id.lost_connection_text_two) as TextView).setText(InstaText.strLostConnectionTwo)
            (actionContext.findViewById<View>(R.id.screen_finance_error_connection_to_server).findViewById(R.id.lost_connection_button) as Button).setText(InstaText.strRefresh)

            (actionContext.findViewById<View>(R.id.screen_services_error_connection_to_server).findViewById(R.id.lost_connection_text_one) as TextView).setText(InstaText.strLostConnectionOne)
            (actionContext.findViewById<View>(R.id.screen_services_error_connection_to_server).findViewById(R.id.lost_connection_text_two) as TextView).setText(InstaText.strLostConnectionTwo)
            (actionContext.findViewById<View>(R.id.screen_services_error_connection_to_server).findViewById(R.id.lost_connection_button) as Button).setText(InstaText.strRefresh)

            (actionContext.findViewById<View>(R.id.screen_stats_server_error).findViewById(R.id.server_error_text_one) as TextView).setText(InstaText.strServerErrorOne)
            (actionContext.findViewById<View>(R.id.screen_stats_server_error).findViewById(R.id.server_error_text_two) as TextView).setText(InstaText.strServerErrorTwo)
            (actionContext.findViewById<View>(R.id.screen_stats_server_error).findViewById(R.id.server_error_button) as Button).setText(InstaText.strTryAgain)

            (actionContext.findViewById<View>(R.id.screen_transactions_server_error).findViewById(R.id.server_error_text_one) as TextView).setText(InstaText.strServerErrorOne)
            (actionContext.findViewById<View>(R.id.screen_transactions_server_error).findViewById(R.id.server_error_text_two) as TextView).setText(InstaText.strServerErrorTwo)
            (actionContext.findViewById<View>(R.id.screen_transactions_server_error).findViewById(R.id.server_error_button) as Button).setText(InstaText.strTryAgain)

            (actionContext.findViewById<View>(R.id.screen_finance_server_error).findViewById(R.id.server_error_text_one) as TextView).setText(InstaText.strServerErrorOne)
            (actionContext.findViewById<View>(R.id.screen_finance_server_error).findViewById(R.id.server_error_text_two) as TextView).setText(InstaText.strServerErrorTwo)
            (actionContext.findViewById<View>(R.id.screen_finance_server_error).findViewById(R.id.server_error_button) as Button).setText(InstaText.strTryAgain)

            (actionContext.findViewById<View>(R.id.screen_services_server_error).findViewById(R.id.server_error_text_one) as TextView).setText(InstaText.strServerErrorOne)
            (actionContext.findViewById<View>(R.id.screen_services_server_error).findViewById(R.id.server_error_text_two) as TextView).setText(InstaText.strServerErrorTwo)
            (actionContext.findViewById<View>(R.id.screen_services_server_error).findViewById(R.id.server_error_button) as Button).setText(InstaText.strTryAgain)

            // Both deals screens use the same child ids for their empty-state texts and buttons.
            // Each lookup therefore goes through its own container, because a lookup across the
            // whole activity would only find the first match.
            val no_deals_external = actionContext.findViewById<View>(R.id.screen_deals_with_chart)
            val no_deals_internal = actionContext.findViewById<View>(R.id.screen_deals_with_chart_not_forex)

            (no_deals_external.findViewById(R.id.deals_error_text_one) as TextView).setText(InstaText.strNoDealsTitle)
            (no_deals_external.findViewById(R.id.deals_error_text_two) as TextView).setText(InstaText.strNoDealsAdvanced)
            (no_deals_external.findViewById(R.id.deals_update) as TextView).setText(Html.fromHtml("<u>" + InstaText. strUpdateData + "</u>"))
            (no_deals_external.findViewById(R.id.deals_process_button) as Button).setText(InstaText.strNoDealsButton)

            (no_deals_internal.findViewById(R.id.deals_error_text_one) as TextView).setText(InstaText.strNoDealsTitle)
            (no_deals_internal.findViewById(R.id.deals_error_text_two) as TextView).setText(InstaText.strNoDealsAdvanced)
            (no_deals_internal.findViewById(R.id.deals_update) as TextView).setText(Html.fromHtml("<u>" + InstaText. strUpdateData + "</u>"))
            (no_deals_internal.findViewById(R.id.deals_process_button) as Button).setText(InstaText.strNoDealsButton)

            // The finance empty-state views have unique ids and are looked up across the whole
            // activity.
            actionContext.findViewById<TextView>(R.id.finance_error_text_one).setText(InstaText.strNoFinanceTitle)
            actionContext.findViewById<TextView>(R.id.finance_error_text_two).setText(InstaText.strNoFinanceAdvanced)
            // The update link is wrapped in <u> so it shows underlined, matching the deals
            // screens.
            actionContext.findViewById<TextView>(R.id.finance_update).setText( Html.fromHtml("<u>" + InstaText.strUpdateData+ "</u>"))
            actionContext.findViewById<Button>(R.id.finance_process_button).setText(InstaText.strNoFinanceButton)

            // The deposited and withdrawal list headers exist in two copies each.
            actionContext.findViewById<TextView>(R.id.str_current_finance_1_finance).setText(InstaText.strDeposited)
            actionContext.findViewById<TextView>(R.id.str_current_finance_2_finance).setText(InstaText.strDeposited)
            actionContext.findViewById<TextView>(R.id.str_closed_finance_1_finance).setText(InstaText.strWithdrawal)
            actionContext.findViewById<TextView>(R.id.str_closed_finance_2_finance).setText(InstaText.strWithdrawal)


            // The contact list on the action activity is built from the same department ids as on
            // the login activity.
            actionContext.findViewById<TextView>(R.id.recipe_list_title_technicalSupport).setText(InstaText.strTechnicalSupport)
            actionContext.findViewById<TextView>(R.id.recipe_list_title_relationsDepartment).setText(InstaText.strClientRelationsDepartment)
            actionContext.findViewById<TextView>(R.id.recipe_list_title_financeDepartment).setText(InstaText.strFinanceDepartment)
            actionContext.findViewById<TextView>(R.id.recipe_list_title_dealerDepartment).setText(InstaText.strDealerDepartment)
            actionContext.findViewById<TextView>(R.id.recipe_list_title_partnerRelationsDepartment).setText(InstaText.strPartnerRelationsDepartment)

            // Here the working-time colour is a fixed hex value inside the markup, not the
            // theme_color_green resource used on the login activity.
            actionContext.findViewById<TextView>(R.id.recipe_list_subtitle_technicalSupport).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + ("#379200") + "\">"+ InstaText.strWorkingTimeValue1+"</font>")   )
            actionContext.findViewById<TextView>(R.id.recipe_list_subtitle_relationsDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + ("#379200") + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )
            actionContext.findViewById<TextView>(R.id.recipe_list_subtitle_financeDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + ("#379200") + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )
            actionContext.findViewById<TextView>(R.id.recipe_list_subtitle_dealerDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + ("#379200") + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )
            actionContext.findViewById<TextView>(R.id.recipe_list_subtitle_partnerRelationsDepartment).setText( Html.fromHtml(InstaText.strWorkingTime +"<font color=\"" + ("#379200") + "\">"+ InstaText.strWorkingTimeValue2+"</font>")   )

            // The messenger row follows the same Indonesian/Line and otherwise Viber rule as on
            // the login activity.
            if (StaticValues.languageCode=="id") {
                actionContext.findViewById<ImageView>(R.id.image_viber).setImageDrawable(actionContext.getResources().getDrawable(R.drawable.ic_line))
                actionContext.findViewById<ImageView>(R.id.image_viber_partnerRelationsDepartment).setImageDrawable(actionContext.getResources().getDrawable(R.drawable.ic_line))
                actionContext.findViewById<TextView>(R.id.title_viber).setText("Line: ")
                actionContext.findViewById<TextView>(R.id.title_viber_partnerRelationsDepartment).setText("Line: ")
            }else{
                actionContext.findViewById<ImageView>(R.id.image_viber).setImageDrawable(actionContext.getResources().getDrawable(R.drawable.ic_viber))
                actionContext.findViewById<ImageView>(R.id.image_viber_partnerRelationsDepartment).setImageDrawable(actionContext.getResources().getDrawable(R.drawable.ic_viber))
                actionContext.findViewById<TextView>(R.id.title_viber).setText("Viber: ")
                actionContext.findViewById<TextView>(R.id.title_viber_partnerRelationsDepartment).setText("Viber: ")
            }

            // Перерисовываем списки, чтобы применить новый язык
            actionContext.findViewById<RecyclerView>(R.id.recyclerViewOpened).adapter!!.notifyDataSetChanged()
            // Calling notifyDataSetChanged makes each list rebind its rows, so any text that the
            // adapters take from InstaText is redrawn in the new language. Each list must already
            // have an adapter. Otherwise the !! throws, and when this method is reached through
            // ChangeInterfaceAndLanguageSettings the exception is discarded there, so the lists
            // below are not refreshed.
            actionContext.findViewById<RecyclerView>(R.id.recyclerViewClosed).adapter!!.notifyDataSetChanged()
            // The two finance lists are refreshed the same way, after the two trade lists.
            actionContext.findViewById<RecyclerView>(R.id.listview_withdrawal_finance).adapter!!.notifyDataSetChanged()
            actionContext.findViewById<RecyclerView>(R.id.listview_deposited_finance).adapter!!.notifyDataSetChanged()

        }

    }

}
