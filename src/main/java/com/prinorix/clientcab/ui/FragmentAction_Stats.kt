/*
 * Builds and runs the account statistics panel of ActivityAction. It inflates its layout into
 * itself, fills balance, equity, trade counts and verification state from the static fields of
 * InstaService, and wires the deposit, withdraw and time-range buttons. loadDataToView is the main
 * entry: it sets texts and visibility for demo, EU or real accounts, starts a DataLoaderRunnable
 * thread, and waits for the first layout pass in which view_1_1 has a width before drawing the
 * month range. Each ProcessSlide method passes one of three InstaService summaries to
 * InitializeTimeRange, which fills labels, moves a shadow under the chosen tab and animates
 * percentage bars with ResizeAnimation. The chart methods style LineCharts found in the host
 * activity and fill them with random points, and initializeData shows the loading spinner and
 * passes profile views to a background InitializeDataRunnable.
 */
package com.prinorix.clientcab.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gigamole.library.ShadowLayout
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils
import com.gmail.samehadar.iosdialog.CamomileSpinner
import com.prinorix.clientcab.ActivityAction
import com.prinorix.clientcab.ActivityPayments
import com.prinorix.clientcab.InstaService
import com.prinorix.clientcab.InstaText
import com.prinorix.clientcab.R
import com.prinorix.clientcab.api.APIUserData
import com.prinorix.clientcab.helpers.SentryHelper
import com.prinorix.clientcab.helpers.UIGlobalUtils

/**
 * Needs a non-null context that is an ActivityAction. Each constructor forces the context with !!,
 * which throws on null, and initView casts it, which throws ClassCastException for any other
 * Context.
 */
class FragmentAction_Stats : FrameLayout
{
    // Host activity, assigned in initView during construction, so it is set before any other
    // method can run. Chart and menu-title lookups go through it, which searches the whole
    // activity window rather than only this view's children.
    lateinit var Context: ActivityAction

    var shadowColor: Int = 0

