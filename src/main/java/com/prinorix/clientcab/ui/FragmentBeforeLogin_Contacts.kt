/*
 * Builds a contacts screen as a custom FrameLayout that inflates its own layout and wires all its
 * behaviour in initView. Five department sections work as an accordion: tapping a header row
 * toggles that section's detail block between GONE and VISIBLE, animates the change across the
 * shared info_container and flips the section's arrow icon. Each contact row inside the blocks
 * calls one of the send methods, which build an Intent for a mail, dial, messenger or web link and
 * start it. Most send methods fall back to a store page or web profile when starting fails.
 * Several rows pick a different target or service by StaticValues.languageCode.
 */
package com.prinorix.clientcab.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.R
import com.prinorix.clientcab.StaticValues
import com.prinorix.clientcab.helpers.UIGlobalUtils

/**
 * Every constructor goes through initView, so the view is fully wired whether it is created from
 * code or inflated from XML, with or without attributes and a default style.
 */
class FragmentBeforeLogin_Contacts : FrameLayout {

    /**
     * context!! turns a null context into a NullPointerException at construction, so callers must
     * pass a non-null context even though the parameter type allows null.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    /**
     * This two-argument form is the one layout inflation uses when the view is declared in XML;
     * attrs carries its XML attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initView()
    }

    /**
     * Meant to run once per instance: it inflates the children and attaches listeners by id, and a
     * second call would attach a second copy of the layout to this view.
     */
    private fun initView() {

        // Passing this as root attaches the inflated children directly to this FrameLayout, which
        // is why the findViewById calls below can find them; they must all come after this line.
        inflate(context, R.layout.fragment_login_part_contacts, this)

        // Common transition root for all five sections, so when a block expands or collapses, the
        // sections below it move with the animation rather than jumping.
        val info_container = findViewById<FrameLayout>(R.id.info_container)

        val navigation_button_technicalSupport = findViewById<ImageView>(R.id.navigation_button_technicalSupport)
        val hideableLayout_technicalSupport = findViewById<LinearLayout>(R.id.hideableLayout_technicalSupport)
        val linearView1 = findViewById<LinearLayout>(R.id.linearView1)
        // Each section keeps its own AutoTransition (fade plus bounds change), created once and
        // reused on every tap of that header.
        val linearView1_transition = AutoTransition()
        // The whole header row is the tap target and the arrow ImageView only shows the state.
        // Only GONE counts as collapsed, so a block that starts as INVISIBLE is set to GONE on the
        // first tap.
        UIGlobalUtils.setOnSingleClickListener(linearView1, {
            if (hideableLayout_technicalSupport.visibility == View.GONE) {
                // beginDelayedTransition records the current layout of info_container before the
                // visibility change, so the next frame animates to the new layout.
                TransitionManager.beginDelayedTransition(info_container, linearView1_transition)
                hideableLayout_technicalSupport.visibility = View.VISIBLE
                // 180 degrees turns the arrow to mark the section as open; 0 puts it back when the
                // section closes.
                navigation_button_technicalSupport.rotation = 180f
            } else {
                hideableLayout_technicalSupport.visibility = View.GONE
                TransitionManager.beginDelayedTransition(info_container, linearView1_transition)
                navigation_button_technicalSupport.rotation = 0f
            }
        })

        // The next four sections repeat the same toggle, each with its own header, block, arrow
        // and transition. They share only info_container and none of them closes another, so
        // several blocks can be open at once.
        val navigation_button_relationsDepartment = findViewById<ImageView>(R.id.navigation_button_relationsDepartment)
        val hideableLayout_relationsDepartment = findViewById<LinearLayout>(R.id.hideableLayout_relationsDepartment)
        val linearView2 = findViewById<LinearLayout>(R.id.linearView2)
        val linearView2_transition = AutoTransition()
        UIGlobalUtils.setOnSingleClickListener(linearView2, {
            if (hideableLayout_relationsDepartment.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(info_container, linearView2_transition)
                hideableLayout_relationsDepartment.visibility = View.VISIBLE
                navigation_button_relationsDepartment.rotation = 180f
            } else {
                // Here the transition starts before the block is hidden, so the collapse is
                // animated as well as the expand.
                TransitionManager.beginDelayedTransition(info_container, linearView2_transition)
                hideableLayout_relationsDepartment.visibility = View.GONE
                navigation_button_relationsDepartment.rotation = 0f
            }
        })

        val navigation_button_financeDepartment = findViewById<ImageView>(R.id.navigation_button_financeDepartment)
        val hideableLayout_financeDepartment = findViewById<LinearLayout>(R.id.hideableLayout_financeDepartment)
        val linearView3 = findViewById<LinearLayout>(R.id.linearView3)
        val linearView3_transition = AutoTransition()
        UIGlobalUtils.setOnSingleClickListener(linearView3, {
            if (hideableLayout_financeDepartment.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(info_container, linearView3_transition)
                hideableLayout_financeDepartment.visibility = View.VISIBLE
                navigation_button_financeDepartment.rotation = 180f
            } else {
                TransitionManager.beginDelayedTransition(info_container, linearView3_transition)
                hideableLayout_financeDepartment.visibility = View.GONE
                navigation_button_financeDepartment.rotation = 0f
            }
        })

        val navigation_button_dealerDepartment = findViewById<ImageView>(R.id.navigation_button_dealerDepartment)
        val hideableLayout_dealerDepartment = findViewById<LinearLayout>(R.id.hideableLayout_dealerDepartment)
        val linearView4 = findViewById<LinearLayout>(R.id.linearView4)
        val linearView4_transition = AutoTransition()
        UIGlobalUtils.setOnSingleClickListener(linearView4, {
            if (hideableLayout_dealerDepartment.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(info_container, linearView4_transition)
                hideableLayout_dealerDepartment.visibility = View.VISIBLE
                navigation_button_dealerDepartment.rotation = 180f
            } else {
                TransitionManager.beginDelayedTransition(info_container, linearView4_transition)
                hideableLayout_dealerDepartment.visibility = View.GONE
                navigation_button_dealerDepartment.rotation = 0f
            }
        })

        val navigation_button_partnerRelationsDepartment = findViewById<ImageView>(R.id.navigation_button_partnerRelationsDepartment)
        val hideableLayout_partnerRelationsDepartment = findViewById<LinearLayout>(R.id.hideableLayout_partnerRelationsDepartment)
        val linearView5 = findViewById<LinearLayout>(R.id.linearView5)
        val linearView5_transition = AutoTransition()
        UIGlobalUtils.setOnSingleClickListener(linearView5, {
            if (hideableLayout_partnerRelationsDepartment.visibility == View.GONE) {
                TransitionManager.beginDelayedTransition(info_container, linearView5_transition)
                hideableLayout_partnerRelationsDepartment.visibility = View.VISIBLE
                navigation_button_partnerRelationsDepartment.rotation = 180f
            } else {
                TransitionManager.beginDelayedTransition(info_container, linearView5_transition)
                hideableLayout_partnerRelationsDepartment.visibility = View.GONE
                navigation_button_partnerRelationsDepartment.rotation = 0f
            }
        })


        // The rows below map each tap to one send method with a fixed target string, which the
        // method places unchanged into the URI it builds.
        val layout_technicalsupport_email = findViewById<View>(R.id.layout_technicalsupport_email)
        UIGlobalUtils.setOnSingleClickListener(layout_technicalsupport_email, { sendEmail("helpdesk@company.example") })

        val layout_technicalsupport_skype = findViewById<View>(R.id.layout_technicalsupport_skype)
        UIGlobalUtils.setOnSingleClickListener(layout_technicalsupport_skype, { sendSkype("company.helpdesk") })

        val layout_technicalsupport_whatsapp = findViewById<View>(R.id.layout_technicalsupport_whatsapp)
        UIGlobalUtils.setOnSingleClickListener(layout_technicalsupport_whatsapp, {
            // Only the exact code "id" selects the first number; any other language code falls to
            // the else branch.
            if (StaticValues.languageCode == "id") sendWhatsApp("620000000001")
            else sendWhatsApp("447700900001")
        })

        val layout_technicalsupport_viber = findViewById<View>(R.id.layout_technicalsupport_viber)
        UIGlobalUtils.setOnSingleClickListener(layout_technicalsupport_viber, {
            // For "id" the row changes service entirely and opens Line instead of Viber, with its
            // own account id.
            if (StaticValues.languageCode == "id") sendLine("lineaccount1")
            else sendViber("helpdeskchat")
        })

        val layout_technicalsupport_phones = findViewById<View>(R.id.layout_technicalsupport_phones)
        // sendCall puts the number straight after tel:, so the leading plus and country code must
        // be part of the string.
        UIGlobalUtils.setOnSingleClickListener(layout_technicalsupport_phones, { sendCall("+447700900101") })

        val layout_technicalsupport_telegram = findViewById<View>(R.id.layout_technicalsupport_telegram)
        UIGlobalUtils.setOnSingleClickListener(layout_technicalsupport_telegram, {
            if (StaticValues.languageCode == "id") sendTelegram("Company_helpdesk_bot")
            else sendTelegram("HelpdeskBot")
        })

        val layout_technicalsupport_twitter = findViewById<View>(R.id.layout_technicalsupport_twitter)
        // The first argument feeds the app deep link as a numeric user id; the second is a handle
        // used only by the web fallback.
        UIGlobalUtils.setOnSingleClickListener(layout_technicalsupport_twitter, { sendTwitter("100000000000000001","company_helpdesk") })


        val layout_clientrelations_email = findViewById<View>(R.id.layout_clientrelations_email)
        UIGlobalUtils.setOnSingleClickListener(layout_clientrelations_email, { sendEmail("clients@company.example") })

        val layout_clientrelations_skype = findViewById<View>(R.id.layout_clientrelations_skype)
        UIGlobalUtils.setOnSingleClickListener(layout_clientrelations_skype, { sendSkype("company.consultant") })

        val layout_clientrelations_phones = findViewById<View>(R.id.layout_clientrelations_phones)
        UIGlobalUtils.setOnSingleClickListener(layout_clientrelations_phones, { sendCall("+447700900102") })

        val layout_clientrelations_facebook = findViewById<View>(R.id.layout_clientrelations_facebook)
        // Same split as the Twitter rows: the numeric id goes into the Messenger deep link and the
        // page name into the browser fallback.
        UIGlobalUtils.setOnSingleClickListener(layout_clientrelations_facebook, { sendFacebook("100000000000001","companypage") })


        val layout_financedepartment_email = findViewById<View>(R.id.layout_financedepartment_email)
        UIGlobalUtils.setOnSingleClickListener(layout_financedepartment_email, { sendEmail("finance@company.example") })

        val layout_financedepartment_phones = findViewById<View>(R.id.layout_financedepartment_phones)
        UIGlobalUtils.setOnSingleClickListener(layout_financedepartment_phones, { sendCall("+447700900103") })

        val layout_financedepartment_skype = findViewById<View>(R.id.layout_financedepartment_skype)
        UIGlobalUtils.setOnSingleClickListener(layout_financedepartment_skype, { sendSkype("company.finance") })

        val layout_financedepartment_twitter = findViewById<View>(R.id.layout_financedepartment_twitter)
        UIGlobalUtils.setOnSingleClickListener(layout_financedepartment_twitter, { sendTwitter("100000000000000002","company_payments")  })


        val layout_dealerdepartment_email = findViewById<View>(R.id.layout_dealerdepartment_email)
        UIGlobalUtils.setOnSingleClickListener(layout_dealerdepartment_email, { sendEmail("dealer@company.example") })

        val layout_dealerdepartment_phones = findViewById<View>(R.id.layout_dealerdepartment_phones)
        UIGlobalUtils.setOnSingleClickListener(layout_dealerdepartment_phones, { sendCall("+447700900104") })


        val layout_partner_email = findViewById<View>(R.id.layout_partner_email)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_email, { sendEmail("partners@mail.company.example") })

