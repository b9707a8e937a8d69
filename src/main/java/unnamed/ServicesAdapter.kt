/*
 * Shows a list of service cards in two columns and routes a tapped card to the matching action.
 * Each entry of repo fills one row, and its first and optional second item are bound to the left
 * and right card slots of that row. A tapped card goes to OnClick, which checks its link against
 * several substrings. Depending on the match, OnClick asks the owning fragment to open a web view,
 * the mobile trader, news or contacts, or it opens or offers to install a store app.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIServices
import com.prinorix.clientcab.helpers.UIGlobalUtils
import com.prinorix.clientcab.ui.DialogAppInstall
import com.prinorix.clientcab.ui.FragmentAction_Services

/**
 * Each inner list of repo is one row; it must hold at least one item, because binding reads index
 * 0 without a check, and any item past index 1 is never shown.
 */
class ServicesAdapter constructor(
        var parentView: FragmentAction_Services,
        var repo : List<List<APIServices.ServicesResponseItem>>,
        inputContext: Context
) : RecyclerView.Adapter<ServicesAdapter.ViewHolder>() {

    private val context: Context
    var containerHeight: Int = 0
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var parentView: CardView

        init {
            parentView = view.findViewById<View>(R.id.cardView) as CardView;
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.listview_item_services, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Holders are never reused, so a change made here, such as hiding the header, stays with
        // this one row and is never undone for another position.
        viewHolder.setIsRecyclable(false);

        var header = viewHolder.parentView.findViewById<LinearLayout>(R.id.header_item);

        // Only the first row keeps the header from the layout.
        if (position != 0)
            header.visibility = View.GONE;

        var shadowLayout1 = viewHolder.parentView.findViewById<View>(R.id.shadow_layout_1);
        var serviceContainer1 = viewHolder.parentView.findViewById<View>(R.id.service_one_container);
        var serviceTitle1 =  viewHolder.parentView.findViewById<TextView>(R.id.service_one_title);
        var serviceSubtitle1 =  viewHolder.parentView.findViewById<TextView>(R.id.service_one_subtitle);
        var serviceImage1 =  viewHolder.parentView.findViewById<ImageView>(R.id.service_one_image);

        var shadowLayout2 = viewHolder.parentView.findViewById<View>(R.id.shadow_layout_2);
        var serviceContainer2 = viewHolder.parentView.findViewById<View>(R.id.service_two_container);
        var serviceTitle2 =  viewHolder.parentView.findViewById<TextView>(R.id.service_two_title);
        var serviceSubtitle2 =  viewHolder.parentView.findViewById<TextView>(R.id.service_two_subtitle);
        var serviceImage2 =  viewHolder.parentView.findViewById<ImageView>(R.id.service_two_image);

        var repoItem = repo.get(position);

        if (repoItem.size > 1) {

            shadowLayout2.visibility = View.VISIBLE;
            serviceContainer2.visibility = View.VISIBLE;

        } else {

            // INVISIBLE rather than GONE keeps the empty second slot's layout space in a row that
            // holds a single item.
            shadowLayout2.visibility = View.INVISIBLE;
            serviceContainer2.visibility = View.INVISIBLE;

        }

        serviceTitle1.text = repoItem[0].title;
        serviceTitle1.setTextColor(Color.parseColor(repoItem[0].titleColor));
        serviceSubtitle1.text = repoItem[0].desc;
        serviceSubtitle1.setTextColor(Color.parseColor(repoItem[0].descColor));
        Glide.with(context).load(repoItem[0].url).into(serviceImage1);

        // Vertical fade from a fully transparent tint (alpha 00) down to the item's opaque colour.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                Color.parseColor("#00"+ "f9f9fd"),
                Color.parseColor(repoItem[0].gradientColor.replace("#", "#FF"))))
        gd.cornerRadius = 0f
        var serviceGradient1 = viewHolder.parentView.findViewById<LinearLayout>(R.id.service_one_gradient);
        serviceGradient1.background = gd;

        var serviceSolid1 = viewHolder.parentView.findViewById<LinearLayout>(R.id.service_one_solid);
        // Prefixing full alpha turns a six-digit colour such as "#1A2B3C" into "#FF1A2B3C"; an
        // input that already has alpha would get eight or more hex digits and fail to parse.
        serviceSolid1.setBackgroundColor(Color.parseColor(repoItem[0].gradientColor.replace("#", "#FF")));


        var serviceButton1 = viewHolder.parentView.findViewById<View>(R.id.service_button_one);

        // Each card's click listener captures its own item, so the two slots act independently.
        UIGlobalUtils.setOnSingleClickListener( serviceButton1, {
            OnClick(repoItem[0]);
        } );

        if (repoItem.size > 1) {

            serviceTitle2.text = repoItem[1].title;
            serviceTitle2.setTextColor(Color.parseColor(repoItem[1].titleColor));
            serviceSubtitle2.text = repoItem[1].desc;
            serviceSubtitle2.setTextColor(Color.parseColor(repoItem[1].descColor));
            Glide.with(context).load(repoItem[1].url).into(serviceImage2);

            val gd2 = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor("#00"+ "f9f9fd"),
                    Color.parseColor(repoItem[1].gradientColor.replace("#", "#FF"))))
            gd2.cornerRadius = 0f
            var serviceGradient2 = viewHolder.parentView.findViewById<LinearLayout>(R.id.service_two_gradient);
            serviceGradient2.background = gd2;

            var serviceSolid2 = viewHolder.parentView.findViewById<LinearLayout>(R.id.service_two_solid);
            serviceSolid2.setBackgroundColor(Color.parseColor(repoItem[1].gradientColor.replace("#", "#FF")));

            var serviceButton2 = viewHolder.parentView.findViewById<View>(R.id.service_button_two);

            UIGlobalUtils.setOnSingleClickListener( serviceButton2, {
                OnClick(repoItem[1]);
            } );

        }

    }

    /**
     * The checks do not exclude one another, so one link can trigger more than one action; only
     * the first three are chained, through isService.
     */
    fun OnClick(item : APIServices.ServicesResponseItem) {

        var isService = false;
        if (item.link.contains("client/pamm/")) {
            parentView.LoadWebViewService(item.link, item.title);
            isService = true;
        }
        if (item.link.contains("client/forexcopy/")) {
            parentView.LoadWebViewService(item.link, item.title);
            isService = true;
        }
        // isService stops a link that already matched a service path from loading the same web
        // view a second time.
        if (item.link.contains("cabinet.prinorix.com") && !isService) {
            parentView.LoadWebViewService(item.link, item.title);
        }
        if (item.link.contains("webtrader.prinorix.com")) {
            parentView.LoadMobileTrader();
        }
        if (item.link.contains("play.google.com")) {

            // package id taken from the store link
            var id = item.link.replace("https://play.google.com/store/apps/details?id=", "");
            // For "…details?id=a.b.c&hl=en" the prefix removal leaves "a.b.c&hl=en", replaceAfter
            // leaves "a.b.c&", and the next line gives "a.b.c"; a link with no "&" passes both
            // lines unchanged.
            id = id.replaceAfter("&", "");
            id = id.replace("&", "");
            var icon = "https://play-lh.googleusercontent.com/NQ7mop9BxlW1pHO8hQXjW6kLnBb8Qn-yRvJ55wNlRWBsGIyx9_ce5T38BcvrFw91d91m=s180-rw"
            if (item.link.contains("forex.portal"))
                icon="https://play-lh.googleusercontent.com/gZWQiUQ0KdWDa2FXvowjQ2GUgTEvAmDKRicUUeBXyFpvCOyFVV0AXoTBaC6BiLtokhZq=s180-rw"
            // Lookup of a package that is not installed throws, and the catch turns that into the
            // install offer; an installed but disabled app does nothing.
            try {

                context.packageManager.getPackageInfo(id, PackageManager.GET_ACTIVITIES)
                if (context.packageManager.getApplicationInfo(id, 0).enabled) {
                    var intent = context.packageManager.getLaunchIntentForPackage(id)
                    context.startActivity(intent)
                }

            } catch (ex: Exception) {

                // The dialog gets the full store link along with the title, description and the
                // icon chosen above.
                val dialog = DialogAppInstall()
                dialog.initialize(context, icon, item.link, item.title, item.desc, true)

            }
        }
        // Placeholder tokens in braces stand for in-app screens rather than real URLs.
        if (item.link.contains("{news_activity_init}")) {
            parentView.ShowNews();
        }
        if (item.link.contains("{contacts_activity_init}")) {
            parentView.ShowContacts();
        }

    }

    /**
     * One list row per inner list, not one per service item.
     */
    override fun getItemCount(): Int {
        return repo.size
    }

    init {
        context = inputContext
    }
}