    // Every constructor inflates the layout and starts the loading spinner through initView before
    // it returns.
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        this.initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?) : super(context!!) {
        this.initView()
    }

    fun initializeChartBlue() {

        // chart1 is searched in the whole activity window, so it need not be a child of this view;
        // if the id is absent, findViewById returns null and the first call on chart throws.
        val chart = Context.findViewById<LineChart>(R.id.chart1)

        chart.setVisibility(View.VISIBLE)

        // Zero offsets let the plot fill the whole view and leave no room for axes or legend,
        // which are disabled below.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
        chart.setBackgroundColor(resources.getColor(R.color.theme_color_default_background))

        // no description text
        chart.getDescription().setEnabled(false)

        // enable touch gestures
        chart.setTouchEnabled(true)

        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)
        // A tap highlights the nearest value only when it lies within this distance, in dp.
        chart.setMaxHighlightDistance(300f)

        val x = chart.getXAxis()
        x.setEnabled(false)

        val y = chart.getAxisLeft()
        y.setEnabled(false)

        chart.getAxisRight().setEnabled(false)

        // get the legend
        val l = chart.getLegend()
        l.setEnabled(false)

        // Both axes animate in over 2000 ms each.
        chart.animateXY(2000, 2000)

        // dont forget to refresh the drawing
        chart.invalidate()
    }

    // Fills chart1 with count points at x = 0 to count-1, whose y values are random rather than
    // taken from account data. Each y is random()*(range+1)+20, so range 30 gives values in [20,
    // 51). A count of 0 gives an empty list. The chart is not invalidated here, so the new points
    // appear on the next redraw, such as the one initializeChartBlue requests.
    fun setDataChartBlue(count: Int, range: Float) {

        val chart = Context.findViewById<LineChart>(R.id.chart1)

        val values = java.util.ArrayList<Entry>()

        for (i in 0 until count) {

            val `val` = (Math.random() * (range + 1)).toFloat() + 20
            values.add(Entry(i.toFloat(), `val`))
        }

        var set1: LineDataSet

        // When the chart already holds a data set, only its values are swapped and both the data
        // and the chart are told to recompute. The styling in the else branch runs only on the
        // first call, so later style changes there do not reach an existing data set.
        if (chart.getData() != null &&
            chart.getData().getDataSetCount() > 0
        ) {
            // The cast relies on the first data set being a LineDataSet, which the else branch is
            // the one to create.
            set1 = chart.getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "DataSet 1")

            // Cubic Bézier mode with intensity 0.2 smooths the line between points. Circles are
            // off, so the circle radius and colour only take effect if circles are turned back on.
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
            set1.setCubicIntensity(0.2f)
            set1.setDrawFilled(true)
            set1.setDrawCircles(false)
            set1.setLineWidth(0.8f)
            set1.setCircleRadius(4f)
            set1.setCircleColor(resources.getColor(R.color.theme_color_default_background))
            set1.setHighLightColor(resources.getColor(R.color.theme_color_blue))

            // The line colour is a fixed RGB value, while the highlight and circle colours come
            // from theme resources.
            set1.setColor(Color.rgb(73, 138, 218))

            set1.setFillColor(resources.getColor(R.color.theme_color_default_background))
            set1.setFillAlpha(100)
            set1.setDrawHorizontalHighlightIndicator(false)
            // A FillFormatter gives the y position down to which the area under the line is
            // filled; BlueFillFormatter receives the chart itself.
            set1.setFillFormatter(BlueFillFormatter(chart))

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(context, R.drawable.fade_blue)
                // On API 18 and above the fade_blue drawable is used for the fill in place of the
                // fill colour; older devices fall back to a black fill.
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(Color.BLACK)
            }

            // create a data object with the dataset
            val data = LineData(set1)
            data.setValueTextSize(9f)
            // Values are not drawn as text, so the 9f text size matters only if drawing values is
            // turned back on.
            data.setDrawValues(false)
            chart.setData(data)
        }
    }


    // Same setup as initializeChartBlue, applied to chart2; keep the two in step when changing
    // either.
    fun initializeChartGreen() {

        val chart = Context.findViewById<LineChart>(R.id.chart2)

        chart.setVisibility(View.VISIBLE)

        chart.setViewPortOffsets(0f, 0f, 0f, 0f)
        chart.setBackgroundColor(resources.getColor(R.color.theme_color_default_background))

        // no description text
        chart.getDescription().setEnabled(false)

        // enable touch gestures
        chart.setTouchEnabled(true)

        // enable scaling and dragging
        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)
        chart.setMaxHighlightDistance(300f)

        val x = chart.getXAxis()
        x.setEnabled(false)

        val y = chart.getAxisLeft()
        y.setEnabled(false)

        chart.getAxisRight().setEnabled(false)

        // get the legend
        val l = chart.getLegend()

        l.setEnabled(false)


        chart.animateXY(2000, 2000)

        // dont forget to refresh the drawing
        chart.invalidate()
    }

    // Green counterpart of setDataChartBlue for chart2. It uses the same random values, from 20 up
    // to range+21 exclusive, and reuses an existing data set in the same way; only the colours,
    // the fill formatter and the fade_green drawable differ.
    fun setDataChartGreen(count: Int, range: Float) {

        val chart = Context.findViewById<LineChart>(R.id.chart2)

        val values = java.util.ArrayList<Entry>()

        for (i in 0 until count) {

            val `val` = (Math.random() * (range + 1)).toFloat() + 20
            values.add(Entry(i.toFloat(), `val`))
        }

        var set1: LineDataSet

        if (chart.getData() != null &&
            chart.getData().getDataSetCount() > 0
        ) {
            set1 = chart.getData().getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            chart.getData().notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(values, "DataSet 1")

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
            set1.setCubicIntensity(0.2f)
            set1.setDrawFilled(true)
            set1.setDrawCircles(false)
            set1.setLineWidth(0.8f)
            set1.setCircleRadius(4f)
            set1.setCircleColor(resources.getColor(R.color.theme_color_default_background))
            set1.setHighLightColor(resources.getColor(R.color.theme_color_green))

            // Fixed green RGB line colour; the highlight colour comes from theme_color_green.
            set1.setColor(Color.rgb(43, 175, 29))

            set1.setFillColor(resources.getColor(R.color.theme_color_default_background))
            set1.setFillAlpha(100)
            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setFillFormatter(GreenFillFormatter(chart))

            // set color of filled area
            if (Utils.getSDKInt() >= 18) {
                // drawables only supported on api level 18 and above
                val drawable = ContextCompat.getDrawable(context, R.drawable.fade_green)
                set1.setFillDrawable(drawable)
            } else {
                set1.setFillColor(Color.BLACK)
            }

            // create a data object with the dataset
            val data = LineData(set1)
            data.setValueTextSize(9f)
            data.setDrawValues(false)
            chart.setData(data)
        }
    }

    // Resets the statistics area to its loading state and hands profile and verification views to
    // a background thread. Both placeholders are hidden first, so an earlier lost-connection or
    // server-error message disappears when loading restarts. The cast of getContext to
    // ActivityAction throws if the view sits in another activity.
    fun initializeData(enableAnimations: Boolean) {

        val spinnerLabel = findViewById<TextView>(R.id.spinner_stats_element_text)
        spinnerLabel.setVisibility(View.VISIBLE)

        val spinner = findViewById<CamomileSpinner>(R.id.spinner_stats_element)
        spinner.setVisibility(View.VISIBLE)

        findViewById<View>(R.id.stats_placeholder_lost_connection).setVisibility(View.GONE)
        findViewById<View>(R.id.stats_placeholder_server_error).setVisibility(View.GONE)

        val activity: ActivityAction = this.getContext() as ActivityAction

        // These views are looked up in the whole activity on the calling thread, and only the
        // references are passed on to InitializeDataRunnable.
        val imagePersonalInfo = activity.findViewById<ImageView>(R.id.image_personal_info)
        val imagePersonalInfoUnabled =
            activity.findViewById<ImageView>(R.id.image_personal_info_unabled)
        val verificationItem = activity.findViewById<LinearLayout>(R.id.verification_item)
        val verificationItemNotDefined =
            activity.findViewById<LinearLayout>(R.id.verification_item_not_defined)
        val spinnerPersonalInfo = activity.findViewById<CamomileSpinner>(R.id.spinner_personal_info)

        val imageLeverage = activity.findViewById<ImageView>(R.id.image_leverage)
        val spinnerLeverage = activity.findViewById<CamomileSpinner>(R.id.spinner_leverage)

        val imagePassword = activity.findViewById<ImageView>(R.id.image_password)
        val spinnerPassword = activity.findViewById<CamomileSpinner>(R.id.spinner_password)

        val imageSwap = activity.findViewById<ImageView>(R.id.image_swap)
        val imageSwapUnabled = activity.findViewById<ImageView>(R.id.image_swap_unabled)
        val profileTextChangeSwap = activity.findViewById<TextView>(R.id.profile_text_change_swap)
        val spinnerSwap = activity.findViewById<CamomileSpinner>(R.id.spinner_swap)

        val imageType = activity.findViewById<ImageView>(R.id.image_type)
        val imageTypeUnabled = activity.findViewById<ImageView>(R.id.image_type_unabled)
        val profileTextChangeType = activity.findViewById<TextView>(R.id.profile_text_change_type)
        val profileTextChangePersonal =
            activity.findViewById<TextView>(R.id.profile_text_change_personal)
        val profileTextWebsite = activity.findViewById<TextView>(R.id.profile_text_website)

        val spinnerType = activity.findViewById<CamomileSpinner>(R.id.spinner_type)

        val imageWebsite = activity.findViewById<ImageView>(R.id.image_website)
        val imageWebsiteUnabled = activity.findViewById<ImageView>(R.id.image_website_unabled)
        val spinnerWebsite = activity.findViewById<CamomileSpinner>(R.id.spinner_website)

        val profileIconDemo = activity.findViewById<TextView>(R.id.profile_icon_demo)
        val profileIconReal = activity.findViewById<TextView>(R.id.profile_icon_real)
        val profileIconEu = activity.findViewById<TextView>(R.id.profile_icon_eu)


        // Asks the host activity to load payments before the profile thread is started.
        activity.LoadPayments()


        // Exactly one of the demo and real badges is shown; the EU badge is shown or hidden
        // independently of it.
        if (InstaService.accountIsDemo) {
            profileIconDemo.setVisibility(View.VISIBLE)
            profileIconReal.setVisibility(View.GONE)
        } else {
            profileIconReal.setVisibility(View.VISIBLE)
            profileIconDemo.setVisibility(View.GONE)
        }

        if (InstaService.accountIsEU) {
            profileIconEu.setVisibility(View.VISIBLE)
        } else {
            profileIconEu.setVisibility(View.GONE)
        }


        // The runnable gets this view, every looked-up view and the animation flag. It runs off
        // the UI thread, and Android allows view changes only on the main thread, so any change it
        // makes to these views has to be posted back.
        val thread = Thread(
            InitializeDataRunnable(
                this,
                verificationItem,
                verificationItemNotDefined,
                imagePersonalInfo,
                imagePersonalInfoUnabled,
                profileTextChangePersonal,
                spinnerPersonalInfo,
                imageLeverage,
                spinnerLeverage,
                imagePassword,
                spinnerPassword,
                imageSwap,
                imageSwapUnabled,
                profileTextChangeSwap,
                spinnerSwap,
                imageType,
                imageTypeUnabled,
                profileTextChangeType,
                spinnerType,
                imageWebsite,
                imageWebsiteUnabled,
                profileTextWebsite,
                spinnerWebsite,
                enableAnimations
            )
        )
        // The thread is started and no reference is kept, so it cannot be joined or interrupted
        // from here.
        thread.start()
    }

    // Animates a view's width from startWidth to targetWidth by rewriting its layout params on
    // each frame. At interpolatedTime 0.5 with startWidth 100 and targetWidth 300, the width
    // becomes 100 + 200 * 0.5 = 200.
    class ResizeAnimation(
        var view: View,
        val targetWidth: Int,
        var startWidth: Int
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            val newWidth = (startWidth + (targetWidth - startWidth) * interpolatedTime).toInt()
            // Changing the params alone does not resize the view; requestLayout makes the new
            // width take effect.
            view.getLayoutParams().width = newWidth
            view.requestLayout()
        }

        /**
         * Returning true tells the framework that this animation changes the view's bounds.
         */
        override fun willChangeBounds(): Boolean {
            return true
        }
    }

    // Shows one time range from advancedInfo: the labels, the tab shadow position and six
    // percentage bars. id picks the tab, 1 for view_1_1, 2 for view_1_2 and 3 for view_1_3, and
    // any other id moves the shadow to offset 0. The work is posted to the bar container, so it
    // runs later on the UI thread, where the widths and screen positions it reads come from a
    // finished layout.
    fun InitializeTimeRange(advancedInfo: APIUserData.AccountInformationAdvanced, id: Int) {

        val container = findViewById<LinearLayout>(R.id.stats_profitable_deals_line_container)
        container.post(Runnable {

            val insideShadow = findViewById<LinearLayout>(R.id.inside_shadow_layout)
            val params = insideShadow.getLayoutParams()
            // The inner shadow takes the width of the first tab; the existing params object is
            // changed in place.
            params.width = findViewById<LinearLayout>(R.id.view_1_1).width

            findViewById<TextView>(R.id.stats_total_profit_value).text =
                advancedInfo.totalProfit.toString() + " " + InstaService.currency
            findViewById<TextView>(R.id.stats_profitable_deals_value).text =
                advancedInfo.profitCount.toString()
            findViewById<TextView>(R.id.stats_loss_deals_value).text =
                advancedInfo.lossCount.toString()
            findViewById<TextView>(R.id.stats_buy_positions_value).text =
                advancedInfo.buyTotalCount.toString()
            findViewById<TextView>(R.id.stats_sell_positions_value).text =
                advancedInfo.sellTotalCount.toString()
            findViewById<TextView>(R.id.stats_deals_executed).text =
                advancedInfo.totalClosedTradesCount.toString()
            findViewById<TextView>(R.id.stats_volumes_executed).text =
                advancedInfo.closedTradesVolume.toString()

            // If preferredTradingInstruments has no first element, or that element has another
            // type, the exception is ignored and the label keeps its earlier text. The second
            // instrument below is handled the same way.
            try {
                findViewById<TextView>(R.id.stats_instrument_1_label).text =
                    (advancedInfo.preferredTradingInstruments[0] as APIUserData.PreferredTradingInstrumentses).symbol
            } catch (e: java.lang.Exception) {
            }

            try {
                findViewById<TextView>(R.id.stats_instrument_2_label).text =
                    (advancedInfo.preferredTradingInstruments[1] as APIUserData.PreferredTradingInstrumentses).symbol
            } catch (e: java.lang.Exception) {
            }

            var ProfitPercent = 0
            var LosePercent = 0
            // Win and loss shares are integer percentages of profit plus loss deals, and 0 when
            // there are none. profitCount 2 and lossCount 1 give 200/3 = 66 and 100/3 = 33, so the
            // two shares can add up to less than 100.
            var CurrentTotal = advancedInfo.profitCount + advancedInfo.lossCount
            if (CurrentTotal == 0) {
                ProfitPercent = 0
            } else {
                ProfitPercent = advancedInfo.profitCount * 100 / CurrentTotal
            }
            if (CurrentTotal == 0) {
                LosePercent = 0
            } else {
                LosePercent = advancedInfo.lossCount * 100 / CurrentTotal
            }

            var SellPercent = 0
            var BuyPercent = 0
            // The same total variable is reused for buy plus sell positions; buy 3 and sell 1 give
            // 75 and 25.
            CurrentTotal = advancedInfo.buyTotalCount + advancedInfo.sellTotalCount
            if (CurrentTotal == 0) {
                BuyPercent = 0
            } else {
                BuyPercent = advancedInfo.buyTotalCount * 100 / CurrentTotal
            }
            if (CurrentTotal == 0) {
                SellPercent = 0
            } else {
                SellPercent = advancedInfo.sellTotalCount * 100 / CurrentTotal
            }

            var instrument1Percent = 0
            var instrument2Percent = 0

            try {
                // Any failure in reading or converting the percent leaves it at 0, which later
                // counts as no data.
                instrument1Percent = (advancedInfo.preferredTradingInstruments[0] as APIUserData.PreferredTradingInstrumentses).percent.toInt()
            } catch (e: java.lang.Exception) {
            }

            try {
                instrument2Percent = (advancedInfo.preferredTradingInstruments[1] as APIUserData.PreferredTradingInstrumentses).percent.toInt()
            } catch (e: java.lang.Exception) {
            }

            // Only when both instruments have a positive share is each one raised to at least 20.
            // So 5 and 60 become 20 and 60, while 0 and 5 stay as they are.
            if (!(instrument1Percent <= 0 || instrument2Percent <= 0)) {
                if (instrument1Percent <= 20) {
                    instrument1Percent = 20
                }
                if (instrument2Percent <= 20) {
                    instrument2Percent = 20
                }
            }


            // Tab offsets are screen x positions relative to layout_1. If view_1_2 starts 120 px
            // to the right of layout_1, Position2 is 120.
            var shadow1Pos = IntArray(2)
            findViewById<LinearLayout>(R.id.layout_1).getLocationOnScreen(shadow1Pos)

            var shadow2Pos = IntArray(2)
            findViewById<LinearLayout>(R.id.view_1_1).getLocationOnScreen(shadow2Pos)

            var Position1 = shadow2Pos[0] - shadow1Pos[0]

            var Position2 = 0
            var Position3 = 0
            shadow2Pos = IntArray(2)
            findViewById<LinearLayout>(R.id.view_1_2).getLocationOnScreen(shadow2Pos)
            Position2 = shadow2Pos[0] - shadow1Pos[0]

            shadow2Pos = IntArray(2)
            findViewById<LinearLayout>(R.id.view_1_3).getLocationOnScreen(shadow2Pos)
            Position3 = shadow2Pos[0] - shadow1Pos[0]

            var Position = 0

            if (id == 1) {
                Position = Position1
            }

            if (id == 2) {
                Position = Position2
            }

            if (id == 3) {
                Position = Position3
            }

            //shadow move only in real account
            val shadow = findViewById<ShadowLayout>(R.id.shadow_layout)
            // The shadow slides from its current left margin to the chosen tab offset over 200 ms.
            val animation = UIGlobalUtils.shadowMoveAnimation(
                shadow,
                (shadow.layoutParams as ViewGroup.MarginLayoutParams).leftMargin,
                Position
            )
            animation.setDuration(200L);
            shadow.startAnimation(animation);

            animation.setAnimationListener(ShadowAnimationListener())

            val container1Content =
                findViewById<LinearLayout>(R.id.stats_profitable_deals_line_container)
            // All six bar animations share this 350 ms duration.
            val ANIMATION_DURATION = 350L
            // Bar widths are a share of the container width: a 400 px container with ProfitPercent
            // 75 gives 400 / 100 * 75 = 300 px.
            val profit = (container1Content.width / 100f * ProfitPercent).toInt()
            val itemContent =
                findViewById<LinearLayout>(R.id.stats_profitable_deals_line_content)
            // Each bar animates from its present width, so switching ranges grows or shrinks the
            // bar starting from the previous range's value.
            val anim = ResizeAnimation(
                itemContent,
                profit,
                itemContent.width
            )
            anim.setDuration(ANIMATION_DURATION)
            itemContent.startAnimation(anim)

            val container1Content2 =
                findViewById<LinearLayout>(R.id.stats_loss_deals_line_container)
            val lose = (container1Content2.width / 100f * LosePercent).toInt()
            val itemContent2 =
                findViewById<LinearLayout>(R.id.stats_loss_deals_line_content)
            val anim2 = ResizeAnimation(
                itemContent2,
                lose,
                itemContent2.width
            )
            anim2.setDuration(ANIMATION_DURATION)
            itemContent2.startAnimation(anim2)

            val container2Content =
                findViewById<LinearLayout>(R.id.stats_buy_positions_line_container)
            val buy = (container2Content.width / 100f * BuyPercent).toInt()
            val itemContent3 =
                findViewById<LinearLayout>(R.id.stats_buy_positions_line_content)
            val anim3 = ResizeAnimation(
                itemContent3,
                buy,
                itemContent3.width
            )
            anim3.setDuration(ANIMATION_DURATION)
            itemContent3.startAnimation(anim3)

            val container2Content2 =
                findViewById<LinearLayout>(R.id.stats_sell_positions_line_container)
            val sell = (container2Content2.width / 100f * SellPercent).toInt()
            val itemContent4 =
                findViewById<LinearLayout>(R.id.stats_sell_positions_line_content)
            val anim4 = ResizeAnimation(
                itemContent4,
                sell,
                itemContent4.width
            )
            anim4.setDuration(ANIMATION_DURATION)
            itemContent4.startAnimation(anim4)


            val container3Content =
                findViewById<LinearLayout>(R.id.stats_prefered_instruments_line_container)
            // Both instrument bars are sized against the same container width.
            val instrument1 = (container3Content.width / 100f * instrument1Percent).toInt()
            val itemContent5 =
                findViewById<LinearLayout>(R.id.stats_prefered_instruments_line_content_1)
            val anim5 = ResizeAnimation(
                itemContent5,
                instrument1,
                itemContent5.width
            )
            anim5.setDuration(ANIMATION_DURATION)
            itemContent5.startAnimation(anim5)

            val container3Content2 =
                findViewById<LinearLayout>(R.id.stats_prefered_instruments_line_container)
            val instrument2 = (container3Content2.width / 100f * instrument2Percent).toInt()
            val itemContent6 =
                findViewById<LinearLayout>(R.id.stats_prefered_instruments_line_content_2)
            val anim6 = ResizeAnimation(
                itemContent6,
                instrument2,
                itemContent6.width
            )
            anim6.setDuration(ANIMATION_DURATION)
            itemContent6.startAnimation(anim6)


            // A zero share means the instrument was missing or at 0. In that case the first label
            // shows the no-data text and the second label is blanked.
            if (instrument1Percent == 0) {
                findViewById<TextView>(R.id.stats_instrument_1_label).text =
                    InstaText.strNoDataYet
            }
            if (instrument2Percent == 0) {
                findViewById<TextView>(R.id.stats_instrument_2_label).text =
                    ""
            }
            // The Other label is blank when neither instrument has a share, and also when the two
            // shares add up to more than 80: 50 and 40 make 90, so it is cleared. Because of the
            // minimum of 20 above, 5 and 70 count as 20 and 70, which also clears it.
            if (instrument1Percent == 0 && instrument2Percent == 0) {
                findViewById<TextView>(R.id.stats_other_label).text =
                    ""
            } else {
                findViewById<TextView>(R.id.stats_other_label).text =
                    InstaText.strOther
            }

            if (instrument1Percent + instrument2Percent > 80) {
                findViewById<TextView>(R.id.stats_other_label).text =
                    ""
            }

        })
    }

    // Hides the blocks meant only for real accounts and shows the demo block. MakeRealUI sets the
    // same views the other way round, so a view added to one belongs in the other too.
    fun MakeDemoUI() {
        findViewById<LinearLayout>(R.id.block_3).setVisibility(View.GONE)
        findViewById<RelativeLayout>(R.id.block_2).setVisibility(View.GONE)
        findViewById<TextView>(R.id.stats_executed_deals_label).setVisibility(View.GONE)
        findViewById<TextView>(R.id.stats_deals_executed).setVisibility(View.GONE)
        findViewById<TextView>(R.id.stats_executed_volume_label).setVisibility(View.GONE)
        findViewById<TextView>(R.id.stats_volumes_executed).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.stats_block_buy_positions).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.stats_block_sell_positions).setVisibility(View.GONE)
        findViewById<LinearLayout>(R.id.stats_block_preferred).setVisibility(View.GONE)
        findViewById<View>(R.id.stats_block_only_demo).setVisibility(View.VISIBLE)
    }

    fun MakeRealUI() {
        findViewById<LinearLayout>(R.id.block_3).setVisibility(View.VISIBLE)
        findViewById<RelativeLayout>(R.id.block_2).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.stats_executed_deals_label).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.stats_deals_executed).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.stats_executed_volume_label).setVisibility(View.VISIBLE)
        findViewById<TextView>(R.id.stats_volumes_executed).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.stats_block_buy_positions).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.stats_block_sell_positions).setVisibility(View.VISIBLE)
        findViewById<LinearLayout>(R.id.stats_block_preferred).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.stats_block_only_demo).setVisibility(View.GONE)
    }

    // Shows the month summary as tab 1 for real accounts and changes nothing for demo accounts.
    // The !! throws if userAccountInformationAdvancedMonth has not been loaded yet.
    fun ProcessSlideOne()
    {

        if (!InstaService.accountIsDemo) {
            val advancedInfo = InstaService.userAccountInformationAdvancedMonth!!
            this.InitializeTimeRange(advancedInfo, 1)

            // INVISIBLE keeps the other tab layouts in the layout, so their space still counts
            // while only layout_1 is drawn.
            findViewById<LinearLayout>(R.id.layout_1).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.layout_2).setVisibility(View.INVISIBLE)
            findViewById<LinearLayout>(R.id.layout_3).setVisibility(View.INVISIBLE)
        }
    }

    // Half-year counterpart of ProcessSlideOne, shown as tab 2; it throws if
    // userAccountInformationAdvancedHalfYear is null.
    fun ProcessSlideTwo()
    {
        if (!InstaService.accountIsDemo) {
            val advancedInfo = InstaService.userAccountInformationAdvancedHalfYear!!
            this.InitializeTimeRange(advancedInfo, 2)

            findViewById<LinearLayout>(R.id.layout_1).setVisibility(View.INVISIBLE)
            findViewById<LinearLayout>(R.id.layout_2).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.layout_3).setVisibility(View.INVISIBLE)
        }
    }

    // Year counterpart of ProcessSlideOne, shown as tab 3; it throws if
    // userAccountInformationAdvancedYear is null.
    fun ProcessSlideThree()
    {
        if (!InstaService.accountIsDemo) {
            val advancedInfo = InstaService.userAccountInformationAdvancedYear!!
            this.InitializeTimeRange(advancedInfo, 3)

            findViewById<LinearLayout>(R.id.layout_1).setVisibility(View.INVISIBLE)
            findViewById<LinearLayout>(R.id.layout_2).setVisibility(View.INVISIBLE)
            findViewById<LinearLayout>(R.id.layout_3).setVisibility(View.VISIBLE)
        }
    }

    // Inflates the layout into this view before any lookup, because findViewById only finds views
    // that already exist. It then sets the host activity and starts the loading spinner.
    private fun initView() {
        View.inflate(context, R.layout.fragment_action_part_stats, this);

        Context = context as ActivityAction

        val statsElementText = findViewById<TextView>(R.id.spinner_stats_element_text);
        statsElementText.setText(InstaText.strLoadingDialogSubtitle)


        val spinner = findViewById<CamomileSpinner>(R.id.spinner_stats_element)
        spinner.start()
    }

    // Fills the panel from InstaService.userAccountInformation, which must not be null, and wires
    // its buttons. Each call adds a new global layout listener and starts a new DataLoaderRunnable
    // thread.
    fun loadDataToView(enableAnimations: Boolean) {

        val mSwipeRefreshLayout =
            (getContext() as Activity).findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_menu)
        // Pull-to-refresh on the activity's swipe layout is handled by OnRefreshAction, which
        // receives the layout itself.
        mSwipeRefreshLayout.setOnRefreshListener(OnRefreshAction(mSwipeRefreshLayout))

        val info = InstaService.userAccountInformation!!

        val nameString = info.name

        // Initials are the first character of each space-separated part, with the empty parts that
        // repeated spaces produce skipped. "alpha  beta gamma" gives "abg", and
        // take(2).uppercase() turns that into "AB". A blank name gives an empty string.
        var initials: String = ""
        val nameArray = nameString.split(" ")
        for (namePart in nameArray) {
            if (namePart.isNotEmpty()) {
                initials += namePart[0]
            }
        }

        val lettersString = initials.take(2).uppercase()

        Context.findViewById<TextView>(R.id.menu_title_name).setText(nameString)
        Context.findViewById<TextView>(R.id.menu_title_letters).setText(lettersString)


        //demo account
        if (InstaService.accountIsDemo) {
            // Demo accounts show ### in place of balance, equity and current trade figures; real
            // accounts get their values near the end of this method.
            findViewById<TextView>(R.id.stats_balance).setText("###")
            findViewById<TextView>(R.id.stats_equity).setText("###")

            findViewById<TextView>(R.id.stats_deals_current).setText("###")
            findViewById<TextView>(R.id.stats_volumes_current).setText("###")
        }

        // set demo stats ui when demo account
        if (InstaService.accountIsDemo) {
            MakeDemoUI();
        } else {
            MakeRealUI();
        }

        //disable withdraw/deposit for eu and demo accounts and show other button instead
        if (InstaService.accountIsEU) {
            findViewById<Button>(R.id.button_widthdraw_money_disabled).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_widthdraw_money).visibility = View.GONE

            findViewById<Button>(R.id.button_deposit_money_disabled).visibility = View.VISIBLE
            findViewById<Button>(R.id.button_deposit_money).visibility = View.GONE
        } else {

            if (InstaService.accountIsDemo) {
                findViewById<Button>(R.id.button_widthdraw_money_disabled).visibility = View.VISIBLE
                findViewById<Button>(R.id.button_widthdraw_money).visibility = View.GONE

                findViewById<Button>(R.id.button_deposit_money_disabled).visibility = View.VISIBLE
                findViewById<Button>(R.id.button_deposit_money).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.button_widthdraw_money_disabled).visibility = View.GONE
                findViewById<Button>(R.id.button_widthdraw_money).visibility = View.VISIBLE

                findViewById<Button>(R.id.button_deposit_money_disabled).visibility = View.GONE
                findViewById<Button>(R.id.button_deposit_money).visibility = View.VISIBLE
            }

        }

        // Demo accounts fade in only blocks 1 and 4, and real accounts fade in blocks 1 to 5.
        // Nothing fades in when enableAnimations is false.
        if (InstaService.accountIsDemo) {
            if (enableAnimations) {
                UIGlobalUtils.makeNotFaded(
                    mutableSetOf(
                        findViewById(R.id.block_1) as View,
                        findViewById(R.id.block_4) as View,
                    ), 10, 800, true, true
                )
            }

        } else {
            if (enableAnimations) {
                UIGlobalUtils.makeNotFaded(
                    mutableSetOf(
                        findViewById(R.id.block_1) as View,
                        findViewById(R.id.block_2) as View,
                        findViewById(R.id.block_3) as View,
                        findViewById(R.id.block_4) as View,
                        findViewById(R.id.block_5) as View,
                    ), 10, 800, true, true
                )
            }
        }


        // The loader thread is started and no reference to it is kept.
        val thread = Thread(DataLoaderRunnable(this))
        thread.start()

        // Local flag captured by the listener below. It lets ProcessSlideOne run once, on the
        // first layout pass where view_1_1 has a non-zero width, because InitializeTimeRange reads
        // widths and screen positions. The listener stays registered and does nothing on later
        // passes.
        var dataDrawed: Boolean = false

        findViewById<FrameLayout>(R.id.layout_login_container).getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {

                    val targetView = findViewById<LinearLayout>(R.id.view_1_1)

                    if (targetView.width > 0) {
                        if (!dataDrawed) {
                            dataDrawed = true
                            ProcessSlideOne()
                        }
                    }
                }
            })

        // Tab clicks: view_a_b, shown on layout a, switches to range b, so each layout links to
        // the two other ranges.
        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.view_1_2)) {

            ProcessSlideTwo()
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.view_1_3)) {

            ProcessSlideThree()
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.view_2_1)) {

            ProcessSlideOne()
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.view_2_3)) {

            ProcessSlideThree()
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.view_3_1)) {

            ProcessSlideOne()
        }

        UIGlobalUtils.setOnSingleClickListener(findViewById<LinearLayout>(R.id.view_3_2)) {

            ProcessSlideTwo()
        }

        val withdraw = findViewById<Button>(R.id.button_widthdraw_money)
        UIGlobalUtils.setOnSingleClickListener(withdraw) {
            // Withdraw opens ActivityPayments with type withdraw only when the list has items. An
            // empty list does nothing, and a null list opens DialogSecureLoad with 0 as its second
            // argument, where deposit passes 1.
            if (InstaService.withdrawalPaymentItems != null) {
                if (InstaService.withdrawalPaymentItems?.size!! > 0) {
                    val intent = Intent(context, ActivityPayments::class.java)
                    intent.putExtra("type", "withdraw")
                    getContext().startActivity(intent)
                }
            } else {
                val dialogLoad = DialogSecureLoad();
                dialogLoad.initialize(this.context, 0, "", "", "", 0)
            }
        }

        val withdrawDisabled = findViewById<Button>(R.id.button_widthdraw_money_disabled)
        UIGlobalUtils.setOnSingleClickListener(withdrawDisabled) {

            // Demo is checked before EU here, so an account that is both gets the demo message;
            // the deposit handler below checks EU first.
            if (InstaService.accountIsEU || InstaService.accountIsDemo) {
                if (InstaService.accountIsDemo) {
                    InstaService.ShowToast(
                        this.context,
                        InstaText.strNotAvailableWithdrawalDemo,
                        true
                    )
                } else {
                    InstaService.ShowToast(
                        this.context,
                        InstaText.strNotAvailableForEU,
                        true
                    )
                }
            }
        }

        val deposit = findViewById<Button>(R.id.button_deposit_money)
        UIGlobalUtils.setOnSingleClickListener(deposit) {
            if (InstaService.depositPaymentItems != null) {
                if (InstaService.depositPaymentItems?.size!! > 0) {
                    var intent = Intent(context, ActivityPayments::class.java)
                    intent.putExtra("type", "deposit")
                    getContext().startActivity(intent)
                }
            } else {
                val dialogLoad = DialogSecureLoad()
                dialogLoad.initialize(this.context, 1, "", "", "", 0)
            }
        }

        val depositDisabled = findViewById<Button>(R.id.button_deposit_money_disabled)
        UIGlobalUtils.setOnSingleClickListener(depositDisabled) {

            if (InstaService.accountIsEU || InstaService.accountIsDemo) {
                if (InstaService.accountIsEU) {
                    InstaService.ShowToast(this.context, InstaText.strNotAvailableForEU, true)
                } else {
                    InstaService.ShowToast(this.context, InstaText.strNotAvailableForDemo, true)
                }
            }
        }

        if (!InstaService.accountIsDemo) {
            // Real accounts show balance, equity and free margin followed by the currency; a null
            // value prints as the text null in these templates.
            findViewById<TextView>(R.id.stats_balance).text = "${InstaService.userAccountInformation?.balance} ${InstaService.currency}"
            findViewById<TextView>(R.id.stats_equity).text = "${InstaService.userAccountInformation?.equity} ${InstaService.currency}"
            findViewById<TextView>(R.id.stats_margin_free).text = "${InstaService.userAccountInformation?.freeMargin} ${InstaService.currency}"

            //set verification icon and block depending on verification level
            var imageview = (getContext() as Activity).findViewById<ImageView>(R.id.imageview_verification_level)
            var upthis = (getContext() as Activity).findViewById<TextView>(R.id.label_upthis)
            var maxLevel = false

            // Levels "0" and "1" show the upthis label, while "2" and "3" hide it and set
            // maxLevel. Each known level also sends its own SentryHelper event, and any other
            // value leaves the image, the label and maxLevel unchanged.
            when (InstaService.userAccountInformation?.verificationLevel) {
                "0" -> {
                    imageview.setImageResource(R.drawable.ic_zero_level)
                    upthis.visibility = View.VISIBLE
                    SentryHelper.sentryEventUserLoggedAccountLevel0()
                }
                "1" -> {
                    imageview.setImageResource(R.drawable.ic_level_one)
                    upthis.visibility = View.VISIBLE
                    SentryHelper.sentryEventUserLoggedAccountLevel1()
                }
                "2" -> {
                    imageview.setImageResource(R.drawable.ic_level_two)
                    upthis.visibility = View.GONE
                    maxLevel = true
                    SentryHelper.sentryEventUserLoggedAccountLevel2()
                }
                "3" -> {
                    imageview.setImageResource(R.drawable.ic_level_three)
                    upthis.visibility = View.GONE
                    maxLevel = true
                    SentryHelper.sentryEventUserLoggedAccountLevel3()
                }
            }

            var verificationItem = (getContext() as Activity).findViewById<LinearLayout>(R.id.verification_item)

            // Below level 2, a click opens the separate verification app when it is installed and
            // enabled. getPackageInfo throws when the app is not installed, and the catch then
            // shows DialogAppInstall; that catch also takes any other exception in the block. An
            // installed but disabled app gives no action, and at max level clicks do nothing.
            UIGlobalUtils.setOnSingleClickListener(verificationItem) {
                if (!maxLevel) {
                    try {
                        getContext().packageManager.getPackageInfo("com.prinorix.verify", PackageManager.GET_ACTIVITIES);
                        val enabled = getContext().packageManager.getApplicationInfo("com.prinorix.verify", 0).enabled
                        if (enabled) {
                            //Action when app is installed
                            getContext().startActivity(getContext().packageManager.getLaunchIntentForPackage("com.prinorix.verify"));
                        }
                    } catch (e: Exception) {
                        //Action when app not installed
                        val dialogInstall = DialogAppInstall()
                        dialogInstall.initialize(
                            getContext(),
                            "https://lh3.googleusercontent.com/v39WluErZ_Gu8stdL24uRULxVFloZKIA6_6OAt8OEZn_TM6s-YLfR7EFkIbuh-BunQ=s180-rw",
                            "https://play.google.com/store/apps/details?id=com.prinorix.verify",
                            InstaText.strInstaVerify,
                            InstaText.strInstaVerifyDescription,
                            true
                        )
                    }
                }
            }


            // toString is called on the nullable count, so a missing account shows the text null
            // rather than throwing.
            findViewById<TextView>(R.id.stats_deals_current).setText(
                InstaService.userAccountInformation?.currentTradesCount.toString()
            )
            // Volume is divided by 100 before display, so 250 becomes 2.5. The !! throws if
            // userAccountInformation or its currentTradesVolume is null.
            findViewById<TextView>(R.id.stats_volumes_current).setText(
                (InstaService.userAccountInformation?.currentTradesVolume!!.toFloat() / 100).toString()
            )
        }
    }
}