        val layout_partner_skype = findViewById<View>(R.id.layout_partner_skype)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_skype, { sendSkype("company.partners") })

        val layout_partner_whatsapp = findViewById<View>(R.id.layout_partner_whatsapp)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_whatsapp, {
            // The "id" branch reuses the technical support number, while the other branch uses a
            // number of its own.
            if (StaticValues.languageCode == "id") sendWhatsApp("620000000001")
            else sendWhatsApp("70000000001")
        })

        val layout_partner_viber = findViewById<View>(R.id.layout_partner_viber)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_viber, {
            if (StaticValues.languageCode == "id") sendLine("lineaccount1")
            else sendViber("companypartnersconsultant")
        })

        val layout_partner_phones = findViewById<View>(R.id.layout_partner_phones)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_phones, { sendCall("+447700900105") })

        val layout_partner_telegram = findViewById<View>(R.id.layout_partner_telegram)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_telegram, {
            // For "id", partners are sent to the same bot as the technical support row.
            if (StaticValues.languageCode == "id") sendTelegram("Company_helpdesk_bot")
            else sendTelegram("Company_Partners_bot")
        })

        val layout_partner_twitter = findViewById<View>(R.id.layout_partner_twitter)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_twitter, {
            sendTwitter("100000001","CompanyPartner")
        })

        val layout_partner_hangouts = findViewById<View>(R.id.layout_partner_hangouts)
        UIGlobalUtils.setOnSingleClickListener(layout_partner_hangouts, { sendHangouts("partners.consultant@company.example") })

    }

    /**
     * Opens url with ACTION_VIEW in whatever app handles it, usually a browser, and serves as the
     * fallback for most send methods. Any exception from startActivity, such as no app being able
     * to handle the link, is caught, and the only response is the ShowDebugToast call.
     */
    fun openBrowserUrl(url: String) {
        try {
            InstaService.ShowDebugToast(context, "Link to WEB: $url")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        } catch (ex: Exception) {
            InstaService.ShowDebugToast(context, "ERROR Link To Web")
        }
    }

    /**
     * A mailto: URI with ACTION_SENDTO limits the choice to mail apps, and the intent is wrapped
     * in a chooser with an empty title. Unlike the messenger methods there is no store fallback,
     * so a failure ends at the toast call.
     */
    fun sendEmail(mail: String) {
        try {
            InstaService.ShowDebugToast(context, "Email To: $mail")
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$mail")
            context.startActivity(Intent.createChooser(intent, ""))
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Email App Found")
        }
    }

    fun sendViber(number: String) {
        try {
            InstaService.ShowDebugToast(context, "Viber To: $number")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("viber://pa?chatURI=$number")
            context.startActivity(intent)
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Viber App Found")
            openBrowserUrl("https://play.google.com/store/apps/details?id=com.viber.voip")
        }
    }

    fun sendTelegram(id: String) {
        try {
            InstaService.ShowDebugToast(context, "Telegram To: $id")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("tg://resolve?domain=$id")
            context.startActivity(intent)
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Telegram App Found")
            openBrowserUrl("https://play.google.com/store/apps/details?id=org.telegram.messenger")
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call to
     * the user, so no call permission is involved. The parameter holds a phone number, not a URL:
     * a value such as +1234 becomes tel:+1234.
     */
    fun sendCall(url: String) {
        try {
            InstaService.ShowDebugToast(context, "Call To: $url")
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$url")
            context.startActivity(Intent.createChooser(intent, ""))
        } catch (ex: Exception) {
            InstaService.ShowDebugToast(context, "ERROR Call To: $url")
        }
    }

    /**
     * Appends the number, unencoded, to the api.whatsapp.com send link, so the callers pass the
     * country code and digits without a plus. Because this is an https link, a browser can also
     * open it, and the store fallback runs only when starting the intent throws.
     */
    fun sendWhatsApp(url: String) {
        try {
            InstaService.ShowDebugToast(context, "Whatsapp To: $url")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://api.whatsapp.com/send?phone=" + url)
            context.startActivity(intent)
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Whatsapp App Found")
            openBrowserUrl("https://play.google.com/store/apps/details?id=com.whatsapp")
        }
    }

    fun sendTwitter(id: String, url: String) {
        try {
            InstaService.ShowDebugToast(context, "Twitter To: $url")
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("twitter://user?user_id=$id")
            context.startActivity(intent)
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Twitter App Found")
            openBrowserUrl("https://twitter.com/$url")
        }
    }

    fun sendLine(id: String) {
        try {
            InstaService.ShowDebugToast(context, "Line To: $id")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://line.me/R/ti/p/@$id")
            context.startActivity(intent)
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Line App Found")
            openBrowserUrl("https://play.google.com/store/apps/details?id=jp.naver.line.android")
        }
    }

    /**
     * Builds skype:<name>?chat so that Skype opens a chat with that account rather than a call. If
     * starting fails, the Skype store listing opens instead.
     */
    fun sendSkype(url: String) {
        try {
            InstaService.ShowDebugToast(context, "Skype To: $url")
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("skype:" + url + "?chat")
            context.startActivity(intent)
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Skype App Found")
            openBrowserUrl("https://play.google.com/store/apps/details?id=com.skype.raider")
        }
    }

    // Copies the address to the clipboard instead of opening an app
    fun sendHangouts(url: String) {
        // The clipboard service is fetched from the view's context on every call, and
        // setPrimaryClip below replaces whatever the user had copied before.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is plain text with an empty label, so pasting yields just the address.
        val clip = ClipData.newPlainText("", url)
        clipboard.setPrimaryClip(clip)
        // Unlike the other methods, this one reports through ShowToast rather than ShowDebugToast,
        // passing true as given.
        InstaService.ShowToast(context, "Copied: $url", true)
    }

    fun sendFacebook(id: String, url: String) {
        try {
            InstaService.ShowDebugToast(context, "Facebook To: $url")
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("fb-messenger://user/$id")
            context.startActivity(intent)
        } catch (e: Exception) {
            InstaService.ShowDebugToast(context, "No Facebook App Found")
            openBrowserUrl("https://facebook.com/$url")
        }
    }

}
